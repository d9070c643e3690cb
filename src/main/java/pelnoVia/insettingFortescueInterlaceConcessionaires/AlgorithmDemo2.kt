/*
 * Runs a fixed set of small algorithm exercises (divisor counts, matrix addition, primes, sorting,
 * maximum XOR, interval merging, Pascal's triangle and string checks) and prints each outcome to
 * standard output through galroBex helper objects. The private run methods form one chain:
 * runBitwiseDemo calls runSequenceDemo, which leads through runDigitsDemo, runProperDivisorsDemo,
 * runStringDemo, runSortDemo, runDemoSuite, runFrequencyDemo and runMatrixDemo to runXorDemo,
 * which calls none of the others; the init block's call also targets runXorDemo. Each step passes
 * its parameters on, converted between Int, Long, Double and String, and folds the callee's return
 * into its own. The private result field is a scratch value that the steps overwrite in turn, and
 * values is appended to by runSequenceDemo on every call.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.CharMapPut
import galroBex.DoubleBuilderSandwich
import galroBex.FormulaFormatter
import galroBex.FourStringConcat
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintStringBuilder
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringBuilderStarter
import galroBex.StringConcatenator
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.ListSwapDouble
import galroBex.ListSwapFloat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.NumberPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * apis is read only by the init block, which calls getLabels on it twice.
 */
class AlgorithmDemo2(var apis: LockOwner) : SafeApiCall() {

    /**
     * These three are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val randomValue = SeededRandomInt.seededRandomInt(1000L)

    /**
     * runSequenceDemo appends four entries per call and never clears the list, so it grows across
     * calls; its Pascal loop reads values.last() and depends on its first iteration not doing so
     * while the list is empty.
     */
    var values: MutableList<Float> = mutableListOf()
    var label: String = ""
    /**
     * Every run method except runProperDivisorsDemo overwrites this, so after a chain of calls it
     * holds whatever the last writer stored; getResult and setResult are the only access from
     * outside.
     */
    private var result: Int

    fun getResult(): Int = result

    fun setResult(value: Int) {
        result = value
    }

    init {
        // notYetImplemented throws NotImplementedError, which propagates out of the constructor
        // before result is assigned below.
        notYetImplemented()

        // runXorDemo calls text.toInt() on its first argument, and the decimal text of an Int
        // satisfies that; the other arguments come from the seeded helpers with seed 1000L.
        result = runXorDemo((Random(1000L).nextInt() + 1).toString(),
                SeededRandomOffset.seededRandomPlus(1000L, 2).toDouble(),
                SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(), SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(),
                SeededRandomString.seededRandomText(1000L, 2))

        apis.getLabels()
        apis.getLabels()
    }

    private fun runDemoSuite(n: Int, limit: Int, text: String): Double {
        var divisorCount: Int = 0
        // Trial division over 1..n: for n = 6 the hits are 1, 2, 3 and 6, giving 4, and for n <= 0
        // the range is empty, so the count stays 0.
        for (i in 1..n) {
            if (n % i == 0) {
                divisorCount++
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", n, ": ", divisorCount))

        val matrix1: Array<Array<Int>> = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )

        val matrix2: Array<Array<Int>> = arrayOf(
            arrayOf(10, 11, 12),
            arrayOf(13, 14, 15),
            arrayOf(16, 17, 18)
        )

        val result: Array<IntArray> = Array(3) { IntArray(3) }

        // Element-wise sum into the local result array, giving the rows 11 13 15, 17 19 21 and 23
        // 25 27.
        for (i in 0..2) {
            for (j in 0..2) {
                result[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }

        println("Resultant matrix after addition: ")
        for (i in 0..2) {
            for (j in 0..2) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), result[i][j], ' '))
            }
            println()
        }

        this.result = 0

        val primes: MutableList<Int> = mutableListOf()
        // Trial division by every j below i, so the cost grows quadratically with limit; limit =
        // 10 yields [2, 3, 5, 7], and any limit <= 2 leaves the list empty.
        for (i in 2 until limit) {
            var isPrime: Boolean = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i)
            }
        }
        // The cast holds because mutableListOf creates a java.util.ArrayList on the JVM.
        println(StringListConcat.concatWithList("Prime numbers less than ", limit, ": ", primes as ArrayList<Int>))

        // 1 + 3 + 5 + 7 + 9 = 25.
        this.result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = ${this.result}")

        // Sample list of numbers
        val numbers: Array<Int> = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)

        this.result = 0

        // After sorting, the array is 1 through 9, so index 4 of the nine entries holds 5.
        numbers.sort()
        // The list has an odd length, so the median is the middle number
        this.result = numbers[4].toDouble().toInt()

        val pipeOutput: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "Median of the list of numbers = ${this.result}") as ArrayList<Int>

        // For each i below n, its parity picks which helper appends to pipeOutput; for n <= 0
        // nothing is appended.
        for (i in 0 until n) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, 2, pipeOutput)
            } else {
                ProductDiffAdder.addProductDifference(i, 2, 1, pipeOutput)
            }
        }

        println("Interleaved even and odd numbers: $pipeOutput")
        // Holds the last odd number of the range
        this.result = 0

        // Iterate over the range of numbers
        for (num in 1..100) {
            // Check if the current number is odd
            if (num % 2 != 0) {
                this.result = num
            }
        }

        // Prints 99, the value the odd-number loop leaves in this.result.
        println(concatenateMixed("The sum  hindusClansmenBestirredRearms of all odd numbers in the range ",
                1, " to ", 100, " is ").append(this.result).toString())

        // Sample array
        val arr: IntArray = intArrayOf(1, 2, 3, 4, 5)

        // Rotate the array to the left by 2 steps
        for (step in 1..2) {
            // Each pass moves every element one place left and puts the old first element at index
            // 4, so two passes turn [1, 2, 3, 4, 5] into [3, 4, 5, 1, 2]; the fixed indices fit
            // only a five-element array.
            val temp: Int = arr[0]
            for (j in 0 until 4) {
                arr[j] = arr[j + 1]
            }
            arr[4] = temp
        }

        // Print the rotated array
        println(arr.joinToString(", "))

        val text0: String = "This is a sample swearwordsCounselBenumbedRattled to unshavedFiddlingEchidnaProchein word frequency"
        // Splitting on a single space leaves punctuation attached to its word, and consecutive
        // spaces would produce empty-string words.
        val words: List<String> = text0.split(" ")

        val wordFreq: MutableMap<String, Int> = mutableMapOf()
        for (word in words) {
            // getOrDefault supplies 0 on a word's first sighting, so each word ends mapped to its
            // count; every word in text0 occurs once.
            wordFreq[word] = wordFreq.getOrDefault(word, 0) + 1
        }

        // The map cast holds because mutableMapOf builds a LinkedHashMap, which keeps
        // first-insertion order for printing; the helper's return must be an Iterator for the
        // second cast to succeed.
        for (entry in EntryLogger.printAndEntries(System.out, "Word Frequency:", wordFreq as LinkedHashMap<String, Int>) as Iterator<Map.Entry<String, Int>>) {
            println(StringConcatenator.concatWithInt(entry.key, ": ", entry.value))
        }

        // Int product over 2..limit: exact up to limit = 12 (479001600), but it wraps silently
        // from 13 on because 13! exceeds Int.MAX_VALUE; limit < 2 leaves 1.
        var factorial: Int = 1
        for (i in 2..limit) {
            factorial *= i
        }
        println("Factorial: $factorial")

        val d: Double = text.toDouble() + (limit + n.toDouble()) + runFrequencyDemo(n, n.toLong(), n.toDouble(), n.toLong())
        return d
    }

    /**
     * Works over the decimal text of number and returns number + ratio +
     * runProperDivisorsDemo(...) as a Double; number.toInt() keeps only the low 32 bits when
     * number lies outside the Int range.
     */
    private fun runDigitsDemo(number: Long, ratio: Double): Double {
        val s = number.toString()
        // The decimal text of a Long holds only digits and perhaps a leading '-', so this count is
        // 0.
        val uppercaseCount = s.count { it.isUpperCase() }
        println(MixedQuadConcat.concatQuad("Number of uppercase detrimentalHydrocephalousLapidariesConfectionery in ", s, ": ", uppercaseCount))

        val number2 = number.toString()
        var sum = 0
        // isDigit skips the minus sign of a negative number, so only digit characters reach
        // CharDigitSum.addCharDigit, which folds each one into sum.
        for (digit in number2) {
            if (digit.isDigit()) {
                sum = CharDigitSum.addCharDigit(digit, sum)
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", number2, ": ", sum))

        val sentence = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        val words = sentence.split(" ")
        // The last space-separated token is "only.", period included, so result becomes 5; split
        // returns at least one element even for text without spaces.
        result = if (words.isNotEmpty()) words.last().length else 0

        return number + ratio + runProperDivisorsDemo(number.toInt(), number, number, number.toInt())
    }

    /**
     * Returns runSequenceDemo's String parsed with toInt, plus n, the truncated ratio, count and
     * the truncated ratio2. String.toInt throws NumberFormatException unless the whole String is a
     * decimal integer.
     */
    private fun runBitwiseDemo(n: Int, ratio: Double, number: Long, ratio2: Double): Int {
        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        println("result = $factorial")

        val count = number.toInt()
        var xor = 0
        var i = 1
        // Each step XORs in the next power of two, so count = 3 gives 1 xor 2 xor 4 = 7, and in
        // general 2^count - 1 up to count = 31. After 31 shifts i is Int.MIN_VALUE and after 32 it
        // is 0, so any count from 32 up gives -1 (all bits set), and count <= 0 leaves 0.
        for (k in 0 until count) {
            xor = xor xor i
            i = i shl 1
        }

        val builder = PrintStringBuilder.printAndCreateBuilder(System.out, "Bitwise operations result: $xor")
        // Only letters and digits are appended to the builder the helper returns; the builder's
        // whole text is then lowercased and given to isPalindrome, whose Int result goes into
        // result.
        for (char in "A man, a plan, a canal, Panama!") {
            if (char.isLetterOrDigit()) {
                builder.append(char)
            }
        }
        val result2 = builder.toString().lowercase()

        result = isPalindrome(result2, result2)

        println("result = $result")

        // Calculate the absolute value of the number
        result = -10 * -1

        // Print the result
        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString())

        return runSequenceDemo(count, ratio, ratio.toInt(), count).toInt() + (n + ratio.toInt() + count + ratio2.toInt())
    }

    /**
     * Runs character-frequency, digit and fixed numeric exercises, leaves result at 7, and returns
     * runMatrixDemo's String parsed with toInt plus productNumber, n, the truncated ratio and
     * number3.toInt().
     */
    private fun runFrequencyDemo(n: Int, number: Long, ratio: Double, number3: Long): Int {
        val inputString = "Input string"
        val charFreq = mutableMapOf<Char, Int>()
        result = 0

        for (char in inputString) {
            charFreq[char] = charFreq.getOrDefault(char, 0) + 1
        }

        // sortedByDescending is stable and the map keeps insertion order, so ties stay in
        // first-appearance order: in "Input string", n and t occur twice each and come first,
        // giving "nnttIpu srig".
        val sortedCharFreq = charFreq.entries.sortedByDescending { it.value }

        val sortedText = StringBuilder()
        for ((char, freq) in sortedCharFreq) {
            sortedText.append(char.toString().repeat(freq))
        }

        println("Input string after sorting in decreasing order of the frequency of characters is: $sortedText")

        // The two steps cancel out: a ratio above 1 is tripled and then divided by 3, while a
        // ratio of at most 1 is divided by 3, which leaves it below 1, and then tripled back. So
        // number2 equals ratio up to rounding; for example 2.0 goes to 6.0 and back to 2.0, and
        // 0.5 goes to about 0.1667 and back to 0.5.
        var number2 = if (ratio > 1.0) ratio * 3.0 else ratio / 3.0
        number2 = if (number2 < 1.0) number2 * 3.0 else number2 / 3.0
        println(SumFormatter.formatSum(number2, ratio, "Final value: "))

        val numberText = number.toString()
        val charMap = mutableMapOf<Char, MutableList<Char>>()
        var index = 0
        // The index advances only through the value CharListAdder.addCharAndSum returns, so the
        // loop ends only if that value keeps growing; a character's list comes from
        // CharListMapEntry.putNewListForChar the first time the character is seen.
        while (index < numberText.length) {
            val c = numberText[index]
            val charList = charMap[c] ?: CharListMapEntry.putNewListForChar(charMap as LinkedHashMap<Char, MutableList<Char>>, c)
            index = CharListAdder.addCharAndSum(c, charList, index, 1)
        }
        // mapValues builds a new LinkedHashMap in the same key order, which the cast in the next
        // statement depends on.
        val charCountMap = charMap.mapValues { it.value.size }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", numberText, "': ", charCountMap as LinkedHashMap<Char, Int>))

        // 1010 and 1101 in base 2 are 10 and 13, so sum is 23, which is 10111 in binary.
        val binary1 = "1010".toInt(2)
        val binary2 = "1101".toInt(2)
        val sum = binary1 + binary2
        println(radix(2, sum, "java.lang.Integer.toStri…(this, checkRadix(radix))", sum, "result = "))

        var point1: Pair<Double, Double> = Pair(2.0, 4.0)
        var point2: Pair<Double, Double> = Pair(6.0, 8.0)
        // The x coordinate is (2.0 + 6.0) / 2 = 4.0; the y coordinate comes from
        // DoubleDivider.divideShiftedSum applied to 8.0, 4.0 and 2.0.
        var midpoint: Pair<Double, Double> = Pair((point1.first + point2.first) / 2, DoubleDivider.divideShiftedSum(point2.second, point1.second, 2.0))
        println("Midpoint of the line segment = $midpoint")

        var factorial: Int = 1
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial

        // toInt drops the high bits of a Long outside the Int range, and a negative value's text
        // begins with '-', which DigitCollector.addDigitAndSum receives like any other character.
        val productNumber = number.toInt()
        val productText = productNumber.toString()
        val digits = ArrayList<Int>(productText.length)
        var digitIndex = 0
        while (digitIndex < productText.length) {
            // The loop relies on addDigitAndSum returning a larger index each time.
            digitIndex = DigitCollector.addDigitAndSum(productText, digitIndex, digits, digitIndex, 1)
        }
        // reduce throws UnsupportedOperationException when digits is empty; otherwise it folds
        // from the first digit using IntegerMultiplier.multiplyInt.
        val product = digits.reduce { acc, digit -> IntegerMultiplier.multiplyInt(acc, digit) }

        println(MixedStringConcat.concatStringIntPairs("Product of digits in ", productNumber, ": ", product))
        // sqrt(50) is about 7.07, so result becomes 7, replacing the 120 stored from the
        // factorial.
        result = Math.sqrt(50.0).toInt()
        println("result = $result")

        return runMatrixDemo(ratio.toLong(), n.toDouble(), ratio.toLong(), n.toString()).toInt() + (productNumber + n + ratio.toInt() + number3.toInt())
    }

    /**
     * Last step of the chain. It returns ParsedSum.parseAndAdd over text2 and the sum of
     * text.toInt(), the truncated ratio and the low 32 bits of number and number2, so text must be
     * decimal integer text or NumberFormatException is thrown.
     */
    private fun runXorDemo(text: String, ratio: Double, number: Long, number2: Long, text2: String): Int {
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0

        // Builds the maximum XOR greedily from bit 31 down: set holds each number's bits above i,
        // temp tries to add bit i to the best value so far, and a pair of prefixes whose XOR
        // equals temp's prefix proves bit i is reachable. For 0 through 5, bits 2, 1 and 0 are all
        // confirmed (5 xor 2 = 7), so result is 7.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in nums) {
                set.add(num shr i)
            }
            // At i = 31, 1 shl 31 is Int.MIN_VALUE, and temp shr 31 is -1 under arithmetic shift,
            // which no prefix of these non-negative numbers matches.
            val temp = mask or (1 shl i)

            for (num in set) {
                // a xor b == t is the same as a xor t == b, so a single lookup of (temp shr i) xor
                // num finds a partner prefix.
                if (set.contains((temp shr i) xor num)) {
                    result = temp
                    mask = temp
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")

        val sentence = "Hello, how are you today?"
        val words = sentence.split(" ")
        // Reversing the word order gives "today? you are how Hello,", with each punctuation mark
        // staying on its word.
        val reversedSentence = words.reversed().joinToString(" ")

        println("result = $reversedSentence")

        val x = 2.5
        val y = 3.8
        // atan2(3.8, 2.5) is about 56.7 degrees, which toInt truncates to 56.
        val angleInRadians = kotlin.math.atan2(y, x)
        val angleInDegrees = Math.toDegrees(angleInRadians)
        result = angleInDegrees.toInt()
        println(IntStringFormatter.buildIntString(StringBuilderStarter.startBuilder("Angle with positive x-axis = "), result, " degrees"))

        val doubleValue = number2.toDouble()
        val numbers: MutableList<Double> = mutableListOf(doubleValue, doubleValue, doubleValue, doubleValue)

        // Bubble Sort algorithm
        var swapped: Boolean
        // All four entries equal number2 as a Double, so no comparison succeeds and the do-while
        // ends after one pass; swapped has to be reset at the top of each pass so the loop can
        // end.
        do {
            swapped = false
            for (i in 0 until numbers.size - 1) {
                if (numbers[i] > numbers[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(numbers, i + 1, i, numbers[i], i + 1)
                    swapped = true
                }
            }
        } while (swapped)

        println("Sorted list: $numbers")

        // Remove adjacent duplicates
        val nums2 = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var current = 1
        var previous = 0
        // On a duplicate, removeAt shifts the rest left, so current stays put and the next element
        // is compared with the same previous one; [0, 1, 1, 2, 2, 3, 3, 4, 4, 5] becomes [0, 1, 2,
        // 3, 4, 5], and result takes its first element, 0.
        while (current < nums2.size) {
            if (nums2[previous] == nums2[current]) {
                nums2.removeAt(current)
            } else {
                previous++
                current++
            }
        }
        result = nums2[0]
        println("result = $result")

        val floatValue = number2.toFloat()
        val numbers2: MutableList<Float> = mutableListOf(floatValue, floatValue, floatValue)

        // Bubble Sort algorithm
        do {
            // All three floats are equal, so this sort also ends after a single pass with no
            // swaps.
            swapped = false
            for (i in 0 until numbers2.size - 1) {
                if (numbers2[i] > numbers2[i + 1]) {
                    ListSwapFloat.swapAndSetFloat(numbers2, i + 1, i, numbers2[i], i + 1)
                    swapped = true
                }
            }
        } while (swapped)

        val num1 = 10
        val num2 = 20

        // Swap the values
        val temp = num1
        // newNum1 is 20 and newNum2 is 10; num1 and num2 are vals and keep their values.
        val newNum1 = num2
        val newNum2 = temp

        // Print the sorted list and the swap message
        println(StringConcatPrinter.printAndConcatenate(System.out, "Sorted list: $numbers2", "Number 1 is now ", newNum1, " and Number 2 is now ").append(newNum2).toString())

        // Zero times a finite value is 0.0, so result becomes 0.
        result = (0 * (2 * Math.PI)).toInt()

        println("result = $result")

        // GCD algorithm using subtraction-based Euclidean algorithm
        var numA: Int = 48
        var numB: Int = 36

        // Subtractive Euclid ends for positive inputs: (48, 36) becomes (12, 36), then (12, 24),
        // then (12, 12), so result gets the gcd, 12.
        while (numA != numB) {
            if (numA > numB) {
                numA -= numB
            } else {
                numB -= numA
            }
        }

        result = numA
        println("result = $numA")

        return ParsedSum.parseAndAdd(text2, text.toInt() + ratio.toInt() + number.toInt() + number2.toInt(), 1)
    }

    private fun runSortDemo(n: Int, ratio: Double, number: Long): Long {
        val array = intArrayOf(5, 2, 8, 3, 1)
        result = 0
        // Bubble Sort algorithm
        for (i in 0 until 4) {
            // After pass i the largest i + 1 values sit at the end, so the inner bound 5 - i - 1
            // shrinks; [5, 2, 8, 3, 1] ends as [1, 2, 3, 5, 8], and result takes the smallest
            // value, 1.
            for (j in 0 until 5 - i - 1) {
                if (array[j] > array[j + 1]) {
                    // Swap array[j] and array[j+1]
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }
        }

        result = array[0]

        println("Sorted array: $result")

        result = 0

        // 3² + 4² + 12² = 169, so magnitude is 13, and the printed unit vector is about (0.2308,
        // 0.3077, 0.9231).
        val magnitude = Math.sqrt(3.0 * 3 + 4.0 * 4 + 12.0 * 12)
        println(DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3 / magnitude, ", ")
            .append(4 / magnitude).append(", ").append(12 / magnitude).append(')'))

        val input = "A man, a plan, a canal, Panama!"
        val stringBuilder = StringBuilder()
        for (char in input) {
            if (char.isLetterOrDigit()) {
                stringBuilder.append(char)
            }
        }
        // cleaned is "amanaplanacanalpanama" and is passed as both arguments to isPalindrome.
        val cleaned = stringBuilder.toString().lowercase()
        result = isPalindrome(cleaned, cleaned)
        println("result = $result")

        result = 0
        println("Longest substring without repeating characters: ${""}")
        println("Length of the longest substring without repeating characters: $result")
        val d = n.toLong() + ratio.toLong() + number + runDemoSuite(n, ratio.toInt(), ratio.toString()).toLong()
        return d
    }

    /**
     * Sums the divisors of number.toInt() that are below it, so 12 gives 1 + 2 + 3 + 4 + 6 = 16
     * and any value <= 1 gives 0. It returns runStringDemo's String parsed with toLong, plus n,
     * number, number2 and sign; toLong throws NumberFormatException unless that String is a
     * decimal integer within Long range.
     */
    private fun runProperDivisorsDemo(n: Int, number: Long, number2: Long, sign: Int): Long {
        val n2: Int = number.toInt()
        var sum2 = 0
        for (i in 1 until n2) {
            if (n2 % i == 0) {
                sum2 += i
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", n2, ": ", sum2))
        return runStringDemo(n.toString(), number2.toInt(), number2.toString()).toLong() + (n + number + number2 + sign)
    }

    /**
     * Runs run-length, interval-merge, prime, isomorphism and Pascal exercises, then returns
     * NumberPrinter's text built from the sorted characters of ratio's text, n and ratio, followed
     * by sign, limit and runDigitsDemo(n.toLong(), ratio).
     */
    private fun runSequenceDemo(n: Int, ratio: Double, sign: Int, limit: Int): String {
        val array = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var maxLen2 = 1
        var currentLen2 = 1
        var prev2 = 0
        var startIndex = 0

        // Tracks the longest strictly increasing run: prev2 marks where the current run began and
        // is reset at every non-increase. The runs here have lengths 3, 5 and 7, so maxLen2 ends
        // at 7 with startIndex 8, and copyOfRange(8, 15) covers the values 3 through 9.
        for (i in 1 until 15) {
            if (array[i] > array[i - 1]) {
                currentLen2++
                if (currentLen2 > maxLen2) {
                    maxLen2 = currentLen2
                    startIndex = prev2
                }
            } else {
                prev2 = i
                currentLen2 = 1
            }
        }

        val pipeOutput: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(System.out,
                "result = ${array.copyOfRange(startIndex, maxLen2 + startIndex)}") as ArrayList<Pair<Int, Int>>

        pipeOutput.add(Pair(1, 3))
        pipeOutput.add(Pair(2, 6))
        pipeOutput.add(Pair(8, 10))
        val merged = PairListAdder.addPairAndReset(pipeOutput, Pair(15, 18))

        var currentInterval2 = Pair(0, 0)

        // Sort the intervals based on the start value
        for (interval in pipeOutput.sortedBy { it.first }) {
            // Merging starts from the sentinel (0, 0), so a first interval that starts above 0
            // pushes the sentinel into merged. Of the pairs added just above, (1, 3) and (2, 6)
            // overlap and become (1, 6), while (8, 10) starts after 6 and opens a new interval.
            // The loop iterates the sorted copy made by sortedBy, so adding to merged inside it
            // leaves the iteration unaffected.
            if (interval.first <= currentInterval2.second) {
                // Merge the intervals
                currentInterval2 = Pair(currentInterval2.first, MaxIntegerPicker.maxWithInt(currentInterval2.second, interval.second))
            } else {
                // Add the current interval to the merged list
                merged.add(currentInterval2)
                currentInterval2 = interval
            }
        }

        // Add the last interval
        merged.add(currentInterval2)

        // No statement earlier in this method writes result, so this prints whatever the field
        // held on entry.
        println(result)

        var candidate = 22
        result = 0
        // Trial division from 22 upward: 22 is even and 23 is prime, so result is 23; the
        // Int.MAX_VALUE check stops candidate++ from wrapping to a negative value.
        while (true) {
            var isPrime: Boolean = true
            for (i in 2 until candidate) {
                if (candidate % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = candidate
                break
            }
            if (candidate == Int.MAX_VALUE) {
                break
            }
            candidate++
        }
        val pipeOutput2: HashMap<Char, Char> = PrintHashMap.printAndCreateHashMap(System.out, StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(result).toString()) as HashMap<Char, Char>

        // Check whether "egg" and "add" are isomorphic
        val used = HashMap<Char, Char>()
        var isIsomorphic = true
        // Checks for a consistent one-to-one mapping: pipeOutput2 maps source to target, and used
        // records targets already taken, keyed by what CharMapPut.putCharAndReturn returns. For
        // "egg" and "add", e→a and g→d are recorded and the second g matches d, so isIsomorphic
        // stays true, provided pipeOutput2 starts with no entry for e or g.
        for (i in 0..2) {
            val sourceChar = "egg"[i]
            val targetChar = "add"[i]
            if (pipeOutput2.containsKey(sourceChar)) {
                if (pipeOutput2[sourceChar] != targetChar) {
                    isIsomorphic = false
                    break
                }
            } else {
                if (used.containsKey(targetChar)) {
                    isIsomorphic = false
                    break
                }
                used[CharMapPut.putCharAndReturn(targetChar, pipeOutput2, sourceChar, targetChar)] = sourceChar
            }
        }

        result = if (isIsomorphic) 1 else 0
        // result is then replaced by sign and negated if negative, giving its absolute value; for
        // Int.MIN_VALUE the negation wraps and the value stays negative.
        result = sign

        if (sign < 0) {
            result = -sign
        }

        println("Absolute value of the number = $result")

        // The sequence starts at 11, and no number in 2 until 11 divides it, so result is 11.
        result = generateSequence(11) { it + 1 }.first { num -> (2 until num).none { num % it == 0 } }
        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())

        // For i = 1 both entries are row ends, so values.last() is not read while values may still
        // be empty. From i = 2 each inner entry is twice the last stored value, so a first call
        // builds [1, 2, 1]; row.random() uses the default unseeded Random, so what gets appended
        // varies between runs.
        for (i in 1 until 5) {
            val row: MutableList<Int> = mutableListOf()
            for (j in 0..i) {
                if (j == 0 || j == i) {
                    row.add(1)
                } else {
                    row.add((values.last() + values.last()).toInt())
                }
            }
            values.add(row.random().toFloat())
        }

        for (value in values) {
            println(FloatCharFormatter.floatCharToString(value, ' '))
        }

        // Sums the divisors of ratio truncated to Int that are below it; 6.9 becomes 6, giving 1 +
        // 2 + 3 = 6.
        val number2: Int = ratio.toInt()
        var sum3 = 0
        for (i in 1 until number2) {
            if (number2 % i == 0) {
                sum3 += i
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of divisors of ", number2, ": ", sum3))

        val ratioText: String = ratio.toString()
        val sortedText: String = FourStringConcat.concatFourStrings("Sorted characters in ", ratioText, ": ", sortChars(ratioText, "(this as java.lang.String).toCharArray()").joinToString(""))
        return NumberPrinter.printAndAppendIntDouble(System.out, sortedText, n, ratio).append(sign).append(limit).append(runDigitsDemo(n.toLong(), ratio)).toString()
    }

    /**
     * Prints a formula line and several fixed exercises, leaves result at 1 from the subset check,
     * and returns LongPrinter's builder with ratio, number3, text and runXorDemo's Int appended.
     */
    private fun runMatrixDemo(number: Long, ratio: Double, number3: Long, text: String): String {
        val formulaText: String = FormulaFormatter.formatSqrtFormula(ratio, 2.0, ratio, ratio, "Final value: ")
        println(formulaText)

        val matrix = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )

        // Reverse each row
        for (i in 0..2) {
            // Swaps mirror positions up to size / 2, so the middle element of an odd-length row
            // stays in place.
            for (j in 0 until matrix[i].size / 2) {
                val temp = matrix[i][j]
                matrix[i][j] = matrix[i][matrix[i].size - j - 1]
                matrix[i][matrix[i].size - j - 1] = temp
            }
        }

        // Invert each bit in the matrix
        for (i in 0..2) {
            for (j in matrix[i].indices) {
                matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
            }
        }
        // After reversing and inverting, [1, 1, 0] becomes [1, 0, 0], [1, 0, 1] becomes [0, 1, 0]
        // and [0, 0, 0] becomes [1, 1, 1], so result is 1.
        result = matrix[0][0]

        println("result = $result")

        val s2 = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        val words = s2.split(" ")
        result = if (words.isNotEmpty()) words.last().length else 0

        val num = intArrayOf(1, 2, 3, 4, 5)
        result = 0

        // Set to 1 when some subset of the array sums to 6
        for (i in 0 until 32) {
            // Each i from 0 to 31 is a bitmask choosing a subset of the five elements; mask 17
            // (binary 10001) picks 1 and 5, which sum to 6, so result ends as 1.
            var sum2 = 0
            for (j in 0..4) {
                // The infix function and binds tighter than !=, so this test reads as (i and (1
                // shl j)) != 0.
                if (i and (1 shl j) != 0) {
                    sum2 += num[j]
                }
            }
            if (sum2 == 6) {
                result = 1
            }
        }

        return LongPrinter.printAndAppendLong(System.out, "result = $result", number).append(ratio).append(number3).append(text)
            .append(runXorDemo(ratio.toString(), number3.toDouble(), ratio.toLong(), number3, number3.toString())).toString()
    }

    /**
     * Returns text, number and text2 joined by StringIntAppender, with runSortDemo's Long
     * appended. text must parse as an Int for count and as a Double and a Long for runSortDemo, so
     * only decimal integer text works; a negative number makes the Array constructor below throw
     * NegativeArraySizeException.
     */
    private fun runStringDemo(text: String, number: Int, text2: String): String {
        val strs = arrayOf("flower", "flow", "flight")
        var prefix = ""
        var mismatch = false
        // Scans the columns of strs[0], checking each word's length before indexing it; for
        // flower, flow and flight the third column differs ('o' against 'i'), so prefix is "fl".
        // The bound 1 until 3 fits exactly three strings.
        for (i in 0 until strs[0].length) {
            val char = strs[0][i]
            for (j in 1 until 3) {
                if (i >= strs[j].length || strs[j][i] != char) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                break
            }
            prefix += char
        }

        println("result = $prefix")

        val s1 = "programming is fun"
        val s2 = "fun is programming"
        var maxLen = 0

        // For each pair of matching start positions, the match is extended while the characters
        // agree; maxLen ends at 11, the length of "programming", the longest run the two strings
        // share.
        for (i in s1.indices) {
            for (j in s2.indices) {
                if (s1[i] == s2[j]) {
                    var temp = ""
                    var x = i
                    var y = j
                    while (x < s1.length && y < s2.length && s1[x] == s2[y]) {
                        temp = CharAtFormatter.formatCharAt(s1, x, temp)
                        x++
                        y++
                    }
                    if (temp.length > maxLen) {
                        maxLen = temp.length
                    }
                }
            }
        }

        result = 6

        result = 4
        println("The sum of two numbers is: $result")

        val numRows = number

        // Only the lower triangle is filled, and the other cells stay 0; each inner cell adds two
        // cells of the previous row, so number = 4 yields rows [1,0,0,0], [1,1,0,0], [1,2,1,0] and
        // [1,3,3,1].
        val triangle = Array(numRows) { IntArray(numRows) }
        for (row in 0 until numRows) {
            for (col in 0..row) {
                if (col == 0 || row == col) {
                    triangle[row][col] = 1
                } else {
                    triangle[row][col] = triangle[row - 1][col - 1] + triangle[row - 1][col]
                }
            }
        }

        println("Pascal's Triangle of size $numRows: ${triangle.joinToString { it.joinToString() }}")

        val n: Int = number

        // Folding from 1 gives 1 for n <= 0 and 120 for n = 5, and the product wraps past n = 12
        // like any Int product.
        val factorial5: Int = (1..n).fold(1) { acc, i -> acc * i }

        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial5))

        val count = text.toInt()
        val interleaved: ArrayList<Int> = ArrayList()

        // The parity of i picks which helper appends to interleaved; count <= 0 leaves the list
        // empty.
        for (i in 0 until count) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, 2, interleaved)
            } else {
                ProductDiffAdder.addProductDifference(i, 2, 1, interleaved)
            }
        }

        println("Interleaved even and odd numbers: $interleaved")

        val numbers: List<Int> = listOf(0, 1, 2, 3, 4, 5)
        // 5 - 0 = 5; the ?: defaults matter only for an empty list.
        val difference: Int = (numbers.maxOrNull() ?: 0) - (numbers.minOrNull() ?: 0)
        result = if (difference < 0) difference * -1 else difference

        // cbrt(27.0) is 3.0, and its remainder by 1 is 0.0, so result is 0.
        result = (Math.cbrt(27.0) % 1).toInt()
        val cubeMessage = StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(result).toString()

        // Whitespace is stripped from both strings with the \s pattern, and sortAndCompare runs
        // only when the two lengths match.
        val str1 = LowerCasePrinter.printAndLowerCase(System.out, cubeMessage, "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)")
            .replace("\\s".toRegex(), "")
        val str2 = LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)").replace("\\s".toRegex(), "")
        if (str1.length == str2.length) {
            sortAndCompare(str1, "(this as java.lang.String).toCharArray()", str2, "(this as java.lang.String).toCharArray()")
        }

        return StringIntAppender.buildStringInt(text, number, text2).append(runSortDemo(number, text.toDouble(), text.toLong())).toString()
    }

    // Always throws kotlin.NotImplementedError.
    fun notYetImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
