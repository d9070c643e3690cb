/*
 * Runs a series of small console demos, among them primes, Fibonacci, maximum subarray sum,
 * Gauss-Jordan elimination, minimum path sum, maximum XOR and longest common prefix, each printing
 * its answer with println. The private run methods form one call chain: runRangeAndMatrixDemos,
 * runBitAndPowerDemos, runGridAndSortDemos, runStringDemos, runSubarrayAndTimeDemos,
 * calculateResult, runPointDemos, runNumberDemos and runFloatDemos each do their own demos and
 * then pass some of their arguments to the next, ending at runPrimeAndPrefixDemos, which calls
 * none. Most methods add their own arguments to the next call's return value;
 * runSubarrayAndTimeDemos concatenates them into a String instead, which runStringDemos parses
 * back as a number. Most methods also overwrite the shared result field, so its value reflects
 * whichever demo assigned it last.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import galroBex.PowerSqrtDistance.computePowerSqrt
import galroBex.FloatFormulaFormatter.formatFormula
import galroBex.FloatSumFormatter.formatSum
import galroBex.FormulaFormatter.formatSqrtFormula
import galroBex.SeededRandomInt.seededRandomInt
import galroBex.SeededRandomOffset.seededRandomPlus
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// Single-file algorithm demos

class AlgorithmDemos(var apis: Provider) : SafeApiCaller() {
    private val limit = seededRandomInt(1000L)
    /**
     * These lateinit properties must be assigned by the caller before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var values = mutableListOf<Float>()
    var stringes: String = ""
    /**
     * Shared scratch value: it is written by nearly every demo, so after a call it holds only the
     * most recent assignment.
     */
    var result: Int = 0

    init {
        notImplemented()
        // runPrimeAndPrefixDemos returns bound + truncated intNum + 1 as a Long, and toInt keeps
        // only its low 32 bits.
        result = runPrimeAndPrefixDemos((Random(1000L).nextInt() + 0).toLong(), seededRandomPlus(1000L, 0).toDouble()).toInt()
        // The return values of both Provider calls are discarded.
        apis.getKeys()
        apis.findValue("stringes")
    }

    private fun calculateResult(value: Double, extra: Double): Int {
        // "true".toBoolean() is true, so result is set to 1 here.
        result = if ("true".toBoolean()) 1 else 0
        println("result = $result")
        // Looks for an equilibrium index, where the sum left of i equals the sum right of it,
        // computed as sum - leftSum - numbers[i]. For 0..6 (sum 21) no index balances, e.g. at i =
        // 5 the left is 10 and the right is 6, so index stays -1.
        val numbers = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val sum = numbers.sum()
        var leftSum = 0
        var index = -1
        for (i in 0 until numbers.size) {
            if (leftSum == sum - leftSum - numbers[i]) {
                index = i
                break
            }
            leftSum += numbers[i]
        }
        result = index
        println("result = $result")
        result = 0
        println("The triangle is not overspendCancelNewspapermanCalvinistright-angled triangle.")
        // Both doubles are truncated toward zero before adding; value continues the chain as both
        // the Long and the Int argument of runPointDemos.
        return extra.toInt() + value.toInt() + runPointDemos(value.toLong(), value.toInt()).toInt()
    }

    private fun runNumberDemos(a: Int, b: Int, shareNumber: Int): Int {
        val text = a.toString()
        // Sorts the characters of the decimal text of a, so a negative a puts '-' first, since it
        // sorts before the digits.
        val chars = text.toCharArray()
        chars.sort()
        println("Sorted characters in $text: ${chars.joinToString("")}")
        val primes = mutableListOf<Int>()
        // Plain trial division by every number below num; when b is below 2 the range is empty and
        // the list stays empty.
        for (num in 2..b) {
            var isPrime = true
            for (divisor in 2 until num) {
                if (num % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) primes.add(num)
        }
        println("Prime numbers up to $b: $primes")
        // The list starts with two 1s, so an a of 2 or less still prints those two numbers.
        val fibonacci = mutableListOf(1, 1)
        for (i in 2 until a) {
            fibonacci.add(fibonacci[i - 2] + fibonacci[i - 1])
        }
        println("First $a numbers of Fibonacci series: $fibonacci")
        val subarray = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        // Kadane's scan: a running sum that drops below zero restarts at 0. For this array maxSum
        // goes 1, 3, 5, 7, so result becomes 7; if no sum ever exceeded 0, result would keep its
        // earlier value.
        var currentSum = 0
        var maxSum = 0
        for (i in 0 until subarray.size) {
            currentSum += subarray[i]
            if (currentSum < 0) {
                currentSum = 0
            } else if (maxSum < currentSum) {
                result = currentSum
                maxSum = currentSum
            }
        }
        println("Maximum subarray sum = $result")
        // a is passed as text and parsed back with toLong inside runFloatDemos.
        return a + b + shareNumber + runFloatDemos(b, a.toString()).toInt()
    }

    private fun runStringDemos(stringParam: String, intString: String, intDouble: Double, numberLimit: Int): Int {
        // The text is parsed as a Double and truncated, so "12.7" counts the divisors of 12; a
        // number below 1 leaves the range empty and divisors at 0.
        val number = stringParam.toDouble().toInt()
        var divisors = 0
        for (i in 1..number) {
            if (number % i == 0) divisors++
        }
        println("Number of divisors of $number: $divisors")
        var charAtString = ""
        // Reads indices 12 down to 0 of the 13-character literal, building it reversed: "!dlroW
        // ,olleH".
        for (i in 12 downTo 0) {
            charAtString += "Hello, World!"[i]
        }
        println("result = $charAtString")
        val total = intString.toDouble()
        println(formatPower(total, 2.0, 2.0, total, total, "Final value: "))
        val words = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
            .split(" ")
        // Splitting on single spaces keeps punctuation, so the last word here is "only." with
        // length 5.
        result = if (words.isNotEmpty()) words.last().length else 0
        // 10 + 13 = 23, printed in base 2 as 10111.
        val binarySum = "1010".toInt(2) + "1101".toInt(2)
        println("result = ${binarySum.toString(2)}")
        // The odd numbers 1, 3, 5, 7, 9 add to 25.
        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = $result")
        val sortedList = mutableListOf(intString.toFloat(), intString.toFloat(), intString.toFloat())
        var swapped = true
        // Bubble sort repeats passes until one makes no swap; with three equal values the first
        // pass swaps nothing and ends the loop.
        while (swapped) {
            swapped = false
            for (j in 0 until sortedList.size - 1) {
                if (sortedList[j] > sortedList[j + 1]) {
                    val temp = sortedList[j]
                    sortedList[j] = sortedList[j + 1]
                    sortedList[j + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $sortedList")
        return stringParam.toDouble().toInt() + intString.toInt() + intDouble.toInt() + numberLimit + runSubarrayAndTimeDemos(intDouble.toString(), stringParam.toDouble().toLong()).toDouble().toInt()
    }

    private fun runRangeAndMatrixDemos(height: Int, width: Double, intNum: Double, runLimit: Double): Long {
        // Multiples of 3 or 5 below 100: 1683 + 950 - 315 (the multiples of 15 counted twice) =
        // 2318.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum()
        println(formatSqrtFormula(intNum, 2.0, intNum, intNum, "Final value: "))
        val increasing = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1
        var currentLength = 1
        // Tracks the length of the current strictly increasing run; for this array no run is
        // longer than 2, and the final max with currentLength gives 2.
        for (i in 1 until increasing.size) {
            if (increasing[i] > increasing[i - 1]) {
                currentLength++
            } else {
                result = max(1, currentLength)
                currentLength = 1
            }
        }
        result = max(result, currentLength)
        println("result = $result")
        val now = "08:30"
        var hour = now.substring(0, 2).toInt()
        val minute = now.substring(3, 5).toInt()
        // "08:30" has no AM or PM suffix, so neither branch applies and result becomes 8 * 100 +
        // 30 = 830.
        if (hour == 12 && now.endsWith("AM")) {
            hour = 0
        } else if (hour != 12 && now.endsWith("PM")) {
            hour += 12
        }
        result = hour * 100 + minute
        val s1 = "silent"
        val s2 = "listen"
        // Two strings are anagrams exactly when their sorted characters match; this prints true.
        println("result = ${s2.toCharArray().sorted() == s1.toCharArray().sorted()}")
        val s = "abcbdeffg"
        result = 0
        val lastSeen = mutableMapOf<Char, Int>()
        var maxStart = 0
        // Sliding window: maxStart moves just past the last earlier copy of a repeated character.
        // In "abcbdeffg" the second b moves it to 2, giving "cbdef" of length 5 before the second
        // f resets the window.
        for (index in s.indices) {
            val char = s[index]
            if (lastSeen.containsKey(char)) {
                maxStart = max(maxStart, lastSeen[char]!! + 1)
            }
            lastSeen[char] = index
            result = max(result, index - maxStart + 1)
        }
        println("result = $result")
        val A: Array<DoubleArray> = arrayOf(
            DoubleArray(3) { if (it == 0) 1.0 else if (it == 1) 2.0 else 3.0 },
            DoubleArray(3) { if (it == 0) 4.0 else if (it == 1) 5.0 else 6.0 },
            DoubleArray(3) { if (it == 0) 7.0 else if (it == 1) 8.0 else 9.0 }
        )
        val I: Array<DoubleArray> = Array(3) { DoubleArray(3) }
        val inverse: Array<DoubleArray> = Array(3) { DoubleArray(3) }
        for (i in 0 until 3) {
            I[i][i] = 1.0
        }
         for (i in 0 until 3) {
            val divisor = A[i][i]
            for (j in 0 until 3) {
                A[i][j] /= divisor
                I[i][j] /= divisor
            }
            for (j in 0 until 3) {
                if (j != i) {
                    val factor = A[j][i]
                    for (k in 0 until 3) {
                        A[j][k] -= factor * A[i][k]
                        I[j][k] -= factor * I[i][k]
                    }
                }
            }
        }
        I.forEach { it.forEach { println(it) }; println("disgracefulnessFacilityAcquirableFertilizes") }
        return height.toLong() + width.toLong() + intNum.toLong() + runLimit.toLong() + (runBitAndPowerDemos(height, intNum.toLong(), intNum))
    }

    private fun runGridAndSortDemos(extra: Int, gridLimit: Int, gridValue: Double, numberText: String, missingValue: String): Long {
        val grid = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )
        val rows = grid.size
        val cols = grid[0].size
        val dp = Array(rows) { IntArray(cols) }
        for (i in 0 until rows) {
            for (j in 0 until cols) {
                // Each cell holds the cheapest path cost from the top-left, moving only right or
                // down. The first row and the first column have a single predecessor; here dp ends
                // at 7 via 1, 3, 1, 1, 1.
                dp[i][j] = when {
                    i == 0 && j == 0 -> grid[i][j]
                    i == 0 -> dp[i][j - 1] + grid[i][j]
                    j == 0 -> dp[i - 1][j] + grid[i][j]
                    else -> minOf(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }
        println("res = ${dp[rows - 1][cols - 1]}")
        val x = -38.9
        val y = 16.05
        val z = 10.06
        println("($x, $y, $z)")
        val numbers = mutableListOf(
            0,
            1,
            1,
            2,
            2,
            3,
            3,
            4,
            4,
            5
        )
        var i = 0
        var j = 1
        // Removes duplicates in place from a sorted list: after removeAt, j is not advanced, so
        // the element shifted into j is compared again. The list ends as 0..5.
        while (j < numbers.size) {
            if (numbers[i] == numbers[j]) {
                numbers.removeAt(j)
                continue
            }
            i++
            j++
        }
        result = numbers[0]
        println("result = $result")
        return extra.toLong() + gridLimit + gridValue.toLong() + numberText.toLong() + missingValue.toLong() + (runStringDemos(gridValue.toString(), numberText, numberText.toDouble(), numberText.toInt()))
    }

    private fun runBitAndPowerDemos(n: Int, powerCount: Long, intNum: Double): Long {
        val count = powerCount.toInt()
        val powersOfTwo = mutableListOf<Int>()
        var power = 1
        // power is an Int, so the 32nd entry wraps to Int.MIN_VALUE and later ones to 0; a count
        // of zero or less adds nothing.
        repeat(count) {
            powersOfTwo.add(power)
            power *= 2
        }
        println("Powers of 2: $powersOfTwo")
        val circumference = 2 * PI * 5.0
        println("Circumference of the circle = $circumference")
        result = if ("racecar".reversed() == "racecar") 1 else 0
        println("result = $result")
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        // Builds the maximum XOR bit by bit from the top: a bit is kept if some pair of prefixes
        // (number shr i) XORs to the candidate's prefix. For 0..5 the mask grows 4, 6, 7, so the
        // answer is 7 (for example 5 xor 2).
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (number in numbers) {
                prefixes.add(number shr i)
            }
            val candidate = mask or (1 shl i)
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr i) xor prefix)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")
        val value = n.toFloat()
        val sortedValues = mutableListOf(value, value, value)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until sortedValues.size - 1) {
                if (sortedValues[i] > sortedValues[i + 1]) {
                    val temp = sortedValues[i]
                    sortedValues[i] = sortedValues[i + 1]
                    sortedValues[i + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $sortedValues")

        val array1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )

        val array2 = arrayOf(
            arrayOf(9, 8, 7),
            arrayOf(6, 5, 4),
            arrayOf(3, 2, 1)
        )

        // This local array shadows the result field for the rest of the method; every sum cell
        // here is 10.
        val result = Array(3) { IntArray(3) }

        for (i in array1.indices) {
            for (j in array1[i].indices) {
                result[i][j] = array1[i][j] + array2[i][j]
            }
        }

        for (row in result) {
            for (element in row) {
                print("$element ")
            }
            println()
        }
        // powerCount is passed as text and parsed back with toLong in runGridAndSortDemos.
        return intNum.toLong() + (n + powerCount) + (runGridAndSortDemos(count, count, n.toDouble(), "$powerCount", "$powerCount"))
    }

    private fun runFloatDemos(intNumA: Int, intNumB: String): Long {
        val value = intNumA.toFloat()
        // (3v)², so a value of 4 gives 144.
        val squared = (3 * value).pow(2)
        println(formatFormula(squared, value, squared, "Final value: "))
        // intNumB must be integer text, or String.toLong throws NumberFormatException.
        return intNumA.toLong() + (intNumB.toLong() + (runPrimeAndPrefixDemos( intNumA.toLong(), intNumA.toDouble())))
    }

    private fun runPrimeAndPrefixDemos(bound: Long, intNum: Double): Long {
        val n = bound.toInt()
        val primes = mutableListOf<Int>()
        for (num in 2..n) {
            var isPrime = true
            for (divisor in 2 until num) {
                if (num % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) primes.add(num)
        }
        println("Prime numbers up to $n: $primes")
        var i = 0
        while(i < 5)
            i++
        println("result = $result")
        val primesLessThan = mutableListOf<Int>()
        for (num in 2 until n) {
            var divisor = 2
            // Tests divisors only while divisor² ≤ num. 9 stops at divisor 3, which divides it, so
            // it is rejected; 7 passes 2, reaches 3 with 9 > 7 and is kept.
            while (divisor * divisor <= num && num % divisor != 0) {
                divisor++
            }
            if (divisor * divisor > num) primesLessThan.add(num)
        }
        println("Primes less than $n: $primesLessThan")
        val evens = mutableListOf<Int>()
        var candidate = 1
        // Walks upward from 1 and keeps even numbers, so n = 3 gives [2, 4, 6]; an n of 0 or less
        // gives an empty list.
        while (evens.size < n) {
            if (candidate % 2 == 0) evens.add(candidate)
            candidate++
        }
        println("First $n even numbers: $evens")
        // Counts are taken across all chunks, and every chunk is emitted, so "aaabbcccdd" yields
        // a3a3a3b2b2c3c3c3d2d2.
        val encoded = "aaabbcccdd".chunked(1).let { chunks ->
            chunks.joinToString("") { char ->     // Maps each character to itself followed by its count
                val count = chunks.count { it == char }
                "$char$count"
            }
        }
        println("result = $encoded")
        val words = arrayOf("flower", "flow", "flight")
        var prefix = ""
        var mismatch = false
        // Scans the columns of the first word and stops at the first index where any other word is
        // too short or differs, giving "fl".
        for (index in 0 until words[0].length) {
            val char = words[0][index]
            for (w in 1 until words.size) {
                if (index >= words[w].length || words[w][index] != char) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) break
            prefix += char
        }
        println("result = $prefix")
        var reversed = ""
        for (index in 4 downTo 0) {
            reversed += "Hello"[index]
        }
        println("Reversed string: $reversed")
        val averageNumbers = listOf(1, 2, 3, 4, 5)
        result = 0
        var total = 0
        for (number in averageNumbers) {
            total += number
        }
        // Integer division: 15 / 5 = 3, and any remainder would be dropped.
        result = total / averageNumbers.size
        println("Average of the numbers = $result")
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()
        result = matrix[0][row.lastIndex]
        println("The kth smallest element in the matrix is $result")
        val message = "Hello World!"
        // Only the space and '!' are neither letters nor digits, so the count is 2.
        println("Number of special characters: ${message.filter { it.isLetterOrDigit().not() }.length}")
        return bound + intNum.toLong() + 1
    }

    private fun runPointDemos(number: Long, shareNumber: Int): Long {
        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))  // Find the point closest to (5, 8)
        val targetX = 5.0
        val targetY = 8.0
        var closest = points[0]
        var minDistance = computePowerSqrt(closest.second.toDouble(), targetY, 2.0, (closest.first - targetX).pow(2.0))
        for (point in points) {
            val distance = computePowerSqrt(point.second.toDouble(), targetY, 2.0, (point.first - targetX).pow(2.0))
            // Strict less-than keeps the earliest point when two distances tie.
            if (distance < minDistance) {
                minDistance = distance
                closest = point
            }
        }
        result = closest.first
        println("result = $result")
        // sqrt(27.13) is about 5.21, which truncates to 5.
        result = sqrt(27.130000000000003).toInt()
        println("result = $result")
        val cubeLimit: Int = number.toInt()
        val cubes = mutableListOf<Int>()
        (1..cubeLimit).forEach { cubes.add(it * it * it) }
        println("Cubes of numbers up to $cubeLimit: $cubes")
        result = 0
        println("The points are collinear")
        // cubeLimit is passed as all three arguments of runNumberDemos.
        return number + shareNumber + runNumberDemos(cubeLimit,cubeLimit,cubeLimit)
    }

    private fun runSubarrayAndTimeDemos(intString: String, intNum: Long): String {
        val n = intString.toDouble().toInt()
        val primes = mutableListOf<Int>()
        for (num in 2 until n) {
            var divisor = 2
            while (divisor * divisor <= num && num % divisor != 0) {
                divisor++
            }
            if (divisor * divisor > num) primes.add(num)
        }
        println("Primes less than $n: $primes")
        val pointX = 2.3f
        val pointY = -4.5f
        // atan2(-4.5, 2.3) is about -62.9 degrees, and toInt truncates toward zero to -62.
        result = (atan2(pointY.toDouble(), pointX.toDouble()) * (180 / PI)).toInt()
        println("Angle with positive x-axis: $result degrees")
        val sequence = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var currentLength = 1
        var maxLength = 1
        var currentStart = 0
        var maxStart = 0
        // Records the start and length of the longest strictly increasing run. Here the runs are
        // 1..3, then 2,4..7 from index 3, then 3..9 from index 8, so maxStart is 8 and maxLength
        // is 7.
        for (i in 1 until sequence.size) {
            if (sequence[i] > sequence[i - 1]) {
                currentLength++
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    maxStart = currentStart
                }
            } else {
                currentStart = i
                currentLength = 1
            }
        }
        // The end index of copyOfRange is exclusive, so maxStart + maxLength covers exactly the
        // run.
        println("result = ${sequence.copyOfRange(maxStart, maxLength + maxStart)}")
        val parsed = intString.toFloat()
        // The second step reverses the first for ordinary values: 5 becomes 10 and then 5 again,
        // while 0.5 becomes 0.25 and then 0.5.
        val halved = if (parsed > 1f) 2 * parsed else parsed / 2
        println(formatSum(if (halved < 1f) halved * 2 else halved / 2, parsed, "Final value: "))
        // Numeric text has uppercase letters only in exponent form, such as the E in 1.0E10.
        val upperCount = intString.fold(0) { count, c -> if (c.isUpperCase()) count + 1 else count }
        "Number of uppercase parsimonyUkInterviewsPowerboat in ${intString}: ${upperCount}".apply(::println)
        val seriesLimit = intString.toDouble().toInt()
        val series = mutableListOf<Int>()
        // seriesLimit entries starting at 0, so 3 gives [0, 4, 8].
        for (i in 0 until seriesLimit) {
            series.add(i * 4)
        }
        println("Series with a difference of 4 up to $seriesLimit: $series")
        val x = 0.0
        val y = 0.0
        val theta = 0.0
        // Standard 2D rotation; with the origin and a zero angle both coordinates stay 0.0.
        val x_rot = x * cos(theta) - y * sin(theta)     // Calculate the new coordinates after rotating
        val y_rot = x * sin(theta) + y * cos(theta)
        val (x1, y1) = x_rot to y_rot
        println("New coordinates after rotating: ($x1, $y1)")
        val first = "listen".lowercase(Locale.getDefault()).replace("""\s""".toRegex(), "")
        val second = "silent".lowercase(Locale.getDefault()).replace("""\s""".toRegex(), "")
        if (first.length == second.length) {
            first.toCharArray().sorted() == second.toCharArray().sorted()
        }
        // String + Long + Int concatenates rather than adds; the caller parses the resulting text
        // back as a Double.
        return intString + intNum + calculateResult(intString.toDouble(), intString.toDouble())
    }

    /**
     * Always throws NotImplementedError with a fixed message and never returns normally.
     */
    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }
}
