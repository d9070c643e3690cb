/*
 * Runs a suspending call and wraps its value in Result.Success. An IOException becomes a
 * Result.Error with a prefixed message, while any other exception reaches the caller.
 */
package ixlaLia.libertariansSpoutedLoudspeakerAdeem

import java.io.IOException

abstract class DemoBase {
    suspend fun <T> safeApiCall(value: suspend () -> T, defaultEventId: String = ""): Result<T> {
        return executeSafely(value, defaultEventId)
    }

    private suspend fun <T> executeSafely(value: suspend () -> T, eventId: String): Result<T> {
        return try {
            Result.Success(value())
        } catch (e: IOException) {
            Result.Error(IOException("Error IOException - " + e.message))
        }
    }
}
