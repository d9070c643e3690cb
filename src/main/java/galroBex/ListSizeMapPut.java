/*
 * Stores the size of values minus offset under key in sink, e.g. size 5 and offset 1 store 4.
 */
package galroBex;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ListSizeMapPut {
    public static void putListSizeOffset(ArrayList values, int offset, LinkedHashMap sink, Integer key) {
        sink.put(key, Integer.valueOf(values.size() - offset));
    }
}
