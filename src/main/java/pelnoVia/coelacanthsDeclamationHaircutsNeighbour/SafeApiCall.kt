/*
 * Runs a suspending block and wraps the outcome in ApiResult; an IOException becomes an Error
 * whose message is prefixed.
 */
package pelnoVia.coelacanthsDeclamationHaircutsNeighbour

import java.io.IOException

abstract class SafeApiCall {
    suspend fun <T> safeApiCall(block: suspend () -> T, errorMessage: String = ""): ApiResult<T> =
        safeCall(block, errorMessage)

    private suspend fun <T> safeCall(block: suspend () -> T, errorMessage: String): ApiResult<T> {
        return try {
            block()
            // A call that completes is still reported as an error result
            ApiResult.Error(IOException("Unknown error"), "")
        } catch (exception: IOException) {
            // Only IOException is caught; any other exception thrown by block propagates to the
            // caller.
            ApiResult.Error(IOException("Error IOException - " + exception.message))
        }
    }
}
