package eldeVia.slawsPhonologicWiltBoxers

import galroBex.CharCountMap
import galroBex.DiffScaleListAdder
import galroBex.LinkedCharMapLookup
import galroBex.PrintLinkedMap
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.PrintBuilder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.Random

class DemoRunner(
    var apis: Writer
) : BaseDemo(
) {
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    private val timeoutMillis: Int = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Shared scratch value that every demo overwrites. Demos that accumulate through it parse it
     * back with toInt on each step, so they reset it to "0" before their loops.
     */
    var lastResult: String = "0"

    /**
     * Only grows: runSequenceCountDemo pads it and never removes entries, so entries beyond the
     * ones it writes keep values from earlier calls.
     */
    var weights: MutableList<Float> = mutableListOf<Float>()

    var label: String = ""

    init {
        notYetImplemented()
        // The initializer's demo call goes to runPathSumDemo, which returns its two arguments plus
        // one.
        lastResult = runPathSumDemo((Random(1000L).nextInt() + 0).toLong(), SeededRandomOffset.seededRandomPlus(1000L, 1).toLong()).toString()
        apis.getKeys()
        // Each new Random(1000L) has the same seed and yields the same first nextInt, so all three
        // getValueAt calls pass the same index.
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValues()
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * The timeoutMillis parameter is a String that shadows the field and becomes the row size of
     * the triangle below. The result is result plus timeoutMillis, oldValue and paddingChar, plus
     * runMedianDemo's return.
     */
    private fun runPalindromeAndBinomialDemo(timeoutMillis: String, oldValue: Double, paddingChar: Double, result: String): Double {
        val str = "A man, a plan, a canal, Panama!"
        val sb = StringBuilder()
        for (c in str) if (c.isLetterOrDigit()) sb.append(c)
        val cleanStr = sb.toString().lowercase()
        lastResult = (cleanStr == cleanStr.reversed()).toString()
        println("result = $lastResult")
        var rev = 0
        var num = oldValue.toInt()
        // Digits are peeled off with % 10 and pushed onto rev. For example, 123 gives 3, 32, 321.
        // Kotlin's % keeps the sign, so -12 gives -21, and 0 skips the loop and prints 0.
        while (num != 0) { rev = rev * 10 + num % 10; num /= 10 }
        println("Reversed number: $rev")
        val items = listOf(listOf(2.0, 3.0), listOf(5.0, 6.0), listOf(1.0, 7.0), listOf(5.0, 8.0), listOf(9.0, 1.0))
        val pointCount = items.size
        val points = Array(pointCount) { DoubleArray(2) }
        for (i in 0 until pointCount) for (j in 0 until 2) points[i][j] = items[i][j]
        val initial = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) for (j in 0 until 2) initial[i][j] = points[i][j]
        val centroids = Array(3) { DoubleArray(2) }
        // Each centroid starts at one of the first three points, shifted by a random integer from
        // 0 to 10 on each axis, so the printed grouping can differ between runs.
        for (i in 0 until 3) for (j in 0 until 2) centroids[i][j] = initial[i][j] + (0..10).random()
        val distances = Array(3) { ArrayList<Double>() }
        for (i in 0 until 3) for (j in 0 until pointCount) distances[i].add(0.0)
        val counts = ArrayList<Double>()
        for (i in 0 until 3) counts.add(0.0)
        val sums = Array(3) { ArrayList<Double>() }
        for (i in 0 until 3) for (j in 0 until pointCount) sums[i].add(0.0)
        val groupIndex = Array(3) { ArrayList<Int>() }
        for (i in 0 until 3) for (j in 0 until pointCount) groupIndex[i].add(0)
        // Assign every point to its nearest centroid and recompute the centroids until every cluster count is non-zero
        while (true) {
            for (i in 0 until 3) {
                for (j in 0 until pointCount) {
                    var sum = 0.0; for (x in 0 until 2) sum = PowerCalculator.powerOffsetAdd(centroids[i][x], points[j][x], 2.0, sum)
                    distances[i][j] = sum
                }
            }
            for (j in 0 until pointCount) {
                // The comparison is strict, so on a tie a point stays with the lower-numbered
                // cluster.
                var min = 1e9; var idx = -1
                for (i in 0 until 3) if (distances[i][j] < min) { min = distances[i][j]; idx = i }
                for (x in 0 until 2) ListSetter.setSum(sums[idx][x], points[j][x], sums[idx], x)
                groupIndex[idx][j] = 1
                counts[idx] += 1.0
            }
            // A cluster that got no points keeps its old centroid while the others move to their
            // means. The pass then repeats with counts, sums and membership flags cleared.
            var canDivide = true
            for (i in 0 until 3) {
                if (counts[i] != 0.0) {
                    for (x in 0 until 2) centroids[i][x] = sums[i][x] / counts[i]
                } else {
                    canDivide = false
                }
            }
            // The loop exits only when all three clusters are non-empty, so groupIndex then holds
            // the memberships from that final pass.
            if (canDivide) break
            for (i in 0 until 3) counts[i] = 0.0
            for (i in 0 until 3) for (x in 0 until 2) sums[i][x] = 0.0
            for (i in 0 until 3) for (j in 0 until pointCount) groupIndex[i][j] = 0
        }
        println("result = ${groupIndex.joinToString("\n")}")
        // Throws NumberFormatException unless the string is an integer. With n = 0 the triangle
        // stays empty, and with n = 1 it is just [1].
        val n = timeoutMillis.toInt()
        val triangle = ArrayList<Int>()
        for (i in 0 until n) {
            // The first and last positions get 1. Each inner position reads triangle[i - 1], so
            // every earlier step must have added exactly one element.
            if (i != 0 && i != n - 1) DiffScaleListAdder.addScaledDifference(n, i, triangle[i - 1], i, triangle) else triangle.add(1)
        }
        val isValid = RegexMatchPrinter.printAndMatchRegex(System.out, "Binomial coefficients: $triangle",
            "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$", "example@email.com")
        lastResult = if (isValid) "Valid email address" else "Invalid email address"
        println(lastResult)
        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        lastResult = "0"
        // i stops at 5, so arr[i + 1] stays in bounds. Because arr is strictly increasing, no
        // element beats its right neighbour and lastResult stays "0".
        for (i in 1 until 6) if (arr[i] > arr[i - 1] && arr[i] > arr[i + 1]) lastResult = "+1"
        println("result = $lastResult")
        val reversed = "hello".reversed()
        lastResult = reversed.toString()
        println("result = $lastResult")
        val sequence = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        val index = sequence.indices.random()
        // On this increasing sequence only index 7 yields a peak (7 > 6). Index 0 fails 0 > 1, and
        // every inner index fails the right-neighbour test, so those give -1.
        val peak = when {
            index == 0 && sequence[0] > sequence[1] -> sequence[0]
            index == 7 && sequence[7] > sequence[6] -> sequence[7]
            index == 0 || index == 7 -> -1
            sequence[index] <= sequence[index - 1] || sequence[index] <= sequence[index + 1] -> -1
            else -> sequence[index]
        }
        lastResult = peak.toString()
        // The cast requires the returned map to be a LinkedHashMap at runtime, or a
        // ClassCastException is thrown.
        val characterFrequencyMap = PrintLinkedMap.printAndCreateMap(System.out, "result = $lastResult") as LinkedHashMap<Char, Int>
        for (c in "Hello, World!") {
            if (characterFrequencyMap.containsKey(c)) {
                CharCountMap.putCount(characterFrequencyMap[c], 1, characterFrequencyMap, c)
            } else {
                characterFrequencyMap[c] = 1
            }
        }
        println("Hello, World!")
        val total = timeoutMillis.toDouble() + oldValue + paddingChar
        // paddingChar and oldValue are truncated toward zero before being passed as numeric
        // strings, e.g. 2.9 becomes "2".
        return result.toDouble() + total + runMedianDemo(paddingChar.toLong(), paddingChar.toInt().toString(), oldValue.toInt().toString())
    }

    /**
     * Counts the 0s, 1s and 2s in the input and writes them back in sorted order into weights. The
     * result is oldValue, timeoutMillis and the truncated probability, plus runUniqueAndIpDemo's
     * Long result truncated to Int.
     */
    private fun runSequenceCountDemo(timeoutMillis: Int, oldValue: Long, cumulativeProbability: Double): Int {
        lastResult = 0.toString()
        println("result = $lastResult")
        val inputArray = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var low = 0
        var mid = 0
        var high = 0
        // Values other than 0, 1 and 2 match no branch and are not counted. This input gives three
        // of each.
        for (i in inputArray.indices) {
            when (inputArray[i]) {
                0 -> low++
                1 -> mid++
                2 -> high++
            }
        }
        // weights is padded to at least low + mid + high entries (nine for this input) before it
        // is indexed, since it starts empty.
        while (weights.size < low + mid + high) weights.add(0f)
        // The three ranges fill weights with [0, 0, 0, 1, 1, 1, 2, 2, 2].
        for (i in 0 until low) weights[i] = 0f
        for (i in low until low + mid) weights[i] = 1f
        for (i in low + mid until low + mid + high) weights[i] = 2f
        println(weights)
        val radius = 0.0
        // With radius 0 both offsets are computed from zero terms, and the resulting Pair is
        // discarded.
        val a = CosineScaler.cosineScaledOffset(0.0, radius, Math.cos(0.0) * radius)
        val b = SineSubtractor.sineSubtract(0.0, radius, Math.sin(0.0) * radius)
        Pair(a, b)
        return oldValue.toInt() + timeoutMillis + cumulativeProbability.toInt() + runUniqueAndIpDemo(oldValue.toString(), timeoutMillis.toLong(), timeoutMillis.toString()).toInt()
    }

    private fun runMedianDemo(oldValue: Long, stringValue: String, paddingChar: String): Int {
        val nums = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        // Nine sorted values give an odd size, so the median is nums[4] = 5, printed as 5.0. An
        // even-sized list would average the two middle values.
        val median = if (nums.size % 2 == 0) (nums[nums.size / 2 - 1] + nums[nums.size / 2]) / 2.0 else nums[nums.size / 2].toDouble()
        lastResult = median.toString()
        println("result = $lastResult")
        lastResult = "0"
        val s = "abbcccddddeeeee"
        var left = 0
        val charCount = LinkedHashMap<Char, Int>()
        var maxLength = 0
        var count = 0
        // Keeps a sliding window [left, right] over s, holding per-character counts in charCount
        // and the number of distinct characters in count.
        for (right in s.indices) {
            if (CharKeyLookup.hasCharKey(s, right, charCount)) {
                CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(s, right, charCount) as Int?, 1, charCount, s[right])
            } else {
                count = CharIntMapPutter.putIntForChar(1, charCount, s[right], count, 1)
            }
            // Shrinks the window from the left while it holds more than two distinct characters.
            // count drops only when a character's count reaches 0.
            while (count > 2) {
                val leftCount = putAndGet(LinkedCharMapLookup.lookupCharInLinkedMap(s, left, charCount) as Int?, 1, charCount as LinkedHashMap<Char?, Int>, s[left], s, left)
                if (leftCount != null && leftCount == 0) count--
                left++
            }
            maxLength = MaxDifferenceCalculator.maxOfDifferenceSum(right, left, 1, maxLength)
        }
        lastResult = maxLength.toString()
        println(StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ").append(lastResult).toString())
        // printMidpointDemo returns a concatenated numeric string. Its toInt succeeds only if that
        // string fits in an Int.
        return oldValue.toInt() + stringValue.toInt() + paddingChar.toInt() + printMidpointDemo(oldValue.toString(), oldValue.toInt()).toInt()
    }

    /**
     * Prints the minimum path sum from the top-left to the bottom-right of the grid, moving only
     * right or down. The arguments affect only the returned oldValue + input + 1.
     */
    private fun runPathSumDemo(oldValue: Long, input: Long): Long {
        val grid = arrayOf(intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        val rows = grid.size
        val cols = grid[0].size
        val dp = Array(rows) { IntArray(cols) }
        for (i in 0 until rows) {
            for (j in 0 until cols) {
                if (i == 0 && j == 0) {
                    dp[i][j] = grid[i][j]
                } else if (i == 0) {
                    dp[i][j] = dp[i][j - 1] + grid[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + grid[i][j]
                } else {
                    // Each cell adds its own cost to the cheaper of the cell above and the cell to
                    // the left. Rows fill as [1, 4, 5], [2, 7, 6], [6, 8, 7], so the result is 7.
                    dp[i][j] = minOf(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }
        println("res = ${dp[rows - 1][cols - 1]}")
        val arr = intArrayOf(0, 1, 2, 3, 4, 5, 6)
        val k = 2
        val count = arr.count { it != k }
        var i = 0
        // Copies every element other than k to the front in order, giving 0, 1, 3, 4, 5, 6, 6. The
        // last slot keeps its old value; count (6) marks the valid prefix.
        for (num in arr) { if (num != k) { arr[i++] = num } }
        lastResult = count.toString()
        println("result = $lastResult")
        val array1 = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)
        val intersection = array1.filter { array2.contains(it) }
        println("Intersection of two arrays: $intersection")
        return oldValue + input + 1
    }

    /**
     * The loop variables named i shadow the parameter i. Only the final return uses the parameter.
     */
    private fun runEvenSumDemo(oldValue: Long, input: Long, i: Int, oldValue1: Long, input1: Int): Long {
        lastResult = ""
        lastResult = "The triangle is not jehovahOrangeadesHidFarnworthright-angled triangle."
        lastResult = "0"
        // Adds 2 + 4 + 6 + 8 + 10, leaving "30".
        for (i in 1..  10) {
            if (i % 2 == 0) { lastResult = (lastResult.toInt() + i).toString() }
        }
        println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(lastResult).toString())
        val removedArr = intArrayOf(0, 1, 0, 3, 12)
        var last = 0
        // Moves the non-zero values to the front in order, giving [1, 3, 12, 3, 12] with last = 3.
        // The loop below then zeroes the tail, giving [1, 3, 12, 0, 0].
        removedArr.forEachIndexed { index, value ->
            if (value != 0) {
                removedArr[last] = value
                last++
            }
        }
        for (i in last until removedArr.size) {
            removedArr[i] = 0
        }
        println(formatArray(removedArr, "java.util.Arrays.toString(this)", "Modified roundlyDiscernibleSupinelyCuddliest Array: "))
        val n = 16
        // Truncation makes non-squares fail. For example, 15 gives 3, and 9 ≠ 15, while 16 gives 4
        // * 4 = 16.
        val sqrt = Math.sqrt(n.toDouble()).toInt()
        lastResult = (sqrt * sqrt == n).toString()
        println(StringIntAppender.buildStringInt("Is ", n, " a perfect square? ").append(lastResult).toString())
        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        lastResult = "0"
        for (i in grid.indices) { for (j in grid[0].indices) { lastResult = (lastResult.toInt() + grid[i][j]).toString() } }
        println("Sum of all numbers in the grid = $lastResult")
        // runSignSequenceDemo returns a concatenated string, which must parse as a Long here.
        return runSignSequenceDemo(input.toInt(), input, input).toLong() + (oldValue + input + i + oldValue1 + input1)
    }

    private fun runUniqueAndIpDemo(oldValue: String, oldValue1: Long, paddingChar: String): Long {
        val nums = intArrayOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        val mutableNums = nums.toMutableList()

        var i = 0
        // Removes only adjacent duplicates, so it fully deduplicates only sorted input. Here it
        // leaves [0, 1, 2, 3, 4, 5].
        while (i < mutableNums.size - 1) {
            if (mutableNums[i] == mutableNums[i + 1]) mutableNums.removeAt(i + 1)
            else i++
        }
        lastResult = mutableNums[0].toString()
        println("result = $lastResult")
        val str = "172.16.254.1"
        val parts = str.split(".")
        lastResult = ""
        if (parts.size == 4) {
            lastResult = if (parts.all {
                it.toIntOrNull() in 0.. 255
            }) "IPv4" else "Neither"
        } else {
            val parts6 = str.split(":")
            if (parts6.size == 8) {
                lastResult = if (parts6.all {
                    // Reached only when the dot split does not give four parts. All eight
                    // colon-separated groups must be one to four hex digits.
                    it.length in 1.. 4 && RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", it)
                }) "IPv6" else "Neither"
            } else {
                lastResult = "Neither"
            }
        }
        println("result = $lastResult")
        val set = setOf(1, 2, 3)
        val powerSet = mutableListOf<Set<Int>>()
        // Each i from 0 to 7 selects the elements whose bit j is set. For example, i = 5 (binary
        // 101) gives {1, 3}.
        for (i in 0 until (1 shl set.size)) {
            val subset = mutableSetOf<Int>()
            for (j in set.indices) {
                if ((i and (1 shl j)) != 0) subset.add(set.elementAt(j))
            }
            powerSet.add(subset)
        }
        println("result = $lastResult")
        val firstArray = arrayOf(1, 2, 3, 4, 5)
        val secondArray = arrayOf(4, 5, 6, 7, 8)
        val intersection = firstArray.toSet().intersect(secondArray.toSet())
        // contentToString prints the elements rather than the array's identity string.
        println("Intersection: ${intersection.toTypedArray().contentToString()}")
        lastResult = 0.toString()
        val total = LongParsePrinter.printAndParseLongAdd(System.out, "result = $lastResult", oldValue, oldValue1)
        // oldValue and paddingChar must hold integer strings for toLong.
        return paddingChar.toLong() + total + runPathSumDemo(oldValue.toLong(), oldValue1)
    }

    /**
     * Builds [0, -1, 2, -3, ...] over oldValue terms, making odd positions negative. For example,
     * 5 gives [0, -1, 2, -3, 4], and zero or negative counts give an empty list.
     */
    private fun runSignSequenceDemo(timeoutMillis: Int, oldValue: Long, input: Long): String {
        val lst = mutableListOf<Int>()
        for (i in 0..oldValue.toInt() - 1) { if (i % 2 == 0) lst.add(i) else lst.add(-i) }
        return PrintBuilder.printAndChain(System.out, "Alternating sign sequence: $lst", timeoutMillis, oldValue)
            .append(input).append(runSequenceCountDemo(timeoutMillis, oldValue, oldValue.toDouble())).toString()
    }

    /**
     * Prints the same median as runMedianDemo. The result concatenates the four arguments, e.g. 3,
     * "7", 1, 2 gives "3712", followed by runMaxSubarrayDemo's string.
     */
    private fun runMedianStringDemo(timeoutMillis: Int, paddingChar: String, oldValue: Long, input: Long): String {
        val nums = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        val median = if (nums.size % 2 == 0) (nums[nums.size / 2 - 1] + nums[nums.size / 2]) / 2.0 else nums[nums.size / 2].toDouble()
        lastResult = median.toString()
        println("result = $lastResult")
        // paddingChar is passed as runMaxSubarrayDemo's timeoutMillis and timeoutMillis as its
        // paddingChar, so timeoutMillis is the value that must parse with toInt there.
        return "$timeoutMillis$paddingChar$oldValue$input" + runMaxSubarrayDemo(paddingChar, timeoutMillis.toString(), timeoutMillis.toDouble())
    }

    private fun printMidpointDemo(paddingChar: String, count: Int): String {
        val oldValue = paddingChar.toDouble()
        // This step and the next undo each other. For example, 3 gives 12 and then 3, 0.5 gives
        // 0.125 and then 0.5, and 1.0 gives 0.25 and then 1.0, so formatSum receives the parsed
        // value again.
        val scaled = if (oldValue > 1.0) 4 * oldValue else oldValue / 4
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 4 else scaled / 4, oldValue, "Final value: "))
        println("result = " + true)
        lastResult = 25.toString()
        println("Area of the triangle = $lastResult")
        val point1 = Point(2, 4)
        val point2 = Point(8, 10)
        // Integer division truncates. (2, 4) and (8, 10) give (5, 7).
        val midpoint = Point((point1.x + point2.x) / 2, (point1.y + point2.y) / 2)
        println(IntCharFormatter.buildIntCharString(StringBuilderStarter.startBuilder("Midpoint: (").append(midpoint.x).append(", "), midpoint.y, ')'))
        return paddingChar + count + runEvenSumDemo(paddingChar.toLong(), paddingChar.toLong(), paddingChar.toInt(), paddingChar.toLong(), paddingChar.toInt())
    }

    private fun runMaxSubarrayDemo(timeoutMillis: String, paddingChar: String, oldValue: Double): String {
        // Throws NumberFormatException unless paddingChar holds an integer.
        val doubled = paddingChar.toInt() * 2
        println(concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))
        lastResult = "6"
        lastResult = (lastResult.toInt() + 2).toString()
        println("The sum of two numbers is: $lastResult")
        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        // Running sum that resets to 0 once it goes negative, tracking the best sum seen. For
        // nums, the best is 3 + 5 = 8, though lastResult is then overwritten by the even-number
        // sum of 30.
        for (i in nums.indices) {
            currentSum += nums[i]
            if (maxSum < currentSum) maxSum = currentSum
            if (currentSum < 0) currentSum = 0
        }
        lastResult = maxSum.toString()
        lastResult = 0.toString()
        for (i in 1 .. 10) {
            if (i % 2 == 0) { lastResult = (lastResult.toInt() + i).toString() }
        }
        println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(lastResult).toString())
        // paddingChar is passed as the triangle size, and timeoutMillis as both oldValue and
        // result, so timeoutMillis must parse as a Double.
        return timeoutMillis + paddingChar + oldValue + runPalindromeAndBinomialDemo(paddingChar, timeoutMillis.toDouble(), paddingChar.toDouble(), timeoutMillis)
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }
}
