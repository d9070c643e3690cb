/*
 * Prints line to out, then builds value followed by suffix in a new StringBuilder, e.g. 0.5 and
 * "s" give "0.5s".
 */
package galroBex;

import java.io.PrintStream;

public final class PrintDoubleAppender {
    public static StringBuilder printAndAppendDoubleString(PrintStream out, String line, double value, String suffix) {
        out.println((Object) line);
        return new StringBuilder().append(value).append(suffix);
    }
}
