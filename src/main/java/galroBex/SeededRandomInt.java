package galroBex;

import java.util.Random;

/**
 * Returns the first nextInt of a new Random seeded with seed, so equal seeds always give equal
 * results.
 */
public final class SeededRandomInt {
    public static int seededRandomInt(long seed) {
        return new Random(seed).nextInt();
    }
}
