/*
 * Raises base minus offset to exponent and adds addend; 5, 2, 2 and 1 give 3 squared plus 1, which
 * is 10.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class PowerCalculator {
    public static double powerOffsetAdd(double base, double offset, double exponent, double addend) {
        return Math.pow(base - offset, exponent) + addend;
    }
}
