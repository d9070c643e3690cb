/*
 * Orders strings by length, longest first, because the arguments are compared in swapped order.
 * Non-strings throw ClassCastException.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

class LengthComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int =
        compareValues((second as String).length, (first as String).length)
}
