package galroBex.jemmiedRevellingHubbyCapillarity

import galroBex.IntTripleAppender
import galroBex.PrintingListFactory
import galroBex.SeededRandomOffset
import galroBex.DiffScaleListAdder
import galroBex.ListItemReplacer
import galroBex.CharPrefixAppender
import galroBex.NestedListAdder
import galroBex.FourStringConcat
import galroBex.MixedStringConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.MixedMapConcat
import galroBex.ListTailRemover
import galroBex.ListSizeMapPut
import galroBex.PrintDoubleBuilder
import galroBex.PrintBuilderDouble
import galroBex.PalindromeChecker as PalindromeUtil
import galroBex.DoubleBuilderSandwich
import galroBex.AnagramChecker
import galroBex.SortedCharsUtil
import galroBex.SeededRandomInt
import galroBex.PrintParsedSum
import galroBex.ProductQuotientAdder
import galroBex.ProductListAdder
import galroBex.IntListAddReturn
import galroBex.RegexReplacer
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.StringListConcat
import galroBex.PrintArrayList
import galroBex.SumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.ModuloListAdder
import galroBex.StringIntAppender
import galroBex.MixedQuadConcat
import galroBex.CharMapLookup
import galroBex.ListUtil

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Scanner
import java.util.Stack

import kotlin.math.pow

/**
 * Keeps the Store it is given in apis and holds the mutable fields that the demo methods share.
 */
class SecondStage(apis: Store): SafeApiCaller() {
    /**
     * These three are lateinit, so reading any of them before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: Store = apis
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * runMathDemo writes the longest increasing subsequence into this list. The list is only ever
     * grown, never cleared, so a later run can leave extra trailing entries from an earlier one.
     */
    var values = mutableListOf<Float>()
    /**
     * Both fields are overwritten over and over as the chain runs. After a chain they hold only
     * the value from the latest step, not the answer of any particular demo.
     */
    var text: String = ""
    var result: Int = 0

    init {
        notImplemented()
        // The key passed to apis.findByKey below.
        val tag = "stringes"
        // Random(1000L) is seeded, so nextInt() returns the same value on every run. Its decimal
        // text becomes the digits argument, which runRomanNumeralDemo parses with toInt.
        result = runRomanNumeralDemo((Random(1000L).nextInt() + 0).toString(), SeededRandomOffset.seededRandomPlus(1000L, 0))
        this.apis.label
        this.apis.label
        this.apis.findByKey(tag)
        this.apis.label
    }

    private fun runMathDemo(number: Int, upTo: Int, count: Int, seed: Long, offset: Int): Double {
        // For number below 2 the range 2..number is empty and the result stays 1. Int arithmetic
        // wraps silently from 13! upward.
        var factorialResult = 1
        for (i in 2..number) factorialResult *= i

        var message = "Factorial: $factorialResult"
        // The regex "\\s" removes every whitespace character, so only the letters of the two words
        // are compared.
        val listenText = RegexReplacer.replaceByRegex("\\s", LowerCasePrinter.printAndLowerCase(System.out, message, "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"), "")
        val silentText = RegexReplacer.replaceByRegex("\\s", LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")
        result = "false".toBoolean().compareTo(false)
        // Strings of different lengths can't be anagrams, so the length check skips the
        // sorted-character comparison. Boolean.compareTo(false) turns true into 1 and false into
        // 0.
        result = (if (listenText.length != silentText.length) false
        else AnagramChecker.isAnagram(silentText, "(this as java.lang.String).toCharArray()",
            SortedCharsUtil.sortedChars(listenText, "(this as java.lang.String).toCharArray()"))).toString().toBoolean().compareTo(false)
        message = "result = $result"
        println(message)

        val array = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val n = array.size

        val lengths = IntArray(n)
        // A value of -1 marks an element that has no predecessor in the subsequence. The backtrack
        // walk below stops when it reaches it.
        val backtrack = IntArray(n) { -1 }

        for (i in 0 until n) {
            lengths[i] = 1
        }

        var maxCount = 0
        var endPosition = 0

        // Quadratic longest-increasing-subsequence: lengths[i] is the longest strictly increasing
        // run that ends at i. For 1,3,2,4,5,7,6,8,9,10 this gives maxCount 8 with endPosition 9.
        for (i in 1 until n) {
            for (j in 0 until i) {
                // The strict < keeps the first predecessor that reaches a given length. At index 3
                // the 3 (index 1) wins over the 2 (index 2), so the recovered run is
                // 1,3,4,5,7,8,9,10.
                if (array[i] > array[j] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    backtrack[i] = j
                }
            }
            // Index 0 is never checked here. Any array with at least two elements reaches a length
            // of at least 1 at index 1 anyway.
            if (maxCount < lengths[i]) {
                maxCount = lengths[i]
                endPosition = i
            }
        }

        result = maxCount
        var currentIndex = maxCount - 1

        // Pads values so that slots 0 to maxCount-1 exist before they are written from the back.
        while (values.size < maxCount) values.add(0f)
        // Follows backtrack from the last element: 9→8→7→5→4→3→1→0→-1. The helper gets
        // currentIndex and a step of -1, and its return value becomes the next slot.
        while (endPosition >= 0) {
            currentIndex = FloatListSetter.setFloatAndAdd(array[endPosition].toFloat(), values, currentIndex, currentIndex, -1)
            endPosition = backtrack[endPosition]
        }

        message = "result = $result"
        val primes = PrintArrayList.printAndCreateArrayList(System.out, message)
        for (candidate in 2..upTo) {
            var isPrime = true
            // Trial division up to candidate/2. For 2 and 3 this range is empty, so both count as
            // prime. An upTo below 2 yields no candidates at all.
            for (divisor in 2..candidate / 2) {
                if (candidate % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) primes.add(candidate)
        }
        message = StringListConcat.concatWithList("Prime numbers up to ", upTo, ": ", primes)
        println(message)

        var reversedNumber = 0
        var remaining = upTo
        // Pulls off the last decimal digit on each pass; 120 becomes 21. Kotlin's % keeps the
        // sign, so -123 becomes -321.
        while (remaining != 0) {
            reversedNumber = reversedNumber * 10 + remaining % 10
            remaining /= 10
        }

        message = "Reversed number: $reversedNumber"
        val squares = PrintArrayList.printAndCreateArrayList(System.out, message)
        // Even i passes (i, i) and odd i passes (-i, i) to the helper. Its return value is
        // ignored.
        for (i in 0 until upTo) {
            if (i % 2 == 0) ProductListAdder.addProduct(i, i, squares)
            else ProductListAdder.addProduct(-i, i, squares)
        }
        message = "Alternating sign squares: $squares"
        val powers = PrintArrayList.printAndCreateArrayList(System.out, message)

        for (i in 0 until count) {
            // Double.toInt saturates, so from i = 31 upward every entry is Int.MAX_VALUE instead
            // of wrapping.
            powers.add((2.0.pow(i.toDouble()).toInt()))
        }

        message = StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", count, ": ", powers)
        println(message)
        result = 0
        val array1 = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var left = 0
        var right = array1.size - 1
        // Two-pointer search over the sorted array for the target 10. 1+10 = 11 moves right
        // inward, then 1+9 matches. If no pair matches, text keeps its previous value.
        while (left < right) {
            val sum = array1[left] + array1[right]
            if (sum == 10) {
                text = "Elements found: ${array1[left]} and ${array1[right]}"
                break
            } else if (sum < 10) {
                left++
            } else right--
        }
        if (result.toString().isEmpty()) {
            result = ("No elements found that sum up to " + 10).toInt()
        }
        println(text)

        // Splits on single spaces and reverses the words, giving "today? you are how Hello,".
        // Punctuation stays attached to its word.
        text = "Hello, how are you today?".split(" ").reversed().joinToString(" ")
        message = "result = $text"
        println(message)
        return offset + (number.toDouble() + upTo + count + seed) + runYearDemo(seed, count.toString(), upTo.toLong())
    }

    private fun runFactorialDemo(number: Int, first: Long, second: Long, third: Long): Double {
        // The digits of second as text
        val numericString = second.toString()
        var reversed = ""

        // Each character is passed in order together with the text built so far, and the helper's
        // return value replaces that text.
        for (char in numericString) {
            reversed = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversed)
        }
        val message = FourStringConcat.concatFourStrings("Reversed string of ", numericString, ": ", reversed)
        println(message)

        val firstDouble = first.toDouble()
        // The length of the string from runGraphDemo is added to the arguments. runGraphDemo gets
        // first as label and as count, and second's text as digits.
        return runGraphDemo(first.toString(), firstDouble, second.toString(), first.toInt()).length + (number + firstDouble + second + third)
    }

    private fun runYearDemo(seed: Long, digits: String, extra: Long): Double {
        // Reads the numeral right to left, subtracting any value smaller than the one to its
        // right. This matches the rule in runRomanNumeralDemo.
        val romanToInt = { roman: String ->
            val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            var total = 0
            var previous = 0
            for (i in roman.length - 1 downTo 0) {
                val value = (MapCharLookup.getMapValueAtChar(roman, i, romanValues) as Number).toInt()
                if (previous > value) total -= value
                else total += value
                previous = value
            }
            total
        }
        result = romanToInt("XIV")
        print(result)
        val str1 = 2020.toString()
        val str2 = 2020.toString()
        result = isPalindrome(str2, str1)
        // sqrt(50) ≈ 7.07 truncates to 7.
        result = Math.sqrt(50.0).toInt()
        val message = "result = $result"
        println(message)
        val seedDouble = seed.toDouble()
        val partial = digits.toDouble() + seedDouble + extra
        // runStackDemo receives digits as scale and seed as both size and suffix. Its string
        // length is added to the partial sum.
        return runStackDemo(digits.toDouble(), seedDouble, seed.toString()).length + partial
    }

    private fun runLinkedListDemo(digits: String, scale: Double): Double {
        text = (if (PalindromeUtil.isPalindrome("hannah", "hannah")) "The string is a valid palindrome"
        else "The string is not a valid palindrome")

        println(text)

        val value = digits.toDouble()
        // Doubling values above 1 and halving the rest, then undoing it below, returns to the
        // start: 3 → 6 → 3 and 0.5 → 0.25 → 0.5.
        val scaled = if (value > 1.0) 2 * value else value / 2
        val divisor = 2.0

        var message = SumFormatter.formatSum(if (scaled < 1.0) scaled * divisor else scaled / divisor, value, "Final value: ")
        val original = PrintingListFactory.printAndCreateList(System.out, message)
        val copy = IntTripleAppender.appendTriple(1, original, 2, 3)
        // Appends every element of original onto the list returned by appendTriple.
        for (item in original)
            copy.add(item)
        println("Original list: $original")
        println("Copy list: $copy")
        text = "Deep copy of the linked list is created and tested"

        val parsed = digits.toDouble()
        message = formatPower(parsed, 3.0, 2.0, parsed, parsed, "Final value: ")

        // digits goes through toInt for runRomanNumeralDemo, so it must be integer text such as
        // "3", not "3.0".
        return DoubleParsePrinter.printAndParseDoubleAdd(System.out, message, digits, scale) + runRomanNumeralDemo(digits, digits.toInt())
    }

    private fun runDigitDemo(first: Long, second: Long, scale: Double, digits: String, last: Long): Int {
        result = 0
        text = "Q1"
        var message = "result = $text"
        println(message)

        val whole = scale.toInt()
        val string = whole.toString()
        val digitList = ArrayList<Int>(string.length)
        var index = 0
        // The loop ends only once the helper returns an index at or beyond the string length. Its
        // return value replaces index on every pass.
        while (index < string.length) {
            index = DigitCollector.addDigitAndSum(string, index, digitList, index, 1)
        }
        message = MixedStringConcat.concatStringIntPairs("Sum of digits in ", whole, ": ", digitList.sum())
        println(message)

        var base = 3
        val firstMatrix: Array<Array<Int>> = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )
        val secondMatrix: Array<Array<Int>> = arrayOf(
            arrayOf(9, 8, 7),
            arrayOf(6, 5, 4),
            arrayOf(3, 2, 1)
        )
        val sums: Array<IntArray> = Array(3) { IntArray(3) }
        // The two matrices mirror each other, so every cell sums to 10. The print loop outputs
        // three rows of 10s.
        for (i in 0..2)
            for (j in 0..2)
                sums[i][j] = secondMatrix[i][j] + firstMatrix[i][j]
        for (i in 0..2) {
            for (j in 0..2) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), sums[i][j], ' '))
            }
            println()
        }

        val parsedFloat = digits.toFloat()
        // The same double-then-halve round trip as runLinkedListDemo, done in Float.
        val scaledFloat = if (parsedFloat > 1.0f) 2 * parsedFloat else parsedFloat / 2
        message = FloatSumFormatter.formatSum(if (scaledFloat < 1.0f) scaledFloat * 2 else scaledFloat / 2, parsedFloat, "Final value: ")
        var remaining = 123456789
        val reversedDigits = PrintArrayList.printAndCreateArrayList(System.out, message)
        result = 0

        // The helper's return value replaces remaining. The loop stops when it returns 0.
        while (remaining != 0) {
            remaining = ModuloListAdder.addModuloAndDivide(remaining, 10, reversedDigits, remaining, 10)
        }

        // The collected digits are joined with no separator and parsed. toInt throws
        // NumberFormatException if the text is empty or exceeds Int range.
        result = reversedDigits.joinToString("").toInt()
        println("Reversed integer: $result")

        result = 1
        var exp = 4

        // Square-and-halve with base 3 and exp 4: exp 4 → base 9, exp 2 → base 81, exp 1 sets
        // result to 81, exp 0 ends the loop. The result 81 is 3^4.
        while (exp > 0) {
            if (exp % 2 != 0) {
                result = base
            }
            base *= base
            exp /= 2
        }
        println("result = $result")

        result = 1
        var previousTerm = 1
        var term = 2
        // Starting from 1,1, five steps for term 2 to 6 give 2, 3, 5, 8, 13. The loop breaks at
        // term 7 with result 13.
        while (true) {
            if (term == 7) break
            val nextTerm = result + previousTerm
            previousTerm = result
            result = nextTerm
            term++
        }
        message = StringIntAppender.buildStringInt("The ", 7, "-th term of the Fibonacci sequence is ").append(result).toString()
        println(message)
        // runPowerDemo's Long is truncated with toInt before it is added. digits must be integer
        // text for both toInt calls.
        return digits.toInt() + (first.toInt() + second.toInt() + whole) + last.toInt() +
                runPowerDemo(first, digits.toDouble(), digits.toInt(), second.toDouble(), scale).toInt()
    }

    private fun runRomanNumeralDemo(digits: String, offset: Int): Int {
        val romanToArabic = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        result = 0
        var previousValue = 0
        // "MCMXCIV" traced right to left: 5, -1, +100, -10, +1000, -100, +1000, giving 1994.
        for (i in "MCMXCIV".length - 1 downTo 0) {
            // A null lookup counts as 0 and leaves the total unchanged.
            val value = (CharMapLookup.lookupCharInMap("MCMXCIV", i, romanToArabic) as Int?) ?: 0
            if (value < previousValue) result -= value else result += value
            previousValue = value
        }
        val romanMessage = StringJoiner3.concatenateThree("The integer value of Roman numeral ", "MCMXCIV", " is ").append(result).toString()
        println(romanMessage)

        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")

        val nthFib: Int = digits.toInt()
        var firstFib = 1
        var secondFib = 0
        var sumFib = 1

        // With nthFib 0 or 1 the result is 1, and nthFib 5 gives 8. Int arithmetic wraps once
        // nthFib reaches about 46.
        for (i in 1..nthFib) {
            sumFib = firstFib + secondFib
            secondFib = firstFib
            firstFib = sumFib
        }

        println("Fibonacci number: $sumFib")

        var binaryRepresentation = ""
        result = 0
        // 169 is 13², the length of (3, 4, 12), so the three components printed are 3/13, 4/13 and
        // 12/13.
        val magnitude = Math.sqrt(169.0)
        text = DoubleStringAppender.appendAndToString(
            DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / magnitude, ", ").append(4.0 / magnitude),
            ", ", 12.0 / magnitude, ')'
        )
        println(text)

        val rows: Int = digits.toInt()
        val triangle = ArrayList<Int>()

        // The first and last entries are 1. Each middle entry comes from the previous entry, rows
        // and i, so triangle[i - 1] must already exist. A non-positive rows adds nothing.
        for (i in 0 until rows) {
            if (i != 0 && i != rows - 1) {
                DiffScaleListAdder.addScaledDifference(rows, i, triangle[i - 1], i, triangle)
            } else {
                triangle.add(1)
            }
        }

        println("Binomial coefficients: $triangle")

        var sum = 0
        var count = 0
        for (i in listOf(1, 2, 3, 4, 5)) {
            sum += i
            count++
        }
        // The sum 15 divided by the count 5 gives 3.
        result = (sum.toDouble() / count).toInt()

        println("Average value of the list = $result")
        var bit = 128
        // Tests bits 128 down to 1 against 0x4E (78 = 64+8+4+2), building "01001110".
        while (bit > 0) {
            binaryRepresentation += if ((0x4E and bit) == bit) "1" else "0"
            bit = bit shr 1
        }
        // Parsing as Int drops the leading zero, so the printed value is 1001110.
        result = binaryRepresentation.toInt()
        println("Binary representation of 78 = $result")

        // Starts from the full length and subtracts one for each whitespace character.
        var nonWhitespace = digits.length
        for (char in digits) if (char.isWhitespace()) nonWhitespace--
        val message = MixedQuadConcat.concatQuad("Number of non-whitespace characters in '", digits, "': ", nonWhitespace)
        return PrintParsedSum.printAndParseSum(System.out, message, digits, offset, 1)
    }

    private fun runSortDemo(number: Int, upTo: Int, digits: String, scale: Double, suffix: String): Long {
        var total = 0
        // For upTo = 4 the total is 10. A non-positive upTo gives 0.
        for (i in 1..upTo) total += i

        println(MixedStringConcat.concatStringIntPairs("Sum of first ", upTo, " natural numbers: ", total))

        val numbers = intArrayOf(5, 2, 8, 3, 1)
        result = 0

        // Bubble sort: after pass s the last s+1 slots hold their final values, so each pass stops
        // earlier. The array [5,2,8,3,1] becomes [1,2,3,5,8].
        for (s in 0 until 4) {
            for (j in 0 until 5 - s - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
            }
        }
        result = numbers[0]
        println("Sorted array: $result")

        val items = arrayOf(0, 1, 2, 3, 4, 5, 6)
        var kept = 0
        for (i in 0..6) if (items[i] != 2) kept++
        var writeIndex = 0
        // In-place compaction of the values other than 2. The array becomes [0,1,3,4,5,6,6]. Only
        // the first kept = 6 slots matter, and the last slot keeps its old value.
        for (j in 0..6) {
            if (items[j] != 2) {
                items[writeIndex] = items[j]
                writeIndex++
            }
        }
        result = kept
        println("result = $kept")

        val elements = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val totalSum = elements.sum()
        val arraySize = elements.size

        // Index where the sum of the elements on the left equals the sum on the right, or -1
        fun findMiddleIndex(): Int {
            // For 0..6 (total 21), leftSum never equals the right-hand sum that excludes element
            // i, so the function returns -1.
            var leftSum = 0
            for (i in 0 until arraySize) {
                val rightSum = totalSum - leftSum
                if (leftSum == rightSum - elements[i]) return i
                leftSum += elements[i]
            }
            return -1
        }
        val middleIndex = findMiddleIndex()
        result = middleIndex
        println("result = $middleIndex")

        val triangularLimit = digits.toInt()
        val triangular = ArrayList<Int>()

        for (i in 1..triangularLimit) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangular)
        }

        val triangularMessage = StringListConcat.concatWithList("Triangular numbers up to ", triangularLimit, ": ", triangular)
        val graph = PrintArrayList.printAndCreateArrayList(System.out, triangularMessage)
        val discovered = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val ordering = ArrayList<Int>()

        // Scanner.nextInt throws InputMismatchException on non-integer input and
        // NoSuchElementException when input runs out.
        val scanner = Scanner(System.`in`)
        val nodeCount = scanner.nextInt()
        // Adds one nested adjacency list per node to graph. Edges index graph directly, so their
        // node numbers must fall inside its range.
        for (i in 0 until nodeCount) {
            NestedListAdder.addNestedList(graph)
        }
        val edgeCount = scanner.nextInt()
        for (i in 0 until edgeCount) {
            // Edges are read as 1-based node numbers and converted to 0-based indexes.
            val fromNode = scanner.nextInt() - 1
            val toNode = scanner.nextInt() - 1
            @Suppress("UNCHECKED_CAST")
            (graph[fromNode] as MutableList<Int>).add(toNode)
        }

        // Iterative depth-first pass with an explicit stack. Each still-undiscovered node starts a
        // new search, and a node is recorded through ListSizeMapPut as it is pushed.
        for (startNode in 0 until nodeCount) {
            if (discovered[startNode] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, discovered, IntListAddReturn.addIntAndReturn(startNode, stack, startNode))
            }
            while (stack.isNotEmpty()) {
                var isPushed = false
                // The neighbour list is taken from the node on top of the stack when the for loop
                // starts. Pushes made inside the loop don't change which list is iterated.
                @Suppress("UNCHECKED_CAST")
                for (neighbor in graph[(stack.last() as Number).toInt()] as List<Number>) {
                    val neighborIndex = neighbor.toInt()
                    if (discovered[neighborIndex] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, discovered, IntListAddReturn.addIntAndReturn(neighborIndex, stack, neighborIndex))
                    } else {
                        // A neighbour that is already discovered and whose entry looked up in
                        // ordering is non-zero is skipped. It does not set isPushed.
                        if ((ListUtil.getItem(discovered[neighborIndex], ordering) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(neighborIndex, stack, neighborIndex)
                    }
                    // Every neighbour that is not skipped marks the top node as still active for
                    // this round.
                    isPushed = true
                }

                // Only a node with no remaining unskipped neighbours is taken off the stack and
                // moved into ordering.
                if (!isPushed) {
                    ListTailRemover.removeFromTail(stack, 1, 0, ordering)
                }
            }
        }

        result = 0
        val items2 = arrayOf(0, 1, 2, 3, 4, 5, 6)
        var kept2 = 0
        for (i in 0..6) if (items2[i] != 2) kept2++
        var writeIndex2 = 0
        for (j in 0..6) {
            if (items2[j] != 2) {
                items2[writeIndex2] = items2[j]
                writeIndex2++
            }
        }
        result = kept2
        println("result = $kept2")

        // The split is on spaces only, so the last word is "only." with its period, length 5.
        val words = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only.".split(" ")
        result = if (words.isNotEmpty()) words.last().length else 0
        result = 45

        val upToLong = upTo.toLong()
        // suffix and digits go through toLong and toInt, so both must be integer text.
        // runPowerDemo supplies such text.
        return digits.toLong() + (number + upToLong) + scale.toLong() + suffix.toLong() +
                runMathDemo(digits.toInt(), number, digits.toInt(), upToLong, scale.toInt()).toLong()
    }

    private fun runPowerDemo(seed: Long, scale: Double, count: Int, size: Double, extra: Double): Long {
        val word = LowerCaseUtil.lowerCase("getDefault()", "level", "(this as java.lang.String).toLowerCase(locale)")
        text = (if (PalindromeUtil.isPalindrome(word, word)) "Given string is a palindrome"
        else "Given string is not a palindrome")
        println(text)

        val factorialOf = size.toInt()
        var factorial = 1
        // size 5 gives 120. Int arithmetic wraps from 13! upward.
        for (i in 1..factorialOf) factorial *= i

        println(MixedStringConcat.concatStringIntPairs("Factorial of ", factorialOf, ": ", factorial))

        // size.toInt() becomes both runSortDemo's upTo and its digits text, and scale becomes
        // number, scale and suffix.
        return scale.toLong() + seed + count + size.toLong() + extra.toLong() +
                runSortDemo(scale.toInt(), factorialOf, factorialOf.toString(), scale, scale.toLong().toString())
    }

    private fun runStackDemo(scale: Double, size: Double, suffix: String): String {
        val squareLimit = size.toInt()

        val squares = LinkedHashMap<Int, Int>()

        for (i in 1..squareLimit) {
            ProductMapPutter.putProductInMap(i, i, squares, i)
        }

        var message = MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", squareLimit, ": ", squares)
        println(message)

        val sizeFloat = size.toFloat()
        message = FloatFormulaFormatter.formatFormula(Math.sqrt((4 * sizeFloat).toDouble()).toFloat(), sizeFloat, sizeFloat, "Final value: ")
        message = sqrtLabel(System.out, message, 8.0, "result = ")
        println(message)

        val tokens = intArrayOf(2, 1, 43, 3, 42)

        val stack = Stack<Int>()

        for (element in tokens) {
            // Int.toChar maps 43 to '+' and 42 to '*', so the tokens are read as postfix 2 1 + 3
            // *. Any other value is pushed as an operand. The first pop, which is the top of the
            // stack, is passed first.
            when (element.toChar()) {
                '+' -> applyAdd(stack.pop(), "marbleNecropsiesAmbienceGarnisher", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "marbleNecropsiesAmbienceGarnisher", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "marbleNecropsiesAmbienceGarnisher", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "marbleNecropsiesAmbienceGarnisher", stack.pop(), stack)
                else -> stack.push(element)
            }
        }

        // Stack.peek throws EmptyStackException if nothing is left on the stack.
        result = stack.peek().toString().toInt()
        message = "result = $result"
        println(message)

        val scaleInt = scale.toInt()
        val doubled = scaleInt * 2

        message = concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: ")
        println(message)

        val sortable = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)

        val max = sortable.maxOrNull()
        // Counting sort needs max+1 buckets: 7 gives 8. An empty list gives a single bucket.
        val bucketCount = (max ?: 0) + 1
        val count = IntArray(bucketCount)

        for (item in sortable) {
            // Every value is used as an array index, so a negative value would throw
            // ArrayIndexOutOfBoundsException.
            count[item]++
        }

        var index = 0

        // Writes each value back as many times as it was counted, which makes sortable ascending
        // with 1 first.
        for (i in 0 until bucketCount) {
            while (count[i] > 0) {
                sortable[index] = i
                count[i]--
                index++
            }
        }
        result = sortable[0]
        message = "result = $result"
        val sizeLong = size.toLong()
        // The result of runFactorialDemo is appended last, after the printed message's builder,
        // size and suffix.
        return PrintDoubleBuilder.printAndAppendDouble(System.out, message, scale).append(size).append(suffix)
            .append(runFactorialDemo(scaleInt, sizeLong, sizeLong, scale.toLong())).toString()
    }

    private fun runGraphDemo(label: String, scale: Double, digits: String, count: Int): String {
        val squareLimit = digits.toInt()

        val squares = LinkedHashMap<Int, Int>()

        for (i in 1..squareLimit) {
            ProductMapPutter.putProductInMap(i, i, squares, i)
        }

        var message = MixedMapConcat.concatIntWithMap("Perfect squares up to ", squareLimit, ": ", squares)
        println(message)

        val range = listOf(0, 1, 2, 3, 4, 5)

        // The spread of 0..5 is 5. The sign check keeps the result non-negative.
        val spread = (range.maxOrNull() ?: 0) - (range.minOrNull() ?: 0)
        result = if (spread < 0) spread * -1 else spread

        val numbers = listOf(1, 7, 3, 9, 5)

        var maxDifference = 0

        // Only later-minus-earlier pairs count, and the maximum starts at 0, so it can't go
        // negative. For 1,7,3,9,5 it is 9-1 = 8.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                val difference = numbers[j] - numbers[i]
                if (difference > maxDifference) {
                    maxDifference = difference
                }
            }
        }
        result = maxDifference
        println("Maximum difference between two elements in the list = $maxDifference")

        var dividend = 36
        var previousDividend = 24
        var divisor = 24
        // Euclid's algorithm: (36,24) → (24,12) → (12,0), so dividend ends as 12.
        while (divisor != 0) {
            val remainder = dividend % divisor
            previousDividend = dividend
            dividend = divisor
            divisor = remainder
        }
        result = dividend
        // previousDividend and dividend hold the final pair, 24 and 12, not the original 36 and
        // 24.
        message = StringConcatenator.concatenateMixed("Greatest diademChaoticallyUlcerateNucleic common divisor of ",
            previousDividend, " and ", dividend, " is ").append(result).toString()
        println(message)

        var total = 0

        // Reads left to right, subtracting any value smaller than the next one. "MCMLXXXIV" gives
        // 1000-100+1000+50+30-1+5 = 1984.
        for (i in 0..8) {
            val current = (CharMapLookup.lookupCharInMap("MCMLXXXIV", i,
                mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)) as Int?) ?: 0
            // The last index, 8, has no following character, so 0 is used. That makes its value
            // always added.
            val following = if (i < 8) {
                (CharMapLookup.lookupCharInMap("MCMLXXXIV", i + 1,
                    mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)) as Int?) ?: 0
            } else 0
            if (current < following) total -= current
            else total += current
        }
        result = total

        message = "Result = $total"
        val fibonacci = PrintArrayList.printAndCreateArrayList(System.out, message)
        IntPairAdder.addTwoInts(0, fibonacci, 1)

        // Appends the sum of the last two entries while the sum stays at most 10. Starting from 0,
        // 1 this gives 0, 1, 1, 2, 3, 5, 8.
        while ((ListFromEnd.getFromEnd(fibonacci, 1) as Number).toInt() <= 10) {
            val lastValue = (ListFromEnd.getFromEnd(fibonacci, 1) as Number).toInt()
            val next = (ListFromEnd.getFromEnd(fibonacci, 2) as Number).toInt() + lastValue
            if (next <= 10) {
                fibonacci.add(next)
            } else {
                break
            }
        }
        text = fibonacci.joinToString(", ")
        message = "result = $text"
        val randoms = PrintArrayList.printAndCreateArrayList(System.out, message)

        val randomCount = scale.toInt()
        // Math.random() is in [0, 1), so each value is 0 to 99. A non-positive scale adds none.
        for (i in 1..randomCount) {
            randoms.add((Math.random() * 100).toInt())
        }

        message = SortedConcat.sortAndConcat(randoms, "Sorted list of ", randomCount, " random integers: ", randoms)

        // scale is converted to Int before it becomes text, so runLinkedListDemo receives integer
        // text like "3" that both of its toInt parses accept.
        return PrintBuilderDouble.printAndAppendPair(System.out, message, label, scale).append(digits).append(count)
            .append(runLinkedListDemo(scale.toInt().toString(), digits.toDouble())).toString()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }

}
