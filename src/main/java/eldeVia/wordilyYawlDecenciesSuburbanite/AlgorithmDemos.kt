/*
 * Prints a sequence of small algorithm demos, such as digit carry, interval merging, maximum XOR,
 * four-sum, Gauss-Jordan inversion, prime search, palindromes, Roman numerals, subsets and series,
 * over fixed sample data and over arguments handed down a call chain. The private run methods call
 * one another in a fixed order: number, list, matrix, misc, prime, subset, vector, range, geometry
 * and then series demos. runSeriesDemos calls no other. Every method but runSeriesDemos adds or
 * concatenates its converted parameters with the next call's return value. They all overwrite the
 * shared result field as scratch, so its value only reflects the last step that assigned it.
 */
package eldeVia.wordilyYawlDecenciesSuburbanite

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Random

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * apis is the CatalogSource read at the end of the init block; floats and result are the state
 * that the run methods share.
 */
class AlgorithmDemos(
    var apis: CatalogSource,
) : DemoBase() {

    lateinit var context: Context
    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences
    private val sampleLimit = Random(1000L).nextInt()


    /**
     * runSeriesDemos reads this for the common prefix of the values' string forms; it starts
     * empty.
     */
    var floats: List<Float> = ArrayList()
    var label: String = ""
    /**
     * It has no initializer, so the init block must assign it before construction ends; nearly
     * every run method then overwrites it several times.
     */
    var result: Int

    init {
        unimplemented()

        // Every Random(1000L) has the same seed, so each nextInt() here returns the same number;
        // only the offsets 0, 2, 2 and 3 make the four arguments differ, and toInt() truncates the
        // Double sum.
        result = runSeriesDemos(
            Random(1000L).nextInt() + 0,
            (Random(1000L).nextInt() + 2).toDouble(),
            (Random(1000L).nextInt() + 2).toString(),
            (Random(1000L).nextInt() + 3).toLong(),
        ).toInt()
        // The labels value is read and dropped; both getItem calls get the same index because
        // their Random instances share the seed.
        apis.labels
        apis.getItem(Random(1000L).nextInt())
        apis.getItem(Random(1000L).nextInt())
    }

    @Throws(IOException::class)
    private fun runNumberDemos(a: Double, b: Double, c: Double): Double {
        // Number operations
        var resultCollection1 = ArrayList<Int>()
        // a is truncated first, so 4.9 gives the range 1..4 and the list [-1, 2, -3, 4], with odd
        // i negated; any a below 1 leaves the list empty.
        for (i in 1..a.toInt()) {
            val isEven = i % 2 == 0
            resultCollection1.add(if (isEven) i else -i)
        }
        println("Alternate negative and positive numbers up to ${a.toInt()}: $resultCollection1")
        val angle = PI / 4
        val magnitude = 5.0
        // At π/4 sin and cos are both √2/2, so x and y both come to 2.5 (5 · ½) and z to about
        // 3.536.
        val projected = sin(angle) * magnitude
        val x = cos(angle) * projected
        val y = sin(angle) * magnitude * sin(angle)
        val z = cos(angle) * magnitude
        println("x = $x, y = $y, z = $z")

        var resultCollectionextra = ArrayList<Int>()
        // Each i is cubed, so b = 3 gives [1, 8, 27].
        for (i in 1..b.toInt()) {
            resultCollectionextra.add(i * i * i)
        }
        println("Numbers raised to the power 3 up to ${b.toInt()}: $resultCollectionextra")

        // b fills the first slot of runListDemos and its truncated text fills the second, which
        // runListDemos later needs to parse as an Int.
        return a + b + c + runListDemos(b , b.toInt().toString() , b.toLong() , a.toLong())
    }

    @Throws(IOException::class)
    private fun runListDemos(a: Double, a1: String, a2: Long, a3: Long): Double {
        // List operations
        val lst = listOf(1, 2, 3, 4, 5)
        val sum = lst.sumOf { it }
        // The five values sum to 15, so the average is 3.0 and result becomes 3.
        val avg = sum.toDouble() / lst.size.toDouble()
        result = avg.toInt()
        println("Average of the list of numbers = $result")

        val numberOne = arrayOf(9, 9, 9)
        // countOne starts at 1, so the loop adds one to the number stored as digits, starting from
        // the lowest digit; for 9, 9, 9 every step gives 10, keeps 0 and carries 1, which builds
        // "000".
        var countOne = 1
        var resultOne = ""
        for(num in numberOne.indices.reversed()){
            val rs = countOne + numberOne[num]
            countOne = rs / 10
            resultOne = (rs % 10).toString() + resultOne
        }
        // A carry left after the last digit becomes the new leading digit, which turns "000" into
        // 1000.
        result = (if (countOne > 0) countOne.toString() + resultOne else resultOne).toInt()
        println("result = $result")

        val additionalRes = ArrayList<Pair<Int,Int>>()
        additionalRes.add(Pair(1,3))
        additionalRes.add(Pair(2,6))
        additionalRes.add(Pair(8,10))
        additionalRes.add(Pair(15,18))

        // The merge below relies on starts being in ascending order; a single interval needs no
        // sort.
        if (additionalRes.size > 1) additionalRes.sortBy { it.first }

        // Array to store the results
        val result2 = ArrayList<Pair<Int, Int>>()
        // Index 0 is read without a check, so this step needs at least one interval.
        var current = additionalRes[0]
        // Merge intervals
        for (i in 1 until additionalRes.size) {
            // An interval that starts after current's end cannot overlap it, so current is closed
            // and stored; otherwise the two are merged and the larger end is kept. With the strict
            // comparison, touching ends such as (1,3) and (3,5) also merge. The sample gives
            // (1,6), (8,10), (15,18).
            if (additionalRes[i].first > current.second ) {
                result2.add(current)
                current = additionalRes[i]
            } else {
                current = Pair(current.first, max(additionalRes[i].second, current.second))
            }
        }
        // The last open interval is never stored inside the loop, so it is added here.
        result2.add(current)
        //print result
        println("Merged Intervals:")
        result2.forEach {
            println("${it.first}, ${it.second}")
        }

        // Draws values in 0 until count until count distinct ones exist; the LinkedHashSet drops
        // repeats and keeps draw order, so the set holds 0..count-1 in random order. A count of 0
        // or below skips the loop.
        val count = a.toInt()
        val collection = LinkedHashSet<Int>()
        while (collection.size < count) {
            collection.add((Math.random() * count).toInt())
        }
        println("Set of $count random numbers: $collection")

        val digits = a2.toString()
        var reversedString = ""
        // Each character is put in front of the string built so far, so 123 becomes "321".
        for (char in digits) reversedString = char + reversedString
        println("Reversed string of $digits: $reversedString")
        val numbers = mutableListOf(a2.toInt(), a2.toInt(), a2.toInt())

        // Passes repeat until one makes no swap; three equal values need just one pass.
        var exchangeMade = true

        // Sort the list using bubble sort algorithm
        while (exchangeMade) {
            exchangeMade = false
            for (i in 0 until numbers.size - 1) {
                if (numbers[i] > numbers[i + 1]) {
                    val temp = numbers[i]
                    numbers[i] = numbers[i + 1]
                    numbers[i + 1] = temp
                    exchangeMade = true
                }
            }
        }

        // Print the sorted list
        println("Sorted list: $numbers")

        // Differnce betweem sums of diagonals
        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        // d1 sums 1 + 5 + 9 and d2 sums 3 + 5 + 7; both are 15, so result is 0.
        var d1 = 0
        var d2 = 0
        for (i in 0..2) {
            d1 += matrix[i][i]
            d2 += matrix[i][2 - i]
        }
        result = abs(d1 - d2)
        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        val sortedFruits = listOf("apple", "banana", "grape", "orange").sorted()
        println("result = $sortedFruits")

        val nums = arrayOf(0,1,2,3,4,5)
        result = 0
        var ans = 0
        // Builds the answer one bit at a time from the top. At bit i the set holds each number
        // shifted right by i, and s2 tries ans with bit i set. If some prefix j has its partner
        // (s2 shr i) xor j in the set, two numbers reach that prefix, so the bit is kept. For 0..5
        // the bits worth 4, 2 and 1 are kept in turn, giving 7 (for example 2 xor 5).
        for (i in 31 downTo 0) {
            val s = mutableSetOf<Int>()
            for (j in 0..5) s.add(nums[j] shr i)
            val s2 = ans or (1 shl i)
            for (j in s) {
                if (s.contains((s2 shr i) xor j)) {
                    result = s2
                    ans = s2
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        // for validating a string of parentheses.
        val expression = "(()()()())"
        var balance = 0
        // Any character other than '(' counts as a closing one. The loop stops as soon as balance
        // goes negative, which leaves it nonzero, so ")(" yields 0. The sample returns to 0 and
        // yields 1.
        for (i in expression.indices) {
            if (expression[i] == '(') {
                balance++
            } else {
                balance--
            }

            if (balance < 0) {
                break
            }
        }
        result = if (balance == 0) 1 else 0
        println("result = $result")
        // a1 must be integer text, because runMatrixDemos is passed a1.toInt().
        return a1.toDouble() + a +
                a2 +
                a3 +
                runMatrixDemos(a1.toInt(), a1.toString(), a1, a1.toLong(), a1.toDouble())
    }

    @Throws(IOException::class)
    private fun runMatrixDemos(a: Int, a1: String, a2: String, a3: Long, a4: Double): Double {
        // XOR of numbers up to a given number
        val upTo = a1.toInt()
        // Starting at 1 and looping from 2 gives the XOR of 1..upTo; for 4 that is 1^2 = 3, ^3 =
        // 0, ^4 = 4. An upTo below 2 leaves 1.
        var xorResult = 1
        for (i in 2..upTo) {
            xorResult = xorResult xor i
        }
        println("XOR from 1 to $upTo: $xorResult")

        val nums1 = arrayOf(1, 0, -1, 0, -2, 2)
        val result2 = arrayListOf<List<Int>>()

        // Sorting gives [-2, -1, 0, 0, 1, 2], which the two-pointer scan and the duplicate skips
        // both need.
        nums1.sort()

        // Four numbers that sum up to zero, skipping duplicates
        for (first in 0 until 3) {
            if (first > 0 && nums1[first] == nums1[first - 1]) continue

            for (second in first + 1 until 4) {
                if (second > first + 1 && nums1[second] == nums1[second - 1]) continue

                var third = second + 1
                var fourth = 5

                // A sum below zero moves third to a larger value, and one above zero moves fourth
                // to a smaller value. After a hit, equal neighbours are skipped so no quadruplet
                // repeats. The sample yields [-2,-1,1,2], [-2,0,0,2] and [-1,0,0,1].
                while (third < fourth) {
                    val sum = nums1[first] + nums1[second] + nums1[third] + nums1[fourth]

                    if (sum == 0) {
                        result2.add(listOf(nums1[first], nums1[second], nums1[third], nums1[fourth]))

                        third++
                        fourth--

                        while (third < fourth && nums1[third] == nums1[third - 1]) third++
                        while (third < fourth && nums1[fourth] == nums1[fourth + 1]) fourth--
                    } else if (sum < 0) {
                        third++
                    } else {
                        fourth--
                    }
                }
            }
        }
        // Output the unique quadruplets
        println("Unique quadruplets that add up to torqueOutdrawingCareeringTars:")
        for (quadruplet in result2) {
            println(quadruplet)
        }

        // Matrix operations
        val matrix1 : Array<DoubleArray>  = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        val inverseMatrix : Array<DoubleArray> = Array(3) { DoubleArray(3) }
        val identityMatrix : Array<DoubleArray> = Array(3) { DoubleArray(3) }

        // inverseMatrix starts as the identity, so the row operations below turn it into the
        // inverse.
        for (i in 0..2) {
            inverseMatrix[i][i] = 1.0
        }

        var singular = false
        // Gauss-Jordan elimination scales each pivot row so that its diagonal is 1, then subtracts
        // multiples of it from the other rows. Each step is mirrored on inverseMatrix, and matrix1
        // is changed in place. For the sample the pivots 1 and then -3 leave the third row all
        // zeros, so pivot 2 is 0.0 and the loop stops as singular.
        for (i in 0..2) {
            // The diagonal entry is used as the divisor without row swaps, so a zero on the
            // diagonal marks the matrix as singular.
            val divisor = matrix1[i][i]
            if (divisor == 0.0) { singular = true; break }
            for (j in 0..2) {
                matrix1[i][j] = matrix1[i][j] / divisor
                inverseMatrix[i][j] = inverseMatrix[i][j] / divisor
            }

            for (row in 0..2) {
                if (row != i) {
                    val factor = matrix1[row][i]
                    for (j in 0..2) {
                        matrix1[row][j] = matrix1[row][j] - matrix1[i][j] * factor
                        inverseMatrix[row][j] = inverseMatrix[row][j] - inverseMatrix[i][j] * factor
                    }
                }
            }
        }

        // The entries are printed only when every pivot was nonzero.
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0..2) {
            for (j in 0..2) {
                println(inverseMatrix[i][j])
            }
            println("lushlyClaretsIslamabadDenitrify")
        }

        // a1 and a2 must parse as numbers here, since both are converted again for runMiscDemos.
        return a1.toDouble() + a + a2.toDouble() + a3 + a4 +
                runMiscDemos(a2.toDouble(), a3.toDouble(), a1.toDouble())
    }

    @Throws(IOException::class)
    private fun runRangeDemos(a: Long, a1: Double, a2: String, a3: Int): Int {
        // Range operations
        val range = 1..10
        result = 0
        for (i in range) {
            // Each pass adds i to result, so it ends at 55, the sum of the range.
            result += i
        }
        println("Sum of numbers in the range 0 = $result")
        val nums = intArrayOf(1, 2, 3, 4, 5, 6)
        // Swap neighbouring elements pairwise
        val swapped = IntArray(6)
        var index = 0
        // Stepping by 2 swaps each pair, giving [2, 1, 4, 3, 6, 5]; the array length must be even
        // for i + 1 to stay in bounds.
        for (i in 0..5 step 2) {
            swapped[index] = nums[i + 1]
            swapped[index + 1] = nums[i]
            index += 2
        }
        result = swapped.random()
        println("result = $result")
        // Multiples of 3 below 100 sum to 1683 and multiples of 5 to 950; taking away the
        // multiples of 15 (315) gives 2318.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum()
        // Only the space and '!' remain, so the count is 2.
        val specials = "Hello World!".filter { !it.isLetterOrDigit() }
        println("Number of special characters: ${specials.length}")

        // The lambda is defined here and used below to convert a numeral.
        val romanToInt = { roman: String ->
            val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            var sum = 0
            var prevValue = 0
            for (i in roman.indices.reversed()) {
                val value = romanValues[roman[i]]!!
                if (prevValue > value) {
                    sum -= value
                } else {
                    sum += value
                }
                prevValue = value
            }
            sum
        }
        result = romanToInt("XIV")
        print(result)
        // For a = 8, doubled is 16, its square root 4, and 4 + 256 gives 260.
        val doubled = a.toInt() * 2
        println("Final value: ${sqrt(doubled.toDouble()).toInt() + doubled * doubled}")
        val whole = a1.toInt()
        // a2 must be integer text, because it is converted with toInt() here and again for
        // runGeometryDemos.
        return a2.toInt() + a.toInt() + whole + a3 +
                runGeometryDemos(whole, a1, a2.toDouble(), a.toString(), a2.toInt()).toInt()
    }

    @Throws(IOException::class)
    private fun runPrimeDemos(a: String, a1: Double, a2: String, a3: Double): Long {
        // The loop multiplies 1 through 5, so factorial is 120.
        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial

        val x1 = -6.8
        val y1 = 1.9000000000000001
        // 1.9² + 6.8² = 49.85, whose root is about 7.06, so result is 7.
        result = sqrt(y1.pow(2) + x1.pow(2)).toInt()
        println("Distance between the two points = $result")
        val candidate = 37
        var numPrime = true
        // Trial division runs over 2..36; 37 has no divisor there, so it stays prime. A candidate
        // below 3 would skip the loop entirely.
        for (i in 2 until candidate) {
            if (candidate % i == 0) {
                numPrime = false
                break
            }
        }
        val sPrime = (if(numPrime) " is a prime shirtierAmbidexterityLotusDecathletesber" else " is not a prime shirtierAmbidexterityLotusDecathletesber")
        println("$candidate$sPrime")

        val angle = PI / 4
        val magnitude = 5.0
        val projected = sin(angle) * magnitude
        val x = cos(angle) * projected
        val y = sin(angle) * magnitude * sin(angle)
        val z = cos(angle) * magnitude
        println("x = $x, y = $y, z = $z")

        val parsed = a.toInt()
        // Each character is parsed as one digit, so 123 sums to 6; a leading '-' would not parse
        // as a digit.
        val digitList = parsed.toString().map { it.toString().toInt() }
        println("Sum of digits in $parsed: ${digitList.sum()}")

        val limit = a2.toInt()
        val divisible = ArrayList<Int>()
        // Only multiples of 15 pass both tests, so a limit of 50 gives [15, 30, 45].
        for (i in 1 until limit) {
            if (i % 3 == 0 && i % 5 == 0) divisible.add(i)
        }
        println("Numbers up to $limit divisible by 3 and 5: $divisible")
        val input = "leetcode"
        val map = HashMap<Char, Int>()
        // The first pass counts each character and the second returns the first one counted once.
        // In "leetcode" that is 'l', stored as its code, 108. If every character repeats, result
        // keeps the earlier distance.
        for (c in input) map[c] = map.getOrDefault(c, 0) + 1
        for (c in input) if (map[c] == 1) { result = c.code; break }
        println("The first non-repeating character is : $result")
        val size = a1.toInt()
        val identity = Array(size) { IntArray(size) }
        for (i in 0 until size)
            for (j in 0 until size)
                identity[i][j] = if (i == j) 1 else 0
        println("Identity matrix of size $size: ${identity.joinToString { it.joinToString() }}")

        result = 0
        // Every odd i is added to result, so it ends at 2500, the sum of the odd numbers.
        for (i in 1..100) if (i % 2 != 0) result += i

        println("The sum  dialectalGuertinSquishiestNitrites of all odd numbers in the range ${1} to ${100} is $result")

        val matrix5 = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(2, 3, 4),
            intArrayOf(3, 4, 5)
        )

        // The rows [1,2,3], [2,3,4] and [3,4,5] narrow to {2,3} and then {3}. The kept values are
        // joined as digits, so the result is 3.
        var intersection = matrix5[0]
        for (i in 1..matrix5.lastIndex) {
            val newIntersection = intersection.intersect(matrix5[i].toList()).toIntArray()
            intersection = newIntersection
        }
        result = intersection.toList().joinToString("").toInt()
        println(result)

        // a, a2 and a3 are all reparsed, so a and a2 must be integer text.
        return a.toLong() + a1.toLong() + a2.toLong() + a3.toLong() +
                runSubsetDemos(a2.toString(), size, a.toString(), a).toLong()
    }

    @Throws(IOException::class)
    private fun runVectorDemo(num1: Int, byeNumbers: Double): String {

        result = "".toInt()

        // The components 3, 4 and 12 give 9 + 16 + 144 = 169, so the magnitude is exactly 13.
        val mag = sqrt((3*3 + 4*4 + 12*12).toDouble())
        result = "Normalized Vector: (${3 / mag}, ${4 / mag}, ${12 / mag})".toInt()
        println(result)

        // The leading "" makes every + a string concatenation, not an addition.
        return "" + num1 + byeNumbers +
                runRangeDemos(num1.toLong(), num1.toDouble(), num1.toString(), num1)
    }

    @Throws(IOException::class)
    private fun runSubsetDemos(a: String, a1: Int, a2: String, a3: String): String {
        result = sqrt(25.0).toInt()
        println("result = $result")

        // Each branch pair undoes itself. 3 doubles to 6 and is then halved back to 3, and 0.8
        // halves to 0.4 and is then doubled back. So the printed value is twice the input.
        val value = a.toFloat()
        val scaled = if (value > 1.0f) 2 * value else value / 2
        val adjusted = if (scaled < 1.0f) scaled * 2 else scaled / 2
        println("Final value: ${adjusted + value}")

        // order is both the count of terms and the exponent, so 2 yields [1.0, 1.25].
        val order = a2.toDouble()
        val harmonic = ArrayList<Double>()
        var harmonicSum = 0.0
        // The sum starts at 0.0 and the i = 1 term adds 1, so every partial sum is the
        // generalized harmonic sum up to i.
        for (i in 1..order.toInt()) {
            harmonicSum += 1.0 / i.toDouble().pow(order)
            harmonic.add(harmonicSum)
        }
        println("Generalized Harmonic sequence: $harmonic")

        val number = a1.toDouble()
        val scaledNumber = if (number > 1.0) 2 * number else number / 2
        val adjustedNumber = if (scaledNumber < 1.0) scaledNumber * 2 else scaledNumber / 2
        println("Final value: ${adjustedNumber + number}")

        val limit = a.toInt()
        val digitSums = ArrayList<Int>()
        // Digits come off with % 10 and / 10, so 23 gives 5 and 10 gives 1.
        for (i in 1..limit) {
            var digitSum = 0
            var rest = i
            while (rest != 0) {
                digitSum += rest % 10
                rest /= 10
            }
            digitSums.add(digitSum)
        }
        println("Sum of digits in numbers up to $limit: $digitSums")

        // All subsets of the set, one per bit mask
        val set = setOf(1, 2, 3)
        val subsets = ArrayList<Set<Int>>()
        // Masks 0..7 select elements by bit j, and setOf keeps insertion order, so mask 5 (binary
        // 101) picks {1, 3}. The eight subsets include the empty one.
        for (mask in 0 until (1 shl set.size)) {
            val subset = mutableSetOf<Int>()
            for (j in 0 until set.size) {
                if ((mask and (1 shl j)) != 0) subset.add(set.elementAt(j))
            }
            subsets.add(subset)
        }
        println("result = $result")
        result = 45
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum()
        println("Final value: ${number * 4 + number * number}")
        // a1 becomes num1 of runVectorDemo, and a must parse as a Double.
        return "$a$a1$a2$a3${runVectorDemo(a1, a.toDouble())}"
    }

    @Throws(IOException::class)
    private fun runMiscDemos(a: Double, b: Double, c: Double): Double {
        // 12-hour to 24-hour time conversion
        val time = "03:30"
        val parts = time.split(":")
        var hours = parts[0].toInt()
        val minutes = parts[1].toInt()
        if (hours == 12) hours = 0
        val hours24 = if (time.endsWith("PM")) hours + 12 else hours
        println("result = " + String.format("%02d:%02d", hours24, minutes))
        // The characters of a's text are sorted, so 21.0 prints ".012".
        println("Sorted characters: ${a.toString().toCharArray().sortedArray().joinToString("")}")

        result = 0
        val values = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        // The LinkedHashMap keeps first-seen order, and the strict > lets a tie keep the earlier
        // value. Here 4 appears twice and 5 three times, so the mode is 5.
        val counts = LinkedHashMap<Int, Int>()
        for (n in values) {
            if (counts.containsKey(n)) {
                counts[n] = counts[n]!! + 1
            } else {
                counts[n] = 1
            }
        }
        var mode = 0
        var maxCount = 0
        for ((key, count) in counts) {
            if (count > maxCount) {
                maxCount = count
                mode = key
            }
        }
        result = mode
        println("Mode of the list of numbers = $mode")

        val start = 21
        result = 0
        // The search starts at 22 and trial-divides each candidate; 22 fails and 23 is prime, so
        // result is 23. Int.MAX_VALUE only bounds a loop that ends by break.
        for (i in start + 1..Int.MAX_VALUE) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = i
                break
            }
        }
        println("The smallest prime number greater than $start is $result")

        result = 0
        val text = "A man, a plan, a canal: Panama"
        var left = 0
        var right = text.length - 1
        // Non-alphanumeric characters are skipped from both ends: the left one by continue, the
        // right one by moving right alone. Two alphanumeric characters are compared
        // case-insensitively. result 1 marks the first mismatch and 0 means a palindrome, as with
        // the sample.
        while (left <= right) {
            if (!text[left].isLetterOrDigit()) {
                left++
                continue
            }
            if (text[right].isLetterOrDigit()) {
                if (text[left].lowercaseChar() != text[right].lowercaseChar()) {
                    result = 1
                    break
                }
                left++
            }
            right--
        }
        println(text + (if (result == 0) " is a palindrome" else " is not a palindrome"))

        val additionalRes = ArrayList<Pair<Int,Int>>()
        additionalRes.add(Pair(1,3))
        additionalRes.add(Pair(2,6))
        additionalRes.add(Pair(8,10))
        additionalRes.add(Pair(15,18))

        // The same merge as in runListDemos: starts must be ascending, at least one interval is
        // needed, and the sample gives (1,6), (8,10), (15,18).
        if (additionalRes.size > 1) additionalRes.sortBy { it.first }

        val result2 = ArrayList<Pair<Int, Int>>()
        var current = additionalRes[0]
        // Merge intervals
        for (i in 1 until additionalRes.size) {
            if (additionalRes[i].first > current.second ) {
                result2.add(current)
                current = additionalRes[i]
            } else {
                current = Pair(current.first, max(additionalRes[i].second, current.second))
            }
        }
        result2.add(current)
        println("Merged Intervals:")
        result2.forEach {
            println("${it.first}, ${it.second}")
        }
        // b is truncated before it becomes text, so runPrimeDemos can parse it as an Int.
        return a + b + c + runPrimeDemos(b.toInt().toString(), a, a.toInt().toString(), b)
    }

    private fun runGeometryDemos(a: Int, a1: Double, a2: Double, a3: String, a4: Int): Double {
        // Geometry operations
        result = 2 * (10 + 20)
        println("Perimeter of the rectangle = $result")
        val resultList = ArrayList<Int>()
        // Even i keeps its square and odd i negates it, so a = 4 gives [0, -1, 4, -9].
        for (i in 0 until a) {
            if (i % 2 == 0) {
                resultList.add(i * i)
            } else {
                resultList.add(-i * i)
            }
        }
        println("Alternating sign squares: $resultList")
        // Newton's method for the square root of 16
        var square = 16.0
        // Newton's step averages the guess with 16 divided by the guess: 16, 8.5, about 5.19,
        // 4.14, 4.002 and then 4.0000006. The loop stops once a step moves less than 1e-8, and
        // result is 4.
        while (true) {
            val guess = (square + 16.0 / square) * 0.5
            if (abs(guess - square) < 0.00000001) {
                result = guess.toInt()
                break
            }
            square = guess
        }
        println("Square root of ${16.0} is $result")
        // The pattern needs a local part of letters, digits or _.+-, an @, a domain label and a
        // dot followed by more characters; the sample matches.
        val emailValid = "example@email.com".matches(Regex("^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$"))
        result = (if (emailValid) "Valid email address" else "Invalid email address").toInt()
        println(result)
        // a3 is the text of a Long, so it parses as a Double.
        return a3.toDouble() + (a + a1 + a2) +
                a4 +
                runSeriesDemos(a, a2, a2.toString(), a3.toLong())
    }

    private fun runSeriesDemos(a: Int, a1: Double, a2: String, a3: Long): Double{
        // Series operations

        val matrixx = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(2, 3, 4),
            intArrayOf(3, 4, 5)
        )

        // The three rows intersect to {3}, so result is 3, as in runPrimeDemos.
        var intersectionx = matrixx[0]
        for (i in 1..matrixx.lastIndex) {
            val newIntersection = intersectionx.intersect(matrixx[i].toList()).toIntArray()
            intersectionx = newIntersection
        }
        result = intersectionx.toList().joinToString("").toInt()
        println(result)


        val digits = a.toString()
        var reversedString = ""
        for (char in digits) reversedString = char + reversedString
        println("Reversed string of $digits: $reversedString")
        result = 0
        val radius = 5.0
        // π × 5 × 5 is about 78.54, which truncates to 78.
        result = (radius * (PI * radius)).toInt()
        println("The area of the circle is $result")
        // The list always starts with two 1s; a = 6 gives [1, 1, 2, 3, 5, 8], and an a of 2 or
        // less keeps just the two seeds.
        val fibo = mutableListOf(1, 1)
        for (i in 2 until a) fibo.add(fibo[i - 1] + fibo[i - 2])
        println("First $a numbers of Fibonacci series: $fibo")
        val array = ArrayList<Int>()
        val numbers = mutableListOf(1, 2, 3, 4, 5, 6)
        result = 0
        // Even-indexed elements are added and odd-indexed ones subtracted: 1 − 2 + 3 − 4 + 5 − 6 =
        // −3.
        result = numbers.foldIndexed(0) { index, accumulator, num ->
            if (index % 2 == 0) {
                accumulator + num
            } else {
                accumulator - num
            }

        }
        println("Difference between product of even and odd indexed elements = $result")

        var prefix = ""
        if (floats.isNotEmpty()) {
            prefix = floats[0].toString()
            for (i in 1 until floats.size) {
                // The prefix loses its last character until each value's text starts with it. For
                // 12.5 and 13.0 it shrinks from "12.5" to "1", so result is 1. A prefix that does
                // not parse as a number gives 0.
                while (!floats[i].toString().startsWith(prefix)) {
                    prefix = prefix.substring(0, prefix.length - 1)
                    if (prefix.isEmpty()) break
                }
            }
        }
        result = prefix.toDoubleOrNull()?.toInt() ?: 0
        println("result = $result")
        val resultCollection1 = ArrayList<Int>()

        // a = 5 gives [0, 4, 8, 12, 16].
        for (i in 0 until a) {
            resultCollection1.add(i * 4)
        }

        println("Series with a difference of 4 up to $a: $resultCollection1")
        result = 0
        println("result = Q1")
        // The fold ignores the index and sums to 15, and 15.0 / 5 gives 3.
        result = ((listOf(1, 2, 3, 4, 5).foldIndexed(0) { index, accumulator, num ->
            accumulator + num
        }.toDouble() )/ listOf(1, 2, 3, 4, 5).size).toInt()
        println("Average value of the list = $result")
        // a2 must parse as a Double; the fixed 1.0 is added on top of the other arguments.
        return a2.toDouble() + (a + a1) + a3 + 1.0
    }

    fun unimplemented() {
        TODO("Not yet implemented")
    }
}
