package galroBex;

/**
 * Appends text and then suffix to the caller's builder and returns all of its contents, including
 * any earlier text.
 */
public final class StringCharAppender {
    public static String appendStringAndChar(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
