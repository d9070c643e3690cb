/*
 * Returns the square root of a + b + c; a negative sum gives NaN, not an exception.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class SquareRootCalculator {
    public static double sqrtOfSum(double a, double b, double c) {
        return Math.sqrt(a + b + c);
    }
}
