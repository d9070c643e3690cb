package pelnoVia.anchoredMantlesPizzeriaAcoustically

import java.io.IOException

abstract class BaseDemo {
    suspend fun <T> safeApiCall(block: suspend () -> T, errorMessage: String = ""): ResultHolder<T> =
        safeCall(block, errorMessage)

    /**
     * Only IOException is caught. Any other exception from block reaches the caller.
     */
    private suspend fun <T> safeCall(block: suspend () -> T, errorMessage: String): ResultHolder<T> {
        return try {
            block()
            // A call that completes is still reported as an error result
            ResultHolder.Error(IOException("Unknown error"), "")
        } catch (exception: IOException) {
            ResultHolder.Error(IOException("Error IOException - " + exception.message))
        }
    }
}
