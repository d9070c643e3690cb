/*
 * Appends a double and a character to the caller's builder, then parses the builder's whole
 * content as an int.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class BuilderDigits {
    public static int appendParse(StringBuilder builder, double value, char digit) {
        builder.append(value);
        builder.append(digit);
        return Integer.parseInt(builder.toString());
    }
}
