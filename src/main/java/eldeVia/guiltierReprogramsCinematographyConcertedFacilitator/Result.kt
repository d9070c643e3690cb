package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

/**
 * Error is the only subclass here, so every Result is an Error.
 */
sealed class Result<out T> {

    /**
     * Because Result<out T> is covariant, this Result<Nothing> fits any Result<T>.
     */
    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ) : Result<Nothing>()
}
