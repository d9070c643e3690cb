/*
 * An activity implementing Writer. onCreate sets a truncated random sine as offset, and a
 * non-positive seed triggers applyOffsets, which adds eight objects' results. Each object receives
 * this activity as its argument.
 */
package eldeVia.slawsPhonologicWiltBoxers

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class WriterActivity : AppCompatActivity(), Writer {

    override fun getValues(): DemoApis<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): DemoApis<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): DemoApis<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {
    }

    override fun getKeys(): DemoApis<String> {
        TODO("Not yet implemented")
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    private var offset: Int = 0

    fun applyOffsets() {
        // Each line builds a fresh object, so calling applyOffsets twice adds the results twice.
        // An exception from a constructor leaves the remaining lines unrun.
        offset += AlgorithmDemo1(this).result.toInt()
        offset += AlgorithmDemo2(this).result
        offset += AlgorithmShowcase(this).result.toInt()
        offset += DemoRunner(this).lastResult.toInt()
        offset += MathDemo(this).result.toInt()
        offset += MathDemo2(this).result.toInt()
        offset += MathDemo3(this).result.toInt()
        offset += MathExamples(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, 190 has a sine of about 0.998, and toInt truncates it to 0, which still
        // passes offset <= 0.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            applyOffsets()
        }
    }
}
