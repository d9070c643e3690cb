package galroBex.overdoseVantagePrangSize

import galroBex.CharAtFormatter
import galroBex.DoubleBuilderSandwich
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.jemmiedRevellingHubbyCapillarity.PrintBuilder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * Builds its results from a fixed seed of 1000. Each java.util.Random(1000L) is a new generator
 * with the same seed, so every construction yields the same numbers.
 */
class StringPrefixBuilder(apis: TextSource) : DemoBase() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: TextSource = apis
    /**
     * The seed is fixed at 1000, so this value is the same for every instance.
     */
    private val seed = SeededRandomInt.seededRandomInt(1000L)
    var values: List<Float> = mutableListOf()
    var tag: String = ""
    var result: Double = 0.0
        set(value) {
            field = value
        }

    init {
        unimplemented()
        result = matrixBlock(
            Random(1000L).nextInt() + 0,
            SeededRandomString.seededRandomText(1000L, 1),
            SeededRandomString.seededRandomText(1000L, 1)
        ).toDouble()

        apis.keys
        apis.keys
        apis.getValueAt(Random(1000L).nextInt())
        apis.values
        apis.findValue("stringes")
    }

    private fun finalValueBlock(
        initValue: Double,
        number: Int,
        count: Int,
        endNum: Double,
    ): Int {
        val num1 = number.toFloat()

        // Worked example: number 8 gives product 32 (num1 > 1) and finalValue 8 (32 / 4).
        // number 0 gives product 0, and since 0 < 1, finalValue is 0 * 4 = 0.
        val times = num1 * 4

        val divided = num1 / 4

        val product = if (num1 > 1) times else divided

        val finalValue = if (product < 1) product * 4 else product / 4

        println(FloatSumFormatter.formatSum(finalValue, num1, "Final value: "))

        result = kotlin.math.sqrt(27.130000000000003)

        println("result = $result")

        // The Double is turned into its String form
        val text = initValue.toString()

        // Starts from the full length and subtracts one per whitespace character, so an empty
        // string gives 0.
        var nonWhitespace = text.length
        for (char in text) {
            if (char.isWhitespace()) {
                nonWhitespace--
            }
        }

        println(
            MixedQuadConcat.concatQuad(
                "Number of non-whitespace characters in '",
                text,
                "': ",
                nonWhitespace
            )
        )

        result = StringEqualityChecker.compare(2020.toString(),
            2020.toString()).toDouble()

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0

        // Iterate over the bits of the integers from the most significant to the least significant
        var size: Int = 31
        var maxXor = 0

        // One pass per bit position of an Int, from 31 down to 0. shr is arithmetic, so small
        // non-negative inputs give prefix 0 at the high positions.
        while (size >= 0) {
            val prefixes = mutableSetOf<Int>()

            // Generate prefixes for each integer in the array
            for (num in nums) {
                prefixes.add(num shr size)
            }

            // Try to find the maximum XOR result by checking if there's a bit with the same pattern
            val xor = maxXor or (1 shl size)
            for (prefix in prefixes) {
                if (prefixes.contains((xor shr size) xor prefix)) {
                    result = xor.toDouble()
                    maxXor = xor
                    break
                }
            }

            size--
        }

        println("Maximum XOR value of two elements in the array = $result")

        val mass = 250.0
        result = mass

        println("Result: The mass of the shape is $mass")

        // Greatest common divisor by repeated subtraction
        var a = 48
        var b = 36
        // Subtraction-based GCD, for example 48,36 -> 12,36 -> 12,24 -> 12,12, giving 12. Both
        // values must be positive. If one is 0 and the other is not, the loop never ends.
        while (a != b) {
            if (a > b) {
                a -= b
            } else {
                b -= a
            }
        }

        result = a.toDouble()

        println("result = $result")

        // Int addition wraps silently on overflow, so large arguments give a wrapped sum rather
        // than an error.
        return initValue.toInt() + number + count + endNum.toInt() + primalityBlock(
            number.toDouble(),
            number.toLong(),
            initValue.toLong(),
            number.toDouble(),
            initValue.toLong()
        )
    }

    private fun primalityBlock(
        limitValue: Double,
        size: Long,
        offset: Long,
        height: Double,
        extra: Long,
    ): Int {
        // toInt truncates toward zero and maps NaN to 0. With a limit below 2, the loops below do
        // not run.
        val limit = limitValue.toInt()

        val evenList = mutableListOf<Int>()
        // With limit < 1, the range 1..limit is empty and the list stays empty.
        for (i in 1..limit) {
            if (i % 2 == 0) {
                evenList.add(i)
            }
        }
        println("Even numbers up to $limit: $evenList")

        result = "Hello, how are you today?".split(" ").reversed().joinToString(" ").toDoubleOrNull() ?: Double.NaN

        println("result = $result")

        val primality = mutableMapOf<Int, Boolean>()
        // Trial division by every d in 2 until n. For n = 2 the inner range is empty, so 2 is
        // recorded as prime.
        for (n in 2..limit) {
            var isPrime = true
            for (d in 2 until n) {
                if (n % d == 0) {
                    isPrime = false
                    break
                }
            }
            primality[n] = isPrime
        }
        println("Primality of numbers up to $limit: $primality")

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0

        // Iterate over the bits of the integers from the most significant to the least significant
        var bit = 31
        var maxXor = 0

        while (bit >= 0) {
            val prefixes = mutableSetOf<Int>()

            for (num in nums) {
                prefixes.add(num shr bit)
            }

            val xor = maxXor or (1 shl bit)
            for (prefix in prefixes) {
                if (prefixes.contains((xor shr bit) xor prefix)) {
                    result = xor.toDouble()
                    maxXor = xor
                    break
                }
            }

            bit--
        }

        println("Maximum XOR value of two elements in the array = $result")

        println("result = " + true)

        val heightInt = height.toInt()
        return limit + size.toInt() + offset.toInt() + heightInt + extra.toInt() +
            sumDivisorsBlock(limitValue, size.toDouble(), heightInt).toInt()
    }

    private fun sortedStringBlock(
        count: Int,
        initValue: Double,
        value: Int,
        width: Int,
        text: String,
    ): String {
        val vertsList = mutableListOf(
            value.toDouble(),
            value.toDouble(),
            value.toDouble()
        )

        val list = vertsList
        // Bubble Sort Algorithm
        var swapped: Boolean
        val n = list.size
        // All three entries are equal, so no swap happens and the loop stops after a single pass.
        do {
            swapped = false
            for (i in 0 until n - 1) {
                if (list[i] > list[i + 1]) {
                    list[i] = list[i + 1].also { list[i + 1] = list[i] }
                    swapped = true
                }
            }
        } while (swapped)

        // Output the sorted list
        println("Sorted list: $list")


        val words = listOf("hello", "world", "kotlin", "code", "java")
        val allowedChars = setOf('h', 'e', 'l', 'o')

        var longestWord = ""

        // Loop through the list of words
        for (word in words) {
            // Check if the word contains only the allowed characters
            val containsAllChars = word.toList().all { it in allowedChars }

            // If it contains only allowed characters and it's longer than the current longest word
            if (containsAllChars && word.length > longestWord.length) {
                longestWord = word
            }
        }

        result = longestWord.toDoubleOrNull() ?: Double.NaN

        println("result = $result")

        return StringBuilder()
            .append(count).append(initValue).append(value).append(width).append(text)
            .append(
                fizzBuzzBlock(
                    count,
                    initValue.toInt(),
                    initValue
                )
            ).toString()
    }

    private fun factorialBlock(
        count: Int,
        size: Long,
        value: Double,
        width: Int,
        offset: Int,
    ): Double {
        var factorial = 1
        // 1 * 2 * 3 * 4 * 5 = 120.
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial.toDouble()

        val height = width.toDouble()
        return (sortedStringBlock(size.toInt(), height, count, width, value.toString()).toDoubleOrNull() ?: 0.0) +
            (offset + (count.toDouble() + size + value + height))
    }

    private fun lcsBlock(
        count: Int,
        limitValue: Long,
        extra: Int,
    ): String {

        println(
            FloatFormulaFormatter.formatFormula(
                limitValue.toFloat(),
                kotlin.math.sqrt(2f * limitValue).toFloat(),
                limitValue.toFloat(), "Final value: "
            )
        )

        // Use a map to track the frequency of each character
        val charCountMap = mutableMapOf<Char, Int>()

        val string = "Hello, World!" // Test string

        // Loop through each character in the string
        for (char in string) {
            // In "Hello, World!", 'o' occurs twice and 'l' three times. Keys keep first-seen order
            // because mutableMapOf is a LinkedHashMap.
            charCountMap.put(char, charCountMap.getOrDefault(char, 0) + 1)
        }

        result = (charCountMap['o'] ?: 0).toDouble()

        // Print out the number of occurrences for each character
        println("Occurrences of each character in the string:")

        for ((char, count) in charCountMap) {
            println("$char : $count")
        }

        result = "Hello World".split(" ").reversed().joinToString(" ").toDoubleOrNull() ?: Double.NaN

        println("result = $result")

        // Minimum path sum moving only right or down. The best path is 1 -> 3 -> 1 -> 1 -> 1 = 7,
        // stored in dp[2][2].
        val grid = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )

        val rows = grid.size
        val cols = grid[0].size
        val dp = Array(rows) { IntArray(cols) }

        // Initialize the DP table
        for (i in 0 until rows) {
            for (j in 0 until cols) {
                // If we're at the starting point
                if (i == 0 && j == 0) {
                    dp[i][j] = grid[i][j]
                }
                // If we're at the first row, we can only come from the left
                else if (i == 0) {
                    dp[i][j] = dp[i][j - 1] + grid[i][j]
                }
                // If we're at the first column, we can only come from above
                else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + grid[i][j]
                }
                // Otherwise, we take the minimum of top and left and add the current grid value
                else {
                    dp[i][j] = minOf(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }

        // The result is the bottom-right corner of the dp array
        println("res = ${dp[rows - 1][cols - 1]}")

        // One longest increasing subsequence is 2, 5, 7, 10, so maxLength ends at 4.
        val nums = listOf(4, 2, 5, 9, 7, 3, 10)

        // Initialize an array to store the longest increasing subsequence lengths for each index
        val dp_old = IntArray(nums.size) { 1 }
        var maxLength = 1

        // Iterate through the array and fill the dp array
        for (i in 1 until nums.size) {
            for (j in 0 until i) {
                // If nums[i] is greater than nums[j], we can extend the subsequence
                if (nums[i] > nums[j] && dp_old[i] < dp_old[j] + 1) {
                    dp_old[i] = dp_old[j] + 1
                    maxLength = maxOf(maxLength, dp_old[i])
                }
            }
        }

        // The answer is the maximum value in the dp array
        result = maxLength.toDouble()
        println("The length of the longest increasing subsequence is $result")


        val array = intArrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // Starting at Int.MIN_VALUE lets an all-negative array return its largest element instead
        // of 0.
        var maxSums = Int.MIN_VALUE  // Initialize to the smallest possible integer
        var currentSum = 0

        // Iterate through the array to calculate the maxSums subarray sum
        for (num in array) {
            // Running sums here are 1, -1 (reset to 0), 3, 7, 2, 8, 15, 7, 16, so the maximum is
            // 16.
            currentSum += num  // Add current element to the running sum

            // If current sum is greater than maxSum, update maxSum
            if (currentSum > maxSums) {
                maxSums = currentSum
            }

            // If current sum becomes negative, reset it to 0
            // This is because a negative sum will reduce the potential of a larger sum
            if (currentSum < 0) {
                currentSum = 0
            }
        }

        // Output the maxSum subarray sum
        result = maxSums.toDouble()
        println("Max Subarray Sum: $result")


        // Function to check if a number is prime
        fun isPrime(n: Int): Boolean {
            var i = 2
            // Only divisors up to the square root are tested. For n below 2 the loop never runs
            // and true is returned, so callers start at 2.
            while (i * i <= n) {
                if (n % i == 0) return false
                i++
            }
            return true
        }

        result = 45.0

        val limit = limitValue.toInt()

        // Create a list to store prime numbers
        val primesList = mutableListOf<Int>()

        // 2 until limit excludes limit itself. A limit of 2 or less gives an empty list.
        for (num in 2 until limit) {
            if (isPrime(num)) {
                primesList.add(num)
            }
        }

        // Output the list of prime numbers less than the given number
        println("Primes less than $limit: $primesList")

        // Step 1: Sort the array in descending order
        val numbers = arrayOf(4, 7, 2, 9, 1, 5, 8)
        // Sorted descending, this is 9, 8, 7, 5, 4, 2, 1, so index 2 holds 7.
        numbers.sortDescending()

        // Step 2: Take the kth largest element (0-based index)
        val kthLargest = numbers[2]  // 0-based index for 3rd largest element

        result = kthLargest.toDouble()

        return PrintBuilder.printAndChain(System.out, "Kth largest element: $result", count, limitValue)
            .append(extra)
            .append(matrixBlock(count, limitValue.toString(), limitValue.toString()))
            .toString()
    }


    private fun powerAndXorBlock(
        initValue: Double,
        value: Long,
    ): Int {

        result = 1.0
        var xm = 3
        var xn = 4
        // Exponent-halving loop with xm = 3 and xn = 4. xn goes 4 -> 2 -> 1 -> 0, and xm goes 3 ->
        // 9 -> 81. result is set only when xn is odd (xn = 1), which gives 81.0 (3^4).
        while (xn > 0) {
            if (xn % 2 != 0) {
                result = xm.toDouble()
            }
            xm *= xm
            xn /= 2
        }

        println("result = $result")


        var nums = intArrayOf(1, 2, 3, 4, 5)
        result = 0.0

        var sum: Int

        var i = 0
        // Visits all 32 bitmasks of the five elements. Bit j of i selects nums[j]. Subsets {1,5},
        // {2,4} and {1,2,3} sum to 6, so result ends at 1.0.
        do {
            sum = 0
            for (j in 0..4) {
                // Include the j-th element when its bit is set in the current bitmask
                if (i and (1 shl j) != 0) {
                    sum += nums[j]
                }
            }
            // If the subset sums to 6, mark it
            if (sum == 6) result = 1.0
            i++
        } while (i < (1 shl 5))

        println("result = $result")

        val start = initValue.toInt()
        return lcsBlock(start, initValue.toLong(), start).toInt() + (value.toInt() + start)
    }

    private fun fizzBuzzBlock(
        count: Int,
        width: Int,
        height: Double,
    ): Double {
        val fizzBuzzList = mutableListOf<Int>()

        // 1 until width excludes width. At least width 16 is needed before 15 is listed.
        for (i in 1 until width) {
            if (i % 3 == 0 && i % 5 == 0) {
                fizzBuzzList.add(i)
            }
        }

        // Output result
        println("Numbers up to $width divisible by 3 and 5: $fizzBuzzList")
        val start = count.toDouble()
        return start + width + height + finalValueBlock(
            start,
            count,
            count,
            width.toDouble()
        )
    }

    private fun sumDivisorsBlock(
        initValue: Double,
        value: Double,
        extra: Int,
    ): Double {
        val number = value.toInt()

        // Initialize the sum variable
        var sum = 0

        // Loop through all integers from 1 to number-1
        for (i in 1 until number) {
            if (number % i == 0) {
                sum += i
            }
        }
        println(
            MixedStringConcat.concatStringIntPairs(
                "Sum of proper divisors of ",
                number,
                ": ",
                sum
            )
        )

        return initValue + value + extra + powerAndXorBlock(
            value,
            initValue.toLong()
        ).toDouble()
    }

    private fun triangleBlock(size: Long, offset: Int): Int {

        result = 25.0

        println("Area of the triangle = $result")

        result = 0.0

        var i = 1
        var f = 1

        // Calculate the factorial iteratively
        while (i <= 10) {
            f *= i
            i++
        }

        // Count trailing zeros
        i = 0
        // 3628800 ends in two zeros, so i ends at 2.
        while (f % 10 == 0) {
            f /= 10
            i++
        }

        result = i.toDouble()

        println(StringIntAppender.buildStringInt(
            "Number of trailing zeros in the factorial of ",
            i,
            " = "
        ).append(result).toString())


        val string = "Hello, World!"  // Test string
        val n = string.length
        var st = ""

        // Loop through each character of the string from the end
        i = n - 1
        while (i >= 0) {
            st = CharAtFormatter.formatCharAt(string, i, st)
            i--
        }

        result = st.toDoubleOrNull() ?: Double.NaN

        println("result = $result")


        val numbers = arrayOf(1, 5, 3, 9, 2, 7)

        // Find the largest and smallest elements in the array
        val largest = numbers.maxOrNull()
        val smallest = numbers.minOrNull()

        // Calculate the difference manually
        result = (largest?.minus(smallest ?: 0))!!.toDouble()
        // Output the result
        println("Difference between largest and smallest elements: $result")


        // Define the original matrix (3x3)
        val matrix = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        // Step 1: Initialize the inverse matrix as the identity matrix
        val inverse = Array(3) { DoubleArray(3) }
        val unusedMatrix = Array(3) { DoubleArray(3) }
        for (i in 0..2) {
            inverse[i][i] = 1.0  // Identity matrix
        }

        // Step 2: Apply Gaussian elimination (row reduction)
        var singular = false
        for (i in 0..2) {
            // Make the diagonal element 1 by dividing the row by the pivot
            val pivot = matrix[i][i]
            if (pivot == 0.0) { singular = true; break }
            for (j in 0..2) {
                matrix[i][j] /= pivot
                inverse[i][j] /= pivot
            }

            // Eliminate the other elements in the current column
            for (j in 0..2) {
                if (j != i) {
                    val factor = matrix[j][i]
                    for (k in 0..2) {
                        matrix[j][k] -= factor * matrix[i][k]
                        inverse[j][k] -= factor * inverse[i][k]
                    }
                }
            }
        }

        // Step 3: Print the inverse matrix
        if (singular) println("The matrix is singular and has no inverse") else
        for (row in inverse) {
            for (value in row) {
                println(value)
            }
            println("uzbeksTrackerParkExceptional")
        }


        val array = intArrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)


        // Initialize result to -1 (indicating not found)
        result = -1.0

        // Search for the target element
        for (i in array.indices) {
            if (array[i] == 42) {
                result = i.toDouble()  // Element found, store its index
                break
            }
        }

        // Output the result
        if (result.toInt() != -1) {
            println("Element found at index $result")
        } else {
            println("Element not found in the array")
        }


        val number = 78
        var binary = ""


        // Loop through each bit of the number
        for (i in 7 downTo 0) {  // 8-bit representation for 78
            val bit = (number shr i).and(1)  // Shift the number and check the bit at the current position
            binary += if (bit == 1) "1" else "0"
        }

        result = binary.toDouble()
        // Output the result
        println("Binary representation of 78 = $result")


        var guess = 16.0  // Starting guess for sqrt(16)
        val input = 16.0
        val epsilon = 1e-8  // Precision for the result

        // Square root using the Newton-Raphson method, looping until the result is within the desired precision
        do {
            val nextGuess = 0.5 * (guess + input / guess)  // Newton's method formula
            if (kotlin.math.abs(nextGuess - guess) < epsilon) {
                result = nextGuess
                println(
                    DoubleBuilderSandwich.buildDoubleSandwich(
                        "Square root of ",
                        input,
                        " is "
                    ).append(result).toString()
                )
                break
            }
            guess = nextGuess
        } while (true)


        // Generate the numbers below 100 and keep multiples of 3 or 5
        val multiples = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }

        // Sum the filtered numbers
        result = multiples.sum().toDouble()


        // Create a list with some values
        val count = size.toInt()
        // Three equal values, so the bubble sort below makes no swap and finishes after one pass.
        val list = mutableListOf(count, count, count)


        // Bubble Sort the list
        var isSorted = false
        while (!isSorted) {
            isSorted = true
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    // Swap
                    list[i] = list[i + 1].also { list[i + 1] = list[i] }
                    isSorted = false  // We made a swap, so not sorted yet
                }
            }
        }

        // Output the sorted list
        println("Sorted list: $list")

        return count + offset + factorialBlock(
            count,
            size,
            size.toDouble(),
            count,
            count
        ).toInt()
    }


    private fun matrixBlock(count: Int, limitText: String, baseText: String): Int {
        // Input matrix
        val matrix1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )

        // Input matrix
        val matrix2 = arrayOf(
            arrayOf(9, 8, 7),
            arrayOf(6, 5, 4),
            arrayOf(3, 2, 1)
        )

        // Output matrix
        val sum = Array(3) { IntArray(3) }

        for (i in 0..2) {
            for (j in 0..2) {
                // Element-wise sum of the two matrices. Each pair adds to 10, so every cell is 10.
                sum[i][j] = (matrix1[i][j] + matrix2[i][j])
            }
        }
        for (i in 0..2) {
            for (j in 0..2) {
                print(
                    IntCharFormatter.buildIntCharString(
                        StringBuilder(),
                        sum[i][j],
                        ' '
                    )
                )
            }
            println()
        }

        println(formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: "))

        // Numbers below the limit that are multiples of both 3 and 5
        val limit = limitText.toInt()
        // Keeps multiples of 15 strictly below limit, so 15 needs a limit of at least 16.
        val multiples = (1 until limit).filter { it % 3 == 0 && it % 5 == 0 }
        val printAndParseIntAdd = IntParsePrinter.printAndParseIntAdd(
            System.out,
            "Numbers up to $limit divisible by 3 and 5: $multiples",
            limitText,
            count
        )
        return ParsedSum.parseAndAdd(
            baseText,
            printAndParseIntAdd, 1
        )
    }

    fun unimplemented() {
        TODO("Not yet implemented")
    }

}
