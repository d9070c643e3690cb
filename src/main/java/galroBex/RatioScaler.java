package galroBex;

/**
 * Computes (left / right + base) * multiplier in double math; a right of zero gives infinity or
 * NaN.
 */
public final class RatioScaler {
    public static double computeRatioScaled(double left, double right, double base, double multiplier) {
        return ((left / right) + base) * multiplier;
    }
}
