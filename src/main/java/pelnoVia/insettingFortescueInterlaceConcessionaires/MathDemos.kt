package pelnoVia.insettingFortescueInterlaceConcessionaires

import galroBex.IntArrayIntersector
import galroBex.SeededRandomOffset
import galroBex.MixedStringConcat
import galroBex.MixedMapConcat
import galroBex.SeededRandomString
import galroBex.SeededRandomInt
import galroBex.StringSetConcat
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.LowerCasePrinter
import galroBex.CharAtFormatter
import galroBex.FloatSumFormatter
import galroBex.PrintLinkedMap
import galroBex.PrintDoubleAppender
import galroBex.PrintLongAppender
import galroBex.StringBuilderStarter
import galroBex.ModuloListAdder
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.ListSwapInt
import galroBex.PrintDoubleBuilder
import galroBex.PalindromeChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.math.abs

/**
 * apis is used only in the init block, where it is queried after the demo call has returned.
 */
class MathDemos(var apis: LockOwner) : SafeApiCall() {
    /**
     * Computed from a fixed seed; the methods that need a bound declare a local named limit, which
     * shadows this field inside them.
     */
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    var values : MutableList<Float> = java.util.ArrayList()
    var label: String = ""
    /**
     * Scratch value shared by the demos and overwritten before nearly every print. It has no
     * initializer, so Kotlin needs the assignment in the init block.
     */
    var result: Int
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    init {
        // unimplemented() always throws NotImplementedError, as its body shows.
        unimplemented()
        // Every generator here is seeded with the same constant, so each construction passes the
        // same arguments. runPerimeterDemo writes result itself, and its return value then
        // replaces that.
        result = runPerimeterDemo(
            Random(1000L).nextInt() + 1,
            SeededRandomString.seededRandomText(1000L, 1),
            SeededRandomOffset.seededRandomPlus(1000L, 2).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong()
        )
        apis.getLabels()
        // Each new Random(1000L) restarts the same sequence, so both getItem calls receive the
        // same index.
        apis.getItem(Random(1000L).nextInt())
        apis.getItem(Random(1000L).nextInt())
        apis.getLabels()
        apis.getByKey("stringes")
    }

    private fun runFibonacciDemo(a: Int, b: Double, c: String, d: Double) : Double {
        var firstPlace = 0
        var secondPlace = 1
        var nextPlace = 1

        // Runs a times from the pair (0, 1). For a = 5 the values of nextPlace are 1, 2, 3, 5, 8,
        // so 8 is printed. If a <= 0 the loop is skipped and nextPlace keeps its initial 1.
        for (i in 1..a) {
            nextPlace = firstPlace + secondPlace
            firstPlace = secondPlace
            secondPlace = nextPlace
        }

        println("Fibonacci number: $nextPlace")
        var factorial = 1

        // 1·2·3·4·5, so result becomes 120 before the chain continues.
        for (i in 1..5)
            factorial *= i
        result = factorial

        return DoubleParser.parseAndSumDouble(c, b + a, d)  + runRomanNumeralDemo(c, c, c.toInt(), c.toDouble()).toDouble()
    }

    private fun runRandomDigitsDemo(a: Int, b: Int ) : Double {
        val random = LinkedHashSet<Int>()
        // Draws values in 0 until a until a distinct ones are held, so the set ends with every
        // value from 0 to a - 1, in the order they were drawn. For a <= 0 the loop does not run.
        while (random.size < a) {
            val newRandom = (Math.random() * a).toInt()
            random.add(newRandom)
        }
        val randString = StringSetConcat.concatWithSet("Set of ", a, " random numbers: ", random)
        println(randString)
        var digitSum = 0.0
        var remaining = a.toDouble()
        while (remaining != 0.0) {
            digitSum += remaining % 10
            remaining /= 10
        }
        println("Sum of digits: $digitSum")

        // "0.0" is not an integer literal, so it is read as a Double before the conversion to Int.
        result = "0.0".toDouble().toInt()
        result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0)).toInt()

        println("Distance between the two points in 3D space: $result")
        // Linear maximum scan that starts from the first element; for these nine numbers result
        // ends at 25.
        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        result = numbers[0]
        for (i in 1 until numbers.size) {
            if (numbers[i] > result) {
                result = numbers[i]
            }
        }
        val result2 = mutableListOf<Pair<Int, Int>>()
        val intervals: MutableList<Pair<Int, Int>> =
            PrintArrayList.printAndCreateArrayList(System.out, "The largest number in the list is: $result") as MutableList<Pair<Int, Int>>
        intervals.run {
            add(Pair(1, 3))
            add(Pair(2, 6))
            add(Pair(8, 10))
            add(Pair(15, 18))
            // Sorting by start places overlapping intervals next to each other. An interval that
            // starts at or before currentMax.second is merged into it, and its end comes from
            // maxWithInt; otherwise currentMax is closed into result2. first() needs a non-empty
            // list, and four pairs were just added.
            if (size > 1) { this.sortWith(compareBy { it.first }) }
            var currentMax = first()
            for (i in 1 until this.size) {
                if (this[i].first <= currentMax.second) {
                    currentMax = Pair(currentMax.first,
                        MaxIntegerPicker.maxWithInt(this[i].second, currentMax.second)
                    )
                } else {
                    result2.add(currentMax)
                    currentMax = this[i]
                }
            }
            // The interval still open when the loop ends is added here, because the loop only adds
            // an interval when a later one does not overlap it.
            result2.add(currentMax)

        }
        println("Merged Intervals:")
        for (interval in result2) {
            val builder = IntegerStringAppender.appendIntAndString(interval.first, StringBuilder(), ", ")
            println(IntegerAppender.appendIntValue(interval.second, builder))
        }
        result = 77
        println("Temperature in Fahrenheit: $result")
        result = 10
        println("result = $result")
        val nums = listOf(10, 15, 20, 25, 30, 35)
        result = 0
        for (num in nums) {
            // Keeps the largest multiple of 5. Starting from 0 means a list with no positive
            // multiple would leave 0; here every entry qualifies, so result ends at 35.
            if (num % 5 == 0 && num > result) {
                result = num
            }
        }
        println(StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(result).toString())
        // a reaches runSortAndMatrixDemo in its Double, String and Long forms. The left operand,
        // and with it the whole nested chain, is evaluated before a + b is added.
        return runSortAndMatrixDemo(a.toDouble(), a.toString(), a.toString(), a.toLong(), a.toString()).toDouble() + (a.toDouble() + b)
    }

    private fun runPrimeDemo(a: Int, b: Long, c: String, d: Double, e: Double) : Long {
        result = 0

        // The labelled run block lets return@runPrimeDemo leave both loops at once. 22 has divisor
        // 2, and 23 has no divisor in 2 until 23, so the search ends after two candidates with
        // result 23.
        run runPrimeDemo@  {
            for (num in 22..Int.MAX_VALUE) {
                var isPrime = true
                for (i in 2 until num) {
                    if (num % i == 0) {
                        isPrime = false
                        break
                    }
                }
                if (isPrime) {
                    result = num
                    return@runPrimeDemo
                }
            }
        }

        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(result).toString())
        // b is narrowed to Int. factorial is an Int, so it wraps past Int.MAX_VALUE once n exceeds
        // 12; for n <= 0 it stays 1.
        val n = b.toInt()
        var factorial = 1

        for (i in 1..n) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial))
        println("result = ${"hello".reversed()}")
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()

        // row.last() is 1, and the inner array has length 1, so the 1-based position is turned
        // into index 0.
        result = matrix[0][row.last() - 1]

        println("The kth smallest element in the matrix is $result")
        val number = 16
        // Math.sqrt(16.0) is exactly 4.0, and 4 * 4 == 16, so result is 1. Truncation makes a
        // non-square fail the check: 15 gives root 3, and 9 != 15.
        val root = Math.sqrt(number.toDouble()).toInt()
        result = if (root * root == number) 1 else 0
        println(StringIntAppender.buildStringInt("Is ", number, " a perfect square? ").append(result).toString())
        val limit = c.toDouble().toInt()
        val primes = mutableListOf<Int>()
        for (i in 2..limit) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i)
            }
        }
        // mutableListOf returns a java.util.ArrayList on the JVM, which is why this cast succeeds.
        println(StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", primes as ArrayList<Int>))
        // define the matrix
        val matrix2 = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        // calculate the sum of the diagonals
        var sum1 = 0
        var sum2 = 0
        // sum1 takes the main diagonal, 1 + 5 + 9 = 15, and sum2 the anti-diagonal, 3 + 5 + 7 =
        // 15, so result becomes 0.
        for (i in matrix2.indices) {
            sum1 += matrix2[i][i]
            sum2 += matrix2[i][matrix2.size - i - 1]
        }
        // calculate the absolute difference between the two sums
        result = abs(sum1 - sum2)
        val intervals: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(
            System.out,
            "The absolute difference between the sum of the diagonals in the matrix is $result"
        ) as ArrayList<Pair<Int, Int>>
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val merged: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(intervals, Pair(15, 18)) as MutableList<Pair<Int, Int>>
        // current starts at (0, 0). The first sorted interval starts at 1 > 0, so (0, 0) itself is
        // the first pair added to merged. The loop reads intervals, never merged.
        var current = Pair(0, 0)
        for (interval in intervals.sortedBy { it.first }) {
            if (interval.first <= current.second) {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(current.second, interval.second))
                continue
            }
            merged.add(current)
            current = interval
        }
        merged.add(current)
        println(result)
        // builds the text back to front, one character at a time
        var text = ""
        // 12 is the last index of the 13-character "Hello, world!", so each index from the end to
        // the start is visited once.
        for (i in 12 downTo 0) {
            text = CharAtFormatter.formatCharAt("Hello, world!", i, text)
        }
        println("Cross product of the two vectors = $text")
        // c is parsed as a Double and truncated toward zero. The runPerimeterDemo call is the last
        // operand, so it runs after this method's own printing.
        return c.toDouble().toLong() + (a.toLong() + b) + d.toLong() + e.toLong() + runPerimeterDemo(n, b.toString(), c.toDouble(), a, a.toLong())
    }

    private fun runMedianDemo(a: Double, b: Long, c: Long, d: Double) : String {
        // The built text is source code, not a number, so result falls back to 0.
        result = StringBuilderStarter.startBuilder("val asimovRevSleetsSpins = (").append(123.toFloat()).append(" + ")
            .append(515.toFloat())
            .append(") / 2.0\nval simpleParametrForGenerateCodesy = (").append(312412.toFloat()).append(" + ")
            .append(512521.toFloat())
            .append(") / 2.0\nres = Pair(asimovRevSleetsSpins, simpleParametrForGenerateCodesy)\n").toString().toIntOrNull() ?: 0
        // a is truncated toward zero, so 4.9 gives a limit of 4 and the even numbers 2 and 4.
        val limit = a.toInt()
        val evens = mutableListOf<Int>()

        for (i in 1..limit) {
            if (i % 2 == 0) {
                evens.add(i)
            }
        }
        println(StringListConcat.concatWithList("Even numbers up to ", limit, ": ", evens as ArrayList<Int>))
        val nums = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8)
        val sortedNums = nums.sorted()
        // The list has nine values, an odd count, so the median is the middle element of the
        // sorted 1..9, which is 5. With an even count the two middle elements would be averaged.
        val median: Double = if (sortedNums.size % 2 == 0) {
            val mid = sortedNums.size / 2
            (sortedNums[mid - 1] + sortedNums[mid]) / 2.0
        } else {
            sortedNums[sortedNums.size / 2].toDouble()
        }
        result = median.toInt()
        println("result = $result")
        val nums2 = arrayOf(0, 1, 2, 3, 4, 5)
        var maxXor = 0
        result = 0
        // Builds the largest XOR one bit at a time, from bit 31 down. At each bit it tries to set
        // that bit and keeps it only if two prefixes exist whose XOR equals the candidate's
        // prefix. For 0..5, bit 2 is kept at i = 2, bit 1 at i = 1 and bit 0 at i = 0, so result
        // is 7 (for example 2 xor 5).
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in nums2) {
                prefixes.add(num shr i)
            }
            val tempMaxXor = maxXor or (1 shl i)
            for (prefix in prefixes) {
                // The candidate is shifted to the scale of the prefixes, so this tests whether the
                // pair prefix xor candidate exists.
                if (prefixes.contains((tempMaxXor shr i) xor prefix)) {
                    maxXor = tempMaxXor
                    result = tempMaxXor
                    break
                }
            }
        }

        println("The next greater permutation of the given sequence = $result")
        // define a 2D array (matrix)
        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        // calculate the sum of the diagonals
        var sum1 = 0
        var sum2 = 0
        for (i in matrix.indices) {
            sum1 += matrix[i][i]
            sum2 += matrix[i][matrix.size - i - 1]
        }
        // calculate the absolute difference between the two sums
        result = abs(sum1 - sum2)

        val str1 = LowerCasePrinter.printAndLowerCase(
            System.out,
            "The absolute difference between the sum of the diagonals in the matrix is $result",
            "getDefault()",
            "level",
            "(this as java.lang.String).toLowerCase(locale)"
        )

        println(if (PalindromeChecker.isPalindrome(str1, str1)) "Given string is a palindrome"
        else "Given string is not a palindrome")
        var num = 123456789
        val newList = ArrayList<Int>()
        result = 0
        // num starts nonzero, so the helper runs at least once; the loop continues until the
        // helper's return value is 0.
        while (num != 0) {
            num = ModuloListAdder.addModuloAndDivide(num, 10, newList, num, 10)
        }
        newList.reverse()
        result = newList.joinToString("").toInt()
        println("Reversed integer: $result")
        val sentence = "Hello, how are you today?"
        val words = sentence.split(" ")
        println("result = ${words.reversed().joinToString(" ")}")
        // The progression 1, 3, 5, 7, 9 sums to 25.
        result = (1..10 step 2).sum()

        // runFibonacciDemo receives c.toString(), and c is a Long. Its c.toInt() succeeds only
        // when c fits in Int range; otherwise NumberFormatException is thrown.
        return PrintDoubleBuilder.printAndAppendDouble(System.out, "Sum of the arithmetic sequence = $result", a).append(b).append(c).append(d).append(runFibonacciDemo(limit, b.toDouble(), c.toString(), b.toDouble())).toString()
    }

    private fun runSortAndMatrixDemo(a: Double, b: String, c: String, d: Long, e: String): String {
        // All five entries are the same value, so the first bubble pass finds no pair out of
        // order, makes no swap and ends the while loop.
        var array = arrayOf(
            d.toInt(),
            d.toInt(),
            d.toInt(),
            d.toInt(),
            d.toInt()
        )

        var sorted = mutableListOf(*array)

        var swapped = true
        // Bubble sort: whole passes repeat until one pass makes no swap.
        while (swapped) {
            swapped = false
            for (i in 0 until sorted.size - 1) {
                if (sorted[i] > sorted[i + 1]) {
                    ListSwapInt.swapAndSetInt(sorted, i + 1, i, sorted[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $sorted")
        val nums = arrayOf(2, 4, 6, 8, 10)
        var pair: Pair<Int, Int>? = null
        // The labelled break leaves both loops at the first pair that sums to 12. With 2 fixed,
        // the inner loop reaches 10, so the pair is (2, 10).
        outer@ for (i in nums.indices) {
            for (j in i + 1 until nums.size) {
                if (nums[i] + nums[j] == 12) {
                    pair = Pair(nums[i], nums[j])
                    break@outer
                }
            }
        }


        // Prints the shared field as earlier code left it; this method has not written it.
        println("Result = $result")
        // b.toFloat() throws unless b is numeric. "3" becomes 6 after the first branch and then 3,
        // because 6 is not below 1; "0.5" becomes 0.25 and then 0.5.
        var finalVal = b.toFloat()
        finalVal = if (finalVal > 1) {
            finalVal * 2
        } else {
            finalVal / 2
        }
        finalVal = if (finalVal < 1) {
            finalVal * 2
        } else {
            finalVal / 2
        }

        println(FloatSumFormatter.formatSum(finalVal, b.toFloat(), "Final value: "))

        val length = a.toInt()
        val signs = mutableListOf<Int>()
        for (i in 0 until length) {
            // Odd indices are negated, so a length of 5 gives [0, -1, 2, -3, 4].
            signs.add(if (i % 2 != 0) -i else i)
        }
        println("Alternating sign sequence: $signs")

        val pointList = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0)
        )
        val size = pointList.size
        val points = Array(size) { DoubleArray(2) }
        for (i in 0 until size) {
            for (j in 0 until 2) {
                points[i][j] = pointList[i][j]
            }
        }

        // The first three points, shifted by a random offset, are the starting centers
        val initialCenters = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                initialCenters[i][j] = points[i][j]
            }
        }
        val centers = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                // (0..10).random() includes both ends, and each coordinate gets its own draw, so
                // the starting centers differ between runs.
                centers[i][j] = initialCenters[i][j] + (0..10).random()
            }
        }

        // distances and assignments are indexed [cluster][point]. Each sums list also has one
        // entry per point, but only indices 0 and 1 are used, for the two coordinates.
        val distances = Array(3) { mutableListOf<Double>() }
        for (i in 0 until 3) {
            repeat(size) { distances[i].add(0.0) }
        }
        val counts = mutableListOf<Double>()
        repeat(3) { counts.add(0.0) }
        val sums = Array(3) { mutableListOf<Double>() }
        for (i in 0 until 3) {
            repeat(size) { sums[i].add(0.0) }
        }
        val assignments = Array(3) { mutableListOf<Int>() }
        for (i in 0 until 3) {
            repeat(size) { assignments[i].add(0) }
        }

        // The loop exits when every cluster has a nonzero count, or when the centers no longer move
        // (an empty cluster then stays empty). counts is reset to 0.0 each pass and increased once
        // for each point assigned to a cluster.
        while (true) {
            // Distance of every point to every center
            for (i in 0 until 3) {
                for (j in 0 until size) {
                    var distance = 0.0
                    for (k in 0 until 2) {
                        distance = PowerCalculator.powerOffsetAdd(centers[i][k], points[j][k], 2.0, distance)
                    }
                    distances[i][j] = distance
                }
            }

            // Finds the nearest cluster center for each point
            for (i in 0 until size) {
                var minDistance = 1e9
                var closest = -1
                for (j in 0 until 3) {
                    // The comparison is strict, so on a tie the point goes to the lowest cluster
                    // index.
                    if (distances[j][i] < minDistance) {
                        minDistance = distances[j][i]
                        closest = j
                    }
                }
                for (k in 0 until 2) {
                    val sum = sums[closest]
                    // Passes the current total, the point's coordinate, the cluster's list and the
                    // index to ListSetter.setSum, which is where the per-cluster totals are kept.
                    ListSetter.setSum(sum[k], points[i][k], sum, k)
                }
                // The point is marked with 1 in its cluster's row; rows are cleared only when
                // another pass follows.
                assignments[closest][i] = 1
                counts[closest] += 1.0
            }

            // Calculates the new cluster center for each cluster
            var converged = true
            // The centers are copied to lists because arrays compare by identity, while List
            // equality compares elements, and the check below depends on that.
            val previousCenters = centers.map { it.toList() }
            for (i in 0 until 3) {
                // A cluster with count zero keeps its old center, and converged is cleared so the
                // loop runs another pass unless no center moved.
                if (counts[i] != 0.0) {
                    for (j in 0 until 2) {
                        centers[i][j] = sums[i][j] / counts[i]
                    }
                } else {
                    converged = false
                }
            }

            if (converged || centers.map { it.toList() } == previousCenters) {
                val map = PrintLinkedMap.printAndCreateMap(System.out, "result = ${assignments.joinToString("\n")}")
                // Keeps the multiples of 4 in 1..length; a length of 10 gives 4 and 8.
                for (i in 1..length) {
                    if (i % 4 == 0) {
                        ProductMapPutter.putProductInMap(i, i, map, i)
                    }
                }
                val mapText = MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", length, ": ", map)
                // runMedianDemo receives c as a Double and b as a Long, so c must be numeric text
                // and b must be integer text; b.toLong() rejects "2.5", although b.toFloat() above
                // accepted it.
                return PrintDoubleAppender.printAndAppendDoubleString(System.out, mapText, a, b).append(c).append(d).append(e)
                    .append(runMedianDemo(c.toDouble(), d, b.toLong(), b.toDouble())).toString()
            }

            // The accumulators are reset only when another pass follows, so each pass rebuilds
            // sums and counts from scratch.
            for (i in 0 until 3) {
                counts[i] = 0.0
            }
            for (i in 0 until 3) {
                for (j in 0 until 2) {
                    sums[i][j] = 0.0
                }
            }
            for (i in 0 until 3) {
                for (j in 0 until size) {
                    assignments[i][j] = 0
                }
            }
        }
    }

    private fun runZeroMoveDemo(a: Long, b: Long, c: Double, d: String, e: Int) : Double {
        val numbers = intArrayOf(0, 1, 0, 3, 12)
        var index = 0

        // index counts the nonzero values kept so far. Each one is copied forward in order, and
        // the tail is then filled with zeros: [0, 1, 0, 3, 12] becomes [1, 3, 12, 0, 0].
        for (i in numbers.indices) {
            if (numbers[i] != 0) {
                numbers[index] = numbers[i]
                index++
            }
        }
        while (index < numbers.size) {
            numbers[index] = 0
            index++
        }

        println(formatArray(numbers, "java.util.Arrays.toString(this)", "Modified rachelRuckingUnprohibitedWieners Array: "))
        val limit = a.toInt()
        val map = LinkedHashMap<Int, Int>()
        for (i in 1..limit) {
            if (i % 4 == 0) {
                ProductMapPutter.putProductInMap(i, i, map, i)
            }
        }
        println(MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", limit, ": ", map))
        return d.toDouble() + (a.toDouble() + b + c) + e + runPrimeDemo(c.toInt(), c.toLong(), d, d.toDouble(), d.toDouble())

    }

    private fun runRomanNumeralDemo(a: String, b: String, e: Int, c: Double) : String {
        val limit = e
        val primes = mutableListOf<Int>()

        for (i in 2..limit) {
            var isPrime = true

            // Trial division only goes up to i / 2. For 2 and 3 the range 2..1 is empty, so both
            // count as prime; 4 is rejected by j = 2.
            for (j in 2..(i / 2)) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }

            if (isPrime) {
                primes.add(i)
            }
        }

        println(StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", primes as ArrayList<Int>))
        var roman = ""
        val symbols = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val values = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        // n is fixed at 10, so the greedy walk emits only "X". Each symbol is taken as many times
        // as its value fits, largest first; 1994 would give M, CM, XC, IV.
        var n = 10

        for (i in symbols.indices) {
            while (n >= values[i]) {
                roman += symbols[i]
                n -= values[i]
            }
        }

        // print adds no line break, so the numeral runs into the start of the next printed line.
        print(roman)
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        var maxXor = 0
        result = 0
        // The same bitwise maximum-XOR search as in runMedianDemo, over the same array, so result
        // again becomes 7.
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in nums) {
                prefixes.add(num shr i)
            }
            val tempMaxXor = maxXor or (1 shl i)
            for (prefix in prefixes) {
                if (prefixes.contains((tempMaxXor shr i) xor prefix)) {
                    maxXor = tempMaxXor
                    result = tempMaxXor
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")
        val limit1 = b.toInt()
        val signs = mutableListOf<Int>()

        for (i in 0 until limit1) {
            val sign = if (i % 2 == 0) 1 else -1
            signs.add(sign * i)
        }

        println("Alternating sign sequence: $signs")
        val nums1 = listOf(1, 2, 3, 4, 5)
        // Integer division: 15 / 5 = 3, and any remainder would be dropped.
        result = nums1.sum() / nums1.size
        println("result = $result")
        val n1 = a.toInt()
        val palindromicNumbers = mutableListOf<Int>()

        var i1 = 0
        // Tests integers from 0 upward and stops after n1 matches; with n1 <= 0 nothing is
        // collected.
        while (palindromicNumbers.size < n1) {
            if (PalindromeChecker.isPalindrome("$i1", "$i1")) {
                palindromicNumbers.add(i1)
            }
            i1++
        }

        println(StringListConcat.concatWithList("First ", n1, " palindromic numbers: ", palindromicNumbers as ArrayList<Int>))

        val nums2 = arrayOf(0, 1, 2, 3, 4, 5)
        var maxXor1 = 0
        result = 0
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in nums2) {
                prefixes.add(num shr i)
            }
            val tempMaxXor = maxXor1 or (1 shl i)
            for (prefix in prefixes) {
                if (prefixes.contains((tempMaxXor shr i) xor prefix)) {
                    maxXor1 = tempMaxXor
                    result = tempMaxXor
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")
        // a is a String, so the + operators concatenate text. runSieveDemo receives a parsed as
        // Int, so a must be integer text.
        return a + b + e + c + runSieveDemo(e.toString(), b.toLong(), b.toLong(), a.toInt(), a.toInt())

    }

    private fun runSieveDemo(a: String, b: Long, c: Long, e: Int, d: Int): String {
        val limit = 30

        // Sieve over 0..30. Indices 0 and 1 stay true but are never read, because both loops start
        // at 2.
        val isPrime = BooleanArray(limit + 1) { true }

        for (i in 2..limit) {
            if (isPrime[i]) {
                // Crossing starts at i * i because smaller multiples have a smaller prime factor
                // that is already crossed. For i of 6 or more, i * i exceeds 30 and the range is
                // empty; the survivors are the ten primes 2 through 29.
                for (j in i * i..limit step i) {
                    isPrime[j] = false
                }
            }
        }

        val primes = mutableListOf<Int>()

        for (i in 2..limit) {
            if (isPrime[i]) {
                primes.add(i)
            }
        }

        // This local result shadows the Int field, so the field is left unchanged here.
        var result = "result = $primes"
        return PrintLongAppender.printAndAppendLong(System.out, result, a, b).append(c).append(e).append(d).append(runLeapYearDemo(c.toDouble(), b.toDouble(), e.toDouble())).toString()
    }


    private fun runLeapYearDemo(a: Double, b: Double, c: Double) : Long {
        // The sentence is not numeric, so result falls back to 0.
        result = "2020 is a Leap Year".toIntOrNull() ?: 0
        val nums = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(2, 3, 4),
            intArrayOf(3, 4, 5)
        )
        var intersection = nums[0]

        var i = 1
        while (i < nums.size) {
            intersection = IntArrayIntersector.intersectArrays(nums[i], intersection)
            i++
        }
        println(intersection.toList())
        val expression = "(3 + 5) * (7 - 2)"
        // Bracket balance check: each '(' is pushed and each ')' pops one. A ')' on an empty
        // stack, or any '(' left over, sets result to 0. "(3 + 5) * (7 - 2)" is balanced, so
        // result stays 1.
        val stack = mutableListOf<Char>()
        result = 1
        for (char in expression) {
            if (char == '(') {
                stack.add(char)
            } else if (char == ')') {
                if (stack.isEmpty()) {
                    result = 0
                    break
                }
                stack.removeAt(stack.lastIndex)
            }
        }
        if (stack.isNotEmpty()) {
            result = 0
        }

        println("result = $result")
        val nums2 = arrayOf(2, 4, 6, 8, 10)
        var result2: Pair<Int, Int>? = null
        // As in runSortAndMatrixDemo, the first pair that sums to 12 is (2, 10).
        outer@ for (i in nums2.indices) {
            for (j in i + 1 until nums2.size) {
                if (nums2[i] + nums2[j] == 12) {
                    result2 = Pair(nums2[i] , nums2[j])
                    break@outer
                }

            }
        }

        println("Result = $result")

        result = "2020 is a Leap Year".toIntOrNull() ?: 0
        var factorial = 1
        // 5! = 120 becomes the field value before the chain moves on.
        for (k in 1..5) {
            factorial *= k
        }
        result = factorial

        return c.toLong() + (a.toLong() + b.toLong()) + runZeroMoveDemo(a.toLong(), b.toLong(), a, b.toString(), b.toInt()).toLong()
    }

    private fun runPerimeterDemo(a: Int, b: String, c: Double, d: Int, e: Long) : Int {
        result = 60
        println("Perimeter of the rectangle = $result")

        val firstArray = arrayOf(1, 2, 3, 4, 5)
        val secondArray = arrayOf(4, 5, 6, 7, 8)
        val result3 = mutableListOf<Int>()

        // `in` on an Array is a linear scan. Only 4 and 5 appear in both arrays, so result3 is [4,
        // 5].
        for (number in firstArray) {
            if (number in secondArray) {
                result3.add(number)
            }
        }

        println("Intersection of two arrays: $result3")
        // define the string
        val Input = "aaabbcccdd"

        // chunked(1) gives a list of one-character strings, so count compares whole strings.
        val chunks = Input.chunked(1)
        // The joined text mixes letters and counts, for example "a3a3a3b2b2c3c3c3d2d2".
        val counted = chunks.joinToString("") { chunk -> chunk + chunks.count { it == chunk } }

        // Long.toInt() keeps only the low 32 bits of e. The parsed value is then added to c
        // truncated, d, e and 1.
        return IntParsePrinter.printAndParseIntAdd(System.out, "result = $counted", b, a) + c.toInt() + d + e.toInt() + 1
    }

    /**
     * Always throws NotImplementedError, with the message that StringPairConcat.concatPair builds
     * from the two strings.
     */
    fun unimplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

}
