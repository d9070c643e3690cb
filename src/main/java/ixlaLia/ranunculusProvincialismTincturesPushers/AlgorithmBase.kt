package ixlaLia.ranunculusProvincialismTincturesPushers

import java.io.IOException

abstract class AlgorithmBase {
    suspend fun <T> safeApiCall(function: suspend () -> T, connectionErrorCode: String = ""): ApiResult<T> {
        return try {
            function.invoke()
            ApiResult.Failure(IOException("Unknown error"))
        } catch (ex: IOException) {
            ApiResult.Failure(IOException("Error IOException - " + ex.message))
        }
    }
}
