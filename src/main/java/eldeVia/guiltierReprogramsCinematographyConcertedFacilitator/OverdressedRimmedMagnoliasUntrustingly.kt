/*
 * On creation, the activity seeds a running total from the sine of a random angle and, when that
 * is not positive, builds eight helpers in order, each handed this activity, adding each result to
 * the total.
 */
package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class OverdressedRimmedMagnoliasUntrustingly : AppCompatActivity(), CallbackSource {

    /**
     * Running sum; runSteps adds onto the value onCreate seeded.
     */
    var total = 0

    /**
     * Each value is read right after its helper is built; LeetcodeProblems contributes
     * currentValue rather than result.
     */
    fun runSteps() {
        val k1 = LeetcodeProblems(this)
        total += k1.currentValue.toInt()
        val e1 = AlgorithmsDemo(this)
        total += e1.result.toInt()
        val g1 = AlgorithmDemo(this)
        total += g1.result.toInt()
        val h1 = AlgorithmDemo2(this)
        total += h1.result.toInt()
        val f1 = ExerciseRunner(this)
        total += f1.result.toInt()
        val d1 = MathDemo(this)
        // MathDemo's result is added directly, without toInt, unlike every other step.
        total += d1.result
        val c1 = SixthStep(this)
        total += c1.result.toInt()
        val i1 = MathExercises(this)
        total += i1.result.toInt()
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
