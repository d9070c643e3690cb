/*
 * An activity implementing SyncListener. onCreate stores a truncated random sine in offset and,
 * when it is not positive, calculateOffset adds seven objects' results, each built with this
 * activity.
 */
package pelnoVia

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class OffsetActivity : AppCompatActivity(), SyncListener {
    private var offset = 0

    override fun getNames(): Apis<String> {
        return TODO("Not yet implemented")
    }

    override fun getItem(index: Int): Apis<Int> {
        return TODO("Not yet implemented")
    }

    override fun getByKey(key: String): Apis<String> {
        return TODO("Not yet implemented")
    }

    override fun setIds(value: List<Int?>) {
    }

    override fun getLabels(): Apis<String> {
        return TODO("Not yet implemented")
    }

    override fun getIds(): List<Int> {
        return TODO("Not yet implemented")
    }

    fun calculateOffset() {
        // Each apply block reads result from its receiver, and offset means the activity's field
        // unless the receiver has its own. SquareRootAndSequenceDemo contributes through
        // getResult(). Int additions wrap on overflow. A constructor that throws skips every later
        // block, and a second call adds all results again.
        AlgorithmDemos(this).apply {
            offset += result.toInt()
        }
        MathDemo(this).apply {
            offset += result
        }
        MathDemo2(this).apply {
            offset += result.toInt()
        }
        MathDemos(this).apply {
            offset += result.toInt()
        }
        MathExercises(this).apply {
            offset += result
        }
        NumericDemoActivity(this).apply {
            offset += result
        }
        SquareRootAndSequenceDemo(this).apply {
            offset += getResult().toInt()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, 350 gives a sine of about -0.959, which toInt truncates to 0.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) calculateOffset()
    }

}
