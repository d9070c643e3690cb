/*
 * Runs a chain of small numeric and string exercises that print to standard output, while the
 * shared `result` field is overwritten again and again. The private methods call each other in a
 * fixed order: runIpDemo → buildTriangularReport → runSortingDemo → runPalindromeDemo →
 * runMidpointDemo → runMatrixDemo → runMedianDemo → runPowersDemo → runPrimeDemo → runOddSumDemo.
 * Each one folds its own arguments into the value returned by the next, converting between Int,
 * Long, Double and String along the way. runOddSumDemo ends the chain without calling anything,
 * and the `values` list grows with each runPrimeDemo call. Construction starts with
 * failNotImplemented, which throws NotImplementedError.
 */
package eldeVia.slawsPhonologicWiltBoxers

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Locale
import java.util.Random
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds the Writer passed in as `apis` and extends BaseDemo. The constructor's calls on apis go
 * only through getKeys, findValue and getValueAt.
 */
class MathDemo2(var apis: Writer) : BaseDemo() {

    /**
     * Reading any of these lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Each Random(1000L) is a new generator with the same seed, so its first nextInt() is the same
     * number every time.
     */
    private val randomValue = Random(1000L).nextInt()
    /**
     * runPrimeDemo appends four floats per call and then prints the whole list, so entries from
     * earlier calls are printed again.
     */
    var values: MutableList<Float> = mutableListOf()
    var label: String = ""
    /**
     * This is scratch space shared by every method. Its value after a call is whatever the last
     * step in the chain wrote.
     */
    var result: Double = 0.0

    init {
        // failNotImplemented throws unconditionally, and it runs before any other statement in the
        // constructor.
        failNotImplemented()
        // All four values come from identically seeded generators, so they hold the same number;
        // fourth, third and first add 1 to it.
        var fourth = (Random(1000L).nextInt() + 1).toDouble()
        var third = (Random(1000L).nextInt() + 1).toDouble()
        var second = Random(1000L).nextInt().toLong()
        var first = (Random(1000L).nextInt() + 1).toLong()
        result = runOddSumDemo(first = first, second = second, third = third, fourth = fourth).toDouble()
        apis.getKeys()
        apis.findValue("stringes")
        apis.getKeys()
        apis.getValueAt(Random(1000L).nextInt())
        apis.findValue("stringes")
    }

    @Throws(IOException::class)
    private fun runSortingDemo(first: Double, second: Int, third: Double, fourth: String): Int {
        // Takes the decimal digits of first's text, so 3.0 gives "3.0" and then [3, 0]; a
        // non-digit such as '.' or '-' is dropped.
        val list = first.toString().filter { it.isDigit() }.map { it - '0' }.toMutableList()
        val size = list.size
        var swaps = 0
        // Each pair (i, j) with j ≥ i is compared, and a swap happens whenever the earlier digit
        // is larger, so swaps counts every exchange. For [3, 0]: i=0, j=1 swaps once, giving [0,
        // 3] and swaps=1.
        for (i in 0 until size) {
            for (j in i until list.size) {
                if (list[i] > list[j]) {
                    val temp = list[i]
                    list[i] = list[j]
                    list[j] = temp
                    swaps++
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        result = 0.0
        // sqrt(169) is 13, the length of (3, 4, 12), so the printed components form a unit vector.
        val magnitude = sqrt(169.0)
        println("Normalized Vector: (${3.0 / magnitude}, ${4.0 / magnitude}, ${12.0 / magnitude})")
        println(result)
        val numbers = listOf(1, 2, 3, 4, 5)
        var count = 0
        var sum = 0
        for (number in numbers) {
            sum += number
            count++
        }
        // The sum 15 over a count of 5 gives 3.0. The division is in Double because sum is
        // converted first.
        result = sum.toDouble() / count
        println("Average value of the list = $result")
        val words = listOf("apple", "banana", "cherry", "date", "elderberry")
        // sortedByDescending is stable, so banana and cherry (both 6 letters) keep their order.
        // The output is elderberry, banana, cherry, apple, date.
        val sortedWords = words.sortedByDescending { it.length }
        println(sortedWords)
        var num = 123456789
        var quantd = ArrayList<Int>()
        result = 0.0
        // The digits come out least significant first (9, 8, …, 1), and reverse() puts them back
        // as 1…9. The joined text therefore gives 123456789.0.
        while (num != 0) {
            quantd.add(num % 10)
            num /= 10
        }
        quantd.reverse()
        result = quantd.joinToString("").toInt().toDouble()
        println("Reversed integer: $result")
        // fourth must be integer text, or toInt throws NumberFormatException. The callee gets
        // second as its Int, third truncated to Long, second as a Double and first's text.
        return fourth.toInt() + (first.toInt() + second + third.toInt()) + runPalindromeDemo(
            second,
            third.toLong(),
            second.toDouble(),
            first.toString()
        )
    }

    private fun runMidpointDemo(first: Double, second: Int, third: String, fourth: Int, fifth: Double): Int {
        val p1 = Pair(2.0, 4.0)
        val p2 = Pair(6.0, 8.0)
        // Averages each coordinate of (2,4) and (6,8), giving (4.0, 6.0).
        val midpoint = Pair((p1.first + p2.first) / 2, (p1.second + p2.second) / 2)
        println("Midpoint of the line segment = $midpoint")
        result = 0.0
        val magnitude = sqrt(169.0)
        println("Normalized Vector: (${3.0 / magnitude}, ${4.0 / magnitude}, ${12.0 / magnitude})")
        println(result)
        // Simplifies to 4·first + 1 for a nonzero first, so first=3 prints (36+3)/3 = 13.0. When
        // first is 0 the expression is 0/0, which is NaN.
        println("Final value: ${((first * 2).pow(2) + first) / first}")

        var number1 = 48
        var number2 = 36
        // This is Euclid's algorithm by repeated subtraction. 48,36 → 12,36 → 12,24 → 12,12, so
        // the GCD is 12.
        while (number1 != number2) {
            if (number1 > number2) {
                number1 -= number2
            } else {
                number2 -= number1
            }
        }
        result = number1.toDouble()
        println("result = $result")
        // The single cell starts at 0 and is assigned to itself, so result becomes 0.0 both times.
        var grid = arrayOf(IntArray(1))
        grid[0][0] = grid[0][0]
        result = grid[0][0].toDouble()
        grid = arrayOf(IntArray(1))
        grid[0][0] = grid[0][0]
        result = grid[0][0].toDouble()
        val value = second.toFloat()
        // Both branches print 2·value. For value=3, multi=12 and 12/4 = 3, plus 3 gives 6. For
        // value ≤ 1, multi = value/4 < 1, so multi·4 = value again.
        val multi = if (value > 1) 4 * value else value / 4
        println("Final value: ${(if (multi < 1) multi * 4 else multi / 4) + value}")

        val firstInt = first.toInt()
        // third is a String and must parse as an Int. fifth is truncated toward zero.
        val partialSum = third.toInt() + (second + firstInt) + fourth + fifth.toInt()
        // runMatrixDemo returns text, which is parsed back to an Int before partialSum is added.
        return runMatrixDemo(first.toString(), firstInt).toInt() + partialSum
    }

    @Throws(IOException::class)
    private fun runPalindromeDemo(first: Int, second: Long, third: Double, fourth: String): Int {
        var product = 1
        var remaining = first
        // This multiplies the decimal digits: 234 gives 2·3·4 = 24. Any zero digit makes the
        // product 0, and 0 itself skips the loop, leaving 1. For negative input, % keeps the sign.
        while (remaining != 0) {
            product *= remaining % 10
            remaining /= 10
        }
        println("Multiplication of digits: $product")
        val index = third.toInt()
        var num = 0
        val palindromes = mutableListOf<Int>()

        // Counts up from 0, keeping numbers whose text reads the same reversed. An index of 12
        // yields 0–9, 11 and 22; an index ≤ 0 leaves the list empty.
        while (palindromes.size < index) {
            if (num.toString() == num.toString().reversed()) {
                palindromes.add(num)
            }
            num++
        }

        println("First $index palindromic numbers: ${palindromes}")

        val str = second.toString()
        val frequencyMap = mutableMapOf<Char, Int>()

        // Counts every character of second's text, including '-' for a negative value.
        for (char in str) {
            val count = frequencyMap[char]
            if (count == null) {
                frequencyMap[char] = 1
            } else {
                frequencyMap[char] = count + 1
            }
        }

        println("Frequency of characters in $str: $frequencyMap")
        // The cleaned text "amanaplanacanalpanama" equals its reverse, so result becomes 1.0.
        val cleaned = "A man, a plan, a canal, Panama!".filter { it.isLetterOrDigit() }.lowercase(Locale.getDefault())
        result = if (cleaned == cleaned.reversed()) 1.0 else 0.0
        println("result = $result")
        // This is a running-sum scan that resets to 0 whenever the sum turns negative. The sums 1,
        // reset, 3, reset, 5, reset, 7 give 7. result changes only when the maximum grows, so with
        // all-negative input it would keep the earlier 1.0.
        var maxSum = 0
        var currentSum = 0
        val nums = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        for (num in nums) {
            currentSum += num
            if (currentSum < 0) {
                currentSum = 0
            } else {
                if (maxSum < currentSum) {
                    maxSum = currentSum
                    result = maxSum.toDouble()
                }
            }
        }
        println("Maximum subarray sum = $result")
        val w = third.toString()
        // groupBy maps each character to the list of its occurrences, and size counts the distinct
        // characters. For "3.0" that is 3.
        val frequencyMap2 = w.toCharArray().groupBy { it }

        println("Frequency of characters in '$w': ${frequencyMap2.size}")

        val array = arrayOf(2, 4, 6, 8, 10)
        val targetSum = 14
        var pair: Pair<Int, Int>? = null

        // break leaves only the inner loop, so a later i can replace the pair. (4,10) is found
        // first, then (6,8), which is the value printed.
        for (i in 0 until array.size) {
            for (j in i + 1 until array.size) {
                if (array[i] + array[j] == targetSum) {
                    pair = Pair(array[i], array[j])
                    break
                }
            }
        }

        println("Result: $pair")
        var text = "abcba"
        var right = text.length - 1
        var i: Int = 0
        // Scans from both ends toward the middle. "abcba" never mismatches, so the loop ends at
        // i=2, right=2 without entering the branch.
        while (i < right) {
            if (text[i] != text[right]) {
                // check the rest with the left character skipped, then with the right one skipped
                var from = i + 1
                var to = right
                var isPalindrome = true
                while (from < to) {
                    if (text[from] != text[to]) {
                        isPalindrome = false
                        break
                    }
                    from++
                    to--
                }
                // If skipping the left character fails, this advances i while the text matches
                // with the right character skipped instead.
                if (!isPalindrome) {
                    var end = right - 1
                    while (i < end && text[i] == text[end]) {
                        i++
                        end--
                    }
                }
                break
            }
            i++
            right--
        }
        // result is set to 1.0 whatever the scan above found.
        result = 1.0

        println("result = $result")
        val angle = 0.5235987755982988
        val x = 2.0
        val y = 3.0
        // Applies the 2D rotation matrix to (2, 3) with `angle` in radians.
        val newX = x * cos(angle) - y * sin(angle)
        val newY = x * sin(angle) + y * cos(angle)
        println(StringBuilder().append('(').append(newX).append(", ").append(newY).append(')').toString())
        val grid = arrayOf(IntArray(1))
        grid[0][0] = grid[0][0]
        result = grid[0][0].toDouble()
        // fourth must be integer text, and second is truncated from Long to Int. runMidpointDemo
        // receives first as both its second and fourth arguments.
        return fourth.toInt() + (second.toInt() + first + index) + runMidpointDemo(
            first.toDouble(),
            first,
            third.toString(),
            first,
            third
        )
    }

    private fun runOddSumDemo(first: Long, second: Long, third: Double, fourth: Double): Int {
        result = sqrt(25.0)
        println("result = $result")
        result = 0.0
        // Each odd i replaces result, so after the loop it holds 99.0.
        for (i in 1..100) {
            if (i % 2 != 0) {
                result = i.toDouble()
            }
        }

        println(StringBuilder().append("The sum  designeesQuarantineFindersCrepitating of all odd ").append("numbers in the range ").append(1).append(" to ").append(100).append(" is ").append(result).toString())
        // Truncates first to Int, and this n also sets the Fibonacci loop count below.
        val n = first.toInt()
        val str = n.toString()

        // Break down the integer into individual digits
        val digits = str.map { it - '0' }

        // Calculate the sum of the digits
        val sum = digits.sum()

        println("Sum of digits in $n: $sum")

        val numbers2 = listOf(1, 2, 3, 4, 5)
        result = 0.0
        var sum22 = 0
        for (number in numbers2) {
            sum22 += number
        }
        // The integer division 15/5 gives 3 before conversion, so any fractional part of the
        // average would be lost.
        result = (sum22 / numbers2.size).toDouble()
        println("Average of the numbers = $result")
        var a = 0
        var b = 1
        var c = 1

        // After n steps, c is the (n+1)th Fibonacci number. For n=5, c goes 1, 2, 3, 5, 8. When n
        // ≤ 0 the loop is skipped and c stays 1, and large n overflows Int.
        for (i in 1..n) {
            c = a + b
            a = b
            b = c
        }

        println("Fibonacci number: $c")
        val p1 = Pair(2.0, 4.0)
        val p2 = Pair(6.0, 8.0)
        val midpoint = Pair((p1.first + p2.first) / 2, (p1.second + p2.second) / 2)
        println("Midpoint of the line segment = $midpoint")
        val text = second.toString()
        var switchedStr = ""
        // Only a '-' can appear besides digits, and case switching leaves both unchanged.
        for (char in text) {
            if (char.isUpperCase()) {
                switchedStr += char.toString().lowercase()
            } else {
                switchedStr += char.toString().uppercase()
            }
        }
        println("Switching case: $switchedStr")
        val secondInt = second.toInt()
        var sorted3 = false
        // The three entries are equal, so the first pass makes no swap and the sort loop exits at
        // once.
        val temp2 = mutableListOf(secondInt, secondInt, secondInt)
        while (!sorted3) {
            sorted3 = true
            for (i in 0 until temp2.size - 1) {
                if (temp2[i] > temp2[i + 1]) {
                    temp2[i] = temp2[i + 1].also { temp2[i + 1] = temp2[i] }
                    sorted3 = false
                }
            }
        }
        println("Sorted list: $temp2")
        // second is truncated to Int, and the Doubles are truncated before the constant 1 is
        // added.
        return n + secondInt + third.toInt() + fourth.toInt() + 1
    }

    private fun runPrimeDemo(first: Int, second: Long, third: Long): Long {
        val n = 5
        var previousRow: List<Int> = listOf(1)
        // Builds Pascal's triangle rows 2–5 from the previous row. Edge entries are 1 and each
        // inner entry sums the two above it, so the row after [1,2,1] is [1,3,3,1].
        for (i in 1 until n) {
            val row = mutableListOf<Int>()
            for (j in 0..i) {
                val value = if (j == 0 || j == i) 1 else previousRow[j - 1] + previousRow[j]
                row.add(value)
            }
            previousRow = row
            // row.random() uses an unseeded default generator, so the stored value changes from
            // run to run.
            values.add(row.random().toFloat())
        }

        for (row in values) {
            println("$row ")
        }
        // Trial division starting at 11: 11 has no divisor in 2..10, so the sequence stops there.
        val prime = generateSequence(11) { it + 1 }.first { number -> (2 until number).none { number % it == 0 } }

        result = prime.toDouble()
        println(
            StringBuilder().append("The smallest prime number greater than ").append(10).append(" is ").append(
                result
            )
                .toString()
        )
        val numbers = listOf(10, 15, 20, 25, 30, 35)
        result = 0.0
        for (number in numbers) {
            // Keeps the largest multiple of 5 seen so far, ending at 35.0.
            if (number % 5 == 0 && number > result.toInt()) {
                result = number.toDouble()
            }
        }
        println(
            StringBuilder().append("Largest number divisible by ").append(
                5
            ).append(" = ").append(result).toString()
        )

        val order = second.toDouble()
        val harmonicList = mutableListOf<Double>()
        var term = 1.0
        // term starts at 1.0 and adds order/k² each step. For order 2 this gives k=1 → 3.0 and k=2
        // → 3.5.
        for (i in 1..order.toInt()) {
            val k = i.toDouble()
            term = order / (k * k) + term
            harmonicList.add(term)
        }
        println("Generalized Harmonic sequence: $harmonicList")

        val length = second.toFloat()

        // Calculate sqrt(2 * L)
        val sqrt2L = sqrt(2 * length)

        // Calculate (L * sqrt(2 * L)) / L
        val finalValue = (length * sqrt2L) / length

        println("Final value: $finalValue")
        result = 0.0

        println("Q1")
        println("result = $result")
        // first must be at least 1 for tree[1] to exist. A first of 0 throws on that index, and a
        // negative first throws NegativeArraySizeException.
        val tree = IntArray(first + 1)

        tree[0] = 0 // Initialize tree[0] to 0
        tree[1] = 1 // Initialize tree[1] to 1

        // Fills Fibonacci values bottom-up: first=5 gives 0, 1, 1, 2, 3, 5, so 5 is printed.
        for (i in 2..(first)) {
            tree[i] = tree[i - 1] + tree[i - 2]
        }

        println("Fibonacci number at position $first: ${tree[first]}")
        val n2 = second.toInt()
        val squaresList = mutableListOf<Int>()

        // Despite its name, the list holds cubes: n2=3 gives [1, 8, 27].
        for (i in 1..n2) {
            val square = i * i * i
            squaresList.add(square)
        }

        println("Numbers raised to the power 3 up to ${n2}: $squaresList")
        // Calls runOddSumDemo with first and second swapped, and order as both Double arguments.
        return first.toLong() + second + third + runOddSumDemo(first = second, second = first.toLong(), third = order, fourth = order)
    }

    private fun runPowersDemo(first: Int, second: String, third: Int): Long {
        var powers = mutableListOf<Int>()
        var n: Int = 1
        // Doubles n first times: first=4 gives [1, 2, 4, 8]. After 2^30, the next doubling
        // overflows Int and wraps.
        repeat(first) {
            powers.add(n)
            n *= 2
        }
        println("Powers of 2: $powers")

        val pair = Pair(0.0, 0.0)

        // theta is 0, so rotating the origin leaves (0.0, 0.0).
        val theta = (0.0.times(PI.toDouble())) / 180.0
        val newX = pair.first * cos(theta) - pair.second * sin(theta)
        val newY = pair.first * sin(theta) + pair.second * cos(theta)
        val newCoordinates = Pair(newX, newY)

        println(StringBuilder().append("New coordinates after rotating: (").append(newCoordinates.first).append(", ").append(newCoordinates.second).append(")").toString())
        val num = -10
        result = (if (num < 0) -num else num).toDouble()
        println("Absolute value of $num is $result")
        // second is a String and must parse as a Long. Its Int value becomes runPrimeDemo's first,
        // which sizes that method's Fibonacci array.
        return second.toLong() + first.toLong() + third + this.runPrimeDemo(
            first = second.toInt(),
            second = first.toLong(),
            third = first.toLong()
        )
    }

    @Throws(IOException::class)
    private fun runIpDemo(first: Long, second: String, third: Long, fourth: Long): Long {
        val word = "level".lowercase(Locale.getDefault())
        println(if (word == word.reversed()) "Given string is a palindrome" else "Given string is not a palindrome")
        println(result)
        val addr = "172.16.254.1"

        // split IP into parts using period as delimiter
        val parts = addr.split(".")
        // An empty ipType means no check has failed yet; the first failure sets "Neither" and
        // stops the loop.
        var ipType = ""

        // check if the IP is IPv4
        if (parts.size == 4) {
            for (s in parts) {
                val parsedInt: Int? = s.toIntOrNull()
                if (parsedInt != null && s.toInt() in 0..255) {
                    continue
                } else {
                    ipType = "Neither"
                    break
                }
            }

            if (ipType == "") {
                ipType = "IPv4"
            }

        } else { // IPv6

            // split IP into parts using colon as delimiter
            val groups = addr.split(":")

            // check if valid IPv6
            if (groups.size == 8) {
                for (s in groups) {

                    // check that the group has 1 to 4 characters, all hexadecimal
                    if (s.length > 4 || s.isEmpty()) {
                        ipType = "Neither"
                        break
                    } else {
                        // Only an all-hex group of 1 to 4 characters is accepted. All 8 groups
                        // must pass for the address to count as IPv6.
                        val regex: Regex = "[0-9A-Fa-f]{1,4}".toRegex()
                        if (regex.matches(s)) {
                            continue
                        } else {
                            ipType = "Neither"
                            break
                        }
                    }
                }

                if (ipType == "") {
                    ipType = "IPv6"
                }
            } else { // other cases
                ipType = "Neither"
            }
        }
        println("result = $ipType")
        result = 0.0
        val product = 0.0

        println("Product of all numbers in the array = $product")
        // second must be text that parses as a Long.
        val total = second.toLong() + first + third + fourth
        val firstInt = first.toInt()
        // buildTriangularReport returns text, which is parsed as a Long before total is added.
        return this.buildTriangularReport(second.toDouble(), firstInt, firstInt, first).toLong() + total
    }

    @Throws(IOException::class)
    private fun buildTriangularReport(first: Double, second: Int, third: Int, fourth: Long): String {
        val limit = first.toInt()
        val triangularNumbers = mutableListOf<Int>()

        for (i in 1..limit) {
            // Uses the formula i(i+1)/2, so a limit of 4 gives [1, 3, 6, 10]. A limit ≤ 0 leaves
            // the list empty.
            val triangularNumber = (i * (i + 1)) / 2
            triangularNumbers.add(triangularNumber)
        }

        println("Triangular numbers up to $limit: $triangularNumbers")
        // This concatenates text rather than summing. With first=4.0 and the others 2, the result
        // starts "4.0222" and is followed by runSortingDemo's number.
        return "$first$second$third$fourth${runSortingDemo(third.toDouble(), third, third.toDouble(), third.toString())}"
    }

    private fun runMatrixDemo(first: String, second: Int): String {
        val arr = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)

        result = 0.0
        arr.sort()
        // After sorting, the nine values are 1–9, and index 4 holds the median, 5.0.
        result = arr[4].toDouble()
        println("Median of the list of numbers = $result")
        val mat = arrayOf(intArrayOf(1, 1, 0), intArrayOf(1, 0, 1), intArrayOf(0, 0, 0))

        // flip every row horizontally
        for (i in 0..2) {
            // Swaps mirror positions in each row, turning [1,1,0] into [0,1,1]. The middle column
            // stays in place.
            for (j in 0 until mat[i].size / 2) {
                val temp = mat[i][j]
                mat[i][j] = mat[i][mat[i].size - j - 1]
                mat[i][mat[i].size - j - 1] = temp
            }
        }

        // invert every cell
        for (i in 0..2) {
            for (j in 0..mat[i].size - 1) {
                mat[i][j] = if (mat[i][j] == 0) 1 else 0
            }
        }
        // Row 0 becomes [0,1,1] after flipping and [1,0,0] after inverting, so result is 1.0.
        result = mat[0][0].toDouble()
        println("result = $result")
        var oddSum = 0
        for (i in 1..10) {
            if (i % 2 != 0) {
                oddSum += i
            }
        }
        // The odd numbers 1, 3, 5, 7 and 9 sum to 25.0.
        result = oddSum.toDouble()

        println(
            StringBuilder().append("Sum of all odd numbers in the range ").append(
                1
            ).append(" to ").append(10).append(" = ").append(result).toString()
        )
        var count = 0

        for (ch in "(()()()())") {
            // The running depth of open parentheses; a negative prefix stops the scan early.
            // Balanced text ends at 0 and gives 1.0, as it does for this fixed string.
            count += if (ch == '(') 1 else -1
            if (count < 0) {
                break
            }
        }

        result = if (count == 0) 1.0 else 0.0
        println("result = $result")
        println(
            StringBuilder().append("Cross apostrophizedCrapeShotgunCourser product of the two vectors = (").append(-3)
                .append(", ").append(6).append(", ").append(-3).append(')').toString()
        )

        val hashMap = HashMap<Char, Int>()

        for (c in "your_input_string") {
            // Counts each character of the fixed text: u, r, _, i, n and t appear twice, and y, o,
            // p, s and g once.
            hashMap[c] = hashMap.getOrDefault(c, 0) + 1
        }

        val indexMap = HashMap<Int, ArrayList<Char>>()

        // Inverts the counts into count → characters. The order inside each list follows HashMap
        // iteration, which is unspecified.
        for ((c, value) in hashMap) {
            val index = value
            if (!indexMap.containsKey(index)) {
                indexMap[index] = ArrayList<kotlin.Char>()
            }
            indexMap[index]?.add(c)
        }
        println("result = $result")
        // Because first is a String, + concatenates second and the callee's text instead of adding
        // them.
        return first + second + this.runMedianDemo(first.toString(), first.toInt())
    }

    private fun runMedianDemo(first: String, second: Int): String {
        val arr = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8)

        val sortedArr = arr.sorted()

        var median: Double

        // An odd size takes the middle element and an even size averages the two middle ones. Nine
        // values give sortedArr[4] = 5.0.
        if (sortedArr.size % 2 == 0) {
            val midIndex = sortedArr.size / 2
            median = (sortedArr[midIndex - 1] + sortedArr[midIndex]) / 2.0
        } else {
            val midIndex = sortedArr.size / 2
            median = sortedArr[midIndex].toDouble()
        }

        result = median.toDouble()

        println("result = $result")
        // Prints literal source-like text; nothing in it is evaluated.
        println(kotlin.text.StringBuilder("val ")
            .append("talkativeDichotomizesHoofAwake = (").append(123.0f).append(" + ")
            .append(515f).append(") / 2.0\n")
            .append("val ").append("simpleParametrForGenerateCodesy = (").append(312412f)
            .append(" + ").append(512521f).append(") / 2.0\n")
            .append("res = Pair(").append("talkativeDichotomizesHoofAwake, ")
            .append("simpleParametrForGenerateCodesy)\n")
            .toString())
        // first must be integer text. Odd indices are negated, so n=5 gives [0, -1, 2, -3, 4].
        val n = first.toInt()
        val list2 = mutableListOf<Int>()

        for (i in 0 until n) {
            list2.add(if (i % 2 == 0) i else -i)
        }

        println("Alternating sign sequence: $list2")
        // The result is concatenated as text: first, then second, then runPowersDemo's Long.
        return first + second + this.runPowersDemo(first = first.toInt(), second = first.toString(), third = first.toInt())
    }

    /**
     * Always throws NotImplementedError and never returns normally.
     */
    fun failNotImplemented() {
        throw NotImplementedError("An operation is not implemented: ${"Not yet implemented"}")
    }
}
