/*
 * Runs a set of small exercises on literal data, including sorting, prefix and substring searches,
 * primes, GCD, reverse Polish evaluation and subarray sums, and prints each result. The private
 * methods form one call chain: moveZeros calls reverseWords, which calls runSequence, then
 * maxDifference, evaluateRpn, computeCommonRun, multiplyDigits, sortAndMidpoint and
 * checkPalindromes, and the chain ends at reverseDigits. Each method returns its own arguments,
 * summed or concatenated, together with the next call's return value, so the value passed back up
 * carries the whole chain. The fields result, label and floats are shared scratch state that many
 * steps overwrite.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.FloatFormulaFormatter
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Random

import kotlin.math.max
import kotlin.math.pow

/**
 * Keeps its LockOwner in the mutable property apis. Only the constructor reads it; the exercise
 * methods work on literals and on the numbers passed down the chain.
 */
class AlgorithmShowcase(var apis: LockOwner) : SafeApiCall() {
    /**
     * None of the methods here assign or read context, activity or sharedPrefs. Because they are
     * lateinit, reading one before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val randomBound = SeededRandomInt.seededRandomInt(1000)
    /**
     * Many steps write result and label, so a read sees only the latest write. For example,
     * moveZeros sets label, and reverseWords, which it calls next, replaces it with "olleH".
     */
    var floats = mutableListOf<Float>(); var label = "";var result = 0
    init {
    unimplemented()

        // reverseDigits returns the digits of its two arguments followed by "1", so result gets
        // that text's length. Arguments 12 and 34 give "12341", a length of 5, and a negative
        // first argument adds one for its minus sign.
        result = reverseDigits(Random(1000).nextInt() + 0, SeededRandomOffset.seededRandomPlus(1000, 0)).length
        apis.labels
        var random = Random(1000)
        apis.getItem(random.nextInt())
        // A fresh Random with the same seed restarts its sequence, so both getItem calls receive
        // the same int.
        random = Random(1000)
        apis.getItem(random.nextInt())
    }

    private fun runSequence(value: Double, first: Int, second: Int, bound: Double, offset: Long): Double {
        // Sort an array of 0s, 1s and 2s by counting them
        val arr = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        // e counts the 0s, o the 1s and z the 2s. A value other than 0, 1 or 2 matches no branch,
        // so it is not counted and floats comes out shorter than arr.
        var o = 0
        var e = 0
        var z = 0
        for (v in arr) {
            if (v == 0) {
                e++
            } else if (v == 1) {
                o++
            } else if (v == 2) {
                z++
            }
            }
        // Counting first and then overwriting in bands puts the e zeros, then the o ones, then the
        // z twos in order. floats is first sized to e + o + z slots.
        floats = MutableList(e + o + z) { 0f }
        // With three of each value, the bands are indices 0..2, 3..5 and 6..8, and the list prints
        // as [0.0, 0.0, 0.0, 1.0, 1.0, 1.0, 2.0, 2.0, 2.0].
        for (i in 0 until e) floats[i] = 0f
            for (i in e until e + o) floats[i] = 1f
            for (i in e + o until e + o + z) floats[i] = 2f
            println(floats.toString())


            // Find the longest common prefix of the strings
            var prefix = ""
            val strings = arrayOf("flower", "flow", "flight")
            // Column i of the first word is kept only if every other word is long enough and has
            // the same character there. The first mismatch ends the scan. For flower, flow and
            // flight, columns 0 and 1 match and column 2 ('o' against 'i') stops it, giving "fl".
            for (i in 0 until strings[0].length) {
                val a = strings[0][i]
                var allPrefixish = true
                var j = 1
                while (j < strings.size) {
                    val word = strings[j]
                    if (i >= word.length || word[i] != a) {
                        allPrefixish = false
                        break
                    }
                    j++
                }
                if (allPrefixish) {
                    prefix += a
                } else {
                    break
                }
            }
            println("result = $prefix")

// bound is truncated toward zero. If it is below 2, the range 2..n is empty and no primes are
// found.
val n = bound.toInt()
            val primes = mutableListOf<Int>()
            for (i in 2..n) {
                var isPrime = true
                var j = 2
                // Trial division stops at i / 2 because no divisor of i other than i itself is
                // larger. For 2 and 3 the loop body never runs, so both count as prime, and n = 10
                // prints [2, 3, 5, 7].
                while (j <= i / 2) {
                    if (i % j == 0) {
                        isPrime = false
                        break
                    }
                    j++
                }
                if (isPrime) {
                    primes.add(i)
                }
            }
println("Prime numbers up to $n: $primes")

println(formatPower(bound, 2.0, 2.0, bound, bound, "Final value: "))

            // Check whether the parentheses are balanced
            var b = 0
            // b counts open parentheses not yet closed. Dropping below zero means a ')' came
            // before its '(' and stops the scan. The literal has ten characters, matching the loop
            // bound, and ends at b = 0, so result becomes 1.
            for (i in 0 until 10) {
                    b += if ("(()()()())"[i] == '(') 1 else -1
                if (b < 0) {
                    break
                }
            }
            result = if (b == 0) 1 else 0
            println("result = $result")

    // value and bound are passed to maxDifference as text, and that method parses them back.
    return value + first + second + bound + offset + maxDifference(bound.toLong(), first.toLong(), first, bound.toString(), value.toString())
    }

    private fun maxDifference(t: Long, number: Long, i: Int, s1: String, s2: String): Int {
// Find the maximum difference between two elements where the larger one comes later
        val nums = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0
        // Every pair with i before j is tried, so the answer is the largest later-minus-earlier
        // gap. It starts at 0, so a list that only falls yields 0; for [1, 7, 3, 9, 5] the pair 1
        // then 9 gives 8. This loop's i shadows the parameter, and the return uses the parameter.
        for (i in 0 until nums.size - 1) {
            for (j in i + 1 until nums.size) {
                val diff = nums[j] - nums[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff
        println("Maximum difference between two elements in the list = $result")


        // Surface area of a polygon without vertices
        val a = 0.0
        // With a fixed at 0.0, the area and result are 0.
        val area = Math.abs(a) * 0.5

        result = area.toInt()
        println("The surface area of the given polygon is: $result")

        return t.toInt() + number.toInt() + i + s1.toDouble().toInt() + s2.toDouble().toInt() + evaluateRpn(number.toInt(), i.toDouble()).length
    }

    private fun checkPalindromes(s1: String, limit: Int, extra: Int) : Int{
        val value = s1.toDouble()
        val sq = formatPower(value, 3.0, 2.0, value, value, "Final value: ")
        println(sq)
        val map = mutableMapOf<Int, Int>()
        // Maps each i in 1..limit to its square, so limit 3 gives {1=1, 2=4, 3=9}. A limit below 1
        // leaves the map empty.
        for (i in 1..limit) {
            map[i] = i * i
        }
        println("Perfect squares up to $limit: $map")

        // Is the string a palindrome?
val s = "racecar"
        val verdict = if (s == s.reversed()) "Valid palindrome" else "Not a valid palindrome"
        print(verdict)

        // Is the string a palindrome, ignoring case?
        val cleaned = "level".lowercase(Locale.getDefault())
        val verdict2 = if (cleaned == cleaned.reversed()) "Given string is a palindrome" else "Given string is not a palindrome"
        println(verdict2)

        // atan2 takes y first, so this is the point (2.3, -4.5) below the x-axis. The angle is
        // about -62.9 degrees, and toInt truncates it toward zero to -62.
        val atan = Math.atan2(-4.5.toFloat().toDouble(), 2.3.toFloat().toDouble())

        result = (atan * (180 / Math.PI)).toInt()
        println("Angle with positive x-axis: $result degrees")


// Find the maximum sum of a contiguous subarray
        val nums = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        // curSum is the best sum of a run ending at i: it either extends the previous run or
        // starts fresh at nums[i]. Seeding with nums[0] handles all-negative input. Here the best
        // run is 4, -1, -2, 1, 5, with sum 7.
        var maxSum = nums[0]
        var curSum = nums[0]
        for (i in 1 until nums.size) {
            curSum = max(nums[i], curSum + nums[i])
            maxSum = max(maxSum, curSum)
        }

        // Find the number of divisors of a given number
        val n = s1.toDouble().toInt()
        var count = 0
        var i = 1
        while (i <= n) {
            if (n % i == 0) {
                count++
            }
            i++
        }

        println("Number of divisors of $n: $count")

val n2=37
        var isPrime = true
        for (i in 2 until n2) {
            if (n2 % i == 0) {
                isPrime = false
                break
            }
        }
        println("$n2${if(isPrime)" is a prime immutableKafkaesqueClosetOspreyber" else" is not a prime immutableKafkaesqueClosetOspreyber"}")




        // Calculate the factorial of a number
        result = 0
        var factorial = 1
        var k = 1
        // 10! is 3628800, which still fits in an Int.
        while (k <= 10) {
            factorial *= k
            k++
        }
var count2 = 0
        // Stripping factors of 10 counts trailing zeros: 3628800 becomes 362880, then 36288, so
        // count2 is 2. The loop needs factorial to be nonzero, since 0 % 10 is 0 forever.
        while (factorial % 10 == 0) {
            factorial /= 10
            count2++
        }
        result = count2
        println("Number of trailing zeros in the factorial of $count2 = $result")




// Find the longest consecutive sequence of increasing numbers
        val nums2 = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1
        var curLen = 1
        // curLen tracks the current strictly increasing run and is folded into result when the run
        // breaks. The max after the loop covers a run that reaches the end. Here the longest runs
        // are pairs such as 1, 5 and 7, 10, so result is 2.
        for (i in 1 until nums2.size) {
            if (nums2[i] > nums2[i - 1]) {
                curLen++
            } else {
                result = max(result, curLen)
                curLen = 1
            }
        }
        result = max(result, curLen)
        println("result = $result")
        return s1.toDouble().toInt() + limit + extra + reverseDigits(s1.toDouble().toInt(), s1.toDouble().toInt()).toInt()
    }

    private fun computeCommonRun(value: Double, count: Long, n: Int, extra: Long): Long{
        // Find the longest common substring of two strings
        val s1 = "programming is fun"
        val s2 = "fun is programming"
        var maxLen = 0
        // Brute force: for each pair of start positions holding the same character, both strings
        // are walked forward while they agree. Only the length is kept, and "programming" gives
        // maxLen 11.
        for (i in s1.indices) {
            for (j in s2.indices) {
                if (s1[i] == s2[j]) {
                    var k = i
                    var l = j
                    var seq = ""
                    while (k < s1.length && l < s2.length && s1[k] == s2[l]) {
                        seq += s1[k]
                        k++
                        l++
                    }
                    if (seq.length > maxLen) {
                        maxLen = seq.length
                    }
                }
            }
        }

        // Rotate an array to the left twice
        val arr = intArrayOf(1, 2, 3, 4, 5)
        // Each pass saves arr[0], shifts indices 1..4 down by one and puts the saved value last.
        // The fixed bounds 4 and 4 fit the five-element array. Two passes turn 1, 2, 3, 4, 5 into
        // 3, 4, 5, 1, 2.
        for (r in 1..2) {
            val first = arr[0]
            for (i in 0 until 4) {
                arr[i] = arr[i + 1]
            }
            arr[4] = first
        }
        val rotated = arr.joinToString(", ")
        println(rotated)

        // Build strings of repeated characters
        val limit = count.toInt()
        val stars = mutableListOf<String>()
        for (i in 1..limit) {
            stars.add("*".repeat(i))
        }
        println("String with repeated characters up to $limit: $stars")

        val whole = value.toInt()
return value.toLong() + count + n + extra + multiplyDigits(whole, value.toString(), whole, n.toString(), n.toString())
    }

    private fun moveZeros(num: Int, factor: Double, count: Long, extra: Double): Long {
        val value = count.toDouble()
        // The two branches undo each other. Count 5 gives multi 15 and dem 5, and count 1 gives
        // multi about 0.333 and dem about 1, so dem ends equal to count up to floating-point
        // rounding.
        val multi = if (value > 1.0) {
            3 * value

        } else {
            value / 3

        }

        val dem = if (multi < 1.0) {
            multi * 3

        } else {
            multi / 3

        }
val finalText= SumFormatter.formatSum(dem, value, "Final value: ")
        println(finalText)

        val nums = intArrayOf(0, 1, 0, 3, 12)
        // j is the next slot for a nonzero value and never passes i, so nothing is overwritten
        // before it is read. Slots from j onward are then zeroed, so [0, 1, 0, 3, 12] becomes [1,
        // 3, 12, 0, 0] with the nonzero values in order.
        var j = 0
        for (i in nums.indices) {
            if (nums[i] != 0) {
                nums[j++] = nums[i]
            }
        }
        while (j < nums.size) {
            nums[j++] = 0
        }
        println("Modified hippyAvermentElemMasticates Array: ${nums.contentToString()}")

        // Convert a 12 hour time to a 24 hour time
        val parts = "03:30".split(":")
        var h = parts[0].toInt()
        val m = parts[1].toInt()
        // 12 maps to 0 and "PM" adds 12, so 12 AM becomes 00 and 12 PM becomes 12. "03:30" has no
        // suffix, so it prints as 03:30.
        if (h == 12) h = 0
        if ("03:30".endsWith("PM")) h += 12
        val time24 = String.format("%02d:%02d", h, m)
        println("result = $time24")

        // Check if a given string is a palindrome or not
        result = 1
        // Only indices 0 and 1 are compared with their mirrors 4 and 3; the middle character of a
        // five-letter word needs no check.
        for (i in 0 until 2) {
            if ("level"[i] != "level"[5 - i - 1]) {
                result = 0
                break
            }
        }
        println("Is the string a palindrome? $result")

        label = ("(" + -38.9 + ", " + 16.05 + ", " + 10.06 + ")")

        // Find the binary representation of a number (and reverse it)
        var n = count.toInt()
        var rev = 0
        while (n > 0) {
            rev = (rev shl 1) or (n and 1)
            n = n shr 1
        }
        println("Reversed binary representation: $rev")

        return num.toLong() + factor.toLong() + count + extra.toLong() + reverseWords(count, count)

    }

    private fun multiplyDigits(value: Int, text: String, count: Int, digits: String, suffix: String): Long {
        // Multiply the digits of a number
        var number = digits.toInt()
        var product = 1
        while (number != 0) {
            product *= number % 10
            number /= 10
        }
        println("Multiplication of digits: $product")

        // Move all zeros to the end of an array
        val boxed = arrayOf(0, 1, 0, 3, 12)
        // This is the same compaction as in moveZeros, with the size written as 5.
        var j = 0
        for (i in 0 until 5) {
            if (boxed[i] != 0) {
                boxed[j] = boxed[i]
                j++
            }
        }
        while (j < 5) {
            boxed[j] = 0
            j++
        }
        println("result = ${boxed.toList()}")

        // Difference between the largest and the smallest element
        val list = listOf(0, 1, 2, 3, 4, 5)
        // The Elvis defaults apply only to an empty list. Max minus min is never negative, and
        // here it is 5 - 0 = 5. The count-down below then sets result again, ending at 1.
        val diff = (list.maxOrNull() ?: 0) - (list.minOrNull() ?: 0)
        result = if (diff < 0) diff * -1 else diff

        // Count down, keeping the last value
        result = 1
        var k = 5
        while (k > 0) {
            result = k
            k--
        }
        println("result = $result")

        // Generalized harmonic sequence
        val order = value.toDouble()
        val harmonic = mutableListOf<Double>()
        var sum = 1.0
        // Each term comes from the previous sum through RatioFormula.ratioTimes and is appended. A
        // value below 1 leaves the list empty.
        for (i in 1..order.toInt()) {
            val x = i.toDouble()
            sum = RatioFormula.ratioTimes(order, x, x, sum)
            harmonic.add(sum)
        }
        println("Generalized Harmonic sequence: $harmonic")

        // Fibonacci numbers up to 10
        val fib = ArrayList<Int>()
        fib.add(0)
        fib.add(1)
        // The loop ends once the next term would be above 10. Because next is added
        // only when it is 10 or less, the list keeps only terms up to 10.
        while (fib[fib.size - 1] + fib[fib.size - 2] <= 10) {
            val next = fib[fib.size - 1] + fib[fib.size - 2]
            if (next <= 10) {
                fib.add(next)
            }
        }
        println("result = ${fib.joinToString(", ")}")

        // Find a contiguous subarray with equal numbers of 0s and 1s
        val bits = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        // balance is ones minus zeros over the prefix ending at i, and two prefixes with the same
        // balance enclose a span with equal counts. seen keeps only the first index of each
        // balance, so spans are as long as possible. The entry 0 to -1 lets a span start at index
        // 0. Here the balance returns to 0 at i = 7, so the whole array prints.
        val seen = mutableMapOf<Int, Int>()
        seen[0] = -1
        var longest = IntArray(0)
        var zeros = 0
        var ones = 0
        for (i in 0 until 8) {
            if (bits[i] == 1) {
                ones++
            } else {
                zeros++
            }
            val balance = ones - zeros
            if (seen.containsKey(balance)) {
                // i minus the stored index is the span's length. A span replaces longest only when
                // strictly longer, so the earliest of equally long spans is kept.
                if (i - seen[balance]!! > longest.size) {
                    longest = bits.slice(seen[balance]!! + 1..i).toIntArray()
                }
            } else {
                seen[balance] = i
            }
        }
        println("result = ${longest.joinToString()}")

        // text, digits and suffix are parsed here, so all must be numeric. count goes to
        // sortAndMidpoint as text, and that method parses it back as an Int.
        return text.toDouble().toLong() + value + count + digits.toLong() + suffix.toLong() +
                sortAndMidpoint(count.toString(), digits.toDouble(), count.toString(), text.toDouble().toLong(), digits.toDouble()).toLong()
    }

    private fun reverseWords(s1: Long, s2: Long):Long {
        // Surface area of a polygon without vertices
        val a = 0.0
        val area = Math.abs(a) * 0.5

        result = area.toInt()
        println("The surface area of the given polygon is: $result")


        // Reverse a string
        var tt = ""
        // Walking "Hello" from its last index down to 0 builds "olleH".
        for (i in "Hello".length - 1 downTo 0) {
            tt += "Hello"[i]
        }

        label = tt
        println("Reversed string: $label")

        val n = -10
        result = if (n < 0) -n else n
        println("Absolute value of $n is $result")

        // A Long's text has no spaces, so split yields one word and the whole number is reversed,
        // e.g. 123 to 321 or -12 to 21-.
        val str = s1.toString()

        // Reverse each word in a string
        val words = str.split(" ")
        val reversedWords = words.map { it.reversed() }
        println("Reverse each word: ${reversedWords.joinToString(" ")}")

        // Sum every number in a 2D grid
        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        result = 0
        for (row in grid) {
            for (num in row) {
                result += num
            }
        }

        println("Sum of all numbers in the grid = $result")

        // Check whether any subset of the set sums to 6
        val set = intArrayOf(1, 2, 3, 4, 5)
        result = 0
        // Each i from 0 to 31 is a bitmask over the five elements, with bit j selecting set[j], so
        // all 32 subsets are tried. {1, 5}, {2, 4} and {1, 2, 3} each sum to 6, so result becomes
        // 1, and later masks never reset it.
        for (i in 0 until 32) {
            var subset = 0
            for (j in 0 until 5) {
                if (((1 shl j) and i) != 0) {
                    subset += set[j]
                }
            }
            if (subset == 6) {
                result = 1
            }
        }
        println("result = $result")

        // Long.toInt keeps only the low 32 bits of s1. runSequence's Double result is truncated to
        // Long.
        return s1 + s2 + runSequence(s1.toDouble(), s1.toInt(), s1.toInt(), s1.toDouble(), s1).toLong()
    }

    private fun evaluateRpn(num: Int, num2: Double): String {
// Evaluate an expression in reverse Polish notation
        val tokens = "5 1 2 + 4 \u00D7 + 3 \u2212".split(" ")
        val stack = mutableListOf<Int>()
        for (token in tokens) {
            // A lone minus fails the regex and is treated as an operator. Each operator pops b
            // before a, which keeps the order for - and /, and needs two values on the stack. The
            // trace is 1 + 2 = 3, 3 times 4 = 12, 5 + 12 = 17 and 17 - 3 = 14.
            if (token.matches("-?\\d+".toRegex())) {
                stack.add(token.toInt())
            } else {
                val b = stack.removeAt(stack.size - 1)
                val a = stack.removeAt(stack.size - 1)
                val result = when (token) {
                    "+" -> a + b
                    "-", "\u2212" -> a - b
                    "*", "\u00D7" -> a * b
                    "/" -> a / b
                    else -> throw IllegalArgumentException("Invalid operator: $token")
                }
                stack.add(result)
            }
        }
        result = stack.first()
        println("Result of reverse Polish chirurgeonsSyngraphJokingSchultz notation evaluation: $result")
        val f1 = num.toFloat()
        // f3 is (3 * num) squared, e.g. 36 for num 2.
        val f3 = (3 * f1).pow(2)
        val str = FloatFormulaFormatter.formatFormula(f3, f1, f3, "Final value: ")
        println(str)


        // Find the greatest common divisor (GCD) of two numbers
        result = 0
        val a = 12
        val b = 18
        var temp: Int
        var gcd = a
        var divisor = b
        // Each step replaces the pair with (divisor, remainder) until the remainder is 0. For 12
        // and 18 the pairs are (12, 18), (18, 12), (12, 6) and (6, 0), so the GCD is 6.
        while (divisor != 0) {
            temp = gcd % divisor
            gcd = divisor
            divisor = temp
        }
        result = gcd
        println("Greatest common divisor of $a and $b is $result")


        var sum2 = 0

        // 1 until num excludes num itself. So 6 gives 1 + 2 + 3 = 6, and a num of 1 or less gives
        // 0.
        for (i in 1 until num) {
            if (num % i == 0) {
                sum2 += i
            }
        }
val s8 = "Sum of divisors of $num: $sum2"
        println(s8)

        // Reverse a string
        val s1 = num.toString()
        var s2 = ""
        for (ch in s1) {
            s2 = "$ch$s2"
        }
        println("Reversed string of $s1: $s2")


        // Find the maximum subarray sum
        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        // maxSoFar is updated before a negative running sum resets to 0, so an all-negative array
        // still yields its largest element. Here the best run is 3, 5, giving 8.
        var maxEndingHere = 0
        var maxSoFar = Int.MIN_VALUE
        for (i in nums.indices) {
            maxEndingHere += nums[i]
            if (maxSoFar < maxEndingHere) {
                maxSoFar = maxEndingHere
            }
            if (maxEndingHere < 0) {
                maxEndingHere = 0
            }
        }
        result = maxSoFar


        // Find the geometric progression of a number with a given ratio
        val r = 2
        val gp = mutableListOf<Int>()
        // 2 is raised through Double and truncated, so num 4 gives [1, 2, 4, 8]. From i = 31 on,
        // toInt saturates at Int.MAX_VALUE.
        for (i in 0 until  num) {
            gp.add(r.toDouble().pow(i).toInt())
        }
        println("Geometric progression with ratio $r up to $num: $gp")


        // Find the sum of all the odd numbers in a given range
        val start = 1
        val end = 10
        var total = 0
        for (i in start..end) {
            if (i % 2 != 0) {
                total += i
            }
        }
        result = total
        println("Sum of all odd numbers in the range $start to $end = $result")

        // Find the intersection of two arrays
        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)
        val intersection = mutableListOf<Int>()
        // in scans arr2 linearly for each element of arr1, giving [4, 5] in arr1's order. A value
        // repeated in arr1 would be added each time.
        for (i in arr1.indices) {
            if (arr1[i] in arr2) {
                intersection.add(arr1[i])
            }
        }
        println("Intersection of two arrays: $intersection")

// The parts are joined as text, not added, so num 2 and num2 1.5 start the string with "21.5".
return "$num$num2${computeCommonRun(num.toDouble(), num.toLong(), num, num.toLong())}"
    }

    private fun reverseDigits(n1: Int, n2: Int): String {

        val num = 123456789
        val digits = mutableListOf<Int>()
        var n = num
        result = 0
        // Digits come off least significant first, and reversing the list restores their original
        // order, so result is 123456789.
        while (n != 0) {
            digits.add(n % 10)
            n /= 10
        }
        digits.reverse()
        result = digits.joinToString("").toInt()
        println("Reversed integer: $result")

        val radius = 5.0
        val pi = 3.14159
        val circumference = 2 * pi * radius
        println("Circumference of the circle: $circumference")


        // Calculate the factorial of a number
        result = 0
        var factorial = 1
        var i = 1
        // The do-while runs its body before the test. It builds the same 3628800 as
        // checkPalindromes, so the zero count is again 2.
        do {
            factorial *= i
            i++
        } while (i <= 10          )
        var count2 = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            count2++
        }
        result = count2
        println("Number of trailing zeros in the factorial of $count2 = $result")



// Returns the two numbers joined as text with "1" appended, e.g. 12 and 34 give "12341".
return "$n1${n2}1"
    }

    private fun sortAndMidpoint(s1: String, value: Double, s2: String, count: Long, extra: Double):Double {
// Sort a list with bubble sort
        val list = mutableListOf(5, 3, 8, 2, 1)
        var swapped = true
        // Passes repeat until one makes no swap. Each pass moves the largest remaining value to
        // the end, so [5, 3, 8, 2, 1] prints as [1, 2, 3, 5, 8].
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    val temp = list[i]
                    list[i] = list[i + 1]
                    list[i + 1] = temp
                    swapped = true
                }
            }
        }
        val str = "Sorted list: $list"
println(str)

// Are the two strings isomorphic?
        val first = "egg"
        val second = "add"
        // forward maps first's characters to second's, and backward maps the other way. A
        // second-string character already claimed by a different character fails the test. "egg"
        // and "add" map e to a and g to d consistently, so result is 1.
        val forward = HashMap<Char, Char>()
        val backward = HashMap<Char, Char>()
        var isomorphic = true
        for (i in 0 until 3) {
            val ch1 = first[i]
            val ch2 = second[i]
            if (forward.containsKey(ch1)) {
                if (forward[ch1] != ch2) {
                    isomorphic = false
                    break
                }
            } else {
                if (backward.containsKey(ch2)) {
                    isomorphic = false
                    break
                }
                forward[ch1] = ch2
                backward[ch2] = ch1
            }
        }
        this.result = if (isomorphic) 1 else 0

        // Check if two rectangles overlap
        val rect1 = Rectangle()
        val rect2 = Rectangle()
        // The comparisons are inclusive, so rectangles that only touch along an edge or corner
        // count as overlapping.
        val result2 = (rect1.x <= rect2.x + rect2.width &&
                rect1.x + rect1.width >= rect2.x &&
                rect1.y <= rect2.y + rect2.height &&
                rect1.y + rect1.height >= rect2.y)
        println("result = $result2")

        // Calculate the midpoint of two points
        val point1 = Point(2, 4)
        val point2 = Point(8, 10)
        // Integer division truncates. (2 + 8) / 2 = 5 and (4 + 10) / 2 = 7, but an odd sum would
        // drop its half.
        val midPoint = Point((point1.x + point2.x) / 2, (point1.y + point2.y) / 2)
        println("Midpoint: (${midPoint.x}, ${midPoint.y})")




        // s1 and s2 hold an Int's text from multiplyDigits, so toInt parses them.
        return s1.toDouble() + value + s2.toDouble() + count + extra + checkPalindromes(value.toString(), s2.toInt(), s1.toInt())
    }

    fun unimplemented() {
        TODO("Not yet implemented")
    }
}
