package ixlaLia.nagsTailClockEqually

import java.io.IOException

/**
 * Every path returns a Failure.
 */
abstract class SafeApiCall {

    /**
     * connectionErrorCode defaults to an empty string and is passed straight through.
     */
    suspend fun <T> safeApiCall(
        function: suspend () -> T,
        connectionErrorCode: String = ""
    ):
            ApiResult<T> = doSafeCall(function, connectionErrorCode)

    private suspend fun <T> doSafeCall(
        function: suspend () -> T,
        connectionErrorCode: String
    ): ApiResult<T> {
        // The call's result is not used; only an IOException changes the failure that is returned.
        try {
            function.invoke()
        } catch (ex: IOException) {
            // A null message is concatenated as the text "null".
            return ApiResult.Failure(IOException("Error IOException - " + ex.message))
        }

        return ApiResult.Failure(exception = IOException("Unknown error"))
    }

}
