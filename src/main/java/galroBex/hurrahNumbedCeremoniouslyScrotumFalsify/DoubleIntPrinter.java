/*
 * Prints message as a line, then returns a new builder with the double followed directly by the
 * int, so 2.5 and 3 give 2.53.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class DoubleIntPrinter {
    public static StringBuilder printAndAppendDoubleInt(PrintStream stream, String message, double value, int number) {
        stream.println((Object) message);
        return new StringBuilder().append(value).append(number);
    }
}
