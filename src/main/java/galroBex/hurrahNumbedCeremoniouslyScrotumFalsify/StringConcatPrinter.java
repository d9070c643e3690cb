/*
 * Prints message as a line, then returns a new builder with first, number and second joined in
 * order, so "x=", 4 and ";" give x=4;, and null strings append as "null".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class StringConcatPrinter {
    public static StringBuilder printAndConcatenate(PrintStream stream, String message, String first, int number, String second) {
        stream.println((Object) message);
        return new StringBuilder().append(first).append(number).append(second);
    }
}
