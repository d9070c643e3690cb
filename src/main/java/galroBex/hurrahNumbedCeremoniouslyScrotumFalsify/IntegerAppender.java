/*
 * Appends the number's int value, truncating any fraction, and returns the builder's full text.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class IntegerAppender {
    public static String appendIntValue(Number number, StringBuilder builder) {
        builder.append(number.intValue());
        return builder.toString();
    }
}
