package ixlaLia.temporisesExogenousCuckoldedBurkingCoenzyme

import java.io.IOException

abstract class AbstractDemo {
    suspend fun <T> safeApiCall(function: suspend () -> T, connectionErrorCode: String = ""): DemoRunner<T> {
        return try {
            function.invoke()
            DemoRunner.Failure(IOException("Unknown error"))
        } catch (ex: IOException) {
            DemoRunner.Failure(IOException("Error IOException - " + ex.message))
        }
    }
}
