/*
 * Runs a chain of small numeric and string exercises, such as Roman numerals, Fibonacci, four-sum,
 * trapped rain water, IP validation and primality, and prints each answer to standard output. The
 * private run methods call one another in a fixed order: runMixedDemos, runMidpointAndPrimeDemos,
 * runDigitAndSumDemos, runLeapYearDemo, runMinPathDemo, runIpValidationDemo, runPrimalityDemo,
 * runMissingNumberDemo and finally runDigitSumDemo, which calls none of them. runMedianDemo enters
 * this chain at runMixedDemos. Each step adds the returned value of the next step into its own
 * return, often after parsing a String, so an exception deep in the chain travels all the way up.
 * Most local helpers report through the shared mutable result string, which each step overwrites
 * in turn.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import galroBex.CharMapPut
import galroBex.CharCountMap
import galroBex.DoubleBuilderSandwich
import galroBex.FormulaFormatter
import galroBex.IntArrayIntersector
import galroBex.IntStringConcat
import galroBex.LinkedCharMapLookup
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintLinkedMap
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.MixedStringConcat
import galroBex.SumFormatter
import galroBex.IntegerMapPut
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharSetChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random

import kotlin.math.min
import kotlin.math.sqrt

/**
 * Holds the state that all the run methods share: result is the common output slot, and values
 * receives the longest increasing subsequence.
 */
class NumberPuzzleDemo(
    var apis: StringSource
) : BaseDemo() {

    /**
     * These three are lateinit with no initializer, so reading any of them before a value is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val randomValue: Int = SeededRandomInt.seededRandomInt(1000L)

    /**
     * The shared output slot. Helpers such as trap and sumOfTwo write it and then read it back
     * with toInt while they accumulate, so at those points it must hold an integer string.
     */
    var result: String = "0"
    /**
     * longestIncreasingSubsequence in runMidpointAndPrimeDemos fills this list.
     */
    var values: MutableList<Float> = ArrayList()
    var label: String = ""

    init {
        notYetImplemented()
        // Random is seeded with the fixed value 1000L, so nextInt gives the same offset on every
        // construction. The +1 is done in Int arithmetic before toLong, so a draw of Int.MAX_VALUE
        // would wrap to Int.MIN_VALUE.
        result = "${runDigitSumDemo(
            offset = (Random(1000L).nextInt() + 1).toLong(),
            digitsSource = SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            extra = SeededRandomOffset.seededRandomPlus(1000L, 1).toLong()
        )
        }"
        apis.values
        apis.getKeys()
        apis.values
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }

    private fun runMixedDemos(
        text: String,
        positionText: String,
        number: Int,
        value: Double
    ): Double {

        // Adds each numeral's value, or subtracts it when a larger numeral follows. For MCMLXXXIV:
        // 1000 - 100 + 1000 + 50 + 10 + 10 + 10 - 1 + 5 = 1984. A character missing from the map
        // counts as 0.
        fun romanToInt(s: String): Int {
            val map = mapOf(
                'I' to 1, 'V' to 5, 'X' to 10,
                'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000
            )
            var sum = 0
            for (i in s.indices) {
                val cur = map[s[i]] ?: 0
                // The last character has no successor, so it is compared against 0 and always
                // added.
                val next = if (i < s.length - 1) map[s[i + 1]] ?: 0 else 0
                if (cur < next) sum -= cur else sum += cur
            }
            return sum
        }

        result = "${romanToInt("MCMLXXXIV")}"
        println("Result = " + result)

        result = "${sqrt(27.130000000000003)}"
        println("result = " + result)
        val numberAsDouble = number.toDouble()
        val s0 = FormulaFormatter.formatSqrtFormula(numberAsDouble, 4.0, numberAsDouble, numberAsDouble, "Final value: ")
        println(s0)
        // Splits only on single spaces and keeps punctuation attached to its word, so "Hello, my
        // name is AI." becomes "AI. is name my Hello,".
        fun reverseWords(s: String): String = s.split(" ").reversed().joinToString(" ")

        result = "${reverseWords("Hello, my name is AI.")}"
        println(result)
        // Writes fib[1] unconditionally, so n must be at least 1; n = 0 gives a one-element array
        // and fib[1] throws. Int arithmetic is exact up to fib[46] = 1836311903, and later terms
        // wrap around.
        fun fibonacci(n: Int): IntArray {
            val fib = IntArray(n + 1)
            fib[0] = 0
            fib[1] = 1
            for (i in 2..n) {
                fib[i] = fib[i - 1] + fib[i - 2]
            }
            return fib
        }

        // positionText must parse as a number; any fractional part is dropped.
        val position = positionText.toDouble().toInt()
        // position is both the array size argument and the index read back, which is valid because
        // fibonacci returns n + 1 slots.
        val s1 = fibonacci(position)
        val s2 = StringIntAppender.buildStringInt("Fibonacci number at position ", position, ": ").append(s1[position]).toString()
        println(s2)
        // Builds the largest XOR greedily from the top bit down. At bit i, it asks whether some
        // pair of numbers can have XOR prefix (candidate shr i), where candidate is maxXor with
        // bit i also set. result is only written when a bit is gained, so it stays "0" if no pair
        // differs.
        fun maxXOR(nums: Array<Int>) {
            result = "0"
            var maxXor = 0
            for (i in 31 downTo 0) {
                val set = LinkedHashSet<Int>()
                for (num in nums) {
                    set.add(num shr i)
                }
                val candidate = (1 shl i) or maxXor
                for (prefix in set) {
                    // A match means two stored prefixes XOR to candidate's prefix. For 0..5: bit 2
                    // gives 4 (1 xor 0 = 1 is present), bit 1 gives 6 (3 xor 1 = 2 is present) and
                    // bit 0 gives 7 (7 xor 2 = 5 is present), so result ends as "7".
                    if (set.contains((candidate shr i) xor prefix)) {
                        result = "${candidate}"
                        maxXor = candidate
                        break
                    }
                }
            }
        }

        maxXOR(arrayOf(0, 1, 2, 3, 4, 5))
        println("Maximum XOR value of two elements in the array = " + result)
        val base = 5
        val height = 10
        // Integer arithmetic: 5 * 10 / 2 = 25, and any odd product would lose its half.
        result = "${base * height / 2}"
        println("Area of the triangle = " + result)
        // Sorts nums in place, fixes the first two indexes i and j, then moves l up and r down
        // toward each other to find pairs that complete a zero sum. With fewer than four elements
        // the outer range is empty and the result is empty.
        fun fourSum(nums: IntArray): List<List<Int>> {
            val res = mutableListOf<List<Int>>()
            nums.sort()
            for (i in 0 until nums.size - 3) {
                // Skipping a value equal to the previous one at the same level keeps each
                // quadruplet from being reported twice.
                if (i > 0 && nums[i] == nums[i - 1]) continue
                for (j in i + 1 until nums.size - 2) {
                    if (j > i + 1 && nums[j] == nums[j - 1]) continue
                    var l = j + 1
                    var r = nums.size - 1
                    while (l < r) {
                        val sum = nums[i] + nums[j] + nums[l] + nums[r]
                        if (sum == 0) {
                            res.add(listOf(nums[i], nums[j], nums[l], nums[r]))
                            // After a hit, both pointers step past every copy of the values just
                            // used, so the same l and r pair is not added again.
                            l++
                            r--
                            while (l < r && nums[l] == nums[l - 1]) l++
                            while (l < r && nums[r] == nums[r + 1]) r--
                        } else if (sum < 0) {
                            l++
                        } else {
                            r--
                        }
                    }
                }
            }
            return res
        }

        // Sorted input is [-2, -1, 0, 0, 1, 2], giving [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0,
        // 0, 1].
        val quads = fourSum(intArrayOf(1, 0, -1, 0, -2, 2))
        println("Unique quadruplets that add up to brusselsSubtotalledMilitaristicExpediter:")
        for (quad in quads) {
            println(quad)
        }
        // Moves each new value of a sorted array next to the last kept one
        fun removeDuplicates(nums: Array<Int>) {
            // The do-while reads nums[1] before any size check, so the array needs at least two
            // elements. For [9, 9, 9], k stays 0 and the array is unchanged.
            var k = 0
            var i = 1
            do {
                if (nums[i] != nums[k]) {
                    k++
                    nums[k] = nums[i]
                }
                i++
            } while (i < nums.size)
        }

        removeDuplicates(arrayOf(9, 9, 9))
        result = "${1}"
        println("result = " + result)
        val s = Math.sqrt(16.0).toInt()
        result = "${s * s == 16}"
        val message = StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(result).toString()
        println(message)
        // text must parse as a Double here, or NumberFormatException ends the whole call.
        val textValue = text.toDouble()
        return positionText.toDouble() + textValue + numberAsDouble + value +
                runMidpointAndPrimeDemos(number, text.toDouble(), number.toString())
    }

    /**
     * Returns text.toInt() + value.toInt() + number + runDigitAndSumDemos(number, number). text
     * must be an integer string, which holds when the caller passes number.toString().
     */
    private fun runMidpointAndPrimeDemos(
        number: Int, value: Double,
        text: String
    ): Int {
        // Coordinates are halved with Int division, which truncates toward zero. (2,4) and (8,10)
        // give (5,7); (1,0) and (2,0) would give (1,0).
        fun midpoint(p1: Point, p2: Point): Point {
            val x = (p1.x + p2.x) / 2
            val y = (p1.y + p2.y) / 2
            return Point(x, y)
        }

        val p1 = Point(2, 4)
        val p2 = Point(8, 10)

        val midPoint = midpoint(p1, p2)
        val s3 = IntCharFormatter.buildIntCharString(
            StringBuilderStarter.startBuilder("Midpoint: (").append(midPoint.x).append(", "),
            midPoint.y,
            ')'
        )
        val s4 = s3
        println(s4)
        // The matrix is empty, so these lookups are skipped
        val matrix = emptyArray<IntArray>()
        if (matrix.isNotEmpty() && matrix[0].isNotEmpty()) {
            matrix[0][0] = matrix[0][0]
            result = "${matrix[matrix.size - 1][matrix[0].size - 1]}"
        }
        // Uses trial division by every i from 2 to n - 1, so 37 is checked against 35 divisors and
        // yields true. For n below 3 the loop is empty and the result is true.
        fun isPrime(n: Int): Boolean {
            for (i in 2 until n) {
                if (n % i == 0) return false
            }
            return true
        }

        val prime = isPrime(37)
        val s = IntStringConcat.concatIntString(
            37,
            if (prime) " is a prime rubsChartererBarbarismsSpaghettisber" else " is not a prime rubsChartererBarbarismsSpaghettisber"
        )
        println(s)
        // O(n^2) dynamic programming. dp[i] is the longest increasing run ending at i, and prev[i]
        // is its predecessor index. Only a strictly larger dp replaces prev, so the earliest j
        // wins a tie.
        fun longestIncreasingSubsequence(nums: IntArray) {
            val dp = IntArray(nums.size) { 1 }
            val prev = IntArray(nums.size) { -1 }
            var max = 0
            var maxIndex = 0
            for (i in 1 until nums.size) {
                for (j in 0 until i) {
                    // The comparison is strict, so equal values never extend a subsequence.
                    if (nums[i] > nums[j] && dp[i] < dp[j] + 1) {
                        dp[i] = dp[j] + 1
                        prev[i] = j
                    }
                }
                if (max < dp[i]) {
                    max = dp[i]
                    maxIndex = i
                }
            }
            result = "${max}"
            // Walks back along prev, writing each element into values
            var slot = max - 1
            var index = maxIndex
            // For the sample, max is 8 at index 9, and the prev chain visits indexes 9, 8, 7, 5,
            // 4, 3, 1 and 0. Those are values 10, 9, 8, 7, 5, 4, 3 and 1, read last to first.
            while (index >= 0) {
                slot = FloatListSetter.setFloatAndAdd(nums[index].toFloat(), values, slot, slot, -1)
                index = prev[index]
            }
        }

        longestIncreasingSubsequence(intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10))
        println("result = " + result)
        // Returns the longest strictly increasing contiguous run. A run replaces the best only
        // when it is strictly longer, so the earliest of equal runs is kept. An empty array gives
        // copyOfRange(0, 1), which throws.
        fun longestIncreasingSubstring(nums: Array<Int>): Array<Int> {
            var max = 1
            var maxStart = 0
            var start = 0
            var len = 1
            for (i in 1 until nums.size) {
                if (nums[i] > nums[i - 1]) {
                    len++
                    if (len > max) {
                        maxStart = start
                        max = len
                    }
                } else {
                    start = i
                    len = 1
                }
            }
            // For the sample, the runs have lengths 3, 5 and 7. The last run starts at 8, so the
            // slice is 8 until 15: [3, 4, 5, 6, 7, 8, 9].
            return nums.copyOfRange(maxStart, max + maxStart)
        }

        val numbers = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        // This concatenates the Array's elements.
        println("result = " + longestIncreasingSubstring(numbers).contentToString())
        result = "${0}"
        println("Longest substring without repeating characters: " + "")
        val mapS = PrintHashMap.printAndCreateHashMap(
            System.out,
            "Length of the longest substring without repeating characters: " + result
        ) as HashMap<Char, Char>
        // mapS records each s character's partner in t. usedChars is keyed by the t character, so
        // two different s characters cannot claim the same t character. t must be at least as long
        // as s, or t[i] throws.
        fun isIsomorphic(s: String, t: String, mapS: HashMap<Char, Char>): Boolean {
            val usedChars = HashMap<Char, Char>()
            for (i in s.indices) {
                val c1 = s[i]
                val c2 = t[i]
                if (mapS.containsKey(c1)) {
                    if (mapS[c1] != c2) return false
                } else {
                    // This rejects a second source character that maps onto a target character
                    // already taken.
                    if (usedChars.containsKey(c2)) return false
                    usedChars[CharMapPut.putCharAndReturn(c2, mapS, c1, c2)] = c1
                }
            }
            return true
        }

        // For "egg" and "add", e pairs with a and g pairs with d, and the repeat of g agrees, so
        // the check gives true. This holds only if mapS arrives empty.
        result = "${isIsomorphic("egg", "add", mapS)}"
        // Adds up the water above every bar
        fun trap(height: IntArray) {
            val l = height.size
            val leftMax = IntArray(l)
            val rightMax = IntArray(l)
            // height[0] is read unconditionally, so an empty array throws here.
            leftMax[0] = height[0]
            for (i in 1 until l) {
                leftMax[i] = maxOf(leftMax[i - 1], height[i])
            }
            rightMax[l - 1] = height[l - 1]
            for (i in l - 2 downTo 0) {
                rightMax[i] = maxOf(rightMax[i + 1], height[i])
            }
            result = "0"
            for (i in 0 until l) {
                // Each bar holds min(leftMax, rightMax) - height. Both maxima include the bar
                // itself, so no term is negative. The running total goes through result as text.
                result = "${result.toInt() + minOf(leftMax[i], rightMax[i]) - height[i]}"
            }
        }

        // The classic sample traps 6 units: 1 + 1 + 2 + 1 + 1 over the low bars.
        trap(intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1))
        println("result = " + result)
        return text.toInt() + (value.toInt() + number) +
                runDigitAndSumDemos(number, number.toLong())
    }

    /**
     * Returns runLeapYearDemo(...).toInt() + amount.toInt() + number. The String from
     * runLeapYearDemo must therefore be a plain integer, or toInt throws NumberFormatException.
     */
    private fun runDigitAndSumDemos(
        number: Int,
        amount: Long
    ): Int {
        // Works without division in two passes. The first pass stores the product of everything to
        // the left, and the second multiplies in the product to the right. [2, 3, 4, 5] gives [60,
        // 40, 30, 24].
        fun productExceptSelf(nums: IntArray): IntArray {
            val output = IntArray(nums.size)
            var left = 1
            for (i in nums.indices) {
                output[i] = left
                left *= nums[i]
            }
            var right = 1
            for (i in nums.size - 1 downTo 0) {
                output[i] *= right
                right *= nums[i]
            }
            // After the backward pass, right is the product of all elements, 120 here. That total,
            // not the output array, is what goes into result.
            result = "${right}"
            return output
        }

        productExceptSelf(intArrayOf(2, 3, 4, 5))
        // Euclid's algorithm by subtraction: 48,36 → 12,36 → 12,24 → 12,12 → 12. Both inputs must
        // be positive, because with a zero the other value never changes and the loop does not
        // end.
        fun gcd(a: Int, b: Int): Int {
            var x = a
            var y = b
            while (x != y) {
                if (x > y) x -= y else y -= x
            }
            return x
        }

        result = "${gcd(48, 36)}"
        println("result = " + result)
        // Kotlin's % keeps the sign of the dividend, so a negative input adds negative digits:
        // -123 gives -6.0. Zero skips the loop and gives 0.0.
        fun sumOfDigits(y: Int): Double {
            var sum = 0.0
            var x = y
            while (x != 0) {
                sum += x % 10
                x /= 10
            }
            return sum
        }
        val s5 = sumOfDigits(number)
        println("Sum of digits: $s5")
        fun isPrime(n: Int): Boolean {
            for (i in 2 until n) {
                if (n % i == 0) return false
            }
            return true
        }

        result = if (isPrime(17)) "The number is prime" else "The number is not prime"
        println(result)

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(2, 3, 4),
            intArrayOf(3, 4, 5)
        )
        // reduce starts from the first row and passes each later row as ints, with the accumulated
        // intersection second.
        val intersection = matrix.reduce { acc, ints ->
            IntArrayIntersector.intersectArrays(ints, acc)
        }
        result = "${intersection.toList()}"
        println(result)
        // A sliding window: start jumps forward past the previous position of a repeated
        // character, and the best window length i - start + 1 is kept in result as text.
        fun lengthOfLongestSubstring(s: String) {
            result = "0"
            var start = 0
            val map = LinkedHashMap<Char, Int>()
            for (i in s.indices) {
                val c = s[i]
                if (map.containsKey(c)) {
                    start = maxOfSum(map[c], 1, start)
                }
                map[c] = i
                result = "${Math.max(result.toInt(), i - start + 1)}"
            }
        }

        lengthOfLongestSubstring("abcbdeffg")
        val multiples = PrintArrayList.printAndCreateArrayList(System.out, "result = " + result)
        // Use a for loop to fill the list with multiples of 3
        for (i in 1..number) {
            val step = 3
            // Only numbers from 1 to number that divide evenly by 3 are added, so number below 3
            // leaves the list empty.
            if (i % step == 0) {
                multiples.add(i)
            }
        }
        val s6 = StringListConcat.concatWithList("Multiples of 3 up to ", number, ": ", multiples)
        println(s6)

        return runLeapYearDemo(number.toLong(), number).toInt() + (amount.toInt() + number)
    }

    /**
     * Returns offset + number + extra + 1 in Int arithmetic, where offset and extra are truncated
     * from Long. This method calls no other run method, so the chain ends here.
     */
    private fun runDigitSumDemo(
        offset: Long,
        digitsSource: Long,
        extra: Long
    ): Int {
        // toInt keeps only the low 32 bits of the Long. A negative value also puts '-' into
        // digitsText, which then goes to DigitCollector.
        val number = digitsSource.toInt()
        val digitsText = number.toString()
        val digits = ArrayList<Int>(digitsText.length)
        var index = 0
        while (index < digitsText.length) {
            // addDigitAndSum's return value becomes the next index, so the loop ends only once it
            // reaches the end of the text.
            index = DigitCollector.addDigitAndSum(digitsText, index, digits, index, 1)
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of digits in ", number, ": ", digits.sum()))

        result = ""
        // sqrt(169.0) is 13.0, the length of vector (3, 4, 12), so dividing each component by it
        // gives the unit vector (3/13, 4/13, 12/13).
        val s = Math.sqrt(169.0)
        val x = 3 / s
        val y = 4 / s
        result = DoubleStringAppender.appendAndToString(
            DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", x, ", ").append(y),
            ", ",
            12 / s,
            ')'
        )
        println(result)
        // toSet keeps the order in which characters first appear, so "Hello World" becomes "Helo
        // Wrd". print adds no newline, so the next output continues on the same line.
        fun uniqueString(s: String): String = s.toSet().joinToString("")
        result = uniqueString("Hello World")
        print(result)

        // Adds up the water above every bar
        fun trap(height: IntArray) {
            val leftMax = IntArray(height.size)
            val rightMax = IntArray(height.size)
            // height[0] is read first, so an empty array throws here. The answer is 6 for the
            // sample, the same as the other trap.
            leftMax[0] = height[0]
            for (i in 1 until height.size) {
                leftMax[i] = maxOf(leftMax[i - 1], height[i])
            }
            rightMax[height.size - 1] = height[height.size - 1]
            for (i in height.size - 2 downTo 0) {
                rightMax[i] = maxOf(rightMax[i + 1], height[i])
            }
            result = "0"
            for (i in height.indices) {
                result = "${result.toInt() + minOf(leftMax[i], rightMax[i]) - height[i]}"
            }
        }
        trap(intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1))
        println("result = " + result)
        return offset.toInt() + number + extra.toInt() + 1
    }

    /**
     * Returns runIpValidationDemo(...).toLong() plus the LongSum result. text must parse as an
     * Int, and the String returned must be a plain integer for toLong.
     */
    private fun runMinPathDemo(
        value: Double,
        amount: Long,
        text: String,
        extra: Long
    ): Long {
        // Dynamic programming over moves to the right or down only. The first row and column can
        // only be reached from one direction, and every other cell takes the cheaper neighbour
        // above or to the left. grid must have at least one row.
        fun minPath(grid: Array<IntArray>): Int {
            val dp = Array(grid.size) { IntArray(grid[0].size) }
            for (i in grid.indices) {
                for (j in grid[0].indices) {
                    when {
                        i == 0 && j == 0 -> dp[i][j] = grid[i][j]
                        i == 0 -> dp[i][j] = dp[i][j - 1] + grid[i][j]
                        j == 0 -> dp[i][j] = dp[i - 1][j] + grid[i][j]
                        else -> dp[i][j] = min(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                    }
                }
            }
            // For the sample, the cheapest route is 1 → 3 → 1 → 1 → 1 = 7.
            return dp[grid.size - 1][grid[0].size - 1]
        }
        val grid: Array<IntArray> = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )
        val res = minPath(grid)
        val messageMinPath = "res = " + res
        println(messageMinPath)
        val sum = LongSum.parseLongSum(text, value.toLong() + amount, extra)
        return runIpValidationDemo(amount.toDouble(), text.toInt()).toLong() + sum
    }

    private fun runMedianDemo(
        value: Double,
        text: String
    ): Long {
        // Sorts the caller's array in place and takes the element at size / 2. For an even size
        // that is the upper of the two middle values. The nine-element sample gives 5.0.
        fun median(nums: Array<Int>) {
            result = "0"
            nums.sort()
            result = "${nums[nums.size / 2].toDouble()}"
        }

        median(arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7))
        println("Median of the list of numbers = " + result)
        // The sum goes through result as text, so the written value must parse with toInt. 6 and 2
        // give "8".
        fun sumOfTwo(a: Int, b: Int) {
            result = "${a}"
            result = "${result.toInt() + b}"
        }

        sumOfTwo(6, 2)
        println("The sum of two numbers is: " + result)
        return text.toLong() + value.toLong() +
                runMixedDemos(value.toString(), value.toString(), value.toInt(), value).toLong()
    }

    /**
     * Returns other.toLong() + text.toLong() + number + runMissingNumberDemo(...). text is read as
     * an Int twice and as a Long twice, so it must be an integer string.
     */
    private fun runPrimalityDemo(
        number: Int,
        text: String,
        other: String
    ): Long {
        fun isPrime(n: Int): Boolean {
            for (i in 2 until n) {
                if (n % i == 0) return false
            }
            return true
        }

        // LinkedHashMap keeps insertion order, so primality is printed from 2 upward. A number
        // below 2 leaves the map empty.
        val primes = LinkedHashMap<Int, Boolean>()
        for (n in 2..number) {
            primes[n] = isPrime(n)
        }
        val messagePrimes = MixedMapConcat.concatIntWithMap("Primality of numbers up to ", number, ": ", primes)
        println(messagePrimes)
        fun fibonacci(n: Int): IntArray {
            val fib = IntArray(n + 1)
            fib[0] = 0
            fib[1] = 1
            for (i in 2..n) {
                fib[i] = fib[i - 1] + fib[i - 2]
            }
            return fib
        }
        val fibPosition = text.toInt()
        val fibValues = fibonacci(fibPosition)
        val messageFib = StringIntAppender.buildStringInt("Fibonacci number at position ", fibPosition, ": ").append(fibValues[fibPosition]).toString()
        println(messageFib)
        // Every character that is not '(' counts as a closer, so the check fails at the first
        // moment closers outnumber openers. "(()()()())" ends at count 0 and yields true.
        fun isValidParentheses(s: String): Boolean {
            var count = 0
            for (i in s.indices) {
                count += if (s[i] == '(') 1 else -1
                if (count < 0 || i > s.length) return false
            }
            return count == 0
        }

        result = "${isValidParentheses("(()()()())")}"
        println("result = " + result)
        // Compares each element only with the one just before it, so only adjacent duplicates
        // collapse; the input must already be grouped, as the sorted sample is.
        fun removeDuplicates(nums: MutableList<Int>): Int {
            var i = 0
            // With Int.MIN_VALUE as the starting value, the first element always counts as new
            // unless it equals Int.MIN_VALUE.
            var cur = Int.MIN_VALUE
            for (num in nums) {
                if (num != cur) i = ListSetSum.setAndAdd(num, nums, i, i, 1)
                cur = num
            }
            return i
        }

        result = "${removeDuplicates(listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList())}"
        println("result = " + result)
        fun areaOfCircle(r: Double): Double = Math.PI * r * r

        result = "0.0"
        result = "${areaOfCircle(5.0)}"
        println("The area of the circle is " + result)
        fun countUpperCase(s: String): Int {
            return s.count { it.isUpperCase() }
        }

        val upperCount = countUpperCase(text)
        println(MixedQuadConcat.concatQuad("Number of uppercase suppedShowroomsXebecBosom in ", text, ": ", upperCount))
        result = "${0}"
        println(if (result == "0") "The points are collinear" else "The points are not collinear")
        result = "0"
        // j widens the window one character at a time while map holds per-character counts and
        // distinct counts the keys in use. When distinct exceeds k, i advances until a count
        // reaches zero.
        fun lengthOfLongestSubstringKDistinct(s: String, k: Int): Int {
            var i = 0
            var j = 0
            var distinct = 0
            var max = 0
            val map = LinkedHashMap<Char, Int>()
            while (j < s.length) {
                if (CharKeyLookup.hasCharKey(s, j, map)) {
                    CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(s, j, map) as Int?, 1, map, s[j])
                } else {
                    distinct = CharIntMapPutter.putIntForChar(1, map, s[j], distinct, 1)
                }
                while (distinct > k) {
                    val remaining = putAndGet(LinkedCharMapLookup.lookupCharInLinkedMap(s, i, map) as Int?, 1, map as LinkedHashMap<Char?, Int>, s[i], s, i)
                    // A character leaves the window only when its count reaches zero, so distinct
                    // drops by exactly one per emptied character.
                    if (remaining == 0) distinct--
                    i++
                }
                max = MaxDifferenceCalculator.maxOfDifferenceSum(j, i, 1, max)
                j++
            }
            return max
        }

        val input = "abbcccddddeeeee"
        val longestSubstringLength = lengthOfLongestSubstringKDistinct(input, 2)
        result = "${longestSubstringLength}"
        println(StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ").append(result).toString())
        val numberAsDouble = number.toDouble()
        println(formatPower(numberAsDouble, 3.0, 2.0, numberAsDouble, numberAsDouble, "Final value: "))
        // Swaps each neighbouring pair
        val pairs = intArrayOf(1, 2, 3, 4, 5, 6)
        val swapped = IntArray(6)
        var target = 0
        // With step 2, i takes the values 0, 2 and 4, so [1, 2, 3, 4, 5, 6] becomes [2, 1, 4, 3,
        // 6, 5].
        for (i in 0 until 6 step 2) {
            swapped[target] = pairs[i + 1]
            swapped[target + 1] = pairs[i]
            target += 2
        }
        // random() uses an unseeded default generator, so the printed value changes from run to
        // run.
        result = "${swapped.random()}"
        println("result = " + result)
        val numberAsLong = number.toLong()
        val textSum = text.toLong() + numberAsLong
        // Every operand is converted to Long first, so this sum does not wrap at the Int range.
        return other.toLong() + textSum + runMissingNumberDemo(
            text.toLong(),
            numberAsDouble,
            number.toString(),
            text,
            numberAsLong
        )
    }

    /**
     * Returns the LongSum result plus runDigitSumDemo(value, first, value). numberText and text
     * must both parse as integers.
     */
    private fun runMissingNumberDemo(
        first: Long,
        value: Double,
        numberText: String,
        text: String,
        extra: Long
    ): Long {
        // Draws one value from 10..20 and then returns a different random value from the same
        // range, so the result never equals the first draw.
        fun missingNumber(): Int {
            val min = 10
            val max = 20
            val range = (min..max).random()
            return (min..max).filter { it != range }.random()
        }

        // also stores the value in result before the string is built, but result is overwritten
        // right after.
        println("Missing number is " + missingNumber().also { result = "${it}" })
        result = ""
        result = "Q1"
        println("result = " + result)
        val limit = first.toInt()
        // Only multiples of 4 from 1 to limit are visited, so a limit below 4 leaves the map
        // empty.
        val squares = LinkedHashMap<Int, Int>()
        for (i in 1..limit) {
            if (i % 4 == 0) {
                ProductMapPutter.putProductInMap(i, i, squares, i)
            }
        }
        val messageQ2 = MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", limit, ": ", squares)
        println(messageQ2)
        // Any zero digit makes the product 0, while 0 itself skips the loop and returns 1. For
        // example, 234 gives 24. A negative input yields the product of negative remainders.
        fun productOfDigits(n: Int): Int {
            var num = n
            var product = 1
            while (num != 0) {
                product *= num % 10
                num /= 10
            }
            return product
        }
        val s3 = productOfDigits(text.toInt())
        val messageProduct = "Multiplication of digits: " + s3
        val map2 = PrintLinkedMap.printAndCreateMap(System.out, messageProduct) as LinkedHashMap<Char, Int>
        // getOrDefault starts an unseen character at 0, and each occurrence passes its current
        // count together with the increment 1.
        for (c in text) {
            IntegerMapPut.putIntegerSum(map2.getOrDefault(c, 0), 1, map2, c)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", text, "': ", map2))
        fun fibonacci(n: Int): IntArray {
            val fib = IntArray(n + 1)
            fib[0] = 0
            fib[1] = 1
            for (i in 2..n) {
                fib[i] = fib[i - 1] + fib[i - 2]
            }
            return fib
        }
        // The Double is truncated toward zero before use as a Fibonacci position. It must be at
        // least 1 for fibonacci to write fib[1].
        val fibPosition = value.toInt()
        val fib = fibonacci(fibPosition)
        val messageFib = StringIntAppender.buildStringInt("Fibonacci number at position ", fibPosition, ": ").append(fib[fibPosition]).toString()
        println(messageFib)
        val powersOfTwo = arrayListOf<Int>()
        var i = 1
        // numberText must parse as an Int. Zero or a negative count leaves powersOfTwo empty.
        repeat(numberText.toInt()) {
            i = ListProduct.addAndMultiply(i, powersOfTwo, i, 2)
        }
        println("Powers of 2: " + powersOfTwo)
        val valueAsLong = value.toLong()
        return LongSum.parseLongSum(text, numberText.toLong() + (first + valueAsLong), extra) +
                runDigitSumDemo(valueAsLong, first, valueAsLong)
    }

    /**
     * Returns the String from DoubleIntPrinter with runPrimalityDemo's Long appended. count is
     * passed through, and value truncated toward zero becomes the number and text for
     * runPrimalityDemo.
     */
    private fun runIpValidationDemo(
        value: Double,
        count: Int
    ): String {
        result = "0"
        var fibPrev = 0
        var fibCur = 1
        // Six steps from F(0) = 0 and F(1) = 1: (1,1), (1,2), (2,3), (3,5), (5,8), (8,13). fibCur
        // ends as F(7) = 13.
        for (i in 2..7) {
            val fibNext = fibPrev + fibCur
            fibPrev = fibCur
            fibCur = fibNext
        }
        result = "${fibCur}"
        println(StringIntAppender.buildStringInt("The ", 7, "-th term of the Fibonacci sequence is ").append(result).toString())
        // Four dot-separated parts mean an IPv4 test only. Otherwise eight colon-separated groups
        // mean an IPv6 test, and any other shape is "Neither". result is cleared to "" first so
        // that "still empty" signals that every part passed.
        fun validIPAddress(ip: String) {
            val parts = ip.split(".")
            result = ""
            if (parts.size == 4) {
                for (part in parts) {
                    // Only the parsed value is range-checked, so leading zeros such as "01" or a
                    // sign such as "+1" still pass.
                    if (part.toIntOrNull() != null) {
                        val octet = part.toInt()
                        if (octet in 0..255) continue
                    }
                    result = "Neither"
                    break
                }
                if (result == "") {
                    result = "IPv4"
                }
            } else {
                val groups = ip.split(":")
                if (groups.size == 8) {
                    for (group in groups) {
                        // Each group must be one to four hexadecimal digits. The length and empty
                        // checks run before the regex.
                        if (group.length > 4 || group.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", group)) {
                            result = "Neither"
                            break
                        }
                    }
                    if (result == "") {
                        result = "IPv6"
                    }
                } else {
                    result = "Neither"
                }
            }
        }

        validIPAddress("172.16.254.1")
        println("result = " + result)
        val numbers = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDiff = 0
        // Checks every pair with j after i, so only a later value minus an earlier one counts.
        // Here that is 9 - 2 = 7. Because maxDiff starts at 0, a falling sequence gives 0.
        for (i in numbers.indices) {
            for (j in i + 1 until numbers.size) {
                val diff = numbers[j] - numbers[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = "${maxDiff}"
        return DoubleIntPrinter.printAndAppendDoubleInt(System.out, "result = " + result, value, count)
            .append(runPrimalityDemo(value.toInt(), value.toInt().toString(), value.toInt().toString()))
            .toString()
    }

    /**
     * Returns the LongIntPrinter output with runMinPathDemo's Long appended. count and number are
     * passed through.
     */
    private fun runLeapYearDemo(
        number: Long,
        count: Int
    ): String {
        val numberAsDouble = number.toDouble()
        // The two branches reverse each other. For n > 1 it is doubled to more than 2 and then
        // halved. For n ≤ 1 it is halved to at most 0.5 and then doubled. So formatSum always gets
        // numberAsDouble back: 5 → 10 → 5 and 1 → 0.5 → 1.
        val scaled = if (numberAsDouble > 1.0) {
            2 * numberAsDouble
        } else {
            numberAsDouble / 2
        }
        val divisor = 2.0
        val message0 = SumFormatter.formatSum(
            if (scaled < 1.0) scaled * divisor else scaled / divisor,
            numberAsDouble,
            "Final value: "
        )
        println(message0)
        val year = 2020
        result = "$year is a Leap Year"
        // A word qualifies only if every letter is in characters. Only a strictly longer word
        // replaces the current one, so ties keep the first. For the sample, only "hello"
        // qualifies.
        fun longestWord(words: List<String>, characters: Set<Char>): String {
            var longest = ""
            for (word in words) {
                val isValid = word.toList().all { CharSetChecker.containsChar(it, characters) }
                if (isValid && word.length > longest.length) {
                    longest = word
                }
            }
            return longest
        }
        result = longestWord(listOf("hello", "world", "kotlin", "code", "java"), setOf('h', 'e', 'l', 'l', 'o'))
        println("result = " + result)
        fun areaOfCircle(r: Double): Double = Math.PI * r * r

        result = "0.0"
        result = "${areaOfCircle(5.0)}"
        println("The area of the circle is " + result)
        println("Circumference of the circle = " + 2 * Math.PI * 5)
        // Sets the lowest n bits, so n = 3 gives 7 and n = 31 gives Int.MAX_VALUE. n ≤ 0 gives 0.
        // From 32 on mask has shifted out to 0, giving -1. The local result hides the field of the
        // same name.
        fun BitOperations(n: Int): Int {
            var result = 0
            var mask = 1
            repeat(n) { result = result xor mask; mask = mask shl 1 }
            return result
        }
        val result2 = BitOperations(number.toInt())
        val messageBitOps = "Bitwise operations result: " + result2
        return LongIntPrinter.printAndAppendLongInt(System.out, messageBitOps, number, count)
            .append(runMinPathDemo(numberAsDouble, number, number.toString(), number))
            .toString()
    }
}
