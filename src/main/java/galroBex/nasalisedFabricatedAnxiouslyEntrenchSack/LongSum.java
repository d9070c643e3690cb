/*
 * Parses the text as a long and adds a and b, so "7", 1 and 2 give 10.
 */
package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack;

public final class LongSum {
    public static long parseLongSum(String text, long a, long b) {
        return Long.parseLong(text) + a + b;
    }
}
