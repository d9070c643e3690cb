package galroBex.typoCommercializesHalcyonMarshierEverywhere

import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.math.PI
import kotlin.math.absoluteValue
import kotlin.math.cbrt
import kotlin.math.pow
import kotlin.math.sqrt

class DemoRunner(var apis: ResultSource) : DemoBase() {

    /**
     * These are lateinit platform handles, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val randomValue = SeededRandomInt.seededRandomInt(1000)
    var readings: MutableList<Float> = mutableListOf()
    var label = ""
    /**
     * This is a shared scratch value: most methods below assign it and print it, so its value does
     * not survive a call into another method.
     */
    var result: Int

    init {
        notImplemented()

        // A new Random(1000L) gives the same first nextInt on every run; adding 2 can wrap past
        // Int.MAX_VALUE.
        result = describeGeometric(
            (Random(1000L).nextInt() + 2),
            SeededRandomString.seededRandomText(1000, 0),
            SeededRandomOffset.seededRandomPlus(1000, 1),
            SeededRandomOffset.seededRandomPlus(1000, 3).toLong(),
            SeededRandomOffset.seededRandomPlus(1000, 1).toDouble()
        ).toInt()

        apis.getKeys()
        apis.findValue("stringes")

        // Each call builds a new Random with the same seed, so all three calls pass the same
        // index.
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())

    }

    /**
     * Prints several fixed-array results, then returns value plus text and other parsed as Double,
     * plus amount and divisorSum's result. text must also parse as an Int for divisorSum.
     */
    private fun sumScores(value: Double, text: String, other: String, amount: Int): Double {
        val numbers = arrayOf(0, 1, 2, 3, 4, 5, 6)
        // Dropping the single 2 from the seven values leaves 6 elements.
        val filtered = numbers.filter { it != 2 }
        result = filtered.size
        println("result = $result")

        val arr = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        // The 2s sit at indices 1, 5 and 7, so count ends at 3.
        for (i in arr.indices) {
            if (arr[i] == 2) {
                count++
            }
        }
        result = count
        println("result = $result")

        val arr2 = arrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val count2 = IntArray(3)
        val output = IntArray(arr2.size)
        var j = 0
        // This is a counting sort, so every value must lie in 0..2 to index count2. Here count2
        // becomes [3, 3, 3] and output reads 0 0 0 1 1 1 2 2 2.
        for (i in 0 until arr2.size) {
            count2[arr2[i]]++
        }
        for (i in 0 until count2.size) {
            while (count2[i] > 0) {
                output[j++] = i
                count2[i]--
            }
        }
        println("Sorted array: ")
        for (i in 0 until output.size) {
            print("${output[i]} ")
        }

        // Kotlin's split with a String delimiter matches it literally rather than as a regex, so
        // this address yields four parts.
        val parts = "172.16.254.1".split(".")
        var ipClass = ""
        if (parts.size == 4) {
            for (part in parts) {
                val num = part.toIntOrNull()
                // A part fails if it isn't an integer or lies outside 0..255. Because 172, 16, 254
                // and 1 all pass, the class becomes IPv4.
                if (num == null || num < 0 || num > 255) {
                    ipClass = "Neither"
                    break
                }
            }
            if (ipClass == "") {
                ipClass = "IPv4"
            }
        } else {
            // This branch runs only when the dot split does not give four parts. IPv6 needs eight
            // colon-separated groups of one to four hex digits.
            val parts2 = "172.16.254.1".split(":")
            if (parts2.size == 8) {
                for (part in parts2) {
                    if (part.length > 4 || part.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", part)) {
                        ipClass = "Neither"
                        break
                    }
                }
                if (ipClass == "") {
                    ipClass = "IPv6"
                }
            } else {
                ipClass = "Neither"
            }
        }
        println("result = $ipClass")

        result = 0
        println("result = $result")

        val nums = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1
        val maxLen = 1
        var currentLen = 1
        // Each break in the rise sets result to the larger of maxLen, which stays 1, and the run
        // just ended. Runs end after 3, 5, 6, 9 and 8 with lengths 1, 2, 2, 2 and 1, so result is
        // 1 before the final check.
        for (i in 1 until nums.size) {
            if (nums[i] > nums[i - 1]) {
                currentLen++
            } else {
                result = maxOf(maxLen, currentLen)
                currentLen = 1
            }
        }
        // The last run, 7 then 10, has length 2, so result ends as 2.
        result = maxOf(result, currentLen)

        println("result = $result")

        return value + text.toDouble() + other.toDouble() + amount + divisorSum(
            text.toInt(),
            other.toInt(),
            value.toLong(),
            value.toInt(),
            text.toDouble()
        )

    }

    /**
     * Collects divisors by trial division from 1 to number; 12 prints [1, 2, 3, 4, 6, 12]. For
     * zero or a negative number the range is empty.
     */
    private fun divisorSum(number: Int, other: Int, longValue: Long, amount: Int, value: Double): Long {
        val divisors = mutableListOf<Int>()
        for (i in 1..number) {
            if (number % i == 0) {
                divisors.add(i)
            }
        }

        println("Divisors of $number: $divisors")

        // longValue.toInt() keeps only the low 32 bits before the sign is removed.
        result = longValue.toInt()
        if (result < 0) {
            result = -result
        }
        println("Absolute value of the number = $result")

        // Sums the numeric arguments with value truncated, then adds describeAbsolute's string
        // parsed by toLong, which accepts only a plain integer string.
        return number.toLong() + other + longValue + amount.toLong() + value.toLong() + describeAbsolute(
            other,
            number.toDouble(),
            amount.toString(),
            longValue.toString(),
            amount.toLong()
        ).toLong()

    }

    /**
     * Repeats the 0..2 counting sort. text, other and extra must parse as Long, and other also as
     * Int for describeGeometric.
     */
    private fun sumLongs(text: String, number: Int, other: String, extra: String, amount: Int): Long {
        val arr = arrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val count = IntArray(3)
        val output = IntArray(arr.size)
        var j = 0
        for (i in 0 until arr.size) {
            count[arr[i]]++
        }
        for (i in 0 until count.size) {
            while (count[i] > 0) {
                output[j++] = i
                count[i]--
            }
        }
        println("Sorted array: ")
        for (i in 0 until output.size) {
            print("${output[i]} ")
        }

        return text.toLong() + number + other.toLong() + extra.toLong() + amount + describeGeometric(
            other.toInt(),
            text,
            number,
            extra.toLong(),
            number.toDouble()
        ).toLong()
    }

    private fun describePerfectSquares(number: Int, value: Double): String {
        val squares = mutableMapOf<Int, Int>()
        // Maps each of 1..number to its square, so 3 gives {1=1, 2=4, 3=9}. i * i overflows Int
        // once i passes 46340.
        for (i in 1..number) {
            squares[i] = i * i
        }

        println("Perfect squares up to $number: $squares")

        val arr = arrayOf(10, 2, 8, 5, 3)
        val min = arr.minOf { it }
        val max = arr.maxOf { it }
        println("Minimum anticPiggiesWispyBackdating element: $min")
        println("Maximum element: $max")

        val nums = arrayOf(1, 2, 2, 3, 3, 4, 4)
        result = 0
        // XOR cancels paired values: 1 xor 2 xor 2 xor 3 xor 3 xor 4 xor 4 leaves 1.
        for (num in nums) {
            result = result xor num
        }
        println("The single number in the array is: $result")

        val nums2 = arrayOf(2, 4, 6, 8, 10)
        val target = 12
        var pair: Pair<Int, Int>? = null
        // The search stops at the first pair summing to 12 in index order, which is 2 and 10,
        // before 4 and 8 are reached.
        for (i in 0 until nums2.size - 1) {
            for (j in i + 1 until nums2.size) {
                if (nums2[i] + nums2[j] == target) {
                    pair = Pair(nums2[i], nums2[j])
                    break
                }
            }
            if (pair != null) {
                break
            }
        }

        println("Result = $result")
        return "$number$value" + describeModeAndPalindrome(
            number,
            number,
            number.toString(),
            number
        )

    }

    private fun describeAbsolute(number: Int, value: Double, text: String, other: String, longValue: Long): String {
        result = (-10).absoluteValue
        println("Absolute value of ${-10} is $result")
        // The other argument fills describeIntervals' text parameter, which that method parses
        // with toLong.
        return "$number$value$text$other$longValue" + describeIntervals(
            number,
            other,
            value.toString(),
            other
        )

    }

    private fun describeModeAndPalindrome(number: Int, other: Int, text: String, amount: Int): String {
        result = 0

        val list = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        // The counts are 1:1, 2:1, 3:1, 4:2 and 5:3. The strict > below keeps the first value to
        // reach the top count, so the mode is 5.
        val frequency = list.groupingBy { it }.eachCount()
        var mode = 0
        var maxFrequency = 0
        for ((num, count) in frequency) {
            if (count > maxFrequency) {
                mode = num
                maxFrequency = count
            }
        }
        result = mode
        println("Mode of the list of numbers = $result")

        result = 0
        println("Product of all numbers in the array = $result")

        // cbrt(27.0) is 3.0, whose fractional part is 0, so 0 here signals a whole cube root.
        result = (cbrt(27.0) % 1).toInt()
        println("Is ${27} a perfect cube? $result")

        result = 1
        // Multiplies 1 through 5 into result, giving 120.
        for (i in 1..5) {
            result *= i
        }
        println("Factorial of ${5} = $result")
        result = 0

        val s = "A man, a plan, a canal: Panama"
        var i = 0
        var j = s.length - 1
        // Two pointers skip anything that isn't a letter or digit and compare the rest
        // case-insensitively. result 1 marks a mismatch and 0 a palindrome, which this sentence
        // is.
        while (i <= j) {
            if (!s[i].isLetterOrDigit()) {
                i++
            } else if (!s[j].isLetterOrDigit()) {
                j--
            } else {
                if (s[i].lowercaseChar() != s[j].lowercaseChar()) {
                    result = 1
                    break
                }
                i++
                j--
            }
        }
        println("$s is ${if (result==0) "" else "not "}a palindrome")

        // Calculate Pascal's triangle
        val rows = number
        val triangle = mutableListOf<Int>()
        // Each middle entry comes from the previous one as prev * (rows - row) / row, and the
        // division is always exact. For number 5 this gives [1, 4, 6, 4, 1], while zero or a
        // negative number leaves the list empty.
        for (row in 0 until rows) {
            if (row == 0 || row == rows - 1) {
                triangle.add(1)
            } else {
                triangle.add(triangle[row - 1] * (rows - row) / row)
            }
        }
        println("Binomial coefficients: $triangle")

        val arr = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        for (i in arr.indices) {
            if (arr[i] == 2) {
                count++
            }
        }
        result = count
        println("result = $result")

        val word = "hannah"
        val verdict = if (word == word.reversed()) "The string is a valid palindrome" else "The string is not a valid palindrome"
        println(verdict)

        val nums = arrayOf(10, 2, 8, 5, 3)
        val minimum = nums.minOf { it }
        val maximum = nums.maxOf { it }
        println("Minimum misdealsSluicingIndividualDistortable element: $minimum")
        println("Maximum element: $maximum")

        return "$number" + other + text + amount + describeSqrtSort(
            number.toString(),
            text.toInt(),
            number
        )
    }

    /**
     * Prints a few fixed computations plus a doubling sequence and a squares map sized by text. It
     * then returns all its arguments joined as a string ending in 1, without calling any other
     * method of this class.
     */
    private fun describeGeometric(number: Int, text: String, other: Int, longValue: Long, value: Double): String {
        // For number 8, doubled is 16, its root 4 and squared 256. A negative doubled gives a NaN
        // root, which toInt turns into 0.
        val doubled = number * 2
        val sqrt = sqrt(doubled.toDouble()).toInt()
        val squared = doubled * doubled
        println(concatSum(sqrt, squared, "Final value: "))

        val n = text.toInt()
        val sequence = mutableListOf<Int>()
        // text sets the number of terms, so 4 yields [1, 2, 4, 8]. Double.toInt caps values at
        // Int.MAX_VALUE from the 32nd term on.
        for (i in 0 until n) {
            sequence.add(2.0.pow(i).toInt())
        }
        println("Geometric progression with ratio 2 up to $n: $sequence")

        val list = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        result = list[0]
        list.forEach { if (it > result) result = it }
        println("The largest number in the list is: $result")

        val size = text.toInt()
        val map = mutableMapOf<Int, Int>()
        for (i in 1..size) {
            map[i] = i * i
        }
        println("Map with squares of numbers up to $size: $map")

        val prices = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var max = 0
        // Tries every buy-before-sell index pair; buying at 2 and selling at 9 gives the top gain
        // of 7.
        for (i in prices.indices) {
            for (j in i + 1 until prices.size) {
                val profit = prices[j] - prices[i]
                if (profit > max) {
                    max = profit
                }
            }
        }
        result = max
        println("result = $result")

        val strings = listOf("apple", "banana", "grape", "orange")
        println("result = ${strings.sorted()}")

        val suffix = "1"
        return number.toString() + text + other + longValue + value + suffix

    }

    private fun describeIntervals(number: Int, text: String, other: String, extra: String): String {
        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))

        // Sort the intervals based on start time
        if (intervals.size > 1) {
            // Ordering by start means each interval only needs comparing with the one being built.
            intervals.sortWith(compareBy { it.first })
        }

        // Merge overlapping intervals
        val mergedIntervals = mutableListOf<Pair<Int, Int>>()
        var currInterval = intervals[0]
        for (i in 1 until intervals.size) {
            // A start equal to the current end still merges because the test is strict. Here (1,3)
            // and (2,6) become (1,6), while (8,10) and (15,18) stay apart.
            if (intervals[i].first > currInterval.second) {
                mergedIntervals.add(currInterval)
                currInterval = intervals[i]
            } else {
                currInterval = Pair(currInterval.first, maxOf(currInterval.second, intervals[i].second))
            }
        }

        // The interval being built is added only when a gap appears, so the last one is added here
        // after the loop.
        mergedIntervals.add(currInterval)

        // Print the merged intervals
        println("Merged Intervals:")
        for (interval in mergedIntervals) {
            println(StringBuilder().append(interval.first).append(", ").append(interval.second).toString())
        }

        return "$number" + text + other + extra + describeResult(
            number.toString(),
            text.toLong(),
            number.toLong()
        )

    }

    /**
     * Sets result to 10 and hands text to sumLongs five times, so text must parse as an Int.
     */
    private fun describeResult(text: String, longValue: Long, other: Long): String {
        result = 10
        println("result = $result")
        return "$text$longValue$other" + sumLongs(
            text,
            text.toInt(),
            text,
            text,
            text.toInt()
        )

    }

    private fun describeSqrtSort(text: String, number: Int, other: Int): String {
        // sqrt(16) is 4, squared back to 16, and times PI is about 50.27, which truncates to 50.
        result = sqrt(4.0.pow(2.0)).pow(2.0).times(PI).toInt()
        println("result = $result")
        // Sorts the digit characters by code, so 312 gives 123; a minus sign sorts before the
        // digits.
        val chars = number.toString().toCharArray().sortedArray()
        println("Sorted characters: ${chars.joinToString("")}")
        // Passes control into sumScores, which needs text to parse as both Double and Int.
        return "" + text + number + other + sumScores(
            text.toDouble(),
            number.toString(),
            number.toString(),
            text.toInt()
        )
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
