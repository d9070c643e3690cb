/*
 * Parses text as a double and adds a and b; "1.5" with 1 and 2 gives 4.5.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class DoubleParser {
    public static double parseAndSumDouble(String text, double a, double b) {
        return Double.parseDouble(text) + a + b;
    }
}
