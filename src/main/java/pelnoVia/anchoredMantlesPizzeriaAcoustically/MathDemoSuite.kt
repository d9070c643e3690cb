/*
 * Runs a chain of small algorithm exercises on mostly literal data and prints each outcome to
 * standard output: divisor counts, interval merging, bitwise maximum XOR, isomorphism, longest
 * increasing subsequence, Gauss-Jordan elimination, 4-sum, k-means and others. The private methods
 * call one another in a fixed order: caseSwapAndSortDemo, matrixAndQuadrupletDemo, runDemoSuite,
 * maxDifferenceDemo, subsequenceAndIntervalsDemo, lisPascalDemo, combineAndPrint, swapCountDemo,
 * reverseAndAnagramDemo, then divisorsDemo. Each method passes on its numeric arguments, often
 * turned into text and parsed back, and adds the callee's return value into its own. Two fields
 * are shared along the chain: result is a scratch slot that almost every section overwrites, and
 * values is grown in one method and read by size in another.
 */
package pelnoVia.anchoredMantlesPizzeriaAcoustically

import galroBex.CharAtFormatter
import galroBex.CharMapPut
import galroBex.CharPrefixAppender
import galroBex.DoubleBuilderSandwich
import galroBex.FourStringConcat
import galroBex.IntArrayIntersector
import galroBex.StringConcatenator
import galroBex.IntTripleAppender
import galroBex.ListSwapInt
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.PrintHashMap
import galroBex.PrintArrayList
import galroBex.PrintLongAppender
import galroBex.PrintingListFactory
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.overdoseVantagePrangSize.MaxFormatter
import galroBex.jemmiedRevellingHubbyCapillarity.prefixLower
import galroBex.jemmiedRevellingHubbyCapillarity.prefixUpper
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.add
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderDigits
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.NumberPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.Locale
import java.util.Random

/**
 * Holds the StoreReader that init queries and the mutable state that the demo methods share; every
 * computation uses literal arrays or the method parameters, apart from values, result and the
 * random starting centroids.
 */
class MathDemoSuite(
    var apis: StoreReader
) : BaseDemo() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * matrixAndQuadrupletDemo appends one element per generated row, and runDemoSuite uses
     * values.size as its span threshold, so what runDemoSuite computes depends on how many times
     * matrixAndQuadrupletDemo has run before it.
     */
    var values: MutableList<Float> = mutableListOf()
    var label: String = ""
    /**
     * Has no initializer, so init must assign it before construction completes; after that it is
     * reused as a scratch result that nearly every section below overwrites before printing.
     */
    var result: Int

    /**
     * Each Random(1000L) is a new generator with the same seed, so every Random(1000L).nextInt()
     * in this block returns the same value, and both getItem calls receive an identical argument.
     */
    init {
        unimplemented()

        result = divisorsDemo(Random(1000L).nextInt() + 0, SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble()).toInt()
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes")
        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes")
    }

    /**
     * Counts the divisors of number by trial division over 1..number: for 12 these are 1, 2, 3, 4,
     * 6 and 12, so count is 6. A number of zero or below gives an empty range, and count stays 0.
     */
    private fun divisorsDemo(number: Int, factor: Double): String {
        var count = 0
        for (i in 1..number) if (number % i == 0) count++

        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", number, ": ", count))

        // The in test scans secondArray linearly for each element of firstArray, so with these
        // literals the intersection collects [4, 5].
        val firstArray = arrayOf(1, 2, 3, 4, 5)
        val secondArray = arrayOf(4, 5, 6, 7, 8)
        val intersection = ArrayList<Int>()
        for (value in firstArray) {
            if (value in secondArray) intersection.add(value)
        }
        // The list returned by this call serves as the interval list, and the three literal pairs
        // are appended to it.
        val intervals: ArrayList<Pair<Int, Int>> =
            PrintArrayList.printAndCreateArrayList(System.out, "Intersection of two arrays: " + intersection) as ArrayList<Pair<Int, Int>>

        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val merged: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(intervals, Pair(15, 18)) as MutableList<Pair<Int, Int>>
        var current = intervals.sortedWith(compareBy { it.first }).first()

        // Intervals are merged after sorting by start. current begins as the first interval (1, 3),
        // so (1, 3) and (2, 6) fold into (1, 6), and (8, 10) starts a new run.
        for (interval in intervals.sortedWith(compareBy { it.first })) {
            // The overlap test is inclusive, so an interval that starts exactly at current.second,
            // such as (3, 5) after (1, 3), is merged instead of starting a new run.
            if (interval.first <= current.second) {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(current.second, interval.second))
            } else {
                merged.add(current)
                current = interval
            }
        }
        // The loop flushes a run only when a gap follows it, so the final run has to be appended
        // here; with just the three literal pairs the runs are (1, 6) and (8, 10).
        merged.add(current)
        println(result)

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0

        // Builds the largest XOR greedily from the top bit down: a bit is kept in mask when some
        // two prefixes (num shr i) XOR to the wanted high part. For 0..5 the mask becomes 4 at bit
        // 2, then 6 at bit 1 (3 xor 1), then 7 at bit 0 (7 xor 2 = 5), so result is 7.
        for (i in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in nums) {
                prefixes.add(num shr i)
            }
            // target asks for bit i together with every bit already won. At i = 31 the shift gives
            // 1 shl 31, which is negative, and shr sign-extends it to -1, which matches no prefix
            // of these small values.
            val target = (1 shl i) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((target shr i) xor prefix)) {
                    result = target
                    mask = target
                    break
                }
            }
        }

        val message = "Maximum XOR value of two elements in the array = " + result
        // The returned text is whatever NumberPrinter's builder holds with '1' appended; callers
        // run toInt() on it, which accepts only text that forms a whole decimal number.
        return NumberPrinter.printAndAppendIntDouble(System.out, message, number, factor).append('1').toString()
    }

    /**
     * Resets result to 0, then adds number, offset and the Long returned by swapCountDemo as a
     * Double.
     */
    private fun combineAndPrint(number: Int, offset: Long): Double {
        result = 0
        println("result = " + 0)
        return number.toDouble() + offset + swapCountDemo(number, number)
    }

    /**
     * Reverses the digits of second, checks an isomorphism between two literals, averages a list,
     * intersects matrix rows, and then returns divisorsDemo's parsed result plus the sum of its
     * own arguments.
     */
    private fun reverseAndAnagramDemo(first: Long, second: Long, third: Double): Int {
        val text = second.toString()
        var reversed = ""
        // Each character goes through CharPrefixAppender with the previous string, so the new
        // string is built one character at a time.
        for (ch in text) {
            reversed = CharPrefixAppender.appendCharPrefix(ch, StringBuilder(), reversed)
        }

        val message = FourStringConcat.concatFourStrings("Reversed string of ", text, ": ", reversed)
        // forward maps characters of the first word to the second, and backward maps the other
        // way; both must stay consistent for the words to count as isomorphic.
        val forward: HashMap<Char, Char> = PrintHashMap.printAndCreateHashMap(System.out, message) as HashMap<Char, Char>
        val backward = HashMap<Char, Char>()

        // isomorphism check of "egg" against "add"
        var index = 0
        var isomorphic: Boolean
        while (true) {
            val next = index + 1
            val from = "egg"[index]
            val to = "add"[index]
            // A character seen before must map to the same target again: e maps to a and g maps to
            // d, so the second g is checked against d.
            if (forward.containsKey(from)) {
                val mapped = forward[from]
                if (mapped == null || mapped != to) {
                    isomorphic = false
                    break
                }
            } else {
                // A new source character may not claim a target that another source already owns;
                // without backward, "ab" against "cc" would pass.
                if (backward.containsKey(to)) {
                    isomorphic = false
                    break
                }
                backward[CharMapPut.putCharAndReturn(to, forward, from, to)] = from
            }
            // Both literals have three characters, so the loop stops once index 2 has been
            // checked; for "egg" and "add" every check passes and isomorphic ends true.
            if (next > 2) {
                isomorphic = true
                break
            }
            index = next
        }
        // This flag is overwritten a few lines later by the average, so the isomorphism outcome is
        // not printed.
        result = if (isomorphic) 1 else 0

        val numbers = listOf(1, 2, 3, 4, 5)
        result = 0
        var sum = 0
        for (number in numbers) sum += number
        // Integer division: 15 / 5 gives 3, and a sum that is not a multiple of the size would be
        // truncated.
        result = sum / numbers.size
        println("Average of the numbers = " + result)

        val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(2, 3, 4), intArrayOf(3, 4, 5))
        // common holds the running intersection and is folded through each later row in turn.
        var common = matrix[0]
        for (row in 1..matrix.lastIndex) {
            common = IntArrayIntersector.intersectArrays(matrix[row], common)
        }
        println(common.toList())

        val low = first.toInt()
        return divisorsDemo(low, first.toDouble()).toInt() + (second.toInt() + low + third.toInt())
    }

    /**
     * Counts swaps on a single-element list, copies a list, and then runs several fixed
     * computations (rotated maximum, divisor sum, common substring, coordinates, arithmetic sum)
     * before it adds reverseAndAnagramDemo's result.
     */
    private fun swapCountDemo(number: Int, extra: Int): Long {
        // The list holds only number, so the nested loop compares arr[0] with itself, the
        // condition never holds, and swaps stays 0.
        val arr = mutableListOf(number)
        val size = arr.size
        var swaps = 0
        for (i in 0 until size) {
            for (j in i until arr.size) {
                if (arr[i] > arr[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(arr, j, i, arr[i], j, swaps, 1)
                }
            }
        }

        val original = PrintingListFactory.printAndCreateList(System.out, "Number of swaps in sorting: " + swaps)
        // copy starts from whatever IntTripleAppender returns, and then gets every element of
        // original appended, so it is not a plain duplicate of original.
        val copy = IntTripleAppender.appendTriple(1, original, 2, 3)
        for (value in original) {
            copy.add(value)
        }
        println("Original list: " + original)
        println("Copy list: " + copy)

        println("Deep copy of the linked list is created and tested")
        result = 6
        // high is reused below as the upper bound of the binary search; 4 is the last index of the
        // five-element halfArr.
        var high = 4
        result = high
        println("The sum of two numbers is: " + high)

        val firstArray = arrayOf(1, 2, 3, 4, 5)
        val secondArray = arrayOf(4, 5, 6, 7, 8)
        val intersection = ArrayList<Int>()
        for (value in firstArray) {
            if (value in secondArray) intersection.add(value)
        }
        println("Intersection of two arrays: " + intersection)

        result = Math.sqrt(25.0).toInt()
        println("result = " + result)

        // maximum of a rotated sorted array
        val halfArr = arrayOf(3, 4, 5, 1, 2)
        result = halfArr[0]
        var low = 0
        // Binary search for the rotation point: with low 0 and high 4, mid is 2 and halfArr[2] = 5
        // > halfArr[3] = 1, so 5 is recorded on the first probe.
        while (low <= high) {
            val mid = (low + high) / 2
            val next = mid + 1
            // mid + 1 stays in bounds only while mid is below the last index; a probe at the last
            // index would read past the array.
            if (halfArr[mid] > halfArr[next]) {
                result = halfArr[mid]
                break
            }
            // If the left half from low to mid is ascending, the drop lies to the right of mid,
            // otherwise it lies at or before mid.
            if (halfArr[mid] >= halfArr[low]) {
                low = next
            } else {
                high = mid - 1
            }
        }
        print("Maximum element in the array is " + result)

        var divisorSum = 0
        // Proper divisors exclude number itself: for 12 the sum is 1 + 2 + 3 + 4 + 6 = 16; for 1
        // or less the range is empty and the sum is 0.
        for (d in 1 until number) {
            if (number % d == 0) divisorSum += d
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", number, ": ", divisorSum))

        // longest common substring length
        val left = "programming is fun"
        val right = "fun is programming"
        var longest = 0
        // Both literals are 18 characters long, so 0..17 and the bound 18 cover every start
        // position in each string.
        for (i in 0..17) {
            for (j in 0..17) {
                if (left[i] == right[j]) {
                    var common = ""
                    var k = i
                    var l = j
                    // Extends the match while the characters agree; the longest run across these
                    // two strings is "programming", 11 characters.
                    while (k < 18 && l < 18 && left[k] == right[l]) {
                        common = CharAtFormatter.formatCharAt(left, k, common)
                        k++
                        l++
                    }
                    if (common.length > longest) longest = common.length
                }
            }
        }

        val angle = 0.7853981633974483
        // The point has length 5 and the same angle is used for both rotations: x = 5·sin·cos, y =
        // 5·sin², z = 5·cos.
        val projectedX = Math.sin(angle) * 5.0
        val x = Math.cos(angle) * projectedX
        val projectedY = Math.sin(angle) * 5.0
        val y = Math.sin(angle) * projectedY
        val z = Math.cos(angle) * 5.0
        println(DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z)
            .toString())

        // The progression 1, 3, 5, 7, 9 sums to 25.
        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = " + result)

        val value = number.toLong()
        return value + extra + reverseAndAnagramDemo(value, value, number.toDouble())
    }

    /**
     * Finds the largest later-minus-earlier difference, removes adjacent duplicates, and then
     * returns subsequenceAndIntervalsDemo's parsed result plus the sum of all the arguments.
     */
    private fun maxDifferenceDemo(text: String, first: Long, second: Long, number: Int, third: Long): Int {
        val numbers = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0
        // Only pairs with j after i count, so for [1, 7, 3, 9, 5] the best is 9 - 1 = 8; a list
        // that only decreases keeps maxDiff at 0.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                val diff = numbers[j] - numbers[i]
                if (diff > maxDiff) maxDiff = diff
            }
        }
        result = maxDiff
        println("Maximum difference between two elements in the list = " + maxDiff)

        // removes consecutive duplicates in place
        val sorted = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var i = 0
        var j = 1
        while (j < sorted.size) {
            // j is not advanced after removeAt, because the next element shifts into position j
            // and has to be compared too; the list ends as [0, 1, 2, 3, 4, 5].
            if (sorted[i] == sorted[j]) {
                sorted.removeAt(j)
            } else {
                i++
                j++
            }
        }
        result = sorted[0]
        println("result = " + result)

        // text.toInt() throws NumberFormatException unless text is a whole decimal number, and the
        // Long arguments are narrowed to Int before they are added.
        val total = text.toInt() + first.toInt() + second.toInt() + number + third.toInt()
        return subsequenceAndIntervalsDemo(text, second, text.toInt()).toInt() + total
    }

    /**
     * Runs maximum subarray sum, a zero/one balance search, a cube check, word counting, k-means
     * and a duplicate scan, then returns its arguments as Ints plus maxDifferenceDemo's result.
     */
    private fun runDemoSuite(first: Long, second: Double, third: Double, fourth: Double): Int {
        // runningReduce keeps, at each position, the better of extending the previous best or
        // restarting at the value: -2, 1, -2, 4, 3, 5, 6, 1, 5; the outer reduce then picks 6.
        val maxSum = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).runningReduce { acc, value ->
            val sum = acc + value
            if (sum > value) sum else value
        }.reduce { best, sum -> Math.max(best, sum) }
        println(MaxFormatter.format(maxSum, "result = "))

        // longest subarray with equal numbers of zeros and ones
        val bits = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val firstSeen = LinkedHashMap<Int, Int>()
        // Balance 0 is seeded at index -1, so a balanced prefix such as 0, 1 (ending at i = 1)
        // yields a slice that starts at index 0.
        firstSeen[0] = -1
        var longest = IntArray(0)
        var zeros = 0
        var ones = 0
        for (i in 0..7) {
            // The balance goes up for a 1 and down for a 0; the same balance at two indices means
            // the elements between them hold equal counts.
            if (bits[i] == 1) ones++ else zeros++
            val balance = ones - zeros
            // Only the first index of each balance is recorded, so later repeats measure against
            // the earliest position and give the widest span.
            if (firstSeen.containsKey(balance)) {
                if (difference(firstSeen[balance], i) > values.size) {
                    longest = bits.slice(IntRange(add(firstSeen[balance], 1), i)).toIntArray()
                }
            } else {
                firstSeen[balance] = i
            }
        }
        println("result = " + longest.joinToString())

        // The cube root of 27 is 3.0, so the fractional part and the printed value are 0; a
        // non-cube would print the truncation of a fraction below 1, which is also 0.
        result = (Math.cbrt(27.0) % 1).toInt()
        println(StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(result).toString())

        val words = "This is a sample unchilledOuzoStrengthenerRovers to makeupEminencePartisansGoddard word frequency".split(" ")
        val wordCount = LinkedHashMap<String, Int>()
        for (word in words) {
            // getOrDefault supplies 0 for a word's first occurrence, and the split on single
            // spaces treats each token as a word.
            StringMapPut.putStringNumberSum(wordCount.getOrDefault(word, 0), 1, wordCount, word)
        }
        val entries = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordCount) as Iterator<Map.Entry<String, Int>>
        while (entries.hasNext()) {
            val entry = entries.next()
            println(StringConcatenator.concatWithInt(entry.key, ": ", entry.value))
        }

        // k-means clustering of five points into three clusters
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
            for (j in 0 until 2) data[i][j] = points[i][j]
        }
        // The starting centroids are the first three points shifted by a random integer from 0 to
        // 10 in each coordinate, so the clustering can differ between runs.
        val initial = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) initial[i][j] = data[i][j]
        }
        val centroids = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) centroids[i][j] = initial[i][j] + (0..10).random()
        }
        val distances = Array(3) { mutableListOf<Double>() }
        for (i in 0 until 3) {
            for (j in 0 until size) distances[i].add(0.0)
        }
        val counts = mutableListOf<Double>()
        for (i in 0 until 3) counts.add(0.0)
        val sums = Array(3) { mutableListOf<Double>() }
        for (i in 0 until 3) {
            for (j in 0 until size) sums[i].add(0.0)
        }
        val assignments = Array(3) { mutableListOf<Int>() }
        for (i in 0 until 3) {
            for (j in 0 until size) assignments[i].add(0)
        }

        while (true) {
            for (i in 0 until 3) {
                for (j in 0 until size) {
                    var distance = 0.0
                    for (k in 0 until 2) {
                        // The distance accumulates across both coordinates through
                        // PowerCalculator, starting from 0.0 for each centroid-point pair.
                        distance = PowerCalculator.powerOffsetAdd(centroids[i][k], data[j][k], 2.0, distance)
                    }
                    distances[i][j] = distance
                }
            }

            for (j in 0 until size) {
                // 1E9 is the starting minimum, so any distance below it replaces nearest on the
                // first comparison.
                var minDistance = 1E9
                var nearest = -1
                for (i in 0 until 3) {
                    if (distances[i][j] < minDistance) {
                        minDistance = distances[i][j]
                        nearest = i
                    }
                }
                for (k in 0 until 2) {
                    val clusterSums = sums[nearest]
                    ListSetter.setSum(clusterSums[k], data[j][k], clusterSums, k)
                }
                // assignments holds one 0/1 row per cluster, with a 1 at each point that the
                // cluster claimed in this pass.
                assignments[nearest][j] = 1
                counts[nearest] += 1.0
            }

            var converged = true
            val previousCentroids = centroids.map { it.toList() }
            for (i in 0 until 3) {
                // A cluster with no points keeps its centroid and clears converged, so the loop
                // goes on unless the centroids repeat exactly.
                if (counts[i] != 0.0) {
                    for (k in 0 until 2) centroids[i][k] = sums[i][k] / counts[i]
                } else {
                    converged = false
                }
            }

            // The loop exits when every cluster received at least one point, or when recomputing
            // moved no centroid.
            if (converged || centroids.map { it.toList() } == previousCentroids) {
                println("result = " + assignments.joinToString("\n"))

                result = 0
                val radius = 5.0
                // The area is π·25 ≈ 78.54, which truncates to 78.
                result = (Math.PI * radius * radius).toInt()
                println("The area of the circle is " + result)

                val repeated = arrayOf(9, 9, 9)
                var read = 1
                var write = 0
                // The duplicate scan begins at read 1 and write 0; for [9, 9, 9] the first check
                // finds next (2) ≥ write (0), so the method returns after one step.
                while (true) {
                    val next = read + 1
                    if (repeated[read] != repeated[write]) {
                        write++
                        repeated[write] = repeated[read]
                    }
                    if (next >= write) {
                        result = 1
                        println("result = " + 1)
                        val thirdValue = third.toInt()
                        return first.toInt() + second.toInt() + thirdValue + fourth.toInt() +
                                maxDifferenceDemo(first.toString(), second.toLong(), first, thirdValue, first)
                    }
                    read = next
                }
            }

            // Counts, sums and assignments are cleared before the next pass, because the step
            // above accumulates into them instead of assigning.
            for (i in 0 until 3) counts[i] = 0.0
            for (i in 0 until 3) {
                for (k in 0 until 2) sums[i][k] = 0.0
            }
            for (i in 0 until 3) {
                for (j in 0 until size) assignments[i][j] = 0
            }
        }
    }

    /**
     * Prints a formatted point, swaps letter case, bubble-sorts three copies of number, builds a
     * power set, repeats the XOR search, and then returns matrixAndQuadrupletDemo's parsed result
     * plus several arguments.
     */
    private fun caseSwapAndSortDemo(text: String, number: Int, amount: Long, extra: Int): Int {
        result = BuilderDigits.appendParse(DoubleBuilderSandwich.buildDoubleSandwich("Intersection Point: (", -5.1, ", "), 0.0, ')')
        println(result)

        var swapped = ""
        for (c in text) {
            // Characters that are not uppercase, including digits and spaces, go through the
            // prefixUpper branch.
            val upper = c.isUpperCase()
            val letter = c.toString()
            swapped = if (upper) {
                prefixLower(letter, Locale.ROOT,
                    "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", swapped)
            } else {
                prefixUpper(letter, Locale.ROOT,
                    "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", swapped)
            }
        }
        println("Switching case: $swapped")

        val radius = 0
        // The radius is 0, so the product is 0.0 whatever the constant, and result is 0.
        result = (radius * 6.283185307179586).toInt()
        println("result = " + result)

        val numbers = mutableListOf(number, number, number)
        var swappedFlag: Boolean

        // The list holds three equal values, so no pair is out of order and the do-while stops
        // after a single pass.
        do {
            swappedFlag = false
            for (i in 0 until numbers.size - 1) {
                if (numbers[i] > numbers[i + 1]) {
                    ListSwapInt.swapAndSetInt(numbers, i + 1, i, numbers[i], i + 1)
                    swappedFlag = true
                }
            }
        } while (swappedFlag)
        println("Sorted list: " + numbers)

        val set1 = setOf(1, 2, 3)
        val powerSet = ArrayList<Set<Int>>()

        // Each i from 0 to 7 is a bitmask over the three elements; i = 6 (binary 110) selects
        // indices 1 and 2, giving {2, 3}. elementAt follows setOf's iteration order.
        for (i in 0 until (1 shl set1.size)) {
            val subset = LinkedHashSet<Int>()
            for (index in 0..set1.size - 1) {
                if ((i and (1 shl index)) != 0) subset.add(set1.elementAt(index))
            }
            powerSet.add(subset)
        }

        println("result = " + result)

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0

        // Same greedy bit search as in divisorsDemo, and over 0..5 it again ends with result 7.
        for (i in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in nums) {
                prefixes.add(num shr i)
            }
            val target = (1 shl i) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((target shr i) xor prefix)) {
                    result = target
                    mask = target
                    break
                }
            }
        }

        val message = "Maximum XOR value of two elements in the array = " + result
        val printed = IntParsePrinter.printAndParseIntAdd(System.out, message, text, number)
        val low = amount.toInt()
        // Requires text to parse both as a Double here and as an Int in the callee; the Long
        // amount is narrowed to Int.
        return matrixAndQuadrupletDemo(low, text.toDouble(), text, text.toDouble(), low).toInt() +
                (printed + low + extra)
    }

    /**
     * Inverts a fixed matrix, finds zero-sum quadruplets, lists cubes, squares, subsets and a
     * midpoint, and then returns text that ends with runDemoSuite's result.
     */
    private fun matrixAndQuadrupletDemo(number: Int, factor: Double, text: String, scale: Double, extra: Int): String {
        val matrix = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        val n = 3
        val invMatrix = Array(n) { DoubleArray(n) }
        // allocated but not used
        val workspace = Array(n) { DoubleArray(n) }

        // invMatrix starts as the identity, and each row operation on matrix is applied to it as
        // well.
        for (i in 0 until n) {
            invMatrix[i][i] = 1.0
        }

        var singular = false
        // Gauss-Jordan elimination
        for (i in 0 until n) {
            val diag = matrix[i][i]
            // Only an exact zero pivot stops the elimination, and no rows are swapped.
            if (diag == 0.0) { singular = true; break }
            for (j in 0 until n) {
                // Scaling pivot row i by its diagonal value makes that entry 1 before it is used
                // to clear column i in the other rows.
                matrix[i][j] /= diag
                invMatrix[i][j] /= diag
            }

            // For this matrix, row 2 becomes [0, 0, 0] after the second pivot (-12 + 2·6 = 0
            // exactly), so the third pivot is 0.0 and the singular message is printed.
            for (k in 0 until n) {
                if (k != i) {
                    val factorValue = matrix[k][i]
                    for (j in 0 until n) {
                        matrix[k][j] -= matrix[i][j] * factorValue
                        invMatrix[k][j] -= invMatrix[i][j] * factorValue
                    }
                }
            }
        }

        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until n) {
            for (j in 0 until n) {
                println(invMatrix[i][j])
            }
            println("dogcartsMistinessRealisticElegize")
        }

        val nums = arrayOf(1, 0, -1, 0, -2, 2)
        val quadruplets = ArrayList<List<Int>>()
        // Sorting to [-2, -1, 0, 0, 1, 2] lets the two-pointer scan move left up for small sums
        // and right down for large ones.
        nums.sort()

        for (i in 0 until nums.size - 3) {
            // Skipping a repeated value at i or j avoids emitting the same quadruplet twice.
            if (i > 0 && nums[i] == nums[i - 1]) continue
            for (j in i + 1 until nums.size - 2) {
                if (j > i + 1 && nums[j] == nums[j - 1]) continue
                var left = j + 1
                var right = nums.size - 1
                while (left < right) {
                    val sum = nums[i] + nums[j] + nums[left] + nums[right]
                    if (sum == 0) {
                        quadruplets.add(listOf(nums[i], nums[j], nums[left], nums[right]))
                        // After a hit, both pointers move past equal values; the results are [-2,
                        // -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0, 1].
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

        println("Unique quadruplets that add up to ovenDestinyAttitudinisedIdeological:")
        for (quad in quadruplets) println(quad)

        // scale is truncated to Int; a value below 1 gives an empty range and an empty cube list.
        val cbn = scale.toInt()
        val cubes = ArrayList<Int>()
        for (i in 1..cbn) {
            ProductCollector.addProductToList(i, i, i, cubes)
        }
        println(StringListConcat.concatWithList("Cubes of numbers up to ", cbn, ": ", cubes))

        val upto = text.toInt()
        val squares = LinkedHashMap<Int, Int>()
        for (i in 1..upto) {
            ProductMapPutter.putProductInMap(i, i, squares, i)
        }
        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", upto, ": ", squares))

        // Each row is 1 at both ends and draws inner entries from values[i - 1]; one random entry
        // of the row is appended to values, so the list grows by four on every call.
        for (i in 1 until 5) {
            val row = ArrayList<Int>()
            for (j in 0..i) {
                if (j != 0 && j != i) {
                    val previous = values[i - 1]
                    row.add((values[i - 1] + previous).toInt())
                } else {
                    row.add(1)
                }
            }
            values.add(row.random().toFloat())
        }

        for (value in values) {
            println(FloatCharFormatter.floatCharToString(value, ' '))
        }

        val start = Point(2, 4)
        val end = Point(8, 10)
        // Integer division: (2 + 8) / 2 = 5 and (4 + 10) / 2 = 7, so the midpoint is (5, 7); an
        // odd sum would be truncated.
        val midpoint = Point((start.x + end.x) / 2, (start.y + end.y) / 2)
        println(IntCharFormatter.buildIntCharString(StringBuilderStarter.startBuilder("Midpoint: (").append(midpoint.x).append(", "),
            midpoint.y, ')'))

        val nums2 = arrayOf(1, 2, 3)

        val subsets = ArrayList<List<Int>>()
        // Eight masks over three elements give all subsets; mask 5 (binary 101) yields [1, 3].
        for (i in 0 until 8) {
            val subset = ArrayList<Int>()
            for (j in 0 until 3) {
                if ((i and (1 shl j)) > 0) subset.add(nums2[j])
            }
            subsets.add(subset)
        }
        for (subset in subsets) println(subset)

        result = 0
        println("result = " + 0)

        // longest strictly increasing run
        val sequence = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1
        var run = 1
        for (i in 1 until 10) {
            // For this sequence every rising run, such as 1, 5 or 7, 10, has length 2, so result
            // ends as 2.
            if (sequence[i] > sequence[i - 1]) {
                run++
            } else {
                result = Math.max(1, run)
                run = 1
            }
        }
        // The last run is not closed inside the loop, so it is compared here; without this a
        // rising tail would be ignored.
        result = Math.max(result, run)
        val message = "result = " + result
        return NumberPrinter.printAndAppendIntDouble(System.out, message, number, factor).append(text)
            .append(scale).append(extra)
            .append(runDemoSuite(scale.toLong(), text.toDouble(), factor, number.toDouble()))
            .toString()
    }

    /**
     * Prints a value derived from numberText, the longest increasing subsequence, ten rows of
     * Pascal's triangle, an intersection and an average, and then concatenates its arguments with
     * combineAndPrint's result.
     */
    private fun lisPascalDemo(first: Int, second: Int, text: String, numberText: String, factor: Double): String {
        val doubled = numberText.toInt() * 2
        println(concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))

        val arr = listOf(4, 2, 5, 9, 7, 3, 10)
        val lis = IntArray(arr.size) { 1 }

        result = 1
        for (i in 1 until arr.size) {
            for (j in 0 until i) {
                // lis[i] is the length of the longest increasing subsequence that ends at i; for
                // [4, 2, 5, 9, 7, 3, 10] it reaches 4 at 10 (for example 4, 5, 9, 10).
                if (arr[j] < arr[i] && lis[i] < lis[j] + 1) {
                    lis[i] = lis[j] + 1
                    if (result < lis[i]) result = lis[i]
                }
            }
        }
        println("The length of the longest increasing subsequence is " + result)

        var pascal = arrayOf<IntArray>()
        for (i in 0 until 10) {
            // Row i has i + 1 entries with 1 at both ends; for row 0 both assignments hit the same
            // cell, and inner cells sum the two entries above.
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                row[j] = pascal[i - 1][j - 1] + pascal[i - 1][j]
            }
            // Array plus returns a new array each time, so pascal is replaced on every row.
            pascal += row
        }
        for (row in pascal) {
            for (num in row) print(IntCharConcat.concatIntChar(num, ' '))
            println()
        }

        val firstArray = arrayOf(1, 2, 3, 4, 5)
        val secondArray = arrayOf(4, 5, 6, 7, 8)
        val intersection = ArrayList<Int>()
        for (value in firstArray) {
            if (value in secondArray) intersection.add(value)
        }
        println("Intersection of two arrays: " + intersection)

        val divisorsList = listOf(1, 2, 3, 4, 5)
        var sum = 0
        var count = 0
        for (value in divisorsList) {
            sum += value
            count++
        }
        // The sum 15 over 5 items gives 3.0, which truncates to 3.
        result = (sum.toDouble() / count).toInt()
        println("Average value of the list = " + result)

        // The empty string first makes every + a string concatenation, so the numbers are joined
        // as text rather than added.
        return "" + first + second + text + numberText + factor + combineAndPrint(text.toInt(), numberText.toLong())
    }

    /**
     * Prints the longest increasing subsequence, cubes up to text and merged intervals, then
     * builds text that ends with lisPascalDemo's result.
     */
    private fun subsequenceAndIntervalsDemo(text: String, amount: Long, number: Int): String {
        val numbers = listOf(4, 2, 5, 9, 7, 3, 10)
        val lis = IntArray(numbers.size) { 1 }

        result = 1
        for (i in 1 until numbers.size) {
            for (j in 0 until i) {
                if (numbers[j] < numbers[i] && lis[i] < lis[j] + 1) {
                    lis[i] = lis[j] + 1
                    if (result < lis[i]) result = lis[i]
                }
            }
        }
        println("The length of the longest increasing subsequence is " + result)

        // text must parse as an Int; a value below 1 leaves the cube list empty.
        val upTo = text.toInt()
        val cubes = ArrayList<Int>()
        for (i in 1..upTo) {
            ProductCollector.addProductToList(i, i, i, cubes)
        }
        val message = StringListConcat.concatWithList("Numbers raised to the power 3 up to ", upTo, ": ", cubes)
        val intervals: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(System.out, message) as ArrayList<Pair<Int, Int>>

        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val merged: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(intervals, Pair(15, 18)) as MutableList<Pair<Int, Int>>
        var current = intervals.sortedWith(compareBy { it.first }).first()

        for (interval in intervals.sortedWith(compareBy { it.first })) {
            if (interval.first <= current.second) {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(current.second, interval.second))
            } else {
                merged.add(current)
                current = interval
            }
        }
        merged.add(current)
        println(result)

        // The square root of 27.13 is about 5.21, which truncates to 5.
        result = Math.sqrt(27.130000000000003).toInt()
        val resultText = "result = " + result
        return PrintLongAppender.printAndAppendLong(System.out, resultText, text, amount).append(number)
            .append(lisPascalDemo(amount.toInt(), text.toInt(), amount.toString(), text, amount.toDouble()))
            .toString()
    }

    /**
     * Throws NotImplementedError on every call, with a message assembled by StringPairConcat; init
     * calls it before doing anything else.
     */
    fun unimplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
