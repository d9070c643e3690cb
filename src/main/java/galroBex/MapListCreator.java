/*
 * Creates an empty list, stores it under key in items and returns that same list, so callers can
 * fill the mapped entry directly.
 */
package galroBex;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MapListCreator {
    public static ArrayList createListInMap(LinkedHashMap items, Integer key) {
        ArrayList created = new ArrayList();
        items.put(key, created);
        return created;
    }
}
