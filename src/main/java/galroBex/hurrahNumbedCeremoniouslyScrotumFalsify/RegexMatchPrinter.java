/*
 * Prints message, then compiles regex and reports whether it matches the whole input, not just
 * part of it; "a+" matches "aaa" but not "aab".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

import kotlin.text.Regex;

public final class RegexMatchPrinter {
    public static boolean printAndMatchRegex(PrintStream stream, String message, String regex, String input) {
        stream.println((Object) message);
        return new Regex(regex).matches(input);
    }
}
