/*
 * An Activity implementing Store whose working state is one integer offset: onCreate seeds it from
 * a random value and, when that seed is not positive, applyOffsets folds in three helper results.
 */
package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class OffsetActivity : AppCompatActivity(), Store {

    override fun getName(): Holder<String> {
        TODO("Not yet implemented")
    }

    override fun getItem(index: Int): Holder<Int> {
        TODO("Not yet implemented")
    }

    override fun findByKey(key: String): Holder<String> {
        TODO("Not yet implemented")
    }

    override fun setValues(value: List<Int>) {
    }

    override fun getLabel(): Holder<String> {
        TODO("Not yet implemented")
    }

    /**
     * Read and written only through setOffset, getOffset, applyOffsets and onCreate.
     */
    private var offset: Int = 0

    fun setOffset(offset: Int) {
        this.offset = offset;
    }

    override fun getValues(): List<Int> {
        TODO("Not yet implemented")
    }

    fun getOffset(): Int {
        return this.offset;
    }

    /**
     * Adds the results of MathExercises, MathDemo and AlgorithmDemo in turn to the current offset,
     * so calling it again keeps accumulating.
     */
    fun applyOffsets() {
        this.offset += MathExercises(this).result;
        this.offset += MathDemo(this).result;
        this.offset += AlgorithmDemo(this).result.toInt();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // toInt truncates toward zero: for example, sin(200.0) ≈ -0.873 becomes 0, which passes
        // the check below.
        this.offset = sin((180..350).random().toDouble()).toInt();

        if (this.offset <= 0) {
            this.applyOffsets()
        }
    }
}
