/*
 * Orders values by the first component of a Pair<Int, Int> using compareValues; any other argument
 * type fails the cast.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import java.util.Comparator

import kotlin.comparisons.compareValues

class PairFirstComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
                                                            return compareValues(((o1 as Pair<Int, Int>).first), ((o2 as Pair<Int, Int>).first))
                                                        }
}
