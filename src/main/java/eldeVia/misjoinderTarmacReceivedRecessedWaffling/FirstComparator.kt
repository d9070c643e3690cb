/*
 * Orders arguments by their Pair's first Int; an argument that is not a Pair throws
 * ClassCastException.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import kotlin.Pair
import kotlin.comparisons.compareValues

class FirstComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val x1 = o1 as Pair<Int, *>
        val x2 = o2 as Pair<Int, *>
        return compareValues(x1.first, x2.first)
    }
}
