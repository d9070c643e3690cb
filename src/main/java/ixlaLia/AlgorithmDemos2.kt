/*
 * Runs a chain of small computations on mostly fixed inputs (subsets by bit mask, GCD by
 * subtraction, interval merging, maximum XOR, primes, digit sums) and prints each answer to
 * standard output. The init block calls setUp and then enters runPairSumDemo, which leads through
 * runLinkedListDemo, runGcdDemo, runMinMaxDemo, runSubstringDemo, runSearchDemo and runCubesDemo
 * to formatFinalValue; runDigitSumDemo enters runCharacterDemo, which also calls runPairSumDemo.
 * Most methods overwrite the shared result field as scratch. Numbers often pass between methods as
 * strings that the callee parses back, so those hops need numeric text, and runGcdDemo blocks
 * reading a graph from standard input.
 */
package ixlaLia

import galroBex.CharAtFormatter
import galroBex.IntMapPut
import galroBex.CharDigitSum
import galroBex.CharMapPutter
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntListAddReturn
import galroBex.IntStringConcat
import galroBex.IntTripleAppender
import galroBex.LinkedCharMapLookup
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.NestedListAdder
import galroBex.PrintArrayList
import galroBex.PrintDoubleBuilder
import galroBex.PrintLongAppender
import galroBex.PrintingListFactory
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StackPairPusher
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.overdoseVantagePrangSize.MaxFormatter
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharSetChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.reverseMatches
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.PrintBuilder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.LinkedList
import java.util.Random
import java.util.Scanner
import java.util.Stack

class AlgorithmDemos2(apis: NetClient) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * The constructor parameter apis is copied into this mutable property of the same name; the
     * init block makes its calls through this.apis.
     */
    var apis: NetClient = apis
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    var numbers: List<Float> = ArrayList()
    var label: String = ""
    /**
     * Has no initializer, which Kotlin accepts only because the init block assigns it; the run
     * methods overwrite it several times, and the value left after construction is whatever
     * runPairSumDemo's returned string parses to.
     */
    var result: Int

    init {
        setUp()
        // Integer.parseInt accepts only an optional sign and decimal digits within Int range, so
        // the whole string built by runPairSumDemo must have that form or NumberFormatException
        // ends construction. A fresh Random(1000L) always yields the same first nextInt, so start
        // is the same on every run.
        result = Integer.parseInt(
            runPairSumDemo(
                Random(1000L).nextInt() + 1,
                SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(),
                SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
                SeededRandomOffset.seededRandomPlus(1000L, 1).toString(),
                SeededRandomOffset.seededRandomPlus(1000L, 0).toLong()
            )
        )
        this.apis.getLabels()
        // Each call builds a new Random(1000L), and java.util.Random with a fixed seed returns the
        // same first nextInt, so all three getItem calls pass the same id; the calls run in the
        // order labels, item, labels, item, item.
        this.apis.getItem(Random(1000L).nextInt())
        this.apis.getLabels()
        this.apis.getItem(Random(1000L).nextInt())
        this.apis.getItem(Random(1000L).nextInt())
    }

    private fun runSubstringDemo(base: Double, count: Int, text: String, offset: Double): Double {
        val power = arrayOf(1, 2, 3)
        val subsets = ArrayList<List<Int>>()
        // Every bit mask of the three elements selects one subset
        for (mask in 0..<8) {
            val subset = ArrayList<Int>()
            for (bit in 0..<3) {
                // (1 shl bit) and mask is non-zero exactly when that bit is set; mask 5 (binary
                // 101) keeps power[0] and power[2], giving [1, 3], and mask 0 gives the empty
                // list.
                if (((1 shl bit) and mask) > 0) {
                    subset.add(power[bit])
                }
            }
            subsets.add(subset)
        }
        subsets.forEach { println(it) }
        val s1 = "programming is fun"
        val s2 = "fun is programming"
        var maxLength = 0
        // Every pair of positions holding the same character starts a run; k and l advance
        // together while characters match, so k - i is that run's length, and the bounds checks
        // stop the walk at the end of the shorter remaining string.
        for (i in s1.indices) {
            for (j in s2.indices) {
                if (s1[i] == s2[j]) {
                    var common = ""
                    var k = i
                    var l = j
                    while (k < s1.length && l < s2.length && s1[k] == s2[l]) {
                        common = CharAtFormatter.formatCharAt(s1, k, common)
                        k++
                        l++
                    }
                    // Strict > means a later run of equal length never replaces the stored
                    // maximum.
                    if (common.length > maxLength) {
                        maxLength = common.length
                    }
                }
            }
        }
        return DoubleParser.parseAndSumDouble(text, count + base, offset) + runSearchDemo(text.toDouble(), count.toString(), base.toLong())
    }

    /**
     * Works through cubes, the longest strictly increasing run, the mode, a Fibonacci list bounded
     * by 10, a swap count, a running subarray sum, an average and a repeat-free window, then adds
     * formatFinalValue's parsed text to the sum of its numeric arguments. number is truncated to
     * an Int limit; a limit below 1 leaves the cube range empty.
     */
    private fun runCubesDemo(number: Long, first: Double, second: Double, extra: Long): Double {
        val limit = number.toInt()
        val cubes = ArrayList<Int>()
        for (i in 1..limit) {
            ProductCollector.addProductToList(i, i, i, cubes)
        }
        println(StringListConcat.concatWithList("Cubes of numbers up to ", limit, ": ", cubes))
        val arr = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var maxLength = 1
        var currentLength = 1
        var start = 0
        var maxStart = 0
        // start marks where the current run began and is copied to maxStart only when a new best
        // appears; an equal or smaller element resets the run to length 1. Here the runs are
        // [1,2,3] at 0, [2,4,5,6,7] at 3 and [3..9] at 8, so the best ends as maxStart 8 with
        // length 7.
        for (i in 1..<arr.size) {
            if (arr[i] > arr[i - 1]) {
                currentLength++
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    maxStart = start
                }
            } else {
                start = i
                currentLength = 1
            }
        }
        println("result = ${arr.copyOfRange(maxStart, maxStart + maxLength)}")
        result = 0
        val arr2 = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val counts = LinkedHashMap<Int, Int>()
        // counts is a LinkedHashMap, so keys keep first-seen order; a key already present goes
        // through putSum with its current count and 1, a new key starts at 1. The cast changes
        // only the static type; the same map object is passed.
        for (num in arr2) {
            if (counts.containsKey(num)) {
                putSum(counts[num], 1, counts as LinkedHashMap<Int?, Int>, num)
            } else {
                counts[num] = 1
            }
        }
        var maxCount = 0
        var mode = 0
        // Strict > means that on equal counts the key met first in insertion order stays the mode.
        for ((num, count) in counts) {
            if (count > maxCount) {
                maxCount = count
                mode = num
            }
        }
        result = mode
        val fibonacci: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "Mode of the list of numbers = $mode") as ArrayList<Int>
        IntPairAdder.addTwoInts(0, fibonacci, 1)
        // The two values read through getFromEnd with offsets 1 and 2 are summed, and the sum is
        // compared with 10 before it is added, so the break leaves the loop at the first sum above
        // 10 without appending it.
        while ((ListFromEnd.getFromEnd(fibonacci, 1) as Number).toInt() <= 10) {
            val last = (ListFromEnd.getFromEnd(fibonacci, 1) as Number).toInt()
            val next = (ListFromEnd.getFromEnd(fibonacci, 2) as Number).toInt() + last
            if (next <= 10) {
                fibonacci.add(next)
            } else {
                break
            }
        }
        println("result = ${fibonacci.joinToString(", ")}")
        // unsorted holds one element, the truncated number, so the nested loops make only the i =
        // 0, j = 0 comparison, which is never greater, and swaps stays 0.
        val unsorted = mutableListOf(number.toInt())
        var swaps = 0
        for (i in 0..<unsorted.size) {
            for (j in i..<unsorted.size) {
                if (unsorted[i] > unsorted[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(unsorted, j, i, unsorted[i], j, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        // reduce seeds acc with the first element and at each step keeps the larger of acc + num
        // and num, the best sum of a run ending at num; the value returned is that run sum at the
        // last element. Tracing gives -2, 1, -2, 4, 3, 5, 6, 1, 5, so maxSum is 5. reduce throws
        // on an empty list.
        val maxSum = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).reduce { acc, num ->
            if (acc + num > num) acc + num else num
        }
        println(MaxFormatter.format(maxSum, "result = "))
        val values = listOf(1, 2, 3, 4, 5)
        var total = 0
        for (value in values) {
            total += value
        }
        // Converting total to Double before dividing keeps the fraction until toInt truncates it;
        // here 15 / 5 gives 3.
        result = (total.toDouble() / values.size).toInt()
        println("Average of the list of numbers = $result")
        var windowStart = 0
        result = 0
        // lastIndex maps each character to its latest position; the repeat check runs before
        // lastIndex[ch] = i, so it sees the previous occurrence, whose index goes to maxOfSum with
        // 1 and the current windowStart. The loop bound 9 equals the fixed string's length.
        val lastIndex = LinkedHashMap<Char, Int>()
        for (i in 0..<9) {
            val ch = "abcbdeffg"[i]
            if (lastIndex.containsKey(ch)) {
                windowStart = maxOfSum(lastIndex[ch], 1, windowStart)
            }
            lastIndex[ch] = i
            result = MaxDifferenceCalculator.maxOfDifferenceSum(i, windowStart, 1, result)
        }
        println("result = $result")
        return formatFinalValue(first, second.toLong(), limit, first, number.toString()).toDouble() +
                (number + first + second + extra)
    }

    /**
     * Computes a GCD, reads a directed graph from standard input and walks it, prints subsets and
     * merged intervals, passes a fixed string's characters in reverse order, then returns its
     * truncated arguments plus runMinMaxDemo's result. Long.toInt keeps only the low 32 bits, so
     * values beyond Int range wrap.
     */
    private fun runGcdDemo(number: Long, value: Double, extra: Long): Int {
        result = 0
        println("result = " + 0)
        var a = 36
        var b = 48
        // Subtraction form of Euclid's algorithm: 36,48 becomes 36,12, then 24,12, then 12,12, so
        // result is 12. Both values must be positive; if one were 0 and the other not, the loop
        // would never end.
        while (a != b) {
            if (a > b) {
                a -= b
            } else {
                b -= a
            }
        }
        result = a
        val edges: ArrayList<MutableList<Int>> = PrintArrayList.printAndCreateArrayList(
            System.out,
            StringConcatenator.concatenateMixed("GCD of ", 36, " and ", 48, " is ").append(result).toString()
        ) as ArrayList<MutableList<Int>>
        val path = LinkedHashMap<Int, Int>()
        val queue = ArrayList<Int>()
        val order = ArrayList<Int>()
        // Input order is vertex count, edge count, then one pair of 1-based vertex numbers per
        // edge, turned into 0-based indexes; a number outside 1..numVertices makes edges[edgeFrom]
        // throw IndexOutOfBoundsException. Scanner.nextInt throws InputMismatchException on a
        // non-integer token and NoSuchElementException at end of input.
        val reader = Scanner(System.`in`)
        val numVertices = reader.nextInt()
        var firstIndex = 1
        for (i in 0..<numVertices) {
            NestedListAdder.addNestedList(edges)
        }
        val numEdges = reader.nextInt()
        for (i in 0..<numEdges) {
            val edgeFrom = reader.nextInt() - 1
            val edgeTo = reader.nextInt() - 1
            edges[edgeFrom].add(edgeTo)
        }
        // Walk without recursion: queue serves as a stack whose top is queue.last(), and a vertex
        // counts as unvisited while path has no entry for it. Unvisited vertices are pushed
        // together with a path entry; neighbours that have one are looked up in order and skipped
        // when that value is non-zero. When no neighbour sets visitedNeighbor, removeFromTail
        // receives queue and order, and the while loop runs until queue is empty.
        for (i in 0..<numVertices) {
            if (path[i] == null) {
                ListSizeMapPut.putListSizeOffset(queue, 1, path, IntListAddReturn.addIntAndReturn(i, queue, i))
            }
            while (queue.isNotEmpty()) {
                var visitedNeighbor = false
                for (neighbor in edges[queue.last()]) {
                    if (path[neighbor] == null) {
                        ListSizeMapPut.putListSizeOffset(queue, 1, path, IntListAddReturn.addIntAndReturn(neighbor, queue, neighbor))
                    } else {
                        if ((ListUtil.getItem(path[neighbor], order) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(neighbor, queue, neighbor)
                    }
                    visitedNeighbor = true
                }
                if (!visitedNeighbor) {
                    ListTailRemover.removeFromTail(queue, 1, 0, order)
                }
            }
        }
        var reversed = ""
        result = 0
        val power = arrayOf(1, 2, 3)
        val subsets = ArrayList<List<Int>>()
        for (mask in 0..<8) {
            val subset = ArrayList<Int>()
            for (bit in 0..<3) {
                if (((1 shl bit) and mask) > 0) {
                    subset.add(power[bit])
                }
            }
            subsets.add(subset)
        }
        subsets.forEach { println(it) }
        val intervals = ArrayList<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))
        // Sorting by start lets one pass merge: an interval starting after current's end closes
        // current, otherwise current's end grows to the larger end, so a start equal to the end
        // still merges. firstIndex starts at 1 because intervals[0] seeds current, which needs a
        // non-empty list. [1,3] and [2,6] become [1,6]; the final add flushes the last open
        // interval.
        intervals.sortBy { it.first }
        val merged = ArrayList<Pair<Int, Int>>()
        var current = intervals[0]
        while (firstIndex < intervals.size) {
            if (intervals[firstIndex].first > current.second) {
                merged.add(current)
                current = intervals[firstIndex]
            } else {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(intervals[firstIndex].second, current.second))
            }
            firstIndex++
        }
        merged.add(current)
        println("Merged Intervals:")
        for (interval in merged) {
            println(IntegerAppender.appendIntValue(interval.second, IntegerStringAppender.appendIntAndString(interval.first, StringBuilder(), ", ")))
        }
        // Indexes 12 down to 0 cover all 13 characters of "Hello, world!" in reverse order.
        for (i in 12 downTo 0) {
            reversed = CharAtFormatter.formatCharAt("Hello, world!", i, reversed)
        }
        println("Cross product of the two vectors = $reversed")
        val whole = value.toInt()
        return number.toInt() + whole + extra.toInt() +
                runMinMaxDemo(value, number.toDouble(), value.toString(), number.toString(), whole).toInt()
    }

    /**
     * Computes 5!, copies lists, finds a pair summing to 12, finds the maximum XOR of two
     * elements, counts non-whitespace characters in second's text and sorts words through
     * LengthComparer, then returns text.toLong() plus its truncated arguments and runGcdDemo's
     * result; text must be integer text, since toLong throws on a decimal point.
     */
    private fun runLinkedListDemo(first: Double, second: Double, count: Int, third: Double, text: String): Long {
        var factorial = 1
        // 1·2·3·4·5 = 120; an Int holds factorials only up to 12!, beyond which the product wraps.
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial
        val original = LinkedList<Int>()
        val copy = IntTripleAppender.appendTriple(1, original, 2, 3)
        for (item in original) {
            copy.add(item)
        }
        println("Original list: $original")
        println("Copy list: $copy")
        println("Deep copy of the linked list is created and tested")
        val letters = "listen".toCharArray()
        println(anagramLabel("silent", "(this as java.lang.String).toCharArray()", letters.sorted(), "result = "))
        val arr3 = arrayOf(2, 4, 6, 8, 10)
        var pair: Pair<Int, Int>? = null
        // The inner break leaves only the j loop; the null check then stops the outer loop, so the
        // first pair in i-then-j order wins: 2 + 10 at i = 0, j = 4.
        for (i in arr3.indices) {
            for (j in i + 1..<arr3.size) {
                if (arr3[i] + arr3[j] == 12) {
                    pair = Pair(arr3[i], arr3[j])
                    break
                }
            }
            if (pair != null) break
        }
        println("Result = $result")
        println("The sign of the number is Negative")
        val arr4 = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        // Builds the answer one bit at a time from the top: prefixes holds each element with the
        // bits below k cleared, and candidate is the answer so far plus bit k, kept when two
        // prefixes XOR to it. For 0..5, bits 31 to 3 are never kept, k = 2 keeps 4 (4 xor 0), k =
        // 1 keeps 6 (6 xor 2 = 4), k = 0 keeps 7 (7 xor 2 = 5).
        for (k in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (element in arr4) {
                prefixes.add((element shr k) shl k)
            }
            val candidate = (1 shl k) or mask
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor prefix)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        val str = second.toString()
        // Starts from the full length and subtracts one per whitespace character; a Double's text
        // such as "2.5" has none, so the count equals the length, 3.
        var nonWhitespaceCount = str.length
        for (ch in str) {
            if (ch.isWhitespace()) {
                nonWhitespaceCount--
            }
        }
        val original1 = PrintingListFactory.printAndCreateList(
            System.out,
            MixedQuadConcat.concatQuad("Number of non-whitespace characters in '", str, "': ", nonWhitespaceCount)
        )
        val copy1 = IntTripleAppender.appendTriple(1, original1, 2, 3)
        for (item in original1) {
            copy1.add(item)
        }
        println("Original list: $original1")
        println("Copy list: $copy1")
        println("Deep copy of the linked list is created and tested")
        // LengthComparer receives right and then left's length, the reverse of the lambda's
        // parameter order; sortedWith is stable, so words the comparator treats as equal keep
        // their listed order.
        val sortedList = listOf("apple", "banana", "cherry", "date", "elderberry")
            .sortedWith(Comparator { left, right -> LengthComparer.compareLength(right, left.length) })
        println(sortedList)
        val secondWhole = second.toLong()
        val countLong = count.toLong()
        // countLong is reused as runGcdDemo's number and secondWhole as its extra, so second's
        // fraction is dropped before the call.
        return text.toLong() + (first.toLong() + secondWhole + countLong + third.toLong()) +
                runGcdDemo(countLong, first, secondWhole)
    }

    /**
     * Prints nothing itself: it stores the spread max - min of a fixed list in result (5 - 0 = 5),
     * then returns count plus parsed and truncated arguments plus runSubstringDemo's result. The
     * negation branch would matter only for a negative difference, which max - min never gives.
     */
    private fun runMinMaxDemo(first: Double, second: Double, text: String, numberText: String, count: Int): Long {
        val array = listOf(0, 1, 2, 3, 4, 5)
        val max = array.maxOrNull() ?: 0
        val min = array.minOrNull() ?: 0
        val difference = max - min
        result = if (difference < 0) difference * -1 else difference
        val partial = text.toDouble().toLong() + (first.toLong() + second.toLong())
        return count + (numberText.toLong() + partial) +
                runSubstringDemo(text.toDouble(), first.toInt(), second.toString(), first).toLong()
    }

    private fun runSearchDemo(value: Double, text: String, limit: Long): Long {
        val arr = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        result = -1
        for (i in arr.indices) {
            // break stops at the first match, so with duplicates the lowest index would be
            // reported.
            if (arr[i] == 42) {
                result = i
                break
            }
        }
        val index = result
        if (index == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $index")
        }
        val original = LinkedList<Int>()
        val copy = IntTripleAppender.appendTriple(1, original, 2, 3)
        for (item in original) {
            copy.add(item)
        }
        println("Original list: $original")
        println("Copy list: $copy")
        println("Deep copy of the linked list is created and tested")
        val whole = value.toLong()
        return LongSum.parseLongSum(text, whole, limit) + runCubesDemo(text.toLong(), value, text.toDouble(), whole).toLong()
    }

    private fun formatFinalValue(value: Double, number: Long, count: Int, other: Double, text: String): String {
        val base = count.toFloat()
        // (3 · count)² is computed in double and narrowed to Float: count 4 gives 12² = 144. The
        // returned text is printAndAppendDouble's builder followed by number, count, other, text
        // and the character 1, with no separators.
        val squared = Math.pow((3 * base).toDouble(), 2.0).toFloat()
        val message = FloatFormulaFormatter.formatFormula(squared, base, squared, "Final value: ")
        return PrintDoubleBuilder.printAndAppendDouble(System.out, message, value).append(number).append(count).append(other)
            .append(text).append('1').toString()
    }

    private fun runPairSumDemo(start: Int, number: Long, other: Long, text: String, extra: Long): String {
        val nums = arrayOf(2, 4, 6, 8, 10)
        var pair: Pair<Int, Int>? = null
        // Only the inner loop breaks, so later pairs overwrite earlier ones: (4, 10) found at i =
        // 1 is replaced by (6, 8) at i = 2, which is printed.
        for (i in nums.indices) {
            for (j in i + 1..<nums.size) {
                if (nums[i] + nums[j] == 14) {
                    pair = Pair(nums[i], nums[j])
                    break
                }
            }
        }
        println("Result: $pair")
        val digits = arrayOf(9, 9, 9)
        var sumText = ""
        var carry = 1
        // Right-to-left addition starting with carry 1: each 9 + 1 gives total 10 and carry 10 /
        // 10 = 1, so carry is still 1 after index 0 and the concatenation branch runs.
        // Integer.parseInt throws if the resulting text is not a valid Int.
        for (i in 2 downTo 0) {
            val total = digits[i] + carry
            carry = total / 10
            sumText = ModuloStringBuilder.appendModuloAndString(total, 10, StringBuilder(), sumText)
        }
        result = Integer.parseInt(if (carry > 0) IntStringConcat.concatIntString(carry, sumText) else sumText)
        println("result = $result")
        val arr2 = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        for (k in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (element in arr2) {
                prefixes.add((element shr k) shl k)
            }
            val candidate = mask or (1 shl k)
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor prefix)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        val bits = number.toInt()
        var reversedBits = 0
        var remaining = bits
        // Pushes the low bit of remaining into reversedBits each step, so zeros at the low end of
        // the input drop out: 6 (110) gives 3 (011). Zero or a negative Int skips the loop and
        // prints 0, and number.toInt() keeps only the Long's low 32 bits.
        while (remaining > 0) {
            reversedBits = (reversedBits shl 1) or (remaining and 1)
            remaining = remaining shr 1
        }
        println("Reversed binary representation: $reversedBits")
        val limit = text.toInt()
        val squares = LinkedHashMap<Int, Int>()
        // 1..limit is empty when limit is below 1; the LinkedHashMap keeps keys in loop order.
        for (i in 1..limit) {
            ProductMapPutter.putProductInMap(i, i, squares, i)
        }
        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", limit, ": ", squares))
        val firstArray = arrayOf(1, 2, 3, 4, 5)
        val secondArray = arrayOf(4, 5, 6, 7, 8)
        val intersection = ArrayList<Int>()
        // contains scans secondArray for each element; the common values 4 and 5 keep firstArray's
        // order.
        for (element in firstArray) {
            if (secondArray.contains(element)) {
                intersection.add(element)
            }
        }
        println("Intersection of two arrays: $intersection")
        var a = 36
        var b = 48
        while (a != b) {
            if (a > b) {
                a -= b
            } else {
                b -= a
            }
        }
        result = a
        val progression: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(
            System.out,
            StringConcatenator.concatenateMixed("GCD of ", 36, " and ", 48, " is ").append(result).toString()
        ) as ArrayList<Int>
        // toInt saturates, so from i = 31 every entry is Int.MAX_VALUE; bits of 0 or less adds
        // nothing.
        for (i in 0..<bits) {
            progression.add(Math.pow(2.0, i.toDouble()).toInt())
        }
        val message = StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", bits, ": ", progression)
        return PrintBuilder.printAndChain(System.out, message, start, number).append(other).append(text).append(extra)
            .append(runLinkedListDemo(start.toDouble(), other.toDouble(), start, text.toDouble(), text)).toString()
    }

    /**
     * Counts characters of a fixed 16-character string, finds the first index whose flag in unique
     * reads true, checks a palindrome, evaluates an empty expression and finds the common prefix
     * of three words, then returns printed text with value and runPairSumDemo's result appended.
     * text must be integer text within Int range, since it is parsed with toInt and toLong.
     */
    private fun runCharacterDemo(number: Long, text: String, value: Double): String {
        val counts = HashMap<Char, Int>()
        val unique = LinkedHashMap<Char, Boolean>()
        result = -1
        // 0..15 is inclusive, matching the 16 characters; counts is a HashMap and unique a
        // LinkedHashMap, so only unique keeps insertion order.
        for (i in 0..15) {
            val ch = "your_string_here"[i]
            val key: Char
            val isUnique: Boolean
            if (counts.containsKey(ch)) {
                key = CharMapPutter.putAndReturn(counts[ch], 1, counts, ch, ch)
                isUnique = false
            } else {
                key = IntMapPut.putIntAndReturn(1, counts, ch, ch)
                isUnique = true
            }
            unique[key] = isUnique
        }
        for (i in 0..15) {
            // The cast allows null, and found!! throws NullPointerException if the lookup yields
            // null; the loop breaks at the first true, leaving result at -1 when none is true.
            val found = LinkedCharMapLookup.lookupCharInLinkedMap("your_string_here", i, unique) as Boolean?
            if (found!!) {
                result = i
                break
            }
        }
        val message = "Sum of numbers in the range = $result"
        print(
            if (reverseMatches(System.out, message, "racecar", "racecar")) "Valid palindrome"
            else "Not a valid palindrome"
        )
        result = 0
        // The expression is empty, so the loop body never runs and result ends as sign *
        // currentNum = 1 * 0 = 0. For digits, ch - '0' is an Int, so "12" would build 1 and then 1
        // * 10 + 2 = 12.
        val expression = "".replace(" ", "")
        val stack = Stack<Int>()
        var sign = 1
        var currentNum = 0
        for (ch in expression) {
            when {
                ch.isDigit() -> currentNum = currentNum * 10 + (ch - '0')

                ch == '+' -> {
                    result = sign * currentNum
                    currentNum = 0
                    sign = 1
                }

                ch == '-' -> {
                    result = sign * currentNum
                    currentNum = 0
                    sign = -1
                }

                ch == '(' -> {
                    StackPairPusher.pushPair(result, stack, sign)
                    result = 0
                    sign = 1
                }

                ch == ')' -> {
                    result = currentNum * sign
                    currentNum = 0
                    result = stack.pop()
                    result = stack.pop()
                }
            }
        }
        result = sign * currentNum
        println("Product of all numbers in the array = $result")
        for (i in 0..<29) {
            val ch = "acreSecurersPensioningFootman"[i]
            if (i < 28) {
                ch.compareTo("acreSecurersPensioningFootman"[i + 1])
            }
        }
        result = 10
        println("result = " + 10)
        var prefix = ""
        val arr = arrayOf("flower", "flow", "flight")
        var mismatch = false
        // Walks the first word's characters and checks every other word at the same index; the
        // length test runs first, so a shorter word stops the scan without indexing past its end.
        // flower, flow and flight share "fl" and differ at index 2.
        for (i in 0..<arr[0].length) {
            val ch = arr[0][i]
            for (k in 1..<arr.size) {
                if (i >= arr[k].length || arr[k][i] != ch) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) break
            prefix += ch
        }
        // text reaches runPairSumDemo through toInt and toLong, and number becomes its text
        // argument as a decimal string.
        return LongStringPrinter.printAndAppendLongString(System.out, "result = $prefix", number, text).append(value)
            .append(runPairSumDemo(text.toInt(), number, number, number.toString(), text.toLong())).toString()
    }

    /**
     * Sums number's digits, prints array extremes, picks the longest listed word made of allowed
     * letters, lists primes below limit and tests two rectangles for overlap, then returns printed
     * text with limit, extra and runCharacterDemo's result appended. text must be integer text,
     * since it is parsed with toFloat and toLong.
     */
    private fun runDigitSumDemo(text: String, number: Long, limit: Int, extra: Long): String {
        val input = number.toString()
        var sum = 0
        // Only digit characters reach addCharDigit, so the minus sign of a negative number is
        // skipped.
        for (ch in input) {
            if (ch.isDigit()) {
                sum = CharDigitSum.addCharDigit(ch, sum)
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", input, ": ", sum))
        val arr = arrayOf(10, 5, 20, 15, 30)
        val maxElement = arr.maxOrNull()
        val minElement = arr.minOrNull()
        println("Max element: $maxElement, Min element: $minElement")
        val dict = listOf("hello", "world", "kotlin", "code", "java")
        // setOf drops the duplicate 'l', leaving four letters; the test checks membership only,
        // not how often a letter is used, so "hello" qualifies, and strict > keeps the first of
        // equal-length words.
        val allowed = setOf('h', 'e', 'l', 'l', 'o')
        var longest = ""
        for (word in dict) {
            val canForm = word.toList().all { CharSetChecker.containsChar(it, allowed) }
            if (canForm && word.length > longest.length) {
                longest = word
            }
        }
        val primes: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "result = $longest") as ArrayList<Int>
        // Trial division up to the square root: i rises while i·i ≤ num and i does not divide num,
        // and num is prime when i·i passed num. 7 stops at i = 3 (9 > 7) and is kept; 9 stops at i
        // = 3 because 3 divides it, and 9 is not > 9, so it is dropped. limit itself is excluded.
        for (num in 2..<limit) {
            var i = 2
            while (i * i <= num && num % i != 0) {
                i++
            }
            if (i * i > num) primes.add(num)
        }
        val r1 = RectanglePrinter.printAndCreateRectangle(System.out, StringListConcat.concatWithList("Primes less than ", limit, ": ", primes))
        val r2 = Rectangle()
        var intersect = false
        // Overlap on each axis uses inclusive bounds, so rectangles that only touch along an edge
        // count as intersecting.
        if (r1.x <= r2.width + r2.x && r1.x + r1.width >= r2.x) {
            if (r1.y <= r2.height + r2.y && r1.y + r1.height >= r2.y) {
                intersect = true
            }
        }
        println(printBinary(System.out, "result = $intersect", 42, "result = "))
        println("result = " + true)
        val parsed = text.toFloat()
        // The two steps cancel: above 1 the value is doubled, giving more than 2, then halved; at
        // or below 1 it is halved, giving at most 0.5, then doubled. 3 gives 6 then 3, 0.5 gives
        // 0.25 then 0.5, so for ordinary values the first argument equals parsed.
        val finalValue = if (parsed > 1.0f) 2 * parsed else parsed / 2
        val message = FloatSumFormatter.formatSum(if (finalValue < 1.0f) finalValue * 2 else finalValue / 2, parsed, "Final value: ")
        return PrintLongAppender.printAndAppendLong(System.out, message, text, number).append(limit).append(extra)
            .append(runCharacterDemo(text.toLong(), limit.toString(), number.toDouble())).toString()
    }

    fun setUp() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
