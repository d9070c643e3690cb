/*
 * Prints line on out and returns a new empty LinkedHashMap, whose iteration follows insertion
 * order.
 */
package galroBex;

import java.io.PrintStream;
import java.util.LinkedHashMap;

public final class PrintLinkedMap {
    public static LinkedHashMap printAndCreateMap(PrintStream out, String line) {
        out.println((Object) line);
        return new LinkedHashMap();
    }
}
