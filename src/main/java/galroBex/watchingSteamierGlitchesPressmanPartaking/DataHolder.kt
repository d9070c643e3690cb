package galroBex.watchingSteamierGlitchesPressmanPartaking

sealed class DataHolder<out T> {

    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ) : DataHolder<Nothing>()
}
