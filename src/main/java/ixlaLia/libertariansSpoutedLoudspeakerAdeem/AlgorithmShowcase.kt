/*
 * Wraps a SocketHandler in a DemoBase subclass that keeps an integer result.
 */
package ixlaLia.libertariansSpoutedLoudspeakerAdeem

class AlgorithmShowcase(var apis: SocketHandler) : DemoBase() {
    var result: Int = 0

    init {
        notImplemented()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
