/*
 * Activity implementing IndexedStore whose onCreate sets offset from the sine of a random integer
 * in 180..350. When that value is not positive, applyOffsets adds two computed results onto it.
 */
package galroBex

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class WrestlingMutationalDesistingAccruals : AppCompatActivity(), IndexedStore {
    var offset = 0

    override fun getNames(): Result<String> {
        TODO("Not yet implemented")
    }

    override fun getItem(index: Int): Result<Int> {
        TODO("Not yet implemented")
    }

    override fun findItem(prefix: String): Result<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {

    }

    override fun getLabels(): Result<String> {
        TODO("Not yet implemented")
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    fun applyOffsets() {
        // Each object is built with this activity, and its result is added onto offset in turn.
        offset += AlgorithmDemo(this).result
        offset += AlgorithmDemos(this).result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sin takes radians and lies in -1..1, and toInt truncates toward zero, so any value
        // strictly between those ends becomes 0.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            applyOffsets()
        }
    }
}
