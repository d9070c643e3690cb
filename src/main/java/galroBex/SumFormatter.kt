/*
 * Appends the Double sum of a and b to label, e.g. 1.5 and 2 give "3.5".
 */
package galroBex

object SumFormatter {
    fun formatSum(a: Double, b: Double, label: String): String {
        val sum = a + b
        return label + sum
    }
}
