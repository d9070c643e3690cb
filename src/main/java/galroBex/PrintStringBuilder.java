/*
 * Prints line on out, then returns a new empty StringBuilder.
 */
package galroBex;

import java.io.PrintStream;

public final class PrintStringBuilder {
    public static StringBuilder printAndCreateBuilder(PrintStream out, String line) {
        out.println((Object) line);
        return new StringBuilder();
    }
}
