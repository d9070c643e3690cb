/*
 * Takes a's int value and multiplies it by b, so 2.7 and 3 give 6.
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

public final class IntegerMultiplier {
    public static Integer multiplyInt(Number a, int b) {
        return Integer.valueOf(a.intValue() * b);
    }
}
