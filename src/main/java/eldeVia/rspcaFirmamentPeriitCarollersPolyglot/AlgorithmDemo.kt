/*
 * Runs a fixed series of small algorithm exercises and prints each answer to standard output; the
 * exercises include array compaction, divisor and prime listing, sliding windows, palindromes and
 * a Caesar shift. The private run methods form two call chains, each ending in runListDemos. One
 * starts at runFrequencyDemos and goes through the numeric, substring, sequence and cipher demos.
 * The other starts at runTextDemos and goes through the geometry, sort and palindrome demos into
 * runFrequencyDemos. Each method adds the next method's Double, Long or String result into its own
 * return value. All of them share the mutable lastResult string, so the order of steps inside a
 * method decides what gets printed.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.SeededRandomOffset
import galroBex.DiffScaleListAdder
import galroBex.CharMapPut
import galroBex.StringConcatenator
import galroBex.MixedStringConcat
import galroBex.FloatFormulaFormatter
import galroBex.MixedMapConcat
import galroBex.NumberComparator
import galroBex.PrintStringBuilder
import galroBex.ListSwapDouble
import galroBex.PrintDoubleBuilder
import galroBex.StringListConcat
import galroBex.PrintBuilderDouble
import galroBex.StringPairConcat
import galroBex.MapListCreator
import galroBex.SeededRandomInt
import galroBex.PrintLinkedMap
import galroBex.PrintLongAppender
import galroBex.IntMapPut
import galroBex.CharMapPutter
import galroBex.CharCountMap
import galroBex.StringIntAppender
import galroBex.StringMapPut
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.ListSwapInt
import galroBex.LinkedCharMapLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoubleStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexSplitter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

/**
 * The suppressions cover casts of helper-returned maps and lists to concrete generic types such as
 * LinkedHashMap<Char, Int>, whose type arguments are erased and cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AlgorithmDemo(var apis: Reader) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Serves as a scratch register for every run method. Most steps write their answer here as
     * text, some parse it back with toInt to keep a running product or sum, and many embed it in
     * the next printed line, so moving a step changes later output.
     */
    var lastResult: String = "0"
    var samples: List<Float> = ArrayList()
    var message: String = ""

    /**
     * A fresh Random(1000L) is built at each use, so the two nextInt calls here return the same
     * seeded number. That number becomes runListDemos' divisorCount and the index passed to
     * getValueAt.
     */
    init {
        initialize()
        lastResult = runListDemos(
            (Random(1000L).nextInt() + 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0)
        ).toString()
        apis.getKeys()
        apis.findValue("stringes")
        apis.getValueAt(Random(1000L).nextInt())
        apis.findValue("stringes")
    }

    fun initialize() {
        // Every construction reaches this throw through init, so the list demos and the apis
        // calls after it never run unless the throw is removed.
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

    // ── Numbers ──────────────────────────────────────────────────────────────

    private fun runNumericDemos(divisorTarget: Int, squareLimit: Int, offset: Double): Double {
        // Move zeros to the end
        val numbers = intArrayOf(0, 1, 0, 3, 12)
        // Two-pointer compaction: insertAt is the next slot for a nonzero value, so nonzeros keep
        // their order. [0,1,0,3,12] becomes [1,3,12,3,12] after this loop, and the fill below
        // turns the tail into [1,3,12,0,0].
        var insertAt = 0
        for (index in 0 until 5) {
            if (numbers[index] != 0) {
                numbers[insertAt] = numbers[index]
                insertAt++
            }
        }
        while (insertAt < 5) {
            numbers[insertAt] = 0
            insertAt++
        }
        println(formatArray(numbers, "java.util.Arrays.toString(this)", "Modified compatiblyUndemonstrativeKittiwakeSpotters Array: "))

        // Binary addition
        val first = Integer.parseInt("1010", 2)
        val sum = Integer.parseInt("1101", 2) + first
        println(radix(2, sum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", sum, "result = "))

        // The helper is given the side and sqrt(2 * side); for squareLimit 8 that is sqrt(16) = 4.
        val side = squareLimit.toFloat()
        val finalValue = FloatFormulaFormatter.formatFormula(side, Math.sqrt((2 * side).toDouble()).toFloat(), side, "Final value: ")
        val squares = PrintLinkedMap.printAndCreateMap(System.out, finalValue)
        // For a squareLimit of zero or below the range is empty, so the map gets no entries.
        for (n in 1..squareLimit) {
            ProductMapPutter.putProductInMap(n, n, squares, n)
        }
        val squaresText = MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", squareLimit, ": ", squares)
        val divisors = PrintArrayList.printAndCreateArrayList(System.out, squaresText)
        // Keeps each n that divides divisorTarget evenly, so 12 gives [1, 2, 3, 4, 6, 12]. A
        // target of zero or below gives an empty range and no divisors, and n never reaches zero,
        // so % cannot divide by zero.
        for (n in 1..divisorTarget) {
            if (divisorTarget % n == 0) {
                divisors.add(n)
            }
        }
        println(StringListConcat.concatWithList("Divisors of ", divisorTarget, ": ", divisors))
        val asLong = squareLimit.toLong()
        // The result adds this method's own inputs to runSubstringDemos' Long, which already holds
        // the sums of the rest of the chain.
        return divisorTarget.toDouble() + squareLimit + offset + runSubstringDemos(squareLimit, asLong, squareLimit, asLong)
    }

    private fun runTextDemos(numberText: String, first: Int, second: Int, extra: Double, offset: Long): Double {
        // 4^2 = 16 and sqrt(16 + 16) = sqrt(32); squaring that gives back about 32, and
        // multiplying by π gives about 100.53.
        val exponent = 2.0
        val pow = Math.pow(4.0, exponent)
        lastResult = (Math.pow(Math.sqrt(Math.pow(4.0, exponent) + pow), exponent) * Math.PI).toString()
        println("result = $lastResult")

        // Remove duplicates from a sorted list
        val values = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        // Int.MIN_VALUE is a sentinel, so the first element counts as new unless it equals that
        // value. Each new value goes to setAndAdd with the current write slot uniqueCount, and the
        // helper's result becomes the new count; the ten-element list holds five distinct values.
        var previous = Int.MIN_VALUE
        var uniqueCount = 0
        for (value in values) {
            if (value != previous) {
                uniqueCount = ListSetSum.setAndAdd(value, values, uniqueCount, uniqueCount, 1)
            }
            previous = value
        }
        lastResult = uniqueCount.toString()

        // The pattern wants one or more letters, digits or _.+- before the @, then one domain
        // label, a literal dot and a tail of letters, digits, hyphens or dots. The previous
        // lastResult is printed first through the helper's output text.
        val emailResult = if (RegexMatchPrinter.printAndMatchRegex(System.out, "result = $lastResult", "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$", "example@email.com")) {
            "Valid email address"
        } else {
            "Invalid email address"
        }
        lastResult = emailResult

        // Valid Parentheses
        val stack = PrintArrayList.printAndCreateArrayList(System.out, emailResult)
        lastResult = "true"
        for (ch in "(3 + 5) * (7 - 2)") {
            if (ch == '(') {
                stack.add(ch)
                continue
            }
            if (ch != ')') {
                continue
            }
            if (stack.isEmpty()) {
                lastResult = "false"
                break
            }
            stack.removeAt(stack.lastIndex)
        }
        if (!stack.isEmpty()) {
            lastResult = "false"
        }

        // Splits on runs of whitespace with limit 0. Each word's count is read with
        // getOrDefault(word, 0), and the helper writes back that count plus 1. The LinkedHashMap
        // keeps words in order of first appearance.
        val words = RegexSplitter.printAndSplit(System.out, "result = $lastResult", "\\s+", "Write a program to count the number of occurrences of each word in a given text.", 0)
        val map = LinkedHashMap<String, Int>()
        for (word in words as List<String>) {
            StringMapPut.putStringNumberSum(map.getOrDefault(word, 0), 1, map, word)
        }
        // sortedWith is stable, so words that NumberComparator ranks equal keep their
        // first-appearance order in the printed list.
        val sortedWords = map.toList().sortedWith(Comparator { o, o1 -> NumberComparator.compareNumbers(o.second, o1.second) })
        println("Word count:")
        for ((word, freq) in sortedWords) {
            println(StringConcatenator.concatWithInt(word, ": ", freq))
        }

        val base = numberText.toDouble() + first
        val secondValue = second.toDouble()
        // Only the length of the geometry chain's string goes into the sum, not its digits.
        return runGeometryDemos(secondValue, secondValue, numberText.toDouble(), second.toLong(), second.toString()).length.toDouble() +
            (base + secondValue + extra + offset)
    }

    private fun runFrequencyDemos(value: Double, offset: Int): Int {
        // This pattern is looser than the one in runTextDemos: it takes one character class on
        // each side of the @ and does not need a dot after it.
        println("example@example.com" + if (RegexMatcher.regexMatches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$", "example@example.com")) {
            " is a valid recriminatesPerishedUntidilyShovels address"
        } else {
            " is not a valid recriminatesPerishedUntidilyShovels address"
        })

        // Most frequent element, only if it occurs more than twice
        val numbers = arrayOf(10, 5, 20, 15, 30)
        // Groups each number under its own key in a list created by the helper on first sight.
        // maxByOrNull returns the first largest group, and an empty array would give -1 through
        // the elvis. All five values here differ, so key 10 occurs once, which is not more than
        // two, and lastResult becomes "-1".
        val groups = LinkedHashMap<Int, MutableList<Int>>()
        for (number in numbers) {
            val group = groups[number] ?: MapListCreator.createListInMap(groups, number)
            (group as MutableList<Int>).add(number)
        }
        val mostFrequent = groups.entries.maxByOrNull { it.value.size }?.key ?: -1
        var occurrences = 0
        for (number in numbers) {
            if (number == mostFrequent) {
                occurrences++
            }
        }
        lastResult = (if (occurrences > 2) mostFrequent else -1).toString()

        val sentence = "Hello World"
        // Reverses word order, not letters, so "Hello World" becomes "World Hello".
        val reversed = sentence.split(" ").reversed().joinToString(" ")
        lastResult = reversed

        // Repeats runTextDemos' word count on the same sentence, with the reversed text printed
        // first through the helper.
        val words = RegexSplitter.printAndSplit(System.out, "Reversed string: $reversed", "\\s+", "Write a program to count the number of occurrences of each word in a given text.", 0)
        val map = LinkedHashMap<String, Int>()
        for (word in words as List<String>) {
            StringMapPut.putStringNumberSum(map.getOrDefault(word, 0), 1, map, word)
        }

        val sortedWords = map.toList().sortedWith(Comparator { o, o1 -> NumberComparator.compareNumbers(o.second, o1.second) })
        println("Word count:")
        for ((word, freq) in sortedWords) {
            println(StringConcatenator.concatWithInt(word, ": ", freq))
        }

        lastResult = "1"
        // The loop multiplies each n into lastResult, so the printed factorial is 120.
        for (n in 1..5) {
            lastResult = (lastResult.toInt() * n).toString()
        }
        println(StringIntAppender.buildStringInt("Factorial of ", 5, " = ").append(lastResult).toString())

        // toInt truncates toward zero. Trial division checks each m against 2..m/2; for m = 2 or 3
        // that range is empty, so both count as prime. A value of 10 gives [2, 3, 5, 7], and
        // anything below 2 gives an empty list.
        val parsed = value.toInt()
        val primes = ArrayList<Int>()

        for (m in 2..parsed) {
            var isPrime = true
            for (i in 2..m / 2) {
                if (m % i == 0) { isPrime = false; break }
            }
            if (isPrime) primes.add(m)
        }
        println(StringListConcat.concatWithList("Prime numbers up to ", parsed, ": ", primes))
        // parsed is used as both the divisor target and the square limit, and the original Double
        // is passed on as the offset.
        return parsed + offset + runNumericDemos(parsed, parsed, value).toInt()
    }

    // ── Sequences ────────────────────────────────────────────────────────────

    private fun runSequenceDemos(count: Int, first: Double, second: Double, value: Long, text: String): Long {
        // Palindrome check allowing one removal
        val word = "abcba"
        // right starts at 4, the last index of the five-letter word, and both ends walk inward. On
        // the first mismatch, the inner loop tests whether word[left+1..right] reads the same both
        // ways. In "abcba" every pair matches, so that branch never runs.
        var left = 0
        var right = 4
        while (left < right) {
            if (word[left] != word[right]) {
                var low = left + 1
                var high = right
                var isPalindrome: Boolean
                while (true) {
                    if (low >= high) {
                        isPalindrome = true
                        break
                    }
                    if (word[low] != word[high]) {
                        isPalindrome = false
                        break
                    }
                    low++
                    high--
                }
                if (!isPalindrome) {
                    var end = right - 1
                    while (left < end && word[left] == word[end]) {
                        left++
                        end--
                    }
                }
                break
            }
            left++
            right--
        }
        lastResult = true.toString()
        println("result = $lastResult")

        // Maximum subarray sum
        val values = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        // Kadane's scan: maxEndingHere either restarts at the current element or extends the
        // previous run. The values go -2, -3, 4, 3, 1, 2, 7, 4, so maxSoFar ends at 7, from 4, -1,
        // -2, 1, 5.
        var maxSoFar = values[0]
        var maxEndingHere = values[0]
        for (index in 1 until 8) {
            maxEndingHere = Math.max(values[index], maxEndingHere + values[index])
            maxSoFar = Math.max(maxSoFar, maxEndingHere)
        }

        // Longest increasing subsequence
        val sequence = listOf(4, 2, 5, 9, 7, 3, 10)
        // lengths[i] is the longest increasing subsequence ending at index i, and lastResult keeps
        // the largest seen. For [4,2,5,9,7,3,10] lengths become [1,1,2,3,3,2,4], so the printed
        // length is 4.
        val lengths = IntArray(sequence.size) { 1 }
        lastResult = "1"
        for (i in 1 until sequence.size) {
            for (j in 0 until i) {
                if (sequence[j] < sequence[i] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    if (lastResult.toInt() < lengths[i]) {
                        lastResult = lengths[i].toString()
                    }
                }
            }
        }
        println("The length of the longest increasing subsequence is $lastResult")

        // Both ends of the row are 1, and each inner entry comes from the helper using
        // coefficients[index - 1]. That slot is already filled because entries are appended in
        // index order. A rowSize of 1 gives [1], and zero or below gives an empty list.
        val rowSize = value.toInt()
        val coefficients = ArrayList<Int>()
        for (index in 0 until rowSize) {
            if (index != 0 && index != rowSize - 1) {
                DiffScaleListAdder.addScaledDifference(rowSize, index, coefficients[index - 1], index, coefficients)
            } else {
                coefficients.add(1)
            }
        }
        println("Binomial coefficients: $coefficients")

        val factors = arrayOf(2, 4, 6, 8)
        lastResult = "1"
        // Running product kept as text: 2*4*6*8 = 384.
        for (factor in factors) {
            lastResult = (lastResult.toInt() * factor).toString()
        }
        // Tallies each character of "Hello, World!" in first-appearance order, so 'l' ends at 3
        // and 'o' at 2. The printed line uses the product from the step above.
        val charCounts = PrintLinkedMap.printAndCreateMap(System.out, "Product of all numbers in the array = $lastResult") as LinkedHashMap<Char, Int>
        for (ch in "Hello, World!") {
            if (charCounts.containsKey(ch)) {
                CharCountMap.putCount(charCounts[ch] as Int?, 1, charCounts, ch)
                continue
            }
            charCounts[ch] = 1
        }
        println("Hello, World!")

        lastResult = 6.toString()
        // 6 xor 2 is 110 ^ 010 = 100, which is 4.
        lastResult = (lastResult.toInt() xor 2).toString()
        val range = IntRangePrinter.printAndCreateIntRange(System.out, "The sum of two numbers is: $lastResult", 1, 10)
        lastResult = "0"
        // Adds every value of the range the helper builds from bounds 1 and 10 onto a text total
        // starting at "0".
        for (n in range) {
            lastResult = (lastResult.toInt() + n).toString()
        }
        println(StringIntAppender.buildStringInt("Sum of numbers in the range ", 0, " = ").append(lastResult).toString())
        // text.toLong needs integer text; runSubstringDemos passes value.toString() from a Long,
        // so it parses.
        return text.toLong() + (count.toLong() + first.toLong() + second.toLong() + value) + runCipherDemos(first, count)
    }

    private fun runSubstringDemos(count: Int, value: Long, extra: Int, offset: Long): Long {
        lastResult = "0"

        // Longest substring with at most two distinct characters
        val text = "abbcccddddeeeee"
        // Sliding window over text[start..end]: frequencies counts characters in the window, and
        // distinct counts how many the window holds. A first-seen character gets a count of 1
        // through the helper, which returns the raised distinct count. While there are more than
        // two, the window shrinks from the left, and the count putAndGet returns for text[start]
        // lowers distinct when it reaches 0.
        val frequencies = LinkedHashMap<Char, Int>()
        var distinct = 0
        var start = 0
        var longest = 0
        // The bound 15 equals the length of text.
        for (end in 0 until 15) {
            if (CharKeyLookup.hasCharKey(text, end, frequencies)) {
                CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(text, end, frequencies) as Int?, 1, frequencies, text[end])
            } else {
                distinct = CharIntMapPutter.putIntForChar(1, frequencies, text[end], distinct, 1)
            }
            while (distinct > 2) {
                val remaining = putAndGet(LinkedCharMapLookup.lookupCharInLinkedMap(text, start, frequencies) as Int?, 1, frequencies as LinkedHashMap<Char?, Int>, text[start], text, start) as Int?
                if (remaining != null && remaining == 0) {
                    distinct--
                }
                start++
            }
            // The helper gets end, start, 1 and the current longest, and its result becomes the
            // new longest window length.
            longest = MaxDifferenceCalculator.maxOfDifferenceSum(end, start, 1, longest)
        }
        lastResult = longest.toString()
        println(StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ").append(lastResult).toString())

        // Maximum difference between a later and an earlier element
        val values = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        // countdown is not used by the pair search below; it drives the loop near the end of this
        // method.
        var countdown = 5
        var maxDiff = 0
        // Checks every pair i < j and keeps the largest later-minus-earlier gap. Here that is 7
        // (2→9 or 1→8); because maxDiff starts at 0, a strictly falling array would give 0.
        for (i in 0 until 8) {
            for (j in i + 1 until 8) {
                val diff = values[j] - values[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        lastResult = maxDiff.toString()
        println("result = $lastResult")

        // Isomorphic strings
        lastResult = true.toString()
        val mapping = PrintHashMap.printAndCreateHashMap(System.out, "result = $lastResult")
        // Two maps enforce a one-to-one match: mapping goes from source to target and reverse goes
        // from target to source. A source already mapped to a different target, or a new source
        // whose target is already taken, gives false. "egg" against "add" maps e→a and g→d
        // consistently, so the result is true.
        val reverse = HashMap<Char, Char>()
        var isomorphic = true
        for (index in 0 until 3) {
            val from = "egg"[index]
            val to = "add"[index]
            if (mapping.containsKey(from)) {
                val mapped = mapping[from] as Char?
                if (mapped == null || mapped != to) {
                    isomorphic = false
                    break
                }
            } else {
                if (reverse.containsKey(to)) {
                    isomorphic = false
                    break
                }
                // The helper stores from→to in mapping and returns to, which then keys the reverse
                // entry.
                reverse[CharMapPut.putCharAndReturn(to, mapping, from, to)] = from
            }
        }
        lastResult = isomorphic.toString()

        val cubes = ArrayList<Int>()
        // Passes n three times so the helper can add its product, n³, to cubes; a count below 1
        // gives an empty list.
        for (n in 1..count) {
            ProductCollector.addProductToList(n, n, n, cubes)
        }
        println(StringListConcat.concatWithList("Numbers raised to the power 3 up to ", count, ": ", cubes))
        // value is a Long, so its decimal text is what gets sorted.
        println("Sorted characters: " + sortedCharsDesc(value.toString(), "(this as java.lang.String).toCharArray()").joinToString(""))

        // Same all-pairs search as above; for [1,7,3,9,5] the largest later-minus-earlier gap is 9
        // - 1 = 8.
        val list = listOf(1, 7, 3, 9, 5)
        var maxDifference = 0
        for (i in 0 until list.size - 1) {
            for (j in i + 1 until list.size) {
                val diff = list[j] - list[i]
                if (diff > maxDifference) {
                    maxDifference = diff
                }
            }
        }
        lastResult = maxDifference.toString()
        println("Maximum difference between two elements in the list = $lastResult")

        // Each letter followed by its count
        val chunks = "aaabbcccdd".chunked(1)
        // Writes each run of a letter once, followed by the run's length:
        // "aaabbcccdd" gives a3b2c3d2.
        lastResult = Regex("(.)\\1*").findAll(chunks.joinToString("")).joinToString("") { "${it.value[0]}${it.value.length}" }
        println("result = $lastResult")

        lastResult = "1"
        // Assigns 5, 4, 3, 2 and 1 in turn, so lastResult ends as "1" and countdown ends at 0.
        while (countdown > 0) {
            lastResult = countdown.toString()
            countdown--
        }
        println("result = $lastResult")
        val countLong = count.toLong()
        // value is passed on as count, text and Long, and count as the first Double, so
        // runSequenceDemos' text.toLong() gets digits.
        return countLong + value + extra + offset + runSequenceDemos(value.toInt(), count.toDouble(), value.toDouble(), countLong, value.toString())
    }

    private fun runGeometryDemos(first: Double, second: Double, third: Double, value: Long, text: String): String {
        // Exchange sort: each slot i takes the smallest remaining element by swapping, giving
        // ascending order, so numbers[0] becomes 1.
        val numbers = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        for (i in 0 until 11) {
            for (j in i + 1 until 11) {
                if (numbers[i] > numbers[j]) {
                    val temp = numbers[i]
                    numbers[i] = numbers[j]
                    numbers[j] = temp
                }
            }
        }
        lastResult = numbers[0].toString()
        // (-6.8)^2 = 46.24 and 1.9^2 ≈ 3.61; the square root of their sum, 49.85, is about 7.06.
        val pow = Math.pow(-6.8, 2.0)
        lastResult = Math.sqrt(Math.pow(1.9000000000000001, 2.0) + pow).toString()
        // The helper prints the distance line and returns a builder holding first, and the chain
        // then appends the rest of the arguments and runSortDemos' string.
        return PrintDoubleBuilder.printAndAppendDouble(System.out, "Distance between the two points = $lastResult", first)
            .append(second).append(third).append(value).append(text)
            .append(runSortDemos(value, third.toString(), second.toString(), second, value.toInt())).toString()
    }

    // ── Collections ──────────────────────────────────────────────────────────

    private fun runListDemos(divisorCount: Double, xor: Long, isPalin: Int): String {
        // Same running product as in runSequenceDemos, giving "384".
        val numbers = arrayOf(2, 4, 6, 8)
        lastResult = "1"
        for (n in numbers) lastResult = (lastResult.toInt() * n).toString()
        println("Product of all numbers in the array = $lastResult")

        lastResult = ""
        lastResult = "Q1"
        println("result = " + "Q1")

        // toInt parses the Long's text, so a value outside Int range throws NumberFormatException;
        // a negative value is stored as "-1".
        lastResult = xor.toString()
        if (lastResult.toInt() < 0) {
            lastResult = "-1"
        }

        // First non-repeating character
        val counts = PrintHashMap.printAndCreateHashMap(System.out, "Absolute value of the number = $lastResult") as HashMap<Char, Int>
        val firstSeen = LinkedHashMap<Char, Boolean>()
        lastResult = "-1"
        for (ch in "your_string_here") {
            val key: Char
            val unique: Boolean
            if (counts.containsKey(ch)) {
                key = CharMapPutter.putAndReturn(counts[ch] as Int?, 1, counts, ch, ch)
                unique = false
            } else {
                key = IntMapPut.putIntAndReturn(1, counts, ch, ch)
                unique = true
            }
            firstSeen[key] = unique
        }
        // The bound 16 is the length of "your_string_here", and the scan stops at the first index
        // whose character is marked true. 'y' at index 0 appears once, so lastResult becomes "0".
        for (index in 0 until 16) {
            if ((LinkedCharMapLookup.lookupCharInLinkedMap("your_string_here", index, firstSeen) as Boolean?)!!) {
                lastResult = index.toString()
                break
            }
        }
        return PrintDoubleBuilder.printAndAppendDouble(System.out, "Sum of numbers in the range = $lastResult", divisorCount)
            .append(xor).append(isPalin).append('1').toString()
    }

    // ── Algorithms ───────────────────────────────────────────────────────────

    private fun runSortDemos(xor: Long, countText: String, numberText: String, divisorCount: Double, isPalin: Int): String {
        lastResult = ""
        lastResult = "Q1"
        println("result = " + "Q1")

        // Bubble sort
        val value = divisorCount.toInt()
        val list = mutableListOf(value, value, value)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapInt.swapAndSetInt(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")

        val count = countText.toDouble().toInt()
        val powers = arrayOfNulls<Int>(count)
        for (i in 0 until count) {
            powers[i] = Math.pow(2.0, i.toDouble()).toInt()
        }
        val header = StringIntAppender.buildStringInt("First ", count, " powers of 2: ").append(powers.contentToString()).toString()
        return LongStringPrinter.printAndAppendLongString(System.out, header, xor, countText)
            .append(numberText).append(divisorCount).append(isPalin)
            .append(runPalindromeDemos(countText, divisorCount.toLong(), numberText.toDouble().toLong(), countText)).toString()
    }

    private fun runPalindromeDemos(text: String, value: Long, other: Long, suffix: String): String {
        // Only letters and digits are kept and then lowercased, giving "amanaplanacanalpanama",
        // which equals its reverse, so the result is "true".
        val cleaned = "A man, a plan, a canal, Panama!".filter { it.isLetterOrDigit() }.lowercase(Locale.getDefault())
        lastResult = (cleaned == cleaned.reversed()).toString()
        println("result = $lastResult")

        // Remove duplicates from a sorted list
        val values = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var previous = Int.MIN_VALUE
        var uniqueCount = 0
        for (number in values) {
            if (number != previous) {
                uniqueCount = ListSetSum.setAndAdd(number, values, uniqueCount, uniqueCount, 1)
            }
            previous = number
        }
        lastResult = uniqueCount.toString()
        println("result = $lastResult")

        // Bubble sort
        val asDouble = other.toDouble()
        // As in runSortDemos, three equal values need no swap, so one pass ends the loop.
        val doubles = mutableListOf(asDouble, asDouble, asDouble)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until doubles.size - 1) {
                if (doubles[i] > doubles[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(doubles, i + 1, i, doubles[i], i + 1)
                    swapped = true
                }
            }
        }
        return PrintLongAppender.printAndAppendLong(System.out, "Sorted list: $doubles", text, value)
            .append(other).append(suffix).append(runFrequencyDemos(text.toDouble(), value.toInt())).toString()
    }

    private fun runCipherDemos(value: Double, offset: Int): Long {
        val whole = value.toInt()
        // Two branches pick the final value: 50 becomes 150 and then 300, 70 becomes 210 and then
        // 105, and 150 becomes 300 and then 150.
        val scaled = if (whole > 100) whole * 2 else whole * 3
        val finalValue = concatSum(if (scaled < 200) scaled * 2 else scaled / 2, whole, "Final value: ")
        lastResult = CharDoubleStringBuilder.appendAndToStringDouble(PrintBuilderDouble.printAndAppendPair(System.out, finalValue, "Intersection Point: (", -5.1), ", ", 0.0, ')')

        // Caesar cipher with a shift of 3
        val shifted = PrintStringBuilder.printAndCreateBuilder(System.out, lastResult)
        // Each letter moves three code points forward and wraps back by 26 past 'z' (122) or 'Z'
        // (90); other characters pass through unchanged. "kotlin" becomes "nrwolq", and 'z' would
        // become 'c'.
        for (ch in "kotlin") {
            var out = ch
            if (ch.isLetter()) {
                var code = ch.code + 3
                if (if (ch.isLowerCase()) code > 122 else code > 90) {
                    code -= 26
                }
                out = code.toChar()
            }
            shifted.append(out)
        }
        lastResult = shifted.toString()
        println(lastResult)

        // Longest increasing run
        val numbers = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        lastResult = "1"
        // run counts the current strictly increasing streak and resets to 1 on any non-increase;
        // the final max takes in the streak still open after the loop.
        var run = 1
        for (i in 1 until 10) {
            if (numbers[i] > numbers[i - 1]) {
                run++
            } else {
                lastResult = Math.max(1, run).toString()
                run = 1
            }
        }
        lastResult = Math.max(lastResult.toInt(), run).toString()
        println("result = $lastResult")

        var factorial = 1
        // Product of 1 through 5, so the printed value is 120.
        for (n in 1..5) factorial *= n
        println("result = $factorial")

        var divisorSum = 0
        // Only proper divisors are summed because the range stops before whole: 12 gives 1+2+3+4+6
        // = 16, and a whole of 1 or less gives 0.
        for (n in 1 until whole) {
            if (whole % n == 0) {
                divisorSum += n
            }
        }
        val charCounts = PrintLinkedMap.printAndCreateMap(System.out, MixedStringConcat.concatStringIntPairs("Sum of divisors of ", whole, ": ", divisorSum)) as LinkedHashMap<Char, Int>
        for (ch in "Hello, World!") {
            if (charCounts.containsKey(ch)) {
                CharCountMap.putCount(charCounts[ch] as Int?, 1, charCounts, ch)
                continue
            }
            charCounts[ch] = 1
        }
        println("Hello, World!")
        val asLong = value.toLong()
        // runListDemos does not call further, so this is where both chains end; only the length of
        // its string is added.
        return runListDemos(value, asLong, whole).length.toLong() + (asLong + offset)
    }
}
