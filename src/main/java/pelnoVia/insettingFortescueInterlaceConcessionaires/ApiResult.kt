/*
 * Sealed result type: Success holds the returned data, and Error holds an exception plus optional
 * message texts.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error constructor(val exception: Exception, val message: String = "", val error: String = "",) : ApiResult<Nothing>()

}
