/*
 * Orders Pair elements by their numeric second component through NumberComparator, passing the
 * second pair's value truncated by toInt.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.NumberComparator

import java.util.Comparator

import kotlin.Pair

class PairValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return NumberComparator.compareNumbers(( o1 as Pair<*, Number>).second,( o2 as Pair<*, Number>).second.toInt() )
    }
}
