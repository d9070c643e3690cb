/*
 * Overwrites toIndex with the element at fromIndex, then sets index to value; fromIndex keeps its
 * element, and value wins if index equals toIndex.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.ArrayList;

public final class ListElementMover {
    public static void moveListElements(ArrayList list, int fromIndex, int toIndex, int value, int index) {
        list.set(toIndex, list.get(fromIndex));
        list.set(index, value);
    }
}
