/*
 * Returns the square root of (left - right) raised to base, plus offset; a negative sum gives NaN.
 */
package galroBex;

public final class PowerSqrtDistance {
    public static double computePowerSqrt(double left, double right, double base, double offset) {
        return Math.sqrt(Math.pow(left - right, base) + offset);
    }
}
