package eldeVia.carriagesMisersTrailsDenier

/**
 * In Error, both strings default to empty.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T?) : NetworkResult<T>()

    data class Error(val exception: Exception,
val message: String = "",
        val error: String = ""
    ): NetworkResult<Nothing>(){
    }}
