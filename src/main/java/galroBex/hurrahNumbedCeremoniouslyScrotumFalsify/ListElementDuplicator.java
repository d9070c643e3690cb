/*
 * Appends the reference found at index to the end, then returns the element at otherIndex, which
 * may be that new last slot.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.ArrayList;

public final class ListElementDuplicator {
    public static Object duplicateAndGet(ArrayList list, int index, int otherIndex) {
        list.add(list.get(index));
        return list.get(otherIndex);
    }
}
