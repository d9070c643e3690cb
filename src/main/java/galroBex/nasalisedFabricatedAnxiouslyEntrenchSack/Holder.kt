package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack

/**
 * Holder<Nothing> fits any Holder<T> because T is out, so Failure serves every element type.
 */
sealed class Holder<out T> {
    /**
     * Only exception is required; message and error may be left out when building a Failure.
     */
    data class Failure(val exception: Exception, val message: String = "", val error: String = "") :
        Holder<Nothing>()
}
