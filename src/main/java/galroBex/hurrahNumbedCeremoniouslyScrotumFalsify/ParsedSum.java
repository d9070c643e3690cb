/*
 * Parses the text as an int and adds a and b.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class ParsedSum {
    public static int parseAndAdd(String text, int a, int b) {
        return Integer.parseInt(text) + a + b;
    }
}
