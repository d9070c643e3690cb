/*
 * Orders map entries by value, descending, by swapping the compareValues arguments.
 */
package galroBex.overdoseVantagePrangSize

class MapValueComparator : Comparator<Map.Entry<Char, Int>> {
    override fun compare(o: Map.Entry<Char, Int>, o1: Map.Entry<Char, Int>): Int {
        return compareValues(o1.value, o.value)
    }
}
