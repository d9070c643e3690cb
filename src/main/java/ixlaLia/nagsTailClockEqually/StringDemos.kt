/*
 * Runs a chain of small fixed computations, such as bracket matching, counting sorts, a bit-prefix
 * maximum XOR, a Newton square root, interval insertion and Roman numerals, and prints each
 * outcome with println. The init block enters the chain through demoFive. From there each private
 * demo ends by calling the next one and folding its return value into its own: demoFive, demoOne,
 * demoNine, demoEight, demoThree, demoSeven, demoFour. demoFour returns through parseLongSum
 * without calling another demo. demoSix and demoTwo join the same chain through demoTen, which
 * calls demoFive. The fields result and text are shared scratch slots that many steps overwrite,
 * so a reader sees only the last write before the read.
 */
package ixlaLia.nagsTailClockEqually

import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum.parseLongSum
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class StringDemos(var apis: SessionManager) : SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Starts empty, so demoFour's common-prefix loop is skipped and leaves text empty unless this
     * list is reassigned first.
     */
    var floats: List<Float> = mutableListOf()
    var text = ""
    /**
     * Shared by every demo as a scratch value; each step overwrites it, and the init block finally
     * stores the chain's Long total here after truncating it with toInt.
     */
    var result: Int = 0

    init {
        setup()
        // setup runs before the chain starts. A java.util.Random built with seed 1000 always
        // yields the same first nextInt, so this call receives the same n on every run.
        result = demoFive(Random(1000L).nextInt(), SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 1)).toInt()
        apis.getLabels()
        apis.getByKey("stringes")
        apis.getItem(Random(1000L).nextInt())
    }

    private fun demoOne(key: Double, extraInt: Int): Double {
        val stack = mutableListOf<Char>()
        text = "true"
        // Pushes on '(' and pops on ')'; other characters are ignored. A ')' seen with an empty
        // stack fails at once, and a non-empty stack at the end also fails. For "(3 + 5) * (7 -
        // 2)" both pairs close, so text stays "true".
        for (char in "(3 + 5) * (7 - 2)") {
            when (char) {
                '(' -> stack.add(char)
                ')' -> if (stack.isEmpty()) {
                    text = "false"
                    break
                } else {
                    stack.removeAt(stack.lastIndex)
                }
            }
        }
        if (!stack.isEmpty()) {
            text = "false"
        }
        println("result = $text")

        // Int fold, so values wrap past 12!; a key below 1 gives an empty range and prints 1.
        println("Factorial of ${key.toInt()}: ${(1..key.toInt()).fold(1) { acc, i -> acc * i }}")

        val arr = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // Counting sort: the buckets are sized max+1, here 8, so every value must be non-negative.
        // After sorting, arr[0] is 1.
        val counts = IntArray((arr.maxOrNull() ?: 0) + 1)
        for (i in arr) counts[i]++
        var index = 0
        for (i in 0..counts.lastIndex) {
            while (counts[i] > 0) {
                arr[index] = i
                counts[i]--
                index++
            }
        }
        result = arr[0]
        println("result = $result")
        println(
            "Prime numbers up to ${key.toInt()}: ${
                (2..key.toInt()).filter { prime ->
                    (2..prime / 2).all { prime % it != 0 } }
            }")

        val mySet = setOf(1, 2, 3)
        val subsets = mutableListOf<Set<Int>>()
        // Each i from 0 to 7 is a bitmask, and bit j selects element j. For example, i = 5 (binary
        // 101) yields {1, 3}.
        val max = 1 shl mySet.size
        for (i in 0 until max) {
            val subset = mutableSetOf<Int>()
            for (j in mySet.indices) {
                if ((i and (1 shl j)) != 0) {
                    subset.add(mySet.elementAt(j))
                }
            }
            subsets.add(subset)
        }
        println("result = $result")
        // Continues the chain into demoNine and adds extraInt plus key to its numeric value.
        return demoNine(key.toString(), key.toInt(), key.toLong()).toDouble() + (extraInt + key)
    }

    private fun demoTwo(key: Long, key2: Long): Double {
        var result = ""
        var binary = ""
        var n = 128
        // n walks 128, 64, …, 1, testing one bit per step from high to low, so the string always
        // has 8 characters.
        while (n > 0) {
            binary += if ((0x4E and n) == n) "1" else "0"
            n = n shr 1
        }
        this.result = binary.toInt()
        println("Binary representation of 78 = ${this.result}")
        val array1 = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)
        val result2 = mutableListOf<Int>()
        // Linear membership test against array2; the result is [4, 5].
        for (i in array1) {
            if (i in array2) {
                result2.add(i)
            }
        }
        println("Intersection of two arrays: $result2")
        val n2 = key.toInt()
        val result3 = mutableListOf<Any>()
        // Even indices give positive squares and odd indices negated squares: key = 4 gives [0,
        // -1, 4, -9]. A key of 0 or less gives an empty list.
        for (i in 0 until n2) {
            if (i % 2 == 0) {
                result3.add(i * i)
            } else {
                result3.add(-i * i)
            }
        }
        println("Alternating sign squares: $result3")
        this.result = key.toInt()
        // Negating Int.MIN_VALUE wraps back to itself, so that input stays negative.
        if (key.toInt() < 0) {
            this.result = -key.toInt()
        }
        println("Absolute value of the number = ${this.result}")
        val num = 12
        // Appends characters from index 12 down to 0, which builds "Hello, world!" in reverse.
        for (i in num downTo 0) {
            result += "Hello, world!"[i]
        }
        println("Cross product of the two vectors = $result")
        this.result = 0
        println("The points are collinear")
        val n1 = key.toInt()
        // Seeded with 1 and folded from 2, so this is 1 xor 2 xor … xor n1. For n1 = 4: 1^2=3,
        // 3^3=0, 0^4=4. Any n1 below 2 gives 1.
        val res = (2..n1).fold(1) { acc, i -> acc xor i }
        println("XOR from 1 to $n1: $res")
        // atan2(y, x) returns radians in (-π, π]. The point (2.3, -4.5) lies below the x-axis, so
        // the result is about -62.9°, and toInt truncates it toward zero to -62.
        val radians = atan2(-4.5, 2.3)
        val degrees = radians * 57.29577951308232 // Conversion from radians to degrees
        this.result = degrees.toInt()
        println("Angle with positive x-axis: ${this.result} degrees")
        // key = 2 gives 6.0 and then, since that is at least 1, 2.0. key = 0 gives 0.0 on both
        // steps.
        val ff2 =
            (if (key > 1) key * 3.0 else key / 3.0).let { if (it < 1.0) it * 3.0 else it / 3.0 }
        println("Final value: $ff2")
        val numbers = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (number in numbers) {
            sum += number
        }
        // 15 / 5 = 3.0; the Double division is truncated to an Int.
        this.result = (sum.toDouble() / numbers.size).toInt()
        println("Average of the list of numbers = ${this.result}")
        // Continues through demoTen, which re-enters demoFive.
        return demoTen(key.toString(), key, key.toString()).toDouble() + (key.toDouble() + key2)
    }

    private fun demoThree(key: String, key2: Long, key3: Long, key4: Int): Int {
        val str = "racecar"
        text = (str == str.reversed()).toString()
        println("result = $text")
        val str2 = "(()()()())"
        var count = 0
        var i = 0
        // The loop stops early once count drops below zero, so a premature ')' cannot be offset by
        // a later '('. For "(()()()())" the count ends at 0, giving "true".
        while (i < str2.length && count >= 0) {
            if (str2[i] == '(') {
                count++
            } else {
                count--
            }
            i++
        }
        text = (count == 0).toString()
        println("result = $text")
        val point = 0.0
        // Rotates the origin by angle 0, so the pair is always (0.0, 0.0).
        val ff = Pair(cos(0.0) * point - sin(0.0) * point, sin(0.0) * point + cos(0.0) * point)
        println("New coordinates after rotating: (${ff.first}, ${ff.second})")
        val nums = (arrayOf(0, 1, 2, 3, 4, 5, 6, 7))
        // Unseeded random index. The array strictly increases, so only the last index passes a
        // branch (7); any other index gives -1.
        val i4 = nums.indices.random()
        this.result = if (i4 == 0 && nums[i4] > nums[i4 + 1]) nums[i4]
        else if (i4 == nums.lastIndex && nums[i4] > nums[i4 - 1]) nums[i4]
        else if (i4 > 0 && i4 < nums.lastIndex && nums[i4] > nums[i4 - 1] && nums[i4] > nums[i4 + 1]) nums[i4] else -1
        println("result = $result")
        var sum = 0
        val num = key3.toInt()
        // Sums the proper divisors: num = 6 gives 1+2+3 = 6. A num of 1 or less gives 0.
        for (i in 1 until num) {
            if (num % i == 0) {
                sum += i
            }
        }
        println("Sum of divisors of $num: ${sum}")
        val n = 16.0
        var res = 16.0
        // Newton's method for the square root of n
        while (true) {
            // Newton step from 16: 8.5, about 5.19, about 4.136, and so on. It stops when two
            // steps differ by less than 1e-8, here at 4.0.
            val temp = 0.5 * (res + n / res)
            if (kotlin.math.abs(temp - res) < 1e-8) {
                res = temp
                break
            }
            res = temp
        }
        result = res.toInt()
        val stringBuilder = StringBuilder()
        stringBuilder.append("Square root of ").append(n).append(" is ").append(result)
        println(stringBuilder.toString())
        val fibonacci: MutableList<Int> = mutableListOf()
        var a = 0
        var b = 1

        // Emits the first num terms starting 0, 1: num = 5 gives [0, 1, 1, 2, 3]. Int terms wrap
        // past the 47th.
        for (i in 0 until num) {
            fibonacci.add(a)
            val next = a + b
            a = b
            b = next
        }
        println("Fibonacci sequence of size $num: $fibonacci")
        // Lowercasing happens before stripping non-alphanumerics, leaving "amanaplanacanalpanama",
        // which reads the same reversed.
        val b2 = "A man, a plan, a canal, Panama!".lowercase(Locale.getDefault())
            .replace("[^A-Za-z0-9]".toRegex(), "")
        text = (if (b2 == b2.reversed()) "The string is a valid palindrome."
        else "The string is not a valid palindrome.")
        println(text)
        val nums2 = arrayOf(0, 1, 2, 3, 4, 5)

        result = 0
        var maxXor = 0
        // Greedy bit-prefix search for the largest a xor b. For each bit from 31 down, it keeps
        // only the high bits of each value and tries to add bit i to the answer. The bit is
        // achievable when some prefix p has mask xor p also in the set. For 0..5: bit 2 gives 4,
        // bit 1 gives 6 (2^4), bit 0 gives 7 (2^5). The break leaves only the inner loop.
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (value in nums2) {
                prefixes.add(value shr i shl i)
            }
            val mask = (1 shl i) or maxXor
            for (p in prefixes) {
                if ((mask xor p) in prefixes) {
                    result = mask
                    maxXor = mask
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        // key must be a decimal integer string, since String.toInt throws NumberFormatException
        // otherwise.
        val total = key.toInt() + key2.toInt() + num + key4
        // Continues into demoSeven and adds the local total.
        return demoSeven(key.toDouble(), key3.toDouble(), key3.toDouble()).toInt() + total
    }

    private fun demoFour(key: Double, key2: Double, key3: String): Long {
        // Splits on single spaces, so the last token is "only." with length 5. A trailing space
        // would make the last token empty and give 0.
        result = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
            .split(" ").lastOrNull()?.length ?: 0

        var str = ""
        var n = 128
        while (n > 0) {
            str += if ((0x4E and n) == n) "1" else "0"
            n = n shr 1
        }
        println("Binary representation of 78 = ${str.toInt().also { result = it }}")
// Is 16 a perfect square?
        val number = 16
        // Truncated root squared equals the number only for perfect squares: 4*4 = 16, so "true".
        text =
            (sqrt(number.toDouble()).toInt().let { it * it } == number).toString()
        println("Is $number a perfect square? $text")

        var str2 = ""
        if (floats.isNotEmpty()) {
            str2 = floats[0].toString()
            for (i in 1 until floats.size) {
                // Drops one trailing character until each float's string starts with the prefix,
                // and stops once the prefix is empty.
                while (!floats[i].toString().startsWith(str2)) {
                    str2 = str2.slice(0 until str2.length - 1)
                    if (str2.isEmpty()) break
                }
            }
        }
        text = str2
        println("result = $text")

        result = 0
        val num = 10
        var factorial = 1

        for (i in 1..num) {
            factorial *= i
        }
        var count = 0
        // 10! = 3628800 has two trailing zeros, so the count is 2.
        while (factorial % 10 == 0) {
            count++
            factorial /= 10
        }
        result = count
        println("Number of trailing zeros in the factorial of $count = $result")

        val list = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var count2 = 0
        var i2 = 1
        // In-place dedupe of a sorted list. count2 marks the last kept value, and removeAt shifts
        // the rest left, so i2 only advances on a new value. The result is [0, 1, 2, 3, 4, 5].
        while (i2 < list.size) {
            if (list[count2] == list[i2]) {
                list.removeAt(i2)
            } else {
                count2++
                i2++
            }
        }
        println("result = ${list[0]}".also { result = list[0] })
        val list2 = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8)
        val sortedList = list2.sorted()
        // Nine elements is an odd count, so the median is sortedList[4] = 5.
        val median = if (sortedList.size % 2 == 0) {
            (sortedList[sortedList.size / 2 - 1] + sortedList[sortedList.size / 2]) / 2.0
        } else {
            sortedList[sortedList.size / 2].toDouble()
        }
        result = median.toInt()
        println("result = $result")
        // Ends the chain: the return value comes from parseLongSum with no further demo call.
        return parseLongSum(key3, key.toLong() + key2.toLong(), 1L)
    }

    private fun demoFive(n: Int, n2: Double, n3: Int): Long {
        val n1 = n2.toInt()
        val arr = mutableListOf<Int>()
        // Multiples of 15 below n1: n1 = 40 gives [15, 30]. An n1 of 1 or less gives an empty
        // list.
        for (i in 1 until n1) {
            if (i % 3 == 0 && i % 5 == 0) {
                arr.add(i)
            }
        }
        println("Numbers up to $n1 divisible by 3 and 5: $arr")
        text = ""
        text = "Negative"
        println("The sign of the number is $text")
        // Passes n and the truncated n2 into demoOne, which starts the rest of the chain.
        return  n.toLong() + n2.toLong() + n3 + demoOne(n.toDouble(), n1).toLong()
    }


    private fun demoSix(key: Long, extraInt: Int): Long {
        // Sorting and displaying
        val nums = mutableListOf(key.toInt(), key.toInt(), key.toInt(), key.toInt(), key.toInt())
        // Bubble sort that repeats passes until one pass makes no swap. With five equal values,
        // the first pass ends it.
        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val temp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $nums")

        text = ""
        text = "Q1"
        println("result = $text")

        println("Factorial of ${key.toInt()}: ${(1..key.toInt()).fold(1) { acc, i -> acc * i }}")

        // Array(size) throws NegativeArraySizeException for a negative key.
        val nums2 = Array(key.toInt()) { 0 }
        for (i in 0 until key.toInt()) {
            nums2[i] = i * i
        }
        println("Array of first ${key.toInt()} squares: $nums2")
        val arr = key as MutableList<Int>
        var swaps = 0
        // Swaps whenever a later element is smaller than arr[i], so arr[i] ends up holding the
        // minimum of its suffix. swaps counts the exchanges, not the inversions.
        for (i in arr.indices) {
            for (j in i until arr.size) {
                if (arr[i] > arr[j]) {
                    val temp = arr[i]
                    arr[i] = arr[j]
                    arr[j] = temp
                    swaps++
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        val nums3 = arrayOf(2, 4, 6, 8, 10)
        val sum3 = 12
        // This local result shadows the field, so the print below reads the field through
        // this.result.
        var result: Pair<Int, Int>? = null
        var y = 0
        // Finds the first pair summing to 12: 2+10 at y=0, x=4. The inner break and the outer null
        // check stop both loops.
        while (y < nums3.size - 1) {
            for (x in y + 1 until nums3.size) {
                if (nums3[y] + nums3[x] == sum3) {
                    result = Pair(nums3[y], nums3[x])
                    break
                }
            }
            if (result != null) break
            ++y
        }
        println("Result = ${this.result}")
        val list = key as MutableList<Int>
        var inversionCount = 0
        // Counts the pairs i < j with list[i] > list[j].
        for (i in list.indices) {
            for (j in i + 1 until list.size) {
                if (list[i] > list[j]) {
                    inversionCount++
                }
            }
        }
        println("Number of inversions in list $list: $inversionCount")
        val ff = key.toFloat()
        val ff2 =
            (if (ff > 1f) 2 * ff else ff / 2).let { if (it < 1f) it * 2 else it / 2 }
        println("Final value: $ff2")
        val array = listOf(1, 7, 3, 9, 5)
        // Only pairs where the later element is larger count: 1 then 9 gives 8. A fully descending
        // list leaves 0.
        var maxDifference = 0
        for (i in 0 until array.size - 1) {
            for (j in i + 1 until array.size) {
                val difference = array[j] - array[i]
                if (difference > maxDifference) {
                    maxDifference = difference
                }
            }
        }
        println("Maximum difference between two elements in the list = $maxDifference".also {
            this.result = maxDifference
        })
        // Continues into demoTwo.
        return extraInt + key + demoTwo(key, key).toLong()
    }

    private fun demoSeven(key2: Double, extraDouble: Double, extraDouble2: Double): String {
        val array = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var maxXor = 0
        // Same prefix search as in demoThree; for 0..5 it yields 7.
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (value in array) {
                prefixes.add(value shr i shl i)
            }
            val mask = (1 shl i) or maxXor
            for (p in prefixes) {
                if ((mask xor p) in prefixes) {
                    result = mask
                    maxXor = mask
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $result"
        )

        val n = key2.toInt()
        // runningFold emits the seed 1 first, and drop(1) removes it: n = 4 gives [1, 2, 6, 24].
        // An n below 1 prints an empty list.
        println("Factorials up to $n: ${(1..n).runningFold(1) { acc, i -> acc * i }.drop(1)}")
        val number = -10
        println("Absolute value of $number is ${10.also { result = it }}")
        val radians = atan2(-4.5, 2.3)
        val degrees = radians * 57.29577951308232 // Conversion from radians to degrees
        result = degrees.toInt()
        println("Angle with positive x-axis: $result degrees")

        // Inserts [3, 5] into intervals sorted by start. [1, 3] touches it, so array5 grows in
        // place to [1, 5]. [6, 9] starts after 5, so [1, 5] goes in first, giving [1, 5], [6, 9].
        val array5 = intArrayOf(3, 5)
        val array6 = mutableListOf(listOf(1, 3), listOf(6, 9))
        val merged = mutableListOf<IntArray>()
        var inserted = false
        for (interval in array6) {
            if (interval[1] < array5[0]) {
                merged.add(interval.toIntArray())
                continue
            }
            if (interval[0] > array5[1]) {
                if (!inserted) {
                    merged.add(array5)
                    inserted = true
                }
                merged.add(interval.toIntArray())
                continue
            }
            array5[0] = minOf(interval[0], array5[0])
            array5[1] = maxOf(interval[1], array5[1])
        }
        // When no interval starts after the new one, it is appended at the end.
        if (!inserted) {
            merged.add(array5)
        }
        for (i in merged) {
            println(i.contentToString())
        }

        val n2 = extraDouble.toInt()
        val array7 = mutableListOf<Int>()
        for (i in 1 until n2) {
            if (i % 3 == 0 && i % 5 == 0) {
                array7.add(i)
            }
        }
        println("Numbers up to $n2 divisible by 3 and 5: $array7")
        // The randomValue [1, 1] is always returned whole, so n of 2 or less still yields two elements.
        val nums2 = (2 until n).fold(mutableListOf(1, 1)) { fib, _ -> fib.apply { add(fib[size - 1] + fib[size - 2]) } }
        println("First $n numbers of Fibonacci series: $nums2")
        val ff = key2
        var ff2 = ff
        // key2 = 3 gives 6.0 and then 3.0; key2 = 0.4 gives 0.2 and then 0.4.
        ff2 = if (ff2 > 1f) ff2 * 2 else ff2 / 2
        ff2 = if (ff2 < 1f) ff2 * 2 else ff2 / 2
        println("Final value: $ff2")
        // Three buckets, so every input value must be 0, 1 or 2, and array9 is sized to the 9
        // inputs. The output is 0 0 0 1 1 1 2 2 2.
        val array8 = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val count = IntArray(3)
        val array9 = IntArray(9)
        for (num in array8) {
            count[num]++
        }
        var index = 0
        for (i in 0..2) {
            while (count[i] > 0) {
                array9[index] = i
                count[i]--
                index++
            }
        }
        println("Sorted array: ")
        for (num in array9) {
            print("$num ")
        }
        val s1 = "listen".lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val s2 = "silent".lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        text = "false"
        // The length check short-circuits the sort; sorted character lists are equal only for
        // anagrams.
        text = (if (s1.length != s2.length) false
        else s1.toCharArray().sorted() == s2.toCharArray().sorted()).toString()
        println("result = $text")
        // Concatenates the inputs and continues into demoFour.
        return "$key2$extraDouble$extraDouble2${demoFour(key2, extraDouble, extraDouble.toString())}"
    }

    private fun demoEight(key: String, key2: Int, key3: Double, extraDouble: Double): String {
        result = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
            .split(" ").lastOrNull()?.length ?: 0
        val xorNums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var maxXor = 0
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (value in xorNums) {
                prefixes.add(value shr i shl i)
            }
            val mask = (1 shl i) or maxXor
            for (p in prefixes) {
                if ((mask xor p) in prefixes) {
                    result = mask
                    maxXor = mask
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        val str = "racecar"
        result = (str == str.reversed()).let { if (it) "Valid palindrome" else "Not a valid palindrome" }.toInt().also {
            result = it
        }
        print(result)
        // Sum of digits in a number
        val num = key2.toString()
        var sum = 0

        for (digit in num) {
            if (digit.isDigit()) {
                val digitValue = digit.digitToInt()
                sum += digitValue
            }
        }
        println("Sum of digits in $num: $sum")

        val nums = intArrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        // Counts the 2s: 3.
        for (num in nums) {
            if (num == 2) count++
        }
        result = count
        println("result = $count")
        text = ""
        // Roman numeral conversion
        val target = 10
        // The two lists are index-aligned and in descending order, including the subtractive
        // pairs, so greedy subtraction is correct. 10 gives "X".
        val romanNumerals = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val values = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        var remaining = target
        for (i in romanNumerals.indices) {
            while (remaining >= values[i]) {
                text += romanNumerals[i]
                remaining -= values[i]
            }
        }
        print(text)

        val array = arrayOf(0, 1, 2, 3, 4, 5)

        result = 0
        maxXor = 0
        // Repeats the prefix search on 0..5, yielding 7.
        for(i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (value in array) {
                prefixes.add(value shr i shl i)
            }
            val mask = (1 shl i) or maxXor
            for(p in prefixes) {
                if((mask xor p) in prefixes) {
                    result = mask
                    maxXor = mask
                    break
                }
            }
        }
        println ("Maximum XOR value of two elements in the array = $result")
        val nums2 = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        var maxSoFar: Int = 0
        var maxEndingHere: Int = 0
        // Running sum reset to 0 whenever it goes negative. Here it reaches 7 on the last element.
        // result changes only on a new maximum, so an all-negative list would leave the earlier
        // count in result.
        for (element in nums2) {
            maxEndingHere += element
            if (maxEndingHere < 0) {
                maxEndingHere = 0
            } else if (maxEndingHere > maxSoFar) {
                result = maxEndingHere
                maxSoFar = maxEndingHere
            }
        }
        println("Maximum subarray sum = $result")

        // key must parse as an Int here; continues into demoThree.
        return "$key$key2$key3$extraDouble" + demoThree(key2.toString(), key2.toLong(), key2.toLong(), key.toInt())
    }

    private fun demoNine(key: String, key2: Int, extraLong: Long): String {
        val matrix = arrayOf(IntArray(1))
        matrix[0][0] = matrix[0][0]
        result = matrix.last().last()
        result = 1
        // Keeps only the last element, 8.
        for (i in arrayOf(2, 4, 6, 8)) {
            result = i
        }
        println("Product of all numbers in the array = $result")

        val str = key2.toString()
        var result2 = ""
        // Prepending each character reverses the string: 123 gives "321", and -12 gives "21-".
        for (char in str) {
            result2 = char + result2
        }
        println("Reversed string of $str: $result2")
        // Continues into demoEight with key parsed as an Int.
        return key + key2 + extraLong + demoEight(key, key.toInt(), key2.toDouble(), key2.toDouble())
    }

    private fun demoTen(extra: String, extraLong: Long, extra2: String): String {
        val nums = arrayOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5)
        val numsList = mutableListOf(*nums)
        var writePointer = 0
        var lastValue = Int.MIN_VALUE
        // Two-pointer dedupe of sorted runs. Each new value is written at writePointer, so the
        // first 5 slots become 1..5 and the rest keep their old values. lastValue starts at
        // Int.MIN_VALUE so the first element is always written.
        for (num in numsList) {
            if (num != lastValue) {
                numsList[writePointer] = num
                writePointer++
            }
            lastValue = num
        }
        this.result = writePointer
        println("result = $writePointer")
        // Re-enters the chain through demoFive.
        return extra + extraLong.toString() + extra2 + demoFive(extraLong.toInt(), extraLong.toDouble(), extraLong.toInt())
    }

    fun setup() {
        TODO("Not yet implemented")
    }
}
