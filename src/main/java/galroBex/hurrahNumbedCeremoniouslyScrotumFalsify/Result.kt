/*
 * Sealed result type whose Error case holds an exception plus message and error strings, both
 * optional.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

sealed class Result<out T: Any> {
    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ): Result<Nothing>()
}
