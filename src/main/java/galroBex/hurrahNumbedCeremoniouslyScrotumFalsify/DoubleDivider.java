/*
 * Adds offset to the number's double value, then divides; a divisor of 0 yields infinity or NaN,
 * not an exception.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class DoubleDivider {
    public static Double divideShiftedSum(Number number, double offset, double divisor) {
        return (number.doubleValue() + offset) / divisor;
    }
}
