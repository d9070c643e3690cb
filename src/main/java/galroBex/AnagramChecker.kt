/*
 * Sorts a copy of text's characters and compares it with sorted, which must already be sorted
 * ascending to match.
 */
package galroBex

object AnagramChecker {
    fun isAnagram(text: String, name: String, sorted: CharArray): Boolean {
        val other = text.toCharArray()
        other.sort()
        return sorted.contentEquals(other)
    }
}
