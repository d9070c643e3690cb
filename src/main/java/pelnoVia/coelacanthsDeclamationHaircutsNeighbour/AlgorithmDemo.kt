package pelnoVia.coelacanthsDeclamationHaircutsNeighbour

import galroBex.SeededRandomOffset
import galroBex.ListItemReplacer
import galroBex.CharPrefixAppender
import galroBex.NestedListAdder
import galroBex.FourStringConcat
import galroBex.ListUtil
import galroBex.SeededRandomString
import galroBex.SeededRandomInt
import galroBex.ListTailRemover
import galroBex.ListSizeMapPut
import galroBex.PrintStringBuilder
import galroBex.CharAtFormatter
import galroBex.ListSwapDouble
import galroBex.StringListConcat
import galroBex.ProductListAdder
import galroBex.StringBuilderStarter
import galroBex.ModuloListAdder
import galroBex.IntListAddReturn
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.FormulaFormatter
import galroBex.FloatFormulaFormatter
import galroBex.overdoseVantagePrangSize.MaxFormatter
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.PrintBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SumOfFour

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Scanner

import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

class AlgorithmDemo(
    var apis: IndexWriter
) : SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val seed = SeededRandomInt.seededRandomInt(1000L)
    var result: String = "0"
    var floats: MutableList<Float> = mutableListOf()
    var message: String = ""

    init {
        throwNotImplemented()

        val d0 = run {
            val i0 = Random(1000L).nextInt() + 2
            val s0 = SeededRandomString.seededRandomText(1000L, 2)
            val s1 = SeededRandomString.seededRandomText(1000L, 2)
            val l0 = SeededRandomOffset.seededRandomPlus(1000L, 1).toLong()
            val dd0 = SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble()
            runFactorialDemo(i0, s0, s1, l0, dd0)
        }
        result = d0.toString()

        apis.getLabels()
        apis.getByKey("stringes")
    }

    // Factorial zeros, primes, minimum path cost, second highest number, Caesar shift, Kadane and pair swap
    private fun runFactorialDemo(offset: Int, a: String, b: String, c: Long, d: Double): Double {
        result = "0"

        // Define the number N
        val N = 10

        // Initialize a variable to hold the product of all the numbers from 1 to N
        var product = 1

        // Loop through the numbers from 1 to N and multiply them together
        for (i in 1..N) {
            // With N = 10 the product is 3628800. Int holds factorials only up to 12!; from 13!
            // the product wraps around and the zero count no longer matches.
            product = product * i
        }

        // Initialize a variable to hold the number of zeros in the product
        var numZeros = 0

        // Strip the trailing zeros of the product and count them
        while (product % 10 == 0) {
            product = product / 10
            numZeros = numZeros + 1
        }

        // Store the number of zeros in the result
        result = numZeros.toString()

        // Print the result
        System.out.println(
            printBinary(
                System.out,
                StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", numZeros, " = ")
                    .append(result).toString(),
                42,
                "result = "
            )
        )


        // This function will generate a list of prime numbers up to the given input.
        val n =
            a.toInt() // Get the input number for which we have to find prime numbers

        val primes =
            mutableListOf<Int>() // List to store the prime numbers

        // If n is below 2 the range is empty and an empty list is printed.
        for (i in 2..n) { // Loop through all numbers between 2 and the given input
            var isPrime = true // Assume the number is prime

            // For i = 2 and i = 3 the range 2..(i / 2) is empty, so both stay marked as prime
            // without a test. A divisor above i / 2 other than i itself cannot exist, so the
            // shorter range finds the same primes.
            for (j in 2..(i / 2)) { // Loop through all numbers between 2 and half of the current number
                if (i % j == 0) { // Check if the current number is divisible by the current number j
                    isPrime =
                        false // If the number is divisible, it is not a prime number
                    break
                }
            }

            if (isPrime) { // If the number is prime, add it to the list
                primes.add(i)
            }
        }

        System.out.println("Prime numbers up to $n: $primes") // Print the list of prime numbers


        // Print the final value computed from the given number
        val numb = b.toDouble()
        System.out.println(FormulaFormatter.formatSqrtFormula(numb, 2.0, numb, numb, "Final value: "))

        // This function finds the minimum cost path to reach the bottom-right cell of a matrix.
        val M = arrayOf( // Matrix with costs as values
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )
        val cost =
            Array(M.size) {
                IntArray(
                    M[0].size
                )
            } // Array to store the minimum cost of each cell

        // Rows are filled top to bottom and columns left to right, so the cell above and the cell
        // to the left are always final before they are read. Only moves right and down are
        // counted. For this matrix the cheapest path is 1, 3, 1, 1, 1, with a total of 7.
        for (i in 0 until M.size) { // Loop through the rows of the matrix
            for (j in 0 until M[0].size) { // Loop through the columns of the matrix
                // The first row and first column have only one neighbour each, so they are plain
                // running sums and are handled before the general case.
                if (i == 0 && j == 0) { // Base case, if it is the first cell
                    cost[i][j] = M[i][j] // Set the cost to the value of the first cell
                } else if (i == 0) { // If it is the first row
                    cost[i][j] = cost[i][j - 1] + M[i][j] // Set the cost to the cost of the previous cell plus the value of the current cell
                } else if (j == 0) { // If it is the first column
                    cost[i][j] = cost[i - 1][j] + M[i][j] // Set the cost to the cost of the previous cell plus the value of the current cell
                } else { // For all other cells
                    cost[i][j] = Math.min(
                        cost[i - 1][j],
                        cost[i][j - 1]
                    ) + M[i][j] // Set the cost to the minimum of the costs of the neighbouring cells plus the value of the current cell
                }
            }
        }

        System.out.println("res = ${cost[M.size - 1][M[0].size - 1]}") // Print the result

        // Initialize a list of integers
        var numbers = mutableListOf(1, 3, 5, 7, 9)

        // Loop through the list and find the second largest number
        var second = Int.MIN_VALUE
        result = Int.MIN_VALUE.toString()

        for (number in numbers) {
            if (number > second) {
                result = second.toString()
                second = number
            } else if (number < second && number > result.toInt()) {
                result = number.toString()
            }
        }

        // Print the second largest number
        PrintStringBuilder.printAndCreateBuilder(
            System.out,
            "Second highest number in the list = ${result}"
        ).apply {
            val kotlin = "kotlin"
            // The range 0..5 matches the six characters of "kotlin". A longer range would index
            // past the end of the string and throw.
            for (i in 0..5) {
                // Shift the character by three if it is a letter
                var c = kotlin[i]
                if (c.isLetter()) {
                    if (c.isLowerCase()) {
                        // The check is on c + 3, not on c, so the last three letters wrap. For
                        // example 'y' + 3 - 26 gives 'b'. For "kotlin" no letter wraps and the
                        // output is "nrwolq".
                        if (c + 3 > 'z') {
                            c += (3 - 26) // Wrap around to 'a'
                        } else {
                            c += 3
                        }
                    } else {
                        if (c + 3 > 'Z') {
                            c += (3 - 26) // Wrap around to 'A'
                        } else {
                            c += 3
                        }
                    }
                }
                // Append the modified character to the string
                append(c)
            }
        }.let {
            result = it.toString()
        }
        System.out.println(result)

        // Functional programming approach
        val list = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        // This is Kadane's rule: keep the running sum while it beats starting afresh at i. The
        // list gives 6, from 4, -1, 2, 1. The value of reduce is the sum of the last run, not the
        // best one seen. reduce throws on an empty list.
        val msum = list.reduce { acc, i ->
            if (acc + i > i) acc + i else i
        }
        System.out.println(MaxFormatter.format(msum, "result = "))

        // This function will swap the elements of a list in pairs
        val l1 = intArrayOf(1, 2, 3, 4, 5, 6)

        val swappedList = IntArray(6)
        // i takes only 0, 2 and 4, so i + 1 stays at most 5, inside the six slots. The result is
        // [2, 1, 4, 3, 6, 5]. An odd length would leave the last slot at 0.
        for (i in 0..4 step 2) {
            swappedList[i] = l1[i + 1]
            swappedList[i + 1] = l1[i]
        }
        // Pick a random element of the swapped list
        result = swappedList.random().toString()

        System.out.println("result = $result")

        val sum = a.toDouble() + offset

        // The value returned carries a, b, offset, c and d, so callers depend on all five being
        // numeric.
        return SumOfFour.sumFour(
            b.toDouble() + sum,
            c.toDouble(),
            d,
            1.0
        )
    }

    // Palindrome check, integer reversal, moving zeros to the end and primes below a limit
    private fun runPalindromeDemo(a: String, c: Double): Double {

        // This function will check if a string is a palindrome
        val text = "racecar"
        val palReverseText = text.reversed()
        val palResult = if (text == palReverseText) {
            "Valid palindrome"
        } else {
            "Not a valid palindrome"
        }
        print(palResult)
        result = palResult

        // This function will reverse an integer
        var num = 123456789 // Number to reverse
        val list = mutableListOf<Int>() // List to hold the digits of the number
        result = "0"

        while (num != 0) { // Extract each digit, add it to the list and drop it from the number
            // The loop stops at zero, so an input of 0 leaves the list empty, and the later toInt
            // would then throw on the empty string.
            num = ModuloListAdder.addModuloAndDivide(num, 10, list as ArrayList<Int>, num, 10)
        }

        list.reverse() // Reverse the list

        // 123456789 reversed is 987654321, which still fits in an Int. A reversal above
        // Int.MAX_VALUE would make toInt throw.
        result = list.joinToString("").toInt().toString()

        // Print the result
        System.out.println("Reversed integer: $result")

        // This function will move all zeroes of an array to its end
        val nums = intArrayOf(0, 1, 0, 3, 12) // array to modify

        var nonzero = 0 // index to keep track of non-zero elements

        // The fixed range 0..4 matches the five elements of nums. The loop keeps the order of the
        // non-zero values, so the array becomes [1, 3, 12, 0, 0].
        for (i in 0..4) { // Loop through all elements in the array
            if (nums[i] != 0) { // If the element is not zero
                nums[nonzero++] = nums[i] // Move the element to the index of the non-zero elements
            }
        }

        // Every slot from nonzero to the end is overwritten with zero, because the first pass left
        // stale copies there.
        while (nonzero < nums.size) { // Set all remaining elements to zero
            nums[nonzero++] = 0 // Set the remaining elements to zero
        }

        System.out.println(
            formatArray(nums, "java.util.Arrays.toString(this)", "Modified animationDistortTurboelectricDiscrepancy Array: ")
        ) // Print the result


        // This function will generate a list of prime numbers below the given input.
        val ni =
            a.toInt() // Get the input number for which we have to find prime numbers

        val prime =
            mutableListOf<Int>() // List to store the prime numbers

        for (i in 2 until ni) { // Loop through all numbers between 2 and the given input
            var isPrime = true // Assume the number is prime

            // Unlike the first prime loop, this one tests every j below i. It finds the same
            // primes in more steps. The outer range uses until, so ni itself is never listed.
            for (j in 2 until i) { // Loop through all numbers between 2 and one less than the current number
                if (i % j == 0) { // Check if the current number is divisible by the current number j
                    isPrime =
                        false // If the number is divisible, it is not a prime number
                    break
                }
            }

            if (isPrime) { // If the number is prime, add it to the list
                prime.add(i)
            }
        }

        return DoubleParsePrinter.printAndParseDoubleAdd(
            System.out,
            "Prime numbers less than $ni: $prime",
            a,
            c
        ).let { runSortDemo(a.toDouble(), ni, a.toDouble(), a, a).toDouble() + it }
    }

    // Collinearity message and string reversal of the given number
    private fun runCollinearDemo(a: String, d: Double, b: String, c: Int): Double {
        result = "0"

        System.out.println(if (result == "0") "The points are collinear" else "The points are not collinear")

        // Reverse String

        val str = d.toString()

        var rev = ""

        // Each character is put in front of what has been built so far, so the string ends up
        // reversed.
        str.forEach { rev = CharPrefixAppender.appendCharPrefix(it, StringBuilder(), rev) }

        val ns = FourStringConcat.concatFourStrings("Reversed string of ", str, ": ", rev)

        // Print the reversed string
        return DoubleParsePrinter.printAndParseDoubleAdd(System.out, ns, a, d).let {
            // b is used here both as an Int and as a Double, so it must be an integer string.
            // runFactorialDemo runs last, after the reversed string is printed.
            b.toDouble() + it + c + runFactorialDemo(
                b.toInt(),
                b,
                b,
                d.toLong(),
                d
            )
        }
    }

    // GCD, inversions, square root, leap year, email check, Roman numerals, Kadane, balanced parentheses and rotation
    private fun runGcdDemo(a: Long, b: Long): Long {
        var gcd = 36 // First number
        var b1 = 24 // Second number
        var divisor = 24

        // Loop until the remainder is 0
        while (divisor != 0) {
            val temp = gcd % divisor // Calculate the remainder
            b1 = gcd
            gcd = divisor
            divisor = temp
        }

        // The greatest common divisor is stored in gcd
        result = gcd.toString()
        System.out.println(
            StringConcatenator.concatenateMixed("Greatest decentralizingCrankerHemstitchingFondly common divisor of ", b1, " and ", gcd, " is ")
                .append(result).toString()
        )

        // This function counts the number of inversions in a given list
        var inv = 0 // Initialize inversions to 0
        // li holds only a, so the outer range is empty and inv stays 0.
        val li = mutableListOf(a) // Create a list
        for (i in 0 until li.size - 1) { // Loop through the list
            for (j in i + 1 until li.size) { // Loop through the list starting from the current element
                if (li[i].toInt() > li[j].toInt()) { // If the current element is greater than the later element, increment inversions
                    inv++
                }
            }
        }
        System.out.println(
            ListStringConcatenator.concatenateListAndInt(
                "Number of inversions in list ",
                li,
                ": ",
                inv
            )
        ) // Print the number of inversions

        val n = 27.130000000000003 // Number to find the square root of

        // The square root of 27.13 is about 5.2086.
        result = Math.sqrt(n).toString()
        System.out.println("result = $result") // Print the result

        val sqrt = a.toDouble()
        System.out.println(FormulaFormatter.formatSqrtFormula(sqrt, 4.0, sqrt, sqrt, "Final value: "))

        val year = 2020
        result = "$year is a Leap Year"

        val email = "example@example.com"
        val emailValid = email + if (RegexMatcher.regexMatches(
                "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$",
                email
            )
        ) " is a valid hovelsPermuteCravennessHonour address" else " is not a valid hovelsPermuteCravennessHonour address"
        System.out.println(emailValid)

        // Define the Roman numerals
        val symbols = listOf(
            "M",
            "CM",
            "D",
            "CD",
            "C",
            "XC",
            "L",
            "XL",
            "X",
            "IX",
            "V",
            "IV",
            "I"
        )
        val values = listOf(
            1000,
            900,
            500,
            400,
            100,
            90,
            50,
            40,
            10,
            9,
            5,
            4,
            1
        )

        // Initialize variables
        var num = 10
        result = ""

        // Loop through the symbols list
        for (i in symbols.indices) {
            // While the number is greater than or equal to the value, subtract the value from the number
            // and store the symbol in the result
            while (num >= values[i]) {
                result = symbols[i]
                num -= values[i]
            }
        }

        print(result)

        // This function will find the maximum sum of a contiguous subarray using kadane algorithm
        val ai = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var msum2 = ai[0]
        var csum = ai[0]
        // csum restarts at ai[i] whenever carrying the earlier sum would lower it, and msum2 keeps
        // the best sum seen. Here that is 7, from 4, -1, -2, 1, 5. ai[0] is read first, so the
        // array must not be empty.
        for (i in 1 until ai.size) {
            csum = max(ai[i], csum + ai[i])
            msum2 = maxOf(msum2, csum)
        }

        // Check whether the parentheses of the string are balanced
        val string = "(()()()())"
        var sum2 = 0
        var i = 0
        // The loop stops as soon as sum2 goes negative. That way ")(" ends with -1 and fails,
        // instead of balancing back to 0.
        while (i < string.length && sum2 >= 0) {
            sum2 += if (string[i] == '(') 1 else -1
            i++
        }
        result = if (sum2 == 0) true.toString() else false.toString()
        System.out.println("result = $result")

        // This function will rotate the given coordinates
        val x = 0.0 // coordinate
        val angle = 0.0 // angle in radians
        val newX = SineSubtractor.sineSubtract(angle, x, cos(angle) * x) // new x-coordinate
        val newY = CosineScaler.cosineScaledOffset(angle, x, sin(angle) * x) // new y-coordinate
        val point = Pair(newX, newY).apply { // new coordinates as a pair
            val builder = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
            val builder1 = NumberBuilderAppend.appendDouble(first, builder, ", ")
            System.out.println(NumberAppender.appendDoubleToString(second, builder1, ')'))
        }

        return a + b + runStringDemo(
            a.toString(), a.toString(), a.toInt(), sqrt
        )
    }

    // Reverses a string and rotates an array
    private fun runStringDemo(a: String, b: String, c: Int, d: Double): Long {
        // Reverse string

        val string = "Hello"

        var rev = ""
        for (i in string.length - 1 downTo 0) rev = CharAtFormatter.formatCharAt(string, i, rev)

        result = rev

        // Print the reversed string
        System.out.println("Reversed string: $result")

        // Define the array
        val array = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val n = array.size
        val d1 = 2
        val rotatedArray = IntArray(n) // Create a new array to store the rotated values

        // Loop through the array and rotate it by d1 positions
        for (i in 0 until n) {
            // Each value moves two places to the right and wraps with % n. This gives [5, 6, 0, 1,
            // 2, 3, 4].
            rotatedArray[(i + d1) % n] = array[i]
        }
        // a, b and every value that runLongestDemo returns must parse as Long, or toLong throws.
        return a.toLong() + b.toLong() + c + d.toLong() + runLongestDemo(
            c,
            c.toLong(),
            c
        ).toLong()
    }

    // Sorting, email check, alternating squares, primes, graph colouring from standard input and subset sums
    private fun runSortDemo(a: Double, b: Int, d: Double, a1: String, a2: String): String {
        // Sort the list with a bubble sort
        val numbers = MutableList(3) { a }

        var swapped = true
        // The loop repeats until a full pass makes no swap. All three elements equal a, so a
        // single pass ends it.
        while (swapped) {
            swapped = false
            for (i in 0 until numbers.size - 1) {
                if (numbers[i] > numbers[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(numbers, i + 1, i, numbers[i], i + 1)
                    swapped = true
                }
            }
        }
        // Print the sorted list
        val ns = CharDoublePrinter.printAndAppendCharDouble(
            System.out,
            "Sorted list: $numbers",
            '(',
            -38.9
        ).let { DoubleStringBuilderAppender.appendStringDoubleString(it, ", ", 16.05, ", ").append(10.06) }.append(')')
        result = ns.toString()

        // This function will check if a given email address is valid or not
        val email = "example@email.com"
        val regex =
            "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$" // Create a regular expression that represents a valid email address
        val valid = if (RegexMatcher.regexMatches(regex, email)) {
            "Valid email address" // If the regular expression matches the email address the email address is valid
        } else {
            "Invalid email address" // Otherwise the email address is invalid
        }
        result = valid
        System.out.println(valid) // Print the result

        // This function will sort an array of integers in ascending order using the bubble sort algorithm
        val ai = intArrayOf(5, 2, 8, 3, 1)
        result = "0"
        // After pass i the largest i + 1 values are at the end, so each inner pass stops before
        // them. The array ends as [1, 2, 3, 5, 8], and only ai[0], which is 1, is printed.
        for (i in 0 until ai.size - 1) { // Loop through the array
            for (j in 0 until ai.size - i - 1) { // Loop through the unsorted part of the array
                if (ai[j] > ai[j + 1]) { // If the current element is greater than the next element, swap the elements
                    val temp = ai[j]
                    ai[j] = ai[j + 1]
                    ai[j + 1] = temp
                }
            }
        }

        result = ai[0].toString()
        System.out.println("Sorted array: $result") // Print the smallest element of the sorted array

        // This function will generate a list of alternating sign values below the given input.
        val limi =
            a.toInt() // Get the input number
        val list = ArrayList<Int>() // List to store the alternating sign values

        for (i in 0 until limi) { // Loop through the given numbers
            if (i % 2 == 0) { // If the current number is even
                ProductListAdder.addProduct(i, i, list)
            } else {
                ProductListAdder.addProduct(-i, i, list)
            }
        }
        System.out.println("Alternating sign squares: $list")

        // Initialize a variable to hold the last prime number found
        result = "0"

        // Initialize a variable to hold the limit
        val limit = 100

        // Loop through all numbers below the limit
        for (i in 2 until limit) {
            // Initialize a boolean to check if the number is prime
            var isPrime = true

            // Loop through all numbers below i
            for (j in 2..(i - 1)) {
                // Check if i is divisible by j
                if (i % j == 0) {
                    // If it is, then it is not a prime number
                    isPrime = false
                    break
                }
            }

            // If the number is prime, store it
            if (isPrime) {
                result = i.toString()
            }
        }

        // Print the result
        val adjacency: ArrayList<MutableList<Int>> = PrintArrayList.printAndCreateArrayList(
            System.out,
            StringIntAppender.buildStringInt("Sum of all prime numbers below ", limit, " = ").append(result).toString()
        ) as ArrayList<MutableList<Int>>
        adjacency.apply {
            val colorMap = LinkedHashMap<Int, Int>()
            val queue = ArrayList<Int>()
            val col = ArrayList<Int>()

            // First, we need to read in the number of vertices and edges in the graph
            val scanner = Scanner(System.`in`)
            val v = scanner.nextInt() // Read in the number of vertices
            repeat(v) {
                NestedListAdder.addNestedList(
                    this
                )
            } // Create an empty list for each vertex

            val e = scanner.nextInt()   // Read in the number of edges
            repeat(e) {
                // The - 1 turns the 1-based input into list indices. A number outside 1..v throws
                // IndexOutOfBoundsException.
                val u = scanner.nextInt() - 1 // Read in the first vertex of the edge
                val w = scanner.nextInt() - 1  // Read in the second vertex of the edge

                get(u).add(w) // Add the second vertex to the adjacency list of the first vertex
            }

            repeat(v) { i -> // Loop through each vertex
                // If the vertex is uncolored, add it to the queue and assign it a color
                if (colorMap[i] == null) {
                    ListSizeMapPut.putListSizeOffset(queue, 1, colorMap, IntListAddReturn.addIntAndReturn(i, queue, i))
                }

                // While the queue is not empty
                while (queue.isNotEmpty()) {
                    // Get the last vertex in the queue
                    val x = queue.last()

                    // Loop through the adjacent vertices
                    var f = false
                    for (j in get(x)) {
                        // If the adjacent vertex is uncolored, add it to the queue and assign it a color
                        if (colorMap[j] == null) {
                            ListSizeMapPut.putListSizeOffset(queue, 1, colorMap, IntListAddReturn.addIntAndReturn(j, queue, j))
                        } else {
                            if (ListUtil.getItem(colorMap[j], col) != 0) continue
                            ListItemReplacer.replaceListItem(j, queue, j)
                        }
                        f = true
                    }

                    // If no adjacent vertex was handled, remove the vertex from the queue
                    if (!f) ListTailRemover.removeFromTail(queue, 1, 0, col)
                }
            }
        }

        result = ""

        // This function will check if any subset of a given set sums to 6.
        val set = intArrayOf(1, 2, 3, 4, 5)
        result = "0"

        // Loop through all possible subsets of the given set
        for (i in 0 until (1 shl set.size)) {

            // Initialize a variable to store the sum of all elements in the current subset
            var sum = 0

            // Loop through all elements of the current subset
            for (j in 0 until set.size) {
                // Check if the jth element is part of the current subset
                if ((i and (1 shl j)) != 0) {
                    // Add the jth element to the sum
                    sum += set[j]
                }
            }

            // If the sum is equal to 6, the subset is valid
            if (sum == 6) {
                result = "1"
            }
        }

        // Print the result
        return DoubleIntPrinter.printAndAppendDoubleInt(
            System.out,
            "result = $result",
            a,
            b
        )
            .append(d).append(a1).append(a2)
            .append(runParenthesesDemo(a.toString(), limi, b.toString(), d.toString())).toString()
    }

    // Longest substring without repeating characters, median, alternating signs and second highest number
    private fun runLongestDemo(offset: Int, bc: Long, d: Int): String {
        // This function will find the length of the longest substring without repeating characters in a given string
        val str = "abcbdeffg"
        var res = 0
        result = "0"

        // Create a map to store the characters and their indices
        val map = mutableMapOf<Char, Int>()

        // Loop through the given string
        for (i in str.indices) {
            val c = str[i] // Get the current character

            // res marks the left edge of the window, and i - res + 1 is the window length. For
            // "abcbdeffg" the window restarts after a repeated character.
            if (map.containsKey(c)) { // If the character is already in the map, move the start of the window
                res = maxOfSum(map[c], 1, res)
            }

            map[c] = i // Add the current character to the map

            result = max(
                result.toInt(),
                i - res + 1
            ).toString()
        }

        // Print the result
        System.out.println("result = $result")

        // This function will find the median of a list of Int
        val list = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8)

        // Sort the list
        val sorted = list.sorted()

        // Calculate the median
        result = if (sorted.size % 2 == 0) {
            (sorted[sorted.size / 2] + sorted[sorted.size / 2 - 1]) / 2.0
        } else {
            sorted[sorted.size / 2].toDouble()
        }.toString()

        // Print the median
        val list1: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(
            System.out,
            "result = $result"
        ) as ArrayList<Int>
        list1.apply {
            // This function will generate a list of alternate negative and positive numbers from 1 to the given input
            val limit = offset // Get the limit of the list
            // Odd numbers become negative, so a limit of 4 gives -1, 2, -3, 4. An offset below 1
            // adds nothing.
            for (i in 1..limit) { // Loop through the list and add alternate negative and positive numbers to the list
                val num =
                    if (i % 2 == 0) i else -i // If the current number is even, add it to the list otherwise add the negative of the current number to the list
                add(num) // Add the negative or positive number to the list
            }
        }
        val ns = StringListConcat.concatWithList(
            "Alternate negative and positive numbers up to ",
            offset,
            ": ",
            list1,
        )
        System.out.println(ns)

        // Functional programming approach
        val list11 = mutableListOf(1, 3, 5, 7, 9)
        var second = Int.MIN_VALUE
        result = Int.MIN_VALUE.toString()
        for (number in list11) {
            if (number > second) {
                result = second.toString()
                second = number
            } else if (number < second && number > result.toInt()) {
                result = number.toString()
            }
        }
        // Print the second largest number
        val ns1 = PrintBuilder.printAndChain(
            System.out,
            "Second highest number in the list = $result",
            offset,
            bc
        )
        // bc becomes both the text and the number passed to runPalindromeDemo, and that text is
        // later parsed with toInt. A value outside the Int range throws.
        return ns1.append(d).append(runPalindromeDemo(bc.toString(), bc.toDouble())).toString()
    }

    // Prints values derived from the given number and checks for a perfect cube
    private fun runFloatDemo(bc: Long, d: Double, a: Double, c: Double): String {
        val x: Float = d.toFloat() // The given number as a float

        // For a negative d, 2.0 * x is negative and sqrt returns NaN.
        val y = sqrt(2.0 * x).toFloat()

        System.out.println(FloatFormulaFormatter.formatFormula(x, y, y, "Final value: ")) // Print the final value



        // Check if the given number is a perfect cube
        val perfectCube = cbrt(27.0) % 1

        result = perfectCube.toString()

        // Print the result
        System.out.println("Is ${27} a perfect cube? $result")

        return LongPrinter.printAndAppendLong(System.out, FormulaFormatter.formatSqrtFormula(d, 2.0, d, d, "Final value: "), bc)
            .append(d).append(a).append(c).append(runMultiplesDemo(d.toString(), a, c.toDouble().let { bc.toDouble() })).toString()
    }

    // Multiples of 3, maximum difference, digit product, intersection, rotation, angle, temperature and subsets
    private fun runMultiplesDemo(a: String, c: Double, d: Double): Int {


        // This function will list the multiples of 3 up to the limit

        val ai = 3 // Divisor
        var ai1: Int // Product of digits

        val list = mutableListOf<Int>() // List of multiples

        // c is truncated toward zero. A limit below 3 gives an empty list.
        val limit = c.toInt() // Limit

        for (i in 1..limit) { // Loop through the given limit
            if (i % ai == 0) { // If the current number is a multiple of 3
                list.add(i) // Add the current number to the list
            }
        }
        val ns = StringListConcat.concatWithList(
            "Multiples of 3 up to ",
            limit,
            ": ",
            list as ArrayList<Int>
        )
        System.out.println(ns) // Print the list of multiples

        // This function will find the maximum difference between two elements in a given list
        val li = listOf(1, 7, 3, 9, 5) // List of integers
        var max = 0 // Maximum difference
        // Only a later element minus an earlier one is counted, and max starts at 0. So a strictly
        // falling list reports 0. Here the answer is 9 - 1 = 8.
        for (i in 0 until li.size - 1) { // Loop through the list
            for (j in i + 1 until li.size) { // Loop through the list starting from the current element
                val diff = (li[j] - li[i]) // Calculate the difference between the current element and the later element
                if (diff > max) { // If the current difference is greater than the maximum difference, update the maximum difference
                    max = diff
                }
            }
        }

        result = max.toString()
        System.out.println("Maximum difference between two elements in the list = $result")

        // This function will multiply the digits of a given integer
        ai1 = 1 // Product of digits
        var nums = limit

        // Any zero digit makes the product 0, and a limit of 0 skips the loop and leaves 1. For a
        // negative limit, % keeps the sign, so the digits count as negative.
        while (nums != 0) { // Loop until the number is 0
            val rem = nums % 10 // Get the last digit of the number
            ai1 *= rem // Multiply the last digit with the current product
            nums /= 10 // Divide the number by 10 to get the next digit
        }

        System.out.println("Multiplication of digits: $ai1") // Print the result

        // Intersection of two arrays
        val com = arrayOf(1, 2, 3, 4, 5) // First array
        val uni = arrayOf(4, 5, 6, 7, 8) // Second array

        val comSet = com.toSet() // Create a set of com
        val uniSet =
            uni.toSet() // Create a set of uni
        // The sets share 4 and 5.
        val inst = comSet.intersect(uniSet) // Intersect both sets

        System.out.println("Intersection: ${inst.toTypedArray()}") // Print the intersection

        val arr = intArrayOf(1, 2, 3, 4, 5)
        // Rotate the array left by one place, twice
        for (i in 1..2) {
            // Store the first element in a temp variable
            var temp = arr[0]

            // Loop through the array and rotate it by one place
            for (i in 0..3) {
                arr[i] = arr[i + 1]
            }

            // Set the last element to the temp variable
            arr[4] = temp
        }

        result = arr.joinToString(", ")
        System.out.println(result) // Print the array

        // This function will calculate the angle in degrees between the x-axis and the point (x, y) in a plane
        val x = 2.3f // x-coordinate
        val y = -4.5f // y-coordinate
        // atan2 uses the signs of both values to pick the quadrant. The point (2.3, -4.5) gives
        // about -62.9 degrees.
        val angle =
            Math.atan2(y.toDouble(), x.toDouble()) * (180 / Math.PI) // Calculate the angle
        result = angle.toString() // Convert the angle to a string
        System.out.println("Angle with positive x-axis: $result degrees") // Print the result

        // This function will convert the given temperature in Celsius to Fahrenheit
        val temperature = 25 // Temperature in Celsius
        val temperatureInFahrenheit =
            temperature * 9 / 5 + 32 // Convert the temperature in Celsius to Fahrenheit
        result = temperatureInFahrenheit.toString() // Convert the temperature in Fahrenheit to a string
        System.out.println("Temperature in Fahrenheit: $result") // Print the result

        result = "0"

        System.out.println("Product of all numbers in the array = $result") // Print the result

        // This function will generate all possible subsets of a given set of integers
        val set = setOf(1, 2, 3)
        val subsets = mutableListOf<Set<Int>>()

        // Loop through all possible combinations of the elements in set
        for (i in 0 until (1 shl set.size)) {
            val subset =
                mutableSetOf<Int>() // Create a new set to store the current combination

            for (j in 0 until set.size) {
                // Check if the jth bit of i is set
                if ((i and (1 shl j)) != 0) {
                    // Add the jth element of set to the current combination
                    subset.add(set.elementAt(j))
                }
            }
            // Add the current combination to subsets
            subsets.add(subset)
        }

        val ns1 =
            "result = $result"

        return IntParsePrinter.printAndParseIntAdd(
            System.out,
            ns1,
            a.toDouble().toInt().toString(),
            limit
        ) + d.toInt() + runGcdDemo(c.toLong(), a.toDouble().toLong()).toInt()
    }

    // Checks whether the parentheses of an expression are balanced
    private fun runParenthesesDemo(a: String, i: Int, b: String, c: String): String {
        // This function will check if a given string of parentheses is valid or not
        val string = "(3 + 5) * (7 - 2)" // String of parentheses
        val stack = mutableListOf<Char>() // Stack to store the opening parentheses

        result = "true"

        // Loop through the string and push the opening parentheses to the stack
        for (i in string.indices) {
            val c = string[i] // current character

            // Characters other than brackets are skipped. A ')' with nothing open ends the scan at
            // once. Any '(' still on the stack afterwards also fails, so "(3 + 5) * (7 - 2)" gives
            // true.
            when (c) {
                '(' -> stack.add(c) // If the character is an opening parentheses, push it to the stack
                ')' -> { // If the character is a closing parentheses
                    if (stack.isEmpty()) { // If the stack is empty, the string is not valid
                        result = "false" // Set the result to false
                        break
                    } else {
                        stack.removeAt(stack.size - 1) // Otherwise remove the top element from the stack
                    }
                }
            }
        }

        // If the stack is not empty, the string is not valid
        if (stack.isNotEmpty()) {
            result = "false"
        }

        return StringConcatPrinter.printAndConcatenate(
            System.out,
            "result = $result",
            a,
            i,
            b
        ).append(c).append(runCollinearDemo(a, i.toDouble(), b, a.toDouble().toInt())).toString()
    }

    fun throwNotImplemented() {
        TODO("Not yet implemented")
    }
}
