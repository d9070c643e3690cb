/*
 * Returns the larger of d and a - b + c; 5, 2, 1 and 3 give 4.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class MaxDifferenceCalculator {
    public static int maxOfDifferenceSum(int a, int b, int c, int d) {
        return Math.max(d, a - b + c);
    }
}
