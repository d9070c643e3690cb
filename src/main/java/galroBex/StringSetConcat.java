package galroBex;

import java.util.LinkedHashSet;

/**
 * Concatenates left, leftValue, right and the set's toString form, which lists the elements in
 * insertion order.
 */
public final class StringSetConcat {
    public static String concatWithSet(String left, int leftValue, String right, LinkedHashSet values) {
        return left + leftValue + right + values;
    }
}
