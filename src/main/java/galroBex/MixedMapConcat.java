/*
 * Concatenates left, value in decimal, right and the map's toString form, such as {a=1}.
 */
package galroBex;

import java.util.LinkedHashMap;

public final class MixedMapConcat {
    public static String concatIntWithMap(String left, int value, String right, LinkedHashMap values) {
        return left + value + right + values;
    }
}
