package evlaTor.lagenaUvularApparitionsEqualledProvisioned

import java.io.IOException

abstract class DemoBase {
    suspend fun <T> safeApiCall(function: suspend () -> T, error: String = ""): ApiResult<T> = executeSafely(function, error)

    /**
     * Only IOException is caught; any other exception thrown by function propagates to the caller.
     */
    private suspend fun <T> executeSafely(function: suspend () -> T, message: String): ApiResult<T> {
        return try {
            // The call's result is not used; a completed call still yields an error
            function()
            ApiResult.Error(IOException("Unknown error"), "")
        } catch (exception: IOException) {
            ApiResult.Error(IOException("Error IOException - ${exception.message}"))
        }
    }
}
