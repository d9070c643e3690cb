/*
 * Compares value with the text's length using Kotlin compareValues; a null value counts as
 * smaller.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import kotlin.comparisons.ComparisonsKt;

public final class LengthComparer {
    public static int compareLength(String text, Integer value) {
        return ComparisonsKt.compareValues(value, Integer.valueOf(text.length()));
    }
}
