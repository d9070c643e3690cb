/*
 * Compares Pairs by their first element as an Int, with nulls first. Non-Pair values or non-Int
 * keys throw ClassCastException.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

class PairKeyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Pair<*, *>).first as Int?, (b as Pair<*, *>).first as Int?)
    }
}
