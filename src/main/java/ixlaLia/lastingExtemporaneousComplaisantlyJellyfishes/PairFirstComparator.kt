/*
 * Orders pairs by their first component ascending; the second component never affects order.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import kotlin.comparisons.compareValues

class PairFirstComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Pair<Int, Int>).first, (b as Pair<Int, Int>).first)
    }
}
