/*
 * Activity that keeps an integer total with a getter and setter. onCreate seeds the total from a
 * truncated sine of a random number. If that seed is zero or negative, calculateTotal adds the
 * results of four helper objects built with this activity, one after another.
 */
package ixlaLia.nagsTailClockEqually

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.sin

class TotalActivity : AppCompatActivity(), SessionManager {
    private var total = 0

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

    fun setTotal(total: Int) {
        this.total = total
    }

    override fun getIds(): List<Int> {
        return TODO("Not yet implemented")
    }

    fun getTotal() = total

    fun calculateTotal() {
        // Each result is converted with toInt where needed and summed into total in this order.
        NumericDemos(this).apply {
            total += result.toInt()
        }
        MathDemo(this).apply {
            total += result.toInt()
        }
        StringDemos(this).apply {
            total += result
        }
        DemoRunner(this).apply {
            total += result.toInt()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sin gives a value in [-1, 1], and toInt truncates toward zero, e.g. sin(300.0) ≈ -0.9998
        // becomes 0.
        total = sin((180..350).random().toDouble()).toInt()
        if (total <= 0) calculateTotal()
    }

}
