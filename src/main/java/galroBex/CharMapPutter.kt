/*
 * Stores count plus i under key, then returns c unchanged; a null count throws.
 */
package galroBex

object CharMapPutter {
    fun putAndReturn(count: Int?, i: Int, map: HashMap<Char, Int>, key: Char, c: Char): Char {
        map[key] = count!! + i
        return c
    }
}
