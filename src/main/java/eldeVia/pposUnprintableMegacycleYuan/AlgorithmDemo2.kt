/*
 * Runs a chain of small algorithm demos, such as Roman numerals, the mode of a list, postfix
 * evaluation, primes, sorting, and vector and matrix arithmetic, each printing its findings to
 * standard output. The class extends Graph and keeps a Loader in apis. On construction it feeds
 * seeded numbers and text into romanNumeralReport, then queries the loader for keys and values.
 * The private report methods call one another in a fixed chain, such as kthLargestReport to
 * primeAndCircleReport to evenAndDivisorReport to substringReport to matrixReport to
 * romanNumeralReport, passing converted copies of their arguments along. Nearly every step
 * overwrites the shared result field, so its value after a call reflects only the last assignment
 * made.
 */
package eldeVia.pposUnprintableMegacycleYuan

import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SeededRandomInt
import galroBex.PrintParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random
import java.util.Stack

/**
 * apis is supplied by the caller, and the Graph superclass constructor runs before the init block
 * below.
 */
class AlgorithmDemo2(var apis: Loader) : Graph() {

    /**
     * Drawn once per instance from the seeded helper with seed 1000; the local val of the same
     * name in primeAndCircleReport shadows it inside that method.
     */
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)

    var floats: MutableList<Float> = mutableListOf()
    var text: String = ""
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Shared scratch value written by nearly every report method; it has no initializer, so the
     * init block must assign it before the constructor finishes.
     */
    var result: Double

    init{
        unimplemented()
        // Random(1000L) is a java.util.Random with a fixed seed, so its first nextInt is the same
        // on every run; the + 1 is done in Int and wraps at Int.MAX_VALUE before widening to Long.
        result = romanNumeralReport(
            (Random(1000L).nextInt() + 1).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
            SeededRandomString.seededRandomText(1000L, 2)
        )
        apis.getKeys()
        apis.getValues()
        apis.getKeys()
        // A fresh Random(1000L) again yields the same first nextInt, so this index is the same
        // integer that was incremented for romanNumeralReport above.
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValues()
    }

    private fun combineValues(d1: Double, s: String, l: Long, l2: Long, s2: String): Double {
        val number = 37
        var isPrime = true
        // Trial division by every value from 2 to 36; 37 has no divisor there, so the prime
        // message is printed.
        for (divisor in 2 until number) {
            if (number % divisor == 0) {
                isPrime = false
                break
            }
        }

        println(
            if (isPrime) "$number is a prime applauseCongruouslyIndianapolisRattansber"
            else "$number is not a prime applauseCongruouslyIndianapolisRattansber"
        )

        val combinedDouble = s.toDouble() + d1 + l
        val l2Double = l2.toDouble()

        // l2 is passed both as a Double and as a truncated Int, and d1 as its string form, so
        // caseAndSumReport sees the same numbers in several types.
        return s2.toDouble() + (combinedDouble + l2Double) +
                caseAndSumReport(l2Double, l2.toInt(), d1.toString(), s.toInt(), d1.toInt())
    }

    /**
     * Runs fixed demos for power, primes below i2, factorial, palindrome, trailing zeros and a
     * unique random set, then returns s plus i2 plus kthLargestReport for i2.
     */
    private fun primeAndFrequencyReport(i2: Int, s: String): Double {
        // Expects a non-negative exponent, since only zero stops the recursion; power(2, 4) =
        // 2·2·2·2·1 = 16.
        fun power(base: Int, exponent: Int): Int {
            if (exponent == 0) {
                return 1
            }
            return base * power(base, exponent - 1)
        }

        result = power(2, 4).toDouble()
        println("result = $result")


        fun isPrime(num: Int): Boolean {
            // The range 2 until num is empty for num 2, so 2 counts as prime.
            return (2 until num).none { num % it == 0 }
        }

        val primeList = mutableListOf<Int>()
        // Collects primes strictly below i2; i2 = 10 prints [2, 3, 5, 7], and i2 of 2 or less
        // leaves the list empty.
        for (num in 2 until i2) {
            if (isPrime(num)) {
                primeList.add(num)
            }
        }

        println("Prime numbers less than $i2: $primeList")


        // Needs n ≥ 1, because only n == 1 ends the recursion; factorial(5) = 120, and Int results
        // overflow above 12!.
        fun factorial(n: Int): Int = if (n == 1) 1 else n * factorial(n - 1)

        result = factorial(5).toDouble()

        // Counts each character by reading its prior count with a default of 0.
        fun frequencyCount(input: String): MutableMap<Char, Int> {
            val count = mutableMapOf<Char, Int>()
            for (char in input) {
                count[char] = count.getOrDefault(char, 0) + 1
            }
            return count
        }

        // The cast of an Int to String fails at runtime
        val digits = i2 as String
        println("Frequency of characters in '$digits': ${frequencyCount(digits)}")



        fun isPalindrome(input: String): Boolean {
            // Keeps only letters and digits and lowercases them, so the Panama sentence becomes
            // amanaplanacanalpanama, which reads the same reversed.
            val filtered = input.filter { it.isLetterOrDigit() }.lowercase(Locale.getDefault())
            return filtered == filtered.reversed()
        }

        result = isPalindrome("A man, a plan, a canal, Panama!").toString().toDouble()
        println("result = $result")
        result = 0.0


        // Divides by 10 while the last digit is 0; 10! = 3628800 fits in Int and gives 2.
        fun countTrailingZeros(n: Int): Int {
            var count = 0
            var number = factorial(n)
            while (number % 10 == 0) {
                count++
                number /= 10
            }
            return count
        }

        val trailingZeros = countTrailingZeros(10)
        result = trailingZeros.toDouble()
        println("Number of trailing zeros in the factorial of $trailingZeros = $result")


        // Draws values in [0, range) until the set holds size distinct ones, and the set ignores
        // repeats. With size equal to range, as below, the result is exactly 0 until range, after
        // a random number of unseeded draws.
        fun generateUniqueRandomSet(size: Int, range: Int): Set<Int> {
            val uniqueNumbers = mutableSetOf<Int>()
            while (uniqueNumbers.size < size) {
                uniqueNumbers.add((Math.random() * range).toInt())
            }
            return uniqueNumbers
        }

        val size = i2
        val range = i2
        println("Set of $size unique random numbers: ${generateUniqueRandomSet(size, range)}")

        return s.toDouble() + i2.toDouble() + kthLargestReport(i2.toDouble(), i2)
    }

    /**
     * Prints fixed Roman-numeral, mode, maximum-subarray, average and postfix demos, then returns
     * DoubleParser.parseAndSumDouble applied to s, l + l2 and 1.0.
     */
    private fun romanNumeralReport(l: Long, l2: Long, s: String): Double {
        val romanMap = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        val romanNumeral = "MCMLXXXIV" // Example Roman numeral

        var total = 0

        // A symbol smaller than its right neighbour is subtracted, so MCMLXXXIV gives 1000 − 100 +
        // 1000 + 50 + 30 − 1 + 5 = 1984; characters missing from romanMap count as 0.
        for (i in romanNumeral.indices) {
            val value = romanMap[romanNumeral[i]] ?: 0
            val nextValue = if (i < romanNumeral.length - 1) romanMap[romanNumeral[i + 1]] ?: 0 else 0
            if (value < nextValue) total -= value else total += value
        }

        result = total.toDouble()
        println("Result = $result")
        result = 0.0


        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val frequency = mutableMapOf<Int, Int>()
        // The key is checked just before, so frequency[num] is non-null when incremented.
        for (num in numbers) {
            if (num in frequency.keys) {
                frequency[num] = frequency[num]!!.plus(1)
            } else {
                frequency[num] = 1
            }
        }
        var mode = 0
        var maxFreq = 0
        for ((num, freq) in frequency.entries) {
            // Strict > keeps the first value reached on a tie; here 5 occurs three times, so the
            // mode is 5.
            if (freq > maxFreq) {
                maxFreq = freq
                mode = num
            }
        }

        result = mode.toDouble()
        println("Mode of the list of numbers = $result")




        val arr = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSum = arr[0]
        var currentSum = arr[0]

        // Each step either extends the running sum or restarts at arr[i]; for this array the best
        // run is 4, −1, −2, 1, 5 with sum 7.
        for (i in 1 until arr.size) {
            currentSum = maxOf(arr[i], currentSum + arr[i])
            maxSum = maxOf(maxSum, currentSum)
        }

        val elements = listOf(1, 2, 3, 4, 5)
        result = (elements.sum() / elements.size).toDouble()
        println("result = $result")


        // Postfix program with operators stored as char codes; 2 1 + 3 * evaluates to (2 + 1) × 3
        // = 9. Any operand whose value equals an operator's code is treated as that operator.
        val expressions = intArrayOf(2, 1, '+'.code, 3, '*'.code)
        val stack = Stack<Int>()
        for (expr in expressions) {
            // For '-' and '/' the first pop is the right operand, so the results are b − a and b /
            // a.
            when (expr.toChar()) {
                '+' -> stack.push(stack.pop() + stack.pop())
                '-' -> stack.push(-stack.pop() + stack.pop())
                '*' -> stack.push(stack.pop() * stack.pop())
                '/' -> stack.push({val a = stack.pop(); val b = stack.pop(); b / a}())

                else -> stack.push(expr)
            }
        }

        result = stack.peek().toString().toDouble()
        println("result = $result")

        return DoubleParser.parseAndSumDouble(s, l.toDouble() + l2, 1.0)
    }

    /**
     * Prints a square root and the even numbers up to l, then returns the PrintParsedSum result
     * plus truncated d1 plus substringReport, for which s must parse as a Long.
     */
    private fun evenAndDivisorReport(s: String, l: Long, i2: Int, d1: Double): Int {
        result = Math.sqrt(27.130000000000003)
        println("result = $result")

        // toInt keeps only the low 32 bits of l, and n below 2 leaves the even list empty.
        val n = l.toInt()
        val evenNumbers = mutableListOf<Int>()
        for (num in 1..n) {
            if (num % 2 == 0) evenNumbers.add(num)
        }

        return PrintParsedSum.printAndParseSum(System.out, "Even numbers up to $n: $evenNumbers", s, n, i2) +
                d1.toInt() + substringReport(s.toLong(), i2.toDouble()).toInt()
    }

    /**
     * Prints kth-largest, scaling, anagram, bubble-sort, duplicate-removal and divisor demos, then
     * parses primeAndCircleReport's string with toLong and adds truncated d1 and i2.
     */
    private fun kthLargestReport(d1: Double, i2: Int): Long {
        fun kthLargestElement(arr: IntArray, k: Int): Int {
            // Sorts the given array in place, descending; k is 1-based, so k = 3 on 4, 7, 2, 9, 1,
            // 5, 8 returns 7, and k outside 1..size throws.
            arr.sortDescending()
            return arr[k - 1]
        }

        val arr = intArrayOf(4, 7, 2, 9, 1, 5, 8)
        val k = 3
        result = kthLargestElement(arr, k).toDouble()
        println("Kth largest element: $result")


        val value = d1.toInt()
        // Values above 100 double and others triple; the printed value then doubles below 200 and
        // halves otherwise. Value 50 gives 150, then 300, and value 150 gives 300, then 150.
        val scaled = if (value > 100) value * 2 else value * 3
        println(concatSum(if (scaled < 200) scaled * 2 else scaled / 2, value, "Final value: "))

        // Same computation again, so the same line prints twice.
        val scaledAgain = if (value > 100) value * 2 else value * 3
        println(concatSum(if (scaledAgain < 200) scaledAgain * 2 else scaledAgain / 2, value, "Final value: "))


        fun isAnagram(s1: String, s2: String): Boolean {
            // Lowercases and strips whitespace before comparing sorted characters; listen and
            // silent both sort to eilnst.
            val normalizedString1 = s1.lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
            val normalizedString2 = s2.lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")

            if (normalizedString1.length != normalizedString2.length) return false

            val charArray1 = normalizedString1.toCharArray().sortedArray()
            val charArray2 = normalizedString2.toCharArray().sortedArray()

            return charArray1.contentEquals(charArray2)
        }

        result = "false".toDouble()
        result = isAnagram("listen", "silent").toString().toDouble()
        println(printBinary(System.out, "result = $result", 42, "result = "))


        val floatList = mutableListOf(d1.toFloat(), d1.toFloat(), d1.toFloat())

        // Passes repeat until one makes no swap; the three copies of d1 are equal, so the first
        // pass ends the loop.
        var swapped = true
        while (swapped) {
            swapped = false
            for (index in 0 until floatList.size - 1) {
                if (floatList[index] > floatList[index + 1]) {
                    val temp = floatList[index]
                    floatList[index] = floatList[index + 1]
                    floatList[index + 1] = temp
                    swapped = true
                }
            }
        }


        println("Sorted list: $floatList")


        val arr2 = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)

        // Every element equal to the first one is counted as a duplicate
        val first = arr2[0]
        // i is the write index for values that differ from first. result starts at the array
        // length 9 and drops by 1 per match, so the single 0 leaves 8.
        var i = 1
        var j = 1
        result = 9.0
        while (j < arr2.size) {
            if (arr2[j] != first) {
                arr2[i] = arr2[j]
                i++
            } else {
                result = (result.toInt() - 1).toDouble()
            }
            j++
        }
        arr2.copyOfRange(0, i)

        println("Cross product of the two vectors = $result")

        // Counts the k in 1..n that divide n; n of 0 or less gives an empty range and 0.
        fun countDivisors(n: Int): Int {
            return (1..n).count { n % it == 0 }
        }

        println("Number of divisors of $value: ${countDivisors(value)}")


        return primeAndCircleReport(d1, value).toLong() + (d1.toLong() + i2)
    }

    /**
     * Prints divisor, case-flip, email, projection, sorting, reversal, spherical-coordinate,
     * postfix and interleave demos, then returns the sum of s, d1, i2, i3, i4 and
     * primeAndFrequencyReport for s.
     */
    private fun caseAndSumReport(d1: Double, i2: Int, s: String, i3: Int, i4: Int): Long {
        fun sumOfDivisors(n: Int): Int {
            // The range excludes n, so only proper divisors are summed; 12 gives 1 + 2 + 3 + 4 + 6
            // = 16, and n ≤ 1 gives 0.
            return (1 until n).filter { n % it == 0 }.sum()
        }

        val number = d1.toInt()
        println("Sum of divisors of $number: ${sumOfDivisors(number)}")


        fun flipCase(input: String): String {
            // Upper case becomes lower and everything else goes through uppercase(), which leaves
            // digits and punctuation as they are; uppercase() can return two characters, as ß
            // becomes SS.
            return input.map { if (it.isUpperCase()) it.lowercase() else it.uppercase() }.joinToString("")
        }

        // The cast of a Double to String fails at runtime
        println("Switching case: ${flipCase(d1 as String)}")


        fun validateEmail(email: String): Boolean {
            val emailRegex = Regex("^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$")
            return emailRegex.matches(email)
        }

        result = (if (validateEmail("example@email.com")) "Valid email address" else "Invalid email address").toDouble()
        println(result)


        fun sumMultiples(n: Int): Int {
            // Sums values below n divisible by 3 or 5; for 100 that is 1683 + 950 − 315 for the
            // multiples of 15 = 2318.
            return (1 until n).filter { it % 3 == 0 || it % 5 == 0 }.sum()
        }

        result = sumMultiples(100).toDouble()


        result = 0.40000004f.toDouble()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")


        // Parses s three times, so s must be numeric text.
        val floatList = mutableListOf(s.toFloat(), s.toFloat(), s.toFloat())

        var swapped = true
        while (swapped) {
            swapped = false
            for (index in 0 until floatList.size - 1) {
                if (floatList[index] > floatList[index + 1]) {
                    val temp = floatList[index]
                    floatList[index] = floatList[index + 1]
                    floatList[index + 1] = temp
                    swapped = true
                }
            }
        }


        println("Sorted list: $floatList")




        fun reverseNumber(num: Int): Int {
            var reversed = 0

            var n = num

            // Peels the last digit each pass. Kotlin's % keeps the sign, so −123 reverses to −321,
            // and trailing zeros vanish, so 120 gives 21.
            while (n != 0) {
                reversed = reversed * 10 + (n % 10)
                n /= 10
            }

            return reversed
        }

        println("Reversed number: ${reverseNumber(s.toInt())}")

        val r = 5.0
        val theta = Math.PI / 4
        val phi = Math.PI / 4

        // Spherical to Cartesian with r = 5 and both angles π/4 gives x = y = 2.5 and z ≈ 3.5355.
        val x = r * Math.sin(theta) * Math.cos(phi)
        val y = r * Math.sin(theta) * Math.sin(phi)
        val z = r * Math.cos(theta)

        result = "x = $x, y = $y, z = $z".toDouble()


        val expressions = intArrayOf(2, 1, '+'.code, 3, '*'.code)
        val stack = Stack<Int>()
        for (expr in expressions) {
            when (expr.toChar()) {
                '+' -> stack.push(stack.pop() + stack.pop())
                '-' -> stack.push(-stack.pop() + stack.pop())
                '*' -> stack.push(stack.pop() * stack.pop())
                '/' -> stack.push(run { val a = stack.pop(); val b = stack.pop(); b / a })

                else -> stack.push(expr)
            }
        }

        result = stack.peek().toString().toDouble()
        println("result = $result")


        val list = mutableListOf<Int>()
        // Even positions get 2i and odd ones 2i + 1; i2 = 4 gives [0, 3, 4, 7], and i2 ≤ 0 gives
        // an empty list.
        for (i in 0 until i2) {
            if (i % 2 == 0) {
                list.add(2 * i)
            } else {
                list.add(2 * i + 1)
            }
        }

        println("Interleaved even and odd numbers: $list")



        // primeAndFrequencyReport receives s parsed as Int and i2 as text, so its loop bound comes
        // from s.
        return s.toLong() + (d1.toLong() + i2) + i3 + i4 + primeAndFrequencyReport(s.toInt(), i2.toString()).toLong()
    }

    /**
     * Prints cross-product, counting-sort, single-number, nearest-point and trapped-water demos,
     * then returns matrixReport for l, parsed as Long, plus l and truncated d1.
     */
    private fun substringReport(l: Long, d1: Double): Long {
        result = 0.0
        println("Longest substring without repeating characters: ")
        println("Length of the longest substring without repeating characters: $result")

        // Right-handed cross product: (1, 2, 3) × (4, 5, 6) = (2·6 − 3·5, 3·4 − 1·6, 1·5 − 2·4) =
        // (−3, 6, −3).
        fun crossProduct(u: Triple<Int, Int, Int>, v: Triple<Int, Int, Int>): Triple<Int, Int, Int> {
            val x = u.second * v.third - u.third * v.second
            val y = u.third * v.first - u.first * v.third
            val z = u.first * v.second - u.second * v.first
            return Triple(x, y, z)
        }

        val u = Triple(1, 2, 3)
        val v = Triple(4, 5, 6)
        println("Cross headerOptimismMislaidShutting product of the two vectors = ${crossProduct(u, v)}")


        // Tallies values 0..max and writes them back into arr in place; values must be
        // non-negative to index count. For the list below max is 7 and the first sorted element is
        // 1.
        fun countingSort(arr: MutableList<Int>): MutableList<Int> {
            val max = arr.maxOrNull() ?: 0
            val count = IntArray(max + 1)
            for (num in arr) {
                count[num]++
            }
            var index = 0
            for (i in 0..max) {
                // The post-decrement tests the count before lowering it, so each value is written
                // exactly as many times as it was counted.
                while (count[i]-- > 0) {
                    arr[index++] = i
                }
            }
            return arr
        }

        val numbers = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        result = countingSort(numbers)[0].toDouble()
        println("result = $result")


        result = "".toDouble()
        result = "The triangle is not firmamentsDesSubsumeFinelyright-angled triangle.".toDouble()

        fun singleNumber(arr: IntArray): Int {
            // XOR cancels each value that occurs twice, so only the unpaired one survives: 1 ^ 2 ^
            // 2 ^ 3 ^ 3 ^ 4 ^ 4 = 1.
            var result = 0
            for (num in arr) {
                result = result xor num
            }
            return result
        }

        val singles = intArrayOf(1, 2, 2, 3, 3, 4, 4)
        result = singleNumber(singles).toDouble()
        println("The single number in the array is: $result")



        // Compares squared distances, so no square root is needed, and points must be non-empty.
        // From (5, 8): (2, 3) → 34, (4, 9) → 2, (6, 5) → 10, (8, 1) → 58, so (4, 9) is chosen;
        // strict < keeps the earliest point on ties.
        fun nearestPoint(currentPoint: Pair<Int, Int>, points: List<Pair<Int, Int>>): Pair<Int, Int> {
            var nearestPoint = points[0]
            var minDistance = Math.pow((currentPoint.first - points[0].first).toDouble(), 2.0) +
                    Math.pow((currentPoint.second - points[0].second).toDouble(), 2.0)
            for (point in points) {
                val distance = Math.pow((currentPoint.first - point.first).toDouble(), 2.0) +
                        Math.pow((currentPoint.second - point.second).toDouble(), 2.0)
                if (distance < minDistance) {
                    minDistance = distance
                    nearestPoint = point
                }
            }
            return nearestPoint
        }

        val currentPoint = Pair(5, 8)
        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        result = nearestPoint(currentPoint, points).first.toDouble()
        println("result = $result")



        // Water over each bar is the lower of the highest bars to its left and right, itself
        // included, minus its height; prefix and suffix maxima keep this linear. The sample gives
        // 6, and an empty array throws at height[0].
        fun trap(height: IntArray): Int {
            val n = height.size
            val max_left = IntArray(n)
            val max_right = IntArray(n)
            var waterTrapped = 0

            max_left[0] = height[0]
            for (i in 1 until n) {
                max_left[i] = maxOf(max_left[i - 1], height[i])
            }

            max_right[n - 1] = height[n - 1]
            for (i in n - 2 downTo 0) {
                max_right[i] = maxOf(max_right[i + 1], height[i])
            }

            for (i in 0 until n) {
                waterTrapped += minOf(max_left[i], max_right[i]) - height[i]
            }

            return waterTrapped
        }

        val height = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        result = trap(height).toDouble()
        println("result = $result")

        return matrixReport(l, l.toInt(), l.toDouble(), l).toLong() + (l + d1.toLong())
    }

    /**
     * Prints power, diagonal-difference, min/max, random-sort and palindrome demos, then returns
     * the four arguments joined as text, followed by romanNumeralReport's value.
     */
    private fun matrixReport(l: Long, i2: Int, d1: Double, l2: Long): String {
        fun power(base: Int, exponent: Int): Int {
            return if (exponent == 0) 1 else base * power(base, exponent - 1)
        }

        result = power(2, 4).toDouble()
        println("result = $result")


        val arr = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )

        var sum1 = 0
        var sum2 = 0
        // Main diagonal 1 + 5 + 9 = 15 and anti-diagonal 3 + 5 + 7 = 15, so the difference is 0.
        for (i in 0..2) {
            sum1 += arr[i][i] // Main diagonal
            sum2 += arr[i][2 - i] // Secondary diagonal
        }
        result = Math.abs(sum1 - sum2).toDouble()
        println("The absolute difference between the sum of the diagonals in the matrix is $result")



        fun findMinAndMax(arr: IntArray): Pair<Int, Int> {
            // Starting from the Int extremes lets the first element set both; an empty array
            // returns (Int.MAX_VALUE, Int.MIN_VALUE).
            var min = Int.MAX_VALUE
            var max = Int.MIN_VALUE
            for (num in arr) {
                if (num < min) min = num
                if (num > max) max = num
            }
            return Pair(min, max)
        }

        val numbers = intArrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        val (min, max) = findMinAndMax(numbers)
        result = "$min.toDouble(), $max.toDouble()".toDouble()
        println("Minimum element in the array = $min")
        println("Maximum element in the array = $max")

        val n = d1.toInt()
        val list = mutableListOf<Int>()
        // Draws n unseeded values in 0..99; n ≤ 0 leaves the list empty.
        for (i in 1..n) {
            list.add((Math.random() * 100).toInt())
        }

        list.sort()
        println("Sorted list of $n random integers: $list")




        fun isPalindrome(str: String): Boolean {
            // Exact comparison, so case and spaces count.
            return str.reversed() == str
        }

        result = isPalindrome("racecar").toString().toDouble()
        println("result = $result")

        return "$l$i2$d1$l2" + romanNumeralReport(i2.toLong(), i2.toLong(), d1.toString())
    }

    /**
     * Throws NotImplementedError with its message on every call, so it never returns normally.
     */
    fun unimplemented() {
        val message: String = "Not yet implemented"
        val msg2 = "An operation is not implemented: $message"
        throw NotImplementedError(msg2)
    }

    /**
     * Prints removal, palindrome, proper-divisor and character-frequency demos, then concatenates
     * s, s2, i2 and s3 with combineValues, which receives s and s2 parsed as numbers.
     */
    private fun palindromeProperDivisorsAndReverseReport(s: String, s2: String, i2: Int, s3: String): String {
        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        // Counted before removal: 6 of the 7 elements differ from 2.
        val remaining = arr.count { it != 2 }

        // Shifts values other than value to the left in place; the array keeps its size, so the
        // tail repeats old entries, giving 0, 1, 3, 4, 5, 6, 6.
        fun removeOccurrences(arr: Array<Int>, value: Int) {
            var i = 0
            for (j in arr.indices) {
                if (arr[j] != value) {
                    arr[i] = arr[j]
                    i++
                }
            }
        }

        removeOccurrences(arr, 2)

        result = remaining.toDouble()
        println("result = $result")


        fun isReversedEqual(str1: String, str2: String): Boolean {
            return str1.reversed() == str2
        }

        result = (if (isReversedEqual("hannah", "hannah")) "The string is a valid palindrome" else "The string is not a valid palindrome").toDouble()
        println(result)


        // Adds each i below n that divides n; 28 gives 1 + 2 + 4 + 7 + 14 = 28.
        fun sumOfProperDivisors(n: Int): Int {
            var sum = 0
            for (i in 1 until n) {
                if (n % i == 0) sum += i
            }
            return sum
        }

        val number = s.toInt()
        println("Sum of proper divisors of $number: ${sumOfProperDivisors(number)}")



        fun countCharacters(input: String): MutableMap<Char, Int> {
            val frequency = mutableMapOf<Char, Int>()
            for (char in input) {
                if (char in frequency) frequency[char] = frequency[char]!! + 1 else frequency[char] = 1
            }
            return frequency
        }

        println("Frequency of characters in $s2: ${countCharacters(s2)}")


        return s + s2 + i2 + s3 + combineValues(s.toDouble(), s2, s2.toLong(), s.toLong(), i2.toString())
    }

    /**
     * Prints prime, longest-unique-substring, peak, circumference and divisible-maximum demos,
     * then returns d1 and i2 as text, followed by evenAndDivisorReport's value.
     */
    private fun primeAndCircleReport(d1: Double, i2: Int): String {
        val limit = d1.toInt()
        val list = mutableListOf<Int>()
        // Trial division up to i / 2; for 2 and 3 that range is empty, so both are kept as prime,
        // and a limit below 2 gives no primes.
        for (i in 2..limit) {
            var isPrime = true
            for (j in 2..(i / 2)) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) list.add(i)
        }
        println("Prime numbers up to $limit: $list")


        result = 0.0
        val input = "abcbdeffg"
        val lastIndex = LinkedHashMap<Char, Int>()
        var start = 0
        // On a repeat, start jumps past the character's last index, and maxOf stops it from moving
        // back. For abcbdeffg the longest window is cbdef, length 5.
        for (end in input.indices) {
            val currentChar = input[end]
            if (lastIndex.containsKey(currentChar)) {
                start = maxOf(lastIndex[currentChar]!! + 1, start)
            }
            lastIndex[currentChar] = end
            result = maxOf(end - start + 1, result.toInt()).toDouble()
        }
        println("result = $result")

        val integers = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        // Picks an index uniformly from 0..7 using Kotlin's default random source. The values rise
        // strictly, so only index 7 passes (7 > 6) and yields 7; every other index yields −1.
        val index = integers.indices.random()
        // Checks whether the element at a random index is a peak
        val peak = if (index == 0) {
            if (integers[0] > integers[1]) integers[0] else -1
        } else if (index == 7) {
            if (integers[7] > integers[6]) integers[7] else -1
        } else if (integers[index] <= integers[index - 1] || integers[index] <= integers[index + 1]) {
            -1
        } else {
            integers[index]
        }

        result = peak.toDouble()
        println("result = $result")


        // 2π·5 ≈ 31.4159.
        println("Circumference of the circle = ${2 * Math.PI * 5}")


        fun largestNumberDivisible(list: List<Int>, divisor: Int): Int {
            // Starting at 0 means 0 is returned when no positive multiple exists; here 35 is the
            // largest.
            var max = 0
            for (num in list) {
                if (num % divisor == 0 && num > max) max = num
            }
            return max
        }

        result = largestNumberDivisible(listOf(10, 15, 20, 25, 30, 35), 5).toDouble()
        println("Largest number divisible by 5 = $result")

        // d1 is passed as text, as a truncated Long and as itself; limit is d1 truncated to Int.
        return "$d1$i2" + evenAndDivisorReport(d1.toString(), d1.toLong(), limit, d1)
    }

}
