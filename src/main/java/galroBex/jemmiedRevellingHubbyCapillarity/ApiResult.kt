/*
 * Sealed result type; Error wraps an exception with optional message and error strings.
 */
package galroBex.jemmiedRevellingHubbyCapillarity

sealed class ApiResult<out T> {
    data class Error(val exception: Exception, val message: String="", val error: String="") : ApiResult<Nothing>()
}
