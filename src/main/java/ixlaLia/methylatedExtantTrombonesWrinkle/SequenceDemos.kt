package ixlaLia.methylatedExtantTrombonesWrinkle

/**
 * result is declared above init, so it is already 0 when notImplemented runs.
 */
class SequenceDemos(var apis: RetryPolicy) : SafeApiCall() {
    var result: Int = 0

    init {
        notImplemented()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
