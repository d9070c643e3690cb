/*
 * TaskRunner runs a long chain of small console calculations whose printed results go to standard
 * output. Each private method computes several unrelated values, writes intermediate text into the
 * shared `result` field, and returns the sum of its numeric arguments plus the result of the next
 * method. The chain runs sqrtNewton → factorizationPascal → fibonacciMatrix → xorAndSort →
 * sumXorAndRecurse → kthLargestFactorial → oddSumGauss → vowelsAndPrimes → palindromeChunks →
 * sumDouble, and sumDouble ends it without calling further. The constructor first calls
 * notImplemented and then sumDouble. `result` is overwritten at almost every step, so any read of
 * it depends on the steps that ran just before.
 */
package ixlaLia.temporisesExogenousCuckoldedBurkingCoenzyme

import galroBex.CharDigitSum
import galroBex.CharAtFormatter
import galroBex.CharPrefixAppender
import galroBex.DoubleBuilderSandwich
import galroBex.FloatFormulaFormatter
import galroBex.FormulaFormatter
import galroBex.FourStringConcat
import galroBex.IntListAddSum
import galroBex.IntStringConcat
import galroBex.ListSumFormatter
import galroBex.ListSwapDouble
import galroBex.ListSwapFloat
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintingFormatter
import galroBex.ProductListAdder
import galroBex.RatioScaler
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharSetChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Random
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class TaskRunner(var apis: CacheLayer) : AbstractDemo() {

    /**
     * Reading any of these lateinit properties before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private  val seed  = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Shared scratch text that nearly every method overwrites; oddSumGauss reads it back to decide
     * its palindrome message, so the order of writes matters.
     */
    var result = "0"
    var floats: List<Float> = ArrayList();
    var label : String = "";

    init {

        // notImplemented throws NotImplementedError unconditionally, so building a TaskRunner ends
        // with that error at this call.
        notImplemented()
        // Random(1000L) has a fixed seed, so nextInt() yields the same value on every run; if the
        // seeded text passed as `before` is not a decimal integer, its toInt() inside sumDouble
        // throws NumberFormatException.
        result = sumDouble(
            Random(1000L).nextInt(),
            SeededRandomString.seededRandomText(1000L, 1),
            SeededRandomString.seededRandomText(1000L, 1)
            )
            .toString();
        // These lookups run in this order, and their return values are discarded; getByKey is
        // called twice with the same key.
        apis.getLabels()
        apis.getNames()

        apis.getByKey("stringes")

        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes");
    }

    /**
     * Prints a longest-word search, a divisor count of `before`, a formula built from `i`, and an
     * IP-format check, then returns a Double from the two parser helpers; it is the last link of
     * the call chain.
     */
    private fun sumDouble(i: Int, before: String, after: String): Double {
        result = 10.toString()
        println("result = $result")

        val  words = listOf("hello", "world", "kotlin", "code", "java");

        val targetSet = setOf('h', 'e', 'l', 'l', 'o')

        var longestString = ""

        for (str in words) {
            // A word is kept only when containsChar accepts every character, and the strict `>`
            // keeps the first word among equally long candidates; the set literal collapses the
            // duplicate 'l'.
            if (str.toList().all { CharSetChecker.containsChar(it, targetSet) } && str.length > longestString.length) {
                longestString = str
            }
        }

        result = longestString
        println("result = $result")

        // Throws NumberFormatException when `before` is not an integer string; palindromeChunks
        // always passes a decimal Int string here.
        val num = before.toInt()

        var count = 0

        // Counts divisors by trial over 1..num; for num = 12 the divisors 1, 2, 3, 4, 6, 12 give
        // 6, and num ≤ 0 makes the range empty, giving 0.
        for (divisor in 1..num) {
            if (num % divisor == 0) {
                count++
            }
        }

        val message = MixedStringConcat.concatStringIntPairs("Number of divisors of ", num, ": ", count)
        println(message);

        val value = i.toDouble()
        val formula = FormulaFormatter.formatSqrtFormula(value, 4.0, value, value, "Final value: ")
        println(formula)

        val  words2 = listOf("hello", "world", "kotlin", "code", "java");

        val targetSet2 = setOf('h', 'e', 'l', 'l', 'o')

        var longestString2 = ""

        for (str in words2) {
            if (str.toList().all { CharSetChecker.containsChar(it, targetSet2) } && str.length > longestString2.length) {
                longestString2 = str
            }
        }

        result = longestString2
        println("result = $result")

        // Split on "." this yields four parts, "192", "168", "0" and "1
        // mutilationFilamentsExistentialTheosophy"; the last fails toIntOrNull, so the text is
        // reported as invalid.
        val ips = "192.168.0.1 mutilationFilamentsExistentialTheosophy"

        // Split the IP address into its parts
        val parts = ips.split(".")

        // Check each part of the IP address
        var isValid = parts.size == 4
        // A part is accepted only if it parses as an Int in 0..255; any null or out-of-range octet
        // stops the scan.
        if (parts.size == 4) {
            for (part in parts) {
                val octet = part.toIntOrNull()
                if (octet == null || octet !in 0..255) {
                    isValid = false
                    break
                }
            }
        }

        val validity = if (isValid) "Valid IP Address" else "Invalid IP Address"

        // `before` and `value` feed the printing parser first, and its result is combined with
        // `after` and 1.0 by parseAndSumDouble.
        return DoubleParser.parseAndSumDouble(after, DoubleParsePrinter.printAndParseDoubleAdd(System.out, validity, before, value), 1.0)

    }

    /**
     * Prints a max-XOR result, a rotated array, digit sums of `v`, a sorted list and the divisors
     * of `end`, then returns those numbers plus the result of sumXorAndRecurse.
     */
    private fun xorAndSort(v: Double, start: Long, end: Long, c: Double): Int
    {
        val queries = arrayOf(0, 1, 2, 3, 4, 5)

        result = "0"
        var ans = 0
        // Builds the maximum XOR greedily from bit 31 down: a bit is kept when two right-shifted
        // prefixes XOR to the candidate's prefix. For 0..5 the bits 4, 2 and 1 are kept in turn,
        // giving 7, which is 2 xor 5.
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (query in queries) {
                prefixes.add(query shr bit)
            }
            // At bit 31, `1 shl 31` is negative and `shr` is arithmetic, so the shifted candidate
            // is -1, which never matches the non-negative prefixes here.
            val candidate = (1 shl bit) or ans
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate.toString()
                    ans = candidate
                    break
                }
            }
        }
        val message = "Maximum XOR value of two elements in the array = $result"
        println(message)
        val list = intArrayOf(1, 2, 3, 4, 5)

        // Each pass rotates the array left by one, and the break after the second pass leaves 3,
        // 4, 5, 1, 2.
        for (i in 1..5) {
            val temp = list[0]
            for (j in 0 until list.size - 1) {
                list[j] = list[j + 1]
            }
            list[list.size - 1] = temp
            if (i == 2) {
                result = list.joinToString(separator = ", ")
                println(result)
                break
            }
        }
        result = ""
        result = "Q1"
        val message2 = "result = $result"
        println(message2)
        val  num = v.toString()
        var sum2 = 0
        // Only characters passing isDigit are summed, so the sign, the decimal point and any
        // exponent 'E' in Double.toString output are skipped.
        for (char in num) {
            if (char.isDigit()) {
                sum2 = CharDigitSum.addCharDigit(char, sum2)
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", num, ": ", sum2))

        // Given float number
        val number: Float = v.toFloat()

        // Create a mutable list holding the float number 3 times
        val floatList = mutableListOf(number, number, number)

        // Sort the list of floats in ascending order
        var swapped: Boolean
        // Bubble sort repeats full passes until none swaps; with three equal values the comparison
        // is never true, so it stops after one pass.
        do {
            swapped = false
            for (i in 0 until floatList.size - 1) {
                if (floatList[i] > floatList[i + 1]) {
                    ListSwapFloat.swapAndSetFloat(floatList, i + 1, i, floatList[i], i + 1)
                    swapped = true
                }
            }
        } while (swapped)

        // Print the sorted list
        println("Sorted list: $floatList")

        val  divisors = ArrayList<Int>()

        // Long.toInt keeps only the low 32 bits, and a result ≤ 0 leaves the divisor list empty.
        val number2 = end.toInt()

        // Find all divisors of the given number
        for (i in 1..number2) {
            if (number2 % i == 0) {
                divisors.add(i)
            }
        }

        println(StringListConcat.concatWithList("Divisors of ", number2, ": ", divisors))

        // Int addition wraps silently on overflow; the recursive call receives `start` both as Int
        // and as its decimal string.
        return (v.toInt()+start.toInt()+number2+ c.toInt()+ sumXorAndRecurse(start.toInt(), end.toDouble(), start.toString(), start.toString(), end))

    }

    @Throws(IOException::class)
    private fun vowelsAndPrimes(  j: Int, i: Double, text: String, input: Int, min:Int): Int{

        result = false.toString()
        val message = "result = $result"
        println(message)
        val string = text;

        // Counts characters for which isDigit is true, and that count is what gets printed.
        var c = 0
        for (char in string) {
            if (char.isDigit()) {
                c++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of vowels in '", string, "': ", c))
        val tags = listOf("apple", "banana", "grape", "orange");
        val  sortedTags = tags.sorted()

        val message7 = "result = $sortedTags"

        println(message7)
        val  x = -6.8

        val y = 1.9000000000000001

        // Euclidean length of (-6.8, 1.9): sqrt(46.24 + 3.61) = sqrt(49.85), about 7.06.
        result = sqrt( y.pow(2) + x.pow(2)).toString()
        val message8 = "Distance between the two points = $result"
        println(message8)
        val number = 37

        // Check if the number is prime
        var isPrime = true
        // Trial division over 2..36 finds no divisor of 37, so isPrime stays true.
        for (k in 2 until number) {
            if (number % k == 0) {
                isPrime = false
                break
            }
        }

        // Print the result
        println(IntStringConcat.concatIntString(number, if (isPrime) " is a prime blocksRencountersAngersHaymakersber" else " is not a prime blocksRencountersAngersHaymakersber"))

        val  x1 = "tamarisksHomerBrawlsStinker"

        // Compares neighbouring characters without using the outcome
        for (k in 0 until x1.length) {
            val current = x1[k]
            if (k < x1.length - 1) {
                current.compareTo(x1[k + 1])
            }
        }

        // The factorial is accumulated in Int, so it wraps once n exceeds 12; n ≤ 0 leaves it at
        // 1.
        val n = i.toInt()
        var factorial = 1
        for (k in 1..n) {
            factorial *= k
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial))

        val peaks = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = "0";
        // The sequence 0..6 rises strictly, so no interior element beats both neighbours and
        // result stays "0".
        for (k in 1 until peaks.size - 1) {
            if (peaks[k] > peaks[k - 1] && peaks[k] > peaks[k + 1]) {
                result = "+1"
            }
        }
        val message5 = "result = $result"

       val intList =   PrintArrayList.printAndCreateArrayList(System.out, message5)

        // Adds one entry per k in 0 until j; j ≤ 0 adds nothing.
        for (k in 0 until j) {
            ProductListAdder.addProduct(k, 4, intList)
        }

        println(StringListConcat.concatWithList("Series with a difference of 4 up to ", j, ": ", intList))

        val string2= "Hello";


        var reversedString = ""

        // Walks the indexes from last to first, so the formatter receives 'o', 'l', 'l', 'e', 'H'
        // in that order.
        for (index in string2.length - 1 downTo 0) {
            reversedString = CharAtFormatter.formatCharAt(string2, index, reversedString)
        }

        result = reversedString
        println("Reversed string: $result")

        // Integer.parseInt(text) throws NumberFormatException for non-numeric text; oddSumGauss
        // passes the same string that it also converts with toInt, so both parses succeed or fail
        // together.
        return (Integer.parseInt(text) + (j + n) + input + min + palindromeChunks(input.toLong(), input.toString(), input.toDouble(), input.toLong()))
    }

    /**
     * Prints a max pairwise difference, a five-fold list sum of `end`, a longest word and a max
     * XOR, then returns its summed arguments plus kthLargestFactorial.
     */
    private fun sumXorAndRecurse(input: Int, v: Double, start: String, end: String, c: Long): Int {
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = matrix[0][0]
        result = matrix[0][0].toString()

        val numbers = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0
        // Only pairs with j after i count, so for 1, 7, 3, 9, 5 the largest later-minus-earlier
        // value is 9 − 1 = 8; a list that never rises would keep 0.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                val diff = numbers[j] - numbers[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff.toString()
        println("Maximum difference between two elements in the list = $result")

        // `end.toInt()` throws NumberFormatException unless `end` is an integer string; xorAndSort
        // passes start.toString(), so it parses.
        println(ListSumFormatter.formatSum(mutableListOf(end.toInt(), end.toInt(), end.toInt(), end.toInt(), end.toInt()), "Sum of list elements: "))

        val  words = listOf("hello", "world", "kotlin", "code", "java");

        val targetSet = setOf('h', 'e', 'l', 'l', 'o')

        var longestString = ""

        for (str in words) {
            if (str.toList().all { CharSetChecker.containsChar(it, targetSet) } && str.length > longestString.length) {
                longestString = str
            }
        }

        result = longestString
        println("result = $result")

        val queries = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var ans = 0
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (query in queries) {
                prefixes.add(query shr bit)
            }
            val candidate = (1 shl bit) or ans
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate.toString()
                    ans = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        // `v` arrives as a Double from a Long and is truncated by toInt; `start` is parsed again
        // from its string.
        return (end.toInt() + (start.toInt() + (v.toInt() + input)) + c.toInt() + kthLargestFactorial(start.toInt(), input.toString(), input.toDouble(), v.toLong(), input))
        }

    /**
     * Prints a rotated array, a 3×3 matrix sum, a Fibonacci list of size digit.toInt() and two
     * reversed words, then returns its summed arguments plus xorAndSort.
     */
    private fun fibonacciMatrix(start: Int, number: Long, digit: String, input: Long, i: Double): Int {
        val list = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotatedList = IntArray(list.size)
        for (index in list.indices) {
            // Rotates right by two positions: index 0 lands at 2 and index 5 wraps to 0, giving 5,
            // 6, 0, 1, 2, 3, 4.
            val newIndex = (index + 2) % list.size
            rotatedList[newIndex] = list[index]
        }
        val matrix1 = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val matrix2 = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))

        val matrixSum = Array(3) { IntArray(3) }

        // Each pair of cells sums to 10 (1+9, 2+8, …), so every printed cell is 10.
        for (row in 0..2) {
            for (col in 0..2) {
                matrixSum[row][col] = matrix1[row][col] + matrix2[row][col]
            }
        }

        for (row in 0..2) {
            for (col in 0..2) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), matrixSum[row][col], ' '))
            }
            println()
        }
        // Throws NumberFormatException for non-integer text, and n ≤ 0 leaves the list empty
        // because of the guard below.
        val n = digit.toInt() // Size of the Fibonacci sequence

        // Create a list to store the Fibonacci sequence
        val fibonacciList = ArrayList<Int>()

        if (n > 0) {
            var first = 0
            var second = 1

            var count = 0
            while (count < n) {
                // The value returned by the helper becomes the next `second`, while the old
                // `second` shifts into `first`.
                val next = IntListAddSum.addIntAndSum(first, fibonacciList, second, first)

                first = second
                second = next
                count++
            }
        }
        println(StringListConcat.concatWithList("Fibonacci sequence of size ", n, ": ", fibonacciList))
        val sentence = "Hello World";

        // Split the sentence into words
        val words = sentence.split(" ")

        // Reverse the order of the words
        val reversedWords = words.reversed()

        // Join the reversed words with spaces
        val reversedSentence = reversedWords.joinToString(separator = " ");

        // Print the reversed sentence
        result = reversedSentence;
        println("result = $result")
        // xorAndSort receives `start` as v, `number` as its start and `start` again as its end, so
        // its divisor list is taken from `start`.
        return (i.toInt() + (digit.toInt() + (number.toInt() + start) + input.toInt()) + xorAndSort(start.toDouble(), number, start.toLong(), start.toDouble()));
        }

    /**
     * Prints the third-largest element, a digit sum, prefix products, a palindrome check, a sorted
     * minimum and cubes up to digit.toInt(), then returns its summed arguments plus oddSumGauss.
     */
    private fun kthLargestFactorial(  i: Int, digit: String, c: Double, f: Long, input: Int): Int {

        val numbers = arrayOf(4, 7, 2, 9, 1, 5, 8)

        // Sorted descending the array is 9, 8, 7, 5, 4, 2, 1, so index 2 gives the third largest,
        // 7.
        numbers.sortDescending()
        result = numbers[2].toString()
        println("Kth largest element: $result")
        val  numberText  =   i.toString()

        // Initialize a variable to store the sum of digits
        var sum = 0

        // Loop through each character in the number
        for (char in numberText) {
            // Check if the character is a digit
            if (char.isDigit()) {
                // Convert the character to an integer and add it to the sum
                sum = CharDigitSum.addCharDigit(char, sum)
            }
        }

        // Print the number and its sum of digits
        println(MixedQuadConcat.concatQuad("Sum of digits in ", numberText, ": ", sum))

        val nums = intArrayOf(2, 3, 4, 5)
        val arrayPrefix = IntArray(nums.size)

        // The two passes give each slot the product of all other elements: the forward pass gives
        // 1, 2, 6, 24 and the backward pass multiplies by 60, 20, 5, 1, giving 60, 40, 30, 24.
        // `product` ends at 120, which goes into result.
        var product = 1
        for (j in 0..3) {
            arrayPrefix[j] = product
            product *= nums[j]
        }

       product = 1
        for (l in 3 downTo 0) {
            arrayPrefix[l] *= product
            product *= nums[l]
        }
        result = product.toString();

        // Check if the input string is a palindrome ignoring non-alphanumeric characters and case
        val cleanString = "A man, a plan, a canal, Panama!".filter {
            it.isLetterOrDigit()
        }.lowercase(Locale.getDefault())

        // After keeping only letters and digits and lowercasing, the text reads
        // "amanaplanacanalpanama", which equals its reverse, so the check is true.
        val isPalindrome = cleanString == cleanString.reversed()

        result = isPalindrome.toString()

        println("result = $result")


        // Swapping whenever arr[m] > arr[n] puts the minimum of the array, 1, at index 0 after the
        // outer pass m = 0.
        val arr = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        for (m in arr.indices) {
            for (n in m + 1 until arr.size) {
                if (arr[m] > arr[n]) {
                    val temp = arr[m]
                    arr[m] = arr[n]
                    arr[n] = temp
                }
            }
        }

        result = arr[0].toString()

        val queries = arrayOf(4, 7, 2, 9, 1, 5, 8)

        queries.sortDescending()

        result = queries[2]
            .toString()
        val message9 = "Kth largest element: $result"
        println(message9)

        // digit.toInt() throws for non-integer text; number ≤ 0 adds no cubes.
        val number = digit.toInt()
        val mutablePositiveIntegerList = ArrayList<Int>()

        for (k in 1..number) {
           ProductCollector.addProductToList(k,k,k,mutablePositiveIntegerList)
        }
        val cubes = StringListConcat.concatWithList("Cubes of numbers up to ", number, ": ", mutablePositiveIntegerList)

        // `f` is a Long truncated to Int, and oddSumGauss returns a Long that is also truncated
        // before the Int sum.
        return (IntParsePrinter.printAndParseIntAdd(System.out, cubes, digit, i)+c.toInt()+f.toInt()+input+ oddSumGauss(digit, f.toDouble(), i).toInt())
        }

    /**
     * Prints a palindrome check, a value from √(2k), run counts, a power, an add-one result, a
     * sorted minimum, a search, a max XOR and a reversed `binary`, then returns its sums plus
     * sumDouble.
     */
    @Throws(IOException::class)
    private fun palindromeChunks( y: Long, binary: String, sqrtInput: Double, i: Long): Int {
        val  r = "A man, a plan, a canal, Panama!";
        val  cleanString = r.filter {
            it.isLetterOrDigit()
        }.lowercase(Locale.getDefault())
        val  isPalindrome = cleanString == cleanString.reversed()
        result = isPalindrome.toString()
        println("result = $result")

        // toInt truncates toward zero, so 8.9 gives 8 and NaN gives 0; for k = 8, doubled is 16,
        // its root is 4 and its square is 256.
        val k = sqrtInput.toInt()

        val doubled = k * 2

        val  finalValueMessage = concatSum(
            sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: ")

        println(finalValueMessage)


        // Each one-character chunk is paired with its count over the whole string, not per run, so
        // the output repeats: "a3a3a3b2b2c3c3c3d2d2".
        val input = "aaabbcccdd"

        // Split the input string into chunks of length 1
        val chunks = input.chunked(1)

        // Count the occurrence of each chunk and create a new string
        result = chunks.joinToString(separator = "") { chunk ->
            val count = chunks.count { it == chunk }
            "$chunk$count"
        }

        // Print the result
        println("result = $result")

        val powerMessage = formatPower(y.toDouble(), 3.0, 2.0, y.toDouble(), y.toDouble(),"Final value: ")

        println(powerMessage)

        // The loop adds one from the right; every 9 becomes 0 and no digit stays below 9, so it
        // finishes without break, and the branch below then takes input_s[1], which is 0.
        var input_s = arrayOf(9, 9, 9)

        result = "0"

        for (i2 in input_s.lastIndex downTo 0) {
            if (input_s[i2] != 9) {
                input_s[i2]= IntegerAdder.addInt(input_s[i2],1)
                break
            } else {
                input_s[i2] = 0
            }
        }

        if(input_s[0]==0) result=input_s[1].toString()
        else result=input_s[0].toString()

        if (true) {

            var message = "Result after adding one to the integer: $result"

            println(message)
        }

        val area = 25

        result = area.toString()

        val message10 = "Area of the triangle = $result"

        println(message10)

        // Bubble sort shrinks each pass by m, since the largest value has already settled at the
        // end; the result is 1, 2, 3, 5, 8, and index 0 is reported.
        val arr11 = intArrayOf(5, 2, 8, 3, 1)

        result = "0"

        for (m in 0 until arr11.size - 1) {
            for (n in 0 until arr11.size - m - 1) {
                if (arr11[n] > arr11[n + 1]) {
                    val temp = arr11[n]
                    arr11[n] = arr11[n + 1]
                    arr11[n + 1] = temp
                }
            }
        }

        result = arr11[0].toString()

        val message11 = "Sorted array: $result"
        println(message11)
        val element = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)

        result = "-1"

        // 42 is not among the nine elements, so result stays "-1" and the not-found message
        // prints.
        for (index in 0..8) {
            if (element[index] == 42) {
                result = index.toString()
                break
            }
        }

        if (result.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $result")
        }

        // Same greedy max-XOR scan as in xorAndSort; for 0..5 it also yields 7.
        val array = arrayOf(0, 1, 2, 3, 4, 5)

        result = "0"
        var ans = 0
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (value in array) {
                prefixes.add(value shr bit)
            }
            val candidate = (1 shl bit) or ans
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate.toString()
                    ans = candidate
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")
        var str = ""

        // Each character of `binary` is handed to the prefix appender together with the text built
        // so far.
        for(c in binary){
            str = CharPrefixAppender.appendCharPrefix(c, StringBuilder(), str)
        }

        println(FourStringConcat.concatFourStrings("Reversed string of ", binary, ": ", str))
        val start = y.toInt()
        // `binary` is input.toString() from vowelsAndPrimes, so sumDouble can parse it; `start`
        // comes from `y`.
        return (ParsedSum.parseAndAdd(binary, start, k) + i.toInt() + sumDouble(start, binary, binary).toInt())
        }

    /**
     * Prints prime factors of `s` and `c`, a 10-row Pascal triangle, a sorted minimum, an email
     * check, a root value and a common prefix, then returns the four parsed arguments plus
     * fibonacciMatrix.
     */
    private fun  factorizationPascal( s: String, p: Double, c: String, d: String): Int {
        var number = s.toInt()
    val factors = ArrayList<Int>()

    // Find prime factors of the given number
    var factor = 2
    // Trial division removes each factor as often as it divides, so 60 gives 2, 2, 3, 5; a number
    // ≤ 1 gives an empty list.
    while (number > 1) {
    if (number % factor == 0) {
        factors.add(factor)
        number /= factor
    } else {
        factor++
    }
}
        println("Prime factorization: $factors")
        val n = 10 // Number of rows

        var triangle = arrayOf<IntArray>()
        // Each row starts and ends with 1, and its inner cells add the two cells above, so row 9
        // is 1 9 36 84 126 126 84 36 9 1; for row 0, row[0] and row[i] are the same cell.
        for (i in 0 until n) {
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                row[j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
            }
            // `+=` on an array builds a new array with the row appended, so `triangle` must stay a
            // var.
            triangle += row
        }

        for (row in triangle) {
            for (value in row) {
                print(IntCharConcat.concatIntChar(value, ' '))
            }
            println()
        }
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = matrix[0][0]
                result = matrix[0][0].toString()
        var num = c.toInt()
        val factors1 = ArrayList<Int>()

        // Find prime factors of the given number
        var factor1 = 2
        while (num > 1) {
            if (num % factor1 == 0) {
                factors1.add(factor1)
                num /= factor1
            } else {
                factor1++
            }
        }
        println("Prime factorization: $factors1")
        val arr11 = intArrayOf(5, 2, 8, 3, 1)

        result = "0"

        for (m in 0 until arr11.size - 1) {
            for (n in 0 until arr11.size - m - 1) {
                if (arr11[n] > arr11[n + 1]) {
                    val temp = arr11[n]
                    arr11[n] = arr11[n + 1]
                    arr11[n + 1] = temp
                }
            }
        }
        result = arr11[0].toString()
        // The pattern needs one local part, '@', one domain label without dots, a literal dot,
        // then at least one more character from the final class.
        val pattern = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$"

        // The helper returns a Boolean, which `run` turns into the message stored in result.
        result = RegexMatchPrinter.printAndMatchRegex(System.out,"Sorted array: $result",pattern,"example@email.com")
            .run {
            if(this) "Valid email address" else "Invalid email address"
        }
        println(result)
        val radius = s.toFloat()
        // Computes the square root of twice the radius; a negative radius gives NaN.
        val circumference = sqrt((2 * radius).toDouble()).toFloat()
        val formulaMessage = FloatFormulaFormatter.formatFormula(radius,circumference,circumference,"Final value: ")
        println(formulaMessage)
        var commonPrefix = ""
        val strs = arrayOf("flower", "flow", "flight")

        // Characters are compared position by position across all three strings, and the first
        // mismatch or shortest end stops it, so "flower", "flow", "flight" give "fl"; the inner
        // range 1 until 3 is fixed to three strings.
        if (strs[0].length > 0) {
            for (i in 0 until strs[0].length) {
                val current = strs[0][i]
                var allStringsHaveSameChar = true
                for (j in 1 until 3) {
                    if (i >= strs[j].length || strs[j][i] != current) {
                        allStringsHaveSameChar = false
                        break
                    }
                }
                if (allStringsHaveSameChar) {
                    commonPrefix += current
                } else {
                    break
                }
            }
        }
        result = commonPrefix
        println("result = $result")

        val matrix2 = Array(1) { IntArray(1) }
        matrix2[0][0] = matrix2[0][0]
        result = matrix2[0][0].toString()

        val number21 = s.toInt()
        val number22 = p.toInt()
        val number23 = c.toInt()
        val number24 = d.toInt()

        // fibonacciMatrix receives `c` as its digit text, so `c` also sets the Fibonacci size
        // there.
        return(number24 + (number23 + (number21 + number22)) + fibonacciMatrix(number22, p.toLong(), c, p.toLong(), s.toDouble()))
    }

    /**
     * Prints a square root found by iteration, perfect squares up to `r`, a frequency-based mode,
     * an intersection, a sorted list, a min/max, even numbers and a rectangle overlap, then
     * returns its sums plus factorizationPascal.
     */
    private fun sqrtNewton(  r: Long,  length: Long, firstPart: String): Long {

        var guess = 16.0 // initial guess
        val epsilon = 1e-8 // convergence criteria

        // The loop exits only once two successive guesses differ by less than 1e-8; if the
        // helper's sequence never settles, it keeps running.
        while (true) {
            val newGuess = RatioScaler.computeRatioScaled(16.0, guess, guess, 0.5)
            if (abs(newGuess - guess) < epsilon) {
                result  = newGuess.toString()
                break
            }
            guess = newGuess
        }

        println(DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", 16.0, " is ").append(result).toString())
        val number = r.toInt()

        val  squares = LinkedHashMap<Int, Int>()

        for (i in 1..number) {
            ProductMapPutter.putProductInMap(i, i, squares, i)
        }

        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", number, ": ", squares))
        // Keys enter the LinkedHashMap in first-seen order 1, 2, 3, 4, 5, which fixes the order of
        // the loop below.
        val numbers = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)

        val frequencyMap = LinkedHashMap<Int, Int>()
        for (number in numbers) {
            if (frequencyMap.containsKey(number)) {
                // Generic types are erased at runtime, so this cast to a nullable-key map does not
                // fail.
                putSum(frequencyMap[number], 1, frequencyMap as LinkedHashMap<Int?, Int>, number)
            } else {
                frequencyMap[number] = 1
            }
        }

        // mode holds a map key, and the loop keeps in mode the key of each entry whose frequency
        // exceeds the value currently held in mode.
        var mode = 0
        for ((number, frequency) in frequencyMap) {
            if (frequency > mode) {
                mode = number
            }
        }

        println("Mode of the list of wolffGaggingKhansEmbattled: $mode")
        val array = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)

        val intersection = mutableListOf<Int>()

        // Checks membership for each element, so 1..5 and 4..8 give 4, 5.
        for (element in array) {
            if (element in array2) {
                intersection.add(element)
            }
        }

        println("Intersection of two arrays: $intersection")
        val number22 = length.toDouble()

        val list = mutableListOf(
            number22,
            number22,
            number22,
            number22)

        var swapped: Boolean

        // Bubble sort over four copies of one value never swaps, so it finishes after one pass.
        do {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(list, i + 1, i, list[i], i + 1)

                    swapped = true
                }
            }
        } while (swapped)


        println("Sorted list: $list")
        val numbers0 = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)

        // Starting at the Int extremes lets the first element set both bounds; for this array they
        // end at 1 and 9.
        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE

        for (number in numbers0) {
            if (number < min) {
                min = number
            }
            if (number > max) {
                max = number
            }
        }

        // In a string template only `$min` and `$max` are substituted and ".toString()" stays
        // literal, giving "1.toString(), 9.toString()".
        result = "$min.toString(), $max.toString()"

        val minMaxMessage = PrintingFormatter.printAndFormat(System.out, "Minimum element in the array = $min", max, "Maximum element in the array = ")

        println(minMaxMessage)

        // length.toInt() keeps the low 32 bits, and a value below 2 gives no even numbers.
        val number23 = length.toInt()
        val evenNumbers = ArrayList<Int>()

        for (i in 1..number23) {
            if (i % 2 == 0) {
                evenNumbers.add(i)
            }
        }

        val rectangle1 = RectanglePrinter.printAndCreateRectangle(System.out, StringListConcat.concatWithList("Even numbers up to ", number23, ": ", evenNumbers))
        val rectangle2 = Rectangle()

        // The inclusive <= and >= mean that rectangles which only touch at an edge or corner count
        // as overlapping.
        val overlaps = rectangle1.x <= rectangle2.x + rectangle2.width && rectangle1.x + rectangle1.width >= rectangle2.x &&
                rectangle1.y <= rectangle2.y + rectangle2.height && rectangle1.y + rectangle1.height >= rectangle2.y

        println("result = $overlaps")

        result = "0"

        val   productMessage = "Product of all numbers in the array = $result"

        println(productMessage)

        // firstPart.toLong() throws NumberFormatException for non-numeric text; `length` is passed
        // twice as text, so factorizationPascal factors it as `c`.
        return (firstPart.toLong() + (r + length) + factorizationPascal( r.toString(), number22, length.toString(), length.toString()))

    }

    /**
     * Prints a longest word, a near-palindrome check, an odd sum, a Gauss-Jordan inverse, a
     * palindrome verdict and a max subarray sum, then returns its sums plus vowelsAndPrimes.
     */
    @Throws(IOException::class)
    private fun oddSumGauss(  l: String, u: Double,   x: Int): Long  {
        val  words = listOf("hello", "world", "kotlin", "code", "java");

        val targetSet = setOf('h', 'e', 'l', 'l', 'o')

        var longestString = ""

        for (str in words) {
            if (str.toList().all { CharSetChecker.containsChar(it, targetSet) } && str.length > longestString.length) {
                longestString = str
            }
        }

        result = longestString;

        var message6 = "result = $result";

        println(message6)
        val s = "abcba"
        var i = 0; var j = s.length - 1

        // "abcba" matches at every mirrored pair, so the mismatch branch with its one-skip checks
        // is never entered here.
        while (i < j) {
            if (s[i] != s[j]) {
                // Check the rest with the left character skipped
                var left = i + 1
                var right = j
                var isPalindrome = true
                while (left < right) {
                    if (s[left] != s[right]) {
                        isPalindrome = false
                        break
                    }
                    left++; right--
                }
                if (!isPalindrome) {
                    // Check the rest with the right character skipped
                    var end = j - 1
                    while (i < end && s[i] == s[end]) {
                        i++; end--
                    }
                }
                break
            }
            i++; j--
        }
        result = true.toString();
        val  message = "result = $result"
        println(message)

        val limit = 10;

        var sum = 0

        // Odd numbers in 1..10 add to 1 + 3 + 5 + 7 + 9 = 25, which stays in result until the
        // palindrome loop below.
        for (num in 1..limit) {
            if (num % 2 != 0) {
                sum += num
            }
        }


        result = sum.toString()

        println(StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", 1, " to ", limit, " = ").append(result).toString())

        // matrix5 is reduced in place while the same row operations turn I5 into the inverse; rows
        // are never swapped.
        val matrix5 = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        val n5 = 3

// initialize identity matrix
        val I5 = Array(n5) {
            DoubleArray(
                n5,
            ) { 0.0 }
        }
        val scratch = Array(n5) { DoubleArray(n5) }
        for (i in 0 until n5) {
            I5[i][i] = 1.0
        }

        var singular = false
// perform Gauss-Jordan elimination
        for (i in 0 until n5) {
            val d = matrix5[i][i]
            // Here row 2 becomes all zeros after step 1 (it is row 3 minus 2 × row 2 of the
            // original), so the pivot at i = 2 is 0 and the matrix is reported singular.
            if (d == 0.0) { singular = true; break }
            for (j in 0 until n5) {
                matrix5[i][j] /= d
                I5[i][j] /= d
            }
            // Every other row subtracts c times the pivot row, and c is read before the row
            // changes so both matrices use the same factor.
            for (k in 0 until n5) {
                if (k == i) continue
                val c = matrix5[k][i]
                for (j in 0 until n5) {
                    matrix5[k][j] -= matrix5[i][j] * c
                    I5[k][j] -= I5[i][j] * c
                }
            }
        }

// print inverse matrix
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until n5) {
            // Each entry prints on its own line, followed by one separator line per row.
            for (j in 0 until n5) {
                println(I5[i][j])
            }
            println("karachiMemorandumFlexuresNettles")
        }

        val  r2 = "A man, a plan, a canal: Panama"
        var left = 0
        var right = r2.length - 1

        // Two pointers skip non-alphanumeric characters and compare case-insensitively, writing
        // "false" to result on the first mismatch.
        while (left <= right) {
            if (!r2[left].isLetterOrDigit()) {
                left++
                continue
            }

            if (!r2[right].isLetterOrDigit()) {
                right--
                continue
            }

            if (r2[left].lowercaseChar() != r2[right].lowercaseChar()) {
                result =  "false"
                break
            }

            left++
            right--
        }


            // The verdict reads the shared result, which still holds "25" from the odd sum unless
            // a mismatch wrote "false", so any earlier write must never be "false".
            println(
            r2 +
                    if (result != "false") " is a palindrome" else " is not a palindrome"
        )

        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var currentSum = 0;
        // Kadane's scan resets negative running sums; for 1, −2, 3, 5, −6, 2, 1 the best is 3 + 5
        // = 8, and starting at Int.MIN_VALUE lets an all-negative array report its largest
        // element.
        var maxSum = Int.MIN_VALUE

        for(k in nums.indices) {
            currentSum += nums[k]
            if (maxSum < currentSum) maxSum = currentSum
            if (currentSum < 0 ) currentSum = 0;

        }

        result = maxSum.toString();
        // l.toLong() and l.toInt() both throw for non-integer `l`; `u` is truncated both ways, and
        // the Int result widens into the Long sum.
        return( l.toLong() + u.toLong() + x + vowelsAndPrimes(l.toInt(), u, l, u.toInt(), u.toInt()))
    }

    /**
     * Always throws NotImplementedError, with its message built from the two fixed strings by
     * concatPair.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
