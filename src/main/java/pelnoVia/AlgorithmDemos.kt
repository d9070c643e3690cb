/*
 * Runs a fixed set of small algorithm demos (subarray sums, Pascal rows, factorials, counting
 * sort, palindromes, GCD, primes, matrix and digit exercises) that print their outputs and write
 * intermediate answers into the shared `result` field. The private methods form one call chain:
 * starsReport calls duplicatesTotal, then countingSortTotal, palindromeTotal, squareRootTotal,
 * maxSubarrayTotal, interleaveReport, pascalTotal, fibonacciTotal and finally productExceptSelf.
 * Each method returns its own numeric arguments combined with the value or text returned by the
 * next method in the chain. Because `result` is overwritten step after step, only its last
 * assignment survives a call. The `values` list is never cleared, so it keeps growing across
 * calls.
 */
package pelnoVia

import galroBex.IntTripleAppender
import galroBex.IntArrayIntersector
import galroBex.PrintingListFactory
import galroBex.SeededRandomOffset
import galroBex.IntegerMultiplier
import galroBex.NumberMapPut
import galroBex.IntStringConcat
import galroBex.MixedStringConcat
import galroBex.SeededRandomInt
import galroBex.MixedQuadConcat
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.ModuloListAdder
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.LowerCasePrinter
import galroBex.IntSumFour
import galroBex.FloatSumFormatter
import galroBex.StringListConcat
import galroBex.PalindromeChecker
import galroBex.PrintStringBuilder
import galroBex.BuilderLengthFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.overdoseVantagePrangSize.MaxFormatter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Random

class AlgorithmDemos(var apis: SyncListener) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Shared scratch text written by almost every demo step, often more than once per method;
     * readers see only the latest assignment.
     */
    var result: String = "0"
    /**
     * Gets one entry per Pascal row on each pascalTotal call and is never cleared, so a second
     * call prints eight values instead of four.
     */
    var values: MutableList<Float> = mutableListOf()
    var label = ""

    init {
        notImplemented()
        result = productExceptSelf(
            Random(1000L).nextInt() + 3,
            SeededRandomOffset.seededRandomPlus(1000L, 3),
            SeededRandomOffset.seededRandomPlus(1000L, 3).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 1)
        ).toString()

        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
        apis.getLabels()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }

    private fun maxSubarrayTotal(first: Double, second: Double): Double {
        // Keep the better of extending the running sum or starting over at the current value
        val sequence = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        // Starting best at the first element lets an all-negative sequence report its largest
        // element. For this sequence the running value goes -2, 1, -2, 4, 3, 5, 6, 1, 5, so best
        // ends at 6, from the run 4, -1, 2, 1.
        var best = sequence.first()
        sequence.reduce { acc, value ->
            val next = if (acc + value > value) acc + value else value
            if (next > best) best = next
            next
        }
        println(MaxFormatter.format(best, "result = "))
        val whole = first.toLong()
        val part = first.toInt()
        // The text returned by interleaveReport is parsed as a Double and added to second + first;
        // `first` is truncated toward zero before it is passed as both the Long and the Int
        // arguments.
        return interleaveReport(whole, whole, part, part).toDouble() + (second + first)
    }

    /**
     * Prints a fixed square root, then adds its four arguments to whatever maxSubarrayTotal
     * returns for first and third converted to Double.
     */
    private fun squareRootTotal(first: Int, second: Int, third: Int, number: Long): Double {
        result = Math.sqrt(27.130000000000003).toString()
        println("result = " + result)
        val firstValue = first.toDouble()
        val thirdValue = third.toDouble()
        return second + firstValue + thirdValue + number + maxSubarrayTotal(firstValue, thirdValue)
    }

    /**
     * Builds rows 1 to 4 of Pascal's triangle and samples them, then runs factorial, list-copy,
     * cube, digit-product and factorial-of-limit steps before handing off to fibonacciTotal.
     */
    private fun pascalTotal(limit: Int, first: Int, number: Long, last: Int): Double {
        // Pascal's Triangle: keep one random entry of each row
        var previousRow: List<Int> = listOf(1)
        // Row 0 ([1]) is only the seed and is never sampled. The loop produces [1,1], [1,2,1],
        // [1,3,3,1] and [1,4,6,4,1]; for example, row 4's middle 6 is 3 + 3 from row 3.
        for (row in 1 until 5) {
            val rowValues = ArrayList<Int>()
            for (column in 0..row) {
                // Only the interior cells use the earlier row. The first and last cells of every
                // row are 1, so row 1 is always all ones.
                val value = if (column != 0 && column != row) {
                    previousRow[column - 1] + previousRow[column]
                } else {
                    1
                }
                rowValues.add(value)
            }
            previousRow = rowValues
            // The sampled value is random, so the printed triangle line can differ between runs
            // even though the rows are fixed.
            values.add(rowValues.random().toFloat())
        }

        // Print the triangle
        for (element in values) {
            println(FloatCharFormatter.floatCharToString(element, ' '))
        }

        // Check if a number is palindrome
        result = (2020.toString() == 2020.toString().reversed()).toString()

        // factorial
        val order = number.toInt()
        // This is an Int product: 12! = 479001600 is the largest factorial that fits, and larger
        // orders wrap around. An order of 0 or less leaves the loop empty and the factorial at 1.
        var factorial = 1
        for (i in 1..order)
            factorial *= i

        // displayLinkedListCopy
        val linkedList = PrintingListFactory.printAndCreateList(System.out, MixedStringConcat.concatStringIntPairs("Factorial of ", order, ": ", factorial))
        val copiedLinkedList = IntTripleAppender.appendTriple(1, linkedList, 2, 3)
        // Every element of linkedList is appended to the list returned by appendTriple, after
        // whatever that call put there.
        for (item in linkedList) {
            copiedLinkedList.add(item)
        }
        println("Original list: " + linkedList)
        println("Copy list: " + copiedLinkedList)

        result = "Deep copy of the linked list is created and tested"

        // displayListSquaresCube
        val sortedList = ArrayList<Int>()

        // Runs once per value from 1 to limit, so a limit below 1 leaves sortedList empty.
        for (i in 1..limit)
            ProductCollector.addProductToList(i, i, i, sortedList)

        println(StringListConcat.concatWithList("Numbers raised to the power 3 up to ", limit, ": ", sortedList))

        // Repeats the Int factorial for limit, with the same limits: 12 is the last exact value
        // and 0 or less gives 1.
        var limitFactorial = 1
        for (i in 1..limit)
            limitFactorial *= i

        println(MixedStringConcat.concatStringIntPairs("Factorial of ", limit, ": ", limitFactorial))

        // Multiply the digits of the number
        val digitText = order.toString()
        val digits = ArrayList<Int>(digitText.length)
        var index = 0
        // The index only moves by the value that addDigitAndSum returns, so the loop ends only
        // once that returned index reaches the text length.
        while (index < digitText.length) {
            index = DigitCollector.addDigitAndSum(digitText, index, digits, index, 1)
        }
        // reduce needs at least one collected digit; with order 25 and digits [2, 5] the product
        // is 10.
        val product = digits.reduce { acc, digit -> IntegerMultiplier.multiplyInteger(acc, digit) }
        println(MixedStringConcat.concatStringIntPairs("Product of digits in ", order, ": ", product))

        val limitValue = limit.toDouble()
        val limitLong = limit.toLong()
        // order is number truncated to Int, and it is passed as both the count and the extra
        // argument of fibonacciTotal.
        return first + limitValue + number + last + fibonacciTotal(limitLong, limitLong, limitValue, order, order)
    }

    /**
     * Prints a factorial, a swap count, a Fibonacci series, a digit-wise increment of 999, a
     * one-cell matrix and a digit count, then adds its arguments to productExceptSelf's return
     * value.
     */
    private fun fibonacciTotal(number: Long, order: Long, value: Double, count: Int, extra: Int): Double {
        val orderValue = order.toInt()
        var factorial = 1
        for (i in 1..orderValue)
            factorial *= i
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", orderValue, ": ", factorial))

        // Sort pass that counts the swaps it makes
        val sortable = mutableListOf(number.toInt())
        var swaps = 0
        // With one element the only comparison is the element against itself, so no swap happens
        // and swaps stays 0.
        for (outer in 0 until sortable.size) {
            for (inner in outer until sortable.size) {
                if (sortable[outer] > sortable[inner]) {
                    swaps = ListElementCopier.copyElementAndAdd(sortable, inner, outer, sortable[outer], inner, swaps, 1)
                }
            }
        }

        val series = PrintArrayList.printAndCreateArrayList(System.out, "Number of swaps in sorting: " + swaps)
        var current = 1
        var previous = 0
        // Each pass appends the current term and shifts the pair (previous, current); count 5
        // appends 1, 1, 2, 3, 5. A count of 0 or less appends nothing.
        repeat(count) {
            val next = previous + current
            series.add(current)
            previous = current
            current = next
        }
        println(StringListConcat.concatWithList("Fibonacci series up to ", count, ": ", series))

        // Add one to a number stored digit by digit
        val digits = arrayOf(9, 9, 9)
        var sum = ""
        // carry starts at 1, which is the added one. Walking from the last digit, each 9 + 1 gives
        // total 10 and carry 1, so after three digits carry is still 1.
        var carry = 1
        for (i in 2 downTo 0) {
            val total = digits[i] + carry
            carry = total / 10
            sum = ModuloStringBuilder.appendModuloAndString(total, 10, StringBuilder(), sum)
        }
        // A leftover carry is placed in front of the accumulated digits; for 999 this is the carry
        // branch.
        result = "simpleParametrForGenerateCodes" + (if (carry > 0) IntStringConcat.concatIntString(carry, sum) else sum)
        println("result = " + result)

        // The matrix has a single cell, so the flattened list is [1] and its last element, 1,
        // becomes result.
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val flattened = matrix[0].toMutableList()
        result = flattened.last().toString()
        println("The kth smallest element in the matrix is " + result)

        val text = number.toString()
        var digitCount = 0
        // Counts the digit characters of number's decimal text, so 120 gives 3; a leading minus
        // sign is not counted.
        for (ch in text) {
            if (ch.isDigit()) {
                digitCount++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of vowels in '", text, "': ", digitCount))
        // productExceptSelf returns the sum of its four arguments plus 1, so this adds count * 3 +
        // orderValue + 1 to the running total.
        return number.toDouble() + order + value + count + extra + productExceptSelf(count, count, count.toLong(), orderValue)
    }

    /**
     * Sorts a fixed list, checks an email pattern, counts special characters, converts a time,
     * computes a Fibonacci number and adds two 3×3 matrices. It then combines its arguments with
     * palindromeTotal's return value. position must be at least 1 and text must parse as an Int.
     */
    @Throws(IOException::class)
    private fun countingSortTotal(position: Double, first: Int, text: String, second: Int, third: Int): Int {
        // Counting sort
        val numbers = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // The counts array is sized by the largest value, 7, giving indexes 0 to 7. Values must be
        // non-negative to index it, and the `?: 0` only covers an empty list.
        val counts = IntArray((numbers.maxOrNull() ?: 0) + 1)
        for (value in numbers) {
            counts[value]++
        }
        var index = 0
        // Walking the counts in index order writes each value back as many times as it occurred,
        // giving [1, 1, 2, 2, 3, 4, 5, 5, 6, 7, 7]. Index 0 of that list, 1, becomes result.
        for (value in counts.indices) {
            while (counts[value] > 0) {
                numbers[index] = value
                counts[value]--
                index++
            }
        }
        result = numbers[0].toString()

        result = if (RegexMatchPrinter.printAndMatchRegex(System.out, "result = " + result, "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$", "example@email.com")) {
            "Valid email address"
        } else {
            "Invalid email address"
        }
        // filterTo appends only the characters that are neither letters nor digits, here the space
        // and the "!", to whatever the builder already holds.
        val builder = PrintStringBuilder.printAndCreateBuilder(System.out, result)
        "Hello World!".filterTo(builder) { !it.isLetterOrDigit() }
        println(BuilderLengthFormatter.formatLength(builder, "filterTo(StringBuilder(), predicate).toString()", "Number of special characters: "))

        // Convert a 12-hour time to 24-hour format
        val hour = "08".toInt()
        val minute = "30".toInt()
        // "08:30" ends with neither AM nor PM, so both suffix branches fail and the hour stays 8,
        // formatted as "08:30".
        val hour24 = if (hour == 12 && "08:30".endsWith("AM")) {
            0
        } else if (hour != 12 && "08:30".endsWith("PM")) {
            hour + 12
        } else {
            hour
        }
        result = String.format("%02d:%02d", hour24, minute)

        val fibonacciPosition = position.toInt()
        // The array has position + 1 slots, and fibonacci[1] is set unconditionally, so position
        // must be at least 1. Position 6 fills 0, 1, 1, 2, 3, 5, 8, and values past position 46
        // overflow Int.
        val fibonacci = IntArray(fibonacciPosition + 1)
        fibonacci[0] = 0
        fibonacci[1] = 1
        for (i in 2..fibonacciPosition) {
            fibonacci[i] = fibonacci[i - 1] + fibonacci[i - 2]
        }
        println(StringIntAppender.buildStringInt("Fibonacci number at position ", fibonacciPosition, ": ").append(fibonacci[fibonacciPosition]).toString())

        result = Math.sqrt(27.130000000000003).toString()
        println("result = " + result)

        // Matrix addition
        val firstMatrix = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val secondMatrix = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))
        // Each pair of cells sums to 10 because the second matrix is the first one reversed, so
        // every printed cell is 10.
        val sum = Array(3) { IntArray(3) }
        for (row in 0 until 3) {
            for (column in 0 until 3) {
                sum[row][column] = firstMatrix[row][column] + secondMatrix[row][column]
            }
        }
        for (row in 0 until 3) {
            for (column in 0 until 3) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), sum[row][column], ' '))
            }
            println()
        }
        // text.toInt() is the parse step that requires text to hold a valid Int, and position is
        // truncated before it is passed to palindromeTotal as both a Double and a Long.
        return text.toInt() + (fibonacciPosition + first) + second + third + palindromeTotal(text.toLong(), position, position.toLong())
    }

    /**
     * Runs a palindrome check, a GCD, a prime scan, a maximum subarray sum and a row intersection,
     * then returns its arguments plus squareRootTotal's result truncated to Int.
     */
    private fun palindromeTotal(number: Long, value: Double, extra: Long): Int {
        // Check whether the word stays a palindrome after removing at most one character
        var start = 0
        var end = 4
        while (start < end) {
            // On the first mismatch the inner check first tries skipping the left character
            // (start+1 to end), then the right one (start to end-1). For "abcba" every pair
            // matches and the outer loop stops at the middle index 2 without entering this branch.
            if ("abcba"[start] != "abcba"[end]) {
                var low = start + 1
                var high = end
                var isPalindrome = true
                while (low < high) {
                    if ("abcba"[low] != "abcba"[high]) {
                        isPalindrome = false
                        break
                    }
                    low++
                    high--
                }
                if (!isPalindrome) {
                    low = start
                    high = end - 1
                    while (low < high && "abcba"[low] == "abcba"[high]) {
                        low++
                        high--
                    }
                }
                break
            }
            start++
            end--
        }
        result = true.toString()

        val lowered = LowerCasePrinter.printAndLowerCase(System.out, "result = " + result, "getDefault()", "level", "(this as java.lang.String).toLowerCase(locale)")
        result = if (PalindromeChecker.isPalindrome(lowered, lowered)) {
            "Given string is a palindrome"
        } else {
            "Given string is not a palindrome"
        }
        println(result)

        // GCD by repeated subtraction
        var firstNumber = 36
        var secondNumber = 48
        // This is subtractive Euclid: 36, 48 becomes 36, 12, then 24, 12, then 12, 12, so the GCD
        // is 12. It needs both numbers positive, because a zero never changes the other number.
        while (firstNumber != secondNumber) {
            if (firstNumber > secondNumber) {
                firstNumber -= secondNumber
            } else {
                secondNumber -= firstNumber
            }
        }
        result = firstNumber.toString()
        println(StringConcatenator.concatenateMixed("GCD of ", 36, " and ", 48, " is ").append(result).toString())

        result = "0"
        println("Product of all numbers in the array = " + result)

        result = "0"
        // Trial division by every smaller number; each prime overwrites result, so it ends as the
        // largest prime below 100, which is 97.
        for (candidate in 2 until 100) {
            var isPrime = true
            for (divisor in 2 until candidate) {
                if (candidate % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = candidate.toString()
            }
        }
        println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())

        // Maximum subarray sum
        val numbers = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // maxSum is updated before the reset so that an all-negative array still yields its
        // largest element. Here current runs 1, -1→0, 3, 7, 2, 8, 15, 7, 16, giving 16.
        var maxSum = Int.MIN_VALUE
        var current = 0
        for (element in numbers) {
            current += element
            if (current > maxSum) {
                maxSum = current
            }
            if (current < 0) {
                current = 0
            }
        }
        result = maxSum.toString()
        println("Max Subarray Sum: " + result)

        // Elements common to all rows
        val rows = arrayOf(intArrayOf(1, 2, 3), intArrayOf(2, 3, 4), intArrayOf(3, 4, 5))
        // Starts from the first row and folds each later row into common through the intersector.
        // With a single row the loop range is empty and that row is used as is.
        var common = rows[0]
        for (i in 1..rows.lastIndex) {
            common = IntArrayIntersector.intersectArrays(rows[i], common)
        }
        result = common.toList().toString()
        println(result)
        val whole = value.toInt()
        // value is truncated to Int and passed to squareRootTotal as all three Int arguments.
        return number.toInt() + whole + extra.toInt() + squareRootTotal(whole, whole, whole, number).toInt()
    }

    /**
     * Removes duplicates from a sorted array, reverses an integer, rotates an array, counts
     * characters, builds an identity matrix and sums proper divisors. It then chains to
     * countingSortTotal, with value as the position, so value must be at least 1.
     */
    @Throws(IOException::class)
    private fun duplicatesTotal(first: Long, second: Long, size: Int, value: Int, extra: Long): Int {
        val items = arrayOf(9, 9, 9)
        var last = 0
        // last marks the end of the kept prefix of distinct values; since all three entries are 9
        // it never moves, and last + 1 = 1 distinct value remains.
        for (i in 1 until 3) {
            if (items[i] != items[last]) {
                last++
                items[last] = items[i]
            }
        }
        result = 1.toString()
        println("result = " + result)

        result = ("racecar".reversed() == "racecar").toString()
        val digits = PrintArrayList.printAndCreateArrayList(System.out, "result = " + result)
        result = "0"

        // Reverse an integer digit by digit
        var remaining = 123456789
        // The loop ends only when addModuloAndDivide returns 0. The collected digits are then
        // reversed and joined, and the joined text must parse as an Int.
        while (remaining != 0) {
            remaining = ModuloListAdder.addModuloAndDivide(remaining, 10, digits, remaining, 10)
        }
        digits.reverse()
        result = digits.joinToString("").toInt().toString()
        println("Reversed integer: " + result)

        val base = value.toFloat()
        // Values above 1 are doubled, and others are halved, before the printed step halves or
        // doubles again. value 4 gives 8 then 4; value 1 gives 0.5 then 1.0.
        val scaled = if (base > 1.0f) 2 * base else base / 2
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, base, "Final value: "))

        // Rotate the array by two positions
        val source = intArrayOf(1, 2, 3, 4, 5)
        val rotated = IntArray(5)
        for (i in 0..4) {
            // Each element moves two places right, with wrap-around, so [1, 2, 3, 4, 5] becomes
            // [4, 5, 1, 2, 3].
            rotated[(i + 2) % 5] = source[i]
        }
        val occurrences = PrintHashMap.printAndCreateHashMap(System.out, "result = " + rotated) as HashMap<Char, Int>
        // The map from printAndCreateHashMap is cast to HashMap<Char, Int>; each character's
        // current count, defaulting to 0, is passed with 1 to putNumberSum.
        for (ch in "leetcode") {
            NumberMapPut.putNumberSum(occurrences.getOrDefault(ch, 0), 1, occurrences, ch)
        }
        // A second pass in string order picks the first character whose stored count is 1; with
        // true counts for "leetcode" that is 'l'. If no character qualifies, result keeps its
        // earlier value.
        for (ch in "leetcode") {
            val count = occurrences[ch]
            if (count != null && count == 1) {
                result = ch.toString()
                break
            }
        }
        println("The first non-repeating character is : " + result)

        // size must be non-negative for Array(size); size 2 prints rows "1, 0" and "0, 1".
        val identity = Array(size) { IntArray(size) }
        for (row in 0 until size) {
            for (column in 0 until size) {
                identity[row][column] = if (row == column) 1 else 0
            }
        }
        println(StringIntAppender.buildStringInt("Identity matrix of size ", size, ": ").append(identity.joinToString { it.joinToString() }).toString())

        val repeated = arrayOf(9, 9, 9)
        var repeatedLast = 0
        for (i in 1 until 3) {
            if (repeated[i] != repeated[repeatedLast]) {
                repeatedLast++
                repeated[repeatedLast] = repeated[i]
            }
        }
        result = 1.toString()
        println("result = " + result)

        // Sums the divisors below value, so value 12 gives 1 + 2 + 3 + 4 + 6 = 16; a value of 1 or
        // less gives 0.
        var divisorSum = 0
        for (divisor in 1 until value) {
            if (value % divisor == 0) {
                divisorSum += divisor
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", value, ": ", divisorSum))
        val whole = first.toInt()
        // size is also turned into text for countingSortTotal, so that parse always succeeds
        // there.
        return IntSumFour.sumFourInts(whole, second.toInt(), size, value) + extra.toInt() + countingSortTotal(value.toDouble(), size, size.toString(), size, whole)
    }

    /**
     * Builds star rows, sums multiples of 3 or 5, counts characters, finds an increasing run and
     * an alternating sum, then appends value and duplicatesTotal's result to the printed text.
     * number becomes count and is passed on as value, so it must be at least 1.
     */
    @Throws(IOException::class)
    private fun starsReport(number: Long, value: Double): String {
        val count = number.toInt()
        val stars = ArrayList<String>()
        // Row i has i stars, so count 3 gives "*", "**" and "***"; a count below 1 gives no rows.
        for (i in 1..count) {
            stars.add("*".repeat(i))
        }
        println(StringListConcat.concatWithList("String with repeated characters up to ", count, ": ", stars))

        // 1683 from the threes plus 950 from the fives, minus 315 counted twice from the fifteens,
        // equals 2318.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum().toString()

        // LinkedHashMap keeps first-seen order, so the entries print in the order the characters
        // first appear in "Hello, World!".
        val occurrences = LinkedHashMap<Char, Int>()
        for (ch in "Hello, World!") {
            CharMapPutter.putSumInCharMap(occurrences.getOrDefault(ch, 0), 1, occurrences, ch)
        }
        result = (occurrences['o'] ?: 0).toString()
        val entries = EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", occurrences) as Iterator<Map.Entry<Char, Int>>
        while (entries.hasNext()) {
            val entry = entries.next()
            println(CharStringConcat.concatCharStringInt(entry.key, " : ", entry.value))
        }

        // Length of the longest increasing run
        val sequence = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = "1"
        var run = 1
        // At each drop, result takes the length of the run that just ended, and the maxOf after
        // the loop covers a run that reaches the end. For this sequence the run ending at 10 has
        // length 2, and result ends as 2.
        for (i in 1 until 10) {
            if (sequence[i] > sequence[i - 1]) {
                run++
            } else {
                result = maxOf(1, run).toString()
                run = 1
            }
        }
        result = maxOf(result.toInt(), run).toString()
        println("result = " + result)

        // count 8 gives doubled 16, its square root 4 and its square 256.
        val doubled = count * 2
        println(concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))
        ArrayList<Int>()

        val numbers = mutableListOf(1, 2, 3, 4, 5, 6)
        result = "0"
        var difference = 0
        // Even indexes are added and odd ones subtracted: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (i in numbers.indices) {
            if (i % 2 == 0) {
                difference += numbers[i]
            } else {
                difference -= numbers[i]
            }
        }
        result = difference.toString()
        println("Difference between product of even and odd indexed elements = " + result)

        val repeated = arrayOf(9, 9, 9)
        var last = 0
        for (i in 1 until 3) {
            if (repeated[i] != repeated[last]) {
                last++
                repeated[last] = repeated[i]
            }
        }
        result = 1.toString()
        // number is passed as both Longs and as extra, and count as both size and value, so
        // duplicatesTotal builds a count-by-count identity matrix.
        return LongPrinter.printAndAppendLong(System.out, "result = " + result, number).append(value).append(duplicatesTotal(number, number, count, count, number)).toString()
    }

    /**
     * Fills an interleaved list, lists primes up to limit, checks 16 for being a perfect square,
     * sorts number's characters and counts trailing zeros of 10!. It then appends its arguments
     * and pascalTotal's return value, with limit used for every argument, to the printed summary.
     */
    private fun interleaveReport(number: Long, second: Long, limit: Int, extra: Int): String {
        val count = number.toInt()
        val interleaved = ArrayList<Int>()
        // Even i goes through addProduct with 2, and odd i through addProductDifference with 2 and
        // 1; count comes from number and is 0 or less for an empty list.
        for (i in 0 until count) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, 2, interleaved)
            } else {
                ProductDiffAdder.addProductDifference(i, 2, 1, interleaved)
            }
        }
        val primes = PrintArrayList.printAndCreateArrayList(System.out, "Interleaved even and odd numbers: " + interleaved)
        // Trial division over 2..limit; a limit below 2 gives an empty range, so no primes are
        // added.
        for (candidate in 2..limit) {
            var isPrime = true
            for (divisor in 2 until candidate) {
                if (candidate % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(candidate)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", primes))

        // The square root is truncated to Int and squared back; 4 * 4 == 16, so result is "true".
        val root = Math.sqrt(16.0).toInt()
        result = (root * root == 16).toString()
        println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(result).toString())

        result = 60.toString()
        println("Perimeter of the rectangle = " + result)

        println("Sorted characters: " + sortedCharsDesc(number.toString(), "(this as java.lang.String).toCharArray()").joinToString(""))

        result = "0.0"
        result = Math.sqrt(Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0)).toString()
        println("Distance between the two points in 3D space: " + result)

        result = "0"
        // 10! = 3628800 still fits in an Int. Dividing by 10 while the last digit is 0 removes two
        // zeros, giving 2.
        var factorial = 1
        for (i in 1..10) {
            factorial *= i
        }
        var zeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeros++
        }
        result = zeros.toString()
        val summary = StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeros, " = ").append(result).toString()
        // pascalTotal gets limit as its limit, its first argument, its Long number and its last
        // argument.
        return LongPrinter.printAndAppendLong(System.out, summary, number).append(second).append(limit).append(extra).append(pascalTotal(limit, limit, limit.toLong(), limit)).toString()
    }

    /**
     * Prints, for each element of a fixed array, the product of every other element. The returned
     * value ignores that array and uses only the arguments.
     */
    private fun productExceptSelf(first: Int, second: Int, third: Long, fourth: Int): Long {
        val numbers = arrayOf(2, 3, 4, 5, 6)
        val leftProducts = arrayOfNulls<Int>(5)
        val output = arrayOfNulls<Int>(5)
        var leftProduct = 1
        // Calculate the product of all elements to the left of each index
        for (i in 0..4) {
            leftProducts[i] = leftProduct
            leftProduct *= numbers[i]
        }
        var rightProduct = 1
        // Calculate the product of all elements to the right of each index
        // and multiply it with the already calculated product
        for (i in 4 downTo 0) {
            // Each output cell is its left product times the running right product. For [2, 3, 4,
            // 5, 6] the left products are 1, 2, 6, 24, 120, and the output is 360, 240, 180, 144,
            // 120, each being 720 divided by its element.
            output[i] = leftProducts[i]?.let { IntegerMultiplier.multiplyInteger(it, rightProduct) }
            rightProduct *= numbers[i]
        }
        println("Product of all except itself for each element:")
        for (element in output) {
            println(element)
        }
        // The sum is taken in Long after the first term is widened; for example, 1, 2, 3, 4
        // returns 11.
        return first.toLong() + second + third + fourth + 1L
    }
}
