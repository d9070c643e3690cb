/*
 * Records the list's current size under key, replacing any earlier count; later changes to the
 * list do not update the stored value.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.LinkedHashMap;
import java.util.List;

public final class ObjectSizeMapPutter {
    public static void mapObjectToSize(List list, LinkedHashMap map, Object key) {
        map.put(key, list.size());
    }
}
