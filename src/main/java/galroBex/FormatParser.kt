/*
 * Formats the first count values with format and parses the text as an Int; a count above the
 * array size pads with nulls, and non-numeric text throws.
 */
package galroBex

object FormatParser {
    fun parseFormatted(values: Array<Any?>, count: Int, format: String, name: String): Int {
        val subset = values.copyOf(count)
        val formatted = String.format(format, *subset)
        return formatted.toInt()
    }
}
