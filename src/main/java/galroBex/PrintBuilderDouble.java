/*
 * Prints line to out, then returns a new StringBuilder holding text followed by value, e.g. "v="
 * and 2.0 give "v=2.0".
 */
package galroBex;

import java.io.PrintStream;

public final class PrintBuilderDouble {
    public static StringBuilder printAndAppendPair(PrintStream out, String line, String text, double value) {
        out.println((Object) line);
        return new StringBuilder().append(text).append(value);
    }
}
