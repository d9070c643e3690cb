/*
 * Orders Pairs by their Int second component, largest first, by comparing b before a.
 */
package ixlaLia

import java.util.Comparator

class WordCountComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as Pair<*, *>).second as Int, (a as Pair<*, *>).second as Int)
}
