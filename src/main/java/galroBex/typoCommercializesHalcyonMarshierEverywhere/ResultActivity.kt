/*
 * An activity implementing ResultSource. onCreate seeds offset from a truncated random sine and,
 * if the seed is not positive, adds two objects' results, each built with this activity.
 */
package galroBex.typoCommercializesHalcyonMarshierEverywhere

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class ResultActivity : AppCompatActivity(), ResultSource {
    override fun getValues(): DemoApis<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): DemoApis<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): DemoApis<String> {
        TODO("Not yet implemented")
    }

    override fun getKeys(): DemoApis<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(indices: List<Int>) {
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    var offset: Int = 0

    fun computeOffset() {
        // AlgorithmDemo runs first. If its constructor throws, DemoRunner is never built and
        // offset stays at the seed.
        offset += AlgorithmDemo(this).result.toInt()
        offset += DemoRunner(this).result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, 180 has a sine of about -0.801, which toInt truncates to 0.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            computeOffset()
        }
    }
}
