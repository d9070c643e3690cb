/*
 * Runs a fixed chain of small algorithm demonstrations that print their results, such as interval
 * merging, products of all other elements, maximum subarray sums, trapped rain water and a grid
 * minimum path sum. The private reports call one another in one line: matrixPathReport,
 * sumOfDivisorsReport, alternatingReport, factorialReport, primeReport, mergeReport,
 * bitwiseReport, productExceptSelf, stackEvalReport and maxSubarrayReport, which ends it. Each
 * combines its own arguments with the value the next returns. Many arguments arrive as text and
 * are parsed, so non-numeric text throws NumberFormatException. Most reports overwrite the shared
 * result field as scratch output.
 */
package eldeVia.wordilyYawlDecenciesSuburbanite

import galroBex.SeededRandomOffset
import galroBex.SumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.StringPairConcat
import galroBex.SeededRandomInt
import galroBex.jemmiedRevellingHubbyCapillarity.sqrtLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.LinkedList
import java.util.Locale
import java.util.Random
import java.util.Stack

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class AlgorithmDemo(var apis: CatalogSource) : DemoBase() {

    /**
     * Builds a factorial of simpleParametrAtomForAdd in an Int, then returns the length of
     * primeReport's text plus the sum of all five numeric arguments. The loop multiplies 1..k, so
     * k of 0 or below leaves 1, k = 5 gives 120, and from k = 13 the Int product wraps past
     * Int.MAX_VALUE. number is passed to primeReport as both amount and extra, with the truncated
     * Double as n and f as the prime bound.
     */
    private fun factorialReport(number: Int, simpleParametrForCheckRelevance: Double, f: Long, simpleParametrAtomForAdd: Long, result: Int): Double {
        var factorialValue = 1
        var i = 1
        while (i <= simpleParametrAtomForAdd.toInt()) {
            factorialValue *= i
            i++
        }
        println("Factorial of ${simpleParametrAtomForAdd.toInt()}: $factorialValue")
        val base = number.toDouble()
        return primeReport(base, simpleParametrForCheckRelevance.toInt(), f.toInt(), base).length.toDouble() + (base + simpleParametrForCheckRelevance + f + simpleParametrAtomForAdd + result)
    }

    private fun bitwiseReport(simpleParametrAtomForLoad: Long, result: String, simpleParametrAtomForAdd: Long, n: Double, f: String): Double {
        var xorResult = 0

        var bit = 1

        // bit doubles each pass, so xorResult ends as 2^k - 1: k = 3 gives 1 xor 2 xor 4 = 7. At k
        // = 32 the last bit is Int.MIN_VALUE and the xor yields -1; the next shift makes bit 0, so
        // larger k also leave -1.
        for (i in 0 until simpleParametrAtomForAdd.toInt()) {
            xorResult = xorResult xor bit

            bit = bit shl 1
        }

        println("Bitwise operations result: $xorResult")
        // The shared field is overwritten four times in this method; only the last value, the
        // linked-list message, is left for later readers.
        this.result = ""
        this.result = "Q1"

        println("result = ${this.result}")
        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")

        this.result = "hello".reversed()

        println("result = ${this.result}")
        val scaledX = 12.5
        val scaledY = 7.5
        println("Scaled coordinates: (${scaledX}, ${scaledY})")

        val someNumber = simpleParametrAtomForAdd.toDouble()

        // Repeated whole division by ten until no digit is left
        var remaining = someNumber.toLong()
        // remaining % 10 keeps the sign of a negative Long, so 123 sums to 6.0 and -123 to -6.0;
        // zero skips the loop and prints 0.0.
        var digitSum = 0.0
        while (remaining != 0L) {
            digitSum = remaining % 10 + digitSum
            remaining /= 10
        }
        println("Sum of digits: $digitSum")

        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")

        val original = LinkedList<Int>()
        original.add(1)
        original.add(2)
        original.add(3)
        // The copy is a separate LinkedList holding the same values, so adding to or removing from
        // one list leaves the other unchanged.
        val copy = LinkedList<Int>()
        for (item in original) {
            copy.add(item)
        }

        println("Original list: $original")
        println("Copy list: $copy")

        this.result = "Deep copy of the linked list is created and tested"
        val load = simpleParametrAtomForLoad.toDouble()
        val partialSum = result.toDouble() + load + someNumber + n
        // Passes load as both f and n of productExceptSelf, simpleParametrAtomForAdd as its text
        // result, and the parsed result truncated through toInt as the Int argument.
        return f.toDouble() + partialSum + productExceptSelf(load, simpleParametrAtomForAdd.toString(), result.toDouble().toInt(), load, simpleParametrAtomForAdd.toInt())
    }

    private fun mergeReport(result: String, n: Double, simpleParametrAtomForAdd: Long, f: Long): Double {
        val value = n.toFloat()
        println(FloatFormulaFormatter.formatFormula(value, sqrt((2 * value).toDouble()).toFloat(), value, "Final value: "))
        val factorialBase = result.toInt()
        var factorial = 1

        // An empty range for factorialBase below 1 leaves 1; above 12 the Int product wraps.
        for (i in 1..factorialBase) {
            factorial *= i
        }

        println("Factorial of ${factorialBase}: ${factorial}")
        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))

        // Sorting by start makes one pass enough: a later interval can only overlap the current
        // run by starting at or before its end.
        intervals.sortBy { interval -> interval.first }

        val merged = mutableListOf<Pair<Int, Int>>()
        // intervals[0] requires at least one interval, otherwise it throws
        // IndexOutOfBoundsException.
        var current = intervals[0]

        for (i in 1 until intervals.size) {
            // Strict > means touching intervals such as (1,3) and (3,5) merge. On the fixed list
            // (2,6) extends (1,3) to (1,6), (8,10) starts after 6 so (1,6) is emitted, and (15,18)
            // emits (8,10).
            if (intervals[i].first > current.second) {
                merged.add(current)

                current = intervals[i]
            } else {
                current = Pair(current.first, max(intervals[i].second, current.second))
            }
        }

        // The loop only emits a run when a gap follows it, so without this add the last run, here
        // (15,18), would be lost.
        merged.add(current)
        println("Merged Intervals:")

        for (interval in merged) {
            println("${interval.first}, ${interval.second}")
        }

        val divisorBase = simpleParametrAtomForAdd.toInt()
        var divisorSum = 0

        // Proper divisors exclude the number itself: 6 gives 1 + 2 + 3 = 6, and a base of 1, 0 or
        // below skips the loop and gives 0.
        for (i in 1 until divisorBase) {
            if (divisorBase % i == 0) {
                divisorSum += i
            }
        }

        println("Sum of proper divisors of ${divisorBase}: ${divisorSum}")
        // Requires one @, a local part of letters, digits and _.+-, a domain label, a dot and a
        // tail of letters, digits, - or .; the sample address matches.
        val emailPattern = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$"
        val email = "example@email.com"

        this.result = if (email.matches(emailPattern.toRegex())) {
            "Valid email address"
        }

        else {
            "Invalid email address"
        }

        println(this.result)

        val occurrences = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        // Counts exact matches of 2 in the fixed array, which gives 3.
        this.result = occurrences.count { element -> element == 2 }.toString()
        println("result = ${this.result}")

        // Checks whether "abcba" stays a palindrome after removing at most one character
        val candidate = "abcba"
        var left = 0
        var right = candidate.length - 1

        while (left < right) {
            // On the first mismatch the scan tries dropping the left character and checks the rest
            // inward; if that fails it walks left against right - 1 to try dropping the right
            // character, then stops either way. The fixed candidate is already a palindrome, so
            // this branch is not reached for it.
            if (candidate[left] != candidate[right]) {
                var innerLeft = left + 1
                var innerRight = right
                var skipLeftWorks = true

                while (innerLeft < innerRight) {
                    if (candidate[innerLeft] != candidate[innerRight]) {
                        skipLeftWorks = false

                        break
                    }

                    innerLeft++
                    innerRight--
                }

                if (!skipLeftWorks) {
                    var outerRight = right - 1
                    while (left < outerRight && candidate[left] == candidate[outerRight]) {
                        left++
                        outerRight--
                    }
                }

                break
            }

            left++
            right--
        }

        this.result = true.toString()
        println("result = ${this.result}")

        val base = simpleParametrAtomForAdd.toDouble()
        // Scaling by 3 one way and undoing it with the opposite test hands SumFormatter the base
        // back: 2 becomes 6 and then 2.0, while 1 becomes 0.333… and then 1.0.
        val scaled = if (base > 1) base * 3 else base / 3
        println(SumFormatter.formatSum(if (scaled < 1) scaled * 3 else scaled / 3, base, "Final value: "))
        return result.toDouble() + n + base + f + bitwiseReport(simpleParametrAtomForAdd, n.toString(), result.toLong(), result.toDouble(), simpleParametrAtomForAdd.toString())
    }

    @Throws(IOException::class)
    private fun sumOfDivisorsReport(number: Int, simpleParametrAtomForLoad: Double, result: String): Int {
        val source = intArrayOf(1, 2, 3, 4, 5)

        val rotated = IntArray(5)

        // Index (i + 2) % 5 moves each element two places right with wrap-around, so 1..5 becomes
        // 4, 5, 1, 2, 3.
        for (i in source.indices) {
            rotated[(i + 2) % 5] = source[i]
        }

        println("result = $rotated")

        fun sumOfDivisors(n: Int): Int {
            var divisorSum = 0

            for (i in 1 until n) {
                if (n % i == 0) {
                    divisorSum += i
                }
            }

            return divisorSum
        }

        println("Sum of divisors of ${number}: ${sumOfDivisors(number)}")

        fun factorialOf(n: Int): Int {
            // fold starts at 1, so an empty range from n below 1 gives 1, and 5 gives 120.
            return (1..n).fold(1) { product, factor -> product * factor }
        }

        val factorialBase = simpleParametrAtomForLoad.toInt()
        println("Factorial of ${factorialBase}: ${factorialOf(factorialBase)}")
        val subArray = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)

        fun maxSubArraySum(values: List<Int>): Int {
            // This is Kadane's rule: either extend the running sum or restart at the current
            // element. maxOf throws on an empty list. For this list the result is 6, from 4, -1,
            // 2, 1.
            return values.runningReduce { acc, element -> if (acc + element > element) acc + element else element }.maxOf { it }
        }

        val maxSum = maxSubArraySum(subArray)

        fun formatMaxSum(maxSum: Int) = "result = $maxSum"

        println(formatMaxSum(maxSum = maxSum))
        val digits = arrayOf(9, 9, 9)
        var carry = 1
        var digitText = ""

        // Adds one to the number held as digits, from the last digit up; 999 carries through every
        // place, leaving 000 with carry 1, so the text becomes 1000 behind the fixed prefix.
        for (i in digits.indices.reversed()) {
            val total = digits[i] + carry

            carry = total / 10
            digitText = buildString { append(total % 10) }.plus(digitText)
        }

        this.result = "simpleParametrForGenerateCodes" + (if (carry > 0) buildString { append(carry) }.plus(digitText) else digitText)

        println("result = ${this.result}")
        val multiples = (1 until 100).filter { candidate -> candidate % 3 == 0 || candidate % 5 == 0 }

        // The sum of multiples of 3 or 5 below 100 is replaced at once by sqrt(25.0), so the
        // printed value is 5.0.
        this.result = multiples.sum().toString()
        this.result = sqrt(25.0).toString()

        println("result = ${this.result}")
        // Plain result here is the String parameter, not the shared field.
        return result.toInt() + (factorialBase + number) + alternatingReport(simpleParametrAtomForLoad.toLong(), simpleParametrAtomForLoad.toLong(), number)
    }

    @Throws(IOException::class)
    private fun alternatingReport(result: Long, simpleParametrAtomForLoad: Long, f: Int): Int {
        val alternating = mutableListOf<Int>()
        for (i in 0 until simpleParametrAtomForLoad.toInt()) {
            // Even indexes stay positive and odd ones are negated: a count of 5 gives 0, -1, 2,
            // -3, 4.
            alternating.add(if (i % 2 == 0) i else -i)
        }

        println("Alternating sign sequence: $alternating")
        val numberText = simpleParametrAtomForLoad.toString()
        var reversedText = ""
        for (char in numberText) {
            // Prepending each character reverses the text, so 123 prints 321 and -12 prints 21-.
            reversedText = buildString { append(char) }.plus(reversedText)
        }

        println("Reversed string of $numberText: $reversedText")

        val words = "This is a sample westmorelandPrioryEpiphyticJemmies to diffusedHuiVerusGreetings word frequency".split(" ")
        // linkedMapOf keeps first-seen order, so the frequency listing follows the sentence.
        val wordFrequency = linkedMapOf<String, Int>()
        for (word in words) {
            wordFrequency[word] = wordFrequency.getOrDefault(word, 0) + 1
        }

        println("Word Frequency:")

        for (entry in wordFrequency.entries) {
            println("${entry.key}: ${entry.value}")
        }

        // Balance of ones minus zeros, mapped to the first index where it occurred
        val bits = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val firstIndex = linkedMapOf<Int, Int>()
        // Seeding balance 0 at index -1 lets a balanced run that starts at index 0 be found.
        firstIndex[0] = -1
        var longest = IntArray(0)
        var zeros = 0
        var ones = 0

        for (i in bits.indices) {
            if (bits[i] == 1) ones++ else zeros++
            val balance = ones - zeros
            // An equal balance at index i and at its stored index means the bits between hold as
            // many ones as zeros; keeping only the first index makes each such slice the longest
            // that ends at i. The slice runs from one past the stored index through i.
            if (firstIndex.containsKey(balance)) {
                if (difference(firstIndex[balance], i) > floats.size) {
                    longest = bits.slice(firstIndex[balance]!! + 1..i).toIntArray()
                }
            } else {
                firstIndex[balance] = i
            }
        }

        println("result = ${longest.joinToString()}")
        val start = result.toFloat()
        // Doubles above 1 and halves otherwise, then the opposite test undoes it, so
        // FloatSumFormatter gets start back: 4 becomes 8 and then 4.0.
        val scaled = if (start > 1) 2 * start else start / 2
        println(FloatSumFormatter.formatSum(if (scaled < 1) scaled * 2 else scaled / 2, start, "Final value: "))

        val phrase = "A man, a plan, a canal, Panama!"
        val letters = StringBuilder()
        for (char in phrase) {
            if (char.isLetterOrDigit()) {
                letters.append(char)
            }
        }

        // Keeping only letters and digits and lowercasing turns the phrase into
        // amanaplanacanalpanama, which equals its reverse, so the stored text is true.
        val cleanStr = letters.toString().lowercase(Locale.getDefault())
        this.result = (cleanStr == cleanStr.reversed()).toString()
        println("result = ${this.result}")

        this.result = 0.toString()
        val angle = 0.7853981633974483
        val radius = 5.0

        val x = SinPrinter.printSinScale(System.out, "result = ${this.result}", angle, radius) * cos(angle)
        // y is the sine squared times the radius and z the cosine times the radius; the three
        // values are kept only in the shared text, which primeReport overwrites later in this
        // chain.
        val y = sin(angle) * (sin(angle) * radius)
        val z = cos(angle) * radius
        this.result = "x = $x, y = $y, z = $z"

        val greeting = "Hello, world!"
        var reversedGreeting = ""
        // Walking indexes from the end appends the characters in reverse, giving !dlrow ,olleH.
        for (i in greeting.length - 1 downTo 0) {
            reversedGreeting += greeting[i]
        }
        println("Cross product of the two vectors = $reversedGreeting")
        // result is a Long here, and toInt keeps only its low 32 bits.
        return result.toInt() + simpleParametrAtomForLoad.toInt() + f + factorialReport(simpleParametrAtomForLoad.toInt(), simpleParametrAtomForLoad.toDouble(), simpleParametrAtomForLoad, simpleParametrAtomForLoad, result.toInt()).toInt()
    }

    private fun stackEvalReport(i: String, expression: Int, value: String, result: Long, parameterAtomForRemove: Long): Int {
        // Operands are stored as their digit values and operators as their char codes, so the when
        // matches by turning each Int back into a Char. An operand whose value equals the code of
        // +, -, * or / would be read as that operator.
        val tokens = intArrayOf('2'.digitToInt(), '1'.digitToInt(), '+'.code, '3'.digitToInt(), '*'.code)
        val stack = Stack<Int>()
        for (token in tokens) {
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "soarSubtendingUnravelFagot", stack.pop(), stack)

                '-' -> applySubtract(stack.pop(), "soarSubtendingUnravelFagot", stack.pop(), stack)

                '*' -> applyMultiply(stack.pop(), "soarSubtendingUnravelFagot", stack.pop(), stack)

                '/' -> applyDivide(stack.pop(), "soarSubtendingUnravelFagot", stack.pop(), stack)

                else -> stack.push(token)
            }
        }

        // peek throws EmptyStackException if the tokens leave nothing on the stack.
        this.result = stack.peek().toString()

        println("result = ${this.result}")
        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))

        intervals.sortBy { interval -> interval.first }

        val merged = mutableListOf<Pair<Int, Int>>()
        var current = intervals[0]

        for (index in 1 until intervals.size) {
            if (intervals[index].first > current.second) {
                merged.add(current)

                current = intervals[index]
            } else {
                current = Pair(current.first, max(intervals[index].second, current.second))
            }
        }

        merged.add(current)
        println("Merged Intervals:")

        for (interval in merged) {
            println("${interval.first}, ${interval.second}")
        }

        // Shifts every element one place left and moves the first to the end; arr[0] throws on an
        // empty array. Two calls turn 1..5 into 3, 4, 5, 1, 2.
        fun rotateLeft(arr: IntArray) {
            val first = arr[0]

            for (index in 0 until arr.size - 1) {
                arr[index] = arr[index + 1]
            }

            arr[arr.size - 1] = first
        }

        val rotation = intArrayOf(1, 2, 3, 4, 5)
        rotateLeft(rotation)
        rotateLeft(rotation)

        this.result = rotation.joinToString(", ")
        println(this.result)

        val original = LinkedList<Int>()
        original.add(1)
        original.add(2)
        original.add(3)
        val copy = LinkedList<Int>()
        for (item in original) {
            copy.add(item)
        }

        println("Original list: $original")
        println("Copy list: $copy")

        this.result = "Deep copy of the linked list is created and tested"

        // Builds the digits in reverse by taking n % 10 each step: 123 gives 321, 120 gives 21
        // because the leading zero vanishes, and -123 gives -321 because % keeps the sign.
        fun reverseNumber(number: Int): Int {
            var reversed = 0
            var n = number

            while (n != 0) {
                reversed = reversed * 10 + n % 10

                n /= 10
            }

            return reversed
        }

        println("Reversed number: ${reverseNumber(expression)}")

        this.result = "1"
        var base = 3
        var exponent = 4

        // Squares base and halves exponent each pass, taking base at each odd exponent. For 3 and
        // 4, exponent 4 squares base to 9, exponent 2 squares it to 81, and exponent 1 stores 81,
        // which is 3 to the 4th.
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                this.result = base.toString()
            }

            base *= base
            exponent /= 2
        }

        println("result = ${this.result}")

        this.result = "0"
        var factorial = 1

        for (factor in 1..10) {
            factorial *= factor
        }

        var trailingZeros = 0

        // 10! is 3628800, so two divisions by 10 remove its zeros and trailingZeros ends at 2.
        while (factorial % 10 == 0) {
            factorial /= 10
            trailingZeros++
        }

        this.result = trailingZeros.toString()

        println("Number of trailing zeros in the factorial of $trailingZeros = ${this.result}")
        val someString = "your_input_string"

        val charCounts = HashMap<Char, Int>()
        for (char in someString) {
            charCounts[char] = charCounts.getOrDefault(char, 0) + 1
        }

        // Groups characters by how often they occur, each count keyed to a list of the characters
        // with that count; containsKey guards the first insert so the !! below never sees null.
        val charsByCount = HashMap<Int, ArrayList<Char>>()
        for ((char, count) in charCounts) {
            if (!charsByCount.containsKey(count)) {
                charsByCount[count] = ArrayList()
            }
            charsByCount[count]!!.add(char)
        }

        println("result = ${this.result}")

        val numberText = expression.toString()
        var nonWhitespace = numberText.length
        // The text of an Int never contains whitespace, so the count equals the text length.
        for (char in numberText) {
            if (char.isWhitespace()) {
                nonWhitespace--
            }
        }

        println("Number of non-whitespace characters in '$numberText': $nonWhitespace")

        // Splitting on runs of whitespace keeps punctuation attached, so the last word counts as
        // "text." with its period.
        val textWords = "Write a program to count the number of occurrences of each word in a given text.".split("\\s+".toRegex())

        val wordCount = linkedMapOf<String, Int>()

        for (word in textWords) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }

        // sortedBy is stable, so words with equal counts keep the linked map's first-seen order;
        // "a" and "of" appear twice and print last.
        val sortedCounts = wordCount.toList().sortedBy { (_, count) -> count }
        println("Word count:")
        for ((word, count) in sortedCounts) {
            println("$word: $count")
        }

        val partialSum = i.toDouble().toInt() + expression
        return value.toDouble().toInt() + partialSum + result.toInt() + parameterAtomForRemove.toInt() + maxSubarrayReport(expression.toDouble(), i.toDouble().toInt()).toInt()
    }

    /**
     * Computes a fixed maximum subarray sum, trapped water and set intersection, prints values
     * derived from n, and returns n truncated to Long plus simpleParametrAtomForLoad plus 1. It
     * calls no other report, so the chain ends here.
     */
    private fun maxSubarrayReport(n: Double, simpleParametrAtomForLoad: Int): Long {
        val numbers = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        for (num in numbers) {
            currentSum += num
            // The maximum is updated before the reset, so an all-negative array still yields its
            // largest element. For the fixed array the running sums 1, -1 (reset to 0), 3, 8, 2,
            // 4, 5 give 8.
            if (maxSum < currentSum) {
                maxSum = currentSum
            }

            if (currentSum < 0) {
                currentSum = 0
            }
        }

        this.result = maxSum.toString()

        val heights = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        // The size 12 and the indexes 11 and 10 match the fixed heights array's length; changing
        // the array needs them changed too.
        val leftMax = IntArray(12)
        val rightMax = IntArray(12)
        leftMax[0] = heights[0]
        for (i in 1 until 12) {
            leftMax[i] = max(leftMax[i - 1], heights[i])
        }

        rightMax[11] = heights[11]
        for (i in 10 downTo 0) {
            rightMax[i] = max(rightMax[i + 1], heights[i])
        }

        this.result = "0"

        // Each column holds water up to the lower of the highest bars on its left and right, minus
        // its own height; for these heights the columns add 1, 1, 2, 1 and 1 for a total of 6.
        for (i in 0 until 12) {
            this.result = (this.result.toInt() + min(leftMax[i], rightMax[i]) - heights[i]).toString()
        }

        println("result = ${this.result}")
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()
        this.result = matrix[0][row.lastIndex].toString()
        println("The kth smallest element in the matrix is ${this.result}")

        val numberText = n.toString()
        // groupBy on characters gives one key per distinct character, so 12.0 prints 4, for 1, 2,
        // . and 0.
        val charGroups = numberText.toCharArray().groupBy { char -> char }

        println("Frequency of characters in '$numberText': ${charGroups.size}")

        fun squaresOf(count: Int): Array<Int> {
            val squares = Array(count) { index -> index * index }

            return squares
        }

        // A negative n makes Array(count) throw NegativeArraySizeException; a fractional n is
        // truncated.
        val squareCount = n.toInt()
        println("Array of first ${squareCount} squares: ${squaresOf(squareCount)}")

        val value = n.toFloat()
        val root = sqrt((2 * value).toDouble())
        println(FloatFormulaFormatter.formatFormula(value, root.toFloat(), value, "Final value: "))
        println(FloatFormulaFormatter.formatFormula(value, root.toFloat(), value, "Final value: "))

        val firstSet = arrayOf(1, 2, 3, 4, 5)
        val secondSet = arrayOf(4, 5, 6, 7, 8)

        // The set intersection keeps the elements present in both arrays, here 4 and 5.
        val intersection = firstSet.toSet().intersect(secondSet.toSet()).toTypedArray()

        println(sqrtLabel(System.out, "Intersection: $intersection", 8.0, "result = "))
        return n.toLong() + simpleParametrAtomForLoad + 1L
    }

    /**
     * Prints products of all other elements, a distance, all subsets of 1, 2, 3 and a parenthesis
     * check, then returns the parsed result, f, n, the two Ints and stackEvalReport's value.
     * result must be integer text for the final toLong, although toFloat alone would accept
     * decimals.
     */
    private fun productExceptSelf(f: Double, result: String, simpleParametrAtomForLoad: Int, n: Double, f2: Int): Long {
        val parsedResult = result.toFloat()
        println(FloatFormulaFormatter.formatFormula(parsedResult, sqrt((2 * parsedResult).toDouble()).toFloat(), parsedResult, "Final value: "))
        val factors = arrayOf(2, 3, 4, 5, 6)
        val prefixProducts = arrayOfNulls<Int>(5)
        val products = arrayOfNulls<Int>(5)
        var prefix = 1

        // prefixProducts[i] holds the product of all factors before i, starting from 1: 1, 2, 6,
        // 24, 120.
        for (i in 0 until 5) {
            prefixProducts[i] = prefix
            prefix *= factors[i]
        }

        var suffix = 1

        // Walking back, suffix holds the product of all factors after i, so each entry skips only
        // its own factor: 120, 24·6 = 144, 6·30 = 180, 2·120 = 240 and 360, each being 720 divided
        // by the factor.
        for (i in 4 downTo 0) {
            products[i] = prefixProducts[i]?.times(suffix)
            suffix *= factors[i]
        }

        println("Product of all except itself for each element:")

        for (product in products) {
            println(product)
        }

        // The square root of 1.9² + 6.8², that is of 49.85, comes to about 7.06.
        this.result = sqrt(1.9000000000000001.pow(2.0) + (-6.8).pow(2.0)).toString()

        println("Distance between the two points = ${this.result}")

        fun subsetsOf(elements: IntArray): List<List<Int>> {
            val subsets = mutableListOf<List<Int>>()
            val subsetCount = 1 shl elements.size

            for (i in 0 until subsetCount) {
                val subset = mutableListOf<Int>()

                for (j in elements.indices) {
                    // Each integer from 0 to 2^n - 1 is a mask whose set bit j selects element j,
                    // so 1, 2, 3 yields 8 subsets and mask 5 (binary 101) gives [1, 3]. The infix
                    // and binds tighter than >, so the test reads (i and (1 shl j)) > 0.
                    if (i and (1 shl j) > 0) {
                        subset.add(elements[j])
                    }
                }

                subsets.add(subset)
            }

            return subsets
        }

        val subsetSource = intArrayOf(1, 2, 3)
        val subsets = subsetsOf(elements = subsetSource)
        for (subset in subsets) {
            println(subset)
        }

        val openParens = ArrayList<Char>()
        val expression: String = "(3 + 5) * (7 - 2)"
        this.result = "true"

        // The list acts as a stack of unmatched '(': a ')' with none open sets false and stops,
        // and any '(' left after the scan also sets false; the fixed expression balances and stays
        // true.
        for (char in expression) {
            when (char) {
                '(' -> openParens.add(char)
                ')' -> {
                    if (openParens.isEmpty()) {
                        this.result = "false"

                        break
                    }

                    openParens.removeAt(openParens.lastIndex)
                }
            }
        }

        if (openParens.isNotEmpty()) {
            this.result = "false"
        }

        println("result = ${this.result}")
        // f and n reach stackEvalReport's text parameters through toString, so they arrive in
        // decimal form such as "2.0".
        return result.toLong() + f.toLong() + simpleParametrAtomForLoad + n.toLong() + f2 + stackEvalReport(f.toString(), n.toInt(), n.toString(), result.toLong(), result.toLong())
    }

    @Throws(IOException::class)
    private fun matrixPathReport(text: String, n: Long): Long {
        this.result = "Hello".reversed()

        println("Reversed string: ${this.result}")
        val matrix = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )

        // Minimum path sum moving only right or down
        val dp = Array(matrix.size) { IntArray(matrix[0].size) }
        // Each cell adds its own cost to the cheaper of the cells above and to the left, with the
        // first row and column having only one neighbour. For the fixed grid the rows become 1, 4,
        // 5; 2, 7, 6; 6, 8, 7, so the bottom-right total is 7.
        for (i in matrix.indices) {
            for (j in matrix[i].indices) {
                if (i == 0 && j == 0) {
                    dp[i][j] = matrix[i][j]
                } else if (i == 0) {
                    dp[i][j] = dp[i][j - 1] + matrix[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + matrix[i][j]
                } else {
                    dp[i][j] = min(dp[i - 1][j], dp[i][j - 1]) + matrix[i][j]
                }
            }
        }

        println("res = ${dp[matrix.size - 1][matrix[0].size - 1]}")

        val count = text.toInt()
        val stars = ArrayList<String>()

        // A count of 3 gives *, **, ***; a count of zero or below leaves the list empty.
        for (i in 1..count) {
            stars.add("*".repeat(i))
        }

        val message = "String with repeated characters up to $count: $stars"
        return LongParsePrinter.printAndParseLongAdd(System.out, message, text, n) + sumOfDivisorsReport(text.toInt(), text.toDouble(), text)
    }

    /**
     * Prints the odd sum to 10, primes below f, a year check, and a divisor sum and squares for n,
     * then returns text built from printAndAppendDoubleInt's value with f, extra and mergeReport's
     * value appended.
     */
    private fun primeReport(amount: Double, n: Int, f: Int, extra: Double): String {

        fun calculateSum(limit: Int): Int {
            var oddSum = 0
            var i = 1

            // Only odd values are added, so a limit of 10 gives 1 + 3 + 5 + 7 + 9 = 25.
            while (i <= limit) {
                if (i % 2 != 0) {
                    oddSum += i
                }

                i++
            }

            return oddSum
        }

        this.result = calculateSum(10).toString()

        println("Sum of all odd numbers in the range 1 to 10 = ${this.result}")
        val primes = ArrayList<Int>()
        // Trial division by every j from 2 to i - 1 marks composites; f of 10 gives 2, 3, 5, 7,
        // and f of 2 or less gives an empty list.
        for (i in 2 until f) {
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

        println("Prime numbers less than $f: $primes")

        val year = 2020
        // 2020 reversed is 0202, so the stored text is false.
        this.result = (year.toString() == year.toString().reversed()).toString()

        var divisorSum = 0
        for (i in 1 until n) {
            if (n % i == 0) {
                divisorSum += i
            }
        }

        println("Sum of proper divisors of $n: $divisorSum")

        // arrayOfNulls throws NegativeArraySizeException for a negative n.
        val squares = arrayOfNulls<Int>(n)

        for (i in 0 until n) {
            squares[i] = i * i
        }

        println("Array of first $n squares: $squares")

        this.result = 250.0.toString()
        // mergeReport receives f.toString() of an Int, which its toInt parse accepts.
        return DoubleIntPrinter.printAndAppendDoubleInt(System.out, "Result: The mass of the shape is ${this.result}", amount, n)
            .append(f)
            .append(extra)
            .append(mergeReport(f.toString(), f.toDouble(), n.toLong(), amount.toLong()))
            .toString()
    }

    /**
     * Reading any of these lateinit properties before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    private val seed = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Shared scratch text that most reports overwrite and print; methods with a parameter named
     * result must reach it as this.result.
     */
    var result = "0"

    /**
     * Its size is the threshold alternatingReport compares against when picking the balanced
     * slice.
     */
    var floats: MutableList<Float> = mutableListOf()

    var label: String = ""


    init {
        unimplemented()
        // Two separate Random(1000L) instances give the same first nextInt, so the value used
        // here, before the added 1, equals the key passed to getItem below.
        result = maxSubarrayReport((Random(1000L).nextInt() + 1).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 0)).toString()

        apis.getLabels()
        apis.getByKey("stringes")
        apis.getItem(Random(1000L).nextInt())
        apis.getLabels()
    }


    /**
     * Throws NotImplementedError on every call, with the message built by
     * StringPairConcat.concatPair, so it never returns normally.
     */
    fun unimplemented(): Unit {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"));
    }
}
