/*
 * Orders elements by their first Int after casting each one to Pair<Int, Int>.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

class PairFirstComparator<T> : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Pair<Int, Int>).first, (o2 as Pair<Int, Int>).first)
    }
}
