package eldeVia.rediscountsSuckingObeysFeudatory

import java.io.IOException

abstract class AlgorithmBase {

    suspend fun <T> safeApiCall(call: suspend () -> T, error: String = ""): OutcomeHolder<T> {
        try {
            call()
        } catch (e: IOException) {
            return OutcomeHolder.Error(IOException("Error IOException - ${e.message}"))
        }
        return OutcomeHolder.Error(IOException("Unknown error"))
    }
}
