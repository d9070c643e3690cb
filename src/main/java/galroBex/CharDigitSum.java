/*
 * Parses a single digit character as a decimal int and adds base, e.g. '7' and 3 give 10; a
 * non-digit throws NumberFormatException.
 */
package galroBex;

public final class CharDigitSum {
    public static int addCharDigit(char ch, int base) {
        return Integer.parseInt(String.valueOf(ch)) + base;
    }
}
