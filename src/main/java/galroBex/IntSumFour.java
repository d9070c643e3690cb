/*
 * Adds four ints from left to right; the sum wraps silently on overflow.
 */
package galroBex;

public final class IntSumFour {
    public static int sumFourInts(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
}
