/*
 * Appends left * right - offset to target, e.g. 3, 4 and 2 add 10.
 */
package galroBex;

import java.util.ArrayList;

public final class ProductDiffAdder {
    public static void addProductDifference(int left, int right, int offset, ArrayList target) {
        target.add(Integer.valueOf((left * right) - offset));
    }
}
