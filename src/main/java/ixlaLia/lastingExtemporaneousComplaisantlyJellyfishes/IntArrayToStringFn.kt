/*
 * Orders values by the Int in Pair.first, with nulls first. Non-Pair values or non-Int keys throw
 * ClassCastException.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

class IntArrayToStringFn<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Pair<*, *>).first as Int?, (b as Pair<*, *>).first as Int?)
    }
}
