/*
 * Runs a series of small numeric and string exercises and prints each outcome to standard output;
 * the exercises include sums, a maximum XOR, a minimum grid path, interval merging, Roman numerals
 * and Pascal-style rows. The private methods form one chain: runMultiplesDemo calls runPairDemo,
 * which calls runCircleDemo, then runXorAndSumDemos, runFactorialDemo, runCharDemoWrapper,
 * runListDifferenceDemo, runModeDemo, runRomanDemo and finally runExpressionDemo. Each method adds
 * some of its own parameters to the value the next one returns. Construction calls initialize,
 * stores the length of runExpressionDemo's string in result and then queries the injected
 * LabelIndexSource. The methods share the mutable fields result, text and values, and
 * runCircleDemo fills values before the chain reaches runFactorialDemo, which reads it.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.CharListAppender
import galroBex.CharMapLookup
import galroBex.DoubleBuilderSandwich
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.LowerCasePrinter
import galroBex.MapListInit
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.NumberMapPut
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintDoubleBuilder
import galroBex.PrintHashMap
import galroBex.PrintParsedSum
import galroBex.ProductQuotientAdder
import galroBex.RatioScaler
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StackPairPusher
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.SumFormatter

import java.util.Random
import java.util.Stack

/**
 * The constructor parameter is copied into the mutable apis property, and the init block below
 * does all of the construction-time work.
 */
class ArithmeticDemo(apis: LabelIndexSource) : SafeApiCall() {

    /**
     * The init block reads this after initialize and runExpressionDemo: it calls listTitles once,
     * listLabels twice and getItemAt once.
     */
    var apis: LabelIndexSource = apis
    private val seed = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Grows by one float per generated row each time runCircleDemo runs, and nothing shown removes
     * entries; runFactorialDemo reads it later in the same chain to build a common prefix.
     */
    var values: MutableList<Float> = ArrayList()
    /**
     * Holds the most recent message built by runFactorialDemo or runExpressionDemo, and each of
     * them overwrites it several times.
     */
    var text: String = ""

    /**
     * These three lateinit properties are not assigned in the shown code, so reading any of them
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var context: Context
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Shared scratch value that almost every demo step overwrites; parameters named result shadow
     * it inside the methods, which is why the field is always reached through this.result.
     */
    var result: Int

    init {
        initialize()
        // A java.util.Random built with the same seed yields the same sequence, so this nextInt
        // and the one passed to getItemAt below give the same number.
        result = runExpressionDemo(
            (Random(1000L).nextInt() + 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0)
        ).length
        this.apis.listTitles()
        this.apis.listLabels()
        this.apis.listLabels()
        this.apis.getItemAt(Random(1000L).nextInt())
    }

    private fun runXorAndSumDemos(
        result: Int,
        value: Int,
        value2: Long,
        result2: Int
    ): Double {
        // The progression is 1, 3, 5, 7, 9, so the sum is 25.
        this.result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = " + this.result)

        // Maximum XOR of two elements, built bit by bit from the highest bit
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        this.result = 0
        var xor = 0
        // Walks the bits from high to low and keeps a bit when two elements' top bits (j shr i)
        // XOR to the candidate prefix. For 0..5, bit 2 is kept via 0^1, bit 1 via 1^3=2, and bit 0
        // via 2^7=5, giving 7.
        for (i in 31 downTo 0) {
            val maskedSet = LinkedHashSet<Int>()
            for (j in arr) maskedSet.add(j shr i)
            val tmp = xor or (1 shl i)
            for (prefix in maskedSet) {
                if (maskedSet.contains((tmp shr i) xor prefix)) {
                    this.result = tmp
                    xor = tmp
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = " + this.result)

        var reversed = ""
        // Visits indices 12 down to 0, that is, each of the 13 characters of "Hello, World!" from
        // last to first, and threads the string built so far through CharAtFormatter.
        for (i in 12 downTo 0) {
            reversed = CharAtFormatter.formatCharAt("Hello, World!", i, reversed)
        }
        println("result = " + reversed)
        println("result = " + true)

        // Power set of {1, 2, 3}
        val elements = setOf(1, 2, 3)
        val subsets = ArrayList<Set<Int>>()
        // Each mask from 0 to 7 picks the elements whose bit is set, and setOf keeps insertion
        // order, so bit 0 means 1. For example, mask 5 (binary 101) gives {1, 3}.
        for (mask in 0 until (1 shl elements.size)) {
            val subset = LinkedHashSet<Int>()
            for (bit in 0 until elements.size) {
                if ((mask and (1 shl bit)) != 0) {
                    subset.add(elements.elementAt(bit))
                }
            }
            subsets.add(subset)
        }
        // Nothing after the XOR loop has changed the field yet, so this prints the maximum XOR, 7.
        println("result = " + this.result)

        // Move zeroes to the end
        val nums = intArrayOf(0, 1, 0, 3, 12)
        // Copies the non-zero values forward in their original order and then zero-fills the tail.
        // [0,1,0,3,12] becomes [1,3,12,0,0], with nonZero at 3 after the first loop.
        var nonZero = 0
        for (i in 0 until 5) {
            if (nums[i] != 0) {
                nums[nonZero] = nums[i]
                nonZero++
            }
        }
        while (nonZero < 5) {
            nums[nonZero] = 0
            nonZero++
        }
        println(
            formatArray(
                nums,
                "java.util.Arrays.toString(this)",
                "Modified orthopedistsInterlopesPressedKermesses Array: "
            )
        )

        // Minimum path sum through the grid
        val grid = arrayOf(intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        val cols = grid[0].size
        // dp[r][c] is the cheapest sum to reach a cell moving only right or down; the first row
        // and first column each have a single path. The rows fill as 1,4,5 / 2,7,6 / 6,8,7, so the
        // answer is 7 (path 1,3,1,1,1).
        val dp = Array(3) { IntArray(cols) }
        for (row in 0 until 3) {
            for (col in 0 until cols) {
                if (row == 0 && col == 0) {
                    dp[row][col] = grid[row][col]
                } else if (row == 0) {
                    dp[row][col] = dp[row][col - 1] + grid[row][col]
                } else if (col == 0) {
                    dp[row][col] = dp[row - 1][col] + grid[row][col]
                } else {
                    dp[row][col] = Math.min(dp[row - 1][col], dp[row][col - 1]) + grid[row][col]
                }
            }
        }
        println("res = " + dp[2][cols - 1])

        this.result = 0
        // Adds 2+4+6+8+10 = 30.
        for (i in 1..10) {
            if (i % 2 == 0) {
                this.result += i
            }
        }
        println(
            StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ")
                .append(this.result).toString()
        )
        // The parameter result shadows the field here. runFactorialDemo receives value as its
        // string argument and this method's result as its numeric count.
        return result.toDouble() + value + value2 + result2 +
            runFactorialDemo(value.toString(), result.toLong(), value2.toInt())
    }

    private fun runListDifferenceDemo(
        result: Int,
        value2: Long,
        value3: Double,
        result22: Int
    ): Double {
        val value = listOf(1, 7, 3, 9, 5)

        // Find max difference of list elements
        var maxDifference = 0
        // Only later-minus-earlier differences count, and the maximum starts at 0, so a strictly
        // falling list yields 0. For [1,7,3,9,5] the answer is 9-1 = 8.
        for (i in 0 until value.size - 1) {
            for (j in i + 1 until value.size) {
                val diff = value[j] - value[i]
                if (diff > maxDifference) {
                    maxDifference = diff
                }
            }
        }
        this.result = maxDifference
        println("Maximum difference between two elements in the list = " + maxDifference)

        // Math.abs(0.0) * 0.5 is 0.0, so this stores 0.
        this.result = (Math.abs(0.0) * 0.5).toInt()
        println("The surface area of the given polygon is: " + this.result)

        // Product of array except self, without division
        val nums = intArrayOf(2, 3, 4, 5)
        val res = IntArray(nums.size)

        // The first pass stores the product of everything to the left of each index, [1,2,6,24],
        // and the second multiplies in the product of everything to the right, giving
        // [60,40,30,24].
        var leftResult = 1
        for (i in 0..3) {
            res[i] = leftResult
            leftResult *= nums[i]
        }

        var rightResult = 1
        for (i in 3 downTo 0) {
            res[i] *= rightResult
            rightResult *= nums[i]
        }

        // After the right pass, rightResult is the product of all four numbers, 120, and that
        // value (not res) is what lands in the field.
        this.result = rightResult

        return result.toDouble() + value2 + value3 + result22 + runModeDemo(result.toString(), value2)
    }

    private fun runModeDemo(result: String, value2: Long): Double {
        this.result = 0
        val list = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        // LinkedHashMap iterates in first-insertion order, and the strict comparison below keeps
        // the first key reaching a count, so ties resolve to the number seen first in list.
        val counts = LinkedHashMap<Int, Int>()
        for (number in list) {
            if (counts.containsKey(number)) {
                putSum(counts[number], 1, counts as LinkedHashMap<Int?, Int>, number)
            } else {
                counts[number] = 1
            }
        }

        // mode stays 0 only if counts is empty.
        var mode = 0
        var maxFreq = 0
        for ((number, count) in counts) {
            if (count > maxFreq) {
                maxFreq = count
                mode = number
            }
        }
        this.result = mode
        println("Mode of the list of numbers = " + mode)

        this.result = 0
        println("The points are collinear")

        return result.toDouble() + value2 + runRomanDemo(result, result.toDouble(), result.toDouble())
    }

    private fun runFactorialDemo(
        result: String,
        value2: Long,
        result2: Int
    ): Int {
        // toInt keeps only the low 32 bits of the Long, and the factorial wraps above 12 as Int.
        val num = value2.toInt()
        var factorial = 1
        for (i in 1..num) {
            factorial *= i
        }
        val reversedNumbers: ArrayList<Int> =
            PrintArrayList.printAndCreateArrayList(System.out, MixedStringConcat.concatStringIntPairs("Factorial of ", num, ": ", factorial)) as ArrayList<Int>
        // Reverses each number's decimal digits, so trailing zeros drop. For example, 120 gives 0,
        // 2, 21, so 21.
        for (i in 1..num) {
            var reversedValue = 0
            var rest = i
            while (rest != 0) {
                reversedValue = reversedValue * 10 + rest % 10
                rest /= 10
            }
            reversedNumbers.add(reversedValue)
        }
        val reversedSummary = StringListConcat.concatWithList("Reversed numbers up to ", num, ": ", reversedNumbers)
        println(
            DoubleStringAppender.appendAndToString(
                PrintBuilderDouble.printAndAppendPair(System.out, reversedSummary, "Scaled coordinates: (", 12.5),
                ", ",
                7.5,
                ')'
            )
        )

        // Longest common prefix of the stored values
        val floats = values
        // Starts with the first float's string form and shrinks it through slice until each later
        // element accepts it or it becomes empty. An empty values list gives "".
        var prefix: String
        if (floats.isNotEmpty()) {
            prefix = floats[0].toString()
            for (i in 1 until floats.size) {
                while (!floats[i].startsWithX(prefix, false)) {
                    prefix = slice(
                        prefix,
                        1,
                        0,
                        "(this as java.lang.Strin\u2026ing(startIndex, endIndex)"
                    )
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
        } else {
            prefix = ""
        }
        text = prefix
        println("result = " + text)
        this.result = 0

        // Two-pointer search for a pair summing to 10
        val nums = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var low = 0
        var high = 9
        // Relies on nums being ascending: a sum that is too small moves low up, and one that is
        // too big moves high down. 1+10 = 11 lowers high, then 1+9 = 10 matches.
        while (low < high) {
            val sum = nums[low] + nums[high]
            if (sum == 10) {
                text = "Elements found: " + nums[low] + " and " + nums[high]
                break
            }
            if (sum < 10) {
                low++
            } else {
                high--
            }
        }

        if (this.result.toString().isEmpty()) {
            this.result = ("No elements found that sum up to " + 10).toInt()
        }

        println(text)

        // The list holds a single element, so the only comparison is arr[0] with itself and swaps
        // stays 0.
        val arr = mutableListOf(value2.toInt())
        var swaps = 0
        for (i in 0 until arr.size) {
            for (j in i until arr.size) {
                if (arr[i] > arr[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(arr, j, i, arr[i], j, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: " + swaps)

        val limit = result.toInt()
        val triangularNumbers = ArrayList<Int>()
        // A limit of 0 or less leaves the loop empty and the list empty.
        for (i in 1..limit) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangularNumbers)
        }
        println(StringListConcat.concatWithList("Triangular numbers up to ", limit, ": ", triangularNumbers))

        val digits = value2.toString()
        // groupBy keeps first-appearance order. For example, "1001" gives {'1'=2, '0'=2}, and a
        // negative value also counts '-'.
        val charFreqMap = digits.groupBy { it }.mapValues { it.value.size }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", digits, "': ", LinkedHashMap(charFreqMap)))

        // Maximum of a rotated sorted array by binary search
        val rotated = arrayOf(3, 4, 5, 1, 2)
        this.result = rotated[0]
        var start = 0
        var end = 4
        // Looks for the drop where an element exceeds its successor. If the left half is sorted,
        // the drop lies to the right. For [3,4,5,1,2], the first mid is 2 and 5 > 1, so the result
        // is 5.
        while (start <= end) {
            val mid = (start + end) / 2
            if (rotated[mid] > rotated[mid + 1]) {
                this.result = rotated[mid]
                break
            }
            if (rotated[mid] >= rotated[start]) {
                start = mid + 1
            } else {
                end = mid - 1
            }
        }
        print("Maximum element in the array is " + this.result)

        val parsed = result.toFloat()
        // The two branches cancel. A parsed value of 3 becomes 12 and then 3, while 0.5 becomes
        // 0.125 and then 0.5; scaling by 4 is exact in binary floats unless the value overflows or
        // underflows.
        val f = if (parsed > 1.0f) 4 * parsed else parsed / 4
        val summary = FloatSumFormatter.formatSum(if (f < 1.0f) f * 4 else f / 4, parsed, "Final value: ")

        return PrintParsedSum.printAndParseSum(System.out, summary, result, num, result2) +
            runCharDemoWrapper(value2.toString(), value2.toString(), value2, value2.toString())
    }

    private fun runPairDemo(result: String, result2: String, value2: Double): Int {
        var digitSum = 0
        // Character.isDigit filters out signs and points, so only digit characters reach
        // CharDigitSum.
        for (ch in result) {
            if (Character.isDigit(ch)) {
                digitSum = CharDigitSum.addCharDigit(ch, digitSum)
            }
        }

        val mutList: ArrayList<Pair<Int, Int>> =
            PrintArrayList.printAndCreateArrayList(System.out, MixedQuadConcat.concatQuad("Sum of digits in ", result, ": ", digitSum)) as ArrayList<Pair<Int, Int>>

        // Add some intervals
        mutList.add(Pair(1, 3))
        mutList.add(Pair(2, 6))
        mutList.add(Pair(8, 10))
        val mergedList = PairListAdder.addPairAndReset(mutList, Pair(15, 18))

        // Merge overlapping intervals sorted by start
        var mergedInterval = Pair(0, 0)
        // Intervals are sorted by start, and one that starts at or before the current end extends
        // it. The (0,0) seed is appended first whenever the earliest start is above 0: (1,3) does
        // not overlap (0,0), so (0,0) is added.
        for (interval in mutList.sortedWith(compareBy { it.first })) {
            if (interval.first <= mergedInterval.second) {
                mergedInterval = Pair(mergedInterval.first, MaxIntegerPicker.maxWithInt(mergedInterval.second, interval.second))
            } else {
                mergedList.add(mergedInterval)
                mergedInterval = interval
            }
        }
        mergedList.add(mergedInterval)

        println(this.result)

        val parsed = result2.toFloat()
        // Same round trip with factor 3. A parsed value of 2 becomes 6 and then about 2, but
        // division by 3 is not exact in floats, so the result can differ in the last bits.
        val f = if (parsed > 1.0f) 3 * parsed else parsed / 3
        println(FloatSumFormatter.formatSum(if (f < 1.0f) f * 3 else f / 3, parsed, "Final value: "))

        this.result = 6
        this.result = 4
        println("The sum of two numbers is: " + 4)
        // 24 = 2^3·3 and 36 = 2^2·3^2, so their least common multiple is 2^3·3^2 = 72.
        this.result = 72
        println(
            StringConcatenator.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ")
                .append(this.result).toString()
        )

        // Square root by Newton iteration
        var guess = 16.0
        var next: Double
        // A variable declared inside a Kotlin do block is visible in its while condition. The loop
        // stops once two successive estimates differ by less than 1e-8, and guess is left at the
        // last value.
        do {
            next = RatioScaler.computeRatioScaled(16.0, guess, guess, 0.5)
            val converged = Math.abs(next - guess) < 1e-8
            if (!converged) {
                guess = next
            }
        } while (!converged)
        this.result = next.toInt()
        println(DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", 16.0, " is ").append(this.result).toString())

        // Sort array using bubble sort
        val arr = intArrayOf(5, 2, 8, 3, 1)
        this.result = 0
        // Each outer pass bubbles the largest remaining value to the end, so the inner bound
        // shrinks by one. [5,2,8,3,1] ends as [1,2,3,5,8] and arr[0] is 1.
        for (i in 0 until 4) {
            for (j in 0 until 5 - i - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }
        this.result = arr[0]
        println("Sorted array: " + this.result)

        return result.toInt() + result2.toInt() + value2.toInt() +
            runCircleDemo(result.toInt(), result.toDouble(), result2.toInt(), result.toDouble()).toInt()
    }

    private fun runCharDemoWrapper(
        result2: String,
        result3: String,
        value2: Long,
        result4: String
    ): Int {
        val parsed = result3.toFloat()
        println(
            FloatFormulaFormatter.formatFormula(
                parsed,
                Math.sqrt((2 * parsed).toDouble()).toFloat(),
                parsed,
                "Final value: "
            )
        )

        this.result = "".toInt()
        for (ch in "Hello") {
            if (this.result.toString().indexOf(ch) == -1) {
                this.result = ch.toString().toInt()
            }
        }
        println("String with duplicate characters removed: " + this.result)

        val count = value2.toInt()
        val sumOfDigits = ArrayList<Int>()
        // Sums each number's decimal digits; for example, 19 gives 1+9 = 10. A count of 0 or less
        // leaves the list empty.
        for (i in 1..count) {
            var sum = 0
            var num = i
            while (num != 0) {
                sum += num % 10
                num /= 10
            }
            sumOfDigits.add(sum)
        }
        println(StringListConcat.concatWithList("Sum of digits in numbers up to ", count, ": ", sumOfDigits))

        val factorialBase = result2.toInt()
        // An Int factorial wraps silently for a base above 12; a base of 0 or less gives 1.
        var factorialResult = 1
        for (i in 1..factorialBase) {
            factorialResult *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", factorialBase, ": ", factorialResult))

        println("result = " + true)

        val combined = ParsedSum.parseAndAdd(result3, result2.toInt(), count)
        return result4.toInt() + combined +
            runListDifferenceDemo(result3.toInt(), result3.toLong(), result2.toDouble(), result3.toInt()).toInt()
    }

    private fun runCircleDemo(result: Int, result2: Double, value: Int, result3: Double): Long {
        val charFreqMap: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(
            System.out,
            formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: ")
        ) as HashMap<Char, Int>
        for (ch in "your_input_string") {
            // getOrDefault supplies 0 for a character seen for the first time.
            NumberMapPut.putNumberSum(charFreqMap.getOrDefault(ch, 0), 1, charFreqMap, ch)
        }

        val freqCharMap = HashMap<Int, ArrayList<Char>>()
        // Inverts the counts into frequency → characters, and HashMap iteration order is
        // unspecified. A list is created only when that frequency is first met.
        for ((ch, freq) in charFreqMap) {
            if (!freqCharMap.containsKey(freq)) {
                MapListInit.putNewListInMap(freqCharMap, freq)
            }
            CharListAppender.appendChar(freqCharMap[freq], ch)
        }

        println("result = " + this.result)
        this.result = (Math.abs(0.0) * 0.5).toInt()
        println("The surface area of the given polygon is: " + this.result)

        this.result = 0
        // Adds 1+3+…+99, the first 50 odd numbers, which is 50² = 2500.
        for (i in 1..100) {
            if (i % 2 != 0) {
                this.result += i
            }
        }
        val oddSummary = StringConcatenator.concatenateMixed(
            "The sum  runletsEyeballingLegitCajole of all odd numbers in the range ",
            1,
            " to ",
            100,
            " is "
        ).append(this.result).toString()

        val cleanInput = RegexReplacer.replaceByRegex(
            "[^A-Za-z0-9]",
            LowerCasePrinter.printAndLowerCase(
                System.out,
                oddSummary,
                "getDefault()",
                "A man, a plan, a canal, Panama!",
                "(this as java.lang.String).toLowerCase(locale)"
            ),
            ""
        )
        this.result = if (PalindromeChecker.isPalindrome(cleanInput, cleanInput)) 1 else 0
        println(if (this.result == 1) {
            "The string is a valid palindrome."
        } else {
            "The string is not a valid palindrome."
        })

        // Each row picks a random entry built from the previous row
        var previousRow = listOf(1)
        // Builds rows 1 to 4 where each inner entry is the sum of the two above and the edges are
        // 1; row 4 is [1,4,6,4,1]. random() uses Kotlin's unseeded default Random, so the picked
        // values differ between runs.
        for (i in 1 until 5) {
            val row = ArrayList<Int>()
            for (j in 0..i) {
                val newValue = if (j != 0 && j != i) {
                    previousRow[j - 1] + previousRow[j]
                } else {
                    1
                }
                row.add(newValue)
            }
            previousRow = row
            values.add(row.random().toFloat())
        }
        // Prints every stored value, including those added by earlier calls.
        for (number in values) {
            println(FloatCharFormatter.floatCharToString(number, ' '))
        }

        return result3.toLong() + (result.toLong() + result2.toLong() + value.toLong()) +
            runXorAndSumDemos(value, result2.toInt(), value.toLong(), value).toLong()
    }

    private fun runMultiplesDemo(
        result: Long,
        result2: Long,
        value2: String,
        value2_i: Int,
        result3: String
    ): Long {
        this.result = "".toInt()
        this.result = "Q1".toInt()
        println("result = " + this.result)

        // Keeps values divisible by 3; for example, n = 10 gives [3,6,9]. An n of 0 or less gives
        // an empty list.
        val n = result2.toInt()
        val multiples = ArrayList<Int>()
        for (i in 1..n) {
            if (i % 3 == 0) {
                multiples.add(i)
            }
        }
        println(StringListConcat.concatWithList("Multiples of 3 up to ", n, ": ", multiples))

        val arr = arrayOf(0, 1, 0, 3, 12)
        var j = 0 // Index of the next non-zero element
        for (i in 0..4) {
            if (arr[i] != 0) {
                arr[j] = arr[i]
                j++
            }
        }

        // Fill remaining positions with zeros
        while (j < 5) {
            arr[j] = 0
            j++
        }

        this.result = arr.toList().toString().toInt()

        this.result = BuilderDigits.appendParse(
            DoubleBuilderSandwich.buildDoubleSandwich("Intersection Point: (", -5.1, ", "),
            0.0,
            ')'
        )
        println(this.result)

        val numbers = listOf(10, 15, 20, 25, 30, 35)
        this.result = 0
        for (num in numbers) {
            // result starts at 0, so only positive multiples of 5 can win; here every number
            // qualifies and 35 is the largest.
            if (num % 5 == 0 && num > this.result) {
                this.result = num
            }
        }
        println(StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(this.result).toString())

        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        val arr2 = result2 as MutableList<Int>
        var swaps = 0
        for (i in 0 until arr2.size) {
            for (k in i until arr2.size) {
                if (arr2[i] > arr2[k]) {
                    swaps = ListElementCopier.copyElementAndAdd(arr2, k, i, arr2[i], k, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: " + swaps)

        // "racecar" reads the same reversed, so this stores 1.
        this.result = if ("racecar".reversed() == "racecar") 1 else 0
        println("result = " + this.result)

        val total = value2.toLong() + (result + result2) + value2_i
        return result3.toLong() + total + runPairDemo(value2, result2.toString(), value2_i.toDouble())
    }

    private fun runRomanDemo(result: String, result2: Double, result3: Double): Long {
        // An n of 0 or less leaves both factorial loops empty at 1. Int multiplication wraps
        // silently once n exceeds 12, because 13! is larger than Int.MAX_VALUE.
        val n = result2.toInt()
        var factorial = 1
        for (i in 1..n) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial))

        var sum = 0
        // Sums the proper divisors below n; for example, n = 6 gives 1+2+3 = 6. An n of 1 or less
        // gives 0.
        for (i in 1 until n) {
            if (n % i == 0) {
                sum += i
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of divisors of ", n, ": ", sum))

        this.result = 0
        println("Product of all numbers in the array = " + 0)

        var factorial2 = 1
        for (i in 1..n) {
            factorial2 *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial2))

        // Map to store Roman numerals and their corresponding integer values
        val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)

        this.result = 0
        var prevValue = 0
        // Scans right to left and subtracts a value smaller than the one to its right, otherwise
        // adds. For example, reading 5 then 1 gives +5 then -1, so 4. A null lookup becomes 0
        // through the elvis operator.
        for (i in 6 downTo 0) {
            val currValue = (CharMapLookup.lookupCharInMap("MCMXCIV", i, romanValues) as Int?) ?: 0
            this.result = if (currValue < prevValue) this.result - currValue else this.result + currValue
            prevValue = currValue
        }
        println(
            StringJoiner3.concatenateThree("The integer value of Roman numeral ", "MCMXCIV", " is ")
                .append(this.result).toString()
        )

        val total = result.toLong() + result2.toLong() + result3.toLong()
        // runExpressionDemo returns a String, so toLong parses it before it is added to the parsed
        // parameter total.
        return runExpressionDemo(result.toDouble(), result.toLong(), result.toInt()).toLong() + total
    }

    private fun runExpressionDemo(result: Double, result2: Long, result3: Int): String {
        this.result = 0
        val expression = "".replace(" ", "")
        val stack = Stack<Int>()
        var sign = 1
        var sum = 0

        // expression is always empty after the replace, so this loop never runs and only the
        // assignment after it takes effect, giving 0.
        for (element in expression) {
            when {
                Character.isDigit(element) -> {
                    // Builds a multi-digit number: char code 48 is '0', so "12" gives 1 and then
                    // 1*10+2 = 12.
                    sum = sum * 10 + (element.code - 48)
                }
                element == '+' -> {
                    this.result = sign * sum
                    sign = 1
                    sum = 0
                }
                element == '-' -> {
                    this.result = sign * sum
                    sign = -1
                    sum = 0
                }
                element == '(' -> {
                    StackPairPusher.pushPair(this.result, stack, sign)
                    this.result = 0
                    sign = 1
                }
                // Stack.pop throws EmptyStackException if the stack holds fewer than two entries
                // when a ')' arrives.
                element == ')' -> {
                    this.result = sum * sign
                    this.result = stack.pop()
                    this.result = stack.pop()
                    sum = 0
                }
            }
        }
        this.result = sign * sum
        println("Product of all numbers in the array = " + this.result)

        this.result = 0

        // sqrt(9 + 16 + 144) = sqrt(169) = 13, so the printed components are 3/13 ≈ 0.2308, 4/13 ≈
        // 0.3077 and 12/13 ≈ 0.9231.
        val magnitude = Math.sqrt(3.0 * 3 + 4 * 4 + 12 * 12)
        text = DoubleStringAppender.appendAndToString(
            DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / magnitude, ", ")
                .append(4.0 / magnitude),
            ", ",
            12.0 / magnitude,
            ')'
        )
        println(text)

        val peakArray = arrayOf(0, 1, 2, 3, 4, 5, 6)
        this.result = 0
        // A peak must be strictly above both neighbours, and the ends are skipped. Because 0..6
        // only rises, no index qualifies and the field stays 0.
        for (i in 1 until peakArray.size - 1) {
            if (peakArray[i] > peakArray[i - 1] && peakArray[i] > peakArray[i + 1]) {
                this.result = "+1".toInt()
            }
        }
        println("result = " + this.result)

        val n = result2.toInt()
        var finalVal = 1
        // Starts from 1 and XORs in 2..n. For n = 4 this gives 1^2 = 3, 3^3 = 0, 0^4 = 4. If n is
        // below 2 the loop is empty and the result is 1.
        for (i in 2..n) {
            finalVal = finalVal xor i
        }
        println(MixedStringConcat.concatStringIntPairs("XOR from 1 to ", n, ": ", finalVal))

        val factor = 2.0
        var scaled = result * factor
        // For result 3, scaled is 6 and the printed value is (36+3)/3 = 13. For result 0 the
        // double division 0/0 prints NaN.
        println("Final value: " + (Math.pow(scaled, 2.0) + result) / result)
        if (!(result > 1.0)) {
            scaled = result / factor
        }
        // The two halving and doubling branches undo each other. For result 3, scaled 6 is at
        // least 1 and is halved back to 3; for 0.5, scaled 0.25 is below 1 and is doubled back to
        // 0.5.
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * factor else scaled / factor, result, "Final value: "))

        // 2.0 * 3.14159 * 5.0 = 31.4159, the circumference for radius 5.
        val c = factor * 3.14159 * 5.0
        text = DoubleStringAppender.appendAndToString(
            PrintBuilderDouble.printAndAppendPair(System.out, "Circumference of the circle: " + c, "Intersection Point: (", -5.1),
            ", ",
            0.0,
            ')'
        )
        println(text)

        // Roman numeral value: subtract a digit when the next one is larger
        var total = 0
        for (i in 0..8) {
            val curr = (CharMapLookup.lookupCharInMap(
                "MCMLXXXIV",
                i,
                mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            ) as Int?) ?: 0
            // The last of the nine characters is compared against 0, so it is always added.
            val next = if (i < 8) {
                (CharMapLookup.lookupCharInMap(
                    "MCMLXXXIV",
                    i + 1,
                    mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
                ) as Int?) ?: 0
            } else {
                0
            }

            // Scans left to right and subtracts a value that is smaller than its right-hand
            // neighbour. For example, 1 followed by 5 gives -1 then +5, so 4.
            total = if (curr < next) total - curr else total + curr
        }
        this.result = total

        return PrintDoubleBuilder.printAndAppendDouble(System.out, "Result = " + total, result)
            .append(result2).append(result3).append('1').toString()
    }

    fun initialize() {
        TODO("Not yet implemented")
    }
}
