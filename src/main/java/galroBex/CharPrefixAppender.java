/*
 * Appends prefix and then text to the caller's builder and returns the builder's whole contents,
 * including anything already in it.
 */
package galroBex;

public final class CharPrefixAppender {
    public static String appendCharPrefix(char prefix, StringBuilder builder, String text) {
        builder.append(String.valueOf(prefix));
        builder.append(text);
        return builder.toString();
    }
}
