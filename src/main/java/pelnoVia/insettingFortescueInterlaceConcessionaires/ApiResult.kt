package pelnoVia.insettingFortescueInterlaceConcessionaires

/**
 * Error is the only subtype, so a when over ApiResult needs just this branch.
 */
sealed class ApiResult<out T> {
    data class Error constructor(val exception: Exception, val message: String = "", val error: String = "",) : ApiResult<Nothing>()

}
