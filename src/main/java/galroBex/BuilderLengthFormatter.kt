/*
 * Appends the builder's current length to label, e.g. "n=" and "abc" give "n=3".
 */
package galroBex

object BuilderLengthFormatter {
    fun formatLength(builder: StringBuilder, name: String, label: String): String {
        val text = builder.toString()
        return label + text.length
    }
}
