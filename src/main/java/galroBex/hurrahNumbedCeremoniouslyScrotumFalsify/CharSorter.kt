/*
 * Returns a new array of input's characters, highest char code first.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

fun sortedCharsDesc(input: String, notes: String): CharArray {
    return input.toCharArray().apply {
        sortDescending()
    }
}
