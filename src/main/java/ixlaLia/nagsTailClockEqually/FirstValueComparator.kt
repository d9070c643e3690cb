/*
 * Orders Pairs of Ints by their first value, ascending; any other element type fails the cast.
 */
package ixlaLia.nagsTailClockEqually

class FirstValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as Pair<Int, Int>).first,
            (o2 as Pair<Int, Int>).first
        )
    }
}
