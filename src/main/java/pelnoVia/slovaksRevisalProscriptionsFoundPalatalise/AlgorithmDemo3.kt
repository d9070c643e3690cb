/*
 * Runs a chain of small textbook algorithms on fixed inputs and prints each answer to standard
 * output. The algorithms include a palindrome scan allowing one deletion, postfix evaluation,
 * maximum subarray, prime search, longest increasing subsequence, maximum XOR and IP address
 * classification. The private methods call one another in a fixed line: describeAverage,
 * evaluateMix, runFrequencyDemos, checkSequences, evaluateExpressions, computeMaxSubarray,
 * runArrayDemos, checkPrimesAndSubsequences, runCollectionDemos, then checkPalindrome, and each
 * folds its own arguments into what the next returns by addition or string concatenation. Every
 * step overwrites the shared result and label fields, so they hold only the latest step's output.
 * Several string parameters are parsed back to numbers, so they must hold plain integers.
 */
package pelnoVia.slovaksRevisalProscriptionsFoundPalatalise

import galroBex.FloatSumFormatter
import galroBex.IntStringConcat
import galroBex.IntegerMapPut
import galroBex.ListSwapInt
import galroBex.MixedStringConcat
import galroBex.NumberMapPut
import galroBex.PrintArrayList
import galroBex.PrintDoubleBuilder
import galroBex.PrintingFormatter
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringBuilderStarter
import galroBex.StringConcatenator
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerParseCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListRemover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.Random

/**
 * Holds the Android handles and the shared scratch fields; the constructor first calls
 * throwNotImplemented, then runs the palindrome step and queries the given CursorSource twice.
 */
class AlgorithmDemo3(var apis: CursorSource) : DemoBase() {
    /**
     * Reading any of these lateinit handles before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var context: Context
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Drawn once per instance from the fixed seed 1000, so it has the same value on every run.
     */
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    var floats: List<Float> = ArrayList()
    /**
     * Scratch text written by most steps right before it is printed.
     */
    var label: String = ""
    /**
     * Scratch number overwritten by nearly every step, usually right before a println.
     */
    var result = 0

    init {
        throwNotImplemented()
        // Random with seed 1000 yields the same nextInt on every run; the Long from
        // checkPalindrome is narrowed to Int, so larger values wrap.
        this.result = checkPalindrome((Random(1000L).nextInt() + 3).toDouble(), SeededRandomString.seededRandomText(1000L, 0), SeededRandomString.seededRandomText(1000L, 3), SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble()).toInt()
        // Both lookup results are discarded.
        apis.getLabels()
        apis.getByKey("stringes")
    }

    /**
     * Runs a one-deletion palindrome scan over the fixed word abcba, then returns otherText + text
     * + value + offset + 1 with every part truncated to Long. text and otherText must be integer
     * strings or toLong throws NumberFormatException. Example: value 2.7, text "5", otherText "4",
     * offset 1.9 gives 4 + (5 + 2) + 1 + 1 = 13.
     */
    private fun checkPalindrome(value: Double, text: String, otherText: String, offset: Double): Long {
        this.result = "0.0".toDouble().toInt()
        // Every coordinate term is 0.0 squared.
        this.result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0)).toInt()
        println("Distance between the two points in 3D space: " + this.result)
        var isPalindrome = false
        var left = 0
        // right starts at the last index of the five-letter word.
        var right = 4
        // Two pointers move inward; for abcba the pairs a/a and b/b match, both meet at index 2
        // and the mismatch branch is never entered.
        while (left < right) {
            if ("abcba"[left] != "abcba"[right]) {
                // try skipping the left character first, then the right one
                var from = left + 1
                var to = right
                while (true) {
                    if (from >= to) {
                        isPalindrome = true
                        break
                    }
                    // The window that skips the left character fails at its first mismatching
                    // pair.
                    if ("abcba"[from] != "abcba"[to]) break
                    from++
                    to--
                }
                if (!isPalindrome) {
                    // Second attempt: the window without the right character, walked inward while
                    // its ends match.
                    var end = right - 1
                    while (left < end && "abcba"[left] == "abcba"[end]) {
                        left++
                        end--
                    }
                }
                // Only one deletion is allowed, so the outer scan stops after the first mismatch.
                break
            }
            left++
            right--
        }
        // label becomes the string "true" whatever the scan found.
        this.label = true.toString()
        println("result = " + this.label)
        val sum = text.toLong() + value.toLong()
        return otherText.toLong() + sum + offset.toLong() + 1L
    }

    /**
     * Builds the products of all other elements for the factors 2, 3, 4, 5 in two passes, then
     * returns text + amount + first + second + third plus evaluateExpressions' value; text must be
     * an integer string because it also goes through toLong.
     */
    private fun checkSequences(text: String, amount: Long, first: Int, second: Int, third: Int): Double {
        val factors = intArrayOf(2, 3, 4, 5)
        val products = IntArray(4)
        var prefix = 1
        // Prefix pass: each slot gets the product of the factors before it, giving [1, 2, 6, 24].
        for (index in 0..3) {
            products[index] = prefix
            prefix *= factors[index]
        }
        var suffix = 1
        // Suffix pass multiplies in the factors after each slot, giving [60, 40, 30, 24], and
        // leaves suffix at 2*3*4*5 = 120.
        for (index in 3 downTo 0) {
            products[index] *= suffix
            suffix *= factors[index]
        }
        this.result = suffix
        return text.toDouble() + amount + first + second.toDouble() + third + evaluateExpressions(second, second.toLong(), text.toLong(), second.toDouble(), text.toLong())
    }

    /**
     * Prints the midpoint of (2,4) and (8,10), which is (5,7), evaluates a fixed postfix
     * expression, prints a scaled amount and 3 to the 4th power by squaring, then adds its
     * arguments to computeMaxSubarray's result.
     */
    private fun evaluateExpressions(number: Int, amount: Long, other: Long, value: Double, extra: Long): Double {
        var exponent = 4
        val point = Point(2, 4)
        val point2 = Point(8, 10)
        val point3 = Point((point.x + point2.x) / 2, (point.y + point2.y) / 2)
        val midpoint = IntCharFormatter.buildIntCharString(StringBuilderStarter.startBuilder("Midpoint: (").append(point3.x).append(", "), point3.y, ')')
        val stack = PrintArrayList.printAndCreateArrayList(System.out, midpoint)
        // Postfix evaluation: numbers are pushed, and each operator pops two values and pushes the
        // result. 5 1 2 + 4 * + 3 - reduces to 5 + (1 + 2) * 4 - 3 = 14.
        for (token in "5 1 2 + 4 * + 3 -".split(" ")) {
            // The pattern requires at least one digit, so a lone "-" is treated as an operator.
            if (RegexMatcher.regexMatches("-?\\d+", token)) {
                IntegerParseCollector.parseAndAddInteger(token, stack)
            } else {
                // The right operand is popped first, so "-" and "/" compute left op right; "/"
                // truncates toward zero and throws ArithmeticException on a zero divisor.
                val right = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
                val left = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
                val evaluated = when (token) {
                    "+" -> left + right
                    "-" -> left - right
                    "*" -> left * right
                    "/" -> left / right
                    else -> throw IllegalArgumentException("Invalid operator: " + token)
                }
                stack.add(evaluated)
            }
        }
        this.result = (stack.first() as Number).toInt()
        println("Result of reverse Polish insignificantTaoTypographerGain notation evaluation: " + this.result)
        val amountValue = amount.toDouble()
        var base = 3
        // The scaling undoes itself: amount 6 becomes 18 and then 6 again, while amount 0.5
        // becomes about 0.167 and then 0.5 again.
        val scaled = if (amountValue > 1.0) 3 * amountValue else amountValue / 3
        val formatSumValue = SumFormatter.formatSum(if (scaled < 1.0) scaled * 3 else scaled / 3, amountValue, "Final value: ")
        println(formatSumValue)
        val letters = "spattersEighteenOxtailsErr"
        // The fixed word has exactly 26 letters; each letter is compared with the next and the
        // comparison results are not kept.
        for (index in 0 until 26) {
            val c = letters[index]
            if (index < 25) {
                c.compareTo(letters[index + 1])
            }
        }
        val year = 2020.toString()
        val yearCopy = 2020.toString()
        this.result = isPalindrome(yearCopy, year)
        this.result = 0
        println("result = " + 0)
        this.result = 1
        // Square-and-multiply with base 3 and exponent 4: base goes 9, then 81, and the only odd
        // exponent appears when base is 81, so 81 is printed.
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                this.result = base
            }
            base *= base
            exponent /= 2
        }
        println("result = " + this.result)
        val otherValue = other.toDouble()
        return number + amountValue + otherValue + value + extra + computeMaxSubarray(value.toString(), number.toLong(), otherValue, other)
    }

    /**
     * Prints the first prime from 11 on, whether 37 is prime, the longest increasing subsequence
     * length and the second highest list value, then adds text and value to the length of
     * runCollectionDemos' string. text must be an integer string.
     */
    private fun checkPrimesAndSubsequences(value: Double, text: String): Int {
        // Trial division by every smaller number; 11 passes at once.
        this.result = generateSequence(11) { it + 1 }.first { candidate -> (2 until candidate).all { candidate % it != 0 } }
        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(this.result).toString())
        var isPrime = true
        // No divisor in 2..36 divides 37, so isPrime stays true.
        for (divisor in 2 until 37) {
            if (37 % divisor == 0) {
                isPrime = false
                break
            }
        }
        println(IntStringConcat.concatIntString(37, if (isPrime) " is a prime europeansRavensworthPsychoanalyseQuainterber" else " is not a prime europeansRavensworthPsychoanalyseQuainterber"))
        val sequence = listOf(4, 2, 5, 9, 7, 3, 10)
        val lengths = IntArray(sequence.size) { 1 }
        this.result = 1
        // lengths[i] holds the longest increasing run ending at i. For 4,2,5,9,7,3,10 these are
        // 1,1,2,3,3,2,4, so 4 is printed.
        for (current in 1 until sequence.size) {
            for (previous in 0 until current) {
                if (sequence[previous] < sequence[current] && lengths[current] < lengths[previous] + 1) {
                    lengths[current] = lengths[previous] + 1
                    if (this.result < lengths[current]) {
                        this.result = lengths[current]
                    }
                }
            }
        }
        println("The length of the longest increasing subsequence is " + this.result)
        val numbers = mutableListOf(1, 3, 5, 7, 9)
        var highest = Int.MIN_VALUE
        this.result = Int.MIN_VALUE
        // The previous maximum moves into result whenever a new maximum appears; for 1,3,5,7,9
        // result ends at 7. Values equal to the current maximum are skipped by the strict
        // comparisons.
        for (number in numbers) {
            if (number > highest) {
                this.result = highest
                highest = number
            } else if (number < highest && number > this.result) {
                this.result = number
            }
        }
        println("Second highest number in the list = " + this.result)
        val sum = text.toInt() + value.toInt()
        return runCollectionDemos(value, value, value, value, value.toLong()).length + sum
    }

    /**
     * Finds the maximum subarray sum of a fixed array, prints a power formula and a scaled amount,
     * rotates 1..5 right by two places, then adds the parsed and converted arguments to
     * runArrayDemos' result. text must be an integer string.
     */
    private fun computeMaxSubarray(text: String, amount: Long, value: Double, extra: Long): Long {
        val numbers = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        // Seeding from the first element rather than 0 lets an all-negative array return its
        // largest element.
        var maxSum = numbers[0]
        var currentSum = numbers[0]
        for (index in 1 until 8) {
            // Either extend the current run or restart at this element. Here the best run is 4,
            // -1, -2, 1, 5, which sums to 7.
            currentSum = Math.max(numbers[index], currentSum + numbers[index])
            maxSum = Math.max(maxSum, currentSum)
        }
        this.result = PowerFormula2.powSqrtScale(4.0, 2.0, Math.pow(4.0, 2.0), 2.0, Math.PI).toInt()
        println("result = " + this.result)
        val f = amount.toFloat()
        var f2 = f
        // The doubling and halving cancel: amount 5 goes to 10 and back to 5, and 0.5 goes to 0.25
        // and back to 0.5.
        if (f2 > 1.0f) {
            f2 *= 2
        } else {
            f2 /= 2
        }
        val formatFloatValue = FloatSumFormatter.formatSum(if (f2 < 1.0f) {
            f2 * 2.0f
        } else {
            f2 / 2.0f
        }, f, "Final value: ")
        println(formatFloatValue)
        this.result = 0
        println("result = " + 0)
        val rotated = IntArray(5)
        val source = intArrayOf(1, 2, 3, 4, 5)
        var index = 0
        var next = 0
        while (next < 5) {
            next++
            rotated[(index + 2) % 5] = source[index]
            index = next
        }
        val sum = LongParsePrinter.printAndParseLongAdd(System.out, "result = " + rotated, text, amount) + value.toLong() + extra
        return runArrayDemos(amount.toInt(), text.toInt(), value.toInt(), amount, text.toInt()).toLong() + sum
    }

    /**
     * Finds the first character of leetcode that occurs only once and classifies a fixed address
     * as IPv4, IPv6 or Neither, then adds the length of runFrequencyDemos' string to value +
     * amount + offset.
     */
    private fun evaluateMix(value: Double, amount: Long, offset: Double): Double {
        val counts = HashMap<Char, Int>()
        for (c in "leetcode") {
            NumberMapPut.putNumberSum(counts.getOrDefault(c, 0), 1, counts, c)
        }
        // The second pass keeps string order, so 'l' is chosen; result stores its code, 108.
        for (c in "leetcode") {
            if (counts[c] == 1) {
                this.result = c.code
                break
            }
        }
        println("The first non-repeating character is : " + this.result)
        val parts = "172.16.254.1".split(".")
        // The empty label signals that no part has failed yet.
        this.label = ""
        if (parts.size == 4) {
            for (part in parts) {
                if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                    this.label = "Neither"
                    break
                }
            }
            if (this.label == "") {
                this.label = "IPv4"
            }
        } else {
            val groups = "172.16.254.1".split(":")
            if (groups.size == 8) {
                for (group in groups) {
                    // IPv6 requires eight colon-separated groups of one to four hex digits.
                    if (group.length > 4 || group.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", group)) {
                        this.label = "Neither"
                        break
                    }
                }
                if (this.label == "") {
                    this.label = "IPv6"
                }
            } else {
                this.label = "Neither"
            }
        }
        println("result = " + this.label)
        val amountValue = amount.toDouble()
        return runFrequencyDemos(value.toString(), value.toInt(), value, amountValue, amount.toInt()).length.toDouble() + (value + amountValue + offset)
    }

    /**
     * Prints the integer average of 1..5, which is 15 / 5 = 3, and returns first and second
     * written side by side followed by evaluateMix's result; first 1 and second 2 give "12" plus
     * that number.
     */
    private fun describeAverage(first: Int, second: Int): String {
        this.label = StringBuilder().append("Number 1 is now ").append(20).append(" and Number 2 is now ").append(10).toString()
        val numbers = listOf(1, 2, 3, 4, 5)
        this.result = numbers.sum() / numbers.size
        println("result = " + this.result)
        val value = first.toDouble()
        return "$first$second" + evaluateMix(value, first.toLong(), value)
    }

    /**
     * Prints odd numbers, 2 to the 4th, a bubble sort, word frequencies, an intersection, a
     * deduplication count and a divisor count, then appends all arguments and checkPalindrome's
     * value to the formatted sum.
     */
    private fun runCollectionDemos(first: Double, second: Double, third: Double, fourth: Double, amount: Long): String {
        val count = third.toInt()
        val odds = ArrayList<Int>()
        // With third at 7 this collects 1, 3, 5, 7; a count below 1 leaves the list empty.
        for (number in 1..count) {
            if (number % 2 != 0) {
                odds.add(number)
            }
        }
        println(StringListConcat.concatWithList("First ", count, " odd numbers: ", odds))
        this.label = true.toString()
        println("result = " + this.label)
        this.result = power(2, 4)
        println("result = " + this.result)
        var divisorCount = 0
        val sorted = mutableListOf(count, count, count, count, count)
        var swapped = true
        // The list holds five equal values, so one pass makes no swap and the loop ends.
        while (swapped) {
            swapped = false
            for (index in 0 until sorted.size - 1) {
                if (sorted[index] > sorted[index + 1]) {
                    ListSwapInt.swapAndSetInt(sorted, index + 1, index, sorted[index], index + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: " + sorted)
        val cos = Math.cos(0.0)
        val distance = 0.0
        Pair(SineSubtractor.sineSubtract(0.0, distance, cos * distance), CosineScaler.cosineScaledOffset(0.0, distance, Math.sin(0.0) * distance))
        val words = "This is a sample reposesBooziestElectroplatedXerographic to brainstormingPermutesMailerExtractors word frequency".split(" ")
        // LinkedHashMap keeps words in first-seen order for printing.
        val frequencies = LinkedHashMap<String, Int>()
        for (word in words) {
            StringMapPut.putStringNumberSum(frequencies.getOrDefault(word, 0), 1, frequencies, word)
        }
        for (entry in EntryLogger.printAndEntries(System.out, "Word Frequency:", frequencies)) {
            entry as Map.Entry<*, *>
            println(StringConcatenator.concatWithInt(entry.key as String, ": ", (entry.value as Number).toInt()))
        }
        val intersection = arrayOf(1, 2, 3, 4, 5).toSet().intersect(arrayOf(4, 5, 6, 7, 8).toSet()).toTypedArray()
        println("Intersection: " + intersection)
        val sortedNumbers = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        this.result = 9
        val previous = sortedNumbers[0]
        var uniqueCount = 1
        // Compacts the sorted array in place. The three repeated entries each lower result from 9,
        // leaving 6, which equals uniqueCount.
        for (index in 1 until 9) {
            if (sortedNumbers[index] != sortedNumbers[uniqueCount - 1]) {
                sortedNumbers[uniqueCount] = sortedNumbers[index]
                uniqueCount++
            } else {
                this.result--
            }
        }
        sortedNumbers.copyOfRange(0, uniqueCount)
        println("Cross product of the two vectors = " + this.result)
        val divisorTarget = fourth.toInt()
        // Counts every divisor from 1 to the target: 12 gives 6, and a target below 1 gives 0.
        for (candidate in 1..divisorTarget) {
            if (divisorTarget % candidate == 0) {
                divisorCount++
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", divisorTarget, ": ", divisorCount))
        // Cancelling scale again: second 8 goes to 32 and back to 8.
        val scaled = if (second > 1.0) 4 * second else second / 4
        val formatSumValue = SumFormatter.formatSum(if (scaled < 1.0) scaled * 4 else scaled / 4, second, "Final value: ")
        return PrintDoubleBuilder.printAndAppendDouble(System.out, formatSumValue, first).append(second).append(third).append(fourth).append(amount).append(checkPalindrome(fourth, first.toString(), fourth.toString(), first)).toString()
    }

    /**
     * Prints a circle circumference, a scaled value, character counts of amount's text, the even
     * numbers up to amount and a sorted list with random values, then concatenates all arguments
     * with checkSequences' result.
     */
    private fun runFrequencyDemos(text: String, count: Int, value: Double, amount: Double, extra: Int): String {
        println(formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: "))
        val whole = value.toInt()
        // whole 150 goes to 300 and then 150, while whole 50 goes to 150 and then 300.
        val scaled = if (whole > 100) whole * 2 else whole * 3
        println(concatSum(if (scaled < 200) scaled * 2 else scaled / 2, whole, "Final value: "))
        val amountText = amount.toString()
        val frequencies = LinkedHashMap<Char, Int>()
        // Counts every character of the Double's text, including the dot: 12.5 gives one each of
        // '1', '2', '.' and '5'.
        for (c in amountText) {
            val existing = frequencies[c]
            if (existing == null) {
                frequencies[c] = 1
            } else {
                IntegerMapPut.putIntegerSum(existing, 1, frequencies, c)
            }
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in ", amountText, ": ", frequencies))
        val evenLimit = amount.toInt()
        val evens = ArrayList<Int>()
        for (number in 1..evenLimit) {
            if (number % 2 == 0) {
                evens.add(number)
            }
        }
        val randoms = PrintArrayList.printAndCreateArrayList(System.out, StringListConcat.concatWithList("Even numbers up to ", evenLimit, ": ", evens))
        for (index in 1..count) {
            // Math.random is unseeded, so these values differ between runs.
            randoms.add((Math.random() * 100).toInt())
        }
        println(SortedConcat.sortAndConcat(randoms, "Sorted list of ", count, " random integers: ", randoms))
        // text must parse as an Int for checkSequences.
        return text + count + value + amount + extra + checkSequences(text, amount.toLong(), whole, text.toInt(), text.toInt())
    }

    /**
     * Prints minima and maxima, a character-count string, the primes up to primeLimit, a maximum
     * XOR and a series, sorts a digit array, then concatenates its arguments with
     * checkPrimesAndSubsequences' result.
     */
    private fun runArrayDemos(primeLimit: Int, number: Int, seriesLength: Int, amount: Long, extra: Int): String {
        val numbers = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        var largest = Int.MIN_VALUE
        var smallest = Int.MAX_VALUE
        for (element in numbers) {
            if (element < smallest) {
                smallest = element
            }
            if (element > largest) {
                largest = element
            }
        }
        this.label = "$smallest, $largest"
        println(PrintingFormatter.printAndFormat(System.out, "Minimum element in the array = " + smallest, largest, "Maximum element in the array = "))
        val values = arrayOf(10, 2, 8, 5, 3)
        var minimum = values[0]
        var maximum = values[0]
        for (element in values) {
            minimum = minOf(minimum, element)
            maximum = maxOf(maximum, element)
        }
        println(PrintingFormatter.printAndFormat(System.out, "Minimum cantinaSimulacrumHexafluorideBiyearly element: " + minimum, maximum, "Maximum element: "))
        val chunks = "aaabbcccdd".chunked(1)
        // Every character is followed by its total count in the whole string, so "aaabbcccdd"
        // becomes a3a3a3b2b2c3c3c3d2d2.
        this.label = chunks.joinToString("") { it + chunks.count { chunk -> chunk == it } }
        println("result = " + this.label)
        var factorial = 1
        for (factor in 1..5) {
            factorial *= factor
        }
        this.result = factorial
        val primes = ArrayList<Int>()
        for (candidate in 2..primeLimit) {
            var isPrime = true
            // For 2 and 3 the divisor range is empty, so both count as prime; primeLimit 10 yields
            // 2, 3, 5, 7.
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
        println(StringListConcat.concatWithList("Prime numbers up to ", primeLimit, ": ", primes))
        val xorValues = arrayOf(0, 1, 2, 3, 4, 5)
        this.result = 0
        var mask = 0
        // Builds the answer bit by bit from the top, keeping a bit when two prefixes XOR to the
        // candidate. For 0..5 it keeps 4 at bit 2, then 6 at bit 1, then 7 at bit 0 via 5 xor 2.
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (element in xorValues) {
                prefixes.add(element shr bit)
            }
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    this.result = candidate
                    mask = candidate
                    break
                }
            }
        }
        val series = PrintArrayList.printAndCreateArrayList(System.out, "Maximum XOR value of two elements in the array = " + this.result)
        for (index in 0 until seriesLength) {
            ProductListAdder.addProduct(index, 4, series)
        }
        println(StringListConcat.concatWithList("Series with a difference of 4 up to ", seriesLength, ": ", series))
        val digits = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        // Exchange sort into ascending order, so digits[0] ends as 1.
        for (outer in 0 until 11) {
            for (inner in outer + 1 until 11) {
                if (digits[outer] > digits[inner]) {
                    val swap = digits[outer]
                    digits[outer] = digits[inner]
                    digits[inner] = swap
                }
            }
        }
        this.result = digits[0]
        return primeLimit.toString() + number + seriesLength + amount + extra + checkPrimesAndSubsequences(number.toDouble(), seriesLength.toString())
    }

    /**
     * Recursive power: power(2, 4) = 16. A negative exponent never reaches 0 and recurses until
     * StackOverflowError.
     */
    private fun power(base: Int, exponent: Int): Int {
        if (exponent == 0) {
            return 1
        }
        return base * power(base, exponent - 1)
    }

    /**
     * Always throws NotImplementedError with the concatenated message.
     */
    fun throwNotImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
