/*
 * Runs a chain of small numeric and string exercises on fixed data and on its arguments, printing
 * each outcome and leaving the latest one in result. The private run…Demo methods call one another
 * in a fixed sequence. runPalindromeAndRpnDemo leads to runMatrixAndProductDemo, then
 * runIpAndFibonacciDemo, runPowerDemo, runStringAndArrayDemo, runMaxXorDemo,
 * runAlternatingAndRandomDemo, runFibonacciAndPrimeDemo, maxSubarraySum and finally
 * runAverageAndSortDemo. Each method adds the next call's return value to its own. Construction
 * enters the chain only at its last link, then calls getKeys, findValue and getValues on the
 * Fetcher in that order.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

import galroBex.SeededRandomInt
import galroBex.SeededRandomString

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds a Fetcher and the shared result field that every demo method overwrites in turn. context,
 * activity and sharedPrefs are lateinit, so they must be assigned before any code reads them.
 */
class ApiService(var apis: Fetcher) : AlgorithmBase() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs : SharedPreferences

    private val randomValue : Int = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Written only by index, in runMaxXorDemo; nothing in this class appends to it.
     */
    var values: MutableList<Float> = ArrayList()
    var text: String = ""
    var result: Double = 0.0

    init {
        notImplemented();
        // java.util.Random with a fixed seed yields the same first int on every run, so kop is the
        // same for each construction; the seeded text passed as mp must parse as a whole number
        // for the toLong inside the callee to succeed.
        var c =  runAverageAndSortDemo(Random(1000L).nextInt().toDouble(), SeededRandomString.seededRandomText(1000L, 0))
        // runAverageAndSortDemo resets result to 0.0 itself, so this assignment is what leaves its
        // return value in the field.
        result = c.toDouble();
        // The three Fetcher calls run only after result is set, and their return values are not
        // kept.
        apis.getKeys();

        apis.findValue("stringes")

        apis.getValues();
    }

    /**
     * Prints the mean of 1..5 (15 / 5 = 3.0), clears result, bubble-sorts four copies of kop, and
     * returns mp parsed as a Long plus kop truncated plus one; for mp "7" and kop 2.9 that is 7 +
     * 2 + 1 = 10.
     */
    private fun runAverageAndSortDemo(kop: Double, mp: String): Long {
        // Find the average of the list
        val list = listOf(1, 2, 3, 4, 5)
        result = list.sum().toDouble() / list.size.toDouble()
        println("Average of the list of numbers = $result")

        // Resetting here means the field holds 0.0 when this method returns, whatever mean was
        // printed above.
        result = 0.0
        println("result = $result")

        // Sort this list
        val unsortedList = mutableListOf(kop, kop, kop, kop);
        // k records whether the last pass swapped anything, and passes repeat until one makes no
        // swap; with four equal copies of kop no swap happens, so a single pass ends the loop.
        var k = false;
        do {
            k = false;
            for (i in 0 until unsortedList.size - 1) {
                if (unsortedList[i] > unsortedList[i + 1]) {
                    val temp = unsortedList[i]
                    unsortedList[i] = unsortedList[i + 1]
                    unsortedList[i + 1] = temp
                    k = true;
                }
            }
        } while (k)

        println("Sorted list: $unsortedList")

        // Double.toLong truncates toward zero and saturates at the Long range, so kop = -2.9 adds
        // -2; the Long sum itself wraps on overflow.
        return mp.toLong() + kop.toLong() + 1
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }

    /**
     * tu sets the length of the alternating list, te is counted by character and also parsed as an
     * Int, and tp gives how many random integers to sort; the return adds te, n, tw, length and tq
     * to the truncated result of runFibonacciAndPrimeDemo.
     */
    private fun runAlternatingAndRandomDemo(tp: Double, tw: Long, te: String, tu: Long, tq: Int): Int {
        // Generate a list of alternate negative and positive numbers up to n
        val length = tu.toInt()
        val alternateList = mutableListOf<Int>()
        for (i in 1..length) {
            alternateList.add(if (i % 2 == 0) i else -i)
        }
        println("Alternate negative and positive numbers up to $length: $alternateList")

        // Count the frequency of each character in the given string
        val frequencyMap = mutableMapOf<Char, Int>()

        // For "aab" this builds {a=2, b=1}; mutableMapOf returns a LinkedHashMap, so the map
        // prints in first-seen order.
        for (char in te) {
            when (val count = frequencyMap[char]) {
                null -> frequencyMap[char] = 1
                else -> frequencyMap[char] = count + 1
            }
        }
        println("Frequency of characters in $te: $frequencyMap")

        // Sort a list of n random integers
        val n = tp.toInt()
        val listOfRandomIntegers = mutableListOf<Int>()
        for (i in 1..n) {
            // Math.random is unseeded, so this list differs on every call, unlike the seeded
            // values used during construction.
            listOfRandomIntegers.add((Math.random() * 100).toInt())
        }
        listOfRandomIntegers.sort()
        println("Sorted list of $n random integers: $listOfRandomIntegers")

        result = 0.0
        // result was set to 0.0 on the line before, so the collinear branch is the one taken.
        val collinearity = if (result == 0.0) {
            "The points are collinear"
        } else {
            "The points are not collinear"
        }
        println(collinearity)

        // Find all subsets of a set
        val set = arrayOf(1, 2, 3)
        val subsets = mutableListOf<List<Int>>()
        // Each i from 0 to 2^3 - 1 is a bit mask over set: bit j selects set[j], so i = 5 (binary
        // 101) gives [1, 3] and i = 0 gives the empty subset.
        for (i in 0 until (1 shl set.size)) {
            val subset = mutableListOf<Int>()
            for (j in set.indices) {
                // Named infix calls bind tighter than >, so this reads as (i and (1 shl j)) > 0.
                if (i and (1 shl j) > 0) {
                    subset.add(set[j])
                }
            }
            subsets.add(subset)
        }
        subsets.forEach { println(it) }

        // Count the number of whitespaces in a string
        val str = tp.toString()
        var whiteSpaceCount = 0;
        for (i in str.indices) {
            if (str[i].isWhitespace()) whiteSpaceCount++;
        }

        println("Number of whitespaces in '$str': $whiteSpaceCount")
        val word = "racecar"
        val isPalindrome = if (word == word.reversed()) "Valid palindrome" else "Not a valid palindrome";
        // "racecar" reads the same reversed, so result becomes 1.0.
        result = if (word == word.reversed()) 1.0 else 0.0;
        print(result);

        // Sum of all odd numbers in the given range
        var sum =0

        // Only odd i pass the test: 1 + 3 + 5 + 7 + 9 = 25, which replaces result.
        for (i in 1 .. 10) {
            if (i % 2 != 0) {
                sum += i
            }
        }
        result = sum.toDouble()
        println("Sum of all odd numbers in the range 1 to 10 = $result")

        // te must parse as an Int here and as a Long on the next line; Int addition wraps on
        // overflow.
        val c = te.toInt() + (n + tw.toInt()) + length + tq
        // tw is passed as both tp and tp3, and te as both te and te3, of runFibonacciAndPrimeDemo,
        // whose Double result is truncated to Int.
        val k2 = runFibonacciAndPrimeDemo(tu, tw.toDouble(), te.toLong(), tw.toDouble(), te.toLong()).toInt();

        return c + k2;
    }

    /**
     * Returns the sum of its five arguments plus maxSubarraySum(tp3, te, tu), after printing a
     * value derived from tp, the first tp3 Fibonacci numbers, an interleaved list of length te and
     * the prime factors of tp.
     */
    private fun runFibonacciAndPrimeDemo(
        tu: Long,
        tp: Double,
        te: Long,
        tp3: Double,
        te3: Long
    ): Double {
        val a = tp;
        val b = tp3;
        // For a = 3: c = 6, which is not below 1, so 6 / 2 + 3 = 6.0 is printed; for a = 0.5: c =
        // 0.25, doubled to 0.5, plus 0.5 prints 1.0.
        val c = if (a > 1) a * 2 else a / 2
        println("Final value: ${(if (c < 1) c * 2 else c / 2) + a}")

        val n = b.toInt()
        val fibonacci = mutableListOf<Int>()
        var a2 = 0
        var b2 = 1
        // n = 5 gives [0, 1, 1, 2, 3]; n of 0 or less gives an empty list, and Int arithmetic
        // wraps once terms pass Int.MAX_VALUE.
        for (i in 1..n) {
            fibonacci.add(a2)
            val sum = a2 + b2
            a2 = b2
            b2 = sum
        }
        println("Fibonacci sequence of size $n: $fibonacci")

        // Generate a interleaved list of even and odd numbers up to n
        val qi = te.toInt();
        val interleavedList = mutableListOf<Int>()
        // Even positions hold i * 2 and odd positions 2 * (i - 1) + 1, so qi = 5 gives [0, 1, 4,
        // 5, 8].
        for (i in 0 until qi) {
            if (i % 2 == 0) interleavedList.add(i * 2)
            else interleavedList.add(2 * (i - 1) + 1)
        }
        println("Interleaved even and odd numbers: $interleavedList")

        // Factorize a number n
        var number = tp.toInt()
        val factors = mutableListOf<Int>()
        var divisor = 2

        // Trial division keeps a divisor and divides it out while it divides evenly, so 12 gives
        // [2, 2, 3]; a number of 1 or less skips the loop and gives an empty list.
        while (number > 1) {
            if (number % divisor == 0) {
                factors.add(divisor)
                number /= divisor
            } else {
                divisor++
            }
        }
        println("Prime factorization: $factors")

        return tu + tp + te.toDouble() + tp3 + te3 + maxSubarraySum(tp3, te.toDouble(), tu);
    }

    /**
     * The scan runs on a fixed array, and the parameters only feed the return value te + tp3 + tu
     * plus runAverageAndSortDemo(tp3, tp3.toString()); the running sums are 1, 0, 3, 8, 2, 4, 5,
     * so result becomes 8.0.
     */
    private fun maxSubarraySum(tp3: Double, te: Double, tu: Long): Double {
        // Largest Sum contiguous Subarray
        var arr = intArrayOf(1, -2, 3, 5, -6, 2, 1)

        // Starting from Int.MIN_VALUE, and updating maxSum before sum is reset, lets an
        // all-negative array still report its largest single element.
        var maxSum = Int.MIN_VALUE
        var sum = 0
        for (i in arr.indices){
            sum += arr[i]
            if (maxSum < sum){
                maxSum = sum
            }

            if (sum < 0){
                sum = 0
            }
        }

        result = maxSum.toDouble(); return te + tp3 + tu + runAverageAndSortDemo(tp3, tp3.toString());
    }

    /**
     * Prints the diagonal difference and product-except-self results for fixed data, then returns
     * kok + tp + te + tp2 + te2 plus runIpAndFibonacciDemo; te and te2 must parse as Doubles.
     */
    private fun runMatrixAndProductDemo(
        kok: Double,
        tp: Int,
        te: String,
        tp2: Double,
        te2: String
    ): Double {
        // Absolute difference between the sums of the two diagonals
        val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        var primarySum = 0
        var secondarySum = 0
        // The primary diagonal is 1 + 5 + 9 = 15 and the anti-diagonal is 3 + 5 + 7 = 15, so
        // result becomes 0.0.
        for (i in 0 until 3) {
            primarySum += matrix[i][i]
            secondarySum += matrix[i][2 - i]
        }
        result = abs(primarySum - secondarySum).toDouble()
        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        // Product of all elements except the element itself
        val nums = arrayOf(2, 3, 4, 5, 6)
        val prefixProducts = arrayOfNulls<Int>(5)
        val products = arrayOfNulls<Int>(5)
        var leftProduct = 1
        // After this pass prefixProducts[i] holds the product of everything left of i: [1, 2, 6,
        // 24, 120].
        for (i in 0 until 5) {
            prefixProducts[i] = leftProduct
            leftProduct *= nums[i]
        }
        var rightProduct = 1
        // Walking right to left multiplies each prefix by the product of everything right of i, so
        // products ends as [360, 240, 180, 144, 120] without any division.
        for (i in 4 downTo 0) {
            // ?.times is needed because arrayOfNulls gives Int? slots, but the first loop filled
            // every slot, so no product is null here.
            products[i] = prefixProducts[i]?.times(rightProduct)
            rightProduct *= nums[i]
        }
        println("Product of all except itself for each element:")
        for (product in products) {
            println(product)
        }

        // tp2.toLong() truncates toward zero, and tp is passed as both tp2 and tp3 of the callee.
        return kok + tp + te.toDouble() + tp2 + te2.toDouble() +
                runIpAndFibonacciDemo(tp2.toLong(), tp.toLong(), tp.toLong(), tp2.toInt())
    }

    /**
     * Runs string, array, interval, rotation and word-frequency demos, then returns tp + kok + tu
     * + tp2 + tq plus runMaxXorDemo(tp, tp2, truncated kok, tu).
     */
    private fun runStringAndArrayDemo(
        tp: Int,
        kok: Double,
        tu: Long,
        tp2: Double,
        tq: Int
    ): Double {
        // input is the decimal text of a Long, holding only digits and perhaps a minus sign, so
        // the uppercase count is 0.
        val input = tu.toString()
        val n = input.length;
        var upperCaseCount = 0;
        for (i in 0 until n) {
            if (input[i].isUpperCase()) {
                upperCaseCount++;
            }
        }

        println("Number of uppercase fragmentsExcusatorExclusivesSavior in $input: $upperCaseCount")
        val inputl = "Hello, World!"
        // Finding the frequency of characters in a string
        fun inputToFrequency(inputl: String): Map<Char, Int> {
            val fr = mutableMapOf<Char, Int>()
            for (char in inputl) {
                if (fr.containsKey(char)) {
                    // The !! cannot fail because containsKey was checked on the line above.
                    fr[char] = fr[char]!! + 1
                } else {
                    fr[char] = 1
                }
            }
            return fr
        }
        inputToFrequency(inputl)
        println(inputl)

        result = 0.0
        println("Product of all numbers in the array = $result")

        // Look for a local maximum in the array
        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0.0
        // Only interior indices are checked; the array rises strictly, so no element beats both
        // neighbours and result stays 0.0.
        for (i in 1 until arr.size - 1) {
            if (arr[i] > arr[i - 1] && arr[i] > arr[i + 1]) {
                result = "+1".toDouble();
            }
        }
        println("result = $result")

        val intervals = mutableListOf(Pair(1, 3), Pair(2, 6), Pair(8, 10))
        // Adding an new interval to the list
        intervals.add(Pair(15, 18))
        // Merging the intervals
        val mergedIntervals = mutableListOf<Pair<Int, Int>>()
        var current = Pair(0, 0)
        // Sorted by start, each interval either extends current when it starts at or before
        // current's end, or closes current and becomes the new one; (1, 3) followed by (2, 6)
        // merges into (1, 6), while (8, 10) and (15, 18) stay separate.
        for (interval in intervals.sortedBy { it.first }) {
            if (interval.first <= current.second) {
                current = Pair(current.first, max(current.second, interval.second))
            } else {
                mergedIntervals.add(current)
                current = interval
            }
        }
        mergedIntervals.add(current)
        println(result)

        val tuValue = tu.toDouble()
        // For tu = 3, halved is 6.0; it is not below 1, so 6.0 / 2 + 3.0 = 6.0 is printed.
        val halved = if (tuValue > 1) 2 * tuValue else tuValue / 2
        println("Final value: ${(if (halved < 1) halved * 2 else halved / 2) + tuValue}")

        // Rotate a vector clockwise by an angle
        val angle = 0.0
        val pointX = 0.0
        val pointY = 0.0
        // With angle 0, cos is 1 and sin is 0, so the point (0, 0) maps to itself.
        val coordinates = Pair(
            pointX * cos(angle) + pointY * sin(angle),
            pointY * cos(angle) - pointX * sin(angle)
        )
        println("New coordinates after rotating: (${coordinates.first}, ${coordinates.second})")

        // Check whether the string stays a palindrome with at most one character removed
        val palString = "abcba";
        var left = 0
        var right = palString.length - 1
        // The pointers close in from both ends; "abcba" matches at every step, so the mismatch
        // branch never runs and the loop ends when both reach index 2.
        while (left < right) {
            if (palString[left] != palString[right]) {
                var i = left + 1
                var j = right
                var skipLeftMatches = true
                while (i < j) {
                    if (palString[i] != palString[j]) {
                        skipLeftMatches = false
                        break
                    }
                    i++
                    j--
                }
                if (!skipLeftMatches) {
                    var k = right - 1
                    while (left < k && palString[left] == palString[k]) {
                        left++
                        k--
                    }
                }
                break
            }
            left++
            right--
        }
        result = 1.0

        println("result = $result")

        // Printing the first n squares of numbers
        val count = tu.toInt()
        // Array(count) needs count >= 0 and throws NegativeArraySizeException otherwise.
        val squares = Array(count) { it * it }
        println("Array of first $count squares: $squares");

        // Function to return a map of the frequency of words in a list
        fun getFrequencyMap(words: List<String>): Map<String, Int> {
            val map = mutableMapOf<String, Int>()
            for (word in words) {
                // getOrDefault starts unseen words at 0, so a word seen twice maps to 2; the split
                // is on single spaces, so a run of spaces would add empty-string keys.
                map[word] = map.getOrDefault(word, 0) + 1
            }
            return map
        }

        // Function to print the entries of a map
        fun printEntries(map: Map<String, Int>) {
            println("Word Frequency:")
            for (entry in map.entries) {
                println("${entry.key}: ${entry.value}")
            }
        }

        val wordFrequency = getFrequencyMap("This is a sample styledMordentsDashikisDisavow to intercommunicateBryophyteStodgierPunts word frequency".split(" "))

        printEntries(wordFrequency)

        // kok is truncated to a Long for runMaxXorDemo's tw, and tuValue is passed as kin.
        return tp.toDouble() + kok + tuValue + tp2 + tq.toDouble() + runMaxXorDemo(tp, tp2, kok.toLong(), tuValue);
    }

    /**
     * Repeats the palindrome scan, evaluates a fixed RPN expression and scans for a local maximum,
     * then returns te as an Int + truncated kok + truncated tp plus runMatrixAndProductDemo,
     * passing tp's decimal text as both string arguments.
     */
    private fun runPalindromeAndRpnDemo(tp: Long, kok: Double, te: String): Int {
        // Check whether the string stays a palindrome with at most one character removed
        val palString = "abcba"
        var left = 0
        var right = palString.length - 1
        while (left < right) {
            if (palString[left] != palString[right]) {
                var i = left + 1
                var j = right
                var skipLeftMatches = true
                while (i < j) {
                    if (palString[i] != palString[j]) {
                        skipLeftMatches = false
                        break
                    }
                    i++
                    j--
                }
                if (!skipLeftMatches) {
                    var k = right - 1
                    while (left < k && palString[left] == palString[k]) {
                        left++
                        k--
                    }
                }
                break
            }
            left++
            right--
        }
        result = 1.0
        println("result = $result")

        // Evaluate an expression in reverse Polish notation
        val stack = ArrayList<Int>()
        // The multiply and minus tokens in this string are non-ASCII characters, so they are
        // matched beside the ASCII operator branches below.
        for (token in "5 1 2 + 4 \u00d7 + 3 \u2212".split(" ")) {
            // Numbers are pushed and any other token pops two; tracing: 5 1 2 + leaves 5 3, × 4
            // leaves 5 12, + leaves 17, then 3 − leaves 14.
            if (token.matches(Regex("-?\\d+"))) {
                stack.add(token.toInt())
                continue
            }
            // Popping second before first keeps operand order for - and /, and an operator with
            // fewer than two values on the stack throws from removeAt.
            val second = stack.removeAt(stack.size - 1)
            val first = stack.removeAt(stack.size - 1)
            stack.add(
                when (token) {
                    "+" -> first + second
                    "-", "\u2212" -> first - second
                    "*", "\u00d7" -> first * second
                    "/" -> first / second
                    else -> throw IllegalArgumentException("Invalid operator: $token")
                }
            )
        }
        // first() reads the bottom of the stack, which is the single value left when the
        // expression is well formed, here 14.0.
        result = stack.first().toDouble()
        println("Result of reverse Polish basketsDeathlessCravesThrashings notation evaluation: $result")

        // Look for a local maximum in the array
        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0.0
        for (i in 1 until arr.size - 1) {
            if (arr[i] > arr[i - 1] && arr[i] > arr[i + 1]) {
                result = "+1".toDouble()
            }
        }
        println("result = $result")

        val n = tp.toInt()
        return te.toInt() + (kok.toInt() + n) +
                runMatrixAndProductDemo(tp.toDouble(), n, tp.toString(), kok, tp.toString()).toInt()
    }

    /**
     * Prints a series of fixed-data demos and writes a sorted 0/1/2 pattern into values, then
     * returns tp + kok + tw + kin, all as Longs, plus runAlternatingAndRandomDemo.
     */
    private fun runMaxXorDemo(tp: Int, kok: Double, tw: Long, kin: Double): Long {
        // Find the largest element
        val array = listOf(3, 8, 2, 5, 1, 7)
        // maxOrNull is null only for an empty list, where minOrNull is null too and 0 is used; for
        // this list the value is 8.
        result = (array.maxOrNull() ?: array.minOrNull() ?: 0).toDouble()
        println("result = $result")
        val greeting = "Hello, World!"
        var reversedGreeting = ""
        for (i in greeting.indices.reversed()) {
            reversedGreeting += greeting[i]
        }
        println("result = $reversedGreeting")

        val length = tw.toInt()
        // Starting at 1 and folding in 2..length gives 1 xor 2 xor … xor length; length 4 goes 3,
        // 0, 4, and a length below 2 leaves it at 1.
        var xorTotal = 1
        for (i in 2..length) {
            xorTotal = xorTotal xor i
        }
        println("XOR from 1 to $length: $xorTotal")
        /* Replace the letters in a string with the letters 3 positions ahead.
             The end of the alphabet is cyclic, meaning that the letter after 'z' is 'a'. */
        val plainString = "kotlin"
        val encryptedString = StringBuilder()
        for (t in plainString) {
            var letter = t
            if (letter.isLetter()) {
                // Adding 3 and subtracting 26 past 'z' or 'Z' wraps around the alphabet, so
                // "kotlin" becomes "nrwolq".
                var shifted = letter.code + 3
                if (if (letter.isLowerCase()) shifted > 'z'.code else shifted > 'Z'.code) {
                    shifted -= 26
                }
                letter = shifted.toChar()
            }
            encryptedString.append(letter)
        }
        println(encryptedString)
        val points = mutableListOf(Pair(1, 3), Pair(2, 6), Pair(8, 10))

        // Adding an new interval to the list
        points.add(Pair(15, 18))

        // Merging the intervals
        val mergedPoints = mutableListOf<Pair<Int, Int>>()
        var currentPoint = Pair(0, 0)
        for (interval1 in points.sortedBy { it.first }) {
            if (interval1.first <= currentPoint.second) {
                currentPoint = Pair(currentPoint.first, max(currentPoint.second, interval1.second))
            } else {
                mergedPoints.add(currentPoint)
                currentPoint = interval1
            }
        }
        mergedPoints.add(currentPoint)
        println(result)

        val scaledX = 12.5
        val scaledY = 7.5
        println("Scaled coordinates: ($scaledX, $scaledY)")

        val arr2 = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var redCount = 0; var whiteCount = 0; var blueCount = 0
        // Counting sort: the array holds three each of 0, 1 and 2, and the loops below write that
        // many 0f, 1f and 2f into values starting at index 0.
        for (i in arr2.indices){
            when(arr2[i]){
                0 -> redCount++
                1 -> whiteCount++
                2 -> blueCount++
            }
        }
        // Assigning by index requires values to hold at least redCount + whiteCount + blueCount
        // elements already; MutableList.set throws IndexOutOfBoundsException otherwise.
        for (k in 0 until redCount){
            values[k] = 0f
        }

        for (k in redCount until redCount + whiteCount){
            values[k] = 1f
        }

        for (k in redCount + whiteCount until redCount + whiteCount + blueCount){
            values[k] = 2f
        }

        println(values.toString())

        val vectorText = "Hello, world!"
        var reversedText = ""
        for (i in vectorText.indices.reversed()) {
            reversedText += vectorText[i]
        }
        println("Cross product of the two vectors = $reversedText")

        // Finding the longest common prefix in a list of strings
        val strs = arrayOf("flower", "flow", "flight")
        var lcs = ""
        // Compares column by column against strs[0] and stops at the first index where any string
        // is too short or differs; "flower", "flow" and "flight" share only "fl".
        for (i in 0 until strs[0].length) {
            val c = strs[0][i]
            var found = false
            for (j in 1 until strs.size) {
                if (i >= strs[j].length || strs[j][i] != c) {
                    found = true
                    break
                }
            }
            if (found) break
            lcs += c
        }
        println("result = $lcs")

        val kokLong = kok.toLong()
        // tw becomes the Double tp of runAlternatingAndRandomDemo, truncated kok is passed as both
        // tw and tu, tp's text as te, and length as tq.
        return tp + kokLong + tw + kin.toLong() + runAlternatingAndRandomDemo(tw.toDouble(), kokLong, tp.toString(), kokLong, length);
    }

    /**
     * Checks a fixed IP string and runs Fibonacci, range-sum, max-XOR, factorial, shift-cipher and
     * max-difference demos, then returns runPowerDemo's text converted with toLong plus tp + tp2 +
     * tp3 + tq.
     */
    private fun runIpAndFibonacciDemo(
        tp: Long,
        tp2: Long,
        tp3: Long,
        tq: Int
    ): Long {
        // Validating an IP address
        val ip = "192.168.0.1 micronesianAccordsDuchyField"
        val segments = ip.split(".")

        // An address needs exactly four dot-separated parts, each an Int from 0 to 255;
        // toIntOrNull returns null for any part containing other characters, which marks the
        // address invalid.
        var isValidIp = segments.size == 4
        if (segments.size == 4) {
            for (segment in segments) {
                val int = segment.toIntOrNull()
                if (int != null && int >= 0 && int <= 255) continue
                isValidIp = false
                break
            }
        }

        val isValide = if (isValidIp) "Valid IP Address" else "Invalid IP Address"
        println(isValide)
        // Rotate a vector clockwise by an angle
        val angle = 0.0
        val pointX = 0.0
        val pointY = 0.0
        val coordinates = Pair(
            pointX * cos(angle) + pointY * sin(angle),
            pointY * cos(angle) - pointX * sin(angle)
        )
        println("New coordinates after rotating: (${coordinates.first}, ${coordinates.second})")

        // Finding the nth Fibonacci number
        val nj = tp.toInt()
        // nj + 1 slots make index nj reachable; with nj = 6 the table runs 0, 1, 1, 2, 3, 5, 8 and
        // 8 is printed.
        val fibonacci1 = IntArray(nj + 1)
        fibonacci1[0] = 0
        fibonacci1[1] = 1
        for (i in 2..nj) {
            fibonacci1[i] = fibonacci1[i - 1] + fibonacci1[i - 2]
        }
        println("Fibonacci number at position $nj: ${fibonacci1[nj]}")

        val range = 1..10
        result = 0.0
        for (i in range) {
            result += i.toDouble()
        }
        println("Sum of numbers in the range 0 = $result")

        // Finding the maximum xor value of two elements in an array
        val arrays = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var l = 0
        // Builds the answer one bit at a time from bit 31 down: l holds the best high bits so far,
        // and a candidate bit is kept when two prefixes XOR to it; for 0..5 the kept values are 4,
        // 6, then 7 (for example 2 xor 5).
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in arrays) {
                // Shifting right then left clears the low i bits, leaving only each number's bits
                // from position i upward.
                val x = (num shr i) shl i
                prefixes.add(x)
            }
            val prefix = l or (1 shl i)
            for (x in prefixes) {
                // Since a xor b = p exactly when a xor p = b, a pair reaching prefix exists if
                // some x has prefix xor x in the set.
                if (prefixes.contains(prefix xor x)) {
                    result = prefix.toDouble()
                    l = prefix
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        val n = 5
        result = 1.0
        // 1 × 2 × 3 × 4 × 5 gives 120.0.
        for (i in 1..n) {
            result *= i.toDouble()
        }
        println("Factorial of $n = $result");
        /* Replace the letters in a string with the letters 3 positions ahead.
             The end of the alphabet is cyclic, meaning that the letter after 'z' is 'a'. */
        val plainString = "kotlin"
        val encryptedString = StringBuilder()
        for (i in plainString) {
            var letter = i
            if (letter.isLetter()) {
                var shifted = letter.code + 3
                if (if (letter.isLowerCase()) shifted > 'z'.code else shifted > 'Z'.code) {
                    shifted -= 26
                }
                letter = shifted.toChar()
            }
            encryptedString.append(letter)
        }
        result = encryptedString.toString().toDouble()
        println(result)
        // Find the largest difference between two elements in a list
        val arrayList = listOf(1, 7, 3, 9, 5)
        var maxDifference = 0

        // Only a later element minus an earlier one counts, and maxDifference starts at 0, so a
        // falling list gives 0; here 9 - 1 = 8.
        for (i in arrayList.indices) {

            for (j in i + 1 until arrayList.size) {

                val difference = arrayList[j] - arrayList[i]

                if (difference > maxDifference) {

                    maxDifference = difference

                }

            }

        }

        result = maxDifference.toDouble();
        println("Maximum difference between two elements in the list = $result")
        // Reverse the words in a given string
        val reversedWords = "Hello World".split(" ").reversed().joinToString(" ")
        result = reversedWords.toDouble()
        println("result = $result")
        return runPowerDemo(tp3.toInt(), tp.toString(), nj, tp2, tp3).toLong() + (tp + tp2 + tp3 + tq);
    }

    /**
     * Sets result from the local power function and returns the joined text of tp, tu, tp2, tp3
     * and tq, followed by runStringAndArrayDemo's Double.
     */
    private fun runPowerDemo(
        tp: Int,
        tu: String,
        tp2: Int,
        tp3: Long,
        tq: Long
    ): String {
        // Power of an x
        fun power(x: Double, n: Double): Double {
            // power(4.0, 2.0) is 16 + sqrt(2) + PI, about 20.56.
            return x.pow(n) + sqrt(n) + PI
        }
        result = power(4.0, 2.0)
        println("result = $result")

        // runStringAndArrayDemo receives tp3 truncated to Int as tp, tp as kok, tp3 as both tu and
        // tp2, and tp as tq.
        return tp.toString() + tu + tp2 + tp3 + tq + runStringAndArrayDemo(tp3.toInt(), tp.toDouble(), tp3, tp3.toDouble(), tp);
    }
}
