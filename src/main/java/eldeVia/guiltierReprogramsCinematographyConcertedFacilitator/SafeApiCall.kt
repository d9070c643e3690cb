/*
 * Runs a suspending call, turning its value into Success and an IOException into Error carrying
 * the caller's text.
 */
package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

import java.io.IOException

abstract class SafeApiCall {
    suspend fun <T> safeApiCall(function: suspend () -> T, error: String = ""): Result<T> = executeSafely(function, error)

    private suspend fun <T> executeSafely(function: suspend () -> T, message: String): Result<T> {
        return try {
            // The call's result is returned to the caller on completion
            Result.Success(function())
        } catch (exception: IOException) {
            // Only the original message survives, not its cause; other exceptions propagate.
            Result.Error(IOException("Error IOException - ${exception.message}"), message)
        }
    }
}
