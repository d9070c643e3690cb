/*
 * Copies the element at fromIndex over toIndex, then sets index to value, so value wins when index
 * equals toIndex; returns addendA + addendB.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.List;

public final class ListElementCopier {
    public static int copyElementAndAdd(List list, int fromIndex, int toIndex, int value, int index, int addendA, int addendB) {
        list.set(toIndex, list.get(fromIndex));
        list.set(index, value);
        return addendA + addendB;
    }
}
