package evlaTor

/**
 * Error is the only subclass here, so every DemoBase2 is an Error.
 */
sealed class DemoBase2<out T> {

    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ) : DemoBase2<Nothing>()
}
