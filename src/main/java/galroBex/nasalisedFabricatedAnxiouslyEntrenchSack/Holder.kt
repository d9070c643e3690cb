/*
 * Carries an outcome either as Success with its data or as Failure with an exception.
 */
package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack

sealed class Holder<out T> {
    data class Success<out T>(val data: T) : Holder<T>()

    /**
     * Failure is a Holder<Nothing>, so covariance lets it stand for any Holder<T>. Its message and
     * error default to empty.
     */
    data class Failure(val exception: Exception, val message: String = "", val error: String = "") :
        Holder<Nothing>()
}
