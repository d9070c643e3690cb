/*
 * Result wrapper with two variants: Success holding data, and Failure holding an exception with
 * optional message and error strings.
 */
package ixlaLia.nagsTailClockEqually

sealed class ApiResult<out R> {
    data class Success<out R>(val data: R) : ApiResult<R>()

    data class Failure(val exception: Exception, val message: String = "", val error: String = "") :
        ApiResult<Nothing>() {
        override fun toString(): String {
            return "Error(exception=$exception, message=$message, error=$error)"
        }
    }
}
