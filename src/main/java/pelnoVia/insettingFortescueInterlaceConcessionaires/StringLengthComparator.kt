/*
 * Hands comparison to LengthComparer.compareLength, passing y itself and x's length, in that
 * order. runTriangleDemos orders its fruit names with this comparator.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer
import java.util.Comparator

class StringLengthComparator : Comparator<String> {
    override fun compare(x: String, y: String): Int {
        return LengthComparer.compareLength(y, x.length)
    }
}
