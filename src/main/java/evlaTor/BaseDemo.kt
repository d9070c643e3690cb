package evlaTor

import java.io.IOException

abstract class BaseDemo {
    suspend fun <T> safeApiCall(function: suspend () -> T, error: String = ""): DemoBase2<T> = executeSafely(function, error)

    /**
     * Only IOException is caught; any other exception thrown by function propagates to the caller.
     */
    private suspend fun <T> executeSafely(function: suspend () -> T, message: String): DemoBase2<T> {
        return try {
            // The call's result is not used; a completed call still yields an error
            function()
            DemoBase2.Error(IOException("Unknown error"), "")
        } catch (exception: IOException) {
            DemoBase2.Error(IOException("Error IOException - ${exception.message}"))
        }
    }
}
