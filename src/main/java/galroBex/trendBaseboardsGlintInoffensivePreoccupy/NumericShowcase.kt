/*
 * Runs a chain of small numeric and string routines that print their intermediate results to
 * standard output and pass their arguments down to the next routine. Starting from runSortReport,
 * control goes to runStringReport, runPalindromeReport, runSumReport, runPrimeReport,
 * runMedianReport, runFibonacciReport, runNumericReport and runMixedReport, and ends in
 * runSequenceReport, which returns through IntSumFour. Each routine adds its own converted
 * parameters to the value returned by the next one. The mutable property result is shared by
 * nearly every step and overwritten many times, so after any call it holds only the last value
 * assigned.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntListAddSum
import galroBex.IntSumFour
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StackPairPusher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharAtOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.DoubleBuilderParse

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.Locale
import java.util.Random
import java.util.Stack

import kotlin.math.sqrt

class NumericShowcase(apis: StringSource) : BaseDemo(){
    /**
     * Each lateinit property must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: StringSource = apis
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    var values: List<Float> = mutableListOf()
    var label: String = ""
    /**
     * Shared across all report methods, each of which overwrites it; the initializer calls
     * runSequenceReport with a value drawn from Random(1000) and widened to Long.
     */
    var result: Double = unimplemented().run {
        runSequenceReport(
            Random(1000).nextInt() + 0.toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0)
        ).toDouble()
    }

    init {
        apis.keys
        apis.keys
        // A fresh Random with the fixed seed 1000 is created here, so the same index is passed on
        // every construction.
        apis.getValueAt(Random(1000).nextInt())
    }

    /**
     * Truncates a to m, lists the multiples of 15 below m, and returns b + a plus the Long from
     * runMixedReport(a, m); for a = 31.0 the list is [15, 30].
     */
    private fun runNumericReport(a: Double, b: Double): Double {
        val f = a.toFloat()
        println(FloatFormulaFormatter.formatFormula(f, sqrt((2 * f).toDouble()).toFloat(), f, "Final value: "))
        val m = a.toInt() 
        val indexes = mutableListOf<Int>()
        // 1 until m excludes m and is empty when m <= 1, so the list is then empty.
        for (index in 1 until m) { 
            if (index % 3 == 0 && index % 5 == 0) {
                indexes.add(index) 
            }
        }
        val string = "Numbers up to $m divisible by 3 and 5: $indexes"
        // prints the line above, then the scaled coordinates
        println(DoubleStringAppender.appendAndToString(PrintBuilderDouble.printAndAppendPair(System.out, string, "Scaled coordinates: (", 12.5), ", ", 7.5, ')'))
        return b + a + runMixedReport(
            a,
            m
        ).toDouble()
    }
    /**
     * Finds distinct zero-sum quadruplets in a fixed array, builds a bit pattern and a mixed list
     * sized by b, then returns e parsed as a Double plus b + a + c + d plus runPrimeReport's
     * value.
     */
    private fun runSumReport(a: Double, b: Int, c: Int, d: Int, e: String): Double {
        var nums = arrayOf(1, 0, -1, 0, -2, 2)
        var quads = mutableListOf<List<Int>>()

        // Both the duplicate skips and the two-pointer moves rely on ascending order; sorted, the
        // array is [-2, -1, 0, 0, 1, 2].
        nums.sort() 
        // i stops three slots before the end so j, k and l each keep a position to its right.
        for (i in 0 until nums.size - 3) {
            // A value equal to the previous one at the same position would yield the same
            // quadruplets again, so it is skipped.
            if (i > 0 && nums[i] == nums[i - 1]) {
                continue 
            }
            for (j in i + 1 until nums.size - 2) {
                if (j > i + 1 && nums[j] == nums[j - 1]) {
                    continue 
                }
                var k = j + 1
                var l = nums.size - 1
                // A sum below zero needs a larger element, so k moves right; a sum above zero
                // moves l left. For this array the matches are [-2, -1, 1, 2], [-2, 0, 0, 2] and
                // [-1, 0, 0, 1].
                while (k < l) {
                    val sum = nums[i] + nums[j] + nums[k] + nums[l]
                    if (sum == 0) {
                        quads.add(listOf(nums[i], nums[j], nums[k], nums[l]))
                        k++
                        l--
                        while (k < l && nums[k] == nums[k - 1]) {
                            k++
                        }
                        while (k < l && nums[l] == nums[l + 1]) {
                            l--
                        }
                    } else if (sum < 0) {
                        k++
                    } else {
                        l--
                    }
                }
            }
        }

        println("Unique quadruplets that add up to minimalistCurtnessConfoundsReversals:")
        for (quad in quads) {
            println(quad)
        }

        var result2 = 0
        // XOR with 1 shl i sets the low b bits: b = 4 gives 15, and b <= 0 leaves 0. Kotlin masks
        // shift counts to five bits, so past 32 iterations bits toggle off again; b = 33 gives -2.
        for (i in 0 until b) {
            result2 = result2 xor (1 shl i) 
        }
        var result3 = PrintArrayList.printAndCreateArrayList(System.out, "Bitwise operations result: $result2")
        // Even indices go to ProductListAdder with i twice, odd ones to ProductCollector with i
        // three times, both given result3 as the list argument.
        for (i in 0 until b) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, result3)
            } else {
                ProductCollector.addProductToList(i, i, i, result3)
            }
        }

        result = DoubleBuilderParse.appendParseDouble(
            PrintBuilderDouble.printAndAppendPair(
                System.out,
                "Mixed squares and cubes: $result3",
                "Intersection Point: (",
                -5.1
            ), ", ", 0.0, ')')

        println(result)
        result = "true".toDouble()

        // Only indices 0 and 1 are compared; in the five-letter word the middle index 2 has no
        // partner to check.
        for (i in 0 until 2) {
            if ("level"[i] != CharAtOffset.charAtOffset(5, i, 1, "level")) {
                result = "false".toDouble()
                break
            }
        }

        println("Is the string a palindrome? $result")
        return e.toDouble() + (b + a + c + d) + runPrimeReport(a.toInt(), d.toLong(), b.toString())
    }
    /**
     * Counts the characters of a fixed string, checks a fixed address against a regex, and returns
     * c and b parsed, plus a and d, plus runPalindromeReport(c parsed, a truncated).
     */
    private fun runStringReport(a: Double, b: String, c: String, d: Long): Double {
        val str = "Input string"
        // LinkedHashMap keeps first-seen order, and sortedWith is stable, so characters with equal
        // counts stay in that order.
        val freq = LinkedHashMap<Char, Int>()
        result = "".toDouble()
        for (ch in str) {
            freq[ch] = freq.getOrDefault(ch, 0) + 1
        }
        // The comparator swaps its arguments to sort by descending count: for "Input string", n
        // and t (2 each) come first, then I, p, u, space, s, r, i, g.
        val sortedFreq = freq.entries.sortedWith(Comparator { entry1, entry2 ->
            entry2.value.compareTo(entry1.value)
        })
        for (entry in sortedFreq) {
            result = entry.key.toString().repeat(entry.value).toDouble()
        }

        val email = "example@example.com"
        // \$ is the Kotlin escape for a literal dollar sign, which here is the regex end anchor;
        // the pattern needs one or more local characters, an @, then letters, digits, dots or
        // hyphens to the end.
        val emailRegex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$"

        println("$email ${
            if (RegexMatchPrinter.printAndMatchRegex(System.out, "Input string after sorting in decreasing order of the frequency of characters is: $result", emailRegex, email)) 
                "is a valid electrovalencePrescriptionsDevonianScandalmongering address" 
                else "is not a valid electrovalencePrescriptionsDevonianScandalmongering address"}"
        )
        result = "".toDouble()
        result = "The triangle is not cosmetologistsAppeaseSuturingReallocatingright-angled triangle.".toDouble()
        val sum = b.toDouble() + a
        return c.toDouble() + sum + d + runPalindromeReport(
            c.toDouble(),
            a.toInt()
        ).toDouble()
    }
    /**
     * Prints the trial-division primes below b, then runs several fixed examples before returning
     * c parsed plus b plus a plus runMedianReport's value.
     */
    private fun runPrimeReport(a: Int, b: Long, c: String): Double {
        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")
        var primes = mutableListOf<Int>()
        for (num in 2 until b.toInt()) {
            var isPrime = true
            // Every divisor below num is tried, so the work grows roughly with the square of b; b
            // <= 2 leaves the list empty, and b = 10 gives [2, 3, 5, 7].
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(num)
            }
        }

        println("Primes less than ${b.toInt() }: $primes")
        // The sequence starts at 11 and steps by one; 11 has no divisor in 2 until 11, so first
        // returns 11 straight away.
        var smallestPrime = generateSequence(11) { it + 1 }.first { num -> (2 until num).all { i -> num % i != 0 } }
        result = smallestPrime.toDouble()
        println("The smallest prime number greater than 10 is $result")
        result = true.toString().toDouble()
        println("result = ${result}")

        println("result = ${("racecar".reversed() == "racecar").toString().toDouble().also { result = it }}")
        result = 0.0
        var prevSign = 1
        var num = 0

        var result5 = "" 
        val stack = Stack<Int>()
        // result holds the most recent signed term
        for (char in result5.replace(" ","")) {

            when {
                Character.isDigit(char) -> {
                    // Digits build a multi-digit number from left to right: for "42", 0 * 10 + 4 =
                    // 4, then 4 * 10 + 2 = 42.
                    num = num * 10 + char.code - '0'.code
                }
                char == '+' -> {
                    result = (prevSign * num).toDouble()
                    prevSign = 1
                    num = 0
                }
                char == '-' -> {
                    result = (prevSign * num).toDouble()
                    prevSign = -1
                    num = 0
                }
                char == '(' -> {
                    StackPairPusher.pushPair(result.toInt(), stack, prevSign)
                    result = 0.0
                    prevSign = 1
                }
                char == ')' -> {
                    result = (prevSign * num).toDouble()
                    num = 0
                    result = stack.pop().toDouble()
                    result = stack.pop().toDouble()
                }
            }
        }
        println("Product of all numbers in the array = ${(prevSign * num).toDouble().also { result = it }}")
        val romanNumerals = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        result = 0.0
        for (i in "MCMXCIV".length-1 downTo 0) {

            val value = romanNumerals["MCMXCIV"[i]]
            // A character that is not in the map gives null, which ?: turns into 0.
            result = (value ?: 0).toDouble() 
    
        }
        println("The integer value of Roman numeral ${"MCMXCIV"} is $result")
        var result3 = 1
        // Multiplies 1 through 5, giving 120.
        for (i in 1..5) {
            result3 *= i 
        }
        println("result = $result3")
        val start = a.toDouble()
        return c.toDouble() + (b + start) + runMedianReport(
            a.toString(),
            start,
            a,
            start
        )
    }
    /**
     * Rotates a fixed array, sums an odd sequence, lists primes below a, adds two binary strings,
     * and returns IntSumFour's result for the truncated inputs and 1.
     */
    private fun runSequenceReport(a: Long, b: Double, c: Int): Int {
        var array = intArrayOf(1, 2, 3, 4, 5)
        // Each pass moves the first element to the end, so two passes turn [1, 2, 3, 4, 5] into
        // [3, 4, 5, 1, 2].
        for (i in 0 until 2) {
            val temp = array[0]
            for (j in 1 until array.size) {
                array[j - 1] = array[j]
            }
            array[array.size - 1] = temp
        }
        result = array.joinToString(", ").toDouble()
        println(result)

        // 1..10 step 2 yields 1, 3, 5, 7, 9, which sum to 25.
        result = (1..10 step 2).sum().toDouble()
        println("Sum of the arithmetic sequence = $result")
        // toInt keeps only the low 32 bits of the Long, so a value outside the Int range wraps,
        // and anything below 3 leaves the prime list empty.
        var num = a.toInt()
        var primes = mutableListOf<Int>()
        for (number in 2 until num) {
            var isPrime = true
            for (i in 2 until number) {
                if (number % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(number)
            }
        }

        println("Primes less than ${num}: $primes")
        val binaryNumber1 = "1010"
        // "1010" parses as 10 and "1101" as 13, so decimalSum is 23, which is 10111 in binary.
        val decimalNumber1 = binaryNumber1.toInt(2)
        val binaryNumber2 = "1101"
        val decimalNumber2 = binaryNumber2.toInt(2)
        val decimalSum = decimalNumber1 + decimalNumber2
        val binarySum = radix(2, decimalSum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", decimalSum, "result = ")
        println(binarySum)
        return IntSumFour.sumFourInts(num, b.toInt(), c, 1)
    }
    /**
     * Bubble-sorts four copies of b, then returns the truncated parameters plus runStringReport's
     * value truncated to Int.
     */
    private fun runSortReport(a: Long, b: Long, c: Double, d: Long): Int {
        var list = mutableListOf(b.toDouble(), b.toDouble(), b.toDouble(), b.toDouble())
        var swapped = true
        // Passes repeat until one pass makes no swap; with four equal values the first pass swaps
        // nothing, so the loop stops after one pass.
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
        return a.toInt() + b.toInt() + c.toInt() + d.toInt() + runStringReport(
            c.toDouble(),
            c.toString(),
            b.toString(),
            a
        ).toInt()
    }
    private fun runPalindromeReport(a: Double, b: Int): Long {
        val sentence = "A man, a plan, a canal, Panama!"
        var string = sentence.lowercase(Locale.getDefault())
        // Lowercasing first means the character class only has to keep letters and digits, leaving
        // "amanaplanacanalpanama".
        string = string.replace("[^A-Za-z0-9]".toRegex(), "")
        val isPalindrome = PalindromeChecker.isPalindrome(string, string)
        result = (if (isPalindrome) "The string is a valid palindrome." else "The string is not a valid palindrome.").toDouble()
        println(result)
        val initialValue = a.toFloat()
        val multiplier = 4
        val divisor = 4
        val threshold = 1

        // Two threshold steps in turn: a = 2.0 gives 8.0 and then 2.0, while a = 0.5 gives 0.125
        // and then 0.5.
        var value = initialValue
        if (value > threshold) {
            value *= multiplier
        } else {
            value /= divisor
        }
        if (value < threshold) {
            value *= multiplier
        } else {
            value /= divisor
        }
        println(FloatSumFormatter.formatSum(value, initialValue, "Final value: "))
        // m becomes runSumReport's b, c and d, so it also sets how many bits and list entries that
        // method produces.
        val m = a.toInt() 
        return a.toLong() + b + runSumReport(
            a,
            m,
            m,
            m,
            a.toString()
        ).toLong()
    }
    /**
     * Computes 5! and a sequence of a terms, then returns the sum of all five parameters plus
     * runNumericReport(c, b) as a Long.
     */
    private fun runFibonacciReport(a: Long, b: Long, c: Double, d: Long, e: Long): Long {
        var result2 = 1
        for (i in 1..5) {
            result2 *= i
        }
        println("result = $result2")
        var fibonacciSeq = ArrayList<Int>() 
        var prev = 0
        var curr = 1
        // each step records prev in the list and returns the next term
        for (i in 0 until a.toInt()) { 
            val sum = IntListAddSum.addIntAndSum(prev, fibonacciSeq, curr, prev)
            prev = curr
            curr = sum
        }

        println("Fibonacci sequence of size ${a.toInt()}: $fibonacciSeq")
        return (a + b + c.toLong() + d + e) + runNumericReport(
            c,
            b.toDouble()
        ).toLong()
    }
    /**
     * Takes sqrt(25.0) = 5.0, finds the median and last-word length of fixed data, and returns the
     * converted parameters plus runFibonacciReport's value.
     */
    private  fun runMedianReport(a: String, b: Double, c: Int, d: Double): Long {
        result = sqrt(25.0)
        println("result = $result")
        var nums = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0.0
        nums.sort() 
        // After sorting, index 9 / 2 = 4 holds 5, the middle of nine values; an even count would
        // pick the upper of the two middle elements.
        println("Median of the list of numbers = ${nums[nums.size / 2].toDouble().also { result = it }}")
        var s = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        // Splitting on single spaces makes a trailing space produce an empty last word of length
        // 0; here the last word is "only." with length 5.
        var words = s.split(" ")
        result = if (words.isNotEmpty()) words.last().length.toDouble() else 0.0
        // c becomes Fibonacci's length a, b is passed as both b and d, and a is parsed for both c
        // and e.
        return a.toLong() + b.toLong() + c.toLong() + d.toLong() + runFibonacciReport(c.toLong(),b.toLong(),a.toDouble(),b.toLong(),a.toLong())
    }
    /**
     * Computes a longest increasing subsequence and several fixed examples, then returns d plus a
     * as a Long plus runSequenceReport(whole, a, onlyPlaces).
     */
    private fun runMixedReport(a: Double, d: Int): Long {
        val input = listOf(4, 2, 5, 9, 7, 3, 10)
        val n = input.size
        // dp[i] is the length of the longest increasing subsequence ending at i; each starts at 1
        // for the element alone.
        val dp = IntArray(n) { 1 } 
        result = 1.0

        for (i in 1 until n) {
            for (j in 0 until i) {
                if (input[j] < input[i] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    // The maximum is tracked over every i because the longest run need not end at
                    // the last index; for this input dp ends as [1, 1, 2, 3, 3, 2, 4] and result
                    // reaches 4.
                    if (result.toInt() < dp[i]) {
                        result = dp[i].toDouble()
                    }
                }
            }
        }
        println("The length of the longest increasing subsequence is ${ 
            dp[n-1].run { result }
        }")
        result = 0.0
        println("result = $result")
        var time = "03:30"
        var splitTime = time.split(":")
        var hour = splitTime[0].toInt()
        var minute = splitTime[1].toInt()
        // Converts a 12-hour time: 12 becomes 0 and a PM suffix adds 12; "03:30" has no suffix, so
        // hour stays 3.
        hour = if (hour == 12) {
            0
        } else {
            hour
        }
        hour += if (time.endsWith("PM")) 12 else 0
        result = "%02d:%02d".format(hour, minute).toDouble()
        println("result = $result")
        var nums = arrayOf(0, 1, 2, 3, 4, 5, 6)
        // Six of the seven elements differ from 2, so count is 6.
        val count = nums.count { it != 2 }
        nums = nums.filter { it != 2 }.toTypedArray()
        result = count.toDouble()
        println("result = $result")
        var list = mutableListOf(a, a, a)
        var swapped = true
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

        println(printBinary(System.out, "Sorted list: $list", 42, "result = "))
        val start = Point(2, 4)
        val end = Point(8, 10)
        // Integer division truncates odd sums; here (2 + 8) / 2 = 5 and (4 + 10) / 2 = 7.
        val midX = (start.x + end.x) / 2
        val midY = (start.y + end.y) / 2
        val midpoint = Point(midX, midY)
        println("Midpoint: (${midpoint.x}, ${midpoint.y})")
        val onlyPlaces = a.toInt() 
        var oddNumbers = mutableListOf<Int>()
        var i = 1
        // Collects odd values from 1 up to onlyPlaces inclusive: onlyPlaces = 7 gives [1, 3, 5,
        // 7], and onlyPlaces < 1 gives an empty list.
        while (i <= onlyPlaces) {
            if (i % 2 != 0) {
                oddNumbers.add(i)
            }
            i++
        }

        println("First $onlyPlaces odd numbers: $oddNumbers")
        val n2 = 7 
        result = 0.0

        for (step in 2..n2) {
            result = 1.0
        }

        println("The $n2-th term of the Fibonacci sequence is $result")
        val whole = a.toLong()
        return d + whole + runSequenceReport(whole, a, onlyPlaces)
    }
    fun unimplemented() {
        TODO("Not yet implemented")
    }
}
