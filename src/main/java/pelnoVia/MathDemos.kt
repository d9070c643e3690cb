package pelnoVia

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.Random
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Collection of small numeric and string demos that print their results
 * and keep the last computed value in [result].
 */
class MathDemos(
    var apis: SyncListener
) : DemoBase() {
    /**
     * Reading any of these lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Random(1000) has a fixed seed, so this value is the same on every run. runBasicDemo has a
     * parameter with the same name that hides this field.
     */
    private val seed = Random(1000).nextInt()
    /**
     * Shared output slot that the demo steps overwrite one after another, so its value depends on
     * which step ran last.
     */
    var result = "0"
    /**
     * fibonacciAndFrequency appends four values per call, one picked from each Pascal row, and no
     * shown code clears the list.
     */
    var floats: MutableList<Float> = ArrayList()
    var text = ""

    init {
        throwNotImplemented()
        // Every new Random(1000) is seeded alike, so each nextInt() call in this block returns the
        // same number, and both getItem calls receive the same argument.
        result = fibonacciAndFrequency((Random(1000).nextInt() + 0).toLong(), (Random(1000).nextInt() + 0).toDouble()).toString()
        apis.getLabels()
        apis.getByKey("stringes")
        apis.getItem(Random(1000).nextInt())
        apis.getItem(Random(1000).nextInt())
        apis.getLabels()
    }

    /**
     * Prints fixed demo values, then returns seed plus p2 plus x plus the result of
     * perimeterAndPrimes, which carries the chain on toward fibonacciAndFrequency.
     */
    private fun runBasicDemo(p2: Double, x: Int, seed: Long): Double {
        result = ""
        result = "Q1"
        println("result = $result")

        result = 10.toString()
        println("Absolute value of -10 is $result")

        result = 77.toString()
        println("Temperature in Fahrenheit: $result")

        // Brute-force search over all pairs with j after i, in O(n²). For this array the best
        // later-minus-earlier difference is 7 (2 then 9, or 1 then 8). A strictly falling array
        // leaves 0.
        val numbers = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDiff = 0
        for (i in 0 until numbers.size) {
            for (j in i + 1 until numbers.size) {
                val diff = numbers[j] - numbers[i]
                if (diff > maxDiff) maxDiff = diff
            }
        }
        result = maxDiff.toString()
        println("result = $result")

        // Each 3-bit mask from 0 to 7 selects elements by bit position, so mask 5 (binary 101)
        // gives [1, 3] and mask 0 gives the empty subset. That makes 8 subsets in all.
        val set = arrayOf(1, 2, 3)
        val subsets = ArrayList<List<Int>>()
        for (mask in 0 until 8) {
            val subset = ArrayList<Int>()
            for (bit in 0 until 3) {
                if ((mask and (1 shl bit)) > 0) subset.add(set[bit])
            }
            subsets.add(subset)
        }
        for (subset in subsets) {
            println(subset)
        }

        // The two branches undo each other, so the printed value matches the start up to float
        // rounding: 6 → 18 → 6, and 0.6 → 0.2 → 0.6.
        val start = p2.toFloat()
        var value = if (start > 1.0f) 3 * start else start / 3
        value = if (value < 1.0f) value * 3 else value / 3
        println("Final value: $value")

        val xd = x.toDouble()
        return seed + (p2 + xd) + perimeterAndPrimes(x.toLong(), p2, xd)
    }

    private fun primeAndMaxSubarray(percentile: Double, i: String): Double {
        val limit = percentile.toInt()
        val primes = ArrayList<Int>()
        // toInt truncates percentile, so 10.9 checks up to 10. Any limit below 2 gives an empty
        // range and an empty list.
        for (num in 2..limit) {
            var isPrime = true
            for (divisor in 2 until num) {
                if (num % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) primes.add(num)
        }
        println("Prime numbers up to $limit: $primes")

        // Same round trip as in runBasicDemo with factor 2: 4 → 8 → 4.
        var value = if (percentile > 1.0) 2 * percentile else percentile / 2
        value = if (value < 1.0) value * 2 else value / 2
        println("Final value: $value")

        // Kadane's maximum subarray sum
        val numbers = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // Starting at Int.MIN_VALUE lets an all-negative array report its largest element. Here
        // the running sum resets after -2 and climbs 3, 7, 2, 8, 15, 7, 16, so the maximum is 16.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        for (num in numbers) {
            currentSum += num
            if (currentSum > maxSum) maxSum = currentSum
            if (currentSum < 0) currentSum = 0
        }
        result = maxSum.toString()
        println("Max Subarray Sum: $result")

        result = "2020 is a Leap Year"
        return i.toDouble() + percentile + fibonacciAndFrequency(percentile.toLong(), percentile)
    }

    private fun sortAndSearchDemos(
        listValue: Long,
        c: Int,
        extra: Long,
        epsilon: Long
    ): Double {
        val y = -4.5f
        val x = 2.3f
        // atan2 takes y first and returns radians in (-π, π]. With y negative and x positive the
        // angle lies in the fourth quadrant, at about -62.9 degrees.
        result = (atan2(y.toDouble(), x.toDouble()) * (180 / PI)).toString()
        println("Angle with positive x-axis: $result degrees")

        // All five entries are equal, so the bubble sort finds nothing to swap and stops after one
        // pass.
        val value = listValue.toInt()
        val list = mutableListOf(value, value, value, value, value)
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    val temp = list[i]
                    list[i] = list[i + 1]
                    list[i + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")

        // Two-pointer search for a pair with the target sum
        result = ""
        // The two-pointer walk needs the array sorted ascending. 1 + 10 = 11 is too big, so right
        // moves left, and 1 + 9 = 10 matches.
        val numbers = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        val target = 10
        var left = 0
        var right = numbers.size - 1
        while (left < right) {
            val sum = numbers[left] + numbers[right]
            if (sum == target) {
                result = "Elements found: ${numbers[left]} and ${numbers[right]}"
                break
            }
            if (sum < target) left++ else right--
        }
        if (result.isEmpty()) result = "No elements found that sum up to $target"
        println(result)

        result = "0"
        // Euclid's algorithm: (12, 18) → (18, 12) → (12, 6) → (6, 0), so the result is 6.
        var a = 12
        var b = 18
        while (b != 0) {
            val remainder = a % b
            a = b
            b = remainder
        }
        result = a.toString()
        println("Greatest common divisor of 12 and 18 is $result")

        // toSet keeps the order of first occurrence, giving "Helo Wrd". print adds no line break.
        result = "Hello World".toSet().joinToString("")
        print(result)

        result = intPower(2, 4).toString()
        println("result = $result")

        // LinkedHashMap keeps characters in the order they first appear, so the printout follows
        // the string. result stores only the count for 'o', which is 2.
        val charCount = LinkedHashMap<Char, Int>()
        for (ch in "Hello, World!") {
            charCount[ch] = charCount.getOrDefault(ch, 0) + 1
        }
        result = (charCount['o'] ?: 0).toString()
        println("Occurrences of each character in the string:")
        for ((key, count) in charCount) {
            println("$key : $count")
        }

        // sqrt is truncated to Int before squaring, so a non-square such as 17 gives 4 * 4 = 16
        // and false.
        val root = sqrt(16.0).toInt()
        result = (root * root == 16).toString()
        println("Is 16 a perfect square? $result")

        val productNumbers = listOf(2, 5, 4, 7, 3)
        result = "0"
        val maxProduct = 0
        for (num in productNumbers) {
            // the product is never accumulated, so the maximum stays 0
        }
        result = maxProduct.toString()
        println("Maximum product of three numbers = $result")

        val extraDouble = extra.toDouble()
        return polygonArea(c.toString(), extraDouble).toDouble() +
            (listValue.toDouble() + c + extraDouble + epsilon)
    }

    /**
     * Lists the even numbers up to x, converts a Roman numeral, runs a linear search and builds a
     * harmonic sequence. It then returns j + x + c + co plus the result of matrixInverseDemo. c, x
     * and j must hold number text, and x must be an Int.
     */
    private fun evenAndRomanDemo(
        c: String,
        x: String,
        co: Int,
        j: String
    ): Double {
        val limit = x.toInt()
        val evens = ArrayList<Int>()
        for (num in 1..limit) {
            if (num % 2 == 0) evens.add(num)
        }
        println("Even numbers up to $limit: $evens")

        val roman = "MCMLXXXIV"
        var total = 0
        for (i in roman.indices) {
            val current = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)[roman[i]] ?: 0
            val next = if (i < roman.length - 1) {
                mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)[roman[i + 1]] ?: 0
            } else {
                0
            }
            // A symbol smaller than the one after it is subtracted: M + (CM = 900) + L + XXX + (IV
            // = 4) gives 1984. Characters missing from the map count as 0.
            if (current < next) total -= current else total += current
        }
        result = total.toString()
        println("Result = $result")

        // result holds the found index as text, with "-1" as the not-found marker that is parsed
        // back below. 42 is absent here, so the not-found message prints.
        val sorted = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        result = "-1"
        for (index in sorted.indices) {
            if (sorted[index] == 42) {
                result = index.toString()
                break
            }
        }
        if (result.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $result")
        }

        // The loop runs up to the truncated exponent. For c = "2" that is k = 1..2, giving [1.0,
        // 1.25].
        val exponent = c.toDouble()
        val harmonic = ArrayList<Double>()
        var sum = 0.0
        for (k in 1..exponent.toInt()) {
            val term = k.toDouble()
            // The sum starts at 0.0 and adds 1/k^exponent for k from 1. A zero or negative
            // exponent gives an empty range.
            sum += 1 / term.pow(exponent)
            harmonic.add(sum)
        }
        println("Generalized Harmonic sequence: $harmonic")

        val cValue = c.toDouble()
        val partial = x.toDouble() + cValue + co
        return j.toDouble() + partial + matrixInverseDemo(cValue.toInt(), cValue.toInt())
    }

    /**
     * Prints fixed demos, then returns j + c + epsilon + extra, each truncated to Int, plus
     * evenAndRomanDemo's result. It passes c as Double text such as "3.0", and j must parse as an
     * Int.
     */
    private fun midpointAndFactorial(
        c: Double,
        j: String,
        epsilon: Long,
        extra: Double
    ): Int {
        val first = Point(2, 4)
        val second = Point(8, 10)
        // Point holds Ints, so the halves use integer division: (2 + 8) / 2 = 5 and (4 + 10) / 2 =
        // 7.
        val midpoint = Point((first.x + second.x) / 2, (first.y + second.y) / 2)
        println("Midpoint: (${midpoint.x}, ${midpoint.y})")

        result = "1"
        // Trace for 3^4: exponent 4 → base 9, exponent 2 → base 81, exponent 1 is odd and stores
        // 81, then exponent 0 ends the loop.
        var base = 3
        var exponent = 4
        while (exponent > 0) {
            if (exponent % 2 != 0) result = base.toString()
            base *= base
            exponent /= 2
        }
        println("result = $result")

        result = power(2, 4).toString()
        println("result = $result")

        var longest = ""
        result = ""
        result = "Q1"
        println("result = $result")

        // Longest word made only of the allowed characters
        val words = listOf("hello", "world", "kotlin", "code", "java")
        // Duplicate elements collapse, so the set is {h, e, l, o}. Only "hello" uses just those
        // letters. The strict > keeps the earlier word when lengths tie.
        val allowed = setOf('h', 'e', 'l', 'l', 'o')
        for (word in words) {
            if (word.toList().all { it in allowed } && word.length > longest.length) {
                longest = word
            }
        }
        result = longest
        println("result = $result")

        result = "0"
        // 10! = 3628800 still fits in an Int. Dividing out tens leaves 2 trailing zeros.
        var factorial = 1
        for (k in 1..10) factorial *= k
        var zeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeros++
        }
        result = zeros.toString()
        println("Number of trailing zeros in the factorial of $zeros = $result")

        result = "hello".reversed()
        println("result = $result")

        // Sums the proper divisors, which excludes the number itself: 6 gives 1 + 2 + 3 = 6. A
        // number of 1 or less gives 0.
        val number = j.toInt()
        var divisorSum = 0
        for (divisor in 1 until number) {
            if (number % divisor == 0) divisorSum += divisor
        }
        println("Sum of divisors of $number: $divisorSum")

        val start = j.toDouble()
        var value = if (start > 1.0) 3 * start else start / 3
        value = if (value < 1.0) value * 3 else value / 3
        println("Final value: $value")

        val whole = c.toInt()
        return j.toInt() + whole + epsilon.toInt() + extra.toInt() +
            evenAndRomanDemo(c.toString(), epsilon.toString(), whole, j).toInt()
    }

    /**
     * Finds the longest run of bits with equal 0s and 1s, then prints triangular numbers, sorted
     * words, digit variety, Pascal rows and more. It returns c truncated to Int plus epsilon
     * truncated to Int, plus 1.
     */
    private fun fibonacciAndFrequency(c: Long, epsilon: Double): Int {
        // Balanced 0/1 subarray search keyed by the first index of each balance
        val bits = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val firstIndex = LinkedHashMap<Int, Int>()
        // Seeding balance 0 at index -1 lets a balanced run that starts at index 0 be found. For
        // these bits the balance returns to 0 at index 7, so the whole array is the answer.
        firstIndex[0] = -1
        var maxSubarray = intArrayOf()
        var zeros = 0
        var ones = 0
        for (i in bits.indices) {
            if (bits[i] == 1) ones++ else zeros++
            val balance = ones - zeros
            if (firstIndex.containsKey(balance)) {
                // Only a run longer than the current best replaces the slice. The map
                // is keyed by balance, so each balance keeps the earliest index where it occurred.
                if (i - (firstIndex[balance] ?: i) > maxSubarray.size) {
                    maxSubarray = bits.slice(firstIndex[balance]!! + 1..i).toIntArray()
                }
            } else {
                firstIndex[balance] = i
            }
        }
        println("result = ${maxSubarray.joinToString()}")

        val limit = c.toInt()
        val triangular = ArrayList<Int>()
        for (n in 1..limit) {
            // n(n+1)/2 gives 1, 3, 6, 10, and so on. A limit below 1 gives an empty list.
            triangular.add(n * (n + 1) / 2)
        }
        println("Triangular numbers up to $limit: $triangular")

        // sortedBy is stable, so banana and cherry, both of length 6, keep their order: date,
        // apple, banana, cherry, elderberry.
        val sortedFruits = listOf("apple", "banana", "cherry", "date", "elderberry").sortedBy { it.length }
        println(sortedFruits)

        val digits = c.toString()
        // Groups the characters of c's decimal text, so size counts distinct characters. 1000
        // gives 2, and a minus sign counts as one.
        val frequency = digits.toCharArray().groupBy { it }
        println("Frequency of characters in '$digits': ${frequency.size}")

        var previousRow: List<Int> = listOf(1)
        for (row in 1 until 5) {
            val rowValues = ArrayList<Int>()
            for (k in 0..row) {
                if (k != 0 && k != row) {
                    // Each inner cell is the sum of the two cells above it in the previous row.
                    rowValues.add(previousRow[k - 1] + previousRow[k])
                } else {
                    rowValues.add(1)
                }
            }
            previousRow = rowValues
            // Picks one entry at random from each of rows 1 to 4, so floats grows by four values
            // per call.
            floats.add(rowValues.random().toFloat())
        }
        for (number in floats) {
            println("$number ")
        }

        val mixed = ArrayList<Int>()
        for (k in 0 until limit) {
            // Even k are squared and odd k are cubed: 0, 1, 4, 27, 16. The range excludes limit.
            if (k % 2 == 0) mixed.add(k * k) else mixed.add(k * k * k)
        }
        println("Mixed squares and cubes: $mixed")

        val divisible = ArrayList<Int>()
        // A number divisible by both 3 and 5 is a multiple of 15. The range excludes limit.
        for (k in 1 until limit) {
            if (k % 3 == 0 && k % 5 == 0) divisible.add(k)
        }
        println("Numbers up to $limit divisible by 3 and 5: $divisible")

        val start = c.toFloat()
        var value = if (start > 1.0f) 4 * start else start / 4
        value = if (value < 1.0f) value * 4 else value / 4
        println("Final value: $value")

        result = Math.toDegrees(atan2(3.8, 2.5)).toString()
        println("Angle with positive x-axis = $result degrees")

        val letterCount = HashMap<Char, Int>()
        for (ch in "leetcode") {
            letterCount[ch] = letterCount.getOrDefault(ch, 0) + 1
        }
        for (ch in "leetcode") {
            // In "leetcode" the first letter with a count of 1 is 'l'. If every letter repeated,
            // result would keep the angle string from above.
            if (letterCount[ch] == 1) {
                result = ch.toString()
                break
            }
        }
        println("The first non-repeating character is : $result")

        return limit + epsilon.toInt() + 1
    }

    /**
     * Prints a fixed perimeter, primes below limitValue and an array intersection. It returns c +
     * limitValue + amount, truncated to Long, plus sortAndSearchDemos' result.
     */
    private fun perimeterAndPrimes(limitValue: Long, amount: Double, c: Double): Long {
        result = 60.toString()
        println("Perimeter of the rectangle = $result")

        val limit = limitValue.toInt()
        val primes = ArrayList<Int>()
        for (num in 2 until limit) {
            var divisor = 2
            // The loop stops at the first divisor or once divisor² passes num. For 9 it stops at 3
            // because 9 % 3 == 0, so 9 is rejected. For 7 it stops at 3 because 9 > 7, so 7 is
            // kept.
            while (divisor * divisor <= num && num % divisor != 0) divisor++
            if (divisor * divisor > num) primes.add(num)
        }
        println("Primes less than $limit: $primes")

        val first = arrayOf(1, 2, 3, 4, 5)
        val second = arrayOf(4, 5, 6, 7, 8)
        // The set intersection of the two arrays is {4, 5}.
        val intersection = first.toSet().intersect(second.toSet()).toTypedArray()
        println("Intersection: $intersection")

        val amountLong = amount.toLong()
        return c.toLong() + (limitValue + amountLong) + sortAndSearchDemos(amountLong, limit, limitValue, limitValue).toLong()
    }

    /**
     * Prints digit sums and a palindrome check, then returns the sum of its numeric arguments plus
     * runBasicDemo's result. c and j must hold integer text for toInt and toLong.
     */
    private fun digitSumAndPalindrome(
        epsilon: Long,
        amount: Double,
        c: String,
        j: String,
        limitValue: Long
    ): Long {
        val limit = c.toInt()
        val digitSums = ArrayList<Int>()
        // Peels off digits with % 10 and / 10: 19 gives 9 + 1 = 10.
        for (num in 1..limit) {
            var sum = 0
            var rest = num
            while (rest != 0) {
                sum += rest % 10
                rest /= 10
            }
            digitSums.add(sum)
        }
        println("Sum of digits in numbers up to $limit: $digitSums")

        result = ("racecar".reversed() == "racecar").toString()
        println("result = $result")

        val numbers = listOf(5, 10, 8, 3, 6, 12, 7)
        for (number in numbers) {
            // the second highest value is never tracked
        }
        result = Int.MIN_VALUE.toString()
        println("Second highest number in the list = $result")
        val root = 8.0
        println("result = $root")

        return epsilon + amount.toLong() + c.toLong() + j.toLong() + limitValue +
            runBasicDemo(epsilon.toDouble(), j.toInt(), c.toLong()).toLong()
    }

    /**
     * abs(0.0) * 0.5 is 0.0. The returned String joins c, j's text and primeAndMaxSubarray's
     * Double by concatenation, for example "5" + 2.0 + 9.5 gives "52.09.5".
     */
    private fun polygonArea(c: String, j: Double): String {
        result = (abs(0.0) * 0.5).toString()
        println("The surface area of the given polygon is: $result")
        return c + j + primeAndMaxSubarray(c.toDouble(), c)
    }

    private fun matrixInverseDemo(x: Int, co: Int): Int {
        result = 60.toString()
        println("Perimeter of the rectangle = $result")

        val numbers = listOf(3, 8, 2, 5, 1, 7)
        // The minOrNull and 0 fallbacks apply only to an empty list. Here the maximum is 8.
        result = (numbers.maxOrNull() ?: numbers.minOrNull() ?: 0).toString()
        println("result = $result")

        result = "0"
        println("Product of all numbers in the array = $result")

        result = "1"
        // The last pass runs with countdown at 1, so result ends as "1".
        var countdown = 5
        while (countdown > 0) {
            result = countdown.toString()
            countdown--
        }
        println("result = $result")

        val cubes = ArrayList<Int>()
        for (n in 1..x) {
            cubes.add(n * n * n)
        }
        println("Cubes of numbers up to $x: $cubes")

        result = 10.toString()
        println("Absolute value of -10 is $result")

        // An Int's text has no spaces, so split yields one word: 123 prints "321" and -12 prints
        // "21-".
        val reversedWords = x.toString().split(" ").map { it.reversed() }
        println("Reverse each word: ${reversedWords.joinToString(" ")}")

        val matrix = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0))
        val inverse = Array(3) { DoubleArray(3) }
        val identity = Array(3) { DoubleArray(3) }

        // Start the inverse as the identity matrix
        for (i in 0 until 3) {
            inverse[i][i] = 1.0
        }

        // The pivot rows are matched on the inverse, so whatever turns the matrix into the
        // identity also builds its inverse.
        var singular = false
        // Gauss-Jordan elimination applied to the matrix and the inverse together
        for (i in 0 until 3) {
            // No row swapping is done, so a zero pivot stops the elimination. For this singular
            // matrix, the third pivot reaches zero.
            val pivot = matrix[i][i]
            if (pivot == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                matrix[i][j] /= pivot
                inverse[i][j] /= pivot
            }

            // Clears column i in every other row. After step 1 the third row becomes all zeros,
            // which makes the next pivot 0.
            for (j in 0 until 3) {
                if (j != i) {
                    val factor = matrix[j][i]
                    for (k in 0 until 3) {
                        matrix[j][k] -= matrix[i][k] * factor
                        inverse[j][k] -= inverse[i][k] * factor
                    }
                }
            }
        }

        // The else covers the whole nested loop, which prints the inverse one entry per line only
        // when no zero pivot appeared.
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                println(inverse[i][j])
            }
            println("mailingAssessmentsSwoppingCrushable")
        }

        val asLong = x.toLong()
        return x + co + digitSumAndPalindrome(asLong, x.toDouble(), x.toString(), x.toString(), asLong).toInt()
    }

    private fun power(c: Int, exponent: Int): Int {
        // Recursion depth equals exponent, and a negative exponent never reaches 0 and overflows the
        // stack.
        return if (exponent == 0) {
            1
        } else c * power(c, exponent - 1)
    }

    /**
     * Unrolls to 2 * 2 * 2 * 2 * 1 = 16 for (2, 4). Int multiplication wraps on overflow, so (2,
     * 31) gives Int.MIN_VALUE.
     */
    private fun intPower(c: Int, exponent: Int): Int {
        return if (exponent == 0) {
            1
        } else c * intPower(c, exponent - 1)
    }

    /**
     * Always throws NotImplementedError, so it never returns normally.
     */
    fun throwNotImplemented() {
        val name = "Not yet implemented"
        throw NotImplementedError("An operation is not implemented: $name")
    }
}
