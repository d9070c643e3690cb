/*
 * Runs a chain of small console demos (string reversal, graph traversal, Roman numerals, primes,
 * products, four-sum, GCD, XOR, longest increasing subsequence and others) and prints each result
 * to standard output. Each private run method does its own demos, calls the next stage with values
 * derived from its parameters, and adds that stage's return to its own. The order is
 * runReverseDemo, runRomanDemo, runPrimeDemo, runCharCountDemo, runCrossProductDemo,
 * runFactorialDemo, runBitwiseDemo, runProductDemo, runFourSumDemo, then runSortingDemo, which
 * ends the chain. The property result is shared scratch state that most stages overwrite, so it
 * keeps only the last value written. floats links two stages: runFactorialDemo passes it to
 * FloatListSetter, and runBitwiseDemo later reads it.
 */
package galroBex.typoCommercializesHalcyonMarshierEverywhere

import galroBex.SeededRandomOffset
import galroBex.ListTailRemover
import galroBex.ListSizeMapPut
import galroBex.SeededRandomInt
import galroBex.PrintParsedSum
import galroBex.IntListAddReturn
import galroBex.ListUtil
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Scanner
import java.util.Stack

import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.truncate

/**
 * Initializers and init blocks run in the order written: limit, floats and label are set, then
 * setup runs, then result is computed by runSortingDemo, and only then is apis queried.
 */
class AlgorithmDemo(var apis: ResultSource) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Every run method that declares a parameter named limit shadows this property, so inside
     * those methods limit means the parameter.
     */
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Passed to FloatListSetter in runFactorialDemo and read by runBitwiseDemo, which searches the
     * string forms of its elements for a common prefix.
     */
    var floats: MutableList<Float> = ArrayList()
    var label: String = ""

    init {
        setup()
    }

    /**
     * Random(1000L) is freshly seeded, so the first argument is the same on every run. If it is
     * negative, runSortingDemo's even-number loop adds nothing.
     */
    var result: Double = runSortingDemo(
        (Random(1000L).nextInt() + 1).toDouble(),
        SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble()
    )

    init {
        // The values returned by these ResultSource calls are discarded; only the calls and their
        // order take effect.
        apis.getKeys()
        apis.getValues()
        apis.getKeys()
        apis.getValueAt(Random(1000L).nextInt())
        apis.getKeys()
    }

    /**
     * message is parsed as both Int and Long, and input and param as Long, so each must be a
     * decimal integer string or a NumberFormatException stops the chain. The return value adds all
     * three to data, limit and runRomanDemo's full result.
     */
    private fun runReverseDemo(limit: Long, data: Long, message: String, input: String, param: String): Long {
        var s = ""
        val num = -10
        result = 10.0
        println("Absolute value of $num is $result")
        // Prepending each character reverses the text: "abc" becomes "a", then "ba", then "cba".
        var reversed = ""
        for (c in message) {
            reversed = "$c$reversed"
        }
        println("Reversed string of $message: $reversed")

        var text = "Hello, World!"
        for (c in text.indices.reversed()) {
            s = s.plus(text[c])
        }
        println("Reversed String: $s")
        val n = message.toInt()

        val powers = ArrayList<Int>()
        // With n = 3 the list is [1, 8, 27]. An n below 1 leaves it empty.
        for (i in 1..n) {
            powers.add(i * i * i)
        }

        println("Numbers raised to the power 3 up to $n: $powers")

        val value = data.toInt()
        val list = mutableListOf(value, value, value, value, value)
        println("Sum of list elements: ${list.sum()}")

        var fact = 1
        // The Int product stays exact only up to 12!, because 13! exceeds the Int range. A value
        // of 0 or less prints 1.
        for (i in 1..value) {
            fact *= i
        }
        println("Factorial of $value: $fact")

        val sum = message.toLong() + (data + limit)
        val sum1 = input.toLong() + sum
        return param.toLong() + sum1 + runRomanDemo(message, limit.toDouble(), message.toLong())
    }

    /**
     * Reads a directed graph from standard input and walks it. It then overwrites result with
     * three demos in turn: Roman numeral decoding, adding one to a digit array, and a multiples
     * sum. input must parse as both Long and Double.
     */
    private fun runRomanDemo(input: String, data: Double, limit: Long): Long {
        var reversed = ""
        val word = "Hello"
        for (i in word.length - 1 downTo 0) {
            reversed += word[i]
        }
        println("Reversed string: $reversed")

        // Graph read from standard input, walked depth-first with an explicit stack
        val graph = ArrayList<MutableList<Int>>()
        val visited = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val order = ArrayList<Int>()
        // Blocks until standard input supplies the node count, the edge count and that many
        // from/to pairs.
        val scanner = Scanner(System.`in`)
        val nodes = scanner.nextInt()
        repeat(nodes) {
            graph.add(ArrayList())
        }
        val edges = scanner.nextInt()
        repeat(edges) {
            // Input nodes are numbered from 1, so subtracting 1 gives list indexes. A number
            // outside 1..nodes throws IndexOutOfBoundsException. Only graph[from] gets the edge,
            // so edges are directed.
            val from = scanner.nextInt() - 1
            val to = scanner.nextInt() - 1
            graph[from].add(to)
        }
        // A new walk starts from every node with no visited entry, so nodes unreachable from
        // earlier starts are still reached.
        for (i in 0 until nodes) {
            if (visited[i] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(i, stack, i))
            }
            while (stack.isNotEmpty()) {
                var hasNext = false
                // Scans the neighbours of the node currently on top of the stack.
                for (next in graph[stack.last()]) {
                    if (visited[next] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(next, stack, next))
                    } else {
                        if ((ListUtil.getItem(visited[next], order) as Number).toInt() != 0) {
                            continue
                        }
                        IntListAddReturn.addIntAndReturn(next, stack, next)
                    }
                    hasNext = true
                }
                if (!hasNext) {
                    ListTailRemover.removeFromTail(stack, 1, 0, order)
                }
            }
        }

        result = "".toDoubleOrNull() ?: Double.NaN
        val roman = "MCMLXXXIV"
        val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        var total = 0
        for (i in 0 until roman.length) {
            val current = romanValues[roman[i]] ?: 0
            // The last character has no successor, so next is 0 and that character is always
            // added.
            val next = if (i < roman.length - 1) romanValues[roman[i + 1]] ?: 0 else 0
            if (current < next) {
                total -= current
            } else {
                total += current
            }
        }
        result = total.toDouble()
        println("Result = $result")

        // Adds 1 to the number 999 stored as digits. Each 9 + 1 gives digit 0 and carry 1,
        // producing "000", and the final carry is prefixed to give "1000", so result becomes
        // 1000.0.
        val digits = arrayOf(9, 9, 9)
        var carry = 1
        var digitsText = ""
        for (i in digits.size - 1 downTo 0) {
            val sum = digits[i] + carry
            carry = sum / 10
            digitsText = (sum % 10).toString() + digitsText
        }
        result = (if (carry > 0) carry.toString() + digitsText else digitsText).toDouble()
        println("result = $result")

        // Multiples of 3 below 100 sum to 1683 and multiples of 5 to 950. Multiples of 15, counted
        // twice, sum to 315, so the result is 2318.0.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum().toDouble()
        val parsed = input.toLong()
        val whole = data.toLong()
        // data.toLong truncates toward zero, and the same whole value feeds runPrimeDemo as limit,
        // text and extra.
        return parsed + whole + limit + runPrimeDemo(whole, input.toLong(), input.toDouble(), whole.toString(), whole)
    }


    /**
     * Lists the primes up to limit, finds the peak of a rotated sorted array, then adds LongSum's
     * result to runCharCountDemo's result.
     */
    private fun runPrimeDemo(
        limit: Long,
        data: Long,
        factor: Double,
        text: String,
        extra: Long
    ): Long {
        val n = limit.toInt()

        // Uses trial division by every i from 2 to num - 1, so each call costs time linear in num.
        fun isPrime(num: Int): Boolean {
            if (num <= 1) return false
            var i = 2
            while (i < num) {
                if (num % i == 0) return false
                ++i
            }
            return true
        }

        val primes = arrayListOf<Int>()
        // An n below 2 leaves primes empty.
        for (i in 2..n) {
            if (isPrime(i)) {
                primes.add(i)
            }
        }
        println("Prime numbers up to $n: $primes")
        // Binary search for the largest value in an ascending array rotated at one point. For [3,
        // 4, 5, 1, 2]: start 0, end 4, mid 2, and 5 > 1 returns 5 on the first step.
        fun findMaximumElement(nums: IntArray): Int {
            var start = 0
            var end = nums.size - 1

            while (start <= end) {
                val mid = (start + end) / 2

                // Check if mid element is the maximum element
                if (nums[mid] > nums[mid + 1]) {
                    return nums[mid]
                }

                // Check if mid element is in the increasing part of the rotated array
                if (nums[mid] >= nums[start]) {
                    start = mid + 1
                } else {
                    end = mid - 1
                }
            }

            // If the while loop ends without finding the maximum element, return the first element
            return nums[0]
        }
        val nums = intArrayOf(3,4, 5, 1, 2)
        result = findMaximumElement(nums).toDouble()
        print("Maximum element in the array is $result")

        val data1 = "guidepostsAestheteThighsHerstmonceux"
        for (i in 0 until 36) {
            val c = data1[i]
            if (i < 35) {
                c.compareTo(data1[i + 1])
            }
        }
        return LongSum.parseLongSum(text, limit + data + factor.toLong(), extra) +
            runCharCountDemo(limit.toDouble(), data, data.toString(), n, data.toString())
    }


    /**
     * Demonstrates product-except-self, a primality check, and the length of the longest
     * increasing subsequence. It then returns runFourSumDemo's numeric result plus limit and
     * offset.
     */
    private fun runProductDemo(limit: Long, offset: Long): Long {
        val nums = arrayOf(
            2,
            3,
            4,
            5,
            6
        )
        val output = arrayOfNulls<Int>(nums.size)
        var leftProduct = 1

        // Left products are stored first and suffix products multiplied in second, so no division
        // is needed. For [2, 3, 4, 5, 6] this gives [360, 240, 180, 144, 120].
        for (i in 0 until nums.size) {
            output[i] = leftProduct
            leftProduct *= nums[i]!!
        }

        var rightProduct = 1
        for (i in nums.size - 1 downTo 0) {
            output[i] = output[i]?.times(rightProduct)
            rightProduct *= nums[i]!!
        }

        println("Product of all except itself for each element:")
        for (num in output) {
            println(num)
        }
        result = 10.0
        println("result = $result")
        fun isPrime(num: Int): Boolean {
            if (num <= 1) {
                return false
            }
            for (i in 2..<num) {
                if (num % i == 0) {
                    return false
                }
            }
            return true
        }

        val num = 37
        val isNumPrime = isPrime(num)

        // 37 is prime, so the empty string is inserted and the line reads "37 is a prime …".
        println("$num is ${if (isNumPrime) "" else "not "}a prime petitionedLeakyGabardineDoorknobsber")

        fun isPrime1(num: Int): String {
            if (num <= 1) {
                return "The number is not prime"
            }
            for (i in 2..<num) {
                if (num % i == 0) {
                    return "The number is not prime"
                }
            }
            return "The number is prime"
        }

        val num1 = 17
        println(isPrime1(num1))
        val nums1 = listOf(4,2,5,9,7,3,10)
        val n = nums1.size
        // lengths[i] is the longest strictly increasing subsequence ending at index i. For [4, 2,
        // 5, 9, 7, 3, 10] the values are 1, 1, 2, 3, 3, 2, 4, so result ends at 4.0. Because
        // result starts at 1.0, a list with no increase reports 1.
        val lengths = IntArray(n) { 1 }
        result = 1.0

        for (i in 1..<n) {
            for (j in 0..<i) {
                if (nums1[j] < nums1[i] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    if (result.toInt() < lengths[i]) {
                        result = lengths[i].toDouble()
                    }
                }
            }
        }

        println("The length of the longest increasing subsequence is $result")
        val nums2 = listOf(2, 5, 4, 7,3)

        result = 0.0

        for (value in nums2) {
        }

        result = 0.0
        println("Maximum product of three numbers = $result")
        val j = runFourSumDemo(limit.toString(), limit.toInt(), limit)
        // runFourSumDemo returns a Long rendered as a String, so toLong parses it back.
        return j.toLong().plus(limit + offset)
    }


    /**
     * Demonstrates four-sum, GCD by remainder, palindromes, postfix evaluation, GCD by
     * subtraction, bubble sort and Pascal's triangle. data must parse as Int, Long and Double.
     */
    private fun runFourSumDemo(data: String, limit: Int, data1: Long): String {
        var nums = intArrayOf(1,0,-1,0,-2,2)
        val target = 0
        fun fourSum(nums: IntArray, target: Int): List<List<Int>> {
            val result = mutableListOf<List<Int>>()
            // Sorting in place lets equal neighbours be skipped and lets the two pointers move by
            // comparing the sum with target.
            nums.sort()
            for (i in 0..<nums.size - 3) {
                if (i > 0 && nums[i] == nums[i - 1]) {
                    continue
                }
                for (j in i + 1..<nums.size - 2) {
                    if (j > i + 1 && nums[j] == nums[j - 1]) {
                        continue
                    }
                    var left = j + 1
                    var right = nums.size - 1
                    while (left < right) {
                        val sum = nums[i] + nums[j] + nums[left] + nums[right]
                        if (sum == target) {
                            result.add(listOf(nums[i], nums[j], nums[left], nums[right]))
                            left++
                            right--
                            while (left < right && nums[left] == nums[left - 1]) {
                                left++
                            }
                            while (left < right && nums[right] == nums[right + 1]) {
                                right--
                            }
                        } else if (sum < target) {
                            left++
                        } else {
                            right--
                        }
                    }
                }
            }
            return result
        }
        // With the input sorted to [-2, -1, 0, 0, 1, 2], this yields [-2, -1, 1, 2], [-2, 0, 0, 2]
        // and [-1, 0, 0, 1].
        val quadruplets = fourSum(nums, target)

        println("Unique quadruplets that add up to fuguesLatherAstrologicalPositivism:")
        for (q in quadruplets) {
            println(q)
        }
        // Euclid's method. For gcd(12, 18) the pairs are (12, 18), (18, 12), (12, 6), then (6, 0),
        // so the result is 6.
        fun gcd(a: Int, b: Int): Int {
            var num1 = a
            var num2 = b
            while (num2 != 0) {
                val temp = num2
                num2 = num1 % num2
                num1 = temp
            }
            return num1
        }

        val num1 = 12
        val num2 = 18
        result = 0.0
        result = gcd(num1, num2).toDouble()
        println("Greatest common divisor of $num1 and $num2 is $result")
        fun isPalindrome(str: String): Boolean {
            val length = str.length
            // Compares mirrored pairs only up to the middle. For "level", indexes 0 and 4, then 1
            // and 3, match, so result stays 1.0.
            for (i in 0 until length / 2) {
                if (str[i] != str[length - i - 1]) {
                    return false
                }
            }
            return true
        }

        val input = "level"
        result = 1.0
        if (!isPalindrome(input)) {
            result = 0.0
        }
        println("Is the string a palindrome? $result")


        // A postfix expression in which operators are stored as their character codes. Pushing 2
        // and 1, '+' gives 3, pushing 3, then '*' gives 9, so result is 9.0.
        val nums3 = intArrayOf(2, 1, '+'.code, 3, '*'.code)

        val stack = Stack<Int>()
        for (num3 in nums3) {
            when (num3.toChar()) {
                '+' -> stack.push(stack.pop()+stack.pop())
                '-' -> stack.push(stack.pop()-stack.pop())
                '*' -> stack.push(stack.pop()*stack.pop())
                '/' -> stack.push(stack.pop()/stack.pop())
                else -> stack.push(num3)
            }
        }
        result = stack.peek().toString().toDouble()
        println("result = $result")
        // Repeatedly subtracts the smaller value from the larger. For 48 and 36 the steps are 12
        // and 36, then 12 and 24, then 12 and 12, giving 12. Both inputs must be positive for the
        // loop to end.
        fun gcdBySubtraction(a: Int, b: Int): Int {
            var a1 = a
            var b1 = b
            while (a1 != b1) {
                if (a1 > b1) {
                    a1 -= b1
                } else {
                    b1 -= a1
                }
            }
            return a1
        }

        val num5 = 48
        val num6 = 36
        result = gcdBySubtraction(num5, num6).toDouble()
        println("result = $result")

        val nums4 = mutableListOf(4, 2, 7, 1,3)
        // After pass i, the last i + 1 slots hold their final values. The sorted list is [1, 2, 3,
        // 4, 7], so result is 1.0.
        for (i in nums4.indices) {
            for (j in 0..<nums4.size - 1 - i) {
                if (nums4[j] > nums4[j + 1]) {
                    val temp = nums4[j]
                    nums4[j] = nums4[j + 1]
                    nums4[j + 1] = temp
                }
            }
        }
        result = nums4[0].toDouble()
        println("result = $result")
        val n = data.toInt()
        // The triangle is n by n. Cells above the diagonal stay 0, so with n = 3 the rows are [1,
        // 0, 0], [1, 1, 0] and [1, 2, 1]. A negative n throws.
        val triangle = Array(n) { IntArray(n) }

        for (i in 0..<n) {
            for (j in 0..<n) {
                if (j == 0 || i == j) {
                    triangle[i][j] = 1
                } else if (j < i) {
                    triangle[i][j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
                }
            }
        }

        println(
            "Pascal's Triangle of size "
                    + n + ": " + triangle.joinToString { it.joinToString() }
        )

        val scaledX = 12.5
        val scaledY = 7.5
        println("Scaled coordinates: ($scaledX, $scaledY)")
        // runSortingDemo's Double result is truncated toward zero before it is added.
        return (data.toLong() + limit + data1 + runSortingDemo(limit.toDouble(), data.toDouble()).toLong()).toString()
    }

    /**
     * Finds the longest common prefix of floats as strings, a product-except-self, a bit mask and
     * powers of two, then chains into runProductDemo.
     */
    private fun runBitwiseDemo(input: String, limit: Int, factor: Double, data: Long): Int {
        var longest = ""
        val strings = floats.map { it.toString() }

        if(strings.isNotEmpty()) {
            longest = strings[0]

            for (i in 1 until strings.size) {
                // The prefix shrinks one character at a time until it starts string i. For "1.5"
                // and "1.25" it drops to "1.".
                while(!strings[i].startsWith(longest)) {
                    longest = longest.substring(0, longest.length - 1)
                    if(longest.isEmpty()) {
                        break
                    }
                }
            }
        }

        println("result = $longest")
        val product = 2 * 3.14159 * 5.0

        println("Circumference of the circle: $product")

        // Produces [60, 40, 30, 24]. rightProduct10 ends as the full product 120, and that value
        // goes into result.
        val nums10 = intArrayOf(2, 3, 4, 5)
        val output10 = IntArray(nums10.size)

        var leftProduct10 = 1
        for (i in nums10.indices) {
            output10[i] = leftProduct10
            leftProduct10 *= nums10[i]
        }

        var rightProduct10 = 1
        for (i in nums10.indices.reversed()) {
            output10[i] *= rightProduct10
            rightProduct10 *= nums10[i]
        }

        result = rightProduct10.toDouble()

        val count = factor.toInt()
        var result10 = 0
        var bit = 1
        // Sets bits 0 through count - 1, so a count of 3 gives 7. A count of 0 or less gives 0.
        for (i in 0 until count) {
            result10 = result10 xor bit
            bit = bit shl 1
        }

        println("Bitwise operations result: $result10")

        // A negative limit throws when the array is created. 2.0.pow(i).toInt() is exact through i
        // = 30, and Double-to-Int conversion clamps larger values to Int.MAX_VALUE.
        val powersOfTwo = Array<Int?>(limit) { null }
        for (i in 0..<limit) {
            powersOfTwo[i] = 2.0.pow(i.toDouble()).toInt()
        }
        val out = "First $limit powers of 2: " + powersOfTwo


        return PrintParsedSum.printAndParseSum(System.out, out, input, limit, count) + data.toInt() +
            runProductDemo(factor.toLong(), limit.toLong()).toInt()
    }

    /**
     * Counts characters, builds a random set, tests subset sums, then chains into
     * runCrossProductDemo. text must parse as Long and extra as Int.
     */
    private fun runCharCountDemo(size: Double, offset: Long, text: String, count: Int, extra: String): Int {
        val counts = LinkedHashMap<Char, Int>()
        for (c in "Hello, World!") {
            // LinkedHashMap keeps first-seen order. In "Hello, World!", 'l' counts 3 and 'o'
            // counts 2, so result becomes 2.0.
            counts[c] = counts.getOrDefault(c, 0) + 1
        }
        result = (counts['o'] ?: 0).toDouble()
        println("Occurrences of each character in the string:")
        for ((key, value) in counts) {
            println("$key : $value")
        }

        val n = size.toInt()
        val randomNumbers = LinkedHashSet<Int>()
        // Draws from 0 until n, stopping at n distinct values, so the set ends holding exactly
        // 0..n-1 in first-drawn order. An n of 0 or less skips the loop.
        while (randomNumbers.size < n) {
            randomNumbers.add((Math.random() * n).toInt())
        }
        println("Set of $n random numbers: $randomNumbers")

        val nums = intArrayOf(1, 2, 3, 4, 5)
        result = 0.0
        // Checks every subset of nums for one that sums to 6
        for (mask in 0 until 32) {
            var sum = 0
            for (j in 0 until 5) {
                // Bit j of mask selects nums[j]. Mask 17 (binary 10001) picks 1 and 5, which sum
                // to 6, so result becomes 1.0.
                if (((1 shl j) and mask) != 0) {
                    sum += nums[j]
                }
            }
            if (sum == 6) {
                result = 1.0
            }
        }
        println("result = $result")
        val parsed = ParsedSum.parseAndAdd(text, offset.toInt() + n, count)
        return extra.toInt() + parsed + runCrossProductDemo(n, text.toLong(), n)
    }


    /**
     * Prints the reversed greeting "!dlrow ,olleH" under this label, then passes limit in several
     * forms to runFactorialDemo.
     */
    private fun runCrossProductDemo(count: Int, limit: Long, data: Int): Int {
        var reversed = ""
        val str = "Hello, world!"
        for (i in str.length - 1 downTo 0) {
            reversed = reversed.plus(str[i])
        }
        val out = "Cross product of the two vectors = $reversed"
        println(out)
        return limit.toInt() + count + data + runFactorialDemo(limit.toString(), count.toDouble(), limit.toDouble(),
            limit.toDouble(), limit.toString())
    }
    /**
     * Demonstrates powers, factorials, maximum pair XOR, moving zeroes, a reconstructed increasing
     * subsequence, pair swapping, digit sums and Fibonacci. text and data1 must parse as numbers.
     */
    private fun runFactorialDemo(text: String, value: Double, limit: Double, data: Double, data1: String): Int {
        val exponent = 2.0
        result = PowerFormula2.powSqrtScale(4.0, exponent, 4.0.pow(exponent), exponent, PI)

        println("result = $result")

        val n = data.toInt()
        val factorials = mutableListOf<Int>()
        var fact = 1
        // Int products stay exact only through 12!. An n below 1 leaves the list empty.
        for (i in 1..n) {
            fact *= i
            factorials.add(fact)
        }
        println("Factorials up to $n: $factorials")
        fun findMaxXOR(nums: IntArray): Int {
            var maxXor = 0

            // Builds the answer bit by bit from the top, keeping a bit only if two numbers'
            // prefixes differ by the candidate. For 0..5 this keeps 4, then 6, then 7.
            for (i in 31 downTo 0) {
                val prefixes = mutableSetOf<Int>()
                for (num in nums) {
                    // Shifting right and then left clears the low i bits, leaving only the prefix
                    // being compared at this step.
                    prefixes.add((num shr i) shl i)
                }

                val candidate = maxXor or (1 shl i)

                for (prefix in prefixes) {
                    // If candidate xor prefix is itself a prefix, then two prefixes XOR to
                    // candidate, so that bit can be set.
                    if (prefixes.contains(candidate xor prefix)) {
                        result = candidate.toDouble()
                        maxXor = candidate
                        break
                    }
                }
            }

            return maxXor
        }
        val nums = intArrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        findMaxXOR(nums)

        println("Maximum XOR value of two elements in the array = $result")
        fun moveZeroes(nums: Array<Int>) {
            val size = nums.size
            var count = 0

            // Copies non-zero values forward in order, then zero-fills the tail. [0, 1, 0, 3, 12]
            // becomes [1, 3, 12, 0, 0].
            for (i in 0 until size) {
                if (nums[i] != 0) {
                    nums[count] = nums[i]
                    count++
                }
            }

            for (i in count until size) {
                nums[i] = 0
            }
        }


    val nums19 = arrayOf(0, 1, 0, 3, 12)
    moveZeroes(nums19)


        result = nums19.toList().toString().toDoubleOrNull() ?: Double.NaN

        val nums20 = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        // previous[i] records the index that extended the best subsequence ending at i. Here memo
        // ends at 8 for the value 10, so max is 8 and index is 9.
        val previous = IntArray(nums20.size) { -1 }
        val memo = IntArray(nums20.size)
        for (i in nums20.indices) {
            memo[i] = 1
        }
        var max = 0
        var index = 0
        for (i in 1 until nums20.size) {
            for (j in 0 until i) {
                if (nums20[i] > nums20[j] && memo[i] < memo[j] + 1) {
                    memo[i] = memo[j] + 1
                    previous[i] = j
                }
            }
            if (max < memo[i]) {
                max = memo[i]
                index = i
            }
        }
        result = max.toDouble()
        var i = index
        var j = max - 1
        // Follows the previous links from the last element back to -1, visiting the subsequence
        // from its end to its start.
        while (i >= 0) {
            j = FloatListSetter.setFloatAndAdd(nums20[i].toFloat(), floats, j, j, -1)
            i = previous[i]
        }
        println("result = $result")

        val nums17 = intArrayOf(1, 2, 3, 4, 5, 6)
        val swap = IntArray(nums17.size)
        var k = 0
        // Swaps each adjacent pair, so the array length must be even. The result is [2, 1, 4, 3,
        // 6, 5], and result takes a random element of it.
        for (m in 0 until nums17.size step 2) {
            swap[k] = nums17[m + 1]
            swap[k + 1] = nums17[m]
            k += 2
        }

        result = swap.random().toDouble()
        println("result = $result")

        result = 45.0
        val x = text.toDouble()
        var temp = x
        var b = 0.0

        // Each step adds the value mod 10 and divides by 10, dropping the fraction.
        while (temp != 0.0) {
            // For 123 the steps add 3, 2 and 1, giving 6.0. rem keeps the sign, so a negative
            // input sums to a negative value.
            b += temp.rem(10)
            temp = truncate(temp / 10)
        }
        println("Sum of digits: $b")

        val position = text.toInt()
        // position must be at least 1 because fib[1] is always written. Position 10 gives 55.
        val fib = IntArray(position + 1)
        fib[0] = 0
        fib[1] = 1
        for (m in 2..position) {
            fib[m] = fib[m - 1] + fib[m - 2]
        }
        println("Fibonacci number at position $position: ${fib[position]}")

        val sum = text.toInt() + value.toInt()
        val whole = limit.toInt()
        // data is truncated to an Int and passed on as text, which runBitwiseDemo parses as input.
        return data1.toInt() + (sum + whole + n) + runBitwiseDemo(data.toInt().toString(), whole, data, limit.toLong())
    }


    /**
     * Prints the even numbers up to data and bubble-sorts four copies of data, then returns data +
     * limit + 1. For example, 4.0 and 3.0 give 8.0.
     */
    private fun runSortingDemo(
        data: Double,
        limit: Double,
    ): Double {
        val n = data.toInt()

        val evenNumbers = mutableListOf<Int>()
        for (i in 1..n) {
            if (i % 2 == 0) {
                evenNumbers.add(i)
            }
        }
        println("Even numbers up to $n: $evenNumbers")

        result = 0.0

        println("result = $result")
        fun sort(numbers: MutableList<Number>) {
            // Bubble sort with an early exit. With four equal values no swap happens, so it stops
            // after one pass.
            for (i in 0 until numbers.size - 1) {
                var swapped = false
                for (j in 0 until numbers.size - 1 - i) {
                    val currentNum = numbers[j]
                    val nextNum = numbers[j + 1]
                    if (currentNum.toDouble() > nextNum.toDouble()) {
                        numbers[j] = nextNum
                        numbers[j + 1] = currentNum
                        swapped = true
                    }
                }
                if (!swapped) {
                    break
                }
            }
        }

        val list = mutableListOf<Number>(data, data, data, data)


        sort(list)
        println("Sorted list: $list")

        val sum = data + limit
        return sum + 1
    }

    fun setup() {
        TODO("Not yet implemented")
    }
}
