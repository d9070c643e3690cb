/*
 * Runs a long series of small numeric and string exercises on mostly fixed data, printing each
 * intermediate answer to standard output. The private methods call one another in chains: most end
 * by returning their own arguments combined with the next method's return value, either summed or
 * joined as text. The calls nest until a method returns without calling another, as
 * computeDivisorsAndStrings and runFactorialAndSorting do, and the init blocks call those two
 * methods directly. Every method overwrites the shared `result` field step by step, and several
 * append to the shared `values` list, so both reflect whatever ran last. Most formatting, printing
 * and collection edits are handed to single-purpose helper objects.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import galroBex.SumFormatter
import galroBex.MixedStringConcat
import galroBex.IntMapPut
import galroBex.CharMapPutter
import galroBex.FloatFormulaFormatter
import galroBex.LinkedCharMapLookup
import galroBex.ListSumFormatter
import galroBex.ListSwapDouble
import galroBex.ListSwapFloat
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintDoubleBuilder
import galroBex.PrintHashMap
import galroBex.PrintStringBuilder
import galroBex.ProductListAdder
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StackPairPusher
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringPairConcat
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import androidx.constraintlayout.solver.widgets.Rectangle
import java.util.Locale
import java.util.Random
import java.util.Stack
import java.io.IOException
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Holds state that every exercise method shares: `result` and `text` are overwritten by almost
 * each step, and `values` persists across calls. The constructor's `apis` is used only inside the
 * two init blocks.
 */
class MathExercises(var apis: LabelIndexSource):SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    /**
     * A java.util.Random built from a fixed seed yields the same sequence on every run, so this
     * value is identical for every instance; each later Random(1000) draws that same first int.
     */
    private val limit = Random(1000).nextInt()
    /**
     * Shared Float scratch list. sumEvenAndMaxProduct, runAnagramCheck and
     * describeAveragesAndDiagonals each append four entries per call, and maxSubarrayAndDivisor
     * pads it with zeros and overwrites its first slots, so its contents depend on which methods
     * ran before.
     */
    var values = mutableListOf<Float>()
    var text = ""
    /**
     * Has no initializer, so the init blocks must assign it during construction; each method then
     * reassigns it many times, and only the last assignment of a call survives.
     */
    var result: Int

    /**
     * Runs pair, substring and maximum searches over literals, then returns the length of
     * multiplesAndPointString's text plus x + k as a Double. k is truncated to Long for that call,
     * so k = 3.9 passes 3 and 3.9.
     */
    private fun findPairAndSum(k: Double, x: Long): Double {
        // Splits on single spaces, reverses the word order and rejoins, so "Hello World" becomes
        // "World Hello".
        text = "Hello World".split(" ").reversed().joinToString(" ")
        println("result = $text")

        var numbers = arrayOf(2, 4, 6, 8, 10)
        val targetSum = 12
        var found = false
        var pair: Pair<Int, Int>? = null

        // Tries each pair i < j once. For these numbers the first pair reaching 12 is (2, 10) at i
        // = 0, j = 4, found before (4, 8).
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] + numbers[j] == targetSum) {
                    pair = Pair(numbers[i], numbers[j])
                    found = true
                    break
                }
            }
            // The inner break only leaves the j loop, so the flag is needed to stop the outer loop
            // too.
            if (found) break
        }
        println("Result = $result")

        val phrase = "programming is fun"
        val reversed = "fun is programming"
        var longestSubstring = 0
        // For every pair of equal starting characters, extends the match while both strings agree
        // and keeps the longest run length. Here the shared run "programming" gives 11.
        for (i in 0 until phrase.length) {
            for (j in 0 until reversed.length) {
                if (phrase[i] == reversed[j]) {
                    var k = i
                    var l = j
                    var substring = ""
                    while (k < phrase.length && l < reversed.length && phrase[k] == reversed[l]) {
                        substring += phrase[k++]
                        l++
                    }
                    if (substring.length > longestSubstring) {
                        longestSubstring = substring.length
                    }
                }
            }
        }

        // Linear maximum scan seeded with the first element, which requires a non-empty list; for
        // these values result ends at 25.
        val nums = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        result = nums[0]
        for (i in 1 until nums.size) {
            if (nums[i] > result) {
                result = nums[i]
            }
        }
        println("The largest number in the list is: $result")
        // Tracks the two largest distinct values. The strict comparisons ignore repeats of the
        // current highest, so [9, 9] leaves secondHighest at Integer.MIN_VALUE, while 1, 3, 5, 7,
        // 9 gives 7.
        var highest = Integer.MIN_VALUE
        var secondHighest = Integer.MIN_VALUE
        val nums2 = mutableListOf<Int>(1, 3, 5, 7, 9)
        for (num in nums2) {
            if (num > highest) {
                secondHighest = highest
                highest = num
            } else if (num < highest && num > secondHighest) {
                secondHighest = num
            }
        }
        result = secondHighest
        println("Second highest number in the list = $result")

        return multiplesAndPointString(k.toLong(), k).length + (x + k)
    }

    /**
     * Prints the characters of k in reverse, then returns the sum of its numeric arguments plus
     * computeFloatAndGcd, which receives j and k both as numbers and as strings.
     */
    private fun reverseAndSumNumbers(j: Int, q: Int, k: Long, r: Int,w: Double): Double {
        // This local shadows the `result` field, so the field is not changed in this method.
        var result = k.toString()
        var reversed = ""

        // Prepending each character reverses the text: k = -120 gives "021-", with the sign
        // character moved to the end.
        for (char in result) {
            reversed = "$char$reversed"
        }

        println("Reversed string of $result: $reversed")

        return j.toDouble() + q + k.toDouble() + r + w + computeFloatAndGcd(j.toLong(), j.toString(), k.toDouble(), k.toString(), j.toString())
    }

    /**
     * Runs several array exercises on fixed data, writing the longest increasing run into
     * `values`, then adds j, y and z to reverseAndSumNumbers. j must parse as a whole number,
     * since toInt and toLong read it.
     */
    private fun maxSubarrayAndDivisor(j: String, y: Double,z: Double): Double {
        val arr = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        // Kadane-style scan: a running sum that drops below zero restarts at 0, and because maxSum
        // starts at 0 an all-negative list yields 0. For 1, -2, 3, -4, 5, -6, 7 the sum resets
        // after each negative and the best is 7.
        var maxSum = 0
        var currentSum = 0
        for (num in arr) {
            currentSum += num
            if (currentSum < 0) {
                currentSum = 0
            } else if (maxSum < currentSum) {
                maxSum = currentSum
            }
        }
        result = maxSum
        println("Maximum subarray sum = $result")
        result = 0
        // With an empty expression the loop below never runs, so result afterwards is 1 * 0 = 0.
        val expression = ""
        val expT = expression.replace(" ", "")
        val stck = Stack<Int>()
        var num = 0
        var sign = 1
        for (char in expT) {
            when {
                char.isDigit() -> num = num * 10 + (char.code - '0'.code)
                char == '+' -> {
                    result = sign * num
                    num = 0
                    sign = 1
                }
                char == '-' -> {
                    result = sign * num
                    num = 0
                    sign = -1
                }
                char == '(' -> {
                    stck.push(result)
                    stck.push(sign)
                    result = 0
                    sign = 1
                }
                char == ')' -> {
                    result = num * sign
                    result = stck.pop()
                    result = stck.pop()
                    num = 0
                }
            }
        }
        result = sign * num
        println("Product of all numbers in the array = $result")

        val nums = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        var maxLength = 0
        // dp[i] is the length of the longest strictly increasing subsequence ending at i, and
        // prev[i] the index before it. For these ten numbers dp ends as 1, 2, 2, 3, 4, 5, 5, 6, 7,
        // 8, so maxLength is 8 at index 9.
        val dp = IntArray(nums.size) { 1 }
        val prev = IntArray(nums.size)
        var maxIndex = 0

        for (i in 1 until nums.size) {
            for (j in 0 until i) {
                // The strict < keeps the earliest predecessor on ties: for 8 at index 7, the 7 at
                // index 5 is chosen over the 6 at index 6.
                if (nums[i] > nums[j] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    prev[i] = j
                }
            }
            if (maxLength < dp[i]) {
                maxLength = dp[i]
                maxIndex = i
            }
        }
        result = maxLength
        // Walk the predecessor chain from the end of the longest run, filling slots backwards
        var position = maxLength - 1
        var index = maxIndex
        // values may be shorter than the run, so it is padded with zeros first; only the first
        // maxLength slots are then overwritten, here with 1, 3, 4, 5, 7, 8, 9, 10, and later
        // entries are left as they were.
        while (values.size < maxLength) values.add(0f)
        // The walk is bounded by position rather than by prev, so it stops after maxLength entries
        // even though prev[0] holds the default 0.
        while (position >= 0) {
            values[position] = nums[index].toFloat()
            position--
            index = prev[index]
        }
        println("result = $result")
        // n sets how many powers are listed: j = "4" gives [1, 2, 4, 8], and n <= 0 gives an empty
        // list.
        val n = j.toInt()
        val w = mutableListOf<Int>()
        for (i in 0 until n) {
            w.add(2.0.pow(i).toInt())
        }
        println("Geometric progression with ratio 2 up to $n: $w")
        // y is truncated to the count; even indices store squares and odd ones cubes, so y = 4.0
        // gives [0, 1, 4, 27].
        val f = y.toInt()
        val mixed = mutableListOf<Int>()
        for (i in 0 until f) {
            if (i % 2 == 0) {
                mixed.add(i * i)
            } else {
                mixed.add(i * i * i)
            }
        }
        println("Mixed squares and cubes: $mixed")
        val dx = 1.9000000000000001
        val dy = -6.8
        // Euclidean length of (dx, dy), truncated toward zero by toInt.
        result = sqrt(dx.pow(2) + dy.pow(2)).toInt()
        println("Distance between the two points = $result")
        var loopK = 0
        var array = intArrayOf(1, 2, 3, 4, 5)
        // Rotate the array left by one position, twice
        while (true) {
            val numRotations = ++loopK
            val first = array[0]
            // The bound 4 is the last index of the five-element array. Each pass shifts left and
            // moves the old first element to the end, so two passes turn 1, 2, 3, 4, 5 into 3, 4,
            // 5, 1, 2.
            for (i in 0 until 4) {
                array[i] = array[i + 1]
            }
            array[4] = first
            if (numRotations == 2) break
        }
        result = array.joinToString(", ").toInt()
        println(result)
        // f is y truncated, passed as reverseAndSumNumbers' j, while j itself is converted three
        // ways for the remaining arguments.
        return j.toDouble() + y + z + reverseAndSumNumbers(f, j.toInt(), j.toLong(), j.toInt(), j.toDouble())
    }

    /**
     * Prints the spread of a fixed array and 5!, then returns t and b truncated plus
     * computeDivisorsAndStrings, which receives t as text, as Long and as Double.
     */
    private fun describeTriangleArea(t: Double, b:Double): Int {

        val arr3 = arrayOf(1, 5, 3, 9, 2, 7)
        val max_val = arr3.maxOrNull()
        val min_val = arr3.minOrNull()
        // The array is non-empty, so maxOrNull is not null and the !! holds; 9 - 1 gives 8.
        result = (max_val?.minus(min_val ?: 0))!!
        println("Difference between largest and smallest elements: $result")

        // Multiplies 1 through 5, leaving fac at 120.
        var r = 1
        var fac = 1
        while (r <= 5) {
            fac *= r
            r++
        }
        result = fac
        var total = computeDivisorsAndStrings(t.toString(),t.toLong(),t,t.toLong(), t)

        return t.toInt() + b.toInt() + total.toInt()
    }

    /**
     * Prints several exercises on fixed data and on k, then returns k, r, p and j plus
     * describeTriangleArea. k must be a whole-number string, since toInt parses it twice.
     */
    private fun sumEvenAndMaxProduct(r: Int,k: String, p: Int, j: Int): Int {
        result = 0
        // Sums the even values of 1..10: 2 + 4 + 6 + 8 + 10 = 30.
        for (i in 1..10) {
            if (i % 2 == 0) {
                result += i
            }
        }
        println("Sum of even numbers in the range ${1} to ${10} = ${result}")

        var rowIndex = 1
        var previousRow = listOf(1)
        // Builds Pascal rows. rowIndex is read then incremented, so num is the row's last index
        // and i == rowIndex - 1 marks that last entry. Passes for num = 1..4 give [1, 1], [1, 2,
        // 1], [1, 3, 3, 1], [1, 4, 6, 4, 1], stopping once rowIndex reaches 5.
        while (true) {
            var num = rowIndex++
            var rowToAdd = mutableListOf<Int>()
            for (i in 0..num) {
                var r1 = if (i == 0 || i == rowIndex - 1) {
                    1
                } else {
                    previousRow[i - 1] + previousRow[i]
                }
                rowToAdd.add(r1)
            }
            previousRow = rowToAdd
            // random() uses the default unseeded generator, so the four appended values differ
            // between runs.
            values.add(rowToAdd.random().toFloat())

            if (rowIndex == 5) {
                break
            }
        }
        // Prints every entry of the shared list, including those left by earlier methods.
        for (i in 0 until values.size) {
            println("${values[i]} ")
        }

        var num = k.toInt()
        var reversed = 0

        // Takes the last digit with % 10 and appends it to reversed. Trailing zeros vanish (120
        // gives 21), and since Kotlin's % keeps the sign, -12 gives -21.
        while (num != 0) {
            reversed = reversed * 10 + num % 10
            num /= 10
        }

        println("Reversed number: $reversed")

        var arr = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        var n = arr.size
        // leftMax[i] and rightMax[i] hold the tallest bar at or left of i and at or right of i;
        // for this input leftMax ends at 3 and rightMax starts at 3.
        var leftMax = IntArray(n)
        var rightMax = IntArray(n)

        leftMax[0] = arr[0]
        for (i in 1 until n) {
            leftMax[i] = maxOf(leftMax[i - 1], arr[i])
        }

        rightMax[n - 1] = arr[n - 1]
        for (i in n - 2 downTo 0) {
            rightMax[i] = maxOf(rightMax[i + 1], arr[i])
        }

        result = 0
        for (i in 0 until n) {
            result = minOf(leftMax[i], rightMax[i]) - arr[i]
        }
        println("result = $result")
        val words = "Write a program to count the number of occurrences of each word in a given text.".split(Regex("\\s+"))
        // LinkedHashMap keeps words in first-seen order and sortedByDescending is stable, so "a"
        // and "of", with 2 each, print first in that order. Splitting only on whitespace leaves
        // punctuation attached, so the last word counts as "text.".
        val wordCount = LinkedHashMap<String, Int>()
        for (word in words) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }
        val sortedWords = wordCount.toList().sortedByDescending { it.second }
        println("Word count:")
        for ((word, count) in sortedWords) {
            println("$word: $count")
        }

        val base = p.toDouble()
        // Values above 1 are doubled and the rest halved; the call below reverses that step, so p
        // = 3 gives 6 then 3, and p = 1 gives 0.5 then 1.0.
        val floatValue = if (base > 1.0) {
            2 * base
        } else {
            base / 2
        }

        println(SumFormatter.formatSum(if (floatValue < 1.0) floatValue * 2 else floatValue / 2, base, "Final value: "))

        return k.toInt() + r + p + j + describeTriangleArea(base, p.toDouble())

    }

    /**
     * Prints several fixed exercises, then returns its five arguments as Ints plus
     * sumEvenAndMaxProductOrString's text parsed as an Int. m, t and z must be numeric strings; m
     * is read with both toFloat and toInt.
     */
    private fun computeFloatAndGcd(n: Long,m: String, r: Double, t: String, z: String): Int {
        val base = m.toFloat()
        // A negative base makes 2 * base negative and sqrt returns NaN; base = 8 gives root 4.
        val root = sqrt(2 * base.toDouble()).toFloat()
        println(FloatFormulaFormatter.formatFormula(base, root, root, "Final value: "))

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(2, 3, 4),
            intArrayOf(3, 4, 5)
        )
        // Intersecting row by row keeps only values present in every row: {1,2,3} ∩ {2,3,4} ∩
        // {3,4,5} is {3}.
        var commonElements = matrix[0]
        for (i in 1 until matrix.size) {
            commonElements = commonElements.intersect(matrix[i].toList()).toIntArray()
        }
        result = commonElements.toList().toString().toInt()
        println(result)
        // A 1x1 array of zeros, so reading its last cell below sets result to 0.
        val matrix5 = Array(1) { IntArray(1) }
        matrix5[0][0] = matrix5[0][0]
        result = matrix5[matrix5.lastIndex][matrix5[0].lastIndex]

        val string = "your_string_here"
        val charCount = HashMap<Char, Int>()
        val charPosition = LinkedHashMap<Char, Boolean>()
        // -1 remains the answer when no character occurs exactly once.
        result = -1

        // First pass: charPosition is true for a character seen once and flips to false on any
        // repeat, while charCount tallies occurrences.
        for (char in string) {
            if (charCount.containsKey(char)) {
                charCount[char] = charCount[char]!! + 1
                charPosition[char] = false
            } else {
                charCount[char] = 1
                charPosition[char] = true
            }
        }

        // Second pass in string order takes the first index whose character stayed true; 'y'
        // occurs once in "your_string_here", so result is 0.
        for (i in string.indices) {
            val char = string[i]
            if (charPosition[char]!!) {
                result = i
                break
            }
        }
        println("Sum of numbers in the range = $result")


        // Subtraction form of Euclid's algorithm: 36, 48 → 36, 12 → 24, 12 → 12, 12, so the GCD is
        // 12. Both values must be positive; with a zero neither would shrink and the loop would
        // not end.
        var a = 36
        var b = 48
        while (a != b) {
            if (a > b) {
                a -= b
            } else {
                b -= a
            }
        }
        result = a
        println("GCD of 36 and 48 is $result")
        result = "Number 1 is now ${20} and Number 2 is now ${10}".toInt()
        val dx = 1.9000000000000001
        val dy = -6.8
        val distance = sqrt(dx.pow(2) + dy.pow(2))
        result = distance.toInt()
        println("Distance between the two points = $result")

        return m.toInt() + n.toInt() + r.toInt() + t.toInt() + z.toInt() + sumEvenAndMaxProductOrString(m.toInt(), r.toInt()).toInt()
    }

    /**
     * Runs fixed exercises, then returns t, s, x, y and d combined as Longs plus
     * describeTriangleArea. s and t must be whole-number strings for toLong, and d is truncated
     * both here and for the squares count.
     */
    private fun squaresPrimesAndRpn(x: Int, y: Int, s: String, d: Double, t: String): Long {
        val n = d.toInt()
        val squares = LinkedHashMap<Int, Int>()
        // Maps i to i * i for 1..n; n below 1 leaves the map empty, and d = 3.7 gives {1=1, 2=4,
        // 3=9}.
        for (i in 1..n) {
            squares[i] = i * i
        }
        println("Perfect squares up to $n: $squares")

        val number = 17
        var isPrime = true
        // Trial division by every value from 2 to number - 1; 17 has no divisor in that range, so
        // it is reported prime.
        for (i in 2 until number) {
            if (number % i == 0) {
                isPrime = false
                break
            }
        }
        text = if (isPrime) "The number is prime" else "The number is not prime"
        println(text)

        val charCounts = HashMap<Char, Int>()
        // Counts each character, then scans in order for the first with count 1. In "leetcode"
        // that is 'l', and result stores its character code, not its index; with no unique
        // character, result would keep its earlier value.
        for (ch in "leetcode") {
            charCounts[ch] = charCounts.getOrDefault(ch, 0) + 1
        }
        for (ch in "leetcode") {
            if (charCounts[ch] == 1) {
                result = ch.code
                break
            }
        }
        println("The first non-repeating character is : $result")

        // Remove adjacent duplicates in place
        val sortedNumbers = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        // j marks the last kept element and i the candidate. removeAt shifts the rest left, so i
        // stays put after a removal and advances only on a new value. The list must be sorted for
        // every duplicate to go; here it ends as [0, 1, 2, 3, 4, 5].
        var i = 1
        var j = 0
        while (i < sortedNumbers.size) {
            if (sortedNumbers[j] == sortedNumbers[i]) {
                sortedNumbers.removeAt(i)
            } else {
                j++
                i++
            }
        }
        result = sortedNumbers[0]
        println("result = $result")

        // Reverse Polish evaluation: numbers are pushed, and an operator pops the right operand
        // first, then the left, so "-" computes left - right. The trace is 1 + 2 = 3, 3 * 4 = 12,
        // 5 + 12 = 17, 17 - 3 = 14. An operator with fewer than two stacked values makes removeAt
        // throw.
        val stack = ArrayList<Int>()
        for (token in "5 1 2 + 4 * + 3 -".split(" ")) {
            if (token.matches(Regex("-?\\d+"))) {
                stack.add(token.toInt())
                continue
            }
            val right = stack.removeAt(stack.size - 1)
            val left = stack.removeAt(stack.size - 1)
            stack.add(
                when (token) {
                    "+" -> left + right
                    "-" -> left - right
                    "*" -> left * right
                    "/" -> left / right
                    else -> throw IllegalArgumentException("Invalid operator: $token")
                }
            )
        }
        // A well-formed expression leaves exactly one value, so first() gives 14.
        result = stack.first()
        println("Result of reverse Polish canalizedHoneyedConsciencelessConcealer notation evaluation: $result")
        result = sqrt(25.0).toInt()
        println("result = $result")

        val array = arrayOf(10, 2, 8, 5, 3)
        var min = array[0]
        var max = array[0]
        // The bound 5 equals the array length; min and max start at the first element and end at 2
        // and 10.
        for (k in 0 until 5) {
            min = minOf(min, array[k])
            max = maxOf(max, array[k])
        }
        println("Minimum quantitativelySpectrographAspireLolly element: $min")
        println("Maximum element: $max")

        val total = s.toLong() + (x.toLong() + y) + d.toLong()
        return t.toLong() + total + describeTriangleArea(s.toDouble(), y.toDouble())
    }

    /**
     * Prints fixed string and geometry checks and a divisor count for second, then returns the sum
     * of its arguments plus 1. It calls no other method, so it ends one branch of the call chain.
     */
    private fun computeDivisorsAndStrings(s: String, first: Long, d: Double, second: Long, e: Double): Long {
        // toSet on a string keeps first-occurrence order, so "Hello World" becomes "Helo Wrd".
        text = "Hello World".toSet().joinToString("")
        print(text)
        // atan2 takes y first, then x; the radian angle is converted to degrees and truncated.
        result = Math.toDegrees(atan2(3.8, 2.5)).toInt()
        println("Angle with positive x-axis = $result degrees")
        println("Circumference of the circle: ${2 * 3.14159 * 5.0}")
        text = "Hello, my name is AI.".split(" ").reversed().joinToString(" ")
        println(text)

        // Tracks open minus close parentheses and stops at the first negative balance, a ')' with
        // no opener. compareTo turns the balanced test into 1 or 0; "(()()()())" returns to 0, so
        // result is 1.
        var balance = 0
        for (ch in "(()()()())") {
            balance += if (ch == '(') 1 else -1
            if (balance < 0) break
        }
        result = (balance == 0).compareTo(false)
        println("result = $result")

        // Counts each i in 1..number that divides number; number <= 0 leaves the range empty and
        // prints 0, and 12 gives 6. Long values outside Int range change under toInt.
        val number = second.toInt()
        var divisors = 0
        for (i in 1..number) {
            if (number % i == 0) {
                divisors++
            }
        }
        println("Number of divisors of $number: $divisors")

        val rect1 = Rectangle()
        val rect2 = Rectangle()
        // The comparisons are inclusive, so rectangles that only share an edge count as
        // overlapping.
        val overlap = rect1.x <= rect2.x + rect2.width && rect1.x + rect1.width >= rect2.x &&
            rect1.y <= rect2.y + rect2.height && rect1.y + rect1.height >= rect2.y
        println("result = $overlap")

        val source = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotated = IntArray(7)
        // Each element moves two places right with wraparound, giving 5, 6, 0, 1, 2, 3, 4.
        for (i in 0..6) {
            rotated[(i + 2) % 7] = source[i]
        }

        // Lowercases, then keeps only ASCII letters and digits, so "amanaplanacanalpanama" is
        // compared with its reverse and matches.
        val cleaned = "A man, a plan, a canal, Panama!".lowercase(Locale.getDefault()).replace(Regex("[^A-Za-z0-9]"), "")
        text = if (cleaned == cleaned.reversed()) "The string is a valid palindrome." else "The string is not a valid palindrome."
        println(text)

        return s.toDouble().toLong() + first + d.toLong() + second + e.toLong() + 1L
    }

    /**
     * Repeats the max-subarray scan but assigns result only when a new maximum appears, then
     * returns x, y and sumEvenAndMaxProduct's Int joined as text.
     */
    private fun sumEvenAndMaxProductOrString(x: Int, y: Int): String {
        val arr = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        var maxSum = 0
        var currentSum = 0
        for (num in arr) {
            currentSum += num
            if (currentSum < 0) {
                currentSum = 0
            } else if (maxSum < currentSum) {
                // If no running sum ever beat the current maximum, result would keep its earlier
                // value instead of 0.
                result = currentSum
                maxSum = currentSum
            }
        }
        println("Maximum subarray sum = $result")
        println("Circumference of the circle = ${31.41592653589793}")
        // Starting with "" makes each + a string concatenation, so x = 3, y = 4 and a chained 50
        // give "3450", not 57.
        return "" + x + y + sumEvenAndMaxProduct(x, x.toString(), x, x)
    }

    /**
     * Prints multiples of 3 and a midpoint, then returns l1, d1 and squaresPrimesAndRpn's Long
     * written one after another as text; findPairAndSum uses only that text's length.
     */
    private fun multiplesAndPointString(l1: Long, d1: Double): String {
        val n = l1.toInt()
        val multiples = ArrayList<Int>()
        // n = 10 gives [3, 6, 9]; n below 3 gives an empty list.
        for (i in 1..n) {
            if (i % 3 == 0) {
                multiples.add(i)
            }
        }
        println("Multiples of 3 up to $n: $multiples")
        val value = l1.toDouble()
        println(formatPower(value, 3.0, 2.0, value, value, "Final value: "))
        result = n
        if (n < 0) {
            result = -1
        }
        println("Absolute value of the number = $result")
        val point1 = Point(2, 4)
        val point2 = Point(8, 10)
        // Integer division truncates the midpoint; (2, 4) and (8, 10) give (5, 7) exactly.
        val midpoint = Point((point1.x + point2.x) / 2, (point1.y + point2.y) / 2)
        println("Midpoint: (${midpoint.x}, ${midpoint.y})")
        // l1 = 2 and d1 = 2.0 start the text as "22.0", followed by the digits of the chained
        // Long.
        return "$l1$d1${squaresPrimesAndRpn(n, n, l1.toString(), value, l1.toString())}"
    }

    fun throwNotImplemented() {
        TODO("Not yet implemented")
    }

    /**
     * Init blocks and property initializers run in their textual order during construction. Each
     * argument below comes from a fresh Random(1000), so all five derive from the same first int.
     */
    init {
        throwNotImplemented()
        result = computeDivisorsAndStrings(
            (Random(1000).nextInt() + 0).toString(),
            (Random(1000).nextInt() + 0).toLong(),
            (Random(1000).nextInt() + 0).toDouble(),
            (Random(1000).nextInt() + 0).toLong(),
            (Random(1000).nextInt() + 0).toDouble()
        ).toInt()
        apis.listTitles()
        // Every new Random(1000) yields the same first int, so these three calls ask for the same
        // index.
        apis.getItemAt(Random(1000).nextInt())
        apis.getItemAt(Random(1000).nextInt())
        apis.getItemAt(Random(1000).nextInt())
        apis.findByName("stringes")

    }


    /**
     * Random(1000L) uses the same seed as above, so the first argument is that same int plus 2.
     */
    init {
        notImplemented()
        result = runFactorialAndSorting(
            Random(1000L).nextInt() + 2,
            SeededRandomString.seededRandomText(1000L, 2),
            SeededRandomOffset.seededRandomPlus(1000L, 3).toDouble(),
        ).toInt()
        apis.listTitles()
        apis.listLabels()
        apis.listTitles()
        apis.findByName("stringes")
    }

    private fun runBasicDemos(
        idx: Long,
        extra: Int,
        text: String,
        upTo: Int,
        extra2: Long,
    ): Double {
        val s3 = LowerCaseUtil.lowerCase("getDefault()", "level", "(this as java.lang.String).toLowerCase(locale)")
        val s4 = "Given string is a palindrome"

        val s6 = PalindromeChecker.isPalindrome(s3, s3)
        val s1 = if (s6) {
            s4
        } else {
            "Given string is not a palindrome"
        }
        result = s1.toInt()

        println(result)

        val map = LinkedHashMap<Int, Int>()
        // Keys 1..upTo go in ascending order and the LinkedHashMap prints them that way; upTo
        // below 1 leaves the map empty.
        for (i in 1..upTo) {
            ProductMapPutter.putProductInMap(i, i, map, i)
        }
        val s = MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", upTo, ": ", map)

        println(s)

        val words = "Hello World".split(" ")
        result = words.reversed().joinToString(" ").toInt()
        val s10 = "Reversed string: $result"

        val s13 = LowerCasePrinter.printAndLowerCase(
            System.out,
            s10,
            "getDefault()",
            "level",
            "(this as java.lang.String).toLowerCase(locale)",
        )
        val s14 = if (!PalindromeChecker.isPalindrome(s13, s13)) {
            "Given string is not a palindrome"
        } else {
            s4
        }
        result = s14.toInt()
        println(result)

        val limit = idx.toInt()
        val list = ArrayList<Int>()
        // idx is truncated to Int for the bound; even i passes i and odd i passes -i as the first
        // argument.
        for (i in 0 until limit) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, list)
            } else {
                ProductListAdder.addProduct(-i, i, list)
            }
        }
        val s15 = "Alternating sign squares: $list"
        println(s15)

        val list2 = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var count = 0
        // 遍歷列表
        var i = 1
        // count marks the last kept element. After a removal, continue skips both increments
        // because removeAt already slid the next element into slot i. The sorted list ends as [0,
        // 1, 2, 3, 4, 5], so result is 0.
        while (i < list2.size) {
            // 篩:如果當前元素等於前一個元素，則刪除當前元素
            if (list2[count] == list2[i]) {
                list2.removeAt(i)
                continue
            }
            //更新 count
            count++
            i++
        }
        result = list2[0]
        println("result = $result")
        val s17 = text.toDouble() + (idx.toDouble() + extra)
        val s18 = upTo.toDouble()
        return s17 + s18 + extra2 + runFactorialAndSorting(text.toInt(), text, s18)
    }

    /**
     * Finds the longest common prefix of three fixed words, then returns text, limit, count, extra
     * and extra2 as Doubles plus runMatrixChecks on limit.
     */
    private fun computeCommonPrefixSum(
        limit: Long,
        text: String,
        count: Long,
        extra: Int,
        extra2: Long,
    ): Double {
        val strs = arrayOf("flower", "flow", "flight")

        var s1 = ""
        // for（遍历第一个字符串的每一个字符）
        for (i in 0 until strs[0].length) {
            // 取出第一个字符串的第 i 个字符
            val c = strs[0][i]
            var mismatch = false
            // for（和其它字符串比较）
            for (j in 1 until strs.size) {
                // The length check runs first, so a shorter word ends the prefix instead of being
                // indexed past its end. For "flower", "flow" and "flight" the third letters 'o'
                // and 'i' differ, leaving "fl".
                if (i >= strs[j].length ||
                    strs[j][i] != c
                ) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) { break }
            s1 += c
        }
        result = s1.toInt()
        println("result = $result")
        return text.toDouble() + limit + count + extra + extra2 +
                runMatrixChecks(
                    limit.toString(),
                    limit,
                )
    }

    @Throws(IOException::class)
    private fun runNumericChecks(
        text: String,
        value: Double,
        extra: Long,
    ): Int {
        result = sqrt(27.130000000000003).toInt()
        val s4 = "result = $result"

        // 把字符串输出到 System.out，并取得一个新的 StringBuilder
        val sb = PrintStringBuilder.printAndCreateBuilder(System.out, s4)

        val s1 = "A man, a plan, a canal, Panama!"

        // 只保留字母和数字
        var i = 0
        // isLetterOrDigit keeps Unicode letters and digits and drops spaces and punctuation; they
        // are appended after whatever the builder already holds.
        while (i < s1.length) {
            val c = s1[i]
            if (c.isLetterOrDigit()) {
                sb.append(c)
            }
            i++
        }

        val s2 = sb.toString().lowercase(Locale.getDefault())

        result = isPalindrome(s2, s2)

        val s5 = "result = $result"
        println(s5)

        // GCD 算法

        var a = 36
        var b = 48

        // Same subtraction GCD as in computeFloatAndGcd: 36 and 48 reduce to 12.
        while (a != b) {
            if (a > b) a -= b else b -= a
        }

        // gcd = a
        result = a

        val s6 = StringConcatenator.concatenateMixed("GCD of ", 36, " and ", 48, " is ").append(result).toString()
        println(s6)

        // 最终返回值：
        val parsed = text.toInt()
        val whole = value.toInt()
        // describeBinaryAndFrequency returns text, and toInt parses it, so that text must be a
        // plain integer string.
        return describeBinaryAndFrequency(text.toLong(), whole).toInt() +
                (parsed + whole + extra.toInt())
    }

    /**
     * Prints a run of fixed checks plus ones driven by idx and text, then returns text, idx and
     * value as Longs plus 1. It calls no other method, so it ends the longer branch of the chain.
     */
    private fun runFactorialAndSorting(idx: Int, text: String, value: Double): Long {
        result = 1
        // 1 * 2 * 3 * 4 * 5 leaves 120 in result.
        for (i in 1..5) {
            result *= i
        }
        println(StringIntAppender.buildStringInt("Factorial of ", 5, " = ").append(result).toString())

        // 统计空格
        var whitespaceCount = 0
        for (ch in text) {
            if (ch.isWhitespace()) whitespaceCount++
        }
        println(MixedQuadConcat.concatQuad("Number of whitespaces in '", text, "': ", whitespaceCount))

        // IP 地址检查
        val ipAddress = "192.168.0.1 radiographersCartographyInterchangingChronicle"
        // Splitting on dots gives four parts, but the last holds "1" with trailing text, so
        // toIntOrNull returns null and the address is reported invalid. A valid address needs
        // exactly four parts, each an integer from 0 to 255.
        val octets = ipAddress.split(".")
        var valid = octets.size == 4
        if (octets.size == 4) {
            for (octet in octets) {
                val n = octet.toIntOrNull()
                if (n == null || n < 0 || n > 255) {
                    valid = false
                    break
                }
            }
        }
        println(if (valid) "Valid IP Address" else "Invalid IP Address")

        // evens 生成
        val n = text.toInt()
        val evens = mutableListOf<Int>()
        var x = 1
        while (evens.size < n) {
            if (x % 2 == 0) evens.add(x)
            x++
        }
        println(StringListConcat.concatWithList("First ", n, " even numbers: ", ArrayList(evens)))

        // factorial (循环)
        var fact = 1
        // idx below 1 leaves fact at 1; Int arithmetic wraps past 12!, so idx = 13 no longer
        // yields the true factorial.
        for (i in 1..idx) {
            fact *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", idx, ": ", fact))

        // 去除相邻重复元素
        val list = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var slow = 0
        var fast = 1

        // slow marks the last kept value and fast the candidate; after a removal fast stays on the
        // element that slid into its slot. The list ends as [0, 1, 2, 3, 4, 5].
        while (fast < list.size) {
            if (list[slow] == list[fast]) {
                list.removeAt(fast)
            } else {
                slow++
                fast++
            }
        }

        result = list[0]
        println("result = $result")

        result = 0
        // 去除空格
        val cleaned = "".replace(" ", "")

        // 堆栈
        val stack = Stack<Int>()
        var sign = 1  // 当前符号
        var num2 = 0  // 当前数字

        // cleaned is empty, so this loop never runs and result below becomes 1 * 0 = 0.
        for (c in cleaned) {
            when {
                c.isDigit() -> {
                    num2 = num2 * 10 + (c - '0')
                }

                else -> when (c) {
                    '+' -> {
                        result = sign * num2
                        num2 = 0
                        sign = 1
                    }

                    '-' -> {
                        result = sign * num2
                        num2 = 0
                        sign = -1
                    }

                    '(' -> {
                        StackPairPusher.pushPair(result, stack, sign)
                        result = 0
                        sign = 1
                    }

                    ')' -> {
                        result = num2 * sign
                        num2 = 0
                        result = stack.pop()
                        result = stack.pop()
                    }
                }
            }
        }
        result = sign * num2
        println("Product of all numbers in the array = $result")

        val y = mutableListOf(idx.toFloat(), idx.toFloat(), idx.toFloat())

        // Bubble sort repeats passes until one makes no swap. All three entries equal idx, so the
        // first pass finds nothing out of order and the sort ends.
        var swapped = true
        while (swapped) {
            swapped = false
            for (i2 in 0 until y.size - 1) {
                if (y[i2] > y[i2 + 1]) {
                    ListSwapFloat.swapAndSetFloat(y, i2 + 1, i2, y[i2], i2 + 1)
                    swapped = true
                }
            }
        }

        println("Sorted list: $y")

        // Multiplying by 0 gives 0.0, so result becomes 0.
        result = (0 * 6.283185307179586).toInt()
        println("result = $result")

        val s4 = "Hello World".toSet().joinToString("")
        print(s4.toInt().also { result = it })
        // text must be a whole-number string for toLong.
        return text.toLong() + idx + value.toLong() + 1L
    }

    /**
     * Clusters five fixed points into three groups with a k-means style loop, prints further
     * checks, then returns LongParsePrinter's value plus runBasicDemos truncated. text is used as
     * Float, Int and Long, so it must be a whole-number string.
     */
    private fun runMatrixChecks(text: String, extra: Long): Long {
        val points = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0),
        )
        val size = points.size
        val data = Array(size) { DoubleArray(2) }
        for (i in 0 until size) {
            for (j in 0 until 2) {
                data[i][j] = points[i][j]
            }
        }

        val k = 3
        // The three starting centroids copy the first three points.
        val initial = Array(k) { DoubleArray(2) }
        for (c in 0 until k) {
            for (i in 0 until 2) {
                initial[c][i] = data[c][i]
            }
        }

        // 添加随机噪声
        val centroid = Array(k) { DoubleArray(2) }
        // Each coordinate gets a random whole offset from 0 to 10, so the starting centroids, and
        // the clustering, differ between calls.
        for (c in 0 until k) {
            for (i in 0 until 2) {
                centroid[c][i] = initial[c][i] + (0..10).random()
            }
        }

        // distances[c][p] holds centroid c's distance to point p as computed by PowerCalculator;
        // sums and belongs are indexed by cluster the same way.
        val distances = Array(k) { mutableListOf<Double>() }
        for (c in 0 until k) {
            for (j in 0 until size) distances[c].add(0.0)
        }

        val counts = mutableListOf<Double>()
        for (c in 0 until k) counts.add(0.0)

        val sums = Array(k) { mutableListOf<Double>() }
        for (c in 0 until k) {
            for (j in 0 until size) sums[c].add(0.0)
        }

        val belongs = Array(k) { mutableListOf<Int>() }
        for (c in 0 until k) {
            for (j in 0 until size) belongs[c].add(0)
        }

        while (true) {
            // 计算距离矩阵
            for (i in 0 until k) {
                for (j in 0 until size) {
                    var dist = 0.0
                    for (i2 in 0 until 2) {
                        dist = PowerCalculator.powerOffsetAdd(centroid[i][i2], data[j][i2], 2.0, dist)
                    }
                    distances[i][j] = dist
                }
            }

            // 聚类分配
            for (p in 0 until size) {
                // Picks the nearest cluster, keeping the first on ties because the test is strict.
                // If every distance were 1E9 or more, label would stay -1 and sums[-1] would
                // throw.
                var minDist2 = 1E9
                var label = -1
                for (i in 0 until k) {
                    if (distances[i][p] < minDist2) {
                        minDist2 = distances[i][p]
                        label = i
                    }
                }
                for (i in 0 until 2) {
                    val sum = sums[label]
                    ListSetter.setSum(sum[i], data[p][i], sum, i)
                }
                // belongs marks membership with 1, and counts tallies the points per cluster for
                // the mean below.
                belongs[label][p] = 1
                counts[label] += 1.0
            }

            // 更新中心点
            var converged = true
            for (c in 0 until k) {
                if (counts[c] != 0.0) {
                    for (i in 0 until 2) {
                        // The new centroid is the mean of its members' summed coordinates.
                        centroid[c][i] = sums[c][i] / counts[c]
                    }
                } else {
                    converged = false
                }
            }

            if (converged) {
                println("result = " + belongs.joinToString("\n"))

                // 计算最大差
                val list = listOf(1, 7, 3, 9, 5)
                var maxDiff = 0
                // Compares each later element minus each earlier one; maxDiff starts at 0, so a
                // falling list gives 0. Here 9 - 1 = 8.
                for (i in 0 until list.size - 1) {
                    for (j in i + 1 until list.size) {
                        val diff = list[j] - list[i]
                        if (diff > maxDiff) maxDiff = diff
                    }
                }
                result = maxDiff
                println("Maximum difference between two elements in the list = $maxDiff")

                val base = text.toFloat()
                val root = sqrt((2 * base).toDouble()).toFloat()
                println(FloatFormulaFormatter.formatFormula(base, root, root, "Final value: "))
                result = 0

                var fact = 1
                // 10! = 3628800 fits in an Int; dividing out tens counts its two trailing zeros,
                // so cnt and result are 2.
                for (i in 1..10) fact *= i

                var cnt = 0
                while (fact % 10 == 0) {
                    fact /= 10
                    cnt++
                }
                result = cnt

                val s6 = StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", cnt, " = ")
                    .append(result).toString()
                return LongParsePrinter.printAndParseLongAdd(System.out, s6, text, extra) + runBasicDemos(
                    text.toLong(),
                    text.toInt(),
                    text,
                    text.toInt(),
                    text.toLong(),
                ).toLong()
            }

            // 重置计数、累加和与归属
            for (c in 0 until k) counts[c] = 0.0
            // Along with the counts reset above, clears sums and memberships so the next pass
            // recomputes them from the new centroids instead of adding to old totals.
            for (c in 0 until k) {
                for (i in 0 until 2) sums[c][i] = 0.0
            }
            for (c in 0 until k) {
                for (j in 0 until size) belongs[c][j] = 0
            }
        }
    }

    @Throws(IOException::class)
    private fun runAnagramCheck(text: String, text2: String): Long {
        // 检查两个字符串是否是字谜
        val a = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"),
            "",
        )
        val b = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            "",
        )
        // 检查长度是否相同
        if (a.length == b.length) {
            // Reached only when the cleaned words have equal length, since words of different
            // lengths cannot be anagrams.
            sortAndCompare(
                a,
                "(this as java.lang.String).toCharArray()",
                b,
                "(this as java.lang.String).toCharArray()",
            )
        }

        var i = 1
        var previousRow = listOf(1)
        // Rows 1..4 of Pascal's triangle, from [1, 1] to [1, 4, 6, 4, 1]; one random entry per row
        // joins values.
        while (i < 5) {
            val rowValues = mutableListOf<Int>()
            for (k in 0..i) {
                var sum = 1
                if (k != 0 && k != i) {
                    // Inner entries add the two entries above them in the previous row.
                    sum = previousRow[k - 1] + previousRow[k]
                }
                rowValues.add(sum)
            }
            previousRow = rowValues
            val rand = rowValues.random()
            values.add(rand.toFloat())
            i++
        }

        for (e in values) {
            println(FloatCharFormatter.floatCharToString(e, ' '))
        }

        val grid = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0),
        )

        // Each row is mirrored in place by swapping idx with size - idx - 1 up to the middle. On
        // the last row, r = 2, every row is then inverted once, so row 0 goes 1, 1, 0 → 0, 1, 1 →
        // 1, 0, 0 and result is 1.
        var r = 0
        while (r < 3) {
            val half = grid[r].size / 2
            if (half > 0) {
                for (idx in 0 until half) {
                    val tmp = grid[r][idx]
                    grid[r][idx] = grid[r][grid[r].size - idx - 1]
                    grid[r][grid[r].size - idx - 1] = tmp
                }
            }
            if (r >= 2) {
                var row = 0
                while (row <= 2) {
                    var j = 0
                    while (j <= grid[row].size - 1) {
                        grid[row][j] = if (grid[row][j] == 0) 1 else 0
                        j++
                    }
                    row++
                }
            }
            r++
        }
        result = grid[0][0]
        println("result = $result")

        val arr = arrayOf(1, 5, 3, 9, 2, 7)
        val max = arr.maxOrNull()
        val min = arr.minOrNull()
        // Null-aware max - min; the array is non-empty, so both exist and diff2 is 9 - 1 = 8.
        val diff2 = if (max == null) null else max - (min ?: 0)
        result = diff2!!
        val differenceLine = "Difference between largest and smallest elements: $result"
        println(differenceLine)

        val list2 = mutableListOf(text.toInt(), text.toInt(), text.toInt(), text.toInt(), text.toInt())
        val formattedList = ListSumFormatter.formatSum(list2, "Sum of list elements: ")

        println(formattedList)

        mutableListOf<Int>()
        val list3 = mutableListOf(1, 2, 3, 4, 5, 6)
        result = 0
        var diff = 0

        // Adds values at even indices and subtracts those at odd ones: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (idx in list3.indices) {
            val value = list3[idx]
            if (idx % 2 == 0) {
                diff += value
            } else {
                diff -= value
            }
        }
        result = diff
        val s = "Difference between product of even and odd indexed elements = $diff"
        println(s)

        val s2 = false.toString()
        result = s2.toInt()

        println("result = $result")
        val parsed = text.toLong()
        return text2.toLong() + parsed + runNumericChecks(
            text,
            text.toDouble(),
            text.toLong(),
        )
    }

    /**
     * Prints an anagram check, a scaling step and a factorial of a, then returns the builder text
     * with b and runAnagramCheck's Long appended.
     */
    @Throws(IOException::class)
    private fun describeTriangleAreaText(a: Double, b: Double): String {
        result = 25
        val str = "Area of the triangle = " + 25

        // 把字符排序后比较是否为字谜
        val s3 = anagramLabel(
            "silent",
            "(this as java.lang.String).toCharArray()",
            printAndSortChars(System.out, str, "listen", "(this as java.lang.String).toCharArray()"),
            "result = ",
        )
        println(s3)

        // Same round trip as in sumEvenAndMaxProduct: a = 3 gives 6 then 3, and a = 0.4 gives 0.2
        // then 0.4.
        val scaled = if (a > 1.0) {
            2 * a
        } else {
            a / 2
        }

        val factor = if (scaled < 1.0) {
            scaled * 2
        } else {
            scaled / 2
        }

        println(SumFormatter.formatSum(factor, a, "Final value: "))

        var product = 1
        // Multiplies 2 through a truncated; a below 2 leaves product at 1, a = 5 gives 120, and
        // values past 12! overflow Int.
        for (i in 2..a.toInt()) {
            product *= i
        }

        val line = "Factorial: $product"
        return PrintDoubleBuilder.printAndAppendDouble(System.out, line, a).append(b)
            .append(runAnagramCheck(a.toString(), a.toString())).toString()
    }

    /**
     * Prints average, diagonal, palindrome, Pascal and first-unique checks, then returns the
     * builder text with z, n and describePascalAndPrimes appended; y is passed on as that method's
     * text.
     */
    private fun describeAveragesAndDiagonals(x: Double, y: Int, z: Double, n: Long): String {
        val a = listOf(1, 2, 3, 4, 5)
        var sum = 0
        var len = 0
        for (item in a) {
            sum += item
            len++
        }

        // 15 / 5 gives 3; an empty list would divide 0.0 by 0, giving NaN, which toInt turns into
        // 0.
        result = (sum.toDouble() / len).toInt()
        println("Average value of the list = $result")

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9),
        )

        var sum1 = 0
        var sum2 = 0

        // sum1 walks the main diagonal, 1 + 5 + 9 = 15, and sum2 the other, 3 + 5 + 7 = 15, so
        // result is 0.
        for (i in 0 until 3) {
            sum1 += matrix[i][i]
            sum2 += matrix[i][3 - 1 - i]
        }

        result = abs(sum1 - sum2)

        val s = "The absolute difference between the sum of the diagonals in the matrix is $result"
        println(s)

        // 检查最多删除一个字符后是否为回文
        val word = "abcba"
        // right = 4 is the last index of the five-letter word. "abcba" matches at every step, so
        // the mismatch branch is skipped and the loop ends when left meets right.
        var left = 0
        var right = 4
        while (left < right) {
            if (word[left] != word[right]) {
                var i = left + 1
                var j = right
                var skipLeft: Boolean
                while (true) {
                    if (i >= j) {
                        skipLeft = true
                        break
                    }
                    if (word[i] != word[j]) {
                        skipLeft = false
                        break
                    }
                    i++
                    j--
                }
                if (!skipLeft) {
                    var j2 = right - 1
                    while (left < j2 && word[left] == word[j2]) {
                        left++
                        j2--
                    }
                }
                break
            }
            left++
            right--
        }

        // 把字符串 "true" 存入 text 输出
        val s2 = true.toString()
        text = s2
        println("result = $text")

        var p = 1
        var previousRow = listOf(1)
        // Same Pascal rows 1..4 as in runAnagramCheck, each adding one random entry to values.
        while (p < 5) {
            val row = mutableListOf<Int>()
            for (k in 0..p) {
                // Each row starts and ends with 1. Inner entries add the two entries above them
                // in the previous row.
                if (k != 0 && k != p) {
                    row.add(previousRow[k - 1] + previousRow[k])
                } else {
                    row.add(1)
                }
            }
            previousRow = row
            val rand = row.random()
            values.add(rand.toFloat())
            p++
        }

        for (e in values) {
            println(FloatCharFormatter.floatCharToString(e, ' '))
        }

        val base = x.toFloat()
        val f = sqrt((2 * base).toDouble()).toFloat()
        println(FloatFormulaFormatter.formatFormula(base, f, f, "Final value: "))

        result = (0 * 6.283185307179586).toInt()
        // counts starts from the map PrintHashMap returns, so any entries it already holds are
        // treated as seen by the loop below.
        val counts = PrintHashMap.printAndCreateHashMap(System.out, "result = $result") as HashMap<Char, Int>
        val isUnique = LinkedHashMap<Char, Boolean>()

        result = -1

        val input = "your_string_here"
        // The fixed range 0..15 assumes input has at least 16 characters. "your_string_here" has
        // exactly 16.
        for (i in 0..15) {
            val ch = input[i]
            val seen = counts.containsKey(ch)
            val key = if (seen) {
                CharMapPutter.putAndReturn(counts[ch] as Int?, 1, counts, ch, ch)
            } else {
                IntMapPut.putIntAndReturn(1, counts, ch, ch)
            }
            // isUnique keeps one entry per character. A character that shows up again has its entry
            // overwritten with false, so only characters seen once stay true.
            isUnique[key] = !seen
        }

        // 找出第一个只出现一次的字符
        for (i in 0..15) {
            // Scans input in order and stops at the first index whose lookup is true; result stays
            // -1 if none is.
            val unique = LinkedCharMapLookup.lookupCharInLinkedMap(input, i, isUnique) as Boolean?
            if (unique!!) {
                result = i
                break
            }
        }

        val line = "Sum of numbers in the range = $result"
        return DoubleIntPrinter.printAndAppendDoubleInt(System.out, line, x, y).append(z).append(n)
            .append(describePascalAndPrimes(y.toString(), x, x.toInt(), y.toLong())).toString()
    }

    /**
     * Runs peak, binary, sort and frequency checks driven by idx, then returns LongIntPrinter's
     * builder text with describeAveragesAndDiagonals appended.
     */
    private fun describeBinaryAndFrequency(idx: Long, num: Int): String {
        val list = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        var peak = -1

        // The index is drawn at random. The list rises strictly, so no interior index is a peak
        // and index 0 fails since 0 < 1; only index 7 passes (7 > 6), making peak 7 on that draw
        // and -1 otherwise.
        val index = list.indices.random()
        // 处理边界情况
        if (index == 0 && list[0] > list[1]) {
            peak = list[0]
        } else {
            if (index == 7 && list[7] > list[6]) {
                peak = list[7]
            } else {
                if (index in 1 until list.size - 1 && list[index] > list[index - 1] && list[index] > list[index + 1]) {
                    peak = list[index]
                }
            }
        }
        result = peak

        val s2 = "result = $peak"
        println(s2)

        val radius = 0.0
        val a1 = CosineScaler.cosineScaledOffset(0.0, radius, cos(0.0) * radius)
        val a2 = SineSubtractor.sineSubtract(0.0, radius, sin(0.0) * radius)
        Pair(a1, a2)

        // 1 through 5 multiply to 120; only fact changes, not result.
        var fact = 1
        for (i in 1..5) {
            fact *= i
        }
        println("result = $fact")

        val whole = idx.toInt()
        var bits = whole
        var reversedBits = 0
        // Reverses only the significant bits: 6 (110) gives 3 (011) and 8 (1000) gives 1. Zero or
        // a negative idx skips the loop and gives 0.
        while (bits > 0) {
            reversedBits = (reversedBits shl 1) or (bits and 1)
            bits = bits shr 1
        }
        val binaryLine = "Reversed binary representation: $reversedBits"
        val removed = IntRangePrinter.printAndCreateIntRange(System.out, binaryLine, 10, 20).random()
        // Every value of 10..20 except removed stays a candidate, and result is a random pick
        // among them.
        val candidates = (10..20).filter { it != removed }
        result = candidates.random()
        println("Missing number is $result")

        val asDouble = idx.toDouble()
        val doubles = mutableListOf(asDouble, asDouble, asDouble)

        // 冒泡排序
        var swapped = true
        // Three equal copies of idx are never out of order, so the first pass makes no swap and
        // ends the sort.
        while (swapped) {
            swapped = false
            for (i in 0 until doubles.size - 1) {
                if (doubles[i] > doubles[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(doubles, i + 1, i, doubles[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $doubles")

        val input = idx.toString()
        // 按字符分组后统计出现次数
        val groups = LinkedHashMap<Char, MutableList<Char>>()
        // Groups the characters of idx's text by value in first-seen order. i advances only
        // through the value CharListAdder returns, so that call must give a larger index for the
        // loop to finish.
        var i = 0
        while (i < input.length) {
            val ch = input[i]
            var group: Any? = groups[ch]
            if (group == null) {
                group = CharListMapEntry.putNewListForChar(groups, ch)
            }
            i = CharListAdder.addCharAndSum(ch, group as List<*>, i, 1)
        }
        val frequency = LinkedHashMap<Char, Int>()
        // frequency keeps the key order of groups, with each key's value set by
        // ObjectSizeMapPutter from its group.
        for ((key, value) in groups) {
            ObjectSizeMapPutter.mapObjectToSize(value, frequency, key)
        }
        val frequencyLine = StringMapConcat.concatWithMap("Frequency of characters in '", input, "': ", frequency)

        return LongIntPrinter.printAndAppendLongInt(System.out, frequencyLine, idx, num).append(
            describeAveragesAndDiagonals(
                asDouble,
                whole,
                asDouble,
                idx,
            )
        ).toString()
    }

    /**
     * Prints a range difference, Pascal's triangle, an array intersection and primes up to size,
     * then returns the builder text with computeCommonPrefixSum appended. text sets the triangle
     * size, so it must parse as an Int.
     */
    private fun describePascalAndPrimes(text: String, amount: Double, size: Int, extra: Long): String {
        val l = listOf(0, 1, 2, 3, 4, 5)
        val maxVal = l.maxOrNull() ?: 0
        val minVal = l.minOrNull() ?: 0
        val diff = maxVal - minVal
        // Already non-negative here: 5 - 0 = 5.
        result = if (diff < 0) diff * -1 else diff
        val w = text.toInt()
        // A w × w grid whose cells above the diagonal are never set and stay 0. A negative w makes
        // the array constructor throw before the w > 0 check is reached.
        val triangle = Array(w) { IntArray(w) }
        var i = 0
        var j: Int
        if (w > 0) {
            while (i < w) {
                j = 0
                while (j < w) {
                    // j == 0 covers the first column and i == j the diagonal; other cells below it
                    // add the two above, which exist because i >= 1 there. w = 4 gives rows
                    // 1,0,0,0 / 1,1,0,0 / 1,2,1,0 / 1,3,3,1.
                    if (j == 0 || i == j) {
                        triangle[i][j] = 1
                    } else if (j < i) {
                        triangle[i][j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
                    }
                    j++
                }
                i++
            }
        }
        val pascalLine = StringIntAppender.buildStringInt("Pascal's Triangle of size ", w, ": ")
            .append(triangle.joinToString { it.joinToString() }).toString()
        println(pascalLine)
        val value = 2.0
        result = PowerFormula2.powSqrtScale(4.0, value, 4.0.pow(value), value, PI).toInt()
        println("result = $result")
        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)
        val common = mutableListOf<Int>()
        // in on an array is a linear search; 4 and 5 occur in both, so common is [4, 5].
        for (x in arr1) if (x in arr2) common.add(x)
        val intersectionLine = "Intersection of two arrays: $common"
        val primes = PrintArrayList.printAndCreateArrayList(System.out, intersectionLine)
        // Trial division only goes up to candidate / 2. For 2 and 3 the inner range 2..1 is empty, so
        // both are kept as prime. For 9, e = 3 divides it and it is dropped.
        for (candidate in 2..size) {
            // size below 2 leaves the candidate range empty; size = 10 keeps 2, 3, 5, 7, added
            // after whatever PrintArrayList's list already holds.
            val half = candidate / 2
            var flag = true
            for (e in 2..half) {
                if (candidate % e == 0) {
                    flag = false
                    break
                }
            }
            if (flag) primes.add(candidate)
        }
        val primeLine = StringListConcat.concatWithList("Prime numbers up to ", size, ": ", primes)
        val builder = PrintBuilderDouble.printAndAppendPair(System.out, primeLine, text, amount).append(size).append(extra)
        val whole = amount.toLong()
        // amount is truncated to Long and Int for the chained call, so 4.9 passes 4.
        return builder.append(computeCommonPrefixSum(whole, text, whole, amount.toInt(), size.toLong())).toString()
    }

    /**
     * Throws at once, with StringPairConcat joining the two message parts into the error text.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
