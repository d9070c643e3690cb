package ixlaLia

sealed class ApiService<out R> {
    data class Failure(val exception: Exception, val message: String = "", val error: String = "") :
        ApiService<Nothing>()
}
