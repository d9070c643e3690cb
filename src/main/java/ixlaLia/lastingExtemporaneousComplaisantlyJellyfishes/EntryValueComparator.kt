/*
 * Orders map entries by their Int value, largest first, because b's value is compared against a's.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import kotlin.comparisons.compareValues

class EntryValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as MutableMap.MutableEntry<String, Int>).value, (a as MutableMap.MutableEntry<String, Int>).value)
    }
}
