package ixlaLia.libertariansSpoutedLoudspeakerAdeem

import galroBex.DiffScaleListAdder
import galroBex.PowerSqrtDistance
import galroBex.IntStringConcat
import galroBex.FourStringConcat
import galroBex.MixedStringConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoubleStringBuilder
import galroBex.StringMapConcat
import galroBex.MixedMapConcat
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain
import galroBex.ListSwapDouble
import galroBex.StringListConcat
import galroBex.PrintBuilderDouble
import galroBex.DoubleBuilderSandwich
import galroBex.StringPairConcat
import galroBex.AnagramChecker
import galroBex.MapListCreator
import galroBex.LowerCaseUtil
import galroBex.SortedCharsUtil
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.PrintParsedSum
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.IntegerMapPut
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.ListSwapInt
import galroBex.CharPrefixAppender
import galroBex.SeededRandomString
import galroBex.LowerCasePrinter
import galroBex.FormulaFormatter
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.Stack

/**
 * The SocketHandler passed in is kept in apis; context, activity and sharedPrefs are lateinit and
 * are never assigned by the code here.
 */
class AlgorithmDemos constructor(apis: SocketHandler) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: SocketHandler = apis
    private val seed: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Scratch slot shared by every demo; each step replaces it, and init finally stores the
     * chain's Double total as text.
     */
    public var result: String = "0"
    /**
     * Replaced wholesale in runMatrixAndStackDemos by the sorted colour runs.
     */
    var floats: MutableList<Float> = ArrayList()
    var text = ""

    init {
        // notYetImplemented throws NotImplementedError on every call, so construction ends with
        // that error at this line.
        notYetImplemented()
        // Random(1000L) is seeded, so nextInt() yields the same value on every run; the helper's
        // text must be a decimal integer or toLong() throws NumberFormatException.
        result = runPalindromeAndSortDemos(Random(1000L).nextInt() + 2, SeededRandomString.seededRandomText(1000L, 1).toLong()).toString()
        this.apis.getLabels()
        this.apis.getByKey("stringes")
    }


    /**
     * Link seven of the chain: swap count, palindrome scan, squaring power, XOR run, IP
     * classification, intersection, GCD and nearest pair, then hands off to runLeapYearDemos.
     */
    private fun runMathAndSortDemos(d: Double, r2: Long): Double {
        // The number is wrapped in a one-element list here.
        val list = mutableListOf(d)
        var swapCount = 0
        for (i in 0 until list.size) {
            for (j in i until list.size) {
                if (list[i].toInt() > list[j].toInt()) {
                    // With a single element, j starts at i, so the only comparison is the element
                    // against itself; the strict > is false and swapCount stays 0.
                    swapCount = ListElementCopier.copyElementAndAdd(list, j, i, list[i].toInt(), j, swapCount, 1)
                }
            }
        }
        println("Number of swaps in sorting: " + swapCount)
        val palindrome = "abcba"
        var left = 0
        var right = palindrome.length - 1
        // Two-pointer scan from both ends; for "abcba" the pairs a/a and b/b match and the
        // pointers meet at index 2, so the mismatch branch is never entered.
        while (left < right) {
            if (palindrome[left] != palindrome[right]) {
                // On a mismatch, this first tests whether skipping the left character leaves a
                // palindrome, and otherwise walks inward from right - 1.
                var i = left + 1
                var j = right
                var skipLeftIsPalindrome = true
                while (i < j) {
                    if (palindrome[i] != palindrome[j]) {
                        skipLeftIsPalindrome = false
                        break
                    }
                    i++
                    j--
                }
                if (!skipLeftIsPalindrome) {
                    var k = right - 1
                    while (left < k && palindrome[left] == palindrome[k]) {
                        left++
                        k--
                    }
                }
                break
            }
            left++
            right--
        }
        // Set to "true" without reading left, right or the skip flags.
        result = true.toString()
        println("result = " + (result))
        result = "1"
        var base = 3
        var exponent = 4
        // Halves the exponent and squares the base each pass: 4 → base 9, 2 → base 81, 1 → result
        // "81", then 0. Only the pass with an odd exponent writes result, and 4 has just one such
        // pass.
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                result = base.toString()
            }
            base *= base
            exponent /= 2
        }

        println("result = " + (result))
        result = "0"
        // result accumulates the even numbers, so it ends as "30".
        for (i in 1..10) {
            if (i % 2 == 0) {
                result = (result.toInt() + i).toString()
            }
        }

        println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString())

        val n = d.toInt()
        var xorSum = 1
        // The range 2..n is empty for n < 2, leaving xorSum at 1. For n = 5 the value runs 3, 0,
        // 4, 1.
        for (i in 2..n) {
            xorSum = xorSum xor i
        }
        println(MixedStringConcat.concatStringIntPairs("XOR from 1 to ", n, ": ", xorSum))
        val a = d.toFloat()
        // For a negative a, sqrt(2a) is NaN.
        println(FloatFormulaFormatter.formatFormula(a, Math.sqrt((2 * a).toDouble()).toFloat(), a, "Final value: "))

        val ip = "172.16.254.1"
        // Kotlin's split(String) treats "." as a literal delimiter, not a regex, so this yields
        // the four octets.
        val octets = ip.split(".")
        result = ""
        if (octets.size == 4) {
            for (part in octets) {
                // The || short-circuits, so toInt() only runs once toIntOrNull has shown the part
                // parses; each octet must lie in 0..255.
                if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                    result = "Neither"
                    break
                }
            }
            if (result == "") {
                result = "IPv4"
            }
        } else {
            // IPv6 needs exactly eight colon-separated groups of one to four hex digits; any other
            // count is "Neither".
            val groups = ip.split(":")
            if (groups.size == 8) {
                for (part in groups) {
                    if (part.length > 4 || part.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", part)) {
                        result = "Neither"
                        break
                    }
                }
                if (result == "") {
                    result = "IPv6"
                }
            } else {
                result = "Neither"
            }
        }
        println("result = " + (result))

        val first = arrayOf(1, 2, 3, 4, 5)
        val second = arrayOf(4, 5, 6, 7, 8)
        val intersection = ArrayList<Int>()
        for (num in first) {
            // Keeps first's order and does a linear contains per element, giving [4, 5].
            if (second.contains(num)) {
                intersection.add(num)
            }
        }
        println("Intersection of two arrays: " + intersection)

        var gcd = 36
        var divisor = 24
        var previous = 24
        // Euclid's loop: (36, 24) → (24, 12) → (12, 0). previous ends as 24 and gcd as 12, so the
        // message names the last pair, not the starting 36 and 24.
        while (divisor != 0) {
            val remainder = gcd % divisor
            previous = gcd
            gcd = divisor
            divisor = remainder
        }
        result = gcd.toString()
        println(StringConcatenator.concatenateMixed("Greatest homebodyPreselectionOceanianCulminates common divisor of ", previous, " and ", gcd, " is ").append(result).toString())

        val arr = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var nearestPair = arr[0]
        val targetX = 5.0
        val targetY = 8.0
        var minDist = PowerSqrtDistance.computePowerSqrt(nearestPair.second.toDouble(), targetY, 2.0, Math.pow(nearestPair.first - targetX, 2.0))
        // minDist is seeded from arr[0] and the loop revisits it; the strict < keeps the earliest
        // pair on ties.
        for (pair in arr) {
            val dist = PowerSqrtDistance.computePowerSqrt(pair.second.toDouble(), targetY, 2.0, Math.pow(pair.first - targetX, 2.0))
            if (dist < minDist) {
                nearestPair = pair
                minDist = dist
            }
        }

        result = nearestPair.first.toString()
        println("result = " + (result))

        // Continues the chain with n as the prime bound and d converted to Long for both Long
        // slots.
        return d + r2 + runLeapYearDemos(n, d.toLong(), d.toLong(), d)
    }

    /**
     * Link nine: a point from a π/6 angle, a row of coefficients and the longest common prefix,
     * then the last link runSubarrayDemos.
     */
    private fun runBinomialAndPrefixDemos(
        r5: Int,
        r6: Int,
        r2: Long,
        numberText: String
    ): Double {

        val a = Math.PI / 6
        val r = 3.0
        val r4 = CosineScaler.cosineScaledOffset(a, r, Math.cos(a) * 2.0)
        val r3 = SineSubtractor.sineSubtract(a, r, Math.sin(a) * 2.0)
        result = BuilderChain.chainAppend('(', r4, ", ").append(r3).append(')').toString()


        val n = r5
        val arr = ArrayList<Int>()
        // Both ends are 1, and each inner entry reads arr[i - 1], so every helper call must append
        // exactly one element before the next pass. n ≤ 0 gives an empty list and n = 1 gives [1].
        for (i in 0 until n) {
            if (i != 0 && i != n - 1) {
                DiffScaleListAdder.addScaledDifference(n, i, arr[i - 1], i, arr)
            } else {
                arr.add(1)
            }
        }

        println("Binomial coefficients: " + arr)

        // Overwritten by the prefix below before anything reads it.
        result = 45.toString()
        val nums2 = arrayOf("flower", "flow", "flight")
        var prefix = ""
        var mismatch = false
        for (i in 0 until nums2[0].length) {
            val currentChar = nums2[0][i]
            for (j in 1 until nums2.size) {
                // The length test runs before indexing, so a shorter word ends the scan without an
                // index error. "flower"/"flow"/"flight" agree on 'f' and 'l', then differ at index
                // 2, giving "fl".
                if (i >= nums2[j].length || nums2[j][i] != currentChar) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                break
            }
            prefix += currentChar
        }
        result = prefix
        println("result = " + (result))
        return numberText.toDouble() + (r5.toDouble() + r6 + r2) + runSubarrayDemos(r2, r6.toString())
    }

    /**
     * Head of the chain, called from init: palindrome check, sorts, digit reversal, XOR maximum,
     * products and a Fibonacci list, then hands off to runFrequencyDemos.
     */
    private fun runPalindromeAndSortDemos(r4: Int, r2: Long): Double {
        val word = "racecar"
        val message = if (word.reversed() == word) "Valid palindrome" else "Not a valid palindrome"
        result = message
        // print adds no newline, so the next formula line appears on the same output line.
        print(message)
        val value = r4.toDouble()
        println(FormulaFormatter.formatSqrtFormula(value, 4.0, value, value, "Final value: "))

        val list = mutableListOf(r4, r4, r4, r4, r4)
        var swapped = true
        // The list holds five equal values and the strict > never swaps equal neighbours, so the
        // first pass ends the loop.
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapInt.swapAndSetInt(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        }

        val reversedList = PrintArrayList.printAndCreateArrayList(System.out, "Sorted list: " + list)
        for (i in 1..r4) {
            // Peels off the last digit each pass: 120 → 0, 2, 21. Trailing zeros vanish, and r4 <
            // 1 adds nothing.
            var reversedNumber = 0
            var number = i
            while (number != 0) {
                reversedNumber = reversedNumber * 10 + number % 10
                number /= 10
            }
            reversedList.add(reversedNumber)
        }

        val reversedMessage = StringListConcat.concatWithList("Reversed numbers up to ", r4, ": ", reversedList)
        val intersectionPoint = CharDoubleStringBuilder.appendAndToStringDouble(PrintBuilderDouble.printAndAppendPair(System.out, reversedMessage, "Intersection Point: (", -5.1), ", ", 0.0, ')')
        result = intersectionPoint

        val mixedList = PrintArrayList.printAndCreateArrayList(System.out, intersectionPoint)
        // Alternates helpers by parity of i, even indices to ProductListAdder and odd ones to
        // ProductCollector.
        for (i in 0 until r4) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, mixedList)
            } else {
                ProductCollector.addProductToList(i, i, i, mixedList)
            }
        }
        println("Mixed squares and cubes: " + mixedList)
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var max = 0
        // Builds the answer bit by bit from the top. For each bit, maxTmp is the best so far with
        // bit i set, and it is kept if two high-bit prefixes XOR to it. For 0..5 the kept values
        // are 4, 6 and 7, so result is "7". At i = 31, 1 shl 31 is negative and shr gives -1,
        // which no prefix matches.
        for (i in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in nums) {
                prefixes.add(num shr i)
            }
            val maxTmp = (1 shl i) or max
            for (prefix in prefixes) {
                if (prefixes.contains((maxTmp shr i) xor prefix)) {
                    result = maxTmp.toString()
                    max = maxTmp
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = " + result)

        val candidates = intArrayOf(2, 3, 4, 5)
        val products = IntArray(4)
        var prefixProduct = 1
        // The prefix pass leaves [1, 2, 6, 24]; the suffix pass multiplies in 60, 20, 5 and 1,
        // giving [60, 40, 30, 24], each the product of the other three.
        for (i in 0..3) {
            products[i] = prefixProduct
            prefixProduct *= candidates[i]
        }
        var suffixProduct = 1
        for (i in 3 downTo 0) {
            products[i] *= suffixProduct
            suffixProduct *= candidates[i]
        }
        // suffixProduct ends as the full product 120, and that, not the products array, becomes
        // result.
        result = suffixProduct.toString()

        val fibList = PrintArrayList.printAndCreateArrayList(System.out, "result = " + Integer.toBinaryString(42))
        var a = 1
        var b = 0
        // The pair (a, b) starts as (1, 0), so the list gets 1, 1, 2, 3, 5, … Int wraps from the
        // 47th entry on.
        for (i in 1..r4) {
            val fib = a + b
            fibList.add(a)
            b = a
            a = fib
        }

        println(StringListConcat.concatWithList("Fibonacci series up to ", r4, ": ", fibList))
        // value and r4's text feed runFrequencyDemos as both Int and Double forms.
        return value + r2 + runFrequencyDemos(r4.toString(), r4, r4.toLong(), value, r4)
    }

    /**
     * Link three: word reversal, a square-root line, a trial-division prime test and a
     * distinct-run count, then hands off to runSquareAndSortDemos.
     */
    private fun runPrimeAndAverageDemos(
        r2: Long,
        r4: String,
        amount: String,
        r5: Long,
        r6: Long
    ): Double {
        var r3 = 0
        result = 0.toString()
        println("result = " + (result))
        // Splits on single spaces and reverses word order, giving "today? you are how Hello,".
        val str = "Hello, how are you today?"
        val words = str.split(" ")
        val reversedWords = words.reversed()
        val reversedStr = reversedWords.joinToString(" ")
        result = reversedStr
        println("result = " + (result))
        // toFloat throws NumberFormatException unless amount is numeric text.
        val parsed = amount.toFloat()
        val root = Math.sqrt((2 * parsed).toDouble()).toFloat()
        println(FloatFormulaFormatter.formatFormula(parsed, root, root, "Final value: "))
        val number = 37
        var isPrime = true
        // Trial division over 2..36 finds no divisor of 37, so isPrime stays true.
        for (i in 2 until number) {
            if (number % i == 0) {
                isPrime = false
                break
            }
        }
        println(IntStringConcat.concatIntString(number, if (isPrime) " is a prime movablesAvionicsRecalculatedRadiophonesber" else " is not a prime movablesAvionicsRecalculatedRadiophonesber"))
        val nums = mutableListOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5)
        // Int.MIN_VALUE differs from every element, so the first value counts. The helper then
        // runs once per run of equal adjacent values, five times here, which only counts distinct
        // values if the list is sorted.
        var previous = Int.MIN_VALUE
        for (num in nums) {
            if (num != previous) {
                r3 = ListSetSum.setAndAdd(num, nums, r3, r3, 1)
            }
            previous = num
        }
        result = r3.toString()
        println("result = " + (result))

        return amount.toDouble() + (r4.toDouble() + r2) + r5 + r6 + runSquareAndSortDemos(r4.toDouble().toInt(), r4.toDouble().toLong(), r4)
    }

    /**
     * Link six: a squares map, 5!, an image flip and invert, stack evaluation, element removal and
     * a colour count, then hands off to runMathAndSortDemos.
     */
    private fun runMatrixAndStackDemos(
        d: Double,
        r4: String,
        r5: String,
        r6: String,
        r2: Long
    ): Int {
        val limit = d.toInt()
        val squares = LinkedHashMap<Int, Int>()
        for (i in 1..limit) {
            ProductMapPutter.putProductInMap(i, i, squares, i)
        }
        println(MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", limit, ": ", squares))
        // Multiplies 1 through 5, printing 120.
        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        println("result = " + factorial)

        val image = arrayOf(intArrayOf(1, 1, 0), intArrayOf(1, 0, 1), intArrayOf(0, 0, 0))
        for (row in image) {
            // Swaps index i with size - i - 1 for i below size / 2, so the middle of an odd row
            // stays put.
            for (i in 0 until row.size / 2) {
                val temp = row[i]
                row[i] = row[row.size - i - 1]
                row[row.size - i - 1] = temp
            }
        }
        // Inverts each bit after the flip. Row [1,1,0] becomes [0,1,1] and then [1,0,0], so
        // image[0][0] is 1.
        for (row in image) {
            for (i in 0 until row.size) {
                row[i] = if (row[i] == 0) 1 else 0
            }
        }
        result = image[0][0].toString()
        result = DoubleStringBuilderAppender.appendStringDoubleString(CharDoublePrinter.printAndAppendCharDouble(System.out, "result = " + result, '(', -38.9), ", ", 16.05, ", ").append(10.06).append(')').toString()

        val radius = 0.0
        val theta = 0.0
        Pair(CosineScaler.cosineScaledOffset(theta, radius, Math.cos(theta) * radius), SineSubtractor.sineSubtract(theta, radius, Math.sin(theta) * radius))

        val tokens = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        for (token in tokens) {
            // Each Int becomes the Char with that code. Tokens matching an operator pop two values
            // and hand the top one first, the right operand, while the rest are pushed. A pop on
            // an empty stack throws EmptyStackException.
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "texasClareDiscomfitAffronts", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "texasClareDiscomfitAffronts", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "texasClareDiscomfitAffronts", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "texasClareDiscomfitAffronts", stack.pop(), stack)
                else -> stack.push(token)
            }
        }
        // peek throws if the stack is empty; otherwise the top is the final value.
        result = stack.peek().toString()
        println("result = " + result)

        // Counts the values other than 2, six here.
        val values = arrayOf(0, 1, 2, 3, 4, 5, 6)
        var count = 0
        for (value in values) {
            if (value != 2) {
                count++
            }
        }
        // Compacts kept values to the front in order: values becomes [0,1,3,4,5,6,6], and only the
        // first k = 6 entries are meaningful.
        var k = 0
        for (i in values.indices) {
            if (values[i] != 2) {
                values[k] = values[i]
                k++
            }
        }
        result = count.toString()
        println("result = " + result)

        val colors = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var zeros = 0
        var ones = 0
        var twos = 0
        // The when has no else, so values outside 0..2 are not counted and drop out of the
        // rewrite.
        for (color in colors) {
            when (color) {
                0 -> zeros++
                1 -> ones++
                2 -> twos++
            }
        }
        // The three counts are written back as runs of 0, 1 and 2, so floats is first sized to
        // zeros + ones + twos entries, nine here.
        floats = MutableList(zeros + ones + twos) { 0f }
        // Writes the runs in order: indices 0–2 get 0f, 3–5 get 1f and 6–8 get 2f.
        for (i in 0 until zeros) {
            floats[i] = 0.0f
        }
        for (i in zeros until zeros + ones) {
            floats[i] = 1.0f
        }
        for (i in zeros + ones until zeros + ones + twos) {
            floats[i] = 2.0f
        }
        val parsed = IntParsePrinter.printAndParseIntAdd(System.out, floats.toString(), r4, limit)
        return r6.toDouble().toInt() + (r5.toInt() + parsed) + r2.toInt() + runMathAndSortDemos(r6.toDouble(), r6.toDouble().toLong()).toInt()
    }

    /**
     * Link eight: a leap-year message and a prime list, then hands off to
     * runBinomialAndPrefixDemos.
     */
    private fun runLeapYearDemos(
        d: Int,
        r2: Long,
        r3: Long,
        d2: Double
    ): Int {
        // The message is set without testing the year.
        val year = 2020
        result = "$year is a Leap Year"
        val primes = ArrayList<Int>()
        for (i in 2..d) {
            var isPrime = true
            // For i = 2 and 3 the inner range 2..i/2 is empty, so both count as prime; 4 is
            // rejected by j = 2. When d < 2 no primes are collected.
            for (j in 2..i / 2) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers up to ", (d), ": ", primes))
        val days = r2.toInt()
        // days is passed as both of the binomial demo's Int arguments.
        return d + days + r3.toInt() + d2.toInt() + runBinomialAndPrefixDemos(days, days, r3, d.toString()).toInt()
    }

    /**
     * Link five: grouping and majority, a list from 1..number, alternating helpers, then hands off
     * to runMatrixAndStackDemos.
     */
    private fun runPowerAndInterleaveDemos(
        r4: String,
        d: Double,
        r2: Int
    ): Int {
        val nums = arrayOf(10, 5, 20, 15, 30)

        val count = LinkedHashMap<Int, MutableList<Int>>()

        for (num in nums) {
            // The cast to MutableList<Int> throws ClassCastException if the helper returns
            // anything else.
            val group = count[num] ?: MapListCreator.createListInMap(count, num) as MutableList<Int>
            group.add(num)
        }

        // maxByOrNull returns the first entry of largest size in insertion order; here all five
        // values are distinct, so it returns key 10. An empty map gives -1.
        val majorityElement = count.entries.maxByOrNull { it.value.size }?.key ?: -1
        val occurrences = nums.count { it == majorityElement }
        // With five elements, more than 2 occurrences is the same as more than half; 10 occurs
        // once, so result is "-1".
        result = (if (occurrences > 2) majorityElement else -1).toString()

        // r4 is a Long's text, and parseInt throws NumberFormatException when the value lies
        // outside Int range.
        val number = Integer.parseInt(r4)
        val list = ArrayList<Int>()
        for (i in 1..number) {
            ProductCollector.addProductToList(i, i, i, list)
        }
        println(StringListConcat.concatWithList("Numbers raised to the power 3 up to ", number, ": ", list))
        val power = d.toInt()
        val arr = ArrayList<Int>()
        for (i in 0 until power) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, 2, arr)
            } else {
                ProductDiffAdder.addProductDifference(i, 2, 1, arr)
            }
        }
        // r4 is reused as three of the next link's String arguments and parsed as a Long for the
        // last one.
        return PrintParsedSum.printAndParseSum(System.out, "Interleaved even and odd numbers: " + arr, r4, power, r2) + runMatrixAndStackDemos(d, r4, r4, d.toString(), r4.toLong())
    }

    /**
     * Link two: a coordinate triple, digit frequencies and a Fibonacci term, then hands off to
     * runPrimeAndAverageDemos.
     */
    private fun runFrequencyDemos(
        r4: String,
        d: Int,
        r2: Long,
        d2: Double,
        r6: Int
    ): Int {
        val x = 5.0
        val θ = Math.PI / 4
        // With θ = π/4, sin and cos are both about 0.7071, so the three values are about 2.5, 2.5
        // and 3.5355.
        result = DoubleBuilderSandwich.buildDoubleSandwich("x = ", Math.cos(θ) * (Math.sin(θ) * x), ", y = ").append(Math.sin(θ) * (Math.sin(θ) * x)).append(", z = ").append(Math.cos(θ) * x).toString()
        // The number is converted to its decimal text.
        val digits = d.toString()
        val freq = LinkedHashMap<Char, Int>()

        // A first sighting stores 1, and repeats go to IntegerMapPut with the current count. For a
        // negative d, the '-' sign is counted as a character too.
        for (char in digits) {
            val current = freq[char]
            if (current == null) {
                freq[char] = 1
            } else {
                IntegerMapPut.putIntegerSum(current, 1, freq, char)
            }
        }

        println(StringMapConcat.concatWithMap("Frequency of characters in ", digits, ": ", freq))
        result = "1"
        var previousTerm = 0
        // Each pass advances result by one term, so it ends as "13".
        for (i in 2..7) {
            // (previousTerm, result) starts at (0, 1) and shifts one term per pass, so six passes
            // from 2..7 reach the seventh term.
            val nextTerm = previousTerm + result.toInt()
            previousTerm = result.toInt()
            result = nextTerm.toString()
        }
        val result3 = StringIntAppender.buildStringInt("The ", 7, "-th term of the Fibonacci sequence is ").append(result).toString()
        // r4 is an Int's text, so r4.toLong() parses; d2.toString() becomes the next link's String
        // parameter.
        return IntParsePrinter.printAndParseIntAdd(System.out, result3, r4, d) + r2.toInt() + d2.toInt() + r6 + runPrimeAndAverageDemos(r4.toLong(), d2.toString(), r4, r4.toLong(), d2.toLong()).toInt()
    }

    /**
     * Link four: even sum, string reversal, sort, email pattern, a list from 1..d, swap count and
     * anagram test, then hands off to runPowerAndInterleaveDemos.
     */
    private fun runSquareAndSortDemos(d: Int, r2: Long, r4: String): Long {
        result = "0"
        for (i in 1..10) {
            if (i % 2 == 0) {
                result = (result.toInt() + i).toString()
            }
        }
        println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString())
        // The number is converted to its decimal text.
        val i3 = d.toString()
        var i5 = ""
        // Each character goes to the helper with a fresh StringBuilder and the text so far, and
        // its return replaces i5.
        for (char in i3) {
            i5 = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), i5)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", i3, ": ", i5))
        val value = d.toDouble()
        val list = mutableListOf(value, value, value, value)
        // The four values are equal, so the strict > never swaps and one pass ends the loop.
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: " + list)
        result = Math.sqrt(27.130000000000003).toString()
        val i7 = "example@example.com"
        // The anchored pattern wants letters, digits or + _ . - before a single @, and letters,
        // digits, dots or hyphens after it.
        val i8 = RegexMatchPrinter.printAndMatchRegex(System.out, "result = " + result, "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$", i7)
        println(i7 + if (i8) " is a valid althornsEnforcedSpoilsCircuities address" else " is not a valid althornsEnforcedSpoilsCircuities address")
        val list2 = ArrayList<Int>()
        for (i in 1..d) {
            ProductCollector.addProductToList(i, i, i, list2)
        }
        println(StringListConcat.concatWithList("Cubes of numbers up to ", d, ": ", list2))
        // The number is wrapped in a one-element list here.
        val swapList = mutableListOf(r2)
        var swapCount = 0
        for (i in 0 until swapList.size) {
            // As above, the single element is only compared with itself, so swapCount stays 0.
            for (j in i until swapList.size) {
                if (swapList[i].toInt() > swapList[j].toInt()) {
                    swapCount = ListElementCopier.copyElementAndAdd(swapList, j, i, swapList[i].toInt(), j, swapCount, 1)
                }
            }
        }
        val s11 = RegexReplacer.replaceByRegex("\\s", LowerCasePrinter.printAndLowerCase(System.out, "Number of swaps in sorting: " + swapCount, "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"), "")
        val s22 = RegexReplacer.replaceByRegex("\\s", LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")
        result = "false"
        // Unequal lengths short-circuit to false before any sorting is done.
        val isAnagram = if (s11.length != s22.length) false else AnagramChecker.isAnagram(s22, "(this as java.lang.String).toCharArray()", SortedCharsUtil.sortedChars(s11, "(this as java.lang.String).toCharArray()"))
        result = isAnagram.toString()
        println("result = " + (result))
        return r4.toDouble().toLong() + (d + r2) + runPowerAndInterleaveDemos(r2.toString(), value, d)
    }

    /**
     * Last link of the chain: scaling, GCD by subtraction, a multiples sum, maximum subarray,
     * absolute value and interleaving, with no further call.
     */
    private fun runSubarrayDemos(r2: Long, r4: String): Long {
        result = Math.sqrt(27.130000000000003).toString()
        println("result = " + (result))
        val amount = r2.toFloat()
        // The two branches undo each other. 6 → 18 → 6 and 0.6 → 0.2 → 0.6, so the helper receives
        // amount back, up to float rounding.
        val scaled = if (amount > 1.0f) 3 * amount else amount / 3
        val finalValue = FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 3 else scaled / 3, amount, "Final value: ")
        println(anagramLabel("silent", "(this as java.lang.String).toCharArray()", printAndSortChars(System.out, finalValue, "listen", "(this as java.lang.String).toCharArray()"), "result = "))
        var a = 48
        var b = 36
        // Subtractive GCD: (48,36) → (12,36) → (12,24) → (12,12), so the result is "12". Both
        // values must be positive or the loop does not end.
        while (a != b) {
            if (a > b) {
                a = a - b
            } else {
                b = b - a
            }
        }
        result = a.toString()
        println("result = " + (result))
        // Multiples of 3 or 5 below 100 sum to 2318. The subarray loop below overwrites this
        // before it is printed.
        val nums = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }
        result = nums.sum().toString()
        val nums2 = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        // Kadane's scan resets the running sum at zero when it goes negative. For this list
        // max_so_far steps 1, 3, 5, 7, so result is "7". If every number were negative, result
        // would keep its earlier value.
        var max_ending_here = 0
        var max_so_far = 0
        for (num in nums2) {
            max_ending_here += num
            if (max_ending_here < 0) {
                max_ending_here = 0
            } else if (max_so_far < max_ending_here) {
                max_so_far = max_ending_here
                result = max_so_far.toString()
            }
        }
        println("Maximum subarray sum = " + result)
        result = r2.toString()
        // parseInt throws NumberFormatException when r2 lies outside Int range.
        result = if (Integer.parseInt(result) < 0) (-Integer.parseInt(result)).toString() else result
        println("Absolute value of the number = " + (result))
        val count = r2.toInt()
        val arr = ArrayList<Int>()
        // Even i go to ProductListAdder and odd i to ProductDiffAdder, for count passes; count ≤ 0
        // leaves the list empty.
        for (i in 0 until count) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, 2, arr)
            } else {
                ProductDiffAdder.addProductDifference(i, 2, 1, arr)
            }
        }
        println("Interleaved even and odd numbers: " + arr)
        // r4 is an Int's text, so toLong parses it; this return is the tail value that every
        // earlier link adds onto.
        return r4.toLong() + r2 + 1L
    }

    /**
     * Throws NotImplementedError on every call, with a message built by StringPairConcat, and
     * never returns normally.
     */
    fun notYetImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
