/*
 * Appends text, the double and the char to the caller's builder in that order and returns its
 * whole contents, including anything appended before.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class CharDoubleStringBuilder {
    public static String appendAndToStringDouble(StringBuilder builder, String text, double value, char ch) {
        builder.append(text);
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }
}
