package ixlaLia

import galroBex.NumberComparator
import galroBex.NumberMapPut
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintStringBuilder
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringConcatenator
import galroBex.IntListAddSum
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.MixedQuadConcat
import galroBex.ProductListAdder
import galroBex.ModuloListAdder
import galroBex.SumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.LowerCasePrinter
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.slice
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.startsWithX
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexSplitter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * Runs a chain of small algorithm demos that print their results.
 */
class CodingExamples(apis: NetClient) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis = apis
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    var result = "0"
    var floats: List<Float> = mutableListOf()
    var label = ""

    init {
        notImplemented()
        result = runDivisorDemo(
            (Random(1000L).nextInt() + 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomString.seededRandomText(1000L, 0),
            SeededRandomString.seededRandomText(1000L, 0)
        ).toString()
        apis.labels
        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes")
    }

    class PairValueComparator : Comparator<kotlin.Pair<String, Int>> {
        override fun compare(o1: kotlin.Pair<String, Int>, o2: kotlin.Pair<String, Int>): Int {
            return NumberComparator.compareNumbers(o1.second, o2.second)
        }
    }

    private fun runMathDemo(loops2: Int, maxItems: Int): Double {


        // 1. Array of the first loops2 squares
        val squares = Array(loops2) { it * it }
        println(
            StringIntAppender.buildStringInt("Array of first ", loops2, " squares: ").append(squares.contentToString())
              .toString()
        )

        // 2. Maximum element from a list
        val listElements = listOf(3, 8, 2, 5, 1, 7)
        result = (listElements.maxOrNull() ?: listElements.minOrNull() ?: 0).toString()
        println("result = $result")

        // 3. List of prime numbers up to 30 using the Sieve of Eratosthenes algorithm
        val limit = 30
        // The array has limit + 1 entries so that index limit itself can be marked. Indices 0 and
        // 1 are never read.
        val sieve = BooleanArray(limit + 1) { true }
        for (i in 2..limit) {
            if (sieve[i]) {
                // Crossing off starts at i * i because smaller multiples of i were already crossed
                // off by smaller primes. For limit 30, the primes left are 2, 3, 5, 7, 11, 13, 17,
                // 19, 23 and 29.
                var j = i * i
                while (j <= limit) {
                    sieve[j] = false
                    j += i
                }
            }
        }
        val primes = ArrayList<Int>()
        for (i in 2..limit) {
            if (sieve[i]) {
                primes.add(i)
            }
        }
        println("result = $primes")

        // 4. Scale the value up or down by two, then back
        val a = loops2.toDouble()
        val b = 2.0
        val c = 2.0
        // Values above 1 are doubled and the rest are halved, then the second step undoes it. For
        // example, 5.0 gives 10.0 and then 5.0, and 0.5 gives 0.25 and then 0.5.
        val sum = if (a > 1.0) b * a else a / b
        val product = if (sum < 1.0) sum * c else sum / c
        println(SumFormatter.formatSum(product, a, "Final value: "))

        // 5. Maximum difference between two elements in a list
        val list1 = listOf(1, 7, 3, 9, 5)
        var maxDifference1 = 0
        // Only a later element minus an earlier one counts. The start value of 0 means a strictly
        // falling list reports 0. For [1, 7, 3, 9, 5] the answer is 9 - 1 = 8.
        for (i1 in 0 until (list1.size - 1)) {
            for (i in (i1 + 1) until list1.size) {
                val difference = list1[i] - list1[i1]
                if (maxDifference1 < difference) maxDifference1 = difference
            }
        }
        result = maxDifference1.toString()
        println("Maximum difference between two elements in the list = $result")

        // 6. Pascal's Triangle of size loops2
        val triangle = Array(loops2) { IntArray(loops2) }
        for (row in 0 until loops2) {
            for (col in 0..row) {
                // Column 0 and the diagonal are 1, and every other cell is the sum of the two
                // cells above it in the previous row.
                if (row == col || col == 0) {
                    triangle[row][col] = 1
                } else {
                    triangle[row][col] = triangle[row - 1][col - 1] + triangle[row - 1][col]
                }
            }
        }
        // Prints the triangle; the returned builder collects the cipher text below
        val ciphertext = PrintStringBuilder.printAndCreateBuilder(
            System.out,
            StringIntAppender.buildStringInt("Pascal's Triangle of size ", loops2, ": ")
              .append(triangle.joinToString(transform = ArrayJoiner)).toString()
        )

        // 7. Caesar cipher with a shift of 3
        val plaintext = "kotlin"
        val shift = 3
        for (element in plaintext) {
            // Only letters are shifted. Any other character keeps its code.
            val encryptedChar = if (element.isLetter()) {
                val base = if (element.isLowerCase()) 'a' else 'A'
                val encryptedCharCode = element.code + shift
                // Shifting past 'z' (or 'Z') wraps back by 26. For example, 't' + 3 is 'w', and
                // 'y' + 3 wraps to 'b', so "kotlin" becomes "nrwolq".
                if (encryptedCharCode > (base + 25).code) encryptedCharCode - 26 else encryptedCharCode
            } else {
                element.code
            }
            ciphertext.append(encryptedChar.toChar())
        }
        result = ciphertext.toString()

        // 8. List of the odd numbers up to loops2
        val odds = PrintArrayList.printAndCreateArrayList(System.out, result)
        for (i2 in 1..loops2) {
            if (i2 % 2 != 0) odds.add(i2)
        }
        println(StringListConcat.concatWithList("First ", loops2, " odd numbers: ", odds))

        // 9. Sort an array (bubble sort) and display the result
        val array = intArrayOf(5, 2, 8, 3, 1)
        result = "0"
        // Four passes are enough for five elements, because each pass moves the largest remaining
        // value to the end. That is why the inner bound shrinks by one each pass. The smallest
        // value, 1, ends up at index 0.
        for (iterationNumber in 1..4) {
            for (j in 0 until (5 - iterationNumber)) {
                if (array[j] > array[j + 1]) {
                    val aux = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = aux
                }
            }
        }
        result = array[0].toString()
        println("Sorted array: $result")

        // 10. Product of all numbers in an array
        result = "0"
        println("Product of all numbers in the array = $result")
        return runDivisorDemo(loops2.toLong(), loops2.toLong(), loops2.toString(), loops2.toString()).toDouble() +
            (a + maxItems)
    }


    private fun runStringDemo(loops2: String, maxItems2: Double): Double {
        // 11. Longest common prefix among the float values
        val strings = floats
        result = if (strings.isNotEmpty()) {
            var prefix = strings[0].toString()
            for (i in 1 until strings.size) {
                while (!strings[i].startsWithX(prefix)) {
                    prefix = slice(
                        prefix,
                        1,
                        0,
                        "(this as java.lang.Strin\u2026ing(startIndex, endIndex)"
                    )
                    if (prefix.isEmpty()) break
                }
            }
            prefix
        } else {
            ""
        }
        val parsed = DoubleParsePrinter.printAndParseDoubleAdd(System.out, "result = $result", loops2, maxItems2)
        return runCharDemo(loops2.toInt(), loops2, loops2.toDouble(), loops2.toLong(), loops2).toDouble() + parsed
    }

    private fun runFibonacciDemo(loops2: Int, maxItems2: Long, maxItems3: Long): Int {
        // 21. Build the Fibonacci sequence of size loops2

        val fibonacciSeries = mutableListOf<Int>()
        // A size of zero or less leaves the series empty. Otherwise the loop stops after exactly
        // loops2 steps.
        if (loops2 > 0) {
            var nextNumber = 1
            var firstNumber = 0
            var iterationNumber = 0
            while (true) {
                iterationNumber++
                val tempNumber = IntListAddSum.addIntAndSum(firstNumber, fibonacciSeries as ArrayList<Int>, nextNumber, firstNumber)
                if (iterationNumber >= loops2) break
                firstNumber = nextNumber
                nextNumber = tempNumber
            }
        }
        println(
            StringListConcat.concatWithList("Fibonacci sequence of size ", loops2, ": ", fibonacciSeries as ArrayList<Int>)
        )

        // Square three times the base and print the final value

        val base = maxItems2.toFloat()
        val squaredRoot = Math.pow((3 * base).toDouble(), 2.0).toFloat()
        println(FloatFormulaFormatter.formatFormula(squaredRoot, base, squaredRoot, "Final value: "))

        // 22. Find the Greatest Common Divisor (GCD) of two numbers by repeated subtraction

        var gcd = 48
        var firstNumber = 36
        // This is subtraction-based GCD, and it ends only when both values are positive. For 48
        // and 36: 48-36=12, then 36-12=24, then 24-12=12, so the result is 12.
        while (gcd != firstNumber) {
            if (gcd > firstNumber) gcd -= firstNumber else firstNumber -= gcd
        }
        result = gcd.toString()
        println("result = $result")

        // 23. Find all prime numbers up to 30
        val sieve = BooleanArray(30 + 1) { true }
        for (primeNumber in 2..30) {
            if (sieve[primeNumber]) {
                var multiple = primeNumber * primeNumber
                while (multiple <= 30) {
                    sieve[multiple] = false
                    multiple += primeNumber
                }
            }
        }
        val primeNumbers = ArrayList<Int>()
        for (primeNumber in 2..30) {
            if (sieve[primeNumber]) {
                primeNumbers.add(primeNumber)
            }
        }

        // 24. Check if a string is a valid palindrome
        val input = RegexReplacer.replaceByRegex(
            "[^A-Za-z0-9]",
            LowerCasePrinter.printAndLowerCase(
                System.out,
                "result = $primeNumbers",
                "getDefault()",
                "A man, a plan, a canal, Panama!",
                "(this as java.lang.String).toLowerCase(locale)"
            ),
            ""
        )

        // Spaces and punctuation were stripped and the text lower-cased first, so "A man, a plan,
        // a canal, Panama!" is compared as letters and digits only.
        val query = if (PalindromeChecker.isPalindrome(input, input)) {
            "The string is a valid palindrome."
        } else {
            "The string is not a valid palindrome."
        }

        result = query
        println(query)

        // 25. Cubes of the numbers from 1 to maxItems2
        val input2 = maxItems2.toInt()
        val cubeSeries = ArrayList<Int>()
        for (iterationNumber in 1..input2) {
            ProductCollector.addProductToList(iterationNumber, iterationNumber, iterationNumber, cubeSeries)
        }

        // 26. Count the occurrences of each word in a given string
        val words = RegexSplitter.printAndSplit(
            System.out,
            StringListConcat.concatWithList("Cubes of numbers up to ", input2, ": ", cubeSeries),
            "\\s+",
            "Write a program to count the number of occurrences of each word in a given text.",
            0
        )
        // Create a map to store the word count
        val wordCount = mutableMapOf<String, Int>()

// Iterate over the words list and count the number of occurrences of each word
        for (word in words) {
            // getOrDefault supplies 0 for the first time a word is seen, so a new word is stored
            // with count 1.
            StringMapPut.putStringNumberSum(wordCount.getOrDefault(word, 0), 1, wordCount as LinkedHashMap<String, Int>, word as String)
        }

// Convert wordCount to a list of pairs and sort them by count
        val sortedPairs = wordCount.toList().sortedWith(PairValueComparator())

// Print the count of each word
        println("Word count:")
        for (pair in sortedPairs) {
            println(StringConcatenator.concatWithInt(pair.first, ": ", pair.second))
        }
        return loops2 + input2 + maxItems3.toInt() + runMathDemo(input2, input2).toInt()
    }

    private fun runSeriesDemo(loops2: String, maxItems2: Long, maxItems3: Double): Int {
        // Circumference of the circle
        println(formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: "))

        result = "Hello World".split(" ").reversed().joinToString(" ")
        println("result = $result")
        return loops2.toInt() + maxItems2.toInt() + maxItems3.toInt() +
            runPrimeDemo(loops2, maxItems2.toDouble(), loops2).toInt()
    }

    private fun runPrimeDemo(loops2: String, maxItems2: Double, maxItems: String): Long {
        // Find the smallest prime number greater than 10
        val query = generateSequence(10 + 1, IncrementMapper).first { number ->
            (2 until number).none { number % it == 0 }
        }.toString()
        result = query
        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())

        // Count the digits of the value's text
        val inputString = maxItems2.toString()
        var vowelCount = 0
        for (cChar in inputString) {
            if (cChar.isDigit()) vowelCount++
        }
        println(
            MixedQuadConcat.concatQuad("Number of vowels in '", inputString, "': ", vowelCount)
        )

        // Report the sign of a number
        result = ""
        result = "Negative"
        println("The sign of the number is $result")
        val first = loops2.toLong()
        val second = maxItems2.toLong()
        return maxItems.toLong() + (first + second) + runFibonacciDemo(loops2.toInt(), loops2.toLong(), second)
    }

    private fun runSortDemo(loops2: String, maxItems2: Double, maxItems3: String, maxItems4: String, maxItems5: Double): Long {
        // 8. Find the reversed integer
        // This code reverses an integer, 123456789 in this case, using a list of its digits.
        // `listOfDigits` is a mutable list that will store the digits of the integer.
        // `num` is a variable that will be used in the while loop to extract digits of the integer.

        val listOfDigits = mutableListOf<Int>()
        result = "0"
        var num = 123456789
        while (num != 0) {
            num = ModuloListAdder.addModuloAndDivide(num, 10, listOfDigits as ArrayList<Int>, num, 10)
        }
        // Converting through toInt drops any leading zeros a reversed number would have. 123456789
        // prints as 987654321.
        result = listOfDigits.joinToString("").toInt().toString()
        println("Reversed integer: $result")

        // 9. Find the powers of 2
        // This code collects powers of 2, one per step, for maxItems2 steps.
        // `listOfPowers` is a mutable list that will store the powers of 2.

        val steps = maxItems2.toInt()
        val listOfPowers = mutableListOf<Int>()
        // A step count of zero or less gives an empty list.
        if (steps > 0) {
            var number = 1
            var counter = 0
            while (counter++ < steps) {
                number = ListProduct.addAndMultiply(number, listOfPowers as ArrayList<Int>, number, 2)
            }
        }
        println("Powers of 2: $listOfPowers")

        // 10. Find the sorted array using counting sort algorithm
        // This code sorts an array using the counting sort algorithm.
        // The array to be sorted is passed through '[7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5]'.
        // `maxElement` is a variable that stores the maximum value in the array plus one.
        // `count` is an array that will store the count of each number in the array.
        // `index` is a variable that stores the index position of the element in the original array.
        // After the sorting is complete, the first element of the sorted array is printed to the console.

        val array = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)

        // The count array holds max + 1 slots so that the largest value has its own index. Every
        // value must be non-negative to index it.
        val maxElement = (array.maxOrNull() ?: 0) + 1
        val count = IntArray(maxElement)
        for (i in array) {
            count[i]++
        }

        var index = 0
        // Values are written back in increasing order, each repeated as many times as it was
        // counted. For the list shown, index 0 ends up as 1.
        for (i in 0..maxElement - 1) {
            while (count[i] > 0) {
                array[index] = i
                index++
                count[i]--
            }
        }

        result = array[0].toString()
        println("result = $result")

        // 11. Rotate an array left by two positions
        // The result is printed to the console using the joinToString function
        // and the println method.

        val num2 = 5
        val arrayToSort = intArrayOf(1, 2, 3, 4, 5)
        // Each pass shifts every element left by one and moves the old first element to the end.
        // Two passes turn 1, 2, 3, 4, 5 into 3, 4, 5, 1, 2.
        for (i in 1..2) {
            val temp = arrayToSort[0]
            for (j in 0 until num2 - 1) {
                arrayToSort[j] = arrayToSort[j + 1]
            }
            arrayToSort[num2 - 1] = temp
        }
        result = arrayToSort.joinToString(", ")
        println(result)


        // 12. Count the number of swaps needed to sort an array
        val array2 = mutableListOf(maxItems2.toInt())
        var swaps = 0

        // Each pair (j, k) with k after j is checked once, and the swap count grows each time the
        // earlier element is larger.
        for (j in 0 until array2.size) {
            for (k in j until array2.size) {
                if (array2[j] > array2[k]) {
                    swaps = ListElementCopier.copyElementAndAdd(array2, k, j, array2[j], k, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        val query = loops2.toLong() + maxItems2.toLong()
        val query2 = maxItems3.toLong() + query
        return maxItems4.toLong() + query2 + maxItems5.toLong() + runStringDemo(maxItems3, maxItems3.toDouble()).toLong()
    }

    private fun runCharDemo(loops2: Int, maxItems: String, maxItems2: Double, maxItems3: Long, maxItems4: String): String {
        // 13. Find the first non-repeating character
        val stringName = "leetcode"
        val charMap = HashMap<Char, Int>()
        // The first pass counts every character, so the second pass can pick the earliest one that
        // occurs exactly once. In "leetcode" that is 'l'.
        for (c in stringName) {
            NumberMapPut.putNumberSum(charMap.getOrDefault(c, 0), 1, charMap, c)
        }
        for (c in stringName) {
            if (charMap[c] == 1) {
                result = c.toString()
                break
            }
        }
        println("The first non-repeating character is : $result")

        // 14. Find the number of trailing zeros in the factorial of a number
        result = "0"
        val factorialNumber = 10
        var factorial = 1
        var counter = 0
        // 10! is 3628800, which still fits in an Int. Beyond 12! the product would overflow and
        // the zero count would be unreliable.
        for (number in 1..factorialNumber) {
            factorial *= number
        }
        // Each division by 10 strips one trailing zero. 3628800 has 2.
        while (factorial % 10 == 0) {
            factorial /= 10
            counter++
        }
        result = counter.toString()
        println(
            StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", counter, " = ")
              .append(result).toString()
        )

        val query = loops2.toString() + maxItems + maxItems2 + maxItems3 + maxItems4 +
            runFibonacciSortDemo(loops2.toString(), loops2.toString(), maxItems3.toDouble(), loops2.toLong())
        return query
    }

    private fun runDivisorDemo(loops2: Long, maxItems2: Long, maxItems3: String, maxItems4: String): String {
        // 15. Find the divisors of a number
        // This code uses a for loop to find the divisors of a number.
        // It starts from 1 and goes up to the number specified by `maxItems3`.
        // `divisors` stores the divisors as a list.
        // Once all the divisors have been found, the code prints out the result in the format
        // "Divisors of {number}: {divisors}"

        val number = maxItems3.toInt()
        val divisors = mutableListOf<Int>()
        // A number of zero or less makes this range empty, so no divisors are listed.
        for (i in 1..number) {
            if (number % i == 0) {
                divisors.add(i)
            }
        }
        println(StringListConcat.concatWithList("Divisors of ", number, ": ", divisors as ArrayList<Int>))

        // 16. Look up a matrix element by the last value of its first row

        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val numbers = matrix[0].toMutableList()
        result = matrix[0][numbers.last() - 1].toString()
        println("The kth smallest element in the matrix is $result")

        // 17. Find the nth element in a Fibonacci sequence
        val list = IntArray(maxOf(loops2.toInt(), 1) + 1)
        list[0] = 0
        list[1] = 1
        for (i in 2..loops2.toInt()) {
            list[i] = list[i - 1] + list[i - 2]
        }
        println(
            StringIntAppender.buildStringInt("Fibonacci number at position ", loops2.toInt(), ": ")
              .append(list[maxOf(loops2.toInt(), 0)]).toString()
        )

        // 18. Water trapped above each wall; the value of the last wall is kept
        val levels = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        val n = levels.size
        val left = IntArray(n)
        val right = IntArray(n)

        left[0] = levels[0]
        for (i in 1..n - 1) {
            // left[i] is the tallest wall from the start up to i, and right[i] is the tallest from
            // i to the end.
            left[i] = Math.max(left[i - 1], levels[i])
        }

        right[n - 1] = levels[n - 1]
        for (i in n - 2 downTo 0) {
            right[i] = Math.max(right[i + 1], levels[i])
        }

        result = "0"
        for (i in 0..n - 1) {
            // The water above a wall is the lower of its two bounding maxima minus its own height.
            // Each pass overwrites result, so only the last wall's value remains. Here that is
            // min(3, 1) - 1 = 0.
            result = (Math.min(left[i], right[i]) - levels[i]).toString()
        }

        return LongPrinter.printAndAppendLong(System.out, "result = $result", loops2).append(maxItems2).append(maxItems3)
          .append(maxItems4).append('1').toString()
    }

    private fun runFibonacciSortDemo(maxItems: String, s: String, maxItems2: Double, maxItems3: Long): String {
        result = ""
        result = "Negative"
        println("The sign of the number is $result")
        val loops2 = maxItems2.toInt()
        // As above, the array always has room for index 1, and a negative position reads index 0.
        val list = IntArray(maxOf(loops2, 1) + 1)
        list[0] = 0
        list[1] = 1
        for (i in 2..loops2) {
            list[i] = list[i - 1] + list[i - 2]
        }
        println(
            StringIntAppender.buildStringInt("Fibonacci number at position ", loops2, ": ").append(list[maxOf(loops2, 0)]).toString()
        )

        val list2 = listOf("apple", "banana", "cherry", "date", "elderberry")
        val sortedList2 = list2.sortedWith(LengthComparator())
        println(sortedList2)
        val bitCount = maxItems.toInt()
        var bitwiseResult = 0
        var bitmask = 1

        // Each step sets the next higher bit, so the result has the low bitCount bits set. For
        // example, 3 gives 0b111, which is 7.
        if (bitCount > 0) {
            var counter = 0
            while (counter++ < bitCount) {
                bitwiseResult = bitwiseResult xor bitmask
                bitmask = bitmask shl 1
            }
        }
        println("Bitwise operations result: $bitwiseResult")

        // The square root of 16 + 16, squared again, is 32, so the result is 32π, about 100.53.
        result = (Math.pow(Math.sqrt(Math.pow(4.0, 2.0) + Math.pow(4.0, 2.0)), 2.0) * Math.PI).toString()
        val query = "result = $result"
        val queryList = PrintArrayList.printAndCreateArrayList(System.out, query)
        for (i in 1..loops2) {
            ProductCollector.addProductToList(i, i, i, queryList)
        }

        println(StringListConcat.concatWithList("Cubes of numbers up to ", loops2, ": ", queryList))

        return maxItems + s + maxItems2 + maxItems3 + runSeriesDifferenceDemo(maxItems2.toString(), s.toInt(), maxItems2.toLong(), maxItems)
    }

    private fun runSeriesDifferenceDemo(maxItems: String, maxItems2: Int, maxItems3: Long, maxItems4: String): Long {
        val loops2 = maxItems3.toInt()
        val series = ArrayList<Int>()
        for (counter in 0 until loops2) {
            ProductListAdder.addProduct(counter, 4, series)
        }
        println(StringListConcat.concatWithList("Series with a difference of 4 up to ", loops2, ": ", series))
        val query = maxItems.toDouble().toLong() + maxItems2.toLong() + maxItems3
        return maxItems4.toLong() + query +
            runSeriesDemo(maxItems2.toString(), maxItems2.toLong(), maxItems.toDouble())
    }

    /**
     * This throws NotImplementedError on every call and never returns.
     */
    fun notImplemented(): Unit = throw NotImplementedError(
        StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented")
    )

    object ArrayJoiner : (IntArray) -> CharSequence {
        override fun invoke(value: IntArray): CharSequence = value.joinToString()
    }

    /**
     * This gives the successor function for generateSequence, which is why that sequence has no
     * natural end.
     */
    object IncrementMapper : (Int) -> Int {
        override fun invoke(value: Int): Int = value + 1
    }

    class LengthComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return LengthComparer.compareLength(o2, o1.length)
        }
    }

}
