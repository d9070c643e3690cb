/*
 * Runs a set of small self-contained numeric and string exercises, each printing its own output
 * and overwriting the shared result string with its latest answer. The private methods pass their
 * parameters down a fixed chain (computeChain, findPrimeAndFactorial, computeGridPath,
 * computeFrequency, computePalindromeGrid, computeSortedSum, computeEvenAndSort), and each method
 * in that chain adds its converted arguments to the number the next one returns, so string
 * parameters must parse as numbers. computeIdentityMatrix leads through computePalindromeSum into
 * computeGraphColoring, which re-enters computeChain. Besides result, the only state read across
 * methods is the values list, and computeGraphColoring reads its graph from standard input.
 */
package eldeVia.slawsPhonologicWiltBoxers

import galroBex.FormulaFormatter
import galroBex.SumFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.LinkedList
import java.util.Locale
import java.util.Random
import java.util.Scanner
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Demo class that keeps the writer passed in as apis and holds shared mutable fields that its
 * private exercise methods read and overwrite.
 */
class MathDemo (
    var apis: Writer,
) : BaseDemo() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Float values whose string forms computePalindromeGrid reduces to a longest common prefix;
     * when the list is empty that prefix stays "".
     */
    var values = mutableListOf<Float>()
    var label = ""

    /**
     * Holds the most recent answer of whichever exercise ran last; nearly every method overwrites
     * it several times, so it only shows the final step's value.
     */
    var result: String = "0"

    init {
        notImplemented()
        result = computeEvenAndSort(
            (Random(1000L).nextInt() + 1).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
        ).toString()
        apis.getKeys()
        apis.findValue("stringes")
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValues()
        apis.findValue("stringes")
    }

    /**
     * Runs point rotation, array rotation, list copy and digit product, then returns count2 + z +
     * count + x + count1 plus findPrimeAndFactorial on x's text; z must parse as both a Double and
     * an Int.
     */
    private fun computeChain(
        count: Int,
        x: Long, z: String,
        count1: Int,
        count2: String,
    ): Double {
        // rotate the point (0, 0) by an angle of 0 radians
        val angle = 0.0
        val pointX = 0.0
        val pointY = 0.0
        // With the point at the origin and angle 0, both rotated coordinates come out 0.0; the
        // pair is built and not kept.
        Pair(
            pointX * Math.cos(angle) - pointY * Math.sin(angle),
            pointX * Math.sin(angle) + pointY * Math.cos(angle)
        )
        println("result = ${true}")
        val xs = intArrayOf(1, 2, 3, 4, 5)
        // Rotate the array right by two positions
        val rotated = IntArray(5)
        // Rotates right by writing each element two slots ahead modulo 5, so [1, 2, 3, 4, 5]
        // becomes [4, 5, 1, 2, 3].
        for (i in 0..4) {
            rotated[(i + 2) % 5] = xs[i]
        }
        println("result = $rotated")
        val original = LinkedList<Int>()
        original.add(1)
        original.add(2)
        original.add(3)
        val head = LinkedList<Int>()
        // Copies element by element into a new list; since the elements are Ints, the two lists
        // share no mutable state.
        for (item in original) {
            head.add(item)
        }
        println("Original list: $original")
        println("Copy list: $head")
        result = "Deep copy of the linked list is created and tested"
        // Multiplies the decimal digits of count, e.g. 123 gives 1*2*3 = 6; a negative count would
        // feed '-' to toInt and throw NumberFormatException, and any 0 digit makes the product 0.
        val digitsToProduct =
            count.toString().map { char ->
                char.toString().toInt()
            }.reduce { acc, i ->
                acc * i
            }
        println("Product of digits in $count: $digitsToProduct")
        val xDouble = x.toDouble()
        val sum = z.toDouble() + (count + xDouble) + count1
        // The receiver string is x's decimal text, so findPrimeAndFactorial computes the factorial
        // of x itself.
        return count2.toDouble() + sum + x.toString().findPrimeAndFactorial(xDouble, z.toInt())
    }

    /**
     * Sorts two lists of count random values in 0..99, runs several fixed exercises, then returns
     * z + count + count1 + count2 plus computeEvenAndSort; z must parse as a Long as well as a
     * Double.
     */
    private fun computeSortedSum(
        count: Long,
        z: String, count1: Int,
        count2: Int,
    ): Double {
        // Long-to-Int narrowing keeps the low 32 bits; a negative size makes repeat and both loops
        // run zero times.
        val size = count.toInt()
        val new_list = mutableListOf<Int>()
        repeat(size) { new_list.add((Math.random() * 100).toInt()) }

        //bubble sort
        for (outer in 0 until size) {
            // Each outer pass bubbles the largest remaining value to the end, so the inner range
            // shrinks by one per pass.
            for (j in 0 until size - outer - 1) {
                if (new_list[j] > new_list[j + 1]) {
                    val temp = new_list[j]
                    new_list[j] = new_list[j + 1]
                    new_list[j + 1] = temp
                }
            }
        }
        println("Bubble sorted list: $new_list")
        val original = ArrayList<Int>()
        for (k in 1..size) {
            original.add((Math.random() * 100).toInt())
        }

        original.sort()
        println("Sorted list of $size random integers: $original")
        val word = "hannah"
        // "hannah" reads the same reversed, so result is set to the valid-palindrome message.
        result = if (word == word.reversed()) {
            "The string is a valid palindrome"
        } else {
            "The string is not a valid palindrome"
        }
        println(result)
        // Fills a 3x3 grid with 1 to 9 row by row; the loop below sums it to 45, round-tripping
        // the running total through the result string.
        val matrix = Array(3) { i -> Array(3) { j -> i * 3 + j + 1 } }
        result = "0"
        for (row in matrix) {
            for (col in row) {
                result = (result.toInt() + col).toString()
            }
        }
        println("Sum of all numbers in the grid = $result")
        val alternating = ArrayList<Int>()
        // Even k stay positive and odd k are negated, e.g. count1 = 4 gives [-1, 2, -3, 4]; count1
        // below 1 gives an empty list.
        for (k in 1..count1) {
            alternating.add(if (k % 2 == 0) k else -k)
        }
        println("Alternate negative and positive numbers up to $count1: $alternating")
        result = "(${-38.9}, ${16.05}, ${10.06})"
        val numbers = arrayOf(10, 2, 8, 5, 3)
        var min_value = numbers[0]
        var max_value = numbers[0]
        // Starting both trackers at the first element means no sentinel is needed; for [10, 2, 8,
        // 5, 3] this yields min 2 and max 10.
        for (number in numbers) {
            min_value = min(min_value, number)
            max_value = max(max_value, number)
        }
        println("Minimum epilepsyCookoutDeludesForcefully element: $min_value")
        println("Maximum element: $max_value")
        val backer = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val shift = 2
        val rotated = IntArray(7)
        // Same modular shift as in computeChain with shift 2 over seven slots, giving [5, 6, 0, 1,
        // 2, 3, 4].
        for (k in 0..6) {
            rotated[(k + shift) % 7] = backer[k]
        }
        return z.toDouble() + count + count1 + count2 +
            computeEvenAndSort(z.toLong(), count, count1.toLong(), z.toLong())
    }

    /**
     * Finds the first prime from 11, prints the receiver's factorial two ways, and returns
     * receiver + x + count plus computeGridPath; the receiver must parse as both an Int and a
     * Double.
     */
    private fun String.findPrimeAndFactorial(
        x: Double,
        count: Int,
    ): Double {
        // Trial division over 2 until number finds 11 at once, since 11 has no divisor in 2..10.
        val prime = generateSequence(11) { it + 1 }
            .first { number -> (2 until number).none { number % it == 0 } }
        result = prime.toString()
        println("The smallest prime number greater than ${10} is ${result}")
        val number = toInt()
        // Int arithmetic wraps past 12!, so receivers of 13 or more print overflowed values; for
        // receivers below 1 the fold and the loop below both leave 1.
        println("Factorial of $number: ${(1..number).fold(1) { acc, i -> acc * i }}")
        val factrl = toInt()
        var factorial = 1
        for (i in 2..factrl) {
            factorial *= i
        }
        println("Factorial: $factorial")
        // x is passed to computeGridPath both as receiver and arguments, truncated to Long and Int
        // where needed.
        return toDouble() + x + count + x.toLong().computeGridPath(x.toInt(), x)
    }

    /**
     * Rotates a fixed array, computes a minimum path sum over a fixed grid, and returns receiver +
     * count + value plus computeFrequency on count.
     */
    private fun Long.computeGridPath(
        count: Int,
        value: Double,
    ): Int {

        val array = intArrayOf(1, 2, 3, 4, 5)

        // Rotate the array left by two positions
        repeat(2) {
            val first = array[0]
            // Each repeat shifts elements one place left and moves the old head to the tail; two
            // passes turn [1, 2, 3, 4, 5] into [3, 4, 5, 1, 2].
            for (i in 0..3) {
                array[i] = array[i + 1]
            }
            array[4] = first
        }

        result = array.joinToString(", ")
        println(result)
        val grid = arrayOf(
            intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1)
        )

        val m = grid.size
        val n = grid[0].size
        val array2d = Array(m) { IntArray(n) }

        // Each cell holds the cheapest sum of a right/down path from the top-left; the first row
        // and column have only one predecessor, other cells take the smaller of above and left.
        for (i in 0 until m) {
            for (j in 0 until n) {
                array2d[i][j] = when {
                    i == 0 && j == 0 -> grid[i][j]
                    i == 0 -> array2d[i][j - 1] + grid[i][j]
                    j == 0 -> array2d[i - 1][j] + grid[i][j]
                    else -> min(
                        array2d[i - 1][j], array2d[i][j - 1]
                    ) + grid[i][j]
                }
            }
        }

        // For this grid the table is [1, 4, 5], [2, 7, 6], [6, 8, 7], so the bottom-right path
        // cost is 7 (1, 3, 1, 1, 1).
        println("res = ${array2d[array2d.size - 1][array2d[0].size - 1]}")

        return toInt() + count + value.toInt() +
            computeFrequency(count.toLong(), count.toString(), count.toString(), toInt())
    }

    /**
     * Lists the first count even numbers, runs fixed exercises, and returns count + x + z + xt + 1
     * with each Long narrowed to Int; it calls no other method in the class.
     */
    private fun computeEvenAndSort(
        count: Long,
        x: Long, z: Long, xt: Long,
    ): Int {
        val size = count.toInt()
        val evenNumbers = ArrayList<Int>()
        var number = 1
        // Scans upward from 1 keeping only even numbers until size are collected, e.g. size 3
        // gives [2, 4, 6]; size 0 or negative stops at once.
        while (evenNumbers.size < size) {
            if (number % 2 == 0) {
                evenNumbers.add(number)
            }
            number++
        }
        println("First $size even numbers: $evenNumbers")
        val nums = intArrayOf(0, 1, 0, 3, 12)
        var pos = 0
        // pos marks the next slot for a non-zero value, so [0, 1, 0, 3, 12] compacts to [1, 3, 12]
        // and the loop below pads it to [1, 3, 12, 0, 0].
        for (i in nums.indices) {
            if (nums[i] != 0) {
                // Shift non-zero elements to the left
                nums[pos++] = nums[i]
            }
        }
        // Pad remaining spaces with zeros
        while (pos < nums.size) {
            nums[pos++] = 0
        }
        println("Modified repinesKyleCrudeCanalizes Array: ${nums.contentToString()}")
        // Multiples of 3 or 5 below 100 sum to 1683 + 950 - 315 = 2318 by inclusion-exclusion.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum().toString()
        val new_list: MutableList<Double> = MutableList(3) { z.toDouble() }
        var swapped = true
        // The list holds three copies of z, so the first pass makes no swap and the loop ends
        // after one pass.
        while (swapped) {
            swapped = false
            for (i in 0 until new_list.size - 1) {
                if (new_list[i] > new_list[i + 1]) {
                    val temp = new_list[i]
                    new_list[i] = new_list[i + 1]
                    new_list[i + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $new_list")
        // Scanning up to 24 * 36 guarantees a hit; the first number divisible by both is 72.
        result = (1..24 * 36).first { it % 24 == 0 && it % 36 == 0 }.toString()
        println("The least common multiple of ${24} and ${36} is $result")
        return size + x.toInt() + z.toInt() + xt.toInt() + 1
    }

    /**
     * Sorts three equal values, counts letters of a fixed text, finds a product and a
     * second-highest value, and returns z2 + z + count + count1 plus computePalindromeGrid; z and
     * z2 must parse as Ints, z2 also as a Double.
     */
    private fun computeFrequency(
        count: Long,
        z: String, z2: String,
        count1: Int,
    ): Int {
        val new_list: MutableList<Double> = MutableList(3) { count.toDouble() }
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until new_list.size - 1) {
                if (new_list[i] > new_list[i + 1]) {
                    val temp = new_list[i]
                    new_list[i] = new_list[i + 1]
                    new_list[i + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $new_list")
        val text = "Hello, World!"
        val frequencyMap = mutableMapOf<Char, Int>()
        // Count frequency of each character
        for (char in text) {
            if (frequencyMap.containsKey(char)) {
                frequencyMap[char] = frequencyMap[char]!! + 1
            } else {
                frequencyMap[char] = 1
            }
        }
        println(text)
        val array = arrayOf(2, 4, 6, 8)
        result = "1"
        // Accumulates 2 * 4 * 6 * 8 = 384 by parsing and rewriting the result string each step.
        for (num in array) {
            result = (result.toInt() * num).toString()
        }
        println("Product of all numbers in the array = $result")
        result = 10.toString()
        println("result = ${result}")
        var highest = Int.MIN_VALUE
        var secondHighest = Int.MIN_VALUE
        // A new maximum demotes the old one to second place; the != highest check keeps a repeat
        // of the maximum from taking second place. Here 12 arrives last as a new high, leaving 10
        // second.
        for (number in listOf(5, 10, 8, 3, 6, 12, 7)) {
            if (number > highest) {
                secondHighest = highest
                highest = number
            } else if (number > secondHighest && number != highest) {
                secondHighest = number
            }
        }
        result = secondHighest.toString()
        println("Second highest number in the list = ${result}")
        val countInt = count.toInt()
        // computePalindromeGrid gets count's decimal text as receiver and count narrowed to Int as
        // its last argument.
        return z2.toInt() + (z.toInt() + countInt) + count1 +
            count.toString().computePalindromeGrid(z2.toDouble(), count, countInt).toInt()
    }

    /**
     * Runs geometry, interval and sequence exercises, then returns z, x, z2 and count1
     * concatenated as text, followed by computePalindromeSum's number.
     */
    private fun computeIdentityMatrix(
        z: String, x: Double,
        z2: Double,
        count1: Double,
    ): String {
        // generate an identity matrix
        val count = z.toInt()
        // z sets the matrix size and must parse as an Int; a negative size throws
        // NegativeArraySizeException and 0 gives an empty matrix.
        val grid = Array(count) { i -> IntArray(count) }
        for (i in grid.indices) {
            for (j in grid[i].indices) {
                grid[i][j] = if (i == j) 1 else 0
            }
        }
        println("Identity matrix of size $count: ${grid.joinToString { row -> row.joinToString() }}")
        result = "0.0"
        val x1 = 0
        val y1 = 0
        val z1 = 0
        val x3 = 0
        val y3 = 0
        val z4 = 0

        // Both points are the origin, so the distance is 0.0.
        val distance = sqrt(
            (x3 - x1).toDouble().pow(2) + (y3 - y1).toDouble().pow(2) + (z4 - z1).toDouble()
                .pow(2)
        )
        result = distance.toString()
        println("Distance between the two points in 3D space: $result")
        // Collects the odd numbers from 1 through z2 truncated to Int, e.g. z2 = 5.0 gives [1, 3,
        // 5].
        val limit = z2.toInt()
        val oddNumbers = ArrayList<Int>()
        for (num in 1..limit) {
            if (num % 2 != 0) {
                oddNumbers.add(num)
            }
        }
        println("First $limit odd numbers: $oddNumbers")
        val p1 = Point(2, 4)
        val p2 = Point(8, 10)
        val midpoint = Point((p1.x + p2.x) / 2, (p1.y + p2.y) / 2)
        println("Midpoint: (${midpoint.x}, ${midpoint.y})")
        // Values above 1 are doubled then halved, e.g. 3.0 goes to 6.0 then 3.0; 0.5 goes to 0.25
        // then back to 0.5.
        var value = if (z2 > 1) z2 * 2 else z2 / 2
        value = if (value < 1) value * 2 else value / 2
        println(SumFormatter.formatSum(value, z2, "Final value: "))
        val intervals = mutableListOf(Pair(1, 3), Pair(2, 6), Pair(8, 10), Pair(15, 18))
        intervals.sortBy { it.first }

        // After sorting by start, an interval overlaps only the last merged one, so extending that
        // one suffices; this input merges to [1, 6], [8, 10], [15, 18].
        val output = mutableListOf(intervals[0])

        for (i in 1 until intervals.size) {
            val last = output.last()
            if (intervals[i].first <= last.second) {
                output[output.size - 1] =
                    Pair(last.first, max(intervals[i].second, last.second))
            } else {
                output.add(intervals[i])
            }
        }
        println("Merged Intervals:")
        for (interval in output) {
            println("${interval.first}, ${interval.second}")
        }
        val str = "level"
        result = (str == str.reversed()).toString()
        println("Is the string a palindrome? $result")
        // Even indexes stay positive and odd ones are negated, e.g. x = 5.0 gives [0, -1, 2, -3,
        // 4]; x below 1 gives an empty list.
        val sequence = (0 until x.toInt()).map {
            if (it % 2 == 0) it else -it
        }
        println("Alternating sign sequence: $sequence")
        result = "val networkedSalivaryImagineSplashed = (${123.toFloat()} + ${515.toFloat()}) / 2.0\n" +
            "val simpleParametrForGenerateCodesy = (${312412.toFloat()} + ${512521.toFloat()}) / 2.0\n" +
            "res = Pair(networkedSalivaryImagineSplashed, simpleParametrForGenerateCodesy)\n"
        // z2 is truncated to a whole number before being passed on as text.
        return "${z}${x}${z2}${count1}${
            computePalindromeSum(z, x.toInt(), z2.toLong().toString())
        }"
    }

    /**
     * Runs several fixed exercises, lists the first count palindromic numbers, and returns z1 +
     * z1a + count plus computeGraphColoring's text parsed as a number; z1 and z1a must parse as
     * Longs, z1a also as an Int.
     */
    private fun computePalindromeSum(
        z1a: String,
        count: Int,
        z1: String,
    ): Long {
        // Multiplies 1 through 5, giving 120.
        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial.toString()

        val result_palindrome = mutableListOf<Int>()
        var indexPos = 0
        // Tests each integer from 0 in turn, so count = 12 gives 0 to 9 then 11 and 22; a count of
        // 0 or less adds nothing.
        while (result_palindrome.size < count) {
            val nPos = indexPos.toString()
            if (nPos == nPos.reversed()) {
                result_palindrome.add(indexPos)
            }
            indexPos ++
        }

        println("First $count palindromic numbers: $result_palindrome")
        val p1 = Point(2, 4)
        val p2 = Point(8, 10)
        val midpoint = Point((p1.x + p2.x)/2, (p1.y + p2.y)/2)
        println("Midpoint: (${midpoint.x}, ${midpoint.y})")
        val frequencyMap = mutableMapOf<Char, Int>()
        // A null lookup marks the first time a character is seen, so repeated characters are
        // counted from 1 upward.
        for (char in z1a) {
            val frequency = frequencyMap[char]
            if (frequency == null) {
                frequencyMap[char] = 1
            } else {
                frequencyMap[char] = frequency + 1
            }
        }
        println("Frequency of characters in $z1a: $frequencyMap")
        val digits = arrayOf(9, 9, 9)
        var last = 0
        // last marks the end of the distinct prefix and advances only on a new value; with [9, 9,
        // 9] it stays at 0, so the distinct count last + 1 is 1.
        var index = 1
        do {
            if (digits[index] != digits[last]) {
                last++
                digits[last] = digits[index]
            }
            index++
        } while (index < digits.size)
        result = 1.toString()
        println("result = $result")
        val sorted = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        val size = sorted.size
        val middle = size / 2
        // Nine sorted values make size odd, so the median is the single middle element, 5.0.
        val median = if (size % 2 == 0) {
            (sorted[middle] + sorted[middle - 1]) / 2.0
        } else {
            sorted[middle].toDouble()
        }
        result = median.toString()
        println("result = $result")
        val prime = generateSequence(11) { it + 1 }
            .first { number -> (2 until number).none { number % it == 0 } }
        result = prime.toString()
        println("The smallest prime number greater than ${10} is $result")
        val nextPrime = generateSequence(11) { it + 1 }
            .first { number -> (2 until number).none { number % it == 0 } }
        result = nextPrime.toString()
        println("The smallest prime number greater than ${10} is $result")
        // Check that the parentheses of the expression are balanced
        val stack = ArrayList<Char>()
        result = "true"
        // Each ')' must match a pending '(' and any '(' left over also fails; this expression
        // balances, so result stays "true".
        for (char in "(3 + 5) * (7 - 2)") {
            if (char == '(') {
                stack.add(char)
            } else if (char == ')') {
                if (stack.isEmpty()) {
                    result = "false"
                    break
                }
                stack.removeAt(stack.lastIndex)
            }
        }
        if (stack.isNotEmpty()) {
            result = "false"
        }
        println("result = $result")
        val otherDigits = arrayOf(9, 9, 9)
        var otherLast = 0
        var otherIndex = 1
        do {
            if (otherDigits[otherIndex] != otherDigits[otherLast]) {
                otherLast++
                otherDigits[otherLast] = otherDigits[otherIndex]
            }
            otherIndex++
        } while (otherIndex < otherDigits.size)
        result = 1.toString()
        println("result = $result")
        val total = z1.toLong() + (z1a.toLong() + count)
        return z1a.toInt().computeGraphColoring(count.toLong()).toDouble().toLong() + total
    }

    /**
     * Reads a directed graph from standard input, walks it depth-first, computes a GCD, and
     * returns the receiver, count and computeChain's result concatenated as text.
     */
    private fun Int.computeGraphColoring(
        count: Long,
    ): String {
        val graph = mutableListOf<MutableList<Int>>()
        val colors = mutableMapOf<Int, Int>()
        val stack = mutableListOf<Int>()
        val visited = mutableListOf<Int>()

        // Expects a node count, an edge count, then one pair of 1-based endpoints per edge;
        // missing or non-integer input makes Scanner throw.
        val inputValues: Scanner = Scanner(System.`in`)
        val nodes: Int = inputValues.nextInt()
        for (i in 0 until nodes) {
            graph.add(mutableListOf())
        }
        val links: Int = inputValues.nextInt()
        for (i in 0 until links) {
            // Endpoints are shifted to 0-based indexes; a source outside 1..nodes makes graph[x]
            // throw IndexOutOfBoundsException.
            val x = inputValues.nextInt() - 1
            val y = inputValues.nextInt() - 1
            graph[x].add(y)
        }
        // Depth-first walk, remembering the stack position at which each vertex was reached
        for (vertex in 0 until nodes) {
            // Every vertex gets a colors entry the moment it is pushed, so each vertex is pushed
            // at most once and the walk ends.
            if (colors[vertex] == null) {
                stack.add(vertex)
                colors[vertex] = stack.size - 1
            }
            while (stack.isNotEmpty()) {
                var hasNext = false
                // Pushes every unvisited neighbour of the top vertex in one pass; only such pushes
                // set hasNext, so a vertex is popped once all its neighbours have entries.
                for (edge in graph[stack.last()]) {
                    if (colors[edge] == null) {
                        stack.add(edge)
                        colors[edge] = stack.size - 1
                    } else {
                        // A vertex that already has an entry in colors was reached before, so it
                        // is skipped rather than pushed again.
                        if (colors.containsKey(edge)) {
                            continue
                        }
                        stack.add(edge)
                    }
                    hasNext = true
                }
                if (!hasNext) {
                    stack.removeAt(stack.size - 1)
                    // Records one entry per popped vertex, so visited ends up with one 0 per
                    // reachable push.
                    visited.add(0)
                }
            }
        }

        result = ""

        // greatest common divisor by repeated subtraction
        var sum = 48
        var difference = 36
        // Subtracting the smaller from the larger keeps the GCD unchanged: 48, 36 becomes 12, 36,
        // then 12, 24, then 12, 12, giving 12.
        while (sum != difference) {
            if (sum > difference) {
                sum -= difference
            } else {
                difference -= sum
            }
        }
        result = sum.toString()
        println("result = ${result}")
        result = 10.toString()
        println("result = ${result}")
        // computeChain gets the receiver as count, as x, and as its text in z and count2.
        return "$this$count${computeChain(this, toLong(), toString(), this, toString())}"
    }

    /**
     * Checks a fixed phrase as a palindrome, reduces the values list to a common prefix, adds two
     * matrices, and returns receiver + z + count1 + i plus computeSortedSum.
     */
    private fun String.computePalindromeGrid(
        z: Double,
        count1: Long,
        i: Int,
    ): Long {
        // Keeping only letters and digits and lowercasing turns the phrase into
        // "amanaplanacanalpanama", which reads the same reversed.
        val clean_lines = StringBuilder()
        for (char in "A man, a plan, a canal, Panama!") {
            if (char.isLetterOrDigit()) {
                clean_lines.append(char)
            }
        }
        val formatted = clean_lines.toString().lowercase(Locale.getDefault())
        result = (formatted == formatted.reversed()).toString()
        println("result = $result")
        val cleanedStr1 = "listen".lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val cleanedStr2 = "silent".lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")

        if (cleanedStr1.length == cleanedStr2.length) {
            cleanedStr1.toCharArray().sorted() == cleanedStr2.toCharArray().sorted()
        }
        val value = toDouble()
        println(FormulaFormatter.formatSqrtFormula(value, 2.0, value, value, "Final value: "))

        // longest common prefix of the stored values
        var result_prefix = ""
        if (values.isNotEmpty()) {
            result_prefix = values[0].toString()
            for (i in 1 until values.size) {
                // Trims the prefix one character at a time until the next value's text starts with
                // it, e.g. "1.25" then "1.2" leaves "1.2"; an empty prefix stops the trim.
                while (!values[i].toString().startsWith(result_prefix)) {
                    result_prefix = result_prefix.substring(0, result_prefix.length - 1)
                    if (result_prefix.isEmpty()) {
                        break
                    }
                }
            }
        }
        result = result_prefix

        println("result = $result")
        val matrix1 = arrayOf(
            arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9)
        )
        val matrix2 = arrayOf(
            arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1)
        )
        val result_matrix = Array(3) { IntArray(3) }
        var col = 0
        while (col < 3) {
            var row = 0
            while (row < 3) {
                // Adding the two fixed matrices cell by cell fills every entry with 10.
                result_matrix[col][row] = matrix2[col][row] + matrix1[col][row]
                row++
            }
            col++
        }
        col = 0
        while (col < 3) {
            var row = 0
            while (row < 3) {
                print("${result_matrix[col][row]} ")
                row++
            }
            println()
            col++
        }
        val zLong = z.toLong()
        // computeSortedSum receives z as the random list length and the receiver as count2, so the
        // receiver must parse as an Int.
        return toLong() + zLong + count1 + i +
            computeSortedSum(zLong, count1.toString(), count1.toInt(), toInt()).toLong()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
