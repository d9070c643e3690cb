package ixlaLia

import java.util.Comparator

// Comparator to sort Pairs by count descending
class CountDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Sorts Pairs by their Int second value, highest first, by swapping the arguments. Any
        // element that is not such a Pair throws a cast exception.
        val pa = a as Pair<*, *>
        val pb = b as Pair<*, *>
        return compareValues((pb.second as Int), (pa.second as Int))
    }
}
