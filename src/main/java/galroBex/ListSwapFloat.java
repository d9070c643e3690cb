/*
 * Copies the element at left over position right, losing the old element there, then writes value
 * as a Float at target; if target equals right, the copy is overwritten.
 */
package galroBex;

import java.util.List;

public final class ListSwapFloat {
    public static void swapAndSetFloat(List values, int left, int right, float value, int target) {
        values.set(right, values.get(left));
        values.set(target, Float.valueOf(value));
    }
}
