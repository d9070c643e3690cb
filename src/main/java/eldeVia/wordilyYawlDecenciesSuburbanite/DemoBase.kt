package eldeVia.wordilyYawlDecenciesSuburbanite

import java.io.IOException

abstract class DemoBase {

    suspend fun <T> safeApiCall(function: suspend () -> T, connectionErrorCode: String = ""): BaseTask<T> {
        try {
            function.invoke()
        } catch (ex: IOException) {
            return BaseTask.Failure(IOException("Error IOException - " + ex.message))
        }

        return BaseTask.Failure(IOException("Unknown error"))
    }
}
