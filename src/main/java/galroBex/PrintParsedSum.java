/*
 * Prints line, then parses value as a decimal int and adds left and right to it; text that cannot
 * be parsed throws NumberFormatException.
 */
package galroBex;

import java.io.PrintStream;

public final class PrintParsedSum {
    public static int printAndParseSum(PrintStream out, String line, String value, int left, int right) {
        out.println((Object) line);
        return Integer.parseInt(value) + left + right;
    }
}
