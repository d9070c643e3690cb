/*
 * Runs a chain of console demonstrations whose private report methods call one another and share
 * the mutable result field, which getResult and setResult expose. Construction runs property
 * initializers and init blocks in declaration order: unimplemented is called first, then result is
 * seeded from reportMixedStats, then the second init block queries apis. Along the main path,
 * buildReport calls reportRandomSort, which calls reportDigitStats, then reportCharFrequency,
 * reportMedian, reportPattern, checkIsomorphic and finally reportMixedStats.
 * reportLeastCommonMultiple joins that path through reportDivisors, which calls buildReport. Each
 * step prints intermediate values to standard output and folds its numeric arguments into the
 * value it returns.
 */
package eldeVia.pposUnprintableMegacycleYuan

import galroBex.CharDigitSum
import galroBex.IntTripleAppender
import galroBex.PrintingListFactory
import galroBex.SeededRandomOffset
import galroBex.CharMapPut
import galroBex.CharPrefixAppender
import galroBex.FourStringConcat
import galroBex.MixedStringConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.NumberPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.StringMapConcat
import galroBex.IntSumFour
import galroBex.CharAtFormatter
import galroBex.StringListConcat
import galroBex.PrintBuilderDouble
import galroBex.DoubleBuilderSandwich
import galroBex.StringPairConcat
import galroBex.MapListCreator
import galroBex.SeededRandomInt
import galroBex.PrintLinkedMap
import galroBex.MixedQuadConcat
import galroBex.IntegerMapPut
import galroBex.StringIntAppender
import galroBex.FloatSumFormatter
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.jemmiedRevellingHubbyCapillarity.createMap

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.NotImplementedError

/**
 * A repository of simple algorithm demonstrations and utilities.
 */
class AlgorithmShowcase(var apis: Loader) : Graph() {
    /**
     * These lateinit properties must be assigned before they are first read; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Evaluated once during construction from a fixed seed, before either init block runs.
     */
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    var floatValues: List<Float> = mutableListOf()
    var label: String = ""

    /**
     * Kotlin runs initializers and init blocks in the order they are written, so this block runs
     * before result below is initialized and before the apis calls.
     */
    init {
        unimplemented()
    }

    /**
     * Every report method overwrites this field, so after any chain of calls it holds the last
     * value written. Each new Random(1000L) produces the same sequence, so Random(1000L).nextInt()
     * gives the same integer here and in the next init block.
     */
    private var result: Int = reportMixedStats(
        Random(1000L).nextInt() + 0,
        SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
        SeededRandomOffset.seededRandomPlus(1000L, 0)
    )

    /**
     * Runs after result is initialized. Both getValueAt calls receive the same index, because each
     * builds a fresh Random with seed 1000L. All four return values are discarded.
     */
    init {
        apis.getKeys()
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.findValue("stringes")
    }

    /**
     * Never returns normally. It throws NotImplementedError whose message is whatever
     * StringPairConcat.concatPair returns for the two phrases.
     */
    fun unimplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

    /**
     * Entry to the main chain, also reached from reportDivisors. It sets result to 10, prints
     * through NumberPrinter, then appends text and the Long from reportRandomSort. value is
     * truncated for the second and fifth arguments, so 3.9 becomes 3 in both.
     */
    private fun buildReport(number: Int, value: Double, text: String): String {
        result = 10
        return NumberPrinter.printAndAppendIntDouble(System.out, "result = $result", number, value).append(text)
            .append(reportRandomSort(number, value.toInt(), value.toString(), number.toLong(), value.toLong())).toString()
    }

    private fun reportDigitStats(count: Int, digits: String, text: String, factor: Double): Double {
        // isWhitespace also accepts tabs and newlines, so "a b\tc" counts 2.
        var whitespaceCount = 0
        for (char in text) {
            if (char.isWhitespace()) whitespaceCount++
        }
        println(MixedQuadConcat.concatQuad("Number of whitespaces in '", text, "': ", whitespaceCount))
        result = 6
        result = 4
        println("The sum of two numbers is: $result")
        var sum = 0
        // Only characters that pass isDigit are folded into sum through CharDigitSum.addCharDigit;
        // all others are skipped.
        for (c in digits) {
            if (c.isDigit()) {
                sum = CharDigitSum.addCharDigit(c, sum)
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", digits, ": ", sum))
        // digits must parse as a Float here and as an Int at the later toInt, or
        // NumberFormatException is thrown.
        val parsed = digits.toFloat()
        // Values above 1 are doubled and the rest halved; the next line then halves anything 1 or
        // above and doubles anything below. Example: parsed 3 gives 6, then 3; parsed 0.5 gives
        // 0.25, then 0.5.
        val value = if (parsed > 1) parsed * 2 else parsed / 2
        println(FloatSumFormatter.formatSum(if (value < 1) value * 2 else value / 2, parsed, "Final value: "))
        var num = digits.toInt()
        var reversed = 0
        // Each pass moves the last digit onto reversed. Trailing zeros disappear, so 120 gives 21.
        // Because % and / truncate toward zero, -12 gives -21. An input of 0 skips the loop and
        // leaves 0.
        while (num != 0) {
            val digit = num % 10
            reversed = reversed * 10 + digit
            num /= 10
        }
        // Prints the reversed number and returns the scaled sine used for the coordinates
        val scaled = SinPrinter.printSinScale(System.out, "Reversed number: $reversed", Math.PI / 4, 5.0)
        // With the angle at π/4, sine and cosine are both about 0.7071. y works out to 2.5, and z
        // to about 3.54.
        val x = Math.cos(Math.PI / 4) * scaled
        val y = Math.sin(Math.PI / 4) * 5.0 * Math.sin(Math.PI / 4)
        val z = Math.cos(Math.PI / 4) * 5.0
        result = DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z).toString().toInt()
        // XOR-ing in successive powers of two sets the low count bits, so count 3 gives 1^2^4 = 7.
        // A count of 0 or less leaves 0. From 32 up every bit is set, giving -1, because bit wraps
        // to the sign bit and then to 0.
        var bit = 1
        var bits = 0
        for (i in 0 until count) {
            bits = bits xor bit
            bit = bit shl 1
        }
        println("Bitwise operations result: $bits")
        val upTo = text.toInt()
        val numbers = ArrayList<Int>()
        // Stores the digit sum of each i from 1 to upTo. For upTo 12 the list ends with 1, 2, 3,
        // from 10, 11 and 12. An upTo below 1 leaves the list empty.
        for (i in 1..upTo) {
            var n = i
            var digitSum = 0
            while (n != 0) {
                digitSum += n % 10
                n /= 10
            }
            numbers.add(digitSum)
        }
        println(StringListConcat.concatWithList("Sum of digits in numbers up to ", upTo, ": ", numbers))
        val countAsDouble = count.toDouble()
        // Continues the chain into reportCharFrequency, passing digits as its text and count as
        // both Int arguments.
        return DoubleParser.parseAndSumDouble(text, digits.toDouble() + countAsDouble, factor) + reportCharFrequency(digits, countAsDouble, count, count)
    }

    private fun reportPattern(first: Long, text: String, second: Long, factor: Double, extra: Int): Double {
        result = 45
        // Longest common substring of the two fixed 18-character phrases. A match starts at every
        // pair of equal positions and extends both indices while the characters agree.
        // "programming" gives maxLen 11.
        var maxLen = 0
        for (a in 0..17) {
            for (b in 0..17) {
                if ("programming is fun"[a] == "fun is programming"[b]) {
                    var common = ""
                    var tempA = a
                    var tempB = b
                    while (tempA < 18 && tempB < 18 && "programming is fun"[tempA] == "fun is programming"[tempB]) {
                        common = CharAtFormatter.formatCharAt("programming is fun", tempA, common)
                        tempA++
                        tempB++
                    }
                    if (common.length > maxLen) maxLen = common.length
                }
            }
        }
        val angle = Math.cos(0.0)
        val radius = 0.0
        val px = CosineScaler.cosineScaledOffset(0.0, radius, angle * radius)
        val py = CosineScaler.cosineScaledOffset(0.0, radius, Math.sin(0.0) * radius)
        Pair(px, py)
        val list = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        // Only an index that beats its neighbours counts as a peak. The array rises strictly, so
        // index 7 passes the second branch and gives 7, while indices 1 to 6 give -1.
        val randomIndex = list.indices.random()
        val peak = if (randomIndex == 0 && list[0] > list[1]) {
            list[0]
        } else if (randomIndex == list.size - 1 && list[randomIndex] > list[randomIndex - 1]) {
            list[randomIndex]
        } else if (list[randomIndex] > list[randomIndex - 1] && list[randomIndex] > list[randomIndex + 1]) {
            list[randomIndex]
        } else {
            -1 // Invalid peak
        }
        result = peak
        println("result = $peak")
        result = "Hello World".split(" ").reversed().joinToString(" ").toInt()
        println("Reversed string: $result")
        val list1 = ArrayList<Int>()
        // Negates odd i, so factor 4.7 truncates to 4 and gives [0, -1, 2, -3]. A factor below 1
        // gives an empty list.
        for (i in 0 until factor.toInt()) {
            list1.add(if (i % 2 != 0) -i else i)
        }
        println("Alternating sign sequence: $list1")
        var count = 0
        // Counts characters for which isUpperCase is true; digits and punctuation are never
        // counted.
        for (char in text) {
            if (char.isUpperCase()) count++
        }
        println(MixedQuadConcat.concatQuad("Number of uppercase andreaAnticipatesDuelersPerdida in ", text, ": ", count))
        val secondText = second as String
        // LinkedHashMap keeps characters in first-seen order for printing. A first occurrence is
        // stored as 1 directly, and later ones go through IntegerMapPut.putIntegerSum with the
        // current count and 1.
        val frequencyMap = LinkedHashMap<Char, Int>()
        for (char in secondText) {
            val current = frequencyMap[char]
            if (current == null) {
                frequencyMap[char] = 1
                continue
            }
            IntegerMapPut.putIntegerSum(current, 1, frequencyMap, char)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in ", secondText, ": ", frequencyMap))
        val total = text.toDouble() + first + second + factor + extra
        return checkIsomorphic(second.toString(), text.toDouble()).toDouble() + total
    }

    private fun reportCharFrequency(text: String, value: Double, number: Int, extra: Int): Double {
        // Collects one list per character. The list is created by
        // CharListMapEntry.putNewListForChar on first sight. The loop index advances only through
        // the value CharListAdder.addCharAndSum returns, so that call must move position forward
        // for the loop to end.
        val groups = LinkedHashMap<Char, Any?>()
        var position = 0
        while (position < text.length) {
            val char = text[position]
            var group = groups[char]
            if (group == null) {
                group = CharListMapEntry.putNewListForChar(groups, char)
            }
            position = CharListAdder.addCharAndSum(char, group as List<*>, position, 1)
        }
        // A character's frequency is the size of its list.
        val charFrequencyMap = groups.mapValues { (it.value as List<*>).size }
        val original = PrintingListFactory.printAndCreateList(
            System.out,
            StringMapConcat.concatWithMap("Frequency of characters in '", text, "': ", LinkedHashMap(charFrequencyMap))
        )
        val copy = IntTripleAppender.appendTriple(1, original, 2, 3)
        // Every element of original is added to copy after whatever IntTripleAppender.appendTriple
        // put there.
        for (item in original) {
            copy.add(item)
        }
        println("Original list: $original")
        println("Copy list: $copy")
        result = "Deep copy of the linked list is created and tested".toInt()
        // Counts the same text again with the 1-then-putIntegerSum scheme used in reportPattern.
        val frequencyMap = LinkedHashMap<Char, Int>()
        for (char in text) {
            val current = frequencyMap[char]
            if (current == null) {
                frequencyMap[char] = 1
                continue
            }
            IntegerMapPut.putIntegerSum(current, 1, frequencyMap, char)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in ", text, ": ", frequencyMap))
        val values = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var max = 0
        // Walks bit positions from 31 down to 0 and collects each value's prefix above that
        // position. When the set contains temp, result and max are updated. For 0..5 the loop
        // first matches at i = 1 (temp 2) and then at i = 0 (temp 3), ending with result 3.
        for (i in 31 downTo 0) {
            val set = LinkedHashSet<Int>()
            for (num in values) {
                set.add(num shr i)
            }
            val temp = (1 shl i) or max
            for (prefix in set) {
                if (set.contains(temp xor 0)) {
                    result = temp xor prefix
                    max = temp
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        val asFloat = number.toFloat()
        // Same double-or-halve step as in reportDigitStats, applied to number.
        val scaled = if (asFloat > 1) asFloat * 2 else asFloat / 2
        println(FloatSumFormatter.formatSum(if (scaled < 1) scaled * 2 else scaled / 2, asFloat, "Final value: "))
        result = 0
        println("The points are collinear")
        val numberText = number as String
        var whitespaceCount = 0
        for (char in numberText) {
            if (char.isWhitespace()) whitespaceCount++
        }
        println(MixedQuadConcat.concatQuad("Number of whitespaces in '", numberText, "': ", whitespaceCount))
        // Counting sort. Each value is tallied at its own index in counts, then array is rewritten
        // in ascending order, so array[0] becomes the minimum, 1. Values must be non-negative
        // because they index counts.
        val array = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        val largest = array.maxOrNull() ?: 0
        val counts = IntArray(largest + 1)
        for (num in array) counts[num]++
        var index = 0
        for (digit in 0..largest) {
            while (counts[digit] > 0) {
                array[index] = digit
                counts[digit]--
                index++
            }
        }
        result = array[0]
        println("result = $result")
        result = 0
        var factorial = 1
        // 10! is 3628800. Dividing out tens while the remainder is 0 strips two zeros, so zeros is
        // 2.
        for (i in 1..10) {
            factorial *= i
        }
        var zeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeros++
        }
        result = zeros
        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeros, " = ").append(result).toString())
        val items = arrayOf(10, 5, 20, 15, 30)
        // Groups the items by value. All five are distinct, so every list has size 1. maxByOrNull
        // then returns the first entry, key 10, with 1 occurrence, and result becomes -1.
        val groupsByValue = LinkedHashMap<Int, Any?>()
        for (item in items) {
            var group = groupsByValue[item]
            if (group == null) {
                group = MapListCreator.createListInMap(groupsByValue, item)
            }
            (group as MutableList<Any?>).add(item)
        }
        val mostFrequent = groupsByValue.entries.maxByOrNull { (it.value as List<*>).size }?.key ?: -1
        var occurrences = 0
        for (item in items) {
            if (item == mostFrequent) occurrences++
        }
        result = if (occurrences > 2) mostFrequent else -1
        // Continues the chain into reportMedian, passing text through toLong as its last argument.
        return text.toDouble() + value + number + extra + reportMedian(number.toLong(), value.toString(), value, text.toLong())
    }

    private fun reportLeastCommonMultiple(first: String, second: String, third: String): Double {
        result = 36
        val map = PrintLinkedMap.printAndCreateMap(
            System.out,
            StringConcatenator.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ").append(result).toString()
        )
        // Counts the characters of first into the map returned by PrintLinkedMap. A missing key
        // counts from 0, and CharMapPutter.putSumInCharMap stores the new count.
        for (char in first) {
            CharMapPutter.putSumInCharMap(map.getOrDefault(char, 0) as Number, 1, map, char)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", first, "': ", map))
        var text = ""
        // Visits every index of the 13-character phrase from last to first. Each step passes the
        // text built so far to CharAtFormatter.formatCharAt.
        for (i in 12 downTo 0) {
            text = CharAtFormatter.formatCharAt("Hello, world!", i, text)
        }
        println("Cross product of the two vectors = $text")
        val arr = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDiff = 0
        // Largest arr[j] − arr[i] with j after i. Here it is 7, reached both by 2 then 9 and by 1
        // then 8. It stays 0 if no later element is larger.
        for (i in 0 until arr.size - 1) {
            for (j in i + 1 until arr.size) {
                val diff = arr[j] - arr[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff
        println("result = $result")
        val n = second.toInt()
        var factorial = 1
        // Exact only for n up to 12, because 13! exceeds Int.MAX_VALUE and wraps. An n of 0 or
        // less leaves 1.
        for (i in 1..n) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial))
        val base = second.toDouble()
        println(formatPower(base, 2.0, 2.0, base, base, "Final value: "))
        // Repeats the factorial for the same parsed value, with the same range limit.
        val n0 = second.toInt()
        var factorial0 = 1
        for (i in 1..n0) {
            factorial0 *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n0, ": ", factorial0))
        result = 77
        println("Temperature in Fahrenheit: $result")
        val firstValue = first.toDouble()
        val sum = second.toDouble() + firstValue
        // Continues into reportDivisors, passing second as both Longs, as the text and as the
        // Double.
        return third.toDouble() + sum + reportDivisors(second.toLong(), second.toLong(), second, second.toDouble())
    }

    private fun reportMixedStats(number: Int, value: Double, extra: Int): Int {
        val numberText = number as String
        var sum = 0
        for (char in numberText) {
            if (char.isDigit()) sum = CharDigitSum.addCharDigit(char, sum)
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", numberText, ": ", sum))
        // sqrt(50) is about 7.07, which truncates to 7.
        result = Math.sqrt(50.0).toInt()
        println("result = $result")
        result = (0 * 6.283185307179586).toInt()
        println("result = $result")
        val arr = intArrayOf(1, 2, 3, 4, 5, 6)
        val newArr = IntArray(6)
        var index = 0
        // Swaps each adjacent pair, producing [2, 1, 4, 3, 6, 5]. result then takes a random
        // element of it.
        for (i in 0..5 step 2) {
            newArr[index] = arr[i + 1]
            newArr[index + 1] = arr[i]
            index += 2
        }
        result = newArr.random()
        println("result = $result")
        val strInput = value as String
        var reversedString = ""
        // Passes each character, a fresh StringBuilder and the string so far to
        // CharPrefixAppender.appendCharPrefix; its return becomes the new string.
        for (char in strInput) {
            reversedString = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversedString)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", strInput, ": ", reversedString))
        return IntSumFour.sumFourInts(number, value.toInt(), extra, 1)
    }

    private fun reportRandomSort(first: Int, second: Int, countText: String, third: Long, fourth: Long): Long {
        // projected is about 3.54, so x = cos(π/4) × projected comes to 2.5, matching y.
        val projected = Math.sin(Math.PI / 4) * 5.0
        val x = Math.cos(Math.PI / 4) * projected
        val y = Math.sin(Math.PI / 4) * (Math.sin(Math.PI / 4) * 5.0)
        val z = Math.cos(Math.PI / 4) * 5.0
        result = DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z).toString().toInt()
        val array = ArrayList<Int>()
        // Math.random() lies in [0, 1), so each value truncates to 0..99. The list holds
        // countText.toInt() values and is empty for a count below 1.
        for (i in 1..countText.toInt()) {
            array.add((Math.random() * 100).toInt())
        }
        array.sort()
        println("Sorted list of ${countText.toInt()} random integers: $array")
        // Continues into reportDigitStats, with third as the bit count and text, first as its
        // digits, and second as the factor.
        return countText.toLong() + (first.toLong() + second) + third + fourth +
            reportDigitStats(third.toInt(), first.toString(), third.toString(), second.toDouble()).toLong()
    }

    private fun reportDivisors(first: Long, second: Long, text: String, value: Double): Long {
        val number = text.toInt()
        var divisorsCount = 0
        for (i in 1..number) {
            if (number % divisorsCount == 0) {
                divisorsCount++
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", number, ": ", divisorsCount))
        result = "".toInt()
        val arr = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        val target = 10
        var start = 0
        var end = arr.size - 1
        // Two-pointer search on the ascending array. start moves right when the sum is too small
        // and end moves left when it is too large. With target 10, 1 + 10 = 11 moves end, then 1 +
        // 9 matches.
        while (start < end) {
            val sum = arr[start] + arr[end]
            if (sum == target) {
                result = ("Elements found: ${arr[start]} and ${arr[end]}").toInt()
                break
            } else if (sum < target) {
                start++
            } else {
                end--
            }
        }
        if (result.toString().isEmpty()) result = ("No elements found that sum up to $target").toInt()
        println(result)
        val total = text.toLong() + (first + second) + value.toLong()
        // Continues into buildReport; its String result is parsed with toLong before total is
        // added.
        return buildReport(first.toInt(), second.toDouble(), text).toLong() + total
    }

    private fun reportMedian(number: Long, text: String, value: Double, extra: Long): Long {
        val numberText = number as String
        var reversedString = ""
        for (char in numberText) {
            reversedString = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversedString)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", numberText, ": ", reversedString))
        val arr = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0
        // Sorting 1..9 puts the middle of nine elements at index 4, so the median is 5.
        arr.sort()
        result = arr[4]
        println("Median of the list of numbers = $result")
        val upTo = text.toInt()
        val digitSums = ArrayList<Int>()
        // Same per-number digit sums as in reportDigitStats, bounded by text parsed as an Int.
        for (i in 1..upTo) {
            var n = i
            var digitSum = 0
            while (n != 0) {
                digitSum = n % 10 + digitSum
                n /= 10
            }
            digitSums.add(digitSum)
        }
        println(StringListConcat.concatWithList("Sum of digits in numbers up to ", upTo, ": ", digitSums))
        val valueText = value as String
        val sortedArray = sortChars(valueText, "(this as java.lang.String).toCharArray()")
        println(FourStringConcat.concatFourStrings("Sorted characters in ", valueText, ": ", sortedArray.joinToString("")))
        val numbers = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0
        // Checks only interior indices, so both neighbours always exist. The values rise strictly,
        // so no index qualifies and result stays 0.
        for (i in 1 until numbers.size - 1) {
            if (numbers[i] > numbers[i - 1] && numbers[i] > numbers[i + 1]) {
                result = "+1".toInt()
            }
        }
        println("result = $result")
        val longText = number as String
        val chars = longText.toCharArray()
        val groups = createMap(chars, "(this as java.lang.String).toCharArray()")
        var position = 0
        // Same grouping loop as in reportCharFrequency, using the map returned by createMap. Only
        // the number of keys in groups is printed.
        while (position < chars.size) {
            val char = chars[position]
            var group = groups[char]
            if (group == null) {
                group = CharListMapEntry.putNewListForChar(groups, char)
            }
            position = CharListAdder.addCharAndSum(char, group as List<*>, position, 1)
        }
        println(MixedQuadConcat.concatQuad("Frequency of characters in '", longText, "': ", groups.size))
        val list = listOf(1, 2, 3, 4, 5)
        var total = 0
        for (n in list) {
            total += n
        }
        // The sum is 15 over 5 values, so the average is 3.
        result = (total.toDouble() / list.size).toInt()
        val printed = LongParsePrinter.printAndParseLongAdd(System.out, "Average of the list of numbers = $result", text, number)
        val valueAsLong = value.toLong()
        // Continues the chain into reportPattern, with text parsed both as a Long and as an Int.
        return printed + valueAsLong + extra +
            reportPattern(valueAsLong, text, text.toLong(), number.toDouble(), text.toInt()).toLong()
    }

    private fun checkIsomorphic(text: String, value: Double): String {
        // Uses two maps so the character mapping must be one-to-one in both directions. e maps to
        // a, g maps to d, and the second g must map to d again, so isomorphic stays true.
        var isomorphic = true
        val map1 = HashMap<Char, Char>()
        val map2 = HashMap<Char, Char>()
        for (i in 0 until 3) {
            val char1 = "egg"[i]
            val char2 = "add"[i]
            if (map1.containsKey(char1)) {
                if (map1[char1] != char2) {
                    isomorphic = false
                    break
                }
            } else {
                if (map2.containsKey(char2)) {
                    isomorphic = false
                    break
                }
                // map2 is keyed by whatever CharMapPut.putCharAndReturn returns after it records
                // char1 → char2 in map1.
                map2[CharMapPut.putCharAndReturn(char2, map1, char1, char2)] = char1
            }
        }
        result = isomorphic.toString().toInt()
        println("result = ${true}")
        val nums = arrayOf(1, 2, 3)
        val subsets = mutableListOf<MutableList<Int>>()
        // Each i from 0 to 7 is a bitmask, and bit j selects nums[j]. This yields all 8 subsets; i
        // = 5 (binary 101) gives [1, 3]. The infix and binds tighter than >, so the mask is tested
        // before the comparison.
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
        result = "".toInt()
        for (char in "Hello") {
            if (result.toString().indexOf(char) == -1) {
                result = char.toString().toInt()
            }
        }
        println("String with duplicate characters removed: $result")
        // matrix2D_1 holds the five points. matrix2D_2 keeps the first three, which seed the
        // centroids.
        val matrix2D = listOf(listOf(2.0, 3.0), listOf(5.0, 6.0), listOf(1.0, 7.0), listOf(5.0, 8.0), listOf(9.0, 1.0))
        val size = matrix2D.size
        val matrix2D_1 = Array(size) { DoubleArray(2) }
        for (i in 0 until size) {
            for (j in 0 until 2) {
                matrix2D_1[i][j] = matrix2D[i][j]
            }
        }
        val matrix2D_2 = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                matrix2D_2[i][j] = matrix2D_1[i][j]
            }
        }
        // Starting centroids: the first three points, shifted by a random offset
        val centroids = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                centroids[i][j] = matrix2D_2[i][j] + (0..10).random()
            }
        }
        // Per-centroid tables indexed by point: distances, coordinate sums and 0/1 membership
        // flags, plus one size per cluster.
        val distances = Array<MutableList<Double>>(3) { ArrayList() }
        for (i in 0 until 3) {
            repeat(size) { distances[i].add(0.0) }
        }
        val clusterSizes = ArrayList<Double>()
        repeat(3) { clusterSizes.add(0.0) }
        val clusterSums = Array<MutableList<Double>>(3) { ArrayList() }
        for (i in 0 until 3) {
            repeat(size) { clusterSums[i].add(0.0) }
        }
        val assignments = Array<MutableList<Int>>(3) { ArrayList() }
        for (i in 0 until 3) {
            repeat(size) { assignments[i].add(0) }
        }
        // Each pass computes point-to-centroid distances, assigns points, then recomputes each
        // centroid as its sums divided by its size. The loop exits only when every cluster size is
        // nonzero; otherwise the accumulators are cleared for the next pass.
        while (true) {
            for (c in 0 until 3) {
                for (p in 0 until size) {
                    var distance = 0.0
                    for (k in 0 until 2) {
                        // Accumulates one term per coordinate into distance through
                        // PowerCalculator.powerOffsetAdd with exponent 2.0.
                        distance = PowerCalculator.powerOffsetAdd(centroids[c][k], matrix2D_1[p][k], 2.0, distance)
                    }
                    distances[c][p] = distance
                }
            }
            // Assign each point to its nearest centroid
            for (p in 0 until size) {
                // 1E9 is a starting minimum above any distance these points produce. The strict <
                // keeps the lowest-index centroid on ties.
                var minDistance = 1E9
                var closest = -1
                for (c in 0 until 3) {
                    if (distances[c][p] < minDistance) {
                        minDistance = distances[c][p]
                        closest = c
                    }
                }
                for (k in 0 until 2) {
                    val sums = clusterSums[closest]
                    ListSetter.setSum(sums[k], matrix2D_1[p][k], sums, k)
                }
                // Marks point p as a member of cluster closest; the other clusters' flags for p
                // were cleared at the end of the previous pass.
                assignments[closest][p] = 1
            }
            var converged = true
            for (c in 0 until 3) {
                // An empty cluster keeps its old centroid and blocks convergence for this pass.
                if (clusterSizes[c] != 0.0) {
                    for (k in 0 until 2) {
                        centroids[c][k] = clusterSums[c][k] / clusterSizes[c]
                    }
                } else {
                    converged = false
                }
            }
            if (converged) {
                println("result = ${assignments.joinToString("\n")}")
                val grid = Array(0) { IntArray(0) }
                grid[0][0] = grid[0][0]
                result = grid[-1][-1]
                result = false.toString().toInt()
                // Continues into reportMixedStats, which is the end of the chain.
                return PrintBuilderDouble.printAndAppendPair(System.out, "result = $result", text, value)
                    .append(reportMixedStats(text.toInt(), text.toDouble(), text.toInt())).toString()
            }
            // The sizes, sums and membership flags are cleared so that the next pass accumulates
            // from zero.
            for (c in 0 until 3) {
                clusterSizes[c] = 0.0
            }
            for (c in 0 until 3) {
                for (k in 0 until 2) {
                    clusterSums[c][k] = 0.0
                }
            }
            for (c in 0 until 3) {
                for (p in 0 until size) {
                    assignments[c][p] = 0
                }
            }
        }
    }

    /**
     * Returns whatever the most recent report method or setResult stored.
     */
    fun getResult(): Int {
        return result
    }

    /**
     * Any later report call overwrites the value stored here.
     */
    fun setResult(value: Int) {
        result = value
    }
}
