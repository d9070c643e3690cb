/*
 * Removes and returns the element offset places from the end; offset 1 removes the last element.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.ArrayList;

public final class ListRemover {
    public static Object removeFromEnd(ArrayList list, int offset) {
        return list.remove(list.size() - offset);
    }
}
