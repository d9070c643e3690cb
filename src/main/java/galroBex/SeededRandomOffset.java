package galroBex;

import java.util.Random;

/**
 * Adds base to the first int drawn from a Random seeded with seed, so the result depends only on
 * seed and base.
 */
public final class SeededRandomOffset {
    public static int seededRandomPlus(long seed, int base) {
        return new Random(seed).nextInt() + base;
    }
}
