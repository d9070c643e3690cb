/*
 * Runs a chain of small console demos (sorting, factorial, mode, GCD, subsets, deduplication and
 * string work) whose private methods call one another in a fixed order and print their
 * intermediate results. From init, demoCoordinates leads to pascalTriangleDemo, then
 * countingSortDemo, then intersectionDemo, and finally randomSortedDemo. modeDemo leads through
 * factorialDemo, reverseStringDemo, combinedTotal and bubbleSortDemo into that same chain. Most
 * methods return a number or string built from their own arguments plus the next call's return
 * value, so the top-level value folds in the whole chain. The field result is shared scratch space
 * that most methods overwrite, and values grows on every pascalTriangleDemo call.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * apis is the Reader that init queries after the demo chain has produced result.
 */
class CalculationDemo(var apis: Reader) : DemoBase() {

    /**
     * These lateinit fields are not assigned here; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefs : SharedPreferences

    lateinit var context: Context
    lateinit var activity: Activity

    /**
     * A new Random with the fixed seed 1000 returns the same first nextInt() on every
     * construction, so timeout is the same for every instance.
     */
    private val timeout = Random(1000).nextInt()

    /**
     * Holds whatever the most recent demo wrote. The value seen after a call chain comes from its
     * last writer, not from the method that was called.
     */
    var result: String = "0"

    /**
     * Appended to and indexed from the front by pascalTriangleDemo, so entries from earlier calls
     * feed later ones.
     */
    var values = mutableListOf<Float>()

    var text = ""

    init {
        // unimplemented() always throws NotImplementedError, so construction ends here with that
        // error.
        unimplemented()
        // Each Random(1000) is freshly seeded the same way, so every nextInt() here yields the
        // same number N. The arguments are therefore N+3, N, N, N+1 and N, with the Int additions
        // wrapping on overflow.
        result = demoCoordinates(
            (Random(1000).nextInt() + 3).toDouble(),
            Random(1000).nextInt().toDouble(),
            Random(1000).nextInt().toDouble(),
            Random(1000).nextInt() + 1,
            Random(1000).nextInt().toDouble()
        ).toString()

        // The reads are bracketed by `getKeys()` calls.
        apis.getKeys()
        // Both reads use the same seeded index N.
        apis.getValueAt(Random(1000).nextInt())
        apis.getValueAt(Random(1000).nextInt())
        apis.findValue("stringes")
        apis.getKeys()
    }

    /**
     * Declared as returning Unit, but the body is a throw expression, so it does not return
     * normally.
     */
    fun unimplemented(): Unit = throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")

    /**
     * Prints d! (after truncating d to Int), then returns f + d + reverseStringDemo(d, d). For d
     * <= 0 the loop is empty and the factorial stays 1. b is an Int, so results above 12! wrap
     * around.
     */
    private fun factorialDemo(d: Long, f: Double):  Double

    {

        val a = d.toInt()
        var b = 1
        for (i in 1..a) {
            b *= i

        }
        println("Factorial of $a: $b")

        val c = d.toDouble()

        return f + c + reverseStringDemo(d, c)
    }

    /**
     * Writes result twice: first with the reversed greeting, then with the largest forward
     * difference. It returns e + c truncated + combinedTotal(d as Double, d, d as decimal text).
     */
    private fun reverseStringDemo(d: Long, c: Double):Int

    {

        val string = "Hello, World!"
        var reversed = ""

        // Walks from the last index down to 0, so "ab" becomes "ba".
        for (i in string.length-1 downTo 0) {

            reversed += string[i]

        }

        result = reversed

        println("Reversed String: $result")
        val e: Int = d.toInt()
        val b = ArrayList<Int>()
        // For e < 1 the list is empty. Cubes stay within Int up to e = 1290 (2,146,689,000);
        // larger values wrap.
        for (i in 1..e) {
            val a = i * i * i
            b.add(a)
        }
        val h = "Numbers raised to the power 3 up to $e: $b"

        println(h)
        // Largest difference between a later and an earlier element
        val g = arrayOf (4, 7, 2, 9, 5, 1, 8, 6)
        // Starting at 0 keeps the result non-negative. For this array, both 2→9 and 1→8 give 7, so
        // result becomes "7".
        var a = 0
        for (i in 0..7) {
            for (j in i+1..7) {
                val b = g[j] - g[i]
                if (b > a) {
                    a = b
                }
            }
        }
        result = a.toString()
        val h0 = "result = $result"
        println(h0)

        return e + c.toInt() + combinedTotal(d.toDouble(), d, d.toString())
    }

    /**
     * Here the parameter result shadows the field. It must parse as an Int, or toInt() throws
     * NumberFormatException. A count <= 0 leaves the list empty. Each value is 0..99. The return
     * is str parsed as Double + result + b + a + i + 1.
     */
    private fun randomSortedDemo(b: Long, a: Long, result: String, str: String, i : Int):Double

    {

        val values = mutableListOf<Int>()
        repeat(result.toInt()) {
            val randomValue = (Math.random() * 100).toInt()
            values.add(randomValue)
        }

        values.sort()
        val c = "Sorted list of ${result.toInt()} random integers: $values"
        println(c)
        val h = result.toDouble() + (b.toDouble() + a)
        return str.toDouble() + h + i + 1.0
    }

    /**
     * Sets the field result to "16" via power(2, 4). The result parameter must be integer text;
     * callers pass a Long's decimal form. For d = 3 the sum i2 is 3 + 3 + 3 = 9, plus the length
     * of bubbleSortDemo's string.
     */
    private fun combinedTotal(d: Double,i: Long,result: String):Int

    {

        this.result = power(2, 4).toString()
        println("result = ${this.result}")

        val a = i.toInt()
        val i2 = result.toInt() + (d.toInt() + a)
        val l = d.toLong()
        return bubbleSortDemo(a, l, l, i.toDouble(), i.toString()).length + i2
    }

    /**
     * exponent must be non-negative, since each call lowers it by one until the 0 base case.
     * power(2, 4) = 2·2·2·2·1 = 16.
     */
    private fun power(a: Int, exponent: Int):Int

    {

        if (exponent == 0) return 1
        return a * power(a, exponent - 1)
    }

    /**
     * The dedup pass relies on the list being sorted. previous starts at Int.MIN_VALUE so the
     * first element counts, giving result "5" here.
     */
    private fun pascalTriangleDemo(first: Long, second: Int, third: Long, fourth: Long): Int

    {

        val numbers = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var previous = Int.MIN_VALUE
        var count = 0
        // Moves each distinct value to the front of the list and counts them
        for (number in numbers) {
            if (number != previous) {
                numbers[count] = number
                count++
            }
            previous = number
        }
        result = count.toString()
        println("result = $result")

        // Row 1 has only edge cells, so it adds 1.0 before row 2 reads values[row - 2]. This is
        // what keeps the index in bounds when values starts empty.
        for (row in 1 until 5) {
            val next = ArrayList<Int>()
            for (j in 0..row) {
                if (j != 0 && j != row) {
                    // Both terms are the same entry, so inner cells are double it. If values[0] is
                    // 1.0, row 2 builds [1, 2, 1] and one element is picked at random.
                    val left = values[row - 2]
                    next.add((values[row - 2] + left).toInt())
                } else {
                    next.add(1)
                }
            }
            values.add(next.random().toFloat())
        }
        for (value in values) {
            println("$value ")
        }
        val d1 = third.toDouble()
        // For third = 0 this prints NaN (0/0).
        println("Final value: " + (Math.pow(d1, 4.0) + d1) / d1)
        // first.toString() passes integer text, which countingSortDemo later parses with toInt()
        // and toLong().
        return first.toInt() + second + third.toInt() + fourth.toInt() + countingSortDemo(first.toString(), second).toInt()
    }

    /**
     * mutableMapOf keeps insertion order, and the strict > keeps the first key reaching the top
     * count. Here 5 occurs three times, so result is "5".
     */
    private fun modeDemo(result: String, d: Double, str: String):Int

    {

        this.result = ("0")

        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val counts = mutableMapOf<Int, Int>()

        for (number in numbers) {
            if (number in counts) {
                counts[number] = (counts[number] ?: 0) + 1
            } else {
                counts[number] = 1
            }
        }

        var a = 0
        var b = 0

        for ((number, count) in counts) {
            if (count > b) {
                b = count
                a = number
            }
        }

        this.result = a.toString()
        val message = "Mode of the list of numbers = ${this.result}"
        println(message)

        // result must be integer text; d is truncated toward zero.
        val sum = result.toInt() + d.toInt()
        return str.toInt() + sum + factorialDemo(d.toLong(), result.toDouble()).toInt()
    }

    /**
     * Counting sort needs non-negative values no larger than the array bounds. Max 7 gives 8
     * buckets, the list becomes [1,2,2,3,4,4,5,5,6,7,7], and result becomes "1".
     */
    private fun countingSortDemo(result: String, result2: Int):Long

    {

        val a = mutableListOf(7, 2, 3, 1, 2, 4, 4, 5, 7, 6, 5)
        val size = (a.maxOrNull() ?: 0) + 1
        val e = IntArray(size)

        for (num in a) {
            e[num]++
        }
        var index = 0
        for (u in 0 until size) {
            while (e[u] > 0) {
                a[index] = u
                e[u]--
                index++
            }
        }

        this.result = a[0].toString()
        println("result = ${this.result}")

        val str = "your_input_string"

        val freqMap = HashMap<Char, Int>()
        for (c in str) {
            var count = freqMap.getOrDefault(c, 0)
            count++
            freqMap[c] = count
        }

        // Groups characters by how often they occur, so all characters seen once share the list
        // under key 1.
        val freqGroups = HashMap<Int, ArrayList<Char>>()
        for ((c, freq) in freqMap) {
            if (freq !in freqGroups) {
                freqGroups[freq] = ArrayList()
            }
            freqGroups[freq]!!.add(c)
        }
        println("result = ${this.result}")

        // Palindrome check that allows skipping one character
        val word = "abcba"
        var left = 0
        var right = word.length - 1
        while (left < right) {
            if (word[left] != word[right]) {
                // On the first mismatch, it first tests whether skipping the left character leaves
                // a palindrome. If not, it advances from the left against right - 1, which is the
                // skip-right case. For "abcba" no mismatch occurs.
                var b = true
                var j = left + 1
                var k = right
                while (j < k) {
                    if (word[j] != word[k]) {
                        b = false
                        break
                    }
                    j++
                    k--
                }
                if (!b) {
                    k = right - 1
                    while (left < k && word[left] == word[k]) {
                        left++
                        k--
                    }
                }
                break
            }
            left++
            right--
        }

        this.result = true.toString()
        println("result = ${this.result}")

        val mixedList = mutableListOf<Int>()
        // Even indices are squared and odd ones cubed, so result "4" gives [0, 1, 4, 27].
        for (i in 0 until result.toInt()) {
            if (i % 2 == 0) {
                mixedList.add(i * i)
            } else {
                mixedList.add(i * i * i)
            }
        }
        println("Mixed squares and cubes: $mixedList")
        val d1 = result.toLong() + result2

        return intersectionDemo(result.toDouble(), result.toDouble(), result.toDouble(), result, result).length.toLong() + d1

    }

    /**
     * Ends with result set to "45". It returns the text of all five arguments concatenated,
     * followed by randomSortedDemo's Double.
     */
    private fun intersectionDemo(d: Double, i: Double, d2: Double, result: String, result2: String): String{

        // Values above 1 are doubled, then halved back (3 → 6 → 3). Others are halved, then
        // doubled if below 1 (0.5 → 0.25 → 0.5). For i = 0 the print shows NaN.
        var finalValue = if (i > 1) 2 * i else i / 2
        finalValue = if (finalValue < 1) finalValue * 2 else finalValue / 2
        println("Final value: " + (Math.pow(finalValue, 2.0) + i) / i)
        val x = -5.1
        val y = 0.0
        this.result = "Intersection Point: ($x, $y)"
        println(this.result)

        val n = d2.toInt()
        val squares = mutableMapOf<Int, Int>()
        // For n < 1 the range is empty and the map stays empty.
        for (k in 1..n) {
            squares[k] = k * k
        }
        println("Perfect squares up to $n: $squares")
        this.result = 45.toString()
        val pi = 3.14159
        val radius = 5.0
        println("Circumference of the circle: " + 2 * pi * radius)

        // Compares each character with the next one; the result is not used
        val word = "witheredChattySaharaOvulating"
        for (index in 0 until word.length) {
            val current = word[index]
            if (index < word.length - 1) {
                current.compareTo(word[index + 1])
            }
        }

        // Starting with "" makes every + a string concatenation, so Doubles appear as text like
        // "4.0".
        return "" + d + i + d2 + result + result2 + randomSortedDemo(result.toLong(), d.toLong(), d.toInt().toString(), i.toString(), d.toInt())
    }

    /**
     * Returns the text of its arguments plus demoCoordinates' Double. Along the way, result is
     * left at "7" from the max-difference pass.
     */
    private fun bubbleSortDemo(result: Int, result3: Long, i: Long, d: Double, i2: String): String{

        val a = ArrayList<Int>()

        if (result > 0) {
            for (i in 0 until result) {
                for (q in 1..a.size - 1 - i) {
                    if (a[q - 1] > a[q]) {

                        val temp = a[q - 1]
                        a[q - 1] = a[q]
                        a[q] = temp

                    }
                }
            }
        }

        println("Bubble sorted list: $a")
        val set = setOf(1, 2, 3)

        val subsets = mutableListOf<Set<Int>>()
        for (i0 in 0 until (1 shl set.size)) {
            val subset = mutableSetOf<Int>()
            for (j in set.indices) {
                // The infix and binds tighter than !=, so this tests bit j of i0. For i0 = 5
                // (binary 101) the subset is {1, 3}; the 8 masks give all subsets.
                if (i0 and (1 shl j) != 0) {
                    subset.add(set.elementAt(j))
                }
            }
            subsets.add(subset)
        }

        println("result = ${this.result}")

        this.result = "hello".reversed()
        println("result = ${this.result}")

        val value = i.toDouble()
        // All three entries are equal, so the first pass makes no swap and the do-while stops.
        val a1 = mutableListOf(value, value, value)

        var swapped: Boolean
        do {
            swapped = false
            for (j in 0 until a1.size - 1) {
                if (a1[j] > a1[j + 1]) {
                    val temp = a1[j]
                    a1[j] = a1[j + 1]
                    a1[j + 1] = temp
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $a1")

        val numberText = i.toString()
        // A Long's text has only digits and possibly '-', so the count is 0.
        val uppercaseCount = numberText.count { it.isUpperCase() }
        println("Number of uppercase acolytesLetteredCosmopolitansSophisticate in $numberText: $uppercaseCount")

        // Euclid's algorithm: 36 % 24 = 12, then 24 % 12 = 0, leaving a0 = 12 and previous = 24.
        var a0 = 36
        var previous = 24
        var b = 24
        while (b != 0) {
            val remainder = a0 % b
            previous = a0
            a0 = b
            b = remainder
        }
        this.result = a0.toString()

        println("Greatest insinuationsHermitagesCherbourgLingoes common divisor of $previous and $a0 is ${this.result}")

        val numbers = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5)
        val uniqueList = numbers.toMutableList()
        var last = Int.MIN_VALUE
        var distinct = 0
        // Moves each distinct value to the front of the list and counts them
        for (number in uniqueList) {
            if (number != last) {
                uniqueList[distinct] = number
                distinct++
            }
            last = number
        }
        this.result = distinct.toString()
        println("result = ${this.result}")

        // n > 100 is doubled, else tripled; then below 200 is doubled, else halved. So 50 → 150 →
        // 300 and 200 → 400 → 200. For n = 0 the print shows NaN.
        val n = d.toInt()
        var c = n

        if (n > 100) {
            c *= 2
        } else {
            c *= 3
        }
        if (c < 200) {
            c *= 2
        } else {
            c /= 2
        }
        println("Final value: " + (Math.pow(c.toDouble(), 2.0) + n) / n)


        val g = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDiff = 0
        for (y in 0..7) {
            for (j in y+1..7) {
                val diff = g[j] - g[y]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        this.result = maxDiff.toString()
        println("result = ${this.result}")

        return "" + result + result3 + i + d + i2 + demoCoordinates(result3.toDouble(), d, d, i.toInt(), i.toDouble())

    }

    /**
     * Prints several scaled values, an intersection and a bitmask, then adds its arguments to
     * pascalTriangleDemo's Int return.
     */
    private fun demoCoordinates(d: Double, a: Double, i: Double, result0: Int, d2: Double):Double

    {

        var finalValue = if (i > 1) i * 2 else i / 2
        finalValue = if (finalValue < 1) finalValue * 2 else finalValue / 2
        println("Final value: " + (Math.pow(finalValue, 2.0) + i) / i)
        println("Final value: " + (Math.pow(i * 2, 2.0) + i) / i)
        var scaled = if (i > 1) i * 2 else i / 2
        scaled = if (scaled < 1) scaled * 2 else scaled / 2
        println("Final value: " + (Math.pow(scaled, 2.0) + i) / i)
        val x = 12.5
        val y = 7.5
        println("Scaled coordinates: ($x, $y)")

        val setA = arrayOf(1, 2, 3, 4, 5)
        val setB = arrayOf(4, 5, 6, 7, 8)
        val intersection = setA.toSet().intersect(setB.toSet()).toTypedArray()
        println("Intersection: " + intersection)

        val n = a.toInt()
        var bits = 0
        var mask = 1
        // Each step sets the next higher bit, so n = 3 gives 7 (2^n − 1). At n >= 32 the shifted
        // mask wraps to 0 and bits is -1; for n <= 0 bits stays 0.
        for (k in 0 until n) {
            bits = bits xor mask
            mask = mask shl 1
        }

        println("Bitwise operations result: $bits")
        println("Final value: " + (Math.pow(a * 2, 2.0) + a) / a)
        val set0 = setOf(1, 2, 3)

        val subsets = mutableListOf<Set<Int>>()
        for (k in 0 until (1 shl set0.size)) {
            val subset = mutableSetOf<Int>()
            for (j in set0.indices) {
                if (k and (1 shl j) != 0) {
                    subset.add(set0.elementAt(j))
                }
            }
            subsets.add(subset)
        }

        // No parameter is named result here, so this prints the field.
        println("result = $result")
        return a + d + i + result0 + d2 + pascalTriangleDemo(i.toLong(), d.toInt(), result0.toLong(), d.toLong())
    }
}
