/*
 * Orders strings by handing LengthComparer.compareLength the second string and the first string's
 * length.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer

class LengthComparator : Comparator<String> {

    override fun compare(o1: String, o2: String): Int {
        return LengthComparer.compareLength(o2, o1.length)
    }
}
