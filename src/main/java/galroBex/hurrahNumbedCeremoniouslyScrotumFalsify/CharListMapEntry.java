/*
 * Puts a new empty ArrayList under key, replacing any list already there, and returns it so the
 * caller can fill the mapped list.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CharListMapEntry {
    public static ArrayList putNewListForChar(LinkedHashMap map, Character key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }
}
