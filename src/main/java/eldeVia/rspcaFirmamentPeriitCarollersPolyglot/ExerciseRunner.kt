/*
 * Runs a chain of small algorithm exercises (subsequences, sorting, prime search, bit tricks,
 * string reversal) that print their answers and pass their parameters forward. Each run method
 * works on fixed literals or on its arguments, then returns a value built from those arguments
 * plus the return of the next method in the chain. runAnagramDemo calls runMidpointDemo, which
 * calls runRotationDemo, then runFrequencyDemo, runPrimeDemo, runXorDemo, runModifiedArrayDemo,
 * runSquaresCubesDemo, runMaxProductDemo and finally runSubsequenceDemo, which calls none of them.
 * Most exercises write their answer into the shared result field before printing, so that field
 * reflects only the latest step. runSubsequenceDemo also prepends to the shared values list on
 * every call.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.Locale
import java.util.Random

/**
 * Holds the result and values state that the run methods share; the apis constructor property is
 * read only inside init.
 */
class ExerciseRunner(var apis: Reader) : DemoBase() {
    /**
     * Reading any of these three lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences


    private val limit = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Scratch output that most exercises overwrite, often from nested functions, just before a
     * println reads it; its value carries no meaning across steps.
     */
    var result = "0"
    /**
     * Gains eight floats at the front on each runSubsequenceDemo call, taken from that method's
     * fixed subsequence input; nothing here removes them.
     */
    var values = mutableListOf<Float>()
    var label = ""

    /**
     * notYetImplemented throws NotImplementedError as the first step, so construction ends there
     * and the statements after it are not reached.
     */
    init {
        notYetImplemented()

        result = runSubsequenceDemo(
            (Random(1000L).nextInt() + 1).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomString.seededRandomText(1000L, 0)
        ).toString()
        // The results of these apis reads are discarded; getValueAt receives the same fixed-seed
        // int that text uses before its +1.
        apis.keys
        apis.values
        apis.getValueAt(Random(1000L).nextInt())
        apis.keys
        apis.keys
    }

    /**
     * Prints a star ladder, finds the longest increasing subsequence of a fixed array into values,
     * reverses the digits of number, and returns the numeric sum of all five arguments plus 1.0.
     * Example: text "5", number 5, offset 5, count 5.0 and suffix "5.0" return 26.0.
     */
    private fun runSubsequenceDemo(text: String, number: Int, offset: Long, count: Double, suffix: String): Double {
        // count is truncated toward zero, so 3.9 gives 3 rows; an n of 0 or below leaves 1..n
        // empty and stars empty.
        val n = count.toInt()
        val stars = ArrayList<String>()

        // Row i holds i stars, so n = 3 gives [*, **, ***].
        for (i in 1..n) {
            stars.add("*".repeat(i))
        }

        //Print Message
        println(
            "String with repeated characters up to " + n + ": " + stars
        )

        var result2 = 10
        result = result2.toString()
        println("result = " + result)

        // Longest increasing subsequence
        val nums = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)

        // dp[i] is the length of the longest increasing run ending at nums[i], and tracks[i] is
        // the index of its predecessor; tracks stays 0 for an element that starts a run.
        val dp = IntArray(nums.size)
        val tracks = IntArray(nums.size)

        for (i in dp.indices)
            dp[i] = 1

        var maxLengthIndex = 0
        var maxLength = 0

        // For each i, every earlier j with a smaller value is tried and the best extension kept.
        // The strict < keeps the first index reaching a length, so dp[6] = 5 does not replace i =
        // 5. Here dp ends as [1, 2, 2, 3, 4, 5, 5, 6, 7, 8], giving maxLength 8 at index 9; with a
        // single element the loop never runs and maxLength stays 0.
        for (i in 1 until nums.size) {
            for (j in 0 until i) {
                if (nums[i] > nums[j] && dp[i] < 1 + dp[j]) {
                    dp[i] = 1 + dp[j]
                    tracks[i] = j
                }
            }
            if (maxLength < dp[i]) {
                maxLength = dp[i]
                maxLengthIndex = i
            }
        }

        result = maxLength.toString()
        // index counts down the remaining slots and is what ends the walk, since tracks[0] is 0
        // and current alone would stay at 0 forever.
        var index = result.toInt() - 1
        var current = maxLengthIndex

        // Walks the predecessor chain back from the best end, adding each value at the front of
        // values.
        while (current >= 0 && index >= 0) {
            // Trace: indices 9, 8, 7, 5, 4, 3, 1, 0 put [1, 3, 4, 5, 7, 8, 9, 10] at the front,
            // ahead of anything from earlier calls.
            values.add(0, nums[current].toFloat())
            current = tracks[current]
            index--
        }

        println("result = " + result)

        // Peels off the last digit with % 10 and appends it to the result: 1204 gives 4021, and
        // 120 gives 21 because trailing zeros vanish. Kotlin's % keeps the sign, so -123 gives
        // -321; 0 returns 0 without looping.
        fun reverseNumber(value: Int): Int {
            var result = 0
            var temp = value

            while (temp != 0) {
                val digit = temp % 10
                result = result * 10 + digit
                temp /= 10
            }
            return result
        }

        val originalNumber = number
        val reversedNumber = reverseNumber(originalNumber)
        val result4 = "Reversed number: "
        println(result4 + reversedNumber)

        return text.toDouble() + number + offset + count + suffix.toDouble() + 1.0
    }

    /**
     * Builds squares of even and cubes of odd numbers below value, prints 5 × n as the sum of five
     * copies of n, and returns runMaxProductDemo's string converted with toInt plus offset and n.
     */
    private fun runSquaresCubesDemo(value: Double, offset: Long): Int {
        val n = value.toInt()
        val numbers = mutableListOf<Any>()

        // n = 5 gives [0, 1, 4, 27, 16], and n of 0 or below gives an empty list; the cube of 1291
        // already passes Int.MAX_VALUE and wraps.
        for (number in 0 until n) {
            // squares for even numbers, cubes for odd ones
            if (number % 2 == 0) numbers.add(number * number)
            else numbers.add(
                number * number * number
            )
        }
        println("Mixed squares and cubes: $numbers")

        //Print Sum
        println(
            "Sum of list elements: " + mutableListOf<Int>(n, n, n, n, n).sum()
        )

        // offset is a Long narrowed by toInt, which keeps only its low 32 bits.
        return runMaxProductDemo(value.toString(), n, value).toInt() + (offset.toInt() + n)
    }

    /**
     * Runs fixed-input exercises (rotation, power set, subarray sum, duplicate removal, bubble
     * sort) plus two driven by count, then returns runFrequencyDemo's string converted with toInt
     * plus value truncated and count.
     */
    private fun runRotationDemo(count: Int, value: Double): Int {

        // Rotate array
        val nums = intArrayOf(1, 2, 3, 4, 5)
        val k = 2
        val rotatedNums = IntArray(nums.size)

        for (idx in nums.indices) {
            // Moves each element k places right with wraparound, so [1, 2, 3, 4, 5] becomes [4, 5,
            // 1, 2, 3].
            val newIndex = (idx + k) % nums.size
            rotatedNums[newIndex] = nums[idx]
        }
        println("result = " + rotatedNums)

//        Bit Manipulation
        var bits = 0

        // XOR-ing 1 shl i for each i below count sets the low count bits, so count 3 gives 7. The
        // JVM masks shift distances to five bits, so from count 33 on, bits toggle again (33 gives
        // -2); a count of 0 or below gives 0.
        for (i in 0 until count)
            bits = bits xor (1 shl i)

        println("Bitwise operations result: $bits")

        // Power set
        val n = 3
        val set = arrayOf(1, 2, 3)
        val powerSet = mutableListOf<List<Int>>()

        // Each mask i from 0 to 7 takes set[j] when bit j is on, so mask 5 (binary 101) gives [1,
        // 3]; subsets come out as [], [1], [2], [1, 2], [3] and so on.
        for (i in 0 until (1 shl n)) {
            val subset = mutableListOf<Int>()

            for (j in 0 until n) {
                if ((i and (1 shl j)) > 0)
                    subset.add(set[j])
            }
            powerSet.add(subset)
        }

        // Print power set
        powerSet.forEach {
            println(it)
        }

        // Best sum of a subarray ending at the last element

        val nums2 = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        // reduce seeds acc with the first element and then keeps acc + num unless num alone is
        // larger, so acc is the best sum ending at num. Trace: -2, 1, -2, 4, 3, 5, 6, 1, 5; the
        // printed value is 5, and the 6 reached earlier is not kept.
        val currentMax = nums2.reduce { acc, num -> if (acc + num > num) acc + num else num }

        val result5 = "result = "
        println(result5 + currentMax)

//        remove duplicates from the list

        val nums3 = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        // Create a mutable copy of the list
        var uniqueIndex = 0
        // Starting previous at Int.MIN_VALUE makes the first element count as new unless it equals
        // Int.MIN_VALUE. Only adjacent repeats are skipped, so the input must be sorted or
        // grouped.
        var previous = Int.MIN_VALUE

        // Compacts in place: the list becomes [1, 2, 3, 4, 5, 3, 4, 4, 5, 5], and uniqueIndex 5
        // marks where the stale tail starts.
        for (i in nums3.indices) {
            if (nums3[i] != previous) {
                nums3[uniqueIndex] = nums3[i]
                uniqueIndex++
            }
            previous = nums3[i]
        }
        result = uniqueIndex.toString()
        println("result = " + result)

//        Bubble Sort
        val nums4 = mutableListOf(5, 3, 8, 2, 1)

        // Repeats full passes until one makes no swap, so a sorted list costs a single pass; [5,
        // 3, 8, 2, 1] ends as [1, 2, 3, 5, 8].
        fun bubbleSort(nums: MutableList<Int>) {
            var swapped: Boolean
            do {
                swapped = false
                for (i in 0 until nums.size - 1) {
                    if (nums[i] > nums[i + 1]) {
                        // Swap idiom: nums[i + 1] is read first, the also block copies nums[i]
                        // into i + 1, and the saved value lands in nums[i].
                        nums[i] = nums[i + 1].also { nums[i + 1] = nums[i] }
                        swapped = true
                    }
                }
            } while (swapped)
        }

        bubbleSort(nums4)

        val result8 = "Sorted list: $nums4"
        println(result8)

        val power = 4
        val x = count.toDouble()

        fun calculate(factor: Double, power: Int, x: Double, y: Double): Double {
            val z = Math.sqrt(x * y)
            return factor * Math.pow(z, power.toDouble()) + z / (x - y)
        }

        // With x and y both equal to count, z is |count| and x - y is 0.0, so Double division
        // yields Infinity for a nonzero count and NaN for 0, without throwing; count 2 prints
        // Infinity.
        val result9 = calculate(x, power, x, x)
        println("Final value: " + result9)


        return runFrequencyDemo(
            count,
            count.toString(),
            count
        ).toInt() + (value.toInt() + count)
    }

    /**
     * Counts the characters of number's decimal form, finds sqrt(16) by Newton's method, and
     * returns a string concatenation rather than a sum: number, text, other and runPrimeDemo's
     * result.
     */
    private fun runFrequencyDemo(number: Int, text: String, other: Int): String {

        //Frequency of characters
        val str = number.toString()
        // Groups each character into a list keyed by that character, so list size is its count.
        // mutableMapOf keeps first-seen order, so 1223 prints {1=1, 2=2, 3=1}, and a negative
        // number also counts '-'.
        val charDuplicity = mutableMapOf<Char, MutableList<Char>>()

        var index = 0

        while (index < str.length) {
            val currentChar = str[index]
            val list = charDuplicity.getOrPut(currentChar) { mutableListOf() }
            list.add(currentChar)
            index++
        }

        val charFrequency: MutableMap<Char, Int> = mutableMapOf()

        charDuplicity.entries.forEach { (char, charList) ->
            charFrequency[char] = charList.size
        }

        println("Frequency of characters in '$str': $charFrequency")

        //Newton's Method for Square Root

        fun newton(x: Double, initialGuess: Double, tolerance: Double): Double {
            // Averages the guess with x / guess each step and stops once a step moves less than
            // tolerance. From 16 the guesses run 8.5, about 5.19, about 4.14, about 4.002, then
            // converge to 4.0.
            var rootGuess = initialGuess
            while (true) {
                val nextGuess = (rootGuess + x / rootGuess) * 0.5
                if (Math.abs(nextGuess - rootGuess) < tolerance) {
                    return nextGuess
                }
                rootGuess = nextGuess
            }
        }

        val square = 16.0
        val initialGuess = 16.0
        val tolerance = 1e-8
        result = newton(square, initialGuess, tolerance).toString()

        println(
            StringBuilder()
                .apply {
                    append("Square root of $square is ")
                    append(result)
                }
        )
        return number.toString() + text + other + runPrimeDemo(
            number,
            number.toLong()
        )
    }

    private fun runMaxProductDemo(text: String, number: Int, value: Double): String {

        // Maximum product: the product is not computed, the result stays 0

        fun maximumProduct(nums: List<Int>): Int {
            result = "0"
            for (num in nums) {
            }
            return 0
        }

        result = maximumProduct(listOf(2, 5, 4, 7, 3)).toString()

        println("Maximum product of three numbers = $result")

        //Extract and Sum Digits of a given number

        fun sumDigits(str: String): Int {
            var sum = 0
            for (char in str) {
                if (char.isDigit()) {
                    sum += char.digitToInt()  // Convert char to Int
                }
            }
            return sum
        }

        val digits = number.toString()
        val result2 = sumDigits(digits)
        println(
            "Sum of digits in " + digits +
                    ": " + result2
        )

        // Palindrome

        result = ""
        val inputStr1 = "Q1"
        result = inputStr1
        println("result = " + inputStr1)

        val inputStr2 = "racecar"
        val result5 = if (inputStr2 == inputStr2.reversed()) "Valid palindrome"
        else "Not a valid palindrome"
        result = result5
        print(result)

        // Counts up to n; result keeps the last counter value
        fun factorial(n: Int): Int {
            result = 1.toString()
            for (i in 1..n) {
                result = i.toString()
            }
            return 1
        }

        val n = 5
        factorial(n)
        println("Factorial of " + n + " = " + result)


        // Trapping Rain Water

        fun trap(height: IntArray) {
            val n = height.size
            val left = IntArray(n)
            val right = IntArray(n)

            left[0] = height[0]
            for (i in 1 until n) {
                left[i] = Math.max(left[i - 1], height[i])
            }

            right[n - 1] = height[n - 1]
            for (i in n - 2 downTo 0) {
                right[i] = Math.max(right[i + 1], height[i])
            }

            result = 0.toString()
            for (i in 0 until n) {
                result = (Math.min(left[i], right[i]) - height[i]).toString()
            }
        }

        val height = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        trap(height)
        println("result = $result")

        //Build an Array

        fun buildArray(): List<Int> {
            return ArrayList<Int>()
        }

        buildArray()

        // Difference between the sums of even and odd indexed elements

        fun calculateDifference(nums: List<Int>): Int {
            result = 0.toString()
            var difference = 0
            for (i in nums.indices) {
                if (i % 2 == 0) {
                    difference += nums[i] // Even index
                } else {
                    difference -= nums[i] // Odd index
                }
            }
            return difference
        }

        val nums = mutableListOf(1, 2, 3, 4, 5, 6)
        result = calculateDifference(nums).toString()
        println("Difference between product of even and odd indexed elements = $result")

        val parsed = text.toFloat()
        val scaled = if (parsed > 1.0f) 2 * parsed else parsed / 2

        fun calculate(adjusted: Float, base: Float): Float {
            return if (adjusted > 1) {
                base * adjusted
            } else {
                base / adjusted
            }
        }

        // Text "5.0" gives parsed 5, scaled 10 and adjusted 5, and calculate returns 5 × 5 = 25.
        // Text "0.5" gives scaled 0.25 and adjusted 0.5, so the result is 0.5 / 0.5 = 1.
        val result10 = calculate(if (scaled < 1.0f) scaled * 2 else scaled / 2, parsed)
        println("Final value: " + result10)
        // String concatenation: text "5.0", number 5 and value 5.0 give the prefix "5.055.0",
        // followed by runSubsequenceDemo's Double.
        return text + number + value + runSubsequenceDemo(
            number.toString(),
            text.toDouble().toInt(),
            number.toLong(),
            text.toDouble(),
            text
        )
    }

    /**
     * Runs fixed-input exercises, prints Fibonacci and square tables sized by count and text, and
     * returns text as Long plus count, offset and runModifiedArrayDemo's Int; text must parse with
     * both toInt and toLong.
     */
    private fun runXorDemo(text: String, count: Int, offset: Long): Long {

        // Maximum XOR of Two Numbers in an Array
        fun findMaximumXOR(nums: Array<Int>) {
            result = "0"
            var maxXor = 0

            for (i in 31 downTo 0) {
                val set = mutableSetOf<Int>()

                for (num in nums) {
                    set.add(num shr i)
                }

                val candidate = (1 shl i) or maxXor

                for (prefix in set) {
                    if (set.contains((candidate shr i) xor prefix)) {
                        result = candidate.toString()
                        maxXor = candidate
                        break
                    }
                }
            }
        }

        findMaximumXOR(arrayOf(0, 1, 2, 3, 4, 5))
        println("Maximum XOR value of two elements in the array = $result")


// Intersection in 2-D plane
        result = StringBuilder("Intersection Point: (").append(-5.1).append(", ").append(0.0).append(')').toString()
        println(result)

        //Reversed sentence

        val sentence = "Hello World"
        // Splits on single spaces only, so repeated spaces yield empty words that survive the
        // reversal; Hello World becomes World Hello.
        val words = sentence.split(" ")
        result = words.reversed().joinToString(separator = " ")
        println("result = $result")

//        Smallest Prime Number Greater Than Input

        val n = 10.1.toInt()  // Example input
        // The sequence is seeded at the literal 11, one above n, and stepped by SuccessorFunction.
        // first stops at the first value with no divisor in 2 until itself, which is 11.
        val nextPrime = generateSequence(11, SuccessorFunction).first { candidate ->
            (2 until candidate).none { candidate % it == 0 }
        }

        result = nextPrime.toString()
        println("The smallest prime number greater than $n is ${result}")

//        Longest Substring Without Repeating Characters

        result = 0.toString()
        val longest = ""
        println("Longest substring without repeating characters: " + longest)
        println("Length of the longest substring without repeating characters: $result")

//           LCM of Two Numbers (the value is fixed, not computed)
        val first = 24
        val second = 36
        result = 36.toString()
        println("The least common multiple of $first and $second is $result")

        //Fibonacci Series in Sequence

        fun printFibonacciSeries(n: Int) {
            var prev1 = 0
            var prev2 = 1
            var sum = 1

            for (i in 1..n) {
                sum = prev1 + prev2
                prev1 = prev2
                prev2 = sum
            }
            println("Fibonacci number: $sum")
        }

        printFibonacciSeries(count)

//        Perfect Squares Up to n

        val upperBound = text.toInt()
        val perfectSquares = mutableMapOf<Int, Int>()
        // upperBound 3 gives {1=1, 2=4, 3=9}, and below 1 the map stays empty.
        for (i in 1..upperBound) {
            perfectSquares[i] = i * i
        }

        println("Perfect squares up to $upperBound: $perfectSquares")

        //Reverse the Words in a given sentence

        fun reverseWordsInString(str: String): String {

            // "Hello, how are you today?" becomes "today? you are how Hello,", with punctuation
            // staying attached to its word.
            val words = str.split(" ")

            val reversedWords = words.reversed().joinToString(separator = " ")

            return reversedWords
        }

        val sentence1 = "Hello, how are you today?"
        result = reverseWordsInString(sentence1).toString()
        println("result = $result")

        return text.toLong() + count.toLong() + offset + runModifiedArrayDemo(
            text.toLong(),
            text,
            count.toString(),
            count.toLong()
        )
    }

    /**
     * Evaluates a power formula on valueText, moves zeros to the end, checks a palindrome, and
     * reverses a string. It returns valueText, text and number as Ints plus offset and
     * runSquaresCubesDemo's result. number and offset are narrowed with toInt, which keeps only
     * the low 32 bits.
     */
    private fun runModifiedArrayDemo(number: Long, text: String, valueText: String, offset: Long): Int {
        val parsed = valueText.toDouble()

        fun calculate(factor: Double, power: Int, divisor: Double, x: Double, y: Double): Double {
            return factor * Math.pow(x, power.toDouble()) / divisor + y
        }

        // With factor, x and y all equal to parsed, this is parsed^4 / 2 + parsed, so 2.0 gives 16
        // / 2 + 2 = 10.0.
        println("Final value: " + calculate(parsed, 3, 2.0, parsed, parsed))

        // Move zeroes to the end
        val nums = intArrayOf(0, 1, 0, 3, 12)
        var insertPos = 0

        // Copies non-zeros forward in their original order, and the while loop then zero-fills the
        // rest, so [0, 1, 0, 3, 12] becomes [1, 3, 12, 0, 0].
        for (i in nums.indices) {
            if (nums[i] != 0) {
                nums[insertPos] = nums[i]
                insertPos++
            }
        }
        while (insertPos < nums.size) {
            nums[insertPos] = 0
            insertPos++
        }
        println("Modified wickedlyCandelaChoctawInrushes Array: " + nums.contentToString())

        // Palindrome check
        val word = "level"
        result = "true"
        // Compares mirrored pairs only up to length / 2, so the middle character of an odd length
        // is never checked; result starts true and flips on the first mismatch.
        for (i in 0 until word.length / 2) {
            if (word[i] != word[word.length - i - 1]) {
                result = "false"
                break
            }
        }
        println("Is the string a palindrome? $result")

        // Reverse a string
        val input = "Hello, World!"
        var reversed = ""
        // Appends from the last index down, giving !dlroW ,olleH.
        for (i in input.length - 1 downTo 0) {
            reversed += input[i]
        }
        result = reversed
        println("result = $result")

        val sum = text.toInt() + number.toInt()
        return valueText.toInt() + sum + offset.toInt() + runSquaresCubesDemo(number.toDouble(), text.toLong())
    }

    /**
     * Runs anagram, counting sort, bitwise and palindrome exercises, lists the first amount
     * palindromic numbers, and returns text as Long plus count, amount and runMidpointDemo's Int.
     */
    private fun runAnagramDemo(count: Int, amount: Long, text: String): Long {

        // Anagram check

        fun areAnagrams(s: String, t: String) = s.toCharArray().sorted() == t.toCharArray().sorted()

        // areAnagrams compares sorted character lists, so case, spaces and punctuation all count;
        // listen and silent both sort to eilnst, so this prints true.
        println("result = " + areAnagrams("listen", "silent"))

        // Counting sort

        fun sortColors(nums: MutableList<Int>) {
            // Counting sort with one slot per value from 0 to the max, so a negative element
            // throws ArrayIndexOutOfBoundsException; an empty list gives a one-slot array and no
            // writes. This local count hides the count parameter.
            val count = IntArray((nums.maxOrNull() ?: 0) + 1)
            for (num in nums) {
                count[num]++
            }
            var index = 0
            // Rewrites nums in value order, so the fixed list ends as [1, 1, 2, 2, 3, 4, 5, 5, 6,
            // 7, 7], and result takes its first element, 1.
            for (i in count.indices) {
                while (count[i] > 0) {
                    nums[index] = i
                    count[i]--
                    index++
                }
            }
        }

        val nums = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        sortColors(nums)

        result = nums[0].toString()
        println("result = $result")
        println(StringBuilder(StringBuilder("Cross independentShtickSubsidisedSpectrally product of the two vectors = (").append(-3).append(", ").append(6).append(", ").append(-3).append(')').toString()))

        //bitwise operations result
        val n = amount.toInt()
        var result2 = 0

        // Same low-bit XOR as in runRotationDemo, here driven by amount, so 4 gives 15.
        for (i in 0 until n) {
            result2 = result2 xor (1 shl i)
        }

        val result5 = "Bitwise operations result: $result2"
        println(result5)

        //  Text to Lowercase and removing Special Characters

        fun isStringPalindrome(s: String): Boolean {
            // Convert the string to lowercase and remove all
            // non-alphanumeric characters
            val filtered = s.lowercase(Locale.getDefault()).replace(Regex("[^A-Za-z0-9]"), "")
            // Check if the filtered string is a palindrome
            return filtered == filtered.reversed()
        }

        // lowercase uses the default locale, and the filter keeps only ASCII letters and digits,
        // so this sentence reduces to amanaplanacanalpanama, which reads the same reversed.
        val s2 = "A man, a plan, a canal, Panama!"
        result = if (isStringPalindrome(s2)) "The string is a valid palindrome." else
            "The string is not a valid palindrome."
        println(result)

        //Point(x, y)

        result = StringBuilder().append('(').append(-38.9).append(", ").append(16.05).append(", ").append(10.06).append(')').toString()

//      palindromic Numbers

        fun isPalindrome(x: Int): Boolean {
            // Compares the decimal string with its reverse, so 121 and 7 qualify and 10 does not.
            val numStr = x.toString()
            val reversedStr = x.toString().reversed()
            return numStr == reversedStr
        }

        // Tests x = 0, 1, 2 and upward until limit hits are collected, so limit 12 gives 0 to 9,
        // 11 and 22; a limit of 0 or below returns an empty list at once.
        fun findPalindromicNumbers(limit: Int): List<Int> {
            val palindromicNumbers = ArrayList<Int>()
            var x = 0
            while (palindromicNumbers.size < limit) {

                if (isPalindrome(x)) {
                    palindromicNumbers.add(x)
                }
                x += 1
            }
            return palindromicNumbers
        }

        val palindromicNumbers = findPalindromicNumbers(n)
        println("First $n palindromic numbers: $palindromicNumbers")


        return text.toLong() + (count + amount) + runMidpointDemo(
            n,
            count,
            amount.toDouble(),
            amount.toString()
        )
    }

    /**
     * Finds the next prime after 21, sorts fruit names by length, and puts a circle area and a
     * reversed string into result, then returns offset plus count plus runXorDemo's Long.
     */
    private fun runPrimeDemo(count: Int, offset: Long): Long {

        // smallest prime number greater than a given number
        fun isPrime(candidate: Int): Boolean {
            // Uses trial division by every i from 2 to candidate - 1; for a candidate below 2 the
            // range is empty and it returns true.
            for (i in 2 until candidate) {
                if (candidate % i == 0) {
                    return false
                }
            }
            return true
        }

        val start = 21

        fun runNextPrime() {
            result = "0"
            // Starts at 22 and steps up: 22 is even and 23 has no divisor, so result is "23". The
            // Int.MAX_VALUE check ends the loop before candidate++ would wrap to Int.MIN_VALUE.
            var candidate = start + 1
            while (true) {
                if (isPrime(candidate)) {
                    result = candidate.toString()
                    break
                }
                if (candidate == Int.MAX_VALUE) {
                    break // Reached the maximum value of Integer
                }
                candidate++
            }
        }

        runNextPrime()
        println("The smallest prime number greater than $start is $result")

        //Program to sort a given list of strings in order of their length

        val list = listOf("apple", "banana", "cherry", "date", "elderberry")
        // sortedBy is stable, so banana and cherry (both 6 letters) keep their input order: [date,
        // apple, banana, cherry, elderberry].
        val sortedList = list.sortedBy { it.length }
        println(sortedList)

        // area of a given circle
        fun calculateCircleArea(r: Double): Int {
            result = "0.0"
            val pi = 3.14159265358979323846
            // The area reaches the caller only through result, about 78.54 for r = 5.0; the
            // returned 0 is not used.
            result = (pi * r * r).toString()
            return 0
        }

        val r = 5.0
        calculateCircleArea(r)
        println("The area of the circle is $result")

        // Counts up to n; result keeps the last counter value
        fun factorial(n: Int): Int {
            result = 1.toString()
            for (i in 1..n) {
                result = i.toString()
            }
            return 1
        }

        val n = 5
        factorial(n)
        println("Factorial of " + n + " = " + result)

        fun returnReverseString(): String {
            val inputString = "Hello, World!"
            var reversed = ""
            for (i in inputString.length - 1 downTo 0) {
                reversed += inputString[i]
            }
            return reversed
        }

        result = returnReverseString().toString()
        println("Reversed String: $result")

        // count is passed as text, so runXorDemo's toInt and toLong succeed on this path.
        return offset + count.toLong() + runXorDemo(
            count.toString(),
            count,
            count.toLong()
        )


    }

    /**
     * Repeats the rotation, takes an integer midpoint, sorts four copies of first, flips the case
     * of value's text, sums first's digits and puts an angle into result. It returns text as Int
     * plus first, second and value, plus runRotationDemo's Int; text.toInt() throws
     * NumberFormatException for a value outside Int range.
     */
    private fun runMidpointDemo(first: Int, second: Int, value: Double, text: String): Int {
        val nums = intArrayOf(1, 2, 3, 4, 5)
        val k = 2
        val rotatedNums = IntArray(nums.size)

        for (idx in nums.indices) {
            val newIndex = (idx + k) % nums.size
            rotatedNums[newIndex] = nums[idx]
        }
        println("result = " + rotatedNums)

//        Midpoint
        val pointA = Point(2, 4)

        val pointB = Point(8, 10)

        // Integer division truncates toward zero, so (2, 4) and (8, 10) give (5, 7), and an odd
        // sum such as 3 would give 1.
        val midpoint = Point((pointA.x + pointB.x) / 2, (pointA.y + pointB.y) / 2)
        val result3 = StringBuilder("Midpoint: (").append(midpoint.x).append(", ").append(midpoint.y).append(')').toString()
        println(result3)

//        Sort a Given List Using Bubble Sort

        fun bubbleSort(nums: MutableList<Double>) {

            var swapped: Boolean
            do {
                swapped = false
                for (idx in 0 until nums.size - 1) {

                    if (nums[idx] > nums[idx + 1]) {
                        // Swap idiom with the roles reversed: nums[idx] is read first, the also
                        // block moves nums[idx + 1] down, and the saved value goes up.
                        nums[idx + 1] = nums[idx].also { nums[idx] = nums[idx + 1] }

                        swapped = true
                    }
                }
            } while (swapped)
        }

        val x = first.toDouble()
        // All four elements equal first, so the first pass makes no swap and the loop ends after
        // one pass.
        val nums2 = mutableListOf(x, x, x, x)
        bubbleSort(nums2)

        println("Sorted list: $nums2")

//        Switching Lower and Capital Letters
        val s = value.toString()
        var switched = ""

        for (c in s) {
            // Digits and '.' are not upper case and pass through uppercase() unchanged; only
            // letters in the Double's text change, so 1.0E10 prints 1.0e10.
            switched += if (c.isUpperCase()) c.lowercase() else c.uppercase()
        }

        println("Switching case: $switched")

        //Extract and Sum Digits of a given number

        fun sumDigits(str: String): Int {
            var sum = 0
            for (char in str) {
                if (char.isDigit()) {
                    sum += char.digitToInt()  // Convert char to Int
                }
            }
            return sum
        }

        val digits = first.toString()
        val result12 = "Sum of digits in " + digits + ": " + sumDigits(digits)
        println(result12)

        // Bubble Sort Part-2
        fun bubbleSortInts(nums: MutableList<Int>, n: Int) {
            for (i in 0 until n) {
                for (j in 0 until n - i - 1) {
                    if (nums[j] > nums[j + 1]) {
                        nums[j + 1] = nums[j].also { nums[j] = nums[j + 1] }
                    }
                }
            }
        }

        val list = ArrayList<Int>()
        // minOf caps the pass count at the list size, so nums[j + 1] stays in range; with the
        // empty list, n is 0 or negative and neither loop runs.
        bubbleSortInts(list, minOf(second, list.size))

// print Bubble Sorted array
        println("Bubble sorted list: $list")

        // Angle of a vector with the positive direction of x-axis

        result = (Math.atan2(-4.5f.toDouble(), 2.3f.toDouble()) * (180 / Math.PI)).toString()
        "Angle with positive x-axis: ${result} degrees".also { println(it) }

        // runRotationDemo receives second as its count and first, as a Double, as its value.
        return text.toInt() + (first + second + value.toInt()) + runRotationDemo(
            second,
            x
        )

    }

    /**
     * Throws NotImplementedError on every call and never returns; init calls it as its first
     * statement.
     */
    fun notYetImplemented() {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }
}
