/*
 * Runs a series of small console demos (matrix sums, digit and prime work, sorting, bit tricks,
 * string handling) that print their results to System.out. Most private demos end by calling the
 * next one and adding its return value to their own: runSortDemo leads to runIntersectionDemo,
 * then runDigitsDemo, runPrimeFactorDemo, runXorDemo, runMatrixAndListDemo, runBitwiseDemo and
 * runMapDemo, and the chain stops at runPrimeSumDemo. Along the way, arguments are turned between
 * String, Int, Long and Double, so each string handed down must be a plain integer numeral. The
 * field result is overwritten by nearly every step, and text is overwritten by runXorDemo and then
 * by runBitwiseDemo.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.IntTripleAppender
import galroBex.PrintingListFactory
import galroBex.SeededRandomOffset
import galroBex.CharPrefixAppender
import galroBex.FourStringConcat
import galroBex.MixedStringConcat
import galroBex.SeededRandomInt
import galroBex.PrintLinkedMap
import galroBex.CharCountMap
import galroBex.ModuloListAdder
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.PrintStringBuilder
import galroBex.StringListConcat
import galroBex.StringSetConcat
import galroBex.StringPairConcat
import galroBex.MixedMapConcat
import galroBex.BuilderLengthFormatter
import galroBex.FloatFormulaFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random

class DemoRunner(apis: Reader) : DemoBase() {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var context: Context
    lateinit var sharedPrefs: SharedPreferences
    var apis: Reader = apis
    private val seed: Int = SeededRandomInt.seededRandomInt(1000L)
    var floats: MutableList<Float> = mutableListOf<Float>()
    var text: String = ""
    /**
     * This is shared scratch state: each demo overwrites it in turn, so after a chained call it
     * holds the value written last.
     */
    var result: Int

    init {
        todo()
        result = run {
            // The fixed seed means nextInt gives the same value on every run; adding 1 wraps
            // around if that value is Int.MAX_VALUE.
            val random = Random(1000L)
            val x = random.nextInt() + 1
            val y = SeededRandomOffset.seededRandomPlus(1000L, 2)
            val z = SeededRandomOffset.seededRandomPlus(1000L, 0)
            val w = SeededRandomOffset.seededRandomPlus(1000L, 2)
            val v = SeededRandomOffset.seededRandomPlus(1000L, 0)
            // runPrimeSumDemo returns a Long, and the toInt after the run block keeps only its low
            // 32 bits.
            val sumResult = runPrimeSumDemo(x.toDouble(), y, z.toLong(), w.toDouble(), v.toLong())
            sumResult
        }.toInt()
        apis.keys
        apis.values
    }

    private fun runMatrixAndListDemo(int: Int, str: String, doub: Double): Double {
        val matrix1 = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        val matrix2 = arrayOf(intArrayOf(10, 11, 12), intArrayOf(13, 14, 15), intArrayOf(16, 17, 18))

        // Matrix summation
        val resultMatrix = Array(3) { row ->
            IntArray(3) { col ->
                matrix1[row][col] + matrix2[row][col]
            }
        }

        println("Resultant matrix after addition: ")
        for (row in 0..2) {
            for (col in 0..2) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), resultMatrix[row][col], ' '))
            }
            println()
        }

        // Palindrome check
        result = 0
        val number = 2020
        result = isPalindrome(number.toString(), number.toString())

        // Polygon area calculation
        var area = 0.0
        area = Math.abs(area) * 0.5
        result = area.toInt()
        println("The surface area of the given polygon is: " + result)

        // List operations
        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // This is a linear scan that starts from the first element; for this list it ends at 25.
        var largest = numbers[0]
        for (i in 1 until numbers.size) {
            if (numbers[i] > largest) {
                largest = numbers[i]
            }
        }
        result = largest

        // Linked list operations
        val list = PrintingListFactory.printAndCreateList(System.out, "The largest number in the list is: " + result)
        val copyList = IntTripleAppender.appendTriple(1, list, 2, 3)
        for (element in list) {
            copyList.add(element)
        }
        println("Original list: " + list)
        println("Copy list: " + copyList)
        println("Deep copy of the linked list is created and tested")

        // Mathematical operations
        val value = str.toDouble()
        println(formatPower(value, 2.0, 2.0, value, value, "Final value: "))

        // Randomness management
        val n3 = str.toInt()
        val set = LinkedHashSet<Int>()
        // Random values in [0, n3) are added until n3 distinct values exist, so the set ends up
        // holding every value from 0 to n3-1 in random insertion order; if n3 is 0 or less, the
        // loop never runs.
        while (set.size < n3) {
            set.add((Math.random() * n3).toInt())
        }
        println(StringSetConcat.concatWithSet("Set of ", n3, " random numbers: ", set))

        val offset = DoubleParser.parseAndSumDouble(str, int.toDouble(), doub)
        return runBitwiseDemo(str.toInt(), int, int.toString()).toDouble() + offset
    }

    private fun runIntersectionDemo(int: Int, str: String, str1: String): Int {
        val circumference = 31.41592653589793
        println("Circumference of the circle = " + circumference)

        val mass = 250.0
        result = mass.toInt()
        println("Result: The mass of the shape is " + result)

        val array1 = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)
        val commonElements = ArrayList<Int>()
        // Membership is checked against array2 for each element, which gives [4, 5] here.
        for (element in array1) {
            if (element in array2) {
                commonElements.add(element)
            }
        }
        val printed = IntParsePrinter.printAndParseIntAdd(System.out, "Intersection of two arrays: " + commonElements, str, int)
        // str1 must be an integer numeral or toInt throws.
        return str1.toInt() + printed + runDigitsDemo(int.toLong(), str)
    }

    private fun runDigitsDemo(number: Long, t: String): Int {
        result = 0
        val digits = PrintArrayList.printAndCreateArrayList(System.out, "result = " + 0)
        result = 0

        // Collect the digits of the number, last digit first
        var num = 123456789
        // The loop ends only when the helper returns 0, so each call must return the remaining
        // number after one digit is taken.
        while (num != 0) {
            num = ModuloListAdder.addModuloAndDivide(num, 10, digits, num, 10)
        }

        // Digits are gathered last digit first, which is already the reversed order, so they
        // are joined as they are.
        result = digits.joinToString("").toInt()

        // Reverse string with shift
        val rotated = PrintStringBuilder.printAndCreateBuilder(System.out, "Reversed integer: " + result)
        for (char in "kotlin") {
            val newChar = if (char.isLetter()) {
                val shifted = char.code + 3
                val maxChar = if (char.isLowerCase()) 'z'.code else 'Z'.code
                // This shift wraps within the alphabet: 'x' + 3 is 123, above 'z' (122), so 26 is
                // subtracted to give 'a'. For "kotlin" nothing wraps and the output is "nrwolq".
                if (shifted > maxChar) {
                    (shifted - 26).toChar()
                } else {
                    shifted.toChar()
                }
            } else {
                char
            }
            rotated.append(newChar)
        }
        val rotatedText = rotated.toString()
        println(rotatedText)

        // Counting sort
        val array = mutableListOf<Int>(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // Values index countArray directly, so they must be zero or positive; a negative value
        // would throw. An empty list gives maxVal 0.
        val maxVal = array.maxOrNull() ?: 0
        val countArray = IntArray(maxVal + 1)
        for (i in array) {
            countArray[i]++
        }
        var index = 0
        // Writing each value back count times gives 1 1 2 2 3 4 5 5 6 7 7, so result becomes 1.
        for (i in 0..maxVal) {
            while (countArray[i] > 0) {
                array[index] = i
                countArray[i]--
                index++
            }
        }
        result = array[0]
        println("result = " + result)

        // Reverse a string
        val str2 = number.toString()
        var str3 = ""
        for (char in str2) {
            str3 = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), str3)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", str2, ": ", str3))

        // toInt keeps only the low 32 bits of the Long.
        val numberAsInt = number.toInt()
        return t.toInt() + numberAsInt + runPrimeFactorDemo(number.toString(), numberAsInt, number, number.toDouble(), number)
    }

    private fun runPrimeFactorDemo(string: String, int: Int, long: Long, double: Double, number: Long): Int {
        val num = double.toInt()

        // Prime factorization
        val primeFactors = ArrayList<Int>()
        var remainingNum = num
        var factor = 2
        // The factor only grows when it does not divide the remainder, so every factor added is
        // prime; 12 gives 2, 2, 3. A num of 1 or less adds nothing.
        while (remainingNum > 1) {
            if (remainingNum % factor == 0) {
                primeFactors.add(factor)
                remainingNum /= factor
            } else {
                factor++
            }
        }

        val primes = PrintArrayList.printAndCreateArrayList(System.out, "Prime factorization: " + primeFactors)
        var candidate = 2
        while (candidate <= num) {
            var isPrime = true
            // This is trial division by every smaller number; for candidate 2 the range is empty,
            // so 2 counts as prime.
            for (j in 2 until candidate) {
                if (candidate % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(candidate)
            }
            candidate++
        }
        println(StringListConcat.concatWithList("Prime numbers up to ", num, ": ", primes))

        // Product of digits
        val numStr = num.toString()
        val digits = ArrayList<Int>(numStr.length)
        var d = 0
        // The loop stops only once the returned index reaches numStr.length.
        while (d < numStr.length) {
            d = DigitCollector.addDigitAndSum(numStr, d, digits, d, 1)
        }
        // reduce throws on an empty list; for 36 the product is 3 * 6 = 18.
        val product = digits.reduce { acc, digit -> IntegerMultiplier.multiplyInt(acc, digit) }
        val productText = MixedStringConcat.concatStringIntPairs("Product of digits in ", num, ": ", product)
        return IntParsePrinter.printAndParseIntAdd(System.out, productText, string, int) + long.toInt() + num + number.toInt() +
                runXorDemo(int.toString(), string.toDouble(), string.toDouble()).toInt()
    }

    private fun runXorDemo(str: String, value: Double, value1: Double): Long {
        result = 45
        val array = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        // This builds the largest XOR greedily from the high bit down. At each bit it keeps the
        // bit only if two shifted prefixes XOR to the candidate mask. For 0..5, the mask grows 4,
        // then 6, then 7 (for example 3 xor 4).
        for (i in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (prefix in array) {
                prefixes.add(prefix shr i)
            }
            val newMask = (1 shl i) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((newMask shr i) xor prefix)) {
                    result = newMask
                    mask = newMask
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = " + result)

        // Sort the string in descending order
        val sortedString = "Sorted characters: " +
                sortedCharsDesc(str, "(this as java.lang.String).toCharArray()").joinToString("")
        println(sortedString)

        // Digit manipulation
        val number = arrayOf(9, 9, 9)
        result = 0
        // This adds one from the last digit, turning each trailing 9 into 0 until a digit can be
        // raised. For 999 every digit becomes 0, so the line after the loop puts the carry 1 in
        // front.
        for (i in number.indices.reversed()) {
            if (number[i] != 9) {
                number[i] = IntegerAdder.addInt(number[i], 1)
                break
            }
            number[i] = 0
        }
        result = (if (number[0] == 0) arrayOf(1) + number else number).joinToString("").toInt()
        println("Result after adding one to the integer: " + result)

        // Pascal's Triangle
        var triangle = arrayOf<IntArray>()
        for (i in 0..9) {
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                // Row i-1 always exists here, because rows are appended in order and this loop is
                // empty for rows 0 and 1; row 4 comes out as 1 4 6 4 1.
                row[j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
            }
            // Adding to an array creates a new array holding the old rows plus this row.
            triangle = triangle + row
        }
        for (row in triangle) {
            for (element in row) {
                print(IntCharConcat.concatIntChar(element, ' '))
            }
            println()
        }

        // Time conversion
        val timeString = "08:30"
        var hour = timeString.substring(0, 2).toInt()
        // Characters 3 and 4 skip the colon. "08:30" has no AM or PM suffix, so neither branch
        // applies and text becomes "08:30". "12:15 AM" would become 00:15, and "01:05 PM" would
        // become 13:05.
        val minute = timeString.substring(3, 5).toInt()
        when {
            hour == 12 && timeString.endsWith("AM") -> hour = 0
            hour != 12 && timeString.endsWith("PM") -> hour += 12
        }
        text = String.format("%02d:%02d", hour, minute)

        // String without duplicates
        var unique = ""
        for (char in "Hello") {
            // A character is kept only the first time it appears, so "Hello" becomes "Helo".
            if (unique.indexOf(char) == -1) {
                unique += char
            }
        }
        println("String with duplicate characters removed: " + unique)

        // Array sorting
        val sarray = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val count = IntArray(3)
        val sorted = IntArray(sarray.size)
        for (num in sarray) {
            // Values index count directly, so any value outside 0..2 throws
            // ArrayIndexOutOfBoundsException. The output is 0 0 0 1 1 1 2 2 2.
            count[num]++
        }
        var index = 0
        for (i in 0..2) {
            while (count[i] > 0) {
                sorted[index] = i
                count[i]--
                index++
            }
        }
        println("Sorted array: ")
        for (num in sorted) {
            print(IntCharFormatter.buildIntCharString(StringBuilder(), num, ' '))
        }

        // str must be an integer numeral for toLong.
        return str.toLong() + value.toLong() + value1.toLong() + runMatrixAndListDemo(value.toInt(), str, value).toLong()
    }

    private fun runPrimeSumDemo(doub: Double, int1: Int, long: Long, double: Double, num: Long): Long {
        result = 0
        // Keep the largest prime below 100
        for (i in 2..99) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                // Each prime found overwrites result, so the value printed below is 97.
                result = i
            }
        }
        println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())

        val c = long.toFloat()
        // For c = 8, s is 4; a negative c gives NaN.
        val s = Math.sqrt((2 * c).toDouble()).toFloat()
        println(FloatFormulaFormatter.formatFormula(c, s, c, "Final value: "))
        return doub.toLong() + int1 + long + double.toLong() + num + 1L
    }

    private fun runRectangleDemo(int2: Int, int3: Int, long5: Long): Long {
        val rect1 = Rectangle()
        val rect2 = Rectangle()
        // Both axes are compared with closed bounds, so rectangles that only share an edge count
        // as overlapping. For example, x 0 with width 10 against x 10 gives 0 <= 20 and 10 >= 10.
        val overlap = (
                rect1.x <= rect2.x + rect2.width &&
                        rect1.x + rect1.width >= rect2.x
                        &&
                        rect1.y <= rect2.y + rect2.height &&
                        rect1.y + rect1.height >= rect2.y)
        println("result = " + overlap)
        val int2AsLong = int2.toLong()
        return int3 + int2AsLong + long5 + runSortDemo(int3.toString(), int2AsLong, int2.toDouble(), int2.toDouble())
    }

    private fun runSortDemo(str4: String, long4: Long, doub2: Double, d2: Double): Int {
        val originalList = listOf("apple", "banana", "cherry", "date", "elderberry")
        val sortedList = originalList.sortedWith(LengthComparator<String>())
        println(sortedList)

        // Sum of proper divisors
        val number = str4.toInt()
        var factorSum = 0
        // Only divisors below the number are summed: 6 gives 1 + 2 + 3 = 6, and a number of 1 or
        // less gives 0.
        for (i in 1 until number) {
            if (number % i == 0) {
                factorSum += i
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", number, ": ", factorSum))

        for (i in 1 until 5) {
        }
        println("result = " + result)
        return str4.toInt() + long4.toInt() + doub2.toInt() + d2.toInt() + runIntersectionDemo(str4.toInt(), str4, long4.toString())
    }

    private fun runMapDemo(int: Int, long: Long, doub: Double, str3: String): Long {
        val map = LinkedHashMap<Int, Int>()
        // The range is empty when int is below 1, so the map stays empty.
        for (i in 1..int) {
            if (i % 4 == 0) {
                ProductMapPutter.putProductInMap(i, i, map, i)
            }
        }
        val charMap = PrintLinkedMap.printAndCreateMap(System.out,
            MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", int, ": ", map)) as LinkedHashMap<Char, Int>
        for (char in "Hello, World!") {
            // Repeated characters go through the helper with their current count, and first
            // sightings start at 1; 'l' occurs three times in the text.
            if (charMap.containsKey(char)) {
                CharCountMap.putCount(charMap[char], 1, charMap, char)
            } else {
                charMap[char] = 1
            }
        }

        println("Hello, World!")

        // Sum of arithmetic sequence
        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = " + result)
        val intAsLong = int.toLong()
        return str3.toLong() + (intAsLong + long + doub.toLong()) + runPrimeSumDemo(long.toDouble(), doub.toInt(), intAsLong, doub, intAsLong)
    }

    private fun runBitwiseDemo(v: Int, v1: Int, str2: String): String {
        var bits = 0
        if (v > 0) {
            var bit = 1
            // Each step XORs in the next higher bit, so bits becomes 2^v - 1 (v = 3 gives 1 ^ 2 ^
            // 4 = 7). Once bit shifts past the sign bit it becomes 0, so any v of 32 or more gives
            // -1, with all bits set.
            for (i in 1..v) {
                bits = bits xor bit
                bit = bit shl 1
            }
        }

        val stringBuilder = PrintStringBuilder.printAndCreateBuilder(System.out,
            "Bitwise operations result: " + bits)

        // Count special characters in a string
        for (char in "Hello World!") {
            // In "Hello World!", only the space and '!' are appended.
            if (!char.isLetterOrDigit()) {
                stringBuilder.append(char)
            }
        }
        val specialCharacters = BuilderLengthFormatter
            .formatLength(stringBuilder, "filterTo(StringBuilder(), predicate).toString()",
                "Number of special characters: ")

        var stringBuilder2 = CharDoublePrinter
            .printAndAppendCharDouble(System.out, specialCharacters, '(', -38.9)
        stringBuilder2 = DoubleStringBuilderAppender.appendStringDoubleString(stringBuilder2, ", ", 16.05, ", ")
        text = DoubleStringAppender.appendAndToString(stringBuilder2, "", 10.06, ')')

        // Check if a string is a palindrome, allowing one character to be skipped
        val word = "abcba"
        var skipsLeft = 0
        var left = 0
        var right = 4
        while (left < right) {
            // On the first mismatch, this checks whether the span between the skipped left
            // character and right still matches. For "abcba" every pair matches, so the loop ends
            // with left and right meeting at 2.
            if (word[left] != word[right]) {
                var i = left + 1
                var j = right
                while (true) {
                    if (i >= j) {
                        skipsLeft = 1
                        break
                    }
                    if (word[i] != word[j]) {
                        break
                    }
                    i++
                    j--
                }
                if (skipsLeft == 0) {
                    var k = right - 1
                    while (left < k && word[left] == word[k]) {
                        left++
                        k--
                    }
                }
                break
            }
            left++
            right--
        }

        val palindrome = true
        println("result = " + palindrome)

        // The leading "" makes every + a string concatenation, so v = 3, v1 = 4 and str2 "5" start
        // the text "345", followed by runMapDemo's result.
        return "" + v + v1 + str2 + runMapDemo(v, v1.toLong(), v.toDouble(), v1.toString())
    }

    fun todo() {
        throw NotImplementedError(
            StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented")
        )
    }

}
