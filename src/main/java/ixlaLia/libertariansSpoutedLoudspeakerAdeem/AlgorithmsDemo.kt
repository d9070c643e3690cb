/*
 * Runs a set of console demos of small algorithms, such as bit tricks, sequences, searches, string
 * checks and matrix sums, and prints each outcome with println. The private run*Demo methods call
 * one another in a fixed chain: runSequenceDemo hands off to runWordCountDemo, then
 * runPermutationDemo, runMatrixDemo, runStringDemo, runMedianDemo, runSeriesDemo,
 * runFactorialDemo, runSearchDemo and finally runArrayDemo, which calls no other demo. Each method
 * folds its own parameters and the next method's return value into what it returns. Most steps use
 * the shared result field as scratch: they write it, then copy it into a local before building the
 * printed message.
 */
package ixlaLia.libertariansSpoutedLoudspeakerAdeem

import galroBex.FloatFormulaFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

import kotlin.math.cbrt
import kotlin.math.sqrt

/**
 * Keeps the Android handles, the SocketHandler passed in and the result field that most demo
 * methods overwrite. The demos run one after another, so any value left in result is the last
 * demo's.
 */
class AlgorithmsDemo(apis: SocketHandler) : DemoBase() {
    /**
     * The class never assigns these lateinit fields itself, so a caller must set them before any
     * read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: SocketHandler = apis
        /**
         * runSequenceDemo declares a local named limit that shadows this field, so the loop there
         * does not use it.
         */
        private val limit: Int
        var floats: List<Float>
        var label: String
        /**
         * Shared scratch value. Each demo copies it into a local right after computing it, so a
         * later write does not change a message that has already been built.
         */
        var result: Double
    init {
            limit = SeededRandomInt.seededRandomInt(1000L)
            floats = ArrayList()
            label = ""
            notImplemented()
                // java.util.Random with a fixed seed yields the same first nextInt on every run,
                // so this argument is the same each time.
                result = runArrayDemo((Random(1000L).nextInt() + 0).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(), SeededRandomString.seededRandomText(1000L, 0), SeededRandomOffset.seededRandomPlus(1000L, 0), SeededRandomOffset.seededRandomPlus(1000L, 0)).toDouble()

            this.apis.getLabels()
            this.apis.getItem(Random(1000L).nextInt())
    }

        /**
         * Builds the largest XOR of any two values in nums greedily, from bit 31 down. maxXor
         * holds the bits fixed so far. For nums 0..5, bits 31 to 3 are never set because every
         * prefix is 0; then maxXor becomes 4, then 6, then 7, which is 5 xor 2.
         */
        private fun runPermutationDemo(long: Long, int: Int): Double {
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var maxXor = 0
        for (k in 31 downTo 0) {
            // The prefixes of every number down to bit k. A rebuilt set drops duplicates, so one
            // lookup per prefix is enough.
            val z = mutableSetOf<Int>()
            for (num in nums) {
                z.add(num shr k)
            }
            // Tries the bits already fixed with bit k also set. At k = 31 this is Int.MIN_VALUE,
            // and its arithmetic shift gives -1, which is never in the set.
            val num = (1 shl k) or maxXor
            for (temp in z) {
                // Two prefixes a and b XOR to the wanted prefix exactly when b equals that prefix
                // xor a, so a set lookup replaces a scan over every pair.
                if (z.contains((num shr k) xor temp)) {
                    result = num.toDouble()
                    maxXor = num
                    break
                }
            }
        }
        val result: Double = this.result
        val msg: String = "The next greater permutation of the given sequence = $result"
        println(msg)
        // Adds the matrix demo's string, parsed as a Double, to the two parameters.
        return runMatrixDemo("$long", long, long, long.toInt()).toDouble() + (long.toDouble() + int)
    }

    private fun runSequenceDemo(string: String, size: Double, int: Int): Double {
        result = listOf(1, 2, 3, 4, 5).average()
        val msg: String = "Average value of the list = $result"
        println(msg)
        val n: Int = size.toInt()
        val fibonacci = mutableListOf<Int>()
        var a = 0
        var b = 1
        // Appends a before stepping, so n = 5 gives [0, 1, 1, 2, 3], and n <= 0 gives an empty
        // list. Int addition wraps silently, so terms after F(46) come out wrapped.
        for (i in 0 until n) {
            fibonacci.add(a)
            val temp = a + b
            a = b
            b = temp
        }
        println("Fibonacci sequence of size $n: $fibonacci")
        result = sqrt(27.130000000000003)
        var result_1: Double = this.result
        println("result = " + result_1)
        val sentence = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        // split always returns at least one element, so the else branch never runs. The last piece
        // here is "only." with its period, which gives 5.0. A trailing space would leave an empty
        // last piece and give 0.
        result = sentence.split(" ").let { words ->
            if (words.isNotEmpty()) words[words.size - 1].length.toDouble() else 0.0
        }
        val limit: Int = string.toInt()
        val output = mutableListOf<String>()
        // Builds rows of growing length: limit 3 gives ["*", "**", "***"]. A limit of 0 or less
        // gives an empty list.
        for (i in 1..limit) {
            val line = "*".repeat(i)
            output.add(line)
        }
        println("String with repeated characters up to $limit: $output")
        val myString = "A man, a plan, a canal: Panama"
        var i = 0
        var j = myString.length - 1
        result = 0.0
        // Two pointers move inward, skip characters that are not letters or digits and compare the
        // rest without case. The loop ends when the pointers cross or when a pair differs.
        while (i <= j) {
            if (!myString[i].isLetterOrDigit()) {
                i += 1
            } else if (!myString[j].isLetterOrDigit()) {
                j -= 1
            } else if (myString[i].lowercaseChar() != myString[j].lowercaseChar()) {
                result = "false".toDouble()
                break
            } else {
                i += 1
                j -= 1
            }
        }
        val result_2: Double = this.result
        // result is reset to 0.0 before the loop, so this test reflects the loop's outcome.
        val msg_1: String = "$myString" + if (result_2.toInt() == 0) " is a palindrome" else " is not a palindrome"
        println(msg_1)
        result = 0.0
        for (candidate in 2 until 100) {
            var isPrime = true
            // Trial division: a candidate counts as prime only if no value from 2 up to one below
            // it divides it. For example, 9 stops at p = 3.
            for (p in 2 until candidate) {
                if (candidate % p == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = candidate.toDouble()
            }
        }
        val result_3: Double = this.result
        val msg_2: String = "Sum of all prime numbers below 100 = $result_3"
        println(msg_2)
        val sum: Double = string.toDouble() + size + int
        // The word-count chain receives string four times. Its result is parsed as a Double before
        // the sum is added.
        return runWordCountDemo(string, string, string.toLong(), string).toDouble() + sum
    }

    /**
     * Each step overwrites result, so the values printed come only from the step just run. The
     * return value adds runArrayDemo's result to both parameters.
     */
    private fun runSearchDemo(i: Int, i_1: Long): Int {
        val arr: Array<Int> = arrayOf(10, 5, 20, 15, 30)
        run {
            val frequencyMap = mutableMapOf<Int, MutableList<Int>>()
            for (num in arr) {
                // Groups equal values. A value counts as the majority only if it fills more than
                // half of the array. Here all five values differ, so maxByOrNull returns the first
                // group, 10, whose count of 1 is not above 2, and result becomes -1.0.
                val frequency = frequencyMap.getOrPut(num) { mutableListOf() }
                frequency.add(num)
            }
            val maxEntry = frequencyMap.maxByOrNull { it.value.size }
            val majorityElement = maxEntry?.key ?: -1
            var count = 0
            for (num in arr) {
                if (num == majorityElement) {
                    count++
                }
            }
            result = if (count > arr.size / 2) majorityElement.toDouble() else -1.0
        }
        val arr2: Array<Int> = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        val target = 42
        result = -1.0
        // Linear search that stops at the first match. 42 is not in arr2, so result stays -1.0 and
        // the "not found" branch prints.
        for (position in arr2.indices) {
            if (arr2[position] == target) {
                result = position.toDouble()
                break
            }
        }
        val index: Double = result
        if (index.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $index")
        }
        // Multiples of 3 or 5 below 100: 1683 + 950 - 315 = 2318.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum().toDouble()
        run {
            val words = listOf("hello", "world", "kotlin", "code", "java")
            val characters = setOf('h', 'e', 'l', 'l', 'o')
            var longestWord = ""
            for (word in words) {
                // A word qualifies only if every letter is in the set; the duplicate 'l' collapses
                // to one entry. Only "hello" passes, so result becomes 5.0.
                if (word.toList().all { it in characters } && word.length > longestWord.length) {
                    longestWord = word
                }
            }
            result = longestWord.length.toDouble()
            println("result = $result")
        }
        run {
            val yourMap = HashMap<Char, Int>()
            for (char in "your_input_string") {
                yourMap[char] = yourMap.getOrDefault(char, 0) + 1
            }
            // groups the characters by how often they occur
            val yourNestedMap = HashMap<Int, ArrayList<Char>>()
            for ((char, count) in yourMap) {
                if (!yourNestedMap.containsKey(count)) {
                    yourNestedMap[count] = ArrayList()
                }
                // The key is created just above when it is missing, so !! cannot throw here.
                yourNestedMap[count]!!.add(char)
            }
            println("result = $result")
        }
        val str = "MCMLXXXIV"
        var total = 0
        // A numeral that is smaller than the one after it is subtracted. M, -C, M, L, X, X, X, -I,
        // V gives 1000 - 100 + 1000 + 50 + 30 - 1 + 5 = 1984. Unknown characters count as 0.
        for (i in str.indices) {
            val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            val current = romanValues[str[i]] ?: 0
            val next = if (i < str.length - 1) romanValues[str[i + 1]] ?: 0 else 0
            total += if (current < next) -current else current
        }
        result = total.toDouble()
        val msgs: String = "Result = $result"
        println(msgs)

        // Lowercasing uses the device's default Locale, so the comparison below depends on that
        // locale's case rules.
        val msg_1: String = "level".lowercase(Locale.getDefault())

        val palindromeMsg: String = if (msg_1 == msg_1.reversed()) "Given string is a palindrome" else "Given string is not a palindrome"
        println(palindromeMsg)
        var result_1: Double = this.result

        println(result_1)

        result = 0.40000004f.toDouble()
        result_1 = this.result
        val msg_2: String = "Projection of vector (x1, y1) onto vector (x2, y2): $result_1"

        println(msg_2)

        return i + i_1.toInt() + runArrayDemo(i.toDouble(), i.toLong(), i.toString(), i, i).toInt()
    }

    /**
     * string must parse as an Int, or toInt throws. The sum adds long truncated to Int and the
     * median demo's result.
     */
    private fun runStringDemo(i: Int, string: String, i_1: Int, long: Long): Int {
            val msg_1: String = "result = " + true
            println(msg_1)
            result = sqrt(27.130000000000003)
            val result_2: Double = this.result
            val msg_2: String = "result = $result_2"
            println(msg_2)
            val sum: Int = string.toInt() + i + i_1
            return sum + long.toInt() + runMedianDemo(i_1.toDouble(), i).toInt()
    }

        private fun runMedianDemo(double: Double, i: Int): Long {
        val list = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0.0
        // Sorting in place puts 1..9 in order, so index 4 is the middle of the nine values, 5.
        list.sort()
        result = list[4].toDouble()
        val result_1: Double = this.result
        val msg_1: String = "Median of the list of numbers = $result_1"
        println(msg_1)
        val range: IntRange = 1..10
        result = 0.0
        // Each pass overwrites result, so it ends at the last value of the range, 10.0.
        for (j in range) {
            result = j.toDouble()
        }
        val result: Double = this.result
        val msg_2: String = "Sum of numbers in the range 0 = $result"
        println(msg_2)
        val value: Long = double.toLong()
        return i + value + runSeriesDemo(value, double.toInt()).toLong()
    }

        /**
         * Calls no other demo, which ends every chain above. string must parse as a Long at the
         * return, or toLong throws.
         */
        private fun runArrayDemo(double: Double, long: Long, string: String, int: Int, int_1: Int): Long {
            val words: List<String> = listOf("hello", "world", "kotlin", "code", "java")
            val allowedChars: Set<Char> = setOf('h', 'e', 'l', 'l', 'o')

            var longestWord = ""
            for (word in words) {
                if (word.toList().all { it in allowedChars } && word.length > longestWord.length) {
                    longestWord = word
                }
            }
            result = longestWord.length.toDouble()
            var msg: String = "result = $result"
            println(msg)

        var arr: IntArray = intArrayOf(1, 2, 3, 4, 5)
        // 1 2 3 4 5 -> 2 3 4 5 1 -> 3 4 5 1 2
        fun rotateArray(times: Int) {
            // Each pass shifts every element left by one and moves the old first element to the
            // end, so the cost is times multiplied by the array size.
            for (i in 1..times) {
                val temp = arr[0]
                for (j in 0 until arr.size - 1) {
                    arr[j] = arr[j + 1]
                }
                arr[arr.size - 1] = temp
            }
        }
        rotateArray(2)
        val rotated: String = arr.joinToString(", ")
        println(rotated)
        // toInt truncates toward zero, so 3.9 gives 3 and the five copies sum to 15.
        val cost = double.toInt()
        val costs = mutableListOf(cost, cost, cost, cost, cost)
        costs.let {
            val summedCosts = it.sum()
            val summedCostsMsg = "Sum of list elements: $summedCosts"
            println(summedCostsMsg)
        }

                var arr_1: List<Int> = mutableListOf(1, -2, 3, -4, 5, -6, 7)
                var maxSum: Int = 0
                var currentSum: Int = 0
                // Kadane's scan: a negative running sum is reset to 0, and each new high is
                // stored. 1, then reset, 3, then reset, 5, then reset, 7, so result becomes 7.0.
                for (num in arr_1) {
                    currentSum += num
                    if (currentSum < 0) {
                        currentSum = 0
                    } else if (maxSum < currentSum) {
                        result = currentSum.toDouble()
                        maxSum = currentSum
                    }
                }
                val result_1: Double = this.result
                var msg_2: String = "Maximum subarray sum = $result_1"
                println(msg_2)

                val point1 = Pair(2.0, 4.0)
                val point2 = Pair(6.0, 8.0)

                // Averages the coordinates, giving (4.0, 6.0), which Pair prints in that form.
                val midPoint = Pair(
                    (point1.first + point2.first) / 2,
                    (point1.second + point2.second) / 2
                )

                var msg_3: String = "Midpoint of the line segment = $midPoint"
                println(msg_3)

                // Keeps only the fractional part of the cube root, which is 0.0 when the root
                // comes out whole.
                result = cbrt(27.0) % 1
                var result_2: Double = this.result
                var msg_5: String = "Is 27 a perfect cube? $result_2"
                println(msg_5)
            return string.toLong() + (double.toLong() + long) + int + int_1 + 1L
    }

        /**
         * The string returned is the five parameters run together as text, followed by
         * runSearchDemo's number.
         */
        private fun runFactorialDemo(i: Int, i_1: Int, long: Long, long_1: Long, i_2: Int): String {
        result = 1.0
        for (i_3 in 1..5) {
            result = i_3.toDouble()
        }
        val result: Double = this.result
            val str1: String = "Factorial of 5 = $result"
            println(str1)

            var reversedNumber = 0
            var number = long_1.toInt()
            // Peels off the last digit on each pass: 120 gives 21 because the leading zero drops.
            // Kotlin's % keeps the sign, so -12 gives -21. Values outside Int range are truncated
            // by toInt first.
            while (number != 0) {
                reversedNumber = reversedNumber * 10 + number % 10
                number /= 10
            }
            println("Reversed number: $reversedNumber")
            val palindromeMsg: String = if ("racecar" == "racecar".reversed()) "Valid palindrome" else "Not a valid palindrome"
            print(palindromeMsg)

            val str = "your_string_here"

            val charCounts = HashMap<Char, Int>()
            val isUnique = mutableMapOf<Char, Boolean>()
            this.result = -1.0

            // added is true only on a character's first sighting, and a repeat sets it back to
            // false. isUnique ends true only for characters that occur once.
            for (i_4 in str) {
                var added = true
                if (charCounts.containsKey(i_4)) {
                    added = false
                    charCounts[i_4] = charCounts[i_4]!! + 1
                }
                else {
                    charCounts[i_4] = 1
                }
                isUnique[i_4] = added
            }

            for (i_4 in str.indices) {
                // Every character of str is a key in isUnique, so !! cannot throw. In
                // "your_string_here", 'y' occurs once, so result becomes 0.0.
                if (isUnique[str[i_4]]!!) {
                    this.result = i_4.toDouble()
                    break
                }
            }
            val result_2: Double = this.result
            var str2: String = "Sum of numbers in the range = $result_2"
            println(str2)
            // Reverses the characters of each space-separated word and keeps the words in order,
            // so "ab cd" gives "ba dc".
            fun reverseWords(str: String): String {
                val words = str.split(" ")
                val reversedWords = mutableListOf<String>()
                for (word in words) {
                    val reversedWord = word.reversed()
                    reversedWords.add(reversedWord)
                }
                return reversedWords.joinToString(" ")
            }

            // The Long is turned into its decimal text before reverseWords runs.
            val inputStr: String = long.toString()
            // A number has no spaces, so its whole decimal text is reversed: 1234 gives "4321".
            val reversedStr = reverseWords(inputStr)
            println("Reverse each word: $reversedStr")

            var factorial = 1
            var i2 = 1
            // Multiplies 1 through i_1 in Int. An i_1 of 0 or less leaves 1, and anything above 12
            // wraps silently because 13! exceeds Int range.
            while (i2 <= i_1) {
                factorial *= i2
                i2++
            }
            println("Factorial of $i_1: $factorial")
            return "$i$i_1$long$long_1$i_2" + runSearchDemo(i, i.toLong())
    }

    /**
     * string must parse as an Int at the return, or toInt throws.
     */
    private fun runMatrixDemo(string: String, long: Long, long_1: Long, int: Int): String {
            val arr1 = arrayOf(
                arrayOf(1, 2, 3),
                arrayOf(4, 5, 6),
                arrayOf(7, 8, 9)
            )
            val arr2 = arrayOf(
                arrayOf(9, 8, 7),
                arrayOf(6, 5, 4),
                arrayOf(3, 2, 1)
            )

            val matrix = Array(3) { IntArray(3) }

            for (i in 0 until 3) {
                for (j in 0 until 3) {
                    // arr2 holds arr1's values in reverse, so every cell sums to 10, and three
                    // rows of "10 10 10 " are printed.
                    matrix[i][j] = arr1[i][j] + arr2[i][j]
                }
            }

            for (i in 0 until 3) {
                for (j in 0 until 3) {
                    print("${matrix[i][j]} ")
                }
                println()
            }

            result = 1.0
            var current = 1
            while (current <= 5) {
                result = current.toDouble()
                current++
            }
            val result: Double = this.result
            val str1: String = "Factorial of 5 = $result"
            println(str1)

            var i = 0
            // The pre-increment runs before each test, so i stops at 5.
            while (++i < 5) { }

            val result_1: Double = this.result
        val str2: String = "result = $result_1"
        println(str2)
            this.result = 0.toDouble()
            var output_1 = "result = ${this.result}"
            println(output_1)
            return string + long + long_1 + int + runStringDemo(long_1.toInt(), long_1.toString(), string.toInt(), long)
    }

        /**
         * text drives the character frequencies, and string must parse as an Int when
         * runPermutationDemo is called.
         */
        private fun runWordCountDemo(string: String, text: String, long: Long, string_1: String): String {
        val parentheses = "(()()()())"
            var balance = 0
            // Any character that is not '(' counts as a closing one. The break stops at the first
            // point where closers outnumber openers, so the count cannot later climb back to zero.
            for (element in parentheses) {
                if (element == '(') {
                    balance++
                } else {
                    balance--
                }
                if (balance < 0) {
                    break
                }
            }
            // The string is balanced when the count ends at zero.
            val balanced: Boolean = balance == 0
            val msg: String = "result = $balanced"
            println(msg)
            // Splitting on runs of whitespace keeps punctuation and case, so "text." stays one
            // key. sortedByDescending is stable, so "a" and "of", each counted twice, print in
            // first-seen order before the words counted once.
            val words = "Write a program to count the number of occurrences of each word in a given text.".split(Regex("\\s+"))
            val counts = mutableMapOf<String, Int>()
            for (word in words) {
                counts[word] = counts.getOrDefault(word, 0) + 1
            }
            val wordCount = counts.toList().sortedByDescending { it.second }
            println("Word count:")
            for ((word, count) in wordCount) {
                val countMsg = "$word: $count"
                println(countMsg)
            }
            val arr = intArrayOf(2, 3, 4, 5)
            val result_1 = IntArray(4)
            result_1[0] = 1
            // Product of all elements except self. The forward pass stores prefix products [1, 2,
            // 6, 24]. The backward pass multiplies in suffix products, giving [60, 40, 30, 24].
            // temp ends as the full product, 120.
            for (i in 0 until 3) {
                result_1[i + 1] = result_1[i] * arr[i]
            }
            var temp = 1
            for (i in 3 downTo 0) {
                result_1[i] *= temp
                temp *= arr[i]
            }
            result = temp.toDouble()
            ArrayList<Int>()

            var list = mutableListOf(1, 2, 3, 4, 5, 6)
            result = 0.0
            var result_2: Int = 0
            // Adds the values at even indexes and subtracts those at odd ones: 1 - 2 + 3 - 4 + 5 -
            // 6 = -3.
            for (i in 0..list.size - 1) {
                if (i % 2 == 0) {
                    result_2 += list[i]
                } else {
                    result_2 -= list[i]
                }
            }
            result = result_2.toDouble()
            val result_3: Double = this.result
            var msg_1: String = "Difference between product of even and odd indexed elements = $result_3"
            println(msg_1)

            result = 1.0
            for (bnum in 5 downTo 1) {
                result = bnum.toDouble()
            }
            val result_5: Double = this.result
            val msg_2: String = "result = $result_5"
            println(msg_2)

            val arr_1: Array<Int> = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
            val target = 3 * 10 + 2
            result = -1.0
            // 32 is not in arr_1, so result stays -1.0 and the "not found" branch prints.
            for (position in arr_1.indices) {
                if (arr_1[position] == target) {
                    result = position.toDouble()
                    break
                }
            }
            val index: Double = result
            if (index.toInt() == (-(5 - 4))) {
                println("Element not found in the array")
            } else {
                println("Element found at index $index")
            }

            val input_string = "Hello, World!"
            // Appends characters from last to first, giving "!dlroW ,olleH". Each step builds a
            // new string.
            val result_6 = input_string.indices.fold("") { acc, i -> acc + input_string[input_string.length - 1 - i] }
            val msg_3: String = "Reversed String: $result_6"
            println(msg_3)
            val frequency: MutableMap<Char, Int> = LinkedHashMap()
            // LinkedHashMap keeps first-seen order, so the printed frequencies follow the order
            // characters first appear in text.
            for (char in text) {
                val count = frequency[char]
                if (count == null) {
                        frequency[char] = 1
                } else {
                    frequency[char] = count + 1
                }
            }
            println("Frequency of characters in $text: $frequency")
            return string + text + long + string_1 +
                    runPermutationDemo(long, string.toInt())
    }

        private fun runSeriesDemo(long: Long, int: Int): Double {
            // kotlin.math.sqrt of a negative Float gives NaN, so a negative long passes NaN to the
            // formatter.
            val value: Float = long.toFloat()
            println(FloatFormulaFormatter.formatFormula(value, sqrt(2 * value), value, "Final value: "))

            // The Long is turned into its decimal text before the loops below run.
            val input_String: String = long.toString()
            var count = 0
            for (char in input_String) {
                if (char.isUpperCase()) {
                    count++
                }
            }
            val msg: String = "Number of uppercase searchlightsArrivingHikeOpposable in $input_String: $count"
            println(msg)

            // toInt truncates large values. A result of 0 or less leaves both lists below empty.
            val n = long.toInt()
            val result_1 = mutableListOf<Int>()
            // Even indexes are squared and odd ones cubed: n = 5 gives [0, 1, 4, 27, 16].
            for (i in 0 until n) {
                if (i % 2 == 0) {
                    val square = i * i
                    result_1.add(square)
                } else {
                    val cube = i * i * i
                    result_1.add(cube)
                }
            }
            println("Mixed squares and cubes: $result_1")

            val arr = mutableListOf<Int>()
            for (i in 0 until n) {
                if (i % 2 == 0) {
                    arr.add(i * i)
                } else {
                    // -i * i is read as (-i) * i, the negated square, so n = 5 gives [0, -1, 4,
                    // -9, 16].
                    arr.add(-i * i)
                }
            }
            println("Alternating sign squares: $arr")
        // Passes n as three of the arguments and long as the other two, then parses the returned
        // string as a Double.
        return runFactorialDemo(n, n, long, long, n).toDouble() + (long.toDouble() + int)
    }

        fun notImplemented() {
            TODO("Not yet implemented")
        }
}
