/*
 * An activity implementing RequestBuilder. On creation it seeds offset from a truncated random
 * sine and, if the seed is not positive, computeOffset adds nine objects' results, each
 * constructed with this activity.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class RequestActivity : AppCompatActivity(), RequestBuilder {
    override fun getNames(): StringBuilderAppender<String> {
        TODO("Not yet implemented")
    }

    override fun getItem(index: Int): StringBuilderAppender<Int> {
        TODO("Not yet implemented")
    }

    override fun getByKey(key: String): StringBuilderAppender<String> {
        TODO("Not yet implemented")
    }

    override fun setIds(ids: List<Int>) {
    }

    override fun getLabels(): StringBuilderAppender<String> {
        TODO("Not yet implemented")
    }

    override fun getIds(): List<Int> {
        TODO("Not yet implemented")
    }

    var offset: Int = 0

    fun computeOffset() {
        // AlgorithmDemo and MathDemo2 contribute value rather than result, and MathDemoRunner's
        // result is added without conversion. toInt truncates Doubles toward zero. A throwing
        // constructor leaves the later lines unrun, and repeated calls add again.
        offset += AlgorithmDemo(this).value.toInt()
        offset += AlgorithmDemo3(this).result.toInt()
        offset += AlgorithmDemo4(this).result.toInt()
        offset += AlgorithmDemos(this).result.toInt()
        offset += MathDemo(this).result.toInt()
        offset += MathDemo2(this).value.toInt()
        offset += MathDemo3(this).result.toInt()
        offset += MathDemoRunner(this).result
        offset += MathDemos(this).result.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sin of 300 is about -0.9998, which still truncates to 0, so only an exact ±1 would leave
        // offset nonzero.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            computeOffset()
        }
    }
}
