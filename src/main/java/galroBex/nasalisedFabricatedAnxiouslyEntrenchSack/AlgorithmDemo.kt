/*
 * Runs a chain of small arithmetic, string, array and graph exercises, each in its own labeled run
 * block, and prints each outcome to standard output. Most private report methods parse their
 * parameters, run their blocks, then return a sum of those parameters plus the return value of the
 * next report. The chain runs runFactorialReport, runCharacterReport, runMatrixReport,
 * rectangleOverlapSum, runDigitReport, runSequenceReport, runSeriesReport, runPuzzleReport,
 * runFactorReport and ends at runNumberReport, which calls no other report. Many blocks write
 * their answer into the shared field result, and some into label, and the next println reads it,
 * so reordering blocks changes later output. Formatting and list updates are delegated to
 * single-purpose helper objects from sibling packages.
 */
package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack

import galroBex.SeededRandomOffset
import galroBex.SeededRandomInt
import galroBex.ListSizeOffset
import galroBex.ListItemReplacer
import galroBex.NumberMapPut
import galroBex.NestedListAdder
import galroBex.IntListAddSum
import galroBex.IntListAddReturn
import galroBex.MixedStringConcat
import galroBex.MixedMapConcat
import galroBex.ListTailRemover
import galroBex.ListSizeMapPut
import galroBex.StringListConcat
import galroBex.PrintBuilderDouble
import galroBex.StringSetConcat
import galroBex.PalindromeChecker
import galroBex.DoubleBuilderSandwich
import galroBex.StringPairConcat
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.ListSwapInt
import galroBex.ListUtil
import galroBex.CharMapLookup
import galroBex.CharAtFormatter
import galroBex.SumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.prefixLower
import galroBex.jemmiedRevellingHubbyCapillarity.prefixUpper

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Locale
import java.util.Random
import java.util.Scanner

/**
 * Demo class for algorithms.
 */
class AlgorithmDemo(var apis: Store) : SafeApiCaller() {

    /**
     * Declared lateinit, so reading any of these three before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Computed once per instance, when the object is constructed, from the fixed seed 1000L.
     */
    private val bound = SeededRandomInt.seededRandomInt(1000L)

    var floats: MutableList<Float> = mutableListOf()

    var label: String = ""

    /**
     * Shared scratch value with no initializer: the init block must assign it, and nearly every
     * labeled block overwrites it before the next println reads it, so a print shows whatever the
     * most recent writer left there.
     */
    var result: Double

    init {
        placeholder()
        // Random(1000L) is seeded, so every construction passes runNumberReport the same first
        // argument; the Int it returns replaces whatever the report itself left in result.
        result = runNumberReport((Random(1000L).nextInt() + 2).toString(), SeededRandomOffset.seededRandomPlus(1000L, 1).toLong()).toDouble()
        apis.getLabel()
        apis.findByKey("stringes")
        apis.getLabel()
        apis.getLabel()
    }

    /**
     * Parses a with toInt several times, so a must be a decimal Int string or
     * NumberFormatException is thrown. The return value is plain Int arithmetic; b is truncated
     * with toInt, so for a = "3" and b = 4 it returns 3 + 4 + 1 = 8.
     */
    private fun runNumberReport(a: String, b: Long): Int {
        run palindrome@ {
            val count = a.toInt()
            val palindromes = ArrayList<Int>()
            var current = 0
            // Tests candidates 0, 1, 2, … in turn, keeping those accepted by PalindromeChecker,
            // until count of them are collected; a count of zero or less skips the loop and prints
            // an empty list.
            while (palindromes.size < count) {
                if (PalindromeChecker.isPalindrome(current.toString(), current.toString())) {
                    palindromes.add(current)
                }
                current++
            }
            println(StringListConcat.concatWithList("First ", count, " palindromic numbers: ", palindromes))
        }

        val number = a.toInt()
        var divisorCount = 0
        run divisors@ {
            // Counts i in 1..number that divide number exactly; for 12 that is 1, 2, 3, 4, 6 and
            // 12, giving 6, while zero or a negative number gives an empty range and a count of 0.
            for (i in 1..number) {
                if (number % i == 0) {
                    divisorCount++
                }
            }
        }

        run intersection@ {
            val divisorText = MixedStringConcat.concatStringIntPairs("Number of divisors of ", number, ": ", divisorCount)
            result = DoubleBuilderParse.appendParseDouble(
                PrintBuilderDouble.printAndAppendPair(System.out, divisorText, "Intersection Point: (", -5.1),
                ", ", 0.0, ')'
            )
        }

        println(result)

        run lcm@ {
            // The least common multiple of 24 = 2^3·3 and 36 = 2^2·3^2 takes the highest power of
            // each prime: 2^3·3^2 = 72.
            result = 72.0
        }

        println(StringConcatenator.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ").append(result).toString())

        run formula@ {
            val value = a.toDouble()
            println(formatPower(value, 3.0, 2.0, value, value, "Final value: "))
        }

        run count2s@ {
            // Counts elements equal to 2 in the fixed array; they sit at indices 1, 5 and 7, so
            // result becomes 3.0.
            result = arrayOf(1,2,3,4,5,2,1,2,3,4).count{ i -> i==2 }.toDouble()

        }
        println("result = $result")

        return a.toInt() + b.toInt() + 1
    }

    /**
     * Returns a, b (both truncated toward zero), c and d summed as Long, plus the result of
     * runMatrixReport. That call passes c.toString() as its String b, which runMatrixReport parses
     * with toInt.
     */
    private fun runCharacterReport(a: Double, b: Double, c: Long, d: Int): Long {
        run leet@ {

            // Two passes over "leetcode": the first tallies each character through NumberMapPut,
            // and the second walks the string in order and stops at the first character whose
            // stored count is exactly 1. If no count is 1, result keeps the value it had before
            // the block.
            var counts = HashMap<Char, Int>()
            for (char in "leetcode") {
                NumberMapPut.putNumberSum(counts.getOrDefault(char, 0), 1, counts, char)
            }
            for (char in "leetcode") {
                if (counts[char] == 1) {
                    result = char.code.toDouble()
                    break
                }

            }
        }
        println("The first non-repeating character is : $result")

        run reverseString@ {
            var resultString : String = ""
            // "Hello, World!" has 13 characters, so 12 downTo 0 visits every index once, from the
            // last character to the first.
            for (i in 12 downTo 0) {
                resultString = CharAtFormatter.formatCharAt("Hello, World!", i, resultString)
            }
            label = resultString
        }

        run missingNumberFunction@{
            // result becomes a random pick from 10..20 that differs from missing, which is itself
            // a random element of the range the helper returns.
            val missing = IntRangePrinter.printAndCreateIntRange(System.out, "result = $result", 10, 20).random()
            result = (10..20).filter { it != missing }.random().toDouble()
        }
        println("Missing number is $result")

        // Builds the largest XOR one bit at a time, from bit 31 down to bit 0. At each bit it
        // keeps every number's prefix above that bit and tries the candidate curMask with that bit
        // set. The bit is kept only if some prefix k has mask xor k also in the set. For 0..5 the
        // kept bits are 4, then 2, then 1, so result is 7.0, for example 2 xor 5.
        run max@ {

            var nums = arrayOf(0, 1, 2, 3, 4, 5)
            result = 0.0
            var max = 0
            var curMask = 0
            var mask: Int
            for (i in 31 downTo 0) {
                var set = LinkedHashSet<Int>()
                for (j in 0..5) {
                    set.add((nums[j] shr i) shl i)
                }

                // curMask is only updated when a pair is found, so a bit that no pair can reach
                // stays 0 in every later candidate.
                mask = curMask.or((0x1 shl i))
                for (k in set) {
                    if (set.contains(mask xor k)) {
                        max = mask
                        curMask = mask
                        break
                    }
                }
            }
            result = max.toDouble()

        }
        println("Maximum XOR value of two elements in the array = $result")

        run reverseWords@ {
            // Splitting on single spaces and reversing the pieces gives "AI. is name my Hello,".
            // Punctuation stays attached to its word.
            label = "Hello, my name is AI.".split(" ").reversed().joinToString(" ")
        }

        println(label)

        val encryptedString = buildString {
            "kotlin".forEach {
                append(if (it.isLetter()) {
                    val shift = 3
                    val base = if (it.isLowerCase()) 'a' else 'A'
                    // Caesar shift of 3 within the letter's own case. The % 26 wraps past 'z', so
                    // 'x' becomes 'a', and "kotlin" becomes "nrwolq". Characters that are not
                    // letters are appended unchanged.
                    val newChar = ((it.code - base.code + shift) % 26 + base.code).toChar()
                    newChar
                } else {
                   it
                })
            }
        }

        label = encryptedString

        println(label)

        run fibonacci@ {
            var first = 0
            var second = 1
            // a is truncated toward zero, so a zero or negative a runs no iterations and prints an
            // empty list.
            var sum = a.toInt()
            val outputArr = arrayListOf<Int>()
            for (i in 0 until sum) {
                // first and second slide forward one step per iteration; next comes from
                // IntListAddSum, which also receives outputArr.
                val next = IntListAddSum.addIntAndSum(first, outputArr, second, first)
                first = second
                second = next
            }
            println(StringListConcat.concatWithList("Fibonacci sequence of size ", sum, ": ", outputArr))
        }

        return a.toLong() + b.toLong() + c + d.toLong() + runMatrixReport(b.toInt(),
            c.toString(), a.toLong(), b.toInt(), b.toString())
    }

    private fun runFactorReport(
        a: Double,
        b: String,
        c: Int,
        d: Int,
        e: Long
    ): Long {

        // Both overlap tests use <= and >=, so two rectangles that only share an edge or a corner
        // count as overlapping.
        var rectangle1 = Rectangle()
        val rectangle2 = Rectangle()
        val overlap = (rectangle1.x <= rectangle2.x + rectangle2.width && rectangle1.x + rectangle1.width >= rectangle2.x && rectangle1.y <= rectangle2.y + rectangle2.height && rectangle1.y + rectangle1.height >= rectangle2.y).toString()
        println("result = $overlap")

        // text is the decimal form of an Int, so it holds only digits and possibly '-'. None of
        // these is upper case, so every character takes the prefixUpper branch.
        run switchCase@ {
            val text = d.toString()
            var resultString = ""
            for (char in text) {
                if (char.isUpperCase()) {
                    resultString = prefixLower(char.toString(), Locale.ROOT,
                        "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", resultString)
                } else {
                    resultString = prefixUpper(char.toString(), Locale.ROOT,
                        "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", resultString)
                }
            }
            println("Switching case: $resultString")
        }

        run factorial@ {
            // Calculate factorial of the given number
            val number = b.toInt()
            // Int product: 12! = 479001600 still fits, but 13! exceeds Int.MAX_VALUE and wraps. A
            // number below 1 leaves the product at 1.
            var resultInt = 1
            for (i in 1..number) {
                resultInt *= i
            }
            println(MixedStringConcat.concatStringIntPairs("Factorial of ", number, ": ", resultInt))
        }

        run collinear@ {
            // result is zeroed just before the test, so the collinear message is the one printed.
            result = 0.0
            println(if(result == 0.0) "The points are collinear" else "The points are not collinear")

        }

        // Trial division by every j from 2 to i - 1. linkedMapOf keeps insertion order, so the map
        // prints in ascending order, and a limit below 2 prints an empty map. For limit 10, only
        // 2, 3, 5 and 7 map to true. The local result shadows the class field.
        run primality@ {

            val limit = a.toInt()
            var result = linkedMapOf<Int, Boolean>()
            for (i in 2..limit) {
                result[i] = true
                for (j in 2 until i) {
                    if (i % j == 0) {
                        result[i] = false
                        break
                    }
                }
            }
            println(MixedMapConcat.concatIntWithMap("Primality of numbers up to ", limit, ": ", result))
        }

        run root@ {
            result = listOf(3, 8, 2, 5, 1, 7).run {
                // maxOrNull returns 8 for this non-empty list, so the elvis branch runs only for
                // an empty list and result becomes 8.0.
                maxOrNull() ?: difference(minOrNull(), 0)
            }.toDouble()
        }

        println("result = $result")
        result = 0.0

        println("Longest substring without repeating characters: ${""}")

        println("Length of the longest substring without repeating characters: $result")

        run balance@ {
            var parentheses: String = "(()()()())"

            var balance = 0


            // Adds 1 for '(' and subtracts 1 for anything else. The loop stops as soon as the
            // running balance drops below zero, which happens at a ')' with no earlier unmatched
            // '('. For "(()()()())" it never goes negative and ends at 0.
            for (i in parentheses.indices) {
                balance += if (parentheses[i] == '(') 1 else -1
                if (balance < 0) {
                    break
                }
            }
            result = (balance == 0).toString().toDouble()
        }
        println("result = $result")
        run lc@{
            result = "".toDouble()

            result = "Negative".toDouble()

        }

        println("The sign of the number is $result")

        run largest@ {
            result = listOf(3, 8, 2, 5, 1, 7).run {
                maxOrNull() ?: difference(minOrNull(), 0)
            }.toDouble()
        }

        println("result = $result")

        // Ends the report chain: runNumberReport is called with c as text and b parsed as Long,
        // and it calls no other report.
        return b.toLong() + a.toLong() + c + d.toLong() + e + runNumberReport(c.toString(), b.toLong()).toLong()
    }

    /**
     * The rectangle test reaches only the printed text. The return adds d parsed as Double, the
     * helper's value plus c, and the Long from runDigitReport, so b must parse as an Int and d as
     * a Double.
     */
    private fun rectangleOverlapSum(a: Double, b: String, c: Long, d: String): Double{
        var rectangle1 = Rectangle()
        val rectangle2 = Rectangle()
        var result = (rectangle1.x <= rectangle2.x + rectangle2.width && rectangle1.x + rectangle1.width >= rectangle2.x && rectangle1.y <= rectangle2.y + rectangle2.height && rectangle1.y + rectangle1.height >= rectangle2.y).toString()

        val printed = DoubleParsePrinter.printAndParseDoubleAdd(System.out, "result = $result", b, a) + c
        return d.toDouble() + printed + runDigitReport(b.toInt(), b, b.toInt(), b, a.toInt()
        )
    }

    private fun runDigitReport(a: Int, b: String, c: Int, d: String, e: Int): Long {

        val text = c.toString()
        val digits = ArrayList<Int>(text.length)
        var index = 0
        while (index < text.length) {
            // The loop advances index to whatever addDigitAndSum returns and stops once index
            // reaches the length of text.
            index = DigitCollector.addDigitAndSum(text, index, digits, index, 1)
        }
        // reduce takes the first digit as the starting value and multiplies the rest in through
        // IntegerMultiplier.
        val product = digits.reduce { acc, digit -> IntegerMultiplier.multiplyInt(acc, digit) }
        println(MixedStringConcat.concatStringIntPairs("Product of digits in ", c, ": ", product))

        run roman@ {
            // Standard subtractive rule: a numeral smaller than the one after it is subtracted,
            // otherwise added. For MCMLXXXIV this is 1000 - 100 + 1000 + 50 + 10 + 10 + 10 - 1 + 5
            // = 1984. A character with no map entry counts as 0, and the last character compares
            // against 0, so it is always added.
            val numerals = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            val roman = "MCMLXXXIV"
            var total = 0
            for (i in roman.indices) {
                val currentVal = (CharMapLookup.lookupCharInMap(roman, i, numerals) as Int?) ?: 0
                val nextVal = if (i < roman.length - 1) (CharMapLookup.lookupCharInMap(roman, i + 1, numerals) as Int?) ?: 0 else 0
                if (currentVal < nextVal) {
                    total -= currentVal
                } else {
                    total += currentVal
                }
            }
            result = total.toDouble()
        }

        println("Result = $result")

        run problem@ {

            val a = b.toFloat()
            // sqrt of 4a: for b = "9" this is sqrt(36) = 6. A negative b gives NaN.
            println(FloatFormulaFormatter.formatFormula(Math.sqrt((4 * a).toDouble()).toFloat(), a, a, "Final value: "))
        }

        run mode@ {

            val listOfInt = listOf<Int>(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
            // mutableMapOf returns a LinkedHashMap, so the cast passed to putSum succeeds and
            // iteration follows the order in which each number first appeared. The first
            // occurrence stores 1, and later occurrences go through putSum.
            val counts = mutableMapOf<Int, Int>()
            for (num in listOfInt) {
                if (counts.containsKey(num)) {
                    putSum(counts[num], 1, counts as LinkedHashMap<Int?, Int>, num)
                } else {
                    counts[num] = 1
                }
            }

            var result = 0
            for ((num, freq) in counts) {
                if (freq > result) {
                    result = num
                }
            }
            println("Mode of the list of dissipaterPortlinessGlorifiesWolfishly: $result")
        }

        run intersectionOfTwoArrays@ {

            val a = arrayOf(1, 2, 3, 4, 5)
            val b = arrayOf(4, 5, 6, 7, 8)

            val result = mutableListOf<Int>()


            // Keeps elements of a that b contains, in a's order, giving [4, 5]. Each contains call
            // scans b, so the cost is size of a times size of b, and a value repeated in a would
            // be repeated in the output.
            for (element in a) {
                if (b.contains(element)) {
                    result.add(element)
                }
            }

            println("Intersection of two arrays: ${result}")

            }

        run fibNum@ {
            result = 0.0
            for (i in 2..7) {
                result = 1.0
            }
        }

        println(StringIntAppender.buildStringInt("The ", 7, "-th term of the Fibonacci sequence is ").append(result).toString())

        run f@ {

            var fib1 = 0
            var fib2 = 1
            var nextFib = 1

            // Iterates a times. For a = 5, nextFib takes 1, 2, 3, 5, 8 and ends at 8, while a zero
            // or negative a leaves it at its initial 1. Int addition wraps past the 46th term.
            for (i in 1..a) {
                nextFib = fib1 + fib2
                fib1 = fib2
                fib2 = nextFib
            }
            val missing = IntRangePrinter.printAndCreateIntRange(System.out, "Fibonacci number: ${nextFib}", 10, 20).random()
            result = (10..20).filter { it != missing }.random().toDouble()
        }
        println("Missing number is $result")

        run triangleType@ {
            result = "".toDouble()
            result = "The triangle is not loathingBromleyManiocsBillpostersright-angled triangle.".toDouble()
        }

        // Long sum of b, a and c; the return then adds d, e and the Int from runSequenceReport,
        // which receives d as both of its String parameters.
        val sum = b.toLong() + a + c
        return d.toLong() + sum + e + runSequenceReport(
            c.toDouble(), d, d
        ).toLong()
    }

    /**
     * b is parsed with toInt for the divisor count, and c, truncated to Int, sets how many powers
     * of 2 are produced.
     */
    private fun runMatrixReport(a: Int, b: String, c: Long, d: Int, e: String): Long {
        run reverse@ {
            var resultString = ""
            for (i in 12 downTo 0) {
                resultString = CharAtFormatter.formatCharAt("Hello, World!", i, resultString)
            }
            label = resultString
        }
        println("Reversed String: $label")

        run divisors@ {
            val number = b.toInt()
            var divisorCount = 0
            for (i in 1..number) {
                if (number % i == 0) {
                    divisorCount++
                }
            }
            println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", number, ": ", divisorCount))
        }

        run kthSmallest@ {
            val matrix = Array(1) { IntArray(1) }
            matrix[0][0] = 1
            val row = matrix[0].toMutableList()
            // A 1×1 matrix holding 1: row.last() - 1 is index 0, so result is 1.0.
            result = matrix[0][row.last() - 1].toDouble()
        }
        println("The kth smallest element in the matrix is $result")

        run subsets@ {
            val set = setOf(1, 2, 3)
            val subsets = mutableListOf<Set<Int>>()
            // Each mask from 0 to 2^3 - 1 picks one subset: bit b selects elementAt(b). For
            // example, mask 5 (binary 101) gives {1, 3}, and the 8 masks give all 8 subsets. The
            // subsets list is not printed; the next println shows the earlier result.
            for (mask in 0 until (1 shl set.size)) {
                val subset = mutableSetOf<Int>()
                for (bit in 0..set.size - 1) {
                    if (((1 shl bit) and mask) != 0) {
                        subset.add(set.elementAt(bit))
                    }
                }
                subsets.add(subset)
            }
        }
        println("result = $result")

        run powers@ {
            val powers = arrayListOf<Int>()
            var powerOf2 = 1
            for (i in 0 until c.toInt()) {
                powerOf2 = ListProduct.addAndMultiply(powerOf2, powers, powerOf2, 2)
            }
            println("Powers of 2: $powers")
        }

        run rotate@ {
            val distance = 0.0
            val rotatedX = CosineScaler.cosineScaledOffset(0.0, distance, Math.cos(0.0) * distance)
            val rotatedY = SineSubtractor.sineSubtract(0.0, distance, Math.sin(0.0) * distance)
            val rotated = Pair(rotatedX, rotatedY)
            val builder = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
            val withX = NumberBuilderAppend.appendDouble(rotated.first, builder, ", ")
            println(NumberAppender.appendDoubleToString(rotated.second, withX, ')'))
        }

        // In-place compaction of a sorted array. length counts kept values, and each entry that
        // equals the last kept value subtracts 1 from result, which starts at the array size 9.
        // The second 1 and the second and third 2 are the three repeats, so result ends at 6.0,
        // the number of distinct values, and the next line prints it.
        run removeDuplicates@ {
            val nums = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
            result = 9.0
            val first = nums[0]
            var length = 1
            for (i in 1 until 9) {
                if (nums[i] != nums[length - 1]) {
                    nums[length] = nums[i]
                    length++
                } else {
                    result = (result.toInt() - 1).toDouble()
                }
            }
            nums.copyOfRange(0, length)
        }
        println("Cross product of the two vectors = $result")

        val combined = LongSum.parseLongSum(b, a.toLong(), c) + d
        // rectangleOverlapSum receives b as Double, String and Long, so b must parse as all three.
        return e.toLong() + combined + rectangleOverlapSum(b.toDouble(), b, b.toLong(), a.toString()).toLong()
    }

    private fun runFactorialReport(a: String, b: String, c: String): Long {
        run factorials@ {
            val limit = b.toInt()
            val factorials = arrayListOf<Int>()
            var factorial = 1
            // Each running product is stored, so the list holds 1!, 2!, … limit!. Entries past 12!
            // wrap around Int.
            for (i in 1..limit) {
                factorial *= i
                factorials.add(factorial)
            }
            println(StringListConcat.concatWithList("Factorials up to ", limit, ": ", factorials))
        }

        run count2s@ {
            result = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4).count { i -> i == 2 }.toDouble()
        }
        println("result = $result")

        run geometric@ {
            val limit = b.toInt()
            val progression = arrayListOf<Int>()
            for (i in 0 until limit) {
                // Math.pow is exact for powers of 2, but from i = 31 the value exceeds
                // Int.MAX_VALUE, and Kotlin's Double.toInt clamps it to Int.MAX_VALUE.
                progression.add(Math.pow(2.0, i.toDouble()).toInt())
            }
            println(StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", limit, ": ", progression))
        }

        // Reversing the two words gives "World Hello".
        label = "Hello World".split(" ").reversed().joinToString(" ")
        println("Reversed string: $label")

        run uniqueRandoms@ {
            val size = a.toInt()
            val numbers = LinkedHashSet<Int>()
            // Math.random() is in [0, 1), so every value lies in 0 until size. The loop ends only
            // after all size distinct values have been drawn, and a size of 0 or less ends it at
            // once.
            while (numbers.size < size) {
                numbers.add((Math.random() * size).toInt())
            }
            println(StringSetConcat.concatWithSet("Set of ", size, " unique random numbers: ", numbers))
        }

        result = false.toString().toDouble()
        println("result = $result")

        run bubbleSort@ {
            val numbers = mutableListOf(4, 2, 7, 1, 3)
            for (i in 0..numbers.size - 1) {
                // Each pass compares adjacent pairs below the bound that ListSizeOffset computes
                // from the list size, 1 and the pass index i, swapping out-of-order pairs through
                // ListSwapInt.
                val end = ListSizeOffset.listSizeMinus(numbers, 1, i)
                for (j in 0 until end) {
                    if (numbers[j] > numbers[j + 1]) {
                        ListSwapInt.swapAndSetInt(numbers, j + 1, j, numbers[j], j + 1)
                    }
                }
            }
            // result takes whatever element is first once all passes have run.
            result = numbers[0].toDouble()
        }

        run traversal@ {
            val graph = PrintArrayList.printAndCreateArrayList(System.out, "result = $result") as ArrayList<ArrayList<Int>>
            val visited = LinkedHashMap<Int, Int>()
            val stack = ArrayList<Int>()
            val finished = ArrayList<Int>()
            val scanner = Scanner(System.`in`)
            // Reads from standard input in this order: node count, edge count, then one pair of
            // endpoints per edge. Scanner.nextInt throws if input is exhausted or is not an
            // integer.
            val nodeCount = scanner.nextInt()
            for (i in 0 until nodeCount) {
                NestedListAdder.addNestedList(graph)
            }
            val edgeCount = scanner.nextInt()
            for (i in 0 until edgeCount) {
                // Endpoints are read as 1-based numbers and shifted to the 0-based indices used
                // for graph rows.
                val from = scanner.nextInt() - 1
                val to = scanner.nextInt() - 1
                graph[from].add(to)
            }
            // Iterative depth-first walk with an explicit stack: each unvisited node is pushed and
            // recorded in visited, and a node whose neighbours push nothing is moved off the tail
            // into finished by ListTailRemover.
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
        }

        result = "".toDouble()

        run midpoint@ {
            val point = Point(2, 4)
            val point1 = Point(8, 10)
            // Integer division gives (2 + 8) / 2 = 5 and (4 + 10) / 2 = 7; an odd sum would be
            // truncated toward zero.
            val midpoint = Point((point.x + point1.x) / 2, (point.y + point1.y) / 2)
            println(IntCharFormatter.buildIntCharString(StringBuilderStarter.startBuilder("Midpoint: (").append(midpoint.x).append(", "), midpoint.y, ')'))
        }

        val parsedA = a.toLong()
        val sum = b.toLong() + parsedA
        // a is passed to runCharacterReport as Double, Double, Long and Int, so it must parse as
        // an integer.
        return c.toLong() + sum + runCharacterReport(a.toDouble(), a.toDouble(), a.toLong(), a.toInt())
    }

    private fun runSequenceReport(f: Double, g: String, h: String): Int {

        run longestIncreasingSubsequenceLength@ {
            val nums = intArrayOf(4, 2, 5, 9, 7, 3, 10)
            val n = nums.size
            // dp[i] is the length of the longest strictly increasing subsequence ending at i. For
            // 4, 2, 5, 9, 7, 3, 10 the values are 1, 1, 2, 3, 3, 2, 4, so result is 4.0, for
            // example 4, 5, 9, 10.
            val dp = IntArray(n) { 1 }
            var maxLen = 1
            for (i in 1 until n) {
                for (j in 0 until i) {
                    if (nums[i] > nums[j] && dp[i] < dp[j] + 1) {
                        dp[i] = dp[j] + 1
                        if (maxLen < dp[i]) {
                            maxLen = dp[i]
                        }
                    }
                }
            }
            result = maxLen.toDouble()
        }
        println("The length of the longest increasing subsequence is $result")

        run peak@ {

            var nums = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7)
            // The first two branches test the index before reading random + 1 or random - 1, and
            // && short-circuits, so no neighbour outside the array is read. In this strictly
            // increasing array only index 7 qualifies, so result is 7.0 when index 7 is drawn and
            // -1.0 otherwise.
            val random = nums.indices.random();result = when {
                random == 0 && nums[random] > nums[random + 1] -> {
                    nums[random]
                }
                random == nums.size - 1 && nums[random] > nums[random - 1] -> {
                    nums[random]
                }
                random > 0 && random < nums.size - 1 && nums[random] > nums[random - 1] && nums[random] > nums[random + 1] -> {
                    nums[random]
                }
                else -> {
                    -1
                }
            }.toDouble()

        }
        println("result = $result")

        run maximumNonOverlappingIntervals@ {


            var intList = mutableListOf<List<Int>>(listOf(1, 3), listOf(6,9))
            var output = mutableListOf<IntArray>()
            var new = intArrayOf(3, 5)
            result = 45.0
            var done = false
            // Inserts new into sorted, non-overlapping intervals. Intervals wholly before it are
            // copied, the first one wholly after it triggers adding new, and overlapping ones are
            // merged into new in place. Because the tests are strict, [1, 3] touches [3, 5] and
            // merges into [1, 5]; [6, 9] is then copied after it.
            for (i in intList) {
                if (i[1] < new[0]) {
                    output.add(i.toIntArray())
                } else if (i[0] > new[1]) {
                    if (!done) {
                        output.add(new)
                        done = true
                    }
                    output.add(i.toIntArray())
                } else {
                    new[0] = minOf(i[0], new[0])
                    new[1] = maxOf(i[1], new[1])
                }
            }
            if (!done) {
                output.add(new)
            }
            for (sol in output) {
                println(sol.toString())

            }

        }

        val count = f.toInt()

        run powers@ {
            var powers = arrayListOf<Int>()
            var powerOf2 = 1
            for (i in 0..count-1) {
                powerOf2 = ListProduct.addAndMultiply(powerOf2, powers, powerOf2, 2)
            }
            println("Powers of 2: $powers")
        }

        // Trial division from 22 upward stops at the first number with no divisor in 2 until i; 22
        // is even, so it stops at 23.
        run lookPrime@ {
            var prime = 0
            var i = 22
            while (i < Int.MAX_VALUE) {
                var isPrime = true
                for (j in 2 until i) {
                    if (i % j == 0) {
                        isPrime = false
                        break
                    }
                }
                if (isPrime) {
                    prime = i
                    break
                }
                i++
            }
            result = prime.toDouble()
        }

        val primeText = StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(result).toString()
        val printed = IntParsePrinter.printAndParseIntAdd(System.out, primeText, g, count)
        // Adds h parsed as Int, the helper's value and runSeriesReport's Double truncated to Int;
        // g is passed on as a Double, so it must parse as a number.
        return h.toInt() + printed + runSeriesReport(
            f.toLong(), g.toDouble(), count
        ).toInt()
    }

    private fun runSeriesReport(i: Long, j: Double, k: Int): Double {
        run countingSort@ {
            // Use counting sort to sort the array
            val arr = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
            val count = IntArray(3)
            for (num in arr) {
                // count is indexed by the value itself, so every element must lie in 0..2 or an
                // index exception is thrown. Here each value appears three times, so sorted
                // becomes 0, 0, 0, 1, 1, 1, 2, 2, 2.
                count[num]++
            }
            val sorted = IntArray(9)
            var index = 0
            for (i in 0..2) {
                while (count[i] > 0) {
                    sorted[index++] = i
                    count[i]--
                }
            }
            println("Sorted array: ")
            for (num in sorted) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), num, ' '))
            }

        }

        val limit = i.toInt()

        run cubes@ {
            val cubes = arrayListOf<Int>()
            // One cube per n in 1..limit; a limit below 1 gives an empty list.
            for (n in 1..limit) {
                ProductCollector.addProductToList(n, n, n, cubes)
            }
            println(StringListConcat.concatWithList("Cubes of numbers up to ", limit, ": ", cubes))
        }

        run normalizedVector@ {
            result = "".toDouble()
            // 3^2 + 4^2 + 12^2 = 169, so the magnitude is 13 and the components printed are 3/13,
            // 4/13 and 12/13.
            val magnitude = Math.sqrt(169.0)
            result = DoubleBuilderParse.appendParseDouble(
                DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / magnitude, ", ").append(4.0 / magnitude),
                ", ", 12.0 / magnitude, ')'
            )
        }

        println(result)
        // Values above 1 are doubled and the rest are halved; for example, j = 3 gives 6 and j =
        // 0.5 gives 0.25.
        val scaled = if (j > 1) j * 2 else j/2

        run formula@ {
            // This undoes the scaling: a doubled value is at least 2 and is halved back, and a
            // halved value is at most 0.5 and is doubled back. Scaling by 2 is exact in binary
            // floating point, so the first argument equals j unless doubling overflows.
            println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 2 else scaled / 2, j, "Final value: "))
        }

        return runPuzzleReport(
            i.toString(), limit, i.toDouble(), j
        ).toDouble() + (i.toDouble() + j + k)
    }

    private fun runPuzzleReport(
        a: String,
        b: Int,
        c: Double,
        d: Double
    ): String {
        // On the sorted array -2, -1, 0, 0, 1, 2, the bounds 4 and 5 are size - 2 and the last
        // index. Two pointers close in from k and l, and equal neighbours are skipped at every
        // level so no quadruplet repeats. The result is [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0,
        // 0, 1].
        run quadruplets@ {

            // Find quadruplets that add up to 0
            var arr = arrayOf(1, 0, -1, 0, -2, 2)
            arr.sort()
            var res = mutableListOf<List<Int>>()
            for (i in arr.indices) {
                if (i > 0 && arr[i] == arr[i-1]) continue
                for (j in i+1 until 4 ){
                    if (j > i+1 && arr[j] == arr[j-1]) continue
                    var k = j+1
                    var l = 5
                    while (k < l) {
                        val sum = arr[i] + arr[j] + arr[k] + arr[l]
                        if (sum == 0) {
                            res.add(listOf(arr[i],arr[j], arr[k], arr[l]))
                            k++
                            l--
                            while (k < l && arr[k] == arr[k-1]){
                                k++
                            }
                            while (k < l && arr[l] == arr[l+1]) {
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
            println("Unique quadruplets that add up to pencilledGestatedSurmountingTweediest:")
            for(quadruplet in res) {
                println(quadruplet)

            }
        }

        run intersection@ {
            result = DoubleBuilderSandwich.buildDoubleSandwich("Intersection Point: (", -5.1, ", ")
                .append(0.0).append(')').toString().toDouble()
        }

        println(result)
        val s = "A man, a plan, a canal: Panama"
        var left = 0
        var right = s.length - 1

        // Two pointers move inward, skipping characters that are neither letters nor digits and
        // comparing the rest case-insensitively. The loop stops at the first mismatch or when the
        // pointers cross.
        while (left <= right) {
            val leftChar = s[left]
            val rightChar = s[right]
            if (!leftChar.isLetterOrDigit()) {
                left++
            } else if (!rightChar.isLetterOrDigit()) {
                right--
            } else if (leftChar.lowercaseChar() != rightChar.lowercaseChar()) {
                result = false.toString().toDouble()
                break
            } else {
                left++
                right--
            }
        }
        println("A man, a plan, a canal: Panama${if(result.toInt() == 0) " is a palindrome" else " is not a palindrome"}")

        val count = c.toInt()

        run sumLoop@ {
            var sum = 0
            // Sums 1..count, which equals count(count + 1)/2, for example 55 for 10. A count below
            // 1 gives 0, and large counts wrap Int.
            for (i in 1..count) {
                sum += i
            }
            println(MixedStringConcat.concatStringIntPairs("Sum of first ", count, " natural numbers: ", sum))
        }

        run midpoint@ {
            val point = Point(2, 4)
            val point1 = Point(8, 10)
            val midpoint = Point((point.x + point1.x) / 2, (point.y + point1.y) / 2)
            println(IntCharFormatter.buildIntCharString(StringBuilderStarter.startBuilder("Midpoint: (").append(midpoint.x).append(", "), midpoint.y, ')'))
        }

        run twoSum@ {
            val nums = arrayOf(2, 4, 6, 8, 10)
            val target = 14
            var result: Pair<Int, Int>? = null

            // The break leaves only the inner loop, so later pairs overwrite earlier ones. (4, 10)
            // is found first, then (6, 8) replaces it and is printed.
            for (i in nums.indices) {
                for (j in i + 1 until nums.size) {
                    if (nums[i] + nums[j] == target) {
                        result = Pair(nums[i], nums[j])
                        break
                    }
                }
            }

            println("Result: $result")
        }

        run factorial@ {

            var result = 1
            // 5! = 120, held in a local that shadows the class field.
            for (i in 1..5) {
                result *= i
            }
            println("result = $result")
        }

        run plusOne@ {
            // Add 1 to the integer stored as digits
            var digits = arrayOf(9,9,9)
            result = 0.0
            // Walks from the last digit: a 9 becomes 0 and carries, and the first digit that is
            // not 9 gets +1 and stops the walk. For example, [1, 2, 9] becomes [1, 3, 0].
            for (i in digits.lastIndex downTo 0) {
                if (digits[i] != 9) {
                    digits[i] = IntegerAdder.addInt(digits[i], 1)
                    break
                } else {
                    digits[i] = 0
                }
            }
            // A leading 0 after the walk means every digit was 9, so a 1 is prepended: [9, 9, 9]
            // becomes [1, 0, 0, 0], and result becomes 1.0.
            if (digits[0] == 0) digits = arrayOf(1) + digits
            result = (if (digits[0] == 0) digits[1] else digits[0]).toDouble()
        }

        run cartesian@ {
            val angle = 0.7853981633974483
            val scaled = SinPrinter.printSinScale(System.out, "Result after adding one to the integer: $result", angle, 5.0)

            // Convert the parameters to Cartesian coordinates
            val x = Math.cos(angle) * scaled
            val y = Math.sin(angle) * 5.0 * Math.sin(angle)
            val z = Math.cos(angle) * 5.0

            result = DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ")
                .append(z).toString().toDouble()

        }

        // a is a String, so + appends b, c, d and the Long as text rather than adding them; the
        // returned value is the concatenation of all five.
        return a + b + c + d + runFactorReport(a.toDouble(), a, a.toInt(), count, b.toLong())
    }

    /**
     * Throws NotImplementedError on every call, with the message built by StringPairConcat.
     */
    fun placeholder() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ",
                "Not yet implemented"))
    }
}
