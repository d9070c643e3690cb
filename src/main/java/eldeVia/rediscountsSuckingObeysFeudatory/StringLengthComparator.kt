package eldeVia.rediscountsSuckingObeysFeudatory

import app.helpers.common.compareLength

class StringLengthComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The length of o1 is compared against o2 through compareLength.
        val length = (o1 as String).length
        return compareLength(o2 as String, length)
    }
}
