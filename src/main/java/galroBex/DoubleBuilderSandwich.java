/*
 * Builds a new StringBuilder of text, then value as decimal text, then suffix, e.g. "x", 1.5, "!"
 * give "x1.5!".
 */
package galroBex;

public final class DoubleBuilderSandwich {
    public static StringBuilder buildDoubleSandwich(String text, double value, String suffix) {
        return new StringBuilder().append(text).append(value).append(suffix);
    }
}
