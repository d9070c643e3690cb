/*
 * Sorts the caller's list in place, then returns prefix, middle, suffix and tail joined as one
 * string.
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SortedConcat {
    public static String sortAndConcat(ArrayList list, String prefix, int middle, String suffix, ArrayList tail) {
        CollectionsKt.sort(list);
        // The tail list enters the string through its toString form, such as "[1, 2]".
        return prefix + middle + suffix + tail;
    }
}
