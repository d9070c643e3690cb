package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

class MathExercises(var apis: CallbackSource) : SafeApiCall() {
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
