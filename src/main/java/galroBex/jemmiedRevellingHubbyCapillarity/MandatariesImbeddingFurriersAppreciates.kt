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
     * Each stage receives this activity and its result is added in this order; FinalStage's result
     * is truncated to Int.
     */
    fun computeTotals() {
        angle += AlgorithmDemo(this).result

        angle += SecondStage(this).result

        angle += AlgorithmDemos(this).result

        angle += FinalStage(this).result.toInt()
    }

    override val person: ApiResult<String>
        get() = TODO("Not yet implemented")
    override var values: List<Int>
        get() = TODO("Not yet implemented")
        set(value) {}
    override fun numberOfValues(withdrawalRequest: Int): ApiResult<Int> = TODO("Not yet implemented")
    override val title: ApiResult<String>
        get() = TODO("Not yet implemented")
    override fun item(currency: String): ApiResult<String> = TODO("Not yet implemented")
}
