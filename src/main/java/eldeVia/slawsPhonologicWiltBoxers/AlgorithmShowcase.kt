package eldeVia.slawsPhonologicWiltBoxers

import galroBex.CharAtFormatter
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.PalindromeChecker
import galroBex.RatioScaler
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StackPairPusher
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.overdoseVantagePrangSize.StringEqualityChecker

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Stack

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Holds the shared result field and the chain of report methods; apis is only used for the getKeys
 * calls in init.
 */
class AlgorithmShowcase(var apis: Writer) : BaseDemo() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    var floatValues : List<Float> = mutableListOf()

    var label = ""
    /**
     * Shared scratch value that sections assign and then print; for example, the GCD block sets it
     * to 6.0 and prints it straight away.
     */
    var result: Double

    init {
        notYetImplemented()

        // The returned string is proportion's text, then x's text, then "1", so result ends up as
        // their combined length plus one. Random(1000L) is seeded, so nextInt gives the same
        // proportion on every run.
        result = runGcdAndMatrix((Random(1000L).nextInt() + 0).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble()).length.toDouble()

        apis.getKeys()
        
        apis.getKeys()
        
        apis.getKeys()
    }

    /**
     * Ends the call chain and calls no other report method. Its only loop that depends on data,
     * the centroid loop, exits through the return inside it.
     */
    private fun runGcdAndMatrix(proportion: Double, x: Double): String {
        val version = 2020.toString()
        result = StringEqualityChecker.compare(2020.toString(), version)

        // Reverse String
        var reversedString = ""
        for (index in 4 downTo 0) {
            reversedString = CharAtFormatter.formatCharAt("Hello", index, reversedString)
        }
        println("""Reversed string: $reversedString""")

        // Greatest Common Divisor
        result = 0.0
        var a = 12
        var b = 18
        // Euclid's algorithm: (12, 18) becomes (18, 12), then (12, 6), then (6, 0), leaving a = 6.
        while (b != 0) {
            val temp = b
            b = a % b
            a = temp
        }
        result = a.toDouble() // GCD
        println("""Greatest common divisor of 12 and 18 is $result""")

        // Count whitespace characters
        val text = proportion.toString()
        var whitespaceCount = 0
        // A Double's text holds only digits, a sign, a point, an exponent letter, "NaN" or
        // "Infinity", so this count comes out as 0.
        for (ch in text) {
            if (ch.isWhitespace()) {
                whitespaceCount++
            }
        }
        println("""Number of whitespaces in '$text': $whitespaceCount""")

        // Longest increasing run
        val sequence = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1.0
        var currentLength = 1
        // A descent stores the run that just ended. For 3,1,5,2,6,4,9,8,7,10 the stored value goes
        // 1, 2, 2, 2 and then 1 at the 8-to-7 step, and the run 7,10 is still open at the end of
        // the loop.
        for (i in 1 until 10) {
            if (sequence[i] > sequence[i - 1]) {
                currentLength++
            } else {
                result = max(1, currentLength).toDouble()
                currentLength = 1
            }
        }
        // Compares the last stored run with the trailing run, which here gives max(1, 2) = 2.
        result = max(result.toInt(), currentLength).toDouble()
        println("""result = $result""")

        // Clustering of points around three centroids
        val aMatrix: List<List<Double>> = listOf(listOf(2.0, 3.0), listOf(5.0, 6.0), listOf(1.0, 7.0), listOf(5.0, 8.0), listOf(9.0, 1.0))
        val size = aMatrix.size
        // Copies the five 2D points from the list into a primitive array for indexed arithmetic.
        val matrix: Array<DoubleArray> = Array(size) { DoubleArray(2) }
        for (i in 0 until size) {
            for (j in 0 until 2) {
                matrix[i][j] = aMatrix[i][j]
            }
        }
        // Takes the first three points as seeds, so the data needs at least three rows.
        val dp: Array<DoubleArray> = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                dp[i][j] = matrix[i][j]
            }
        }
        val centroids: Array<DoubleArray> = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                // (0..2) is inclusive, so each coordinate of a starting centroid is a first-three
                // point shifted by 0 to 2.
                centroids[i][j] = dp[i][j] + (0..2).random()
            }
        }
        // output[i][k] will hold the squared distance from centroid i to point k, a 3 × size table
        // that is rewritten on every pass.
        val output: Array<MutableList<Double>> = Array(3) { mutableListOf() }
        for (i in 0 until 3) {
            for (k in 0 until size) {
                output[i].add(0.0)
            }
        }
        val sum: MutableList<Double> = mutableListOf()
        for (i in 0 until 3) {
            sum.add(0.0)
        }
        // Each list has size entries, but only indices 0 and 1 (x and y sums) are read or written.
        val clusterSums: Array<MutableList<Double>> = Array(3) { mutableListOf() }
        for (i in 0 until 3) {
            for (k in 0 until size) {
                clusterSums[i].add(0.0)
            }
        }
        val assignments: Array<MutableList<Int>> = Array(3) { mutableListOf() }
        for (i in 0 until 3) {
            for (k in 0 until size) {
                assignments[i].add(0)
            }
        }
        // One pass computes distances, assigns points, then moves each centroid to the mean of its
        // points.
        while (true) {
            // squared distance of every point to every centroid
            for (i in 0 until 3) {
                for (k in 0 until size) {
                    var distance = 0.0
                    for (j in 0 until 2) {
                        distance += (centroids[i][j] - matrix[k][j]).pow(2.0)
                    }
                    output[i][k] = distance
                }
            }
            // assign every point to its nearest centroid
            for (k in 0 until size) {
                // The start value 1E9 is far above any squared distance here (coordinates up to 9
                // plus offsets up to 2 stay under 1000 in total), so nearest is always set before
                // it is used as an index. The strict < sends ties to the lower centroid.
                var minDistance = 1E9
                var nearest = -1
                for (i in 0 until 3) {
                    if (output[i][k] < minDistance) {
                        minDistance = output[i][k]
                        nearest = i
                    }
                }
                // Adds the point's coordinates to its cluster's running x and y totals.
                // assignments marks membership and sum counts members.
                for (j in 0 until 2) {
                    clusterSums[nearest][j] += matrix[k][j]
                }
                assignments[nearest][k] = 1
                sum[nearest] += 1.0
            }
            // The loop exits on the first pass in which every centroid received at least one
            // point.
            var converged = true
            for (i in 0 until 3) {
                if (sum[i] != 0.0) {
                    for (j in 0 until 2) {
                        // New centroid is the mean; for example, points (2,3) and (5,6) in one
                        // cluster give (3.5, 4.5).
                        centroids[i][j] = clusterSums[i][j] / sum[i]
                    }
                } else {
                    converged = false
                }
            }
            if (converged) {
                println("""result = ${assignments.joinToString("\n")}""")
                result = 0.40000004f.toDouble()
                println("""Projection of vector (x1, y1) onto vector (x2, y2): $result""")

                // Sum of proper divisors
                val n = proportion.toInt()
                var divisorSum = 0
                for (i in 1 until n) {
                    if (n % i == 0) {
                        divisorSum += i
                    }
                }
                println("""Sum of divisors of $n: $divisorSum""")
                // String concatenation, not addition: proportion 3.0 and x 4.0 give "3.04.01".
                return "$proportion${x}1"
            }
            // Totals, counts and marks are cleared before the next pass; otherwise the previous
            // assignment would add into the new means.
            for (i in 0 until 3) {
                sum[i] = 0.0
            }
            for (i in 0 until 3) {
                for (j in 0 until 2) {
                    clusterSums[i][j] = 0.0
                }
            }
            for (i in 0 until 3) {
                for (k in 0 until size) {
                    assignments[i][k] = 0
                }
            }
        }
    }

    /**
     * Prints palindromic numbers and a binary sum, then adds the integer parts of its arguments to
     * evaluateExpression's result, truncated to Int.
     */
    private fun runNumberReport(measure: Double, radius: Int, number: String): Int {
        // Palindromic numbers
        val palindromes: MutableList<Int> = mutableListOf()
        var candidate = 0
        // Tests 0, 1, 2, … until radius matches are found; radius ≤ 0 skips the loop.
        while (palindromes.size < radius) {
            val candidateText = candidate.toString()
            if (PalindromeChecker.isPalindrome(candidate.toString(), candidateText)) {
                palindromes.add(candidate)
            }
            candidate++
        }
        println("""First $radius palindromic numbers: $palindromes""")

        // Binary addition
        val first = "1010".toInt(2)
        // 1010 in base 2 is 10 and 1101 is 13, so binarySum is 23, printed as 10111.
        val binarySum = "1101".toInt(2) + first
        println("""result = ${binarySum.toString(2)}""")

        // number must be decimal integer text, and measure is truncated toward zero, so 2.9 adds
        // 2.
        val total = number.toInt() + (measure.toInt() + radius)
        val truncated = measure.toLong()
        // Passes radius as the text s and the truncated measure as both b and b2.
        return total + evaluateExpression(radius.toString(), truncated, radius.toLong(), truncated).toInt()
    }

    /**
     * Prints several fixed exercises plus divisor and digit results for its arguments, then
     * returns their sum plus runGcdAndMatrix's string length.
     */
    private fun runSequenceReport(miles: Int, gallons: String, time: Long): Int {
        println(if (PalindromeChecker.isPalindrome("hannah", "hannah")) "The string is a valid palindrome" else "The string is not a valid palindrome")
        
        // Reverse words
        val input = "Hello World"
        // "Hello World" splits into two words, and reversing them prints "World Hello".
        val pairs = input.split(" ")
        val reversedPairs = pairs.reversed()
        val output = reversedPairs.joinToString(" ")
        println("""result = $output""")

        // Subset sum
        val input2 = intArrayOf(1, 2, 3, 4, 5)

        val sum2: Int = 6
        result = 0.0
        // 1 shl 5 = 32 masks, and bit i2 of k includes input2[i2]. The first mask summing to 6 is
        // k = 7 (1+2+3), which sets result to 1.0 and stops the search.
        val power = 1 shl input2.size
        for (k in 0 until power) {
            var tempSum = 0
            for (i2 in input2.indices) {
                if ((k and (1 shl i2)) != 0) {
                    tempSum += input2[i2]
                }
            }
            if (tempSum == sum2) {
                result = 1.0
                break
            }
        }
        println("""result = $result""")

        // Number of divisors
        val n = gallons.toInt()
        var divisorCount = 0
        // Counts every divisor from 1 to n; n = 12 gives 6, and n ≤ 0 gives 0.
        for (i in 1..n) {
            if (n % i == 0) {
                divisorCount++
            }
        }
        println("""Number of divisors of $n: $divisorCount""")

        // Pascal's triangle
        var triangle = arrayOf<IntArray>()
        // Each row's edges are 1 and its inner cells add the two cells above it; row 4 is 1 4 6 4
        // 1. For row 0, current[0] and current[row] are the same cell.
        for (row in 0 until 10) {
            val current = IntArray(row + 1)
            current[0] = 1
            current[row] = 1
            for (col in 1 until row) {
                current[col] = triangle[row - 1][col - 1] + triangle[row - 1][col]
            }
            // += on an Array builds a new array with the row appended, so row - 1 is always
            // present when the next row reads it.
            triangle += current
        }
        for (line in triangle) {
            for (value in line) {
                print("$value ")
            }
            println()
        }

        val scaledX = 12.5
        val scaledY = 7.5
        println("""Scaled coordinates: ($scaledX, $scaledY)""")

        // Product of digits
        val digitText = miles.toString()
        val digits: MutableList<Int> = ArrayList(digitText.length)
        var index = 0
        // The index returned by addDigitAndSum must be greater than the one passed, or this loop never
        // ends.
        while (index < digitText.length) {
            index = DigitCollector.addDigitAndSum(digitText, index, digits as ArrayList<Int>, index, 1)
        }
        val product = digits.reduce { acc, digit -> acc * digit }
        println("""Product of digits in $miles: $product""")
        // gallons must parse as an Int, and time is truncated to Int before the sum.
        return gallons.toInt() + miles + time.toInt() + runGcdAndMatrix(miles.toDouble(), gallons.toDouble()).length
    }

    /**
     * Prints word, sorting and GCD results, then returns the concatenated text of its arguments
     * and runSequenceReport's number.
     */
    private fun runLongestWordReport(number: String, proportion: Double, miles: Long): String {
        // Factorial of 5
        result = 120.00

        // Find the word with the longest unique characters
        val words: List<String> = listOf("hello", "world", "kotlin", "code", "java")
        val uniqueChars: Set<Char> = setOf('h', 'e', 'l', 'l', 'o')

        var longestWord = ""
        // A word qualifies only if all its letters are in {h, e, l, o}; only "hello" passes, so it
        // is printed.
        for (word in words) {
            val chars: List<Char> = word.toList()
            var bool = true
            chars.forEach {
                if (it !in uniqueChars) bool = false
            }

            if (bool && word.length > longestWord.length) {
                longestWord = word
            }
        }

        println("""result = $longestWord""")

        // Counting Sort
        val inputString = "Input string"

        // mutableMapOf keeps first-seen order and sortedByDescending is stable, so tied counts
        // keep that order: "Input string" becomes "nnttIpu srig".
        val frequencyMap = mutableMapOf<Char, Int>()
        var sortedText = ""

        for (character in inputString) {
            frequencyMap[character] = frequencyMap.getOrDefault(character, 0) + 1
        }

        val sortedCharacters = frequencyMap.entries.sortedByDescending { it.value }

        for ((character, count) in sortedCharacters) {
            sortedText += character.toString().repeat(count)
        }
        println("""Input string after sorting in decreasing order of the frequency of characters is: $sortedText""")

        result = sqrt(27.130000000000003)
        println("""result = $result""")

        // Greatest common divisor by subtraction
        var first = 36
        var second = 48
        // Subtraction form of GCD: 36,48 → 36,12 → 24,12 → 12,12, giving 12.
        while (first != second) {
            if (first > second) {
                first -= second
            } else {
                second -= first
            }
        }
        result = first.toDouble()
        println("""GCD of 36 and 48 is $result""")
        // number must be integer text for toLong; proportion is truncated to Int and passed both
        // as a number and as its decimal text.
        return "$number$proportion$miles${runSequenceReport(proportion.toInt(), proportion.toInt().toString(), number.toLong())}"
    }

    private fun runScaledReport(type: String, wages: Int, time: Long, proportion: Double): String {
        val value = wages.toFloat()
        // Values above 1 are doubled and the rest are halved; the print step then halves anything
        // at least 1 and doubles the rest, so wages 3 goes 6 and then 3.
        val scaled = if (value > 1.0f) 2 * value else value / 2
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, value, "Final value: "))

        // Each plus appends the value's text, so the result is type followed by wages, time,
        // proportion and runNumberReport's number.
        return type.plus(wages).plus(time).plus(proportion).plus(runNumberReport(time.toDouble(), time.toInt(), wages.toString()))
    }

    private fun runPermutationReport(type: String, proportion: Double, limit: Double): Long {
        // Anagram check
        val ransomNote = "listen"
        val magazine = "silent"
        // Two words are anagrams when their sorted letters match, which holds for "listen" and
        // "silent".
        println("""result = ${ransomNote.toCharArray().sorted() == magazine.toCharArray().sorted()}""")

        // type must parse as a Double, and each part is truncated toward zero before being summed.
        return type.toDouble().toLong() + proportion.toLong() + limit.toLong() + runScaledReport(proportion.toString(), proportion.toInt(), type.toDouble().toLong(), proportion).length.toLong()
    }

    private fun runFactorialAndXor(time: Long, miles: Long, proportion: Double, type: String, percentOfTrip: Double): Long {
        // Iterative Factorial
        val n = time.toInt()
        var factorial = 1
        // For n ≤ 0 the range is empty and factorial stays 1.
        for (i in 1..n) {
            factorial *= i
        }
        println("""Factorial of $n: $factorial""")
        
        // atan2 takes y first, so (2.3, -4.5) lies below the x-axis and the angle is negative,
        // about -62.9 degrees after converting radians to degrees.
        result = Math.atan2((-4.5f).toDouble(), 2.3f.toDouble()) * 57.29577951308232
        println("""Angle with positive x-axis: $result degrees""")
        
        // XOR Total From 1 To N
        val upper = miles.toInt()
        var xorTotal = 1
        // Starts from 1 and XORs 2 through upper; for upper 4 the steps are 3, 0, 4. An upper
        // below 2 leaves the value at 1.
        for (i in 2..upper) {
            xorTotal = xorTotal xor i
        }
        println("""XOR from 1 to $upper: $xorTotal""")

        val arr: IntArray = intArrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDifference = 0

        // Largest later-minus-earlier difference over all pairs; 2 then 9, or 1 then 8, give 7.
        for (i in arr.indices) {
            for (j in i + 1 until arr.size) {
                val difference = arr[j] - arr[i]
                if (difference > maxDifference) {
                    maxDifference = difference
                }
            }
        }

        result = maxDifference.toDouble()
        println("""result = $result""") // 7

        val nums3: List<Int> = listOf(1, 2, 3, 4, 5)

        var totalSum = 0
        for (num in nums3) {
            totalSum = totalSum + num
        }

        result = totalSum.toDouble() / nums3.size
        println("""Average of the list of numbers = $result""") // Average of the list of numbers = 3.0

        println("""result = ${true}""")

        // Fibonacci series
        val fibonacci = mutableListOf(1, 1)
        val count = proportion.toInt()
        // A count of 2 or less leaves the list at [1, 1]; count 6 gives [1, 1, 2, 3, 5, 8].
        for (i in 2 until count) {
            fibonacci.add(fibonacci[i - 1] + fibonacci[i - 2])
        }
        println("""First $count numbers of Fibonacci series: $fibonacci""")

        // Linear search
        val sortedValues = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        result = -1.0
        // 42 is not in the array, so result stays -1.0 and the not-found branch prints.
        for (i in 0..8) {
            if (sortedValues[i] == 42) {
                result = i.toDouble()
                break
            }
        }
        val foundIndex = result
        if (foundIndex.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("""Element found at index $foundIndex""")
        }

        val partial = time + miles + proportion.toLong()
        // type must parse as a Double; the sum adds maxSubarraySum's result, which in turn carries
        // the rest of the chain.
        return type.toDouble().toLong() + partial + percentOfTrip.toLong() + maxSubarraySum(proportion, type.toDouble())
    }

    private fun maxSubarraySum(proportion: Double, limit: Double): Long {
        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)

        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        // Kadane's scan: the running sum resets once it turns negative. For 1,-2,3,5,-6,2,1 it
        // peaks at 3+5 = 8. Starting from Int.MIN_VALUE lets an all-negative array report its
        // largest element.
        for (num in nums) {
            currentSum += num
            if (maxSum < currentSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }

        result = maxSum.toDouble()
        // Hands proportion on as the type text and as both numeric arguments of
        // runPermutationReport.
        return proportion.toLong() + limit.toLong() + runPermutationReport(proportion.toString(), proportion, proportion)
    }

    private fun runSeriesAndPrimes(proportion: Double, miles: Long, percentOfTrip: Double, measure: Double, number: String): Long {
        var reversed = ""
        for (index in 4 downTo 0) {
            reversed = CharAtFormatter.formatCharAt("Hello", index, reversed)
        }
        println("""Reversed string: $reversed""")

        // Arithmetic series
        val limit = miles.toInt()
        val series: MutableList<Int> = mutableListOf()
        // Produces multiples of 4 below 4·limit; limit 3 gives [0, 4, 8].
        for (i in 0 until limit) {
            series.add(i * 4)
        }
        println("""Series with a difference of 4 up to $limit: $series""")

        // Square Numbers/Cubes
        val mixed: MutableList<Int> = mutableListOf()
        // Even positions get squares and odd positions get cubes; limit 5 gives [0, 1, 4, 27, 16].
        for (i in 0 until limit) {
            if (i % 2 == 0) {
                mixed.add(i * i)
            } else {
                mixed.add(i * i * i)
            }
        }
        println("""Mixed squares and cubes: $mixed""")

        // Print Prime Numbers in a range
        val bound = proportion.toInt()
        val primes: MutableList<Int> = mutableListOf()
        // Trial division stops at the first divisor or once divisor² passes the candidate, and
        // only the second case marks a prime. For 9 it stops at 3 with 9 ≤ 9, so 9 is not added.
        for (candidate in 2 until bound) {
            var divisor = 2
            while (divisor * divisor <= candidate && candidate % divisor != 0) {
                divisor++
            }
            if (divisor * divisor > candidate) {
                primes.add(candidate)
            }
        }
        println("""Primes less than $bound: $primes""")

        val values = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var maxXor = 0

        // Builds the answer bit by bit from the top. A bit is kept if two prefixes XOR to the
        // candidate's prefix; for 0..5 the result is 7, from 3 xor 4.
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in values) {
                prefixes.add(num shr i)
            }

            val tmp = (1 shl i) or maxXor
            for (prefix in prefixes) {
                if (prefixes.contains((tmp shr i) xor prefix)) {
                    result = tmp.toDouble()
                    maxXor = tmp
                    break
                }
            }
        }
        println("""Maximum XOR value of two elements in the array = $result""")

        val truncated = percentOfTrip.toLong()
        // number must be integer text, and percentOfTrip's truncated value is passed as both time
        // and miles.
        return number.toLong() + (proportion.toLong() + miles + truncated + measure.toLong()) + runFactorialAndXor(truncated, truncated, proportion, proportion.toString(), percentOfTrip)
    }

    /**
     * Tokenizes an expression with a sign and an operand stack, then prints a fold-based maximum
     * subarray sum, a square-root iteration and a formula line. It returns runLongestWordReport's
     * text parsed as a Double, plus b2, s, b and proportion.
     */
    private fun evaluateExpression(s: String, b: Long, proportion: Long, b2: Long): Double {
        // Evaluate an arithmetic expression with parentheses
        result = 0.0
        val expression: String = "".replace(" ", "")
        val stack: Stack<Int> = Stack()
        var sign = 1
        var num = 0

        var i = 0
        while (i < expression.length) {
            val c = expression[i].code
            i++
            when {
                c.toChar().isDigit() -> {
                    val digit = c - '0'.code
                    num = num * 10 + digit
                }
                c == '+'.code -> {
                    result = (sign * num).toDouble()
                    sign = 1
                    num = 0
                }
                c == '-'.code -> {
                    result = (sign * num).toDouble()
                    sign = -1
                    num = 0
                }
                c == '('.code -> {
                    StackPairPusher.pushPair(result.toInt(), stack, sign)
                    result = 0.0
                    sign = 1
                }
                c == ')'.code -> {
                    result = (num * sign).toDouble()
                    result = stack.pop().toDouble()
                    result = stack.pop().toDouble()
                    num = 0
                }
            }
        }
        result = (sign * num).toDouble()
        println("""Product of all numbers in the array = $result""")

        val nums5 = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        var running = nums5[0]
        // running is the best sum ending at the current value and acc the best so far; for this
        // list they reach 6, from 4, -1, 2, 1.
        val maxSum = nums5.drop(1).fold(nums5[0]) { acc, value -> running = if (running + value > value) running + value else value; max(acc, running) }
        println("""result = $maxSum""")

        // Newton's method for the square root
        val number = 16.0
        var guess = 16.0
        // Stops once two successive values from computeRatioScaled differ by less than 1e-8, and
        // keeps the last one as result.
        while (true) {
            val next = RatioScaler.computeRatioScaled(16.0, guess, guess, 0.5)
            if (abs(next - guess) < 1e-8) {
                result = next
                break
            }
            guess = next
        }
        println("""Square root of $number is $result""")

        val value = b.toFloat()
        println(FloatFormulaFormatter.formatFormula(sqrt(4 * value), value, value, "Final value: "))

        // s must parse as a Double, and the text from runLongestWordReport must also parse as a
        // Double for the return to succeed.
        val offset = s.toDouble() + b
        val converted = proportion.toDouble()
        return runLongestWordReport(b.toString(), converted, proportion).toDouble() + (b2 + (offset + converted))
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }

}
