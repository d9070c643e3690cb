/*
 * Activity implementing IndexWriter that, in onCreate, seeds an integer offset from a sine value.
 * When that seed is not positive, applyOffsets adds the results of five helper objects to it, each
 * constructed with this activity.
 */
package pelnoVia.coelacanthsDeclamationHaircutsNeighbour

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class PlanetaryGyppedGreaseArrowheads : AppCompatActivity(), IndexWriter {
    var offset = 0


    override fun getNames(): ApiResult<String> {
        TODO("Not yet implemented")
    }

    override fun getItem(index: Int): ApiResult<Int> {
        TODO("Not yet implemented")
    }

    override fun getByKey(key: String): ApiResult<String> {
        TODO("Not yet implemented")
    }

    override fun setIds(value: List<Int>) {
    }

    override fun getLabels(): ApiResult<String> {
        TODO("Not yet implemented")
    }

    override fun getIds(): List<Int> {
        TODO("Not yet implemented")
    }

    fun applyOffsets() {
        offset += AlgorithmDemos(this).result
        offset += TextOffset(this).result.toInt()
        offset += AlgorithmDemo(this).result.toInt()
        offset += AlgorithmDemo2(this).result
        offset += AlgorithmDemos2(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is an integer number of radians in 180..350, so the sine lies in [-1, 1];
        // toInt truncates toward zero, so a value like -0.87 becomes 0.
        offset = sin((180..350).random().toDouble()).toInt()
        // A truncated seed of 0 or -1 satisfies this test, so applyOffsets runs.
        if (offset <= 0) applyOffsets()
    }
}
