/*
 * Runs a fixed chain of small numeric and string exercises, each printing its answer to standard
 * output, inside one class whose private methods hand off to one another. The longest chain starts
 * at binaryAndProducts and runs through reverseAndPrimes, countInversions, differenceAndDigits,
 * multiplesAndVowels, runSequenceDemos, runFrequencyDemos, runWordDemos and sumFirstNatural,
 * ending at sumDigitsAndDivisors, which calls nothing further. Each method turns its own
 * parameters into the next call's arguments and adds or appends the returned value to its own
 * result. The mutable field result is shared by almost every exercise, and steps that parse it
 * with toInt depend on a reset to "0" just before them.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import java.io.IOException
import java.util.Locale
import java.util.Random
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Working state lives in public mutable fields, and the methods pass data both through their
 * return values and through the shared result field.
 */
class NewtonStepper(
    var apis: LabelIndexSource,
) : SafeApiCall() {
    private val seed: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Scratch output shared by every method: each exercise writes its answer here as text, and
     * later steps overwrite it, print it or parse it back with toInt, so its value at any moment
     * depends on which exercise ran last.
     */
    var result: String = "0"
    /**
     * Read only by runWordDemos, which builds a common prefix of the elements' toString forms;
     * while the list is empty that prefix stays the empty string.
     */
    var values: List<Float> = mutableListOf()
    var text: String = ""
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    init {
        // Always throws, so construction never completes
        notImplemented()
        // This local seed shadows the field of the same name; a java.util.Random built with a
        // fixed seed returns the same first nextInt on every run.
        val seed = Random(1000L).nextInt()
        val text = SeededRandomString.seededRandomText(1000L, 3)
        result = sumDigitsAndDivisors(seed, text)
        apis.listTitles()
        apis.listTitles()
    }

    /**
     * Declared with return type Unit rather than Nothing, so Kotlin still compiles statements
     * placed after a call to it even though it never returns normally.
     */
    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    private fun runSequenceDemos(value: Double, label: String, count: Int, amount: Long): Double {
        mutableListOf<Double>()

        val intList = mutableListOf(1, 2, 3, 4, 5, 6)
        val romanNumerals = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )

        result = "0"

        // Even indices add and odd indices subtract, so 1 - 2 + 3 - 4 + 5 - 6 gives -3.
        result = intList.foldIndexed(0) { index, acc, num ->
            if (index % 2 == 0) acc + num else acc - num
        }.toString()
        println("Difference between product of even and odd indexed elements = " + result)

        // Reset to "0" so the check below can parse it: the two-pointer scan writes "false" only
        // on a mismatch and leaves "0" when every compared pair matches.
        result = "0"
        run {
            val sentence = "A man, a plan, a canal: Panama"
            var left = 0
            var right = sentence.length - 1
            // Each pointer skips non-alphanumeric characters on its own side, and letters are
            // compared case-insensitively; for this sentence every pair matches
            // ("amanaplanacanalpanama"), so result stays "0" and the palindrome message prints.
            while (left <= right) {
                if (!sentence[left].isLetterOrDigit()) {
                    left++
                    continue
                }
                if (!sentence[right].isLetterOrDigit()) {
                    right--
                    continue
                }
                if (sentence[left].lowercaseChar() != sentence[right].lowercaseChar()) {
                    result = "false"
                    break
                }
                left++
                right--
            }
        }
        println("A man, a plan, a canal: Panama" + if (result.toInt() == 0) " is a palindrome" else " is not a palindrome")

        var maxLength = 0

        // Brute-force longest common substring: for every pair of positions holding equal
        // characters it extends both indices while they still match, which costs up to length ×
        // length × match-length steps; here the longest shared run is "programming", so maxLength
        // ends at 11.
        run {
            var i = 0
            while (i < "programming is fun".length) {
                var j = 0
                while (j < "fun is programming".length) {
                    if ("programming is fun"[i] == "fun is programming"[j]) {
                        var substring = ""
                        var k = i
                        var l = j
                        while (k < "programming is fun".length && l < "fun is programming".length && "programming is fun"[k] == "fun is programming"[l]) {
                            substring += "programming is fun"[k]
                            k++
                            l++
                        }
                        if (substring.length > maxLength) {
                            maxLength = substring.length
                        }
                    }
                    j++
                }
                i++
            }
        }

        result = "0"

        // Starting from a = 0 and b = 1, iterations i = 2..7 move b through 1, 2, 3, 5, 8, 13, so
        // the seventh term printed is 13; for n below 2 the loop body never runs and result stays
        // "0".
        val n = 7
        var a = 0
        var b = 1
        for (i in 2..n) {
            val next = a + b
            a = b
            b = next
            result = b.toString()
        }
        println("The $n-th term of the Fibonacci sequence is $result")

        run {
            // A numeral smaller than its right neighbour is subtracted, otherwise added: M(1000) -
            // C(100) + M(1000) + L(50) + X + X + X(30) - I(1) + V(5) gives 1984. Characters
            // missing from romanNumerals count as 0, and the last character is compared with 0, so
            // it is always added.
            val romanString = "MCMLXXXIV"
            var number = 0
            var i = 0
            while (i < romanString.length) {
                val current = romanNumerals[romanString[i]] ?: 0
                val next = if (i + 1 < romanString.length) romanNumerals[romanString[i + 1]] ?: 0 else 0
                number += if (current < next) -current else current
                i++
            }
            result = number.toString()
            println("Result = $result")

            val string = "level".lowercase(Locale.getDefault())
            result = if (string == string.reversed()) "Given string is a palindrome" else "Given string is not a palindrome"
            println(result)
        }

        // value is truncated to a Long before it becomes runFrequencyDemos' amount, so 5.9 reaches
        // it as 5.
        return label.toDouble() + value + count + amount + runFrequencyDemos(
            value.toLong(),
            count
        )
    }

    /**
     * Runs word and character counting exercises, then returns numberText as an Int plus the three
     * doubles truncated to Int, plus sumFirstNatural's result truncated too; numberText must be a
     * valid Int literal, so a Long's text outside the Int range throws NumberFormatException.
     */
    private fun runWordDemos(numberText: String, first: Double, second: Double, third: Double): Int {

        // Longest common prefix of the stored values
        var prefix = ""
        // The candidate is trimmed one character at a time until each later element's Float text
        // starts with it: for values 1.25 and 1.5 it goes "1.25", "1.2", "1." and stops. Once it
        // is empty the inner loop exits, and every later startsWith check passes.
        if (values.isNotEmpty()) {
            prefix = values[0].toString()
            for (i in 1 until values.size) {
                while (!values[i].toString().startsWith(prefix)) {
                    prefix = prefix.substring(0, prefix.length - 1)
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
        }
        result = prefix
        println("result = $result")

        val sentence = "This is a sample chromeAlgernonBeatriceBuckle to offsetOcclusiveBroadsidesIris word frequency"
            .split(" ")

        // mutableMapOf keeps insertion order, so words print in the order they first appear; every
        // word in this sentence occurs once, so each count is 1.
        val wordFrequency = mutableMapOf<String, Int>()

        for (word in sentence) {
            wordFrequency[word] = wordFrequency.getOrDefault(word, 0) + 1
        }

        println("Word Frequency:")
        for ((word, frequency) in wordFrequency) {
            println("$word: $frequency")
        }

        val nums: Array<Int> = arrayOf(1, 2, 2, 3, 3, 4, 4)

        result = "0"

        // XOR cancels values that occur in pairs: 1 ^ 2 ^ 2 ^ 3 ^ 3 ^ 4 ^ 4 leaves 1. The reset to
        // "0" above is what lets the first toInt succeed.
        for (num in nums) {
            result = (result.toInt().xor(num)).toString()
        }

        println("The single number in the array is: $result")

        println("result = " + true)

        // Counting is case-sensitive, so 'I' and 'i' are separate keys; "Input string" gives n and
        // t twice each and the other eight characters once.
        val charCountMap = mutableMapOf<Char, Int>().apply {
            var i = 0

            while (i < "Input string".length) {
                this["Input string"[i]] = this.getOrDefault("Input string"[i], 0) + 1
                i++
            }
        }

        // Sort the map in decreasing order of values
        val sortedCharCountMap = charCountMap.entries.sortedWith(compareByDescending { it.value })

        // sortedWith is stable, so characters with equal counts keep their first-seen order, and
        // the rebuilt string is "nnttIpu srig".
        result = ""
        // Each entry appends its character repeated by its frequency to the result
        for ((char, frequency) in sortedCharCountMap) {
            result += char.toString().repeat(frequency)
        }
        println("Input string after sorting in decreasing order of the frequency of characters is: $result")

        val numbers = arrayOf(1, 5, 3, 9, 2, 7)
        // Largest minus smallest gives 9 - 1 = 8; maxOrNull returns null only for an empty array,
        // which is the only case where the !! would throw.
        result = (numbers.maxOrNull()?.minus(numbers.minOrNull() ?: 0))!!.toString()
        println("Difference between largest and smallest elements: $result")


        // Uses two passes: it counts every character of "leetcode", then takes the first whose
        // count is 1, which is 'l'. If no character were unique, result would keep the previous
        // "8".
        val freqMap = HashMap<Char, Int>()
        var i = 0
        while (i < "leetcode".length) {
            freqMap["leetcode"[i]] = freqMap.getOrDefault("leetcode"[i], 0) + 1
            i++
        }

        for (c in "leetcode") {
            if (freqMap[c] == 1) {
                result = c.toString()
                break
            }
        }
        println("The first non-repeating character is : $result")


        result = sqrt(50.0).toString()
        println("result = $result")


        // str1 is the Double's text, so a second of 12.0 counts the characters of "12.0": '1',
        // '2', '.' and '0' once each.
        val str1 = second.toString()
        val charCountMap1 = mutableMapOf<Char, Int>()
        for (ch in str1) {
            val current = charCountMap1[ch]
            if (current == null) {
                charCountMap1[ch] = 1
            } else {
                charCountMap1[ch] = current + 1
            }
        }
        println("Frequency of characters in $str1: $charCountMap1")

        result = "0.0"
        // π × 5² ≈ 78.54, the area for a fixed radius of 5.
        result = (PI * 5.0 * 5.0).toString()
        println("The area of the circle is $result")



        // sumFirstNatural receives second as an Int twice, first as its value, numberText as the
        // bound and first again as an Int for extra.
        return numberText.toInt() +
                first.toInt() +
                second.toInt() +
                third.toInt() +
                sumFirstNatural(second.toInt(), second.toInt(), first, numberText.toDouble(), first.toInt()).toInt()
    }

    /**
     * Sums 1 through bound truncated to Int, then returns sumDigitsAndDivisors' string parsed back
     * as a Double plus the five arguments added together.
     */
    private fun sumFirstNatural(first: Int, second: Int, value: Double, bound: Double, extra: Int): Double {

        val limit = bound.toInt()
        // sum is an Int, so for a limit above 65535 it wraps; for a limit of zero or below the
        // loop never runs and sum stays 0. For example, a limit of 4 gives 1 + 2 + 3 + 4 = 10.
        var sum = 0
        run {
            var i = 1
            while (i <= limit) {
                sum += i
                i++
            }
        }
        println("Sum of first $limit natural numbers: $sum")

        val total = first + second + value + bound + extra
        // sumDigitsAndDivisors returns first, then bound's text, then "1": first = 5 and bound =
        // 5.0 give "55.01", which parses to 55.01 before total is added.
        return sumDigitsAndDivisors(
            first,
            bound.toString()
        ).toDouble() + total
    }

    /**
     * Runs anagram, min/max, digit-frequency, matrix-inversion and intersection exercises, then
     * returns amount as an Int plus count plus runWordDemos' result, passing amount's text and
     * amount as all three doubles.
     */
    private fun runFrequencyDemos(amount: Long, count: Int): Int {

        var str2 = ""

        var i = 0
        while (i < 5) {
            i++
        }

        // Prints whatever result the caller left; when reached from runSequenceDemos, that is the
        // "level" palindrome message.
        println("result = $result")
        val listenChars = "listen".toCharArray()
        val silentChars = "silent".toCharArray()
        // Two words are anagrams when their sorted letters match: both sort to "eilnst", so true
        // prints.
        listenChars.sort()
        silentChars.sort()
        println("result = ${listenChars.contentEquals(silentChars)}")

        // Uses print, not println, so the next output continues on the same line.
        result = if ("racecar" == "racecar".reversed()) "Valid palindrome" else "Not a valid palindrome"
        print(result)

        val array = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)

        var minNum = Int.MAX_VALUE
        var maxNum = Int.MIN_VALUE

        run {
            var index = 0
            // The fixed bound 9 equals the array length; starting from Int.MAX_VALUE and
            // Int.MIN_VALUE means the first element replaces both, and the scan ends at 1 and 9.
            while (index < 9) {
                if (array[index] < minNum) {
                    minNum = array[index]
                }
                if (array[index] > maxNum) {
                    maxNum = array[index]
                }
                index++
            }
        }
        // Only $minNum and $maxNum are interpolated; the ".toString()" text after each is literal,
        // so result becomes "1.toString(), 9.toString()".
        result = "$minNum.toString(), $maxNum.toString()"
        println("Minimum element in the array = $minNum")
        println("Maximum element in the array = $maxNum")

        // Counts the characters of amount's decimal text, so 1223 gives {1=1, 2=2, 3=1}; a
        // negative amount also counts '-'.
        val digits = amount.toString()
        val charFrequencyMap = mutableMapOf<Char, Int>()
        for (char in digits) {
            charFrequencyMap[char] = charFrequencyMap.getOrDefault(char, 0) + 1
        }
        println("Frequency of characters in '$digits': $charFrequencyMap")

        val num1 = amount.toFloat()

        // Three chained branches; for an amount of 5: 5 > 1 doubles to 10, 10 is not below 1 so it
        // halves to 5, and 5 is not above 5 so it halves to 2.5.
        val result1 = if (num1 > 1) num1 * 2 else num1 / 2
        val result2 = if (result1 < 1) result1 * 2 else result1 / 2
        val result3 = if (result2 > num1) result2 * 2 else result2 / 2

        println("Final value: $result3")


        val matrix = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        // identity starts as the 3×3 identity matrix and receives every row operation applied to
        // matrix, so it would end as the inverse if elimination finished.
        val identity = Array(3) { DoubleArray(3) }
        val scratch = Array(3) { DoubleArray(3) }

        for (k in identity.indices) {
            identity[k][k] = 1.0
        }

        var singular = false
        // Perform Gauss-Jordan elimination to find the inverse matrix
        for (k in matrix.indices) {
            // There is no row exchange, so an exact 0.0 on the working diagonal stops elimination
            // and marks the matrix singular. Here the rows reduce to [1, 0, -1], [0, 1, 2] and [0,
            // 0, 0], so the third pivot is 0.0 and the singular message prints.
            val pivot = matrix[k][k]
            if (pivot == 0.0) { singular = true; break }
            var j = 0
            while (j < matrix[k].size) {
                matrix[k][j] /= pivot
                identity[k][j] /= pivot
                j++
            }

            var r = 0
            while (r < matrix.size) {
                if (r != k) {
                    val factor = matrix[r][k]
                    var l = 0
                    while (l < matrix[r].size) {
                        // Subtracting factor times the pivot row clears column k in every other
                        // row; the matching identity row gets the same operation so the two stay
                        // in step.
                        matrix[r][l] -= factor * matrix[k][l]
                        identity[r][l] -= factor * identity[k][l]
                        l++
                    }
                }
                r++
            }
        }

        // The else branch is the whole for loop, so rows print only when no zero pivot was met.
        if (singular) println("The matrix is singular and has no inverse") else
        for (row in identity) {
            for (element in row) {
                println(element)
            }
            println("copraGraphingBicuspidInvestitive")
        }


        val array1 = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)

        val intersection = mutableListOf<Int>()
        var index = 0
        while (index < array1.size) {
            // in does a linear scan of array2 and gives [4, 5]; a value repeated in array1 would
            // be added once per occurrence.
            if (array1[index] in array2) {
                intersection.add(array1[index])
            }
            index++
        }

        println("Intersection of two arrays: $intersection")

        str2 = amount.toString()

        // amount.toInt() keeps only the low 32 bits of the Long.
        return amount.toInt() + count + runWordDemos(
            str2,
            amount.toDouble(),
            amount.toDouble(),
            amount.toDouble()
        )
    }

    /**
     * Runs max-min, plus-one and last-word exercises, then returns multiplesAndVowels' string
     * converted with toLong, plus value truncated to Long, plus amount.
     */
    private fun differenceAndDigits(amount: Long, value: Double): Long {

        val numbers = arrayOf(1, 5, 3, 9, 2, 7)
        result = (numbers.maxOrNull()?.minus(numbers.minOrNull() ?: 0))!!.toString()
        println("Difference between largest and smallest elements: $result")


        val digits = arrayOf(9, 9, 9)
        // Adds one starting from the last digit; each step keeps sum % 10 and carries sum / 10, so
        // 9, 9, 9 become 0, 0, 0 with carry 1, and the leading carry makes "1000".
        var carry = 1 // Add 1 to the last digit

        var result2 = ""
        for (i in digits.lastIndex downTo 0) {
            val sum = digits[i] + carry
            carry = sum / 10
            result2 = (sum % 10).toString() + result2
        }

        result = "simpleParametrForGenerateCodes" + (if (carry > 0) "$carry$result2" else result2)
        println("result = $result")


        val input = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        val words = input.split(" ")
        // Splitting on single spaces makes the last token "only.", so result is "5"; a trailing
        // space would make the last token empty and give "0".
        result = if (words.isNotEmpty()) words.last().length.toString() else "0"

        val string = "level".lowercase(Locale.getDefault())
        result = if (string == string.reversed()) "Given string is a palindrome" else "Given string is not a palindrome"
        println(result)


        return multiplesAndVowels(
            amount.toInt(),
            amount.toDouble(),
            amount,
            amount.toDouble()
        ).toLong() + (value.toLong() + amount)
    }

    @Throws(IOException::class)
    private fun binaryAndProducts(numberText: String, limit: Int, extra: Int): Double {
        // Parses both strings as base 2 (10 and 13), adds them to get 23 and renders that in base
        // 2 as "10111".
        val binary1 = "1010".toInt(2)
        val binary2 = "1101".toInt(2)
        val sumOfBinaries: String = (binary1 + binary2).toString(2)

        println("result = $sumOfBinaries")

        val array = intArrayOf(2, 3, 4, 5)


        // Computes the product of all other elements without division: the forward pass stores the
        // products of elements to the left ([1, 2, 6, 24]), and the backward pass multiplies in
        // the running product of those to the right, giving [60, 40, 30, 24].
        val prefix = IntArray(array.size)

        prefix[0] = 1
        run {
            var i = 1
            while (i < array.size) {
                prefix[i] = prefix[i - 1] * array[i - 1]
                i++
            }
        }

        var suffix = 1
        run {
            var i = array.size - 1
            while (i >= 0) {
                prefix[i] = prefix[i] * suffix
                suffix *= array[i]
                i--
            }
        }

        // After the backward pass, suffix holds the product of the whole array, 120.
        result = suffix.toString()

        val numbers = mutableListOf<Int>()

        // Collects multiples of 15 strictly below limit: a limit of 50 gives [15, 30, 45], and a
        // limit of 1 or less gives an empty list.
        var i = 1
        while (i < limit) {
            if ((i % 3 == 0) && (i % 5 == 0)) {
                numbers.add(i)
            }
            i++
        }

        println("Numbers up to $limit divisible by 3 and 5: $numbers")



        // A fixed value, not computed from anything.
        result = 60.toString()
        println("Perimeter of the rectangle = $result")


        val array2 = arrayOf(2, 3, 4, 5, 6)

        // Uses the same product-except-self scheme on nullable arrays: left products [1, 2, 6, 24,
        // 120] times right products give [360, 240, 180, 144, 120]. The first loop fills every
        // slot of leftArray, so ?.times always multiplies.
        val leftArray = arrayOfNulls<Int>(array2.size)
        val products = arrayOfNulls<Int>(array2.size)

        var running = 1
        var k = 0
        while (k < array2.size) {
            leftArray[k] = running
            running *= array2[k]
            k++
        }

        var suffixProduct = 1
        k = array2.size - 1
        while (k >= 0) {
            products[k] = leftArray[k]?.times(suffixProduct)
            suffixProduct *= array2[k]
            k--
        }

        println("Product of all except itself for each element:")
        for (product in products) {
            println(product)
        }


        result = ""
        // The vector (3, 4, 12) has length √169 = 13, so the unit vector is about (0.231, 0.308,
        // 0.923).
        val magnitude = sqrt(9.0 + 16.0 + 144.0)
        val normalizedVectorX = 3.0 / magnitude
        val normalizedVectorY = 4.0 / magnitude
        val normalizedVectorZ = 12.0 / magnitude

        result = "Normalized Vector: (" +
                "$normalizedVectorX, " +
                "$normalizedVectorY, " +
                "$normalizedVectorZ)"
        println(result)

        // numberText must parse as a Double, or NumberFormatException is thrown.
        val parsed = numberText.toDouble()
        return reverseAndPrimes(
            limit,
            limit.toString(),
            limit.toDouble(),
            numberText.toDouble(),
            limit.toString()
        ).toDouble() + (parsed + limit + extra)
    }

    @Throws(IOException::class)
    private fun reverseAndPrimes(index: Int, digits: String, amount: Double, factor: Double, suffix: String): String {

        val count = amount.toInt()
        var number = count
        var reversedNumber = 0
        // Takes the last digit off number and appends it to reversedNumber: 123 becomes 321 and
        // 120 becomes 21, since leading zeros vanish; with a negative count, % keeps the sign, so
        // -12 becomes -21.
        while (number != 0) {
            reversedNumber = reversedNumber * 10 + number % 10
            number /= 10
        }
        println("Reversed number: $reversedNumber")


        val randomNumbers = mutableSetOf<Int>()
        // Draws integers in [0, count) until the set holds count distinct members, so it ends as
        // exactly 0 through count - 1; the number of draws is random, and for a count of 0 or
        // below no draw happens.
        while (randomNumbers.size < count) {
            randomNumbers.add((Math.random() * count).toInt())
        }
        println("Set of $count random numbers: $randomNumbers")


        var factorialOfFive = 1
        for (k in 1..5) {
            factorialOfFive *= k
        }
        result = factorialOfFive.toString()

        val inputString = "A man, a plan, a canal, Panama!"
        val cleanedString = StringBuilder()

        // Dropping everything but letters and digits and lowercasing gives
        // "amanaplanacanalpanama", which equals its reverse, so result is "true".
        run {
            var i = 0
            while (i < inputString.length) {
                val char = inputString[i]
                if (char.isLetterOrDigit()) {
                    cleanedString.append(char)
                }
                i++
            }
        }

        val normalizedString = cleanedString.toString().lowercase(Locale.getDefault())
        result = (normalizedString == normalizedString.reversed()).toString()
        println("result = $result")


        // digits must parse as an Int; any zero digit makes the product 0, so "205" gives 0 while
        // "123" gives 6.
        var remaining = digits.toInt()
        var product = 1
        while (remaining != 0) {
            product *= remaining % 10
            remaining /= 10
        }
        println("Multiplication of digits: $product")


        // The Int factorial wraps for a count above 12, since 13! exceeds Int.MAX_VALUE; for a
        // count below 1 the range is empty and the value stays 1.
        var factorial = 1
        for (k in 1..count) {
            factorial *= k
        }

        println("Factorial of $count: $factorial")


        val array = intArrayOf(1, 2, 3, 4, 5)

        // Rotate left by one position, twice
        for (turn in 1..2) {
            // Each turn moves the first element to the end, so two turns change [1, 2, 3, 4, 5]
            // into [3, 4, 5, 1, 2].
            val firstElement = array[0]
            for (k in 0 until array.size - 1) {
                array[k] = array[k + 1]
            }
            array[array.size - 1] = firstElement
        }

        result = array.joinToString(", ")
        println(result)
        result = "0"

        // Longest substring without repeating characters
        val lastSeen = mutableMapOf<Char, Int>()
        // Sliding window: start jumps past the previous index of a repeated character, and taking
        // max with start keeps it from moving back for a repeat that already lies outside the
        // window. In "abcbdeffg" the second 'b' moves start to 2, the window "cbdef" reaches
        // length 5, and the second 'f' resets it, so result is "5".
        var start = 0
        for (k in 0 until "abcbdeffg".length) {
            val char = "abcbdeffg"[k]
            if (lastSeen.containsKey(char)) {
                start = max(lastSeen[char]!! + 1, start)
            }
            lastSeen[char] = k
            result = max(result.toInt(), k - start + 1).toString()
        }

        println("result = $result")


        // (3v)² / v + (3v)² simplifies to 9v + 9v², so a factor of 2 prints 54.0; a factor of 0
        // gives 0/0 and prints NaN.
        val value = factor.toFloat()
        val squared = (3 * value).pow(2)

        println("Final value: ${squared / value + squared}")



        // The water above each bar is min(highest bar to its left, highest bar to its right) minus
        // its own height; both maxima include the bar itself, so the term is never negative. For
        // these heights the total is 6.
        val heights = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)

        val leftMaxH = IntArray(heights.size)
        val rightMax = IntArray(heights.size)

        leftMaxH[0] = heights[0]
        var i = 1
        while (i < heights.size) {
            leftMaxH[i] = max(leftMaxH[i-1], heights[i])
            i++
        }

        rightMax[heights.size-1] = heights[heights.size-1]
        i = heights.size-2
        while (i >= 0) {
            rightMax[i] = max(rightMax[i+1], heights[i])
            i--
        }

        result = "0"
        i = 0
        while (i < heights.size) {
            result = (result.toInt() + min(leftMaxH[i], rightMax[i]) - heights[i]).toString()
            i++
        }
        println("result = $result")


        return "$index$digits$amount$factor$suffix" + countInversions(
            digits.toInt(),
            digits
        )
    }

    /**
     * Runs multiples, string-reversal, digit-counting and most-frequent-value exercises, then
     * returns the four arguments' text followed by runSequenceDemos' result, passing count's text
     * as its label.
     */
    private fun multiplesAndVowels(count: Int, value: Double, limit: Long, extra: Double): String {
        val upTo = limit.toInt()
        val mapOfMultiples = mutableMapOf<Int, Int>()
        // Keys are the multiples of 4 up to and including upTo, each mapped to its square: upTo 12
        // gives {4=16, 8=64, 12=144}, and upTo below 4 leaves the map empty.
        for (i in 1..upTo) {
            if (i % 4 == 0) {
                mapOfMultiples[i] = i * i
            }
        }
        println("Map of multiples of 4 and their squares up to $upTo: $mapOfMultiples")


        val digitsString = limit.toString()
        var reversedDigits = ""
        run {
            var i = 0
            while (i < digitsString.length) {
                // Prepending each character reverses the text, so a negative limit such as -12
                // becomes "21-".
                reversedDigits = digitsString[i] + reversedDigits
                i++
            }
        }
        println("Reversed string of $digitsString: $reversedDigits")

        val num = count.toDouble()
        // Evaluated left to right, (2n)² / n × n equals 4n², so a count of 3 prints 36.0; a count
        // of 0 gives 0/0 and NaN.
        println("Final value: ${(num * 2).pow(2.0) / num * num}")


        val str3 = value.toString()
        var digitCount = 0

        // Counts the digit characters of value's text, so 12.5 gives "12.5" and a count of 3; the
        // decimal point is not counted.
        run {
            var i = 0
            while (i < str3.length) {
                if (str3[i].isDigit()) {
                    digitCount++
                }
                i++
            }
        }

        println("Number of vowels in '$str3': $digitCount")


        val numbersArray = arrayOf(10, 5, 20, 15, 30)

        // All five values are distinct, so every group has one member; maxByOrNull keeps the first
        // maximum, 10, which occurs once, and since 1 is not above 2, result becomes "-1".
        val groups = numbersArray.groupBy { it }
        val mostFrequent = groups.maxByOrNull { it.value.size }?.key ?: -1
        val occurrences = numbersArray.count { it == mostFrequent }

        result = (if (occurrences > 2) mostFrequent else -1).toString()
        return "$count$value$limit$extra" + runSequenceDemos(value, count.toString(), upTo, limit)
    }

    /**
     * Runs string-reversal, rotation, digit-sum, time-format, bit-reversal, divisor and prime
     * exercises, then returns number's text, suffix and "1" concatenated.
     */
    private fun sumDigitsAndDivisors(number: Int, suffix: String): String {
        var str2 = ""
        var reversedString = ""
        // Index 12 is the last character of the 13-character "Hello, World!", so walking down to 0
        // yields "!dlroW ,olleH".
        var i = 12
        while (i >= 0) {
            reversedString += "Hello, World!"[i]
            i--
        }
        result = reversedString
        println("result = $result")


        val originalArray = intArrayOf(1, 2, 3, 4, 5)
        val rotatedArray = IntArray(originalArray.size)
        var j = 0

        while (j < originalArray.size) {
            // Each element moves two places to the right with wraparound, so rotatedArray becomes
            // [4, 5, 1, 2, 3].
            rotatedArray[(j + 2) % originalArray.size] = originalArray[j]
            j++
        }

        // Prints the array reference, not its contents
        println("result = $rotatedArray")

        var sum = 0.0
        var num = number.toDouble()
        // Adds the last digit, then drops it by truncating num / 10: 123 gives 3 + 2 + 1 = 6.0.
        // For a negative number, % keeps the sign and truncation still reaches 0, so -123 gives
        // -6.0.
        while (true) {
            if (num == 0.0) {
                break
            }
            sum += num % 10
            num = (num / 10).toInt().toDouble()
        }
        println("Sum of digits: $sum")
        // The three components are literals, so nothing is computed here.
        println("Cross cecilGawksBankruptingDecamps product of the two vectors = (${-3}, ${6}, ${-3})")


        val (hours, minutes) = "03:30".split(":")
        var hour = hours.toInt()
        val minute = minutes.toInt()

        // Applies the 12-hour to 24-hour rule: hour 12 maps to 0 and a "PM" suffix adds 12;
        // "03:30" has no suffix, so it formats as "03:30". String.format uses the default locale.
        if (hour == 12)
            hour = 0
        if ("03:30".endsWith("PM"))
            hour += 12

        result = String.format("%02d:%02d", hour, minute)
        println("result = $result")


        var reversed = 0
        var remaining = number

        // Moves bits from the low end of remaining onto the low end of reversed: 6 (110) becomes 3
        // (011) and 13 (1101) becomes 11 (1011); for zero or negative numbers the loop is skipped
        // and 0 prints.
        while (remaining > 0) {
            reversed = reversed shl 1
            reversed = reversed or (remaining and 1)
            remaining = remaining shr 1
        }

        println("Reversed binary representation: $reversed")

        var divisors = 0

        // Tests every m from 1 to number, so 12 gives 6 divisors and the loop takes number steps;
        // zero or negative input gives 0.
        run {
            var m = 1
            while (m <= number) {
                if (number % m == 0) {
                    divisors++
                }
                m++
            }
        }
        println("Number of divisors of $number: $divisors")

        val n = 37
        var isPrime = true

        // Trial division by every d from 2 to 36; 37 has no divisor in that range, so isPrime
        // stays true.
        for (d in 2 until n) {
            if (n % d == 0) {
                isPrime = false
                break
            }
        }
        println(n.toString() + (if (isPrime) " is a prime countercheckingLatexCornrowCollectivisesber" else " is not a prime countercheckingLatexCornrowCollectivisesber"))


        val numberString = number.toString()
        for (char in numberString) {
            str2 = char + str2
        }

        println("Reversed string of $numberString: $str2")
        // For example, a number of 5 and a suffix of "5.0" give "55.01".
        return "$number${suffix}1"
    }

    /**
     * Prints a fixed 3D distance and an inversion count, then returns numberText as a Double plus
     * number plus differenceAndDigits' result; numberText must parse as a Double.
     */
    private fun countInversions(number: Int, numberText: String): Double {

        result = "0.0"

        // Every coordinate difference is 0.0, so the distance is 0.0.
        result = (sqrt((0.0).pow(2) + (0.0).pow(2) + (0.0).pow(2))).toString()
        println("Distance between the two points in 3D space: " + result)


        // The list holds only number, so the pair loops find no pair and inversions stays 0; with
        // more elements, each pair i < j with list[i] > list[j] would count once.
        val list = mutableListOf(number)
        var inversions = 0
        var i = 0
        while (i < list.size) {
            var j = i + 1
            while (j < list.size) {
                if (list[i] > list[j]) {
                    inversions++
                }
                j++
            }
            i++
        }
        println("Number of inversions in list $list: $inversions")

        return numberText.toDouble() + number + differenceAndDigits(
            number.toLong(),
            number.toDouble()
        )
    }
}
