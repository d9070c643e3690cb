package galroBex.overdoseVantagePrangSize

sealed class FloatFormatter<out T> {

    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ) : FloatFormatter<Nothing>()
}
