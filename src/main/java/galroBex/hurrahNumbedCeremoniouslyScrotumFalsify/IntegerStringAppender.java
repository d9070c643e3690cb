/*
 * Appends the number's truncated int value and then text to the builder, returning that same
 * builder for chaining.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class IntegerStringAppender {
    public static StringBuilder appendIntAndString(Number number, StringBuilder builder, String text) {
        builder.append(number.intValue());
        builder.append(text);
        return builder;
    }
}
