package galroBex.overdoseVantagePrangSize

import java.io.IOException

abstract class DemoBase {
    suspend fun <T> safeApiCall(function: suspend () -> T, error: String = ""): FloatFormatter<T> = executeSafely(function, error)

    private suspend fun <T> executeSafely(function: suspend () -> T, message: String): FloatFormatter<T> {
        return try {
            function()
            FloatFormatter.Error(IOException("Unknown error"), "")
        } catch (exception: IOException) {
            FloatFormatter.Error(IOException("Error IOException - ${exception.message}"))
        }
    }
}
