/*
 * Compiles regex on each call and tests it against the entire input, so "b" fails on "abc".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import kotlin.text.Regex;

public final class RegexMatcher {
    public static boolean regexMatches(String regex, String input) {
        return new Regex(regex).matches(input);
    }
}
