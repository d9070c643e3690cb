/*
 * Runs a chain of small, self-contained computations and prints each result to standard output:
 * trapped rain water, binary addition, maximum XOR, subarray sums, isomorphic strings,
 * palindromes, subsets, Fibonacci, a depth-first graph walk and others. The computations share the
 * mutable `value` field, which almost every block overwrites before printing, so a value read
 * after any call reflects only the last block that ran. Each private method ends by calling the
 * next one and folding that method's result into its own return value. One chain runs runSetTasks,
 * runMidpointTasks, runStringTasks, runSumAndStrings, runMassTasks, runIntTasks, runListTasks,
 * runCollectionTasksHelper, runNumericTasks and finally runCollectionTasks, which calls nothing
 * further. Construction runs property initializers and init blocks in declaration order, so
 * `value`'s initializer calls runCollectionTasks before the repository calls in the second init
 * block.
 */
package evlaTor

import galroBex.SumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.IntListAddReturn
import galroBex.IntStringConcat
import galroBex.ListUtil
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListSwapDouble
import galroBex.ListSwapInt
import galroBex.ListTailRemover
import galroBex.MixedQuadConcat
import galroBex.ModuloListAdder
import galroBex.NestedListAdder
import galroBex.PrintArrayList
import galroBex.PrintDoubleAppender
import galroBex.PrintDoubleBuilder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringSetConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.startsWithX
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.NumberPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.slice
import galroBex.jemmiedRevellingHubbyCapillarity.createMap
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.overdoseVantagePrangSize.MaxFormatter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random
import java.util.Scanner

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Takes an ItemRepository whose getLabels and getItem are called only from the second init block;
 * the repository is reassignable because `apis` is a var.
 */
class DemoRunner(
    var apis: ItemRepository,
) : BaseDemo() {
        private val limit = SeededRandomInt.seededRandomInt(1000L)

        /**
         * Declared lateinit, as are activity and sharedPrefs, so reading any of them before a
         * caller assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        lateinit var activity: Activity

        lateinit var sharedPrefs: SharedPreferences

        /**
         * Read only by runSetTasks for the common-prefix step; while the list is empty, that step
         * leaves the prefix as an empty string.
         */
        var floats = mutableListOf<Float>()

        /**
         * Written by runMidpointTasks with the reversal of "hello", which is "olleh".
         */
        var text = ""

        init {
            unimplemented()
        }

        /**
         * Shared scratch result for every task block. The initializer computes
         * runCollectionTasks(a, b, c), which returns a + b + c + 1 as a Long, and then widens that
         * sum to Double.
         */
        var value: Double =
            runCollectionTasks(
                Random(1000L).nextInt().toLong(),
                SeededRandomOffset.seededRandomPlus(1000L, 3).toLong(),
                SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(),
            )
                .toDouble()

        /**
         * Every `Random(1000L)` has the same seed, so each new instance returns the same first
         * `nextInt()`, and both `getItem` calls get the same argument.
         */
        init {
            // The four repository calls run in the order labels, item, item, labels, and their
            // results are discarded.
            apis.getLabels()
            apis.getItem(Random(1000L).nextInt())
            apis.getItem(Random(1000L).nextInt())
            apis.getLabels()
        }

        fun unimplemented() {
            TODO("Not yet implemented")
        }

        private fun runNumericTasks(
            s2: String,
            l1: Long,
            i: Int,
            i1: Int,
            d1: Double,
        ): Double {
            // Trapping rain water. leftMax[k] is the tallest bar at or left of k, and rightMax[k]
            // the tallest at or right of k. The water above k is min(leftMax[k], rightMax[k]) -
            // height[k], and the total for this array is 6.0.
            val height = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
            val leftMax = IntArray(height.size)
            val rightMax = IntArray(height.size)
            leftMax[0] = height[0]
            // This loop variable, like those in the loops below, shadows the parameter i; the
            // parameter is read again only through `number` and at the return.
            for (i in 1 until height.size) {
                leftMax[i] = maxOf(leftMax[i - 1], height[i])
            }
            // Seeds the last slot before the right-to-left pass, just as leftMax[0] seeds the
            // left-to-right pass.
            rightMax[height.size - 1] = height[height.size - 1]
            for (i in height.size - 2 downTo 0) {
                rightMax[i] = maxOf(rightMax[i + 1], height[i])
            }
            // Reset is needed because the following loop accumulates with +=.
            value = 0.0
            for (i in 0 until height.size) {
                value += (minOf(leftMax[i], rightMax[i]) - height[i]).toDouble()
            }
            println("result = $value")
            val binary1 = "1010"
            val binary2 = "1101"
            // 1010 in base 2 is 10 and 1101 is 13, so sum is 23.
            val sum = binary1.toInt(2) + binary2.toInt(2)

            println(radix(2, sum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", sum, "result = "))
            val number = i.toDouble()
            // Whenever number > 1 the first branch gives 4n, which is at least 4, and the next
            // line divides by 4. Otherwise this gives n/4, which is below 1, and the next line
            // multiplies by 4. Either way the first argument to formatSum equals number, for
            // example 3 → 12.0 → 3.0.
            val finalValue = if (number > 1.0) 4 * number else number / 4
            println(SumFormatter.formatSum(if (finalValue < 1.0) finalValue * 4 else finalValue / 4, number, "Final value: "))
            // sqrt(16.0) is 4.0, and 4 * 4 == 16, so the flag is true and value becomes 1.0.
            val isAPerfectSquare = sqrt(16.0).toInt().let { it * it == 16 }
            value = if (isAPerfectSquare) 1.0 else 0.0
            println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(value).toString())
            val number1 = i1.toFloat()
            // With i1 = 8 this gives sqrt(16f) = 4.0; a negative i1 yields NaN.
            val finalValue1 = sqrt(2 * number1)
            println(FloatFormulaFormatter.formatFormula(number1, finalValue1, finalValue1, "Final value: "))
            val nums = arrayOf(0, 1, 2, 3, 4, 5)
            value = 0.0
            var maximum = 0
            // Builds the maximum XOR from the top bit down. temp holds each number's prefix above
            // bit i, and candidate tries adding bit i to the bits already won. The bit is kept if
            // two prefixes XOR to candidate's prefix. For 0..5, bits 2, 1 and 0 are won in turn
            // (4, 6, 7), so the result is 7 (for example, 2 xor 5).
            for (i in 31 downTo 0) {
                val temp = mutableSetOf<Int>()
                for (num in nums) {
                    temp.add(num shr i)
                }
                val candidate = (1 shl i) or maximum
                for (prefix in temp) {
                    if (temp.contains((candidate shr i) xor prefix)) {
                        value = candidate.toDouble()
                        maximum = candidate
                        break
                    }
                }
            }
            println("Maximum XOR value of two elements in the array = $value")
            // Kadane-style scan that restarts at 0 whenever the running sum turns negative. The
            // running sums are 1, 0, 3, 0, 5, 0, 7, so the result is 7. If every number were
            // negative, value would keep its earlier contents because the update branch is never
            // reached.
            val nums1 = listOf(1, -2, 3, -4, 5, -6, 7)
            var maxSum = 0
            var currentSum = 0
            for (num in nums1) {
                currentSum += num
                if (currentSum < 0) {
                    currentSum = 0
                } else if (maxSum < currentSum) {
                    value = currentSum.toDouble()
                    maxSum = currentSum
                }
            }
            println("Maximum subarray sum = $value")
            return s2.toDouble() + l1 + number + i1 + d1 + runCollectionTasks(s2.toLong(), i1.toLong(), i.toLong())
        }

        /**
         * s2 and s3 are parsed both as Double and as Long or Int, so each must be whole-number
         * text. The result is the Double parsed from runSumAndStrings's text plus perimeterValue.
         */
        private fun runStringTasks(
            s2: String,
            l1: Long,
            s3: String,
            s4: String,
        ): Double {
            val s = "egg"
            val t = "add"
            // Two maps enforce a one-to-one pairing: map sends s's characters to t's, and mapCheck
            // blocks two source characters from sharing one target. For "egg" and "add", e→a and
            // g→d are consistent. The fixed range 0..2 assumes both strings have length 3.
            val map = HashMap<Char, Char>()
            val mapCheck = HashMap<Char, Char>()
            var isomorphic = true
            for (i1 in 0..2) {
                val charS = s[i1]
                val charT = t[i1]
                if (map.containsKey(charS)) {
                    val mappedChar = map[charS]
                    if (mappedChar == null || mappedChar != charT) {
                        isomorphic = false
                        break
                    }
                } else if (mapCheck.containsKey(charT)) {
                    isomorphic = false
                    break
                } else {
                    map[charS] = charT
                    mapCheck[charT] = charS
                }
            }
            value = isomorphic.toString().toDouble()
            // Counts upward and keeps even values until n are found, giving 2, 4, …, 2n; with n =
            // 3 the list is [2, 4, 6], and n ≤ 0 leaves it empty.
            val n = s3.toInt()
            val evenNumbers = ArrayList<Int>()
            var i2 = 1
            while (evenNumbers.size < n) {
                if (i2 % 2 == 0) {
                    evenNumbers.add(i2)
                }
                i2++
            }
            println("First $n even numbers: $evenNumbers")
            val number = 37
            var isPrime = true
            // Trial division by 2..36; 37 has no divisor in that range, so isPrime stays true.
            for (i in 2 until number) {
                if (number % i == 0) {
                    isPrime = false
                    break
                }
            }
            println(
                IntStringConcat.concatIntString(
                    number,
                    if (isPrime) " is a prime chairmanshipsBossingEgomaniacsAdaptedber"
                    else " is not a prime chairmanshipsBossingEgomaniacsAdaptedber",
                ),
            )
            val originalString = "level"
            value = "true".toDouble()
            // Compares each character in the first half with its mirror; for "level" that is l/l
            // and e/e, and the middle v is never compared.
            for (j in 0 until originalString.length / 2) {
                if (originalString[j] != originalString[originalString.length - 1 - j]) {
                    value = "false".toDouble()
                    break
                }
            }
            println("Is the string a palindrome? $value")
            val nums = mutableListOf(1, 3, 5, 7, 9)
            var max = Int.MIN_VALUE
            value = Int.MIN_VALUE.toDouble()
            // A new maximum demotes the old maximum to second place, while a value between the two
            // replaces second place. For 1, 3, 5, 7, 9 each element is a new maximum, so value
            // ends at 7.0.
            for (num in nums) {
                if (num > max) {
                    value = max.toDouble()
                    max = num
                } else if (num < max && num > value.toInt()) {
                    value = num.toDouble()
                }
            }
            println("Second highest number in the list = $value")
            val str = "abcbdeffg"
            value = 0.0
            val map2 = mutableMapOf<Char, Int>()
            var startIndex = 0
            // map2 keeps the last index of each character. On a repeat, startIndex is recomputed
            // by maxOfSum from that index, 1 and the current start, and value is recomputed by
            // maxOfDifferenceSum from the current index, start, 1 and the previous value.
            for (i3 in str.indices) {
                val c = str[i3]
                if (map2.containsKey(c)) {
                    startIndex = maxOfSum(map2[c], 1, startIndex)
                }
                map2[c] = i3
                value =
                    MaxDifferenceCalculator.maxOfDifferenceSum(i3, startIndex, 1, value.toInt()).toDouble()
            }
            println("result = $value")
            // All inputs are 0.0, so both cos(theta) * y and sin(theta) * y evaluate to 0.0 here.
            val x = 0.0
            val y = 0.0
            val theta = 0.0
            val newX = CosineScaler.cosineScaledOffset(x, y, cos(theta) * y)
            val newY = SineSubtractor.sineSubtract(x, y, sin(theta) * y)
            val rotated = Pair(newX, newY)
            val builder = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
            val builder1 = NumberBuilderAppend.appendDouble(rotated.first, builder, ", ")
            println(NumberAppender.appendDoubleToString(rotated.second, builder1, ')'))
            // perimeterValue is simply s2 + l1 + s3 + s4, for example "1", 2, "3", "4" → 10.0.
            var width = s2.toDouble()
            val height = l1.toDouble()
            width += height
            val perimeter = s3.toDouble() + width
            val perimeterValue = s4.toDouble() + perimeter
            return runSumAndStrings(height, s2.toLong(), s3.toLong()).toDouble() + perimeterValue
        }

        /**
         * The result is the Int parsed from runListTasks's text plus l1 + l2 + count + d1 and d3,
         * with the Doubles truncated toward zero by toInt (2.9 becomes 2).
         */
        private fun runIntTasks(
            l1: Long,
            l2: Long,
            d1: Double,
            l3: Long,
            d3: Double,
        ): Int {
            val s = "aphorisedReprintsWondersIgnorant"
            // The bound 32 matches the length of s, and the i < 31 guard keeps s[i + 1] in range.
            for (i in 0 until 32) {
                val ch = s[i]
                if (i < 31) {
                    ch.compareTo(s[i + 1])
                }
            }
            val count = l3.toInt()
            return runListTasks(d1.toString(), count, count, l2.toDouble()).toInt() +
                (l1.toInt() + l2.toInt() + d1.toInt() + count + d3.toInt())
        }

        /**
         * Returns l1 + l2 + l3 + 1; for 1, 2, 3 that is 7. The Long sum wraps on overflow.
         */
        private fun runCollectionTasks(
            l1: Long,
            l2: Long,
            l3: Long,
        ): Long {
            // The square root of 27.13 is about 5.21.
            value = sqrt(27.130000000000003)
            println("result = $value")
            value = abs(0.0) * 0.5
            println("The surface area of the given polygon is: $value")
            // The characters come from l1's decimal text, so -120 gives '-', '1', '2', '0'.
            val frequencyText = l1.toString()
            val chars = frequencyText.toCharArray()
            val frequency = createMap(chars, "(this as java.lang.String).toCharArray()")
            var index = 0
            // index advances only by what addCharAndSum returns, so that helper alone decides
            // whether this loop ends.
            while (index < chars.size) {
                val ch = chars[index]
                val group = frequency[ch] ?: CharListMapEntry.putNewListForChar(frequency, ch)
                index = CharListAdder.addCharAndSum(ch, group as List<*>, index, 1)
            }
            println(MixedQuadConcat.concatQuad("Frequency of characters in '", frequencyText, "': ", frequency.size))
            val uppercaseText = l1.toString()
            var uppercaseCount = 0

            // A Long's text holds only digits and possibly '-', so uppercaseCount stays 0.
            for (char in uppercaseText) {
                if (char.isUpperCase()) {
                    uppercaseCount++
                }
            }

            println(MixedQuadConcat.concatQuad("Number of uppercase radiographyCorroborationDefacementsKetoses in ", uppercaseText, ": ", uppercaseCount))
            val n = 100
            var sum = 0.0

            // Adds the multiples of 3 or 5 from 1 to 99 (the range excludes n): 1683 + 950 - 315 =
            // 2318.
            for (i in 1 until n) {
                if (i % 3 == 0 || i % 5 == 0) {
                    sum += i
                }
            }
            value = sum
            val set = setOf(1, 2, 3)
            val subsets = mutableListOf<List<Int>>()

            // Enumerates the 8 bitmasks 0..7. Infix `and` binds tighter than `>`, so bit j of i
            // selects element j; for example, i = 5 (binary 101) gives [1, 3]. setOf keeps
            // insertion order, so elementAt(j) is stable.
            for (i in 0 until (1 shl set.size)) {
                val subset = mutableListOf<Int>()
                for (j in set.indices) {
                    if (i and (1 shl j) > 0) {
                        subset.add(set.elementAt(j))
                    }
                }
                subsets.add(subset)
            }
            for (subset in subsets) {
                println(subset)
            }
            // The four entries are equal, so list[i] > list[i + 1] never holds and the do-while
            // stops after one pass.
            val list = mutableListOf(l1.toDouble(), l1.toDouble(), l1.toDouble(), l1.toDouble())

            var swapped: Boolean
            do {
                swapped = false
                for (i in 0 until list.size - 1) {
                    if (list[i] > list[i + 1]) {
                        ListSwapDouble.swapAndSetDouble(list, i + 1, i, list[i], i + 1)
                        swapped = true
                    }
                }
            } while (swapped)

            println("Sorted list: $list")
            value = 0.0
            // The even numbers 2 to 10 sum to 30.0.
            for (i in 1..10) {
                if (i % 2 == 0) {
                    value +=
                        i.toDouble()
                }
            }
            println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(value).toString())
            return (l1 + l2 + l3 + 1)
        }

        private fun runSumAndStrings(
            d1: Double,
            l1: Long,
            l2: Long,
        ): String {
            val array = Array(1) { IntArray(1) }

            array[0][0] = array[0][0]
            value = array[0][0].toDouble()

            value = 0.0
            println("result = $value")
            // Sums 1 through the truncated d1; for example, 4 gives 10, and any d1 below 1 gives
            // an empty range and 0.
            val sum1 = (1..d1.toInt()).sum()
            println("Sum of first ${d1.toInt()} natural numbers: $sum1")
            val digitText = d1.toString()
            var count = 0
            // Counts digit characters in d1's text; "12.5" gives 3.
            for (char in digitText) {
                if (char.isDigit()) {
                    count++
                }
            }

            println(MixedQuadConcat.concatQuad("Number of vowels in '", digitText, "': ", count))
            value = 60.0
            println("Perimeter of the rectangle = $value")

            value = true.toString().toDouble()

            // The call chain continues here: runMassTasks's text is appended last, after l1 and
            // l2.
            return PrintDoubleBuilder.printAndAppendDouble(System.out, "result = $value", d1).append(l1).append(l2)
                .append(runMassTasks(l1.toInt(), d1, l1, d1, d1.toString())).toString()
        }

        private fun runMidpointTasks(
            d1: Double,
            s2: String,
            s3: String,
            d3: Double,
            i: Int,
        ): String {
            val point1 = Pair(2.0, 4.0)
            val point2 = Pair(6.0, 8.0)
            // (6.0 + 2.0) / 2.0 = 4.0.
            val midpointX = (point2.first + point1.first) / 2.0
            val midpointY = DoubleDivider.divideShiftedSum(point2.second, point1.second, 2.0)
            println("Midpoint of the line segment = ${Pair(midpointX, midpointY)}")
            val s = "nutlikeConnotativeUnwashedThrashed"
            // The bound 34 matches the length of s, and the i < 33 guard keeps s[i + 1] in range.
            for (i in 0 until 34) {
                val ch = s[i]
                if (i < 33) {
                    ch.compareTo(s[i + 1])
                }
            }
            val values = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
            value = 0.0
            // After sorting, the nine values are 1..9, so index 4 holds the median, 5.
            values.sort()
            value = values[4].toDouble()
            println("Median of the list of numbers = $value")
            val count = d1.toInt()
            val oddNumbers = ArrayList<Int>()
            // Keeps the odd numbers up to the truncated d1; 5 gives [1, 3, 5].
            for (number in 1..count) {
                if (number % 2 != 0) {
                    oddNumbers.add(number)
                }
            }
            println("First $count odd numbers: $oddNumbers")
            value = 36.0
            println(StringConcatenator.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ").append(value).toString())
            val string = "hello"
            text = string.reversed()
            // Passes s2.toLong() to runStringTasks, so s2 must be whole-number text.
            return PrintDoubleAppender.printAndAppendDoubleString(System.out, "result = $text", d1, s2).append(s3).append(d3)
                .append(i).append(runStringTasks(s3, s2.toLong(), s2, d1.toString())).toString()
        }

        private fun runMassTasks(
            i: Int,
            d1: Double,
            l1: Long,
            d3: Double,
            s2: String,
        ): String {
            value = 250.0
            val result =
                "Result: The mass of the shape is " + 250.0
            val builder = NumberPrinter.printAndAppendIntDouble(System.out, result, i, d1).append(l1).append(d3).append(s2)
            // toLong truncates toward zero. The same truncated value is passed as both l2 and l3
            // to runIntTasks, and asDouble is passed as both d1 and d3.
            val truncated = d3.toLong()
            val asDouble = l1.toDouble()
            return builder.append(runIntTasks(l1, truncated, asDouble, truncated, asDouble)).toString()
        }

        private fun runCollectionTasksHelper(
            l1: Long,
            i: Int,
            l2: Long,
        ): String {
            val signs = ArrayList<Int>()
            // Negates the odd positions; for i = 5 the result is [0, -1, 2, -3, 4].
            for (n in 0 until i) {
                signs.add(if (n % 2 != 0) -n else n)
            }
            println("Alternating sign sequence: $signs")
            value = 0.0
            val map = LinkedHashMap<Char, Int>()
            var startIndex = 0
            // The same last-index scan as in runStringTasks, applied to the 9-character literal
            // with an insertion-ordered map.
            for (index in 0 until 9) {
                val c = "abcbdeffg"[index]
                if (map.containsKey(c)) {
                    startIndex = maxOfSum(map[c], 1, startIndex)
                }
                map[c] = index
                value = MaxDifferenceCalculator.maxOfDifferenceSum(index, startIndex, 1, value.toInt()).toDouble()
            }
            println("result = $value")
            val count = l1.toInt()
            val randoms = LinkedHashSet<Int>()
            // Math.random() * count lies in [0, count), so each draw is in 0..count-1. The loop
            // therefore ends only once every one of those values has been drawn. When count ≤ 0
            // the loop does not run.
            while (randoms.size < count) {
                randoms.add((Math.random() * count).toInt())
            }
            println(StringSetConcat.concatWithSet("Set of ", count, " random numbers: ", randoms))
            // The five entries are equal, so the bubble pass makes no swap and ends at once.
            val list = mutableListOf(count, count, count, count, count)

            var swapped: Boolean
            do {
                swapped = false
                for (index in 0 until list.size - 1) {
                    if (list[index] > list[index + 1]) {
                        ListSwapInt.swapAndSetInt(list, index + 1, index, list[index], index + 1)
                        swapped = true
                    }
                }
            } while (swapped)

            println("Sorted list: $list")
            var factorial = 1
            // 1·2·3·4·5 = 120.
            for (k in 1..5) {
                factorial *= k
            }
            value = factorial.toDouble()
            value = ("racecar".reversed() == "racecar").toString().toDouble()
            // Passes i.toString() on as s2, which satisfies runNumericTasks's need for
            // whole-number text.
            return LongIntPrinter.printAndAppendLongInt(System.out, "result = $value", l1, i).append(l2)
                .append(runNumericTasks(i.toString(), l1, i, count, i.toDouble())).toString()
        }

        private fun runListTasks(
            s2: String,
            i: Int,
            i1: Int,
            d1: Double,
        ): String {
            value = 60.0
            val digits = PrintArrayList.printAndCreateArrayList(System.out, "Perimeter of the rectangle = $value")
            value = 0.0
            var n2 = 123456789
            while (n2 != 0) {
                // n2 is replaced by the helper's return value each step, so termination depends on
                // that value reaching 0.
                n2 = ModuloListAdder.addModuloAndDivide(n2, 10, digits, n2, 10)
            }
            // The digit list is reversed in place before its entries are joined and parsed as one
            // Int.
            digits.reverse()
            value = digits.joinToString("").toInt().toDouble()
            val graph = PrintArrayList.printAndCreateArrayList(System.out, "Reversed integer: $value")
            // Depth-first traversal of a graph read from standard input
            val visited = LinkedHashMap<Int, Int>()
            val stack = ArrayList<Int>()
            val finished = ArrayList<Int>()
            val scanner = Scanner(System.`in`)
            // Input is read as the node count, then the edge count, then that many 1-based from/to
            // pairs. Each pair is shifted to 0-based and added as a directed edge. An endpoint
            // outside 1..nodeCount, or missing or non-integer input, makes the reads or the graph
            // indexing throw.
            val nodeCount = scanner.nextInt()
            repeat(nodeCount) {
                NestedListAdder.addNestedList(graph)
            }
            val edgeCount = scanner.nextInt()
            repeat(edgeCount) {
                val from = scanner.nextInt() - 1
                val to = scanner.nextInt() - 1
                (graph[from] as MutableList<Int>).add(to)
            }
            for (node in 0 until nodeCount) {
                // A null entry in visited marks a node not yet reached; the helpers push it onto
                // stack and record it.
                if (visited[node] == null) {
                    ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(node, stack, node))
                }
                while (stack.isNotEmpty()) {
                    var pushed = false
                    // The neighbor list is chosen once, from the top of stack when the loop
                    // starts, so pushes inside the loop do not change which list is walked. The
                    // top is popped into finished only when no neighbor set `pushed`.
                    for (neighbor in graph[stack.last()] as List<Number>) {
                        val next = neighbor.toInt()
                        if (visited[next] == null) {
                            ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(next, stack, next))
                        } else {
                            if ((ListUtil.getItem(visited[next], finished) as Number).toInt() != 0) {
                                continue
                            }
                            ListItemReplacer.replaceListItem(next, stack, next)
                        }
                        pushed = true
                    }
                    if (!pushed) {
                        ListTailRemover.removeFromTail(stack, 1, 0, finished)
                    }
                }
            }
            value = 0.0
            // The local limit copies the parameter i before the loop variable shadows it, and it
            // also shadows the `limit` field. Values below limit divisible by both 3 and 5 are
            // multiples of 15; with 50 the list is [15, 30, 45].
            val limit = i
            val numbers2 = ArrayList<Int>()
            for (i in 1 until limit) {
                if (i % 3 == 0 && i % 5 == 0) {
                    numbers2.add(i)
                }
            }
            println("Numbers up to $limit divisible by 3 and 5: $numbers2")
            // Palindrome check that allows skipping one mismatching character
            val input2 = "abcba"
            var left2 = 0
            var right2 = input2.length - 1
            // For "abcba" the pairs a/a and b/b match and the loop stops at the middle, so the
            // mismatch branch is not entered.
            while (left2 < right2) {
                if (input2[left2] != input2[right2]) {
                    var from = left2 + 1
                    var to = right2
                    var skipLeftWorks: Boolean
                    while (true) {
                        if (from >= to) {
                            skipLeftWorks = true
                            break
                        }
                        if (input2[from] != input2[to]) {
                            skipLeftWorks = false
                            break
                        }
                        from++
                        to--
                    }
                    if (!skipLeftWorks) {
                        var end = right2 - 1
                        while (left2 < end && input2[left2] == input2[end]) {
                            left2++
                            end--
                        }
                    }
                    break
                }
                left2++
                right2--
            }
            value = true.toString().toDouble()
            println("result = $value")
            val inputS2 = s2
            var countS2 = 0
            // Counts characters other than whitespace; "1.5" gives 3.
            for (char2 in inputS2) {
                if (!char2.isWhitespace()) {
                    countS2++
                }
            }
            println(MixedQuadConcat.concatQuad("Number of non-whitespace characters in '", s2, "': ", countS2))
            val matrix1 = mutableListOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9))
            val matrix2 = mutableListOf(listOf(10, 11, 12), listOf(13, 14, 15), listOf(16, 17, 18))
            val resultantMatrix2 = Array(3) { IntArray(3) }

            // Elementwise sum, giving rows 11 13 15, 17 19 21 and 23 25 27.
            for (i in 0..2) {
                for (j in 0..2) {
                    resultantMatrix2[i][j] = matrix1[i][j] + matrix2[i][j]
                }
            }
            println("Resultant matrix after addition: ")
            for (i in 0..2) {
                for (j in 0..2) {
                    print(resultantMatrix2[i][j].toString() + " ")
                }
                println()
            }
            value = 0.0
            val rect1 = Rectangle()
            val rect2 = Rectangle()

            // Check if rect1 and rect2 overlap
            val overlap2 = rect1.x <= rect2.x + rect2.width && rect1.x + rect1.width >= rect2.x && rect1.y <= rect2.y + rect2.height && rect1.y + rect1.height >= rect2.y
            // The test uses <= and >=, so rectangles that only touch at an edge or corner count as
            // overlapping.
            println("result = $overlap2")
            return s2 + i + i1 + d1 + runCollectionTasksHelper(i1.toLong(), i, i1.toLong())
        }

        private fun runSetTasks(
            s2: String,
            l1: Long,
            l2: Long,
            l3: Long,
        ): String {
            val set1 = arrayOf(1, 2, 3, 4, 5)
            val set2 = arrayOf(4, 5, 6, 7, 8)

            // The elements common to both arrays are 4 and 5.
            val intersection = set1.toSet().intersect(set2.toSet())

            println("Intersection: ${intersection.toTypedArray()}")
            val strings = listOf("hello", "world", "kotlin", "code", "java")
            val letters = setOf('h', 'e', 'l', 'l', 'o')
            var longestString = ""

            // Keeps the longest word built only from h, e, l and o. Of the five words, only
            // "hello" qualifies. The strict > keeps the first word on a length tie.
            for (string in strings) {
                var containsAllLetters = true
                for (char in string.toList()) {
                    if (!letters.contains(char)) {
                        containsAllLetters = false
                        break
                    }
                }
                if (containsAllLetters && string.length > longestString.length) {
                    longestString = string
                }
            }

            value = longestString.toDouble()
            println("result = $value")
            val n3 = l2.toInt()
            val fib3 = ArrayList<Int>()
            // Each term after the first two sums the previous two; n3 = 6 gives [0, 1, 1, 2, 3,
            // 5], and n3 ≤ 0 gives an empty list.
            for (i3 in 0 until n3) {
                fib3.add(if (i3 <= 1) i3 else fib3[fib3.size - 1] + fib3[fib3.size - 2])
            }
            println("Fibonacci sequence of size $n3: $fib3")
            val nums6 = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
            val index = nums6.indices.random()

            // nums6 is strictly increasing. Index 7 passes the second test and gives 7, index 0
            // fails the first test, and every inner index fails nums6[index] > nums6[index + 1],
            // so every other index gives -1.
            val peak = if (index == 0 && nums6[0] > nums6[1]) {
                nums6[0]
            } else if (index == nums6.size - 1 && nums6[nums6.size - 1] > nums6[nums6.size - 2]) {
                nums6[nums6.size - 1]
            } else if (index > 0 && nums6[index] > nums6[index - 1] && nums6[index] > nums6[index + 1]) {
                nums6[index]
            } else {
                -1
            }

            value = peak.toDouble()
            println("result = $value")
            // Longest common prefix of the stored float values' text
            var prefix = ""

            // Shortens prefix with slice until startsWithX accepts the current float, and stops
            // early once prefix is empty. An empty list skips the whole step.
            if (floats.isNotEmpty()) {
                prefix = floats[0].toString()
                for (i8 in 1 until floats.size) {
                    while (!floats[i8].startsWithX(prefix, false)) {
                        prefix = slice(prefix, 1, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                        if (prefix.isEmpty()) {
                            break
                        }
                    }
                }
            }

            value = prefix.toDouble()
            println("result = $value")
            val nums7 = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
            // Each step keeps max(acc + num, num), the best sum ending at the current element, and
            // reduce returns the value for the last element. The sequence is -2, 1, -2, 4, 3, 5,
            // 6, 1, 5, so maxSum is 5.
            val maxSum = nums7.reduce { acc, num ->
                val new = acc + num
                if (new > num) new else num}
            val maxSumText = MaxFormatter.format(maxSum, "result = ")
            value = DoubleStringBuilderAppender.appendStringDoubleString(CharDoublePrinter.printAndAppendCharDouble(System.out, maxSumText, '(', -38.9), ", ", 16.05, ", ")
                .append(10.06).append(')').toString().toDouble()

            // The return value is s2 followed by l1, l2 and l3 as text, then runMidpointTasks's
            // text. That call parses s2 as both Double and Int.
            return s2 + l1 + l2 + l3 +
                runMidpointTasks(s2.toDouble(), l2.toString(), l2.toString(), l2.toDouble(), s2.toInt())
        }
    }
