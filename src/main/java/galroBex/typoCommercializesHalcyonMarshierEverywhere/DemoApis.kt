package galroBex.typoCommercializesHalcyonMarshierEverywhere

sealed class DemoApis<out T> {

    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ) : DemoApis<Nothing>()
}
