/*
 * Appends the character at index to label; an index outside text throws.
 */
package galroBex

object CharAtFormatter {
    fun formatCharAt(text: String, index: Int, label: String): String {
        val char = text[index]
        return label + char
    }
}
