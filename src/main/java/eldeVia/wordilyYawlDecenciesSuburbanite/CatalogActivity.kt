/*
 * An activity implementing CatalogSource. Its onCreate seeds offset from a truncated random sine
 * and, when the seed is not positive, adds four objects' results, each object built from this
 * activity.
 */
package eldeVia.wordilyYawlDecenciesSuburbanite

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class CatalogActivity : AppCompatActivity(), CatalogSource {

    override fun getNames(): BaseTask<String> {
        TODO("Not yet implemented")
    }

    override fun getItem(index: Int): BaseTask<Int> {
        TODO("Not yet implemented")
    }

    override fun getByKey(key: String): BaseTask<String> {
        TODO("Not yet implemented")
    }

    override fun setIds(value: List<Int>) {
    }

    override fun getLabels(): BaseTask<String> {
        TODO("Not yet implemented")
    }

    override fun getIds(): List<Int> {
        TODO("Not yet implemented")
    }

    private var offset: Int = 0

    fun applyOffsets() {
        // The order is fixed: AlgorithmDemo's result is converted with toInt, and the next two
        // values are Int additions that wrap on overflow. A throw at any step skips the steps
        // after it.
        offset += AlgorithmDemo(this).result.toInt()
        offset += AlgorithmDemos(this).result
        offset += MathDemos(this).lastResult
        offset += MixedDemo(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sin of 180 to 350 lies in [-1, 1], and toInt cuts toward zero. For example, 250 gives
        // about -0.970, then 0.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            applyOffsets()
        }
    }
}
