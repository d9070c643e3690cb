/*
 * Prints the message, then returns a new builder holding the decimal digits of a followed by those
 * of b, so 12 and 34L give "1234".
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

import java.io.PrintStream;

public final class PrintBuilder {
    public static StringBuilder printAndChain(PrintStream out, String message, int a, long b) {
        out.println(message);
        StringBuilder builder = new StringBuilder();
        return builder.append(a).append(b);
    }
}
