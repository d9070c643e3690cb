package galroBex;

import java.util.LinkedHashMap;

/**
 * Stores the int part of value plus base under the String key in sink; a null value throws.
 */
public final class StringMapPut {
    public static void putStringNumberSum(Number value, int base, LinkedHashMap sink, String key) {
        sink.put(key, Integer.valueOf(value.intValue() + base));
    }
}
