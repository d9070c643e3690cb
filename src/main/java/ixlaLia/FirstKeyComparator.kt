/*
 * Orders Pairs by their Int first component, ascending; any other element type throws
 * ClassCastException.
 */
package ixlaLia

import java.util.Comparator

class FirstKeyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((a as Pair<*, *>).first as Int, (b as Pair<*, *>).first as Int)
}
