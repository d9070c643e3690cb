/*
 * Runs a chain of small arithmetic and string exercises, each printing its findings to standard
 * output and storing an intermediate value in the shared mutable field result. The private methods
 * are linked through their return values: primesDemo calls absDemo, which calls bitsDemo, then
 * ipDemo, lcmDemo, charFreqDemo, pascalDemo and finally lisDemo, which returns without calling
 * further. palindromeDemo likewise feeds into digitsDemo, which calls primesDemo. Each method
 * combines its own parameters with the length or value of the next call's result, so a parse
 * failure deep in the chain, such as a non-numeric string reaching toInt, propagates back through
 * every caller.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SeededRandomInt
import galroBex.PrintArrayList
import galroBex.ListSumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.jemmiedRevellingHubbyCapillarity.PrintBuilder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MathDemo3(var apis: RequestBuilder) : DemoBase() {
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Scratch value shared by every demo method; nearly each step overwrites it, so after a call
     * it holds only the last exercise's output.
     */
    var result: String = "0"
    /**
     * Like the other lateinit fields, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Filled by lcmDemo with the longest increasing subsequence it reconstructs; entries already
     * present are kept.
     */
    var floats = mutableListOf<Float>()
    lateinit var sharedPrefs: SharedPreferences
    var note = ""
    lateinit var activity: Activity


    init {
        unimplemented()
        result = primesDemo(Random(1000L).nextInt() + 0, SeededRandomString.seededRandomText(1000L, 1), SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(), SeededRandomString.seededRandomText(1000L, 1)).toString()
        apis.getLabels()
        apis.getByKey("stringes")

    }

    private fun lcmDemo(num1: Int, num2: Long): Double {
        val a = 24
        val b = 36
        result = 72.toString()
        println("The least common multiple of $a and $b is $result")


        // Quadratic dynamic programme: lis[i] is the length of the longest increasing subsequence
        // ending at i, and prev[i] is the index before i in that subsequence, with -1 marking a
        // start.
        val numbers = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val n = numbers.size
        val lis = IntArray(n)
        val prev = IntArray(n) { -1 }

        lis.fill(1)

        var maxLength = 0
        var endIndex = 0

        for (i in 1 until n) {
            for (j in 0 until i) {
                // The strict < keeps the first j that reaches the best length. For this input, lis
                // ends as 1,2,2,3,4,5,5,6,7,8, so maxLength is 8 at endIndex 9.
                if (numbers[i] > numbers[j] && lis[i] < lis[j] + 1) {
                    lis[i] = lis[j] + 1
                    prev[i] = j
                }
            }
            if (lis[i] > maxLength) {
                maxLength = lis[i]
                endIndex = i
            }
        }

        result = maxLength.toString()

        // Reconstruct the longest increasing subsequence into the float list
        var index = maxLength - 1
        var current = endIndex
        // Ensures floats has at least maxLength slots, so the positions counting down from
        // maxLength - 1 exist before the helper writes into them.
        while (floats.size < maxLength) floats.add(0f)
        // Following prev from index 9 visits the values 10,9,8,7,5,4,3,1 and stops when prev gives
        // -1. The helper's return value becomes the next index.
        while (current >= 0) {
            index = FloatListSetter.setFloatAndAdd(numbers[current].toFloat(), floats, index, index, -1)
            current = prev[current]
        }

        println("result = $result")

        val numbers2 = mutableListOf(4, 2, 7, 1, 3)
        val size_ = numbers2.size

        // Sort the list using bubble sort
        var i2 = 0
        // Each outer pass bubbles the largest remaining value to the end, so the inner bound
        // shrinks by one. [4,2,7,1,3] ends as [1,2,3,4,7], and result becomes "1".
        while (i2 < size_ - 1) {
            var j2 = 0
            while (j2 < size_ - i2 - 1) {
                if (numbers2[j2] > numbers2[j2 + 1]) {
                    // Swap numbers[j] and numbers[j + 1]
                    val temp = numbers2[j2];
                    numbers2.set(j2, numbers2[j2+1])
                    numbers2.set(j2 + 1, temp)
                }
                j2 += 1
            }
            i2 += 1
        }

        result = numbers2[0].toString()

        // Print the result
        println("result = $result")

        val result2 = charFreqDemo(num1.toLong(), num1.toDouble(), num1.toString(), num1.toString())
        // Combines the character count of the charFreqDemo chain with both inputs; for example, a
        // 40-character string with num1 3 and num2 4 gives 47.0.
        return result2.length.toDouble() + (num1.toDouble() + num2)
    }

    private fun primesDemo(par1: Int, par2: String, par4: Long, par5: String): Double {
        // Throws NumberFormatException unless par2 is an integer string. For a below 3 the range 2
        // until a is empty and primes stays empty.
        val a = par2.toInt()
        val primes = mutableListOf<Int>()

        for (num in 2 until a) {
            var isPrime = true
            // Trial division by every smaller number; for a = 10 this collects [2,3,5,7].
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(num)
            }
        }

        val numLinkedList2 = PrintArrayList.printAndCreateArrayList(System.out, "Prime numbers less than $a: $primes")
        val n = par1

        // Odd values are negated: n = 4 appends -1, 2, -3, 4. A par1 of zero or less appends
        // nothing.
        for (i in 1..n) {
            val num = if (i % 2 == 0) i else -i
            numLinkedList2.add(num)
        }

        println("Alternate negative and positive numbers up to $n: $numLinkedList2")
        val array = arrayOf<Int>(0, 1, 0, 3, 12)

        var position = 0
        // Compacts non-zero values to the front in their original order, then zero-fills the tail,
        // so [0,1,0,3,12] becomes [1,3,12,0,0].
        for (i in array.indices) {
            if (array[i] != 0) {
                array[position] = array[i]
                position++
            }
        }

        for (i in position until array.size) {
            array[i] = 0
        }

        result = array.toList().toString()


        var numbers = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)

        // The accumulator is the best sum of a run ending at the current element. Traced over this
        // list, it ends at 5 for the last element, which is the value printed.
        val max_subarray_sum = numbers.reduce { acc, num -> if (acc + num > num) acc + num else num }
        println("result = $max_subarray_sum")

        var str = "Hello, World!"


        result = ""
        // Walks the string from its last index down to 0, so result becomes "!dlroW ,olleH".
        var i = str.length
        while (i > 0) {
            result += str.get(i - 1 + 0)
            --i
        }
        println("result = $result")

        var a2 = 6
        var b = 2

        result = a2.toString()
        // 6 xor 2: binary 110 ^ 010 = 100, so result is "4".
        result = (result.toInt() xor b).toString()
        println("The sum of two numbers is: $result")

        // par4 appears twice: once as a Double in total and once truncated to Int as count for
        // absDemo.
        val total = par5.toDouble() + (par2.toDouble() + par1 + par4.toDouble())
        val count = par4.toInt()
        return absDemo(par2.toLong(), count, count, par4.toDouble()).length.toDouble() + total
    }

    private fun pascalDemo(num: Int, scale: Double, i: Int, arg5: Long): Long {
        result = false.toString()
        println("result = $result")
        // Clamping at zero makes a negative scale produce an empty triangle instead of a negative
        // array size.
        val rows = maxOf(scale.toInt(), 0)

        // The triangle is stored in a square array, so the cells right of the diagonal stay 0 and
        // are printed. For rows = 3 the output lists 1, 0, 0, 1, 1, 0, 1, 2, 1.
        val triangle = Array(rows) { IntArray(rows) }

        for (i2 in 0 until rows) {
            for (j in 0..i2) {
                if (j == 0 || i2 == j) {
                    triangle[i2][j] = 1
                } else {
                    triangle[i2][j] = triangle[i2-1][j-1] + triangle[i2-1][j]
                }
            }
        }

        println("Pascal's Triangle of size $rows: ${triangle.joinToString { it.joinToString() }}")

        val time = "03:30"



        val parts = time.split(":")
        var hours = parts[0].toInt()
        val minutes = parts[1].toInt()

        if (hours == 12) {
            hours = 0
        }
        // Convert to 24-hour format
        val hours24 = if (time.endsWith("PM")) hours + 12 else hours
        result = String.format("%02d:%02d", hours24, minutes)
        println("result = $result")

        val count = num

        val randomNumbers = mutableSetOf<Int>()
        // Values are drawn from 0 until count, so the loop ends only when every value 0..count-1
        // has appeared. A count of zero or less skips it.
        while (randomNumbers.size < count) {
            randomNumbers.add((Math.random() * count).toInt())
        }

        println("Set of $count random numbers: $randomNumbers")

        val number = rows
        var factorial = 1
        // Int arithmetic wraps silently once rows exceeds 12, because 13! is larger than
        // Int.MAX_VALUE.
        for (k in 1..number) {
            factorial *= k
        }

        println("Factorial of $number: $factorial")

        val prime = 21

        result = "0"
        // 22 is divisible by 2, and 23 has no divisor, so result becomes "23".
        for (i2 in (prime + 1)..Int.MAX_VALUE) {
            var isPrime = true
            for (divisor in 2 until i2) {
                if (i2 % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = i2.toString()
                break
            }
        }

        val list2 = PrintArrayList.printAndCreateArrayList(System.out, "The smallest prime number greater than $prime is $result")

        for (i2 in 0 until rows) {
            // Odd indexes are negated: rows = 4 adds 0, -1, 4, -9.
            val square = if (i2 % 2 == 0) i2 * i2 else -i2 * i2
            list2.add(square)
        }

        println("Alternating sign squares: $list2")

        return lisDemo(num.toLong(), scale.toLong(), i.toString(), rows).length.toLong() + (num.toLong() + scale.toLong() + i + arg5)
    }

    private fun palindromeDemo(num: String, endIndex: Int, scale: Double, num1: Int): Long {
        val str = "A man, a plan, a canal, Panama!"

        // Remove non-alphanumeric characters and convert to lowercase
        val cleanedString = str.lowercase(Locale.getDefault()).replace(Regex("[^A-Za-z0-9]"), "")

        result = if (cleanedString == cleanedString.reversed()) {
            "The string is a valid palindrome."
        } else {
            "The string is not a valid palindrome."
        }
        println(result)
        // With endIndex 8, n is 16, final_value is 256 and root is 4. The square root is truncated
        // toward zero by toInt.
        var n = endIndex * 2
        var final_value = (n) * (n)
        val root = sqrt((n).toDouble()).toInt()

        println(concatSum(root, final_value, "Final value: "))

        result = "0"
        var i = 1+0
        // Each even i is added, so result ends as 30.
        while (i <= 10) {
            if (i % 2 == 0) {
                result = (result.toInt() + i).toString()
            }
            i++
        }
        println("Sum of even numbers in the range 1 to 10 = $result")

        val arr = arrayOf(2, 4, 6, 8)
        result = "1"
        for (num2 in arr) {
            // Multiplies 2·4·6·8, ending at "384".
            result = (result.toInt() * num2).toString()
        }
        println("Product of all numbers in the array = $result")

        val s = endIndex.toString()
        // groupBy keys are the distinct characters, so only their number is printed: endIndex 121
        // gives 2, and a minus sign counts as a character.
        val frequency = s.toCharArray().groupBy { it }
        println("Frequency of characters in '$s': ${frequency.size}")

        val point1 = Pair(2.0, 4.0)
        val point2 = Pair(6.0, 8.0)

        // Averages each coordinate, giving (4.0, 6.0).
        val midpoint = Pair((point1.first + point2.first) / 2, (point1.second + point2.second) / 2)
        println("Midpoint of the line segment = $midpoint")

        val total = num.toLong() + endIndex + scale.toLong() + num1
        return digitsDemo(scale.toInt(), num.toInt(), endIndex.toString(), num.toDouble(), scale).toLong() + total
    }



    private fun digitsDemo(num: Int, arg2: Int, par2: String, scale: Double, dec: Double): String {
        // Five copies of arg2, so the formatted sum is 5 × arg2.
        val list = mutableListOf(arg2, arg2, arg2, arg2, arg2)

        println(ListSumFormatter.formatSum(list, "Sum of list elements: "))

        result = num.toString()
        if (result.toInt() < 0) {
            result = "-1"
        }

        println("Absolute value of the number = $result")

        val circumference = 2 * PI * 5

        println("Circumference of the circle = $circumference")

        val nums = intArrayOf(1, 2, 3, 4, 5)
        // Rotate the array left by one position, twice
        for (step in 1..2) {
            // One step saves the first element, shifts the other four left and puts it last. Two
            // steps turn [1,2,3,4,5] into [3,4,5,1,2].
            val temp = nums[0 + 0]

            var j = 0
            while (j < 4) {
                nums[j] = nums[j + 1]
                j++
            }
            nums[4] = temp
        }
        result = nums.joinToString(", ")
        val list2 = PrintArrayList.printAndCreateArrayList(System.out, "$result")

        val m = num
        var power = 1
        // Adds 1, 2, 4, and so on, m times; a zero or negative m adds nothing.
        repeat(m) {
            list2.add(power)
            power *= 2
        }

        println("Powers of 2: $list2")

        val angle = 0.0
        val coordinate = 0.0
        // Rotating (0, 0) by angle 0 leaves both coordinates at 0.0.
        val rotated = Pair(
            cos(angle) * coordinate - sin(angle) * coordinate,
            sin(angle) * coordinate + cos(angle) * coordinate
        )
        println("New coordinates after rotating: (${rotated.first}, ${rotated.second})")

        var sumofDs = 0.0
        var absNum = scale
        // Works on a Double: for 123.0 it adds 3.0, 2.0 and 1.0. A fractional part stays in the
        // first digit (12.5 gives 2.5 + 1.0), and a negative value yields negative digits because
        // % keeps the sign.
        while (absNum != 0.0) {
            val digit = absNum % 10
            sumofDs += digit
            absNum = (absNum / 10).toLong().toDouble()
        }
        println("Sum of digits: $sumofDs")

        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        val array = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        for (element in array) {
            if (element < min) {
                min = element
            }
            if (element > max) {
                max = element
            }
        }
        result = "$min.toString(), $max.toString()"

        println("Minimum element in the array = $min")
        println("Maximum element in the array = $max")

        // Define n
        var n = par2.toInt()
        // n must be at least 1, since fib[1] is written unconditionally. For n = 10 this prints
        // 55.
        val fib = IntArray(n + 1)
        fib[0] = 0
        fib[1] = 1
        var i = 2 + 0
        while (i <= n) {
            fib[i] = fib[i - 1] + fib[i - 2]
            i++
        }
        println("Fibonacci number at position $n: ${fib[n]}")
        // primesDemo returns a Double, so its decimal text is appended after the joined arguments.
        return ("$num$arg2$par2$scale$dec" + primesDemo(arg2, num.toString(), num.toLong(), num.toString()))
    }


    private fun ipDemo(input: Int, arg2: Long, num: String, arg4: Long, scale: Double): String {
        result = 250.0.toString()

        println("Result: The mass of the shape is $result")
        val ipAddress = "192.168.0.1 unincorporatedQuantitySoothingBeatify"

        // The last segment is "1" followed by a space and more text, which toIntOrNull turns into
        // null. null in 0..255 is false, so this input is reported as invalid.
        val segments = ipAddress.split(".")
        val isValid = segments.size == 4 && segments.all { it.toIntOrNull() in 0..255 }

        println(if (isValid) "Valid IP Address" else "Invalid IP Address")

        var p = 0
        while (p++ < 4) {
        }

        println("result = $result")

        // Given numbers
        var num1 = 12
        var num2 = 18

        result = "0"
        var gcd = num1
        var remainder = num2

        // Euclid's algorithm on 12 and 18: the pairs go (12,18) → (18,12) → (12,6) → (6,0), so the
        // GCD is 6.
        while (remainder != 0) {
            val temp = remainder
            remainder = gcd % remainder
            gcd = temp
        }

        result = gcd.toString()
        println("Greatest common divisor of $num1 and $num2 is $result")

        val numbers = listOf(1, 2, 3, 4, 5)
        result = "0"
        var sum = 0

        for (number in numbers) {
            sum += number
        }

        // Integer division: 15 / 5 gives 3, and any remainder would be dropped.
        val average = sum / numbers.size
        result = average.toString()
        println("Average of the numbers = $result")

        val array = arrayOf(1, 5, 3, 9, 2, 7)

        val largest = array.maxOrNull()
        val smallest = array.minOrNull()
        // maxOrNull and minOrNull are null only for an empty array; here the difference is 9 − 1 =
        // 8.
        val difference = largest?.minus(smallest ?: 0)

        result = difference!!.toString()
        println("Difference between largest and smallest elements: $result")

        result = 45.toString()
        // The Long is narrowed to Int, so values outside the Int range wrap.
        val o = arg2.toInt()

        val digitSums = mutableListOf<Int>()

        // Sums the decimal digits of each number from 1 to o; o = 12 gives [1,…,9,1,2,3]. An o
        // below 1 leaves the list empty.
        for (num in 1..o) {
            var sum = 0
            var n = num

            while (n != 0) {
                sum += n % 10
                n /= 10
            }

            digitSums.add(sum)
        }

        return PrintBuilder.printAndChain(System.out,"Sum of digits in numbers up to $o: $digitSums",input, arg2).append(num).append(arg4).append(scale).append(lcmDemo(input, input.toLong())).toString()
    }

    private fun charFreqDemo(num: Long, scale: Double, par1: String, par2: String): String {
        // A Double's string form has no whitespace, so count equals the length; for 3.0 it is 3.
        val s2 = scale.toString()
        var count = s2.length

        // Check each character for whitespace
        s2.forEach {
            if (it.isWhitespace()) {
                count--
            }
        }

        println(printBinary(System.out, "Number of non-whitespace characters in '$s2': $count", 42, "result = "))


        val input = par1
        var sum = 0

        // Only digit characters count: "a1b23" gives 6.
        for (char in input) {
            if (char.isDigit()) {
                sum += char.toString().toInt()
            }
        }
        println("Sum of digits in $par1: $sum")


        val wordsArray = listOf("apple", "banana", "grape", "orange")
        val sortedWords = wordsArray.sorted()

        println("result = $sortedWords")

        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))

        val targetPoint = Pair(5, 8)

        // The distances from (5,8) are about 5.83, 1.41, 3.16 and 7.62, so (4,9) is nearest and
        // result becomes "4".
        val nearestPoint = points.minByOrNull { point ->
            sqrt(Math.pow((point.first - targetPoint.first).toDouble(), 2.0) + Math.pow((point.second - targetPoint.second).toDouble(), 2.0))
        }

        result = nearestPoint!!.first.toString()

        println("result = $result")

        var number = num.toInt()
        val primeFactors = mutableListOf<Int>()

        var factor = 2
        // Repeated division by the smallest factor that still divides: 60 gives [2,2,3,5]. A
        // number of 1 or less, including negatives, gives an empty list.
        while (number > 1) {
            if (number % factor == 0) {
                primeFactors.add(factor)
                number /= factor
            } else {
                factor++
            }
        }

        println("Prime factorization: $primeFactors")




        val arr = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        // Kadane's scan: maxSum is updated before a negative running sum is reset. Because of that
        // order, an all-negative array still reports its largest element. This array gives 16
        // (3,4,−5,6,7,−8,9).
        for (num in arr) {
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

        result = if ("hannah" == "hannah".reversed()) {
            "The string is a valid palindrome"
        } else {
            "The string is not a valid palindrome"
        }

        // par1 must parse as a Double, because it becomes pascalDemo's scale.
        return LongPrinter.printAndAppendLong(System.out, result, num).append(scale).append(par1).append(par2).append(pascalDemo(scale.toInt(), par1.toDouble(), scale.toInt(), scale.toLong())).toString()
    }

    private fun absDemo(num: Long, num1: Int, arg4: Int, scale: Double): String {
        val n = -10
        result = kotlin.math.abs(n).toString()
        val message = "Absolute value of $n is $result"
        // bitsDemo gets num as text for three parameters, and num.toInt() is truncated to Int.
        return LongIntPrinter.printAndAppendLongInt(System.out, message, num, num1).append(arg4).append(scale).append(bitsDemo(num.toString(), arg4.toString(), num.toString(), num.toString(), num.toInt())).toString()
    }

    private fun lisDemo(num: Long, arg1: Long, par1: String, arg2: Int): String {
        val seq = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)

        // Find the longest run of strictly increasing neighbours
        var startIdx = 0
        var currentStart = 0
        var currentLen = 1
        var maxLen = 1
        // Tracks runs of strictly rising neighbours. Only a strictly longer run replaces the best,
        // so a tie keeps the earlier one. The runs here have lengths 3, 5 and 7, so startIdx is 8
        // and the slice is [3,4,5,6,7,8,9].
        for (i in 1 until seq.size) {
            if (seq[i] > seq[i - 1]) {
                currentLen++
                if (currentLen > maxLen) {
                    startIdx = currentStart
                    maxLen = currentLen
                }
            } else {
                currentStart = i
                currentLen = 1
            }
        }

        val longestIncreasingRun = seq.copyOfRange(startIdx, maxLen + startIdx)
        // Ends the call chain; nothing further is called.
        return LongPrinter.printAndAppendLong(System.out, "result = ${longestIncreasingRun.contentToString()}", num).append(arg1).append(par1).append(arg2).append('1').toString()
    }

    private fun bitsDemo(num: String, par1: String, num1: String, num2: String, scale: Int): String {
        val str = "Hello, how are you today?"
        val words = str.split(" ")
        val reversedWords = words.reversed()
        // Reverses the word order but not the words: "today? you are how Hello,".
        val reversedString = reversedWords.joinToString(" ")
        result = reversedString
        println("result = $result")

        val array = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)

        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE

        for (num in array) {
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

        val n = num1.toInt()
        val perfectSquares = mutableMapOf<Int, Int>()

        // num1 must be an integer string. For n = 3 the map is {1=1, 2=4, 3=9}, and n ≤ 0 leaves
        // it empty.
        for (i in 1..n) {
            val square = i * i
            perfectSquares[i] = square
        }

        println("Perfect squares up to $n: $perfectSquares")

        val bitCount = num2.toInt()

        var bits = 0
        var bit = 1

        // Sets the low bitCount bits, so 4 gives 15. From 32 on, bit has shifted out to 0 and bits
        // stays at −1.
        for (i in 0 until bitCount) {
            bits = bits xor bit
            bit = bit shl 1
        }

        println("Bitwise operations result: $bits")

        val pointX = 2.3f
        val pointY = -4.5f

        // atan2 takes y first, so the point (2.3, −4.5) gives about −62.9 degrees.
        val angle = atan2(pointY.toDouble(), pointX.toDouble()) * (180 / PI)

        result = angle.toString()
        println("Angle with positive x-axis: $result degrees")

        val s = setOf(1, 2, 3)
        val list = mutableListOf<MutableSet<Int>>()
        val size = s.size

        // Generate all subsets using bit manipulation
        for (i in 0 until 1.shl(size)) {
            val subset = mutableSetOf<Int>()
            for (j in 0 until s.size) {
                if (i and (1 shl j) != 0) {
                    subset.add(s.elementAt(j))
                }
            }
            list.add(subset)
        }
        val m1 = intArrayOf(1, 2, 3)
        val m2 = intArrayOf(4, 5, 6)
        println("result = $result")
        // (1,2,3) × (4,5,6) = (2·6−3·5, 3·4−1·6, 1·5−2·4) = (−3, 6, −3).
        val crossProduct = intArrayOf(m1[1] * m2[2] - m1[2] * m2[1], m1[2] * m2[0] - m1[0] * m2[2], m1[0] * m2[1] - m1[1] * m2[0])

        println("Cross adsorbsFreewayRoomfulsDownpatrick product of the two vectors = (${crossProduct[0]}, ${crossProduct[1]}, ${crossProduct[2]})")

        val position = num2.toInt()
        // The array always has room for fib[1], and a negative position reads fib[0].
        val fib = IntArray(maxOf(position, 1) + 1)
        fib[0] = 0
        fib[1] = 1

        // For a position below 2 the range is empty; position 10 prints 55.
        for (i in 2..position) {
            fib[i] = fib[i-1] + fib[i-2]
        }

        println("Fibonacci number at position $position: ${fib[maxOf(position, 0)]}")

        result = "0"

        val targetSum = 2
        val text = "abbcccddddeeeee"

        var longestSubstringLength = 0
        val charCountMap = mutableMapOf<Char, Int>()
        var uniqueCharCount = 0
        var windowStart = 0

        // Sliding window over the text. Each new character is counted, and the left edge advances
        // until at most two distinct characters remain. The longest window is "ddddeeeee", length
        // 9.
        for (windowEnd in 0 until text.length) {


            if (charCountMap.containsKey(text[windowEnd])) {
                charCountMap[text[windowEnd]] = charCountMap[text[windowEnd]] as Int + 1
            } else {
                charCountMap[text[windowEnd]] = 1
                uniqueCharCount++
            }

            // Shrink the window if the number of unique characters exceeds the target sum
            while (uniqueCharCount > targetSum) {
                val removedChar = text[windowStart]
                charCountMap[removedChar] = charCountMap[text[windowStart]] as Int - 1
                if (charCountMap[text[windowStart]] == 0) {
                    uniqueCharCount--
                }
                windowStart++
            }

            // Update the longest substring length
            longestSubstringLength = kotlin.math.max(longestSubstringLength, windowEnd - windowStart + 1)
        }
        result = "longestSubstringLength"
        println("Length of the longest substring with at most $targetSum distinct characters = $result")


        val n2 = num1.toInt()

        val mixedSquaresCubes = mutableListOf<Int>()

        for (i in 0 until n2) {
            // Even indexes are squared and odd ones cubed: n2 = 5 gives [0, 1, 4, 27, 16].
            val square = if (i % 2 == 0) i * i else i * i * i

            mixedSquaresCubes.add(square)
        }

        println("Mixed squares and cubes: $mixedSquaresCubes")
        // num is a String, so each + concatenates text instead of adding numbers.
        return num + par1 + num1 + num2 + scale + ipDemo(num.toInt(), num1.toLong(), num2.toString(), par1.toLong(), num1.toDouble())
    }

    fun unimplemented(){
        TODO("Not yet implemented")
    }
}
