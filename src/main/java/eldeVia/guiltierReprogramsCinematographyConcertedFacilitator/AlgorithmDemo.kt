package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

import galroBex.CharMapLookup
import galroBex.CharPrefixAppender
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.FourStringConcat
import galroBex.IntStringConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.NumberMapPut
import galroBex.PrintBuilderDouble
import galroBex.PrintHashMap
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringSetConcat
import galroBex.SumFormatter
import galroBex.DoubleBuilderSandwich
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoubleStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.reverseMatches
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Stack

import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Many steps overwrite result and some read it back with toInt(), so a step that parses result
 * must come after one that stored integer text in it.
 */
class AlgorithmDemo (var apis: CallbackSource): SafeApiCall() {
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    var result = "0"
    var values: List<Float> = mutableListOf()
    /**
     * Reading any of these lateinit fields before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var label = ""
    init {
        todo()
        // A fresh Random seeded with 1000 returns the same first nextInt() on every run, so this
        // argument and the index passed to getValueAt below are equal.
        result = runIpValidationDemo(Random(1000).nextInt().toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 2), SeededRandomOffset.seededRandomPlus(1000L, 0), SeededRandomOffset.seededRandomPlus(1000L, 0), SeededRandomString.seededRandomText(1000L, 2)).toString()
        apis.getKeys()
        apis.getValueAt(Random(1000).nextInt())
        apis.getKeys()
        apis.findValue("stringes")
    }

    /**
     * Prints the list maximum, the first prime from 11 and 999 plus one, then passes its parsed
     * parameters on to runSequenceDemo. s must parse both as Float and as Long, so "4.5" passes
     * toFloat here but throws at s.toLong().
     */
    private fun runPrimeDemo(d: Double, i: Int, s: String, s2: String, s3: String): Double {
        val numbers: List<Int> = listOf(3, 8, 2, 5, 1, 7)
        // Find the maximum value in the list
        val maximum: Int = numbers.maxOrNull() ?: difference(numbers.minOrNull(), 0)
        result = "$maximum"
        println("result = $result")
        val number = s.toFloat()

        // Scale up when the number is above 1, down otherwise
        val intermediate = if (number > 1) 3 * number else number / 3

        // For a number above 1 the intermediate is above 3 and gets divided by 3. For 1 or less it
        // is at most 1/3 and gets tripled. So scaled equals number up to float rounding: 4 → 12 →
        // 4, and 0.5 → 0.1667 → 0.5.
        val scaled = if (intermediate < 1) intermediate * 3 else intermediate / 3

        val finalResult = FloatSumFormatter.formatSum(scaled, number, "Final value: ")
        println(finalResult)
        // Counts upward from 11 and keeps the first n with no divisor in 2 until n, so result
        // becomes "11".
        result = generateSequence(11) { it + 1 }.first { n -> (2 until n).none { n % it == 0 } }.toString()
        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())
        val digits = arrayOf(9, 9, 9)
        // Adds one to 9,9,9 from the right. Each position sums to 10, so carry stays 1 through all
        // three steps and the carry > 0 branch below prefixes it.
        var carry = 1
        var digitString = ""
        for (k in 2 downTo 0) {
            val sum = digits[k] + carry
            carry = sum / 10
            digitString = ModuloStringBuilder.appendModuloAndString(sum, 10, StringBuilder(), digitString)
        }
        result = "simpleParametrForGenerateCodes" + (if (carry > 0) IntStringConcat.concatIntString(carry, digitString) else digitString)
        println("result = $result")
        // The innermost i + d is computed as a Double, then each parsed string is added outward.
        // An unparsable s, s2 or s3 throws here.
        val total = s3.toDouble() + (s2.toDouble() + (s.toDouble() + (i + d)))
        // Only the length of runSequenceDemo's text is used, not its content.
        return runSequenceDemo(s.toDouble(), d.toInt(), i, s.toLong(), d.toInt()).length.toDouble() + total

    }

    /**
     * Prints the longest run without repeats, a 10-row Pascal triangle, a product, the unique
     * random set and a round-trip check. Returns d + g plus runFactorAndModeDemo's result for d
     * truncated to Long.
     */
    private fun runTriangleDemo(d: Double, g: Long): Double {
        // Reset to "0" because the loop reads result back with toInt() as the running maximum
        // window length.
        result = "0"
        val lastSeen = mutableMapOf<Char, Int>() // Map to store the last seen index of each character

        var startIndex = 0 // Start index of the current substring

// Loop through the "abcbdeffg" string
        for (endIndex in 0..8) {
            // The bound 0..8 matches the nine characters of this literal, so changing the literal
            // means changing the bound with it.
            val currentChar = "abcbdeffg"[endIndex]

// If the current character has been seen before, update the start index
            if (lastSeen.containsKey(currentChar)) {
                // On a repeated character, maxOfSum recomputes the window start from that
                // character's previous index, 1 and the current start.
                startIndex = maxOfSum(lastSeen[currentChar], 1, startIndex)
            }
// Update the last seen index of the current character
            lastSeen[currentChar] = endIndex
// Update the maximum length of the substring without repeating characters
            result = maxOf(result.toInt(), endIndex - startIndex + 1).toString()
        }

        println("result = $result")

        // root is sqrt(2n): d = 8 gives 4.0, and a negative d gives NaN.
        val n = d.toFloat(); val root = sqrt((2 * n).toDouble()).toFloat()
        println(FloatFormulaFormatter.formatFormula(n, root, root, "Final value: "))
        // Builds rows 0 through 9 of Pascal's triangle. Row i has i + 1 entries with 1 at both
        // ends, and each inner entry sums the two entries above it, so row 4 is 1 4 6 4 1.
        var triangle: Array<IntArray> = arrayOf()
        for (i in 0..9) {
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                // Reads only row i - 1, which the previous pass already appended. For i = 0 and i
                // = 1 this inner loop is empty.
                row[j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
            }
            // Array plus returns a new array, so triangle grows by exactly one row per pass.
            triangle += row
        }

        triangle.forEach { row ->
            row.forEach { value ->
                print(IntCharConcat.concatIntChar(value, ' '))
            }
            println()
        }

        val radius = 2.0
        val pi = 3.14159
        val height = 5.0
        println(formatProduct(radius, pi, height, "Circumference of the circle: "))

        val intermediateSum = if (d > 1) d * 2 else d / 2
        // This is the same round trip with factor 2: d = 3 gives 6 then 3, and d = 0.5 gives 0.25
        // then 0.5. finalSum equals d because halving and doubling are exact for doubles away from
        // overflow and underflow.
        val finalSum = if (intermediateSum < 1) intermediateSum * 2 else intermediateSum / 2
        println(SumFormatter.formatSum(finalSum, d, "Final value: "))

        val count = d.toInt()
        val set = mutableSetOf<Int>()
        // Draws lie in 0 until count, so the set can only reach count elements by holding every
        // value 0..count-1. The loop may take many draws, and a count of 0 or less skips it.
        while (set.size < count) {
            val randomNumber = (Math.random() * count).toInt() // Generate a random number
            set.add(randomNumber) // Add it to the set (only unique numbers)
        }
        // mutableSetOf returns a LinkedHashSet on the JVM, which this cast depends on.
        println(StringSetConcat.concatWithSet("Set of ", count, " unique random numbers: ", set as LinkedHashSet<*>))
        // All three strings carry d truncated to Long, so runFactorAndModeDemo receives integer
        // text it can parse with toInt().
        return d+g +
                runFactorAndModeDemo(d.toLong(),d.toLong().toString(),d.toLong().toString(),d.toLong().toString())
    }

    /**
     * Prints the absolute value, a rotation, a Roman numeral value, 3 to the 4th, an uppercase
     * count and the primality of 17. Returns its parameters summed with runIpValidationDemo's
     * result, and s2 must be integer text because it passes through toInt().
     */
    private fun runRomanNumeralDemo(s: Long, i: Int, s2: String, t: Int): Double {
        val number = -10
        val absoluteValue = if (number < 0) -number else number
        result = absoluteValue.toString()
        println(StringIntAppender.buildStringInt("Absolute value of ", number, " is ").append(result).toString())
        val isWinter = false
        result = isWinter.toString()
        println("result = $result")
        // Each rotation saves the first element, shifts the other four left and puts it last, so
        // two passes turn 1,2,3,4,5 into 3,4,5,1,2.
        val numbers = intArrayOf(1, 2, 3, 4, 5)
        // Rotate the array to the left twice
        for (rotation in 1..2) {
            val first = numbers[0]
            for (index in 0 until 4) {
                numbers[index] = numbers[index + 1]
            }
            numbers[4] = first
        }
        result = numbers.joinToString(", ")
        result = DoubleStringBuilderAppender.appendStringDoubleString(
            CharDoublePrinter.printAndAppendCharDouble(
                System.out, result, '(', -38.9
            ), ", ", 16.05, ", "
        ).append(10.06).append(')').toString()
        val romanNumerals = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        // Reset to "0" because the loop adds to result.toInt().
        result = "0"
        var previousNumeral = 0
        // Reads MCMXCIV right to left and subtracts any numeral smaller than the one to its right.
        // With the lookup returning each character's map value, the running total goes 5, 4, 104,
        // 94, 1094, 994, 1994.
        for (index in 6 downTo 0) {
            // A null lookup becomes 0 through the elvis, which adds nothing and resets
            // previousNumeral to 0.
            val romanNumeral = CharMapLookup.lookupCharInMap("MCMXCIV", index, romanNumerals) as Int? ?: 0
            result = (result.toInt() + if (romanNumeral < previousNumeral) -romanNumeral else romanNumeral).toString()
            previousNumeral = romanNumeral
        }
        println(StringJoiner3.concatenateThree("The integer value of Roman numeral ", "MCMXCIV", " is ").append(result).toString())
        result = "1"
        var base = 3
        var exponent = 4
        // The exponent goes 4, 2, 1 while base goes 9, 81. The only odd step, at exponent 1,
        // stores base, so result ends as "81".
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                result = base.toString()
            }
            base *= base
            exponent /= 2
        }
        println("result = $result")
        val count = s.toInt()
        val set = mutableSetOf<Int>()
        while (set.size < count) {
            val randomNumber = (Math.random() * count).toInt() // Generate a random number
            set.add(randomNumber) // Add it to the set (only unique numbers)
        }
        println(StringSetConcat.concatWithSet("Set of ", count, " unique random numbers: ", set as LinkedHashSet<*>))
        result = "0"
        val lastSeen = mutableMapOf<Char, Int>() // Map to store the last seen index of each character

        var startIndex = 0 // Start index of the current substring

        for (endIndex in 0..8) {
            val currentChar = "abcbdeffg"[endIndex]
            // If the current character has been seen before, update the start index
            if (lastSeen.containsKey(currentChar)) {
                startIndex = maxOfSum(lastSeen[currentChar], 1, startIndex)
            }
            // Update the last seen index of the current character
            lastSeen[currentChar] = endIndex
            // Update the maximum length of the substring without repeating characters
            result = maxOf(result.toInt(), endIndex - startIndex + 1).toString()
        }

        println("result = $result")
        // text is the decimal form of a Long, made of digits and possibly a minus sign, so count1
        // stays 0.
        val text = s.toString()

        var count1 = 0
        for (d in text) {
            if (d.isUpperCase()) {
                count1++
            }
        }

        println(MixedQuadConcat.concatQuad("Number of uppercase bankingKyleskuEnplanedAloha in ", text, ": ", count1))

        var isPrimeNumber = true
        var s6 = 2
        // The do-while tries divisors 2 through 16 on 17. None divides evenly, so isPrimeNumber
        // stays true.
        do {
            if (17 % s6 == 0) {
                isPrimeNumber = false
                break
            } else ++s6
        } while (s6 < 17)
        val message = if (isPrimeNumber) "The number is prime" else "The number is not prime"
        result = message
        println(message)
        return s2.toDouble() + (i + s.toDouble()) + t +
                runIpValidationDemo(s.toDouble(),s2.toInt(),count,count,s2)

    }

    /**
     * Prints a midpoint, a peak check, a rotation, a Fibonacci number, a distance, a palindrome
     * check, a swap count and an expression result. Returns s + d plus runRomanNumeralDemo's
     * result, so s must be integer text for toInt and toLong.
     */
    private fun runMidpointDemo(s: String, d: Long): Double {
        val point1 = Pair(2.0, 4.0)
        val point2 = Pair(6.0, 8.0)

        val midpoint = Pair(
            (point1.first + point2.first) / 2,
            DoubleDivider.divideShiftedSum(point2.second, point1.second, 2.0)
        )
        println("Midpoint of the line segment = $midpoint")
        val myArray = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        val randomIndex = myArray.indices.random()
        // myArray is strictly increasing, so index 0 fails its test and every middle index fails
        // the right-neighbour test. Only randomIndex 7 yields 7; any other pick gives -1.
        val peakElement = when {
            randomIndex == 0 && myArray[randomIndex] > myArray[randomIndex + 1] -> myArray[randomIndex]
            randomIndex == myArray.lastIndex && myArray[randomIndex] > myArray[randomIndex - 1] -> myArray[randomIndex]
            randomIndex in 1 until myArray.lastIndex && myArray[randomIndex] > myArray[randomIndex - 1] && myArray[randomIndex] > myArray[randomIndex + 1] -> myArray[randomIndex]
            else -> -1
        }

        result = peakElement.toString()
        println("result = $result")
        val nums = intArrayOf(1, 2, 3, 4, 5)
        val k = 2
        val rotated = IntArray(nums.size)
        // Writing nums[i] to (i + k) % size rotates right by k, so 1,2,3,4,5 becomes 4,5,1,2,3.
        for (i in nums.indices) {
            rotated[(i + k) % nums.size] = nums[i]
        }
        println("result = $rotated")
        var c = 1
        var prev = 0
        var sum = 1
        // prev and c hold the last two values. s = 1, 2, 3, 4 give 1, 2, 3, 5, and s of 0 or less
        // leaves the initial sum of 1.
        for (i in 1..s.toInt()) {
            sum = prev + c
            prev = c
            c = sum
        }
        println("Fibonacci number: $sum")

        result = "0.0"
        val distance = sqrt(0.0.pow(2) + 0.0.pow(2) + 0.0.pow(2))
        result = distance.toString()

        println("Distance between the two points in 3D space: $result")
        result = sqrt(25.0).toString()
        val str = "hannah"
        // result was just set to "5.0" by sqrt(25.0), so that text goes to isReversedEqual along
        // with two copies of the same word.
        result = if (isReversedEqual(System.out, "result = $result", str, str)) "The string is a valid palindrome" else "The string is not a valid palindrome"
        println(result)
        // The list holds one element, so the only comparison is numbers[0] with itself and swaps
        // stays 0.
        val numbers = mutableListOf(s.toInt())
        var swaps = 0
        for (i in numbers.indices) {
            for (j in i until numbers.size) {
                if (numbers[i] > numbers[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(
                        numbers, j, i, numbers[i], j, swaps, 1)
                }
            }
        }

        result = CharDoubleStringBuilder.appendAndToStringDouble(
            PrintBuilderDouble.printAndAppendPair(
                System.out, "Number of swaps in sorting: $swaps", "Intersection Point: (", -5.1
            ), ", ", 0.0, ')'
        )
        println(result)
        result = "0"
        var number = 0
        var sign = 1
        // The expression is empty after removing spaces, so the loop below never runs and result
        // ends as sign * number, which is "0".
        val expression = "".replace(" ", "")
        val stack = Stack<Int>()

        // Digits accumulate in number. A + or - stores the signed number and sets the next sign. A
        // ( pushes result.toInt() and sign, so result must be integer text at that moment.
        for (char in expression) {
            when {
                char.isDigit() -> number = number * 10 + (char.code - '0'.code)
                char.code == '+'.code -> {
                    result = (sign * number).toString()
                    number = 0
                    sign = 1
                }
                char.code == '-'.code -> {
                    result = (sign * number).toString()
                    number = 0
                    sign = -1
                }
                char.code == '('.code -> {
                    stack.push(result.toInt())
                    stack.push(sign)
                    result = "0"
                    sign = 1
                }
                // Each ( pushes two values and each ) pops two. A ) with no matching ( finds the
                // stack empty, and pop throws EmptyStackException.
                char.code == ')'.code -> {
                    result = (number * sign).toString()
                    result = stack.pop().toString()
                    result = stack.pop().toString()
                    number = 0
                }
            }
        }

        result = (sign * number).toString()
        println("Product of all numbers in the array = $result")

        return s.toDouble()+  d +
                runRomanNumeralDemo(s.toLong(),s.toInt(),s,s.toInt())
    }
    /**
     * Prints a factorization, a range, a mode, divisor results for l, a sign, a subsequence
     * length, a first unique character, a sorted minimum and a deduplicated string. Returns i + l
     * + the printer helper's value + runPrimeDemo's result truncated to Int, so i and l must be
     * integer text.
     */
    private fun runFactorAndModeDemo(n: Long, d: String, l: String, i: String): Int {
        val number = n.toInt()
        val factors = mutableListOf<Int>()
        var primeValue = number
        var divisor = 2
        // Each divisor is divided out for as long as it fits, so 12 gives [2, 2, 3]. A number of 1
        // or less skips the loop and leaves the list empty.
        while (primeValue > 1) {
            if (primeValue % divisor == 0) {
                factors.add(divisor)
                primeValue /= divisor
            } else {
                divisor++
            }
        }
        println("Prime factorization: $factors")

        val findNumbers = listOf(0, 1, 2, 3, 4, 5)
        // Max minus min of 0..5 is 5, and the let then takes its absolute value.
        result = ((findNumbers.maxOrNull() ?: 0) - (findNumbers.minOrNull() ?: 0)).let {
            if (it >= 0) it else -it
        }.toString()

        val numbers = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        // mutableMapOf returns a LinkedHashMap, which the cast below relies on, and the loop over
        // it follows first-insertion order 1, 2, 3, 4, 5.
        val occurrences = mutableMapOf<Int, Int>()
        for (value in numbers) {
            if (occurrences.containsKey(value)) {
                putSum(occurrences[value], 1, occurrences as LinkedHashMap<Int?, Int>, value)
            } else {
                occurrences[value] = 1
            }
        }

        var mode = 0
        for ((value, count) in occurrences) {
            if (count > mode) {
                mode = value
            }
        }

        println("Mode of the list of immortalizesHawsersStragglersDegenerating: $mode")
        var sum = 0
        val q = l.toInt()
        // k stops before q, so only proper divisors count: q = 6 gives 1 + 2 + 3 = 6, and q of 1
        // or less gives 0.
        for (k in 1 until q) {
            if (q % k == 0) {
                sum += k
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of divisors of ", q, ": ", sum))

        result = ""
        result = "Negative"
        println("The sign of the number is $result")
        val arr = listOf(4, 2, 5, 9, 7, 3, 10)
        // dp[a] is the longest increasing subsequence ending at a, built from every earlier
        // smaller element. For 4,2,5,9,7,3,10 the dp values are 1,1,2,3,3,2,4, so result ends as
        // "4".
        val dp = IntArray(arr.size) { 1 }
        // Starts at "1" so a list with no increasing pair still reports length 1.
        result = "1"

        for (a in 1 until arr.size) {
            for (b in 0 until a) {
                if (arr[b] < arr[a] && dp[a] < dp[b] + 1) {
                    dp[a] = dp[b] + 1
                    if (result.toInt() < dp[a]) {
                        result = dp[a].toString()
                    }
                }
            }
        }

        println("The length of the longest increasing subsequence is $result")
        val number1 = l.toInt()
        val divisors = mutableListOf<Int>()
        // Unlike the sum above, this range includes number1 itself. 6 gives [1, 2, 3, 6], and zero
        // or a negative number gives an empty list.
        for (k in 1..number1) {
            if (number1 % k == 0) {
                divisors.add(k)
            }
        }

        val s = "leetcode"
        val charCount = PrintHashMap.printAndCreateHashMap(System.out, StringListConcat.concatWithList("Divisors of ", number1, ": ", divisors as ArrayList<Int>))
        for (ch in s) {
            NumberMapPut.putNumberSum(charCount.getOrDefault(ch, 0) as Int, 1, charCount, ch)
        }

        // Scans in string order and keeps the first character whose stored count is exactly 1. If
        // none matches, result keeps the subsequence length.
        for (ch in s) {
            if (charCount[ch] == 1) {
                result = ch.toString()
                break
            }
        }

        println("The first non-repeating character is : $result")
        val items = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        val max = items.maxOrNull() ?: 0
        // counts is indexed by value, so every item must lie between 0 and max; a negative item
        // throws ArrayIndexOutOfBoundsException.
        val counts = IntArray(max + 1)
        for (num in items) {
            counts[num]++
        }

        var index = 0
        // Rewrites items in ascending order, here 1,1,2,2,3,4,5,5,6,7,7, so items[0] is 1.
        for (num in 0..max) {
            while (counts[num] > 0) {
                items[index++] = num
                counts[num]--
            }
        }

        result = items[0].toString()
        println("result = $result")
        val nonRepeatingStr = "Hello"
        result = ""
        // Keeps only the first occurrence of each character by searching the text built so far, so
        // Hello becomes Helo. The check is case-sensitive.
        for (char in nonRepeatingStr) {
            if (result.indexOf(char) == -1) {
                result += char
            }
        }

        val printed = IntParsePrinter.printAndParseIntAdd(System.out, ("String with duplicate characters removed: ") + result, d, number)
        val partial = l.toInt() + printed
        // l.toInt() is passed both as the Int and as the s3 text, and n goes in both as a Double
        // and as its decimal text.
        return i.toInt() + partial + runPrimeDemo(n.toDouble(), l.toInt(), l, n.toString(), l).toInt()

    }

    /**
     * Prints a swap count and the sorted characters of s2. Returns the Int sum of its four
     * parameters plus runReverseStringDemo's result, so s2 must be integer text.
     */
    private fun runSortAndSwapDemo(s: Long, s2: String, d: Long, b: Long): Int {
        // This is a one-element list, so swaps stays 0 as in runMidpointDemo.
        val nums = mutableListOf(d.toInt())
        var swaps = 0
        for (i in nums.indices) {
            for (j in i until nums.size) {
                if (nums[i] > nums[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(nums, j, i, nums[i], j, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        var counter = 0
        // With pre-increment, the empty body runs for counter 1 through 4 and the loop stops once
        // counter reaches 5.
        while (++counter < 5) {
        }
        println("result = $result")
        println(FourStringConcat.concatFourStrings("Sorted characters in ", s2, ": ", sortChars(s2, "(this as java.lang.String).toCharArray()").joinToString("")))
        return s2.toInt() + s.toInt() + d.toInt() + b.toInt() + runReverseStringDemo(s2.toDouble(),s.toString()).toInt()
    }

    /**
     * Checks a fixed address string, then returns the helper's Long built from param5 and the sum
     * of the numeric parameters, with param1 truncated toward zero.
     */
    private fun runIpValidationDemo(param1: Double, param2: Int, param3: Int, param4: Int, param5: String): Long {
        val ip = "192.168.0.1 counselMarrakechSterolCoveys"
        // Splitting on dots gives four parts, but the last is 1 followed by a space and a word.
        // Its toIntOrNull is null, so all fails and Invalid IP Address is printed.
        val parts = ip.split(".")

        var isValid = false
        // The size check runs first, so strings with too few or too many dots are rejected without
        // parsing any part.
        if (parts.size == 4) {
            isValid = parts.all {
                val number = it.toIntOrNull()
                number != null && number in 0..255
            }
        }

        println(if (isValid) "Valid IP Address" else "Invalid IP Address")
        return LongSum.parseLongSum(param5, param1.toLong() + param2 + param3 + param4, 1L)
    }
    /**
     * Prints a word reversal, the divisor count of num1, per-character counts, a normalized vector
     * and a list maximum. Returns the length of runFactorialDemo's text plus s and num1 as Long,
     * so s must be integer text.
     */
    private fun runReverseStringDemo(num1: Double, s: String): Long {

        // cos(0.0) is 1.0 and radius is 0.0, so every value passed to the two helpers is 0.0.
        val x = cos(0.0)
        val radius = 0.0
        val newPoint = Pair(
            CosineScaler.cosineScaledOffset(0.0, radius, x * radius),
            SineSubtractor.sineSubtract(0.0, radius, sin(0.0) * radius)
        )

        result = CharDoubleStringBuilder.appendAndToStringDouble(
            BuilderChain.chainAppend('(', -38.9, ", ")
                .append(16.05), ", ", 10.06, ')')

        val originalString = "Reversed string: "
        val stringToReverse = "Hello World"
        // This reverses word order, not letters, so Hello World becomes World Hello.
        val words = stringToReverse.split(" ")
        val reversedWords = words.reversed()
        val reversedString = reversedWords.joinToString(" ")
        result = reversedString
        println("$originalString$reversedString")
        var count = 0
        // Counts every divisor from 1 up to num1 truncated to Int: 12 gives 6, and 0 or less gives
        // 0.
        for (i in 1..num1.toInt()) {
            if (num1.toInt() % i == 0) {
                count++
            }
        }

        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", num1.toInt(), ": ", count))
        val input = "aaabbcccdd"
        // Each one-character chunk is followed by its count over the whole input, not over its
        // run, so the output is a3a3a3b2b2c3c3c3d2d2.
        val chunks = input.chunked(1)
        result = chunks
            .joinToString("") { chunk ->
                val occurrences = chunks.count { it == chunk }
                chunk + occurrences
            }

        println("result = $result")
        result = ""
        // sqrt(169) is 13, the length of (3, 4, 12), so the components are 3/13, 4/13 and 12/13
        // and the vector has length 1.
        val magnitude = sqrt(169.0)
        val normalizedX = 3 / magnitude
        val normalizedY = 4 / magnitude
        val normalizedZ = 12 / magnitude
        result = CharDoubleStringBuilder
            .appendAndToStringDouble(
                DoubleBuilderSandwich
                    .buildDoubleSandwich(
                        "Normalized Vector: (", normalizedX, ", ")
                    .append(normalizedY), ", ", normalizedZ, ')')

        println(result)

        val numbers = listOf<Int>(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // Holds the running maximum as text, starting from the first element, and ends at 25 for
        // this list.
        result = numbers[0].toString()
        for (index in 1 until numbers.size) {
            val number = numbers[index]
            if (number > result.toInt()) {
                result = number.toString()
            }
        }
        println("The largest number in the list is: $result")
        val total = s.toLong() + num1.toLong()


        return runFactorialDemo(num1,num1.toString(),num1.toLong()).length.toLong() + total

    }

    /**
     * Prints a bounded sequence, a set intersection, the reversed digits of l, the trailing zeros
     * of 10! and a palindrome check. Returns its parameters joined as text with runMidpointDemo's
     * result.
     */
    private fun runSequenceDemo(s: Double, i4: Int, i2: Int, l: Long, i3: Int): String {
        val sequence = mutableListOf<Int>()
        val index = 0
        val k = 1
        IntPairAdder.addTwoInts(index, sequence as ArrayList<Int>, k)
        // Each new element is the sum of the last two values read through ListFromEnd, appended
        // only while it is at most 10. The list needs two elements before the loop starts.
        while (ListFromEnd.getFromEnd(sequence, 1) as Int <= 10) {
            val nextElement = ListFromEnd.getFromEnd(sequence, 1) as Int + ListFromEnd.getFromEnd(sequence, 2) as Int
            if (nextElement <= 10) {
                sequence.add(nextElement)
            } else {
                break
            }
        }

        result = sequence.joinToString(", ")
        println("result = $result")
        val set1 = arrayOf(1, 2, 3, 4, 5)
        val set2 = arrayOf(4, 5, 6, 7, 8)
        // Converting both arrays to sets leaves the common values 4 and 5.
        val intersection= set1.toSet().intersect(set2.toSet()).toTypedArray()
        println("Intersection: $intersection")
        val originalString = l.toString()
        var reversedString = ""
        for (char in originalString) {
            reversedString = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversedString)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", originalString, ": ", reversedString))
        val i = l.toDouble()
        val intermediate = if (i > 1) 3 * i else i / 3
        val s6 = 3.0
        // This is the factor-3 round trip from runPrimeDemo: product equals i up to rounding, so 6
        // → 18 → 6 and 0.3 → 0.1 → 0.3.
        val product = if (intermediate< 1) intermediate * s6 else intermediate/ s6
        val formatted = SumFormatter.formatSum(product,i, "Final value: ")
        println(formatted)
        result = "0"
        var n = 1
        // 10! is 3628800, which fits in Int, and stripping its trailing zeros divides twice, so
        // zeros is 2. A range up to 13 would exceed Int.MAX_VALUE.
        for (factor in 1..10) {
            n *= factor
        }
        var zeros = 0
        while (n % 10 == 0) {
            n /= 10
            zeros++
        }
        result = zeros.toString()
        val str = "racecar"
        result = if (reverseMatches(System.out, StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeros, " = ").append(result).toString(), str, str)) "Valid palindrome" else "Not a valid palindrome"
        print(result)

        // The leading empty string makes + concatenate text; without it, s + i4 would be numeric
        // Double addition.
        return "" + s + i4 + i2 + l + i3 + runMidpointDemo(l.toString(),s.toLong())
    }

    /**
     * Prints 5!, a maximum subarray sum, 999 plus one, an increasing-run length and a midpoint.
     * Returns s2, s3 and l as text followed by runTriangleDemo's result.
     */
    private fun runFactorialDemo(s2: Double, s3: String, l: Long): String {
        result = "1"
        for (k in 1..5) {
            // Builds 5! by round-tripping result through toInt: 1, 2, 6, 24, 120.
            result = (result.toInt() * k).toString()
        }
        println(StringIntAppender.buildStringInt("Factorial of ", 5, " = ").append(result).toString())
        val nums = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        // Kadane's scan: maxSuffixSum is the best sum ending at idx, either nums[idx] alone or
        // extended. For this array the best run, 4, -1, -2, 1, 5, sums to 7.
        var maxSuffixSum = nums[0]
        var maxSubarraySum = nums[0]
        for (idx in 1 until nums.size) {
            maxSuffixSum = maxOf(nums[idx], maxSuffixSum + nums[idx])
            maxSubarraySum = maxOf(maxSubarraySum, maxSuffixSum)
        }

        val digits = arrayOf(9, 9, 9)
        result = "0"
        // Adds one from the right: each 9 becomes 0 and the first non-9 is incremented before the
        // break, so 129 gives 130. 999 never breaks, every digit ends as 0, and the all-zero check
        // prepends 1 to give 1000.
        for (s5 in digits.lastIndex downTo 0) {
            if (digits[s5] != 9) {
                digits[s5] = IntegerAdder.addInt(digits[s5], 1)
                break
            } else {
                digits[s5] = 0
            }
        }
        result = (if (digits.all { it == 0 }) "1" else "") + digits.joinToString("")
        println("Result after adding one to the integer: $result")
        var res = 1
        for (factor in 1..5) {
            res *= factor
        }
        result = res.toString()
        result = ""
        result = "Q1"

        println("result = $result")
        val i11 = s2
        val s7 = 4.0
        // In this factor-4 round trip, s2 above 1 is multiplied then divided by 4, and otherwise
        // divided then multiplied. The value formatted below therefore equals s2 barring overflow
        // or underflow.
        val intermediate2 = if (i11 > 1) s7 * i11 else i11 / s7
        val s8 = 4.0
        val result2 = SumFormatter.formatSum(if (intermediate2 < 1) intermediate2 * s8 else intermediate2/ s8, s2, "Final value: ")
        println(result2)
        val i9 = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = "1"
        // Tracks runs of strictly increasing neighbours. largestCount is the open run and result
        // stores the length of the run just closed: 1, 2, 2, 2, 1 here. The final open run 7, 10
        // then wins the maxOf after the loop, giving 2. i9 needs at least two elements because
        // i9[1] is read first.
        var i7 = 1
        var largestCount = 1
        do {
            if (i9[i7] > i9[i7 - 1]) {
                ++largestCount
            } else {
                result = maxOf(1, largestCount).toString()
                largestCount = 1
            }
            ++i7

        } while (i7!= i9.size)
        result = maxOf(result.toInt(), largestCount).toString()
        println("result = $result")
        val point1 = Pair(2.0,4.0)
        val point2 = Pair(6.0,8.0)

        val result3 = Pair(
            (point1.first + point2.first) / 2,
            DoubleDivider.divideShiftedSum(point2.second,point1.second, 2.0))
        println("Midpoint of the line segment = $result3")
        // The literal has 33 characters, and the j < 32 guard keeps j + 1 inside it. The
        // comparison value is not stored.
        for (j in 0 until 33) {
            val current = "cocoasTankerCuratorshipWaitresses"[j]
            if (j < 32) {
                current.compareTo("cocoasTankerCuratorshipWaitresses"[j + 1])
            }
        }

        // s2.toLong() truncates toward zero, so runTriangleDemo receives the whole part of s2 as
        // g.
        return s2.toString() + s3 + l + runTriangleDemo(s2, s2.toLong())
    }

    /**
     * Throws NotImplementedError on every call.
     */
    fun todo() {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }
}
