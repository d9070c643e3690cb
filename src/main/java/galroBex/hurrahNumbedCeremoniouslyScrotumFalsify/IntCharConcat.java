/*
 * Joins an int and a char into one string.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class IntCharConcat {
    public static String concatIntChar(int value, char c) {
        // The leading empty string makes both plus signs string concatenation, so 12 and 'a' give
        // "12a".
        return "" + value + c;
    }
}
