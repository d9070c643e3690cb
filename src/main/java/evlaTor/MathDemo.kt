/*
 * Runs a chain of small algorithm exercises that print their outcomes and pass numbers forward
 * through return values. The private run*Demo methods form one linear chain in this order:
 * runGeometryDemo, runSubarrayDemo, runPerfectCubeDemo, runSearchDemo, runReverseDemo,
 * runLongestSubstringDemo, runPrimeDemo, runPalindromeDemo, runRomanDemo, runGcdDemo. Each one
 * returns a value built partly from a call to the next, and runGcdDemo calls no other demo. Links
 * hand values over as Strings, Longs, Ints and Doubles, so several of them parse strings back into
 * numbers and need the caller to pass numeric text. They all share the mutable result field and
 * overwrite it as they go, while the init block calls unsupported(), which throws
 * NotImplementedError, ahead of its calls into runGcdDemo and the repository.
 */
package evlaTor

import galroBex.StringCharAppender
import galroBex.SeededRandomOffset
import galroBex.DiffScaleListAdder
import galroBex.StackPairPusher
import galroBex.IntStringConcat
import galroBex.MixedStringConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.PrintDoubleAppender
import galroBex.PrintLongAppender
import galroBex.StringBuilderStarter
import galroBex.StringPairConcat
import galroBex.LowerCaseUtil
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.MixedQuadConcat
import galroBex.PrintArrayList
import galroBex.ListSwapInt
import galroBex.SeededRandomString
import galroBex.StringListConcat
import galroBex.CharMapLookup
import galroBex.CharCountMap
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.LowerCasePrinter
import galroBex.StringIntAppender
import galroBex.PrintLinkedMap
import galroBex.jemmiedRevellingHubbyCapillarity.sqrtLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Stack

import kotlin.math.sqrt

/**
 * Holds the repository handed in at construction plus a few shared mutable fields; every demo
 * method is private, so the only public entry points are the fields and unsupported().
 */
class MathDemo(
    var apis: ItemRepository
) : BaseDemo() {

    /**
     * The three lateinit properties are never assigned inside this class, so code outside must set
     * them before any read; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Passed to FloatListSetter on each step of the back-walk in runPerfectCubeDemo, and no other
     * method here touches it.
     */
    var numbers: List<Float> = ArrayList()
    var label: String = ""
    /**
     * Shared scratch value: every demo method except runRomanDemo writes it, often several times,
     * and later steps read it back for printing or decisions, so a call to one method changes what
     * the next one sees.
     */
    var result: Int = 0

    init {
        unsupported()
        val x = runGcdDemo(
            (Random(1000L).nextInt() + 2).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomString.seededRandomText(1000L, 2)
        )
        // Integer.parseInt throws NumberFormatException unless the string from runGcdDemo is a
        // plain decimal integer within Int range.
        result = Integer.parseInt(x)
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
    }

    /**
     * Runs Kadane's maximum-subarray scan over a fixed array, prints a few derived messages, then
     * returns the sum of its numeric inputs plus the result of runPerfectCubeDemo.
     */
    private fun runSubarrayDemo(
        n2: Int,
        n3: Int,
        text: String,
        seed: Long
    ): Double {
        result = 0
        println("result = $result")
        val array = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // Starting at Int.MIN_VALUE rather than 0 lets an all-negative array still report its
        // largest element, because the maximum is updated before the running sum is reset.
        var max_so_far = Int.MIN_VALUE
        var max_ending_here = 0

        for (num in array) {
            // Trace for 1, -2, 3, 4, -5, 6, 7, -8, 9: the running sum goes 1, -1 (reset to 0), 3,
            // 7, 2, 8, 15, 7, 16, so max_so_far ends at 16, the run from 3 through 9.
            max_ending_here += num
            if (max_ending_here > max_so_far) {
                max_so_far = max_ending_here
            }
            // A negative running sum can only lower any later subarray, so it is dropped and the
            // next element starts a fresh run.
            if (max_ending_here < 0) {
                max_ending_here = 0
            }
        }

        result = max_so_far
        println("Max Subarray Sum: $max_so_far")
        // str is the decimal form of an Int, so it holds only digits and possibly a leading '-',
        // and uppercaseCount stays 0.
        val str = n2.toString()
        var uppercaseCount = 0
        for (c in str) {
            if (c.isUpperCase()) {
                uppercaseCount++
            }
        }
        val message = MixedQuadConcat.concatQuad(
            "Number of uppercase leveringIllegitimacyAscotsUntrammelled in ",
            str,
            ": ",
            uppercaseCount
        )
        println(
            anagramLabel(
                "silent",
                "(this as java.lang.String).toCharArray()",
                printAndSortChars(System.out, message, "listen", "(this as java.lang.String).toCharArray()"),
                "result = "
            )
        )
        val value = text.toDouble()
        println(formatPower(value, 2.0, 2.0, value, value, "Final value: "))
        // n3 is widened to Long and n2 is turned into text to match the parameter types of
        // runPerfectCubeDemo.
        return text.toDouble() + (n2.toDouble() + n3) + seed + runPerfectCubeDemo(n3.toLong(), n2.toString())
    }

    /**
     * Reverses the digits of seed, prints several fixed results, builds a row of coefficients of
     * size n4, and returns the sum of its inputs plus the result of runLongestSubstringDemo.
     */
    private fun runReverseDemo(
        seed: Long,
        n3: Long,
        n4: String,
        n5: String
    ): Double {
        var reversed = 0

        // seed is narrowed to Int first, so a Long outside Int range has its high bits dropped
        // before the digits are reversed.
        var temp = seed.toInt()
        while (temp != 0) {
            // Kotlin's % keeps the sign of the dividend, so negatives reverse correctly: temp -12
            // gives digits -2 then -1, and reversed goes -2, then -21. Int arithmetic wraps
            // silently if the reversed value overflows.
            val digit = temp % 10
            reversed = reversed * 10 + digit
            temp /= 10
        }
        println("Reversed number: $reversed")

        result = 0
        var num = 0
        var signLocal = 1
        val strLocal = "".replace(" ", "")
        val stackLocal = Stack<Number>()
        // Expression evaluator with parentheses; partial results go to the result field
        for (char in strLocal) {
            if (char.isDigit()) {
                num = num * 10 + (char - '0')
            } else if (char == '+') {
                result = signLocal * num
                num = 0
                signLocal = 1
            } else if (char == '-') {
                result = signLocal * num
                num = 0
                signLocal = -1
            } else if (char == '(') {
                StackPairPusher.pushPair(result, stackLocal, signLocal)
                result = 0
                signLocal = 1
            } else if (char == ')') {
                result = num * signLocal
                result = stackLocal.pop().toInt()
                result = stackLocal.pop().toInt()
                num = 0
            }
        }

        result = num * signLocal
        println("Product of all numbers in the array = $result")
        println("2020 is a Leap Year")
        // n4 must parse as an Int; zero or a negative value gives an empty ret because the range 0
        // until n is empty.
        val n = n4.toInt()
        val ret = ArrayList<Int>()
        for (i in 0 until n) {
            // The two ends of the row are fixed at 1. Each middle entry reads ret[i - 1] by index,
            // so every earlier iteration has to leave exactly one new element in ret.
            if (i == 0 || i == n - 1) {
                ret.add(1)
            } else {
                DiffScaleListAdder.addScaledDifference(n, i, ret[i - 1], i, ret)
            }
        }
        val str4 = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCasePrinter.printAndLowerCase(
                System.out,
                "Binomial coefficients: $ret",
                "getDefault()",
                "listen",
                "(this as java.lang.String).toLowerCase(locale)"
            ),
            ""
        )
        val str5 = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        // The sortAndCompare step runs only when the whitespace-stripped strings have equal
        // length, since strings of different length can never be rearrangements of each other.
        if (str4.length == str5.length) {
            sortAndCompare(
                str4,
                "(this as java.lang.String).toCharArray()",
                str5,
                "(this as java.lang.String).toCharArray()"
            )
        }
        val arr1 = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        // Picks a random index and reports arr1[n6] only if it is larger than its neighbours. The
        // two end indices are tested against their single neighbour so that n6 + 1 is never read
        // past the end. With the strictly rising 0..7 array, only n6 == 7 qualifies, so expr is 7
        // for that index and -1 for every other.
        val n6 = arr1.indices.random()
        val expr = if (n6 == 0 && arr1[0] > arr1[1]) {
            arr1[0]
        } else if (n6 == 7 && arr1[7] > arr1[6]) {
            arr1[7]
        } else if (n6 > 0 && arr1[n6] > arr1[n6 - 1] && arr1[n6] > arr1[n6 + 1]) {
            arr1[n6]
        } else {
            -1
        }
        result = expr
        println("result = $expr")
        // n4 must parse as both Double and Int, and n5 as Double, or NumberFormatException is
        // thrown.
        val partial = n4.toDouble() + (seed.toDouble() + n3)
        return n5.toDouble() + partial + runLongestSubstringDemo(
            seed.toInt(),
            n4.toInt(),
            n4.toLong(),
            n3.toInt()
        )
    }

    /**
     * Rotates a fixed array left, converts a fixed number to Roman numerals, sorts a small list,
     * and returns a sum that includes the parsed result of runGcdDemo.
     */
    private fun runRomanDemo(
        n2: String,
        n3: String,
        n4: Int,
        n5: Double
    ): Int {
        val nums = intArrayOf(1, 2, 3, 4, 5)
        // Each pass shifts every element one slot left and moves the old first element to the end.
        // Two passes turn 1,2,3,4,5 into 2,3,4,5,1 and then 3,4,5,1,2, which is printed when i ==
        // 2.
        for (i in 1 until 3) {
            val temp = nums[0]
            for (j in 0 until nums.size - 1) {
                nums[j] = nums[j + 1]
            }
            nums[nums.size - 1] = temp
            if (i == 2) {
                val rotated = nums.joinToString(", ")
                println(rotated)
                var roman = ""
                var number = 10
                val symbols = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
                val values = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)

                // Greedy conversion: symbols and values are paired by index in descending order,
                // so each value is taken as often as it fits before moving on. Here 10 takes X
                // once and leaves 0, so roman is "X".
                for (j in symbols.indices) {
                    while (number >= values[j]) {
                        roman += symbols[j]
                        number -= values[j]
                    }
                }

                print(roman)
                val n = n2.toInt()
                val list = mutableListOf(n, n, n, n, n)

                // Bubble sort repeats passes until one makes no swap. Because all five entries
                // equal n, the first pass swaps nothing and the loop ends at once.
                var swapped = true
                while (swapped) {
                    swapped = false

                    for (k in 0 until list.size - 1) {
                        if (list[k] > list[k + 1]) {
                            ListSwapInt.swapAndSetInt(list, k + 1, k, list[k], k + 1)
                            swapped = true
                        }
                    }
                }
                println("Sorted list: $list")
                val partial = ParsedSum.parseAndAdd(n3, n2.toInt(), n4) + n5.toInt()
                // runGcdDemo returns a String, and toInt() throws unless that string is a plain
                // decimal integer.
                return runGcdDemo(
                    n4.toString(),
                    n2.toLong(),
                    n4.toString()
                ).toInt() + partial
            }
        }
        // Kotlin needs a return after the loop. The range 1 until 3 always reaches i == 2, so the
        // return inside the loop runs first.
        return 0
    }

    /**
     * Prints a series of geometry and number results and returns n2 + n3 plus the result of
     * runSubarrayDemo, with n2 also setting the bounds of the prime and alternating-sign loops.
     */
    private fun runGeometryDemo(
        n2: Int,
        n3: Int
    ): Long {
        val x = 2.5
        val y = 3.8
        // atan2(y, x) takes the y coordinate first. For (2.5, 3.8) the angle is about 56.7
        // degrees, and toInt() truncates it to 56.
        val angle = Math.atan2(y, x)
        var angleDegrees = Math.toDegrees(angle)
        result = angleDegrees.toInt()
        println(
            IntStringFormatter.buildIntString(
                StringBuilderStarter.startBuilder("Angle with positive x-axis = "),
                result,
                " degrees"
            )
        )

        val point1 = Pair(2.0, 4.0)
        val point2 = Pair(6.0, 8.0)

        val midpointX = (point1.first + point2.first) / 2.0
        val midpointY = DoubleDivider.divideShiftedSum(point2.second, point1.second, 2.0)

        val midpoint = Pair(midpointX, midpointY)
        println("Midpoint of the line segment = $midpoint")

        val arr = arrayOf(2, 4, 6, 8, 10)
        val sm = 12
        var pair: Pair<Int, Int>? = null

        // Finds the first pair in index order that sums to sm. For 2,4,6,8,10 and 12, i = 0 meets
        // j = 4 first, giving (2, 10). The inner break leaves only the j loop, so the null check
        // exits the i loop too.
        for (i in 0 until arr.size - 1) {
            for (j in i + 1 until arr.size) {
                if (arr[i] + arr[j] == sm) {
                    pair = Pair(arr[i], arr[j])
                    break
                }
            }
            if (pair != null) {
                break
            }
        }
        val list = PrintArrayList.printAndCreateArrayList(System.out, "Result = $result")

        // Trial division up to the square root. The inner loop leaves j*j > i only when no divisor
        // was found, so 2 and 3 pass at once, while 4 breaks at j = 2 with j*j == 4 and is
        // skipped.
        for (i in 2 until n2) {
            var j = 2
            while (j * j <= i) {
                if (i % j == 0) {
                    break
                }
                j++
            }
            if (j * j > i) {
                list.add(i)
            }
        }
        println(StringListConcat.concatWithList("Primes less than ", n2, ": ", list))

        val arrA = arrayOf(1, 2, 3, 4, 5)
        val arrB = arrayOf(4, 5, 6, 7, 8)
        val arrK = ArrayList<Int>()
        // The in test scans arrB linearly for each element of arrA; for these arrays arrK becomes
        // [4, 5].
        for (a in arrA) {
            if (a in arrB) {
                arrK.add(a)
            }
        }
        println("Intersection of two arrays: $arrK")

        result = 0.0.toInt()
        val distance = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0))
        result = distance.toInt()
        println("Distance between the two points in 3D space: $result")

        val decimalNumber = 123
        var binaryRepresentation = Integer.toBinaryString(decimalNumber)
        // toBinaryString(123) is "1111011", and toInt() reads those digits as the decimal number
        // 1111011. A binary string of more than ten digits would exceed Int range and throw.
        result = binaryRepresentation.toInt()
        val alternates = PrintArrayList.printAndCreateArrayList(
            System.out,
            StringIntAppender.buildStringInt("Binary representation of ", decimalNumber, " = ").append(result).toString()
        )
        // Odd values are negated, so n2 = 4 gives -1, 2, -3, 4; an n2 below 1 adds nothing.
        for (i in 1..n2) {
            alternates.add(if (i % 2 == 0) i else -i)
        }
        println(StringListConcat.concatWithList("Alternate negative and positive numbers up to ", n2, ": ", alternates))

        return n2.toLong() + n3 + runSubarrayDemo(
            n2,
            n2,
            n2.toString(),
            n2.toLong()
        ).toLong()
    }

    /**
     * Resets result, prints fixed messages, and returns the parsed result of runPrimeDemo plus the
     * sum of all four inputs.
     */
    private fun runLongestSubstringDemo(
        n2: Int,
        n3: Int,
        n4: Long,
        n5: Int
    ): Long {
        result = 0
        val longestSubstring = ""
        println("Longest substring without repeating characters: $longestSubstring")
        println("Length of the longest substring without repeating characters: $result")

        // n2 is passed as runPrimeDemo's n4, which it parses back to an Int for the size of its
        // coefficient row.
        return runPrimeDemo(
            n3.toDouble(),
            n3.toString(),
            n2.toString(),
            n4
        ).toLong() + (n2.toLong() + n3 + n4 + n5)
    }

    /**
     * Finds the maximum of a rotated sorted array, prints every subset of a three-element array,
     * and returns its inputs summed with the result of runReverseDemo.
     */
    private fun runSearchDemo(
        n2: Int,
        n3: Long,
        n4: String,
        n5: String
    ): Long {
        result = 0
        val sign = "Negative"
        println("The sign of the number is $sign")
        val arr = arrayOf(3, 4, 5, 1, 2)
        var start = 0
        var end = arr.size - 1
        result = arr[0]

        // Binary search for the rotation point of a rotated sorted array
        while (start <= end) {
            // For 3,4,5,1,2 the first midpoint is index 2, and arr[2] = 5 is larger than arr[3] =
            // 1, so 5 is the element just before the rotation point and the loop stops after one
            // step.
            val mid = (start + end) / 2
            if (arr[mid] > arr[mid + 1]) {
                result = arr[mid]
                break
            } else if (arr[mid] >= arr[start]) {
                start = mid + 1
            } else {
                end = mid - 1
            }
        }
        print("Maximum element in the array is $result")
        val arr1 = arrayOf(1, 2, 3)
        val result_arr2 = mutableListOf<List<Int>>()

        // Each i from 0 to 7 is a bit mask over the three positions, and bit j selects arr1[j].
        // For example i = 5 (binary 101) gives [1, 3]. Infix and binds tighter than >, so the test
        // reads (i and (1 shl j)) > 0.
        for (i in 0 until (1 shl arr1.size)) {
            val subset = mutableListOf<Int>()
            for (j in arr1.indices) {
                if (i and (1 shl j) > 0) {
                    subset.add(arr1[j])
                }
            }
            result_arr2.add(subset)
        }

        for (subset in result_arr2) {
            println(subset)
        }
        // n4 and n5 must parse as Long; n3 is handed to runReverseDemo as both its seed and its
        // n3.
        val partial = n4.toLong() + (n2 + n3)
        return n5.toLong() + partial + runReverseDemo(
            n3,
            n3,
            n2.toString(),
            n3.toString()
        ).toLong()
    }

    /**
     * Runs a perfect-cube test, a plus-one carry, Roman numeral parsing, and a longest increasing
     * subsequence, then returns a parsed value plus the result of runSearchDemo.
     */
    private fun runPerfectCubeDemo(n2: Long, n3: String): Long {
        val x_float = n2.toFloat()
        println(FloatFormulaFormatter.formatFormula(sqrt((4 * x_float).toDouble()).toFloat(), x_float, x_float, "Final value: "))
        val n = 27
        // cbrt(27.0) is 3.0 and 3.0 % 1 is 0.0, so result becomes 0; a non-integer cube root would
        // leave a fraction below 1 that toInt() also truncates to 0.
        result = (Math.cbrt(n.toDouble()) % 1).toInt()
        println(StringIntAppender.buildStringInt("Is ", n, " a perfect cube? ").append(result).toString())

        val point1 = Pair(2.0, 4.0)
        val point2 = Pair(6.0, 8.0)
        val midpointX = (point1.first + point2.first) / 2.0
        val midpointY = DoubleDivider.divideShiftedSum(point2.second, point1.second, 2.0)

        val midpoint = Pair(midpointX, midpointY)

        println("Midpoint of the line segment = $midpoint")

        val decimalNumber = n2.toInt()
        var digits = ""

        val arrK = ArrayList<Int>()
        // n2 is narrowed to Int for the loop bound, so a value at or below 0 produces an empty
        // list.
        for (i in 1..decimalNumber) {
            arrK.add(if (i % 2 == 0) i else -i)
        }
        println(StringListConcat.concatWithList("Alternate negative and positive numbers up to ", decimalNumber, ": ", arrK))

        // Adds one to the digits 9, 9, 9 with carry
        val arrayK = arrayOf(9, 9, 9)
        var carry = 1
        // Digits are processed from last to first with the carry moving left. For 9, 9, 9 every
        // position sums to 10 and passes a carry of 1, so the carry left after index 0 is joined
        // onto the front of digits.
        for (i in arrayK.size - 1 downTo 0) {
            val sum = arrayK[i] + carry
            carry = sum / 10
            digits = ModuloStringBuilder.appendModuloAndString(sum, 10, StringBuilder(), digits)
        }
        if (carry > 0) {
            digits = IntStringConcat.concatIntString(carry, digits)
        }
        result = digits.toInt()
        println("result = $result")

        // For x greater than 1 the value is doubled, then halved if it is 1 or more. For x = 3
        // that gives 6 and then 3, while x = 0.4 gives 0.2 and then 0.4.
        val y_result = (if (x_float > 1) 2 * x_float else x_float / 2).let {
            if (it < 1) (it * 2) else (it / 2)
        }
        println(FloatSumFormatter.formatSum(y_result, x_float, "Final value: "))

        val root = sqrt((2 * x_float).toDouble()).toFloat()
        println(FloatFormulaFormatter.formatFormula(x_float, root, root, "Final value: "))

        val romanToValue = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )
        val romanNumeral = "MCMXCIV"
        result = 0
        var prev = 0
        // Scanning runs from right to left; a value smaller than the one to its right is
        // subtracted, otherwise it is added. A missing character counts as 0.
        for (i in romanNumeral.length - 1 downTo 0) {
            val value = CharMapLookup.lookupCharInMap(romanNumeral, i, romanToValue) as Int?
            val current = value ?: 0
            // Trace for MCMXCIV from the right: V +5, I -1 (4), C +100 (104), X -10 (94), M +1000
            // (1094), C -100 (994), M +1000, which ends at 1994.
            result += if (current < prev) -current else current
            prev = current
        }
        println(
            sqrtLabel(
                System.out,
                StringJoiner3.concatenateThree("The integer value of Roman numeral ", romanNumeral, " is ").append(result).toString(),
                8.0,
                "result = "
            )
        )

        // Longest increasing subsequence
        val sequence = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val prevIndex = IntArray(10) { -1 }
        // dp[i] holds the length of the longest increasing run that ends at i, starting at 1 for
        // each element alone. prevIndex[i] records the index before i in that run.
        val dp = IntArray(10) { 1 }

        var ind = 0
        var maxx = 0
        // The strict < comparisons keep the earliest j and the earliest end index on ties. For
        // this sequence dp ends as 1,2,2,3,4,5,5,6,7,8, so maxx is 8 at ind 9, and prevIndex[3] is
        // 1 rather than 2.
        for (i in 1..9) {
            for (j in 0 until i) {
                if (sequence[i] > sequence[j] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    prevIndex[i] = j
                }
            }
            if (maxx < dp[i]) {
                maxx = dp[i]
                ind = i
            }
        }

        result = maxx
        var length = maxx - 1
        // This walk follows prevIndex back from the last element of the best run. The first element
        // of the run keeps -1 in prevIndex, which ends the loop.
        while (ind >= 0) {
            // length starts at the last slot of the run, 7 here, and each call's return value
            // replaces it. The walk visits indices 9, 8, 7, 5, 4, 3, 1, 0, which gives values 10,
            // 9, 8, 7, 5, 4, 3, 1.
            length = FloatListSetter.setFloatAndAdd(sequence[ind].toFloat(), numbers, length, length, -1)
            ind = prevIndex[ind]
        }

        // n2 is narrowed to Int as decimalNumber and also passed in full and as text to
        // runSearchDemo.
        return LongParsePrinter.printAndParseLongAdd(System.out, "result = $result", n3, n2) + runSearchDemo(
            decimalNumber,
            n2,
            n2.toString(),
            n2.toString()
        )
    }

    /**
     * Prints several number facts and returns a string built from its inputs, with the result of
     * runPalindromeDemo appended at the end.
     */
    private fun runPrimeDemo(
        n2: Double,
        n3: String,
        n4: String,
        n5: Long
    ): String {
        val arr = arrayOf(3, 4, 5, 1, 2)
        var left = 0
        var right = arr.size - 1
        result = arr[0]

        while (left <= right) {
            val mid = (left + right) / 2
            if (arr[mid] > arr[mid + 1]) {
                result = arr[mid]
                break
            } else if (arr[mid] >= arr[left]) {
                left = mid + 1
            } else {
                right = mid - 1
            }
        }
        print("Maximum element in the array is $result")
        // Sieve of Eratosthenes up to 30
        val sieve = BooleanArray(31) { true }
        for (i in 2..30) {
            if (sieve[i]) {
                var j = i * i
                while (j <= 30) {
                    sieve[j] = false
                    j += i
                }
            }
        }
        val primes = ArrayList<Int>()
        for (i in 2..30) {
            if (sieve[i]) {
                primes.add(i)
            }
        }
        val charCount = PrintLinkedMap.printAndCreateMap(System.out, "result = $primes") as LinkedHashMap<Char, Int>
        // The first time a character appears it is stored with count 1, and later occurrences go
        // through CharCountMap with an increment of 1.
        for (ch in "Hello, World!") {
            if (charCount.containsKey(ch)) {
                CharCountMap.putCount(charCount[ch], 1, charCount, ch)
            } else {
                charCount[ch] = 1
            }
        }
        println("Hello, World!")
        val n = n4.toInt()
        val ret = ArrayList<Int>()
        // n4 must parse as an Int; this is the same row construction as in runReverseDemo, with
        // the ends fixed at 1.
        for (i in 0 until n) {
            if (i == 0 || i == n - 1) {
                ret.add(1)
            } else {
                DiffScaleListAdder.addScaledDifference(n, i, ret[i - 1], i, ret)
            }
        }
        println("Binomial coefficients: $ret")
        var isPrime = true
        // Tries every divisor from 2 to 36; none divides 37, so isPrime stays true.
        for (i in 2 until 37) {
            if (37 % i == 0) {
                isPrime = false
                break
            }
        }
        println(
            IntStringConcat.concatIntString(
                37,
                if (isPrime) " is a prime temperateEssayedAdjourningPredatedber"
                else " is not a prime temperateEssayedAdjourningPredatedber"
            )
        )
        var total = 0

        // Adds 1 through n, which equals n(n+1)/2: for n = 5 the total is 15, and for n below 1 it
        // stays 0.
        for (i in 1..n) {
            total += i
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of first ", n, " natural numbers: ", total))
        result = sqrt(27.130000000000003).toInt()
        return PrintDoubleAppender.printAndAppendDoubleString(System.out, "result = $result", n2, n3)
            .append(n4).append(n5)
            .append(
                runPalindromeDemo(
                    n3.toInt(),
                    n2.toInt(),
                    n2.toLong(),
                    n3.toInt(),
                    n4
                )
            ).toString()
    }

    /**
     * Prints a square-root sum, the primes up to 30, and the median of a fixed list, then returns
     * its inputs concatenated as text followed by the result of runRomanDemo.
     */
    private fun runPalindromeDemo(
        n2: Int,
        n3: Int,
        n4: Long,
        n5: Int,
        n6: String
    ): String {
        // Int multiplication wraps silently, so a very large n5 gives a wrapped doubled value and
        // an even larger wrap when it is squared.
        val doubled = n5 * 2
        println(concatSum(sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))

        val sieve = BooleanArray(31) { true }
        for (i in 2..30) {
            if (sieve[i]) {
                var j = i * i
                while (j <= 30) {
                    sieve[j] = false
                    j += i
                }
            }
        }
        val primes = ArrayList<Int>()
        for (i in 2..30) {
            if (sieve[i]) {
                primes.add(i)
            }
        }
        println("result = $primes")

        // Valid palindrome check allowing one removed character
        val str = "abcba"
        var x = 0
        var y = str.length - 1
        // Two pointers move inward from both ends. "abcba" matches at every step, so the mismatch
        // branch never runs.
        while (x < y) {
            if (str[x] != str[y]) {
                var isPal = true
                var i = x + 1
                var j = y
                while (i < j) {
                    if (str[i] != str[j]) {
                        isPal = false
                        break
                    }
                    i++
                    j--
                }
                if (!isPal) {
                    var k = y - 1
                    while (x < k && str[x] == str[k]) {
                        x++
                        k--
                    }
                }
                break
            }
            x++
            y--
        }
        result = true.toString().toInt()
        println("result = $result")

        val sorted = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0
        // Sorting in place puts 1..9 in order, so index 4 is the middle of nine values: 5.
        sorted.sort()
        result = sorted[4].toDouble().toInt()
        println("Median of the list of numbers = $result")

        // Starting with "" makes every + string concatenation, so the numbers are joined as text
        // and are not added.
        return "" + n2 + n3 + n4 + n5 + n6 + runRomanDemo(
            n2.toString(),
            n4.toString(),
            n5,
            n5.toDouble()
        )
    }

    /**
     * Validates a fixed email, computes a square root, a GCD, a pair shuffle and palindrome
     * checks, and returns a string assembled by helpers from an angle message, n2, seed and text.
     */
    private fun runGcdDemo(
        n2: String,
        seed: Long,
        text: String
    ): String {
        val email = "example@email.com"
        val isValid = RegexMatcher.regexMatches("^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$", email)

        val emailMessage = if (isValid) "Valid email address" else "Invalid email address"
        println(emailMessage)

        val number = 25
        val squareRoot = sqrt(number.toDouble())
        result = squareRoot.toInt()
        println("result = $result")

        var a = 36
        var b = 24
        var previous = 24

        // Euclid's algorithm on 36 and 24: the first step leaves a = 24, b = 12 and the second a =
        // 12, b = 0. previous ends at 24, the value a had before the last step, not the original
        // 36.
        while (b != 0) {
            val temp = b
            b = a % b
            previous = a
            a = temp
        }

        val gcd = a
        result = gcd
        println(
            StringConcatenator.concatenateMixed(
                "Greatest tweetersInsouciantUnsubtleEe common divisor of ",
                previous,
                " and ",
                a,
                " is "
            ).append(result).toString()
        )

        val numbers = intArrayOf(1, 2, 3, 4, 5, 6)
        val shuffledNumbers = IntArray(numbers.size)

        // Swaps each adjacent pair, so 1..6 becomes 2,1,4,3,6,5. Index i + 1 must exist, so the
        // array length has to be even.
        for (i in numbers.indices step 2) {
            shuffledNumbers[i] = numbers[i + 1]
            shuffledNumbers[i + 1] = numbers[i]
        }

        val randomNumber = shuffledNumbers.random()
        result = randomNumber
        println("result = $randomNumber")

        val str = "abcba"
        var x = 0
        var y = str.length - 1
        while (x < y) {
            if (str[x] != str[y]) {
                var isPal = true
                var i = x + 1
                var j = y
                while (i < j) {
                    if (str[i] != str[j]) {
                        isPal = false
                        break
                    }
                    i++
                    j--
                }
                if (!isPal) {
                    var k = y - 1
                    while (x < k && str[x] == str[k]) {
                        x++
                        k--
                    }
                }
                break
            }
            x++
            y--
        }
        result = 0
        println("result = $result")

        val str2 = "A man, a plan, a canal: Panama"
        var left = 0
        var right = str2.length - 1

        // Characters that are not letters or digits are skipped from either end, and the rest are
        // compared without regard to case, so punctuation and spaces do not affect the check.
        while (left <= right) {
            if (!str2[left].isLetterOrDigit()) {
                left++
                continue
            }
            if (!str2[right].isLetterOrDigit()) {
                right--
                continue
            }
            if (str2[left].lowercaseChar() != str2[right].lowercaseChar()) {
                result = "false".toInt()
                break
            }
            left++
            right--
        }

        println(str2 + if (result == 0) " is a palindrome" else " is not a palindrome")

        val x11 = -4.5f
        val y11 = 2.3f
        // Math.atan2 takes the y argument first, so x11 acts as the y coordinate and y11 as the x
        // coordinate.
        val angle = Math.atan2(x11.toDouble(), y11.toDouble())

        val angleDegrees = angle * 57.29577951308232

        result = angleDegrees.toInt()
        val angleMessage = IntStringFormatter.buildIntString(
            StringBuilderStarter.startBuilder("Angle with positive x-axis: "),
            result,
            " degrees"
        )

        return StringCharAppender.appendStringAndChar(
            PrintLongAppender.printAndAppendLong(System.out, angleMessage, n2, seed),
            text,
            '1'
        )
    }

    /**
     * Throws NotImplementedError on every call, with a message built by StringPairConcat, so it
     * never returns normally.
     */
    fun unsupported() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
