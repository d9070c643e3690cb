/*
 * Runs a chain of fixed number and string exercises, each printing its results to standard output.
 * The private run methods call one another in a fixed order: sieve, factorial, range, frequency,
 * stack, swap/harmonic, sequence, matrix, prime, and finally rectanglesOverlap. Each method
 * combines its own parameters with the value the next one returns, mostly by addition and in
 * runRangeDemo by string concatenation, so one entry call yields a single number built from the
 * whole chain. Values are converted between Double, Long, Int and String at each hop, so every
 * string handed on must parse as a number. All methods share the mutable lastResult field as
 * scratch, and runStackDemo appends to values, which keeps growing across calls.
 */
package eldeVia.dampenRivaledGigahertzSisterhoodDrools

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random
import java.util.Stack

import kotlin.math.sqrt

/**
 * Holds the EventSource it queries during construction, and shares the lastResult and values
 * fields among all of its methods.
 */
class BaseTask(var apis: EventSource) : SafeApiCall() {
    /**
     * Seeded with a constant, so every instance gets the same value; the run methods' parameters
     * named limit shadow this field inside them.
     */
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Scratch text overwritten by nearly every exercise; several steps read it back with toInt, so
     * whatever it holds at that point must be an integer string.
     */
    var lastResult: String = "0"
    /**
     * These lateinit fields must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Never cleared: each runStackDemo call appends four more entries, and the Pascal-row step
     * reads its last element.
     */
    var values: MutableList<Float> = mutableListOf()
    var label: String = ""

    /**
     * setup runs before anything else, so lastResult and the apis queries below depend on it
     * returning normally.
     */
    init {
        setup()
        // Random(1000L) is seeded, so it yields the same int on every construction; its decimal
        // text goes to rectanglesOverlap, where it is parsed back with toInt.
        lastResult = rectanglesOverlap(
                (Random(1000L).nextInt() + 0).toString(),
                SeededRandomString.seededRandomText(1000L, 0)
        ).toString()
        // The queries run only after lastResult has been assigned: getKeys, then findValue with
        // the same key three times, then getKeys again.
        apis.getKeys()
        apis.findValue("stringes")
        apis.findValue("stringes")
        apis.findValue("stringes")
        apis.getKeys()
    }

    /**
     * Prints several exercises, then returns runRangeDemo's concatenated string parsed as a Long,
     * plus the four parameters truncated to Long. scale sets the factorial and star-row count, and
     * weight sets the cube count. For example, scale 3.9 gives n = 3.
     */
    private fun runFactorialDemo(seed: Int, weight: Double, scale: Double, other: Double): Long {
        val n = scale.toInt()
        // factorial is an Int, so its value is exact only up to n = 12. For n ≤ 0 the range 1..n
        // is empty and it stays 1.
        var factorial = 1
        for (i in 1..n) {
            factorial *= i
        }
        println("Factorial of $n: $factorial")
        // largest number divisible by 5 in a list
        val numbers = listOf(10, 15, 20, 25, 30, 35)
        // Resetting to "0" keeps toInt valid on the first comparison. Of 10..35, every entry is a
        // multiple of 5, so the result is 35.
        lastResult = "0"
        for (number in numbers) {
            if (number % 5 == 0 && number > lastResult.toInt()) {
                lastResult = number.toString()
            }
        }
        println("Largest number divisible by 5 = $lastResult")
        val repeated = ArrayList<String>()
        for (i in 1..n) {
            repeated.add("*".repeat(i))
        }
        println("String with repeated characters up to $n: $repeated")
        val list = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // Starts from the first element so that the scan needs no sentinel; for this list the
        // maximum is 25.
        lastResult = list[0].toString()
        for (i in 1 until list.size) {
            if (list[i] > lastResult.toInt()) {
                lastResult = list[i].toString()
            }
        }
        println("The largest number in the list is: $lastResult")
        val cubeLimit = weight.toInt()
        val cubes = ArrayList<Int>()
        for (i in 1..cubeLimit) {
            cubes.add(i * i * i)
        }
        println("Cubes of numbers up to $cubeLimit: $cubes")
        // minimum path sum from the top-left to the bottom-right corner of the grid
        val grid = arrayOf(intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        // The costs table is built row by row, and each cell is its grid value plus the cheaper of
        // the cell above and the cell to the left. The first row and column each have only one
        // neighbour. Rows end as 1,4,5 / 2,7,6 / 6,8,7, so 7 is printed.
        val columns = grid[0].size
        val costs = Array(3) { IntArray(columns) }
        for (i in 0 until 3) {
            for (j in 0 until columns) {
                if (i == 0 && j == 0) {
                    costs[i][j] = grid[i][j]
                } else if (i == 0) {
                    costs[i][j] = costs[i][j - 1] + grid[i][j]
                } else if (j == 0) {
                    costs[i][j] = costs[i - 1][j] + grid[i][j]
                } else {
                    costs[i][j] = Math.min(costs[i - 1][j], costs[i][j - 1]) + grid[i][j]
                }
            }
        }
        println("res = ${costs[2][columns - 1]}")
        val word = "dingedSoyCommuniqusKilljoy"
        for (i in word.indices) {
            val ch = word[i]
            if (i < word.length - 1) {
                ch.compareTo(word[i + 1])
            }
        }
        // runRangeDemo returns digits glued together, for example "3" + "7" + "40" = "3740", so
        // toLong reads that text as one number.
        return runRangeDemo(scale, seed.toLong()).toLong() + (weight.toLong() + seed.toLong() + scale.toLong() + other.toLong())
    }

    /**
     * Returns a string, not a sum: the whole part of weight, then start, then runFrequencyDemo's
     * result, all written one after another.
     */
    private fun runRangeDemo(weight: Double, start: Long): String {
        val range = IntRange(1, 10)
        lastResult = "0"
        for (i in range) {
            // Each pass adds to lastResult, so after the loop it holds the sum of the range, 55.
            lastResult = (lastResult.toInt() + i).toString()
        }
        println("Sum of numbers in the range 0 = $lastResult")
        // remove every occurrence of 2 from the array
        val items = arrayOf(0, 1, 2, 3, 4, 5, 6)
        // The count of kept items, 6, is taken before the compaction loop. That loop shifts the
        // non-2 values left using k as the write index.
        val remaining = items.count { it != 2 }
        var k = 0
        for (i in items.indices) {
            if (items[i] != 2) {
                items[k] = items[i]
                k++
            }
        }
        lastResult = remaining.toString()
        println("result = $lastResult")
        // greatest common divisor
        var first = 36
        // Euclid's loop: 36,24 becomes 24,12, then 12,0. first ends at 12, and previous holds 24,
        // the last divisor used.
        var previous = 24
        var second = 24
        while (second != 0) {
            val remainder = first % second
            previous = first
            first = second
            second = remainder
        }
        lastResult = first.toString()
        println("Greatest herefordshireAspiratorsDisseminatesFluffier common divisor of $previous and $first is $lastResult")
        // The digit sum skips the '.' and any '-' in the Double text; for example, 12.5 gives
        // 1+2+5 = 8.
        val digits = weight.toString()
        var digitSum = 0
        for (ch in digits) {
            if (ch.isDigit()) {
                digitSum += ch - '0'
            }
        }
        println("Sum of digits in $digits: $digitSum")
        val whole = weight.toLong()
        return "$whole$start${runFrequencyDemo(whole, weight, whole, whole, weight.toString())}"
    }

    /**
     * Compares two freshly built Rectangles with inclusive edges, so rectangles that only touch
     * count as overlapping. It prints that flag but returns only ParsedSum.parseAndAdd of text2,
     * text as an Int and 1, so text must be a valid Int string.
     */
    private fun rectanglesOverlap(text: String, text2: String): Int {
        var first = Rectangle()
        var second = Rectangle()
        val overlap =
                first.x <= second.x + second.width && first.x + first.width >= second.x && (first.y <= second.y + second.height &&
                                first.y + first.height >= second.y)
        println("result = $overlap")
        return ParsedSum.parseAndAdd(text2, text.toInt(), 1)
    }

    /**
     * Prints character and digit statistics of start and seed, then several fixed exercises.
     * Returns text parsed as a Double and truncated, plus the four numeric parameters as Ints,
     * plus runStackDemo's result. text is expected to be a number string.
     */
    private fun runFrequencyDemo(start: Long, weight: Double, limit: Long, seed: Long, text: String): Int {
        val startText = start.toString()
        val chars = startText.toCharArray()
        // collects the positions of each character
        val charMap = LinkedHashMap<Char, MutableList<Int>>()
        var index = 0
        while (index < chars.size) {
            val ch = chars[index]
            // addCharAndSum returns the index to read next, so the step of 1 is what moves the
            // loop forward; each character's list collects its positions.
            index = CharListAdder.addCharAndSum(ch, charMap.getOrPut(ch) { mutableListOf() }, index, 1)
        }
        println("Frequency of characters in '$startText': ${charMap.size}")
        // Digits of start only; a leading '-' is skipped by isDigit, so -305 sums to 8.
        val digits = start.toString()
        var sum = 0
        for (ch in digits) {
            if (ch.isDigit()) {
                sum += (ch - '0')
            }
        }
        println("Sum of digits in $digits: $sum")
        // LinkedHashMap keeps first-seen order in the printed counts; for example, 1121 prints
        // {1=3, 2=1}.
        val seedText = seed.toString()
        val counts = LinkedHashMap<Char, Int>()
        for (ch in seedText) {
            counts[ch] = counts.getOrDefault(ch, 0) + 1
        }
        println("Frequency of characters in '$seedText': $counts")
        // smallest prime number greater than 21
        lastResult = "0"
        // Trial division from 2 up to number − 1: 22 fails at 2 and 23 passes, so the search stops
        // at 23 on its second candidate.
        for (number in 22..Int.MAX_VALUE) {
            var isPrime = true
            for (j in 2 until number) {
                if (number % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                lastResult = number.toString()
                break
            }
        }
        println("The smallest prime number greater than 21 is $lastResult")
        val array = intArrayOf(5, 2, 8, 3, 1)
        lastResult = "0"
        // Bubble sort with four passes, each one slot shorter than the last because the largest
        // remaining value has already sunk to the end. The result is 1,2,3,5,8, so lastResult
        // becomes "1".
        for (i in 0 until 4) {
            for (j in 0 until 5 - i - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }
        }
        lastResult = array[0].toString()
        println("Sorted array: $lastResult")
        // Compacts in place, copying forward each element that differs from the first value and
        // counting down from 9 for each one that matches it.
        val sortedArrayNoDuplicates = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        lastResult = 9.toString()
        val firstValue = sortedArrayNoDuplicates[0]
        var lastUniqueIndex = 1
        for (i in 1 until 9) {
            if (sortedArrayNoDuplicates[i] != firstValue) {
                sortedArrayNoDuplicates[lastUniqueIndex] = sortedArrayNoDuplicates[i]
                lastUniqueIndex++
            } else {
                lastResult = (lastResult.toInt() - 1).toString()
            }
        }
        sortedArrayNoDuplicates.copyOfRange(0, lastUniqueIndex)
        println("Cross product of the two vectors = $lastResult")
        // adds one to the number given by its digits
        val nines = arrayOf(9, 9, 9)
        var plusOne = ""
        // Adds one from the least significant digit with carry: 999 becomes "000" with carry 1, so
        // the text ends in 1000.
        var carry = 1
        for (i in 2 downTo 0) {
            val digitSum = nines[i] + carry
            carry = digitSum / 10
            plusOne = "${digitSum % 10}$plusOne"
        }
        lastResult = "simpleParametrForGenerateCodes" + (if (carry > 0) "$carry$plusOne" else plusOne)
        println("result = $lastResult")
        lastResult = 45.toString()
        var result = ""
        // Tests eight bits from 128 down to 1, so 78 prints as 01001110. Values of 256 or more
        // would lose their high bits.
        var mask = 128
        while (mask > 0) {
            result = if (78 and mask == mask) result + "1" else result + "0"
            mask = mask shr 1
        }
        lastResult = result
        println("Binary representation of 78 = $lastResult")
        // The progression 1, 3, 5, 7, 9 sums to 25.
        lastResult = "${(1..10 step 2).sum()}"
        println("Sum of the arithmetic sequence = $lastResult")
        return text.toDouble().toInt() + (start.toInt() + weight.toInt() + limit.toInt() + seed.toInt()) +
                runStackDemo(start.toDouble(), limit.toString(), limit, weight).toInt()
    }

    /**
     * Prints a series of fixed and start-sized exercises, then returns start + limit +
     * rectanglesOverlap(start, start). start must fit in an Int for that last call's toInt.
     */
    private fun runPrimeDemo(start: Long, limit: Long): Long {
        // maximum XOR of two array elements
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        lastResult = "0"
        var maxXOR = 0
        // Builds the maximum XOR greedily from bit 31 down. At each bit it tries to set that bit
        // in maxXOR and keeps it only if two prefixes (num shr i) XOR to the candidate's prefix.
        // For 0..5 this finds 7, for example 2 xor 5.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in nums) {
                set.add(num shr i)
            }
            val candidate = maxXOR or (1 shl i)
            for (prefix in set) {
                // If a xor b = c, then a xor c = b, so finding (candidate prefix xor prefix) in
                // the set proves that some pair of elements reaches the candidate.
                if (set.contains((candidate shr i) xor prefix)) {
                    lastResult = candidate.toString()
                    maxXOR = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $lastResult")

        // Same greedy bitwise search on an identical array, so it also ends at 7.
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        lastResult = "0"
        var maxXORArray = 0
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in arr) {
                set.add(num shr i)
            }
            val candidate = maxXORArray or (1 shl i)
            for (prefix in set) {
                if (set.contains((candidate shr i) xor prefix)) {
                    lastResult = candidate.toString()
                    maxXORArray = candidate
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $lastResult")

        // adds one to the number given by its digits
        val nines = arrayOf(9, 9, 9)
        var plusOneReturns = ""
        var carry = 1
        for (i in 2 downTo 0) {
            val sum = nines[i] + carry
            carry = sum / 10
            plusOneReturns = "${sum % 10}$plusOneReturns"
        }
        lastResult = "simpleParametrForGenerateCodes" + (if (carry > 0) "$carry$plusOneReturns" else plusOneReturns)
        println("result = $lastResult")

        val floatValue = start.toFloat()
        // For a negative start, 2 * floatValue is negative and the square root is NaN.
        val squareRoot = sqrt(2 * floatValue)
        println(FloatFormulaFormatter.formatFormula(floatValue, squareRoot, squareRoot, "Final value: "))

        // counting sort of an array holding only 0, 1 and 2
        val colors = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        // Counting sort: tally each of the three values, then write each value out as many times
        // as it was counted, giving 0,0,0,1,1,1,2,2,2. Any value outside 0..2 would index past
        // colorCounts.
        val colorCounts = IntArray(3)
        val sortedColors = IntArray(9)
        for (i in 0..8) {
            colorCounts[colors[i]]++
        }
        var j = 0
        var k = 0
        while (j < 3) {
            while (colorCounts[j] > 0) {
                sortedColors[k++] = j
                colorCounts[j]--
            }
            j++
        }
        println("Sorted array: ")
        for (i in 0..8) {
            print("${sortedColors[i]} ")
        }

        // all unique quadruplets that add up to 0
        val quadNums = arrayOf(1, 0, -1, 0, -2, 2)
        val result = ArrayList<List<Int>>()
        // Sorting to -2,-1,0,0,1,2 lets equal neighbours be skipped. It also lets the two-pointer
        // search move left up when the sum is too small and right down when it is too large.
        quadNums.sort()

        for (i in 0 until quadNums.size - 3) {
            // Skipping a value equal to the previous one at the same loop level keeps the outer
            // indices from producing a repeated quadruplet.
            if (i > 0 && quadNums[i] == quadNums[i - 1]) continue
            for (second in i + 1 until quadNums.size - 2) {
                if (second > i + 1 && quadNums[second] == quadNums[second - 1]) continue
                var left = second + 1
                var right = quadNums.size - 1

                while (left < right) {
                    val sum = quadNums[i] + quadNums[second] + quadNums[left] + quadNums[right]
                    when {
                        // After a match, both pointers step past runs of equal values. This input
                        // yields [-2,-1,1,2], [-2,0,0,2] and [-1,0,0,1].
                        sum == 0 -> {
                            result.add(listOf(quadNums[i], quadNums[second], quadNums[left], quadNums[right]))
                            left++
                            right--
                            while (left < right && quadNums[left] == quadNums[left - 1]) left++
                            while (left < right && quadNums[right] == quadNums[right + 1]) right--
                        }
                        sum < 0 -> left++
                        else -> right--
                    }
                }
            }
        }
        println("Unique quadruplets that add up to phantomFliersLoosestScalene:")
        for (quad in result) println(quad)

        val n2 = start.toInt()
        // Trial division of every number below n2; for example, n2 = 10 gives [2, 3, 5, 7], and n2
        // ≤ 2 gives an empty list.
        val primes = (2 until n2).filter { num ->
            (2 until num).all { num % it != 0 }
        }
        println("Prime numbers less than $n2: $primes")
        val nums_sorted = mutableListOf(start.toDouble(), start.toDouble(), start.toDouble(), start.toDouble())

        // Bubble sort that shrinks its range by one each pass and stops after a pass with no
        // swaps. Here all four entries are equal, so the first pass ends it.
        var n = nums_sorted.size
        var swapped: Boolean
        do {
            swapped = false
            for (i in 1 until n) {
                if (nums_sorted[i - 1] > nums_sorted[i]) {
                    val temp = nums_sorted[i - 1]
                    nums_sorted[i - 1] = nums_sorted[i]
                    nums_sorted[i] = temp
                    swapped = true
                }
            }
            n--
        } while (swapped)

        println("Sorted list: $nums_sorted")

        // Fibonacci series up to n
        val f = mutableListOf<Int>()

        // Records b before advancing, so the list starts 1, 1, 2, and n2 = 5 gives [1, 1, 2, 3,
        // 5]. The Int terms hold exact values only for roughly the first 46 entries.
        var a = 0
        var b = 1
        for (i in 0..<n2) {
            val c = a + b
            f.add(b)
            a = b
            b = c
        }

        println("Fibonacci series up to $n2: $f")
        val digitSums = ArrayList<Int>()
        // Peels digits off with % 10 and / 10; for example, 12 gives 3.
        for (i in 1..n2) {
            var sum2 = 0
            var rest = i
            while (rest != 0) {
                sum2 += rest % 10
                rest /= 10
            }
            digitSums.add(sum2)
        }
        println("Sum of digits in numbers up to $n2: $digitSums")

        return start +
                limit +
                rectanglesOverlap(start.toString(), start.toString())
    }

    /**
     * Prints swap, factorial, float and sequence results. It returns seed parsed as an Int, plus
     * the four numeric parameters as Ints, plus runSequence's result truncated to Int. seed must
     * be an Int string.
     */
    private fun runSwapAndHarmonic(weight: Double, value: Double, start: Long, limit: Long, seed: String): Int {
        // The list holds the single value limit, so the nested loops make no swap and swapCount
        // stays 0.
        val arrayA = mutableListOf(limit.toInt())
        var swapCount = 0

        for (i in arrayA.indices) {
            for (j in i until arrayA.size) {
                if (arrayA[i] > arrayA[j]) {
                    val temp = arrayA[i]
                    arrayA[i] = arrayA[j]
                    arrayA[j] = temp
                    swapCount++
                }
            }
        }

        println("Number of swaps in sorting: $swapCount")

        // Multiplies 1 through 5 in string form, giving "120".
        lastResult = "1"
        for (i in 1..5) {
            lastResult = (lastResult.toInt() * i).toString()
        }
        println("Factorial of 5 = $lastResult")
        val limitValue = limit.toFloat()
        // The two branches undo each other. For limit 3, scaled is 12, which is not below 1, so
        // 12/4 = 3. For limit 1, scaled is 0.25, so 0.25*4 = 1. Either way, the first value passed
        // equals limitValue.
        val scaled = if (limitValue > 1.0f) 4 * limitValue else limitValue / 4
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 4 else scaled / 4, limitValue, "Final value: "))
        val order = limit.toDouble()
        val harmonic = ArrayList<Double>()
        // The term count is limit itself, so the list is empty when limit ≤ 0. Each term is built
        // from the previous one through RatioFormula.ratioTimes, starting from 1.0.
        val terms = order.toInt()
        var term = 1.0
        for (i in 1..terms) {
            term = RatioFormula.ratioTimes(order, i.toDouble(), i.toDouble(), term)
            harmonic.add(term)
        }
        println("Generalized Harmonic sequence: $harmonic")
        return seed.toInt() +
                (weight.toInt() +
                value.toInt() +
                start.toInt() +
                limit.toInt()) +
                runSequence(limit, weight, value.toLong(), order, value.toLong())
                        .toInt()
    }

    /**
     * Prints the multiples, palindrome and dedupe results, then returns the sum of all five
     * parameters plus runMatrixDemo's result.
     */
    private fun runSequence(start: Long, weight: Double, limit: Long, seed: Double, other: Long): Double {
        val count = limit.toInt()
        val multiples = ArrayList<Int>()
        // Only multiples of 15 pass; for example, count 50 gives [15, 30, 45], and the range
        // excludes count itself.
        for (i in 1 until count) {
            if (i % 3 == 0 && i % 5 == 0) {
                multiples.add(i)
            }
        }
        println("Numbers up to $count divisible by 3 and 5: $multiples")
        val str = "A man, a plan, a canal: Panama"
        var left = 0
        var right = str.length - 1
        // Two pointers move inward, skip anything that is not a letter or digit, and compare the
        // rest case-insensitively. lastResult is written only when a mismatch is found.
        while (left <= right) {
            if (!str[left].isLetterOrDigit()) {
                left++
                continue
            }
            if (!str[right].isLetterOrDigit()) {
                right--
                continue
            }
            if (str[left].lowercaseChar() != str[right].lowercaseChar()) {
                lastResult = "false"
                break
            }
            left++
            right--
        }
        println(
                "A man, a plan, a canal: Panama" +
                        when (lastResult.toInt()) {
                            0 -> " is a palindrome"
                            else -> " is not a palindrome"
                        }
        )
        // remove duplicates from a sorted list
        val nums_2 = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var k = 0
        var i = 1
        // removeAt shifts the next element into slot i, so i does not advance after a removal. The
        // list ends as 0,1,2,3,4,5, and its first element 0 becomes lastResult.
        while (i < nums_2.size) {
            if (nums_2[k] == nums_2[i]) {
                nums_2.removeAt(i)
                continue
            }
            k++
            i++
        }
        lastResult = nums_2[0].toString()
        println(printBinary(System.out, "result = $lastResult", 42, "result = "))
        return start + weight + limit + seed + other +
                runMatrixDemo(seed.toLong(), weight.toInt(), start.toInt(), limit.toString(), start.toInt())
    }

    /**
     * Prints list, palindrome, matrix, difference and isomorphism results. It returns text as a
     * Double plus count, first, second and third, plus runPrimeDemo(second, second).
     */
    private fun runMatrixDemo(count: Long, first: Int, second: Int, text: String, third: Int): Double {
        val numbers = listOf(1, 2, 3, 4, 5)
        var total = 0
        for (number in numbers) {
            total += number
        }
        // 15 / 5 gives "3.0".
        lastResult = (total.toDouble() / numbers.size).toString()
        println("Average of the list of numbers = $lastResult")
        val palindromeCount = count.toInt()
        val palindromes = ArrayList<Int>()
        var candidate = 0
        // Checks every integer from 0 upward until count palindromes are found, so count 12 gives
        // 0–9, 11 and 22. For count ≤ 0 the loop is skipped.
        while (palindromes.size < palindromeCount) {
            if (candidate.toString().reversed() == candidate.toString()) {
                palindromes.add(candidate)
            }
            candidate++
        }
        println("First $palindromeCount palindromic numbers: $palindromes")
        val matrixA = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val matrixB = arrayOf(arrayOf(10, 11, 12), arrayOf(13, 14, 15), arrayOf(16, 17, 18))
        // Element-wise sum, printed as rows 11 13 15 / 17 19 21 / 23 25 27.
        val matrixSum = Array(3) { IntArray(3) }
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                matrixSum[i][j] = matrixA[i][j] + matrixB[i][j]
            }
        }
        println("Resultant matrix after addition: ")
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                print("${matrixSum[i][j]} ")
            }
            println()
        }
        // maximum difference between a later and an earlier element
        lastResult = "0"
        val sequence = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDiff = 0
        // Tries every earlier/later pair and keeps the largest positive difference: 9 − 2 and 8 −
        // 1 both give 7. If no later value were larger, maxDiff would stay 0.
        for (i in 0 until 8) {
            for (j in i + 1 until 8) {
                val diff = sequence[j] - sequence[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        lastResult = maxDiff.toString()
        println("result = $lastResult")
        // checks whether "egg" and "add" are isomorphic
        val mapping = HashMap<Char, Char>()
        // The reverse map keeps the pairing one-to-one: no two source letters may map to the same
        // target. For egg/add, e→a and g→d stay consistent, so the result is true.
        val reverseMapping = HashMap<Char, Char>()
        var isomorphic = true
        for (i in 0 until 3) {
            val source = "egg"[i]
            val target = "add"[i]
            if (mapping.containsKey(source)) {
                if (mapping[source] != target) {
                    isomorphic = false
                    break
                }
            } else {
                if (reverseMapping.containsKey(target)) {
                    isomorphic = false
                    break
                }
                mapping[source] = target
                reverseMapping[target] = source
            }
        }
        lastResult = isomorphic.toString()
        var sumAll = 0
        var countAll = 0
        for (number in listOf(1, 2, 3, 4, 5)) {
            sumAll += number
            countAll++
        }
        // Recomputes the same average of 1..5, giving 3.0.
        lastResult = (sumAll.toDouble() / countAll).toString()
        println("Average value of the list = $lastResult")
        return text.toDouble() + (count.toDouble() + first + second) + third +
                runPrimeDemo(second.toLong(), second.toLong())
    }

    /**
     * Runs a few fixed exercises, then returns text and count parsed as Ints, plus weight and
     * other truncated, plus runFactorialDemo's result. text and count must be Int strings.
     */
    private fun runSieveDemo(count: String, weight: Double, text: String, other: Long): Int {
        lastResult = "1"
        // The countdown leaves the last value, so lastResult ends as "1".
        for (i in 5 downTo 1) {
            lastResult = i.toString()
        }
        println("result = $lastResult")
        val list = mutableListOf(text.toDouble(), text.toDouble(), text.toDouble(), text.toDouble())
        // Four copies of one value are already in order, so the first pass makes no swap and the
        // loop ends.
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    val temp = list[i]
                    list[i] = list[i + 1]
                    list[i + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")
        // A one-cell grid, so lastResult reads back its default "0".
        val grid = Array(1) { IntArray(1) }
        grid[0][0] = grid[0][0]
        lastResult = grid[grid.size - 1][grid[0].size - 1].toString()
        // sieve of Eratosthenes up to 30
        val isPrime = BooleanArray(31) { true }
        // Marks multiples starting at i*i, because smaller multiples were already crossed out by
        // smaller primes; for i ≥ 6 the range is empty. The primes up to 30 are 2, 3, 5, 7, 11,
        // 13, 17, 19, 23 and 29.
        for (i in 2..30) {
            if (isPrime[i]) {
                for (j in i * i..30 step i) {
                    isPrime[j] = false
                }
            }
        }
        val primes = ArrayList<Int>()
        for (i in 2..30) {
            if (isPrime[i]) {
                primes.add(i)
            }
        }
        println("result = $primes")
        // A negative count makes arrayOfNulls throw NegativeArraySizeException.
        val size = count.toInt()
        val squares = arrayOfNulls<Int>(size)
        for (i in 0 until size) {
            squares[i] = i * i
        }
        println("Array of first $size squares: $squares")
        // text becomes runFactorialDemo's seed, count its weight, and weight both its scale and
        // its other.
        return text.toInt() + (count.toInt() + weight.toInt()) + other.toInt() +
                runFactorialDemo(text.toInt(), count.toDouble(), weight, weight).toInt()
    }

    /**
     * Runs fixed array, math and stack exercises and grows values. It returns
     * LongSum.parseLongSum(text, weight, start) plus other, plus runSwapAndHarmonic's result. text
     * must parse as both a Double and a Long.
     */
    private fun runStackDemo(weight: Double, text: String, start: Long, other: Double): Long {
        // rotates the array by two positions
        val source = intArrayOf(1, 2, 3, 4, 5)
        val rotated = IntArray(5)
        // Each element moves two slots right, wrapping around, so the contents become 4,5,1,2,3.
        for (i in 0..4) {
            rotated[(i + 2) % 5] = source[i]
        }
        println("result = $rotated")
        lastResult = (Math.atan2((-4.5f).toDouble(), 2.3f.toDouble()) * 57.29577951308232).toString()
        println("Angle with positive x-axis: $lastResult degrees")
        lastResult = Math.sqrt(27.130000000000003).toString()
        println("result = $lastResult")
        val word = "sconesCongletonPartibleTrawl"
        for (i in word.indices) {
            val ch = word[i]
            if (i < word.length - 1) {
                ch.compareTo(word[i + 1])
            }
        }
        val wholeWeight = weight.toInt()
        // Three copies of the same value need no swap, so the sort ends after one pass.
        val sortedList = mutableListOf(wholeWeight, wholeWeight, wholeWeight)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until sortedList.size - 1) {
                if (sortedList[i] > sortedList[i + 1]) {
                    val temp = sortedList[i]
                    sortedList[i] = sortedList[i + 1]
                    sortedList[i + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $sortedList")
        // evaluates the tokens as a postfix expression
        val tokens = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        for (token in tokens) {
            // Each int is compared as a char code: 43 and 42 match '+' and '*'. They pop two
            // operands, top first, and hand them with the stack to the apply helpers; every other
            // token is pushed. The final result is read with peek.
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "wittinglySyllabificationRacketingPatty", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "wittinglySyllabificationRacketingPatty", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "wittinglySyllabificationRacketingPatty", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "wittinglySyllabificationRacketingPatty", stack.pop(), stack)
                else -> stack.push(token)
            }
        }
        lastResult = stack.peek().toString()
        println("result = $lastResult")
        // Move all zeroes to the end
        val arr = arrayOf(0, 1, 0, 3, 12)
        // Copies the non-zero values forward in order, then zero-fills from j to the end, giving
        // [1, 3, 12, 0, 0].
        var j = 0
        for (idx in arr.indices) {
            if (arr[idx] != 0) {
                arr[j] = arr[idx]
                j++
            }
        }
        while (j < arr.size) {
            arr[j] = 0
            j++
        }
        lastResult = arr.toList().toString()
        val weightText = weight.toString()
        var digitCount = 0
        // Counts digit characters in weight's text; for example, 12.5 gives 3.
        for (ch in weightText) {
            if (ch.isDigit()) {
                digitCount++
            }
        }
        println("Number of vowels in '$weightText': $digitCount")
        // For rows 1 through 4, builds a row of 1s at both ends and, in between, twice the last
        // element of values. One random element of each row is appended, so every call adds four
        // entries.
        for (row in 1 until 5) {
            val rowValues = ArrayList<Int>()
            for (col in 0..row) {
                if (col != 0 && col != row) {
                    val above = values[values.size - 1]
                    rowValues.add((values[values.size - 1] + above).toInt())
                } else {
                    rowValues.add(1)
                }
            }
            values.add(rowValues.random().toFloat())
        }
        for (value in values) {
            println("$value ")
        }
        val evens = ArrayList<Int>()
        var candidate = 1
        // Scans upward from 1 and keeps even numbers until wholeWeight are found; for example, 3
        // gives [2, 4, 6].
        while (evens.size < wholeWeight) {
            if (candidate % 2 == 0) {
                evens.add(candidate)
            }
            candidate++
        }
        println("First $wholeWeight even numbers: $evens")
        // text is parsed as a Double for runSwapAndHarmonic's weight and as a Long for both its
        // start and limit, and start's text becomes that method's seed.
        return LongSum.parseLongSum(text, weight.toLong(), start) + other.toLong() +
                runSwapAndHarmonic(text.toDouble(), start.toDouble(), text.toLong(), text.toLong(), start.toString())
    }

    fun setup() {
        TODO("Not yet implemented")
    }
}
