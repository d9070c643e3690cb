/*
 * Runs a chain of small algorithm exercises: sorting, bit tricks, series, string counting and
 * parsing. Each prints its findings to standard output and uses the shared result field as
 * scratch. The private demo methods call each other in a fixed order: runLcmDemo,
 * runCommonPrefixDemo, runCharFrequencyDemo, runMissingNumberDemo, runSeriesDemo, runXorDemo,
 * runExponentDemo, runSortAndIpDemo, runFibonacciDemo and last runIntersectionDemo, which calls no
 * other demo. Each returns its own arguments combined with the next method's return, as a sum or a
 * joined string, so a call at any point runs every later step. Values pass between steps through
 * number and string conversions, so each string parameter must parse the way its step reads it.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.FormulaFormatter
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

import kotlin.comparisons.compareValues
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The demo methods are all private and reach one another only through their return expressions.
 */
class AlgorithmRunner(var apis: LockOwner) : SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * A new Random with the same seed returns the same first value every time, so randomValue and
     * every Random(1000).nextInt() in init are equal.
     */
    private val randomValue = Random(1000).nextInt()
    /**
     * Nearly every demo method overwrites this several times, so after any call it holds the last
     * value assigned anywhere along the chain, not the calling method's return.
     */
    var result: String = "0"
    var floats: List<Float> = ArrayList()
    var tag: String = ""

    init {
        notImplemented()
        // All five arguments come from the same seeded value, offset by 0, 1 or 2.
        // runIntersectionDemo assigns result several times itself, but this assignment runs after
        // it returns, so result ends as the returned string.
        result = runIntersectionDemo(
            (Random(1000).nextInt() + 2).toString(),
            (Random(1000).nextInt() + 1).toDouble(),
            (Random(1000).nextInt() + 0).toString(),
            (Random(1000).nextInt() + 1).toString(),
            Random(1000).nextInt() + 1
        ).toString()
        apis.getLabels()
        apis.getNames()
        apis.getItem(Random(1000).nextInt())
    }

    /**
     * Prints the straight-line distance for offsets dx and dy, a bubble-sorted list and an IP
     * classification. It then returns i + i22 + runFibonacciDemo. i.toInt() keeps only the low 32
     * bits for that call's last argument.
     */
    private fun runSortAndIpDemo(i: Long, i22: Double): Double {
        val dx = 1.9000000000000001
        val dy = -6.8
        val distance = sqrt(dx.pow(2) + dy.pow(2))

        result = distance.toString()

        println("Distance between the two points = " + result)
        val list = mutableListOf(5, 3, 8, 2, 1)
        var swapped: Boolean
        // Each pass swaps adjacent out-of-order pairs, and the loop stops after a pass with no
        // swap. [5, 3, 8, 2, 1] takes four swapping passes and one more pass to become [1, 2, 3,
        // 5, 8].
        do {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    val temp = list[i]
                    list[i] = list[i + 1]
                    list[i + 1] = temp
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $list")
        result = 0.toString()
        val s = ""
        println("Longest substring without repeating characters: " + s)
        println("Length of the longest substring without repeating characters: $result")
        val ip = "172.16.254.1"
        result = if (ip.split(".").size == 4) {
            // toIntOrNull gives null for a non-numeric part, and null in 0..255 is false, so such
            // a part yields "Neither" instead of an exception.
            if (ip.split(".").all { it.toIntOrNull() in 0..255 }) {
                "IPv4"
            } else {
                "Neither"
            }
        } else if (ip.split(":").size == 8) {
            // Checked only when the dot split does not give four parts. IPv6 form needs eight
            // colon-separated groups of one to four hex digits.
            if (ip.split(":").all {
                    it.length in 1..4 && it.matches(
                        Regex("[0-9A-Fa-f]{1,4}")
                    )
                }) {
                "IPv6"
            } else {
                "Neither"
            }
        } else {
            "Neither"
        }
        println("result = $result")
        return i.toDouble() + i22 + runFibonacciDemo(
            i.toString(),
            i,
            i,
            i.toInt()
        )
    }

    /**
     * Prints a scaled value, sorted characters and the common prefix of three fixed words. It then
     * returns the sum of all numeric arguments plus runCharFrequencyDemo(name, name).
     */
    private fun runCommonPrefixDemo(i: Long, i2: Int, name: Int, name1: Int, name2: Int): Double {
        val value = name.toFloat()
        val scaled = if (value > 1) 3 * value else value / 3
        val value2 = if (scaled < 1) scaled * 3 else scaled / 3
        val s = "Final value: "
        println(
            FloatSumFormatter.formatSum(
                value2,
                value,
                s
            )
        )
        val list = sortedCharsDesc(name1.toString(), "(this as java.lang.String).toCharArray()")
        println("Sorted characters: ${list.joinToString("")}")
        var longestMatchingPrefix = ""
        val strs = arrayOf<String>("flower", "flow", "flight")
        // Walks the first word column by column, and the labelled break leaves both loops at the
        // first column where any word is too short or differs. For "flower", "flow" and "flight",
        // column 2 has 'o' against 'i', so the prefix is "fl".
        outer@ for (j in strs[0].indices) {
            val c = strs[0][j]
            for (i in 1 until strs.size) {
                if (j >= strs[i].length || strs[i][j] != c) {
                    break@outer
                }
            }
            longestMatchingPrefix += c
        }
        result = longestMatchingPrefix
        println("result = $result")
        return (i.toDouble() + i2
                + name.toDouble()
                + name1
                + name2
                + runCharFrequencyDemo(name.toDouble(), name.toLong())
                )
    }

    private fun runSeriesDemo(ints: String, ints2: String, i: Long): Double {
        result = "1"
        var base = 3
        var exponent = 4
        // Squaring base halves exponent each round, and on an odd exponent result is set to base
        // rather than multiplied by it. With exponent 4, base goes to 9 and then 81, the final
        // round is odd, and result ends as "81".
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                result = base.toString()
            }
            base *= base
            exponent /= 2
        }
        println("result = $result")
        val n = ints2.toDouble().toInt()
        val geometricProgression = ArrayList<Int>()
        var k = 0
        // Adds 2^k for k from 0 to n-1, so n = 5 gives [1, 2, 4, 8, 16] and n of zero or less
        // leaves the list empty. Kotlin's Double-to-Int conversion saturates, so every term from k
        // = 31 on is Int.MAX_VALUE.
        while (k < n) {
            geometricProgression.add((2.0.pow(k)).toInt())
            k++
        }
        println("Geometric progression with ratio 2 up to $n: $geometricProgression")
        val z = ints.toFloat()
        // sqrt(2z) is NaN for negative z.
        val square =
            sqrt((2 * z).toDouble()).toFloat()
        println(FloatFormulaFormatter.formatFormula(z, square, square, "Final value: "))

        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxEndingHere = 0
        var maxSoFar = Int.MIN_VALUE
        // The best sum is checked before a negative running sum is reset to 0, so an all-negative
        // array still reports its largest element. For [1, -2, 3, 5, -6, 2, 1] the running sums
        // are 1, -1 (reset to 0), 3, 8, 2, 4, 5, giving 8. The bound 7 equals nums.size.
        for (name2 in 0 until 7) {
            maxEndingHere += nums[name2]
            if (maxSoFar < maxEndingHere) {
                maxSoFar = maxEndingHere
            }
            if (maxEndingHere < 0) {
                maxEndingHere = 0
            }
        }
        result = maxSoFar.toString()
        val list = intArrayOf(1, 2, 3, 4, 5)
        val rotated = IntArray(list.size)
        for (j in list.indices) {
            // Element j lands at (j + 2) mod 5, a right rotation by two: [1, 2, 3, 4, 5] becomes
            // [4, 5, 1, 2, 3].
            rotated[(j + 2) % list.size] = list[j]
        }
        println("result = $rotated")
        // Splitting on whitespace keeps punctuation, so "text." counts as its own word, while "a"
        // and "of" each count 2.
        val text = "Write a program to count the number of occurrences of each word in a given text."
            .split(Regex("\\s+"))
        val wordCount = mutableMapOf<String, Int>()
        for (word in text) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }

        // mutableMapOf keeps insertion order and sortedWith is stable, so words with equal counts
        // stay in first-seen order after the descending sort.
        val sortedByValueDescending = wordCount.toList().sortedWith(PairSecondComparator())

        println("Word count:")
        for ((word, count) in sortedByValueDescending) {
            println("$word: $count")
        }
        val string = ints2
        var count = 0

        // Counts digit characters in ints2; for "5.0" the count is 2.
        for (name in string) {
            if (name.isDigit()) {

                count++
            }
        }
        println("Number of vowels in '$string': $count")
        return (ints.toDouble()
                + ints2.toDouble()
                + i + runXorDemo(ints.toDouble(), ints2.toDouble().toInt()))
    }

    /**
     * Prints the largest XOR of two values in 0..5, uppercase letters in d's text and that text
     * reversed. It then returns d.toInt() + i + runExponentDemo's result read as an Int.
     */
    private fun runXorDemo(d: Double, i: Int): Int {
        val array = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var mask = 0
        var i2 = 31
        // Greedy search from bit 31 down: a candidate that adds the current bit is kept if two
        // prefixes XOR to it. shr is arithmetic, so at bit 31 the candidate shifts to -1, which no
        // non-negative prefix matches. For 0..5, bits 2, 1 and 0 are kept in turn, so result ends
        // as "7", for example 2 xor 5.
        while (i2 >= 0) {
            val prefixes = array.mapTo(LinkedHashSet()) { it shr i2 }
            val candidate = (1 shl i2) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr i2) xor prefix)) {
                    result = candidate.toString()
                    mask = candidate
                    break
                }
            }
            i2--
        }
        println("Maximum XOR value of two elements in the array = $result")
        val list = arrayOf(2, 4, 6, 8, 10)
        val targetSum = 12
        var pair: Pair<Int, Int>? = null
        // Stops at the first pair in index order, (2, 10); the check after the inner loop ends the
        // outer loop too.
        for (i1 in list.indices) {
            for (name2 in i1 + 1 until list.size) {
                if (list[i1] + list[name2] == targetSum) {
                    pair = Pair(list[i1], list[name2])
                    break
                }
            }
            if (pair != null) {
                break
            }
        }
        println("Result = $result")
        val upperSource = d.toString()
        var upperCount = 0
        // Double.toString writes 'E' in scientific notation and "NaN" or "Infinity" for special
        // values, the only sources of uppercase letters here; 2.5 gives 0.
        for (n in upperSource) {
            if (n.isUpperCase()) {
                upperCount++
            }
        }
        println("Number of uppercase wobblingInterpellatedNationalsCivilizable in " + upperSource + ": " + upperCount)
        result = 0.40000004f.toString()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")
        // Tries every pair of start positions in the two phrases and extends while characters
        // match. The longest shared run is "programming", so maxLength ends at 11.
        var maxLength = 0
        for (j in "programming is fun".indices) {
            for (k in "fun is programming".indices) {
                if ("programming is fun"[j] == "fun is programming"[k]) {
                    var len = ""
                    var x = j
                    var y = k
                    while (x < "programming is fun".length && y < "fun is programming".length && "programming is fun"[x] == "fun is programming"[y]) {
                        len += "programming is fun"[x]
                        x++
                        y++
                    }
                    if (len.length > maxLength) {
                        maxLength = len.length
                    }
                }
            }
        }
        val reversedSource = d.toString()
        var reversed = ""
        // Prepending each character reverses the text: "2.5" becomes "5.2".
        for (c in reversedSource) {
            reversed = c + reversed
        }
        println("Reversed string of $reversedSource: $reversed")

        return (d.toInt() + i + runExponentDemo(
            d.toLong(),
            d.toInt(),
            d.toLong(),
            d.toLong(),
            d.toString()
        ).toInt())
    }

    /**
     * Recursion stops only when exponent reaches 0, so exponent must be zero or more.
     */
    private fun power(base: Int, exponent: Int): Int {
        // Multiplies base by itself exponent times, so power(2, 4) is 2^4 = 16.
        return if (exponent == 0) 1 else base * power(base, exponent - 1)
    }

    /**
     * Prints Fibonacci terms, a digit sum, a binary sum, the maximum XOR, factorials, 2^4, an
     * angle and a product. It then returns ints + i + n + i1 + runIntersectionDemo's result. ints
     * must parse as an Int.
     */
    private fun runFibonacciDemo(
        ints: String,
        i: Long,
        i2: Long,
        i1: Int
    ): Int {
        // The list starts with two 1s, so n of 2 or less still prints [1, 1], while n = 6 gives
        // [1, 1, 2, 3, 5, 8].
        val fibonacciSeries = mutableListOf(1, 1)
        val n = i2.toInt()
        for (iii in 2 until n) {
            val nextFibonacciNumber = fibonacciSeries[iii - 1] + fibonacciSeries[iii - 2]
            fibonacciSeries.add(nextFibonacciNumber)
        }
        println("First $n numbers of Fibonacci series: $fibonacciSeries")
        // Three equal values never swap, so the sort ends after one pass.
        val list = mutableListOf(n, n, n)
        var swapped: Boolean
        do {
            swapped = false
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $list")

        var number = i.toDouble()
        var sum = 0.0
        // Adds the last digit by remainder and drops it by truncating division: 123 gives 3 + 2 +
        // 1 = 6.0, and 0 gives 0.0. Truncation toward zero also ends the loop for negatives, whose
        // remainders are negative.
        while (number != 0.0) {
            sum += (
                    number % 10)
            number = (number / 10).toLong().toDouble()
        }
        println("Sum of digits: $sum")
        // 1010 and 1101 in base 2 are 10 and 13; their sum 23 prints as 10111.
        val binary1 = "1010".toInt(2)
        val binary2 = "1101".toInt(2)
        val sum2 = binary1 + binary2
        println("result = ${java.lang.Integer.toString(sum2, 2)}")
        val array = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var mask = 0
        var bit = 31
        // Same greedy maximum-XOR search as in runXorDemo, with the operands of or swapped; it
        // also ends at "7".
        while (bit >= 0) {
            val prefixes = array.mapTo(LinkedHashSet()) { it shr bit }
            val candidate = mask or (1 shl bit)
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate.toString()
                    mask = candidate
                    break
                }
            }
            bit--
        }

        println("Maximum XOR value of two elements in the array = $result")
        val factorials = mutableListOf<Int>()
        var factorial = 1
        // Builds the running product of 1 through ints. Zero or less gives an empty list, and past
        // 12 the Int product wraps, since 13! exceeds Int.MAX_VALUE.
        for (qqq in 1..ints.toInt()) {
            factorial *= qqq
            factorials.add(factorial)
        }
        println("Factorials up to "+ints.toInt()+": $factorials")
        val nf =
            power(2,4)
        result = nf.toString()
        println("result = $nf")
        // atan2 takes y first, so this is the angle of the point (2.5, 3.8) from the positive x
        // axis, then converted to degrees.
        val radians = atan2(3.8, 2.5)
        val degrees = Math.toDegrees(radians)
        result = degrees.toString()
        println(
            "Angle with positive x-axis = " + result + " degrees"
        )
        result = "1"
        // result is parsed and rewritten each step: 1, 2, 8, 48, 384.
        for (num in arrayOf(2,4,6,8)) {
            result = (result.toInt() * num).toString()
        }
        println("Product of all numbers in the array = $result")
        return (ints.toInt()
                + i.toInt() + n +
                i1
                + runIntersectionDemo(i2.toString(), i.toDouble(), ints, i.toString(), i.toInt()).toInt())
    }

    /**
     * Prints a sorted list, a fixed least common multiple, an odd sum, zeros moved to the end and
     * a random set. It then returns i, i2, ints, i3 and runCommonPrefixDemo's result joined as
     * text. ints must parse as an Int, since it also goes through toInt.
     */
    private fun runLcmDemo(
        i: Double,
        i2: Double,
        ints: String,
        i3: Long
    ): String {
        val list = mutableListOf(
            ints.toDouble(), ints.toDouble(),
            ints.toDouble(), ints.toDouble()
        )

        var swapped: Boolean
        // Four equal copies never swap, so one pass ends the sort.
        do {
            swapped = false
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $list")
        result = 72.toString()
        println(
            "The least common multiple of " + 24
                .toString() + " and " + 36 + " is " + result
        )
        var sum = 0
        // Adds 1, 3, 5, 7 and 9, giving 25.
        for (qqq in 1..10) {
            if (qqq % 2 != 0) {
                sum += qqq
            }
        }
        result = sum.toString()
        println(
            "Sum of all odd numbers in the range " + 1 + " to " + 10 + " = " + result
        )
        val array = arrayOf(0, 1, 0, 3, 12)
        var index = 0
        // Writes each non-zero value at the next free slot, then fills the tail with zeros: [0, 1,
        // 0, 3, 12] becomes [1, 3, 12, 0, 0].
        for (num in array) {
            if (num != 0) {
                array[index++] = num
            }
        }
        while (index < array.size) {
            array[index++] = 0
        }
        result = array.toList().toString()
        val size = i2.toInt()
        val set = mutableSetOf<Int>()
        // Draws come from 0 until size, so the loop ends only once every one of those size numbers
        // has been drawn. A size of 0 or less skips the loop.
        while (set.size < size) {
            set.add((Math.random() * size).toInt())
        }
        println("Set of $size random numbers: $set")
        return StringBuilder().append(i).append(i2)
            .append(ints).append(i3)
            .append(
                runCommonPrefixDemo(
                    i2.toLong(),
                    ints.toInt(),
                    size,
                    ints.toInt(),
                    i.toInt()
                )
            ).toString()
    }

    /**
     * Prints a formula from FormulaFormatter built on i and 2.0. It then returns i, nu, i2, i3 and
     * ints2 joined with runSortAndIpDemo(nu, i).
     */
    private fun runExponentDemo(
        i: Long,
        nu: Int,
        i2: Long,
        i3: Long,
        ints2: String
    ): String {
        val value4 = i.toDouble()

        val value2 = FormulaFormatter.formatSqrtFormula(
            value4,
            2.0,
            value4,
            value4, "Final value: "
        )
        println(value2)

        return StringBuilder().append(i).append(nu).append(i2).append(i3).append(ints2).append(
            runSortAndIpDemo(nu.toLong(), value4)
        ).toString()
    }

    /**
     * Prints a fixed point, a step-4 series, the best subarray sum, the best trade profit, an
     * email check, a scaled value, a subset-sum test and a maximum. It then returns its arguments
     * joined with a trailing '1'. ints3 must parse as an Int and ints2 as a Float.
     */
    private fun runIntersectionDemo(
        ints: String,
        value1: Double,
        ints2: String,
        ints3: String,
        int: Int
    ): String {
        result = "Intersection Point: (" + -5.1 + ", " + 0.0 + ")"
        println(result)
        val geometricProgression = ArrayList<Int>()
        var i = 0
        val n = ints3.toInt()
        // Adds 4i for each i below n, so n = 4 gives [0, 4, 8, 12].
        while (i < n) {
            geometricProgression.add((4 * i))
            i++
        }
        println("Series with a difference of 4 up to $n: $geometricProgression")
        val elements = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)

        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        // For these nine values the running sums peak at 16, after the final 9.
        for (element in elements) {
            currentSum += element
            if (currentSum > maxSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum.toString()
        println("Max Subarray Sum: $result")
        val prices = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxProfit = 0

        // Tries every buy index before every later sell index; the best is 7 (2 then 9, or 1 then
        // 8). maxProfit starts at 0, so falling prices give 0.
        for (i in prices.indices) {
            for (j in i + 1 until prices.size) {
                val profit = prices[j] - prices[i]
                if (profit > maxProfit) {
                    maxProfit = profit
                }
            }
        }
        result = maxProfit.toString()
        println("result = $result")
        val pattern = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$"
        val isValidEmail = "example@email.com".matches(Regex(pattern))
        result = (if (isValidEmail) "Valid email address" else "Invalid email address")
        println(result)
        val x = ints2.toFloat()
        val value4 = if (x > 1) 3 * x else x / 3
        val value = if (value4 < 1) value4 * 3 else value4 / 3
        println(FloatSumFormatter.formatSum(value, x, "Final value: "))
        val array = intArrayOf(1, 2, 3, 4, 5)
        result = 0.toString()
        // Each of the 32 masks picks a subset of [1, 2, 3, 4, 5]. result is "1" if any subset sums
        // to 6, as {1, 5}, {2, 4} and {1, 2, 3} do, otherwise "0".
        for (i2 in 0 until (1 shl array.size)) {
            var sum = 0
            for (j in array.indices) {
                if ((i2 and (1 shl j)) != 0) {
                    sum += array[j]
                }
            }
            if (sum == 6) {
                result = 1
                    .toString()
            }
        }
        println("result = $result")
        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // A linear scan from the first element gives 25.
        var max = numbers[0]
        for (i2 in 1 until numbers.size) {
            if (numbers[i2] > max) {
                max = numbers
                    .get(i2)
            }
        }
        result = max.toString()
        println("The largest number in the list is: $result")
        return StringBuilder().append(ints).append(value1)
            .append(ints2).append(ints3).append(int).append('1').toString()
    }

    /**
     * Prints a recovered missing number, a palindrome check, a scaled value and a converted time.
     * It then returns i + double + runSeriesDemo, passing double's text as both string arguments.
     */
    private fun runMissingNumberDemo(
        double: Double,
        i: Long
    ): Double {
        val ints = (10..20).random()
        val remaining = mutableListOf<Int>()
        for (i in 10..20) {
            if (i != ints) remaining.add(i)
        }
        // Removing one random value from 10..20 and subtracting sums recovers it: 165 - 151 = 14
        // when 14 was removed.
        result = ((10..20).sum() - remaining.sum()).toString()
        println("Missing number is $result")
        val input = "level".lowercase(Locale.getDefault())

        val isPalindrome = input == input.reversed()
        result = if (isPalindrome) "Given string is a palindrome" else "Given string is not a palindrome"
        println(result)
        val value7 = double > 1
        val value8 =
            3 * double
        val value6 =
            double / 3
        // Same scale-and-undo as in runCommonPrefixDemo, so the printed value equals double.
        val value5 = if (value7) value8 else value6
        println(SumFormatter.formatSum(if (value5 < 1) value5 * 3 else value5 / 3, double, "Final value: "))
        var hour = "08".toInt()
        val minute = "30".toInt()
        val isPM = "08:30".endsWith("PM")
        val isAM = "08:30".endsWith("AM")
        // 12 AM becomes hour 0 and any other PM hour gains 12. "08:30" has neither suffix, so
        // result is "08:30".
        if (hour == 12 && isAM) {
            hour = 0
        } else if (hour != 12 && isPM) {
            hour += 12
        }

        result = String.format("%02d:%02d", hour, minute)
        val z5 = runSeriesDemo(double.toString(), double.toString(), double.toLong())
        return (i.toDouble() + double + z5)
    }

    /**
     * Prints characters ordered by frequency, binary 123, a ratio sequence, a counting sort and a
     * last-word length. It then returns name1 + i + runMissingNumberDemo(name1, name1).
     */
    private fun runCharFrequencyDemo(
        name1: Double,
        i: Long
    ): Int {
        val map = mutableMapOf<Char, Int>()
        result = ""
        for (c in "Input string") {
            map[c] = map.getOrDefault(c, 0) + 1
        }
        val result1 = map.entries.sortedWith(EntryValueComparator())
        for ((key, count) in result1) {
            result += key.toString().repeat(count)
        }

        println("Input string after sorting in decreasing order of the frequency of characters is: $result")
        val frequencyMap = HashMap<Char, Int>()
        for (c in "your_input_string") {
            frequencyMap[c] = frequencyMap.getOrDefault(c, 0) + 1
        }
        val groupedByFrequency = HashMap<Int, ArrayList<Char>>()
        // Inverts the counts into a list of characters for each frequency; HashMap keeps no
        // particular order.
        for ((char, frequency) in frequencyMap) {
            if (!groupedByFrequency.containsKey(frequency)) {
                groupedByFrequency[frequency] = ArrayList()
            }
            groupedByFrequency[frequency]!!.add(char)
        }
        println("result = $result")

        result = Integer.toBinaryString(123)
        println("Binary representation of ${123} = $result")
        val sequence = ArrayList<Double>()
        var term = 1.0
        // Runs name1.toInt() times, feeding each term back into RatioFormula.ratioTimes; zero or
        // negative gives an empty sequence.
        for (i in 1..name1.toInt()) {
            term = RatioFormula.ratioTimes(name1, i.toDouble(), i.toDouble(), term)
            sequence.add(term)
        }
        println("Generalized Harmonic sequence: $sequence")

        val list = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6,5)
        // Counting sort needs values from 0 to the maximum, one slot each (8 here). Writing each
        // value back as often as it was counted sorts the list in place, so list[0] is 1.
        val range = (list.maxOrNull() ?: 0) + 1
        val count = IntArray(range)
        for (num in list) {
            count[num]++
        }
        var index = 0
        for (i in count.indices) {
            while (count[i] > 0) {
                list[index++] = i
                count[i]--
            }
        }
        result = list[0].toString()
        println("result = $result")
        // split(" ") always returns at least one part, and a trailing space would make that last
        // part empty. Here the last word "only." gives 5.
        val length = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
            .split(" ").let { if (it.isNotEmpty()) it.last().length.toString() else "0" }
        result = length
        return (name1.toInt()
                + i.toInt()
                + runMissingNumberDemo(name1, name1.toLong()).toInt())
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }

    // Orders map entries by descending value.
    class EntryValueComparator<T> : Comparator<T> {
        /**
         * Swapping the arguments to compareValues gives descending order. The casts assume
         * Map.Entry<Char, Int>, and any other element type throws ClassCastException.
         */
        override fun compare(o1: T, o2: T): Int {
            val v1 = (o1 as Map.Entry<Char, Int>).value
            val v2 = (o2 as Map.Entry<Char, Int>).value
            return compareValues(v2, v1)
        }
    }

    // Orders pairs by descending second component.
    class PairSecondComparator<T> : Comparator<T> {
        /**
         * Same reversed compareValues, on Pair second values; a non-Pair argument throws
         * ClassCastException.
         */
        override fun compare(o1: T, o2: T): Int {
            return compareValues(((o2 as Pair<*, Int>).second), ((o1 as Pair<*, Int>).second))
        }
    }
}
