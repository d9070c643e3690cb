/*
 * Joins four strings in argument order; a null argument appears as the text "null".
 */
package galroBex;

public final class FourStringConcat {
    public static String concatFourStrings(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
