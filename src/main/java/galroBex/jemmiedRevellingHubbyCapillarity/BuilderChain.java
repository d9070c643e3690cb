/*
 * Builds a fresh builder holding the char, the double's text and the suffix, so 'x', 1.5, "y" give
 * "x1.5y".
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

public final class BuilderChain {
    public static StringBuilder chainAppend(char c, double value, String suffix) {
        StringBuilder builder = new StringBuilder();
        return builder.append(c).append(value).append(suffix);
    }
}
