/*
 * Chains small arithmetic and string exercises, each printing its findings and then handing its
 * own arguments, reshaped, to the next. The call path runs runIntervalDemo, runDivisorDemo,
 * runSignedSeriesDemo, runGridAngleDemo, runSequenceDemo, runCharFrequencyDemo,
 * runPrimeAndFibDemo, runPrimeListDemo, runBinaryDemo and ends in runSubsequenceDemo, whose value
 * comes from ParsedSum.parseAndAdd. Most steps return their numeric inputs plus the next step's
 * value, while runSequenceDemo builds a string from them instead. The init block stores in result
 * what runSubsequenceDemo returns for inputs from the seeded helpers, then queries the
 * SyncListener. Every method also writes the shared result field as scratch, so after any call it
 * holds whatever the last step stored.
 */
package pelnoVia

import galroBex.CharDigitSum
import galroBex.IntSumFour
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Random
import java.util.Stack
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Runs its demo chain from the constructor and reports to the given SyncListener through
 * getLabels, getItem and getByKey.
 */
class MathDemo(
    var apis: SyncListener) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val someRandNum = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Read by runSignedSeriesDemo for its common-prefix step; while it stays empty that step
     * prints an empty prefix.
     */
    var delayAvgs: List<Float> = ArrayList()
    var stringes = ""
    /**
     * Shared scratch value that every demo method overwrites many times, so callers can't rely on
     * it between calls.
     */
    var result: Int
    init {
        throwNotImplemented()
        // Each Random(1000L) is a fresh generator with the same seed, so its first nextInt() is
        // the same on every run and equals the value passed to getItem below.
        result = runSubsequenceDemo(
            (Random(1000L).nextInt() + 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomString.seededRandomText(1000L, 3)
        )
        // The listener sees three getLabels calls, one getItem and one getByKey, in this fixed
        // order.
        apis.getLabels()
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes")
        apis.getLabels()
    }

    private fun runPrimeAndFibDemo(midIndex: Int, nCr: Double): Double { // Check if 27 is a perfect cube using modulus operator
        val number = 27
        // For 27 the cube root is 3.0 and 3.0 % 1 is 0.0, so result becomes 0, meaning the root
        // has no fractional part.
        result = (Math.cbrt(number.toDouble()) % 1).toInt()
        println("Is $number a perfect cube? $result")

        // countMap counts each character, and visitedChars is true only for characters seen
        // exactly once, because a repeat flips the entry to false.
        val countMap = HashMap<Char, Int>()
        val input = "your_string_here"
        val visitedChars = LinkedHashMap<Char, Boolean>()

        result = -1
        for (char in input) {
            if (countMap.containsKey(char)) {
                countMap[char] = countMap[char]!! + 1
                visitedChars[char] = false
            } else {
                countMap[char] = 1
                visitedChars[char] = true
            }
        }

        // Scanning the input by index, not the map, makes the first character with a true flag
        // win; for "your_string_here" the 'y' at index 0 appears once, so result is 0.
        for (i in input.indices) {
            if (visitedChars[input[i]]!!) {
                result = i
                break
            }
        }

        println("Sum of numbers in the range = $result")

        val angle = PI / 4
        val radius = 5.0
        // With angle π/4, sin and cos are both about 0.7071, so x and y are 5·0.5 = 2.5 and z is
        // about 3.536.
        val x = radius * sin(angle) * cos(angle)
        val y = radius * sin(angle) * sin(angle)
        val z = radius * cos(angle)
        println("x = $x, y = $y, z = $z")

        // The array holds indices 0..midIndex, and midIndex must be at least 1 because fib[1] is
        // always written; values past index 46 overflow Int.
        val fib = IntArray(midIndex + 1)
        fib[0] = 0
        fib[1] = 1
        for (i in 2..midIndex) {
            fib[i] = fib[i - 1] + fib[i - 2]
        }
        println("Fibonacci number at position $midIndex: ${fib[midIndex]}")

        // For midIndex 8, b is sqrt(16) = 4, so finalValue is 8 + 4 + 8 = 20.
        val a = midIndex.toFloat()
        val b = sqrt(2 * a)
        val finalValue = a + b + a
        println("Final value: $finalValue")

        var x2 = 5
        result = 1
        // Each pass stores x2 before decrementing it, so the loop leaves result at 1, the last
        // positive x2.
        while (x2 > 0) {
            result = x2
            x2--
        }
        println("result = $result")
        val c = midIndex.toLong()
        val a1 = midIndex.toDouble()
        // midIndex goes on as both the Long start and step and the Double end and limit of the
        // next step.
        return nCr + a1 + runPrimeListDemo(c, a1, a1, c)
    }

    private fun runPrimeListDemo(
        start: Long,
        end: Double,
        limit: Double,
        step: Long
    ): Double {
        val numbers = mutableListOf<Int>()
        // Primes are taken strictly below this truncated limit; a limit of 10 gives [2, 3, 5, 7],
        // and anything up to 2 gives an empty list.
        val number = limit.toInt()

        // Store prime numbers less than 'limit' in a list
        for (num in 2 until number) {
            var isPrime = true
            // Trial division by every smaller value, stopping at the first divisor found.
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                numbers.add(num)
            }
        }
        // Print the prime numbers less than input number
        println("Prime numbers less than $number: $numbers")
        val numbers2 = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // Running maximum seeded with the first element, so the fixed list yields 25.
        result = numbers2[0]
        for (i in 1 until numbers2.size) {
            if (numbers2[i] > result) {
                result = numbers2[i]
            }
        }
        println("The largest number in the list is: $result")
        val count = start.toInt()
        var i: Int
        var reverse: Int
        val numbers3 = mutableListOf<Int>()

        for (num in 1..count) {
            i = num
            reverse = 0

            // Peels off the last digit each pass, so 12 becomes 21 and trailing zeros drop (10
            // becomes 1); a count below 1 leaves the list empty.
            while (i != 0) {
                reverse = reverse * 10 + i % 10
                i /= 10
            }

            numbers3.add(reverse)
        }

        println("Reversed numbers up to $count: $numbers3")
        val n = end.toInt()
        var sum2 = 0
        // Adds 1..n, so n = 4 gives 10 and any n below 1 gives 0.
        for (k in 1..n) {
            sum2 += k
        }
        println("Sum of first $n natural numbers: $sum2")

        val nums = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSoFar = nums[0]
        var maxEndingHere = nums[0]

        // maxEndingHere is the best sum ending at k, either restarting at nums[k] or extending the
        // previous run; maxSoFar keeps the best seen, 7 here from 4, -1, -2, 1, 5.
        for (k in 1 until nums.size) {
            maxEndingHere = max(nums[k], maxEndingHere + nums[k])
            maxSoFar = max(maxSoFar, maxEndingHere)
        }

        // runBinaryDemo gets limit as text and as a Double, start as its end and step, and end as
        // its start; the text comes from a Double, so it parses back later.
        return step + (start.toDouble() + end + limit) + runBinaryDemo(limit.toString(), start.toDouble(), limit, end.toLong(), start)
    }

    private fun runBinaryDemo(
        input: String,
        end: Double,
        limit: Double,
        start: Long,
        step: Long
    ): Double {
        val value = end.toInt()
        // For end 50 this gives 150, then doubled to 300 since it is below 200, for a sum of 350;
        // for end 150 it gives 300, halved to 150, sum 300.
        var number = if (value > 100) {
            value * 2
        } else {
            value * 3
        }
        number = if (number < 200) {
            number * 2
        } else {
            number / 2
        }
        val sum = number + value

        println("Final value: $sum")

        val numbers = mutableListOf(1, 3, 5, 7, 9)
        var highest = Int.MIN_VALUE
        result = Int.MIN_VALUE

        // highest tracks the largest value and result the runner-up; each new maximum pushes the
        // old one down, so the ascending list ends with result 7, and values equal to highest are
        // skipped.
        for (element in numbers) {
            if (element > highest) {
                result = highest
                highest = element
            } else if (element < highest && element > result) {
                result = element
            }
        }

        println("Second highest number in the list = $result")

        val peaks = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0

        // Only interior positions are tested, and the strictly rising array has no peak, so result
        // stays 0; "+1" would parse to 1.
        for (i in 1 until peaks.size - 1) {
            if (peaks[i] > peaks[i - 1] && peaks[i] > peaks[i + 1]) {
                result = "+1".toInt()
            }
        }

        println("result = $result")

        val sorted = true
        println("result = $sorted")

        val intervals = ArrayList<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))

        // Sorting by start makes overlapping intervals adjacent, which the single pass below
        // relies on.
        intervals.sortBy { it.first }

        val mergedIntervals = ArrayList<Pair<Int, Int>>()
        var currentInterval = intervals[0]

        for (i in 1 until intervals.size) {
            // An interval that starts at or before the current end is absorbed by widening the
            // end; (1,3) and (2,6) become (1,6).
            if (intervals[i].first <= currentInterval.second) {
                currentInterval = Pair(currentInterval.first, max(intervals[i].second, currentInterval.second))
            } else {
                mergedIntervals.add(currentInterval)
                currentInterval = intervals[i]
            }
        }

        // The last open interval is never closed inside the loop, so it is added here; the result
        // is (1,6), (8,10), (15,18).
        mergedIntervals.add(currentInterval)

        println("Merged Intervals:")
        for (interval in mergedIntervals) {
            println("${interval.first}, ${interval.second}")
        }

        val countMap = HashMap<Char, Int>()
        val text = "your_string_here"
        val visitedChars = LinkedHashMap<Char, Boolean>()

        result = -1
        for (char in text) {
            if (countMap.containsKey(char)) {
                countMap[char] = countMap[char]!! + 1
                visitedChars[char] = false
            } else {
                countMap[char] = 1
                visitedChars[char] = true
            }
        }

        // Same first-unique-character scan as in runPrimeAndFibDemo, again giving index 0.
        for (i in text.indices) {
            if (visitedChars[text[i]]!!) {
                result = i
                break
            }
        }

        println("Sum of numbers in the range = $result")

        var sum2 = 0
        // isDigit skips the '.' of texts such as "10.0", so only the digits reach CharDigitSum.
        for (char in input) {
            if (char.isDigit()) {
                sum2 = CharDigitSum.addCharDigit(char, sum2)
            }
        }
        println("Sum of digits in $input: $sum2")

        // s2 for the next step is start's decimal text.
        return input.toDouble() + end + limit + start + step +
                runSubsequenceDemo(input.toDouble().toLong(), end.toLong(), input.toDouble().toLong(), start.toString())
    }

    /**
     * atan2(-4.5, 2.3) is about -62.9 degrees, and toInt truncates toward zero, so result is -62.
     */
    private fun runGridAngleDemo(x: Double, y: Double, bd: Int): Int { val angle = Math.atan2(-4.5f.toDouble(), 2.3f.toDouble()) * (180 / PI)

        result = angle.toInt()

        println("Angle with positive x-axis: $result degrees")

        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        result = 0

        for (i in grid.indices) {
            for (j in grid[i].indices) {
                // Adds every cell of the 3×3 grid, giving 45.
                result += grid[i][j]
            }
        }

        println("Sum of all numbers in the grid = $result")

        val num1 = 36
        val num2 = 48
        var a = num1
        var b = num2
        // Subtraction form of Euclid's method: (36,48) goes to (36,12), (24,12), (12,12), so the
        // GCD is 12; it needs positive inputs to stop.
        while (a != b) {
            if (a > b) {
                a -= b
            } else {
                b -= a
            }
        }
        val gcd = a
        result = gcd

        println("GCD of $num1 and $num2 is $result")

        val sentence = "Hello World"
        val words = sentence.split(" ")
        val reversedWords = words.reversed()
        val reversedSentence = reversedWords.joinToString(" ")

        println("result = $reversedSentence")

        val randomIpAddress = "172.16.254.1"
        val parts = randomIpAddress.split(".")
        var ipClass = ""
        // Four dot-separated parts that each parse within 0..255 make "IPv4"; otherwise eight
        // colon groups of one to four hex digits make "IPv6", and anything else is "Neither".
        if (parts.size == 4) {
            for (part in parts) {
                if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                    ipClass = "Neither"
                    break
                }
            }
            if (ipClass == "") {
                ipClass = "IPv4"
            }
        } else {
            val groups = randomIpAddress.split(":")
            if (groups.size == 8) {
                for (group in groups) {
                    if (group.length > 4 || group.isEmpty() || !group.matches(Regex("[0-9A-Fa-f]{1,4}"))) {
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

        // A new IntArray starts at 0, so result becomes 0.
        val arr1 = Array(1) { IntArray(1) }
        arr1[0][0] = arr1[0][0]

        result = arr1.last().last()
        var sum3 = ""
        // Indexes 12 down to 0 of the 13-character text, building "!dlroW ,olleH".
        for (i in 12 downTo 0) {
            sum3 += "Hello, World!"[i]
        }

        println("result = $sum3")
        val xInt = x.toInt()
        // Only the length of the string runSequenceDemo returns feeds this sum.
        return runSequenceDemo(xInt, y, y, y.toLong(), x).length + (y.toInt() + xInt + bd)
    }

    private fun runSignedSeriesDemo(start: Long, end: Int): Int {
        val num = start.toInt()
        val result1 = ArrayList<Int>()
        // Even values stay positive and odd ones are negated, so 5 gives [-1, 2, -3, 4, -5].
        for (i in 1..num) {
            result1.add(if (i % 2 == 0) i else -i)
        }
        println("Alternate negative and positive numbers up to $num: $result1")

        // Evaluate the codes as a postfix expression
        val expression = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()

        for (token in expression) {
            // Each code is read as a character: 43 and 42 match '+' and '*', and the small codes
            // are pushed as operands, so 2 1 + 3 * leaves 9.
            when (token.toChar()) {
                '+' -> {
                    // The first pop is the right operand, because it was pushed last; this order
                    // matters for '-' and '/'.
                    val operand2 = stack.pop()
                    val operand1 = stack.pop()
                    stack.push(operand1 + operand2)
                }
                '-' -> {
                    val operand2 = stack.pop()
                    val operand1 = stack.pop()
                    stack.push(operand1 - operand2)
                }
                '*' -> {
                    val operand2 = stack.pop()
                    val operand1 = stack.pop()
                    stack.push(operand1 * operand2)
                }
                '/' -> {
                    val operand2 = stack.pop()
                    val operand1 = stack.pop()
                    stack.push(operand1 / operand2)
                }
                else -> {
                    stack.push(token)
                }
            }
        }

        result = stack.peek().toString().toInt()
        println("result = $result")

        // Longest common prefix of the stored values as text
        val strs = delayAvgs
        // Shortens the candidate one character at a time until every entry's text starts with it,
        // stopping early once it is empty.
        val prefix = if (strs.isNotEmpty()) {
            var common = strs[0].toString()
            for (i in 1 until strs.size) {
                while (!strs[i].toString().startsWith(common)) {
                    common = common.substring(0, common.length - 1)
                    if (common.isEmpty()) {
                        break
                    }
                }
            }
            common
        } else {
            ""
        }
        println("result = $prefix")

        val digitsText = num.toString()
        val digits = ArrayList<Int>(digitsText.length)
        var index = 0
        // Each call's return value becomes the next index, so the loop ends only once that value
        // reaches the text length.
        while (index < digitsText.length) {
            index = DigitCollector.addDigitAndSum(digitsText, index, digits, index, 1)
        }
        println("Sum of digits in $num: ${digits.sum()}")

        val startText = start.toString()
        var reversedNumber = ""
        // Prepending each character reverses the text, so 123 becomes "321" and "-5" becomes "5-".
        for (char in startText) {
            reversedNumber = "$char$reversedNumber"
        }
        println("Reversed string of $startText: $reversedNumber")
        // start is passed as both the x and y of the grid step.
        return num + end + runGridAngleDemo(start.toDouble(), start.toDouble(), num)
    }

    private fun runCharFrequencyDemo(
        runtime: Long,
        reps: Long,
        sets: Long,
        weight: Int,
        rpe: Int
    ): Int {
        val str = "your_input_string"
        val map = HashMap<Char, Int>()
        for (char in str) {
            // Counts occurrences of each character, starting missing ones at 0.
            map[char] = map.getOrDefault(char, 0) + 1
        }
        val freqMap = HashMap<Int, ArrayList<Char>>()
        // Inverts the counts into lists of characters sharing the same frequency.
        for ((char, freq) in map) {
            if (!freqMap.containsKey(freq)) {
                freqMap[freq] = ArrayList()
            }
            freqMap[freq]!!.add(char)
        }

        // Prints whatever the shared field last held, not the grouping just built.
        println("result = $result")

        val runtimeInt = runtime.toInt()
        // runtime goes to the next step as midIndex and weight as nCr.
        return IntSumFour.sumFourInts(reps.toInt() + runtimeInt, sets.toInt(), weight, rpe) + runPrimeAndFibDemo(runtimeInt, weight.toDouble()).toInt()
    }

    private fun runSubsequenceDemo(
        length: Long,
        index: Long, count2: Long,
        s2: String
    ): Int {
        val nums = listOf(4, 2, 5, 9, 7, 3, 10)
        // lis[i] is the length of the longest increasing run ending at i; every entry starts at 1.
        val lis = IntArray(nums.size) { 1 }
        result = 1
        for (i in 1 until nums.size) {
            for (j in 0 until i) {
                // Extends the best earlier run ending at a smaller value; for the fixed list lis
                // becomes [1,1,2,3,3,2,4], so result is 4, for example 4, 5, 9, 10.
                if (nums[j] < nums[i] && lis[i] < lis[j] + 1) {
                    lis[i] = lis[j] + 1
                    if (result < lis[i]) {
                        result = lis[i]
                    }
                }
            }
        }
        println("The length of the longest increasing subsequence is $result")

        val str = "level"
        val locale = Locale.getDefault()
        // Lowercasing with the default locale before comparing against the reversed text; "level"
        // reads the same both ways.
        val level = str.lowercase(locale)
        val palindromeText = if (level == level.reversed()) {
            "Given string is a palindrome"
        } else {
            "Given string is not a palindrome"
        }
        println(palindromeText)

        // Each Long is truncated to Int before the three are added.
        return ParsedSum.parseAndAdd(s2, length.toInt() + index.toInt() + count2.toInt(), 1)
    }

    private fun runDivisorDemo(
        count: Int,
        m: Long,
        time: String
    ): Long {
        result = 0
        println("The points are collinear")

        var sum = 0
        // Sums divisors below count, so 12 gives 1+2+3+4+6 = 16, and counts of 1 or less give 0.
        for (i in 1 until count) {
            if (count % i == 0) {
                sum += i
            }
        }
        println("Sum of divisors of $count: $sum")

        val numbers = listOf(1, 7, 3, 9, 5)
        var result6 = 0
        // Largest later-minus-earlier difference, 9 − 1 = 8 here; it stays 0 if the list never
        // rises.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                val diff = numbers[j] - numbers[i]
                if (diff > result6) {
                    result6 = diff
                }
            }
        }
        result = result6
        println("Maximum difference between two elements in the list = $result6")

        result = 45
        val numbers2 = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)

        // The index is random on each call; since the array rises strictly, only index 7 counts as
        // a peak, giving 7, and every other index gives -1.
        val randomIndex = numbers2.indices.random()
        val result2 = if (randomIndex == 0 && numbers2[0] > numbers2[1]) {
            numbers2[0]
        } else if (randomIndex == 7 && numbers2[7] > numbers2[6]) {
            numbers2[7]
        } else if (randomIndex in 1 until numbers2.size - 1 && numbers2[randomIndex] > numbers2[randomIndex - 1] && numbers2[randomIndex] > numbers2[randomIndex + 1]) {
            numbers2[randomIndex]
        } else {
            -1
        }
        result = result2

        println("result = $result2")

        result = 0
        val num1 = 12
        val num2 = 18
        var a = num1
        var b = num2
        // Euclid's remainder form: (12,18) goes to (18,12), (12,6), (6,0), leaving 6.
        while (b != 0) {
            val temp = a % b
            a = b
            b = temp
        }
        result = a
        println("Greatest common divisor of $num1 and $num2 is $result")

        val countText = count.toString()
        var sum1 = 0

        for (char in countText) {
            if (char.isDigit()) {
                sum1 = CharDigitSum.addCharDigit(char, sum1)
            }
        }
        println("Sum of digits in $countText: $sum1")

        val countLong = count.toLong()
        // time must be integer text for toLong.
        return time.toLong() + (countLong + m) + runSignedSeriesDemo(countLong, count)
    }

    private fun runSequenceDemo(
        nums: Int,
        end: Double,
        limit: Double,
        step: Long,
        step2: Double
    ): String {
        val rangeStart = 1
        val rangeEnd = 100
        result = 0
        // Adds the odd values 1..99, giving 2500.
        for (i in rangeStart..rangeEnd) {
            if (i % 2 != 0) {
                result += i
            }
        }
        println("The sum  papillaBitShamelessnessCaulks of all odd numbers in the range $rangeStart to $rangeEnd is $result")

        // The stepped range is 1, 3, 5, 7, 9, which sums to 25.
        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = $result")
        val input2 = step.toString()
        // Starts from the full length and subtracts whitespace; a Long's text has none, so the
        // count equals its length.
        var whitespaceCount = input2.length
        for (char in input2) {
            if (char.isWhitespace()) {
                whitespaceCount--
            }
        }
        println("Number of non-whitespace characters in '$input2': $whitespaceCount")

        val randomNumbers = LinkedHashSet<Int>()

        // Draws values in [0, nums) until all nums distinct ones are in the set, so it ends
        // holding 0..nums-1 in draw order; nums of 0 or less skips the loop.
        while (randomNumbers.size < nums) {
            randomNumbers.add((Math.random() * nums).toInt())
        }

        println("Set of $nums random numbers: $randomNumbers")

        val numbers = mutableListOf(4, 2, 7, 1, 3)

        // Sort the list using bubble sort
        for (i in numbers.indices) {
            // Each pass bubbles the largest remaining value to the end, so the inner bound shrinks
            // by i; result is then the smallest, 1.
            for (j in 0 until numbers.size - 1 - i) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
            }
        }
        result = numbers[0]
        println("result = $result")
        val n = nums
        var factorial = 1
        // Int factorial stays exact up to 12 and overflows from 13.
        for (i in 1..n) {
            factorial *= i
        }
        println("Factorial of $n: $factorial")

        val numberToFactorize = end.toInt()
        val divisors = mutableListOf<Int>()

        // Find all divisors of the number
        for (i in 1..numberToFactorize) {
            if (numberToFactorize % i == 0) {
                divisors.add(i)
            }
        }
        println("Divisors of $numberToFactorize: $divisors")
        val endText = end.toString()
        var sum2 = 0
        for (char in endText) {
            if (char.isDigit()) {
                sum2 = CharDigitSum.addCharDigit(char, sum2)
            }
        }
        println("Sum of digits in $endText: $sum2")

        val value = nums.toDouble()
        val list = mutableListOf(value, value, value)

        // The three values are equal, so the first pass swaps nothing and the loop ends.
        var swapped = true

        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    val currItem = list[i]
                    list[i] = list[i + 1]
                    list[i + 1] = currItem
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")

        return "$nums$end$limit$step$step2${runCharFrequencyDemo(nums.toLong(), step, limit.toLong(), nums, step.toInt())}"
    }

    private fun runIntervalDemo(
        top: String,
        top2: Double,
        top3: Int
    ): String {
        val n = top2.toInt()

        val randomNumbers = LinkedHashSet<Int>()

        // Same fill-until-distinct loop as in runSequenceDemo, sized by top2.
        while (randomNumbers.size < n) {
            randomNumbers.add((Math.random() * n).toInt())
        }

        println("Set of $n unique random numbers: $randomNumbers")

        val binary1 = "1010"
        val binary2 = "1101"
        val decimal1 = binary1.toInt(2)
        val decimal2 = binary2.toInt(2)
        // 1010 is 10 and 1101 is 13, so the sum 23 prints as 10111.
        val result5 = decimal1 + decimal2

        println("result = ${result5.toString(2)}")

        val matrix = arrayOf(intArrayOf(1, 1, 0), intArrayOf(1, 0, 1), intArrayOf(0, 0, 0))

        // Mirrors each row in place, swapping ends toward the middle; [1,1,0] becomes [0,1,1].
        for (i in 0 until matrix.size) {
            for (j in 0 until matrix[i].size / 2) {
                val temp = matrix[i][j]
                matrix[i][j] = matrix[i][matrix[i].size - j - 1]
                matrix[i][matrix[i].size - j - 1] = temp
            }
        }

        // Then flips every bit, so the first row ends as [1,0,0] and result is 1.
        for (i in 0 until matrix.size) {
            for (j in matrix[i].indices) {
                matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
            }
        }
        result = matrix[0][0]
        println("result = $result")
        // top must parse as both Int and Long, and goes on as count, m and time.
        return "$top$top2$top3${runDivisorDemo(top.toInt(), top.toLong(), top)}"
    }

    fun throwNotImplemented() {
        TODO("Not yet implemented")
    }
}
