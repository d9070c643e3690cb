/*
 * Runs a suspending call and turns its value into Success, or an IOException it throws into Error.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import java.io.IOException

abstract class SafeApiCaller {
    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T,
        errorMessage: String? = ""
    ): ApiResult<T> {

        return invokeSafely(apiCall, errorMessage);
    }

    private suspend fun <T> invokeSafely(
        apiCall: suspend () -> T,
        errorMessage: String?
    ): ApiResult<T> {
        return try {
            ApiResult.Success(apiCall())
        } catch (throwable: IOException) {
            // Only IOException is caught; the Error gets a new IOException carrying the original
            // message, with its message and error texts left empty.
            ApiResult.Error(IOException("Error IOException - ${throwable.message}"))
        }
    }
}
