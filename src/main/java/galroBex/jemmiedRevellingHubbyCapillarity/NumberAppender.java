/*
 * Appends the number as a double and then the character to the caller's builder, returning all of
 * its content; the Integer 3 gives "3.0".
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

public final class NumberAppender {
    public static String appendDoubleToString(Number value, StringBuilder builder, char ch) {
        builder.append(value.doubleValue());
        builder.append(ch);
        return builder.toString();
    }
}
