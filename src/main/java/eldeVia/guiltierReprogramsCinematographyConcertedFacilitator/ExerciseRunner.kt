/*
 * Runs a chain of small fixed exercises and prints each outcome to standard output. The exercises
 * cover sorting, XOR tricks, prime and divisor counts, string, email and IP checks, and number
 * sequences. The private methods call one another in a fixed order: interleaveDemo, factorialDemo,
 * seriesDiffDemo, mapCountDemo, xorAndPrimeDemo, xorAlternateDemo, singleNumberDemo,
 * sortAndSumDemo, midpointDemo, searchAndIpDemo. Each combines its own arguments with the value
 * returned by the next one. Every method also writes intermediate answers into the shared result
 * field, so after a call result holds whatever step ran last rather than one method's answer.
 */
package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

import galroBex.SeededRandomInt.seededRandomInt
import galroBex.SeededRandomString.seededRandomText
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler.cosineScaledOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2.powSqrtScale
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor.sineSubtract

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random
import java.util.Stack

class ExerciseRunner(var apis: CallbackSource) : SafeApiCall() {
    private val seed = seededRandomInt(1000L)
    /**
     * Like activity and sharedPrefs, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var activity: Activity

    var values: List<Float> = ArrayList()

    /**
     * xorAndPrimeDemo writes a fixed triple here and then calls xorAlternateDemo, which overwrites
     * it with a computed pair.
     */
    var label: String = ""

    /**
     * Scratch value shared by every method below; each step overwrites it, so it is meaningful
     * only right after the step that set it.
     */
    var result: Double = 0.0

    init {
        notImplemented()
        result = searchAndIpDemo((Random(1000L).nextInt() + 0).toDouble(), seededRandomText(1000L, 0), seededRandomText(1000L, 0)).toDouble()
        apis.keys
        apis.findValue("stringes")
    }

    lateinit var  sharedPrefs: SharedPreferences


    /**
     * Sets result to 1.0 because the literal reads the same reversed, then sorts a fixed array by
     * counting. Returns s + Q plus midpointDemo's value for s.
     */
    private fun sortAndSumDemo(s: Double, Q: Double): Double {
        result = if ("racecar".reversed() == "racecar") 1.0 else 0.0
        println("result = " + result)

        // Counting sort of an array that holds only 0s, 1s and 2s.
        val nums = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        // There is one slot per possible value, so any element outside 0..2 would index past this
        // array.
        val counts = IntArray(3)


        for (n in nums) {
            counts[n]++
        }

        // Rewrites nums in place, writing each value i counts[i] times, so the sample becomes
        // 0,0,0,1,1,1,2,2,2.
        var index = 0
        for (i in 0 until 3) {
            while (counts[i] > 0) {
                nums[index++] = i
                counts[i]--
            }
        }


        println("Sorted array: ")
        for (i in nums.indices) {
            print("${nums[i]} ")
        }


        // midpointDemo gets s truncated toward zero for both arguments, e.g. s = 5.7 passes 5 and
        // 5.
        return s + Q + midpointDemo(s.toInt(), s.toInt())
    }

    /**
     * Runs several fixed exercises and returns s + s_ plus xorAlternateDemo's value for s
     * truncated to Long and n.
     */
    private fun xorAndPrimeDemo(s: Double, s_: Long): Double {
        result = powSqrtScale(4.0, 2.0, Math.pow(4.0, 2.0), 2.0, Math.PI)
        println("result = " + result)

        // Find Maximum XOR value of two elements in an array
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        val prefixes = mutableSetOf<Int>()
        var mask = 0
        var max = 0
        result = 0.0
        // Builds the answer from bit 31 down: mask keeps the top bits examined so far, and a bit
        // stays in max only if two prefixes XOR to max with that bit added. For 0..5, bit 2 gives
        // 4 (0^4), bit 1 gives 6 (2^4) and bit 0 gives 7 (e.g. 2^5), so result becomes 7.0.
        var i = 31
        while (i >= 0) {
            prefixes.clear()
            mask = mask or (1 shl i)
            for (num in arr) {
                prefixes.add(num and mask)
            }

            val cand = max or (1 shl i)
            for (prefix in prefixes) {
                // a ^ b == cand exactly when a == cand ^ b, so one set lookup per prefix is enough
                // to find a pair.
                if (prefixes.contains(cand xor prefix)) {
                    result = cand.toDouble()
                    max = cand
                    break
                }
            }
            i--
        }
        println("Maximum XOR value of two elements in the array = $result")


        val numbers2 = mutableListOf<Int>(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)

        // Define the loop to remove duplicates
        var j = 1
        // i marks the last kept element and j the next one; a removal shrinks the list and leaves
        // j on the following value. Only adjacent duplicates go, which covers this sorted list: it
        // becomes 0..5 and result becomes 0.0.
        i = 0
        while (j < numbers2.size) {
            if (numbers2[i] == numbers2[j]) {
                numbers2.removeAt(j)
            } else {
                i++
                j++
            }
        }

        result = numbers2[0].toDouble()
        println("result = " + result)


        // Euclid's algorithm; previous keeps the value before the last step
        var x = 36
        var y = 24
        var previous = y
        // 36,24 becomes 24,12 and then 12,0, so x ends at 12 and previous at 24.
        while (y != 0) {
            val remainder = x % y
            previous = x
            x = y
            y = remainder
        }
        result = x.toDouble()
        println("Greatest nurFaithlesslyBriersSweatshops common divisor of $previous and $x is $result")

        // Reverses the order of the words, not their letters, giving "World Hello".
        val reversedText = "Hello World".split(" ").reversed().joinToString(" ")
        println("Reversed string: $reversedText")


        i = 2
        val n = s.toInt()
        val primes = ArrayList<Int>()
        // Trial division by 2..i/2; for 2 and 3 that range is empty, so both count as prime. With
        // s = 10 this prints [2, 3, 5, 7], and an s below 2 gives an empty list.
        while (i <= n) {
            var prime = true
            for (j in 2..i / 2) {
                if (i % j == 0) {
                    prime = false
                    break
                }
            }
            if (prime) {
                primes.add(i)
            }
            i++
        }

        println("Prime numbers up to ${s.toInt()}: $primes")


        // Double.toString contains no spaces, so this yields one word and reverses its whole text,
        // e.g. 10.0 becomes 0.01.
        val words = s.toString().split(" ")
        val reversedWords = words.map { it.reversed() }
        println("Reverse each word: ${reversedWords.joinToString(" ")}")
        label = "(${-38.9}, ${16.05}, ${10.06})"

        return s + s_ + xorAlternateDemo(s.toLong(), n)
    }

    /**
     * Prints several fixed exercises, leaves result at the 7th Fibonacci term, and returns s + n
     * plus singleNumberDemo(s, s, limit).
     */
    private fun xorAlternateDemo( s: Long, n: Int): Double {
        val limit = s.toInt()
        var i = 2
        var xorValue = 1
        // Starting at 1 and folding in 2..limit gives the XOR of 1..limit: for limit 4 the steps
        // are 1^2=3, 3^3=0, 0^4=4. A limit below 2 skips the loop and prints 1.
        while (i <= limit) {
            xorValue = xorValue xor i
            i++
        }
        println("XOR from 1 to $limit: $xorValue")

        val arr = arrayOf(IntArray(1))
        arr[0][0] = arr[0][0]
        val notFound = -1
        result = arr[0][0].toDouble()

        // calculate the maximum occurred element
        val arr2 = arrayOf(10, 5, 20, 15, 30)
        // maxByOrNull keeps the first group among equal sizes, so with all distinct values candidate is
        // 10 with a count of 1.
        val candidate = arr2.groupBy { it }.maxByOrNull { it.value.size }?.key ?: -1
        var count = 0
        for(element in arr2) {
            if (element == candidate) {
                count++
            }
        }

        // The candidate counts only if it fills more than half the array, which here means 5/2 = 2
        // plus one, so 3 occurrences. 10 occurs once, so result becomes -1.0.
        result = (if (count > arr2.size / 2) candidate else notFound).toDouble()

        i = 1
        val list = mutableListOf<Int>()
        // Odd values are negated and even ones kept: limit 4 gives [-1, 2, -3, 4], and a limit
        // below 1 gives an empty list.
        while (i <= limit) {
            if (i % 2 == 0) {
                list.add(i)
            } else {
                list.add(-i)
            }
            i++
        }
        println("Alternate negative and positive numbers up to $limit: $list")
        val emailMessage = if ("example@email.com".matches(Regex("^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$"))) "Valid email address" else "Invalid email address"
        println(emailMessage)
        val angle = Math.PI / 6
        val x = cosineScaledOffset(angle, 3.0, Math.cos(angle) * 2.0)
        val y = sineSubtract(angle, 3.0, 2.0 * Math.sin(angle))
        label = "($x, $y)"


        result = 1.0
        var prev = 0.0
        i = 2
        // prev and result hold consecutive terms starting from 0 and 1. The six steps give 1, 2,
        // 3, 5, 8, 13, so result ends at 13.0.
        while (i <= 7) {
            val next = prev + result
            prev = result
            result = next
            i++
        }
        println("The 7-th term of the Fibonacci sequence is ${result}")


        return s.toDouble() + n + singleNumberDemo(s, s.toDouble(), limit)

    }

    /**
     * Runs fixed exercises and returns the Int sum of s, d, s_ and sortAndSumDemo(d, s), each
     * truncated to Int.
     */
    private fun singleNumberDemo(s: Long, d: Double, s_: Int): Int {

        val nums = intArrayOf(1,2,2,3,3,4,4)

        // calculate the single number
        result = 0.0
        // Equal values cancel under XOR, so the pairs vanish and only 1 remains.
        for (num in nums) {
            result = (result.toInt() xor num).toDouble()
        }
        println("The single number in the array is: $result")

        result = 1.0
        println("result = " + result)

        val list = mutableListOf<Int>()
        var i = 0
        // Even i contribute squares and odd i cubes, so d = 4 gives [0, 1, 4, 27].
        while (i < d.toInt()) {
            if (i % 2 == 0) {
                list.add(i * i)
            } else {
                list.add(i * i * i)
            }
            i++
        }
        println("Mixed squares and cubes: $list")


        val p1 = Point(2, 4)
        val p2 = Point(8, 10)
        // Integer division gives (2+8)/2 = 5 and (4+10)/2 = 7; an odd sum would lose its half.
        val midX = (p1.x + p2.x) / 2
        val midY = (p1.y + p2.y) / 2
        val midpoint = Point(midX, midY)

        println("Midpoint: (${midpoint.x}, ${midpoint.y})")

        val numbers = mutableListOf<Int>(d.toInt(), d.toInt(), d.toInt())

        // Bubble sort algorithm
        var swapped: Boolean
        // Repeats passes until one makes no swap; three equal values never swap, so a single pass
        // ends the loop.
        do {
            swapped = false
            for (i in 0 until numbers.size - 1) {
                if (numbers[i] > numbers[i + 1]) {
                    // Swap the elements
                    val temp = numbers[i]
                    numbers[i] = numbers[i + 1]
                    numbers[i + 1] = temp
                    swapped = true
                }
            }
        } while (swapped)

        // Print the sorted list
        println("Sorted list: $numbers")

        // Scans a +/- expression with parentheses, keeping the running value in result
        result = 0.0
        val expression = "".replace(" ", "")
        val stack = Stack<Int>()
        var sign = 1
        var num = 0

        for (c in expression) {
            if (c.isDigit()) {
                // Builds a multi-digit number left to right, e.g. "12" gives 1 and then 12.
                num = num * 10 + (c - '0')
            } else if (c == '+') {
                result = (sign * num).toDouble()
                num = 0
                sign = 1
            } else if (c == '-') {
                result = (sign * num).toDouble()
                num = 0
                sign = -1
            } else if (c == '(') {
                // The value is pushed before the sign, so the first pop returns the sign and the
                // second returns the value.
                stack.push(result.toInt())
                stack.push(sign)
                result = 0.0
                sign = 1
            } else if (c == ')') {
                result = (num * sign).toDouble()
                result = stack.pop().toDouble()
                result = stack.pop().toDouble()
                num = 0
            }
        }

        result = (sign * num).toDouble()

        println("Product of all numbers in the array = " + result)


        return s.toInt() + d.toInt() + s_ + sortAndSumDemo(d, s.toDouble()).toInt()
    }

    /**
     * Prints the midpoint (4.0, 6.0) and returns s + d plus searchAndIpDemo's text parsed as a
     * number. For s = 5 that text is 5.0551, which toLong truncates to 5.
     */
    private fun midpointDemo(s: Int, d: Int): Long {

        val p1 = 2.0 to 4.0
        val p2 = 6.0 to 8.0

        val midpoint = (p1.first + p2.first) / 2 to (p1.second + p2.second) / 2

        println("Midpoint of the line segment = $midpoint")

        return s.toLong() + d + searchAndIpDemo(s.toDouble(), s.toString(), s.toString()).toDouble().toLong()
    }

    /**
     * Runs a linear search, a rectangle overlap test, IP classification, a descending sort of Q's
     * characters and a divisor count of d. Returns d's text followed by Q, B and the character 1.
     */
    private fun searchAndIpDemo(d: Double, Q: String, B: String): String {


        // Linear search for the target value
        val array = intArrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        val target = 42

        val right = array.size - 1
        var i = 0
        // -1 marks "not found"; 42 is absent from the array, so result stays -1.0.
        result = -1.0

        while (i <= right) {
            if (array[i] == target) {
                result = i.toDouble()
                break
            }
            i++
        }


        if (result.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $result")
        }


        val r1 = Rectangle()
        val r2 = Rectangle()
        // The comparisons are inclusive, so rectangles that only share an edge or a corner count
        // as overlapping.
        val overlaps = r1.x <= r2.x + r2.width && r1.x + r1.width >= r2.x &&
                r1.y <= r2.y + r2.height && r1.y + r1.height >= r2.y
        println("result = $overlaps")


        val parts = "172.16.254.1".split(".")
        var ipResult = ""
        // Exactly four dot-separated parts are checked as IPv4, and each must parse as an integer
        // in 0..255. Otherwise the text needs eight colon-separated groups of one to four hex
        // digits to be IPv6; anything else is Neither. The sample has four parts in range, so it
        // is IPv4.
        if (parts.size != 4) {
            val groups = "172.16.254.1".split(":")
            if (groups.size == 8) {
                for (group in groups) {
                    if (group.length > 4 || group.isEmpty() || !group.matches(Regex("[0-9A-Fa-f]{1,4}"))) {
                        ipResult = "Neither"
                        break
                    }
                }
                if (ipResult == "") {
                    ipResult = "IPv6"
                }
            } else {
                ipResult = "Neither"
            }
        } else {
            for (part in parts) {
                if (part.toIntOrNull() != null && part.toInt() in 0..255) {
                    continue
                }
                ipResult = "Neither"
                break
            }
            if (ipResult == "") {
                ipResult = "IPv4"
            }
        }

        println("result = " + ipResult)

        val chars = Q.toCharArray()
        // Orders characters by descending code, so "abc" becomes "cba".
        val sortedChars = chars.sortedArrayDescending()
        val sortedString = sortedChars.joinToString("")
        println("Sorted characters: $sortedString")

        val number = d.toInt()
        var count = 0
        // Tests every candidate from 1 to number, so 12 gives 6 divisors. A number below 1 leaves
        // the range empty and the count at 0.
        for (i in 1..number) {
            if (number % i == 0) {
                count++
            }
        }
        println("Number of divisors of $number: $count")




        return d.toString() + Q + B + '1'
    }

    /**
     * Prints n interleaved values and returns the text of s, d, n and s_, followed by
     * factorialDemo's text, with d giving the factorial limit.
     */
    private fun interleaveDemo(s: Int, d: Long, n: Int, s_: Double): String {


        val list = mutableListOf<Int>()
        var i = 0
        while (i < n) {
            // Even positions get 2i and odd ones 2i-1, so n = 4 gives [0, 1, 4, 5].
            if (i % 2 == 0) {
                list.add(i * 2)
            } else {
                list.add(i * 2 - 1)
            }
            i++
        }
        println("Interleaved even and odd numbers: $list")

        return s.toString() + d + n + s_ + factorialDemo(d.toDouble(), s.toDouble(), d.toInt(), s.toString())
    }

    /**
     * Lists factorials up to s_, finds the largest multiple of 5 and measures increasing runs.
     * Returns the text of its arguments followed by seriesDiffDemo's number.
     */
    private fun factorialDemo(s: Double, d: Double, s_: Int, s__: String): String {


        val list = mutableListOf<Int>()
        var i = 1
        var factorial = 1
        // Each entry is the running product, so s_ = 4 gives [1, 2, 6, 24]. The product is an Int,
        // so from 13! on it wraps around.
        while (i <= s_) {
            factorial *= i
            list.add(factorial)
            i++
        }

        println("Factorials up to ${s_}: $list")


        val numbers = listOf<Int>(10, 15, 20, 25, 30, 35)
        result = 0.0

        // Find the largest number in the list
        for (number in numbers) {
            // result starts at 0 and serves as the running maximum, so only positive multiples of
            // 5 can replace it; here 35 wins.
            if (number % 5 == 0 && number > result.toInt()) {
                result = number.toDouble()
            }
        }

        // Print the largest number
        println("Largest number divisible by ${5} = $result")


        // Length of increasing runs; max itself is never updated
        val nums3 = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1.0
        val max = 1
        var cur = 1

        // Indices 1..9 cover the ten elements. Each drop stores the length of the run just ended,
        // and the line after the loop compares that with the final run. The drop from 8 to 7
        // leaves 1, the closing run 7, 10 has length 2, so result ends at 2.0.
        for (i in 1..9) {
            if (nums3[i] > nums3[i-1]) {
                cur++
            } else {
                result = Math.max(max, cur).toDouble()
                cur = 1
            }
        }

        result = Math.max(result.toInt(), cur).toDouble()
        println("result = " + result)

        return s.toString() + d + s_ + s__ + seriesDiffDemo(s.toString(), s.toString(), s_, s_.toDouble(), d.toString())


    }

    private fun seriesDiffDemo(s: String,  Q: String, n: Int, s_: Double, Q_: String): Int {
        val sequence = mutableListOf<Int>()
        var current = 0
        val difference = 4
        for (i in 0 until n) {
            sequence.add(current)
            current += difference
        }
        println("Series with a difference of ${difference} up to ${n}: ${sequence}")


        return s.toDouble().toInt() + Q.toDouble().toInt() + n + s_.toInt() + Q_.toDouble().toInt() + mapCountDemo(s.toDouble().toLong(), s.toDouble().toInt(), n, s.toDouble()).toInt()
    }

    /**
     * Prints mixed squares and cubes, finds the first character that occurs once and counts
     * distinct values. Returns s + n + n_ + d plus xorAndPrimeDemo's value for n_ and n, all as
     * Long.
     */
    private fun mapCountDemo(s: Long, n: Int, n_: Int, d: Double): Long {

        // mixed squares and cubes
        var i = 0
        val list1 = mutableListOf<Int>()
        while (i < n_) {
            if (i % 2 == 0) {
                list1.add(i * i)
            } else {
                list1.add(i * i * i)
            }
            i++
        }
        println("Mixed squares and cubes: $list1")

        // Index of the first character that occurs only once
        val map = HashMap<Char, Int>()
        val maps = mutableMapOf<Char, Boolean>()
        result = -1.0
        i = 0
        val str = "your_string_here"
        while (i < str.length) {
            val character = str[i]
            // maps marks a character true on its first sighting and false on any repeat, so after
            // this pass true means it occurs exactly once.
            if (map.containsKey(character)) {
                map[character] = map[character]!! + 1
                maps[character] = false
            } else {
                map[character] = 1
                maps[character] = true
            }
            i++
        }

        i = 0
        // Every character of str was entered in the first pass, so the lookup is never null. The
        // first true is y at index 0, so result becomes 0.0.
        while (i < str.length) {
            if (maps[str[i]]!!) {
                result = i.toDouble()
                break
            }
            i++
        }


        println("Sum of numbers in the range = $result")

        // Moves each new value to the front and counts the distinct values
        val arr2 = listOf(1,1,2,2,3,3,4,4,5,5).toMutableList()
        var uniqueCount = 0
        // last starts at Int.MIN_VALUE, so the first element counts as new. Each value that
        // differs from its predecessor goes to slot uniqueCount, so here the first five slots
        // become 1..5 and uniqueCount is 5.
        var last = Int.MIN_VALUE

        for (num in arr2) {
            if (num != last) {
                arr2[uniqueCount] = num
                uniqueCount++
            }
            last = num
        }


        result = uniqueCount.toDouble()
        println("result = " + result)

        result = 0.0
        println("result = " + result)

        result = powSqrtScale(4.0, 2.0, Math.pow(4.0, 2.0), 2.0, Math.PI)
        println("result = " + result)

        result = 1.0
        println("result = " + result)


        return s + n + n_ + d.toLong() + xorAndPrimeDemo(n_.toDouble(), n.toLong()).toLong()
    }

    /**
     * Throws NotImplementedError on every call, which ends the init block at its first statement.
     */
    fun notImplemented() {
        throw kotlin.NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
