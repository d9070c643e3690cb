package galroBex;

import java.util.LinkedHashMap;

/**
 * Joins three strings and puts the map's toString form, such as {k=v}, at the end.
 */
public final class StringMapConcat {
    public static String concatWithMap(String left, String right, String suffix, LinkedHashMap values) {
        return left + right + suffix + values;
    }
}
