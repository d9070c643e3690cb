/*
 * Adds one to an Int, serving as a generateSequence step function.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

object SuccessorFunction : (Int) -> Int {
    override operator fun invoke(value: Int): Int {
        return value + 1
    }
}
