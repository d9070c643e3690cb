/*
 * Orders Pair values by their second component, which must be a Number, via
 * NumberComparator.compareNumbers.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import galroBex.NumberComparator

class PairValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = NumberComparator.compareNumbers(
        (a as Pair<*, *>).second as Number, ((b as Pair<*, *>).second as Number).toInt()
    )
}
