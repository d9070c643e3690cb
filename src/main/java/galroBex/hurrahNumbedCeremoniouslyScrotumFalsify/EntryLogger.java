/*
 * Prints the message, then returns an iterator over the map's entries in the map's insertion
 * order.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class EntryLogger {
    public static Iterator printAndEntries(PrintStream out, String message, LinkedHashMap map) {
        out.println(message);
        return map.entrySet().iterator();
    }
}
