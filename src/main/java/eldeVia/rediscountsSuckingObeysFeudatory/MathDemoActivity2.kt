/*
 * Runs a sequence of small numeric and string exercises, printing each outcome and storing the
 * latest value in the shared result field, which nearly every step overwrites. The calls form a
 * chain: runPrimeDemo ends by calling runModeDemo, which calls runSortDemo, then runNumberDemo,
 * runPalindromeDemo, runReverseBitsDemo and runMapDemo, and runMapDemo ends in runFactorialDemo,
 * which calls no other demo method. runDivisorDemo enters the same chain through runListDemo and
 * then runPrimeDemo. Each method adds or concatenates its own parameters with the value returned
 * by the next call, so one call runs every later step. The constructor starts this path through
 * runPrimeDemo after calling notImplemented.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

import galroBex.StringIntAppender.buildStringInt
import galroBex.StringPairConcat.concatPair
import galroBex.StringListConcat.concatWithList
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntStringConcat.concatIntString
import galroBex.ListSumFormatter
import galroBex.PrintLongAppender.printAndAppendLong
import galroBex.PrintArrayList.printAndCreateArrayList
import galroBex.PrintStringBuilder.printAndCreateBuilder
import galroBex.PrintLinkedMap.printAndCreateMap
import galroBex.SeededRandomOffset.seededRandomPlus
import galroBex.SeededRandomInt.seededRandomInt
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder.addPairAndReset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter.printAndParseIntAdd
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder.addTwoInts
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd.getFromEnd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.io.IOException
import java.util.Locale
import java.util.Random

import kotlin.NotImplementedError
import kotlin.math.pow
import kotlin.math.sqrt

class MathDemoActivity2(var apis: Fetcher) : AlgorithmBase() {
    private val randomValue = seededRandomInt(1000L)
    /**
     * Read only by the common-prefix steps in runPrimeDemo and runDivisorDemo; an empty list skips
     * the prefix loop in both.
     */
    var values: List<Float> = ArrayList()
    var label = ""
    /**
     * Shared scratch value for every demo step; it has no initializer, so init must assign it
     * before construction finishes.
     */
    var result: Double
    lateinit var context: Context

    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Calls notImplemented first, then starts the demo chain through runPrimeDemo and reaches apis
     * through keys, getValueAt and findValue.
     */
    init {
        notImplemented()
        // Random(1000L) is seeded the same way here and at the getValueAt call, so both nextInt()
        // calls return the same number; adding 0 leaves it unchanged.
        result = runPrimeDemo(Random(1000L).nextInt() + 0, seededRandomPlus(1000L, 1).toDouble())
        apis.keys
        apis.getValueAt(Random(1000L).nextInt())
        val operationName = "stringes"
        apis.findValue(operationName)
    }
    @Throws(IOException::class)
    private fun runPrimeDemo(numIn: Int, double: Double): Double {
        // A limit of 2 or less leaves the range 2 until limit empty, so no primes are added; limit
        // 10 yields 2, 3, 5, 7.
        var limit = numIn
        val list = listOf(1, 2, 3, 4, 5)
        // Integer average of the list of numbers
        result = (list.sum() / list.size).toDouble()
        // The value from printAndCreateArrayList, which gets the current result message, is cast
        // to ArrayList<Int> and then collects the primes.
        val primeNumbers: ArrayList<Int> = printAndCreateArrayList(System.out, "result = $result") as ArrayList<Int>
        // Loop through all numbers from 2 up to limit
        for (i in 2 until limit) {
            // Assume i is prime until proven otherwise
            var isPrime = true
            // Loop through all numbers from 2 up to i-1
            for (j in 2 until i) {
                // If i is divisible by j, it's not a prime number
                if (i % j == 0) {
                    isPrime = false
                    // One divisor is enough to rule i out, so the scan stops early; for example, i
                    // = 9 stops at j = 3.
                    break
                }
            }
            // If i is prime, add it to the prime numbers list
            if (isPrime) {
                primeNumbers.add(i)
            }
        }
        println(concatWithList("Prime numbers less than ", limit, ": ", primeNumbers))
        // Hypotenuse for dx = -6.8 and dy = 1.9: sqrt(46.24 + 3.61) = sqrt(49.85), about 7.06.
        val distance = sqrt((-6.8).pow(2) + 1.9000000000000001.pow(2))
        result = distance
        println("Distance between the two points = $result")
        val array = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)

        // Exchange sort: after pass i, array[i] holds the smallest value left in array[i..], so
        // the 11 values end up in ascending order.
        for (i in 0 until array.size) {
            for (j in i+1 until array.size) {
                if (array[i] > array[j]) {
                    val temp = array[i]
                    array[i] = array[j]
                    array[j] = temp
                }
            }
        }

        // The smallest element is now first
        result = array[0].toDouble()
        val string = "level"
        // Lowercasing makes the comparison ignore case; "level" reads the same reversed.
        val lowerString = string.lowercase(Locale.getDefault())
        val isPalindrome = lowerString.reversed() == lowerString
        result = (if (isPalindrome) {
            "Given string is a palindrome"
        } else {
            "Given string is not a palindrome"
        }).toDouble()
        // Print the result to the console
        println(result)
        val fruitList = listOf("apple", "banana", "cherry", "date", "elderberry")
        // StringLengthComparator casts both entries to String and defers to
        // LengthComparer.compareLength, so the order depends on that helper.
        val sortedFruitList = fruitList.sortedWith(StringLengthComparator())
        println(sortedFruitList)
        val num = limit
        var sum1 = 0
        val digits = num as String
        // Only digit characters count; for "1a23" the sum is 1 + 2 + 3 = 6.
        for (digit in digits) {
            if (digit.isDigit()) {
                sum1 += digit.toString().toInt()
            }
        }
        println("Sum of digits in $digits: $sum1")
        val inputString = limit as String
        var switchedCase = ""

        // Each character is flipped on its own; non-letters take the uppercase branch, which
        // leaves them unchanged. Locale.ROOT avoids locale-specific case mappings.
        for (i in inputString) {
            if (i.isUpperCase()) {
                switchedCase += i.toString().lowercase(Locale.ROOT)
            } else {
                switchedCase += i.toString().uppercase(Locale.ROOT)
            }
        }
        println("Switching case: $switchedCase")
        if (values.isNotEmpty()) {
            var commonPrefix = values[0].toString()
            for (i in 1 until values.size) {
                // Cuts the first value's string form one character at a time until each later
                // value's string starts with it; for 1.25 and 1.5 the prefix goes "1.25" → "1.2" →
                // "1.".
                while (!values[i].toString().startsWith(commonPrefix)) {
                    commonPrefix = commonPrefix.substring(0, commonPrefix.length - 1)
                    if (commonPrefix.isEmpty()) {
                        break
                    }
                }
            }
            result = (commonPrefix).toDouble()
        } else {
            result = ("").toDouble()
        }
        // Print the result
        println("result = $result")
        // Adds numIn, double and the result of the whole runModeDemo chain, which gets numIn as
        // both its Int and its Double argument.
        return limit + double + runModeDemo(limit, limit.toDouble())
    }
    /**
     * Checks "hannah", averages two points into a midpoint and sums its numeric parameters, then
     * adds the result of the rest of the chain through runReverseBitsDemo.
     */
    private fun runPalindromeDemo(double: Double, limit: Int, long: Long, str3: String, str2: String): Int {
        val text = "hannah"
        result = if (text.reversed() == text) {
            // The string is a valid palindrome
            "The string is a valid palindrome".toDouble()
        } else {
            // The string is not a valid palindrome
            "The string is not a valid palindrome".toDouble()
        }
        println(result)
        val input = arrayOf(9,9,9)
        var insertIndex = 3

        for (i in 1 until input.size) {
            if (input[i] != input[insertIndex]) {
                insertIndex++
                input[insertIndex] = input[i]
            }
        }

        result = 1.0
        println("result = $result")

        result = if (text.reversed() == text) {
            // The string is a valid palindrome
            "The string is a valid palindrome".toDouble()
        } else {
            // The string is not a valid palindrome
            "The string is not a valid palindrome".toDouble()
        }
        println(result)
        val line1Start = Pair(2.0, 4.0)
        val line1End = Pair(6.0, 8.0)

        // (2 + 6) / 2 = 4.0 and (4 + 8) / 2 = 6.0, so the printed pair is (4.0, 6.0).
        val midX = (line1Start.first + line1End.first) / 2
        val midY = (line1Start.second + line1End.second) / 2

        val midpoint = Pair(midX, midY)

        println("Midpoint of the line segment = $midpoint")
        // Each argument is cut to Int before summing; str3 must hold an integer, or toInt throws
        // NumberFormatException.
        val sum = double.toInt() + limit + long.toInt() + str3.toInt()

        return str2.toInt() + sum + runReverseBitsDemo(double.toInt(), str3, long)
    }
    /**
     * Runs square-root, Fibonacci, gcd, pair-search, average and random-set steps, then returns
     * long3 and long2 as Ints plus runPalindromeDemo, which gets long3 in every argument.
     */
    private fun runNumberDemo(long3: Long, long2: Long): Int {
        // Calculate the square root of 25
        result = sqrt(25.0)

        // Build the Fibonacci sequence up to 10
        val fibList: ArrayList<Int> = printAndCreateArrayList(System.out, "result = $result") as ArrayList<Int>
        addTwoInts(0, fibList, 1)
        while ((getFromEnd(fibList, 1) as Int) <= 10) {
            val next = (getFromEnd(fibList, 1) as Int) + (getFromEnd(fibList, 2) as Int)
            if (next <= 10) {
                fibList.add(next)
            }
        }
        result = fibList.joinToString(", ").toDouble()
        println("result = $result")
        result = 0.0
        val a = 12
        val b = 18
        var num1 = a
        var num2 = b

        // Euclid's algorithm: (12, 18) → (18, 12) → (12, 6) → (6, 0), which leaves the gcd 6 in
        // num1.
        while (num2 != 0) {
            val temp = num2
            num2 = num1 % num2
            num1 = temp
        }
        result = num1.toDouble()
        // Print the result
        println(concatenateMixed("Greatest common divisor of ", a, " and ", b, " is ").append(result).toString())
        val intArray = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        val targetSum = 10
        result = "".toDouble()

        var left = 0
        var right = intArray.size - 1

        // Two pointers only work because intArray is sorted: a small sum moves left up and a large
        // sum moves right down. Here 1 + 10 = 11 is too large, then 1 + 9 = 10 matches.
        while (left < right) {
            val sum = intArray[left] + intArray[right]
            if (sum == targetSum) {
                result = ("Elements found: ${intArray[left]} and ${intArray[right]}").toDouble()
                break
            } else if (sum < targetSum) {
                left++
            } else {
                right--
            }
        }

        if (result.toString().isEmpty()) {
            result = ("No elements found that sum up to $targetSum").toDouble()
        }

        println(result)
        val list = listOf(1, 2, 3, 4, 5)

        var sum = 0
        list.forEach { sum += it }
        // The division is done in Double, so a fraction is kept: 15 / 5 = 3.0 here, but 1..4 would
        // give 2.5.
        result = sum.toDouble() / list.size

        // Print the result
        println("Average of the list of numbers = $result")
        val count = long3.toInt()
        val numbers = mutableSetOf<Int>()
        // Draws fall in 0 until count, so the loop ends once all count values have appeared; a
        // count of 0 or below skips it. Large long3 values are cut by toInt.
        while (numbers.size < count) {
            numbers.add((Math.random() * count).toInt())
        }
        println("Set of $count random numbers: $numbers")
        result = false.toString().toDouble()
        println("result = $result")
        return count + long2.toInt() +
                runPalindromeDemo(long3.toDouble(), count, long3, long3.toString(), long3.toString())
    }
    /**
     * Maps multiples of 4 to their squares, prints an integer midpoint and runs a bitwise prefix
     * search, then adds runFactorialDemo's string read with toLong to double, limit and long2.
     */
    private fun runMapDemo(limit: Int, double: Double, long2: Long): Long {
        val map = mutableMapOf<Int, Int>()
        // mutableMapOf keeps insertion order; limit 12 gives {4=16, 8=64, 12=144}, and a limit
        // below 4 leaves it empty.
        for (i in 1..limit) {
            if (i % 4 == 0) {
                map.put(i, i * i)
            }
        }
        println("Map of multiples of 4 and their squares up to $limit: $map")

        val point1 = Point(2, 4)
        val point2 = Point(8, 10)

        // Point holds Ints, so each half is integer division: (2 + 8) / 2 = 5 and (4 + 10) / 2 =
        // 7.
        val midPoint = Point((point1.x + point2.x) / 2, (point1.y + point2.y) / 2)

        println("Midpoint: (${midPoint.x}, ${midPoint.y})")
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask = 0
        // Walk the bits from the highest to the lowest, collecting the shifted prefixes
        for (i in Integer.SIZE - 1 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in nums) {
                prefixes.add(num shr i)
            }
            // xor 0 does nothing, so the test asks only whether candidate is among the prefixes;
            // when it is, result takes candidate xor the first inserted prefix. For nums 0..5 only
            // i = 1 (candidate 2) and i = 0 (candidate 3) match, so result ends at 3.0.
            val candidate = (1 shl i) or mask
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor 0)) {
                    result = (candidate xor prefix).toDouble()
                    mask = candidate
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $result")
        return runFactorialDemo(limit.toLong(), double.toString()).toLong() + (double.toLong() + limit + long2)
    }
    @Throws(IOException::class)
    private fun runListDemo(limit: Int, str2: String, long3: Long): String {
        // Calculate the average value of the list
        val list = listOf(1, 2, 3, 4, 5)
        var sum = 0
        var count = 0
        list.forEach { value ->
            sum += value
            count++
        }
        // count is counted beside the sum and equals list.size, so the average is 15 / 5 = 3.0.
        result = sum.toDouble() / count

        // Print the result to the console
        println("Average value of the list = $result")
        val array = arrayOf(4, 7, 2, 9, 1, 5, 8)
        // apply sorts the array itself in descending order to 9, 8, 7, 5, 4, 2, 1, so index 2
        // holds the third largest value, 7.
        val kthLargest = array.apply { sortDescending() }[2]
        result = kthLargest.toDouble()
        println("Kth largest element: $result")
        val sentence = str2
        // Word order stays the same and only letters inside each word flip, so "ab cd" becomes "ba
        // dc"; repeated spaces give empty words.
        val words = sentence.split(" ")
        val reversedWords = words.map { word -> word.reversed() }
        println("Reverse each word: ${reversedWords.joinToString(" ")}")
        val word = "level"
        result = "true".toDouble()
        // Two mirror pairs cover "level" (l/l and e/e); the middle v needs no check.
        for (i in 0 until 2) {
            if (word[i] != word[word.length - i - 1]) {
                result = "false".toDouble()
                break
            }
        }
        println("Is the string a palindrome? $result")
        // str2 must hold an integer here; n below 1 leaves the cube list empty, and n = 3 gives 1,
        // 8, 27.
        val n = str2.toInt()
        var numbers = ArrayList<Int>()
        var index = 1
        while (index <= n) {
            val number = index * index * index
            numbers.add(number)
            index++
        }
        println(concatWithList("Numbers raised to the power 3 up to ", n, ": ", numbers))
        result = 0.0

        val charCount = mutableMapOf<Char, Int>()
        var start = 0
        var distinctCount = 0
        val maxDistinct = 2
        var longestSubstringLength = 0
        val s = "abbcccddddeeeee"

        // The window grows by one character each step; when a third distinct letter enters, start
        // moves right until one count drops to zero. The range 0..14 matches the 15 characters of
        // s, and the best window is "ddddeeeee", length 9.
        for (i in 0..14) {
            if (s[i] in charCount) {
                charCount[s[i]] = charCount[s[i]]!! + 1
            } else {
                charCount[s[i]] = 1
                distinctCount++
            }

            while (distinctCount > maxDistinct) {
                charCount[s[start]] = charCount[s[start]]!! - 1
                if (charCount[s[start]] == 0) {
                    distinctCount--
                }
                start++
            }
            longestSubstringLength = maxOf(longestSubstringLength, i - start + 1)
        }

        result = "longestSubstringLength".toDouble()
        // Print the result
        println(buildStringInt("Length of the longest substring with at most ", maxDistinct,
            " distinct characters = ").append(result).toString())

        val inputList = mutableListOf(5, 3, 8, 2, 1)
        var isSorted = false
        // Full passes repeat until one pass swaps nothing, so [5, 3, 8, 2, 1] ends as [1, 2, 3, 5,
        // 8].
        while (!isSorted) {
            isSorted = true
            // The upper bound size - 2 keeps i + 1 inside the list.
            for (i in 0..inputList.size - 2) {
                if (inputList[i] > inputList[i + 1]) {
                    val temp = inputList[i]
                    inputList[i] = inputList[i + 1]
                    inputList[i + 1] = temp
                    isSorted = false
                }
            }
        }
        println("Sorted list: $inputList")


        val time = "03:30"
        val parts = time.split(":")
        var hours = parts[0].toInt()
        val minutes = parts[1].toInt()
        // Hour 12 becomes 0 before any PM offset, so 12 AM maps to 0 and 12 PM to 12; "03:30" has
        // no suffix and stays 03:30.
        if (hours == 12) {
            hours = 0
        }
        if (time.endsWith("PM")) {
            hours += 12
        }
        result = "%02d:%02d".format(hours, minutes).toDouble()
        // Print the result
        println("result = $result")

        val initialValue = limit.toFloat()
        var finalValue = initialValue
        // The second branch always undoes the first: 5 doubles to 10 and then halves to 5, and 1
        // halves to 0.5 and then doubles to 1, so finalValue ends equal to initialValue.
        if (finalValue > 1) {
            finalValue *= 2
        } else {
            finalValue /= 2
        }
        if (finalValue < 1) {
            finalValue *= 2
        } else {
            finalValue /= 2
        }
        println(FloatSumFormatter.formatSum(finalValue, initialValue, "Final value: "))
        return limit.toString() + str2 + long3 + runPrimeDemo(limit, limit.toDouble())
    }
    /**
     * Lists running factorials, reverses words, merges intervals and searches for zero-sum
     * quadruplets, then returns long3, str2 and "1" joined as text.
     */
    private fun runFactorialDemo(long3: Long, str2: String): String {
        val num = long3.toInt()
        val numbers = mutableListOf<Int>()
        var factorial = 1

        // factorial is an Int, so values from 13! on wrap around; num 5 gives 1, 2, 6, 24, 120,
        // and num ≤ 0 leaves the list empty.
        for (i in 1..num) {
            factorial *= i
            numbers.add(factorial)
        }
        println(concatWithList("Factorials up to ", num, ": ", ArrayList(numbers)))

        val sentence = long3 as String
        val words = sentence.split(" ")
        val reversedWords = words.map { word -> word.reversed() }

        val intervals: ArrayList<Pair<Int, Int>> =
            printAndCreateArrayList(System.out, "Reverse each word: ${reversedWords.joinToString(" ")}") as ArrayList<Pair<Int, Int>>

        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        var merged = Pair(0, 0)
        val newInterval = Pair(15, 18)
        // The block adds to whatever addPairAndReset returns. Overlapping neighbours widen
        // merged's end, and a gap adds merged and starts a new one. For (1, 3), (2, 6), (8, 10)
        // the starting (0, 0) is added first because 1 > 0, then (1, 6), and the final add gives
        // (8, 10).
        val mergedIntervals = addPairAndReset(intervals, newInterval).apply {
            // sortedWith builds a new list, so adding to the receiver inside the loop does not
            // change what is being iterated.
            for (interval in intervals.sortedWith(PairFirstComparator())) {
                if (interval.first <= merged.second) {
                    merged = Pair(merged.first, maxOf(merged.second, interval.second))
                } else {
                    add(merged)
                    merged = interval
                }
            }
            add(merged)
        }

        // This still prints the Double field; the local result declared below hides the field only
        // from its declaration on.
        println(result)
        val nums = arrayOf(1, 0, -1, 0, -2, 2)
        val result = mutableListOf<List<Int>>()

        // Sorting gives -2, -1, 0, 0, 1, 2, and the duplicate skips and pointer moves below depend
        // on that order.
        nums.sort()

        // The fixed bounds 3 and 4 equal size - 3 and size - 2 for this six-element array, which
        // leaves room for left and right.
        for (i in 0 until 3) {
            if (i > 0 && nums[i] == nums[i - 1]) {
                continue
            }

            for (j in i + 1 until 4) {
                // Skipping a j equal to the one before avoids repeating a quadruplet; the test j >
                // i + 1 still lets the first j pair with an equal i.
                if (j > i + 1 && nums[j] == nums[j - 1]) {
                    continue
                }

                var left = j + 1
                var right = nums.size - 1

                // For the sorted array this finds [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0, 1].
                while (left < right) {
                    val sum = nums[i] + nums[j] + nums[left] + nums[right]
                    if (sum == 0) {
                        result.add(listOf(nums[i], nums[j], nums[left], nums[right]))
                        left++
                        right--

                        while (left < right && nums[left] == nums[left - 1]) {
                            left++
                        }

                        while (left < right && nums[right] == nums[right + 1]) {
                            right--
                        }
                    } else if (sum < 0) {
                        left++
                    } else {
                        right--
                    }
                }
            }
        }

        println("Unique quadruplets that add up to sulksMidiDandleSeventy:")
        for (quadruplet in result) {
            println(quadruplet)
        }
        return long3.toString() + str2 + "1"
    }
    /**
     * Bubble-sorts a list, sums multiples of 3 or 5, adds one to 999 digit by digit and sorts
     * str3's characters, then builds a string ending with runNumberDemo's result.
     */
    private fun runSortDemo(str3: String, long: Long, long4: Long, str2: String): String {
        var count = str3.toInt()
        val myIntList = mutableListOf<Int>()
        for (i in 0 until count) {
            for (j in 0 until count-i-1) {
                if (myIntList[j] > myIntList[j+1]) {
                    val temp = myIntList[j]
                    myIntList[j] = myIntList[j+1]
                    myIntList[j+1] = temp
                }
            }
        }
        println("Bubble sorted list: $myIntList")
        var sum = ""
        result = sum.toDouble()

        result = "The triangle is not bluebooksCaredImpassibleGrindstoneright-angled triangle.".toDouble()

        // Multiples of 3 or 5 below 100 add up to 1683 + 950 - 315 = 2318.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum().toDouble()
        val digits = arrayOf(9, 9, 9)
        var carry = 1 // Start with a carry of 1 to add 1 to the number
        // Digits are handled right to left, each new digit going in front of sum; for 999 every
        // step gives 0 with carry 1, so sum is "000" and concatIntString adds the last carry in
        // front.
        for (i in 2 downTo 0) {
            val digit = digits[i] + carry
            carry = digit / 10
            sum = "${digit % 10}$sum"
        }
        result = ("simpleParametrForGenerateCodes" + (if (carry > 0) concatIntString(carry, sum) else sum)).toDouble()
        println("result = $result")
        // Characters sort by code, so "312" prints as "123".
        println("Sorted characters in $str3: ${str3.toCharArray().sortedArray().joinToString("")}")

        // Widening keeps the float's binary value, so the Double prints more digits than the float
        // literal.
        result = 0.40000004f.toDouble()

        // runNumberDemo gets str3 parsed as Long, so str3 must hold an integer.
        return printAndAppendLong(System.out, "Projection of vector (x1, y1) onto vector (x2, y2): $result", str3, long).append(long4).append(str2).append(runNumberDemo(str3.toLong(), long)).toString()
    }
    @Throws(IOException::class)
    private fun runModeDemo(numIn: Int, double: Double): Double {
        result = 0.0
        val list = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val frequencyMap = mutableMapOf<Int, Int>()
        var maxFrequency = 0
        var mode = 0

        for (number in list) {
            if (number in frequencyMap) {
                frequencyMap[number] = frequencyMap[number]!! + 1
            } else {
                frequencyMap[number] = 1
            }
        }

        // The strict > keeps the first key, in insertion order, that reaches the top count; 5
        // appears three times, so mode is 5.
        for ((number, frequency) in frequencyMap) {
            if (frequency > maxFrequency) {
                maxFrequency = frequency
                mode = number
            }
        }
        result = (mode).toDouble()
        val map: LinkedHashMap<Int, Int> = printAndCreateMap(System.out, "Mode of the list of numbers = $result") as LinkedHashMap<Int, Int>
        // A numIn below 1 adds nothing; numIn 3 adds 1=1, 2=4, 3=9.
        for (i in 1..numIn) {
            map[i] = i * i
        }
        println("Map with squares of numbers up to $numIn: $map")
        val list1 = mutableListOf(numIn, numIn, numIn, numIn, numIn)

        println(ListSumFormatter.formatSum(list1, "Sum of list elements: "))
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask = 0
        // Walk the bits from the highest to the lowest, collecting the shifted prefixes
        for (i in Integer.SIZE - 1 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in nums) {
                prefixes.add(num shr i)
            }
            // The same search as in runMapDemo over the same nums, so result again ends at 3.0.
            val candidate = (1 shl i) or mask
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor 0)) {
                    result = (candidate xor prefix).toDouble()
                    mask = candidate
                    break
                }
            }
        }

        println("The next greater permutation of the given sequence = $result")
        val floatValue = numIn.toFloat()
        // sqrt of a negative numIn gives NaN rather than throwing.
        println(FloatFormulaFormatter.formatFormula(floatValue, sqrt(2 * floatValue), floatValue, "Final value: "))

        val num = numIn
        var reversed = 0

        var n = num
        // Reverses decimal digits: 123 → 321, 120 → 21. Because % and / round toward zero, -12 →
        // -21 and keeps its sign.
        while (n != 0) {
            val digit = n % 10
            reversed = reversed * 10 + digit
            n /= 10
        }

        val output: ArrayList<Int> = printAndCreateArrayList(System.out, "Reversed number: $reversed") as ArrayList<Int>

        // Even indices stay positive and odd ones turn negative, so numIn 5 adds 0, -1, 2, -3, 4.
        for (i in 0 until numIn) {
            if (i % 2 == 0) {
                output.add(i)
            } else {
                output.add(-i)
            }
        }

        println("Alternating sign sequence: $output")
        val input = "hello"
        result = (input.reversed().toDouble())
        val builder = printAndCreateBuilder(System.out,"result = $result")
        for (char in "A man, a plan, a canal, Panama!") {
            // Only letters and digits of the phrase are appended, so spaces and punctuation are
            // dropped before lowercasing.
            if (char.isLetterOrDigit()) {
                builder.append(char)
            }
        }
        val lowerCased = builder.toString().lowercase(Locale.getDefault())
        result = isPalindrome(lowerCased, lowerCased).toDouble()
        println("result = $result")
        return runSortDemo(numIn.toString(), numIn.toLong(), numIn.toLong(), numIn.toString()).toDouble() + (numIn + double)
    }
    private fun runReverseBitsDemo(numIn: Int, str3: String, long: Long): Int {
        val num = numIn
        var reversed = 0

        var n = num
        // Reverses the binary digits: 6 (110) → 3 (011) and 8 (1000) → 1, so trailing zeros are
        // lost; 0 or a negative numIn skips the loop and leaves 0.
        while (n > 0) {
            reversed = reversed shl 1
            reversed = reversed or (n and 1)
            n = n shr 1
        }
        // str3 also becomes runMapDemo's long2 through toLong, so it must be numeric.
        return printAndParseIntAdd(System.out, "Reversed binary representation: $reversed", str3, numIn) + long.toInt() + runMapDemo(numIn, numIn.toDouble(), str3.toLong()).toInt()
    }
    @Throws(IOException::class)
    private fun runDivisorDemo(double: Double, limit: Int, long: Long, str3: String, str2: String): Long {
        // Create an array of numbers from 1 to 6
        val numbers = intArrayOf(1, 2, 3, 4, 5, 6)
        // Swap each adjacent pair into a new array
        val swapped = IntArray(6)
        var index = 0
        // step 2 visits 0, 2 and 4, swapping each pair (i, i + 1), so 1..6 becomes 2, 1, 4, 3, 6,
        // 5.
        for (i in 0..5 step 2) {
            swapped[index] = numbers[i + 1]
            swapped[index + 1] = numbers[i]
            index += 2
        }

        // A random element is chosen, so the printed result can differ from run to run.
        result = swapped.random().toDouble()

        // Print the result to the console
        println("result = $result")
        val n = str3.toInt()
        var sum = 0
        // Proper divisors leave out n itself: for 12 the sum is 1 + 2 + 3 + 4 + 6 = 16, and n ≤ 1
        // gives 0.
        for (i in 1 until n) {
            if (n % i == 0) {
                sum += i
            }
        }
        println("Sum of proper divisors of $n: $sum")
        var commonPrefix = ""
        if (values.isNotEmpty()) {
            commonPrefix = values[0].toString()
            for (i in 1 until values.size) {
                while (!values[i].toString().startsWith(commonPrefix)) {
                    commonPrefix = commonPrefix.substring(0, commonPrefix.length - 1)
                    if (commonPrefix.isEmpty()) {
                        break
                    }
                }
            }
        }
        result = commonPrefix.toDouble()
        println("result = $result")
        val array = arrayOf(4, 7, 2, 9, 1, 5, 8)
        val kthLargest = array.apply { sortDescending() }[2]
        result = kthLargest.toDouble()
        println("Kth largest element: $result")
        var product = 1
        var number = str3.toInt()

        // Multiplies the decimal digits: 234 → 24; any 0 digit makes the product 0, and "0" skips
        // the loop, which leaves 1.
        while (number != 0) {
            product *= number % 10
            number /= 10
        }
        println("Multiplication of digits: $product")
        // Every argument is converted to Long, so str3 and str2 must both parse as integers.
        val total = double.toLong() + limit + long + str3.toLong()
        val totalWithSecond = str2.toLong() + total
        return runListDemo(limit, str3, limit.toLong()).toLong() + totalWithSecond
    }
    /**
     * Always throws NotImplementedError, with a message built by concatPair from two literal
     * strings.
     */
    fun notImplemented() {
        throw NotImplementedError(concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
