/*
 * Runs a chain of small, self-contained algorithm demos. Each demo prints its findings to standard
 * output and returns a value built from its arguments plus the result of the next demo it calls.
 * From runVectorDemo, control passes through runMultiplesDemo, runBinaryIncrementDemo, runXorDemo,
 * runDigitSumDemo and runRotationDemo to runMergeIntervalsDemo, which calls nothing further.
 * runSortAndPrimesDemo enters the same chain through runPalindromeDemo and runBitReverseDemo. The
 * demos share the mutable fields result, values and text, and most of them overwrite result
 * several times, so its value means something only right after the step that set it.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Random

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The constructor argument is kept in the public apis field. Kotlin throws
 * UninitializedPropertyAccessException if any of the lateinit Android fields is read before it is
 * assigned.
 */
class AlgorithmDemo3(apis: LockOwner) : SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis = apis
    /**
     * A Random built with a fixed seed yields the same first number on every run, so seed is
     * identical across launches.
     */
    private val seed = Random(1000L).nextInt()
    /**
     * Replaced wholesale by runRotationDemo with a nine-entry list, which its
     * longest-increasing-subsequence steps then overwrite by index.
     */
    var values: MutableList<Float> = ArrayList()
    /**
     * Set to "true" or "false" by runPalindromeDemo to report its palindrome check.
     */
    var text: String = ""

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * before the result initializer below.
     */
    init {
        todo()
    }

    /**
     * Each argument comes from a fresh Random seeded with 1000, so every call sees the same first
     * draw, offset by the added constant. The inner demos write result many times during the call,
     * but this initializer assigns the returned Double, truncated to Int, only after runVectorDemo
     * returns.
     */
    var result: Int = runVectorDemo(
        Random(1000L).nextInt() + 2,
        Random(1000L).nextLong() + 2,
        Random(1000L).nextDouble() + 0,
        Random(1000L).nextLong() + 1,
        (Random(1000L).nextLong() + 2).toInt()
    ).toInt()

    /**
     * Runs after result is initialized. The values returned by these reads of apis are discarded.
     */
    init {
        apis.labels
        apis.names
        apis.getByKey("stringes")
        apis.names
        apis.getByKey("stringes")
    }

    fun todo() {
        TODO("Not yet implemented")
    }

    /**
     * Prints several string and number demos, then returns arg as an Int plus index and
     * apisLabelsChars plus the truncated result of runRotationDemo. arg must parse as an Int, or
     * toInt throws NumberFormatException.
     */
    private fun runDigitSumDemo(
        index: Int,
        arg: String,
        apisLabelsChars: Int
    ): Int {
        // Reverse words in string
        val reversedWords = "Hello, my name is AI."
            .split(" ")
            .reversed()
            .joinToString(" ")

        println(reversedWords)

        // Fibonacci sequence generator
        val n = arg.toInt()
        // Each step turns the pair (a, b) into (b, a + b), so n steps from (0, 1) leave F(n+1) in
        // second: n = 5 ends at (5, 8) and prints 8, while n <= 0 keeps the seed and prints 1.
        val fibonacci = (1..n).fold(Pair(0, 1)) { (a, b), _ -> Pair(b, a + b) }.second

        println("Fibonacci number: $fibonacci")

        // Reverse words in string
        val reversedWords2 = "Hello, my name is AI."
            .split(" ")
            .reversed()
            .joinToString(" ")

        println(reversedWords2)
        // Sum of the digits of an integer
        val num = index.toString()
        // Non-digit characters such as a leading minus sign are filtered out, so an index of -123
        // sums to 6.
        val sum = num.filter { it.isDigit() }.fold(0) { acc, c -> acc + c.digitToInt() }

        println("Sum of digits in $num: $sum")

        // Sum of the digits of a string
        val response = arg
        val sum2 = response.filter { it.isDigit() }.fold(0) { acc, c -> acc + c.digitToInt() }

        println("Sum of digits in $response: $sum2")
        val nums2 = arrayOf(0, 1, 2, 3, 4, 5)

        result = 0

        var max1 = 0

        // Finds the maximum XOR of any two nums2 entries one bit at a time, from bit 31 down. At
        // bit q it keeps the best prefix so far in max1, tries to set bit q, and keeps that bit
        // only if two q-shifted prefixes XOR to the candidate. For 0..5, bits 2, 1 and 0 are
        // accepted in turn, giving 4, 6 and then 7, so result ends at 7.
        for (q in 31 downTo 0) {

            val set = LinkedHashSet<Int>()

            // The LinkedHashSet drops duplicate prefixes; at q = 1 the values 0..5 shift to {0, 1,
            // 2}.
            for (n2 in nums2) set.add(n2 shr q)

            val tmp1 = (1 shl q) or max1

            for (prefix in set) {

                if (set.contains((tmp1 shr q) xor prefix)) {

                    result = tmp1

                    max1 = tmp1

                    break

                }

            }

        }

        println("The next greater permutation of the given sequence = $result")
        // Cross product of two 3D vectors
        val crossX = -3
        val crossY = 6
        val crossZ = -3

        println("Cross witchedMeowMovedDisturbed product of the two vectors = ($crossX, $crossY, $crossZ)")

        // Word frequency counter
        val text = "This is a sample greenflyDisturberAberdareSnoozes to taborsSheepIndignantOvercorrects word frequency"
        val words = text.split(" ")
        // Counts occurrences per space-separated word. mutableMapOf keeps insertion order, so the
        // printout lists words in the order they first appear.
        val wordCount = mutableMapOf<String, Int>()
        for (word in words) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }

        println("Word Frequency:")
        for (str1 in wordCount.entries) {
            println("${str1.key}: ${str1.value}")
        }

        // Remove duplicate characters from a string
        val str = "Hello"
        var deduped = ""
        // Appends a character only on its first sighting, so "Hello" becomes "Helo". The indexOf
        // scan makes this quadratic in the string length.
        for (c in str) {
            if (deduped.indexOf(c) == -1) {
                deduped += c
            }
        }

        println("String with duplicate characters removed: $deduped")
        // Find the midpoint of a line segment
        val p1 = Pair(2.0, 4.0) // replace with your first point
        val p2 = Pair(6.0, 8.0) // replace with your second point
        // The points (2, 4) and (6, 8) average to (4.0, 6.0).
        val midpoint = Pair((p1.first + p2.first) / 2.0, (p1.second + p2.second) / 2.0)
        println("Midpoint of the line segment = $midpoint")

        return arg.toInt() + index + apisLabelsChars +
            runRotationDemo(index.toLong(), arg.toInt(), index.toString(), index.toDouble()).toInt()
    }

    /**
     * Prints array, geometry and sequence demos, overwriting values and result along the way. It
     * then returns the sum of its four arguments, with numberText parsed as a Double, plus
     * runMergeIntervalsDemo's result.
     */
    private fun runRotationDemo(
        index2: Long,
        number: Int,
        numberText: String,
        value: Double
    ): Double {
        // Sort an array of 0s, 1s and 2s by counting them
        val intArrays = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        // Counting sort for values limited to 0, 1 and 2. The input holds three of each, so values
        // becomes 0,0,0,1,1,1,2,2,2; any other value would match no branch of the when and be
        // ignored.
        var zero = 0
        var one = 0
        var two = 0
        for (i in intArrays) {
            when (i) {
                0 -> zero++
                1 -> one++
                2 -> two++
            }
        }

        // The counts are written back by index, so values is first sized to zero+one+two entries
        // (9 here).
        values = MutableList(zero + one + two) { 0f }
        for (i in 0 until zero) {
            values[i] = 0f
        }

        for (i in zero until zero + one) {
            values[i] = 1f
        }
        for (i in zero + one until zero + one + two) {
            values[i] = 2f
        }


        println(values)
        // Rotate a point around the origin
        val x = 0.0
        val y = 0.0
        val angle = 0.0
        // Standard 2D rotation by angle. With the point at the origin, the result is (0.0, 0.0)
        // for any angle.
        val newPoint = Pair(x * cos(angle) - y * sin(angle), x * sin(angle) + y * cos(angle))

        println("New coordinates after rotating: (${newPoint.first}, ${newPoint.second})")

        //Longest Increasing Subsequence
        val nums3 = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10) // replace with your array

        val n3 = nums3.size

        // prev links each index to its predecessor in the best increasing run ending there, with
        // -1 meaning none. dp holds that run's length.
        val prev = IntArray(n3) { -1 }

        val dp = IntArray(n3) { 1 }

        var maxLength = 0

        var maxIndex = 0

        // The loop starts at 1, so a one-element array leaves maxLength at 0, because index 0 is
        // never checked against it.
        for (i1 in 1 until n3) {

            for (j in 0 until i1) {

                if (nums3[i1] > nums3[j] && dp[i1] < dp[j] + 1) {

                    dp[i1] = dp[j] + 1

                    prev[i1] = j

                }

            }

            if (maxLength < dp[i1]) {

                maxLength = dp[i1]

                maxIndex = i1

            }

        }

        result = maxLength

        // Walks prev back from the end of the longest run and writes it into values from position
        // result - 1 downward, so values needs at least result entries. The run here is
        // 1,3,4,5,7,8,9,10 (length 8), so values becomes those eight numbers followed by the
        // untouched 2.
        var index1 = result - 1

        while (maxIndex >= 0) {

            values[index1--] = nums3[maxIndex].toFloat()

            maxIndex = prev[maxIndex]

        }

        println("result = $result")
        // Sort a list by descending word length
        val index = listOf("apple", "banana", "cherry", "date", "elderberry").sortedByDescending { it.length }
        println(index)

        result = 0

        val s = "abbcccddddeeeee" // replace with your string
        val k = 2 // maximum number of distinct characters

        // Sliding window over s. charMap counts characters inside [start, i2] and count1 counts
        // the distinct ones; whenever count1 exceeds k, the left edge advances until one
        // character's count reaches 0. For "abbcccddddeeeee" the widest window is "ddddeeeee", so
        // result is 9.
        var maxSubstringLength = 0

        var start = 0

        val charMap = mutableMapOf<Char, Int>()
        var count1 = 0
        for (i2 in 0 until s.length) {

            if (charMap.containsKey(s[i2])) {

                charMap[s[i2]] = charMap[s[i2]]!! + 1

            } else {

                charMap[s[i2]] = 1

                count1++

            }

            while (count1 > k) {

                charMap[s[start]] = charMap[s[start]]!! - 1

                if (charMap[s[start]] == 0) {

                    count1--

                }

                start++

            }

            maxSubstringLength = Math.max(maxSubstringLength, i2 - start + 1)

        }

        result = maxSubstringLength

        println("Length of the longest substring with at most $k distinct characters = $result")
        // Repeats the longest-increasing-subsequence steps on identical input, so values and
        // result end exactly as after the first pass.
        val nums1 = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10) // replace with your array
        val n1 = nums1.size
        val prev1 = IntArray(n1) { -1 }
        val dp1 = IntArray(n1) { 1 }
        var maxLength1 = 0
        var maxIndex1 = 0
        for (i1 in 1 until n1) {
            for (j in 0 until i1) {
                if (nums1[i1] > nums1[j] && dp1[i1] < dp1[j] + 1) {
                    dp1[i1] = dp1[j] + 1
                    prev1[i1] = j
                }
            }
            if (maxLength1 < dp1[i1]) {
                maxLength1 = dp1[i1]
                maxIndex1 = i1
            }
        }
        result = maxLength1
        var lisIndex1 = result - 1
        while (maxIndex1 >= 0) {
            values[lisIndex1--] = nums1[maxIndex1].toFloat()
            maxIndex1 = prev1[maxIndex1]
        }
        println("result = $result")
        // Generate alternating sign integer sequence
        val sequence = ArrayList<Int>()
        // Odd positions are negated: index2 = 5 gives [0, -1, 2, -3, 4], and a zero or negative
        // index2 gives an empty list.
        for (i2 in 0 until index2.toInt()) {
            sequence.add(if (i2 % 2 == 0) i2 else -i2)
        }
        println("Alternating sign sequence: $sequence")
        return index2.toDouble() + number + numberText.toDouble() + value + runMergeIntervalsDemo(
            double = numberText.toDouble(),
            long = numberText.toLong(),
            s = index2.toString(),
            index = number,
            double1 = numberText.toDouble()
        )
    }

    /**
     * Prints counting and array demos bounded by str. It returns str, double and index
     * concatenated as text, with the Int from runBinaryIncrementDemo appended. str must parse as
     * an Int.
     */
    private fun runMultiplesDemo(
        str: String,
        double: Double,
        index: Int
    ): String {
        result = 0

        println("result = $result")
        val n = str.toInt()
        val multiples = ArrayList<Int>()
        // Collects the multiples of 3 in 1..n: n = 10 gives [3, 6, 9], and n < 3 gives an empty
        // list.
        for (i in 1..n) {
            if (i % 3 == 0) multiples.add(i)
        }
        println("Multiples of 3 up to $n: $multiples")

        // Find the maximum and minimum elements in an array
        var max = Int.MIN_VALUE
        var min = Int.MAX_VALUE
        for (i in intArrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)) {
            if (i < min) min = i
            if (i > max) max = i
        }
        println("Minimum element in the array = $min")
        println("Maximum element in the array = $max")
        // Rotate an array by k positions
        val k = 2 // replace with your k
        val array = intArrayOf(1, 2, 3, 4, 5) // replace with your array
        val rotatedArray = IntArray(array.size)
        for (i in array.indices) {
            // Element i lands at (i + k) mod size, so [1, 2, 3, 4, 5] with k = 2 becomes [4, 5, 1,
            // 2, 3].
            rotatedArray[(i + k) % array.size] = array[i]
        }
        println("result = $rotatedArray")
        // print Even numbers
        val n3 = str.toInt()
        val evenNumbers = ArrayList<Int>()
        for (i in 1..n3) {
            if (i % 2 == 0) evenNumbers.add(i)
        }
        println("Even numbers up to $n3: $evenNumbers")
        return str.plus(double).plus(index).plus(
            runBinaryIncrementDemo(double.toLong(), str.toDouble(), str.toInt(), double.toLong())
        )

    }

    /**
     * Sorts three copies of the parsed value and prints the primes below it. It returns it as a
     * Long plus index plus runPalindromeDemo's result truncated to Long.
     */
    private fun runSortAndPrimesDemo(
        it: String,
        index: Int
    ): Long {
        val unsortedList = mutableListOf(it.toDouble(), it.toDouble(), it.toDouble()) // replace with your list

        // Bubble sort
        var swapped = true
        // Bubble sort repeats full passes until one makes no swap; with three equal values the
        // first pass already makes none.
        while (swapped) {
            swapped = false
            for (i4 in 0 until unsortedList.size - 1) {
                if (unsortedList[i4] > unsortedList[i4 + 1]) {
                    val temp = unsortedList[i4]
                    unsortedList[i4] = unsortedList[i4 + 1]
                    unsortedList[i4 + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $unsortedList")


        // The product has 0 as a factor, so this stores 0.
        result = (0 * (2 * Math.PI)).toInt()
        println("result = $result")

        //Generate a list of prime numbers less than a given number
        val n5 = it.toInt()
        val primes = ArrayList<Int>()
        // Trial division by every j in 2 until i4: n5 = 10 gives [2, 3, 5, 7], and n5 <= 2 gives
        // an empty list.
        for (i4 in 2 until n5) {
            var isPrime = true
            for (j in 2 until i4) {
                if (i4 % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) primes.add(i4)
        }
        println("Prime numbers less than $n5: $primes")
        return it.toLong() + index + runPalindromeDemo(it, it).toLong()
    }

    /**
     * Merges fixed intervals, counts words and sums 1..s. It returns s, double, long, index and
     * double1 combined as Longs plus 1, and calls no further demo.
     */
    private fun runMergeIntervalsDemo(
        double: Double,
        long: Long,
        s: String,
        index: Int,
        double1: Double
    ): Long {
        // Merge Intervals
        val intervals = ArrayList<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))

        val mergedIntervals = ArrayList<Pair<Int, Int>>()
        // Sweeps the intervals sorted by start, extending current while the next start falls
        // within current's end. From Pair(0, 0), the interval (1, 3) does not overlap, so (0, 0)
        // is stored first; the list ends as (0, 0), (1, 6), (8, 10), (15, 18).
        var current = Pair(0, 0)
        for (interval in intervals.sortedBy { it.first }) {
            if (interval.first <= current.second) {
                current = Pair(current.first, max(current.second, interval.second))
            } else {
                mergedIntervals.add(current)
                current = interval
            }
        }
        mergedIntervals.add(current)
        // Prints whatever value result holds from the last method that wrote it.
        println(result)

        // Word frequency counter
        val text = "This is a sample discrepancyLourCrickSubmariners to landlubbersImposesRedactedArranged word frequency"
        val words = text.split(" ")
        val wordCount = mutableMapOf<String, Int>()
        for (word in words) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }
        println("Word Frequency:")
        for (str1 in wordCount.entries) {
            println("${str1.key}: ${str1.value}")
        }
        val n6 = s.toInt()
        var sum = 0
        // For n6 = 4 the sum is 10; n6 < 1 leaves it at 0.
        for (i in 1..n6) sum += i
        println("Sum of first $n6 natural numbers: $sum")


        return s.toLong() + double.toLong().plus(long) + index + double1.toLong() + 1
    }

    /**
     * Checks a fixed palindrome and prints several number demos, setting text and overwriting
     * result several times. It returns both arguments parsed as Double plus the length of
     * runBitReverseDemo's string.
     */
    private fun runPalindromeDemo(index: String, index1: String): Double {
        // Palindrome Checker
        val str1 = "level"
        text = "true"

        // Only the first half is compared with its mirror; for "level", positions 0 and 1 match 4
        // and 3, so text stays "true".
        for (i4 in 0 until str1.length / 2) {

            if (str1[i4] != str1[str1.length - i4 - 1]) {

                text = "false"

                break

            }

        }

        println("Is the string a palindrome? $text")

        // Binary Number Generator
        val n8 = 123// replace with your number
        // The binary string "1111011" is parsed as a decimal number, so result holds 1111011, not
        // 123.
        val binaryNumber = Integer.toBinaryString(n8)
        result = binaryNumber.toInt()
        println("Binary representation of $n8 = $result")

        // Set of unique random numbers
        val n7 = index.toInt()
        val uniqueNumbers: MutableSet<Int> = LinkedHashSet()
        // Draws from [0, n7) until n7 distinct values exist, so the set ends up holding every
        // number in 0 until n7, in random insertion order. When n7 <= 0, the loop exits at once.
        while (uniqueNumbers.size < n7) {
            uniqueNumbers.add((Math.random() * n7).toInt())
        }
        println("Set of $n7 unique random numbers: $uniqueNumbers")

        // sqrt(27.13) is about 5.21, so 5 is stored.
        result = sqrt(27.130000000000003).toInt()
        println("result = $result")

        // Square Root Finder (Newton's method)
        val n9 = 16.0 // replace with your number
        var x = n9
        val epsilon = 0.5

        while (true) {
            // Newton step x = (x + n/x) / 2, with epsilon supplying the 1/2 factor. From 16 it
            // goes 8.5, about 5.19, 4.14, 4.002, and settles on 4, stopping once two steps differ
            // by less than 1e-8.
            val newX = epsilon * (x + n9 / x)
            if (abs(newX - x) < 1e-8) {
                x = newX
                break
            }
            x = newX
        }
        result = x.toInt()
        println("Square root of $n9 is $result")
        return index.toDouble() + index1.toDouble() +
            runBitReverseDemo(index, index.toLong(), index.toDouble()).length

    }

    /**
     * Prints a scaled value and the bit reversal of long. It returns it, long and double
     * concatenated as text, with runVectorDemo's result appended.
     */
    private fun runBitReverseDemo(it: String, long: Long, double: Double): String {
        val input = long
        val input2 = input.toFloat()  // replace with your input

        // Values above 1 are doubled and the rest halved; the result is then halved if at least 1
        // and doubled otherwise. Input 3 gives 6 then 3, and input 1 gives 0.5 then 1.
        val calculatedValue = if (input2 > 1.0f) {

            input2 * 2

        } else {

            input2 / 2

        }

        val finalValue = if (calculatedValue < 1.0f) calculatedValue * 2 else calculatedValue / 2

        println("Final value: ${finalValue + input2}")

        // Reverse the binary digits of the input
        var n = input.toInt() // replace with your input

        var reverse = 0

        // Each step moves the lowest bit of n onto the low end of reverse, so 6 (110) becomes 3
        // (011). Zero or negative input skips the loop and prints 0.
        while (n > 0) {

            reverse = (reverse shl 1) or (n and 1)

            n = n shr 1

        }

        println("Reversed binary representation: $reverse")
        // it must parse as a Long for both toLong calls.
        return it + input + double + runVectorDemo(input.toInt(), it.toLong(), input.toDouble(), it.toLong(), input.toInt())
    }

    /**
     * Prints vector, data and subset demos. It returns runMultiplesDemo's string parsed as a
     * Double plus the sum of all five arguments.
     */
    private fun runVectorDemo(
        number: Int,
        amount: Long,
        ratio: Double,
        limit: Long,
        intArg: Int
    ): Double {
        result = 0

        // normalize 3D vectors
        val vx = 3.0
        val vy = 4.0
        val vz = 12.0
        // The vector (3, 4, 12) has length 13, so the components print as 3/13, 4/13 and 12/13.
        val magnitude = sqrt(vx * vx + vy * vy + vz * vz)
        val normalized = "Normalized Vector: (${vx / magnitude}, ${vy / magnitude}, ${vz / magnitude})"
        println(normalized)
        // custom data processing
        val data = ratio.toFloat() // replace with your data
        // Quadruples values above 1 and quarters the rest, then reverses by the same factor: ratio
        // 0.5 gives 0.125 then 0.5, and 2 gives 8 then 2.
        val processedData = if (data > 1.0f) {
            data * 4
        } else {
            data / 4
        }
        val finalData = if (processedData < 1.0f) processedData * 4 else processedData / 4
        println("Final value: ${finalData + data}")
        // Find elements in an array with frequency > 2
        val arr = intArrayOf(10, 5, 20, 15, 30) // replace with your array
        // Groups equal values into lists. All five entries differ, so each list has size 1 and
        // maxByOrNull returns the first entry in insertion order (10). 10 occurs once rather than
        // more than twice, so result becomes -1.
        val map = mutableMapOf<Int, MutableList<Int>>()
        for (i in arr) {
            map.getOrPut(i) { mutableListOf() }.add(i)
        }
        val majorityElement = map.maxByOrNull { it.value.size }?.key ?: -1
        result = if (arr.count { it == majorityElement } > 2) majorityElement
        else -1
        // Sort Characters by Frequency
        val str1 = "your_input_string" // replace with your string
        // Counts each character, then buckets characters by their count in sortedMap; HashMap
        // gives the buckets no order.
        val charMap = HashMap<Char, Int>()
        for (c in str1) {
            charMap[c] = charMap.getOrDefault(c, 0) + 1
        }
        val sortedMap = HashMap<Int, ArrayList<Char>>()
        for (entry in charMap) {
            val char = entry.key
            val count = entry.value
            if (!sortedMap.containsKey(count)) sortedMap[count] = ArrayList()
            sortedMap[count]!!.add(char)
        }


        println("result = $result")

        // Generate all possible subsets of a given set
        val set = setOf(1, 2, 3) // replace with your set
        val subsets = mutableListOf<Set<Int>>()
        // Each mask from 0 to 2^size - 1 picks the elements whose bit is set: mask 5 (101) yields
        // {1, 3}, and the 8 masks together give every subset of {1, 2, 3}.
        for (i4 in 0 until (1 shl set.size)) {
            val subset = mutableSetOf<Int>()
            for (j in set.indices) {
                // Infix and binds tighter than !=, so this tests the masked bit.
                if (i4 and (1 shl j) != 0) {
                    subset.add(set.elementAt(j))
                }
            }
            subsets.add(subset)
        }
        println("result = $result")

        return runMultiplesDemo(limit.toString(), amount.toDouble(), amount.toInt()).toDouble() +
            (number + amount.toDouble() + ratio + limit + intArg)

    }

    /**
     * Prints digit and binary demos and leaves the first element of the deduplicated list in
     * result. It returns the four arguments as Ints plus runXorDemo's truncated result.
     */
    private fun runBinaryIncrementDemo(number: Long, value: Double, one: Int, extra: Long): Int {
        println("result = ${Integer.toBinaryString(42)}")
        // Add one to a number stored as an array of digits
        val digits = arrayOf(9, 9, 9) // replace with your array of digits
        result = 0
        // Adds one starting from the last digit: a 9 becomes 0 and carries left, and the first
        // non-9 digit is incremented, ending the loop. [9, 9, 9] has no room for the carry, so it
        // becomes [0, 0, 0] and result is digits[1], which is 0. [1, 2, 9] would become [1, 3, 0].
        for (i4 in digits.indices.reversed()) {
            if (digits[i4] != 9) {
                digits[i4]++
                break
            } else {
                digits[i4] = 0
            }
        }
        result = if (digits[0] == 0) digits[1] else digits[0]
        println("Result after adding one to the integer: $result")

        // Add two binary numbers
        val binarySum = Integer.parseInt("1010", 2) + Integer.parseInt("1101", 2)
        println("result = ${binarySum.toString(2)}")
        // Remove duplicates from sorted list in-place
        val array = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5) // replace with your array
        var i = 0
        var j = 1
        // i marks the last kept element and j the candidate. An equal candidate is removed and j
        // stays on the next element, so the list shrinks to 0, 1, 2, 3, 4, 5 and result becomes 0.
        while (j < array.size) {
            if (array[i] == array[j]) {
                array.removeAt(j)
                continue
            }
            i++
            j++
        }
        result = array[0]
        println("result = $result")

        return value.toInt() + number.toInt() + one + extra.toInt() +
            runXorDemo(number.toInt(), value.toLong(), number.toDouble()).toInt()
    }

    /**
     * Prints local-maximum, Roman numeral, perfect-square and XOR demos. It returns the three
     * arguments as Doubles plus runDigitSumDemo's Int result.
     */
    private fun runXorDemo(number: Int, index: Long, index2: Double): Double {
        // Find a local maximum at a random position in an array
        val nums = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        // The array strictly increases, so only the last index beats its neighbour. A random pick
        // of 7 stores 7, any other index stores -1, and the printed result varies between runs.
        val randomIndex = nums.indices.random()
        result = if (randomIndex == 0 && nums[0] > nums[1]) {
            nums[0]
        } else if (randomIndex == nums.size - 1 && nums[randomIndex] > nums[randomIndex - 1]) {
            nums[randomIndex]
        } else if (randomIndex in 1 until nums.size - 1 && nums[randomIndex] > nums[randomIndex - 1] && nums[randomIndex] > nums[randomIndex + 1]) {
            nums[randomIndex]
        } else -1
        println("result = $result")

        // Roman numeral to integer
        val romanNumeralParser = { roman: String ->
            val romanNumeralDict = mapOf(
                'I' to 1,
                'V' to 5,
                'X' to 10,
                'L' to 50,
                'C' to 100,
                'D' to 500,
                'M' to 1000
            )

            var total = 0
            var prevValue = 0

            for (c in roman.reversed()) {
                // Scanning right to left, a value smaller than the one to its right is subtracted.
                // XIV reads V (+5), then I (-1, since 5 > 1), then X (+10), totalling 14. A
                // character outside the seven keys makes !! throw NullPointerException.
                val value = romanNumeralDict[c]!!
                if (prevValue > value) {
                    total -= value
                } else {
                    total += value
                }
                prevValue = value
            }

            total
        }
        result = romanNumeralParser("XIV")
        print(result)

        // Check whether a number is a perfect square
        val square = 16
        // Truncating the root and squaring it back detects a perfect square: 16 gives 4 and then
        // 16, so it prints true.
        val root = sqrt(square.toDouble()).toInt()
        println("Is $square a perfect square? ${root * root == square}")

        // Maximum XOR of two elements
        val xorNums = arrayOf(0, 1, 2, 3, 4, 5) // replace with your array
        result = 0
        var max = 0
        // The same bitwise maximum-XOR search as in runDigitSumDemo; for 0..5 it also ends at 7.
        for (i in 31 downTo 0) {
            val set = LinkedHashSet<Int>()
            for (n in xorNums) set.add(n shr i)
            val tmp = (1 shl i) or max
            for (prefix in set) {
                if (set.contains((tmp shr i) xor prefix)) {
                    result = tmp
                    max = tmp
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        return number.toDouble() + index + index2 +
            runDigitSumDemo(number, number.toString(), index.toInt())
    }
}
