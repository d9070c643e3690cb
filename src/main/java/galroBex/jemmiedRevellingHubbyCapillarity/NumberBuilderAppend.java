/*
 * Appends the number as a double and then the suffix to the caller's builder, and returns that
 * same builder for further appends.
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

public final class NumberBuilderAppend {
    public static StringBuilder appendDouble(Number value, StringBuilder builder, String suffix) {
        builder.append(value.doubleValue());
        builder.append(suffix);
        return builder;
    }
}
