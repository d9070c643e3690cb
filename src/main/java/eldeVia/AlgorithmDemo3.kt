/*
 * Runs a chain of small console demos, each printing the outcome of a few textbook computations
 * such as GCDs, sorts, diagonal sums, subsequences and clustering. Construction calls initialize
 * and then runCaseSwapDemo, and each other run method ends by calling another one and adding or
 * appending its result: runGcdAndMatrixDemo, runPrimesDemo, runLongestIncreasingDemo,
 * calculateRemainingPartSum, runSortingDemo, runMidpointDemo, runBinaryDemo, calculateCycleDemo,
 * runMinMaxDemo and finally runCaseSwapDemo, which calls no further demo. All of them share two
 * fields: result, overwritten as scratch by almost every step, and floats, which several demos
 * write into. Because floats keeps what earlier calls left, what is printed from it depends on the
 * order in which the demos ran.
 */
package eldeVia

import galroBex.CharAtFormatter
import galroBex.CharListAppender
import galroBex.CharMapLookup
import galroBex.CharMapPut
import galroBex.CharPrefixAppender
import galroBex.FloatFormulaFormatter
import galroBex.FourStringConcat
import galroBex.IntSumFour
import galroBex.ListSumFormatter
import galroBex.ListSwapFloat
import galroBex.ListSwapInt
import galroBex.MapListInit
import galroBex.MixedQuadConcat
import galroBex.NumberMapPut
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintingFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StackPairPusher
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderDigits
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain
import galroBex.jemmiedRevellingHubbyCapillarity.prefixLower
import galroBex.jemmiedRevellingHubbyCapillarity.prefixUpper

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.Locale
import java.util.Random
import java.util.Stack

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin

/**
 * Demo class built on Graph; apis is only queried in the constructor, where its return values are
 * dropped.
 */
class AlgorithmDemo3(var apis: ItemSource) : Graph() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val limit = SeededRandomInt.seededRandomInt(1000.toLong())
    /**
     * Shared across demos: runSortingDemo appends four entries per call, runMinMaxDemo pads it to
     * at least nine and overwrites indexes 0-8, and runLongestIncreasingDemo writes into it by
     * position.
     */
    var floats: MutableList<Float> = mutableListOf()
    var text: String = ""
    /**
     * Scratch value that most steps overwrite; after a method returns it holds whatever that
     * method wrote last, which is separate from the method's return value.
     */
    var result = 0

    init {
        // Runs before any other work of the constructor, so nothing below is reached unless it
        // returns normally.
        initialize()

        // A Random seeded with 1000 produces the same sequence on every run, so d is the same on
        // each construction.
        val d = Random(1000L).nextInt() + 1
        val d5 = SeededRandomOffset.seededRandomPlus(1000.toLong(), 2).toDouble()
        val d4 = SeededRandomOffset.seededRandomPlus(1000.toLong(), 2)
        // d becomes the digits text, which runCaseSwapDemo later parses back with toInt().
        result = runCaseSwapDemo(d.toString(), d5, d4)

        apis.getKeys()
        // A fresh Random(1000L) yields the same first value as the one above, so number equals d -
        // 1 (with Int wraparound).
        val number = Random(1000L).nextInt()
        apis.getValueAt(number)
        apis.getKeys()
        apis.getValues()
        apis.getKeys()
    }

    /**
     * Prints several fixed-input results and returns parseAndAdd(digits, truncated amount plus
     * count, offset) plus the runPrimesDemo total narrowed to Int.
     */
    private fun runGcdAndMatrixDemo(count: Int, amount: Double, digits: String, offset: Int): Int {
        var firstNumber = 36
        var secondNumber = 48
        // Finding GCD of two numbers
        while (firstNumber != secondNumber) {
            // Subtraction form of Euclid; it needs both numbers positive to stop. Trace: (36,48)
            // to (36,12) to (24,12) to (12,12), so the GCD is 12.
            if (firstNumber > secondNumber) firstNumber -= secondNumber
            else secondNumber -= firstNumber
        }
        // GCD is stored in firstNumber
        result = firstNumber
        // The cast throws ClassCastException if the helper returns anything but an ArrayList; the
        // Int element type is erased and not checked.
        val cubes: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(
            System.out,
            StringConcatenator.concatenateMixed("GCD of ", 36, " and ", 48, " is ").append(result).toString()
        ) as ArrayList<Int>
        // Empty when count is below 1; each pass hands i three times and the list to the helper.
        for (i in 1..count) {
            ProductCollector.addProductToList(i, i, i, cubes)
        }
        println(StringListConcat.concatWithList("Cubes of numbers up to ", count, ": ", cubes))

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )

        var sum1 = 0
        var sum2 = 0
        // Main diagonal 1+5+9 = 15 and anti-diagonal 3+5+7 = 15, so the difference printed is 0.
        for (i in 0 until 3) {
            sum1 += matrix[i][i]
            sum2 += matrix[i][2 - i]
        }
        result = abs(sum1 - sum2)
        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        val countText = count.toString()
        // Text from Int.toString holds only digits and maybe '-', so no character is whitespace
        // and the count stays equal to the length, for example 3 for -42.
        var nonWhitespaceCount = countText.length
        for (char in countText) {
            if (char.isWhitespace()) nonWhitespaceCount--
        }
        println(MixedQuadConcat.concatQuad("Number of non-whitespace characters in '", countText, "': ", nonWhitespaceCount))

        // Find the mode of a given list of numbers
        val numbers = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        val numberCount = mutableMapOf<Int, Int>()
        var mode = 0

        for (number in numbers) {
            if (numberCount.containsKey(number)) {
                // The cast holds because mutableMapOf creates a LinkedHashMap; the existing count
                // and the increment 1 are passed to the helper along with the key.
                putSum(numberCount[number], 1, numberCount as LinkedHashMap<Int?, Int>, number)
            } else {
                numberCount[number] = 1
            }
        }

        // The count is compared against the current mode value
        for (entry in numberCount.entries) {
            // Entries come back in first-seen order 1, 2, 3, 4, 5, as mutableMapOf keeps insertion
            // order.
            if (entry.value > mode) {
                mode = entry.key
            }
        }
        println("Mode of the list of sweltersComparativelyFunnelledIdiocies: $mode")

        // digits.toInt() throws NumberFormatException for non-integer text, and amount.toInt()
        // truncates toward zero.
        return ParsedSum.parseAndAdd(digits, amount.toInt() + count, offset) +
            runPrimesDemo(count.toDouble(), amount.toString(), count, digits.toInt()).toInt()
    }

    /**
     * Runs a fixed set of demos and returns digits.toInt() + amount.toInt() + offset + 1 via
     * sumFourInts.
     */
    private fun runCaseSwapDemo(digits: String, amount: Double, offset: Int): Int {
        // Switch the case of each character
        var switched = ""
        // Digits and '-' are not upper case, so for numeric text every character takes the
        // prefixUpper branch; the quoted literals are just passed through as arguments.
        for (char in digits) {
            switched = if (char.isUpperCase()) {
                prefixLower(char.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", switched)
            } else {
                prefixUpper(char.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", switched)
            }
        }
        println("Switching case: $switched")

        val numbers = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        // Exchange sort: after pass i, index i holds the smallest remaining value, so numbers[0]
        // becomes 1.
        for (i in 0 until 11) {
            for (j in i + 1 until 11) {
                if (numbers[i] > numbers[j]) {
                    val temp = numbers[i]
                    numbers[i] = numbers[j]
                    numbers[j] = temp
                }
            }
        }
        result = numbers[0]
        // toIntOrNull returns null for empty or non-numeric text, so both lines leave result at 1.
        result = "".toIntOrNull() ?: result
        result = "The triangle is not craneBrawlerBankerEntitiesright-angled triangle.".toIntOrNull() ?: result

        // Create a map of letter marks
        val letterMarks = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )
        val romanNumeral = "MCMXCIV"
        result = 0
        // Look up each Roman numeral from the right
        var previousMark = 0
        // The index range is fixed at 6 downTo 0 for this seven-letter numeral. A mark smaller
        // than the one to its right is subtracted: V 5, I -1, C +100, X -10, M +1000, C -100, M
        // +1000, giving 1994.
        for (i in 6 downTo 0) {
            // A character missing from the map counts as 0 through the elvis fallback.
            val mark = (CharMapLookup.lookupCharInMap(romanNumeral, i, letterMarks) as Int?) ?: 0
            result += if (mark < previousMark) -mark else mark
            previousMark = mark
        }
        println(StringJoiner3.concatenateThree("The integer value of Roman numeral ", romanNumeral, " is ").append(result).toString())

        // Find a pair of elements whose sum is 12
        val elements = arrayOf(2, 4, 6, 8, 10)
        var targetPair: Pair<Int, Int>? = null
        // The labelled-free double break leaves both loops on the first hit: 2 + 10 at i = 0, j =
        // 4 gives the pair (2, 10).
        for (i in 0 until 5) {
            for (j in i + 1 until 5) {
                if (elements[j] + elements[i] == 12) {
                    targetPair = Pair(elements[i], elements[j])
                    break
                }
            }
            if (targetPair != null) {
                break
            }
        }
        println("Result = $result")

        //GCD of two numbers
        result = 0
        var firstNumber = 12
        var secondNumber = 18
        // Euclid by remainders: (12,18) to (18,12) to (12,6) to (6,0), so the GCD is 6.
        while (secondNumber != 0) {
            val remainder = firstNumber % secondNumber
            firstNumber = secondNumber
            secondNumber = remainder
        }
        result = firstNumber
        val map: HashMap<Char, Char> = PrintHashMap.printAndCreateHashMap(
            System.out,
            StringConcatenator.concatenateMixed("Greatest common divisor of ", 12, " and ", 18, " is ").append(result).toString()
        ) as HashMap<Char, Char>

        // Check if "egg" and "add" are isomorphic
        val map2 = HashMap<Char, Char>()
        // map is checked for the forward mapping egg to add and map2 for the reverse one, so two
        // letters of the first word cannot share a target. The index range 0 until 3 matches both
        // three-letter words.
        var isomorphic = true
        for (i in 0 until 3) {
            val c1 = "egg"[i]
            val c2 = "add"[i]
            if (map.containsKey(c1)) {
                if (map[c1] != c2) {
                    isomorphic = false
                    break
                }
            } else {
                if (map2.containsKey(c2)) {
                    isomorphic = false
                    break
                }
                // The key stored in map2 is whatever the helper returns.
                map2[CharMapPut.putCharAndReturn(c2, map, c1, c2)] = c1
            }
        }
        result = if (isomorphic) 1 else 0

        return IntSumFour.sumFourInts(digits.toInt(), amount.toInt(), offset, 1)
    }

    /**
     * Returns extra.toLong() plus digits, amount, count and offset as Longs, plus the
     * runMidpointDemo total; extra.toLong() throws for non-integer text.
     */
    private fun runSortingDemo(amount: Double, count: Int, offset: Int, digits: String, extra: String): Long {
        val integers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)

        result = integers[0]
        // Keeps the running maximum, which ends as 25.
        for (i in 1 until integers.size) {
            if (integers[i] > result) {
                result = integers[i]
            }
        }
        println("The largest number in the list is: $result")

        val x = CosineScaler.cosineScaledOffset(0.5235987755982988, 3.0, cos(0.5235987755982988) * 2.0)
        val y = SineSubtractor.sineSubtract(0.5235987755982988, 3.0, sin(0.5235987755982988) * 2.0)
        result = BuilderDigits.appendParse(BuilderChain.chainAppend('(', x, ", "), y, ')')
        // Any value from the appendParse line above is discarded here.
        result = 0
        println("result = " + 0)

        // digits is count's text from calculateRemainingPartSum, so all three entries are equal.
        val array = mutableListOf(digits.toFloat(), digits.toFloat(), digits.toFloat())
        var swapped = true
        // Bubble sort loop that repeats until a pass finds no adjacent pair out of order; with
        // three equal entries the first pass already swaps nothing.
        while (swapped) {
            swapped = false
            val last = array.size - 1
            for (i in 0 until last) {
                if (array[i] > array[i + 1]) {
                    ListSwapFloat.swapAndSetFloat(array, i + 1, i, array[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $array")

        val radius = 0.0
        // The pair is built and dropped; with radius 0 both coordinates come from zero inputs.
        Pair(
            CosineScaler.cosineScaledOffset(0.0, radius, cos(0.0) * radius),
            SineSubtractor.sineSubtract(0.0, radius, sin(0.0) * radius)
        )

        val truncated = amount.toInt()
        val arrayInt = mutableListOf(truncated, truncated, truncated)
        swapped = true
        while (swapped) {
            swapped = false
            val last = arrayInt.size - 1
            for (i in 0 until last) {
                if (arrayInt[i] > arrayInt[i + 1]) {
                    ListSwapInt.swapAndSetInt(arrayInt, i + 1, i, arrayInt[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $arrayInt")

        val integerArray = mutableListOf(5, 3, 8, 2, 1)
        swapped = true
        // The loop only ends after a pass in which every neighbour pair is in ascending order, so
        // on exit the list is ascending.
        while (swapped) {
            swapped = false
            val last = integerArray.size - 1
            for (i in 0 until last) {
                if (integerArray[i] > integerArray[i + 1]) {
                    ListSwapInt.swapAndSetInt(integerArray, i + 1, i, integerArray[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $integerArray")

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )

        var sum1 = 0
        var sum2 = 0
        for (i in 0 until 3) {
            sum1 += matrix[i][i]
            sum2 += matrix[i][2 - i]
        }
        result = abs(sum1 - sum2)
        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        val elements = arrayOf(2, 4, 6, 8, 10)
        var targetPair: Pair<Int, Int>? = null
        for (i in 0 until 5) {
            for (j in i + 1 until 5) {
                if (elements[j] + elements[i] == 12) {
                    targetPair = Pair(elements[i], elements[j])
                    break
                }
            }
            if (targetPair != null) {
                break
            }
        }
        println("Result = $result")

        // Build Pascal rows from the previous row and keep a random entry of each
        var previousRow = listOf(1)
        // Each inner entry is the sum of the two entries above it; rows 1-4 are [1,1], [1,2,1],
        // [1,3,3,1] and [1,4,6,4,1].
        for (row in 1 until 5) {
            val rowValues = ArrayList<Int>()
            for (col in 0..row) {
                if (col != 0 && col != row) {
                    val previous = previousRow[col - 1]
                    rowValues.add(previousRow[col] + previous)
                } else {
                    rowValues.add(1)
                }
            }
            previousRow = rowValues
            // random() uses the default unseeded generator, so which entry is kept differs between
            // runs.
            floats.add(rowValues.random().toFloat())
        }
        // Prints every entry in floats, including those left by earlier calls.
        for (number in floats) {
            println(FloatCharFormatter.floatCharToString(number, ' '))
        }

        val total = digits.toLong() + (amount.toLong() + count + offset)
        return extra.toLong() + total + runMidpointDemo(amount.toString(), count, amount, digits.toDouble())
    }

    /**
     * Returns the calculateCycleDemo text parsed with toLong() plus digits and amount truncated to
     * Long.
     */
    private fun runBinaryDemo(amount: Double, digits: String): Long {
        val first = "1010".toInt(2)
        // Parsed in base 2: 1010 is 10 and 1101 is 13, so binarySum is 23 (10111).
        val binarySum = "1101".toInt(2) + first
        println(radix(2, binarySum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", binarySum, "result = "))
        result = "".toIntOrNull() ?: result
        result = "The triangle is not inhibitionAuspicesGogoEurochequeright-angled triangle.".toIntOrNull() ?: result

        // Product of all other elements, from the left and then from the right
        val numbers = intArrayOf(2, 3, 4, 5)
        val products = IntArray(4)
        var prefix = 1
        // Left pass stores the product of everything before i: [1, 2, 6, 24].
        for (i in 0 until 4) {
            products[i] = prefix
            prefix *= numbers[i]
        }
        var suffix = 1
        // Right pass multiplies in the product of everything after i, giving [60, 40, 30, 24];
        // suffix ends as 120, the product of all four, which is what result keeps.
        for (i in 3 downTo 0) {
            products[i] *= suffix
            suffix *= numbers[i]
        }
        result = suffix

        // amount is count from runMidpointDemo, so this is that count.
        var truncated = amount.toInt()
        val list = mutableListOf(truncated, truncated, truncated)
        var swapped = true
        while (swapped) {
            swapped = false
            val last = list.size - 1
            for (i in 0 until last) {
                if (list[i] > list[i + 1]) {
                    ListSwapInt.swapAndSetInt(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")

        //Reverse the bits of an integer
        var reversedBits = 0
        while (truncated > 0) {
            // Moves the lowest bit into reversedBits each step, reversing only up to the highest
            // set bit: 13 (1101) gives 11 (1011), 6 (110) gives 3. Zero or negative input leaves
            // 0.
            reversedBits = reversedBits shl 1 or (truncated and 1)
            truncated = truncated shr 1
        }
        println("Reversed binary representation: $reversedBits")

        val whole = amount.toLong()
        val total = digits.toDouble().toLong() + whole
        return calculateCycleDemo(whole, amount, amount.toString(), amount.toString()).toLong() + total
    }

    /**
     * Returns the runLongestIncreasingDemo text parsed with toLong() plus digits, amount, count
     * and offset, once the clustering loop exits.
     */
    private fun runPrimesDemo(amount: Double, digits: String, count: Int, offset: Int): Long {
        val randoms = ArrayList<Int>()
        // Runs digits.toDouble().toInt() times, so zero or a negative count gives an empty list.
        // Each value is in 0..99, since Math.random() is below 1 before truncation.
        for (i in 1..digits.toDouble().toInt()) {
            randoms.add((Math.random() * 100).toInt())
        }
        randoms.sort()
        println("Sorted list of ${digits.toDouble().toInt()} random integers: $randoms")

        // Sieve of Eratosthenes up to 30
        val isPrime = BooleanArray(31) { true }
        // Crossing out starts at i*i, so for i of 6 or more the range is empty; primes left are 2,
        // 3, 5, 7, 11, 13, 17, 19, 23 and 29.
        for (i in 2..30) {
            if (isPrime[i]) {
                for (multiple in i * i..30 step i) {
                    isPrime[multiple] = false
                }
            }
        }
        val primes = ArrayList<Int>()
        for (i in 2..30) {
            if (isPrime[i]) primes.add(i)
        }
        println("result = $primes")

        val values = arrayOf(10, 2, 8, 5, 3)
        // Both start at the first element, so a one-element array gives min = max = that value;
        // here min is 2 and max 10.
        var min = values[0]
        var max = values[0]
        // Walks the elements, keeping the smallest and the largest seen
        for (value in values) {
            if (value < min) min = value
            if (value > max) max = value
        }
        val minText = "Minimum portholesDefraysRedwingsDisarm element: $min"
        println(PrintingFormatter.printAndFormat(System.out, minText, max, "Maximum element: "))

        val prices = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDiff = 0
        // Checks every later-minus-earlier pair; the best rise is 7 (2 to 9, or 1 to 8). maxDiff
        // stays 0 when prices never rise.
        for (i in 0 until 8) {
            for (j in i + 1 until 8) {
                val diff = prices[j] - prices[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff
        println("result = $maxDiff")
        result = 0
        val longest = ""
        println("Longest substring without repeating characters: $longest")
        println("Length of the longest substring without repeating characters: $result")

        // Cluster the points around three centroids
        val points = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0)
        )
        val size = points.size
        val data = Array(size) { DoubleArray(2) }
        for (p in 0 until size) {
            for (dim in 0 until 2) {
                data[p][dim] = points[p][dim]
            }
        }
        // The first three points seed the three clusters.
        val initial = Array(3) { DoubleArray(2) }
        for (c in 0 until 3) {
            for (dim in 0 until 2) {
                initial[c][dim] = data[c][dim]
            }
        }
        val centroids = Array(3) { DoubleArray(2) }
        for (c in 0 until 3) {
            for (dim in 0 until 2) {
                // Each coordinate is moved by a random whole number in 0..10 from the unseeded
                // default generator, so runs differ.
                centroids[c][dim] = initial[c][dim] + (0..10).random()
            }
        }
        val distances = Array<MutableList<Double>>(3) { ArrayList() }
        for (c in 0 until 3) {
            for (p in 0 until size) distances[c].add(0.0)
        }
        val counts = ArrayList<Double>()
        for (c in 0 until 3) counts.add(0.0)
        val sums = Array<MutableList<Double>>(3) { ArrayList() }
        for (c in 0 until 3) {
            for (p in 0 until size) sums[c].add(0.0)
        }
        val assignments = Array<MutableList<Int>>(3) { ArrayList() }
        for (c in 0 until 3) {
            for (p in 0 until size) assignments[c].add(0)
        }

        while (true) {
            for (c in 0 until 3) {
                for (p in 0 until size) {
                    var distance = 0.0
                    for (dim in 0 until 2) {
                        // Each dimension's helper call takes the centroid and point coordinates,
                        // exponent 2.0 and the running total.
                        distance = PowerCalculator.powerOffsetAdd(centroids[c][dim], data[p][dim], 2.0, distance)
                    }
                    distances[c][p] = distance
                }
            }
            for (p in 0 until size) {
                var minDistance = 1E9
                var nearest = -1
                for (c in 0 until 3) {
                    // The cluster with the smallest stored distance wins; on ties the lower index
                    // keeps it because the test is strict.
                    if (distances[c][p] < minDistance) {
                        minDistance = distances[c][p]
                        nearest = c
                    }
                }
                for (dim in 0 until 2) {
                    val clusterSums = sums[nearest]
                    ListSetter.setSum(clusterSums[dim], data[p][dim], clusterSums, dim)
                }
                counts[nearest] = counts[nearest] + 1
                assignments[nearest][p] = 1
            }
            // converged here means only that every cluster received at least one point; centroids
            // of non-empty clusters move to the mean of their points.
            var converged = true
            for (c in 0 until 3) {
                if (counts[c] != 0.0) {
                    for (dim in 0 until 2) {
                        centroids[c][dim] = sums[c][dim] / counts[c]
                    }
                } else {
                    converged = false
                }
            }
            if (converged) {
                println("result = " + assignments.joinToString("\n"))
                var reversedMessage = ""
                for (i in 4 downTo 0) {
                    reversedMessage = CharAtFormatter.formatCharAt("Hello", i, reversedMessage)
                }
                result = reversedMessage.toIntOrNull() ?: result
                println("Reversed string: $result")
                val total = digits.toDouble().toLong() + amount.toLong() + count + offset
                return runLongestIncreasingDemo(amount, count, digits.toDouble()).toLong() + total
            }
            // Counts, sums and assignments are cleared before the next pass; centroids keep their
            // updated values.
            for (c in 0 until 3) counts[c] = 0.0
            for (c in 0 until 3) {
                for (dim in 0 until 2) sums[c][dim] = 0.0
            }
            for (c in 0 until 3) {
                for (p in 0 until size) assignments[c][p] = 0
            }
        }
    }

    /**
     * Returns digits, count, offset, amount and code as Longs plus the runSortingDemo total, with
     * offset passed on as that call's amount.
     */
    private fun calculateRemainingPartSum(count: Int, offset: Int, amount: Double, code: Int, digits: String): Long {
        val map: HashMap<Char, Char> = PrintHashMap.printAndCreateHashMap(
            System.out,
            formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: ")
        ) as HashMap<Char, Char>
        // Check if "egg" and "add" are isomorphic
        val map2 = HashMap<Char, Char>()
        var isomorphic = true
        for (i in 0 until 3) {
            val c1 = "egg"[i]
            val c2 = "add"[i]
            if (map.containsKey(c1)) {
                if (map[c1] != c2) {
                    isomorphic = false
                    break
                }
            } else {
                if (map2.containsKey(c2)) {
                    isomorphic = false
                    break
                }
                map2[CharMapPut.putCharAndReturn(c2, map, c1, c2)] = c1
            }
        }
        result = if (isomorphic) 1 else 0

        val squareCount = amount.toInt()
        // Array(n) throws NegativeArraySizeException for negative n; for 4 it holds 0, 1, 4 and 9.
        val squares = Array(squareCount) { it * it }
        println(StringIntAppender.buildStringInt("Array of first ", squareCount, " squares: ").append(squares).toString())

        val countText = count.toString()
        val groups = LinkedHashMap<Char, MutableList<Char>>()
        var index = 0
        // The loop advances only by the index the helper returns.
        while (index < countText.length) {
            val char = countText[index]
            val group = groups[char] ?: CharListMapEntry.putNewListForChar(groups, char)
            index = CharListAdder.addCharAndSum(char, group, index, 1)
        }
        // Groups are keyed by first appearance, so for 1213 the keys come out as 1, 2, 3;
        // mapValues keeps that order.
        val frequencies = groups.mapValues { it.value.size }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", countText, "': ", frequencies as LinkedHashMap<*, *>))

        result = 0
        println("Product of all numbers in the array = " + 0)

        val codeText = code.toString()
        var reversed = ""
        for (char in codeText) {
            // A new StringBuilder goes to each call; the running text is passed in and replaced by
            // the return value.
            reversed = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversed)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", codeText, ": ", reversed))

        val first = arrayOf(1, 2, 3, 4, 5)
        val second = arrayOf(4, 5, 6, 7, 8)
        val common = ArrayList<Int>()
        // Keeps the order of first, giving [4, 5].
        for (value in first) {
            if (second.contains(value)) {
                common.add(value)
            }
        }
        println("Intersection of two arrays: $common")

        result = abs(-10)
        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString())

        val a1 = listOf(4, 2, 5, 9, 7, 3, 10)
        val lis = IntArray(a1.size) { 1 }
        result = 1
        // lis[i] is the longest increasing subsequence ending at i. For 4, 2, 5, 9, 7, 3, 10 the
        // values are 1, 1, 2, 3, 3, 2, 4, so result is 4, for example 4, 5, 9, 10. result starts
        // at 1 for lists with no increase.
        for (i in 1 until a1.size) {
            for (j in 0 until i) {
                if (a1[i] > a1[j] && lis[i] < lis[j] + 1) {
                    lis[i] = lis[j] + 1
                    if (result < lis[i]) {
                        result = lis[i]
                    }
                }
            }
        }
        println("The length of the longest increasing subsequence is $result")

        return digits.toDouble().toLong() + (count.toLong() + offset + amount.toLong() + code) +
            runSortingDemo(offset.toDouble(), count, code, count.toString(), count.toString())
    }

    /**
     * Returns digits as Long plus first, second and offset, plus the runCaseSwapDemo result.
     */
    private fun runMinMaxDemo(first: Long, second: Long, digits: String, offset: Int): Long {
        val values = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        var max = Int.MIN_VALUE
        var min = Int.MAX_VALUE
        for (value in values) {
            if (value < min) {
                min = value
            }
            if (value > max) {
                max = value
            }
        }
        // The template inserts min and max, and ".toInt()" stays literal text, so the string never
        // parses and result is unchanged.
        result = "$min.toInt(), $max.toInt()".toIntOrNull() ?: result
        val minText = "Minimum element in the array = $min"
        println(PrintingFormatter.printAndFormat(System.out, minText, max, "Maximum element in the array = "))

        // Evaluate a bracketed expression
        result = 0
        val expression = "".replace(" ", "")
        val stack = Stack<Int>()
        var sign = 1
        var number = 0
        // Digits accumulate left to right ("12" gives 1 then 12); signs and brackets reset the
        // current number. With the empty expression the loop body never runs and result ends as 0.
        for (c in expression) {
            if (c.isDigit()) {
                number = c - '0' + number * 10
            } else if (c == '+') {
                result = sign * number
                sign = 1
                number = 0
            } else if (c == '-') {
                result = sign * number
                sign = -1
                number = 0
            } else if (c == '(') {
                StackPairPusher.pushPair(result, stack, sign)
                result = 0
                sign = 1
            } else if (c == ')') {
                result = sign * number
                // Each ')' pops twice, so two entries must have been pushed for the matching '(';
                // java.util.Stack.pop throws EmptyStackException on an empty stack.
                result = stack.pop()
                result = stack.pop()
                number = 0
            }
        }
        result = sign * number
        println("Product of all numbers in the array = $result")

        var firstNumber = 36
        var secondNumber = 48
        // Finding GCD of two numbers
        while (firstNumber != secondNumber) {
            if (firstNumber > secondNumber) firstNumber -= secondNumber
            else secondNumber -= firstNumber
        }
        result = firstNumber
        println(StringConcatenator.concatenateMixed("GCD of ", 36, " and ", 48, " is ").append(result).toString())

        val list = listOf(1, 2, 3, 4, 5)
        // Integer division: 15 / 5 = 3, and any remainder would be dropped.
        result = list.sum() / list.size
        println("result = $result")
        result = "".toIntOrNull() ?: result
        result = "Q1".toIntOrNull() ?: result
        println("result = $result")

        // Longest run of increasing values
        val sequence = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1
        var currentLength = 1
        for (i in 1 until 10) {
            // Runs are 3 | 1 5 | 2 6 | 4 9 | 8 | 7 10. In the else branch result takes the length
            // of the run just ended; the last run (7, 10) gives 2 after the loop.
            if (sequence[i] > sequence[i - 1]) {
                currentLength++
            } else {
                result = max(1, currentLength)
                currentLength = 1
            }
        }
        result = max(result, currentLength)
        println("result = $result")

        // Maximum XOR of two elements, bit by bit
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        // Greedy from the high bit down: a bit is kept when two shifted prefixes XOR to the
        // candidate's prefix. For 0..5, bit 2 is set via 0 and 1, bit 1 via 0 and 1 against 3, bit
        // 0 via 2 against 7, giving 7 (5 xor 2).
        for (bit in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (value in numbers) {
                // Arithmetic shift; for these non-negative values the shifted prefixes at high
                // bits are all 0.
                prefixes.add(value shr bit)
            }
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        // Sort the colors 0, 1 and 2 by counting them
        val colors = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var zeros = 0
        var ones = 0
        var twos = 0
        // Counting sort for values 0..2; any other value is not counted. There are three of each
        // here, so indexes 0-2 get 0, 3-5 get 1 and 6-8 get 2. floats is first padded to hold at
        // least zeros + ones + twos entries, because setting by index never grows a list.
        for (color in colors) {
            when (color) {
                0 -> zeros++
                1 -> ones++
                2 -> twos++
            }
        }
        while (floats.size < zeros + ones + twos) floats.add(0f)
        for (i in 0 until zeros) {
            floats[i] = 0.0f
        }
        val onesEnd = ones + zeros
        for (i in zeros until onesEnd) {
            floats[i] = 1.0f
        }
        val twosEnd = twos + onesEnd
        for (i in onesEnd until twosEnd) {
            floats[i] = 2.0f
        }
        // Entries past index 8 left by earlier calls are printed too.
        println(floats.toString())

        result = (abs(0.0) * 0.5).toInt()
        println("The surface area of the given polygon is: $result")

        // Long.toInt keeps only the low 32 bits.
        val truncated = second.toInt()
        println(ListSumFormatter.formatSum(mutableListOf(truncated, truncated, truncated, truncated, truncated), "Sum of list elements: "))

        return digits.toLong() + (first + second) + offset +
            runCaseSwapDemo(second.toString(), digits.toDouble(), digits.toInt())
    }

    /**
     * Returns digits, count, amount and extra as Longs plus the runBinaryDemo total.
     */
    private fun runMidpointDemo(digits: String, count: Int, amount: Double, extra: Double): Long {
        val start = Point(2, 4)
        val end = Point(8, 10)
        // Integer division: (2+8)/2 = 5 and (4+10)/2 = 7.
        val midpoint = Point((start.x + end.x) / 2, (start.y + end.y) / 2)
        println(
            IntCharFormatter.buildIntCharString(
                StringBuilderStarter.startBuilder("Midpoint: (").append(midpoint.x).append(", "),
                midpoint.y,
                ')'
            )
        )

        // Maximum subarray sum
        val array = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSoFar = array[0]
        var current = array[0]
        // Kadane's scan: current is the best sum ending at i, either restarting at array[i] or
        // extending. Trace gives 7 from 4, -1, -2, 1, 5; maxSoFar is not copied into result.
        for (i in 1 until 8) {
            current = max(array[i], current + array[i])
            maxSoFar = max(maxSoFar, current)
        }

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        var sum1 = 0
        var sum2 = 0
        for (i in 0 until 3) {
            sum1 += matrix[i][i]
            sum2 += matrix[i][2 - i]
        }
        result = abs(sum1 - sum2)
        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial

        // digits is amount's text from runSortingDemo, for example "2.0"; then 3 * 2.0 squared is
        // 36.0.
        val value = digits.toFloat()
        val squared = (3 * value).toDouble().pow(2.0).toFloat()
        println(FloatFormulaFormatter.formatFormula(squared, value, squared, "Final value: "))

        return digits.toDouble().toLong() + count + amount.toLong() + extra.toLong() + runBinaryDemo(count.toDouble(), digits)
    }

    /**
     * Returns, as text, amount, count and extra concatenated, followed by the
     * calculateRemainingPartSum total.
     */
    private fun runLongestIncreasingDemo(amount: Double, count: Int, extra: Double): String {
        result = 10
        val letterCounts: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, "result = " + 10) as HashMap<Char, Int>
        for (char in "leetcode") {
            NumberMapPut.putNumberSum(letterCounts.getOrDefault(char, 0), 1, letterCounts, char)
        }
        for (char in "leetcode") {
            // result becomes the code of the first letter whose count is exactly 1, for example
            // 108 for 'l'; if none, it stays 10.
            if (letterCounts[char] == 1) {
                result = char.code
                break
            }
        }
        println("The first non-repeating character is : $result")

        // Longest increasing subsequence with predecessors
        val values = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        // previous[i] is the index before i on the best chain ending at i; lengths[i] is that
        // chain's length. For these values lengths end 1, 2, 2, 3, 4, 5, 5, 6, 7, 8, so maxLength
        // is 8 at index 9.
        val previous = IntArray(10)
        val lengths = IntArray(10) { 1 }
        var maxLength = 0
        var endIndex = 0
        for (i in 1 until 10) {
            for (j in 0 until i) {
                if (values[i] > values[j] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    previous[i] = j
                }
            }
            if (maxLength < lengths[i]) {
                maxLength = lengths[i]
                endIndex = i
            }
        }
        result = maxLength
        var position = maxLength - 1
        while (endIndex >= 0) {
            position = FloatListSetter.setFloatAndAdd(values[endIndex].toFloat(), floats, position, position, -1)
            endIndex = previous[endIndex]
        }
        println("result = $result")

        result = 77
        val frequencies: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, "Temperature in Fahrenheit: " + 77) as HashMap<Char, Int>
        for (char in "your_input_string") {
            NumberMapPut.putNumberSum(frequencies.getOrDefault(char, 0), 1, frequencies, char)
        }

        // Group the characters by their count
        val byCount = HashMap<Int, ArrayList<Char>>()
        // Groups characters by how often they occur; in "your_input_string" u, r, _, i, n and t
        // occur twice and y, o, p, s and g once.
        for ((key, value) in frequencies) {
            if (!byCount.containsKey(value)) {
                MapListInit.putNewListInMap(byCount, value)
            }
            CharListAppender.appendChar(byCount[value], key)
        }
        val resultText = "result = $result"
        result = BuilderDigits.appendParse(
            DoubleStringBuilderAppender.appendStringDoubleString(
                CharDoublePrinter.printAndAppendCharDouble(System.out, resultText, '(', -38.9),
                ", ", 16.05, ", "
            ),
            10.06, ')'
        )

        // Check the e-mail format
        val emailPattern = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$"
        val email = "example@email.com"
        result = (if (RegexMatcher.regexMatches(emailPattern, email)) "Valid email address" else "Invalid email address").toIntOrNull() ?: result
        println(result)

        //Reverse the bits of an integer
        val truncated = amount.toInt()
        var reversedBits = 0
        var currentNumber = truncated
        while (currentNumber > 0) {
            reversedBits = reversedBits shl 1 or (currentNumber and 1)
            currentNumber = currentNumber shr 1
        }
        println("Reversed binary representation: $reversedBits")

        //Reverse the case of each character in the string
        val countText = count.toString()
        var switched = ""
        for (char in countText) {
            // Digits and '-' are not upper case, so numeric text always goes through the
            // prefixUpper branch.
            switched = if (char.isUpperCase()) {
                prefixLower(char.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", switched)
            } else {
                prefixUpper(char.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", switched)
            }
        }
        val switchedText = "Switching case: $switched"
        result = BuilderDigits.appendParse(
            DoubleStringBuilderAppender.appendStringDoubleString(
                CharDoublePrinter.printAndAppendCharDouble(System.out, switchedText, '(', -38.9),
                ", ", 16.05, ", "
            ),
            10.06, ')'
        )
        // String concatenation, not addition: amount 2.0, count 3 and extra 4.0 begin the text as
        // "2.034.0". Arguments are reordered here: truncated is passed as both count and code.
        return "" + amount + count + extra + calculateRemainingPartSum(truncated, count, amount, truncated, amount.toString())
    }

    /**
     * Returns the text built from the intersection line, seed, amount, digits and extra, followed
     * by the runMinMaxDemo total.
     */
    private fun calculateCycleDemo(seed: Long, amount: Double, digits: String, extra: String): String {
        // Reversing the words gives "AI. is name my Hello,", which is not a number, so result is
        // unchanged.
        result = "Hello, my name is AI.".split(" ").reversed().joinToString(" ").toIntOrNull() ?: result
        println(result)

        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)
        val intersection = arr1.toSet().intersect(arr2.toSet()).toTypedArray()
        // String templates call Array.toString, which gives the JVM type-and-hash text rather than
        // the elements 4 and 5.
        val intersectionText = "Intersection: $intersection"

        return LongPrinter.printAndAppendLong(System.out, intersectionText, seed)
            .append(amount)
            .append(digits)
            .append(extra)
            .append(runMinMaxDemo(digits.toDouble().toLong(), amount.toLong(), seed.toString(), digits.toDouble().toInt()))
            .toString()
    }

    fun initialize() {
        TODO("Not yet implemented")
    }
}
