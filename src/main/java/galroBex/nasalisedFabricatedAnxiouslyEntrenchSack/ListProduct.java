/*
 * Appends value to the list as a boxed Integer, then returns the product of a and b.
 */
package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack;

import java.util.ArrayList;

public final class ListProduct {
    public static int addAndMultiply(int value, ArrayList list, int a, int b) {
        list.add(Integer.valueOf(value));
        return a * b;
    }
}
