package pelnoVia.anchoredMantlesPizzeriaAcoustically

/**
 * Error is the only subtype, so every ResultHolder handled here is an Error.
 */
sealed class ResultHolder<out T> {
    data class Error constructor(
        val exception: Exception,
        val message: String = "",
        val error: String = "",
    ) : ResultHolder<Nothing>()

}
