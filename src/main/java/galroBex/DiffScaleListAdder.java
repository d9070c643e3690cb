/*
 * Appends (left - right) * multiplier / divisor to target using int math, e.g. (7 - 2) * 3 / 4 =
 * 3; a divisor of 0 throws.
 */
package galroBex;

import java.util.ArrayList;

public final class DiffScaleListAdder {
    public static void addScaledDifference(int left, int right, int multiplier, int divisor, ArrayList target) {
        target.add(Integer.valueOf(((left - right) * multiplier) / divisor));
    }
}
