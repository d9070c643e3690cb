/*
 * Activity that seeds a private running total from the truncated sine of a random integer in
 * 180..350. When the seed is zero or negative, it adds the results of several helper objects
 * constructed with the activity. setTotal and getTotal read and write that total, while
 * accumulateTotal adds to it directly.
 */
package eldeVia.pposUnprintableMegacycleYuan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin
import kotlin.random.Random

class HaredSubsidizeVandalismDiseconomies : AppCompatActivity(), Loader {

    private var total: Int = 0
    fun setTotal(value: Int) {
        total = value
    }

    fun getTotal(): Int {
        return total
    }

    override fun getValues(): ApiOutcome<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {

    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    override fun getKeys(): ApiOutcome<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): ApiOutcome<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): ApiOutcome<String> {
        TODO("Not yet implemented")
    }

    /**
     * Adds the results of all demo helpers to the running total.
     */
    fun accumulateTotal() {
        val mathDemos2 = MathDemos2(this)
        // Helpers are created with this activity in a fixed order, and each result is added as an
        // Int, which wraps on overflow.
        total += mathDemos2.result.toInt()

        val algorithmDemo = AlgorithmDemo(this)
        total += algorithmDemo.getResult().toInt()
        val algorithmShowcase = AlgorithmShowcase(this)
        total += algorithmShowcase.getResult()

        val algorithmDemo2 = AlgorithmDemo2(this)
        total += algorithmDemo2.result.toInt()
        val mathDemos = MathDemos(this)
        total += mathDemos.value.toInt()

        val algorithmDemo3 = AlgorithmDemo3(this)
        total += algorithmDemo3.result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Even sin(300) ≈ -0.9998 truncates to 0, so a seed of 0 passes the check below.
        this.setTotal(sin((180..350).random(Random).toDouble()).toInt())
        if (this.getTotal() <= 0) {
            accumulateTotal()
        }
    }


}
