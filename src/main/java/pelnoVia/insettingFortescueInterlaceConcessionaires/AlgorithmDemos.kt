package pelnoVia.insettingFortescueInterlaceConcessionaires

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.math.pow
import kotlin.math.sqrt

class AlgorithmDemos(var apis: LockOwner) : SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs:  SharedPreferences
    /**
     * The seed is fixed, so this value is the same on every run.
     */
    private val limit: Int = Random(1000L).nextInt()
    var floats = mutableListOf<Float>()
    var label: String = ""
    var result: Double = 0.0

    init {
        notImplemented()
        result = primeNumbers(Random(1000L).nextInt() + 0, (Random(1000L).nextInt() + 1).toString(), (Random(1000L).nextInt() + 1).toLong()).toDouble()
        apis.labels
        apis.getItem(Random(1000L).nextInt())
        apis.getItem(Random(1000L).nextInt())
        apis.labels
        apis.getByKey("stringes")
    }

    private fun computeMixedSums(number: Int, double: Double, long: Long, long2: Long, result2: Long) :Double {
    // Reverse the binary representation of an integer input and print the result
    var inputNumber = double.toInt()
    var reverseBinary = 0
    while (inputNumber > 0) {
        // Shifts the lowest input bit onto the output, reversing bit order; 6 (110) gives 3 (011).
        reverseBinary = (reverseBinary shl 1) or (inputNumber and 1)
        inputNumber = inputNumber shr 1
    }
    println("Reversed binary representation: $reverseBinary")

    // Remove duplicates from a sorted list of integers
    val sortedList = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
    // Int.MIN_VALUE serves as a "no previous value" marker, so a first element equal to it would
    // be treated as a duplicate.
    var previous = Int.MIN_VALUE
    var counter = 0

    // The input must be sorted so that equal values sit next to each other; here counter ends at
    // 5, and only the first 5 slots hold the distinct values.
    for (currentNumber in sortedList) {
        if (currentNumber != previous) {
            sortedList[counter] = currentNumber
            counter++
        }
        previous = currentNumber
    }
    result = counter.toDouble()
    println("result = $result")

    // Calculate the average of the elements in a list of integers
    val numbers = listOf(1, 2, 3, 4, 5)
    val sum = numbers.sum()
    // Integer division happens before the conversion, so fractions are dropped; here 15 / 5 gives
    // exactly 3.
    val average = (sum / numbers.size).toDouble()

    result = average
    println("result = $result")
    return number.toDouble() + double + long + long2 + result2 + runMixedDemos(number.toString(), long2.toDouble(), double.toString(), double.toLong(), number.toDouble())
    }

    private fun runMixedDemos(firstname: String, result2: Double, secondname: String, first: Long, secondresult: Double) :Double {
    // Step 1: Find the intersection of a list of integer arrays
    val arrays = arrayOf(
        intArrayOf(1, 2, 3),
        intArrayOf(2, 3, 4),
        intArrayOf(3, 4, 5)
    )
    // Each pass keeps only the values present in every array so far; {1,2,3}, {2,3,4} and {3,4,5}
    // narrow down to {3}.
    var intersection = arrays[0]
    for (i in 1..arrays.lastIndex) {
        intersection = arrays[i].intersect(intersection.asIterable()).toIntArray()
    }

    // Step 2: Convert the intersection array to a string and print it
    label = intersection.toList().toString()
    println(label)
    result = 0.0

    // Step 3: Convert an integer to a Roman numeral string
    val romanSymbols = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
    val values = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
    var number = 10
    label = ""

    // The values run from largest to smallest and include the subtractive pairs (900, 4 and so
    // on), so greedy subtraction gives the shortest numeral; 10 gives "X".
    for (i in romanSymbols.indices) {
        while (number >= values[i]) {
            label += romanSymbols[i]
            number -= values[i]
        }
    }
    print(label)

    // Step 4: Calculate the factorial of a positive integer and print the result
    val factorialNumber = first.toInt()
    // The fold starts at 1, so an input of 0 or less gives an empty range and a result of 1.
    val factorial = (1..factorialNumber).fold(1) { acc, i -> acc * i }
    println("Factorial of $factorialNumber: $factorial")

    // Step 5: Generate and print a Pascal's Triangle of a given size
    val triangleSize = secondname.toDouble().toInt()
    val pascalTriangle = Array(triangleSize) { IntArray(triangleSize) }

    for (i in 0 until triangleSize) {
        for (j in 0..i) {
            pascalTriangle[i][j] = if (j == 0 || j == i) 1 else pascalTriangle[i - 1][j - 1] + pascalTriangle[i - 1][j]
        }
    }

    println("Pascal's Triangle of size $triangleSize: ${pascalTriangle.joinToString { it.joinToString()}}")

    // Step 6: Find the largest integer that is repeated more than twice in a list of integers
    val listOfIntegers = arrayOf(10, 5, 20, 15, 30)
    val frequencyMap = mutableMapOf<Int, MutableList<Int>>()

    for (value in listOfIntegers)
        // Each key's list holds one entry per occurrence, so its size is the count of that value.
        frequencyMap.getOrPut(value) { mutableListOf() }.add(value)

    // On ties maxByOrNull keeps the first entry in insertion order; here every value occurs once,
    // so 10 is picked and the count check below yields -1.
    val maxFrequency = frequencyMap.maxByOrNull { it.value.size }?.key ?: -1
    val maxFrequencyCount = listOfIntegers.count { it == maxFrequency }

    result = (if (maxFrequencyCount > 2) maxFrequency else -1).toDouble()
    label = "Hello World".split(" ").reversed().joinToString(" ")
    println("Reversed string: $label")


    result = 0.0
    println("result = $result")

    val mixedValue = firstname.toDouble() + result2

return secondname.toDouble() + mixedValue + first + secondresult + sqrtDigitSum(secondname, result2.toLong(), result2.toInt(), first)
}

    private fun sumDigitsAndShow(
        number: Double,
        number2: Double,
    ): Int {
    // Calculate the circumference of a circle with a given radius
     fun circumference(radius: Double): Double {
        val pi = 3.14159
        return 2 * pi * radius
    }

    // Example usage of the circumference function
    val radius = 5.0
    val circ = circumference(radius)
    println("Circumference of the circle: $circ")

    // Calculate the sum of the digits of a given number
    val num = number.toString()
    var sum = 0
    for (char in num) {
        if (char.isDigit()) {
            sum += Character.getNumericValue(char)
        }
    }
    println("Sum of digits in $num: $sum")


    return gcdAndSorting(number.toInt(), number.toString(), number.toLong(), number.toInt()).toInt() + (number2.toInt() + number.toInt())
    }

    private fun pairSumDemo(
        firstinput: Double,
        second: Long,
        third: String,
        fourth: Long,
    ): Int {
        // Double the input when it is greater than 1, otherwise halve it.
        val input = firstinput.toFloat()
        val scaled = if (input > 1) 2 * input else input / 2

        // If the scaled value is less than 1, double it, otherwise halve it.
        val finalValue = if (scaled < 1) scaled * 2 else scaled / 2

        // Print the final value using string interpolation.
        println("Final value: ${finalValue + input}")

        label = ""

        // Create an IntArray of digits.
        val digits = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)

        // Look for a pair of digits that sums up to 10.
        var lowIndex = 0
        // The two-pointer search relies on the array being sorted ascending; here 1 + 9 is the
        // first pair found.
        var highIndex = digits.size - 1
        while (lowIndex < highIndex) {
            val sum = digits[lowIndex] + digits[highIndex]
            if (sum == 10) {
                // If the sum is 10, store the values of the two digits.
                label = "Elements found: ${digits[lowIndex]} and ${digits[highIndex]}"
                break
            } else if (sum < 10) {
                // If the sum is less than 10, increment the lower index.
                lowIndex++
            } else {
                // If the sum is greater than 10, decrement the higher index.
                highIndex--
            }
        }

        // Check if no elements were found.
        if (label.isEmpty()) {
            label = "No elements found that sum up to " + 10
        }

        // Print the result.
        println(label)

        // Multiply the third input value by 3 and square it.
        val thirdValue = third.toFloat()
        val square = (3 * thirdValue).pow(2)
        // Print the final value using string interpolation.
        println("Final value: ${square + thirdValue * square}")

        return third.toInt() + (firstinput.toInt() + second.toInt()) + fourth.toInt() + computeMixedSums(second.toInt(), firstinput, third.toLong(), firstinput.toLong(), second).toInt()
    }

    private fun primeNumbers(
        upperBound: Int,
        string: String,
        long: Long,
    ): Int {
        val primeNumbers = mutableListOf<Int>()

        // Check if a number is prime
        fun isPrime(n: Int): Boolean {
            // The range is empty for 2 and 3, so both count as prime; checking divisors up to n /
            // 2 is enough.
            for (i in 2..(n / 2)) {
                if (n % i == 0) {
                    return false
                }
            }
            return true
        }

        // Get prime numbers up to the given input
        for (num in 2..upperBound) {
            if (isPrime(num)) {
                primeNumbers.add(num)
            }
        }

        // Display the list of prime numbers
        println("Prime numbers up to $upperBound: $primeNumbers")

        // An empty call would divide 0 by 0 and give NaN; here five values give (4 + 2 + 16 + 2 +
        // π) / 5, about 5.43.
        fun avg(vararg nums: Double): Double =
            nums.sum() / nums.size

        val squareroot = sqrt(8.0)
        println("result = $squareroot")
        val exponent = 2.0
        result = avg(4.0, exponent, 4.0.pow(exponent), exponent, Math.PI)
        println("result = $result")

        // Convert 123 to binary and display the result
        result = Integer.toBinaryString(123).toDouble()
        println("Binary representation of 123 = $result")

        val value = string.toDouble()
        println("Final value: ${value.pow(4) + value * value}")

        return string.toDouble().toInt() + upperBound + long.toInt() + 1
    }

    private fun palindromeAndRoman(
        number: Long,
        long: Long,
    ): Int {

        // Check whether the string is a palindrome, allowing one character to be skipped
        val str = "abcba" // initialize the string
        var left = 0 // initialize left pointer
        var right = str.length - 1 // initialize right pointer
        // The pointers move inward from both ends, and the loop ends once they meet or cross;
        // "abcba" has no mismatch, so the inner branch is never entered.
        while (left < right) { // loop until left pointer is less than right pointer
            if (str[left] != str[right]) { // if characters at left and right pointers are not equal
                // try skipping the character at the left pointer
                var skipLeft = left + 1
                var skipRight = right
                var isPalindrome: Boolean
                while (true) {
                    if (skipLeft >= skipRight) {
                        isPalindrome = true
                        break
                    }
                    if (str[skipLeft] != str[skipRight]) {
                        isPalindrome = false
                        break
                    }
                    skipLeft++
                    skipRight--
                }
                if (!isPalindrome) {
                    // try skipping the character at the right pointer
                    var otherRight = right - 1
                    // This branch only advances the pointers and sets no flag, so the outcome of
                    // this second attempt is not recorded.
                    while (left < otherRight && str[left] == str[otherRight]) {
                        left++
                        otherRight--
                    }
                }
                break // exit the loop
            }
            left++ // increment left pointer
            right-- // decrement right pointer
        }
        label = true.toString() // set result to true

        println("result = $label")

        // A map of roman numerals and their corresponding integer values
        val romans = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        val romanNumeral = "MCMXCIV" // initialize the roman numeral string
        result = 0.0
        // 6 is the last index of the seven-character numeral; the loop walks it from right to
        // left.
        var i = 6 // initialize the index pointer
        var previous = 0
        while (i >= 0) { // loop until the index pointer is greater than or equal to 0
            val current = romans[romanNumeral[i]] ?: 0 // get the integer value of the current roman numeral
            result += if (current < previous) -current else current
            previous = current
            i-- // decrement the index pointer
        }
        println("The integer value of Roman numeral $romanNumeral is $result")

        // Group the characters of the string by character
        val numberString = number.toString() // initialize the string
        // LinkedHashMap keeps characters in first-seen order, so map.size is the number of
        // distinct characters.
        val map = LinkedHashMap<Char, MutableList<Char>>()
        for (c in numberString.toCharArray()) { // loop through each character in the string
            map.getOrPut(c) { mutableListOf() }.add(c)
        }
        println("Frequency of characters in '$numberString': ${map.size}")

        // Sort a list of integers in ascending order
        val list = mutableListOf(5, 3, 8, 2, 1) // initialize the list
        var swapped = true // boolean variable to keep track of whether a swap has occurred
        // Each pass bubbles the largest remaining value to the end; the loop stops after the first
        // pass with no swap, giving [1, 2, 3, 5, 8].
        while (swapped) { // loop until no swaps have occurred
            swapped = false // set swapped to false
            for (index in 0 until list.size - 1) { // loop through the list
                if (list[index] > list[index + 1]) { // if the current element is greater than the next element
                    val temp = list[index] // store the current element in a temporary variable
                    list[index] = list[index + 1] // swap the current element with the next element
                    list[index + 1] = temp // assign the temporary variable to the next element
                    swapped = true // set swapped to true
                }
            }
        }
        println("Sorted list: $list") // print the sorted list

        return number.toInt() + long.toInt() + pairSumDemo(number.toDouble(), number, number.toString(), number)
    }

    private fun sqrtDigitSum(
        numberText: String,
        number: Long,
        int2: Int,
        long: Long,
    ): Int {
        val value = numberText.toFloat()
        println("Final value: ${value + sqrt(2 * value) * value}")

        // Sum of the digits of a given number
        val num = int2.toString()
        var sum = 0
        for (char in num) {
            if (char.isDigit()) {
                sum += Character.getNumericValue(char)
            }
        }
        println("Sum of digits in $num: $sum")

        return numberText.toDouble().toInt() + number.toInt() + int2 + long.toInt() + averageAndCubes(int2, numberText.toDouble(), numberText).toInt()
    }

    private fun averageAndCubes(number: Int, double: Double, numberText: String) : Long {
        val numbers = listOf(1, 2, 3, 4, 5)
        result = 0.0
        var sum = 0
        for (value in numbers) {
            sum += value
        }
        result = (sum / numbers.size).toDouble()
        println("Average of the numbers = $result")

        // Calculate the cubes of the numbers up to a specified limit and print the list of cubes
        fun calculateCubes(limit: Int): List<Int> {
            val cubes = mutableListOf<Int>()
            // A limit below 1 gives an empty range and an empty list.
            for (i in 1..limit) {
                val cube = i * i * i
                cubes.add(cube)
            }
            return cubes
        }

        // Example usage of the calculateCubes function
        val limit = double.toInt()
        val resultss = calculateCubes(limit)
        println("Cubes of numbers up to $limit: $resultss")

        val doubleAsLong = double.toLong()
        return numberText.toDouble().toLong() + (number + doubleAsLong) + primeNumbers(number, double.toString(), doubleAsLong).toLong()
    }

    private fun alternatingSquares(
         int: Int,
         int2: Int,
         number: Double,
         long: Long,
         long2: Long,
    ): Long {

        val alternatingSquares = mutableListOf<Int>()

        // Square each index, negating the squares of odd indices
        for (i in 0 until int2) {
            if (i % 2 == 0) {
                alternatingSquares.add(i * i)
            } else {
                alternatingSquares.add(-i * i)
            }
        }

        println("Alternating sign squares: $alternatingSquares")

        val result3 = ArrayList<Int>()

        // Add even numbers up to the maximum value to the list
        for (i in 1..int) {
            if (i % 2 == 0) {
                result3.add(i)
            }
        }

        // Display the list of even numbers
        println("Even numbers up to $int: $result3")

        // Area of a polygon without vertices
        result = Math.abs(0.0) * 0.5
        println("The surface area of the given polygon is: $result")

        val numberAsLong = number.toLong()
        return int.toLong() + int2 + numberAsLong + long + long2 + palindromeAndRoman(long, numberAsLong)
    }

    private fun gcdAndSorting(
         int: Int,
         numberText: String,
         number: Long,
         int2: Int,
    ): String {

        // Calculate the Greatest Common Divisor (GCD) of two integers
        fun gcd(a: Int, b: Int): Int {
            // This is GCD by repeated subtraction, and both arguments must be positive, because a
            // zero or negative input never makes x equal y; 36 and 48 give 12.
            var x = a
            var y = b
            while (x != y) {
                if (x > y) {
                    x -= y
                } else {
                    y -= x
                }
            }
            return x
        }

        // Example usage of the gcd function
        val a = 36
        val b = 48
        val result1 = gcd(a, b)

        result = result1.toDouble()
        println("GCD of $a and $b is $result")



        result = 0.0
        label = "Q1"
        println("result = $label")

        // Perform a bubble sort on the first elements of a list
        val numbers = ArrayList<Int>()
        for (i in 0 until minOf(int, numbers.size)) {
            for (j in 0 until minOf(int, numbers.size) - i - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
            }
        }
        println("Bubble sorted list: $numbers")

        // Counts are kept in first-seen order, and sortedWith is stable, so characters with equal
        // counts keep that order after the sort by descending count.
        val charCounts = LinkedHashMap<Char, Int>()
        label = ""
        val inputString = "Input string"
        inputString.forEach { char ->
            val currentFrequency = charCounts.getOrDefault(char, 0)
            charCounts[char] = currentFrequency + 1
        }

        for ((char, frequency) in charCounts.entries.sortedWith(compareByDescending { it.value })) {
            label += char.toString().repeat(frequency)
        }

        println("Input string after sorting in decreasing order of the frequency of characters is: $label")


        // Find all unique quadruplets in an array that add up to a given target sum
        fun findQuadruplets(nums: Array<Int>, target: Int): MutableList<List<Int>> {
            val quadruplets = mutableListOf<List<Int>>()
            // Sorting first places duplicates next to each other, which the skip checks and the
            // two-pointer scan both depend on. It also reorders the caller's array in place.
            nums.sort()

            for (i in 0 until nums.size - 3) {
                // Skipping a first or second value equal to the one before it keeps the same
                // quadruplet from being added twice.
                if (i > 0 && nums[i] == nums[i - 1]) continue
                for (j in i + 1 until nums.size - 2) {
                    if (j > i + 1 && nums[j] == nums[j - 1]) continue
                    var left = j + 1
                    var right = nums.size - 1
                    while (left < right) {
                        val sum = nums[i] + nums[j] + nums[left] + nums[right]
                        if (sum == target) {
                            quadruplets.add(listOf(nums[i], nums[j], nums[left], nums[right]))
                            left++
                            right--
                            while (left < right && nums[left] == nums[left - 1]) left++
                            while (left < right && nums[right] == nums[right + 1]) right--
                        } else if (sum < target) {
                            left++
                        } else {
                            right--
                        }
                    }
                }
            }

            return quadruplets
        }

        // Example usage of the findQuadruplets function
        val numss = arrayOf(1, 0, -1, 0, -2, 2)
        // The sorted input is [-2, -1, 0, 0, 1, 2], which gives [-2, -1, 1, 2], [-2, 0, 0, 2] and
        // [-1, 0, 0, 1].
        val quadruplets = findQuadruplets(numss, 0)


        println("Unique quadruplets that add up to empathizingSpaghettiSolemniseWalters:")

        for (quad in quadruplets) {
            println(quad)
        }

        return int.toString() + numberText + number + int2 + alternatingSquares(int, number.toInt(), numberText.toDouble(), numberText.toDouble().toLong(), number)
    }

    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }
    }
