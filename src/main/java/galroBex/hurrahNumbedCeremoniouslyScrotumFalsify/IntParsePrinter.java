/*
 * Prints message before parsing, so it appears even if parseInt rejects text; returns the parsed
 * int plus addend, wrapping on overflow.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class IntParsePrinter {
    public static int printAndParseIntAdd(PrintStream stream, String message, String text, int addend) {
        stream.println((Object) message);
        return Integer.parseInt(text) + addend;
    }
}
