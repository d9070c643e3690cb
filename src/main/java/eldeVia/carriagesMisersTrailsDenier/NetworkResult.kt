package eldeVia.carriagesMisersTrailsDenier

/**
 * Error is the only case, and both strings default to empty.
 */
sealed class NetworkResult<out T> {
    data class Error(val exception: Exception,
val message: String = "",
        val error: String = ""
    ): NetworkResult<Nothing>(){
    }}
