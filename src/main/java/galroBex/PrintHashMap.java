/*
 * Prints line on out, then returns a new empty HashMap for the caller to fill.
 */
package galroBex;

import java.io.PrintStream;
import java.util.HashMap;

public final class PrintHashMap {
    public static HashMap printAndCreateHashMap(PrintStream out, String line) {
        out.println((Object) line);
        return new HashMap();
    }
}
