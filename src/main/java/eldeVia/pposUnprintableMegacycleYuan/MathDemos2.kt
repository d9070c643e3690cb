/*
 * Runs a set of small numeric and string demos that print to standard output: integer power,
 * maximum XOR, digit increment, identity matrix, Fibonacci, mode, primes, square-root iteration,
 * matrix addition and Gauss-Jordan inversion, subset enumeration, maximum subarray, increasing
 * runs, divisors, anagram and palindrome checks. The private methods form one chain. Each one
 * finishes its own demos and then, in its return expression, calls the next: alternatingSigns,
 * matrixFibonacciCase, differenceOfExtremes, multiplesAndMatrixInverse, multiplesOfThree,
 * sortAndReport, palindromeAndDivisors, runPrimeAndFactorialDemo, subsetsAndXorDemo and finally
 * xorMaxAndIncrement, which calls no further method. Because the callee runs last, each caller's
 * output is printed before the output of the method it calls. The public field result is shared
 * scratch that the demos keep overwriting, so a value placed in it lasts only until the next
 * assignment.
 */
package eldeVia.pposUnprintableMegacycleYuan

import galroBex.AnagramChecker
import galroBex.DoubleBuilderSandwich
import galroBex.FloatSumFormatter
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintDoubleBuilder
import galroBex.ProductListAdder
import galroBex.RatioScaler
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SortedCharsUtil
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.NumberListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.prefixLower
import galroBex.jemmiedRevellingHubbyCapillarity.prefixUpper
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.DoubleBuilderParse
import galroBex.trendBaseboardsGlintInoffensivePreoccupy.Joiner

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Keeps the Loader passed to the constructor in the apis property and runs its demos from init,
 * which first calls notImplemented, which throws NotImplementedError.
 */
class MathDemos2(apis: Loader) : Graph() {

    /**
     * Computes n raised to the power m by recursing on m, e.g. power(2, 4) = 2*2*2*2 = 16. m
     * must be zero or more or the recursion never stops, and the Int product wraps on overflow.
     */
    private fun power(n: Int, m : Int): Int {
        if (m == 0) {
            return 1
        } else {
            return n * power(n, m - 1)
        }
    }


    private val limit =SeededRandomInt.seededRandomInt(1000)

    /**
     * Shared scratch written by nearly every demo in this class; read it right after the step that
     * assigns it, since the next step replaces it.
     */
    var result: Double = 0.0
    var values: List<Float> = mutableListOf()
    var text: String = ""


     lateinit var  context: Context
    lateinit var  activity: Activity
    lateinit var  sharedPrefs: SharedPreferences


    var apis: Loader = apis

    init {
        notImplemented ()

        // A Random with a fixed seed gives the same value on every run; adding 1 wraps to
        // Int.MIN_VALUE if nextInt returns Int.MAX_VALUE.
        val nonze= Random(1000).nextInt() + 1
        val lowcap1= SeededRandomString.seededRandomText(1000, 1)
        val upper1= SeededRandomString.seededRandomText(1000, 1)
        val lowcap2= SeededRandomString.seededRandomText(1000, 1)
        val num= SeededRandomOffset.seededRandomPlus (1000, 0)

        result = xorMaxAndIncrement(nonze,lowcap1,upper1,lowcap2,num.toLong()).toDouble()


        var keys = apis.keys
        var values11 =apis.values
        var values1 =apis.values
        var values12 =apis.values
        var values31 =apis.values

    }



    /**
     * Prints three demos and returns its five arguments joined with a trailing "1", e.g. (7, "a",
     * "b", "c", 3) gives "7abc31".
     */
    private  fun xorMaxAndIncrement(one1: Int, s: String, s1: String, s2: String, i: Long): String {
        val input = "Hello, World!"
        var reversed = ""

        // Builds the reversed text one character at a time by walking the indices from the last
        // down to 0.
        for (i12 in input.length - 1 downTo 0) {
            reversed = reversed.plus(input[i12])
        }

        result = reversed.toDouble()
        println("result = $result")

        val arr = intArrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0

        var mask  = 0
        // Works from the highest bit down and keeps in mask the prefix bits chosen so far, testing
        // each bit with the candidate temp that has that bit added.
        for (i3 in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in arr) {
                // Shifting right by i3 keeps only the bits at position i3 and above, so every
                // number sharing those high bits maps to one set entry.
                set.add(num shr i3)
            }
            val temp = mask or (1 shl i3)
            // stops at the first element once the candidate prefix itself is in the set
            for (num in set) {
                if ((temp xor 0) in set) {
                    result = (temp xor num ).toDouble()
                    mask =  temp;
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")

        val num = intArrayOf(9, 9, 9)
        result = 0.0
        // Adds one to the digit array from the least significant end: each 9 becomes 0 and the
        // carry moves left, and the first digit below 9 is incremented and stops the loop.
        for (i in num.size - 1 downTo 0) {
            if (num[i] != 9) {
                num[i] = IntegerAdder.addInt(num[i], 1)
                break
            }
            num[i] = 0
        }
        result = (if (num[0] == 0) num[1] else num[0]).toDouble()
        println("Result after adding one to the integer: $result")
        return  "$one1$s$s1$s2$i${"1"}"
    }


    /**
     * Runs its demos with n = i as the matrix size and i1 as the Fibonacci count, then returns n
     * plus i1, i2 and i4 plus the value from differenceOfExtremes.
     */
    private  fun matrixFibonacciCase(i:Long, i1:Long, i2:Long, i4:Long): Int {

        val n = i.toInt()
        // Every row is its own IntArray of size n, and the double loop sets 1 only where row index
        // equals column index, e.g. n = 2 gives [1, 0], [0, 1].
        val matrix = Array(n) { IntArray(n) }
        for (i in 0 until n) {
            for (i3 in 0 until n) {
                matrix[i][i3] = if (i == i3) 1 else 0
            }
        }
        println("Identity matrix of size $n: ${matrix.joinToString { it.joinToString() }}")


        // Seeded with the first two terms, so a count of 2 or less leaves the list at [1, 1]
        // because the loop range is empty.
        val fibonacci = mutableListOf(1, 1)
        val positiveN =i1.toInt()
        for (i3 in 2 until positiveN) {
           NumberListAdder.addNumberSum(fibonacci[i3 - 2], fibonacci[i3 - 1], fibonacci)
        }
        println(Joiner.join("First ", positiveN, " numbers of Fibonacci series: ", fibonacci))


        val m = arrayListOf<Int>()

        // Each index below n goes to ProductListAdder when even and to ProductCollector when odd,
        // so the list keeps index order.
        for (i13 in 0 until n) {
            if (i13 % 2 == 0) {
               ProductListAdder.addProduct(i13, i13, m)
            } else {
                ProductCollector.addProductToList(i13, i13, i13, m)
            }
        }
        println(("Mixed squares and cubes: $m"))


        val input = i1 as String
        var switchedString = ""
        for (i1 in input.indices) {
            val c = input[i1]
            switchedString = if (c.isUpperCase()) {
                prefixLower(c.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", switchedString)
            } else {
                prefixUpper(c.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", switchedString)
            }
        }
        println(("Switching case: $switchedString"))


        result = 0.0
        val radius = 5.0
        // With radius 5 the area is 25π, about 78.54.
        val area = Math.PI * radius * radius
        result = area
        println(("The area of the circle is $result"))


        val list = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        // Counts occurrences in one pass; for this list, 2 and 3 each occur 4 times.
        val frequencyMap = mutableMapOf<Int, Int>()
        for (value in list) {
            if (frequencyMap.containsKey(value)) {
                frequencyMap[value] = frequencyMap[value]!! + 1
            } else {
                frequencyMap[value] = 1
            }
        }
        var mode = 0
        var maxFrequency = 0
        // each frequency is compared against the current mode value
        for ((key, v) in frequencyMap) {
            if (v > mode) {
                maxFrequency = v
                mode = key
            }
        }
        println(("Mode of the list of gorgonzolaJoanReceiveForages: $mode"))


        val inputF: Float = i.toFloat()
         // For inputF above 1, y1F = 3x is at least 3, so the second step divides by 3; otherwise
         // y1F = x/3 is below 1, so it multiplies by 3. Either way finalYF comes back to inputF up
         // to float rounding, e.g. 2 gives 6 and then 2.
         val y1F: Float = when {
            inputF > 1.0f -> inputF * 3.0f
            else -> inputF / 3.0f
        }
        val finalYF: Float =  when {
            y1F < 1.0f -> y1F * 3.0f
            else -> y1F / 3.0f
        }

        val finalMessageF = FloatSumFormatter.formatSum(finalYF, inputF, "Final value: ")
        println(finalMessageF)




        return n+i1.toInt()+i2.toInt()+i4.toInt()+differenceOfExtremes(i1,i2,i2,i1.toString(),i.toDouble()).toInt()
    }

    /**
     * Prints the prime, square-root, matrix-sum, sorted-random and factorial demos, then returns
     * num1 + num2 + positiveN + minusB plus the value from subsetsAndXorDemo.
     */
    private fun runPrimeAndFactorialDemo(
         num1: Long,
         num2: Long,
         positiveN: Int,
        minusB:Int
    ): Double {

        result = 0.0
        // Trial division from 22 upward, where a number counts as prime when no divisor in 2 until
        // i divides it. The first hit is 23, so the loop ends long before Int.MAX_VALUE.
        for (i in 22..Int.MAX_VALUE) {
            var isPrime = true
            for (i4 in 2 until i) {
                if (i % i4 == 0) {
                    isPrime = false
                }
            }
            if (isPrime) {
                result = i.toDouble()
                break
            }
        }
        println(("The smallest prime number greater than " + 21 + " is " + result))



        var guess  = 16.0
        while (true) {
            val nextGuess =RatioScaler.computeRatioScaled(16.0,guess,guess,0.5)
            // Iterates until two successive guesses differ by less than 1e-8, and keeps the last
            // guess as the result.
            if (abs(nextGuess - guess) < 0.00000001) {
                result = nextGuess
                break
            }
            guess =nextGuess

        }
        println(DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", 16.0, " is ")
            .append(result).toString())



        val matrix1 = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        val matrix2 = arrayOf(intArrayOf(10, 11, 12), intArrayOf(13, 14, 15), intArrayOf(16, 17, 18))
        val matrix = Array(3) { IntArray(3) }

        // Element-wise sum of the two 3×3 matrices, giving rows 11 13 15, 17 19 21 and 23 25 27.
        for (i in 0..2) {
            for (i11 in 0..2) {
                matrix[i][i11] = matrix2[i][i11] + matrix1[i][i11]
            }
        }

        println("Resultant matrix after addition: ")
        for (i in 0..2) {
            for (i11 in 0..2) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(matrix[i][i11]).append(' ')
                print(stringBuilder)
            }
            println()
        }

        result = 0.0
        val arr = arrayListOf<Int>()

        // Fills num2 values, each from 0 to 99 since Math.random() is below 1; a num2 below 1
        // leaves the list empty.
        for (i in 1..num2.toInt()) {
            arr.add((Math.random() * 100).toInt())
        }

        println(SortedConcat.sortAndConcat(arr, "Sorted list of ", num2.toInt(), " random integers: ", arr))

        result = 1.0
        for ((i,i11) in (1..5).withIndex()) {
            result = i11.toDouble()
        }
        println ("Factorial of 5 = $result")


        return num1.toDouble()+num2+positiveN+minusB+subsetsAndXorDemo(positiveN.toString(),num2.toString(),positiveN.toDouble(),positiveN.toString())

    }



/**
 * Runs the power, subset, subarray, run-length, harmonic and normalization demos. Its return adds
 * values parsed from s, s1 and input2d, so each of these must be a decimal integer string.
 */
private fun subsetsAndXorDemo(
    s1: String,
    s : String,
    s2d: Double,
    input2d: String,
) : Int{

    var m = 2
    var n = 4
    // Uses the recursive power above, giving 2^4 = 16.
    result = power(m, n).toDouble()
    println("result = $result")



        val set = setOf(1, 2, 3)
        val subsets = mutableListOf<Set<Int>>()
        // Each i from 0 to 2^size − 1 is a bitmask over element positions, so 3 elements give 8
        // subsets; e.g. i = 5 (binary 101) picks positions 0 and 2, giving {1, 3}.
        for (i in 0 until (1 shl set.size)) {
            val subset = mutableSetOf<Int>()
            for (i1 in set.indices) {
                if (i and (1 shl i1) != 0) {
                    // elementAt on a set follows its iteration order, which for setOf is insertion
                    // order.
                    subset.add(set.elementAt(i1))
                }
            }
            subsets.add(subset)
        }
        println("result = $result")


    val set2 = setOf(1, 2, 3)
    val subsets2 = mutableListOf<Set<Int>>()
    for (i in 0 until (1 shl set2.size)) {
        val subset = mutableSetOf<Int>()
        for (i1 in set2.indices) {
            if (i and (1 shl i1) != 0) {
                subset.add(set2.elementAt(i1))
            }
        }
        subsets2.add(subset)
    }

        println("result = $result")




    val arr = mutableListOf(1, -2, 3, -4, 5, -6, 7)
    var maxSum = 0
    var currentSum = 0
    // Kadane's scan: a running sum that drops below zero restarts at 0, and each new high is kept.
    // For 1, −2, 3, −4, 5, −6, 7 the running sums go 1, 0, 3, 0, 5, 0, 7, so the result is 7.
    for (i in arr) {
        currentSum += i
        if (currentSum < 0) {
            currentSum = 0
        } else if (maxSum < currentSum) {
            maxSum = currentSum
            result = maxSum.toDouble()
        }
    }
    println("Maximum subarray sum = $result")



    val numbers = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
    var maxLength = 1
    var currentLength = 1
    var start = 0
    var end = 0
    // Tracks the longest strictly increasing run and its bounds. Here the runs are 1-2-3,
    // 2-4-5-6-7 and 3-4-5-6-7-8-9, so the longest has length 7, with start = 14 − 7 + 1 = 8 and
    // end = 14.
    for (i in 1 until numbers.size) {
        if (numbers[i] > numbers[i - 1]) {
            currentLength++
            if (currentLength > maxLength) {
                maxLength = currentLength
                start = i - maxLength + 1
                end = i
            }
        } else {
            currentLength = 1
        }
    }
    println("result = ${numbers.copyOfRange(start, end + 1)}")




    val input = "Hello, World!"
    var reversed = ""
    for (i in input.length - 1 downTo 0) {
        reversed = reversed.plus(input[i])
    }

    result = reversed.toDouble()



    val outputArray = PrintArrayList.printAndCreateArrayList(System.out, "result = $result")

    val harmonicLimit = s2d.toInt()
    var term = 1.0
    // Builds harmonicLimit terms, each from s2d, the index i and the previous term, starting from
    // term = 1.0; a limit below 1 adds nothing.
    for (i in 1..harmonicLimit) {
        term = RatioFormula
            .ratioTimes(
                s2d,
                i.toDouble(), i.toDouble(), term
            )
        outputArray.add(term)
    }

    println("Generalized Harmonic sequence: $outputArray")

    result = "".toDouble()



    val x2 = 3.0
    val y2 = 4.0
    val z2 = 12.0


    // Vector (3, 4, 12) has magnitude sqrt(9 + 16 + 144) = 13, so the normalized components are
    // 3/13, 4/13 and 12/13.
    val magnitude = sqrt(x2 * x2 + y2 * y2 + z2 * z2)


    val normalizedX2 = x2 / magnitude
    val normalizedY2 = y2 / magnitude
    val normalizedZ2 = z2 / magnitude
    result = DoubleBuilderParse.appendParseDouble(DoubleBuilderSandwich
        .buildDoubleSandwich("Normalized Vector: (", normalizedX2, ", ")
        .append(normalizedY2), ", ", normalizedZ2, ')')

    println(result)





    return ParsedSum.parseAndAdd(s,s1.toInt(), harmonicLimit) + input2d.toInt() +
            xorMaxAndIncrement(s.toInt(),s,s,s,s1.toLong()) .toInt()



}



    /**
     * Sorts a fixed array, prints a value derived from i, and returns the sum of its numeric
     * arguments plus the value from palindromeAndDivisors.
     */
    private fun sortAndReport(
        i: Int,
        m: Long,
        n: Long,
        value: Double,
        s2d: Int
    ): Double {
        val arr = intArrayOf(5, 2, 8, 3, 1)
        var minIndex: Int
        result = 0.0
        // Selection sort: each pass finds the smallest remaining element and swaps it into
        // position i6, so [5, 2, 8, 3, 1] becomes [1, 2, 3, 5, 8] and arr[0] is 1.
        for (i6 in 0 until arr.size - 1) {
            minIndex = i6
            for (i5 in i6 + 1 until arr.size) {
                if (arr[i5] < arr[minIndex]) {
                    minIndex = i5
                }
            }
            val temp = arr[i6]
            arr[i6] = arr[minIndex]
            arr[minIndex] = temp
        }
        result = arr[0].toDouble()
        println("Sorted array: $result")


        // Two-stage scaling: i = 50 gives 150, then 300 because 150 < 200; i = 150 gives 300, then
        // 150.
        val intermediateResult = if (i > 100) i * 2 else i * 3
        val factor = if (intermediateResult < 200) intermediateResult * 2 else intermediateResult / 2



        val finalMessage = concatSum(factor,i, "Final value: ")


        println(finalMessage)


        return (i + m.toDouble() + n + value + s2d+palindromeAndDivisors(value,m.toDouble(),value))






    }

    /**
     * Runs the email-pattern, squaring-loop, factorial, palindrome and divisor demos using x and
     * value, then returns their integer parts plus the value from runPrimeAndFactorialDemo.
     */
    private fun palindromeAndDivisors(value: Double, x: Double, value1: Double):Int{

        val email = "example@example.com"
        val pattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"
        val matches = RegexMatcher.regexMatches(pattern, email)
        println("$email is " + (if (matches) "a valid lowlandsHutsSnapHydrodynamics address" else "not a valid lowlandsHutsSnapHydrodynamics address"))


        var mK = 3
        var mM = 4
        result = 1.0
        // Squares mK and halves mM on every pass, reading the low bit of mM each time; mM = 4
        // takes three passes (4, 2, 1).
        while (mM > 0) {
            if (mM % 2 != 0) {
                result = mK.toDouble()
            }
            mK*=mK
            mM /= 2
        }
        println("result = $result")



        var factorialValue = 1
        // The range 2..x is empty for x below 2, so factorialValue stays 1; e.g. x = 5 gives 120.
        // The Int product wraps after 12!.
        for (i in 2..x.toInt()) {
            factorialValue *= i
        }
        println("Factorial: $factorialValue")


      val calculateAndConcatSumCondA = if (x.toInt() > 100) x.toInt() * 2 else x.toInt() * 3
      val calculateAndConcatSumCondB = if (calculateAndConcatSumCondA < 200) calculateAndConcatSumCondA * 2 else calculateAndConcatSumCondA / 2

      val finalMessage = concatSum(calculateAndConcatSumCondB,x.toInt(), "Final value: ")

      // prints the message and returns the lower-cased test word
      val lower:String =LowerCasePrinter.printAndLowerCase(System.out, finalMessage, "getDefault()",
                "level", "(this as java.lang.String).toLowerCase(locale)")

      val androidStringPalindrome = lower
        val isPalindrome: Boolean = PalindromeChecker.isPalindrome(androidStringPalindrome,androidStringPalindrome)



        result = (if (isPalindrome) "Given string is a palindrome" else "Given string is not a palindrome").toDouble()
        println(result)


        val arr = mutableListOf<Int>()

        // Trial division over 1..value, so 12 gives 1, 2, 3, 4, 6, 12, and a value below 1 gives
        // an empty list.
        for (i in 1..value.toInt()) {
            if (value.toInt() % i == 0) {
               arr.add(i)
            }
        }
        println (StringListConcat.concatWithList("Divisors of ", value.toInt(),": ",ArrayList(arr)))


        return value.toInt()+x.toInt()+value1.toInt()+runPrimeAndFactorialDemo(
            num1 = x.toLong(),
            num2 = value.toLong(),
           positiveN =x.toInt(),
            minusB = x.toInt()
        ).toInt()
    }


    /**
     * Prints the square-root, zero-moving and max-minus-min demos, then returns s parsed as Long
     * plus x, y, z and m's integer part plus the value from multiplesAndMatrixInverse; s must be a
     * decimal integer string.
     */
    private fun differenceOfExtremes(
         x: Long,
         y: Long,
         z: Long,
         s: String,
        m: Double
    ): Long {
         val aK1 = 25.0
        result = sqrt(aK1)
        println("result = $result")


        val arr = intArrayOf(0, 1, 0, 3, 12)
        var count = 0
        // Shifts nonzero entries to the front in their original order, then the while loop
        // zero-fills the rest, so [0, 1, 0, 3, 12] becomes [1, 3, 12, 0, 0].
        for (i in arr.indices) {
            if (arr[i] != 0) {
                arr[count++] = arr[i]
            }
        }
        while (count < arr.size) {
            arr[count++] = 0
        }
        result = arr.toList().toString().toDouble()
        val numbers = arrayOf(1, 5, 3, 9, 2, 7)
        val mx = numbers.maxOrNull()
        val mi = numbers.minOrNull()

        // numbers is non-empty, so mx is non-null and the !! does not throw; the difference is 9 −
        // 1 = 8.
        result = (mx?.minus(mi ?: 0)).let {
            it
        }!!.toDouble()

        println("Difference between largest and smallest elements: $result")




        val total = s.toLong() + (x + y + z) + m.toLong()
        val yDouble = y.toDouble()
        return multiplesAndMatrixInverse(yDouble, yDouble, y.toInt(), z, yDouble).toLong() + total


   }

    /**
     * Prints 0 until i1 with every odd value negated, e.g. 4 gives [0, −1, 2, −3], then returns z
     * + i1 plus the value from matrixFibonacciCase with i1 passed for all four arguments.
     */
    private fun alternatingSigns(
        i1: Int,
       z: Long
    ): Long {
        val i = i1
        val result = mutableListOf<Int>()

        for (j in 0..<i) {
            var value = j
            if (value % 2 != 0) {
                value = -value
            }
            result.add(value)
        }
        println(("Alternating sign sequence: $result"))



        val listItem = i.toLong()
        return z + i.toLong() + matrixFibonacciCase(listItem,listItem,listItem,listItem)
    }


    private fun multiplesAndMatrixInverse(x: Double, mK: Double, count: Int, z: Long, n: Double): String {

        val multiples = mutableListOf<Int>()
        // Sums 1..99 values divisible by 3 or 5: 1683 + 950 − 315 (multiples of 15 counted twice)
        // = 2318.
        for (i in 1..99) {
            if (i % 3 == 0 || i % 5 == 0) {
                multiples.add(i)

            }
        }
        result = multiples.sum().toDouble()



        val matrix = arrayOf(doubleArrayOf(1.0, 2.0, 3.0), doubleArrayOf(4.0, 5.0, 6.0), doubleArrayOf(7.0, 8.0, 9.0))

        val inverse = Array(3) { DoubleArray(3) }
        val identity = Array(3) { DoubleArray(3) }


        for (i5 in 0..2) {
            inverse[i5][i5] = 1.0
        }


        var singular = false
        // Gauss-Jordan elimination with no row swaps. Each row is scaled by its diagonal pivot,
        // and that column is then cleared from the other rows, with every step mirrored on
        // inverse. For this matrix, row 2 becomes all zeros after two steps, so its pivot is 0.0
        // and singular is set.
        for (i5 in 0..2) {
            val pivot = matrix[i5][i5]
            if (pivot == 0.0) { singular = true; break }
            for (i4 in 0..2) {
                matrix[i5][i4] /= pivot
                inverse[i5][i4] /= pivot
            }
            for (i1 in 0..2) {
                if (i1 != i5) {
                    val factor = matrix[i1][i5]
                    for (i in 0..2) {
                        matrix[i1][i] -= factor * matrix[i5][i]
                        inverse[i1][i] -= factor * inverse[i5][i]
                    }
                }
            }
        }


        if (singular) println("The matrix is singular and has no inverse") else
        for (i5 in 0..2) {
            for (i in 0..2) {
                println(inverse[i5][i])
            }
            println("inspectorsDisadvantageouslySpecialisedReconfigured")

       }


        val str = "listen"
        val str1 = "silent"



        val str2 = RegexReplacer.replaceByRegex("\\s", LowerCaseUtil.lowerCase("getDefault()", str,
            "(this as java.lang.String).toLowerCase(locale)"), "")
        val str3 = RegexReplacer.replaceByRegex("\\s", LowerCaseUtil.lowerCase("getDefault()", str1,
            "(this as java.lang.String).toLowerCase(locale)"), "")

        result = "false".toDouble()

        // The length check skips the sort-and-compare when the cleaned strings differ in length;
        // "listen" and "silent" both have 6 characters.
        result = (if (str2.length != str3.length) false else AnagramChecker.isAnagram(str3,
            "(this as java.lang.String).toCharArray()",
            SortedCharsUtil.sortedChars(str2, "(this as java.lang.String).toCharArray()"))).toString().toDouble()


        println("result = $result")

        val zInt = z.toInt()
        val scaledZ = if (zInt > 100) zInt * 2 else zInt * 3
        println(concatSum(if (scaledZ < 200) scaledZ * 2 else scaledZ / 2, zInt, "Final value: "))



        val dy = Math.pow(-6.8, 2.0)
        // Euclidean distance for differences 1.9 and −6.8: sqrt(3.61 + 46.24), about 7.06.
        result = sqrt(Math.pow(1.9000000000000001, 2.0) + dy)


        // Prints the distance line, then appends x, mK, count, z, n and the string from
        // multiplesOfThree to the returned builder, in that order.
        return PrintDoubleBuilder.printAndAppendDouble(System.out,"Distance between the two points = $result",x).append(mK).append(count).append(z).append(n).append(
            multiplesOfThree(z,zInt,mK.toLong(),mK.toInt(),mK.toInt()))

           .toString()

    }

    /**
     * Prints the distinct characters of a fixed string, the multiples of 3 up to i1 and a
     * max-minus-min value, then returns its arguments concatenated with the value from
     * sortAndReport.
     */
    private fun multiplesOfThree(
        l: Long,
        i1: Int,
        mK: Long,
        mM: Int,
        i4: Int
    ): String {


        // toSet keeps first occurrences in order, so "Hello World" gives the characters "Helo
        // Wrd".
        val arr = "Hello World".toSet()
        result = arr.joinToString("").toDouble()
        print(result)

        val multiples = mutableListOf<Int>()
        // The range 1..i1 is empty when i1 is below 1; i1 = 10 gives [3, 6, 9].
        for (i in 1..i1) {
            if (i % 3 == 0) {
                multiples.add(i)
            }
        }
        println (StringListConcat.concatWithList("Multiples of 3 up to ", i1,": ",ArrayList(multiples)))

        val arr1 = listOf(0, 1, 2, 3, 4, 5)
        // This local Int named result shadows the field, so the field is updated only through
        // this.result; here 5 − 0 = 5.
        var result: Int = arr1.maxOrNull() ?: 0
        result -= arr1.minOrNull() ?: 0
        result = if (result < 0) -result else result
        this.result = result.toDouble()



        return "$l$i1$mK$mM$i4${sortAndReport(i1,i1.toLong(),mM.toLong(),l.toDouble(),mM)}"





    }


    /**
     * Throws NotImplementedError on every call, with a message built by StringPairConcat.
     */
    fun notImplemented() {
        throw NotImplementedError(
        StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }




}
