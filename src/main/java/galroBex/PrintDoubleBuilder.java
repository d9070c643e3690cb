/*
 * Prints line on out, then returns a new StringBuilder that starts with the decimal text of value,
 * such as "3.0".
 */
package galroBex;

import java.io.PrintStream;

public final class PrintDoubleBuilder {
    public static StringBuilder printAndAppendDouble(PrintStream out, String line, double value) {
        out.println((Object) line);
        return new StringBuilder().append(value);
    }
}
