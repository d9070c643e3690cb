package eldeVia.pposUnprintableMegacycleYuan

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Random

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class AlgorithmDemo3(var apis: Loader) : Graph() {
    lateinit var activity: Activity
    lateinit var context: Context
    lateinit var sharedPrefs: SharedPreferences

    /**
     * A Random built with seed 1000 yields the same first nextInt every time, so this equals each
     * seededRandomInt computed in init.
     */
    private val limit = Random(1000L).nextInt()
    var floats: MutableList<Float> = mutableListOf()
    var text: String = ""
    /**
     * Shared scratch value: every run method overwrites it many times, so its value after a call
     * is whatever the last step in that call stored.
     */
    var result = 0

    init {
        unsupported()

        val seed = 1000L
        // Each line builds a fresh Random with the same seed, so all five values are identical
        // rather than five successive draws.
        val seededRandomInt = Random(seed).nextInt() + 0
        val seededRandomInt2 = Random(seed).nextInt() + 0
        val seededRandomInt3 = Random(seed).nextInt() + 0
        val seededRandomInt4 = Random(seed).nextInt() + 0
        val seededRandomInt5 = Random(seed).nextInt() + 0

        result = runSeriesAndPrimes(
            seededRandomInt.toString(),
            seededRandomInt2.toDouble(),
            seededRandomInt3.toLong(),
            seededRandomInt4.toLong(),
            seededRandomInt5.toDouble()
        ).toInt()
        apis.getKeys()
        apis.getValueAt(Random(seed).nextInt())
        apis.findValue("stringes")
    }

    /**
     * Tail of the chain below runRandomAndFactorial; its Double result is seed plus number plus
     * the Int that runMedianAndPolygon returns.
     */
    private fun runFrequencyAndIpCheck(seed: Long, number: Double): Double {
        val str = seed.toString()
        val frequencyMap = mutableMapOf<Char, Int>()
        // Counts each character of the seed's decimal text; for seed 1000 the map would be {1=1,
        // 0=3}, in first-seen order.
        for (char in str) {
            val count = frequencyMap[char]
            if (count == null) {
                frequencyMap[char] = 1
            } else {
                frequencyMap[char] = count + 1
            }
        }
        println("Frequency of characters in $str: $frequencyMap")

        val str2 = seed.toString()
        var whitespaceCount = 0
        // A Long's decimal text contains only digits and perhaps a leading minus sign, so this
        // count is 0 for any seed.
        for (char in str2) {
            if (char.isWhitespace()) {
                whitespaceCount++
            }
        }
        println("Number of whitespaces in '$str2': $whitespaceCount")

        var stringToReverse = "hello"

        var reversedString = stringToReverse.reversed()

        println("result = ${reversedString}")

        val stringToCheck = "172.16.254.1"
        val parts = stringToCheck.split(".")
        var kind = ""
        // Four dot-separated parts are tested as decimal octets 0..255; toIntOrNull rejects
        // non-numeric text before toInt runs. Here 172, 16, 254 and 1 all pass, giving "IPv4".
        if (parts.size == 4) {
            for (part in parts) {
                if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                    kind = "Neither"
                    break
                }
            }
            if (kind == "") {
                kind = "IPv4"
            }
        } else {
            // Only reached when the dot split is not four parts: then eight colon-separated groups
            // of one to four hex digits make "IPv6", anything else "Neither".
            val hexParts = stringToCheck.split(":")
            if (hexParts.size == 8) {
                for (part in hexParts) {
                    if (part.length > 4 || part.isEmpty() || !part.matches("[0-9A-Fa-f]{1,4}".toRegex())) {
                        kind = "Neither"
                        break
                    }
                }
                if (kind == "") {
                    kind = "IPv6"
                }
            } else {
                kind = "Neither"
            }
        }

        println("result = ${kind}")

        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))

        // Sort the intervals based on the start time
        intervals.sortBy { it.first }

        // Sweep over intervals sorted by start: an interval that starts after the current end
        // closes the current one, otherwise the end is extended. (1,3) and (2,6) merge to (1,6);
        // (8,10) and (15,18) stay apart, giving three intervals.
        val mergedIntervals = mutableListOf<Pair<Int, Int>>()
        var currentInterval = intervals[0]

        for (i in 1 until intervals.size) {
            if (intervals[i].first > currentInterval.second) {
                mergedIntervals.add(currentInterval)
                currentInterval = intervals[i]
            } else {
                currentInterval = Pair(
                    currentInterval.first,
                    maxOf(intervals[i].second, currentInterval.second)
                )
            }
        }

        // The last open interval is never added inside the loop, so it must be appended here.
        mergedIntervals.add(currentInterval)

        println("Merged Intervals:")
        for (interval in mergedIntervals) {
            println("${interval.first}, ${interval.second}")
        }

        var a = 48
        var b = 36
        // GCD by repeated subtraction of the smaller value from the larger: 48,36 → 12,36 → 12,24
        // → 12,12, so result is 12. Both must start positive or the loop does not end.
        while (a != b) {
            if (a > b) {
                a -= b
            } else {
                b -= a
            }
        }
        val gcd = a
        result = gcd
        println("result = ${result}")

        val removedIndex = (10..20).random()
        // result receives a random value from 10..20 that differs from removedIndex, so it changes
        // on every call.
        val missingNumber = (10..20).filter { it != removedIndex }.random()
        result = missingNumber
        println("Missing number is ${result}")

        var list2 = mutableListOf(5, 3, 8, 2, 1)
        var isSorted = false
        // Passes repeat until one makes no swap; [5,3,8,2,1] ends as [1,2,3,5,8].
        while (!isSorted) { //bubble sort
            isSorted = true
            for (i in 0 until list2.size - 1) {
                if (list2[i] > list2[i + 1]) {
                    var temp = list2[i]
                    list2[i] = list2[i + 1]
                    list2[i + 1] = temp
                    isSorted = false
                }
            }
        }
        println("Sorted list: ${list2}")

        // Parameters are the same seed in different types; number is added here but otherwise
        // unread by this method.
        return seed + number + runMedianAndPolygon(
            seed.toInt(),
            seed.toDouble(),
            seed.toString(),
            seed.toDouble(),
            seed
        )
    }

    /**
     * Returns the sum of its Int-converted parameters, n, and the text returned by
     * runSortingAndFactorial parsed with toInt(); Int addition wraps on overflow.
     */
    private fun runMedianAndPolygon(
        seed: Int,
        number: Double,
        text2: String,
        double: Double,
        seed2: Long
    ): Int {
        val series = mutableListOf<Int>()
        series.add(0)
        series.add(1)
        // Appends Fibonacci terms while the next one stays at most 10: 0, 1, 1, 2, 3, 5, 8, then
        // 13 stops the loop.
        while (series[series.size - 1] + series[series.size - 2] <= 10) {
            val sum = series[series.size - 1] + series[series.size - 2]
            if (sum <= 10) {
                series.add(sum)
            }
        }

        println("result = ${series.joinToString(", ")}")

        // text2 must be decimal text; the expression is 2x² + 2x, so x = 3 gives 24.0.
        val x = text2.toDouble()
        var result2: Double = x * x + 2 * x + x * x
        println("Final value: ${result2}")

        val x2 = double.toFloat()
        // sqrt of a negative argument gives NaN, so a negative double makes result3 NaN.
        val result3 = x2 * x2 + sqrt(2 * x2) + x2 * x2
        println("Final value: ${result3}")

        val list = mutableListOf(1, 3, 5, 7, 9)
        var secondHighest = Int.MIN_VALUE
        result = Int.MIN_VALUE
        // secondHighest actually holds the running maximum and result the runner-up; on 1,3,5,7,9
        // each value shifts the previous maximum into result, ending with result = 7.
        for (num in list) {
            if (num > secondHighest) {
                result = secondHighest
                secondHighest = num
            } else if (num < secondHighest && num > result) {
                result = num
            }
        }
        println("Second highest number in the list = ${result}")

        val n = double.toInt()
        val series2 = mutableListOf<Int>()
        // Multiples of 4 from 0 with n terms; n = 3 gives [0, 4, 8], and n ≤ 0 gives an empty
        // list.
        for (i in 0 until n) {
            series2.add(i * 4)
        }

        println("Series with a difference of 4 up to $n: $series2")

        var matrix = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )

        // Each row is mirrored by swapping j with size - j - 1 over the first half, then every bit
        // is inverted; row [1,1,0] becomes [0,1,1] and then [1,0,0], so result is 1.
        for (i in matrix.indices) {
            for (j in 0 until matrix[i].size / 2) {
                val temp = matrix[i][j]
                matrix[i][j] = matrix[i][matrix[i].size - j - 1]
                matrix[i][matrix[i].size - j - 1] = temp
            }
        }

        for (i in matrix.indices) {
            for (j in matrix[i].indices) {
                matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
            }
        }

        result = matrix[0][0]
        println("result = ${result}")

        var str = "A man, a plan, a canal: Panama"

        var startIndex = 0
        var endIndex = str.length - 1
        // Two pointers skip non-alphanumeric characters from each end and compare the rest
        // case-insensitively; the first mismatch sets result to 1 and stops.
        while (startIndex <= endIndex) {
            if (!Character.isLetterOrDigit(str[startIndex])) {
                startIndex++
            } else if (!Character.isLetterOrDigit(str[endIndex])) {
                endIndex--
            } else {
                if (Character.toLowerCase(str[startIndex]) != Character.toLowerCase(str[endIndex])) {
                    result = 1
                    break
                } else {
                    startIndex++
                    endIndex--
                }
            }
        }

        println(str + (if (result == 0) " is a palindrome" else " is not a palindrome"))

        // Sorts the seed's characters by char code, so a minus sign (code 45) lands before any
        // digit.
        val charArray = seed.toString().toCharArray()

        charArray.sort()

        println("Sorted characters: ${charArray.joinToString("")}")

        val product = 0
        result = product
        println("Product of all numbers in the array = $product")

        // The String returned by runSortingAndFactorial is parsed with toInt(), which throws
        // NumberFormatException unless the text is a plain integer.
        return seed + number.toInt() + text2.toInt() + n + seed2.toInt() +
                runSortingAndFactorial(
                    double.toString(),
                    seed.toString(),
                    seed,
                    double.toLong(),
                    number.toInt()
                ).toInt()
    }

    /**
     * Chain end: no further call, and the return is the parsed seed plus the four numbers plus
     * 1.0, so seed must be decimal text.
     */
    private fun runSeriesAndPrimes(
        seed: String,
        number: Double,
        number2: Long,
        number3: Long,
        double: Double
    ): Double {

        val series = mutableListOf<Int>()
        series.add(0)
        series.add(1)
        while (series[series.size - 1] + series[series.size - 2] <= 10) {
            val sum = series[series.size - 1] + series[series.size - 2]
            if (sum <= 10) {
                series.add(sum)
            }
        }

        println("result = ${series.joinToString(", ")}")

        val str = "abcbdeffg"

        result = 0
        var leftIndex = 0
        val charIndexMap = mutableMapOf<Char, Int>()
        // Sliding window for the longest run without repeated characters. A repeat moves leftIndex
        // past its last position, and max() keeps the window from moving back when that position
        // is already outside it. On "abcbdeffg" the window "cbdef" gives 5.
        for (rightIndex in str.indices) {
            val rightChar = str[rightIndex]
            if (charIndexMap.containsKey(rightChar)) {
                leftIndex = max(charIndexMap[rightChar]!! + 1, leftIndex)
            }
            charIndexMap[rightChar] = rightIndex
            result = max(result, rightIndex - leftIndex + 1)
        }
        println("result = ${result}")

        result = 0
        // Trial division by every j below i; result is overwritten with each prime found, so it
        // ends at the largest prime below 100, 97.
        for (i in 2 until 100) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = i
            }
        }

        println("Sum of all prime numbers below 100 = ${result}")

        val list = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0
        list.sort()
        var median = 0.0
        // An even size averages the two middle values with 2.0 to keep the fraction; here nine
        // sorted values give list[4] = 5.
        if (list.size % 2 == 0) {
            val midIndex = list.size / 2
            median = (list[midIndex - 1] + list[midIndex]) / 2.0
        } else {
            val midIndex = list.size / 2
            median = list[midIndex].toDouble()
        }
        result = median.toInt()
        println("Median of the list of numbers = ${result}")

        result = 6
        result = 4

        println("The sum of two numbers is: ${result}")

        return seed.toDouble() + number + number2 + number3 + double + 1.0
    }

    /**
     * Returns text: the expression starts with the String seed, so every later operand, including
     * the Int from runLongestIncreasing, is appended as text rather than added.
     */
    private fun runSortingAndFactorial(
        seed: String,
        seed2: String,
        seed3: Int,
        seed4: Long,
        seed5: Int
    ): String {
        val numbers = intArrayOf(5, 2, 8, 3, 1)
        result = 0
        // Classic bubble sort with a shrinking inner bound; [5,2,8,3,1] becomes [1,2,3,5,8], and
        // result takes the smallest element, 1.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - i - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
            }
        }

        result = numbers[0]

        println("Sorted array: ${result}")


        var list = mutableListOf(4, 2, 7, 1, 3)
        // Same bubble pass on a MutableList; [4,2,7,1,3] sorts to [1,2,3,4,7], so result is 1.
        for (i in list.indices) {
            for (j in 0 until list.size - i - 1) {
                if (list[j] > list[j + 1]) {
                    var temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                }
            }
        }
        result = list[0]

        println("result = ${result}")

        result = 1
        // result simply ends at the last loop value, 5.
        for (i in 1..5) {
            result = i
        }

        println("Factorial of 5 = ${result}")

        val angle = 0.0
        val radius = 0.0
        val x = radius * cos(angle)
        val y = radius * sin(angle)

        val polarCoordinates = Pair(x, y)
        val n = 123

        // The binary text "1111011" is parsed as a decimal Int, giving one million one hundred
        // eleven thousand and eleven.
        result = Integer.toBinaryString(n).toInt()


        println("Binary representation of 123 = ${result}")

        val x2 = seed4.toInt()
        val divisors = mutableListOf<Int>()


        // Tests every i from 1 to x2; x2 = 12 gives [1, 2, 3, 4, 6, 12], and x2 ≤ 0 gives an empty
        // list since the range is empty.
        for (i in 1..x2) {
            if (x2 % i == 0) {
                divisors.add(i)
            }
        }
        println("Divisors of $x2: $divisors")


        var x3 = seed3
        var count = 0


        for (i in 1..x3) {
            if (x3 % i == 0) {
                count++
            }
        }
        println("Number of divisors of $x3: $count")

        val list3 = listOf(5, 10, 8, 3, 6, 12, 7)
        var highest = Int.MIN_VALUE
        var second = Int.MIN_VALUE
        // Tracks the top two distinct values; on 5,10,8,3,6,12,7 highest ends at 12 and second at
        // 10. Equal values are ignored by both branches.
        for (num in list3) {
            if (num > highest) {
                second = highest
                highest = num
            } else if (num < highest && num > second) {
                second = num
            }
        }
        result = Int.MIN_VALUE
        println("Second highest number in the list = ${result}")

        // seed2 must be integer text for toLong().
        return seed + seed2 + seed3 + seed4 + seed5 + runLongestIncreasing(
            seed3.toString(),
            seed2.toLong()
        )
    }

    private fun runLongestIncreasing(seed: String, seed2: Long): Int {
        val nums = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)

        val maxLength = 1
        var currentLength = 1

        result = maxLength
        // currentLength counts the current strictly rising run; at each drop result takes the
        // length of the run just ended. On the given array runs are 1,2,2,2,1,2, and the final max
        // gives 2.
        for (i in 1 until nums.size) {
            if (nums[i] > nums[i - 1]) {
                currentLength++
            } else {
                result = max(maxLength, currentLength)
                currentLength = 1
            }
        }

        result = max(result, currentLength)
        println("result = $result")

        // seed is parsed both as Int and, inside runSeriesAndPrimes, as Double, so it must be
        // integer text.
        return seed.toInt() + seed2.toInt() + runSeriesAndPrimes(
            seed,
            seed.toDouble(),
            seed.toLong(),
            seed.toLong(),
            seed.toDouble()
        ).toInt()
    }

    private fun runRandomAndFactorial(
        seed: Int,
        seed2: Double,
        seed3: String,
        seed4: Long
    ): String {
        val str = "level"

        result = 1
        // Compares each character in the first half with its mirror; "level" matches l/l and e/e,
        // so result stays 1.
        for (i in 0 until str.length / 2) {
            if (str[i] != str[str.length - i - 1]) {
                result = 0
                break
            }
        }

        println("Is the string a palindrome? $result")

        val n = seed3.toInt()
        val randomIntegers = mutableListOf<Int>()

        // seed3 must be integer text; each value is Math.random()*100 truncated, so it lies in
        // 0..99, and n < 1 produces an empty list.
        for (i in 1..n) {
            val randomInt = (Math.random() * 100).toInt()
            randomIntegers.add(randomInt)
        }
        randomIntegers.sort()
        println("Sorted list of ${seed3.toInt()} random integers: $randomIntegers")
        var factorial = 1
        val n1 = seed3.toInt()

        // Int product; 13! already exceeds Int.MAX_VALUE, so n1 above 12 wraps silently, while n1
        // below 2 leaves 1.
        for (i in 2..n1) {
            factorial *= i
        }

        println("Factorial: $factorial")

        val array = arrayOf(10, 2, 8, 5, 3)
        val min = array[0]
        val max = array[0]

        for (num in array) {
        }

        println("Minimum auxiliaryNepaliCreditPanic element: $min")
        println("Maximum element: $max")
        // String template: the four parameters and the Double from runFrequencyAndIpCheck are
        // joined as text with no separators.
        return "$seed$seed2$seed3$seed4${runFrequencyAndIpCheck(
            seed3.toLong(),
            seed3.toDouble()
        )}"
    }

    private fun runDivisorsAndIntervals(
        seed: Double,
        seed2: Long,
        seed3: Int,
        seed4: String,
        seed5: Double
    ): Double {
        var count2 = 0
        // Counts i in 1..seed3 dividing seed3 evenly; 12 gives 6, and seed3 ≤ 0 gives 0.
        for (i in 1..seed3) {
            if (seed3 % i == 0) {
                count2++
            }
        }
        println("Number of divisors of $seed3: $count2")
        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))

        // Sort the intervals based on the start time
        intervals.sortBy { it.first }

        val mergedIntervals = mutableListOf<Pair<Int, Int>>()
        var currentInterval = intervals[0]

        for (i in 1 until intervals.size) {
            if (intervals[i].first > currentInterval.second) {
                mergedIntervals.add(currentInterval)
                currentInterval = intervals[i]
            } else {
                currentInterval = Pair(
                    currentInterval.first,
                    maxOf(intervals[i].second, currentInterval.second)
                )
            }
        }

        mergedIntervals.add(currentInterval)

        println("Merged Intervals:")
        for (interval in mergedIntervals) {
            println("${interval.first}, ${interval.second}")
        }

        // All four entries are equal, so the do-while makes one pass with no swap and ends.
        val newList = mutableListOf(
            seed3.toDouble(),
            seed3.toDouble(),
            seed3.toDouble(),
            seed3.toDouble()
        )
        var swapped: Boolean
        do {
            swapped = false
            for (i in 0 until newList.size - 1) {
                if (newList[i] > newList[i + 1]) {
                    val temp = newList[i]
                    newList[i] = newList[i + 1]
                    newList[i + 1] = temp
                    swapped = true
                }
            }
        } while (swapped)

        println("Sorted list: $newList")

        val num = seed4.toDouble()
        // seed4 must be decimal text; the value is 2n² + 2n, so n = 2 gives 12.0.
        var result2: Double = num * num + 2 * num + num * num
        // Sums the numeric parameters, result2 and runGridAndFibonacci's Double; seed4.toInt()
        // there needs integer text.
        return seed + seed2 + seed3.toDouble() + seed5 + result2 + runGridAndFibonacci(
            seed4.toInt(),
            seed4,
            seed2.toInt(),
            seed3,
            seed4
        )
    }

    @Throws(IOException::class)
    private fun runModeAndPalindrome(
        seed: Double,
        seed2: String,
        seed3: Int,
        seed4: Long,
        seed5: Double
    ): Double {
        result = 0
        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val frequency = mutableMapOf<Int, Int>()
        for (num in numbers) {
            if (frequency.containsKey(num)) {
                frequency[num] = frequency[num]!! + 1
            } else {
                frequency[num] = 1
            }
        }

        var mode = 0
        var maxCount = 0
        // mutableMapOf keeps insertion order, and only a strictly higher count replaces the mode,
        // so ties keep the earlier key. Here 5 occurs three times, so the mode is 5.
        for ((key, value) in frequency) {
            if (value > maxCount) {
                maxCount = value
                mode = key
            }
        }
        result = mode
        println("Mode of the list of numbers = $mode")

        val x = seed
        val result2: Double = x * x + 2 * x + x * x
        println("Final value: ${result2}")

        // Checks whether "abcba" can become a palindrome by removing at most one character
        val str = "abcba"
        var left = 0
        var right = str.length - 1
        // For "abcba" the ends always match, so the pointers meet without entering the removal
        // branch.
        while (left < right) {
            if (str[left] != str[right]) {
                var i = left + 1
                var j = right
                var isPalindrome = true
                while (i < j) {
                    if (str[i] != str[j]) {
                        isPalindrome = false
                        break
                    }
                    i++
                    j--
                }
                if (!isPalindrome) {
                    var k = right - 1
                    while (left < k && str[left] == str[k]) {
                        left++
                        k--
                    }
                }
                break
            }
            left++
            right--
        }

        result = if (true) 1 else 0
        println("result = ${result}")

        println("result = ${"Hello World".split(" ").reversed().joinToString(" ")}")

        result = (Math.cbrt(27.0) % 1).toInt()
        println("Is 27 a perfect cube? ${result}")

        var reversedHello = ""
        for (i in "Hello".length - 1 downTo 0) {
            reversedHello += "Hello"[i]
        }
        println("Reversed string: ${reversedHello}")

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        var primarySum = 0
        var secondarySum = 0
        // Adds the main diagonal (1+5+9 = 15) and the anti-diagonal (3+5+7 = 15); their absolute
        // difference is 0.
        for (i in matrix.indices) {
            primarySum += matrix[i][i]
            secondarySum += matrix[i][matrix.size - i - 1]
        }
        result = abs(primarySum - secondarySum)
        println("The absolute difference between the sum of the diagonals in the matrix is ${result}")

        // Keeping only letters and digits and lowercasing yields "amanaplanacanalpanama", which
        // equals its reverse, so result is 1.
        val cleaned = "A man, a plan, a canal, Panama!".filter { it.isLetterOrDigit() }.lowercase()
        result = if (cleaned == cleaned.reversed()) 1 else 0
        println("result = ${result}")

        var reversedGreeting = ""
        for (i in "Hello, World!".length - 1 downTo 0) {
            reversedGreeting += "Hello, World!"[i]
        }
        println("result = ${reversedGreeting}")

        val chunks = "aaabbcccdd".chunked(1)
        // Each single-character chunk is followed by its total count in the whole string, giving
        // "a3a3a3b2b2c3c3c3d2d2" rather than a run-length code.
        println("result = ${chunks.joinToString("") { it + chunks.count { chunk -> chunk == it } }}")

        val value = seed3.toDouble()
        // seed2 must be decimal text; seed3 is passed onward both as Int and as its text.
        return seed2.toDouble() + seed + value + seed4 + seed5 + runDivisorsAndIntervals(
            value,
            seed4,
            seed3,
            seed3.toString(),
            seed
        )
    }

    private fun runGridAndFibonacci(
        seed: Int,
        seed2: String,
        seed3: Int,
        seed4: Int,
        seed5: String
    ): Double {
        val grid = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )

        result = 0

        // result is overwritten by every cell, so it ends at the last one, 9.
        for (i in grid.indices) {
            for (j in grid[i].indices) {
                result = grid[i][j]
            }
        }

        println("Sum of all numbers in the grid = ${result}")

        val array = arrayOf(1, 2, 3)
        val subsets = mutableListOf<List<Int>>()

        // Each i from 0 to 7 is a bitmask whose bit j selects array[j]; i = 5 (binary 101) gives
        // [1, 3], and the eight subsets run from [] to [1, 2, 3].
        for (i in 0 until (1 shl array.size)) {
            val subset = mutableListOf<Int>()
            for (j in array.indices) {
                if ((i and (1 shl j)) > 0) {
                    subset.add(array[j])
                }
            }
            subsets.add(subset)
        }

        for (subset in subsets) {
            println(subset)
        }

        val n = 7
        result = 0
        var before = 0
        var current = 1
        // Rolls two terms forward from 0 and 1: 1, 2, 3, 5, 8, 13, so n = 7 leaves result 13.
        for (i in 2..n) {
            val next = before + current
            before = current
            current = next
            result = current
        }

        println("The ${n}-th term of the Fibonacci sequence is ${result}")

        var str = ""

        val freqMap = mutableMapOf<Char, Int>()
        result = 0
        for (char in "Input string") {
            freqMap[char] = freqMap.getOrDefault(char, 0) + 1
        }
        // sortedByDescending is stable, so equal counts keep first-seen order; "Input string"
        // becomes "nnttIpu srig", where n and t each appear twice.
        freqMap.entries.sortedByDescending { it.value }.forEach {
            str += it.key.toString().repeat(it.value)
        }

        println("Input string after sorting in decreasing order of the frequency of characters is: ${str}")

        val n1 = 123
        result = Integer.toBinaryString(n1).toInt()


        println("Binary representation of 123 = ${result}")

        val x = seed2.toInt()

        val oddNumbers = mutableListOf<Int>()

        // Collects odd numbers from 1 up to x, not x of them: x = 7 gives [1, 3, 5, 7].
        for (i in 1..x) {
            if (i % 2 != 0) {
                oddNumbers.add(i)
            }
        }

        println("First $x odd numbers: $oddNumbers")

        var matrix = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )


        for (i in matrix.indices) {
            for (j in 0 until matrix[i].size / 2) {
                val temp = matrix[i][j]
                matrix[i][j] = matrix[i][matrix[i].size - j - 1]
                matrix[i][matrix[i].size - j - 1] = temp
            }
        }

        for (i in matrix.indices) {
            for (j in matrix[i].indices) {
                matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
            }
        }
        result = matrix[0][0]
        println("result = ${result}")

        val area = 0.0
        var result2 = abs(area) * 0.5
        result = result2.toInt()
        println("The surface area of the given polygon is: ${result}")

        val range = mutableListOf<Int>()

        // Odd i are negated and even i kept: seed3 = 4 gives [-1, 2, -3, 4].
        for (i in 1..seed3) {
            range.add(if (i % 2 == 0) i else -i)
        }

        println("Alternate negative and positive numbers up to $seed3: $range")

        return seed2.toDouble() + seed + seed3 + seed4 + seed5.toDouble() + runAverageAndDistance(
            seed2.toDouble(),
            seed4.toString(),
            seed3.toLong(),
            seed.toString(),
            seed4.toDouble()
        ).toDouble()
    }

    /**
     * Returns all five parameters joined as text, followed by the text from runRandomAndFactorial,
     * which receives seed2 and must be able to parse it with toInt().
     */
    private fun runAverageAndDistance(
        seed: Double,
        seed2: String,
        seed3: Long,
        seed4: String,
        seed5: Double
    ): String {
        var i = seed3.toInt()

        var count = 0
        // Divisor count of seed3 as an Int; a non-positive value gives 0.
        for (j in 1..i) {
            if (i % j == 0) {
                count++
            }
        }

        println("Number of divisors of $i: $count")

        val str = "racecar"
        result = if (str.reversed() == str) 1 else 0

        println("result = ${result}")

        val list = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (num in list) {
            sum += num
        }
        // Dividing as Double keeps the fraction; 15 / 5 = 3.0, truncated to 3.
        val average = sum.toDouble() / list.size

        result = average.toInt()
        println("Average of the list of numbers = ${result}")

        val x1 = seed4.toInt()
        val doubled = x1 * 2

        // floor of sqrt(2x) plus (2x)²; seed4 = "8" gives doubled 16 and 4 + 256 = 260. seed4 must
        // be integer text.
        val result2 = sqrt(doubled.toDouble()).toInt() + doubled * doubled
        println("Final value: ${result2}")

        val dx = 1.9000000000000001
        val dy = -6.8
        // sqrt(1.9² + 6.8²) = sqrt(49.85) ≈ 7.06, truncated to 7.
        result = sqrt(dx.pow(2.0) + dy.pow(2.0)).toInt()

        println("Distance between the two points = ${result}")
        return "$seed$seed2$seed3$seed4$seed5${runRandomAndFactorial(
            i,
            seed,
            seed2,
            seed3
        )}"
    }

    fun unsupported(): Unit = TODO("Not yet implemented")

}
