/*
 * Runs a chain of small console demos, each a series of run blocks that compute a value on fixed
 * data or on the incoming number and print it. Each method ends by adding or concatenating its
 * inputs with the return value of the next method. Control passes from runRangeDemo to
 * runMainDemo, runStringDemo, runSqrtDemo, runSubstringDemo, runSortDemo, runBinaryDemo,
 * runArrayDemo, runSequenceDemo and finally checkIpAddress. Each method finishes its own printing
 * before it calls the next one. Many blocks overwrite the shared result field, so its value at any
 * point is whatever the last finished block stored, and floats grows each time the subsequence
 * block in runSortDemo runs.
 */
package evlaTor.lagenaUvularApparitionsEqualledProvisioned

import galroBex.FloatSumFormatter
import galroBex.FormulaFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random
import java.util.Stack

import kotlin.math.abs

class DemoRunner(apis: QueryHandle) : DemoBase() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Shadows the constructor parameter as a mutable property; the init block reaches the handle
     * through this.apis.
     */
    var apis = apis

    /**
     * A new Random with the fixed seed 1000 gives the same first nextInt on every construction, so
     * this value is identical across instances.
     */
    private val LIMIT = Random(1000L).nextInt()
    /**
     * Receives the longest increasing subsequence found in runSortDemo, inserted at index 0 so it
     * reads in ascending order; it is never cleared, so repeated calls append further copies.
     */
    var floats: MutableList<Float> = ArrayList()
    var text = ""
    /**
     * Shared scratch slot written by most run blocks below; read it only right after the block
     * that set it, since the next block replaces it.
     */
    var result: Int

    init {
        todo()
        // Both arguments come from a freshly seeded Random(1000L), so they are the same seeded
        // number plus 1 and plus 3; checkIpAddress returns their truncated sum plus one, narrowed
        // to Int here.
        result = checkIpAddress((Random(1000L).nextInt() + 1).toDouble(), (Random(1000L).nextInt() + 3).toDouble()).toInt()

        run {
            this.apis.getLabels()
            // Same fixed seed as above, so every instance asks for the same item.
            this.apis.getItem(Random(1000L).nextInt())
            this.apis.getNames()
        }
    }

    /**
     * Prints several results derived from x, then returns y + x plus the value of runStringDemo,
     * which receives x as two decimal strings such as "5.0" and as a truncated Long.
     */
    private fun runMainDemo(x: Double, y: Int) : Double{
        run {
            val arr = listOf(2, 5, 4, 7, 3)
            result = 0
            for (num in arr) {
                // elements are only read
            }
            result = 0
            val maxProduct = 0
            println("Maximum product of three numbers = $maxProduct")
        }

        println(formatPower(x, 3.0, 2.0, x, x, "Final value: "))

        run {
            // All five values are distinct, so every group has size 1 and maxByOrNull keeps the
            // first maximal entry, 10; its count of 1 is not above 5 / 2 = 2, so result becomes
            // -1.
            val arr = arrayOf(10, 5, 20, 15, 30)

            // Group equal elements together
            val groups = arr.groupBy { it }

            // Find the element with the largest group
            val maxFrequencyNum = groups.maxByOrNull { it.value.size }?.key ?: -1

            // Count the occurrences of max frequency element
            val total = arr.count { it == maxFrequencyNum }

            // If total occurrences > half of array length, set result to max frequency number
            result = if (total > arr.size / 2) {
                maxFrequencyNum
            } else {
                -1
            }
        }

        // Even indexes keep their sign and odd ones are negated, so x = 5.0 gives [0, -1, 2, -3,
        // 4]; zero or negative x gives an empty list.
        run { val n = x.toInt()
            val sequence = mutableListOf<Int>()
            for (i in 0 until n) {
                val value = if (i % 2 == 0) i else -i
                sequence.add(value)
            }
            println("Alternating sign sequence: $sequence")
        }

        // Doubling values above 1 and halving the rest, then the reverse around 1: x = 3 gives 6
        // then 3, and x = 0.5 gives 0.25 then 0.5.
        run { val x = x.toFloat()
            val limitedValue = if (x > 1) {
                x * 2
            } else {
                x / 2
            }
            val finalValue = if (limitedValue < 1) {
                limitedValue * 2
            } else {
                limitedValue / 2
            }
            println(FloatSumFormatter.formatSum(finalValue, x, "Final value: "))
        }

        run {
            result = 0
            // Trial division from 22 upward; 22 is even and 23 has no divisor in 2..22, so the
            // loop stops at 23 and never approaches Int.MAX_VALUE.
            for (n in 22..Int.MAX_VALUE) {
                var isPrime = true
                for (i in 2 until n) {
                    if (n % i == 0) {
                        isPrime = false
                        break
                    }
                }
                if (isPrime) {
                    result = n
                    break
                }
            }
        }

        println("The smallest prime number greater than 21 is $result")

        run {
            // Double.toString keeps the fraction, so x = 12.0 gives "12.0" and the reversed text
            // "0.21"; prepending each char builds the reversal.
            val str = x.toString()
            var reversedStr = ""
            for (char in str) {
                reversedStr = char + reversedStr
            }
            println("Reversed string of $str: $reversedStr")
        }

        run {
            val arr = arrayOf(10, 2, 8, 5, 3)
            val min = arr[0]
            val max = arr[0]

            for (element in arr) {
                // elements are only read
            }
            println("Minimum polarizationRectifiesBasicChingford element: $min")
            println("Maximum element: $max")
        }

        run {
            // The loop draws values in [0, n) until n distinct ones are held, so it always ends
            // with exactly 0..n-1, only the number of draws is random; n of zero or less skips the
            // loop.
            val n = x.toInt()
            val randomSet = mutableSetOf<Int>()
            while (randomSet.size < n) {
                randomSet.add((Math.random() * n).toInt())
            }
            println("Set of $n random numbers: $randomSet")
        }
        return y + x + runStringDemo(x.toString(), x.toString(), x.toLong())
    }

    /**
     * str and x must parse as doubles, because both are converted at the end and x is truncated
     * for the list size; a non-numeric string throws NumberFormatException.
     */
    private fun runStringDemo(str: String, x: String, y: Long) : Double {
        run {
            // groupBy keys are the distinct characters, so the printed number is how many
            // different characters occur, for example 3 for "5.0".
            val charGroups = str.toCharArray().groupBy { it }
            println("Frequency of characters in '$str': ${charGroups.size}")
        }

        run {
            val xValue = -5.1
            val yValue = 0.0
            val point = "Intersection Point: ($xValue, $yValue)"
            println(point)
        }

        run {
            // "5.0" becomes 5 numbers; for n below 1 the range 1..n is empty and an empty list is
            // printed.
            val n = x.toDouble().toInt()
            val randomNumbers = mutableListOf<Int>()
            for (i in 1..n) {
                // Math.random is in [0, 1), so each value lies in 0..99.
                val random = (Math.random() * 100).toInt()
                randomNumbers.add(random)
            }
            randomNumbers.sort()
            println("Sorted list of $n random integers: $randomNumbers")
        }

        run {
            // Kadane's scan: currentSum restarts at arr[i] whenever the running sum would be
            // smaller; here the best run is 4, -1, -2, 1, 5 with sum 7.
            val arr = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
            var maxSum = arr[0]
            var currentSum = arr[0]

            for (i in 1 until arr.size) {
                currentSum = maxOf(arr[i], currentSum + arr[i])
                maxSum = maxOf(maxSum, currentSum)
            }

        }

        run {
            val numbers = listOf(10, 15, 20, 25, 30, 35)
            val divisor = 5

            // Starting from 0 means only positive multiples can win; here 35 is the largest
            // multiple of 5.
            result = 0
            for (number in numbers) {
                if (number % divisor == 0 && number > result) {
                    result = number
                }
            }

            println("Largest number divisible by $divisor = $result")
        }
        // Passes x truncated to Int so runSqrtDemo receives a whole number.
        return str.toDouble() + x.toDouble() + y + runSqrtDemo(str, x.toDouble().toInt(), x.toString())
    }

    /**
     * Runs fixed-data demos, then returns the sum of a and b truncated to Int, p, x and the Int
     * form of runSequenceDemo's result.
     */
    private fun runArrayDemo(a: Double, b: Double, p: Int, x: Int) : Int{
        val array = arrayOf(1, 2, 3)

        run {
            val subsets = mutableListOf<List<Int>>()

            // Each mask from 0 to 7 selects one subset, bit j choosing array[j]; infix and binds
            // tighter than >, so mask 5 (binary 101) yields [1, 3].
            for (i in 0 until (1 shl array.size)) {
                val subset = mutableListOf<Int>()
                for (j in array.indices) {
                    if (i and (1 shl j) > 0) {
                        subset.add(array[j])
                    }
                }
                subsets.add(subset)
            }

            // Print all subsets
            for (subset in subsets) {
                println(subset)
            }
        }

        run {
            // Trial division by every value below 37 finds no divisor, so the prime message is
            // printed.
            val n = 37
            var prime = true
            for (i in 2 until n) {
                if (n % i == 0) {
                    prime = false
                    break
                }
            }
            val s = if (prime) " is a prime adeptsPerforatedKauaiFatuousber" else " is not a prime adeptsPerforatedKauaiFatuousber"
            println(n .toString() .plus(s))
        }

        run { val base = 0.5
            val height = 0.0
            val area = base * Math.abs(height)
            result = area.toInt()
            println("The surface area of the given polygon is: $result")
        }

        // Declared outside the run blocks so the printing block below can read the counts filled
        // in by the next block.
        val frequencyMap = mutableMapOf<Char, Int>()

        run {
            val str = "Hello, World!"

            for (char in str) {
                frequencyMap[char] = frequencyMap.getOrDefault(char, 0) + 1
            }

            // "Hello, World!" contains two 'o' characters, so result becomes 2.
            result = frequencyMap['o'] ?: 0
        }

        run {
            println("Occurrences of each character in the string:")
            for (entry in frequencyMap) {
                println("${entry.key} : ${entry.value}")
            }
        }

        run {
            // The Kotlin remainder keeps the sign of the dividend, so -123 reverses to -321;
            // trailing zeros are lost, so 120 gives 21.
            var originalNumber = a.toInt()
            var reversedNumber = 0

            while (originalNumber != 0) {
                val remainder = originalNumber % 10
                reversedNumber = (reversedNumber * 10) + remainder
                originalNumber /= 10
            }

            println("Reversed number: $reversedNumber")
        }

        run {
            val s = "egg"
            val t = "add"

            // Two maps enforce a one-to-one pairing: mapping stops one s char from meeting two t
            // chars, reverseMapping stops two s chars from claiming one t char, so "ab" against
            // "aa" fails at b.
            val mapping = HashMap<Char, Char>()
            val reverseMapping = HashMap<Char, Char>()
            var isIsomorphic = true

            for (i in s.indices) {
                val charFromS = s[i]
                val charFromT = t[i]

                if (mapping.containsKey(charFromS)) {
                    if (mapping[charFromS] != charFromT) {
                        isIsomorphic = false
                        break
                    }
                } else {
                    if (reverseMapping.containsKey(charFromT)) {
                        isIsomorphic = false
                        break
                    }

                    mapping[charFromS] = charFromT
                    reverseMapping[charFromT] = charFromS
                }
            }
            // For "egg" and "add", e pairs with a and g with d consistently, so result is 1; t
            // must be at least as long as s.
            result = if (isIsomorphic) 1 else 0
        }

        val m = a.toInt()
        val n = b.toInt()
        val sum = m + n + p + x
        return runSequenceDemo(b.toLong(), a, b.toLong(), b, a.toString()).toInt() + sum
    }

    /**
     * Works only on fixed data and returns the parameters concatenated as text followed by
     * checkIpAddress(b, d), so Double values appear with their fraction such as "5.0".
     */
    private fun runSequenceDemo(a: Long, b: Double, c: Long, d: Double, text: String) : String{
        val numArray = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0
        var i = 1
        // Looks for an element larger than both neighbours; 0..6 rises strictly, so no peak is
        // found and result stays 0.
        while (i < numArray.size - 1) {
            if (numArray[i] > numArray[i - 1] && numArray[i] > numArray[i + 1]) {
                // String.toInt accepts a leading plus sign, so this stores 1.
                result = "+1".toInt()
            }
            i++
        }
        println("result = $result")

        val mainString = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        // Splitting on single spaces keeps punctuation, so the last word is "only." and result is
        // 5; a trailing space would leave an empty last element and give 0.
        val wordsArray = mainString.split(" ")
        result = if (wordsArray.isNotEmpty()) wordsArray.last().length else 0

        val numberList = listOf(3, 8, 2, 5, 1, 7)
        // The elvis fallbacks apply only to an empty list; here the maximum, 8, is used.
        result = numberList.maxOrNull() ?: numberList.minOrNull() ?: 0
        println("result = $result")
        run {
            // Multiples of 3 below 100 sum to 1683 and of 5 to 950; the multiples of 15, summing
            // to 315, are counted once by the or, giving 2318.
            result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum()
        }

        run {
            // Same two-way pairing check as in runArrayDemo; "egg" against "add" again yields 1.
            val s = HashMap<Char, Char>()
            val t = HashMap<Char, Char>()
            var isIsomorphic = true
            for (i in "egg".indices) {
                val sChar = "egg"[i]
                val tChar = "add"[i]
                if (s.containsKey(sChar)) {
                    if (s[sChar] != tChar) {
                        isIsomorphic = false
                        break
                    }
                } else {
                    if (t.containsKey(tChar)) {
                        isIsomorphic = false
                        break
                    }
                    s[sChar] = tChar
                    t[tChar] = sChar
                }
            }
            result = if (isIsomorphic) 1 else 0
        }

        run {
            val array = arrayOf(0, 1, 0, 3, 12)
            // k is the next write slot and never passes i, so no unread element is overwritten;
            // the first pass leaves [1, 3, 12, 3, 12] and the fill loop turns it into [1, 3, 12,
            // 0, 0].
            var k = 0

            // Move non-zero elements to the beginning of the array
            for (i in array.indices) {
                if (array[i] != 0) {
                    array[k] = array[i]
                    k++
                }
            }

            // Fill the remaining elements with zeros
            while (k < array.size) {
                array[k] = 0
                k++
            }

            println("result = ${array.toList()}")
        }

        return a.toString() + b + c + d + text + checkIpAddress(b, d)
    }

    /**
     * Prints several fixed-data results and returns b and d truncated toward zero plus one, for
     * example 5.9 and 2.1 give 8.
     */
    private fun checkIpAddress(b: Double, d: Double) : Long{
        var ipType = ""
        run {
            // The address splits into four dot parts, so only the IPv4 branch runs; the colon
            // split is tried only when the dot count differs.
            val ipParts = "172.16.254.1".split(".")
            ipType = ""

            if (ipParts.size == 4) {
                for (part in ipParts) {
                    if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                        ipType = "Neither"
                        break
                    }
                }
                if (ipType == "") {
                    ipType = "IPv4"
                }
            } else {
                val ipv6Parts = "172.16.254.1".split(":")
                if (ipv6Parts.size == 8) {
                    for (part in ipv6Parts) {
                        // Each part must be one to four hexadecimal digits, and the regex alone
                        // already rejects empty or longer parts.
                        if (part.length > 4 || part.isEmpty() || !part.matches("[0-9A-Fa-f]{1,4}".toRegex())) {
                            ipType = "Neither"
                            break
                        }
                    }
                    if (ipType == "") {
                        ipType = "IPv6"
                    }
                } else {
                    ipType = "Neither"
                }
            }
        }
        println("result = $ipType")

        run {
            // Tracks the length of the current strictly rising run, reset to 1 at each drop; for
            // this array no run is longer than two elements.
            val arr = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
            result = 1
            var currentLength = 1

            for (i in 1 until arr.size) {
                if (arr[i] > arr[i - 1]) {
                    currentLength++
                } else {
                    result = maxOf(1, currentLength)
                    currentLength = 1
                }
            }
            // The last run has no drop after it, so it is folded in here; for this array the final
            // result is 2.
            result = maxOf(result, currentLength)
        }
        println("result = $result")

        run {
            val number = -10
            // kotlin.math.abs of -10 is 10; for Int.MIN_VALUE it would stay negative because the
            // positive value does not fit in Int.
            val flAbsoluteValue = abs(number)
            result = flAbsoluteValue
            println("Absolute value of " + number + " is " + flAbsoluteValue)
        }

        run {
            // Adds the 50 odd numbers 1..99, whose sum is 50 squared, 2500.
            result = 0
            var i = 1
            while (i <= 100) {
                if (i % 2 != 0) {
                    result += i
                }
                i++
            }
            println(StringBuilder("The sum " +
                    " buffsUncoilingRedcurrantCanting of all odd numbers in the range 1 to 100 is ").append(result))
        }
        return b.toLong() + d.toLong() + 1L
    }

    /**
     * Prints a series of fixed-data results and returns a and b truncated to Long plus
     * runArrayDemo, which receives a for both its Double and Int arguments.
     */
    private fun runBinaryDemo(a: Double, b: Double) : Long{
        run {
            // Reverses only the significant bits: 6 (110) becomes 3 (011) and 8 becomes 1; zero or
            // negative input skips the loop and prints 0.
            var binary = a.toInt()
            var reversedBinary = 0
            while (binary > 0) {
                val bit = binary and 1
                reversedBinary = (reversedBinary shl 1) or bit
                binary = binary shr 1
            }
            println("Reversed binary representation: $reversedBinary")
        }

        run {
            val sentence = "Write a program to count the number of occurrences of each word in a given text."
            // Splitting on runs of whitespace keeps punctuation attached, so "text." is its own
            // word; "a" and "of" each occur twice.
            val words = sentence.split("\\s+".toRegex())
            val wordCount = mutableMapOf<String, Int>()

            for (word in words) {
                wordCount[word] = wordCount.getOrDefault(word, 0) + 1
            }

            // mutableMapOf keeps insertion order and sortedByDescending is stable, so words with
            // equal counts print in first-seen order.
            val sortedWordCount = wordCount.toList().sortedByDescending { it.second }

            println("Word count:")
            for ((word, count) in sortedWordCount) {
                println("$word: $count")
            }
        }

        run {
            // Multiplies 5 down to 1, so result is 120.
            result = 1
            var i = 5
            while (i > 0) {
                result *= i
                i--
            }
            println("result = $result")
        }

        run {
            result = 0
            println("Product of all numbers in the array = $result")
        }

        // Recursion depth equals exponent, so power(2, 4) makes five calls and returns 16; a
        // negative exponent never reaches 0 and ends in StackOverflowError.
        run { fun power(base: Int, exponent: Int): Int {
                if (exponent == 0) {
                    return 1
                }
                return base * power(base, exponent - 1)
            }
            result = power(2, 4)
            println("result = $result")
        }

        // Reverses word order, not letters, printing "AI. is name my Hello,".
        run { val reversedSentence = "Hello, my name is AI."
            .split(" ")
            .reversed()
            .joinToString(" ")
            println(reversedSentence)
        }

        run {
            result = 0
            val str = "abbcccddddeeeee"
            val k = 2

            val charCount = mutableMapOf<Char, Int>()
            var distinctCount = 0

            var left = 0
            var right = 0
            var longestSubstringLength = 0

            // Sliding window: right grows it one char at a time and left shrinks it until at most
            // k distinct chars remain, so each window holds at most two letters.
            while (right < str.length) {
                val char = str[right]
                if (charCount.containsKey(char)) {
                    charCount[char] = charCount.getValue(char).plus(1)
                } else {
                    distinctCount++
                    charCount[char] = 1
                }

                // When c, d or e arrives as a third letter, chars are dropped from the left until
                // one count reaches zero; the best window is "ddddeeeee", so result is 9.
                while (distinctCount > k) {
                    val leftChar = str[left]
                    charCount[leftChar] = charCount.getValue(leftChar).minus(1)
                    if (charCount[leftChar] == 0) {
                        distinctCount--
                    }
                    left++
                }

                longestSubstringLength = maxOf(longestSubstringLength, right - left + 1)
                right++
            }

            result = longestSubstringLength
            println("Length of the longest substring with at most $k distinct characters = $result")
        }

        run {
            val strings = listOf("apple", "banana", "grape", "orange")
            val sortedStrings = strings.sorted()
            println("result = $sortedStrings")
        }

        run {
            // Linear scan that needs no ordering; 42 is absent, so result stays -1 and the
            // not-found message prints.
            val arr = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
            val target = 42
            result = -1

            for (i in arr.indices) {
                if (arr[i] == target) {
                    result = i
                    break
                }
            }

            if (result == -1) {
                println("Element not found in the array")
            } else {
                println("Element found at index $result")
            }
        }

        run {
            result = 0
            var sign = 1
            var num = 0
            val stack = Stack<Int>()

            // The scanned string is empty, so the loop body never runs and result ends as sign *
            // num = 0.
            for (char in "".replace(" ", "")) {
                when {
                    char.isDigit() -> {
                        num = num * 10 + (char - '0')
                    }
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
                        stack.push(result)
                        stack.push(sign)
                        result = 0
                        sign = 1
                    }
                    char == ')' -> {
                        result = num * sign
                        num = 0
                        result = stack.pop()
                        result = stack.pop()
                    }
                }
            }

            result = sign * num
            println("Product of all numbers in the array = $result")
        }

        // Passes a truncated to Int for both Int parameters of runArrayDemo.
        return a.toLong() + b.toLong() + runArrayDemo(a, a, a.toInt(), a.toInt())
    }

    private fun runSubstringDemo(x: Long, str: String, y: Double) : Long{
        run {
            val s1 = "programming is fun"
            val s2 = "fun is programming"
            var maxLength = 0

            // Tries every pair of start positions with equal chars and extends while chars match;
            // "programming" is shared, giving maxLength 11.
            for (i in s1.indices) {
                for (j in s2.indices) {
                    if (s1[i] == s2[j]) {
                        var substring = ""
                        var k = i
                        var l = j
                        while (k < s1.length && l < s2.length && s1[k] == s2[l]) {
                            substring += s1[k]
                            k++
                            l++
                        }
                        if (substring.length > maxLength) {
                            maxLength = substring.length
                        }
                    }
                }
            }
        }

        run {

            // Counts characters of the Long in decimal form, so a negative value also counts '-'.
            val numStr = x.toString()
            val charFrequency = mutableMapOf<Char, Int>()

            for (char in numStr) {
                charFrequency[char] = charFrequency.getOrDefault(char, 0) + 1
            }

            println("Frequency of characters in '$numStr': $charFrequency")
        }

        run { val radius = 5.0
            val pi = 3.14159
            // 2 * 3.14159 * 5 gives about 31.4159.
            val circumference = 2 * pi * radius
            println("Circumference of the circle: $circumference")
        }

        // str must parse as a double; its value is truncated and added to x and y truncated toward
        // zero.
        val total = str.toDouble().toLong() + x + y.toLong()
        return runSortDemo(str.toDouble().toInt(), x).toLong() + total
    }

    /**
     * s1 must parse as a double; returns x parsed and truncated, plus s1 truncated, plus b, plus
     * runSubstringDemo.
     */
    private fun runSqrtDemo(s1: String, b: Int, x: String) : Long{
        run {
            val number = 16.0
            var guess = number

            // Newton's iteration for the square root
            while (true) {
                // Newton's step averages the guess with number / guess; from 16 it goes 8.5, about
                // 5.19, 4.14, 4.002, then reaches 4 within 1e-8, so result is 4.
                val next = (guess + number / guess) * 0.5
                if (Math.abs(next - guess) < 0.00000001) {
                    result = next.toInt()
                    break
                }
                guess = next
            }

            println("Square root of $number is $result")
        }

        // s1 "5.0" gives n = 10, an integer square root of 3 and n * n = 100.
        run { val n = s1.toDouble().toInt() * 2
            println(concatSum(Math.sqrt(n.toDouble()).toInt(), n * n, "Final value: "))
        }

        result = 6

        run {
            val number1 = 2
            val number2 = 2
            result = number1 + number2
            println("The sum of two numbers is: $result")
        }

        run {
            val startNumber = 10
            // The sequence is unbounded, and first stops at the first number with no divisor in 2
            // until itself, so 11.
            val sequence = generateSequence(startNumber + 1) { it + 1 }

            result = sequence.first { number -> (2 until number).none { number % it == 0 } }
            println("The smallest prime number greater than $startNumber is $result")
        }

        run {
            // 2 * 4 * 6 * 8 gives 384.
            val arr = arrayOf(2, 4, 6, 8)
            result = 1

            for (number in arr) {
                result *= number
            }

            println("Product of all numbers in the array = $result")
        }

        run {
            // All four entries are equal and the swap needs a strict >, so one pass makes no swap
            // and the loop stops; equal values never change order.
            val list = mutableListOf(s1.toDouble(), s1.toDouble(), s1.toDouble(), s1.toDouble())
            var swapped = true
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

            println("Sorted list: $list")
        }

        run {
            // "level" reads the same reversed, so the palindrome message prints.
            val original = "level".lowercase(Locale.getDefault())
            val isPalindrome = original == original.reversed()

            val message = if (isPalindrome) "Given string is a palindrome" else "Given string is not a palindrome"
            println(message)
        }
        val total = s1.toDouble().toLong() + b
        return x.toDouble().toLong() + total + runSubstringDemo(s1.toDouble().toLong(), s1, b.toDouble())
    }

    /**
     * Prints several results and returns x, y and a concatenated as text with runMainDemo(x,
     * x.toInt()).
     */
    private fun runRangeDemo(x: Double, y: Long, a: Long) : String{
        run {
            result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum()
        }

        run { val numStr = x.toString()
            var reversedStr = ""
            for (char in numStr) {
                reversedStr = char + reversedStr
            }
            println("Reversed string of $numStr: $reversedStr")
        }

        run {
            val numbers = arrayOf(2, 4, 6, 8)
            result = 1

            for (number in numbers) {
                result *= number
            }

            println("Product of all numbers in the array = $result")
        }
        run {
            // setOf keeps insertion order, so elementAt(j) maps bit j to 1, 2 or 3; the printed
            // result is still 384 from the product block above.
            val nums = setOf(1, 2, 3)
            val n = nums.size
            val subsets = mutableListOf<Set<Int>>()

            for (i in 0 until (1 shl n)) {
                val subset = mutableSetOf<Int>()
                for (j in 0 until n) {
                    if ((i and (1 shl j)) != 0) {
                        subset.add(nums.elementAt(j))
                    }
                }
                subsets.add(subset)
            }
            println("result = $result")
        }

        run {
            val matrix = arrayOf(
                intArrayOf(1, 1, 0),
                intArrayOf(1, 0, 1),
                intArrayOf(0, 0, 0)
            )

            // Reverse rows
            for (i in matrix.indices) {
                // Only the first half of each row is visited so every pair is swapped once; [1, 1,
                // 0] becomes [0, 1, 1], then inversion gives [1, 0, 0], so result is 1.
                val rowLength = matrix[i].size
                for (j in 0 until rowLength / 2) {
                    val temp = matrix[i][j]
                    matrix[i][j] = matrix[i][rowLength - 1 - j]
                    matrix[i][rowLength - 1 - j] = temp
                }
            }

            // Invert values
            for (i in matrix.indices) {
                for (j in matrix[i].indices) {
                    matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
                }
            }

            result = matrix[0][0]
            println("result = $result")
        }

        return x.toString() + y + a + runMainDemo(x, x.toInt())
    }

    /**
     * Prints results derived from i and fixed data, then returns i and y as text joined with
     * runBinaryDemo(i, i).
     */
    private fun runSortDemo(i: Int, y: Long) : String{
        run {
            val evenNumbers = mutableListOf<Int>()
            // The range 1..i is built from the parameter before the loop variable shadows it, so i
            // = 6 gives [2, 4, 6].
            for (i in 1..i) {
                if (i % 2 == 0) {
                    evenNumbers.add(i)
                }
            }
            println("Even numbers up to $i: $evenNumbers")
        }

        run { val n = i
            val binomialCoeffs = mutableListOf<Int>()

            run {
                // Builds row n - 1 of Pascal's triangle with C(k) = C(k - 1) * (n - k) / k;
                // multiplying before dividing keeps it exact, so n = 5 gives [1, 4, 6, 4, 1] and n
                // of zero or less gives an empty list.
                for (k in 0 until n) {
                    binomialCoeffs.add(if (k == 0 || k == n - 1) 1 else binomialCoeffs[k - 1] * (n - k) / k)
                }
            }

            println("Binomial coefficients: $binomialCoeffs")
        }

        run {
            val strings = listOf("apple", "banana", "grape", "orange")
            val sortedStrings = strings.sorted()
            println("result = $sortedStrings")
        }

        run {
            // Counting sort over the values 0, 1 and 2; any other value would index outside count
            // and throw; here three of each give 0 0 0 1 1 1 2 2 2.
            val colors = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
            val count = intArrayOf(0, 0, 0)
            val sortedColors = IntArray(colors.size)

            // Count the occurrences of each color
            for (color in colors) {
                count[color]++
            }

            // Write the colors in sorted order
            var index = 0
            for (i in count.indices) {
                while (count[i] > 0) {
                    sortedColors[index] = i
                    index++
                    count[i]--
                }
            }

            println("Sorted array: ")
            for (color in sortedColors) {
                print("$color ")
            }
        }

        run { val x = i.toDouble()
            println(FormulaFormatter.formatSqrtFormula(x, 2.0, x, x, "Final value: "))
            val xPrime = 12.5
            val yPrime = 7.5
            println("Scaled coordinates: ($xPrime, $yPrime)")
        }

        run {
            val set = mutableSetOf<Int>()
            // Like the set in runMainDemo, this ends holding exactly 0..i-1; only the order of
            // draws varies.
            while (set.size < i) {
                set.add((Math.random() * i).toInt())
            }
            println("Set of $i unique random numbers: $set")
        }

        run {
            // Counts every d in 1..n dividing n, so 12 gives 6; n of zero or less gives 0.
            val n = i
            var count = 0
            for (i in 1..n) {
                if (n % i == 0) {
                    count++
                }
            }
            println("Number of divisors of $n: $count")
        }

        run {
            var inputArray = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
            var n = inputArray.size
            var lengthArray = IntArray(n)
            var nextArray = IntArray(n)
            var maxLength = 0
            var maxIndex = 0

            // lengthArray[i] is the longest strictly increasing subsequence ending at i and
            // nextArray[i] its previous index, defaulting to 0.
            for (i in 0 until n) {
                lengthArray[i] = 1
            }

            for (i in 1 until n) {
                for (j in 0 until i) {
                    // The strict < keeps the first predecessor that reaches a length, so for this
                    // input the chain ends at index 9 with length 8.
                    if (inputArray[i] > inputArray[j] && lengthArray[i] < lengthArray[j] + 1) {
                        lengthArray[i] = lengthArray[j] + 1
                        nextArray[i] = j
                    }
                }
                if (maxLength < lengthArray[i]) {
                    maxLength = lengthArray[i]
                    maxIndex = i
                }
            }

            result = maxLength
            // Store the subsequence in the floats list from the back
            var position = maxLength - 1
            // Walks predecessors back from maxIndex, visiting 10, 9, 8, 7, 5, 4, 3, 1; inserting
            // at index 0 leaves floats ending in 1, 3, 4, 5, 7, 8, 9, 10.
            while (position >= 0) {
                floats.add(0, inputArray[maxIndex].toFloat())
                position--
                maxIndex = nextArray[maxIndex]
            }
        }
        println("result = $result")

        return i.toString() + y + runBinaryDemo(i.toDouble(), i.toDouble())
    }

    fun todo() {
        TODO("Not yet implemented")
    }
}
