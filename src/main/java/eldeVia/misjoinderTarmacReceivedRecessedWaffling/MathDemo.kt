/*
 * Runs a chain of small fixed-input algorithm demos that print their outcomes and feed numeric
 * results forward. Each private demo ends by calling the next one: runPrimeAndDigitDemo →
 * runListDemo → runFinalValueDemo → computeSeriesValue → runPrimeStringDemo → runTimeAndBitsDemo →
 * runArrayAndIpDemo → runRomanDemo → runSumDemo → runCharCountDemo. The constructor enters at
 * runCharCountDemo. The property result is shared scratch state that almost every step overwrites,
 * so its value is only meaningful right after the line that set it. The values list is filled by
 * the subsequence step in runPrimeAndDigitDemo.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import galroBex.CharMapLookup
import galroBex.CharPrefixAppender
import galroBex.FormulaFormatter
import galroBex.FourStringConcat
import galroBex.LowerCasePrinter
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintDoubleBuilder
import galroBex.PrintLinkedMap
import galroBex.ProductListAdder
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringListConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

class MathDemo(var apis: Provider): SafeApiCaller() {
	/**
	 * lateinit: reading any of these three before it is assigned throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var context: Context
	lateinit var activity: Activity
	lateinit var sharedPrefs: SharedPreferences
	/**
	 * Shadowed by the local limit in runPrimeStringDemo, so that method does not read this field.
	 */
	private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Receives the elements of the longest increasing subsequence found in runPrimeAndDigitDemo,
     * padded with zeros to that length first.
     */
    var values: MutableList<Float> = mutableListOf()
	var text: String = ""
 /**
  * Declared without an initializer, so the init block must assign it. Demos both read and
  * overwrite it, for example runListDemo compares each list element against it while scanning for
  * the maximum.
  */
 var result: Double

    init {
        initPlaceholder()
        // Arguments for runCharCountDemo: a numeric string (which that method parses with toInt)
        // and several values derived from the same seed 1000.
        val nowA = (Random(1000L).nextInt() + 1).toString()
        val n = SeededRandomOffset.seededRandomPlus(1000L, 2)
        val base: Double = SeededRandomOffset.seededRandomPlus(1000L, 2).toDouble()
        val k = SeededRandomOffset.seededRandomPlus(1000L, 0)
        val extra: Double = SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble()
        // Only runCharCountDemo is called directly; the rest of the demo chain is reached only
        // through runPrimeAndDigitDemo.
        result = runCharCountDemo(nowA, n, base, k, extra).toDouble()
        apis.getKeys()
        // Each call builds a fresh Random with the same seed, so all three calls receive the same
        // index.
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.findValue("stringes")
    }

    /**
     * Runs a series of fixed demos, then returns the string from runPrimeStringDemo parsed as a
     * Double, plus upper and offset. For upper = 5 that string starts with "5" + "5.0" + "5" + "5"
     * = "55.055", followed by the digits of the chained int.
     */
    private fun computeSeriesValue(upper: Long, offset: Long): Double {
        // Builds the products of all elements except the one at each index, in two passes. The
        // forward pass leaves prefix = [1, 2, 6, 24] and product = 120. The backward pass
        // multiplies in the running suffix, giving [60, 40, 30, 24], and suffix ends at 120.
        val nums = intArrayOf(2, 3, 4, 5)
        val prefix = IntArray(nums.size)
        var product = 1
        for (i in nums.indices) {
            prefix[i] = product
            product *= nums[i]
        }
        var suffix = 1
        for (i in nums.indices.reversed()) {
            prefix[i] *= suffix
            suffix *= nums[i]
        }
        result = suffix.toDouble()
        val m = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )
        // inv starts as the identity matrix. Every row operation on m is mirrored on inv, so once
        // m becomes the identity, inv holds the inverse.
        val inv = Array(3) { DoubleArray(3) }
        val augmented = Array(3) { DoubleArray(3) }
        for (i in 0 until 3) {
            inv[i][i] = 1.0
        }
        // This matrix reaches a zero pivot. After step 0 the rows are [1,2,3], [0,-3,-6] and
        // [0,-6,-12]. After step 1 row 2 becomes [0,0,0], so the pivot at step 2 is 0 and the
        // singular message is printed.
        var singular = false
        // Gauss-Jordan elimination towards the inverse matrix
        for (i in 0 until 3) {
            // There are no row swaps, so every diagonal entry reached as a pivot must be nonzero.
            // A zero pivot marks the matrix as singular.
            val pivot = m[i][i]
            if (pivot == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                m[i][j] /= pivot
                inv[i][j] /= pivot
            }
            for (r in 0 until 3) {
                if (r != i) {
                    val factor = m[r][i]
                    for (c in 0 until 3) {
                        m[r][c] -= factor * m[i][c]
                        inv[r][c] -= factor * inv[i][c]
                    }
                }
            }
        }
        // The else applies to the whole nested loop below, so the inverse rows are printed only
        // when no zero pivot was found.
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                val it = inv[i][j]
                println(it)
            }
            println("scandinaviaJenniferUnprovenMinehead")
        }
        result = kotlin.math.sqrt(25.0)
        println("result = " + result)
        // Trial division by every j in 2 until i. If nn < 2 the range is empty and the map stays
        // empty. mutableMapOf returns a LinkedHashMap, which is what the cast below relies on.
        val nn = upper.toInt()
        val primes = mutableMapOf<Int, Boolean>()
        for (i in 2..nn) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            primes[i] = isPrime
        }
        println(MixedMapConcat.concatIntWithMap("Primality of numbers up to ", nn, ": ", primes as LinkedHashMap<*, *>))
        val s = "172.16.254.1"
        val parts = s.split(".")
        var kind = ""
        if (parts.size == 4) {
            for (part in parts) {
                if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                    kind = "Neither"
                    break
                }
            }
            if (kind == "") {
                kind = "IPv4"
            }
        } else {
            val sp = s.split(":")
            if (sp.size == 8) {
                for (part in sp) {
                    if (part.length > 4 || part.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", part)) {
                        kind = "Neither"
                        break
                    }
                }
                if (kind == "") {
                    kind = "IPv6"
                }
            } else {
                kind = "Neither"
            }
        }
        // Repeats the same primality table, this time writing into the map returned by
        // PrintLinkedMap.printAndCreateMap.
        run {
            val msg = "result = " + kind
            val map = PrintLinkedMap.printAndCreateMap(System.out, msg)
            for (i in 2..nn) {
                var isPrime = true
                for (j in 2 until i) {
                    if (i % j == 0) {
                        isPrime = false
                        break
                    }
                }
                map[i] = isPrime
            }
            println(MixedMapConcat.concatIntWithMap("Primality of numbers up to ", nn, ": ", map))
        }
        // Groups equal values and keeps the value of the largest group. All five values are
        // distinct, so every group has size 1 and maxByOrNull returns the first one, key 10. count
        // is then 1, which is not above 2, so result becomes -1.0.
        val nums2 = arrayOf(10, 5, 20, 15, 30)
        val freq = mutableMapOf<Int, MutableList<Int>>()
        for (i in nums2.indices) {
            freq.getOrPut(nums2[i]) { mutableListOf() }.add(nums2[i])
        }
        val maxGroup = freq.entries.maxByOrNull { it.value.size }?.key ?: -1
        var count = 0
        for (i in nums2.indices) {
            if (nums2[i] == maxGroup) {
                count++
            }
        }
        result = if (count > 2) maxGroup.toDouble() else (-1).toDouble()
        val upperAsDouble = upper.toDouble()
        return runPrimeStringDemo(upper, upperAsDouble, upper.toString(), upper).toDouble() + (upperAsDouble + offset.toDouble())
        }

    /**
     * Median, prime list, digit sum, divisor sum, Roman numeral, longest increasing subsequence
     * and time formatting, then adds base, n and extra to the parsed result of runListDemo.
     */
    private fun runPrimeAndDigitDemo(base: Double, n: Int, extra: Double): Int {
        // After sorting, the list is 1..9. Its size is odd, so the median is nums[4] = 5, giving
        // result 5.0.
        val nums = mutableListOf(5, 2, 9, 7, 4, 1, 3, 6, 8)
        nums.sort()
        when {
            nums.size % 2 == 0 -> {
                val mid1 = nums[(nums.size / 2) - 1]
                val mid2 = nums[(nums.size / 2)]
                result = (mid1 + mid2) / 2.0
            }
            else -> {
                result = nums[nums.size / 2].toDouble()
            }
        }
        val msg = "result = " + result
        val coordinates = DoubleStringAppender.appendAndToString(
            PrintBuilderDouble.printAndAppendPair(System.out, msg, "Scaled coordinates: (", 12.5), ", ", 7.5, ')')
        val primes = PrintArrayList.printAndCreateArrayList(System.out, coordinates)
        // Checking divisors only up to i / 2 is enough for primality. For i = 2 and 3 that range
        // is empty, so both count as prime.
        for (i in 2..n) {
            var isPrime = true
            for (j in 2..(i / 2)) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers up to ", n, ": ", primes))
        // Adds decimal digits until temp reaches 0. n = 0 gives 0. A negative n yields negative
        // remainders, so its sum is negative.
        var sum = 0
        var temp = n
        while (temp != 0) {
            sum += temp % 10
            temp /= 10
        }
        println("Sum of digits: " + sum)
        // Sum of proper divisors, excluding n itself. For n = 6 this is 1 + 2 + 3 = 6. For n <= 1
        // the range is empty and the sum is 0.
        var divisorSum = 0
        for (i in 1 until n) {
            if (n % i == 0) {
                divisorSum += i
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of divisors of ", n, ": ", divisorSum))
        val roman = "MCMLXXXIV"
        val romanMap = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )
        var total = 0
        for (k in roman.indices) {
            val current = CharMapLookup.lookupCharInMap(roman, k, romanMap) as Int? ?: 0
            val next = if (k < roman.length - 1) {
                CharMapLookup.lookupCharInMap(roman, k + 1, romanMap) as Int? ?: 0
            } else 0
            if (current < next) total -= current else total += current
        }
        result = total.toDouble()
        println("Result = " + result)
        // longest increasing subsequence
        val arr = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val prevIndex = IntArray(arr.size) { -1 }
        val lengths = IntArray(arr.size) { 1 }
        var maxLength = 0
        var maxLengthIndex = 0
        for (k in 1 until arr.size) {
            for (j in 0 until k) {
                if (arr[k] > arr[j] && lengths[k] < lengths[j] + 1) {
                    lengths[k] = lengths[j] + 1
                    prevIndex[k] = j
                }
            }
            if (maxLength < lengths[k]) {
                maxLength = lengths[k]
                maxLengthIndex = k
            }
        }
        result = maxLength.toDouble()
        var current = maxLengthIndex
        var listLen = maxLength - 1
        // Pads values to maxLength so positions down to 0 exist before they are written back to
        // front.
        while (values.size < maxLength) {
            values.add(0f)
        }
        // Walks the prevIndex chain from the last element until it reaches -1. listLen starts at
        // the last slot, and FloatListSetter's return value becomes the next position passed in.
        while (current >= 0) {
            listLen = FloatListSetter.setFloatAndAdd(arr[current].toFloat(), values, listLen, listLen, -1)
            current = prevIndex[current]
        }
        println("result = " + result)

        // The string has no AM or PM suffix, so neither adjustment applies and "08:30" is printed
        // unchanged.
        val time = "08:30"
        var hour = time.substring(0, 2).toInt()
        val minute = time.substring(3, 5).toInt()
        val isPM = time.endsWith("PM")
        val isAM = time.endsWith("AM")
        if (hour == 12 && isAM) hour = 0
        else if (hour != 12 && isPM) hour += 12
        println("%02d:%02d".format(hour, minute))
        val combined = base.toInt() + n + extra.toInt()
        return combined + runListDemo(base.toInt().toString(), n.toString()).toInt()
    }

    /**
     * Parses input as an Int, so a non-integer string throws NumberFormatException. For input "8",
     * doubled is 16, its truncated square root is 4, and its square is 256.
     */
    private fun runFinalValueDemo(base: Double, input: String, extra: Long): Int {
        val doubled = input.toInt() * 2
        println(concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))
        var total: Int = input.toInt()
        total += base.toInt()
        total += extra.toInt()
        // Continues the chain through computeSeriesValue, using base as the upper bound and input
        // as the offset.
        total += computeSeriesValue(base.toLong(), input.toLong()).toInt()
        return total
    }

    /**
     * Moves the nonzero values forward in order, then zero-fills the tail: [0, 1, 0, 3, 12]
     * becomes [1, 3, 12, 0, 0].
     */
    private fun runArrayAndIpDemo(n: Int, shift: Long, input: String, k: Int, offset: Long): Int {
        val nums = intArrayOf(0, 1, 0, 3, 12)
        var nonZeroIndex = 0
        for (j in nums.indices) {
            if (nums[j] != 0) {
                nums[nonZeroIndex] = nums[j]
                nonZeroIndex++
            }
        }
        for (j in nonZeroIndex until nums.size) {
            nums[j] = 0
        }
        println(formatArray(nums, "java.util.Arrays.toString(this)",
            "Modified unaSensibilityIndifferenceKindest Array: "))
        var total: Int = ParsedSum.parseAndAdd(input, shift.toInt() + n, k)
        total += offset.toInt()
        // input must parse both as a Double and, above, as an Int for ParsedSum. The runRomanDemo
        // string is parsed back to an Int here.
        total = runRomanDemo(input.toDouble(), n.toDouble(), input, n.toString()).toInt() + total
        return total
    }

    private fun runTimeAndBitsDemo(input: String, n: Int): Int {
        val words = listOf("apple", "banana", "cherry", "date", "elderberry")
        println(words.sortedWith(LengthComparator()))
        // Product of decimal digits: any zero digit makes it 0, and input "0" skips the loop and
        // leaves 1.
        var mult = 1
        var temp = input.toInt()
        while (temp != 0) {
            mult *= temp % 10
            temp /= 10
        }
        println(("Multiplication of digits: " + mult))
        val time = "08:30"
        var hour = time.substring(0, 2).toInt()
        val minute = time.substring(3, 5).toInt()
        val isPM = time.endsWith("PM")
        val isAM = time.endsWith("AM")
        if (hour == 12 && isAM) hour = 0
        else if (hour != 12 && isPM) hour += 12
        val conversion: String = "%02d:%02d".format(hour, minute)
        println(conversion)
        // Mirrors the bit pattern of the positive value, dropping leading zeros. 6 (110) becomes 3
        // (011). Zero or negative input leaves 0.
        var binary = input.toInt()
        var reversed = 0
        while (binary > 0) {
            reversed = (reversed shl 1) or (binary and 1)
            binary = binary shr 1
        }
        println("Reversed binary representation: " + reversed)
        val parsed = input.toDouble()
        // Doubles then halves, or halves then doubles. 5 becomes 10 and then 5. 0.5 becomes 0.25
        // and then 0.5. An exact 1 is halved to 0.5 and doubled back to 1.
        var scaled = if (parsed > 1) parsed * 2 else parsed / 2
        scaled = if (scaled < 1) scaled * 2 else scaled / 2
        val finalValue = SumFormatter.formatSum(scaled, parsed, "Final value: ")
        var total: Int = IntParsePrinter.printAndParseIntAdd(System.out, finalValue, input, n)
        total += runArrayAndIpDemo(input.toInt(), input.toLong(), input, input.toInt(), input.toLong())
        return total
    }

    /**
     * Character counts, Kadane maximum subarray, digit product, Pascal's triangle, isomorphism
     * check and alternating squares. Returns printAndParseIntAdd plus base, k, extra and 1.
     */
    private fun runCharCountDemo(input: String, n: Int, base: Double, k: Int, extra: Double): Int {
        val nums = HashMap<Char, Int>()
        for (c in "your_input_string") {
            nums[c] = nums.getOrDefault(c, 0) + 1
        }
        // Groups characters by how often they occur. The keys are counts and the values are the
        // characters with that count.
        val buckets = HashMap<Int, MutableList<Char>>()
        for ((char, count) in nums) {
            buckets.getOrPut(count) { mutableListOf() }.add(char)
        }
        println("result = " + result)
        // maximum subarray sum
        val nums2 = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        // Kadane scan: a negative running sum is reset to 0 after recording the maximum. For [1,
        // -2, 3, 5, -6, 2, 1] the sums are 1, -1→0, 3, 8, 2, 4, 5, so maxSum = 8. Starting from
        // Int.MIN_VALUE keeps an all-negative input correct.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        for (num in nums2) {
            currentSum += num
            maxSum = Math.max(maxSum, currentSum)
            if (currentSum < 0) currentSum = 0
        }
        result = maxSum.toDouble()
        // Round-tripping through Int normalizes the text (for example "007" becomes "7"). digits
        // is never empty, so reduce below has at least one element.
        val digits = input.toInt().toString()
        val digs = ArrayList<Int>(digits.length)
        var index = 0
        while (index < digits.length) {
            index = DigitCollector.addDigitAndSum(digits, index, digs, index, 1)
        }
        println(MixedStringConcat.concatStringIntPairs("Product of digits in ", input.toInt(), ": ", digs.reduce { a, b -> a * b }))
        // Pascal's triangle, one row per step
        var triangle = arrayOf<IntArray>()
        // Row 0 sets the same cell twice, giving [1]. Each later row sums the two entries above
        // it, so row 4 is [1, 4, 6, 4, 1].
        for (row in 0 until 10) {
            val current = IntArray(row + 1)
            current[0] = 1
            current[row] = 1
            for (col in 1 until row) {
                current[col] = triangle[row - 1][col - 1] + triangle[row - 1][col]
            }
            triangle += current
        }
        for (row in triangle) {
            for (num in row) {
                print(IntCharConcat.concatIntChar(num, ' '))
            }
            println()
        }
        val word1 = "egg"
        val word2 = "add"
        val map1 = HashMap<Char, Char>()
        val map2 = HashMap<Char, Char>()
        // Tests whether word1 maps onto word2 one-to-one by position. map2 rejects a second source
        // character claiming an already used target. "egg"/"add" maps e→a and g→d consistently, so
        // result is 1.0. word2 is indexed by word1's indices, so the lengths must match.
        result = word1.indices.all { index ->
            val char1 = word1[index]
            val char2 = word2[index]
            val char1Map = map1[char1]
            if (char1Map != null) {
                char1Map == char2
            } else {
                if (char2 in map2)
                    return@all false

                    map1[char1] = char2
                    map2[char2] = char1
                return@all true
            }
        }.let { if (it) 1.0 else 0.0 }
        val strings = listOf("apple", "banana", "cherry", "date", "elderberry")
        val sortedStrings = strings.sortedWith(LengthOrderComparator())
        println(sortedStrings)
        // mutableListOf returns an ArrayList, so the cast holds. Odd i are passed as -i, even i as
        // i. n <= 0 leaves the list empty.
        val list: MutableList<Int> = mutableListOf<Int>()
		for (i in 0 until n) {
			if (i % 2 == 0)
				ProductListAdder.addProduct(i, i, list as ArrayList<Int>) else ProductListAdder.addProduct(-i, i, list as ArrayList<Int>)
		}
        val message = "Alternating sign squares: " + list
        return IntParsePrinter.printAndParseIntAdd(System.out, message, input, n) + base.toInt() + k + extra.toInt() + 1
	}

    /**
     * Passes n as the numeric string and input as k into runCharCountDemo, so input must parse as
     * both Int and Double.
     */
    private fun runSumDemo(input: String, n: Int, shift: Long, k: Int): Long {
        val shiftAsDouble = shift.toDouble()
        println(formatPower(shiftAsDouble, 3.0, 2.0, shiftAsDouble, shiftAsDouble, "Final value: "))
        return input.toLong() + n + shift + k +
            runCharCountDemo(n.toString(), shift.toInt(), shiftAsDouble, input.toInt(), input.toDouble())
    }

    private fun runListDemo(first: String, second: String): Long {
        val nums = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // Linear maximum scan over the list, which ends at 25.0.
        result = (nums[0]).toDouble()
        for (i in 1 until nums.size) {
            if (nums[i] > result.toInt()) {
                result = (nums[i]).toDouble()
            }
        }
        println("The largest number in the list is: " + result)
        result = PowerFormula2.powSqrtScale(4.0, 2.0, Math.pow(4.0, 2.0), 2.0, Math.PI)
        println("result = " + result)
        val n = first.toInt()
        val divs = mutableListOf<Int>()
        (1..n).forEach {
            if (n % it == 0) {
                divs.add(it)
            }
        }
        println(StringListConcat.concatWithList("Divisors of ", n, ": ", divs as ArrayList<Int>))
        val matrix = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )
        // mirror each row, then invert every bit
        val half = matrix[0].size / 2
        for (row in matrix) {
            for (j in 0 until half) {
                val tmp = row[j]
                row[j] = row[row.size - j - 1]
                row[row.size - j - 1] = tmp
            }
        }
        for (i in matrix.indices) {
            for (j in matrix[i].indices) {
                matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
            }
        }
        result = matrix[0][0].toDouble()
        println("result = " + result)
        var reversed = ""
        for (c in first) {
            reversed = CharPrefixAppender.appendCharPrefix(c, StringBuilder(), reversed)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", first, ": ", reversed))
        val parsed = first.toLong()
        // first and second must be integer strings. first also becomes base, input and extra for
        // runFinalValueDemo.
        return second.toLong() + parsed + runFinalValueDemo(first.toDouble(), first, first.toLong())
	}

    private fun runRomanDemo(base: Double, extra: Double, input: String, suffix: String): String {
        val roman1 = "MCMXCIV"
        val romanMap = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )
        result = 0.0
        var prev = 0
        for (index in roman1.indices.reversed()) {
            val value = CharMapLookup.lookupCharInMap(roman1, index, romanMap) as Int? ?: 0
            result += if (value < prev) -value.toDouble() else value.toDouble()
            prev = value
        }
        println("The integer value of Roman numeral " + buildString {
            append(roman1)
            append(" is ")
            append(result)
        })
        // 5! = 120, computed only to be overwritten after the matrix sum.
        var product = 1
        for (i in 1..5) {
            product *= i
        }
        result = product.toDouble()
        val matrix1 = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        val matrix2 = arrayOf(
            intArrayOf(10, 11, 12),
            intArrayOf(13, 14, 15),
            intArrayOf(16, 17, 18)
        )
        val resultMatrix = Array(3) { row ->
            IntArray(3) { col ->
                matrix1[row][col] + matrix2[row][col]
            }
        }
        println("Resultant matrix after addition: ")
        for (row in resultMatrix) {
            for (element in row)  {

                print(IntCharFormatter.buildIntCharString(StringBuilder(), element, ' '))
            }
            println()
        }
        result = 0.0
        // Builds a size × size identity from base. A negative size makes the Array constructor
        // throw, and 0 yields an empty matrix.
        val size = base.toInt()
        val identity = Array(size) { row ->
            IntArray(size) { col ->
                if (row == col) 1 else 0
            }
        }
        val identityString = "Identity matrix of size " + size + ": " + identity.joinToString(transform = IntArrayFormatter)
        println(identityString)
        val str1 = "programming is fun"
        val str2 = "fun is programming"
        result = 0.0
        // Brute-force longest common substring: for every pair of equal characters, extend while
        // they keep matching. Here "programming" (11 characters) is longest, so result becomes
        // 11.0.
        var maxLength = 0
        for (i in str1.indices) {
            for (j in str2.indices) {
                if (str1[i] == str2[j]) {
                    var k = i
                    var l = j
                    var commonSubstring = ""
                    while (k < str1.length && l < str2.length && str1[k] == str2[l]) {
                        commonSubstring += str1[k]
                        k++
                        l++
                    }
                    maxLength = maxOf(maxLength, commonSubstring.length)
                }
            }
        }
        result = maxLength.toDouble()
        println("result = " + result)

        // Sorted, the array holds 1..9, so the middle element at index 4 gives 5.0.
        val values = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0.0
        values.sort()
        val median = values[values.size / 2].toDouble()
        result = median
        println("Median of the list of numbers = " + result)

        val angle = 0.5235987755982988
        val x2 = CosineScaler.cosineScaledOffset(angle, 3.0, Math.cos(angle) * 2.0)
        val y2 = SineSubtractor.sineSubtract(angle, 3.0, Math.sin(angle) * 2.0)
        println(buildString {
            append('(')
            append(x2)
            append(", ")
            append(y2)
            append(')')
        })

        result = Math.sqrt(50.0)
        // Joins the printed builder with extra, input and suffix, then the long from runSumDemo,
        // so the result is a numeric-looking string that the caller parses back.
        return PrintDoubleBuilder.printAndAppendDouble(System.out, "result = " + result, base).append(extra)
            .append(input).append(suffix).append(runSumDemo(input, size, base.toLong(), size)).toString()
	}

     /**
      * Builds a prefix from all four arguments, runs several demos sized by count, and appends the
      * result of runTimeAndBitsDemo to the prefix.
      */
     private fun runPrimeStringDemo(leading:  Long,count:  Double,input:  String,trailing: Long): String {
        var prefix: String = ""
        prefix = leading.toString()
         prefix += count;
        prefix += input
        prefix += trailing.toString()
        // This local limit shadows the field of the same name. Arrays, cube and prime lists below
        // are sized from count.
        val limit = count.toInt()
        val arr = Array(limit) { i -> i * i }
        println("Array of first " + limit + " squares: " + arr)
        val romanParser = RomanNumeralParser
        val roman = "XIV"
        // XIV parses to 14, so result becomes 14.0.
        val h = romanParser(roman).toDouble()
        result = h
        print(h)
        // length of the longest substring without repeated characters
        val longString = "abcbdeffg"
        result = 0.0
        var max = 0
        val seen = mutableMapOf<Char, Int>()
        // seen records each character's last index. A repeat passes its earlier index to maxOfSum,
        // and result is recomputed at every index from index, max and the previous result.
        longString.forEachIndexed { index, char ->
            if (char in seen) {
                max = maxOfSum(seen[char], 1, max)
            }
            seen[char] = index;
            result = MaxDifferenceCalculator.maxOfDifferenceSum(index, max, 1, result.toInt()).toDouble()
        }
        val list1 = PrintArrayList.printAndCreateArrayList(System.out, "result = " + result)
        for (i in 1..limit) {
            ProductCollector.addProductToList(i, i, i, list1)
        }
        val primes = PrintArrayList.printAndCreateArrayList(System.out,
            StringListConcat.concatWithList("Cubes of numbers up to ", limit, ": ", list1))
        // (2..i / 2) is empty for 2 and 3, so all returns true and both are added.
        for (i in 2..limit) {
            val isPrime = (2..i / 2).all { i % it != 0 }
            if (isPrime) primes.add(i)
        }
        println(StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", primes))
        val parsed = input.toDouble()
        println(FormulaFormatter.formatSqrtFormula(parsed, 4.0, parsed, parsed, "Final value: "))
        val address = "192.168.0.1 ingenuousnessAphorisedHeronMobster"
        val parts = address.split(".")
        if (parts.size == 4) {
            for (part in parts) {
                val value = part.toIntOrNull()
                if (value == null || value !in 0..255) break
            }
        }
        println(if (parts.isNotEmpty()) "Valid IP Address" else "Invalid IP Address")
        // Counts upward from 11 using IncrementFunction and stops at the first value with no
        // divisor in 2 until number. 11 itself passes, so result becomes 11.0.
        val candidate = generateSequence(11, IncrementFunction).first { number ->
            (2 until number).all { number % it != 0 }
        }
        result = candidate.toDouble()
        val message = "The smallest prime number greater than " + 10 + " is " + result
        val input = "A man, a plan, a canal, Panama!"
        // Lowercases the sentence through LowerCasePrinter, then strips every character outside
        // A-Z, a-z and 0-9 before the palindrome check.
        val processedString = RegexReplacer.replaceByRegex("[^A-Za-z0-9]",
            LowerCasePrinter.printAndLowerCase(System.out, message, "getDefault()", input,
                "(this as java.lang.String).toLowerCase(locale)"), "")
        val isPalindrome = PalindromeChecker.isPalindrome(processedString, processedString)
        val verdict = if (isPalindrome) "The string is a valid palindrome." else "The string is not a valid palindrome."
        println(verdict)
        // The first argument becomes input for runTimeAndBitsDemo, so leading's digits drive the
        // digit product and bit reversal there.
        return prefix + runTimeAndBitsDemo(leading.toString(), leading.toInt())
    }

    fun initPlaceholder() {
        TODO("Not yet implemented")
    }
}
