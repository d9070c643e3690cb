/*
 * Orders pairs ascending by their first component only, ignoring the second.
 */
package galroBex.overdoseVantagePrangSize

class PairFirstComparator : Comparator<Pair<Int, Int>> {
    override fun compare(o: Pair<Int, Int>, o1: Pair<Int, Int>): Int {
        return compareValues(o.first, o1.first)
    }
}
