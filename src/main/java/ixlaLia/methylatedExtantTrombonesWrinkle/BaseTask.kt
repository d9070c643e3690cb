package ixlaLia.methylatedExtantTrombonesWrinkle

import galroBex.BuilderLengthFormatter
import galroBex.FloatFormulaFormatter
import galroBex.FormulaFormatter
import galroBex.MixedStringConcat
import galroBex.PalindromeChecker
import galroBex.PowerSqrtDistance
import galroBex.PrintArrayList
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringConcatenator
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexSplitter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Random

import kotlin.math.sqrt

class BaseTask(var apis: RetryPolicy) : SafeApiCall() {
    /**
     * context, activity and sharedPrefs are lateinit and are not assigned anywhere in this class;
     * reading one before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    private val seed = SeededRandomInt.seededRandomInt(1000L)

    var floatValues: List<Float> = ArrayList()

    /**
     * Several steps overwrite label: the shifted word, "false", the IP verdict, the time string
     * and the leap-year text. It holds whatever the last step wrote.
     */
    var label: String = ""

    /**
     * targetResult is shared scratch: each step writes its own answer here, so after a chain only
     * the last write is visible.
     */
    var targetResult: Int

    init {
        // notImplemented throws NotImplementedError, so construction ends here and the later lines
        // of init do not run.
        notImplemented()

        // The SeededRandomString text must parse as Long, or toLong throws NumberFormatException;
        // runIntLongTask then runs runDoubleTask and runIntStringTask in turn.
        targetResult = runIntLongTask(Random(1000L).nextInt(), SeededRandomString.seededRandomText(1000L, 0).toLong()).toInt()
        apis.getLabels()
        apis.getLabels()
    }

    /**
     * This method always throws; StringPairConcat builds the message.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

    /**
     * Prints a sorted word list, a swap count, the longest strictly increasing run of arr and a
     * word count of that run's text, then returns a + b plus runIntStringTask's result.
     */
    private fun runDoubleTask(a: Double, b: Double): Double {
        val arr = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)

        val valuesList = mutableListOf("apple", "banana", "grape", "orange")
        // The fruit list is already in natural String order, so the printed list keeps that order.
        val sortedWordsResultString = "result = " + valuesList.sorted()
        println(sortedWordsResultString)

        // The swaps are counted on a copy of arr
        val input = arr.toMutableList()
        var countSwapsVar = 0
        if (input.size > 0) {
          for (i in 0..input.size - 1) {
                for (j in i..input.size - 1) {
                    if (input[i] > input[j]) {
                        countSwapsVar = ListElementCopier.copyElementAndAdd(input, j, i, input[i], j, countSwapsVar, 1)
                    }
                }
            }
        }
        println("Number of swaps in sorting: $countSwapsVar")

        // Longest strictly increasing run
        var mLength = 1
        var mStartIdx = 0
        var tempLength = 1
        var tempStartIdx = 0
        // tempStartIdx marks where the current run began, and each new best copies it into
        // mStartIdx. Strict > keeps the earliest run when two runs tie. For arr the runs are 1..3,
        // then 2..7 (length 5), then 3..9 (length 7 from index 8), so the slice is [3, 4, 5, 6, 7,
        // 8, 9].
        for (i in 1 until arr.size) {
            if (arr[i] > arr[i - 1]) {
                tempLength++
                if (tempLength > mLength) {
                    mLength = tempLength
                    mStartIdx = tempStartIdx
                }
            } else {
                tempLength = 1
                tempStartIdx = i
            }
        }
        // The end index of copyOfRange is exclusive, so start + length takes exactly the run.
        val occurrenceResultString = "result = " + arr.copyOfRange(mStartIdx, mStartIdx + mLength).contentToString()
        val words = RegexSplitter.printAndSplit(System.out, occurrenceResultString, "\\s+", "Write a program to count the number of occurrences of each word in a given text.", 0)
        val wordCount = mutableMapOf<String, Int>()
        for (word in words) {
            // Each token is cast to String, and getOrDefault starts the count of a new word at 0.
            wordCount[word as String] = wordCount.getOrDefault(word, 0) + 1
        }
        // PairSecondComparator orders the (word, count) pairs by count through NumberComparator.
        val sortedByValue = wordCount.toList().sortedWith(PairSecondComparator())
        println("Word count:")
        for ((word, count) in sortedByValue) {
            println(StringConcatenator.concatWithInt(word, ": ", count))
        }
        // a.toInt() truncates toward zero, and a.toString() passes Double text such as "5.0".
        return a + b + runIntStringTask(a.toInt(), a.toString())
    }

    /**
     * Prints a Caesar-shifted word, a Fibonacci number, the multiples of 3 up to c, a subset-sum
     * check and a Roman numeral value, then returns d + c plus runDoubleTask(c, c) as a Double.
     */
    private fun runIntLongTask(c: Int, d: Long): Double {
        // Caesar shift by 3
        val inputStr = "kotlin"
        val result = buildString {
            for (ch in inputStr) {
                val newCh = if (ch.isLetter()) {
                    val base = if (ch.isLowerCase()) 'a' else 'A'
                    // ch - base is the letter offset 0..25. Adding 3 and taking % 26 wraps, so 'z'
                    // becomes 'c' and "kotlin" becomes "nrwolq"; non-letters pass through
                    // unchanged.
                    base + ((ch - base + 3) % 26)
                } else ch
                append(newCh)
            }
        }
        label = result
        println(label)

        // Returns the (n+1)th term of 1, 1, 2, 3, 5, …: n = 0 or 1 gives 1 and n = 5 gives 8. For
        // n below 1 the loop is skipped and the result is 1; large n wraps around Int.
        fun fibonacci(n: Int): Int {
            var a = 0
            var b = 1
            for (i in 1..n) {
                val temp = a + b
                a = b
                b = temp
            }
            return b
        }
        val fibResult = "Fibonacci number: ${fibonacci(c)}"
        val multiplesOf3 = PrintArrayList.printAndCreateArrayList(System.out, fibResult)

        // The range is empty when c < 1, so nothing is added; c = 10 adds 3, 6 and 9.
        for (x in 1..c) {
            if (x % 3 == 0) {
                multiplesOf3.add(x)
            }
        }
        val multOf3Result = StringListConcat.concatWithList("Multiples of 3 up to ", c, ": ", multiplesOf3)
        println(multOf3Result)

        // Checks whether some subset sums to 6
        val numbers = intArrayOf(1, 2, 3, 4, 5)
        targetResult = 0
        // Each i from 0 to 31 is a bitmask that picks numbers[j] when bit j is set. i = 17 (bits 0
        // and 4) picks 1 and 5, which sum to 6, so targetResult ends as 1.
        for (i in 0 until (1 shl numbers.size)) {
            var sum = 0
            for (j in 0 until numbers.size) {
                // The infix and binds tighter than !=, so this tests (i and (1 shl j)) != 0.
                if (i and (1 shl j) != 0) {
                    sum += numbers[j]
                }
            }
            if (sum == 6) {
                targetResult = 1
            }
        }
        println("result = $targetResult")

        targetResult = RomanNumeralToInt("XIV")
        print(targetResult)

        return d + c.toDouble() + runDoubleTask(c.toDouble(), c.toDouble())
    }

    /**
     * Prints a bubble sort of five copies of c, digit sums for 1..c, the largest of a fixed list
     * and a maximum pairwise XOR, then returns what DoubleParser makes of d, c and 1.0.
     */
    private fun runIntStringTask(c: Int, d: String): Double {
        // Bubble sort
        val arr = mutableListOf(c, c, c, c, c)
        var isSwapped: Boolean = true
        // Passes repeat until one makes no swap. With five equal values the first pass swaps
        // nothing, so the loop stops after one pass.
        while (isSwapped) {
            isSwapped = false
            for (i in 0 until arr.size - 1) {
                if (arr[i] > arr[i + 1]) {
                    val temp = arr[i]
                    arr[i] = arr[i + 1]
                    arr[i + 1] = temp
                    isSwapped = true
                }
            }
        }
        println("Sorted list: $arr")

        val list = mutableListOf<Int>()
        // The digit sum comes from repeated % 10 and / 10, so x = 19 gives 10; the range is empty
        // for c < 1.
        for (x in 1..c) {
            var sum = 0
            var temp = x
            while (temp != 0) {
                sum += temp % 10
                temp /= 10
            }
            list.add(sum)
        }
        println(StringListConcat.concatWithList("Sum of digits in numbers up to ", c, ": ", list as ArrayList<Int>))

        val numbers = listOf(3, 8, 2, 5, 1, 7)
        // maxOrNull gives 8 here; the elvis fallbacks apply only to an empty list.
        val largest = numbers.maxOrNull() ?: numbers.minOrNull() ?: 0
        targetResult = largest
        println("result = $largest")

        targetResult = 0
        var mask = 0
        val values = intArrayOf(0, 1, 2, 3, 4, 5)
        for (i in 31 downTo 0) {
            // shr i then shl i keeps only the bits at position i and above, so each pass looks at
            // one more bit from the top.
            val prefixes = values.map { (it shr i) shl i }.toSet()
            // newMask tests whether bit i can join the best XOR so far. It can if two prefixes p
            // and q satisfy p xor q = newMask, checked as newMask xor p in the set. For 0..5, bits
            // 31 to 3 fail because the only prefix is 0. Bit 2 passes (4 xor 0), bit 1 passes (6
            // xor 2 = 4) and bit 0 passes (7 xor 2 = 5), giving 7.
            val newMask = mask or (1 shl i)
            for (p in prefixes) {
                if ((newMask xor p) in prefixes) {
                    targetResult = newMask
                    mask = newMask
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $targetResult")
        return DoubleParser.parseAndSumDouble(d, c.toDouble(), 1.0)
    }

    private fun runLongStringTask(e: Long, f: String, g: Double, h: String, i: String): Double {
        val nums = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        targetResult = 1
        var currentLength = 1
        // Each drop stores the length of the run that just ended and restarts the count at 1; the
        // final maxOf then compares it with the trailing run. Here the last drop leaves 1 and the
        // trailing run 7, 10 gives 2, so 2 is printed.
        for (i in 1 until nums.size) {
            if (nums[i] > nums[i - 1]) {
                currentLength++
            } else {
                targetResult = maxOf(1, currentLength)
                currentLength = 1
            }
        }
        targetResult = maxOf(targetResult, currentLength)
        println("result = $targetResult")

        label = false.toString()
        println("result = $label")

        val parsed = f.toDouble()
        val formulaResult = FormulaFormatter.formatSqrtFormula(parsed, 2.0, parsed, parsed, "Final value: ")
        println(formulaResult)

        targetResult = 250.0.toInt()
        val massResult = "Result: The mass of the shape is ${targetResult}"
        println(massResult)

        // Repeats the run count above on the same values and prints 2 again.
        val nums2 = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        targetResult = 1
        var currentLength2 = 1
        for (i in 1 until nums2.size) {
            if (nums2[i] > nums2[i - 1]) {
                currentLength2++
            } else {
                targetResult = maxOf(1, currentLength2)
                currentLength2 = 1
            }
        }
        targetResult = maxOf(targetResult, currentLength2)
        println("result = $targetResult")

        // For a positive cube root, % 1 lies in [0, 1), and toInt truncates that to 0.
        targetResult = (Math.cbrt(27.0) % 1).toInt()
        println("Is ${27} a perfect cube? $targetResult")

        val parsedSum = DoubleParser.parseAndSumDouble(f, e.toDouble(), g)
        val withH = h.toDouble() + parsedSum
        val withI = i.toDouble() + withH
        val first = h.toDouble()
        // g.toInt() truncates toward zero and is passed as both d and f.
        val whole = g.toInt()
        return withI + runMixedNumbersTask(first, whole, whole, g)
    }

    /**
     * Computes products of the other factors, a Fibonacci number for f and a leap-year label, then
     * returns the truncated sum plus runLongDoubleTask(d, c).
     */
    private fun runMixedNumbersTask(c: Double, d: Int, f: Int, g: Double): Long {
        // Product of all other factors, from a prefix and a suffix pass
        val factors = intArrayOf(2, 3, 4, 5)
        val products = IntArray(4)
        var prefix = 1
        // The prefix pass stores the product of the factors before i, so products becomes [1, 2,
        // 6, 24]. The suffix pass then multiplies in the factors after i, giving [60, 40, 30, 24].
        for (i in 0..3) {
            products[i] = prefix
            prefix *= factors[i]
        }
        var suffix = 1
        for (i in 3 downTo 0) {
            products[i] *= suffix
            suffix *= factors[i]
        }
        // After the suffix pass, suffix is the product of all factors, 120.
        targetResult = suffix

        var previous = 0
        var fibResult = 1
        // This counts the same way as fibonacci: f = 5 gives 8, and f below 1 gives 1.
        for (i in 1..f) {
            val next = previous + fibResult
            previous = fibResult
            fibResult = next
        }
        println("Fibonacci number: $fibResult")

        label = "${2020} is a Leap Year"

        val dLong = d.toLong()
        // c.toLong() and g.toLong() truncate toward zero before the Long sum.
        return c.toLong() + dLong + f + g.toLong() + runLongDoubleTask(dLong, c)
    }

    /**
     * Prints an average, a formula, a minimum, a Roman numeral, a maximum XOR and a running XOR,
     * then returns f truncated plus e plus runIntLongTask's result.
     */
    private fun runLongDoubleTask(e: Long, f: Double): Long {

        val input = mutableListOf<Int>()
        input.add(1)
        input.add(2)
        input.add(3)
        input.add(4)
        input.add(5)

        // The integer sum 15 is converted to Double before dividing, so the mean is 3.0, stored as
        // 3.
        val avg = input.sum().toDouble() / input.size
        targetResult = avg.toInt()
        println("Average of the list of numbers = $targetResult")

        // kotlin.math.sqrt of a negative Float is NaN, so e below 0 passes NaN to the formatter.
        val final = FloatFormulaFormatter.formatFormula(e.toFloat(), sqrt(2 * e.toFloat()), e.toFloat(), "Final value: ")
        println(final)

        val nums = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        // Each pass swaps any later, smaller value into slot i, so slot i ends holding the minimum
        // of nums[i..]. nums[0] becomes 1, which the Roman numeral result 14 then replaces.
        for (i in 0 until nums.size) {
            for (j in i + 1 until nums.size) {
                if (nums[i] > nums[j]) {
                    val temp = nums[i]
                    nums[i] = nums[j]
                    nums[j] = temp
                }
            }
        }
        targetResult = nums[0]

        targetResult = RomanNumeralToIntAlt("XIV")
        print(targetResult)

        targetResult = 0
        var mask = 0
        val values = intArrayOf(0, 1, 2, 3, 4, 5)
        // This is the same bit-by-bit maximum XOR search as in runIntStringTask, and for 0..5 it
        // yields 7.
        for (i in 31 downTo 0) {
            val prefixes = values.map { (it shr i) shl i }.toSet()
            val newMask = mask or (1 shl i)
            for (p in prefixes) {
                if ((newMask xor p) in prefixes) {
                    targetResult = newMask
                    mask = newMask
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $targetResult")

        // toInt keeps only the low 32 bits of e.
        val n = e.toInt()
        var result = 1
        // XOR over 1..n repeats with period 4: n = 4 gives 4, 5 gives 1, 6 gives 7 and 7 gives 0.
        // For n below 2 the result stays 1.
        for (k in 2..n) {
            result = result xor k
        }
        println(MixedStringConcat.concatStringIntPairs("XOR from 1 to ", n, ": ", result))
        // runIntLongTask goes on to run runDoubleTask and runIntStringTask.
        return f.toLong() + e + runIntLongTask(n, e).toLong()
    }

    /**
     * Prints a GCD and c with each word reversed, then returns the Long sum plus
     * runStringDoubleTask(g, c). c, d, f and g must be integer text, or toLong throws
     * NumberFormatException.
     */
    private fun runGcdTask(c: String, d: String, f: String, g: String, h: Double): Long {
        // Euclid's algorithm; the message shows the last pair before the remainder reached zero
        var dividend = 36
        var previous = 24
        var divisor = 24
        // The pairs go 36, 24 → 24, 12 → 12, 0, so the loop ends with dividend 12 and previous 24,
        // and targetResult is 12.
        while (divisor != 0) {
            val remainder = dividend % divisor
            previous = dividend
            dividend = divisor
            divisor = remainder
        }
        targetResult = dividend
        val printResult = "Greatest formalisationMendicancySpongedRecapitalised common divisor of $previous and $dividend is ${targetResult}"
        println(printResult)

        // Splitting on single spaces keeps empty pieces between repeated spaces, so the join
        // restores the spacing; "ab cd" prints "ba dc".
        val words = c.split(" ")
        val reversedWords = words.map { it.reversed() }
        println("Reverse each word: ${reversedWords.joinToString(" ")}")
        return c.toLong() + d.toLong() + f.toLong() + g.toLong() + h.toLong() + runStringDoubleTask(g, c.toDouble())
    }

    /**
     * Uses a as a count and as a limit in several prints, then returns a and b truncated plus
     * runLongStringTask's result. a must be integer text, or toInt throws NumberFormatException.
     */
    private fun runStringDoubleTask(a: String, b: Double): Int {
        val count = a.toInt()
        val palindromes = ArrayList<Int>()
        var number = 0
        // Scans 0, 1, 2, … until count numbers pass PalindromeChecker; a count ≤ 0 skips the loop.
        while (palindromes.size < count) {
            val text = number.toString()
            val candidate = number.toString()
            if (PalindromeChecker.isPalindrome(candidate, text)) {
                palindromes.add(number)
            }
            number++
        }
        println(StringListConcat.concatWithList("First ", count, " palindromic numbers: ", palindromes))

        // atan2(3.8, 2.5) is about 56.7 degrees, and toInt truncates it to 56.
        targetResult = Math.toDegrees(Math.atan2(3.8, 2.5)).toInt()
        println("Angle with positive x-axis = $targetResult degrees")

        val parsed = a.toDouble()
        println(FormulaFormatter.formatSqrtFormula(parsed, 4.0, parsed, parsed, "Final value: "))

        val bitCount = a.toInt()
        var bits = 0
        var bitMask = 1
        // Each step sets the next higher bit, so bits becomes 2^bitCount − 1 for counts up to 31;
        // a count of 3 gives 7.
        for (k in 0 until bitCount) {
            bits = bits xor bitMask
            bitMask = bitMask shl 1
        }
        println("Bitwise operations result: $bits")

        // The multiples of 3 sum to 1683 and those of 5 to 950; subtracting the 315 from multiples
        // of 15, counted twice, gives 2318, printed below.
        targetResult = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum()

        // Merge overlapping intervals
        val intervals = ArrayList<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val merged = PairListAdder.addPairAndReset(intervals, Pair(15, 18))
        // With intervals sorted by start, one that overlaps or touches current (start ≤ current
        // end) extends it; otherwise current is flushed to merged and restarts. (1, 3) and (2, 6)
        // join as (1, 6) because 2 ≤ 3, and (8, 10) starts a new interval.
        var current = Pair(0, 0)
        for (interval in intervals.sortedWith(PairFirstComparator())) {
            if (interval.first <= current.second) {
                current = Pair(current.first, maxOf(current.second, interval.second))
                continue
            }
            merged.add(current)
            current = interval
        }
        // The last open interval is flushed after the loop.
        merged.add(current)
        println(targetResult)

        var spaces = 0
        for (ch in a) {
            if (ch.isWhitespace()) {
                spaces++
            }
        }
        println("Number of whitespaces in '$a': $spaces")

        val exponent = a.toDouble()
        val harmonic = mutableListOf<Double>()
        var term = 1.0
        // The loop runs exponent.toInt() times, and RatioFormula feeds each term into the next.
        for (k in 1..exponent.toInt()) {
            val position = k.toDouble()
            term = RatioFormula.ratioTimes(exponent, position, position, term)
            harmonic.add(term)
        }
        println("Generalized Harmonic sequence: $harmonic")

        val limit = a.toInt()
        val divisible = ArrayList<Int>()
        // Divisible by both means a multiple of 15 below limit, so limit = 50 gives 15, 30 and 45.
        for (k in 1 until limit) {
            if (k % 3 == 0 && k % 5 == 0) {
                divisible.add(k)
            }
        }
        println(StringListConcat.concatWithList("Numbers up to ", limit, " divisible by 3 and 5: ", divisible))

        return a.toInt() + b.toInt() + runLongStringTask(a.toLong(), a, a.toDouble(), a, a).toInt()
    }

    /**
     * Prints a special-character count, the longest increasing run and the largest multiple of 5,
     * stores a 24-hour time in label, then returns d, i and s concatenated with runStringsTask's
     * text.
     */
    @Throws(IOException::class)
    private fun runDoubleIntStringTask(d: Double, i: Int, s: String): String {
        val special = StringBuilder()
        // Space and ! are the only non-alphanumeric characters in "Hello World!", so the count is
        // 2.
        for (char in "Hello World!") {
            if (!char.isLetterOrDigit()) {
                special.append(char)
            }
        }
        println(BuilderLengthFormatter.formatLength(special, "filterTo(StringBuilder(), predicate).toString()", "Number of special characters: "))

        val arr = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var maxLength = 1
        var currentLength = 1
        var startIndex = 0
        var tempStartIndex = 0
        // This is the same longest-run search as in runDoubleTask and prints [3, 4, 5, 6, 7, 8,
        // 9].
        for (k in 1 until arr.size) {
            if (arr[k] > arr[k - 1]) {
                currentLength++
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    startIndex = tempStartIndex
                }
            } else {
                currentLength = 1
                tempStartIndex = k
            }
        }
        println("result = " + arr.copyOfRange(startIndex, startIndex + maxLength).contentToString())

        val numbers = listOf(10, 15, 20, 25, 30, 35)
        targetResult = 0
        for (n in numbers) {
            // Every value is a multiple of 5, so the largest, 35, wins.
            if (n % 5 == 0 && n > targetResult) {
                targetResult = n
            }
        }
        println("Largest number divisible by ${5} = $targetResult")

        // 12-hour to 24-hour time
        val time = "08:30"
        // The fixed positions assume "HH:MM" at the start. "08:30" has no AM or PM suffix, so
        // neither branch fires and label becomes "08:30".
        var hours = time.substring(0, 2).toInt()
        val minutes = time.substring(3, 5).toInt()
        // 12 AM maps to hour 0 and PM hours 1–11 add 12, while 12 PM stays 12.
        if (hours == 12 && time.endsWith("AM")) {
            hours = 0
        } else if (hours != 12 && time.endsWith("PM")) {
            hours += 12
        }
        label = String.format("%02d:%02d", hours, minutes)
        // The leading "" makes each + a string concatenation, so d = 1.5, i = 2 and s = "x" give
        // "1.52x" followed by runStringsTask's text.
        return "" + d + i + s + runStringsTask(d.toString(), d.toString(), i.toString(), i.toString(), d.toString())
    }

    /**
     * Prints a fixed perimeter, an IP verdict, the nearest point, palindromes, a fixed LCM, an
     * angle and an interleaved list, then returns the strings concatenated with runGcdTask's Long.
     * third and fourth must be integer text.
     */
    private fun runStringsTask(first: String, second: String, third: String, fourth: String, fifth: String): String {
        targetResult = 60
        println("Perimeter of the rectangle = ${60}")

        // IP address kind check
        val ip = "172.16.254.1"
        val parts = ip.split(".")
        // label is cleared first, so the later == "" checks mean that no part failed.
        label = ""
        if (parts.size != 4) {
            val groups = ip.split(":")
            if (groups.size == 8) {
                for (group in groups) {
                    if (group.length > 4 || group.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", group)) {
                        label = "Neither"
                        break
                    }
                }
                if (label == "") {
                    label = "IPv6"
                }
            } else {
                label = "Neither"
            }
        } else {
            for (part in parts) {
                if (part.toIntOrNull() != null) {
                    val octet = part.toInt()
                    if (octet in 0..255) {
                        continue
                    }
                }
                label = "Neither"
                break
            }
            if (label == "") {
                label = "IPv4"
            }
        }
        println("result = $label")

        // Point nearest to (5, 8)
        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var nearest = points[0]
        val targetX = 5.0
        val targetY = 8.0
        var minDistance = PowerSqrtDistance.computePowerSqrt(nearest.second.toDouble(), targetY, 2.0, Math.pow(nearest.first - targetX, 2.0))
        // The loop revisits points[0], which cannot beat itself, and strict < keeps the earlier
        // point on a tie.
        for (point in points) {
            val dxSquared = Math.pow(point.first - targetX, 2.0)
            val distance = PowerSqrtDistance.computePowerSqrt(point.second.toDouble(), targetY, 2.0, dxSquared)
            if (distance < minDistance) {
                minDistance = distance
                nearest = point
            }
        }
        targetResult = nearest.first
        println("result = $targetResult")

        val count = third.toInt()
        val palindromes = ArrayList<Int>()
        var number = 0
        // A count ≤ 0 skips the loop; otherwise the loop stops once count palindromes are
        // collected.
        while (palindromes.size < count) {
            val text = number.toString()
            val candidate = number.toString()
            if (PalindromeChecker.isPalindrome(candidate, text)) {
                palindromes.add(number)
            }
            number++
        }
        println(StringListConcat.concatWithList("First ", count, " palindromic numbers: ", palindromes))

        targetResult = 36
        println("The least common multiple of ${24} and ${36} is $targetResult")

        // 57.29577951308232 is 180/π and turns radians into degrees. atan2(−4.5, 2.3) is about
        // −62.9 degrees, which toInt truncates toward zero to −62.
        targetResult = (Math.atan2(-4.5f.toDouble(), 2.3f.toDouble()) * 57.29577951308232).toInt()
        println("Angle with positive x-axis: $targetResult degrees")

        val limit = fourth.toInt()
        val interleaved = ArrayList<Int>()
        // Even k goes to ProductListAdder and odd k to ProductDiffAdder, each with factor 2; a
        // limit ≤ 0 leaves the list empty.
        for (k in 0 until limit) {
            if (k % 2 == 0) {
                ProductListAdder.addProduct(k, 2, interleaved)
            } else {
                ProductDiffAdder.addProductDifference(k, 2, 1, interleaved)
            }
        }
        println("Interleaved even and odd numbers: $interleaved")

        label = "${2020} is a Leap Year"
        // runGcdTask parses third, fourth and second with toLong, so each must be integer text.
        return first + second + third + fourth + fifth + runGcdTask(third, fourth, fourth, second, first.toDouble())
    }

}
