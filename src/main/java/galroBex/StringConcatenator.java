package galroBex;

/**
 * Joins left and right, then appends value in decimal, e.g. "a", "b", 3 give "ab3".
 */
public final class StringConcatenator {
    public static String concatWithInt(String left, String right, int value) {
        return left + right + value;
    }
}
