/*
 * Returns the larger of other and the number's truncated int value, boxed; 2.7 and 1 give 2.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class MaxIntegerPicker {
    public static Integer maxWithInt(Number number, int other) {
        return Math.max(other, number.intValue());
    }
}
