/*
 * Activity that, on creation, seeds a private running total from the sine of a random integer in
 * 180..350. When that seed is zero or negative, it adds the results of a series of helper objects,
 * each built with the activity itself. setTotal and getTotal read and write the total, while
 * accumulateTotal adds to it directly. The class also implements Provider.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin
import kotlin.random.Random

class ThickeningsGovernmentallyHarborsNebularTables : AppCompatActivity(), Provider {

    private var total: Int = 0
    fun setTotal(value: Int) {
        total = value
    }

    fun getTotal(): Int {
        return total
    }

    override fun getValues(): ApiResult<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {

    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    override fun getKeys(): ApiResult<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): ApiResult<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): ApiResult<String> {
        TODO("Not yet implemented")
    }

    /**
     * Adds the results of all demo helpers to the running total.
     */
    fun accumulateTotal() {
        val mathDemo = MathDemo(this)
        // Each helper is built with this activity and its result added in turn; Int addition wraps
        // silently on overflow.
        total += mathDemo.result.toInt()

        val algorithmDemo2 = AlgorithmDemo2(this)
        total += algorithmDemo2.result
        val algorithmDemo = AlgorithmDemo(this)
        total += algorithmDemo.result.toInt()

        val baseTask = BaseTask(this)
        total += baseTask.result.toInt()

        val algorithmDemos = AlgorithmDemos(this)
        total += algorithmDemos.result

        val mathDemoActivity = MathDemoActivity(this)
        total += mathDemoActivity.result
        val algorithmDemos2 = AlgorithmDemos2(this)
        total += algorithmDemos2.result.toInt()

        val algorithmExercises = AlgorithmExercises(this)
        total += algorithmExercises.result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sin takes radians, so a result strictly between -1 and 1 truncates to 0; for example
        // sin(200) ≈ -0.873 gives 0.
        this.setTotal(sin((180..350).random(Random).toDouble()).toInt())
        if (this.getTotal() <= 0) {
            accumulateTotal()
        }
    }

}
