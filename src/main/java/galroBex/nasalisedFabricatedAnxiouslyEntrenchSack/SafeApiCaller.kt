/*
 * Runs a suspending call and wraps its value in Holder.Success, turning an IOException into
 * Holder.Failure.
 */
package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack

import java.io.IOException

abstract class SafeApiCaller {
    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T,
        errorMessage: String = ""
    ): Holder<T> {
        return executeSafeApiCall(apiCall, errorMessage)
    }

    private suspend fun <T> executeSafeApiCall(
        apiCall: suspend () -> T,
        errorMessage: String
    ): Holder<T> {
        // Only IOException is caught; any other exception propagates to the caller.
        try {
            return Holder.Success(apiCall())
        } catch (e: IOException) {
            // The new IOException keeps only the caught exception's message text, prefixed.
            return Holder.Failure(IOException("Error IOException - ${e.message}"))
        }
    }
}
