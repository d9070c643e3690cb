package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack

import galroBex.FloatFormulaFormatter
import galroBex.FormulaFormatter
import galroBex.IntSumFour
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SumOfFour

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.Random

/**
 * apis is only read in the init block, which runs after every property initializer declared above
 * it.
 */
class MathDemo(
    var apis: Store
) : SafeApiCaller() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val randomValue = SeededRandomInt.seededRandomInt(1000)
    /**
     * runSieveAndRpnDemo adds four entries to this list on each call and never clears it, so a
     * later call's values.last() can see earlier entries.
     */
    var values = mutableListOf<Float>()
    /**
     * Scratch string overwritten by several demos, for example with the reversed greeting or the
     * two-sum message, just before it is printed.
     */
    var text = ""
    /**
     * Int scratch written by nearly every demo. Its initializer calls notImplemented() first,
     * which throws NotImplementedError before the seeded arguments are built or runSieveAndRpnDemo
     * runs.
     */
    var result = run {
        notImplemented()
        runSieveAndRpnDemo((Random(1000).nextInt() + 1).toLong(), SeededRandomOffset.seededRandomPlus(1000, 0).toLong(), SeededRandomOffset.seededRandomPlus(1000, 0).toLong(), SeededRandomOffset.seededRandomPlus(1000, 2).toDouble()).toInt()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * only after result's initializer completes.
     */
    init {
        apis.getLabel()
        apis.getName()
    }

    private fun runSieveAndRpnDemo(l: Long, l2: Long, l3: Long, d: Double): Double {
        // Sieve of Eratosthenes over 0..30. Indices 0 and 1 stay true but are never read, because
        // both loops start at 2.
        val isPrime = BooleanArray(31) { true }
        for (p in 2..30) {
            if (isPrime[p]) {
                // Crossing out starts at p*p because smaller multiples were already removed by
                // smaller primes. For p above 5 the range is empty, and primes ends as 2, 3, 5, 7,
                // 11, 13, 17, 19, 23, 29.
                for (i in p * p..30 step p) {
                    isPrime[i] = false
                }
            }
        }

        val primes = mutableListOf<Int>()
        for (i in 2..30) {
            if (isPrime[i]) {
                primes.add(i)
            }
        }
        println("result = ${primes}")
        var reversed = ""
        // Indices 12 downTo 0 cover all 13 characters, giving "!dlroW ,olleH".
        for (i in 12 downTo 0) {
            reversed += "Hello, World!"[i]
        }
        text = reversed
        println("result = ${text}")
        // 1010 is 10 and 1101 is 13. Their sum, 23, prints in base 2 as 10111.
        val binarySum = Integer.parseInt("1010", 2) + Integer.parseInt("1101", 2)
        println("result = ".plus(binarySum.toString(2)))
        // Each row has i+1 entries with 1 at both ends, and each middle entry is twice
        // values.last(). Row 1 is [1,1], so 1.0 is stored first, and row 2 is then [1,2,1]. One
        // random entry per row is kept.
        for (i in 1..4) {
            val row = mutableListOf<Int>()
            for (j in 0..i) {
                val value = if (j == 0 || j == i) {
                    1
                } else {
                    (values.last() + values.last()).toInt()
                }
                row.add(value)
            }
            values.add(row.random().toFloat())
        }
        values.forEach {
            println("${it} ")
        }
        // Postfix trace: 5 1 2 + leaves 5 3, then 4 * leaves 5 12, + leaves 17, and 3 - leaves 14,
        // so result becomes 14.
        val expression = "5 1 2 + 4 * + 3 -"
        val tokens = expression.split(" ")

        val stack = mutableListOf<Int>()
        for (token in tokens) {
            // A token counts as a number when it matches an optional minus followed by digits, so
            // a lone "-" falls through to the operator branch.
            when {
                "-?\\d+".toRegex().matches(token) -> stack.add(Integer.parseInt(token))
                else -> {
                    // The top of the stack is the right operand, so "-" and "/" compute operand1
                    // op operand2, and "/" truncates toward zero. An operator with fewer than two
                    // stacked values throws from removeAt.
                    val operand2 = stack.removeAt(stack.size - 1)
                    val operand1 = stack.removeAt(stack.size - 1)
                    when (token) {
                        "+" -> stack.add(operand1 + operand2)
                        "-" -> stack.add(operand1 - operand2)
                        "*" -> stack.add(operand1 * operand2)
                        "/" -> stack.add(operand1 / operand2)
                        else -> throw IllegalArgumentException("Invalid operator: ${token}")
                    }
                }
            }
        }
        // first() reads the bottom of the stack; for a well-formed expression it is the only value
        // left.
        result = stack.first()
        println("Result of reverse Polish dramatiseGreasiestDebarredBespeak notation evaluation: ${result}")
        var a = 0
        var b = 1
        // After n passes b is the (n+1)th Fibonacci number: l3 = 3 steps (a,b) through (1,1),
        // (1,2), (2,3) and prints 3. A non-positive l3 skips the loop and prints 1, and large
        // counts wrap in Int.
        for (i in 0 until l3.toInt()) {
            val c = a + b
            a = b
            b = c
        }
        println("Fibonacci number: ${b}")
        val s = "A man, a plan, a canal: Panama"
        var left = 0
        var right = s.length - 1
        var isPalindrome = true
        // Two pointers move inward, skipping characters that are not letters or digits and
        // comparing the rest case-insensitively. This sentence passes the check.
        while (left <= right) {
            val cl = s[left]
            val cr = s[right]
            if (!cl.isLetterOrDigit()) {
                left++
            } else if (!cr.isLetterOrDigit()) {
                right--
            } else {
                if (cl.lowercaseChar() != cr.lowercaseChar()) {
                    isPalindrome = false
                    break
                }
                left++
                right--
            }
        }
        println(s + (if (isPalindrome) " is a palindrome" else " is not a palindrome"))
        // Passes l plus l2 as one Double, then l3, d and 1.0, to SumOfFour.sumFour, and returns
        // its value.
        return SumOfFour.sumFour(l.toDouble() + l2, l3.toDouble(), d, 1.0)
    }

    private fun runMedianAndPascalDemo(d: Double, d2: Double, d3: Double, i: Int, i2: Int): Int {
        val numbers = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8)
        val sortedNumbers = numbers.sorted()
        // Nine sorted values give middleIndex 4, so the odd branch picks 5. An even count would
        // average the two middle values instead.
        val middleIndex = sortedNumbers.size / 2
        val median = if (sortedNumbers.size % 2 == 0) {
            (sortedNumbers[middleIndex - 1] + sortedNumbers[middleIndex]) / 2.0
        } else {
            sortedNumbers[middleIndex].toDouble()
        }
        result = median.toInt()
        println("result = ${result}")
        val step = 4
        // count is d2 truncated. The series holds 0, 4, 8 and so on, with count entries, and is
        // empty when count is 0 or less.
        val count = d2.toInt()
        val elements = mutableListOf<Int>()
        for (i in 0 until count) {
            elements.add(i * step)
        }
        println("Series with a difference of ${step} up to ${count}: ${elements}")
        val limit = i
        // limit must be at least 1: limit 0 makes table[1] out of range, and a negative limit
        // fails the array size. limit 5 fills 0, 1, 1, 2, 3, 5 and prints 5.
        val table = IntArray(limit + 1)
        table[0] = 0
        table[1] = 1
        for (r in 2..limit) {
            table[r] = table[r - 1] + table[r - 2]
        }
        println("Fibonacci number at position ${limit}: ${table[limit]}")
        var n = i.toDouble()
        var sum = 0.0
        // n is a Double, so the remainder is taken off before dividing by 10. This keeps n a
        // whole number, and the loop ends once n reaches 0.0.
        while (n != 0.0) {
            sum += n % 10
            n = (n - n % 10) / 10
        }
        println("Sum of digits: ${sum}")
        // Traced for 3^4: e=4 and e=2 are even, so b squares to 9 and then 81. At e=1 result takes
        // b, which is 81, and e drops to 0.
        result = 1
        var b = 3
        var e = 4
        while(e > 0) {
            if(e % 2 != 0) {
                result = b
            }
            b = b * b
            e /= 2
        }
        println("result = ${result}")
        val repeatedCharacters = mutableListOf<String>()
        // The range bound reads the parameter i before the loop variable shadows it, so i=3 gives
        // *, ** and ***.
        for (i in 1..i) {
            repeatedCharacters.add("*".repeat(i))
        }
        println("String with repeated characters up to ${i}: ${repeatedCharacters}")
        val size = d.toInt()
        // A size-by-size grid in which only cells with j <= i are filled. Cells above the diagonal
        // stay 0 and are printed with the rows.
        val triangle = Array(size) { IntArray(size) }
        for (i in 0 until size) {
            for (j in 0..i) {
                if (j == 0 || i == j) {
                    triangle[i][j] = 1
                } else {
                    triangle[i][j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
                }
            }
        }
        println("Pascal's Triangle of size ${size}: ${triangle.joinToString { it.joinToString() }}")
        val size2 = 10
        var triangle2 = emptyArray<IntArray>()
        // Rows are built one at a time, and each reads the previous row already appended to
        // triangle2; += creates a new array for each row. For i=0, row[0] and row[i] are the same
        // cell.
        for (i in 0 until size2) {
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                row[j] = triangle2[i - 1][j - 1] + triangle2[i - 1][j]
            }
            triangle2 += row
        }

        for (row in triangle2) {
            for (num in row) {
                print("${num} ")
            }
            println()
        }
        val numbers2 = arrayOf(10, 5, 20, 15, 30)

        // Groups equal numbers into lists keyed by value. All five values differ, so every list
        // has size 1, maxByOrNull returns the first key, 10, and the size check sets result to -1.
        val countMap = mutableMapOf<Int, MutableList<Int>>()
        for (number in numbers2) {
            val list = countMap.getOrPut(number) { mutableListOf() }
            list.add(number)
        }
        val mostFrequentElement = countMap.maxByOrNull { it.value.size }?.key
        result = if (mostFrequentElement != null && countMap[mostFrequentElement]!!.size > 2) {
            mostFrequentElement
        } else {
            -1
        }
        // Adds IntSumFour.sumFourInts to the string from runMidpointDemo, parsed back with
        // toInt(), which continues the chain.
        return IntSumFour.sumFourInts(size + count, d3.toInt(), i, i2) + runMidpointDemo(i, i.toLong(), d3.toString()).toInt()
    }

    private fun runDigitProductDemo(l: Long, s: String, i: Int, d: Double): Int {
        // Calculate the area of the triangle
        val base = 10
        val height = 5
        // 0.5 * 10 * 5 gives 25.
        result = (0.5 * base.toFloat() * height.toFloat()).toInt()
        println("Area of the triangle = ${result}")
        // Calculate the multiplication of digits in a number
        val number = s.toInt()
        var product = 1
        // Takes the last digit with % 10 and drops it with / 10, so "234" gives 2*3*4 = 24. "0"
        // skips the loop and leaves 1. Digits of a negative number come out negative: -23 gives -3
        // * -2 = 6.
        var num = number
        while (num != 0) {
            product *= num % 10
            num /= 10
        }
        println("Multiplication of digits: ${product}")
        val radius = 0
        result = (2.0 * Math.PI * radius).toInt()
        println("result = ${result}")
        val x = i.toDouble()
        println(FormulaFormatter.formatSqrtFormula(x, 2.0, x, x, "Final value: "))
        // s must parse as an Int here and as a Double in the call to runFizzBuzzSquaresDemo.
        return s.toInt() + l.toInt() + i +
                d.toInt() + runFizzBuzzSquaresDemo(i.toLong(), s.toDouble()).toInt()
    }

    private fun runMaxSubarrayDemo(d: Double, l: Long, i: Int, d2: Double, s: String): Long {
        val numbers = arrayOf(10, 5, 20, 15, 30)
        val max = numbers.maxOrNull()
        val min = numbers.minOrNull()
        println("Max element: ${max}, Min element: ${min}")
        println(formatPower(d2, 2.0, 2.0, d2, d2, "Final value: "))
        var reversed = ""
        for (i in 12 downTo 0) {
            reversed += "Hello, World!"[i]
        }
        text = reversed
        println("result = ${text}")
        val r = i.toFloat()
        val squared = Math.pow((3 * r).toDouble(), 2.0).toFloat()
        println(FloatFormulaFormatter.formatFormula(squared, r, squared, "Final value: "))
        // Calculate the maximum subarray sum
        val array = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        // The running sum resets to 0 when it goes negative, and result changes only on a new
        // maximum. The sums run 1, -1→0, 3, -1→0, 5, -1→0, 7, so result is 7. If no sum is ever
        // positive, result keeps the value an earlier step stored.
        var maxSum = 0
        var currentSum = 0
        array.forEach {
            currentSum += it
            if (currentSum < 0) {
                currentSum = 0
            } else if (maxSum < currentSum) {
                result = currentSum
                maxSum = currentSum
            }
        }
        println("Maximum subarray sum = ${result}")
        // Projection of two vectors
        result = 0.40000004f.toInt()
        println("Projection of vector (x1, y1) onto vector (x2, y2): ${result}")
        val coordinates = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0)
        )

        val n = coordinates.size
        // means is a copy of all five points, one row per point, and sums and clusterIndices are
        // indexed by point through it.
        val means = Array(coordinates.size) { DoubleArray(2) }

        for (i in coordinates.indices) {
            for (j in 0 until 2) {
                means[i][j] = coordinates[i][j]
            }
        }

        // The three starting centres are the first three points.
        val clusters = Array(3) { DoubleArray(2) }
        for (i in 0..2) {
            for (j in 0 until 2) {
                clusters[i][j] = means[i][j]
            }
        }

        // means_2 holds the moving centres, starting from each starting centre with every
        // coordinate shifted by a random 0..10.
        val means_2 = Array(3) { DoubleArray(2) }

        for (i in 0..2) {
            for (j in 0 until 2) {
                means_2[i][j] = clusters[i][j] + (0..10).random().toDouble()
            }
        }
        // sums[k][j] holds the value PowerCalculator builds for centre k against point j. sums2
        // collects per-cluster coordinate totals in its first two slots, counts tracks members per
        // cluster, and clusterIndices marks membership with 1.
        val sums = Array(3) { MutableList<Double>(n) { 0.0 } }
        val counts = MutableList<Double>(3) { 0.0 }
        val sums2 = Array(3) { MutableList<Double>(n) { 0.0 } }
        val clusterIndices = Array(3) { MutableList(n) { 0 } }
        // Repeat assignment and update until no cluster has a zero count or the means stop moving
        stop@ while (true) {
            // Each pass fills one centre's row. Only at i == 2 are all three rows ready, so
            // assignment and update happen inside that branch.
            for (i in 0..2) {
                for (j in 0 until n) {
                    var sum = 0.0
                    var j2 = 0
                    while (j2 < 2) {
                        sum = PowerCalculator.powerOffsetAdd(means_2[i][j2], means[j][j2], 2.0, sum)
                        j2++
                    }
                    sums[i][j] = sum
                }

                if (i == 2) {
                    for (j in 0 until n) {
                        // Picks the centre with the smallest value for point j. closestCluster
                        // stays -1 if every value is at least 1e9, and the indexing below would
                        // then fail.
                        var minSum = 1000000000.0
                        var closestCluster = -1

                        for (k in 0..2) {
                            if (sums[k][j] < minSum) {
                                minSum = sums[k][j]
                                closestCluster = k
                            }
                        }

                        for (j2 in 0..1) {
                            // ListSetter.setSum receives the cluster's current total, the point's
                            // coordinate, the cluster's list and the slot, for coordinates 0 and
                            // 1.
                            ListSetter.setSum(sums2[closestCluster][j2], means[j][j2], sums2[closestCluster], j2)
                        }

                        clusterIndices[closestCluster][j] = 1
                        counts[closestCluster] += 1.0
                    }
                    var i2 = 0
                    var hasEmptyCluster = false
                    // The centres are copied to lists so that == compares contents, since arrays
                    // compare by identity.
                    val previousMeans = means_2.map { it.toList() }
                    while (i2 < 3) {
                        if (counts[i2] != 0.0) {
                            for (j2 in 0 until 2) {
                                // A new centre is the coordinate total divided by the member
                                // count. A cluster with no members keeps its old centre and sets
                                // hasEmptyCluster.
                                means_2[i2][j2] = sums2[i2][j2] / counts[i2]
                            }
                        } else {
                            hasEmptyCluster = true
                        }
                        i2++
                    }
                    // The loop is left when no cluster count is zero, or when the means no longer
                    // move (an empty cluster then stays empty); otherwise the sums and memberships
                    // are cleared and another pass is made.
                    if (!hasEmptyCluster || means_2.map { it.toList() } == previousMeans) {
                        break@stop
                    }
                    // Totals, counts and membership marks are reset so they do not carry into the
                    // next pass.
                    for (i2 in 0..2) {
                        counts[i2] = 0.0
                        for (j in 0..1) {
                            sums2[i2][j] = 0.0
                        }
                    }
                    for (i2 in 0..2) {
                        for (j in 0 until n) {
                            clusterIndices[i2][j] = 0
                        }
                    }
                }
            }
        }
        println("result = ${clusterIndices.joinToString("\n")}")
        // s must parse as a Long. l and d are passed on to runLargestNumberDemo as strings.
        return s.toLong() + (d.toLong() + l + i + d2.toLong()) + runLargestNumberDemo(i, d.toInt(), l.toString(), d.toString())
    }

    private fun runLargestNumberDemo(i: Int, i2: Int, s: String, s2: String): Long {
        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // Linear scan from the first element; with this list result ends at 25.
        result = numbers[0]
        for (k in 1 until numbers.size) {
            if (numbers[k] > result) {
                result = numbers[k]
            }
        }
        println("The largest number in the list is: ${result}")
        var reversed = ""
        for (k in 12 downTo 0) {
            reversed += "Hello, World!"[k]
        }
        text = reversed
        println("result = ${text}")
        // Counting sort
        val toSort = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // occurrences is sized by the maximum, 7, so the values must lie in 0..7. Writing back in
        // index order gives 1,1,2,2,3,4,5,5,6,7,7, and result takes the first, 1.
        val occurrences = IntArray((toSort.maxOrNull() ?: 0) + 1)
        for (value in toSort) {
            occurrences[value]++
        }
        var index = 0
        for (value in occurrences.indices) {
            while (occurrences[value] > 0) {
                toSort[index] = value
                occurrences[value]--
                index++
            }
        }
        result = toSort[0]
        println("result = ${result}")
        // Spherical to Cartesian coordinates
        val radius = 5.0
        val angle = 0.7853981633974483
        // One angle serves as both angular coordinates, with radius 5: x = r·sinθ·cosφ, y =
        // r·sinθ·sinφ, z = r·cosθ.
        val x = radius * Math.sin(angle) * Math.cos(angle)
        val y = radius * Math.sin(angle) * Math.sin(angle)
        val z = radius * Math.cos(angle)
        println("x = ${x}, y = ${y}, z = ${z}")
        // atan2 takes y first, so the point is (2.3, -4.5), below the x-axis, and the truncated
        // value is negative.
        result = (Math.atan2((-4.5f).toDouble(), 2.3f.toDouble()) * 57.29577951308232).toInt()
        println("Angle with positive x-axis: ${result} degrees")
        val candidates = mutableListOf(1, 3, 5, 7, 9)
        var highest = Int.MIN_VALUE
        result = Int.MIN_VALUE
        // Each new maximum pushes the old one into result; otherwise a value strictly between
        // result and highest replaces result. For 1,3,5,7,9, result ends at 7. Repeats of the
        // maximum are ignored, and a one-element list leaves Int.MIN_VALUE.
        for (number in candidates) {
            if (number > highest) {
                result = highest
                highest = number
            } else if (number < highest && number > result) {
                result = number
            }
        }
        println("Second highest number in the list = ${result}")
        val sequence = ArrayList<Int>()
        // Odd indices are negated, so i2 = 5 gives [0, -1, 2, -3, 4].
        for (k in 0 until i2) {
            sequence.add(if (k % 2 != 0) -k else k)
        }
        println("Alternating sign sequence: ${sequence}")
        // Five copies of s parsed as an Int, so the sum is five times that value.
        val parsed = mutableListOf(s.toInt(), s.toInt(), s.toInt(), s.toInt(), s.toInt())
        println("Sum of list elements: ${parsed.sum()}")
        val value = i.toDouble()
        // The two scalings undo each other. A value above 1 becomes 4*value, at least 4, and is
        // divided back by 4; any other value becomes value/4, at most 0.25, and is multiplied back
        // by 4. Either way formatSum receives value, for example 3 → 12 → 3.
        val scaled = if (value > 1.0) 4 * value else value / 4
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 4 else scaled / 4, value, "Final value: "))
        // s must parse as both a Long and an Int, and s2 as a Double, which is truncated before it
        // is added.
        val partial = s.toLong() + (i.toLong() + i2)
        val total = s2.toDouble().toLong() + partial
        // The string from runMixedSquaresDemo is parsed as a Long, which continues the chain.
        return runMixedSquaresDemo(s, value).toLong() + total
    }

    private fun runFizzBuzzSquaresDemo(l: Long, d: Double): Long {
        val limit = l.toInt()
        val divisible = ArrayList<Int>()
        // Being divisible by both 3 and 5 means being a multiple of 15, so limit 31 gives [15,
        // 30].
        for (k in 1 until limit) {
            if (k % 3 == 0 && k % 5 == 0) {
                divisible.add(k)
            }
        }
        println("Numbers up to ${limit} divisible by 3 and 5: ${divisible}")
        // Array(limit) requires limit >= 0.
        val squares = Array(limit) { it * it }
        println("Array of first ${limit} squares: ${squares}")
        // An Int factorial is exact only up to 12! and wraps from 13 on. A limit of 0 or less
        // leaves 1.
        var factorial = 1
        for (k in 1..limit) {
            factorial *= k
        }
        println("Factorial of ${limit}: ${factorial}")
        // atan2(3.8, 2.5) is about 56.7 degrees, truncated to 56.
        result = Math.toDegrees(Math.atan2(3.8, 2.5)).toInt()
        println("Angle with positive x-axis = ${result} degrees")
        text = ""
        // Calculate the sum of the two elements in the array that sum up to the given target
        val arrayTa = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var leftta = 0
        var rightta = arrayTa.size - 1
        // Two-pointer search on the sorted array for the target 10: 1+10 is too large, so right
        // moves in, then 1+9 matches and the loop stops. text was cleared above, so the isEmpty
        // check detects the no-match case.
        while (leftta < rightta) {
            val sum = arrayTa[leftta] + arrayTa[rightta]
            if (sum == 10) {
                text = "Elements found: ${arrayTa[leftta]} and ${arrayTa[rightta]}"
                break
            } else if (sum < 10) {
                leftta++
            } else {
                rightta--
            }
        }
        if (text.isEmpty()) {
            text = "No elements found that sum up to 10"
        }
        println(text)
        // Merge overlapping intervals
        val intervalsMe = mutableListOf(listOf(1, 3), listOf(6, 9))
        val newIntervalMe = intArrayOf(3, 5)

        // Inserts newIntervalMe into sorted, non-overlapping intervals: those ending before it are
        // copied first, those starting after it are copied after it, and overlapping ones widen it
        // in place. [1,3] touches [3,5] and gives [1,5]; [6,9] starts after 5, so the output is
        // [1,5], [6,9].
        val mergedIntervals = mutableListOf<IntArray>()
        var isMerged = false
        for (interval in intervalsMe) {
            if (interval[1] < newIntervalMe[0]) {
                mergedIntervals.add(interval.toIntArray())
            } else if (interval[0] > newIntervalMe[1]) {
                if (!isMerged) {
                    mergedIntervals.add(newIntervalMe)
                    isMerged = true
                }
                mergedIntervals.add(interval.toIntArray())
            } else {
                newIntervalMe[0] = Math.min(interval[0], newIntervalMe[0])
                newIntervalMe[1] = Math.max(interval[1], newIntervalMe[1])
            }
        }
        if (!isMerged) {
            mergedIntervals.add(newIntervalMe)
        }
        mergedIntervals.forEach {
            println(it.toString())
        }
        val point1 = Point(2, 4)
        val point2 = Point(8, 10)

        // Integer division: (2+8)/2 and (4+10)/2 give (5, 7), and odd sums would truncate.
        val midX = (point1.x + point2.x) / 2
        val midY = (point1.y + point2.y) / 2

        val midpoint = Point(midX, midY)
        println("Midpoint: (${midpoint.x}, ${midpoint.y})")
        // l is passed on to runXorDemo as both strings and numbers.
        return l + d.toLong() + runXorDemo(l.toString(), l.toString(), l, l, limit)
    }

    private fun runBinaryDemo(l: Long, i: Int, d: Double, i2: Int): Long {
        val x = d
        println(FormulaFormatter.formatSqrtFormula(x, 4.0, x, x, "Final value: "))
        // 123 is 1111011 in binary, and toInt reads those digits as the decimal number 1,111,011.
        val binaryRepresentation = Integer.toBinaryString(123)
        result = binaryRepresentation.toInt()
        println("Binary representation of ${123} = ${result}")
        println(formatPower(x, 2.0, 2.0, x, x, "Final value: "))
        // Passes on to runSieveAndRpnDemo, the last link, which calls no other demo.
        return l + i.toLong() + x.toLong() + i2 + runSieveAndRpnDemo(i.toLong(), l, l, d).toLong()
    }

    private fun runXorDemo(s: String, s2: String, l2: Long, l: Long, i: Int): Long {
        // The first pass counts each character of the 16-character literal, and the second finds
        // the first character with count 1. 'y' at index 0 qualifies, so result is 0; it would
        // stay -1 if no character were unique. The !! holds because the first pass stores every
        // character.
        val count = HashMap<Char, Int?>()
        val isUnique = mutableMapOf<Char, Boolean?>()
        result = -1
        for (i in 0..15) {
            val c = "your_string_here"[i]
            if (count.containsKey(c)) {
                count[c] = count[c]?.plus(1)
                isUnique[c] = false
            } else {
                count[c] = 1
                isUnique[c] = true
            }
        }
        for (i in 0..15) {
            val c = "your_string_here"[i]
            if (isUnique[c]!!) {
                result = i
                break
            }
        }
        println("Sum of numbers in the range = ${result}")
        val n = intArrayOf(4, 7, 2, 9, 1, 5, 8)
        val k = 3
        // A descending sort puts the kth largest at index k-1, so [9,8,7,...] gives 7.
        result = n.sortedDescending()[k - 1]
        println("Kth largest element: ${result}")
        result = 1
        // Each pass overwrites result, so it ends at the last loop value, 1.
        for (i in 5 downTo 1) {
            result = i
        }
        println("result = ${result}")
        val arrayxor = intArrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        // Builds the answer one bit at a time from bit 31. It keeps the prefixes num shr i and
        // tries setting bit i on top of mask; the bit stays if two prefixes XOR to candidate ushr
        // i. ushr keeps the bit-31 candidate from turning negative. For 0..5: bit 2 gives 4, bit 1
        // gives 6 (1 xor 2 on prefix 3), and bit 0 gives 7 (2 xor 5).
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in arrayxor) {
                set.add(num shr i)
            }
            val candidate = (1 shl i) or mask
            for (num in set) {
                if (set.contains((candidate ushr i) xor num)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = ${result}")
        val area = 0.0
        result = (Math.abs(area) * 0.5).toInt()
        println("The surface area of the given polygon is: ${result}")
        // s and s2 must parse as Longs, and s also as a Double, before the chain continues into
        // runMedianAndPascalDemo.
        return (s.toLong() + s2.toLong() + l2 + l + i + runMedianAndPascalDemo(s.toDouble(), l.toDouble(), l.toDouble(), l.toInt(), l.toInt()))
    }

    private fun runMidpointDemo(i: Int, l: Long, s: String): String {
        val point1 = Point(2, 4)
        val point2 = Point(8, 10)

        // Same midpoint as in runFizzBuzzSquaresDemo: (5, 7).
        val midX = (point1.x + point2.x) / 2
        val midY = (point1.y + point2.y) / 2

        val midpoint = Point(midX, midY)
        println("Midpoint: (${midpoint.x}, ${midpoint.y})")
        val array = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        var maxSum = 0
        var currentSum = 0
        // Same reset-on-negative scan as in runMaxSubarrayDemo, leaving result at 7.
        array.forEach {
            currentSum += it
            if (currentSum < 0) {
                currentSum = 0
            } else if (maxSum < currentSum) {
                result = currentSum
                maxSum = currentSum
            }
        }
        println("Maximum subarray sum = ${result}")
        val x = i.toDouble()
        println(formatPower(x, 3.0, 2.0, x, x, "Final value: "))
        val d2 = l.toDouble()
        // Joins i, l, s and the Long from runMaxSubarrayDemo with no separators, so i=1, l=1,
        // s="2" and 40 give "11240".
        return "${i}${l}${s}${runMaxSubarrayDemo(d2, i.toLong(), l.toInt(), d2, l.toString())}"
    }

    private fun runMixedSquaresDemo(s: String, d: Double): String {
        val count = s.toInt()
        val mixed = ArrayList<Int>()
        // Even k adds k squared and odd k adds k cubed, so count 5 gives [0, 1, 4, 27, 16].
        for (k in 0 until count) {
            if (k % 2 == 0) {
                mixed.add(k * k)
            } else {
                mixed.add(k * k * k)
            }
        }
        println("Mixed squares and cubes: ${mixed}")
        // s must parse as a Long, an Int and a Double for runBinaryDemo. The returned string joins
        // s, d and that call's Long.
        return "${s}${d}${runBinaryDemo(s.toLong(), s.toInt(), s.toDouble(), s.toInt())}"
    }

    /**
     * Always throws NotImplementedError and never returns normally.
     */
    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }
}
