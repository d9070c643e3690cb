/*
 * Runs a chain of small numeric and string exercises around an EventSource and prints each outcome
 * to standard output. Construction calls reportMixedMetrics from init. The other private report
 * methods call one another in a fixed sequence: runGeometryReport → runStringAndBitReport →
 * runFloatReport → runInversionReport → runDedupReport → runMatrixReport → randomSortReport →
 * bubbleSortReport → runSequenceReport → reportMixedMetrics. Each of them folds the next call's
 * result into its own return value, by adding it or appending it. The mutable result property is
 * shared scratch state that many steps overwrite, so its value reflects only the latest assignment
 * reached.
 */
package eldeVia.dampenRivaledGigahertzSisterhoodDrools

import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.MixedStringConcat
import galroBex.MixedMapConcat
import galroBex.PrintingFormatter
import galroBex.BuilderLengthFormatter
import galroBex.ListSumFormatter
import galroBex.ListSwapDouble
import galroBex.StringListConcat
import galroBex.PrintBuilderDouble
import galroBex.DoubleBuilderSandwich
import galroBex.MixedQuadConcat
import galroBex.PrintDoubleAppender
import galroBex.ProductQuotientAdder
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.SumFormatter
import galroBex.FloatSumFormatter
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.DoubleBuilderParse
import galroBex.overdoseVantagePrangSize.MaxFormatter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Random

/**
 * Demo built around an [EventSource] instance
 */
class MathStringDemo(
        /**
         * [EventSource] to test
         */
        var apis: EventSource
) : SafeApiCall() {

    /**
     * Being lateinit, this must be assigned from outside before it is first read, since reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context


    /**
     * Same lateinit rule as context: assign it before any read.
     */
    lateinit var activity: Activity

    /**
     * SharedPreferences being used
     */
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Set once at construction from SeededRandomInt with the seed 1000L; how that value is
     * produced is up to SeededRandomInt.
     */
    private val limit: Int = SeededRandomInt.seededRandomInt(
        1000L
    )
    var floats: MutableList<Float> = ArrayList()
    var label = ""
    /**
     * Has no initializer, so the compiler requires init to assign it before construction ends.
     * Afterwards the report methods overwrite it repeatedly, so it holds whatever the last
     * executed assignment stored.
     */
    var result: Double

    /**
     * Property initializers above (limit, floats, label) run first, in declaration order, before
     * this block executes.
     */
    init {
        todo()
        // java.util.Random seeded with 1000L returns the same first nextInt on every run, so the
        // id passed here is identical for every construction. The value returned is id + length +
        // width + 1.
        result = reportMixedMetrics(
            Random(
                1000L
            ).nextInt() + 0,
            SeededRandomOffset.seededRandomPlus(
                1000L,
                2
            ),
            SeededRandomOffset.seededRandomPlus(
                1000L,
                2
            )
        )
        // prepare EventSource
        apis.getKeys()

        // The key lists returned by getKeys are discarded here, as is the value that findValue
        // returns below.
        apis.getKeys()

        apis.findValue("stringes")


        // close apis
        apis.getKeys()
    }


    private fun reportMixedMetrics(id: Int, length: Int, width: Int): Double {
        // Kadane's scan over a fixed array: maxEndingHere is the best sum of a run ending at i,
        // and maxSoFar is the best seen. For this array the run 4, -1, -2, 1, 5 gives 7.
        val ints = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxEndingHere = ints[0]
        var maxSoFar = ints[0]
        var i = 1
        while (i < ints.size) {
            maxEndingHere = maxOf(ints[i], maxEndingHere + ints[i])
            maxSoFar = maxOf(maxSoFar, maxEndingHere)
            i++
        }
        // Adds every i from 1 to length - 1 that divides length, e.g. 12 gives 1+2+3+4+6 = 16. A
        // length of 1 or less leaves the range empty and the sum 0.
        var sum = 0
        for (i in 1 until length) {
            if (length % i == 0) sum += i
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", length, ": ", sum))
        val x = 2
        val y = 4
        // Calls the companion's recursive power: 2 to the 4th is 16, stored as 16.0.
        result = power(x, y).toDouble()
        println("result = $result")
        val arr = arrayOf(10, 5, 20, 15, 30)
        // maxOrNull and minOrNull return null only for an empty array; here they give 30 and 5.
        val maxElement = arr.maxOrNull()
        val minElement = arr.minOrNull()
        result = ("Max element: $maxElement, Min element: $minElement").toDouble()
        println("result = true")
        // For a negative id, toString starts with '-', so the characters handed to DigitCollector
        // are not all digits.
        val digits = id.toString()
        // Pre-sized to the character count, the most digits the loop can add.
        val digitValues = ArrayList<Int>(digits.length)
        var index = 0
        while (index < digits.length) {
            // stores the digit at index and yields the next index
            index = DigitCollector.addDigitAndSum(digits, index, digitValues, index, 1)
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of digits in ", id, ": ", digitValues.sum()))
        // Converting each operand to Double before adding avoids Int overflow, e.g. (5, 3, 4)
        // returns 13.0.
        return (id.toDouble() + length.toDouble() + width.toDouble() + 1.0)
    }






    private fun runSequenceReport(one: Double, two: Int, three: Long, four: Double): Int {
        // toInt keeps the low 32 bits of the Long; a value of 0 or less makes the loop below
        // produce an empty list.
        val n = three.toInt()
        val sign = ArrayList<Int>()
        // Even indices go in as themselves and odd ones negated, so n = 5 gives [0, -1, 2, -3, 4].
        for (i in 0 until n) {
            if (i % 2 == 0) {
                sign.add(i)
            } else {
                sign.add(-i)
            }
        }
        println("Alternating sign sequence: $sign")
        // Find the longest common prefix string amongst an array of strings
        val strings = arrayOf("flower", "flow", "flight")
        val len = strings[0].length
        var prefix: String = ""
        var i: Int = 0
        var flag = false
        // Walks column i of the first string and compares it against strings 1 and 2 (j < 3
        // matches the array size). The length check keeps strings[j][i] in range, and the flag
        // stops the scan at the first mismatch. For flower, flow and flight the prefix stops at
        // "fl" because 'o' differs from 'i'.
        while (i < len && !flag) {
            var j = 1
            while (j < 3) {
                if (i >= strings[j].length || strings[j][i] != strings[0][i]) {
                    flag = true
                    i++
                    break
                }
                j++
            }
            if (!flag) {
                prefix += strings[0][i]
            }
            i++
        }
        result = prefix.toDouble()
        println("result = $result")
        val numbers = listOf(1, 2, 3, 4, 5)
        // Integer division happens before conversion: 15 / 5 gives 3.0, and a sum of 14 would also
        // give 2.0 rather than 2.8.
        result = (numbers.sum().div(numbers.size)).toDouble()
        println("result = $result")
        val arr = intArrayOf(0, 1, 2, 3, 4, 5, 6)
        val num = 2
        var count = 0
        // Counts entries different from num, which is 6 here since one 2 is skipped.
        for (i in arr.indices) {
            if (arr[i] != num) {
                count++
            }
        }
        var index = 0
        // Compacts the kept values to the front in order, giving [0, 1, 3, 4, 5, 6, 6]; the slot
        // past index keeps its old value.
        for (i in arr.indices) {
            if (arr[i] != num) {
                arr[index] = arr[i]
                index++
            }
        }
        result = count.toDouble()
        println("result = $result")
        result = "".toDouble()
        val input = doubleArrayOf(3.0, 4.0, 12.0)
        // Euclidean length of (3, 4, 12) is sqrt(9 + 16 + 144) = 13, so the components below
        // become 3/13, 4/13 and 12/13.
        val mag: Double = Math.sqrt(
            input[0]
                    * input[0]
                    + input[1]
                    * input[1]
                    + input[2]
                    * input[2]
        )
        result = DoubleBuilderParse.appendParseDouble(
            DoubleBuilderSandwich.buildDoubleSandwich(
                "Normalized Vector: (",
                input[0] / mag,
                ", "
            )
                .append(input[1] / mag),
            ", ",
            input[2] / mag,
            ')'
        )
        println(result)
        val intervals = mutableListOf(intArrayOf(1, 3), intArrayOf(6, 9))
        val newInterval = intArrayOf(3, 5)
        // This local list shadows the result property for the rest of the method, which is why the
        // later assignments spell out this.result.
        val result = ArrayList<Any>()
        var merged = false
        // Intervals ending before the new one starts are kept, and the first one starting after it
        // triggers insertion of newInterval. Overlapping ones are absorbed by widening newInterval
        // in place. For [1,3], [6,9] and [3,5]: [1,3] overlaps because 3 is not below 3, widening
        // to [1,5], then [6,9] starts after 5, giving [1,5], [6,9].
        for (interval in intervals) {
            if (interval[1] < newInterval[0]) {
                result.add(interval)
            } else if (interval[0] > newInterval[1]) {
                if (!merged) {
                    result.add(newInterval)
                    merged = true
                }
                result.add(interval)
            } else {
                newInterval[0] = minOf(interval[0], newInterval[0])
                newInterval[1] = maxOf(interval[1], newInterval[1])
            }
        }
        // Covers the case where no later interval followed, such as an empty list or a new
        // interval past every existing one.
        if (!merged) {
            result.add(newInterval)
        }
        for (interval in result) {
            println(interval.toString())
        }
        val email = "example@email.com"
        // Pattern: one or more local characters, '@', a domain label, a literal dot, then letters,
        // digits, '-' or '.' to the end.
        val isValid = RegexMatcher.regexMatches("^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$", email)
        this.result = if (isValid) "Valid email address".toDouble() else "Invalid email address".toDouble()
        println(this.result)
        // Double.toInt truncates toward zero (3.9 becomes 3, NaN becomes 0). The recursive call
        // passes n as both length and width.
        return (one.toInt() + two + n + four.toInt() + reportMixedMetrics(
            one.toInt(), n, n
        )
            .toInt())
    }

    @Throws(IOException::class)
    private fun runStringAndBitReport(d: Double, i: String, d1: Double): Int {
        val str = "Hello World!"
        val specialChars = StringBuilder()
        // Keeps characters that are neither letters nor digits; "Hello World!" yields the space
        // and '!', a length of 2.
        for (ch in str) {
            if (!Character.isLetterOrDigit(ch)) {
                specialChars.append(ch)
            }
        }
        val specialCharsLabel = BuilderLengthFormatter.formatLength(specialChars, "filterTo(StringBuilder(), predicate).toString()", "Number of special characters: ")

        val s = "hannah"
        result = if (isReversedEqual(System.out, specialCharsLabel, s, s)) "The string is a valid palindrome".toDouble() else "The string is not a valid palindrome".toDouble()
        println(result)


        val n = 42
        // Integer.toBinaryString(42) is "101010".
        println("result = ${Integer.toBinaryString(n)}")
        val a = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        // Starting at Int.MIN_VALUE lets an all-negative array report its largest element. The
        // running sum resets to 0 only after the max is updated. For 1, -2, 3, 5, -6, 2, 1 the
        // best is 3 + 5 = 8.
        var maxSoFar = Integer.MIN_VALUE
        var maxEndingHere = 0
        for (i in a.indices) {
            maxEndingHere += a[i]
            if (maxSoFar < maxEndingHere) {
                maxSoFar = maxEndingHere
            }
            if (maxEndingHere < 0) {
                maxEndingHere = 0
            }
        }
        result = maxSoFar.toDouble()
        // Here i is the String parameter again, since the loop variable i above is scoped to the
        // loop. The text must be integer text for toInt, or NumberFormatException is thrown.
        return (i.toInt() + d.toInt() + d1.toInt() + (runFloatReport(
            i, i.toDouble(), i
        ).toInt()))
    }

    private fun runDedupReport(value: Int, text: String): Int {
        result = "".toDouble()
        for (ch in "Hello") {
            if (result.toString().indexOf(ch) == -1) {
                result = ch.toString().toDouble()
            }
        }
        println("String with duplicate characters removed: $result")
        // The list holds five copies of value, so the sum is 5 × value, e.g. 15 for 3.
        val sumLabel = ListSumFormatter.formatSum(mutableListOf(value, value, value, value, value), "Sum of list elements: ")
        val parsed = IntParsePrinter.printAndParseIntAdd(System.out, sumLabel, text, value)
        val valueDouble = value.toDouble()
        // one and five are passed value.toString(), so runMatrixReport's toInt calls on them parse
        // back to value.
        return parsed + runMatrixReport(value.toString(), value, valueDouble, valueDouble, value.toString())
    }

    private fun runFloatReport(a: String, i: Double, b: String): Long {
        val a1 = a.toFloat()
        // Doubling above 1 and halving otherwise, then undoing it on the next line, returns a1 for
        // ordinary finite values: 3 → 6 → 3 and 0.5 → 0.25 → 0.5.
        val a2 = if (a1 > 1) 2 * a1 else a1 / 2
        println(FloatSumFormatter.formatSum(
            if (a2 < 1) a2 * 2 else a2 / 2, a1, "Final value: "
        ))
        // toFloat accepts "2.5" but toLong does not, so a must be integer text to get past this
        // line. i.toString() renders a Double with a decimal point, e.g. "3.0".
        return (a.toLong() + i.toLong() + b.toLong() + (runInversionReport(i.toString(), i, a.toLong(), i).toLong()))
    }

    private fun bubbleSortReport(a: Double, i: String): String {
        val list = mutableListOf(a, a, a)
        var swapped = true
        // Repeats passes until one makes no swap. Here all three entries equal a, so no pair
        // compares greater and the loop ends after one pass, which also holds for NaN.
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        }
        return PrintDoubleAppender.printAndAppendDoubleString(System.out, "Sorted list: $list", a, i).append(runSequenceReport(a, a.toInt(), a.toLong(), a)).toString()
    }




    private fun runInversionReport(one: String, two: Double , three: Long, four: Double): String {
        val list = three as MutableList<Int>
        var count = 0
        // Counts pairs i < j with list[i] > list[j] in quadratic time, e.g. [3, 1, 2] has 2
        // inversions.
        for (i in list.indices) {
            for (j in i + 1 until list.size) {
                if (list[i] > list[j]) {
                    count += 1
                }
            }
        }
        println(ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", list, ": ", count))
        val a = three.toDouble()
        // Scales by 3 and back on the next line, returning about a, e.g. 5 → 15 → 5. Division by 3
        // may leave a rounding difference.
        val scaled = if (a > 1) 3 * a else a / 3
        println(SumFormatter.formatSum(if (scaled < 1) scaled * 3 else scaled / 3, a, "Final value: "))
        // Dedup relies on the list being sorted so that duplicates are adjacent. prev starts at
        // Int.MIN_VALUE so the first element counts, and 1 through 5 each in pairs gives 5
        // distinct values.
        val s: MutableList<Int> = mutableListOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5)
        var uniqueCount = 0
        var prev = Int.MIN_VALUE
        for (num in s) {
            if (num != prev) {
                // writes num at uniqueCount and yields the next position
                uniqueCount = ListSetSum.setAndAdd(num, s, uniqueCount, uniqueCount, 1)
            }
            prev = num
        }
        this.result = uniqueCount.toDouble()
        println("result = $result")
        // Element-wise sum of two 3×3 matrices: the rows become 11 13 15, 17 19 21 and 23 25 27. n
        // comes from a1's row count, which assumes square inputs.
        val a1 = arrayOf<Array<Int>>(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val b = arrayOf<Array<Int>>(arrayOf(10, 11, 12), arrayOf(13, 14, 15), arrayOf(16, 17, 18))
        var n = a1.size
        val c = Array(n) { IntArray(n) }
        for (i in 0 until n) {
            for (j in 0 until n) {
                c[i][j] = a1[i][j] + b[i][j]
            }
        }
        println("Resultant matrix after addition: ")
        for (i in 0 until n) {
            for (j in 0 until n) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), c[i][j], ' '))
            }
            println()
        }
        this.result = 0.0
        // Reuses n from a1. Each entry pair here sums to 10, e.g. 1 + 9 and 5 + 5.
        val a2 = arrayOf<Array<Int>>(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val b2 = arrayOf<Array<Int>>(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))
        val c2 = Array(n) { IntArray(n) }
        for (i in 0 until n) {
            for (j in 0 until n) {
                c2[i][j] = a2[i][j] + b2[i][j]
            }
        }
        for (i in 0 until n) {
            for (j in 0 until n) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), c2[i][j], ' '))
            }
            println()
        }
        val upTo = two.toInt()
        // LinkedHashMap keeps keys in insertion order 1..upTo; an upTo below 1 leaves it empty.
        val squares = LinkedHashMap<Int, Int>()
        for (k in 1..upTo) {
            ProductMapPutter.putProductInMap(k, k, squares, k)
        }
        val primes = PrintArrayList.printAndCreateArrayList(System.out, MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", upTo, ": ", squares))
        // Trial division up to candidate / 2. For 2 and 3 the divisor range 2..1 is empty, so they
        // count as prime. An upTo below 2 adds nothing.
        for (candidate in 2..upTo) {
            var isPrime = true
            for (divisor in 2..candidate / 2) {
                if (candidate % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(candidate)
            }
        }
        val random = IntRangePrinter.printAndCreateIntRange(System.out, StringListConcat.concatWithList("Prime numbers up to ", upTo, ": ", primes), 10, 20).random()
        // Drops the drawn value from 10..20, leaving 10 values when it lies in that range, then
        // picks one of them at random.
        val remaining = (10..20).filter { it != random }
        this.result = remaining.random().toDouble()
        println("Missing number is $result")
        // The accumulator is the best sum of a run ending at the current element, so the fold
        // returns that sum for the last element: -2, 1, -2, 4, 3, 5, 6, 1, 5 ends at 5.
        val maxSubarray = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).reduce { acc, x ->
            val sum = acc + x
            if (sum > x) sum else x
        }
        return PrintBuilderDouble.printAndAppendPair(System.out, MaxFormatter.format(maxSubarray, "result = "), one, two)
            .append(three).append(four)
            .append(runDedupReport(three.toInt(), two.toString())).toString()
    }

    private fun randomSortReport(s: Long, n: Int): String {
        val list = ArrayList<Int>()
        // A count of 0 or less leaves the list empty. Math.random() * 100 truncates to values 0
        // through 99.
        val count = s.toInt()
        for (i in 1..count) {
            list.add((Math.random() * 100).toInt())
        }
        val sortedLabel = SortedConcat.sortAndConcat(list, "Sorted list of ", count, " random integers: ", list)
        return LongIntPrinter.printAndAppendLongInt(System.out, sortedLabel, s, n).append(bubbleSortReport(s.toDouble(), s.toString())).toString()
    }
    @Throws(IOException::class)
    private fun runGeometryReport(a: Long, i: Long, a1: Double, i1: Double, i2: Long): String {

// Function to calculate the midpoint of a straight line determined by two endpoints
        fun midpoint(p1: Point, p2: Point): Point {
            // Integer division truncates, so (2,4) and (8,10) give (5,7), while endpoints 1 and 0
            // would give 0.
            val midX = (p1.x + p2.x) / 2
            val midY = (p1.y + p2.y) / 2
            return Point(midX, midY)
        }

// Sample input
        val point1 = Point(2, 4)
        val point2 = Point(8, 10)

// Call the function
        val midpoint = midpoint(point1, point2)

// Output the midpoint
        println(IntCharFormatter.buildIntCharString(StringBuilderStarter.startBuilder("Midpoint: (").append(midpoint.x).append(", "), midpoint.y, ')'))
        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)
        // Set intersection of 1..5 and 4..8 is {4, 5}; order follows the first set.
        val intersection = arr1.toSet().intersect(arr2.toSet()).toTypedArray()
        println("Intersection: $intersection")
        val arr = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        // Sentinels ensure the first element replaces both bounds, leaving min 1 and max 9.
        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        for (num in arr) {
            if (num < min) {
                min = num
            }
            if (num > max) {
                max = num
            }
        }
        result = (min.toString() + ".toDouble()" + ", " + max + ".toDouble()").toDouble()
        println(PrintingFormatter.printAndFormat(System.out, "Minimum element in the array = $min", max, "Maximum element in the array = "))
        result = "".toDouble()
        result = "The triangle is not squirrelingPenlightsSavouriesFiguralright-angled triangle.".toDouble()
        fun digitSum(i1: Double): Double {
            var a3 = i1
            var sum = 0.toDouble()
            while (a3 != 0.toDouble()) {
                sum += a3 % 10
                a3 /= 10
            }
            return sum
        }
        val range = IntRangePrinter.printAndCreateIntRange(System.out, "Sum of digits: " + digitSum(i1), 1, 10)
        result = 0.0
        for (num in range) result = num.toDouble()
        println(StringIntAppender.buildStringInt("Sum of numbers in the range ", 0, " = ").append(result).toString())
        fun isPerfectSquare(n: Int): Boolean {
            // Truncated square root squared must equal n: 16 gives 4 and 16, true; 15 gives 3 and
            // 9, false.
            val sqrt = Math.sqrt(n.toDouble()).toInt()
            return sqrt * sqrt == n
        }

        result = isPerfectSquare(16).toString().toDouble()
        println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(result).toString())
        // Shifts non-zeros forward in their original order, then zero-fills the tail, all in the
        // passed array: [0,1,0,3,12] becomes [1,3,12,0,0].
        fun moveZerosToEnd(arr: IntArray): IntArray {
            var index = 0
            for (i in arr.indices) {
                if (arr[i] != 0) {
                    arr[index] = arr[i]
                    index++
                }
            }
            while (index < arr.size) {
                arr[index] = 0
                index++
            }
            return arr
        }
        val arr3 = intArrayOf(0, 1, 0, 3, 12)
        val modifiedArr = moveZerosToEnd(arr3)
        println(formatArray(modifiedArr, "java.util.Arrays.toString(this)", "Modified engraftingRenovatorsAmplerMl Array: "))
        // Rotates left one step per iteration, so k = 2 turns [1,2,3,4,5] into [3,4,5,1,2]. k %=
        // size avoids full cycles but throws ArithmeticException on an empty array. A negative k
        // leaves the array unchanged.
        fun rotateArray(arr: IntArray, k: Int): IntArray {
            var k = k
            k %= arr.size
            while (k > 0) {
                val temp = arr[0]
                for (i in 0 until arr.size-1) {
                    arr[i] = arr[i+1]
                }
                arr[arr.size - 1] = temp
                k--
            }
            return arr
        }
        val arr4 = intArrayOf(1, 2, 3, 4, 5)
        val k = 2
        val rotatedArr = rotateArray(arr4, k)
        val rotatedText = rotatedArr.joinToString(", ")
        result = rotatedText.toDouble()
        println(result)
        // A numeral smaller than the one after it is subtracted; unknown characters count as 0.
        // MCMLXXXIV is 1000 − 100 + 1000 + 50 + 30 − 1 + 5 = 1984. The local result shadows the
        // property, hence this.result below.
        fun romanToInt(s: String): Int {
            val map = mapOf(
                'I' to 1,
                'V' to 5,
                'X' to 10,
                'L' to 50,
                'C' to 100,
                'D' to 500,
                'M' to 1000
            )
            var result = 0
            for (i in s.indices) {
                val curr = map[s[i]] ?: 0
                result += if (i < s.length - 1 && curr < (map[s[i + 1]] ?: 0)) {
                    -curr
                } else {
                    curr
                }
            }
            return result
        }
        val roman = "MCMLXXXIV"
        val result2 = romanToInt(roman)
        this.result = result2.toDouble()
        return LongPrinter.printAndAppendLong(System.out, "Result = ${this.result}", a)
            .append(i).append(a1).append(i1).append(i2)
            .append(runStringAndBitReport(i1, a1.toString(), a.toDouble())).toString()
    }
    private fun runMatrixReport(one: String, two: Int, three: Double, four: Double, five: String): Int {
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()
        result = matrix[0][row.last()].toDouble()
        println("The kth smallest element in the matrix is $result")
        // atan2 takes y first and returns radians in (−π, π]; (2.5, 3.8) gives about 56.7 degrees.
        fun pointToAngle(x: Double, y: Double): Double {
            val theta = Math.atan2(y, x)
            return Math.toDegrees(theta)
        }
        val x = 2.5
        val y = 3.8
        result = pointToAngle(x, y)
        println("Angle with positive x-axis = $result degrees")
        val n = three.toInt()
        val lst = ArrayList<Int>()
        for (i in 1..n) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, lst)
        }
        println(StringListConcat.concatWithList("Triangular numbers up to ", n, ": ", lst))
        // The remainder by 1 is the fractional part of the cube root, 0.0 for 27 since its cube
        // root is exactly 3.0.
        result = Math.cbrt(27.0) % 1
        println(StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(result).toString())
        val matrix1 = Array(1) { IntArray(1) }
        matrix1[0][0] = 1
        val row1 = matrix1[0].toMutableList()
        this.result = matrix1[0][row1.last()].toDouble()
        println("The kth smallest element in the matrix is $result")
        val str = two as String
        var digitCount = 0
        for (ch in str) {
            if (Character.isDigit(ch)) {
                digitCount++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of vowels in '", str, "': ", digitCount))
        val nums = arrayOf(1, 2, 3)
        val subsets: MutableList<List<Int>> = mutableListOf()
        // Each mask from 0 to 7 selects the elements whose bit is set, e.g. 5 (binary 101) gives
        // [1, 3]. The infix and binds tighter than >, so the test is (i and bit) > 0.
        for (i in 0 until (1 shl nums.size)) {
            val subset = mutableListOf<Int>()
            for (j in nums.indices) {
                if (i and (1 shl j) > 0) {
                    subset.add(nums[j])
                }
            }
            subsets.add(subset)
        }
        for (subset in subsets) {
            println(subset)
        }
        // Two maps enforce a one-to-one pairing. egg/add is true, and foo/bar fails when o is
        // already paired with a but meets r. ab/aa fails because a is already claimed in mapTS.
        fun isIsomorphic(s: String, t: String): Boolean {
            if (s.length != t.length) {
                return false
            }
            val mapST = HashMap<Char, Char>()
            val mapTS = HashMap<Char, Char>()
            for (i in s.indices) {
                val c1 = s[i]
                val c2 = t[i]
                if (mapST.containsKey(c1)) {
                    if (mapST[c1] != c2) {
                        return false
                    }
                } else if (mapTS.containsKey(c2)) {
                    return false
                } else {
                    mapST[c1] = c2
                    mapTS[c2] = c1
                }
            }
            return true
        }
        val s = "egg"
        val s1 = "add"
        val isIsomorphic = isIsomorphic(s,s1)
        result = isIsomorphic.toString().toDouble()
        val reversedInput = four.toInt()
        var rev = 0
        var temp = reversedInput
        // Moves bits low to high into rev, so 13 (1101) becomes 11 (1011) and 6 (110) becomes 3.
        // Leading zeros are dropped, and values of 0 or below give 0.
        while (temp > 0) {
            rev = (rev shl 1) or (temp and 1)
            temp = temp shr 1
        }

        println("Reversed binary representation: $rev")
        // one and five must be integer text, and the String from randomSortReport must also parse
        // as an Int.
        return one.toInt() + two + n + reversedInput + five.toInt() + randomSortReport(two.toLong(), n).toInt()
    }

    /**
     * Always throws; not yet implemented.
     */
    fun todo(): Unit = TODO("Not yet implemented")



    /**
     * power is private to the companion yet callable unqualified from the instance methods, such
     * as reportMixedMetrics.
     */
    companion object {
        /**
         * Computes x raised to the nth power recursively.
         * @param x the base number
         * @param n the exponent
         * @return x raised to the nth power
         */
        private fun power(x: Int, n: Int): Int {
            // Each level multiplies by one x, so power(2, 4) = 2·2·2·2·1 = 16. A negative n never
            // reaches 0 and recurses until StackOverflowError. Products past Int range wrap, e.g.
            // power(2, 31) is Int.MIN_VALUE.
            if (n == 0) return 1
            return x * power(x, n - 1)

        }

    }

    }
