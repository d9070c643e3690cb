/*
 * Runs a series of small algorithm exercises and prints each outcome to standard output. The
 * exercises include palindrome tests, rotated-array search, interval merging, prime search, XOR
 * prefix search, subset sums, trapped water and character counts. The private run methods form a
 * fixed chain: runFirstDemos → runDivisorDemos → runStringDemos → runTriangleDemos →
 * runMatrixDemos → runBitReverseDemo → runBitReverseDemoTail → runIntervalDemos → runRotationDemo
 * → runGeometryDemo. Each one folds its own parameters into its return value plus the next
 * method's return. Every run method also writes the shared `result` field, so that field only ever
 * holds the most recent step's answer. Construction calls initialize(), then runGeometryDemo with
 * seeded arguments, then queries `apis`.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import galroBex.CharCountMap
import galroBex.CharDigitSum
import galroBex.DoubleBuilderSandwich
import galroBex.FloatFormulaFormatter
import galroBex.LinkedCharMapLookup
import galroBex.ListSwapDouble
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StackPairPusher
import galroBex.StringBuilderStarter
import galroBex.StringConcatenator
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementMover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MixedStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ObjectSizeMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator as StringConcatenatorMixed
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random
import java.util.Stack

import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Keeps the Android handles, the shared `result` slot and the `apis` dependency that the
 * constructor queries once the geometry demo has produced `result`.
 */
class AlgorithmDemo(
    var apis: LockOwner
) : SafeApiCall() {
    /**
     * Lateinit: reading any of these three properties before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val limit = SeededRandomInt.seededRandomInt(1000L)
    var values: List<Float> = ArrayList()
    var label = ""

    /**
     * Declared without an initializer and first set in init. After that, each run method
     * overwrites it many times, so readers see only the last write.
     */
    var result: Int

    init {
        initialize()
        // A fixed seed of 1000L makes java.util.Random return the same first int on every run.
        // toInt() truncates the Double that runGeometryDemo returns toward zero.
        result = runGeometryDemo(
            Random(1000L).nextInt(),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 2)
        ).toInt()

        // The values these lookups return are discarded.
        apis.getLabels()
        apis.getByKey("stringes")

        apis.getNames()
        apis.getLabels()
    }

    fun initialize() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

    /**
     * Runs the palindrome, rotated-maximum, bubble-sort and interval-merge demos. It returns total
     * + offset plus the result of the divisor chain, which receives total as Long, Int and String.
     */
    private fun runFirstDemos(total: Double, offset: Double): Double {
        val palindromeTest = "hannah"
        val palindromeReal = "hannah"
        val isPalindrome = PalindromeChecker.isPalindrome(palindromeTest, palindromeReal)
        result = if (isPalindrome) {
            "The string is a valid palindrome".toInt()
        } else {
            "The string is not a valid palindrome".toInt()
        }
        println(result)

        val sortedNumbers = arrayOf(3, 4, 5, 1, 2)
        val maxSearchFromIndex = sortedNumbers.size - 1
        var leftMax = 0
        var rightMax = maxSearchFromIndex
        result = sortedNumbers[0]

        // Binary search for the rotation point, where the maximum is the element larger than its
        // right neighbour. Trace: left 0 and right 4 give mid 2, which holds 5 with neighbour 1,
        // so 5 is taken on the first pass. When mid lies in the left ascending run (value >=
        // sortedNumbers[leftMax]) the search moves right; otherwise it moves left.
        while (leftMax <= rightMax) {
            val midSlot = (leftMax + rightMax) / 2
            val midValue = sortedNumbers[midSlot]
            val nextNeighborValue = sortedNumbers[midSlot + 1]

            if (midValue > nextNeighborValue) {
                result = sortedNumbers[midSlot]
                break
            } else if (sortedNumbers[midSlot] >= sortedNumbers[leftMax]) {
                leftMax = midSlot + 1
            } else {
                rightMax = midSlot - 1
            }
        }
        print("Maximum element in the array is ${result}")

        val multipliers = mutableListOf(total, total, total)
        var needsSwap = true
        // Bubble sort that repeats passes until one makes no swap. All three entries equal total,
        // so no comparison is strictly greater and the first pass ends the loop.
        while (needsSwap) {
            needsSwap = false
            val simpleMaxIndex = multipliers.size - 1
            for (i in 0 until simpleMaxIndex) {
                if (multipliers[i] > multipliers[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(multipliers, i + 1, i, multipliers[i], i + 1)
                    needsSwap = true
                }
            }
        }
        println("Sorted list: $multipliers")

        val ranges: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(
            System.out,
            "result = ${listOf("apple", "banana", "grape", "orange").sorted()}"
        ) as ArrayList<Pair<Int, Int>>
        ranges.add(Pair(1, 3))
        ranges.add(Pair(2, 6))
        ranges.add(Pair(8, 10))
        val merged: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(ranges, Pair(15, 18)) as MutableList<Pair<Int, Int>>
        var current = Pair(0, 0)
        // Sweeps the intervals in start order. An interval starting at or before current's end
        // stretches current to the larger end; otherwise current is stored and replaced. Because
        // current is seeded with (0,0), the pairs (1,3), (2,6), (8,10) emit (0,0) first. Then
        // (2,6) grows (1,3) to (1,6), and (8,10) closes it.
        for (interval in ranges.sortedWith(PairFirstComparator())) {
            if (interval.first <= current.second) {
                val mergedSecond = MaxIntegerPicker.maxWithInt(current.second, interval.second)
                current = Pair(current.first, mergedSecond)
            } else {
                merged.add(current)
                current = interval
            }
        }
        merged.add(current)
        println(result)
        result = "Hello, how are you today?".split(" ").reversed().joinToString(" ").toInt()
        println("result = $result")
        // The return adds the divisor demo's Long result, so this value depends on every method
        // further down the chain.
        return total + offset + runDivisorDemos(total.toLong(), total.toInt(), total.toString())
    }

    /**
     * Prints coordinates, an LCM message, a rotated point, a power formula and a
     * character-frequency map. It returns the three arguments plus 1.0 and calls no other run
     * method, so the chain ends here.
     */
    private fun runGeometryDemo(intToExampleParse: Int, nullableIntToParse: Int, stringToExample: Int): Double {
        val radius = 5.0
        val angle = Math.PI / 4
        // With angle π/4, sin and cos both equal about 0.7071. So x and y are each about 5 × 0.5 =
        // 2.5 and z is about 3.536; one angle serves as both the polar and the azimuthal angle.
        val x = radius * sin(angle) * cos(angle)
        val y = radius * sin(angle) * sin(angle)
        val z = radius * cos(angle)

        result = DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z).toString().toInt()
        val value1 = 24
        val value2 = 36
        result = 36
        val lcmMessage = StringConcatenatorMixed.concatenateMixed("The least common multiple of ", value1, " and ", value2, " is ")
            .append(result)
            .toString()
        println(lcmMessage)

        val originalY = 0.0
        val angleRad = 0.0
        // The original point and the angle are all zero, so the cos and sin products passed as
        // third arguments are both 0.0.
        val newX = SineSubtractor.sineSubtract(0.0, originalY, cos(angleRad) * originalY)
        val newY = CosineScaler.cosineScaledOffset(0.0, originalY, sin(angleRad) * originalY)

        val newPoint = Pair(newX, newY)
        val coordinatesStart = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val coordinatesMiddle = NumberBuilderAppend.appendDouble(newPoint.first, coordinatesStart, ", ")
        val newPointMessage = NumberAppender.appendDoubleToString(newPoint.second, coordinatesMiddle, ')')
        println(newPointMessage)
        result = 0
        println("result = " + 0)

        val value = intToExampleParse.toDouble()
        println(formatPower(value, 2.0, 2.0, value, value, "Final value: "))

        val demo5Input = nullableIntToParse as String
        // LinkedHashMap keeps characters in first-seen order, so the printed counts follow the
        // order in which characters first occur in the text.
        val charGroups = LinkedHashMap<Char, Any?>()
        var index = 0
        // The loop advances only through the index that CharListAdder returns, and it ends once
        // that index reaches the string length.
        while (index < demo5Input.length) {
            val ch = demo5Input[index]
            var group = charGroups[ch]
            if (group == null) {
                group = CharListMapEntry.putNewListForChar(charGroups, ch)
            }
            index = CharListAdder.addCharAndSum(ch, group as MutableList<Char>, index, 1)
        }
        val frequencyMap = LinkedHashMap<Char, Int>()
        // The second pass turns each character's list into a count in frequencyMap, walking the
        // groups in insertion order.
        for ((key, group) in charGroups) {
            ObjectSizeMapPutter.mapObjectToSize(group as List<Char>, frequencyMap, key)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", demo5Input, "': ", frequencyMap))
        return value + nullableIntToParse + stringToExample + 1.0
    }

    /**
     * Runs prime, rotation, word-count, email, formula, character-count and expression demos. It
     * returns the numeric inputs summed with runTriangleDemos' result; stringInput and
     * stringToParse must parse as Double.
     */
    private fun runStringDemos(stringInput: String, intToParse: Int, obj: Double, stringToParse: String): Double {
        result = 0
        // Trial division by every i from 2 to num - 1. result keeps the last prime it sees, so it
        // ends as 97, the largest prime below 100.
        for (num in 2..99) {
            var isPrime = true
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = num
            }
        }
        println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())
        val demo3InputArray = intArrayOf(1, 2, 3, 4, 5)

        val demo3Result = demo3InputArray.let {
            val resultArray = IntArray(it.size)
            val shift = 2
            for (i in it.indices) {
                // Rotates right by two: element i lands at (i + 2) % 5. Trace: 1,2,3,4,5 becomes
                // 4,5,1,2,3, and the modulo wraps indices 3 and 4 to 0 and 1.
                resultArray[(i + shift) % it.size] = it[i]
            }
            resultArray
        }

        println("result = " + demo3Result)

        val words = "This is a sample sightingsShuckedGlaciersDozier to chantillyKarenFilenameCloisters word frequency".split(" ")
        val wordCounts = LinkedHashMap<String, Int>()
        for (word in words) {
            // getOrDefault supplies 0 the first time a word appears, so a new word starts from 0
            // plus 1.
            StringMapPut.putStringNumberSum(wordCounts.getOrDefault(word, 0), 1, wordCounts, word)
        }
        val entries = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordCounts)
        while (entries.hasNext()) {
            // The entries arrive as untyped Map.Entry values, so both the key and the value are
            // cast before printing.
            val entry = entries.next() as Map.Entry<*, *>
            println(StringConcatenator.concatWithInt(entry.key as String, ": ", (entry.value as Number).toInt()))
        }

        val email = "example@example.com"
        println(email + (if (RegexMatcher.regexMatches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$", email)) {
            " is a valid exercisingCohortScowlsVendue address"
        } else {
            " is not a valid exercisingCohortScowlsVendue address"
        }))

        val grid = arrayOfNulls<IntArray>(0)
        grid[0]!![0] = grid[0]!![0]
        result = grid[-1]!![-1]

        val parsedInput = stringInput.toDouble()
        // For ordinary values the doubling and halving cancel. Trace: 3.0 becomes 6.0, and the
        // formatSum argument halves it back to 3.0; 0.5 becomes 0.25 and is doubled back to 0.5.
        val scaled = if (parsedInput > 1.0) 2 * parsedInput else parsedInput / 2
        val divisor = 2.0
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * divisor else scaled / divisor, parsedInput, "Final value: "))

        val objText = obj as String
        val charGroups = LinkedHashMap<Char, Any?>()
        var index = 0
        while (index < objText.length) {
            val ch = objText[index]
            var group = charGroups[ch]
            if (group == null) {
                group = CharListMapEntry.putNewListForChar(charGroups, ch)
            }
            index = CharListAdder.addCharAndSum(ch, group as MutableList<Char>, index, 1)
        }
        val frequencyMap = LinkedHashMap<Char, Int>()
        for ((key, group) in charGroups) {
            ObjectSizeMapPutter.mapObjectToSize(group as List<Char>, frequencyMap, key)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", objText, "': ", frequencyMap))

        result = 0
        // Parser for + and - with parentheses. Digits accumulate base 10, so "12" gives 1 and then
        // 12. Here the expression is empty, so the loop never runs and result ends as 1 × 0 = 0.
        val expression = "".replace(" ", "")
        val stack = Stack<Int>()
        val length = expression.length
        var sign = 1
        var number = 0
        var position = 0
        while (position < length) {
            val ch = expression[position]
            position++
            if (Character.isDigit(ch)) {
                number = number * 10 + (ch - '0')
            } else if (ch == '+') {
                result = sign * number
                sign = 1
                number = 0
            } else if (ch == '-') {
                result = sign * number
                sign = -1
                number = 0
            } else if (ch == '(') {
                // On '(' the running result and sign are handed to the stack, and both reset so
                // the inner group starts from 0 with a positive sign.
                StackPairPusher.pushPair(result, stack, sign)
                result = 0
                sign = 1
            } else if (ch == ')') {
                result = number * sign
                result = stack.pop()
                result = stack.pop()
                number = 0
            }
        }
        result = sign * number
        println("Product of all numbers in the array = $result")

        var uniqueEnd = 3
        val repeated = arrayOf(9, 9, 9)
        var scan = 1
        while (true) {
            val next = scan + 1
            if (repeated[scan] != repeated[uniqueEnd]) {
                uniqueEnd++
                repeated[uniqueEnd] = repeated[scan]
            }
            if (next >= uniqueEnd) {
                break
            }
            scan = next
        }
        result = 1
        println("result = " + 1)

        val parsedFloat = stringInput.toFloat()
        // sqrt(4x) equals 2√x; a negative parsed value yields NaN.
        println(FloatFormulaFormatter.formatFormula(sqrt(4 * parsedFloat), parsedFloat, parsedFloat, "Final value: "))
        // obj is added as a Double; the whole sum is Double arithmetic.
        val partialSum = stringInput.toDouble() + intToParse + obj
        return stringToParse.toDouble() + partialSum + runTriangleDemos(intToParse, obj.toInt(), intToParse.toLong())
    }

    /**
     * Runs the XOR single-number demo and then the interval merge twice. It returns message parsed
     * as Int, plus num truncated, plus runRotationDemo's String parsed and truncated.
     */
    private fun runIntervalDemos(num: Double, message: String): Int {
        val nums = arrayOf(1, 2, 2, 3, 3, 4, 4)

        result = 0
        // XOR cancels equal pairs: 1^2^2^3^3^4^4 leaves 1, the only value that appears an odd
        // number of times.
        for (value in nums) {
            result = value xor result
        }
        // Initialize the list with example intervals
        val someList: ArrayList<Pair<Int, Int>> =
            PrintArrayList.printAndCreateArrayList(System.out, "The single number in the array is: $result") as ArrayList<Pair<Int, Int>>
        someList.add(Pair(1, 3))
        someList.add(Pair(2, 6))
        someList.add(Pair(8, 10))
        someList.add(Pair(15, 18))

        // Sort the list based on the first element of each pair
        someList.sortBy { it.first }

        val merged = mutableListOf<Pair<Int, Int>>()

        // The list holds at least the four pairs added above, so index 0 exists.
        var current = someList[0]

        for (i in 1 until someList.size) {
            // The test uses strict >, so touching intervals such as (1,3) and (3,5) merge. Trace:
            // (1,3) and (2,6) merge to (1,6), then (8,10) and (15,18) each close the previous
            // interval, giving three intervals.
            if (someList[i].first > current.second) {
                merged.add(current)
                current = someList[i]
            } else {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(someList[i].second, current.second))
            }
        }

        merged.add(current)

        println("Merged Intervals:")
        for (pair in merged) {
            val pairStart = IntegerStringAppender.appendIntAndString(pair.first, StringBuilder(), ", ")
            println(IntegerAppender.appendIntValue(pair.second, pairStart))
        }
        // Repeats the merge on a freshly built list of the same four pairs, so it prints the same
        // three intervals.
        val intervals = mutableListOf<Pair<Int, Int>>()

        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))

        intervals.sortBy { it.first }

        val merge = mutableListOf<Pair<Int, Int>>()
        var currentInterval = intervals[0]

        for (i in 1 until intervals.size) {
            if (intervals[i].first > currentInterval.second) {
                merge.add(currentInterval)
                currentInterval = intervals[i]
            } else {
                currentInterval = Pair(currentInterval.first, MaxIntegerPicker.maxWithInt(intervals[i].second, currentInterval.second))
            }
        }
        merge.add(currentInterval)

        println("Merged Intervals:")
        for (pair in merge) {
            val pairStart = IntegerStringAppender.appendIntAndString(pair.first, StringBuilder(), ", ")
            println(IntegerAppender.appendIntValue(pair.second, pairStart))
        }
        val whole = num.toInt()
        // message must parse as an Int, or toInt() throws NumberFormatException; num.toInt()
        // truncates toward zero.
        val base = message.toInt() + whole
        return runRotationDemo(num.toLong(), whole, num, whole, num.toString()).toInt() + base
    }

    /**
     * Prints an area, fruit names sorted with StringLengthComparator, odd numbers, a square root,
     * an XOR search and a series. It returns the three inputs plus runMatrixDemos' result
     * truncated to Int.
     */
    private fun runTriangleDemos(radialDistance: Int, radius: Int, length: Long): Int {
        val area = 25

        result = area
        println("Area of the triangle = ${area}")
        val originalList = listOf("apple", "banana", "cherry", "date", "elderberry")
        val sortedList = originalList.sortedWith(StringLengthComparator())

        println(sortedList)

        val oddNumbers = ArrayList<Int>()
        // Collects the odd values from 1 up to radialDistance, so 7 gives 1, 3, 5, 7; zero or a
        // negative value makes the range empty.
        for (current in 1..radialDistance) {
            if (current % 2 != 0) {
                oddNumbers.add(current)
            }
        }

        println(StringListConcat.concatWithList("First ", radialDistance, " odd numbers: ", oddNumbers))

        // √27.13 is about 5.209, and toInt() truncates it to 5.
        result = sqrt(27.130000000000003).toInt()
        println("result = $result")

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var maxXorValue = 0

        // The test checks whether tentativeMax itself is a prefix and does not depend on prefix,
        // so the inner loop stops on its first element or never stops. Trace on 0..5: bits 31 down
        // to 2 fail. At bit 1 the prefixes are {0,1,2} and 2 is present, so result = 2 xor 0. At
        // bit 0, 3 is present, so result ends as 3.
        for (bitIndex in 31 downTo 0) {
            val prefixSet = mutableSetOf<Int>()
            // Right shift each number by the current bit index to get prefixes
            nums.forEach { prefixSet.add(it shr bitIndex) }

            val tentativeMax = (1 shl bitIndex) or maxXorValue
            for (prefix in prefixSet) {
                if (prefixSet.contains(tentativeMax xor 0)) {
                    result = tentativeMax xor prefix
                    maxXorValue = tentativeMax
                    break
                }
            }
        }

        val differenceNums: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(
            System.out,
            "Maximum XOR value of two elements in the array = $result"
        ) as ArrayList<Int>

        // For radius of zero or less the loop body never runs.
        for (i in 0 until radius) {
            ProductListAdder.addProduct(i, 4, differenceNums)
        }

        println(StringListConcat.concatWithList("Series with a difference of 4 up to ", radius, ": ", differenceNums))
        // radialDistance is passed as the Double kthValue, and runMatrixDemos' Long result is
        // truncated to Int.
        return radialDistance + radius + length.toInt() + runMatrixDemos(radius.toLong(), radialDistance.toDouble()).toInt()
    }

    /**
     * Prints a matrix element and whether a subset of 1..5 sums to 6. It returns kthValue
     * truncated, plus k, plus runBitReverseDemo's result; k is passed on both as text and as Int.
     */
    private fun runMatrixDemos(k: Long, kthValue: Double): Long {
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val rowValues = matrix[0].toMutableList()

        result = matrix[0][rowValues.last()]
        println("The kth smallest element in the matrix is $result")

        val subsetValues = intArrayOf(1, 2, 3, 4, 5)

        // Checks every subset of the five values for a sum of 6
        result = 0
        // Each of the 32 masks takes the values whose bit index is set. Mask 17 (binary 10001)
        // picks indices 0 and 4, values 1 and 5, summing to 6, so result ends as 1 and no later
        // mask resets it.
        for (bitmask in 0 until 32) {
            var sum = 0
            for (index in 0..4) {
                if (((1 shl index) and bitmask) != 0) {
                    sum += subsetValues[index]
                }
            }
            if (sum == 6) {
                result = 1
            }
        }

        println("result = $result")
        return kthValue.toLong() + k + runBitReverseDemo(k.toString(), k.toInt(), k.toString())
    }

    private fun runDivisorDemos(input: Long, input2: Int, input3: String): Long {
        val number = input.toInt()
        // input.toInt() keeps only the low 32 bits of the Long. Proper divisors of 12 are 1, 2, 3,
        // 4 and 6, summing to 16; a number of 1 or less gives an empty range and 0.
        val sum = (1 until number).filter { number % it == 0 }.sum()
        val email = "example@example.com"
        val isValid = RegexMatchPrinter.printAndMatchRegex(
            System.out,
            MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", number, ": ", sum),
            "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$",
            email
        )
        println(email + (if (isValid) {
            " is a valid studiedShatteringMatchsticksLoopiest address"
        } else {
            " is not a valid studiedShatteringMatchsticksLoopiest address"
        }))
        val numbers = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        val n = numbers.size
        var maxSum = 0
        var currentSum = 0

        // Kadane-style scan that drops any negative running sum. Trace: 1, reset, 3, reset, 5,
        // reset, 7, so maxSum and result end as 7. An all-negative list keeps maxSum at 0 and
        // leaves result unchanged.
        for (i in 0 until n) {
            currentSum += numbers[i]
            if (currentSum < 0) {
                currentSum = 0 // Reset to 0 if the running sum is negative
            } else if (maxSum < currentSum) {
                maxSum = currentSum // Update maxSum if currentSum is greater
                result = maxSum // Update result as well
            }
        }

        val digitSumsList: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "Maximum subarray sum = $result") as ArrayList<Int>

        for (candidate in 1..input2) {
            // Sums the decimal digits of each candidate, so 19 gives 1 + 9 = 10; input2 of zero or
            // less adds nothing.
            val digitSum = candidate.toString().map { it.toString().toInt() }.sum()
            digitSumsList.add(digitSum)
        }

        println(StringListConcat.concatWithList("Sum of digits in numbers up to ", input2, ": ", digitSumsList))
        val s = "abcba"

        var start = 0
        var end4: Int
        end4 = s.length - 1

        // Compares characters from both ends inward. For "abcba" the pairs a/a and b/b match,
        // start reaches end4 at index 2, and the mismatch branch is never entered.
        while (start < end4) {
            if (s[start] != s[end4]) {
                var innerLeft = start + 1
                var innerRight = end4
                var isPalindrome = true
                while (innerLeft < innerRight) {
                    if (s[innerLeft] != s[innerRight]) {
                        isPalindrome = false
                        break
                    }
                    innerLeft++
                    innerRight--
                }
                if (!isPalindrome) {
                    var shortenedEnd = end4 - 1
                    while (start < shortenedEnd && s[start] == s[shortenedEnd]) {
                        start++
                        shortenedEnd--
                    }
                }
                break
            }
            start++
            end4--
        }

        result = true.toString().toInt()
        println("result = $result")
        val nums = listOf(1, 2, 3, 4, 5)
        // Integer division: 15 / 5 = 3, and any remainder would be dropped.
        result = nums.sum() / nums.size
        println("result = $result")
        val heights = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        val n4 = heights.size
        val leftMax = IntArray(n4)
        val rightMax = IntArray(n4)

        // leftMax[i] holds the tallest bar in 0..i and rightMax[i] the tallest in i..n-1. At index
        // 2 (height 0) these are 1 and 3.
        leftMax[0] = heights[0]
        for (i in 1 until n4) {
            leftMax[i] = maxOf(leftMax[i - 1], heights[i])
        }

        rightMax[n4 - 1] = heights[n4 - 1]
        for (i in n4 - 2 downTo 0) {
            rightMax[i] = maxOf(rightMax[i + 1], heights[i])
        }

        result = 0
        for (element in heights.indices) {
            // The water above bar i is the lower of the two maxima minus its height, for example 1
            // - 0 = 1 at index 2. Each pass overwrites result, so it ends with the last index's
            // value, 1 - 1 = 0.
            result = minOf(leftMax[element], rightMax[element]) - heights[element]
        }

        println("result = ${result}")

        result = 0
        val text = "abbcccddddeeeee"
        val frequencyMap = LinkedHashMap<Char, Int>()
        var currentSubstringLength = 0
        var left = 0
        var longestSubstring = 0

        // The text has 15 characters (1 + 2 + 3 + 4 + 5), so 0..14 visits each index once.
        // currentSubstringLength counts the distinct characters in the window.
        for (right in 0..14) {
            if (CharKeyLookup.hasCharKey(text, right, frequencyMap)) {
                CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(text, right, frequencyMap) as Int?, 1, frequencyMap, text[right])
            } else {
                currentSubstringLength = CharIntMapPutter.putIntForChar(1, frequencyMap, text[right], currentSubstringLength, 1)
            }

            // Shrinks the window from the left while it holds more than two distinct characters.
            // The count drops only when a character's remaining tally reaches zero.
            while (currentSubstringLength > 2) {
                val remaining = putAndGet(
                    LinkedCharMapLookup.lookupCharInLinkedMap(text, left, frequencyMap) as Int?,
                    1,
                    frequencyMap as LinkedHashMap<Char?, Int>,
                    text[left],
                    text,
                    left
                ) as Int?
                if (remaining != null && remaining == 0) {
                    currentSubstringLength--
                }
                left++
            }

            longestSubstring = MaxDifferenceCalculator.maxOfDifferenceSum(right, left, 1, longestSubstring)
        }
        result = "longestSubstringLength".toInt()
        println(StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ").append(result).toString())

        val sequenceBase = input2.toDouble()
        val generalizedHarmonicList = ArrayList<Double>()
        val sequenceLength = sequenceBase.toInt()
        var previous = 1.0 // Starts with the first element

        // Runs input2 steps, each feeding the previous term back into RatioFormula, starting from
        // 1.0.
        for (i in 1..sequenceLength) {
            val step = i.toDouble()
            previous = RatioFormula.ratioTimes(sequenceBase, step, step, previous)
            generalizedHarmonicList.add(previous)
        }

        println("Generalized Harmonic sequence: $generalizedHarmonicList")
        val unsortedList = listOf(3, 8, 2, 5, 1, 7)
        // The elvis branch runs only for an empty list; here maxOrNull returns 8.
        val max5 = unsortedList.maxOrNull() ?: difference(unsortedList.minOrNull(), 0)
        result = max5
        println("result = $max5")

        return input3.toLong() + (input2 + input) +
            runStringDemos(input.toString(), input2, input.toDouble(), input2.toString()).toLong()
    }

    /**
     * Prints a map for 1..d2, a square-root formula and a projection value. It returns value and
     * text parsed as Long plus d2 plus the tail demo's result; both strings must be numeric.
     */
    private fun runBitReverseDemo(value: String, d2: Int, text: String): Long {
        val map1 = LinkedHashMap<Int, Int>()
        for (i in 1..d2) {
            ProductMapPutter.putProductInMap(i, i, map1, i)
        }
        println(MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", d2, ": ", map1))

        val num = d2.toFloat()
        val num2 = sqrt(2 * num)
        println(FloatFormulaFormatter.formatFormula(num, num2, num2, "Final value: "))

        // Converting Float to Int truncates toward zero, so 0.40000004f becomes 0.
        result = 0.40000004f.toInt()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")
        val partialSum = value.toLong() + d2
        return text.toLong() + partialSum + runBitReverseDemoTail(d2.toString(), value, d2.toDouble(), d2)
    }

    private fun runBitReverseDemoTail(
        pre1: String,
        value: String,
        g4: Double, p: Int
    ): Long {
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var maxXorValue = 0

        // Same prefix search as in runTriangleDemos. `or` is commutative, so the swapped operands
        // give the same tentative values and result again ends as 3.
        for (bitIndex in 31 downTo 0) {
            val prefixSet = mutableSetOf<Int>()
            // Right shift each number by the current bit index to get prefixes
            nums.forEach { prefixSet.add(it shr bitIndex) }

            val tentativeMax = maxXorValue or (1 shl bitIndex)
            for (prefix in prefixSet) {
                if (prefixSet.contains(tentativeMax xor 0)) {
                    result = tentativeMax xor prefix
                    maxXorValue = tentativeMax
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        var digitSum = 0
        for (ch in pre1) {
            // Only digit characters reach the helper, so a leading '-' in pre1 is skipped.
            if (Character.isDigit(ch)) {
                digitSum = CharDigitSum.addCharDigit(ch, digitSum)
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", pre1, ": ", digitSum))

        // 250.0 converts exactly to 250.
        result = 250.0.toInt()
        println("Result: The mass of the shape is $result")

        val ipv4Parts = "172.16.254.1".split(".")
        result = "".toInt()
        if (ipv4Parts.size != 4) {
            val ipv6Parts = "172.16.254.1".split(":")
            if (ipv6Parts.size == 8) {
                for (part in ipv6Parts) {
                    if (part.length > 4 || part.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", part)) {
                        result = "Neither".toInt()
                        break
                    }
                }
                if (result == "".toInt()) {
                    result = "IPv6".toInt()
                }
            } else {
                result = "Neither".toInt()
            }
        } else {
            for (part in ipv4Parts) {
                if (part.toIntOrNull() != null && part.toInt() in 0..255) {
                    continue
                }
                result = "Neither".toInt()
                break
            }
            if (result == "".toInt()) {
                result = "IPv4".toInt()
            }
        }
        println("result = $result")

        val originalY = 0.0
        // The point and the angle are zero here as well, so every product passed in is 0.0.
        val newX = SineSubtractor.sineSubtract(0.0, originalY, cos(0.0) * originalY)
        val newY = CosineScaler.cosineScaledOffset(0.0, originalY, sin(0.0) * originalY)
        val newPoint = Pair(newX, newY)
        val coordinatesStart = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val coordinatesMiddle = NumberBuilderAppend.appendDouble(newPoint.first, coordinatesStart, ", ")
        println(NumberAppender.appendDoubleToString(newPoint.second, coordinatesMiddle, ')'))

        val count = pre1.toInt()
        val sortedValues = ArrayList<Int>()
        for (pass in 0 until count) {
            val lastIndex = count - pass - 1
            for (j in 0 until lastIndex) {
                if (sortedValues[j] > sortedValues[j + 1]) {
                    ListElementMover.moveListElements(sortedValues, j + 1, j, sortedValues[j], j + 1)
                }
            }
        }
        println("Bubble sorted list: $sortedValues")

        val firstArray = arrayOf(1, 2, 3, 4, 5)
        val secondArray = arrayOf(4, 5, 6, 7, 8)
        val intersection = ArrayList<Int>()
        // Array.contains scans linearly, so this takes |first| × |second| comparisons. It yields 4
        // and 5, and a value repeated in firstArray would be added once per repeat.
        for (element in firstArray) {
            if (secondArray.contains(element)) {
                intersection.add(element)
            }
        }
        println("Intersection of two arrays: $intersection")

        val parsedValue = value.toInt()
        val digitsText = parsedValue.toString()
        val digits = ArrayList<Int>(digitsText.length)
        var digitIndex = 0
        while (digitIndex < digitsText.length) {
            // The loop advances only through the index that DigitCollector returns; value must
            // parse as Int.
            digitIndex = DigitCollector.addDigitAndSum(digitsText, digitIndex, digits, digitIndex, 1)
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of digits in ", parsedValue, ": ", digits.sum()))

        val factorialInput = g4.toInt()
        var factorial = 1
        // Int arithmetic: 5 gives 120, but anything past 12! (13! = 6,227,020,800) overflows. For
        // an input of zero or less the range is empty and the loop leaves factorial at 1.
        for (i in 1..factorialInput) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", factorialInput, ": ", factorial))

        val first = pre1.toLong()
        // pre1 becomes runIntervalDemos' message, so it must parse as Int.
        return value.toLong() + first + g4.toLong() + p + runIntervalDemos(g4, pre1)
    }

    /**
     * Prints the k-th largest element, a dedupe count, a cross product, an XOR search, a merge, a
     * palindrome test and trailing zeros. It returns all of this as one string with
     * runGeometryDemo's value appended.
     */
    private fun runRotationDemo(s: Long, s2: Int, ratio: Double, extra: Int, s3: String): String {
        val numbers = arrayOf(4, 7, 2, 9, 1, 5, 8)
        numbers.sortDescending()
        // After the descending sort the array is 9, 8, 7, 5, 4, 2, 1, so index 2 picks 7, the
        // third largest.
        result = numbers[2]
        println("Kth largest element: $result")

        val sortedDuplicates = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        // Int.MIN_VALUE as the starting "previous" makes the first element count as new unless it
        // equals Int.MIN_VALUE.
        var previous = Int.MIN_VALUE
        var uniqueCount = 0
        for (number in sortedDuplicates) {
            if (number != previous) {
                uniqueCount = ListSetSum.setAndAdd(number, sortedDuplicates, uniqueCount, uniqueCount, 1)
            }
            previous = number
        }
        result = uniqueCount
        val crossProductStart = StringConcatPrinter.printAndConcatenate(
            System.out,
            "result = $uniqueCount",
            "Cross skylarkingScafellRedresserRule product of the two vectors = (",
            -3,
            ", "
        )
        println(MixedStringBuilder.buildMixedString(crossProductStart, 6, ", ", -3, ')'))

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var maxXorValue = 0

        for (bitIndex in 31 downTo 0) {
            val prefixSet = mutableSetOf<Int>()
            // Right shift each number by the current bit index to get prefixes
            nums.forEach { prefixSet.add(it shr bitIndex) }

            val tentativeMax = (1 shl bitIndex) or maxXorValue
            for (prefix in prefixSet) {
                if (prefixSet.contains(tentativeMax xor 0)) {
                    result = tentativeMax xor prefix
                    maxXorValue = tentativeMax
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $result")

        val factor = 2.0
        // The same doubling and halving as in runStringDemos, which for ordinary values brings the
        // formatSum argument back to ratio.
        val scaled = if (ratio > 1.0) factor * ratio else ratio / factor
        val divisor = 2.0
        val rangeList: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(
            System.out,
            SumFormatter.formatSum(if (scaled < 1.0) scaled * divisor else scaled / divisor, ratio, "Final value: ")
        ) as ArrayList<Pair<Int, Int>>
        rangeList.add(Pair(1, 3))
        rangeList.add(Pair(2, 6))
        rangeList.add(Pair(8, 10))
        val mergedRanges: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(rangeList, Pair(15, 18)) as MutableList<Pair<Int, Int>>
        var currentRange = Pair(0, 0)
        // Same sweep as in runFirstDemos, again seeded with (0,0), so (0,0), (1,6) and (8,10) are
        // emitted from the three pairs added above.
        for (range in rangeList.sortedWith(PairFirstSortComparator())) {
            if (range.first <= currentRange.second) {
                val mergedSecond = MaxIntegerPicker.maxWithInt(currentRange.second, range.second)
                currentRange = Pair(currentRange.first, mergedSecond)
            } else {
                mergedRanges.add(currentRange)
                currentRange = range
            }
        }
        mergedRanges.add(currentRange)
        println(result)

        // Lowercasing with the default locale can change letters in some locales, such as the
        // Turkish dotted i; "level" contains none of them.
        val lowered = "level".lowercase(Locale.getDefault())
        result = (if (PalindromeChecker.isPalindrome(lowered, lowered)) {
            "Given string is a palindrome"
        } else {
            "Given string is not a palindrome"
        }).toInt()
        println(result)

        result = 0
        var factorial = 1
        // 10! = 3,628,800, which still fits in an Int. Dividing by 10 while the remainder is 0
        // strips two zeros, so trailingZeros is 2.
        for (i in 1..10) {
            factorial *= i
        }
        var trailingZeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            trailingZeros++
        }
        result = trailingZeros
        val trailingZerosMessage = StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", trailingZeros, " = ")
            .append(result)
            .toString()
        val builder = LongIntPrinter.printAndAppendLongInt(System.out, trailingZerosMessage, s, s2)
            .append(ratio)
            .append(extra)
            .append(s3)
        // toInt() keeps only the low 32 bits of s; the same truncated value fills both Int
        // arguments of runGeometryDemo.
        val truncated = s.toInt()
        return builder.append(runGeometryDemo(truncated, truncated, ratio.toInt())).toString()
    }
}
