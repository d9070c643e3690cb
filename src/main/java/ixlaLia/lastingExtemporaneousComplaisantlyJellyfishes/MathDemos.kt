package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import galroBex.SeededRandomInt
import galroBex.SeededRandomString

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.LinkedList
import java.util.Locale
import java.util.Random

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Each demo writes its number into the shared `result` field and usually calls another demo at the
 * end, so one call from `init` runs a chain of demos against the same field.
 */
class MathDemos(
    var apis: RequestBuilder,
) : DemoBase() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val baseValue = SeededRandomInt.seededRandomInt(1000L)
    var values: MutableList<Float> = ArrayList()
    var label = ""
    var result: Double

    /**
     * `result` is a non-null Double with no initializer, so it must be assigned in `init` before
     * the constructor finishes; `demonstrateExceptions` runs before that assignment.
     */
    init {
        demonstrateExceptions()
        result = lcmAndGcdDemo(
            Random(1000L).nextInt() + 2,
            SeededRandomString.seededRandomText(1000L, 0),
            SeededRandomString.seededRandomText(1000L, 2),
        )
        apis.getLabels()
        // A fresh `Random(1000L)` is built here, so this `nextInt()` returns the same value as the
        // seeded call passed to `lcmAndGcdDemo` above.
        apis.getItem(Random(1000L).nextInt())
    }

    // Factorial, Midpoint of a line segment, XOR operator, Final value, Product of digits, Number of trailing zeros, Temperature in Fahrenheit
    private fun factorialAndMidpointDemo(seed: Int, prefKey: Double, title: String, desc: String): Double {
        // 1. Factorial of a Number
        var factorial = 1
        // For a seed below 2 the range is empty and factorial stays 1. `Int` wraps silently once
        // the seed is above 12.
        for (i in 2..seed) {
            factorial *= i
        }
        println("Factorial: $factorial")

        // 2. Midpoint of a Line Segment
        val point1 = Pair(2.0, 4.0)
        val point2 = Pair(6.0, 8.0)
        // With (2,4) and (6,8) each coordinate is averaged, giving (4.0, 6.0).
        val midpoint = Pair((point1.first + point2.first) / 2, (point1.second + point2.second) / 2)
        println("Midpoint of the line segment = $midpoint")

        // 3. XOR Operator
        val xorResult = (2..seed).fold(1) { acc, i -> acc xor i }
        println("XOR from 1 to $seed: $xorResult")

        // 4. Programmatically Getting the Final Value
        val start = seed.toDouble()
        // The two steps undo each other for these inputs. A start of 5 gives 15 and then 5 again,
        // and a start of 0.5 gives 0.1667 and then 0.5.
        val scaled = if (start > 1.0) 3 * start else start / 3
        val finalValue = if (scaled < 1.0) scaled * 3 else scaled / 3
        println("Final value: $finalValue")

        // 5. Product of Digits of a Given Number
        fun productOfDigits(n: Int): Int {
            // Each character is parsed as one digit, so any 0 digit makes the product 0. For
            // example, 234 gives 2*3*4 = 24.
            return n.toString().map { it.toString().toInt() }.reduce { acc, i -> acc * i }
        }
        val number = prefKey.toInt()
        println("Product of digits in $number: ${productOfDigits(number)}")

        // 6. Number of Trailing Zeros
        result = 0.0
        var factorial2 = 1
        var trailingZeros = 0
        // This builds 10! = 3628800 in an Int, which has 2 trailing zeros.
        repeat(10) {
            factorial2 *= it + 1
        }
        // The loop ends because 10! is non-zero. Each division removes one trailing zero until the
        // last digit is non-zero.
        while (factorial2 % 10 == 0) {
            factorial2 /= 10
            trailingZeros++
        }
        result = trailingZeros.toDouble()
        println("Number of trailing zeros in the factorial of $trailingZeros = $result")

        // 7. Temperature in Fahrenheit
        var factorial3 = 1
        for (i in 1..5) {
            factorial3 *= i
        }
        result = factorial3.toDouble()
        result = 77.0
        println("Temperature in Fahrenheit: $result")

        val partialSum = title.toDouble() + (start + prefKey)
        val total = desc.toDouble() + partialSum
        val whole = prefKey.toLong()
        return total + finalValueReport(whole, number, title.toLong(), whole)
    }

    // Program to find the sum of the first n natural numbers, Fibonacci series, Java program to check if two given strings are anagrams of each other, Find the majority element in an array
    private fun fibonacciAndMapDemo(seed: Int, prefKey: String, anParam: Long): Double {
        // 1. Sum of the first n natural numbers
        fun sumOfNaturalNumbers(n: Int): Int {
            // A value of n below 1 makes the range empty, so the sum is 0.
            return (1..n).sum()
        }
        val count = prefKey.toInt()
        println("Sum of first $count natural numbers: ${sumOfNaturalNumbers(count)}")

        // 2. Fibonacci Series
        val fibonacciSeries = mutableListOf(1, 1)
        (2 until seed).forEach {
            fibonacciSeries.add(fibonacciSeries[it - 1] + fibonacciSeries[it - 2])
        }
        println("First $seed numbers of Fibonacci series: $fibonacciSeries")

        // 3. Java program to check if two given strings are anagrams of each other
        val str1 = "listen".lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val str2 = "silent".lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        label = "false"
        label = (if (str1.length != str2.length) false
        else str1.toCharArray().sortedArray().contentEquals(str2.toCharArray().sortedArray())).toString()
        println("result = $label")

        // 4. Find the majority element in an array
        val map = arrayOf(10, 5, 20, 15, 30)
        // With every value distinct, each group has size 1 and the first group (10) is picked.
        val majorityKey: Int = map.groupBy { it }.maxByOrNull { it.value.size }?.key ?: -1
        val majority = map.count { it == majorityKey }
        // A majority needs more than half the entries, so a count of 1 out of 5 (more than 2
        // needed) gives -1.0.
        result = if (majority > map.size / 2) majorityKey.toDouble() else -1.0

        val total = prefKey.toDouble() + seed + anParam
        return missingNumberReport(seed.toLong(), prefKey.toLong(), prefKey.toLong()).toDouble() + total
    }

    // Least common multiple of two numbers, Greatest common divisor of two numbers, Indexing in 2d-array includes negative values, Given N points in a plane, find the point closest to a target, Find two numbers such that their sum equals a given target, Factorial
    private fun lcmAndGcdDemo(param: Int, anotherTitle: String, anotherDesc: String): Double {
        // 1. Least Common Multiple of Two Numbers
        val a = 24
        val b = 36
        result = (a..a * b step a).first { it % b == 0 }.toDouble()
        println("The least common multiple of $a and $b is $result")

        // 2. Greatest Common Divisor of Two Numbers
        result = 0.0
        var num1 = 12
        var num2 = 18
        // This is Euclid's algorithm: (12,18) → (18,12) → (12,6) → (6,0), so the GCD is 6.
        while (num2 != 0) {
            val temp = num1
            num1 = num2
            num2 = temp % num2
        }
        result = num1.toDouble()
        println("Greatest common divisor of 12 and 18 is $result")

        // 3. Indexing in 2D-Array including negative values
        val array2D = arrayOf(intArrayOf(1, -2), intArrayOf(-3, 4))
        array2D[0][0] = array2D[0][0]
        result = array2D.last().last().toDouble()

        // 4. Given N points in a plane, find the one closest to the target point
        val points = listOf(
            Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1)
        )
        val targetX = 5.0
        val targetY = 8.0
        var bestPoint = points[0]
        // The first point seeds the best distance. The strict `<` keeps the earliest point on
        // ties.
        var bestDistance = sqrt((bestPoint.first - targetX).pow(2.0) + (bestPoint.second - targetY).pow(2.0))
        for (point in points) {
            val distance = sqrt((point.first - targetX).pow(2.0) + (point.second - targetY).pow(2.0))
            if (distance < bestDistance) {
                bestDistance = distance
                bestPoint = point
            }
        }
        // The closest point to (5,8) is (4,9), at a distance of √2 ≈ 1.414, so `result` becomes
        // 4.0.
        result = bestPoint.first.toDouble()
        println("result = $result")

        // 5. Find two numbers such that their sum equals a given target
        val nums = arrayOf(2, 4, 6, 8, 10)
        val sumTarget = 12
        var resultPair: Pair<Int, Int>? = null
        // The inner `break` only leaves the `j` loop; the check after it stops the outer loop, so
        // the first pair found (2, 10) is kept.
        for (i in nums.indices) {
            for (j in i + 1 until nums.size) {
                if (nums[i] + nums[j] == sumTarget) {
                    resultPair = Pair(nums[i], nums[j])
                    break
                }
            }
            if (resultPair != null) break
        }
        println("Result = $result")

        // 6. Factorial of a number
        val num = anotherTitle.toInt()
        var factorial = 1
        // A `num` below 1 leaves the factorial at 1. Int overflow starts past 12.
        for (i in 1..num) {
            factorial *= i
        }
        println("Factorial of $num: $factorial")
        return anotherTitle.toDouble() + param + anotherDesc.toDouble() + 1.0
    }

    // Sorted characters, Random entries of Pascal's triangle rows, Range loop, Average of a list, 12-hour to 24-hour time, Final value, Removing an element from an array, Maximum XOR of two elements, Cubes up to n
    private fun sortedCharsAndSquaresDemo(anotherDesc: String, param: Long, title: Double, seed: Int): Double {
        // 1. Sorted characters of a string
        val sortedChars = anotherDesc.toCharArray().sortedArray()
        println("Sorted characters: ${sortedChars.joinToString("")}")

        // Pascal's triangle rows, keeping one random entry of each row
        var previousRow = listOf(1)
        for (index in 1 until 5) {
            val row = ArrayList<Int>()
            for (i in 0..index) {
                row.add(if (i != 0 && i != index) previousRow[i - 1] + previousRow[i] else 1)
            }
            previousRow = row
            values.add(row.random().toFloat())
        }
        values.forEach { println("$it ") }

        // 2. Loop over a range
        val range = 1..10
        result = 0.0
        for (i in range) {
            result += i
        }
        println("Sum of numbers in the range 0 = $result")

        // 3. Average value of a list
        val numbers = listOf(1, 2, 3, 4, 5)
        val newSum = numbers.sum()
        result = newSum.toDouble() / numbers.size
        println("Average value of the list = $result")

        // 4. Convert a 12-hour time to 24-hour format
        val time = "08:30"
        // The fixed substring positions require an "HH:MM" prefix. The AM/PM checks only change
        // the hours when such a suffix is present, so "08:30" stays 08:30.
        var hours = time.substring(0, 2).toInt()
        val minutes = time.substring(3, 5).toInt()
        if (hours == 12 && time.endsWith("AM")) {
            hours = 0
        } else if (hours != 12 && time.endsWith("PM")) {
            hours += 12
        }
        val newTime = String.format("%02d:%02d", hours, minutes)
        label = newTime

        val start = param.toDouble()
        val scaled = if (start > 1.0) 4 * start else start / 4
        val finalValue = if (scaled < 1.0) scaled * 4 else scaled / 4
        println("Final value: $finalValue")

        // 5. Remove an element from an array
        val array = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val valueToRemove = 2
        // The new size is counted before compaction. After the copy loop, the first `newSize`
        // slots hold the kept values in their order, and the tail keeps the old entries. Here 7 −
        // 1 = 6.
        val newSize = array.size - array.count { it == valueToRemove }
        var index = 0
        array.forEach { if (it != valueToRemove) array[index++] = it }
        result = newSize.toDouble()
        println("result = $result")

        // 6. Maximum XOR value of two elements
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mx = 0
        for (i in 31 downTo 0) {
            val prefixSet = mutableSetOf<Int>()
            for (num in nums) {
                prefixSet.add(num shr i)
            }
            val probe = (1 shl i) or mx
            for (prefix in prefixSet) {
                if (prefixSet.contains((probe shr i) xor prefix)) {
                    result = probe.toDouble()
                    mx = probe
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        // 7. Numbers raised to the power 3
        val limit = anotherDesc.toDouble().toInt()
        val cubes = ArrayList<Int>()
        for (i in 1..limit) {
            cubes.add(i * i * i)
        }
        println("Numbers raised to the power 3 up to $limit: $cubes")
        println("result = " + true)

        val total = anotherDesc.toDouble() + start + title + seed
        return squareRootReport(anotherDesc, title.toInt(), title.toString(), param).length.toDouble() + total
    }

    // Two numbers with a given sum, Distance between two points in 3D space, Largest element of a list, Spherical to Cartesian coordinates
    private fun pairAndPowerDemo(seed: Int, param: String, title: Double, param2: Long): Int {
        // 1. Two numbers with a given sum
        val numbers = arrayOf(2, 4, 6, 8, 10)
        val target = 14
        var pair: Pair<Int, Int>? = null
        // There is no outer break, so a later `i` can overwrite the pair: (4,10) is found first,
        // then (6,8), and (6,8) is printed.
        for (i in numbers.indices) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] + numbers[j] == target) {
                    pair = Pair(numbers[i], numbers[j])
                    break
                }
            }
        }
        println("Result: $pair")

        // 2. Distance between two points in 3D space
        result = "0.0".toDouble()
        val dx = 0.0
        val dy = 0.0
        val dz = 0.0
        result = sqrt(dx.pow(2.0) + dy.pow(2.0) + dz.pow(2.0))
        println("Distance between the two points in 3D space: $result")

        // 3. Largest element of a list
        val heights = listOf(3, 8, 2, 5, 1, 7)
        // The list is non-empty, so `maxOrNull` gives 8 and the fallbacks are never used.
        result = (heights.maxOrNull() ?: heights.minOrNull() ?: 0).toDouble()
        println("result = $result")

        // 4. Spherical to Cartesian coordinates
        val angle = Math.PI / 4
        val radius = 5.0
        // With both angles at π/4 and radius 5, x = y = 2.5 and z ≈ 3.536.
        val x = radius * sin(angle) * cos(angle)
        val y = radius * sin(angle) * sin(angle)
        val z = radius * cos(angle)
        label = "x = $x, y = $y, z = $z"

        val sum = param.toInt() + seed
        val whole = title.toInt()
        return sum + whole + param2.toInt() + lcmAndGcdDemo(whole, seed.toString(), title.toString()).toInt()
    }

    // Circumference of a circle, Maximum difference between two elements, Deep copy of the linked list, Program to find gcd of two numbers, Bubble sort
    private fun listSortingDemo(title: String, desc: String, param: Int, seed: Double, anParam: Int): Int {
        // 1. Circumference of a circle
        val radius = 5.0
        val circumference = 2 * Math.PI * radius
        println("Circumference of the circle = $circumference")
        println("Circumference of the circle = $circumference")

        // 2. Maximum difference between two elements
        val arr = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        // Starting at 0 and only taking later-minus-earlier differences means a strictly falling
        // array gives 0. Here the answer is 8 − 1 = 7.
        var maxDiff = 0
        for (i in arr.indices) {
            for (j in i + 1 until arr.size) {
                maxDiff = max(maxDiff, arr[j] - arr[i])
            }
        }
        result = maxDiff.toDouble()
        println("result = $result")

        // 3. Deep copy of the linked list
        val originalList = LinkedList<Int>()
        originalList.add(1)
        originalList.add(2)
        originalList.add(3)
        val copiedList = LinkedList<Int>()
        // Copying element by element gives the copy its own nodes. The Int values themselves are
        // immutable, so sharing them is harmless.
        for (item in originalList) {
            copiedList.add(item)
        }
        println("Original list: $originalList")
        println("Copy list: $copiedList")
        label = "Deep copy of the linked list is created and tested"

        // 4. Program to find gcd of two numbers
        var num1 = 48
        var num2 = 36
        // Subtraction GCD needs both numbers to be positive, otherwise it never ends. (48,36) →
        // (12,36) → (12,24) → (12,12) gives 12.
        while (num1 != num2) {
            if (num1 > num2) {
                num1 -= num2
            } else {
                num2 -= num1
            }
        }
        result = num1.toDouble()
        println("result = $result")

        // 5. Bubble sort until no swap happens
        val arrays = mutableListOf(desc.toDouble().toInt(), desc.toDouble().toInt(), desc.toDouble().toInt())
        var swapped = true
        // Passes repeat until one full pass makes no swap, which means the list is sorted.
        while (swapped) {
            swapped = false
            for (i in 0 until arrays.size - 1) {
                if (arrays[i] > arrays[i + 1]) {
                    val temp = arrays[i]
                    arrays[i] = arrays[i + 1]
                    arrays[i + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $arrays")

        // 6. Smallest element after a bubble sort
        val nums = mutableListOf(4, 2, 7, 1, 3)
        for (i in nums.indices) {
            // After pass `i` the largest `i + 1` values are already at the end, so each pass scans
            // one fewer pair. The smallest value, 1, ends up at index 0.
            for (j in 0 until nums.size - 1 - i) {
                if (nums[j] > nums[j + 1]) {
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp
                }
            }
        }
        result = nums[0].toDouble()
        println("result = $result")

        val sum = title.toDouble().toInt() + desc.toDouble().toInt() + param
        val whole = seed.toInt()
        return sum + whole + anParam + fibonacciAndMapDemo(whole, param.toString(), title.toDouble().toLong()).toInt()
    }

    // Check whether the given string is an IP address, Kth Smallest Element in a Sorted Matrix, Maximum Subarray Sum (Kadane's Algorithm)
    private fun ipAddressCheck(title: Double, desc: String): Long {
        // 1. Check whether the given string is an IP address
        val ip = "172.16.254.1"
        val ip4 = ip.split(".")
        label = ""
        // Only a string with exactly four dot-separated parts is tried as IPv4. Anything else
        // falls through to the eight-group colon check.
        if (ip4.size == 4) {
            for (num in ip4) {
                if (num.toIntOrNull() != null) {
                    val temp = num.toInt()
                    // Each IPv4 part must parse as an Int in 0..255. The first part that fails
                    // ends the scan.
                    if (temp in 0..255) {
                        continue
                    }
                }
                label = "Neither"
                break
            }
            if (label == "")
                label = "IPv4"
        } else {
            val ip6 = ip.split(":")
            if (ip6.size == 8) {
                for (group in ip6) {
                    if (group.length > 4 || group.isEmpty() || !group.matches("[0-9A-Fa-f]{1,4}".toRegex())) {
                        label = "Neither"
                        break
                    }
                }
                if (label == "")
                    label = "IPv6"
            } else {
                label = "Neither"
            }
        }
        println("result = $label")

        // 2. Kth Smallest Element in a Sorted Matrix
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()
        result = matrix[0][row.lastIndex].toDouble()
        println("The kth smallest element in the matrix is $result")

        // 3. Maximum Subarray Sum (Kadane's Algorithm)
        val arr = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        // Resetting the running sum to 0 when it goes negative drops that prefix. An all-negative
        // list would therefore leave `maxSum` at 0. Here the best sum is 7 (the last element
        // alone).
        var maxSum = 0
        var currentSum = 0
        for (i in 0 until arr.size) {
            currentSum += arr[i]
            if (currentSum < 0) {
                currentSum = 0
            } else if (maxSum < currentSum) {
                result = currentSum.toDouble()
                maxSum = currentSum
            }
        }
        println("Maximum subarray sum = $result")

        val whole = title.toLong()
        return desc.toLong() + whole + sortedCharsAndSquaresDemo(title.toString(), whole, title, title.toInt()).toLong()
    }

    private fun finalValueReport(start: Long, param: Int, title: Long, titleSuffix: Long): Long {
        val value = param.toDouble()
        val scaled = if (value > 1.0) value * 3 else value / 3
        val finalValue = if (scaled < 1.0) scaled * 2.0 else scaled / 2.0
        println("Final value: $finalValue")
        return param + start + title + titleSuffix + ipAddressCheck(title.toDouble(), start.toString())
    }

    private fun missingNumberReport(anParam: Long, title: Long, param2: Long): String {
        //1. Missing Number in an Array
        val missing = (10..20).random()
        val numbers = (10..20).filter { it != missing }
        result = numbers.random().toDouble()
        println("Missing number is $result")

        //2. String with Duplicate Removed
        var reversed = ""
        label = ""
        for (char in "Hello") {
            if (label.indexOf(char) == -1) {
                label += char.toString()
            }
        }
        println("String with duplicate characters removed: $label")

        //3. N-th term of the Fibonacci sequence
        result = 0.0
        val n = 7
        var next = 1.0
        // result steps along 0, 1, 1, 2, 3, 5, 8, so the 7th term is 8.
        for (i in 2..n) {
            result = next.also { next += result }
        }
        println("The $n-th term of the Fibonacci sequence is $result")

        val start = title.toDouble()
        val scaled = if (start > 1.0) start * 2 else start / 2
        val finalValue = if (scaled < 1.0) scaled * 2 else scaled / 2
        println("Final value: $finalValue")

        //4. Deep copy of the linked list
        val originalList = LinkedList<Int>()
        originalList.add(1)
        originalList.add(2)
        originalList.add(3)
        val copiedList = LinkedList<Int>()
        for (item in originalList) {
            copiedList.add(item)
        }
        println("Original list: $originalList")
        println("Copy list: $copiedList")
        label = "Deep copy of the linked list is created and tested"

        //5. Reverse a string
        val inputString = title.toString()
        for (char in inputString) {
            reversed = "$char$reversed"
        }
        println("Reversed string of $inputString: $reversed")

        //6. Find a Peak Element in an Array
        val nums = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        val randomIndex = nums.indices.random()
        val peak = when {
            randomIndex == 0 -> if (nums[0] > nums[1]) nums[0] else -1
            randomIndex == nums.size - 1 && nums[randomIndex] > nums[randomIndex - 1] -> nums[randomIndex]
            nums[randomIndex] > nums[randomIndex - 1] && nums[randomIndex] > nums[randomIndex + 1] -> nums[randomIndex]
            else -> -1
        }
        result = peak.toDouble()
        println("result = $result")

        val scaledAgain = if (start > 1.0) start * 4 else start / 4
        val finalValueAgain = if (scaledAgain < 1.0) scaledAgain * 4 else scaledAgain / 4
        println("Final value: $finalValueAgain")
        return "$anParam$title$param2${pairAndPowerDemo(anParam.toInt(), anParam.toString(), anParam.toDouble(), anParam)}"
    }

    private fun squareRootReport(param: String, seed: Int, desc: String, prefKey: Long): String {
        // 1. Square root of a Number
        var approx = 16.0
        while (true) {
            // This is Newton's step for √16, which halves the gap each time: 16 → 8.5 → 5.19 → … →
            // 4.0. The loop stops once two steps differ by less than 1e-8.
            val newApprox = (approx + 16.0 / approx) / 2
            if (abs(newApprox - approx) < 1e-8) {
                result = newApprox
                break
            }
            approx = newApprox
        }
        println("Square root of 16.0 is $result")

        // 2. Array of first n squares
        val squares = Array(seed) {
            it * it
        }
        println("Array of first $seed squares: $squares")

        // 3. Fibonacci Number
        val num1 = param.toDouble().toInt()
        var a = 0
        var b = 1
        var fibonacci = 1
        // For `num1` of at least 1 this yields F(num1+1) with F(1) = F(2) = 1, so 5 gives 8. A
        // value below 1 leaves it at 1.
        for (i in 1..num1) {
            fibonacci = a + b
            a = b
            b = fibonacci
        }
        println("Fibonacci number: $fibonacci")

        // 4. Greatest Common Divisor (GCD)
        var gcd1 = 36
        var previous = 24
        var gcd2 = 24
        // `previous` keeps the dividend from the last step. (36,24) → (24,12) → (12,0) gives a GCD
        // of 12 with `previous` equal to 24.
        while (gcd2 != 0) {
            val remainder = gcd1 % gcd2
            previous = gcd1
            gcd1 = gcd2
            gcd2 = remainder
        }
        result = gcd1.toDouble()
        println("Greatest gyrationInsubstantialityCelestialRestrain common divisor of $previous and $gcd1 is $result")

        // 5. Product of all numbers in an array
        val arr = arrayOf(2, 4, 6, 8)
        result = 1.0
        for (value in arr) {
            result *= value
        }
        println("Product of all numbers in the array = $result")

        // 6. Number of Divisors of a Number
        val num = desc.toDouble().toInt()
        var count = 0
        // This is trial division from 1 to `num`. A `num` below 1 gives a count of 0, and 12 gives
        // 6 divisors.
        for (i in 1..num) {
            if (num % i == 0)
                count++
        }
        println("Number of divisors of $num: $count")
        return "$param$seed$desc$prefKey${listSortingDemo(desc.toString(), desc, seed, seed.toDouble(), seed)}"
    }

    fun demonstrateExceptions() {
        TODO("Not yet implemented")
    }
}
