package ixlaLia

import java.io.IOException

abstract class DemoBase {
    suspend fun <T> safeApiCall(function: suspend () -> T, connectionErrorCode: String = ""): ApiService<T> {
        return try {
            function.invoke()
            ApiService.Failure(IOException("Unknown error"))
        } catch (ex: IOException) {
            ApiService.Failure(IOException("Error IOException - " + ex.message))
        }
    }
}
