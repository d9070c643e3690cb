package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import galroBex.CharAtFormatter
import galroBex.CharMapLookup
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.FourStringConcat
import galroBex.IntListAddSum
import galroBex.IntStringConcat
import galroBex.ListSizeOffset
import galroBex.ListSwapInt
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintDoubleAppender
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.ProductQuotientAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Stack
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Extends SafeApiCaller and keeps the Provider in apis, which init asks for keys, a value and
 * values.
 */
class BaseTask(var apis: Provider) : SafeApiCaller() {
    /**
     * These lateinit properties throw UninitializedPropertyAccessException if read before
     * assignment; nothing in this class assigns them.
     */
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences


    private val limit = SeededRandomInt.seededRandomInt(1_000L)
    /**
     * Shared scratch value that nearly every demo step overwrites, so after a chain of calls it
     * holds only the last step's text; runRomanDemos shadows it with a local Int and writes back
     * through this.result.
     */
    var result = "0"

    /**
     * runPrimeDemos replaces this list rather than mutating it, padding it with 0f up to the
     * subsequence length it finds.
     */
    var floats: List<Float> = mutableListOf()
    var text = ""


    init {
        // notYetImplemented throws, so the seed setup, the runPrimeDemos call and the apis lookups
        // below are not reached and constructing BaseTask ends with NotImplementedError.
        notYetImplemented()

        val seed: Long = 1000
        val stringSeedStart = 0
        // A java.util.Random seeded with 1000 yields the same first nextInt on every run; that Int
        // plus the zero offset is the number runPrimeDemos factors and multiplies.
        result = runPrimeDemos(Random(seed).nextInt() + stringSeedStart, SeededRandomString.seededRandomText(seed, stringSeedStart)).toString()

        // The return values of these three Provider calls are discarded.
        apis.getKeys()
        apis.findValue("stringes")
        apis.getValues()
    }

    private fun runInterleaveDemos(
        aDemoDoubleParam: Double,
        nSize: Double,
        aDemoString5NonGlobalUniqueParam: String,
        maxLength: Long,
        aDemoString5NonGlobalUniqueParam6: String
    ): Double {
        // Truncation toward zero means 4.9 gives four iterations and any value below 1 leaves the
        // list empty.
        val n = nSize.toInt()

        //interleaving even and odd numbers
        val a = ArrayList<Int>()
        for (i in 0 until n) {
            // Even indices go to ProductListAdder and odd ones to ProductDiffAdder, both given the
            // same list a in index order.
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, 2, a)
            } else {
                ProductDiffAdder.addProductDifference(i, 2, 1, a)
            }
        }
        println("Interleaved even and odd numbers: " + a)

        //calculate sum of an arithmetic sequence
        result = (1..10 step 2).sum().toString()
        println("Sum of the arithmetic sequence = " + result)

        //track runs of ascending elements
        val arr = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = "1"
        var count = 1

        for (i in 1 until 10) {
            if (arr[i] > arr[i - 1]) {
                count++
            } else {
                // This stores only the length of the run that just ended, not the best so far; for
                // the array above the stored values go 1, 2, 2, 2, 1.
                result = max(1, count).toString()
                count = 1
            }
        }
        // The final run, 7 then 10, is still open after the loop, so it is combined here: max(1,
        // 2) gives 2.
        result = max(result.toInt(), count).toString()
        println("result = " + result)

        //find greatest common divisor (GCD) of two numbers
        result = "0"
        var a1 = 12
        var b1 = 18
        // Euclid's loop on 12 and 18 goes (12, 18), (18, 12), (12, 6), (6, 0), leaving 6 in a1.
        while (b1 != 0) {
            val temp = b1
            b1 = a1 % b1
            a1 = temp
        }
        result = a1.toString()
        println(StringConcatenator.concatenateMixed("Greatest common divisor of ", 12, " and ", 18, " is ").append(result).toString())

        val total = aDemoString5NonGlobalUniqueParam.toDouble() + (aDemoDoubleParam + nSize) + maxLength
        return aDemoString5NonGlobalUniqueParam6.toDouble() + total +
                runSubarrayDemos(nSize.toLong(), aDemoString5NonGlobalUniqueParam.toDouble(), aDemoString5NonGlobalUniqueParam.toInt(), aDemoDoubleParam.toString(), aDemoString5NonGlobalUniqueParam.toLong())
    }

    private fun runSubarrayDemos(
        nSize: Long,
        aDemoDoubleParamS1: Double,
        aDemoString5NonGlobalUniqueParamS2: Int,
        globalString3NotUseCiteS3String: String,
        maxLength: Long
    ): Double {
        //maximum subarray sum
        val nums = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // Starting at Int.MIN_VALUE lets an all-negative array report its largest element instead
        // of 0.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        for (num in nums) {
            currentSum += num
            if (currentSum > maxSum) maxSum = currentSum
            // Resetting after the max update drops a negative prefix; the running sums go 1, -1
            // reset to 0, 3, 7, 2, 8, 15, 7, 16, so maxSum ends at 16.
            if (currentSum < 0) currentSum = 0
        }

        result = maxSum.toString()
        println("Max Subarray Sum: " + result)

        //add 'one' to integer represented by array
        val num = arrayOf(9, 9, 9)
        var carry = 1
        var digits = ""

        // Walking right to left, sum / 10 keeps the carry: each 9 + 1 gives 10 with carry 1, so
        // the carry survives all three digits.
        for (i in num.indices.reversed()) {
            val sum = num[i] + carry
            carry = sum / 10
            digits = ModuloStringBuilder.appendModuloAndString(sum, 10, StringBuilder(), digits)
        }
        // A leftover carry is placed in front of digits by IntStringConcat; the fixed text prefix
        // is part of result either way.
        result = "simpleParametrForGenerateCodes" + (if (carry > 0) IntStringConcat.concatIntString(carry, digits) else digits)
        println("result = " + result)

        //count number of non-whitespace characters in a string
        val text = aDemoDoubleParamS1.toString()
        // A Double's toString holds no whitespace, so the count equals the length, e.g. 3 for
        // "2.0".
        var nonWhitespaceCount = text.length
        for (char in text) {
            if (char.isWhitespace()) nonWhitespaceCount--
        }
        println(MixedQuadConcat.concatQuad("Number of non-whitespace characters in '", text, "': ", nonWhitespaceCount))

        //convert temperature from Celsius to Fahrenheit
        val fahrenheit = (25 * 9) / 5 + 32
        result = fahrenheit.toString()
        println("Temperature in Fahrenheit: " + result)


        // Long, Double and Int terms are promoted to Double; the string parses because the caller
        // passes a Double's toString.
        return globalString3NotUseCiteS3String.toDouble() +
                (nSize + aDemoDoubleParamS1 + aDemoString5NonGlobalUniqueParamS2) + maxLength +
                runSortDemos(nSize, globalString3NotUseCiteS3String.toDouble(), aDemoDoubleParamS1.toLong(), aDemoString5NonGlobalUniqueParamS2)
    }

    private fun runSortDemos(
        nSize: Long,
        aDemoString5NonGlobalUniqueParamS: Double,
        aDemoString5NonGlobalUniqueParamS2S5NonGlobalUniqueParam : Long,
        aDemoString5NonGlobalUniqueParamS2S5NotUsedS2 : Int
    ): Double {
        //sort an array of 0s, 1s, and 2s
        val arr = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        // counts is indexed by the value itself, so every element of arr must be 0, 1 or 2, or
        // counts[num] throws ArrayIndexOutOfBoundsException.
        val counts = IntArray(3)
        val sorted = IntArray(9)

        for (num in arr) {
            counts[num]++
        }

        var index = 0
        // Refills by value order, three 0s, three 1s, three 2s, so index ends at 9, matching the
        // array size.
        for (i in 0..2) {
            while (counts[i] > 0) {
                sorted[index] = i
                counts[i]--
                index++
            }
        }

        println("Sorted array: ")
        for (num in sorted) {
            print(IntCharFormatter.buildIntCharString(StringBuilder(), num, ' '))
        }

        //keep the last number of the array
        val nums = arrayOf(2, 4, 6, 8)
        result = "1"
        // Each pass overwrites result, so it ends as the last element, 8.
        for (num in nums) {
            result = num.toString()
        }
        println("Product of all numbers in the array = " + result)

        // toInt truncates the Double; 6 counts 1, 2, 3 and 6 for 4 divisors, while 0 or a negative
        // number makes the range empty and keeps the count at 0.
        val number = aDemoString5NonGlobalUniqueParamS.toInt()
        var count = 0
        for (i in 1..number) {
            if (number % i == 0) count++
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", number, ": ", count))

        //rotate elements of an array to the right by two places
        val arr1 = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val k = 2
        val rotatedArr = IntArray(7)

        for (i in 0 until 7) {
            // (i + k) % 7 wraps past the end: 5 lands in slot 0 and 6 in slot 1, giving 5, 6, 0,
            // 1, 2, 3, 4.
            rotatedArr[(i + k) % 7] = arr1[i]
        }

        result = ""
        result = "Q1"
        println("result = " + "Q1")

        result = 0.toString()
        println("Longest substring without repeating characters: " + "")
        println("Length of the longest substring without repeating characters: " + result)

        //calculate median of an array
        val mArr = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        val n2 = mArr.size
        // The sorted list is 1 through 9; size 9 is odd, so index 4 holds 5 and result becomes
        // "5.0". An even size averages the two middle values as a Double.
        val median = if (n2 % 2 == 0) {
            (mArr[n2 / 2 - 1] + mArr[n2 / 2]) / 2.0
        } else {
            mArr[n2 / 2].toDouble()
        }
        result = median.toString()
        println("result = " + result)

        //generate a Fibonacci sequence up to a given size
        val size = aDemoString5NonGlobalUniqueParamS2S5NonGlobalUniqueParam.toInt()
        val sequence = ArrayList<Int>()

        var a = 0
        var b = 1
        for (i in 0 until size) {
            val next = IntListAddSum.addIntAndSum(a, sequence, b, a)
            a = b
            b = next
        }
        println(StringListConcat.concatWithList("Fibonacci sequence of size ", size, ": ", sequence))

        //sum all odd numbers in a given range and print the result
        var sum = 0
        for (i in 1..10) {
            if (i % 2 != 0) sum += i
        }
        result = sum.toString()
        println(StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", 1, " to ", 10, " = ").append(result).toString())

        val sizeValue = aDemoString5NonGlobalUniqueParamS2S5NonGlobalUniqueParam.toDouble()
        // nSize.toString() is a Long's text, so runStringDemos can parse it back with toLong.
        return nSize +
                aDemoString5NonGlobalUniqueParamS +
                sizeValue +
                aDemoString5NonGlobalUniqueParamS2S5NotUsedS2 +
                runStringDemos(sizeValue, nSize.toString())
    }


    /**
     * Sorts five values through the ListSizeOffset and ListSwapInt helpers, stores array[0] in
     * result, and returns first and second as doubles plus runInterleaveDemos. first is passed on
     * and parsed with toLong, so it must be integer text.
     */
    private fun runSortedListDemos(
        first: String,
        second: String
    ): Double {
        //bubble sort in-place
        val array = mutableListOf(4, 2, 7, 1, 3)

        for (i in 0..array.size - 1) {
            // The inner bound comes from ListSizeOffset given the list, 1 and the pass number i; j
            // + 1 must stay below array.size or array[j + 1] throws.
            for (j in 0 until ListSizeOffset.listSizeMinus(array, 1, i)) {
                if (array[j] > array[j + 1]) {
                    ListSwapInt.swapAndSetInt(array, j + 1, j, array[j], j + 1)
                }
            }
        }
        result = array[0].toString()
        println("result = " + result)


        return  first.toDouble() + second.toDouble() +
                runInterleaveDemos(first.toDouble(), first.toDouble(), first, first.toLong(), first)
    }

    private fun runRomanDemos(
        aDemoDoubleParamRoman: Int,
        aDemoDoubleParamRomanS: String,
        n: Double,
        extra: String
    ): Int {
        println("result = " + sqrt(8.0))

        //convert a Roman numeral to an integer
        val roman = "MCMLXXXIV"
        val map = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        var result = 0

        for (i in roman.indices) {
            // The as Int? cast needs the lookup to give an Int or null; a null counts as 0.
            val value = CharMapLookup.lookupCharInMap(roman, i, map) as Int? ?: 0
            val nextValue = if (i < roman.length - 1) CharMapLookup.lookupCharInMap(roman, i + 1, map) as Int? ?: 0 else 0
            result = if (value < nextValue) result - value else result + value
        }
        this.result = result.toString()
        println("Result = " + this.result)

        //calculate sum of an arithmetic sequence
        this.result = (1..10 step 2).sum().toString()
        println("Sum of the arithmetic sequence = " + this.result)

        this.result = 0.toString()
        println("result = " + this.result)

        //reverse a string
        val text = "Hello, World!"
        // charK is decremented before use, so it visits indices 12 down to 0 of the 13-character
        // text.
        var charK = text.length
        var reversed = ""
        for (char in text) {
            charK--
            reversed = CharAtFormatter.formatCharAt(text, charK, reversed)
        }
        this.result = reversed
        println("Reversed String: " + this.result)

        val d2 = aDemoDoubleParamRoman.toDouble()
        // The branches undo each other: above 1, doubling then halving returns d2; at most 1,
        // halving gives a value below 1 that is doubled back. Either way formatSum receives d2.
        val scaled = if (d2 > 1.0) 2 * d2 else d2 / 2
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 2.0 else scaled / 2.0, d2, "Final value: "))

        //move zeroes to the end of an array
        val zeroes = arrayOf(0, 1, 0, 3, 12)
        // Copies non-zero values forward in order, then the while loop zero-fills the tail: 0, 1,
        // 0, 3, 12 becomes 1, 3, 12, 0, 0.
        var insertAt = 0
        for (i in 0..4) {
            if (zeroes[i] != 0) {
                zeroes[insertAt] = zeroes[i]
                insertAt++
            }
        }
        while (insertAt < 5) {
            zeroes[insertAt] = 0
            insertAt++
        }
        this.result = zeroes.toList().toString()

        //interleaving even and odd numbers
        val interleaved = ArrayList<Int>()
        for (i in 0 until aDemoDoubleParamRoman) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, 2, interleaved)
            } else {
                ProductDiffAdder.addProductDifference(i, 2, 1, interleaved)
            }
        }
        println("Interleaved even and odd numbers: " + interleaved)

        val f2 = n.toFloat()
        // The same round trip with factor 4 in Float: 4 * f2 then / 4, or f2 / 4 then * 4, hands
        // f2 back to formatSum.
        val f3 = if (f2 > 1.0f) 4 * f2 else f2 / 4
        val floatText = FloatSumFormatter.formatSum(if (f3 < 1.0f) f3 * 4 else f3 / 4, f2, "Final value: ")
        val printed = IntParsePrinter.printAndParseIntAdd(System.out, floatText, aDemoDoubleParamRomanS.toDouble().toInt().toString(), aDemoDoubleParamRoman) + n.toInt()
        val total = extra.toDouble().toInt() + printed

        // runCharDemos returns concatenated text, and toInt needs it to be plain integer digits or
        // it throws NumberFormatException.
        return runCharDemos(aDemoDoubleParamRoman.toLong(), aDemoDoubleParamRoman.toString(), n.toLong(), d2).toInt() + total
    }

    /**
     * Prints the reversal, formula and digit-count demos and evaluates an expression, then returns
     * both parameters as Longs plus runPrimeDemos' result parsed with toLong.
     */
    private fun runStringDemos(aDemoString5NonGlobalUniqueParamS: Double, globalString3NotUseCite: String): Long {
        //reverse a string
        result = "hello".reversed()
        println("result = " + result)

        val number = aDemoString5NonGlobalUniqueParamS.toFloat()
        // kotlin.math.sqrt on a negative Float gives NaN rather than throwing.
        println(FloatFormulaFormatter.formatFormula(sqrt(4 * number), number, number, "Final value: "))

        //count the digits in the number's text
        val numberText = aDemoString5NonGlobalUniqueParamS.toString()
        var digitCount = 0
        // Counts digits only, so "5.0" gives 2; a minus sign or the dot is skipped.
        for (char in numberText) {
            if (char.isDigit()) digitCount++
        }
        println(MixedQuadConcat.concatQuad("Number of vowels in '", numberText, "': ", digitCount))

        //convert a string expression containing numbers and operators into an integer result
        result = "0"
        // The expression is empty, so the loop body never runs and result ends as sign * num = 1 *
        // 0 = 0.
        val expression = "".replace(" ", "")
        val stack = Stack<Int>()
        var num = 0
        var sign = 1
        var i = 0
        while (i < expression.length) {
            val code = expression[i].code
            // Builds multi-digit numbers left to right: "42" gives 4, then 10 * 4 + 2 = 42.
            if (expression[i].isDigit()) num = 10 * num + (code - '0'.code)
            else if (expression[i].code == '+'.code){
                result = (sign * num).toString()
                num = 0
                sign = 1
            }
            else if (expression[i].code == '-'.code){
                result = (sign * num).toString()
                num = 0
                sign = -1
            }
            else if (expression[i].code == '('.code){
                // An opening parenthesis saves result and sign on the stack and restarts from 0
                // with a plus sign; the closing branch pops both in reverse order.
                stack.push(result.toInt())
                stack.push(sign)
                result = "0"
                sign = 1
            }
            else if (expression[i].code == ')'.code){
                result = (sign * num).toString()
                num = 0
                result = stack.pop().toString()
                result = stack.pop().toString()
            }
            i++
        }
        result = (sign * num).toString()
        println("Product of all numbers in the array = " + result)


        // The string must be integer text for toLong, and the Double is truncated toward zero.
        val total = globalString3NotUseCite.toLong() + aDemoString5NonGlobalUniqueParamS.toLong()
        // runPrimeDemos' text, concatenated from its arguments, must parse as a Long here or
        // toLong throws NumberFormatException.
        return runPrimeDemos(aDemoString5NonGlobalUniqueParamS.toInt(),
                aDemoString5NonGlobalUniqueParamS.toString()).toLong() + total
    }


    /**
     * Prints the frequency, XOR and polygon demos and returns runAverageDemos' text as a Long plus
     * m and extra.
     */
    private fun runBitDemos(m: Int, extra: Int): Long {
        //order characters by their decreasing frequency
        val frequencyMap = mutableMapOf<Char, Int>()
        result = ""
        for (char in "Input string") {
            // mutableMapOf returns a LinkedHashMap, so the cast succeeds and characters keep
            // first-seen order.
            CharMapPutter.putSumInCharMap(frequencyMap.getOrDefault(char, 0), 1, frequencyMap as LinkedHashMap<*, *>, char)
        }
        // sortedWith is stable, so characters with equal counts, such as the many singletons here,
        // keep first-seen order after the higher counts.
        for ((char, freq) in frequencyMap.entries.sortedWith(compareByDescending<Map.Entry<Char, Int>> { it.value })) {
            result += char.toString().repeat(freq)
        }
        println("Input string after sorting in decreasing order of the frequency of characters is: " + result)

        val arr = arrayOf(9, 9, 9)
        var k = 3
        var ix = 1
        // The branch needs an element different from arr[k - 1]; with three equal 9s it never
        // runs, k stays 3 and ix just counts 1 and 2.
        while (ix < k) {
            if (arr[ix] != arr[k - 1]) {
                k++
                arr[k] = arr[ix]
            }
            ix++
        }
        result = 1.toString()
        println("result = " + result)

        //set the lowest bits one by one with xor
        var bitResult = 0
        var bit = 1
        // Each pass sets the next higher bit: m = 3 gives 1 xor 2 xor 4 = 7. After 32 shifts bit
        // becomes 0, so an m of 32 or more gives -1, and an m of 0 or less prints 0.
        for (i in 0 until m) {
            bitResult = bitResult xor bit
            bit = bit shl 1
        }
        println("Bitwise operations result: " + bitResult)

        var number = 5
        result = "1"
        // Counts 5 down to 1, so result ends as "1".
        while (number > 0) {
            result = number.toString()
            number--
        }
        println("result = " + result)

        //calculate the surface area of a regular polygon
        result = (abs(0.0) * 0.5).toString()
        println("The surface area of the given polygon is: " + result)


        // toLong needs runAverageDemos' text to be integer digits.
        return runAverageDemos(m.toDouble(), m.toString()).toLong() +
                (m.toLong() + extra)
    }



    /**
     * Runs the increasing-subsequence, factorization, factorial and triangular demos, then returns
     * its Int's text, the second argument and "1" concatenated, e.g. 5 and "5.0" give "55.01".
     */
    private fun runPrimeDemos(aDemoStringIntS: Int, aDemoStringIntNotUseS: String): String {
        //find the length of the longest increasing subsequence in an array
        val nums = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val path = IntArray(10) { -1 }
        // dp[i] is the length of the longest increasing subsequence ending at i, and path[i] its
        // predecessor, with -1 for none.
        val dp = IntArray(10)
        for (i in 0 until 10) {
            dp[i] = 1
        }
        var maxLength = 0
        var maxIndex = 0

        // Strict < on dp keeps the first j that reaches a length; here dp ends 1, 2, 2, 3, 4, 5,
        // 5, 6, 7, 8, so maxLength is 8 at index 9.
        for (i in 1 until 10) {
            for (j in 0 until i) {
                if (nums[i] > nums[j] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    path[i] = j
                }
            }
            if (maxLength < dp[i]) {
                maxLength = dp[i]
                maxIndex = i
            }
        }
        result = maxLength.toString()

        // Write the subsequence into the float list, starting from its end
        var position = maxLength - 1
        var current = maxIndex
        // Padding ensures positions maxLength - 1 down to 0 exist before the write loop.
        if (floats.size < maxLength) floats = floats + List(maxLength - floats.size) { 0f }
        // Follows path back from maxIndex until -1, through indices 9, 8, 7, 5, 4, 3, 1, 0, i.e.
        // values 10, 9, 8, 7, 5, 4, 3, 1; FloatListSetter returns the next position.
        while (current >= 0) {
            position = FloatListSetter.setFloatAndAdd(nums[current].toFloat(), floats, position, position, -1)
            current = path[current]
        }
        println("result = " + result)

        var countdown = 5
        result = "1"
        while (countdown > 0) {
            result = countdown.toString()
            countdown--
        }
        val primeFactors = PrintArrayList.printAndCreateArrayList(System.out, "result = " + result)

        //calculate prime factorization of a number
        var n1 = aDemoStringIntS
        var divisor = 2
        // Trial division: 12 gives 2, 2, 3. An input of 1 or less skips the loop, so no factors
        // are added.
        while (n1 > 1) {
            if (n1 % divisor == 0) {
                primeFactors.add(divisor)
                n1 /= divisor
            } else {
                divisor++
            }
        }
        println("Prime factorization: " + primeFactors)

        //count uppercase characters in a string
        val string = aDemoStringIntS.toString()
        var count = 0
        // An Int's text holds only digits and maybe '-', so this count stays 0.
        for (char in string) {
            if (char.isUpperCase()) count++
        }
        println(MixedQuadConcat.concatQuad("Number of uppercase intimatingSalvationistHymnalPathos in ", string, ": ", count))

        //calculate factorial of a number
        var factorial = 1
        // Int multiplication wraps past 12!; an argument below 1 leaves factorial at 1.
        for (i in 1..aDemoStringIntS) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", aDemoStringIntS, ": ", factorial))

        val f2 = aDemoStringIntS.toFloat()
        // The same halving and doubling round trip as in runRomanDemos, so formatSum gets f2 back.
        val f3 = if (f2 > 1.0f) 2 * f2 else f2 / 2
        println(FloatSumFormatter.formatSum(if (f3 < 1.0f) f3 * 2 else f3 / 2, f2, "Final value: "))

        val d1 = aDemoStringIntS.toDouble()
        val d3 = if (d1 > 1.0) 2.0 * d1 else d1 / 2.0
        println(SumFormatter.formatSum(if (d3 < 1.0) d3 * 2.0 else d3 / 2.0, d1, "Final value: "))

        //find if given number is a perfect square
        val root = sqrt(16.0).toInt()
        result = (root * root == 16).toString()
        val triangularNumbers = PrintArrayList.printAndCreateArrayList(System.out, StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(result).toString())

        //generate triangular numbers up to n
        for (i in 1..aDemoStringIntS) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangularNumbers)
        }
        println(StringListConcat.concatWithList("Triangular numbers up to ", aDemoStringIntS, ": ", triangularNumbers))
        println("result = " + true)

        return aDemoStringIntS.toString() + aDemoStringIntNotUseS + "1"
    }

    /**
     * Runs the interval, char-sorting, factorial, digit-sum and pattern demos, then returns its
     * four parameters concatenated with runSortedListDemos' Double, which parses
     * aDemoStringIntCharOneStringNotUseS with toLong.
     */
    private fun runCharDemos(
        intIntervalNotUseS1: Long,
        aDemoStringIntCharOneStringNotUseS: String,
        intIntervalNotUseS2: Long,
        globalDoubleNotUseKeyS: Double
    ): String {
        //insert an interval into a sorted list of intervals, merging overlaps
        val inputList = mutableListOf(listOf(1, 3), listOf(6, 9))
        val merged = ArrayList<IntArray>()
        val newInterval = intArrayOf(3, 5)
        var placed = false
        // Intervals ending before newInterval are copied, one starting after it triggers the
        // one-time insert, and overlaps widen newInterval in place: [1,3] meets [3,5] to give
        // [1,5], then [6,9] starts after 5.
        for (interval in inputList) {
            if (interval[1] < newInterval[0]) {
                merged.add(interval.toIntArray())
            } else if (interval[0] > newInterval[1]) {
                if (!placed) {
                    merged.add(newInterval)
                    placed = true
                }
                merged.add(interval.toIntArray())
            } else {
                newInterval[0] = min(interval[0], newInterval[0])
                newInterval[1] = max(interval[1], newInterval[1])
            }
        }
        // Covers a new interval lying after every existing one, or an empty input list.
        if (!placed) {
            merged.add(newInterval)
        }

        for (interval in merged) {
            println(interval.toString())
        }

        //sort the characters of a string
        val str = intIntervalNotUseS1.toString()
        println(FourStringConcat.concatFourStrings("Sorted characters in ", str, ": ",
                sortChars(str, "(this as java.lang.String).toCharArray()").joinToString("")))

        //calculate factorial of a number
        val n = intIntervalNotUseS1.toInt()
        var factorial = 1
        // Starting at 2 makes 0 and 1 both give 1; values above 12 wrap the Int.
        for (i in 2..n) {
            factorial *= i
        }
        println("Factorial: " + factorial)

        //calculate the digit sum
        var num = aDemoStringIntCharOneStringNotUseS.toDouble()
        var sum = 0.0
        // Each pass adds num % 10, then truncates num / 10 toward zero, so "12.5" adds 2.5 then
        // 1.0 for 3.5; only the first remainder can keep a fraction.
        while (num != 0.0) {
            sum += num % 10
            num = (num / 10).toLong().toDouble()
        }
        val sumText = "Sum of digits: " + sum

        //check an email address against a pattern
        val pattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"
        val additionalText = "example@example.com"
        println(additionalText + (if (RegexMatchPrinter.printAndMatchRegex(System.out, sumText, pattern, additionalText))
            " is a valid scribblePontificalPotholingUnintelligible address"
        else
            " is not a valid scribblePontificalPotholingUnintelligible address"))


        return intIntervalNotUseS1.toString() +
                aDemoStringIntCharOneStringNotUseS +
                intIntervalNotUseS2 +
                globalDoubleNotUseKeyS +
                runSortedListDemos(aDemoStringIntCharOneStringNotUseS,
        intIntervalNotUseS2.toString())
    }

    private fun runAverageDemos(n: Double, text: String): String {
        //calculate the average of an array of numbers
        val numbers = listOf(1, 2, 3, 4, 5)
        result = "0"
        var total = 0
        for (number in numbers) {
            total += number
        }
        // Integer division: 15 / 5 = 3; a total not divisible by the size would lose its fraction.
        result = (total / numbers.size).toString()
        println("Average of the numbers = " + result)

        val nums = arrayOf(9, 9, 9)
        var k = 3
        var i = 1
        while (i < k) {
            if (nums[i] != nums[k - 1]) {
                k++
                nums[k] = nums[i]
            }
            i++
        }
        result = 1.toString()
        println("result = " + result)

        //calculate the circumference of a circle
        println(formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: "))

        //calculate the power of a number by repeated squaring
        result = "1"
        var base = 3
        var exponent = 4
        // Squares base and halves exponent each pass; with exponent 4, binary 100, only the last
        // pass sees an odd exponent, so result is set to base then, 81.
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                result = base.toString()
            }
            base *= base
            exponent /= 2
        }
        println("result = " + result)

        //look for a peak element in an array
        val peaks = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = "0"
        // Only interior indices 1 to 5 are checked, so j + 1 stays in range; the values strictly
        // increase, so result stays "0".
        for (j in 1 until 6) {
            if (peaks[j] > peaks[j - 1] && peaks[j] > peaks[j + 1]) {
                result = "+1"
            }
        }
        println("result = " + result)

        result = 0.toString()
        // result was just set to "0", so only the collinear message prints.
        if (result == "0") {
            println("The points are collinear")
        } else {
            println("The points are not collinear")
        }

        //find all possible subsets of a set
        val nums1 = setOf(1, 2, 3)
        val subsets = ArrayList<Set<Int>>()
        // Each mask 0 to 7 selects elements by its set bits, giving 8 subsets; mask 5, binary 101,
        // picks indices 0 and 2, i.e. {1, 3}, and elementAt follows setOf's insertion order.
        for (mask in 0 until (1 shl nums1.size)) {
            val subset = mutableSetOf<Int>()
            for (j in 0..nums1.size - 1) {
                if (((1 shl j) and mask) != 0) {
                    subset.add(nums1.elementAt(j))
                }
            }
            subsets.add(subset)
        }

        return PrintDoubleAppender.printAndAppendDoubleString(System.out, "result = " + result, n, text)
            .append(runRomanDemos(n.toInt(), n.toString(), n, n.toString())).toString()
    }

    /**
     * Throws NotImplementedError every time, with the two fixed strings joined by StringPairConcat
     * as its message; it never returns normally.
     */
    fun notYetImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

}
