package ixlaLia.ranunculusProvincialismTincturesPushers

sealed class ApiResult<out R> {
    data class Failure(val exception: Exception, val message: String = "", val error: String = "") :
        ApiResult<Nothing>()
}
