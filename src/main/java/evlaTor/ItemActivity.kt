/*
 * An activity implementing ItemRepository. On creation it stores a truncated random sine in offset
 * and, if that is not positive, applyOffsets adds six objects' results, each object constructed
 * with this activity.
 */
package evlaTor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class ItemActivity : AppCompatActivity(), ItemRepository {
    /**
     * Public and mutable, so other code can read or reset the running sum between onCreate and
     * another applyOffsets call.
     */
    var offset = 0

    override fun getNames(): DemoBase2<String> {
        TODO("Not yet implemented")
    }

    override fun getItem(index: Int): DemoBase2<Int> {
        TODO("Not yet implemented")
    }

    override fun getByKey(key: String): DemoBase2<String> {
        TODO("Not yet implemented")
    }

    override fun setIds(value: List<Int>) {
    }

    override fun getLabels(): DemoBase2<String> {
        TODO("Not yet implemented")
    }

    override fun getIds(): List<Int> {
        TODO("Not yet implemented")
    }

    fun applyOffsets() {
        // Int results add straight in and wrap on overflow. The others pass through toInt first. A
        // constructor that throws stops the remaining additions.
        offset += AlgorithmDemo2(this).result
        offset += ApiService(this).result.toInt()
        offset += DemoPresenter(this).result.toInt()
        offset += DemoRunner(this).value.toInt()
        offset += MainDemo(this).result
        offset += MathDemo(this).result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, 350 has a sine of about -0.959, which truncates to 0, so applyOffsets runs.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            applyOffsets()
        }
    }
}
