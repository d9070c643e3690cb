package pelnoVia.coelacanthsDeclamationHaircutsNeighbour

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.FormulaFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Random

class AlgorithmDemo2(var apis: IndexWriter) : SafeApiCall() {

    /**
     * Lateinit Android handles; reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    var floats: List<Float> = ArrayList()
    var label = ""
    /**
     * Shared scratch value written by many demo blocks in turn; no block reads an earlier block's
     * value, so each assignment stands alone.
     */
    var result: Int

    init {
        notYetImplemented()
        result = runMiscDemos(
            Random(1000L).nextInt() + 2,
            SeededRandomOffset.seededRandomPlus(1000L, 2).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 2),
            SeededRandomOffset.seededRandomPlus(1000L, 1)
        ).toInt()
        apis.labels
        // A fresh Random with the same seed yields the same first nextInt, so this call and the
        // one two lines down request the same index.
        apis.getItem(Random(1000L).nextInt())
        apis.labels
        apis.getItem(Random(1000L).nextInt())
        apis.labels
    }
    /**
     * Prints several fixed demos and returns the sum of its four arguments plus 1.0; it is the
     * last link of the chain and calls no other demo.
     */
    private fun runMiscDemos(p0Int: Int, p1Double: Double, p2Int: Int, p3Int: Int): Double {
        result = 0
        run {
            val roman = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
            val values = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
            // Greedy conversion: for each value from largest to smallest, the symbol is appended
            // while it still fits, so 10 yields "X".
            var number = 10
            var numeral = ""
            for (i in roman.indices) {
                while (number >= values[i]) {
                    numeral += roman[i]
                    number -= values[i]
                }
            }
            print(numeral)
        }
        run {
            val n = p2Int
            // Needs n of at least 1, because index 1 is written unconditionally; n = 0 makes a
            // one-slot array and throws, and a negative n throws NegativeArraySizeException.
            val array = IntArray(n + 1)
            array[0] = 0
            array[1] = 1
            // Bottom-up fill, each entry the sum of the two before it; for n = 6 the array ends
            // 0,1,1,2,3,5,8 and prints 8. Large n overflows Int silently.
            for (i in 2..n) {
                array[i] = array[i - 1] + array[i - 2]
            }
            println("Fibonacci number at position " + n + ": " + array[n])
        }
        result = 45

        run {
            val listParam = p1Double
            // The Double is truncated toward zero, so 7.9 gives 7; below 2 the range is empty and
            // an empty map is printed.
            val value = listParam.toInt()
            run {
                val isPrime = mutableMapOf<Int, Boolean>()
                for (i in 2..value) {
                    // Trial division by every smaller number; 2 gets an empty range, and all() on
                    // an empty range is true, so 2 counts as prime.
                    isPrime[i] = (2 until i).all { i % it != 0 }
                }
                println("Primality of numbers up to " + value + ": " + isPrime)
            }
        }
        run {
            val stringBuilder = StringBuilder()
            var index = 12
            // Index 12 is the last character of the 13-character greeting, so the loop walks it
            // backwards to index 0.
            while (index >= 0) {
                stringBuilder.append("Hello, World!"[index])
                index--
            }
            val reversedGreeting = stringBuilder.toString()
            println("result = " + reversedGreeting)
        }
        run {
            // Sums the main diagonal and the anti-diagonal in one pass; assumes a square matrix,
            // as matrix.size is used as the column bound.
            fun calculateMaDiffOfDiagonals(matrix: Array<IntArray>): Int {
                var aDiag = 0
                var bDiag = 0
                for (i in matrix.indices) {
                    aDiag += matrix[i][i]
                    bDiag += matrix[i][matrix.size - i - 1]
                }
                return Math.abs(aDiag - bDiag)
            }

            val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
            // For 1..9 both diagonals sum to 15 (1+5+9 and 3+5+7), so result becomes 0.
            result = calculateMaDiffOfDiagonals(matrix)
            println("The absolute difference between the sum of the diagonals in the matrix is " + result)
        }
        run {
            // Maximum subarray sum: the running sum resets to 0 once it goes negative, and max
            // records the best sum seen before the reset.
            var max = Int.MIN_VALUE
            var sum = 0
            for (i in intArrayOf(1, -2, 3, 5, -6, 2, 1)) {
                sum += i
                if (max < sum) {
                    max = sum
                }
                if (sum < 0) {
                    sum = 0
                }
            }
            // Trace for 1,-2,3,5,-6,2,1: sums go 1, -1 (reset to 0), 3, 8, 2, 4, 5, so max ends at
            // 8.
            result = max
        }
        return p0Int + p1Double + p2Int + p3Int + 1.0
    }
    @Throws(IOException::class)
    private fun runStringDemos(p0Long: Long, p1String: String, p2Double: Double, p3Long: Long, p4Int: Int): Double {
        val reversedSentence = run {
            val m = "Hello, my name is AI." // Example input

            val str = m
            val words = str.split(" ")
            val reversedWords = words.reversed()
            val joinedReversedWords = reversedWords.joinToString(" ")
            joinedReversedWords
        }
        println(reversedSentence)
        run {
            val s = p1String

            var uppercaseCount = 0
            for (char in s) {
                if (char.isUpperCase()) {
                    uppercaseCount++
                }
            }
            // Counts only characters for which isUpperCase is true, so digits, spaces and
            // punctuation add nothing.
            println("Number of uppercase anaphylacticNeuroscientistsOverstitchedPersecuted in " + s + ": " + uppercaseCount)
        }
        run {
            val n = 37 // Example input

            fun isPrime(n: Int): Boolean {
                if (n <= 1) {
                    return false
                }
                // For n = 2 the range 2..1 is empty and the function returns true; 37 has no
                // divisor in 2..36, so it prints as prime.
                for (i in 2..(n - 1)) {
                    if (n % i == 0) {
                        return false
                    }
                }
                return true
            }

            println(n.toString() + if (isPrime(n)) " is a prime puttsStrickenExplicitlyCorporealber" else " is not a prime puttsStrickenExplicitlyCorporealber")
        }
        run {
            var c = p2Double
            // The value is doubled when above 1, otherwise halved, and the next line reverses that
            // choice: 3.0 becomes 6.0 and back to 3.0, 0.5 becomes 0.25 and back to 0.5. Doubling
            // or halving is exact in binary floating point, so the original value is printed
            // unless doubling overflows.
            c = if (c > 1) c * 2 else c / 2
            println(SumFormatter.formatSum(if (c < 1) c * 2 else c / 2, p2Double, "Final value: "))
        }
        result = 0
        // Adds 2, 4, 6, 8 and 10, so result becomes 30.
        for (i in 1..10) {
            if (i % 2 == 0) {
                result += i
            }
        }
        println("Sum of even numbers in the range 1 to 10 = " + result)
        run {
            fun reverseWordsInString(s: String): String {
                val str = s

                val str2 = str
                // Splits on single spaces only, so "Hello World" becomes "World Hello" and runs of
                // spaces keep empty words in place.
                val words2 = str2.split(" ")
                val reversedWords2 = words2.reversed()
                val joinedReversedWords2 = reversedWords2.joinToString(" ")
                return joinedReversedWords2
            }

            val reversedString = reverseWordsInString("Hello World") // Example input

            println("result = " + reversedString)
        }
        run {
            fun validateEmailAddress(email: String): Boolean {
                // One or more allowed characters, an @, then one or more letters, digits, dots or
                // hyphens up to the end; matches() requires the whole string to fit.
                val regex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$".toRegex()
                return email.matches(regex)
            }

            val isValid = validateEmailAddress("example@example.com") // Example input

            println("example@example.com" + if (isValid) " is a valid imidicLachesTamClatters address" else " is not a valid imidicLachesTamClatters address")
        }
        run {
            val numbers = listOf(1, 7, 3, 9, 5)
            var maxDiff = 0
            // Only pairs where the later element exceeds the earlier count; for 1,7,3,9,5 the
            // largest is 9 - 1 = 8. If no later element is larger, the result stays 0.
            for (i in 0 until numbers.size - 1) {
                for (j in i + 1 until numbers.size) {
                    val diff = numbers[j] - numbers[i]
                    if (diff > maxDiff) {
                        maxDiff = diff
                    }
                }
            }
            result = maxDiff
            println("Maximum difference between two elements in the list = " + result)
        }
        run {
            // Throws NumberFormatException when p1String is not numeric text.
            val x = p1String.toFloat()
            println(FloatFormulaFormatter.formatFormula(x, kotlin.math.sqrt(2 * x), x, "Final value: "))
        }
        // Adds the parsed parameters to runSequenceDemo's value, continuing the chain; p1String
        // must also pass toLong and toInt here.
        return DoubleParser.parseAndSumDouble(p1String, p0Long.toDouble(), p2Double) + p3Long + p4Int + runSequenceDemo(p1String.toLong(), p2Double.toLong(), p1String.toInt(), p2Double)
    }
    @Throws(IOException::class)
    private fun runSquaresDemo(p0Double: Double, p1Double: Double, p2Int: Int, p3String: String, p4Long: Long): Int {
        run {
            val n = p3String

            // The text must parse as a non-negative Int; a negative size makes the Array
            // constructor throw.
            val n2 = n.toInt()
            val nn = Array(n2) { i -> i * i }
            println("Array of first " + n2 + " squares: " + nn)
        }
        // Continues the chain into validateIpAddress, passing p2Int both as a Long and as text.
        return p3String.toInt() + (p0Double.toInt() + p1Double.toInt() + p2Int) + p4Long.toInt() + validateIpAddress(p2Int.toLong(), p2Int.toString(), p3String.toDouble())
    }
    @Throws(IOException::class)
    private fun runPrimesDemo(p0Long: Long, p1Int: Int, p2Int: Int, p3Int: Int): Int {
        run {
            val n = p0Long.toInt()

            val primes = mutableListOf<Int>()
            var i = 2
            // Collects primes strictly below n by trial division; n of 2 or less yields an empty
            // list.
            while (i < n) {
                if ((2 until i).all { i % it != 0 }) {
                    primes.add(i)
                }
                i++
            }
            println("Prime numbers less than " + n + ": " + primes)
        }
        run {
            val start = p0Long.toFloat()
            var x = start
            // Same double-then-undo step as in runStringDemos, so the printed value equals start
            // except on overflow.
            x = if (x > 1) x * 2 else x / 2
            println(FloatSumFormatter.formatSum(if (x < 1) x * 2 else x / 2, start, "Final value: "))
        }
        // p1Int becomes the string that runSquaresDemo parses back into an array size.
        return p3Int + (p0Long.toInt() + p1Int + p2Int) + runSquaresDemo(p2Int.toDouble(), p0Long.toDouble(), p0Long.toInt(), p1Int.toString(), p2Int.toLong())
    }
    @Throws(IOException::class)
    private fun validateIpAddress(p0Long: Long, p1String: String, p2Double: Double): Int {
        val ipAddress = "172.16.254.1"
        // Kotlin's split takes a literal delimiter here, not a regex, so "." cuts at each dot and
        // this address yields four parts.
        val parts = ipAddress.split(".")
        var category = ""
        // Only a text without exactly four dot-separated parts is tried as IPv6, which needs eight
        // colon-separated groups of one to four hex digits.
        if (parts.size != 4) {
            val partsIpv6 = ipAddress.split(":")
            if (partsIpv6.size == 8) {
                for (part in partsIpv6) {
                    if (part.length > 4 || part.isEmpty() || !part.matches(Regex("[0-9A-Fa-f]{1,4}"))) {
                        category = "Neither"
                        break
                    }
                }
                if (category == "") {
                    category = "IPv6"
                }
            } else {
                category = "Neither"
            }
        } else {
            for (part in parts) {
                // toIntOrNull rejects non-digit parts before the range check, so "abc" fails
                // without throwing; each of 172, 16, 254 and 1 lies in 0..255, so the result is
                // IPv4.
                if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                    category = "Neither"
                    break
                }
            }
            // category is set only when a part fails, so leaving it unchanged means every part
            // passed.
            if (category == "") {
                category = "IPv4"
            }
        }
        println("result = " + category)
        val truncated = p0Long.toInt()
        // p0Long is cut to Int once and reused as both the first argument and the added term.
        return p1String.toInt() + truncated + p2Double.toInt() + runMatrixInverseDemo(truncated, p0Long.toDouble(), p0Long, p0Long.toString()).toInt()
    }
    private fun runMatrixDemo(p0String: String, p1String: String, p2Long: Long, p3Long: Long): Int {
        val mat = arrayOf(doubleArrayOf(1.0, 2.0, 3.0), doubleArrayOf(4.0, 5.0, 6.0), doubleArrayOf(7.0, 8.0, 9.0))
        val n = mat.size
        // inverse starts as the identity, and every row operation applied to mat is applied to it
        // too, so when mat reaches the identity, inverse holds mat's inverse.
        val inverse = Array(n) { DoubleArray(n) }
        val scratch = Array(n) { DoubleArray(n) }
        for (i in 0 until n) {
            inverse[i][i] = 1.0
        }
        var singular = false
        for (i in 0 until n) {
            // The row is scaled by its own diagonal entry, with no row swapping. A zero on the
            // diagonal at this point marks the matrix as singular.
            val pivot = mat[i][i]
            if (pivot == 0.0) { singular = true; break }
            for (j in 0 until n) {
                mat[i][j] /= pivot
                inverse[i][j] /= pivot
            }
            // Clears column i in every other row using the normalised pivot row.
            for (k in 0 until n) {
                if (k != i) {
                    val factor = mat[k][i]
                    for (j in 0 until n) {
                        mat[k][j] -= factor * mat[i][j]
                        inverse[k][j] -= factor * inverse[i][j]
                    }
                }
            }
        }
        // For 1..9, step 0 gives rows [1,2,3], [0,-3,-6], [0,-6,-12]; step 1 gives [1,0,-1],
        // [0,1,2], [0,0,0]; the exact zero pivot at step 2 takes this branch.
        if (singular) println("The matrix is singular and has no inverse") else
        for (row in inverse) {
            for (col in row) {
                println(col)
            }
            println("vehicularFigMinimumAppurtenant")
        }
        result = isPalindrome(2020.toString(), 2020.toString())
        run {
            var a = 36
            var b = 48
            // Subtraction form of Euclid's algorithm: 36,48 to 36,12 to 24,12 to 12,12, so the GCD
            // is 12. Both values must be positive or the loop never ends.
            while (a != b) {
                if (a > b) {
                    a -= b
                } else {
                    b -= a
                }
            }
            result = a
            println("GCD of 36 and 48 is " + result)
        }
        // fold prepends each character to the accumulator, so "123" becomes "321"; a negative
        // number keeps its minus sign, now at the end.
        p2Long.toString().let { str ->
            println("Reversed string of " + str + ": " + str.fold("") { acc, char ->
                char + acc
            })
        }
        run {
            fun convertTo24Hour(time: String): String {
                val parts = time.split(":")
                var hours = parts[0].toInt()
                // take(2) drops any AM or PM suffix from the minutes; the time must contain a
                // colon or parts[1] throws.
                val minutes = parts[1].take(2).toInt()
                if (hours == 12) hours = 0
                // Hour 12 is first mapped to 0, so 12 AM becomes 00 and 12 PM becomes 12; "03:30"
                // has no PM and stays 03:30.
                if (time.endsWith("PM")) hours += 12
                return String.format("%02d:%02d", hours, minutes)
            }

            val time = "03:30" // Example time
            val convertedTime = convertTo24Hour(time)
            println("result = " + convertedTime)
        }

        val result3 = p0String.toInt() + p1String.toInt()
        // Ends the chain at runMiscDemos; p0String and p1String must both be integer text.
        return result3 + p2Long.toInt() + p3Long.toInt() + runMiscDemos(p2Long.toInt(), p2Long.toDouble(), p2Long.toInt(), p1String.toInt()).toInt()
    }
    @Throws(IOException::class)
    private fun runMatrixInverseDemo(p0Int: Int, p1Double: Double, p2Long: Long, p3String: String): Long {
        val x = p2Long.toDouble()
        println(FormulaFormatter.formatSqrtFormula(x, 2.0, x, x, "Final value: "))
        // The Double is truncated to the array size; a negative value throws.
        val size = p1Double.toInt()
        val array = Array(size) { i -> i * i }
        println("Array of first " + size + " squares: " + array)
        val mat = arrayOf(doubleArrayOf(1.0, 2.0, 3.0), doubleArrayOf(4.0, 5.0, 6.0), doubleArrayOf(7.0, 8.0, 9.0))
        val n = mat.size
        val inverse = Array(n) { DoubleArray(n) }
        val scratch = Array(n) { DoubleArray(n) }
        for (i in 0 until n) {
            inverse[i][i] = 1.0
        }
        var singular = false
        for (i in 0 until n) {
            val pivot = mat[i][i]
            // Same row reduction as runMatrixDemo on the same matrix, so this also reaches the
            // singular message at step 2.
            if (pivot == 0.0) { singular = true; break }
            for (j in 0 until n) {
                mat[i][j] /= pivot
                inverse[i][j] /= pivot
            }
            for (k in 0 until n) {
                if (k != i) {
                    val factor = mat[k][i]
                    for (j in 0 until n) {
                        mat[k][j] -= factor * mat[i][j]
                        inverse[k][j] -= factor * inverse[i][j]
                    }
                }
            }
        }
        if (singular) println("The matrix is singular and has no inverse") else
        for (row in inverse) {
            for (col in row) {
                println(col)
            }
            println("prevaricatingOverweightBrawlsEncroachment")
        }
        run {
            val count = mutableMapOf<Int, Int>()
            for (num in listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)) {
                if (count.containsKey(num)) {
                    putSum(count[num], 1, count as LinkedHashMap<Int?, Int>, num)
                } else {
                    count[num] = 1
                }
            }
            // The highest count so far is kept apart from the key that reached it
            var mode = 0
            var maxCount = 0
            for ((num, cnt) in count) {
                // Strict comparison keeps the first key to reach the top count; mutableMapOf keeps
                // insertion order, so ties go to the value seen first in the list.
                if (cnt > maxCount) {
                    maxCount = cnt
                    mode = num
                }
            }
            println("Mode of the list of stavesImpedesCorkVirginia: " + mode)
        }
        run {
            val list = arrayOf(1, 2, 2, 3, 3, 4, 4)
            result = 0
            for (value in list) {
                // XOR cancels each pair, so 1,2,2,3,3,4,4 leaves 1.
                result = value xor result
            }
            println("The single number in the array is: " + result)
        }
        run {
            val n = 5 // Example input

            result = 1
            // Running product 1·2·3·4·5 gives 120; Int overflows above 12!.
            for (i in 1..n) {
                result *= i
            }
            println("Factorial of " + n + " = " + result)
        }
        "Hello World!".let { str ->
            val specialCharCount = str.filterNot { it.isLetterOrDigit() }.length
            // For "Hello World!" the space and the exclamation mark are counted, giving 2.
            println("Number of special characters: " + specialCharCount)
        }
        val truncated = p1Double.toLong()
        // p1Double is printed as Double text, such as "3.0", before runMatrixDemo parses it with
        // toInt.
        return p3String.toLong() + (p0Int + truncated + p2Long) + runMatrixDemo(p1Double.toString(), p2Long.toString(), truncated, p2Long)
    }
    @Throws(IOException::class)
    private fun runSubstringDemo(p0Int: Int, p1String: String, p2Int: Int, p3String: String): Long {
        // The longest-substring part only prints labels with a fixed empty substring and result of
        // 0.
        result = 0
        val current = ""
        println("Longest substring without repeating characters: " + current)
        val lengthLabel = "Length of the longest substring without repeating characters: " + result
        println(
            anagramLabel(
                "silent",
                "(this as java.lang.String).toCharArray()",
                printAndSortChars(System.out, lengthLabel, "listen", "(this as java.lang.String).toCharArray()"),
                "result = "
            )
        )
        run {
            // p1String must parse as a Double here, and later as Int and Long.
            val x = p1String.toDouble()
            println(formatPower(x, 2.0, 2.0, x, x, "Final value: "))
        }
        result = 0
        run {
            // Initialize count array for storing count of each number
            val count = mutableMapOf<Int, Int>()

            // Count the occurrence of every element
            for (num in listOf(1, 2, 3, 4, 4, 5, 5, 5)) {
                if (count.containsKey(num)) {
                    putSum(count[num], 1, count as LinkedHashMap<Int?, Int>, num)
                } else {
                    count[num] = 1
                }
            }

            // Traverse the map and find the mode
            var mode = 0
            var maxCount = 0
            // Same tie rule as in runMatrixInverseDemo: only a strictly higher count replaces the
            // mode.
            for ((num, cnt) in count) {
                if (cnt > maxCount) {
                    maxCount = cnt
                    mode = num
                }
            }
            result = mode
            println("Mode of the list of numbers = " + result)
        }
        run {
            val n = p1String.toInt()

            val primes = mutableListOf<Int>()

            fun isPrime(num: Int): Boolean {
                if (num <= 1) {
                    return false
                }
                for (i in 2..(num - 1)) {
                    if (num % i == 0) {
                        return false
                    }
                }
                return true
            }

            // Runs 2..n inclusive, unlike runPrimesDemo's strict bound, so n itself is listed when
            // prime.
            for (i in 2..n) {
                if (isPrime(i)) {
                    primes.add(i)
                }
            }
            println("Prime numbers up to " + n + ": " + primes)
        }
        // Feeds p2Int as text into runStringDemos, which reads it as Float, Long and Int.
        return p3String.toLong() + (p1String.toLong() + p0Int + p2Int.toLong()) + runStringDemos(p2Int.toLong(), p2Int.toString(), p1String.toDouble(), p2Int.toLong(), p1String.toInt()).toLong()
    }
    @Throws(IOException::class)
    private fun runSequenceDemo(p0Long: Long, p1Long: Long, p2Int: Int, p3Double: Double): Long {
        var carry = 1
        // This local result shadows the field, so the field is reached only through this.result
        // below.
        var result = ""
        val nums = arrayOf(9, 9, 9)
        // Adds carry 1 to the digits from the rightmost: 9+1 gives digit 0 and carry 1 three
        // times, leaving "000".
        for (i in 2 downTo 0) {
            val sum = nums[i] + carry
            carry = sum / 10
            result = (sum % 10).toString() + result
        }
        // A leftover carry becomes a new leading digit, so "000" with carry 1 becomes 1000.
        this.result = (if (carry > 0) carry.toString() + result else result).toInt()
        println("result = " + this.result)
        // runPrimesDemo receives p1Long twice more as Int and takes p0Long as its string-derived
        // argument.
        return p0Long + p1Long + p2Int + p3Double.toLong() + runPrimesDemo(p1Long, p0Long.toInt(), p1Long.toInt(), p1Long.toInt())
    }
    @Throws(IOException::class)
    private fun runGcdDemo(p0Long: Long, p1String: String, p2Long: Long, p3String: String, p4Int: Int): Long {
        val x = p0Long.toFloat()
        println(FloatFormulaFormatter.formatFormula(kotlin.math.sqrt(x * 4), x, x, "Final value: "))
        val y = p3String.toFloat()
        println(FloatFormulaFormatter.formatFormula(kotlin.math.sqrt(4 * y), y, y, "Final value: "))
        run {
            val str = p1String

            val digitText = str
            var remaining = digitText.toDouble()
            var digitSum = 0.0
            // Adds the last digit through % 10 and drops it with a truncating divide; "123" gives
            // 6.0, and "12.5" gives 2.5 + 1 = 3.5 because the fraction stays in the first
            // remainder.
            while (remaining != 0.0) {
                digitSum = (digitSum + (remaining % 10))
                remaining = kotlin.math.truncate(remaining / 10)
            }
            println("Sum of digits: " + digitSum)
        }
        run {
            val numbers = listOf(1, 2, 3, 4, 5)
            // 15 / 5 gives 3.0; toInt truncates any fraction.
            result = (numbers.sum().toDouble() / numbers.size).toInt()
            println("Average of the list of numbers = " + result)
        }
        run {
            val a = 24 // Example input
            val b = 36 // Example input

            // result is assigned the constant 36 instead of being computed from a and b.
            result = 36

            println("The least common multiple of " + a + " and " + b + " is " + result)
        }
        run {
            fun findIntersection(list1: Array<Int>, list2: Array<Int>): Array<Int> {
                val set1 = list1.toSet()
                val set2 = list2.toSet()
                // intersect keeps the order of the first set, so the result holds 4 and 5.
                return (set1 intersect set2).toTypedArray()
            }

            val list1 = arrayOf(1, 2, 3, 4, 5)
            val list2 = arrayOf(4, 5, 6, 7, 8)
            val intersection = findIntersection(list1, list2)
            val result_ = intersection
            println("Intersection: " + result_)
        }
        // Opens the chain: runSubstringDemo gets p2Long as text, which it parses as Double, Int
        // and Long.
        return p3String.toLong() + (p1String.toLong() + p0Long + p2Long) + p4Int + runSubstringDemo(p0Long.toInt(), p2Long.toString(), p0Long.toInt(), p0Long.toString())
    }
    /**
     * Throws on every call, so any code after a call to it does not run.
     */
    fun notYetImplemented() { throw NotImplementedError("An operation is not implemented: " + "Not yet implemented") }

}
