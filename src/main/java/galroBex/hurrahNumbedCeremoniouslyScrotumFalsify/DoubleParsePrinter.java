/*
 * Prints message first, so it appears even when parseDouble throws NumberFormatException on text;
 * returns the parsed value plus addend.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class DoubleParsePrinter {
    public static double printAndParseDoubleAdd(PrintStream stream, String message, String text, double addend) {
        stream.println((Object) message);
        return Double.parseDouble(text) + addend;
    }
}
