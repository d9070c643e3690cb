/*
 * An activity that also serves as an ItemSource. On creation it seeds counter from the sine of a
 * random number. When that is not positive, it adds the results of four algorithm objects, each
 * built around this activity.
 */
package eldeVia

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class LiverwortsTuvaluDrinkApostrophizing : AppCompatActivity(), ItemSource {
    override fun getValues(): ApiResult<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): ApiResult<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): ApiResult<String> {
        TODO("Not yet implemented")
    }

    override fun getKeys(): ApiResult<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    var counter: Int = 0

    /**
     * Results that are not already Int are converted by toInt before they are added, and the
     * four sums are added in the order shown.
     */
    fun computeCounter() {
        counter += AlgorithmDemo3(this).result
        counter += AlgorithmDemo2(this).result
        counter += AlgorithmDemo(this).result.toInt()
        counter += AlgorithmShowcase(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sine of a random 180..350 radians lies in -1..1, and toInt truncates toward zero.
        // For example, 200 gives about -0.873, which becomes 0.
        counter = sin((180..350).random().toDouble()).toInt()
        if (counter <= 0) {
            computeCounter()
        }
    }
}
