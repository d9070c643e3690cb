/*
 * Autoboxes first, second and third and appends them to sink in that order, then returns a new
 * empty LinkedList rather than sink.
 */
package galroBex;

import java.util.LinkedList;

public final class IntTripleAppender {
    public static LinkedList appendTriple(int first, LinkedList sink, int second, int third) {
        sink.add(first);
        sink.add(second);
        sink.add(third);
        return new LinkedList();
    }
}
