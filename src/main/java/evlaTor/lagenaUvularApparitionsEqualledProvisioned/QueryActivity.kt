/*
 * An activity implementing QueryHandle. Its onCreate seeds offset from a truncated random sine
 * and, when the seed is not positive, adds four objects' results, each object built from this
 * activity.
 */
package evlaTor.lagenaUvularApparitionsEqualledProvisioned

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class QueryActivity : AppCompatActivity(), QueryHandle {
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
        // The additions are evaluated in order. Values converted with toInt are truncated toward
        // zero when they are Doubles. A throw from any constructor skips the rest.
        offset += DemoApis(this).result.toInt()
        offset += DemoRunner(this).result
        offset += DemoRunner2(this).result.toInt()
        offset += ExerciseRunner(this).result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, 181 has a sine of about -0.937, which toInt turns into 0, so the condition
        // holds.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            applyOffsets()
        }
    }
}
