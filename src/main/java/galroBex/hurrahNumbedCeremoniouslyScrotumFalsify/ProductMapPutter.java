/*
 * Stores a * b under key, replacing any earlier value; 3 and 4 store 12.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.LinkedHashMap;

public final class ProductMapPutter {
    public static void putProductInMap(int a, int b, LinkedHashMap map, Integer key) {
        map.put(key, a * b);
    }
}
