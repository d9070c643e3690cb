/*
 * Compares two values by casting both to String and passing the second string plus the first
 * string's length to LengthComparer.compareLength.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer

class LengthOrderComparator<T> : java.util.Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val length = (a as String).length
        return LengthComparer.compareLength(b as String, length)
    }
}
