/*
 * Runs small textbook computations, such as sorts, searches, matrix steps and number and string
 * puzzles, mostly on fixed data, and prints each outcome. The ten private methods form one linear
 * chain from frequencyReport through triangleSumsAndWhitespace, palindromeAverage,
 * medianAndDigitSum, intersectionAndFactorial, bubbleSortAndRainwater, caseSwapPermutation,
 * squaresAndIpCheck and pascalTriangle to sumSortedCounts. Each calls the next in its return
 * expression and adds or concatenates that result to its own. They share the fields result and
 * label and overwrite them repeatedly, so their values reflect the last write. The constructor
 * calls initialize, stores a sumSortedCounts value in result, then queries apis.
 */
package eldeVia

import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.FloatFormulaFormatter
import galroBex.SumFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum
import galroBex.overdoseVantagePrangSize.StringEqualityChecker

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Holds an ItemSource in apis plus the fields that the chained private methods share; the Graph
 * superclass constructor runs before the property initializers and the init block below.
 */
class AlgorithmShowcase(
    var apis: ItemSource
) : Graph() {

    /**
     * Nothing in this class assigns or reads context, activity or sharedPrefs, and reading any of
     * them before outside code sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    private val limit = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Only bubbleSortAndRainwater touches this list: it pads it with zeros to at least nine
     * entries, then overwrites the first nine with three 0s, three 1s and three 2s, and entries
     * past index 8 keep earlier values.
     */
    var floats: MutableList<Float> = ArrayList()

    /**
     * Written by squaresAndIpCheck (IPv4, IPv6 or Neither), triangleSumsAndWhitespace,
     * palindromeAverage and intersectionAndFactorial, so it holds the last of those writes.
     */
    var label = ""

    /**
     * Has no initializer, so Kotlin requires the init block to assign it; nearly every chained
     * method then overwrites it with its latest printed value.
     */
    var result: Double

    init {
        initialize()

        // java.util.Random with a fixed seed returns the same first nextInt on every run; the
        // stored value is base + second + offset + 1.0, since the sort inside sumSortedCounts
        // doesn't affect its return.
        result = sumSortedCounts(
            (Random(1000L).nextInt() + 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0)
        )

        // The values returned by apis are not kept.
        apis.getKeys()
        apis.getKeys()
        apis.findValue("stringes")
        // A fresh Random(1000L) yields the same first nextInt as the one used for result above, so
        // this index equals that base value and may be negative.
        apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * Counting sort over the fixed values 0..2: count[v] tallies each value, then each v is
     * written count[v] times in ascending order, giving 0 0 0 1 1 1 2 2 2. A value outside 0..2
     * would index past count and throw. The return is base + second + offset + 1.0; for example,
     * 3.0, 3.0 and 3 give 10.0.
     */
    private fun sumSortedCounts(
        base: Double,
        second: Double,
        offset: Int
    ): Double {
        val arr = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        // Count the occurrence of each element
        val count = IntArray(3)
        for (j: Int in arr) {
            count[j]++
        }
        // Utilize the count to sort the array
        val sortedArr = IntArray(arr.size)
        // k is the next free slot in sortedArr and ends equal to arr.size, because the counts sum
        // to the array length.
        var k = 0
        for (i in count.indices) {
            repeat(count[i]) {
                sortedArr[k] = i
                k++
            }
        }
        // Print sorted array
        println("Sorted array: ")
        for (j: Int in sortedArr) {
            print("$j ")
        }
        return base + second + offset + 1.0
    }

    /**
     * Returns pascalTriangle(firstN, firstN) parsed as a Double plus text + first + second.
     * pascalTriangle returns size and other as text followed by 3·size + 1, so text "3" gives "33"
     * + "10.0" = 3310.0, before the three parameters are added.
     */
    private fun squaresAndIpCheck(
        text: String,
        first: Long,
        second: Long
    ): Double {

        // text is parsed as a Double and truncated toward zero, so "3.7" and "3" both give 3.
        // Non-numeric text throws NumberFormatException, and a negative count makes the Array
        // constructor throw.
        val firstN = text.toDouble().toInt()
        val squares = Array(firstN) { it * it }
        val out = StringBuilder()
            .append("Array of first ")
            .append(firstN)
            .append(" squares: ")
            .append(squares)
        println(out.toString())

        val numbers = mutableListOf(1, 3, 5, 7, 9)
        // Second-largest scan: each new maximum pushes the old one into result, and a value
        // strictly between result and highest replaces result. For 1, 3, 5, 7, 9, result goes MIN,
        // 1, 3, 5 and ends at 7.0.
        var highest = Int.MIN_VALUE
        result = Int.MIN_VALUE.toDouble()
        for (num in numbers) {
            if (num > highest) {
                result = highest.toDouble()
                highest = num
            } else if (num < highest && num > result.toInt()) {
                result = num.toDouble()
            }
        }
        println("Second highest number in the list = $result")

        val input = "172.16.254.1"
        val ipv4Parts = input.split(".")
        // label is cleared first because the checks below treat an empty label as "no group has
        // failed yet". A value left from an earlier call would otherwise keep IPv4 or IPv6 from
        // being set.
        label = ""
        if (ipv4Parts.size == 4) {
            for (part in ipv4Parts) {
                if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                    label = "Neither"
                    break
                }
            }
            if (label == "") label = "IPv4"
        } else {
            // Reached only when the dot split doesn't give four parts. The text then needs exactly
            // eight colon-separated groups of one to four characters, each also checked against
            // the hex pattern.
            val ipv6Parts = input.split(":")
            if (ipv6Parts.size == 8) {
                for (part in ipv6Parts) {
                    if (part.length > 4 || part.isEmpty()) {
                        label = "Neither"
                        break
                    }
                    if (!RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", part)) {
                        label = "Neither"
                        break
                    }
                }
                if (label == "") label = "IPv6"
            } else {
                label = "Neither"
            }
        }
        println("result = $label")
        // Original matrix
        val matrix = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )

        // Reverse each row of the matrix
        for (row in matrix) row.reverse()
        // Invert every value of the matrix
        for (i in matrix.indices) {
            for (j in 0 until matrix[i].size) {
                matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
            }
        }
        // Row 0 [1, 1, 0] reversed is [0, 1, 1], and inverted it is [1, 0, 0], so result becomes
        // 1.0.
        result = matrix[0][0].toDouble()

        // Print the result
        println("result = $result")

        // Trial division keeps a divisor while it still divides, so repeated factors appear once
        // per power; for example, 12 gives [2, 2, 3]. The Long is truncated to Int first, and
        // values of 1 or less leave the list empty.
        var n1 = first.toInt()
        val factorization = ArrayList<Int>()
        var divisor1 = 2
        while (n1 > 1) {
            if (n1 % divisor1 == 0) {
                factorization.add(divisor1)
                n1 /= divisor1
            } else {
                divisor1++
            }
        }
        println("Prime factorization: $factorization")
        val total = text.toDouble() + first + second
        return pascalTriangle(firstN, firstN).toDouble() + total
    }

    /**
     * Prints text with each letter's case swapped, then the largest XOR of any two values in nums.
     * It returns text and value as Longs plus offset plus the squaresAndIpCheck result, so text
     * must parse as a Long or NumberFormatException is thrown.
     */
    private fun caseSwapPermutation(
        value: Double,
        text: String,
        offset: Int
    ): Long {
        var tmpStr = ""
        for (c in text) {
            if (c.isUpperCase()) {
                tmpStr += c.toString().lowercase()
            } else {
                tmpStr += c.toString().uppercase()
            }
        }
        println("Switching case: $tmpStr")
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var last = 0
        // Greedy maximum XOR from bit 31 down: s holds each number's prefix above idx, and a bit
        // is kept if some prefix x pairs with another prefix equal to (candidate shr idx) xor x.
        // For 0..5, result goes 4.0, 6.0, then 7.0 (5 xor 2). At idx 31 the candidate is negative,
        // and shr keeps the sign, so it never matches.
        for (idx in 31 downTo 0) {
            // Collect the distinct values shifted down to this bit position
            val s: MutableSet<Int> = LinkedHashSet()
            for (num in nums) s.add(num shr idx)
            // Set the current bit on top of the bits found so far
            val candidate = (1 shl idx) or last
            for (x in s) if (s.contains((candidate shr idx) xor x)) {
                result = candidate.toDouble()
                last = candidate
                break
            }
        }
        println("The next greater permutation of the given sequence = $result")

        return text.toLong() + value.toLong() + offset +
            squaresAndIpCheck(value.toString(), text.toLong(), text.toLong()).toLong()
    }

    /**
     * Prints the median of a fixed list and the digit sum of digits. It returns
     * LongSum.parseLongSum(digits, count, seed) plus the intersectionAndFactorial string converted
     * with toLong.
     */
    private fun medianAndDigitSum(
        count: Int,
        digits: String,
        seed: Long
    ): Long {
        val numbers = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8)
        val sortedList = numbers.sorted()
        val n = sortedList.size
        // The nine sorted values 1..9 make n odd, so the median is the middle element
        // sortedList[4] = 5.0; an even count would average the two middle values.
        val median = if (n % 2 == 0) {
            (sortedList[n / 2] + sortedList[n / 2 - 1]) / 2.0
        } else {
            sortedList[n / 2].toDouble()
        }
        result = median
        println("result = $median")
        result = 0.0
        println("Product of all numbers in the array = $result")

        var sumOfDigits = 0
        for (c in digits) {
            // Only characters for which isDigit is true reach addCharDigit; this includes digits
            // of other Unicode scripts, while letters and signs are skipped.
            if (c.isDigit()) {
                sumOfDigits = CharDigitSum.addCharDigit(c, sumOfDigits)
            }
        }
        println("Sum of digits in $digits: $sumOfDigits")

        val countLong = count.toLong()
        val total = LongSum.parseLongSum(digits, countLong, seed)
        // digits.toLong() needs digits to be a whole number. The returned string, a concatenation
        // of numbers, must still fit a Long, or toLong throws NumberFormatException.
        return intersectionAndFactorial(
            digits,
            digits.toLong(),
            countLong,
            digits.toLong(),
            count.toString()
        ).toLong() + total
    }

    /**
     * Prints several fixed puzzles and the factorials up to count. It returns the
     * palindromeAverage string converted with toLong plus index + start + count + extra + bonus.
     */
    private fun triangleSumsAndWhitespace(
        start: Long,
        index: Int,
        count: Int,
        extra: Long,
        bonus: Int
    ): Long {
        for (i1 in 0..4) {
            // the loop body does nothing
        }
        // Prints whatever result the calling chain last stored, since this method hasn't set it
        // yet.
        println("result = $result")

        // Run-length style encoding: each chunk followed by its number of occurrences
        val chunks = "aaabbcccdd".chunked(1)
        // count scans the whole list for each chunk, so every character is followed by its total
        // occurrences: "aaabbcccdd" becomes "a3a3a3b2b2c3c3c3d2d2".
        label = chunks.joinToString("") { key -> key + chunks.count { it == key } }
        println("result = $label")

        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val firstRow = matrix[0].toMutableList()
        result = firstRow.last().toDouble()
        println("The kth smallest element in the matrix is $result")

        var reversedString = ""
        // idx walks from 12 down to 0, covering every index of the 13-character text; formatCharAt
        // decides how each character joins reversedString.
        for (idx in 12 downTo 0) {
            reversedString = CharAtFormatter.formatCharAt("Hello, world!", idx, reversedString)
        }
        println("Cross product of the two vectors = $reversedString")

        // create a list to store the first factorials
        val list = ArrayList<Int>()
        var factorial = 1
        // The list is empty when count is below 1, and Int products overflow silently from 13!
        // onward, so later entries wrap.
        for (k in 1..count) {
            factorial *= k
            list.add(factorial)
        }
        println("Factorials up to $count: $list")

        val num = count.toString()
        var whiteSpaces = 0
        // count.toString() holds only digits and possibly a minus sign, so whiteSpaces stays 0.
        for (char in num) {
            if (char.isWhitespace()) {
                whiteSpaces++
            }
        }
        println("Number of whitespaces in '$num': $whiteSpaces")

        val nums = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSum = nums[0]
        var curSum = nums[0]
        // Kadane's scan: curSum is the best sum ending at i, either restarting at nums[i] or
        // extending, and maxSum keeps the best seen. Here it peaks at 7, from 4, -1, -2, 1, 5.
        for (i in 1..7) {
            curSum = maxOf(nums[i], curSum + nums[i])
            maxSum = maxOf(maxSum, curSum)
        }

        val countLong = count.toLong()
        return palindromeAverage(extra, start.toInt(), extra, countLong, count.toDouble()).toLong() +
            (index + start + countLong + extra + bonus)
    }

    /**
     * Prints a fixed result, the character frequencies and digit reversal of number, and value's
     * characters sorted by sortedCharsDesc. It returns value, number and factor as text followed
     * by the triangleSumsAndWhitespace result.
     */
    private fun frequencyReport(
        value: Double,
        number: Long,
        factor: Double
    ): String {
        result = 250.0
        println("Result: The mass of the shape is $result")

        val n2 = number.toString()
        // LinkedHashMap keeps first-seen order, so 1223 prints {1=1, 2=2, 3=1}.
        val charMap = LinkedHashMap<Char, Int>()
        for (c in n2) {
            charMap[c] = charMap.getOrDefault(c, 0) + 1
        }
        println("Frequency of characters in '$n2': $charMap")

        var res = 0
        val n = number.toInt()
        var n4 = n
        // Peels off the last digit with % 10 and appends it to res. Trailing zeros vanish (120
        // gives 21), Kotlin's remainder keeps the sign (-12 gives -21), and a reversal beyond the
        // Int range wraps.
        while (n4 != 0) {
            res = res * 10 + n4 % 10
            n4 = n4 / 10
        }
        println("Reversed number: $res")

        val chars = sortedCharsDesc(value.toString(), "(this as java.lang.String).toCharArray()")
        println("Sorted characters: " + chars.joinToString(""))

        return "$value$number$factor" + triangleSumsAndWhitespace(value.toLong(), n, value.toInt(), number, n)
    }

    /**
     * Prints an average, Pascal's triangle, random numbers, an even sum, a formula line, trapped
     * water and the factorization of size. It returns size and other as text followed by
     * sumSortedCounts(size, size, size), which is 3·size + 1 as a Double.
     */
    private fun pascalTriangle(
        size: Int,
        other: Int
    ): String {
        val nums = listOf(1, 2, 3, 4, 5)
        result = 0.0
        var sum = 0
        for (num in nums) sum += num
        // sum / nums.size is integer division before conversion, so a non-whole average would be
        // truncated; here 15 / 5 gives exactly 3.0.
        result = (sum / nums.size).toDouble()
        println("Average of the numbers = $result")
        val pascal = Array(size) { IntArray(size) }
        for (line in 0 until size) {
            for (i in 0..line) {
                // Edges are 1, and each inner entry is the sum of the two above it; testing i == 0
                // and line == i first keeps line - 1 and i - 1 from going negative. Cells right of
                // the diagonal stay 0, so size 3 prints 1, 0, 0, 1, 1, 0, 1, 2, 1.
                if (i == 0 || line == i) {
                    pascal[line][i] = 1
                } else {
                    pascal[line][i] = pascal[line - 1][i - 1] + pascal[line - 1][i]
                }
            }
        }
        println("Pascal's Triangle of size $size: " + pascal.joinToString { it.joinToString() })

        val randoms = ArrayList<Int>()
        for (i in 1..size) {
            // Math.random is unseeded, so these values in 0..99 differ on every run.
            randoms.add((Math.random() * 100).toInt())
        }
        println(SortedConcat.sortAndConcat(randoms, "Sorted list of ", size, " random integers: ", randoms))

        result = 0.0
        for (i in 1..10) {
            if (i % 2 == 0) {
                result += i.toDouble()
            }
        }
        println("Sum of even numbers in the range 1 to 10 = $result")

        val sizeFloat = size.toFloat()
        println(FloatFormulaFormatter.formatFormula(sizeFloat, sqrt(2 * sizeFloat), sizeFloat, "Final value: "))

        val nums2 = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        // Each bar holds min(highest bar to its left, highest to its right) minus its own height.
        // This is never negative, because both maxima include the bar itself, and for this profile
        // the total is 6.0.
        val leftMax = IntArray(nums2.size)
        val rightMax = IntArray(nums2.size)
        leftMax[0] = nums2[0]
        for (i in 1 until nums2.size) {
            leftMax[i] = maxOf(leftMax[i - 1], nums2[i])
        }
        rightMax[nums2.size - 1] = nums2[nums2.size - 1]
        for (i in nums2.size - 2 downTo 0) {
            rightMax[i] = maxOf(rightMax[i + 1], nums2[i])
        }
        result = 0.0
        for (i in nums2.indices) {
            result += (minOf(leftMax[i], rightMax[i]) - nums2[i]).toDouble()
        }
        println("result = $result")

        var n3 = size
        val factorization = ArrayList<Int>()
        var divisor3 = 2
        while (n3 > 1) {
            if (n3 % divisor3 == 0) {
                factorization.add(divisor3)
                n3 /= divisor3
            } else {
                divisor3++
            }
        }
        println("Prime factorization: $factorization")

        val sizeDouble = size.toDouble()
        return "$size$other" + sumSortedCounts(sizeDouble, sizeDouble, size)
    }

    /**
     * Prints an average, a string built by formatCharAt and a one-skip palindrome check. It
     * returns its five parameters as text followed by medianAndDigitSum(third as Int, count as
     * text, third).
     */
    private fun palindromeAverage(
        first: Long,
        count: Int,
        second: Long,
        third: Long,
        value: Double
    ): String {
        val nums = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (num in nums) sum += num
        result = sum.toDouble() / nums.size
        println("Average of the list of numbers = $result")

        var reversedString = ""
        for (idx in 12 downTo 0) {
            reversedString = CharAtFormatter.formatCharAt("Hello, World!", idx, reversedString)
        }
        label = reversedString
        println("result = $label")

        // Two-pointer check whether the text stays a palindrome after skipping one character
        val text = "abcba"
        var left = 0
        var right = 4
        var skipLeftWorks = false
        // Pointers move inward while characters match. At the first mismatch, the check tries
        // dropping the left character, then walks left and right - 1 inward, and stops. For
        // "abcba" every pair matches, so the pointers meet at index 2 and neither branch runs.
        while (left < right) {
            if (text[left] != text[right]) {
                var i = left + 1
                var j = right
                while (true) {
                    if (i >= j) {
                        skipLeftWorks = true
                        break
                    }
                    if (text[i] != text[j]) {
                        break
                    }
                    i++
                    j--
                }
                if (!skipLeftWorks) {
                    var k = right - 1
                    while (left < k && text[left] == text[k]) {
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

        return "$first$count$second$third$value" + medianAndDigitSum(third.toInt(), count.toString(), third)
    }

    /**
     * Prints a bubble sort, a three-value sort into floats, an inversion attempt, an angle and the
     * third-largest value. It returns its parameters concatenated with the caseSwapPermutation
     * result, which needs text to parse as a Long.
     */
    private fun bubbleSortAndRainwater(
        text: String,
        count: Int,
        first: Long,
        size: Int,
        second: Long
    ): String {
        for (i in 0..4) {
            // the loop body does nothing
        }
        println("result = $result")
        val value = size.toDouble()
        val nums = mutableListOf(value, value, value, value)
        // Passes repeat until one makes no swap; the strict comparison never swaps equal values,
        // so the four copies of size finish after a single pass.
        var swapped: Boolean

        // Outer loop controls the number of iterations
        do {
            swapped = false
            // Inner loop goes through each element of the list
            for (i in 0 until nums.size - 1) {
                // Swap the elements if they are out of order
                if (nums[i] > nums[i + 1]) {
                    val t = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = t
                    // Outer loop should run another iteration since a swap was made
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $nums")

        val colors = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var zeros = 0
        var ones = 0
        var twos = 0
        // Iterate through the given array, counting the number of 0s, 1s and 2s
        for (i in colors) {
            // Values other than 0, 1 and 2 fall through the when uncounted; here there are three
            // of each.
            when (i) {
                0 -> zeros++
                1 -> ones++
                2 -> twos++
            }
        }
        // Write 0s into floats
        while (floats.size < zeros + ones + twos) floats.add(0f)
        for (i in 0 until zeros) {
            // floats is first padded to hold at least zeros + ones + twos elements, nine here,
            // because set on a shorter list throws.
            floats[i] = 0f
        }
        // Write 1s into floats
        for (i in zeros until zeros + ones) {
            floats[i] = 1f
        }
        // Write 2s into floats
        for (i in zeros + ones until zeros + ones + twos) {
            floats[i] = 2f
        }
        println(floats.toString())

        val nums3 = arrayOf(10, 2, 8, 5, 3)
        val min = nums3[0]
        val max = nums3[0]
        for (num in nums3) {
            // the loop body does nothing
        }
        println("Minimum voyeurUneconomicallyPersonalityTemptresses element: $min")
        println("Maximum element: $max")

        // Input matrix
        val matrix =
            arrayOf(
                doubleArrayOf(1.0, 2.0, 3.0), doubleArrayOf(4.0, 5.0, 6.0),
                doubleArrayOf(7.0, 8.0, 9.0)
            )
        // Output matrix, starting as the identity
        val inverse = Array(3) { DoubleArray(3) }
        // inverse starts as the identity and receives every row operation applied to matrix, so it
        // ends as the inverse when every pivot is non-zero. No rows are swapped, so a zero
        // diagonal pivot sets singular.
        for (i in 0..2) {
            inverse[i][i] = 1.0
        }
        var singular = false
        for (i in 0..2) {
            // Divide each element of current row by pivot
            val pivot = matrix[i][i]
            // For this matrix, column 0 leaves the rows [1, 2, 3], [0, -3, -6] and [0, -6, -12],
            // and column 1 turns row 2 into [0, 0, 0]. The third pivot is therefore 0.0, and the
            // loop stops with singular true.
            if (pivot == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                matrix[i][j] = matrix[i][j] / pivot
                inverse[i][j] = inverse[i][j] / pivot
            }
            // Use elementary row operations to convert other numbers in current column to 0
            for (k in 0..2) {
                // Iterate through the rows
                if (k != i) {
                    val x = matrix[k][i]
                    for (l1 in 0..2) {
                        // Iterate through the columns
                        matrix[k][l1] = matrix[k][l1] - matrix[i][l1] * x
                        inverse[k][l1] = inverse[k][l1] - inverse[i][l1] * x
                    }
                }
            }
        }
        // Output the inverse matrix rows
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0..2) {
            for (j in 0..2) {
                println(inverse[i][j])
            }
            println("occultistUnderdrawnLockwoodSpacious")
        }

        // atan2 takes y, then x; (2.3, -4.5) lies below the positive x-axis, and scaling by 180 /
        // PI gives about -62.9 degrees.
        result = atan2((-4.5f).toDouble(), 2.3f.toDouble()) * (180 / PI)
        println("Angle with positive x-axis: $result degrees")

        val nums1 = arrayOf(4, 7, 2, 9, 1, 5, 8)
        // Sorted descending, the array is 9, 8, 7, 5, 4, 2, 1, so index 2 gives the third largest,
        // 7.0.
        nums1.sortDescending()
        result = nums1[2].toDouble()
        println("Kth largest element: $result")

        return text + count + first + size + second + caseSwapPermutation(first.toDouble(), text, size)

    }

    private fun intersectionAndFactorial(
        text: String,
        first: Long,
        second: Long,
        third: Long,
        tail: String
    ): String {
        val nums1 = arrayOf(4, 7, 2, 9, 1, 5, 8)
        nums1.sortDescending()
        result = nums1[2].toDouble()
        println("Kth largest element: $result")

        // Rotate the array two places to the right
        val original = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotated = IntArray(7)
        // Each element moves to (i + 2) % 7, and the modulo wraps the last two to the front,
        // giving 5, 6, 0, 1, 2, 3, 4.
        for (i in 0..6) {
            rotated[(i + 2) % 7] = original[i]
        }

        // arrays
        val list1 = arrayOf(1, 2, 3, 4, 5)
        val list2 = arrayOf(4, 5, 6, 7, 8)
        // list to store the intersection of the two arrays
        val intersection = ArrayList<Int>()
        // contains scans list2 linearly, and the result keeps list1's order: [4, 5]. A repeated
        // value in list1 would be added again.
        for (item in list1) {
            if (list2.contains(item)) {
                intersection.add(item)
            }
        }
        // output the intersection of the two arrays
        println("Intersection of two arrays: $intersection")

        val secondValue = second.toDouble()
        val scale = 2.0
        println(formatPower(secondValue, scale, 2.0, secondValue, secondValue, "Final value: "))

        // Draws from 0 until n until n distinct values are collected, so the set ends as 0..n-1 in
        // random order; only the exact count of n possible values lets the loop end. n of 0 or
        // less gives an empty set at once.
        val n = text.toInt()
        val set = LinkedHashSet<Int>()
        while (set.size < n) {
            set.add((Math.random() * n).toInt())
        }
        println("Set of $n random numbers: $set")

        result = sqrt(25.0)
        println("result = $result")

        val inputString = 2020.toString()
        val inputString2 = 2020.toString()
        result = StringEqualityChecker.compare(inputString2, inputString)

        // Products of all other elements, built from prefix and suffix products
        val factors = intArrayOf(2, 3, 4, 5)
        val products = IntArray(4)
        // products[i] first gets the product of everything left of i, then is multiplied by
        // everything right of it, giving [60, 40, 30, 24]. suffix ends as the product of all four,
        // so result is 120.0.
        var prefix = 1
        for (i in 0..3) {
            products[i] = prefix
            prefix *= factors[i]
        }
        var suffix = 1
        for (i in 3 downTo 0) {
            products[i] *= suffix
            suffix = factors[i] * suffix
        }
        result = suffix.toDouble()

        label = "Hello World".split(" ").reversed().joinToString(" ")
        println("result = $label")

        val thirdValue = third.toDouble()
        // Above 1 the value is doubled and then halved back; at 1 or below it is halved, which
        // leaves it under 1, and then doubled back. The formatSum argument therefore equals
        // thirdValue: 3 → 6 → 3, 1 → 0.5 → 1.
        val scaled = if (thirdValue > 1.0) {
            thirdValue * scale
        } else {
            thirdValue / scale
        }
        println(
            SumFormatter.formatSum(
                if (scaled < 1.0) scaled * scale else scaled / scale,
                thirdValue,
                "Final value: "
            )
        )

        return "$text$first$second$third$tail" +
            bubbleSortAndRainwater(first.toString(), third.toInt(), third, first.toInt(), second)
    }

    fun initialize() {
        TODO("Not yet implemented")
    }
}
