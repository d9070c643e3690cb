/*
 * Copies the element at left over position right, losing the old element there, then writes value
 * as an Integer at target; if target equals right, the copy is overwritten.
 */
package galroBex;

import java.util.List;

public final class ListSwapInt {
    public static void swapAndSetInt(List values, int left, int right, int value, int target) {
        values.set(right, values.get(left));
        values.set(target, Integer.valueOf(value));
    }
}
