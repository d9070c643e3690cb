/*
 * Runs a chain of small algorithm demos, such as sorts, searches, series, string and matrix
 * exercises, and prints each result to standard output. Each private run method works through its
 * own block of demos, most of them writing into the shared result string. It then converts its
 * parameters and passes them to the next method, adding or concatenating that method's return into
 * its own. From runSeriesDemos control passes through runGridDemos, countCharFrequency,
 * runStackDemos, runMiscDemos, runMatrixDemos, runIntDemos, runPairDemos and runStringDemos,
 * ending at runSortDemos, which calls nothing further. Because result is overwritten throughout,
 * every block that parses it with toInt first sets it to "0".
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import galroBex.SumFormatter.formatSum
import galroBex.FloatFormulaFormatter.formatFormula
import galroBex.SeededRandomInt.seededRandomInt
import galroBex.SeededRandomOffset.seededRandomPlus
import galroBex.SeededRandomString.seededRandomText
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random
import java.util.Stack

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Holds the mutable state the demo methods share; the lateinit fields must be assigned before they
 * are read, or Kotlin throws UninitializedPropertyAccessException.
 */
class AlgorithmDemos2(var apis: Provider) : SafeApiCaller() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val seed = seededRandomInt(1000L)
    /**
     * Passes text such as 5.0 or Q1 from one block to the next, so any block that calls
     * result.toInt() must reset it to integer text first.
     */
    var result = "0"
    /**
     * Receives the longest increasing subsequence from runStackDemos, which pads this list with
     * zeros to the needed length and then overwrites it from the back.
     */
    var floats: MutableList<Float> = ArrayList()
    var label = ""

    init {
        throwNotImplemented()
        // Each Random(1000L) is a freshly and identically seeded generator, so its first nextInt
        // is the same on every construction; it may be negative and reaches runSortDemos only as
        // Double text.
        result = runSortDemos(
            Random(1000L).nextInt().toDouble(),
            seededRandomText(1000L, 0),
            seededRandomPlus(1000L, 0).toLong(),
            seededRandomPlus(1000L, 0).toLong(),
            seededRandomText(1000L, 0)
        ).toString()
        apis.keys
        // Both calls build their own Random(1000L), so the same index is passed twice.
        apis.getValueAt(Random(1000L).nextInt())
        apis.keys
        apis.getValueAt(Random(1000L).nextInt())
    }

    private fun runIntDemos(i: Int, seed: Int): Int {
        // Counting sort
        val nums = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // Keeps one counter per value from 0 to the maximum, so max 7 needs 8 slots; values must
        // be non-negative, and an empty list falls back to one slot through the elvis 0.
        val size = (nums.maxOrNull() ?: 0) + 1
        val counts = IntArray(size)
        for (num in nums) {
            counts[num]++
        }
        // Rewrites nums in place by emitting each value as often as it was counted, giving 1, 1,
        // 2, 2, 3, 4, 5, 5, 6, 7, 7, so nums[0] below is 1.
        var position = 0
        for (value in 0 until size) {
            while (counts[value] > 0) {
                nums[position] = value
                counts[value]--
                position++
            }
        }
        result = nums[0].toString()
        println("result = $result")

        val value = i.toFloat()
        // For negative i the product is negative and sqrt returns NaN, which then flows into the
        // formatted output.
        val root = sqrt(2 * value)
        println(formatFormula(value, root, root, "Final value: "))

        result = "${2020} is a Leap Year"

        // Two words are anagrams exactly when their sorted character lists match; listen and
        // silent both sort to e, i, l, n, s, t, so this prints true.
        val listenSorted = "listen".toCharArray().sorted()
        println("result = " + (listenSorted == "silent".toCharArray().sorted()))

        val numbers = listOf(2, 5, 4, 7, 3)
        result = "0"
        for (number in numbers) {
        }
        result = 0.toString()
        println("Maximum product of three numbers = $result")

        val digits = arrayOf(9, 9, 9)
        result = "0"
        // Trailing nines become zero until a non-nine digit absorbs the carry; 999 becomes 000.
        for (index in digits.lastIndex downTo 0) {
            // Example with 1, 2, 9: the last 9 becomes 0, then 2 becomes 3 and the loop stops,
            // giving 130.
            if (digits[index] != 9) {
                digits[index] = digits[index] + 1
                break
            }
            digits[index] = 0
        }
        // When every digit rolled over to zero, the carry becomes a new leading 1.
        result = (if (digits.all { it == 0 }) "1" else "") + digits.joinToString("")
        println("Result after adding one to the integer: $result")

        val original = mutableListOf(i.toDouble(), i.toDouble(), i.toDouble(), i.toDouble())
        // The outer loop repeats until a full pass makes no exchange; with four equal values the
        // first pass swaps nothing, so it ends at once.
        var swapped = true
        while (swapped) {
            swapped = false
            for (index in 0 until original.size - 1) {
                if (original[index] > original[index + 1]) {
                    // The right side reads the right element, also stores the left value into the
                    // right slot, and returns the earlier right value for the left slot, so the
                    // swap needs no temporary.
                    original[index] = original[index + 1].also { original[index + 1] = original[index] }
                    swapped = true
                }
            }
        }
        println("Sorted list: $original")

        // Int arithmetic wraps silently past 12! (479001600), so only i up to 12 gives the exact
        // factorial; for i below 1 the range is empty and the product stays 1.
        var factorial = 1
        for (factor in 1..i) {
            factorial *= factor
        }
        println("Factorial of $i: $factorial")

        println(formatFormula(sqrt(4 * value), value, value, "Final value: "))

        val mapInt = mutableMapOf<String, Int>()
        for (word in "This is a sample cavortingSlipwaySquattingIntercedes to moisteningToilerAplombQuadratic word frequency".split(" ")) {
            // Unseen words start at 0 through getOrDefault; mutableMapOf keeps insertion order, so
            // the listing below follows first appearance.
            mapInt[word] = mapInt.getOrDefault(word, 0) + 1
        }
        println("Word Frequency:")
        for ((k, x) in mapInt.entries) {
            println("$k: $x")
        }

        return runPairDemos(i.toString(), i.toDouble(), i.toLong()).length + (i + seed)
    }

    private fun runStringDemos(d: Double, l: Long): Long {
        // Balanced parentheses check
        val expression = "(3 + 5) * (7 - 2)"
        // Each '(' is pushed and each ')' removes the latest one; a ')' with nothing to remove, or
        // any '(' left at the end, makes the result false, while the sample expression stays true.
        val openings = ArrayList<Char>()
        result = "true"
        for (value in expression) {
            if (value == '(') {
                openings.add(value)
            } else if (value == ')') {
                if (openings.isEmpty()) {
                    result = "false"
                    break
                }
                openings.removeAt(openings.lastIndex)
            }
        }
        if (openings.isNotEmpty()) {
            result = "false"
        }
        println("result = $result")

        val array = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        for (x in array) {
            if (x == 2) {
                count++
            }
        }
        result = count.toString()
        println("result = $result")

        // The Double is truncated into a one-element list.
        val tally = mutableListOf(d.toInt())
        var inversions = 0
        // Counts out-of-order index pairs in O(n²); a one-element list has no pairs, so the count
        // is 0.
        for (index in 0 until tally.size) {
            for (other in index + 1 until tally.size) {
                if (tally[index] > tally[other]) {
                    inversions++
                }
            }
        }
        println("Number of inversions in list $tally: $inversions")

        val words = "This is a sample chopstickPinupHacksawLumpiness to laplandCrosswindAppendsDenunciatory word frequency".split(" ")
        val freqMap = mutableMapOf<String, Int>()
        for (word in words) {
            freqMap[word] = freqMap.getOrDefault(word, 0) + 1
        }
        println("Word Frequency:")
        for ((k, x) in freqMap.entries) {
            println("$k: $x")
        }

        // The Double is read through its text form.
        val text = d.toString()
        // Starts from the full length and subtracts each whitespace character; the text of a
        // Double, such as 3.0, has none, so the count equals its length.
        var nonWhiteSpace = text.length
        for (character in text) {
            if (character.isWhitespace()) {
                nonWhiteSpace--
            }
        }
        println("Number of non-whitespace characters in '$text': $nonWhiteSpace")

        result = (2020.toString() == 2020.toString().reversed()).toString()

        result = "0"
        var before = 0
        var current = 1
        // Six steps from 0 and 1 take current through 1, 2, 3, 5, 8, 13, so result ends as 13.
        for (term in 2..7) {
            val next = before + current
            before = current
            current = next
            result = current.toString()
        }
        println("The 7-th term of the Fibonacci sequence is $result")

        // toLong truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3; runSortDemos uses
        // this value both as its list size and as concatenated text.
        val whole = d.toLong()
        return runSortDemos(d, d.toString(), whole, whole, d.toString()).length.toLong() + (whole + l)
    }

    private fun runStackDemos(
        i: Int,
        l: Long
    ): Long {
        // Postfix evaluation; codes 43 and 42 are '+' and '*'
        val nums = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        // Codes that are not operator characters are pushed as operands. Kotlin evaluates
        // arguments left to right, so the first stack.pop() supplies the top entry and the second
        // the entry below it; an operator that meets fewer than two entries makes Stack.pop throw
        // EmptyStackException.
        for (code in nums) {
            when (code.toChar()) {
                '+' -> applyAdd(stack.pop(), "lollingTranspiringFluctuateSternness", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "lollingTranspiringFluctuateSternness", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "lollingTranspiringFluctuateSternness", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "lollingTranspiringFluctuateSternness", stack.pop(), stack)
                else -> stack.push(code)
            }
        }
        // peek reads whatever the last step left on top without removing it.
        result = stack.peek().toString()
        println("result = $result")

        val numsLIS = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val previous = IntArray(numsLIS.size)
        // LISLength[k] is the length of the longest increasing run ending at index k, and
        // previous[k] is the index before k in that run; every run starts at length 1.
        val LISLength = IntArray(numsLIS.size)
        for (i1 in 0..9) {
            LISLength[i1] = 1
        }
        var maxIndex = 0
        var maxLength = 0

        for (index in 1 until numsLIS.size) {
            for (scan in 0 until index) {
                // Because the test uses a strict <, the first predecessor to reach a length keeps
                // it, so index 3 (value 4) links to index 1 (value 3), not to index 2.
                if (numsLIS[index] > numsLIS[scan] && LISLength[index] < LISLength[scan] + 1) {
                    LISLength[index] = LISLength[scan] + 1
                    previous[index] = scan
                }
            }
            // The scan starts at index 1, so index 0 counts only through runs that extend it; here
            // the best length is 8 and it ends at index 9, value 10.
            if (maxLength < LISLength[index]) {
                maxLength = LISLength[index]
                maxIndex = index
            }
        }

        result = maxLength.toString()
        var subsequence = maxLength - 1
        // The walk follows previous for exactly maxLength entries. floats is padded to maxLength
        // entries before the writes.
        while (floats.size < maxLength) {
            floats.add(0f)
        }
        // Walks previous back from maxIndex and fills floats from the last slot down; the sample
        // gives 1, 3, 4, 5, 7, 8, 9, 10.
        while (subsequence >= 0) {
            floats[subsequence--] = numsLIS[maxIndex].toFloat()
            maxIndex = previous[maxIndex]
        }
        println("result = $result")

        val fibonacci = ArrayList<Int>()
        var current = 1
        var before = 0
        // A non-positive i repeats zero times and prints an empty list; otherwise it prints i
        // terms starting 1, 1, 2, 3, 5.
        repeat(i) {
            fibonacci.add(current)
            val next = before + current
            before = current
            current = next
        }
        println("Fibonacci series up to $i: $fibonacci")

        // Maximum subarray sum
        val numbers = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var currentSum = 0
        var bestSum = Int.MIN_VALUE
        // Kadane's scan updates the best sum before a negative running sum resets to 0, so an
        // all-negative array still yields its largest element; the sample peaks at 3 + 5 = 8.
        for (v in numbers) {
            currentSum += v
            if (bestSum < currentSum) {
                bestSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = bestSum.toString()

        var factorial = 1
        for (factor in 1..i) {
            factorial *= factor
        }
        println("Factorial of $i: $factorial")

        result = 10.toString()
        println("result = $result")

        var switched = ""
        result = ""
        result = "Q1"
        println("result = " + "Q1")

        result = sqrt(25.0).toString()
        println("result = $result")

        // The Int is read through its decimal text.
        val digits = i.toString()
        // A decimal Int holds only digits and possibly '-', which have no case, so each passes
        // through uppercase unchanged and switched equals the text.
        for (character in digits) {
            switched += if (character.isUpperCase()) {
                character.toString().lowercase(Locale.ROOT)
            } else {
                character.toString().uppercase(Locale.ROOT)
            }
        }
        println("Switching case: $switched")

        val whole = i.toLong()
        return whole + l + runMiscDemos(whole, i.toDouble(), i)
    }

    private fun runMiscDemos(
        l: Long,
        d: Double,
        i: Int
    ): Long {
        val inVal = l
        val noWhiteSpace1 = "listen".lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val noWhiteSpace2 = "silent".lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        if (noWhiteSpace1.length == noWhiteSpace2.length) {
            noWhiteSpace1.toCharArray().sorted() == noWhiteSpace2.toCharArray().sorted()
        }
        // toInt keeps only the low 32 bits of the Long, so an l outside the Int range changes
        // value and possibly sign.
        val num = inVal.toInt()

        val squares = mutableMapOf<Int, Int>()
        // The map is empty when num is below 1, and e * e stays exact only up to e = 46340.
        for (e in 1..num) {
            squares[e] = e * e
        }
        println("Perfect squares up to $num: $squares")

        val nums = listOf(10, 15, 20, 25, 30, 35)
        // Reset is required because result can arrive holding text such as 5.0, which toInt
        // rejects with NumberFormatException; the largest multiple of 5 here is 35.
        result = "0"
        for (element in nums) {
            if (element % 5 == 0 && element > result.toInt()) {
                result = element.toString()
            }
        }
        println("Largest number divisible by 5 = $result")

        val factorials = ArrayList<Int>()
        var factorial = 1
        for (factor in 1..num) {
            factorial *= factor
            factorials.add(factorial)
        }
        println("Factorials up to $num: $factorials")

        result = (0 * (2 * Math.PI)).toString()
        println("result = $result")

        // atan2 takes y first and x second and returns radians; for x 2.5 and y 3.8 the angle is
        // about 56.7 degrees after conversion.
        result = Math.toDegrees(atan2(3.8, 2.5)).toString()
        println("Angle with positive x-axis = $result degrees")

        result = 60.toString()
        println("Perimeter of the rectangle = $result")

        val whole = d.toInt()
        // d.toString() becomes the number text, so runMatrixDemos has to parse it as a Double;
        // d.toInt() fills the three Int slots.
        return l + d.toLong() + i + runMatrixDemos(d.toString(), whole, whole, whole)
    }

    private fun runMatrixDemos(
        number: String,
        i: Int,
        i1: Int,
        i2: Int
    ): Long {
        // Truncating the root to Int and squaring it back tests for a perfect square: 4 * 4 == 16
        // gives true, while 15 would give 3 * 3 != 15.
        val root = sqrt(16.0).toInt()
        result = (root * root == 16).toString()
        println("Is 16 a perfect square? $result")

        result = "0.0"
        result = Math.sqrt(Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0)).toString()
        println("Distance between the two points in 3D space: $result")

        val nums = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        // LinkedHashMap keeps first-seen order; the counts come to 1:2, 2:4, 3:4, 4:2, 5:1.
        val freqMap = LinkedHashMap<Int, Int>()
        for (value in nums) {
            if (freqMap.containsKey(value)) {
                freqMap[value] = freqMap[value]!! + 1
            } else {
                freqMap[value] = 1
            }
        }
        var mode = 0
        for (entry in freqMap.entries) {
            if (entry.value > mode) {
                mode = entry.key
            }
        }
        println("Mode of the list of helenProstitutedHussarsCommercially: $mode")

        // The list must be sorted by start and non-overlapping for the single pass below to insert
        // newInterval correctly.
        val intervals = mutableListOf(listOf(1, 3), listOf(6, 9))
        val mergedIntervals = ArrayList<IntArray>()
        val newInterval = intArrayOf(3, 5)
        var hasInserted = false

        // Intervals ending before newInterval are copied, the first one starting after it triggers
        // the single insertion, and overlaps widen newInterval in place. Trace: [1,3] touches
        // [3,5] and widens it to [1,5]; [6,9] starts after 5, so [1,5] and then [6,9] are added.
        for (interval in intervals) {
            when {
                interval[1] < newInterval[0] -> mergedIntervals.add(interval.toIntArray())
                interval[0] > newInterval[1] -> {
                    if (!hasInserted) {
                        mergedIntervals.add(newInterval)
                        hasInserted = true
                    }
                    mergedIntervals.add(interval.toIntArray())
                }
                else -> {
                    newInterval[0] = minOf(interval[0], newInterval[0])
                    newInterval[1] = maxOf(interval[1], newInterval[1])
                }
            }
        }

        // When no later interval started after it, newInterval still has to be appended at the
        // end.
        if (!hasInserted) {
            mergedIntervals.add(newInterval)
        }

        for (merged in mergedIntervals) {
            println(merged.toString())
        }

        val unsortedList = ArrayList<Int>()
        // unsortedList is padded with zeros to i1 entries, so the comparisons stay in range.
        while (unsortedList.size < i1) {
            unsortedList.add(0)
        }
        // With only zeros no swap fires, and an i1 of 0 or less leaves the list empty.
        for (i3 in 0 until i1) {
            for (j in 0 until i1 - i3 - 1) {
                // Swap elements if the current element is greater than the next element
                if (unsortedList[j] > unsortedList[j + 1]) {
                    unsortedList[j] = unsortedList[j + 1].also { unsortedList[j + 1] = unsortedList[j] }
                }
            }
        }

        println("Bubble sorted list: $unsortedList")

        // Four-sum with two pointers, target 0
        val numbers = arrayOf(1, 0, -1, 0, -2, 2)
        val quadruplets = ArrayList<List<Int>>()
        // The duplicate skips and pointer moves below depend on ascending order; the sorted data
        // is -2, -1, 0, 0, 1, 2.
        numbers.sort()
        val n1 = numbers.size
        for (i4 in 0 until n1 - 3) {
            // Skipping a first value equal to the one before keeps each quadruplet from being
            // reported twice; the j loop does the same for the second slot.
            if (i4 > 0 && numbers[i4] == numbers[i4 - 1]) {
                continue
            }
            for (j in i4 + 1 until n1 - 2) {
                if (j > i4 + 1 && numbers[j] == numbers[j - 1]) {
                    continue
                }
                var left = j + 1
                var right = n1 - 1
                // With i4 and j fixed, a sum below 0 needs a larger left value and a sum above 0 a
                // smaller right one, so the pointers meet after at most n steps.
                while (left < right) {
                    val currentSum = numbers[i4] + numbers[j] + numbers[left] + numbers[right]
                    if (currentSum == 0) {
                        quadruplets.add(listOf(numbers[i4], numbers[j], numbers[left], numbers[right]))
                        // After a match both pointers move on and skip equal neighbours. The
                        // sample yields [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0, 1].
                        left++
                        right--
                        while (left < right && numbers[left] == numbers[left - 1]) {
                            left++
                        }
                        while (left < right && numbers[right] == numbers[right + 1]) {
                            right--
                        }
                    } else if (currentSum < 0) {
                        left++
                    } else {
                        right--
                    }
                }
            }
        }
        println("Unique quadruplets that add up to mollsSkegnessValuableHamster:")
        for (quadruplet in quadruplets) {
            println(quadruplet)
        }

        val inputArr = arrayOf(2, 3, 4, 5, 6)
        val prefixArr = arrayOfNulls<Int>(inputArr.size)
        val outputArr = arrayOfNulls<Int>(inputArr.size)
        var prod = 1
        // prefixArr[j] holds the product of everything before j, and the backward pass multiplies
        // in everything after j, so no division is needed: 2, 3, 4, 5, 6 gives 360, 240, 180, 144,
        // 120.
        for (j in inputArr.indices) {
            prefixArr[j] = prod
            prod *= inputArr[j]
        }
        prod = 1
        for (j in inputArr.indices.reversed()) {
            // The first pass filled every slot, so ?.times never meets null here.
            outputArr[j] = prefixArr[j]?.times(prod)
            prod *= inputArr[j]
        }
        println("Product of all except itself for each element:")
        for (x in outputArr) {
            println(x)
        }

        // The Int is read through its decimal text.
        val text = i1.toString()
        var upperCount = 0
        // Digits and '-' are never uppercase, so this count is 0 for any Int.
        for (character in text) {
            if (character.isUpperCase()) {
                upperCount++
            }
        }
        println("Number of uppercase hyposulphurousPayersEcloguesDecalcify in $text: $upperCount")

        var isPrime = true
        // Trial division tries every value from 2 to 16; none of them divides 17, so isPrime stays
        // true.
        for (divisor in 2 until 17) {
            if (17 % divisor == 0) {
                isPrime = false
                break
            }
        }
        result = if (isPrime) "The number is prime" else "The number is not prime"
        println(result)

        // Caesar shift by 3
        val builder = StringBuilder()
        // Letters move three places and wrap within their case, so 'x' + 3 passes 'z' and drops 26
        // to 'a'; other characters are kept, and kotlin becomes nrwolq.
        for (char in "kotlin") {
            var shifted = char
            if (char.isLetter()) {
                var code = char.code + 3
                if (if (char.isLowerCase()) code > 'z'.code else code > 'Z'.code) {
                    code -= 26
                }
                shifted = code.toChar()
            }
            builder.append(shifted)
        }
        result = builder.toString()
        println(result)

        // number is the toString of a Double, such as "3.0", so it is parsed as a Double and
        // then truncated.
        return number.toDouble().toLong() + i + i1 + i2 + runIntDemos(i1, i1)
    }

    private fun runSortDemos(
        i: Double,
        number: String,
        i1: Long,
        i2: Long,
        tail: String,
    ): String {
        // Converting the Long to Int keeps its low 32 bits; a count of 0 or less leaves the list
        // empty and skips the sort.
        val count = i2.toInt()
        val unsortedList = ArrayList<Int>()
        // The list is padded with zeros to count entries, so the comparisons stay in range.
        while (unsortedList.size < count) {
            unsortedList.add(0)
        }
        for (i3 in 0 until count) {
            for (j in 0 until count - i3 - 1) {
                // Swap elements if the current element is greater than the next element
                if (unsortedList[j] > unsortedList[j + 1]) {
                    unsortedList[j] = unsortedList[j + 1].also { unsortedList[j + 1] = unsortedList[j] }
                }
            }
        }

        println("Bubble sorted list: $unsortedList")

        // The Double is read through its text form.
        val text = i.toString()
        var switched = ""
        for (character in text) {
            switched += if (character.isUpperCase()) {
                character.toString().lowercase(Locale.ROOT)
            } else {
                character.toString().uppercase(Locale.ROOT)
            }
        }
        println("Switching case: $switched")

        // Joins the text of all five values with a trailing 1; the Double renders with a decimal
        // part, for example 3.0.
        return "$i$number$i1$i2${tail}1"
    }

    private fun runSeriesDemos(
        l: Long,
        i: Double
    ): String {
        // Mixed even/odd series
        val numz = l.toInt()
        val resultSeries = ArrayList<Int>()
        // Even indices add squares and odd ones cubes, so numz 5 gives 0, 1, 4, 27, 16; a
        // non-positive numz gives an empty list.
        for (squareindex in 0 until numz) {
            if (squareindex % 2 == 0) {
                resultSeries.add(squareindex * squareindex)
            } else {
                resultSeries.add(squareindex * squareindex * squareindex)
            }
        }
        println("Mixed squares and cubes: $resultSeries")

        // Newton's method for the square root
        val x = 16.0
        var guess = x
        while (true) {
            // Each step averages the guess and x / guess; from 16 it goes 8.5, about 5.19, about
            // 4.14, about 4.002, then settles at 4.0 once a step moves less than 1e-8.
            val next = 0.5 * (guess + x / guess)
            if (abs(next - guess) < 1e-8) {
                result = next.toString()
                break
            }
            guess = next
        }
        println("Square root of $x is $result")

        val sortedList = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        val size = sortedList.size
        // Even sizes average the two middle values; these nine values sort to 1 through 9, so
        // middle index 4 gives 5.0.
        val median = if (size % 2 == 0) {
            (sortedList[size / 2 - 1] + sortedList[size / 2]) / 2.0
        } else {
            sortedList[size / 2].toDouble()
        }
        result = median.toString()
        println("result = $result")

        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()
        // A 1×1 matrix has only index 0, so row.lastIndex is 0 and result is 1.
        result = matrix[0][row.lastIndex].toString()
        println("The kth smallest element in the matrix is $result")

        result = "0"
        var before = 0
        var current = 1
        for (term in 2..7) {
            val next = before + current
            before = current
            current = next
            result = current.toString()
        }
        println("The 7-th term of the Fibonacci sequence is $result")

        val nums = arrayOf(1, 2, 2, 3, 3, 4, 4)
        result = "0"
        // XOR cancels equal pairs and leaves the value that appears once: 1 xor 2 xor 2 xor 3 xor
        // 3 xor 4 xor 4 is 1.
        for (value in nums) {
            result = (value xor result.toInt()).toString()
        }
        println("The single number in the array is: $result")

        // l goes out as text twice, and runGridDemos parses it back with toInt and toLong, so an l
        // outside the Int range makes toInt throw NumberFormatException there.
        return "$l$i${runGridDemos(l.toString(), numz, l.toString(), l.toDouble(), l)}"
    }

    private fun runPairDemos(
        firstText: String,
        i: Double,
        l: Long
    ): String {
        val text = "Hello, how are you today?"
        // Reverses the order of the words, not their letters: the text becomes today? you are how
        // Hello,.
        result = text.split(" ").reversed().joinToString(" ")
        println("result = $result")

        val intervalsNew = ArrayList<Pair<Int, Int>>()
        intervalsNew.add(Pair(1, 3))
        intervalsNew.add(Pair(2, 6))
        intervalsNew.add(Pair(8, 10))
        intervalsNew.add(Pair(15, 18))
        val mergedIntervalsNew = ArrayList<Pair<Int, Int>>()

        var current = Pair(0, 0)
        for (interval in intervalsNew.sortedWith(FirstComparator())) {
            // With the intervals sorted by start, the next one merges when it starts no later than
            // the current end: (1,3) and (2,6) join into (1,6), while (8,10) starts a new entry.
            if (interval.first <= current.second) {
                current = Pair(current.first, maxOf(current.second, interval.second))
            } else {
                mergedIntervalsNew.add(current)
                current = interval
            }
        }
        mergedIntervalsNew.add(current)
        println(result)

        val parsed = firstText.toDouble()
        // Values above 1 are doubled and the rest halved, and the next step reverses it, so 5
        // becomes 10 and then 5.0, while 0.5 becomes 0.25 and then 0.5.
        val scaled = if (parsed > 1.0) 2 * parsed else parsed / 2
        val factor = 2.0
        println(formatSum(if (scaled < 1.0) scaled * factor else scaled / factor, parsed, "Final value: "))

        return "$firstText$i$l${runStringDemos(i, i.toLong())}"
    }

    private fun runGridDemos(number: String, i: Int, number2: String, i2: Double, l: Long): String {
        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        var sum1 = 0
        var sum2 = 0
        // One pass reads both diagonals through grid[r][r] and grid[r][2 - r]; 1+5+9 and 3+5+7 are
        // both 15, so the difference is 0.
        for (r in 0 until 3) {
            sum1 += grid[r][r]
            sum2 += grid[r][2 - r]
        }
        result = abs(sum1 - sum2).toString()
        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        val numz = listOf(10, 15, 20, 25, 30, 35)
        // Reset so that result.toInt() below always sees integer text.
        result = "0"
        for (element in numz) {
            if (element % 5 == 0 && element > result.toInt()) {
                result = element.toString()
            }
        }
        println("Largest number divisible by 5 = $result")

        // number is the decimal text of a Long, and '-' has a lower code than any digit, so -312
        // sorts to -123.
        val sortedChars = number.toCharArray()
        sortedChars.sort()
        println("Sorted characters: " + sortedChars.joinToString(""))

        val intArr = intArrayOf(1, 2, 3, 4, 5, 6)
        val intArrShuffled = IntArray(intArr.size)
        var target = 0
        // Steps over even indices and writes each pair in swapped order, giving 2, 1, 4, 3, 6, 5;
        // random() then picks an element with the default generator, which is not seeded.
        for (i1 in 0..5 step 2) {
            intArrShuffled[target] = intArr[i1 + 1]
            intArrShuffled[target + 1] = intArr[i1]
            target += 2
        }
        result = intArrShuffled.random().toString()
        println("result = $result")

        result = "Hello World".split(" ").reversed().joinToString(" ")
        println("Reversed string: $result")

        val num = 78
        var binary = ""
        // Tests eight masks from 128 down to 1, so only the low byte is printed; 78 is 64 + 8 + 4
        // + 2, giving 01001110.
        var bit = 128
        while (bit > 0) {
            binary += if ((num and bit) == bit) {
                "1"
            } else {
                "0"
            }
            bit = bit shr 1
        }
        result = binary
        println("Binary representation of $num = $result")

        val array1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )
        val array2 = arrayOf(
            arrayOf(9, 8, 7),
            arrayOf(6, 5, 4),
            arrayOf(3, 2, 1)
        )
        val sumMatrix = Array(3) { IntArray(3) }

        for (i4 in 0 until 3) {
            for (j in 0 until 3) {
                sumMatrix[i4][j] = array1[i4][j] + array2[i4][j]
            }
        }

        for (i4 in 0 until 3) {
            for (j in 0 until 3) {
                print("${sumMatrix[i4][j]} ")
            }
            println()
        }

        val nums = arrayOf(1, 2, 3)
        val powerSet = ArrayList<List<Int>>()
        // Each i4 from 0 to 7 is a bitmask over the three elements, with bit j selecting nums[j];
        // 5, binary 101, gives [1, 3], and the eight masks cover every subset.
        for (i4 in 0 until 8) {
            val subset = ArrayList<Int>()
            for (j in 0 until 3) {
                if (((1 shl j) and i4) > 0) {
                    subset.add(nums[j])
                }
            }
            powerSet.add(subset)
        }

        for (x in powerSet) {
            println(x)
        }

        // Candidates start at 0 and are kept when their digits read the same reversed, so a count
        // of 12 gives 0 through 9, 11 and 22; a count of 0 or less stops at once.
        val count = number.toInt()
        val list = ArrayList<Int>()
        var candidate = 0
        while (list.size < count) {
            val text = candidate.toString()
            if (text == text.reversed()) {
                list.add(candidate)
            }
            candidate++
        }
        println("First $count palindromic numbers: $list")

        result = 10.toString()
        println("Absolute value of ${-10} is $result")

        // number2 is parsed back to a Long and i is widened to Double for countCharFrequency,
        // whose Double result is appended as text.
        return "$number$i$number2$i2$l${countCharFrequency(number2.toLong(), i.toDouble())}"
    }

    private fun countCharFrequency(l: Long, i2: Double): Double {
        // The Long is read through its decimal text.
        val text = l.toString()
        // groupBy makes one key per distinct character, so size counts distinct characters, not
        // occurrences: 1213 gives 3.
        val groups = text.toCharArray().groupBy { it }
        println("Frequency of characters in '$text': ${groups.size}")
        // l.toInt() keeps only the low 32 bits, so runStackDemos gets a different count when l
        // lies outside the Int range.
        return l + i2 + runStackDemos(l.toInt(), l)
    }

    fun throwNotImplemented() {
        TODO("Not yet implemented")
    }
}
