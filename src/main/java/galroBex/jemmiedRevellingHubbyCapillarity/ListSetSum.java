/*
 * Stores value at index in the list, then returns a plus b, which does not depend on the list.
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

import java.util.List;

public final class ListSetSum {
    public static int setAndAdd(int value, List list, int index, int a, int b) {
        list.set(index, Integer.valueOf(value));
        return a + b;
    }
}
