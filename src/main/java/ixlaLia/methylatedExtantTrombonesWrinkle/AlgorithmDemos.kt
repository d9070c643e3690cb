/*
 * Runs a series of small algorithm demos, such as bubble sort, Fibonacci and Pascal rows, maximum
 * pair XOR, Roman numeral parsing, trailing zeros of 10!, maximum subarray sums and digit
 * carrying, and prints each answer to standard output. Nearly every demo writes its intermediate
 * answers into the shared mutable field result, so its value reflects whichever step ran last. The
 * demos are chained: each ends by calling the next and folding that return value into its own.
 * runFibonacciDemo leads through squareRootDemo, medianDemo, romanNumeralDemo, mixedSequenceDemo,
 * frequencySortDemo, factorialDemo, randomSetDemo and runSortingDemo down to maxSubarrayDemo,
 * which calls nothing further.
 */
package ixlaLia.methylatedExtantTrombonesWrinkle

import galroBex.SeededRandomOffset
import galroBex.DiffScaleListAdder
import galroBex.FourStringConcat
import galroBex.CharMapLookup
import galroBex.NumberMapPut
import galroBex.FloatFormulaFormatter
import galroBex.SeededRandomInt
import galroBex.CharListAppender
import galroBex.MapListInit
import galroBex.ListSwapDouble
import galroBex.PrintDoubleBuilder
import galroBex.StringListConcat
import galroBex.PrintBuilderDouble
import galroBex.StringSetConcat
import galroBex.DoubleBuilderSandwich
import galroBex.MapListCreator
import galroBex.RatioScaler
import galroBex.PrintLinkedMap
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.overdoseVantagePrangSize.MaxFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharAtOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharSetChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import java.util.Random

class AlgorithmDemos(var apis: RetryPolicy) : SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    var values: List<Float> = ArrayList()
    var text = ""

    /**
     * Shared scratch value that the demos overwrite many times each, often resetting it to 0.0
     * first, so a caller can only rely on it right after the step it cares about. It has no
     * initializer, so the init block must assign it.
     */
    var result: Double

    init {
        notImplemented()
        result = maxSubarrayDemo(
            Random(1000L).nextInt() + 0,
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0)
        ).toDouble()
        apis.getLabels()
        apis.getLabels()
        apis.getNames()
    }

    private fun frequencySortDemo(i: Int, j: Int, s: String): Double {
        val input = i.toString()
        val message = FourStringConcat.concatFourStrings(
            "Sorted characters in ", input, ": ",
            sortChars(input, "(this as java.lang.String).toCharArray()").joinToString("")
        )
        val counts = PrintLinkedMap.printAndCreateMap(System.out, message) as LinkedHashMap<Char, Int>
        result = 0.0
        for (ch in "Input string") {
            // Each character's current tally, 0 when absent, is passed with 1 to CharMapPutter
            // along with the map and the key.
            CharMapPutter.putSumInCharMap(counts.getOrDefault(ch, 0), 1, counts, ch)
        }
        // sortedByDescending is stable, so characters with equal counts keep the map's insertion
        // order; if counts starts empty, 'n' and 't' (two each in "Input string") come first as
        // "nntt", followed by the single characters in first-seen order.
        val arr = counts.entries.sortedByDescending { it.value }
        val sorted = StringBuilder()
        for ((k, v) in arr) {
            sorted.append(k.toString().repeat(v))
        }
        println("Input string after sorting in decreasing order of the frequency of characters is: $sorted")
        val nums = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var distinct = 0
        // Int.MIN_VALUE as the starting previous value makes the first element count as a change
        // unless it is Int.MIN_VALUE itself.
        var prev = Int.MIN_VALUE
        for (n in nums) {
            // In a sorted list each change from the previous value marks a new distinct value; the
            // ten-element list has five such changes.
            if (n != prev) {
                distinct = ListSetSum.setAndAdd(n, nums, distinct, distinct, 1)
            }
            prev = n
        }
        result = distinct.toDouble()
        println("result = $result")
        result = 0.0
        val sign = "Negative"
        println("The sign of the number is $sign")
        val second = j.toDouble()
        return i + second + s.toDouble() + factorialDemo(i.toLong(), second, j.toString())
    }

    /**
     * Bubble-sorts four copies of x, prints a fixed midpoint, powers of two, a 1×1 matrix cell, a
     * summed 3×3 matrix and the divisors of x truncated to an Int. It then returns
     * maxSubarrayDemo's parsed text plus l + x + i.
     */
    private fun runSortingDemo(l: Long, x: Double, i: Int): Double {
        val list = mutableListOf(x, x, x, x)
        var swapped = true
        // Passes repeat until one finds no out-of-order pair; since all four entries equal x, the
        // first pass swaps nothing and the loop ends.
        while (swapped) {
            swapped = false
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    ListSwapDouble.swapAndSetDouble(list, j + 1, j, list[j], j + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")
        val p1 = Pair(2.0, 4.0)
        val p2 = Pair(6.0, 8.0)
        val divisor = 2.0
        // (2.0 + 6.0) / 2.0 gives an x midpoint of 4.0.
        val midX = (p1.first + p2.first) / divisor
        val midY = DoubleDivider.divideShiftedSum(p2.second, p1.second, divisor)
        println("Midpoint of the line segment = ${Pair(midX, midY)}")
        val reversed = "hello".reversed()
        println("result = $reversed")
        val limit = l.toInt()
        val progression = ArrayList<Int>()
        // Produces 2^0 through 2^(limit-1); for example, l = 4 gives [1, 2, 4, 8], and l ≤ 0
        // leaves the list empty. l.toInt() keeps only the low 32 bits of the Long.
        for (j in 0 until limit) {
            progression.add(Math.pow(2.0, j.toDouble()).toInt())
        }
        println(StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", limit, ": ", progression))
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()
        // row.last() is 1, so the column index is 0 and the only cell, 1, is read.
        result = matrix[0][row.last() - 1].toDouble()
        println("The kth smallest element in the matrix is $result")
        val first = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val second = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))
        val sum = Array(3) { IntArray(3) }
        for (r in 0 until 3) {
            for (c in 0 until 3) {
                // first holds 3r+c+1 and second holds 9-3r-c, so every cell of sum is 10.
                sum[r][c] = second[r][c] + first[r][c]
            }
        }
        for (r in 0 until 3) {
            for (c in 0 until 3) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), sum[r][c], ' '))
            }
            println()
        }
        result = PowerFormula2.powSqrtScale(4.0, divisor, Math.pow(4.0, divisor), divisor, Math.PI)
        println("result = $result")
        val number = x.toInt()
        val divisors = ArrayList<Int>()
        // The range 1..number is empty for number ≤ 0, which yields no divisors; for 12 it yields
        // 1, 2, 3, 4, 6, 12.
        for (d in 1..number) {
            if (number % d == 0) {
                divisors.add(d)
            }
        }
        println(StringListConcat.concatWithList("Divisors of ", number, ": ", divisors))
        result = 45.0
        return maxSubarrayDemo(limit, l, limit, limit).toDouble() + (l + x + i)
    }

    /**
     * Prints the first i Fibonacci terms, an l-row Pascal grid and the maximum XOR of two values
     * in 0..5, then returns squareRootDemo's text parsed as a double plus l + x + i + l1.
     */
    private fun runFibonacciDemo(
        l: Long, x: Double, i: Int, l1: Long
    ): Double {
        val series = ArrayList<Int>()
        var current = 1
        var previous = 0
        // Terms start at 1, so i = 6 gives 1, 1, 2, 3, 5, 8; Int arithmetic wraps after the 46th
        // term.
        for (j in 0 until i) {
            val next = previous + current
            series.add(current)
            previous = current
            current = next
        }
        println(StringListConcat.concatWithList("Fibonacci series up to ", i, ": ", series))
        val numRows = l.toInt()
        // The grid is square, so cells to the right of the diagonal stay 0; three rows print as 1,
        // 0, 0, 1, 1, 0, 1, 2, 1.
        val grid = Array(numRows) { IntArray(numRows) }
        for (row in 0 until numRows) {
            for (col in 0..row) {
                // The first column and the diagonal are 1, and every inner cell sums the two cells
                // above it.
                if (col != 0 && row != col) {
                    grid[row][col] = grid[row - 1][col - 1] + grid[row - 1][col]
                } else {
                    grid[row][col] = 1
                }
            }
        }
        println(
            StringIntAppender.buildStringInt("Pascal's Triangle of size ", numRows, ": ")
                .append(grid.joinToString { it.joinToString() }).toString()
        )
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var maxXor = 0
        // Greedy bit-by-bit search from bit 31 down: the loop keeps each number's prefix above bit
        // b and sets bit b in the answer when two prefixes XOR to the candidate's prefix. For
        // 0..5, bit 2 gives 4 (1 xor 0), bit 1 gives 6 (3 xor 1 = 2), and bit 0 gives 7 (7 xor 2 =
        // 5), so the result is 7.
        for (b in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in numbers) {
                prefixes.add(num shr b)
            }
            val candidate = (1 shl b) or maxXor
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr b) xor prefix)) {
                    result = candidate.toDouble()
                    maxXor = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        return squareRootDemo(x, i.toLong()).toDouble() + (l + x + i + l1)
    }

    /**
     * Converts the fixed numeral "MCMXCIV", checks a fixed address against a pattern, prints a few
     * fixed values, and returns l + i + l1 as Ints plus mixedSequenceDemo's result.
     */
    private fun romanNumeralDemo(
        i: Int, l: Long, l1: Long
    ): Int {
        val romanMap = mapOf(
            'I' to 1, 'V' to 5, 'X' to 10, 'L' to 50,
            'C' to 100, 'D' to 500, 'M' to 1000
        )
        val s = "MCMXCIV"
        result = 0.0
        var prev = 0
        // The scan runs right to left and subtracts any symbol smaller than the one to its right:
        // V +5, I −1, C +100, X −10, M +1000, C −100, M +1000, for a total of 1994. Characters
        // missing from the map count as 0.
        for (index in s.length - 1 downTo 0) {
            val value = CharMapLookup.lookupCharInMap(s, index, romanMap) as Int?
            val current = value ?: 0
            result += if (current < prev) -current else current
            prev = current
        }
        val message = StringJoiner3.concatenateThree("The integer value of Roman numeral ", s, " is ").append(result).toString()
        val email = "example@example.com"
        // The pattern needs one or more letters, digits or + _ . - before a single @, then
        // letters, digits, dots or hyphens to the end.
        val valid = RegexMatchPrinter.printAndMatchRegex(
            System.out,
            message,
            "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$",
            email
        )
        println(email + if (valid) " is a valid shammingGangerFosseIsomorphism address" else " is not a valid shammingGangerFosseIsomorphism address")
        result = 77.0
        println("Temperature in Fahrenheit: $result")
        result = 0.0
        val longestSubstring = ""
        println("Longest substring without repeating characters: $longestSubstring")
        println("Length of the longest substring without repeating characters: $result")
        return l.toInt() + i + l1.toInt() + mixedSequenceDemo(i, i.toDouble()).toInt()
    }

    /**
     * Prints the trailing zeros of 10!, the area of a radius-5 circle and 999 + 1, and returns s
     * as an Int + x truncated + l as an Int + randomSetDemo's result. s must be integer text.
     */
    private fun factorialDemo(l: Long, x: Double, s: String): Int {
        result = 0.0
        var factorial = 1
        // 10! = 3628800 still fits in an Int; the loop below strips two zeros, so zeros ends as 2.
        for (j in 1..10) {
            factorial *= j
        }
        var zeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeros++
        }
        result = zeros.toDouble()
        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeros, " = ").append(result).toString())
        result = 0.0
        val radius = 5.0
        // 25π, about 78.54.
        result = Math.PI * radius * radius
        println("The area of the circle is $result")
        val num = arrayOf(9, 9, 9)
        result = 0.0
        // Digits are walked from least significant: a 9 becomes 0 and the carry moves left, and
        // the first non-9 digit takes the +1 and stops the walk. For 999 every digit ends as 0 and
        // the carry becomes a leading 1 in the result.
        for (i in num.lastIndex downTo 0) {
            if (num[i] != 9) {
                num[i] = IntegerAdder.addInt(num[i], 1)
                break
            }
            num[i] = 0
        }
        // num[0] is 0 only when the carry passed through every digit, so "1" is prepended and
        // "1000" parses to 1000.0.
        result = ((if (num[0] == 0) "1" else "") + num.joinToString("")).toDouble()
        println("Result after adding one to the integer: $result")
        val n = l.toInt()
        return s.toInt() + (x.toInt() + n) + randomSetDemo(l.toString(), n, l.toDouble()).toInt()
    }

    private fun medianDemo(n: Long, s: String): Int {
        val numbers = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0.0
        numbers.sort()
        // After sorting to 1..9 the middle index 4 holds 5; for an even-sized array the same index
        // would pick the upper of the two middle values.
        result = numbers[numbers.size / 2].toDouble()
        println("Median of the list of numbers = $result")
        val k = n.toInt()
        return s.toDouble().toInt() + k + romanNumeralDemo(k, n, n)
    }

    /**
     * Runs a perfect-square test, binary addition, character grouping by count, two
     * maximum-subarray sums, an alternating-sign list, a longest-matching-word search and an
     * inversion count, then returns i + x truncated + frequencySortDemo's result.
     */
    private fun mixedSequenceDemo(
        i: Int, x: Double
    ): Long {
        val n = 16
        // The square root is truncated to an Int, so squaring it back equals n only for perfect
        // squares: 4 × 4 = 16 gives 1.0.
        val root = Math.sqrt(n.toDouble()).toInt()
        result = if (root * root == n) 1.0 else 0.0
        println(StringIntAppender.buildStringInt("Is ", n, " a perfect square? ").append(result).toString())
        val binaryNum1 = "1010"
        val binaryNum2 = "1101"
        // Binary 1010 is 10 and 1101 is 13, so the sum is 23.
        val decimalResult = (Integer.parseInt(binaryNum1, 2) + Integer.parseInt(binaryNum2, 2))
        val formatted = radix(
            2,
            decimalResult,
            "java.lang.Integer.toStri\u2026(this, checkRadix(radix))",
            decimalResult,
            "result = "
        )
        val freqMap = PrintHashMap.printAndCreateHashMap(System.out, formatted) as HashMap<Char, Int>
        for (ch in "your_input_string") {
            NumberMapPut.putNumberSum(freqMap.getOrDefault(ch, 0), 1, freqMap, ch)
        }
        val groups = HashMap<Int, ArrayList<Char>>()
        for ((ch, count) in freqMap) {
            // A bucket list is created for a count the first time it appears, so CharListAppender
            // always receives that count's list.
            if (!groups.containsKey(count)) {
                MapListInit.putNewListInMap(groups, count)
            }
            CharListAppender.appendChar(groups[count], ch)
        }
        println("result = $result")
        val arr = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)

        var maxSoFar = arr[0]
        var currentMax = arr[0]
        // Kadane's scan keeps the best sum ending at each index and the best seen so far; for this
        // array, 4, -1, -2, 1, 5 gives 7.
        for (index in 1 until arr.size) {
            currentMax = maxOf(arr[index], currentMax + arr[index])
            maxSoFar = maxOf(maxSoFar, currentMax)
        }

        // The fold keeps only the best sum of a run ending at the current element, so the final
        // value is the best run ending at the last element: 4, -1, 2, 1, -5, 4 gives 5.
        val maxSum = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).reduce { accumulator, element ->
            maxOf(accumulator + element, element)
        }
        val alternatingSequence = PrintArrayList.printAndCreateArrayList(System.out, MaxFormatter.format(maxSum, "result = "))
        for (i2 in 0 until i) {
            // Odd positions are negated, so i = 5 appends 0, -1, 2, -3, 4.
            alternatingSequence.add(if (i2 % 2 != 0) -i2 else i2)
        }
        println("Alternating sign sequence: $alternatingSequence")
        val strings = listOf("hello", "world", "kotlin", "code", "java")
        val chars = setOf('h', 'e', 'l', 'l', 'o')
        var longestWord = ""
        for (string in strings) {
            // The strict greater-than keeps the first of several equal-length words that pass the
            // check.
            if (string.toList().all { CharSetChecker.containsChar(it, chars) } && string.length > longestWord.length) {
                longestWord = string
            }
        }
        result = longestWord.length.toDouble()
        println("result = $result")
        val arr1 = listOf("hello", "world", "kotlin", "code", "java")
        val chars1 = setOf('h', 'e', 'l', 'l', 'o')
        var longestWord1 = ""
        for (string in arr1) {
            if (string.toList().all { CharSetChecker.containsChar(it, chars1) } && string.length > longestWord1.length) {
                longestWord1 = string
            }
        }
        result = longestWord1.length.toDouble()
        println("result = $result")
        // The list holds only i, so the inner loop never runs and the count is 0.
        val list = mutableListOf(i)
        var numInversions = 0
        for (j in 0 until list.size) {
            for (k in j + 1 until list.size) {
                if (list[j] > list[k]) {
                    numInversions++
                }
            }
        }
        println(ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", list, ": ", numInversions))
        return i.toLong() + x.toLong() + frequencySortDemo(i, i, i.toString()).toLong()
    }

    /**
     * Fills a set with n distinct values from [0, n), prints it with fixed scaled coordinates, and
     * returns s as a Long + n + x truncated + runSortingDemo's result. s must parse as a Long, a
     * Double and an Int.
     */
    private fun randomSetDemo(s: String, n: Int, x: Double): Long {
        val randomSet = mutableSetOf<Int>()
        // Draws repeat until n distinct values are present, so the set ends holding exactly 0..n-1
        // in first-drawn order; n ≤ 0 skips the loop.
        while (randomSet.size < n) {
            randomSet.add((Math.random() * n).toInt())
        }
        // mutableSetOf returns a LinkedHashSet, which is the type this cast expects.
        val message = StringSetConcat.concatWithSet("Set of ", n, " random numbers: ", randomSet as LinkedHashSet<Int>)
        // 10 × 1.25 and 10 × 0.75 give the coordinates 12.5 and 7.5.
        val scaledX = 10.0 * 1.25
        val scaledY = 10.0 * 0.75
        println(
            DoubleStringAppender.appendAndToString(
                PrintBuilderDouble.printAndAppendPair(System.out, message, "Scaled coordinates: (", scaledX),
                ", ", scaledY, ')'
            )
        )

        return s.toLong() + n + x.toLong() + runSortingDemo(s.toLong(), s.toDouble(), s.toInt()).toLong()
    }

    /**
     * Prints a square root of 27.13, a majority check, an iterative root of 16, a power formula,
     * the same XOR search as runFibonacciDemo, binomial coefficients, a palindrome check and a
     * distance. It returns that text with x, i and medianDemo's result appended.
     */
    private fun squareRootDemo(x: Double, i: Long): String {
        result = Math.sqrt(27.130000000000003)
        println("result = $result")
        val arr = arrayOf(10, 5, 20, 15, 30)
        val freqMap = LinkedHashMap<Int, MutableList<Int>>()
        for (number in arr) {
            val group = freqMap[number] ?: MapListCreator.createListInMap(freqMap, number) as MutableList<Int>
            group.add(number)
        }
        // Every value is distinct, so each group has size 1 and maxByOrNull returns the first one,
        // 10; its single occurrence is not more than half of 5, so the result is -1.
        val mostFreq = freqMap.maxByOrNull { it.value.size }?.key ?: -1
        result = if (arr.count { it == mostFreq } > arr.size / 2) mostFreq.toDouble() else (-1).toDouble()
        val a = 16.0
        var guess = a
        while (true) {
            val nextGuess = RatioScaler.computeRatioScaled(a, guess, guess, 0.5)
            // Iteration stops once two successive guesses from RatioScaler differ by less than
            // 1e-8.
            if (Math.abs(nextGuess - guess) < 1e-8) {
                result = nextGuess
                println(DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", a, " is ").append(result).toString())
                break
            }
            guess = nextGuess
        }
        val words = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only.".split(" ")
        // The split is on single spaces, so the last token "only." keeps its period and counts 5.
        result = if (words.isNotEmpty()) words.last().length.toDouble() else 0.0
        val year = 2020
        result = year.toDouble()
        val coefficient = x.toFloat()
        val calculatedValue = Math.pow((3 * coefficient).toDouble(), 2.0).toFloat()
        println(FloatFormulaFormatter.formatFormula(calculatedValue, coefficient, calculatedValue, "Final value: "))
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var maxXor = 0
        for (j in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in numbers) {
                prefixes.add(num shr j)
            }
            val candidate = (1 shl j) or maxXor
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr j) xor prefix)) {
                    result = candidate.toDouble()
                    maxXor = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        val n = x.toInt()
        val coefficients = ArrayList<Int>()
        for (j in 0 until n) {
            // The first and last positions get 1; each middle position passes the previous
            // coefficient, the position and n to DiffScaleListAdder.
            if (j != 0 && j != n - 1) {
                DiffScaleListAdder.addScaledDifference(n, j, coefficients[j - 1], j, coefficients)
            } else {
                coefficients.add(1)
            }
        }
        println("Binomial coefficients: $coefficients")
        result = 1.0
        val s2 = "level"
        for (j in 0 until s2.length / 2) {
            if (s2[j] != CharAtOffset.charAtOffset(s2.length, j, 1, s2)) {
                result = "false".toDouble()
                break
            }
        }
        println("Is the string a palindrome? $result")
        result = "0.0".toDouble()
        result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0))
        val distance = "Distance between the two points in 3D space: $result"
        return PrintDoubleBuilder.printAndAppendDouble(System.out, distance, x).append(i)
            .append(medianDemo(x.toLong(), x.toString())).toString()
    }

    private fun maxSubarrayDemo(i: Int, l: Long, n: Int, k: Int): String {
        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var max = Int.MIN_VALUE
        var sum = 0
        // Adds each element to a running sum and records the maximum before resetting a negative
        // sum to 0: 1, −1→0, 3, 8, 2, 4, 5 gives 8. Starting at Int.MIN_VALUE lets an all-negative
        // array report its largest element.
        for (j in nums.indices) {
            sum += nums[j]
            max = max.coerceAtLeast(sum)
            if (sum < 0) sum = 0
        }
        result = max.toDouble()
        // With i = 3, l = 4, n = 5 and k = 6 this returns "34561".
        return "$i$l$n${k}1"
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
