/*
 * Concatenates a char, a string and an int, so 'a', "b", 1 give "ab1".
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

public final class CharStringConcat {
    public static String concatCharStringInt(char first, String middle, int last) {
        return first + middle + last;
    }
}
