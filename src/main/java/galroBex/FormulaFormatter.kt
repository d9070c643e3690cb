/*
 * Appends (sqrt(a*b) + c) / divisor to label, e.g. 4, 9, 4, 2 give 5.0 since sqrt(36) is 6.
 */
package galroBex

import kotlin.math.sqrt

object FormulaFormatter {
    fun formatSqrtFormula(a: Double, b: Double, c: Double, divisor: Double, label: String): String {
        val s = sqrt(a * b)
        return label + ((s + c) / divisor)
    }
}
