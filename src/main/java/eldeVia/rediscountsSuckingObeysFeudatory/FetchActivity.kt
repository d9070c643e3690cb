/*
 * An activity implementing Fetcher. Its onCreate seeds offset from a random sine and, when that
 * seed is not positive, adds the results of six objects to it.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class FetchActivity : AppCompatActivity(), Fetcher {

    override fun getValues(): OutcomeHolder<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): OutcomeHolder<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): OutcomeHolder<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {
    }

    override fun getKeys(): OutcomeHolder<String> {
        TODO("Not yet implemented")
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    private var offset: Int = 0

    fun applyOffsets() {
        // Additions run top to bottom, and each object is built with this activity. A constructor
        // that throws ends the sum there. For a Double, toInt truncates toward zero, so 2.9 gives
        // 2 and -2.9 gives -2.
        offset += AlgorithmDemo(this).result.toInt()
        offset += AlgorithmDemo2(this).result.toInt()
        offset += ApiService(this).result.toInt()
        offset += DemoRunner(this).result.toInt()
        offset += MathDemoActivity(this).lastResult.toInt()
        offset += MathDemoActivity2(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sin stays within [-1, 1] and toInt drops the fraction. For example, 200 gives about
        // -0.873 and then 0, so only an exact ±1 could skip applyOffsets.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            applyOffsets()
        }
    }
}
