/*
 * Runs a chain of small console demos (digit sums, k-means grouping, Gauss-Jordan inversion, GCD,
 * Fibonacci, anagram, palindrome and isomorphism checks, among others), printing each outcome with
 * println or through helper objects given System.out. The private run*Demo methods call each other
 * in one fixed order: runSequenceDemo, runDigitSumDemo, runAngleDemo, runMatrixDemo, runGcdDemo,
 * runMaxProductDemo, runDifferenceDemo, runAverageDemo, runDivisorDemo, and finally
 * runRotationDemo, which calls no further demo. Each one passes its callee arguments converted
 * between String, Double, Long and Int, and folds the callee's return value into its own, by
 * addition or, in runSequenceDemo and runAverageDemo, by building text. Every demo uses the shared
 * result field as scratch and overwrites it step by step, while runSequenceDemo also reads and
 * extends floatValues.
 */
package ixlaLia

import galroBex.SeededRandomOffset
import galroBex.CharMapPut
import galroBex.IntStringConcat
import galroBex.MixedStringConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MixedStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.StringListConcat
import galroBex.AnagramChecker
import galroBex.LowerCaseUtil
import galroBex.SortedCharsUtil
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.PrintParsedSum
import galroBex.IntMapPut
import galroBex.ProductListAdder
import galroBex.StringBuilderStarter
import galroBex.CharMapPutter
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.LinkedCharMapLookup
import galroBex.SeededRandomString
import galroBex.FloatFormulaFormatter
import galroBex.SumFormatter
import galroBex.LowerCasePrinter
import galroBex.CharAtFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random

class MathDemo(private var apis: NetClient) : DemoBase() {

    /**
     * Each lateinit property throws UninitializedPropertyAccessException if it is read before it
     * is assigned.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val baseSeed = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Working list for runSequenceDemo, which reads index i - 1 and appends one value per row;
     * setFloatValues swaps in the caller's own list object, so those appends show up in it.
     */
    private var floatValues: MutableList<Float> = ArrayList()
    private var label: String = ""
    /**
     * Scratch value shared by every demo: each step overwrites it, so after a chain of calls it
     * holds whatever the last step stored, and getResult/setResult expose it.
     */
    private var result: Int = 0

    private fun runRotationDemo(param: String, param1: String, param2: Double, param3: Int): Double {
        val chars = "listen".toCharArray()
        println(anagramLabel("silent", "(this as java.lang.String).toCharArray()", chars.sorted(), "result = "))

        // rotate the point (0, 0) by zero radians
        val px = 0.0
        // With px = 0.0 and angle 0, Math.cos(0.0) * px and Math.sin(0.0) * px are both 0.0, so
        // every value handed to the two helpers is zero.
        val xNew = CosineScaler.cosineScaledOffset(0.0, px, Math.cos(0.0) * px)
        val yNew = SineSubtractor.sineSubtract(0.0, px, Math.sin(0.0) * px)
        val rotated = Pair(xNew, yNew)

        val builder = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val builder1 = NumberBuilderAppend.appendDouble(rotated.first, builder, ", ")
        println(NumberAppender.appendDoubleToString(rotated.second, builder1, ')'))

        // count peaks
        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0
        // Starts at 1 and stops before the last index because a peak needs both neighbours. In
        // 0..6 each element is smaller than its right neighbour, so the condition never holds and
        // result stays 0.
        for (i in 1 until arr.size - 1) {
            if (arr[i] > arr[i - 1] && arr[i] > arr[i + 1]) {
                result = "+1".toInt()
            }
        }

        // first character that occurs only once
        val freq = PrintHashMap.printAndCreateHashMap(System.out, "result = " + result)
        // Maps each character to whether it has appeared once so far; the first pass marks a new
        // character true and a repeat false.
        val unique = LinkedHashMap<Char, Boolean>()
        result = -1
        val str = "your_string_here"
        // The bounds 0..15 match the 16 characters of str exactly; a longer literal would be
        // scanned only in part and a shorter one would throw StringIndexOutOfBoundsException.
        for (i in 0..15) {
            val c = str[i]
            if (freq.containsKey(c)) {
                unique[CharMapPutter.putAndReturn(freq[c] as Int?, 1, freq as HashMap<Char, Int>, c, c)] = false
            } else {
                unique[IntMapPut.putIntAndReturn(1, freq, c, c)] = true
            }
        }
        // Scanning in string order makes the earliest index still flagged true the answer; when
        // every character repeats, result keeps its -1.
        for (i in 0..15) {
            val isUnique = LinkedCharMapLookup.lookupCharInLinkedMap(str, i, unique) as Boolean?
            if (isUnique!!) {
                result = i
                break
            }
        }

        // anagram check
        val str1 = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCasePrinter.printAndLowerCase(
                System.out,
                "Sum of numbers in the range = " + result,
                "getDefault()",
                "listen",
                "(this as java.lang.String).toLowerCase(locale)"
            ),
            ""
        )
        // Each word passes through a helper and then the \\s regex replacement with empty text,
        // which strips all whitespace before the two are compared.
        val str2 = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )

        result = 0
        // Unequal lengths short-circuit to false without calling AnagramChecker.
        // Boolean.compareTo(false) turns the outcome into 1 for true and 0 for false; listen and
        // silent both have 6 letters, so the checker decides.
        result = (if (str1.length != str2.length) {
            false
        } else {
            AnagramChecker.isAnagram(
                str2,
                "(this as java.lang.String).toCharArray()",
                SortedCharsUtil.sortedChars(str1, "(this as java.lang.String).toCharArray()")
            )
        }).compareTo(false)
        println("result = " + result)

        // param1 must be integer text or toInt throws NumberFormatException. For 3 the list
        // becomes *, ** and ***; zero or a negative count leaves it empty.
        val numRepeats = param1.toInt()
        val repeated = ArrayList<String>()
        for (i in 1..numRepeats) {
            repeated.add("*".repeat(i))
        }
        println(StringListConcat.concatWithList("String with repeated characters up to ", numRepeats, ": ", repeated))

        val matrix1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )

        val matrix2 = arrayOf(
            arrayOf(9, 8, 7),
            arrayOf(6, 5, 4),
            arrayOf(3, 2, 1)
        )

        val sum = Array(3) { IntArray(3) }

        // Adds entry by entry; every pair here sums to 10 (1+9, 2+8, ... 9+1), so each cell of sum
        // is 10.
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                sum[i][j] = matrix2[i][j] + matrix1[i][j]
            }
        }

        for (i in 0 until 3) {
            for (j in 0 until 3) {
                // Prints one row per line: the inner loop writes the three cells and println then
                // ends the row.
                print(IntCharFormatter.buildIntCharString(StringBuilder(), sum[i][j], ' '))
            }
            println()
        }

        return DoubleParser.parseAndSumDouble(param1, param.toDouble(), param2) + param3 + 1.0
    }

    private fun runMatrixDemo(param: Double, param1: String, param2: Int, param3: Long, param4: Int): Double {
        val arr = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)

        // Counts occurrences of 2 in arr; the array holds three, so result becomes 3.
        var count = 0
        for (num in arr) {
            if (num == 2) count++
        }

        result = count

        println("result = " + count)

        val num = param2.toDouble()
        // The two branches undo each other: above 1, finalValue is 2 * num (above 2), which is
        // then halved; at or below 1, finalValue is num / 2 (at most 0.5), which is then doubled.
        // For 5 this gives 10 then 5, for 0 it gives 0 then 0, so for any Int param2 halfValue
        // equals num.
        val finalValue = if (num > 1.0) 2 * num else num / 2
        val halfValue = if (finalValue < 1.0) finalValue * 2 else finalValue / 2

        println(SumFormatter.formatSum(halfValue, num, "Final value: "))

        // k-means clustering of the points into three clusters
        val points = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0)
        )
        val size = points.size

        // Copies the points into a plain 5x2 array so the loop below indexes coordinates directly.
        val matrix = Array(size) { DoubleArray(2) }
        for (i in 0 until size) {
            for (j in 0 until 2) {
                matrix[i][j] = points[i][j]
            }
        }

        val matrix2 = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                // The first three points seed the three clusters.
                matrix2[i][j] = matrix[i][j]
            }
        }

        val centroids = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                // (0..10).random() adds an inclusive random integer from 0 to 10 to each
                // coordinate, so the starting centroids, and with them the grouping, can change
                // between runs.
                centroids[i][j] = matrix2[i][j] + (0..10).random()
            }
        }

        // distances, sums and assignments are filled with zeros up front because ArrayList's
        // indexed set, used below, needs the slot to exist already.
        val distances = Array(3) { ArrayList<Double>() }
        for (i in 0 until 3) {
            for (k in 0 until size) {
                distances[i].add(0.0)
            }
        }

        // counts[i] is the number of points assigned to cluster i in the current pass, kept as
        // Double for the division at the centroid update.
        val counts = ArrayList<Double>()
        for (i in 0 until 3) {
            counts.add(0.0)
        }

        val sums = Array(3) { ArrayList<Double>() }
        for (i in 0 until 3) {
            for (k in 0 until size) {
                sums[i].add(0.0)
            }
        }

        val assignments = Array(3) { ArrayList<Int>() }
        for (i in 0 until 3) {
            for (k in 0 until size) {
                assignments[i].add(0)
            }
        }

        // Each pass measures every point against every centroid, assigns it to the nearest, then
        // moves each non-empty cluster's centroid to the mean of its points.
        while (true) {
            for (i in 0 until 3) {
                for (k in 0 until size) {
                    var distance = 0.0
                    for (j in 0 until 2) {
                        // Accumulates over both coordinates through PowerCalculator, starting from
                        // 0.0, so distances[i][k] holds one combined value per centroid and point.
                        distance = PowerCalculator.powerOffsetAdd(centroids[i][j], matrix[k][j], 2.0, distance)
                    }
                    distances[i][k] = distance
                }
            }

            for (k in 0 until size) {
                // Starts at 1E9 so the first centroid below it becomes the provisional nearest;
                // only strictly smaller distances replace it, so a tie keeps the lower cluster
                // index.
                var minDistance = 1E9
                var cluster = -1
                for (i in 0 until 3) {
                    if (distances[i][k] < minDistance) {
                        minDistance = distances[i][k]
                        cluster = i
                    }
                }
                for (j in 0 until 2) {
                    ListSetter.setSum(sums[cluster][j], matrix[k][j], sums[cluster], j)
                }
                // Marks point k in the chosen cluster's row of 0/1 flags.
                assignments[cluster][k] = 1
                counts[cluster] = counts[cluster] + 1
            }

            // A pass counts as converged when all three clusters received at least one point; how
            // far the centroids moved is not compared.
            var converged = true
            for (i in 0 until 3) {
                if (counts[i] != 0.0) {
                    for (j in 0 until 2) {
                        // New centroid = coordinate sum / member count, e.g. points (2, 3) and (1,
                        // 7) give (1.5, 5.0).
                        centroids[i][j] = sums[i][j] / counts[i]
                    }
                } else {
                    converged = false
                }
            }

            if (converged) {
                println("result = " + assignments.joinToString("\n"))
                return param1.toDouble() + param + num + param3 + param4 +
                        runGcdDemo(param3.toString(), param3.toInt(), param1.toLong(), param)
            }

            // counts, sums and assignments accumulate within a pass, so they are cleared before
            // the next one; centroids keep their updated values.
            for (i in 0 until 3) {
                counts[i] = 0.0
            }
            for (i in 0 until 3) {
                for (j in 0 until 2) {
                    sums[i][j] = 0.0
                }
            }
            for (i in 0 until 3) {
                for (k in 0 until size) {
                    assignments[i][k] = 0
                }
            }
        }
    }

    private fun runDigitSumDemo(d: Double, i: Int, l: Long, d1: Double): Int {
        var sumOfDigits = 0.0
        var temp: Double = i.toDouble()

        // Peels digits with % 10 and truncating division by 10 in Double arithmetic: 123 gives 3 +
        // 2 + 1 = 6.0. For a negative i the remainders are negative, so the sum is negative, and
        // truncation still reaches 0.
        while (temp != 0.0) {
            sumOfDigits += temp % 10
            temp = kotlin.math.truncate(temp / 10)
        }

        val arr = PrintArrayList.printAndCreateArrayList(System.out, "Sum of digits: " + sumOfDigits)

        // Passes n, n for even n and -n, n for odd n to ProductListAdder; when i is zero or
        // negative nothing is added.
        for (n in 0 until i) {
            if (n % 2 == 0) {
                ProductListAdder.addProduct(n, n, arr)
            } else {
                ProductListAdder.addProduct(-n, n, arr)
            }
        }

        println("Alternating sign squares: $arr")

        // Long.toInt keeps only the low 32 bits, so an l beyond Int range wraps rather than
        // failing.
        val repetitions = l.toInt()
        val repeated = ArrayList<String>()
        for (n in 1..repetitions) {
            repeated.add("*".repeat(n))
        }
        println(StringListConcat.concatWithList("String with repeated characters up to ", repetitions, ": ", repeated))

        // Math.cbrt(27.0) is 3.0 and 3.0 % 1 is 0.0, so result holds the fractional part of the
        // cube root truncated to Int, namely 0.
        result = (Math.cbrt(27.0) % 1).toInt()
        println(StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(result).toString())

        val duplicateListWithNoDuplicates = arrayOf(9, 9, 9)

        // Compacts runs of equal neighbours in place: last marks the end of the kept prefix and
        // each differing element is copied just after it. The do-while reads index 1 before
        // checking the bound, so the array needs at least two entries; for 9, 9, 9 last stays 0.
        var nCount = 1
        var last = 0
        do {
            if (duplicateListWithNoDuplicates[nCount] != duplicateListWithNoDuplicates[last]) {
                last++
                duplicateListWithNoDuplicates[last] = duplicateListWithNoDuplicates[nCount]
            }
            nCount++
        } while (nCount < duplicateListWithNoDuplicates.size)

        result = 1
        println("result = " + 1)

        val squareRoot = Math.sqrt(16.0).toInt()
        // sqrt(16.0) is exactly 4.0, 4 * 4 == 16 is true, and compareTo(false) maps that to 1.
        result = (squareRoot * squareRoot == 16).compareTo(false)
        println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(result).toString())

        val inputList = listOf(1, 2, 3, 4, 5)
        var sum = 0
        var count = 0

        for (num in inputList) {
            sum += num
            count++
        }

        // Sum 15 over count 5 gives 3.0, truncated to 3.
        result = (sum.toDouble() / count).toInt()
        println("Average value of the list = " + result)

        val initialValue = d.toInt()
        val doubledVal = initialValue * 2
        val finalValue = concatSum(Math.sqrt(doubledVal.toDouble()).toInt(), doubledVal * doubledVal, "Final value: ")
        val range = IntRangePrinter.printAndCreateIntRange(System.out, finalValue, 1, 10)

        result = 0
        // Each iteration overwrites result, so it ends as range.last, or stays 0 when range.first
        // exceeds range.last and the loop does not run.
        for (value in range.first..range.last) {
            result = value
        }

        println(StringIntAppender.buildStringInt("Sum of numbers in the range ", 0, " = ").append(result).toString())

        val numbers = mutableListOf(1, 3, 5, 7, 9)
        // Tracks the largest (highest) and second-largest (result) values in one pass, both
        // starting at Int.MIN_VALUE. A new maximum pushes the old one into result; a value
        // strictly between them replaces result, so repeats of the maximum are ignored. For 1, 3,
        // 5, 7, 9 this ends with highest 9 and result 7.
        var highest = Int.MIN_VALUE
        result = Int.MIN_VALUE

        for (n in numbers) {
            if (n > highest) {
                result = highest
                highest = n
            } else if (n < highest && n > result) {
                result = n
            }
        }

        println("Second highest number in the list = " + result)

        return initialValue + i + repetitions + d1.toInt() + runAngleDemo(l.toString(), l.toDouble(), d.toString()).toInt()
    }

    private fun runMaxProductDemo(l: Long, d1: Double, l1: Long, d2: Double, n: Int): Int {
        val numbers = listOf(2, 5, 4, 7, 3)
        result = 0
        for (number in numbers) {
            number.toInt()
        }
        result = 0

        println("Maximum product of three numbers = " + 0)

        // rotate the array by two positions
        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val newArr = IntArray(7)
        for (i in 0..6) {
            // Element i lands at (i + 2) % 7, so 5 and 6 wrap to indices 0 and 1 and newArr reads
            // 5, 6, 0, 1, 2, 3, 4.
            newArr[(i + 2) % 7] = arr[i]
        }

        val newSize = l1.toInt()
        // Sized by l1.toInt(); a negative size makes the array constructor throw
        // NegativeArraySizeException, and 0 yields an empty matrix.
        val identityMatrix = Array(newSize) { IntArray(newSize) }

        for (i in 0 until newSize) {
            for (j in 0 until newSize) {
                identityMatrix[i][j] = if (i == j) 1 else 0
            }
        }

        // joinToString without a separator argument uses a comma and space at both levels, so size
        // 2 prints 1, 0, 0, 1 with no row breaks.
        val r1 = RectanglePrinter.printAndCreateRectangle(
            System.out,
            StringIntAppender.buildStringInt("Identity matrix of size ", newSize, ": ")
                .append(identityMatrix.joinToString { it.joinToString() })
                .toString()
        )
        val r2 = Rectangle()

        // Two rectangles overlap when each one's span on x and on y reaches the other's. The
        // comparisons use <= and >=, so rectangles that only touch at an edge or corner also count
        // as intersecting.
        val interectResult = r1.x <= r2.width + r2.x && r1.x + r1.width >= r2.x &&
                r1.y <= r2.height + r2.y && r1.y + r1.height >= r2.y

        println("result = " + interectResult)

        // Gauss-Jordan inversion
        val matrix = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        val id = Array(3) { DoubleArray(3) }
        val copy = Array(3) { DoubleArray(3) }

        for (i in 0 until 3) {
            id[i][i] = 1.0
        }

        var singular = false
        // No rows are swapped, so each diagonal entry must be non-zero when it is reached, or
        // the matrix is reported as singular.
        for (i in 0 until 3) {
            val factor = matrix[i][i]
            if (factor == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                matrix[i][j] /= factor
                id[i][j] /= factor
            }
            for (k in 0 until 3) {
                if (k != i) {
                    val m = matrix[k][i]
                    for (j in 0 until 3) {
                        matrix[k][j] -= matrix[i][j] * m
                        id[k][j] -= id[i][j] * m
                    }
                }
            }
        }

        // For this matrix the first pivot leaves rows 0, -3, -6 and 0, -6, -12; dividing row 1 by
        // -3 and eliminating turns row 2 into zeros, so the third pivot is 0.0 and the singular
        // message prints instead of id. Otherwise each element of id prints on its own line, with
        // the marker line after each row.
        if (singular) println("The matrix is singular and has no inverse") else
        for (row in id) {
            for (element in row) {
                println(element)
            }
            println("cannonballsLicenseesAblatingChingford")
        }

        // 4 is the last index of the five-letter word checked below.
        var right = 4

        val arr2 = arrayOf(2, 4, 6, 8)
        result = 1
        for (j in arr2) {
            result *= j
        }

        println("Product of all numbers in the array = " + result)

        // palindrome check allowing one removal
        val word = "abcba"
        var left = 0
        // Moves the two ends inward while their characters match. At the first mismatch it checks
        // whether dropping the left character leaves a palindrome and, if not, advances left past
        // matches with the right end dropped, then stops. abcba matches throughout, ending with
        // left and right both at 2.
        while (left < right) {
            if (word[left] != word[right]) {
                var p = left + 1
                var q = right
                var isPalindrome = true
                while (p < q) {
                    if (word[p] != word[q]) {
                        isPalindrome = false
                        break
                    }
                    p++
                    q--
                }
                if (!isPalindrome) {
                    var r = right - 1
                    while (left < r && word[left] == word[r]) {
                        left++
                        r--
                    }
                }
                break
            }
            left++
            right--
        }

        result = 1

        println("result = $result")

        // add one to the number 999
        var carry = 1
        val array = arrayOf(9, 9, 9)
        var product = ""

        // Adds one from the least significant digit: each 9 + 1 is 10, so carry stays 1 through
        // all three digits and is still 1 after the loop.
        for (i in 2 downTo 0) {
            val temp = array[i] + carry
            carry = temp / 10
            product = ModuloStringBuilder.appendModuloAndString(temp, 10, StringBuilder(), product)
        }

        // A leftover carry is joined in front of product before the text is parsed with toInt,
        // which throws NumberFormatException for text that is not a valid Int.
        result = (if (carry > 0) IntStringConcat.concatIntString(carry, product) else product).toInt()

        println("result = $result")

        result = 45

        return l.toInt() + d1.toInt() + newSize + d2.toInt() + n +
                runDifferenceDemo(d1.toString(), l.toString(), d2, l1.toDouble(), d1.toString())
    }

    private fun runGcdDemo(param: String, i: Int, l1: Long, d1: Double): Int {
        // Splits on single spaces, reverses the word order and rejoins, printing today? you are
        // how Hello,
        println("result = " + "Hello, how are you today?".split(" ").reversed().joinToString(" "))

        var first = 36
        var second = 48
        // Subtraction form of Euclid's algorithm: 36, 48 becomes 36, 12, then 24, 12, then 12, 12,
        // so the GCD is 12. It needs both values positive, since a zero never reduces the other.
        while (first != second) {
            if (first > second) {
                first -= second
            } else {
                second -= first
            }
        }
        result = first

        println(StringConcatenator.concatenateMixed("GCD of ", 36, " and ", 48, " is ").append(result).toString())

        val n = param.toInt()
        val arr = ArrayList<Int>()
        var candidate = 1
        // param must be integer text; n <= 0 leaves the list empty, and n = 3 gives 2, 4, 6.
        while (arr.size < n) {
            if (candidate % 2 == 0) {
                arr.add(candidate)
            }
            candidate++
        }

        println(StringListConcat.concatWithList("First ", n, " even numbers: ", arr))

        // Gauss-Jordan inversion
        val matrix = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        val id = Array(3) { DoubleArray(3) }
        val whatisThis = Array(3) { DoubleArray(3) }

        for (row in 0 until 3) {
            id[row][row] = 1.0
        }

        var singular = false
        // For each column, the pivot row is divided so its diagonal becomes 1, then that row,
        // scaled by each other row's entry in the column, is subtracted from them so the column
        // turns into a unit vector. Applying every operation to id as well leaves id holding the
        // inverse when all three pivots are non-zero.
        for (row in 0 until 3) {
            val factor = matrix[row][row]
            if (factor == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                matrix[row][j] /= factor
                id[row][j] /= factor
            }
            for (k in 0 until 3) {
                if (k != row) {
                    val m = matrix[k][row]
                    for (j in 0 until 3) {
                        matrix[k][j] -= matrix[row][j] * m
                        id[k][j] -= id[row][j] * m
                    }
                }
            }
        }

        if (singular) println("The matrix is singular and has no inverse") else
        for (row in id) {
            for (element in row) {
                println(element)
            }
            println("philosophicallyPuffedOccupiersCrocking")
        }

        val position = param.toInt()
        // The array has position + 1 slots and fib[1] is always written, so position must be at
        // least 1 or the write throws ArrayIndexOutOfBoundsException. Position 6 yields 0, 1, 1,
        // 2, 3, 5, 8 and prints 8.
        val fib = IntArray(position + 1)
        fib[0] = 0
        fib[1] = 1
        for (k in 2..position) {
            fib[k] = fib[k - 1] + fib[k - 2]
        }

        println(StringIntAppender.buildStringInt("Fibonacci number at position ", position, ": ").append(fib[position]).toString())

        // longest substring without repeating characters
        result = 0
        val map = LinkedHashMap<Char, Int>()
        var start = 0
        // Sliding window over the 9 characters of abcbdeffg: map keeps each character's latest
        // index, and on a repeat start is recomputed by maxOfSum from that index, 1 and the
        // current start. MaxDifferenceCalculator then folds the window ending at k into result.
        for (k in 0 until 9) {
            val c = "abcbdeffg"[k]
            if (map.containsKey(c)) {
                start = maxOfSum(map[c], 1, start)
            }
            map[c] = k
            result = MaxDifferenceCalculator.maxOfDifferenceSum(k, start, 1, result)
        }

        val f = PrintArrayList.printAndCreateArrayList(System.out, "result = " + result)

        var previous = 0
        var next = 1
        // Adds next, then shifts the pair forward, so i = 5 appends 1, 1, 2, 3, 5 after whatever f
        // already holds; i <= 0 appends nothing.
        for (k in 0 until i) {
            val sum = previous + next
            f.add(next)
            previous = next
            next = sum
        }

        val series = StringListConcat.concatWithList("Fibonacci series up to ", i, ": ", f)
        println(
            MixedStringBuilder.buildMixedString(
                StringConcatPrinter.printAndConcatenate(
                    System.out,
                    series,
                    "Cross awaitingSoletJusInexistent product of the two vectors = (",
                    -3,
                    ", "
                ),
                6,
                ", ",
                -3,
                ')'
            )
        )

        val numArrEvene = l1.toInt()
        val arrEvene = ArrayList<Int>()
        var k = 1
        // Same even-number scan as above, counted by l1.toInt(); 4 gives 2, 4, 6, 8.
        while (arrEvene.size < numArrEvene) {
            if (k % 2 == 0) {
                arrEvene.add(k)
            }
            k++
        }

        val evens = StringListConcat.concatWithList("First ", numArrEvene, " even numbers: ", arrEvene)

        return PrintParsedSum.printAndParseSum(System.out, evens, param, i, numArrEvene) + d1.toInt() +
                runMaxProductDemo(l1, param.toDouble(), l1, param.toDouble(), numArrEvene)
    }

    private fun runDifferenceDemo(param: String, param1: String, param2: Double, param3: Double, param4: String): Int {
        val numbers = arrayOf(1, 5, 3, 9, 2, 7)

        // maxOrNull and minOrNull return null only for an empty array; here max 9 and min 1 give
        // 8.
        val max = numbers.maxOrNull()
        val min = numbers.minOrNull()
        val difference = if (max == null) null else max - (min ?: 0)
        result = difference!!

        println("Difference between largest and smallest elements: " + result)

        // maximum subarray sum
        val a = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var mSF = Int.MIN_VALUE

        var currentSum = 0

        // Kadane's scan: the running sum is recorded before it is reset, so an all-negative array
        // still reports its largest element. For 1, -2, 3, 5, -6, 2, 1 the sum drops below zero
        // after -2, restarts, and peaks at 3 + 5 = 8.
        for (i in a.indices) {
            currentSum += a[i]
            if (mSF < currentSum) {
                mSF = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }

        result = mSF

        val list = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        // An even-sized list averages the two middle values as a Double; this 9-element list takes
        // the middle one, list[4], which is 5 after sorting.
        val median = if (list.size % 2 == 0) {
            (list[list.size / 2] + list[list.size / 2 - 1]) / 2.0
        } else {
            list[list.size / 2].toDouble()
        }

        result = median.toInt()

        println("result = " + result)

        // palindrome check allowing one removal
        val word = "abcba"
        var left = 0
        var right = 4
        // Same two-pointer check as in runMaxProductDemo; abcba meets in the middle at index 2
        // without a mismatch.
        while (left < right) {
            if (word[left] != word[right]) {
                var p = left + 1
                var q = right
                var isPalindrome = true
                while (p < q) {
                    if (word[p] != word[q]) {
                        isPalindrome = false
                        break
                    }
                    p++
                    q--
                }
                if (!isPalindrome) {
                    var r = right - 1
                    while (left < r && word[left] == word[r]) {
                        left++
                        r--
                    }
                }
                break
            }
            left++
            right--
        }

        result = 1

        println("result = " + result)

        result = 0
        var factorial = 1
        // 10! is 3628800, which fits in Int; from 13! on, the product would exceed Int.MAX_VALUE.
        for (i in 1..10) {
            factorial *= i
        }

        var trailingZeroes = 0
        // Strips factors of 10 one at a time: 3628800 loses two, leaving 36288, so trailingZeroes
        // is 2.
        while (factorial % 10 == 0) {
            factorial /= 10
            trailingZeroes++
        }

        result = trailingZeroes

        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", trailingZeroes, " = ").append(result).toString())

        var factorial1 = 1
        // 1 * 2 * 3 * 4 * 5 = 120.
        for (i in 1..5) {
            factorial1 *= i
        }

        println("result = " + factorial1)

        val list1 = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0

        // Compares every later element with every earlier one. For 1, 7, 3, 9, 5 the best is 9 - 1
        // = 8; maxDiff starts at 0, so a list that never rises reports 0.
        for (i in 0 until list1.size - 1) {
            for (j in i + 1 until list1.size) {
                val diff = list1[j] - list1[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }

        result = maxDiff

        println("Maximum difference between two elements in the list = " + maxDiff)

        val primeNum = 17
        // Trial division by every integer from 2 up to 16; none divides 17, so isPrime is true and
        // result becomes 1.
        val isPrime = (2 until primeNum).none { primeNum % it == 0 }

        result = if (isPrime) 1 else 0

        println(if (isPrime) "The number is prime" else "The number is not prime")

        val sqrt = Math.sqrt(50.0)

        // sqrt(50.0) is about 7.07, truncated to 7.
        result = sqrt.toInt()

        println("result = " + result)

        val natural = param3.toInt()
        val geometric = ArrayList<Int>()

        for (i in 0 until natural) {
            // Math.pow returns a Double that toInt truncates; from 2^31 on, toInt clamps to
            // Int.MAX_VALUE. natural = 4 gives 1, 2, 4, 8.
            geometric.add(Math.pow(2.0, i.toDouble()).toInt())
        }

        println(StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", natural, ": ", geometric))

        val first = param.toDouble().toInt()
        val pairSum = param1.toInt() + first
        val whole = param2.toInt()
        val total = param4.toDouble().toInt() + (pairSum + whole + natural)
        // runAverageDemo returns a String, which toInt parses, so that text must be a plain Int.
        return runAverageDemo(param.toDouble().toLong(), whole).toInt() + total
    }

    private fun runDivisorDemo(i: Int, l1: Long, l2: Long): Long {
        println(formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: "))

        val number = l1.toInt()
        var factorCount = 0

        // Trial division over 1..number: 12 has 6 divisors (1, 2, 3, 4, 6, 12); for number <= 0
        // the range is empty and the count stays 0.
        for (candidate in 1..number) {
            if (number % candidate == 0) {
                factorCount++
            }
        }

        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", number, ": ", factorCount))

        return i + l1 + l2 + runRotationDemo(i.toString(), i.toString(), i.toDouble(), i).toLong()
    }

    private fun runAngleDemo(param: String, param1: Double, param2: String): Long {
        val n = param.toFloat()
        // Squares 3n as a Double and narrows it to Float: n = 2 gives 36.0.
        val squareOfThreeTimesN = Math.pow((3 * n).toDouble(), 2.0).toFloat()

        println(FloatFormulaFormatter.formatFormula(squareOfThreeTimesN, n, squareOfThreeTimesN, "Final value: "))

        val nn = param.toInt()
        val arr = ArrayList<Int>()
        var isIsomorphic = false
        for (i in 0 until nn) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, arr)
            } else {
                ProductListAdder.addProduct(-i, i, arr)
            }
        }

        println("Alternating sign squares: $arr")

        println("result = " + "Hello, how are you today?".split(" ").reversed().joinToString(" "))

        val rs = param1.toInt()
        val rss = ArrayList<Int>()
        for (i in 0 until rs) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, rss)
            } else {
                ProductListAdder.addProduct(-i, i, rss)
            }
        }

        println("Alternating sign squares: $rss")

        // longest substring without repeating characters
        result = 0
        val map = LinkedHashMap<Char, Int>()
        var start = 0
        for (i in 0 until 9) {
            val c = "abcbdeffg"[i]
            if (map.containsKey(c)) {
                start = maxOfSum(map[c], 1, start)
            }
            map[c] = i
            result = MaxDifferenceCalculator.maxOfDifferenceSum(i, start, 1, result)
        }

        // isomorphism check of "egg" and "add"
        val mapping = PrintHashMap.printAndCreateHashMap(System.out, "result = " + result)
        // mapping holds the forward map from egg to add and result2 the reverse, so no two source
        // characters may share a target. e maps to a, g to d, and the second g finds d again, so
        // no break occurs.
        val result2 = HashMap<Char, Char>()
        for (i in 0..2) {
            val c = "egg"[i]
            val ad = "add"[i]
            if (mapping.containsKey(c)) {
                val mapped = mapping[c] as Char?
                if (mapped == null || mapped != ad) {
                    break
                }
            } else {
                if (result2.containsKey(ad)) {
                    break
                }
                result2[CharMapPut.putCharAndReturn(ad, mapping, c, ad)] = c
            }
            // Reached with i == 2 only when no earlier break fired, so isIsomorphic is set only
            // after all three positions pass.
            if (i == 2) {
                isIsomorphic = true
            }
        }

        result = isIsomorphic.compareTo(false)

        // atan2(3.8, 2.5) is about 56.7 degrees after toDegrees, truncated to 56; this overwrites
        // the isomorphism result just stored.
        result = Math.toDegrees(Math.atan2(3.8, 2.5)).toInt()

        println(IntStringFormatter.buildIntString(StringBuilderStarter.startBuilder("Angle with positive x-axis = "), result, " degrees"))

        val sum = param.toLong() + param1.toLong()
        // param1 is passed on as runMatrixDemo's Double and param as its text and Long; rs, the
        // truncated param1, fills both Int slots.
        return param2.toDouble().toLong() + sum + runMatrixDemo(param1, param.toString(), rs, param.toLong(), rs).toLong()
    }

    private fun runSequenceDemo(param: Double, param1: String, param2: String, param3: String): String {
        // builds rows of a Pascal-like triangle and keeps a random entry of each
        for (i in 1..4) {
            // Interior entries double floatValues[i - 1], while the list grows by one per row, so
            // floatValues must hold at least one value beforehand (for example via setFloatValues)
            // or row 2 reads past its end. Row 1 has only edge entries, which are always 1.
            val rowValues = mutableListOf<Int>()
            for (j in 0..i) {
                val f =
                    if (j != 0 && j != i) (floatValues[i - 1] + floatValues[i - 1]).toInt() else 1

                rowValues.add(f)
            }
            // rowValues.random() can pick a different entry on each call, so the appended values
            // vary between runs.
            floatValues.add(rowValues.random().toFloat())
        }

        for (f in floatValues) {
            println(FloatCharFormatter.floatCharToString(f, ' '))
        }

        val str = "Hello, World!"

        var reversed = ""

        // Walks the indices from the last character down to 0, passing each index and the text
        // built so far to CharAtFormatter.
        for (i in str.length - 1 downTo 0) {
            reversed = CharAtFormatter.formatCharAt(str, i, reversed)
        }

        println("result = " + reversed)

        val year = 2020

        result = 1

        // param2 is parsed as Int, Long and Double for runDigitSumDemo, so it must be integer text
        // within Int range.
        return param.toString() + param1 + param2 + param3 +
                runDigitSumDemo(param, param2.toInt(), param2.toLong(), param2.toDouble())
    }

    private fun runAverageDemo(l: Long, number: Int): String {
        val nums = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (num in nums) {
            sum += num
        }

        // 15 / 5 = 3.0, stored as 3.
        result = (sum.toDouble() / nums.size).toInt()

        // The returned text ends with runDivisorDemo's Long appended; runDifferenceDemo parses the
        // whole string with toInt.
        return LongIntPrinter.printAndAppendLongInt(
            System.out,
            "Average of the list of numbers = " + result,
            l,
            number
        )
            .append(runDivisorDemo(l.toInt(), l, l))
            .toString()
    }

    /**
     * Stores the caller's list itself, so runSequenceDemo's appends are visible through the
     * caller's reference.
     */
    fun setFloatValues(floatValues: MutableList<Float>) {
        this.floatValues = floatValues
    }

    fun setApis(apis: NetClient) {
        this.apis = apis
    }

    fun setResult(result: Int) {
        this.result = result
    }

    fun getApis() = apis

    fun setLabel(label: String) {
        this.label = label
    }

    fun getFloatValues() = floatValues
    fun getLabel() = label
    fun getResult() = result

    fun notImplemented() {
        TODO("Not yet implemented")
    }

    init {
        notImplemented()

        result = runRotationDemo(
            (Random(1000L).nextInt() + 0).toString(),
            SeededRandomString.seededRandomText(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0)
        ).toInt()

        apis.getLabels()
        apis.getByKey("stringes")
        apis.getItem(Random(1000L).nextInt())
    }
}
