/*
 * Returns the distinct values present in both arrays, in their order in right, using Kotlin's set
 * intersection and then converting back to an int array.
 */
package galroBex;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class IntArrayIntersector {
    public static int[] intersectArrays(int[] left, int[] right) {
        return CollectionsKt.toIntArray(ArraysKt.intersect(right, ArraysKt.asList(left)));
    }
}
