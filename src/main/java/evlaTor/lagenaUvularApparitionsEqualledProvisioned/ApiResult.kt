package evlaTor.lagenaUvularApparitionsEqualledProvisioned

/**
 * Error is the only subclass here, so every ApiResult is an Error.
 */
sealed class ApiResult<out T> {

    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ) : ApiResult<Nothing>()
}
