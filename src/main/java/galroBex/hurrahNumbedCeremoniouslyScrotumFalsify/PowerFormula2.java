/*
 * Computes ((a^b + c) square-rooted)^d times scale; a=3, b=2, c=16, d=2, scale=2 gives 50.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class PowerFormula2 {
    public static double powSqrtScale(double a, double b, double c, double d, double scale) {
        return Math.pow(Math.sqrt(Math.pow(a, b) + c), d) * scale;
    }
}
