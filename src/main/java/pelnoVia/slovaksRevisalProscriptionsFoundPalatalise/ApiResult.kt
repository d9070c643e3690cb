package pelnoVia.slovaksRevisalProscriptionsFoundPalatalise

/**
 * Error is the only subtype, so every ApiResult handled here is an Error.
 */
sealed class ApiResult<out T> {
    data class Error constructor(
        val exception: Exception,
        val message: String = "",
        val error: String = "",
    ) : ApiResult<Nothing>()

}
