/*
 * Maps key to a new empty ArrayList in items, replacing any list already stored there.
 */
package galroBex;

import java.util.ArrayList;
import java.util.HashMap;

public final class MapListInit {
    public static void putNewListInMap(HashMap items, Integer key) {
        items.put(key, new ArrayList());
    }
}
