/*
 * Returns a new builder holding first, number, second, number2 and third joined without
 * separators; "a", 1, "b", 2 and "c" give a1b2c.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class StringConcatenator {
    public static StringBuilder concatenateMixed(String first, int number, String second, int number2, String third) {
        return new StringBuilder().append(first).append(number).append(second).append(number2).append(third);
    }
}
