/*
 * Compares elements as Pairs by second component via NumberComparator; non-Pair elements fail the
 * cast with ClassCastException.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.NumberComparator

import java.util.Comparator

import kotlin.Pair

class PairValueComparatorTwo<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return NumberComparator.compareNumbers(( o1 as Pair<*, Number>).second,( o2 as Pair<*, Number>).second.toInt() )
    }
}
