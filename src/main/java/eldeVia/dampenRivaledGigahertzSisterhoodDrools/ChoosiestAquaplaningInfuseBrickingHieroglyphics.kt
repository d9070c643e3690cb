/*
 * On creation, the activity seeds a running total from the sine of a random angle and, when that
 * is not positive, builds four helpers in order, each handed this activity, adding each result to
 * the total.
 */
package eldeVia.dampenRivaledGigahertzSisterhoodDrools

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class ChoosiestAquaplaningInfuseBrickingHieroglyphics : AppCompatActivity(), EventSource {

    /**
     * Running sum; runSteps adds onto the value onCreate seeded.
     */
    var total = 0

    /**
     * Each result is read right after its helper is constructed and passed through toInt before
     * being added.
     */
    fun runSteps() {
        val f1 = AlgorithmDemo(this)
        total += f1.result.toInt()
        val c1 = MathStringDemo(this)
        total += c1.result.toInt()
        val g1 = BaseTask(this)
        total += g1.lastResult.toInt()
        val h1 = DemoRunner(this)
        total += h1.result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sine of a random angle truncates to 0, so the steps run
        total = sin((180..350).random().toDouble()).toInt()
        if (total <= 0) {
            runSteps()
        }
    }

    override fun getValues(): Result<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): Result<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): Result<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {

    }

    override fun getKeys(): Result<String> {
        TODO("Not yet implemented")
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

}
