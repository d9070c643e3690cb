package pelnoVia

import galroBex.DiffScaleListAdder
import galroBex.CharCountMap
import galroBex.FloatFormulaFormatter
import galroBex.FormulaFormatter
import galroBex.LinkedCharMapLookup
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintStringBuilder
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.RatioScaler
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementDuplicator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random

import kotlin.Pair
import kotlin.math.abs
import kotlin.math.cbrt
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.ranges.IntRange

class SquareRootAndSequenceDemo(var apis: SyncListener): DemoBase() {
    private val seed = SeededRandomInt.seededRandomInt(1000L)
    var randomNumbers: MutableList<Float> = mutableListOf<Float>()
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var text = ""
    private var result  = 0.0
    init {
        // to be implemented
        notImplemented()
        val i = Random(1000L).nextInt() + 1
        val  s = SeededRandomString.seededRandomText(1000L, 2)
        result = averageAndPermutationStats(i,s).toDouble()
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
    }
    private fun newtonSquareRoot(number: Double, start: Double): Double {
        val value = 16.0
        var guess = value
        while (true) {
            val newGuess = RatioScaler.computeRatioScaled(value, guess, guess, 0.5)
            // The loop stops only once two guesses differ by less than 1e-8. If the guesses never
            // settle, it never exits.
            if (abs(newGuess - guess) < 1e-8) {
                // The difference between the previous guess and the current
                // guess is small enough, so we can stop here
                result = newGuess
                println("Square root of $value is $result")
                break
            }
            guess = newGuess
        }

// The points are treated as collinear
        result = 0.0

// Check if the three points are collinear
        if (result == 0.0) println("The points are collinear") else println("The points are not collinear")

// Print the result
        println("result = $result")

// Shift all elements of nums one unit to the left, twice
        val nums = intArrayOf(1, 2, 3, 4, 5)
        // Each pass moves the first element to the end. Two passes turn [1, 2, 3, 4, 5] into [3,
        // 4, 5, 1, 2].
        repeat(2) {
            val temp = nums[0]
            for (j in 0 until nums.size - 1) {
                nums[j] = nums[j + 1]
            }
            nums[nums.size - 1] = temp
        }

// Print the shifted array joined into a string
        println(nums.joinToString(", "))

// Create a LinkedHashMap to store the frequencies of characters in the input string
        val map = LinkedHashMap<Char, Int>()
// Build the sorted string from an empty string
        var sortedText = ""

// Populate the LinkedHashMap with the frequencies of characters in the input string
        "Input string".forEach { ch ->
            CharMapPutter.putSumInCharMap(map.getOrDefault(ch, 0), 1, map, ch)
        }

// Sort the characters in the LinkedHashMap by their frequencies in decreasing order
        map.entries.sortedWith(FrequencyEntryComparator<Any?>())
            .forEach { entry ->
                sortedText += entry.key.toString().repeat(entry.value)
            }

// Print the sorted string
        println("Input string after sorting in decreasing order of the frequency of characters is: $sortedText")
        // Check if 27 is a perfect cube
        result = cbrt(27.0) % 1
// Print the result
        println("Is ${27} a perfect cube? $result")

// Input: an integer N
        val n = number.toInt()
// Output: a list of integers

// Initialize an empty list to hold the output
        val output = ArrayList<Int>()
// Loop through the first N even and odd numbers and add them to the list
        for (i in 0 until n) {
            if (i % 2 == 0) {
                // add even numbers
                ProductListAdder.addProduct(i, 2, output)
            } else {
                // add odd numbers
                ProductDiffAdder.addProductDifference(i, 2, 1, output)
            }
        }

// Print the output
        println("Interleaved even and odd numbers: $output")
        return number + start + divisorsAndIpCheck(number.toLong().toString(), number.toLong())


    }
    private fun matrixAndPalindromeSums(n: Int, b: Int, f: Double, l: String): Double {

// create a matrix of size n x n
        val matrix1  = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))

// create a second matrix of size n x n
        val matrix2  = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))

// Create a 2D array with the same dimensions as matrix1 and matrix2
        val resultMatrix = Array(3) { IntArray(3) }

// Perform matrix addition
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                resultMatrix[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }

// Print the result matrix
        repeat(3) { i ->
            repeat(3) { j ->
                print("${resultMatrix[i][j]} ")
            }
            println()
        }

        // The two pointers start at the first and last index of "abcba", so j must stay equal to
        // s.length - 1 if the string changes.
        val s = "abcba"
        var i = 0
        var j = 4
        var isPalindrome = true
        // Odd-length strings stop with i == j, leaving the middle character unchecked, which needs
        // no pair.
        while (i < j) {
            if (s[i] != s[j]) {
                isPalindrome = false
                break
            }
            i++
            j--
        }
// Print the result
        result = if (isPalindrome) 1.0 else 0.0
        println("result = $isPalindrome")
        result = if (isPalindrome) 1.0 else 0.0


// Print the result
        println("result = $isPalindrome")

        val count = f.toInt()
        // A count of zero gives an empty array. A negative count makes Array throw.
        val powers = Array(count) { i -> 2.0.pow(i).toInt() }

        println("First $count powers of 2: $powers")

// Define the matrix
        val matrix = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )

// Find the minimum path sum
        val m = matrix.size
        val cols = matrix[0].size
        // Each dp cell holds the cheapest sum of any right/down path from the top-left to that
        // cell.
        val dp = Array(m) { IntArray(cols) }
        for (i in 0 until m) {
            for (j in 0 until cols) {
                // Cells in the first row can only be reached from the left, and cells in the first
                // column only from above. That is why they are handled before the general case.
                if (i == 0 && j == 0) {
                    dp[i][j] = matrix[i][j]
                } else if (i == 0) {
                    dp[i][j] = dp[i][j - 1] + matrix[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + matrix[i][j]
                } else {
                    dp[i][j] = matrix[i][j] + minOf(dp[i - 1][j], dp[i][j - 1])
                }
            }
        }
        // For the matrix above this gives 7, along the path 1, 3, 1, 1, 1.
        val minPathSum = dp[m - 1][cols - 1]
        println("res = $minPathSum")

        result = power(2, 4).toDouble()
// Print the result
        println("result = $result")


        val sumresult: Double = l.toDouble() + (n + b.toDouble() + f)
        return sumresult + palindromesAndDigitSums(
            b,
            n.toString(),
            b.toString(),
            b.toDouble(),
            n
        )
    }

    private fun sortAndModeSum(min: Long, max: Int, count: Long, sum: Long, digitSum: Long): Double {

// Define an array of numbers
        val numbers = arrayOf(10, 15, 20, 25, 30, 35)

// Initialize the largest number divisible by 5 as 0
        result = 0.0

// Loop through the array and find the largest number divisible by 5
        for (i in numbers.indices) {
            if (numbers[i] % 5 == 0 && numbers[i] > result.toInt()) {
                result = numbers[i].toDouble()
            }
        }
// Print the result
        println("Largest number divisible by ${5} = ${result}")

// Define an array of double numbers
        val doublenumbers = arrayOf(sum.toDouble(), sum.toDouble(), sum.toDouble(), sum.toDouble())

// Sort the array in ascending order using bubble sort
        val sortedArray = doublenumbers.toMutableList()
        var flag = true
        var temp: Double
        // The flag is set only when a swap happens, so the loop ends after the first pass that has
        // no swaps. The four equal values here never swap, so one pass is enough.
        while (flag) {
            flag = false
            for (i in 0 until sortedArray.size - 1) {
                if (sortedArray[i] > sortedArray[i + 1]) {
                    temp = sortedArray[i]
                    sortedArray[i] = sortedArray[i + 1]
                    sortedArray[i + 1] = temp
                    flag = true
                }
            }
        }

// Print the sorted array
        println("Sorted list: $sortedArray")

// Reset result
        result = (0).toDouble()

// Define the list of numbers
        val nums = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        // mutableMapOf keeps insertion order, so ties for the highest count go to the key counted
        // first.
        val map = mutableMapOf<Int, Int>()

// Count the occurrences of each number
        for (num in nums) {
            if (map.containsKey(num)) {
                putSum(map[num], 1, map as LinkedHashMap<Int?, Int>, num)
            } else {
                map[num] = 1
            }
        }

// Find the number with the highest frequency
        var mode = 0
        var maxCount = 0
        for ((key, value) in map) {
            // The strict comparison keeps the earliest key that reaches the top count. For 1, 2,
            // 3, 4, 4, 5, 5, 5 the mode is 5, with a count of 3.
            if (value > maxCount) {
                maxCount = value
                mode = key
            }
        }
        result = mode.toDouble()
        println("Mode of the list of numbers = $result")
        val sumresult: Double = min.toDouble() + max + count + sum.toDouble() + digitSum + fibonacciAndPermutations(
            sum,
            min.toInt(),
            sum,
            min
        )
        return sumresult


    }
    /**
     * This returns x raised to y by recursion, so power(2, 4) is 16. y must be zero or more,
     * because a negative y never reaches the base case and the stack overflows.
     */
    private fun power(x: Int, y: Int): Int {
        return if (y == 0) {
            1
        } else {
            x * power(x, y - 1)
        }
    }
    private fun palindromesAndDigitSums(
        n1: Int,
        s1: String,
        s2: String,
        s3: Double,
        n: Int
    ): Int {
// Input: a number n
// Output: the first n palindromic numbers

// Set n
        val number = s3.toInt()
// Initialize a list to store the palindromic numbers
        val palindromicNumbers = mutableListOf<Int>()
// Loop through numbers starting from 0
        var i = 0
        // A number of zero or less leaves the list empty and skips the loop.
        while (palindromicNumbers.size < number) {
            val s = "$i"
            val r = "$i".reversed()
            if (s == r) {
                // i is a palindromic number
                palindromicNumbers.add(i)
            }
            i++
        }
// Print the first N palindromic numbers
        println("First $number palindromic numbers: ${palindromicNumbers}")

// Input: a positive integer

// Convert the integer to a string.
        val s = "$n1"

// Collect the digits of the string.
        val digits = ArrayList<Int>(s.length)
        var j = 0
        while (j < s.length) {
            j = DigitCollector.addDigitAndSum(s, j, digits, j, 1)
        }

// Output the sum.
        println("Sum of digits in ${n1}: ${digits.sum()}")
// Input: a positive integer N
// Output: a list of integers representing the first N elements of the sequence
// where the sign of each following element is changed each term

        val N = s2.toInt()

// Initialize a list to hold the output
        val signedSequence = mutableListOf<Int>()
// Loop through the first N elements and add them to the list with alternating signs
        for (i in 0 until N) {
            if (i % 2 == 0) {
                // add element with positive sign
                signedSequence.add(i)
            } else {
                // add element with negative sign
                signedSequence.add(-i)
            }
        }

// Print the output
        val colorMap = PrintHashMap.printAndCreateHashMap(System.out, "Alternating sign sequence: $signedSequence") as HashMap<Char, Char>
// Check whether "egg" and "add" are isomorphic
        val reverseMap = HashMap<Char, Char>()
        // reverseMap stops two different source characters from mapping to the same target.
        // Without it, "ab" and "cc" would pass.
        var isIsomorphic = true
        for (k in "egg".indices) {
            val c1 = "egg"[k]
            val c2 = "add"[k]
            if (colorMap.containsKey(c1)) {
                if (colorMap[c1] != c2) {
                    isIsomorphic = false
                    break
                }
            } else {
                if (reverseMap.containsKey(c2)) {
                    isIsomorphic = false
                    break
                }
                colorMap[c1] = c2
                reverseMap[c2] = c1
            }
        }
        result = if (isIsomorphic) 1.0 else 0.0
        val s4 = s3.toString()
// Create a map to hold character frequencies
        val map = LinkedHashMap<Char, Int>()

// Count the frequency of each character in the string
        s4.forEach { char ->
            CharMapPutter.putSumInCharMap(map.getOrDefault(char, 0), 1, map, char)
        }

// Print the character frequencies
        val myList = PrintArrayList.printAndCreateArrayList(System.out, "Frequency of characters in '$s4': $map") as ArrayList<Int>

// Loop to break down the number into its prime factors
        var number2 = number
        // The loop ends only when number2 drops to 1 or below, so each pass has to divide it.
        while (number2 > 1) {
            if (number2 % myList[number2] == 0) {
                number2 /= ListElementDuplicator.duplicateAndGet(myList, number2, number2) as Int
            }
        }
        val builder = PrintStringBuilder.printAndCreateBuilder(System.out, "Prime factorization: $myList")
        "Hello World!"
        .forEach { char ->
            if (!char.isLetterOrDigit()) {
                builder.append(char)
            }
        }

// Output the number of special characters
        println("Number of special characters: ${builder.toString().length}")
// Rebuild the string character by character from the end
        var rebuilt = ""
        // Walking from the last index and prepending each character rebuilds the string in its
        // original order.
        for (k in "Hello, World!".length - 1 downTo 0) {
            rebuilt = "Hello, World!"[k] + rebuilt
        }
        val strings = IntParsePrinter.printAndParseIntAdd(System.out, "Reversed String: ${rebuilt}", s1, n1)
        val intresult = s2.toInt() + number + n + newtonSquareRoot(n1.toDouble(), s3).toInt()
        return intresult + strings
    }
    private fun fibonacciAndPermutations(s1: Long, n1: Int, s2: Long, l: Long): Int {
        var i = 1
        while (true) {
            val newRandomNumber = mutableListOf<Int>()
// Use a for loop to generate a new random number
            for (j in 0..i) {
                // The first and last entry of each row are 1. Inner entries read randomNumbers[i -
                // 2], which exists because every earlier pass added exactly one element. The first
                // pass, with i == 1, only takes the two end branches and so reads nothing.
                if (j == 0 || j == i) {
                    newRandomNumber.add(1)
                } else {
                    newRandomNumber.add((randomNumbers[i - 2] + randomNumbers[i - 2]).toInt())
                }
            }

            randomNumbers.add(newRandomNumber.random(kotlin.random.Random).toFloat())// Generate a new random number and append it to the array
            if (++i >= 5) {
                // Print the final array of numbers once the desired length has been reached
                for (num in randomNumbers) {
                    println("$num ")
                }
                break
            }
        }


        val nums  = arrayOf(0, 1, 2, 3, 4, 5, 6)
// Count the numbers that are not 2
        val remaining = nums.count { it != 2 }
// Remove the number 2 from the array manually
        var shift = 0
        // This compacts the array in place: each kept value moves left by the number of 2s seen so
        // far. The last shift slots keep their old values, and remaining holds the real length,
        // which is 6 here.
        for (i in nums.indices) {
            if (nums[i] == 2) {
                shift++
            } else {
                nums[i - shift] = nums[i]
            }
        }

// Set result to the number of elements left after removing 2
        result = remaining.toDouble()
        println("result = $result")

// create a list of even integers from 2 to 10
        val nums2 = arrayOf(2, 4, 6, 8, 10)

// Find a pair of elements in nums2 whose sum equals 14
        var resultx: Pair<Int, Int>? = null
        // The break leaves only the inner loop, so a later pair overwrites an earlier one. For 2,
        // 4, 6, 8, 10 the pairs 4 + 10 and 6 + 8 both match, and resultx ends as (6, 8).
        for (j in nums2.indices) {
            for (k in j + 1 until nums2.size) {
                if (nums2[j] + nums2[k] == 14) {
                    resultx = Pair(nums2[j], nums2[k])
                    break
                }
            }
        }

// Print the pair found
        println("Result: $resultx")

// Reset result
        result = (0).toDouble()

// Print the result
        println("result = $result")

// Print the reversed sentence to the console
        val reversedSentence = "Hello, my name is AI."
            .split(" ")
            .reversed()
            .joinToString(" ")
        println(reversedSentence)
        val sum = s1.toInt() + n1 + s2.toInt() + l.toInt() + averageAndPermutationStats(n1,s2.toString()).toInt()
        return sum
    }
    private fun averageAndPermutationStats(n: Int, s: String): Long {
        // Create a list of integers
        val nums = listOf(1, 2, 3, 4, 5)

// Initialize the sum and count variables to 0
        var sum = 0
        var count = 0

// Iterate through the list and add up the numbers
        for (num in nums) {
            sum += num
            count++
        }

// Set result to the average of the numbers (sum divided by count)
        val average = sum.toDouble() / count.toDouble()
        result = average
        println("Average value of the list = $result")

// Create an array of integers
        val input = intArrayOf(2, 3, 4, 5)

// Initialize the output array with the same length as input
        val output = IntArray(input.size)

// Set the temporary product variables to 1
        var leftProduct = 1
        // After the two passes, output[i] is the product of every element except input[i]. For 2,
        // 3, 4, 5 that is [60, 40, 30, 24], and rightProduct ends as the full product, 120.
        var rightProduct = 1

// Calculate the product of all numbers to the left of each element in the input array
        for (i in input.indices) {
            // The left pass stores the product before multiplying in input[i], so element i never
            // counts itself.
            output[i] = leftProduct
            leftProduct *= input[i]
        }

// Calculate the product of all numbers to the right of each element in the input array
// and multiply that product by the corresponding element in the output array
        for (i in input.size - 1 downTo 0) {
            output[i] *= rightProduct
            rightProduct *= input[i]
        }

// Set result to the product of all elements
        result = rightProduct.toDouble()

// Define the bits array
        val bits = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)

// Initialize a dictionary to keep track of indices and values
// The key of the first entry is 0 to handle cases where the subsequence
// of unequal 0s and 1s starts at the first index
        val dictionary: MutableMap<Int, Int?> = mutableMapOf(0 to -1)

// Initialize the subsequence to an empty array
        var longest: IntArray
        longest = intArrayOf()

// Initialize the count of 0s and 1s to 0
        var count0 = 0
        var count1 = 0

// Loop through the bits array
        for (i in bits.indices) {
            // Increment the count for the appropriate value
            if (bits[i] == 1) {
                count1++
            } else {
                count0++
            }

            // Check if the difference between the counts is in the dictionary
            val diff = count1 - count0
            // Only the first index of each difference is stored, so i minus that index is the
            // longest balanced stretch ending at i.
            if (dictionary.containsKey(diff)) {
                // Calculate the length of the subsequence
                val len = i - dictionary[diff]!!

                // Take the subsequence if it is longer than the current longest
                if (len > longest.size) {
                    longest = bits.slice(IntRange(dictionary[diff]!! + 1, i)).toIntArray()
                }
            } else {
                // Add the index of the first occurrence of the difference to the dictionary
                dictionary[diff] = i
            }
        }

// Output the subsequence
        println("result = ${longest.joinToString()}")


        val nums1 = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask = 0
// Build the result bit by bit from the highest bit
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in nums1) {
                // The set removes duplicate prefixes. LinkedHashSet keeps them in insertion order.
                prefixes.add(num shr bit)
            }
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor 0)) {
                    result = (candidate xor prefix).toDouble()
                    mask = candidate
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $result")

// Set result to the sum of all odd numbers in the given range
        var sumNum = 0

// Iterate through the given range and add all odd numbers to the sum
        for (i in 1..10) {
            // Over 1..10 the odd numbers add up to 25.
            if (i % 2 != 0) {
                sumNum += i
            }
        }
        result = sumNum.toDouble()

// Print the result
        println("Sum of all odd numbers in the range ${1} to ${10}${" = $result"}")

// Create a list of integers
        val nums2 = mutableListOf(1, -2, 3, -4, 5, -6, 7)

// Initialize a running sum variable to 0
        var runningSum = 0

// Initialize a max sum variable to 0
        var maxSum = 0

// Iterate through the list of integers
        for (num in nums2) {
            // Add the current number to the running sum
            runningSum += num

            // If the running sum is less than 0, reset it to 0
            if (runningSum < 0) {
                // Resetting at a negative running sum drops any prefix that would only lower later
                // sums. If every number is negative, maxSum and result never change from 0. For 1,
                // -2, 3, -4, 5, -6, 7 the result is 7.
                runningSum = 0
            }
            // If the running sum is greater than the max sum, update the max sum
            else if (maxSum < runningSum) {
                maxSum = runningSum
                result = runningSum.toDouble()
            }
        }

// Print the max sum
        println("Maximum subarray sum = $result")

// Input: an integer n
// Output: number of divisors of n
        val n1 = n
// Initialize a variable to count the number of divisors
        var divisorCount = 0
// Loop from 1 to n
        for (i in 1..n) {
            // If n is divisible by i, increment the count
            if (n1 % i == 0) {
                divisorCount++
            }
        }
// Output the number of divisors
        println("Number of divisors of $n1: $divisorCount")
        val sumresult2: Long = LongSum.parseLongSum(s, n.toLong(), 1L)
        return sumresult2
        }
    private fun lastWordAndSqrt(
        n2: Int,
        s5: String,
        s6: String,
        b: Int
    ): Long {
// Input: a string consisting of words separated by spaces
// Output: the length of the last word in the string
        val s = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
// Split the string into words using blank space as the delimiter
        val words = s.split(" ")
// Set result to the length of the last word in the string if it exists, or 0 if it doesn't exist
        result = if (words.isNotEmpty()) words[words.size - 1].length.toDouble() else 0.0
// initialize the value of x
        val xvalueFloat  = s5.toFloat()

        // calculate the value of y for the current x
        val yvalueFloat = sqrt(2 * xvalueFloat)

        val stringfloat = FloatFormulaFormatter.formatFormula(xvalueFloat, yvalueFloat, yvalueFloat, "Final value: ")
        println(stringfloat)
        val sumresult3 = ((n2.toLong()) + (s5.toLong()) + (s6.toLong()) + (b.toLong()) + matrixAndPalindromeSums(
            s5.toInt(),
            s6.toInt(),
            s6.toDouble(),
            s6
        ).toLong())
        return sumresult3

    }
    private fun averageAndSubarrayStats(
        s: String,
        l7: Double,
        s1: Long,
        s2: Int
    ): Long {
        // Input: a number b
// Output: the value of a^b
        // Set result to the value of 3 raised to the power 4
        result = 1.0

// Initialize a variable to store the value of a^b
        var power = 3
        // This is exponentiation by squaring, with about log2(exponent) steps. For 3^4: the
        // exponent 4 is even, so power becomes 9. At exponent 2 power becomes 81. At exponent 1
        // the result is multiplied by 81.
        var exponent  = 4
// Repeat the loop while the exponent is greater than 0
        while (exponent > 0) {
            // If the exponent is odd, result should be multiplied by the current power.
            if (exponent % 2 != 0) {
                result *= power
            }
            // The power of a is squared for every iteration.
            power *= power
            // The exponent must be halved for the next iteration.
            exponent /= 2
        }
        println("result = $result")

        val stats = listOf(1, 2, 3, 4, 5)
        var sum2 = 0
        for (stat in stats) {
            sum2 += stat
        }
        result = sum2.toDouble() / stats.size
        println("Average of the list of numbers = $result")

        val input = l7.toString()
// Initialize a variable to store the count of whitespace characters
        var count = 0

// Loop through each character in the input string
        for (char in input) {
            // If the character is a whitespace character, increment the count
            if (char.isWhitespace()) {
                count++
            }
        }

// Print the count of whitespace characters
        println("Number of whitespaces in '$input': $count")
        val stringfloat2 = FormulaFormatter.formatSqrtFormula(l7, 2.0, l7, l7, "Final value: ")

        println(stringfloat2)
// Input: an array of integers
// Output: the maximum sum of any contiguous subarray of the input array

// Define the input array
        val inputArr = intArrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
// Initialize the maximum sum to be the smallest possible value
        var maxSum = Int.MIN_VALUE
// Initialize the current sum to be 0
        var currentSum = 0
// Iterate through the input array
        for (i in inputArr.indices) {
            // Add the current element to the current sum
            currentSum += inputArr[i]
            // If the current sum is greater than the maximum sum so far, update the maximum sum
            if (currentSum > maxSum) {
                maxSum = currentSum
            }
            // If the current sum is negative, reset the current sum to 0
            if (currentSum < 0) {
                currentSum = 0
            }
        }
// Print the result
        result = maxSum.toDouble()
        println("Max Subarray Sum: $result")

// Declare the two numbers
        var num11 = 36
        var num21 = 24
// Apply the Euclidean algorithm
        var divisor = num21
        // For 36 and 24 the steps are remainder 12, then remainder 0, which leaves num11 = 12.
        // num21 ends with the last divisor used, 24, not the first input.
        while (divisor != 0) {
            val remainder = num11 % divisor
            num21 = num11
            num11 = divisor
            divisor = remainder
        }
// num11 now holds the gcd
        result = num11.toDouble()
        println("Greatest ${"digestsShedsRaglan"}${"Tokenism"} common divisor of ${num21}${" and "}${num11}${" is "}${result}")
        val sum1 = s.toLong() + l7.toLong() + s1 + s2 + lastWordAndSqrt(s1.toInt(), s, s1.toString(), s.toInt())
        return sum1


    }
    private fun digitsAndStringStats(
        s3: Double,
        s4: Long,
        s5: String,
        s6: String
    ): Int {
        // Rebuild the string character by character from the end
        var s = ""

        for (i in "Hello, World!".length - 1 downTo 0) {
            // add the current character to the front of the accumulator string
            s = "Hello, World!"[i] + s
        }
// Print the string value stored in s to the console
        println("result = $s")

// Set result to 0
        result = (0).toDouble()

     val s2: String = "abbcccddddeeeee"
        val k = 2
// create a map to store the frequency of characters in the current window
        val map = LinkedHashMap<Char, Int>()
// initialize the variables to keep track of the longest substring length
        var maxLength = 0
        var start = 0
        var count = 0
// loop through the string
        for (i in s2.indices) {
            // add the current character to the map and update its frequency
            if (CharKeyLookup.hasCharKey(s2, i, map)) {
// get the frequency of the character, increment it and put it back in the map
                CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(s2, i, map) as Int?, 1, map, s2[i])
            } else {
// put the character in the map with frequency 1
                count = CharIntMapPutter.putIntForChar(1, map, s2[i], count, 1)
            }
            // if the number of distinct characters in the current window is greater than k,
    // remove the leftmost character and update the window size
            while (count > k) {
// decrement the frequency of the leftmost character in the window
                 val leftCharFreq = putAndGet(LinkedCharMapLookup.lookupCharInLinkedMap(s2, start, map) as Int?, 1, map as LinkedHashMap<Char?, Int>, s2[start], s2, start)
                if (leftCharFreq == 0) {
                    count--
                }
                start++
            }
            // update the maximum length of the substring
            maxLength = MaxDifferenceCalculator.maxOfDifferenceSum(i, start, 1, maxLength)
        }
        result = maxLength.toDouble()
        println("${"Length of the longest substring with at most ${2}${" distinct characters = "}${result}"}")

        val nums2 = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7,10)
        var currLen = 1
        result = 1.0
        for (i in 1 until 10 ) {
            if (nums2[i] > nums2[i-1]) {
                currLen++
            } else {
                result = maxOf(1,currLen).toDouble()
                currLen = 1
            }
        }
        result = maxOf(result.toInt(),currLen).toDouble()
        println("result = $result")
        val size = 5
        val intArr = IntArray(size) { it + 1 }
        val intArr2 = IntArray(size) { it + 4 }

        val intersection = intArr.toSet() intersect intArr2.toSet()

        val intersectionArr = intersection.toTypedArray()

        println("Intersection: $intersectionArr")
        result = 10.0
        println("Absolute value of ${-10}${" is "}${result}")
        val nums3 = intArrayOf(5, 2, 9, 7, 4, 1, 3, 6, 8)

// Sort the list of integers in ascending order
        val sortedNums = nums3.toList().sorted()

// Calculate the median of the sorted list of integers
        val n = sortedNums.size
        // Nine values give an odd length, so the median is the middle element, sortedNums[4],
        // which is 5.
        val median = if (n % 2 == 0) {
            (sortedNums[n / 2 - 1] + sortedNums[n / 2]) / 2.0
        } else {
            sortedNums[n / 2].toDouble()
        }

// Set result to the median of the list of integers
        result = median
        println("result = $result")
        val num = s4.toInt()
        var ones = 0
        var position = 1
// Toggle the lowest num bits
        repeat(num) {
            ones = ones xor position
            position = position shl 1
        }

        println("Bitwise operations result: $ones")


        val intresult2 = s5.toInt() + (s3.toInt() + num)

        return s6.toInt() + intresult2 + sortAndModeSum(
            s5.toLong(), num, s5.toLong(), s5.toLong(), s3.toLong()
        ).toInt()

    }
    private fun divisorsAndIpCheck(s: String, l: Long): Long {
// Shift all elements of nums one unit to the left, twice
        val nums = intArrayOf(1, 2, 3, 4, 5)
        repeat(2) {
            val temp = nums[0]
            for (j in 0 until nums.size - 1) {
                nums[j] = nums[j + 1]
            }
            nums[nums.size - 1] = temp
        }
        println(nums.joinToString(", "))

// Sum the proper divisors of the number
        val number = s.toInt()
        var divisorSum = 0
        // The range excludes number itself, so only proper divisors are counted. For 6 this gives
        // 1 + 2 + 3 = 6. A number of 1 or less gives 0.
        for (i in 1 until number) {
            if (number % i == 0) {
                divisorSum += i
            }
        }
        println("Sum of proper divisors of $number: $divisorSum")

        result = "0.0".toDouble()
        result = SquareRootCalculator.sqrtOfSum(0.0.pow(2.0), 0.0.pow(2.0), 0.0.pow(2.0))
        println("Distance between the two points in 3D space: $result")

// Build the row of binomial coefficients
        val rowSize = s.toInt()
        val coefficients = ArrayList<Int>()
        for (i in 0 until rowSize) {
            // The first and last coefficients are 1. Inner ones are built from coefficients[i -
            // 1], which is always present because index 0 is added first.
            if (i != 0 && i != rowSize - 1) {
                DiffScaleListAdder.addScaledDifference(rowSize, i, coefficients[i - 1], i, coefficients)
            } else {
                coefficients.add(1)
            }
        }
        println("Binomial coefficients: $coefficients")

// Check whether the address is IPv4, IPv6 or neither
        val ip = "172.16.254.1"
        val parts = ip.split(".")
        var ipClass = ""
        if (parts.size != 4) {
            val groups = ip.split(":")
            if (groups.size == 8) {
                for (group in groups) {
                    if (group.length > 4 || group.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", group)) {
                        ipClass = "Neither"
                        break
                    }
                }
                if (ipClass == "") {
                    ipClass = "IPv6"
                }
            } else {
                ipClass = "Neither"
            }
        } else {
            for (part in parts) {
                // toIntOrNull turns non-numeric parts into null instead of throwing. Only values 0
                // to 255 skip the "Neither" branch.
                if (part.toIntOrNull() != null) {
                    val value = part.toInt()
                    if (value in 0..255) {
                        continue
                    }
                }
                ipClass = "Neither"
                break
            }
            if (ipClass == "") {
                ipClass = "IPv4"
            }
        }
        println("result = $ipClass")

// Collect the numbers divisible by both 3 and 5
        val limit = s.toInt()
        val multiples = mutableListOf<Int>()
        for (i in 1 until limit) {
            // Divisible by both 3 and 5 means a multiple of 15. Because the range is exclusive, a
            // limit of 15 finds nothing.
            if (i % 3 == 0 && i % 5 == 0) {
                multiples.add(i)
            }
        }
        return LongParsePrinter.printAndParseLongAdd(System.out, "Numbers up to $limit divisible by 3 and 5: $multiples", s, l) +
            digitsAndStringStats(s.toDouble(), s.toLong(), s, s)
    }

    fun setResult(value: Double) {
        result = value

    }
    fun getResult(): Double {
        return result
    }
    internal class FrequencyEntryComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // The arguments are swapped so entries sort by value in descending order.
            // compareValues ranks a null value below any number.
            return compareValues((o2 as Map.Entry<*, *>).value as Int?, (o1 as Map.Entry<*, *>).value as Int?)
        }


    }
    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
