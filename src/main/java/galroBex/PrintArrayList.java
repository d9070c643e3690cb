/*
 * Prints line on out, then returns a new empty ArrayList that has nothing to do with the printed
 * output.
 */
package galroBex;

import java.io.PrintStream;
import java.util.ArrayList;

public final class PrintArrayList {
    public static ArrayList printAndCreateArrayList(PrintStream out, String line) {
        out.println((Object) line);
        return new ArrayList();
    }
}
