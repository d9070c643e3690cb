/*
 * Returns text's characters sorted ascending, the form AnagramChecker takes as sorted.
 */
package galroBex

object SortedCharsUtil {
    fun sortedChars(text: String, name: String): CharArray {
        val chars = text.toCharArray()
        chars.sort()
        return chars
    }
}
