package ixlaLia.nagsTailClockEqually

/**
 * result is initialised to 0.0 before init runs, because Kotlin runs initialisers in declaration
 * order.
 */
class MathDemo(var apis: SessionManager) : SafeApiCall() {
    var result: Double = 0.0

    init {
        notImplemented()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
