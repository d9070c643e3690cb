/*
 * Wraps a suspending call in an ApiResult, with safeApiCall passing straight through to
 * doSafeCall, which runs the call once.
 */
package ixlaLia.nagsTailClockEqually

import java.io.IOException

/**
 * A completed call returns a Success; an IOException returns a Failure.
 */
abstract class SafeApiCall {

    suspend fun <T> safeApiCall(
        function: suspend () -> T,
        connectionErrorCode: String = ""
    ):
            ApiResult<T> = doSafeCall(function, connectionErrorCode)

    private suspend fun <T> doSafeCall(
        function: suspend () -> T,
        connectionErrorCode: String
    ): ApiResult<T> {
        try {
            return ApiResult.Success(function.invoke())
        } catch (ex: IOException) {
            // Other exceptions reach the caller; e.g. an IOException with message "timeout"
            // becomes "Error IOException - timeout".
            return ApiResult.Failure(IOException("Error IOException - " + ex.message))
        }
    }

}
