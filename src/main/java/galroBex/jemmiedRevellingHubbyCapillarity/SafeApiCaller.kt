package galroBex.jemmiedRevellingHubbyCapillarity

import java.io.IOException

abstract class SafeApiCaller {

    suspend fun <T> safeApiCall(block: suspend () -> T, message: String=""): ApiResult<T> {
        return safeApiCallInternal(block, message)
    }

    /**
     * Only IOException is caught; other exceptions from block propagate, and a successful block
     * still ends in an Error with "Unknown error".
     */
    private suspend fun <T> safeApiCallInternal(block: suspend () -> T, message: String): ApiResult<T> {
        try {
            // Execute the block of code
            block()
        } catch (ex: IOException) {
            // Occurs when an error occurred with
            // the input or output
            return ApiResult.Error(java.io.IOException("Error IOException - ${ex.message}"))
        }

        // Must return an Error if it gets this far
        return ApiResult.Error(java.io.IOException("Unknown error"), "")
    }
}
