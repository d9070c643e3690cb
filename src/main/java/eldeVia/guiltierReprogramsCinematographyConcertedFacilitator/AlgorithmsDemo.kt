package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.FormulaFormatter
import galroBex.PrintArrayList
import galroBex.PrintLinkedMap
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SumOfFour
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random
import java.util.Stack

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Uses apis only in init, where its keys property is read twice and the value dropped; context,
 * activity and sharedPrefs are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class AlgorithmsDemo(var apis: CallbackSource) : SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val limit = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Shared scratch value that the blocks overwrite in turn; several blocks parse it back with
     * toInt, so they reset it to "0" before they start counting.
     */
    var result = "0"
    var values = mutableListOf<Float>()

    var text = ""

    init {
        notImplemented()
        // A java.util.Random built with a fixed seed yields the same nextInt on every run, so this
        // first argument repeats from one construction to the next.
        result = runTimeAndMapDemo(
            Random(1000L).nextInt() + 1,
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 1),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
            SeededRandomString.seededRandomText(1000L, 1)
        ).toString()
        apis.keys
        apis.keys
    }

    private fun runSequenceDemos(
        value: String,
        text: String,
        arg: Int,
        key: Long,
        idAsDouble: Double
    ): Double {
        // The missing number is known before the loop runs: the loop only builds the list without
        // it, and result reports the drawn value directly, e.g. drawing 14 leaves ten values in
        // remaining, 10 to 13 and 15 to 20.
        run {
            val random = (10..20).random()
            val remaining = mutableListOf<Int>()
            for (i in 10..20) {
                if (i != random) {
                    remaining.add(i)
                }
            }
            result = random.toString()
            println("Missing number is $result")
        }
        run {
            // The values rise strictly, so only the end case can match: index 7 gives 7 because 7
            // > 6; index 0 fails since 0 > 1 is false, and every middle index fails its
            // right-neighbour test, giving -1.
            val nums = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
            // Find the peak in the array
            var index = nums.indices.random()
            // If the peak is at the beginning
            val peak =
                if (index == 0 && nums[0] > nums[1]) {
                    nums[0]
                } else if (index == nums.size - 1 && nums[nums.size - 1] > nums[nums.size - 2]) {
                    nums[nums.size - 1]
                }
                // If the peak is in the middle
                else if (index > 0 && index < nums.size - 1 && nums[index] > nums[index - 1] && nums[index] > nums[index + 1]) {
                    nums[index]
                }
                // If the array is mono-sequence and has no peak element
                else {
                    -1
                }
            result = peak.toString()
            println("result = $result")
        }
        run {
            // Enumerates the power set by counting a bit mask i from 0 up to 2^size - 1; bit j of
            // i selects the j-th element, e.g. i = 5 (binary 101) gives {1, 3}.
            val nums = setOf(1, 2, 3)
            val subsets = mutableListOf<Set<Int>>()
            var i = 0
            val subsetCount = 1 shl nums.size
            // The guard keeps the do-while from running its body once when there are no masks;
            // with three elements subsetCount is 1 shl 3 = 8.
            if (subsetCount > 0) do {
                val subset = mutableSetOf<Int>()
                for (j in nums.indices) {
                    // Infix and binds tighter than !=, so this reads as (i and (1 shl j)) != 0.
                    if (i and (1 shl j) != 0) {
                        subset.add(nums.elementAt(j))
                    }
                }
                subsets.add(subset)
                i++
            } while (i < subsetCount)
            println("result = $result")
        }
        run {
            val updateFactor = 2.0
            val numUpdates = key.toDouble()
            val result = formatPower(numUpdates, 2.0, updateFactor, numUpdates, numUpdates, "Final value: ")
            println(result)
            // The local val result shadows the field, so this. is required to write the shared
            // value here.
            this.result = "0.0"
        }
        run {
            val x1 = 0.0
            val y1 = 0.0
            val z1 = 0.0
            val x2 = 0.0
            val y2 = 0.0
            val z2 = 0.0

            // Euclidean distance in 3D; with both points at the origin it is sqrt(0.0) = 0.0.
            val distance = sqrt((x2 - x1).pow(2) + (y2 - y1).pow(2) + (z2 - z1).pow(2))
            result = distance.toString()
            println("Distance between the two points in 3D space: $result")
        }
        run {
            // Bubble sort: pass i carries the largest unsorted value to index size - 1 - i, and
            // the inner bound shrinks by i so list[j + 1] stays in range. [4, 2, 7, 1, 3] ends as
            // [1, 2, 3, 4, 7], so result becomes "1".
            val list = mutableListOf(4, 2, 7, 1, 3)
            for (i in 0..list.size - 1) {
                val initialSize = 1
                for (j in 0 until list.size.minus(initialSize).minus(i)) {
                    if (list[j] > list[j + 1]) {
                        val temp = list[j]
                        list[j] = list[j + 1]
                        list[j + 1] = temp
                    }
                }
            }
            result = list[0].toString()
            println("result = $result")
        }
        run {
            // key.toString() goes on to toInt inside runInversionsDemo, so a key outside the Int
            // range throws NumberFormatException there.
            return SumOfFour.sumFour(value.toDouble().plus(text.toDouble()), arg.toDouble(), key.toDouble(), idAsDouble)
                .plus(runInversionsDemo(key.toDouble(), key.toString(), key.toDouble()))
        }
    }

    /**
     * query must hold integer text, since the return step parses it with toInt and toLong.
     */
    private fun runCaseAndAverageDemo(number: Long, query: String, size: Double): Int {
        run {
            var count = 0
            // Counts characters for which Char.isUpperCase holds; digits and punctuation are not
            // counted.
            for (c in query) {
                if (c.isUpperCase()) {
                    count++
                }
            }
            println("Number of uppercase stalwartlyUnderplotIvanhoeDachshunds in $query: $count")
        }
        run {
            val list = listOf(1, 2, 3, 4, 5)
            var sum = 0
            for (element in list) {
                sum += element
            }
            // Converts to Double before dividing so the mean keeps its fraction: 15 / 5 gives 3.0.
            val average = sum.toDouble() / list.size
            result = average.toString()
            println("Average of the list of numbers = $result")
        }
        run {
            // The inner sum is a Long; toInt keeps only its low 32 bits before query and size are
            // added.
            return (query.toInt() + (number + runTimeAndMapDemo(
                query.toInt(),
                number,
                query.toInt(),
                query.toLong(),
                query
            ))).toInt() + size.toInt()
        }
    }

    /**
     * limit must parse as an Int for the blocks below and for runUppercaseDemo.
     */
    private fun runInversionsDemo(key: Double, limit: String, value: Double): Long {
        run {
            val coordinates = Pair(12.5, 7.5)
            val scaledCoordinates = Pair(coordinates.first, coordinates.second)
            println("Scaled coordinates: $scaledCoordinates")
        }
        run {
            // The list holds a single element, so arr.size - 1 is 0, neither loop runs, and count
            // stays 0.
            val arr =
                mutableListOf(limit.toInt())
            var count = 0
            for (i in 0 until arr.size - 1) {
                for (j in i + 1 until arr.size) {
                    if (arr[i] > arr[j]) {
                        count++
                    }
                }
            }
            println("Number of inversions in list $arr: $count")
        }
        run {
            val sentence = "Hello World"
            // Splitting on a single space and joining in reverse turns "Hello World" into "World
            // Hello".
            val words = sentence.split(" ")
            val reversedWords = words.reversed()
            val reversedSentence = reversedWords.joinToString(" ")
            result = reversedSentence
            println("Reversed string: $result")
        }
        run {
            // Stores each power before doubling it, so n = 4 gives [1, 2, 4, 8]; n <= 0 gives an
            // empty list, and past 31 doublings the Int product wraps.
            var n = limit.toInt()
            var powers = mutableListOf<Int>()
            var currentPower = 1
            for (i in 1..n) {
                powers.add(currentPower)
                currentPower *= 2
            }
            println("Powers of 2: $powers")
        }
        run {
            val result = FormulaFormatter.formatSqrtFormula(key, 4.0, key, key, "Final value: ")
            println(result)
        }
        run {
            // Characters that are not uppercase go through uppercase(), which leaves digits and
            // symbols as they are, so "aB1" becomes "Ab1".
            val str = limit
            var toggled = ""
            for (c in str) {
                if (c.isUpperCase()) {
                    toggled +=  c.toString().lowercase()
                } else {
                    toggled += c.toString().uppercase()
                }
            }
            println("Switching case: $toggled")
        }
        run {
            // limit is parsed twice, as Long here and as Int for the nested call, so it must hold
            // integer text.
            return limit.toLong() + key.toLong() + value.toLong() +
                runUppercaseDemo(limit.toInt(), key, limit, limit.toDouble())
        }
    }

    private fun runUppercaseDemo(limit: Int, key: Double, limit1: String, text1: Double): Long {
        run {
            var count = 0
            for (c in limit1) {
                if (c.isUpperCase()) {
                    count++
                }
            }
            println(
                printBinary(
                    System.out,
                    "Number of uppercase verdantReformatoriesMalteseWharfed in $limit1: $count",
                    42,
                    "result = "
                )
            )
        }
        run {
            // sqrt(25.0) is exactly 5.0, stored as "5.0".
            result = sqrt(25.0).toString()
            println("result = $result")
        }
        run {
            // Scans the first word column by column and stops at the first column where another
            // word is shorter or differs; for flower, flow, flight column 2 holds 'o' against 'i',
            // so the prefix is "fl".
            var prefix = ""
            val strList = arrayOf("flower", "flow", "flight")
            outer@ for (i in strList[0].indices) {
                val c = strList[0][i]
                for (j in 1 until strList.size) {
                    if (i >= strList[j].length || strList[j][i] != c) {
                        // The label breaks out of both loops at once, so the character of the
                        // failing column is never appended.
                        break@outer
                    }
                }
                prefix += c
            }
            result = prefix
            println("result = $result")
        }
        run {
            // limit1 must hold integer text for toLong, and runCubesDemo receives the Int limit
            // both as a number and as its decimal string.
            return limit1.toLong() + (limit + key.toLong()) + text1.toLong() + runCubesDemo(
                limit,
                limit.toString(),
                limit
            )
        }
    }

    private fun runFibonacciDemo(
        target: Int,
        side: Long,
        value: Double,
        key: String,
        limit: Int
    ): Long {
        run {
            // Starts at a = 1, b = 0 and shifts the pair once per step, so target = 3 passes
            // through 1, 2, 3 and prints 3; target <= 0 skips the loop and prints 1.
            var a = 1
            var b = 0
            for (i in 1..target) {
                val temp = a + b
                b = a
                a = temp
            }
            println("Fibonacci number: $a")
        }
        run {
            // The two branches always undo each other: above 1 the value doubles to at least 2 and
            // is then halved back, and at 1 or below it halves to at most 0.5 and is then doubled
            // back, e.g. 3 → 6 → 3 and 1 → 0.5 → 1.
            var x = side.toFloat()
            if (x > 1) {
                x *= 2
            } else {
                x /= 2
            }
            if (x < 1) {
                x *= 2
            } else {
                x /= 2
            }
            val result = FloatSumFormatter.formatSum(x, side.toFloat(), "Final value: ")
            println(result)

        }
        run {
            return key.toLong() + (target + side + value.toLong()) + limit + runSequenceDemos(
                target.toString(),
                value.toString(),
                value.toInt(),
                value.toLong(),
                key.toDouble()
            ).toLong()
        }
    }

    private fun runTimeAndMapDemo(
        limit: Int,
        key: Long,
        value: Int,
        query: Long,
        text1: String
    ): Long {
        run {
            // The sample time carries no AM or PM suffix, so neither branch fires and result
            // becomes "08:30" unchanged.
            val time = "08:30"
            var hour = time.substring(0, 2).toInt()
            val minute = time.substring(3, 5).toInt()
            if (hour == 12 && time.endsWith("AM")) {
                hour = 0
            } else if (hour != 12 && time.endsWith("PM")) {
                hour += 12
            }
            val militaryTime = String.format("%02d:%02d", hour, minute)
            result = militaryTime
        }
        run {
            val projMagnitude = 0.40000004f
            result = projMagnitude.toString()
        }
        run {
            val squares: LinkedHashMap<Int, Int> =
                PrintLinkedMap.printAndCreateMap(
                    System.out,
                    "Projection of vector (x1, y1) onto vector (x2, y2): $result"
                ) as LinkedHashMap<Int, Int>
            // The range 1..limit is empty when limit is zero or negative, so no entries are put
            // then.
            for (i in 1..limit) {
                ProductMapPutter.putProductInMap(i, i, squares, i)
            }
            println("Map with squares of numbers up to $limit: $squares")
        }
        run {
            val point1 = Pair(1, 1)
            val point2 = Pair(2, 2)
            val point3 = Pair(3, 3)
            // Integer division computes the slopes: (2 - 1) / (2 - 1) = 1 for both segments, their
            // difference is 0, and the string test reports collinear.
            val slope1 = (point2.second - point1.second) / (point2.first - point1.first)
            val slope2 = (point3.second - point2.second) / (point3.first - point2.first)

            result = (slope1 - slope2).toString()
            val collinear = result == "0"
            println(if (collinear) "The points are collinear" else "The points are not collinear")
        }
        run {
            var numbers = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
            result = "0"
            // Sorting in place comes first; with nine items mid is 4, which picks 5 from [1..9]
            // and stores "5.0".
            numbers.sort()
            val mid = numbers.size / 2
            val median = numbers[mid].toDouble()
            result = median.toString()
            println("Median of the list of numbers = $result")
        }
        run {
            val nums = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
            val target = 10
            // The two-pointer search needs ascending input: 1 + 10 = 11 is too large, so right
            // moves down, and 1 + 9 = 10 stores "Elements found: 1 and 9".
            var left = 0
            var right = nums.size - 1
            result = ""

            while (left < right) {
                if (nums[left] + nums[right] == target) {
                    result =
                        "Elements found: ${nums[left]} and ${nums[right]}"
                    break
                } else if (nums[left] + nums[right] < target) {
                    left++
                } else {
                    right--
                }
            }

            // Only reached with result still empty when no pair matched, since the loop sets it
            // just on success.
            if (result.isEmpty()) {
                result = "No elements found that sum up to $target"
            }
            val freqMap: LinkedHashMap<Char, Int> = PrintLinkedMap.printAndCreateMap(System.out, result) as LinkedHashMap<Char, Int>
            result = ""

            for (ch in "Input string") {
                // getOrDefault makes the first sighting of a character count as 1.
                freqMap[ch] = freqMap.getOrDefault(ch, 0) + 1
            }

            // sortedWith is stable, so characters with equal counts keep their first-seen order;
            // starting from an empty map, "Input string" yields "nnttIpu srig".
            for ((ch, freq) in freqMap.entries.sortedWith(compareByDescending { it.value })) {
                result += ch.toString().repeat(freq)
            }
            println("Input string after sorting in decreasing order of the frequency of characters is: $result")
        }
        run {
            // limit + key widens to Long before value and query are added, so this sum is computed
            // in Long arithmetic.
            return LongSum.parseLongSum(text1, limit + key + value + query, 1L)
        }
    }

    private fun runStatsDemo(l: Int, c: Int, i: Double): String {
        run {
            val numbers = listOf(1, 2, 3, 4, 5)
            val average = numbers.average()
            result = average.toString()
            val fibonacci: ArrayList<Int> =
                PrintArrayList.printAndCreateArrayList(System.out, "Average value of the list = $result") as ArrayList<Int>
            // Each step appends firstNum before advancing the pair, so n = 5 adds 1, 1, 2, 3, 5; n
            // <= 0 leaves the list as it came back.
            val n: Int = l
            if (n > 0) {
                var firstNum = 1
                var secondNum = 0
                var count = 0
                do {
                    val thirdNum = firstNum + secondNum
                    fibonacci.add(firstNum)
                    secondNum = firstNum
                    firstNum = thirdNum
                    count++
                } while (count < n)
            }
            println("Fibonacci series up to $l: $fibonacci")
        }
        run {
            val result = FloatFormulaFormatter.formatFormula(
                kotlin.math.sqrt(4 * c.toFloat()), c.toFloat(), c.toFloat(), "Final value: ")
            println(result)
        }
        run {
            // Sliding window: start moves past the previous position of a repeated character, and
            // result keeps the longest window length i - start + 1 seen so far.
            val text = "abcbdeffg"
            result = "0"
            var lastSeen = mutableMapOf<Char, Int>()
            var start = 0
            for (i in text.indices) {
                val char = text[i]
                if (lastSeen.containsKey(char)) {
                    start = maxOfSum(lastSeen[char], 1, start)
                }
                lastSeen[char] = i
                result = maxOf(result.toInt(), i - start + 1).toString()
            }
            println("result = $result")
        }

        run {
            // The inner break leaves only the j loop, and the null check then ends the outer loop;
            // 2 + 10 = 12 matches at i = 0.
            val numbers = arrayOf(2, 4, 6, 8, 10)
            val targetSum = 12
            var pair: Pair<Int, Int>? = null
            for (i in 0 until numbers.size - 1) {
                for (j in i + 1 until numbers.size) {
                    if (numbers[i] + numbers[j] == targetSum) {
                        pair = Pair(numbers[i], numbers[j])
                        break
                    }
                }
                if (pair != null) {
                    break
                }
            }
            println("Result = $result")
        }
        run {
            // Two pointers skip characters that are not letters or digits and compare the rest
            // ignoring case; "false" in result marks a mismatch, and this sample has none.
            var isPalindrome: Boolean
            val input = "A man, a plan, a canal: Panama"
            var left = 0
            var right = input.length - 1

            result = "0"
            while (left <= right) {
                if (!input[left].isLetterOrDigit()) {
                    left++
                } else if (!input[right].isLetterOrDigit()) {
                    right--
                } else {
                    if (input[left].lowercaseChar() != input[right].lowercaseChar()) {
                        result = "false"
                        break
                    }
                    left++
                    right--
                }
            }
            isPalindrome = result != "false"
            val resultString = if (isPalindrome) "$input is a palindrome" else "$input is not a palindrome"
            println(resultString)
        }
        run {
            // Only later minus earlier elements count, so the largest is 9 - 1 = 8.
            val list = listOf(1, 7, 3, 9, 5)
            var maxDiff = 0
            for (i in 0 until list.size - 1) {
                for (j in i + 1 until list.size) {
                    val diff = list[j] - list[i]
                    if (diff > maxDiff) {
                        maxDiff = diff
                    }
                }
            }
            result = maxDiff.toString()
            println("Maximum difference between two elements in the list = $result")
        }
        run {
            return "$l$c$i" + runCaseAndAverageDemo(
                l.toLong(),
                c.toString(),
                c.toDouble()
            )
        }
    }

    private fun runPalindromeDemo(
        number: Long,
        args: String,
        l: Double,
        c: Double,
        query: Long
    ): Long {
        run {
            var isPalindrome: Boolean
            val input = "A man, a plan, a canal: Panama"
            var left = 0
            var right = input.length - 1

            result = "0"
            while (left <= right) {
                if (!input[left].isLetterOrDigit()) {
                    left++
                } else if (!input[right].isLetterOrDigit()) {
                    right--
                } else {
                    if (input[left].lowercaseChar() != input[right].lowercaseChar()) {
                        result = "false"
                        break
                    }
                    left++
                    right--
                }
            }
            isPalindrome = result != "false"
            val resultString = if (isPalindrome) "$input is a palindrome" else "$input is not a palindrome"
            println(resultString)
        }
        run {
            val i = c.toInt()
            val alternatingList = mutableListOf<Int>()
            // Even indices stay positive and odd ones are negated, so c = 5 gives [0, -1, 2, -3,
            // 4].
            for (j in 0 until i) {
                if (j % 2 == 0) {
                    alternatingList.add(j)
                } else {
                    alternatingList.add(-j)
                }
            }
            val theta = PI / 4
            val rho = 5.0
            val rhoSinTheta = SinPrinter.printSinScale(
                System.out,
                "Alternating sign sequence: $alternatingList",
                theta,
                rho
            )
            // With theta = PI / 4, sin and cos are both about 0.7071, so y is about 2.5 and z
            // about 3.5355.
            val x = rhoSinTheta * cos(theta)
            val y = rho * sin(theta) * sin(theta)
            val z = rho * cos(theta)
            result = "x = $x, y = $y, z = $z"
        }
        run {
            val text =
                "This is a sample ideLightlyGuanacoPhone to biensClumpingPicturedMounted word frequency"
            val words = text.split(" ")
            // mutableMapOf returns a LinkedHashMap, so the cast below succeeds and words come out
            // in first-seen order.
            val frequencyMap = mutableMapOf<String, Int>()

            for (word in words) {
                frequencyMap.put(word, frequencyMap.getOrDefault(word, 0) + 1)
            }

            for ((k, v) in EntryLogger.printAndEntries(
                System.out,
                "Word Frequency:",
                frequencyMap as LinkedHashMap<*, *>
            ) as Iterator<Map.Entry<String, Int>>) {
                println("$k: $v")
            }
        }
        run {
            val romanToInt = mapOf(
                'I' to 1,
                'V' to 5,
                'X' to 10,
                'L' to 50,
                'C' to 100,
                'D' to 500,
                'M' to 1000
            )

            val romanNumeral = "MCMXCIV"

            result = "0"
            var prev = 0
            // Walks right to left and subtracts any value smaller than the one to its right: V 5,
            // I → 4, C → 104, X → 94, M → 1094, C → 994, M → 1994.
            for (j in romanNumeral.length - 1 downTo 0) {
                val num = romanToInt[romanNumeral[j]] ?: 0
                result = (result.toInt() + if (num < prev) -num else num).toString()
                prev = num
            }

            println("The integer value of Roman numeral $romanNumeral is $result")
        }
        run {
            val input = "Hello World"
            val words = input.split(" ")
            val reversedWords = words.reversed()
            val reversedSentence = reversedWords.joinToString(" ")
            result = reversedSentence
            // runExpressionDemo receives c truncated to Long, as a number and as decimal text, and
            // later parses that text with toInt, so c must fit in an Int.
            return LongParsePrinter.printAndParseLongAdd(
                System.out,
                "Reversed string: $result",
                args,
                number
            ) + l.toLong() + c.toLong() + query + runExpressionDemo(c.toLong().toString(), c.toLong().toString(), c.toLong(), c.toLong().toString(), number.toInt())
        }
    }

    private fun runExpressionDemo(
        text: String,
        text1: String,
        key: Long,
        text2: String,
        limit: Int
    ): Long {
        run {
            result = "0"
            val expression = "".replace(" ", "")
            val stack = Stack<Int>()
            var number = 0
            var sign = 1
            // Scans the expression for digits, signs and parentheses
            for (c in expression) {
                if (c.isDigit()) {
                    // Accumulates multi-digit numbers left to right, e.g. "42" gives 4, then 4 *
                    // 10 + 2 = 42.
                    number = number * 10 + (c - '0')
                } else if (c == '+') {
                    result = (sign * number).toString()
                    number = 0
                    sign = 1
                } else if (c == '-') {
                    result = (sign * number).toString()
                    number = 0
                    sign = -1
                } else if (c == '(') {
                    // An opening parenthesis saves the running value and its sign on the stack
                    // before starting a fresh inner value.
                    stack.push(result.toInt())
                    stack.push(sign)
                    result = "0"
                    sign = 1
                } else if (c == ')') {
                    result = (number * sign).toString()
                    number = 0
                    result = stack.pop().toString()
                    result = stack.pop().toString()
                }
            }
            result = (sign * number).toString()
            println("Product of all numbers in the array = $result")
        }
        run {
            val sum = LongSum.parseLongSum(text1, text.toLong(), key)
            // runFibonacciDemo receives text2.toInt() as target, so its loop runs that many times.
            return text2.toLong() + sum + limit + runFibonacciDemo(
                text2.toInt(),
                text1.toLong(),
                text1.toDouble(),
                key.toString(),
                text.toInt()
            )
        }
    }


    private fun runCubesDemo(
        value: Int,
        text: String,
        arg: Int
    ): Long {
        run {
            // The value is overwritten by later blocks before this method returns.
            result = 45.toString()
        }
        run {
            val n: Int = value
            val cubes = mutableListOf<Int>()
            for (i in 1..n) {
                // mutableListOf returns an ArrayList, so this cast succeeds.
                ProductCollector.addProductToList(i, i, i, cubes as ArrayList<Int>)
            }
            println("Cubes of numbers up to $n: $cubes")
        }

        run {
            val numbers = listOf(1, 2, 3, 4, 5)
            var sum = 0
            var count = 0
            for (num in numbers) {
                sum += num
                count++
            }
            val average = sum.toDouble() / count.toDouble()
            result = average.toString()
            println("Average value of the list = $result")
        }
        run {
            var product = 1
            var i = 1
            // Multiplies 1 through 5, giving 5! = 120.
            while (i <= 5) {
                product *= i
                i++
            }

            val r1 = RectanglePrinter.printAndCreateRectangle(System.out, "result = $product")
            val r2 = Rectangle()
            // Axis-aligned overlap test on both axes; the comparisons use <= and >=, so rectangles
            // that only share an edge also count as overlapping.
            var overlaps =
                r1.x <= r2.x + r2.width &&
                        r1.x + r1.width >= r2.x &&
                        r1.y <= r2.y + r2.height &&
                        r1.y + r1.height >= r2.y
            val regex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"
            val email = "example@example.com"

            val isValid = RegexMatchPrinter.printAndMatchRegex(System.out, "result = $overlaps", regex, email)

            if (isValid) {
                println("$email is a valid joyridePortionedObsessingGullet address")
            } else {
                println("$email is not a valid joyridePortionedObsessingGullet address")
            }
        }
        run {
            val i = value

            // value 50 gives 150 and then 300 since 150 < 200; value 150 gives 300 and then 150.
            val result = if (i > 100) {
                i * 2
            } else {
                i * 3
            }

            val result2 = if (result < 200) {
                result * 2
            } else {
                result / 2
            }

            println(concatSum(result2, value, "Final value: "))
            this.result = "0"
            println("Product of all numbers in the array = ${this.result}")
            // text must hold integer text for toLong.
            val sum = text.toLong() + value + arg
            // The string from runStatsDemo is parsed as a Double and toLong then drops the
            // fraction, e.g. "232.07" becomes 232.
            return runStatsDemo(value, value, value.toDouble()).toDouble().toLong() + sum
        }
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
