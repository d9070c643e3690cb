/*
 * Unboxes value, adds base and stores the sum under key in sink; a null value throws
 * NullPointerException.
 */
package galroBex;

import java.util.LinkedHashMap;

public final class IntegerMapPut {
    public static void putIntegerSum(Integer value, int base, LinkedHashMap sink, Character key) {
        sink.put(key, Integer.valueOf(value.intValue() + base));
    }
}
