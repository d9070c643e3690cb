/*
 * Interleaves labels and numbers, e.g. "x", 1, "y", 2 give "x1y2".
 */
package galroBex;

public final class MixedStringConcat {
    public static String concatStringIntPairs(String left, int leftValue, String right, int rightValue) {
        return left + leftValue + right + rightValue;
    }
}
