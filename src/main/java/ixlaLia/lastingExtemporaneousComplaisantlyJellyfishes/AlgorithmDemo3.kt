/*
 * Runs a chain of small fixed-input algorithm demos (sorting, interval merging, prefix search,
 * frequency counting, stack evaluation, two-pointer search and more), each printing its outcome to
 * standard output. The private methods call one another in a fixed order, and most return their
 * own numeric parameters combined with the next method's return value. runAll leads to runBasics
 * and then runSequences. runNumberTheory goes through checkCollinear, runVectors and runGraph into
 * runAll, and runSubstrings goes through runArrays and runStackTasks into runNumberTheory. The
 * mutable result field is shared scratch state that nearly every method overwrites, so after a
 * call it holds only the last assignment. runGraph reads its graph from standard input, so every
 * path through runVectors waits for that input.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.ListItemReplacer
import galroBex.IntegerMultiplier
import galroBex.NumberMapPut
import galroBex.NestedListAdder
import galroBex.StringConcatenator as KeyValueFormatter
import galroBex.FourStringConcat
import galroBex.MixedStringConcat
import galroBex.CharListAppender
import galroBex.ListTailRemover
import galroBex.BuilderLengthFormatter
import galroBex.ListSizeMapPut
import galroBex.MapListInit
import galroBex.DoubleBuilderSandwich
import galroBex.MapListCreator
import galroBex.LowerCaseUtil
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.PrintLinkedMap
import galroBex.MixedQuadConcat
import galroBex.StringBuilderStarter
import galroBex.IntListAddReturn
import galroBex.StringIntAppender
import galroBex.StringMapPut
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.ListSwapInt
import galroBex.ListUtil
import galroBex.StringListConcat
import galroBex.SumFormatter
import galroBex.CharAtFormatter
import galroBex.LowerCasePrinter
import galroBex.CharDigitSum
import galroBex.PrintStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.sqrtLabel
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum
import galroBex.overdoseVantagePrangSize.StringEqualityChecker

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Random
import java.util.Scanner
import java.util.Stack

/**
 * apis is a constructor property, so it is assigned before any initializer below runs, including
 * the init block that issues the requests.
 */
class AlgorithmDemo3(var apis: RequestBuilder) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue: Int = SeededRandomInt.seededRandomInt(1000)
    var values: List<Float> = ArrayList()
    var text: String = ""

    init {
        unsupported()
    }

    /**
     * Kotlin runs initializers in declaration order, so this runs after the first init block and
     * before the request calls. It calls runSequences, the last link of the method chain, with
     * seeded values; java.util.Random with a fixed seed returns the same first nextInt on every
     * run.
     */
    var result: Double = runSequences(
        (Random(1000L).nextInt() + 3).toLong(),
        SeededRandomOffset.seededRandomPlus(1000L, 1),
        SeededRandomOffset.seededRandomPlus(1000L, 3).toDouble(),
        SeededRandomOffset.seededRandomPlus(1000L, 3).toLong(),
        SeededRandomString.seededRandomText(1000L, 1)
    ).toDouble()

    /**
     * The calls run in this order: getLabels twice, then getByKey, then getNames.
     */
    init {
        apis.getLabels()
        apis.getLabels()
        apis.getByKey("stringes")
        apis.getNames()
    }

    fun unsupported() {
        TODO("Not yet implemented")
    }

    private fun runAll(word: String, d: Double): Double {
        val strA = 2020.toString()
        val strB = 2020.toString()
        result = StringEqualityChecker.compare(strB, strA)
        val conv1 = word.toDouble()
        val result2 = formatPower(conv1, 3.0, 2.0, conv1, conv1, "Final value: ")
        println(result2)
        // Reverses word order, not characters: splitting on single spaces and joining back gives
        // "today? you are how Hello,".
        val reversedText = "Hello, how are you today?".split(" ")
            .reversed().joinToString(" ")

        println("result = " + reversedText)
        // All five entries are the same parsed value, so the bubble sort below finds no pair out
        // of order and ends after one pass.
        val sortedList = mutableListOf<Int>(word.toInt(), word.toInt(), word.toInt(), word.toInt(), word.toInt())
        var swapped: Boolean

        // bubble sort
        do {
            // Each pass resets swapped; a pass that swaps nothing shows the list is sorted and
            // stops the loop, so an already sorted list costs a single pass.
            swapped = false
            // Stops at size - 1 so that sortedList[i + 1] stays in range; on an empty or
            // one-element list the range is empty.
            for (i in 0 until sortedList.size - 1) {
                if (sortedList[i] > sortedList[i + 1]) {
                    ListSwapInt.swapAndSetInt(sortedList, i + 1, i, sortedList[i], i + 1)
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $sortedList")
        var whitespaceCount = 0
        // Counts every char for which isWhitespace() is true, including tabs and newlines, not
        // just spaces.
        for (whitespace in word) {
            if (whitespace.isWhitespace()) {
                whitespaceCount++
            }
        }
        val whitespaceText = MixedQuadConcat.concatQuad("Number of whitespaces in '", word, "': ", whitespaceCount)
        val intervals: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(System.out, whitespaceText) as ArrayList<Pair<Int, Int>>
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val merged: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(intervals, Pair(15, 18)) as MutableList<Pair<Int, Int>>
        // merge overlapping intervals
        var current = intervals.minByOrNull { it.first } ?: Pair(0, 0)
        // current starts as the interval with the smallest start, or (0, 0) when the list is
        // empty, so the first sorted interval merges with itself. An interval whose start is at
        // most current's end extends current; otherwise current is closed into merged and
        // restarted. For (1, 3), (2, 6), (8, 10): (2, 6) widens (1, 3) to (1, 6), then 8 > 6
        // closes (1, 6) and opens (8, 10).
        for (interval in intervals.sortedWith(PairFirstComparator<Pair<Int, Int>>())) {
            if (interval.first <= current.second) {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(current.second, interval.second))
            } else {
                merged.add(current)
                current = interval
            }
        }
        // The last open interval is never added inside the loop, so it is appended here; with an
        // empty interval list this adds the (0, 0) fallback.
        merged.add(current)
        println(result)
        val ratio = 0.7853981633974483
        val x = Math.sin(ratio) * 5.0 * Math.cos(ratio)
        val radius = Math.sin(ratio) * 5.0
        val y = Math.sin(ratio) * radius
        val z = Math.cos(ratio) * 5.0
        val coordinatesText = DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z)
            .toString()
        // longest common prefix
        var prefix = ""
        val words = arrayOf<String>("flower", "flow", "flight")
        // Walks the first word by index and keeps a character only if every other word has the
        // same one at that position. The labeled break leaves both loops at the first mismatch or
        // when a word runs out. For flower, flow and flight it keeps f and l, then stops at index
        // 2 where flight has i, giving "fl".
        prefixLoop@ for (i in 0 until words[0].length) {
            val character = words[0][i]
            for (j in 1 until words.size) {
                // The length check comes first, so words[j][i] is never read past the end of a
                // shorter word.
                if (i >= words[j].length || words[j][i] != character) {
                    break@prefixLoop
                }
            }
            prefix += character
        }
        val prefixText = "result = " + prefix
        // runBasics gets word parsed again as Long, and word.toLong() fails on decimal text just
        // as toInt() does.
        return DoubleParsePrinter.printAndParseDoubleAdd(System.out, prefixText, word, d) +
                runBasics(word, word.toDouble(), word.toLong(), word.toDouble(), word.toLong())
    }

    /**
     * Prints several fixed-input demos, then returns every numeric parameter truncated to Int,
     * plus limit and runSequences' result. rows is the XOR upper bound.
     */
    private fun runBasics(word: String, d: Double, rows: Long, grid: Double, flip: Long): Int {
        // Truncating the square root and squaring it back detects exact squares: sqrt(16.0) is 4.0
        // and 4 * 4 == 16, so isSquare is "true"; a non-square such as 15 would give 3 * 3 = 9.
        val root = Math.sqrt(16.0).toInt()
        val isSquare = (root * root == 16).toString()
        println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(isSquare).toString())
        val limit = rows.toInt()
        var xorValue = 1
        // xorValue starts at 1, so the loop begins at 2. For limit 4: 1 xor 2 = 3, 3 xor 3 = 0, 0
        // xor 4 = 4. When limit is below 2 the range is empty and the result stays 1.
        for (i in 2..limit) {
            xorValue = xorValue xor i
        }
        val result13 = MixedStringConcat.concatStringIntPairs("XOR from 1 to ", limit, ": ", xorValue)
        println(result13)
        val words = "This is a sample cajoledBlottedWearingBeg to girdlingPorkerClumpsInterlocking word frequency"
            .split(" ")
        val occurrences = LinkedHashMap<String, Int>()
        // Each token is passed to StringMapPut with its current count (0 when absent) and an
        // increment of 1. occurrences is a LinkedHashMap, so its entries iterate in
        // first-insertion order.
        for (token in words) {
            StringMapPut.putStringNumberSum(occurrences.getOrDefault(token, 0), 1, occurrences, token)
        }
        val entries = EntryLogger.printAndEntries(System.out, "Word Frequency:", occurrences)
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<String, Int>
            println(KeyValueFormatter.concatWithInt(entry.key, ": ", entry.value))
        }
        val numbers = mutableListOf<Int>(1, 3, 5, 7, 9)
        // Keeps the largest value in max1 and the runner-up in result, both starting at
        // Int.MIN_VALUE. A new maximum pushes the old one down into result, and a value strictly
        // between the two replaces result. A value equal to max1 changes nothing, so a repeated
        // maximum is not counted as second. For 1, 3, 5, 7, 9 every value is a new maximum, ending
        // with max1 = 9 and result = 7.0.
        var max1 = Integer.MIN_VALUE
        result = Int.MIN_VALUE.toDouble()
        for (v in numbers) {
            if (v > max1) {
                result = max1.toDouble()
                max1 = v
            } else if (v < max1 && v > result.toInt()) {
                result = v.toDouble()
            }
        }
        val secondText = "Second highest number in the list = " + result
        val strBuilder = PrintStringBuilder.printAndCreateBuilder(System.out, secondText)
        // Caesar shift by 3
        for (character in "kotlin") {
            var shifted = character
            // Only letters are shifted; other characters pass through unchanged. A code past 'z',
            // or past 'Z' for upper case, wraps back by 26, so 'y' becomes 'b'. "kotlin" becomes
            // "nrwolq".
            if (shifted.isLetter()) {
                var code = shifted.code + 3
                if (if (shifted.isLowerCase()) code > 'z'.code else code > 'Z'.code) {
                    code -= 26
                }
                shifted = code.toChar()
            }
            // Appends to the builder from PrintStringBuilder, so shiftedText includes anything
            // that builder already held before the shifted letters.
            strBuilder.append(shifted)
        }
        val shiftedText = strBuilder.toString()
        println(shiftedText)
        result = Math.abs(0.0) * 0.5
        val areaText = "The surface area of the given polygon is: " + result
        val charCounts: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, areaText) as HashMap<Char, Int>
        // Passes each character's current count (0 when absent) and 1 to NumberMapPut. The
        // counting is case-sensitive because the character itself is the key.
        for (character in "your_input_string") {
            NumberMapPut.putNumberSum(charCounts.getOrDefault(character, 0), 1, charCounts, character)
        }
        val nestedMap = HashMap<Int, ArrayList<Char>>()
        // Inverts the counts into a frequency -> characters map, so characters whose count is 2
        // share the list under key 2. The containsKey check must create the list first, because
        // getValue throws NoSuchElementException for a missing key.
        for ((character, frequency) in charCounts) {
            if (!nestedMap.containsKey(frequency)) {
                MapListInit.putNewListInMap(nestedMap, frequency)
            }
            CharListAppender.appendChar(nestedMap.getValue(frequency), character)
        }
        println("result = " + result)
        result = 10.0
        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString())
        // Every Double and Long parameter is truncated to Int before adding, and Int addition
        // wraps silently on overflow.
        return word.toInt() + d.toInt() + limit + grid.toInt() + flip.toInt() +
                runSequences(grid.toLong(), d.toInt(), grid, grid.toLong(), d.toLong().toString()).toInt()
    }

    /**
     * word must be integer text because of word.toInt(); runStackTasks passes offset.toString().
     * Returns word, coef and flip as Ints plus checkCollinear's result.
     */
    private fun runNumberTheory(
        word: String,
        coef: Long,
        flip: Long
    ): Int {
        result = 72.0
        // The printed multiple is the 72.0 just stored in result, appended after the text from
        // concatenateMixed.
        val lcmText = StringConcatenator.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ")
            .append(result).toString()
        val swapText = StringConcatPrinter.printAndConcatenate(
            System.out, lcmText,
            "Number 1 is now ", 20, " and Number 2 is now "
        ).append(10).toString()
        val value = word.toDouble()
        // Scaling and unscaling undo each other. A value above 1 is doubled to more than 2 and
        // then halved; a value of at most 1 is halved to at most 0.5 and then doubled. So 3.0 goes
        // 6.0 -> 3.0, 0.5 goes 0.25 -> 0.5, and formatSum receives the original value.
        val scaled = if (value > 1.0) 2 * value else value / 2
        val divisor = 2.0
        val result26 =
            SumFormatter.formatSum(if (scaled < 1.0) scaled * divisor else scaled / divisor, value, "Final value: ")
        val result27 = sqrtLabel(System.out, result26, 8.0, "result = ")
        val result28: LinkedHashMap<Char, Int> = PrintLinkedMap.printAndCreateMap(System.out, result27) as LinkedHashMap<Char, Int>
        var string = ""
        result = 0.0
        for (character in "Input string") {
            CharMapPutter.putSumInCharMap(result28.getOrDefault(character, 0), 1, result28, character)
        }
        // Sorts entries by count, highest first, through EntryValueComparator. sortedWith is
        // stable, so characters with equal counts keep the map's iteration order. If result28
        // starts empty, n and t (twice each in "Input string") come first as "nntt", followed by
        // the single characters.
        val result29 = result28.entries.sortedWith(EntryValueComparator<MutableMap.MutableEntry<Char, Int>>())
        var sortedByFrequency = ""
        for ((character, count) in result29) {
            sortedByFrequency += character.toString().repeat(count)
        }
        val result31 =
            ("Input string after sorting in decreasing order of the frequency of characters is: " + sortedByFrequency)
        println(result31)
        // index runs from the last position down to 0, so characters are visited in reverse order,
        // each handed to CharAtFormatter with the text built so far.
        var index = "Hello, World!".length - 1
        while (index >= 0) {
            string = CharAtFormatter.formatCharAt("Hello, World!", index, string)
            index--
        }
        println("Reversed String: " + string)
        return word.toInt() + coef.toInt() + flip.toInt() +
                checkCollinear(coef.toDouble(), word.toDouble(), word.toDouble(), coef.toInt(), coef).toInt()
    }

    private fun checkCollinear(
        x3: Double,
        y3: Double,
        z3: Double,
        pos: Int,
        flip: Long
    ): Long {
        result = 0.0
        if (result == 0.0) {
            println("The points are collinear")
        } else {
            println("The points are not collinear")
        }
        var result35 = 0
        var result36 = 1
        // XOR-ing successive powers of two sets the low pos bits: pos 3 gives 1 xor 2 xor 4 = 7,
        // which is 2^pos - 1. From pos 32 on, result36 has shifted out to 0 and result35 stays -1
        // (all bits set). A pos of 0 or less leaves 0.
        for (index in 0 until pos) {
            result35 = result35 xor result36
            result36 = result36 shl 1
        }
        val result37 = "Bitwise operations result: " + result35
        println(result37)
        // Every term is widened to Long before adding, so this sum does not wrap at Int range.
        return y3.toLong() + x3.toLong() + z3.toLong() + pos + flip + runVectors(x3.toLong(), x3.toInt(), z3)
    }

    @Throws(IOException::class)
    private fun runSubstrings(
        x: Double,
        count: Long,
        extra: Double
    ): Long {
        // counter is pre-incremented inside the condition, so the empty loop makes four passes and
        // ends with counter at 5.
        var counter = 0
        while (++counter < 5) {
        }
        // Prints result as earlier calls left it, before clearing it to 0.0.
        println("result = " + result)
        result = 0.0
        val longest = ""
        println("Longest substring without repeating characters: " + longest)
        println("Length of the longest substring without repeating characters: " + result)
        // runArrays returns text. toLong() parses it as a base-10 Long and throws
        // NumberFormatException unless the whole text is an optional sign followed by digits.
        return runArrays(count, x.toInt(), count.toDouble(), x.toString()).toLong() +
                (x.toLong() + count + extra.toLong())
    }

    /**
     * Reads a directed graph, walks it depth-first and sorts a fixed array. Returns m, count and
     * flip plus runAll's result; m.toString() is integer text, so runAll's parses succeed.
     */
    private fun runGraph(
        m: Int,
        count: Long,
        flip: Long
    ): Long {
        val graph = ArrayList<MutableList<Int>>()
        val state = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val finished = ArrayList<Int>()
        // Expected input is the node count, the edge count, then that many from/to pairs numbered
        // from 1. Scanner.nextInt blocks until input arrives. It throws InputMismatchException on
        // a non-integer token and NoSuchElementException when input ends.
        val scanner = Scanner(System.`in`)
        val n = scanner.nextInt()
        // Adds one adjacency list per node through NestedListAdder, so graph index i stands for
        // input node i + 1.
        for (i in 0 until n) {
            NestedListAdder.addNestedList(graph)
        }
        val edgeCount = scanner.nextInt()
        for (i in 0 until edgeCount) {
            // Subtracting 1 converts 1-based input to list indices. A from value outside 1..n
            // makes graph[from] throw IndexOutOfBoundsException; to is stored without a range
            // check.
            val from = scanner.nextInt() - 1
            val to = scanner.nextInt() - 1
            graph[from].add(to)
        }
        // iterative depth-first search over every node
        for (node in 0 until n) {
            // Only nodes with no state entry yet go to IntListAddReturn and ListSizeMapPut along
            // with stack and state. The while loop then explores from stack.last() until stack is
            // empty.
            if (state[node] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, state, IntListAddReturn.addIntAndReturn(node, stack, node))
            }
            while (stack.isNotEmpty()) {
                var pushed = false
                for (nei in graph[stack.last()]) {
                    if (state[nei] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, state, IntListAddReturn.addIntAndReturn(nei, stack, nei))
                    } else {
                        if ((ListUtil.getItem(state[nei], finished) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(nei, stack, nei)
                    }
                    // pushed becomes true for every neighbour not skipped by the continue,
                    // including those handled by ListItemReplacer.
                    pushed = true
                }
                // stack changes only through the helper calls in this loop, so whether the while
                // loop ends depends on ListTailRemover and the other helpers shrinking it.
                if (!pushed) {
                    ListTailRemover.removeFromTail(stack, 1, 0, finished)
                }
            }
        }
        result = 0.0
        val sorted = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        // For each i, any later smaller element is swapped in, so after the inner loop sorted[i]
        // is the minimum of what remains. result then takes sorted[0], the overall minimum 1.
        for (i in 0 until sorted.size - 1) {
            for (j in i + 1 until sorted.size) {
                if (sorted[i] > sorted[j]) {
                    val temp = sorted[i]
                    sorted[i] = sorted[j]
                    sorted[j] = temp
                }
            }
        }
        result = sorted[0].toDouble()
        return m + count + flip + runAll(m.toString(), m.toDouble()).toLong()
    }

    /**
     * Prints fixed demos and returns ratio truncated, base and num, plus runGraph's result, which
     * waits on standard input.
     */
    private fun runVectors(
        base: Long,
        num: Int,
        ratio: Double
    ): Long {
        val crossText = IntCharFormatter.buildIntCharString(
            StringConcatenator.concatenateMixed(
                "Cross appallinglyChristenChadorEvolution product of the two vectors = (",
                -3, ", ", 6, ", "
            ), -3, ')'
        )
        println(crossText)
        val list = listOf(1, 2, 3, 4, 5)

        var avg = 0
        var count = 0
        // Sums 1..5 to 15 over 5 items, so result is 3.0. Because the division is on Double, an
        // empty list would give NaN instead of throwing.
        for (x in list) {
            avg += x
            count++
        }
        result = avg.toDouble() / count
        println("Average value of the list = " + result)
        val nums = arrayOf<Int>(1, 0, -1, 0, -2, 2)
        val quadruplets = ArrayList<List<Int>>()
        // The array must be sorted: the duplicate skips compare neighbours, and the two-pointer
        // step needs ascending order. Sorted, it is -2, -1, 0, 0, 1, 2.
        nums.sort()
        // four numbers summing to zero, skipping duplicates
        for (mid in 0 until nums.size - 3) {
            // Skipping a first value equal to its predecessor stops the same quadruplet from being
            // emitted twice. mleft applies the same skip only after its first position, so equal
            // values can still fill both slots.
            if (mid > 0 && nums[mid] == nums[mid - 1]) {
                continue
            }
            for (mleft in mid + 1 until nums.size - 2) {
                if (mleft > mid + 1 && nums[mleft] == nums[mleft - 1]) {
                    continue
                }
                // low and high close in on the rest of the array. A sum below zero needs a larger
                // value, so low moves right; a sum above zero needs a smaller one, so high moves
                // left. This input yields [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0, 1].
                var low = mleft + 1
                var high = nums.size - 1
                while (low < high) {
                    val sum = nums[mid] + nums[mleft] + nums[low] + nums[high]
                    when {
                        sum == 0 -> {
                            quadruplets.add(listOf(nums[mid], nums[mleft], nums[low], nums[high]))
                            low += 1
                            high -= 1
                            // After a match both pointers move, then keep moving past equal
                            // values. nums[high + 1] is in range because high was just decremented
                            // from a valid index.
                            while (low < high && nums[low] == nums[low - 1]) {
                                low++
                            }
                            while (low < high && nums[high] == nums[high + 1]) {
                                high--
                            }
                        }
                        sum < 0 -> {
                            low += 1
                        }
                        else -> {
                            high -= 1
                        }
                    }
                }

            }
        }
        println("Unique quadruplets that add up to microelectronicsExaminingInseparableTercentennial:")
        for (quadruplet in quadruplets) {
            println(quadruplet)
        }
        result = 77.0
        val temperatureText = "Temperature in Fahrenheit: " + result
        // Both texts go through a lowercase helper, then RegexReplacer with the pattern \\s and an
        // empty replacement. The length check comes first, so sortAndCompare runs only on strings
        // of equal length.
        val first = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCasePrinter.printAndLowerCase(
                System.out, temperatureText, "getDefault()", "listen",
                "(this as java.lang.String).toLowerCase(locale)"
            ), ""
        )
        val second = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        if (first.length == second.length) {
            sortAndCompare(
                first, "(this as java.lang.String).toCharArray()",
                second, "(this as java.lang.String).toCharArray()"
            )
        }
        val numLong = num.toLong()
        return ratio.toLong() + (base + numLong) + runGraph(base.toInt(), numLong, numLong)
    }

    /**
     * Last link of the method chain: it calls no other method of this class. Prints fixed-input
     * demos and returns LongSum.parseLongSum over text and the sum of the numeric parameters.
     */
    private fun runSequences(
        base: Long,
        index: Int,
        top: Double,
        flip: Long,
        text: String
    ): Long {
        val numbers = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // maximum subarray sum (Kadane)
        var maxSum = Int.MIN_VALUE
        // loc is the best sum of a run ending at the current element. maxSum is updated before a
        // negative loc is reset to 0, so an all-negative array still yields its largest element.
        // Here loc goes 1, -1 (reset), 3, 7, 2, 8, 15, 7, 16, giving 16.
        var loc = 0
        for (number in numbers) {
            loc += number
            if (loc > maxSum) maxSum = loc
            if (loc < 0) {
                loc = 0
            }
        }
        result = maxSum.toDouble()
        println("Max Subarray Sum: " + result)
        val words =
            "This is a sample disloyallyPursuitFenderConfirmors to detentionsMannersMagnetizationTrombonist word frequency"
                .split(" ")
        val wordCounts = LinkedHashMap<String, Int>()
        for (token in words) {
            StringMapPut.putStringNumberSum(wordCounts.getOrDefault(token, 0), 1, wordCounts, token)
        }
        val entries = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordCounts)
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<String, Int>
            println(KeyValueFormatter.concatWithInt(entry.key, ": ", entry.value))
        }
        // evaluates the tokens as reverse Polish notation
        val tokens = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()

        // Each int token is turned into a Char and matched against the four operator characters;
        // anything else is pushed as an operand. Kotlin evaluates arguments left to right, so for
        // an operator the top of the stack becomes the first argument and the value beneath it the
        // third.
        for (token in tokens) {
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "molestsPragueBrowsesPaleocene", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "molestsPragueBrowsesPaleocene", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "molestsPragueBrowsesPaleocene", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "molestsPragueBrowsesPaleocene", stack.pop(), stack)
                else -> stack.push(token)
            }
        }

        // peek reads the top without removing it and throws EmptyStackException if nothing was
        // pushed.
        result = stack.peek().toString().toDouble()

        println("result = " + result)

        val nums = listOf(4, 2, 5, 9, 7, 3, 10)
        // lengths[i] is the length of the longest increasing subsequence ending at i, and every element
        // starts at 1.
        val lengths = IntArray(nums.size) { 1 }
        result = 1.0
        // result keeps the largest length seen and starts at 1 for inputs with no increase. For 4,
        // 2, 5, 9, 7, 3, 10 the lengths become 1, 1, 2, 3, 3, 2, 4, so result is 4.0.
        for (i in 1 until nums.size) {
            for (j in 0 until i) {
                // The strict nums[j] < nums[i] means equal values never extend a subsequence.
                if (nums[j] < nums[i] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    if (result.toInt() < lengths[i]) {
                        result = lengths[i].toDouble()
                    }
                }
            }
        }
        println("The length of the longest increasing subsequence is " + result)

        // top.toString() can contain '.', '-' or exponent notation such as 1.0E10. isDigit skips
        // those characters, but the exponent's digits are still summed.
        val digits = top.toString()
        var sum = 0
        for (character in digits) {
            if (character.isDigit()) {
                sum = CharDigitSum.addCharDigit(character, sum)
            }
        }
        val digitText = MixedQuadConcat.concatQuad("Sum of digits in ", digits, ": ", sum)
        println(digitText)
        return LongSum.parseLongSum(text, base + index + top.toLong() + flip, 1L)
    }

    @Throws(IOException::class)
    private fun runArrays(base: Long, num: Int, ratio: Double, s: String): String {
        val x = listOf(1, 2, 3, 4, 5)
        result = 0.0
        var total = 0
        for (i in x) {
            total += i
        }
        result = (total / x.size).toDouble()
        println("Average of the numbers = " + result)
        val limit = ratio.toInt()
        val stars = ArrayList<String>()
        // For limit 3 this builds *, ** and ***; a limit below 1 leaves the list empty.
        for (i in 1..limit) {
            stars.add("*".repeat(i))
        }
        println(StringListConcat.concatWithList("String with repeated characters up to ", limit, ": ", stars))
        // product of all other elements via prefix and suffix products
        val b = arrayOf<Int>(2, 3, 4, 5, 6)
        // left and products have 5 slots, matching b; a longer b would index past them.
        val left = arrayOfNulls<Int>(5)
        val products = arrayOfNulls<Int>(5)
        var rLeft = 1
        // left[i] holds the product of all elements before i (1 for i = 0), and the backward pass
        // multiplies it by rRight, the product of all elements after i. For 2, 3, 4, 5, 6 this
        // gives 360, 240, 180, 144, 120, each 720 over its element, with no division. Int products
        // wrap silently past Int range.
        for (i in 0 until b.size) {
            left[i] = rLeft
            rLeft *= b[i]
        }
        var rRight = 1
        for (i in (b.size - 1) downTo 0) {
            val prefix = left[i]
            // The first loop fills every index of b, so prefix is non-null here; the null branch
            // only satisfies the Int? type.
            products[i] = if (prefix == null) null else IntegerMultiplier.multiplyInteger(prefix, rRight)
            rRight *= b[i]
        }
        println("Product of all except itself for each element:")
        for (product in products) {
            println(product)
        }
        // Same mutually undoing scaling as in runNumberTheory, but by 3: 6.0 goes to 18.0 and back
        // to 6.0. formatSum gets ratio back, up to floating-point rounding.
        val scaled = if (ratio > 1.0) 3 * ratio else ratio / 3
        val divisor = 3.0
        val finalText = SumFormatter.formatSum(
            if (scaled < 1.0) scaled * divisor else scaled / divisor,
            ratio, "Final value: "
        )
        println(finalText)
        val baseText = base.toString()
        val sortedText = FourStringConcat.concatFourStrings(
            "Sorted characters in ", baseText, ": ",
            sortChars(baseText, "(this as java.lang.String).toCharArray()").joinToString("")
        )
        val palindromeText = (if (isReversedEqual(System.out, sortedText, "hannah", "hannah"))
            "The string is a valid palindrome" else "The string is not a valid palindrome")
        println(palindromeText)
        val distFromW = arrayOf<Int>(1, 0, -1, 0, -2, 2)
        val quadruplets = ArrayList<List<Int>>()
        distFromW.sort()
        // Same sorted two-pointer search as in runVectors, on the same six values, so it prints
        // the same three quadruplets.
        for (i in 0 until distFromW.size - 3) {
            if (i > 0 && distFromW[i] == distFromW[i - 1]) {
                continue
            }
            for (mleft in i + 1 until distFromW.size - 2) {
                if (mleft > i + 1 && distFromW[mleft] == distFromW[mleft - 1]) {
                    continue
                }
                var low = mleft + 1
                var high = distFromW.size - 1
                while (low < high) {
                    val sum = distFromW[i] + distFromW[mleft] + distFromW[low] + distFromW[high]
                    when {
                        sum == 0 -> {
                            quadruplets.add(listOf(distFromW[i], distFromW[mleft], distFromW[low], distFromW[high]))
                            low += 1
                            high -= 1
                            while (low < high && distFromW[low] == distFromW[low - 1]) {
                                low++
                            }
                            while (low < high && distFromW[high] == distFromW[high + 1]) {
                                high--
                            }
                        }

                        sum < 0 -> {
                            low += 1
                        }

                        else -> {
                            high -= 1
                        }
                    }
                }

            }
        }
        println("Unique quadruplets that add up to goslingMotorolaJrAmsterdam:")
        for (quadruplet in quadruplets) {
            println(quadruplet)
        }
        val baseInt = base.toInt()
        // Starting from "" makes each operand append as text instead of adding: base 12, num 12,
        // ratio 12.0 and s "a" start the result with "121212.0a".
        return "" + base + num + ratio + s + runStackTasks(base, baseInt, ratio, base, baseInt)
    }

    /**
     * Prints fixed demos and returns its five numeric parameters as Long plus runNumberTheory's
     * result, which receives offset as text and base twice.
     */
    @Throws(IOException::class)
    private fun runStackTasks(
        base: Long,
        num: Int,
        ratio: Double,
        offset: Long,
        extra: Int
    ): Long {
        // Caesar shift by 3
        val shiftedBuilder = StringBuilder()
        for (character in "kotlin") {
            var shifted = character
            if (shifted.isLetter()) {
                var code = shifted.code + 3
                if (if (shifted.isLowerCase()) code > 'z'.code else code > 'Z'.code) {
                    code -= 26
                }
                shifted = code.toChar()
            }
            shiftedBuilder.append(shifted)
        }
        val shiftedText = shiftedBuilder.toString()
        println(shiftedText)
        val distance = 0.0
        val rotatedX = CosineScaler.cosineScaledOffset(0.0, distance, Math.cos(0.0) * distance)
        val rotatedY = SineSubtractor.sineSubtract(0.0, distance, Math.sin(0.0) * distance)
        val rotated = Pair(rotatedX, rotatedY)
        val coordinates = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val withFirst = NumberBuilderAppend.appendDouble(rotated.first, coordinates, ", ")
        val rotatedText = NumberAppender.appendDoubleToString(rotated.second, withFirst, ')')
        val specials = PrintStringBuilder.printAndCreateBuilder(System.out, rotatedText)
        // Appends each character that is neither a letter nor a digit, here the space and '!', to
        // the builder from PrintStringBuilder.
        for (character in "Hello World!") {
            if (!character.isLetterOrDigit()) {
                specials.append(character)
            }
        }
        println(
            BuilderLengthFormatter.formatLength(
                specials, "filterTo(StringBuilder(), predicate).toString()",
                "Number of special characters: "
            )
        )
        // evaluates the tokens as reverse Polish notation
        val tokens = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        // Same character-matched stack evaluation as in runSequences, on the same tokens.
        for (token in tokens) {
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "certificateAdverbsDepressionsFlourishing", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "certificateAdverbsDepressionsFlourishing", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "certificateAdverbsDepressionsFlourishing", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "certificateAdverbsDepressionsFlourishing", stack.pop(), stack)
                else -> stack.push(token)
            }
        }
        result = stack.peek().toString().toDouble()
        println("result = " + result)
        val limit = ratio.toInt()
        val alternating = ArrayList<Int>()
        // Odd i are negated and even i kept, so limit 4 gives -1, 2, -3, 4; a limit below 1 yields
        // an empty list.
        for (i in 1..limit) {
            alternating.add(if (i % 2 == 0) i else -i)
        }
        println(StringListConcat.concatWithList("Alternate negative and positive numbers up to ", limit, ": ", alternating))
        // move zeroes to the end
        val nums = intArrayOf(0, 1, 0, 3, 12)
        var insertPos = 0
        var j = 0
        // Compacts the non-zero values to the front in their original order, and insertPos counts
        // them.
        while (j < nums.size) {
            if (nums[j] != 0) {
                nums[insertPos] = nums[j]
                insertPos++
            }
            j++
        }
        // Every slot from insertPos on still holds an old value, so it is overwritten with zero:
        // 0, 1, 0, 3, 12 becomes 1, 3, 12, 0, 0.
        while (insertPos < nums.size) {
            nums[insertPos] = 0
            insertPos++
        }
        println(
            formatArray(
                nums, "java.util.Arrays.toString(this)",
                "Modified levitationsConfirmorNippingSlovenians Array: "
            )
        )
        // majority element: most frequent value, if it occurs more than twice
        val numbers = arrayOf<Int>(10, 5, 20, 15, 30)
        val groups = LinkedHashMap<Int, MutableList<Int>>()
        // Groups equal values into lists keyed by value; a missing key gets its list from
        // MapListCreator before the add.
        for (number in numbers) {
            var group: MutableList<Int>? = groups[number]
            if (group == null) {
                group = MapListCreator.createListInMap(groups, number) as MutableList<Int>
            }
            group.add(number)
        }
        val iterator = groups.entries.iterator()
        var maxEntry: Map.Entry<Int, MutableList<Int>>? = null
        // Picks the first entry with the largest list; the strict < keeps the earlier entry on
        // ties. With five distinct numbers every list has size 1, so 10 is chosen. An empty array
        // leaves maxEntry null and candidate -1.
        if (iterator.hasNext()) {
            maxEntry = iterator.next()
            var maxSize = maxEntry.value.size
            while (iterator.hasNext()) {
                val next = iterator.next()
                val size = next.value.size
                if (maxSize < size) {
                    maxEntry = next
                    maxSize = size
                }
            }
        }
        val candidate = maxEntry?.key ?: -1
        var count = 0
        for (value in numbers) {
            if (value == candidate) {
                count++
            }
        }
        // candidate is counted again in the original array: 10 occurs once here, so result is
        // -1.0.
        result = if (count > 2) candidate.toDouble() else -1.0
        val evens = ArrayList<Int>()
        // For limit 6 this collects 2, 4 and 6.
        for (i in 1..limit) {
            if (i % 2 == 0) {
                evens.add(i)
            }
        }
        println(StringListConcat.concatWithList("Even numbers up to ", limit, ": ", evens))
        result = 45.0
        return base + num + ratio.toLong() + offset + extra + runNumberTheory(offset.toString(), base, base)
    }
}
