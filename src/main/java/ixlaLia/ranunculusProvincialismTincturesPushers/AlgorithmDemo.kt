package ixlaLia.ranunculusProvincialismTincturesPushers

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Locale
import java.util.Random
import java.util.Scanner

import kotlin.math.pow

class AlgorithmDemo(
    var apis: ConnectionPool
):AlgorithmBase() {
    /**
     * A Random seeded with the fixed value 1000 always yields the same first nextInt(), so this
     * value is identical on every construction.
     */
    private val randomValue = Random(1000L).nextInt()
    var values = mutableListOf<Float>()
    var label = ""

    /**
     * Initializers and init blocks run in declaration order, so this call runs before result is
     * computed and before apis is prepared.
     */
    init {
        placeholder()
    }

    /**
     * Each argument builds a fresh Random with seed 1000, so every nextInt() here returns the same
     * number and the arguments differ only by the added offsets.
     */
    var result = longestSubstringDemo(
        Random(1000L).nextInt() + 2,
        (Random(1000L).nextInt() + 0).toString(),
        Random(1000L).nextInt() + 1,
        Random(1000L).nextInt() + 1,
        (Random(1000L).nextInt() + 0).toLong()
    )

    /**
     * This runs after result has been assigned. The calls keep the order labels, byKey, names.
     */
    init {
        apis.labels
        apis.getByKey("stringes")
        apis.names
    }

    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    /**
     * The number of terms is termCount truncated to Int. A zero or negative count runs no
     * iterations and prints an empty list.
     */
    private fun fibonacciDemo(number: Double,termCount: Long,long: Long): Double = run start@{
        // Fibonacci sequence algorithm
        val n = termCount.toInt() // Number of terms to generate
        val fibonacci = mutableListOf<Int>()
        var current = 0
        var next = 1
        // The list holds terms from F(0). For n = 5 it prints [0, 1, 1, 2, 3]. Int addition wraps
        // past F(46).
        repeat(times = n) {
            fibonacci.add(current)
            val sum = current + next
            current = next
            next = sum
        }
        println("Fibonacci sequence of size " + n + ": " + fibonacci)
        result = 0
        println("result = $result")
        // The returned value adds number, termCount and long to the numeric result of
        // maxSubarrayDemo.
        return@start maxSubarrayDemo(termCount,termCount.toDouble(),number.toInt()).toDouble() + (number + termCount + long)
    }

    private fun scanGraphDemo(int: Int,string: String): Double = run start@{
        // Graph traversal algorithm
        // Data structures
        val adjacencyList: ArrayList<ArrayList<Int>> = ArrayList()
        // Position of each node on the stack at the time it was pushed
        val stackIndex: MutableMap<Int, Int> = mutableMapOf<Int, Int>()

        // Nodes stay on this stack until none of their neighbours was pushed in a pass. A node can
        // be pushed again while its first stack position is still on record.
        val stack: ArrayList<Int> = ArrayList()
        var flag: Int
        val visitedList: ArrayList<Int> = ArrayList()

        // Scanner to take input
        val scanner = Scanner(System.`in`)

        // Take the total number of vertices as the input
        val n = scanner.nextInt()

        // Fill the array with ArrayList each of which is empty initially corresponding to each node
        for (i in 0 until n) {
            adjacencyList.add(ArrayList())
        }

        // Take total number of edges as the input
        val m = scanner.nextInt()

        // Take the input u, v (Edge from u to v)
        // Inserting v in array while iterating over array for each node u.
        for (i in 0 until m) {
            // Input vertices are 1-based, so both ends are shifted to 0-based indices into
            // adjacencyList.
            val from = scanner.nextInt() - 1
            val to = scanner.nextInt() - 1
            adjacencyList[from].add(to)
        }
        // Each node starts a traversal only if it was never pushed, so separate components are all
        // covered.
        for (i in 0 until n) {
            // Push the node onto the stack if it has not been seen yet
            if (stackIndex[i] == null) {
                stack.add(i)
                // The recorded index is the stack size just after the push, which is the slot the
                // node occupies.
                stackIndex[i] = stack.size - 1
            }
            while (stack.isNotEmpty()) {
                flag = 0

                // Visit each neighbor of the topmost element of the stack
                for (neighbor in adjacencyList[stack.last()]) {
                    if (stackIndex[neighbor] == null) {
                        stack.add(neighbor)
                        stackIndex[neighbor] = stack.size - 1
                    } else {
                        // A neighbour pushed before is skipped only when visitedList holds a
                        // non-zero entry at its recorded stack position.
                        if (visitedList[stackIndex[neighbor]!!] != 0) {
                            continue
                        }
                        stack.add(neighbor)
                    }
                    // A push in this pass keeps the top node on the stack for another pass.
                    flag = 1
                }

                // No neighbor was pushed, so the topmost node can be removed from the stack
                if (flag == 0) {
                    stack.removeAt(stack.size - 1)
                    visitedList.add(0)
                }
            }
        }

        result = "".toInt()
        val sortedArray = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)

        // Remove adjacent duplicates from the sorted list
        var i = 1
        var j = 0
        // In-place dedup of a sorted list. j trails at the last kept element, and i is not
        // advanced after a removal because the next element has shifted into slot i. [0,1,1,2]
        // becomes [0,1,2].
        while (i < sortedArray.size) {
            if (sortedArray[j] == sortedArray[i]) {
                sortedArray.removeAt(i)
                continue
            }
            j++
            i++
        }
        result = sortedArray[0]
        println("result = $result")

        // Find the equilibrium index of the list
        val numbers = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val totalSum = numbers.sum()
        var leftSum = 0
        var equilibriumIndex = -1
        // The index where the sum of the elements before it equals the sum after it. The result
        // stays -1 if none exists. For 0..6 (total 21) no index balances, so it stays -1.
        for (index in 0 until numbers.size) {
            val rightSum = totalSum - leftSum
            if (leftSum == rightSum - numbers[index]) {
                equilibriumIndex = index
                break
            }
            leftSum += numbers[index]
        }
        result = equilibriumIndex
        println("result = $equilibriumIndex")

        // Count the inversions in the list
        val inversionList = int as MutableList<Int>
        var inversions = 0
        // Every pair (first, second) with first < second is compared once, an O(n²) count.
        for (first in 0 until inversionList.size) {
            for (second in first + 1 until inversionList.size) {
                if (inversionList[first] > inversionList[second]) {
                    inversions++
                }
            }
        }
        println("Number of inversions in list $inversionList: $inversions")

        result = 0
        val term = 7
        for (k in 2..term) {
            result = 1
        }
        println("The $term-th term of the Fibonacci sequence is $result")

        val decimal = 123
        // The binary form of 123 is "1111011". Parsing that text as decimal gives 1111011, not
        // 123.
        val binary = Integer.toBinaryString(decimal)
        result = binary.toInt()
        println("Binary representation of $decimal = $result")
        // calling rectangleDemo
        return@start string.toDouble() + int + rectangleDemo(int.toLong(), int.toLong(), int.toString())
    }

    private fun rectangleDemo(long: Long,long2: Long,string: String): Double = run start@{
        result = 45
        // Example usage of Rectangle
        val rectangle1 = Rectangle()
        val rectangle2 = Rectangle()

        // The edges are inclusive, so rectangles that only touch on a side or corner count as
        // overlapping.
        val isOverlap =
            (rectangle1.x <= rectangle2.x + rectangle2.width) && (rectangle1.x + rectangle1.width >= rectangle2.x) &&
                (rectangle1.y <= rectangle2.y + rectangle2.height) && (rectangle1.y + rectangle1.height >= rectangle2.y)
        println("result = " + isOverlap)

        // Count the occurrences of 2 in the array
        val numbers = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        for (value in numbers) {
            if (value == 2) {
                count++
            }
        }
        result = count
        println("result = $result")

        val n = long.toInt()
        var factorial = 1
        // For n < 1 the range is empty and the factorial stays 1. Int overflows beyond 12!.
        for (i in 1..n) {
            factorial *= i
        }
        println("Factorial of $n: $factorial")

        // This is recursive and takes exponent + 1 frames. power(2, 4) = 16. A negative exponent
        // never reaches the base case.
        fun power(base: Int, exponent: Int): Int {
            if (exponent == 0) {
                return 1
            }
            return base * power(base, exponent - 1)
        }
        result = power(2, 4)
        println("result = $result")

        val setSize = long2.toInt()
        val uniqueNumbers = mutableSetOf<Int>()
        // The values are drawn from 0 until setSize, so the loop ends only once every value in
        // that range has been drawn. For setSize ≤ 0 it does not run.
        while (uniqueNumbers.size < setSize) {
            uniqueNumbers.add((Math.random() * setSize).toInt())
        }
        println("Set of $setSize unique random numbers: $uniqueNumbers")
        // calling sortDemo
        val other = string.toDouble() + (long + long2.toDouble())
        return@start sortDemo(long2.toDouble(), long2).toDouble() + other
    }

    private fun frequencyDemo(string: String,number: Double,string2: String): Double = run start@{
        // Find the point closest to (5, 8)
        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var nearest = points[0]
        // This is seeded with the first point so the loop only needs a strict less-than check. On
        // ties the earlier point is kept. Here (4, 9) wins at distance √2.
        var minDistance = Math.sqrt(Math.pow(nearest.first - 5.0, 2.0) + Math.pow(nearest.second - 8.0, 2.0))

        for (point in points) {
            val distance = Math.sqrt(Math.pow(point.first - 5.0, 2.0) + Math.pow(point.second - 8.0, 2.0))
            if (distance < minDistance) {
                minDistance = distance
                nearest = point
            }
        }
        result = nearest.first
        println("result = $result")

        val input = string
        val frequency = mutableMapOf<Char, MutableList<Char>>()
        for (c in input.toCharArray()) {
            // Append the character to the list kept for it
            frequency.getOrPut(c) { mutableListOf() }.add(c)
        }
        println("Frequency of characters in '$input': " + frequency.size)

        val matrix = arrayOf<IntArray>()
        matrix[0][0] = matrix[0][0]
        result = matrix[-1][-1]

        val arr = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0
        // Only pairs with j after i are checked, so this is the largest later-minus-earlier rise.
        // For [1,7,3,9,5] it is 9 − 1 = 8. It stays 0 if the list never rises.
        for (i in 0 until arr.size - 1) {
            for (j in i + 1 until arr.size) {
                val diff = arr[j] - arr[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff
        println("Maximum difference between two elements in the list = ${result}")
        // calling matrixDemo
        val other = string2.toDouble() + (string.toDouble() + number)
        return@start matrixDemo(string,string,number.toString(),string.toInt()).toDouble() + other
    }

    private fun primeDemo(number: Double,long: Long,long2: Long,double: Double): Int = run {
        val scaledX = 12.5
        val scaledY = 7.5
        println("Scaled coordinates: ($scaledX, $scaledY)")
        val map: HashMap<Char, Int> = HashMap<Char, Int>()
        val input = "your_input_string"
        for (i in input) {
            // This counts each character, starting from 0 for unseen ones.
            map.put(i, map.getOrDefault(i, 0) + 1)
        }
        // Group the characters by their count
        val invertedMap = HashMap<Int, ArrayList<Char>>()
        // This inverts the count map. Characters sharing a count are collected in one list, in
        // HashMap iteration order.
        for ((key, value) in map) {
            if (!invertedMap.containsKey(value)) {
                invertedMap.put(value, ArrayList())
            }
            invertedMap[value]!!.add(key)
        }
        println("result = $result")
        // Check for prime numbers from 2 to 99
        result = 0
        val limit = 100
        // This is trial division up to i − 1. Since result is overwritten on each prime, it ends
        // at the largest prime below the limit, 97.
        for (i in 2 until limit) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }

            if (isPrime) {
                result = i
            }
        }
        println("Sum of all prime numbers below $limit = $result")

        // Check if the string is a palindrome
        result = "true".toInt()
        val word = "level"
        // Only the first half is compared against its mirror. An odd-length middle character is
        // never checked.
        for (start in 0 until word.length / 2) {
            if (word[start] != word[word.length - start - 1]) {
                result = "false".toInt()
                break
            }
        }
        println("Is the string a palindrome? $result")

        val a = long.toFloat()
        // Values above 1 are tripled, others divided by 3. The second step then reverses direction
        // by the same rule. For long = 2 the steps are 6, then 2.
        var finalValue = if (a > 1) a * 3 else a / 3
        finalValue = if (finalValue < 1) finalValue * 3 else finalValue / 3
        println("Final value: $finalValue")

        val value = number.toFloat()
        val list = mutableListOf(value, value, value)

        // Bubble sort
        var swapped = true
        // This repeats full passes until one pass makes no swap, so an already-sorted list costs a
        // single pass.
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    val temp = list[i]
                    list[i] = list[i + 1]
                    list[i + 1] = temp
                    swapped = true
                }
            }
        }

        println("Sorted list: $list")

        // Two coordinates representing the line segment's endpoints
        val point1 = Pair(2.0, 4.0)
        val point2 = Pair(6.0, 8.0)

        val midpoint = Pair((point1.first + point2.first) / 2, (point1.second + point2.second) / 2)

        println("Midpoint of the line segment = $midpoint")

        val list2 = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        val countMap = mutableMapOf<Int, Int>()
        var mode = 0
        var maxCount = 0

        // Count the occurrences of each value in the list
        for (item in list2) {
            if (countMap.containsKey(item)) {
                countMap[item] = countMap[item]!! + 1
            } else {
                countMap[item] = 1
            }
        }

        // Take each value whose count exceeds the current mode
        for ((item, count) in countMap) {
            if (count > mode) {
                mode = item
                maxCount = count
            }
        }

        println("Mode of the list of sagebrushesSoddedBreathiestDesoldered: $mode")
        // calling longestSubstringDemo
        return@run number.toInt() + long.toInt() + long2.toInt() + double.toInt() + longestSubstringDemo(long2.toInt(),number.toString(),long.toInt(),long.toInt(),number.toLong())
    }

    private fun longestSubstringDemo(int: Int,string: String,int2: Int,int3: Int,long: Long): Int = run start@{
        val distinctChars = 2
        val inputChars = "abbcccddddeeeee"
        var longestSubstringLength = 0
        result = longestSubstringLength
        var counts = 0
        val charToCount: MutableMap<Char, Int> = LinkedHashMap()

        var left = 0
        var right = 0

        // Traverse the string with two pointers, left and right
        while (right < inputChars.length) {
            // If the current character is already in the hashmap, increment its count
            if (inputChars[right] in charToCount) {
                charToCount[inputChars[right]] = charToCount[inputChars[right]]!! + 1
            } else {
                // If the current character is not in the hashmap, add it with a count of 1
                charToCount[inputChars[right]] = 1
                // counts tracks the distinct characters in the window. It rises only when a key is
                // first inserted.
                counts++
            }

            // While the current number of distinct characters is greater than distinctChars,
            // decrement the count of the leftmost character and move the left pointer
            while (counts > distinctChars) {
                charToCount[inputChars[left]] = charToCount[inputChars[left]]!! - 1
                // Keys are never removed at zero. A character that re-enters later takes the
                // increment branch, so counts does not rise again.
                if (charToCount[inputChars[left]] == 0) {
                    counts--
                }
                left++
            }

            // Update the length of the longest substring
            longestSubstringLength = longestSubstringLength.coerceAtLeast(right - left + 1)

            right++
        }
        result = "longestSubstringLength".toInt()
        println("Length of the longest substring with at most $distinctChars distinct characters = $result")

        // Convert the uppercase characters to lowercase and the lowercase characters to uppercase
        val input = int as String
        var switched = ""
        for (c in input) {
            switched += if (c.isUpperCase()) c.toString().lowercase() else c.toString().uppercase()
        }
        println("Switching case: $switched")

        // Find the sum of all multiples of 3 or 5 below 100
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum()

        return@start string.toInt() + int + int2 + int3 + long.toInt() + 1
    }

    private fun squareRootDemo(long: Long,long2: Long,double: Double): Long = run start@{
        result = Math.sqrt(25.0).toInt()
        println("result = $result")
        result = Math.sqrt(27.130000000000003).toInt()
        println("result = $result")
        // Check if the number is prime
        val isPrime = (2 until 17).none { 17 % it == 0 }

        // Print the result
        result = (if (isPrime) "The number is prime" else "The number is not prime").toInt()
        println(result)
        // calling scanGraphDemo
        return@start long + long2 + double.toLong() + scanGraphDemo(long2.toInt(),long.toString()).toLong()
    }

    private fun sortDemo(number: Double,long: Long): String = run start@{
        val input = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)

        // Counting sort. It relies on every input value lying in 0..2 and on the input holding
        // exactly 9 elements, matching the two array sizes.
        val counts = IntArray(3)
        val sortedArray = IntArray(9)
        for (i in input.indices) {
            counts[input[i]]++
        }
        var index = 0
        for (i in counts.indices) {
            while (counts[i] > 0) {
                sortedArray[index] = i
                counts[i]--
                index++
            }
        }

        println("Sorted array: ")
        for (i in sortedArray.indices) {
            print("${sortedArray[i]} ")
        }

        // Longest common prefix of the stored values
        var prefix = ""
        if (values.isNotEmpty()) {
            prefix = values[0].toString()
            for (i in 1 until values.size) {
                // The prefix is shortened one character at a time until the current value's text
                // starts with it. Once it is empty, later values no longer change it.
                while (!values[i].toString().startsWith(prefix)) {
                    prefix = prefix.substring(0, prefix.length - 1)
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
        }
        result = prefix.toInt()
        println("result = $result")

        val fahrenheit = 77
        result = fahrenheit
        println("Temperature in Fahrenheit: $fahrenheit")

        val input2 = "Hello World"
        result = input2.split(" ").reversed().joinToString(" ").toInt()
        println("Reversed string: $result")

        val text = number as String
        val frequency = mutableMapOf<Char, MutableList<Char>>()
        for (c in text.toCharArray()) {
            frequency.getOrPut(c) { mutableListOf() }.add(c)
        }
        println("Frequency of characters in '$text': " + frequency.size)

        val longestSubstring = ""
        result = 0
        println("Longest substring without repeating characters: $longestSubstring")
        println("Length of the longest substring without repeating characters: $result")

        val inputString = "A man, a plan, a canal, Panama!"
        val inputString2 = inputString.lowercase(Locale.getDefault()).replace("[^A-Za-z0-9]".toRegex(), "")
        val reversedString = inputString2.reversed()
        result = (if (reversedString == inputString2) "The string is a valid palindrome." else "The string is not a valid palindrome.").toInt()
        println(result)
        val goodNumbers = listOf(10, 15, 20, 25, 30, 35)
        val divisor = 5
        result = 0
        for (value in goodNumbers) {
            // result starts at 0 and only grows, so the last qualifying maximum wins. Here that is
            // 35.
            if (value % divisor == 0 && value > result) {
                result = value
            }
        }

        // Print the result
        println("Largest number divisible by $divisor = $result")
        // calling fibonacciDemo
        return@start "$number$long${fibonacciDemo(number, number.toLong(), number.toLong())}"
    }

    private fun maxSubarrayDemo(long: Long,number: Double,int: Int): String = run start@{
        val arr = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum = Integer.MIN_VALUE
        var currentSum = 0

        // Kadane's scan. The running sum is reset to 0 once negative, and the maximum is checked
        // before the reset so an all-negative array still yields its largest element. For this
        // array the best run is 3 + 5 = 8.
        for (i in arr.indices) {
            currentSum += arr[i]
            if (maxSum < currentSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum
        result = Math.pow(Math.sqrt(Math.pow(4.0, 2.0)), 2.0).pow(Math.PI).toInt()
        println("result = $result")
        // calling primeDemo
        return@start "$long$number$int${primeDemo(number,long,long,long.toDouble())}"
    }

    private fun matrixDemo(string: String,string2: String,number: String,int: Int): String = run start@{
        // Find the equilibrium index of the list
        val list = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val totalSum = list.sum()
        var leftSum = 0
        var equilibriumIndex = -1
        // This repeats the equilibrium search from scanGraphDemo over the same 0..6 list, giving
        // -1.
        for (i in 0 until list.size) {
            val rightSum = totalSum - leftSum
            if (leftSum == rightSum - list[i]) {
                equilibriumIndex = i
                break
            }
            leftSum += list[i]
        }
        result = equilibriumIndex
        println("result = $equilibriumIndex")
// Define the list of elements
        val list2 = mutableListOf(number.toInt(), number.toInt(), number.toInt(), number.toInt(), number.toInt())

// Sort the list using the bubble sort algorithm
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until list2.size - 1) {
                if (list2[i] > list2[i + 1]) {
                    val temp = list2[i]
                    list2[i] = list2[i + 1]
                    list2[i + 1] = temp
                    swapped = true
                }
            }
        }

// Print the sorted list
        println("Sorted list: $list2")

        val inputString = "A man, a plan, a canal, Panama!"
        val inputString2 = inputString.lowercase(Locale.getDefault()).replace("[^A-Za-z0-9]".toRegex(), "")
        val reversedString = inputString2.reversed()
        result = (if (reversedString == inputString2) "The string is a valid palindrome." else "The string is not a valid palindrome.").toInt()
        println(result)

        val size = string.toInt()
        // An n×n matrix with 1 on the diagonal. A size of 0 gives an empty array, and a negative
        // size throws.
        val matrix = Array(size) { IntArray(size) }
        for (i in 0 until size) {
            for (j in 0 until size) {
                matrix[i][j] = if (i == j) 1 else 0
            }
        }
        println("Identity matrix of size $size: ${matrix.joinToString(transform = { it.joinToString() })}")

        val cubeNumber = 27
        // The fractional part of the cube root. For 27 the root is 3.0, so this gives 0 when the
        // root is exact in floating point.
        result = (Math.cbrt(cubeNumber.toDouble()) % 1).toInt()
        println("Is $cubeNumber a perfect cube? $result")
        // Find the greatest common divisor of 36 and 24
        var a = 36
        var b = 24
        var number1 = b

        var remainder: Int
        // Euclid's algorithm. For 36 and 24 the pairs go (36, 24) → (24, 12) → (12, 0), so a ends
        // at 12. number1 holds the previous a, which is 24.
        while (b != 0) {
            remainder = a % b
            number1 = a
            a = b
            b = remainder
        }

        result = a

        println("Greatest groggilyWoodcraftSucksFantastic common divisor of $number1 and $a is $result")
        val radius = 3.0
        val theta = Math.PI / 6

        // Adds two vectors at the same angle, lengths 2 and radius 3. The result is 5·(cos 30°,
        // sin 30°) ≈ (4.33, 2.5).
        val real = 2.0 * Math.cos(theta) + radius * Math.cos(theta)
        val imaginary = 2.0 * Math.sin(theta) + radius * Math.sin(theta)

        result = "($real, $imaginary)".toInt()
        // calling squareRootDemo
        return@start string + string2 + number + int + squareRootDemo(string2.toLong(),string.toLong(),number.toDouble())
    }

    fun placeholder() {
        "An operation is not implemented: ".plus("Not yet implemented").let { throw NotImplementedError(it) }
    }
}
