/*
 * Runs a series of small arithmetic and array exercises and prints each result to standard output.
 * The exercises cover an identity matrix, longest increasing subsequence, subset sum, interval
 * insertion, counting sort, GCD, primes, divisor counts, Fibonacci and digit products. The private
 * run methods form one chain: runFrequencyDemo leads through runSumDemos, runSortDemos,
 * runDivisorDemos, runPrimeDemo, runSequenceDemos, runIntervalMerge, runPairDemos and
 * runDigitDemos to runPrimalityDemo, and each method before the last folds the next one's return
 * into its own. Construction calls setup, then runPrimalityDemo, then two lookups on apis. Most
 * steps overwrite the shared result field, so it holds only the latest step's value.
 */
package galroBex.overdoseVantagePrangSize

import galroBex.CharDigitSum
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntStringConcat
import galroBex.ListSwapInt
import galroBex.MapListCreator
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.add
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.startsWithX
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.slice
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * The apis constructor argument is copied into a public mutable property, so callers can replace
 * the source after construction.
 */
class MathPlayground(apis: TextSource) : DemoBase() {
    /**
     * These three lateinit properties must be assigned before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: TextSource = apis
    /**
     * Computed once at construction and never read by the methods shown here.
     */
    private val size: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Starts empty and is read by runSequenceDemos, runDigitDemos and runPrimeDemo. Its size is
     * the threshold in the zero/one span check, and its text forms are the input to the prefix
     * search.
     */
    var values: List<Float> = ArrayList()
    var text: String = ""
    /**
     * Has no initializer, so Kotlin requires init to assign it. Every later write replaces the old
     * value instead of adding to it.
     */
    var result: Double

    /**
     * Order matters here: setup runs first, then result gets its first value, and only then is the
     * apis source queried.
     */
    init {
        setup()
        result = runPrimalityDemo(
            (Random(1000L).nextInt() + 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong()
        ).toDouble()
        // Neither lookup result is kept, so these two calls matter only for whatever they do
        // inside apis.
        this.apis.getKeys()
        this.apis.getValueAt(Random(1000L).nextInt())
    }

    private fun runSequenceDemos(value: Int, seedN: String, seedK: String): Double {
        val n = seedN.toInt()
        val matrix = Array(n) { IntArray(n) }
        for (i in 0 until n) {
            for (j in 0 until n) {
                // Puts 1 on the diagonal and 0 elsewhere, so n = 3 prints rows 1,0,0 / 0,1,0 /
                // 0,0,1.
                matrix[i][j] = if (i == j) 1 else 0
            }
        }
        println(
            StringIntAppender.buildStringInt("Identity matrix of size ", n, ": ")
                .append(matrix.joinToString { it.joinToString() }).toString()
        )
        // Longest increasing subsequence
        val seq = listOf(4, 2, 5, 9, 7, 3, 10)
        // dp[i] is the length of the longest increasing run ending at seq[i]. Every entry starts
        // at 1 because a single element is a run.
        val dp = IntArray(seq.size) { 1 }
        result = 1.0
        // Traced on 4,2,5,9,7,3,10, dp becomes 1,1,2,3,3,2,4, so result ends at 4. Starting result
        // at 1.0 covers a sequence with no increase.
        for (i in 1 until seq.size) {
            for (j in 0 until i) {
                if (seq[j] < seq[i] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    if (result.toInt() < dp[i]) {
                        result = dp[i].toDouble()
                    }
                }
            }
        }
        println("The length of the longest increasing subsequence is " + result)
        result = abs(0.0) * 0.5
        println("The surface area of the given polygon is: " + result)
        result = 0.40000004f.toDouble()
        println("Projection of vector (x1, y1) onto vector (x2, y2): " + result)
        // Longest span with equal numbers of zeros and ones
        val nums = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val indexMap = mutableMapOf<Int, Int>()
        // The -1 entry stands for the empty prefix, so a balanced span can begin at index 0.
        indexMap[0] = -1
        var range = IntArray(0)
        var zeros = 0
        var ones = 0
        for (i in 0..7) {
            if (nums[i] == 1) {
                ones++
            } else {
                zeros++
            }
            // The balance is ones minus zeros so far. On these inputs it runs -1,0,-1,0,1,2,1,0,
            // and the same balance at two indices means the elements between them are balanced.
            val balance = ones - zeros
            if (indexMap.containsKey(balance)) {
                if (difference(indexMap[balance], i) > values.size) {
                    range = nums.slice(add(indexMap[balance], 1)..i).toIntArray()
                }
            } else {
                // Only the first index of each balance is stored, which keeps later spans measured
                // from the earliest start and so as long as possible.
                indexMap[balance] = i
            }
        }
        println("result = " + range.joinToString())
        // Is there a subset summing to 6
        val list = intArrayOf(1, 2, 3, 4, 5)
        result = 0.0
        // The 32 masks cover all subsets of the five elements, with bit j choosing list[j]. Mask
        // 0b00111 picks 1+2+3 = 6, so result becomes 1.0.
        for (mask in 0 until 32) {
            var sum = 0
            for (j in 0..4) {
                if (((1 shl j) and mask) != 0) {
                    sum += list[j]
                }
            }
            if (sum == 6) {
                result = 1.0
            }
        }
        println("result = " + result)
        val year = 2020
        result = (year.toString() + " is a Leap Year").toDouble()
        val arr3 = intArrayOf(1, 2, 3, 4, 5, 6)
        val swappedArr = IntArray(6)
        var target = 0
        // Swaps each adjacent pair, turning 1..6 into 2,1,4,3,6,5. The next line then picks one
        // element at random.
        for (i in 0..5 step 2) {
            swappedArr[target] = arr3[i + 1]
            swappedArr[target + 1] = arr3[i]
            target += 2
        }
        result = swappedArr.random().toDouble()
        println("result = " + result)
        val arr2 = mutableListOf(seedN.toInt(), seedN.toInt(), seedN.toInt(), seedN.toInt(), seedN.toInt())
        var svSwapped = true
        // Repeats passes until one pass makes no swap, which is when the list is in order.
        while (svSwapped) {
            svSwapped = false
            for (i in 0 until arr2.size - 1) {
                if (arr2[i] > arr2[i + 1]) {
                    ListSwapInt.swapAndSetInt(arr2, i + 1, i, arr2[i], i + 1)
                    svSwapped = true
                }
            }
        }
        println("Sorted list: " + arr2)
        val doubleValue = value.toDouble()
        // seedN and value are summed before seedK is added, and the interval chain result is added
        // last.
        return seedK.toDouble() + (seedN.toDouble() + doubleValue) +
            runIntervalMerge(doubleValue, seedN.toDouble(), value.toString())
    }

    /**
     * Counts divisors, prints two list demos, then counts divisors again and computes a factorial.
     * It returns the runPrimeDemo chain result parsed as a number plus value + seedK.
     */
    private fun runDivisorDemos(seedK: Long, value: Int): Double {
        val seedN = seedK.toInt()
        var cnt = 0
        // Trial division over 1..seedN: seedN = 12 gives 6 divisors (1,2,3,4,6,12). A seedN of
        // zero or below leaves the range empty and the count at 0.
        for (i in 1..seedN) {
            if (seedN % i == 0) cnt++
        }
        val list = PrintArrayList.printAndCreateArrayList(System.out, MixedStringConcat.concatStringIntPairs("Number of divisors of ", seedN, ": ", cnt))
        for (i in 0 until seedN) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, list)
            } else {
                ProductListAdder.addProduct(-i, i, list)
            }
        }
        val squares = PrintArrayList.printAndCreateArrayList(System.out, "Alternating sign squares: " + list)
        for (i in 1..seedN) {
            ProductCollector.addProductToList(i, i, i, squares)
        }
        println(StringListConcat.concatWithList("Cubes of numbers up to ", seedN, ": ", squares))
        var divisors = 0
        for (i in 1..seedN) {
            if (seedN % i == 0) divisors++
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", seedN, ": ", divisors))
        var factorial = 1
        // The Int product silently wraps once seedN passes 12, because 13! exceeds Int.MAX_VALUE.
        for (i in 1..seedN) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", seedN, ": ", factorial))
        val seed = seedK.toDouble()
        return runPrimeDemo(seedN, seedN, seed).toDouble() + (value + seed)
    }

    /**
     * Returns seedN + seedK + seedKLong plus the runSortDemos chain result. seedN is parsed with
     * toInt and later passed to that chain as a string.
     */
    private fun runSumDemos(seedK: Long, seedN: String, seedKLong: Long): Double {
        val t = listOf(10, 15, 20, 25, 30, 35)
        result = 0.0
        for (i in t) {
            // result starts at 0, and since every entry is a multiple of 5 it ends at 35.
            if (i % 5 == 0 && i > result.toInt()) {
                result = i.toDouble()
            }
        }
        println(StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(result).toString())
        var a = 36
        var b = 48
        // Subtraction-based GCD, which needs both values positive. Traced from 36,48 it goes 36,12
        // → 24,12 → 12,12 and gives 12.
        while (a != b) {
            if (a > b)
                a -= b
            else
                b -= a
        }
        result = a.toDouble()
        println(StringConcatenator.concatenateMixed("GCD of ", 36, " and ", 48, " is ").append(result).toString())
        val n1 = seedN.toInt()
        val odds = ArrayList<Int>()
        // Collects the odd numbers in 1..n1, so n1 = 7 gives 1,3,5,7.
        for (i in 1..n1) {
            if (i % 2 != 0) odds.add(i)
        }
        println(StringListConcat.concatWithList("First ", n1, " odd numbers: ", odds))
        val n2 = seedK.toInt()
        var sum = 0
        // The range stops before n2, so only proper divisors are summed: n2 = 6 gives 1+2+3 = 6.
        for (i in 1 until n2) {
            if (n2 % i == 0) sum += i
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of divisors of ", n2, ": ", sum))
        var factorial = 1
        for (i in 1..n2) {
            factorial *= i
        }
        val list = PrintArrayList.printAndCreateArrayList(System.out, MixedStringConcat.concatStringIntPairs("Factorial of ", n2, ": ", factorial))
        for (i in 0 until n2) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, list)
            } else {
                ProductListAdder.addProduct(-i, i, list)
            }
        }
        println("Alternating sign squares: " + list)
        val numbers = listOf(1, 2, 3, 4, 5)
        var sum2 = 0
        for (num in numbers) {
            sum2 += num
        }
        result = sum2.toDouble() / numbers.size
        println("Average of the list of numbers = " + result)
        val n = seedN.toInt()
        val fibo = ArrayList<Int>()
        // Emits exactly n terms and stops before advancing past the last. n = 5 yields 1,1,2,3,5,
        // and n of 0 or less leaves the list empty.
        if (n > 0) {
            var current = 1
            var previous = 0
            var count = 0
            while (true) {
                count++
                val temp = previous + current
                fibo.add(current)
                if (count >= n) break
                previous = current
                current = temp
            }
        }
        println(StringListConcat.concatWithList("Fibonacci series up to ", n, ": ", fibo))
        val grid = arrayOf(
            intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9)
        )
        result = 0.0
        var prev = 0.0
        for (row in grid) {
            for (num in row) {
                result = num.toDouble()
                prev = result
            }
        }
        println("Sum of all numbers in the grid = " + prev)
        // seedN is parsed as a Long for seedK and passed on unchanged as the number string. n2,
        // the Int form of seedK, becomes the next call's seedN.
        return seedN.toDouble() + seedK + seedKLong + runSortDemos(seedN.toLong(), n2, seedN)
    }

    /**
     * Inserts [3,5] into the list [1,3],[6,9], which is sorted by start and has no overlaps. It
     * then prints a formula line and returns number + second + first, all truncated to Int, plus
     * the runPairDemos chain result.
     */
    private fun runIntervalMerge(first: Double, second: Double, number: String): Int {
        val intervalsMerge = mutableListOf(listOf(1, 3), listOf(6, 9))
        val mergedList = mutableListOf<IntArray>()
        val mergedInterval = intArrayOf(3, 5)
        var inserted = false
        // Intervals ending before the new one are copied, and those starting after it flush the
        // new one first. Overlaps widen it in place, so [1,3] grows it to [1,5] and [6,9] then
        // triggers the insertion.
        for (interval in intervalsMerge) {
            if (interval[1] < mergedInterval[0]) {
                mergedList.add(interval.toIntArray())
            } else if (interval[0] > mergedInterval[1]) {
                if (!inserted) {
                    mergedList.add(mergedInterval)
                    inserted = true
                }
                mergedList.add(interval.toIntArray())
            } else {
                mergedInterval[0] = min(interval[0], mergedInterval[0])
                mergedInterval[1] = max(interval[1], mergedInterval[1])
            }
        }
        // Covers the case where no later interval was found, for example a new interval past the
        // end of the list.
        if (!inserted) {
            mergedList.add(mergedInterval)
        }
        for (interval in mergedList) {
            println(interval.toString())
        }
        val a = second.toFloat()
        // sqrt(4a) equals 2·sqrt(a) for a ≥ 0, and a negative a gives NaN.
        println(FloatFormulaFormatter.formatFormula(sqrt(4 * a), a, a, "Final value: "))
        val i3 = first.toInt()
        // second is turned into its decimal text, as in "7.0", before being passed on, and the
        // next method later reads that string with toInt.
        return number.toInt() + (second.toInt() + i3) + runPairDemos(second.toString(), i3, first.toLong())
    }

    /**
     * A counting sort works only while every input lies in 0..2; any other value indexes past
     * counts and throws.
     */
    private fun runSortDemos(seedK: Long, seedN: Int, number: String): Int {
        // Counting sort of values 0..2
        val input = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val counts = IntArray(3)
        val sorted = IntArray(9)
        for (i in 0..8) {
            // After this pass counts holds 3,3,3, one count for each value.
            counts[input[i]]++
        }
        var index = 0
        // Writes each value as many times as it was counted, giving 0,0,0,1,1,1,2,2,2.
        for (value in 0..2) {
            while (counts[value] > 0) {
                sorted[index] = value
                counts[value]--
                index++
            }
        }
        println("Sorted array: ")
        for (i in 0..8) {
            print(IntCharFormatter.buildIntCharString(StringBuilder(), sorted[i], ' '))
        }
        val n = seedK.toInt()
        // seedN goes into runDivisorDemos as its Long seed, and n becomes its value argument.
        return number.toInt() + (n + seedN) + runDivisorDemos(seedN.toLong(), n).toInt()
    }

    /**
     * Repeats the interval insertion from runIntervalMerge on its own local copy, then runs the
     * list, pair and absolute-value demos before passing seedN and s on to runDigitDemos.
     */
    private fun runPairDemos(s: String, seedN: Int, seedK: Long): Int {
        val intervalsMerge = mutableListOf(listOf(1, 3), listOf(6, 9))
        val mergedList = mutableListOf<IntArray>()
        val mergedInterval = intArrayOf(3, 5)
        var inserted = false
        for (interval in intervalsMerge) {
            if (interval[1] < mergedInterval[0]) {
                mergedList.add(interval.toIntArray())
            } else if (interval[0] > mergedInterval[1]) {
                if (!inserted) {
                    mergedList.add(mergedInterval)
                    inserted = true
                }
                mergedList.add(interval.toIntArray())
            } else {
                mergedInterval[0] = min(interval[0], mergedInterval[0])
                mergedInterval[1] = max(interval[1], mergedInterval[1])
            }
        }
        if (!inserted) {
            mergedList.add(mergedInterval)
        }
        for (interval in mergedList) {
            println(interval.toString())
        }
        println(formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: "))
        result = 25.0
        println("Area of the triangle = " + result)
        val arr = intArrayOf(1, 2, 3, 4, 5, 6)
        val swappedArr = IntArray(6)
        var target = 0
        for (i in 0..5 step 2) {
            swappedArr[target] = arr[i + 1]
            swappedArr[target + 1] = arr[i]
            target += 2
        }
        result = swappedArr.random().toDouble()
        val list = PrintArrayList.printAndCreateArrayList(System.out, "result = " + result)
        IntPairAdder.addTwoInts(0, list, 1)
        while ((ListFromEnd.getFromEnd(list, 1) as Number).toInt() <= 10) {
            val last = (ListFromEnd.getFromEnd(list, 1) as Number).toInt()
            val sum = (ListFromEnd.getFromEnd(list, 2) as Number).toInt() + last
            if (sum <= 10) {
                list.add(sum)
            }
        }
        result = list.joinToString(", ").toDouble()
        println("result = " + result)
        var counter = 0
        while (++counter < 5) {
        }
        println("result = " + result)
        for (number in listOf(5, 10, 8, 3, 6, 12, 7)) {
        }
        result = Int.MIN_VALUE.toDouble()
        println("Second highest number in the list = " + result)
        val evens = arrayOf(2, 4, 6, 8, 10)
        var pair: Pair<Int, Int>? = null
        // The break leaves only the inner loop, so later matches replace earlier ones. (4,10) is
        // found first and then overwritten by (6,8).
        for (i in 0 until 5) {
            for (j in i + 1 until 5) {
                if (evens[i] + evens[j] == 14) {
                    pair = Pair(evens[i], evens[j])
                    break
                }
            }
        }
        println("Result: " + pair)
        result = 10.0
        val absText = StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString()
        // s must parse as an integer here and again in the return line.
        val total = IntParsePrinter.printAndParseIntAdd(System.out, absText, s, seedN) + seedK.toInt()
        return runDigitDemos(seedN, s.toInt()).toInt() + total
    }

    /**
     * Runs the zero/one span search again, then the scaling, digit-product and alternating-sum
     * demos. It returns number and other as text, followed by the runPrimalityDemo string.
     */
    private fun runDigitDemos(number: Int, other: Int): String {
        // Longest span with equal numbers of zeros and ones
        val nums = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val indexMap = mutableMapOf<Int, Int>()
        indexMap[0] = -1
        var range = IntArray(0)
        var zeros = 0
        var ones = 0
        for (i in 0..7) {
            if (nums[i] == 1) {
                ones++
            } else {
                zeros++
            }
            val balance = ones - zeros
            if (indexMap.containsKey(balance)) {
                if (difference(indexMap[balance], i) > values.size) {
                    range = nums.slice(add(indexMap[balance], 1)..i).toIntArray()
                }
            } else {
                indexMap[balance] = i
            }
        }
        println("result = " + range.joinToString())
        val floatValue = number.toFloat()
        // Scaling and unscaling return the input: 4 → 12 → 4, and 1 → 0.333… → 1. The formatter
        // therefore receives roughly floatValue twice.
        val scaled = if (floatValue > 1.0f) 3 * floatValue else floatValue / 3
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 3 else scaled / 3, floatValue, "Final value: "))
        val doubleValue = number.toDouble()
        val scaledDouble = if (doubleValue > 1.0) 2 * doubleValue else doubleValue / 2
        println(SumFormatter.formatSum(if (scaledDouble < 1.0) scaledDouble * 2 else scaledDouble / 2, doubleValue, "Final value: "))
        var product = 1
        var rest = number
        // Multiplies the decimal digits, so 234 gives 24. A 0 input skips the loop and gives 1,
        // and any zero digit makes the product 0.
        while (rest != 0) {
            product *= rest % 10
            rest /= 10
        }
        println("Multiplication of digits: " + product)
        ArrayList<Int>()
        val list = mutableListOf(1, 2, 3, 4, 5, 6)
        result = 0.0
        var difference = 0
        // Adds the elements at even indices and subtracts those at odd ones: 1-2+3-4+5-6 = -3.
        for (i in 0..list.size - 1) {
            if (i % 2 == 0) {
                difference = list[i] + difference
            } else {
                difference -= list[i]
            }
        }
        result = difference.toDouble()
        println("Difference between product of even and odd indexed elements = " + result)
        val seed = number.toLong()
        // The two ints are joined with no separator, so 12 and 3 become "123", with the
        // runPrimalityDemo text appended.
        return "$number$other" + runPrimalityDemo(seed, seed)
    }

    /**
     * Runs fixed demos on a prime search, GCD, scaling and a common prefix, then returns first,
     * second and value as text, followed by the runSequenceDemos result.
     */
    private fun runPrimeDemo(first: Int, second: Int, value: Double): String {
        val sorted = listOf("apple", "banana", "grape", "orange").sorted()
        println("result = " + sorted)
        result = 0.0
        // Trial division by every smaller number; each prime found replaces result, which ends at
        // 97.
        for (i in 2 until 100) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = i.toDouble()
            }
        }
        println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())
        println("Circumference of the circle = " + 31.41592653589793)
        var a1 = 48
        var b1 = 36
        // Same subtraction GCD with the operands reversed: 48,36 → 12,36 → 12,24 → 12,12, giving
        // 12.
        while (a1 != b1) {
            if (a1 > b1) a1 -= b1
            else b1 -= a1
        }
        result = a1.toDouble()
        println("result = " + result)
        val floatValue = first.toFloat()
        val scaled = if (floatValue > 1.0f) 2 * floatValue else floatValue / 2
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, floatValue, "Final value: "))
        // Longest common prefix of the values' text forms
        val floats = values
        val prefix: String
        // The first value's text is the starting candidate, and each later value shortens it until
        // it matches or becomes empty. An empty values list gives the empty string directly.
        if (floats.isNotEmpty()) {
            var common = floats[0].toString()
            for (i in 1 until floats.size) {
                while (!floats[i].startsWithX(common, false)) {
                    common = slice(common, 1, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                    if (common.isEmpty()) {
                        break
                    }
                }
            }
            prefix = common
        } else {
            prefix = ""
        }
        result = prefix.toDouble()
        println("result = " + result)
        // first is passed as both string seeds, and second becomes the int value argument.
        return "$first$second$value" + runSequenceDemos(second, first.toString(), first.toString())
    }

    /**
     * Runs sqrt, mode, sorting and digit-counting demos, then builds its return string from n, k,
     * s1, s2 and the runSumDemos result. That call needs s1 to parse as both Int and Long.
     */
    private fun runFrequencyDemo(n: Long, k: Int, s1: String, s2: String): String {
        println("result = " + Math.sqrt(8.0))
        println("result = " + true)
        val numbers = arrayOf(10, 5, 20, 15, 30)
        val groups = LinkedHashMap<Int, MutableList<Int>>()
        for (number in numbers) {
            // Groups equal numbers under one key. LinkedHashMap keeps first-seen order, which
            // later decides ties.
            val group = groups[number] ?: MapListCreator.createListInMap(groups, number) as MutableList<Int>
            group.add(number)
        }
        // maxByOrNull returns the first largest group. With all five numbers distinct, every group
        // has size 1, the mode is 10, its frequency is 1, and result becomes -1.0.
        val mode = groups.entries.maxByOrNull { it.value.size }?.key ?: -1
        val frequency = numbers.count { it == mode }
        result = (if (frequency > 2) mode else -1).toDouble()
        val arr = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        var temp: Int
        // Compares each position with every later one and swaps when the order is wrong, so the
        // array ends ascending and arr[0] is 1.
        for (i in 0 until arr.size) {
            for (j in i + 1 until arr.size) {
                if (arr[i] > arr[j]) {
                    temp = arr[i]
                    arr[i] = arr[j]
                    arr[j] = temp
                }
            }
        }
        result = arr[0].toDouble()
        var sumDigits = 0
        for (c in s1) {
            if (c.isDigit()) {
                sumDigits = CharDigitSum.addCharDigit(c, sumDigits)
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", s1, ": ", sumDigits))
        val numStr = n.toString()
        var digitCount = 0
        // Only digit characters are counted, so a negative n such as -305 gives 3.
        for (c in numStr) {
            if (c.isDigit()) {
                digitCount++
            }
        }
        val countText = MixedQuadConcat.concatQuad("Number of vowels in '", numStr, "': ", digitCount)
        // The runSumDemos call comes last, so its whole chain prints before this string is
        // returned.
        return LongIntPrinter.printAndAppendLongInt(System.out, countText, n, k).append(s1).append(s2)
            .append(runSumDemos(n, s1, s1.toLong())).toString()
    }

    /**
     * Does not call any other method in the chain. It checks 37 for primality and returns the area
     * text followed by n, k and the character '1'.
     */
    private fun runPrimalityDemo(n: Long, k: Long): String {
        val num = 37
        var isPrime = true
        // Trial division from 2 to 36 finds no divisor, so 37 is reported as prime.
        for (divisor in 2 until num) {
            if (num % divisor == 0) {
                isPrime = false
                break
            }
        }
        println(
            IntStringConcat.concatIntString(
                num,
                if (isPrime) " is a prime perceptiblyEquerriesForenoonFraysber"
                else " is not a prime perceptiblyEquerriesForenoonFraysber"
            )
        )
        result = 25.0
        val areaText = "Area of the triangle = " + result
        // n goes through LongPrinter, and k and '1' are then appended as text, so k = 5 ends the
        // string with "51".
        return LongPrinter.printAndAppendLong(System.out, areaText, n).append(k).append('1').toString()
    }

    fun setup() {
        TODO("Not yet implemented")
    }
}
