/*
 * A result type whose only case, Error, fits any ApiResult.
 */
package eldeVia

sealed class ApiResult<out T> {
data class Error(val exception: Exception, val message: String = "",
        val error: String = ""
    ): ApiResult<Nothing>(){}
    }
