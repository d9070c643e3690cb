/*
 * Stores count plus i under key, replacing any earlier value; a null count throws.
 */
package galroBex

object CharCountMap {
    fun putCount(count: Int?, i: Int, map: LinkedHashMap<Char, Int>, key: Char) {
        map[key] = count!! + i
    }
}
