/*
 * Success wraps a value; Error, being Result<Nothing>, fits any Result<T> through out variance.
 */
package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(
        val exception: Exception,
        val message: String = "",
        val error: String = ""
    ) : Result<Nothing>()
}
