package galroBex.watchingSteamierGlitchesPressmanPartaking

import java.io.IOException

abstract class BaseDemo {
    suspend fun <T> safeApiCall(function: suspend () -> T, error: String = ""): DataHolder<T> = executeSafely(function, error)

    private suspend fun <T> executeSafely(function: suspend () -> T, message: String): DataHolder<T> {
        return try {
            function()
            DataHolder.Error(IOException("Unknown error"), "")
        } catch (exception: IOException) {
            DataHolder.Error(IOException("Error IOException - ${exception.message}"))
        }
    }
}
