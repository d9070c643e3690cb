/*
 * Prints line to out, then returns a new StringBuilder of text followed by value, e.g. "n=" and 42
 * give "n=42".
 */
package galroBex;

import java.io.PrintStream;

public final class PrintLongAppender {
    public static StringBuilder printAndAppendLong(PrintStream out, String line, String text, long value) {
        out.println((Object) line);
        return new StringBuilder().append(text).append(value);
    }
}
