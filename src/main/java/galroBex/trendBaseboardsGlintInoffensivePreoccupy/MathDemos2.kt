/*
 * Runs a chain of small fixed-input algorithm demos that print to standard output and overwrite
 * the shared result field as they go. The private run*Demo methods call one another in a fixed
 * order: runDivisorsAndFactorialDemo, runPalindromeDemo, runCountingSortDemo, runStringAndSumDemo,
 * runListStatisticsDemo, runMapAndXorDemo, runReversedBinaryDemo, runDutchFlagDemo,
 * runRomanNumeralDemo, and finally runMaxSubarrayDemo, which init also calls directly. Most return
 * a sum built from their arguments plus the next method's return, often reparsing arguments from
 * strings, so string arguments must hold text the receiving parse accepts. The values list links
 * runMapAndXorDemo, which hands it to FloatListSetter, to runDutchFlagDemo, which overwrites its
 * first nine slots.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import galroBex.CharAtFormatter
import galroBex.CharCountMap
import galroBex.CharMapLookup
import galroBex.DoubleBuilderSandwich
import galroBex.FloatFormulaFormatter
import galroBex.SumFormatter
import galroBex.LinkedCharMapLookup
import galroBex.ListSwapFloat
import galroBex.MixedStringConcat
import galroBex.ModuloListAdder
import galroBex.NumberMapPut
import galroBex.PowerSqrtDistance
import galroBex.PrintArrayList
import galroBex.PrintingFormatter
import galroBex.ProductListAdder
import galroBex.ProductSumListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.MixedMapConcat
import galroBex.StringSetConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerParseCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListRemover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SumOfFour
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.overdoseVantagePrangSize.MaxFormatter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

class MathDemos2(var apis: StringSource) : BaseDemo() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Shared by two steps: runMapAndXorDemo passes it to FloatListSetter while walking the
     * increasing subsequence, and runDutchFlagDemo writes indexes 0 to 8 with set, which throws
     * IndexOutOfBoundsException unless nine entries already exist.
     */
    var values: MutableList<Float> = ArrayList()
    var text: String = ""
    /**
     * Scratch value the demo steps overwrite and print in turn; runPalindromeDemo's verdict is a
     * read that depends on what it held on entry.
     */
    var result: Int

    init {
        notImplemented()
        // Both arguments come from generators seeded with 1000, so they repeat on every
        // construction; toInt keeps only the low 32 bits of the Long returned.
        result = runMaxSubarrayDemo(
            (Random(1000L).nextInt() + 1).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 3).toLong()
        ).toInt()
        apis.getKeys()
        apis.getValueAt(Random(1000L).nextInt())
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }

    /**
     * Recurses once per unit of exponent, so power(2, 4) = 2·2·2·2·1 = 16; exponent must be 0 or
     * more to reach the base case, and large results wrap in Int.
     */
    private fun power(base: Int, exponent: Int): Int {
        if (exponent == 0) {
            return 1
        }
        return base * power(base, exponent - 1)
    }

    private fun runStringAndSumDemo(x: Int, x2: Double, x3: String, total: Int): Double {
        result = (Math.abs(0.0) * 0.5).toInt()
        println("The surface area of the given polygon is: $result")
        result = if ("racecar".reversed() == "racecar") 1 else 0
        println("result = $result")
        var deduplicated = ""
        // Appends a character only if it is not yet present, keeping first occurrences in order:
        // "Hello" becomes "Helo".
        for (ch in "Hello") {
            if (deduplicated.indexOf(ch) == -1) {
                deduplicated += ch
            }
        }
        println("String with duplicate characters removed: $deduplicated")

        val numbers = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        // reduce keeps the larger of extending the running sum (acc + n) or restarting at n, so
        // the final value is the best sum of a run ending at the last element: acc goes -2, 1, -2,
        // 4, 3, 5, 6, 1, 5, giving 5.
        val maxSum = numbers.reduce { acc, n -> if (acc + n > n) acc + n else n }
        println(MaxFormatter.format(maxSum, "result = "))

        val area = 25
        result = area
        println("Area of the triangle = $area")

        val arr = arrayOf(10, 2, 8, 5, 3)
        // min and max start from arr[0], so the array must be non-empty; here they end at 2 and
        // 10.
        var min = arr[0]
        var max = arr[0]
        for (element in arr) {
            if (element < min) min = element
            if (element > max) max = element
        }
        val minLabel = "Minimum banquesPatronisePreciseSharpen element: $min"
        println(PrintingFormatter.printAndFormat(System.out, minLabel, max, "Maximum element: "))

        return x3.toDouble() + (x + x2) + total +
                runListStatisticsDemo(x2.toLong(), x3.toLong(), x3.toDouble(), x3.toInt(), x.toLong())
    }

    private fun runDivisorsAndFactorialDemo(x2: Int, x3: Int, x4: Double, x5: Double, x6: Int): Double {
        // The branches cancel out: above 1 is doubled then halved, anything else halved then
        // doubled, so formatSum's first argument equals x4 (3.0 → 6.0 → 3.0, 0.5 → 0.25 → 0.5).
        val scaled = if (x4 > 1.0) 2.0 * x4 else x4 / 2.0
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 2.0 else scaled / 2.0, x4, "Final value: "))

        // x4 is truncated toward zero; trial division over 1..n then counts divisors, so n = 12
        // gives 1, 2, 3, 4, 6, 12, that is 6, and n of 0 or less gives 0.
        val n = x4.toInt()
        var divisorCount = 0
        for (i in 1..n) {
            if (n % i == 0) {
                divisorCount++
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", n, ": ", divisorCount))

        val fruits = listOf("apple", "banana", "cherry", "date", "elderberry")
        // sortedWith is stable, so strings the comparator reports as equal keep their listed
        // order.
        val sorted = fruits.sortedWith(LengthComparator())
        println(sorted)

        result = power(2, 4)
        println("result = $result")

        val nums = arrayOf(2, 4, 6, 8, 10)
        // Scans pairs i < k for the first sum of 12; the inner break leaves only the inner loop,
        // so the null check stops the outer one. Here (2, 10) is found at i = 0.
        var pair: Pair<Int, Int>? = null
        for (i in nums.indices) {
            for (k in i + 1 until nums.size) {
                if (nums[i] + nums[k] == 12) {
                    pair = Pair(nums[i], nums[k])
                    break
                }
            }
            if (pair != null) {
                break
            }
        }
        println("Result = $result")

        val limit = x5.toInt()
        val factorials = ArrayList<Int>()
        var fact = 1
        // Running product yields 1!, 2!, …, limit!; Int holds up to 12! = 479001600, so later
        // entries wrap, and limit below 1 gives an empty list.
        for (j in 1..limit) {
            fact *= j
            factorials.add(fact)
        }
        println(StringListConcat.concatWithList("Factorials up to ", limit, ": ", factorials))

        val a1 = x3.toDouble()
        // Same round trip with factor 4: formatSum's first argument equals a1, e.g. 8.0 → 32.0 →
        // 8.0.
        val newA = if (a1 > 1.0) 4 * a1 else a1 / 4
        println(SumFormatter.formatSum(if (newA < 1.0) newA * 4 else newA / 4, a1, "Final value: "))

        var textVal = ""
        // 12 is the last index of the 13-character string, so w visits every index from the end
        // back to 0, threading textVal through CharAtFormatter.
        for (w in 12 downTo 0) {
            textVal = CharAtFormatter.formatCharAt("Hello, World!", w, textVal)
        }
        println("result = $textVal")

        val newA2 = x3.toFloat()
        val newB2 = Math.sqrt((2 * newA2).toDouble()).toFloat()
        println(FloatFormulaFormatter.formatFormula(newA2, newB2, newB2, "Final value: "))

        return SumOfFour.sumFour(x2.toDouble(), a1, x4, x5) + x6 + runPalindromeDemo(x3.toString(), x3.toLong(), x2)
    }

    private fun runListStatisticsDemo(x: Long, x7: Long, x2: Double, x8: Int, x3: Long): Double {
        result = (0 * 6.283185307179586).toInt()
        println("result = $result")

        val p = listOf(0, 1, 2, 3, 4, 5)
        val range = (p.maxOrNull() ?: 0) - (p.minOrNull() ?: 0)
        // Max 5 minus min 0 gives 5; the ?: 0 fallbacks apply only to an empty list.
        result = if (range < 0) range * -1 else range

        val numbers = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        result = 9
        val first = numbers[0]
        // In-place removal of repeats from a sorted array: k is the next write slot, numbers[k -
        // 1] the last kept value, and result starts at the length 9 and loses one per repeat. One
        // extra 1 and two extra 2s leave result 6 and the first k = 6 slots holding 0..5.
        var k = 1
        for (x4 in 1 until 9) {
            if (numbers[x4] != numbers[k - 1]) {
                numbers[k] = numbers[x4]
                k++
            } else {
                result--
            }
        }
        numbers.copyOfRange(0, k)
        println("Cross product of the two vectors = $result")

        val a2 = x8.toDouble()
        return x.toDouble() + x7 + x2 + a2 + x3 +
                runMapAndXorDemo(x.toString(), x7.toInt(), x2.toString(), x2.toString(), a2)
    }

    private fun runMapAndXorDemo(x: String, x2: Int, x8: String, x3: String, x4: Double): Double {
        val n = x.toInt()
        val map = LinkedHashMap<Int, Int>()
        // x must be integer text in Int range. For n = 10 only 4 and 8 pass i % 4 and reach
        // ProductMapPutter; LinkedHashMap keeps that insertion order in the label.
        for (i in 1..n) {
            if (i % 4 == 0) {
                ProductMapPutter.putProductInMap(i, i, map, i)
            }
        }
        val mapLabel = MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", n, ": ", map)
        var num = 123456789
        val reversedList: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, mapLabel) as ArrayList<Int>
        result = 0
        while (num != 0) {
            num = ModuloListAdder.addModuloAndDivide(num, 10, reversedList, num, 10)
        }
        // joinToString("") concatenates the entries into one string; toInt throws
        // NumberFormatException if it is empty, non-numeric or beyond Int range.
        result = reversedList.joinToString("").toInt()
        println("Reversed integer: $result")

        // Maximum XOR search bit by bit from the highest bit down
        val s0 = arrayOf(0, 1, 2, 3, 4, 5)
        // mask holds the XOR prefix confirmed so far; at each bit, candidate adds that bit,
        // prefixes holds every value shifted right by bit, and candidate is kept if some prefix p
        // has (candidate shr bit) xor p also present. For 0..5, bits 31 to 3 fail, bit 2 keeps 4,
        // bit 1 keeps 6 (prefixes 1 and 2), bit 0 keeps 7 (2 and 5).
        result = 0
        var mask = 0
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (value in s0) {
                prefixes.add(value shr bit)
            }
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        val n2 = x3.toInt()
        val set = LinkedHashSet<Int>()
        // Math.random() * n2 truncates to 0..n2 - 1, so the set fills only by drawing every value
        // in that range; running time is random, and n2 of 0 or less skips the loop.
        while (set.size < n2) {
            set.add((Math.random() * n2).toInt())
        }
        println(StringSetConcat.concatWithSet("Set of ", n2, " unique random numbers: ", set))

        result = 0
        val charFreq = LinkedHashMap<Char, Int>()
        var l = 0
        val s6 = "abcbdeffg"
        for (r in 0 until 9) {
            val ch = s6[r]
            if (charFreq.containsKey(ch)) {
                l = maxOfSum(charFreq[ch], 1, l)
            }
            // charFreq maps each character to the index where it was last seen; on a repeat that
            // earlier index goes to maxOfSum with 1 and the window start l.
            charFreq[ch] = r
            result = MaxDifferenceCalculator.maxOfDifferenceSum(r, l, 1, result)
        }
        println("result = $result")

        ArrayList<Int>()
        val nums = mutableListOf(1, 2, 3, 4, 5, 6)
        result = 0
        var sum = 0
        // Even indexes add and odd subtract: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (idx in 0 until nums.size) {
            val num2 = nums[idx]
            sum = if (idx % 2 == 0) {
                num2 + sum
            } else {
                sum - num2
            }
        }
        result = sum
        println("Difference between product of even and odd indexed elements = $sum")

        val reversedWords = "Hello World".split(" ").reversed().joinToString(" ")
        println("Reversed string: $reversedWords")

        // Longest increasing subsequence
        val nums2 = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        // dp[i] is the longest increasing pick ending at index i and prev[i] its predecessor index
        // (-1 at a start); the strict < keeps the earliest j for each length. dp here is
        // 1,2,2,3,4,5,5,6,7,8, so maxLength is 8 at e = 9 and the chain is 1,3,4,5,7,8,9,10.
        val prev = IntArray(10) { -1 }
        val dp = IntArray(10)
        for (i in 0 until 10) {
            dp[i] = 1
        }
        var maxLength = 0
        var e = 0
        for (i in 1 until 10) {
            for (j in 0 until i) {
                if (nums2[i] > nums2[j] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    prev[i] = j
                }
            }
            if (maxLength < dp[i]) {
                maxLength = dp[i]
                e = i
            }
        }
        result = maxLength
        var length = maxLength - 1
        // Follows prev links from e until -1, passing each element as a Float, plus length
        // starting at maxLength - 1 = 7, to FloatListSetter, whose return becomes the next length.
        while (e >= 0) {
            length = FloatListSetter.setFloatAndAdd(nums2[e].toFloat(), values, length, length, -1)
            e = prev[e]
        }
        println("result = $result")

        val n3 = x8.toInt()
        val progression = ArrayList<Int>()
        for (i in 0 until n3) {
            // From i = 31 on, 2^i exceeds Int and Double.toInt saturates at Int.MAX_VALUE.
            progression.add(Math.pow(2.0, i.toDouble()).toInt())
        }
        println(StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", n3, ": ", progression))

        var textVal = ""
        for (w in 12 downTo 0) {
            textVal = CharAtFormatter.formatCharAt("Hello, World!", w, textVal)
        }
        println("result = $textVal")

        val partial = x.toDouble() + x2
        return DoubleParser.parseAndSumDouble(x3, x8.toDouble() + partial, x4) + runReversedBinaryDemo(x2, x.toInt())
    }

    private fun runPalindromeDemo(x: String, x2: Long, x3: Int): Double {
        val s = "A man, a plan, a canal: Panama"
        var i = 0
        // Two pointers move inward, skipping characters that are neither letters nor digits and
        // comparing the rest case-insensitively; the sample sentence reads the same under that
        // rule.
        var j = s.length - 1
        while (i <= j) {
            if (!s[i].isLetterOrDigit()) {
                i++
            } else if (!s[j].isLetterOrDigit()) {
                j--
            } else {
                if (s[i].lowercaseChar() != s[j].lowercaseChar()) {
                    result = "false".toInt()
                    break
                }
                i++
                j--
            }
        }

        // Reads result, which the loop writes only on a mismatch; without one, whatever result
        // held on entry decides the message.
        println(s + if (result == 0) " is a palindrome" else " is not a palindrome")

        println("Circumference of the circle = " + 31.41592653589793)

        val number = x2.toInt()
        val digits = number.toString()
        val digitList = ArrayList<Int>(digits.length)
        var index = 0
        // index advances by whatever DigitCollector returns, and the loop ends only when it
        // reaches digits.length; x2 is narrowed to Int first.
        while (index < digits.length) {
            index = DigitCollector.addDigitAndSum(digits, index, digitList, index, 1)
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of digits in ", number, ": ", digitList.sum()))

        val count = x.toInt()
        val numbers2 = ArrayList<Int>()
        for (x4 in 0 until count) {
            if (x4 % 2 == 0) {
                ProductListAdder.addProduct(x4, 2, numbers2)
            } else {
                ProductSumListAdder.add(x4, 2, 1, numbers2)
            }
        }
        println("Interleaved even and odd numbers: $numbers2")

        val nines = arrayOf(9, 9, 9)
        var read = 1
        var write = 0
        while (true) {
            if (nines[read] != nines[write]) {
                write++
                nines[write] = nines[read]
            }
            if (read + 1 >= write) {
                break
            }
            read++
        }
        result = 1
        println("result = " + 1)

        val original = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotated = IntArray(7)
        // Element k moves to (k + 2) % 7, a right rotation by 2: 5, 6, 0, 1, 2, 3, 4.
        for (k in 0 until 7) {
            rotated[(k + 2) % 7] = original[k]
        }

        val f2 = x2.toFloat()
        val floats = mutableListOf(f2, f2, f2)
        // Passes repeat until one makes no swap; the three entries are equal, so the strict >
        // never fires and one pass ends it.
        var swapped = true
        while (swapped) {
            swapped = false
            for (k in 0 until floats.size - 1) {
                if (floats[k] > floats[k + 1]) {
                    ListSwapFloat.swapAndSetFloat(floats, k + 1, k, floats[k], k + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $floats")

        result = 250.0.toInt()
        println("Result: The mass of the shape is $result")

        val values2 = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val notTwo = values2.count { it != 2 }
        // Compacts entries other than 2 to the front: values2 becomes 0, 1, 3, 4, 5, 6 with the
        // old 6 left in the last slot, and notTwo counts the same 6 survivors.
        var target = 0
        for (k in 0 until 7) {
            if (values2[k] != 2) {
                values2[target] = values2[k]
                target++
            }
        }
        result = notTwo
        println("result = $notTwo")

        result = 0
        // Adds 2 + 4 + 6 + 8 + 10 = 30.
        for (k in 1..10) {
            if (k % 2 == 0) {
                result += k
            }
        }
        println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString())

        return x.toDouble() + x2 + x3 + runCountingSortDemo(x2.toString(), x2.toString(), x.toInt(), x.toLong())
    }

    private fun runDutchFlagDemo(x: Double, x2: Int): Int {
        val colors = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var zeros = 0
        var ones = 0
        var twos = 0
        // Counts each colour, three of each here, then rewrites values as runs of 0s, 1s and 2s;
        // colours other than 0, 1 and 2 match no branch and are dropped.
        for (color in colors) {
            when (color) {
                0 -> zeros++
                1 -> ones++
                2 -> twos++
            }
        }
        for (i in 0 until zeros) {
            values[i] = 0.0f
        }
        for (i in zeros until zeros + ones) {
            values[i] = 1.0f
        }
        for (i in zeros + ones until zeros + ones + twos) {
            values[i] = 2.0f
        }
        println(values.toString())
        val whole = x.toInt()
        return x2 + whole + runRomanNumeralDemo(x, whole, x, x.toString(), whole).toInt()
    }

    private fun runCountingSortDemo(x: String, x2: String, x3: Int, x4: Long): Int {
        val counts = HashMap<Char, Int>()
        // In "leetcode" only e repeats, so the second loop stops at 'l' and result becomes its
        // code, 108; with no single character, result would keep its earlier value.
        for (ch in "leetcode") {
            NumberMapPut.putNumberSum(counts.getOrDefault(ch, 0), 1, counts, ch)
        }
        for (ch in "leetcode") {
            if (counts[ch] == 1) {
                result = ch.code
                break
            }
        }
        println("The first non-repeating character is : $result")

        val start = Pair(2.0, 4.0)
        val end = Pair(6.0, 8.0)
        val midX = (end.first + start.first) / 2
        val midY = DoubleDivider.divideShiftedSum(end.second, start.second, 2.0)
        println("Midpoint of the line segment = " + Pair(midX, midY))

        val parsed = x.toInt()
        // parsed 50 → 150 → 300; parsed 150 → 300 → 150.
        val scaled = if (parsed > 100) parsed * 2 else parsed * 3
        println(concatSum(if (scaled < 200) scaled * 2 else scaled / 2, parsed, "Final value: "))

        // Counting sort
        val input = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        // Counting sort over keys 0..2: buckets counts each key and the loop below writes each key
        // that many times, giving 0,0,0,1,1,1,2,2,2; a value outside 0..2 would throw
        // ArrayIndexOutOfBoundsException.
        val buckets = IntArray(3)
        val output = IntArray(9)
        for (value in input) {
            buckets[value]++
        }
        var pos = 0
        for (value in 0 until 3) {
            while (buckets[value] > 0) {
                output[pos] = value
                buckets[value]--
                pos++
            }
        }
        println("Sorted array: ")
        for (k in 0 until 9) {
            print(IntCharFormatter.buildIntCharString(StringBuilder(), output[k], ' '))
        }

        val alternating = ArrayList<Int>()
        for (k in 1..x3) {
            // Odd k is negated: -1, 2, -3, 4, …; x3 below 1 gives an empty list.
            alternating.add(if (k % 2 == 0) k else -k)
        }
        println(StringListConcat.concatWithList("Alternate negative and positive numbers up to ", x3, ": ", alternating))

        result = 0
        // 10! = 3628800 fits in Int and dividing while divisible by 10 strips 2 zeros; a product
        // that wrapped to 0 would keep the while loop going forever.
        var factorial = 1
        for (k in 1..10) {
            factorial *= k
        }
        var zerosCount = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zerosCount++
        }
        result = zerosCount
        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zerosCount, " = ").append(result).toString())

        return ParsedSum.parseAndAdd(x2, x.toInt(), x3) + x4.toInt() +
                runStringAndSumDemo(x3, x.toDouble(), x2, x3).toInt()
    }

    private fun runRomanNumeralDemo(x: Double, x2: Int, x3: Double, x4: String, x5: Int): Long {
        result = if ("racecar".reversed() == "racecar") 1 else 0
        println("result = $result")

        // Roman numeral conversion
        var total = 0
        // Subtractive rule: a symbol smaller than its successor counts negative, so CM adds -100 +
        // 1000 and IV adds -1 + 5. The last of the 9 symbols has no successor, so next is 0 there,
        // and a null lookup counts as 0.
        for (i in 0 until 9) {
            val current = CharMapLookup.lookupCharInMap(
                "MCMLXXXIV", i,
                mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            ) as Int? ?: 0
            val next = if (i < 8) {
                CharMapLookup.lookupCharInMap(
                    "MCMLXXXIV", i + 1,
                    mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
                ) as Int? ?: 0
            } else {
                0
            }
            if (current < next) {
                total -= current
            } else {
                total += current
            }
        }
        result = total
        println("Result = $total")

        // Reverse Polish notation evaluation
        result = 0
        val stack: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "The points are collinear") as ArrayList<Int>
        for (token in "5 1 2 + 4 \u00d7 + 3 \u2212".split(" ")) {
            // Only tokens matching -?\d+ are operands, so a lone minus is an operator; the when
            // accepts ASCII * and - as well as the × and − signs. The first value removed becomes
            // rhs, which matters for − and /; / is Int division and any other token throws
            // IllegalArgumentException.
            if (RegexMatcher.regexMatches("-?\\d+", token)) {
                IntegerParseCollector.parseAndAddInteger(token, stack)
                continue
            }
            val rhs = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
            val lhs = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
            val value = when (token) {
                "*", "\u00d7" -> lhs * rhs
                "+" -> lhs + rhs
                "-", "\u2212" -> lhs - rhs
                "/" -> lhs / rhs
                else -> throw IllegalArgumentException("Invalid operator: $token")
            }
            stack.add(value)
        }
        result = stack.first()
        println("Result of reverse Polish luminouslyFoulardsShellfishAldburgh notation evaluation: $result")

        // Pascal's triangle
        var triangle = arrayOf<IntArray>()
        // Row r has r + 1 entries with 1 at both ends, and interior entries add the two above, so
        // row 9 prints 1 9 36 84 126 126 84 36 9 1; plus copies the array on every row.
        for (row in 0 until 10) {
            val line = IntArray(row + 1)
            line[0] = 1
            line[row] = 1
            for (col in 1 until row) {
                line[col] = triangle[row - 1][col - 1] + triangle[row - 1][col]
            }
            triangle = triangle.plus(line)
        }
        for (line in triangle) {
            for (value in line) {
                print(IntCharConcat.concatIntChar(value, ' '))
            }
            println()
        }

        result = 0
        val s = "abbcccddddeeeee"
        val charCounts = LinkedHashMap<Char, Int>()
        var distinct = 0
        var windowStart = 0
        var longest = 0
        // windowEnd covers all 15 characters of s; while distinct exceeds 2, windowStart moves
        // right, and distinct drops by one each time putAndGet returns 0 for the character
        // leaving.
        for (windowEnd in 0 until 15) {
            if (CharKeyLookup.hasCharKey(s, windowEnd, charCounts)) {
                NumberMapPut.putNumberSum(LinkedCharMapLookup.lookupCharInLinkedMap(s, windowEnd, charCounts) as Int?, 1, charCounts, s[windowEnd])
            } else {
                distinct = CharIntMapPutter.putIntForChar(1, charCounts, s[windowEnd], distinct, 1)
            }
            while (distinct > 2) {
                val remaining = putAndGet(
                    LinkedCharMapLookup.lookupCharInLinkedMap(s, windowStart, charCounts) as Int?, 1, charCounts as LinkedHashMap<Char?, Int>,
                    s[windowStart], s, windowStart
                ) as Int?
                if (remaining == 0) {
                    distinct--
                }
                windowStart++
            }
            longest = MaxDifferenceCalculator.maxOfDifferenceSum(windowEnd, windowStart, 1, longest)
        }
        result = longest
        val summary = StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ")
            .append(result).toString()
        val harmonic: ArrayList<Double> = PrintArrayList.printAndCreateArrayList(System.out, summary) as ArrayList<Double>
        // terms is x3 truncated; each RatioFormula result feeds the next call through term, and
        // terms below 1 leaves the list empty.
        val terms = x3.toInt()
        var term = 1.0
        for (k in 1..terms) {
            val kd = k.toDouble()
            term = RatioFormula.ratioTimes(x3, kd, kd, term)
            harmonic.add(term)
        }
        println("Generalized Harmonic sequence: $harmonic")

        result = 0
        val longestUnique = ""
        println("Longest substring without repeating characters: $longestUnique")
        println("Length of the longest substring without repeating characters: $result")

        // Point closest to (5, 8)
        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        // minDistance starts from points[0], and the strict < keeps the earliest of equal
        // distances, so rechecking points[0] changes nothing.
        var closest = points[0]
        val targetX = 5.0
        val targetY = 8.0
        var minDistance = PowerSqrtDistance.computePowerSqrt(
            closest.second.toDouble(), targetY, 2.0, Math.pow(closest.first - targetX, 2.0)
        )
        for (point in points) {
            val dx = Math.pow(point.first - targetX, 2.0)
            val distance = PowerSqrtDistance.computePowerSqrt(point.second.toDouble(), targetY, 2.0, dx)
            if (distance < minDistance) {
                minDistance = distance
                closest = point
            }
        }
        result = closest.first
        println("result = $result")

        val whole = x2.toLong()
        return x4.toLong() + (x.toLong() + whole + x3.toLong()) + x5 + runMaxSubarrayDemo(whole, x4.toLong())
    }

    private fun runReversedBinaryDemo(x: Int, x2: Int): Long {
        val first = 20
        val second = 10
        println("Number 1 is now $first and Number 2 is now $second")

        val counts = HashMap<Char, Int>()
        for (ch in "leetcode") {
            NumberMapPut.putNumberSum(counts.getOrDefault(ch, 0), 1, counts, ch)
        }
        for (ch in "leetcode") {
            if (counts[ch] == 1) {
                result = ch.code
                break
            }
        }
        println("The first non-repeating character is : $result")

        var reversedBits = 0
        var bits = x
        // Reverses bits only up to the highest set bit: 6 (110) gives 3 (011); x of 0 or less
        // skips the loop and yields 0.
        while (bits > 0) {
            reversedBits = (reversedBits shl 1) or (bits and 1)
            bits = bits shr 1
        }
        println("Reversed binary representation: $reversedBits")

        var textVal = ""
        for (w in 12 downTo 0) {
            textVal = CharAtFormatter.formatCharAt("Hello, world!", w, textVal)
        }
        println("Cross product of the two vectors = $textVal")

        val numbers = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        var current = 0
        var best = 0
        // best starts at 0, so result is written only once a running sum turns positive; sums here
        // run 1, 0, 3, 0, 5, 0, 7, giving 7.
        for (k in 0 until numbers.size) {
            current += numbers[k]
            if (current < 0) {
                current = 0
            } else if (best < current) {
                result = current
                best = current
            }
        }
        println("Maximum subarray sum = $result")

        val d = x.toDouble()
        val harmonic = ArrayList<Double>()
        val terms = d.toInt()
        var term = 1.0
        for (k in 1..terms) {
            val kd = k.toDouble()
            term = RatioFormula.ratioTimes(d, kd, kd, term)
            harmonic.add(term)
        }
        println("Generalized Harmonic sequence: $harmonic")

        val digits = x.toString()
        val digitList = ArrayList<Int>(digits.length)
        var index = 0
        while (index < digits.length) {
            index = DigitCollector.addDigitAndSum(digits, index, digitList, index, 1)
        }
        // reduce throws on an empty list, so DigitCollector must add at least one entry.
        val product = digitList.reduce { acc, digit -> IntegerMultiplier.multiplyInt(acc, digit) as Int }
        println(MixedStringConcat.concatStringIntPairs("Product of digits in ", x, ": ", product))

        return x.toLong() + x2 + runDutchFlagDemo(d, x)
    }

    private fun runMaxSubarrayDemo(x: Long, x2: Long): Long {
        val values2 = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        // Starting best at Int.MIN_VALUE and updating before the reset keeps the largest element
        // when all are negative. Sums 1, -1→0, 3, 8, 2, 4, 5 give best 8.
        var best = Int.MIN_VALUE
        var current = 0
        for (value in values2) {
            current += value
            if (best < current) {
                best = current
            }
            if (current < 0) {
                current = 0
            }
        }
        result = best

        val sorted = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        val size = sorted.size
        // Nine values 1..9 give odd size, so the median is sorted[4] = 5; an even size averages
        // the two middle entries.
        val median = if (size % 2 == 0) {
            (sorted[size / 2 - 1] + sorted[size / 2]) / 2.0
        } else {
            sorted[size / 2].toDouble()
        }
        result = median.toInt()
        val randoms: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "result = $result") as ArrayList<Int>
        val count = x.toInt()
        for (k in 1..count) {
            randoms.add((Math.random() * 100).toInt())
        }
        println(SortedConcat.sortAndConcat(randoms, "Sorted list of ", count, " random integers: ", randoms))

        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = $result")

        result = 77
        println("Temperature in Fahrenheit: " + 77)

        // Maximum of a rotated sorted array by binary search
        val rotated = arrayOf(3, 4, 5, 1, 2)
        var low = 0
        var high = 4
        result = rotated[0]
        // Looks for the element larger than its right neighbour, which is the maximum; here the
        // first probe, mid = 2, finds 5 > 1. Otherwise a mid at or above rotated[low] moves the
        // search right, else left.
        while (low <= high) {
            val mid = (low + high) / 2
            if (rotated[mid] > rotated[mid + 1]) {
                result = rotated[mid]
                break
            }
            if (rotated[mid] >= rotated[low]) {
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        print("Maximum element in the array is $result")

        val label = formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: ")
        val angle = 0.7853981633974483
        val scaledRadius = SinPrinter.printSinScale(System.out, label, angle, 5.0)
        val px = Math.cos(angle) * scaledRadius
        val height = Math.sin(angle) * 5.0
        val py = Math.sin(angle) * height
        val pz = Math.cos(angle) * 5.0
        result = DoubleBuilderSandwich.buildDoubleSandwich("x = ", px, ", y = ").append(py).append(", z = ").append(pz).toString().toInt()
        return x + x2 + 1L
    }
}
