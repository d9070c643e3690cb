/*
 * Wraps the outcome of a suspending call in a Result.Error; exceptions other than IOException
 * propagate to the caller.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.io.IOException

abstract class SafeApiCall {
    suspend fun <T: Any> safeApiCall(
        call: suspend () -> T,
        tag: String = ""
    ): Result<T> {
        return safeApiCallImpl(call, tag)
    }

    private suspend fun <T: Any> safeApiCallImpl(
        call: suspend () -> T,
        tag: String
    ): Result<T> {
        // The call's return value is dropped, so a normal return yields an "Unknown error" result,
        // while a thrown IOException is rewrapped with its message prefixed.
        return try {
            call()
            val exception = IOException("Unknown error")
            Result.Error(exception, "")
        } catch (e: java.io.IOException) {
            Result.Error(IOException("Error IOException - " + e.message))
        }
    }
}
