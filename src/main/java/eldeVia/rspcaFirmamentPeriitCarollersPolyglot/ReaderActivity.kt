/*
 * An activity implementing Reader. On creation it takes a seed from a random sine and, if the seed
 * is not positive, adds fourteen objects' results to offset in a fixed order. Each object is
 * constructed with this activity.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class ReaderActivity : AppCompatActivity(), Reader {

    override fun getValues(): ItemHolder<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): ItemHolder<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): ItemHolder<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {
    }

    override fun getKeys(): ItemHolder<String> {
        TODO("Not yet implemented")
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    private var offset: Int = 0

    /**
     * Results added without toInt join the Int sum directly and wrap silently on overflow. The
     * others are converted first, which for a Double truncates toward zero. If any constructor
     * throws, the later additions never run and offset keeps its partial sum.
     */
    fun applyOffsets() {
        offset += AlgorithmDemo(this).lastResult.toInt()
        offset += AlgorithmDemo3(this).result.toInt()
        offset += AlgorithmDemo4(this).result.toInt()
        offset += AlgorithmDemo5(this).result
        offset += AlgorithmDemo6(this).result.toInt()
        offset += AlgorithmDemos2(this).result
        offset += AlgorithmDemos3(this).result
        offset += AlgorithmShowcase(this).result.toInt()
        offset += AlgorithmShowcase2(this).result.toInt()
        offset += Apis(this).result.toInt()
        offset += CalculationDemo(this).result.toInt()
        offset += DemoRunner(this).result
        offset += ExerciseRunner(this).result.toInt()
        offset += MathDemoActivity(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate must come first, as Activity requires. The seed is sin of a whole number
        // from 180 to 350, truncated by toInt. Even 300, whose sine is about -0.9998, truncates to
        // 0, so the branch runs.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            applyOffsets()
        }
    }
}
