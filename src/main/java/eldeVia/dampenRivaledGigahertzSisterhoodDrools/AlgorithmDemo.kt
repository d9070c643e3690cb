package eldeVia.dampenRivaledGigahertzSisterhoodDrools

class AlgorithmDemo(var apis: EventSource) : SafeApiCall() {
    var result: Double

    init {
        notYetImplemented()
        result = 0.0
        apis.keys
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }
}
