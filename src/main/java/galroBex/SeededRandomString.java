package galroBex;

import java.util.Random;

/**
 * Returns the decimal text of the first seeded random int plus base, so the same inputs give the
 * same string.
 */
public final class SeededRandomString {
    public static String seededRandomText(long seed, int base) {
        return String.valueOf(new Random(seed).nextInt() + base);
    }
}
