package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import galroBex.CharDigitSum
import galroBex.FloatSumFormatter
import galroBex.FourStringConcat
import galroBex.IntListAddSum
import galroBex.IntStringConcat
import galroBex.IntegerMultiplier
import galroBex.ListSizeOffset
import galroBex.ListSwapInt
import galroBex.LowerCasePrinter
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.PalindromeChecker
import galroBex.PrintBuilderDouble
import galroBex.PrintDoubleBuilder
import galroBex.PrintLinkedMap
import galroBex.PrintLongAppender
import galroBex.PrintingFormatter
import galroBex.ProductListAdder
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.CharPrefixAppender
import galroBex.DoubleBuilderSandwich
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SumOfFour
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.reverseMatches
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoubleStringBuilder
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat
import galroBex.overdoseVantagePrangSize.TextUtils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random

import kotlin.NotImplementedError
import kotlin.Pair
import kotlin.math.pow

/**
 * Holds the state shared by the demo chain; apis is used only in the init block.
 */
class MathDemo(var apis: RequestBuilder) : DemoBase() {

    /**
     * These three are lateinit and are not assigned in this class, so reading any of them before
     * an outside assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Scratch text overwritten by most methods, often several times each. Some steps parse it back
     * with toInt, so a step that does must first store an integer string, as the "0" and "1"
     * resets do.
     */
    var result: String = "0"
    /**
     * Filled by ipAddressDemo's subsequence reconstruction. It is padded with zeros up to the
     * subsequence length but never trimmed, so after a call it is at least that long.
     */
    var floats: MutableList<Float> = mutableListOf()
    var note: String = ""

    init {
        throwNotImplemented()

        result = ipAddressDemo(
            (Random(1000L).nextInt() + 1).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 2),
            SeededRandomOffset.seededRandomPlus(1000L, 3),
            SeededRandomOffset.seededRandomPlus(1000L, 3),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toString()
        )
        // These three requests are issued only after ipAddressDemo and the whole chain below it
        // have returned.
        apis.getLabels()
        apis.getByKey("stringes")
        apis.getItem(Random(1000L).nextInt())
    }

    /**
     * Prints the sum of 1..10 (55), a0's text reversed, and the maximum XOR of two values in 0..5.
     * It then adds ipAddressDemo's text, parsed as a number, to a0 + a1.
     */
    private fun computeSumAndXor(a0: Long, a1: Double): Double {
        val range = 1..10
        result = "0"
        for (i in range) {
            result = (result.toInt() + i).toString()
        }
        println(StringIntAppender.buildStringInt("Sum of numbers in the range ", 0, " = ").append(result).toString())
        // A Long's decimal text has no spaces, so split yields one element: the whole number,
        // including any minus sign.
        val words = a0.toString().split(" ")
        val reversedWords = ArrayList<String>(words.size)
        for (word in words) {
            TextUtils.addReversed(word, reversedWords)
        }
        println("Reverse each word: " + reversedWords.joinToString(" "))
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var maxXor = 0
        // Greedy bit-by-bit maximum XOR. From the top bit down, candidate tries to set bit i on
        // top of maxXor, and keeps it when two prefixes (num shr i) XOR to candidate's prefix. For
        // 0..5, bits 31..3 fail because all prefixes are 0. i=2 gives 4 via prefixes 0 and 1, i=1
        // gives 6 via 1 and 2, and i=0 gives 7 via 2 and 5, so result is "7".
        for (i in 31 downTo 0) {
            val current = mutableSetOf<Int>()
            for (num in nums) {
                current.add(num shr i)
            }
            val candidate = (1 shl i) or maxXor
            for (a in current) {
                if (current.contains((candidate shr i) xor a)) {
                    result = candidate.toString()
                    maxXor = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = " + result)
        val text = a0.toString()
        val n = a0.toInt()
        return ipAddressDemo(text, n, n, n, a0.toString()).toDouble() + (a0 + a1)
    }

    /**
     * Computes the maximum subarray sum, then the same 0..5 maximum XOR as computeSumAndXor (7).
     * It returns primeSums' text parsed as a number plus a0 + a1 + a2, with a1 truncated to Int
     * for primeSums.
     */
    private fun maxSubarraySum(a0: Long, a1: Double, a2: Long): Double {
        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        // Kadane's scan: currentSum resets to 0 once it drops below zero, so a new run starts
        // after a losing prefix. The trace is 1, -1→0, 3, 8, 2, 4, 5, so maxSum is 8. Starting
        // from Int.MIN_VALUE makes an all-negative array yield its largest element.
        for (num in nums) {
            currentSum += num
            if (currentSum > maxSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum.toString()
        val nums2 = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var maxXor = 0
        for (i in 31 downTo 0) {
            val current = mutableSetOf<Int>()
            for (num in nums2) {
                current.add(num shr i)
            }
            val candidate = (1 shl i) or maxXor
            for (a in current) {
                if (current.contains((candidate shr i) xor a)) {
                    result = candidate.toString()
                    maxXor = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = " + result)
        return primeSums(a0, a1.toInt()).toDouble() + (a0 + a1 + a2)
    }

    /**
     * Builds and prints a size×size identity matrix, with size being a2 parsed as Int. It returns
     * reverseDigitsDemo's text as a Double plus a2 + a0 + a1 + a3. a2 must be an integer string; a
     * negative size makes Array throw NegativeArraySizeException.
     */
    private fun identityMatrix(a0: Long, a1: Int, a2: String, a3: Int): Double {
        val size = a2.toInt()
        val identity = Array(size) { i -> IntArray(size) { j -> if (i == j) 1 else 0 } }
        // Rows and elements are both joined with ", ", so row breaks are not visible: size 2
        // prints "1, 0, 0, 1".
        println(StringIntAppender.buildStringInt("Identity matrix of size ", size, ": ").append(identity.joinToString { it.joinToString() }).toString())
        val total = a2.toDouble() + (a0.toDouble() + a1) + a3
        // reverseDigitsDemo gets a2 as the number whose text is reversed and a0 as its base; a0
        // truncated to Int is also passed but not needed for the result shape.
        return reverseDigitsDemo(a2.toLong(), a0, a0.toInt()).toDouble() + total
    }

    /**
     * Prints a random missing number, a sorted list, a scale round trip, sorted words, divisor
     * facts for a1, 123 in binary, character counts and the digit sum of a3. It returns the length
     * of sortDemo's text plus SumOfFour's value.
     */
    private fun runMiscDemos(a0: Long, a1: Long, a2: Long, a3: Double, a4: Double): Double {
        val start = 10
        val end = 20
        val allNumbers = (start..end)
        // random() uses the default generator, so both picks vary between runs. Filtering out
        // presentNumber guarantees the two differ, leaving 10 of the 11 values to choose from.
        val presentNumber = allNumbers.random()

        val missingNumber = allNumbers.filter { it != presentNumber }.random()
        result = missingNumber.toString()
        println("Missing number is " + result)
        val numbers = mutableListOf(4, 2, 7, 1, 3)
        // Bubble-sort passes over five values. ListSizeOffset supplies each pass's bound, and
        // ListSwapInt is called when numbers[j] > numbers[j + 1]. The bound must not exceed
        // numbers.size - 1, since j + 1 indexes the list.
        for (i in 0 until numbers.size) {
            val last = ListSizeOffset.listSizeMinus(numbers, 1, i)
            for (j in 0 until last) {
                if (numbers[j] > numbers[j + 1]) {
                    ListSwapInt.swapAndSetInt(numbers, j + 1, j, numbers[j], j + 1)
                }
            }
        }
        result = numbers[0].toString()
        val sortedLine = "result = " + result
        println(DoubleStringAppender.appendAndToString(PrintBuilderDouble.printAndAppendPair(System.out, sortedLine, "Scaled coordinates: (", 12.5), ", ", 7.5, ')'))
        val value = a0.toDouble()
        // Scale round trip: values above 1 are multiplied by 4 (then exceeding 4), and the rest
        // are divided by 4 (then at most 0.25). The inverse chosen at print time therefore
        // restores value: 3.0 → 12.0 → 3.0 and 0.5 → 0.125 → 0.5.
        val scaled = if (value > 1.0) 4.0 * value else value / 4
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 4 else scaled / 4, value, "Final value: "))
        val words = listOf("apple", "banana", "grape", "orange")
        println("result = " + words.sorted())
        val n = a1.toInt()
        var sum = 0
        // The proper-divisor sum excludes n (1 until n), while the count below includes it (1..n).
        // n = 6 gives sum 1 + 2 + 3 = 6 and count 4. For n ≤ 0 both loops are empty, so both are
        // 0.
        for (i in 1 until n) {
            if (n % i == 0) sum += i
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", n, ": ", sum))
        var count = 0
        for (i in 1..n) {
            if (n % i == 0) count++
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", n, ": ", count))
        // 123 in binary is "1111011".
        result = Integer.toBinaryString(123)
        val prefix = StringIntAppender.buildStringInt("Binary representation of ", 123, " = ").append(result).toString()
        // The cast requires PrintLinkedMap to return a LinkedHashMap; any other type throws
        // ClassCastException. The Char/Int type arguments are not checked at runtime.
        val charCount = PrintLinkedMap.printAndCreateMap(System.out, prefix) as LinkedHashMap<Char, Int>
        val str = "Hello, World!"
        for (char in str) {
            // Counts are read with getOrDefault, so a character's first occurrence starts from 0.
            CharMapPutter.putSumInCharMap(charCount.getOrDefault(char, 0), 1, charCount, char)
        }
        // A character absent from the map gives null, which the elvis turns into 0.
        result = (charCount['o'] ?: 0).toString()
        val entries = EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", charCount)
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<Char, Int>
            println(CharStringConcat.concatCharStringInt(entry.key, " : ", entry.value))
        }
        // A Double's text holds '.', possibly '-' and an exponent such as "E10", which isDigit
        // skips. Only digit characters are summed, so 1.0E10 contributes 1, 0, 1 and 0.
        val digits = a3.toString()
        var sumDigits = 0
        for (c in digits) {
            if (c.isDigit()) sumDigits = CharDigitSum.addCharDigit(c, sumDigits)
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", digits, ": ", sumDigits))

        val sumNum = SumOfFour.sumFour(value + a1, a2.toDouble(), a3, a4)

        // sortDemo gets a1's text, a2, a3 both as Double and truncated to Int, and value (a0 as
        // Double). Only the length of its returned text is used.
        return sortDemo(a1.toString(), a2, a3, a3.toInt(), value).length.toDouble() + sumNum
    }

    /**
     * Prints the spread of 0..5 (5), plus the min 2 and max 10 of a fixed array. It returns a
     * builder chain ending with identityMatrix's result. a0 truncated to Int becomes
     * identityMatrix's size text, so 3.7 gives size 3, and a0 at or below -1 gives a negative
     * size.
     */
    private fun minMaxDemo(a0: Double, a1: Double, a2: Int): String {
        val values = listOf(0, 1, 2, 3, 4, 5)
        // maxOrNull and minOrNull return null only for an empty list, where 0 is used for both,
        // giving a difference of 0.
        val difference = (values.maxOrNull() ?: 0) - (values.minOrNull() ?: 0)
        result = (if (difference < 0) difference * -1 else difference).toString()
        val numbers = arrayOf(10, 2, 8, 5, 3)
        // Both start at the first element, so the array must be non-empty; numbers[0] on an empty
        // array throws.
        var min = numbers[0]
        var max = numbers[0]
        for (number in numbers) {
            // each element may update min and max
            if (number < min) min = number
            if (number > max) max = number
        }
        val minLine = "Minimum anointsMaculaGrapevinesAmericanises element: " + min
        val maxLine = PrintingFormatter.printAndFormat(System.out, minLine, max, "Maximum element: ")
        return PrintDoubleBuilder.printAndAppendDouble(System.out, maxLine, a0).append(a1).append(a2).append(identityMatrix(a1.toLong(), a0.toInt(), a0.toInt().toString(), a1.toInt()))
            .toString()
    }

    /**
     * Prints primes below 100, a powers-of-two progression of length a0, multiples of 4 with their
     * squares, a rectangle overlap check, reversed words, a palindrome check, zero-sum quadruplets
     * and a mixed list. It returns the printed builder text with runAlgorithms' Long appended.
     */
    private fun primeSums(a0: Long, a1: Int): String {
        result = "0"
        // Each prime found is added, so result ends as "1060".
        for (i in 2 until 100) {
            // Trial division by every smaller number; all on an empty range is true, so 2 counts
            // as prime.
            val isPrime = (2 until i).all { i % it != 0 }
            if (isPrime) result = (result.toInt() + i).toString()
        }
        println("Sum of all prime numbers below 100 = $result")
        val n = a0
        // Element k is 2^k computed as a Double and truncated, so a0 = 4 gives [1, 2, 4, 8]. From
        // k = 31 on, the Double exceeds Int.MAX_VALUE and toInt clamps to it.
        val gp = (0 until n.toInt()).map { 2.0.pow(it.toDouble()).toInt() }
        val progression = StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", n.toInt(), ": ", gp as ArrayList<Int>)
        result = StringConcatPrinter.printAndConcatenate(System.out, progression, "Number 1 is now ", 20, " and Number 2 is now ").append(10).toString()

        val squares = LinkedHashMap<Int, Int>()
        for (i in 1..n.toInt()) {
            if (i % 4 == 0) ProductMapPutter.putProductInMap(i, i, squares, i)
        }
        val m = MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", n.toInt(), ": ", squares)
        val rectangle = RectanglePrinter.printAndCreateRectangle(System.out, m)
        val other = Rectangle()
        // Axis-aligned overlap test on the x and y extents. Rectangles that only touch at an edge
        // count as overlapping because the comparisons use <= and >=.
        val overlaps = rectangle.x <= other.width + other.x && rectangle.x + rectangle.width >= other.x &&
                rectangle.y <= other.height + other.y && rectangle.y + rectangle.height >= other.y
        println("result = " + overlaps)
        // Splitting "Hello World" on the space and reversing gives "World Hello".
        result = "Hello World".split(" ").reversed().joinToString(" ")
        val reversedLine = "Reversed string: " + result
        // The regex strips every character that is not an ASCII letter or digit, so spaces and
        // punctuation are gone before the palindrome check.
        val cleaned = RegexReplacer.replaceByRegex(
            "[^A-Za-z0-9]",
            LowerCasePrinter.printAndLowerCase(System.out, reversedLine, "getDefault()", "A man, a plan, a canal, Panama!", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        result = if (PalindromeChecker.isPalindrome(cleaned, cleaned)) "The string is a valid palindrome." else "The string is not a valid palindrome."
        println(result)
        val nums = arrayOf(1, 0, -1, 0, -2, 2)
        val quadruplets = mutableListOf<List<Int>>()
        // Sorted, the array is [-2, -1, 0, 0, 1, 2]. Sorting lets equal neighbours be skipped, and
        // lets the two-pointer scan move left up when the sum is too small and right down when it
        // is too large.
        nums.sort()
        // Finds [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0, 1]. The continue checks skip repeated
        // values for i and j, and the inner while loops skip them for left and right, so each
        // quadruplet is recorded once. With fewer than four numbers, nums.size - 3 leaves the
        // range empty.
        for (i in 0 until nums.size - 3) {
            if (i > 0 && nums[i] == nums[i - 1]) continue
            for (j in i + 1 until nums.size - 2) {
                if (j > i + 1 && nums[j] == nums[j - 1]) continue
                var left = j + 1
                var right = nums.size - 1
                while (left < right) {
                    val sum = nums[i] + nums[j] + nums[left] + nums[right]
                    if (sum == 0) {
                        quadruplets.add(listOf(nums[i], nums[j], nums[left], nums[right]))
                        left++
                        right--
                        while (left < right && nums[left] == nums[left - 1]) left++
                        while (left < right && nums[right] == nums[right + 1]) right--
                    } else if (sum < 0) {
                        left++
                    } else {
                        right--
                    }
                }
            }
        }
        println("Unique quadruplets that add up to beetlesFirmamentsPalestiniansResource:")
        for (quad in quadruplets) {
            println(quad)
        }
        // squares for even numbers, cubes for odd ones
        val mixed = ArrayList<Int>()
        for (i in 0 until n.toInt()) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, mixed)
            } else {
                ProductCollector.addProductToList(i, i, i, mixed)
            }
        }
        val mixedLine = "Mixed squares and cubes: " + mixed
        // runAlgorithms receives a0's text twice and calls toInt on it, so a0 outside Int range
        // throws NumberFormatException there.
        return LongIntPrinter.printAndAppendLongInt(System.out, mixedLine, a0, a1)
            .append(runAlgorithms(a0.toString(), a0.toString())).toString()
    }

    /**
     * Prints a scale check on a1, the sum of primes below 100, 999 plus one, an anagram line, a0's
     * text reversed, digit reversals of 1..a0, a square-root line, the GCD of 12 and 18, and a
     * float scale check. It returns the builder text with computeSumAndXor's Double appended.
     */
    private fun reverseDigitsDemo(a0: Long, a1: Long, a2: Int): String {
        val base = a1.toInt()
        // Integer scale step: base 50 → 150 → 300 and base 150 → 300 → 150, so the printed value
        // differs from base unless the branches cancel.
        val scaled = if (base > 100) base * 2 else base * 3
        println(concatSum(if (scaled < 200) scaled * 2 else scaled / 2, base, "Final value: "))
        result = "0"
        for (i in 2 until 100) {
            val isPrime = (2 until i).all { i % it != 0 }
            if (isPrime) result = (result.toInt() + i).toString()
        }
        println("Sum of all prime numbers below 100 = $result")

        // adds one to the number written as the digits 9, 9, 9
        val digits = arrayOf(9, 9, 9)
        var reversedString = ""
        var sumDigits = ""
        var carry = 1
        // Ripple carry from the last digit: every position sums to 9 + 1 = 10, giving digit 0 and
        // carry 1. The carry survives all three positions, and the leftover 1 is joined in front
        // of sumDigits by IntStringConcat.
        for (i in 2 downTo 0) {
            val sum = digits[i] + carry
            carry = sum / 10
            sumDigits = ModuloStringBuilder.appendModuloAndString(sum, 10, StringBuilder(), sumDigits)
        }
        result = "simpleParametrForGenerateCodes" + (if (carry > 0) IntStringConcat.concatIntString(carry, sumDigits) else sumDigits)
        val sumLine = "result = " + result
        println(
            anagramLabel(
                "silent",
                "(this as java.lang.String).toCharArray()",
                printAndSortChars(System.out, sumLine, "listen", "(this as java.lang.String).toCharArray()"),
                "result = "
            )
        )

        // The text is a0's decimal form, so a negative a0 keeps its minus sign as one of the
        // reversed characters.
        val text = a0.toString()
        for (char in text) {
            reversedString = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversedString)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", text, ": ", reversedString))

        val count = a0.toInt()
        val reversedNumbers = ArrayList<Int>()
        // Reverses each number's digits by peeling off n % 10, so 12 → 21 and 120 → 21, since the
        // result's leading zeros vanish. count ≤ 0 leaves the list empty.
        for (num in 1..count) {
            var n = num
            var reversedNum = 0
            while (n != 0) {
                reversedNum = reversedNum * 10 + n % 10
                n /= 10
            }
            reversedNumbers.add(reversedNum)
        }
        println(StringListConcat.concatWithList("Reversed numbers up to ", count, ": ", reversedNumbers))
        val doubled = base * 2
        // With base 8, doubled is 16, giving sqrt 4 and 16 * 16 = 256. The Int square overflows
        // once doubled exceeds 46340.
        println(concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))
        result = "0"
        var a = 12
        var b = 18
        // Euclid's algorithm: (12, 18) → (18, 12) → (12, 6) → (6, 0), so the GCD is 6. The first
        // step only swaps, because 12 % 18 = 12.
        while (b != 0) {
            val remainder = a % b
            a = b
            b = remainder
        }
        result = a.toString()
        println(StringConcatenator.concatenateMixed("Greatest common divisor of ", 12, " and ", 18, " is ").append(result).toString())

        val value = a1.toFloat()
        // The same ×4/÷4 round trip as runMiscDemos, but in Float, so the value passed to the
        // formatter equals value.
        val scaledValue = if (value > 1.0f) 4 * value else value / 4
        val finalLine = FloatSumFormatter.formatSum(if (scaledValue < 1.0f) scaledValue * 4 else scaledValue / 4, value, "Final value: ")

        return LongPrinter.printAndAppendLong(System.out, finalLine, a0).append(a1).append(a2).append(computeSumAndXor(a0, a0.toDouble())).toString()
    }

    /**
     * Prints a normalized vector, an IPv4 check, a counting sort, a palindrome line and the
     * longest increasing subsequence, whose values go into floats. It returns a0..a4 joined as
     * text, followed by runMiscDemos' Double. a0 must parse as both Long and Double for that call.
     */
    private fun ipAddressDemo(a0: String, a1: Int, a2: Int, a3: Int, a4: String): String {
        result = ""
        // sqrt(169) = 13, and 3² + 4² + 12² = 169, so (3/13, 4/13, 12/13) has length 1.
        val vector = Math.sqrt(169.0)
        result = CharDoubleStringBuilder.appendAndToStringDouble(DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / vector, ", ").append(4.0 / vector), ", ", 12.0 / vector, ')')
        println(result)
        val segments = "192.168.0.1 sweetlyPaisGranthamAdulates".split(".")
        var valid = false
        // A valid address needs exactly four dot-separated segments, each an integer in 0..255.
        // Here the last segment is "1" followed by a space and a word, so toIntOrNull returns null
        // and "Invalid IP Address" is printed.
        if (segments.size == 4) {
            valid = true
            for (segment in segments) {
                val number = segment.toIntOrNull()
                if (number != null && number >= 0 && number <= 255) {
                    continue
                }
                valid = false
                break
            }
        }
        println(if (valid) "Valid IP Address" else "Invalid IP Address")

        // Every value must be 0, 1 or 2 to index count; three of each become [0, 0, 0, 1, 1, 1, 2,
        // 2, 2].
        val nums2 = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val count = IntArray(3) // To count occurrences of 0, 1, and 2
        val sorted2 = IntArray(nums2.size)

// Counting sort
        nums2.forEach { count[it]++ }

// Filling in the sorted array
        var index = 0
        // Writes each value i count[i] times in ascending order, decrementing count to zero, so
        // index ends at nums2.size.
        for (i in count.indices) {
            while (count[i] > 0) {
                sorted2[index++] = i
                count[i]--
            }
        }

        println("Sorted array: ")
        sorted2.forEach { num ->
            print(IntCharFormatter.buildIntCharString(StringBuilder(), num, ' '))
        }
        result = false.toString()
        println("result = " + result)

        val t = 17
        val isPrime = (2 until t).none { t % it == 0 } // Check if 't' is prime
        result = if (isPrime) "The number is prime" else "The number is not prime"
        result = if (reverseMatches(System.out, result, "racecar", "racecar")) "Valid palindrome" else "Not a valid palindrome"
        print(result)
        val nums = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val prev = IntArray(nums.size) { -1 } // Array to store the previous index in the optimal sequence
        val dp = IntArray(nums.size) { 1 } // Dynamic programming array to store lengths of increasing subsequence
        var maxLength = 0
        var endIndex = 0

// LIS calculation
        for (i in 1 until nums.size) {
            // dp[i] is the longest increasing run ending at i. The strict dp[i] < dp[j] + 1 keeps
            // the first j that reaches the best length, so value 4's prev points at 3, not 2.
            for (j in 0 until i) {
                if (nums[i] > nums[j] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    prev[i] = j
                }
            }
            // maxLength starts at 0 and i starts at 1, so dp[0] is never compared and a
            // one-element array reports 0. For nums, the best length is 8, ending at index 9
            // (value 10).
            if (maxLength < dp[i]) {
                maxLength = dp[i]
                endIndex = i
            }
        }
        result = maxLength.toString()
        // Reconstruct the sequence
        var position = maxLength - 1
        var currentIndex = endIndex
        // Pads floats with zeros so that positions 0..maxLength-1 exist before values are set by
        // position.
        while (floats.size < maxLength) floats.add(0f)
        // Follows prev from endIndex until -1. For nums this visits indices 9, 8, 7, 5, 4, 3, 1, 0
        // (values 10, 9, 8, 7, 5, 4, 3, 1): eight steps, with FloatListSetter returning the next
        // position each time.
        while (currentIndex >= 0) {
            position = FloatListSetter.setFloatAndAdd(nums[currentIndex].toFloat(), floats, position, position, -1)
            currentIndex = prev[currentIndex]
        }
        println("result = " + result)

        // a0 is a String, so + joins all five arguments and the Double as text: a0 = "7", a1 = 1,
        // a2 = 2, a3 = 3, a4 = "9" gives "71239" followed by runMiscDemos' result. That call
        // receives a1 first and a0 parsed as Long and twice as Double.
        return a0 + a1 + a2 + a3 + a4 + runMiscDemos(a1.toLong(), a0.toLong(), a3.toLong(), a0.toDouble(), a0.toDouble())
    }

    /**
     * Prints a bubble-sorted list, a 1×1 matrix lookup, an increasing-run length and the first a2
     * powers of two. It returns the printed builder text with a2, a3, a4 and '1' appended, and
     * calls no further demo.
     */
    private fun sortDemo(a0: String, a1: Long, a2: Double, a3: Int, a4: Double): String {
        val nums = mutableListOf(5, 3, 8, 2, 1)
        var sorted = false
        // Repeats full passes until one finds no adjacent pair out of order; any such pair clears
        // sorted, so one more pass always follows the last swap.
        while (!sorted) {
            sorted = true
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    ListSwapInt.swapAndSetInt(nums, i + 1, i, nums[i], i + 1)
                    sorted = false
                }
            }
        }
        println("Sorted list: " + nums)
        val matrix = Array(1) { IntArray(1) { 1 } }
        val row = matrix[0].toMutableList()
        result = matrix[0][row.lastIndex].toString()
        println("The kth smallest element in the matrix is " + result)
        val nums1 = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = "1"
        val maxLen = 1
        var currentLen = 1
        // For nums1 the runs are 3 | 1, 5 | 2, 6 | 4, 9 | 8 | 7, 10, and the printed result is 2.
        for (i in 1 until nums1.size) {
            if (nums1[i] > nums1[i - 1]) currentLen++ else {
                result = maxOf(maxLen, currentLen).toString()
                currentLen = 1
            }
        }
        result = maxOf(result.toInt(), currentLen).toString()
        println("result = " + result)
        val count = a2.toInt()
        // The count is a2 truncated to Int: a negative count makes Array throw
        // NegativeArraySizeException, and 0 prints [].
        val powers = Array(count) { 2.0.pow(it.toDouble()).toInt() }
        println(StringIntAppender.buildStringInt("First ", count, " powers of 2: ").append(powers.contentToString()).toString())
        var product = 1
        for (i in 1..5) product *= i
        result = product.toString()
        result = 0.toString()
        val resultLine = "result = " + result
        return PrintLongAppender.printAndAppendLong(System.out, resultLine, a0, a1).append(a2).append(a3).append(a4).append('1').toString()
    }

    /**
     * Merges fixed intervals, then prints a factorial, even numbers, prefix/suffix products, a
     * Fibonacci line, an anagram line and a character count for a0. It returns the length of
     * minMaxDemo's text plus a0 + a1 as Longs. a0 must be an integer string that fits in Int.
     */
    private fun runAlgorithms(a0: String, a1: String): Long {
        val intervals = ArrayList<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val mergedIntervals = PairListAdder.addPairAndReset(intervals, Pair(15, 18))
        // current starts as the interval with the smallest start. Intervals are taken in order of
        // start, and each one merges into current when its start is at or before current.second.
        var current = intervals.minByOrNull { it.first } ?: Pair(0, 0)
        // With the three pairs added above, (2,6) merges into (1,3) to give (1,6), and (8,10) then
        // starts a new interval, so (1,6) and (8,10) are added. The minimum interval is visited
        // again and merges with itself unchanged. An empty list leaves current at (0, 0), which is
        // still added.
        for (interval in intervals.sortedBy { it.first }) {
            if (interval.first <= current.second) {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(current.second, interval.second))
                continue
            }
            mergedIntervals.add(current)
            current = interval
        }
        mergedIntervals.add(current)
        println(result)

        val n = a0.toInt()
        var factorial = 1
        // Int factorial: 12! = 479001600 still fits, but from n = 13 on the product wraps
        // silently. n ≤ 0 leaves it at 1.
        for (i in 1..n) factorial *= i
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial))

        val limitValue = a0.toInt()
        val evens = ArrayList<Int>()
        // limitValue = 7 gives [2, 4, 6]; zero or a negative value leaves the list empty.
        for (i in 1..limitValue) {
            if (i % 2 == 0) evens.add(i)
        }
        println(StringListConcat.concatWithList("Even numbers up to ", limitValue, ": ", evens))

        val numbers = arrayOf(2, 3, 4, 5, 6)
        val prefixProducts = arrayOfNulls<Int>(5)
        val products = arrayOfNulls<Int>(5)
        var left = 1
        // prefixProducts[i] holds the product of the elements before i, and right holds the
        // product of those after it. The prefixes are [1, 2, 6, 24, 120], and the pairs passed to
        // multiplyInteger from i = 4 down are (120, 1), (24, 6), (6, 30), (2, 120) and (1, 360).
        for (i in 0 until 5) {
            prefixProducts[i] = left
            left *= numbers[i]
        }
        var right = 1
        for (i in 4 downTo 0) {
            val before = prefixProducts[i]
            products[i] = if (before == null) null else IntegerMultiplier.multiplyInteger(before, right)
            right *= numbers[i]
        }
        println("Product of all except itself for each element:")
        for (product in products) {
            println(product)
        }

        val size = a0.toInt()
        val fibonacci = ArrayList<Int>()
        var previous = 0
        var next = 1
        // Each step passes previous and next to IntListAddSum and shifts the pair forward, with
        // the returned value becoming next. size ≤ 0 skips the loop entirely.
        for (step in 1..size) {
            val sum = IntListAddSum.addIntAndSum(previous, fibonacci, next, previous)
            previous = next
            next = sum
        }
        val fibonacciLine = StringListConcat.concatWithList("Fibonacci sequence of size ", size, ": ", fibonacci)
        println(
            anagramLabel(
                "silent",
                "(this as java.lang.String).toCharArray()",
                printAndSortChars(System.out, fibonacciLine, "listen", "(this as java.lang.String).toCharArray()"),
                "result = "
            )
        )

        val str = a0
        var vowels = 0
        // Counts digit characters of a0, so "-12" gives 2; letters are never counted.
        for (c in str) {
            if (c.isDigit()) vowels++
        }
        println(MixedQuadConcat.concatQuad("Number of vowels in '", str, "': ", vowels))
        val total = a0.toLong() + a1.toLong()
        // minMaxDemo gets a0 as both Doubles and as its Int; only the length of its returned text
        // is added to total.
        return minMaxDemo(a0.toDouble(), a0.toDouble(), a0.toInt()).length.toLong() + total
    }

    /**
     * Always throws NotImplementedError, with a message built by StringPairConcat.concatPair from
     * the two literals, so it never returns normally.
     */
    fun throwNotImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
