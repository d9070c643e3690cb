package pelnoVia.anchoredMantlesPizzeriaAcoustically

import galroBex.SeededRandomOffset
import galroBex.NumberMapPut
import galroBex.CharPrefixAppender
import galroBex.NestedListAdder
import galroBex.FourStringConcat
import galroBex.MixedStringConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.slice
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.startsWithX
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.CharListAppender
import galroBex.StringMapConcat
import galroBex.MixedMapConcat
import galroBex.ListTailRemover
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain
import galroBex.jemmiedRevellingHubbyCapillarity.createMap
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier
import galroBex.trendBaseboardsGlintInoffensivePreoccupy.Joiner
import galroBex.ListSizeMapPut
import galroBex.MapListInit
import galroBex.PrintStringBuilder
import galroBex.StringListConcat
import galroBex.PrintBuilderDouble
import galroBex.StringPairConcat
import galroBex.SeededRandomInt
import galroBex.PrintLinkedMap
import galroBex.MixedQuadConcat
import galroBex.IntListAddReturn
import galroBex.NumberListAdder
import galroBex.PrintHashMap
import galroBex.SeededRandomString
import galroBex.FloatSumFormatter
import galroBex.SumFormatter
import galroBex.PrintLongAppender
import galroBex.StringBuilderStarter
import galroBex.ListUtil
import galroBex.ListItemReplacer

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.Scanner

import kotlin.NotImplementedError

/**
 * Keeps the StoreReader in apis and calls its getLabels and getItem at the end of init.
 */
class AlgorithmDemo(apis: StoreReader) : BaseDemo() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: StoreReader = apis
    private val seededValue: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Shared scratch value: nearly every method overwrites it with its latest outcome before
     * printing, so it holds only the most recent step's text.
     */
    var result = "0"
    /**
     * Filled by palindromeAndLis with the longest increasing subsequence and read by
     * commonLongPrefixAndSum; it stays empty until palindromeAndLis has run.
     */
    var floats: List<Float> = ArrayList()
    var note = ""

    init {
        notImplemented()
        // The fourth argument becomes the Fibonacci term count inside fibonacciAndAverage, and the
        // result of the whole chain is stored as text.
        result = fibonacciAndAverage(
            Random(1000L).nextInt() + 0,
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomString.seededRandomText(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(),
            SeededRandomString.seededRandomText(1000L, 2).toLong()
        ).toString()
        this.apis.getLabels()
        // A fresh Random(1000L) restarts the same sequence, so this passes the same integer as the
        // first argument of the fibonacciAndAverage call above.
        this.apis.getItem(Random(1000L).nextInt())
    }

    /**
     * Runs a palindrome check, a longest increasing subsequence, a letter shift and a common
     * prefix search. Its arguments take no part in these; they only feed the final sum with
     * modeMedianAndFrequency's result.
     */
    private fun palindromeAndLis(d: Double, i: Int, l: Long, s: String): Double {
        val str = 2020.toString()
        val str2 = 2020.toString()
        // Both strings are "2020", so this compares "2020" with "0202" and stores "false".
        result = (str == str2.reversed()).toString()

        // longest increasing subsequence
        val sequence = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        // previous[k] holds the index before k in the best run ending at k, or -1 when k starts a
        // run; lengths[k] is that run's length.
        val previous = IntArray(10) { -1 }
        val lengths = IntArray(10)
        for (index in 0 until 10) {
            lengths[index] = 1
        }
        var maxLength = 0
        var endIndex = 0
        // Quadratic pass over all earlier indexes. For this sequence the lengths end as
        // 1,2,2,3,4,5,5,6,7,8, so maxLength is 8 at endIndex 9.
        for (current in 1 until 10) {
            for (earlier in 0 until current) {
                // Strict < keeps the first earlier index that gives the longest run, so for index
                // 7 (value 8) previous points at index 5 (value 7), not index 6.
                if (sequence[current] > sequence[earlier] && lengths[current] < lengths[earlier] + 1) {
                    lengths[current] = lengths[earlier] + 1
                    previous[current] = earlier
                }
            }
            // maxLength starts at 0 and index 0 is skipped, which does no harm because every other
            // length is at least 1; strict < keeps the earliest index that reaches the maximum.
            if (maxLength < lengths[current]) {
                maxLength = lengths[current]
                endIndex = current
            }
        }
        result = maxLength.toString()
        floats = MutableList(maxLength) { 0.0f }
        // Walks previous links back from endIndex until -1. The values met are 10,9,8,7,5,4,3,1,
        // and each goes to setFloatAndAdd with the current position, which that call returns anew.
        var position = maxLength - 1
        while (endIndex >= 0) {
            val list = floats
            position = FloatListSetter.setFloatAndAdd(sequence[endIndex].toFloat(), list, position, position, -1)
            endIndex = previous[endIndex]
        }

        // shift each letter by three, wrapping around the alphabet
        val builder: StringBuilder = PrintStringBuilder.printAndCreateBuilder(System.out, "result = $result")
        for (letter in "kotlin") {
            var c = letter
            if (c.isLetter()) {
                // Adds 3 to the char code and wraps by 26 past 'z' (122) or 'Z' (90): for 'z', 125
                // becomes 99, which is 'c', and 'k' becomes 'n'.
                var code = c.code + 3
                if (if (c.isLowerCase()) code > 122 else code > 90) {
                    code -= 26
                }
                c = code.toChar()
            }
            builder.append(c)
        }
        result = builder.toString()
        println(result)

        var commonPrefix = ""
        val words = arrayOf("flower", "flow", "flight")
        val length = words[0].length
        // Scans columns of the first word while both other words match. It stops at the first
        // mismatch, at the end of a shorter word or at the end of the first word. For
        // "flower","flow","flight", column 2 holds 'o' against 'i', which leaves "fl".
        if (length > 0) {
            var position2 = 0
            var mismatch = false
            while (true) {
                val next = position2 + 1
                val charAt = words[0][position2]
                // Only indexes 1 and 2 are compared, so the array must hold exactly these three
                // words.
                for (word in 1 until 3) {
                    if (position2 >= words[word].length || words[word][position2] != charAt) {
                        mismatch = true
                        break
                    }
                }
                if (mismatch) {
                    break
                }
                commonPrefix += charAt
                if (next >= length) {
                    break
                }
                position2 = next
            }
        }
        result = commonPrefix
        println("result = $result")
        val value = l.toDouble()
        // Passes l to modeMedianAndFrequency as both a double and its decimal text, which
        // continues the chain.
        return s.toDouble() + (d + i + value) + modeMedianAndFrequency(value, l.toString(), i.toLong())
    }

    /**
     * Ends the call chain. It finds the longest common prefix of the text forms of floats,
     * shortening the candidate with slice until every later element starts with it, and an empty
     * list gives "". It then returns s plus i, d and i2, combined with s2 by DoubleParser.
     */
    private fun commonLongPrefixAndSum(d: Double, i: Int, s: String, i2: Int, s2: String): Double {
        val list = floats
        result = if (list.isNotEmpty()) {
            var str = list[0].toString()
            val size = list.size
            for (index in 1 until size) {
                while (!list[index].startsWithX(str, false)) {
                    str = slice(str, 1, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                    // Stops shrinking once nothing is left of the candidate.
                    if (str.isEmpty()) {
                        break
                    }
                }
            }
            str
        } else {
            ""
        }
        println("result = $result")
        return DoubleParser.parseAndSumDouble(s2, s.toDouble() + (i + d) + i2, 1.0)
    }

    /**
     * Finds the mode and median of fixed lists, counts the characters of a fixed string and groups
     * them by count. It then returns areaAndPerimeter's value as a double plus the sum built from
     * l, s and d.
     */
    private fun modeMedianAndFrequency(d: Double, s: String, l: Long): Double {
        result = "0"
        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val counts = LinkedHashMap<Int, Int>()
        for (number in numbers) {
            // Existing keys get their count raised through putSum and new keys start at 1, so for
            // this list the counts end as 1:1, 2:1, 3:1, 4:2, 5:3.
            if (counts.containsKey(number)) {
                putSum(counts[number], 1, counts as LinkedHashMap<Int?, Int>, number)
                continue
            }
            counts[number] = 1
        }
        var mode = 0
        var maxCount = 0
        // Strict > keeps the first key in insertion order on ties; here 5 wins with 3 occurrences.
        for ((key, value) in counts) {
            if (value > maxCount) {
                maxCount = value
                mode = key
            }
        }
        result = mode.toString()
        println("Mode of the list of numbers = $result")
        val sorted = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        val size = sorted.size
        // Nine sorted values 1..9 give middle index 4 and median 5.0; an even size would average
        // the two middle values.
        val middle = size / 2
        val median = if (size % 2 == 0) {
            (sorted[middle] + sorted[middle - 1]) / 2.0
        } else {
            sorted[middle].toDouble()
        }
        result = median.toString()
        val frequency: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, "result = $result") as HashMap<Char, Int>
        for (element in "your_input_string") {
            NumberMapPut.putNumberSum(frequency.getOrDefault(element, 0), 1, frequency, element)
        }
        // Buckets characters by how often they occur: each count maps to the list of characters
        // with that count, and a list is created the first time its count appears.
        val grouped = HashMap<Int, ArrayList<Char>>()
        for ((key, count) in frequency) {
            if (!grouped.containsKey(count)) {
                MapListInit.putNewListInMap(grouped, count)
            }
            CharListAppender.appendChar(grouped[count], key)
        }
        val sum = l + DoubleParsePrinter.printAndParseDoubleAdd(System.out, "result = $result", s, d)
        return areaAndPerimeter(s, d.toLong(), s.toDouble()).toDouble() + sum
    }

    /**
     * Builds a Fibonacci list, averages 1..5 and finds a GCD, then starts the chain by adding all
     * five arguments to floatsAndReversals' result.
     */
    private fun fibonacciAndAverage(i: Int, d: Double, d2: Double, l: Long, l2: Long): Double {
        val fibonacci = mutableListOf(1, 1)
        // l sets how many terms are wanted. The list starts with two 1s, so a count of 2 or less
        // leaves those two and the loop adds nothing.
        val count = l.toInt()
        for (index in 2 until count) {
            val last = fibonacci[index - 1]
            // Each step passes the two previous terms to addNumberSum together with the list.
            NumberListAdder.addNumberSum(fibonacci[index - 2], last, fibonacci)
        }
        println(Joiner.join("First ", count, " numbers of Fibonacci series: ", fibonacci))
        var total = 0
        var items = 0
        for (number in listOf(1, 2, 3, 4, 5)) {
            total += number
            items++
        }
        result = (total.toDouble() / items).toString()
        println("Average value of the list = $result")
        // GCD by repeated subtraction: 48,36 then 12,36, then 12,24, then 12,12, so the result is
        // 12.
        var first = 48
        var second = 36
        while (first != second) {
            if (first > second) {
                first -= second
            } else {
                second -= first
            }
        }
        result = first.toString()
        println("result = $result")
        // i goes as text to both of floatsAndReversals' first two parameters and l to the third.
        return i + d + d2 + l + l2 + floatsAndReversals(i.toString(), i.toString(), l.toString())
    }

    /**
     * Checks brackets, tests 17 for primality, finds a maximum subarray sum, counts distinct
     * values, lists primes below s and counts the characters of s. It then adds s and l to
     * fibonacciAndAverage, called with s in every slot, so s must be an integer numeral.
     */
    private fun balancedBracketsAndPrime(s: String, l: Long): Double {
        val stack = ArrayList<Char>()
        result = "true"
        // Pushes on '(' and pops on ')'. A ')' met with an empty stack, or any '(' left over, sets
        // "false"; this expression balances, so result stays "true".
        for (c in "(3 + 5) * (7 - 2)") {
            if (c == '(') {
                stack.add(c)
                continue
            }
            if (c != ')') {
                continue
            }
            if (stack.isEmpty()) {
                result = "false"
                break
            }
            stack.removeAt(stack.lastIndex)
        }
        if (stack.isNotEmpty()) {
            result = "false"
        }
        println("result = $result")
        var isPrime = true
        // Trial division by every value from 2 to 16; none divides 17, so it is reported prime.
        for (divisor in 2 until 17) {
            if (17 % divisor == 0) {
                isPrime = false
                break
            }
        }
        result = if (isPrime) {
            "The number is prime"
        } else {
            "The number is not prime"
        }
        println(result)
        val values = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        val size = values.size
        var current = 0
        var best = 0
        // The running sum resets to 0 when it goes negative, and result changes only when best
        // improves. Running sums 1,0,3,0,5,0,7 give 7.
        for (index in 0 until size) {
            current += values[index]
            if (current < 0) {
                current = 0
            } else if (best < current) {
                result = current.toString()
                best = current
            }
        }
        println("Maximum subarray sum = $result")
        val unique = arrayOf(9, 9, 9)
        var last = 0
        var index = 1
        // In-place dedup of a sorted array, where last marks the end of the distinct prefix. index
        // starts at 1, so the array needs at least two elements. With 9,9,9 last stays 0, which
        // means one distinct value, matching the 1 stored below.
        while (true) {
            val next = index + 1
            if (unique[index] != unique[last]) {
                last++
                unique[last] = unique[index]
            }
            if (next >= unique.size) {
                break
            }
            index = next
        }
        result = 1.toString()
        println("result = $result")
        val limit = s.toInt()
        val primes = ArrayList<Int>()
        // Trial division below limit: a limit of 2 or less gives an empty list, and each candidate
        // is tested against every divisor below itself.
        for (number in 2 until limit) {
            var prime = true
            for (divisor in 2 until number) {
                if (number % divisor == 0) {
                    prime = false
                    break
                }
            }
            if (prime) {
                primes.add(number)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers less than ", limit, ": ", primes))
        result = 0.toString()
        println(if (result == "0") "The points are collinear" else "The points are not collinear")
        val frequency = LinkedHashMap<Char, Int>()
        // LinkedHashMap keeps characters in first-seen order for printing.
        for (c in s) {
            CharMapPutter.putSumInCharMap(frequency.getOrDefault(c, 0), 1, frequency, c)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", s, "': ", frequency))
        return s.toDouble() + l + fibonacciAndAverage(s.toInt(), s.toDouble(), s.toDouble(), s.toLong(), s.toLong())
    }

    /**
     * Lists primes below d truncated to Int. It then adds s, l, that limit and s2 to the truncated
     * result of commonLongPrefixAndSum.
     */
    private fun primesAndSum(s: String, l: Long, d: Double, s2: String): Int {
        // toInt drops the fraction, so 7.9 gives limit 7 and the primes 2, 3, 5.
        val limit = d.toInt()
        val primes = ArrayList<Int>()
        for (number in 2 until limit) {
            var prime = true
            for (divisor in 2 until number) {
                if (number % divisor == 0) {
                    prime = false
                    break
                }
            }
            if (prime) {
                primes.add(number)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers less than ", limit, ": ", primes))
        val partial = s.toInt() + l.toInt() + limit
        return s2.toInt() + partial + commonLongPrefixAndSum(s.toDouble(), s.toInt(), s, limit, d.toString()).toInt()
    }

    /**
     * Counts the characters of "Hello, World!", prints each count, a circumference and a rotated
     * point, and builds an 8-bit binary string. It then adds i2 and i to balancedBracketsAndPrime,
     * called with i as text.
     */
    private fun characterCountsAndBinary(i: Int, i2: Int): Long {
        // power(2, 4) is 16.
        result = power(2, 4).toString()
        val counts: LinkedHashMap<Char, Int> = PrintLinkedMap.printAndCreateMap(System.out, "result = $result") as LinkedHashMap<Char, Int>
        for (c in "Hello, World!") {
            CharMapPutter.putSumInCharMap(counts.getOrDefault(c, 0), 1, counts, c)
        }
        // 'o' appears twice in "Hello, World!", so result becomes "2"; a missing key would give 0.
        val occurrences: Int? = counts['o']
        result = (occurrences ?: 0).toString()
        val iterator: Iterator<Map.Entry<Char, Int>> =
            EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", counts) as Iterator<Map.Entry<Char, Int>>
        while (iterator.hasNext()) {
            val entry = iterator.next()
            println(CharStringConcat.concatCharStringInt(entry.key, " : ", entry.value))
        }
        println(formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: "))
        val x = SineSubtractor.sineSubtract(0.5235987755982988, 3.0, Math.cos(0.5235987755982988) * 2.0)
        val y = CosineScaler.cosineScaledOffset(0.5235987755982988, 3.0, Math.sin(0.5235987755982988) * 2.0)
        result = BuilderChain.chainAppend('(', x, ", ").append(y).append(')').toString()
        var binary = ""
        // Tests bits 128 down to 1 of 0x4e, which yields "01001110".
        var bit = 128
        while (bit > 0) {
            binary += if ((0x4e and bit) == bit) "1" else "0"
            bit = bit shr 1
        }
        result = binary
        println(
            DoubleStringAppender.appendAndToString(
                PrintBuilderDouble.printAndAppendPair(
                    System.out, "Binary representation of 78 = $result", "Scaled coordinates: (", 12.5
                ), ", ", 7.5, ')'
            )
        )
        val value = i.toLong()
        return i2 + value + balancedBracketsAndPrime(i.toString(), value).toLong()
    }

    /**
     * Runs float scaling, digit reversal, an alternating-sign list, string reversal, maximum XOR
     * and an alternating sum. It then adds s3, s2 and s to palindromeAndLis' truncated result.
     */
    private fun floatsAndReversals(s: String, s2: String, s3: String): Long {
        val value = s2.toFloat()
        // Scales by 3 one way and the print below undoes it: 6 becomes 18 and prints back as 6,
        // while 0.6 becomes 0.2 and prints back as 0.6.
        val scaled = if (value > 1.0f) {
            3 * value
        } else {
            value / 3
        }
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 3 else scaled / 3, value, "Final value: "))
        // s2 must also parse as an Int, so text such as "2.5" that passed toFloat fails here.
        val upTo = s2.toInt()
        val reversedNumbers = ArrayList<Int>()
        for (number in 1..upTo) {
            // Reverses decimal digits by repeated mod and divide: 12 gives 21, and 10 gives 1
            // because the leading zero vanishes.
            var reversed = 0
            var rest = number
            while (rest != 0) {
                reversed = reversed * 10 + rest % 10
                rest /= 10
            }
            reversedNumbers.add(reversed)
        }
        println(StringListConcat.concatWithList("Reversed numbers up to ", upTo, ": ", reversedNumbers))
        val alternateUpTo = s2.toInt()
        val alternating = ArrayList<Int>()
        for (number in 1..alternateUpTo) {
            // Odd numbers become negative, so up to 4 gives -1, 2, -3, 4.
            alternating.add(if (number % 2 == 0) number else -number)
        }
        println(StringListConcat.concatWithList("Alternate negative and positive numbers up to ", alternateUpTo, ": ", alternating))
        result = (Math.abs(0.0) * 0.5).toString()
        println(
            DoubleStringAppender.appendAndToString(
                PrintBuilderDouble.printAndAppendPair(
                    System.out, "The surface area of the given polygon is: $result", "Scaled coordinates: (", 12.5
                ), ", ", 7.5, ')'
            )
        )
        var reversedText = ""
        for (c in s2) {
            reversedText = CharPrefixAppender.appendCharPrefix(c, StringBuilder(), reversedText)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", s2, ": ", reversedText))
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        // Greedy maximum XOR works from bit 31 down, with mask holding the best value so far. The
        // candidate adds the current bit and is kept if two stored prefixes XOR to it. break
        // leaves only the prefix loop, so every bit is tried. For 0..5, 2 xor 5 = 7 gives "7".
        var bitIndex = 31
        var mask = 0
        while (true) {
            val nextBit = bitIndex - 1
            val prefixes = LinkedHashSet<Int>()
            for (number in numbers) {
                // Shifting right then left clears every bit below bitIndex, which leaves only the
                // high part of each number.
                prefixes.add(number shr bitIndex shl bitIndex)
            }
            val candidate = (1 shl bitIndex) or mask
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor prefix)) {
                    result = candidate.toString()
                    mask = candidate
                    break
                }
            }
            if (nextBit < 0) {
                break
            }
            bitIndex = nextBit
        }
        println("Maximum XOR value of two elements in the array = $result")
        ArrayList<Int>()
        val items = mutableListOf(1, 2, 3, 4, 5, 6)
        result = "0"
        val lastIndex = items.size - 1
        var difference = 0
        if (lastIndex >= 0) {
            var total = 0
            // Adds even-index items and subtracts odd-index ones: 1-2+3-4+5-6 gives -3, and an
            // empty list would leave 0.
            for (index in 0..lastIndex) {
                val item = items[index]
                if (index % 2 == 0) {
                    total = item + total
                } else {
                    total -= item
                }
            }
            difference = total
        }
        result = difference.toString()
        println("Difference between product of even and odd indexed elements = $result")
        val first = s.toLong()
        val sum = s2.toLong() + first
        // Continues the chain into palindromeAndLis; s must parse as Long and Int, and s2 as
        // Double.
        return s3.toLong() + sum + palindromeAndLis(s2.toDouble(), s.toInt(), s.toLong(), s).toLong()
    }

    /**
     * Reports fixed area, max/min and perimeter figures, groups the digits of l, scales l and
     * reverses s. It returns text that joins s, l, d and scannerXorDemo's text through
     * PrintLongAppender.
     */
    private fun areaAndPerimeter(s: String, l: Long, d: Double): String {
        result = 25.toString()
        println("Area of the triangle = $result")
        val values = arrayOf(10, 5, 20, 15, 30)
        // maxOrNull and minOrNull give 30 and 10; they would be null only for an empty array.
        val max = values.maxOrNull()
        val min = values.minOrNull()
        result = "Max element: $max, Min element: $min"
        val text = l.toString()
        val chars = text.toCharArray()
        val groups: LinkedHashMap<Char, MutableList<Char>> =
            createMap(chars, "(this as java.lang.String).toCharArray()") as LinkedHashMap<Char, MutableList<Char>>
        // The index moves only through the value returned by addCharAndSum, so that call must
        // return a larger index or the loop never ends.
        var index = 0
        while (index < chars.size) {
            val c = chars[index]
            var group: Any? = groups[c]
            if (group == null) {
                group = CharListMapEntry.putNewListForChar(groups, c)
            }
            index = CharListAdder.addCharAndSum(c, group as List<Char>, index, 1)
        }
        println(MixedQuadConcat.concatQuad("Frequency of characters in '", text, "': ", groups.size))
        result = 60.toString()
        println("Perimeter of the rectangle = $result")
        val value = l.toDouble()
        val factor = 2.0
        // Doubles values above 1 and halves the rest, and the print undoes it: 5 becomes 10 and
        // prints back as 5.
        val scaled = if (value > 1.0) {
            factor * value
        } else {
            value / factor
        }
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * factor else scaled / factor, value, "Final value: "))
        var reversed = 0
        var rest = s.toInt()
        // Kotlin's / and % keep the sign, so a negative s reverses too: -12 gives -21, and 0 gives
        // 0.
        while (rest != 0) {
            reversed = reversed * 10 + rest % 10
            rest /= 10
        }
        return PrintLongAppender.printAndAppendLong(System.out, "Reversed number: $reversed", s, l).append(d)
            .append(scannerXorDemo(l.toString(), l, s, l.toString())).toString()
    }

    /**
     * Reads a directed graph from standard input and walks it with an explicit stack. It then
     * computes a maximum XOR, a Fibonacci list, a digit product, a square map, a scaled value and
     * a bit reversal, and returns PrintLongAppender text that ends with primesAndSum's result.
     */
    private fun scannerXorDemo(s: String, l: Long, s2: String, s3: String): String {
        val graph = ArrayList<MutableList<Int>>()
        val visited = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val finished = ArrayList<Int>()
        val scanner = Scanner(System.`in`)
        // Input is a node count, then an edge count, then that many pairs of 1-based node numbers.
        // Scanner throws if a token is missing or is not an integer.
        val nodeCount = scanner.nextInt()
        if (nodeCount > 0) {
            var added = 0
            do {
                added++
                NestedListAdder.addNestedList(graph)
            } while (added < nodeCount)
        }
        val edgeCount = scanner.nextInt()
        if (edgeCount > 0) {
            var read = 0
            do {
                read++
                val from = scanner.nextInt() - 1
                val to = scanner.nextInt() - 1
                graph[from].add(to)
            } while (read < edgeCount)
        }
        // Starts a walk from each node with no entry in visited, and pushed nodes get a visited
        // value from putListSizeOffset. When a node's neighbour scan pushes nothing, the stack and
        // finished go to removeFromTail.
        for (node in 0 until nodeCount) {
            if (visited[node] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(node, stack, node))
            }
            while (stack.isNotEmpty()) {
                var pushed = false
                for (next in graph[stack.last()]) {
                    if (visited[next] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(next, stack, next))
                    } else {
                        // A visited neighbour is skipped when its lookup in finished is nonzero;
                        // otherwise ListItemReplacer is called on the stack.
                        if ((ListUtil.getItem(visited[next], finished) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(next, stack, next)
                    }
                    pushed = true
                }
                if (!pushed) {
                    ListTailRemover.removeFromTail(stack, 1, 0, finished)
                }
            }
        }
        result = ""
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var bitIndex = 31
        var mask = 0
        while (true) {
            val nextBit = bitIndex - 1
            val prefixes = LinkedHashSet<Int>()
            for (number in numbers) {
                prefixes.add(number shr bitIndex shl bitIndex)
            }
            val candidate = (1 shl bitIndex) or mask
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor prefix)) {
                    result = candidate.toString()
                    mask = candidate
                    break
                }
            }
            if (nextBit < 0) {
                break
            }
            bitIndex = nextBit
        }
        println("Maximum XOR value of two elements in the array = $result")
        // Same Fibonacci build as fibonacciAndAverage, with the count taken from s.
        val fibonacci = mutableListOf(1, 1)
        val count = s.toInt()
        for (index in 2 until count) {
            val last = fibonacci[index - 1]
            NumberListAdder.addNumberSum(fibonacci[index - 2], last, fibonacci)
        }
        println(
            StringBuilderStarter.startBuilder("First ").append(s.toInt()).append(" numbers of Fibonacci series: ")
                .append(fibonacci).toString()
        )
        val number = s2.toInt()
        val digitText = number.toString()
        // DigitCollector must advance position for this loop to end. An Int's text is never empty,
        // so the reduce below always has a first element.
        val digits = ArrayList<Int>(digitText.length)
        var position = 0
        while (position < digitText.length) {
            position = DigitCollector.addDigitAndSum(digitText, position, digits, position, 1)
        }
        val iterator = digits.iterator()
        if (!iterator.hasNext()) {
            throw UnsupportedOperationException("Empty collection can't be reduced.")
        }
        // Multiplies the digits together: 234 gives 24, and any 0 digit gives 0.
        var product: Any = iterator.next()
        while (iterator.hasNext()) {
            val digit = iterator.next()
            product = IntegerMultiplier.multiplyInt(product as Number, digit)
        }
        println(MixedStringConcat.concatStringIntPairs("Product of digits in ", number, ": ", (product as Number).toInt()))
        val squaresUpTo = s2.toInt()
        val squares = LinkedHashMap<Int, Int>()
        // Passes each value twice as factors, with the value itself as key; an upper bound below 1
        // leaves the map empty.
        for (value in 1..squaresUpTo) {
            ProductMapPutter.putProductInMap(value, value, squares, value)
        }
        println(MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", squaresUpTo, ": ", squares))
        val value = s2.toDouble()
        val factor = 4.0
        // Same scale-and-undo pattern with factor 4: 2 becomes 8 and prints back as 2.
        val scaled = if (value > 1.0) {
            factor * value
        } else {
            value / factor
        }
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 4 else scaled / 4, value, "Final value: "))
        var bits = s2.toInt()
        var reversedBits = 0
        // Reverses only the significant bits: 6 (110) gives 3 (011). A zero or negative input
        // leaves 0 because the loop needs bits > 0.
        while (bits > 0) {
            reversedBits = (reversedBits shl 1) or (bits and 1)
            bits = bits shr 1
        }
        println("Reversed binary representation: $reversedBits")
        result = "0"
        println("Product of all numbers in the array = " + "0")
        result = (0 * 6.283185307179586).toString()
        return PrintLongAppender.printAndAppendLong(System.out, "result = $result", s, l).append(s2).append(s3)
            .append(primesAndSum(s, s2.toLong(), s.toDouble(), l.toString())).toString()
    }

    /**
     * Recursive integer power: power(2, 4) = 2*2*2*2*1 = 16. exponent must be non-negative, since
     * a negative one never reaches 0 and recurses until the stack overflows. Int multiplication
     * wraps silently on overflow.
     */
    private fun power(base: Int, exponent: Int): Int {
        return if (exponent == 0) 1 else base * power(base, exponent - 1)
    }

    /**
     * Always throws NotImplementedError, with the two strings joined by StringPairConcat as its
     * message.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
