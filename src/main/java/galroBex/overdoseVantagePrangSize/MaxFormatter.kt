package galroBex.overdoseVantagePrangSize

/**
 * No separator is inserted, so the label must end with its own spacing.
 */
object MaxFormatter {
    fun format(value: Int, label: String): String {
        // The label comes first, so 6 and "result = " give "result = 6".
        return label + value
    }
}
