package pelnoVia.insettingFortescueInterlaceConcessionaires

/**
 * Every construction throws NotImplementedError from init, so callers never receive an instance.
 */
class AlgorithmDemo4(var apis: LockOwner) : SafeApiCall() {
    var result: Double

    init {
        // notImplemented always throws NotImplementedError, so construction never gets past it.
        notImplemented()
        result = 0.0
    }

    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
