package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

sealed class StringBuilderAppender<out R> {
    data class Failure(val exception: Exception, val message: String = "", val error: String = "") :
        StringBuilderAppender<Nothing>()
}
