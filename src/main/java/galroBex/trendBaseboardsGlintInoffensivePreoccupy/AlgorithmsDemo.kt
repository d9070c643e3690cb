/*
 * Runs a series of small computations on mostly fixed inputs and prints each result to standard
 * output: primes, sorting, factorials, substring and subarray searches, IP classification,
 * Fibonacci numbers, Roman numerals and character counts. The private methods call each other in
 * one chain: largestAndFactorization, sortAndFactorial, squaresAndSubarray, primesAndGrid,
 * countUppercase, sortedListAndSquares, swapCountAndFactorial, intersectionAndSubarray,
 * ipAndSequences and finally statistics, which calls no other method of this class. Each method
 * passes numbers converted to strings and adds or appends the callee's return to its own. All of
 * them share the mutable result field as scratch space. Any string that reaches a toInt or toLong
 * call must hold a plain integer in range, or a NumberFormatException ends the chain.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import galroBex.CharAtFormatter
import galroBex.CharMapLookup
import galroBex.CharMapPut
import galroBex.CharMapPutter
import galroBex.IntMapPut
import galroBex.IntegerMapPut
import galroBex.LinkedCharMapLookup
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintLinkedMap
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.SumFormatter
import galroBex.ListSwapInt
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

class AlgorithmsDemo(apis: StringSource) : BaseDemo() {

    var apis: StringSource = apis
    lateinit var context: Context
    var floats: MutableList<Float> = mutableListOf<Float>()

    lateinit var activity: Activity
    private val randomValue: Int = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Shared scratch string; each method that reads it back with toInt assigns it first, so a
     * value left by a caller never leaks into a later sum.
     */
    var result: String = "0"
    lateinit var sharedPrefs: SharedPreferences
    var text: String = ""

    init {
        notImplemented()
        result = statistics((Random(1000L).nextInt() + 0).toString(), SeededRandomString.seededRandomText(1000L, 0)).toString()
        apis.getKeys()
        apis.findValue("stringes")
    }

    private fun primesAndGrid(value: Double, number: Long, limit: Int, offset: Int, text: String): Double {
        result = Integer.toBinaryString(123)
        val message = StringIntAppender.buildStringInt("Binary representation of ", 123, " = ").append(result).toString()
        val primes: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, message) as ArrayList<Int>
        // Trial division from 2 up to i/2; for i = 2 and 3 the inner range is empty, so both count
        // as prime, and a limit below 2 leaves the list empty.
        for (i in 2..limit) {
            var isPrime = true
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
        println(StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", primes))
        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        result = "0"
        // Accumulates the 3×3 grid by reparsing result on each step, ending at 45.
        for (row in 0 until 3) {
            for (col in 0 until 3) {
                result = (result.toInt() + grid[row][col]).toString()
            }
        }
        println("Sum of all numbers in the grid = $result")
        // countUppercase gets value.toString() as its text, so the uppercase count is 0 for
        // doubles printed like "5.0" and 1 for those the JVM prints in exponent form, such as
        // "1.0E7".
        return text.toDouble() + (value + number + limit + offset) +
                countUppercase(limit.toDouble(), value.toString(), number.toDouble(), limit.toString())
    }

    private fun sortAndFactorial(number: Long, n: Int, other: Long): Double {
        val numbers = intArrayOf(5, 2, 8, 3, 1)
        result = "0"
        // Bubble sort: four passes over five elements, each moving the largest unsorted value to
        // the end, giving 1, 2, 3, 5, 8; result keeps only index 0.
        for (i in 0 until 4) {
            for (j in 0 until 5 - i - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
            }
        }
        result = numbers[0].toString()
        println("Sorted array: $result")
        // Longest common substring of the two phrases
        var maxLength = 0
        // Both literals are 18 characters long, so 0..17 covers them; from each matching pair, k
        // and l advance together while the characters agree, and maxLength keeps the longest run
        // found.
        for (i in 0..17) {
            for (j in 0..17) {
                if ("programming is fun"[i] == "fun is programming"[j]) {
                    var substring = ""
                    var k = i
                    var l = j
                    while (k < 18 && l < 18 && "programming is fun"[k] == "fun is programming"[l]) {
                        substring = CharAtFormatter.formatCharAt("programming is fun", k, substring)
                        k++
                        l++
                    }
                    if (substring.length > maxLength) {
                        maxLength = substring.length
                    }
                }
            }
        }
        var factorial = 1
        // factorial is an Int, so from n = 13 the product wraps because 13! exceeds Int.MAX_VALUE;
        // an n of 0 or below leaves it at 1.
        for (i in 1..n) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial))
        // Only the length of the string from squaresAndSubarray is used, not its numeric content.
        return squaresAndSubarray(n.toDouble(), n.toString(), number.toString()).length + (number + n.toDouble() + other)
    }

    private fun sortedListAndSquares(value: Double, number: Long, text: String): Int {
        val count = value.toInt()
        // All five entries equal count, so the bubble sort below finds no out-of-order pair and
        // the while loop ends after one pass.
        val list = mutableListOf(count, count, count, count, count)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapInt.swapAndSetInt(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        }
        val squares: LinkedHashMap<Int, Int> = PrintLinkedMap.printAndCreateMap(System.out, "Sorted list: $list") as LinkedHashMap<Int, Int>
        for (i in 1..count) {
            ProductMapPutter.putProductInMap(i, i, squares, i)
        }
        println(MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", count, ": ", squares))
        val numberInt = number.toInt()
        // text is a Double's string such as "5.0", so it is parsed as a Double before truncating
        // to Int.
        return text.toDouble().toInt() + (count + numberInt) +
                swapCountAndFactorial(value.toInt().toString(), numberInt, value, value, number.toString())
    }

    private fun countUppercase(value: Double, text: String, other: Double, suffix: String): Int {
        var uppercase = 0
        for (c in text) {
            if (c.isUpperCase()) {
                uppercase++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of uppercase publicityEndogenousChristensQuartz in ", text, ": ", uppercase))
        // text comes from a Double's toString, so it ends in ".0". Because of that, it is parsed
        // as a Double before converting to Int.
        val sum = text.toDouble().toInt() + value.toInt() + other.toInt()
        return suffix.toInt() + sum + sortedListAndSquares(text.toDouble(), other.toLong(), value.toString())
    }

    private fun swapCountAndFactorial(text: String, n: Int, value: Double, other: Double, suffix: String): Int {
        // The list holds one element, so the only comparison is list[0] > list[0], which is false,
        // and swaps stays 0.
        val list = mutableListOf(other.toInt())
        var swaps = 0
        for (i in 0 until list.size) {
            for (j in i until list.size) {
                if (list[i] > list[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(list, j, i, list[i], j, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        // Same Int factorial as in sortAndFactorial, wrapping in the same way from n = 13.
        var factorial = 1
        for (i in 1..n) {
            factorial *= i
        }
        val message = MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial)
        val sum = IntParsePrinter.printAndParseIntAdd(System.out, message, text, n) + value.toInt() + other.toInt()
        // suffix comes from a Long's toString, so toInt succeeds only while that value fits in an
        // Int.
        return suffix.toInt() + sum + intersectionAndSubarray(value, value.toString()).toInt()
    }

    private fun ipAndSequences(value: Double, count: Int): Long {
        val parts = "172.16.254.1".split(".")
        result = ""
        // Four dot-separated parts that each parse to an integer in 0..255 mean IPv4, with leading
        // zeros such as "01" accepted; otherwise eight colon-separated groups of one to four hex
        // digits mean IPv6; anything else is Neither. The literal here takes the IPv4 branch.
        if (parts.size != 4) {
            val groups = "172.16.254.1".split(":")
            if (groups.size == 8) {
                for (group in groups) {
                    if (group.length > 4 || group.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", group)) {
                        result = "Neither"
                        break
                    }
                }
                // An empty result means no group failed, because the loop writes "Neither" before
                // breaking.
                if (result == "") {
                    result = "IPv6"
                }
            } else {
                result = "Neither"
            }
        } else {
            for (part in parts) {
                if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                    result = "Neither"
                    break
                }
            }
            if (result == "") {
                result = "IPv4"
            }
        }
        val message = "result = $result"
        result = DoubleStringBuilderAppender.appendStringDoubleString(CharDoublePrinter.printAndAppendCharDouble(System.out, message, '(', -38.9), ", ", 16.05, ", ")
            .append(10.06).append(')').toString()
        // Fibonacci numbers up to 10
        val fibs = ArrayList<Int>()
        IntPairAdder.addTwoInts(0, fibs, 1)
        // Each step sums the last two elements read from the end of the list; the break stops
        // growth once the next sum would pass 10, so starting from 0 and 1 the list ends as 0, 1,
        // 1, 2, 3, 5, 8.
        while ((ListFromEnd.getFromEnd(fibs, 1) as Number).toInt() <= 10) {
            val last = (ListFromEnd.getFromEnd(fibs, 1) as Number).toInt()
            val next = (ListFromEnd.getFromEnd(fibs, 2) as Number).toInt() + last
            if (next <= 10) {
                fibs.add(next)
            } else {
                break
            }
        }
        result = fibs.joinToString(", ")
        val counts: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, "result = $result") as HashMap<Char, Int>
        val firstSeen = LinkedHashMap<Char, Boolean>()
        result = "-1"
        // Indices 0..15 cover the 16 characters of the literal. firstSeen gets true on a
        // character's first occurrence and is overwritten with false on any repeat, while its key
        // order follows first appearance.
        for (i in 0..15) {
            val c = "your_string_here"[i]
            val key: Char
            val unique: Boolean
            if (counts.containsKey(c)) {
                key = CharMapPutter.putAndReturn(counts[c], 1, counts, c, c)
                unique = false
            } else {
                key = IntMapPut.putIntAndReturn(1, counts, c, c)
                unique = true
            }
            firstSeen[key] = unique
        }
        // Looks for the first index whose character's flag is still true; for "your_string_here"
        // that is 'y' at index 0, so result becomes "0", and if none qualifies it stays "-1".
        for (i in 0..15) {
            val unique = LinkedCharMapLookup.lookupCharInLinkedMap("your_string_here", i, firstSeen) as Boolean?
            if (unique!!) {
                result = i.toString()
                break
            }
        }
        println("Sum of numbers in the range = $result")
        return value.toLong() + count + statistics(value.toInt().toString(), value.toString()).toLong()
    }

    private fun intersectionAndSubarray(value: Double, text: String): Long {
        val first = arrayOf(1, 2, 3, 4, 5)
        val second = arrayOf(4, 5, 6, 7, 8)
        // Only 4 and 5 are in both arrays.
        val intersection = first.toSet().intersect(second.toSet()).toTypedArray()
        val mapping: HashMap<Char, Char> = PrintHashMap.printAndCreateHashMap(System.out, "Intersection: $intersection") as HashMap<Char, Char>
        // Isomorphism check of "egg" and "add"
        val reverse = HashMap<Char, Char>()
        var isomorphic = true
        // A character of "egg" that is already mapped must map to the same character of "add"; an
        // unmapped one fails if its partner is already a key in reverse, meaning another character
        // claimed it. Here e pairs with a and g with d consistently, so result becomes "true".
        for (i in 0..2) {
            val c1 = "egg"[i]
            val c2 = "add"[i]
            if (mapping.containsKey(c1)) {
                if (mapping[c1] != c2) {
                    isomorphic = false
                    break
                }
            } else {
                if (reverse.containsKey(c2)) {
                    isomorphic = false
                    break
                }
                reverse[CharMapPut.putCharAndReturn(c2, mapping, c1, c2)] = c1
            }
        }
        result = isomorphic.toString()
        val limit = value.toInt()
        val alternating = ArrayList<Int>()
        // For a limit of 4 the list is -1, 2, -3, 4; a limit below 1 gives an empty list.
        for (i in 1..limit) {
            alternating.add(if (i % 2 == 0) i else -i)
        }
        println(StringListConcat.concatWithList("Alternate negative and positive numbers up to ", limit, ": ", alternating))
        val values = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        var maxSum = Int.MIN_VALUE
        var current = 0
        // maxSum is updated before current resets at a negative sum, so an all-negative array
        // yields its largest element. Here the sum restarts after -2 and peaks at 16, from 3
        // through 9.
        for (v in values) {
            current += v
            if (current > maxSum) {
                maxSum = current
            }
            if (current < 0) {
                current = 0
            }
        }
        result = maxSum.toString()
        println("Max Subarray Sum: $result")
        // text is value.toString(), so it is parsed as a Double before truncating to Long.
        return text.toDouble().toLong() + value.toLong() + ipAndSequences(value, limit)
    }

    private fun squaresAndSubarray(value: Double, text: String, suffix: String): String {
        val count = text.toInt()
        val squares = ArrayList<Int>()
        // Even and odd i reach the helper with opposite signs on the first argument.
        for (i in 0 until count) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, squares)
            } else {
                ProductListAdder.addProduct(-i, i, squares)
            }
        }
        println("Alternating sign squares: $squares")
        val numbers = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        // Seeded with the first element so an all-negative array still works: maxEndingHere either
        // restarts at numbers[i] or extends the run. For this array maxSoFar ends at 7, from 4,
        // -1, -2, 1, 5.
        var maxSoFar = numbers[0]
        var maxEndingHere = numbers[0]
        for (i in 1 until 8) {
            maxEndingHere = Math.max(numbers[i], maxEndingHere + numbers[i])
            maxSoFar = Math.max(maxSoFar, maxEndingHere)
        }
        // This is string concatenation, not addition: value 5.0, text "5" and suffix "7" give
        // "5.057", followed by primesAndGrid's Double.
        return "$value$text$suffix" + primesAndGrid(value, text.toLong(), text.toInt(), text.toInt(), text)
    }

    private fun largestAndFactorization(text: String, start: Int, end: Int, value: Double, number: Long): String {
        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        result = numbers[0].toString()
        // The running maximum is stored as a string in result and reparsed on each comparison; it
        // ends at 25.
        for (i in 1 until numbers.size) {
            if (numbers[i] > result.toInt()) {
                result = numbers[i].toString()
            }
        }
        val factors: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "The largest number in the list is: $result") as ArrayList<Int>
        var remaining = end
        var factor = 2
        // factor never resets, so factors come out in ascending order: 60 gives 2, 2, 3, 5. An end
        // of 1 or less skips the loop and leaves the list empty.
        while (remaining > 1) {
            if (remaining % factor == 0) {
                factors.add(factor)
                remaining /= factor
            } else {
                factor++
            }
        }
        println("Prime factorization: $factors")
        // text must hold a plain integer for toLong; the return joins every argument and
        // sortAndFactorial's Double as text.
        return text + start + end + value + number + sortAndFactorial(text.toLong(), start, end.toLong())
    }

    private fun statistics(text: String, suffix: String): Double {
        val digits = listOf(0, 1, 2, 3, 4, 5)
        // For this list the range is 5 - 0 = 5.
        val range = (digits.maxOrNull() ?: 0) - (digits.minOrNull() ?: 0)
        result = (if (range < 0) range * -1 else range).toString()
        var whitespace = 0
        for (c in text) {
            if (c.isWhitespace()) {
                whitespace++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of whitespaces in '", text, "': ", whitespace))
        // text must parse as an Int; a limit below 3 gives no multiples, and 10 gives 3, 6, 9.
        val limit = text.toInt()
        val multiples = ArrayList<Int>()
        for (i in 1..limit) {
            if (i % 3 == 0) {
                multiples.add(i)
            }
        }
        println(StringListConcat.concatWithList("Multiples of 3 up to ", limit, ": ", multiples))
        val count = text.toInt()
        val powers = ArrayList<Int>()
        for (i in 0 until count) {
            // Kotlin's Double.toInt clamps to the Int range, so from i = 31 on each entry is
            // Int.MAX_VALUE.
            powers.add(Math.pow(2.0, i.toDouble()).toInt())
        }
        println(StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", count, ": ", powers))
        val number = text.toDouble()
        // The two scalings undo each other for any input: 3 becomes 12 and then 3.0, and 0.5
        // becomes 0.125 and then 0.5.
        val scaled = if (number > 1.0) 4 * number else number / 4
        val divisor = 4.0
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * divisor else scaled / divisor, number, "Final value: "))
        // Reversing the word order gives "World Hello".
        result = "Hello World".split(" ").reversed().joinToString(" ")
        val frequency: LinkedHashMap<Char, Int> = PrintLinkedMap.printAndCreateMap(System.out, "Reversed string: $result") as LinkedHashMap<Char, Int>
        // A character's first occurrence stores 1 directly; later occurrences go through the
        // helper with the current count.
        for (c in text) {
            val current = frequency[c]
            if (current == null) {
                frequency[c] = 1
                continue
            }
            IntegerMapPut.putIntegerSum(current, 1, frequency, c)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in ", text, ": ", frequency))
        val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        result = "0"
        var previous = 0
        // Reads the numeral right to left, subtracting a value smaller than the one to its right
        // and adding it otherwise; a character missing from romanValues counts as 0. If the helper
        // returns each character's value, MCMXCIV gives 1994.
        for (i in 6 downTo 0) {
            val digit = CharMapLookup.lookupCharInMap("MCMXCIV", i, romanValues) as Int?
            val current = digit ?: 0
            result = (if (current < previous) result.toInt() - current else result.toInt() + current).toString()
            previous = current
        }
        println(StringJoiner3.concatenateThree("The integer value of Roman numeral ", "MCMXCIV", " is ").append(result).toString())
        // toSet keeps first-occurrence order, so result is "Helo Wrd".
        result = "Hello World".toSet().joinToString("")
        print(result)
        return DoubleParser.parseAndSumDouble(suffix, text.toDouble(), 1.0)
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
