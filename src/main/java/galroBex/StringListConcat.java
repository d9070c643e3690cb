package galroBex;

import java.util.ArrayList;

/**
 * Concatenates left, leftValue, right and the list's toString form, such as [1, 2].
 */
public final class StringListConcat {
    public static String concatWithList(String left, int leftValue, String right, ArrayList values) {
        return left + leftValue + right + values;
    }
}
