/*
 * Sealed result type whose Error case carries an exception and two strings that default to empty.
 */
package galroBex

sealed class Result<out T> {
    data class Error(val exception: Exception, val message: String = "", val error: String = "") : Result<Nothing>()
}
