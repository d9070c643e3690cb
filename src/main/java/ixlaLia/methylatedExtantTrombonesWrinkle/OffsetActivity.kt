/*
 * Activity that holds an integer offset with a getter and setter. In onCreate it seeds the offset
 * from a truncated sine of a random number. When that seed is not positive, calculateOffset adds
 * in turn the results of four helper objects, each built with this activity.
 */
package ixlaLia.methylatedExtantTrombonesWrinkle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class OffsetActivity : AppCompatActivity(), RetryPolicy {
    private var offset = 0

    override fun getNames(): ApiResult<String> {
        return TODO("Not yet implemented")
    }

    override fun getItem(index: Int): ApiResult<Int> {
        return TODO("Not yet implemented")
    }

    override fun getByKey(key: String): ApiResult<String> {
        return TODO("Not yet implemented")
    }

    override fun setIds(value: List<Int?>) {
    }

    override fun getLabels(): ApiResult<String> {
        return TODO("Not yet implemented")
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun getIds(): List<Int> {
        return TODO("Not yet implemented")
    }

    fun getOffset() = offset

    fun calculateOffset() {
        // Each helper's result is added to the running offset in turn; a non-Int result is
        // converted with toInt first.
        AlgorithmDemos(this).apply {
            offset += result.toInt()
        }
        MathDemos(this).apply {
            offset += result
        }
        SequenceDemos(this).apply {
            offset += result
        }
        BaseTask(this).apply {
            offset += targetResult
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toInt truncates toward zero, e.g. sin(200.0) ≈ -0.87 becomes 0, so the check below then
        // runs calculateOffset.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) calculateOffset()
    }

}
