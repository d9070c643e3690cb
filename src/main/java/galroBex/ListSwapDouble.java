/*
 * Copies the element at left over position right, losing the old element there, then writes value
 * as a Double at target; if target equals right, the copy is overwritten.
 */
package galroBex;

import java.util.List;

public final class ListSwapDouble {
    public static void swapAndSetDouble(List values, int left, int right, double value, int target) {
        values.set(right, values.get(left));
        values.set(target, Double.valueOf(value));
    }
}
