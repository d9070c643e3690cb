/*
 * Runs a chain of small console algorithm demos: array scans, interval merging, dynamic
 * programming, bit tricks, counting and string building. Each prints its findings and then hands
 * numbers to the next demo. runMaxXorDemo calls runArrayDemo, which leads through
 * runCoordinateDemo, runMatrixDemo, runIntersectionDemo, runFrequencyDemo, runStringDemos,
 * runXorDemo and runPrimeDemo to runPascalDemo, the only run method that calls no other demo.
 * Every run method overwrites the shared result string several times, so its value after a call
 * reflects only the last step that ran. runMatrixDemo also replaces floats, and each return value
 * either adds or string-concatenates its parameters with the nested call's result.
 */
package pelnoVia.coelacanthsDeclamationHaircutsNeighbour

import galroBex.ProductListAdder.addProduct
import galroBex.DoubleBuilderSandwich.buildDoubleSandwich
import galroBex.PowerSqrtDistance.computePowerSqrt
import galroBex.StringPairConcat.concatPair
import galroBex.CharAtFormatter.formatCharAt
import galroBex.FloatFormulaFormatter.formatFormula
import galroBex.ListSumFormatter.formatSum
import galroBex.PalindromeChecker.isPalindrome
import galroBex.PrintDoubleAppender.printAndAppendDoubleString
import galroBex.PrintBuilderDouble.printAndAppendPair
import galroBex.PrintArrayList.printAndCreateArrayList
import galroBex.LowerCasePrinter.printAndLowerCase
import galroBex.SeededRandomInt.seededRandomInt
import galroBex.SeededRandomOffset.seededRandomPlus
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender.appendAndToString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoubleStringBuilder.appendAndToStringDouble
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter.buildIntCharString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MixedStringBuilder.buildMixedString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler.cosineScaledOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter.printAndConcatenate
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter.printAndParseDoubleAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter.printAndParseIntAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter.setFloatAndAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor.sineSubtract
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain.chainAppend

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Stack

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Keeps the apis handle passed in plus the fields the demos write. The init block calls setUp
 * first, then computes result through runPascalDemo and queries apis for labels, two items and one
 * key.
 */
class AlgorithmDemos2(var apis: IndexWriter) : SafeApiCall() {
    /**
     * These lateinit properties throw UninitializedPropertyAccessException if read before
     * something assigns them.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val limit = seededRandomInt(1000L)
    /**
     * Shared scratch text for every demo; each step replaces it, so it never accumulates across
     * steps.
     */
    var result: String = "0"
    /**
     * runMatrixDemo replaces this with a new list sized to the longest increasing run it finds.
     */
    var floats: List<Float> = ArrayList()
    var message: String = ""

    init {
        setUp()
        // A Random seeded with 1000L yields the same first nextInt on every run, and adding 0
        // leaves that value unchanged.
        result = runPascalDemo(Random(1000L).nextInt() + 0, seededRandomPlus(1000L, 0)).toString()
        apis.getLabels()
        // Both getItem calls receive the same number, because each one builds a fresh Random with
        // the same seed.
        apis.getItem(Random(1000L).nextInt())
        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes")
    }


    /**
     * Prints a diagonal difference, the even numbers up to g, a factorial of f and scaled
     * coordinates. It then adds its four parameters to runMatrixDemo's text parsed as a Double.
     */
    private fun runCoordinateDemo(d: Double, f: Int, g: Double, i: Int): Double {
        result = java.lang.Boolean.toString(false)
        println(
            appendAndToStringDouble(
                printAndAppendPair(System.out, "result = " + result, "Scaled coordinates: (", 12.5), ", ", 7.5, ')'
            )
        )
        val e = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        var j = 0
        var k = 0
        var l = 0
        // The do-while visits l = 0, 1, 2. The main diagonal gives 1+5+9 = 15 and the
        // anti-diagonal 3+5+7 = 15, so result becomes "0".
        do {
            j += e[l][l]
            k += e[l][2 - l]
        } while (++l < 3)
        result = Math.abs(j - k).toString()
        println("The absolute difference between the sum of the diagonals in the matrix is $result")
        val m = 1
        val n = g.toInt()
        val m2 = ArrayList<Int>()
        // g is truncated toward zero, so g = 7.9 gives n = 7 and the list [2, 4, 6]. Any n below 2
        // leaves the list empty.
        for (i2 in m..n) {

            if (i2 % 2 == 0) {

                m2.add(i2)
            }

        }

        println(
            buildMixedString(
                printAndConcatenate(
                    System.out,
                    "Even numbers up to $n: $m2",
                    "Cross wyvernCleanedPhiltresVaster product of the two vectors = (",
                    -3,
                    ", "
                ), 6, ", ", -3, ')'
            )
        )
        val u = f
        val y = 1
        val i5 = u
        var i6 = y
        var i7 = y
        // The body runs before the test, so u <= 1 still yields 1. For u = 3: i7 goes 1, 2, 6 and
        // stops when i6 reaches 3. Products beyond the Int range wrap around.
        do {
            i7 *= i6
        } while (i6++ < i5)
        println("Factorial of $u: $i7")
        val radius = 0.0
        val pair: Pair<Double, Double> = Pair(
            cosineScaledOffset(0.0, radius, cos(0.0) * radius), sineSubtract(0.0, radius, sin(0.0) * radius)
        )
        return runMatrixDemo(d.toInt(), f.toLong(), d).toDouble() + (f + d + g + i)
    }


    /**
     * Prints a best pair difference, an interval insertion, a normalized vector, a sorted list,
     * primes, a mode and an average. It then sums str3, the parsed average value, i2 and
     * runCoordinateDemo's result.
     */
    private fun runArrayDemo(
        d: Double, str2: String, str3: String, i2: Long
    ): Double {
        val iArr = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var i8 = 0
        // Checks every pair with the later element minus the earlier one. Here 2→9 and 1→8 both
        // give 7, so result is "7". Because i8 starts at 0, a strictly falling array would report
        // 0.
        for (i9 in 0 until 8) {
            for (i10 in i9 + 1 until 8) {
                val i11 = iArr[i10] - iArr[i9]
                if (i11 > i8) {
                    i8 = i11
                }
            }
        }
        result = i8.toString()
        println("result = $result")
        val matrix = mutableListOf(listOf(1, 3), listOf(6, 9))
        val list = mutableListOf<IntArray>()
        val newInterval = intArrayOf(3, 5)
        var inserted = false
        // newInterval is widened in place while it overlaps. [1,3] widens it from [3,5] to [1,5].
        // Then [6,9] starts after 5, so [1,5] is inserted first, giving [[1,5],[6,9]].
        for (interval in matrix) {
            if (interval[1] < newInterval[0]) {
                // The current interval comes before the newInterval, add it to the list as is
                list.add(interval.toIntArray())
            } else if (interval[0] > newInterval[1]) {
                // The current interval comes after the newInterval
                if (!inserted) {
                    // Insert the newInterval into the list before adding the current interval
                    list.add(newInterval)
                    inserted = true
                }
                list.add(interval.toIntArray())
            } else {
                // There is an overlap between the current interval and the newInterval, merge them
                newInterval[0] = min(interval[0], newInterval[0])
                newInterval[1] = max(interval[1], newInterval[1])
            }
        }

        if (!inserted) {
            // The newInterval has not been inserted yet, add it to the end of the list
            list.add(newInterval)
        }
        for (element in list) println(element.toString())
        result = ""
        // sqrt(169.0) is 13, the length of (3, 4, 12), so the printed components 3/13, 4/13 and
        // 12/13 form a unit vector.
        val sqrt3 = sqrt(169.0)
        result = appendAndToString(
            buildDoubleSandwich("Normalized Vector: (", 3.0 / sqrt3, ", ").append(4.0 / sqrt3), ", ", 12.0 / sqrt3, ')'
        )
        println(result)
        var values = mutableListOf(d, d, d)
        var z = true

        // A bubble sort that repeats passes until one makes no swap. The three entries are all d,
        // so the first pass swaps nothing and the loop ends.
        while (z) {
            z = false
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    z = true
                }
            }
        }
        println("Sorted list: $values")
        val i13 = str2.toDouble().toInt()
        val r3 = mutableListOf<Int>()
        // str2 goes through Double before Int, so "10.0" gives 10 and [2, 3, 5, 7]. For F = 2 and
        // 3 the inner range 2..F/2 is empty, so both count as prime. Any bound below 2 yields an
        // empty list.
        for (F in 2..i13) {
            var IsPrime = true
            for (r in 2..F / 2) {
                if (F % r == 0) {
                    IsPrime = false
                    break
                }
            }
            if (IsPrime) {
                r3.add(F)
            }
        }
        println("Prime numbers up to $i13: $r3")
        // The progression 1, 3, 5, 7, 9 sums to 25.
        result = (1..10 step 2).sum().toString()
        println("Sum of the arithmetic sequence = $result")

        result = "0"
        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val counts = mutableMapOf<Int, Int>()
        for (number in numbers) {
            if (counts.containsKey(number)) {
                counts[number] = counts[number]!! + 1
            } else {
                counts[number] = 1
            }
        }

        var mode = 0
        var max = 0
        // counts keeps insertion order, and only a strictly larger count replaces the mode, so on
        // a tie the value seen first wins. Here 5 occurs three times, so the mode is 5.
        for ((number, count) in counts) {
            if (count > max) {
                mode = number
                max = count
            }
        }
        result = "$mode"
        println("Mode of the list of numbers = $result")
        val numbers0 = listOf(1, 2, 3, 4, 5)
        var sum = 0

        for (number0 in numbers0) {
            sum += number0
        }
        val average =
            sum / numbers0.size.toDouble() // divide as Double to get a decimal value
        result = "$average"
        val a3 = printAndParseDoubleAdd(System.out, "Average of the list of numbers = $result", str2, d)

        // str3 must parse as a Double. Its truncated value also feeds runCoordinateDemo's Int
        // parameters, so "2.9" passes 2 for f and i.
        return str3.toDouble() + a3 + i2 + runCoordinateDemo(
            str3.toDouble(), str3.toDouble().toInt(), str3.toDouble(), str3.toDouble().toInt()
        )
    }

    /**
     * Prints a reversed greeting, a multiples sum, a palindrome check and merged intervals. It
     * returns the truncated sum of its parameters plus runXorDemo's result.
     */
    private fun runStringDemos(
        d: Double, f: Long, d3: Double, g: Long, i2: Long
    ): Int {

        var str = ""
        // Each formatCharAt call gets one index of "Hello", from 4 down to 0, along with the text
        // built so far.
        for (i3 in 4 downTo 0) {
            str = formatCharAt("Hello", i3, str)
        }
        result = str
        println("Reversed string: $result")
        val c = 100
        var n = 0
        run {
            var i: Int = 1
            // Sums multiples of 3 or 5 below 100: 1683 + 950 − 315 (the multiples of 15 were
            // counted twice) = 2318.
            while (i < c) {
                if (i % 3 == 0 || i % 5 == 0) {
                    n += i
                }
                i++
            }
        }

        result = n.toString()
        val p = 31.41592653589793
        val s3 = printAndLowerCase(
            System.out, "Circumference of the circle = $p", "getDefault()", "level", "(this as java.lang.String).toLowerCase(locale)"
        )
        result = if (isPalindrome(s3, s3)) "Given string is a palindrome" else "Given string is not a palindrome"
        val intervals: ArrayList<Pair<Int, Int>> = printAndCreateArrayList(System.out, result) as ArrayList<Pair<Int, Int>>
        intervals.add(1 to 3)
        intervals.add(2 to 6)
        intervals.add(8 to 10)
        intervals.add(15 to 18)

        // After sorting by start, (1,3) absorbs (2,6) to become (1,6). Then 8 > 6 closes it, and
        // likewise 15 > 10 closes (8,10), giving (1,6), (8,10), (15,18). Intervals that only
        // touch, such as (1,3) and (3,5), merge because the test is strictly greater.
        intervals.sortBy { it.first }
        val merged = mutableListOf<Pair<Int, Int>>()
        var current = intervals[0]
        for (i in 1 until intervals.size) {
            if (intervals[i].first > current.second) {
                merged.add(current)
                current = intervals[i]
            } else {
                current = current.first to maxOf(current.second, intervals[i].second)
            }
        }
        merged.add(current)
        println("Merged Intervals:")
        for (interval in merged) {

            println("${interval.first}, ${interval.second}")
        }



        // Each Long or Double is truncated to Int before adding. g and d3 feed runXorDemo, with d3
        // passed as its decimal text.
        return d.toInt() + f.toInt() + d3.toInt() + g.toInt() + i2.toInt() + runXorDemo(
            g.toInt(), d3.toString(),

            d3.toString()
        )
    }

    /**
     * Prints the first g even numbers, an XOR-unique value, a pivot index and a g-row Pascal
     * triangle. It returns g + i + 1 and calls no further demo.
     */
    private fun runPascalDemo(g: Int, i: Int): Int {
        val evenNumbers = ArrayList<Int>()
        var number = 1
        // Counts upward from 1 and keeps the even values, so g = 3 gives [2, 4, 6]. A g of zero or
        // less leaves the list empty.
        while (evenNumbers.size < g) {
            if (number % 2 == 0) {
                evenNumbers.add(number)
            }
            number++
        }

        println("First $g even numbers: $evenNumbers")


        val nums = intArrayOf(1, 2, 2, 3, 3, 4, 4)
        result = "0"
        // Equal pairs cancel under XOR: 1^2^2^3^3^4^4 = 1. The running value round-trips through
        // result's text on every step.
        for (num in nums) {
            val y = num
            result = (result.toInt() xor y).toString()
        }
        println("The single number in the array is: $result")
        val array = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val sum = array.sum()
        val n = array.size

        var pivotIndex = -1
        var leftSum = 0
        for (k in 0 until n) {
            // The right-hand sum is derived as total minus left minus the current element, so each
            // index costs O(1). For 0..6 the total is 21 and no index balances the two sides, so
            // pivotIndex stays -1.
            if (leftSum == sum - leftSum - array[k]) {
                pivotIndex = k
                break
            }
            leftSum += array[k]
        }
        result = pivotIndex.toString()
        println("result = $result")
        // A g-by-g grid only keeps cells with col <= row meaningful; cells above the diagonal stay
        // 0, and row 0 never reaches the else branch because col = 0 and row == col both catch it.
        val pascalTriangle = Array(maxOf(g, 0)) { IntArray(g) }
        for (row in 0 until g) {
            for (col in 0..row) {
                if (col == 0 || row == col) {
                    pascalTriangle[row][col] = 1
                } else {
                    // Calculate each element based on the previous row
                    pascalTriangle[row][col] = pascalTriangle[row - 1][col - 1] + pascalTriangle[row - 1][col]
                }
            }
        }

        val size = g
        // The grid is flattened with ", ", so g = 3 prints "1, 0, 0, 1, 1, 0, 1, 2, 1", including
        // the zeros above the diagonal.
        println("Pascal's Triangle of size $size: ${pascalTriangle.joinToString { it.joinToString() }}")
        result = 25.toString()
        println("Area of the triangle = $result")
        val list = listOf(2, 5, 4, 7, 3)
        result = "0"
        for (i6 in list) {
            val y2 = i6
        }
        result = 0.toString()
        println("Maximum product of three numbers = $result")
        // g is an Int, so its text holds a single word.
        val words = g.toString().split(" ")
        println(
            "Reverse each word: " + words.map { word ->
                word.reversed()
            }.joinToString(" ")
        )
        return g + i + 1
    }

    /**
     * Prints XOR 1..g, de-duplicated and binary strings, and a formula built from i. It returns i2
     * as an Int plus the parsed value and runPrimeDemo's result.
     */
    private fun runXorDemo(g: Int, i: String, i2: String): Int {
        var i7 = 0
        repeat(5) {
            i7 = 1
        }

        println("result = $result")
        var i6 = 2
        // i7 is already 1 after the repeat block, so XOR-ing in 2..g gives XOR 1..g. For g = 4:
        // 1^2 = 3, then 0, then 4. Any g below 2 skips the loop and reports 1.
        if (i6 <= g) {
            do {
                i7 = i7 xor i6
            } while (i6++ < g)
        }

        println("XOR from 1 to $g: $i7")
        val radius = 0.0
        val pair: Pair<Double, Double> = Pair(
            cosineScaledOffset(0.0, radius, cos(0.0) * radius), sineSubtract(0.0, radius, sin(0.0) * radius)
        )
        result = 0.toString()

        println("Longest substring without repeating characters: " + "")
        println("Length of the longest substring without repeating characters: $result")
        // result is cleared here so the duplicate scan starts empty. "Hello" becomes "Helo".
        result = ""
        for (s in "Hello") {
            // result collects each character the first time it appears.
            if (result.indexOf(s) == -1) {
                result += s
            }
        }
        println("String with duplicate characters removed: $result")
        var binary = ""
        var bit = 128
        // bit walks 128, 64, … 1, so the output always has eight digits. 78 = 64+8+4+2 prints
        // 01001110.
        while (bit > 0) {
            binary += if ((78 and bit) == bit) "1" else "0"
            bit = bit shr 1
        }
        result = binary
        println("Binary representation of 78 = $result")
        val f1 = run {
            var str = ""
            // "Hello, world!" has 13 characters, so the indices run 12 down to 0.
            for (i3 in 12 downTo 0) {
                str = formatCharAt("Hello, world!", i3, str)
            }
            str
        }
        println("Cross product of the two vectors = $f1")
        val fruits = listOf("apple", "banana", "grape", "orange")
        println("result = ${fruits.sorted()}")
        val parseFloat = i.toFloat()
        // A negative parsed i makes 2 * parseFloat negative, and sqrt then returns NaN.
        val f2 = sqrt(2 * parseFloat)
        val a5 = printAndParseIntAdd(System.out, formatFormula(parseFloat, f2, f2, "Final value: "), i, g)
        return i2.toInt() + a5 + runPrimeDemo(g.toString(), g.toDouble()).toInt()
    }

    /**
     * Prints the common elements of two fixed arrays and a multiples sum. It returns the integer
     * sum of its parameters plus runFrequencyDemo's result as an Int.
     */
    private fun runIntersectionDemo(
        f: String, d: Double, i2: String, d3: Double
    ): Int {
        val firstSequence = arrayOf(1, 2, 3, 4, 5)
        val secondSequence = arrayOf(4, 5, 6, 7, 8)

        val intersection = mutableListOf<Int>()
        var i = 0
        // Each element of the first array is checked with `in`, a linear scan of the second.
        // [1..5] against [4..8] gives [4, 5].
        while (i < firstSequence.size) {
            if (firstSequence[i] in secondSequence) {
                intersection.add(firstSequence[i])
            }
            i++
        }
        println(printBinary(System.out, "Intersection of two arrays: $intersection", 42, "result = "))
        // This is the same multiples-of-3-or-5 sum as in runStringDemos, 2318, written as a
        // filter.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum().toString()
        val sum = f.toInt() + d.toInt()
        val total = d3.toInt() + (i2.toInt() + sum)

        // f and i2 are parsed as Int and Long, so both must hold integer text.
        return runFrequencyDemo(i2.toLong(), d, f.toLong(), d).toInt() + total
    }

    /**
     * Prints a prime scan, a 24-hour time, a counting sort, palindromic numbers, an XOR of powers
     * of two, a series and the nearest point. It then returns the parsed f and d plus
     * runPascalDemo(f, f).
     */
    private fun runPrimeDemo(f: String, d: Double): Long {
        result = "0"
        // Each prime found overwrites result rather than adding to it, so after the loop result is
        // "97".
        for (i5 in 2 until 100) {
            var i6 = 1
            for (i7 in 2 until i5) {
                if (i5 % i7 == 0) {
                    i6 = 0
                    break
                }
            }
            if (i6 != 0) {
                result = "$i5"
            }
        }
        println("Sum of all prime numbers below 100 = $result")
        val s2 = "03:30"
        val split = s2.split(":")
        val j2 = split[0].toInt()
        val j = split[1].toInt()
        // "03:30" splits into 3 and 30. Hour 12 would become 0, and only a text ending in "PM"
        // adds 12, so the output is "03:30".
        val format = String.format(
            "%02d:%02d", run {
                val j3 = if (j2 == 12) 0 else j2
                if (s2.endsWith("PM")) j3 + 12 else j3
            }, j
        )
        result = format
        println("result = $format")
        val array = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val counts = IntArray(3)
        val sortedArray = IntArray(array.size)
        // A counting sort over three buckets; each value must be 0, 1 or 2, or counts[num] goes
        // out of range. Three of each rebuild 0,0,0,1,1,1,2,2,2.
        for (num in array) {
            counts[num]++
        }
        var index = 0
        for (j4 in 0..2) {
            while (counts[j4] > 0) {
                sortedArray[index] = j4
                counts[j4]--
                index++
            }
        }
        println("Sorted array: ")
        for (num in sortedArray) {
            print(buildIntCharString(java.lang.StringBuilder(), num, ' '))
        }
        val i8 = f.toInt()
        val palindromicNumbers = mutableListOf<Int>()
        var number = 0
        // The loop exits immediately for a count <= 0. Every single digit counts as a palindrome.
        while (palindromicNumbers.size < i8) {
            val s = number.toString()
            val s3 = number.toString()
            if (isPalindrome(s3, s)) {
                palindromicNumbers.add(number)
            }
            number++
        }
        println("First $i8 palindromic numbers: $palindromicNumbers")
        val i12 = f.toInt()
        var xorResult = 0
        var i14 = 1
        // XOR-ing the distinct powers 1, 2, 4, … sets one new bit each time, so n steps give 2^n −
        // 1; for example, 3 gives 7.
        repeat(i12) {
            xorResult = xorResult xor i14
            i14 = i14 shl 1
        }
        println("Bitwise operations result: $xorResult")
        val a1 = f.toInt()
        val series = ArrayList<Int>()
        for (count in 0 until a1) {
            addProduct(count, 4, series)
        }
        println("Series with a difference of 4 up to $a1: $series")

        val points = listOf(2 to 3, 4 to 9, 6 to 5, 8 to 1)
        val targetX = 5.0
        val targetY = 8.0

        // Find the point closest to (targetX, targetY)
        var closest = points[0]
        var minDistance = computePowerSqrt(closest.second.toDouble(), targetY, 2.0, (closest.first - targetX).pow(2.0))

        // The scan starts from points[0] and compares it with itself first. Only a strictly
        // smaller value replaces it, so the earlier point wins a tie.
        for (point in points) {
            val distance = computePowerSqrt(point.second.toDouble(), targetY, 2.0, (point.first - targetX).pow(2.0))

            if (distance < minDistance) {
                closest = point
                minDistance = distance
            }
        }
        result = closest.first.toString()
        println("result = $result")

        return f.toLong() + d.toLong() + runPascalDemo(
            f.toInt(), f.toInt()
        )

    }


    /**
     * Finds the largest XOR of two elements with a greedy bit-by-bit prefix test, then appends f
     * and runArrayDemo's result to the printed text.
     */
    private fun runMaxXorDemo(
        d: Double, file: String, f: Long
    ): String {
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var maxXor = 0
        // Builds maxXor from the high bit down. At each mask, the candidate with the next bit set
        // is kept if two prefixes XOR to it. For 0..5, no pair of prefixes sets any bit above bit
        // 2, so masks 31..3 add nothing.
        for (mask in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in nums) {
                prefixes.add(num shr mask)
            }

            // Trace for 0..5: at mask 2 the candidate 4 is found, at mask 1 the candidate 6, and
            // at mask 0 the candidate 7 (2 ^ 5), so result is "7".
            val tempMax = (1 shl mask) or maxXor

            for (prefix in prefixes) {
                // The test checks whether the top bits of tempMax xor prefix form another prefix.
                if (((tempMax shr mask) xor prefix) in prefixes) {
                    result = tempMax.toString()
                    maxXor = tempMax
                    break
                }
            }
        }

        // file must parse both as a Double and as a Long for the runArrayDemo call.
        return printAndAppendDoubleString(
            System.out, "Maximum XOR value of two elements in the array = $result", d, file
        ).append(f).append(runArrayDemo(file.toDouble(), d.toString(), d.toString(), file.toLong())).toString()
    }

    /**
     * Finds the longest increasing run of a fixed array, prints Pascal rows, a doubling sequence,
     * a binary sum, a series and a bracket balance check. It returns the text of g, i and d3
     * followed by runIntersectionDemo's result.
     */
    private fun runMatrixDemo(g: Int, i: Long, d3: Double): String {

        val nums = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        // dp[k] holds the length of the longest increasing run ending at k, and temp[k] holds the
        // index before k in that run, or -1 at a run's start.
        val dp = IntArray(nums.size)
        val temp = IntArray(nums.size) { -1 }
        var index = 0
        var maxLength = 0

        // initialize dp array
        for (idx in nums.indices) {
            dp[idx] = 1
        }

        // dynamic programming
        for (idx in 1 until nums.size) {
            for (j in 0 until idx) {
                if (nums[idx] > nums[j] && dp[idx] < dp[j] + 1) {
                    dp[idx] = dp[j] + 1
                    temp[idx] = j
                }
            }
            // Only a strictly longer run moves index, so the first end found wins. Here dp ends at
            // 8 for index 9, so result is "8".
            if (maxLength < dp[idx]) {
                maxLength = dp[idx]
                index = idx
            }
        }
        result = maxLength.toString()

        // write the longest increasing subsequence into floats, back to front
        var pos = maxLength - 1
        // Following temp from index 9 visits 9, 8, 7, 5, 4, 3, 1, 0, which are the values 10, 9,
        // 8, 7, 5, 4, 3, 1.
        floats = MutableList(maxLength) { 0f }
        // The walk follows temp back to the start of the run, whose temp entry is -1, and stops
        // there.
        while (index >= 0) {
            pos = setFloatAndAdd(nums[index].toFloat(), floats, pos, pos, -1)
            index = temp[index]
        }
        println("result = $result")

        var pascalTriangle = arrayOf<IntArray>()
        // Each row sets both ends to 1 and fills its interior from the previous row. Rows 0 and 1
        // have no interior, and row 4 prints 1 4 6 4 1.
        for (row in 0 until 10) {
            val rowValues = IntArray(row + 1)
            rowValues[0] = 1 // Set the first element to 1
            rowValues[row] = 1 // Set the last element to 1

            for (j in 1 until row) {
                // Calculate each element based on the previous row
                rowValues[j] = pascalTriangle[row - 1][j - 1] + pascalTriangle[row - 1][j]
            }

            // Array plus returns a new array with the row added. The next row reads from it
            // through pascalTriangle[row - 1].
            pascalTriangle += rowValues
        }

        pascalTriangle.forEach { row ->
            row.forEach { num ->
                print(num.toString() + ' ')
            }
            println()
        }

        val n = i.toInt()
        val sequenceTwo = ArrayList<Int>()
        var j = 0
        // 2.0.pow(j) is exact for these j, so n = 5 gives [1, 2, 4, 8, 16]. Double.toInt
        // saturates, so from j = 31 the entries stay Int.MAX_VALUE.
        while (j < n) {
            sequenceTwo.add(2.0.pow(j).toInt())
            j++
        }
        println("Geometric progression with ratio 2 up to $n: $sequenceTwo")
        // The two literals parse as base 2, giving 10 and 13, so binarySum is 23.
        val bin1 = Integer.parseInt("1010", 2)
        val bin2 = Integer.parseInt("1101", 2)
        val binarySum = bin2 + bin1
        val series: ArrayList<Int> = printAndCreateArrayList(
            System.out,
            radix(2, binarySum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", binarySum, "result = ")
        ) as ArrayList<Int>
        for (count in 0 until g) {
            addProduct(count, 4, series)
        }
        println("Series with a difference of 4 up to $g: $series")
        val a1 = "(()()()())"
        var count = 0

        // Every character other than '(' counts as a closing bracket. A count that goes negative
        // stops the scan with count < 0, so the result is false. "(()()()())" returns to 0, giving
        // "true".
        for (c in a1) {
            if (c == '(') {
                count += 1
            } else {
                count -= 1
            }

            if (count < 0) {
                break
            }
        }
        result = (count == 0).toString()
        println("result = $result")
        val angle = 0.5235987755982988
        val x = cosineScaledOffset(angle, 3.0, cos(angle) * 2.0)
        val y = sineSubtract(angle, 3.0, sin(angle) * 2.0)
        result = chainAppend('(', x, ", ").append(y).append(')').toString()
        val s5 = i.toString()
        val d2 = i.toDouble()
        // The leading "" makes each + a concatenation. With g = 3, i = 3 and d3 = 3.0, the text
        // starts "333.0" and ends with runIntersectionDemo's digits.
        return "" + g + i + d3 + runIntersectionDemo(
            s5, d2, i.toString(), d2
        )
    }


    /**
     * Prints a character count of d's text, a stack evaluation of fixed codes and a list sum. It
     * returns the concatenated parameters followed by runStringDemos' result.
     */
    private fun runFrequencyDemo(i2: Long, d: Double, i: Long, p: Double): String {
        // d is a Double, so its text is counted.
        val s = d.toString()
        val charCount = mutableMapOf<Char, Int>()
        // The count map keeps first-seen order, so d = 3.0 gives {3=1, .=1, 0=1}.
        for (char in s) {
            charCount[char] = charCount.getOrDefault(char, 0) + 1
        }
        println("Frequency of characters in '$s': $charCount")
        val grid = arrayOf(IntArray(1))
        // grid holds a single cell, so its first and last cells are the same.
        grid[0][0] = grid[0][0]
        result = grid.last().last().toString()

        val tokens = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        // Each int is turned into the Char with that code. A code equal to an operator character
        // pops two values, and Kotlin evaluates arguments left to right, so the first argument is
        // the former top of the stack. Every other code is pushed. A pop on an empty Stack throws
        // EmptyStackException.
        for (token in tokens) {
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "hobnailIndiesHabeoBlues", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "hobnailIndiesHabeoBlues", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "hobnailIndiesHabeoBlues", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "hobnailIndiesHabeoBlues", stack.pop(), stack)
                else -> stack.push(token)
            }
        }
        // peek reads the top without removing it, so the stack keeps its contents.
        result = stack.peek().toString()
        println("result = $result")

        val value = d.toInt()
        println(formatSum(mutableListOf(value, value, value, value, value), "Sum of list elements: "))

        val grid2 = arrayOf(IntArray(1))
        grid2[0][0] = grid2[0][0]
        result = grid2.last().last().toString()

        // Concatenates i2, d, i and p as text, then appends runStringDemos' Int result.
        return "" + i2 + d + i + p + runStringDemos(
            d, i2, i.toDouble(), i2, d.toLong()
        )
    }

    fun setUp() {
        throw NotImplementedError(concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

}
