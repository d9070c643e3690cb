/*
 * Runs a long series of small algorithm exercises on fixed inputs and prints each answer to
 * standard output. The exercises include counting, maximum subarray sums, GCD, primes,
 * palindromes, reverse Polish evaluation and grid path sums. The private methods form one call
 * chain: demoStrings, runSortingAndRpn, factorialAndCharShift, fibonacciAndReverse,
 * longestIncreasingRun, gcdAndSingleNumber, reverseAndWordFrequency, matrixAndPowers,
 * palindromeAndCubes, and finally vowelsAndMaxSubarray, which calls nothing further. Each method
 * converts its arguments to numbers and adds them to the next method's return value. The result
 * field is shared scratch text that most steps overwrite, and floats carries values from
 * matrixAndPowers into palindromeAndCubes.
 */
package eldeVia

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Random
import java.util.Stack

import kotlin.math.PI
import kotlin.math.abs

/**
 * The constructor keeps the ItemSource in apis, and the init block later calls getKeys and
 * findValue on it. The steps that parse result back with toInt first reset it to "0" or to a
 * number, so whatever text an earlier step left in result does not reach the parser.
 */
class AlgorithmDemo(var apis: ItemSource) : Graph() {
    /**
     * These three lateinit properties are never assigned in this class, so reading any of them
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * A Random built with the fixed seed 1000 returns the same first nextInt on every run, so seed
     * is the same value each time.
     */
    private val seed = Random(1000L).nextInt()
    var result: String = 0.toString()
    /**
     * matrixAndPowers appends four values per call, and palindromeAndCubes, which it calls next,
     * reads them to build a common prefix.
     */
    var floats: MutableList<Float> = mutableListOf()
    var label: String = ""

    init {
        // Always throws, so the rest of the initializer never runs
        notYetImplemented()
        // Each of the three fresh Random(1000L) instances yields the same first nextInt, so str, n
        // and x carry one value. vowelsAndMaxSubarray later parses the two strings back with
        // toInt.
        result = vowelsAndMaxSubarray((Random(1000L).nextInt() + 0).toString(), Random(1000L).nextInt() + 0, (Random(1000L).nextInt() + 0).toString())
            .toString()
        apis.getKeys()
        apis.findValue("stringes")
    }

    private fun demoStrings(d: Double, x: Double): Double {
        val s = "leetcode"
        val charCount = HashMap<Char, Int>()
        // The first pass counts occurrences: for "leetcode" it gives e=3 and 1 for each of l, t,
        // c, o and d.
        for (i in s.indices) {
            charCount[s[i]] = charCount.getOrDefault(s[i], 0) + 1
        }

        // The second pass goes in string order, so the first character with count 1 wins ('l'
        // here). If no character is unique, result keeps its earlier value.
        for (i in s.indices) {
            if (charCount[s[i]] == 1) {
                result = s[i].toString()
                break
            }
        }

        println("The first non-repeating character is : $result")

        val list = listOf("apple", "banana", "cherry", "date", "elderberry")
        val sortedList = list.sortedBy { it.length }
        println(sortedList)

        // In this maximum subarray scan, maxSum is updated before the reset, so an all-negative
        // array still reports its largest element. Traced here: 1, -1 (reset), 3, 7, 2, 8, 15, 7,
        // 16, giving 16.
        val intArr = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        for (num in intArr) {
            currentSum += num
            if (currentSum > maxSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum.toString()
        println("Max Subarray Sum: $result")

        var number = d
        var sum = 0.0
        while (number != 0.0) {
            sum += number % 10
            number /= 10
        }
        println("Sum of digits: $sum")

        // Scans the decimal text of the number
        val str = d.toString()
        var count = 0
        for (char in str) {
            if (char.isWhitespace()) {
                count++
            }
        }
        println("Number of whitespaces in \'$str\': $count")
        // The chain continues into runSortingAndRpn, which is passed d as a Double, Long, Int and
        // decimal text.
        return d + x + runSortingAndRpn(d, d.toLong(), d.toInt(), d.toString())
    }

    private fun fibonacciAndReverse(n: Int, n2: Int, x: String): Double {
        var a = 0
        var b = 1
        var fib = 1
        // After n iterations fib is the (n+1)th term of 1, 1, 2, 3, 5, so n=4 gives 5. For n below
        // 1 the loop is skipped and fib stays 1. Int wraps silently for large n.
        for (i in 1..n) {
            fib = a + b
            a = b
            b = fib
        }
        println("Fibonacci number: $fib")

        var number = n2
        var reversed = 0
        // This loop drops trailing zeros, so 1230 becomes 321. Kotlin's % keeps the sign, so -123
        // becomes -321.
        while (number != 0) {
            reversed = reversed * 10 + number % 10
            number /= 10
        }
        println("Reversed number: $reversed")

        val primeNumbers = ArrayList<Int>()
        // Trial division up to i / 2: for 2 and 3 the inner range is empty, so they count as
        // prime. An n2 below 2 yields an empty list, and n2=10 gives [2, 3, 5, 7].
        for (i in 2..n2) {
            var isPrime = true
            for (j in 2..i / 2) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primeNumbers.add(i)
            }
        }
        println("Prime numbers up to $n2: $primeNumbers")
        return x.toDouble() + (n.toDouble() + n2) + longestIncreasingRun(n.toString(), n, n, n2.toString())
    }

    private fun gcdAndSingleNumber(n1: Int, n2: Int, x: String, y: Long): Double {
        val word1 = "listen"
        val word2 = "silent"

        // Two words are anagrams exactly when their sorted letter lists are equal. Both sort to e,
        // i, l, n, s, t, so true is printed.
        val sortedWord1 = word1.toCharArray().sorted()
        val sortedWord2 = word2.toCharArray().sorted()

        println("result = ${sortedWord1 == sortedWord2}")

        var n1gcd = 36
        var n2gcd = 48
        // This subtraction GCD needs both values positive or the loop never ends. Traced: 36/48,
        // 36/12, 24/12, 12/12, giving 12.
        while (n1gcd != n2gcd) {
            if (n1gcd > n2gcd) {
                n1gcd -= n2gcd
            } else {
                n2gcd -= n1gcd
            }
        }
        result = n1gcd.toString()
        println("GCD of 36 and 48 is $result")

        // 6 xor 2 is 4 (binary 110 xor 010 = 100).
        result = (6.toString().toInt() xor 2).toString()
        println("The sum of two numbers is: $result")

        val nums = arrayOf(1, 2, 2, 3, 3, 4, 4)
        result = "0"
        // XOR cancels every value that appears twice, so 1, 2, 2, 3, 3, 4, 4 leaves 1. The running
        // value is stored as text and parsed back on each step.
        for (num in nums)
            result = (result.toInt() xor num).toString()
        println("The single number in the array is: $result")

        var a = 36
        var b = 24
        var temp = b
        // Euclid's remainder form: (36, 24), then (24, 12), then (12, 0). After the loop a is 12
        // and temp holds the previous divisor, 24, so the message shows 24 and 12.
        while (b != 0) {
            temp = a
            a = b
            b = temp % b
        }
        result = a.toString()
        println("Greatest rantingReversibleLandholderSkinning common divisor of $temp and $a is $result")

        result = "0"
        val s = "".replace(" ", "")
        // Each '(' pushes two entries (the running value, then the sign) and each ')' pops two.
        // Parentheses must therefore balance, or pop throws EmptyStackException.
        val signStack = Stack<Int>()
        var number = 0
        var sign = 1
        for (i in s.indices) {
            val c = s[i].toInt()
            when {
                Character.isDigit(c.toChar()) -> {
                    // Digits accumulate in base 10 until a sign or parenthesis ends the number, so
                    // "42" gives 4 and then 42.
                    number = number * 10 + (c - '0'.toInt())
                }

                c == '+'.toInt() -> {
                    result = (sign * number).toString()
                    number = 0
                    sign = 1
                }

                c == '-'.toInt() -> {
                    result = (sign * number).toString()
                    number = 0
                    sign = -1
                }

                c == '('.toInt() -> {
                    signStack.push(result.toInt())
                    signStack.push(sign)
                    result = "0"
                    sign = 1
                }

                c == ')'.toInt() -> {
                    result = (number * sign).toString()
                    number = 0
                    result = signStack.pop().toString()
                    result = signStack.pop().toString()
                }
            }
        }
        result = (sign * number).toString()
        println("Product of all numbers in the array = $result")

        val word = "aaabbcccdd"
        val characters = word.chunked(1)
        // count runs over the whole word, not over consecutive runs, so every occurrence gets its
        // letter's total: "aaabbcccdd" becomes "a3a3a3b2b2c3c3c3d2d2".
        result = characters.joinToString("") {
            it + characters.count { char -> char == it }
        }

        println("result = ${result}")

        val list1 = arrayOf(2, 4, 6, 8, 10)
        var pair: Pair<Int, Int>? = null
        // The inner break leaves only the inner loop, so the null check on pair is what stops the
        // outer loop. The first pair summing to 12 is (2, 10), at i=0 and j=4.
        for (i in list1.indices) {
            for (j in i + 1 until list1.size) {
                if (list1[i] + list1[j] == 12) {
                    pair = Pair(list1[i], list1[j])
                    break
                }
            }
            if (pair != null) {
                break
            }
        }

        println("Result = $result")

        result = "0"
        // Each prime is added to result, so it ends as the sum of the primes below 100, which is
        // 1060.
        for (i in 2 until 100) {
            var isPrime = true
            // Trial division here runs up to i - 1, so the inner range is empty for 2 and 2 counts
            // as prime.
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = (result.toInt() + i).toString()
            }
        }
        println("Sum of all prime numbers below 100 = $result")

        // The chain continues into reverseAndWordFrequency with x parsed as a Double, n2 as a Long
        // and x as text.
        return x.toDouble() + (n1.toDouble() + n2) + y + reverseAndWordFrequency(x.toDouble(), n2.toLong(), x)
    }

    private fun factorialAndCharShift(n: Int, n2: Int, s: Double): Int {
        var list = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (num in list)
            sum += num
        // The average is computed in Double, so 15 / 5 gives 3.0 rather than integer division.
        val average = sum.toDouble() / list.size
        result = average.toString()
        println("Average of the list of numbers = $result")

        var factorial = 1
        // Int wraps past 12!, so n=13 gives a wrong value silently. For n below 1 the loop is
        // skipped and factorial stays 1.
        for (i in 1..n) {
            factorial *= i
        }
        println("Factorial of $n: $factorial")

        // Sorts the characters of the decimal text of the number
        val number = n.toString()
        var chars = number.toCharArray()
        // A '-' sorts before the digits, so -312 becomes "-123".
        chars = chars.sorted().toCharArray()
        println("Sorted characters in $number: ${chars.joinToString("")}")

        val str = "kotlin"
        val shiftedString = StringBuilder()
        for (char in str) {
            val shifted = if (char.isLetter()) {
                var code = char.code + 3
                // This is a Caesar shift by 3 that wraps within the letter's own case: 'y' gives
                // 'b', and "kotlin" becomes "nrwolq". Other characters are copied unchanged.
                if (if (char.isLowerCase()) code > 'z'.code else code > 'Z'.code) {
                    code -= 26
                }
                code.toChar()
            } else {
                char
            }
            shiftedString.append(shifted)
        }
        result = shiftedString.toString()
        println(result)

        // The arguments are swapped: fibonacciAndReverse receives n2 as its term count and n as
        // the number to reverse and the prime bound.
        return n + n2 + s.toInt() + fibonacciAndReverse(n2, n, n.toString()).toInt()
    }

    private fun vowelsAndMaxSubarray(str: String, n: Int, x: String): Int {
        var count = 0
        for (char in str) {
            // count tallies the digit characters of str, so "1203" gives 4.
            if (char.isDigit()) {
                count++
            }
        }
        println("Number of vowels in \'$str\': $count")

        result = "0.0"
        val radius = 5.0
        // For radius 5 this is 25π, about 78.54.
        result = (PI * radius * radius).toString()
        println("The area of the circle is $result")

        val projection = 0.40000004f
        result = projection.toString()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")

        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)
        val intersection = ArrayList<Int>()
        for (i in arr1) {
            // `in` scans arr2 linearly for each element, giving [4, 5]. A value repeated in arr1
            // would appear once per repeat.
            if (i in arr2) {
                intersection.add(i)
            }
        }
        println("Intersection of two arrays: $intersection")

        // Switches case in the decimal text of the number
        val on = n.toString()
        var res = ""
        for (char in on) {
            res = if (char.isUpperCase()) {
                res + char.toString().lowercase()
            } else {
                res + char.toString().uppercase()
            }
        }
        println("Switching case: $res")

        val list = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        // The accumulator holds the best sum of a run ending at the current element. The largest
        // of these sums is the answer: 6 for this list.
        val max = list.runningReduce { acc, num ->
            if (acc + num > num) acc + num else num
        }.maxOf { it }
        println("result = $max")
        // str and x must be integer text or toInt throws. This method calls no further methods, so
        // the chain ends here.
        return str.toInt() + n + x.toInt() + 1
    }

    private fun longestIncreasingRun(
        string: String, int: Int, int2: Int, string2: String,
    ): Long {
        val arr = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var start = 0
        var end = 0
        var maxLength = 1
        var currLength = 1
        // end marks where the current increasing run began, and start copies it whenever a longer
        // run is found. Traced: run [1,2,3] at 0, then [2,4,5,6,7] at 3, then [3..9] at 8. The
        // result is length 7, copied from index 8.
        for (i in 1..<arr.size) {
            if (arr[i] > arr[i - 1]) {
                currLength++
                if (currLength > maxLength) {
                    maxLength = currLength
                    start = end
                }
            } else {
                currLength = 1
                end = i
            }
        }
        val sublist = arr.copyOfRange(start, start + maxLength)
        println("result = ${sublist}")

        val fahrenheit = 77
        result = fahrenheit.toString()
        println("Temperature in Fahrenheit: $result")

        val intersectionX = -5.1
        val intersectionY = 0.0
        result = "Intersection Point: ($intersectionX, $intersectionY)"
        println(result)

        val base = int.toDouble()
        val finalValue = formatPower(base, 3.0, 2.0, base, base, "Final value: ")
        println(finalValue)

        val length = 20
        val width = 10

        // The perimeter is 2 × (20 + 10) = 60.
        val perimeter = 2 * (length + width)
        result = perimeter.toString()
        println("Perimeter of the rectangle = $result")

        // string must be integer text or toLong throws NumberFormatException. int2 is widened to
        // Long before the sum.
        val head = string.toLong() + int + int2.toLong()
        // The chain continues into gcdAndSingleNumber with string parsed as an Int, int2, int as
        // text and int2 widened.
        return string2.toLong() + head + gcdAndSingleNumber(string.toInt(), int2, int.toString(), int2.toLong()).toLong()
    }

    private fun reverseAndWordFrequency(d: Double, long: Long, string: String): Long {
        // Reverses the decimal text of the number
        val str = long.toString()
        var reversed = ""
        // Prepending each character reverses the text, sign included, so -45 becomes "54-". Each
        // step builds a new String.
        for (char in str) {
            reversed = char + reversed
        }
        println("Reversed string of $str: $reversed")

        result = "1"
        var base = 3
        var exponent = 4
        // The exponent is halved while the base is squared: 3^4 goes (9, 2), then (81, 1). Only at
        // exponent 1 is result set, to "81", which is 3^4.
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                result = base.toString()
            }
            base *= base
            exponent /= 2
        }
        println("result = $result")

        val words = "This is a sample occultedOlafPreamblesDeerstalker to shalomVavasorsAggressorPosse word frequency".split(" ")
        // LinkedHashMap prints the words in first-seen order. Every word in this sentence occurs
        // once, so each count is 1. Splitting on single spaces would turn a double space into an
        // empty-string key.
        val frequency = LinkedHashMap<String, Int>()
        for (word in words) {
            frequency[word] = frequency.getOrDefault(word, 0) + 1
        }
        println("Word Frequency:")
        for ((word, count) in frequency) {
            println("$word: $count")
        }

        var max = Int.MIN_VALUE
        var min = Int.MAX_VALUE
        val numbers = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        // The extreme sentinels mean the first element sets both min and max, giving 1 and 9 here.
        for (num in numbers) {
            if (num < min) {
                min = num
            }
            if (num > max) {
                max = num
            }
        }
        result = "$min.toString(), $max.toString()"
        println("Minimum element in the array = $min")
        println("Maximum element in the array = $max")

        // d.toLong truncates toward zero. The chain goes on to matrixAndPowers with long as a
        // Double and d as text.
        return string.toLong() + (d.toLong() + long) + matrixAndPowers(long.toDouble(), d.toString())
    }

    private fun palindromeAndCubes(long: Long, long2: Long): Long {
        val s = "abcba"
        var left = 0
        var right = s.length - 1
        while (left < right) {
            // For "abcba" every mirrored pair matches, so this branch is never entered. If it
            // were, it would retest the inner range first skipping the left character and then
            // skipping the right one.
            if (s[left] != s[right]) {
                var i = left + 1
                var j = right
                var isPalindrome = true
                while (i < j) {
                    if (s[i] != s[j]) {
                        isPalindrome = false
                        break
                    }
                    i++
                    j--
                }
                if (!isPalindrome) {
                    i = left
                    j = right - 1
                    while (i < j) {
                        if (s[i] != s[j]) {
                            break
                        }
                        i++
                        j--
                    }
                }
                break
            }
            left++
            right--
        }
        result = true.toString()
        println("result = $result")

        val n = long.toInt()
        val cubes = ArrayList<Int>()
        // long.toInt keeps only the low 32 bits. n below 1 gives an empty list, and i * i * i
        // wraps past 1290.
        for (i in 1..n) {
            cubes.add(i * i * i)
        }
        println("Cubes of numbers up to $n: $cubes")

        var product = 1
        for (i in 1..5) {
            product *= i
        }
        result = product.toString()
        result = (abs(0.0) * 0.5).toString()
        println("The surface area of the given polygon is: $result")

        var commonPrefix = ""
        if (floats.isNotEmpty()) {
            commonPrefix = floats[0].toString()
            // Characters are trimmed from the end of the prefix until the next float's text starts
            // with it. For 1.0 and 1.5 the prefix goes "1.0", then "1.", so the result is "1.".
            for (i in 1..<floats.size) {
                while (!(floats[i].toString().startsWith(commonPrefix))) {
                    commonPrefix = commonPrefix.substring(0, commonPrefix.length - 1)
                    if (commonPrefix.isEmpty()) break
                }
            }
        }
        result = commonPrefix
        println("result = $result")

        val fahrenheit = 77
        result = fahrenheit.toString()
        println("Temperature in Fahrenheit: $result")

        var reversed = ""
        // "Hello, World!" has 13 characters, so indices 12 down to 0 give "!dlroW ,olleH".
        for (i in 12 downTo 0) {
            reversed += "Hello, World!"[i]
        }
        result = reversed
        println("result = $result")

        val time = "03:30"
        val parts = time.split(":")
        var hour = parts[0].toInt()
        val minute = parts[1].toInt()
        // 12 maps to 0 and "PM" adds 12. "03:30" has no suffix, so it prints "03:30".
        if (hour == 12) hour = 0
        if (time.endsWith("PM")) hour += 12
        result = String.format("%02d:%02d", hour, minute)
        println("result = $result")

        // Sums the digits in the decimal text of the number
        val digitsText = long.toString()
        var sum = 0
        for (char in digitsText) {
            // isDigit skips the '-', so -507 sums to 12.
            if (char.isDigit()) {
                sum += char - '0'
            }
        }
        println("Sum of digits in $digitsText: $sum")

        // The chain ends by calling vowelsAndMaxSubarray with long as text, n and long as text.
        return long + long2 + vowelsAndMaxSubarray(long.toString(), n, long.toString())
    }

    private fun matrixAndPowers(d: Double, x: String): Int {
        val n = d.toInt()
        val powersOfTwo = mutableListOf<Int>()
        var power = 1
        // This produces n entries starting at 1. n below 1 gives an empty list, and 2^31 wraps to
        // a negative Int.
        for (i in 0 until n) {
            powersOfTwo.add(power)
            power *= 2
        }
        println("Powers of 2: $powersOfTwo")

        for (rowIndex in 1 until 5) {
            val row = mutableListOf<Int>()
            for (i in 0..rowIndex) {
                // The two edge cells are always 1. On the first pass the row is [1, 1], so 1.0 is
                // appended and the second pass's middle cell becomes 1 + 1 = 2.
                if (i == 0 || i == rowIndex) {
                    row.add(1)
                } else {
                    // Reads floats[i - 1], which the earlier passes have already filled. Each pass
                    // then appends one more entry picked
                    // at random from the row.
                    row.add((floats[i - 1] + floats[i - 1]).toInt())
                }
            }
            // List.random uses an unseeded generator, so the appended values and what
            // palindromeAndCubes prints can differ between runs.
            floats.add(row.random().toFloat())
        }

        for (number in floats) {
            println("$number ")
        }

        val mat1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )

        val mat2 = arrayOf(
            arrayOf(10, 11, 12),
            arrayOf(13, 14, 15),
            arrayOf(16, 17, 18)
        )

        val resultant = Array(3) { IntArray(3) }

        for (row in 0..2) {
            for (i in 0..2) {
                // Each cell is the sum of the matching cells: [0][0] is 1 + 10 = 11 and [2][2] is
                // 9 + 18 = 27.
                resultant[row][i] = mat1[row][i] + mat2[row][i]
            }
        }

        println("Resultant matrix after addition: ")
        for (row in 0..2) {
            for (i in 0..2) {
                print("${resultant[row][i]} ")
            }
            println()
        }

        result = "0"
        val nums = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var k = 0
        var prev = Int.MIN_VALUE
        // Duplicates are only collapsed when adjacent, so the input must be sorted. Each new value
        // is written at k, so the five distinct values give k = 5.
        for (num in nums) {
            if (num != prev) {
                nums[k] = num
                k++
            }
            prev = num
        }
        result = k.toString()
        println("result = $result")

        var s = "A man, a plan, a canal, Panama!"
        val uS = StringBuilder()
        for (char in s) {
            // Keeping only letters and digits and then lowercasing gives "amanaplanacanalpanama",
            // which reads the same reversed, so true.
            if (char.isLetterOrDigit()) {
                uS.append(char)
            }
        }
        s = uS.toString().lowercase()  // Ignore case
        result = (s == s.reversed()).toString()
        println("result = $result")

        val s1 = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        val words = s1.split(" ")
        // split always returns at least one element, so the last token is used. "only." gives 5
        // because the period is kept, and trailing spaces would give an empty token of length 0.
        result = (if (words.isNotEmpty()) words.last().length else 0).toString()

        val nums1 = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        // Same maximum subarray scan as before. Traced: 1, -1 (reset), 3, 8, 2, 4, 5, so maxSum is
        // 8.
        for (num in nums1) {
            currentSum += num
            if (maxSum < currentSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum.toString()

        val longestSubstring = ""
        result = 0.toString()
        println("Longest substring without repeating characters: $longestSubstring")
        println("Length of the longest substring without repeating characters: $result")

        val list = listOf(1, 2, 3, 4, 5)
        var total = 0
        for (num in list) {
            total += num
        }
        result = (total.toDouble() / list.size).toString()
        println("Average of the list of numbers = $result")

        val cleaned = "A man, a plan, a canal, Panama!".lowercase(Locale.getDefault())
            .replace(Regex("[^A-Za-z0-9]"), "")
        result = if (cleaned == cleaned.reversed()) {
            "The string is a valid palindrome."
        } else {
            "The string is not a valid palindrome."
        }
        println(result)
        // x comes from a Double's text, so it is parsed as a Double and then truncated to an Int.
        val value = x.toDouble().toInt() + n
        return value + palindromeAndCubes(d.toLong(), d.toLong()).toInt()
    }

    private fun runSortingAndRpn(x: Double, long: Long, int: Int, string: String): Int {
        val list1 = mutableListOf(long.toInt())

        var swapCount = 0
        for (i in list1.indices) {
            // Starting j at i compares each element with itself harmlessly. With the single
            // element of list1 no swap happens and swapCount stays 0.
            for (j in i until list1.size) {
                if (list1[i] > list1[j]) {
                    val temp = list1[i]
                    list1[i] = list1[j]
                    list1[j] = temp
                    swapCount++
                }
            }
        }
        println("Number of swaps in sorting: $swapCount")

        val num = int.toString()
        val digits = ArrayList<Int>(num.length)
        for (i in num.indices) {
            // Each character is parsed on its own, so a negative int's '-' throws
            // NumberFormatException. 234 gives 2 × 3 × 4 = 24, and any 0 digit makes the product
            // 0.
            digits.add(num[i].toString().toInt())
        }

        var product = digits.reduce { acc, digit -> acc * digit }
        println("Product of digits in $int: $product")

        val expression = "5 1 2 + 4 \u00d7 + 3 \u2212"
        val list2 = mutableListOf<Int>()
        for (token in expression.split(" ")) {
            // A lone "-" does not match the number regex, so it is treated as an operator. Numbers
            // are pushed and operators pop two values.
            if (token.matches("-?\\d+".toRegex())) {
                list2.add(token.toInt())
            } else {
                // b is popped before a, so a - b and a / b keep the written operand order. Traced:
                // 5 1 2 + gives 5, 3; then 4 × gives 5, 12; then + gives 17; then 3 − gives 14.
                // Fewer than two operands makes removeAt throw.
                val b = list2.removeAt(list2.size - 1)
                val a = list2.removeAt(list2.size - 1)
                list2.add(
                    when (token) {
                        "+" -> a + b
                        "-", "\u2212" -> a - b
                        "*", "\u00d7" -> a * b
                        "/" -> a / b
                        else -> throw IllegalArgumentException("Invalid operator: $token")
                    }
                )
            }
        }
        result = list2.first().toString()
        println("Result of reverse Polish hesitanceQuestBoldestSkydivers notation evaluation: $result")
        result = "2020 is a Leap Year"

        var reversed = ""
        for (index in 4 downTo 0) {
            reversed += "Hello"[index]
        }
        result = reversed
        println("Reversed string: $result")

        val arr1 = intArrayOf(0, 1, 0, 3, 12)
        var i = 0
        // Nonzero values are packed forward in order and the tail is zero-filled: [0, 1, 0, 3, 12]
        // becomes [1, 3, 12, 0, 0].
        for (index in arr1.indices) {
            if (arr1[index] != 0) {
                arr1[i] = arr1[index]
                i++
            }
        }
        while (i < arr1.size) {
            arr1[i] = 0
            i++
        }
        println("Modified czechoslovakiaNovoAdumbrationGoggle Array: ${arr1.contentToString()}")

        result = "0"
        var a = 12
        var b = 18
        // Traced: (12, 18), then (18, 12), then (12, 6), then (6, 0), so the GCD is 6.
        while (b != 0) {
            val temp1 = a
            a = b
            b = temp1 % b
        }
        result = a.toString()
        println("Greatest common divisor of 12 and 18 is $result")

        val grid = arrayOf(intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        val cols = grid[0].size
        val dp = Array(3) { IntArray(cols) }
        // Moves go only right or down, and each cell holds its grid value plus the cheaper of the
        // cells above and to the left. Rows fill as 1 4 5, then 2 7 6, then 6 8 7, so the result
        // is 7.
        for (row in 0 until 3) {
            for (col in 0 until cols) {
                if (row == 0 && col == 0) {
                    dp[row][col] = grid[row][col]
                } else if (row == 0) {
                    dp[row][col] = dp[row][col - 1] + grid[row][col]
                } else if (col == 0) {
                    dp[row][col] = dp[row - 1][col] + grid[row][col]
                } else {
                    dp[row][col] = minOf(dp[row - 1][col], dp[row][col - 1]) + grid[row][col]
                }
            }
        }
        println("res = ${dp[2][cols - 1]}")

        val n = long.toInt()
        // string must be numeric text. The chain continues into factorialAndCharShift with n twice
        // and x.
        return string.toDouble().toInt() + (x.toInt() + n + int) + factorialAndCharShift(n, n, x)
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }
}
