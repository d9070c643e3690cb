/*
 * Compares Int pairs by their first component alone; runRotationDemo sorts its intervals with it
 * before merging. Equal starts stay in input order under the stable sortedWith.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import java.util.Comparator

class PairFirstSortComparator : Comparator<Pair<Int, Int>> {
    override fun compare(a: Pair<Int, Int>, b: Pair<Int, Int>): Int {
        return compareValues(a.first, b.first)
    }
}
