/*
 * An activity implementing StringSource. Its onCreate seeds offset from a truncated random sine
 * and, when the seed is not positive, computeOffset adds ten objects' results, each constructed
 * with this activity.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class StringActivity : AppCompatActivity(), StringSource {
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

    var offset: Int = 0

    fun computeOffset() {
        // Each line creates a new object, so a second call sums again. MathDemos contributes
        // through getCounter() rather than a property. Int additions wrap on overflow, and toInt
        // truncates Doubles toward zero. A throwing constructor ends the sequence.
        offset += AlgorithmDemo(this).result
        offset += AlgorithmDemo2(this).result
        offset += AlgorithmDemo3(this).result.toInt()
        offset += AlgorithmDemos(this).result.toInt()
        offset += AlgorithmSuite(this).result
        offset += AlgorithmsDemo(this).result.toInt()
        offset += MathDemos(this).getCounter()
        offset += MathDemos2(this).result
        offset += NumberPuzzleDemo(this).result.toInt()
        offset += NumericShowcase(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sin of any value from 180 to 350 lies in [-1, 1]. For example, 320 gives about -0.428,
        // truncated to 0.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            computeOffset()
        }
    }
}
