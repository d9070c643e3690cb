/*
 * Returns b's characters in ascending order as a new array, so "cab" gives abc.
 */
package galroBex.jemmiedRevellingHubbyCapillarity

internal fun sortChars(b: String, a: String): CharArray {
    val bb = b.toCharArray()
    return bb.sortedArray()
}
