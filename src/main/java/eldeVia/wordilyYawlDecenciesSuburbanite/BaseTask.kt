package eldeVia.wordilyYawlDecenciesSuburbanite

sealed class BaseTask<out R> {
    data class Failure(val exception: Exception, val message: String = "", val error: String = "") :
        BaseTask<Nothing>()
}
