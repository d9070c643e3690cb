/*
 * Activity implementing LockOwner that, in onCreate, seeds an integer offset from a sine value.
 * When the seed is not positive, applyOffsets adds the results of fourteen helper objects to that
 * offset, one after another. Each helper is constructed with this activity, and non-Int results
 * are converted with toInt before being added.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class BullwhipsUselesslyUnappealableBefallen : AppCompatActivity(), LockOwner {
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

    /**
     * Each addition is plain Int arithmetic, so a sum that passes Int.MAX_VALUE wraps around
     * silently instead of failing.
     */
    fun applyOffsets() {
        offset += AlgorithmDemos(this).result.toInt()
        offset += MathPuzzlesRunner(this).result
        offset += AlgorithmDemo4(this).result.toInt()
        offset += ApiSequenceRunner(this).result
        offset += AlgorithmDemo2(this).getResult()
        offset += AlgorithmDemo5(this).result.toInt()
        offset += AlgorithmRunner(this).result.toInt()
        offset += MathExercises(this).result.toInt()
        offset += AlgorithmShowcase3(this).result
        offset += AlgorithmShowcase(this).result.toInt()
        offset += AlgorithmDemo(this).result
        offset += AlgorithmDemo3(this).result
        offset += MathDemos(this).result
        offset += AlgorithmShowcase2(this).result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sine of an integer in 180..350 lies in [-1, 1], and toInt truncates toward zero, so
        // a value such as 0.5 becomes 0.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) applyOffsets()
    }
}
