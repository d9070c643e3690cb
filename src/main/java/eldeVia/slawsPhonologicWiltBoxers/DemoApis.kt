package eldeVia.slawsPhonologicWiltBoxers

/**
 * Error is the only subclass here, so every DemoApis is an Error.
 */
sealed class DemoApis<out T> {

    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ) : DemoApis<Nothing>()
}
