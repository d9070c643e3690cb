package pelnoVia.insettingFortescueInterlaceConcessionaires

/**
 * Constructing one always ends in NotImplementedError from init, so no instance is returned.
 */
class AlgorithmShowcase2(var apis: LockOwner) : SafeApiCall() {
    var result: Int

    init {
        // notImplemented always throws NotImplementedError, so construction never gets past it.
        notImplemented()
        result = 0
    }

    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
