/*
 * Runs a chain of exercises on hard-coded data, such as interval merging, two-pointer search, GCD,
 * longest increasing subsequence, a Caesar shift and a maximum subarray scan, and prints each
 * outcome to standard output. The private methods call each other in a fixed line:
 * runMatrixChecks, runGraphChecks, runArrayChecks, findPairSum, mixSquaresAndCubes, runListChecks,
 * printReversed, copyAndDedupe, mergeAndSumIntervals and finally checkPalindrome. Each one passes
 * converted copies of its arguments down and adds the callee's return to its own total. They all
 * use the mutable result field as shared scratch space, so its value after a call is whatever the
 * deepest step wrote last.
 */
package ixlaLia.nagsTailClockEqually

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.LinkedList
import java.util.Locale
import java.util.Random
import java.util.Scanner

class DemoRunner(apis: SessionManager) : SafeApiCall() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Holds the constructor argument in a reassignable property; the init block makes its lookups
     * through this property, not the parameter.
     */
    var apis: SessionManager = apis
    /**
     * A new Random built with a fixed seed yields the same first nextInt on every run, so this
     * value is identical for every instance.
     */
    private val randomValue: Int = Random(1000L).nextInt()
    /**
     * Scratch text overwritten by almost every step. Each method in the chain calls the next one
     * as the last part of its return expression, so once a chain call completes, the last write
     * comes from checkPalindrome: (0 * 2 * Math.PI).toString() gives "0.0".
     */
    var result: String = "0"
    /**
     * Written only by runArrayChecks, where it is replaced by the reconstructed increasing
     * subsequence as floats.
     */
    var values: MutableList<Float> = ArrayList()
    var label: String = ""

    init {
        setup()
        // Each Random(1000L) is seeded the same way, so both arguments are the same number plus
        // one. checkPalindrome leaves "0.0" in result, but this assignment then replaces it with
        // the Long that checkPalindrome returns, as text.
        result = checkPalindrome(Random(1000L).nextInt() + 1, Random(1000L).nextInt() + 1).toString()
        // The return values of these five SessionManager calls are discarded. getItem receives the
        // same seeded value that was used above, minus the one that was added there.
        this.apis.getLabels()
        this.apis.getNames()
        this.apis.getItem(Random(1000L).nextInt())
        this.apis.getNames()
        this.apis.getLabels()
    }

    private fun mergeAndSumIntervals(number1: Int, number22: Double, text: String): Double {
        val intervals = mutableListOf(Pair(1, 3), Pair(2, 6), Pair(8, 10), Pair(15, 18))
        // Sorting by start lets the merge loop compare each interval with the running current
        // interval only.
        intervals.sortWith(FirstValueComparator())
        val mergedIntervals = mutableListOf<Pair<Int, Int>>()

        // The list is a fixed four-element literal, so index 0 exists.
        var current = intervals[0]
        for (i in 1 until intervals.size) {
            // A strictly greater start is needed to close the current interval, so touching
            // intervals such as (1,3) and (3,5) also merge. Trace: (1,3) and (2,6) become (1,6);
            // (8,10) closes it; (15,18) closes (8,10); the final add emits (15,18).
            if (intervals[i].first > current.second) {
                mergedIntervals.add(current)
                current = intervals[i]
            } else {
                current = Pair(current.first, maxOf(intervals[i].second, current.second))
            }
        }
        mergedIntervals.add(current)

        println("Merged Intervals:")
        mergedIntervals.forEach { (start, end) ->
            println("$start, $end")
        }

        // 12-hour to 24-hour conversion
        val time = "08:30"
        // "08:30" carries no AM or PM suffix, so neither branch fires and result becomes "08:30".
        var hour = time.substring(0, 2).toInt()
        val minute = time.substring(3, 5).toInt()
        if (hour == 12 && time.endsWith("AM")) {
            hour = 0
        } else if (hour != 12 && time.endsWith("PM")) {
            hour += 12
        }
        result = String.format("%02d:%02d", hour, minute)

        // number22 is truncated toward zero. The inner loop starts at j = i, so an element is also
        // compared with itself, which never swaps. For (5, 3.7) the list [5, 3] takes one swap and
        // becomes [3, 5].
        val sortedArr = mutableListOf(number1, number22.toInt())
        var swapCount = 0

        for (i in sortedArr.indices) {
            for (j in i until sortedArr.size) {
                if (sortedArr[i] > sortedArr[j]) {
                    val temp = sortedArr[i]
                    sortedArr[i] = sortedArr[j]
                    sortedArr[j] = temp
                    swapCount++
                }
            }
        }
        println("Number of swaps in sorting: $swapCount")

        val rect1 = Rectangle()
        val rect2 = Rectangle()
        // Using <= and >= means rectangles that only share an edge or a corner count as
        // overlapping.
        val overlaps = rect1.x <= rect2.x + rect2.width && rect1.x + rect1.width >= rect2.x &&
            rect1.y <= rect2.y + rect2.height && rect1.y + rect1.height >= rect2.y
        println("result = $overlaps")

        // Anagram check
        val firstChars = "listen".toCharArray()
        firstChars.sort()
        val secondChars = "silent".toCharArray()
        secondChars.sort()
        // Sorting both letter arrays makes anagrams compare equal; listen and silent print true.
        println("result = ${firstChars.contentEquals(secondChars)}")

        val word = "practicallyAbatingHonkieSubmerse"
        for (i in word.indices) {
            val char = word[i]
            if (i < word.length - 1) {
                char.compareTo(word[i + 1])
            }
        }

        val cubes = ArrayList<Int>()
        // The range is empty when number1 is below 1. i * i * i is Int arithmetic and overflows
        // from i = 1291 on, since 1290 cubed is 2,146,689,000.
        for (i in 1..number1) {
            cubes.add(i * i * i)
        }
        println("Cubes of numbers up to $number1: $cubes")

        val total = text.toDouble() + (number1 + number22)
        val size = number22.toInt()
        // checkPalindrome returns size + size + 1. For text "2", number1 4 and number22 3.0: total
        // 9.0 plus 7 gives 16.0.
        return total + checkPalindrome(size, size)
    }

    private fun runArrayChecks(
        expectedSize: Long,
        n: Int,
        extra: Long,
        number2: Double
    ): Double {
        // add one to the integer given as digits
        val digits = arrayOf(9, 9, 9)
        result = "0"

        // Scanning from the last digit, each trailing 9 becomes 0 until a non-9 digit is
        // incremented. For 9,9,9 nothing is ever incremented, and the array ends as 0,0,0.
        for (i in digits.indices.reversed()) {
            if (digits[i] != 9) {
                digits[i]++
                break
            }
            digits[i] = 0
        }

        // When the leading digit is 0 the second digit is reported instead, so here result becomes
        // "0".
        result = (if (digits[0] == 0) digits[1] else digits[0]).toString()
        println("Result after adding one to the integer: $result")
        result = ""

        val arr = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var left = 0
        var right = arr.size - 1
        val target = 10

        // The two-pointer walk relies on arr being sorted ascending: a sum that is too small moves
        // left up, and one that is too large moves right down. Trace: 1+10 = 11 moves right, then
        // 1+9 = 10 matches.
        while (left < right) {
            when {
                arr[left] + arr[right] == target -> {
                    result = "Elements found: ${arr[left]} and ${arr[right]}"
                    break
                }
                arr[left] + arr[right] < target -> left++
                else -> right--
            }
        }

        // result was cleared to an empty string before the walk, so an empty value here means no
        // pair matched.
        if (result.isEmpty()) {
            result = "No elements found that sum up to $target"
        }
        println(result)

        val array = arrayOf(2, 4, 6, 8, 10)
        val target1 = 14
        var result1: Pair<Int, Int>? = null

        // break leaves only the inner loop, so later matches overwrite earlier ones: (4,10) is
        // found first, then replaced by (6,8).
        for (i in 0 until array.size) {
            for (j in i + 1 until array.size) {
                if (array[i] + array[j] == target1) {
                    result1 = Pair(array[i], array[j])
                    break
                }
            }
        }

        println("Result: $result1")

        val str = "Hello, World!"
        val charMap = mutableMapOf<Char, Int>()

        for (char in str) {
            charMap[char] = charMap.getOrDefault(char, 0) + 1
        }

        // "Hello, World!" contains 'o' twice, so result becomes "2"; a missing key falls back to
        // 0.
        result = (charMap['o'] ?: 0).toString()

        println("Occurrences of each character in the string:")
        for ((char, count) in charMap) {
            println("$char : $count")
        }

        val value = n.toDouble()
        // Prints n squared plus 3n; for n = 2 that is 4 + 4 + 2 = 10.0.
        println("Final value: ${Math.pow(value, 2.0) + 2.0 * value + value}")

        // GCD by repeated subtraction
        val gcdFirst = 36
        val gcdSecond = 48
        var a = gcdFirst
        var b = gcdSecond
        // Repeated subtraction ends only when a equals b, which needs both values positive. 36,48
        // becomes 36,12 then 24,12 then 12,12, giving 12.
        while (a != b) {
            if (a > b) {
                a -= b
            } else {
                b -= a
            }
        }
        result = a.toString()
        println("GCD of $gcdFirst and $gcdSecond is $result")

        // Longest increasing subsequence
        val sequence = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val previousIndices = IntArray(sequence.size) { -1 }
        val lengths = IntArray(sequence.size) { 1 }
        var maxLength = 0
        var maxIndex = 0

        // lengths[i] is the longest strictly increasing run ending at i, and previousIndices[i] is
        // the element before it in that run. The strict comparisons keep the earliest j for equal
        // lengths and the earliest i for the maximum.
        for (i in 1 until sequence.size) {
            for (j in 0 until i) {
                if (sequence[i] > sequence[j] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    previousIndices[i] = j
                }
            }

            if (maxLength < lengths[i]) {
                maxLength = lengths[i]
                maxIndex = i
            }
        }

        // For this sequence the lengths end at 8, at index 9.
        result = (maxLength).toString()

        // Reconstruct the longest increasing subsequence
        var k = maxLength - 1
        values = MutableList(maxLength) { 0f }
        // The walk follows back-links until it reaches the -1 set at creation, filling values from
        // the end. Here it yields 1, 3, 4, 5, 7, 8, 9, 10.
        while (maxIndex >= 0) {
            values[k--] = sequence[maxIndex].toFloat()
            maxIndex = previousIndices[maxIndex]
        }
        println("result = $result")

        val size = expectedSize.toDouble()
        return value + size + extra + number2 +
            findPairSum(n, extra.toInt(), size, extra.toString(), n.toLong())
    }

    private fun runListChecks(number1: Double, text: String, number2: Double, count: Int): Long {
        val numbers = listOf(1, 7, 3, 9, 5)
        var maxDifference = 0
        // Only a later element minus an earlier one counts, and the value stays 0 when no pair
        // increases. For 1,7,3,9,5 it is 9 - 1 = 8.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                val difference = numbers[j] - numbers[i]
                if (difference > maxDifference) {
                    maxDifference = difference
                }
            }
        }
        result = maxDifference.toString()
        println("Maximum difference between two elements in the list = $result")

        val number = number2.toInt()
        var divisors = 0
        // number2 is truncated toward zero; for a number below 1 the range is empty and 0 divisors
        // are counted. For 12 the count is 6.
        for (i in 1..number) {
            if (number % i == 0) {
                divisors++
            }
        }
        println("Number of divisors of $number: $divisors")

        // First non-repeating character
        val counts = HashMap<Char, Int>()
        val isUnique = LinkedHashMap<Char, Boolean>()
        result = "-1"
        val input = "your_string_here"
        for (char in input) {
            if (counts.containsKey(char)) {
                counts[char] = counts[char]!! + 1
                isUnique[char] = false
            } else {
                counts[char] = 1
                isUnique[char] = true
            }
        }
        // The second pass walks the input in order, so the first character counted once wins. For
        // this input 'y' occurs once, giving index "0", and "-1" remains when no character is
        // unique.
        for (i in input.indices) {
            if (isUnique[input[i]]!!) {
                result = i.toString()
                break
            }
        }
        println("Sum of numbers in the range = $result")

        // The pattern needs a local part, one @, a domain label, a literal dot and a tail of
        // letters, digits, dots or hyphens; the sample address matches.
        result = if (Regex("^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$").matches("example@email.com")) {
            "Valid email address"
        } else {
            "Invalid email address"
        }
        println(result)

        // text must parse as a Long, and the return below also needs it to parse as an Int.
        val total = text.toLong() + number1.toLong() + number2.toLong() + count
        return printReversed(text.toInt(), number1.toString(), text, text).toDouble().toLong() + total
    }

    private fun checkPalindrome(number1: Int, number2: Int): Long {
        val word = "hannah"
        result = if (word == word.reversed()) {
            "The string is a valid palindrome"
        } else {
            "The string is not a valid palindrome"
        }
        println(result)

        val digitsText = number1.toString()
        // The digits of the number sorted as characters; a minus sign sorts ahead of the digits.
        println("Sorted characters in $digitsText: ${digitsText.toCharArray().sortedArray().joinToString("")}")

        val radius = 0
        result = (radius * 2 * Math.PI).toString()
        println("result = $result")
        // number2 is widened to Long, so the sum cannot overflow Int.
        return number1.toLong() + number2 + 1L
    }

    private fun findPairSum(number1: Int, number2: Int, value: Double, text: String, value1: Long): Long {
        val array = arrayOf(2, 4, 6, 8, 10)
        val target = 14
        var pair: Pair<Int, Int>? = null

        for (i in 0 until array.size) {
            for (j in i + 1 until array.size) {
                if (array[i] + array[j] == target) {
                    pair = Pair(array[i], array[j])
                    break
                }
            }
        }

        println("Result: $pair")

        val count = number2.toLong()
        // text must parse as a Long; runArrayChecks passes extra.toString(), which always parses.
        return text.toLong() + (number1 + count + value.toLong()) + value1 +
            mixSquaresAndCubes(count, value, number2, number2.toDouble())
    }

    private fun copyAndDedupe(number: Int, text: String, count: Int): Long {
        val originalList: LinkedList<Int> = LinkedList()
        originalList.add(1)
        originalList.add(2)
        originalList.add(3)

        // Create a deep copy
        val copiedList: LinkedList<Int> = LinkedList()
        // The elements are immutable boxed Ints, so copying them one by one gives an independent
        // list.
        for (item in originalList) {
            copiedList.add(item)
        }

        // Print the original and copied list
        println("Original list: $originalList")
        println("Copy list: $copiedList")

        // Test the deep copy
        result = "Deep copy of the linked list is created and tested"
        result = ""

        // Keeps only the first occurrence of each character, so "Hello" becomes "Helo".
        for (char in "Hello") {
            if (result.indexOf(char) == -1) {
                result += char
            }
        }

        println("String with duplicate characters removed: $result")

        return text.toLong() + number + count +
            mergeAndSumIntervals(text.toInt(), text.toDouble(), number.toString()).toLong()
    }

    private fun runMatrixChecks(number1: Int, text: String, value1: Long): Long {
        val greeting = "Hello, World!"
        var reversed = ""
        // Appending characters from the end reverses the greeting into "!dlroW ,olleH".
        for (i in greeting.length - 1 downTo 0) {
            reversed += greeting[i]
        }
        result = reversed
        println("result = $result")

        println("Sorted characters in $text: ${text.toCharArray().sortedArray().joinToString("")}")

        // Caesar shift by 3
        val builder = StringBuilder()
        for (char in "kotlin") {
            var shifted = char
            if (char.isLetter()) {
                shifted = char + 3
                // Shifting a letter past the end of its case wraps it back by 26, and non-letters
                // pass through unchanged. "kotlin" becomes "nrwolq".
                if (if (char.isLowerCase()) shifted > 'z' else shifted > 'Z') {
                    shifted -= 26
                }
            }
            builder.append(shifted)
        }
        result = builder.toString()
        println(result)

        val matrix1 = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val matrix2 = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))
        val sum = Array(3) { IntArray(3) }
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                // Element-wise sum of the two fixed matrices; every cell is 10.
                sum[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                print("${sum[i][j]} ")
            }
            println()
        }

        val charCounts = LinkedHashMap<Char, Int>()
        for (char in greeting) {
            if (charCounts.containsKey(char)) {
                charCounts[char] = charCounts[char]!! + 1
            } else {
                charCounts[char] = 1
            }
        }
        println(greeting)

        val value = text.toDouble()
        println("Final value: ${Math.pow(value, 3.0) + 2.0 * value + value}")

        val size = text.toInt()
        // text must parse as a non-negative Int, because a negative size throws when the array is
        // created.
        val squares = Array(size) { it * it }
        println("Array of first $size squares: $squares")

        val radius = 5.0
        println("Circumference of the circle: ${2 * 3.14159 * radius}")

        var naturalSum = 0
        // The range is empty for number1 below 1, so the sum stays 0.
        for (i in 1..number1) {
            naturalSum += i
        }
        println("Sum of first $number1 natural numbers: $naturalSum")

        val number = number1.toLong()
        val partial = text.toLong() + number + value1
        return runGraphChecks(text.toInt(), number, text, number1.toString()).toDouble().toLong() + partial
    }

    private fun mixSquaresAndCubes(value1: Long, number1: Double, count: Int, number2: Double): Long {
        val limit = number1.toInt()
        val mixed = ArrayList<Int>()
        // Even indices contribute squares and odd ones cubes; a limit of 5 gives [0, 1, 4, 27,
        // 16].
        for (i in 0 until limit) {
            if (i % 2 == 0) {
                mixed.add(i * i)
            } else {
                mixed.add(i * i * i)
            }
        }
        println("Mixed squares and cubes: $mixed")

        // Insert an interval into a sorted list of intervals
        val intervals = mutableListOf(listOf(1, 3), listOf(6, 9))
        val merged = mutableListOf<IntArray>()
        val newInterval = intArrayOf(3, 5)
        var inserted = false
        // Intervals that end before the new start are copied, and the first interval that starts
        // after the new end triggers one insertion. Overlapping intervals widen newInterval in
        // place. For [1,3], [6,9] and [3,5]: [1,3] widens it to [1,5], then [6,9] inserts [1,5]
        // ahead of itself.
        for (interval in intervals) {
            if (interval[1] < newInterval[0]) {
                merged.add(interval.toIntArray())
                continue
            }
            if (interval[0] > newInterval[1]) {
                if (!inserted) {
                    merged.add(newInterval)
                    inserted = true
                }
                merged.add(interval.toIntArray())
                continue
            }
            newInterval[0] = minOf(interval[0], newInterval[0])
            newInterval[1] = maxOf(interval[1], newInterval[1])
        }
        if (!inserted) {
            merged.add(newInterval)
        }
        for (interval in merged) {
            println(interval.contentToString())
        }

        // Longest common substring length
        val first = "programming is fun"
        val second = "fun is programming"
        var longest = 0
        // From every pair of matching characters the run is extended while the characters agree,
        // and the longest run is kept. Here it is "programming", length 11.
        for (i in 0 until first.length) {
            for (j in 0 until second.length) {
                if (first[i] == second[j]) {
                    var common = ""
                    var k = i
                    var l = j
                    while (k < first.length && l < second.length && first[k] == second[l]) {
                        common += first[k]
                        k++
                        l++
                    }
                    if (common.length > longest) {
                        longest = common.length
                    }
                }
            }
        }

        val number = count.toDouble()
        return value1 + number1.toLong() + count + number2.toLong() +
            runListChecks(number, count.toString(), number, count)
    }

    private fun runGraphChecks(number1: Int, value1: Long, text: String, suffix: String): String {
        val numbers = listOf(1, 2, 3, 4, 5)
        result = "0"
        var sum = 0
        for (number in numbers) {
            sum += number
        }
        // Integer division: 15 / 5 gives "3".
        result = (sum / numbers.size).toString()
        println("Average of the numbers = $result")

        // toSet keeps first-seen order, so "Hello World" becomes "Helo Wrd".
        result = "Hello World".toSet().joinToString("")
        print(result)

        val lower = "A man, a plan, a canal, Panama!".lowercase(Locale.getDefault())
        // Lowercasing first and then stripping non-alphanumerics leaves "amanaplanacanalpanama",
        // which reads the same reversed.
        val cleaned = lower.replace(Regex("[^A-Za-z0-9]"), "")
        result = if (cleaned == cleaned.reversed()) {
            "The string is a valid palindrome."
        } else {
            "The string is not a valid palindrome."
        }
        println(result)

        val value = value1.toDouble()
        // A value above 1 is doubled and then halved back, so 3.0 prints 6.0. Otherwise it is
        // halved and then doubled, so 0.5 prints 1.0.
        val scaled = if (value > 1.0) 2 * value else value / 2
        val adjusted = if (scaled < 1.0) scaled * 2 else scaled / 2
        println("Final value: ${adjusted + value}")

        // Elements common to all rows
        val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(2, 3, 4), intArrayOf(3, 4, 5))
        var common = matrix[0]
        for (i in 1..matrix.lastIndex) {
            // Intersecting row by row narrows 1,2,3 to 2,3 and then to 3.
            common = common.intersect(matrix[i].toList()).toIntArray()
        }
        result = common.toList().toString()
        println(result)

        val graph = ArrayList<MutableList<Int>>()
        val indices = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val low = ArrayList<Int>()
        val scanner = Scanner(System.`in`)
        // Standard input must supply the node count, the edge count and then one pair of 1-based
        // node numbers per edge. Missing tokens make the Scanner throw, and a node number outside
        // the range makes the list access throw.
        val nodeCount = scanner.nextInt()
        repeat(nodeCount) {
            graph.add(ArrayList())
            low.add(0)
        }
        val edgeCount = scanner.nextInt()
        repeat(edgeCount) {
            val from = scanner.nextInt() - 1
            val to = scanner.nextInt() - 1
            graph[from].add(to)
        }
        for (i in 0 until nodeCount) {
            // indices records the stack position where a node was first pushed; a node starts its
            // own walk only if no earlier walk reached it.
            if (indices[i] == null) {
                stack.add(i)
                indices[i] = stack.size - 1
            }
            while (stack.isNotEmpty()) {
                var found = false
                // low marks a node as expanded once it is at the top of the stack; neighbours
                // already marked are skipped below.
                low[stack.last()] = 1
                for (next in graph[stack.last()]) {
                    if (indices[next] == null) {
                        stack.add(next)
                        indices[next] = stack.size - 1
                    } else {
                        if (low[next] != 0) {
                            continue
                        }
                        stack.add(next)
                    }
                    found = true
                }
                // The top is popped only when this pass pushed nothing.
                if (!found) {
                    stack.removeAt(stack.size - 1)
                }
            }
        }

        result = ""
        val rows = value1.toInt()
        val coefficients = ArrayList<Int>()
        for (i in 0 until rows) {
            if (i != 0 && i != rows - 1) {
                // Multiplying before dividing keeps each step exact; the first and last entries
                // are forced to 1. For 5 rows: 1, 4, 6, 4, 1. A row count of 0 or less gives an
                // empty list.
                coefficients.add(coefficients[i - 1] * (rows - i) / i)
            } else {
                coefficients.add(1)
            }
        }
        println("Binomial coefficients: $coefficients")

        println("Sorted characters: ${number1.toString().toCharArray().sortedArray().joinToString("")}")

        // Maximum subarray sum
        val sums = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSoFar = sums[0]
        var currentMax = sums[0]
        for (i in 1 until sums.size) {
            // Each step either extends the running sum or restarts at the current element; for
            // this array the best sum is 7, from 4, -1, -2, 1, 5.
            currentMax = maxOf(sums[i], currentMax + sums[i])
            maxSoFar = maxOf(maxSoFar, currentMax)
        }

        // The leading empty string makes every + a string concatenation, including the Double
        // returned by runArrayChecks.
        return "" + number1 + value1 + text + suffix + runArrayChecks(value1, rows, number1.toLong(), value)
    }

    private fun printReversed(number: Int, prefix: String, text: String, suffix: String): String {
        // This local result hides the field, so the field is not touched in this method.
        var result = ""
        for (char in text) {
            // Prepending each character reverses the text: "abc" becomes "cba".
            result = "$char$result"
        }
        println("Reversed string of $text: $result")
        // text must parse as an Int for the call to copyAndDedupe.
        return number.toString() + prefix + text + suffix + copyAndDedupe(text.toInt(), text, number)
    }

    fun setup() {
        TODO("Not yet implemented")
    }
}
