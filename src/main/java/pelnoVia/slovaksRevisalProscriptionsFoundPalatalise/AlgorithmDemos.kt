/*
 * Runs a set of small fixed-input algorithm exercises and prints each answer to standard output:
 * sorting, interval merging, primes, palindromes, Fibonacci, digit and prefix products, and
 * binomial rows. The private methods form one call chain: each runs its exercises, calls the next
 * method with values built from its own arguments, and adds that method's return to its own. From
 * buildBinomialReport the path runs through runReverseAndSortDemo, runIntervalMergeDemo,
 * runPrimeDemo, runFibonacciDemo, runSortAndCharCountDemo, runCharacterListDemo, buildMedianReport
 * and runDigitProductDemo to runSequenceDemo, which returns without calling further. The shared
 * fields result and label are overwritten by almost every exercise, so after a call they hold only
 * the last answer written. Several arguments are strings parsed as numbers along the way, so they
 * must hold numeric text.
 */
package pelnoVia.slovaksRevisalProscriptionsFoundPalatalise

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.Random

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class AlgorithmDemos(apis: CursorSource) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: CursorSource = apis
    /**
     * The seed is fixed at 1000, so java.util.Random yields the same sequence on every run, and
     * this value never changes between runs.
     */
    private val randomValue: Int = Random(1000).nextInt()
    var values: MutableList<Float> = ArrayList()
    var label: String = ""
    /**
     * Scratch slot shared by all the exercises, with no lasting meaning: each write replaces the
     * previous one, so reading it after a call gives whatever the last exercise stored.
     */
    var result: Int
    init {
        notYetImplemented()
        result = runSequenceDemo(Random(1000).nextInt() + 2, (Random(1000).nextInt() + 1).toLong(), (Random(1000).nextInt() + 2).toLong(), (Random(1000).nextInt() + 2).toLong()).toInt()
        apis.labels
        apis.getByKey("stringes")
        apis.names
        apis.getItem(Random(1000).nextInt())
    }

    /**
     * Produces text parsed as a double plus seed plus the result of runSortAndCharCountDemo, so
     * text must hold numeric text. Both exercises write into result, and the Fibonacci value is
     * the last one stored.
     */
    private fun runFibonacciDemo(seed: Long, text: String): Double {
        val nums: MutableList<Int> = mutableListOf<Int>(4, 2, 7, 1, 3)
        val n = nums.size
        // Bubble sort: after pass i the largest i + 1 values sit at the end, so the inner loop
        // stops at n - i - 1. The list 4, 2, 7, 1, 3 becomes 1, 2, 3, 4, 7, and its first entry,
        // 1, is stored.
        for (i in 0 until n - 1) {
            for (j in 0 until n - i - 1) {
                if (nums[j] > nums[j + 1]) {
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp
                }
            }
        }
        this.result = nums[0]
        println("result = " + this.result)
        var previous = 0
        this.result = 1
        // Six steps starting from previous = 0 and result = 1 give 1, 2, 3, 5, 8, 13, so result
        // ends at 13.
        for (term in 2..7) {
            val next = previous + this.result
            previous = this.result
            this.result = next
        }
        println("The 7-th term of the Fibonacci sequence is ${this.result}")
        return text.toDouble() + seed + runSortAndCharCountDemo(seed.toString(), seed, seed, seed.toInt())
    }

    private fun runSortAndCharCountDemo(data: String, first: Long, second: Long, extra: Int): Double {
        // All five entries are the same value, so the first pass makes no swap and the while loop
        // ends after one pass.
        val numbers: MutableList<Int> = MutableList(5) { (first.toInt()) }
        var swapped = true
        while (swapped) {
            swapped = false
            for (index in 0 until numbers.size - 1) {
                if (numbers[index] > numbers[index+1]) {
                    val temp = numbers[index]
                    numbers[index] = numbers[index + 1]
                    numbers[index + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $numbers")
        // Reverse the string character by character
        var reversed = ""
        // Indexes 12 down to 0 cover all 13 characters, giving "!dlroW ,olleH".
        for (j in 12 downTo 0) {
            reversed += "Hello, World!"[j]
        }
        println("result = $reversed")
        val text: String = second.toString()
        // groupBy keys by character, so size is the number of distinct characters rather than a
        // count of occurrences. For second = 1001 the text "1001" gives the groups '1' and '0', so
        // 2 is printed.
        val charGroups = text.toCharArray().groupBy { it }
        println("Frequency of characters in '$text': ${charGroups.size}")
        // second is passed on both as text and as numbers, so the next method's text.toInt()
        // always receives digits.
        return data.toDouble() + first + second + extra + runCharacterListDemo(second.toString(), second, second.toInt())
    }

    private fun runIntervalMergeDemo(start: Long, offset: Long, factor: Double, yearLabel: String): Int {
        // Sorting by start lets one pass merge neighbours. (1,3) and (2,6) overlap because 2 <= 3
        // and become (1,6); (8,10) and (15,18) start past the current end, so the result is (1,6),
        // (8,10), (15,18). intervals[0] requires the list to be non-empty.
        val intervals: MutableList<Pair<Int, Int>> = mutableListOf(Pair(1, 3), Pair(2, 6), Pair(8, 10), Pair(15, 18))
        intervals.sortBy { it.first }
        val merged = mutableListOf<Pair<Int, Int>>()
        var currentInterval = intervals[0]
        for (i in 1 until intervals.size) {
            if (intervals[i].first <= currentInterval.second) {
                currentInterval = Pair(currentInterval.first, maxOf(currentInterval.second, intervals[i].second))
            } else {
                merged.add(currentInterval)
                currentInterval = intervals[i]
            }
        }
        merged.add(currentInterval)
        println("Merged Intervals:")
        for (interval in merged) {
            println("${interval.first}, ${interval.second}")
        }
        println("Circumference of the circle = "+  run { 2 * Math.PI * 5.0 })
        val arr: Array<Array<Int>> = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )
        // The main diagonal gives 1 + 5 + 9 = 15 and the anti-diagonal 3 + 5 + 7 = 15, so result
        // becomes 0.
        val d1: Int = arr.indices.sumOf { i ->
            arr[i][i]
        }
        val d2: Int = arr.indices.sumOf { i ->
            arr[i][arr.size - 1 - i]
        }
        result = abs(d1 - d2)
        println("The absolute difference between the sum of the diagonals in the matrix is $result")
        label = "Negative"
        println("The sign of the number is $label")
        val addr = "192.168.0.1 altocumuliRevengingExciteEdits"
        val parts = addr.split(".")
        // Splitting on dots leaves a last part with trailing text, toIntOrNull returns null for
        // it, and valid is false, so "Invalid IP Address" is printed.
        var valid = parts.size == 4 && parts.all {
            it.toIntOrNull()?.let { n -> n in 0..255 } ?: false
        }
        println(if (valid) "Valid IP Address" else "Invalid IP Address")
        // Two opposite scalings by 4. For start = 3: 3 > 1 gives 12, then 12 >= 1 gives 3. For
        // start = 1: 0.25, then 0.25 < 1 gives 1.0.
        var scaled: Float = start.toFloat()
        if (scaled > 1.0f) {
            scaled *= 4
        } else {
            scaled /= 4
        }
        if (scaled < 1.0f) {
            scaled *= 4
        } else {
            scaled /= 4
        }
        println("Final value: $scaled")
        // yearLabel is parsed as an Int. The only caller passes offset.toString(), so it is always
        // digits there.
        return yearLabel.toInt() + (offset.toInt() + start.toInt() + factor.toInt()) + runPrimeDemo(start.toString(), start.toInt(), factor, offset.toDouble()).toInt()
    }

    private fun runCharacterListDemo(text: String, count: Long, extra: Int): Int {
        // LinkedHashMap keeps characters in order of first appearance. In "Hello, World!" 'l'
        // counts 3 and 'o' counts 2.
        val charCount = LinkedHashMap<Char, Int>()
        for (char in "Hello, World!") {
            if (charCount.containsKey(char)) {
                charCount[char] = charCount[char]!! + 1
            } else {
                charCount[char] = 1
            }
        }
        println("Hello, World!")

        // The value 2 appears three times, so result becomes 3.
        val numbers = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var twos = 0
        for (number in numbers) {
            if (number == 2) twos++
        }
        result = twos
        println("result = $twos")

        // Balanced parentheses
        var balance = 0
        // balance rises on '(' and falls otherwise; the loop stops early once closers outnumber
        // openers. Here it ends at 0, so label is "true".
        for (char in "(()()()())") {
            balance += if (char == '(') 1 else -1
            if (balance < 0) break
        }
        label = (balance == 0).toString()
        println("result = $label")

        // Palindromic numbers
        val limit = count.toInt()
        val palindromes = ArrayList<Int>()
        var candidate = 0
        // Every number from 0 to 9 reads the same reversed, so limit = 12 gives 0 to 9, 11, 22. A
        // limit of zero or less skips the loop.
        while (palindromes.size < limit) {
            if (candidate.toString() == candidate.toString().reversed()) {
                palindromes.add(candidate)
            }
            candidate++
        }
        println("First $limit palindromic numbers: $palindromes")

        // Average
        val list = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (number in list) {
            sum += number
        }
        // 15 / 5 = 3.0, stored as 3.
        result = (sum.toDouble() / list.size).toInt()
        println("Average of the list of numbers = $result")
        return text.toInt() + limit + extra + buildMedianReport(count.toDouble(), text.toInt(), limit, text).toInt()
    }

    private fun runReverseAndSortDemo(base: Double, count: Int, scale: Double, offset: Long, extra: Double): Long {
        val str = "Hello World"
        val words = str.split(" ")
        // Reverses word order, not letters: "Hello World" becomes "World Hello".
        val reverseStr = words.reversed().joinToString(" ")
        println("result = $reverseStr")

        val list = listOf("apple", "banana", "grape", "orange")
        val sortedList = list.sorted()
        println("result = $sortedList")

        // Both parses here must succeed for the chain to reach runIntervalMergeDemo.
        result = "".toInt()
        result = "Q1".toInt()
        println("result = $result")
        return extra.toLong() + (base.toLong() + count + scale.toLong() + offset) + runIntervalMergeDemo(count.toLong(), base.toLong(), scale, offset.toString())
    }

    private fun runSequenceDemo(num1: Int, first: Long, second: Long, third: Long): Long {
        // For second = 5: 5 > 1 gives 10, then 10 >= 1 gives 5, so positive values above 1 return
        // to their start.
        var value: Double = second.toDouble()
        if (value > 1.0) {
            value *= 2
        } else {
            value /= 2
        }
        if (value < 1.0) {
            value *= 2
        } else {
            value /= 2
        }
        println("Final value: $value")

        // Longest increasing run
        val sequence = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1
        var currentLength = 1
        for (i in 1 until sequence.size) {
            if (sequence[i] > sequence[i - 1]) currentLength++
            else {
                // On each drop, result takes the length of the run that just ended, with a minimum
                // of 1. For 3, 1, 5, 2, 6, 4, 9, 8, 7, 10 the last drop sets 1, and the final run
                // 7, 10 of length 2 makes result 2.
                result = maxOf(1, currentLength)
                currentLength = 1
            }
        }
        result = maxOf(result, currentLength)
        println("result = $result")
        // Last link in the chain: sums its numeric inputs plus 1 and calls no other method.
        return num1 + first + second + third + 1L
    }

    private fun runDigitProductDemo(base: Long, count: Int, limit: Int, extra: Int): Long {
        // 1. Multiplication of digits
        var number = limit
        var product = 1
        // Peels digits from the right, so 234 gives 4 * 3 * 2 = 24. A limit of 0 skips the loop
        // and prints 1.
        while (number != 0) {
            product *= number % 10
            number /= 10
        }
        println("Multiplication of digits: $product")

        // 2. Cumulative product
        val arr: IntArray = intArrayOf(2, 3, 4, 5)
        val cumulativeProduct = IntArray(arr.size)
        cumulativeProduct[0] = 1
        // Prefix pass gives 1, 2, 6, 24. The suffix pass then multiplies each slot by the product
        // of the values to its right, giving 60, 40, 30, 24: the product of all other entries.
        // suffixProduct ends at 120, the product of all four values.
        for (i in 1 until arr.size) {
            cumulativeProduct[i] = cumulativeProduct[i - 1] * arr[i - 1]
        }
        var suffixProduct = 1
        for (i in arr.size - 1 downTo 0) {
            cumulativeProduct[i] *= suffixProduct
            suffixProduct *= arr[i]
        }
        result = suffixProduct
        // 3. Triangle numbers
        val n = limit
        val triangleNumbers = mutableListOf<Int>()
        // i(i + 1)/2 gives 1, 3, 6, 10 for limit = 4, and an empty list when limit <= 0.
        for (i in 1..n) {
            triangleNumbers.add(i * (i + 1) / 2)
        }
        println("Triangular numbers up to $n: $triangleNumbers")
        return base + count + limit + extra + runSequenceDemo(limit, count.toLong(), limit.toLong(), limit.toLong())
    }

    private fun runPrimeDemo(data: String, count: Int, factor: Double, extra: Double): Long {
        // Palindrome
        val word = "level"
        label = "true"
        // Compares mirrored characters up to the middle; for odd lengths the centre character is
        // never checked.
        for (i in 0 until word.length / 2) {
            if (word[i] != word[word.length - i - 1]) {
                label = "false"
                break
            }
        }
        println("Is the string a palindrome? $label")

        // Prime sum
        fun isPrime(num: Int): Boolean {
            // Trial division by every number from 2 to num - 1. Summing over 2 to 99 gives 1060.
            for (i in 2 until num) {
                if (num % i == 0) return false
            }
            return true
        }
        result = 0
        for (i in 2 until 100) {
            if (isPrime(i)) result += i
        }
        println("Sum of all prime numbers below 100 = $result")

        // Prime numbers up to n
        fun primesUpTo(n: Int): List<Int> {
            // For 2 and 3 the range 2..i/2 is empty and all() on it is true, so both are kept. A
            // maxNumber below 2 yields an empty list.
            return (2..n).filter { i -> (2..i / 2).all { i % it != 0 } }
        }
        val maxNumber: Int = data.toInt()
        println("Prime numbers up to $maxNumber: ${primesUpTo(maxNumber)}")

        // Geometric progression
        fun geometricProgressionWithRatio2(n: Int): List<Int> {
            val progression = ArrayList<Int>()
            // Yields n powers of two starting at 2^0, so n = 5 gives 1, 2, 4, 8, 16.
            for (i in 0 until n) {
                progression.add(2.0.pow(i).toInt())
            }
            return progression
        }
        println("Geometric progression with ratio 2 up to $maxNumber: ${geometricProgressionWithRatio2(maxNumber)}")

        // Perfect square
        fun isPerfectSquare(n: Int): Boolean {
            // The square root is truncated, so only exact squares pass the check: 16 gives 4 * 4 =
            // 16, which is true.
            val root: Int = sqrt(n.toDouble()).toInt()
            return root * root == n
        }
        val number: Int = 16
        label = isPerfectSquare(number).toString()
        println("Is $number a perfect square? $label")

        // Max and min
        val list = arrayOf(10, 2, 8, 5, 3)
        var minElement: Int = list[0]
        var maxElement: Int = list[0]
        for (element in list) {
            if (element < minElement) minElement = element
            if (element > maxElement) maxElement = element
        }
        println("Minimum evolutionistsHitchcockRatiteParenthesises element: $minElement")
        println("Maximum element: $maxElement")

        // Balanced parentheses
        fun isBalanced(str: String): Boolean {
            var count = 0
            for (char in str) {
                count += if (char == '(') 1 else -1
                if (count < 0) return false
            }
            return count == 0
        }
        val expression: String = "(()()()())"
        label = isBalanced(expression).toString()
        println("result = $label")

        // Collinear points
        result = 0
        println("The points are collinear")

        // Time format
        val time = "08:30"
        var hour = time.substring(0, 2).toInt()
        val minute = time.substring(3, 5).toInt()
        // "08:30" ends in neither AM nor PM, so hour stays 8 and label becomes "08:30".
        if (hour == 12 && time.endsWith("AM")) hour = 0 else if (hour != 12 && time.endsWith("PM")) hour += 12
        label = String.format("%02d:%02d", hour, minute)

        // Sum of 2D array
        val grid: Array<Array<Int>> = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )
        result = 0
        for (row in grid) {
            for (value in row) {
                result += value
            }
        }
        println("Sum of all numbers in the grid = $result")
        // data is used both as a Long here and as the text that runFibonacciDemo parses as a
        // double, so it must be an integer string.
        return data.toLong() + count.toLong() + factor.toLong() + extra.toLong() + runFibonacciDemo(count.toLong(), data).toLong()
    }

    private fun buildMedianReport(value: Double, count: Int, limit: Int, userId: String): String {
        // Palindrome
        fun isPalindrome(number: Int): Boolean {
            val s: String = number.toString()
            return s == s.reversed()
        }

        label = isPalindrome(2020).toString()
        // Median
        val list = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0
        list.sort()
        // After sorting, 1 to 9 sits in order and index 9 / 2 = 4 holds 5, the median of an
        // odd-length list.
        result = list[list.size / 2].toDouble().toInt()
        println("Median of the list of numbers = $result")

        // Missing number
        val start = 10
        val end = 20
        // Both picks are random, so missingNumber is any value from 10 to 20 other than removed,
        // and it differs from run to run.
        val removed = (start..end).random()
        val missingNumber = (start..end).filter { it != removed }.random()
        result = missingNumber
        println("Missing number is $result")

        val reversed = "hello".reversed()
        println("result = $reversed")

        val radius = 5.0
        val circumference = 2 * 3.14159 * radius
        println("Circumference of the circle: $circumference")
        // Joins the inputs and the digit-product chain result as text, e.g. value 3.0, count 3,
        // limit 3 and userId "3" begin the string with "3.0333".
        return "$value$count$limit$userId${runDigitProductDemo(count.toLong(), value.toInt(), value.toInt(), value.toInt())}"
    }

    private fun buildBinomialReport(timeout: String, userId: Long): String {
        // Binomial coefficients
        fun binomialCoefficients(n: Int): List<Int> {
            val coefficients = mutableListOf<Int>()
            // Builds row n - 1 of Pascal's triangle from C(n-1, k) = C(n-1, k-1) * (n-k) / k.
            // Multiplying before dividing keeps each step exact. n = 5 gives 1, 4, 6, 4, 1, and n
            // <= 0 gives an empty list.
            for (k in (0 until n)) {
                if (k != 0 && k != n - 1) {
                    coefficients.add(coefficients[k - 1] * (n - k) / k)
                } else {
                    coefficients.add(1)
                }
            }
            return coefficients
        }
        val rows = timeout.toInt()
        println("Binomial coefficients: ${binomialCoefficients(rows)}")
        // The same timeout text fills every numeric argument, so it must be an integer string.
        return "$timeout$userId${runReverseAndSortDemo(timeout.toDouble(), timeout.toInt(), timeout.toDouble(), timeout.toLong(), timeout.toDouble())}"
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }
}
