/*
 * Holds a SocketHandler and a mutable integer result on top of DemoBase.
 */
package ixlaLia.libertariansSpoutedLoudspeakerAdeem

class AlgorithmDemo(var apis: SocketHandler) : DemoBase() {
    var result: Int = 0

    init {
        notImplemented()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
