/*
 * Appends first, value and second to the builder and returns that same builder rather than a copy,
 * so calls can be chained on it.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class DoubleStringBuilderAppender {
    public static StringBuilder appendStringDoubleString(StringBuilder builder, String first, double value, String second) {
        builder.append(first);
        builder.append(value);
        builder.append(second);
        return builder;
    }
}
