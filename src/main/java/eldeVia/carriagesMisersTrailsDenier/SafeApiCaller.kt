package eldeVia.carriagesMisersTrailsDenier

import java.io.IOException

abstract class SafeApiCaller {
    // Runs the call; a finished call returns its value and an IOException is reported as an error.
    private suspend fun <T: Any> runSafely(
        call: suspend() -> T?, error: String
    ): NetworkResult<T>{
        // Exceptions other than IOException are not caught here and reach the caller.
        try{
            return NetworkResult.Success(call())
        } catch(e: IOException){
            // The original message is kept in the text of the new exception.
            return NetworkResult.Error(IOException("Error IOException - ${e.message}"))
        }
    }

    suspend fun <T: Any> safeApiCall(
        call: suspend () -> T?, error: String = "" ): NetworkResult<T>{
            return runSafely(call, error)
        }
    }
