/*
 * Runs a chain of small numeric and string demonstrations that print their working to standard
 * output and fold their results into one number. computeWeighted calls nextPermutationDemo, which
 * leads in turn to runPalindromeDemo, cubeSeriesSum, digitSumDemo, convertToRoman,
 * smallestPrimeAbove, runTriangleDemo, longestIncreasingRun and finally runGridDemo. Each caller
 * passes some of its own parameters down, often as strings that the callee parses, and adds the
 * callee's return value (or its length) into its own result. All methods share the mutable
 * lastResult field, which is overwritten many times per call, so its value afterwards reflects
 * only the last step that wrote it. The constructor calls setUp, then runGridDemo with a seeded
 * value, then queries the CatalogSource.
 */
package eldeVia.wordilyYawlDecenciesSuburbanite

import galroBex.BuilderLengthFormatter
import galroBex.CharAtFormatter
import galroBex.CharCountMap
import galroBex.ListSumFormatter
import galroBex.LowerCaseUtil
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintLinkedMap
import galroBex.PrintStringBuilder
import galroBex.ProductQuotientAdder
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.slice
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SumOfFour
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.startsWithX
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Random

import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * The constructor parameter is also kept in the public mutable apis property, so it can be
 * replaced after construction.
 */
class MathDemos(apis: CatalogSource) : DemoBase() {
    /**
     * None of these lateinit properties is assigned in this class; reading one before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var context: Context
    lateinit var sharedPrefs: SharedPreferences
    var apis: CatalogSource = apis
    /**
     * Computed once per instance from SeededRandomInt with the fixed argument 1000L.
     */
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Read by longestIncreasingRun to find a common string prefix; while the list is empty, that
     * step yields 0.
     */
    var floats: List<Float> = ArrayList()
    /**
     * Overwritten by digitSumDemo with the text it builds for the intersection point.
     */
    var label = ""
    /**
     * Scratch value shared by every demo method; each step overwrites it, and the constructor
     * finally stores runGridDemo's return value here.
     */
    var lastResult = 0

    init {
        setUp()
        // Each fresh Random built with the same seed returns the same first nextInt(), so both
        // getItem calls below pass an identical value.
        lastResult = runGridDemo((Random(1000L).nextInt() + 2).toString(), SeededRandomOffset.seededRandomPlus(1000L, 2))
        // Labels are fetched before and after the two item lookups, and every return value is
        // discarded.
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
        apis.getItem(Random(1000L).nextInt())
        apis.getLabels()
    }

    /**
     * Increments a fixed three-digit number held as an array, then returns sumFour of the first
     * four arguments, plus fi, plus the length of the string built by nextPermutationDemo.
     */
    @Throws(IOException::class)
    private fun computeWeighted(
        ri: Int,
        tw: Long,
        th: Double,
        fo: Double,
        fi: Int
    ): Double
    {
        val digits = Array(3) { 9 }
        lastResult = 0
        var carry = 1
        // Walks from the least significant digit: a 9 becomes 0 and the carry moves left, while
        // the first non-9 digit goes through IntegerAdder and clears the carry. With 9, 9, 9 the
        // else branch runs at all three positions and carry stays 1.
        for (pos in digits.indices.reversed()) {
            if (digits[pos] != 9) {
                digits[pos] = IntegerAdder.addInt(digits[pos], 1); carry = 0; break
            } else {
                digits[pos] = 0
            }
        }
        // Joins the carry and the digits into one number. For 9, 9, 9 the digits end as 0, 0, 0
        // and the carry gives 1000.
        lastResult = digits.fold(carry) { acc, d -> acc * 10 + d }
        println("Result after adding one to the integer: $lastResult")

        // ri and tw are widened to Double for SumOfFour, and the Int fi is added afterwards, so
        // the sum is a Double.
        val sumFourResult = SumOfFour.sumFour(ri.toDouble(), tw.toDouble(), th, fo) + fi

        // The strings are fo truncated to an Int, tw as written, and fo twice as a decimal; for
        // example, fo = 2.5 and tw = 7 give "2", "7", "2.5", "2.5". nextPermutationDemo parses the
        // second string with toInt, so tw must fit in the Int range.
        val permutationResult = nextPermutationDemo(fo.toInt().toString(), tw.toString(), fo.toString(),

            fo.toString()

        )

        // Combine all values into a single double result
        val finalResult = permutationResult.length.toDouble() + sumFourResult

        // Return the final result as a double
        return finalResult
    }
    /**
     * Prints the Roman form of a fixed value, sums five copies of si, and returns si2 + si + tw
     * plus smallestPrimeAbove's result. si must parse as an Int and si2 as a Double, or a
     * NumberFormatException is thrown.
     */
    private fun convertToRoman(
        si: String,
        tw: Int,
        si2: String
    ): Double
    {
        lastResult = 0
        val romanNumerals = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val decimalValues = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)

        // num is fixed at 10, so every symbol above X is skipped, X is appended once and num
        // reaches 0; "X" is printed.
        var num = 10
        var roman = ""
        for (i in romanNumerals.indices) {
            while (num >= decimalValues[i]) {
                roman += romanNumerals[i]
                num -= decimalValues[i]
            }
        }
        print(roman)
        val numbers = mutableListOf(si.toInt(), si.toInt(), si.toInt(), si.toInt(), si.toInt())
        val sum = ListSumFormatter.formatSum(
            numbers,
            "Sum of list elements: "
        )

        println(sum)


        val totalSum = si.toDouble() + tw.toDouble()
        // smallestPrimeAbove receives tw as its string and long arguments and si as the three
        // others.
        val q = si2.toDouble() + totalSum +
                smallestPrimeAbove(tw.toString(), si.toInt(), tw.toLong(), si.toInt(), si.toLong()).toDouble()




        // Returning the final total
        return q
    }
    /**
     * Prints cubes up to to (truncated), measures a common-substring length between two fixed
     * phrases, doubles or halves th, and returns limit + th + si plus the length of digitSumDemo's
     * string.
     */
    private fun cubeSeriesSum(
        to: Double,
        th: Int,
        si: Int
    ): Int
    {




        val list = ArrayList<Int>()
        val limit = to.toInt()
        (1..limit).forEach { i ->

            ProductCollector.addProductToList(i, i, i, list)
        }
        val str = StringListConcat.concatWithList(
            "Numbers raised to the power 3 up to ", limit, ": ", list
        )
        println(str)
        val str1 = "programming is fun"
        val str2 = "fun is programming"
        var maxLen = 0
        // Tries every start pair (i, j). The inner while advances both indices while the
        // characters match, so each pair measures one common run, and maxLen keeps the longest.
        for (i in str1.indices) {
            for (j in str2.indices) {
                var k = i
                var l = j
                var substring = ""
                while (k < str1.length && l < str2.length && str1[k] == str2[l]) {
                    substring = CharAtFormatter.formatCharAt(str1, k++, substring)
                    l++
                }
                if (substring.length > maxLen)
                    maxLen = substring.length
            }
        }
        var cd = th.toDouble()
        // Two conditional steps: th = 3 gives 6.0 then 3.0; th = 1 gives 0.5 then 1.0; th = 0
        // stays at 0.0.
        cd = if (cd > 1) cd * 2 else cd / 2
        cd = if (cd < 1) cd * 2 else cd / 2

        println(SumFormatter.formatSum(
            cd,
            th.toDouble(),
            "Final value: "
        ))

        // th goes in as the long and string arguments, and limit as number and extra; only the
        // length of the returned string is used.
        val digitSumResult = digitSumDemo(
            th.toLong(),
            limit,
            th.toString(),

            limit

        )

        val firstInt = limit
        val secondInt = th
        val thirdInt = si
        val sumOfInts = firstInt + secondInt + thirdInt

        val digitSum = digitSumResult.length

        // Int addition wraps silently on overflow.
        return sumOfInts + digitSum

    }

    /**
     * Recursive power by repeated multiplication: intPower(2, 4) = 2 * 2 * 2 * 2 * 1 = 16. The
     * exponent must be non-negative to reach the exponent == 0 case, and results beyond the Int
     * range wrap.
     */
    private fun intPower(base: Int, exponent: Int): Int {
        return if (exponent == 0) {
            1
        } else {
            base * intPower(base, exponent - 1)
        }
    }
    /**
     * numStr and numStr2 must parse as Int, and numDouble is truncated. Returns numStr2 + numStr +
     * truncated numDouble + longestIncreasingRun's Long result truncated to an Int.
     */
    private fun runTriangleDemo(numStr: String, numDouble: Double, numStr2: String): Int {
        // Generate triangular numbers
        val triangularNumbersList = ArrayList<Int>()
        for (n in 1..numDouble.toInt()) {
            ProductQuotientAdder.addProductQuotient(n, n + 1, 2, triangularNumbersList)
        }
        val triangularNumbersString = StringListConcat.concatWithList("Triangular numbers up to ", numDouble.toInt(), ": ", triangularNumbersList)
        println(triangularNumbersString)

        // Compute cosine and sine offsets at zero
        val n = 0.0
        // At n = 0.0, both cos(n) * n and sin(n) * n are 0.0, so both helpers receive only zeros.
        val cosineResult = CosineScaler.cosineScaledOffset(0.0, n, cos(n) * n)
        val sineResult = SineSubtractor.sineSubtract(0.0, n, sin(n) * n)
        val trigPair = Pair(cosineResult, sineResult)

        // Generate a map of numbers that are multiples of 4
        val numInt = numStr.toInt()
        val multipleOf4Map = LinkedHashMap<Int, Int>()
        // Only multiples of 4 are stored, and the LinkedHashMap keeps them in insertion order;
        // numInt = 10 stores keys 4 and 8.
        for (n in 1..numInt) {
            if (n % 4 == 0) {
                ProductMapPutter.putProductInMap(n, n, multipleOf4Map, n)
            }
        }
        val multipleOf4Str = MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", numInt, ": ", multipleOf4Map)
        println(multipleOf4Str)

        // Find and print the divisors of the given number
        val divisors = ArrayList<Int>()
        // Trial division over 1..numInt: 12 yields 1, 2, 3, 4, 6, 12, while 0 or less gives an
        // empty list.
        for (n in 1..numInt) {
            if (numInt % n == 0) {
                divisors.add(n)
            }
        }
        val divisorsStr = StringListConcat.concatWithList("Divisors of ", numInt, ": ", divisors)
        println(divisorsStr)

        lastResult = 0
        println("The triangle is not manateeJarringHengeCouchright-angled triangle.")





        // Final result aggregation
        val sum = numStr.toInt() + numDouble.toInt()
        // longestIncreasingRun returns a Long, and toInt keeps only its low 32 bits.
        val finalResult = numStr2.toInt() + sum + longestIncreasingRun(
            numStr.toLong(),
            numDouble.toInt(), numDouble.toInt(), numDouble
        ).toInt()
        return finalResult
    }
    /**
     * Last link of the chain: calls only intPower among the demo methods, runs fixed computations,
     * and returns ParsedSum of str, num1 and 1. str must parse as an Int.
     */
    private fun runGridDemo(str: String, num1: Int): Int {

        // Create a 3x3 grid
        val grid: Array<IntArray> = arrayOf(
            intArrayOf(1,2,3),
            intArrayOf(4,5,6),
            intArrayOf(7,8,9)
        )

        var sum = 0
        lastResult = 0
        // lastResult follows the running sum and ends at 45, the sum of 1 through 9.
        for (row in grid.indices) {
            for (col in grid[row].indices) {
                sum += grid[row][col]
                lastResult = sum
            }
        }

        println("Sum of all numbers in the grid = $sum")


        val number = 27
        // cbrt(27) is 3.0, and the remainder modulo 1 lies in [0, 1), so toInt truncates it to 0
        // whatever the cube root; the printed answer is 0.
        lastResult = ((cbrt(number.toDouble()) % 1)).toInt()
        println("Is $number a perfect cube? $lastResult")




        val numList = mutableListOf(1, 2, 3, 4, 5, 6)
        lastResult = 0
        var result = 0
        // Adds the elements at even indices and subtracts those at odd indices: 1 - 2 + 3 - 4 + 5
        // - 6 = -3.
        for (i in numList.indices) {
            if (i % 2 == 0) {
                result += numList[i]
            } else {
                result -= numList[i]
            }
        }
        lastResult = result
        println("Difference between product of even and odd indexed elements = $result")






        val str2 = str.toInt()
        val primes = ArrayList<Int>()
        // Trial division. For i = 2 the range 2 until 2 is empty, so all returns true and 2 is
        // kept. str = "10" gives 2, 3, 5, 7, and a value of 2 or less gives none. The work grows
        // roughly with the square of str2.
        for (i in 2 until str2) {
            if ((2 until i).all { i % it != 0 }) {
                primes.add(i)
            }
        }
        val primeMessage = StringListConcat.concatWithList("Prime numbers less than ", str2, ": ", primes)
        println(primeMessage)




        lastResult = intPower(
            2,

            4
        )
        println("result = $lastResult")





        // Computes 1 * 2 * 3 * 4 * 5 = 120.
        lastResult = 1
        for (i in 1..5) {
            lastResult *= i
        }
        println("Factorial of 5 = $lastResult")





        val list2 = mutableListOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        lastResult = 0
        // After sorting, the nine values run 1 through 9, and index 9 / 2 = 4 holds 5.
        list2.sort()
        val size = list2.size
        val median = list2[size / 2].toDouble().toInt()
        lastResult = median
        println("Median of the list of numbers = $lastResult")










        val str3= str.toInt()
        // A negative str3 makes the Array constructor throw NegativeArraySizeException.
        val squares = Array(str3) { it * it }
        println("Array of first $str3 squares: $squares")





        val array = intArrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        val valueToFind = 42
        // -1 marks "not found"; 42 is absent from the array, so the loop finishes without a match
        // and the not-found message is printed.
        lastResult = -1
        for (i in array.indices) {
            if (array[i] == valueToFind) {
                lastResult = i
                break
            }
        }
        val result2 = lastResult

        if (result2 == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $result2")
        }


        val acc = ParsedSum.parseAndAdd(str, num1, 1)
        return acc


    }
    /**
     * Searches upward from 22 for a prime, checks a fixed address against a regex, and returns str
     * + i + l + j + vf plus runTriangleDemo's result widened to a Long.
     */
    private fun smallestPrimeAbove(str: String, i: Int, l: Long, j: Int, vf: Long): Long {
        val input = arrayOf(10, 5, 20, 15, 30)
        val maxElement = input.maxOrNull()
        val minElement = input.minOrNull()
        println("Max element: $maxElement, Min element: $minElement")
        lastResult = 0



        var number = 22
        var smallestPrime = 0

        // 22 is divisible by 2, so the next pass tests 23, which has no divisor in 2..22;
        // smallestPrime becomes 23.
        while (true) {
            var isPrime = true
            for (divisor in 2 until number) {
                if (number % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                smallestPrime =
                    number
                break
            }
            // Stops before number++ could wrap past Int.MAX_VALUE into negative values.
            if (number == Int.MAX_VALUE) break
            number++
        }


        val tNum = 21
        lastResult = smallestPrime
        val t = smallestPrime

        val message5 = "The smallest prime number greater than $tNum is $t"

        val email = "example@example.com"




        // Requires one or more letters, digits or + _ . - before a single @, and letters, digits,
        // dots or hyphens after it, anchored at both ends.
        val regex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"

        var isValidEmail = false
        isValidEmail =
            RegexMatchPrinter.printAndMatchRegex(
                System.out, message5,

                regex,
                email
            )

        val re = email
        val result ="$re${if (isValidEmail) " is a valid thetfordDeclassifyingVasodilatorsPlatelet address" else " is not a valid thetfordDeclassifyingVasodilatorsPlatelet address"}"







        println(result)

        // runTriangleDemo gets i as its first string, j as a Double, and str again as its third
        // string, so str must parse as a Long here and as an Int there. These additions are done
        // in Long.
        val resultThree = str.toLong() + i + l + j + vf + runTriangleDemo(
            i.toString(),
            j.toDouble(),
            str
        )
        return resultThree
    }
    /**
     * str must parse as an Int. Returns text that starts from LongIntPrinter's output and ends
     * with str, extra and convertToRoman's Double result.
     */
    private fun digitSumDemo(l: Long, number: Int, str: String, extra: Int): String {



        val sum = str.toInt()

        val numStr = sum.toString()

        val digits = ArrayList<Int>(numStr.length)
        var index = 0
        // The index advances only through the value DigitCollector returns, and the loop ends once
        // that value reaches numStr.length.
        while (index < numStr.length) {
            index = DigitCollector.addDigitAndSum(numStr, index, digits, index, 1)
        }
        val digitSumMessage = MixedStringConcat.concatStringIntPairs(
            "Sum of digits in ", sum, ": ", digits.sum()
        ); println(digitSumMessage)
        var sum1 = number
        var res = 0.0
        // Digit sum by repeated % 10 and / 10: number = 123 gives 3 + 2 + 1 = 6.0. A negative
        // number yields negative remainders, so -123 gives -6.0, and 0 skips the loop.
        while (sum1 != 0) {
            res += sum1 %
                    10
            sum1 /= 10
        }
        val decimalString = "Sum of digits: $res"
        println(decimalString)
        val num = l.toInt()
        val multiples = mutableListOf<Int>()
        // num = 10 gives 3, 6, 9; num below 3 gives none.
        for (i in 1..num) {
            if (i % 3 == 0) {
                multiples.add(i)
            }
        }
        val multiplesString = StringListConcat.concatWithList("Multiples of 3 up to ", num, ": ", ArrayList(multiples))
        println(multiplesString)
        val list = mutableListOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5)
        var previous: Int? = null
        var sum2 = 0
        // previous holds the element before the current one, so setAndAdd runs only on the first
        // item of each run of equal values, which is five calls for this list.
        for (num1 in list) {
            if (num1 != previous) {
                sum2 = ListSetSum.setAndAdd(
                    num1, list, sum2, sum2, 1
                )
            }
            previous = num1
        }
        lastResult = sum2


        val message = "result = $sum2"

        // Writes the shared label field from the helpers' output; it is then printed through p.
        label =
            DoubleStringAppender.appendAndToString(
                PrintBuilderDouble.printAndAppendPair(
                    System.out,
                    message,
                    "Intersection Point: (",
                    -5.1
                ),
                ", ",
                0.0,
                ')'
            )







        val p = label


        println(p)

        lastResult = (0).toInt()

        val v = ("Longest substring without repeating characters: " + "")
        println(v)


        var c = 0
        val lengthMessage = "Length of the longest substring without repeating characters: $c"
        // The cast checks only that the result is a LinkedHashMap, because the Char and Int type
        // arguments are erased at runtime.
        val charCountMap = PrintLinkedMap.printAndCreateMap(System.out, lengthMessage) as LinkedHashMap<Char, Int>
        val input2 = "Hello, World!"
var i = 0
        while (i < input2.length) {
            // This c shadows the var c above, which stays 0.
            val c = input2[i]
            // A first sighting stores 1; later sightings pass the current count and 1 to
            // CharCountMap.putCount.
            if (charCountMap.containsKey(c)) {
                CharCountMap.putCount(
                    charCountMap.get(
                        c
                    ), 1, charCountMap, c
                )
            } else {
                charCountMap.put(c, 1)
            }
            i++
        }
        println("Hello, World!")



        val n = 30
        // Sieve up to 30. Crossing off starts at i * i because smaller multiples were already
        // removed by smaller primes, and for i above 5 that range is empty. It leaves 2, 3, 5, 7,
        // 11, 13, 17, 19, 23, 29.
        val isPrime = BooleanArray(n + 1) { true }
        for (i in 2..n) {
            if (isPrime[i]) {
                for (j in i * i..n step i) {
                    isPrime[j] = false
                }
            }
        }
        val p1 = mutableListOf<Int>()
        for (i in 2..n) {
            if (isPrime[i]) {
                p1.add(i)
            }
        }
        val message3 = "result = $p1"


        // convertToRoman receives str as both si and si2, and l truncated to an Int as tw.
        val resultFive = LongIntPrinter.printAndAppendLongInt(System.out, message3, l, number)
            .append(str)
            .append(extra)
            .append(convertToRoman(str, num, str))
            .toString()
        return resultFive

    }
    /**
     * str and str1 must parse as Int, and str also as Long and Double further down. Returns the
     * four strings joined together, with runPalindromeDemo's Int result appended.
     */
    @Throws(IOException::class)
    private fun nextPermutationDemo(str: String, str1: String, str2: String, str3: String): String {



        val nums = intArrayOf(0, 1, 0, 3, 12)
        val len = nums.size
        var idx = 0
        // Moves nonzero values forward in order, then zero-fills the tail: [0, 1, 0, 3, 12]
        // becomes [1, 3, 12, 0, 0].
        for (r in 0 until len) {
            if (nums[r] != 0) {
                nums[idx] = nums[r]
                idx++
            }
        }
        while (idx < len) {
            nums[idx] = 0
            idx++
        }
        println(nums.toList().toString(
        ))
        val num = str.toInt()
        var count = 0
        // num = 12 gives a count of 6; num of 0 or less leaves count at 0.
        for (i in 1..num) {
            if (num % i == 0) {
                count++
            }
        }
        val divisorsMessage = "Number of divisors of $num: $count"
        println(divisorsMessage)






        val nums2 = intArrayOf(0, 1, 2, 3, 4, 5)
        var max = 0
        lastResult = 0
        // Builds the largest pairwise XOR bit by bit from the top, keeping a candidate bit when
        // two prefixes at that shift XOR to it. For 0..5, bits 4, 2 and 1 are found at shifts 2, 1
        // and 0, ending at 7 (for example 5 xor 2). At shift 31, 1 shl 31 is negative and shr
        // keeps the sign, so nothing matches there.
        for (i in 31 downTo 0) {
            val seen = mutableSetOf<Int>()
            for (num in nums2) {
                val mask = num shr i
                seen.add(mask)
            }
            var candidate = max or (1 shl i)
            for (prefix in seen) {
                if (seen.contains((candidate shr i) xor prefix)) {
                    lastResult = candidate
                    max = candidate
                    break
                }
            }
        }


        println("The next greater permutation of the given sequence = $lastResult")
        // runPalindromeDemo gets str1 as s and, parsed, as count, while str feeds l, d and other.
        val result = str + str1 + str2 + str3 + runPalindromeDemo(
            str1,
            str1.toInt(), str.toLong(), str.toDouble(), str
        )
        return result
    }
    /**
     * s and other must parse as Int. Returns other + s + count + truncated l and d +
     * cubeSeriesSum's result.
     */
    @Throws(IOException::class)
    private fun runPalindromeDemo(s: String, count: Int, l: Long, d: Double, other: String): Int {
        val input =

                    RegexReplacer.replaceByRegex(
                        "[^A-Za-z0-9]",
                        LowerCaseUtil.lowerCase(
                            "getDefault()",
                            "A man, a plan, a canal, Panama!",
                            "(this as java.lang.String).toLowerCase(locale)"
                        ),
                        ""
                    )

        val palindromeMessage = (if (PalindromeChecker.isPalindrome(input, input
            )) "The string is a valid palindrome." else "The string is not a valid palindrome.")
        println(palindromeMessage)

        val mtc = mutableListOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5)
        var prev: Int? = null
        var dedupCount = 0
        // Same run-start test as in digitSumDemo: setAndAdd runs once per distinct value, five
        // times here.
        for (num in mtc) {
            if (num != prev) {
                dedupCount = ListSetSum.setAndAdd(
                    num, mtc, dedupCount, dedupCount, 1
                )
            }
            prev = num
        }
        lastResult = dedupCount

        val msg = "result = $dedupCount"
        val list = PrintArrayList.printAndCreateArrayList(System.out, msg)
        // count = 4 adds -1, 2, -3, 4; count of 0 or less adds nothing.
        for (i in 1..count) {
            list.add(
                if (i % 2 == 0) i else -i
            )
        }
        val alternatingMessage = StringListConcat.concatWithList(
            "Alternate negative and positive numbers up to ",
            count,

            ": ",
            list
        )
        val email1 = "example@example.com"
        val regex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"
        val email2 = email1
        val email3 = email1
        val isValidEmail = RegexMatchPrinter.printAndMatchRegex(System.out, alternatingMessage, regex, email3)
        val email = email2 + (if (isValidEmail) " is a valid renovationsFinitioSchlepperKilns address" else " is not a valid renovationsFinitioSchlepperKilns address")
        println(email)


        lastResult = 0
        val last = mutableMapOf<Char, Int>()
        var maxLen = 0
        var start = 0
        for (i in 0 until 9) {
            val c = "abcbdeffg"[i]
            // last maps each character to its latest index, so last[c] is non-null inside this
            // branch. When c repeats, start moves by way of maxOfSum and that earlier index.
            if (last.containsKey(c)) {
                start = maxOfSum(
                    last[c],
                    1, start
                )
            }
            last[c] = i
            maxLen = MaxDifferenceCalculator.maxOfDifferenceSum(
                i,
                start, 1, maxLen
            )
        }
        lastResult = maxLen

        val message2 = "result = $maxLen"
        val sb = PrintStringBuilder.printAndCreateBuilder(System.out, message2)

        val input2 = "Hello World!"

        // In "Hello World!", only the space and '!' are neither letters nor digits, so two
        // characters are appended.
        for (i in input2.indices) {
            val char = input2[i]
            if (!char.isLetterOrDigit()) {
                sb.append(
                    char
                )
            }
        }

        val st =
            BuilderLengthFormatter.formatLength(
                sb, "filterTo(StringBuilder(), predicate).toString()",
                "Number of special characters: "
            )
        println(st)
        var a = 36
        var previous = 24
        var b = 24
        // Euclid's algorithm: (36, 24) -> (24, 12) -> (12, 0), so a ends at 12 and previous ends
        // at 24, the value a held just before it.
        while (b != 0) {
            val temp = a % b
            previous = a
            a = b
            b = temp
        }
        lastResult = a
        val gcdMessage = StringConcatenator.concatenateMixed(
            "Greatest effectuatingSubtropicalFlagonsYews common divisor of ",
            previous, " and ", a, " is "
        ).append(lastResult)
            .toString()
        val list2 = PrintArrayList.printAndCreateArrayList(System.out, gcdMessage)
        if (count > 0) {
            var power = 0
            // count = 4 adds 1, 2, 4, 8. From power 31 onward, Double.toInt saturates at
            // Int.MAX_VALUE.
            while (power < count) {
                list2.add(
                    2.0.pow(
                        power.toDouble()
                    ).toInt()
                )
                power++
            }
        }
        val progressionMessage = StringListConcat.concatWithList(
            "Geometric progression with ratio 2 up to ", count,
            ": ", list2
        )
        println(progressionMessage)


        var swaps = 0
        // The count is taken as a one-element list
        val nums = mutableListOf(count)
        // With one element, j's range i + 1 until 1 is empty, so no copy runs and swaps stays 0.
        for (i in nums.indices) {
            for (j in i + 1 until nums.size) {
                if (nums[i] > nums[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(
                        nums, j, i, nums[i], j, swaps,
                        1
                    )
                }
            }
        }
        val swapsMessage = "Number of swaps in sorting: $swaps"
        println(swapsMessage)




        val nums2 = intArrayOf(2, 3, 4, 5)
        var suffix = 1
        var sum = 1
        val result = IntArray(nums2.size)
        // The forward pass stores prefix products [1, 2, 6, 24], with sum acting as a running
        // product. The backward pass multiplies in suffix products to give [60, 40, 30, 24], and
        // suffix ends at 120, the product of all four, which lastResult receives.
        for (i in nums2.indices) {
            result[i] = sum
            sum *= nums2[i]
        }
        for (i in nums2.indices.reversed()) {
            result[i] *= suffix
            suffix *= nums2[i]
        }
        val list4 = suffix
        lastResult = list4


        val base = s.toInt() + count
        // Int sum; overflow wraps silently.
        return other.toInt() + (base + l.toInt() + d.toInt()) +
                cubeSeriesSum(s.toDouble(), l.toInt(), count)
    }
    /**
     * Finds the longest strictly increasing run in a fixed array, prints primes and triangular
     * numbers up to j, reads floats for a common prefix, and returns l + j + k + truncated d plus
     * runGridDemo(k as a string, k).
     */
    private fun longestIncreasingRun(l: Long, j: Int, k: Int, d: Double): Long {
        val big = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var size = 1
        var res = 1
        var st = 0
        var start = 0
        // This loop variable j shadows the parameter j only inside the loop. A run resets whenever
        // a value is not greater than the one before, giving runs of length 3, 5 and 7, so res = 7
        // and st = 8, the slice 3 through 9.
        for (j in 1 until big.size) {
            if (big[j] > big[j - 1]) {
                size++
                if (size > res) {
                    res = size
                    st = start
                }
            } else {
                size = 1
                start = j
            }
        }

        val message4 = "result = ${big.copyOfRange(st, st + res)}"
        val list = PrintArrayList.printAndCreateArrayList(System.out, message4)
        // Uses the parameter j again; j below 2 gives an empty range.
        for (i in 2..j) {
            if ((2 until i)
                    .all {
                    i % it != 0
                    })
                list.add(
                    i
                )
        }
        val primesString = StringListConcat.concatWithList("Prime numbers up to ", j, ": ", list)
        println(primesString)


        // 123 in binary is "1111011", and toInt reads those digits as a decimal number, giving
        // 1111011.
        val bin = Integer.toBinaryString(123)
        lastResult = bin.toInt()

        val binString = StringIntAppender.buildStringInt("Binary representation of ", 123, " = ")
            .append(lastResult)
            .toString()
        val binList = PrintArrayList.printAndCreateArrayList(System.out, binString)
        for (i in 1..j) {
            ProductQuotientAdder.addProductQuotient(
                i, i + 1,
                2, binList
            )
        }
        val binResult = StringListConcat.concatWithList("Triangular numbers up to ", j, ": ", binList)
        println(binResult)




        // prefix is non-null in both branches, so the ?: 0 fallback applies when the text does not
        // parse as a number. With floats empty, "" gives 0; with the single element 1.5f, "1.5"
        // gives 1.
        var prefix: String?
        prefix = if (floats
                .isEmpty())
        {
            ""
        } else {
            // This inner prefix shadows the outer one, and the outer one receives it as the
            // block's last expression.
            var prefix = floats[0].toString()
            for (i in 1 until floats
                .size)
            {
                while (!floats[i].startsWithX(
                        prefix
                    )
                ) {
                    prefix = slice(
                        prefix, 1, 0,
                        "(this as java.lang.Strin\u2026ing(startIndex, endIndex)"
                    )
                    // Leaves the while loop once the prefix is empty.
                    if (prefix.isEmpty()) break
                }
            }
            prefix
        }
        lastResult = prefix?.toDoubleOrNull()?.toInt() ?: 0

        val pfxm = "result = $lastResult"
        println(pfxm)


        var digitSum = 0.0
        var numVal = j
        // Same digit-sum loop as in digitSumDemo: j = 45 gives 9.0.
        while (numVal != 0) {
            digitSum += numVal % 10
            numVal /= 10
        }
        val message = "Sum of digits: $digitSum"
        println(message)
        val a = 36
        val b = 48
        var x = a
        var y = b
        // Subtraction GCD: (36, 48) -> (36, 12) -> (24, 12) -> (12, 12), so x = 12. Both values
        // must be positive for the loop to end.
        while (x != y) {
            if (x > y) x -= y else y -= x
        }
        lastResult = x
        val resultMessage = StringConcatenator.concatenateMixed(
            "GCD of ", a,
            " and ", b, " is "
        ).append(lastResult)
            .toString()
        println(resultMessage)


        // Long additions, with runGridDemo's Int result widened; k's string parses back as an Int
        // there because it came from an Int.
        val distance = l + j + k + d.toLong() +
                runGridDemo(
                    k.toString(),
                    k
                )

        return distance
    }

    fun setUp() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

}
