/*
 * Prints message, then splits input around matches of regex; limit 0 means no limit, while a
 * positive limit caps the number of pieces and leaves the remainder in the last one.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;
import java.util.List;

import kotlin.text.Regex;

public final class RegexSplitter {
    public static List printAndSplit(PrintStream stream, String message, String regex, String input, int limit) {
        stream.println((Object) message);
        return new Regex(regex).split(input, limit);
    }
}
