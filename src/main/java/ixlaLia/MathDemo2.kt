package ixlaLia

import galroBex.AnagramChecker
import galroBex.CharAtFormatter
import galroBex.CharMapPutter
import galroBex.CharPrefixAppender
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.FormatParser
import galroBex.FourStringConcat
import galroBex.IntMapPut
import galroBex.LinkedCharMapLookup
import galroBex.ListSwapInt
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.ModuloListAdder
import galroBex.NumberListAdder
import galroBex.PrintArrayList
import galroBex.PrintDoubleBuilder
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SortedCharsUtil
import galroBex.StringIntAppender
import galroBex.StringMapConcat
import galroBex.StringPairConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.add
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter.putSumInCharMap
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.trendBaseboardsGlintInoffensivePreoccupy.Joiner

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Stack
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Wraps the NetClient given at construction. context, activity and sharedPrefs are lateinit, so
 * reading one before it has been assigned throws UninitializedPropertyAccessException.
 */
class MathDemo2(var apis: NetClient) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    private val seed = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Starts as an empty list. The equal-count subarray search compares span lengths against
     * values.size, which stays 0 until a caller replaces this list.
     */
    var values: List<Float> = ArrayList()
    var label = ""
    /**
     * Shared scratch value: every section assigns it before use, so it only means something within
     * the section that last wrote it.
     */
    var result: Int

    init {
        setup()

        // Each new Random(1000L) starts from the same seed, so this first nextInt is the same
        // number on every construction. Adding 0 leaves it unchanged before it is widened to Long.
        result = method(
            (Random(1000L).nextInt() + 0).toLong(),
            SeededRandomString.seededRandomText(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomString.seededRandomText(1000L, 0)
        ).toInt()

        apis.labels
        // Both requests build a fresh Random with seed 1000 and take its first value, so the same
        // index is passed twice.
        apis.getItem(
            Random(1000L).nextInt()
        )
        apis.getItem(
            Random(1000L).nextInt()
        )
    }


    private fun method(p_count: Long,p_duration: String,p_content: Double,p_language: String): Double {

            val s = p_count.toFloat()
            // The two scalings cancel out. For s > 1 the value is tripled to above 3, which is not
            // below 1, so it is divided by 3 again. For s ≤ 1 it is divided to at most 1/3, which
            // is below 1, so it is multiplied back. For s = 5, 15 returns to 5; for s = 0.5, about
            // 0.1667 returns to 0.5, up to float rounding.
            val scaled =
                if (s >1) {
                    s * 3
                } else {
                    s / 3
                }
            println(
                FloatSumFormatter.formatSum(
                    if (scaled < 1) scaled * 3 else scaled / 3, s, "Final value: "
                )
            )
        var count = 1
        // toInt throws NumberFormatException unless p_duration is integer text. For 0 or a
        // negative value the range is empty and f stays 1.
        var p_length = p_duration.toInt()
        var f: Int = 1
        for (i in 1..p_length) {
            // count rises 1, 2, 3 … in step with i, so f ends as p_length factorial; for 4 that is
            // 1·2·3·4 = 24. 13! already exceeds Int and wraps silently.
            f *= count++
        }
        println(
            MixedStringConcat.concatStringIntPairs(
                "Factorial of ", p_length, ": ", f
            )
        )

            // Holds the number 999 as decimal digits, most significant first; adding one sends the
            // carry from the last index toward index 0.
            val digits = arrayOf(9, 9, 9)

            result = 0
            // Start from the last digit
           for (i in digits.lastIndex downTo 0) {
                if (digits[i] != 9) {
                    // Add 1 to the digit, no more carry
                    digits[i] = IntegerAdder.addInt(digits[i], 1)
                    break
                }
                // A 9 becomes 0 and the carry moves to the next digit
                digits[i] = 0
            }
        // For 999 every digit is 9, so the loop finishes without a break and leaves [0, 0, 0]; the
        // carry out of the top digit has no slot and is dropped. Because digits[0] is 0, result
        // takes digits[1], which is also 0.
        result = if (digits[0] == 0) {
                digits[1]
            } else {
                digits[0]
            }

        val s1 = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCasePrinter.printAndLowerCase(
                System.out, "Result after adding one to the integer: $result", "getDefault()", "listen",
                "(this as java.lang.String).toLowerCase(locale)"
            ),
            ""
        )

        val s2 = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        result = "false".toInt()
        // If the strings have different lengths, they can't be anagrams
        result = (if (s1.length == s2.length) AnagramChecker.isAnagram(
            s2, "(this as java.lang.String).toCharArray()",
            SortedCharsUtil.sortedChars(s1, "(this as java.lang.String).toCharArray()")
        ) else false).toString().toInt()
        println("result = $result")
        result = 77
        println("Temperature in Fahrenheit: $result")


        return DoubleParser.parseAndSumDouble(
            p_language, DoubleParser.parseAndSumDouble(p_duration, p_count.toDouble(), p_content), 1.0
        )
    }

    private fun method(p_content: Double,p_length: Int,p_duration: String,p_count: Long): Int {
            val text = p_content as String
            println(
                FourStringConcat.concatFourStrings(
                    "Sorted characters in ", text, ": ",
                    sortChars(text, "(this as java.lang.String).toCharArray()").joinToString("")
                )
            )
            val p_size = p_duration.toInt()
            // The table is square, with p_size rows of p_size entries, and each row after the
            // first is filled from the row above it.
            val list = Array(p_size) { IntArray(p_size) }

            // Build Pascal's Triangle
            for (i in 0 until p_size) {
                for (j in 0 until p_size) {
                    if (j == 0 || j == i) {
                        list[i][j] = 1
                    } else {
                        list[i][j] = list[i - 1][j - 1] + list[i - 1][j]
                    }
                }
            }
            val string1 = StringIntAppender.buildStringInt(
                "Pascal's Triangle of size ", p_size, ": "
            ).append(list.joinToString { it.joinToString() }).toString()
            println(string1)
            result = "Hello World".split(" ") .reversed() .joinToString(" ").toInt()
        println("result = $result")
            val list1 = arrayOf(0, 1, 2, 3, 4, 5, 6)
        // Create a new array to store the rotated elements
        val rotatedList = IntArray(7)

        // Rotate the list clockwise by 2 positions
        for (i in 0..6) {
            // Index i moves to (i + 2) mod 7, so the last two values wrap to the front: 5 lands at
            // 0, 6 at 1, and the result is [5, 6, 0, 1, 2, 3, 4].
            rotatedList[(i + 2) % 7 ] = list1[i]
        }
            // Initialize an empty string to store the reversed string
            var reversedString = ""
            // Prepend each character to the reversed string
            for (i in p_duration) {
                reversedString = CharPrefixAppender.appendCharPrefix(
                    i, StringBuilder(),
                    reversedString
                )
            }
            // Print the reversed string to the console
            println(
                FourStringConcat.concatFourStrings(
                    "Reversed string of ", p_duration, ": ", reversedString
                )
            )
            // Parsing as Float accepts decimal text. sqrt(4 * s) equals 2·√s, so s = 9 gives 6,
            // and a negative s yields NaN.
            val s = p_duration.toFloat()
            println(
                FloatFormulaFormatter.formatFormula(
                    sqrt(
                        4 * s
                    ), s, s, "Final value: "
                )
            )
        result = 0
        val longestSubstring = ""
        println("Longest substring without repeating characters: $longestSubstring")

        println("Length of the longest substring without repeating characters: $result")

            val d = p_length.toDouble()
            println(
                formatPower(
                    d, 2.0, 2.0, d, d, "Final value: "
                )
            )

            // Mixes the parsed duration, the content truncated toward zero by toInt, the length
            // and the low 32 bits of p_count; Int addition wraps on overflow.
            val sum = p_duration.toInt() + (p_content.toInt() + p_length) + p_count.toInt()
            return method(p_content, p_duration.toLong()).toInt() + sum
    }

    private fun method(p_duration: Double,p_count: Long): String {
        // charCountMap counts occurrences. charPositionMap is a LinkedHashMap, so assigning an
        // existing key again keeps its first position; a key written in the first-sighting branch
        // gets true and one written in the repeat branch gets false.
        val charCountMap = HashMap<Char, Int>()
        val charPositionMap = LinkedHashMap<Char, Boolean>()
        result = -1
        // The range 0..15 matches the 16 characters of the literal, so every index is in bounds.
        // In that text r, _ and e occur more than once and every other character occurs once.
        for (it in 0..15) {
            val c: Char = "your_string_here"[it]
            if (charCountMap.containsKey(c)) {
                charPositionMap[CharMapPutter.putAndReturn(charCountMap[c], 1, charCountMap, c, c)] = false
            } else {
                charPositionMap[IntMapPut.putIntAndReturn(1, charCountMap, c, c)] = true
            }
        }
        // Scans in text order and stops at the first index whose lookup yields true; result keeps
        // -1 if none does.
        for (i in 0..15) {
            if (
                (LinkedCharMapLookup.lookupCharInLinkedMap("your_string_here", i, charPositionMap) as Boolean?)!!
            ) {
                result = i
                break // Exit the loop since we found the first non-repeating character
            }

        }
        println( "Sum of numbers in the range = $result")

        result = "".toInt()
        val arr = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var left = 0
        var right = arr.size - 1
        // The two-pointer search relies on arr being sorted in ascending order: a sum below 10 can
        // only grow by moving left forward, and one above 10 can only shrink by moving right back.
        // From 1 + 10 = 11 the right pointer steps down, and 1 + 9 = 10 is the first match.
        while (left < right) {
            val sum = arr[left] + arr[right]
            if (sum == 10) {
                result = ("Elements found: ${arr[left]} and ${arr[right]}").toInt()
                break
            } else if (sum < 10) {
                left++
            } else {
                right--
            }
        }
        if (result.toString().isEmpty()) {
            result = "No elements found that sum up to ${10}".toInt()
        }
        println(result)

        val numbers = listOf(3, 8, 2, 5, 1, 7)
        // Find the maximum element in the list
        result = numbers.maxOrNull() ?: difference(numbers.minOrNull(), 0)
        println("result = $result")

        result = 36
        println(StringConcatenator.concatenateMixed(
            "The least common multiple of ", 24, " and ", 36, " is "
        ).append( result).toString())
        val text = p_duration as String

        // LinkedHashMap keeps characters in the order they first appear in text, which fixes the
        // order of the printed frequencies.
        val charFrequencyMap = LinkedHashMap<Char, Int>()

        for (element in text) {
            putSumInCharMap(charFrequencyMap.getOrDefault(element, 0), 1, charFrequencyMap, element)
        }

        println(
            StringMapConcat.concatWithMap(
                "Frequency of characters in '", text, "': ", charFrequencyMap
            )
        )

        // sqrt(25.0) is exactly 5.0, so toInt gives 5.
        result = sqrt(25.0).toInt()
        println("result = $result")


        val text1 = p_duration as String
        println(
            MixedQuadConcat.concatQuad(
                "Number of whitespaces in '", text1, "': ", text1.count { it.isWhitespace() }
            )
        )
        // All five entries are p_duration truncated toward zero, so they are equal. No pair passes
        // the > test, swapped stays false, and the loop ends after one pass.
        val list1 = mutableListOf<Int>(
            p_duration.toInt(),
            p_duration.toInt(),
            p_duration.toInt(),
            p_duration.toInt(),
            p_duration.toInt()
        )
        var swapped = true
        // Bubble sort: each pass swaps adjacent out-of-order pairs, and passes repeat until one
        // makes no swap.
        while (swapped) {
            swapped = false
            for (i in 0 until list1.size - 1) {
                if (list1[i] > list1[i + 1]) {
                    // Swap the elements
                    ListSwapInt.swapAndSetInt(list1, i + 1, i, list1[i], i + 1)
                    swapped = true
                }
            }
        }

        return (PrintDoubleBuilder.printAndAppendDouble(System.out, "Sorted list: $list1", p_duration).append(p_count)
            .append(method(
                p_duration.toLong(), p_duration.toString(), p_duration, p_duration.toString()
            )).toString())
    }

    private fun method(p_count: Long,p_duration: String): String {

        val time = "03:30"
        val timeParts = time.split(":") // split the string on the colon delimiter
        var hour = timeParts[0].toInt() // convert the hour from a string to an integer
        val minute = timeParts[1].toInt() // convert the minute from a string to an integer
        // For the literal 03:30 the hour is 3 and the minute 30. The 12 rule does not apply, and
        // the text has no PM suffix, so the hour stays 3; %02d pads each part to two digits again.
        if (hour == 12) { // check for the special case of 12:00 AM
            hour = 0 // set the hour to 0
        }
        if (time.endsWith("PM")) { // check if the time is in the afternoon
            hour += 12 // shift the hour by 12 hours
        }
        result = FormatParser.parseFormatted(
            arrayOf<Any?>(hour, minute), 2, "%02d:%02d", "java.lang.String.format(format, *args)"
        )
        println("result = $result")
        // Input: an array of integers that contains only 0, 1 and 2 (in any order)
        val arr = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)

        // Count the occurrences of each element
        val count = IntArray(3)
        // Counting sort: count has one slot per possible value, so any element outside 0..2 would
        // index past it and throw ArrayIndexOutOfBoundsException.
        val sortedArray = IntArray(arr.size)
        for (i in arr.indices) {
            count[arr[i]]++
        }

        // Populate the sorted array with the counted elements
        var index = 0
        // Writes each value as many times as it was counted, in ascending order; the input has
        // three of each, so the output is 0, 0, 0, 1, 1, 1, 2, 2, 2.
        for (i in 0..2) {
            while (count[i] > 0) {
                sortedArray[index] = i
                count[i]--
                index++
            }
        }

        // Output: the sorted array

        println("Sorted array: ")
        for (i in sortedArray.indices) {
            print(IntCharFormatter.buildIntCharString(StringBuilder(), sortedArray[i], ' '))
        }

        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial
        // toInt truncates toward zero: √27.13 ≈ 5.21 gives 5, and √50 ≈ 7.07 below gives 7.
        result = sqrt(27.130000000000003).toInt()
        println("result = $result")

        result = sqrt(50.0).toInt()
        println("result = $result")
        // toInt keeps only the low 32 bits of p_count. With whole = 8, s is 16, and its square
        // root 4 and s * s = 256 are passed on.
        val whole = p_count.toInt()
        val s = whole * 2
        println(
            concatSum(
                sqrt(
                    s.toDouble()
                ) .toInt(), s * s, "Final value: "
            )
        )

        result = 0
        val longestSubstring = ""
        println("Longest substring without repeating characters: $longestSubstring")

        println("Length of the longest substring without repeating characters: $result")


        val nums = listOf<Int>(4, 2, 5, 9, 7, 3, 10)

        // Use an array to store the length of the longest increasing subsequence ending at each index
        val subsequenceLengths = IntArray(nums.size) { 1 }
        result = 1

        // subsequenceLengths[i] is the longest increasing run ending at nums[i], extended from any
        // smaller earlier element. For 4, 2, 5, 9, 7, 3, 10 the lengths become 1, 1, 2, 3, 3, 2,
        // 4, so result ends at 4, for example 4, 5, 9, 10.
        for (i in 1 until nums.size) {
            for (j in 0 until i) {
                if (nums[j] < nums[i] && subsequenceLengths[i] < subsequenceLengths[j] + 1) {
                    subsequenceLengths[i] = subsequenceLengths[j] + 1
                    if (result < subsequenceLengths[i]) {
                        result = subsequenceLengths[i]
                    }
                }
            }
        }

        return LongStringPrinter.printAndAppendLongString(
            System.out, "The length of the longest increasing subsequence is $result", p_count, p_duration
        ).append(
            method(
                whole, p_count.toDouble(), whole, p_count, p_count
            )
        ).toString()
    }

    private fun method(p_count: Long,p_duration: String,p_content: Double): String {


        result  = "Hello, my name is AI.".split(" ").reversed() .joinToString(" ").toInt()
        println(result)
        // Concatenates the text forms of the three arguments, then appends the next overload's
        // String result; p_count is passed to it both as a Double and as an Int.
        return  "$p_count$p_duration$p_content" + method(p_count.toDouble(),p_count.toInt(),p_duration,p_count)
    }

    private fun method(p_count: Long,p_duration: String,p_length: Int,p_content: Double,p_code: Double,): String {
        // Runs the same first-non-repeating scan as the Double/Long overload, over the same
        // 16-character literal.
        val charCountMap = HashMap<Char, Int>()
        val charPositionMap = LinkedHashMap<Char, Boolean>()
        result = -1
        for (i in 0..15) {
            val c: Char = "your_string_here"[i]
            if (charCountMap.containsKey(c)) {
                charPositionMap[CharMapPutter.putAndReturn(charCountMap[c], 1, charCountMap, c, c)] = false
            } else {
                charPositionMap[IntMapPut.putIntAndReturn(1, charCountMap, c, c)] = true
            }
        }
        for (i in 0..15) {
            if (
                (LinkedCharMapLookup.lookupCharInLinkedMap("your_string_here", i, charPositionMap) as Boolean?)!!
            ) {
                result = i
                break // Exit the loop since we found the first non-repeating character
            }

        }
        println( "Sum of numbers in the range = $result")


        val text = p_count as String
        var count = 0
            count += text.count { it.isDigit() }
        println(
            MixedQuadConcat.concatQuad(
                "Number of vowels in '", text, "': ", count
            )
        )

            val arr = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
            var sum = 0
            var subarray = intArrayOf()
        // Maps each running sum (+1 per 1, −1 per 0) to the first index where it occurred. The
        // entry 0 → −1 stands for the empty prefix, so a span starting at index 0 is found too.
        // Equal sums at indices a and b mean that indices a+1..b hold as many 0s as 1s.
        val hashMap = LinkedHashMap<Int, Int>()

        // Initialize the value of the key 0 to -1
        hashMap[0] = -1

        // For 0, 1, 0, 1, 1, 1, 0, 0 the running sums are −1, 0, −1, 0, 1, 2, 1, 0. Only first
        // occurrences are stored, so the final sum 0 is matched against −1 and covers all eight
        // elements.
        for (i in arr.indices) {
            // Add 1 to the sum for each occurrence of 1 and subtract 1 for each occurrence of 0
            if (arr[i] == 1) {
                sum++
            } else {
                sum--
            }

            // Check if the sum is already stored in the HashMap
            if (hashMap.containsKey(sum)) {
                // Compare the length of the subarray since the previous occurrence of the sum
                if (difference(hashMap[sum], i) > values.size) {
                    subarray = arr.slice(IntRange(add(hashMap[sum], 1), i)).toIntArray()
                }
            } else {
                // If the sum is not stored in the HashMap, add it to the HashMap with the current position as its value
                hashMap[sum] = i
            }
        }
        println("result = ${subarray.joinToString()}")
        // Create two sets
        val first = arrayOf(1, 2, 3, 4, 5)
        val second = arrayOf(4, 5, 6, 7, 8)

        // Find the intersection of the two sets
        val intersection = first.toSet().intersect(second.toSet())

        println(
            "Intersection: " + intersection.toTypedArray()
        )

        result = 0
        println("The points are collinear")

        val arr2 = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var max = 0
        // Compares every later element with every earlier one. max starts at 0, so a strictly
        // decreasing array gives 0. Here 2 before 9 and 1 before 8 both give 7.
        for (i in arr2.indices) {
            for (j in i + 1 until arr2.size) {
                val diff = arr2[j] - arr2[i]
                if (diff > max) {
                    max = diff
                }
            }
        }
        result = max
        println("result = $result")


        val arr3 = intArrayOf(1, 2, 3, 4, 5)
        result = 0

        // Check every subset for a sum of 6
        for (i in 0 until 32) {
            var sum1 = 0

            for (j in 0..4) {
                if ((i and (1 shl j)) != 0) {
                    sum1 += arr3[j]
                }
            }
            if (sum1 == 6) {
                result = 1
            }
        }
        println("result = $result")


        result = 0
        var a1 = 12
        var b1 = 18

        // Iterate until b is zero
        while (b1 != 0) {
            // Calculate the remainder
            val remainder = a1 % b1
            // Swap the values of a and b
            a1 = b1
            b1 = remainder
        }

        // When b1 reaches 0, a1 holds the divisor: (12, 18) → (18, 12) → (12, 6) → (6, 0), so a1
        // ends as 6.
        result = a1
        val string1 = StringConcatenator.concatenateMixed(
            "Greatest common divisor of ", 12, " and ", 18, " is "
        ).append( result).toString()


        val list = PrintArrayList.printAndCreateArrayList(System.out, string1)
        val size = p_count.toInt()
        // Math.random() is in [0, 1), so each appended value is 0..99. A size below 1 leaves the
        // range empty and nothing is appended.
        for (i in 1..size) {
            list.add((Math.random() * 100).toInt())
        }
        println(
            SortedConcat.sortAndConcat(
                list, "Sorted list of ", size, " random integers: ", list
            )
        )
        var count1 = 1
        // Computes the factorial of p_length with the same multiply loop; 0 or a negative value
        // leaves count1 at 1.
        for (i in 1..p_length) {
            count1 *= i
        }
        return  (LongStringPrinter.printAndAppendLongString(
            System.out,
            MixedStringConcat.concatStringIntPairs(
                "Factorial of ", p_length, ": ", count1
            ),
            p_count, p_duration
        ).append(p_length)
            .append(p_content).append(p_code).append(
                method(p_length,p_length.toLong(),size,p_length.toString())
            ).toString())
    }

    private fun method(p_content: Int,p_code: Long,p_length: Int,p_language: String): Long {



        var s = "";
        // Walks indices 12 down to 0, exactly the 13 characters of Hello, world!, so no index
        // falls outside the literal.
        for (i in 12 downTo 0 ) {
            s = CharAtFormatter.formatCharAt("Hello, world!", i, s)
        }
        println( "Cross product of the two vectors = $s")

        val list  = listOf(1, 2, 3, 4, 5)
        var sum = 0

        result = 0
        for (num in list) {
            sum += num
        }

        // Integer division: 15 / 5 = 3, and any remainder would be dropped.
        result = sum / list.size
        println("Average of the numbers = $result")

        val s2 = p_length.toFloat()
        val scaled = if (s2 >1) {
            s2 * 3
        } else {
            s2 / 3
        }
        println(
            FloatSumFormatter.formatSum(
                if (scaled < 1) scaled * 3 else scaled / 3, s2, "Final value: "
            )
        )
        // p_language must parse as a Long or toLong throws NumberFormatException. Adding the Long
        // p_code widens the Int terms to Long.
        val total = p_language.toLong() + (p_content + p_code + p_length)
        return method(p_code, p_length.toString()).toLong() + total

    }

    private fun method(p_length: Int,p_content: Double,p_code: Int,p_count: Long,p_time: Long): Long {
            val TARGET: Int = 250
            result = TARGET
            println("Result: The mass of the shape is $result")

        // The tokens form a postfix expression evaluated on a stack. Each token is compared by its
        // character code: an operator code pops two operands, and every other token is pushed as a
        // number.
        val expression = intArrayOf(2,1,43,3,42)
        val stack = Stack<Int>()
        for (token in expression) {
            // Arguments are evaluated left to right, so the first pop, the most recently pushed
            // value, becomes the first argument and the value beneath it the third. An operator
            // with fewer than two values on the stack throws EmptyStackException.
            when (token.toChar()) {
                '+' ->
                    applyAdd(stack.pop(), "afflatusesStrathblaneApothecariesReproaching", stack.pop(), stack)
                '-' ->
                    applySubtract(stack.pop(), "afflatusesStrathblaneApothecariesReproaching", stack.pop(), stack)
                '*' ->
                    applyMultiply(stack.pop(), "afflatusesStrathblaneApothecariesReproaching", stack.pop(), stack)
                '/' ->
                    applyDivide(stack.pop(), "afflatusesStrathblaneApothecariesReproaching", stack.pop(), stack)
                else -> stack.push(token)
            }
        }
        // peek reads the top without removing it; after a well-formed expression that is the
        // single remaining value.
        val any =
            stack.peek()// the only left
        result= any.toString().toInt()
        println("result = $result")

        result = 0
        // Tries division by every number from 2 up to count − 1. 22 is divisible by 2, while 23
        // has no divisor, so result becomes 23.
        for (count in 22..Int.MAX_VALUE) {
            var isPrime = true
            for (i in 2 until count) {
                if (count % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = count
                break
            }
        }


        println(
            StringIntAppender.buildStringInt(
                "The smallest prime number greater than ", 21, " is "
            ).append(result).toString()
        )

        val whole = p_content.toLong()
        // p_content is truncated toward zero once and reused both in the sum and as the next
        // overload's third argument.
        return p_length + whole + p_code + p_count + p_time + method(p_count, p_content.toInt(), whole, p_length)
    }

    private fun method(p_count: Long,p_length: Int,p_time: Long,p_code: Int): Long {
        val s = p_length.toFloat()
        // Same round trip as the tripling in the four-parameter overload, with a factor of 2: 5
        // becomes 10 and returns to 5, and 0.5 becomes 0.25 and returns to 0.5.
        val scaled = if (s > 1) {
            s * 2
        } else {
            s / 2
        }
        println(
            FloatSumFormatter.formatSum(
                if (scaled < 1) scaled * 2 else scaled / 2, s, "Final value: "
            )
        )

        result = 0
        // lastSeen holds each character's most recent index, and start marks the left edge of the
        // current window without repeats.
        val lastSeen = LinkedHashMap<Char, Int>()
        var start = 0
        val text = "abcbdeffg"
        for (i in text.indices) {
            val c = text[i]
            if (lastSeen.containsKey(c)) {
                start = maxOfSum(lastSeen[c], 1, start)
            }
            // The map is updated only after the repeat check, so that check still sees the
            // previous position of c rather than the current one.
            lastSeen[c] = i
            result = MaxDifferenceCalculator.maxOfDifferenceSum(i, start, 1, result)
        }
        println("result = $result")

        result = 0
        for (count in 22..Int.MAX_VALUE) {
            var isPrime = true
            for (i in 2 until count) {
                if (count % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = count
                break
            }
        }

        val string1 = StringIntAppender.buildStringInt(
            "The smallest prime number greater than ", 21, " is "
        ).append(result).toString()
        val list = PrintArrayList.printAndCreateArrayList(System.out, string1)
        result = 0
        var x = 123456789
        while (x != 0) {
            x = ModuloListAdder.addModuloAndDivide(x, 10, list, x, 10)
        }
        // reverse() changes the list in place, so the join reads its elements in reversed order.
        list.reverse()
        result = list.joinToString("").toInt()
        println("Reversed integer: $result")

        return p_count + p_length + p_time + p_code + method(p_time.toInt(), p_count.toString())
    }

    private fun method(p_length: Int,p_language: String): Long {

        // Initialize the Fibonacci series
        val fibonacciList = mutableListOf(1, 1)

        // The list starts as 1, 1, so for p_length of 2 or less the range is empty and those two
        // values remain; otherwise each pass hands the two previous entries to the helper.
        for (i in 2 until p_length) {
            NumberListAdder.addNumberSum(fibonacciList[i - 2], fibonacciList[i - 1], fibonacciList)
        }
        // Print the Fibonacci series

        println(
            Joiner.join(
                "First ", p_length, " numbers of Fibonacci series: ", fibonacciList
            )
        )

        // Create an array of first n squares

        val arr = Array(p_length) { it * it }

        // Print the array

        println(
            StringIntAppender.buildStringInt(
                "Array of first ", p_length, " squares: "
            ).append(arr).toString()
        )

        val list = listOf(1, 2, 3, 4, 5)

        var sum = 0
        var count = 0

        for (num in list) {
            sum += num
            count++
        }

        // 15 / 5 is computed in Double and then truncated, giving 3.
        result = (sum.toDouble() / count).toInt()
        println("Average value of the list = $result")

        val nums = arrayOf(1, 0, -1, 0, -2, 2)

        val results = ArrayList<List<Int>>()
        // Sorting puts equal values next to each other, which the duplicate skips and the pointer
        // moves depend on; the sorted input is −2, −1, 0, 0, 1, 2.
        nums.sort()

        // i stops at size − 4 so that j, left and right still have room after it. The search
        // yields [−2, −1, 1, 2], [−2, 0, 0, 2] and [−1, 0, 0, 1].
        for (i in 0 until nums.size - 3) {
            // Skip duplicates for the first number
            if (i > 0 && nums[i] == nums[i - 1]) continue
            for (j in i + 1 until nums.size - 2) {

                if (j > i + 1 && nums[j] == nums[j - 1]) continue
                var left = j + 1
                var right = nums.size - 1
                while ( left < right ) {

                    val sum1 = nums[i] + nums[j] + nums[left] + nums[right]
                    if (sum1 == 0) {
                        results.add( listOf(nums[i], nums[j], nums[left], nums[right]) )
                        // After a match both pointers move inward and then skip past repeats of
                        // the values just used, so the same quadruplet is not added twice.
                        left++
                        right--
                        while (left < right && nums[left] == nums[left - 1]) left++
                        while (left < right && nums[right] == nums[right + 1]) right--
                    } else if (sum1 < 0) left++ else right--
                }
            }
        }

        println("Unique quadruplets that add up to cosponsorSurrealismOvulatingRelinquishing:")
        for (quadruplet in results) {
            println(quadruplet)
        }


        val numbers = listOf(3, 8, 2, 5, 1, 7)
        // Find the maximum element in the list
        result = numbers.maxOrNull() ?: difference(numbers.minOrNull(), 0)
        println("result = $result")


        val arr2 = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)

        var maxSum = arr2[0]
        var currentSum = arr2[0]
        // Kadane's scan: currentSum is the best sum of a run ending at i, and it restarts at
        // arr2[i] when that beats extending the run. Here the run 4, −1, −2, 1, 5 gives maxSum 7.
        for (i in 1 until arr2.size) {
            currentSum = max(arr2[i], currentSum + arr2[i])
            maxSum = max(maxSum, currentSum)
        }

        var product = 1
        var digitsLeft = p_length
        // Takes decimal digits from the right with % 10 and / 10, so 234 gives 4 · 3 · 2 = 24.
        // p_length 0 skips the loop and leaves 1, and any zero digit makes the product 0.
        while (digitsLeft != 0) {
            product *= digitsLeft % 10
            digitsLeft /= 10
        }
        println("Multiplication of digits: $product")

        val repeated = arrayOf(9, 9, 9)
        var last = 3
        var index = 1
        while (true) {
            if (repeated[index] != repeated[last]) {
                last++
                repeated[last] = repeated[index]
            }
            if (index + 1 >= last) break
            index++
        }
        result = 1
        println("result = $result")

        val list1 = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotatedList = IntArray(7)

        // Rotate the list clockwise by 2 positions
        for (i in 0..6) {
            // Same two-place rotation as in the Double/Int/String/Long overload.
            rotatedList[(i + 2) % 7] = list1[i]
        }

        // With p_length = 8, doubled is 16, its square root is 4 and its square is 256.
        val doubled = p_length * 2
        println(
            concatSum(
                sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "
            )
        )
        val p_count = p_length.toLong()
        // p_language must parse as a Long or toLong throws NumberFormatException; p_count here is
        // just p_length widened to Long, both for this total and for the next call.
        val total = p_language.toLong() + p_count
        return method(p_count, p_length.toString(), p_length.toDouble()).toLong() + total
    }

    fun setup() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

}
