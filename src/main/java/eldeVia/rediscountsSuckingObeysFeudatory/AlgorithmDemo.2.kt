package eldeVia.rediscountsSuckingObeysFeudatory

import galroBex.IntTripleAppender
import galroBex.SeededRandomOffset
import galroBex.NumberMapPut
import galroBex.MixedStringConcat
import galroBex.SeededRandomString
import galroBex.StringMapConcat
import galroBex.BuilderLengthFormatter
import galroBex.LowerCasePrinter
import galroBex.IntSumFour
import galroBex.PrintStringBuilder
import galroBex.StringListConcat
import galroBex.PrintBuilderDouble
import galroBex.PalindromeChecker
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.PrintLinkedMap
import galroBex.ProductListAdder
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.MixedQuadConcat
import galroBex.SumFormatter
import galroBex.FloatSumFormatter
import galroBex.PrintingListFactory
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SubstringSlicer
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EmailPatternMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.floatStartsWith
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.reverseMatches
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain as ChainBuilder
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.ArrayList
import java.util.HashMap

import kotlin.Pair
import kotlin.math.min

class AlgorithmDemo(var apis: Fetcher) : AlgorithmBase() {

    lateinit var contex: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * The fixed seed makes the limit the same on every construction.
     */
    private val limit : Int = SeededRandomInt.next(1000L)
    var output : String = "0"
    var floats : MutableList<Float> = mutableListOf()
    var label : String = ""

    init {
        initialize()
        output = numericDemo((0 + java.util.Random(1000).nextInt()).toString(), SeededRandomOffset.next(1000L, 0).toDouble(), SeededRandomOffset.next(1000L, 0).toLong(), SeededRandomString.next(1000L, 0)).toString()
        apis.fetch()
        // Each java.util.Random(1000) is freshly seeded, so both calls request the same page.
        apis.fetchPage(java.util.Random(1000).nextInt())
        apis.fetchPage(java.util.Random(1000).nextInt())
    }


    private fun averageOfList(i: Double, runId: Int): Int {
        val numbers = listOf(1, 2, 3, 4, 5)
        output = "0"
        var sum = 0
        for (num in numbers) {
            sum += num
        }
        // Integer division truncates: 15 / 5 = 3.
        val average = sum / numbers.size
        output = average.toString()
        "Average of the numbers = $output"
            .apply(::println)
        output = 10.toString()
        StringIntAppender.append("Absolute value of ", -10, " is ").append(output).toString()
            .apply(::println)
        return i.toInt() + runId + combineValues(i, i.toString(), i.toString()).toInt()
    }

    private fun reportStatistics(l: String, runId: Int, j: String): Double {
        output = (Math.abs(0.0) * 0.5).toString()
        "The surface area of the given polygon is: $output"
            .apply(::println)
        val numbers = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        output = "0"
        // After sorting, index 4 is the middle of nine values, which is 5.
        numbers.sort()
        output = numbers[4].toDouble().toString()
        "Median of the list of numbers = $output"
            .apply(::println)
        output = 10.toString()
        "result = $output"
            .apply(::println)
        return l.toDouble() + runId + j.toDouble() + runStringDemos(runId.toLong(), runId.toLong(), runId, runId)
    }

    private fun combineValues(i: Double, k: String, m: String): Double {
        val arr = arrayOf(9, 9, 9)
        output = "0"
        // The digit array is incremented from the rightmost position. A 9 becomes 0 and carries
        // left, and any other digit absorbs the carry and stops. For 9,9,9 every digit turns to 0.
        for (i in arr.indices.reversed()) {
            if (arr[i] != 9) {
                arr[i] = IntegerAdder.add(arr[i], 1)
                break
            } else {
                arr[i] = 0
            }
        }
        output = (if (arr[0] != 0) arr[0].toString() else arr[1].toString())
        output = if (EmailPatternMatcher.printAndMatch(System.out, "Result after adding one to the integer: $output", "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$", "example@email.com")) "Valid email address" else "Invalid email address"
        output.apply(::println)
        val sortedArray = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val frequencies = IntArray(3)
        // This is a counting sort over the values 0..2. A value outside that range would index
        // past frequencies.
        for (i in sortedArray) {
            frequencies[i]++
        }

        var index = 0
        for (i in 0..2) {
            while (frequencies[i] > 0) {
                // Rewriting in place is safe because the counts already hold everything that was
                // overwritten.
                sortedArray[index++] = i
                frequencies[i]--
            }
        }
        
        "Sorted array: ".apply(::println)
        for (num in sortedArray) {
            print(IntCharFormatter.format(StringBuilder(), num, ' '))
        }
        return i + k.toDouble() + m.toDouble() + primesAndSortingDemo(k.toInt(), i.toLong(), k.toDouble())
    }

    private fun primesAndSortingDemo(n: Int, p: Long, d: Double): Int {
        var binary = ""
        var bit = 128
        // The bit walks 128, 64, …, 1, so the most significant bit comes first and the string is
        // always eight characters long. 0x4e gives "01001110".
        while (bit > 0) {
            binary += if ((0x4e and bit) == bit) "1" else "0"
            bit = bit shr 1
        }
        output = binary.toString()
        val rectangle = RectanglePrinter.printAndCreate(System.out, "Binary representation of 78 = $output")
        val other = Rectangle()
        // The comparisons use <= and >=, so rectangles that only share an edge still count as
        // overlapping.
        val overlaps = rectangle.x <= other.width + other.x && rectangle.x + rectangle.width >= other.x &&
            rectangle.y <= other.height + other.y && rectangle.y + rectangle.height >= other.y
        val primes = PrintArrayList.printAndCreate(System.out, "result = $overlaps")
        // For n ≤ 2 the range is empty and no primes are collected.
        for (i in 2 until n) {
            var divisor = 2
            var square = 0
            // Trial division up to the square root
            while (true) {
                square = divisor * divisor
                // Trial division stops at the first divisor or once divisor² passes i. A number is
                // kept only when the square overshot, meaning no divisor was found. For i = 9:
                // divisor 2 gives square 4, then divisor 3 gives square 9 and 9 % 3 == 0, so 9 is
                // rejected.
                if (square > i || i % divisor == 0) {
                    break
                }
                divisor++
            }
            if (square > i) {
                primes.add(i)
            }
        }
        StringListConcat.concat("Primes less than ", n, ": ", primes).apply(::println)

        val numbers = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        // Each outer pass swaps smaller values forward, so after pass i, numbers[i] holds the
        // minimum of the remaining elements. numbers[0] ends as 1.
        for (i in numbers.indices) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] > numbers[j]) {
                    val temp = numbers[i]
                    numbers[i] = numbers[j]
                    numbers[j] = temp
                }
            }
        }
        output = numbers[0].toString()

        val evens = arrayOf(2, 4, 6, 8, 10)
        var pair: Pair<Int, Int>? = null
        for (i in evens.indices) {
            for (j in i + 1 until evens.size) {
                if (evens[i] + evens[j] == 12) {
                    pair = Pair(evens[i], evens[j])
                    break
                }
            }
            // The inner break only leaves the j loop, so this check stops the outer loop at the
            // first match, (2, 10).
            if (pair != null) {
                break
            }
        }
        "Result = $output".apply(::println)

        // Longest common prefix of the float values
        var prefix: String
        // With no floats the prefix is empty. Otherwise it starts as the first value's text and
        // only shrinks.
        if (floats.isNotEmpty()) {
            prefix = floats[0].toString()
            for (i in 1 until floats.size) {
                while (!floatStartsWith(floats[i], prefix, false, 2, null)) {
                    prefix = SubstringSlicer.slice(prefix, 1, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                    // An empty prefix ends the inner loop because no shorter candidate remains.
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
        } else {
            prefix = ""
        }
        output = prefix.toString()
        val cleaned = RegexReplacer.replace("[^A-Za-z0-9]", LowerCasePrinter.printAndLower(System.out, "result = $output", "getDefault()", "A man, a plan, a canal, Panama!", "(this as java.lang.String).toLowerCase(locale)"), "")
        output = if (PalindromeChecker.check(cleaned, cleaned)) "The string is a valid palindrome." else "The string is not a valid palindrome."
        output.apply(::println)
        val asInt = p.toInt()
        return n + asInt + d.toInt() + pathSumDemo(asInt, asInt).toInt()
    }

    private fun runStringDemos(p: Long, q: Long, s: Int, t: Int): Int {
        
        // π/6 is 30 degrees.
        val x = (Math.PI / 6)
        val cx = CosineScaler.compute(x, 3.0, Math.cos(x) * 2.0)
        val cy = SineSubtractor.compute(x, 3.0, Math.sin(x) * 2.0)
        output = ChainBuilder.start('(', cx, ", ").append(cy).append(')').toString()

        
        val list = ArrayList<Int>()
        IntPairAdder.add(0, list, 1)
        while ((ListFromEnd.get(list, 1) as Number).toInt() <= 10) {
            val last = (ListFromEnd.get(list, 1) as Number).toInt()
            val next = (ListFromEnd.get(list, 2) as Number).toInt() + last
            if (next <= 10) {
                list.add(next)
            } else {
                break
            }
        }
        output = list.joinToString(", ")
        val builder = PrintStringBuilder.printAndCreate(System.out, "result = $output")
        // For character count
        val message = "Hello World!"
        for (char in message) {
            if (!char.isLetterOrDigit()) {
                builder.append(char)
            }
        }
        BuilderLengthFormatter.format(builder, "filterTo(StringBuilder(), predicate).toString()", "Number of special characters: ")
            .apply(::println)

        val inputString = q as String
        val frequency = mutableMapOf<Char, Int>()

        // Calculating the frequency of each character
        for (char in inputString) {
            CharMapPutter.increment(frequency.getOrDefault(char, 0), 1, frequency, char)
        }

        // Printing the frequency of each character
        StringMapConcat.concat("Frequency of characters in '", inputString, "': ", frequency)
            .apply(::println)
        output = "0.0"
        val r = 5.0
        val pi = Math.PI
        // π·5² ≈ 78.54.
        val area = pi * r * r
        output = area.toString()
        "The area of the circle is $output"
            .apply(::println)
        output = true.toString()
        val characterFrequency = PrintLinkedMap.printAndCreate(System.out, "result = $output")
        output = ""

        val str = "Input string"
        
        // Calculate frequency of each character in the string
        for (char in str) {
            val currentCount = characterFrequency.getOrDefault(char, 0) as Number
            CharMapPutter.increment(currentCount, 1, characterFrequency, char)
        }
        
        // Sort the map in decreasing order of values (frequency)
        val sortedMap = characterFrequency.entries.sortedWith(EntryValueComparator())
        
        for (entry in sortedMap) {
            output = (entry.key as Char).toString().repeat((entry.value as Number).toInt()).toString()
        }
        "Input string after sorting in decreasing order of the frequency of characters is: $output"
            .apply(::println)

        val original = q.toDouble()
        // The same pattern by 4: 2 → 8 → 2 and 0.5 → 0.125 → 0.5.
        var result = if(original > 1) original * 4 else original / 4
        result = if(result < 1) result * 4 else result / 4
        output = if (reverseMatches(System.out, SumFormatter.format(result, original, "Final value: "), "racecar", "racecar")) "Valid palindrome" else "Not a valid palindrome"
        output.apply(::print)

        return IntSumFour.sum(p.toInt(), q.toInt(), s, t) + arrayAndStringDemo(q, p.toDouble(), p.toString(), original).toInt()
    }

    /**
     * Elements must be Char-to-Int map entries, or the cast throws ClassCastException.
     */
    private class EntryValueComparator<T>  : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            @Suppress("UNCHECKED_CAST")
            val firstValue = (a as MutableMap.MutableEntry<Char, Int>).value
            @Suppress("UNCHECKED_CAST")
            val secondValue = (b as MutableMap.MutableEntry<Char, Int>).value
            // The arguments are reversed from natural order to sort by value, highest first.
            return secondValue.compareTo(firstValue)
        }
    }

    private fun pathSumDemo(t: Int, u: Int): Long {
        ArrayList<Int>()
        val numbers = mutableListOf(1, 2, 3, 4, 5, 6)
        output = "0"
        var difference = 0
        // Even positions add and odd positions subtract: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (index in numbers.indices) {
            if (index % 2 == 0) {
                difference += numbers[index]
            } else {
                difference -= numbers[index]
            }
        }
        output = difference.toString()
        val intervals = PrintArrayList.printAndCreate(System.out, "Difference between product of even and odd indexed elements = $output")
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))

        // Adding additional pair
        val mergedIntervals = PairListAdder.add(intervals, Pair(15, 18))

        // Sort the intervals based on the first element
        val sortedIntervals = intervals.sortedWith(PairFirstComparator())

        // Start from an empty (0, 0) interval
        var currentInterval = Pair(0, 0)

        for (item in sortedIntervals) {
            @Suppress("UNCHECKED_CAST")
            val interval = item as Pair<Int, Int>
            // Using <= means touching intervals such as (1,3) and (3,5) are merged.
            if (interval.first <= currentInterval.second) {
                // Merge the intervals
                currentInterval = Pair(currentInterval.first, MaxIntegerPicker.max(currentInterval.second, interval.second))
            } else {
                // Add the current interval to the merged intervals list
                mergedIntervals.add(currentInterval)
                currentInterval = interval
            }
        }

        // Add the last interval to the merged intervals list
        mergedIntervals.add(currentInterval)

        output.apply(::println)
        // Dynamic Programming Implementation for Min Path Sum
        val grid = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )

        val m = grid.size
        val n = grid[0].size

        // dp[i][j] holds the cheapest cost to reach a cell moving only right or down. The first
        // row and column have a single way in. For this grid the result is 7 (1→3→1→1→1).
        val dp = Array(m) { IntArray(n) }

        // Fill dp array
        for (i in 0 until m) {
            for (j in 0 until n) {
                if (i == 0 && j == 0) {
                    dp[i][j] = grid[i][j]
                } else if (i == 0) {
                    dp[i][j] = dp[i][j - 1] + grid[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + grid[i][j]
                } else {
                    dp[i][j] = min(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }

        "res = ${dp[m - 1][n - 1]}"
            .apply(::println)

        val asLong = t.toLong()
        return u + asLong + matrixPathDemo(t, asLong)
    }

    /**
     * Elements must be Pair<Int, Int>, or the cast throws ClassCastException.
     */
    private class PairFirstComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            @Suppress("UNCHECKED_CAST")
            val firstA = (a as Pair<Int, Int>).first
            @Suppress("UNCHECKED_CAST")
            val firstB = (b as Pair<Int, Int>).first
            return firstA.compareTo(firstB)
        }
    }

    private fun matrixPathDemo(q: Int, r: Long): Long {
        val matrix = Array(5) { DoubleArray(2) }
        matrix[0] = doubleArrayOf(2.0, 3.0)
        matrix[1] = doubleArrayOf(5.0, 6.0)
        matrix[2] = doubleArrayOf(1.0, 7.0)
        matrix[3] = doubleArrayOf(5.0, 8.0)
        matrix[4] = doubleArrayOf(9.0, 1.0)

        // Centres start from the first three rows, each shifted by a random 0..10 per coordinate,
        // so the output varies between runs.
        val newMatrix = Array(3) { i ->
            DoubleArray(2) { j ->
                matrix[i][j] + (0..10).random()
            }
        }
        val adjacencyList = Array(3) { ArrayList<Double>(5) }

        for (i in newMatrix.indices) {
            for (j in 0 until 5) {
                adjacencyList[i].add(0.0)
            }
        }

        val startVertex = ArrayList<Double>(5)

        for (i in 0 until 3) {
            startVertex.add(0.0)
        }

        val adjacencyMatrix = Array(3) { ArrayList<Double>(5) }

        for (i in adjacencyMatrix.indices) {
            for (j in 0 until 5) {
                adjacencyMatrix[i].add(0.0)
            }
        }

        val visited = Array(3) { ArrayList<Int>(5) }

        for (i in visited.indices) {
            for (j in 0 until 5) {
                visited[i].add(0)
            }
        }

        // Assign every point to its nearest centre until each centre has a non-zero divisor
        while (true) {
            for (i in 0 until 3) {
                for (j in 0 until 5) {
                    var distance = 0.0
                    for (k in 0 until 2) {
                        distance = PowerCalculator.accumulate(newMatrix[i][k], matrix[j][k], 2.0, distance)
                    }
                    adjacencyList[i][j] = distance
                }
            }
            for (j in 0 until 5) {
                // 1E9 acts as infinity. A distance at or above it would leave nearest at -1.
                var minDistance = 1E9
                var nearest = -1
                for (i in 0 until 3) {
                    if (adjacencyList[i][j] < minDistance) {
                        minDistance = adjacencyList[i][j]
                        nearest = i
                    }
                }
                for (k in 0 until 2) {
                    val sums = adjacencyMatrix[nearest]
                    ListSetter.add(sums[k], matrix[j][k], sums, k)
                }
                visited[nearest][j] = 1
            }
            var allAssigned = true
            for (i in 0 until 3) {
                if (startVertex[i] != 0.0) {
                    for (k in 0 until 2) {
                        newMatrix[i][k] = adjacencyMatrix[i][k] / startVertex[i]
                    }
                } else {
                    allAssigned = false
                }
            }
            if (allAssigned) {
                break
            }
            for (i in 0 until 3) {
                startVertex[i] = 0.0
            }
            for (i in 0 until 3) {
                for (k in 0 until 2) {
                    adjacencyMatrix[i][k] = 0.0
                }
            }
            for (i in 0 until 3) {
                for (j in 0 until 5) {
                    visited[i][j] = 0
                }
            }
        }

        "result = ${visited.joinToString("\n")}"
            .apply(::println)

        // Test deep copy
        output = 0.toString()
        val originalList = PrintingListFactory.printAndCreate(System.out, "result = $output")
        val copy = IntTripleAppender.appendAll(1, originalList, 2, 3)
        for (item in originalList) {
            copy.add(item)
        }
        println("Original list: $originalList")
        println("Copy list: $copy")
        output = "Deep copy of the linked list is created and tested"

        output = (Math.abs(0.0) * 0.5).toString()
        "The surface area of the given polygon is: $output"
            .apply(::println)

        val arr = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        var k = arr.maxOrNull() ?: 0

        // The count array is sized max + 1, so values must be non-negative. An empty list gives k
        // = 0.
        val count = IntArray(k + 1)
        for (i in arr) {
            count[i]++
        }

        // Values are written back in ascending order, so arr[0] becomes 1.
        var index = 0
        for (i in 0..k) {
            while (count[i] > 0) {
                arr[index++] = i
                count[i]--
            }
        }

        output = arr[0].toString()
        val cubes = PrintArrayList.printAndCreate(System.out, "result = $output")
        // When q < 1 the range is empty and no cubes are added.
        for (i in 1..q) {
            ProductCollector.add(i, i, i, cubes)
        }
        StringListConcat.concat("Numbers raised to the power 3 up to ", q, ": ", cubes).apply(::println)
        val sum = q.toDouble()
        val pow = if(sum > 1) sum * 2 else sum / 2
        SumFormatter.format(if(pow < 1) pow * 2 else pow / 2, sum, "Final value: ")
            .apply(::println)
        val asLong = q.toLong()
        return numericDemo(q.toString(), sum, asLong, q.toString()).toLong() + (asLong + r)
    }
  
    private fun mixedPowersDemo(p: Long, o: Double, n: Int, m: Double, l: Long): Long {
        val count = p.toInt()
        val list = ArrayList<Int>()
        for (i in 0 until count) {
            if (i % 2 == 0) {
                ProductListAdder.add(i, i, list)
            } else {
                ProductCollector.add(i, i, i, list)
            }
        }
        "Mixed squares and cubes: $list"
            .apply(::println)
        return o.toLong() + p + n + m.toLong() + l + matrixPathDemo(count, p)
    }

    private fun arrayAndStringDemo(q: Long, o: Double, n: String, m: Double): Long {
        // Count occurrences of each character
        val characterCount = HashMap<Char, Int>()
        val input = "leetcode"
        
        // The first pass counts characters. The second pass walks the input in order, so the
        // earliest unique character wins: 'l' for "leetcode".
        for (c in input) {
            NumberMapPut.increment(characterCount.getOrDefault(c, 0), 1, characterCount, c)
        }
        
        // Find the first non-repeating character
        for (c in input) {
            if (characterCount[c] == 1) {
                output = c.toString()
                break
            }
        }
        
        "The first non-repeating character is : $output".apply(::println)

        val grid = arrayOf( intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        
        val rows = grid.size
        val cols = grid[0].size
        
        val dp = Array(rows) { IntArray(cols) }
        for (i in 0 until rows) {
            for (j in 0 until cols) {
                if (i == 0 && j == 0) {
                    dp[i][j] = grid[i][j]
                } else if (i == 0) {
                    dp[i][j] =  dp[i][j - 1] + grid[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + grid[i][j]
                } else {
                    dp[i][j] = min(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }
        
        "res = ${dp[rows - 1][cols - 1]}".apply(::println)
        output = ""
        
        val sortedArray = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var left = 0
        var right = sortedArray.size - 1
        
        // The two-pointer search relies on ascending order. 1 + 10 = 11 moves right down, and then
        // 1 + 9 = 10 is found.
        while (left < right) {
            val sum = sortedArray[left] + sortedArray[right]
            
            if (sum == 10) {
                output = "Elements found: ${sortedArray[left]} and ${sortedArray[right]}"
                break
            } else if (sum < 10) {
                left++
            } else {
                right--
            }
        }
        
        // The empty string set beforehand marks "no pair found".
        if (output.toString().isEmpty()) {
            output = "No elements found that sum up to ${10}".toString()
        }
        
        output.apply(::println)

        // Linear search for a key
        val sortedArray2 = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        // "-1" is a sentinel that is parsed back below. 42 is absent, so it stays.
        output = "-1"
        val key = 42
        for (i in sortedArray2.indices) {
            if (sortedArray2[i] == key) {
                output = i.toString()
                break
            }
        }
        
        if (output.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $output")
        }

        // Sum of the digits of a double
        val digits = o as String
        var digitsSum = 0
        for (char in digits) {
            if (char.isDigit()) {
                digitsSum = BuilderChain.addDigit(char, digitsSum)
            }
        }

        val stack = PrintArrayList.printAndCreate(System.out, MixedQuadConcat.concat("Sum of digits in ", digits, ": ", digitsSum))
        output = "true"
        for (char in "(3 + 5) * (7 - 2)") {
            if (char == '(') {
                stack.add(char)
            } else if (char == ')') {
                // A closing bracket with nothing open means the brackets are unbalanced.
                if (stack.isEmpty()) {
                    output = "false"
                    break
                } else {
                    stack.removeAt(stack.lastIndex)
                }
            }
        }
        // Any opening bracket left unmatched also means unbalanced.
        if (stack.isNotEmpty()) {
            output = "false"
        }
        println("result = $output")

        @Suppress("UNCHECKED_CAST")
        val items = n as MutableList<Int>

        var swaps = 0
        for (i in items.indices) {
            // Starting j at i is harmless because an item is never greater than itself.
            for (j in i until items.size) {
                if (items[i] > items[j]) {
                    swaps = ListElementCopier.swapAndCount(items, j, i, items[i], j, swaps, 1)
                }
            }
        }

        "Number of swaps in sorting: $swaps".apply(::println)

        val list = ArrayList<Int>()
        val n2 = q.toInt()
        // When n2 < 1 the range is empty and the list stays empty.
        for (i in 1..n2) {
            if (i % 2 != 0) {
                list.add(i)
            }
        }

        StringListConcat.concat("First ", n2, " odd numbers: ", list).apply(::println)
        return n.toLong() + (o.toLong() + q) + m.toLong() + mixedPowersDemo(q, n.toDouble(), o.toInt(), q.toDouble(), q)
    }

    private fun numericDemo(n: String, o: Double, p: Long, q: String): String {
        var numerator = 48
        var denominator = 36
        // Euclid's algorithm by repeated subtraction. It ends when both values are equal, which is
        // the GCD: 48,36 → 12,36 → 12,24 → 12,12 gives 12. It needs both values positive, because
        // a zero would loop forever.
        while (numerator != denominator) {
            if (numerator > denominator) {
                numerator -= denominator
            } else {
                denominator -= numerator
            }
        }
        output = numerator.toString()
        "result = $output".apply(::println)

        val parsed = n.toDouble()
        // The branch keeps the round trip symmetric: 6 → 18 → 6 and 0.5 → 0.1667 → 0.5.
        val number = if(parsed > 1) parsed * 3 else parsed / 3
        SumFormatter.format(if(number < 1) number * 3 else number / 3, parsed, "Final value: ").apply(::println)

        val flt = o.toFloat()
        val halved = if(flt > 1) flt * 2 else flt / 2
        FloatSumFormatter.format(if(halved < 1) halved * 2 else halved / 2, flt, "Final value: ").apply(::println)

        //Sum of divisors
        val limit = o.toInt()
        var sum = 0
        // The limit itself is excluded, so this is the sum of proper divisors. A limit of 1 or
        // less gives 0.
        for (i in 1 until limit) {
            if (limit % i == 0) {
                sum += i
            }
        }
        MixedStringConcat.concat("Sum of divisors of ", limit, ": ", sum).apply(::println)

        // Count inversions
        @Suppress("UNCHECKED_CAST")
        val unsortedArray = o as MutableList<Int>
        val n2 = unsortedArray.size
        var invCount = 0

        // Every pair with i < j is counted once when out of order. Lists of zero or one element
        // give 0.
        for (i in 0 until n2 - 1) {
            for (j in i + 1 until n2) {
                if (unsortedArray[i] > unsortedArray[j]) {
                    invCount++
                }
            }
        }

        ListStringConcatenator.concat("Number of inversions in list ", unsortedArray, ": ", invCount).apply(::println)

        output = "0"
        for (i in 1..10) {
            if (i % 2 == 0) {
                output = i.toString()
            }
        }
        StringConcatenator.concat("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(output).toString().apply(::println)
        output = "hello".reversed().toString()

        "result = $output".apply(::println)

        // Check whether some subset sums to 6
        val set = intArrayOf(1, 2, 3, 4, 5)
        output = "0"

        // The values 0..31 are all 2^5 bit masks, so every subset of the five elements is tried,
        // including the empty one. Bit j selects set[j]; for example i = 5 (binary 101) picks 1
        // and 3 for a sum of 4.
        for (i in 0 until 32) {
            var subsetSum = 0
            for (j in 0 until 5) {
                if (((1 shl j) and i) != 0) {
                    subsetSum += set[j]
                }
            }
            // Once a subset hits 6, output stays "1" because later masks never reset it. Here
            // {1,5}, {2,4} and {1,2,3} all qualify.
            if (subsetSum == 6) {
                output = "1"
            }
        }

        return PrintBuilderDouble.printAndCreate(System.out, "result = $output", n, o).append(p).append(q).append('1').toString()
    }

    fun initialize() {
        TODO("Not yet implemented")
    }
}
