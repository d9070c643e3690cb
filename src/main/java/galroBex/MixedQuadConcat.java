/*
 * Joins three strings and then appends value in decimal, e.g. "a", "b", "c", 5 give "abc5".
 */
package galroBex;

public final class MixedQuadConcat {
    public static String concatQuad(String first, String second, String third, int value) {
        return first + second + third + value;
    }
}
