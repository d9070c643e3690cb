/*
 * Prints message before parsing, so it appears even when parseLong throws on text; returns the
 * parsed long plus addend.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class LongParsePrinter {
    public static long printAndParseLongAdd(PrintStream stream, String message, String text, long addend) {
        stream.println((Object) message);
        return Long.parseLong(text) + addend;
    }
}
