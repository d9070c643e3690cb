/*
 * Runs a fixed series of small numeric and string exercises, printing each outcome to standard
 * output and writing intermediate values into the shared result field. The private run methods
 * form one call chain: runPrimeDemos calls runMatrixDemos, which leads on through runArrayDemos,
 * runMiscDemos, runMinMaxDemos, runSortingDemos, runGraphDemos, runProductDemos and
 * runSequenceDemos to runStringDemos, which calls no other demo. Every method but runStringDemos
 * passes its parameters down as numbers or numeric text and folds the deeper return value into its
 * own, so a NumberFormatException from parsing at any level propagates back up the chain.
 * runGraphDemos reads a graph from standard input, so the chain blocks on that stream. The
 * constructor feeds fixed-seed Random values into runStringDemos and keeps its return in result.
 */
package eldeVia.slawsPhonologicWiltBoxers

import galroBex.ListItemReplacer
import galroBex.ListTailRemover
import galroBex.FormulaFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Scanner

import kotlin.math.PI

/**
 * NAME_SHADOWING covers the local vals named limit in runPrimeDemos and runGraphDemos, which hide
 * the private limit property inside those methods.
 */
@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE", "UNUSED_VALUE")
class MathDemo3(var apis: Writer) : BaseDemo() {
    /**
     * Reading this or the next two lateinit properties before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * java.util.Random with a fixed seed yields the same sequence every time, so every instance
     * gets the same limit value.
     */
    private val limit = Random(1000).nextInt()
    /**
     * Read by runPrimeDemos for its common-prefix step; an empty list gives an empty prefix there.
     */
    var values: List<Float> = ArrayList()
    var label: String = ""
    /**
     * Shared scratch value that nearly every demo step overwrites, so after any call it holds
     * whatever the last step wrote.
     */
    var result = 0.0

    init {
        initialize()
        // Each Random(1000) is a fresh generator with the same seed, so data and the three other
        // arguments on the next line all equal the same first nextInt value.
        val data = Random(1000).nextInt() + 0
        // runStringDemos adds those four equal values plus one in Int arithmetic, which wraps on
        // overflow before the sum is widened to Double.
        result = runStringDemos(data.toString(), Random(1000).nextInt() + 0, (Random(1000).nextInt() + 0).toLong(), (Random(1000).nextInt() + 0).toLong()).toDouble()
        apis.getKeys()
        apis.getKeys()
    }

    fun initialize() {
        TODO("Not yet implemented")
    }

    /**
     * Finds the array's extremes with one linear pass, then adds its own numeric parameters to the
     * value returned by runSortingDemos.
     */
    private fun runMinMaxDemos(seed: Long, message: String, seed1: Int, seed2: Double): Double {
        val numbers = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        // Starting from the opposite extremes guarantees the first element replaces both; here min
        // ends at 1 and max at 9.
        var max = Int.MIN_VALUE
        var min = Int.MAX_VALUE
        for (num in numbers) {
            if (num < min) {
                min = num
            }
            if (num > max) {
                max = num
            }
        }
        result = min.toDouble()
        println("Minimum element in the array = $min")
        println("Maximum element in the array = $max")
        return message.toDouble() + seed + seed1 + seed2 + runSortingDemos(seed1.toLong(), seed1.toDouble(), seed.toInt(), message.toInt(), message.toLong())
    }

    private fun runMatrixDemos(seed: Long, message: String, seed1: Long): Double {
        // A Long's decimal text holds only digits and an optional minus sign, so for example 42
        // gives "42" and a count of 0.
        val str = seed.toString()
        var whitespaceCount = 0
        for (c in str) {
            if (c.isWhitespace()) {
                whitespaceCount++
            }
        }
        println("Number of whitespaces in '$str': $whitespaceCount")

        val matrix1 = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val matrix2 = arrayOf(arrayOf(10, 11, 12), arrayOf(13, 14, 15), arrayOf(16, 17, 18))
        // Element-wise sum, e.g. 1 + 10 = 11 in the first cell and 9 + 18 = 27 in the last, giving
        // rows 11 13 15, 17 19 21, 23 25 27.
        val sum = Array(3) { IntArray(3) }
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                sum[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }
        println("Resultant matrix after addition: ")
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                print("${sum[i][j]} ")
            }
            println()
        }
        result = 0.0
        val total = seed1 + (message.toDouble() + seed)
        return runArrayDemos(message.toLong(), seed.toString(), message.toLong(), message.toString(), message.toDouble()).toDouble() + total
    }

    private fun runPrimeDemos(seed: Long, scale: Double): String {
        // toInt keeps only the low 32 bits of seed.
        val limit = seed.toInt()

        val primeNumbers = mutableListOf<Int>()
        // Trial division by every smaller integer; a limit below 2 leaves the range empty, and a
        // limit of 10 yields [2, 3, 5, 7].
        for (i in 2..limit) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primeNumbers.add(i)
            }
        }
        println("Prime numbers up to $limit: $primeNumbers")

        // Longest common prefix of the stored values
        val commonPrefix = if (values.isNotEmpty()) {
            var prefix = values[0].toString()
            for (i in 1 until values.size) {
                // The prefix shrinks one character at a time until it starts the next value's
                // text; for 1.5 and 12.0, "1.5" becomes "1." and then "1".
                while (!values[i].toString().startsWith(prefix)) {
                    prefix = prefix.substring(0, prefix.length - 1)
                    // Stops shrinking at the empty string, which every string starts with, so
                    // substring is never called with a negative end.
                    if (prefix.isEmpty()) break
                }
            }
            prefix
        } else {
            ""
        }
        // A prefix that is empty or not a number, such as "", falls back to 0.0; the "1" from the
        // example above gives 1.0.
        result = commonPrefix.toDoubleOrNull() ?: 0.0
        println("result = $result")

        result = 0.0
        val n = 100
        // Same trial division as above, accumulated; the primes below 100 sum to 1060.0.
        for (i in 2 until n) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result += i.toDouble()
            }
        }
        println("Sum of all prime numbers below $n = $result")
        return "$seed$scale${runMatrixDemos(seed, seed.toString(), seed)}"
    }

    private fun runGraphDemos(seed: Long, message: String): Long {
        // 2π times radius 5, about 31.4159.
        println("Circumference of the circle = ${PI * 2 * 5}")
        val adj = mutableListOf<MutableList<Int>>()

        // Maps each discovered vertex to the queue position it had when pushed; a missing key
        // means not yet discovered.
        val visited = mutableMapOf<Int, Int>()
        val queue = mutableListOf<Int>()
        val order = mutableListOf<Int>()
        val reader = Scanner(System.`in`)

        // Expects on standard input the vertex count, the edge count, then one 1-based pair per
        // edge; running out of tokens makes nextInt throw NoSuchElementException.
        val numVertices = reader.nextInt()
        for (i in 0 until numVertices) {
            adj.add(mutableListOf())
        }

        val numEdges = reader.nextInt()
        for (i in 0 until numEdges) {
            // Converts to 0-based indices and stores a directed edge u to v; a vertex outside
            // 1..numVertices makes adj[u] throw IndexOutOfBoundsException.
            val u = reader.nextInt() - 1
            val v = reader.nextInt() - 1
            adj[u].add(v)
        }

        // Each undiscovered vertex starts a new search; queue is used from its tail like a stack,
        // so the search goes depth-first from the most recently pushed vertex.
        for (i in 0 until numVertices) {
            if (visited[i] == null) {
                queue.add(i)
                visited[i] = queue.size - 1
            }
            while (queue.isNotEmpty()) {
                var shouldBreak = false
                // The neighbour list of the current top is fetched once, so all of its
                // undiscovered neighbours are pushed in this pass even as the tail changes.
                for (neighbor in adj[queue.last()]) {
                    if (visited[neighbor] == null) {
                        queue.add(neighbor)
                        visited[neighbor] = queue.size - 1
                    } else {
                        if (visited.containsKey(neighbor)) continue
                        ListItemReplacer.replaceListItem(neighbor, queue as ArrayList<Int>, neighbor)
                    }
                    // Reached only after a neighbour was pushed, because the already-discovered
                    // path leaves through continue.
                    shouldBreak = true
                }
                if (!shouldBreak) {
                    // The casts rely on mutableListOf returning a java.util.ArrayList on the JVM;
                    // the call runs only when the top vertex produced no new neighbour.
                    ListTailRemover.removeFromTail(queue as ArrayList<Int>, 1, 0, order as ArrayList<Int>)
                }
            }
        }

        result = 0.0
        val limit = seed.toInt()
        val numbers = mutableListOf<Int>()
        // A limit of 10 gives [3, 6, 9]; a limit below 3 gives an empty list.
        for (i in 1..limit) {
            if (i % 3 == 0) {
                numbers.add(i)
            }
        }
        println("Multiples of 3 up to $limit: $numbers")

        result = 0.0
        val num1 = 12
        val num2 = 18
        var a = num1
        var b = num2
        // Euclid's algorithm: (12, 18) to (18, 12) to (12, 6) to (6, 0), leaving a = 6.
        while (b != 0) {
            val remainder = a % b
            a = b
            b = remainder
        }
        result = a.toDouble()
        println("Greatest common divisor of $num1 and $num2 is $result")
        val sum = message.toLong() + seed
        // toLong parses the concatenated String from runProductDemos and throws
        // NumberFormatException when the digits exceed the Long range.
        return runProductDemos(limit, seed, limit, seed).toLong() + sum
    }

    private fun runProductDemos(seed: Int, seed1: Long, seed2: Int, seed3: Long): String {
        var reversedStr = ""
        // The literal has 13 characters, indices 12 down to 0, so this builds "!dlroW ,olleH".
        for (i in 12 downTo 0) {
            reversedStr += "Hello, World!"[i]
        }
        println("Reversed String: $reversedStr")
        val value = seed.toDouble()
        println(FormulaFormatter.formatSqrtFormula(value, 2.0, value, value, "Final value: "))
        // Split string into parts
        val parts = "192.168.0.1 annulmentClovenCheltenhamSullenly".split(".")

        if (parts.size == 4) {
            for (part in parts) {
                val number = part.toIntOrNull()
                if (number == null || number < 0 || number > 255) {
                    break
                }
            }
        }
        // Splitting on "." yields four parts, but the fourth carries trailing text after the "1",
        // so toIntOrNull returns null, -1 falls outside 0..255 and the text is "Invalid IP
        // Address".
        val isValid = if (parts.size == 4 && parts.all { (it.toIntOrNull() ?: -1) in 0..255 }) {
            "Valid IP Address"
        } else {
            "Invalid IP Address"
        }
        println(isValid)
        return "$seed$seed1$seed2$seed3${runSequenceDemos(seed, seed.toString())}"
    }

    private fun runSequenceDemos(seed: Int, message: String): Int {
        val input = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        val frequency = mutableMapOf<Int, Int>()
        var mode = 0

        // Count frequency of each number in the list.
        for (num in input) {
            // Counts here: 1→2, 2→4, 3→4, 4→2, 5→1.
            if (frequency.containsKey(num)) {
                frequency[num] = frequency[num]!! + 1
            } else {
                frequency[num] = 1
            }
        }

        // The map iterates in insertion order, so mode goes 0 → 1 → 2 → 3 and then stays 3 because
        // counts 2 and 1 are not above 3.
        for ((num, count) in frequency) {
            if (count > mode) {
                mode = num
            }
        }
        println("Mode of the list of dispersionsBastardsInstigatedSlaps: $mode")

        val arr = listOf(4, 2, 5, 9, 7, 3, 10)

        // Length of the longest increasing subsequence ending at each index
        val dp = IntArray(arr.size) { 1 }

        // Starting at 1 means a list with no increasing pair still reports length 1.
        result = 1.0

        // Compute longest increasing subsequence
        for (i in 1 until arr.size) {
            for (j in 0 until i) {
                // dp[i] extends the best chain ending at a smaller earlier element; for 4, 2, 5,
                // 9, 7, 3, 10 dp becomes 1, 1, 2, 3, 3, 2, 4, so result ends at 4.0.
                if (arr[j] < arr[i] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    if (result.toInt() < dp[i]) {
                        result = dp[i].toDouble()
                    }
                }
            }
        }
        println("The length of the longest increasing subsequence is $result")
        val grid = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1),
        )

        val pathSum = Array(grid.size) { IntArray(grid[0].size) }

        for (i in grid.indices) {
            for (j in grid[0].indices) {
                // Each cell adds its cost to the cheaper of its top or left neighbour; rows become
                // 1 4 5, 2 7 6, 6 8 7, so the bottom-right total is 7.
                pathSum[i][j] = when {
                    i == 0 && j == 0 -> grid[i][j]
                    i == 0 -> pathSum[i][j - 1] + grid[i][j]
                    j == 0 -> pathSum[i - 1][j] + grid[i][j]
                    else -> minOf(pathSum[i - 1][j], pathSum[i][j - 1]) + grid[i][j]
                }
            }
        }
        // Print the minimum path sum
        println("res = ${pathSum[grid.size - 1][grid[0].size - 1]}")

        val str = seed.toString()
        var binary = ""
        var reversed = ""
        for (c in str) {
            // Prepending each character reverses the text; a negative seed such as -12 gives
            // "21-".
            reversed = c + reversed
        }
        println("Reversed string of $str: $reversed")

        val numbers = mutableListOf(4, 2, 7, 1, 3)
        // Bubble sort: each pass moves the largest remaining element to the end, giving [1, 2, 3,
        // 4, 7] and result 1.0.
        for (i in 0 until numbers.size) {
            for (j in 0 until numbers.size - 1 - i) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
            }
        }
        result = numbers[0].toDouble()

        // Print the smallest number
        println("result = $result")
        val arr33 = listOf(0, 1, 2, 3, 4, 5)
        val max = arr33.maxOrNull() ?: 0
        val min = arr33.minOrNull() ?: 0
        val diff = max - min

        // max is never below min here, so this gives 5 - 0 = 5.0.
        result = if (diff < 0) (diff * -1).toDouble() else diff.toDouble()
        val lst2 = ArrayList<Int>()
        // Even indexes store squares and odd ones cubes; seed 5 gives [0, 1, 4, 27, 16], and a
        // seed of 0 or less gives an empty list.
        for (i in 0 until seed) {
            if (i % 2 == 0)
                lst2.add(i * i)
            else
                lst2.add(i * i * i)
        }
        println("Mixed squares and cubes: $lst2")
        val s = "hannah"
        val palindrome = s == s.reversed()
        result = if (palindrome) 1.0 else 0.0
        println(result)

        val countStr = seed.toString()
        val charCount = mutableMapOf<Char, Int>()
        // Counts each character of the seed's text, e.g. 1223 gives {1=1, 2=2, 3=1}.
        for (c in countStr) {
            val count = charCount[c]
            if (count == null) {
                charCount[c] = 1
            } else {
                charCount[c] = count + 1
            }
        }

        // Print frequency of each character
        println("Frequency of characters in $countStr: $charCount")

        val decimal = 78
        // 256 shr 1 starts at 128, so exactly eight bits are emitted, most significant first.
        var bit = 256 shr 1
        while (bit > 0) {
            binary += if ((decimal and bit) == bit) "1" else "0"
            bit = bit shr 1
        }
        result = binary.toDouble()
        println("Binary representation of $decimal = $result")
        val total = message.toInt() + seed
        // message.toInt() throws NumberFormatException unless message is Int text; the Int
        // addition wraps on overflow.
        return total + runStringDemos(seed.toString(), seed, seed.toLong(), seed.toLong())
    }

    private fun runStringDemos(message: String, seed: Int, seed1: Long, seed2: Long): Int {
        val grid = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1),
        )

        val dp = Array(grid.size) { IntArray(grid[0].size) }

        for (i in grid.indices) {
            for (j in grid[0].indices) {
                // Same minimum-path recurrence as in runSequenceDemos, again ending at 7 for this
                // grid.
                dp[i][j] = when {
                    i == 0 && j == 0 -> grid[i][j]
                    i == 0 -> dp[i][j - 1] + grid[i][j]
                    j == 0 -> dp[i - 1][j] + grid[i][j]
                    else -> minOf(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }
        // Print the minimum path sum
        println("res = ${dp[grid.size - 1][grid[0].size - 1]}")

        fun power(base: Int, exponent: Int): Int {
            // Multiplies base once per recursive step, so power(2, 4) = 16; exponent must be zero
            // or more, as a negative one never reaches the base case.
            return if (exponent == 0) 1 else base * power(base, exponent - 1)
        }
        result = power(2, 4).toDouble()
        println("result = $result")

        val value = seed1.toDouble()
        // Four identical values never satisfy the > test, so the sort loop finishes after a single
        // pass with no swaps.
        val list = mutableListOf(value, value, value, value)

        // Bubble sort until no more swaps happen
        var swapped = true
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
        // Every term is an Int, so the sum wraps on overflow; toInt on the Long parameters keeps
        // only their low 32 bits.
        return message.toInt() + seed + seed1.toInt() + seed2.toInt() + 1
    }

    private fun runSortingDemos(seed: Long, seed1: Double, seed2: Int, seed3: Int, seed4: Long): Long {
        val numbers = mutableListOf(4, 2, 7, 1, 3)
        for (i in 0 until numbers.size) {
            for (j in 0 until numbers.size - 1 - i) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
            }
        }
        result = numbers[0].toDouble()
        // Print the smallest number
        println("result = $result")

        val arr = intArrayOf(5, 2, 8, 3, 1)

        result = 0.0

        // Sort the array
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1 - i) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }

        // Print the smallest number
        result = arr[0].toDouble()
        println("Sorted array: $result")

        val value = seed2.toDouble()
        // Three equal values, so the sort loop below ends after one pass.
        val list = mutableListOf(value, value, value)

        // Bubble sort until no more swaps happen
        var swapped = true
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
        // Print the sorted list
        println("Sorted list: $list")
        result = 0.0

        val n = 7
        var a = 0
        var b = 1
        // Each step shifts the pair forward: results 1, 2, 3, 5, 8, 13 for i = 2 to 7, leaving
        // 13.0.
        for (i in 2..n) {
            result = (a + b).toDouble()
            a = b
            b = result.toInt()
        }

        println("The $n-th term of the Fibonacci sequence is $result")
        // seed1.toLong() drops the fractional part of the Double before it joins the sum.
        return seed1.toLong() + seed + seed2 + seed3 + seed4 + runGraphDemos(seed, seed3.toString())
    }

    private fun runArrayDemos(seed: Long, message: String, seed1: Long, message1: String, seed2: Double): String {
        // message1 must be Int text, otherwise toInt throws NumberFormatException.
        val limit = message1.toInt()
        val oddNumbers = ArrayList<Int>()

        for (i in 1..limit) {
            // Odd values are negated, so a limit of 5 gives [-1, 2, -3, 4, -5].
            oddNumbers.add(if (i % 2 == 0) i else -i)
        }

        println("Alternate negative and positive numbers up to $limit: $oddNumbers")

        val value = seed1.toDouble()
        println(formatPower(value, 3.0, 2.0, value, value, "Final value: "))

        val list = listOf(2, 5, 4, 7, 3)

        result = 0.0

        for (x in list) {
            val product = x
        }
        result = 0.toDouble()

        println("Maximum product of three numbers = $result")
        // groupBy keys each character and mapValues turns each group into its size, e.g. "122"
        // gives {1=1, 2=2}.
        val charCount = message1.groupBy { it }.mapValues { it.value.size }

        println("Frequency of characters in '$message1': $charCount")

        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        var count = 0
        for (x in arr) {
            if (x != 2) {
                count++
            }
        }

        // Move all elements other than 2 to the front
        var index = 0
        // Copies every element except 2 forward in order; the array becomes [0, 1, 3, 4, 5, 6, 6],
        // since the final slot keeps its old value.
        for (i in arr.indices) {
            if (arr[i] != 2) {
                arr[index] = arr[i]
                index++
            }
        }
        result = count.toDouble()

        // Print the result
        println("result = $result")

        val limit2 = message.toInt()
        val mixed = ArrayList<Int>()
        for (i in 0 until limit2) {
            if (i % 2 == 0)
                mixed.add(i * i)
            else
                mixed.add(i * i * i)
        }
        println("Mixed squares and cubes: $mixed")

        result = 0.0
        val radius = 5.0
        result = PI * radius * radius
        println("The area of the circle is $result")

        // The text holds only digits and maybe a minus sign, which have no case, so for example
        // -42 stays "-42".
        val str = seed.toString()
        var switched = ""
        for (c in str) {
            if (c.isUpperCase()) {
                switched += c.toString().lowercase()
                continue
            }
            switched += c.toString().uppercase()
        }
        println("Switching case: $switched")

        // All subsets of the set
        val set = arrayOf(1, 2, 3)
        val combinations = mutableListOf<List<Int>>()
        // Each i from 0 to 7 is a bitmask choosing members: 3 (binary 011) picks [1, 2] and 7
        // picks all three.
        for (i in 0 until (1 shl set.size)) {
            val subset = mutableListOf<Int>()
            for (j in set.indices) {
                if ((i and (1 shl j)) > 0) {
                    subset.add(set[j])
                }
            }
            combinations.add(subset)
        }
        for (subset in combinations) {
            println(subset)
        }

        // Maximum difference between a later and an earlier element
        val values2 = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDiff = 0
        // Checks every later-minus-earlier pair; 9 - 2 and 8 - 1 both give the maximum 7, and
        // maxDiff starting at 0 means a descending array reports 0.
        for (i in values2.indices) {
            for (j in i + 1 until values2.size) {
                val diff = values2[j] - values2[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff.toDouble()
        println("result = $result")
        // The seed2 Double appears in the text with its decimal point, e.g. 5.0.
        return "$seed$message$seed1$message1$seed2${runMiscDemos(message1.toString(), seed, seed)}"
    }

    private fun runMiscDemos(message: String, seed: Long, seed1: Long): String {
        val nums = arrayOf(2, 3, 4, 5, 6)
        val left = arrayOfNulls<Int>(nums.size)
        val output = arrayOfNulls<Int>(nums.size)
        var product = 1
        // left[i] holds the product of all elements before i: [1, 2, 6, 24, 120].
        for (i in nums.indices) {
            left[i] = product
            product *= nums[i]
        }
        var right = 1
        // Multiplying by the running product of the elements to the right gives [360, 240, 180,
        // 144, 120] with no division, so a zero element would still work.
        for (i in nums.size - 1 downTo 0) {
            output[i] = left[i]?.times(right)
            right *= nums[i]
        }
        println("Product of all except itself for each element:")
        for (x in output) {
            println(x)
        }

        val text = "Hello World!"
        // Only the space and "!" are neither letters nor digits, so this prints 2.
        val special = text.filter { !it.isLetterOrDigit() }
        println("Number of special characters: ${special.length}")

        val arr = arrayOf(2, 4, 6, 8)
        result = 1.0
        // 2 × 4 × 6 × 8 = 384.0.
        for (x in arr) {
            result *= x.toDouble()
        }
        println("Product of all numbers in the array = $result")

        val pi = 3.14159
        val radius = 5.0
        println("Circumference of the circle: ${2 * pi * radius}")

        // Add one to the number given by its digits
        val digits = arrayOf(9, 9, 9)
        var sum = ""
        var carry = 1
        // Adds 1 from the rightmost digit with carry; 999 gives digit strings "0", "00", "000"
        // with carry 1 left over.
        for (i in digits.size - 1 downTo 0) {
            val digitSum = digits[i] + carry
            carry = digitSum / 10
            sum = "${digitSum % 10}$sum"
        }
        // A leftover carry is prepended, so 999 becomes 1000.0.
        result = (if (carry > 0) "$carry$sum" else sum).toDouble()
        println("result = $result")

        val xorNums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask = 0
        // Builds the maximum XOR greedily from the top bit down, keeping a bit when two high-bit
        // prefixes XOR to the candidate.
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in xorNums) {
                prefixes.add((num shr i) shl i)
            }
            // For 0..5 only bits 2, 1 and 0 succeed: the candidate 4 matches 4 xor 0, 6 matches 4
            // xor 2, and 7 matches 5 xor 2, so result ends at 7.0.
            val candidate = (1 shl i) or mask
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor prefix)) {
                    result = candidate.toDouble()
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        val charCount = mutableMapOf<Char, Int>()
        for (c in "Hello, World!") {
            if (charCount.containsKey(c)) {
                charCount[c] = charCount[c]!! + 1
                continue
            }
            charCount[c] = 1
        }
        println("Hello, World!")
        var i = 0
        while (i < 5) {
            i++
        }
        println("result = $result")

        // toInt keeps only the low 32 bits; a size of zero or less gives an empty list.
        val size = seed.toInt()
        val fibNumbers = ArrayList<Int>()
        var a = 0
        var b = 1
        // Records a before advancing, so the list starts at 0; size 7 gives [0, 1, 1, 2, 3, 5, 8].
        for (step in 1..size) {
            fibNumbers.add(a)
            val next = a + b
            a = b
            b = next
        }

        println("Fibonacci sequence of size $size: $fibNumbers")
        return "$message$seed$seed1${runMinMaxDemos(seed, seed.toString(), size, seed.toDouble())}"
    }
}
