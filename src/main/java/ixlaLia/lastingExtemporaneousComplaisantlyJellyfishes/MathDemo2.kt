package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import galroBex.IntArrayIntersector
import galroBex.SeededRandomOffset
import galroBex.IntegerMultiplier
import galroBex.PowerSqrtDistance
import galroBex.CharPrefixAppender
import galroBex.FourStringConcat
import galroBex.MixedStringConcat
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.MixedQuadConcat
import galroBex.PrintDoubleAppender
import galroBex.PrintDoubleBuilder
import galroBex.PrintArrayList
import galroBex.ProductListAdder
import galroBex.ProductQuotientAdder
import galroBex.ListSwapInt
import galroBex.StringListConcat
import galroBex.CharAtFormatter
import galroBex.PrintingFormatter
import galroBex.LinkedCharMapLookup
import galroBex.CharCountMap
import galroBex.DoubleBuilderSandwich
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier.multiplyInt

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.ArrayList
import java.util.Random

import kotlin.math.pow

/**
 * apis is used only in the init block, for three requests made after value has been seeded; the
 * private methods below work only on their parameters, constants and the value field.
 */
class MathDemo2(var apis: RequestBuilder) : DemoBase() {

    /**
     * These lateinit properties throw UninitializedPropertyAccessException if read before a caller
     * assigns them.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val seed = SeededRandomInt.seededRandomInt(1000L)
    var readings: List<Float> = ArrayList()
    var label = ""
    /**
     * There is no initializer here, so Kotlin requires the init block to assign value;
     * runTriangularDemo also writes value while that assignment is still being computed, and the
     * init result then replaces it.
     */
    var value: Double

    /**
     * The order is fixed: initialize() runs first, then value is seeded from runTriangularDemo,
     * and only then are the apis requests issued.
     */
    init {
        initialize()
        value = runTriangularDemo(
            offset = Random(1000L).nextInt() + 0,
            number = SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
            text = SeededRandomString.seededRandomText(1000L, 1),
            suffix = SeededRandomString.seededRandomText(1000L, 1)
        ).toDouble()
        apis.getLabels()
        // This is a fresh java.util.Random with the same seed 1000 as the offset argument above,
        // so nextInt() yields the same number here as it did for offset.
        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes")
    }

    fun initialize() {
        TODO("Not yet implemented")
    }

    /**
     * Prints a series of fixed exercises and, through n = number.toInt(), sizes the Fibonacci,
     * factorial and divisor sections. It returns buildReport's string parsed as a Double plus
     * number and offset, so the whole chain below it must produce a numeric string.
     */
    private fun printSequences(number: Double, offset: Int): Double {
        // Temperature in Fahrenheit
        value = 77.0
        println("Temperature in Fahrenheit: " + value)
        // Fibonacci series with iterative approach
        val n = number.toInt()
        // The array has n + 1 slots and fib[1] is written unconditionally, so n must be at least
        // 1: n = 0 overflows the index and a negative n fails the allocation.
        val fib = IntArray(n + 1)
        fib[0] = 0
        fib[1] = 1
        // Each entry is the sum of the two before it, e.g. n = 10 gives fib[10] = 55; Int holds
        // the exact value only up to n = 46, and from 47 on the sum wraps.
        for (i in 2..n) {
            fib[i] = fib[i-1] + fib[i-2]
        }
        val fibonacciText = StringIntAppender.buildStringInt("Fibonacci number at position ", n, ": ")
        val fibonacciValue = fib[n]
        val fibonacciLine = fibonacciText.append(fibonacciValue).toString()
        println(fibonacciLine)
        // Sieve of Eratosthenes
        val limit = 30 // Upper bound for finding prime numbers
        val primes = BooleanArray(limit + 1) { true } // Initialize all entries as true
        for (i in 2..limit) {
            if (primes[i]) {
                // Marking starts at i * i because smaller multiples of i were already cleared by
                // smaller primes; for i >= 6, i * i exceeds 30 and the range is empty. Indices 0
                // and 1 stay true but are never read.
                for (j in i*i..limit step i) {
                    primes[j] = false
                }
            }
        }
        // Collecting the surviving indices from 2 to 30 gives [2, 3, 5, 7, 11, 13, 17, 19, 23,
        // 29].
        val result = ArrayList<Int>()
        for (i in 2..limit) {
            if (primes[i]) {
                result.add(i)
            }
        }
        println("result = $result")
        // Binary conversion
        val binary = Integer.toBinaryString(123)
        // The bit string "1111011" is parsed as a decimal number, so value becomes 1111011.0,
        // whose digits match the binary form of 123.
        value = binary.toDouble()
        val binaryText = StringIntAppender.buildStringInt("Binary representation of ", 123, " = ")
        val binaryLine = binaryText.append(value).toString()
        println(binaryLine)
        // Maximum difference
        val values = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        // Starting at 0 means a strictly decreasing array reports 0 instead of a negative
        // difference.
        var maxDifference = 0

        // Find the maximum difference between any two elements in the array
        for (i in values.indices) {
            // Only later-minus-earlier pairs are checked; for this array the best is 7 (2 to 9, or
            // 1 to 8).
            for (j in i+1 until values.size) {
                val diff = values[j] - values[i]
                if (diff > maxDifference) {
                    maxDifference = diff
                }
            }
        }
        value = maxDifference.toDouble()
        println("result = " + value)
        // GCD (Greatest Common Divisor)
        val a = 36
        val b = 48

        var gcdA = a
        var gcdB = b

        // This is subtraction-based Euclid, and it needs both operands positive to terminate: 36,
        // 48 goes to 36, 12, then 24, 12, then 12, 12, so the GCD is 12.
        while (gcdA != gcdB) {
            if (gcdA > gcdB) {
                gcdA -= gcdB
            } else {
                gcdB -= gcdA
            }
        }
        value = gcdA.toDouble()
        val gcdText = StringConcatenator.concatenateMixed("GCD of ", a, " and ", b, " is ")
        val gcdLine = gcdText.append(value).toString()
        println(gcdLine)
        // Factorial
        var factorial = 1

        // For n < 1 the range is empty and the factorial stays 1; from n = 13 on the Int product
        // wraps.
        for (i in 1..n) {
            factorial *= i
        }
        val factorialLine = MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial)
        println(factorialLine)
        // Power set generation
        val set = setOf(1, 2, 3)
        val powerSet = ArrayList<Set<Int>>()

        // Each mask from 0 to 7 picks elementAt(j) when bit j is set, and setOf keeps insertion
        // order, so mask 5 (binary 101) yields {1, 3} and mask 0 yields the empty set.
        for (i in 0 until (1 shl set.size)) {
            val subset = LinkedHashSet<Int>()
            for (j in 0 until set.size) {
                if ((i and (1 shl j)) != 0) {
                    subset.add(set.elementAt(j))
                }
            }
            powerSet.add(subset)
        }
        // Divisors of a given number, collected in the list returned by the printer
        val divisors = PrintArrayList.printAndCreateArrayList(System.out, "result = " + value)
        // Every i from 1 to n that divides n is added, e.g. n = 12 adds 1, 2, 3, 4, 6, 12; for n <
        // 1 nothing is added.
        for (i in 1..n) {
            if (n % i == 0) {
                divisors.add(i)
            }
        }
        val divisorsLine = StringListConcat.concatWithList("Divisors of ", n, ": ", divisors)
        println(divisorsLine)
        // Convert 12-hour time to 24-hour time
        val time = "03:30"
        // The string must contain a colon with an integer on each side, otherwise indexing or
        // toInt throws.
        val timeSplitted = time.split(":")
        var hour = timeSplitted[0].toInt()
        val minute = timeSplitted[1].toInt()
        
        if (hour == 12) {
            hour = 0
        }
        
        // "03:30" has no PM suffix, so hour stays 3; only hour 12 is remapped, to 0.
        if (time.endsWith("PM")) {
            hour += 12
        }
        
        // %02d pads to two digits, so hour 3 and minute 30 print as 03:30.
        val time24 = String.format("%02d:%02d", hour, minute)
        println("result = " + time24)
        val report = buildReport(
            number = number,
            text = number.toInt().toString(),
            amount = number.toLong()
        )
        return report.toDouble() + (number + offset)
    }

    /**
     * Prints the XOR of 1 through text.toInt(), then returns the sum of its integer inputs plus
     * runSubstringDemo's result, which gets text twice as first and count and offset as its text.
     */
    private fun xorSum(number: Double, offset: Int, text: String, amount: Long): Int {
        // XOR of all numbers from 1 to n
        val xorLimit = text.toInt()
        // Starting at 1 and looping from 2 covers 1..n, e.g. n = 4 gives 1 xor 2 xor 3 xor 4 = 4;
        // for n below 2 the loop is empty and the result stays 1.
        var xorResult = 1
        for (i in 2..xorLimit) {
            xorResult = xorResult xor i
        }
        val xorLine = MixedStringConcat.concatStringIntPairs("XOR from 1 to ", text.toInt(), ": ", xorResult)
        println(xorLine)
        // amount.toInt() keeps only the low 32 bits of the Long, and the Int sum can wrap.
        val total = (number.toInt() + offset) + text.toInt() + amount.toInt()
        val substringResult = runSubstringDemo(text.toInt(), text.toInt(), offset.toString())
        return total + substringResult
    }

    /**
     * Computes base raised to exp by recursion, e.g. base 2, exp 4 gives 2*2*2*2*1 = 16; exp must
     * be non-negative, since a negative exp never reaches the exp == 0 case and recurses until the
     * stack overflows.
     */
    private fun factorial(base: Int, exp: Int): Int {
        // Power of a number using recursion
        if (exp == 0) {
            return 1
        }
        val result = base * factorial(base, exp - 1)
        return result
    }

    /**
     * Runs the sign, sliding-window, powers and whitespace sections, then adds text.toInt(), count
     * and first to runListDemo's string parsed as an Int.
     */
    private fun runSubstringDemo(first: Int, count: Int, text: String): Int {
        // Sign of number
        value = 0.0
        // signum yields only -1.0, 0.0 or 1.0, so any positive first prints 1.0.
        value = Math.signum(first.toDouble())
        println("The sign of the number is " + value)
        // Longest substring with at most 2 distinct characters
        value = 0.0
        var longestSubstringLength = 0
        val charCount = LinkedHashMap<Char, Int>()
        var distinctCount = 0
        var left = 0
        val s = "abbcccddddeeeee"
        
        // The window [left, right] grows one character per step; distinctCount only changes
        // through the helper's return when right meets a character the map does not report as
        // present.
        for (right in 0 until s.length) {
            if (CharKeyLookup.hasCharKey(s, right, charCount)) {
                val char = s[right]
                CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(s, right, charCount) as Int?, 1, charCount, char)
            } else {
                distinctCount = CharIntMapPutter.putIntForChar(1, charCount, s[right], distinctCount, 1)
            }
        
            // The window shrinks from the left while it holds more than two distinct characters,
            // and distinctCount drops only when the helper reports a count of 0 for the character
            // leaving the window.
            while (distinctCount > 2) {
                val char = s[left]
                val remaining = putAndGet(LinkedCharMapLookup.lookupCharInLinkedMap(s, left, charCount) as Int?, 1, charCount as LinkedHashMap<Char?, Int>, char, s, left) as Int?
                if (remaining != null && remaining == 0) {
                    distinctCount--
                }
                left++
            }
            // The best length is refreshed after the window is valid again, from right, left, 1
            // and the previous best.
            longestSubstringLength = MaxDifferenceCalculator.maxOfDifferenceSum(right, left, 1, longestSubstringLength)
        }
        value = longestSubstringLength.toDouble()
        val substringText = StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ")
        val substringLine = substringText.append(value).toString()
        println(substringLine)
        // Array of powers of 2
        val powers = Array<Int?>(count) { i -> 2.0.pow(i).toInt() }

        // powers holds 2^i for i below count, e.g. count 5 gives [1, 2, 4, 8, 16]; a negative
        // count fails the allocation above, and from i = 31 on Double.toInt saturates to
        // 2147483647.
        val powersText = StringIntAppender.buildStringInt("First ", count, " powers of 2: ")
        val powersLine = powersText.append(powers.contentToString()).toString()
        println(powersLine)
        // Count whitespaces
        val input = count.toString()
        // input is count.toString(), which holds only digits and possibly a minus sign, so wsCount
        // is 0.
        val wsCount = input.count { it.isWhitespace() }
        val whitespaceLine = MixedQuadConcat.concatQuad("Number of whitespaces in '", input, "': ", wsCount)
        println(whitespaceLine)
        // The Int sum can wrap, and text must hold a decimal integer.
        val total = text.toInt() + (count + first)
        val listResult = runListDemo(
            number = first.toDouble(),
            digitSource = first.toDouble(),
            amount = first.toLong()
        )
        // runListDemo returns concatenated builder text, which must parse as an Int here, else
        // toInt throws NumberFormatException.
        return listResult.toInt() + total
    }

    /**
     * Prints several fixed exercises plus a 1..text sum, then returns ParsedSum's result plus
     * amount plus randomSortDemo's string parsed as an Int. numberText feeds randomSortDemo's
     * number, count and factorialInput and must be an integer string because extra uses toInt.
     */
    private fun sumNumbers(text: String, numberText: String, offset: Int, amount: Long): Int {
        // Intersection of several arrays
        val arrays = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(2, 3, 4),
            intArrayOf(3, 4, 5),
        )
        
        var common = arrays[0]
        
        // common starts as arrays[0], and each later array is folded in through
        // IntArrayIntersector, so the order of arrays decides which argument is which in every
        // call.
        for (i in 1 until arrays.size) {
            common = IntArrayIntersector.intersectArrays(arrays[i], common)
        }
        println(common.toList())
        // Factorial of 5
        var factorialProduct = 1
        for (i in 1..5) {
            factorialProduct *= i
        }
        println("result = $factorialProduct")
        // Largest number in a list
        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // value doubles as the running maximum, so the list must be non-empty; the result for this
        // list is 25.0.
        value = numbers[0].toDouble()
        
        for (i in 1 until numbers.size) {
            if (numbers[i] > value.toInt()) {
                value = numbers[i].toDouble()
            }
        }
        println("The largest number in the list is: " + value)
        // Sum of first N natural numbers
        val n = text.toInt()
        var sum = 0
        for (i in 1..n) {
            sum += i
        }
        val sumLine = MixedStringConcat.concatStringIntPairs("Sum of first ", n, " natural numbers: ", sum)
        println(sumLine)
        val parsedSum = ParsedSum.parseAndAdd(numberText, text.toInt(), offset)
        val partial = parsedSum + amount.toInt()
        // numberText is parsed three times as a Double and once as an Int, so "10.5" would pass
        // the first three and fail at extra.
        return randomSortDemo(
            amount = offset.toLong(),
            number = numberText.toDouble(),
            count = numberText.toDouble(),
            factorialInput = numberText.toDouble(),
            extra = numberText.toInt()
        ).toInt() + partial
    }

    /**
     * Prints a median, signed squares, a bitwise maximum XOR, a grid sum, a rectangle test, a
     * parentheses check, a reversal and an odd sum, then returns text, count and number as Longs
     * plus printSequences' result. Double.toLong truncates toward zero.
     */
    private fun medianAndXor(count: Double, number: Double, text: String): Long {
        // Median of a sorted list
        val sorted = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()

        // With 9 elements, middle is 4 and remainder is 1, so the median is sorted[4] = 5.0; an
        // even size averages sorted[middle] and sorted[middle - 1] as a Double.
        val middle = sorted.size / 2
        val remainder = sorted.size % 2
        
        val median = if (remainder == 0) {
            (sorted[middle] + sorted[middle - 1]) / 2.0
        } else {
            sorted[middle].toDouble()
        }
        value = median
        println("result = $median")
        // Squares of alternating signs
        val squares = ArrayList<Int>()
        // Even i pass (i, i) and odd i pass (-i, i), so only the sign of the first factor
        // alternates; count below 1 adds nothing.
        for (i in 0 until count.toInt()) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, squares)
            } else {
                ProductListAdder.addProduct(-i, i, squares)
            }
        }
        println("Alternating sign squares: $squares")
        // Maximum XOR of two numbers in an array
        val values = arrayOf(0, 1, 2, 3, 4, 5)
        value = 0.0
        var mask = 0
        
        // Builds the answer greedily from bit 31 down: at each level the set holds every value's
        // prefix num shr i, and bit i is kept only if two prefixes can XOR to the candidate
        // prefix. Values 0..5 settle on mask 4, then 6, then 7, so value ends at 7.0.
        for (i in 31 downTo 0) {
            val set = LinkedHashSet<Int>()
        
            for (num in values) {
                set.add(num shr i)
            }
        
            // temp is the mask found so far with bit i forced on; when no pair supports it, mask
            // is left unchanged, which leaves bit i at 0.
            val temp = (1 shl i) or mask
        
            for (prefix in set) {
                // a xor b == t exactly when b == t xor a, so a single set lookup per prefix
                // replaces a pair loop.
                if (set.contains((temp shr i) xor prefix)) {
                    value = temp.toDouble()
                    mask = temp
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = " + value)
        // Power calculation with formatted output
        val powerLine = formatPower(number, 3.0, 2.0, number, number, "Final value: ")
        println(powerLine)
        // Grid walk: value sums every cell
        val grid = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9),
        )
        value = 0.0
        
        // Each cell is added, so value ends as 45.
        for (i in 0..2) {
            for (j in 0..2) {
                value += grid[i][j].toDouble()
            }
        }
        // The printed grid sum is passed into RectanglePrinter, and the rectangle it returns is
        // the first operand of the overlap test.
        val rec1 = RectanglePrinter.printAndCreateRectangle(System.out, "Sum of all numbers in the grid = " + value)
        // Rectangle overlap
        val rec2 = Rectangle()
        // Two ranges overlap when each start is at most the other's end; because the comparisons
        // use <= and >=, rectangles that only touch along an edge count as overlapping.
        val overlapX = rec1.x <= rec2.width + rec2.x && rec1.x + rec1.width >= rec2.x
        val overlapY = rec1.y <= rec2.height + rec2.y && rec1.y + rec1.height >= rec2.y
        val overlap = overlapX && overlapY
        // Valid parentheses expression, using the list returned by the printer as a stack
        val stack = PrintArrayList.printAndCreateArrayList(System.out, "result = " + overlap)
        val expression = "(3 + 5) * (7 - 2)"
        var balanced = true
        
        // Only '(' and ')' matter: an opening one is pushed, a closing one pops, and a closing one
        // with an empty stack ends the scan as unbalanced.
        for (i in expression.indices) {
            val char = expression[i]
            if (char == '(') {
                stack.add(char)
            } else if (char == ')') {
                if (stack.isEmpty()) {
                    balanced = false
                    break
                } else {
                    stack.removeAt(stack.size - 1)
                }
            }
        }
        
        // Leftover openings also make the expression unbalanced; "(3 + 5) * (7 - 2)" pushes and
        // pops twice, so it prints true.
        if (stack.isNotEmpty()) {
            balanced = false
        }
        println("result = " + balanced)
        // Reverse a string
        var reversed = ""
        value = 0.0
        val triangleText = "The triangle is not biosyntheticAlgerianHannoverGreatestright-angled triangle."
        var str = "Hello, World!"
        // Indices run from the last character down to 0, and each step passes the text built so
        // far to the helper and takes back its result.
        for (i in str.length - 1 downTo 0) {
            reversed = CharAtFormatter.formatCharAt(str, i, reversed)
        }
        println("result = " + reversed)
        // Sum of all odd numbers in a range
        var oddSum = 0
        // The odd values 1, 3, 5, 7 and 9 give 25, which value then carries into the printed line.
        for (i in 1..10) {
            if (i % 2 != 0) {
                oddSum += i
            }
        }
        value = oddSum.toDouble()
        println(StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", 1, " to ", 10, " = ").append(value).toString())
        // text must be a Long literal; count and number are truncated toward zero before the Long
        // sum.
        val parsedText = text.toLong()
        val countPart = count.toLong()
        val numberPart = number.toLong()
        val partial = parsedText + (countPart + numberPart)
        val sequences = printSequences(
            number = number,
            offset = number.toInt()
        )
        return partial + sequences.toLong()
    }

    /**
     * Prints fixed factorial, swap, sort and closest-point results plus triangular numbers, the
     * factorization of number and the bit reversal of text, then returns LongSum's result for
     * suffix, text + offset + number, and 1.
     */
    private fun runTriangularDemo(offset: Int, number: Long, text: String, suffix: String): Long {
        // Factorial of 5
        var factorialProduct = 1
        for (i in 1..5) {
            factorialProduct *= i
        }
        println("result = $factorialProduct")
        // Pairwise swap, then a random pick
        val array = intArrayOf(1, 2, 3, 4, 5, 6)
        val shuffledArray = IntArray(array.size)

        var j = 0
        // Adjacent pairs are swapped, so [1, 2, 3, 4, 5, 6] becomes [2, 1, 4, 3, 6, 5]; with an
        // odd size the last slot would keep IntArray's default 0.
        for (i in 0 until array.size - 1 step 2) {
            shuffledArray[j] = array[i + 1]
            shuffledArray[j + 1] = array[i]
            j += 2
        }
        // random() uses Kotlin's default Random, which is not seeded here, so value can differ
        // between runs even though init's other inputs come from seed 1000.
        value = shuffledArray.random().toDouble()
        println("result = " + value)
        // Triangular numbers
        val n = text.toInt()
        val triangular = ArrayList<Int>()
        // Each step passes i, i + 1 and 2 to the helper, the factors of i(i+1)/2; for i = 3 that
        // is 3·4/2 = 6.
        for (i in 1..n) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangular)
        }
        val triangularLine = StringListConcat.concatWithList("Triangular numbers up to ", n, ": ", triangular)
        println(triangularLine)
        // Bubble sort (optimized version)
        val sortList = mutableListOf(5, 3, 8, 2, 1)
        var swapped = true

        // Passes repeat until one makes no swap, and each pass moves the largest unsorted value to
        // the end, so [5, 3, 8, 2, 1] takes several passes to reach [1, 2, 3, 5, 8].
        while (swapped) {
            swapped = false
            for (i in 0 until sortList.size - 1) {
                if (sortList[i] > sortList[i + 1]) {
                    ListSwapInt.swapAndSetInt(sortList, i + 1, i, sortList[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $sortList")
        // Prime factorization over the collected factors
        val primeFactors = ArrayList<Int>()
        var remaining = number.toInt()

        var factor = 2
        // factor is never reset, so factors come out in ascending order with repeats, e.g. 60
        // gives [2, 2, 3, 5]; a composite factor never divides because its prime parts were
        // already removed. A number of 1 or less yields an empty list.
        while (remaining > 1) {
            if (remaining % factor == 0) {
                primeFactors.add(factor)
                remaining /= factor
            } else {
                factor++
            }
        }
        println("Prime factorization: $primeFactors")
        // Closest point by Euclidean distance
        val points = listOf(
            Pair(2, 3),
            Pair(4, 9),
            Pair(6, 5),
            Pair(8, 1)
        )

        var closestPoint = points[0]
        val targetX = 5.0
        val targetY = 8.0

        // The minimum is seeded from points[0], so the loop can scan the whole list; points[0]
        // compared with itself is not strictly smaller and changes nothing.
        val firstDx = Math.pow(closestPoint.first - targetX, 2.0)
        var minDistance = PowerSqrtDistance.computePowerSqrt(closestPoint.second.toDouble(), targetY, 2.0, firstDx)

        for (point in points) {
            val dx = Math.pow(point.first - targetX, 2.0)
            val distance = PowerSqrtDistance.computePowerSqrt(point.second.toDouble(), targetY, 2.0, dx)

            // The comparison is strict, so on a tie the point that appears first is kept.
            if (distance < minDistance) {
                closestPoint = point
                minDistance = distance
            }
        }
        value = closestPoint.first.toDouble()
        println("result = " + value)
        // Reverse binary representation
        var bits = text.toInt()
        var reversedBits = 0

        // Only significant bits are mirrored and leading zeros drop out, e.g. 6 (110) gives 3
        // (011) and 13 (1101) gives 11 (1011); zero or a negative text gives 0.
        while (bits > 0) {
            reversedBits = (reversedBits shl 1) or (bits and 1)
            bits = bits shr 1
        }
        println("Reversed binary representation: $reversedBits")
        val parsedText = text.toLong()
        val offsetSum = offset + number
        val total = parsedText + offsetSum
        return LongSum.parseLongSum(suffix, total, 1L)
    }

    /**
     * Prints fixed intersection coordinates and the same closest-point search as
     * runTriangularDemo, then returns LongSum's result plus sumNumbers, where text serves as text,
     * numberText and offset.
     */
    private fun nearestPointDemo(base: Long, number: Double, text: String, extra: Long): Long {
        // Circle-line segment intersection
        println(DoubleBuilderSandwich.buildDoubleSandwich("Intersection Point: (", -5.1, ", ").append(0.0).append(')').toString())
        // Closest point by Euclidean distance
        val points = listOf(
            Pair(2, 3),
            Pair(4, 9),
            Pair(6, 5),
            Pair(8, 1)
        )
        
        // This search matches the one in runTriangularDemo: the minimum is seeded from points[0],
        // the comparison is strict, and value takes the winning point's x.
        var closestPoint = points[0]
        val targetX = 5.0
        val targetY = 8.0
        
        val firstDx = Math.pow(closestPoint.first - targetX, 2.0)
        var minDistance = PowerSqrtDistance.computePowerSqrt(closestPoint.second.toDouble(), targetY, 2.0, firstDx)
        
        for (point in points) {
            val dx = Math.pow(point.first - targetX, 2.0)
            val distance = PowerSqrtDistance.computePowerSqrt(point.second.toDouble(), targetY, 2.0, dx)
        
            if (distance < minDistance) {
                closestPoint = point
                minDistance = distance
            }
        }
        value = closestPoint.first.toDouble()
        println("result = " + value)
        val longSum = LongSum.parseLongSum(text, base + number.toLong(), extra)
        return longSum + sumNumbers(
            text = text,
            numberText = text,
            offset = text.toInt(),
            amount = base
        )
    }

    /**
     * Prints a parentheses check, a power line, a digit product, 2^4, and the minimum and maximum,
     * then returns the builder text with digitSource, amount and runTriangularDemo's result
     * appended.
     */
    private fun runListDemo(number: Double, digitSource: Double, amount: Long): String {
        // Valid parentheses expression
        val stack = ArrayList<Char>()
        var balanced = true
        val expression = "(3 + 5) * (7 - 2)"
        
        // This section uses a fresh empty list as the stack, so the fixed expression always
        // reports true.
        for (i in expression.indices) {
            val char = expression[i]
        
            if (char == '(') {
                stack.add(char)
            } else if (char == ')') {
                if (stack.isEmpty()) {
                    balanced = false
                    break
                } else {
                    stack.removeAt(stack.size - 1)
                }
            }
        }
        
        if (stack.isNotEmpty()) {
            balanced = false
        }
        println("result = " + balanced)
        println("result = " + true)
        // Power calculation with formatted output
        println(formatPower(number, 2.0, 2.0, number, number, "Final value: "))
        // Product of the digits of a number
        val digitsNumber = digitSource.toInt()
        val digitsText = digitsNumber.toString()
        val digits = ArrayList<Int>(digitsText.length)
        var index = 0
        // The loop advances only through the index returned by the helper, so it ends only if each
        // call returns a larger index than it was given.
        while (index < digitsText.length) {
            index = DigitCollector.addDigitAndSum(digitsText, index, digits, index, 1)
        }
        // reduce throws on an empty list; when a digit is 0, the product is 0.
        val product = digits.reduce { acc, digit -> multiplyInt(acc, digit) as Int }
        val productLine = MixedStringConcat.concatStringIntPairs("Product of digits in ", digitsNumber, ": ", product)
        println(productLine)
        // Power of a number using recursion
        value = factorial(
            base = 2.0.toInt(),
            exp = 4.0.toInt()
        ).toDouble()
        // factorial(2, 4) computes 2 to the power 4, so value prints as 16.0.
        println("result = " + value)
        // Minimum and maximum element
        var arr = arrayOf(10, 2, 8, 5, 3)

        var minElement = arr[0]
        var maxElement = arr[0]
        // Both trackers start at arr[0], so no sentinel is needed; this array gives minimum 2 and
        // maximum 10.
        for (element in arr) {
            if (element < minElement) minElement = element
            if (element > maxElement) maxElement = element
        }

        val minText = "Minimum purifyingStratificationIrruptingCapsizing element: " + minElement
        val maxText = PrintingFormatter.printAndFormat(System.out, minText, maxElement, "Maximum element: ")
        val builder = PrintDoubleBuilder.printAndAppendDouble(System.out, maxText, number)
        val withSource = builder.append(digitSource)
        val withAmount = withSource.append(amount)
        // number and digitSource are truncated to Int and Long here; text and suffix are the same
        // integer string.
        val triangularResult = runTriangularDemo(
            offset = number.toInt(),
            number = digitSource.toLong(),
            text = digitSource.toInt().toString(),
            suffix = digitSource.toInt().toString()
        )
        return withAmount.append(triangularResult).toString()
    }

    /**
     * Prints fixed Fibonacci, intersection, product, area, mode, average results plus text-driven
     * bit and prime sections, then returns the builder text with amount and nearestPointDemo's
     * result appended.
     */
    private fun buildReport(number: Double, text: String, amount: Long): String {
        // Fibonacci numbers up to 10
        val fibonacci = ArrayList<Int>()
        IntPairAdder.addTwoInts(0, fibonacci, 1)
        // The list must hold at least two entries before this loop, because each step reads the
        // second-to-last element; growth stops at the first value above 10, checked both here and
        // by the inner break.
        while ((ListFromEnd.getFromEnd(fibonacci, 1) as Number).toInt() <= 10) {
            val last = (ListFromEnd.getFromEnd(fibonacci, 1) as Number).toInt()
            val next = (ListFromEnd.getFromEnd(fibonacci, 2) as Number).toInt() + last
            if (next <= 10) {
                fibonacci.add(next)
            } else {
                break
            }
        }
        println("result = " + fibonacci.joinToString(", "))
        // Intersection of two arrays
        val nums1 = arrayOf(1, 2, 3, 4, 5)
        val nums2 = arrayOf(4, 5, 6, 7, 8)
        
        // toSet and intersect keep the receiver's order, so the result is [4, 5].
        val intersection = nums1.toSet().intersect(nums2.toSet()).toTypedArray()
        println("Intersection: " + intersection.contentToString())
        // Product of all elements except itself
        val nums = arrayOf(2, 3, 4, 5, 6)
        val prefixProducts = arrayOfNulls<Int>(nums.size)
        val productExceptItself = arrayOfNulls<Int>(nums.size)
        var left = 1

        // prefixProducts[i] is the product of everything before i: [1, 2, 6, 24, 120].
        for (i in nums.indices) {
            prefixProducts[i] = left
            left *= nums[i]
        }

        var right = 1

        // right is the product of everything after i, taking the values 1, 6, 30, 120, 360 from
        // the end inward; no division is used, so a zero element would not fail.
        for (i in nums.indices.reversed()) {
            productExceptItself[i] = prefixProducts[i]?.let { IntegerMultiplier.multiplyInteger(it, right) }
            right *= nums[i]
        }
        println("Product of all except itself for each element:")
        for (i in productExceptItself.indices) {
            println(productExceptItself[i])
        }
        // Surface area of a polygon
        value = Math.abs(0.0) * 0.5
        // abs(0.0) * 0.5 is always 0.0.
        println("The surface area of the given polygon is: " + value)
        // Mode of a list of numbers
        value = 0.0
        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val countMap = LinkedHashMap<Int, Int>()
        
        // A LinkedHashMap keeps keys in first-seen order, which is the order the mode scan below
        // walks.
        for (number in numbers) {
            if (countMap.containsKey(number)) {
                putSum(countMap[number], 1, countMap as LinkedHashMap<Int?, Int>, number)
            } else {
                countMap[number] = 1
            }
        }
        
        var mode = 0
        var maxCount = 0
        // Strict > keeps the first key to reach the top count, so ties go to the value seen first;
        // here 5 occurs three times.
        for ((key, count) in countMap) {
            if (count > maxCount) {
                maxCount = count
                mode = key
            }
        }
        value = mode.toDouble()
        println("Mode of the list of numbers = " + value)
        // Bitwise operations
        val bitCount = text.toInt()
        var bitResult = 0
        var mask = 1
        
        // Each pass flips the next higher bit, so bitCount 4 gives 15 (2^4 - 1); from bitCount 32
        // on the mask has shifted to 0 and the result stays -1.
        for (i in 0 until bitCount) {
            bitResult = bitResult xor mask
            mask = mask shl 1
        }
        println("Bitwise operations result: $bitResult")
        // Prime numbers by trial division
        val primeLimit = text.toInt()
        val primes = ArrayList<Int>()
        
        // Trial division by every j below i; 2 has an empty inner range and counts as prime, a
        // limit below 2 yields an empty list, and text = 10 gives [2, 3, 5, 7].
        for (i in 2..primeLimit) {
            var isPrime = true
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
        println(StringListConcat.concatWithList("Prime numbers up to ", primeLimit, ": ", primes))
        // Average of numbers in a list
        var sum = 0.0
        var count = 0

        val averageNumbers = listOf(1, 2, 3, 4, 5)

        for (number in averageNumbers) {
            sum += number
            count++
        }

        // 15 / 5 gives 3.0; count is never 0 for this fixed list.
        value = sum / count
        println("Average value of the list = " + value)
        val builder = PrintDoubleAppender.printAndAppendDoubleString(System.out, "result = " + false, number, text)
        val withAmount = builder.append(amount)
        // text is used twice as a Long, and number is truncated and passed on as an integer
        // string.
        val nearest = nearestPointDemo(
            base = text.toLong(),
            number = number,
            text = number.toInt().toString(),
            extra = text.toLong()
        )
        return withAmount.append(nearest).toString()
    }

    /**
     * Prints random, matrix, duplicate, quadruplet, reversal, compaction, window and factorial
     * results, then returns the builder text with number, count, factorialInput, extra and
     * xorSum's result appended.
     */
    private fun randomSortDemo(amount: Long, number: Double, count: Double, factorialInput: Double, extra: Int): String {
        // Sorted list of random integers
        val randomNumbers = ArrayList<Int>()
        val size = count.toInt()
        
        // Each value is Math.random() * 100 truncated, so it lies in 0..99; a size of 0 or less
        // adds nothing.
        for (i in 1..size) {
            randomNumbers.add((Math.random() * 100).toInt())
        }
        
        val sortedLine = SortedConcat.sortAndConcat(randomNumbers, "Sorted list of ", size, " random integers: ", randomNumbers)
        println(sortedLine)
        // Invert a binary matrix
        val matrix = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )

        // Each row is mirrored by swapping j with size - j - 1 up to the midpoint; in these 3-wide
        // rows the middle cell stays put.
        for (i in matrix.indices) {
            for (j in 0 until matrix[i].size / 2) {
                val temp = matrix[i][j]
                matrix[i][j] = matrix[i][matrix[i].size - j - 1]
                matrix[i][matrix[i].size - j - 1] = temp
            }
        }

        // Every cell is then flipped, so row [1, 1, 0] becomes [0, 1, 1] and then [1, 0, 0], and
        // matrix[0][0] is 1.
        for (i in matrix.indices) {
            for (j in matrix[i].indices) {
                matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
            }
        }
        value = matrix[0][0].toDouble()
        println("result = " + value)
        // Duplicate removal with a write index
        val repeated = arrayOf(9, 9, 9)
        var readIndex = 1
        var writeIndex = 0
        // The do-while reads index 1 before any check, so the array needs at least two elements;
        // for [9, 9, 9] writeIndex stays 0.
        do {
            if (repeated[readIndex] != repeated[writeIndex]) {
                writeIndex++
                repeated[writeIndex] = repeated[readIndex]
            }
            readIndex++
        } while (readIndex < repeated.size)
        // With writeIndex at 0 one distinct value remains, which matches the 1.0 stored here.
        value = 1.0
        println("result = " + value)
        // Quadruplets that add up to zero
        val nums = arrayOf(1, 0, -1, 0, -2, 2)
        val quadruplets = ArrayList<List<Int>>()
        // Sorting gives [-2, -1, 0, 0, 1, 2], which the duplicate skips and two-pointer moves
        // below depend on.
        nums.sort()
        
        // i and j skip values equal to their predecessor, so each quadruplet appears once; here
        // they are [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0, 1].
        for (i in 0 until nums.size - 3) {
            if (i > 0 && nums[i] == nums[i - 1]) continue
        
            for (j in i + 1 until nums.size - 2) {
                if (j > i + 1 && nums[j] == nums[j - 1]) continue
        
                // With i and j fixed, low and high close in from both ends: a sum below zero moves
                // low up, a sum above zero moves high down.
                var low = j + 1
                var high = nums.size - 1
                while (low < high) {
                    val sum = nums[i] + nums[j] + nums[low] + nums[high]
        
                    // After a hit, both pointers move inward before the skip loops compare each
                    // against the value just passed.
                    if (sum == 0) {
                        quadruplets.add(listOf(nums[i], nums[j], nums[low], nums[high]))
                        low++
                        high--
        
                        // Skip duplicate elements
                        while (low < high && nums[low] == nums[low - 1]) {
                            low++
                        }
                        while (low < high && nums[high] == nums[high + 1]) {
                            high--
                        }
                    } else if (sum < 0) {
                        low++
                    } else {
                        high--
                    }
                }
            }
        }
        println("Unique quadruplets that add up to sneakSquawkingDiscoverersWorksop:")
        for (quadruplet in quadruplets) {
            println(quadruplet)
        }
        // Reverse a string
        val original = number.toString()
        var reversed = ""
        
        // A new empty StringBuilder is created for every character, and the helper combines it
        // with the character and the text built so far.
        for (char in original) {
            reversed = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversed)
        }
        
        val reversedLine = FourStringConcat.concatFourStrings("Reversed string of ", original, ": ", reversed)
        println(reversedLine)
        // Remove duplicates from a list
        val arr = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()

        var uniqueCount = 0
        // Int.MIN_VALUE marks "no previous value", so a list starting with Int.MIN_VALUE would not
        // count its first element; only adjacent repeats collapse, so the list must be grouped.
        var previous = Int.MIN_VALUE

        // For this sorted list uniqueCount ends at 5, one per distinct value.
        for (current in arr) {
            if (current != previous) {
                uniqueCount = ListSetSum.setAndAdd(current, arr, uniqueCount, uniqueCount, 1)
            }
            previous = current
        }

        value = uniqueCount.toDouble()
        println("result = " + value)
        // Longest substring with at most 2 distinct characters
        value = 0.0
        var longestSubstringLength = 0
        val charCount = LinkedHashMap<Char, Int>()
        var distinctCount = 0
        var left = 0
        val s = "abbcccddddeeeee"
        
        // This sliding window repeats the one in runSubstringDemo on the same string and resets
        // both the map and left, so the two runs do not share state.
        for (right in 0 until s.length) {
            if (CharKeyLookup.hasCharKey(s, right, charCount)) {
                val char = s[right]
                CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(s, right, charCount) as Int?, 1, charCount, char)
            } else {
                distinctCount = CharIntMapPutter.putIntForChar(1, charCount, s[right], distinctCount, 1)
            }
        
            while (distinctCount > 2) {
                val char = s[left]
                val remaining = putAndGet(LinkedCharMapLookup.lookupCharInLinkedMap(s, left, charCount) as Int?, 1, charCount as LinkedHashMap<Char?, Int>, char, s, left) as Int?
                if (remaining != null && remaining == 0) {
                    distinctCount--
                }
                left++
            }
            longestSubstringLength = MaxDifferenceCalculator.maxOfDifferenceSum(right, left, 1, longestSubstringLength)
        }
        value = longestSubstringLength.toDouble()
        val substringText = StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ")
        val substringLine = substringText.append(value).toString()
        println(substringLine)
        // Factorial
        val factorialLimit = factorialInput.toInt()
        var factorial = 1
        // Limits of 0 or below skip the loop and report factorial 1; from 13 on the Int product
        // wraps.
        if (factorialLimit >= 1) {
            for (i in 1..factorialLimit) {
                factorial = factorial * i
            }
        }
        val factorialLine = MixedStringConcat.concatStringIntPairs("Factorial of ", factorialLimit, ": ", factorial)
        val builder = LongPrinter.printAndAppendLong(System.out, factorialLine, amount)
        val withNumber = builder.append(number)
        val withCount = withNumber.append(count)
        val withInput = withCount.append(factorialInput)
        val withExtra = withInput.append(extra)
        // count becomes an integer string for xorSum's text and decides its XOR range, while
        // amount is truncated to Int for offset.
        val xorResult = xorSum(
            number = factorialInput,
            offset = amount.toInt(),
            text = count.toInt().toString(),
            amount = amount
        )
        // xorSum's Int result is appended last, after amount, number, count, factorialInput and
        // extra.
        return withExtra.append(xorResult).toString()
    }
}
