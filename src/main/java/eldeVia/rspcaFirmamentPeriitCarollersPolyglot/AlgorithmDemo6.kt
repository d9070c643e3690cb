/*
 * Runs a set of small console demos (sorting, primes, interval merging, longest increasing
 * subsequence, palindromes, Roman numerals, matrix sums) that print to standard output. Each
 * run…Demos method folds its arguments and the return value of the next demo into its own return
 * value, so a call starts a fixed chain. The chain goes runReverseDemos, runFibonacciDemos,
 * runSortingDemos, runPalindromeDemos, runLisDemos, runNumericDemos, runWordLengthDemos,
 * runSumDemos, runMapDemos, and ends at runPrimeAndPatternDemos. The constructor enters that chain
 * at its last link with seeded-random arguments and then reads apis. The fields result, label and
 * values are scratch state that the steps overwrite in turn, and a few steps read what an earlier
 * step left there.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.IntArrayIntersector
import galroBex.SeededRandomOffset
import galroBex.NumberMapPut
import galroBex.IntListAddSum
import galroBex.FourStringConcat
import galroBex.StringPairConcat
import galroBex.StringListConcat
import galroBex.MixedQuadConcat
import galroBex.MixedMapConcat
import galroBex.StringMapConcat
import galroBex.StringIntAppender
import galroBex.SeededRandomInt
import galroBex.PrintArrayList
import galroBex.ListSwapInt
import galroBex.PrintDoubleBuilder
import galroBex.DoubleBuilderSandwich
import galroBex.CharAtFormatter
import galroBex.RegexReplacer
import galroBex.LowerCaseUtil
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.NumberPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.jemmiedRevellingHubbyCapillarity.sqrtLabel
import galroBex.jemmiedRevellingHubbyCapillarity.createMap
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.DoubleBuilderParse
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Locale
import java.util.Random

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * apis is the only constructor input; init reads its keys and two of its values. context, activity
 * and sharedPrefs are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class AlgorithmDemo6(var apis: Reader) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Filled with the reconstructed longest increasing subsequence, for example [1, 3, 4, 5, 7, 8,
     * 9, 10] from the demo sequence. runLisDemos and runWordLengthDemos each replace it with a new
     * list sized to that length.
     */
    var values: MutableList<Float> = mutableListOf()
    /**
     * Written by runPrimeAndPatternDemos (run-length text, then a builder string) and by
     * runSumDemos (the common-elements list).
     */
    var label = ""
    /**
     * Shared by every demo; each step overwrites it, and some steps read what an earlier step
     * left, such as the print after interval merging and the palindrome verdict.
     */
    var result = 0.0

    init {
        todo()

        // A fresh Random(1000) yields the same nextInt() on every run; adding 1 wraps to
        // Int.MIN_VALUE if that value is Int.MAX_VALUE. The assignment happens after the call
        // returns, so it replaces whatever the callee stored in result.
        result = runPrimeAndPatternDemos(
            Random(1000).nextInt() + 1,
            SeededRandomOffset.seededRandomPlus(1000L, 1),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong()
        ).toDouble()
        // The value of apis.keys is read and discarded.
        apis.keys

        // Each call builds a new Random(1000), so both calls pass the same index.
        apis.getValueAt(Random(1000).nextInt())
        apis.getValueAt(Random(1000).nextInt())
    }

    private fun runNumericDemos(numberText: String, value: Double, offset: Long, extra: Int): Double {
        // Throws NumberFormatException when numberText is not numeric; runLisDemos passes
        // seed.toString(), which always parses.
        val parsed = numberText.toDouble()
        println(formatPower(parsed, 2.0, 2.0, parsed, parsed, "Final value: "))

        // sqrt(50.0) is about 7.0711.
        result = sqrt(50.0) // Square root of 50

        println("result = $result")

        result = 0.0
        val x = 3
        val y = 4
        val z = 12

        // 3² + 4² + 12² = 169, so the magnitude is exactly 13. The Int/Double divisions below are
        // floating point, giving about 0.2308, 0.3077 and 0.9231.
        val magnitudeNormalized = sqrt((x * x + y * y + z * z).toDouble())

        result = DoubleBuilderParse.appendParseDouble(
            DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", x / magnitudeNormalized, ", ").append(y / magnitudeNormalized),
            ", ", z / magnitudeNormalized, ')'
        ).also { println(it) }

        // Both words are lowercased and stripped of whitespace before comparison, so case and
        // spaces don't affect the anagram check.
        val s = RegexReplacer.replaceByRegex("\\s", "listen".lowercase(Locale.getDefault()), "")
        val t = RegexReplacer.replaceByRegex("\\s", LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")

        // Strings of different length can't be anagrams, so sortAndCompare is only reached when
        // both have 6 characters here; its return value is discarded.
        if (s.length == t.length) {
            sortAndCompare(s, "(this as java.lang.String).toCharArray()", t, "(this as java.lang.String).toCharArray()")
        }

        // value.toString() always holds a decimal point, e.g. 5.0 gives "5.0", which counts '5',
        // '.' and '0' once each. LinkedHashMap keeps the order in which characters first appear.
        val text = value.toString()
        val freqs = LinkedHashMap<Char, Int>()
        for (c in text) {
            // Each character passes its current count (0 when absent), the increment 1, the map
            // and the key.
            CharMapPutter.putSumInCharMap(freqs.getOrDefault(c, 0), 1, freqs, c)
        }

        val parsedSum = DoubleParsePrinter.printAndParseDoubleAdd(System.out, StringMapConcat.concatWithMap("Frequency of characters in '", text, "': ", freqs), numberText, value)
        val offsetValue = offset.toDouble()
        // numberText.toInt() requires an integer string, which a seed's toString() satisfies.
        // offset is passed as text and as a Double, so the next demo gets both forms.
        return extra + (parsedSum + offsetValue) + runWordLengthDemos(value.toString(), numberText.toInt(), offset.toString(), offsetValue, value.toString())
    }

    private fun runSortingDemos(first: String, value: Double, second: String): Double {
        // Three copies of the same number, so the bubble sort below finds no pair out of order and
        // stops after one pass.
        var stringList = mutableListOf(first.toInt(), first.toInt(), first.toInt())

        // Bubble sort
        var swapped: Boolean
        // Repeats full passes until one pass makes no swap; the strict > leaves equal neighbours
        // in place.
        do {
            swapped = false
            for (a in 0 until stringList.size - 1) {
                if (stringList[a] > stringList[a + 1]) {
                    ListSwapInt.swapAndSetInt(stringList, a + 1, a, stringList[a], a + 1)
                    swapped = true
                }
            }
        } while (swapped)

        "Sorted list: ${stringList}".run { println(this) }

        result = 10.0

        println("result = $result")

        var matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))

        var sum1 = 0
        var sum2 = 0

        // Main diagonal 1 + 5 + 9 = 15 and anti-diagonal 3 + 5 + 7 = 15, so the difference is 0.
        for (a in 0..2) {
            sum1 += matrix[a][a]
            sum2 += matrix[a][2 - a]
        }

        result = abs(sum1 - sum2).toDouble()

        "The absolute difference between the sum of the diagonals in the matrix is $result".run { println(this) }

        // All three values are equal, so i stays 0 and only nums[0] is kept as distinct.
        val nums = arrayOf(9, 9, 9)
        var i = 0

        for (index in 1 until nums.size) {
            // i marks the last kept slot, so it starts at the first element and every compare and
            // write stays within the three-element array.
            if (nums[index] != nums[i]) {
                i++
                nums[i] = nums[index]
            }
        }

        result = 1.0

        println("result = $result")

        result = 0.0

        val x = 3
        val y = 4
        val z = 12

        // Same vector as in runNumericDemos: magnitude 13, components about 0.2308, 0.3077 and
        // 0.9231.
        val magnitude = sqrt((x * x + y * y + z * z).toDouble())

        result = DoubleBuilderParse.appendParseDouble(
            DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", x / magnitude, ", ").append(y / magnitude),
            ", ", z / magnitude, ')'
        ).also { println(it) }

        // first and second must parse as doubles; runFibonacciDemos passes count.toString() for
        // both.
        val firstSum = first.toDouble() + value
        val secondSum = second.toDouble() + firstSum
        // toLong() drops the fraction, e.g. 7.9 becomes 7; the same value is passed for all three
        // parameters.
        val truncated = value.toLong()
        return secondSum + runPalindromeDemos(truncated, truncated, truncated)
    }

    /**
     * Recursive repeated multiplication: power(2, 4) = 2·2·2·2·1 = 16. A negative exponent never
     * reaches 0 and recurses until the stack overflows, and large results wrap silently on Int
     * overflow.
     */
    private fun power(base: Int, exponent: Int): Int {
        return if (exponent == 0) {
            1
        } else {
            base * power(base, exponent - 1)
        }
    }

    private fun runPrimeAndPatternDemos(limit: Int, second: Int, bitCount: Int, sortValue: Long, extra: Long): Int {
        (1..5).fold(1, Int::times).also { println("result = $it") }

        val digits = limit.toString()
        // The unchecked cast needs the helper to return an ArrayList; the element type Pair<Int,
        // Int> is not checked at runtime.
        val intervals: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(
            System.out,
            FourStringConcat.concatFourStrings("Sorted characters in ", digits, ": ", sortChars(digits, "(this as java.lang.String).toCharArray()").joinToString(""))
        ) as ArrayList<Pair<Int, Int>>
        // Sample intervals [1,3], [2,6] and [8,10], in start order.
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val destination: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(intervals, Pair(15, 18)) as MutableList<Pair<Int, Int>>
        // The seed pair (0, 0) takes part in the merge. The first sorted interval [1,3] starts
        // after 0, so (0, 0) itself is added to destination before [1,3] becomes prev.
        var prev = Pair(0, 0)

        // Merge overlapping intervals
        intervals.sortedBy { it.first }.forEach { curr ->
            if (curr.first <= prev.second) {
                // [2,6] starts at 2, which is ≤ 3, so it extends prev instead of being added; the
                // end is chosen by maxWithInt from 3 and 6.
                prev = Pair(prev.first, MaxIntegerPicker.maxWithInt(prev.second, curr.second))
            } else {
                destination.add(prev)
                prev = curr
            }
        }
        // The last open interval is only flushed here, since the loop adds prev only when a gap
        // follows it.
        destination.add(prev)
        println(result)

        var primes = ArrayList<Int>()

        // Trial division up to number / 2. For 2 and 3 the inner range 2..1 is empty, so they
        // count as prime; a limit below 2 gives an empty list.
        for (number in 2..limit) {
            var isPrime = true
            for (factor in 2..number / 2) {
                if (number % factor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(number)
            }
        }

        println(StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", primes))

        // doubled wraps on overflow for large limits, and sqrt of a negative value is NaN, which
        // toInt() turns into 0. For limit 10: sqrt(20) truncates to 4, and 20 · 20 = 400.
        val doubled = limit * 2
        println(concatSum(sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))

        val longDigits = sortValue.toString()
        println(FourStringConcat.concatFourStrings("Sorted characters in ", longDigits, ": ", sortChars(longDigits, "(this as java.lang.String).toCharArray()").joinToString("")))

        val chunks = "aaabbcccdd".chunked(1)
        // Each single-letter chunk is followed by its count in the whole string, not in its run:
        // "aaabbcccdd" gives "a3a3a3b2b2c3c3c3d2d2".
        label = chunks.joinToString("") { it + chunks.count { other -> other == it } }
        label = DoubleStringBuilderAppender.appendStringDoubleString(
            CharDoublePrinter.printAndAppendCharDouble(System.out, "result = $label", '(', -38.9), ", ", 16.05, ", "
        ).append(10.06).append(')').toString()

        // XOR with successive powers of two sets the lowest bitCount bits, e.g. 3 gives 1 ^ 2 ^ 4
        // = 7. From 32 on, bit has shifted out to 0, so the result stays -1. A zero or negative
        // bitCount leaves it at 0.
        var bitwiseResult = 0
        var bit = 1
        repeat(bitCount) {
            bitwiseResult = bitwiseResult xor bit
            bit = bit shl 1
        }
        println("Bitwise operations result: $bitwiseResult")

        (1..5).fold(1, Int::times).also { println("result = $it") }

        // A plain sum; the Long arguments keep only their low 32 bits, and the Int addition can
        // wrap.
        return limit + second + bitCount + sortValue.toInt() + extra.toInt() + 1
    }

    private fun runLisDemos(seed: Int, cubeLimit: Long, extra: Long): Int {
        val arr = arrayOf(1, 5, 3, 9, 2, 7)
        // 9 − 1 = 8. For an empty array maxOrNull() is null, and it!! would throw.
        arr.maxOrNull()?.minus(arr.minOrNull() ?: 0).let { result = it!!.toDouble() }.also { println("Difference between largest and smallest elements: $result") }

        // Longest increasing subsequence
        var sequence = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        // longest[k] holds the index of the element before k in the best subsequence ending at k;
        // lengths[k] is that subsequence's length, at least 1.
        var longest = IntArray(sequence.size)
        var lengths = IntArray(sequence.size) { 1 }
        var max_i = 0
        var max_len = 0

        for (currentpower in 1 until sequence.size)
        {
            for (nextpower in 0 until currentpower)
            {
                // Strict > keeps the subsequence strictly increasing. Strict < keeps the first
                // predecessor found on ties: for 4 at index 3, index 1 (value 3) wins over index 2
                // (value 2).
                if (sequence[currentpower] > sequence[nextpower] && lengths[currentpower] < lengths[nextpower] + 1)
                {
                    lengths[currentpower] = lengths[nextpower] + 1
                    longest[currentpower] = nextpower
                }
            }
            // The strict comparison keeps the earliest index that reaches the maximum. For this
            // data the maximum is 8, at index 9. Since the loop starts at 1, a one-element
            // sequence would leave max_len at 0.
            if (max_len < lengths[currentpower])
            {
                max_len = lengths[currentpower]; max_i = currentpower
            }

        }

        result = max_len.toDouble()
        // Walks back from the end: 10, 9, 8, 7, 5, 4, 3, 1, written from the last slot towards the
        // first. The loop ends only once the position returned by setFloatAndAdd drops below 0.
        var last_pos = max_len - 1; var current_i = max_i
        values = MutableList(max_len) { 0f }

        while (last_pos >= 0) {
            last_pos = FloatListSetter.setFloatAndAdd(sequence[current_i].toFloat(), values, last_pos, last_pos, -1)
            current_i = longest[current_i]
        }

        "result = $result".also { println(it) }

        val limit = cubeLimit.toInt()
        val cubes = ArrayList<Int>()
        // For a limit below 1 the range is empty and no cubes are collected.
        for (n in 1..limit) {
            ProductCollector.addProductToList(n, n, n, cubes)
        }

        println(StringListConcat.concatWithList("Numbers raised to the power 3 up to ", limit, ": ", cubes))
        return limit + seed + extra.toInt() + runNumericDemos(seed.toString(), seed.toDouble(), seed.toLong(), seed).toInt()
    }

    private fun runFibonacciDemos(primeLimit: Int, count: Long, frequencyValue: Long, extra: Long): Int {
        // Odd numbers 1 through 10 sum to 1 + 3 + 5 + 7 + 9 = 25.
        result = (1..10).filter { it % 2 != 0 }.sum().toDouble()
        println(StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", 1, " to ", 10, " = ").append(result).toString())

        val size = count.toInt()
        // Start the first two Fibonacci numbers
        var current = 0
        var next = 1
        val fibonacciList = mutableListOf<Int>()
        repeat(size) {
            // mutableListOf() returns a java.util.ArrayList on the JVM, so this cast succeeds.
            // current, list, next and current are passed in that order, and the returned value
            // becomes the next term.
            val sum = IntListAddSum.addIntAndSum(current, fibonacciList as ArrayList<Int>, next, current)
            current = next
            next = sum
        }

        println(StringListConcat.concatWithList("Fibonacci sequence of size ", size, ": ", ArrayList(fibonacciList)))

        val base = count.toFloat()
        // (3 · count)², e.g. count 4 gives 144.
        val squared = (3 * base).toDouble().pow(2.0).toFloat()
        val primes: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, FloatFormulaFormatter.formatFormula(squared, base, squared, "Final value: ")) as ArrayList<Int>
        for (number in 2 until primeLimit) {
            var isPrime = true
            var i = 2
            // Testing divisors only while i·i ≤ number is enough, since any factor pair has one
            // member at most the square root. 2 and 3 skip the loop and count as prime.
            while (i * i <= number) {
                if (number % i == 0) {
                    isPrime = false
                    break
                }
                i++
            }
            if (isPrime) {
                primes.add(number)
            }
        }
        println(StringListConcat.concatWithList("Primes less than ", primeLimit, ": ", primes))

        // Group equal characters into lists
        val frequencyText = frequencyValue.toString()
        val chars = frequencyText.toCharArray()
        val charGroups: LinkedHashMap<Char, MutableList<Char>> = createMap(chars, "(this as java.lang.String).toCharArray()") as LinkedHashMap<Char, MutableList<Char>>
        var index = 0
        while (index < chars.size) {
            val c = chars[index]
            // A missing key gets a new list from putNewListForChar, so equal characters share one
            // list.
            val group = charGroups[c] ?: CharListMapEntry.putNewListForChar(charGroups, c)
            // The loop advances only through the returned index, so it ends once that value
            // reaches chars.size.
            index = CharListAdder.addCharAndSum(c, group, index, 1)
        }

        val rectangle = RectanglePrinter.printAndCreateRectangle(System.out, MixedQuadConcat.concatQuad("Frequency of characters in '", frequencyText, "': ", charGroups.size))
        // A default Rectangle sits at the origin with zero width and height. The inclusive
        // comparisons count touching edges as overlap, so the test holds when the origin lies on
        // or inside rectangle.
        val other = Rectangle()
        val overlaps = rectangle.x <= other.width + other.x && rectangle.x + rectangle.width >= other.x &&
            rectangle.y <= other.height + other.y && rectangle.y + rectangle.height >= other.y
        println(sqrtLabel(System.out, "result = $overlaps", 8.0, "result = "))

        val countText = count.toString()
        // A Long's text has only digits and possibly '-', so this count is 0.
        val uppercaseCount = countText.count { it.isUpperCase() }
        val powers: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, MixedQuadConcat.concatQuad("Number of uppercase anaesthetizeHealableBridgeworkWintriness in ", countText, ": ", uppercaseCount)) as ArrayList<Int>
        var power = 1
        repeat(size) {
            power = ListProduct.addAndMultiply(power, powers, power, 2)
        }
        "Powers of 2: $powers".run { println(this) }

        var matrix1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9))
        var matrix2 = arrayOf(
            arrayOf(9, 8, 7),
            arrayOf(6, 5, 4),
            arrayOf(3, 2, 1)
        )

        // Sized by matrix1.size and filled through matrix1.indices in both loops, which works
        // because both matrices are 3×3. Every cell sums to 10.
        var resultMatrix = Array(matrix1.size) { IntArray(matrix1.size) }

        for (i in 0 until matrix1.size) {
            for (j in matrix1.indices) {
                resultMatrix[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }

        for (row in resultMatrix) {
            for (element in row) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), element, ' '))
            }
            println()
        }

        return primeLimit + size + frequencyValue.toInt() + extra.toInt() + runSortingDemos(count.toString(), primeLimit.toDouble(), count.toString()).toInt()
    }

    private fun runPalindromeDemos(powerCount: Long, listValue: Long, extra: Long): Int {
        val phrase = "A man, a plan, a canal: Panama"
        var i = 0
        var j = phrase.length - 1

        // Two pointers move inward, skipping characters that are not letters or digits; only one
        // pointer moves per step when skipping.
        while (i <= j) {

            if (!phrase[i].isLetterOrDigit()) {
                i++
            }
            else if (!phrase[j].isLetterOrDigit()) {
                j--
            }
            else {
                // Case-insensitive comparison, so 'A' matches 'a'.
                if (phrase[i].lowercaseChar() != phrase[j].lowercaseChar()) {
                    result = "false".toDouble()
                    break
                }

                i++
                j--
            }
        }

        // The verdict reads result, which the loop only writes on a mismatch, so it also depends
        // on what result held on entry.
        println(phrase + (if (result.toInt() == 0) " is a palindrome" else " is not a palindrome"))

        result = 6.0
        // 6 xor 2 is 110₂ ^ 010₂ = 100₂ = 4.
        result = (result.toInt() xor 2).toDouble()
        println("The sum of two numbers is: $result")

        // A one-element list: the only pair compared is (0, 0), so swaps stays 0.
        val list = mutableListOf(listValue.toInt())
        var swaps = 0
        for (a in 0 until list.size) {
            for (b in a until list.size) {
                if (list[a] > list[b]) {
                    swaps = ListElementCopier.copyElementAndAdd(list, b, a, list[a], b, swaps, 1)
                }
            }
        }

        println("Number of swaps in sorting: $swaps")

        result = 0.0

        println("Product of all numbers in the array = $result")

        // Balanced parentheses check
        var i4 = 0

        for (c in "(()()()())") {
            // The depth rises on '(' and falls otherwise. Stopping at a negative depth catches a
            // ')' before its '(', and only a final depth of 0 counts as balanced.
            i4 += if (c == '(') 1 else -1
            if (i4 < 0) {
                break
            }
        }

        result = if (i4 == 0) 1.0 else 0.0
        println("result = $result")

        val size = powerCount.toInt()
        // Holds 2^0 through 2^(size−1). Double.toInt() clamps 2^31 and above to Int.MAX_VALUE, and
        // a negative size throws.
        val powers = Array(size) { 2.0.pow(it).toInt() }
        println(StringIntAppender.buildStringInt("First ", size, " powers of 2: ").append(powers).toString())

        var reversed = ""
        // Indices 12 down to 0 cover all 13 characters of "Hello, World!".
        for (index in 12 downTo 0) {
            reversed = CharAtFormatter.formatCharAt("Hello, World!", index, reversed)
        }
        result = reversed.toDouble()
        println("Reversed String: $result")

        // 1010₂ = 10 and 1101₂ = 13, so sum = 23 = 10111₂.
        val sum = "1010".toInt(2) + "1101".toInt(2)
        println(radix(2, sum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", sum, "result = "))

        val truncated = listValue.toInt()
        return size + truncated + extra.toInt() + runLisDemos(truncated, powerCount, listValue)
    }

    private fun runWordLengthDemos(numberText: String, number: Int, secondText: String, value: Double, thirdText: String): Int {

        "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only.".split(" ").let {
            // split always returns at least one element; a trailing space would make the last
            // token empty and give 0. Here the last token is "only.", so the result is 5.
            result = if (it.isEmpty()) 0.0 else it.last().length.toDouble()
        }

        // The same longest-increasing-subsequence table and walk-back as in runLisDemos, with the
        // same result: length 8 and values [1, 3, 4, 5, 7, 8, 9, 10].
        var sequence = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        var longest = IntArray(sequence.size)
        var lengths = IntArray(sequence.size) { 1 }
        var max_i = 0
        var max_len = 0

        for (currentpower in 1 until sequence.size)
        {
            for (nextpower in 0 until currentpower)
            {
                if (sequence[currentpower] > sequence[nextpower] && lengths[currentpower] < lengths[nextpower] + 1)
                {
                    lengths[currentpower] = lengths[nextpower] + 1
                    longest[currentpower] = nextpower
                }
            }
            if (max_len < lengths[currentpower])
            {
                max_len = lengths[currentpower]; max_i = currentpower
            }

        }

        result = max_len.toDouble()
        var last_pos = max_len - 1; var current_i = max_i
        values = MutableList(max_len) { 0f }

        while (last_pos >= 0) {
            last_pos = FloatListSetter.setFloatAndAdd(sequence[current_i].toFloat(), values, last_pos, last_pos, -1)
            current_i = longest[current_i]
        }

        println("result = $result")

        // Move zeros to the end
        val arraySize = 5
        val nums = intArrayOf(0, 1, 0, 3, 12)

        var z = 0

        // Copying down is in place because z never passes index. [0, 1, 0, 3, 12] becomes 1, 3, 12
        // in the first three slots, with z = 3.
        nums.forEachIndexed { index, _ ->
            if (nums[index] != 0) {
                nums[z] = nums[index]
                z++
            }
        }

        // Fills the rest with zeros, giving [1, 3, 12, 0, 0]; arraySize has to equal nums.size.
        while (z < arraySize) {
            nums[z] = 0
            z++
        }

        println(formatArray(nums, "java.util.Arrays.toString(this)", "Modified speechDewarGrailLugubriously Array: "))

        var floatValue = numberText.toFloat()
        // sqrt of a negative argument is NaN.
        println(FloatFormulaFormatter.formatFormula(floatValue, sqrt(2 * floatValue), floatValue, "Final value: "))

        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        result = numbers[0].toDouble()
        // Running maximum from the first element; the list gives 25.
        for (i in 1 until numbers.size) {
            if (numbers[i] > result.toInt()) {
                result = numbers[i].toDouble()
            }
        }

        "The largest number in the list is: $result".also { println(it) }

        result = power(2, 4).toDouble()

        val parsedSum = IntParsePrinter.printAndParseIntAdd(System.out, "result = $result", numberText, number)
        val partial = secondText.toInt() + parsedSum + value.toInt()
        // secondText and thirdText must parse as integers; secondText is also passed as text to
        // runSumDemos.
        return thirdText.toInt() + partial + runSumDemos(secondText.toInt(), numberText.toDouble(), numberText.toDouble(), secondText).toInt()
    }

    private fun runSumDemos(number: Int, first: Double, second: Double, text: String): Long {
        val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(2, 3, 4), intArrayOf(3, 4, 5))
        var common = matrix[0]
        // Folds the rows pairwise into common; the only value present in all three rows is 3.
        for (i in 1..matrix.lastIndex) {
            common = IntArrayIntersector.intersectArrays(matrix[i], common)
        }
        label = common.toList().toString()
        println(label)

        val digits = number.toString()
        // An Int's text has no uppercase characters, so the count is 0.
        println(MixedQuadConcat.concatQuad("Number of uppercase maxwellSubstituteJinnCosmology in ", digits, ": ", digits.count { it.isUpperCase() }))

        // text.toLong() throws NumberFormatException for non-integer text; runMapDemos contributes
        // only the length of its string.
        return number + first.toLong() + second.toLong() + text.toLong() + runMapDemos(first.toInt(), number.toDouble(), second).length.toLong()
    }

    private fun runReverseDemos(first: Double, second: Double, limit: Double, fourth: Double, text: String): String {

        val upperBound = limit.toInt()
        val reversedNumbers = ArrayList<Int>()
        // Reverses each number's digits by popping its last digit, so trailing zeros vanish: 120
        // gives 21. An upper bound below 1 gives an empty list.
        for (p in 1..upperBound) {
            var rev = 0
            var temp = p

            while (temp != 0) {
                rev = rev * 10 + temp % 10
                temp /= 10
            }

            reversedNumbers.add(rev)
        }
        println(StringListConcat.concatWithList("Reversed numbers up to ", upperBound, ": ", reversedNumbers))

        result = "Hello, my name is AI.".split(" ").reversed().joinToString(" ").toDouble()
        println(result)

        var arr = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)

        // Exchange sort: after pass i, arr[i] holds the smallest remaining value, so arr[0] ends
        // as 1.
        for (i in 0 until arr.size)
        {
            for (j in i + 1 until arr.size)
            {
                if (arr[i] > arr[j])
                {
                    val temp = arr[i]
                    arr[i] = arr[j]
                    arr[j] = temp
                }

            }

        }

        result = arr[0].toDouble()

        result = DoubleBuilderSandwich.buildDoubleSandwich("Intersection Point: (", -5.1, ", ").append(0.0).append(')').toString().toDouble()
        println(result)

        result = 6.0
        result = (result.toInt() xor 2).toDouble()
        val builder = PrintDoubleBuilder.printAndAppendDouble(System.out, "The sum of two numbers is: $result", first)
            .append(second).append(limit).append(fourth).append(text)
        val truncated = limit.toLong()
        return builder.append(runFibonacciDemos(fourth.toInt(), truncated, truncated, first.toLong())).toString()
    }

    private fun runMapDemos(number: Int, limit: Double, extra: Double): String {

        val value = number.toFloat()
        // For value > 1 it doubles, which stays above 1 and is then halved. For value ≤ 1 it
        // halves below 1 and is then doubled. Either way, every Int input reaches formatSum as its
        // own value, e.g. 5 → 10 → 5.
        val scaled = if (value > 1.0f) 2 * value else value / 2
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, value, "Final value: "))

        println("Circumference of the circle = " + 31.41592653589793)

        val upperBound = limit.toInt()
        val multiples = LinkedHashMap<Int, Int>()
        // Only multiples of 4 get an entry, e.g. upperBound 12 gives keys 4, 8 and 12.
        for (i in 1..upperBound) {
            if (i % 4 == 0) {
                ProductMapPutter.putProductInMap(i, i, multiples, i)
            }
        }
        println(MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", upperBound, ": ", multiples))

        // Roman numeral to integer converter
        val romanToInt = { roman: String ->
            val numerals = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            var num = 0
            var pre = 0

            for (i in roman.length - 1 downTo 0) {
                // The value is cast to Int, so the lookup has to yield an Int for each character.
                val numeral = MapCharLookup.getMapValueAtChar(roman, i, numerals) as Int
                // Reading right to left, a numeral smaller than the one to its right is
                // subtracted. XIV gives 5, then 5 − 1 = 4, then 4 + 10 = 14.
                num += if (pre > numeral) -numeral else numeral
                pre = numeral
            }

            num
        }

        result = romanToInt("XIV").toDouble()
        print(result)

        result = 0.0
        result = 0.0

        // First non-repeating character
        val string = "leetcode"
        val map = HashMap<Char, Int>()

        for (c in string) {
            // First pass counts occurrences; the second pass then keeps the string's order when
            // picking the first character with count 1.
            NumberMapPut.putNumberSum(map.getOrDefault(c, 0), 1, map, c)
        }

        for (c in string) {
            if (map[c] == 1) {
                // Stores the character code: for "leetcode" this is 'l', code 108.
                result = c.code.toDouble()
                break
            }
        }

        println("The first non-repeating character is : $result")

        val grid = arrayOf(IntArray(1))
        grid[0][0] = grid[0][0]
        // The only cell of a 1×1 grid is 0.
        result = grid.last().last().toDouble()

        val multiplesUpToNumber = LinkedHashMap<Int, Int>()
        // Same as the map above but bounded by number; for number below 4 the map stays empty.
        for (x in 1..number) {
            if (x % 4 == 0) {
                ProductMapPutter.putProductInMap(x, x, multiplesUpToNumber, x)
            }
        }

        val builder = NumberPrinter.printAndAppendIntDouble(
            System.out,
            MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", number, ": ", multiplesUpToNumber),
            number,
            limit
        ).append(extra)
        val truncated = limit.toLong()
        // upperBound goes in as both limit and second, and the returned Int is appended as text.
        return builder.append(runPrimeAndPatternDemos(upperBound, upperBound, number, truncated, truncated)).toString()
    }

    fun todo() {
        // Thrown on every call, with a message built by StringPairConcat.
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
