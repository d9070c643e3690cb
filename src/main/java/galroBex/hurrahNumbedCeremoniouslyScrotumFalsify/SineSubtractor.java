/*
 * Returns base minus sin(angle) times factor, with angle in radians; angle 0 returns base
 * unchanged.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class SineSubtractor {
    public static double sineSubtract(double angle, double factor, double base) {
        return base - Math.sin(angle) * factor;
    }
}
