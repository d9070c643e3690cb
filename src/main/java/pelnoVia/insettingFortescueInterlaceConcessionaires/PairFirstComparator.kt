/*
 * Orders Int pairs by their first component only, using compareValues. Pairs with equal starts
 * compare equal, so the stable sortedWith in runFirstDemos keeps their input order.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import java.util.Comparator

class PairFirstComparator : Comparator<Pair<Int, Int>> {
    override fun compare(a: Pair<Int, Int>, b: Pair<Int, Int>): Int {
        return compareValues(a.first, b.first)
    }
}
