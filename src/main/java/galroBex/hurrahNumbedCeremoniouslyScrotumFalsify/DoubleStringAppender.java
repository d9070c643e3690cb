/*
 * Appends text, value and ch to the given builder in that order and returns the builder's whole
 * content as a string.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class DoubleStringAppender {
    public static String appendAndToString(StringBuilder builder, String text, double value, char ch) {
        builder.append(text);
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }
}
