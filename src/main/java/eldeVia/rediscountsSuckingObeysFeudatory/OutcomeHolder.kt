package eldeVia.rediscountsSuckingObeysFeudatory

sealed class OutcomeHolder<out T> {
    data class Error(val exception: Exception, val message: String = "", val error: String = "") :
        OutcomeHolder<Nothing>()
}
