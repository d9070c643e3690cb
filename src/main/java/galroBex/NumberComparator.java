/*
 * Compares other against the int part of value, so the result is negative when other is smaller; a
 * null other counts as the smallest.
 */
package galroBex;

import kotlin.comparisons.ComparisonsKt;

public final class NumberComparator {
    public static int compareNumbers(Number value, Integer other) {
        return ComparisonsKt.compareValues(other, Integer.valueOf(value.intValue()));
    }
}
