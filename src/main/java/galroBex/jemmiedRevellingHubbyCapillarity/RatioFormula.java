/*
 * Computes the sum of a and b divided by c, times d; 2, 4, 3, 5 give 10.
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

public final class RatioFormula {
    public static double ratioTimes(double a, double b, double c, double d) {
        return ((a + b) / c) * d;
    }
}
