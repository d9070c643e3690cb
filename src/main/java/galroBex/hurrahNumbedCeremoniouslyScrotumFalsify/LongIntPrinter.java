/*
 * Prints message as a line, then returns a new builder holding the long followed directly by the
 * int, so 12 and 3 give 123.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class LongIntPrinter {
    public static StringBuilder printAndAppendLongInt(PrintStream stream, String message, long value, int number) {
        stream.println((Object) message);
        return new StringBuilder().append(value).append(number);
    }
}
