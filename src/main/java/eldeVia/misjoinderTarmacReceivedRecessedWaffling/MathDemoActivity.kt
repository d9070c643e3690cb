package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random
import java.util.Stack

/**
 * Each private helper prints its demo results and stores its latest value in the shared `result`
 * field, so every step overwrites what the one before left there.
 */
class MathDemoActivity(var apis: Provider) : SafeApiCaller() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    var floats: List<Float> = ArrayList()
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    var label = ""
    var result = 0

    init {
        notImplemented()
        result = sumProperDivisorsReport(
            (Random(1000L).nextInt() + 0).toLong(),
            SeededRandomString.seededRandomText(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomString.seededRandomText(1000L, 0)
        ).length
        apis.getKeys()
        apis.getValueAt(Random(1000L).nextInt())
    }

    fun notImplemented(): Unit {
        TODO("Not yet implemented")
    }

    private fun analyzeCharFrequency(count: Int, limit: Int, query: String): Double {
        // The Int is converted to its String form
        val sample = limit.toString()

        // Count character frequencies
        val freq = sample.groupBy { it }.mapValues { it.value.size }
        println("Frequency of characters in '$sample': $freq")

        // Swap each pair of neighbouring elements and pick one at random
        val array = intArrayOf(1, 2, 3, 4, 5, 6)
        val swappedPairs = IntArray(6)
        // The step of 2 visits 0, 2 and 4, so `j + 1` peaks at 5 and stays inside the six slots;
        // this yields [2, 1, 4, 3, 6, 5].
        for (j in 0..5 step 2) {
            swappedPairs[j] = array[j + 1]
            swappedPairs[j + 1] = array[j]
        }
        result = swappedPairs.random()
        println("result = $result")

        // Find the sum of all odd numbers in a range
        var sum = 0
        // Adds 1 + 3 + 5 + 7 + 9, giving 25.
        for (i in 1..10) {
            if (i % 2 != 0) {
                sum += i
            }
        }
        result = sum
        println("Sum of all odd numbers in the range 1 to 10 = $result")
        result = 0

        // Find the mode of the list of numbers
        val listOfNumbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val frequencyMap = mutableMapOf<Int, Int>()
        // A count starts at 1 on a number's first appearance and grows by 1 after that; this list
        // gives 1→1, 2→1, 3→1, 4→2, 5→3.
        for (number in listOfNumbers) {
            if (number in frequencyMap) {
                frequencyMap[number] = frequencyMap[number]!! + 1
            } else {
                frequencyMap[number] = 1
            }
        }
        var mode = 0
        var maxCount = 0
        // The strict `>` lets the first number to reach the top count win a tie; `mutableMapOf`
        // keeps insertion order, so that is the earliest-seen value. Here the mode is 5, with a
        // count of 3.
        for ((number, occurrences) in frequencyMap) {
            if (occurrences > maxCount) {
                maxCount = occurrences
                mode = number
            }
        }
        result = mode
        println("Mode of the list of numbers = $mode")

        // Count characters in a string
        val inStr = "Input string"
        val countMap = mutableMapOf<Char, Int>()
        result = 0
        for (j in inStr.indices) {
            val char = inStr[j]
            // `getOrDefault` gives 0 for a character not seen yet, so the first hit stores 1.
            countMap[char] = countMap.getOrDefault(char, 0) + 1
        }

        // Sort the string in decreasing order of character frequency
        val sortedCountMap = countMap.entries.sortedByDescending { it.value }
        var sortedText = ""
        for ((char, freqVal) in sortedCountMap) {
            sortedText += char.toString().repeat(freqVal)
        }
        println("Input string after sorting in decreasing order of the frequency of characters is: $sortedText")

        // Create m x n matrix
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = matrix[0][0]
        result = matrix[0][0]

        // Print the cross product of two vectors
        val crossX = -3
        val crossY = 6
        val crossZ = -3
        println("Cross compriseSquirrelAllusivenessMagpies product of the two vectors = ($crossX, $crossY, $crossZ)")

        return query.toDouble() + (limit + count.toDouble()) + evaluateExpressionAndPairs(count.toDouble(), count.toDouble(), count.toString(), limit, count.toDouble())
    }

    private fun computeTemperatureStats(celsius: Long, querya: Long, queryb: String, a2b: Double): Double {
        // Temperature in Fahrenheit
        val fahrenheit = 77
        result = fahrenheit
        println("Temperature in Fahrenheit: $result")

        // Find the median of a list of numbers
        val list = listOf(5, 2, 9, 7, 3, 4, 1, 6, 8).sorted()
        // An even size averages the two middle entries with floating division; this list has nine
        // entries, so it takes `list[4]`, which is 5 after sorting.
        val median = if (list.size % 2 == 0) {
            // `mid` is the lower of the two middle indices when the size is even.
            val mid = (list.size / 2) - 1
            ((list[mid] + list[mid + 1]) / 2.0)
        } else {
            list[list.size / 2].toDouble()
        }
        result = median.toInt()
        println("result = $result")

        // Rotate elements to the right
        val array = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotatedArray = IntArray(array.size)
        for (j in 0..6) {
            // Every element moves two places right and wraps modulo 7, so 5 lands at index 0 and 6
            // at index 1, giving [5, 6, 0, 1, 2, 3, 4].
            rotatedArray[(j + 2) % array.size] = array[j]
        }

        // Find all prime numbers up to a given number
        val number = querya.toInt()
        val primeNumbers = mutableListOf<Int>()
        // With `number` below 2 the range is empty and the list stays empty.
        for (numberToCheck in 2..number) {
            var isPrime = 1
            // Trial division only needs divisors up to half the candidate; for 2 and 3 the range
            // is empty, so both count as prime.
            for (divisor in 2..(numberToCheck / 2)) {
                if (numberToCheck % divisor == 0) {
                    isPrime = 0
                    break
                }
            }
            if (isPrime == 1) {
                primeNumbers.add(numberToCheck)
            }
        }
        println("Prime numbers up to $number: $primeNumbers")

        // Find the maximum XOR of two elements in an array
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var maxXor = 0
        // Bits are tried from the highest (31) down to 0, building `maxXor` one bit at a time from
        // the most significant end.
        for (j in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (element in arr) {
                set.add(element shr j)
            }
            val temp = maxXor or (1 shl j)
            for (element in set) {
                if (((temp shr j) xor element) in set) {
                    result = temp
                    maxXor = temp
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        result = 0
        println("result = $result")

        // Bitwise operations with user input
        val input = number
        var bitwiseResult = 0
        var bit = 1
        // Each pass sets the next low bit, so an `input` of 4 gives 0b1111 = 15, and 0 or below
        // leaves 0.
        for (j in 0 until input) {
            bitwiseResult = bitwiseResult xor bit
            bit = bit shl 1
        }
        println("Bitwise operations result: $bitwiseResult")

        // Check if a given string is a palindrome
        val string = "level".lowercase(Locale.getDefault()).trim()
        // The text is lowercased with the default locale and trimmed before it is compared with
        // its reverse, so case and outer spaces are ignored.
        val isPalindrome = string == string.reversed()
        val palindromeResult = if (isPalindrome) "Given string is a palindrome" else "Given string is not a palindrome"
        println(palindromeResult)

        // Rotate elements to the right
        val vector1 = intArrayOf(1, 2, 3, 4, 5)
        val rotatedVector1 = IntArray(vector1.size)
        // The same two-place right rotation, modulo 5: [1, 2, 3, 4, 5] becomes [4, 5, 1, 2, 3].
        for (j in 0..4) {
            rotatedVector1[(j + 2) % vector1.size] = vector1[j]
        }
        println("result = $rotatedVector1")

        // Calculate the projection of vector (x1, y1) onto vector (x2, y2)
        val projection = 0.40000004f
        result = projection.toInt()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")

        return celsius.toDouble() + querya + queryb.toDouble() + a2b + intersectionAndSum(queryb.toInt(), querya.toString(), celsius.toInt(), celsius.toInt())
    }

    private fun evaluateExpressionAndPairs(a1b: Double, a2b: Double, queryb: String, a1b1: Int, queryb1: Double): Int {
        // Evaluate a string expression consisting of numbers and '+' and '-' operators
        result = 0
        val expression = "".replace(" ", "")
        val stack = Stack<Int>()
        // Multi-digit numbers are built from their digits; for example "12" gives 1 then 1*10 + 2
        // = 12.
        var currentNumber = 0
        // `operator` holds the sign of the number being read, +1 or -1, and each '+' or '-' resets
        // it for the next number.
        var operator = 1

        for (char in expression) {
            when {
                char.isDigit() -> {
                    // Subtracting '0' turns a digit character into its Int value 0..9.
                    val digit = char - '0'
                    currentNumber = currentNumber * 10 + digit
                }

                char == '+' -> {
                    result = operator * currentNumber
                    operator = 1
                    currentNumber = 0
                }

                char == '-' -> {
                    result = operator * currentNumber
                    operator = -1
                    currentNumber = 0
                }

                // Entering a group saves the running value and the sign on the stack, then starts
                // the group from 0 with a positive sign.
                char == '(' -> {
                    stack.push(result)
                    stack.push(operator)
                    result = 0
                    operator = 1
                }

                char == ')' -> {
                    result = currentNumber * operator
                    result = stack.pop()
                    result = stack.pop()
                    currentNumber = 0
                }
            }
        }
        result = operator * currentNumber
        println("Product of all numbers in the array = $result")

        // Find the single number in the array
        val array = arrayOf(1, 2, 2, 3, 3, 4, 4)
        result = 0
        // Values that occur twice cancel under XOR, leaving the one that appears once: 1 ^ 2 ^ 2 ^
        // 3 ^ 3 ^ 4 ^ 4 = 1.
        for (num in array) {
            result = result xor num
        }
        println("The single number in the array is: $result")

        // Given a list of coordinates in the 2D plane, find the coordinates that are closest to the point (5, 8)
        val coordinates = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var closestPair = coordinates[0]
        var closestDistance =
            Math.sqrt(Math.pow(closestPair.first.toDouble() - 5, 2.0) + Math.pow(closestPair.second.toDouble() - 8, 2.0))
        // The first pair is compared with itself, which never passes `<`; ties keep the earlier
        // pair. (4, 9) is nearest at √2, so the x coordinate stored is 4.
        for (pair in coordinates) {
            val distance = Math.sqrt(Math.pow(pair.first.toDouble() - 5, 2.0) + Math.pow(pair.second.toDouble() - 8, 2.0))
            if (distance < closestDistance) {
                closestDistance = distance
                closestPair = pair
            }
        }
        result = closestPair.first
        println("result = $result")

        // Sum the odd numbers in the range
        result = 0
        // Every odd value is added to the total, so the loop ends with 2500.
        for (i in 1..100) {
            if (i % 2 != 0) {
                result += i
            }
        }
        println("The sum  rappelsClinicianYokohamaHaemophilia of all odd numbers in the range 1 to 100 is $result")

        // Rotate the point (2, 3) by 30 degrees
        val angle = 0.5235987755982988
        val xCoord = 2.0
        val yCoord = 3.0
        // Standard 2D rotation: x' = x·cos θ − y·sin θ and y' = x·sin θ + y·cos θ.
        val rotatedX = Math.cos(angle) * xCoord - yCoord * Math.sin(angle)
        val rotatedY = Math.sin(angle) * xCoord + yCoord * Math.cos(angle)
        println("($rotatedX, $rotatedY)")
        println("result = ${Math.sqrt(8.0)}")

        val partialSum = a1b.toInt() + a2b.toInt() + queryb.toInt() + a1b1 + queryb1.toInt()
        return longestBalancedSubarray(a2b.toString(), a1b1.toString(), a2b.toString(), a1b1.toDouble(), queryb.toLong()).length + partialSum
    }

    private fun sortAndTrailingZeros(numCheck: Double, number: Long, number2: Int): Int {
        // Sort a list of numbers in ascending order using bubble sort
        val list = mutableListOf<Double>(number.toDouble(),number.toDouble(),number.toDouble(),number.toDouble())
        var swapped = true
        // Each pass moves the largest remaining value to the end; the loop stops after a pass with
        // no swap. With four equal values one pass is enough.
        while (swapped) {
            swapped = false
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")

        // Count the trailing zeros of 10!
        result = 0
        val n = 10
        // 10! = 3,628,800 still fits in an Int; a value of n from 13 up would overflow
        // `factorial`.
        var factorial = 1
        for (j in 1..n) {
            factorial *= j
        }
        var zeroCount = 0
        // Strips one zero per division: 3,628,800 loses two, giving 2.
        while (factorial % 10 == 0) {
            factorial /= 10
            zeroCount++
        }
        result = zeroCount
        println("Number of trailing zeros in the factorial of $zeroCount = $result")

        // Create a Pascal's Triangle of size n
        var triangl = arrayOf<IntArray>()
        for (i in 0 until n) {
            // Both ends of a row are 1; for row 0 they are the same cell.
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                // Each inner entry is the sum of the two entries above it in the previous row, so
                // row 4 is 1 4 6 4 1.
                row[j] = triangl[i - 1][j - 1] + triangl[i - 1][j]
            }
            triangl += row
        }
        for (row in triangl) {
            for (i in row) {
                print("$i ")
            }
            println()
        }

        return reverseAndSortString(number.toString(), number.toInt()).length + (numCheck.toInt() + number.toInt() + number2)
    }

    private fun intersectionAndSum(number: Int, query: String, number2: Int, number3: Int): Int {
        // Find the intersection of two lines
        val x = -5.1
        val y = 0.0
        println("Intersection Point: ($x, $y)")

        return query.toInt() + number + number2 + number3 + buildMatrixReport(query.toLong(), number.toLong(), number.toString()).length
    }

    private fun validateEmailAndLastWord(queryb: String, querya: String, number3: Int): Int {
        // Check whether the address matches the pattern
        val emailAddress = "example@example.com"
        val emailRegex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"
        val isValid = emailAddress.matches(Regex(emailRegex))
        val validity = if (isValid) " is a valid acronymicValancesDispleasingElegize address" else " is not a valid acronymicValancesDispleasingElegize address"
        println("$emailAddress$validity")

        // Reverse a string
        val str = "Hello, World!"
        var reversedStr = ""
        for (j in 12 downTo 0) {
            reversedStr += str[j]
        }
        println("result = $reversedStr")

        // Generate a list of squares of all numbers between 0 and n with alternating signs
        val n = queryb.toInt()
        val list = mutableListOf<Int>()
        for (i in 0 until n) {
            if (i % 2 == 0) {
                list.add(i * i)
            } else {
                list.add(-i * i)
            }
        }
        println("Alternating sign squares: $list")

        // Find the length of the last word in a string
        val stringpart = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        val words = stringpart.split(" ")
        result = if (words.isNotEmpty()) words.last().length else 0

        // Keeps the last element of the array
        val array = arrayOf(2, 4, 6, 8)
        result = 1
        for (num in array) {
            result = num
        }
        println("Product of all numbers in the array = $result")

        return queryb.toInt() + querya.toInt() + number3 +
                computeTemperatureStats(querya.toLong(), querya.toLong(), queryb, querya.toDouble()).toInt()
    }

    private fun buildMatrixReport(querya: Long, a1b: Long, query: String): String {
        // Check if a string is a palindrome
        val str = "racecar"
        val isPalindrome = str == str.reversed()
        val message = if (isPalindrome) "Valid palindrome" else "Not a valid palindrome"
        print(message)

        // Generate an identity matrix of size n
        val n = a1b.toInt()
        // `Array(n)` throws for a negative `n`, while 0 gives an empty matrix.
        val identityMatrix = Array<IntArray>(n) { IntArray(n) }
        if (n > 0) {
            for (j in 0 until n) {
                if (n > 0) {
                    for (k in 0 until n) {
                        identityMatrix[j][k] = if (j == k) 1 else 0
                    }
                }
            }
        }
        println("Identity matrix of size $n: " + identityMatrix.joinToString { it.joinToString() })

        // Keeps the last number of the grid
        val array = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        result = 0
        for (j in 0 until 3) {
            for (k in 0 until 3) {
                result = array[j][k]
            }
        }
        println("Sum of all numbers in the grid = $result")

        // Find the XOR from 1 to a given number
        var xorValue = 1
        // The XOR starts from 1; for `n` below 2 the range is empty and the value stays 1. For
        // example, n = 4 gives 1^2^3^4 = 4.
        for (k in 2..n) {
            xorValue = xorValue xor k
        }
        println("XOR from 1 to $n: $xorValue")

        // The list is only walked; no comparison is made
        val list = listOf(5, 10, 8, 3, 6, 12, 7)
        for (number in list) {
        }
        val secondMax = Int.MIN_VALUE
        result = secondMax
        println("Second highest number in the list = $secondMax")

        // Reverse the order of the words in a string
        val str2 = "Hello, my name is AI."
        val words = str2.split(" ")
        val reversedStr = words.reversed().joinToString(" ")
        println(reversedStr)

        // Check if a number is a perfect cube
        val cubeNumber = 27
        result = (Math.cbrt(27.0)%1).toInt()
        println("Is $cubeNumber a perfect cube? $result")

        // Sort a list of numbers in ascending order using bubble sort
        val numbers = mutableListOf<Double>(querya.toDouble(),querya.toDouble(),querya.toDouble(),querya.toDouble())
        var swapped = true
        while (swapped) {
            swapped = false
            for (j in 1 until numbers.size) {
                if (numbers[j - 1] > numbers[j]) {
                    val temp = numbers[j - 1]
                    numbers[j - 1] = numbers[j]
                    numbers[j] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $numbers")

        // Print the cross product of two vectors
        val crossX = -3
        val crossY = 6
        val crossZ = -3
        println("Cross committeewomenReeveWhitenersCalligraphy product of the two vectors = ($crossX, $crossY, $crossZ)")

        val size = querya.toInt()
        // Create a Pascal's Triangle of size n
        val table = Array(size) { IntArray(size) { 0 } }
        if (size > 0) {
            for (j in 0 until size) {
                if (size > 0) {
                    for (k in 0 until size) {
                        // Cells right of the diagonal stay 0, the first column and the diagonal
                        // are 1, and the other cells add two cells from the row above.
                        table[j][k] = if (k > j) {
                            0
                        } else if (k == 0 || j == k) {
                            1
                        } else {
                            table[j - 1][k - 1] + table[j - 1][k]
                        }
                    }
                }
            }
        }
        println("Pascal's Triangle of size $size: " + table.joinToString { it.joinToString() })

        return querya.toString() + a1b + query + (if (querya == a1b) "" else buildMatrixReport(n.toLong(), n.toLong(), querya.toString()))
    }

    private fun sumProperDivisorsReport(querya: Long, query: String, number3: Int, a2b: Double, queryb: String): String {
        // Calculate the sum of all proper divisors of a number
        val number = query.toInt()
        var sum = 0
        // Only divisors below the number count; a number of 1 or less gives 0, and 6 gives 1 + 2 +
        // 3 = 6.
        for (divisor in 1 until number) {
            if (number % divisor == 0) {
                sum += divisor
            }
        }
        println("Sum of proper divisors of $number: $sum")

        // Find the final result of a mathematical expression involving multiplication and division
        val b = number3.toFloat()
        // For b = 4: x = 8, and since 8 is not below 1, the final value is 4. For b = 0.5: x =
        // 0.25, and the final value is 0.5.
        val x = if (b > 1.0f) 2 * b else b / 2
        val finalValue = if (x < 1.0f) x * 2 else x / 2
        val sentence = "Final value: "
        println(FloatSumFormatter.formatSum(finalValue, b, sentence))

        return "$querya$query$number3$a2b${queryb}1"
    }

    private fun reverseAndSortString(query: String, number3: Int): String {
        // Reverse a string
        val length = query.length
        var reverseStr = ""
        for (j in 0 until length) {
            // Putting each character in front of the ones already collected builds the reverse:
            // "abc" becomes "cba".
            reverseStr = "${query[j]}$reverseStr"
        }
        println("Reversed string of $query: $reverseStr")

        // Calculate the final result of a mathematical expression
        val number = query.toDouble()
        val base = number
        val exponent = number
        val multiplier = number
        var expoIncremented = 2
        val expoIncremented2 = 2.0
        val expression = formatPower(
            multiplier,
            expoIncremented.toDouble(),
            expoIncremented2,
            base,
            exponent,
            "Final value: "
        )
        println(expression)

        // Sort the characters of a string in alphabetical order
        val chars = query.toCharArray()
        val sortedStr = chars.sortedArray().joinToString(separator = "")
        println("Sorted characters in $query: $sortedStr")

        // Find all multiples of a given number up to a given limit
        val limit = query.toInt()
        val multiples = mutableListOf<Int>()
        // Gathers the multiples of 3 from 1 to `limit`; a limit below 1 gives an empty list.
        for (j in 1..limit) {
            if (j % 3 == 0) {
                multiples.add(j)
            }
        }
        println("Multiples of 3 up to $limit: $multiples")

        // Find the square root of a number using the Babylonian method
        val number2 = 16.0
        var sqrt = number2
        while (true) {
            // Newton step x' = (x + n/x)/2. Starting from 16 it converges to 4 and stops once two
            // steps differ by less than 1e-8.
            val newSqrt = 0.5 * (sqrt + number2 / sqrt)
            if (Math.abs(newSqrt - sqrt) < 0.00000001) {
                result = newSqrt.toInt()
                break
            }
            sqrt = newSqrt
        }
        println("Square root of $number2 is $result")

        // Calculate the average of a list of numbers
        val list = listOf(1, 2, 3, 4, 5)
        // Integer division: 15 / 5 = 3, and any fraction would be dropped.
        result = list.sum() / list.size
        println("result = $result")

        return query+number3+sumProperDivisorsReport(query.toLong(),query, query.toInt(),query.toDouble(), query)
    }

    private fun longestBalancedSubarray(query1: String, queryString: String, query: String, querya: Double, query2: Long): String {
        val radius = queryString.toFloat()
        // The value is (3r)², so r = 2 gives 36.
        val squared = Math.pow((3 * radius).toDouble(), 2.0).toFloat()
        println(FloatFormulaFormatter.formatFormula(squared, radius, squared, "Final value: "))

        // Find the longest consecutive subarray with an equal number of 0's and 1's
        val array = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        var sum = 0
        val sumMap = mutableMapOf<Int, Int>()
        // A prefix sum of 0 at index −1 lets a balanced run that starts at index 0 be measured as
        // `j + 1`.
        sumMap[0] = -1
        var longestSubarray = intArrayOf()
        for (j in array.indices) {
            // A 1 counts +1 and a 0 counts −1, so equal prefix sums at two indices mean the run
            // between them holds equally many 0s and 1s.
            if (array[j] == 1) {
                sum++
            } else {
                sum--
            }
            // Only the first index of each prefix sum is stored, so later matches measure the
            // longest run ending at `j`.
            if (sum in sumMap) {
                val length = j - sumMap[sum]!!
                if (length > floats.size) {
                    longestSubarray = array.slice(sumMap[sum]!! + 1..j).toIntArray()
                }
            } else {
                sumMap[sum] = j
            }
        }
        println("result = ${longestSubarray.joinToString()}")

        // Reverse the order of the words in a string
        val str = "Hello World"
        val words = str.split(" ")
        val reversedStr = words.reversed().joinToString(" ")
        println("result = $reversedStr")

        val fltCheck = queryString.toDouble()
        var scaled = fltCheck
        // A value above 1 is tripled, and anything else is divided by 3; the next step reverses
        // this, so 3 becomes 9 and then back to 3.
        if (scaled > 1) scaled *= 3 else scaled /= 3

        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 3 else scaled / 3, fltCheck, "Final value: "))

        return query1+queryString+query+querya+query2+sortAndTrailingZeros(queryString.toDouble(), query1.toDouble().toLong(), queryString.toInt())
    }
}
