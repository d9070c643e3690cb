/*
 * Adds one to an Int, so it can be passed wherever an (Int) -> Int is expected, such as a sequence
 * step.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

object IncrementFunction : (Int) -> Int {
    override fun invoke(x: Int): Int = x + 1
}
