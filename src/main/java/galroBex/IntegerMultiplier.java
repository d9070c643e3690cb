/*
 * Unboxes value, multiplies it by multiplier and boxes the product; a null value throws
 * NullPointerException.
 */
package galroBex;

public final class IntegerMultiplier {
    public static Integer multiplyInteger(Integer value, int multiplier) {
        return value * multiplier;
    }
}
