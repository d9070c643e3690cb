/*
 * An activity that implements SocketHandler. On creation it seeds total from the sine of a random
 * integer. When that value is not positive, it adds up the results of several demo objects, each
 * built with this activity as its handler.
 */
package ixlaLia.libertariansSpoutedLoudspeakerAdeem

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class ParietalsGenetResuscitationsFoursquareShowrooms : AppCompatActivity(), SocketHandler {
    var total = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sine lies between -1 and 1 and toInt truncates toward zero, so total is 0 unless the
        // sine is exactly ±1; for example, sin(200) ≈ -0.87 gives 0.
        total = sin((180..350).random().toDouble()).toInt()

        if (total <= 0) {
            computeTotal()
        }
    }

    fun computeTotal() {
        val algorithmDemos = AlgorithmDemos(this)
        // Each result is truncated with toInt before it is added to the running total.
        total += algorithmDemos.result.toInt()
        val algorithmsDemo = AlgorithmsDemo(this)
        total += algorithmsDemo.result.toInt()
        val algorithmShowcase = AlgorithmShowcase(this)
        total += algorithmShowcase.result.toInt()
        val mathDemos = MathDemos(this)
        total += mathDemos.result.toInt()
        val exerciseRunner = ExerciseRunner(this)
        total += exerciseRunner.result.toInt()
        val algorithmDemo = AlgorithmDemo(this)
        total += algorithmDemo.result
    }

    override fun getNames(): Result<String> =
        TODO("Not yet implemented")

    override fun getItem(index: Int): Result<Int> {
        TODO("Not yet implemented")
    }

    override fun getByKey(key: String): Result<String> {
        TODO("Not yet implemented")
    }

    override fun getLabels(): Result<String> {
        TODO("Not yet implemented")
    }

    override fun getIds(): List<Int> {
        TODO("Not yet implemented")
    }

    /**
     * This setter discards the list it is given.
     */
    override fun setIds(value: List<Int>) {
    }
}
