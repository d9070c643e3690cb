/*
 * Runs a suspending block and returns Success with its value, or an Error wrapping a new
 * IOException; other exceptions propagate.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import java.io.IOException

abstract class SafeApiCall {
    suspend fun <T> safeApiCall(block: suspend () -> T, errorMessage: String = ""): ApiResult<T> =
        safeCall(block, errorMessage)

    private suspend fun <T> safeCall(block: suspend () -> T, errorMessage: String): ApiResult<T> {
        return try {
            ApiResult.Success(block())
        } catch (exception: IOException) {
            // A null message from the original exception appears as the text "null" in the
            // concatenation.
            ApiResult.Error(IOException("Error IOException - " + exception.message))
        }
    }
}
