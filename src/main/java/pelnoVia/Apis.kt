package pelnoVia

sealed class Apis<out T> {
    data class Error(val exception: Exception, val message: String = "", val error: String = "") : Apis<Nothing>()
}
