package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.CharMapLookup
import galroBex.DoubleBuilderSandwich
import galroBex.FormulaFormatter
import galroBex.IntListAddReturn
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.NestedListAdder
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintDoubleAppender
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoubleStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random
import java.util.Scanner

/**
 * Construction runs the init block, which computes result through graphAndFactorial and then reads
 * apis; apis is only queried through keys and getValueAt.
 */
class AlgorithmDemo3(var apis: Reader) : DemoBase() {
    /**
     * These lateinit handles are never assigned in this class, so reading one before an outside
     * caller sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    /**
     * Computed once per instance; invertMatrixAndPrimes declares a local limit that hides this
     * field inside that method.
     */
    private val limit: Int =
        SeededRandomInt.seededRandomInt(1000L)

    /**
     * Shared scratch value overwritten by almost every method, sometimes with numbers and
     * sometimes with free text, so no method can rely on what an earlier call left here.
     */
    var result: String = "0"

    var floats: MutableList<Float> = mutableListOf()

    var label = "";

    init {
        initialize()
        // Each new Random(1000L) starts the same sequence, so the first argument is the same value
        // on every construction; it may be negative, and a non-positive value makes the factorial
        // loop in graphAndFactorial produce 1.
        result = graphAndFactorial(
            (Random(1000L).nextInt() + 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toInt()).toString()
        apis.keys
        // Each call builds a fresh Random(1000L), so all three getValueAt calls receive the same
        // index.
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.keys
        apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * Sorts a fixed array and keeps only its smallest element, counts non-whitespace characters of
     * inputText, then continues the chain through romanAndRangeSum.
     */
    private fun sortCountAndParse(inputText: String, number: Int, randomLong1000: Long): Double {
        val numbers = intArrayOf(5, 2, 8, 3, 1) // Sample array of numbers

        // Bubble Sort logic
        result = 0.toString()
        // Bubble sort: after pass i the largest i + 1 values sit at the end, so the inner bound
        // shrinks by one each pass; [5, 2, 8, 3, 1] ends as [1, 2, 3, 5, 8].
        var i = 0;
        while (i < numbers.size - 1) {
            var j = 0
            val length = numbers.size - i - 1
            while (j < length) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
                j++
            }
            i++;
        }
        // Only the first element of the sorted array is kept, so the message prints "Sorted array:
        // 1".
        result = java.lang.String.valueOf(numbers[0])
        val sortedArray = "Sorted array: $result"
        kotlin.io.println(sortedArray)

        // Initialize the counter
        var count = inputText.length

        // Count the number of non-whitespace characters
        for (char in inputText) {
            // The count starts at the full length and loses one per whitespace character; for "a
            // b" that is 3 - 1 = 2, and an empty string gives 0.
            if (char.isWhitespace()) {
                count--
            }
        }

        val message: String = MixedQuadConcat.concatQuad("Number of non-whitespace characters in '", inputText, "': ", count)
        kotlin.io.println(message)
        // Reverse the entire phrase without reversing individual words
        result =
            "Hello, how are you today?".split(" ").reversed().joinToString(" ")
        // Splitting on single spaces and reversing the word order gives "today? you are how
        // Hello,", with each word's letters left untouched.
        kotlin.io.println("result = $result")
        return inputText.toDouble() + number + randomLong1000 +
                romanAndRangeSum(number.toString(), inputText.toInt(), number.toString())
    }

    /**
     * Converts a fixed Roman numeral, measures matching runs between two fixed phrases, orders
     * characters by frequency, finds a midpoint, sums a range and hands off to
     * perfectSquaresAndGrid.
     */
    private fun romanAndRangeSum(numberText: String, number: Int, otherText: String): Double {
        val numeralMap6 = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        result = 0.toString()
        var i = "MCMXCIV".length - 1
        var prev = 0
        while (i >= 0) {
            // A lookup that yields null falls back to 0, so an unknown character adds nothing and
            // resets prev to 0.
            val value = (CharMapLookup.lookupCharInMap("MCMXCIV", i, numeralMap6) as Int?) ?: 0
            result = (if (value < prev) result.toInt() - value else result.toInt() + value).toString()
            prev = value
            i--
        }
        val str1: String = StringJoiner3.concatenateThree("The integer value of Roman numeral ", "MCMXCIV", " is ").append(result).toString()
        kotlin.io.println(str1)
        // Length of the longest common contiguous substring
        var longest = 0

        // Loop through both strings
        for (i in 0 until "programming is fun".length) {
            for (j in 0 until "fun is programming".length) {
                // Compare characters at current indices
                if ("programming is fun".get(i) == "fun is programming".get(j)) {
                    // For each pair of equal characters, sub is rebuilt from the run of matching
                    // characters that starts there, and longest keeps the greatest length seen.
                    var sub = ""
                    var k = i
                    var otherIndex = j
                    while (k < "programming is fun".length &&
                        otherIndex < "fun is programming".length &&
                        "programming is fun".get(k) == "fun is programming".get(otherIndex)
                    ) {
                        sub = CharAtFormatter.formatCharAt("programming is fun", k, sub)
                        k++
                        otherIndex++
                    }

                    // Update the longest length if the current substring is longer
                    if (sub.length > longest) {
                        longest = sub.length
                    }
                }
            }
        }

        val inputText: String = "Input string"
        // mutableMapOf returns a LinkedHashMap, which is what makes the cast on the next call
        // succeed; it also keeps first-seen order.
        val counts = mutableMapOf<Char, Int>()
        result = ""
        var i1 = 0
        while (i1 < inputText.length) {
            val c = inputText[i1]
            i1++
            CharMapPutter.putSumInCharMap(counts.getOrDefault(c, 0), 1, counts as LinkedHashMap<Char, Int>, c) // Increment the count for the current character
        }

        // Sort the map by value in descending order
        for ((c, count) in counts.entries.sortedByDescending { it.value }) {
            // sortedByDescending is stable, so characters with equal counts keep their first-seen
            // order; in "Input string" both n and t occur twice and lead the result as "nntt".
            result += c.toString().repeat(count)
        }
        val s2 = "Input string after sorting in decreasing order of the frequency of characters is: $result"
        kotlin.io.println(s2)
        // The midpoint's first coordinate is (6.0 + 2.0) / 2 = 4.0.
        val pair1 = kotlin.Pair(2.0, 4.0)

        val pair2 = kotlin.Pair(6.0, 8.0)

        // Calculate midpoint
        val midpoint = kotlin.Pair(
            (pair2.first + pair1.first) / 2,
            DoubleDivider.divideShiftedSum(pair2.second, pair1.second, 2.0)
        )
        val r3: IntRange = IntRangePrinter.printAndCreateIntRange(System.out, "Midpoint of the line segment = $midpoint", 1, 10)

        // Iterate over the range, adding each value
        result = 0.toString()
        // The range is summed inclusive of both ends; for a range of 1..10 this gives 55.
        i1 = r3.first
        while (i1 <= r3.last) {
            result = (result.toInt() + i1).toString()
            i1++
        }
        val s3 = StringIntAppender.buildStringInt("Sum of numbers in the range ", 0, " = ").append(result).toString()
        kotlin.io.println(s3)
        val parsed = numberText.toDouble()
        val numberAsDouble = number.toDouble()
        val d1 = otherText.toDouble() + (parsed + numberAsDouble)
        return perfectSquaresAndGrid(number.toString(), numberAsDouble).toDouble() + d1
    }

    /**
     * Tracks increasing runs in a fixed array, counts swaps over a one-element list and returns a
     * sum that continues through countDivisors.
     */
    private fun countRunsAndSwaps(aDouble: Double, thisRandomVal: Long, randomIndex: Long, seed: String, length: Int): Int {
        val doubles = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        var currentIncreasingRun = 1

        // Loop through the doubles
        result = 1.toString()
        var i = 1
        // A step up extends the current run; any other step ends it.
        while (i < doubles.size) {
            if (doubles[i] > doubles[i - 1]) {
                currentIncreasingRun++
            } else {
                // This branch stores only the run that just ended, not a running maximum. Traced
                // over [3,1,5,2,6,4,9,8,7,10], result goes 1, 2, 2, 2, 1 at the five breaks, and
                // the last run has length 2.
                result = java.lang.Math.max(1, currentIncreasingRun).toString()
                currentIncreasingRun = 1
            }
            i++;
        }
        // The final comparison covers a run still open at the end of the array; for the array
        // above the printed value is 2.
        result = java.lang.Math.max(result.toInt(), currentIncreasingRun).toString()
        val str: String = "result = " + result
        kotlin.io.println(str)
        // The list holds only thisRandomVal, so the only comparison is the element against itself,
        // which is never greater, and swapCount stays 0.
        val array: MutableList<Number> = mutableListOf<Number>(thisRandomVal)
        var swapCount = 0

        for (i1 in array.indices) {
            i = i1
            while (i < array.size) {
                if (array[i1].toInt() > array[i].toInt()) {
                    swapCount = ListElementCopier.copyElementAndAdd(array, i, i1, array[i1].toInt(), i,
                        swapCount, 1)
                }
                i++
            }
        }

        // From here on, result names this local string and hides the field.
        val result = "Number of swaps in sorting: $swapCount"
        kotlin.io.println(result)
        // seed must parse as a Double for countDivisors; the second argument is the Long value of
        // aDouble written back as text.
        return ParsedSum.parseAndAdd(seed, aDouble.toInt() + thisRandomVal.toInt() + randomIndex.toInt(), length) + countDivisors(
            seed.toDouble(), randomIndex, aDouble.toLong().toString()).toInt()
    }

    /**
     * Reverses a word, multiplies the digits of a number, builds Pascal's triangle, checks a
     * palindrome and continues through sortCountAndParse.
     */
    private fun productOfDigitsAndPascal(value: Double, randomI: Long, digitsText: String, randomIndex: Long): Int {
        // "hello" reversed is "olleh".
        result = "hello".reversed()
        val str: String = "result = " + result
        kotlin.io.println(str)

        val i9 = digitsText.toInt()

        val s =
            i9.toString()
        val list = ArrayList<Int>(s.length)
        var index = 0

        // Collect each digit
        while (index < s.length) {
            // The helper's return value becomes the next index, so the loop ends only once that
            // value reaches the string length.
            index = DigitCollector.addDigitAndSum(s, index, list, index, 1)
        }

        // reduce throws on an empty list, but the string of an Int always has at least one
        // character.
        val product1 = list.reduce { product, digit -> IntegerMultiplier.multiplyInt(product, digit) }
        val message = MixedStringConcat.concatStringIntPairs("Product of digits in ", i9, ": ", product1)
        kotlin.io.println(message)
        // num is both the row count and the row width; 0 gives an empty triangle and a negative
        // value makes the Array constructor throw.
        val num = digitsText.toInt()

        // Create an Array to store Pascal's Triangle
        val triangle1 = Array(num) { IntArray(num) }

        // Build Pascal's Triangle
        for (lineNumber in 0 until num) {
            // Each inner cell is the sum of the two cells above it; for num = 4 the rows are 1 0 0
            // 0, 1 1 0 0, 1 2 1 0, 1 3 3 1.
            for (j in 0..lineNumber) {
                // The element is 1 if it's the first or last element of the line
                if (j == 0 || j == lineNumber) {
                    triangle1[lineNumber][j] = 1
                } else {
                    // Calculate the value based on the previous two elements
                    triangle1[lineNumber][j] = triangle1[lineNumber - 1][j - 1] + triangle1[lineNumber - 1][j]
                }
            }
        }
        // Every row is printed at full width, so the unused cells to the right of the diagonal
        // appear as zeros.
        val s98 =
            StringIntAppender.buildStringInt("Pascal's Triangle of size ", num, ": ").append(triangle1.joinToString(transform = { it.joinToString() })).toString()
        kotlin.io.println(s98)
        val x2 = "racecar"
        // "racecar" reads the same in both directions, so result becomes "true".
        result = (x2.reversed() == x2).toString()
        val str1: String = "result = " + result
        kotlin.io.println(str1)
        val valueAsInt = value.toInt()
        return digitsText.toInt() + (randomI.toInt() + valueAsInt) + randomIndex.toInt() +
                sortCountAndParse(randomI.toString(), valueAsInt, randomI).toInt()
    }

    /**
     * Finds the largest XOR of two elements of 0..5 bit by bit, lists all subsets of three
     * elements, sums the digits of aLong and continues through graphAndFactorial.
     */
    private fun maxXorAndDigitSum(str: String, aLong: Long, length: Int): Int {
        val intArray = arrayOf(0, 1, 2, 3, 4, 5)

        result = 0.toString()

        // mask holds the best high bits proven so far. Traced for 0..5: bits 31 to 3 find nothing,
        // bit 2 gives 4 (4 xor 0), bit 1 gives 6 (6 xor 2 = 4), and bit 0 gives 7 (7 xor 2 = 5),
        // so 7 is printed.
        var mask = 0
        var i6 = 31
        while (i6 >= 0) {
            val set = mutableSetOf<Int>()
            for (i1 in 0..5) {
                // -1 shl i6 clears the bits below i6, so the set holds each element's prefix from
                // bit i6 upward.
                set.add(intArray[i1] and (-1 shl i6))
            }

            // The candidate tries to add bit i6 to the prefix already proven.
            val candidate = (1 shl i6) or mask
            for (number in set) {
                // If two prefixes a and b satisfy a xor b = candidate, then candidate xor a = b is
                // in the set, so the candidate can be reached; otherwise mask and result keep
                // their earlier values.
                if (set.contains(candidate xor number)) {
                    result = candidate.toString()
                    mask = candidate
                    break
                }
            }
            i6--
        }

        val result1 = "Maximum XOR value of two elements in the array = $result"
        kotlin.io.println(result1)
        // Get three elements from the array based on their indices
        val elements: Array<Int> = arrayOf(intArray[1], intArray[2], intArray[3])

        // Create a list to store the sublists
        val allSublists = mutableListOf<List<Int>>()

        // Generate all possible combinations of elements
        for (i in 0 until (1 shl 3)) { // 2^3 combinations (including empty set)
            // Bit j of i decides whether elements[j] is taken; i = 5 (binary 101) gives [1, 3],
            // and i = 0 gives the empty list, which is printed first.
            val sublist = mutableListOf<Int>() // Create a sublist for each combination
            for (j in 0 until 3) { // Loop through each index

                // Check if the jth element should be included in this combination
                if ((i and (1 shl j)) > 0) {
                    sublist.add(elements[j])
                }
            }
            allSublists.add(sublist)
        }

        // Print all possible combinations
        for (subList in allSublists) {
            kotlin.io.println(subList)
        }
        // Only digit characters are added, so the minus sign of a negative aLong is skipped; -406
        // gives 10.
        val s12 = aLong.toString()

        // Initialize a variable to store the sum
        var sum2 = 0

        // Loop through each character in the string
        for (char in s12) {

            // Check if the character is a digit
            if (char.isDigit()) {

                // Add the digit value to the sum
                sum2 = CharDigitSum.addCharDigit(char, sum2)
            }
        }

        val result2 = MixedQuadConcat.concatQuad("Sum of digits in ", s12, ": ", sum2)
        kotlin.io.println(result2)
        val x5 = 0.0
        val y5 = 0.0
        val theta5 = 0.0
        // All three inputs are 0.0, so both helpers receive zeros.
        val r1 = CosineScaler.cosineScaledOffset(x5, y5, kotlin.math.cos(theta5) * y5)
        val r7 = SineSubtractor.sineSubtract(x5, y5, kotlin.math.sin(theta5) * y5)
        val r2: kotlin.Pair<Double, Double> = kotlin.Pair(r1, r7)
        val str2 = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val str3 = NumberBuilderAppend.appendDouble(r2.first, str2, ", ")
        val str4 = NumberAppender.appendDoubleToString(r2.second, str3, ')')
        kotlin.io.println(str4)

        val parsed = str.toInt()
        val longAsInt = aLong.toInt()
        return graphAndFactorial(str.toDouble(), longAsInt).toInt() + (parsed + longAsInt + length)
    }

    /**
     * Counts the divisors of aLong, prints a fixed square root and returns a sum that continues
     * through invertMatrixAndPrimes.
     */
    private fun countDivisors(aDouble: Double, aLong: Long, aString1: String): Long {
        // toInt keeps only the low 32 bits of aLong.
        val i9 = aLong.toInt()
        var count = 0

        // Iterate from 1 to i9
        for (i in 1..i9) {

            // Check if i9 is divisible by i
            if (i9 % i == 0) {
                // For 12 the loop finds 1, 2, 3, 4, 6 and 12, so 6; zero or a negative value gives
                // an empty range and 0.
                count++
            }
        }

        // Display the number of divisors
        val s = MixedStringConcat.concatStringIntPairs("Number of divisors of ", i9, ": ", count)
        kotlin.io.println(s)
        // sqrt(12.22 + 14.91) = sqrt(27.13), about 5.2087.
        result = Math.sqrt((12.22 + 14.91)).toString()
        val str = "result = " + result
        kotlin.io.println(str)
        // aString1 must be an integer string; toLong does not accept text like "5.0".
        val sum = aString1.toLong() + (aDouble.toLong() + aLong)
        return invertMatrixAndPrimes(aDouble, aDouble.toString(), aDouble.toString()).toLong() + sum
    }

    /**
     * Computes a longest increasing subsequence, an array intersection, a linear search, a digit
     * reversal and a normalized vector, then continues through maxXorAndDigitSum.
     */
    private fun longestIncreasingSubsequence(aString1: String, aString2: String, aInt1: Int, aString3: String): Long {
        var reversed = 0
        for (i in 1 until 5) {
        }
        val str5: String = "result = $result"
        // result takes the text built by the helper, which is replaced a few lines later.
        result = StringConcatPrinter.printAndConcatenate(System.out, str5, "Number 1 is now ", 20, " and Number 2 is now ")
            .append(10).toString()
        val numbers = listOf(4, 2, 5, 9, 7, 3, 10)
        // lengths[i] is the length of the longest increasing subsequence that ends at index i, and
        // every element starts as a subsequence of length 1.
        val lengths = IntArray(numbers.size) { 1 }
        result = "1"
        for (i in 1 until numbers.size) {
            for (j in 0 until i) {
                // Traced over [4,2,5,9,7,3,10], the lengths become 1,1,2,3,3,2,4, so 4 is printed
                // (for example 4, 5, 9, 10); result starts at "1" so a single element would still
                // be covered.
                if (numbers[j] < numbers[i] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    if (result.toInt() < lengths[i]) {
                        result = lengths[i].toString()
                    }
                }
            }
        }
        kotlin.io.println("The length of the longest increasing subsequence is $result")
        // Each element of array1 is looked up in array2 by a linear in check, giving [4, 5] with
        // array1's order and duplicates kept.
        val array1 = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)

        // Find common elements
        val intersection = mutableListOf<Int>()
        for (number in array1) {
            if (number in array2) {
                intersection.add(number)
            }
        }

        kotlin.io.println("Intersection of two arrays: $intersection")
        val ints = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)

        // -1 marks "not found"; 42 is not in ints, so the not-found message is printed.
        result = (-1).toString()
        var i = 0;
        while (i < ints.size) {

            // If target is found, update result and stop
            if (ints[i] == 42) {
                result = i.toString()
                break
            }
            i++;
        }

        // If target is not found, print message
        if (result.toInt() == -1) {
            kotlin.io.println("Element not found in the array")
        } else {
            kotlin.io.println("Element found at index ${result}")
        }
        // Each step moves the last digit of n onto reversed: 123 gives 321 and 120 gives 21.
        // Kotlin's % keeps the sign, so -123 gives -321, and a reversal beyond Int range wraps
        // around.
        var n = aString2.toInt()

        // Loop through each digit
        while (n != 0) {
            val digit = n % 10
            reversed = reversed * 10 + digit
            n = n / 10
        }

        val result2 = "Reversed number: $reversed"
        kotlin.io.println(result2)
        // The vector (3, 4, 12) has magnitude 13, so the printed components are about 0.2308,
        // 0.3077 and 0.9231.
        result = ""
        // Calculate the magnitude of the vector
        val magnitude = Math.sqrt(169.0)

        // Normalize the vector
        result = CharDoubleStringBuilder.appendAndToStringDouble(
            DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / magnitude, ", ").append(4.0 / magnitude),
            ", ", 12.0 / magnitude, ')')
        kotlin.io.println(result)
        // aString1, aString2 and aString3 must all be integer strings, and aString1 must also fit
        // in an Int for the call below.
        val parsed = aString1.toLong()
        val sum = aString2.toLong() + parsed
        return aString3.toLong() + (sum + aInt1.toLong()) +
                maxXorAndDigitSum(aInt1.toString(), aInt1.toLong(), aString1.toInt())
    }

    /**
     * Reads a directed graph from standard input and walks it depth-first, then prints Fibonacci
     * numbers, a factorial, a reversed greeting and a sorted array's minimum, and returns the text
     * the last helper builds.
     */
    private fun graphAndFactorial(number: Double, length: Int): String {
        val graph = ArrayList<MutableList<Int>>()
        val visited = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val inp = ArrayList<Int>()
        // Reading from System.in blocks until input arrives; a token that is not an integer throws
        // InputMismatchException, and end of input throws NoSuchElementException.
        val scanner = Scanner(System.`in`)

        // Input number of vertices and edges
        val vertexCount = scanner.nextInt()

        // One empty adjacency list is added per vertex, so vertex indices run from 0 to
        // vertexCount - 1.
        repeat(vertexCount) {
            NestedListAdder.addNestedList(graph)
        }

        val edgeCount = scanner.nextInt()
        repeat(edgeCount) {
            // Input vertices are 1-based and converted to 0-based here; a value outside
            // 1..vertexCount fails when graph[u] is indexed.
            val u = scanner.nextInt() - 1
            val v = scanner.nextInt() - 1
            // Only u gets v as a neighbour, so edges are directed.
            graph[u].add(v)
        }

        for (i in 0 until vertexCount) {
            // A vertex with no entry in visited has not been reached yet and starts a new walk.
            if (visited[i] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(i, stack, i))
            }

            // The stack stands in for recursion: the top vertex is expanded until none of its
            // neighbours is processed, and only then is it removed.
            while (!stack.isEmpty()) {
                var explored = false;
                for (v in graph[stack.last()]) {
                    if (visited[v] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(v, stack, v))
                    } else {
                        // Neighbours whose value looked up from inp is non-zero are skipped and do
                        // not count toward explored.
                        if ((ListUtil.getItem(visited[v], inp) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(v, stack, v)
                    }
                    explored = true
                }
                // With no neighbour processed, the vertex on top is taken off the stack.
                if (!explored) {
                    ListTailRemover.removeFromTail(stack, 1, 0, inp)
                }
            }
        }
        var reversedText = ""
        result = "";
        val circumference = 31.41592653589793
        val fibonacci = PrintArrayList.printAndCreateArrayList(System.out, "Circumference of the circle = $circumference")
        IntPairAdder.addTwoInts(0, fibonacci, 1)
        // Extend the sequence with the sum of the last two values
        while ((ListFromEnd.getFromEnd(fibonacci, 1) as Number).toInt() <= 10) {
            // The loop ends when the next sum would pass 10; starting from 0 and 1 this yields 0,
            // 1, 1, 2, 3, 5, 8.
            val last = (ListFromEnd.getFromEnd(fibonacci, 1) as Number).toInt()
            val next = (ListFromEnd.getFromEnd(fibonacci, 2) as Number).toInt() + last
            if (next <= 10) {
                fibonacci.add(next)
            } else {
                break
            }
        }

        result = fibonacci.joinToString(", ");
        kotlin.io.println("result = $result")
        // The product is an Int, so it is exact up to 12! = 479001600 and overflows from 13!; a
        // non-positive number gives 1.
        val factorialOf = number.toInt()
        var result1 = 1;
        for (factor in 1..factorialOf) {
            result1 *= factor;
        }
        kotlin.io.println(MixedStringConcat.concatStringIntPairs("Factorial of ", factorialOf, ": ", result1))
        // "Hello, World!" has 13 characters, so indices 12 down to 0 cover the whole string from
        // last to first.
        for (charIndex in 12 downTo 0) {
            reversedText = CharAtFormatter.formatCharAt("Hello, World!", charIndex, reversedText)
        }
        result = reversedText
        kotlin.io.println("result = $result");
        // Same bubble sort as in sortCountAndParse; only the minimum, 1, is kept.
        var x7 = intArrayOf(5, 2, 8, 3, 1)
        result = 0.toString()

        for (i in 0 until (x7.size - 1)) {
            // Inner loop for each pass
            for (j in 0 until (x7.size - i - 1)) {
                // Compare adjacent elements
                if (x7[j] > x7[j + 1]) {
                    // Swap if the element found is greater than the next element
                    val temp = x7[j]
                    x7[j] = x7[j + 1]
                    x7[j + 1] = temp
                }
            }
        }
        result = x7.get(0).toString();
        return DoubleIntPrinter.printAndAppendDoubleInt(System.out, "Sorted array: ${result}", number, length).append('1')
            .toString()
    }

    /**
     * Tries to invert a fixed 3x3 matrix by Gauss-Jordan elimination, prints the primes below
     * aDouble and continues through productOfDigitsAndPascal.
     */
    private fun invertMatrixAndPrimes(aDouble: Double, aString1: String, aString2: String): String {
        // This matrix is singular. Tracing the elimination: step 1 leaves rows [1,2,3], [0,-3,-6],
        // [0,-6,-12]; step 2 leaves [1,0,-1], [0,1,2], [0,0,0], so step 3 finds an exact 0.0 on
        // the diagonal and the singular message is printed.
        var matrix = arrayOf(doubleArrayOf(1.0, 2.0, 3.0), doubleArrayOf(4.0, 5.0, 6.0), doubleArrayOf(7.0, 8.0, 9.0))
        val n = 3
        // Create the Identity matrix
        var identity = Array(n) { DoubleArray(n) }
        val workspace = Array(n) { DoubleArray(n) }
        for (i in 0 until n) {
            identity[i][i] = 1.0
        }

        var singular = false
        for (i in 0 until n) {
            // This runs without pivoting. A zero on the diagonal marks the matrix as singular
            // and stops the elimination.
            val diagElement = matrix[i][i]
            if (diagElement == 0.0) { singular = true; break }
            for (j in 0 until n) {
                // Dividing the pivot row by its diagonal makes that entry 1, and the same division
                // is applied to identity so both stay in step.
                matrix[i][j] /= diagElement
                identity[i][j] /= diagElement
            }

            for (j in 0 until n) {
                if (j != i) {
                    // Subtracting factor times the pivot row zeroes column i in every other row;
                    // identity receives the same operation and becomes the inverse when all steps
                    // succeed.
                    val factor = matrix[j][i]
                    for (k in 0 until n) {
                        matrix[j][k] -= factor * matrix[i][k]
                        identity[j][k] -= factor * identity[i][k]
                    }
                }
            }
        }
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until n) {
            for (j in 0 until n) {
                java.lang.System.out.println(identity[i][j]);
            }
            java.lang.System.out.println("mustyEmergenceCarryingUsable");
        }
        // Truncated to an Int; a limit of 2 or less leaves the prime list empty.
        val limit = aDouble.toInt()
        val primes = mutableListOf<Int>()

        // Divisors are tried while j * j <= number. For 9, j = 2 fails and j = 3 divides, so the
        // loop stops with 9 <= 9 and 9 is not added; for limit 10 the primes are 2, 3, 5, 7.
        for (number in 2 until limit) {
            // Trial division up to the square root
            var j = 2
            while (j * j <= number && number % j != 0) {
                j++
            }

            // j * j > number means no divisor up to the square root was found, so number is prime.
            if (j * j > number) {
                primes.add(number)
            }
        }

        val message = StringListConcat.concatWithList("Primes less than ", limit, ": ", ArrayList(primes))
        val builder = PrintDoubleAppender.printAndAppendDoubleString(System.out, message, aDouble, aString1).append(aString2)
        val l = aDouble.toLong()
        // aDouble is truncated to an Int and passed as text, so productOfDigitsAndPascal receives
        // an integer string it can parse.
        return builder.append(productOfDigitsAndPascal(aDouble, l, aDouble.toInt().toString(), l)).toString()
    }
/**
 * Builds a map of squares, counts digit characters, sums a fixed grid, tests two rectangles for
 * overlap, computes a factorial and an average, and continues through
 * longestIncreasingSubsequence.
 */
private fun perfectSquaresAndGrid(thisRandomString: String, thisRandomDouble: Double): String {
        // thisRandomString must be an integer string; the map loop, the factorial and the final
        // call all depend on it.
        val thisRandomStringAsInteger: Int = thisRandomString.toInt()

        // Create a map to store perfect squares
        val perfectSquares = mutableMapOf<Int, Int>()

        // Loop to populate the map with perfect squares
        for (i in 1..thisRandomStringAsInteger) {
            // The cast works because mutableMapOf returns a LinkedHashMap; a non-positive bound
            // leaves the map empty.
            ProductMapPutter.putProductInMap(i, i, perfectSquares as LinkedHashMap<Int, Int>, i)
        }

        // Print the result
        val squaresMessage: String = MixedMapConcat.concatIntWithMap("Perfect squares up to ", thisRandomStringAsInteger, ": ", LinkedHashMap(perfectSquares))
        kotlin.io.println(squaresMessage)
        // The counter counts digit characters; after a successful toInt every character is a digit
        // except a leading sign, so "-12" gives 2.
        var vowelCount = 0

        // Loop through each character
        for (char in thisRandomString) {

            // Check if the character is a digit
            if (char.isDigit()) {
                vowelCount++
            }
        }

        val result1 = MixedQuadConcat.concatQuad("Number of vowels in '", thisRandomString, "': ", vowelCount)
        kotlin.io.println(result1)

        val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        // Adding 1 through 9 gives 45.
        result = 0.toString()

        // Loop through each row
        for (i in matrix.indices) {

            // Loop through each element in the row
            for (j in matrix[i].indices) {
                result = (result.toInt() + matrix[i][j]).toString()
            }
        }
        val gridMessage = "Sum of all numbers in the grid = $result"
        val rect = RectanglePrinter.printAndCreateRectangle(System.out, gridMessage)
        // The second rectangle is built with no arguments, so its position and size are whatever
        // that constructor sets.
        val other = Rectangle()
        // Comparisons are inclusive, so rectangles that only share an edge or a corner count as
        // overlapping.
        val overlaps = rect.x <= other.width + other.x && rect.x + rect.width >= other.x &&
                rect.y <= other.height + other.y && rect.y + rect.height >= other.y
        kotlin.io.println("result = $overlaps")
        // Same Int factorial as in graphAndFactorial, exact only up to 12.
        val x6 = thisRandomString.toInt()
        var factorial1 = 1

        // Calculate factorial using a for loop
        for (i2 in 1..x6) {
            factorial1 *= i2
        }

        val result3 = MixedStringConcat.concatStringIntPairs("Factorial of ", x6, ": ", factorial1)
        kotlin.io.println(result3)
        val exponent = thisRandomString.toDouble()
        val finalValue =
            FormulaFormatter.formatSqrtFormula(
                exponent,
                4.0,
                exponent,
                exponent,
                "Final value: "
            ).toString()
        kotlin.io.println(finalValue)
        val numbers = listOf(1, 2, 3, 4, 5)
        // sum is a Double, so the division below is not integer division: 15.0 / 5 = 3.0.
        var sum = 0.0  // sum variable is a Double

        // Calculate the sum of all numbers in the list
        for (number in numbers) {
            sum += number
        }

        // Calculate the average by dividing the sum by the number of elements
        result = (sum / numbers.size.toDouble()).toString()
        val str = "Average of the list of numbers = $result"
        // All four arguments of the next call come from thisRandomString, which
        // longestIncreasingSubsequence parses with toLong and toInt.
        return PrintBuilderDouble.printAndAppendPair(System.out, str, thisRandomString, thisRandomDouble)
            .append(longestIncreasingSubsequence(thisRandomString, thisRandomString, thisRandomString.toInt(), thisRandomString)).toString()
    }

    fun initialize() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
