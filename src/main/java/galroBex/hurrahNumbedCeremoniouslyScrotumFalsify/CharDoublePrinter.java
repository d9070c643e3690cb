/*
 * Prints message as a line, then returns a new builder holding the char followed by the double, so
 * 'x' and 1.5 give x1.5.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class CharDoublePrinter {
    public static StringBuilder printAndAppendCharDouble(PrintStream stream, String message, char ch, double value) {
        stream.println((Object) message);
        return new StringBuilder().append(ch).append(value);
    }
}
