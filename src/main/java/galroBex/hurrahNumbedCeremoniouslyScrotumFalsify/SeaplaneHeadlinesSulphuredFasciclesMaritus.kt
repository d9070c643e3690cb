/*
 * Activity that seeds total on creation and, when the seed is zero or less, adds the results of
 * ten helper objects to it, each built with this activity. It also implements LabelIndexSource.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class SeaplaneHeadlinesSulphuredFasciclesMaritus : AppCompatActivity(), LabelIndexSource {

    /**
     * Running sum, set in onCreate and then increased by runOperations.
     */
    var total = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sin takes radians and toInt truncates toward zero, so any sine strictly between -1 and 1
        // gives 0. For example, sin(200.0) ≈ -0.87 gives 0, the check below passes and
        // runOperations runs.
        total = sin((180..350).random().toDouble()).toInt()
        if (total <= 0) {
            runOperations()
        }
    }

    /**
     * Builds each helper in the listed order and adds its result to total; Int overflow wraps.
     */
    fun runOperations() {
        total += ArithmeticDemo2(this).result.toInt()
        total += DemoHelper(this).result
        total += AlgorithmDemo(this).result
        total += IdProvider(this).result
        total += MathTaskRunner(this).arrField.toInt()
        total += NewtonStepper(this).result.toInt()
        total += LowerCaseFormatter(this).result
        total += WeightProvider(this).text.toInt()
        total += ArithmeticDemo(this).result
        total += MathExercises(this).result

    }

    override fun listLabels(): Result<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {
    }

    override fun listTitles(): Result<String> {
        TODO("Not yet implemented")
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    override fun getItemAt(index: Int): Result<Int> {
        TODO("Not yet implemented")
    }

    override fun findByName(name: String): Result<String> {
        TODO("Not yet implemented")
    }
}
