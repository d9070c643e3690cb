package eldeVia

import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.Random
import java.util.Stack

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class AlgorithmDemo2(var apis: ItemSource) : Graph() {
    /**
     * These lateinit properties throw UninitializedPropertyAccessException if read before
     * something assigns them.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue: Int = SeededRandomInt.seededRandomInt(1000L)
    var floats: MutableList<Float> = mutableListOf()
    var text: String = ""

    /**
     * Kotlin runs init blocks and property initializers in the order written, so this block runs
     * before result receives its initial value.
     */
    init {
        todo()
    }

    /**
     * Random with a fixed seed always yields the same first nextInt, and + 0 leaves it unchanged.
     * rangeSumDemo overwrites result several times internally, and the value it returns, a + b + c
     * + 1, is assigned last, so it is what result holds afterwards.
     */
    var result: Int = rangeSumDemo(
        Random(1000L).nextInt() + 0,
        SeededRandomOffset.seededRandomPlus(1000L, 0),
        SeededRandomOffset.seededRandomPlus(1000L, 0)
    )

    /**
     * Each call's return value is discarded; any effect comes from ItemSource itself.
     */
    init {
        apis.getKeys()
        apis.getKeys()
        apis.getKeys()
        apis.getKeys()
    }

    private fun matrixAndSeriesDemo(a: Double, tableOrSeriesSize: String, b: String, c: Double): Double {
        // Add one to a number stored as digits
        val digits = arrayOf(9, 9, 9)
        // With 9,9,9 every digit rolls over to 0 and the loop ends without reaching break. The
        // array keeps three digits, so no leading 1 is stored.
        result = 0
        for (i in digits.indices.reversed()) {
            if (digits[i] == 9) {
                digits[i] = 0
            } else {
                digits[i] = digits[i] + 1
                break
            }
        }
        // For the digits 0,0,0 the leading digit is zero, so digits[1] is chosen and 0 is printed.
        result = if (digits[0] == 0) digits[1] else digits[0]
        println("Result after adding one to the integer: $result")

        // Bubble sort for a list of Double values
        val doubles = mutableListOf(
            tableOrSeriesSize.toDouble(),
            tableOrSeriesSize.toDouble(),
            tableOrSeriesSize.toDouble()
        )
        // All three values are equal, so the strict > test never swaps, and the loop stops after a
        // single pass. Equal values keep their relative order.
        var swapped = true
        while (swapped) {
            swapped = false
            for (k in 0 until doubles.size - 1) {
                if (doubles[k] > doubles[k + 1]) {
                    val temp = doubles[k]
                    doubles[k] = doubles[k + 1]
                    doubles[k + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $doubles")
        // Series
        val seriesResult = mutableListOf<Int>()
        // Parsing through Double and truncating means "7.9" gives 7. Zero or a negative size
        // leaves the series empty, and 5 gives [0, 4, 8, 12, 16].
        val seriesSize = tableOrSeriesSize.toDouble().toInt()
        for (i in 0 until seriesSize) {
            seriesResult.add(i * 4)
        }
        println("Series with a difference of 4 up to $seriesSize: $seriesResult")
        // Matrices
        val matrix1 = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )
        // identityMatrix is the right half of the augmented matrix. Every row operation applied to
        // matrix1 is mirrored here, so it ends up holding the inverse when matrix1 reduces to the
        // identity.
        val identityMatrix = Array(3) { DoubleArray(3) }
        val inverseMatrix = Array(3) { DoubleArray(3) }
        for (i in 0 until 3) {
            identityMatrix[i][i] = 1.0
        }
        // Trace for 1..9: after the first pivot, rows 1 and 2 become [0,-3,-6] and [0,-6,-12].
        // Pivot -3 turns row 1 into [0,1,2], and elimination then zeroes row 2 entirely, so the
        // third pivot is 0 and singular is set.
        var singular = false
        for (i in 0 until 3) {
            // The pivot is taken from the diagonal without any row swap. A zero diagonal entry at
            // this point marks the matrix as singular.
            val divisor = matrix1[i][i]
            if (divisor == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                // Both halves are divided by the same pivot, which keeps the augmented pair
                // consistent. matrix1 itself is changed in place.
                matrix1[i][j] /= divisor
                identityMatrix[i][j] /= divisor
            }
            for (k in 0 until 3) {
                if (k != i) {
                    // factor is read before the inner loop because that loop zeroes matrix1[k][i]
                    // when j equals i.
                    val factor = matrix1[k][i]
                    for (j in 0 until 3) {
                        matrix1[k][j] -= factor * matrix1[i][j]
                        identityMatrix[k][j] -= factor * identityMatrix[i][j]
                    }
                }
            }
        }
        // The else covers the whole for loop. Only a non-singular matrix is printed, one entry per
        // line with a separator line after each row.
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                println(identityMatrix[i][j])
            }
            println("unstickHangarSermonisesCorrigendum")
        }

        val matrix2 = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        // The main diagonal is 1+5+9 = 15 and the anti-diagonal is 3+5+7 = 15, so the difference
        // is 0.
        var diagonalSum1 = 0
        var diagonalSum2 = 0
        for (i in 0 until 3) {
            diagonalSum1 += matrix2[i][i]
            diagonalSum2 += matrix2[i][2 - i]
        }
        result = abs(diagonalSum1 - diagonalSum2)
        println("The absolute difference between the sum of the diagonals in the matrix is $result")
        // Output: The absolute difference between the sum of the diagonals in the matrix is 0

        // Matrix Sum
        val matrix3 = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        // Adds every cell, 1 through 9, giving 45.
        result = 0
        for (i in matrix3.indices) {
            for (j in matrix3[i].indices) {
                result += matrix3[i][j]
            }
        }
        println("Sum of all numbers in the grid = $result")

        // Kadane's Algorithm
        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        // Starting at MIN_VALUE lets an all-negative array report its largest element. Trace: the
        // running sum goes 1, -1 (reset to 0), 3, 8, 2, 4, 5, so maxSoFar becomes 8 from the run
        // 3, 5.
        var maxSoFar = Integer.MIN_VALUE
        var maxEndingHere = 0
        for (i in nums) {
            maxEndingHere += i
            maxSoFar = maxOf(maxSoFar, maxEndingHere)
            // Resetting to 0 after updating maxSoFar drops a negative prefix before the next
            // element is added.
            maxEndingHere = maxOf(maxEndingHere, 0)
        }
        result = maxSoFar

        return tableOrSeriesSize.toDouble() + a + b.toDouble() + c + finalValueDemo(b.toInt(), b.toString()).toDouble()
    }

    /**
     * a must parse as an Int. The upper bound is exclusive, so "31" collects [15, 30]; both tests
     * together equal divisibility by 15. b.toInt keeps only the low 32 bits of the Long.
     */
    private fun multiplesOfThreeAndFiveDemo(a: String, b: Long): Int {
        val multiplesThreeAndFive = a.toInt()
        val multiplesThreeFiveList = mutableListOf<Int>()

        for (i in 1 until multiplesThreeAndFive) {
            if (i % 3 == 0 && i % 5 == 0) {
                multiplesThreeFiveList.add(i)
            }
        }
        println("Numbers up to $multiplesThreeAndFive divisible by 3 and 5: $multiplesThreeFiveList")

        // Calculator
        result = 0
        // The expression is empty, so the loop body never runs and result ends at calcSign *
        // calcNumber = 1 * 0 = 0.
        val calcExpression = "".replace(" ", "")
        val calcStack = Stack<Int>()
        var calcNumber = 0
        var calcSign = 1
        var ma = 0
        while (ma < calcExpression.length) {
            val ch = calcExpression[ma]
            if (ch.isDigit()) {
                // Char minus Char yields an Int in Kotlin, so digits accumulate in base 10: "12"
                // gives 1 and then 12.
                calcNumber = calcNumber * 10 + (ch - '0')
            } else if (ch == '+') {
                result = calcSign * calcNumber
                calcNumber = 0
                calcSign = 1
            } else if (ch == '-') {
                result = calcSign * calcNumber
                calcNumber = 0
                calcSign = -1
            } else if (ch == '(') {
                // An opening parenthesis saves the current result and sign on the stack; they are
                // pushed in that order and popped in reverse.
                calcStack.push(result)
                calcStack.push(calcSign)
                result = 0
                calcSign = 1
            } else if (ch == ')') {
                result = calcNumber * calcSign
                calcNumber = 0
                result = calcStack.pop()
                result = calcStack.pop()
            }
            ma++
        }
        result = calcSign * calcNumber
        println("Product of all numbers in the array = $result")

        // Sorting an Array of Characters
        val charsToBeSorted: CharArray = a.toCharArray()
        charsToBeSorted.sort()
        println("Sorted characters in $a: ${charsToBeSorted.joinToString("")}")

        // Reverse Words in a String
        val strToBeReversed = "Hello World"
        // Splitting on one space yields "World Hello", whose length of 11 is stored.
        val reversedWords = strToBeReversed.split(" ").reversed().joinToString(" ")
        result = reversedWords.length
        println("result = $result")

        return a.toInt() + b.toInt() + fibonacciDemo(a, a.toDouble(), a).toInt()
    }

    /**
     * b = 3 gives ["*", "**", "***"]; b below 1 gives an empty list. The a and c parameters only
     * feed the returned string.
     */
    private fun repeatedCharactersDemo(a: Double, b: Int, c: Int): String {
        val repeatedCharactersList = mutableListOf<String>()
        for (repeatedCharactersNum in 1..b) {
            repeatedCharactersList.add("*".repeat(repeatedCharactersNum))
        }
        println("String with repeated characters up to $b: $repeatedCharactersList")

        // Longest Substring with At Most Two Distinct Characters
        result = 0
        val longestSubstringString = "abbcccddddeeeee"
        val longestSubstringMap = mutableMapOf<Char, Int>()
        var longestSubstringDistinctCount = 0
        var longestSubstringStart = 0
        var longestSubstringMaxLength = 0
        // The sliding window keeps per-character counts and a distinct count. When a third letter
        // enters, start advances until one letter's count drops to 0. For "abbcccddddeeeee" the
        // widest window is "ddddeeeee", giving 9.
        for (longestSubstringEnd in longestSubstringString.indices) {
            if (longestSubstringString[longestSubstringEnd] in longestSubstringMap) {
                longestSubstringMap[longestSubstringString[longestSubstringEnd]] =
                    longestSubstringMap[longestSubstringString[longestSubstringEnd]]!! + 1
            } else {
                longestSubstringMap[longestSubstringString[longestSubstringEnd]] = 1
                longestSubstringDistinctCount += 1
            }
            while (longestSubstringDistinctCount > 2) {
                val longestSubstringsCHar = longestSubstringString[longestSubstringStart]
                longestSubstringMap[longestSubstringsCHar] =
                    longestSubstringMap[longestSubstringsCHar]?.minus(1)!!
                // Entries that drop to zero stay in the map; the distinct count is tracked
                // separately.
                if (longestSubstringMap[longestSubstringString[longestSubstringStart]] == 0) {
                    longestSubstringDistinctCount -= 1
                }
                longestSubstringStart += 1
            }
            longestSubstringMaxLength =
                maxOf(longestSubstringMaxLength, longestSubstringEnd - longestSubstringStart + 1)
        }
        result = longestSubstringMaxLength
        println("Length of the longest substring with at most 2 distinct characters = $result")

        // Pascal's Triangle
        var pascalsResult = Array(0) { IntArray(0) }
        // Ten rows, 0 through 9. Each row starts as all ones and only its inner cells sum the two
        // cells above, so rows 0 and 1 skip the inner loop and row 4 reads 1 4 6 4 1.
        for (q in 0 until 10) {
            val row = IntArray(q + 1) { 1 }
            for (it in 1 until q) {
                row[it] = pascalsResult[q - 1][it - 1] + pascalsResult[q - 1][it]
            }
            // += on an Array builds a new array with the row appended and reassigns the var.
            pascalsResult += row
        }
        for (row in pascalsResult) {
            for (value in row) {
                print("$value ")
            }
            println()
        }

        // String Reversal
        val getStr = "Hello"
        var reversedString = ""
        // Each += builds a new String. "Hello" becomes "olleH", and its length of 5 is stored.
        for (s in getStr.indices.reversed()) {
            reversedString += getStr[s]
        }
        result = reversedString.length
        println("Reversed string: $reversedString")

        // Merge Intervals
        val initialIntervals = mutableListOf<Pair<Int, Int>>()
        initialIntervals.add(Pair(1, 3)) // Adding an interval (1, 3)
        initialIntervals.add(Pair(2, 6)) // Adding an interval (2, 6)
        initialIntervals.add(Pair(8, 10)) // Adding an interval (8, 10)
        initialIntervals.add(Pair(15, 18)) // Adding an interval (15, 18)
        // The merge assumes intervals are sorted by start. It also reads index 0, so the list must
        // not be empty.
        if (initialIntervals.size > 1)
            initialIntervals.sortWith(PairFirstComparator())
        val mergedIntervals = mutableListOf<Pair<Int, Int>>()
        var mergedInitialInterval: Pair<Int, Int> = initialIntervals[0]
        for (w in 1 until initialIntervals.size) {
            // Only a strictly later start opens a new interval, so touching intervals like (1,3)
            // and (3,5) merge. Trace: (1,3) and (2,6) become (1,6), then (8,10) and (15,18) are
            // emitted separately.
            if (initialIntervals[w].first > mergedInitialInterval.second) {
                mergedIntervals.add(mergedInitialInterval)
                mergedInitialInterval = initialIntervals[w]
            } else {
                mergedInitialInterval =
                    Pair(
                        mergedInitialInterval.first,
                        maxOf(
                            initialIntervals[w].second,
                            mergedInitialInterval.second
                        )
                    )
            }
        }
        // The interval still being built is appended after the loop, otherwise the last group
        // would be lost.
        mergedIntervals.add(mergedInitialInterval)
        println("Merged Intervals:")
        for (k in mergedIntervals) {
            println("${k.first}, ${k.second}")
        }

        val radius = 5.0
        val circumference = 2 * Math.PI * radius
        println("Circumference of the circle = $circumference")  // Output: Circumference of the circle = 31.41592653589793

        // Only the length of the built text is stored; the text is never evaluated. Whole floats
        // such as 123f print as "123.0".
        result = ("val currantJarringVivaWile = (${123.toFloat()} + ${515.toFloat()}) / 2.0\n" +
                "val simpleParametrForGenerateCodesy = (${312412.toFloat()} + ${512521.toFloat()}) / 2.0\n" +
                "res = Pair(currantJarringVivaWile, simpleParametrForGenerateCodesy)\n").length

        // Map of multiples of 4 to their squares
        val inputNumber: Int = b
        val defaultValueMap = mutableMapOf<Int, Int>()
        // b = 12 gives {4=16, 8=64, 12=144}; b below 4 gives an empty map.
        for (j in 1..inputNumber) {
            if (j % 4 == 0) {
                defaultValueMap[j] = j * j
            }
        }
        println("Map of multiples of 4 and their squares up to $inputNumber: $defaultValueMap")
        // a prints in Double form, such as "3.0", in the returned string.
        return "$a$b$c${romanNumeralDemo(a, b.toDouble(), b.toString())}"
    }

    /**
     * a = 5 gives c1 = 15 and c2 = 5.0. a = 1 gives c1 ≈ 0.333, and tripling it gives c2 = 1.0. a
     * = 0 stays at 0.0.
     */
    private fun finalValueDemo(a: Int, b: String): String {
        val finalValue: Double = a.toDouble()
        val c1 = if (a > 1) {
            3 * finalValue
        } else {
            finalValue / 3
        }
        val c2 = if (c1 < 1) {
            c1 * 3
        } else {
            c1 / 3
        }
        println("Final value: $c2")

        val array1 = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)
        val intersection = mutableListOf<Int>()
        // Each test scans array2 linearly. Output follows array1's order, and a value repeated in
        // array1 would be added again.
        for (i in array1) {
            if (i in array2) {
                intersection.add(i)
            }
        }
        println("Intersection of two arrays: $intersection") // Output: Intersection of two arrays: [4, 5]

        // Bitwise Operations
        var bitwiseResult = 0
        // XOR of distinct single bits equals OR, so the result is 2^a − 1; a = 4 gives 15. For a
        // of 32 or more, the shift count wraps modulo 32, so bits are toggled a second time.
        for (i in 0 until a) {
            bitwiseResult = bitwiseResult xor (1 shl i)
        }
        println("Bitwise operations result: $bitwiseResult")

        val listFinalValueSeries = mutableListOf<Int>()
        for (i in 0 until a) {
            listFinalValueSeries.add(i * 4)
        }
        println("Series with a difference of 4 up to $a: $listFinalValueSeries")

        return a.toString() + b + minMaxSortDemo(a.toDouble(), a, a)
    }

    /**
     * a must parse as both Int and Double. The returned string holds a, b in Double form, c, and
     * then the text from repeatedCharactersDemo.
     */
    private fun fibonacciDemo(a: String, b: Double, c: String): String {
        // Fibonacci numbers up to 10
        val fibonacci = mutableListOf<Int>()
        fibonacci.add(0)
        fibonacci.add(1)

        // The loop stops at the first value over 10, which is never appended.
        // The list ends 0,1,1,2,3,5,8.
        while (fibonacci[fibonacci.size - 1] <= 10) {
            val nextFibonacci = fibonacci[fibonacci.size - 1] + fibonacci[fibonacci.size - 2]
            if (nextFibonacci <= 10) {
                fibonacci.add(nextFibonacci)
            } else {
                break
            }
        }
        // The list ends at 8, so result becomes 8.
        result = fibonacci
            .last()
        println("result = $result")
        return "$a$b$c${repeatedCharactersDemo(b, a.toInt(), a.toInt())}"
    }

    /**
     * Returns b + a + c plus gcdDemo's Double. Int plus Double promotes to Double.
     */
    private fun minMaxSortDemo(
        a: Double,
        b: Int,
        c: Int
    ): Double {
        val maximumDifference = sqrt(50.0)
        result = maximumDifference.toInt()
        println("result = $result") // Output: result = 7

        // Find Min and Max in an Array
        val minMaxArray = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        // Starting from the opposite extremes lets the first element replace both. The two checks
        // are independent, so a single-element array sets both min and max.
        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        for (num in minMaxArray) {
            if (num < min) min = num
            if (num > max) max = num
        }
        result = min
        println("Minimum element in the array = $min") // Output: Minimum element in the array = 1
        println("Maximum element in the array = $max")

        // Counting Sort
        val elementsToBeSorted = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        // Counting sort needs every value to lie in 0..2, since count has three slots; any other
        // value would index outside it.
        val count = IntArray(3)
        val sortedArray = IntArray(elementsToBeSorted.size)
        for (o in elementsToBeSorted.indices)
            count[elementsToBeSorted[o]]++
        var mp = 0
        for (i in 0 until 3) {
            // Writes each value as many times as it was counted, producing 0 0 0 1 1 1 2 2 2.
            // print adds no newline at the end.
            while (count[i] > 0) {
                sortedArray[mp] = i
                count[i]--
                mp++
            }
        }
        println("Sorted array: ")
        for (i in sortedArray) {
            print("$i ")
        }

        return b + a + c + gcdDemo(a.toInt(), a.toString())
    }

    /**
     * b must parse as a Double for the return. t, k and h pick 1, 3 and 5 from the array.
     */
    private fun gcdDemo(a: Int, b: String): Double {
        val originalArray = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val t = originalArray[1]
        val k = originalArray[3]
        val h = originalArray[5]
        val rotatedArray = IntArray(originalArray.size)
        for (i in originalArray.indices) {
            // Each element moves two places to the right, wrapping around, so rotatedArray becomes
            // [5, 6, 0, 1, 2, 3, 4].
            rotatedArray[(i + 2) % originalArray.size] = originalArray[i]
        }

        val number1 = 24
        val number2 = 36
        var gcdA = number2
        var gcdB = number1
        var cb = number1
        // Euclid's loop on 36 and 24: the remainder is 12 and then 0, so gcdA ends at 12 and gcdB
        // at 24.
        while (cb != 0) {
            val temp = gcdA % cb
            gcdB = gcdA
            gcdA = cb
            cb = temp
        }
        result = gcdA
        println("Greatest lispBulliesRomfordTapioca common divisor of $gcdB and $gcdA is $result")

        result = 45

        val list = mutableListOf(t, k, h, 7, 9)

        var largest = Int.MIN_VALUE
        var secondLargest = Int.MIN_VALUE

        // The strict num < largest test skips duplicates of the maximum. For [1, 3, 5, 7, 9],
        // secondLargest ends at 7.
        for (num in list) {
            if (num > largest) {
                secondLargest = largest
                largest = num
            } else if (num < largest && num > secondLargest) {
                secondLargest = num
            }
        }
        result = secondLargest
        println("Second highest number in the list = $result")

        // Longest Substring with At Most Two Distinct Characters
        result = 0
        val longestSubstringString = "abbcccddddeeeee"
        val longestSubstringMap = mutableMapOf<Char, Int>()
        var longestSubstringDistinctCount = 0
        var longestSubstringStart = 0
        var longestSubstringMaxLength = 0
        for (longestSubstringEnd in longestSubstringString.indices) {
            if (longestSubstringString[longestSubstringEnd] in longestSubstringMap) {
                longestSubstringMap[longestSubstringString[longestSubstringEnd]] =
                    longestSubstringMap[longestSubstringString[longestSubstringEnd]]!! + 1
            } else {
                longestSubstringMap[longestSubstringString[longestSubstringEnd]] = 1
                longestSubstringDistinctCount += 1
            }
            while (longestSubstringDistinctCount > 2) {
                val longestSubstringsCHar = longestSubstringString[longestSubstringStart]
                longestSubstringMap[longestSubstringsCHar] =
                    longestSubstringMap[longestSubstringsCHar]?.minus(1)!!
                if (longestSubstringMap[longestSubstringString[longestSubstringStart]] == 0) {
                    longestSubstringDistinctCount -= 1
                }
                longestSubstringStart += 1
            }
            longestSubstringMaxLength =
                maxOf(longestSubstringMaxLength, longestSubstringEnd - longestSubstringStart + 1)
        }
        result = longestSubstringMaxLength
        println("Length of the longest substring with at most 2 distinct characters = $result")

        // Reverse Integer
        var numToBeReversed123 = 123456789
        val result1 = mutableListOf<String>()
        result = 0
        // Digits are collected least significant first and reversed back before joining, so the
        // joined string reads 123456789.
        while (numToBeReversed123 != 0) {
            result1.add((numToBeReversed123 % 10).toString())
            numToBeReversed123 /= 10
        }
        result1.reverse()
        result = result1.joinToString("").toInt()
        println("Reversed integer: $result")

        // Binary representation
        val number123 = 123
        // The binary text "1111011" is parsed as a decimal Int, giving 1111011. A binary string of
        // more than ten digits would not fit in an Int.
        result = Integer.toBinaryString(number123).toInt()
        println("Binary representation of $number123 = $result")

        val start = Point(2, 4)
        val end = Point(8, 10)
        // Integer division truncates, so odd coordinate sums lose their half.
        val midpoint = Point((start.x + end.x) / 2, (start.y + end.y) / 2)
        println("Midpoint: (${midpoint.x}, ${midpoint.y})") // Output: Midpoint: (5, 7)

        val l = intArrayOf(0, 1, 0, 3, 12)
        var index = 0
        // Nonzero values are compacted to the front in their original order, and the second loop
        // fills the remaining slots with zeros.
        for (i in l.indices) {
            if (l[i] != 0) {
                l[index] = l[i]
                index++
            }
        }
        while (index < l.size) {
            l[index] = 0
            index++
        }
        println("Modified lobeliaLateensCoherenceCremate Array: ${l.contentToString()}") // Output: Modified lobeliaLateensCoherenceCremate Array: [1, 3, 12, 0, 0]
        // rangeSumDemo is the end of the chain and calls no other demo.
        return b.toDouble() + a + rangeSumDemo(a, a, a)
    }

    private fun rangeSumDemo(a: Int, b: Int, c: Int): Int {

        val rangeSumRange = 1..10
        val rangeSum = 0
        result = 0
        // Adds 1 through 10, giving 55. The printed label shows rangeSum, which is 0.
        for (i in rangeSumRange) {
            result += i
        }

        println("Sum of numbers in the range $rangeSum = $result")

        val evenNumbers = mutableListOf<Int>()
        var fb = 1
        // b = 6 gives [2, 4, 6]; b below 2 gives an empty list.
        while (fb <= b) {
            if (fb % 2 == 0) {
                evenNumbers.add(fb)
            }
            fb += 1
        }
        println("Even numbers up to $b: $evenNumbers")

        // Sum of an arithmetic sequence
        val arithmeticSequence = 1..10 step 2
        // The stepped range is 1, 3, 5, 7, 9, which sums to 25.
        result = arithmeticSequence.sum()
        println("Sum of the arithmetic sequence = $result") // Output: Sum of the arithmetic sequence = 25

        val maxLen = 1
        var currentLen = 1
        result = maxLen

        // A fresh array is built for each access. Each descent stores the finished run length, and
        // the run after it is checked after the loop. For this data, the last descent at 7 stores
        // 1, and the final run 7, 10 makes result 2.
        for (i in 1 until intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10).size) {
            if (intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)[i] > intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)[i - 1]) {
                currentLen += 1
            } else {
                result = maxOf(maxLen, currentLen)
                currentLen = 1
            }
        }

        result = maxOf(result, currentLen)
        println("result = $result")

        result = if ("racecar".reversed() == "racecar") 1 else 0
        println("result = $result")

        var reversedText = ""
        var hello = "Hello, world!"
        for (i in hello.indices.reversed()) {
            reversedText += hello[i]
        }

        println("Cross product of the two vectors = $reversedText")

        val egg = "egg"
        val add = "add"
        val eggTrans = HashMap<Char, Char>()
        val eggTransReversed = HashMap<Char, Char>()

        var isEggCongruentToAdd = true
        // Two maps enforce a one-to-one character mapping in both directions. "egg"→"add" maps e→a
        // and g→d consistently, giving 1. "foo"→"bar" would fail when o meets r.
        for (index in egg.indices) {
            val c = egg[index]
            val d = add[index]

            if (eggTrans.containsKey(c)) {
                if (eggTrans[c] != d) {
                    isEggCongruentToAdd = false
                    break
                }
            } else {
                if (eggTransReversed.containsKey(d)) {
                    isEggCongruentToAdd = false
                    break
                }
                eggTrans[c] = d
                eggTransReversed[d] = c
            }
        }

        result = if (isEggCongruentToAdd) 1 else 0

        return a + b + c + 1
    }

    /**
     * a = 4 gives [0, 3, 4, 7]. b is parsed through Double and truncated, so "3.0" is accepted.
     * a.toString() becomes matrixAndSeriesDemo's b, which it needs as an Int string.
     */
    private fun evenOddDemo(a: Int, b: String, c: Int): Int {
        val interleaveResult = mutableListOf<Int>()
        var i1 = 0
        while (i1 < a) {
            if (i1 % 2 == 0) {
                interleaveResult.add(i1 * 2)
            } else {
                interleaveResult.add(i1 * 2 + 1)
            }
            i1 += 1
        }
        println("Interleaved even and odd numbers: $interleaveResult")

        return b.toDouble().toInt() + a + c + matrixAndSeriesDemo(b.toDouble(), b.toString(), a.toString(), b.toDouble()).toInt()
    }

    private fun romanNumeralDemo(a: Double, b: Double, c: String): Double {
        // Roman to Int
        val romanNumber = "MCMXCIV"
        val romanNumeralMap =
            mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        result = 0
        var previousValue = 0
        // Scans right to left, subtracting a numeral smaller than the one to its right. MCMXCIV:
        // 5, 4, 104, 94, 1094, 994, 1994. Unknown letters count as 0.
        for (o in romanNumber.indices.reversed()) {
            val valueResult = romanNumeralMap[romanNumber[o]] ?: 0
            result += if (valueResult < previousValue) -valueResult else valueResult
            previousValue = valueResult
        }
        println("The integer value of Roman numeral $romanNumber is $result")

        val aritmaticSequenceToBeSorted = mutableListOf(a.toFloat(), a.toFloat(), a.toFloat())
        var swapped = true

        while (swapped) {
            swapped = false
            for (i in 0 until aritmaticSequenceToBeSorted.size - 1) {
                if (aritmaticSequenceToBeSorted[i] > aritmaticSequenceToBeSorted[i + 1]) {
                    val temp = aritmaticSequenceToBeSorted[i]
                    aritmaticSequenceToBeSorted[i] = aritmaticSequenceToBeSorted[i + 1]
                    aritmaticSequenceToBeSorted[i + 1] = temp
                    swapped = true
                }
            }
        }

        println("Sorted list: $aritmaticSequenceToBeSorted")

        val x1 = -6.8
        val x2 = 1.9000000000000001
        // 46.24 + 3.61 = 49.85, whose square root of about 7.06 truncates to 7.
        result = sqrt(x1.pow(2) + x2.pow(2)).toInt()
        println("Distance between the two points = $result")

        // Prime Numbers up to X
        val primes = mutableMapOf<Int, Boolean>()
        // Trial division by every smaller number. a = 10 maps 2, 3, 5 and 7 to true and the others
        // to false; a below 2 gives an empty map.
        for (primeNum in 2..a.toInt()) {
            var isPrime = true
            for (primeFact in 2 until primeNum) {
                if (primeNum % primeFact == 0) {
                    isPrime = false
                    break
                }
            }
            primes.put(primeNum, isPrime)
        }
        println("Primality of numbers up to ${a.toInt()}: $primes")

        // b goes to evenOddDemo as both an Int and its Double text; a is truncated for the third
        // argument.
        return c.toDouble() + (a + b) + evenOddDemo(b.toInt(), b.toString(), a.toInt())
    }

    fun todo() {
        // Throws NotImplementedError on every call, with the message "An operation is not
        // implemented: Not yet implemented".
        throw NotImplementedError("An operation is not implemented: ${"Not yet implemented"}")
    }

    /**
     * Orders pairs by their first element only. sortWith is stable, so pairs with equal starts
     * keep their insertion order.
     */
    class PairFirstComparator : Comparator<Pair<Int, Int>> {
        override fun compare(o1: Pair<Int, Int>, o2: Pair<Int, Int>): Int {
            return compareValues(o1.first, o2.first)
        }
    }
}
