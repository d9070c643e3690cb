/*
 * Holds an Int result. The init block calls notImplemented, which throws NotImplementedError,
 * before apis.getName is reached.
 */
package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack

class MathExercises(var apis: Store) : SafeApiCaller() {
    var result: Int = 0

    init {
        notImplemented()
        apis.getName()
    }

    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }
}
