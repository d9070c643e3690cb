/*
 * Runs a chain of small algorithm demos that print to standard output and overwrite the shared
 * result field as they go. Each run method does its fixed work, then adds or appends its own
 * converted parameters to the value returned by the next method. One call to runMidpointDemo goes
 * through runProjectionDemo, runGcdDemo, runWordCount, runSortDemo, runRomanNumeralDemo,
 * runSumListDemo, runIntersectionDemo and runStackAndSearchDemo, and ends in runDivisorsDemo,
 * which calls no other demo. runDivisorsDemo reads a graph from standard input, so such a call
 * waits until that input arrives. The numbers are converted between String, Int, Long and Double
 * at each hop, so each text argument must parse in the form the next method expects.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import galroBex.SeededRandomOffset
import galroBex.SeededRandomInt
import galroBex.ListItemReplacer
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementMover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.ListUtil
import galroBex.ListSizeMapPut
import galroBex.ListTailRemover
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.ListSumFormatter
import galroBex.IntSumFour
import galroBex.PrintDoubleBuilder
import galroBex.DoubleBuilderSandwich
import galroBex.MixedQuadConcat
import galroBex.IntListAddReturn
import galroBex.PrintingFormatter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Stack
import java.util.Random
import java.util.Scanner

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class AlgorithmDemos(apis: StringSource) : BaseDemo() {
    /**
     * Reading any of these lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    /**
     * The constructor parameter is stored in a mutable property, so callers can replace the source
     * after construction.
     */
    var apis: StringSource = apis

    private val randomValue: Int = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Every run method writes here, and later writes replace earlier ones. Each method calls the
     * next demo only in its return expression, after its own writes, so after a full chain this
     * holds the coordinate text built near the end of runDivisorsDemo.
     */
    var result: String = "0"

    /**
     * runSortDemo appends four values per call and reads floats.last(), so the list keeps growing
     * across calls because nothing shown clears it.
     */
    var floats: MutableList<Float> = ArrayList()

    var text: String = ""

    init {
        unimplemented()
        result = runDivisorsDemo(
            Random(1000L).nextInt() + 0,
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0)
        ).toString()
        this.apis.getKeys()
        this.apis.getKeys()
        this.apis.findValue("stringes")
        this.apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * The demos here use fixed sample data, so only the returned sum depends on the arguments.
     * random must be whole-number text, because toLong() throws NumberFormatException on text like
     * "3.5". The midpoint of (2, 4) and (6, 8) is (4.0, 6.0).
     */
    private fun runMidpointDemo(random: String, int: Long): Long {
        val x = Pair(2.0, 4.0)
        val y = Pair(6.0, 8.0)
        val c = Pair((x.first + y.first) / 2, (x.second + y.second) / 2)
        println("Midpoint of the line segment = $c")

        // Kadane's algorithm for the maximum subarray sum
        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        // For 1, -2, 3, 5, -6, 2, 1 the running sum goes 1, -1 (reset to 0), 3, 8, 2, 4, 5, so
        // maxSum ends at 8. Starting from Int.MIN_VALUE lets an all-negative array report its
        // largest element.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        for (num in nums) {
            currentSum += num
            if (maxSum < currentSum) maxSum = currentSum
            // The reset comes after the max update, so a negative running sum is still compared
            // before it is dropped.
            if (currentSum < 0) currentSum = 0
        }
        result = maxSum.toString()

        val year = 2020
        result = "$year is a Leap Year"

        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()
        // The matrix is 1x1, so lastIndex is 0 and this reads matrix[0][0], which is 1.
        result = matrix[0][row.lastIndex].toString()
        println("The kth smallest element in the matrix is $result")

        val word = "This is a sample brasChimpsStudioChrysler to distrustfulEmeticsRampartPettiness word frequency"

        // Splitting on a single space would turn consecutive spaces into empty-string keys. The
        // sample uses single spaces and no repeated word, so every count is 1.
        val words = word.split(" ")
        val wordCount = mutableMapOf<String, Int>()
        for (word in words) {
            // getOrDefault supplies 0 the first time a word is seen. mutableMapOf keeps insertion
            // order, so the printout follows first appearance.
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }

        println("Word Frequency:")
        for ((key, count) in wordCount) {
            println("$key: $count")
        }

        // The same text is converted once to Long and four times to Double, so both conversions
        // must succeed.
        return random.toLong() + int + runProjectionDemo(random.toDouble(), random.toDouble(), random.toLong(), random.toDouble(), random.toDouble())
    }

    private fun runSortDemo(long: Long, int: Int, hours: String, byte: Long, delayMillis: String): Double {
        // convert "08:30" with an optional AM/PM suffix to 24-hour format
        val time = "08:30"
        // "08:30" has no AM/PM suffix, so neither branch fires and the text is 08:30. "12:15AM"
        // would give hour 0, and "01:15PM" would give 13.
        var hour = time.substring(0, 2).toInt()
        val minute = time.substring(3, 5).toInt()
        if (hour == 12 && time.endsWith("AM")) {
            hour = 0
        } else if (hour != 12 && time.endsWith("PM")) {
            hour += 12
        }
        result = String.format("%02d:%02d", hour, minute)

        result = "0.0"
        val xPoint = 0.0
        val yPoint = 0.0
        val zPoint = 0.0

        // All three coordinates are 0.0, so the printed distance is 0.0.
        result = sqrt(xPoint.pow(2.0) +
                yPoint.pow(2.0) +
                zPoint.pow(2.0)).toString()

        "Distance between the two points in 3D space: $result".also { println(it) }

        // each row of a Pascal-like triangle contributes one random value
        for (rowIndex in 1 until 5) {
            val rowValues = ArrayList<Int>()
            for (col in 0..rowIndex) {
                if (col != 0 && col != rowIndex) {
                    // Interior cells double the most recent entry of floats. floats.last() would
                    // throw on an empty list, but row 1 has only edge cells, so a value is always
                    // appended before any interior cell is reached. Starting from an empty list,
                    // row 1 is [1, 1] and appends 1.0, and row 2 is then [1, 2, 1].
                    rowValues.add((floats.last() + floats.last()).toInt())
                } else {
                    rowValues.add(1)
                }
            }
            // rowValues.random() uses Kotlin's default unseeded generator, so the appended values
            // vary between runs, and each row's interior cells depend on the previous pick.
            floats.add(rowValues.random().toFloat())
        }
        for (value in floats) {
            println(FloatCharFormatter.floatCharToString(value, ' '))
        }

        result = true.toString()

        "result = $result".also { println(it) }

        val li = byte.toInt()
        val list = ArrayList<Int>()
        for (x in 0 until list.size) {
            for (y in 0 until list.size - x - 1) {
                if (list[y] > list[y + 1]) {
                    ListElementMover.moveListElements(list, y + 1, y, list[y], y + 1)
                }
            }
        }

        "Bubble sorted list: $list".also { println(it) }

        val count = hours.toInt()
        val list2 = ArrayList<Int>()
        // This collects the odd values from 1 up to count, so count 5 gives [1, 3, 5]. A count
        // below 1 gives an empty list.
        for (i3 in 1..count) {
            if (i3 % 2 != 0) {
                list2.add(i3)
            }
        }

        println("First $count odd numbers: $list2")

        // The Long and Int operands are widened to Double, so very large Long values can lose
        // precision before the sum is returned.
        val total = hours.toDouble() + (long.toDouble() + int) + byte
        // hours is parsed again as Long and as Int, and its value must fit in Int or toInt()
        // throws.
        return delayMillis.toDouble() + total + runRomanNumeralDemo(hours.toLong(), hours.toInt())
    }

    private fun runRomanNumeralDemo(hours: Long, delayMillis: Int): Int {

        val fromRoman = { roman: String ->
            val map = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50,
                'C' to 100, 'D' to 500, 'M' to 1000)
            var result = 0
            var prev = 0
            for (i in roman.length - 1 downTo 0) {
                // The lookup result is cast to Number before toInt(), so it must be numeric for
                // every character scanned.
                val currMapValue = (MapCharLookup.getMapValueAtChar(roman, i, map) as Number).toInt()
                result += if (prev > currMapValue) -currMapValue else currMapValue
                prev = currMapValue
            }
            result
        }
        val roman = "XIV"

        result = roman
        print(roman)
        val asInt = hours.toInt()
        val asDouble = hours.toDouble()
        // hours is truncated to Int and widened to Double so that runSumListDemo receives both
        // forms.
        return delayMillis + asInt + runSumListDemo(asDouble, asDouble, asInt, asInt, asDouble)
    }

    private fun runStackAndSearchDemo(hours: String, offset: Double): Int {
        val brackets = "(()()()())"
        var balance = 0
        for (c in brackets) {
            // balance counts open brackets minus closed ones. Breaking as soon as it goes negative
            // keeps it below zero, so ")(" reports false even though its count would end at 0.
            // "(()()()())" ends at 0, so result is "true".
            balance += if (c == '(') 1 else -1
            if (balance < 0) {
                break
            }
        }
        result = (balance == 0).toString()
        "result = $result".also { println(it) }


        val num = hours.toInt()
        var sum = 0
        // Starting at 1 and stopping before num sums only the proper divisors. For 12 that is 1 +
        // 2 + 3 + 4 + 6 = 16, and a num of 1 or less gives 0.
        for (i in 1 until num) {
            if (num % i == 0) {
                sum += i
            }
        }

        "Sum of proper divisors of $num: $sum".also { println(it) }

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var maxXor = 0

        // build the answer bit by bit from the highest bit down
        for (i in 31 downTo 0) {
            val numSet = mutableSetOf<Int>()
            for (num2 in nums) {
                numSet.add(num2 shr i)
            }
            // For 0..5 no candidate succeeds for bits 31 down to 3. Bit 2 gives 4, bit 1 gives 6,
            // and bit 0 gives 7 from 2 xor 5, so result is "7", which 3 xor 4 also reaches.
            val candidate = (1 shl i) or maxXor
            for (prefix in numSet) {
                // Shifting candidate right by i aligns it with the stored prefixes. If a prefix
                // xor that value is also a stored prefix, two numbers can produce the candidate's
                // high bits, so the bit stays on.
                if (numSet.contains((candidate shr i) xor prefix)) {
                    result = candidate.toString()
                    maxXor = candidate
                    break
                }
            }
        }
        "Maximum XOR value of two elements in the array = $result".also { println(it) }
        // postfix evaluation; 43 is '+' and 42 is '*'
        val expression = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()

        for (token in expression) {
            // Tokens that are not operator characters are pushed as ints. Kotlin evaluates
            // arguments left to right, so the first pop is the top of the stack (the right
            // operand) and the second is the value beneath it. Stack.pop() throws
            // EmptyStackException if fewer than two values are present.
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "blabbermouthsSunfishesCommonwealthEvil", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "blabbermouthsSunfishesCommonwealthEvil", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "blabbermouthsSunfishesCommonwealthEvil", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "blabbermouthsSunfishesCommonwealthEvil", stack.pop(), stack)
                else -> stack.push(token)
            }
        }

        // peek() reads the top value without removing it, and throws EmptyStackException if the
        // stack is empty.
        result = stack.peek().toString()

        "result = ${result}".also { println(it) }
        val numsMax = arrayOf(3, 4, 5, 1, 2)
        // binary search for the peak of a rotated sorted array
        result = numsMax[0].toString()
        var start = 0
        var end = numsMax.size - 1

        while (start <= end) {
            // For 3, 4, 5, 1, 2: start is 0, end is 4 and mid is 2, and 5 > 1, so the maximum 5 is
            // found in one step. When numsMax[mid] >= numsMax[start], the left half is ascending,
            // so the search moves right.
            val mid = (start + end) / 2
            if (numsMax[mid] > numsMax[mid + 1]) {
                result = numsMax[mid].toString()
                break
            }
            if (numsMax[mid] >= numsMax[start]) {
                start = mid + 1
            } else {
                end = mid - 1
            }
        }

        print("Maximum element in the array is ${result}")


        // hours is parsed five times to fill the list, so it must be whole-number text.
        ListSumFormatter.formatSum(mutableListOf(hours.toInt(), hours.toInt(), hours.toInt(), hours.toInt(), hours.toInt()), "Sum of list elements: ").also { println(it) }


        // offset.toInt() truncates toward zero, so 2.9 adds 2 and -2.9 adds -2.
        val total = hours.toInt() + offset.toInt()
        // The result adds the length of the divisors text to the parsed hours plus the
        // truncated offset.
        return runDivisorsDemo(hours.toInt(), hours.toInt(), hours.toInt(), hours.toInt()).length + total
    }

    private fun runProjectionDemo(start: Double, scale: Double, int: Long, delayMillis: Double, offset: Double): Long {
        result = 0.40000004f.toString()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")

        var sum = 0
        result = 0.toString()

        "result = $result".also { println(it) }

        val input = scale.toFloat()
        val adjusted = if (input > 1.0f) 2 * input else input / 2

        // For ordinary inputs the two steps cancel out. An input above 1 doubles to above 2 and is
        // then halved, and an input of 1 or less halves to at most 0.5 and is then doubled. So 3.0
        // gives 6.0 and then 3.0, and 0.5 gives 0.25 and then 0.5.
        println(FloatSumFormatter.formatSum(if (adjusted < 1.0f) adjusted * 2 else adjusted / 2, input, "Final value: "))
        result = ""
        result = "Q1"

        "result = $result".also { println(it) }
        val startingNumber = 10
        // The sequence starts at 11, which has no divisor in 2..10, so nextPrime is 11. Changing
        // startingNumber alone changes only the message.
        val nextPrime = generateSequence(11) { it + 1 }.first { candidate ->
            (2 until candidate).none { candidate % it == 0 }
        }
        result = nextPrime.toString()

        "The smallest prime number greater than $startingNumber is $result".also { println(it) }

        val positiveIntegers = listOf(1, 2, 3, 4, 5)
        var count = 0
        for (num in positiveIntegers) {
            sum += num
            count++
        }
        result = (sum.toDouble() / count).toString()

        println("Average value of the list = $result")

        // Each Double argument is truncated with toLong(). start is passed on as text, so
        // runGcdDemo receives something like "3.0".
        return offset.toLong() + (start.toLong() + scale.toLong() + int + delayMillis.toLong()) +
                runGcdDemo(start.toString(), scale, delayMillis.toInt(), int, start.toInt())
    }

    private fun runGcdDemo(hours: String, value: Double, delayMillis: Int, int: Long, extra: Int): Long {
        result = "0"
        val num1 = 12
        val num2 = 18
        // Euclid's algorithm
        var gcd = num1
        var remainder = num2
        // For 12 and 18 the pair goes (12, 18) to (18, 12) to (12, 6) to (6, 0), so gcd is 6. The
        // first step only swaps the values, because 12 % 18 is 12.
        while (remainder != 0) {
            val next = gcd % remainder
            gcd = remainder
            remainder = next
        }

        result = "$gcd"
        println("Greatest common divisor of $num1 and $num2 is $result")

        // Sample list of numbers
        val numbers = mutableListOf(1, 3, 5, 7, 9)
        var largestNum = Int.MIN_VALUE
        result = Int.MIN_VALUE.toString()
        for (num in numbers) {
            // A new maximum first demotes the old maximum into result: run reads largestNum before
            // it is reassigned. A value between the runner-up and the maximum replaces result. For
            // 1, 3, 5, 7, 9 every value is a new maximum, so result ends at 7. A value equal to
            // the maximum is ignored.
            if (num > largestNum) {
                result = kotlin.run { largestNum }.toString()
                largestNum = num
            } else if (num < largestNum && num > result.toInt()) {
                result = num.toString()
            }
        }

        "Second highest number in the list = $result".also { println(it) }

        result = ""
        result = "Negative"
        println("The sign of the number is $result")

        result = 250.0.toString()
        println("Result: The mass of the shape is $result")
        val nums = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)

        // Calculate the left and right maxima for each tower
        val leftMaxima = IntArray(nums.size)
        // leftMaxima[i] is the tallest tower from index 0 to i, and nums must be non-empty for
        // this first assignment.
        leftMaxima[0] = nums[0]
        for (i in 1 until nums.size) {
            leftMaxima[i] = max(leftMaxima[i - 1], nums[i])
        }
        // rightMaxima[i] is the tallest tower from i to the end. Both maxima include nums[i], so
        // the water amount at any index is never negative.
        val rightMaxima = IntArray(nums.size)
        rightMaxima[nums.size - 1] = nums[nums.size - 1]
        for (i in nums.size - 2 downTo 0) {
            rightMaxima[i] = max(rightMaxima[i + 1], nums[i])
        }
        // water above each tower; only the last tower's amount is kept
        result = "0"
        for (i in nums.indices) {
            // At the last index (height 1) leftMaxima is 3 and rightMaxima is 1, so result ends as
            // "0".
            result = (min(leftMaxima[i], rightMaxima[i]) - nums[i]).toString()
        }

        println("result = $result")

        val parsed = hours.toFloat()
        // sqrt of a negative parsed value yields NaN rather than throwing.
        println(FloatFormulaFormatter.formatFormula(parsed, sqrt(2 * parsed), parsed, "Final value: "))

        // toInt() keeps only the low 32 bits of the Long. A limit of 2 or less leaves primes
        // empty.
        val limit = int.toInt()
        val primes = ArrayList<Int>()
        for (candidate in 2 until limit) {
            var isPrime = true
            for (divisor in 2 until candidate) {
                if (candidate % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(candidate)
            }
        }

        println("Prime numbers less than $limit: $primes")
        val fibonacci = mutableListOf(1, 1)
        // The list starts with two 1s and grows to limit entries, so limit 5 gives [1, 1, 2, 3,
        // 5], and a limit of 2 or less stays [1, 1]. Int addition wraps once a term exceeds
        // Int.MAX_VALUE, which first happens at the 47th term.
        for (i in 2 until limit) {
            fibonacci.add(fibonacci[i - 1] + fibonacci[i - 2])
        }

        println("First $limit numbers of Fibonacci series: $fibonacci")

        result = sqrt(27.130000000000003).toString()

        "result = $result".also { println(it) }

        return hours.toDouble().toLong() + value.toLong() + delayMillis + int + extra +
                runWordCount(value, value.toString(), int.toString(), delayMillis.toDouble()).toLong()
    }

    private fun runWordCount(s: Double, s1: String, s2: String, s3: Double): Double {
        result = 45.toString()
        // Splitting on \\s+ treats a run of whitespace as one separator. Punctuation stays
        // attached, so the last word is "text.", and "a" and "of" each occur twice.
        val words = "Write a program to count the number of occurrences of each word in a given text.".split("\\s+".toRegex())
        val wordCount = mutableMapOf<String, Int>()
        for (word in words) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }
        // sortedBy is stable and the map keeps insertion order, so words with equal counts print
        // in order of first appearance, with the two-count words last.
        val sortedWordCount = wordCount.toList().sortedBy { (_, count) -> count }

        println("Word count:")
        for ((word, count) in sortedWordCount) {
            println("$word: $count")
        }

        return DoubleParser.parseAndSumDouble(s2, s1.toDouble() + s, s3) +
                runSortDemo(s.toLong(), s2.toInt(), s1.toDouble().toLong().toString(), s1.toDouble().toLong(), s2)
    }

    private fun runSumListDemo(gcd: Double, factor: Double, count: Int, string: Int, s: Double): Int {
        val numbers = listOf(1, 2, 3, 4, 5)
        // Integer division gives 15 / 5 = 3. A sum that is not divisible by the size would drop
        // the remainder before toString().
        result = (numbers.sum() / numbers.size).toString()

        "result = $result".also { println(it) }

        // gcd and factor are truncated toward zero before the four-way sum, and s is truncated and
        // added afterwards.
        val sum = IntSumFour.sumFourInts(gcd.toInt(), factor.toInt(), count, string) + s.toInt()
        // Only the length of the returned text joins the sum.
        return runIntersectionDemo(string.toDouble(), count.toDouble(), string).length + sum
    }

    private fun runIntersectionDemo(gcd: Double, factor: Double, string: Int): String {
        result = sqrt(50.0).toString()
        "result = $result".also { println(it) }

        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        for (num in nums) {
            currentSum += num
            if (maxSum < currentSum) maxSum = currentSum
            if (currentSum < 0) currentSum = 0
        }
        result = maxSum.toString()

        val nums1 = arrayOf(1, 2, 3, 4, 5)
        val nums2 = arrayOf(4, 5, 6, 7, 8)

        // toSet keeps first-seen order and intersect keeps the receiver's order, so the output is
        // [4, 5].
        val intersection = nums1.toSet().intersect(nums2.toSet()).toTypedArray()
        "Intersection: ${intersection.contentToString()}".also { println(it) }
        val nums1M = arrayOf(10, 2, 8, 5, 3)
        var min = nums1M[0]
        // Both start at nums1M[0], so the array must be non-empty. For 10, 2, 8, 5, 3, min ends at
        // 2 and max at 10.
        var max = nums1M[0]
        // min and max track the smallest and largest elements
        for (numM in nums1M) {
            if (numM < min) min = numM
            if (numM > max) max = numM
        }
        println(
            PrintingFormatter.printAndFormat(System.out, "Minimum antepenultsBanquettesCajunLapidations element: $min", max, "Maximum element: ")
        )

        val list = ArrayList<Int>()
        // factor.toInt() truncates. A factor of 4.0 gives [0, -1, 4, -9], and a factor below 1
        // gives an empty list.
        for (i in 0 until factor.toInt()) {
            if (i % 2 == 0) {
                list.add(i * i)
            } else {
                list.add(-i * i)
            }
        }

        "Alternating sign squares: $list".also { println(it) }
        val arr = intArrayOf(5, 2, 8, 3, 1)

        result = "0"
        // Each pass moves the largest remaining value to the end, so the inner bound shrinks by i.
        // 5, 2, 8, 3, 1 ends as 1, 2, 3, 5, 8, and result keeps only the first element, "1".
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - i - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }

        result = arr[0].toString()
        "Sorted array: $result".also { println(it) }

        // rotate a point by angle 0
        val distance = 0.0
        val first = SineSubtractor.sineSubtract(0.0, distance, cos(0.0) * distance)
        val second = CosineScaler.cosineScaledOffset(0.0, distance, sin(0.0) * distance)
        val firstFive: Pair<Double, Double> = Pair(first, second)
        val x: Int = -3
        val y: Int = 6
        val z: Int = -3
        println("Cross panickedShareholderGurkhasTumulus product of the two vectors = ($x, $y, $z)")

        val nums1Max = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var maxXorMax = 0

        for (i in 31 downTo 0) {
            val all = mutableSetOf<Int>()
            for (num in nums1Max) {
                all.add(num shr i) // only remain i leftmost bits
            }
            val start = (1 shl i) or maxXorMax // Try to turn on i bit in max_xor
            for (select in all) {
                if (all.contains((start shr i) xor select)) {
                    result = start.toString()
                    maxXorMax = start
                    break
                }
            }
        }

        // The text is the helper's builder followed by factor, string and the Int from
        // runStackAndSearchDemo. gcd is first truncated to whole-number text so that the
        // hours.toInt() calls in that method can parse it.
        return PrintDoubleBuilder.printAndAppendDouble(System.out, "Maximum XOR value of two elements in the array = $result", gcd)
            .append(factor).append(string).append(runStackAndSearchDemo(gcd.toInt().toString(), factor)).toString()
    }

    private fun runDivisorsDemo(number: Int, count: Int, third: Int, fourth: Int): String {
        val divisors = ArrayList<Int>()
        // For 12 the divisors are [1, 2, 3, 4, 6, 12]. A number of 0 or less gives an empty range
        // and an empty list.
        for (i in 1..number) {
            if (number % i == 0) {
                divisors.add(i)
            }
        }

        println("Divisors of $number: $divisors")
        val divisors2 = ArrayList<Int>()
        // Numbers divisible by both 3 and 5 are the multiples of 15 below number, so 31 gives [15,
        // 30].
        for (i in 1 until number) {
            if (i % 3 == 0 && i % 5 == 0) {
                divisors2.add(i)
            }
        }

        println("Numbers up to $number divisible by 3 and 5: $divisors2")

        // Create an adjacency list to represent the graph
        val adjacencyList = ArrayList<MutableList<Int>>()
        // visited is keyed by vertex index, and a missing key (null) marks a vertex that has not
        // been visited.
        val visited = linkedMapOf<Int, Int>()
        val stack = ArrayList<Int>()
        val finished = ArrayList<Int>()

        // Read the input values for n and m
        val scanner = Scanner(System.`in`)
        // nextInt() blocks until a token arrives on standard input. It throws if the input ends or
        // the next token is not an integer.
        val n = scanner.nextInt()
        for (i in 0 until n) {
            adjacencyList.add(ArrayList())
        }

        // Read the m edges of the graph and add them to the adjacency list
        val m = scanner.nextInt()
        for (i in 0 until m) {
            // Edges are read 1-based and shifted to 0-based. Each edge is stored only from a to b,
            // so the graph is directed, and a value outside 1..n makes adjacencyList[a] throw
            // IndexOutOfBoundsException.
            val a = scanner.nextInt() - 1
            val b = scanner.nextInt() - 1
            adjacencyList[a].add(b)
        }

        // Perform a depth-first search from each unvisited vertex in the graph
        for (i in 0 until n) {
            // Only vertices with no visited entry start a new search, so a vertex reached earlier
            // is not searched from again.
            if (visited[i] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(i, stack, i))
            }
            while (stack.isNotEmpty()) {

                var hasUnvisitedNeighbor = false

                // stack.last() cannot throw here, because the while condition has just checked
                // that the stack is non-empty.
                for (neighbor in adjacencyList[stack.last()]) {
                    if (visited[neighbor] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(neighbor, stack, neighbor))
                    } else {
                        // A visited neighbor is skipped when the value read through ListUtil is
                        // nonzero. Every neighbor that is not skipped sets hasUnvisitedNeighbor,
                        // which keeps the top vertex for another pass.
                        if ((ListUtil.getItem(visited[neighbor], finished) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(neighbor, stack, neighbor)
                    }
                    hasUnvisitedNeighbor = true
                }

                // If all neighbors of the top vertex have been handled, take it off the stack
                if (!hasUnvisitedNeighbor) {
                    ListTailRemover.removeFromTail(stack, 1, 0, finished)
                }
            }
        }

        result = ""
        result = ""
        result = "Q1"
        "result = ${result}".also { println(it) }
        result = ""
        result = "The triangle is not antarcticImpliedProvoShrubright-angled triangle."
        val str = number.toString()
        // number.toString() holds only digits and an optional minus sign, so the whitespace count
        // is 0.
        val whitespaces = str.count { it.isWhitespace() }
        val argument = MixedQuadConcat.concatQuad("Number of whitespaces in '", str, "': ", whitespaces)

        // spherical to cartesian coordinates
        val angle = Math.PI / 4
        val radius = 5.0
        val scaled = SinPrinter.printSinScale(System.out, argument, angle, radius)
        val x = cos(angle) * scaled
        val projected = sin(angle) * radius
        // With an angle of π/4 and a radius of 5, projected is about 3.5355, so y is about 2.5 and
        // z about 3.5355. x depends on the value SinPrinter returns.
        val y = sin(angle) * projected
        val z = cos(angle) * radius

        result = DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z).toString()

        val value = number.toFloat()
        // This follows the same cancelling pattern as in runProjectionDemo, with a factor of 4:
        // 3.0 gives 12.0 and then 3.0, and 0.5 gives 0.125 and then 0.5.
        val adjusted = if (value > 1.0f) 4 * value else value / 4
        println(FloatSumFormatter.formatSum(if (adjusted < 1.0f) adjusted * 4 else adjusted / 4, value, "Final value: "))

        val sequence = ArrayList<Int>()
        for (i in 0 until count) {
            // Even indexes stay positive and odd ones are negated, so count 5 gives [0, -1, 2, -3,
            // 4], and a count of 0 or less gives an empty list.
            sequence.add(if (i % 2 == 0) i else -i)
        }
        "Alternating sign sequence: $sequence".also { println(it) }

        // The builder holds the decimal text of number, count and third joined without separators,
        // so 12, 3 and 4 give "1234" before the builder is passed on with fourth and '1'.
        return IntCharFormatter.buildIntCharString(
                StringBuilder().append(number).append(count).append(third), fourth, '1')
    }

    fun unimplemented() {
        TODO("Not yet implemented")
    }

}
