/*
 * Prints message as a line, then returns a new builder whose only content is the long's decimal
 * digits.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class LongPrinter {
    public static StringBuilder printAndAppendLong(PrintStream stream, String message, long value) {
        stream.println((Object) message);
        return new StringBuilder().append(value);
    }
}
