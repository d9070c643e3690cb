/*
 * Runs a series of small algorithm exercises and prints each outcome: run and interval merging,
 * bubble and counting sorts, array rotation, trial-division and sieve primes, an iterative
 * square-root fit, bitmask subset sums, Kadane's maximum subarray, mode counting, LCM, subtraction
 * GCD and a prefix-set maximum XOR. The private methods call one another in a chain.
 * fibonacciSummary leads to countSubsetSums, sequenceTerms and fibonacciText, which calls
 * runDemos. runDemos continues through sumEvenNumbers, digitSumSummary, computeSquareRoot and
 * fibonacciSeries, and ends at sortFloats, which calls no other method of the class. Nearly every
 * step overwrites the shared field result, so its value reflects only the last step that ran. Each
 * method folds its arguments and the next method's return value into its own return value.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.SeededRandomOffset
import galroBex.SeededRandomInt
import galroBex.IntStringConcat
import galroBex.ListSwapDouble
import galroBex.ListSwapFloat
import galroBex.PrintDoubleBuilder
import galroBex.StringListConcat
import galroBex.DoubleBuilderSandwich
import galroBex.RatioScaler
import galroBex.PrintDoubleAppender
import galroBex.FormatParser
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.NumberListAdder
import galroBex.SumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.overdoseVantagePrangSize.MaxFormatter
import galroBex.trendBaseboardsGlintInoffensivePreoccupy.Joiner
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderDigits

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import kotlin.math.abs
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The constructor takes a Reader and stores it in the mutable apis property. The lateinit
 * properties throw UninitializedPropertyAccessException if they are read before something assigns
 * them.
 */
class AlgorithmDemos3(apis: Reader) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: Reader = apis
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    var values: List<Float> = ArrayList()
    var label: String = ""
    var result: Int

    init {
        notImplemented()

        // Random(1000) uses a fixed seed, so java.util.Random produces the same nextInt value on
        // every run.
        result = sortFloats(Random(1000).nextInt().toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong()).toInt()

        apis.getKeys()
        apis.getKeys()

        apis.getValueAt(Random(1000).nextInt())

        apis.getKeys()
    }

    private fun runDemos(v: Double, n: Int, s: String): Double {
        var a3: Double
        var a4: Double
        val p: Pair<Double, Double>
        // Neither "" nor "Q1" parses as an Int, so toIntOrNull yields null and the elvis operator
        // sets result to 0 both times.
        result = "".toIntOrNull() ?: 0

        result = "Q1".toIntOrNull() ?: 0
        println("result = $result")

        // 1
        // Rotation Coordinates
        a3 = SineSubtractor.sineSubtract(0.0, 0.0, cos(0.0) * 0.0)
        a4 = CosineScaler.cosineScaledOffset(0.0, 0.0, sin(0.0) * 0.0)
        p = Pair(a3, a4)
        println(NumberAppender.appendDoubleToString(p.second, NumberBuilderAppend.appendDouble(p.first, StringBuilderStarter.startBuilder("New coordinates after rotating: ("), ", "), ')'))


        // 2
        // Longest increasing run.
        val array = arrayOfNulls<Int>(15)
        // The slots are nullable because the array comes from arrayOfNulls. Every index is filled
        // here before the loop below uses !! on them.
        array[0] = 1
        array[1] = 2
        array[2] = 3
        array[3] = 2
        array[4] = 4
        array[5] = 5
        array[6] = 6
        array[7] = 7
        array[8] = 3
        array[9] = 4
        array[10] = 5
        array[11] = 6
        array[12] = 7
        array[13] = 8
        array[14] = 9

        // The loop tracks the longest strictly increasing run. Here the runs are 1,2,3 (indices
        // 0-2), 2..7 (indices 3-7) and 3..9 (indices 8-14), so maxStart ends at 8 and maxLen at 7.
        var maxLen = 1
        var maxStart = 0
        var currentLen = 1
        var currentStart = 0

        // Each element is compared with its predecessor. An equal or smaller value starts a new
        // run at i with length 1.
        for (i in 1 until array.size) {
            if (array[i]!! > array[i - 1]!!) {
                currentLen++

                if (currentLen > maxLen) {
                    maxLen = currentLen
                    maxStart = currentStart
                }
            } else {
                currentStart = i
                currentLen = 1
            }
        }
        // copyOfRange excludes its end index, so maxStart + maxLen covers exactly the maxLen
        // elements of the run.
        println("result = ${array.copyOfRange(maxStart, maxStart + maxLen)}")


        // 3
        val doubleList1 = mutableListOf(v, v, v, v)

        // The flag starts true only to enter the loop. Each pass sets it again when a comparison
        // finds an out-of-order pair, and passes repeat until one finds none. With four copies of
        // v, no comparison is true, so one pass ends the loop.
        var isSorted = true
        while (isSorted) {
            isSorted = false
            for (i in 0 until doubleList1.size - 1) {
                if (doubleList1[i] > doubleList1[i + 1]) {
                    // Swap
                    ListSwapDouble.swapAndSetDouble(
                        doubleList1,
                        i + 1, i,
                        doubleList1[i],
                        i + 1
                    )
                    isSorted = true
                }
            }
        }
        println("Sorted list: $doubleList1")


        // 4
        val r1 = arrayOf(0, 1, 2, 3, 4, 5, 6)
        // Writing element i to (i + k) % size rotates right by k. With 0..6 and k = 2, rotated
        // becomes [5, 6, 0, 1, 2, 3, 4].
        var k = 2
        val rotated = IntArray(r1.size)
        for (i in r1.indices) {
            rotated[(i + k) % r1.size] = r1[i]
        }

        // 5
        // Counting sort
        val missing1 = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // The counts array is sized maxElement + 1 so each value indexes its own slot. A negative
        // value would throw ArrayIndexOutOfBoundsException. An empty list falls back to 0 and gets
        // a one-slot array.
        val maxElement = missing1.maxOrNull() ?: 0
        val counts = IntArray(maxElement + 1)
        for (num in missing1) {
            counts[num]++
        }
        // index is the next write position in the list. The number of writes equals the number of
        // counted items, so it never passes the end. Here the sorted list starts with 1, which
        // becomes result.
        var index = 0
        for (value in counts.indices) {
            while (counts[value] > 0) {
                missing1[index] = value
                counts[value]--
                index++
            }
        }
        result = missing1[0]
        println("result = $result")

        // 6
        result = "".toIntOrNull() ?: 0
        for (duplicateChars in "Hello") {
            if (result.toString().indexOf(duplicateChars) == -1) {
                result = Integer.parseInt(duplicateChars.toString())
            }
        }

        // 7
        // Merge overlapping intervals.
        val pList: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(System.out, "String with duplicate characters removed: $result") as ArrayList<Pair<Int, Int>>

        pList.add(Pair(1, 3))
        pList.add(Pair(2, 6))
        pList.add(Pair(8, 10))
        pList.add(Pair(15, 18))

        // Sorting by start puts overlapping intervals next to each other, so a single pass with
        // one pending interval n1 is enough.
        pList.sortBy { it.first }

        var n1 = pList[0]
        val mergedIntervals = mutableListOf<Pair<Int, Int>>()

        for (i in 1 until pList.size) {
            // The strict > merges intervals that only touch, such as (1,3) and (3,5). Here (1,3)
            // and (2,6) become (1,6), and (8,10) and (15,18) stay separate.
            if (pList[i].first > n1.second) {
                mergedIntervals.add(n1)
                n1 = pList[i]
            } else {
                n1 = Pair(n1.first, MaxIntegerPicker.maxWithInt(pList[i].second, n1.second))
            }
        }
        // The loop adds n1 only when a gap follows it, so the last pending interval has to be
        // added after the loop.
        mergedIntervals.add(n1)
        println("Merged Intervals:")

        for (p1 in mergedIntervals) {
            println(IntegerAppender.appendIntValue(p1.second, IntegerStringAppender.appendIntAndString(p1.first, StringBuilder(), ", ")))
        }

        // 8
        // Primes by trial division
        val resultList = ArrayList<Int>()
        // The upper bound n is exclusive. Testing j * j <= i checks divisors only up to the square
        // root. For n = 10 this gives 2, 3, 5, 7; n of 2 or less gives an empty list.
        for (i in 2 until n) {
            var isPrm = true
            var j = 2
            while (j * j <= i) {
                if (i % j == 0) {
                    isPrm = false
                    break
                }
                j++
            }
            if (isPrm) resultList.add(i)
        }
        println(StringListConcat.concatWithList("Primes less than ", n, ": ", resultList))

        // 9
        val partialSum = s.toDouble() + (n + v)
        return sumEvenNumbers(v, "$v").toDouble() + partialSum
    }

    private fun computeSquareRoot(a: Int, s: String): Double {
        val listenChars = "listen".toCharArray()
        println(anagramLabel("silent", "(this as java.lang.String).toCharArray()", listenChars.sorted(), "result = "))

        // 1
        val number = 16
        // The square root is truncated to Int, and number is a perfect square only if squaring the
        // truncated root gives it back. For 16 this gives 4*4 = 16 and result 1; for 15 it would
        // give 3*3 = 9 and result 0.
        val root = sqrt(number.toDouble()).toInt()

        val a1 = root * root == number

        result = if (a1) 1 else 0

        println(StringIntAppender.buildStringInt("Is ", number, " a perfect square? ").append(result).toString())

        // 2
        // Rotation Coordinates

        val a3 = SineSubtractor.sineSubtract(Math.PI / 6, 3.0, cos(Math.PI / 6) * 2.0)
        val a4 = CosineScaler.cosineScaledOffset(Math.PI / 6, 3.0, sin(Math.PI / 6) * 2.0)

        result = BuilderDigits.appendParse(BuilderChain.chainAppend('(', a3, ", "), a4, ')')

        // 3
        val pList = ArrayList<Pair<Int, Int>>()
        pList.add(Pair(1, 3))
        pList.add(Pair(2, 6))
        pList.add(Pair(8, 10))
        val merged = PairListAdder.addPairAndReset(pList, Pair(15, 18))

        // Sort the intervals based on the start value
        merged.add(pList.sortedBy { it.first }
            .fold(Pair(0, 0)) { acc, current ->
                if (current.first <= acc.second) {
                    // The fold compares each sorted interval with the accumulated one, starting
                    // from the seed (0, 0). A start at or before the accumulated end extends it.
                    // Otherwise the accumulated interval is added to merged and the current one
                    // takes its place. The outer merged.add stores the final accumulator.
                    Pair(acc.first, MaxIntegerPicker.maxWithInt(acc.second, current.second))
                } else {
                    merged.add(acc)
                    current
                }
            })
        println(result)

        // 4
        // Square root fit
        val target = 16.0

        var guess = target
        val half = 0.5


        // The loop has no iteration cap. It exits only once two successive guesses differ by less
        // than 1e-8. toInt then truncates the guess, so a guess just below 4 would print 3.
        while (true) {
            val betterGuess = RatioScaler.computeRatioScaled(target, guess, guess, half)

            // Check for convergence within a tolerance level
            if (abs(betterGuess - guess) < 1e-8) {
                result = betterGuess.toInt()

                println(DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", target, " is ").append(result).toString())
                break
            }

            guess = betterGuess
        }
        // 5
        // Sieve
        val limit = 30
        // This local limit shadows the class field of the same name. The array has limit + 1 slots
        // so index 30 is valid. Slots 0 and 1 are never cleared, but the collection below starts
        // at 2.
        val isPrime = BooleanArray(limit + 1) { true }

        for (i in 2..limit) {
            if (isPrime[i]) {
                // Crossing off starts at i * i because smaller multiples were already cleared by
                // smaller primes. Once i * i passes limit, the range is empty. The primes up to 30
                // are the ten values 2 through 29.
                for (j in i * i..limit step i) {
                    isPrime[j] = false
                }
            }
        }

        val resultList = ArrayList<Int>()
        for (i in 2..limit) {
            if (isPrime[i]) resultList.add(i)
        }

        // 6
        val m: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "result = $resultList") as ArrayList<Int>

        // Math.random() is in [0, 1), so each added value is an Int from 0 to 99. For a of 0 or
        // less, the range is empty and nothing is added.
        for (j in 1..a) {
            m.add((Math.random() * 100).toInt())
        }

        println(SortedConcat.sortAndConcat(m, "Sorted list of ", a, " random integers: ", m))
        return s.toDouble() + a + fibonacciSeries(a, a.toLong())

    }

    private fun countSubsetSums(v: Long, offset: Long): Double {

        // 1

        val s = intArrayOf(1, 2, 3, 4, 5)
        val k = 6

        result = 0
        // Each mask from 0 to 2^5 - 1 selects a subset, where bit i chooses s[i]. This works only
        // while s has fewer than 31 elements, because 1 shl 31 is negative. For k = 6, subsets
        // {1,5}, {2,4} and {1,2,3} match, so result is set to 1; if none matched, it would stay 0.
        for (j in 0 until (1 shl s.size)) {
            var subsetSum = 0
            for (i in s.indices) {
                if ((j and (1 shl i)) != 0) {
                    subsetSum += s[i]
                }
            }
            if (subsetSum == k) {
                result = 1
            }
        }

        println("result = $result")
        val d2 = v.toDouble()
        return offset + d2 + sequenceTerms(v, d2)

    }

    private fun fibonacciSeries(a: Int, l: Long): Int {

        // 1
        val fib = mutableListOf(1, 1)
        for (i in 2 until a) {
            NumberListAdder.addNumberSum(fib[i - 2], fib[i - 1], fib)
        }
        println(Joiner.join("First ", a, " numbers of Fibonacci series: ", fib))

        // 2
        val number = a.toDouble()
        var sum = 0.0
        var num = a
        // The loop uses integer division by 10, so each pass drops one digit until num
        // reaches 0.
        while (num != 0) {
            // Kotlin's % keeps the sign of the dividend, so a negative a adds negative digits. For
            // example, -123 sums to -6.
            sum += num % 10
            num /= 10
        }
        println("Sum of digits: $sum")

        // 3
        result = 0
        println("Product of all numbers in the array = $result")

        // 4
        result = 45

        // 5
        val time = "03:30"
        // Destructuring needs at least two parts after the split. "03:30" gives hour 3 and minute
        // 30. An hour of 12 maps to 0, and 12 is added back only when the text ends with "PM",
        // which does not happen here.
        var (hour, minute) = time.split(":").map { it.toInt() }
        hour = if (hour == 12) 0 else hour

        if (time.endsWith("PM")) {
            hour += 12
        }
        result = FormatParser.parseFormatted(arrayOf<Any?>(hour, minute), 2, "%02d:%02d", "java.lang.String.format(format, *args)")
        println("result = $result")


        // 6
        println("Sorted characters: " + sortedCharsDesc(a.toString(),
            "(this as java.lang.String).toCharArray()").joinToString(""))


        // 8
        // Kadane's
        val list1 = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)

        // Kadane's step: at each element, either extend the best run ending at the previous
        // element or start fresh. runningReduce seeds acc with the first element, so an empty list
        // would throw. The largest of the best sums ending at each element is the overall
        // maximum.
        val maxSoFar = list1.runningReduce { acc, num ->
            maxOf(acc + num, num)
        }.maxOf { it }
        println(MaxFormatter.format(maxSoFar, "result = "))

        // 9
        // Mode of a list of integers.
        val list = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)

        val frequencyMap = mutableMapOf<Int, Int>()

        list.forEach { number ->
            if (frequencyMap.containsKey(number)) {
                // mutableMapOf returns a LinkedHashMap, so the cast succeeds and the map keeps
                // first-seen key order.
                putSum(frequencyMap[number], 1, frequencyMap as LinkedHashMap<Int?, Int>, number)
            } else {
                frequencyMap[number] = 1
            }
        }

        var mode = 0

        frequencyMap.forEach { (number, frequency) ->
            if (frequency > mode) {
                mode = number
            }
        }

        println("Mode of the list of carefreeWenlockRecognizedCompositor: $mode")

        // 10
        val number2 = 17
        var isPrm2 = true

        // Trial division tries every value from 2 up to number2 - 1. 17 has no divisor, so result
        // becomes 1. A value below 3 gives an empty range and leaves the flag true.
        for (i in 2 until number2) {
            if (number2 % i == 0) {
                isPrm2 = false
                break
            }
        }

        result = if (isPrm2) 1 else 0

        println(result)

        return l.toInt() + a + sortFloats(number, a.toLong()).toInt()
    }

    /**
     * Returns count + factor.toInt() plus the truncated fibonacciText(n, count, count, n), where
     * count is n truncated to Int.
     */
    private fun sequenceTerms(n: Long, factor: Double): Int {

        // 1
        val a = 7

        // Iterative Fibonacci with prev = 0 and result = 1. For a = 7, six steps give 1, 2, 3, 5,
        // 8, 13, so the printed term is 13.
        result = 1
        var prev = 0
        for (i in 2..a) {
            val next = prev + result
            prev = result
            result = next
        }

        println(StringIntAppender.buildStringInt("The ", a, "-th term of the Fibonacci sequence is ").append(result).toString())

        // 2
        // Insert an interval into a list of intervals.
        val intervals = mutableListOf(listOf(1, 3), listOf(6, 9))
        val newInterval = intArrayOf(3, 5)

        val result1 = mutableListOf<Any>()
        var inserted = false

        // This assumes the existing intervals are sorted and do not overlap. newInterval absorbs
        // every interval it overlaps, with touching ends counted as overlapping. (1,3) meets (3,5)
        // and widens it to (1,5); (6,9) starts after 5, so (1,5) is inserted before it.
        for (interval in intervals) {
            if (interval[1] < newInterval[0]) {
                result1.add(interval.toIntArray())
            } else if (interval[0] > newInterval[1]) {
                if (!inserted) {
                    result1.add(newInterval)
                    inserted = true
                }
                result1.add(interval.toIntArray())
            } else {
                newInterval[0] = minOf(interval[0], newInterval[0])
                newInterval[1] = maxOf(interval[1], newInterval[1])
            }
        }

        // If no interval started after the new one, it belongs at the end.
        if (!inserted) {
            result1.add(newInterval)
        }

        for (i in result1) {

            println(i.toString())
        }

        // 3
        val a2 = 24
        val b = 36

        // The search steps through multiples of the larger number up to the product, which is
        // always a common multiple, so first always finds a match. For 24 and 36, 36 fails and 72
        // passes. A zero input would make the step 0, which throws IllegalArgumentException.
        result = (maxOf(a2, b)..a2 * b step maxOf(a2, b)).first { it % a2 == 0 && it % b == 0 }

        println(StringConcatenator.concatenateMixed("The least common multiple of ", a2, " and ", b, " is ").append(result).toString())

        // 4
        result = 6
        result = 4

        println("The sum of two numbers is: $result")

        // 5
        val count = n.toInt()

        val resultList = ArrayList<Int>()
        var i = 1
        // Odd values of i are skipped until count even numbers are collected. For count 3 this
        // gives 2, 4, 6. A count of 0 or less returns an empty list.
        while (resultList.size < count) {
            if (i % 2 == 0) {
                resultList.add(i)
            }
            i++
        }

        println(StringListConcat.concatWithList("First ", count, " even numbers: ", resultList))

        // 6
        val x = n.toDouble()

        // For any finite x, the two branches undo each other. x > 1 becomes 3x > 1 and is divided
        // back. x <= 1 becomes at most 1/3 and is multiplied back. For example, 2 goes to 6 then
        // back to 2, and 0.5 goes to about 0.167 then back to 0.5, up to rounding.
        var value = if (x > 1.0) {
            x * 3
        } else {
            x / 3
        }

        value = if (value < 1.0) {
            value * 3
        } else {
            value / 3
        }

        println(SumFormatter.formatSum(value, x, "Final value: "))

        // 7
        // Kadane's
        val nums = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)

        // Same Kadane scan as in fibonacciSeries. For this list, the best run is 4, -1, 2, 1,
        // which sums to 6.
        val maxSoFar = nums.runningReduce { acc, num ->
            maxOf(acc + num, num)
        }.maxOf { it }
        println(MaxFormatter.format(maxSoFar, "result = "))

        return count + factor.toInt() + fibonacciText(n, count, count, n).toInt()
    }

    /**
     * This is the end of the call chain. It prints its exercises and returns v.toLong() + w + 1
     * without calling another method of the class.
     */
    private fun sortFloats(v: Double, w: Long): Long {
        // 1
        val f = v.toFloat()
        val floatArray = arrayOf(f, f, f)
        val floatList = mutableListOf(*floatArray)

        var isSorted = true
        // Three copies of the same float never compare greater, so one pass ends the loop.
        while (isSorted) {
            isSorted = false
            for (i in 0 until floatList.size - 1) {
                if (floatList[i] > floatList[i + 1]) {
                    // Swap
                    ListSwapFloat.swapAndSetFloat(
                        floatList,
                        i + 1, i,
                        floatList[i],
                        i + 1
                    )
                    isSorted = true
                }
            }
        }
        println("Sorted list: $floatList")

        // 2
        // Primality
        val candidate = 37
        var isPrm = true
        for (i in 2 until candidate) {
            if (candidate % i == 0) {
                isPrm = false
                break
            }
        }
        println(IntStringConcat.concatIntString(
            candidate, if (isPrm) " is a prime dragnetsTonnesMappingsNormalisingber" else " is not a prime dragnetsTonnesMappingsNormalisingber"))

        // 3
        val listOf = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (j in listOf) sum += j
        // The average is truncated to Int, so 15 / 5 = 3.0 gives 3, and a sum of 16 would also
        // give 3.
        result = (sum.toDouble() / listOf.size).toInt()
        println("Average of the list of numbers = $result")

        // 4
        var m = 48
        var n = 36
        // GCD by repeated subtraction: 48,36 becomes 12,36, then 12,24, then 12,12, giving 12.
        // Both values must be positive, because a zero would leave the other unchanged and the
        // loop would never end.
        while (m != n) {
            if (m > n) {
                m -= n
            } else {
                n -= m
            }
        }
        result = m
        println("result = $result")

        // 5
        val r = 1
        result = 1
        // The last pass assigns r, so result ends as 1.
        for (i in 5 downTo r) {
            result = i
        }
        // The final pick is a random value in 10..20 different from the first pick. also stores it
        // in result before the text is built.
        println(IntRangePrinter.printAndCreateIntRange(System.out, "result = $result", 10, 20).random().let { missingNumber ->
            (10..20).filterNot { i -> i == missingNumber }.random()
        }.also { result = it }.let { "Missing number is $it" })

        // 6
        val array = arrayOf(0, 1, 2, 3, 4, 5)
        var maxXOR = 0
        result = maxXOR

        // The maximum is built bit by bit from bit 31 down. tmp tries to add the current bit, and
        // the bit is kept if two values' high prefixes XOR to tmp's prefix. For 0..5, bits 4, 2
        // and 1 are kept (for example 5 xor 2), giving 7. One matching pair is enough, so the
        // inner loop breaks.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()

            for (num in array) {
                set.add(num shr i)
            }

            val tmp = maxXOR or (1 shl i)
            for (prefix in set) {
                if (set.contains((tmp shr i) xor prefix)) {
                    maxXOR = tmp
                    result = maxXOR
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")


        // #7
        // Counting sort
        val m1 = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // The counting sort runs as in runDemos. It needs non-negative values and leaves 1 as the
        // smallest element.
        val maxE = m1.maxOrNull() ?: 0
        val counts = IntArray(maxE + 1)
        for (num in m1) {
            counts[num]++
        }
        var index = 0
        for (value in counts.indices) {
            while (counts[value] > 0) {
                m1[index] = value
                counts[value]--
                index++
            }
        }

        result = m1[0]
        println("result = $result")

        // #8;
        val array2 = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        maxXOR = 0

        // This block repeats the maximum XOR search on the same values and also prints 7.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()

            for (num in array2) {
                set.add(num shr i)
            }

            val tmp = maxXOR or (1 shl i)
            for (prefix in set) {
                if (set.contains((tmp shr i) xor prefix)) {
                    maxXOR = tmp
                    result = maxXOR
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")

        // toInt truncates toward zero and clamps out-of-range doubles. Negating Int.MIN_VALUE
        // overflows back to itself, so that one input stays negative.
        result = v.toInt()
        if (result < 0) result = -result
        println("Absolute value of the number = $result")

        return v.toLong() + w + 1
    }

    private fun fibonacciText(v: Long, b: Int, c: Int, w: Long): Long {

        // 1
        result = 0
        println("result = $result")

        // 2

        val list = mutableListOf(1, 3, 5, 7, 9)

        var max = Int.MIN_VALUE
        result = Int.MIN_VALUE

        // result holds the runner-up. A new maximum pushes the old one into result. A value
        // strictly between result and max replaces result, and repeats of max are ignored. For
        // 1,3,5,7,9 this gives 7. With fewer than two distinct values, result stays Int.MIN_VALUE.
        for (num in list) {
            if (num > max) {
                result = max
                max = num
            } else if (num < max && num > result) {
                result = num
            }
        }

        println("Second highest number in the list = $result")

        // 3
        val x1 = 0.0
        val y1 = 0.0
        val z1 = 0.0

        val x2 = 0.0
        val y2 = 0.0
        val z2 = 0.0

        result = "0.0".toDouble().toInt()
        // Both points are the origin, so each squared component difference is 0.0.
        result = SquareRootCalculator.sqrtOfSum(
            (x2 - x1).pow(2.0),
            (y2 - y1).pow(2.0),
            (z2 - z1).pow(2.0)
        ).toInt()
        println("Distance between the two points in 3D space: $result")

        // 4

        val number = 27
        val cubeRoot = cbrt(number.toDouble())

        result = (cubeRoot % 1).toInt()

        println(StringIntAppender.buildStringInt("Is ", number, " a perfect cube? ").append(result).toString())

        return v + b + c + w + runDemos(b.toDouble(), c, c.toString()).toLong()
    }


    /**
     * Prints the digit sums for 1..upTo and an average. It returns the helper-built text with
     * computeSquareRoot(first.toInt(), "$first") appended.
     */
    private fun digitSumSummary(first: Double, upTo: Double, count: Long, text: String): String {
        var initialValue: Int

        // 1
        var i: Int

        val digitSums = ArrayList<Int>()

        initialValue = upTo.toInt()
        i = 0

        // The post-increment compares the old i and then increments it, so the body sees 1 through
        // initialValue. For upTo = 12, the last two sums are 2 and 3.
        while (i++ < initialValue) {
            val number = i
            var sum = 0

            var convertedNumber = number
            while (convertedNumber != 0) {
                sum += convertedNumber % 10
                convertedNumber /= 10
            }

            digitSums.add(sum)
        }
        println(StringListConcat.concatWithList("Sum of digits in numbers up to ", initialValue, ": ", digitSums))


        // 2
        val numbers = listOf(1, 2, 3, 4, 5)
        var sum = 0

        result = 0
        for (j in numbers) sum += j
        // Integer division truncates, so 15 / 5 gives 3.
        result = sum / numbers.size

        return PrintDoubleBuilder.printAndAppendDouble(System.out, "Average of the numbers = $result", first).append(upTo).append(count).append(text).append(computeSquareRoot(first.toInt(), "$first")).toString()

    }

    /**
     * Sums the even numbers from 1 to 10: 2+4+6+8+10 = 30. It then appends digitSumSummary(es, es,
     * es.toLong(), "$es") to the helper-built text.
     */
    private fun sumEvenNumbers(es: Double, str: String): String {

        result = 0
        for (i in 1..10) {

            if (i % 2 == 0) {
                result += i
            }
        }


        // 4

        println(printBinary(System.out, StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString(),
            42,
            "result = "))



        // 5

        return PrintDoubleAppender.printAndAppendDoubleString(System.out, formatPower(es, 2.0, 2.0, es, es,
            "Final value: "),
            es,
            str).append(digitSumSummary(es, es, es.toLong(), "$es")).toString()
    }

    /**
     * Prints its exercises and returns the helper-built text with s and countSubsetSums(total,
     * total) appended.
     */
    private fun fibonacciSummary(total: Long, count: Int, s: String): String {
        var a0: Int
        var an: Int
        var i2: Int

        val seriesLength = total.toInt()

        val series = ArrayList<Int>()
        a0 = 1
        an = 0
        var i = 0

        // a0 holds the next term and an the previous one. Each pass adds a0 and shifts the pair
        // forward. For total = 5 this gives 1, 1, 2, 3, 5, and a total of 0 or less gives an empty
        // list.
        while (i++ < seriesLength) {
            i2 = an + a0
            series.add(a0)
            an = a0
            a0 = i2
        }
        println(StringListConcat.concatWithList("Fibonacci series up to ", seriesLength, ": ", series))

        // 1



        // Array of integers
        val nums = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)

        // Use the reduce function to find the maximum subarray sum
        val maxSoFar = nums.runningReduce { acc, num ->
            maxOf(acc + num, num)
        }.maxOf { it }
        println(MaxFormatter.format(maxSoFar, "result = "))


// 2
        result = "".toIntOrNull() ?: 0

        val number = -5

        // -5 takes the middle branch, so result becomes -1.
        result = if (number > 0) {
            1
        } else if (number < 0) {
            -1
        } else {
            0
        }

        println("The sign of the number is $result")

        // 3
        val s1 = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."

        // split returns at least one element even for an empty string, so result is the length of
        // the text after the last space. Here "only." gives 5, and a trailing space would give 0.
        val words = s1.split(" ")

        result = if (words.isNotEmpty()) {
            words.last().length
        } else {
            0
        }

        // 4
        a0 = 10
        val h = 5
        // Integer arithmetic: 10 * 5 / 2 is 25, and an odd product would lose its half.
        val area = (a0 * h) / 2

        result = area

        println("Area of the triangle = $result")

        // 5

        val centerX = SineSubtractor.sineSubtract(0.0, 0.0, cos(0.0) * 0.0)
        val centerY = CosineScaler.cosineScaledOffset(0.0, 0.0, sin(0.0) * 0.0)

        val p4 = Pair(centerX, centerY)

        //Generalised Harmonic Sequence
        val sequence = mutableListOf<Double>()
        var term = 1.0
        val upper = total.toDouble()

        // The loop runs total.toInt() times, and each term comes from the previous one, starting
        // at 1.0. A total of 0 or less leaves the sequence empty.
        for (k in 1..upper.toInt()) {
            term = RatioFormula.ratioTimes(upper, k.toDouble(), k.toDouble(), term)
            sequence.add(term)
        }
        println("Generalized Harmonic sequence: $sequence")


        // 6

        val f1 = total.toFloat()
        println(FloatFormulaFormatter.formatFormula(sqrt((4 * f1).toDouble()).toFloat(), f1,
            f1,
            "Final value: "))


// 7
        val arr = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)

// Remove elements equal to the first one
        result = 9
        // The loop compacts in place: k is the next write slot, and each value different from
        // arr[0] is copied down. result starts at the array length 9 and drops once for each later
        // copy of the first value. Here 0 appears only once, so k and result both end at 9.
        val firstValue = arr[0]
        var k = 1

        for (j in 1 until arr.size) {
            if (arr[j] != firstValue) {
                arr[k] = arr[j]
                k++
            } else {
                result--
            }
        }

        arr.copyOfRange(0, k)

        return LongIntPrinter.printAndAppendLongInt(System.out, "Cross product of the two vectors = $result", total, count).append(s).append(countSubsetSums(total, total)).toString()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
