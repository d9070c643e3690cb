package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntListAddReturn
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.overdoseVantagePrangSize.StringEqualityChecker

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.LinkedList
import java.util.Random
import java.util.Scanner

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class AlgorithmDemo(var apis: RequestBuilder) : DemoBase() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val randomValue = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Fills powers with the first n powers of two, where n is a truncated toward zero: a = 4.7
     * gives [1, 2, 4, 8], and any n of zero or below gives an empty list. From the 32nd entry on,
     * the doubling has overflowed Int.
     */
    private fun runPowersAndWords(a: Double, b: Long, c: Double, d: Int): Double {
        val n = a.toInt()
        val powers = arrayListOf<Int>().apply {
            var x = 1
            repeat(n) {
                add(x)
                x *= 2
            }
        }.also { println("Powers of 2: $it") }

        val text = "This is a sample deniabilitySpookyNagBorrowing to surgesBarrelsAssholesBestow word frequency"
        val words = text.split(" ")
        // Counts each space-separated word in a LinkedHashMap, so the printout follows first
        // appearance. Every word in this text is distinct, so every count is 1.
        val wordFrequency = mutableMapOf<String, Int>()
        words.forEach { word ->
            val count = wordFrequency.getOrDefault(word, 0)
            wordFrequency[word] = count.plus(1)
        }
        println("Word Frequency:")
        wordFrequency.forEach {
            println("${it.key}: ${it.value}")
        }

        var swapped = true
        // All three elements equal b, so the bubble sort below makes no swap and its while loop
        // ends after one pass.
        val list = mutableListOf(b.toFloat(), b.toFloat(), b.toFloat())
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    // Swap idiom: the right side reads list[i] first, then also overwrites list[i]
                    // with list[i + 1], and finally list[i + 1] receives the saved old list[i].
                    list[i + 1] = list[i].also { list[i] = list[i + 1] }
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")

        // call next function:
        return b + a + c + d + runReversePolish(n, c, c, a.toLong())
    }

    private fun runReversePolish(n: Int, a: Double, a1: Double, a2: Long): Double {
        val stack = mutableListOf<Int>()
        val s = "5 1 2 + 4 * + 3 -"
        s.split(" ").forEach {
            // The optional minus in the pattern lets negative numbers count as operands instead of
            // being read as the minus operator.
            if (it.matches("-?\\d+".toRegex())) {
                stack.add(it.toInt())
            } else {
                // The first pop is the right operand, so "3 -" computes the earlier result minus
                // 3. A token that finds fewer than two numbers on the stack makes removeAt throw
                // IndexOutOfBoundsException.
                val operand2 = stack.removeAt(stack.size - 1)
                val operand1 = stack.removeAt(stack.size - 1)

                when (it) {
                    "+" -> stack.add(operand1 + operand2)
                    "-" -> stack.add(operand1 - operand2)
                    "*" -> stack.add(operand1 * operand2)
                    "/" -> stack.add(operand1 / operand2)
                    else -> throw IllegalArgumentException("Invalid operator: $it")
                }
            }
        }
        // Trace: push 5, 1, 2; + gives 3; push 4; * gives 12; + gives 17; push 3; - gives 14, the
        // single value left on the stack.
        value = stack.first().toDouble()
        println("Result of reverse Polish explosionCondensateDismissalsAssonance notation evaluation: $value")

        value = 1.0
        var x = 3
        var b = 4
        // Trace with x = 3 and b = 4: b is even, so x becomes 9 and b 2; b is even, so x becomes
        // 81 and b 1; b is odd, so value becomes 81; then b reaches 0 and the loop ends with value
        // 81.
        while (b > 0) {
            if (b % 2 != 0) {
                value = x.toDouble()
            }
            x *= x
            b /= 2
        }
        println("result = $value")

        val number = 16.0
        val precision = 0.00000001
        var guess = 16.0
        while (true) {
            // This is Newton's step for sqrt(number). From 16 the guesses run 8.5, about 5.19,
            // 4.14 and 4.002, then settle on 4.0, stopping once a step moves less than precision.
            val nextGuess = (guess + number / guess) * 0.5
            if (abs(nextGuess - guess) < precision) {
                value = nextGuess
                println("Square root of $number is $value")
                break
            }
            guess = nextGuess
        }

        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))
        val mergedIntervals = mutableListOf<Pair<Int, Int>>()
        // Seeding with the interval that has the smallest start means the first sorted interval
        // merges with itself and leaves currentInterval unchanged.
        var currentInterval = intervals.minByOrNull { it.first } ?: Pair(0, 0)

        for (interval in intervals.sortedWith(PairKeyComparator())) {
            // Two intervals overlap when the next start is not past the current end. Trace: (1,3)
            // and (2,6) give (1,6), then (8,10) and (15,18) each close the previous run, ending
            // with [(1,6), (8,10), (15,18)].
            if (interval.first <= currentInterval.second) {
                currentInterval =
                    Pair(currentInterval.first, maxOf(currentInterval.second, interval.second))
            } else {
                mergedIntervals.add(currentInterval)
                currentInterval = interval
            }
        }
        mergedIntervals.add(currentInterval)
        // Prints the square root held in value, not the merged intervals.
        println(value)

        val romanToInt = PairValueComparator
        val romanNumeral = "XIV"
        // XIV evaluates to 14 (see PairValueComparator).
        value = romanToInt(romanNumeral).toDouble()
        print(value)

        value = recursivePowerB(2, 4).toDouble()
        println("result = $value")

        val nums = intArrayOf(1, 2, 3, 4, 5)
        val rotatedNums = IntArray(nums.size)
        for (i in nums.indices) {
            // Shifts each element two places right with wrap-around, so [1,2,3,4,5] becomes
            // [4,5,1,2,3]. The literal 5 must match nums.size.
            rotatedNums[(i + 2) % 5] = nums[i]
        }
        println("result = ${rotatedNums.contentToString()}")

        // word frequency
        val textB =
            "This is a sample adenoidBargesPatronizinglyCrossfoots to admittedlyBickeringReformattingRobotics word frequency"
        val wordsB = textB.split(" ")
        val wordFrequencyB = mutableMapOf<String, Int>()
        wordsB.forEach { word ->
            val count = wordFrequencyB.getOrDefault(word, 0)
            wordFrequencyB[word] = count + 1
        }
        println("Word Frequency:")
        wordFrequencyB.forEach {
            println("${it.key}: ${it.value}")
        }
        val number2 = n.toString()
        var sum = 0
        for (c in number2) {
            // isDigit skips the minus sign, so n = -45 gives 9 and n = 123 gives 6.
            if (c.isDigit()) {
                sum += c - '0'
            }
        }
        println("Sum of digits in $number2: $sum")


        val num1: Int = 36
        val num2: Int = 48
        var tempNum1 = num1
        var tempNum2 = num2
        // Subtractive Euclid: 36,48 becomes 36,12, then 24,12, then 12,12, so the GCD is 12. Both
        // inputs must be positive, or the loop never ends.
        while (tempNum1 != tempNum2) {
            if (tempNum1 > tempNum2)
                tempNum1 -= tempNum2
            else
                tempNum2 -= tempNum1
        }
        value = tempNum1.toDouble()
        println("GCD of $num1 and $num2 is $value")

        return n + a + a1 + a2 + runCubesAndGrid(a.toString(), n.toLong(), n.toLong(), a.toInt())
    }

    private fun runMapsAndSort(a: Int, b: Double, c: Int): Int {
        // b is truncated, so for b below 1 the ranges 1..n are empty and squares and cubes stay
        // empty.
        val n = b.toInt()
        val squares = mutableMapOf<Int, Int>()
        for (k in 1..n) {
            squares[k] = k * k
        }
        println("Map with squares of numbers up to $n: $squares")

        // toSet keeps first-occurrence order, so this prints "Helo Wrd".
        val uniqueChars = "Hello World".toSet().joinToString("")
        print(uniqueChars)

        val cubes = mutableListOf<Int>()
        for (k in 1..n) {
            cubes.add(k * k * k)
        }
        println("Numbers raised to the power 3 up to $n: $cubes")

        var swapped = true
        // The four elements are equal, so the sort loop finishes after one pass without swapping.
        val list = mutableListOf(b, b, b, b)
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    list[i + 1] = list[i].also { list[i] = list[i + 1] }
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")

        val f = b.toFloat()
        // The two branches undo each other, so the value formatted is f again: f = 3 gives 12 then
        // 3, and f = 0.5 gives 0.125 then 0.5.
        val scaled = if (f > 1.0f) 4 * f else f / 4
        val divisor = 4f
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * divisor else scaled / divisor, f, "Final value: "))

        // Reverses the word order, giving "World Hello".
        val reversedWords = "Hello World".split(" ").reversed().joinToString(" ")
        println("result = $reversedWords")

        value = 1.0
        for (k in 1..5) {
            value *= k.toDouble()
        }
        println("Factorial of 5 = $value")

        // LengthComparator orders longest first, and sortedWith is stable, so banana stays ahead
        // of cherry at equal length: elderberry, banana, cherry, apple, date.
        val fruits = listOf("apple", "banana", "cherry", "date", "elderberry").sortedWith(LengthComparator())
        println(fruits)

        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        value = 0.0
        for (row in 0 until 3) {
            for (col in 0 until 3) {
                value += grid[row][col].toDouble()
            }
        }
        println("Sum of all numbers in the grid = $value")

        // For negative f, sqrt(2 * f) is NaN.
        println(FloatFormulaFormatter.formatFormula(f, sqrt(2 * f), f, "Final value: "))

        // a is sent as text three times, and runIntersectionAndPrimes turns each back into an Int.
        return a + n + c + runIntersectionAndPrimes(n, b.toLong(), a.toString(), a.toString(), a.toString())
    }

    private fun runCharCounts(n: Int, n1: Int, x: String): Double {
        val str = "Hello, World!"
        val occurrences = mutableMapOf<Char, Int>()
        for (char in str) {
            val count = occurrences.getOrDefault(char, 0)
            occurrences[char] = count + 1
        }
        // 'o' appears twice in "Hello, World!", so value is 2.0. A missing key would give 0.
        value = (occurrences['o'] ?: 0).toDouble()
        println("Occurrences of each character in the string:")
        occurrences.forEach {
            println("${it.key} : ${it.value}")
        }

        val size = n1
        val sequence = mutableListOf<Int>()
        for (i in 0 until size) {
            // Odd positions are negated, so n1 = 5 gives [0, -1, 2, -3, 4]. An n1 of zero or below
            // gives an empty list.
            sequence.add(if (i % 2 != 0) -i else i)
        }
        println("Alternating sign sequence: $sequence")

        value = 0.40000004f.toDouble()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $value")

        // graph traversal over edges read from standard input
        val graph = mutableListOf<MutableList<Int>>()
        // Maps each vertex to a number. An absent key marks a vertex not yet seen, which is the
        // only case that pushes it onto the stack.
        val visited = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val outputCycleVertices = ArrayList<Int>()
        // Input comes from standard input: vertex count, then edge count, then one 1-based from
        // and to pair per edge. nextInt blocks for input and throws when input ends or is not an
        // integer.
        val s = Scanner(System.`in`)
        val v = s.nextInt()
        for (i in 0 until v) {
            graph.add(mutableListOf())
        }
        val e = s.nextInt()
        for (i in 0 until e) {
            // Subtracting 1 makes the ids 0-based. An id outside 1..v makes graph[from] throw.
            val from = s.nextInt() - 1
            val to = s.nextInt() - 1
            graph[from].add(to)
        }
        for (i in 0 until v) {
            if (visited[i] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(i, stack, i))
            }
            while (stack.isNotEmpty()) {
                // pushed stays false only when the top vertex has no neighbours or every neighbour
                // took the continue branch. Only then does the tail removal run.
                var pushed = false
                for (j in graph[stack.last()]) {
                    if (visited[j] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(j, stack, j))
                    } else {
                        if ((ListUtil.getItem(visited[j], outputCycleVertices) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(j, stack, j)
                    }
                    pushed = true
                }
                if (!pushed) {
                    ListTailRemover.removeFromTail(stack, 1, 0, outputCycleVertices)
                }
            }
        }

        value = 0.0

        // least common multiple
        value = 72.0
        // 72 is the least common multiple of 24 = 2^3·3 and 36 = 2^2·3^2, found by taking the
        // highest power of each prime: 2^3·3^2.
        println("The least common multiple of 24 and 36 is $value")

        // maximum subarray sum
        val array = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // Starting at Int.MIN_VALUE and updating the maximum before the reset lets an all-negative
        // array report its largest element. Trace: the running sums 1, -1 (reset), 3, 7, 2, 8, 15,
        // 7, 16 give 16.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        for (i in array) {
            currentSum += i
            if (currentSum > maxSum) maxSum = currentSum
            if (currentSum < 0) currentSum = 0
        }
        value = maxSum.toDouble()
        println("Max Subarray Sum: $value")
        // Loop through a list
        val numbers = listOf(1, 2, 3, 4, 5)
        var sum3 = 0
        value = 0.0
        for (i in numbers) {
            sum3 += i
        }
        value = (sum3 / numbers.size).toDouble()
        println("Average of the numbers = $value")

        val c1 = n.toDouble()
        val c2 = n1.toDouble()
        // x must parse as a Double. runFibonacci supplies it from a Double's toString.
        val c3 = c1 + c2 + x.toDouble()

        // runSubarrays returns a String, and only its length feeds the result.
        val strC = runSubarrays(c2, n1.toString(), c1, c2, n1)
        return strC.length.toDouble() + c3
    }

    private fun runSubarrays(d: Double, s: String, t: Double, d1: Double, i1: Int): String {
        // Here the maximum starts at 0 and a negative sum resets before the compare, so an
        // all-negative array yields 0. Trace: the sums 1, reset, 3, reset, 5, reset, 7 give 7.
        var maxSum = 0
        var currentSum = 0
        val array = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        for (k in 0 until array.size) {
            currentSum = array[k] + currentSum
            if (currentSum < 0) {
                currentSum = 0
            } else if (maxSum < currentSum) {
                // value is written only on a new maximum, so if no sum is positive it keeps what
                // an earlier step left there.
                value = currentSum.toDouble()
                maxSum = currentSum
            }
        }
        println("Maximum subarray sum = $value")

        val pi = 3.14159
        val radius = 5.0
        // 2 · 3.14159 · 5 = 31.4159.
        val circumference = 2 * pi * radius
        println("Circumference of the circle: $circumference")

        val point1 = Pair(2.0, 4.0)
        val point2 = Pair(6.0, 8.0)
        // The midpoint of (2,4) and (6,8) is (4.0, 6.0).
        val midpointX = (point1.first + point2.first) / 2
        val midpointY = (point1.second + point2.second) / 2
        val midpoint = Pair(midpointX, midpointY)
        println("Midpoint of the line segment = $midpoint")

        // s must be integer text. Math.random() is below 1, so each draw lies in 0 until n. The
        // set can hold only those n values, so the loop ends with each of 0..n-1 once, in the
        // order first drawn. An n of zero or below skips the loop.
        val n = s.toInt()
        val set = mutableSetOf<Int>()
        while (set.size < n) {
            set.add((Math.random() * n).toInt())
        }
        println("Set of $n unique random numbers: $set")

        var sum2 = 0
        val n2 = d1.toInt()
        // Adds 1..n2, which equals n2(n2+1)/2: d1 = 10 gives 55, and d1 below 1 gives 0.
        for (i in 1..n2) {
            sum2 += i
        }
        println("Sum of first $n2 natural numbers: $sum2")

        val str = "hannah"
        val isPalindrome = str == str.reversed()
        println(if (isPalindrome) "The string is a valid palindrome" else "The string is not a valid palindrome")

        // 2 to the power 4 is 16.
        value = recursivePowerC(2, 4).toDouble()
        println("result = $value")

        // Joins every argument as text, plus the Double from runModeAndAbs such as "5.0".
        return "$d$s$t$d1$i1${runModeAndAbs(s.toString(), d1.toString())}"
    }

    private fun runModeAndAbs(s: String, s1: String): Double {
        value = 0.0

        val nums = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val counts = mutableMapOf<Int, Int>()
        for (num in nums) {
            if (counts.containsKey(num)) {
                counts[num] = counts[num]!! + 1
            } else {
                counts[num] = 1
            }
        }
        var mode = 0
        var modeCount = 0
        // The counts come out as 1:1, 2:1, 3:1, 4:2, 5:3, so the mode is 5. On a tie, the strict >
        // keeps the earlier key in insertion order.
        for ((num, count) in counts) {
            if (count > modeCount) {
                mode = num
                modeCount = count
            }
        }
        value = mode.toDouble()

        println("Mode of the list of numbers = $value")

        value = s.toDouble()
        // The sign test uses the truncated value, so -2.5 becomes 2.5, while -0.5 truncates to 0
        // and stays -0.5.
        if (value.toInt() < 0) {
            value = -value
        }
        println("Absolute value of the number = $value")

        value = StringEqualityChecker.compare(2020.toString(), 2020.toString())

        val number = s.toDouble()
        // s is parsed as Double, Long and Int, so it must be integer text such as "7".
        // runSubarrays passes n1.toString(), which is.
        return s1.toDouble() + number + runPowersAndWords(s.toDouble(), s.toLong(), s.toDouble(), s.toInt())
    }

    private fun runIntersectionAndPrimes(
        i: Int,
        n: Long,
        str: String,
        s: String,
        s1: String
    ): Int {
        val a = arrayOf(1, 2, 3, 4, 5)
        val b = arrayOf(4, 5, 6, 7, 8)
        // intersect keeps the first set's order, giving [4, 5].
        val intersection = a.toSet().intersect(b.toSet()).toTypedArray()
        println("Intersection: ${intersection.contentToString()}")

        // products of all other elements, built left to right and then right to left
        val arr = intArrayOf(2, 3, 4, 5)
        val products = IntArray(arr.size)
        var product = 1
        for (a1 in arr.indices) {
            // The left pass stores the product of the elements before each index: [1, 2, 6, 24].
            products[a1] = product
            product *= arr[a1]
        }
        product = 1
        for (b1 in arr.indices.reversed()) {
            // The right pass multiplies in the product of the elements after each index, giving
            // [60, 40, 30, 24]. product ends as 120, the product of all elements, and that is what
            // value receives.
            products[b1] *= product
            product *= arr[b1]
        }
        value = product.toDouble()

        // toInt keeps only the low 32 bits of the Long.
        val inputNumber = n.toInt()
        val primeFactorsB = mutableListOf<Int>()
        var num = inputNumber
        var divisor = 2
        // Trial division: 12 yields [2, 2, 3]. Each division leaves the smallest remaining factor
        // to be found next, so only primes are added. An input of 1 or below gives an empty list.
        while (num > 1) {
            if (num % divisor == 0) {
                primeFactorsB.add(divisor)
                num /= divisor
            } else {
                divisor++
            }
        }

        println("Prime factorization: $primeFactorsB")

        // str, s and s1 must be integer text, or toInt throws NumberFormatException.
        return i + inputNumber + str.toInt() + s.toInt() + s1.toInt() +
            runFibonacci(i.toString(), s.toDouble(), i.toLong(), n.toDouble())
    }

    private fun runFibonacci(s: String, n: Double, i: Long, n1: Double): Int {
        // The list starts with two 1s, so an n2 of 2 or below still prints [1, 1], and n2 = 6
        // gives [1, 1, 2, 3, 5, 8]. Int terms past the 46th overflow.
        val fibonacciSequence = mutableListOf(1, 1)
        val n2 = s.toInt()
        for (x1 in 2 until n2) {
            fibonacciSequence.add(fibonacciSequence[x1 - 1] + fibonacciSequence[x1 - 2])
        }
        println("First ${s.toInt()} numbers of Fibonacci series: $fibonacciSequence")
        value = recursivePowerA(2, 4).toDouble()
        println("result = $value")

        val nums = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)

        // Count the number of 0's, 1's, and 2's
        val counts = IntArray(3)
        val sorted = IntArray(9)
        for (a in nums.indices) {
            // A counting sort for the values 0 to 2 only; any other value would index counts out
            // of bounds. Each value appears three times here.
            counts[nums[a]]++
        }

        // Write the sorted values into a separate array
        var idx = 0
        for (a in counts.indices) {
            while (counts[a] > 0) {
                // Writes each value as many times as it was counted, giving 0,0,0,1,1,1,2,2,2. The
                // size 9 of sorted must equal nums.size.
                sorted[idx] = a
                counts[a]--
                idx++
            }
        }

        println("Sorted array: ")
        for (a in sorted.indices) {
            print("${sorted[a]} ")
        }

        val nums1 = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // The count array is sized by the largest element plus one, here 8. Negative elements
        // would throw.
        val max = (nums1.maxOrNull() ?: 0) + 1
        val counts1 = IntArray(max)

        // Count the occurrences of each element in the list
        for (a in nums1) {
            counts1[a]++
        }

        // Overwrite the original list with the sorted values
        var idx1 = 0
        for (a in 0 until max) {
            while (counts1[a] > 0) {
                // Rewrites nums1 in place as [1,1,2,2,3,4,5,5,6,7,7], so value becomes 1.0.
                nums1[idx1] = a
                counts1[a]--
                idx1++
            }
        }
        value = nums1[0].toDouble()
        println("result = $value")

        // checks every subset of items for the sum 6
        val items = intArrayOf(1, 2, 3, 4, 5)
        value = 0.0
        // Each mask from 0 to 31 picks one of the 2^5 subsets, with bit jj selecting items[jj].
        // Mask 17 (binary 10001) picks 1 and 5, which sum to 6, so value ends at 1.0.
        for (mask in 0 until 32) {
            var subsetSum = 0
            for (jj in 0 until 5) {
                if ((mask and (1 shl jj)) != 0) {
                    subsetSum += items[jj]
                }
            }
            if (subsetSum == 6) {
                value = 1.0
            }
        }
        println("result = $value")

        val elements = listOf(0, 1, 2, 3, 4, 5)
        // max minus min is 5, and it cannot be negative for a non-empty list.
        val difference = (elements.maxOrNull() ?: 0) - (elements.minOrNull() ?: 0)
        value = (if (difference < 0) difference * -1 else difference).toDouble()

        var prefix = ""
        val words = arrayOf("flower", "flow", "flight")
        outer@ for (k in 0 until words[0].length) {
            val c = words[0][k]
            for (w in 1 until 3) {
                // The length check runs first, so a shorter word ends the prefix instead of
                // throwing. For flower, flow and flight the match stops at index 2 ('o' against
                // 'i'), leaving "fl".
                if (k >= words[w].length || words[w][k] != c) {
                    break@outer
                }
            }
            prefix += c
        }
        println("result = $prefix")

        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))
        val mergedIntervals = mutableListOf<Pair<Int, Int>>()
        var currentInterval = intervals.minByOrNull { it.first } ?: Pair(0, 0)

        // IntArrayToStringFn also orders by first, so merging gives the same [(1,6), (8,10),
        // (15,18)].
        for (interval in intervals.sortedWith(IntArrayToStringFn())) {
            if (interval.first <= currentInterval.second) {
                currentInterval =
                    Pair(currentInterval.first, maxOf(currentInterval.second, interval.second))
            } else {
                mergedIntervals.add(currentInterval)
                currentInterval = interval
            }
        }
        mergedIntervals.add(currentInterval)
        // Prints value, which here is the difference 5.0.
        println(value)

        value = StringEqualityChecker.compare(2020.toString(), 2020.toString())

        return s.toInt() + n.toInt() + i.toInt() + n1.toInt() +
            runCharCounts(i.toInt(), s.toInt(), n.toString()).toInt()
    }

    private fun runCubesAndGrid(
        str: String,
        n: Long,
        n1: Long,
        i: Int
    ): Int {
        // Parsing through Double accepts text such as "4.0"; 4 yields the cubes [1, 8, 27, 64].
        val s = str.toDouble().toInt()
        val cubes = mutableListOf<Int>()
        for (e in 1..s) {
            cubes.add(e * e * e)
        }
        println("Cubes of numbers up to $s: $cubes")

        var reversedString = ""
        for (a in 4 downTo 0) {
            // Reads "Hello" from index 4 down to 0, giving "olleH".
            reversedString += "Hello"[a]
        }
        println("Reversed string: $reversedString")

        val str2 = n.toString()
        val charFrequency = mutableMapOf<Char, Int>()
        // Counts the characters of n's decimal text, so 1223 gives {1=1, 2=2, 3=1}. A negative n
        // also counts '-'.
        for (ch in str2) {
            val count = charFrequency[ch]
            if (count == null) {
                charFrequency[ch] = 1
            } else {
                charFrequency[ch] = count + 1
            }
        }
        println("Frequency of characters in $str2: $charFrequency")

        val factorialLimit = n.toInt()
        var factorial = 1
        // An n of 1 or below leaves 1. Beyond 12 the Int product overflows.
        for (k in 2..factorialLimit) {
            factorial *= k
        }
        println("Factorial: $factorial")

        val grid = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0)
        )
        val rows = grid.size

        // g copies the five points into arrays, and matrix takes the first three of them as
        // starting centroids.
        val g = Array(rows) { DoubleArray(2) }
        for (r in 0 until rows) {
            for (cl in 0 until 2) {
                g[r][cl] = grid[r][cl]
            }
        }

        val matrix = Array(3) { DoubleArray(2) }
        for (rt in 0 until 3) {
            for (cl in 0 until 2) {
                matrix[rt][cl] = g[rt][cl]
            }
        }

        val arr = Array(3) { DoubleArray(2) }
        for (ro in 0 until 3) {
            for (cl in 0 until 2) {
                // (0..2).random() adds 0, 1 or 2 to each coordinate, so the starting centroids can
                // differ between runs.
                arr[ro][cl] = matrix[ro][cl] + (0..2).random()
            }
        }

        // k-means style clustering of the points in g around the three centroids in arr
        val distances = Array<MutableList<Double>>(3) { ArrayList() }
        for (k in 0 until 3) {
            repeat(rows) { distances[k].add(0.0) }
        }
        // clusterCounts, sums and assignments are kept per centroid. sums and assignments hold
        // rows slots each, though sums uses only the first two.
        val clusterCounts = mutableListOf<Double>()
        repeat(3) { clusterCounts.add(0.0) }
        val sums = Array<MutableList<Double>>(3) { ArrayList() }
        for (k in 0 until 3) {
            repeat(rows) { sums[k].add(0.0) }
        }
        val assignments = Array<MutableList<Int>>(3) { ArrayList() }
        for (k in 0 until 3) {
            repeat(rows) { assignments[k].add(0) }
        }

        while (true) {
            for (k in 0 until 3) {
                for (p in 0 until rows) {
                    var distance = 0.0
                    for (cl in 0 until 2) {
                        // This is the squared distance with no square root, which picks the same
                        // nearest centroid.
                        distance += (arr[k][cl] - g[p][cl]).pow(2.0)
                    }
                    distances[k][p] = distance
                }
            }
            for (p in 0 until rows) {
                var minDistance = 1e9
                var nearest = -1
                for (k in 0 until 3) {
                    // The strict < sends a tie to the lower centroid index.
                    if (distances[k][p] < minDistance) {
                        minDistance = distances[k][p]
                        nearest = k
                    }
                }
                for (cl in 0 until 2) {
                    sums[nearest][cl] += g[p][cl]
                }
                // Setting assignments[k][p] to 1 marks point p as a member of cluster k.
                assignments[nearest][p] = 1
                clusterCounts[nearest] += 1.0
            }
            var converged = true
            for (k in 0 until 3) {
                // converged turns false only when some centroid got no points. The loop therefore
                // ends as soon as every centroid has at least one point, not when the centroids
                // stop moving. An empty cluster's centroid keeps its old position.
                if (clusterCounts[k] != 0.0) {
                    for (cl in 0 until 2) {
                        // The new centroid is the mean of its points; for example, (2,3) and (5,6)
                        // give (3.5, 4.5).
                        arr[k][cl] = sums[k][cl] / clusterCounts[k]
                    }
                } else {
                    converged = false
                }
            }
            if (converged) {
                println("result = " + assignments.joinToString("\n"))

                val nums = arrayOf(2, 4, 6, 8, 10)
                var pair: Pair<Int, Int>? = null
                for (a in 0 until 5) {
                    for (b in a + 1 until 5) {
                        // (2, 10) is the first pair summing to 12. The inner break leaves the b
                        // loop, and the pair check then leaves the a loop.
                        if (nums[a] + nums[b] == 12) {
                            pair = Pair(nums[a], nums[b])
                            break
                        }
                    }
                    if (pair != null) {
                        break
                    }
                }
                // Prints the shared value, not pair.
                println("Result = $value")

                val digits = arrayOf(9, 9, 9)
                var sumString = ""
                // carry starts at 1 so that one is added to 999: each 9 + 1 gives digit 0 and
                // carry 1, and the leading carry makes the result "1000".
                var carry = 1
                for (k in 2 downTo 0) {
                    val digitSum = digits[k] + carry
                    carry = digitSum / 10
                    sumString = "${digitSum % 10}$sumString"
                }
                println("result = " + ("simpleParametrForGenerateCodes" + if (carry > 0) "$carry$sumString" else sumString))
                return s + factorialLimit + n1.toInt() + i + 1
            }
            // Counts, sums and assignments reset before the next pass; otherwise the totals would
            // pile up across passes.
            for (k in 0 until 3) {
                clusterCounts[k] = 0.0
            }
            for (k in 0 until 3) {
                for (cl in 0 until 2) {
                    sums[k][cl] = 0.0
                }
            }
            for (k in 0 until 3) {
                for (p in 0 until rows) {
                    assignments[k][p] = 0
                }
            }
        }
    }

    private fun runLinkedLists(n: Long, d: Double): Long {
        val x = n.toDouble()
        val doubled = 2 * x
        // (4x² + x) / x equals 4x + 1, so x = 3 gives 39 / 3 = 13. x = 0 gives NaN.
        println("Final value: " + (doubled.pow(2.0) + x) / x)

        val size = n.toInt()
        val result = mutableListOf<Int>()
        for (n1 in 1..size) {
            // size = 4 gives [-1, 2, -3, 4].
            val num = if (n1 % 2 == 0) n1 else -n1
            result.add(num)
        }
        println("Alternate negative and positive numbers up to $size: $result")
        val list = LinkedList<Int>()
        list.add(1)
        list.add(2)
        list.add(3)
        val list1 = LinkedList<Int>()
        // list1 is a separate LinkedList with the same elements, so adding to or removing from one
        // leaves the other unchanged.
        for (e in list) {
            list1.add(e)
        }


        println("Original list: $list")
        println("Copy list: $list1")

        val copyMessage = "Deep copy of the linked list is created and tested"

        val numbers = intArrayOf(1, 2, 3, 4, 5, 6)
        val swappedPairs = IntArray(6)
        var idx = 0
        // The loop steps by 2 and reads k + 1, so the array length must be even. The result is [2,
        // 1, 4, 3, 6, 5], from which value takes a random element.
        for (k in 0..5 step 2) {
            swappedPairs[idx] = numbers[k + 1]
            swappedPairs[idx + 1] = numbers[k]
            idx += 2
        }
        value = swappedPairs.random().toDouble()

        println("result = $value")

        val terms = 10
        val commonDifference = 2
        // terms is the upper bound, not the count: 1, 3, 5, 7 and 9 sum to 25.
        value = (1..terms step commonDifference).sum().toDouble()
        println("Sum of the arithmetic sequence = $value")


        val array = arrayOf(0, 1, 2, 3, 4, 5)

        value = 0.0
        var maxXOR = 0
        // Builds the answer from the top bit down. candidate keeps maxXOR's bits and tries adding
        // bit k. It holds if two prefixes p and q satisfy p xor q = candidate shr k, which is
        // checked as contains of that value xor p. For 0..5, bit 2 gives 4, bit 1 gives 6, and bit
        // 0 gives 7 (5 xor 2).
        for (k in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in array) {
                prefixes.add(num shr k)
            }
            val candidate = (1 shl k) or maxXOR
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr k) xor prefix)) {
                    value = candidate.toDouble()
                    maxXOR = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $value")

        println("Final value: " + (doubled.pow(2.0) + x) / x)

        for (item in listOf(5, 10, 8, 3, 6, 12, 7)) {
            item.toInt()
        }

        value = Int.MIN_VALUE.toDouble()

        println("Second highest number in the list = $value")

        // Passes size twice, with x, on to runMapsAndSort.
        return n + d.toLong() + runMapsAndSort(size, x, size)
    }

    fun throwNotImplemented(): Unit = TODO("Not yet implemented")

    var values = mutableListOf<Float>()
    var text = ""
    /**
     * Shared scratch result for every run method. Each method overwrites it, so its content
     * depends on how far the chain has run.
     */
    var value: Double

    /**
     * Computes x^n through n nested calls. n must be non-negative, because a negative n never
     * reaches 0 and the recursion overflows the stack.
     */
    private fun recursivePowerA(x: Int, n: Int): Int {
        if (n == 0) {
            return 1
        }
        return x * recursivePowerA(x, n - 1)
    }

    /**
     * The same recursion as recursivePowerA; (2, 4) gives 16.
     */
    private fun recursivePowerB(a: Int, b: Int): Int {
        if (b == 0) {
            return 1
        }
        return a * recursivePowerB(a, b - 1)
    }

    /**
     * The same recursion as recursivePowerA, with the same non-negative exponent rule.
     */
    private fun recursivePowerC(base: Int, exponent: Int): Int {
        if (exponent == 0) {
            return 1
        }
        return base * recursivePowerC(base, exponent - 1)
    }

    init {
        throwNotImplemented()
        // Random(1000L) has a fixed seed, so the first argument is the same text on every run.
        // runFibonacci parses it with toInt.
        value = runFibonacci(
            (Random(1000L).nextInt() + 1).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble()
        ).toDouble()
        apis.getLabels()
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
        apis.getLabels()
        apis.getLabels()
    }
}
