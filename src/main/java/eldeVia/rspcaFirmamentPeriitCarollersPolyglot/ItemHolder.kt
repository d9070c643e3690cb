package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

/**
 * Error is the only subclass here, so every ItemHolder is an Error.
 */
sealed class ItemHolder<out T> {

    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ) : ItemHolder<Nothing>()
}
