/*
 * Stores the int part of value plus base under key in sink, e.g. 2.9 and 1 give 3.
 */
package galroBex;

import java.util.HashMap;

public final class NumberMapPut {
    public static void putNumberSum(Number value, int base, HashMap sink, Character key) {
        sink.put(key, Integer.valueOf(value.intValue() + base));
    }
}
