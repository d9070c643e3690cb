/*
 * Unboxes a, adds b and boxes the int result again.
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

public final class IntegerAdder {
    public static Integer addInt(Integer a, int b) {
        return Integer.valueOf(a.intValue() + b);
    }
}
