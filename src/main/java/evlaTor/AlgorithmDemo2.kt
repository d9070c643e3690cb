/*
 * Runs a series of small textbook algorithms on hard-coded data and prints each outcome to
 * standard output, among them sums, primes, Fibonacci numbers, interval merging, Roman numerals,
 * reverse Polish evaluation and IP address checks. Most private methods end by calling another one
 * and folding its return value into their own. This forms two chains, one ending in isPalindrome
 * and one in runMaxMinDemo. The fields result and text are shared scratch space that nearly every
 * step overwrites, so a value there lasts only until the next assignment. The two init blocks run
 * in source order after all property initializers, and they are the only code that touches apis.
 */
package evlaTor

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.CharMapPut
import galroBex.LowerCasePrinter
import galroBex.MapListCreator
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintingFormatter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.overdoseVantagePrangSize.TextUtils
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharAtOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerParseCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListRemover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.add
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual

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
 * apis is read only by the two init blocks; the demo methods take their inputs from parameters,
 * literals and the floats field.
 */
class AlgorithmDemo2 (var apis: ItemRepository) : BaseDemo() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val seed: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Scratch value shared by all demos. Most steps assign it before reading it, but
     * runSubsetDemo's first print shows whatever the previous step left here.
     */
    var result: Int = 0
    var floatValues: List<Float> = ArrayList()
    var text: String = ""
    private val limit: Int = SeededRandomInt.seededRandomInt(1000)
    /**
     * runPalindromeDemo compares against floats.size. The class never assigns a new list here, so
     * with the initial empty list that threshold is 0.
     */
    var floats: List<Float> = mutableListOf()

    init {
        throwNotImplemented()
        result = isPalindrome(
            (Random(1000L).nextInt() + 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomString.seededRandomText(1000L, 0)
        )
        apis.getLabels()
        apis.getLabels()
    }

    private fun runArrayDemos(n: Int, fibN: Int): Double {
        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        result = 0
        // Each number is added to result, so result ends at 45, the sum of the grid.
        grid.forEach { row ->
            row.forEach { number ->
                result += number
            }
        }
        println("Sum of all numbers in the grid = $result")

        // The loop assigns rather than multiplies, so each pass replaces result and the last pass
        // (i = 1) leaves it at 1.
        result = 1
        for (i in 5 downTo 1) {
            result = i
        }
        println("result = $result")

        val num = n.toFloat()
        val scaled = if (num > 1.0f) 4 * num else num / 4
        // Scaling by 4 and then undoing it passes num itself. For n = 3, scaled is 12, which is
        // not below 1, so 12 / 4 = 3 is passed. For n = 0, scaled is 0 and 0 * 4 = 0. Any num
        // above 1 scales above 4, and any other num scales to at most 0.25, so the inverse branch
        // always matches.
        val sumFormatted = FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 4 else scaled / 4, num, "Final value: ")
        println("$sumFormatted")

        // Sum of first n natural numbers
        val sum = (1..n).sum()
        // The range 1..n is empty for n < 1, so sum is then 0; n = 4 gives 10.
        println("Sum of first $n natural numbers: $sum")

        // Move zeros to the end of the array
        val arr = intArrayOf(0, 1, 0, 3, 12)
        // insertPos never passes the index being read, so writing nonzero values forward in place
        // never overwrites one not yet read. Trace: [0, 1, 0, 3, 12] copies 1, 3 and 12 to slots 0
        // to 2 and leaves insertPos at 3. The while loop then zeroes slots 3 and 4, giving [1, 3,
        // 12, 0, 0] with the order of the nonzero values kept.
        var insertPos = 0
        arr.forEachIndexed { _, value ->
            if (value != 0) arr[insertPos++] = value
        }
        while (insertPos < arr.size) arr[insertPos++] = 0
        println("Modified festinateManneristEffractorPersonable Array: ${arr.contentToString()}")

        result = 0
        println("result = $result")
        result = 0
        println("result = $result")

        val geometricProgression = mutableListOf<Int>()
        for (i in 0 until n) {
            // toInt saturates, so from i = 31 on the entries stay at Int.MAX_VALUE; n = 5 gives
            // [1, 2, 4, 8, 16].
            geometricProgression.add(2.0.pow(i).toInt())
        }
        println("Geometric progression with ratio 2 up to $n: $geometricProgression")

        val fibonacci = n.toLong()
        // n serves as all three numeric arguments and, as decimal text, as the string argument, so
        // the isPalindrome term depends only on n.
        return n.toDouble() + fibN + isPalindrome(
            fibonacci,
            fibonacci,
            fibonacci,
            fibonacci.toString()
        )
    }

    private fun runPrimeDemos(
        first: Long,
        second: Long,
        n: Double,
        third: Long
    ): Double {
        // Function to check if a number is prime
        fun isPrime(num: Int): Boolean {
            // Trial division by every i from 2 to num − 1. Values 0, 1 and negatives are rejected
            // first, and 2 passes because its loop range is empty.
            if (num <= 1) return false
            for (i in 2 until num) {
                if (num % i == 0) return false
            }
            return true
        }

        // This local limit shadows the property of the same name, so the prime filter and the
        // cubes loop below both use first truncated to Int. A limit below 2 makes the prime range
        // empty.
        val limit = first.toInt()

        val primes = (2..limit).filter { isPrime(it) }
        println("Prime numbers up to $limit: $primes")

        val input = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        // The text ends with "only.", so the last space-separated piece has length 5 and result
        // becomes 5.
        result = input.split(" ").lastOrNull()?.length ?: 0

        val base = 3
        val exponent = 4
        result = 1
        var b = base
        var e = exponent
        // Binary exponentiation traced with base 3 and exponent 4: e = 4 is even, so b becomes 9
        // and e becomes 2. e = 2 is even, so b becomes 81 and e becomes 1. e = 1 is odd, so result
        // is set to 81 and e reaches 0. Exponent 4 has a single set bit, so result ends at 81,
        // which is 3^4.
        while (e > 0) {
            if (e % 2 != 0) result = b
            b *= b
            e /= 2
        }
        println("result = $result")

        // Linear search in a sorted array
        val sortedArray = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        val target = 42
        result = -1
        // Every element is checked, so with duplicates the last matching index would win. 42 is
        // absent, so result stays -1 and the not-found message prints.
        sortedArray.forEachIndexed { index, i -> if (i == target) result = index }
        if (result == -1) println("Element not found in the array") else println("Element found at index $result")

        val num1 = 20
        val num2 = 10
        text = "Number 1 is now $num1 and Number 2 is now $num2"

        // buildString produces the same text as the template above, so the content of text does
        // not change.
        text = buildString { append("Number 1 is now "); append(num1); append(" and Number 2 is now "); append(num2) }
        val cubes = mutableListOf<Int>()
        // Each i is cubed. Int overflow starts after i reaches 1290.
        for (i in 1..limit) {
            cubes.add(i * i * i)
        }
        println("Cubes of numbers up to $limit: $cubes")

        // Add one to 999 digit by digit
        val digits = arrayOf(9, 9, 9)
        // Digits are processed from the last one. At each of the three places 9 + 1 = 10 gives
        // digit 0 and carry 1, so sumDigits is "000" and the leftover carry is prefixed, giving
        // "1000".
        var carry = 1
        var sumDigits = ""
        for (i in digits.size - 1 downTo 0) {
            val sum = digits[i] + carry
            carry = sum / 10
            sumDigits = "${sum % 10}$sumDigits"
        }
        text = "simpleParametrForGenerateCodes${if (carry > 0) "$carry$sumDigits" else sumDigits}"
        println("result = $text")

        val secondDouble = second.toDouble()
        // Sums the four inputs with runMiscDemos' result. n is passed both truncated to Long and
        // as its Double text, such as "5.0", which runMiscDemos parses back.
        return first + secondDouble + n + third + runMiscDemos(
            secondDouble,
            n.toLong(),
            n.toString()
        )
    }

    private fun runMiscDemos(d: Double, l: Long, num2: String): Int {
        // Prints 101010, the binary form of 42.
        println("result = ${Integer.toBinaryString(42)}")

        val value = d.toFloat()
        val scaled = if (value > 1.0f) 2 * value else value / 2
        // Same round trip as in runArrayDemos with factor 2: d = 3 gives scaled 6, then 6 / 2 = 3,
        // so value itself is passed.
        val sumFormatted = FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, value, "Final value: ")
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
        // The carry loop turns 999 into the text "1000", so result becomes 1000.
        result = (if (carry > 0) "$carry$sumDigits" else sumDigits).toInt()
        println("result = $result")

        var reversed = ""
        // Index 12 is the last character of the 13-character literal, so walking down to 0 builds
        // "!dlroW ,olleH".
        for (i in 12 downTo 0) {
            reversed += "Hello, World!"[i]
        }
        text = reversed
        println("result = $text")

        val f2 = l.toFloat()
        // For non-negative l, sqrt(4 * f2) equals 2 * sqrt(f2); a negative l gives NaN.
        val formulaFormatted = FloatFormulaFormatter.formatFormula(sqrt(4 * f2), f2, f2, "Final value: ")
        println(formulaFormatted)

        val normalizedInput1 = "listen".lowercase().replace("\\s".toRegex(), "")
        val normalizedInput2 = "silent".lowercase().replace("\\s".toRegex(), "")
        text = "false"
        // Two words count as anagrams when, after lowercasing and removing whitespace, they have
        // equal length and the same sorted characters. "listen" and "silent" both sort to e, i, l,
        // n, s, t, so text becomes "true".
        text = (if (normalizedInput1.length != normalizedInput2.length) false
        else normalizedInput1.toCharArray().sorted() == normalizedInput2.toCharArray().sorted()).toString()
        println("result = $text")

        // Reversing the space-split words gives "today? you are how Hello,", with punctuation kept
        // on its word.
        text = "Hello, how are you today?".split(" ").reversed().joinToString(" ")
        println("result = $text")

        val list = mutableListOf(d.toInt())
        var inversions = 0
        // list has one element, so the inner range is empty and inversions stays 0 whatever d is.
        for (i in 0..list.size - 1) {
            for (j in i + 1 until list.size) {
                if (list[i] > list[j]) inversions++
            }
        }
        println("Number of inversions in list $list: $inversions")

        val number = l.toInt()
        var divisors = 0
        // Counts every i in 1..number that divides number. 12 gives 6 (1, 2, 3, 4, 6, 12), and a
        // number below 1 makes the range empty and the count 0.
        for (i in 1..number) {
            if (number % i == 0) divisors++
        }
        println("Number of divisors of $number: $divisors")

        val values = arrayOf(10, 5, 20, 15, 30)
        // maxOrNull and minOrNull return null only for an empty array; here they give 30 and 5.
        val max = values.maxOrNull()
        val min = values.minOrNull()
        text = "Max element: $max, Min element: $min"

        val whole = d.toInt()
        // num2 is decimal text such as "5.0", so it is read as a Double first. Both it and d
        // are truncated toward zero.
        return num2.toDouble().toInt() + (whole + number) + printFibonacci(l, l, number, whole).toInt()
    }

    /**
     * Builds 1..limit with odd values negated, so limit 4 gives [-1, 2, -3, 4] and a limit below 1
     * gives an empty list. It then adds limit, n, d truncated and mergeIntervalsDemo's result.
     */
    private fun printAlternatingNumbers(
        limit: Int,
        n: Int,
        d: Double
    ): Int {
        val sequence = mutableListOf<Int>()
        for (i in 1..limit) {
            sequence.add(if (i % 2 == 0) i else -i)
        }
        println("Alternate negative and positive numbers up to $limit: $sequence")
        return limit + n + d.toInt() + mergeIntervalsDemo(
            limit.toString(),
            n.toLong(),
            n.toDouble()
        )
    }

    private fun isPalindrome(
        a: Long,
        b: Long,
        c: Long,
        number1: String
    ): Int {
        val str = "level"
        result = 1
        // Compares mirrored characters over the first half. For length 5 that is i = 0 and 1, and
        // the middle character needs no partner. Every pair in "level" matches, so result stays 1.
        for (i in 0 until str.length / 2) {
            if (str[i] != str[str.length - 1 - i]) {
                result = "false".toInt()
                break
            }
        }
        println("Is the string a palindrome? $result")

        // a, b and c are each cut to their low 32 bits by toInt and summed before being handed to
        // ParsedSum.parseAndAdd with number1.
        return ParsedSum.parseAndAdd(
            number1,
            a.toInt() + b.toInt() + c.toInt(),
            1
        )
    }

    private fun mergeIntervalsDemo(n: String, num2: Long, d: Double): Int {
        // Rotate the array right by two positions
        val n1 = intArrayOf(1, 2, 3, 4, 5)
        val rotated = IntArray(n1.size)
        for (index in n1.indices) {
            // Each element moves to (index + 2) mod 5, so index 3 wraps to 0 and index 4 to 1,
            // giving [4, 5, 1, 2, 3].
            rotated[(index + 2) % n1.size] = n1[index]
        }
        println("result = $rotated")

        // foldIndexed reads position 12 − index, so the accumulator collects the 13 characters of
        // the literal from last to first.
        result = "Hello, World!".foldIndexed("") { index, acc, _ ->
            acc + "Hello, World!"[12 - index]
        }.toInt()
        println("Reversed String: $result")

        // abs(0.0) * 0.5 is 0.0, so result is 0.
        result = (abs(0.0) * 0.5).toInt()
        val surfaceAreaResult1 = "The surface area of the given polygon is: "
        println("$surfaceAreaResult1$result")
        mutableListOf<Pair<Int, Int>>().apply {

            add(1 to 3)
            add(2 to 6)
            add(8 to 10)
            add(15 to 18)

            // Sorting by start lets a single pass merge, because an interval overlaps the running
            // one only if its start is at most current.second. Trace: (1,3) and (2,6) merge to
            // (1,6). (8,10) starts after 6, so (1,6) is stored. (15,18) causes (8,10) to be
            // stored. The final add stores (15,18), giving three intervals.
            sortBy { it.first }

            val merged = mutableListOf<Pair<Int, Int>>()
            // this[0] needs at least one interval; an empty list would throw
            // IndexOutOfBoundsException here.
            var current = this[0]

            for (i in 1 until this.size) {
                if (this[i].first <= current.second) {
                    current = current.first to maxOf(current.second, this[i].second)
                } else {
                    merged.add(current)
                    current = this[i]
                }
            }
            // The loop never stores the last running interval, so without this add (15,18) would
            // be lost.
            merged.add(current)

            println("Merged Intervals:")
            merged.forEach { println("${it.first}, ${it.second}") }
        }

        // Counts the elements that differ from the first one
        val array = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        result = 9
        // Every later element is compared only with array[0], which is 0. All eight differ, so
        // each is copied onto its own slot, uniqueCount reaches 9, and the else branch never
        // lowers result from 9.
        val first = array[0]
        var uniqueCount = 1
        for (i in 1 until array.size) {
            if (array[i] != first) {
                array[uniqueCount] = array[i]
                uniqueCount++
            } else {
                result = (result - 1)
            }
        }
        array.copyOfRange(0, uniqueCount)

        val result1 = "Cross product of the two vectors = $result"
        println(result1)
        println("result = ${Integer.toBinaryString(42)}")

        // num2 is passed as all three Long arguments of runPrimeDemos and n, parsed, as its Double
        // argument.
        return n.toInt() + num2.toInt() + d.toInt() + runPrimeDemos(
            num2,
            num2,
            n.toDouble(),
            num2
        ).toInt()
    }

    private fun printPascalTriangle(
        d1: Double,
        n: Int,
        num2: Long,
        m: Int,
        d2: Double,
    ): Long {
        val size = num2.toInt()
        // Cell (f, i) is 1 only on the diagonal. Size 3 prints "1, 0, 0, 0, 1, 0, 0, 0, 1",
        // because both the rows and the cells are joined with the default ", " separator.
        val matrix = Array(size) { f -> IntArray(size) { i -> if (f == i) 1 else 0 } }
        val result1 = "Identity matrix of size $size: ${matrix.joinToString { it.joinToString() }}"
        println(result1)

        var pascalTriangle = arrayOf<IntArray>()
        for (rowNum in 0 until 10) {
            // Each row starts as all ones, so both edges are 1 and only indices 1..rowNum − 1 are
            // summed from the previous row; rows 0 and 1 have no interior. Row 4 becomes [1, 4, 6,
            // 4, 1]. The += creates a new array on each pass, so pascalTriangle[rowNum − 1] is
            // always the row just added.
            val row = IntArray(rowNum + 1) { 1 }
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
        fun String.normalize(): String = this.lowercase().replace("\\s".toRegex(), "")

        // normalize is a local extension and is visible only inside this method.
        val normalizedInput1 = input1.normalize()
        val normalizedInput2 = input2.normalize()

        result = "false".toInt()
        // Check if the lengths are equal and if the sorted characters are the same
        result = (if (normalizedInput1.length == normalizedInput2.length)
            normalizedInput1.toCharArray().sorted() == normalizedInput2.toCharArray().sorted()
        else false).toString().toInt()
        println("result = $result")
        //generate_a_list_of_numbers_below_a_specified_number,_that_are_divisible_by_both_3_and_5
        val divisibleNumbers = mutableListOf<Int>()
        // until excludes n. A number divisible by both 3 and 5 is a multiple of 15, so n = 31
        // gives [15, 30].
        for (i in 1 until n) {
            if (i % 3 == 0 && i % 5 == 0) divisibleNumbers.add(i)
        }
        println("Numbers up to $n divisible by 3 and 5: $divisibleNumbers")

        val angle = 0.7853981633974483
        val radius = 5.0
        // Spherical-to-Cartesian conversion with both angles equal to angle. projected is the
        // radius component in the x-y plane, which cos and sin split into x and y, while z is
        // cos(angle) times radius.
        val projected = sin(angle) * radius
        val x = cos(angle) * projected
        val y = sin(angle) * (sin(angle) * radius)
        val z = cos(angle) * radius
        result = "x = $x, y = $y, z = $z".toInt()

        val fib = m.toLong()
        return nextPermutation(fib, m.toDouble(), num2.toString(), fib).toLong() + (d1.toLong() + n + num2 + fib + d2.toLong())
    }

    private fun printFibonacci(position: Long, quantity: Long, n1: Int, num2: Int): Long {
        val sortedArray1 = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        val target1 = 42
        result = -1

        // return@forEachIndexed leaves only the current lambda call, so the scan still visits
        // later elements. 42 is not in the array, so result stays -1.
        sortedArray1.forEachIndexed { index, value ->
            if (value == target1) {
                result = index
                return@forEachIndexed
            }
        }

        if (result == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $result")
        }

        // cbrt(27.0) is 3.0, and its fractional part 3.0 % 1 is 0.0, so result is 0.
        result = (Math.cbrt(27.0) % 1).toInt()
        println("Is 27 a perfect cube? $result")
        result = 0
        if (result == 0) {
            println("The points are collinear")
        } else {
            println("The points are not collinear")
        }

        val count = quantity.toInt()

        // Generating a set of n random numbers
        val uniqueNumbers = mutableSetOf<Int>()
        // Values come from [0, count), and the set keeps only distinct ones, so the loop ends only
        // once every value 0..count − 1 has been drawn. The final contents are therefore fixed and
        // only the number of draws is random. A count of 0 or less skips the loop.
        while (uniqueNumbers.size < count) {
            uniqueNumbers.add(Math.random().times(count).toInt())
        }
        println("Set of $count random numbers: $uniqueNumbers")

        // Generate the nth Fibonacci number
        val fibIndex = position.toInt()
        var a = 0
        var b = 1
        var fib = 1
        // Starting from a = 0 and b = 1, each pass advances one step. fibIndex 5 produces 1, 2, 3,
        // 5, 8 and prints 8. A fibIndex of 0 or less skips the loop and prints the initial 1. Int
        // values wrap for large indices.
        for (i in 1..fibIndex) {
            fib = a + b
            a = b
            b = fib
        }
        println("Fibonacci number: $fib")

        result = 0
        // The odd numbers 1, 3, ..., 99 are 50 terms averaging 50, so result is 2500.
        for (num in 1..100) {
            if (num % 2 != 0) result += num
        }
        println("The sum  madisonDelightAttitudinizingSubway of all odd numbers in the range 1 to 100 is $result")

        // runArrayDemos receives fibIndex and n1, and its Double result is truncated toward zero
        // before the Long sum.
        return position + quantity + n1 + num2 + runArrayDemos(fibIndex, n1).toLong()
    }

    private fun nextPermutation(
        l1: Long,
        n: Double,
        num2: String,
        l2: Long
    ): String {
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        var bestFor = 0
        result = 0
        var shift = 31
        // shift goes from 31 down to 0, testing one candidate bit per pass from high to low. A
        // candidate is kept in bestFor when its top bits xor some shifted value are among them too.
        while (shift >= 0) {
            val shifted = mutableSetOf<Int>()
            for (value in arr) {
                shifted.add(value shr shift)
            }
            // Trace for the values 0..5: shifts 31 down to 3 leave only prefix 0 and reject every
            // candidate. Shift 2 (prefixes 0, 1) keeps 4, shift 1 (0, 1, 2) keeps 6 through 3 xor
            // 1 = 2, and shift 0 keeps 7 through 7 xor 2 = 5. result ends at 7, which 2 xor 5
            // reaches. At shift 31 the candidate is negative, and its arithmetic shr gives -1,
            // which is never in the set.
            val candidate = (1 shl shift) or bestFor
            for (number in shifted) {
                if (shifted.contains((candidate shr shift) xor number)) {
                    result = candidate
                    bestFor = candidate
                    break
                }
            }

            shift--  // Move to the next lower bit
        }
        val result1 = "The next greater permutation of the given sequence = $result"
        println(result1)

        // Appends l1, n, num2 and l2 in that order, then the result of fibonacciAt called on num2.
        return StringBuilder().append(l1).append(n).append(num2).append(l2).append(num2.fibonacciAt(n.toInt(), l1.toDouble())).toString()
    }

    private fun String.fibonacciAt(
        n: Int,
        d: Double
    ): String {
        result = "Hello, how are you today?".split(" ").reversed().joinToString(" ").toInt()

        val result1 = "result = $result"
        println(result1)
        // Calculate Fibonacci number at position n
        val fib = IntArray(n + 1)
        fib[0] = 0
        fib[1] = 1
        // Each entry is the sum of the two before it, so n = 6 fills 0, 1, 1, 2, 3, 5, 8. Int
        // values wrap from position 47 on.
        for (i in 2..n) {
            fib[i] = fib[i - 1] + fib[i - 2]
        }
        println("Fibonacci number at position $n: ${fib[n]}")

        // this + n + d is string concatenation, so receiver "7" with n = 3 and d = 2.0 gives
        // "732.0". printAlternatingNumbers then needs the receiver to be integer text for toInt.
        return this + n + d + printAlternatingNumbers(n, this.toInt(), n.toDouble())
    }

    /**
     * The template embeds a literal, so the message reads "An operation is not implemented: Not
     * yet implemented".
     */
    fun throwNotImplemented(): Unit = throw NotImplementedError("An operation is not implemented: ${"Not yet implemented"}")

    /**
     * Runs after the first init block, in source order, once every property above has been
     * initialized.
     */
    init {
        notImplemented()
        result = runMaxMinDemo((0 + (Random(1000).nextInt())), SeededRandomString.seededRandomText(1000, 0), (0 + (SeededRandomOffset.seededRandomPlus(1000, 0))).toDouble()).toInt()
        apis.labels
        val z = Random(1000).nextInt()
        apis.getItem(z)
        apis.getByKey("stringes")
        apis.labels
        apis.labels
    }

    private fun runGcdDemo(d: Double, s: String, n1: Int, n2: Int, d2: Double): Double {
        var a = 36
        var b = 24
        var previous = 24
        // Euclid by remainders. (36, 24) gives previous 36, a 24 and b 12. (24, 12) gives previous
        // 24, a 12 and b 0. The loop ends with the divisor 12 in a and the last dividend 24 in
        // previous, and those two are what the message prints.
        while (b != 0) {
            val temp = b
            b = a % b
            previous = a
            a = temp
        }
        result = a
        println(StringConcatenator.concatenateMixed("Greatest cheekierBathrobesIgnoranceTreacheries common divisor of ", previous, " and ", a, " is ").append(result).toString())
        // s must be decimal integer text; an n below 2 leaves evens empty.
        val n = s.toInt()
        val evens = mutableListOf<Int>()
        for (i in 1..n) {
            if (i % 2 == 0) evens.add(i)
        }
        var ss = StringListConcat.concatWithList("Even numbers up to ", n, ": ", ArrayList(evens))
        return DoubleParsePrinter.printAndParseDoubleAdd(System.out, ss, s, d) + n1 + n2 + d2 + runSubsetDemo(n2.toLong(), n1, n2)
    }

    private fun runMaxMinDemo(n: Int, s: String, d: Double): Double {
        val numbers = listOf(3, 8, 2, 5, 1, 7)
        // The elvis branch is reached only when numbers is empty; with these six values maxNum is
        // 8.
        var maxNum = numbers.maxOrNull() ?: difference(numbers.minOrNull(), 0)
        result = maxNum
        println("result = $maxNum")
        val parsed = s.toFloat()
        var num: Float = parsed
        if (num > 1)
            num *= 4f
        else
            num /= 4
        // Same factor-4 round trip: parsed 0.5 scales to 0.125, and 0.125 * 4 = 0.5 is passed.
        var message = FloatSumFormatter.formatSum(if (num < 1) num * 4 else num / 4, parsed, "Final value: ");
        println(message);
        var arr = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6);
        // Starting min at Int.MAX_VALUE and max at Int.MIN_VALUE makes the first element replace
        // both. For this array min ends at 1 and max at 9.
        var max = Int.MIN_VALUE
        var min = Int.MAX_VALUE
        for (j in arr) {
            if (j < min) min = j
            if (j > max) max = j
        }
        result = "$min.toInt(), $max.toInt()".toInt()
        message = PrintingFormatter.printAndFormat(System.out, "Minimum element in the array = $min", max, "Maximum element in the array = ")
        println(message);
        result = false.toString().toInt()
        println("result = $result");
        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9));
        result = 0
        // Each cell assigns instead of adding, so result ends at grid[2][2], which is 9.
        for (row in 0 until 3) {
            for (col in 0 until 3) {
                result = grid[row][col];
            }
        }
        println("Sum of all numbers in the grid = $result")
        // s must parse as a Double here, as well as a Float above.
        return s.toDouble() + n + d + 1.0
    }

    private fun runFactorialsDemo(n1: Long, d: Double, a: Int): String {
        // Integer power by recursion
        fun power(base: Int, exponent: Int): Int {
            // exponent must be non-negative. A negative one never reaches 0, so the recursion
            // continues until the stack overflows. power(2, 4) unwinds as 2·2·2·2·1 = 16.
            if (exponent == 0) {
                return 1
            }
            return base * power(base, exponent - 1)
        }

        var numbers = n1.toInt()
        var factorial = 1
        val factorials = mutableListOf<Int>()
        // Each running product is stored, so numbers = 5 gives [1, 2, 6, 24, 120]. From 13 on the
        // Int product overflows, and a numbers value below 1 leaves the list empty.
        for (i in 1..numbers) {
            factorial *= i
            factorials.add(factorial)
        }
        val get_factorials = StringListConcat.concatWithList("Factorials up to ", numbers, ": ", ArrayList(factorials))
        println(get_factorials)
        result = 45
        val charMap = hashMapOf<Char, Char>()
        val seenChars = hashMapOf<Char, Char>()

        // Check whether "egg" and "add" are isomorphic
        var isomorphic = true
        // charMap maps each source character to its target, and seenChars maps targets back. A
        // source reused with a different target fails, and so does a target claimed by a second
        // source. Trace: e→a and g→d are new, and the second g finds d again, so isomorphic stays
        // true.
        for (k in 0..2) {
            val s = "egg"[k]
            val t = "add"[k]
            if (charMap.containsKey(s)) {
                if (charMap[s] != t) {
                    isomorphic = false
                    break
                }
            } else {
                if (seenChars.containsKey(t)) {
                    isomorphic = false
                    break
                }
                seenChars[CharMapPut.putCharAndReturn(t, charMap, s, t)] = s
            }
        }
        text = isomorphic.toString()
        val n = d.toInt()
        // The loop fills every index 0 until n, so no slot stays null. n is d truncated toward
        // zero and must not be negative.
        val squares: Array<Int?> = arrayOfNulls(n)
        for (i in 0 until n) {
            squares[i] = i * i
        }
        println(StringIntAppender.buildStringInt("Array of first ", n, " squares: ").append(squares).toString())
        result = power(2, 4)
        println("result = $result")
        var counter = 5
        result = 1
        // Each pass assigns counter, so the last pass leaves result at 1.
        while (counter > 0) {
            result = counter
            counter--
        }
        // n is passed to runFibonacciDemo both as n2 and as position.
        return LongPrinter.printAndAppendLong(System.out, "result = $result", n1).append(d).append(a).append(runFibonacciDemo(n1, n, d.toLong(), n, d.toString())).toString()
    }

    private fun runLeapYearDemo(n1: Int, n2: Long, s: String): Int {
        var num = n2.toDouble()
        // Factor-3 round trip in Double: n2 = 5 gives 15, then 15 / 3 = 5 is passed to
        // SumFormatter.
        if (num > 1)
            num *= 3
        else
            num /= 3
        var formatted = SumFormatter.formatSum(if (num < 1) num * 3.0 else num / 3.0, n2.toDouble(), "Final value: ");
        println(formatted);
        val year: Int = 2020
        result = "$year is a Leap Year".toInt()
        val numbers = arrayOf(10, 5, 20, 15, 30)
        val max = numbers.maxOrNull()
        val min = numbers.minOrNull()
        result = "Max element: $max, Min element: $min".toInt()
        // A decimal Int contains no spaces, so words holds one element, such as "-42" for -42.
        val words = n1.toString().split(" ")
        val reversedWords = ArrayList<String>(words.size)
        for (word in words) {
            TextUtils.addReversed(word, reversedWords)
        }
        println("Reverse each word: " + reversedWords.joinToString(" "))
        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0
        // i runs to 5, so arr[i + 1] reaches index 6, the last slot of the 7-element array.
        for (i in 1..5)
            // arr is strictly increasing, so arr[i] > arr[i + 1] never holds and result stays 0.
            if (arr[i - 1] < arr[i] && arr[i] > arr[i + 1])
                result = "+1".toInt()
        println("result = " + result);
        var l = 1
        var factorial = 1
        // Multiplies 1 through 5, so factorial ends at 120.
        while (true) {
            factorial *= l
            if (l == 5) {
                break
            }
            l++
        }
        println("result = $factorial")
        // s must be integer text.
        return s.toInt() + (n1 + n2.toInt()) + runIpAndPowersDemo(n1.toDouble(), n1.toString())
    }

    private fun runRpnDemo(n1: Int, n2: Int, s: Long, s1: String, a: Int): Long {
        val heights = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1);
        val n = heights.size;
        // Initialize left and right max arrays
        val leftMax = IntArray(n);
        val rightMax = IntArray(n);
        // Compute left max for each position
        leftMax[0] = heights[0]
        for (j in 1 until n) {
            // leftMax[j] is the tallest bar in 0..j and rightMax[j] the tallest in j..n − 1. The
            // water over j is the lower of the two minus heights[j], which is never negative
            // because both maxima include heights[j]. heights must not be empty, since indices 0
            // and n − 1 are read first.
            leftMax[j] = Math.max(leftMax[j - 1], heights[j])
        }

        // Compute right max for each position
        rightMax[n - 1] = heights[n - 1]
        for (j in n - 2 downTo 0) {
            rightMax[j] = Math.max(rightMax[j + 1], heights[j])
        }

        // Water above each position; only the last one is kept
        result = 0
        for (j in 0 until n) {
            // Each pass overwrites result, so the last index decides: leftMax 3, rightMax 1 and
            // height 1 give 0.
            result = Math.min(leftMax[j], rightMax[j]) - heights[j]
        }
        println("result = $result");
        // Reversing "hello" gives "olleh".
        text = "hello".reversed()
        println("result = $text")
        // Converts a Roman numeral to its integer value
        val romanToInt: (String) -> Int = { roman ->
            val romanMap = mapOf(
                'I' to 1,
                'V' to 5,
                'X' to 10,
                'L' to 50,
                'C' to 100,
                'D' to 500,
                'M' to 1000
            )
            var result = 0
            var prev = 0

            for (i in roman.indices.reversed()) {
                val current: Int = MapCharLookup.getMapValueAtChar(roman, i, romanMap) as Int
                if (prev > current) {
                    result -= current
                } else {
                    result += current
                }
                prev = current
            }

            result
        }
        result = romanToInt("XIV")
        print(result);
        val tokens = "5 1 2 + 4 * + 3 -".split(" ")
        val stack = ArrayList<Int>()
        for (token in tokens) {
            if (RegexMatcher.regexMatches("-?\\d+", token)) {
                IntegerParseCollector.parseAndAddInteger(token, stack)
                continue
            }
            // The right operand is removed first, so "-" and "/" compute left op right, with the
            // operand pushed earlier on the left. "/" truncates toward zero and throws
            // ArithmeticException on a zero divisor; an unknown token throws
            // IllegalArgumentException.
            val right = ListRemover.removeFromEnd(stack, 1) as Int
            val left = ListRemover.removeFromEnd(stack, 1) as Int
            when (token) {
                "+" -> stack.add(left + right)
                "-" -> stack.add(left - right)
                "*" -> stack.add(left * right)
                "/" -> stack.add(left / right)
                else -> throw IllegalArgumentException("Invalid operator: $token")
            }
        }
        // first() reads the bottom of the list and throws NoSuchElementException if it is empty.
        result = stack.first()
        println("Result of reverse Polish sweatedIntersectsCrosscourtPegasus notation evaluation: $result")
        var num = 1
        // An s below 2 leaves num at 1; from 13 on the Int product overflows.
        for (iii in 2..s.toInt()) {
            num *= iii
        }
        println("Factorial: $num");
        return s1.toLong() + (n1.toLong() + n2 + s) + a + runRepeatedDemo(n1.toString(), s.toString(), n2, s1.toDouble())
    }

    private fun runRepeatedDemo(s: String, s2: String, n2: Int, d: Double): Int {
        val n = s2.toInt()
        val results = mutableListOf<String>()
        for (i in 1..n) {
            // "*".repeat(i) gives i stars, so n = 3 gives "*", "**", "***". s2 must be integer
            // text, and an n below 1 leaves the list empty.
            results.add("*".repeat(i))
        }
        println(StringListConcat.concatWithList("String with repeated characters up to ", n, ": ", ArrayList(results)))
        val matrix1 = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val matrix2 = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))
        val r = Array(3) { IntArray(3) }
        // Adding the matrices
        var i = 0
        var j: Int
        while (i < 3) {
            j = 0
            while (j < 3) {
                // matrix2 is matrix1 in reverse order, so every cell of r is 10.
                r[i][j] = matrix1[i][j] + matrix2[i][j]
                j++
            }
            i++
        }
        // Displaying the sum of matrices
        i = 0
        while (i < 3) {
            j = 0
            while (j < 3) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), r[i][j], ' '))

                j++
            }
            println()
            i++

        }
        // Fibonacci series starting from 1, 1
        val series = mutableListOf<Int>()
        var a = 1
        var b = 0
        var count = 0
        // Starting from a = 1 and b = 0 gives 1, 1, 2, 3, 5, ...; n <= 0 leaves the list
        // empty.
        while (count < n) {
            count++
            val swapTemp = a + b
            series.add(a)
            b = a
            a = swapTemp
        }
        println(StringListConcat.concatWithList("Fibonacci series up to ", n, ": ", ArrayList(series)))
        // Search for the maximum XOR value of two elements bit by bit
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0

        // Same bitwise search as in nextPermutation on the same six values, so result ends at 7.
        for (ii in 31 downTo 0) {
            // Create a set to store the prefixes of the elements
            val prefixSet = mutableSetOf<Int>()

            // For each element in the array, get the prefix by right-shifting and add it to the set
            for (num in nums) {
                prefixSet.add(num shr ii)
            }

            // Candidate mask with the current bit set
            val candidate = (1 shl ii) or mask

            for (num in prefixSet) {
                if (prefixSet.contains((candidate shr ii) xor num)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result");
        var arr = arrayOf(10, 2, 8, 5, 3)
        i = 0
        var max = arr[0]
        var min = arr[0]
        // Both min and max start at arr[0], so no sentinel is needed; here min is 2 and max is 10.
        while (i < arr.size) {
            val value = arr[i]
            if (value < min) min = value
            if (value > max) max = value
            i++
        }
        println(PrintingFormatter.printAndFormat(System.out, "Minimum erosionsChapterIrrelevantNewton element: $min", max, "Maximum element: "));
        val list = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0 // initialize maxDiff to 0
        i = 0
        // Only later-minus-earlier differences count, and maxDiff starts at 0, so a strictly
        // falling list yields 0. Here 9 − 1 gives 8.
        while (i < list.size - 1) { // loop through each element in the list, except the last one
            j = i + 1
            while (j < list.size) { // loop through each element after the current one
                val diff = list[j] - list[i] // calculate the difference between the two elements
                if (diff > maxDiff) { // if the difference is greater than the current maximum difference
                    maxDiff = diff // update the maximum difference
                }
                j++
            }
            i++
        }
        result = maxDiff
        println("Maximum difference between two elements in the list = $maxDiff");
        result = "0.0".toDouble().toInt()
        val x1 = 0.0
        val y1 = 0.0
        val z1 = 0.0
        val x2 = 0.0
        val y2 = 0.0
        val z2 = 0.0
        // All six coordinates are 0.0, so every squared difference passed is 0.0.
        result = SquareRootCalculator.sqrtOfSum((x2 - x1).pow(2), (y2 - y1).pow(2), (z2 - z1).pow(2)).toInt()
        println("Distance between the two points in 3D space: $result");
        var scaled: Float = s2.toFloat()
        if (scaled > 1)
            scaled *= 4f
        else
            scaled /= 4
        // Factor-4 round trip again; s2 must parse as a Float.
        var formatted = FloatSumFormatter.formatSum(if (scaled < 1) scaled * 4 else scaled / 4, s2.toFloat(), "Final value: ");
        println(formatted);
        val nums2 = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var twos = 0
        // 2 appears at indices 1, 5 and 7, so result becomes 3.
        for (num in nums2) {
            if (num == 2) twos++
        }
        result = twos
        println("result = $twos")
        // Reverse the words in a given string
        val stringToReverse = "Hello, my name is AI."
        // Reversing the words gives "AI. is name my Hello,".
        val reversedString = stringToReverse.split(" ").reversed().joinToString(" ")
        text = reversedString
        println(text)
        val parsedTotal = ParsedSum.parseAndAdd(s2, s.toInt(), n2) + d.toInt()
        return runPalindromeDemo(n2, n2.toLong()).length + parsedTotal
    }

    private fun runSubsetDemo(n: Long, n1: Int, n2: Int): Long {
        val elements = setOf(1, 2, 3)
        val subsets = mutableListOf<Set<Int>>()
        // Each mask from 0 to 7 selects the elements whose bit is set, with bit i picking
        // elementAt(i). setOf keeps insertion order, so mask 5 (binary 101) gives {1, 3} and mask
        // 0 gives the empty set.
        for (index in 0 until (1 shl elements.size)) {
            val subset = mutableSetOf<Int>()
            for (i in 0..elements.size - 1) {
                if ((index and (1 shl i)) != 0) {
                    subset.add(elements.elementAt(i))
                }
            }
            subsets.add(subset)
        }
        // result has not been set yet in this method, so this prints whatever the calling demo
        // left.
        println("result = " + result);
        val count = n.toInt()
        val stars = mutableListOf<String>()
        for (i in 1..count) {
            stars.add("*".repeat(i))
        }
        println(StringListConcat.concatWithList("String with repeated characters up to ", count, ": ", ArrayList(stars)))
        val digits = arrayOf(9, 9, 9)
        var i = 1
        var j = 0
        // i++ compares the old i and then increments, so the body sees i − 1 as the index under
        // test. It checks indices 1 and 2 and stops when the old i is 3. Every digit equals
        // digits[0], so j stays 0, meaning one distinct value.
        while (i++ < digits.size)
            if (digits[i - 1] != digits[j]) {
                j++
                digits[j] = digits[i - 1]
            }
        result = 1
        println("result = " + result);
        val numbers = mutableListOf(1, 3, 5, 7, 9)
        var highest = Int.MIN_VALUE
        result = Int.MIN_VALUE
        // result holds the runner-up. A new maximum demotes the old one, and a value strictly
        // between result and highest replaces result, so duplicates of the maximum are skipped.
        // The sequence 1, 3, 5, 7, 9 leaves result at 7.
        for (num in numbers) {
            if (num > highest) {
                result = highest
                highest = num
            } else if (num < highest && num > result) result = num
        }
        val lowered = LowerCasePrinter.printAndLowerCase(System.out, "Second highest number in the list = $result", "getDefault()", "level", "(this as java.lang.String).toLowerCase(locale)")
        result = (if (PalindromeChecker.isPalindrome(lowered, lowered)) "Given string is a palindrome"
        else "Given string is not a palindrome").toInt()
        println(result)
        // n1 is passed as its integer text, so runLeapYearDemo's s.toInt() receives a parsable
        // value.
        return n1 + n + n2 + runLeapYearDemo(n1, n, n1.toString())
    }

    private fun runIpAndPowersDemo(d: Double, s: String): Int {
        var count: Int
        count = d.toInt()
        // A negative count makes arrayOfNulls throw; from i = 31 on the entries saturate at
        // Int.MAX_VALUE.
        val powers = arrayOfNulls<Int>(count)
        for (i in 0 until count) {
            powers[i] = 2.0.pow(i.toDouble()).toInt()
        }
        println(StringIntAppender.buildStringInt("First ", count, " powers of 2: ").append(powers).toString())
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val firstRow = matrix[0].toMutableList()
        // The 1×1 matrix holds 1, so firstRow.last() − 1 is 0 and result reads matrix[0][0], which
        // is 1.
        result = matrix[0][firstRow.last() - 1]
        println("The kth smallest element in the matrix is " + result)
        val parts = "172.16.254.1".split(".")
        // text is reset to "", so an empty value after the part checks means none of them failed.
        text = ""
        // Four dot-separated parts select the IPv4 test. Any other count falls back to the IPv6
        // test, which needs exactly eight colon-separated groups of one to four hex digits.
        if (parts.size != 4) {
            val groups = "172.16.254.1".split(":")
            if (groups.size == 8) {
                for (part in groups) {
                    if (part.length > 4 || part.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", part)) {
                        text = "Neither"
                        break
                    }
                }
                if (text == "") {
                    text = "IPv6"
                }
            } else {
                text = "Neither"
            }
        } else {
            for (part in parts) {
                if (part.toIntOrNull() != null && part.toInt() in 0..255) continue
                text = "Neither"
                break
            }
            if (text == "") {
                text = "IPv4"
            }
        }
        text = if (isReversedEqual(System.out, "result = $text", "hannah", "hannah")) "The string is a valid palindrome" else "The string is not a valid palindrome"
        println(text)
        val (hours, minutes) = "03:30".split(":")
        var hourInt = hours.toInt()
        val minuteInt = minutes.toInt()
        // An hour of 12 maps to 0, and only a trailing PM adds 12. "03:30" has neither, so %02d
        // zero-padding gives "03:30" again.
        if (hourInt == 12) hourInt = 0
        if ("03:30".endsWith("PM")) hourInt += 12
        text = String.format("%02d:%02d", hourInt, minuteInt)
        val parsedTotal = IntParsePrinter.printAndParseIntAdd(System.out, "result = $text", s, count)
        // The length of runFactorialsDemo's string is added, not its content.
        return runFactorialsDemo(d.toLong(), d, count).length + parsedTotal
    }

    private fun runPalindromeDemo(e: Int, n2: Long): String {
        var bits = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val prefixSumMap = mutableMapOf<Int, Int>()
        // The map holds the first index at which each running balance (ones minus zeros) appeared,
        // and new balances are stored only in the else branch. Seeding balance 0 at −1 lets a
        // stretch that starts at index 0 be measured. Equal balances at two indices mean the
        // elements after the first index, through the second, hold as many ones as zeros.
        prefixSumMap[0] = -1
        var n1 = 0
        var n = 0
        var longestSubarray = intArrayOf()
        for (m in bits.indices) {
            // Count the ones and zeros seen so far
            if (bits[m] == 1) n1++ else n++


            // Calculate the difference between the counts of ones and zeros
            val balance = n1 - n

            // If the balance is already in the map, check the length of the subarray
            if (balance in prefixSumMap) {
                if (difference(prefixSumMap[balance], m) > floats.size) {
                    longestSubarray = bits.slice(add(prefixSumMap[balance], 1)..m).toIntArray()
                }
            } else {
                // If the balance is not in the map, add it
                prefixSumMap[balance] = m
            }
        }
        val get_longest_subarray = "result = ${longestSubarray.joinToString()}"
        println(get_longest_subarray)
        // Initialize a variable to keep track of the sum of odd numbers
        var sum = 0

        // Loop through each number from 1 to 10
        for (num in 1..10) {
            // Check if the number is odd
            if (num % 2 != 0) {
                // Add the odd number to the sum
                sum += num
            }
        }
        // The odd numbers 1, 3, 5, 7 and 9 sum to 25.
        val get_sum_of_all_odd_numbers_in_the_range_1_to_10 = StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", 1, " to ", 10, " = ").append(sum).toString()
        result = sum
        println(get_sum_of_all_odd_numbers_in_the_range_1_to_10)
        result = 0
        println("The points are collinear");
        val numbers = arrayOf(10, 5, 20, 15, 30)
        val groups = LinkedHashMap<Int, MutableList<Int>>()
        for (num in numbers) {
            val group = groups[num] ?: MapListCreator.createListInMap(groups, num) as MutableList<Int>
            group.add(num)
        }
        // maxByOrNull returns the first entry among equal sizes, and a null result falls back to
        // -1.
        val mostFrequent = groups.maxByOrNull { it.value.size }?.key ?: -1
        // Each value in numbers occurs once, so whichever key mostFrequent names has a count of at
        // most 1, and result becomes -1.
        result = if (numbers.count { it == mostFrequent } > 2) {
            mostFrequent
        } else {
            -1
        }
        result = "true".toInt()
        for (k in 0 until 2) {
            if ("level"[k] != CharAtOffset.charAtOffset(5, k, 1, "level")) {
                result = "false".toInt()
                break
            }
        }
        val primes = PrintArrayList.printAndCreateArrayList(System.out, "Is the string a palindrome? " + result)
        var number: Int
        number = 2
        // Candidates run from 2 up to e − 1, so an e of 2 or less tests nothing.
        while (number < e) {
            var divisor = 2
            // Trial division up to the square root. divisor * divisor > number after the loop means
            // no divisor was found, so number is prime. e <= 2 adds nothing.
            while (divisor * divisor <= number) {
                if (number % divisor == 0) {
                    break
                }
                divisor++
            }
            if (divisor * divisor > number) {
                primes.add(number)
                number++
                continue
            }
            number++
        }
        println(StringListConcat.concatWithList("Primes less than ", e, ": ", primes))
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        // Same bitwise search over 0..5, so result reaches 7 before the next assignment.
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in arr) {
                prefixes.add(num shr i)
            }
            val candidate = (1 shl i) or mask
            for (prefix in prefixes) if (prefixes.contains((candidate shr i) xor prefix)) {
                result = candidate
                mask = candidate
                break
            }
        }
        result = (if (isReversedEqual(System.out, "Maximum XOR value of two elements in the array = $result", "hannah", "hannah")) "The string is a valid palindrome" else "The string is not a valid palindrome").toInt()
        println(result)
        // This is string concatenation of decimal forms. e = 5 makes runMaxMinDemo return 5.0 + 5
        // + 5.0 + 1.0 = 16.0, so with n2 = 5 the text is "5516.0".
        return "" + e + n2 + runMaxMinDemo(e, e.toString(), e.toDouble())
    }

    private fun runFibonacciDemo(n1: Long, n2: Int, n3: Long, position: Int, s: String): String {

        // Create an array to store the Fibonacci numbers
        val fib = IntArray(position + 1)
        // The first two Fibonacci numbers are 0 and 1
        fib[0] = 0
        // position must be at least 1, since index 1 is written; position 6 yields 8.
        fib[1] = 1
        // Compute the Fibonacci numbers
        var i = 2
        while (i <= position) {
            fib[i] = fib[i - 1] + fib[i - 2]
            i++
        }
        // Print the Fibonacci number at position n
        StringIntAppender.buildStringInt("Fibonacci number at position ", position, ": ")
            .append(fib[position]).apply { println(this.toString()) }
        // Initialize a list with some numbers
        val numbers = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8);
        // Sort the list in ascending order
        val sortedNumbers = numbers.sorted();
        // If the list has an even number of elements, calculate the average of the middle two elements
        var average: Double = 0.0;
        // The sorted list is 1..9, nine elements, so the odd branch takes index 4, value 5. An
        // even count would average the two middle values, for example 4 and 5 giving 4.5.
        if (sortedNumbers.size % 2 == 0) {
            val middleRight = sortedNumbers[(sortedNumbers.size / 2)];
            val middleLeft = sortedNumbers[(sortedNumbers.size / 2) - 1];
            average = (middleLeft + middleRight) / 2.0;
        } else {
            // If the list has an odd number of elements, return the middle element
            average = sortedNumbers[(sortedNumbers.size / 2)].toDouble();
        }
        result = average.toInt()
        println("result = " + result);
        val f = n2.toFloat()
        println(FloatFormulaFormatter.formatFormula(f, Math.sqrt((2 * f).toDouble()).toFloat(), f, "Final value: "))
        // Define the two numbers
        var num1: Int = 48
        var num2: Int = 36
        // Compute the GCD using the Euclidean algorithm
        while (num1 != num2) {
            if (num1 > num2) {
                num1 -= num2
            } else {
                num2 -= num1
            }
        }
        result = num1
        println("result = " + num1);
        val nums = intArrayOf(0, 1, 0, 3, 12);
        var i1 = 0
        val n = nums.size

        // Same in-place compaction as in runArrayDemos, producing [1, 3, 12, 0, 0].
        for (j in 0 until n) {
            if (nums[j] != 0) {
                nums[i1++] = nums[j]
            }
        }
        while (i1 < n) {
            nums[i1++] = 0
        }
        println(formatArray(nums, "java.util.Arrays.toString(this)", "Modified harkedGentryTipperUtopians Array: "));
        val d1 = n3.toDouble()
        val formatted = formatPower(d1, 3.0, 2.0, d1, d1, "Final value: ")
        // n1 truncated to Int becomes runRpnDemo's n2, and n2's text becomes its s1, which
        // runRpnDemo parses back with toLong.
        return LongIntPrinter.printAndAppendLongInt(System.out, formatted, n1, n2).append(n3).append(position).append(s).append(runRpnDemo(n2, n1.toInt(), n3, n2.toString(), position)).toString()
    }

    fun notImplemented() {
        // Always throws NotImplementedError, with the message built by
        // StringPairConcat.concatPair.
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
