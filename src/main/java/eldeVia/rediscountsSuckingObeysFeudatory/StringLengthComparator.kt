/*
 * Casts both elements to String and passes o2 with o1's length to LengthComparer.compareLength.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer

class StringLengthComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val length = (o1 as String).length
        return LengthComparer.compareLength(o2 as String, length)
    }
}
