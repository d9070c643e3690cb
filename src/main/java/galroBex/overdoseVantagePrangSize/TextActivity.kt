/*
 * An activity implementing TextSource. onCreate stores a truncated random sine in offset and, if
 * it is not positive, computeOffset adds seven objects' results, each object built with this
 * activity.
 */
package galroBex.overdoseVantagePrangSize

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class TextActivity : AppCompatActivity(), TextSource {
    override fun getValues(): FloatFormatter<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): FloatFormatter<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): FloatFormatter<String> {
        TODO("Not yet implemented")
    }

    override fun getKeys(): FloatFormatter<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(indices: List<Int>) {
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    /**
     * Public, so callers may change the sum, and computeOffset then adds onto whatever value is
     * there.
     */
    var offset: Int = 0

    fun computeOffset() {
        // Conversions with toInt truncate a Double toward zero, for example -0.5 to 0. Direct Int
        // additions wrap on overflow. If a constructor throws, the later lines are skipped.
        offset += AlgorithmsDemo(this).result.toInt()
        offset += DemoActivity(this).result
        offset += DemoRunner(this).result.toInt()
        offset += DemoRunner2(this).result
        offset += MathDemo(this).result.toInt()
        offset += MathPlayground(this).result.toInt()
        offset += StringPrefixBuilder(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, 220 gives a sine of about 0.088, truncated to 0, so computeOffset is
        // called.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            computeOffset()
        }
    }
}
