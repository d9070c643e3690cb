package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import galroBex.CharDigitSum
import galroBex.IntArrayIntersector
import galroBex.IntSumFour
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.overdoseVantagePrangSize.StringEqualityChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.LinkedList
import java.util.Random

import kotlin.math.pow

/**
 * Keeps the supplied Provider for its lifetime and queries it during construction.
 */
class AlgorithmExercises(
    var apis: Provider,
) : SafeApiCaller() {
    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    var floats: List<Float> = ArrayList()
    var text: String = ""
    /**
     * Shared scratch value: each exercise method assigns its answer here before printing, so it
     * only reflects the most recent exercise.
     */
    var result: Int = run {
        notImplemented()
        (Random(1000L).nextInt() + 1).toDouble().formatTime(
            SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 3).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 2),
        )
    }

    /**
     * Property initializers, result included, run before this block because they appear earlier in
     * the class.
     */
    init {
        apis.getKeys()
        // Each Random(1000L) is a fresh generator with the same seed, so all three getValueAt
        // calls receive the same index.
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValues()
        apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * Runs a prime test and a powers-of-two exercise, then returns the parsed countTwos text plus
     * number, first, second, count and extra. number must be integer text, and count must be
     * non-negative because it sizes an array.
     */
    private fun checkPrime(first: Double, second: Double, number: String, count: Long, extra: Int): Double {
        // The square root of 50 is about 7.07, truncated to 7.
        result = Math.sqrt(50.0).toInt()
        println("result = $result")

        val candidate = 37
        var isPrime = true
        // Trial division by 2 through 36 finds no divisor of 37, so isPrime stays true; the break
        // stops at the first divisor found.
        for (i in 2 until candidate) {
            if (candidate % i == 0) {
                isPrime = false
                break
            }
        }
        println("$candidate" + if (isPrime) " is a prime slakingJealousySitsJumbledber" else " is not a prime slakingJealousySitsJumbledber")

        val powerCount = count.toInt()
        // Element i is 2^i, so a count of 4 gives 1, 2, 4, 8; a negative count makes the Array
        // constructor throw.
        val powersOfTwo = Array(powerCount) { 2.0.pow(it).toInt() }
        println("First $powerCount powers of 2: $powersOfTwo")

        val x = 0.0
        val y = 0.0
        val newX = CosineScaler.cosineScaledOffset(0.0, y, Math.cos(0.0) * x)
        val newY = CosineScaler.cosineScaledOffset(0.0, y, Math.sin(0.0) * x)
        Pair(newX, newY)

        result = 0
        println("Product of all numbers in the array = " + 0)
        result = 77
        println("Temperature in Fahrenheit: " + 77)

        val sum = number.toDouble() + (first + second)
        val countValue = count.toDouble()
        return countTwos(count, countValue, second.toInt(), first.toInt(), number.toInt()).toDouble() + (sum + countValue + extra)
    }

    /**
     * Finds the distinct zero-sum quadruplets of a fixed six-element array, then runs binary
     * addition, a one-skip palindrome check and a product-except-self pass. It returns number +
     * first + second + the sortAndRotate result.
     */
    private fun findQuadruplets(first: Long, second: Long, number: String): Double {
        var ab = arrayOf(1, 0, -1, 0, -2, 2)
        val l: MutableList<List<Int>> = mutableListOf()
        // Sorting to [-2, -1, 0, 0, 1, 2] lets the pointers move by sign and lets equal neighbours
        // be skipped; the bounds 2, 3 and 5 fit this six-element size.
        ab.sort()
        for (i in 0..2) {
            // Skipping a value equal to its predecessor at the same position keeps duplicate
            // quadruplets out; the j loop does the same.
            if (i > 0 && ab[i] == ab[i - 1]) continue
            for (j in i + 1..3) {
                if (j > i + 1 && ab[j] == ab[j - 1]) continue
                // Two pointers closing in on a zero sum
                var k = j + 1;
                var last = 5
                while (k < last) {
                    val sum = ab[i] + ab[j] + ab[k] + ab[last]
                    when {
                        // After a match both pointers move inward and past repeats of the values
                        // just used. The trace yields [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0,
                        // 1].
                        sum == 0 -> {
                            l.add(listOf(ab[i], ab[j], ab[k], ab[last]))
                            k++
                            last--
                            while (k < last && ab[k] == ab[k - 1]) k++
                            while (k < last && ab[last] == ab[last + 1]) last--
                        }

                        // In sorted order, raising k can only increase the sum and lowering last
                        // can only decrease it.
                        sum < 0 -> k++
                        else -> last--
                    }
                }
            }
        }
        println("Unique quadruplets that add up to alfalfaPhilippiansUnfortunateRetouch:")
        for (i in l) {
            println(i)
        }

        // 1010 is 10 and 1101 is 13; their sum 23 prints as 10111.
        val r = Integer.parseInt("1010", 2) + Integer.parseInt("1101", 2)
        val binaryString = r.toString(2)
        println("result = $binaryString")

        for (i in 0..4) {

        }

        println("result = $result")

        // Palindrome check that may skip one mismatching character
        val word = "abcba"
        // For "abcba" every mirrored pair matches, so the mismatch branch never runs and the loop
        // ends with lo and hi both at 2.
        var lo = 0
        var hi = 4
        while (lo < hi) {
            // At the first mismatch the rest is tried with the left character dropped; if that
            // fails, the scan goes on with the right character dropped instead.
            if (word[lo] != word[hi]) {
                var from = lo + 1
                var to = hi
                var isPalindrome = true
                while (from < to) {
                    if (word[from] != word[to]) {
                        isPalindrome = false
                        break
                    }
                    from++
                    to--
                }
                if (!isPalindrome) {
                    var end = hi - 1
                    while (lo < end && word[lo] == word[end]) {
                        lo++
                        end--
                    }
                }
                // Only the first mismatch is examined, since at most one character may be skipped.
                break
            }
            lo++
            hi--
        }

        result = if (true) 1 else 0
        println("result = $result")

        // Prefix products forward, suffix products backward
        val factors = intArrayOf(2, 3, 4, 5)
        // After the forward pass temp holds the product of all earlier factors: [1, 2, 6, 24].
        val temp: IntArray = IntArray(factors.size)
        var k = 1;
        var d: Int = 0
        while (d < temp.size) {
            temp[d] = k
            k *= factors[d]
            d++
        }
        var e: Int = temp.size - 1
        var i: Int = 1;
        // Multiplying by the running product of later factors gives [60, 40, 30, 24], each the
        // product of every factor but its own; i ends as the full product 120, which becomes
        // result.
        while (e >= 0) {
            temp[e] *= i
            i *= factors[e]
            e--
        }
        result = i

        val firstValue = first.toDouble()
        val secondValue = second.toDouble()
        return number.toDouble() + (firstValue + secondValue) +
                secondValue.sortAndRotate(firstValue, first.toString(), second.toString(), first.toString())
    }

    /**
     * Counts non-whitespace characters in value's text and converts the fixed time 08:30 to 830 in
     * result. It returns IntSumFour's answer for the receiver plus value, offset, extra and 1.
     */
    private fun Double.formatTime(value: Long, offset: Long, extra: Int): Int {
        val str = value.toString()
        var count = str.length
        // A Long's text holds only digits and at most a minus sign, so the count equals its
        // length.
        for (ch in str) {
            if (ch.isWhitespace()) count--
        }
        println("Number of non-whitespace characters in '$str': $count")

        var h = "08:30".substring(0, 2).toInt()
        val m = "08:30".substring(3, 5).toInt()

        // 12 AM maps to hour 0 and 12 PM stays 12; other hours gain 12 only with a PM suffix.
        // "08:30" has no suffix, so h stays 8.
        if (h == 12) {
            h = if ("08:30".endsWith("AM")) 0 else 12
        } else if (h != 12) {
            h += if ("08:30".endsWith("PM")) 12 else 0
        }

        // 8 * 100 + 30 gives 830.
        result = h * 100 + m
        // Double.toInt truncates toward zero and clamps out-of-range values, while Long.toInt
        // keeps only the low 32 bits.
        return IntSumFour.sumFourInts(this.toInt() + value.toInt(), offset.toInt(), extra, 1)
    }

    /**
     * Counts the receiver's divisors, finds a minimum grid path sum and checks bracket balance. It
     * returns the receiver plus the truncated arguments plus findQuadruplets' result truncated to
     * Int; the receiver must be integer text.
     */
    private fun String.countDivisors(first: Double, second: Double, count: Long, third: Double): Int {
        val number = this.toInt()
        var divisors = 0
        // A receiver of 12 counts 1, 2, 3, 4, 6 and 12, giving 6; zero or negative numbers give an
        // empty range and 0.
        for (i in 1..number) {
            if (number % i == 0) divisors++
        }
        println("Number of divisors of $number: $divisors")

        val grid = arrayOf(intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        val m = grid.size
        val n = grid[0].size
        val dp = Array(m) { IntArray(n) }

        // Each cell adds its grid value to the cheaper of the cell above or to its left; the first
        // row and column have one way in. The table becomes [1,4,5], [2,7,6], [6,8,7], so the
        // cheapest path costs 7.
        for (h in 0 until m) {
            for (i in 0 until n) {
                dp[h][i] = when {
                    h == 0 && i == 0 -> grid[h][i]
                    h == 0 -> dp[h][i - 1] + grid[h][i]
                    i == 0 -> dp[h - 1][i] + grid[h][i]
                    else -> Math.min(dp[h - 1][i], dp[h][i - 1]) + grid[h][i]
                }
            }
        }
        var k = dp[m - 1][n - 1]
        println("res = $k")

        var h = 0

            // h tracks open-bracket depth; going below zero means a closing bracket with no
            // opener, and the break keeps h negative so result becomes 0.
            for (char in "(()()()())") {
                if (char == '(') h += 1 else h -= 1
                if (h < 0) {
                    break
                }
            }

        // The fixed string never goes negative and ends at depth 0, so result is 1.
        result = if (h == 0) 1 else 0
        println("result = $result")

        val total = this.toInt() + first.toInt() + second.toInt() + count.toInt() + third.toInt()
        val secondLong = second.toLong()
        return total + findQuadruplets(secondLong, secondLong, this).toInt()
    }

    /**
     * Runs a series of printed exercises driven by the receiver and the string arguments. It
     * returns tail + digits + start + receiver + second, all as Longs, plus sumDigits' result.
     * start, digits and tail must be integer text, and digits must be non-negative because it
     * sizes an array.
     */
    private fun Double.sortAndRotate(second: Double, start: String, digits: String, tail: String): Long {

        val nums1 = mutableListOf(digits.toInt(), digits.toInt(), digits.toInt())
        val size = nums1.size - 1
        var swapped = true
        // Passes repeat until one makes no swap; the three entries are equal copies of digits, so
        // the first pass ends the sort.
        while (swapped) {
            swapped = false
            for (i in 0 until size) {
                if (nums1[i] > nums1[i + 1]) {
                    // also swaps in place: the old nums1[i] is read first, nums1[i] then takes its
                    // right neighbour, and the old value lands at i + 1.
                    nums1[i+1] = nums1[i].also { nums1[i] = nums1[i+1] }
                    swapped = true
                }
            }
        }
        println("Sorted list: $nums1")

        val x = 0.0
        val y = 0.0
        val newX = CosineScaler.cosineScaledOffset(0.0, y, Math.cos(0.0) * x)
        val newY = CosineScaler.cosineScaledOffset(0.0, y, Math.sin(0.0) * x)
        val rotated = Pair(newX, newY)
        println("New coordinates after rotating: (${rotated.first}, ${rotated.second})")

        val powerCount = digits.toInt()
        val powersOfTwo = Array(powerCount) { 2.0.pow(it).toInt() }
        println("First $powerCount powers of 2: $powersOfTwo")

        val terms = toInt()
        var c = 1
        var d = 0

        // Each step turns (c, d) into (c + d, c), so c ends as the (terms + 1)-th number of 1, 1,
        // 2, 3, 5: terms 4 gives 5. Zero or negative terms leave c at 1, and c leaves Int range
        // once terms exceeds 45.
        for (j in 1..terms) {
            val temp = c
            c += d
            d = temp
        }
        
        println("Fibonacci number: $c")

        // The binary text of 123, 1111011, is parsed back as a decimal number, so result becomes
        // 1111011.
        result = Integer.parseInt(java.lang.Integer.toBinaryString(123))
        println("Binary representation of 123 = ${result}")

        val upTo = digits.toInt()
        // Multiples of both 3 and 5 are multiples of 15, and upTo itself is excluded: 31 gives
        // [15, 30].
        println("Numbers up to $upTo divisible by 3 and 5: ${
            (1 until upTo).filter { it % 3 == 0 && it % 5 == 0 }
        }")

        // start 3 prints [*, **, ***]; zero or negative gives an empty list.
        val repeatCount = start.toInt()
        println("String with repeated characters up to $repeatCount: ${
            (1..repeatCount).map { "*".repeat(it) }
        }")

        // The list holds one element, so the inner range is empty and the count stays 0.
        var numsList = mutableListOf(second.toInt())
        val n = numsList.size - 1
        var count = 0

        for (i in 0..n) {
            for (j in i + 1..<numsList.size) {
                if (numsList[i] > numsList[j]) {
                    count++
                }
            }
        }
        val inversionCount = count

        println("Number of inversions in list $numsList: $inversionCount")
        val progression = ArrayList<Int>()
        // Double.toInt clamps, so from i = 31 on each term is Int.MAX_VALUE rather than a power of
        // two.
        for (i in 0 until terms) {
            progression.add(2.0.pow(i).toInt())
        }
        println("Geometric progression with ratio 2 up to $terms: $progression")

        var l = start.toLong() + (toLong() + second.toLong())
        var f = digits.toLong() + l
        return tail.toLong() + f + sumDigits(digits, digits.toDouble(), toLong().toString(), digits, second.toInt())

    }

    /**
     * Runs sorting, matrix addition, maximum XOR, trailing-zero, proper-divisor, list-copy and
     * rotated-array exercises. It returns truncated second and first, plus LongSum's result for
     * number, size and value, plus formatTime on number parsed as a Double.
     */
    private fun addMatrices(size: Int, number: String, value: Long, first: Double, second: Double): Long {
        val floatValue = value.toFloat()
        // Three equal copies of value, so the bubble sort makes no swap.
        val sortedFloats = mutableListOf(floatValue, floatValue, floatValue)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until sortedFloats.size - 1) {
                if (sortedFloats[i] > sortedFloats[i + 1]) {
                    sortedFloats[i + 1] = sortedFloats[i].also { sortedFloats[i] = sortedFloats[i + 1] }
                    swapped = true
                }
            }
        }
        println("Sorted list: $sortedFloats")

        val left = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val right = arrayOf(arrayOf(10, 11, 12), arrayOf(13, 14, 15), arrayOf(16, 17, 18))
        // Element-wise sum of two 3x3 matrices, giving rows 11 13 15, 17 19 21 and 23 25 27.
        val sums = Array(3) { IntArray(3) }
        for (i in 0..2) {
            for (j in 0..2) {
                sums[i][j] = left[i][j] + right[i][j]
            }
        }
        println("Resultant matrix after addition: ")
        for (i in 0..2) {
            for (j in 0..2) {
                print("${sums[i][j]} ")
            }
            println()
        }

        result = 0
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var maxXor = 0
        // Builds the answer from the top bit down. Each pass keeps every number's bits from
        // position bit upward and asks whether two prefixes XOR to the answer so far with this bit
        // added. For 0..5 the bits for 4, 2 and 1 succeed (2 xor 5 is 7), so the answer is 7.
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in numbers) {
                prefixes.add((num shr bit) shl bit)
            }
            val candidate = (1 shl bit) or maxXor
            for (prefix in prefixes) {
                // a xor b equals candidate exactly when candidate xor a equals b, so one set
                // lookup per prefix is enough.
                if (prefixes.contains(candidate xor prefix)) {
                    result = candidate
                    maxXor = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        result = 0
        var factorial = 1
        // 10! is 3628800; dividing out tens removes two zeros, so result is 2.
        for (i in 1..10) {
            factorial *= i
        }
        var zeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeros++
        }
        result = zeros
        println("Number of trailing zeros in the factorial of $zeros = $result")

        val binarySum = Integer.parseInt("1010", 2) + Integer.parseInt("1101", 2)
        println("result = ${binarySum.toString(2)}")

        // Adds each i below value that divides it: 6 gives 1 + 2 + 3 = 6, and values of 1 or less
        // give 0.
        val divisorBase = value.toInt()
        var divisorSum = 0
        for (i in 1 until divisorBase) {
            if (divisorBase % i == 0) divisorSum += i
        }
        println("Sum of proper divisors of $divisorBase: $divisorSum")

        val x = 0.0
        val y = 0.0
        val newX = CosineScaler.cosineScaledOffset(0.0, y, Math.cos(0.0) * x)
        val newY = CosineScaler.cosineScaledOffset(0.0, y, Math.sin(0.0) * x)
        val rotated = Pair(newX, newY)
        println("New coordinates after rotating: (${rotated.first}, ${rotated.second})")

        val original = LinkedList<Int>()
        original.add(1)
        original.add(2)
        original.add(3)
        val copy = LinkedList<Int>()
        for (item in original) {
            copy.add(item)
        }
        println("Original list: $original")
        println("Copy list: $copy")
        // LinkedList equality compares elements in order, so the element-by-element copy makes
        // result 1.
        result = if (copy == original) 1 else 0

        // Binary search for the largest element of a rotated sorted array
        val rotatedArray = arrayOf(3, 4, 5, 1, 2)
        result = rotatedArray[0]
        var low = 0
        var high = 4
        // Looks for the element that exceeds its successor, the maximum of a rotated sorted array;
        // a still-ascending left half sends the search right. The first probe, mid 2, sees 5 > 1,
        // so result is 5.
        while (low <= high) {
            val mid = (low + high) / 2
            if (rotatedArray[mid] > rotatedArray[mid + 1]) {
                result = rotatedArray[mid]
                break
            }
            if (rotatedArray[mid] >= rotatedArray[low]) {
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        print("Maximum element in the array is $result")

        val longSum = LongSum.parseLongSum(number, size.toLong(), value)
        val firstLong = first.toLong()
        return second.toLong() + (longSum + firstLong) + number.toDouble().formatTime(value, firstLong, divisorBase)
    }

    /**
     * Prints circle-area, digit-sum, second-largest, string-reversal, point and random-number
     * exercises. It returns tail + digits + start + truncated factor + extra + listEvenNumbers'
     * result parsed as a Long.
     */
    private fun sumDigits(start: String, factor: Double, digits: String, tail: String, extra: Int): Long {
        result = 0
        val radius = 5.0
        // Pi times 25 is about 78.54, truncated to 78.
        result = (Math.PI * radius * radius).toInt()
        println(
            anagramLabel(
                "silent",
                "(this as java.lang.String).toCharArray()",
                printAndSortChars(
                    System.out,
                    "The area of the circle is $result",
                    "listen",
                    "(this as java.lang.String).toCharArray()"
                ),
                "result = "
            )
        )

        var digitSum = 0
        // Only digit characters are folded through CharDigitSum, so a leading minus sign is
        // skipped.
        for (ch in digits) {
            if (ch.isDigit()) {
                digitSum = CharDigitSum.addCharDigit(ch, digitSum)
            }
        }
        println("Sum of digits in $digits: $digitSum")

        val list = mutableListOf(1, 3, 5, 7, 9)
        var highest = Int.MIN_VALUE
        result = Int.MIN_VALUE
        // A new maximum pushes the old maximum into result; a value strictly between result and
        // the maximum replaces result, and repeats of the maximum are ignored. For 1, 3, 5, 7, 9
        // result ends at 7; equal values throughout would leave Int.MIN_VALUE.
        for (value in list) {
            if (value > highest) {
                result = highest
                highest = value
                continue
            }
            if (value < highest && value > result) {
                result = value
            }
        }
        println("Second highest number in the list = $result")

        println("result = ${"hello".reversed()}")

        val angle = 0.5235987755982988
        val pointX = 2.0
        val pointY = 3.0
        val rotatedX = CosineScaler.cosineScaledOffset(angle, pointY, Math.cos(angle) * pointX)
        val rotatedY = CosineScaler.cosineScaledOffset(angle, pointY, Math.sin(angle) * pointX)
        println("($rotatedX, $rotatedY)")

        // Both picks use Kotlin's default random source, so the printed number changes between
        // runs; it is any of 10..20 except missing.
        val missing = (10..20).random()
        val remaining = (10..20).filter { it != missing }
        result = remaining.random()
        println("Missing number is $result")

        val partial = start.toLong() + factor.toLong()
        val withDigits = digits.toLong() + partial
        val total = tail.toLong() + withDigits + extra
        return listEvenNumbers(digits.toDouble(), digits.toLong(), tail.toDouble(), factor.toInt(), digits.toLong()).toLong() + total
    }

    /**
     * Prints even numbers up to upTo, then runs fixed subset-sum, intersection, average and
     * last-word exercises. It returns the arguments and sumNaturalNumbers' result joined as one
     * string.
     */
    private fun listEvenNumbers(first: Double, count: Long, upTo: Double, extra: Int, last: Long): String {
        val evenLimit = upTo.toInt()
        val evens = ArrayList<Int>()
        // upTo is truncated toward zero: 7.9 gives [2, 4, 6], and anything below 2 gives an empty
        // list.
        for (i in 1..evenLimit) {
            if (i % 2 == 0) evens.add(i)
        }
        println("Even numbers up to $evenLimit: $evens")
        val scaledX = 12.5
        val scaledY = 7.5
        println("Scaled coordinates: ($scaledX, $scaledY)")

        val year = 2020.toString()
        val sameYear = 2020.toString()
        result = StringEqualityChecker.compare(sameYear, year).toInt()

        // Does any subset of the numbers add up to 6
        val numbers = intArrayOf(1, 2, 3, 4, 5)
        result = 0
        // Each mask 0..31 picks a subset through its five low bits, bit b taking numbers[b];
        // subsets such as {1, 5} and {1, 2, 3} reach 6, so result is 1.
        for (mask in 0 until 32) {
            var sum = 0
            for (bit in 0..4) {
                if ((mask and (1 shl bit)) != 0) sum += numbers[bit]
            }
            if (sum == 6) result = 1
        }
        println("result = $result")

        for (i in 0..4) {

        }

        println("result = $result")

        val rows = arrayOf(intArrayOf(1, 2, 3), intArrayOf(2, 3, 4), intArrayOf(3, 4, 5))
        var common = rows[0]
        for (i in 1..rows.lastIndex) {
            common = IntArrayIntersector.intersectArrays(rows[i], common)
        }
        println(common.toList())

        val values = listOf(1, 2, 3, 4, 5)
        // 15 / 5 is 3; Int division would drop any remainder.
        result = values.sum() / values.size
        println("result = $result")

        val words = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
            .split(" ")
        // Splitting on single spaces makes the last piece "only.", so result is 5; a trailing
        // space would leave an empty last piece and give 0.
        result = if (words.isNotEmpty()) words.last().length else 0
        return "$first$count$upTo$extra$last${sumNaturalNumbers(count.toInt(), extra.toLong())}"
    }

    /**
     * Sums 1..count, then runs fixed sliding-window, arithmetic-sequence and swap-count exercises.
     * It returns count and extra joined as text with checkPrime's result.
     */
    private fun sumNaturalNumbers(count: Int, extra: Long): String {
        var sum = 0
        // count 10 gives 55; zero or negative gives 0.
        for (i in 1..count) {
            sum += i
        }
        println("Sum of first $count natural numbers: $sum")

        // Longest substring without repeating characters
        result = 0
        // lastSeen keeps each character's latest index. On a repeat, start is recomputed by
        // maxOfSum from that index, 1 and the current start, and result by MaxDifferenceCalculator
        // from i, start, 1 and its previous value.
        val lastSeen = LinkedHashMap<Char, Int>()
        var start = 0
        for (i in 0 until 9) {
            val ch = "abcbdeffg"[i]
            if (lastSeen.containsKey(ch)) {
                start = maxOfSum(lastSeen[ch], 1, start)
            }
            lastSeen[ch] = i
            result = MaxDifferenceCalculator.maxOfDifferenceSum(i, start, 1, result)
        }
        println("result = $result")

        result = if (true) 1 else 0
        println("result = $result")
        println("Intersection Point: (${-5.1}, ${0.0})")

        // 1 + 3 + 5 + 7 + 9 = 25.
        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = $result")

        // A one-element list compares its element only with itself, so swaps stays 0.
        val numbers = mutableListOf(count)
        var swaps = 0
        for (i in 0 until numbers.size) {
            for (j in i until numbers.size) {
                if (numbers[i] > numbers[j]) {
                    numbers[j] = numbers[i].also { numbers[i] = numbers[j] }
                    swaps++
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        val value = count.toDouble()
        // checkPrime gets count as both doubles, as text and as its count. count must be
        // non-negative there because it sizes an array.
        return "$count$extra${checkPrime(value, value, count.toString(), count.toLong(), count)}"
    }

    /**
     * Counts the 2s in a fixed array, three of them at positions 1, 5 and 7. It returns value,
     * factor, first, second and third joined as text with addMatrices' result appended.
     */
    private fun countTwos(value: Long, factor: Double, first: Int, second: Int, third: Int): String {
        val array = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        for (element in array) {
            if (element == 2) count++
        }
        result = count
        println("result = $result")
        // addMatrices gets second as its size, value's text as its number, and first and second as
        // doubles.
        return "$value$factor$first$second$third${addMatrices(second, value.toString(), value, first.toDouble(), second.toDouble())}"
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
