/*
 * Runs a chain of small self-contained calculations, such as sorting, prime listing, a grid path
 * sum, interval merging and products of the other elements, and prints most results to standard
 * output. The private methods call one another in a fixed chain: runPalindromeDemo leads to
 * runTriangularDemo, runCaseSwitchDemo, runWordFrequencyDemo, runRandomDemo, runPrimeDemo,
 * combineTotals, runRectangleOverlapDemo, runFinalValueDemo and finally runPowerSeriesDemo, and
 * each but the last folds the next one's return into its own. All of them share the mutable
 * `result` field and overwrite it many times, so its value only means something right after the
 * assignment that set it. Numbers are passed down the chain as strings and parsed again, so those
 * text arguments must hold numbers.
 */
package galroBex.overdoseVantagePrangSize

import galroBex.CharMapLookup
import galroBex.FloatFormulaFormatter
import galroBex.FormatParser
import galroBex.IntegerMultiplier
import galroBex.ListSizeOffset
import galroBex.ListSwapInt
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintStringBuilder
import galroBex.PrintingFormatter
import galroBex.ProductQuotientAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringConcatenator
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.StringSetConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderParse
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderDigits
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.constraintlayout.solver.widgets.Rectangle
import java.io.IOException
import java.util.Locale
import java.util.Random
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * `apis` is kept as a property because the second init block queries it after `result` has been
 * initialized.
 */
class DemoActivity(var apis: TextSource) : DemoBase() {
    // region Members
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    var values: List<Float> = ArrayList()
    var label = ""

    // endregion

    // region Constructors
    init {
        // Init blocks and property initializers run in declaration order, so this block runs
        // before `result` and the `apis` calls below.
        throwNotImplemented()
    }

    /**
     * The initializer calls runPowerSeriesDemo, which assigns `result` several times itself; the
     * value produced here replaces all of those once the call returns. java.util.Random with a
     * fixed seed gives the same first nextInt on every run.
     */
    var result = runPowerSeriesDemo(
        (Random(1000L).nextInt() + 0).toDouble(),
        SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
        SeededRandomString.seededRandomText(1000L, 0),
        SeededRandomOffset.seededRandomPlus(1000L, 0).toLong()
    ).toInt()

    init {
        // The four calls run only after `result` has its initial value, and their return values
        // are discarded.
        apis.getKeys()
        apis.getKeys()
        apis.getKeys()
        apis.getKeys()
    }

    // endregion

    // region Methods
    private fun combineTotals(total: Int, upTo: Int, text: String): Double {
        // Zeros are moved to the end while the order of the other values is kept: the first loop
        // copies 1, 3, 12 into slots 0 to 2, leaving count at 3, and the while loop then
        // zero-fills slots 3 and 4, giving [1, 3, 12, 0, 0].
        val values = arrayOf(0, 1, 0, 3, 12)

        var count = 0

        // Move the non-zero values to the front
        for (i in 0 until values.size) {
            if (values[i] != 0) {
                values[count++] = values[i]
            }
        }

        // Add zeros to the end of the array
        while (count < values.size) {
            values[count++] = 0
        }

        result = values.toList().toString().toInt()

        // Each step keeps the larger of extending the running sum or restarting at `next`, so the
        // final value is the best sum of a run that ends at the last element. Traced: -2, 1, -2,
        // 4, 3, 5, 6, 1, 5, so maxSum is 5.
        val maxSum = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).reduce { currentSum, next ->
            if (currentSum + next > next) currentSum + next else next
        }
        println(MaxFormatter.format(maxSum, "result = "))

        val grid = arrayOf(intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        val m = grid.size
        val n = grid[0].size
        // dp[i][j] holds the cheapest sum of a path from the top-left corner that moves only right
        // or down. The first row and first column have only one way in. For this grid dp becomes
        // [[1, 4, 5], [2, 7, 6], [6, 8, 7]], so the corner value is 7.
        val dp = Array(m) { IntArray(n) }

        for (i in 0 until m) {
            for (j in 0 until n) {
                dp[i][j] = when {
                    i == 0 && j == 0 -> grid[i][j]
                    i == 0 -> dp[i][j - 1] + grid[i][j]
                    j == 0 -> dp[i - 1][j] + grid[i][j]
                    else -> min(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }
        val primeList = PrintArrayList.printAndCreateArrayList(System.out, "res = ${dp[m - 1][n - 1]}")
        // Trial division only up to i / 2. For i = 2 and 3 the inner range 2..1 is empty, so both
        // count as prime. When total is below 2 the outer loop does not run.
        for (i in 2..total) {
            var isPrime = true
            for (j in 2..i / 2) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primeList.add(i)
            }
        }
        val primes = StringListConcat.concatWithList("Prime numbers up to ", total, ": ", primeList)
        result = BuilderDigits.appendParse(
            DoubleStringBuilderAppender.appendStringDoubleString(
                CharDoublePrinter.printAndAppendCharDouble(System.out, primes, '(', -38.9), ", ", 16.05, ", "
            ), 10.06, ')'
        )
        // The product is held in an Int, so it wraps once `upTo` exceeds 12. It stays 1 when
        // `upTo` < 2.
        var factorial = 1
        for (i in 2..upTo) {
            factorial *= i
        }
        println("Factorial: $factorial")
        result = "".toInt()

        val romanNumerals =
            listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val romanValues = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        // Greedy conversion from the largest value down. With 10 only the "X" entry (value 10)
        // matches, once, which brings remainingValue to 0 and stops every later while loop.
        var remainingValue = 10
        for (i in romanNumerals.indices) {
            while (remainingValue >= romanValues[i]) {
                result = romanNumerals[i].toInt()
                remainingValue -= romanValues[i]
            }
        }
        print(result)

        result = (0 * 6.283185307179586).toInt()
        result = BuilderParse.appendAllParse(
            PrintBuilderDouble.printAndAppendPair(System.out, "result = $result", "Intersection Point: (", -5.1),
            ", ", 0.0, ')'
        )
        println(result)
        // The comparator casts each element to String, so it works only on lists of strings.
        println(listOf("apple", "banana", "cherry", "date", "elderberry").sortedWith(LengthComparator()))
        // `text` is parsed as a Double. runPrimeDemo passes first.toString(), which holds a whole
        // number.
        return text.toDouble() + (upTo + total.toDouble()) + runRectangleOverlapDemo(
            upTo.toLong(),
            total.toString(),
            upTo.toLong(),
            total.toDouble(),
            upTo.toLong()
        )
    }

    private fun runFinalValueDemo(total: Int, offset: Int): Int {
        // For total = 9 this is sqrt(36) = 6.0, which is handed to the formatter together with
        // total twice.
        val sqrt = sqrt(4 * total.toFloat())
        val s = FloatFormulaFormatter.formatFormula(sqrt, total.toFloat(), total.toFloat(), "Final value: ")
        println(s)

        var i = 0
        // The body runs five times and leaves i at 5. Nothing else reads i.
        do {
            i++
        } while (i < 5)

        val list = PrintArrayList.printAndCreateArrayList(System.out, "result = $result")
        IntPairAdder.addTwoInts(0, list, 1)
        // Fibonacci numbers up to 10
        while ((ListFromEnd.getFromEnd(list, 1) as Int) <= 10) {
            val lastNumber = ListFromEnd.getFromEnd(list, 1) as Int
            val pair = (ListFromEnd.getFromEnd(list, 2) as Int) + lastNumber
            if (pair <= 10) {
                list.add(pair)
            }
        }
        result = list.joinToString(", ").toInt()
        println("result = $result")

        result = 250.0.toInt()
        println("Result: The mass of the shape is $result")

        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()
        result = matrix[0][row.last()]
        println("The kth smallest element in the matrix is $result")

        // For 27.0 the cube root is 3.0, so the remainder after % 1 is 0. A zero result marks a
        // whole-number cube.
        result = (Math.cbrt(27.0) % 1).toInt()
        println(StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(result).toString())

        val numbers = arrayOf(2, 4, 6, 8, 10)
        val targetSum = 14
        var pair: Pair<Int, Int>? = null
        // `break` leaves only the inner loop, so later matches replace earlier ones. (4, 10) is
        // found first, then (6, 8) overwrites it, and the printed pair is (6, 8).
        for (i in numbers.indices) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] + numbers[j] == targetSum) {
                    pair = Pair(numbers[i], numbers[j])
                    break
                }
            }
        }
        println("Result: $pair")
        result = 10
        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString())

        return runPowerSeriesDemo(total.toDouble(), total.toLong(), total.toString(), total.toLong())
            .toInt() + (total + offset)
    }

    private fun runTriangularDemo(total: Long, number: Double, text: String): Int {
        result = 77
        println("Temperature in Fahrenheit: $result")
        val n = total.toInt()
        val sequence = arrayListOf<Int>()
        for (i in 1..n) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, sequence)
        }
        println(StringListConcat.concatWithList("Triangular numbers up to ", n, ": ", sequence))

        val nums = arrayOf(2, 3, 4, 5, 6)
        val leftProduct = arrayOfNulls<Int>(nums.size)
        val output = arrayOfNulls<Int>(nums.size)

        // Two passes avoid division. After the first, leftProduct is [1, 2, 6, 24, 120]. The
        // second walks back from the end with the running product of the elements to the right (1,
        // 6, 30, 120, 360) and passes each pair to IntegerMultiplier.
        var product = 1

        // Calculate the product of all elements to the left
        for (i in nums.indices) {
            leftProduct[i] = product
            product *= nums[i]
        }

        // Multiply by the product of all elements to the right
        product = 1
        for (i in nums.indices.reversed()) {
            // Every slot of leftProduct was filled in the first loop, so the safe call always
            // runs. It is needed only because the array type is Int?.
            output[i] = leftProduct[i]?.let { IntegerMultiplier.multiplyInteger(it, product) }
            product *= nums[i]
        }

        println("Product of all except itself for each element:")
        for (value in output) {
            println(value)
        }

        val arrOne = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val n1 = arrOne.size
        val newArr = IntArray(n1)
        for (i in arrOne.indices) {
            // Each element moves two places to the right, wrapping modulo 7, so newArr becomes [5,
            // 6, 0, 1, 2, 3, 4].
            newArr[((i + 2) % n1)] = arrOne[i]
        }
        val m = number.toInt()
        var factorial = 1
        // m comes from truncating `number`. When m is below 1 the loop is skipped and factorial
        // stays 1.
        for (i in 1..m) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", m, ": ", factorial))
        // sqrt(50.0) is about 7.07, which truncates to 7.
        result = sqrt(50.0).toInt()

        println("result = $result")
        // `text` must hold an integer. runPalindromeDemo passes its own `first` string here.
        val sum = text.toInt() + (n + m)
        return runCaseSwitchDemo(n, m).toInt() + sum
    }

    private fun runRectangleOverlapDemo(total: Long, label: String, offset: Long, ratio: Double, extra: Long): Int {
        val rect1 = Rectangle()
        val rect2 = Rectangle()
        // Touching edges count as overlap because the tests use <= and >=. The check runs on the
        // two freshly constructed rectangles.
        val overlaps = (rect1.x <= rect2.x + rect2.width && rect1.x + rect1.width >= rect2.x) &&
            (rect1.y <= rect2.y + rect2.height && rect1.y + rect1.height >= rect2.y)
        println("result = $overlaps")
        val arr = mutableListOf(4, 2, 7, 1, 3)
        val lastIndex = arr.size - 1
        // Each inner pass compares j with j + 1, so numberOfPasses must not exceed arr.size - 1 -
        // i. Otherwise arr[j + 1] goes past the end.
        for (i in 0..lastIndex) {
            val numberOfPasses = ListSizeOffset.listSizeMinus(arr, 1, i)
            for (j in 0 until numberOfPasses) {
                if (arr[j] > arr[j + 1]) {
                    ListSwapInt.swapAndSetInt(arr, j + 1, j, arr[j], j + 1)
                }
            }
        }
        result = arr[0]
        println("result = $result")
        val primeList = ArrayList<Int>()
        val upTo = total.toInt()
        // Uses the same i / 2 trial-division bound as combineTotals. Here the limit comes from
        // truncating `total` to Int.
        for (i in 2..upTo) {
            var isPrime = true
            for (j in 2..i / 2) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primeList.add(i)
            }
        }
        val primes = StringListConcat.concatWithList("Prime numbers up to ", upTo, ": ", primeList)
        println(primes)
        val emptyGrid = arrayOf<IntArray>()
        emptyGrid[0][0] = emptyGrid[0][0]
        result = emptyGrid[-1][-1]
        println("result = ${sqrt(8.0)}")
        val numbs = mutableListOf<Int>()
        // Collects the multiples of 3 or 5 from 1 to 99. Multiples of 15 match once, not twice, so
        // the sum is 1683 + 950 - 315 = 2318.
        for (i in 1 until 100) {
            if (i % 3 == 0 || i % 5 == 0) {
                numbs.add(i)
            }
        }

        result = numbs.sum()

        // `label` must hold an integer. The same upTo value is passed to runFinalValueDemo as both
        // of its arguments.
        return label.toInt() + upTo + offset.toInt() + ratio.toInt() + extra.toInt() + runFinalValueDemo(upTo, upTo)
    }

    private fun runWordFrequencyDemo(text: String, first: Long, second: Long, value: Double, count: Int): Long {
        val src = "This is a sample eclecticallyLaterWhereSyphon to hereTimesharingSobererMillenarianism word frequency"
        val sentence = src
        // Splitting on single spaces means punctuation stays attached to words. The linked map
        // keeps words in first-seen order, so the entries print in sentence order.
        val words = sentence.split(" ")
        val wordFrequency = linkedMapOf<String, Int>()
        for (word in words) {
            StringMapPut.putStringNumberSum(wordFrequency.getOrDefault(word, 0), 1, wordFrequency, word)
        }
        val wordCount = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordFrequency) as Iterator<Map.Entry<String, Int>>
        for (entry in wordCount) {
            println(StringConcatenator.concatWithInt(entry.key, ": ", entry.value))
        }
        val max: Int = value.toInt()
        val randomNumbers = linkedSetOf<Int>()
        // Each draw falls in 0 until max, so the loop ends only once every value from 0 to max - 1
        // has been drawn. The set ends as those values in draw order. When max is 0 or less the
        // loop does not run.
        while (randomNumbers.size < max) {
            randomNumbers.add((Math.random() * max).toInt())
        }
        println(StringSetConcat.concatWithSet("Set of ", max, " unique random numbers: ", randomNumbers))
        val squareLimit = first.toInt()
        val perfectSquares = linkedMapOf<Int, Int>()

        for (i in 1..squareLimit) {
            ProductMapPutter.putProductInMap(i, i, perfectSquares, i)
        }

        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", squareLimit, ": ", perfectSquares))

        // All five entries are equal, so no comparison is true. The first pass leaves swapped
        // false and ends the do-while.
        val list = mutableListOf(max, max, max, max, max)
        var swapped: Boolean
        do {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapInt.swapAndSetInt(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $list")
        // `text` must hold a number, or toLong throws NumberFormatException.
        val sum = text.toLong() + first + second + value.toLong() + count
        // `text` is parsed again as an Int for runRandomDemo's count argument, so it must also fit
        // in an Int.
        return runRandomDemo(text, text.toInt()).toLong() + sum
    }

    private fun runPowerSeriesDemo(upTo: Double, first: Long, text: String, second: Long): String {
        // Computes 5! = 120 into result before the later steps overwrite it.
        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial

        val numbers = intArrayOf(1, 2, 3, 4, 5)

        // Rotate the array left twice
        for (i in 1..2) {
            val firstElement = numbers[0]
            for (j in 0 until numbers.size - 1) {
                numbers[j] = numbers[j + 1]
            }
            numbers[numbers.size - 1] = firstElement
        }
        result = numbers.joinToString(", ").toInt()
        println(result)

        val dySquared = (-6.8).pow(2.0)
        // sqrt(1.9² + 6.8²) = sqrt(3.61 + 46.24), about 7.06, stored as 7.
        result = sqrt(1.9000000000000001.pow(2.0) + dySquared).toInt()
        println("Distance between the two points = $result")

        val n = upTo.toInt()
        var sum = 0
        // Sums 1 to n, where n comes from truncating upTo. It stays 0 when n is below 1, and it
        // wraps in Int for large n.
        for (i in 1..n) {
            sum += i
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of first ", n, " natural numbers: ", sum))

        val intervals = mutableListOf(listOf(1, 3), listOf(6, 9))
        val merged = mutableListOf<IntArray>()
        val newInterval = intArrayOf(3, 5)
        var added = false
        // Inserts newInterval into sorted, non-overlapping intervals. [1, 3] overlaps [3, 5] (the
        // ends touch), so newInterval widens to [1, 5]. [6, 9] starts after 5, so [1, 5] is added
        // before it, and merged becomes [[1, 5], [6, 9]].
        for (interval in intervals) {
            if (interval[1] < newInterval[0]) {
                merged.add(interval.toIntArray())
            } else if (interval[0] > newInterval[1]) {
                if (!added) {
                    merged.add(newInterval)
                    added = true
                }
                merged.add(interval.toIntArray())
            } else {
                newInterval[0] = min(interval[0], newInterval[0])
                newInterval[1] = max(interval[1], newInterval[1])
            }
        }
        // Covers the case where the new interval ends after every existing one and was never added
        // inside the loop.
        if (!added) {
            merged.add(newInterval)
        }
        for (interval in merged) {
            println(interval.toString())
        }
        // For upTo 3.0, first 4, text "x" and second 5 this yields "3.04x51". The Double keeps its
        // ".0" in the text.
        return "$upTo$first$text$second" + "1"
    }

    private fun runPrimeDemo(first: Long, second: Long): String {
        val upTo = first.toInt()
        val primes = ArrayList<Int>()
        for (i in 2..upTo) {
            var isPrime = true
            // Trial division here tests every divisor below i, not just up to i / 2. For i = 2 the
            // range is empty, so 2 counts as prime.
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers up to ", upTo, ": ", primes))

        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val x = 2
        // count is 6, because only one element equals 2. The loop then packs the other values to
        // the front, giving [0, 1, 3, 4, 5, 6, 6]. The last slot keeps its old value.
        val count = arr.count { it != x }
        // Move the values other than x to the front
        var kept = 0
        for (i in arr.indices) {
            if (arr[i] != x) {
                arr[kept++] = arr[i]
            }
        }
        result = count
        println("result = $count")
        val value = "08:30"
        // Reads fixed positions, so `value` must start with "HH:MM". "08:30" has no AM/PM suffix,
        // so the else branch keeps hour 8.
        val hour = value.substring(0, 2).toInt()
        val minute = value.substring(3, 5).toInt()
        val militaryTime = if (hour == 12 && value.endsWith("AM")) {
            0
        } else if (hour != 12 && value.endsWith("PM")) {
            // Convert PM hours to 24-hour time
            hour + 12
        } else {
            hour
        }

        result = FormatParser.parseFormatted(arrayOf(militaryTime, minute), 2, "%02d:%02d", "java.lang.String.format(format, *args)")

        // combineTotals parses its text argument as a Double. first.toString() satisfies that.
        return "" + first + second + combineTotals(upTo, upTo, first.toString())
    }

    private fun runRandomDemo(text: String, count: Int): String {
        val es: String = text
        val sortedCharacters = sortedCharsDesc(es, "(this as java.lang.String).toCharArray()").joinToString("")
        val contiguousRange = IntRangePrinter.printAndCreateIntRange(System.out, "Sorted characters: $sortedCharacters", 10, 20)
        // One value is picked from the range handed back by the helper. The filter then removes
        // that value from 10..20, which leaves ten candidates for the next random pick.
        val missingNumber = contiguousRange.random()

        // Pick a random number from the rest of the range
        val uniqueContiguousList = (10..20).filter { it != missingNumber }
        result = uniqueContiguousList.random()
        println("Missing number is $result")
        val n = es.toInt()
        val primes = ArrayList<Int>()
        for (i in 2..n) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i)
            }
        }
        val listenChars = printAndSortChars(
            System.out,
            StringListConcat.concatWithList("Prime numbers up to ", n, ": ", primes),
            "listen",
            "(this as java.lang.String).toCharArray()"
        )
        println(anagramLabel("silent", "(this as java.lang.String).toCharArray()", listenChars, "result = "))
        val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        result = 0
        // Each pass replaces result instead of adding to it, so only the lookup for index 0
        // survives the loop. A null lookup becomes 0.
        for (i in 6 downTo 0) {
            val romanValue = CharMapLookup.lookupCharInMap("MCMXCIV", i, romanValues) as Int?
            result = romanValue ?: 0
        }

        println(StringJoiner3.concatenateThree("The integer value of Roman numeral ", "MCMXCIV", " is ").append(result).toString())
        var maxElement = Int.MIN_VALUE
        var minElement = Int.MAX_VALUE

        val array = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)

        // One pass tracks both extremes. The starting values are Int.MIN_VALUE and Int.MAX_VALUE,
        // so the first element sets both. For this array min is 1 and max is 9.
        for (element in array) {
            if (element < minElement) {
                minElement = element
            }
            if (element > maxElement) {
                maxElement = element
            }
        }
        result = "$minElement.toInt(), $maxElement.toInt()".toInt()
        println(PrintingFormatter.printAndFormat(System.out, "Minimum element in the array = $minElement", maxElement, "Maximum element in the array = "))
        // `text` is parsed as a Long and passed as both arguments, so it must hold a whole number.
        return "$text$count" + runPrimeDemo(text.toLong(), text.toLong())
    }

    @Throws(IOException::class)
    private fun runPalindromeDemo(first: String, second: String): String {
        var suffixProduct = 1
        result = 1
        // The loop ends on i = 1, so result is 1 when it is printed next.
        for (i in 5 downTo 1) {
            result = i
        }

        val cleanedText = PrintStringBuilder.printAndCreateBuilder(System.out, "result = $result")
        val text = "A man, a plan, a canal, Panama!"
        // Only letters and digits are kept, so the phrase becomes "amanaplanacanalpanama" after
        // lowercasing.
        for (char in text) {
            if (char.isLetterOrDigit()) {
                cleanedText.append(char)
            }
        }
        val lowered = cleanedText.toString().lowercase(Locale.getDefault())
        result = isPalindrome(lowered, lowered)
        println("result = $result")
        val arrs = intArrayOf(2, 3, 4, 5)
        val products = IntArray(4)
        var prefixProduct = 1

        // The prefix pass gives [1, 2, 6, 24]. The suffix pass multiplies in 5, 20 and 60 from the
        // right, giving [60, 40, 30, 24]. suffixProduct finishes as 120, the product of every
        // element, and that is what result keeps.
        for (i in arrs.indices) {
            products[i] = prefixProduct
            prefixProduct *= arrs[i]
        }
        for (i in arrs.indices.reversed()) {
            products[i] *= suffixProduct
            suffixProduct *= arrs[i]
        }

        result = suffixProduct
        // `first` is parsed as both a Long and a Double, so it must hold a number.
        return "$first$second" + runTriangularDemo(first.toLong(), first.toDouble(), first)
    }

    private fun runCaseSwitchDemo(total: Int, offset: Int): String {
        println("Sorted characters: " + sortedCharsDesc(total as String, "(this as java.lang.String).toCharArray()").joinToString(""))
        val es: String = total as String

        var switchingCase = ""
        // Characters that are not uppercase go through uppercase(), so digits and symbols come out
        // unchanged.
        for (char in es) {
            if (char.isUpperCase()) {
                switchingCase += char.lowercase()
            } else {
                switchingCase += char.uppercase()
            }
        }

        println("Switching case: $switchingCase")

        // Two-stage scaling. For total 50 value is 150, which is below 200, so 300 is passed. For
        // total 150 value is 300, so 150 is passed.
        val value = if (total > 100) {
            total * 2
        } else {
            total * 3
        }

        println(concatSum(if (value < 200) value * 2 else value / 2, total, "Final value: "))
        return "" + total + offset + runWordFrequencyDemo(total.toString(), total.toLong(), total.toLong(), total.toDouble(), total)
    }

    /**
     * Both arguments are cast to String, so T must be String at runtime. The comparison is handed
     * to LengthComparer with the second string and the first string's length.
     */
    class LengthComparator<T> : Comparator<T> {
        override fun compare(first: T, second: T): Int {
            val firstLength = (first as String).length
            return LengthComparer.compareLength(second as String, firstLength)
        }
    }

    /**
     * Throws unconditionally. The first init block calls it before `result` is initialized.
     */
    fun throwNotImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
    // endregion
}
