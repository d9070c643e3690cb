/*
 * Runs a sequence of small algorithm exercises and prints each outcome to standard output through
 * string-building helpers. The exercises include clustering, divisor sums, maximum pairwise XOR,
 * grid path sums, Roman numerals and interval merging. Every private demo except sumOddNumbers
 * ends by calling one other demo and folding that call's number or text into its own return value.
 * This gives the chain runArrayDemos, sumSelf, runMatrixDemo, runPrimeDemos, minPathSum,
 * runStringDemos, runRomanDemos, sumProperDivisors, runDivisorsAndXor, then sumOddNumbers. The
 * fields result and label are shared scratch state that most demos overwrite, so after a call they
 * hold only what the last writer left. The init block's assignment to result draws on
 * sumOddNumbers with seeded inputs, and sumSelf reads the values list.
 */
package galroBex.jemmiedRevellingHubbyCapillarity

import galroBex.CharAtFormatter
import galroBex.CharMapLookup
import galroBex.PrintDoubleBuilder
import galroBex.DoubleBuilderSandwich
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntStringConcat
import galroBex.IntegerMapPut
import galroBex.ListSwapDouble
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintLinkedMap
import galroBex.RatioScaler
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.StringSetConcat
import galroBex.SumFormatter
import galroBex.MixedQuadConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexSplitter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.startsWithX
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.slice

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * Holds the demo chain plus the shared scratch fields; the constructor argument is kept as the
 * apis property.
 */
class AlgorithmDemos(apis: Store) : SafeApiCaller() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Inside the init block the name apis resolves to the constructor parameter rather than this
     * property, though both refer to the same object.
     */
    var apis: Store = apis
    /**
     * Fixed to seed 1000, so the helper is handed the same seed on every construction.
     */
    private val randomValue: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Read by sumSelf as the input to its longest-common-prefix step; while it stays empty that
     * step yields an empty string.
     */
    var values: List<Float> = ArrayList()
    /**
     * Scratch text written by several demos; each write replaces the previous one, and nothing
     * here keeps older values.
     */
    var label = ""
    /**
     * Has no initializer, so the init block must assign it; afterwards each demo overwrites it
     * with its latest answer.
     */
    var result: Int

    init {
        notImplemented()
        // java.util.Random with a fixed seed produces the same nextInt() on every run, so this
        // count of odd numbers is deterministic; a negative value gives sumOddNumbers an empty
        // range.
        result = sumOddNumbers(
            (Random(1000L).nextInt() + 1).toLong(),
            SeededRandomString.seededRandomText(1000L, 1),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 1)
        ).toInt()
        apis.label
        apis.label
        apis.label
        apis.name
    }

    // k-means style clustering of five points into three clusters
    private fun runMatrixDemo(start: String, end: Long): Double {
        // Five 2-D points are grouped around three centres. The first three points, each shifted
        // by a random 0..2 per coordinate, are the starting centres, so the outcome differs from
        // run to run.
        val matrixA = listOf(listOf(2.0, 3.0), listOf(5.0, 6.0), listOf(1.0, 7.0), listOf(5.0, 8.0), listOf(9.0, 1.0))

        // Five points (rows1), three centres (rows2) and two coordinates per point (cols1); every
        // array below is sized from these.
        val rows1 = matrixA.size
        val rows2 = 3
        val cols1 = 2
        val arraysA = Array(rows1) { DoubleArray(cols1) }

        for (i in 0 until rows1) {
            for (j in 0 until cols1) {
                arraysA[i][j] = matrixA[i][j]
            }
        }

        // The starting centres are copies of the first three points, before the random shift is
        // added.
        val matrixB = Array(rows2) { DoubleArray(cols1) }

        for (i in 0 until rows2) {
            for (j in 0 until cols1) {
                matrixB[i][j] = arraysA[i][j]
            }
        }

        val arraysB = Array(rows2) { DoubleArray(cols1) }

        for (i in 0 until rows2) {
            for (j in 0 until cols1) {
                // (0..2).random() picks an integer 0, 1 or 2 that widens to Double, so, for
                // example, the point (5.0, 6.0) could start as the centre (7.0, 6.0).
                arraysB[i][j] = matrixB[i][j] + (0..2).random()
            }
        }

        // Row j, column i holds the value computed for centre j against point i; it is rebuilt on
        // every pass of the outer loop.
        val d_matrix = Array(rows2) { ArrayList<Double>() }

        for (i in 0 until rows2) {
            for (j in 0 until rows1) {
                d_matrix[i].add(0.0)
            }
        }
        // Number of points assigned to each centre in the current pass, stored as Double so the
        // mean division below needs no conversion.
        val size = ArrayList<Double>()
        for (i in 0 until rows2) {
            size.add(0.0)
        }
        // Per-centre coordinate accumulators; only the first cols1 slots are written and read, the
        // rest stay 0.0.
        val d_matrix2 = Array(rows2) { ArrayList<Double>() }

        for (i in 0 until rows2) {
            for (j in 0 until rows1) {
                d_matrix2[i].add(0.0)
            }
        }
        // Membership flags: p_matrix[j][i] becomes 1 when point i is assigned to centre j; these
        // rows are what gets printed.
        val p_matrix = Array(rows2) { ArrayList<Int>() }
        for (i in 0 until rows2) {
            for (j in 0 until rows1) {
                p_matrix[i].add(0)
            }
        }
        var stopCondition = false
        while (!stopCondition) {
            for (j in 0 until rows2) {
                for (i in 0 until rows1) {
                    var sum = 0.0
                    for (k in 0 until cols1) {
                        // The helper's return value replaces sum on each coordinate, so the
                        // running total is carried through the helper across both coordinates.
                        sum = PowerCalculator.powerOffsetAdd(arraysB[j][k], arraysA[i][k], 2.0, sum)
                    }
                    d_matrix[j][i] = sum
                }
            }
            for (i in 0 until rows1) {
                // 1e9 serves as an upper bound that any distance between these small coordinates
                // stays below, so the first centre checked always becomes the candidate.
                var min = 1e9
                var index = -1
                for (j in 0 until rows2) {
                    // Strict < keeps the lower-numbered centre when two distances tie.
                    if (d_matrix[j][i] < min) {
                        min = d_matrix[j][i]
                        index = j
                    }
                }
                for (k in 0 until cols1) {
                    val d_matrixk = d_matrix2[index]
                    // The helper gets centre index's accumulator list and slot k, so point i's
                    // coordinates go into that centre's sums.
                    ListSetter.setSum(d_matrixk[k], arraysA[i][k], d_matrixk, k)
                }
                p_matrix[index][i] = 1
                size[index] = size[index] + 1
            }
            // The loop ends as soon as every centre has at least one point. Centres that did get
            // points move to the mean of their points, even on a pass that must repeat.
            var success = true
            for (j in 0 until rows2) {
                if (size[j] == 0.0) {
                    success = false
                } else {
                    for (k in 0 until cols1) {
                        arraysB[j][k] = d_matrix2[j][k] / size[j]
                    }
                }
            }
            if (success) stopCondition = true

            else {
                // On a failed pass, counts, sums and flags are cleared so the next assignment
                // starts fresh against the partly moved centres.
                for (j in 0 until rows2) {
                    size[j] = 0.0
                }
                for (i in 0 until rows2) {
                    for (j in 0 until cols1) {
                        d_matrix2[i][j] = 0.0
                    }
                }
                for (i in 0 until rows2) {
                    for (j in 0 until rows1) {
                        p_matrix[i][j] = 0
                    }
                }
            }
        }
        // Each row prints as a list of five 0/1 flags, one row per centre, separated by line
        // breaks.
        val s = "result = " + p_matrix.joinToString("\n")
        println(s)

        val num: List<Int> = listOf(10, 15, 20, 25, 30, 35)
        // Every listed number is a multiple of 5, so the scan keeps the largest, 35.
        result = 0
        for (n in num) {
            if (n % 5 == 0 && n > result) {
                result = n
            }
        }
        val s1 = StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(result).toString()
        println(s1)
        // start must be numeric text; start.toInt() on the next line also needs it to be a whole
        // number, since "2.5" would throw NumberFormatException.
        val m = start.toDouble() + end
        return runPrimeDemos(start.toInt(), start.toLong(), start.toDouble()).toDouble() + m
    }

    private fun runDivisorsAndXor(num: Double, e: Int, time: Int): Int {
        var count = 0

        // Trial division over 1..e. For example, e = 12 counts 1, 2, 3, 4, 6 and 12, giving 6; e
        // of zero or less gives an empty range and count 0.
        for (i in 1..e) {
            if (e % i == 0) {
                count++
            }
        }
        val s1 = MixedStringConcat.concatStringIntPairs("Number of divisors of ", e, ": ", count)
        label = DoubleStringAppender.appendAndToString(
            DoubleStringBuilderAppender.appendStringDoubleString(CharDoublePrinter.printAndAppendCharDouble(System.out, s1, '(', -38.9), ", ", 16.05, ", "),
            "", 10.06,
            ')'
        )
        // Maximum XOR of any two values, built greedily from the highest bit down using sets of
        // bit prefixes instead of testing all pairs.
        val num6 = arrayOf(0, 1, 2, 3, 4, 5)
        var mask = 0
        result = 0
        // Trace for 0..5. Bits 31 to 3 find no match, so mask stays 0. k = 2 gives mask 4, k = 1
        // gives 6 because 3 xor 1 = 2 is a prefix, and k = 0 gives 7 because 7 xor 2 = 5 is
        // present, for example 2 xor 5.
        for (k in 31 downTo 0) {
            val prefix = mutableSetOf<Int>()
            for (value in num6) {
                prefix.add(value shr k)
            }
            // The candidate keeps the bits fixed so far and sets bit k. It is kept only when its
            // top bits xor some prefix are in the prefix set too.
            val candidate = mask or (1 shl k)
            for (prefixNum in prefix) {
                if (prefix.contains((candidate shr k) xor prefixNum)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        val s = "Maximum XOR value of two elements in the array = $result"
        println(s)

        // add one to the number 999 given as digits
        val nums = arrayOf(9, 9, 9)
        var digits = ""
        // The carry starts at 1, which supplies the added one. For 999 every step sees 10, leaves
        // carry 1 and contributes the digit from di modulo 10.
        var d1 = 1
        for (i in nums.size - 1 downTo 0) {
            val di = nums[i] + d1
            d1 = di / 10
            digits = ModuloStringBuilder.appendModuloAndString(di, 10, StringBuilder(), digits)
        }

        // A carry left after the last digit goes in front of the built digits; the combined text
        // is parsed with toInt, so it must stay numeric.
        result = (if (d1 > 0) {
            IntStringConcat.concatIntString(d1, digits)
        } else {
            digits
        }).toInt()

        val st = "result = $result"
        // Both strings have all whitespace removed by the pattern \s before their lengths are
        // compared.
        val strArr = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCasePrinter.printAndLowerCase(System.out, st, "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        val strK = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        // The sorted comparison is reached only for equal lengths, since strings of different
        // length cannot match after sorting.
        if (strArr.length == strK.length) {
            sortAndCompare(strArr, "(this as java.lang.String).toCharArray()", strK, "(this as java.lang.String).toCharArray()")
        }

        // Same trial division as the count above, but it keeps the divisors themselves; e = 12
        // gives [1, 2, 3, 4, 6, 12].
        val e_list = ArrayList<Int>()
        for (i in 1..e) {
            if (e % i == 0) {
                e_list.add(i)
            }
        }
        val s8 = StringListConcat.concatWithList("Divisors of ", e, ": ", e_list)
        println(s8)

        // Values above 1 are doubled and the rest halved. The formatter's argument then applies
        // the opposite step, so num = 3 gives 6 then 3, and num = 0.8 gives 0.4 then 0.8.
        val fracNum = if (num > 1.0) {
            2 * num
        } else {
            num / 2
        }

        val s2 = "Final value: "
        val s3 = SumFormatter.formatSum(if (fracNum < 1.0) fracNum * 2.0 else fracNum / 2.0, num, s2)
        println(s3)

        // Float version of the same double-then-halve step, so the result follows Float rounding
        // instead of Double rounding.
        val numz = num.toFloat()
        val fracNumz = if (numz > 1.0F) {
            2 * numz
        } else {
            numz / 2
        }
        val printF = "Final value: "
        val strW = FloatSumFormatter.formatSum(if (fracNumz < 1.0F) fracNumz * 2 else fracNumz / 2, numz, printF)

        println(strW)

        // longest common substring
        var maximum = 0
        // Each matching pair of positions starts a run that extends while characters agree; the
        // longest run is "programming", starting at n = 0 and k = 7.
        for (n in 0 until "programming is fun".length) {
            for (k in 0 until "fun is programming".length) {
                if ("programming is fun"[n] == "fun is programming"[k]) {
                    var buf = ""
                    var i = n
                    var j = k
                    // The bounds checks come before the character comparison, so indexing stops at
                    // whichever string ends first.
                    while (i < "programming is fun".length && j < "fun is programming".length && "programming is fun"[i] == "fun is programming"[j]) {
                        buf = CharAtFormatter.formatCharAt("programming is fun", i, buf)
                        i++
                        j++
                    }
                    if (buf.length > maximum) {
                        maximum = buf.length
                    }
                }
            }
        }

        // Folds the inputs and the sumOddNumbers result into one Int; e is passed as both the
        // count and, as text, the string argument.
        return num.toInt() + e + time + sumOddNumbers(e.toLong(), e.toString(), num, num, e).toInt()
    }

    private fun minPathSum(E: Long, t: Long, status: Long): Int {
        // Only right and down moves are allowed; for this grid the cheapest path is 1, 3, 1, 1, 1,
        // totalling 7.
        val grid: Array<IntArray> = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )

        val m = grid.size
        val n = grid[0].size

        // dp[i][j] is the cheapest cost to reach cell (i, j). The first row and column have one
        // way in, and other cells take the smaller of the cells above and to the left. The filled
        // table is 1,4,5 / 2,7,6 / 6,8,7.
        val dp = Array(m) { IntArray(n) }
        for (i in 0 until m) {
            for (j in 0 until n) {
                if (i == 0 && j == 0)
                    dp[i][j] = grid[i][j]
                else if (i == 0)
                    dp[i][j] = dp[i][j - 1] + grid[i][j]
                else if (j == 0)
                    dp[i][j] = dp[i - 1][j] + grid[i][j]
                else
                    dp[i][j] = Math.min(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
            }
        }
        val s1 = "res = " + dp[m - 1][n - 1]
        println(s1)

        val start = E.toInt()
        // E is passed as both of runStringDemos' first two arguments; only the returned text's
        // length is added to the sum.
        return runStringDemos(E, E, start, t).length + (t.toInt() + start + status.toInt())
    }

    private fun sumProperDivisors(E: Int, t: Double, status: Double, speed: Int, position: Int): Long {
        // The fractional part is dropped, so t = 12.9 examines 12.
        val J = t.toInt()
        var number = 0

        // Proper divisors exclude J itself, so J = 12 sums 1+2+3+4+6 = 16; J of 1 or less gives 0.
        for (d in 1 until J) {
            if (J % d == 0) {
                number += d
            }
        }
        val divisorSumText = MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", J, ": ", number)
        println(divisorSumText)

        // The characters examined are the decimal digits of speed, with a leading '-' when
        // negative.
        val E3 = speed.toString()
        val text = E3.toCharArray()

        val freqMap = createMap(text, "(this as java.lang.String).toCharArray()")

        // group equal characters into lists
        var i = 0
        // The index advances by whatever addCharAndSum returns (given i and 1), so the loop ends
        // only once that value reaches text.size.
        while (i < text.size) {
            val m = text[i]
            val group = freqMap[m] ?: CharListMapEntry.putNewListForChar(freqMap, m)
            i = CharListAdder.addCharAndSum(m, group as List<*>, i, 1)
        }
        // Prints freqMap.size, the number of keys in the map, rather than a count for each
        // character.
        val frequencyText = MixedQuadConcat.concatQuad("Frequency of characters in '", E3, "': ", freqMap.size)
        println(frequencyText)

        val set = LinkedHashSet<Int>()

        // Math.random() * E truncates to 0 until E, so only E distinct values exist. The loop
        // therefore ends holding exactly 0..E-1 in random insertion order, and E of zero or less
        // skips it.
        while (set.size < E) {
            set.add((Math.random() * E).toInt())
        }
        val s1111 = StringSetConcat.concatWithSet("Set of ", E, " random numbers: ", set)
        println(s1111)

        val nums2 = arrayOf(9, 9, 9)

        var f1 = 0
        var number7 = 1

        // A do-while runs its body once before testing. Here f1 stays 0 because nums2 holds equal
        // values, so 2 < 0 fails and the body runs exactly once.
        do {
            if (nums2[number7] != nums2[f1]) {
                f1++
                nums2[f1] = nums2[number7]
            }
            number7++
        } while (number7 < f1)

        val size = 1
        result = size
        val s = "result = $size"
        println(s)

        // Sums every input, truncating the Doubles, and adds the runDivisorsAndXor result computed
        // with E as its divisor subject and J as time.
        return E.toLong() + t.toLong() + status.toLong() + speed + position + runDivisorsAndXor(speed.toDouble(), E, J)
    }

    private fun sumOddNumbers(num: Long, m: String, p: Double, status: Double, I: Int): Long {
        // The Long is truncated to Int; n of zero or less leaves odds empty, and n = 5 gives [1,
        // 3, 5].
        val n: Int = num.toInt()

        val odds = ArrayList<Int>()

        for (i in 1..n) {
            if ((i % 2) != 0) {
                odds.add(i)
            }
        }

        val oddsText = StringListConcat.concatWithList("First ", n, " odd numbers: ", odds)
        println(oddsText)

        // Newton's method for the square root of 16
        var prevD = 16.0
        while (true) {
            // Iterates until two successive values differ by less than 1e-8, then truncates the
            // last one into result.
            val currD = RatioScaler.computeRatioScaled(16.0, prevD, prevD, 0.5)
            if (Math.abs(currD - prevD) < 1e-08) {
                result = currD.toInt()
                break
            }
            prevD = currD
        }

        val message = DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", 16.0, " is ").append(result).toString()
        println(message)

        val inputArr1 = arrayOf(1, 2, 3, 4, 5)
        val inputArr2 = arrayOf(4, 5, 6, 7, 8)

        // Converting to sets drops duplicates before intersecting; these arrays share 4 and 5.
        val inputSet1 = inputArr1.toSet()
        val inputSet2 = inputArr2.toSet()

        val resultSet = inputSet1.intersect(inputSet2)

        val resultString = "Intersection: " + resultSet.toTypedArray()

        return LongParsePrinter.printAndParseLongAdd(System.out, resultString, m, num) + p.toLong() + status.toLong() + I + 1L
    }

    private fun runArrayDemos(I: Double, status: Double): String {
        // The absolute value of 0.0 times 0.5 is always 0, so result and the printed area are 0.
        val sum = Math.abs(0.0) * 0.5
        result = sum.toInt()
        val s = "The surface area of the given polygon is: $result"
        println(s)

        // pivot index where left and right sums are equal
        val inputList = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        // rightSum holds the full total, 21 for 0..6, and the right-hand sum at i is derived as
        // total minus leftSum minus the element at i.
        val rightSum = inputList.sum()
        var leftSum = 0
        var sum1 = -1

        // For 0..6 the pairs of left sum and right sum are 0/21, 0/20, 1/18, 3/15, 6/11, 10/6 and
        // 15/0, never equal, so sum1 stays -1.
        for (i in 0 until inputList.size) {
            if (leftSum == rightSum - leftSum - inputList[i]) {
                sum1 = i
                break
            }
            leftSum += inputList[i]
        }
        result = sum1
        val s1 = "result = $sum1"
        println(s1)

        // Repeats the same pivot search on an identical list and again ends with -1.
        val inputList1 = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val rightSum1 = inputList1.sum()
        var leftSum1 = 0
        var sum2 = -1

        for (i in 0 until inputList1.size) {
            if (leftSum1 == rightSum1 - leftSum1 - inputList1[i]) {
                sum2 = i
                break
            }
            leftSum1 += inputList1[i]
        }
        result = sum2
        val s2 = "result = $sum2"
        println(s2)

        val fraction = I.toFloat()

        // With I = 2.0, for example, power is (3 * 2)^2 = 36.
        val power = Math.pow((3 * fraction).toDouble(), 2.0).toFloat()

        val s3 = "Final value: "
        val s4 = FloatFormulaFormatter.formatFormula(power, fraction, power, s3)
        println(s4)

        result = 0
        var a = 12
        var b = 18
        // Euclid's algorithm: (12, 18) becomes (18, 12), then (12, 6), then (6, 0), leaving a = 6.
        while (b != 0) {
            val c = a % b
            a = b
            b = c
        }

        result = a
        val s5 = StringConcatenator.concatenateMixed("Greatest common divisor of ", 12, " and ", 18, " is ").append(result).toString()
        println(s5)

        // atan2 takes y first; atan2(3.8, 2.5) is about 56.7 degrees, which toInt truncates to 56.
        result = Math.toDegrees(Math.atan2(3.8, 2.5)).toInt()
        val s6 = "Angle with positive x-axis = "
        val s7 = IntStringFormatter.buildIntString(StringBuilderStarter.startBuilder(s6), result, " degrees")
        println(s7)

        // merge the interval [3, 5] into the list
        val arr = mutableListOf(
            listOf(1, 3),
            listOf(6, 9)
        )

        val merged = ArrayList<IntArray>()
        val newInterval = intArrayOf(3, 5)

        var isMerged = false
        // Intervals ending before the new one are copied, those starting after it are copied after
        // inserting it once, and overlapping ones widen it. [1,3] widens it to [1,5], then [6,9]
        // triggers the insert, giving [1,5], [6,9].
        for (m in arr) {
            if (m[1] < newInterval[0]) {
                merged.add(m.toIntArray())
            } else if (m[0] > newInterval[1]) {
                if (!isMerged) {
                    merged.add(newInterval)
                    isMerged = true
                }
                merged.add(m.toIntArray())
            } else {
                // newInterval is changed in place, so the array added later already carries every
                // widening.
                newInterval[0] = Math.min(m[0], newInterval[0])
                newInterval[1] = Math.max(m[1], newInterval[1])
            }
        }

        // Catches the case where no later interval started after the new one, so it would
        // otherwise never be added.
        if (!isMerged) {
            merged.add(newInterval)
        }

        for (interval in merged) {
            val printM = interval.toString()
            println(printM)
        }

        val n = 5
        var f = 1

        // 1 * 2 * 3 * 4 * 5 = 120.
        for (i in 1..n) {
            f *= i
        }

        val s8 = "result = $f"
        println(s8)

        val nums3 = arrayOf(4, 7, 2, 9, 1, 5, 8)

        // Sort the array in descending order
        nums3.sortDescending()

        // Return the kth largest element
        val k = 2

        // After sorting the array is [9, 8, 7, 5, 4, 2, 1], so index 2 yields 7.
        result = nums3[k]

        val s9 = "Kth largest element: $result"
        println(s9)

        // remove duplicates of a sorted list in place
        val numbera = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var i = 0
        // Int.MIN_VALUE as the previous value makes the first element always count as new.
        var j = Int.MIN_VALUE

        for (num in numbera) {
            if (num != j) {
                // The write index i is replaced by the helper's return value, given the value, the
                // list, i twice and step 1.
                i = ListSetSum.setAndAdd(num, numbera, i, i, 1)
            }
            j = num
        }

        result = i
        val s10 = "result = $i"
        val builder = PrintDoubleBuilder.printAndAppendDouble(System.out, s10, I).append(status)
        val whole = I.toInt()

        return builder.append(sumSelf(startX = whole, startY = whole, width = whole, height = I.toString())).toString()
    }

    private fun sumSelf(startX: Int, startY: Int, width: Int, height: String): String {
        result = 6
        val twoSum = 4
        result = twoSum
        val s3 = "The sum of two numbers is: " + twoSum
        println(s3)

        label = false.toString()
        val s4 = "result = $label"
        println(s4)

        var naturalSum = 0
        // Arithmetic sum 1..width; width = 4 gives 10, and width of zero or less gives 0.
        for (i in 1..width) {
            naturalSum += i
        }
        val s5 = MixedStringConcat.concatStringIntPairs("Sum of first ", width, " natural numbers: ", naturalSum)
        println(s5)

        // "racecar" reads the same reversed, so label becomes "true".
        label = ("racecar".reversed() == "racecar").toString()
        val s6 = "result = $label"
        println(s6)

        val d1 = startY.toDouble()
        val d3 = 2.0
        // Same double-or-halve pair as in runDivisorsAndXor, applied to startY.
        val d4 = if (d1 > 1.0) {
            d3 * d1
        } else {
            d1 / d3
        }
        val d5 = 2.0
        val s7 = SumFormatter.formatSum(if (d4 < 1.0) d4 * d5 else d4 / d5, d1, "Final value: ")
        println(s7)

        // longest common prefix of the stored values
        val floats = values
        val s8: String
        // Each float's text shrinks the prefix until it matches or becomes empty; an empty prefix
        // ends the inner loop early.
        if (floats.isNotEmpty()) {
            var prefix = floats[0].toString()
            for (i in 1 until floats.size) {
                while (!floats[i].startsWithX(prefix, false)) {
                    prefix = slice(prefix, 1, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
            s8 = prefix
        } else {
            s8 = ""
        }
        label = s8
        val s9 = "result = $label"
        val words = RegexSplitter.printAndSplit(
            System.out,
            s9,
            "\\s+",
            "Write a program to count the number of occurrences of each word in a given text.",
            0
        )
        // LinkedHashMap keeps first-seen order, and sortedByDescending is stable, so words with
        // equal counts print in the order they first appear.
        val wordCounts = LinkedHashMap<String, Int>()
        for (word in words) {
            // getOrDefault starts unseen words at 0 before the helper adds 1; in this sentence "a"
            // and "of" each occur twice.
            StringMapPut.putStringNumberSum(wordCounts.getOrDefault(word, 0), 1, wordCounts, word as String)
        }
        val sortedWords = wordCounts.toList().sortedByDescending { (_, count) -> count }
        println("Word count:")
        for ((word, count) in sortedWords) {
            val line = galroBex.StringConcatenator.concatWithInt(word, ": ", count)
            println(line)
        }

        val digitSums = ArrayList<Int>()
        // Digit sums via repeated % 10 and / 10; for example 23 gives 3 + 2 = 5. startX of zero or
        // less gives an empty list.
        for (i in 1..startX) {
            var sum = 0
            var n = i
            while (n != 0) {
                sum += n % 10
                n /= 10
            }
            digitSums.add(sum)
        }
        val s10 = StringListConcat.concatWithList("Sum of digits in numbers up to ", startX, ": ", digitSums)
        println(s10)

        val singles = arrayOf(1, 2, 2, 3, 3, 4, 4)
        result = 0
        // XOR cancels each pair of equal values, so only the unpaired 1 remains.
        for (value in singles) {
            result = value xor result
        }
        val s11 = "The single number in the array is: $result"
        println(s11)

        val list3 = mutableListOf(1, 3, 5, 7, 9)
        var highest = Int.MIN_VALUE
        result = Int.MIN_VALUE
        // A new maximum pushes the old one into result, and values between them replace result;
        // for 1, 3, 5, 7, 9 the result ends as 7.
        for (value in list3) {
            if (value > highest) {
                result = highest
                highest = value
                continue
            }
            if (value < highest && value > result) {
                result = value
            }
        }
        val s12 = "Second highest number in the list = $result"
        println(s12)

        // The leading "" makes every + a string concatenation, so the numbers are joined as text
        // rather than added.
        return "" + startX + startY + width + height + runMatrixDemo(startX.toString(), width.toLong())
    }

    private fun runPrimeDemos(number: Int, status: Long, I: Double): String {
        val x0 = Math.PI / 6 // 30 degrees in radians

        val x1 = CosineScaler.cosineScaledOffset(x0, 3.0, Math.cos(x0) * 2.0)
        val y1 = SineSubtractor.sineSubtract(x0, 3.0, Math.sin(x0) * 2.0)
        label = DoubleStringAppender.appendAndToString(BuilderChain.chainAppend('(', x1, ", "), "", y1, ')')

        label = ""
        label = "Q1"
        val s1 = "result = $label"
        println(s1)

        // Trial division by 2 until n on each candidate from 11 upward; 11 has no divisor in that
        // range, so it is chosen at once.
        val prime = generateSequence(11) { it + 1 }.first { n -> (2 until n).none { n % it == 0 } }
        result = prime

        val strw = StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ")
        val str = strw.append(result).toString()
        println(str)

        result = 250.0.toInt()
        val s11 = "Result: The mass of the shape is $result"

        val e_list = PrintArrayList.printAndCreateArrayList(System.out, s11)

        // Even numbers from 2 up to number are appended to the helper's list; number below 2 adds
        // none.
        for (i in 1..number) {
            if (i % 2 == 0) {
                e_list.add(i)
            }
        }

        val evensText = StringListConcat.concatWithList("Even numbers up to ", number, ": ", e_list)

        val builder = PrintBuilder.printAndChain(System.out, evensText, number, status).append(I)

        val second = number.toLong()

        // status supplies minPathSum's first argument, and number, widened to Long, supplies the
        // other two.
        return builder.append(minPathSum(status, second, second)).toString()
    }

    private fun runRomanDemos(number: Int, status: Long, I: Double, second: Long): String {
        val message = DoubleBuilderSandwich.buildDoubleSandwich("Scaled coordinates: (", 12.5, ", ").append(7.5).append(')').toString()
        println(message)

        // Counts characters of the Double's text, so 12.0 gives '1', '2', '.', '0' once each.
        val text = I.toString()
        val counts = LinkedHashMap<Char, Int>()
        for (charAt in text) {
            val count = counts[charAt]
            // The first sighting stores 1 directly; later ones go through the helper with the old
            // count and 1.
            if (count == null) {
                counts[charAt] = 1
                continue
            }
            IntegerMapPut.putIntegerSum(count, 1, counts, charAt)
        }
        val s4 = StringMapConcat.concatWithMap("Frequency of characters in ", text, ": ", counts)
        println(s4)

        val f1 = I.toFloat()
        val s5 = FloatFormulaFormatter.formatFormula(Math.sqrt((4 * f1).toDouble()).toFloat(), f1, f1, "Final value: ")
        println(s5)

        // longest common prefix
        val words = arrayOf("flower", "flow", "flight")
        var prefix = ""
        var mismatch = false
        // Only words 1 and 2 are checked against words[0]. "flower", "flow" and "flight" agree on
        // 'f' and 'l' but split at index 2, leaving "fl".
        for (i in 0 until words[0].length) {
            val c = words[0][i]
            for (k in 1 until 3) {
                if (i >= words[k].length || words[k][i] != c) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                break
            }
            prefix += c
        }

        label = prefix
        val s7 = "result = $label"
        label = (if (isReversedEqual(System.out, s7, "hannah", "hannah")) "The string is a valid palindrome"
        else "The string is not a valid palindrome")
        println(label)

        val original = status.toInt()
        var n = original
        var count = 0
        // Bits are read from the low end and pushed into count from the right, reversing them; 6
        // (110) becomes 3 (011). Zero or negative input leaves 0.
        while (n > 0) {
            val bit = n.and(1)
            count = count.shl(1)
            count = count.or(bit)
            n = n.shr(1)
        }

        val s20 = "Reversed binary representation: $count"
        println(s20)

        label = ""
        // 3² + 4² + 12² = 169, so dividing by its root 13 gives a vector of length 1.
        val n1 = Math.sqrt(169.0)

        label = DoubleStringAppender.appendAndToString(
            DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / n1, ", ").append(4.0 / n1),
            ", ",
            12.0 / n1,
            ')'
        )
        println(label)

        val romanValues = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )

        var numerals = 0
        // A numeral smaller than the next one is subtracted. MCMLXXXIV gives 1000 - 100 + 1000 +
        // 50 + 10 + 10 + 10 - 1 + 5 = 1984, and the last index uses 0 as its next value.
        for (i in 0 until 9) {
            // A missing lookup falls back to 0 through the elvis operator.
            val currentValue = (CharMapLookup.lookupCharInMap("MCMLXXXIV", i, romanValues) as Int?) ?: 0
            val nextValue = if (i < 8) (CharMapLookup.lookupCharInMap("MCMLXXXIV", i + 1, romanValues) as Int?) ?: 0 else 0
            if (currentValue < nextValue) {
                numerals -= currentValue
            } else {
                numerals += currentValue
            }
        }

        result = numerals

        val s = "Result = $numerals"

        // Appends the inputs, then the sumProperDivisors result using number as E, t and speed,
        // and original as position.
        return PrintBuilder.printAndChain(System.out, s, number, status).append(I as Double).append(second)
            .append(sumProperDivisors(number, number.toDouble(), status.toDouble(), number, original)).toString()
    }

    private fun runStringDemos(I: Long, m: Long, num3: Int, status: Long): String {
        val input2 = num3.toString()
        var spaceCount = 0
        // input2 is an Int's decimal text, holding only digits and possibly '-', so spaceCount
        // stays 0.
        for (c in input2) {
            if (c.isWhitespace()) {
                spaceCount++
            }
        }

        val s70 = MixedQuadConcat.concatQuad("Number of whitespaces in '", input2, "': ", spaceCount)
        println(s70)

        // bubble sort
        val value = I.toDouble()
        val sortedArr1 = mutableListOf(value, value, value)
        var swapped = true

        // All three entries are equal, so no swap happens and the loop stops after one pass.
        while (swapped) {
            swapped = false
            for (i in 0 until sortedArr1.size - 1) {
                if (sortedArr1[i] > sortedArr1[i + 1]) {
                    val temp = sortedArr1[i]
                    ListSwapDouble.swapAndSetDouble(sortedArr1, i + 1, i, temp, i + 1)
                    swapped = true
                }
            }
        }

        val s17 = "Sorted list: $sortedArr1"
        println(s17)

        val arr1 = arrayOf(0, 1, 2, 3, 4, 5)
        var result9 = 0
        result = 0
        // Same greedy prefix search as in runDivisorsAndXor; for 0..5 it again reaches 7.
        for (k00 in 31 downTo 0) {
            val powersSet = mutableSetOf<Int>()
            for (num in arr1) {
                powersSet.add(num shr k00)
            }

            val maxResult = result9 or (1 shl k00)
            for (powerValue in powersSet) {
                if (powersSet.contains((maxResult shr k00) xor powerValue)) {
                    result = maxResult
                    result9 = maxResult
                    break
                }
            }
        }
        val s96 = "Maximum XOR value of two elements in the array = $result"
        println(s96)

        // √50 ≈ 7.07, truncated to 7.
        result = Math.sqrt(50.0).toInt()
        val s97 = "result = $result"
        println(s97)

        val prices = arrayOf(1, 5, 3, 9, 2, 7)
        val largest = prices.maxOrNull()
        val smallest = prices.minOrNull()
        // With a non-empty array neither bound is null, so this is 9 - 1 = 8.
        result = largest?.minus(smallest ?: 0)!!

        val s98 = "Difference between largest and smallest elements: $result"
        val charCounts: LinkedHashMap<Char, Int> = PrintLinkedMap.printAndCreateMap(System.out, s98) as LinkedHashMap<Char, Int>

        label = ""
        // If the map starts empty, 'n' and 't' each reach 2 and come first, and stable sorting
        // keeps the rest in first-seen order, giving "nnttIpu srig".
        for (c in "Input string") {
            CharMapPutter.putSumInCharMap(charCounts.getOrDefault(c, 0), 1, charCounts, c)
        }
        for (entry in charCounts.entries.sortedByDescending { it.value }) {
            label += entry.key.toString().repeat(entry.value)
        }

        val s16 = "Input string after sorting in decreasing order of the frequency of characters is: $label"
        println(s16)

        val count = I.toInt()
        val set = LinkedHashSet<Int>()
        // Same fill as in sumProperDivisors, ending with exactly the values 0 until count.
        while (set.size < count) {
            set.add((Math.random() * count).toInt())
        }

        val s = StringSetConcat.concatWithSet("Set of ", count, " unique random numbers: ", set)

        // Appends I, m, num3 and status, then runRomanDemos with m used as status, as I (converted
        // to Double) and as second.
        return LongPrinter.printAndAppendLong(System.out, s, I).append(m).append(num3 as Int).append(status)
            .append(runRomanDemos(count, m, m.toDouble(), m)).toString()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
