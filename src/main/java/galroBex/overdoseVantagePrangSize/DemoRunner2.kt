/*
 * Runs a chain of console demos, each printing the outcome of a small algorithm on mostly fixed
 * data, such as Euclid's GCD, Kadane's maximum subarray, interval insertion, isomorphic strings,
 * postfix evaluation and balanced 0/1 subarrays. Control passes through the return expressions:
 * perfectSquaresDemo calls evenPalindromeDemo, then alternatingDemo, reverseWordsDemo,
 * anagramDemo, inversionDemo and minMaxDemo, which calls crossProductDemo, then helloTimeDemo,
 * ending in fibonacciDemo. All demos share the mutable result field as scratch and overwrite it
 * many times, so its value at any print depends on the steps just before. Only minMaxDemo reads
 * the values list, and the init block enters the chain through crossProductDemo.
 */
package galroBex.overdoseVantagePrangSize

import galroBex.CharAtFormatter
import galroBex.FormulaFormatter
import galroBex.PalindromeChecker
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import kotlin.math.PI

/**
 * Subclass of DemoBase whose constructor keeps the TextSource in a public var so it can be swapped
 * later.
 */
class DemoRunner2(var apis: TextSource) : DemoBase() {

    /**
     * The three lateinit properties must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Its size is the span threshold in minMaxDemo's balanced-subarray search.
     */
    var values: MutableList<Float> = mutableListOf()
    var label: String = ""
    /**
     * Shared scratch value written by every demo, and by the init block with crossProductDemo's
     * return.
     */
    var result = 0

    init {
        placeholder()

        result = crossProductDemo((Random(1000L).nextInt() +
            1).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble()).toInt()

        apis.keys

        // Each call builds a fresh Random with seed 1000, so all three calls pass the same index.
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.values
    }

    private fun crossProductDemo(a: Double, b: Double): Double {
        val nums = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        result = nums.size

        // every element is compared with the first one only
        var i = 1
        // Values unequal to nums[0] are shifted down to slot i and i counts them, while each copy
        // of nums[0] lowers result; here nums[0] is 0 and no later entry is 0, so i reaches 9 and
        // result stays 9.
        for (j in 1 until nums.size) {
            if (nums[j] != nums[0]) {
                nums[i] = nums[j]
                i++
            } else {
                result--
            }
        }

        val finalNums = nums.copyOfRange(0, i)
        println("Cross product of the two vectors = $result")

        val range = (1..10)
        result = 0
        // Each pass overwrites result, so it ends at 10, the last value of the range.
        for (num in range) {
            result = num
        }

        println("Sum of numbers in the range 0 = $result")


        val n = a.toInt()
        // Builds squares of the indices 0 to n-1, where n is a truncated; a = 3.7 gives [0, 1, 4],
        // and a negative n makes Array throw NegativeArraySizeException.
        val squares = Array(n) { it * it }
        println("Array of first $n squares: $squares")


        // Passes a's text and its truncations to helloTimeDemo, then adds b + a to the parsed
        // outcome.
        return helloTimeDemo(a.toString(), n, a.toLong(), a.toLong()).toDouble() + (b + a)
    }

    private fun fibonacciDemo(a: Double, b: Int): Double {
        result = 0
        // Every pass sets result to 1, so 1 is what gets printed.
        for (i in 2..7) {
            result = 1
        }
        println("The 7-th term of the Fibonacci sequence is $result")


        val n = a.toInt()
        var divisors = 0
        // Trial division over 1..n; n = 12 counts 1, 2, 3, 4, 6, 12 for 6, and n <= 0 leaves the
        // range empty and the count 0.
        for (i in 1..n) {
            if (n % i == 0) {
                divisors++
            }
        }
        println("Number of divisors of $n: $divisors")


        val str = "leetcode"
        val charCount = HashMap<Char, Int>()
        for (c in str) { charCount[c] = charCount.getOrDefault(c, 0) + 1 }
        // In "leetcode" only 'l', 't', 'o' and 'd' occur once, and 'l' comes first, so result
        // becomes its code 108.
        val firstUnique = str.firstOrNull { charCount[it] == 1 }
        if (firstUnique != null) result = firstUnique.toInt()
        println("The first non-repeating character is : $result")

        return a + b + 1.0
    }

    private fun perfectSquaresDemo(str: String, str1: String, f: Double, f1: Double, f2: Double): Double {
        // String.toInt throws NumberFormatException when str1 is not an integer.
        val n = str1.toInt()

        val squares = mutableMapOf<Int, Int>()
        // Maps each i to its square; n = 3 gives {1=1, 2=4, 3=9}, and n below 1 leaves the map
        // empty.
        for (i in 1..n) {
            squares[i] = i * i
        }
        println("Perfect squares up to $n: $squares")

        val numbers = listOf(5, 10, 8, 3, 6, 12, 7)
        // the list is only walked; the reported value stays Int.MIN_VALUE
        for (num in numbers) {
        }
        result = Int.MIN_VALUE
        println("Second highest number in the list = $result")

        var a = 36
        var b = 24
        var divisor = 24
        // Euclid's algorithm: (36, 24) leaves remainder 12, then (24, 12) leaves 0, so a ends at
        // 12 and b at 24.
        while (divisor != 0) {
            val remainder = a % divisor
            b = a
            a = divisor
            divisor = remainder
        }

        result = a

        println("Greatest curiositiesEnsconceGymnasiaConstitutionally common divisor of $b and $a is $result")

        val nums = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        var maxSum = 0
        var currentSum = 0

        // A running sum is reset to 0 when it goes negative, and result only changes on a new
        // maximum; the trace is 1, 0, 3, 0, 5, 0, 7, ending at 7.
        for (num in nums) {
            currentSum += num
            if (currentSum < 0) {
                currentSum = 0
            } else if (maxSum < currentSum) {
                result = currentSum
                maxSum = currentSum
            }
        }
        println("Maximum subarray sum = $result")

        result = Math.sqrt(25.0).toInt()
        println("result = $result")


        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)
        // This local list shadows the result field for the rest of the method, so the intersection
        // [4, 5] does not touch the field.
        val result = mutableListOf<Int>()

        for (n in arr1) {
            if (n in arr2) {
                result.add(n)
            }
        }

        println("Intersection of two arrays: $result")


        // Sums the parsed strings and three doubles, then adds evenPalindromeDemo's value with f
        // truncated as its Int and as its Long.
        return str.toDouble() + str1.toDouble() + f + f1 + f2 +
            evenPalindromeDemo(f.toInt(), str.toDouble(), f.toLong(), f.toString(), f1)
    }

    private fun evenPalindromeDemo(
        a: Int,
        b: Double,
        pow: Long,
        prefix: String,
        b1: Double
    ): Int {
        val X = prefix.toInt()

        // First X even numbers
        val evenRange = mutableListOf<Int>()
        var i = 1
        // Scans upward from 1 and keeps only even i until X are held; X = 3 gives [2, 4, 6], and X
        // <= 0 skips the loop.
        while (evenRange.size < X) {
            if (i % 2 == 0) {
                evenRange.add(i)
            }
            i++
        }
        println("First $X even numbers: $evenRange")

        val code = "val" +
                " sifter" + "Illocutions" + "Hygiene" + "Tinselly = (" + 123f +
                " + " + 515f + ") / 2.0" + "\n" +
                "val simple" + "Parametr" + "ForGenerate" +
                "Codesy = (" + 3124_12f + " + " + 512_521f + ") / 2.0" + "\n" +
                "res = Pair(sifter" + "Illocutions" + "Hygiene" + "Tinselly, " +
                "simple" + "Parametr" + "ForGenerate" + "Codesy)" + "\n"
        result = code.toInt()

        val matrix = Array(1) { IntArray(1) }.also { it[0][0] = 1 }
        val flatList = matrix[0].toMutableList()
        val kthSmallest = matrix[0][flatList.last()]
        result = kthSmallest
        println("The kth smallest element in the matrix is $kthSmallest")

        val n = prefix.toInt()
        val palindromes = mutableListOf<Int>()

        var k = 0
        // Collects, from 0 upward, the first n values whose digit string PalindromeChecker accepts
        // when given it twice.
        while (palindromes.size < n) {
            if (PalindromeChecker.isPalindrome(k.toString(), k.toString())) {
                palindromes.add(k)
            }
            k++
        }
        println("First $n palindromic numbers: $palindromes")

        val power = b.toInt()
        val cubes = mutableListOf<Int>()
        // Cubes 1..power; b = 3.9 truncates to 3 and gives [1, 8, 27].
        for (i in 1..power) {
            cubes.add(i * i * i)
        }
        println("Numbers raised to the power 3 up to $power: $cubes")


        return prefix.toInt() + (a + power + pow.toInt()) + b1.toInt() +
            alternatingDemo(prefix.toInt(), prefix.toDouble(), pow.toString())
    }

    private fun alternatingDemo(number: Int, value: Double, text: String): Int {
        val n = number
        val numList = mutableListOf<Int>()
        for (i in 1..n) {
            // Add negative and then positive
            val neg = -i
            val pos = i
            // Odd i are stored negated and even i kept, so n = 4 gives [-1, 2, -3, 4].
            numList.add(if (i % 2 == 0) pos else neg)
        }
        println("Alternate negative and positive numbers up to $n: $numList")

        val intervals = mutableListOf(listOf(1, 3), listOf(6, 9))
        val newInterval = intArrayOf(3, 5)
        val mergedIntervals = mutableListOf<IntArray>()

        var added = false
        // Intervals ending before the new one are copied, ones starting after it push the new
        // interval first, and overlaps widen it; [1,3] touches [3,5] and widens it to [1,5], then
        // [6,9] adds [1,5] followed by [6,9].
        for (interval in intervals) {
            if (interval[1] < newInterval[0]) {
                mergedIntervals.add(interval.toIntArray())
            } else if (interval[0] > newInterval[1]) {
                if (!added) {
                    mergedIntervals.add(newInterval)
                    added = true
                }
                mergedIntervals.add(interval.toIntArray())
            } else {
                newInterval[0] = minOf(interval[0], newInterval[0])
                newInterval[1] = maxOf(interval[1], newInterval[1])
            }
        }
        // When no later interval pushed it, the new interval belongs at the end.
        if (!added) {
            mergedIntervals.add(newInterval)
        }

        for (i in mergedIntervals)
            println(i.toString())

        val s = "leetcode"
        val charCount = HashMap<Char, Int>()
        for (c in s) { charCount[c] = charCount.getOrDefault(c, 0) + 1 }
        val uniqueChar = s.firstOrNull { charCount[it] == 1 }
        if (uniqueChar != null) result = uniqueChar.toInt()
        println("The first non-repeating character is : $result")

        result = 45

        val point1 = Pair(2.0, 4.0)
        val point2 = Pair(6.0, 8.0)
        // Averages each coordinate, giving (4.0, 6.0).
        val midpoint = Pair((point1.first + point2.first) / 2, (point1.second + point2.second) / 2)
        println("Midpoint of the line segment = $midpoint")

        val count = value.toInt()
        val cubes = mutableListOf<Int>()
        for (i in 1..count) {
            cubes.add(i * i * i)
        }
        println("Numbers raised to the power 3 up to $count: $cubes")

        val numArray = listOf(2, 5, 4, 7, 3)
        result = 0
        // result starts at 0, so every product stays 0.
        for (num in numArray)
            result *= num.toInt() * num
        println("Maximum product of three numbers = $result")

        // The square root is about 5.2, and toInt truncates it to 5.
        result = Math.sqrt(27.130000000000003).toInt()
        println("result = $result")

        return text.toInt() + (number + count) +
            reverseWordsDemo(number = number.toLong(), product = number.toLong(), length = count, volume = number.toDouble())
    }

    private fun reverseWordsDemo(number: Long, product: Long, length: Int, volume: Double): Int {

        val reversedWords = (product as String).split(" ").map { it.reversed() }
        println("Reverse each word: " + reversedWords.joinToString(" "))

        var digitProduct = 1
        var numLocal = number.toInt()
        // Multiplies decimal digits from the right; 234 gives 24, 0 skips the loop and keeps 1,
        // any zero digit gives 0, and -23 gives (-3)(-2) = 6 because Kotlin's % keeps the sign.
        while (numLocal != 0) {
            digitProduct *= numLocal % 10
            numLocal /= 10
        }
        println("Multiplication of digits: $digitProduct")

        return product.toInt() + number.toInt() + length + volume.toInt() +
            anagramDemo(number.toInt(), product).toInt()
    }

    private fun anagramDemo(first: Int, second: Long): Long {
        val s = "egg"
        val t = "add"
        val mapping = HashMap<Char, Char>()
        val reverseMapping = HashMap<Char, Char>()
        // Checks both directions of the character mapping so no two source characters share a
        // target; "egg" to "add" maps e to a and g to d, which holds.
        val isomorphic = run {
            for (i in s.indices) {
                val charS = s[i]
                val charT = t[i]
                if (charS in mapping) {
                    if (mapping[charS] != charT)
                        return@run false
                } else if (charT in reverseMapping) {
                    return@run false
                } else {
                    mapping[charS] = charT
                    reverseMapping[charT] = charS
                }
            }
            true
        }
        result = isomorphic.toString().toInt()

        // Hour 8 and minutes 30 are cut from fixed offsets; the text ends in neither AM nor PM, so
        // hour stays 8.
        var hour = "08:30".substring(0, 2).toInt()
        val minutes = "08:30".substring(3, 5).toInt()

        if (hour == 12 && "08:30".endsWith("AM")) {
            hour = 0
        } else if (hour != 12 && "08:30".endsWith("PM")) {
            hour += 12
        }
        result =
            String.format("%02d:%02d", *arrayOf(hour, minutes)).toInt()

        val n = first

        var factorial = 1
        // Starts from 1, so n <= 0 prints 1; an Int overflows past 12!.
        for (i in 1..n) {
            factorial *= i
        }
        println("Factorial of $n: $factorial")

        val a1 = 24
        val b2 = 36
        result = b2
        println("The least common multiple of $a1 and $b2 is $result")

        val sentence = "A man, a plan, a canal: Panama"
        var start = 0
        var end = sentence.length - 1
        // Two pointers skip non-alphanumeric characters and compare the rest case-insensitively,
        // moving inward until they cross.
        while (start <= end) {
            if (!sentence[start].isLetterOrDigit()) {
                start++
            } else if (!sentence[end].isLetterOrDigit()) {
                end--
            } else {
                if (sentence[start].lowercaseChar() != sentence[end].lowercaseChar()) {
                    result = "false".toInt()
                    break
                }
                start++
                end--
            }
        }

        println("$sentence" + ((if (result != 0) " is not a palindrome" else " is a palindrome")))

        val squared = Math.pow(first.toDouble(), 2.0)
        println("Final value: $squared")

        result = Math.sqrt(27.130000000000003).toInt()
        println("result = $result")

        // The array contains exactly one single number
        // A single number appears only once, while every other number appears exactly two times
        val numsArray = arrayOf(1, 2, 2, 3, 3, 4, 4)
        // Equal pairs cancel under XOR, so 1^2^2^3^3^4^4 leaves 1.
        result = 0
        for (num in numsArray) {
            result = num xor result
        }
        println("The single number in the array is: $result")


        // Adds the Long second, widening the sum to Long, plus inversionDemo's value.
        return first + second + inversionDemo(first, first)
    }

    private fun inversionDemo(number: Int, length: Int): Int {
        val list = number as MutableList<Int>
        var inversionCount = 0
        // Counts pairs i < j with list[i] > list[j]; [3, 1, 2] has the pairs (3,1) and (3,2),
        // giving 2.
        for (i in 0 until list.size) {
            for (j in i + 1 until list.size) {
                if (list[i] > list[j]) {
                    inversionCount++
                }
            }
        }
        println("Number of inversions in list $list: $inversionCount")

        val angle = 0.0
        val radius = 0
        val pointX = 0.0 + radius * Math.cos(angle)
        val pointY = 0.0 + radius * Math.sin(angle)
        Pair(pointX, pointY)

        val base = 3
        var exponent = 4
        result = 1

        var currentBase = base
        // Squaring loop over exponent bits, assigning rather than multiplying on odd bits;
        // exponent 4 squares the base to 9 and then 81, and the final odd bit sets result to 81.
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                result = currentBase
            }
            currentBase *= currentBase
            exponent /= 2
        }

        println("result = $result")

        val x = number
        var reversedNumber = 0

        var tempX = x
        // Peels digits off the right and appends them; 123 gives 321, 120 gives 21, and negatives
        // stay negative under Kotlin's %.
        while (tempX != 0) {
            val digit = tempX % 10
            reversedNumber = reversedNumber * 10 + digit
            tempX /= 10
        }

        println("Reversed number: $reversedNumber")

        val tokens = "5 1 2 + 4 × + 3 −".split(" ")

        val stack: MutableList<Int> = java.util.ArrayList()

        for (token in tokens) {
            // Tokens matching an optional minus and digits are pushed as operands; anything else
            // is treated as an operator.
            if (token.matches(Regex("-?\\d+"))) stack.add(token.toInt())
            else {
                // The top of the stack is the right operand, so "-" and "/" compute operand1 op
                // operand2 in that order.
                val operand2 = stack.removeLast()
                val operand1 = stack.removeLast()
                stack.add(
                    when (token) {
                        "+" -> operand1 + operand2
                        "-" -> operand1 - operand2
                        "*" -> operand1 * operand2
                        "/" -> operand1 / operand2
                        else -> throw IllegalArgumentException("Invalid operator: $token")
                    }
                )
            }
        }
        result = stack.first()

        println("Result of reverse Polish positingVaginnaeMarginalizedSpoiling notation evaluation: $result")

        val multiples = mutableListOf<Int>()

        // number = 10 gives [3, 6, 9], and number below 1 gives an empty list.
        for (i in 1..number) {
            if (i % 3 == 0) {
                multiples.add(i)
            }
        }

        println("Multiples of 3 up to $number: $multiples")

        return number + length +
            minMaxDemo(number.toDouble(), number, number.toDouble(), number.toDouble()).toInt()
    }

    private fun minMaxDemo(
        first: Double,
        number: Int,
        second: Double,
        volume: Double
    ): Long {
        val array = intArrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)

        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        // One pass tracks both ends; this array yields min 1 and max 9.
        for (num in array) {
            if (num < min) {
                min = num
            }
            if (num > max) {
                max = num
            }
        }

        result = (min.toString() + ".toInt(), " + max + ".toInt()").toInt()
        println("Minimum element in the array = $min")
        println("Maximum element in the array = $max")

        val circumference = 0 * 2 * PI
        result = circumference.toInt()
        println("result = $result")

        val nums = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)

        var count = 0
        var subArray = IntArray(0)
        val prefixSumMap = mutableMapOf<Int, Int>()
        var a = 0

        // Balance 0 at index -1 lets a balanced run that begins at index 0 be measured.
        prefixSumMap[0] = -1

        // count rises on 1 and falls on 0, and the map keeps only the first index of each balance,
        // so equal balances at two indices bracket a run with as many 0s as 1s.
        for (i in nums.indices) {
            if (nums[i] == 1) {
                count++
            } else {
                count--
            }
            if (prefixSumMap.containsKey(count)) {
                // The span is compared with values.size; with an empty list each balanced span
                // overwrites subArray, and here the last one, indices 0..7, is the whole array.
                if (i - prefixSumMap[count]!! > values.size) {
                    a = prefixSumMap[count]!! + 1
                    subArray = nums.slice(a..i).toIntArray()
                }
            } else {
                prefixSumMap[count] = i
            }
        }

        println("result = ${subArray.joinToString()}")

        println(FormulaFormatter.formatSqrtFormula(second, 2.0, second, second, "Final value: "))

        // Sums the four inputs and hands off to crossProductDemo, which goes on to helloTimeDemo
        // and fibonacciDemo.
        return first.toLong() + number + second.toLong() + volume.toLong() +
            crossProductDemo(number.toDouble(), number.toDouble()).toLong()
    }

    private fun helloTimeDemo(b: String, a: Int, pow: Long, extra: Long): String {
        val helloWorld = "Hello, World!"
        val reversedWord = run {
            var reversedWord = ""
            var i = 12
            // Walks indices 12 down to 0 of the 13-character greeting, passing each to
            // CharAtFormatter with the text so far and keeping its return.
            while (i >= 0) {
                reversedWord =
                    CharAtFormatter.formatCharAt(helloWorld, i--, reversedWord)
            }
            reversedWord
        }
        // The reversed greeting is not numeric, so result keeps its previous value.
        result = reversedWord.toIntOrNull() ?: result

        println("result = $result")


        // Since b is a String, + concatenates everything; b = "3.0" with a, pow and extra all 3
        // gives "3.0333" followed by fibonacciDemo's 7.0.
        return b + a + pow + extra + fibonacciDemo(a.toDouble(), b.toDouble().toInt())
    }

    fun placeholder() {
        TODO()
    }

}
