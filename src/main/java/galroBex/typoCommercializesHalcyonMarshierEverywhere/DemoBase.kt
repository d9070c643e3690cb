package galroBex.typoCommercializesHalcyonMarshierEverywhere

import java.io.IOException

abstract class DemoBase {
    suspend fun <T> safeApiCall(function: suspend () -> T, error: String = ""): DemoApis<T> = executeSafely(function, error)

    private suspend fun <T> executeSafely(function: suspend () -> T, message: String): DemoApis<T> {
        return try {
            function()
            DemoApis.Error(IOException("Unknown error"), "")
        } catch (exception: IOException) {
            DemoApis.Error(IOException("Error IOException - ${exception.message}"))
        }
    }
}
