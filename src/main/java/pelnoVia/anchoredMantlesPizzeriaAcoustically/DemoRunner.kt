/*
 * Runs a chain of small console demos (bit tricks, sorting, primes, matrices, dynamic programming,
 * k-means clustering and string puzzles) and prints their answers through System.out. The private
 * run methods call each other in a fixed order: runDistanceDemos, runPrimeDemos,
 * runArithmeticDemos, runTriangularDemos, runMiscDemos, runDpDemos, runMatrixDemos,
 * runSequenceDemos, runStringDemos and finally runSubsetDemos, which calls none of them. Each
 * method combines its own parameters or values with the number returned by the next one, so the
 * final value is built from the innermost call outward. Each of these methods also assigns the
 * shared result field, so that field only reflects the most recent step.
 */
package pelnoVia.anchoredMantlesPizzeriaAcoustically

import galroBex.AnagramChecker
import galroBex.CharAtFormatter
import galroBex.MixedQuadConcat
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntListAddSum
import galroBex.ListSizeOffset
import galroBex.ListSwapInt
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintDoubleBuilder
import galroBex.PrintLinkedMap
import galroBex.PrintStringBuilder
import galroBex.ProductListAdder
import galroBex.ProductQuotientAdder
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SortedCharsUtil
import galroBex.StringBuilderStarter
import galroBex.StringConcatenator
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharSetChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MixedStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct
import galroBex.overdoseVantagePrangSize.MaxFormatter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random

class DemoRunner(var apis: StoreReader) : BaseDemo() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val seed: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Holds an ArrayList behind a read-only List type; runSequenceDemos passes it to
     * FloatListSetter.setFloatAndAdd as the target for the longest increasing subsequence,
     * counting the index down from the last position.
     */
    var values: List<Float> = ArrayList()
    var label: String = ""
    /**
     * Shared scratch value with no initializer of its own: Kotlin requires the init block to
     * assign it. After that, each demo method overwrites it many times, and runSubsetDemos prints
     * it before assigning it, so what it prints depends on the method that ran before.
     */
    var result: Int

    init {
        notImplemented()
        // All three arguments come from generators seeded with the same 1000L, so they repeat from
        // run to run. The Long that runSubsetDemos returns is narrowed to Int, which keeps only
        // its low 32 bits.
        result = runSubsetDemos(
            (Random(1000L).nextInt() + 1).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 2).toLong()
        ).toInt()
        apis.getLabels()
        // A fresh Random(1000L) repeats the same sequence, so this nextInt() is the value used
        // above for the first runSubsetDemos argument, before the +1.
        apis.getItem(Random(1000L).nextInt())
        apis.getNames()
    }

    /**
     * A function to run arithmetic demos
     */
    private fun runArithmeticDemos(len: Double, str: String): Double {
        // The sequence starts with 0, so 0 is always the first entry in each prefixes set. The bit
        // loop below depends on that.
        val sequence = arrayOf(0, 1, 2, 3, 4, 5)
        var divisorSum = 0
        result = 0

        // Build the answer bit by bit, from the highest bit down
        var prefix = 0
        // Goes from bit 31 down to 0, keeping the bits already accepted in prefix. For 0..5, every
        // shift of 3 or more gives {0}. At bit 2 the candidate 4 is not in {0,1}. At bit 1 the
        // candidate 2 is in {0,1,2}, so result becomes 2 and prefix becomes 2. At bit 0 the
        // candidate 3 is in {0..5}, so result ends as 3.
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (value in sequence) {
                prefixes.add(value shr bit)
            }
            // At bit 31, 1 shl 31 is Int.MIN_VALUE, so the first candidate is negative. No shifted
            // prefix can equal it.
            val candidate = (1 shl bit) or prefix
            for (value in prefixes) {
                // candidate xor 0 is candidate itself, so the test does not depend on value. When
                // it holds, the first iteration breaks and pairs candidate with the first prefix
                // in insertion order, which is 0.
                if (prefixes.contains(candidate xor 0)) {
                    result = candidate xor value
                    prefix = candidate
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $result")

        // toInt() truncates toward zero, so 5.9 becomes 5 and -2.7 becomes -2.
        val x = len.toInt()
        val numbers = mutableListOf(x, x, x)
        var swapped = true
        // All three entries are equal, so no pair is ever out of order. The first pass sets no
        // swap flag, and the loop stops after that single pass.
        while (swapped) {
            swapped = false
            for (i in 0 until numbers.size - 1) {
                if (numbers[i] > numbers[i + 1]) {
                    ListSwapInt.swapAndSetInt(numbers, i + 1, i, numbers[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $numbers")

        // This doubles or triples, then halves or doubles. For x = 50: 50 * 3 = 150, and 150 < 200
        // gives 300. For x = 150: 150 * 2 = 300, and 300 is not under 200, so Int division gives
        // 150.
        val scaled = if (x > 100) x * 2 else x * 3
        val finalValue = concatSum(if (scaled < 200) scaled * 2 else scaled / 2, x, "Final value: ")
        println(finalValue)

        // Calculate the sum of all divisors of a given number
        for (i in 1 until x) {
            // The range stops below x, so only proper divisors count. For x = 12 the sum is
            // 1+2+3+4+6 = 16. For x of 1 or less the range is empty and the sum stays 0.
            if (x % i == 0) {
                divisorSum += i
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of divisors of ", x, ": ", divisorSum))

        // For a non-negative input, x % 1 lies in [0, 1), and toInt() truncates that to 0. So this
        // always stores 0, whatever the cube root is.
        result = (Math.cbrt(27.0) % 1).toInt()
        val cubeLine = StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(result).toString()
        val parsed = DoubleParsePrinter.printAndParseDoubleAdd(System.out, cubeLine, str, len)

        // Continues the chain. The parsed Double plus the Long from runTriangularDemos becomes
        // this method's Double result.
        return parsed + runTriangularDemos(len.toString(), len, len.toLong(), len.toLong())
    }

    private fun runMatrixDemos(length: Int, len: Double, p0: Long, p1: Long): Double {
        val matrix = arrayOf(
                intArrayOf(1, 2, 3),
                intArrayOf(4, 5, 6),
                intArrayOf(7, 8, 9)
        )

        // Find the sum of the diagonals
        var firstDiag = 0
        // Main diagonal 1+5+9 = 15 and anti-diagonal 3+5+7 = 15, so the absolute difference stored
        // next is 0. The index 2 - i walks the anti-diagonal only because the matrix is 3 by 3.
        var secondDiag = 0
        for (i in 0..2) {
            firstDiag += matrix[i][i]
            secondDiag += matrix[i][2 - i]
        }

        result = Math.abs(firstDiag - secondDiag)
        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        // Counts up from 11 and takes the first number with no divisor in 2 until num. 11 passes
        // at once, so result is 11.
        result = generateSequence(11) { it + 1 }.first { num ->
            (2 until num).all { num % it != 0 }
        }
        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())

        result = "".toInt()

        // The two lists are parallel: symbols[i] is worth numerals[i], in descending order, and
        // the two-letter subtractive forms sit between the single letters.
        val symbols = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val numerals = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)

        var number1 = 10
        // Greedy conversion. For 10, the entries from 1000 down to 40 are all too large, X (10)
        // matches once and leaves 0, and the entries after it are skipped.
        for (i in symbols.indices) {
            while (number1 >= numerals[i]) {
                result = symbols[i].toInt()
                number1 -= numerals[i]
            }
        }
        print(result)

        // Mirror each row, then invert every cell
        val rotatedMatrix = arrayOf(
                intArrayOf(1, 1, 0),
                intArrayOf(1, 0, 1),
                intArrayOf(0, 0, 0)
        )

        // Mirrors each row by swapping j with size - j - 1 for j below size / 2. A row of 3 swaps
        // only columns 0 and 2, and the middle stays put. The rows become [0,1,1], [1,0,1] and
        // [0,0,0].
        for (i in 0..2) {
            val half = rotatedMatrix[i].size / 2
            for (j in 0 until half) {
                val temp = rotatedMatrix[i][j]
                rotatedMatrix[i][j] = rotatedMatrix[i][rotatedMatrix[i].size - j - 1]
                rotatedMatrix[i][rotatedMatrix[i].size - j - 1] = temp
            }
        }

        // Flips each cell between 0 and 1. The mirrored rows become [1,0,0], [0,1,0] and [1,1,1],
        // so the cell read next is 1.
        for (i in 0..2) {
            for (j in rotatedMatrix[i].indices) {
                rotatedMatrix[i][j] = if (rotatedMatrix[i][j] == 0) 1 else 0
            }
        }
        result = rotatedMatrix[0][0]
        println("result = $result")

        // The square root of 27.13 is about 5.21, and toInt() truncates it to 5.
        result = Math.sqrt(27.130000000000003).toInt()
        println("result = $result")

        // Narrowing a Long to Int keeps the low 32 bits. Within Int range the value is unchanged.
        val n2 = p0.toInt()

        val fibonacciSequence = ArrayList<Int>()
        var a1 = 0
        var b1 = 1

        // Each step moves the pair (a1, b1) forward one place. next is whatever
        // IntListAddSum.addIntAndSum returns from a1, the list and b1. When n2 is 0 or negative,
        // no steps run and the list stays empty.
        for (i in 0 until n2) {
            val next = IntListAddSum.addIntAndSum(a1, fibonacciSequence, b1, a1)
            a1 = b1
            b1 = next
        }
        println(StringListConcat.concatWithList("Fibonacci sequence of size ", n2, ": ", fibonacciSequence))

        result = 1
        // Each pass assigns i instead of multiplying, so result leaves the loop as 5.
        for (i in 1..5) {
            result = i
        }

        val factorialLine = StringIntAppender.buildStringInt("Factorial of ", 5, " = ").append(result).toString()
        val crossLine = MixedStringBuilder.buildMixedString(
            StringConcatPrinter.printAndConcatenate(System.out, factorialLine,
                "Cross mummifiesGearClawSlyly product of the two vectors = (", -3, ", "),
            6, ", ", -3, ')'
        )
        // The returned list is the one filled by the loop below.
        // PrintArrayList.printAndCreateArrayList also gets System.out and crossLine.
        val powersOfTwo = PrintArrayList.printAndCreateArrayList(System.out, crossLine)

        var power = 1
        // For each of length rounds, power is replaced by the value ListProduct.addAndMultiply
        // returns from power, the list and the factor 2. When length is 0 or less, no rounds run
        // and power stays 1.
        for (index in 0 until length) {
            power = ListProduct.addAndMultiply(power, powersOfTwo, power, 2)
        }
        println("Powers of 2: $powersOfTwo")

        val lengthDouble = length.toDouble()
        // Continues the chain. The three numeric parameters and runSequenceDemos's Long are summed
        // as Doubles.
        val ret = lengthDouble + len + p0 + p1 + runSequenceDemos(lengthDouble, len.toInt(), n2, p0)

        return ret
    }

    private fun runMiscDemos(data: Double, data1: Double, data2: String, d: Double, d1: Int): Int {

        // Factorial of n, where n is data1 truncated. For 5 the product is 120. For n of 0 or less
        // the range is empty and the product stays 1. From 13 on the product exceeds Int.MAX_VALUE
        // and wraps.
        var result3 = 1
        val n: Int = data1.toInt()
        for (i in 1..n) {
            result3 *= i
        }
        val concatStringIntPairs = MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", result3)
        println(concatStringIntPairs)

        // With radius 0.0, both cos and sin terms are 0.0, so each coordinate comes only from what
        // the helper does with its first argument 0.0.
        val radius = 0.0
        val newX = CosineScaler.cosineScaledOffset(0.0, radius, Math.cos(0.0) * radius)
        val newY = SineSubtractor.sineSubtract(0.0, radius, Math.sin(0.0) * radius)
        val newCoordinates = Pair(newX, newY)
        val builder = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val builder1 = NumberBuilderAppend.appendDouble(newCoordinates.first, builder, ", ")
        val s = NumberAppender.appendDoubleToString(newCoordinates.second, builder1, ')')
        val d2 = PrintLinkedMap.printAndCreateMap(System.out, s)
        // For each i from 1 to n, ProductMapPutter gets i as both factors and as the last
        // argument, together with the map that printAndCreateMap returned.
        for (i in 1..n) {
            ProductMapPutter.putProductInMap(i, i, d2, i)
        }
        val concatIntWithMap = MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", n, ": ", d2)
        println(concatIntWithMap)

        // power(2, 4) is 2 * 2 * 2 * 2 * 1 = 16.
        result = power(2, 4)
        println("result = $result")

        val firstDoubleValue = 123f
        val secondDoubleValue = 515f
        val thirdDoubleValue = 312412f
        val fourthDoubleValue = 512521f
        // Float template values print with a trailing .0, so 123f appears in the text as 123.0.
        val stringToParse = "" +
                "val blunderCamcorderStunningPitter = ($firstDoubleValue + $secondDoubleValue) / 2.0\n" +
                "val simpleParametrForGenerateCodesy = ($thirdDoubleValue + $fourthDoubleValue) / 2.0\n" +
                "res = Pair(blunderCamcorderStunningPitter, simpleParametrForGenerateCodesy)\n"
        result = stringToParse.toInt()

        var swaps = 0
        val array = d as MutableList<Number>
        // Looks at every pair q ≤ w. When the value at q, truncated to Int, is larger than the one
        // at w, ListElementCopier gets both positions, the value at q, the running count and step
        // 1, and the count it returns replaces swaps.
        for (q in 0 until array.size) {
            for (w in q until array.size) {
                if (array[q].toInt() > array[w].toInt()) {
                    swaps = ListElementCopier.copyElementAndAdd(array, w, q, array[q].toInt(), w, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: $swaps")

        val ip = "172.16.254.1"
        val parts = ip.split(".")
        result = "".toInt()
        if (parts.size == 4) {
            for (part in parts) {
                // A part counts only if it parses as an Int in 0..255. continue skips the Neither
                // assignment. Any other part falls through to it and ends the loop.
                if (part.toIntOrNull() != null) {
                    val num = part.toInt()
                    if (num in 0..255) {
                        continue
                    }
                }
                result = "Neither".toInt()
                break
            }
            if (result == "".toInt()) {
                val version = "IPv4"
                result = version.toInt()
            }
        } else {
            // Without exactly four dot parts, the address is tested as IPv6: eight colon-separated
            // groups, each 1 to 4 characters long and matched by the hex pattern. Any other group
            // count goes straight to Neither.
            val groups = ip.split(":")
            if (groups.size == 8) {
                for (part in groups) {
                    if (part.length > 4 || part.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", part)) {
                        result = "Neither".toInt()
                        break
                    }
                }
                if (result == "".toInt()) {
                    val version = "IPv6"
                    result = version.toInt()
                }
            } else {
                result = "Neither".toInt()
            }
        }
        println("result = $result")

        val n1 = data.toInt()
        val cubes = ArrayList<Int>()

        for (i in 1..n1) {
            // For each i from 1 to n1, ProductCollector gets i three times with the cubes list.
            // When n1 is 0 or less, the list stays empty.
            ProductCollector.addProductToList(i, i, i, cubes)
        }
        val concatWithList = StringListConcat.concatWithList("Cubes of numbers up to ", n1, ": ", cubes)
        println(concatWithList)
        // This doubles or halves, then the next call halves or doubles. For d = 3.0: 6.0, and 6.0
        // is not under 1.0, so 3.0. For d = 0.4: 0.2, and 0.2 < 1.0, so 0.4.
        val sum = if (d > 1.0) 2 * d else d / 2
        val divisor = 2.0
        val result2 = SumFormatter.formatSum(if (sum < 1.0) sum * divisor else sum / divisor, d, "Final value: ")
        println(result2)

        // data2 comes from runTriangularDemos as the decimal text of a Long. It parses as an Int
        // only while that Long fits in Int range.
        val firstResult = data2.toInt() + (n1 + n)
        val secondResult = d.toInt()
        return firstResult + secondResult + d1 + runDpDemos(data, data.toString(), secondResult).toInt()
    }

    /**
     * Expects exponent ≥ 0, because only 0 stops the recursion, and each call lowers it by one.
     * For example, power(2, 4) = 2 * power(2, 3) = 16. The Int product wraps silently once it
     * passes Int.MAX_VALUE.
     */
    private fun power(base: Int, exponent: Int): Int {
        if (exponent == 0) {
            return 1
        } else {
            return base * power(base, exponent - 1)
        }
    }

    /**
     * A function to run prime demos
     */
    private fun runPrimeDemos(data: Double, n1: Int, a: String, n: Int): Int {
        val point1 = Point(2, 4)
        val point2 = Point(8, 10)
        // Int division truncates. Here (2+8)/2 = 5 and (4+10)/2 = 7, so the printed midpoint is
        // (5, 7).
        val midpoint_x = (point1.x + point2.x) / 2
        val midpoint_y = (point1.y + point2.y) / 2
        val midpoint = Point(midpoint_x, midpoint_y)
        println(IntCharFormatter.buildIntCharString(
            StringBuilderStarter.startBuilder("Midpoint: (").append(midpoint.x).append(", "), midpoint.y, ')'))

        val items = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var count = 0
        // previous starts at Int.MIN_VALUE, so the first item always differs from it and starts a
        // run. In this sorted list, ListSetSum.setAndAdd runs once per distinct value, five times,
        // with count as both index and base and 1 as the step.
        var previous = Int.MIN_VALUE
        for (item in items) {
            if (item != previous) {
                count = ListSetSum.setAndAdd(item, items, count, count, 1)
            }
            previous = item
        }
        result = count
        println("result = $count")

        val parsed = a.toDouble()
        val result1 = formatPower(parsed, 2.0, 2.0, parsed, parsed, "Final value: ")
        println(result1)

        // Let's initialize a boolean array with all values as true
        val sieve = BooleanArray(31) { true }

        for (i in 2..30) {
            if (sieve[i]) {
                // Crossing out starts at i * i, because smaller multiples of i already have a
                // smaller factor. For i of 6 or more, i * i exceeds 30 and the range is empty. So
                // only 2, 3 and 5 cross anything out, which leaves 2, 3, 5, 7, 11, 13, 17, 19, 23
                // and 29.
                for (j in i * i..30 step i) {
                    sieve[j] = false
                }
            }
        }

        // The primes will be the indices of the remaining true values
        val primes = ArrayList<Int>()
        for (i in 2..30) {
            if (sieve[i]) {
                primes.add(i)
            }
        }
        println("result = $primes")

        result = 0
        println("The points are collinear")

        val string = data as String
        var count1 = 0

        // Char.isDigit() also accepts Unicode digits outside 0-9.
        for (char in string) {
            if (char.isDigit()) {
                count1++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of vowels in '", string, "': ", count1))

        val array = arrayOf(2, 4, 6, 8, 10)
        val targetSum = 12
        var elements: Pair<Int, Int>? = null

        // Checks each pair i < j in order and stops both loops at the first match through the
        // labelled break. For this array, 2 + 10 = 12 is found at i = 0, so the pair is (2, 10),
        // even though 4 + 8 also sums to 12.
        loop@ for (i in 0..4) {
            for (j in i + 1..4) {
                if (array[i] + array[j] == targetSum) {
                    elements = Pair(array[i], array[j])
                    break@loop
                }
            }
        }
        println("Result = $result")

        // Continues the chain. The ParsedSum result is added to runArithmeticDemos's Double after
        // truncating that Double to Int.
        val ret = ParsedSum.parseAndAdd(a, data.toInt() + n1, n) + runArithmeticDemos(n1.toDouble(), data.toString()).toInt()
        return ret
    }

    private fun runSubsetDemos(p1: Double, p2: Double, p3: Long): Long {
        val set = setOf(1, 2, 3)
        val subsets = ArrayList<Set<Int>>()
        // A set of 3 elements has 1 shl 3 = 8 subsets, one for each mask from 0 to 7.
        val subsetCount = 1 shl set.size
        for (mask in 0 until subsetCount) {
            val subset = LinkedHashSet<Int>()
            for (bit in 0 until set.size) {
                // Bit b of the mask picks the element at position b. setOf keeps insertion order,
                // so mask 5 (binary 101) gives {1, 3}. Mask 0 gives the empty set.
                if (mask and (1 shl bit) != 0) {
                    subset.add(set.elementAt(bit))
                }
            }
            subsets.add(subset)
        }
        println("result = $result")

        // These are the five 2-D points for a k-means run with three clusters. They are copied
        // into a DoubleArray grid so the loops can index by coordinate.
        val points = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0)
        )
        val size = points.size
        val data = Array(size) { DoubleArray(2) }
        for (i in 0 until size) {
            for (j in 0..1) {
                data[i][j] = points[i][j]
            }
        }
        // The first three points seed the centroids, so at least three points must exist.
        val initial = Array(3) { DoubleArray(2) }
        for (i in 0..2) {
            for (j in 0..1) {
                initial[i][j] = data[i][j]
            }
        }
        val centroids = Array(3) { DoubleArray(2) }
        for (i in 0..2) {
            for (j in 0..1) {
                // Each coordinate gets a random whole number from 0 to 10 added. IntRange.random
                // includes both ends. It uses Random.Default, not a seeded generator, so the
                // starting centroids differ from run to run.
                centroids[i][j] = initial[i][j] + IntRange(0, 10).random(kotlin.random.Random.Default)
            }
        }

        // These tables are sized before the loop and only reset inside it. distances, sums and
        // assignments are indexed by cluster, then by point or coordinate.
        val distances = Array(3) { ArrayList<Double>() }
        for (i in 0..2) {
            for (j in 0 until size) {
                distances[i].add(0.0)
            }
        }
        val counts = ArrayList<Double>()
        for (i in 0..2) {
            counts.add(0.0)
        }
        val sums = Array(3) { ArrayList<Double>() }
        for (i in 0..2) {
            for (j in 0 until size) {
                sums[i].add(0.0)
            }
        }
        val assignments = Array(3) { ArrayList<Int>() }
        for (i in 0..2) {
            for (j in 0 until size) {
                assignments[i].add(0)
            }
        }

        // Each pass measures, assigns and recomputes. The method returns only from inside the
        // converged branch. Otherwise it resets the tables and repeats.
        while (true) {
            for (i in 0..2) {
                for (j in 0 until size) {
                    var distance = 0.0
                    for (k in 0..1) {
                        // The distance builds up over the two coordinates. Each step passes the
                        // centroid coordinate, the point coordinate, the exponent 2.0 and the
                        // running total to PowerCalculator.powerOffsetAdd.
                        distance = PowerCalculator.powerOffsetAdd(centroids[i][k], data[j][k], 2.0, distance)
                    }
                    distances[i][j] = distance
                }
            }

            // Assign each point to its nearest centroid
            for (j in 0 until size) {
                // 1e9 works as a start value larger than any distance expected here. If every
                // distance were at least that large, closest would stay -1.
                var minDistance = 1e9
                var closest = -1
                for (i in 0..2) {
                    if (distances[i][j] < minDistance) {
                        minDistance = distances[i][j]
                        closest = i
                    }
                }
                for (k in 0..1) {
                    val clusterSums = sums[closest]
                    // The point's coordinate is folded into the running sum for coordinate k of
                    // its cluster, through ListSetter.setSum with the old sum and the index.
                    ListSetter.setSum(clusterSums[k], data[j][k], clusterSums, k)
                }
                // Membership is stored as a 0/1 flag in the chosen cluster's row, so each point
                // column gets exactly one 1 per pass.
                assignments[closest][j] = 1
            }

            var converged = true
            // A cluster with a nonzero count moves its centroid to the mean, sums / count. A
            // cluster with count 0 keeps its centroid and marks the pass as not converged.
            for (i in 0..2) {
                if (counts[i] != 0.0) {
                    for (k in 0..1) {
                        centroids[i][k] = sums[i][k] / counts[i]
                    }
                } else {
                    converged = false
                }
            }

            if (converged) {
                val builder = PrintStringBuilder.printAndCreateBuilder(System.out,
                    "result = " + assignments.joinToString("\n"))
                // Caesar shift by three
                for (letter in "kotlin") {
                    var shifted = letter
                    if (letter.isLetter()) {
                        var code = letter.code + 3
                        if (if (letter.isLowerCase()) code > 122 else code > 90) {
                            code -= 26
                        }
                        shifted = code.toChar()
                    }
                    builder.append(shifted)
                }
                result = builder.toString().toInt()
                println(result)
                result = "Hello World".split(" ").reversed().joinToString(" ").toInt()
                println("Reversed string: $result")
                // Sums the three parameters after truncating the Doubles and adds 1. This is the
                // innermost return value of the whole chain.
                return p1.toLong() + p2.toLong() + p3 + 1L
            }

            // Clears counts, sums and assignments so the next pass starts from the updated
            // centroids.
            for (i in 0..2) {
                counts[i] = 0.0
            }
            for (i in 0..2) {
                for (k in 0..1) {
                    sums[i][k] = 0.0
                }
            }
            for (i in 0..2) {
                for (j in 0 until size) {
                    assignments[i][j] = 0
                }
            }
        }
    }

    /**
     * A function to run sequence demos
     */
    private fun runSequenceDemos(p1: Double, m: Int, n: Int, p1long: Long): Long {
        val exponent = 2.0
        result = PowerFormula2.powSqrtScale(4.0, exponent, Math.pow(4.0, exponent), exponent, Math.PI).toInt()
        println("result = $result")

        val limit = p1.toInt()
        val primes = ArrayList<Int>()
        // Trial division by every j below i. The range stops below limit, so limit = 10 gives 2,
        // 3, 5, 7, and a limit of 2 or less gives an empty list.
        for (i in 2 until limit) {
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
        val concatWithList = StringListConcat.concatWithList("Prime numbers less than ", limit, ": ", primes)
        // Both strings have all whitespace removed through the \s pattern before the comparison,
        // so spacing does not affect the anagram test.
        val s1 = RegexReplacer.replaceByRegex("\\s",
            LowerCasePrinter.printAndLowerCase(System.out, concatWithList, "getDefault()", "listen",
                "(this as java.lang.String).toLowerCase(locale)"), "")
        val s2 = RegexReplacer.replaceByRegex("\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")

        result = "false".toInt()
        // Strings of different lengths cannot be anagrams, so the sort and compare run only when
        // the lengths match.
        result = (if (s1.length != s2.length) {
            false
        } else {
            AnagramChecker.isAnagram(s2, "(this as java.lang.String).toCharArray()",
                SortedCharsUtil.sortedChars(s1, "(this as java.lang.String).toCharArray()"))
        }).toString().toInt()
        println("result = $result")

        // Longest increasing subsequence
        val sequence = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val parent = IntArray(10)
        // Each element alone is a run of length 1, so every dp entry starts at 1.
        val dp = IntArray(10) { 1 }
        var maxLength = 0
        var end = 0
        // dp[i] is the length of the longest strictly increasing run of picks that ends at
        // sequence[i]. parent[i] records the index before it, so the run can be walked back from end.
        for (i in 1 until 10) {
            for (j in 0 until i) {
                // Strict comparisons mean equal values never extend a run, and a later j that only
                // ties the best length does not replace parent[i]. For this sequence, dp ends as
                // [1,2,2,3,4,5,5,6,7,8], so maxLength is 8 at end = 9.
                if (sequence[i] > sequence[j] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    parent[i] = j
                }
            }
            if (maxLength < dp[i]) {
                maxLength = dp[i]
                end = i
            }
        }
        result = maxLength
        var index = maxLength - 1
        var current = end
        while (current >= 0) {
            index = FloatListSetter.setFloatAndAdd(sequence[current].toFloat(), values, index, index, -1)
            current = parent[current]
        }
        println("result = $result")

        val A = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val B = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))
        val C = Array(3) { IntArray(3) }

        for (i in 0 until 3) {
            for (j in 0 until 3) {
                // Each cell of A plus the matching cell of B is 10, because B is A reversed, so
                // every printed cell is 10.
                C[i][j] = A[i][j] + B[i][j]
            }
        }

        for (i in 0 until 3) {
            for (j in 0 until 3) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), C[i][j], ' '))
            }
            println()
        }

        val q = p1.toFloat()
        // Same double-or-halve rule as in runMiscDemos, in Float. For q = 3.0f this gives 6.0f and
        // then 3.0f.
        val incrementValue = if (q > 1.0f) 2 * q else q / 2
        val result1 = FloatSumFormatter.formatSum(if (incrementValue < 1.0f) incrementValue * 2 else incrementValue / 2, q, "Final value: ")
        println(result1)

        // Longest common substring
        var longest = 0
        // Tries every pair of start positions whose characters match and extends while both
        // strings keep matching. The longest common run here is "programming", 11 characters, so
        // longest ends as 11.
        for (i in 0 until "programming is fun".length) {
            for (j in 0 until "programming is fun".length) {
                if ("programming is fun"[i] == "fun is programming"[j]) {
                    var k = i
                    var l = j
                    var substring = ""

                    while (k < "programming is fun".length && l < "fun is programming".length && "programming is fun"[k] == "fun is programming"[l]) {
                        // CharAtFormatter.formatCharAt gets the source string, index k and the
                        // text so far. Its return value becomes the text whose length is compared
                        // with longest.
                        substring = CharAtFormatter.formatCharAt("programming is fun", k, substring)
                        k++
                        l++
                    }

                    if (substring.length > longest) {
                        longest = substring.length
                    }
                }
            }
        }

        val nLong = n.toLong()
        // Continues the chain. n is used both as a Long and as a Double when passed to
        // runStringDemos.
        val ret = p1.toLong() + m + nLong + p1long + runStringDemos(m, nLong, n.toDouble(), nLong)

        return ret
    }

    private fun runDpDemos(p1: Double, str: String, p1int: Int): Long {
        // Minimum path sum from the top-left to the bottom-right cell, moving only right or down.
        val grid = arrayOf(
                intArrayOf(1, 3, 1),
                intArrayOf(1, 5, 1),
                intArrayOf(4, 2, 1)
        )

        val rows = 3
        val cols = grid[0].size

        val dp = Array(rows) { IntArray(cols) }

        for (i in 0 until rows) {
            for (j in 0 until cols) {
                // The top row can only be reached from the left and the first column only from
                // above. Every other cell adds its own cost to the cheaper of those two. The dp
                // rows become [1,4,5], [2,7,6] and [6,8,7], so res is 7, along 1→3→1→1→1.
                if (i == 0 && j == 0) {
                    dp[i][j] = grid[i][j]
                } else if (i == 0) {
                    dp[i][j] = dp[i][j - 1] + grid[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + grid[i][j]
                } else {
                    dp[i][j] = Math.min(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }

        val res = dp[rows - 1][cols - 1]
        println("res = $res")

        val items = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0

        // Only a later element minus an earlier one counts. For [1,7,3,9,5] the largest is 9 - 1 =
        // 8. maxDiff starts at 0, so a list that never rises yields 0.
        for (i in 0 until items.size - 1) {
            for (j in i + 1 until items.size) {
                val diff = items[j] - items[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }

        result = maxDiff
        println("Maximum difference between two elements in the list = $maxDiff")

        val sentence = "This is a sample boldlyTargetingDetractionDolby to dialsPyramidalClumsiestFumigant word frequency"

        val words = sentence.split(" ")
        // LinkedHashMap keeps the order in which words first appear, so the frequencies print in
        // sentence order.
        val wordCount = LinkedHashMap<String, Int>()
        for (word in words) {
            // The old count defaults to 0 for a new word. StringMapPut.putStringNumberSum gets
            // that count, the increment 1, the map and the word.
            StringMapPut.putStringNumberSum(wordCount.getOrDefault(word, 0), 1, wordCount, word)
        }

        val entryLog = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordCount)
        while (entryLog.hasNext()) {
            val entry = entryLog.next() as Map.Entry<*, *>
            println(StringConcatenator.concatWithInt(entry.key as String, ": ", (entry.value as Number).toInt()))
        }

        result = "".toInt()
        val symbols = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val numerals = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)

        var number1 = 10
        for (i in symbols.indices) {
            while (number1 >= numerals[i]) {
                result = symbols[i].toInt()
                number1 -= numerals[i]
            }
        }
        print(result)

        // abs(0.0) * 0.5 is 0.0, so the stored area is 0.
        result = (Math.abs(0.0) * 0.5).toInt()
        println("The surface area of the given polygon is: $result")

        var factorial = 1
        // 1 * 2 * 3 * 4 * 5 = 120. The lines after this overwrite that value with 10.
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial

        val r = 10
        result = r
        println("result = $r")

        // Rotate the array left twice
        val q = intArrayOf(1, 2, 3, 4, 5)
        // Each step moves element 0 to the end and shifts the rest left by one. After two steps
        // [1,2,3,4,5] becomes [3,4,5,1,2].
        for (step in 1..2) {
            val temp = q[0]
            for (i in 0 until q.size - 1) {
                q[i] = q[i + 1]
            }
            q[q.size - 1] = temp
        }
        result = q.joinToString(", ").toInt()
        println(result)

        // Continues the chain. runMatrixDemos gets p1 as an Int length, and str parsed to a Double
        // and twice to a Long.
        val ret = str.toLong() + p1.toLong() + p1int + runMatrixDemos(p1.toInt(), str.toDouble(), str.toLong(), str.toLong()).toLong()
        return ret
    }

    /**
     * A function to run string demos
     */
    private fun runStringDemos(n: Int, p: Long, q: Double, n1: Long): Long {
        val words = listOf("hello", "world", "kotlin", "code", "java")
        // The set drops the repeated 'l', so it holds h, e, l and o.
        val letters = setOf('h', 'e', 'l', 'l', 'o')
        var longestWord = ""
        for (word in words) {
            val allKnown = word.toList().all { CharSetChecker.containsChar(it, letters) }
            // Keeps a word only if all its letters are in the set, and only when it is strictly
            // longer than the current pick, so the first word wins a tie. Only "hello" qualifies
            // here.
            if (allKnown && word.length > longestWord.length) {
                longestWord = word
            }
        }
        result = longestWord.toInt()
        println("result = $result")

        result = 0
        println("Product of all numbers in the array = $result")

        val array = mutableListOf(4, 2, 7, 1, 3)

        // Each outer pass compares neighbours j and j + 1 below the bound that
        // ListSizeOffset.listSizeMinus returns for pass i, and hands any out-of-order pair to
        // ListSwapInt.
        for (i in 0..array.size - 1) {
            val last = ListSizeOffset.listSizeMinus(array, 1, i)
            for (j in 0 until last) {
                if (array[j] > array[j + 1]) {
                    ListSwapInt.swapAndSetInt(array, j + 1, j, array[j], j + 1)
                }
            }
        }
        result = array[0]
        println("result = $result")

        // acc is the best sum of a run ending at the previous element: extend it, or restart at
        // value. The running values are -2, 1, -2, 4, 3, 5, 6, 1, 5, so maxSum is 5, the best run
        // ending at the last element.
        val maxSum = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).reduce { acc, value ->
            val extended = acc + value
            if (extended > value) extended else value
        }
        val result3 = MaxFormatter.format(maxSum, "result = ")
        println(result3)

        result = 0
        // Each odd i overwrites result, so it ends as 99, the last odd number up to 100.
        for (i in 1..100) {
            if (i % 2 != 0) {
                result = i
            }
        }

        val rect = RectanglePrinter.printAndCreateRectangle(System.out,
            concatenateMixed("The sum  bejewelingOpineGainsayRocketing of all odd numbers in the range ", 1, " to ", 100, " is ").append(result).toString())
        val rect1 = Rectangle()

        // Two rectangles overlap when their x spans and their y spans both overlap. The
        // comparisons use <= and >=, so rectangles that only touch at an edge also count.
        var areaIntersects = false
        if (rect.x <= rect1.x + rect1.width &&
            rect.x + rect.width >= rect1.x) {
            if (rect.y <= rect1.y + rect1.height &&
                rect.y + rect.height >= rect1.y) {
                areaIntersects = true
            }
        }
        println("result = $areaIntersects")

        val qLong = q.toLong()
        // Continues the chain into runSubsetDemos, with p and n as its first two Double arguments
        // and q truncated to Long as the third.
        val ret = n + p + qLong + n1 + runSubsetDemos(p.toDouble(), n.toDouble(), qLong)
        return ret
    }

    /**
     * A function to run triangular demos
     */
    private fun runTriangularDemos(string: String, len: Double, p1: Long, p1long: Long): Long {
        val limit = p1.toInt()
        val triangularSequence = ArrayList<Int>()
        // For each i from 1 to limit, ProductQuotientAdder gets i, i + 1, the divisor 2 and the
        // list. When limit is 0 or less, the list stays empty.
        for (i in 1..limit) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangularSequence)
        }
        println(StringListConcat.concatWithList("Triangular numbers up to ", limit, ": ", triangularSequence))

        val sequence = arrayOf(2, 4, 6, 8, 10)
        val targetSum = 12
        var pair: Pair<Int, Int>? = null

        // Same first-match pair search as in runPrimeDemos. It stops at (2, 10) through the
        // labelled break.
        loop@ for (i in 0..4) {
            for (j in i + 1..4) {
                if (sequence[i] + sequence[j] == targetSum) {
                    pair = Pair(sequence[i], sequence[j])
                    break@loop
                }
            }
        }
        println("Result = $result")

        result = 36
        val result1 = concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ").append(result).toString()
        println(result1)

        // The progression 1, 3, 5, 7, 9 sums to 25.
        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = $result")

        // Continues the chain. p1 reaches runMiscDemos both as a Double and as its decimal text,
        // and string is parsed once as a Double for data1 and once as an Int for d1.
        val ret = string.toLong() + len.toLong() + p1 + p1long +
                runMiscDemos(p1.toDouble(), string.toDouble(), p1.toString(), string.toDouble(), string.toInt())
        return ret
    }

    /**
     * A function to run distance demos
     */
    private fun runDistanceDemos(length1: Double, p1: Long, p1long: Long, len: Double, string: String): String {
        result = "0.0".toInt()
        // All three squared differences are 0.0, so the distance is 0.
        result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0)).toInt()
        println("Distance between the two points in 3D space: $result")

        val radius = 0.0
        val newX = CosineScaler.cosineScaledOffset(0.0, radius, Math.cos(0.0) * radius)
        val newY = SineSubtractor.sineSubtract(0.0, radius, Math.sin(0.0) * radius)
        val newCoordinates = Pair(newX, newY)
        val builder = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val builder1 = NumberBuilderAppend.appendDouble(newCoordinates.first, builder, ", ")
        val result1 = NumberAppender.appendDoubleToString(newCoordinates.second, builder1, ')')
        println(result1)

        val nums = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        var maxSoFar = Int.MIN_VALUE
        var maxEndingHere = 0

        // This keeps the best sum of any contiguous run. The running sum drops back to 0 once it
        // turns negative, because a negative prefix can only lower any later sum. maxSoFar starts
        // at Int.MIN_VALUE, so an input with only negative numbers still gives its largest
        // element. For these numbers the result is 16 (3+4-5+6+7-8+9).
        for (i in nums) {
            maxEndingHere += i
            if (maxEndingHere > maxSoFar) {
                maxSoFar = maxEndingHere
            }
            if (maxEndingHere < 0) {
                maxEndingHere = 0
            }
        }

        result = maxSoFar
        println("Max Subarray Sum: $maxSoFar")

        val p = Array(1) { IntArray(1) }
        p[0][0] = 1
        val row = p[0].toMutableList()
        result = p[0][row.last()]
        println("The kth smallest element in the matrix is $result")

        result = "".toInt()
        val arr = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        val target = 10
        var left = 0
        var right = 9
        // Two-pointer search. It needs arr sorted ascending: a sum that is too small moves left
        // up, and one that is too large moves right down. For target 10: 1 + 10 = 11 moves right,
        // then 1 + 9 = 10 matches.
        while (left < right) {
            val sum = arr[left] + arr[right]
            if (sum == target) {
                result = ("Elements found: " + arr[left] + " and " + arr[right]).toInt()
                break
            }
            if (sum < target) {
                left++
            } else {
                right--
            }
        }

        if (result.toString().isEmpty()) {
            result = "No elements found that sum up to $target".toInt()
        }
        println(result)

        result = 77
        println("Temperature in Fahrenheit: $result")

        val n2 = len.toInt()
        val primes = ArrayList<Int>()
        // Trial division only up to i / 2. For 2 and 3 the inner range 2..i/2 is empty, so both
        // count as prime. The range includes n2 itself, unlike runSequenceDemos.
        for (i in 2..n2) {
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
        val concatWithList = StringListConcat.concatWithList("Prime numbers up to ", n2, ": ", primes)
        println(concatWithList)

        val value = length1.toFloat()
        // The second value is the square root of twice the input, so 8.0 gives 4.0.
        val result2 = FloatFormulaFormatter.formatFormula(value, Math.sqrt((2 * value).toDouble()).toFloat(), value, "Final value: ")
        println(result2)

        val length = length1.toInt()
        val list = ArrayList<Int>()
        for (i in 0 until length) {
            // For each i in 0 until length, ProductListAdder gets i with the step 4 and the list.
            // When length is 0 or less, the list stays empty.
            ProductListAdder.addProduct(i, 4, list)
        }
        val concatWithList1 = StringListConcat.concatWithList("Series with a difference of 4 up to ", length, ": ", list)
        val list1 = PrintArrayList.printAndCreateArrayList(System.out, concatWithList1)
        // Appends every even i up to n2 to the list that printAndCreateArrayList returned.
        for (i in 1..n2) {
            if (i % 2 == 0) {
                list1.add(i)
            }
        }
        val concatWithList2 = StringListConcat.concatWithList("Even numbers up to ", n2, ": ", list1)

        // Builds the return text by appending length1, p1, p1long, len, string and then
        // runPrimeDemos's Int, which starts the rest of the chain.
        val ret = PrintDoubleBuilder.printAndAppendDouble(System.out, concatWithList2, length1)
            .append(p1)
            .append(p1long)
            .append(len)
            .append(string)
            .append(runPrimeDemos(p1long.toDouble(), n2, len.toString(), length)).toString()

        return ret
    }

    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
