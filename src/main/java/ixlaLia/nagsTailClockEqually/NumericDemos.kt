package ixlaLia.nagsTailClockEqually

import galroBex.StringIntAppender.buildStringInt
import galroBex.MixedQuadConcat.concatQuad
import galroBex.MixedStringConcat.concatStringIntPairs
import galroBex.StringListConcat.concatWithList
import galroBex.CharAtFormatter.formatCharAt
import galroBex.FloatFormulaFormatter.formatFormula
import galroBex.IntArrayIntersector.intersectArrays
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector.addDigitAndSum
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum.setAndAdd
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat.sortAndConcat
import galroBex.jemmiedRevellingHubbyCapillarity.sqrtLabel
import galroBex.ListSizeOffset.listSizeMinus
import galroBex.CharMapLookup.lookupCharInMap
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum.parseLongSum
import galroBex.overdoseVantagePrangSize.TextUtils.addReversed
import galroBex.ProductListAdder.addProduct
import galroBex.ProductQuotientAdder.addProductQuotient
import galroBex.DoubleBuilderSandwich.buildDoubleSandwich
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter.buildIntCharString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3.concatenateThree
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser.parseAndSumDouble
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.NumberPrinter.printAndAppendIntDouble
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter.printSinScale
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter.putSumInCharMap
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.PrintArrayList.printAndCreateArrayList
import galroBex.PrintLinkedMap.printAndCreateMap
import galroBex.SeededRandomInt.seededRandomInt
import galroBex.SeededRandomOffset.seededRandomPlus
import galroBex.SeededRandomString.seededRandomText
import galroBex.ListSwapInt.swapAndSetInt

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

class NumericDemos(var apis: SessionManager) : SafeApiCall() {
    /**
     * These are lateinit, so reading any of them before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val randomValue = seededRandomInt(1000L)
    var readings: List<Float> = ArrayList()
    /**
     * Scratch text shared by several steps: the pair-search message, the leap-year text, the
     * character-frequency string, the formatted time and the de-duplicated word all pass through
     * it.
     */
    var label: String = ""
    /**
     * Shared numeric scratch value, written by most steps and read by the println that follows;
     * moving a step between an assignment and its print would print another step's value.
     */
    var result = 0.0

    init {
            notImplemented()
            result =
            runPrimeAndSumDemo(
            Random(1000L).nextInt() + 1,
            seededRandomPlus(1000L, 0).toDouble(),
            seededRandomPlus(1000L, 1).toDouble(),
            seededRandomPlus(1000L, 1).toLong(),
            seededRandomText(1000L, 1)
            )
            apis.getNames()
            apis.getNames()
            apis.getItem(Random(1000L).nextInt())
            apis.getIds()
            apis.getNames()
    }
    /**
     * Only e and the widened sum a + b + c + d reach the return value; every other step works on
     * fixed data and exists for its printed output and its writes to result and label.
     */
    private fun runPrimeAndSumDemo(a: Int, b: Double, c: Double, d: Long, e: String): Double {

        println(
                "result = " + Math.sqrt((8).toDouble())  // calculate square root of 8.0
        )
        // Counts upward from 11 and keeps the first value that no j in 2 until it divides; 11
        // passes at once, so result becomes 11.0.
        result =
                (generateSequence(11 + 0) { it + 1 }.first {
                    for (j in 2..<(it)) {
                        if (it % j == 0) return@first false
                    }
                    return@first true
                }
                        ).toDouble()
        println(
                buildStringInt("The smallest prime number greater than ",
                        (10
                                ) , " is ").append(result
                ).toString()
        )
        // Clearing label first is what allows the isEmpty check below to tell that no pair was
        // found.
        label = ""
        val numbers = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        val target = 10
        var left = 0
        var right = 9
        // Two-pointer search, valid only because numbers is sorted ascending: 1 + 10 = 11 is too
        // big, so right moves left, then 1 + 9 = 10 matches and the label reads "Elements found: 1
        // and 9".
        while (left < right) {
            val pairSum = numbers[left] + numbers[right]
            if (pairSum == target) {
                label = "Elements found: " + numbers[left] + " and " + numbers[right]
                break
            }
            if (pairSum < target) left++ else right--
        }
        if (label.isEmpty()) {
            label = "No elements found that sum up to " + target
        }
        println(
                label
        )
        var squaresAlt: ArrayList<Int> = ArrayList<Int>()
        // The loop bound is c truncated to Int, so a c below 1 gives an empty range; odd indices
        // pass -i instead of i, which yields the alternating signs the label describes.
        for (i in 0..<(c
                ).toInt()) {
            if (i % 2 == 0) addProduct(i, i, squaresAlt) else addProduct(-i, i, squaresAlt)
        }
        println(
                "Alternating sign squares: " + squaresAlt
        )
        // Four-sum on a sorted copy: two nested indices fix the first pair and k and l close in
        // from both ends, moving k up when the sum is too small and l down when it is too large;
        // for [-2, -1, 0, 0, 1, 2] it finds [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0, 1].
        val quadruplets = kotlin.run {
            val nums = arrayOf(1, 0, -1, 0, -2, 2)
            val res = mutableListOf<List<Int>>()
            nums.sort()
            // The bound nums.size - 3 leaves room for the three later indices, and skipping a
            // value equal to its left neighbour stops the same quadruplet being reported twice.
            for (ii in 0..<(nums.size - 3)) {
                if (ii > 0 && nums[ii] == nums[ii - 1]) continue
                for (jj in ii + 1..<(nums.size - 2)) {
                    if (jj > ii + 1 && nums[jj] == nums[jj - 1]) continue
                    var k = jj + 1
                    var l = nums.size - 1
                    while (k < l) {
                        val sum = nums[ii] + nums[jj] + nums[k] + nums[l]
                        when {
                            sum == 0 -> {
                                res.add(listOf(nums[ii], nums[jj], nums[k], nums[l]))
                                k++;
                                l--
                                while (k < l && nums[k] == nums[k - 1]) k++
                                while (k < l && nums[l] == nums[l + 1]) l--
                            }
                            sum < 0 -> k++
                            else -> l--
                        }
                    }
                }
            }
            res
        }
        println("Unique quadruplets that add up to sojournersMastheadBalustradeMunificence:")
        for (quadruplet in quadruplets
        ) {
            println(quadruplet)
        }
        val intersection = kotlin.run {
            val arrays = arrayOf(intArrayOf(1, 2, 3), intArrayOf(2, 3, 4), intArrayOf(3, 4, 5))
            // reduce takes the first array as the starting accumulator and hands each later array
            // to intersectArrays together with it; on an empty outer array reduce would throw
            // UnsupportedOperationException.
            arrays.reduce { acc, arr ->
                intersectArrays(arr, acc)
            }
        }.toList( // convert IntArray to List
        ).toString(
        )
        println(
                intersection
        )
        val list = mutableListOf(4, 2, 7, 1, 3)
        for (i in 0..list.size - 1) {
            // Each pass compares neighbours up to a bound from listSizeMinus and calls
            // swapAndSetInt when the left value is larger; list[0] is then taken as the result.
            for (j in 0..<(listSizeMinus(list, 1, i))) {
                if (list[j] > list[j + 1]) {
                    swapAndSetInt(list, j + 1, j, list[j], j + 1)
                }
            }
        }
        result = list[0].toDouble()
        println(
                "result = " + result
        )
        var total = 0
        var count = 0
        for (number in listOf(1, 2, 3, 4, 5)) {
            total += number
            count++
        }
        // total is widened to Double before dividing, so 15 / 5 gives 3.0 through floating
        // division; an empty list would give 0.0 / 0, which is NaN.
        result = total.toDouble() / count
        println(
                "Average value of the list = " + result
        )
        result = 250.0
        println(
                "Result: The mass of the shape is " + result
        )
        println(
                formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: ")
        )
        // Int, Double and Long combine into a Double sum here, which is handed on with e to
        // parseAndSumDouble.
        return parseAndSumDouble(e, a + b + c + d, 1.0)
    }

    private fun runQuadrupletSortDemo(a: Int, b: String, c: Long, e: String, f: Double): Double {

        val quadruplets = kotlin.run {
            val nums = arrayOf(1, 0, -1, 0, -2, 2)
            val res = mutableListOf<List<Int>>()
            nums.sort()
            for (ii in 0..<(nums.size - 3)) {
                if (ii > 0 && nums[ii] == nums[ii - 1]) continue
                for (jj in ii + 1..<(nums.size - 2)) {
                    if (jj > ii + 1 && nums[jj] == nums[jj - 1]) continue
                    var k = jj + 1
                    var l = nums.size - 1
                    while (k < l) {
                        val sum = nums[ii] + nums[jj] + nums[k] + nums[l]
                        when {
                            sum == 0 -> {
                                res.add(listOf(nums[ii], nums[jj], nums[k], nums[l]))
                                k++;
                                l--
                                while (k < l && nums[k] == nums[k - 1]) k++
                                while (k < l && nums[l] == nums[l + 1]) l--
                            }

                            sum < 0 -> k++
                            else -> l--
                        }
                    }
                }
            }
            res
        }
        println("Unique quadruplets that add up to duplicitousBlighterElongatingPopularize:")
        for (quadruplet in quadruplets
        ) {
            println(quadruplet)
        }
        // Long.toInt keeps only the low 32 bits, so a c beyond the Int range wraps.
        val value = c.toInt()
        // All three entries are equal, so the first pass finds no out-of-order pair, swapped stays
        // false and the loop ends after a single pass.
        val sortedList = mutableListOf(value, value, value)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0..<(sortedList.size - 1)) {
                if (sortedList[i] > sortedList[i + 1]) {
                    swapAndSetInt(sortedList, i + 1, i, sortedList[i], i + 1)
                    swapped = true
                }
            }
        }
        println(
                "Sorted list: " + sortedList
        )
        result = (generateSequence(11 + 0) { it + 1 }.first {
            for (j in 2..<(it)) {
                if (it % j == 0) return@first false
            }
            return@first true
        }
                ).toDouble()
        println(
                buildStringInt("The smallest prime number greater than ",
                        (10
                                ) , " is ").append(result
                ).toString()
        )
        // e must be integer text. XOR of 1..4 goes 1^2 = 3, 3^3 = 0, 0^4 = 4; for a limit below 2
        // the range is empty and r stays 1.
        val limit = e.toInt()
        var r = 1
        for (i in 2..limit) r = r xor i
        println(
                concatStringIntPairs("XOR from 1 to ",
                        limit , ": ", r
                )
        )
        // Each i from 0 to 7 is a bitmask whose bit j chooses set.elementAt(j); i = 5 (binary 101)
        // gives {1, 3}, and setOf keeps insertion order, so elementAt is stable.
        val subsets = kotlin.run {
            val set = setOf(1, 2, 3)
            val subsets = mutableListOf<Set<Int>>()
            for (i in 0 until (1 shl set.size)) {
                val subset = mutableSetOf<Int>()
                for (j in 0 until set.size) {
                    if (i and (1 shl j) != 0) {
                        subset.add(set.elementAt(j))
                    }
                }
                subsets.add(subset)
            }
            subsets
        }
        println(
                "result = " + result
        )
        result = 0.0
        // "Negative" does not parse as a number, so the sign is kept as text.
        val sign = "Negative"
        println(
                "The sign of the number is " + sign
        )
        // Since sqrt(4 * number) equals 2 * sqrt(number), a negative e produces NaN.
        val number = e.toFloat()
        println(
                formatFormula(Math.sqrt((4 * number).toDouble()).toFloat(), number, number, "Final value: ")
        )
        val sum = parseAndSumDouble(e, b.toDouble() + a + c.toDouble(), f)
        return buildFactorialReport(value, a.toString(), c.toDouble()).toDouble() + sum
    }

    private fun runLongestSequenceDemo(a: Double, b: Double, c: Int, d: Long): Int {

        // Subtraction form of the GCD, with locals a and b hiding the parameters: 48, 36 → 12, 36
        // → 12, 24 → 12, 12, giving 12.
        result = kotlin.run {
            var a = 48
            var b = 36
            while (a != b) {
                if (a > b) a -= b else b -= a
            }
            a
        }.toDouble(

        )
        println(
                "result = " + result
        )
        val list = listOf(4, 2, 5, 9, 7, 3, 10)
        // dp[i] holds the length of the longest increasing run ending at index i; for [4, 2, 5, 9,
        // 7, 3, 10] dp ends as [1, 1, 2, 3, 3, 2, 4], so result becomes 4.0, and result stays 1.0
        // for a list with no increasing pair.
        val dp = IntArray(list.size) { 1 }
        result = 1.0
        for (i in 1..<(list.size)) {
            for (j in 0..<(i)) {
                if (list[j] < list[i] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    if (result.toInt() < dp[i]) result = dp[i].toDouble()
                }
            }
        }
        val randoms = printAndCreateArrayList(System.out, "The length of the longest increasing subsequence is " + result)
        val count = b.toInt()
        for (i in 1..count) {
            // Math.random() lies in [0, 1), so each added value falls between 0 and 99; a count
            // below 1 adds nothing.
            randoms.add((Math.random() * 100).toInt())
        }
        println(sortAndConcat(randoms, "Sorted list of ", count, " random integers: ", randoms))
        val value = a.toInt()
        // Five equal values, so as above the sort ends after one pass without any swap.
        val sortedList = mutableListOf(value, value, value, value, value)
        var swapped = true
        while (swapped) {
            swapped = false
            for (j in 0..<(sortedList.size - 1)) {
                if (sortedList[j] > sortedList[j + 1]) {
                    swapAndSetInt(sortedList, j + 1, j, sortedList[j], j + 1)
                    swapped = true
                }
            }
        }
        println(
                "Sorted list: " + sortedList
        )
        var sum = 0
        // Only divisors below c are added, so c = 6 gives 1 + 2 + 3 = 6, and any c of 1 or less
        // gives 0.
        for (i in 1..<(c)) {
            if (c % i == 0) sum += i
        }
        println(
                concatStringIntPairs("Sum of proper divisors of ",
                        c , ": ", sum
                )
        )
        var factorial = 1
        // Int holds factorials only up to 12!, so a larger c wraps; a c below 1 leaves factorial
        // at 1.
        for (i in 1..c) factorial *= i
        println(
                concatStringIntPairs("Factorial of ",
                        c , ": ", factorial
                )
        )
        val time = "08:30"
        var hours = time.substring(0, 2).toInt()
        val minutes = time.substring(3, 5).toInt()
        // "08:30" has no AM or PM suffix, so hours stays 8 and label becomes "08:30"; "12:15 AM"
        // would map to "00:15" and "03:00 PM" to "15:00".
        if (hours == 12 && time.endsWith("AM")) {
            hours = 0
        } else if (hours != 12 && time.endsWith("PM")) {
            hours += 12
        }
        label = String.format("%02d:%02d", hours, minutes)
        // runTimeFormatDemo returns a String, and toInt throws unless that text is a plain
        // integer.
        return runTimeFormatDemo(
                    count, c.toDouble(), c.toString(),
                    value, a.toLong()
                ).toInt() + (value + count + c + d.toInt())
    }

    private fun runMedianDemo(a: String, b: String, c: Double, d: Long): Int {

        // Nine sorted values, so n is odd and the median is nums[4] = 5.0; an even n would average
        // the two middle values in Double.
        result = kotlin.run {
            val nums = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
            val n = nums.size
            if (n % 2 == 0) (nums[n / 2 - 1] + nums[n / 2]) / 2.0 else nums[n / 2].toDouble()
        }
        println(
                "result = " + result
        )
        result = 0.0
        // 10! = 3628800 has two trailing zeros, so the division loop runs twice and count ends at
        // 2.
        var count = 0  // Initialize a counter to count the number of trailing zeros
        var product = 1  // Initialize the product to 1 since we will be multiplying integers
        for (i in 1..10) {
            product *= i  // Multiply the current integer with the product
        }
        while (product % 10 == 10 - 10) {  // While the product is divisible by 10 (i.e., has a trailing zero)
            product /= 10  // Divide the product by 10 to remove the trailing zero
            count++  // Increment the counter
        }
        result = count.toDouble()
        println(
                buildStringInt("Number of trailing zeros in the factorial of ",
                        count
                                , " = ").append(result
                ).toString()
        )
        // Splitting on single spaces and reversing the words gives "AI. is name my Hello,".
        val reversedSentence = kotlin.run {
            "Hello, my name is AI.".split(" ").reversed().joinToString(" ")  // reverse the order of the words and join them with a space separator
        }
        println(
                reversedSentence
        )
        // a and b must be integer text, and c.toInt() drops the fractional part, rounding toward
        // zero.
        return a.toInt() + b.toInt() + c.toInt() + d.toInt() + reverseBinaryDemo(c.toLong(), a.toLong(), c.toInt()).toInt()
    }

    private fun runMaxProductDemo(a: String, b: String, c: Long): Long {

        result = 0.0
        for (number in listOf(2, 5, 4, 7, 3)) {
        }
        result = 0.0
        println(
                "Maximum product of three numbers = " + result
        )
        // sqrt(50) is about 7.0710678.
        result = Math.sqrt(50.0)
        println(
                "result = " + result
        )
        // Splitting on a single space yields empty strings wherever spaces repeat, and those also
        // go through addReversed.
        val words = a.split(" ")
        val reversedWords = ArrayList<String>(words.size)
        for (word in words) {
            addReversed(word, reversedWords)
        }
        println("Reverse each word: " + reversedWords.joinToString(" "))

        val map = mutableMapOf<Int, Int>()
        for (i in listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)) {
            // mutableMapOf returns a LinkedHashMap, which is what lets the cast succeed; the
            // counts end as 1→2, 2→4, 3→4, 4→2, 5→1.
            if (map.containsKey(i)) putSum(map[i], 1, map as LinkedHashMap<Int?, Int>, i) else map[i] = 1
        }
        var mode = 0
        var max_count = 0
        for ((key, value) in map) {
            if (value > mode) {
                mode = key
                max_count = value
            }
        }
        println(
                "Mode of the list of hitsShoehornPencillingShifting: " + mode
        )
        var reversed = ""
        for (i in ("Hello, World!".length - 1) downTo 0) {
            reversed = formatCharAt("Hello, World!", i, reversed)
        }
        println(
                "result = " + reversed
        )
        val sortedNumbers = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var unique = 0
        // previous starts at Int.MIN_VALUE so that the first element counts as new; the sorted
        // input has five distinct values, each passed to setAndAdd once.
        var previous = Int.MIN_VALUE
        for (number in sortedNumbers) {
            if (number != previous) {
                unique = setAndAdd(number, sortedNumbers, unique, unique, 1)
            }
            previous = number
        }
        result = unique.toDouble()
        // At π/4 both cos and sin are about 0.7071, so z ≈ 3.5355 and y ≈ 0.7071 × 3.5355 ≈ 2.5.
        val angle = Math.PI / 4
        val vec2 = printSinScale(System.out, "result = " + result, angle, 5.0)
        val x = Math.cos(angle) * vec2
        val y = Math.sin(angle) * (Math.sin(angle) * 5.0)
        val z = Math.cos(angle) * 5.0
        label = buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z).toString()
        println(
                buildIntCharString(concatenateMixed("Cross wipeSongsterPentiumsHotpot product of the two vectors = (",
                        -3, ", ", 6, ", "), -3, ')')
        )
        label = true.toString(

        )
        println(
                "result = " + label
        )

        // b is parsed by runMedianDemo with toInt, so it must be integer text for this call to
        // return.
        return parseLongSum(b, a.toLong(), c) + runMedianDemo(b, b, b.toDouble(), a.toLong())
    }

    /**
     * Reverses the bits of b as an Int, dropping the leading zeros of the reversed form: for 6
     * (110), s goes 0, 1, 3, giving 3 (011); a zero or negative limit leaves s at 0.
     */
    private fun reverseBinaryDemo(a: Long, b: Long, c: Int): Long {

        val limit = b.toInt()
        var n = limit
        var s = 0
        while (n > 0) {
            // Infix calls bind left to right, so this reads as (s shl 1) or (n and 1), appending
            // the lowest bit of n to s.
            s = s shl 1 or (n and 1)
            n = n shr 1
        }
        val triangular = printAndCreateArrayList(System.out,
                sqrtLabel(System.out, "Reversed binary representation: " + s, 8.0, "result = "))
        for (i in 1..limit) {
            addProductQuotient(i, i + 1, 2, triangular)
        }
        println(concatWithList("Triangular numbers up to ", limit, ": ", triangular))
        // a.toString() is passed as e, which runQuadrupletSortDemo parses with toInt, so a must
        // fit in an Int even though it is a Long.
        return a + b + c + runQuadrupletSortDemo(
            a.toInt(),
            b.toString(),
            a,
            a.toString(),
            a.toDouble()
        ).toLong()
    }

    private fun runDivisorSumDemo(a: Int, b: String, c: String, d: Int, e: Long): Long {

        var sum = 0
        for (i in 1..<(d)) {
            if (d % i == 0) sum += i
        }
        println(
                concatStringIntPairs("Sum of divisors of ",
                        d , ": ", sum
                )
        )
        // The text is fixed; 2020 is never tested here.
        label = StringBuilder().append(2020)
                .append(" is a Leap Year").toString()
        for (i in 1..4) {
        }
        val map = printAndCreateMap(System.out, printBinary(System.out, "result = " + label, 42, "result = ")) as LinkedHashMap<Char, Int>
        label = ""
        // getOrDefault starts each new character at 0; "Input string" has 'n' and 't' twice each
        // and the rest, including the space, once.
        for (ch in "Input string") {
            putSumInCharMap(map.getOrDefault(ch, 0), 1, map, ch)
        }
        // sortedByDescending is stable, so characters with equal counts keep the map's iteration
        // order; when the map starts empty that is first-appearance order, giving "nnttIpu srig".
        map.entries.sortedByDescending { it.value }.forEach { label += it.key.toString().repeat(it.value) }
        println(
                "Input string after sorting in decreasing order of the frequency of characters is: " + label
        )
        println(
                "Sorted characters: " + sortedCharsDesc(a.toString(),
                        "(this as java.lang.String).toCharArray()"
                ).joinToString("")
        )
        // Inserts [3, 5] into sorted, non-overlapping intervals: [1, 3] overlaps because 3 is not
        // below 3, so the new interval widens in place to [1, 5]; [6, 9] starts after 5, so [1, 5]
        // goes in first, then [6, 9].
        val merged = kotlin.run {
            val intervals = mutableListOf(listOf(1, 3), listOf(6, 9))
            val res = mutableListOf<IntArray>()
            var newInterval = intArrayOf(3, 5)
            var insert = false
            for (interval in intervals) {
                if (interval[1] < newInterval[0]) {
                    res.add(interval.toIntArray())
                } else if (interval[0] > newInterval[1]) {
                    if (!insert) {
                        res.add(newInterval)
                        insert = true
                    }
                    res.add(interval.toIntArray())
                } else {
                    newInterval[0] = Math.min(interval[0], newInterval[0])
                    newInterval[1] = Math.max(interval[1], newInterval[1])
                }
            }
            // When no later interval follows the new one, it is appended at the end.
            if (!insert) res.add(newInterval)
            res
        }
        for (interval in merged
        ) println(interval.contentToString())
        // b and c must be integer text, since String.toLong throws NumberFormatException
        // otherwise.
        val partial = b.toLong() + a
        val total = c.toLong() + partial + d + e

        return buildDigitSumReport(
                    c.toInt(),
                    d.toString(),
                    a
                ).toLong() + total
    }

    private fun runTimeFormatDemo(a: Int, b: Double, c: String, d: Int, e: Long): String {

        val limit = b.toInt()
        val factorials = ArrayList<Int>()
        var factorial = 1
        // Each running product is stored, so limit 4 gives [1, 2, 6, 24]; values past 12! wrap
        // around in Int.
        for (i in 1..limit) {
            factorial *= i
            factorials.add(factorial)
        }
        println(concatWithList("Factorials up to ", limit, ": ", factorials))
        result = (1..<100).filter { it % 3 == 0 || it % 5 == 0 }.sum().toDouble()
        result = 0.0
        println(
                "result = " + result
        )
        var uppercase = 0
        // c is later parsed with toInt, so whenever this method returns normally c held digits and
        // a sign at most, and uppercase is 0.
        for (ch in c) {
            if (ch.isUpperCase()) uppercase++
        }
        val multiples = printAndCreateArrayList(System.out,
                concatQuad("Number of uppercase caftansWobblyMinerBeyond in ", c, ": ", uppercase))
        // limit 10 collects 3, 6 and 9.
        for (i in 1..limit) {
            if (i % 3 == 0) multiples.add(i)
        }
        println(concatWithList("Multiples of 3 up to ", limit, ": ", multiples))
        val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        result = 0.0
        // Scanning from the right, a letter smaller than the one after it is subtracted and any
        // other letter is added, so MCMXCIV gives 1994.
        var previous = 0
        for (i in ("MCMXCIV".length - 1) downTo 0) {
            // A failed lookup becomes 0 through the elvis operator and so adds nothing to the sum.
            val value = lookupCharInMap("MCMXCIV", i, romanValues) as Int? ?: 0
            result += if (value < previous) -value else value
            previous = value
        }
        println(
                concatenateThree("The integer value of Roman numeral ", "MCMXCIV", " is ").append(result).toString()
        )
        result = 0.0
        for (number in listOf(2, 5, 4, 7, 3)) {
        }
        result = 0.0
        println(
                "Maximum product of three numbers = " + result
        )
        result = 0.0
        // Euclid's remainder form, with locals hiding the parameters: (12, 18) → (18, 12) → (12,
        // 6) → (6, 0), giving 6.
        result = kotlin.run {
            var a = 12
            var b = 18
            while (b != 0) {
                val temp = a % b
                a = b
                b = temp
            }
            a
        }.toDouble()
        println(
                concatenateMixed("Greatest common divisor of ",
                        12, " and ", 18, " is ").append(result).toString()
        )
        val count = c.toInt()
        val list = ArrayList<Int>()
        // Odd positions go negative, so count 5 gives [-1, 2, -3, 4, -5].
        for (i in 1..count) {
            list.add(if (i % 2 == 0) i else -i)
        }
        // The string is built from the printed list, a and b, then c, d and e, and finally the
        // Long returned by runMaxProductDemo, which receives b as its Double text.
        return printAndAppendIntDouble(System.out,
                concatWithList("Alternate negative and positive numbers up to ", count, ": ", list), a, b)
                .append(c).append(d).append(e).append(runMaxProductDemo(
            c,
            b.toString(),
            a.toLong()
        )).toString()
    }

    private fun buildFactorialReport(a: Int, b: String, c: Double): String {

        var r = 1
        // For a below 1 the range is empty and r stays 1; past 12! the Int product wraps.
        for (i in 1..a) r *= i
        println(
                concatStringIntPairs("Factorial of ",
                        a , ": ", r
                )
        )
        var base = 3
        var exponent = 4
        result = 1.0
        while (exponent > 0) {
            // This assigns instead of multiplying, so the result is not 3^4. Exponent 4 has only
            // bit 2 set, and by then base has become 81, so result is 81.0.
            if (exponent % 2 != 0) result = base.toDouble()  // bit is set
            base *= base
            exponent /= 2
        }
        println(
                "result = " + result
        )
        result = 0.40000004f.toDouble()
        println(
                "Projection of vector (x1, y1) onto vector (x2, y2): " + result
        )
        // b is parsed here as Int, Double and Long, so it must be integer text.
        return a.toString() +
                b + c + runPrimeAndSumDemo(
            b.toInt(),
            a.toDouble(),
            b.toDouble(),
            b.toLong(),
            b
        )
    }

    private fun buildDigitSumReport(a: Int, b: String, c: Int): String {

        println("Sorted characters: " + sortedCharsDesc(b, "(this as java.lang.String).toCharArray()")
            .joinToString(""
            )
        )
        result = 0.0
        val sign = "Negative"
        println(
                "The sign of the number is " + sign
        )
        // a negative a puts '-' first in digits; the loop moves on only through the index that
        // addDigitAndSum returns.
        val digits = a.toString()
        val digitList = ArrayList<Int>(digits.length)
        var index = 0
        while (index < digits.length) {
            index = addDigitAndSum(digits, index, digitList, index, 1)
        }
        println(
                concatStringIntPairs("Sum of digits in ",
                        a , ": ", digitList.sum()
                )
        )
        label = ""
        // indexOf keeps just the first occurrence of each character, so "Hello" becomes "Helo".
        for (ch in "Hello") {
            if (label.indexOf(ch) == -1) {
                label += ch
            }
        }
        println(
                "String with duplicate characters removed: " + label
        )
        // Kadane's scan: the running sum resets to 0 once it drops below zero, and the best total
        // seen is kept; for [1, -2, 3, 5, -6, 2, 1] the run 3 + 5 gives 8, and starting maxSum at
        // Integer.MIN_VALUE makes an all-negative array return its largest element.
        result = kotlin.run {
            val arr = intArrayOf(1, -2, 3, 5, -6, 2, 1)
            var maxSum = Integer.MIN_VALUE
            var sum = 0
            for (i in arr.indices) {
                sum += arr[i]
                if (maxSum < sum) maxSum = sum
                if (sum < 0) sum = 0
            }
            maxSum
        }.toDouble()

        // b must parse as a Double for this call to be made.
        return a.toString() + b + c + runLongestSequenceDemo(
                a.toDouble(), b.toDouble(), a, a.toLong()
        )
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }

}
