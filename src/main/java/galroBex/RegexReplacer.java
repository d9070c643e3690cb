package galroBex;

import kotlin.text.Regex;

/**
 * Compiles pattern on every call and replaces each match in input with replacement, in which $
 * refers to capture groups.
 */
public final class RegexReplacer {
    public static String replaceByRegex(String pattern, String input, String replacement) {
        return new Regex(pattern).replace(input, replacement);
    }
}
