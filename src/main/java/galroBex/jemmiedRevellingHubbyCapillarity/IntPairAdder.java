/*
 * Appends a and then b to the list as boxed Integers, in that order.
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

import java.util.ArrayList;

public final class IntPairAdder {
    public static void addTwoInts(int a, ArrayList list, int b) {
        list.add(Integer.valueOf(a));
        list.add(Integer.valueOf(b));
    }
}
