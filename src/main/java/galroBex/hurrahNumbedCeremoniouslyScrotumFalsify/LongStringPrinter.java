/*
 * Prints message as a line, then returns a new builder with the long followed by text, so 5 and
 * "ms" give 5ms.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class LongStringPrinter {
    public static StringBuilder printAndAppendLongString(PrintStream stream, String message, long value, String text) {
        stream.println((Object) message);
        return new StringBuilder().append(value).append(text);
    }
}
