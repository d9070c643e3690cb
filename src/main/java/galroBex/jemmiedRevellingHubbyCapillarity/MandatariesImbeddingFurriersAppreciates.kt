package galroBex.jemmiedRevellingHubbyCapillarity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.random.Random

/**
 * The Store members below all throw NotImplementedError when called.
 */
class MandatariesImbeddingFurriersAppreciates : AppCompatActivity(), Store {

    var angle = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sine of a random whole number of radians, truncated to an Int
        angle = Math.sin((180..350).random(Random).toDouble()).toInt()

        if (angle <= 0) computeTotals()
    }

    /**
     * Each stage receives this activity and its result is added in this order; AlgorithmRunner's result
     * is truncated to Int.
     */
    fun computeTotals() {
        angle += AlgorithmDemo(this).result

        angle += SecondStage(this).result

        angle += AlgorithmDemos(this).result

        angle += AlgorithmRunner(this).result.toInt()
    }

    override fun getName(): ApiResult<String> =
        TODO("Not yet implemented")
    override fun getValues(): List<Int> =
        TODO("Not yet implemented")
    override fun setValues(value: List<Int>) {}
    override fun getItem(index: Int): ApiResult<Int> = TODO("Not yet implemented")
    override fun getLabel(): ApiResult<String> =
        TODO("Not yet implemented")
    override fun findByKey(key: String): ApiResult<String> = TODO("Not yet implemented")
}
