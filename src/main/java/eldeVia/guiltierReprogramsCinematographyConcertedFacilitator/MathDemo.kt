package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

class MathDemo(var apis: CallbackSource) : SafeApiCall() {
    var result: Int

    init {
        notYetImplemented()
        result = 0
        apis.keys
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }
}
