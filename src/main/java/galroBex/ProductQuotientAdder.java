/*
 * Appends left * right / divisor to target, multiplying first, e.g. 3, 5 and 2 add 7; a zero
 * divisor throws.
 */
package galroBex;

import java.util.ArrayList;

public final class ProductQuotientAdder {
    public static void addProductQuotient(int left, int right, int divisor, ArrayList target) {
        target.add(Integer.valueOf((left * right) / divisor));
    }
}
