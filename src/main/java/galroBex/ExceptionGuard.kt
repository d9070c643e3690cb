/*
 * Declares one method taking an exception, a message and an error string, each paired with a name.
 */
package galroBex

object ExceptionGuard {
    fun checkNotNulls(
        exception: Exception,
        exceptionName: String,
        message: String,
        messageName: String,
        error: String,
        errorName: String,
    ) {
    }
}
