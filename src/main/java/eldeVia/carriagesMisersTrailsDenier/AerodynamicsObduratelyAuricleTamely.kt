/*
 * An activity that also acts as an ObservableSource of NetworkResult values. When onCreate runs,
 * it seeds counter from a random sine and, when that is not positive, adds the counter of one
 * AlgorithmDemo built on this activity.
 */
package eldeVia.carriagesMisersTrailsDenier

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class AerodynamicsObduratelyAuricleTamely : AppCompatActivity(), ObservableSource {
    override fun getValues(): NetworkResult<String> {
        TODO("Not yet implemented")
    }

    override fun getValueAt(index: Int): NetworkResult<Int> {
        TODO("Not yet implemented")
    }

    override fun findValue(value: String): NetworkResult<String> {
        TODO("Not yet implemented")
    }

    override fun getKeys(): NetworkResult<String> {
        TODO("Not yet implemented")
    }

    override fun setIndices(value: List<Int>) {
    }

    override fun getIndices(): List<Int> {
        TODO("Not yet implemented")
    }

    var counter: Int = 0

    /**
     * This adds one result.
     */
    fun computeCounter() {
        counter += AlgorithmDemo(this).counter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toInt truncates toward zero, so any sine strictly between -1 and 1 yields 0 and
        // computeCounter runs.
        counter = sin((180..350).random().toDouble()).toInt()
        if (counter <= 0) {
            computeCounter()
        }
    }
}
