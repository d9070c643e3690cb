/*
 * Appends the sum of items to label; an empty list appends 0.
 */
package galroBex

object ListSumFormatter {
    fun formatSum(items: List<Int>, label: String): String = label + items.sum()
}
