/*
 * An activity implementing ValueSource. Its onCreate seeds offset from a truncated random sine
 * and, when the seed is not positive, adds one MathDemo result.
 */
package galroBex.watchingSteamierGlitchesPressmanPartaking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class ValueActivity : AppCompatActivity(), ValueSource {
    override fun getValues(): DataHolder<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): DataHolder<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): DataHolder<String> {
        TODO("Not yet implemented")
    }

    override fun getKeys(): DataHolder<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(indices: List<Int>) {
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    var offset: Int = 0

    fun computeOffset() {
        // The single object gets this activity as its argument. toInt truncates toward zero when
        // the value is a Double.
        offset += MathDemo(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, 200 gives about -0.873 and then 0, so computeOffset runs.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            computeOffset()
        }
    }
}
