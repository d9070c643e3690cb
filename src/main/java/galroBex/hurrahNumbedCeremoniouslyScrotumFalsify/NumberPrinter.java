/*
 * Prints message as a line, then returns a new builder with the int followed by the double, so 2
 * and 0.5 give 20.5.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class NumberPrinter {
    public static StringBuilder printAndAppendIntDouble(PrintStream stream, String message, int number, double value) {
        stream.println((Object) message);
        return new StringBuilder().append(number).append(value);
    }
}
