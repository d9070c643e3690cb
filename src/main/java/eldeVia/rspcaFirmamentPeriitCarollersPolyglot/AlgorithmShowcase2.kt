package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.FormulaFormatter
import galroBex.SeededRandomString
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.overdoseVantagePrangSize.StringEqualityChecker

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.io.IOException
import java.util.Locale
import java.util.Random

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Each demo method overwrites the shared `result` field many times, so its value between calls
 * reflects only the last assignment made.
 */
class AlgorithmShowcase2(var apis: Reader) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val limit = SeededRandomInt.seededRandomInt(1000L)
    var floats = mutableListOf<Float>()
    var label: String = ""
    var result: Double

    init {
        setup()
        // The construction order matters: `setup()` runs before `result` is assigned, and the
        // calls on `apis` come only after that.
        result = runReverseDemo(
            (Random(1000L).nextInt() + 0).toString(),
            SeededRandomString.seededRandomText(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong()
        ).toDouble()
        apis.getKeys()
        // A new Random seeded with 1000 returns the same first nextInt() each time, so this index
        // equals the number turned into a string for runReverseDemo above.
        apis.getValueAt(Random(1000L).nextInt())
        apis.findValue("stringes")
        apis.findValue("stringes")
    }

    // Placeholder that has no implementation yet
    fun setup() {
        TODO("Not yet implemented")
    }


    /**
     * The counting sort is only valid for non-negative values, because each value is used directly
     * as an index into `count`.
     */
    private fun runMissingNumberDemo(base: Long, offset: Long, sequenceLength: Int, amount: Double, extra: Int): Double {
        val rangeStart = 10
        val rangeEnd = 20 // Example range of numbers to pick from

        // Pick one random number and keep the rest of the range
        val removedNumber = (rangeStart..rangeEnd).random()
        // removedNumber comes from the same range, so exactly one value is dropped and 10 of the
        // 11 numbers remain.
        val range = (rangeStart..rangeEnd).filter { it != removedNumber }

        // Report a random number from the remaining range
        result = range.random().toDouble()
        println("Missing number is $result")
        val nums = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)

        // The ?: 0 fallback applies only to an empty list, which would give a count array of size
        // 1.
        val maxVal = nums.maxOrNull() ?: 0
        // The size is the maximum plus one, so the largest value (7 in the sample list) has its
        // own slot at index 7.
        val count = IntArray(maxVal + 1)

        // Count occurrences of each value
        for (num in nums) {
            // Every value must lie in 0..maxVal, or this increment goes out of bounds.
            count[num]++
        }

        // Overwrite the list with sorted values
        var index = 0
        // The indices are walked in ascending order and each one is written as many times as it
        // was counted, so `nums` comes out sorted and the same length as before.
        for (i in count.indices) {
            while (count[i] > 0) {
                nums[index] = i
                count[i]--
                index++
            }
        }
        // After sorting, index 0 holds the smallest value, 1 for the sample list.
        result = nums[0].toDouble()

        println("result = $result")
        // Sample list
        val list = listOf("apple", "banana", "grape", "orange")

        // Sort the list
        val sortedList = list.sorted()

        println("result = ${sortedList}")// Output: [apple, banana, grape, orange]
        // Function to check if a number is a perfect square
        fun isPerfectSquare(num: Int): Boolean {
            // Truncating to an Int and squaring it back rejects non-squares. For 16, sqrt gives 4
            // and 4*4 == 16; for 15, sqrt gives 3 and 3*3 = 9.
            val sqrt = Math.sqrt(num.toDouble()).toInt()
            return sqrt * sqrt == num
        }

        // Example usage:
        val num = 16
        // For a negative num, sqrt gives NaN and toInt turns it into 0, so the check returns
        // false; 0 itself counts as a square.
        val isPerfect = isPerfectSquare(num)
        result = if (isPerfect) 1.0 else 0.0
        println("Is $num a perfect square? $result")
        result = 0.0

        // Sliding window over the string, tracking at most k distinct characters
        val input = "abbcccddddeeeee"
        val k = 2
        val charCount = LinkedHashMap<Char, Int>() // LinkedHashMap to maintain insertion order
        var distinctCount = 0
        var left = 0
        var maxLength = 0

        for (right in input.indices) {
            val currentChar = input[right]

            // Add the current character to the map or increment its count
            if (charCount.containsKey(currentChar)) {
                // The key was checked with `containsKey` just above, so the `!!` cannot meet a
                // null here.
                charCount[currentChar] = charCount[currentChar]!! + 1
            } else {
                charCount[currentChar] = 1
                // `distinctCount` counts only keys whose count is above zero, and it goes up only
                // when a character first enters the map.
                distinctCount++
            }

            // If there are more than K distinct characters, shrink the window from the left
            while (distinctCount > k) {
                // Characters leave from the left in the order they entered. The loop stops once
                // some character's count reaches zero and the window is back to at most k distinct
                // characters.
                val leftChar = input[left]
                // Every index that left reaches was already passed by right, so leftChar is in the
                // map and the !! finds a value.
                charCount[leftChar] = charCount[leftChar]!! - 1

                // A key whose count falls to zero stays in the map. Line 122 finds it with
                // `containsKey` and takes the increment branch, so `distinctCount` is not raised
                // again when that character returns.
                if (charCount[leftChar] == 0) {
                    distinctCount--
                }

                left++ // Move the left pointer to the right
            }

            // Update the maximum length of the valid substring
            maxLength = maxOf(maxLength, right - left + 1)
        }

        // For "abbcccddddeeeee" with k = 2, the longest window is "ddddeeeee", so the result is
        // 9.0.
        result = maxLength.toDouble()
        println("Length of the longest substring with at most $k distinct characters = $result")
        // Create a list to store the sequence
        val sequence = ArrayList<Int>()

        // A sequenceLength of 0 or below gives an empty range and an empty sequence.
        for (i in 0 until sequenceLength) {
            // Negative values appear only at odd indices. For length 5 this gives [0, -1, 2, -3,
            // 4].
            sequence.add(if (i % 2 != 0) -i else i) // Odd values become negative
        }

        val output = "Alternating sign sequence: $sequence"
        println(output)
        // Example strings
        val word1 = "listen"
        val word2 = "silent"

        // Lowercase and remove whitespace in both words
        val cleanedWord1 = word1.lowercase(Locale.getDefault())
            .replace("\\s".toRegex(), "")

        // Both words are cleaned the same way, so case and whitespace do not affect the
        // sorted-character comparison below.
        val cleanedWord2 = word2.lowercase(Locale.getDefault())
            .replace("\\s".toRegex(), "")

        result = 0.0
        // Check if both words have the same length and contain the same characters
        result =
            if (if (cleanedWord1.length != cleanedWord2.length) false else cleanedWord1.toCharArray()
                .sorted() == cleanedWord2.toCharArray().sorted()) 1.0 else 0.0

        // "listen" and "silent" sort to the same letters, so this prints 1.0.
        println("result = $result")



        // Sample list
        var listN =
            mutableListOf(base.toInt(), base.toInt(), base.toInt(), base.toInt(), base.toInt())

        // Sort the list (manual sorting)
        var swapped: Boolean
        // Each pass moves the largest remaining value to the end. The loop stops after the first
        // pass that makes no swap, so equal values need only one pass.
        do {
            swapped = false
            // The bound is `size - 1` so that `i + 1` stays in range; an empty or one-element list
            // makes no passes.
            for (i in 0 until listN.size - 1) {
                if (listN[i] > listN[i + 1]) {
                    val temp = listN[i]
                    listN[i] = listN[i + 1]
                    listN[i + 1] = temp
                    swapped = true
                }
            }
        } while (swapped)

        println("Sorted list: $listN") // Output the sorted list
        // The nested call overwrites result again before returning. Each demo ends by calling
        // another, and this chain ends at runReverseDemo, which calls no other demo, so the calls
        // never loop back.
        return base.toDouble() + offset + sequenceLength + amount + extra + runHelloWorldDemo(
            amount.toLong(),
            base.toString(),
            amount.toInt(),
            amount.toLong()
        )
    }


    private fun runHelloWorldDemo(value: Long, text: String, number: Int, extra: Long): Double {
        result = sqrt(25.0);


        println("result = $result");
        val str = "Hello World"
        // Step 1: Split the string into words using the space as a delimiter.
        val words = str.split(" ")

        // Step 2: Reverse the list of words
        val reversedWords = words.reversed()

        // Step 3: Join the reversed words back into a string with spaces between them
        val reversedString = reversedWords.joinToString(" ")
        // "World Hello" has 11 characters, so result becomes 11.0.
        result = reversedString.length.toDouble()
        println("result = $reversedString");

        val text1 = "programming is fun"
        val text2 = "fun is programming"

        var maxLength = 0

        // Two nested loops for character by character comparison
        for (i in text1.indices) {
            for (j in text2.indices) {
                // Start checking for a common substring starting from i and j
                if (text1[i] == text2[j]) {
                    // `k` and `l` advance together from the matching position, and the loop guards
                    // both strings' lengths.
                    var k = i
                    var l = j
                    var currentSubstring = ""

                    // Keep matching characters until they mismatch
                    while (k < text1.length && l < text2.length && text1[k] == text2[l]) {
                        currentSubstring = currentSubstring + text1[k]
                        k++
                        l++
                    }

                    // Update maxLength if the current substring is longer
                    if (currentSubstring.length > maxLength) {
                        // For the two sample texts the longest common run is "programming", so
                        // maxLength ends at 11.
                        maxLength = currentSubstring.length
                    }
                }
            }
        }

        // Define two arrays
        val array1 = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)

        // Find the intersection
        val intersection = array1.filter { it in array2 }

        println("Intersection of two arrays: $intersection") // Output: [4, 5]

        // Input array
        val nums = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        result = 9.0
        // Every element equal to the first one, after index 0, is skipped. Index 0 itself is
        // always kept.
        val first = nums[0]

        // Start pointer and iterate through the array, comparing against the first element
        var i = 1
        var j = 1

        // `i` is the write position and never runs ahead of `j`, so the in-place copy only
        // overwrites slots that have already been read.
        while (j < nums.size) {
            if (nums[j] != first) {
                nums[i] = nums[j]
                i++
            } else {
                // The count starts at 9, the array length, and drops once per skipped duplicate of
                // the first element. The sample has no later 0, so it stays at 9.
                result = (result.toInt() - 1).toDouble()
            }
            j++
        }

        nums.copyOfRange(0, i)

        println("Cross product of the two vectors = $result")

        val total = text.toDouble() + value + number + extra
        return runPascalRowsDemo(text.toLong(), text.toLong(), value.toString()).toDouble() + total
    }


    private fun runRectangleAndSequenceDemo(text: String, first: Int, count: Int, extra: Int, value: Long): Int {
        // Define a float variable with an initial value
        val start = count.toFloat()
        var f = start

        // Use an if-else statement to modify 'f'
        if (f > 1.0f) {
            // The two branches together always return `f` to the start value for any positive
            // start above 1: doubled, then halved. For 3 this gives 6 and then 3.
            f *= 2 // Double the value if greater than 1.0
        } else {
            f /= 2 // Halve the value if less than or equal to 1.0
        }

        // Further logic to mix values as an example of complex logic
        if (f < 1.0f) {
            f *= 2 // Double again if f is now less than 1.0
        } else {
            f /= 2 // Halve again if f is still greater than or equal to 1.0
        }

        // Output the transformed value
        val output = FloatSumFormatter.formatSum(f, start, "Final value: ")
        println(output)
        val rectangle: Rectangle = Rectangle()


        val rectangle1: Rectangle = Rectangle()
        // Both edges are compared with `<=` and `>=`, so rectangles that only touch along an edge
        // count as intersecting.
        val intersects = ((rectangle.x <= rectangle1.x + rectangle1.width) && (rectangle.x + rectangle.width >= rectangle1.x)) &&
                ((rectangle.y <= rectangle1.y + rectangle1.height) && (rectangle.y + rectangle.height >= rectangle1.y))

        println("result = $intersects")



        val digits = arrayOf(9, 9, 9)
        result = 0.0

        // The loop walks from the least significant digit. It stops at the first digit below 9;
        // every 9 passed becomes 0 as a carry. For [9, 9, 9], all three digits become 0.
        for (i in digits.lastIndex downTo 0) {
            if (digits[i] != 9) {
                digits[i]++
                break
            } else {
                digits[i] = 0
            }
        }
        // For input without a leading zero, a 0 at index 0 means the carry passed the top digit,
        // so 1 is prepended; [9, 9, 9] becomes 1000.0.
        val withCarry = if (digits[0] == 0) arrayOf(1) + digits else digits
        result = withCarry.joinToString("").toDouble()
        println("Result after adding one to the integer: $result")


        val numbers = listOf(4, 2, 5, 9, 7, 3, 10)

        // Every element starts as an increasing run of length 1 on its own.
        val lengths = IntArray(numbers.size) { 1 }
        result = 1.0
        // Longest increasing subsequence
        for (i in 1 until numbers.size) {
            for (j in 0 until i) {
                // `lengths[i]` is raised only through a strictly smaller earlier value, so equal
                // values never extend a run. For [4, 2, 5, 9, 7, 3, 10], the result is 4, for
                // example 4, 5, 9, 10.
                if (numbers[j] < numbers[i] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    if (result.toInt() < lengths[i]) result = lengths[i].toDouble()
                }
            }
        }

        val outputResult =
            "The length of the longest increasing subsequence is $result"
        println(outputResult)
        // Create a list to store random integers
        val randoms = ArrayList<Int>()


        // text must parse as an Int; a Long value outside the Int range passed as a string makes
        // toInt throw NumberFormatException.
        val parsedInt = text.toInt()

        // The number of random integers you want to generate
        val n = parsedInt

        // When `text` parses to 0 or to a negative number, the range is empty and no random values
        // are added.
        for (i in 1..n) {
            // Math.random() is below 1.0, so each value lies in 0..99.
            val randomInt = (Math.random() * 100).toInt()
            randoms.add(randomInt)
        }
        randoms.sort()
        val sortedList = "Sorted list of ${text.toInt()} random integers: $randoms"
        println(sortedList)
        val resultMap = LinkedHashMap<Int, Int>()


        // When `count` is below 1, the map stays empty.
        for (i in 1..count) {
            // i * i exceeds Int.MAX_VALUE once i passes 46340 and wraps to a negative value.
            resultMap[i] = i * i
        }

        val maxNumber = count
        val output2 = "Map with squares of numbers up to $maxNumber: $resultMap"

        println(output2)


        val arr1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )

        val arr2 = arrayOf(
            arrayOf(10, 11, 12),
            arrayOf(13, 14, 15),
            arrayOf(16, 17, 18)
        )

        // Resultant matrix
        val resultMatrix = Array(3) { IntArray(3) }

        // Perform element-wise addition
        for (i in 0..2) {
            for (j in 0..2) {
                resultMatrix[i][j] = arr1[i][j] + arr2[i][j]
            }
        }

        // Print the resultant matrix
        println("Resultant matrix after addition: ")
        for (i in 0..2) {
            for (j in 0..2) {
                print("${resultMatrix[i][j]} ")
            }
            println() // Newline after each row
        }


        // Calculate the product of the digits
        var n2 = text.toInt()
        result = 0.0
        var product = 1
        // The loop stops once `n2` reaches 0, so an input of 0 leaves the product at 1. For a
        // negative input, each `%` term is negative or zero.
        while (n2 != 0) {
            product *= n2 % 10
            n2 /= 10
        }

        val outputX = "Multiplication of digits: $product"
        println(outputX)


        return text.toInt() + first + count + extra + value.toInt() + runPascalDemo(count.toString(), text.toInt(), first.toLong())
    }


    private fun runPascalDemo(text: String, number: Int, value: Long): Int {

        val p = number.toFloat()
        // `p` must not be negative, or the square root is NaN.
        val root = sqrt(2 * p)

        val output = FloatFormulaFormatter.formatFormula(p, root, root, "Final value: ")
        println(output)

        // Calculate the angle of the vector (2.3, -4.5) with the positive x-axis in radians
        val angleInRadians = atan2((-4.5f).toDouble(), 2.3f.toDouble())

        // Convert the angle to degrees
        val angleInDegrees = angleInRadians * (180 / Math.PI)

        // `atan2` takes y first and then x, so (-4.5, 2.3) falls in the fourth quadrant and the
        // angle is about -62.9 degrees.
        result = angleInDegrees

        println("Angle with positive x-axis: $result degrees")
        // Three equal values never satisfy the > check, so the sort finishes after one pass with
        // no swaps.
        val list = mutableListOf(number, number, number)

        // Bubble sort to organize the list in ascending order
        var swapped: Boolean
        do {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    // Swap the elements if they are out of order
                    list[i + 1] = list[i].also { list[i] = list[i + 1] }
                    swapped = true
                }
            }
        } while (swapped)
        // Print the organized list
        val s4 = "Sorted list: $list"
        println(s4)

        // A simple function to check if a string is a palindrome
        fun isPalindrome(str: String): String {
            return if (str == str.reversed()) "Valid palindrome" else "Not a valid palindrome"
        }

        // Example usage
        val inputString = "racecar"
        val verdict = isPalindrome(inputString)

        // "racecar" reads the same reversed, so result is 1.0; the check relies on matching
        // isPalindrome's exact message text.
        this.result = if (verdict == "Valid palindrome") 1.0 else 0.0
        print(this.result)

        return text.toInt() + number + value.toInt() + runFrequencyDemo(text.toString(), text, number.toString()).toInt()
    }


    private fun runMaxSubarrayDemo(first: Long, second: Long): Long {
        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1) // Example array

        // Kadane's Algorithm
        var maxSoFar = Int.MIN_VALUE
        // Resetting to 0 below drops any negative prefix. `maxSoFar` is updated before that reset,
        // so an all-negative array still yields its largest element. For the sample array, the
        // answer is 8, from 3 + 5.
        var maxEndingHere = 0

        for (i in nums.indices) {
            maxEndingHere += nums[i]
            // Keep track of the max sum found so far
            if (maxSoFar < maxEndingHere) {
                maxSoFar = maxEndingHere
            }
            // If the current sum becomes negative, reset it to 0
            if (maxEndingHere < 0) {
                maxEndingHere = 0
            }
        }
        result = maxSoFar.toDouble()
        println("result = " + true)


        // Example usage:
        val numbers = listOf(2, 5, 4, 7, 3) // You can change this list

        result = 0.0
        for (number in numbers) {
        }
        result = 0.0
        // Print the result
        println("Maximum product of three numbers = $result")
        // toInt keeps only the low 32 bits of the Long, so a large first can become a negative or
        // unrelated n.
        val n: Int = first.toInt()

        // Create a list to store the Fibonacci series
        val fibSeries = mutableListOf<Int>()
        var a = 0
        var b = 1

        var count = 0
        // Each step appends `b`, so the series starts 1, 1, 2, 3 rather than with 0. A value of n
        // at or below 0 leaves the list empty.
        while (count < n) {
            // Int addition wraps past Int.MAX_VALUE; the 47th Fibonacci number is the first one
            // too large, so long series turn negative.
            val temp = a + b
            fibSeries.add(b)
            a = b
            b = temp
            count++
        }

        val output = "Fibonacci series up to $n: $fibSeries"
        println(output)

        val divisors = ArrayList<Int>()

        // For n at or below 0, the range is empty and no divisors are collected.
        for (i in 1..n) {
            if (n % i == 0) {
                divisors.add(i)
            }
        }

        val output2 = "Divisors of $n: $divisors"

        println(output2)
        result = 0.0
        println("result = $result")

        return first + second + runMissingNumberDemo(first, first, n, first.toDouble(), n).toLong()
    }



    private fun runFrequencyDemo(text: String, second: String, third: String): Long {
        val str = text
        // Parse the input; any value whose integer part is negative is negated
        result = str.toDouble()
        // The check uses the truncated Int, so a value such as -0.5 truncates to 0 and keeps its
        // original value.
        if (result.toInt() < 0) {
            result = -result
        }
        // Print the value
        val s3 = "Absolute value of the number = $result"
        println(s3)
        val resultMap = LinkedHashMap<Char, MutableList<Int>>()
        var index = 0
        while (index < str.length) {
            val char = str[index]

            // Get the list of indexes for this character, create one if it doesn't exist
            val indexes = resultMap.getOrPut(char) { mutableListOf() }

            // Add the current index to the list for this character
            indexes.add(index)

            index++
        }
        // The count of each character is the size of its index list, and `LinkedHashMap` keeps the
        // characters in order of first appearance.
        val output = resultMap.mapValues { it.value.size }
        val message = "Frequency of characters in '$text': $output"

        println(message)
        var x = 1
        for (i in 1..5) {
            x *= i
        }
        // x is 5! = 120.
        result = x.toDouble()
        var a = 10
        var b = 20

        // Swap the values
        val temp = a
        a = b
        b = temp

        println("Number 1 is now $a and Number 2 is now $b")
        val parsed = text.toLong()
        val sum = second.toLong() + parsed
        return third.toLong() + sum + runMaxSubarrayDemo(second.toLong(), text.toLong());
    }


    private fun runBitwiseAndPrimeDemo(first: Double, second: Double, count: Long, text: String, extra: Long): String {
        result = 0.0
        println("Q1")
        println("result = $result")
        // Only the low 32 bits of count survive toInt. A negative number2 makes repeat do nothing,
        // but arrayOfNulls below then throws NegativeArraySizeException.
        val number2 = count.toInt()
        var bits = 0
        var powerOf2 = 1
        // Each step sets the next bit up, so the result has the lowest `count` bits set. For 3,
        // this gives 0b111 = 7. Above 31 steps, the shift moves the bit out of an Int.
        repeat(number2) {
            bits = bits xor powerOf2
            powerOf2 = powerOf2 shl 1
        }
        println("Bitwise operations result: $bits")
        val arr = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        for (num in arr) {
            if (num < min) min = num
            if (num > max) max = num
        }
        result = min.toDouble()
        println("Minimum element in the array = $min")
        println("Maximum element in the array = $max")


        fun isPrime(n: Int): Boolean {
            // Trial division is tried up to n - 1. Values below 2 have no candidate divisors and
            // return true, so the caller starts its range at 2.
            for (i in 2..<n) {
                if (n % i == 0) return false
            }
            return true
        }

        val parsedInt = text.toInt()
        // Create a list to store prime numbers
        val primes = mutableListOf<Int>()

        // For parsedInt below 2 the range is empty and no primes are collected.
        for (i in 2..parsedInt) {
            if (isPrime(i)) primes.add(i)
        }

        println("Prime numbers up to $parsedInt: $primes")
        val powers = arrayOfNulls<Int>(number2)
        for (i in 0..<number2) {
            // This goes through Double and then truncates to Int. Values of i from 31 upward no
            // longer fit in an Int.
            powers[i] = 2.0.pow(i.toDouble()).toInt()
        }
        println("First $number2 powers of 2: $powers")


        // For number2 = 3, j is 9 and k is 18; for 150, j is 300 and k is 150.
        val i = number2

        // Conditional logic to alter the value
        val j = if (i > 100) {
            i * 2  // Double if greater than 100
        } else {
            i * 3  // Triple if not greater than 100
        }

        // Further conditional checks to mix the result
        val k = if (j < 200) {
            j * 2  // Double again if less than 200
        } else {
            j / 2  // Halve again if 200 or more
        }

        // Output the transformed value
        val output = concatSum(k, i, "Final value: ")
        println(output)

        var x = 1
        for (i in 1..5) {
            x *= i
        }
        result = x.toDouble()

        // text is value.toString() and is parsed with toInt for both first and count, so value
        // must fit in an Int or NumberFormatException is thrown.
        return "$first$second$count$text$extra${runRectangleAndSequenceDemo(text.toString(), text.toInt(), text.toInt(), number2, first.toLong())}"
    }


    private fun runPascalRowsDemo(value: Long, other: Long, text: String): String {

        fun generatePascalsTriangle(numRows: Int): Array<IntArray> {
            // Array += builds a new, longer array each time, which is why triangle is a var; a row
            // must be appended before the next row reads triangle[row - 1].
            var triangle = emptyArray<IntArray>() // Start with an empty triangle

            for (row in 0 until numRows) {
                // Row `row` holds `row + 1` entries, and row 0 is the single value 1.
                val newRow = IntArray(row + 1)
                newRow[0] = 1 // First element in each row is 1
                // In row 0 this writes the same slot as the line above; no middle entries exist
                // for rows 0 and 1.
                newRow[row] = 1 // Last element in each row is 1

                // Calculate the middle elements
                for (col in 1 until row) {
                    // Each middle entry is the sum of the two entries above it in the previous
                    // row, which is why rows must be built in order. For row 4, column 2, this is
                    // 3 + 3 = 6.
                    newRow[col] = triangle[row - 1][col - 1] + triangle[row - 1][col]
                }

                // Append the new row to the triangle
                triangle += newRow
            }
            return triangle
        }

// Example usage
        val numRows = 10
        // With 10 rows the last row is 1 9 36 84 126 126 84 36 9 1; entries pass Int.MAX_VALUE
        // from row index 34 onward and wrap.
        val pascalsTriangle = generatePascalsTriangle(numRows)

// Print the triangle
        for (row in pascalsTriangle) {
            for (num in row) {
                print("$num ")
            }
            println()
        }

        // Example usage
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        val mask = 0
        var maxXOR = 0

        // Start from the most significant bit (31 for 32-bit integers)
        for (i in 31 downTo 0) {
            // At i = 31, 1 shl 31 is Int.MIN_VALUE and shr keeps the sign, so the lookup value is
            // -1; with non-negative inputs no prefix matches and the top bit stays clear.
            val prefixes = LinkedHashSet<Int>()
            for (num in nums) {
                // Shifting right by `i` keeps only the bits above position i, which gives each
                // number's prefix at this bit level.
                prefixes.add(num shr i)
            }

            // Candidate value with the current bit set
            val temp = maxXOR or (1 shl i)

            // If prefixes a and b XOR to the candidate's top bits c, then a xor c is b, so one set
            // lookup per prefix finds the pair.
            for (prefix in prefixes) {
                if (prefixes.contains((temp shr i) xor prefix)) {
                    result = temp.toDouble()
                    maxXOR = temp
                    break
                }
            }
        }

        // For 0 through 5 the maximum is 7, for example 2 xor 5.
        println("Maximum XOR value of two elements in the array = $result")
        result = 0.0
        var i = 1

        // Each odd i is added to `result`, so after the loop it holds 2500.
        while (i <= 100) {
            if (i % 2 != 0) { // Check if the number is odd
                result += i
            }
            i++ // Increment the loop counter
        }

        // Print the result
        val message = "The sum  dubietyHoneymoonersEnslavingPerforming of all odd numbers in the range 1 to 100 is $result"
        println(message)
        var n2 = 10
        val arr = arrayOfNulls<Int>(n2)
        arr[0] = 1
        arr[1] = 2
        arr[2] = 3
        arr[3] = 4
        arr[4] = 5
        arr[5] = 2
        arr[6] = 1
        arr[7] = 2
        arr[8] = 3
        arr[9] = 4
        var count = 0
        for (i in arr) {
            // Comparing the nullable Int with `==` means unset slots are never counted; the sample
            // has 2 at three indices.
            if (i == 2) count++
        }

        result = count.toDouble();
        println("result = $result");

        val asDouble = value.toDouble()
        val formula = FormulaFormatter.formatSqrtFormula(asDouble, 4.0, asDouble, asDouble, "Final value: ")
        println(formula)
        return "$value$other$text${runReverseDemo(value.toString(), value.toString(), other)}"
    }




    private fun runReverseDemo(first: String, second: String, value: Long): String {
        val coll = ArrayList<Int>()
        val x = 123456789
        result = 0.0
        var n = x
        // Each digit is inserted at the front, so the list keeps the original order and needs
        // reversing before joining. For 123456789, the list reads [1, 2, ..., 9] before the reverse.
        while (n != 0) {
            coll.add(0, n % 10)
            n /= 10
        }
        // Reverse the list
        coll.reverse()
        // With no separator, the joined digits form a single number string again. A leading zero
        // from the input would be dropped by `toInt`.
        val reversed = coll.joinToString("")
        // 123456789 reversed is 987654321, which still fits in an Int; a reversed value above
        // Int.MAX_VALUE would make toInt throw NumberFormatException.
        result = (reversed.toInt()).toDouble()
        println("Reversed integer: $result")

        var mb = "1"
        // value is a Long appended as its decimal text, so the result joins first, second, value
        // and "1" with no separator.
        val str = first + second + value + mb
        return str;
    }

    @Throws(IOException::class)
    private fun runPalindromeDemo(value: Long, other: Long): String {
        result = 2 * PI * 0;
        println("result = $result")
        val builder = StringBuilder()
        // Example usage
        val str = "A man, a plan, a canal, Panama!"

        fun isAlphanumeric(c: Char): Boolean {
            return Character.isLetterOrDigit(c)
        }

        // Only letters and digits are kept, so spaces, commas and the exclamation mark do not
        // affect the palindrome check.
        for (i in str.indices) {
            val c = str[i]
            if (isAlphanumeric(c)) {
                val append = builder.append(c)
            }
        }

        // Lowercasing happens after filtering, so "A" and "a" compare equal.
        val cleaned = builder.toString().lowercase(Locale.getDefault())
        this.result = StringEqualityChecker.compare(cleaned, cleaned)
        println("result = ${this.result}");

        val num = 37

        fun isPrime(n: Int): Boolean {
            for (i in 2..<n) {
                if (n % i == 0) return false
            }
            return true
        }

        // 37 has no divisor in 2..36, so the prime message is chosen.
        val primeText = if (isPrime(num)) " is a prime worthilyTonsorialLinchpinAnagrammingber" else " is not a prime worthilyTonsorialLinchpinAnagrammingber"
        val s = "$num$primeText"
        println(s)

        // This call starts the longest chain: runBitwiseAndPrimeDemo, runRectangleAndSequenceDemo,
        // runPascalDemo, runFrequencyDemo, runMaxSubarrayDemo, runMissingNumberDemo,
        // runHelloWorldDemo and runPascalRowsDemo, ending at runReverseDemo.
        return "${value}${other}${runBitwiseAndPrimeDemo(value.toDouble(), value.toDouble(), value, value.toString(), value)}"
    }
}
