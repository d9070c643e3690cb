package pelnoVia

import java.io.IOException

abstract class DemoBase {
    open fun initialize() {
    }

    suspend fun <T> safeApiCall(block: suspend () -> T, errorMessage: String = ""): Apis<T> {
        return try {
            block()
            Apis.Error(IOException("Unknown error"), "")
        } catch (exception: IOException) {
            Apis.Error(IOException("Error IOException - " + exception.message))
        }
    }
}
