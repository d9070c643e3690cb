/*
 * Appends the Float sum of a and b to label, e.g. 1.5 and 2 give "3.5".
 */
package galroBex

object FloatSumFormatter {
    fun formatSum(a: Float, b: Float, label: String): String {
        val sum = a + b
        return label + sum
    }
}
