/*
 * Runs a long series of small console demos (array products, sorting, maximum subarray, subsets,
 * palindromes, bit scans, matrix sums and inversion, searches, digit arithmetic and string
 * formatting) and prints each outcome to standard output, partly through galroBex formatting
 * helpers. The private run methods form one call chain: runMatrixDemos calls runStringDemos, which
 * leads through runFrequencyAndFibonacci, runFactorialDemos, runBinaryDemos,
 * runUppercaseAndOddSum, runTimeFormatDemos, runSearchDemos and runNumberDemos to runArrayDemos.
 * Each method folds the next one's return value into its own, converting between String, Long, Int
 * and Double as it goes. Most sections write their answer into the shared result field, and a few
 * read it back, so the order of sections inside a method matters. The init block starts with
 * unimplemented, which throws NotImplementedError, ahead of a runArrayDemos call and four
 * ItemRepository queries.
 */
package evlaTor

import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.CharMapPut
import galroBex.CharPrefixAppender
import galroBex.DoubleBuilderSandwich
import galroBex.FloatSumFormatter
import galroBex.FourStringConcat
import galroBex.IntStringConcat
import galroBex.IntegerMultiplier
import galroBex.ListSwapFloat
import galroBex.ListSwapInt
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedQuadConcat
import galroBex.NumberListAdder
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintHashMap
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.RatioScaler
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.MixedStringConcat
import galroBex.StringListConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.jemmiedRevellingHubbyCapillarity.PrintBuilder
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct
import galroBex.trendBaseboardsGlintInoffensivePreoccupy.Joiner
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoubleStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Holds the shared state the demos write to and receives an ItemRepository as apis; context,
 * activity and sharedPrefs are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
@OptIn(ExperimentalStdlibApi::class)
class DemoPresenter(var apis: ItemRepository): BaseDemo() {

    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    private val limit = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Shared scratch value: most demo sections overwrite it with their answer as a String, and
     * some read it back, such as the palindrome verdicts that compare it with "false", so check
     * what each section leaves here before reordering sections.
     */
    var result: String = "0"

    var floats: List<Float> = ArrayList()

    var label: String = ""


    init {

        // unimplemented throws NotImplementedError, which propagates out of the constructor at
        // this point.
        unimplemented()

        // java.util.Random seeded with 1000 returns the same first nextInt on every run, so the
        // first argument is a fixed value; the text from SeededRandomString is passed on to
        // DoubleParser at the end of runArrayDemos.
        val sum: Double = runArrayDemos(
            (Random(1000).nextInt() + 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000, 1).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000, 2).toDouble(),
            SeededRandomString.seededRandomText(1000, 2)
        )

        // The Double sum is kept in the shared result field in its string form.
        result = sum.toString()

        // Four repository queries in a fixed order, with getLabels issued both first and last;
        // none of the return values is kept. getItem gets the same seeded Random(1000).nextInt()
        // value as the first runArrayDemos argument.
        apis.getLabels()
        apis.getItem(Random(1000).nextInt())
        apis.getNames()
        apis.getLabels()
    }

    /**
     * Runs five array demos and returns DoubleParser.parseAndSumDouble on text, the sum of the
     * three numbers and 1.0. Among the numbers only third feeds a demo, filling the list to be
     * sorted; runNumberDemos ends its chain here.
     */
    private fun runArrayDemos(
        first: Double,
        second: Double,
        third: Double,
        text: String
    ): Double {
        // Product of all Elements Except Itself
        val nums = arrayOf(2, 3, 4, 5, 6)
        // Prefix products: leftProducts[i] holds the product of every element before i, so for
        // 2,3,4,5,6 it becomes 1,2,6,24,120. The arrays are nullable only because arrayOfNulls
        // creates them, and every slot is filled before it is read.
        val leftProducts = arrayOfNulls<Int>(nums.size)
        val rightProducts = arrayOfNulls<Int>(nums.size)
        var product = 1
        for (i in nums.indices) {
            leftProducts[i] = product
            product *= nums[i]
        }
        product = 1
        // Walking backwards, product holds the product of every element after i (1, 6, 30, 120,
        // 360 from the end), and IntegerMultiplier combines it with leftProducts[i]; for index 2
        // that is 6 and 30. Updating product after the slot is written keeps nums[i] itself out.
        for (i in nums.indices.reversed()) {
            rightProducts[i] = leftProducts[i]?.let { IntegerMultiplier.multiplyInteger(it, product) }
            product *= nums[i]
        }
        println("Product of all except itself for each element:")
        for (i in nums.indices) {
            println(rightProducts[i])
        }

        // Sorting an Array
        val arr = mutableListOf(
            third.toFloat(),
            third.toFloat(),
            third.toFloat()
        )
        // Bubble sort that repeats full passes until one makes no swap. The three entries are
        // equal here, so the > test never holds and the first pass ends the loop.
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until arr.size - 1) {
                if (arr[i] > arr[i + 1]) {
                    ListSwapFloat.swapAndSetFloat(arr, i + 1, i, arr[i], i + 1)
                    swapped = true
                }
            }
        }

        println("Sorted list: $arr")

        // Empty counting loop
        var counter = 0
        // The pre-increment is tested before the empty body, so the body runs four times (counter
        // 1 to 4) and the loop exits with counter equal to 5.
        while (++counter < 5) {
        }

        // Prints whatever result holds at this point, which is the value left by code that ran
        // before this method.
        println("result = $result")

        // Remove Duplicates from Sorted Array
        val uniqueNumbers = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        // previous starts at Int.MIN_VALUE, so the first element counts as new unless it equals
        // that value. Because the list is sorted, comparing with the preceding element finds each
        // distinct value once: five times here, for 1 to 5.
        var previous = Int.MIN_VALUE
        var index = 0

        for (number in uniqueNumbers) {
            if (number != previous) {
                // ListSetSum.setAndAdd gets the value, the list and the current write index and
                // returns the next index. The list is only written element by element while being
                // iterated.
                index = ListSetSum.setAndAdd(number, uniqueNumbers, index, index, 1)
            }
            previous = number
        }

        result = index.toString()
        println("result = $result")

        // Maximum Subarray Sum (Kadane's Algorithm)
        val nums1 = intArrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // maxSum starts at Int.MIN_VALUE and is updated before currentSum is reset, so an
        // all-negative array yields its largest element rather than 0.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        // For 1,-2,3,4,-5,6,7,-8,9 the running sum goes 1, -1 (reset to 0), 3, 7, 2, 8, 15, 7, 16,
        // so the printed maximum is 16, the whole tail starting at 3.
        for (num in nums1) {
            currentSum += num
            maxSum = Math.max(maxSum, currentSum)
            if (currentSum < 0) {
                currentSum = 0
            }
        }

        result = maxSum.toString()
        println("Max Subarray Sum: $result")

        // first, second and third are summed before DoubleParser receives them together with text
        // and 1.0.
        return DoubleParser.parseAndSumDouble(text, first + second + third, 1.0)
    }

    /**
     * Runs subset, last-word and palindrome demos. It returns last plus the sum of first, second,
     * value and count plus runFrequencyAndFibonacci's Int, all widened to Double in that
     * expression.
     */
    private fun runStringDemos(
        first: Long,
        second: Long,
        value: Double,
        count: Int,
        last: Long
    ): Double {
        // Subsets
        val nums = arrayOf(1, 2, 3)
        val subsets = mutableListOf<List<Int>>()

        // Each mask from 0 to 2^3-1 = 7 picks one subset, with bit j set meaning nums[j] is
        // included. Mask 5 (binary 101) gives [1, 3] and mask 0 gives the empty list, so 8 subsets
        // are printed.
        for (i in 0..<(1 shl nums.size)) {
            val subset = mutableListOf<Int>()
            for (j in 0..<nums.size) {
                if ((i and (1 shl j)) > 0) {
                    subset.add(nums[j])
                }
            }
            subsets.add(subset)
        }

        for (subset in subsets) {
            println(subset)
        }

        // Last Word of a String
        val input = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        // Splitting on single spaces keeps empty pieces, so input ending in a space would give a
        // last word of length 0. Here the last piece is "only." with length 5.
        val words = input.split(" ")
        val lastWordLength = if (words.isNotEmpty()) words.last().length else 0

        result = lastWordLength.toString()
        println("result = " + true)

        // Palindrome Check
        val input1 = "A man, a plan, a canal: Panama"

        // Two pointers skip non-alphanumeric characters from either end and compare the remaining
        // characters case-insensitively; result becomes "false" only on a mismatch.
        var left = 0
        var right = input1.length - 1

        while (left <= right) {
            val leftChar = input1[left]
            val rightChar = input1[right]
            if (!leftChar.isLetterOrDigit()) {
                left++
            } else if (!rightChar.isLetterOrDigit()) {
                right--
            } else {
                if (leftChar.lowercaseChar() != rightChar.lowercaseChar()) {
                    result = "false"
                    break
                }
                left++
                right--
            }
        }
        // Before the loop result holds the last-word length "5", so the verdict reads "false" only
        // if the loop found a mismatch, which this sentence never produces.
        println(input1 + if (result != "false") " is a palindrome" else " is not a palindrome")

        val countValue = count.toDouble()
        return last +
                (first.toDouble() + second + value + countValue) +
                runFrequencyAndFibonacci(first.toInt(), countValue, value)
    }

    /**
     * Runs word-frequency, distance, powers-of-two, factorial, Fibonacci and square-root demos
     * with second, truncated to Int, as the count n. It returns n + first + third truncated +
     * runFactorialDemos on n's decimal string.
     */
    private fun runFrequencyAndFibonacci(
        first: Int,
        second: Double,
        third: Double
    ): Int {
        // Word Frequency
        val text = "This is a sample vulgarUnarguablyMotorsResuscitator to permuteConglomerateCongratulationSighed word frequency"
        val words = text.split(" ")
        // LinkedHashMap keeps words in first-seen order, so the frequency printout follows the
        // sentence. Each word's count is read with a default of 0 and passed to StringMapPut with
        // the increment 1.
        val wordCount = LinkedHashMap<String, Int>()

        for (word in words) {
            StringMapPut.putStringNumberSum(wordCount.getOrDefault(word, 0), 1, wordCount, word)
        }

        // Prints the header and returns an iterator over the entries
        val entries = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordCount)
        // The entries arrive untyped, so each key is cast to String and each value goes through
        // Number before toInt.
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<*, *>
            println(galroBex.StringConcatenator.concatWithInt(entry.key as String, ": ", (entry.value as Number).toInt()))
        }

        result = "0.0"

        // Distance between two points
        val x1 = 0.0
        val y1 = 0.0
        val z1 = 0.0
        val x2 = 0.0
        val y2 = 0.0
        val z2 = 0.0

        // All six coordinates are 0.0, so the distance is sqrt(0) = 0.0.
        result = (sqrt((x2 - x1).pow(2) + (y2 - y1).pow(2) + (z2 - z1).pow(2))).toString()
        println("Distance between the two points in 3D space: $result")

        // Powers of Two
        val n = second.toInt()
        val powersOfTwo = ArrayList<Int>()
        var power = 1

        // For n <= 0 the list stays empty. Otherwise ListProduct.addAndMultiply runs n times,
        // getting the list and the current power with factor 2 and returning the next power.
        if (n > 0) {
            for (i in 0..<n) {
                power = ListProduct.addAndMultiply(power, powersOfTwo, power, 2)
            }
        }

        println("Powers of 2: $powersOfTwo")

        // Factorial
        var factorial = 1
        // 5! = 120; an Int holds factorials only up to 12!.
        for (i in 1..5) {
            factorial *= i
        }

        result = factorial.toString()

        // Fibonacci Series
        val fibSeries = mutableListOf(1, 1)
        // The list is seeded with two 1s, so for n <= 2 it keeps exactly those two values. For n =
        // 5 the loop runs for i = 2, 3 and 4, each time passing fib[i-2], fib[i-1] and the list to
        // NumberListAdder.addNumberSum.
        if (2 < n) {
            var i = 2
            while (i < n) {
                val next = fibSeries[i - 1]
                NumberListAdder.addNumberSum(fibSeries[i - 2], next, fibSeries)
                i++
            }
        }
        println(Joiner.join("First ", n, " numbers of Fibonacci series: ", fibSeries))

        // Square Root
        var x = 16.0

        // Feeds x through RatioScaler.computeRatioScaled(16.0, x, x, 0.5) until two successive
        // values differ by less than 1e-8. The loop has no iteration cap, so it ends only when the
        // helper's values converge.
        while (true) {
            val root = RatioScaler.computeRatioScaled(16.0, x, x, 0.5)
            if (abs(root - x) < 1e-8) {
                result = root.toString()
                break
            }
            x = root
        }

        println(DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", 16.0, " is ").append(result).toString())

        return n + first + third.toInt() +
                runFactorialDemos(
                    second.toInt().toString(),
                    first
                ).toInt()
    }

    /**
     * Counts uppercase characters in value's string form, reverses "hello", sums odd numbers and
     * computes an angle. It returns runTimeFormatDemos' string read as a Long plus value, amount
     * and extra converted to Long.
     */
    private fun runUppercaseAndOddSum(
        value: Double,
        amount: Long,
        extra: Double
    ): Long {
        // Counting uppercase characters
        val string = value.toString()
        var count = 0

        // Double.toString uses letters only for exponent form and special values, so 1.0E10 yields
        // one uppercase character (E) and 12.5 yields none.
        for (char in string) {
            if (char.isUpperCase()) {
                count++
            }
        }

        println(
            MixedQuadConcat.concatQuad(
                "Number of uppercase aborigineInnovativePaternalismHypo in ",
                string,
                ": ",
                count
            )
        )

        // Gives "olleh", which is printed and then replaced by the odd-number sum.
        result = "hello".reversed()
        println("result = $result")

        // Sum of Odd Numbers
        result = "0"

        // The running total lives as a String in result and is reparsed each step; the odd numbers
        // 1 to 99 add up to 50 squared = 2500.
        for (i in 1..100) {
            if (i % 2 != 0) {
                result = (result.toInt() + i).toString()
            }
        }

        println(
            StringConcatenator.concatenateMixed("The sum  shareablePamperedHectareHardtop of all odd numbers in the range ", 1, " to ", 100, " is ")
                .append(result).toString()
        )

        // Angle in Degrees
        val x = 2.5
        val y = 3.8
        // atan2 takes y first. For the point (2.5, 3.8) it returns about 0.989 radians, which
        // toDegrees turns into about 56.7 degrees.
        val radians = atan2(y, x)
        val degrees = Math.toDegrees(radians)
        result = degrees.toString()
        println(StringBuilderStarter.startBuilder("Angle with positive x-axis = ").append(result).append(" degrees").toString())

        return runTimeFormatDemos(amount.toInt(), amount.toString()).toLong() +
                (value.toLong() + amount + extra.toLong())
    }

    /**
     * Runs bit-scan, anagram, square-root, trailing-zero, reversal, digit and subarray demos on
     * text, which the toInt calls need to be an integer string. It returns runBinaryDemos' string
     * as a Long plus text as a Long plus amount.
     */
    private fun runFactorialDemos(text: String, amount: Int): Long {
        // Bitwise prefix scan
        val nums = intArrayOf(0, 1, 2, 3, 4, 5)

        result = "0"

        // For each bit from 31 down, prefixes holds every number shifted right by bit, and
        // candidate extends mask with that bit. 1 shl 31 is Int.MIN_VALUE, which is negative, so
        // it never matches these non-negative prefixes.
        var mask = 0
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in nums) {
                prefixes.add(num shr bit)
            }
            val candidate = mask or (1 shl bit)
            // With 0..5, bits 31 to 2 never find candidate among the prefixes. At bit 1 the
            // prefixes are {0,1,2}, candidate 2 is present, result = 2 xor 0 = 2 and mask = 2. At
            // bit 0 the prefixes are 0..5, candidate 3 is present, and result ends as 3 xor 0 = 3.
            for (prefix in prefixes) {
                if (prefixes.contains(candidate)) {
                    result = (candidate xor prefix).toString()
                    mask = candidate
                    break
                }
            }
        }

        // Anagram Check: prints the message and returns the lowercased word
        val listen = LowerCasePrinter.printAndLowerCase(
            System.out,
            "The next greater permutation of the given sequence = $result",
            "getDefault()",
            "listen",
            "(this as java.lang.String).toLowerCase(locale)"
        )
        // Filled later, character by character from text, in the reversal step.
        var reversedString = ""
        // Both words pass through RegexReplacer with the pattern \s and an empty replacement;
        // sortAndCompare runs only when the two lengths agree.
        val firstWord = RegexReplacer.replaceByRegex("\\s", listen, "")
        val secondWord = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        if (firstWord.length == secondWord.length) {
            sortAndCompare(
                firstWord,
                "(this as java.lang.String).toCharArray()",
                secondWord,
                "(this as java.lang.String).toCharArray()"
            )
        }

        // Square Root
        val x = 25.0

        // sqrt(25.0) = 5.0.
        result = (sqrt(x)).toString()

        println("result = $result")

        // Trailing Zeros in Factorial
        result = "0"
        // 10! = 3628800 still fits in an Int. Dividing by 10 while the remainder is 0 strips two
        // zeros, so count becomes 2; the loop needs a non-zero value, since 0 % 10 stays 0.
        var factorial = 1
        for (i in 1..10) {
            factorial *= i
        }

        var count = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            count++
        }
        result = count.toString()
        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", count, " = ").append(result).toString())

        // Each character of text goes to CharPrefixAppender with a fresh StringBuilder and the
        // string built so far, and the helper's return replaces reversedString.
        for (i in text) {
            reversedString = CharPrefixAppender.appendCharPrefix(i, StringBuilder(), reversedString)
        }

        println(
            FourStringConcat.concatFourStrings(
                "Reversed string of ",
                text,
                ": ",
                reversedString
            )
        )

        // Throws NumberFormatException if text is not an Int. Example: 50 is not over 100, so
        // scaled = 150, and since 150 < 200 concatSum gets 300 with 50.
        val number = text.toInt()
        val scaled = if (number > 100) {
            number * 2
        } else {
            number * 3
        }

        println(concatSum(if (scaled < 200) scaled * 2 else scaled / 2, number, "Final value: "))

        // Reversing Binary
        var n = text.toInt()
        // Shifts the low bit of n into reversedBits until n is 0, reversing only the significant
        // bits: 6 (110) becomes 3 (011). Zero or negative input skips the loop and prints 0.
        var reversedBits = 0
        while (n > 0) {
            reversedBits = (reversedBits shl 1) or (n and 1)
            n = n shr 1
        }
        println("Reversed binary representation: $reversedBits")

        // Product of Digits
        var k = text.toInt()
        // Kotlin's % keeps the dividend's sign and / truncates toward zero, so the loop ends for
        // any k. 234 gives 2*3*4 = 24, 0 gives 1, -23 gives 6, and any 0 digit makes the product
        // 0.
        var product = 1
        while (k != 0) {
            val digit = k % 10
            product *= digit
            k /= 10
        }
        println("Multiplication of digits: $product")

        // Last Word of a String
        val input = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        // Same split as in runStringDemos; result becomes "5", the length of "only.".
        val words = input.split(" ")
        val lastWordLength = if (words.isNotEmpty()) words.last().length else 0
        result = lastWordLength.toString()

        // Longest Increasing Subarray
        val arr = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        // currentLength counts the increasing run ending at i, and startIndex moves to runStart
        // only when a strictly longer run appears, so ties keep the earlier run. Any
        // non-increasing step, equal values included, starts a new run at i.
        var currentLength = 1
        var maxLength = 1
        var runStart = 0
        var startIndex = 0

        for (i in 1 until arr.size) {
            if (arr[i] > arr[i - 1]) {
                currentLength++
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    startIndex = runStart
                }
            } else {
                runStart = i
                currentLength = 1
            }
        }

        // The runs here are 1..3, then 2,4,5,6,7, then 3..9, with lengths 3, 5 and 7. The longest
        // starts at index 8, so copyOfRange(8, 15) prints [3, 4, 5, 6, 7, 8, 9].
        println("result = ${arr.copyOfRange(startIndex, maxLength + startIndex).contentToString()}")

        // text as a Long plus amount, which is added to runBinaryDemos' string read as a Long for
        // the return value.
        val l: Long = text.toLong() + amount

        return runBinaryDemos(
            text.toInt(),
            text.toLong(),
            text.toInt()
        ).toLong() + l
    }

    /**
     * Adds two fixed 3x3 matrices, prints the sum row by row and prints a scaled copy of amount.
     * It returns text as a Long plus amount, extra and runStringDemos' result truncated to Long;
     * text goes to runStringDemos in Long, Double and Int forms.
     */
    private fun runMatrixDemos(
        text: String,
        amount: Int,
        extra: Long
    ): Long {
        // Matrix Addition
        val matrix1 = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        val matrix2 = arrayOf(intArrayOf(9, 8, 7), intArrayOf(6, 5, 4), intArrayOf(3, 2, 1))

        // Sized from matrix1, with row 0 giving the column count, so every row is taken to be as
        // wide as the first; every sum here is 10 (1+9, 2+8 and so on).
        val resultMatrix = Array(matrix1.size) { IntArray(matrix1[0].size) }

        for (i in matrix1.indices) {
            for (j in matrix1[0].indices) {
                resultMatrix[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }

        for (i in resultMatrix.indices) {
            for (j in resultMatrix[0].indices) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), resultMatrix[i][j], ' '))
            }
            println()
        }

        val x = amount.toFloat()
        // Two-stage scaling: amount 3 gives 6.0, which is not below 1, so 3.0 is printed. Amount 1
        // gives 0.5, which is below 1, so 1.0 is printed.
        val scaled = if (x > 1.0f) 2 * x else x / 2
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, x, "Final value: "))

        val parsed = text.toLong()
        val amountLong = amount.toLong()
        return parsed +
                amountLong +
                extra +
                runStringDemos(
                    amountLong,
                    text.toLong(),
                    text.toDouble(),
                    text.toInt(),
                    text.toLong()
                ).toLong()
    }

    /**
     * Runs median, divisor, prime, range-sum, sort, LCM and triangle demos. It returns last,
     * second and first as Longs plus value truncated plus runArrayDemos' Double truncated to Long,
     * so the three strings must hold integers.
     */
    private fun runNumberDemos(first: String,
                               second: String,
                               value: Double,
                               last: String
    ): Long {
        // Finding the Median of a List of Numbers
        val numbers = mutableListOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = "0"
        // After sorting, index size/2 is the median for an odd count: 1..9 gives index 4, value 5,
        // stored as "5.0". For an even count this index picks the upper of the two middle values.
        numbers.sort()
        val mid = numbers.size / 2

        result = numbers.get(mid).toDouble().toString()
        println("Median of the list of numbers = $result")

        result = "0"

        println(
            "Product of all numbers in the array = 0"
        )

        // Sum of Divisors
        val n = first.toInt()
        var sum = 0
        var i = 1
        // Adds every i from 1 to n-1 that divides n, testing next before advancing so i never
        // reaches n: n = 12 gives 1+2+3+4+6 = 16. For n <= 1 the guard skips the loop and sum
        // stays 0.
        if (i < n) {
            while (true) {
                val next = i + 1
                if (n % i == 0) {
                    sum += i
                }
                if (next >= n) {
                    break
                }
                i = next
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", n, ": ", sum))

        // Prime Number Check
        val num = 37
        var isPrime = true

        // Trial division from 2 to num-1; 37 has no divisor there, so isPrime stays true. The run
        // block only scopes divisor.
        run {
            var divisor = 2
            while (divisor < num) {
                if (num % divisor == 0) {
                    isPrime = false
                    break
                }
                divisor++
            }
        }

        println(IntStringConcat.concatIntString(num, if (isPrime) " is a prime pickingPalladiumsEssexMidwaysber" else " is not a prime pickingPalladiumsEssexMidwaysber"))

        // Sum of Numbers in a Range
        val range = 1..10

        result = "0"

        // 1 to 10 sums to 55, again carried as a String.
        for (number in range) {
            result = (result.toInt() + number).toString()
        }

        println(StringIntAppender.buildStringInt("Sum of numbers in the range ", range.first, " = ").append(result).toString())

        // Sorting an Array
        val arr = mutableListOf(second.toInt(), second.toInt(), second.toInt(), second.toInt(), second.toInt())
        // All five entries equal second.toInt(), so the first pass makes no swap and ends the
        // loop.
        var swapped = true
        while (swapped) {
            swapped = false
            for (index in 0 until arr.size - 1) {
                if (arr[index] > arr[index + 1]) {
                    ListSwapInt.swapAndSetInt(arr, index + 1, index, arr[index], index + 1)
                    swapped = true
                }
            }
        }

        println("Sorted list: $arr")

        // GCD and LCM
        result = (72).toString()
        // Prints the fixed 72 set just above, which equals 24*36/12, 12 being gcd(24, 36).
        println(StringConcatenator.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ").append(result).toString())

        // Right-angled triangle check
        result = ""
        result = "The triangle is not lavesReformDisfranchisingLodgmentright-angled triangle."

        return last.toLong() +
                (second.toLong() + first.toLong() + value.toLong()) +
                runArrayDemos(
                    first.toDouble(),
                    second.toDouble(),
                    value,
                    value.toString()
                ).toLong()
    }

    /**
     * Runs binary, digit-sum, palindrome, Fibonacci, isomorphism, matrix-inversion, character and
     * even-sum demos. It returns PrintBuilder's builder for the even-sum line, number and amount,
     * with extra and runUppercaseAndOddSum's result appended.
     */
    private fun runBinaryDemos(number: Int,
                               amount: Long,
                               extra: Int) : String {
        // Binary Representation of an Integer
        var binary = ""
        val value = 78

        // Reads bits 7 down to 0, so only the low 8 bits appear: 78 = 64+8+4+2 gives 01001110.
        for (i in 7 downTo 0) {
            binary += if (((value shr i) and 1) == 1) "1" else "0"
        }

        result = binary

        println("Binary representation of 78 = $result")

        // Sum of Digits
        val input = number.toString()
        var sum = 0

        // isDigit skips the minus sign of a negative number, so -472 and 472 both feed 4, 7 and 2
        // to CharDigitSum.
        for (char in input) {
            if (char.isDigit()) {
                sum = CharDigitSum.addCharDigit(char, sum)
            }
        }

        println(MixedQuadConcat.concatQuad("Sum of digits in ", input, ": ", sum))

        // Palindrome Check
        val input1 = "A man, a plan, a canal: Panama"

        var left = 0
        var right = input1.length - 1

        // Before this loop result holds "01001110", so the verdict depends only on whether the
        // loop sets "false".
        while (left <= right) {
            val leftChar = input1[left]
            val rightChar = input1[right]
            if (!leftChar.isLetterOrDigit()) {
                left++
            } else if (!rightChar.isLetterOrDigit()) {
                right--
            } else {
                if (leftChar.lowercaseChar() != rightChar.lowercaseChar()) {
                    result = "false"
                    break
                }
                left++
                right--
            }
        }
        println(input1 + if (result != "false") " is a palindrome" else " is not a palindrome")

        val x = amount.toDouble()
        val formatted = formatPower(x, 2.0, 2.0, x, x, "Final value: ")

        // Fibonacci Series: prints the formatted value and returns an empty list
        val fibSeries = PrintArrayList.printAndCreateArrayList(System.out, formatted)
        // For number = 5 the list receives 1, 1, 2, 3, 5; for number <= 0 it stays as
        // PrintArrayList returned it.
        if (number > 0) {
            var current = 1
            var previous = 0
            for (i in 0 until number) {
                val next = previous + current
                fibSeries.add(current)
                previous = current
                current = next
            }
        }

        // Checking for Isomorphic Strings: prints the series and returns an empty map
        val map = PrintHashMap.printAndCreateHashMap(System.out, StringListConcat.concatWithList("Fibonacci series up to ", number, ": ", fibSeries))
        // map holds s-to-t pairs and mapping holds t-to-s pairs, so a new s character may not
        // claim a t character already in use. For egg and add, e to a and g to d are new, then the
        // second g finds d again, so the result is true; the loop bound 3 is the length of both
        // strings.
        val s = "egg"
        val t = "add"
        var isIsomorphic = true
        val mapping = HashMap<Char, Char>()

        for (i in 0 until 3) {
            val sChar = s[i]
            val tChar = t[i]
            if (map.containsKey(sChar)) {
                val mapped = map[sChar] as Char?
                if (mapped == null || mapped != tChar) {
                    isIsomorphic = false
                    break
                }
            } else {
                if (mapping.containsKey(tChar)) {
                    isIsomorphic = false
                    break
                }
                mapping[CharMapPut.putCharAndReturn(tChar, map, sChar, tChar)] = sChar
            }
        }

        result = (isIsomorphic).toString()

        // Matrix Inversion

        val matrix = arrayOf(doubleArrayOf(1.0, 2.0, 3.0), doubleArrayOf(4.0, 5.0, 6.0), doubleArrayOf(7.0, 8.0, 9.0))

        // Gauss-Jordan elimination without row swaps: each row is divided by its pivot and that
        // column is cleared from the other rows, with the same steps applied to identity so that
        // it ends as the inverse. matrix itself is overwritten.
        val matrixSize = 3
        val identity = Array(matrixSize) { DoubleArray(matrixSize) }
        val augmentedMatrix = Array(matrixSize) { DoubleArray(matrixSize) }

        // Initialize the identity matrix
        for (i in 0 until matrixSize) {
            identity[i][i] = 1.0
        }

        // For this matrix, row 0 stays 1,2,3 and rows 1 and 2 become 0,-3,-6 and 0,-6,-12.
        // Dividing row 1 by -3 and clearing column 1 leaves row 2 all zeros, so the step 2 pivot
        // is 0 and singular is set.
        var singular = false
        run {
            var i = 0
            while (i < matrixSize) {
                // There are no row swaps, so every diagonal element must be non-zero when reached,
                // otherwise the matrix is reported as singular.
                val pivot = matrix[i][i]
                if (pivot == 0.0) { singular = true; break }
                for (j in 0 until matrixSize) {
                    matrix[i][j] /= pivot
                    identity[i][j] /= pivot
                }

                var k = 0
                while (k < matrixSize) {
                    if (k != i) {
                        val factor = matrix[k][i]
                        for (j in 0 until matrixSize) {
                            matrix[k][j] -= factor * matrix[i][j]
                            identity[k][j] -= factor * identity[i][j]
                        }
                    }
                    k++
                }
                i++
            }
        }

        if (singular) println("The matrix is singular and has no inverse") else
        run {
            // Prints each element of identity on its own line and a separator line after each row;
            // the inner breaks test the same bounds as the while conditions.
            var i = 0
            // Print the inverted matrix
            while (i < matrixSize) {
                var j = 0
                while (j < matrixSize) {
                    println(identity[i][j])
                    j++
                    if (j >= matrixSize) {
                        break
                    }
                }
                println("carpoolsTawsSuffusesKenya")
                i++
                if (i >= matrixSize) {
                    break
                }
            }
        }

        // Character Positioning
        val word = "Hello, World!"

        var text = ""

        // Index 12 is the last of the 13 characters of word, so every position goes to
        // CharAtFormatter, last one first, along with the text built so far.
        for (index in 12 downTo 0) {
            text = CharAtFormatter.formatCharAt(word, index, text)
        }
        result = text

        println("result = $result")

        // Sum of even numbers
        result = "0"

        // 2+4+6+8+10 = 30.
        for (i in 1..10) {
            if (i % 2 == 0) {
                result = (result.toInt() + i).toString()
            }
        }

        val evenSum = StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString()
        val builder = PrintBuilder.printAndChain(System.out, evenSum, number, amount).append(extra)
        val numberValue = number.toDouble()

        return builder.append(runUppercaseAndOddSum(
            numberValue,
            amount,
            numberValue
        )).toString()
    }

    /**
     * Runs palindrome, time-format, product and character-comparison demos, then returns number,
     * text and runSearchDemos' string joined together.
     */
    private fun runTimeFormatDemos(number: Int, text: String): String {
        // Valid palindrome with one removal
        val input = "abcba"
        var leftIndex = 0
        var rightIndex = input.length - 1

        // For "abcba" every mirrored pair matches, so the mismatch branch never runs and the
        // pointers meet at index 2. On a mismatch the inner scans would test dropping the left end
        // and then the right end.
        while (leftIndex < rightIndex) {
            if (input[leftIndex] != input[rightIndex]) {
                var newLeft = leftIndex + 1
                var newRight = rightIndex
                var found = true

                // Check if the substring is a palindrome
                while (newLeft < newRight) {
                    if (input[newLeft] != input[newRight]) {
                        found = false
                        break
                    }
                    newLeft++
                    newRight--
                }

                if (!found) {
                    newLeft = leftIndex
                    newRight = rightIndex - 1

                    // Check if the substring is a palindrome
                    while (newLeft < newRight && input[newLeft] == input[newRight]) {
                        newLeft++
                        newRight--
                    }
                }

                break
            }
            leftIndex++
            rightIndex--
        }

        result = (true).toString()

        println("result = $result")

        // Converting 12-hour time to 24-hour format
        val timeText = "08:30"
        // Hours and minutes come from fixed positions 0 to 2 and 3 to 5. "08:30" has no AM or PM
        // suffix, so neither branch changes hours and the format gives "08:30".
        var hours = timeText.substring(0, 2).toInt()
        val minutes = timeText.substring(3, 5).toInt()

        if (hours == 12 && timeText.endsWith("AM")) {
            hours = 0
        } else if (hours != 12 && timeText.endsWith("PM")) {
            hours += 12
        }

        result = String.format("%02d:%02d", hours, minutes)

        val numbers = listOf(2, 4, 6, 8)

        result = "1"

        // Starting from "1", 2*4*6*8 = 384.
        for (value in numbers) {
            result = (result.toInt() * value).toString()
        }

        println("Product of all numbers in the array = $result")

        // Compares adjacent characters; the results are unused
        val word = "proximaEmissariesUnconscriptedSatanist"
        for (i in word.indices) {
            val current = word[i]
            if (i < word.length - 1) {
                current.compareTo(word[i + 1])
            }
        }

        return number.toString() + text +
                runSearchDemos(
                    number.toString(),
                    number.toDouble(),
                    number
                )
    }

    /**
     * Runs prefix-scan, vector, search, product, digit, divisor, interleave, two-sum and rotation
     * demos. It returns PrintBuilderDouble's builder with number and runNumberDemos' result
     * appended; text must parse as an Int.
     */
    private fun runSearchDemos(text: String,
                               value: Double,
                               number: Int): String
    {
        // Bitwise prefix scan
        val nums = intArrayOf(0, 1, 2, 3, 4, 5)

        result = "0"

        var mask = 0
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in nums) {
                prefixes.add(num shr bit)
            }
            val candidate = mask or (1 shl bit)
            for (prefix in prefixes) {
                if (prefixes.contains(candidate)) {
                    result = (candidate xor prefix).toString()
                    mask = candidate
                    break
                }
            }
        }

        println("The next greater permutation of the given sequence = $result")

        // Normalizing a vector
        result = ""
        // sqrt(169) = 13 is the length of (3, 4, 12), since 9+16+144 = 169, so the printed
        // components are 3/13, 4/13 and 12/13, about 0.231, 0.308 and 0.923.
        val magnitude = sqrt(169.0)
        result = CharDoubleStringBuilder.appendAndToStringDouble(
            DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / magnitude, ", ").append(4.0 / magnitude),
            ", ",
            12.0 / magnitude,
            ')'
        )

        println(result)

        // Linear search
        val nums1 = intArrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)

        result = "-1"

        run {
            var i = 0
            // Scans indices 0 to 8, the last index of nums1. 42 is absent, so result stays "-1"
            // and the not-found message is printed.
            while (true) {
                val i1 = i + 1
                if (nums1[i] == 42) {
                    result = i.toString()
                    break
                }
                if (i1 > 8) {
                    break
                }
                i = i1
            }
        }

        if (result.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $result")
        }

        // Product of all Elements Except Itself
        val nums2 = arrayOf(2, 3, 4, 5, 6)

        val leftProducts = arrayOfNulls<Int>(nums2.size)
        val rightProducts = arrayOfNulls<Int>(nums2.size)

        // Same prefix and suffix product scheme as in runArrayDemos, on the same five numbers.
        var product = 1
        for (i in nums2.indices) {
            leftProducts[i] = product
            product *= nums2[i]
        }

        product = 1
        for (i in nums2.indices.reversed()) {
            rightProducts[i] = leftProducts[i]?.let { IntegerMultiplier.multiplyInteger(it, product) }
            product *= nums2[i]
        }

        println("Product of all except itself for each element:")
        for (i in nums2.indices) {
            println(rightProducts[i])
        }

        // Multiplication of Digits
        var num = text.toInt()
        var product1 = 1

        while (num != 0) {
            val digit = num % 10
            product1 *= digit
            num /= 10
        }

        println("Multiplication of digits: $product1")

        // Sum of proper divisors
        val number1 = value.toInt()
        var sum = 0
        var divisor = 1
        // Same proper-divisor sum as in runNumberDemos, on value truncated to Int.
        if (divisor < number1) {
            while (true) {
                val next = divisor + 1
                if (number1 % divisor == 0) {
                    sum += divisor
                }
                if (next >= number1) {
                    break
                }
                divisor = next
            }
        }

        println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", number1, ": ", sum))

        // Interleaving even and odd numbers
        val nums3 = text.toInt()
        val result1 = ArrayList<Int>()
        // Even i go to ProductListAdder with factor 2, and odd i go to ProductDiffAdder with 2 and
        // 1; nums3 <= 0 gives an empty range and an empty list.
        for (i in 0..<nums3) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, 2, result1)
            } else {
                ProductDiffAdder.addProductDifference(i, 2, 1, result1)
            }
        }
        println("Interleaved even and odd numbers: $result1")

        // Two Sum Problem
        val nums4 = arrayOf(2, 4, 6, 8, 10)

        var pair: Pair<Int, Int>? = null

        // Nested scan for the first pair summing to 12: with i = 0 (value 2), j tries 4, 6 and 8
        // and then 10, so pair becomes (2, 10). The outer loop stops once pair is set, or after i
        // = 4, where nextI = 5 skips the inner scan.
        run {
            var i = 0
            while (true) {
                val nextI = i + 1
                if (nextI < nums4.size) {
                    var j = nextI
                    while (true) {
                        val nextJ = j + 1
                        if (nums4[i] + nums4[j] == 12) {
                            pair = Pair(nums4[i], nums4[j])
                            break
                        }
                        if (nextJ >= nums4.size) {
                            break
                        } else {
                            j = nextJ
                        }
                    }
                }
                if (pair != null || nextI > 4) break
                i = nextI
            }
        }

        println("Result = $pair")

        // Rotating an array left twice
        val nums5 = intArrayOf(1, 2, 3, 4, 5)

        // Each pass moves element 0 to the end: 1,2,3,4,5 becomes 2,3,4,5,1 and then 3,4,5,1,2,
        // which result holds as "3, 4, 5, 1, 2".
        for (k in 1..2) {
            val temp = nums5[0]
            for (i in 0 until 4) {
                nums5[i] = nums5[i + 1]
            }
            nums5[4] = temp
        }

        result = nums5.joinToString(", ")

        // value is truncated toward zero before being turned into the decimal strings passed to
        // runNumberDemos.
        return PrintBuilderDouble.printAndAppendPair(System.out, result, text, value).append(number)
            .append(runNumberDemos(text, value.toLong().toString(), value, value.toLong().toString())).toString()
    }

    /**
     * Always throws NotImplementedError, with a message built by StringPairConcat.concatPair from
     * the two fragments.
     */
    fun unimplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
