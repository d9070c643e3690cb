/*
 * Delegates the comparison to LengthComparer, passing the second string with the first string's
 * length.
 */
package galroBex.overdoseVantagePrangSize

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer

class StringLengthComparator : Comparator<String> {
    override fun compare(o: String, o1: String): Int {
        return LengthComparer.compareLength(o1, (o.length))
    }
}
