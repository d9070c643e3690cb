/*
 * Prints line to out and then returns a new empty LinkedList.
 */
package galroBex;

import java.io.PrintStream;
import java.util.LinkedList;

public final class PrintingListFactory {
    public static LinkedList printAndCreateList(PrintStream out, String line) {
        out.println((Object) line);
        return new LinkedList();
    }
}
