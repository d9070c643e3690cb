/*
 * Two comparators cast their arguments to Pair. One orders by the second component as a Number and
 * the other by the first component as a nullable Int. A demo class holds a SocketHandler and an
 * integer result.
 */
package ixlaLia.libertariansSpoutedLoudspeakerAdeem

import galroBex.NumberComparator

class PairSecondComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The second component of b is truncated to Int before comparison, so 2.7 is compared as
        // 2.
        val second: Int = ((b as Pair<*, *>).second as Number).toInt()
        return NumberComparator.compareNumbers((a as Pair<*, *>).second as Number, second)
    }
}

class PairFirstComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // compareValues puts null before any Int, and a first component that is not an Int throws
        // ClassCastException.
        return compareValues((a as Pair<*, *>).first as Int?, (b as Pair<*, *>).first as Int?)
    }
}

class MathDemos(var apis: SocketHandler) : DemoBase() {
    var result: Int = 0

    init {
        notImplemented()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
