/*
 * Appends left times right to target; the product wraps on int overflow.
 */
package galroBex;

import java.util.ArrayList;

public final class ProductListAdder {
    public static void addProduct(int left, int right, ArrayList target) {
        target.add(Integer.valueOf(left * right));
    }
}
