package galroBex.jemmiedRevellingHubbyCapillarity;

import java.util.ArrayList;

public final class ListFromEnd {
    // offset counts back from the end: 1 is the last element
    public static Object getFromEnd(ArrayList list, int offset) {
        // offset 0 or above the size throws. For example, size 5 and offset 2 read index 3.
        return list.get(list.size() - offset);
    }
}
