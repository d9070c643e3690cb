package galroBex;

import java.util.ArrayList;

public final class ProductSumListAdder {
    /**
     * target is a raw ArrayList, so it takes any element; left 3, right 4 and offset 5 add 17.
     */
    public static void add(int left, int right, int offset, ArrayList target) {
        // The product may overflow before offset is added.
        target.add(Integer.valueOf((left * right) + offset));
    }
}
