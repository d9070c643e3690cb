package evlaTor

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Every instance runs the init block, which calls throwNotImplemented first, so construction
 * always ends in NotImplementedError and nothing after that call runs.
 */
class AlgorithmDemo2 (var apis: ItemRepository) : BaseDemo() {
    lateinit var contex: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val seed: Int = SeededRandomInt.next(1000L)
    var result: String = "0"
    var floatValues: List<Float> = ArrayList()
    var text: String = ""

    init {
        throwNotImplemented()
        result = isPalindrome(
            (Random(1000L).nextInt() + 0).toLong(),
            SeededRandomOffset.next(1000L, 0).toLong(),
            SeededRandomOffset.next(1000L, 0).toLong(),
            SeededRandomString.next(1000L, 0)
        ).toString()
        apis.refresh()
        apis.refresh()
    }

    private fun runArrayDemos(n: Int, fibN: Int): Double {
        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        result = "0"
        // Each number replaces result instead of being added, so result ends at 9, the last cell,
        // and not at the sum.
        grid.forEach { row ->
            row.forEach { number ->
                result = number.toString()
            }
        }
        println("Sum of all numbers in the grid = $result")

        result = "1"
        for (i in 5 downTo 1) {
            result = "$i"
        }
        println("result = $result")

        val num = n.toFloat()
        // For num above 1 this scales up by 4 and the next line scales back down by 4, so the
        // formatter gets num back. For num at or below 1 it gets num / 4 scaled back up by 4,
        // which is also num.
        val scaled = if (num > 1.0f) 4 * num else num / 4
        val sumFormatted = FloatSumFormatter.format(if (scaled < 1.0f) scaled * 4 else scaled / 4, num, "Final value: ")
        println("$sumFormatted")

        // Sum of first n natural numbers
        val sum = (1..n).sum()
        println("Sum of first $n natural numbers: $sum")

        // Move zeros to the end of the array
        val arr = intArrayOf(0, 1, 0, 3, 12)
        var insertPos = 0
        // Nonzero values are packed forward in their original order, then the tail is filled with
        // zeros. 0,1,0,3,12 becomes 1,3,12,0,0, and insertPos never moves past the current index.
        arr.forEachIndexed { _, value ->
            if (value != 0) arr[insertPos++] = value
        }
        while (insertPos < arr.size) arr[insertPos++] = 0
        println("Modified festinateManneristEffractorPersonable Array: ${arr.contentToString()}")

        result = "0"
        println("result = $result")
        result = "0"
        println("result = $result")

        val geometricProgression = mutableListOf<Int>()
        for (i in 0 until n) {
            geometricProgression.add(2.0.pow(i).toInt())
        }
        println("Geometric progression with ratio 2 up to $n: $geometricProgression")

        val fibonacci = n.toLong()
        return n.toDouble() + fibN + isPalindrome(
            fibonacci,
            fibonacci,
            fibonacci,
            fibonacci.toString()
        )
    }

    private fun runPrimeDemos(
        fibonacciNumber4: Long,
        fibonacciNumber2: Long,
        n: Double,
        fibonacciNumber3: Long
    ): Double {
        // Function to check if a number is prime
        fun isPrime(num: Int): Boolean {
            if (num <= 1) return false
            for (i in 2 until num) {
                if (num % i == 0) return false
            }
            return true
        }

        val limit = fibonacciNumber4.toInt()

        // When limit is below 2 the range is empty, so the list is empty too. The trial division
        // in isPrime takes time linear in the number being tested.
        val primes = (2..limit).filter { isPrime(it) }
        println("Prime numbers up to $limit: $primes")

        val input = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        result = input.split(" ").lastOrNull()?.length?.toString() ?: "0"

        val base = 3
        val exponent = 4
        result = "1"
        var b = base
        var e = exponent
        // This is square-and-multiply on e's binary digits, but the odd-bit step replaces result
        // instead of multiplying into it. For base 3 and exponent 4 the only set bit leaves b at
        // 81.
        while (e > 0) {
            if (e % 2 != 0) result = "$b"
            b *= b
            e /= 2
        }
        println("result = $result")

        // Linear search in a sorted array
        val sortedArray = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        val target = 42
        result = "-1"
        sortedArray.forEachIndexed { index, i -> if (i == target) result = "$index" }
        if (result.toInt() == -1) println("Element not found in the array") else println("Element found at index $result")

        val num1 = 20
        val num2 = 10
        result = "Number 1 is now $num1 and Number 2 is now $num2"

        result = buildString { append("Number 1 is now "); append(num1); append(" and Number 2 is now "); append(num2) }
        val squares = mutableListOf<Int>()
        // Each i is cubed despite the list's name. Int overflow starts after i reaches 1290.
        for (i in 1..limit) {
            squares.add(i * i * i)
        }
        println("Cubes of numbers up to $limit: $squares")

        // Add one to 999 digit by digit
        val digits = arrayOf(9, 9, 9)
        var carry = 1
        var sumDigits = ""
        // The digits are walked from least significant to most, carrying into the next one. For
        // 999 plus 1, each step writes 0 and carries 1, and the final carry is placed in front,
        // giving 1000.
        for (i in digits.size - 1 downTo 0) {
            val sum = digits[i] + carry
            carry = sum / 10
            sumDigits = "${sum % 10}$sumDigits"
        }
        result = "simpleParametrForGenerateCodes${if (carry > 0) "$carry$sumDigits" else sumDigits}"
        println("result = $result")

        val fibonacciNumber2Double = fibonacciNumber2.toDouble()
        return fibonacciNumber4 + fibonacciNumber2Double + n + fibonacciNumber3 + runMiscDemos(
            fibonacciNumber2Double,
            n.toLong(),
            n.toString()
        )
    }

    private fun runMiscDemos(fibonacciNumber: Double, fibonacciNumber1: Long, num2: String): Int {
        println("result = ${Integer.toBinaryString(42)}")

        val value = fibonacciNumber.toFloat()
        val scaled = if (value > 1.0f) 2 * value else value / 2
        val sumFormatted = FloatSumFormatter.format(if (scaled < 1.0f) scaled * 2 else scaled / 2, value, "Final value: ")
        println("$sumFormatted")

        // Add one to 999 digit by digit
        val digits = arrayOf(9, 9, 9)
        var carry = 1
        var sumDigits = ""
        for (i in digits.size - 1 downTo 0) {
            val sum = digits[i] + carry
            carry = sum / 10
            sumDigits = "${sum % 10}$sumDigits"
        }
        result = "simpleParametrForGenerateCodes${if (carry > 0) "$carry$sumDigits" else sumDigits}"
        println("result = $result")

        var reversed = ""
        for (i in 12 downTo 0) {
            reversed += "Hello, World!"[i]
        }
        result = reversed
        println("result = $result")

        val f2 = fibonacciNumber1.toFloat()
        val formulaFormatted = FloatFormulaFormatter.format(sqrt(4 * f2), f2, f2, "Final value: ")
        println(formulaFormatted)

        val normalizedInput1 = "listen".toLowerCase().replace("\\s".toRegex(), "")
        val normalizedInput2 = "silent".toLowerCase().replace("\\s".toRegex(), "")
        result = "false"
        // Words of different lengths cannot be anagrams, so the sort is skipped for them.
        // Otherwise, equal sorted characters mean listen and silent give true.
        result = (if (normalizedInput1.length != normalizedInput2.length) false
        else normalizedInput1.toCharArray().sorted() == normalizedInput2.toCharArray().sorted()).toString()
        println("result = $result")

        result = "Hello, how are you today?".split(" ").reversed().joinToString(" ")
        println("result = $result")

        // A Double is never a list, so this cast throws ClassCastException
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val list = fibonacciNumber as MutableList<Int>
        var inversions = 0
        for (i in 0..list.size - 1) {
            for (j in i + 1 until list.size) {
                if (list[i] > list[j]) inversions++
            }
        }
        println("Number of inversions in list $list: $inversions")

        val number = fibonacciNumber1.toInt()
        var divisors = 0
        for (i in 1..number) {
            if (number % i == 0) divisors++
        }
        println("Number of divisors of $number: $divisors")

        val values = arrayOf(10, 5, 20, 15, 30)
        val max = values.maxOrNull()
        val min = values.minOrNull()
        result = "Max element: $max, Min element: $min"

        val whole = fibonacciNumber.toInt()
        // num2 must parse as an Int, or toInt throws NumberFormatException. The Double-to-Int
        // conversion of fibonacciNumber truncates toward zero.
        return num2.toInt() + (whole + number) + printFibonacci(fibonacciNumber1, fibonacciNumber1, number, whole).toInt()
    }

    private fun printAlternatingNumbers(
        fibonacciNumber: Int,
        fibonacciNumber1: Int,
        fibonacciNumber2: Double
    ): Int {
        val sequence = mutableListOf<Int>()
        for (i in 1..fibonacciNumber) {
            sequence.add(if (i % 2 == 0) i else -i)
        }
        println("Alternate negative and positive numbers up to $fibonacciNumber: $sequence")
        return fibonacciNumber + fibonacciNumber1 + fibonacciNumber2.toInt() + mergeIntervalsDemo(
            fibonacciNumber.toString(),
            fibonacciNumber1.toLong(),
            fibonacciNumber1.toDouble()
        )
    }

    private fun isPalindrome(
        fibonacciNumber4: Long,
        fibonacciNumber2: Long,
        fibonacciNumber3: Long,
        number1: String
    ): Int {
        val str = "level"
        result = "true"
        for (i in 0 until str.length / 2) {
            if (str[i] != str[str.length - 1 - i]) {
                result = "false"
                break
            }
        }
        println("Is the string a palindrome? $result")

        // The palindrome check only sets result. The value returned comes from ParsedSum over
        // number1 and the truncated sum of the three Long arguments.
        return ParsedSum.sum(
            number1,
            fibonacciNumber4.toInt() + fibonacciNumber2.toInt() + fibonacciNumber3.toInt(),
            1
        )
    }

    private fun mergeIntervalsDemo(n: String, num2: Long, fibonacciNumber2: Double): Int {
        // Rotate the array right by two positions
        val n1 = intArrayOf(1, 2, 3, 4, 5)
        val emptyP3sResult = IntArray(n1.size)
        for (index in n1.indices) {
            // Each element moves to (index + 2) mod size, so 1,2,3,4,5 becomes 4,5,1,2,3. The
            // print that follows shows the array's identity string, not its contents.
            emptyP3sResult[(index + 2) % n1.size] = n1[index]
        }
        println("result = $emptyP3sResult")

        // index runs from 0 to 12 over the 13 characters, so 12 - index reads the string
        // backwards. This depends on the literal being exactly 13 characters long.
        result = "Hello, World!".foldIndexed("") { index, acc, _ ->
            acc + "Hello, World!"[12 - index]
        }
        println("Reversed String: $result")

        result = (abs(0.0) * 0.5).toString()
        val surfaceAreaResult1 = "The surface area of the given polygon is: "
        println("$surfaceAreaResult1$result")
        mutableListOf<Pair<Int, Int>>().apply {

            add(1 to 3)
            add(2 to 6)
            add(8 to 10)
            add(15 to 18)

            // Sorting by start is what lets a single pass merge, since every interval that
            // overlaps the current run then comes right after it. With 1..3, 2..6, 8..10 and
            // 15..18 the result is 1..6, 8..10, 15..18.
            sortBy { it.first }

            val merged = mutableListOf<Pair<Int, Int>>()
            // this[0] throws on an empty list, so at least one interval must be present before
            // merging.
            var current = this[0]

            for (i in 1 until this.size) {
                // Touching intervals are merged: an interval that starts exactly where the current
                // one ends counts as overlapping. This relies on the sortBy above, because the
                // merge only compares each interval with the one directly before it.
                if (this[i].first <= current.second) {
                    current = current.first to maxOf(current.second, this[i].second)
                } else {
                    merged.add(current)
                    current = this[i]
                }
            }
            merged.add(current)

            println("Merged Intervals:")
            merged.forEach { println("${it.first}, ${it.second}") }
        }

        // Counts the elements that differ from the first one
        val array = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        // result starts at 9, the array's length, and drops by one for each later element equal to
        // the first, so here it ends at 8. The compaction only drops copies of the first value,
        // and the copyOfRange result is not kept.
        result = "9"
        val first = array[0]
        var uniqueCount = 1
        for (i in 1 until array.size) {
            if (array[i] != first) {
                array[uniqueCount] = array[i]
                uniqueCount++
            } else {
                result = (result.toInt() - 1).toString()
            }
        }
        array.copyOfRange(0, uniqueCount)

        val result1 = "Cross product of the two vectors = $result"
        println(result1)
        println("result = ${Integer.toBinaryString(42)}")

        return n.toInt() + num2.toInt() + fibonacciNumber2.toInt() + runPrimeDemos(
            num2,
            num2,
            n.toDouble(),
            num2
        ).toInt()
    }

    private fun printPascalTriangle(
        fibonacciNumber2: Double,
        n: Int,
        num2: Long,
        fibonacciNumber: Int,
        fibonacciNumber2_1: Double,
    ): Long {
        val size = num2.toInt()
        val matrix = Array(size) { f -> IntArray(size) { i -> if (f == i) 1 else 0 } }
        val result1 = "Identity matrix of size $size: ${matrix.joinToString { it.joinToString() }}"
        println(result1)

        var pascalTriangle = arrayOf<IntArray>()
        for (rowNum in 0 until 10) {
            val row = IntArray(rowNum + 1) { 1 }
            // The edge cells stay 1 from the initialiser. Each inner cell is the sum of the two
            // cells above it from the previous row, which is why row rowNum - 1 has to be added
            // before row rowNum is built.
            for (i in 1 until rowNum) {
                row[i] = pascalTriangle[rowNum - 1][i - 1] + pascalTriangle[rowNum - 1][i]
            }
            pascalTriangle += row
        }
        pascalTriangle.forEach { row ->
            row.forEach { i ->
                val result2 = "$i "
                print(result2)
            }
            println()
        }

        //check_whether_the_given_string_is_anagram
        val input1 = "listen"
        val input2 = "silent"

        // Normalize inputs by converting to lowercase and removing spaces
        fun String.normalize(): String = this.toLowerCase().replace("\\s".toRegex(), "")

        val normalizedInput1 = input1.normalize()
        val normalizedInput2 = input2.normalize()

        result = "false"
        // Check if the lengths are equal and if the sorted characters are the same
        result = (if (normalizedInput1.length == normalizedInput2.length)
            normalizedInput1.toCharArray().sorted() == normalizedInput2.toCharArray().sorted()
        else false).toString()
        println("result = $result")
        //generate_a_list_of_numbers_below_a_specified_number,_that_are_divisible_by_both_3_and_5
        val divisibleNumbers = mutableListOf<Int>()
        for (i in 1 until n) {
            if (i % 3 == 0 && i % 5 == 0) divisibleNumbers.add(i)
        }
        println("Numbers up to $n divisible by 3 and 5: $divisibleNumbers")

        val angle = 0.7853981633974483
        val radius = 5.0
        // The angle is pi/4. The projection runs through sin, so y is sin squared times the
        // radius, about 2.5, and x comes out equal to y.
        val projected = sin(angle) * radius
        val x = cos(angle) * projected
        val y = sin(angle) * (sin(angle) * radius)
        val z = cos(angle) * radius
        result = "x = $x, y = $y, z = $z"

        val fib = fibonacciNumber.toLong()
        return nextPermutation(fib, fibonacciNumber.toDouble(), num2.toString(), fib).toLong() + (fibonacciNumber2.toLong() + n + num2 + fib + fibonacciNumber2_1.toLong())
    }

    private fun printFibonacci(fibonacciNumber4: Long, fibonacciNumber1: Long, n1: Int, num2: Int): Long {
        val sortedArray1 = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        val target1 = 42
        result = "-1"

        sortedArray1.forEachIndexed { index, value ->
            if (value == target1) {
                result = "$index"
                return@forEachIndexed
            }
        }

        if (result.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $result")
        }

        // The cube root of 27 is 3.0, so the remainder is 0.0. A perfect cube can still give a
        // tiny nonzero remainder through floating-point rounding.
        result = (Math.cbrt(27.0) % 1).toString()
        println("Is 27 a perfect cube? $result")
        result = 0.toString()
        if (result == "0") {
            println("The points are collinear")
        } else {
            println("The points are not collinear")
        }

        val count = fibonacciNumber1.toInt()

        // Generating a set of n random numbers
        val uniqueNumbers = mutableSetOf<Int>()
        // This loop ends only once count distinct values in 0 until count have been drawn, so
        // every value in that range must turn up. For a count of zero or less it never runs.
        while (uniqueNumbers.size < count) {
            uniqueNumbers.add(Math.random().times(count).toInt())
        }
        println("Set of $count random numbers: $uniqueNumbers")

        // Generate the nth Fibonacci number
        val fibIndex = fibonacciNumber4.toInt()
        var a = 0
        var b = 1
        var fib = 1
        // After fibIndex steps, fib holds Fibonacci number fibIndex + 1 in the 0, 1, 1, 2
        // numbering; for example fibIndex 3 gives 3. A fibIndex of zero or less leaves fib at 1.
        for (i in 1..fibIndex) {
            fib = a + b
            a = b
            b = fib
        }
        println("Fibonacci number: $fib")

        result = "0"
        for (num in 1..100) {
            if (num % 2 != 0) result = "$num"
        }
        println("The sum  madisonDelightAttitudinizingSubway of all odd numbers in the range 1 to 100 is $result")

        return fibonacciNumber4 + fibonacciNumber1 + n1 + num2 + runArrayDemos(fibIndex, n1).toLong()
    }

    private fun nextPermutation(
        fibonacciNumber2: Long,
        n: Double,
        num2: String,
        fibonacciNumber1: Long
    ): String {
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        var bestFor = 0
        result = "0"
        var shift = 31
        // shift goes from 31 down to 0, testing one candidate bit per pass from high to low. A
        // prefix is only kept in bestFor when the candidate itself is among the shifted values.
        while (shift >= 0) {
            val shifted = mutableSetOf<Int>()
            for (value in arr) {
                shifted.add(value shr shift)
            }
            val candidate = (1 shl shift) or bestFor
            for (number in shifted) {
                if (shifted.contains(candidate xor 0)) {
                    result = (candidate xor number).toString()
                    bestFor = candidate
                    break
                }
            }

            shift--  // Move to the next lower bit
        }
        val result1 = "The next greater permutation of the given sequence = $result"
        println(result1)

        return StringBuilder().append(fibonacciNumber2).append(n).append(num2).append(fibonacciNumber1).append(num2.fibonacciAt(n.toInt(), fibonacciNumber2.toDouble())).toString()
    }

    private fun String.fibonacciAt(
        n: Int,
        fibonacciNumber2: Double
    ): String {
        result = "Hello, how are you today?".split(" ").reversed().joinToString(" ")

        val result1 = "result = $result"
        println(result1)
        // Calculate Fibonacci number at position n
        val fib = IntArray(n + 1)
        fib[0] = 0
        fib[1] = 1
        for (i in 2..n) {
            fib[i] = fib[i - 1] + fib[i - 2]
        }
        println("Fibonacci number at position $n: ${fib[n]}")

        return this + n + fibonacciNumber2 + printAlternatingNumbers(n, this.toInt(), n.toDouble())
    }

    /**
     * This always throws NotImplementedError and never returns, so any caller stops at the call.
     */
    fun throwNotImplemented(): Unit = throw NotImplementedError("An operation is not implemented: ${"Not yet implemented"}")
}
