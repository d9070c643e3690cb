/*
 * Runs a chain of small arithmetic, array and string puzzles that print their outcomes to standard
 * output, with each step storing its latest answer in the shared mutable field result.
 * runAverageDemo, runFactorialDemo, runStringDemo, runPrimeDemo, runRotationDemo, runTimeDemo,
 * runVectorDemo, runDigitsDemo and runSequenceDemo each do their own work first and then call the
 * next of these as the last part of their return expression, folding its value into their own, so
 * output appears in that order. runSequenceDemo ends the chain by calling runGeometryDemo, which
 * calls no other demo. Values passed down are converted between String, Int, Long and Double, and
 * the steps that parse text with toInt or toLong throw NumberFormatException on non-integer text.
 * Construction begins with notImplemented, which throws NotImplementedError.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import galroBex.CharAtFormatter
import galroBex.CharListAppender
import galroBex.FourStringConcat
import galroBex.ListSwapDouble
import galroBex.LowerCaseUtil
import galroBex.MapListInit
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.NumberMapPut
import galroBex.PrintArrayList
import galroBex.PrintDoubleBuilder
import galroBex.PrintHashMap
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.add
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import java.util.Random
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MathPuzzlesRunner(var apis: LockOwner) : SafeApiCall() {
    var floats: MutableList<Float> = ArrayList()
    lateinit var sharedPrefs: SharedPreferences

    private val limit = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Shared scratch value that nearly every demo assigns several times, and later statements read
     * whatever the last assignment left, so reordering statements changes the printed output.
     */
    var result = 0
    var label: String = ""
    lateinit var context: Context

    init {
        // notImplemented has no normal return: it throws NotImplementedError once its message is
        // built, so construction stops here.
        notImplemented()
        // Random(1000) is seeded, so its first nextInt is the same on every run; the text returned
        // by runGeometryDemo becomes result through toIntOrNull, falling back to 0 when it is not
        // a plain integer.
        result = runGeometryDemo(
            Random(1000).nextInt() + 0.0,
            SeededRandomOffset.seededRandomPlus(1000L, 0) + 0.0,
            SeededRandomOffset.seededRandomPlus(1000L, 1) + 0.0
        ).toIntOrNull() ?: 0
        apis.getLabels()
        apis.getItem(Random(1000).nextInt())
        apis.getByKey(
            "stringes")
        apis.getNames()
    }

    private fun runGeometryDemo(d: Double, d2: Double, d3: Double): String {
        // Double.toInt truncates toward zero and maps NaN to 0; a value of 0 or less makes
        // 1..squaresUpTo empty and leaves squaresMap empty.
        val squaresUpTo = d.toInt()
        // LinkedHashMap keeps insertion order, so the printed map lists its keys in ascending
        // order.
        val squaresMap = LinkedHashMap<Int, Int>()
        for (i in 1..squaresUpTo) {
            ProductMapPutter.putProductInMap(i, i, squaresMap, i)
        }
        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", squaresUpTo, ": ", squaresMap))

        val point1 = 2.0 to 4.0
        val point2 = 6.0 to 8.0
        // The x midpoint is (2.0 + 6.0) / 2 = 4.0; the y value comes from DoubleDivider given 8.0,
        // 4.0 and 2.0.
        val midpoint = (point1.first + point2.first) / 2 to DoubleDivider.divideShiftedSum(point2.second, point1.second, 2.0)
        println("Midpoint of the line segment = $midpoint")

        // IntRange.sum accumulates in Int, so from squaresUpTo 65536 upward the total 65536 *
        // 65537 / 2 exceeds Int.MAX_VALUE and wraps.
        val sumOfNaturalNumbers = (1..squaresUpTo).sum()
        println(MixedStringConcat.concatStringIntPairs("Sum of first ", squaresUpTo, " natural numbers: ", sumOfNaturalNumbers))

        val identityMatrixSize = d2.toInt()
        // Each row is an IntArray holding 1 only where row equals column, and a negative size
        // makes Array throw NegativeArraySizeException. With size 3 the nested joinToString prints
        // 1, 0, 0, 0, 1, 0, 0, 0, 1, because rows and cells are both joined by a comma and a
        // space.
        val identityMatrix = Array(identityMatrixSize) { row -> IntArray(identityMatrixSize) { column -> if (row == column) 1 else 0 } }
        println(StringIntAppender.buildStringInt("Identity matrix of size ", identityMatrixSize, ": ").append(identityMatrix.joinToString { it.joinToString() }).toString())

        var longestSubstring = ""
        // result is reset to 0 here, and that value is what the returned text reports.
        result = 0
        println("Longest substring without repeating characters: $longestSubstring")

        // The returned text is what PrintDoubleBuilder produces, followed by d2, d3 and the
        // character 1; callers parse it with toIntOrNull.
        return PrintDoubleBuilder.printAndAppendDouble(System.out, "Length of the longest substring without repeating characters: $result", d)
            .append(d2).append(d3).append('1').toString()
    }

    private fun runAverageDemo(d: Double, i: Int, d2: Double): String {
        val numbers = listOf(1, 2, 3, 4, 5)
        // The average of 1..5 is 3.0, so result becomes 3.
        val average = numbers.average()
        result = (average).toInt()

        // Appends the text from runFactorialDemo, passing i for all of its Int and Long parameters
        // and d for its Double.
        return DoubleIntPrinter.printAndAppendDoubleInt(System.out, "Average value of the list = $result", d, i).append(d2)
            .append(runFactorialDemo(i, i , i.toLong(), i, d)).toString()
    }

    private fun runFactorialDemo(i: Int, i2: Int, l: Long, i3: Int, d: Double): String {
        result = 1
        // Multiplies 1 through 5 into result, giving 120; the fold below recomputes the same 120.
        for (n in 1..5) {
            result *= n
        }
        println(StringIntAppender.buildStringInt("Factorial of ", 5, " = ").append(result).toString())

        result = (1..5).fold(1) { acc, i -> acc * i }

        val whitespaceText = i2.toString()
        // The decimal text of an Int holds only digits and perhaps a minus sign, so this count is
        // always 0.
        val whitespaceCount = whitespaceText.count { it.isWhitespace() }
        println(MixedQuadConcat.concatQuad("Number of whitespaces in '", whitespaceText, "': ", whitespaceCount))

        // doubled * doubled is Int arithmetic and wraps once doubled exceeds 46340 in magnitude,
        // and sqrt of a negative doubled is NaN, which toInt turns into 0. For i = 8: doubled is
        // 16, the root is 4 and the square is 256.
        val doubled = i * 2
        println(concatSum(sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))

        result = 0
        println("result = $result")

        // Because the expression starts with i.toString(), every + is string concatenation. For i,
        // i2, l and i3 equal to 2 and d = 2.0, the prefix is 22222.0, followed by the text from
        // runStringDemo.
        return i.toString() + i2 + l + i3 + d + runStringDemo(i3.toString(), i2.toDouble(), i2.toString(), i)
    }

    private fun runStringDemo(s: String, d: Double, s2: String, i: Int): String {
        // Kadane-style scan: the running sum resets to 0 whenever it drops below zero, and maxSum
        // ends at 16, from 3 + 4 - 5 + 6 + 7 - 8 + 9.
        val nums = intArrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        for (num in nums) {
            currentSum += num
            // maxSum is updated before the reset to 0, so an all-negative array still yields its
            // largest element.
            if (currentSum > maxSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum

        // The value from PrintHashMap is cast to HashMap; if it is another runtime type the cast
        // fails with ClassCastException.
        val charCountHashMap = PrintHashMap.printAndCreateHashMap(System.out, "Max Subarray Sum: $maxSum") as HashMap<Char, Int>
        for (char in "your_input_string") {
            // getOrDefault supplies 0 for a character seen for the first time.
            NumberMapPut.putNumberSum(charCountHashMap.getOrDefault(char, 0), 1, charCountHashMap, char)
        }

        val reverseCharMap = HashMap<Int, ArrayList<Char>>()
        for ((char, count) in charCountHashMap) {
            // The list for a count is created before CharListAppender receives
            // reverseCharMap[count]; without it the lookup would yield null the first time a count
            // appears.
            if (!reverseCharMap.containsKey(count)) {
                MapListInit.putNewListInMap(reverseCharMap, count)
            }
            CharListAppender.appendChar(reverseCharMap[count], char)
        }

        println("result = $result")
        // For the point (2.5, 3.8) the angle is about 56.7 degrees, which toInt truncates to 56.
        val angleRadians = atan2(3.8, 2.5) // atan2 takes y and x coordinates
        result = Math.toDegrees(angleRadians).toInt()
        println(IntStringFormatter.buildIntString(StringBuilderStarter.startBuilder("Angle with positive x-axis = "), result, " degrees"))

        val inputArray = intArrayOf(1, 2, 3, 4, 5, 6)
        // Stepping the indices by 2 visits 0, 2 and 4 and swaps each pair, turning 1..6 into 2, 1,
        // 4, 3, 6, 5; an odd length would make inputArray[i + 1] run past the end.
        val pairs = inputArray.indices step 2
        val shuffledArray = IntArray(6)
        var index = 0
        for (i in pairs) {
            shuffledArray[index++] = inputArray[i + 1] // Second element of the pair
            shuffledArray[index++] = inputArray[i]     // First element of the pair
        }
        // random() uses Kotlin's default unseeded generator, so this result differs between runs.
        result = shuffledArray.random()
        println("result = $result")

        val numbers = mutableListOf(s.toDouble(), s.toDouble(), s.toDouble(), s.toDouble())
        var swapped: Boolean
        // Passes repeat until one of them makes no swap; with four equal values the first pass
        // swaps nothing, so the loop ends after one pass.
        do {
            swapped = false
            for (position in 0 until numbers.size - 1) {
                if (numbers[position] > numbers[position + 1] ) {
                    ListSwapDouble.swapAndSetDouble(numbers, position + 1, position, numbers[position], position + 1)
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $numbers")

        val multiplesLimit = d.toInt()
        val multiplesMap = LinkedHashMap<Int, Int>()
        for (n in 1..multiplesLimit) {
            // For a multiplesLimit of 10, only keys 4 and 8 are added.
            if (n % 4 == 0) {
                ProductMapPutter.putProductInMap(n, n, multiplesMap, n)
            }
        }
        println(MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", multiplesLimit, ": ", multiplesMap))

        val str1 = "programming is fun"
        val str2 = "fun is programming"
        var maxCommonLength = 0
        for (pos in str1.indices) {
            for (j in str2.indices) {
                if (str1[pos] == str2[j]) {
                    var common = ""
                    var k = pos
                    var l = j
                    // k and l advance together while the characters match, so each run is the
                    // common stretch starting at pos in str1 and j in str2; maxCommonLength keeps
                    // the largest common.length seen.
                    while (k < str1.length && l < str2.length && str1[k] == str2[l]) {
                        common = CharAtFormatter.formatCharAt(str1, k, common)
                        k++
                        l++
                    }
                    if (common.length > maxCommonLength) {
                        maxCommonLength = common.length
                    }
                }
            }
        }

        val s3 = RegexReplacer.replaceByRegex("\\s",
            LowerCaseUtil.lowerCase("getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"), "")
        val s4 = RegexReplacer.replaceByRegex("\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")

        // sortAndCompare runs only when the two processed strings have the same length.
        if (s3.length == s4.length) {
            sortAndCompare(s3, "(this as java.lang.String).toCharArray()", s4, "(this as java.lang.String).toCharArray()")
        }

        // s.toInt throws on non-integer text; along this chain s is i3.toString() from
        // runFactorialDemo.
        return s + d + s2 + i + runPrimeDemo(s.toInt(), s, d)
    }

    private fun runPrimeDemo(i: Int, s: String, d: Double): Long {
        result = 0
        // Each prime found overwrites result, so after the loop it holds the largest prime below
        // 100, which is 97.
        for (num in 2..99) {
            if ((2 until num).none { num % it == 0 }) {
                result = num
            }
        }

        val divisors = PrintArrayList.printAndCreateArrayList(System.out,
            StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())
        // Collects every divisor by trial: i = 12 gives 1, 2, 3, 4, 6, 12, and an i of 0 or less
        // gives an empty range and no divisors.
        for (num in 1..i) {
            if (i % num == 0) {
                divisors.add(num)
            }
        }
        println(StringListConcat.concatWithList("Divisors of ", i, ": ", divisors))

        val numBits = s.toInt()
        var bitwiseResult = 0
        var bitValue = 1
        // XORing each successive power of two sets the low numBits bits, so numBits 4 gives 15.
        // From 32 upward bitValue shifts out to 0 after bit 31 and the result stays -1, and a
        // negative numBits leaves 0.
        for (bit in 0 until numBits) {
            bitwiseResult = bitwiseResult xor bitValue
            bitValue = bitValue shl 1
        }
        println("Bitwise operations result: $bitwiseResult")

        val str = "A man, a plan, a canal: Panama"
        var front = 0
        var j = str.length - 1

        // Two pointers skip characters that are neither letters nor digits and compare the rest
        // without regard to case. Any mismatch sets result to 1 and stops the loop; for this text
        // the pointers cross without a mismatch.
        while (front <= j) {
            if (!str[front].isLetterOrDigit()) {
                front++
                continue
            }
            if (!str[j].isLetterOrDigit()) {
                j--
                continue
            }
            if (str[front].lowercaseChar() != str[j].lowercaseChar()) {
                result = 1
                break
            }
            front++
            j--
        }
        println(str + if (result == 0
        ) " is a palindrome" else " is not a palindrome")

        var nums = intArrayOf(0, 1, 0, 3, 12)
        var nonZeroIndex = 0
        // Stable compaction: non-zero values move forward in their order, then the tail is filled
        // with zeros, so 0, 1, 0, 3, 12 becomes 1, 3, 12, 0, 0.
        for (index in nums.indices) {
            if (nums[index] != 0) {
                nums[nonZeroIndex++] = nums[index]
            }
        }
        while (nonZeroIndex < nums.size) {
            nums[nonZeroIndex++] = 0
        }
        println("result = ${nums.toList()}")

        val cubedNumbers = ArrayList<Int>()
        for (n in 1..i) {
            ProductCollector.addProductToList(n, n, n, cubedNumbers)
        }
        println(StringListConcat.concatWithList("Numbers raised to the power 3 up to ", i, ": ", cubedNumbers))

        val rotatedSortedArray = intArrayOf(3, 4, 5, 1, 2)
        var left = 0
        var right = rotatedSortedArray.size - 1
        result = rotatedSortedArray[0]

        // Binary search for the drop point: at mid 2, 5 > 1, so result becomes 5 on the first
        // probe. The loop reads index mid + 1, so it depends on meeting the drop before mid
        // reaches the last index.
        while (left <= right) {
            val mid = (left + right) / 2
            if (rotatedSortedArray[mid] > rotatedSortedArray[mid + 1]) {
                result = rotatedSortedArray[mid]
                break
            } else if (rotatedSortedArray[mid] < rotatedSortedArray[left]) {
                right = mid - 1
            } else {
                left = mid + 1
            }
        }
        print("Maximum element in the array is $result")

        val primalityLimit = s.toInt()
        val primalityCheck = LinkedHashMap<Int, Boolean>()
        // Trial division for each number: a limit of 5 gives {2=true, 3=true, 4=false, 5=true},
        // and a limit below 2 leaves the map empty.
        for (num in 2..primalityLimit) {
            primalityCheck[num] = (2 until num).none { num % it == 0 }
        }
        println(MixedMapConcat.concatIntWithMap("Primality of numbers up to ", primalityLimit, ": ", primalityCheck))

        result = 0
        val radius3 = 5.0
        // π * 25 is about 78.54, which toInt truncates to 78.
        result = (Math.PI * radius3 * radius3).toInt()
        println("The area of the circle is $result")

        // All parts are widened to Long, d.toLong drops the fraction, and the Int result of
        // runRotationDemo is added last.
        return s.toLong() + i.toLong() + d.toLong() + runRotationDemo(s.toInt(), s, s.toDouble(), s.toInt(), i.toLong())
    }

    private fun runRotationDemo(i: Int, s: String, d: Double, i2: Int, l: Long): Int {
        val x = (0).toDouble()
        // With x at 0.0, and cos(0.0) * x and sin(0.0) * x also 0.0, every input to the rotation
        // helpers is zero.
        val newX = CosineScaler.cosineScaledOffset(0.0, x, cos(0.0) * x)
        val newY = SineSubtractor.sineSubtract(0.0, x, sin(0.0) * x)
        val newPoint = newX to newY
        val coordinatesBuilder = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val withFirst = NumberBuilderAppend.appendDouble(newPoint.first, coordinatesBuilder, ", ")
        println(NumberAppender.appendDoubleToString(newPoint.second, withFirst, ')'))

        val negativeNumber = -10
        // -10 fails the check and is negated, giving 10.
        result = if (negativeNumber >= 0) negativeNumber else -negativeNumber
        println(StringIntAppender.buildStringInt("Absolute value of ", negativeNumber, " is ").append(result).toString())

        val factorialLimit = s.toInt()
        val factorials = ArrayList<Int>()
        var factorial = 1
        // Int factorials wrap from 13 on, since 13! = 6227020800 exceeds Int.MAX_VALUE; a limit of
        // 5 yields 1, 2, 6, 24, 120.
        for (n in 1..factorialLimit) {
            factorial *= n
            factorials.add(factorial)
        }
        println(StringListConcat.concatWithList("Factorials up to ", factorialLimit, ": ", factorials))

        // Trial division over 2 until num; values of 1 or below are not prime.
        fun isPrime(num: Int): Boolean {
            if (num <= 1) return false
            for (divisor in 2..<num) {
                if (num % divisor == 0) {
                    return false
                }
            }
            return true
        }

        result = 0
        // The sequence is lazy, so checking stops at the first prime from 22 upward, which is 23.
        result = generateSequence(22) { it + 1 }.first { isPrime(it) }
        val smallestPrimeText = StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(result).toString()

        // The Long result of runTimeDemo is narrowed with toInt, which keeps only its low 32 bits.
        return IntParsePrinter.printAndParseIntAdd(System.out, smallestPrimeText, s, i) + d.toInt() + i2 + l.toInt() + runTimeDemo(
            s,
            i2.toLong(),
            i2.toString()
        ).toInt()
    }

    private fun runTimeDemo(s: String, l: Long, s2: String): Long {
        var vowelCount = 0
        // Along the shown call chain s is decimal integer text, which has no vowels, so the count
        // printed is 0.
        for (char in s) {
            if (char.lowercaseChar() in "aeiou") {
                vowelCount++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of vowels in '", s, "': ", vowelCount))

        val nums = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        // Exchange sort: each position i ends up holding the smallest of the remaining values, so
        // nums ends in ascending order and result is the minimum, 1.
        for (i in nums.indices) {
            for (j in i + 1 until nums.size) {
                if (nums[i] > nums[j]) {
                    // Swap nums[i] and nums[j]
                    val temp = nums[i]
                    nums[i] = nums[j]
                    nums[j] = temp
                }
            }
        }
        result = nums[0]


        var timeString = "03:30"
        var parts = timeString.split(":")
        var hours = parts[0].toInt()
        val minutes = parts[1].toInt()

        // Hour 12 maps to 0, and a text ending in PM adds 12; 03:30 matches neither case, so
        // time24 is 03:30.
        if (hours == 12) {
            hours = 0
        }
        if (timeString.endsWith("PM")) {
            hours += 12
        }

        val time24 = String.format("%02d:%02d", hours, minutes)

        // Both s and s2 must parse as Long here.
        return LongParsePrinter.printAndParseLongAdd(System.out, "result = $time24", s, l) + s2.toLong() + runVectorDemo(l.toString(), s.toLong())
    }

    private fun runVectorDemo(s: String, l: Long): Long {


        val nums = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        result = 9
        val firstValue = nums[0]
        var j = 1


        // Copies forward every later value that differs from nums[0] and decrements result for
        // each one equal to it. No later element here is 0, so j reaches 9 and result stays 9.
        for (k in 1 until nums.size) {

            if (nums[k] != firstValue) {
                nums[j] = nums[k]
                j++
            } else {

                result--
            }
        }

        nums.copyOfRange(0, j)


        return LongParsePrinter.printAndParseLongAdd(System.out, "Cross product of the two vectors = $result", s, l) + runDigitsDemo(
            s.toLong(), s
        ).toLong()
    }


    private fun runDigitsDemo(l: Long, s: String): Double {
        val perfectCube = 27
        // % 1 keeps only the fractional part of the cube root, which lies in [0, 1), so toInt
        // gives 0 for any positive input.
        result = (Math.cbrt(perfectCube.toDouble()) % 1).toInt()
        println(StringIntAppender.buildStringInt("Is ", perfectCube, " a perfect cube? ").append(result).toString())

        // l.toInt keeps the low 32 bits of l before the digits are taken.
        val digitText = l.toInt().toString()
        val digits = ArrayList<Int>(digitText.length)
        var digitIndex = 0
        while (digitIndex < digitText.length) {
            digitIndex = DigitCollector.addDigitAndSum(digitText, digitIndex, digits, digitIndex, 1)
        }
        // reduce throws UnsupportedOperationException on an empty list, so digits needs at least
        // one entry.
        val digitProduct = digits.reduce { product, digit -> IntegerMultiplier.multiplyInt(product, digit) }
        println(MixedStringConcat.concatStringIntPairs("Product of digits in ", l.toInt(), ": ", digitProduct))

        val ipAddress = "192.168.0.1 powderyFlexorsTracerDresser"
        // Splitting on '.' gives four parts, but the fourth is 1 followed by a space and more
        // text, so toIntOrNull returns null and the address is reported as invalid.
        val parts = ipAddress.split(".")
        var isValid = parts.size == 4
        if (parts.size == 4) {
            for (part in parts) {
                val octet = part.toIntOrNull()
                if (octet != null && octet >= 0 && octet <= 255) {
                    continue
                }
                isValid = false
                break
            }
        }
        println(if (isValid) "Valid IP Address" else "Invalid IP Address")

        val numberText = l.toString()
        val sortedCharacters = sortChars(numberText, "(this as java.lang.String).toCharArray()").joinToString("")
        println(FourStringConcat.concatFourStrings("Sorted characters in ", numberText, ": ", sortedCharacters))

        var inversions = 0
        // Only digits are kept, so a minus sign is dropped. Each pair i < j whose earlier digit is
        // larger counts once, so 312 gives 2.
        val mutableList: MutableList<Number> = l.toString().filter { it.isDigit() }.mapTo(ArrayList<Number>()) { it.digitToInt() }
        for (i in mutableList.indices) {
            for (j in i + 1 until mutableList.size) {
                if (mutableList[i].toInt() > mutableList[j].toInt()) {
                    inversions++
                }
            }
        }
        println(ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", mutableList, ": ", inversions))

        val nums = intArrayOf(4, 7, 2, 9, 1, 5, 8)
        // Sorting and then reversing gives 9, 8, 7, 5, 4, 2, 1, so index 2 picks the third
        // largest, 7.
        nums.sort()
        nums.reverse()
        result = nums[2]
        println("Kth largest element: $result")

        result = 0
        println("result = $result")
        // Returns a Double: l, plus s parsed as a Double, plus the Int from runSequenceDemo.
        return l + s.toDouble() + runSequenceDemo(l.toDouble(), l.toInt(), l.toInt(), l.toDouble(), l)
    }

    private fun runSequenceDemo(l: Double, i: Int, i2: Int, l2: Double, l3: Long): Int {
        val binaryArray = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val hashMap = HashMap<Int, Int>()
        // Storing sum 0 at index -1 lets a balanced run that starts at index 0 be measured. Only
        // first indices are stored, so later matches span the longest stretch.
        hashMap[0] = -1
        var sum = 0
        var balancedSlice = intArrayOf()

        // The running sum returns to 0 at index 7, so the whole array, with four 0s and four 1s,
        // is balanced.
        for (index in binaryArray.indices) {
            if (binaryArray[index] == 1) {
                sum++
            } else {
                sum--
            }

            if (hashMap.containsKey(sum)) {
                if (difference(hashMap[sum], index) > balancedSlice.size) {
                    balancedSlice = binaryArray.slice(add(hashMap[sum], 1)..index).toIntArray()
                }
            } else {
                hashMap[sum] = index
            }
        }
        println("result = ${balancedSlice.joinToString()}")

        val sequenceText = l.toString()
        val sortedCharacters = sortChars(sequenceText, "(this as java.lang.String).toCharArray()").joinToString("")
        println(FourStringConcat.concatFourStrings("Sorted characters in ", sequenceText, ": ", sortedCharacters))

        result = 0
        var gcdA = 12
        var gcdB = 18
        // Euclid's algorithm: (12, 18) → (18, 12) → (12, 6) → (6, 0), leaving 6.
        while (gcdB != 0) {
            val remainder = gcdA % gcdB
            gcdA = gcdB
            gcdB = remainder
        }
        result = gcdA
        println(StringConcatenator.concatenateMixed("Greatest common divisor of ", 12, " and ", 18, " is ").append(result).toString())

        val factorialNumber = l.toInt()
        // fold over an empty range returns 1, so a factorialNumber of 0 or less prints 1; values
        // above 12 wrap in Int.
        val factorialValue = (1..factorialNumber).fold(1) { acc, n -> acc * n }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", factorialNumber, ": ", factorialValue))

        val numbers = intArrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0

        // Greedy from the top bit down: a bit is kept in mask only if two shifted prefixes XOR to
        // the prefix of tempMax. For 0..5, bit 2 gives 4, bit 1 gives 6 and bit 0 gives 7, which
        // comes from 2 xor 5.
        for (bit in 31 downTo 0) {
            val prefixes = numbers.map { num -> num shr bit }.toSet()
            var tempMax = mask or (1 shl bit)

            for (prefix in prefixes) {
                if (prefixes.contains((tempMax shr bit) xor prefix)) {
                    result = tempMax
                    mask = tempMax
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        val degreesCelsius = 25.0
        // 25 * 9 / 5 + 32 = 77.0.
        result = (degreesCelsius * 9 / 5 + 32).toInt()
        println("Temperature in Fahrenheit: $result")

        // runGeometryDemo calls no further demo, so the chain ends here; its text counts as 0 when
        // it is not a plain integer.
        return i + i2 + l2.toInt() + l.toInt() + l3.toInt() + (runGeometryDemo(l, l, i.toDouble()).toIntOrNull() ?: 0)
    }

    lateinit var activity: Activity

    /**
     * Builds the message with StringPairConcat and then throws NotImplementedError, so it never
     * returns normally.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
