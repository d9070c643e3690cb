package eldeVia.misjoinderTarmacReceivedRecessedWaffling

// Convert IntArray to String by joining elements
object IntArrayFormatter: (IntArray) -> String {
    /**
     * The default separator is ", ", so [1, 0] becomes "1, 0".
     */
    override fun invoke(it: IntArray): String {
        return it.joinToString()
    }
}
