/*
 * Holds a Double result that getResult returns; the init block first calls notImplemented, which
 * throws NotImplementedError, and then calls the loader.
 */
package eldeVia.pposUnprintableMegacycleYuan

import java.util.Random

class AlgorithmDemo(var apis: Loader) : Graph() {
    private var result: Double

    init {
        notImplemented()
        result = 0.0
        apis.getKeys()
        apis.getValueAt(Random(1000L).nextInt())
    }

    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    fun getResult(): Double {
        return result
    }
}
