package eldeVia.slawsPhonologicWiltBoxers

import java.io.IOException

abstract class BaseDemo {
    suspend fun <T> safeApiCall(function: suspend () -> T, error: String = ""): DemoApis<T> = executeSafely(function, error)

    /**
     * Only IOException is caught; any other exception thrown by function propagates to the caller.
     */
    private suspend fun <T> executeSafely(function: suspend () -> T, message: String): DemoApis<T> {
        return try {
            // The call's result is not used; a completed call still yields an error
            function()
            DemoApis.Error(IOException("Unknown error"), "")
        } catch (exception: IOException) {
            DemoApis.Error(IOException("Error IOException - ${exception.message}"))
        }
    }
}
