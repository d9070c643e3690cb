/*
 * An activity implementing NetClient. onCreate seeds offset with a truncated random sine and, if
 * the seed is not positive, computeOffset adds eight objects' results in order, each built with
 * this activity.
 */
package ixlaLia

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class ClientActivity : AppCompatActivity(), NetClient {
    override fun getNames(): ApiService<String> {
        TODO("Not yet implemented")
    }

    override fun getItem(index: Int): ApiService<Int> {
        TODO("Not yet implemented")
    }

    override fun getByKey(key: String): ApiService<String> {
        TODO("Not yet implemented")
    }

    override fun setIds(ids: List<Int>) {
    }

    override fun getLabels(): ApiService<String> {
        TODO("Not yet implemented")
    }

    override fun getIds(): List<Int> {
        TODO("Not yet implemented")
    }

    var offset: Int = 0

    fun computeOffset() {
        // Some results are converted with toInt and others are added as Ints, which wrap on
        // overflow. MathDemo is read through getResult(). An exception from any constructor stops
        // the remaining additions.
        offset += AlgorithmDemo(this).result.toInt()
        offset += AlgorithmDemos(this).result.toInt()
        offset += AlgorithmDemos2(this).result
        offset += CodingExamples(this).result.toInt()
        offset += DemoRunner(this).result
        offset += MainController(this).result
        offset += MathDemo(this).getResult()
        offset += MathDemo2(this).result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sin of 190 is about 0.998, which toInt still truncates to 0, so the non-positive branch
        // is taken.
        offset = sin((180..350).random().toDouble()).toInt()
        if (offset <= 0) {
            computeOffset()
        }
    }
}
