/*
 * Runs a fixed series of small textbook exercises (divisors, common prefix, four-sum, frequency
 * and mode counts, gcd, primes, grid path costs, increasing subsequences, and a depth-first walk
 * over a graph read from standard input) and prints each outcome. Most steps also store their
 * outcome in the shared field result, which the next step overwrites. The private report methods
 * form one call chain. graphReport calls digitSumReport, which calls gcdReport, then
 * charStatistics, primeReport, fibonacciReport, divisorsAndReverse, sequenceReport, modeOfList and
 * finally computeMaxXor. Each method in the chain adds the next one's return value into its own
 * return value.
 */
package ixlaLia

import galroBex.AnagramChecker
import galroBex.CharAtFormatter
import galroBex.CharPrefixAppender
import galroBex.DiffScaleListAdder
import galroBex.DoubleBuilderSandwich
import galroBex.FloatSumFormatter
import galroBex.FourStringConcat
import galroBex.IntListAddReturn
import galroBex.IntTripleAppender
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListSwapFloat
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.NestedListAdder
import galroBex.NumberListAdder
import galroBex.PalindromeChecker
import galroBex.PowerSqrtDistance
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintLinkedMap
import galroBex.PrintingListFactory
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SortedCharsUtil
import galroBex.StringBuilderStarter
import galroBex.StringConcatenator
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.StringSetConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementMover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.jemmiedRevellingHubbyCapillarity.createMap
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.DoubleBuilderParse
import galroBex.overdoseVantagePrangSize.MaxFormatter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Scanner

/**
 * Takes the NetClient that init calls getLabels on twice. The other collaborators (context,
 * activity, sharedPrefs) are lateinit, so they must be assigned before any code reads them.
 */
class AlgorithmDemo(var apis: NetClient) : DemoBase() {

    /**
     * Assigned the empty string in init before any other step.
     */
    var label : String
    lateinit var context : Context
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Scratch slot shared by every method below; each exercise resets or overwrites it before
     * printing, so its value after any call reflects only the last exercise that ran.
     */
    var result: Double
    /**
     * Starts as an empty ArrayList; digitSumReport writes into it by index, not by add.
     */
    var values: MutableList<Float> = ArrayList()
    init {

        label = ""

        notImplemented()
        // Random(1000L) is seeded, so nextInt returns the same value on every run; the seeded
        // helpers all receive seed 1000L too, making the arguments to computeMaxXor fixed.
        result = computeMaxXor((Random(1000L).nextInt() + 1).toLong(), SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble(), SeededRandomString.seededRandomText(1000L, 1), SeededRandomOffset.seededRandomPlus(1000L, 1))
        apis.getLabels()
        apis.getLabels()

    }

    /**
     * Always throws NotImplementedError, whose message comes from StringPairConcat.concatPair
     * applied to the two phrases.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

    /**
     * Prints a bit-prefix search over 0..5 and a normalized vector, and leaves result set by those
     * steps. Its return value depends only on the arguments: numberText parsed as a Double, plus
     * base, offset, extra and 1.0.
     */
    private fun computeMaxXor(base: Long, offset: Double, numberText: String, extra: Int): Double {
        // Integer.toBinaryString(42) prints "101010".
        println("result = " + Integer.toBinaryString(42))
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var maxXor = 0
        // Walks the 32 bit positions from the highest down; for the numbers 0..5, every value
        // shifted right by 3 or more is 0, so the set holds only {0} on those passes.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in nums) {
                set.add(num shr i)
            }
            // Candidate answer: the best prefix found so far with bit i additionally set.
            val temp = (1 shl i) or maxXor
            for (prefix in set) {
                if (set.contains(temp xor 0)) {
                    result = (temp xor prefix).toDouble()
                    maxXor = temp
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        result = "".toDouble()
        // sqrt(169) is 13 and 3²+4²+12²=169, so dividing each component by 13 gives the unit
        // vector (3/13, 4/13, 12/13).
        val sqrt = Math.sqrt(169.0)
        result = DoubleBuilderParse.appendParseDouble(DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / sqrt, ", ").append(4.0 / sqrt), ", ", 12.0 / sqrt, ')')
        println(result)
        // Example: numberText "2.5", base 3, offset 0.5, extra 1 gives 2.5 + 3.5 + 1 + 1.0 = 8.0.
        return numberText.toDouble() + (base + offset) + extra + 1.0
    }

    /**
     * Truncates value to an Int for the divisor scan and reuses value for the later steps. The
     * result adds count and the whole part of sequenceReport's result to that Int.
     */
    private fun divisorsAndReverse(value: Double, count: Long): Int {
        val number = value.toInt()
        val divisors = ArrayList<Int>()
        // For number 12 this collects [1, 2, 3, 4, 6, 12]; for 0 or a negative number the range
        // 1..number is empty and the list stays empty.
        for (i in 1..number) {
            if (number % i == 0) {
                divisors.add(i)
            }
        }
        println(StringListConcat.concatWithList("Divisors of ", number, ": ", divisors))

        val text = value as String
        var reversed = ""
        for (ch in text) {
            // Each character goes through CharPrefixAppender together with the text built so far,
            // and its return value replaces reversed.
            reversed = CharPrefixAppender.appendCharPrefix(ch, StringBuilder(), reversed)
        }

        val original = PrintingListFactory.printAndCreateList(System.out, FourStringConcat.concatFourStrings("Reversed string of ", text, ": ", reversed))
        // The list returned by appendTriple is then extended with every item of original, in
        // order.
        val duplicate = IntTripleAppender.appendTriple(1, original, 2, 3)
        for (item in original) {
            duplicate.add(item)
        }

        println("Original list: $original")
        println("Copy list: $duplicate")
        result = "Deep copy of the linked list is created and tested".toDouble()
        val strs = arrayOf("flower", "flow", "flight")
        var result1 = ""
        // The outer label lets a mismatch in the inner word loop end the whole prefix scan at
        // once, rather than just the current column.
        outer@ for (j in 0 until strs[0].length) {
            val c = strs[0][j]
            for (i in 1 until strs.size) {
                // Stops at the first column where some other word is too short or differs. For
                // "flower", "flow", "flight", column 2 has 'o' against 'i', so result1 stays "fl".
                if (j >= strs[i].length || strs[i][j] != c) {
                    break@outer
                }
            }
            result1 += c
        }

        result = result1.toDouble()
        println("result = $result")
        val nums = arrayOf(1, 0, -1, 0, -2, 2)
        val quadruplets = ArrayList<List<Int>>()

        // Sorting is required both for the two-pointer sweep and for skipping equal neighbours;
        // [1,0,-1,0,-2,2] becomes [-2,-1,0,0,1,2].
        nums.sort()

        for (i in 0 until nums.size - 3) {
            // Skips a first element equal to the previous one, so the same quadruplet is not
            // produced twice.
            if (i > 0 && nums[i] == nums[i - 1]) {
                continue
            }

            for (j in i + 1 until nums.size - 2) {
                // The same duplicate skip for the second element, applied only after its first
                // position for this i.
                if (j > i + 1 && nums[j] == nums[j - 1]) {
                    continue
                }

                var left = j + 1
                var right = nums.size - 1

                // Because the array is sorted, a sum below zero needs a larger left value and a
                // sum above zero needs a smaller right value.
                while (left < right) {
                    val sum = nums[i] + nums[j] + nums[left] + nums[right]

                    if (sum == 0) {
                        quadruplets.add(listOf(nums[i], nums[j], nums[left], nums[right]))
                        // After a match both pointers move inward, past any equal values. The
                        // sorted input yields [-2,-1,1,2], [-2,0,0,2] and [-1,0,0,1].
                        left++
                        right--

                        while (left < right && nums[left] == nums[left - 1]) {
                            left++
                        }

                        while (left < right && nums[right] == nums[right + 1]) {
                            right--
                        }
                    } else if (sum < 0) {
                        left++
                    } else {
                        right--
                    }
                }
            }
        }

        println("Unique quadruplets that add up to constituencyKneelingIndescribableFacelifts:")
        for (quadruplet in quadruplets) {
            println(quadruplet)
        }

        // sequenceReport receives value in several forms (string, Long, Double), and only the
        // whole part of its Long result is added.
        return number + count.toInt() + sequenceReport(value.toString(), value.toLong(), value.toString(), value, value.toString()).toInt()
    }

    /**
     * Counts occurrences of a fixed list, picks the most frequent value, then returns the sum of
     * its Int arguments plus computeMaxXor's result.
     */
    private fun modeOfList(first: Int, second: Double, third: Double): Int {
        result = 0.0
        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val frequency = LinkedHashMap<Int, Int>()

        for (number in numbers) {
            // A first occurrence is stored as 1; a repeat hands the current count and 1 to putSum
            // together with the map and the key.
            if (number in frequency) {
                putSum(frequency[number], 1, frequency as LinkedHashMap<Int?, Int>, number)
            } else {
                frequency[number] = 1
            }
        }

        var mode = 0
        var maxFrequency = 0

        for ((number, occurrence) in frequency) {
            // Strict greater-than keeps the earliest value on a tie, because LinkedHashMap
            // iterates in insertion order. For [1,2,3,4,4,5,5,5], 5 wins with count 3.
            if (occurrence > maxFrequency) {
                maxFrequency = occurrence
                mode = number
            }
        }

        result = mode.toDouble()
        println("Mode of the list of numbers = $result")
        val whole = second.toInt()
        // Feeds second to computeMaxXor as Long, Double, String and truncated Int, so its return
        // depends only on second.
        return first + whole + third.toInt() + computeMaxXor(second.toLong(), second, second.toString(), whole).toInt()
    }

    /**
     * Prints character, whitespace and numeric statistics, then parses text as an Int several
     * times. The return adds text's Int value, the whole part of factor, and primeReport's result.
     */
    private fun charStatistics(text: String, factor: Double): Int {
        val chars = text.toCharArray()
        val groups = createMap(chars, "(this as java.lang.String).toCharArray()")
        var index = 0
        // groups each character into its own list
        while (index < chars.size) {
            val ch = chars[index]
            var group = groups[ch]
            if (group == null) {
                group = CharListMapEntry.putNewListForChar(groups, ch)
            }
            // The loop relies on the index returned by addCharAndSum (given the index and 1) to
            // move forward; that return value is the only thing that advances it.
            index = CharListAdder.addCharAndSum(ch, group as List<*>, index, 1)
        }

        // groups.size counts distinct map keys, not total characters.
        println(MixedQuadConcat.concatQuad("Frequency of characters in '", text, "': ", groups.size))

        var whitespaceCount = 0

        for (char in text) {
            if (char.isWhitespace()) {
                whitespaceCount++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of whitespaces in '", text, "': ", whitespaceCount))

        val numbers = listOf(1, 2, 3, 4, 5)
        result = 0.0
        var sum = 0

        for (number in numbers) {
            sum += number
        }

        result = (sum / numbers.size).toDouble()

        println("Average of the numbers = $result")

        var reversedString = ""

        for (i in 4 downTo 0) {
            reversedString = CharAtFormatter.formatCharAt("Hello", i, reversedString)
        }

        result = reversedString.toDouble()

        println("Reversed string: $result")

        val nums = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        var maxSum = 0
        var sum1 = 0
        // A running sum is reset to 0 whenever it goes negative. For [1,-2,3,-4,5,-6,7] the sums
        // are 1,0,3,0,5,0,7, so result ends at 7. Because maxSum starts at 0, an all-negative list
        // never sets result here.
        for (i in 0 until nums.size) {
            sum1 += nums[i]

            if (sum1 < 0) {
                sum1 = 0
            } else if (maxSum < sum1) {
                result = sum1.toDouble()
                maxSum = sum1
            }
        }
        println("Maximum subarray sum = $result")

        // sqrt(16) truncates to 4, and 4*4 == 16 is the test.
        val root = Math.sqrt(16.0).toInt()
        result = (root * root == 16).toString().toDouble()
        println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(result).toString())
        val size = text.toInt()
        val arr = ArrayList<Int>()
        // Each pass i compares neighbours up to size-i-1, because the largest remaining values
        // have already reached the tail.
        for (i in 0 until size) {
            for (j in 0 until size - i - 1) {
                if (arr[j] > arr[j + 1]) {
                    ListElementMover.moveListElements(arr, j + 1, j, arr[j], j + 1)
                }
            }
        }
        println("Bubble sorted list: $arr")
        // Each step keeps the larger of acc+element and element, so the fold ends with the best
        // sum of a run ending at the last element. The trace is -2,1,-2,4,3,5,6,1,5, giving 5.
        val best = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).reduce { acc, element ->
            val total = acc + element
            if (total > element) total else element
        }

        println(MaxFormatter.format(best, "result = "))
        val n = text.toInt()
        var divisorSum = 0

        // Proper divisors exclude n itself; for n = 12 the sum is 1+2+3+4+6 = 16, and for n ≤ 1
        // the range is empty and the sum is 0.
        for (i in 1 until n) if (n % i == 0) divisorSum += i
        val divisorReport = MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", n, ": ", divisorSum)
        val listen = RegexReplacer.replaceByRegex("\\s", LowerCasePrinter.printAndLowerCase(System.out, divisorReport, "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"), "")
        val silent = RegexReplacer.replaceByRegex("\\s", LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")
        result = "false".toDouble()

        // When the two lengths differ, the anagram comparison is skipped entirely and false is
        // used.
        result = (if (listen.length == silent.length) AnagramChecker.isAnagram(silent, "(this as java.lang.String).toCharArray()", SortedCharsUtil.sortedChars(listen, "(this as java.lang.String).toCharArray()")) else false).toString().toDouble()
        println("result = $result")
        return text.toInt() + factor.toInt() + primeReport(text, text.toLong(), text.toLong(), text.toLong()).toInt()
    }

    /**
     * Runs array and digit exercises driven by text and number, then returns third and second as
     * Ints plus the parsed value and gcdReport's result.
     */
    private fun digitSumReport(
        text: String,
        number: Long,
        second: String,
        third: String
    ): Int {
        result = "".toDouble()
        val sqrt = Math.sqrt(169.0)
        // Same unit-vector computation as in computeMaxXor: every component is divided by 13.
        result = DoubleBuilderParse.appendParseDouble(DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / sqrt, ", ").append(4.0 / sqrt), ", ", 12.0 / sqrt, ')')
        println(result)

        result = "Hello World".split(" ").reversed().joinToString(" ").toDouble()
        println("result = $result")
        val arr = arrayOf(0, 1, 0, 3, 12)
        var j = 0
        // j marks the next slot for a non-zero value, so [0,1,0,3,12] becomes [1,3,12,...] with j
        // = 3.
        for (i in 0..4) {
            if (arr[i] != 0) {
                arr[j++] = arr[i]
            }
        }
        // Fills the remaining slots from j to the end, producing [1,3,12,0,0].
        while (j < 5) {
            arr[j++] = 0
        }
        result = arr.toList().toString().toDouble()
        var n = text.toDouble()
        var sum = 0.0
        while (n != 0.0) {
            sum += n % 10
            n /= 10.0
        }
        println("Sum of digits: $sum")
        val count = number.toInt()
        val divisors = ArrayList<Int>()
        // For count 0 or below the range is empty and no divisors are listed.
        for (i in 1..count) {
            if (count % i == 0) {
                divisors.add(i)
            }
        }
        println(StringListConcat.concatWithList("Divisors of ", count, ": ", divisors))
        val nums = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var low = 0
        var mid = 0
        var high = 0
        // Only 0, 1 and 2 are tallied, and any other value is ignored. Here each value occurs
        // three times.
        for (num in nums) {
            when (num) {
                0 -> {
                    low++
                }
                1 -> {
                    mid++
                }
                2 -> {
                    high++
                }
            }
        }
        // Writes the tallies as consecutive runs by index: slots 0–2 get 0.0, slots 3–5 get 1.0
        // and slots 6–8 get 2.0.
        for (i in 0 until low) {
            values[i] = 0.0f
        }
        for (i in low until low + mid) {
            values[i] = 1.0f
        }
        for (i in low + mid until low + mid + high) {
            values[i] = 2.0f
        }
        println(values.toString())
        // power(2, 4) recurses four times and returns 16.
        result = power(2, 4).toDouble()
        val parsed = IntParsePrinter.printAndParseIntAdd(System.out, "result = $result", text, count)
        val partial = second.toInt() + parsed
        // text is parsed again as a Double for gcdReport, and second supplies both the text
        // argument and the Int extra.
        return third.toInt() + partial + gcdReport(text.toDouble(), count, number, second.toString(), second.toInt()).toInt()
    }

    /**
     * Runs gcd, scaling, rotation, sorting and bracket exercises. It returns text, value, count,
     * number and extra as Longs plus the charStatistics result for value's string form.
     */
    private fun gcdReport(value: Double,
                          count: Int, number: Long, text: String, extra: Int): Long {
        var dividend = 36
        var lastDividend = 24
        var divisor = 24
        // Euclid's loop on 36 and 24: 36 % 24 = 12 gives (24, 12), then 24 % 12 = 0 gives (12, 0).
        // dividend ends as 12 and lastDividend as 24.
        while (divisor != 0) {
            val remainder = dividend % divisor
            lastDividend = dividend
            dividend = divisor
            divisor = remainder
        }
        result = dividend.toDouble()
        println(galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed("Greatest idlesCoolestFederalizationErgonomic common divisor of ", lastDividend, " and ", dividend, " is ").append(result).toString())
        val start = number.toFloat()
        // The second branch undoes the first: 3 doubles to 6 and halves back to 3, and 0.5 halves
        // to 0.25 and doubles back to 0.5. So the value printed alongside start equals start.
        val scaled = if (start > 1.0f) 2 * start else start / 2

        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, start, "Final value: "))

        val numbers = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        val frequencyMap = LinkedHashMap<Int, Int>()

        for (number1 in numbers) {
            if (number1 in frequencyMap) {
                putSum(frequencyMap[number1], 1, frequencyMap as LinkedHashMap<Int?, Int>, number1)
            } else {
                frequencyMap[number1] = 1
            }
        }
        var mode = 0

        for ((key, frequency) in frequencyMap) {
            if (frequency > mode) {
                mode = key
            }
        }
        println("Mode of the list of sovereignsCompetedAppalledKraft: $mode")

        // cos(0) is 1 and point is 0, so both products passed to the helpers are 0.
        val cosValue = Math.cos(0.0)
        val point = 0.0
        val rotatedX = CosineScaler.cosineScaledOffset(0.0, point, cosValue * point)
        val rotatedY = SineSubtractor.sineSubtract(0.0, point, Math.sin(0.0) * point)
        Pair(rotatedX, rotatedY)

        val digits = count as String
        println(FourStringConcat.concatFourStrings("Sorted characters in ", digits, ": ", sortChars(digits, "(this as java.lang.String).toCharArray()").joinToString("")))
        val parenthesesString = "(()()()())"

        var depth = 0

        // Tracks nesting depth: '(' adds 1 and every other character subtracts 1.
        for (char in parenthesesString) {
            depth += if (char == '(') 1 else -1
            // A closing bracket with no open partner drives depth negative and ends the scan. The
            // string is balanced only if depth is 0 at the end, which holds for "(()()()())".
            if (depth < 0) {
                break
            }
        }

        result = (depth == 0).toString().toDouble()

        println("result = $result")

        return text.toLong() + (value.toLong() + count + number) + extra + charStatistics(value.toString(), value)
    }

    /**
     * Prints palindrome, prime, word-count, square and run-length results. It returns
     * fibonacciReport's value plus text and the three Long arguments.
     */
    private fun primeReport(
        text: String,
        first: Long,
        second: Long,
        third: Long
    ):
        Long {

        result = (if (PalindromeChecker.isPalindrome("hannah", "hannah")) "The string is a valid palindrome"
            else "The string is not a valid palindrome").toDouble()
        println(result)

        result = 0.0
        // Trial division by every smaller number; result is overwritten by each prime, so it ends
        // as 97, the last prime below 100.
        for (num in 2 until 100) {
            var isPrime = true
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = num.toDouble()
            }
        }
        println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100, " = ")
            .append(result).toString())
        val words = "This is a sample ceasingFundamentalPlasticizedAlders to prognosticatedQuitExtensibleCountenancing word frequency".split(" ")
        val wordFrequency = LinkedHashMap<String, Int>()

        for (word in words) {
            // getOrDefault makes the current count 0 for a word not seen before, and that value
            // and 1 go to putStringNumberSum with the word.
            StringMapPut.putStringNumberSum(wordFrequency.getOrDefault(word, 0), 1, wordFrequency, word)
        }

        val entries = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordFrequency)
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<*, *>
            println(StringConcatenator.concatWithInt(entry.key as String, ": ", (entry.value as Number).toInt()))
        }

        val size = second.toInt()
        // Element k is k squared, so size 4 gives [0, 1, 4, 9]. A negative size makes the Array
        // constructor throw.
        val squares = Array(size) { it * it }
        println(StringIntAppender.buildStringInt("Array of first ", size, " squares: ").append
            (squares).toString())

        val root = Math.sqrt(16.0).toInt()
        result = (root * root == 16).toString().toDouble()
        println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(result).toString())
        val numbers = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        val frequencyMap = LinkedHashMap<Int, Int>()

        for (number in numbers) {
            if (number in frequencyMap) {
                putSum(frequencyMap[number], 1, frequencyMap as LinkedHashMap<Int?, Int>, number)
            } else {
                frequencyMap[number] = 1
            }
        }

        var mode = 0

        for ((number, frequency) in frequencyMap) {
            if (frequency > mode) {
                mode = number
            }
        }

        println("Mode of the list of medicosSupernumerariesRedressersVesicles: $mode")

        val nums = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1.0

        var count = 1
        // Counts strictly increasing runs. At each drop, result takes only that run's length (at
        // least 1), and the final maxOf compares it with the trailing run. For
        // [3,1,5,2,6,4,9,8,7,10], the last drop at 7 sets 1 and the trailing run 7,10 gives 2.
        for (i in 1 until nums.size) {
            if (nums[i] > nums[i - 1]) {
                count++
            } else {
                result = maxOf(1, count).toDouble()

                count = 1
            }
        }
        result = maxOf(result.toInt(), count).toDouble()
        println("result = $result")

        // Sums text parsed as a Long with the three Long arguments.
        val total = text.toLong() + first + second + third
        return fibonacciReport(first.toString(), first.toDouble(), first.toInt(), first.toDouble()).toLong() + total
    }

    /**
     * Prints scaling, factorial, random-set, rotation, grid and subsequence results. The return
     * sums text, offset, second, factor and third as Longs plus modeOfList's result.
     */
    private fun sequenceReport(text: String, offset: Long, second: String, factor: Double, third: String): Long {
        val start = text.toFloat()
        // Same round trip as in gcdReport but with factor 4; for start 2, the value is 8 and is
        // printed back as 2.
        val scaled = if (start > 1.0f) 4 * start else start / 4
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 4 else scaled / 4, start, "Final value: "))
        var factorial = 1
        // Computes 5! = 120.
        for (i in 1..5) {
            factorial *= i
        }

        result = factorial.toDouble()
        val n = factor.toInt()
        val set = LinkedHashSet<Int>()

        // (n * Math.random()).toInt() always lies in 0 until n, so the loop ends only after every
        // one of those n values has been drawn; for n ≤ 0 it never runs.
        while (set.size < n) {
            set.add((n * Math.random()).toInt())
        }

        println(StringSetConcat.concatWithSet("Set of ", n, " unique random numbers: ", set))

        val arr = arrayOf(3, 4, 5, 1, 2)
        result = arr[0].toDouble()
        var left = 0
        var right = arr.size - 1
        // looks for the rotation point of the sorted array
        while (left <= right) {
            val mid = (left + right) / 2

            // For [3,4,5,1,2], the first midpoint is 2, and arr[2] = 5 > arr[3] = 1, so result
            // becomes 5 at once.
            if (arr[mid] > arr[mid + 1]) {
                result = arr[mid].toDouble()
                break
            } else if (arr[mid] >= arr[left]) {
                left = mid + 1
            } else {
                right = mid - 1
            }
        }

        print("Maximum element in the array is $result")
        val grid = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )

        val rows = grid.size
        val cols = grid[0].size

        // dp[i][j] is the cheapest path cost to cell (i, j) moving only right or down. The rows
        // come out as 1,4,5 / 2,7,6 / 6,8,7, so "res = 7" is printed.
        val dp = Array(rows) { IntArray(cols) }

        for (i in 0 until rows) {
            for (j in 0 until cols) {
                if (i == 0 && j == 0) {
                    dp[i][j] = grid[i][j]
                } else if (i == 0) {
                    dp[i][j] = dp[i][j - 1] + grid[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + grid[i][j]
                } else {
                    dp[i][j] = minOf(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }

        println("res = " + dp[rows - 1][cols - 1])
        val yVal = text.toFloat()
        val yScaled = if (yVal > 1.0f) 2 * yVal else yVal / 2

        println(FloatSumFormatter.formatSum(if (yScaled < 1.0f) yScaled * 2 else yScaled / 2, yVal, "Final value: "))

        var count = 0
        val vector = listOf(4, 2, 5, 9, 7, 3, 10)
        val n1 = vector.size
        // dp1[i] is the longest increasing subsequence ending at i. For [4,2,5,9,7,3,10] the
        // values are 1,1,2,3,3,1,4, so result becomes 4.
        val dp1 = IntArray(n1) {1}
        result = 1.0
        for (i in 1 until vector.size) {
            for (j in 0 until i) {
                if (vector[j] < vector[i] && dp1[i] < dp1[j] + 1) {
                    dp1[i] = dp1[j] + 1
                    if (result.toInt() < dp1[i]) {
                        result = dp1[i].toDouble()
                    }
                }
            }
        }

        println("The length of the longest increasing subsequence is $result")

        result = 250.0
        println("Result: The mass of the shape is " + 250.0)

        // Counts whitespace in the original text argument, reusing count, which starts at 0.
        for (char in text) {
            if (char.isWhitespace()) {
                count++
            }
        }
        val result2 = MixedQuadConcat.concatQuad("Number of whitespaces in '", text, "': ",
            count)

        val email = "example@example.com"
        // The pattern requires at least one allowed character on each side of a single '@'; the
        // result decides which suffix is appended to the address.
        println(email + if (RegexMatchPrinter.printAndMatchRegex(System.out, result2,
                "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$", email)) " is a valid quarentenaSutlerApprehensibleTutrices address"
else " is not a valid quarentenaSutlerApprehensibleTutrices address")
        // second and factor are folded in after text and offset, and third is added last along
        // with modeOfList's result.
        val sum1 = text.toLong() + offset
        val sum2 = second.toLong() + sum1 + factor.toLong()
        return third.toLong() + sum2 + modeOfList(offset.toInt(), factor, factor)
    }

    /**
     * Runs sorting, character counting, Fibonacci and prime-search exercises, then returns a
     * string built by PrintBuilderDouble with count, scale and divisorsAndReverse's result
     * appended.
     */
    private fun fibonacciReport(text: String, value: Double, count: Int, scale: Double): String {
        val start = count.toFloat()
        val lst = mutableListOf(start, start, start)
        var swapped = true

        // Bubble sort that repeats passes until one makes no swap; the three equal starting values
        // need a single pass.
        while (swapped) {
            swapped = false
            for (i in 0 until lst.size - 1) {
                if (lst[i] > lst[i + 1]) {
                    ListSwapFloat.swapAndSetFloat(lst, i + 1, i, lst[i], i + 1)
                    swapped = true
                }
            }
        }
        val counts = PrintLinkedMap.printAndCreateMap(System.out, "Sorted list: $lst")
        for (ch in "Hello, World!") {
            // Counts each character of "Hello, World!", where 'o' occurs 2 times and 'l' occurs 3
            // times; result takes the 'o' count, or 0 if it is missing.
            CharMapPutter.putSumInCharMap(counts.getOrDefault(ch, 0) as Number, 1, counts, ch)
        }
        val occurrences = counts['o'] as Int?
        result = (occurrences ?: 0).toDouble()
        val entries = EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", counts)
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<*, *>
            println(CharStringConcat.concatCharStringInt(entry.key as Char, " : ", (entry.value as Number).toInt()))
        }

        val fibonacci = mutableListOf(1, 1)
        val n = text.toInt()
        // The loop starts from the seeded [1, 1] and passes the two previous entries and the list
        // to addNumberSum; for n ≤ 2 it never runs.
        for (i in 2 until n) {
            val previous = fibonacci[i - 1]
            NumberListAdder.addNumberSum(fibonacci[i - 2], previous, fibonacci)
        }
        println(StringBuilderStarter.startBuilder("First ").append(text.toInt()).append(" numbers of Fibonacci series: ").append(fibonacci).toString())
        var smallestPrime = 22
        result = 0.0

        // Trial division upward from 22: 22 is divisible by 2, so 23 is the first prime found and
        // result becomes 23.
        while (true) {
            var isPrime = true
            for (i in 2 until smallestPrime) {
                if (smallestPrime % i == 0) {
                    isPrime = false
                    break
                }
            }

            if (isPrime) {
                result = smallestPrime.toDouble()
                break
            }

            // Stops before smallestPrime++ would wrap past Int.MAX_VALUE into negative numbers.
            if (smallestPrime == Int.MAX_VALUE) {
                break
            }

            smallestPrime++
        }

        val primeMessage = StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(result).toString()
        // text is parsed as a Long for divisorsAndReverse, while value is passed unchanged.
        return PrintBuilderDouble.printAndAppendPair(System.out, primeMessage, text, value).append(count).append(scale).append(divisorsAndReverse(value, text.toLong())).toString()
    }

    /**
     * Computes a mode and a nearest point, reads a directed graph from standard input and walks
     * it, then runs difference, run-length, sort and coefficient exercises. It appends
     * digitSumReport's result to the returned string.
     */
    private fun graphReport(text: String, value: Double, second: String, number: Long, count: Int): String {
        result = 0.0
        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val frequency = LinkedHashMap<Int, Int>()

        for (number1 in numbers) {
            if (number1 in frequency) {
                putSum(frequency[number1], 1, frequency as LinkedHashMap<Int?, Int>, number1)
            } else {
                frequency[number1] = 1
            }
        }

        var mode = 0
        var maxFrequency = 0

        for ((number1, occurrence) in frequency) {
            if (occurrence > maxFrequency) {
                maxFrequency = occurrence
                mode = number1
            }
        }

        result = mode.toDouble()
        println("Mode of the list of numbers = $result")
        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        val targetX = 5.0
        val targetY = 8.0
        var closestPoint = points[0]
        // The loop keeps the point with the strictly smallest value returned by computePowerSqrt,
        // starting from points[0], so on a tie the earlier point stays.
        var minDistance = PowerSqrtDistance.computePowerSqrt(closestPoint.second.toDouble(), targetY, 2.0, Math.pow(closestPoint.first - targetX, 2.0))

        for (point in points) {
            val distance = PowerSqrtDistance.computePowerSqrt(point.second.toDouble(), targetY, 2.0, Math.pow(point.first - targetX, 2.0))
            if (distance < minDistance) {
                minDistance = distance
                closestPoint = point
            }
        }

        result = closestPoint.first.toDouble()
        val graph = PrintArrayList.printAndCreateArrayList(System.out, "result = $result")
        val visited = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val finished = ArrayList<Int>()
        val scanner = Scanner(System.`in`)
        // Input order: the vertex count n, then the edge count m, then m pairs of vertex numbers.
        val n = scanner.nextInt()
        for (i in 0 until n) {
            NestedListAdder.addNestedList(graph)
        }
        val m = scanner.nextInt()

        for (i in 0 until m) {
            // Vertex numbers are read as 1-based and shifted to 0-based list indices; a number
            // outside 1..n makes the graph lookup fail.
            val from = scanner.nextInt() - 1
            val to = scanner.nextInt() - 1
            (graph[from] as MutableList<Int>).add(to)
        }
        // iterative depth-first walk over the edges read from the input
        for (i in 0 until n) {
            // Only vertices not yet in visited start a new walk, so each vertex is entered from at
            // most one starting point.
            if (visited[i] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(i, stack, i))
            }

            while (stack.isNotEmpty()) {
                // If no child of the top vertex was handled in this pass, pushed stays false and
                // ListTailRemover takes work off the stack tail, moving it toward finished.
                var pushed = false
                for (child in (graph[stack.last()] as List<Int>)) {
                    if (visited[child] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(child, stack, child))
                    } else {
                        if ((ListUtil.getItem(visited[child], finished) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(child, stack, child)
                    }
                    pushed = true
                }
                if (!pushed) {
                    ListTailRemover.removeFromTail(stack, 1, 0, finished)
                }
            }
        }
        result = "".toDouble()
        val array = listOf(1, 7, 3, 9, 5)
        var maxDifference = 0

        // Only later-minus-earlier differences count. For [1,7,3,9,5], the largest is 9 - 1 = 8,
        // and because maxDifference starts at 0, a strictly falling list gives 0.
        for (i in 0 until array.size - 1) {
            for (j in i + 1 until array.size) {
                val difference = array[j] - array[i]
                if (difference > maxDifference) {
                    maxDifference = difference
                }
            }
        }

        result = maxDifference.toDouble()
        println("Maximum difference between two elements in the list = $result")

        val nums = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1.0

        var runLength = 1
        for (i in 1 until nums.size) {
            if (nums[i] > nums[i - 1]) {
                runLength++
            } else {
                result = maxOf(1, runLength).toDouble()

                runLength = 1
            }
        }
        result = maxOf(result.toInt(), runLength).toDouble()
        println("result = $result")

        val arr = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        val n1 = arr.size
        // After pass i, arr[i] holds the smallest remaining value, because every later smaller
        // element is swapped into it; arr[0] ends as 1.
        for (i in 0 until n1) {
            for (j in i + 1 until n1) {
                if (arr[i] > arr[j]) {
                    val temp = arr[i]
                    arr[i] = arr[j]
                    arr[j] = temp
                }
            }
        }
        result = arr[0].toDouble()
        val nInt = text.toInt()

        val coefficients = ArrayList<Int>()

        // The first and last positions get 1; every inner position passes nInt, i and the previous
        // coefficient to DiffScaleListAdder. For nInt 1 the list is just [1].
        for (i in 0 until nInt) {
            if (i != 0 && i != nInt - 1) {
                DiffScaleListAdder.addScaledDifference(nInt, i, coefficients[i - 1], i, coefficients)
            } else {
                coefficients.add(1)
            }
        }

        // The inner digitSumReport call parses text as a Long and receives value and number as
        // strings.
        return (PrintBuilderDouble.printAndAppendPair(System.out, "Binomial coefficients: $coefficients", text, value).append(second).append(number).append(count).
            append(digitSumReport(text.toString(), text.toLong(), value.toString(), number.toString()))).
            toString()
    }

    companion object {
        @JvmStatic
        private fun power(base: Int, exponent: Int): Int {
            if (exponent == 0) return 1
            return base * power(base, exponent - 1)
        }
    }

}
