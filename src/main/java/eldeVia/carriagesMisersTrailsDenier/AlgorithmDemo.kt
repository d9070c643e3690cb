/*
 * Runs a fixed chain of small textbook routines on hard-coded data, such as subsequences, bracket
 * checks, Roman numerals, digit and bit reversal, and set and matrix sums. Each result is printed
 * to standard output and, in most routines, stored in the shared counter field. Apart from the
 * last, every routine builds its return value by joining its own arguments with the result of the
 * next routine it calls: longestRunAndSqrt, intersectionSorted, finalValueSquares,
 * frequencyAndAngle, singleNumberMatrix, cubeAverageText, factorialAndLis, isomorphicFourSum,
 * signAndSortedChars, then intersectionAngleZeros, which calls no other routine. Several steps
 * turn those joined strings back into numbers, so the joined text must stay a valid number. String
 * building and several map and list updates go through helper objects from galroBex.
 */
package eldeVia.carriagesMisersTrailsDenier

import galroBex.SeededRandomOffset
import galroBex.CharMapPut
import galroBex.SumFormatter
import galroBex.StringConcatenator
import galroBex.FourStringConcat
import galroBex.MixedStringConcat
import galroBex.NumberComparator
import galroBex.StringListConcat
import galroBex.CharMapLookup
import galroBex.MixedMapConcat
import galroBex.StringMapConcat
import galroBex.MapListCreator
import galroBex.RatioScaler
import galroBex.SeededRandomInt
import galroBex.StringBuilderStarter
import galroBex.IntegerMapPut
import galroBex.StringIntAppender
import galroBex.StringMapPut
import galroBex.PrintArrayList
import galroBex.DoubleBuilderSandwich
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.math.abs

/**
 * Holds the shared counter that the routines below overwrite in turn, plus the data source passed
 * in at construction.
 */
class AlgorithmDemo(apis : ObservableSource) : SafeApiCaller() {
    /**
     * Kept as a mutable property, so the source read in init is whatever was passed to the
     * constructor at that moment.
     */
    var apis: ObservableSource = apis

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val seed = SeededRandomInt.seededRandomInt(1000L)
    var floats: List<Float> = mutableListOf()
    var label = ""

    /**
     * Shared scratch value: each routine assigns it several times, and only the last assignment
     * before a read matters, so reading it after a call gives the final step's value, not a total.
     */
    var counter = 0
    init {
        notYetImplemented()
        // java.util.Random seeded with 1000L yields the same first int on every run, so the topic
        // string passed here is the same each time the class is built.
        this.counter = intersectionAngleZeros(
            (Random(1000L).nextInt() + 0).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble()
        )
        // The keys, values and lookups below are read and their results discarded; they are not
        // stored in any field.
        this.apis.keys
        this.apis.keys
        this.apis.values
        this.apis.findValue("stringes")
        this.apis.getValueAt(Random(1000L).nextInt())
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }

    private fun factorialAndLis(pow: Double, seed: Long, number: Long): Int {
        // A function that calculates the factorial of a number and then finds the longest increasing subsequence in a given array
        val limit = seed.toInt()
        var factorial = 1
        // Int multiplication wraps silently, so the product is exact only up to 12!; a limit of
        // zero or below skips the loop and leaves 1.
        for (i in 1..limit) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", limit, ": ", factorial))

        // The loop below keeps, in ar[i], the length of the longest increasing subsequence that
        // ends at input[i], using every earlier j with a smaller value. For 4,2,5,9,7,3,10 this
        // gives ar = 1,1,2,3,3,2,4, so counter ends at 4.
        val input = listOf<Int>(4,2,5,9,7,3,10)
        val ar = IntArray(input.size)
        // Fill array elements with value 1.
        for (i in ar.indices)
            ar[i] = 1

        // Reset is required because counter still holds whatever an earlier step wrote, and the
        // loop only ever raises it.
        counter = 1
        for (i in 1 until input.size)
            for (j in 0 until i)
                if (input[j] < input[i] && ar[i] < ar[j] + 1) {
                    ar[i] = ar[j] + 1
                    if (counter < ar[i])
                        counter = ar[i]
                }
        println("The length of the longest increasing subsequence is $counter")

        counter = 1
        println("result = $counter")

        var result = 1
        // 1·2·3·4·5 = 120, which is only printed through the helper's text.
        for (i in 1..5) {
            result *= i
        }
        val stack = PrintArrayList.printAndCreateArrayList(System.out, "result = $result")
        // Check that the brackets of the expression are balanced
        counter = 1
        // Each '(' is pushed and each ')' removes the latest one, so the two pairs in this
        // expression cancel; a ')' with nothing to remove sets 0 and stops early, and any leftover
        // '(' sets 0 after the loop.
        for (c in "(3 + 5) * (7 - 2)") {
            if (c == '(') {
                stack.add(c)
            } else if (c == ')') {
                if (stack.isEmpty()) {
                    counter = 0
                    break
                }
                stack.removeAt(stack.lastIndex)
            }
        }
        if (!stack.isEmpty()) {
            counter = 0
        }
        println("result = $counter")

        // toInt truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
        val whole = pow.toInt()
        // toInt on the joined string needs its digits to form a valid Int; a longer or non-numeric
        // result makes it throw NumberFormatException.
        return isomorphicFourSum(seed.toString(), seed, pow.toLong(), whole).toInt() + (limit + whole + number.toInt())
    }

    private fun intersectionAngleZeros(
        topic: String,
        result: Int,
        pow: Double,
        number: Double,
    ): Int {
        // Convert arrays to sets and find their intersection
        val set1 = arrayOf(1, 2, 3, 4, 5).toSet()
        val set2 = arrayOf(4, 5, 6, 7, 8).toSet()
        // The shared elements of the two sets are 4 and 5.
        val intersection = set1.intersect(set2).toTypedArray()
        println("Intersection: $intersection")

        val x = 2.5
        val y = 3.8

        // Calculate the angle between the positive x-axis and the point (2.5, 3.8)
        val angle = Math.atan2(y, x)
        counter = Math.toDegrees(angle).toInt()
        println(IntStringFormatter.buildIntString(StringBuilderStarter.startBuilder("Angle with positive x-axis = "), counter, " degrees"))

        // Define an array of characters
        val chars = "aaabbcccdd".chunked(1)

        // Append to each character the number of times it occurs
        val encoded = chars.joinToString("") { char ->
            char + chars.count { it == char }
        }
        counter = encoded.length
        println("result = $counter")

        counter = 0
        var factorial = 1
        // 10! = 3628800 still fits in an Int, so the division loop below sees the exact value.
        for (i in 1..10) {
            factorial *= i
        }

        // count the number of trailing zeros in the factorial
        var count = 0
        // Strips one zero per pass: 3628800, then 362880, then 36288, which ends with 8, so count
        // is 2.
        while (factorial % 10 == 0) {
            factorial /= 10
            count++
        }
        counter = count
        val message = StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", count, " = ").append(counter).toString()

        // Double.toInt truncates toward zero and maps NaN to 0, so fractional parts of pow and
        // number are dropped before they are added.
        return IntParsePrinter.printAndParseIntAdd(System.out, message, topic, result) + pow.toInt() + number.toInt() + 1
    }

    private fun longestRunAndSqrt(
        result: Int,
        number2: String,
    ): Long {
        // Keep one copy of each value at the front of the list
        val numbers = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        // Starting from Int.MIN_VALUE makes the first element always count as a new value.
        var previous = Int.MIN_VALUE
        var k = 0
        for (value in numbers) {
            if (value != previous) {
                k = ListSetSum.setAndAdd(value, numbers, k, k, 1)
            }
            previous = value
        }
        counter = k
        println("result = $k")

        // Declare and initialize variables
        val radius = 5.0

        // Calculate circumference
        val circumference = 2 * Math.PI * radius

        // Print circumference
        println("Circumference of the circle = $circumference")

        // Square root of a number using the Newton-Raphson method
        val number1 = 16.0
        var guess = number1

        // The loop has no iteration limit; it ends only when two successive guesses differ by less
        // than 1e-8.
        while (true) {
            val newGuess = RatioScaler.computeRatioScaled(number1, guess, guess, 0.5)
            if (abs(newGuess - guess) < 1e-8) {
                counter = newGuess.toInt()
                break
            }
            guess = newGuess
        }
        println(DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", number1, " is ").append(counter).toString())

        // remove duplicates in place
        val array = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        counter = 9
        val first = array[0]
        var next = 1
        for (i in 1 until array.size) {
            if (array[i] != first) {
                array[next++] = array[i]
            } else {
                counter--
            }
        }
        array.copyOfRange(0, next)
        println("Cross product of the two vectors = $counter")

        val number3 = 17
        var isPrime = true
        // Trial division from 2 to 16 finds no divisor of 17, so counter is 1; for a number of 2
        // or less the range is empty and it counts as prime.
        for (i in 2 until number3) {
            if (number3 % i == 0) {
                isPrime = false
                break
            }
        }
        counter = if (isPrime) 1 else 0
        println(counter)
        val input = "Write a program to count the number of occurrences of each word in a given text."
        // Splitting on runs of whitespace keeps punctuation attached, so "text." is counted
        // separately from "text".
        val words = input.split("\\s+".toRegex())
        // LinkedHashMap keeps words in first-seen order; the stable sortedWith below keeps that
        // order among words with equal counts, such as "a" and "of", which both occur twice.
        val wordCount = LinkedHashMap<String, Int>()
        for (word in words) {
            StringMapPut.putStringNumberSum(wordCount.getOrDefault(word, 0), 1, wordCount, word)
        }
        val sortedWords = wordCount.toList().sortedWith(WordCountComparator())
        println("Word count:")
        for ((key, value) in sortedWords) {
            println(StringConcatenator.concatWithInt(key, ": ", value))
        }

        val matrix1 = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val matrix2 = arrayOf(arrayOf(10, 11, 12), arrayOf(13, 14, 15), arrayOf(16, 17, 18))
        val resultMatrix = Array(3) { IntArray(3) }
        // Loop through each row of the matrices
        for (i in matrix1.indices) {
            // Loop through each column of the matrices
            for (j in matrix1[i].indices) {
                // Add corresponding elements of the matrices and store in result array
                resultMatrix[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }
        // Print the resultant matrix
        println("Resultant matrix after addition: ")
        for (i in resultMatrix.indices) {
            for (j in resultMatrix[i].indices) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), resultMatrix[i][j], ' '))
            }
            println()
        }

        counter = 0
        val romanNumerals = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100,
            'D' to 500, 'M' to 1000)

        val romanNumeral = "MCMXCIV"
        counter = 0
        // The numeral is walked from right to left. Each pass adds the value looked up at that
        // position, or subtracts it when it is smaller than the value to its right.
        var prevValue = 0
        for (i in romanNumeral.length - 1 downTo 0) {
            // A character missing from the map contributes 0 through the elvis fallback.
            val value = (CharMapLookup.lookupCharInMap(romanNumeral, i, romanNumerals) as Int?) ?: 0
            // For MCMXCIV, reading right to left: +5, -1, +100, -10, +1000, -100, +1000, which
            // gives 1994.
            if (value < prevValue) counter -= value else counter += value
            prevValue = value
        }
        println(StringJoiner3.concatenateThree("The integer value of Roman numeral ", romanNumeral, " is ").append(counter).toString())

        val inputString = "Hello, how are you today?"
        // Reverse the order of the words and take the length of the result
        counter = inputString.split(" ").reversed().joinToString(" ").length
        println("result = $counter")
        // number2 must be a decimal number; toLong throws NumberFormatException otherwise.
        val total = number2.toLong() + result
        // The joined string from intersectionSorted is parsed with toLong, so every part of it
        // must be digits and the whole must fit in a Long.
        return intersectionSorted(
            result,
            result.toString(),
            result.toString(),
            result
        ).toLong() + total
    }

    private fun cubeAverageText(
        pow: Double,
        count: Int,
        message: String,
    ): String {
        val exponent = 2.0
        counter = PowerFormula2.powSqrtScale(4.0, exponent, Math.pow(4.0, exponent), exponent, Math.PI).toInt()
        println("result = $counter")

        val nums = arrayOf(9, 9, 9)

        var i = 1
        var index = 0

        do {
            if (nums[i] != nums[index]) {
                index++
                nums[index] = nums[i]
            }
            i++
        } while (i < index)

        counter = 1
        println("result = $counter")

        // Only the fractional part of the cube root is kept, so 0 marks an exact cube: cbrt(27.0)
        // is 3.0, and 3.0 % 1 is 0.0.
        counter = (Math.cbrt(27.0) % 1).toInt()
        println(StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(counter).toString())

        // Calculate the average of the list of numbers
        val numbers = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (num in numbers) {
            sum += num
        }
        // 15 / 5 is exactly 3 here; for other lists toInt would truncate the fractional average.
        counter = (sum.toDouble() / numbers.size).toInt()
        println("Average of the list of numbers = $counter")

        // Truncated pow is passed to factorialAndLis as both seed and number, so its factorial
        // loop runs up to this value.
        val whole = pow.toLong()
        return DoubleIntPrinter.printAndAppendDoubleInt(
            System.out,
            "result = " + true,
            pow,
            count
        ).append(
            message
        ).append(
            factorialAndLis(pow, whole, whole)
        ).toString()
    }

    private fun intersectionSorted(
        result: Int,
        topic: String,
        message: String,
        size: Int,
    ): String {
        val set1 = arrayOf(1, 2, 3, 4, 5).toSet()
        val set2 = arrayOf(4, 5, 6, 7, 8).toSet()
        val intersection = set1.intersect(set2).toTypedArray()
        println("Intersection: $intersection")
        val strings = listOf("apple", "banana", "cherry", "date", "elderberry")

        // Sort list of strings by length
        val sortedStrings = strings.sortedWith(LengthComparator())
        println(sortedStrings)

        // Builds the result by plain concatenation, so the digits of result, topic, message, size
        // and the nested string sit directly against each other.
        return "$result$topic$message$size${finalValueSquares(result.toLong(), result.toString())}"
    }

    private fun finalValueSquares(result: Long, message: String): String {
        val x = result.toDouble()
        // Doubling above 1 and halving otherwise. The next line undoes whichever was applied,
        // because 2x exceeds 2 when x > 1, and x/2 is at most 0.5 when x ≤ 1. So x = 3 gives 6 and
        // then 3 again, and x = 0.5 gives 0.25 and then 0.5.
        val finalVal = if (x > 1.0) 2 * x else x / 2
        println(SumFormatter.formatSum(if (finalVal < 1.0) finalVal * 2 else finalVal / 2, x, "Final value: "))

        val n = result.toInt()
        val squares = LinkedHashMap<Int, Int>()
        // An n of zero or below leaves the loop empty and the map empty.
        for (i in 1..n) {
            ProductMapPutter.putProductInMap(i, i, squares, i)
        }
        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", n, ": ", squares))

        // check that the brackets are balanced
        var balance = 0
        for (c in "(()()()())") {
            // Any ')' with no open '(' drives balance below zero and stops the scan. Here the
            // string closes every pair, so balance ends at 0 and counter is 1.
            balance += if (c == '(') 1 else -1
            if (balance < 0) break
        }
        counter = if (balance == 0) 1 else 0
        println("result = $counter")

        // printing only odd numbers from 1 to n
        val oddNumbers = PrintArrayList.printAndCreateArrayList(System.out, "result = ${listOf("apple", "banana", "grape", "orange").sorted()}")
        for (i in 1..n) {
            if (i % 2 != 0)
                oddNumbers.add(i)
        }

        // Reverse the digits of numbers from 1 to n and store them in a list
        val reversedNumbers = PrintArrayList.printAndCreateArrayList(
            System.out,
            StringListConcat.concatWithList("First ", n, " odd numbers: ", oddNumbers)
        )
        for (i in 1..n) {
            var reversedNum = 0
            var num = i
            // Peels off the last digit each pass and appends it to reversedNum: 12 becomes 21,
            // while 10 becomes 1, because the trailing zero turns into a leading one.
            while (num != 0) {
                reversedNum = reversedNum * 10 + num % 10
                num /= 10
            }
            reversedNumbers.add(reversedNum)
        }

        return LongStringPrinter.printAndAppendLongString(
            System.out,
            StringListConcat.concatWithList("Reversed numbers up to ", n, ": ", reversedNumbers),
            result,
            message
        ).append(frequencyAndAngle(result, x, result, result, n)).toString()
    }

    private fun frequencyAndAngle(
        result: Long,
        pow: Double,
        number: Long,
        size: Long,
        result2: Int,
    ): String {
        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        // Overwritten by the next step, so 5! = 120 is never read.
        counter = factorial

        // Difference between the largest and smallest number
        val numbers = listOf(0, 1, 2, 3, 4, 5)
        val largest = numbers.maxOrNull() ?: 0
        val difference = largest - (numbers.minOrNull() ?: 0)
        // max minus min of 0..5 is 5; the sign flip only matters if the difference were negative.
        counter = if (difference < 0) difference * -1 else difference

        val sizeText = size.toString()

        // Count the frequency of each character
        val freq = LinkedHashMap<Char, Int>()
        for (c in sizeText) {
            val k = freq[c]
            if (k == null) {
                freq[c] = 1
                continue
            }
            IntegerMapPut.putIntegerSum(k, 1, freq, c)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in ", sizeText, ": ", freq))

        val x = -4.5f
        val y = 2.3f

        // Angle of atan2(-4.5, 2.3) in degrees
        val angle = Math.atan2(x.toDouble(), y.toDouble())
        counter = (angle * (180 / Math.PI)).toInt()
        println(IntStringFormatter.buildIntString(StringBuilderStarter.startBuilder("Angle with positive x-axis: "), counter, " degrees"))

        // The progression 1, 3, 5, 7, 9 sums to 25.
        counter = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = $counter")

        // Convert Celsius to Fahrenheit
        val celsius = 25
        // Multiplying before dividing keeps integer division exact here: 9·25/5 + 32 = 77, whereas
        // 9/5 would already truncate to 1.
        val fahrenheit = 9 * celsius / 5 + 32
        counter = fahrenheit
        println("Temperature in Fahrenheit: $fahrenheit")

        // Converting roman numeral to integer number
        val romanToInt = { roman: String ->
            val values = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            var total = 0
            var previous = 0
            for (i in roman.length - 1 downTo 0) {
                val value = (MapCharLookup.getMapValueAtChar(roman, i, values) as Number).toInt()
                if (previous > value) {
                    total -= value
                } else {
                    total += value
                }
                previous = value
            }
            total
        }
        counter = romanToInt("XIV")
        print(counter)

        val whole = pow.toLong()
        // Truncated pow is passed to singleNumberMatrix as both input and seed.
        return "$result$pow$number$size$result2${singleNumberMatrix(whole, whole)}"
    }

    private fun singleNumberMatrix(input: Long, seed: Long): String {
        val numbers = arrayOf(1, 2, 2, 3, 3, 4, 4)
        counter = 0
        // XOR all elements together
        for (i in numbers) {
            // x xor x is 0 and xor is order-independent, so each pair cancels and only the
            // unpaired 1 remains.
            counter = counter xor i
        }
        println("The single number in the array is: $counter")

        // Remove adjacent duplicates from the list
        val arr = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var next = 1
        var current = 0
        while (next < arr.size) {
            if (arr[current] == arr[next]) {
                // removeAt shifts later elements left, so next is not advanced and the shifted
                // element is compared on the next pass; the list ends as 0,1,2,3,4,5.
                arr.removeAt(next)
                continue
            }
            current++
            next++
        }
        counter = arr[0]
        println("result = $counter")

        // Find the longest increasing subarray
        val inputArray = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var longestSubarray = 1
        var currentLength = 1
        var currentStart = 0
        var start = 0
        for (i in 1 until inputArray.size) {
            // The strict comparison starts a new run on any drop or tie. Runs here have lengths 3,
            // 5 and 7, and since only a strictly longer run replaces the best, the range ends up
            // as start 8 with length 7, which is the values 3 to 9.
            if (inputArray[i] > inputArray[i - 1]) {
                currentLength++
                if (currentLength > longestSubarray) {
                    longestSubarray = currentLength
                    start = currentStart
                }
            } else {
                currentStart = i
                currentLength = 1
            }
        }
        println("result = ${inputArray.copyOfRange(start, longestSubarray + start)}")

        val array = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        // Initialize sum of left and right diagonals
        var sumLeftDiagonal = 0
        var sumRightDiagonal = 0
        for (i in 0 until array.size) {
            sumLeftDiagonal += array[i][i]
            // Walking row i picks column i for the left diagonal and column size-1-i for the right
            // one; 1+5+9 and 3+5+7 are both 15, so the difference is 0.
            sumRightDiagonal += array[i][array.size - i - 1]
        }
        counter = abs(sumLeftDiagonal - sumRightDiagonal)
        println("The absolute difference between the sum of the diagonals in the matrix is $counter")

        val mutableList = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var previous = Int.MIN_VALUE
        var k = 0
        for (value in mutableList) {
            if (value != previous) {
                k = ListSetSum.setAndAdd(value, mutableList, k, k, 1)
            }
            previous = value
        }
        counter = k
        println("result = $k")

        // Difference between the largest and smallest elements of an array
        val arr6 = arrayOf(1, 5, 3, 9, 2, 7)
        val largest = arr6.maxOrNull()
        val smallest = arr6.minOrNull()
        val diff = largest?.minus(smallest ?: 0)
        // maxOrNull returns null only for an empty array, so with six elements diff is 9 - 1 = 8
        // and the non-null assertion holds.
        counter = diff!!
        println("Difference between largest and smallest elements: $counter")

        counter = 0
        val res = ""
        println("Longest substring without repeating characters: $res")
        println("Length of the longest substring without repeating characters: $counter")

        val binaryNumber1 = "1010"
        val binaryNumber2 = "1101"
        // Radix 2 parses 1010 as 10 and 1101 as 13, so the sum is 23.
        val sum = Integer.parseInt(binaryNumber1, 2) + Integer.parseInt(binaryNumber2, 2)
        println(radix(2, sum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", sum, "result = "))

        counter = 0
        for (ch in "Hello") {
            if (counter.toString().indexOf(ch) == -1) {
                counter = ch.code
            }
        }
        println("String with duplicate characters removed: $counter")

        val array2 = intArrayOf(0,1, 1, 2, 2, 2, 3, 4,5)
        counter = 9

        val firstValue = array2[0]
        var writeIndex = 1
        for (i in 1..array2.size - 1) {
            when {
                array2[i] != firstValue -> {
                    array2[writeIndex++] = array2[i]
                }
                else -> {
                    counter--
                }
            }
        }
        array2.copyOfRange(0, writeIndex)

        // The input value is both printed and used again as the Double, Int and String arguments
        // to cubeAverageText.
        return LongPrinter.printAndAppendLong(
            System.out,
            "Cross product of the two vectors = $counter",
            input
        ).append(
            seed
        ).append(
            cubeAverageText(
                input.toDouble(),
                input.toInt(),
                input.toString()
            )
        ).toString()
    }

    private fun isomorphicFourSum(text: String, first: Long, second: Long, count: Int): String {
        // Check whether "egg" and "add" are isomorphic
        val forward = HashMap<Char, Char>()
        val backward = HashMap<Char, Char>()
        var isomorphic = true
        // The fixed bound of 3 relies on both words having at least three characters. For egg and
        // add, e maps to a and g maps to d, and the repeated g matches d again, so counter is 1.
        for (i in 0 until 3) {
            val c1 = "egg"[i]
            val c2 = "add"[i]
            if (forward.containsKey(c1)) {
                if (forward[c1] != c2) {
                    isomorphic = false
                    break
                }
            } else {
                if (backward.containsKey(c2)) {
                    isomorphic = false
                    break
                }
                backward[CharMapPut.putCharAndReturn(c2, forward, c1, c2)] = c1
            }
        }
        counter = if (isomorphic) 1 else 0

        // Largest difference between a later and an earlier element
        val prices = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDiff = 0
        // Checks every later-minus-earlier pair; both 9 - 2 and 8 - 1 give the maximum of 7, and a
        // falling array would leave 0.
        for (i in prices.indices) {
            for (j in i + 1 until prices.size) {
                val diff = prices[j] - prices[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        counter = maxDiff
        println("result = $maxDiff")

        // Find the unique quadruplets that sum to zero
        val nums = arrayOf(1, 0, -1, 0, -2, 2)
        val quadruplets = ArrayList<List<Int>>()
        // Sorting to -2,-1,0,0,1,2 lets the two pointers move by the sign of the sum and lets
        // equal neighbours be skipped. The result is -2,-1,1,2, then -2,0,0,2, then -1,0,0,1, each
        // listed once.
        nums.sort()
        // Fewer than four elements make both outer ranges empty, so no quadruplet is tried.
        for (i in 0 until nums.size - 3) {
            if (i > 0 && nums[i] == nums[i - 1]) continue
            for (j in i + 1 until nums.size - 2) {
                if (j > i + 1 && nums[j] == nums[j - 1]) continue
                var lo = j + 1
                var hi = nums.size - 1
                while (lo < hi) {
                    val sum = nums[i] + nums[j] + nums[lo] + nums[hi]
                    if (sum == 0) {
                        quadruplets.add(listOf(nums[i], nums[j], nums[lo], nums[hi]))
                        lo++
                        hi--
                        while (lo < hi && nums[lo] == nums[lo - 1]) lo++
                        while (lo < hi && nums[hi] == nums[hi + 1]) hi--
                    } else if (sum < 0) {
                        lo++
                    } else {
                        hi--
                    }
                }
            }
        }
        println("Unique quadruplets that add up to thongObsolescencePolyethyleneJujube:")
        for (quadruplet in quadruplets) {
            println(quadruplet)
        }

        // Majority element: the value occurring more than half the time, else -1
        val numbers2 = arrayOf(10, 5, 20, 15, 30)
        val groups = LinkedHashMap<Int, MutableList<Int>>()
        for (number in numbers2) {
            @Suppress("UNCHECKED_CAST")
            val group = groups[number] ?: MapListCreator.createListInMap(groups, number) as MutableList<Int>
            group.add(number)
        }
        // Every value here occurs once, so all groups have size 1, and maxByOrNull returns the
        // first one, 10.
        val majority = groups.entries.maxByOrNull { it.value.size }
        val candidate = majority?.key ?: -1
        val occurrences = numbers2.count { it == candidate }
        // The candidate must occur more than 5 / 2 = 2 times; 10 occurs once, so counter is -1.
        counter = if (occurrences > numbers2.size / 2) candidate else -1

        // Pivot index: left sum equals right sum
        val pivotNumbers = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val total = pivotNumbers.sum()
        var pivot = -1
        var leftSum = 0
        for (i in 0 until pivotNumbers.size) {
            // The right sum is total minus the left sum minus the current element, so one pass is
            // enough. With a total of 21, no index balances, and pivot stays -1.
            if (leftSum == total - leftSum - pivotNumbers[i]) {
                pivot = i
                break
            }
            leftSum += pivotNumbers[i]
        }
        counter = pivot
        println("result = $pivot")

        val values = listOf(0, 1, 2, 3, 4, 5)
        val largest = values.maxOrNull() ?: 0
        val range = largest - (values.minOrNull() ?: 0)
        counter = if (range < 0) range * -1 else range
        // text.toInt() needs text to be a number within Int range, or it throws
        // NumberFormatException.
        return text + first + second + count + signAndSortedChars(text.toInt(), first.toString())
    }

    private fun signAndSortedChars(number: Int, text: String): Long {
        counter = 0
        counter = -1
        println("The sign of the number is $counter")
        val digits = number.toString()
        println(FourStringConcat.concatFourStrings(
            "Sorted characters in ",
            digits,
            ": ",
            sortChars(digits, "(this as java.lang.String).toCharArray()").joinToString("")
        ))
        counter = 10
        println("result = $counter")
        counter = 0
        println("result = $counter")

        val value = number.toDouble()
        val factor = 3.0
        var tripled = value * factor
        // For number 2, tripled is 6, giving (36 + 2) / 2 = 19. A number of 0 divides 0.0 by 0.0,
        // which gives NaN rather than throwing.
        println("Final value: ${(Math.pow(tripled, 2.0) + value) / value}")

        val numbers = listOf(1, 2, 3, 4, 5)
        counter = 0
        var sum = 0
        for (num in numbers) {
            sum += num
        }
        counter = sum / numbers.size
        println("Average of the numbers = $counter")

        // Reverse the bits of the number
        var reversed = 0
        var bits = number
        while (bits > 0) {
            // shl and or are infix functions of equal precedence, evaluated left to right, so this
            // is (reversed shl 1) or the low bit. Six, which is 110, becomes 011, which is 3; a
            // zero or negative number skips the loop and prints 0.
            reversed = reversed shl 1 or (bits and 1)
            bits = bits shr 1
        }
        println("Reversed binary representation: $reversed")
        println("Sorted characters: " + sortedCharsDesc(number.toString(), "(this as java.lang.String).toCharArray()").joinToString(""))
        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")

        // The same round trip as in finalValueSquares: 3v exceeds 3 when v > 1 and is divided
        // back, while v/3 stays below 1 when v ≤ 1 and is multiplied back, so the printed first
        // argument is value, up to floating rounding.
        if (!(value > 1.0)) {
            tripled = value / factor
        }
        println(SumFormatter.formatSum(if (tripled < 1.0) tripled * factor else tripled / factor, value, "Final value: "))
        // text comes from isomorphicFourSum's first argument, so it must parse as a Long.
        return text.toLong() + number + intersectionAngleZeros(number.toString(), number, value, value)
    }

    class LengthComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return LengthComparer.compareLength(o2, o1.length)
        }
    }

    /**
     * Compares only the counts, so words with equal counts keep the input order under a stable
     * sort.
     */
    class WordCountComparator : Comparator<Pair<String, Int>> {
        override fun compare(o1: Pair<String, Int>, o2: Pair<String, Int>): Int {
            return NumberComparator.compareNumbers(o1.second, o2.second)
        }
    }

}
