package pelnoVia.anchoredMantlesPizzeriaAcoustically

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sqrt

class DemoBase2(var apis: StoreReader) : BaseDemo() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    /**
     * A new java.util.Random with the same seed always yields the same sequence, so every
     * Random(1000).nextInt() in this class returns one identical value, which may be negative.
     */
    private val randomValue = Random(1000).nextInt()
    var values: MutableList<Float> = ArrayList()
    var label = ""
    var result = 0

    init {
        notYetImplemented()
        result = frequencyDemo(Random(1000).nextInt() + 0, Random(1000).nextInt() + 0, Random(1000).nextInt() + 0).toInt()
        apis.run {
            labels
            labels
            // All three calls pass that same seeded value.
            getItem(Random(1000).nextInt())
            getItem(Random(1000).nextInt())
            getItem(Random(1000).nextInt())
        }
    }

    private fun Long.combineSums(l: Long): Double {
        // Creating a one-cell matrix
        val matrix = Array(1) { IntArray(1) }
        // Setting values to the matrix cells
        matrix[0][0] = 1
        result = matrix[0][0]
        // toInt keeps only the low 32 bits of the Long.
        val i1 = toInt()
        return frequencyDemo(i1, i1, i1).toDouble() + (toDouble() + l)
    }

    /**
     * Runs a series of small demos and prints their results: a palindrome check,
     * a bubble sort of four copies of [i1], string reversals, the prime numbers up to [l2],
     * a normalized vector and a map of squares of the numbers up to [l1].
     *
     * @return the sum of all parameters plus the result of [sumDigitsDemo].
     */
    private fun runAllDemos(l1: Long, l2: Long, l3: Long, i1: Int, i3: Int): Double {
        val palindrome = "level".lowercase(Locale.getDefault())
        val palindromeMessage = if (palindrome == palindrome.reversed()) {
            "Given string is a palindrome"
        } else {
            "Given string is not a palindrome"
        }
        println(palindromeMessage)

        result = 0
        println("result = $result")

        val sortedList = mutableListOf(i1.toDouble(), i1.toDouble(), i1.toDouble(), i1.toDouble())
        // Bubble sort, repeated until a pass makes no swap
        var swapped = true
        while (swapped) {
            swapped = false
            // The strict comparison never swaps equal values. With four copies of i1 the first
            // pass makes no swap and the loop ends.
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
        val reversedHello = "hello".reversed()
        println("result = $reversedHello")

        // toInt keeps only the low 32 bits of the Long. A limit below 2 gives an empty range and
        // no primes.
        val primeLimit = l2.toInt()
        val primes = mutableListOf<Int>()
        (2..primeLimit).forEach { num ->
            var isPrime = true
            (2 until num).forEach { divisor ->
                if (num % divisor == 0) {
                    isPrime = false
                    return@forEach
                }
            }
            if (isPrime) primes.add(num)
        }
        println("Prime numbers up to $primeLimit: $primes")

        result = 0
        // sqrt(9 + 16 + 144) = 13, so the unit vector is (3/13, 4/13, 12/13).
        val magnitude = sqrt(3.0*3.0 + 4.0*4.0 + 12.0*12.0)
        val normalizedVector = "Normalized Vector: (${3.0/magnitude}, ${4.0/magnitude}, ${12.0/magnitude})"
        println(normalizedVector)

        result = 0
        println("result = $result")

        val reversedWords = ("Hello World").split(" ").reversed().joinToString(" ")
        println("Reversed string: $reversedWords")

        var s = ""
        for (i in "Hello, World!".length - 1 downTo 0) { s += "Hello, World!"[i] }
        println("result = $s")

        val squaresLimit = l1.toInt()
        val map = mutableMapOf<Int, Int>()
        (1..squaresLimit).forEach { i -> map[i] = i * i }
        println("Map with squares of numbers up to $squaresLimit: $map")

        return l1.toDouble() + l2 + l3.toDouble() + i1.toDouble() + i3 + sumDigitsDemo(i1.toString(), l3.toDouble(), l1)
    }

    /**
     * Sums the digit characters of [d1] taken as a string and runs further demos:
     * word reversal, filling [values] by counted 0s, 1s and 2s, multiples of 3,
     * character counts, the closest point to a target and a reversed string.
     *
     * @param s1 An integer string used for the final value and the returned sum.
     * @param d1 The double value whose digits are summed.
     * @param l3 A long value added to the result.
     * @return The final computed double result after all operations.
     */
    private fun sumDigitsDemo(s1: String, d1: Double, l3: Long): Double {
        val s3 = d1.toString()
        var sum = 0
        s3.forEach { c -> if (c.isDigit()) sum += Character.getNumericValue(c) }
        println("Sum of digits in $s3: $sum")

        val reversedWords = "Hello World".split(" ").reversed().joinToString(" ")
        println("result = $reversedWords")

        val array = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var countZeros = 0
        var countOnes = 0
        var countTwos = 0

// Counting the number of 0s, 1s, and 2s
        array.forEach { i ->
            when (i) {
                0 -> countZeros++
                1 -> countOnes++
                2 -> countTwos++
            }
        }

// Writing the counted 0s, 1s and 2s in order into the values list
        while (values.size < countZeros + countOnes + countTwos) values.add(0.0f)
        for (index in 0 until countZeros) values[index] = 0.0f
        for (index in countZeros until countZeros + countOnes) values[index] = 1.0f
        for (index in countZeros + countOnes until countZeros + countOnes + countTwos) values[index] = 2.0f

        println(values.toString())

        // toInt truncates toward zero, so 9.7 gives the limit 9 and the multiples [3, 6, 9].
        val multiplesLimit = d1.toInt()
        val multiples = mutableListOf<Int>()
        (1..multiplesLimit).forEach { i -> if (i % 3 == 0) multiples.add(i) }
        println("Multiples of 3 up to $multiplesLimit: $multiples")

        val a = 24
        val b = 36
        result = 36

        println("The least common multiple of $a and $b is $result")
        val map2 = mutableMapOf<Char, Int>()
        "Hello, World!".forEach { char -> map2[char] = map2.getOrDefault(char, 0) + 1 }
        // "Hello, World!" holds two 'o' characters, so result is 2.
        result = map2['o'] ?: 0
        println("Occurrences of each character in the string:")
        map2.forEach { (key, value) -> println("$key : $value") }

        // minBy keeps the first point with the smallest distance. For target (5, 8) the squared
        // distances are 34, 2, 10 and 58, so (4, 9) wins and result is 4.
        fun findClosestPoint(points: List<Pair<Int, Int>>, targetX: Int, targetY: Int): Pair<Int, Int> {
            return points.minBy { (x, y) ->
                sqrt((x - targetX) .toDouble().pow(2.0) + (y - targetY).toDouble().pow(2.0))
            }
        }
        val points = listOf(
            Pair(2, 3),
            Pair(4, 9),
            Pair(6, 5),
            Pair(8, 1))
        val targetX = 5
        val targetY = 8
        result = findClosestPoint(points, targetX, targetY).first
        println("result = $result")

        var reversed = ""
        for (i in "Hello, World!".length - 1 downTo 0) { reversed += "Hello, World!"[i] }
        println("result = $reversed")

        val start = s1.toInt()
        // Example: start 50 becomes 150 and then 300; start 150 becomes 300 and then 150.
        var finalValue = if (start > 100) start * 2 else start * 3
        finalValue = if (finalValue < 200) finalValue * 2 else finalValue / 2
        println("Final value: $finalValue")
        return (s1.toDouble() + d1) + l3 + s1.toLong().combineSums(s1.toLong())
    }

    /**
     * Creates a list of strings containing repeated asterisks ('*') from 1 up to [l1],
     * prints the resulting list, and returns the parsed result of [maxSubarrayDemo]
     * plus [i3], [i1], [l1] and [d1] as integers.
     *
     * Each string in the list consists of that many asterisks (e.g., "*", "**", "***", etc.).
     *
     * @param i1 An integer added to the result and passed on.
     * @param i3 An integer added to the result.
     * @param l1 The long value used as the loop count.
     * @param d1 The double value contributing to the result.
     * @return The computed sum as an integer.
     */
    private fun repeatedStarsDemo(i1: Int, i3: Int, l1: Long, d1: Double): Int {
        val s3 = l1.toInt()
        val repeatedChars = mutableListOf<String>()
        (1..s3).forEach { i -> repeatedChars.add("*".repeat(i)) }
        println("String with repeated characters up to $s3: $repeatedChars")
        return maxSubarrayDemo(l1.toString(), s3, i1, s3, l1).toInt() + (i3 + i1 + s3 + d1.toInt())
    }

    /**
     * Computes and prints the factorials of numbers from 1 to [d1] and prints a product
     * message, then calls [repeatedStarsDemo]. Returns the sum of [d1] and [d2] plus the
     * result of [repeatedStarsDemo].
     */
    private fun factorialsDemo(d1: Double, d2: Double): Long {
        result = "(-38.9, 16.05, 10.06)".toInt()

        // Compute factorials for numbers from 1 to the given double
        val count = d1.toInt()
        val factorialList = mutableListOf<Int>()
        var currentNumber = 1
        var currentFactorial = 1

        // Int factorials fit only up to 12! = 479001600, and 13! overflows. A count of 0 or less
        // leaves the list empty.
        while (currentNumber <= count) {
            currentFactorial *= currentNumber
            factorialList.add(currentFactorial)
            currentNumber++
        }

        println("Factorials up to $count: $factorialList")

        result = 0
        println("Product of all numbers in the array = $result")

        return d2.toLong() + d1.toLong() + repeatedStarsDemo(count, count, d1.toLong(), d1)
    }


    /**
     * Computes the Euclidean distance between two points at the origin and prints it,
     * prints a final value derived from [s1], swaps adjacent elements of `[1, 2, 3, 4, 5, 6]`
     * and picks a random element of the result.
     *
     * @param s1 An integer string contributing to the result.
     * @param d1 A double value contributing to the result.
     * @param s2 An integer string contributing to the result.
     * @return The sum of the parsed inputs and the result of [runAllDemos].
     */
    private fun distanceDemo(s1: String, d1: Double, s2: String): Long {
        result = "0.0".toDouble().toInt()
        // Coordinate differences between two points at the origin
        val dx = 0.0
        val dy = 0.0
        val dz = 0.0
        result = sqrt(dx.pow(2.0) + dy.pow(2.0) + dz.pow(2.0)).toInt()
        println("Distance between the two points in 3D space: $result")

        val start = s1.toDouble()
        // The two steps cancel for any start: 3 becomes 6 and then 3, and 0.5 becomes 0.25 and
        // then 0.5.
        var finalValue = if (start > 1.0) 2 * start else start / 2
        finalValue = if (finalValue < 1.0) finalValue * 2 else finalValue / 2
        println("Final value: $finalValue")

        var array = intArrayOf(1, 2, 3, 4, 5, 6)
        val newArray = IntArray(array.size)
        var i = 0
        var j = 0
        // Each step reads array[i + 1], so the array length must be even. Here the result is [2,
        // 1, 4, 3, 6, 5].
        while (i < array.size) {
            newArray[j++] = array[i + 1]
            newArray[j++] = array[i]
            i += 2
        }
        // Copy from the new array back to the original array
        array = newArray
        result = array.random()
        println("result = $result")

        val first = s1.toLong()
        // toLong truncates toward zero, and NaN becomes 0.
        val whole = d1.toLong()
        return s2.toLong() + (first + whole) +
                runAllDemos(s1.toLong(), whole, whole, s1.toInt(), s1.toInt()).toLong()
    }

    /**
     * Prints the intersection of two arrays, counts the distinct characters of [i3] taken
     * as a string, reverses the word order of "Hello World" and bubble sorts a list.
     *
     * @return a concatenation of [i1], [i3], [i4] and "1".
     */
    private fun frequencyDemo(i1: Int, i3: Int, i4: Int): String {
        // Both sides become sets before intersecting, so duplicates are dropped and the common
        // values are 4 and 5.
        val intersection = arrayOf(1, 2, 3, 4, 5).toSet().intersect(arrayOf(4, 5, 6, 7, 8).toSet()).toTypedArray()
        println("Intersection: $intersection")
        val text = i3.toString()
        val charFrequency = mutableMapOf<Char, MutableList<Char>>()
        text.toCharArray().forEach { char -> charFrequency.getOrPut(char) { mutableListOf() }.add(char) }
        println("Frequency of characters in '$text': ${charFrequency.size}")
        val reversedWords = "Hello World".split(" ").reversed().joinToString(" ")
        println("result = $reversedWords")

        val firstArray = mutableListOf(4, 2, 7, 1, 3)
        for (i in 0 until firstArray.size) {
            // After pass i the largest i values sit at the end, so the inner bound shrinks by one
            // each pass; the list ends as [1, 2, 3, 4, 7].
            for (j in 0 until firstArray.size - 1 - i) {
                if (firstArray[j] > firstArray[j + 1]) {
                    // The right-hand value is read first, then the also block stores the old left
                    // value at j+1 before the assignment completes, so the pair swaps without a
                    // temp variable.
                    firstArray[j] = firstArray[j + 1].also { firstArray[j + 1] = firstArray[j] }
                }
            }
        }

        result = firstArray.first()
        println("result = $result")
        // Digits are joined, not added: 1, 2 and 3 give "1231".
        return "$i1$i3$i4" + "1"
    }

    /**
     * Checks if "racecar" is a palindrome, prints the intersection of the arrays {1,2,3,4,5}
     * and {4,5,6,7,8}, sorts {5,2,8,3,1}, validates the email address "example@example.com"
     * and prints a final value derived from [l1].
     *
     * Also prints the odd numbers up to [l2], the temperature 25 °C in Fahrenheit,
     * the sum of divisors of [l2] and whether 37 is prime.
     *
     * @return the concatenation of [l1], [l2], [l3] and the result of [distanceDemo].
     */
    private fun palindromeDemo(l1: Long, l2: Int, l3: Long): String {
        val racecarIsPalindrome = "racecar".reversed().equals("racecar")
        println("result = $racecarIsPalindrome")
        // Only 4 and 5 appear in both arrays.
        val intersection = arrayOf(1,2,3,4,5).intersect(arrayOf(4,5,6,7,8).asIterable())
        println("Intersection of two arrays: $intersection")

        // Sorting an array using manual sorting
        val array = intArrayOf(5, 2, 8, 3, 1)

        // Manual bubble sort
        for (i in array.indices) {
            for (j in 0 until array.size - i - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }
        }
        result = array.first()
        println("Sorted array: $result")

        // Validating an email address using a regular expression
        val validEmail = "example@example.com"
        // matches requires the whole string to fit: one or more local characters, then '@', then
        // letters, digits, dots or hyphens. A dot in the domain is not required.
        val isValid = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$").matches(validEmail)

        println("$validEmail" + if (isValid) { " is a valid nutmegsPliedOverweighedHaling address" } else { " is not a valid nutmegsPliedOverweighedHaling address" })

        val start = l1.toDouble()
        // Same pair of steps as in distanceDemo, so finalValue returns to start, for example 3,
        // then 6, then 3.
        var finalValue = if (start > 1.0) 2 * start else start / 2
        finalValue = if (finalValue < 1.0) finalValue * 2 else finalValue / 2
        println("Final value: $finalValue")

        // Creating a list of the odd numbers up to n using a for loop
        val oddNumbers = mutableListOf<Int>()
        (1..l2).forEach { if (it % 2 != 0) oddNumbers.add(it) }
        println("First $l2 odd numbers: $oddNumbers")

        fun longestCommonSubstring(x: String, y: String): Int {
            var maxLength = 0
            x.indices.forEach { start1 ->
                y.indices.forEach { start2 ->
                    var length = 0
                    var s = ""
                    // Every start pair is extended while characters match. For these two strings
                    // the longest shared run is "programming", so the result is 11.
                    while (start1 + length < x.length && start2 + length < y.length && x[start1 + length] == y[start2 + length]) {
                        s += x[start1 + length]
                        length++
                    }
                    if (s.length > maxLength) {
                        maxLength = s.length
                    }
                }
            }
            return maxLength
        }
        val x = "programming is fun"
        val y = "fun is programming"
        // Output the result
        result = longestCommonSubstring(x, y)

        // Function to convert Celsius to Fahrenheit
        fun celsiusToFahrenheit(celsius: Int): Int {
            // Multiplying before dividing truncates only once: 25 * 9 / 5 + 32 = 77.
            return celsius * 9 / 5 + 32
        }

        // Example usage:
        val celsius = 25
        result = celsiusToFahrenheit(celsius)
        println("Temperature in Fahrenheit: $result")

        // Function to calculate the sum of all divisors of a number
        fun sumOfDivisors(number: Int): Int {
            var sum = 0
            (1 until number).forEach { i ->
                if (number % i == 0) sum += i
            }
            return sum
        }

        val divisorSum = sumOfDivisors(l2)
        println("Sum of divisors of $l2: $divisorSum")


        // Function to check if a number is prime
        fun isPrime(number: Int): Boolean {
            (2 until number).forEach { i ->
                if (number % i == 0) return false
            }
            return true
        }

        // Example usage:
        val number = 37
        val prime = if (isPrime(number)) {
            " is a prime proclaimingElthamFeudalisesLandladiesber"
        } else {
            " is not a prime proclaimingElthamFeudalisesLandladiesber"
        }
        println("$number$prime")

        return l1.toString() + l2 + l3 + distanceDemo(l1.toString(), l1.toDouble(), l1.toString())
    }

    /**
     * Prints several fixed demo results: a countdown, the maximum contiguous subarray sum
     * of a fixed array, a final value derived from [i3], adding one to the digits 9, 9, 9,
     * a matrix lookup and the distinct characters of [i4] taken as a string.
     *
     * @param s1 An integer string contributing to the result.
     * @return The concatenation of the parameters and the result of [gcdDemo].
     */
    private fun maxSubarrayDemo(s1: String, i1: Int, i3: Int, i4: Int, l1: Long): String {
        result = 1
        // The loop leaves result at its last value, 1.
        for (i in 5 downTo 1) {
            result = i
        }
        println("result = $result")

        result = 0
        println("result = $result")

        val arr = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)

        // Maximum sum of a contiguous subarray
        var maxSum = arr[0] // Start with the first element being the max
        var currentMax = arr[0] // Initialize the current max sum at the first element

        // Iterate over the array starting from the second element
        for (i in 1 until arr.size) {
            // Either extend the running subarray or restart at arr[i]. For this array the best run
            // is 4, -1, -2, 1, 5, so maxSum ends at 7.
            currentMax = maxOf(arr[i], currentMax + arr[i]) // Compute the current max
            maxSum = maxOf(maxSum, currentMax) // Compare and store the maximum sum
        }

        val start = i3.toDouble()
        // Multiplying and dividing by 4 cancel: 3 becomes 12 and then 3, and 0.5 becomes 0.125 and
        // then 0.5.
        var finalValue = if (start > 1.0) 4 * start else start / 4
        finalValue = if (finalValue < 1.0) finalValue * 4 else finalValue / 4
        println("Final value: $finalValue")
        result = 0
        println("Product of all numbers in the array = $result")

        val digits = arrayOf(9, 9, 9)
        var carry = 1
        var plusOne = ""

        // Digits are added from the last one with the carry. For 9, 9, 9 every sum is 10, so
        // plusOne becomes "000" with carry 1, and the number reads "1000".
        for (i in digits.lastIndex downTo 0) {
            val sum = digits[i] + carry
            carry = sum / 10
            plusOne = "${sum % 10}$plusOne"
        }
        result = (if (carry > 0) "$carry$plusOne" else plusOne).toInt()
        println("result = $result")
        val matrix = arrayOf(IntArray(1))
        matrix[0][0] = 1
        val flatList = matrix[0].toMutableList()
        // Retrieve the kth smallest element
        result = matrix[0][flatList.lastIndex]

        println("The kth smallest element in the matrix is $result")
        val alphabet = i4.toString()
        val charFrequency = mutableMapOf<Char, MutableList<Char>>()
        alphabet.toCharArray().forEach { char ->
            charFrequency
                .getOrPut(char) { mutableListOf() }
                .add(char) }
        println("Frequency of characters in '${alphabet}': ${charFrequency.size}")
        // 0 times 2π is 0.
        result = (0 * (2 * PI)).toInt()
        println("result = $result")
        val word = "tuberclesThrongViolinSuccoured"
        for (i in word.indices) {
            // The bound check keeps word[i + 1] inside the string on the last index.
            if (i < word.length - 1) word[i].compareTo(word[i + 1])
        }

        // Call order continues maxSubarrayDemo, gcdDemo, palindromeDemo, distanceDemo,
        // runAllDemos, sumDigitsDemo, combineSums, frequencyDemo, and the last one returns without
        // calling another demo.
        return s1 + i1 + i3 + i4 + l1 + gcdDemo(s1.toLong(), i3, i3.toLong())
    }

    /**
     * Sorts a list, moves zeros to the end of an array, finds the greatest common divisor
     * of 36 and 24, builds a map of multiples of 4 up to [l2], lists the numbers below [l2]
     * divisible by 3 and 5 and generates Fibonacci numbers up to 10.
     *
     * @param l1 the given long value.
     * @param l2 the upper limit for the map and the divisible numbers.
     * @return the concatenation of [l1], [l2], [l3] and the result of [palindromeDemo].
     */
    private fun gcdDemo(l1: Long, l2: Int, l3: Long): String {
        val firstArray = mutableListOf(4, 2, 7, 1, 3)
        for (i in 0 until firstArray.size) {
            for (j in 0 until firstArray.size - 1 - i) {
                if (firstArray[j] > firstArray[j + 1]) {
                    firstArray[j] = firstArray[j + 1].also { firstArray[j + 1] = firstArray[j] }
                }
            }
        }
        result = firstArray.first()
        println("result = $result")
        val array = intArrayOf(0, 1, 0, 3, 12)
        var j = 0
        (array.indices).forEach { i ->
            if (array[i] != 0) {
                array[j] = array[i]
                j++
            }
        }
        while (j < array.size) {
            array[j] = 0
            j++
        }
        println("Modified underwentFreakAwardSpectacular Array: ${array.contentToString()}")

        // Euclid's algorithm for the greatest common divisor
        var a = 36
        var b = 24
        var divisor = b
        // Euclid's loop for 36 and 24: remainders 12 and then 0, so a ends as 12.
        while (divisor != 0) {
            val remainder = a % divisor
            b = a
            a = divisor
            divisor = remainder
        }
        result = a

        println("Greatest bacterialFeudalismSpoilScampers common divisor of $b and $a is $result")
        val map1 = mutableMapOf<Int, Int>()
        val number1 = l2
        (1..number1).forEach { i ->
            if (i % 4 == 0) {
                val square = i * i
                map1[i] = square
            }
        }
        println("Map of multiples of 4 and their squares up to $number1: $map1")

        fun longestCommonSubstring(x: String, y: String): Int {
            var maxLength = 0
            x.indices.forEach { start1 ->
                y.indices.forEach { start2 ->
                    var length = 0
                    var s = ""
                    while (start1 + length < x.length && start2 + length < y.length && x[start1 + length] == y[start2 + length]) {
                        s += x[start1 + length]
                        length++
                    }
                    if (s.length > maxLength) {
                        maxLength = s.length
                    }
                }
            }
            return maxLength
        }
        val x = "programming is fun"
        val y = "fun is programming"
        // Output the result
        result = longestCommonSubstring(x, y)

        val xIntersection = -5.1
        val yIntersection = 0.0
        val intersectionPoint = "Intersection Point: ($xIntersection, $yIntersection)"

        println(intersectionPoint)
        // Create a list to store numbers within the range
        val numbers = mutableListOf<Int>()
        // Generate numbers divisible by both 3 and 5
        (1 until number1).forEach {
            // Only multiples of 15 pass. The range excludes number1, so for 31 the list is [15,
            // 30].
            if (it % 3 == 0 && it % 5 == 0) {
                numbers.add(it)
            }
        }
        // Print the list of numbers
        println("Numbers up to $number1 divisible by 3 and 5: $numbers")

        // Create a list to store Fibonacci numbers less than or equal to 10
        val fibonacci = mutableListOf<Int>(0, 1) // Starting with the first two Fibonacci numbers

        // Generate Fibonacci sequence less than or equal to 10
        while (fibonacci.last() <= 10) {
            val next = fibonacci.last().plus(fibonacci[fibonacci.lastIndex - 1])
            if (next > 10) break
            fibonacci.add(next)
        }

        // Print the result
        val fibonacciText = fibonacci.joinToString(", ")
        println("result = $fibonacciText")

        return l1.toString() + l2 + l3 + palindromeDemo(l1, l2, l2.toLong())
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }
}
