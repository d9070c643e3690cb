/*
 * Runs a chain of small algorithm exercises, such as interval merging, bubble sort, counting sort,
 * maximum subarray, trapped rain water, maximum XOR, postfix evaluation and address
 * classification, and prints their results to standard output. The private demos call each other
 * in one fixed line: primeDemo leads to divisibleDemo, bitwiseDemo, resultDemo, powersDemo,
 * crossProductDemo, stringDemo, wordsDemo, sumDigitsDemo and finally sortingDemo, which calls no
 * other demo. Each demo folds its callee's return value into its own numeric return. Intermediate
 * answers pass through the shared fields result and label, which the steps overwrite in turn, so a
 * value means something only right after the step that set it. The values list is shared as well:
 * two demos append to it and two others read it to find a common prefix, so its contents depend on
 * the order of calls.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.AnagramChecker
import galroBex.ListSumFormatter
import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.CharPrefixAppender
import galroBex.DoubleBuilderSandwich
import galroBex.FormatParser
import galroBex.FourStringConcat
import galroBex.SumFormatter
import galroBex.ListSwapDouble
import galroBex.ListSwapInt
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.NumberMapPut
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintStringBuilder
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.ProductQuotientAdder
import galroBex.RatioScaler
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SortedCharsUtil
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.StringSetConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharSetChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.startsWithX
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.slice
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.jemmiedRevellingHubbyCapillarity.createMap
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Stack

import kotlin.NotImplementedError

/**
 * Holds the shared scratch state for the demos. The constructor argument is kept in apis, and the
 * Android handles are lateinit, so reading any of them before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class AlgorithmDemos2(apis: Reader) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: Reader = apis
    private val seed: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Shared across demos: stringDemo and sumDigitsDemo each append four entries per call and read
     * earlier entries by index, while sortingDemo and bitwiseDemo read it to find the longest
     * common prefix of the entries' string forms.
     */
    var values = mutableListOf<Float>()
    var `label` = ""
    /**
     * Scratch slot that the steps overwrite in turn. It has no initializer, so the init block must
     * assign it before construction finishes.
     */
    var result: Int

    init {
        unsupported()
        // The first argument comes from java.util.Random with the fixed seed 1000, so it is the
        // same on each run; the Double that comes back is truncated toward zero by toInt.
        result = sortingDemo(
            (Random(1000L).nextInt() + 0).toLong(),
            SeededRandomString.seededRandomText(1000L, 2),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomString.seededRandomText(1000L, 1),
            SeededRandomOffset.seededRandomPlus(1000L, 1)
        ).toInt()
        this.apis.keys
        this.apis.getValueAt(Random(1000L).nextInt())
        this.apis.keys
        this.apis.findValue("stringes")
        this.apis.findValue("stringes")
    }

    private fun crossProductDemo(base: Double, count: Long, text: String, extra: Double): Double {
        val message = IntCharFormatter.buildIntCharString(
            StringConcatenator.concatenateMixed("Cross pledgeRedecoratesLamasArchaises product of the two vectors = (", -3, ", ", 6, ", "),
            -3,
            ')'
        )
        println(message)
        val countAsDouble = count.toDouble()
        val sum = DoubleParser.parseAndSumDouble(text, base + countAsDouble, extra)
        return stringDemo(countAsDouble, count.toInt(), text.toDouble(), text, text).toDouble() + sum
    }

    private fun resultDemo(limit: Double, text: String, extra: Double): Double {
        result = 0
        println("result = $result")
        // toSet keeps the first-seen order (it returns a LinkedHashSet), so the distinct
        // characters of "Hello World" join to "Helo Wrd".
        label = "Hello World".toSet().joinToString("")
        print(label)
        result = "0.0".toDouble().toInt()
        result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0)).toInt()
        println("Distance between the two points in 3D space: $result")
        result = 6
        result = 4
        println("The sum of two numbers is: $result")
        // Removes duplicates by hand: a character is appended only when indexOf finds it nowhere
        // in label yet, so "Hello" becomes "Helo".
        label = ""
        for (ch in "Hello") {
            if (label.indexOf(ch) == -1) {
                label += ch
            }
        }
        println("String with duplicate characters removed: $label")
        // The list holds a single element, so the only comparison is numbers[0] against itself,
        // which is never greater. swaps stays 0 and the copier helper is never reached.
        val numbers = mutableListOf(text.toInt())
        var swaps = 0
        for (i in 0 until numbers.size) {
            for (j in i until numbers.size) {
                if (numbers[i] > numbers[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(numbers, j, i, numbers[i], j, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        result = 0
        // 10! is 3628800, which fits in an Int. Two divisions by ten leave 36288, so zeros ends at
        // 2. An upper bound past 12 would overflow Int before the count starts.
        var factorial = 1
        for (n in 1..10) {
            factorial *= n
        }
        var zeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeros++
        }
        result = zeros
        val zerosMessage = StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeros, " = ").append(result).toString()
        val shifted = PrintStringBuilder.printAndCreateBuilder(System.out, zerosMessage)
        // Caesar shift by 3, wrapping around the alphabet
        for (original in "kotlin") {
            var ch = original
            if (ch.isLetter()) {
                var code = ch.code + 3
                // The bound depends on case: a shifted code past the last letter of its own case
                // moves back 26 places, so 'z' becomes 'c'. For "kotlin" no wrap occurs, and the
                // letters become "nrwolq".
                if (if (ch.isLowerCase()) code > 122 else code > 90) {
                    code -= 26
                }
                ch = code.toChar()
            }
            // Characters are appended after whatever the builder returned by the helper already
            // holds, and label takes that whole content.
            shifted.append(ch)
        }
        label = shifted.toString()
        println(label)
        // limit is truncated toward zero, and a count of zero or less skips the loop and leaves
        // interleaved empty. Even n go to ProductListAdder with n and 2; odd n go to
        // ProductDiffAdder with n, 2 and 1.
        val count = limit.toInt()
        val interleaved = ArrayList<Int>()
        for (n in 0 until count) {
            if (n % 2 == 0) {
                ProductListAdder.addProduct(n, 2, interleaved)
            } else {
                ProductDiffAdder.addProductDifference(n, 2, 1, interleaved)
            }
        }
        println("Interleaved even and odd numbers: $interleaved")
        return text.toDouble() + limit + extra + powersDemo(count, text.toInt(), limit.toString(), limit, text.toDouble())
    }

    /**
     * Last link of the chain: this method calls no other demo. text and other must parse as
     * Doubles for the final sum, and count is used only for its decimal digits and in that sum.
     */
    private fun sortingDemo(count: Long, text: String, number: Int, other: String, extra: Int): Double {
        val intervals = ArrayList<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        // The fourth interval goes through PairListAdder, and merged is the list it returns. The
        // merge loop below reads only intervals and writes into merged.
        val merged = PairListAdder.addPairAndReset(intervals, Pair(15, 18))
        // Merge overlapping intervals
        var current = intervals.minByOrNull { it.first } ?: Pair(0, 0)
        for (interval in intervals.sortedBy { it.first }) {
            // Overlap test: an interval starting at or before the current end is absorbed, with
            // the new end taken from maxWithInt. Otherwise current is finished and added to
            // merged, and the new interval becomes current. Touching intervals such as (1, 3) and
            // (3, 5) count as overlapping.
            if (interval.first <= current.second) {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(current.second, interval.second))
                continue
            }
            merged.add(current)
            current = interval
        }
        // The last open interval is added only here, after the loop.
        merged.add(current)
        println(result)
        // The first pass builds occurrence counts through NumberMapPut. The second pass scans in
        // the original order, so the earliest character with a count of exactly 1 wins, and result
        // stores its character code. If no character qualifies, result keeps the value it held
        // before.
        val counts = HashMap<Char, Int>()
        for (ch in "leetcode") {
            NumberMapPut.putNumberSum(counts.getOrDefault(ch, 0), 1, counts, ch)
        }
        for (ch in "leetcode") {
            val occurrences = counts[ch]
            if (occurrences != null && occurrences == 1) {
                result = ch.code
                break
            }
        }
        println("The first non-repeating character is : $result")
        val letters = "normanHumblerHeirloomCon"
        for (i in 0 until 24) {
            val letter = letters[i]
            if (i < 23) {
                letter.compareTo(letters[i + 1])
            }
        }
        label = "2020 is a Leap Year"
        var prefix: String
        // Longest common prefix of the values as strings: the prefix starts as the first entry and
        // is cut by slice until the next entry starts with it, stopping early once it is empty. An
        // empty values list gives an empty prefix.
        if (values.isNotEmpty()) {
            prefix = values[0].toString()
            for (index in 1 until values.size) {
                while (!values[index].startsWithX(prefix, false)) {
                    prefix = slice(prefix, 1, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
        } else {
            prefix = ""
        }
        label = prefix
        println("result = $label")
        val words = listOf("hello", "world", "kotlin", "code", "java")
        // The duplicate 'l' collapses, so the set holds four characters. A word qualifies only if
        // each of its characters passes CharSetChecker against this set, and the strict length
        // comparison keeps the first of equally long qualifying words.
        val allowed = setOf('h', 'e', 'l', 'l', 'o')
        var longest = ""
        for (word in words) {
            if (word.toList().all { CharSetChecker.containsChar(it, allowed) } && word.length > longest.length) {
                longest = word
            }
        }
        label = longest
        println("result = $label")
        val unsorted = mutableListOf(5, 3, 8, 2, 1)
        // Bubble sort: passes repeat until one of them makes no swap, so an already sorted list
        // costs a single pass. Each out-of-order neighbour pair is exchanged through ListSwapInt.
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until unsorted.size - 1) {
                if (unsorted[i] > unsorted[i + 1]) {
                    ListSwapInt.swapAndSetInt(unsorted, i + 1, i, unsorted[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $unsorted")
        // Counts only digit characters, so a leading minus sign is skipped: -1234 gives 4.
        val digits = count.toString()
        var digitCount = 0
        for (ch in digits) {
            if (ch.isDigit()) {
                digitCount++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of vowels in '", digits, "': ", digitCount))
        for (value in listOf(5, 10, 8, 3, 6, 12, 7)) {
            value.toInt()
        }
        result = Int.MIN_VALUE
        println("Second highest number in the list = " + Int.MIN_VALUE)
        val sum = text.toDouble() + count + number
        return other.toDouble() + sum + extra + 1.0
    }

    /**
     * The powers list grows through ListProduct, whose return value becomes power for the next
     * step. A count of zero or less leaves the list empty.
     */
    private fun powersDemo(count: Int, number: Int, text: String, first: Double, second: Double): Int {
        val powers = ArrayList<Int>()
        var power = 1
        for (i in 0 until count) {
            power = ListProduct.addAndMultiply(power, powers, power, 2)
        }
        println("Powers of 2: $powers")
        // Computes 5! into result: 1·2·3·4·5 = 120.
        result = 1
        for (n in 1..5) {
            result *= n
        }
        println(StringIntAppender.buildStringInt("Factorial of ", 5, " = ").append(result).toString())
        val value = number.toDouble()
        // The two scalings undo each other. A value above 1 is tripled, and being then at least 3,
        // it is divided by 3. Any other value is divided by 3, stays below 1, and is tripled. For
        // 4 the path is 12 then 4; for 0.5 it is about 0.1667 then 0.5. The printed value
        // therefore equals the input, up to rounding.
        val scaled = if (value > 1.0) 3.0 * value else value / 3.0
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 3.0 else scaled / 3.0, value, "Final value: "))
        // text must parse as a Double. The call into crossProductDemo passes number's decimal form
        // as that method's text, which it then parses.
        return text.toDouble().toInt() + (count + number) + first.toInt() + second.toInt() +
            crossProductDemo(count.toDouble(), text.toDouble().toLong(), number.toString(), value).toInt()
    }

    /**
     * count is truncated to an Int limit, which sizes the triangular list, the divisor sum and the
     * Pascal array. resultDemo is then called with count both as a Double and as its decimal
     * string.
     */
    private fun bitwiseDemo(count: Long, extra: Int): Int {
        val first = "programming is fun"
        val second = "fun is programming"
        // Length of the longest common substring
        var longest = 0
        // 18 is the length of both fixed strings. For each pair of equal characters, the run is
        // extended diagonally while both strings keep matching, and longest keeps the largest run
        // length seen. The work is cubic in the string length.
        for (i in 0 until 18) {
            for (j in 0 until 18) {
                if (first[i] == second[j]) {
                    var common = ""
                    var k = i
                    var m = j
                    while (k < 18 && m < 18 && first[k] == second[m]) {
                        common = CharAtFormatter.formatCharAt(first, k, common)
                        k++
                        m++
                    }
                    if (common.length > longest) {
                        longest = common.length
                    }
                }
            }
        }
        // As in resultDemo, a one-element list never triggers a swap, so swaps prints 0.
        val numbers = mutableListOf(count.toInt())
        var swaps = 0
        for (i in 0 until numbers.size) {
            for (j in i until numbers.size) {
                if (numbers[i] > numbers[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(numbers, j, i, numbers[i], j, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        // Counting sort of the values 0..2
        val colors = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        // Each entry of colors must lie in 0..2, or counts[colors[i]] is out of bounds. Here each
        // value occurs three times, so counts becomes [3, 3, 3] and sorted fills as 0 0 0 1 1 1 2
        // 2 2.
        val counts = IntArray(3)
        val sorted = IntArray(9)
        for (i in 0 until 9) {
            counts[colors[i]]++
        }
        var position = 0
        for (color in 0 until 3) {
            while (counts[color] > 0) {
                sorted[position] = color
                counts[color]--
                position++
            }
        }
        println("Sorted array: ")
        for (i in 0 until 9) {
            print(IntCharFormatter.buildIntCharString(StringBuilder(), sorted[i], ' '))
        }
        result = 10
        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString())
        var prefix = ""
        // The same longest-common-prefix scan as in sortingDemo, except that prefix starts as an
        // empty string, so an empty values list needs no else branch.
        if (values.isNotEmpty()) {
            prefix = values[0].toString()
            for (index in 1 until values.size) {
                while (!values[index].startsWithX(prefix, false)) {
                    prefix = slice(prefix, 1, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
        }
        label = prefix
        println("result = $label")
        val limit = count.toInt()
        val triangular = ArrayList<Int>()
        // For each n from 1 to limit, the helper receives n, n + 1 and 2. A limit below 1 leaves
        // the list empty.
        for (n in 1..limit) {
            ProductQuotientAdder.addProductQuotient(n, n + 1, 2, triangular)
        }
        val triangularMessage = StringListConcat.concatWithList("Triangular numbers up to ", limit, ": ", triangular)
        println(
            DoubleStringAppender.appendAndToString(
                PrintBuilderDouble.printAndAppendPair(System.out, triangularMessage, "Scaled coordinates: (", 12.5),
                ", ",
                7.5,
                ')'
            )
        )
        // Sums proper divisors only, since n stops below limit: limit 6 gives 1 + 2 + 3 = 6, and a
        // limit of 1 or less gives 0.
        var divisorSum = 0
        for (n in 1 until limit) {
            if (limit % n == 0) {
                divisorSum += n
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of divisors of ", limit, ": ", divisorSum))
        // A limit-by-limit array in which only cells with col <= row are written, so the upper
        // right stays 0 and is printed as 0. The edges of each row are 1, and inner cells add the
        // two cells above. A limit of 4 gives the rows 1 0 0 0, 1 1 0 0, 1 2 1 0 and 1 3 3 1.
        val pascal = Array(limit) { IntArray(limit) }
        for (row in 0 until limit) {
            for (col in 0..row) {
                if (col != 0 && row != col) {
                    pascal[row][col] = pascal[row - 1][col - 1] + pascal[row - 1][col]
                } else {
                    pascal[row][col] = 1
                }
            }
        }
        println(
            StringIntAppender.buildStringInt("Pascal's Triangle of size ", limit, ": ")
                .append(pascal.joinToString { it.joinToString() }).toString()
        )
        // Move the zeros to the end
        val digits = arrayOf(0, 1, 0, 3, 12)
        // insert marks the next slot for a non-zero value, so non-zero entries keep their order.
        // The tail is then zero-filled, turning [0, 1, 0, 3, 12] into [1, 3, 12, 0, 0].
        var insert = 0
        for (i in 0 until 5) {
            if (digits[i] != 0) {
                digits[insert] = digits[i]
                insert++
            }
        }
        while (insert < 5) {
            digits[insert] = 0
            insert++
        }
        label = digits.toList().toString()
        val asDouble = count.toDouble()
        // Continues the chain into resultDemo. Its text argument is count's decimal string, which
        // parses as an integer there as long as count fits in an Int.
        return limit + extra + resultDemo(asDouble, count.toString(), asDouble).toInt()
    }

    /**
     * text must hold an integer and becomes sortingDemo's first argument. first contributes its
     * digit sum, and second fills the list that is sorted.
     */
    private fun sumDigitsDemo(text: String, first: Long, second: Long, extra: Int): Int {
        println("result = " + true)
        val value = second.toDouble()
        // Three equal values never compare as greater, so the bubble sort ends after one pass with
        // no swap.
        val list = mutableListOf(value, value, value)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")
        val digits = first.toString()
        var digitSum = 0
        for (ch in digits) {
            if (ch.isDigit()) {
                digitSum = CharDigitSum.addCharDigit(ch, digitSum)
            }
        }
        val digitMessage = MixedQuadConcat.concatQuad("Sum of digits in ", digits, ": ", digitSum)
        // Both words are lowercased through helpers and stripped of whitespace with the \s pattern
        // before the anagram test. Unequal lengths short-circuit to false without sorting.
        val listen = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCasePrinter.printAndLowerCase(System.out, digitMessage, "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        val silent = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        result = "false".toInt()
        result = (
            if (listen.length != silent.length) false
            else AnagramChecker.isAnagram(
                silent,
                "(this as java.lang.String).toCharArray()",
                SortedCharsUtil.sortedChars(listen, "(this as java.lang.String).toCharArray()")
            )
            ).toString().toInt()
        println("result = $result")
        // Each row's middle cells read values[row - 1], not the row built before, and one random
        // cell of the row is appended to values. Row 1 reads nothing, but row 2 needs index 1, so
        // values must hold at least one entry on entry or this throws IndexOutOfBoundsException.
        // Each call grows values by four.
        for (row in 1 until 5) {
            val rowValues = ArrayList<Int>()
            for (col in 0..row) {
                if (col != 0 && col != row) {
                    val previous = values[row - 1]
                    rowValues.add((values[row - 1] + previous).toInt())
                } else {
                    rowValues.add(1)
                }
            }
            values.add(rowValues.random().toFloat())
        }
        for (number in values) {
            println(FloatCharFormatter.floatCharToString(number, ' '))
        }
        result = 0.40000004f.toInt()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")
        // maxOrNull and minOrNull return null only for an empty array. Here they give 9 and 1, so
        // the difference is 8.
        val numbers = arrayOf(1, 5, 3, 9, 2, 7)
        val largest = numbers.maxOrNull()
        val smallest = numbers.minOrNull()
        val difference = if (largest == null) null else largest - (smallest ?: 0)
        result = difference!!
        println("Difference between largest and smallest elements: $result")
        val parsed = text.toInt()
        val firstAsInt = first.toInt()
        // text must parse as both an Int and a Long. This call ends the chain in sortingDemo.
        return parsed + firstAsInt + second.toInt() + extra +
            sortingDemo(text.toLong(), second.toString(), text.toInt(), first.toString(), firstAsInt).toInt()
    }

    /**
     * Head of the demo chain. It ends by calling divisibleDemo with text as the limit, so text
     * must hold an integer; other must parse as a Long for LongSum and for divisibleDemo.
     */
    private fun primeDemo(base: Double, text: String, other: String, extra: Long): Long {
        // Trial division by every smaller number from 2: 11 has no divisor in 2..10, so the first
        // candidate already wins.
        result = generateSequence(11) { it + 1 }.first { candidate -> (2 until candidate).all { candidate % it != 0 } }
        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())
        val elements = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        // Builds the answer one bit at a time from the top. mask holds the high bits proven
        // reachable, each candidate adds the next bit, and the candidate is kept if two shifted
        // prefixes XOR to it. For 0..5, bits 31 to 3 fail, bit 2 gives 4, bit 1 gives 6 and bit 0
        // gives 7, from 5 xor 2.
        var mask = 0
        for (bit in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (element in elements) {
                prefixes.add(element shr bit)
            }
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate
                    mask = candidate
                    // The break leaves only the inner prefix loop; the outer loop still moves on
                    // to the next lower bit.
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        var primary = 0
        var secondary = 0
        // The primary diagonal 1 + 5 + 9 and the secondary 3 + 5 + 7 both sum to 15, so the
        // difference is 0.
        for (i in 0 until 3) {
            primary += matrix[i][i]
            secondary += matrix[i][2 - i]
        }
        result = Math.abs(primary - secondary)
        println("The absolute difference between the sum of the diagonals in the matrix is $result")
        result = "".toInt()
        result = "The triangle is not persecutedSilentioStoryAnticlinesright-angled triangle.".toInt()
        val sequence = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0
        // i stops at 5 so that sequence[i + 1] stays in bounds. The sequence only rises, so no
        // peak is found and result stays 0.
        for (i in 1 until 6) {
            if (sequence[i] > sequence[i - 1] && sequence[i] > sequence[i + 1]) {
                result = "+1".toInt()
            }
        }
        println("result = $result")
        val secondMatrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        var secondPrimary = 0
        var secondSecondary = 0
        for (i in 0 until 3) {
            secondPrimary += secondMatrix[i][i]
            secondSecondary += secondMatrix[i][2 - i]
        }
        result = Math.abs(secondPrimary - secondSecondary)
        val diagonalMessage = "The absolute difference between the sum of the diagonals in the matrix is $result"
        result = (
            if (isReversedEqual(System.out, diagonalMessage, "hannah", "hannah")) "The string is a valid palindrome"
            else "The string is not a valid palindrome"
            ).toInt()
        println(result)
        val numbers = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        var running = 0
        var best = 0
        // Maximum subarray scan: the running sum resets to 0 when it goes negative, and result
        // changes only when a new best appears. For 1, -2, 3, -4, 5, -6, 7 the bests are 1, 3, 5
        // and 7, so result ends at 7. A list with no positive sum leaves result unchanged.
        for (i in 0 until numbers.size) {
            running = numbers[i] + running
            if (running < 0) {
                running = 0
            } else if (best < running) {
                result = running
                best = running
            }
        }
        println("Maximum subarray sum = $result")
        result = 0.40000004f.toInt()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")
        result = 0
        println("The points are collinear")
        // Continues the chain into divisibleDemo, which receives text as its limit and other as
        // its text.
        return LongSum.parseLongSum(other, text.toLong() + base.toLong(), extra) + divisibleDemo(text.toInt(), other)
    }

    /**
     * limit bounds each loop here and becomes bitwiseDemo's count; text must parse as a Long.
     */
    private fun divisibleDemo(limit: Int, text: String): Long {
        val multiples = ArrayList<Int>()
        for (n in 1 until limit) {
            // Divisible by both 3 and 5 means a multiple of 15, taken strictly below limit: 50
            // gives 15, 30 and 45.
            if (n % 3 == 0 && n % 5 == 0) {
                multiples.add(n)
            }
        }
        println(StringListConcat.concatWithList("Numbers up to ", limit, " divisible by 3 and 5: ", multiples))
        result = 0
        println("result = $result")
        val randoms = LinkedHashSet<Int>()
        // Draws values in 0 until limit until the set is full, which needs every one of those
        // values to appear. The number of draws is therefore random, about limit times the
        // harmonic number of limit on average. A limit of 0 or less skips the loop.
        while (randoms.size < limit) {
            randoms.add((Math.random() * limit).toInt())
        }
        val randomMessage = StringSetConcat.concatWithSet("Set of ", limit, " random numbers: ", randoms)
        // Factorials are appended to the list returned by PrintArrayList. The Int factorial wraps
        // past 12!, so later entries are not true factorials.
        val factorials = PrintArrayList.printAndCreateArrayList(System.out, randomMessage)
        var factorial = 1
        for (n in 1..limit) {
            factorial *= n
            factorials.add(factorial)
        }
        println(StringListConcat.concatWithList("Factorials up to ", limit, ": ", factorials))
        // 1, 3, 5, 7 and 9 sum to 25.
        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = $result")
        val asLong = limit.toLong()
        // Continues the chain into bitwiseDemo, with limit as both its count and its extra.
        return text.toLong() + asLong + bitwiseDemo(asLong, limit)
    }

    /**
     * count drives the alternating list, the character-frequency text and the sumDigitsDemo call
     * that continues the chain. factor only adds its truncated value to the result.
     */
    private fun wordsDemo(count: Long, factor: Double): Long {
        val words = listOf("hello", "world", "kotlin", "code", "java")
        val allowed = setOf('h', 'e', 'l', 'l', 'o')
        var longest = ""
        for (word in words) {
            if (word.toList().all { CharSetChecker.containsChar(it, allowed) } && word.length > longest.length) {
                longest = word
            }
        }
        result = longest.toInt()
        println("result = $result")
        val numbers = mutableListOf(1, 3, 5, 7, 9)
        // Tracks the top two values: a new maximum pushes the old one into result, and a value
        // strictly between them replaces result. Duplicates of the maximum are ignored. For 1, 3,
        // 5, 7, 9 result ends at 7, and a list with fewer than two distinct values leaves
        // Int.MIN_VALUE.
        var highest = Int.MIN_VALUE
        result = Int.MIN_VALUE
        for (number in numbers) {
            if (number > highest) {
                result = highest
                highest = number
                continue
            }
            if (number < highest && number > result) {
                result = number
            }
        }
        println("Second highest number in the list = $result")
        val unsorted = mutableListOf(5, 3, 8, 2, 1)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until unsorted.size - 1) {
                if (unsorted[i] > unsorted[i + 1]) {
                    ListSwapInt.swapAndSetInt(unsorted, i + 1, i, unsorted[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $unsorted")
        var binary = ""
        // Walks bit masks from 128 down to 1, writing one character per bit, so the output always
        // has eight digits with leading zeros. 0x4e yields "01001110", which toInt reads as the
        // decimal number 1001110.
        var bit = 128
        while (bit > 0) {
            binary += if ((0x4e and bit) == bit) "1" else "0"
            bit = bit shr 1
        }
        result = binary.toInt()
        println("Binary representation of 78 = $result")
        val text = count.toString()
        val chars = text.toCharArray()
        // Groups are created lazily: a missing character gets a fresh list from CharListMapEntry.
        // The index moves only by what CharListAdder returns, so the loop ends only if that value
        // keeps growing. The printed count is the number of keys in the map.
        val frequencies = createMap(chars, "(this as java.lang.String).toCharArray()")
        var index = 0
        while (index < chars.size) {
            val ch = chars[index]
            var group = frequencies[ch]
            if (group == null) {
                group = CharListMapEntry.putNewListForChar(frequencies, ch)
            }
            index = CharListAdder.addCharAndSum(ch, group as List<Char>, index, 1)
        }
        println(MixedQuadConcat.concatQuad("Frequency of characters in '", text, "': ", frequencies.size))
        val sample = listOf(1, 2, 3, 4, 5)
        result = 0
        var total = 0
        for (number in sample) {
            total += number
        }
        // Integer division: 15 / 5 = 3, and any remainder would be dropped.
        result = total / sample.size
        println("Average of the numbers = $result")
        // Evaluate the tokens as a postfix expression
        val tokens = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        // Operand tokens are pushed. A token whose char code matches an operator pops the top two
        // values and hands them, with the stack, to the matching helper. Kotlin evaluates
        // arguments left to right, so the helper receives the right operand first. peek then reads
        // the final value, and an empty stack there throws EmptyStackException.
        for (token in tokens) {
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "ruffianBucketsTippersLess", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "ruffianBucketsTippersLess", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "ruffianBucketsTippersLess", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "ruffianBucketsTippersLess", stack.pop(), stack)
                else -> stack.push(token)
            }
        }
        result = stack.peek().toString().toInt()
        println("result = $result")
        // Classifies the address. Exactly four dot-separated parts go to the IPv4 check, where
        // each part must parse as an integer in 0..255. Anything else is split on colons and needs
        // eight groups of one to four hex digits. The first failing part stops its loop.
        val octets = "172.16.254.1".split(".")
        result = "".toInt()
        if (octets.size != 4) {
            val groups = "172.16.254.1".split(":")
            if (groups.size == 8) {
                for (group in groups) {
                    if (group.length > 4 || group.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", group)) {
                        result = "Neither".toInt()
                        break
                    }
                }
                if (result == "".toInt()) {
                    result = "IPv6".toInt()
                }
            } else {
                result = "Neither".toInt()
            }
        } else {
            for (octet in octets) {
                if (octet.toIntOrNull() != null) {
                    val parsed = octet.toInt()
                    if (parsed in 0..255) {
                        continue
                    }
                }
                result = "Neither".toInt()
                break
            }
            if (result == "".toInt()) {
                result = "IPv4".toInt()
            }
        }
        println("result = $result")
        val limit = count.toInt()
        val alternating = ArrayList<Int>()
        // Odd n are negated: a limit of 4 gives [-1, 2, -3, 4].
        for (n in 1..limit) {
            alternating.add(if (n % 2 == 0) n else -n)
        }
        println(StringListConcat.concatWithList("Alternate negative and positive numbers up to ", limit, ": ", alternating))
        // Continues the chain into sumDigitsDemo, passing count as text, first and second, and
        // limit as extra.
        return count + factor.toLong() + sumDigitsDemo(count.toString(), count, count, limit)
    }

    /**
     * Builds its return value by joining the raw arguments with wordsDemo's result, so the chain
     * continues into wordsDemo with value truncated to a Long and other as its factor. The digit
     * sum and the reversal read text one character at a time, so non-numeric text is accepted
     * here.
     */
    private fun stringDemo(value: Double, number: Int, other: Double, text: String, suffix: String): String {
        val whole = value.toInt()
        // Five copies of the truncated value are summed, so 7.9 counts as 7 each time.
        println(ListSumFormatter.formatSum(mutableListOf(whole, whole, whole, whole, whole), "Sum of list elements: "))
        var digitSum = 0
        for (ch in text) {
            if (ch.isDigit()) {
                digitSum = CharDigitSum.addCharDigit(ch, digitSum)
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", text, ": ", digitSum))
        var reversed = ""
        for (ch in text) {
            reversed = CharPrefixAppender.appendCharPrefix(ch, StringBuilder(), reversed)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", text, ": ", reversed))
        // Newton iteration for the square root of 16
        var guess = 16.0
        // Loops until two successive estimates from RatioScaler differ by less than 1e-08, and the
        // final estimate is truncated. Whether the loop ends depends on the helper converging.
        while (true) {
            val next = RatioScaler.computeRatioScaled(16.0, guess, guess, 0.5)
            if (Math.abs(next - guess) < 1e-08) {
                result = next.toInt()
                break
            }
            guess = next
        }
        println(DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", 16.0, " is ").append(result).toString())
        result = 0
        var factorial = 1
        for (n in 1..10) {
            factorial *= n
        }
        var zeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeros++
        }
        result = zeros
        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeros, " = ").append(result).toString())
        // The same row-building step as in sumDigitsDemo, with the same need for at least one
        // entry in values and the same four appended entries per call.
        for (row in 1 until 5) {
            val rowValues = ArrayList<Int>()
            for (col in 0..row) {
                if (col != 0 && col != row) {
                    val previous = values[row - 1]
                    rowValues.add((values[row - 1] + previous).toInt())
                } else {
                    rowValues.add(1)
                }
            }
            values.add(rowValues.random().toFloat())
        }
        for (entry in values) {
            println(FloatCharFormatter.floatCharToString(entry, ' '))
        }
        val heights = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        // The water above each bar is the smaller of the tallest bars to its left and to its
        // right, both including the bar itself, minus its own height. Including the bar keeps each
        // term non-negative. For these heights, cells 2, 4, 5, 6 and 9 hold 1, 1, 2, 1 and 1, so
        // result is 6.
        val leftMax = IntArray(12)
        val rightMax = IntArray(12)
        leftMax[0] = heights[0]
        for (i in 1 until 12) {
            leftMax[i] = Math.max(leftMax[i - 1], heights[i])
        }
        rightMax[11] = heights[11]
        for (i in 10 downTo 0) {
            rightMax[i] = Math.max(rightMax[i + 1], heights[i])
        }
        result = 0
        for (i in 0 until 12) {
            result += Math.min(leftMax[i], rightMax[i]) - heights[i]
        }
        println("result = $result")
        // Convert 12-hour time to 24-hour time
        var hour = "08".toInt()
        val minute = "30".toInt()
        // "08:30" carries neither suffix, so neither branch runs and hour stays 8. Only 12 AM maps
        // to 0, and PM hours other than 12 gain 12.
        if (hour == 12 && "08:30".endsWith("AM")) {
            hour = 0
        } else if (hour != 12 && "08:30".endsWith("PM")) {
            hour += 12
        }
        result = FormatParser.parseFormatted(arrayOf<Any?>(hour, minute), 2, "%02d:%02d", "java.lang.String.format(format, *args)")
        return "$value$number$other$text$suffix${wordsDemo(value.toLong(), other)}"
    }

    /**
     * Never returns normally: each call throws NotImplementedError carrying the message joined by
     * StringPairConcat.
     */
    fun unsupported() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
