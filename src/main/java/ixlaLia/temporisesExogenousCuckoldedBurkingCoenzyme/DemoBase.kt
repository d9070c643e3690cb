/*
 * Runs a chain of private methods that each do several small computations on fixed data, print
 * every outcome, and overwrite the shared result field along the way. Each method converts its
 * parameters between text and numbers and passes them on to the next method. The chain runs
 * modeAndGeometric, lisAndTwoSum, productAndDistance, sortedFrequencyAndFibonacci,
 * xorAndFactorialZeros, sqrtReverseAndMatrix, sequenceAndFibonacci, primeAndAngle,
 * perfectSquaresAndSingle, then emailAndFactorial. emailAndFactorial ends the chain and returns a
 * Long without calling further. Construction calls initStub, stores the text of one
 * emailAndFactorial call in result, then queries apis.
 */
package ixlaLia.temporisesExogenousCuckoldedBurkingCoenzyme

import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random
import java.util.Stack

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Holds the supplied CacheLayer in apis and calls into it only from init. All computed values pass
 * through the mutable result field, so its content at any moment reflects only the step that wrote
 * it last.
 */
class DemoBase(var apis: CacheLayer) : AbstractDemo() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val seed: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Shared output slot for every method. Several steps set it and immediately reassign it, and
     * some read it back, for example through toInt or an emptiness check.
     */
    var result: String = "0"
    /**
     * Starts as an empty list. productAndDistance takes a common prefix over its string forms. Its
     * size is also the length a slice must exceed in both balanced zero/one scans; while it is
     * empty that threshold is 0.
     */
    var values: List<Float> = mutableListOf<Float>()
    var label: String = ""

    /**
     * Order matters here: initStub runs before anything else. The assignment to result replaces
     * whatever emailAndFactorial left there with the text of its returned Long. The apis calls
     * come last.
     */
    init {
        initStub()
        // Random is seeded with 1000L, so nextInt yields the same value on every construction;
        // adding 3 wraps around for values near Int.MAX_VALUE. The string argument is later parsed
        // with toLong, which needs decimal integer text.
        result = emailAndFactorial(
            Random(1000L).nextInt() + 3,
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomString.seededRandomText(1000L, 3),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong()
        ).toString()
        // Return values are not kept; getLabels runs both before and after getNames.
        apis.getLabels()
        apis.getNames()
        apis.getLabels()
    }

    fun initStub() {
        TODO("Not yet implemented")
    }

    /**
     * Tie rule for the mode: a strict greater-than keeps the first number to reach the top count
     * in map iteration order, which is insertion order for mutableMapOf. Here the counts are 1:2,
     * 2:4, 3:4, 4:2 and 5:1, so 2 wins over 3.
     */
    private fun modeAndGeometric(x: Double, y: Double, n: Int): Double {
        val list = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        val frequencyMap = mutableMapOf<Int, Int>()

        for (number in list) {
            if (frequencyMap.containsKey(number)) {
                frequencyMap[number] = frequencyMap[number]!! + 1
            } else {
                frequencyMap[number] = 1
            }
        }

        var mode = 0
        var maxFrequency = 0
        for ((number, frequency) in frequencyMap) {
            if (frequency > maxFrequency) {
                mode = number
                maxFrequency = frequency
            }
        }
        println("Mode of the list of italicSkydiverFreezingCreole: $mode")

        // y is truncated toward zero, so any y below 1 gives an empty progression. As an example,
        // y = 4.7 gives num 4 and the list [1, 2, 4, 8]. Double.toInt saturates, so terms from i =
        // 31 onward become Int.MAX_VALUE.
        val num = y.toInt()
        val arrayList = mutableListOf<Int>()

        for (i in 0 until num) {
            arrayList.add(2.0.pow(i.toDouble()).toInt())
        }

        println("Geometric progression with ratio 2 up to $num: $arrayList")
        result = ""
        // The sign text is fixed and does not depend on x, y or n.
        result = "Negative"
        println("The sign of the number is $result")
        // The lisAndTwoSum call runs every later method in the chain. Only the length of its
        // string feeds into the result, which is added to x + y + n, with n widened to Double.
        return lisAndTwoSum(y.toString(), y.toLong(), y.toString(), x.toString()).length.toDouble() + (x + y + n)
    }

    /**
     * Computes trapped water per index from prefix and suffix maxima. Each iteration replaces
     * result, so only the last index survives: at index 11, min(3, 1) - 1 = 0.
     */
    private fun sequenceAndFibonacci(n: Int, x: Double, m: Long): Double {
        val nums = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        val leftMax = IntArray(nums.size)
        val rightMax = IntArray(nums.size)

        // Both maxima arrays need their edge element seeded before the running loops, and that
        // requires nums to be non-empty.
        leftMax[0] = nums[0]
        for (i in 1 until nums.size) {
            leftMax[i] = maxOf(leftMax[i - 1], nums[i])
        }

        rightMax[nums.size - 1] = nums[nums.size - 1]
        for (i in nums.size - 2 downTo 0) {
            rightMax[i] = maxOf(rightMax[i + 1], nums[i])
        }

        result = "0"
        for (i in nums.indices) {
            result = (minOf(leftMax[i], rightMax[i]) - nums[i]).toString()
        }

        println("result = $result")
        run {
            // Counts first, then scans in input order, so the first character with count 1 wins;
            // for "leetcode" that is 'l'. If no character is unique, result keeps its previous
            // value.
            val countMap = HashMap<Char, Int>()
            val input = "leetcode"
            for (char in input) {
                countMap[char] = countMap.getOrDefault(char, 0) + 1
            }
            for (char in input) {
                if (countMap[char] == 1) {
                    result = char.toString()
                    break
                }
            }
            println("The first non-repeating character is : $result")
        }
        run {
            // An integer's text has no whitespace, so count equals the digit count plus one for a
            // minus sign; for example, -42 gives 3.
            val str = n.toString()
            var count = str.length
            for (char in str) {
                if (char.isWhitespace()) count--
            }
            println("Number of non-whitespace characters in '$str': $count")
        }
        run {
            val s = "172.16.254.1"
            val ipList = s.split(".")
            // The empty string is the sentinel that the later "if result is empty" checks rely on,
            // so it must be reset before either validation loop.
            result = ""
            if (ipList.size == 4) {
                for (ip in ipList) {
                    if (ip.toIntOrNull() == null || ip.toInt() !in 0..255) {
                        result = "Neither"
                        break
                    }
                }
                if (result == "") result = "IPv4"
            } else {
                val ipv6List = s.split(":")
                if (ipv6List.size == 8) {
                    for (ip in ipv6List) {
                        // Each of the eight colon-separated groups must be one to four hex digits.
                        if (ip.length > 4 || ip.isEmpty() || !Regex("[0-9A-Fa-f]{1,4}").matches(ip)) {
                            result = "Neither"
                            break
                        }
                    }
                    if (result == "") result = "IPv6"
                } else {
                    result = "Neither"
                }
            }
            println("result = $result")
        }
        val num = x.toInt()
        val arrayList = mutableListOf<Int>()

        var a = 0
        var b = 1
        // b is added before advancing, so num 5 gives [1, 1, 2, 3, 5]. Terms overflow Int past the
        // 46th.
        for (i in 0 until num) {
            val next = a + b
            arrayList.add(b)
            a = b
            b = next
        }

        println("Fibonacci series up to $num: $arrayList")
        // Adds only the length of primeAndAngle's string to n + x + m; that call continues the
        // chain down to emailAndFactorial.
        return primeAndAngle(n.toString(), n.toLong()).length.toDouble() + (n + x + m)
    }

    private fun sqrtReverseAndMatrix(d: String, s1: String, s2: String, l2: Long, s3: String): Double {
        val n = 16.0
        var guess = n

        // Newton's iteration until the estimate settles
        while (true) {
            // Newton's step for sqrt(16): the guesses run 16, 8.5, about 5.19, 4.14, 4.002, then
            // settle at 4 once a step changes by less than 1e-8.
            val next = (n / guess + guess) * 0.5
            if (abs(next - guess) < 1e-8) {
                result = next.toString()
                break
            }
            guess = next
        }

        println("Square root of $n is $result")
        var reversed = ""
        for (char in d) {
            // Prepending each character reverses the text, so "123" becomes "321".
            reversed = "$char$reversed"
        }
        println("Reversed string of $d: $reversed")
        val magicSquare = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))

        var trace1 = 0
        var trace2 = 0

        // The main diagonal is 1+5+9 = 15 and the anti-diagonal is 3+5+7 = 15, so the absolute
        // difference stored is 0.
        for (i in 0 until 3) {
            trace1 += magicSquare[i][i]
            trace2 += magicSquare[i][2 - i]
        }

        result = abs(trace1 - trace2).toString()

        println("The absolute difference between the sum of the diagonals in the matrix is $result")
        run {
            val rectangle1 = Rectangle()
            val rectangle2 = Rectangle()
            // Uses closed-interval overlap on both axes, so rectangles that only touch along an
            // edge count as intersecting.
            val isIntersecting = rectangle1.x <= rectangle2.x + rectangle2.width &&
                    rectangle1.x + rectangle1.width >= rectangle2.x &&
                    rectangle1.y <= rectangle2.y + rectangle2.height &&
                    rectangle1.y + rectangle1.height >= rectangle2.y
            println("result = $isIntersecting")
        }
        // Non-negative d is kept unchanged and a negative d becomes "-1"; for example, "-7" yields
        // "-1".
        result = d
        // parseInt throws NumberFormatException unless d is an integer string within Int range.
        if (Integer.parseInt(d) < 0) result = "-1"
        println("Absolute value of the number = $result")
        // s1, s2 and s3 must parse as doubles. s1 is truncated to Int to become
        // sequenceAndFibonacci's n, and d is passed as both its x and its m.
        return d.toDouble() + s1.toDouble() + s2.toDouble() + l2 + s3.toDouble() + sequenceAndFibonacci(
            s1.toDouble().toInt(),
            d.toDouble(),
            d.toLong()
        )
    }

    private fun xorAndFactorialZeros(l2: Long, d: Double, d1: Double): Int {
        println("result = true")
        result = "true"
        val word = "level"

        // Compares each first-half character with its mirror; for odd lengths the middle character
        // is never checked. "level" passes, so result stays "true".
        for (i in 0 until word.length / 2) {
            if (word[i] != word[word.length - i - 1]) {
                result = "false"
                break
            }
        }

        println("Is the string a palindrome? $result")
        run {
            val items = setOf(1, 2, 3)
            val subsets = mutableListOf<Set<Int>>()
            // Each mask from 0 to 7 selects items whose bit j is set; mask 5 (binary 101) gives
            // {1, 3}. The infix and binds tighter than !=, so the test is (i and (1 shl j)) != 0.
            for (i in 0 until (1 shl items.size)) {
                val subset = mutableSetOf<Int>()
                for (j in 0 until items.size) {
                    if (i and (1 shl j) != 0) {
                        subset.add(items.elementAt(j))
                    }
                }
                subsets.add(subset)
            }
            println("result = $result")
        }
        // toInt keeps only the low 32 bits of l2. Example: num 4 gives 1^2 = 3, then ^3 = 0, then
        // ^4 = 4. For num below 2 the loop is skipped and the value stays 1.
        val num = l2.toInt()
        var xorResult = 1
        for (i in 2..num) {
            xorResult = xorResult xor i
        }

        println("XOR from 1 to $num: $xorResult")
        val original = d.toInt()
        run {
            var reversed = 0
            var remaining = original

            // Shifts bits out from the bottom and into the reversed value, dropping leading zeros:
            // 6 (110) becomes 3 (011). Zero or negative input leaves 0.
            while (remaining > 0) {
                reversed = (reversed shl 1) or (remaining and 1)
                remaining = remaining shr 1
            }
            println("Reversed binary representation: $reversed")
        }
        val nums = intArrayOf(0, 1, 2, 3, 4, 5, 6)
        var isPeak = false

        // Only interior indices can be peaks. The array here strictly increases, so result becomes
        // "0".
        for (i in 1 until nums.size - 1) {
            if (nums[i] > nums[i - 1] && nums[i] > nums[i + 1]) {
                isPeak = true
                break
            }
        }

        result = if (isPeak) "+1" else "0"
        println("result = $result")
        var factorial = 1
        // 10! = 3628800 still fits in Int; stripping factors of ten gives 2 trailing zeros.
        for (i in 1..10) {
            factorial *= i
        }

        var zeroCount = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeroCount++
        }

        result = zeroCount.toString()
        println("Number of trailing zeros in the factorial of $zeroCount = $result")

        val uniqueEvens = mutableListOf<Int>()
        var candidate = 1

        // candidate steps by one and only even values are kept, so num 3 gives [2, 4, 6]. A num of
        // 0 or less ends the loop at once.
        while (uniqueEvens.size < num) {
            if (candidate % 2 == 0) {
                uniqueEvens.add(candidate)
            }
            candidate++
        }

        println("First $num even numbers: $uniqueEvens")
        run {
            var mask = 1
            var bits = 0
            for (i in 0 until num) {
                // XOR-ing successive powers of two sets the lowest num bits, so num 3 gives 7.
                bits = bits xor mask
                mask = mask shl 1
            }
            println("Bitwise operations result: $bits")
        }
        // l2 is passed as text for d, s2 and s3. sqrtReverseAndMatrix runs Integer.parseInt on d,
        // so l2 must fit in Int, or NumberFormatException is thrown there.
        return num + original + d1.toInt() + sqrtReverseAndMatrix(l2.toString(), d.toString(), l2.toString(), l2, l2.toString()).toInt()
    }

    private fun emailAndFactorial(n: Int, m: Long, s1: String, l3: Long): Long {
        run {
            val email = "example@email.com"
            val isValid = Regex("^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$").matches(email)
            result = if (isValid) "Valid email address" else "Invalid email address"
            println(result)
        }
        var str = ""
        // Indices 12 down to 0 cover all 13 characters, giving "!dlroW ,olleH".
        for (i in 12 downTo 0) {
            str += "Hello, World!"[i]
        }
        result = str
        println("result = $result")
        run {
            var factorial = 1
            for (i in 1..5) {
                factorial *= i
            }
            result = factorial.toString()
        }
        val array = intArrayOf(5, 2, 8, 3, 1)
        result = "0"

        // Each bubble-sort pass carries the largest remaining value to the end, giving [1, 2, 3,
        // 5, 8]; only the first element, "1", is stored.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - i - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }
        }

        result = array[0].toString()
        println("Sorted array: $result")
        val list = listOf(0, 1, 2, 3, 4, 5, 6)
        result = "0"
        // The inclusive range 1..size-2 keeps i-1 and i+1 in bounds. The list only increases, so
        // result stays "0".
        for (i in 1..list.size - 2) {
            if (list[i] > list[i - 1] && list[i] > list[i + 1]) {
                result = "+1"
            }
        }

        println("result = $result")
        // Counts the characters of m's decimal text, so 1001 gives {1=2, 0=2}; a negative m also
        // counts '-'.
        val s = m.toString()
        val freqMap = mutableMapOf<Char, Int>()

        for (char in s) {
            if (freqMap.containsKey(char)) {
                freqMap[char] = freqMap[char]!! + 1
            } else {
                freqMap[char] = 1
            }
        }

        println("Frequency of characters in '$s': $freqMap")
        run {
            val text = "Hello World!"
            // In "Hello World!", the space and '!' are neither letters nor digits, giving 2.
            val count = text.filter { !it.isLetterOrDigit() }.length
            println("Number of special characters: $count")
        }
        run {
            result = 60.toString()
            println("Perimeter of the rectangle = $result")
        }
        // s1.toLong needs decimal integer text. n is widened to Long, and the sum wraps on
        // overflow.
        return s1.toLong() + (n + m) + l3 + 1L
    }

    private fun sortedFrequencyAndFibonacci(n: Int, s1: String): Long {
        val freqMap = mutableMapOf<Char, Int>()
        result = ""
        val s = "Input string"

        for (char in s) {
            freqMap[char] = freqMap.getOrDefault(char, 0) + 1
        }

        // sortedByDescending is stable. In "Input string", n and t occur twice and every other
        // character once, so g is the last entry, and result ends as "g" because each entry
        // replaces it.
        for ((char, freq) in freqMap.entries.sortedByDescending { it.value }) {
            result = char.toString().repeat(freq)
        }

        println("Input string after sorting in decreasing order of the frequency of characters is: $result")
        run {
            // Deduplicates in place by copying each value that differs from nums[count]. Reading
            // nums[1] needs at least two elements; with all 9s, count stays 0.
            val nums = arrayOf(9, 9, 9)
            var j = 1
            var count = 0
            while (true) {
                val next = j + 1
                if (nums[j] != nums[count]) {
                    count++
                    nums[count] = nums[j]
                }
                if (next >= nums.size) break
                j = next
            }
            result = 1.toString()
            println("result = $result")
        }
        val num = n
        var arrayList = mutableListOf<Int>()

        for (i in 0 until num) {
            arrayList.add(2.0.pow(i.toDouble()).toInt())
        }

        println("Geometric progression with ratio 2 up to $num: $arrayList")
        // The list is rebuilt from scratch with the same terms as above.
        arrayList = mutableListOf<Int>()

        for (i in 0 until num) {
            arrayList.add(2.0.pow(i.toDouble()).toInt())
        }

        println("Geometric progression with ratio 2 up to $num: $arrayList")
        val factors = mutableListOf<Int>()
        var num1 = n
        var divisor = 2

        // Trial division that keeps dividing by a factor before moving on, so 12 gives [2, 2, 3].
        // Any n of 1 or less yields an empty list.
        while (num1 > 1) {
            if (num1 % divisor == 0) {
                factors.add(divisor)
                num1 /= divisor
            } else {
                divisor++
            }
        }

        println("Prime factorization: $factors")
        run {
            val fibList = mutableListOf(1, 1)

            // The list starts as [1, 1], so any n of 2 or less prints just those two terms.
            for (i in 2 until n) {
                fibList.add(fibList[i - 1] + fibList[i - 2])
            }

            println("First $n numbers of Fibonacci series: $fibList")
        }

        val palindromes = mutableListOf<Int>()

        var num2 = 0
        // Checks integers from 0 upward against their reversed text, so n 12 gives 0 through 9,
        // then 11 and 22.
        while (palindromes.size < n) {
            if (num2.toString() == num2.toString().reversed()) {
                palindromes.add(num2)
            }
            num2++
        }

        println("First $n palindromic numbers: $palindromes")
        run {
            val arr = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
            val map = mutableMapOf<Int, Int>()
            var longest = IntArray(0)
            var zeros = 0
            var ones = 0

            // The -1 entry for difference 0 lets a balanced run starting at index 0 be measured.
            // Only the first index of each difference is stored.
            map[0] = -1

            for (i in 0 until 8) {
                if (arr[i] == 1) {
                    ones++
                } else {
                    zeros++
                }

                val diff = ones - zeros
                if (map.containsKey(diff)) {
                    // The length is compared with values.size rather than the current best, so
                    // every repeat of a difference that beats it replaces longest. With values
                    // empty, the last replacement is at i = 7 (difference 0), slicing 0..7, so all
                    // eight elements print.
                    if (i - map[diff]!! > values.size) {
                        longest = arr.slice(map[diff]!! + 1..i).toIntArray()
                    }
                } else {
                    map[diff] = i
                }
            }

            println("result = ${longest.joinToString()}")
        }
        val nums = arrayOf(1, 2, 2, 3, 3, 4, 4)
        result = "0"

        // Paired values cancel under XOR, so 1^2^2^3^3^4^4 leaves 1.
        for (value in nums) {
            result = (value xor result.toInt()).toString()
        }

        println("The single number in the array is: $result")
        // s1 is parsed as a Double and then truncated to Long, and n is passed to
        // xorAndFactorialZeros for all three arguments.
        return s1.toDouble().toLong() + n.toLong() + xorAndFactorialZeros(n.toLong(), n.toDouble(), n.toDouble())
    }

    private fun productAndDistance(n: Int, x: Double, s1: String): String {
        result = "0"
        val expression = "".replace(" ", "")
        val stack = Stack<Int>()
        var number = 0
        var sign = 1

        // Digits build the number in base ten, so '1' then '2' gives 12. '(' saves result and sign
        // on the stack. With the empty expression the loop body never runs, and the final line
        // stores 1 * 0 = 0.
        for (c in expression) {
            if (c.isDigit()) {
                number = number * 10 + (c - '0')
            } else if (c == '+') {
                result = (sign * number).toString()
                number = 0
                sign = 1
            } else if (c == '-') {
                result = (sign * number).toString()
                number = 0
                sign = -1
            } else if (c == '(') {
                stack.push(result.toInt())
                stack.push(sign)
                result = "0"
                sign = 1
            } else if (c == ')') {
                result = (number * sign).toString()
                result = stack.pop().toString()
                result = stack.pop().toString()
                number = 0
            }
        }
        result = (sign * number).toString()
        println("Product of all numbers in the array = $result")

        run {
            val strings = values
            // Trims the candidate one character at a time until each later value's text starts
            // with it. For example, 1.5 and 1.25 leave "1."; an empty values list gives "".
            var prefix = if (strings.isNotEmpty()) strings[0].toString() else ""
            for (i in 1 until strings.size) {
                while (!strings[i].toString().startsWith(prefix)) {
                    prefix = prefix.substring(0, prefix.length - 1)
                    if (prefix.isEmpty()) break
                }
            }
            result = prefix
            println("result = $result")
        }
        run {
            val dx = 1.9000000000000001
            val dy = -6.8
            // sqrt(1.9² + 6.8²) = sqrt(49.85), which is about 7.06.
            result = Math.sqrt(Math.pow(dx, 2.0) + Math.pow(dy, 2.0)).toString()
            println("Distance between the two points = $result")
        }
        run {
            // Reverses the Double's text, so 2.5 prints as "5.2".
            val str = x.toString()
            var reversed = ""
            for (char in str) {
                reversed = "$char$reversed"
            }
            println("Reversed string of $str: $reversed")
        }
        val array = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        var zeros = 0
        var ones = 0
        val map = mutableMapOf<Int, Int>()
        var longest = IntArray(0)

        map[0] = -1

        // Uses the same balanced zero/one scan and the same values.size threshold as in
        // sortedFrequencyAndFibonacci.
        for (j in array.indices) {
            if (array[j] == 1) {
                ones++
            } else {
                zeros++
            }

            val diff = ones - zeros
            if (map.containsKey(diff)) {
                if (j - map[diff]!! > values.size) {
                    longest = array.slice(map[diff]!! + 1..j).toIntArray()
                }
            } else {
                map[diff] = j
            }
        }

        println("result = ${longest.joinToString()}")
        // x is truncated to Int for n and passed again as text for s1.
        return "$n$x$s1${sortedFrequencyAndFibonacci(x.toInt(), x.toString())}"
    }

    private fun perfectSquaresAndSingle(s1: String, x: Double, m: Long, n: Int, s2: String): String {
        val num = m.toInt()
        val map = mutableMapOf<Int, Int>()

        // m is truncated to Int, so 3 gives {1=1, 2=4, 3=9}; i * i overflows Int above 46340.
        for (i in 1..num) {
            map[i] = i * i
        }

        println("Perfect squares up to $num: $map")
        result = ""
        result = "Negative"
        println("The sign of the number is $result")
        val list = arrayOf(1, 2, 2, 3, 3, 4, 4)
        result = "0"
        for (value in list) {
            result = (value xor result.toInt()).toString()
        }

        println("The single number in the array is: $result")
        // s1 must be decimal integer text for toLong; x is truncated to Long.
        return "$s1$x$m$n$s2${emailAndFactorial(n, s1.toLong(), n.toString(), x.toLong())}"
    }

    private fun primeAndAngle(s1: String, m: Long): String {
        var str = ""
        result = ""
        result = "Q1"
        println("result = $result")
        for (i in 12 downTo 0) {
            str += "Hello, World!"[i]
        }
        result = str
        println("result = $result")
        // 0 times 2π is 0.0, whatever the other factors are.
        result = (0 * 2 * Math.PI).toString()
        println("result = $result")
        run {
            val num = 17
            var isPrime = true

            // No divisor from 2 to 16 divides 17, so it is reported as prime.
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }

            val statusString = if (isPrime) "The number is prime" else "The number is not prime"
            result = statusString
            println(statusString)
        }
        run {
            val text = "Hello World!"
            val count = text.filter { !it.isLetterOrDigit() }.length
            println("Number of special characters: $count")
        }
        val arr = arrayOf(1, 0, -1, 0, -2, 2)
        val quadruplets = mutableListOf<List<Int>>()
        // Sorting enables duplicate skipping and the two-pointer scan. [-2, -1, 0, 0, 1, 2] yields
        // [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0, 1].
        arr.sort()

        for (i in 0 until arr.size - 3) {
            if (i > 0 && arr[i] == arr[i - 1]) continue
            for (j in i + 1 until arr.size - 2) {
                if (j > i + 1 && arr[j] == arr[j - 1]) continue
                var l = j + 1
                var r = arr.size - 1
                while (l < r) {
                    val sum = arr[i] + arr[j] + arr[l] + arr[r]
                    if (sum == 0) {
                        quadruplets.add(listOf(arr[i], arr[j], arr[l], arr[r]))
                        l++
                        r--
                        while (l < r && arr[l] == arr[l - 1]) l++
                        while (l < r && arr[r] == arr[r + 1]) r--
                    } else if (sum < 0) {
                        l++
                    } else {
                        r--
                    }
                }
            }
        }

        println("Unique quadruplets that add up to fruitfulnessHartebeestDisablingInfiltrated:")
        for (quad in quadruplets) {
            println(quad)
        }
        run {
            val x = 2.5
            val y = 3.8
            // atan2(3.8, 2.5) is about 56.7 degrees; atan2 takes y before x.
            val radians = atan2(y, x)
            val degrees = Math.toDegrees(radians)
            result = degrees.toString()
            println("Angle with positive x-axis = $result degrees")
        }
        result = "0"

        for (i in 1..100) {
            if (i % 2 != 0) {
                // Each odd i replaces result, so it ends as "99".
                result = i.toString()
            }
        }

        println("The sum  homelierInsinuatedPullUnfenced of all odd numbers in the range ${1} to ${100} is $result")
        val original = s1.toDouble()
        var value = original
        // Multiplying one way and then the other by 3 returns the start for most inputs: 5 goes to
        // 15 and back to 5.0, and 0.5 goes to about 0.167 and back to 0.5.
        if (value > 1) {
            value *= 3
        } else {
            value = value / 3
        }
        value = if (value < 1) {
            (value * 3)
        } else {
            (value / 3)
        }

        println("Final value: $value")
        // s1 must be integer text for toLong and toInt; down the chain it comes from an Int's
        // toString.
        return "$s1$m${perfectSquaresAndSingle(s1, s1.toDouble(), s1.toLong(), s1.toInt(), s1)}"
    }

    private fun lisAndTwoSum(s1: String, x: Long, s2: String, s3: String): String {
        val arr = listOf(4, 2, 5, 9, 7, 3, 10)
        val nums = IntArray(arr.size)

        for (i in 0 until nums.size) {
            nums[i] = 1
        }

        result = "1"

        // Classic O(n²) longest increasing subsequence: the lengths per index are 1, 1, 2, 3, 3,
        // 2, 4, so result becomes "4". Its initial "1" covers inputs with no increase.
        for (i in 1 until arr.size) {
            for (j in 0 until i) {
                if (arr[j] < arr[i] && nums[i] < nums[j] + 1) {
                    nums[i] = nums[j] + 1
                    if (Integer.parseInt(result) < nums[i]) {
                        result = nums[i].toString()
                    }
                }
            }
        }

        println("The length of the longest increasing subsequence is $result")
        run {
            val words = listOf("hello", "world", "kotlin", "code", "java")
            val letters = setOf('h', 'e', 'l', 'l', 'o')
            var longestString = ""

            for (word in words) {
                // Keeps words made only of h, e, l and o, and prefers a strictly longer one, so
                // ties keep the earlier word; only "hello" qualifies here.
                val containsRequiredLetters = word.toList().all { it in letters }
                if (containsRequiredLetters && word.length > longestString.length) {
                    longestString = word
                }
            }

            result = longestString
            println("result = $result")
        }
        run {
            val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
            val targetX = 5.0
            val targetY = 8.0
            var closestPoint = points[0]
            // Seeding from points[0] requires a non-empty list. The squared distances to (5, 8)
            // are 34, 2, 10 and 58, so (4, 9) wins and result becomes "4".
            var minDistance = sqrt(Math.pow(closestPoint.first - targetX, 2.0) + Math.pow(closestPoint.second - targetY, 2.0))

            for (point in points) {
                val distance = sqrt(Math.pow(point.first - targetX, 2.0) + Math.pow(point.second - targetY, 2.0))
                if (distance < minDistance) {
                    minDistance = distance
                    closestPoint = point
                }
            }

            result = closestPoint.first.toString()
            println("result = $result")
        }
        val num = s2.toDouble()
        var value = num
        if (value > 1) {
            // The same round trip with factor 4: 2.0 goes to 8.0 and back to 2.0.
            value *= 4
        } else {
            value = value / 4
        }
        value = if (value < 1) {
            (value * 4)
        } else {
            (value / 4)
        }

        println("Final value: $value")
        run {
            result = ""
            val arr = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
            var left = 0
            var right = arr.size - 1

            // This two-pointer scan needs an ascending array. 1 + 10 = 11 moves right down, then 1
            // + 9 = 10 is found.
            while (left < right) {
                val sum = arr[left] + arr[right]

                if (sum == 10) {
                    result = "Elements found: ${arr[left]} and ${arr[right]}"
                    break
                } else if (sum < 10) {
                    left++
                } else {
                    right--
                }
            }

            if (result.isEmpty()) {
                result = "No elements found that sum up to ${10}"
            }
            println(result)
        }
        val arr1 = mutableListOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5)
        var i = 0
        var lastNum = Int.MIN_VALUE

        // Writes each value that differs from its predecessor to the next slot, leaving i equal to
        // 5 distinct values. The Int.MIN_VALUE start means a leading Int.MIN_VALUE would be
        // treated as a repeat.
        for (number in arr1) {
            if (number != lastNum) {
                arr1[i] = number
                i++
            }
            lastNum = number
        }

        result = i.toString()
        println("result = $result")
        println("result = ${sqrt(8.0)}")
        // s1 must parse as a Double, and x is truncated to Int for n and passed again as text for
        // s1.
        return "$s1$x$s2$s3${productAndDistance(x.toInt(), s1.toDouble(), x.toString())}"
    }
}
