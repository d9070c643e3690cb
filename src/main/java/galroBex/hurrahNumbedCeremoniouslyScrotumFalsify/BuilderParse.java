/*
 * Appends text, a double and a character to the caller's builder, then parses the builder's entire
 * accumulated content as an int.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class BuilderParse {
    public static int appendAllParse(StringBuilder builder, String text, double value, char digit) {
        builder.append(text);
        builder.append(value);
        builder.append(digit);
        return Integer.parseInt(builder.toString());
    }
}
