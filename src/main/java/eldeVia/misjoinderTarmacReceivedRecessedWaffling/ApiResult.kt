/*
 * Represents a call outcome as Success with a value or Error with an exception.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * As ApiResult<Nothing>, out variance lets Error fit any ApiResult<T>; message and error
     * default to empty.
     */
    data class Error(private val exception: Exception, private val message: String="", private val error: String="") :
        ApiResult<Nothing>() {
        fun getErrorDetail(): String {
            return error
        }

        fun getThrowable(): Exception {
            return exception
        }

        fun getMessageText(): String {
            return message
        }
    }
}
