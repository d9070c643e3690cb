/*
 * Appends a times b minus c to label, e.g. 2, 3, 1 give label + "5.0".
 */
package galroBex

object FloatFormulaFormatter {
    fun formatFormula(a: Float, b: Float, c: Float, label: String): String {
        val value = a * b - c
        return label + value
    }
}
