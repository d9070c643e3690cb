/*
 * Truncates value to an int with intValue, adds base and appends the sum to target.
 */
package galroBex;

import java.util.List;

public final class NumberListAdder {
    public static void addNumberSum(Number value, int base, List target) {
        target.add(Integer.valueOf(value.intValue() + base));
    }
}
