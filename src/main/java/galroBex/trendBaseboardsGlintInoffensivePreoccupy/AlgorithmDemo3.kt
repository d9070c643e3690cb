/*
 * Runs a set of small algorithm demonstrations (number series, isomorphic strings, median, XOR
 * sums, primes, Roman numerals, maximum pair XOR, reverse Polish notation and others) and prints
 * their outcomes to standard output. The private demo methods form a fixed chain starting at
 * runSeriesDemo, then buildReport, runPalindromeMatrixDemo, runXorDemo, runLcmPrimeDemo,
 * runPalindromeDemo, runCrossProductDemo, runMaxXorDemo and runRpnDemo, ending at
 * runFirstUniqueDemo. Every link but the last adds the next method's return value into its own
 * numeric result. All of them overwrite the shared result field as scratch state, so it holds only
 * whatever the most recent step stored. Text is built through small helper objects from sibling
 * packages.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import galroBex.IntArrayIntersector
import galroBex.SeededRandomOffset
import galroBex.CharMapPut
import galroBex.NumberMapPut
import galroBex.FloatFormulaFormatter
import galroBex.MixedStringConcat
import galroBex.StringListConcat
import galroBex.PalindromeChecker
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.ProductListAdder
import galroBex.CharCountMap
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.CharMapLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerParseCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListRemover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import java.util.Random
import kotlin.math.abs
import kotlin.math.pow

class AlgorithmDemo3(var apis: StringSource) : BaseDemo() {

    lateinit var activity: Activity
    lateinit var context: Context
    lateinit var sharedPrefs: SharedPreferences
    private val randomSeed = SeededRandomInt.seededRandomInt(1000)
    /**
     * Shared scratch value written by almost every demo step; it is a String, so numbers and
     * booleans are stored through toString().
     */
    var result = "0"

    var samples: List<Float> = ArrayList()

    var label = ""

    init {
        notYetImplemented()
        result = runFirstUniqueDemo(
            (Random(1000).nextInt() + 1).toString(),
            SeededRandomOffset.seededRandomPlus(1000, 1).toLong()
        ).toString()
        apis.getKeys()
        apis.getValueAt(Random(1000).nextInt())
    }

    private fun runSeriesDemo(value: Double, count: Int, second: Int, third: Int, text: String): Double {
        val series = ArrayList<Int>()
        for (i in 0 until count) {
            ProductListAdder.addProduct(i, 4, series)
        }

        println(StringListConcat.concatWithList("Series with a difference of 4 up to ", count, ": ", series))

        // Rotate the array two places to the right
        val source = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotated = IntArray(7)
        for (i in source.indices) {
            // Shifts every element two slots right with wrap-around, e.g. source[5] lands at index
            // 0 and source[6] at index 1, giving 5, 6, 0, 1, 2, 3, 4.
            rotated[(i + 2) % 7] = source[i]
        }

        val total = text.toDouble() + (count + value + second + third)
        return buildReport(third.toLong(), value, value.toLong(), third.toString()).toDouble() + total
    }

    private fun runPalindromeMatrixDemo(count: Int, first: Long, value: Double, second: Long, third: Long): Double {
        class IsomorphicChecker {
            /**
             * Two strings are isomorphic when one consistent one-to-one character mapping turns s1
             * into s2. Indexing s2 by s1's indices means s2 must be at least as long as s1.
             */
            fun isIsomorphicString(s1: String, s2: String): Boolean {
                val charMap1 = hashMapOf<Char, Char>()
                val charMap2 = mutableMapOf<Char, Char>()
                for (index in s1.indices) {
                    val c1 = s1[index]
                    val c2 = s2[index]
                    if (charMap1.containsKey(c1)) {
                        if (charMap1[c1] != c2) return false
                    } else {
                        // charMap2 is the reverse mapping, so a second source character can't
                        // claim a target that is already taken, e.g. "ab" against "cc" fails here
                        // at 'b'.
                        if (charMap2.containsKey(c2)) return false
                        CharMapPut.putCharAndReturn(c2, charMap1, c1, c2)
                        charMap2[c2] = c1
                    }
                }
                return true
            }
        }

        val isIsomorphic = IsomorphicChecker().isIsomorphicString("egg", "add")
        result = isIsomorphic.toString()

        val absoluteValueNumber: Int = -10
        result = abs(absoluteValueNumber).toString()

        val message = StringIntAppender.buildStringInt("Absolute value of ", absoluteValueNumber, " is ").append(result).toString()
        println(message)

        val numbers = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = "0"
        // The lambda sorts the array in place before picking the middle, so numbers stays sorted
        // afterwards. With 9 values the odd branch returns index 4, i.e. 5.0. An even-sized array
        // would average the two middle values instead.
        val median = { arr: Array<Int> ->
            arr.sort()
            if (arr.size % 2 == 1) {
                arr[arr.size / 2].toDouble()
            } else {
                (arr[arr.size / 2 - 1] + arr[arr.size / 2]) / 2.0
            }
        }.invoke(numbers).toString()
        result = median

        println("Median of the list of numbers = $median")

        val numbers2 = intArrayOf(9, 9, 9)
        // Two-pointer compaction: j marks the last kept value, and each value that differs from
        // nums[j] is copied to j + 1. Only adjacent repeats collapse, so the input must be sorted.
        // For 9, 9, 9, j stays 0 and the count is 1.
        fun removeDuplicates(nums: IntArray): Int {
            if (nums.isEmpty()) return 0
            var j = 0
            for (i in 1 until nums.size) {
                if (nums[i] != nums[j]) {
                    j++
                    nums[j] = nums[i]
                }
            }
            return j + 1
        }

        val uniqueCount = removeDuplicates(numbers2)
        result = uniqueCount.toString()

        println("result = $result")

        val firstAsDouble = first.toDouble()
        // Adds the numeric arguments to the result of runXorDemo, passing value truncated to Int
        // and then to a String, which runXorDemo parses back as its XOR limit.
        return count + firstAsDouble + value + second + third +
            runXorDemo(firstAsDouble, count.toLong(), second.toString(), value.toInt().toString(), second.toString())
    }

    private fun runLcmPrimeDemo(first: Long, count: Int, value: Double): Double {
        result = 36.toString()

        println(StringConcatenator.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ").append(result).toString())

        // Trial division by every integer from 2 up to number - 1; for 17 none divides evenly, so
        // it reports prime.
        fun primeChecker(number: Int): Boolean {
            for (i in 2 until number) {
                if (number % i == 0) return false
            }
            return true
        }

        val candidate = 17
        val isPrime = primeChecker(candidate)

        result = if (isPrime) {
            "The number is prime"
        } else {
            "The number is not prime"
        }

        println(result)

        result = 77.toString()
        println("Temperature in Fahrenheit: $result")

        val greeting = "Hello, World!"
        val charCountMap = LinkedHashMap<Char, Int>()

        // Counts occurrences per character; LinkedHashMap keeps the characters in the order they
        // first appear in the greeting.
        for (char in greeting) {
            if (charCountMap.containsKey(char)) {
                CharCountMap.putCount(charCountMap[char], 1, charCountMap, char)
            } else {
                charCountMap[char] = 1
            }
        }

        println(greeting)

        val countAsDouble = count.toDouble()
        formatPower(countAsDouble, 2.0, 2.0, countAsDouble, countAsDouble, "Final value: ").let {
            println(it)
        }

        val firstAsDouble = first.toDouble()
        // Continues the chain into runPalindromeDemo, handing first on as the value, amount and
        // last arguments.
        return countAsDouble + firstAsDouble + value + runPalindromeDemo(count, first, firstAsDouble, first)
    }

    private fun runXorDemo(value: Double, count: Long, first: String, second: String, third: String): Int {
        val limit = second.toInt()

        // XOR-folds 1 through n. For n = 4 the steps are 1 xor 2 = 3, 3 xor 3 = 0, 0 xor 4 = 4.
        // For n below 2 the loop is empty and 1 is returned.
        fun calculateXor(n: Int): Int {
            var xor = 1
            for (i in 2..n) {
                xor = xor xor i
            }
            return xor
        }

        val xorValue = calculateXor(limit)

        println(MixedStringConcat.concatStringIntPairs("XOR from 1 to ", limit, ": ", xorValue))

        val termCount = count.toInt()

        // Adds 1 through n, which equals n(n + 1) / 2, e.g. 4 gives 10. A zero or negative n
        // leaves the sum at 0.
        fun numberSum(n: Int): Int {
            var number = 0
            for (i in 1..n) {
                number += i
            }
            return number
        }

        val naturalSum: Int = numberSum(termCount)
        println(MixedStringConcat.concatStringIntPairs("Sum of first ", termCount, " natural numbers: ", naturalSum))

        val words = "Hello World"
        // Splits on single spaces, reverses the word order and rejoins, so "Hello World" becomes
        // "World Hello".
        result = words.split(" ").reversed().joinToString(" ")
        println("Reversed string: $result")

        // Swaps neighbours pairwise, so 1..6 becomes 2, 1, 4, 3, 6, 5. The array length must be
        // even, because head[i + 1] is read for every even i.
        fun swapPairs(head: IntArray): IntArray {
            val n = head.size
            val newHead = IntArray(n)
            for (i in 0 until n step 2) {
                newHead[i] = head[i + 1]
                newHead[i + 1] = head[i]
            }
            return newHead
        }

        val newHead = swapPairs(intArrayOf(1, 2, 3, 4, 5, 6))
        // random() picks any element of the swapped array, so this result varies from run to run.
        result = newHead.random().toString()

        println("result = $result")

        // first and second are parsed with toInt, so they must be decimal strings within Int
        // range. A Long value beyond Int range passed as text throws NumberFormatException.
        val partial = first.toInt() + (value.toInt() + termCount)
        val partialWithSecond = second.toInt() + partial
        return third.toInt() + partialWithSecond + runLcmPrimeDemo(second.toLong(), first.toInt(), count.toDouble()).toInt()
    }

    private fun runMaxXorDemo(value: Double, text: String): Int {
        val nums = intArrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var maxXor = 0
        // Bits are tried from the highest (31) down to 0. At each bit, (num shr i) shl i keeps
        // only the bits from position i up as a prefix.
        for (i in 31 downTo 0) {
            // Each pass keeps only the bits at position i and above, so two numbers share a prefix
            // exactly when they agree on those high bits.
            val prefixes = mutableSetOf<Int>()
            for (num in nums) {
                prefixes.add((num shr i) shl i)
            }

            // Greedy step: the bit is tried on top of the best result so far, and kept if two
            // prefixes XOR to it. For 0..5, bit 2 gives 4, bit 1 gives 6 via 2 xor 4, and bit 0
            // gives 7 via 2 xor 5.
            val candidateXor = maxXor or (1 shl i)
            for (prefix in prefixes) {
                if (prefixes.contains(candidateXor xor prefix)) {
                    result = candidateXor.toString()
                    maxXor = candidateXor
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        val greeting = "Hello, World!"
        // Counts each character of the greeting; 'o' occurs twice, so result becomes "2".
        val charCountMap = greeting.groupingBy { it }.eachCount()
        result = charCountMap.getOrDefault('o', 0).toString()

        (EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", charCountMap as LinkedHashMap<Char, Int>) as Iterator<Map.Entry<Char, Int>>).forEach { (char, count) ->
            println(CharStringConcat.concatCharStringInt(char, " : ", count))
        }

        val email = "example@example.com"
        // The pattern requires one or more letters, digits or + _ . - characters, an @, then
        // letters, digits, dots or hyphens to the end.
        val isValidEmail = RegexMatcher.regexMatches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$", email)
        val emailMessage = if (isValidEmail) {
            " is a valid consultativeLumenSnippetIncisors address"
        } else {
            " is not a valid consultativeLumenSnippetIncisors address"
        }

        println(email + emailMessage)

        val factor: Float = value.toFloat()
        // Computes (3 * factor) squared in Double and narrows it back to Float, e.g. factor 2
        // gives 36.
        val squared = (factor * 3).toDouble().pow(2.0).toFloat()
        val finalValue = FloatFormulaFormatter.formatFormula(squared, factor, squared, "Final value: ")

        println(finalValue)

        // Tests every candidate divisor from 2 up to number - 1 lazily; none() stops at the first
        // divisor it finds.
        fun isPrime(number: Int): Boolean {
            return (generateSequence(2) { it + 1 })
                .takeWhile { it < number }
                .none { number % it == 0 }
        }

        // Walks upward from greaterThan + 1 and returns the first prime, so 10 yields 11.
        fun findSmallestPrime(greaterThan: Int): Int {
            return generateSequence(greaterThan + 1) { it + 1 }
                .first { isPrime(it) }
        }

        result = findSmallestPrime(10).toString()

        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())

        val sequence = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        fun longestSubsequence(nums: Array<Int>): Array<Int> {
            var maxLength = 1
            var start = 0
            var maxStart = 0
            var currentLength = 1
            // Tracks the current strictly increasing run and records its start whenever it beats
            // the best length. In this sequence the run 3..9 starting at index 8 wins with length
            // 7.
            for (i in 1 until nums.size) {
                if (nums[i] > nums[i - 1]) {
                    currentLength++
                    if (currentLength > maxLength) {
                        maxLength = currentLength
                        maxStart = start
                    }
                } else {
                    currentLength = 1
                    start = i
                }
            }

            // Copy out the longest strictly increasing run
            return nums.copyOfRange(maxStart, maxLength + maxStart)
        }

        println("result = " + longestSubsequence(sequence))

        val unsorted = intArrayOf(5, 2, 8, 3, 1)
        result = "0"
        for (i in unsorted.indices) {
            // Bubble sort: after pass i, the i + 1 largest values sit at the end, so the inner
            // bound shrinks by one per pass.
            for (j in 0 until unsorted.size - i - 1) {
                if (unsorted[j] > unsorted[j + 1]) {
                    // Swap nums[j] and nums[j + 1]
                    val temp = unsorted[j]
                    unsorted[j] = unsorted[j + 1]
                    unsorted[j + 1] = temp
                }
            }
        }

        // After sorting ascending, index 0 holds the minimum, 1.
        result = unsorted[0].toString()
        println("Sorted array: $result")

        val subsetNums = intArrayOf(1, 2, 3, 4, 5)
        val target = 6
        result = "0"
        // Each mask from 0 to 31 selects a subset, with bit i choosing subsetNums[i]; mask 7 picks
        // 1, 2 and 3, which sums to 6, so result becomes "1".
        for (mask in 0 until (1 shl subsetNums.size)) {
            var subsetSum = 0
            for (i in subsetNums.indices) {
                if ((mask and (1 shl i)) != 0) {
                    subsetSum += subsetNums[i]
                }
            }
            if (subsetSum == target) {
                result = "1"
            }
        }

        val randomNumbers = PrintArrayList.printAndCreateArrayList(System.out, "result = $result")
        val count = value.toInt()
        // Adds value.toInt() random integers from 0 to 99; a count below 1 adds none.
        for (i in 1..count) {
            randomNumbers.add((Math.random() * 100).toInt())
        }

        val sortedMessage = SortedConcat.sortAndConcat(randomNumbers, "Sorted list of ", count, " random integers: ", randomNumbers)
        // Continues the chain into runRpnDemo, passing count in three argument positions.
        return IntParsePrinter.printAndParseIntAdd(System.out, sortedMessage, text, count) + runRpnDemo(count, value.toLong(), count, count).toInt()
    }

    private fun runCrossProductDemo(first: Long, value: Double, second: Long, third: Long): Int {

        println(IntCharFormatter.buildIntCharString(StringConcatenator.concatenateMixed("Cross scandalmongeringWyeExaggerationRevamps product of the two vectors = (", -3, ", ", 6, ", "), -3, ')'))

        // Even indices are kept positive and odd ones negated, so 5 terms give 0, -1, 2, -3, 4.
        val termCount = first.toInt()
        val alternatingSignSequence = mutableListOf<Int>()
        for (i in 0 until termCount) {
            alternatingSignSequence.add(if (i % 2 == 0) i else -i)
        }

        println("Alternating sign sequence: $alternatingSignSequence")

        // Rotate the array two places to the right
        val head = intArrayOf(1, 2, 3, 4, 5)
        val rotated = IntArray(head.size)
        for (i in head.indices) {
            // Same two-place right rotation with wrap-around, producing 4, 5, 1, 2, 3.
            rotated[(i + 2) % 5] = head[i]
        }

        println("result = $rotated")

        result = 250.0.toString()

        println("Result: The mass of the shape is $result")

        val nums = arrayOf(10, 5, 20, 15, 30)
        // maxOrNull and minOrNull return null only for an empty array, which would be shown as
        // "null" in the message.
        val maxElement = nums.maxOrNull()
        val minElement = nums.minOrNull()
        result = "Max element: $maxElement, Min element: $minElement"

        val romanToInt = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )

        result = "0"

        val romanNumeral = "MCMXCIV"

        // The Roman numeral is walked from right to left, and each step adds the value of the
        // current character, or subtracts it when it is smaller than the one to its right. A
        // character missing from the map counts as 0.
        var romanTotal = 0
        var previousValue = 0
        for (i in romanNumeral.indices.reversed()) {
            val currentValue = CharMapLookup.lookupCharInMap(romanNumeral, i, romanToInt) as Int? ?: 0
            // Traced for MCMXCIV from the right: V 5, I -1 gives 4, C 104, X -10 gives 94, M 1094,
            // C -100 gives 994, M 1994.
            romanTotal += if (currentValue < previousValue) -currentValue else currentValue
            previousValue = currentValue
            result = romanTotal.toString()
        }

        println(StringJoiner3.concatenateThree("The integer value of Roman numeral ", romanNumeral, " is ").append(result).toString())

        val powerCount = second.toInt()
        val powers = ArrayList<Int>()
        var power = 1
        // Runs powerCount times, each time taking the next power from the helper's return value.
        for (step in 0 until powerCount) {
            power = ListProduct.addAndMultiply(power, powers, power, 2)
        }

        println("Powers of 2: $powers")

        // Continues the chain into runMaxXorDemo, passing second as its text argument.
        return termCount + value.toInt() + powerCount + third.toInt() + runMaxXorDemo(value, second.toString())
    }

    /**
     * Last link of the chain; it returns without calling another demo. Once "leetcode" is counted,
     * l has count 1 and is scanned first, so it is reported.
     */
    private fun runFirstUniqueDemo(text: String, value: Long): Int {
        val charCounts = HashMap<Char, Int>()
        for (char in "leetcode") {
            NumberMapPut.putNumberSum(charCounts.getOrDefault(char, 0), 1, charCounts, char)
        }
        for (char in "leetcode") {
            if (charCounts[char] == 1) {
                result = char.toString()
                break
            }
        }

        println("The first non-repeating character is : $result")

        val number = text.toInt()
        var sum = 0
        // Sums every divisor below the number itself, e.g. 12 gives 1 + 2 + 3 + 4 + 6 = 16. A
        // number of 1 or less leaves the sum at 0.
        for (i in 1 until number) {
            if (number % i == 0) {
                sum += i
            }
        }

        println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", number, ": ", sum))

        var factorial = 1
        // Multiplies 1 through 5, giving 120.
        for (i in 1..5) {
            factorial *= i
        }

        println("result = $factorial")
        return text.toInt() + value.toInt() + 1
    }

    private fun runPalindromeDemo(count: Int, value: Long, amount: Double, last: Long): Long {
        // The input is lowercased with the default locale and stripped of every non-alphanumeric
        // character before the palindrome check, so spaces, commas and the exclamation mark don't
        // count.
        val isPalindrome = RegexReplacer.replaceByRegex("[^A-Za-z0-9]", "A man, a plan, a canal, Panama!".lowercase(Locale.getDefault()), "").let {
            PalindromeChecker.isPalindrome(it, it)
        }

        result = if (isPalindrome) {
            "The string is a valid palindrome."
        } else {
            "The string is not a valid palindrome."
        }

        println(result)

        val nums = arrayOf(10, 5, 20, 15, 30)
        val maxElement = nums.maxOrNull()
        val minElement = nums.minOrNull()
        result = "Max element: $maxElement, Min element: $minElement"

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(2, 3, 4),
            intArrayOf(3, 4, 5)
        )

        // Starts from the first row and intersects each later row into the running result, so only
        // values found in every row survive.
        var commonNumbers = matrix[0]
        for (i in 1..matrix.lastIndex) {
            commonNumbers = IntArrayIntersector.intersectArrays(matrix[i], commonNumbers)
        }

        result = commonNumbers.toList().toString()

        println(result)

        // Continues the chain into runCrossProductDemo, passing value as all four arguments.
        return count + value + amount.toLong() + last + runCrossProductDemo(value, value.toDouble(), value, value)
    }

    private fun runRpnDemo(first: Int, value: Long, number: Int, last: Int): Long {
        // Peels digits off with % 10 and rebuilds them in reverse: 123 gives 321, trailing zeros
        // vanish (120 gives 21), and a negative input stays negative because % keeps the sign.
        fun reverseNumber(n: Int): Int {
            var reversedNum = 0
            var remaining = n
            while (remaining != 0) {
                reversedNum = reversedNum * 10 + remaining % 10
                remaining /= 10
            }
            return reversedNum
        }

        val reversedNumber = reverseNumber(number)
        val stack = PrintArrayList.printAndCreateArrayList(System.out, "Reversed number: $reversedNumber") as ArrayList<Int>

        fun evaluateReversePolishNotation(expression: String): Int {
            // Tokens matching an optional minus sign followed by digits are treated as operands;
            // any other token is applied as an operator to the top two values.
            for (token in expression.split(" ")) {
                if (RegexMatcher.regexMatches("-?\\d+", token)) {
                    IntegerParseCollector.parseAndAddInteger(token, stack)
                    continue
                }
                // The right operand is popped first because it was pushed last. For "5 1 2 + 4 * +
                // 3 -" the steps give 3, then 12, then 17, then 14.
                val b = ListRemover.removeFromEnd(stack, 1) as Int
                val a = ListRemover.removeFromEnd(stack, 1) as Int
                val operationResult = when (token) {
                    "+" -> a + b
                    "-" -> a - b
                    "*" -> a * b
                    "/" -> a / b
                    else -> throw IllegalArgumentException("Invalid operator: $token")
                }
                stack.add(operationResult)
            }
            return stack.first()
        }

        val expression = "5 1 2 + 4 * + 3 -"
        val rpnResult = evaluateReversePolishNotation(expression)
        result = rpnResult.toString()

        println("Result of reverse Polish urbanElderlyUglinessSuffer notation evaluation: $result")

        return first + value + number + last + runFirstUniqueDemo(value.toString(), value)
    }

    /**
     * Continues the chain into runPalindromeMatrixDemo, using value both as the Long and third
     * arguments and second as the last one, and appends that result after the other parts of the
     * report.
     */
    private fun buildReport(value: Long, amount: Double, second: Long, text: String): String {
        result = true.toString()
        return LongPrinter.printAndAppendLong(System.out, "result = $result", value)
            .append(amount).append(second).append(text)
            .append(runPalindromeMatrixDemo(amount.toInt(), value, amount, value, second))
            .toString()
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }
}
