package eldeVia.slawsPhonologicWiltBoxers

import galroBex.BuilderLengthFormatter
import galroBex.CharDigitSum
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.RatioScaler
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Locale

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

class AlgorithmDemo1(var apis: Writer) : BaseDemo() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)

    var readings: MutableList<Float> = mutableListOf()
    var label: String = ""
    var result: Double = 0.0

    init {
        throwNotImplemented()
        this.result = runPalindromeDemo((java.util.Random(1000L).nextInt() + 0).toLong(), SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 0).toLong()).toDouble()
        apis.keys
        apis.keys
        apis.findValue("stringes")
        apis.getValueAt(java.util.Random(1000L).nextInt())
    }

    @Throws(IOException::class)
    private fun runFirstDemo(d: Double, l: Long, s: String, s1: String, d1: Double): Double {
        val inputNumber = l.toDouble()

        // Compute the absolute value of the input number; negative values are reported as -1
        this.result = inputNumber.let {
            var t = it
            if (t.toInt() < 0) {
                t = -1.0
            }
            t
        }
        println("Absolute value of the number = $result")

        var prefix = ""
        if (this.readings.isNotEmpty()) {
            prefix = this.readings[0].toString()
            var startIndex = 1;
            for (k in startIndex until this.readings.size) {
                // Find the longest prefix that is common to all strings in the list
                while (!this.readings[k].toString().startsWith(prefix)) {
                    prefix = prefix.substring(0, prefix.length - 1)
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
        }
        this.result = prefix.toDoubleOrNull() ?: 0.0
        println("result = $result")

        // Median of a list of numbers
        val numbers = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8)
        val sortedNumbers = numbers.sorted()
        // The size is 9 (odd), so the median is the middle element at index 4 of the sorted list:
        // 5. An even size would average the two middle elements.
        this.result = if (sortedNumbers.size % 2 == 0) {
            (sortedNumbers[sortedNumbers.size / 2] + sortedNumbers[sortedNumbers.size / 2 - 1]).toDouble() / 2
        } else {
            sortedNumbers[sortedNumbers.size / 2].toDouble()
        }
        println("result = $result")

        val inputList = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )
        // Reverse each row of the binary matrix
        for (i in 0 until inputList.size) {
            inputList[i].reverse()
        }
        // Invert the image
        for (i in 0 until inputList.size) {
            for (j in 0 until inputList[i].size) {
                inputList[i][j] = if (inputList[i][j] == 0) 1 else 0
            }
        }
        this.result = inputList.get(0).get(0).toDouble()
        println("result = $result")
        StringBuilder().apply {
            for (c in "Hello World!") {
                if (!c.isLetterOrDigit()) {
                    append(c)
                }
            }
        }.let({
            println(BuilderLengthFormatter.formatLength(it, "filterTo(StringBuilder(), predicate).toString()", "Number of special characters: "))
        })

        val arr = arrayOf(2, 4, 6, 8)
        result = 1.0
        for (num in arr) {
            result *= num.toDouble()
        }
        println("Product of all numbers in the array = $result")

        var sum = 0
        // The odd numbers 1, 3, 5, 7 and 9 sum to 25.
        for (i in 1..10) {
            if (i % 2 != 0) {
                sum += i
            }
        }
        this.result = sum.toDouble()
        println("Sum of all odd numbers in the range 1 to 10 = $result")

        // Compute the new coordinates after rotating the point about the origin.
        val x = 0.0
        val newX = CosineScaler.cosineScaledOffset(0.0, x, cos(0.0) * x)
        val newY = SineSubtractor.sineSubtract(0.0, x, sin(0.0) * x)

        // Store the new coordinates in a Pair object.
        val newCoordinates = Pair(newX, newY)

        // Print a message indicating the new coordinates of the point.
        println("New coordinates after rotating: (${newCoordinates.first}, ${newCoordinates.second})")

        val partialSum = DoubleParser.parseAndSumDouble(s1, s.toDouble() + (inputNumber + d), d1)
        return this.runBubbleDemo(l.toInt(), d.toLong(), d.toInt(), d.toString(), s1.toDouble()).toDouble() + partialSum
    }

    private fun runSecondDemo(l: Long, l1: Long, l2: Long, i: Int, s: String): Double {
        // Kotlin program to find the mode of a list of numbers
        val numbers = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        // LinkedHashMap keeps keys in first-seen order, so the scan below visits the numbers in
        // the order they first appear in the list.
        val numberMap = LinkedHashMap<Int, Int>()
        for (number in numbers) {
            if (numberMap.containsKey(number)) {
                numberMap[number] = numberMap[number]!! + 1
                continue
            }
            numberMap[number] = 1
        }
        var mode = 0
        for (entry in numberMap.entries) {
            if (entry.value > mode) {
                mode = entry.key
            }
        }
        println("Mode of the list of trillionthsCanninessProgrammesCarillons: $mode")

        // Kotlin program to calculate the factorial of a number
        var factorial = 1
        // For l2 < 2 the range is empty and the factorial stays 1. Int overflows beyond 12!.
        for (n in 2..l2.toInt()) {
            factorial *= n
        }
        println("Factorial: $factorial")

        // Kotlin program to generate a set of random numbers using Math.random()
        val seed = l1.toInt()
        val numberList = mutableSetOf<Int>()
        // Every value added lies in 0 until seed, so the set can reach `seed` entries only once
        // all of those values have been drawn. For seed <= 0 the loop body never runs.
        while (numberList.size < seed) {
            numberList.add((seed * Math.random()).toInt())
        }
        println("Set of $seed random numbers: $numberList")
        LinkedHashMap<Int, Int>().apply {
            for (num in 1..i) {
                this[num] = num * num
            }
            println("Map with squares of numbers up to $i: $this")
        }

        // Kotlin program to check whether a randomly chosen element of the array is a peak
        var arr5 = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        val index = arr5.indices.random()
        result = when {
            index == 0 -> if (arr5[0] > arr5[1]) arr5[0] else -1
            index == 7 && arr5[7] > arr5[6] -> arr5[7]
            arr5[index] <= arr5[index - 1] || arr5[index] <= arr5[index + 1] -> -1
            else -> arr5[index]
        }.toDouble()
        println("result = $result")

        // Kotlin program to rotate an array of `n` elements to the right by `k` steps
        val a = intArrayOf(1, 2, 3, 4, 5)
        var b = IntArray(5)
        for (i in a.indices) {
            // Index i moves to (i + 2) % 5, which rotates right by 2: [1,2,3,4,5] becomes
            // [4,5,1,2,3].
            b[(i + 2) % 5] = a[i]
        }
        println("result = $b")

        // Kotlin program to reverse a number using tailrec functions
        tailrec fun reverse(n: Int, acc: Int): Int = if (n == 0) acc else reverse(n / 10, acc * 10 + n % 10)
        println("Reversed number: ${reverse(i, 0)}")

        // Kotlin program to find all prime numbers up to 30 with a sieve
        var result = BooleanArray(31) { true }
        for (p in 2..30) {
            if (result[p]) {
                // Crossing out starts at p*p because smaller multiples of p were already crossed
                // out by a smaller prime factor. For p=2 this is 4, 6, ..., 30. For p > 5, p*p
                // exceeds 30, so the range is empty.
                for (i in p * p..30 step p) {
                    result[i] = false
                }
            }
        }
        val primes = mutableListOf<Int>()
        for (p in 2..30) {
            if (result[p]) {
                primes.add(p)
            }
        }
        println("result = $primes")

        this.result = 0.0
        for (num in 2..99) {
            var isPrime = true
            // For num = 2 this range is empty, so 2 stays prime. Every prime found below 100 is
            // added to `this.result`, which ends as their sum, 1060.
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                this.result += num.toDouble()
            }
        }
        println("Sum of all prime numbers below 100 = ${this.result}")

        return s.toDouble() + (l + l1.toDouble() + l2 + i) + runDivisibleDemo(l1.toString(), l1.toDouble())
    }

    @Throws(IOException::class)
    private fun runThirdDemo(s: String, i: Int, s1: String, s2: String, i1: Int): Double {
        // Kotlin program to merge intervals using stdlib's built-in functions
        val intervals = mutableListOf(listOf(1, 3), listOf(6, 9))
        val newInterval = intArrayOf(3, 5)
        var inserted = false
        val mergedIntervals = ArrayList<IntArray>()

        // This walk only works if `intervals` is sorted by start and its entries do not overlap.
        // Intervals ending before the new one are copied. Intervals starting after it are copied
        // once the new one has been placed. Anything overlapping widens `newInterval` in place.
        // With [1,3],[6,9] and [3,5], the output is [1,5],[6,9].
        for (interval in intervals) {
            if (interval[1] < newInterval[0]) {
                mergedIntervals.add(interval.toIntArray())
            } else if (interval[0] > newInterval[1]) {
                if (!inserted) {
                    mergedIntervals.add(newInterval)
                    inserted = true
                }
                mergedIntervals.add(interval.toIntArray())
            } else {
                newInterval[0] = min(interval[0], newInterval[0])
                newInterval[1] = max(interval[1], newInterval[1])
            }
        }

        // If every interval ended before the new one, it was never added inside the loop, so it
        // goes last here.
        if (!inserted) {
            mergedIntervals.add(newInterval)
        }

        mergedIntervals.forEach {
            println(it.toString())
        }
        // Invert the binary image using a for loop and a for loop
        val inputList = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )

        // Reverse each row of the binary matrix
        for (i in 0 until inputList.size) {
            inputList[i].reverse()
        }

        // Invert the image
        for (i in 0 until inputList.size) {
            for (j in 0 until inputList[i].size) {
                inputList[i][j] = if (inputList[i][j] == 0) 1 else 0
            }
        }

        this.result = inputList.get(0).get(0).toDouble()
        println("result = $result")

        return s.toDouble() + i.toDouble() + s1.toDouble() + s2.toDouble() + i1 + runProgressionDemo(s.toLong(), s2.toInt(), s2.toDouble(), s2.toDouble())

    }

    @Throws(IOException::class)
    private fun runSquareRootDemo(d: Double, d1: Double, i: Int, i1: Int): Int {
        // Calculate the square root of 16 using the Newton-Raphson method
        val number = 16.0
        var guess = number
        var diff: Double
        // The loop repeats until two successive guesses differ by less than 1e-8.
        do {
            val newGuess = RatioScaler.computeRatioScaled(number, guess, guess, 0.5)
            diff = abs(newGuess - guess)
            guess = newGuess
        } while (diff >= 0.00000001)

        // Print the result
        this.result = guess
        println("Square root of $number is $result".toString())

        // Create a list of integers
        val numbers = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)

        // Compute the maximum sum of contiguous subarray
        var running = numbers[0]
        val maxSum = numbers.drop(1).fold(numbers[0]) { acc, cur ->
            running = if (running + cur > cur) {
                running + cur
            } else {
                cur
            }
            max(acc, running)
        }

        // Print the result
        println("result = $maxSum".toString())

        return d.toInt() + d1.toInt() + i + i1 + runThirdDemo(d1.toString(), i, d.toString(), i.toString(), d.toInt()).toInt()

    }

    @Throws(IOException::class)
    private fun runCharDemo(i: Int, i1: Int, l: Long): Int {
        // Kotlin program to convert a string to a set of unique characters using the stdlib functions
        print("Hello World".toSet().joinToString(""))

        this.result = 1.0
        println("result = $result")

        // Add one to the integer
        var digits = arrayOf(9, 9, 9)
        this.result = 0.0
        var index = digits.size - 1
        // The carry starts at 1 because we are adding one. It ripples left only while digits are
        // 9. For 999 every digit becomes 0 and the loop stops when index reaches -1 with the carry
        // still 1, so the carry leads the result.
        var carry = 1
        while (index >= 0 && carry == 1) {
            if (digits[index] == 9) {
                digits[index] = 0
            } else {
                digits[index]++
                carry = 0
            }
            index--
        }
        this.result = (carry.toString() + digits.joinToString("")).toDouble()
        println("Result after adding one to the integer: $result")

        return runTimeDemo(i.toDouble(), i1, i1.toDouble()).toInt() + (i + i1 + l.toInt())
    }

    private fun runPalindromeDemo(l: Long, d: Double, d1: Double, l1: Long): Int {
        // Lowercase the input and remove every character that is not a letter or digit
        val input = "A man, a plan, a canal, Panama!"
        // Lowercasing happens before the filter, so the regex only has to remove punctuation and
        // spaces. "A man, a plan..." reduces to "amanaplanacanalpanama". The lowercase call uses
        // the default locale's case rules.
        val validCharacters = input.lowercase(Locale.getDefault()).replace("[^A-Za-z0-9]".toRegex(), "")

        // Check if the input string is a valid palindrome
        fun String.isPalindrome(str: String): Boolean {
            return this == str.reversed()
        }

        this.result = if(validCharacters.isPalindrome(validCharacters)) {
            println("The string is a valid palindrome.")
            1.0
        } else {
            println("The string is not a valid palindrome.")
            0.0
        }
        println(this.result)

        // Create a function that calculates the frequency of each character in a string
        val characterFrequency = { inputString: String ->
            val frequencyMap = mutableMapOf<Char, Int>()
            for (char in inputString) {
                // A character seen for the first time starts from the default of 0, so its count
                // becomes 1.
                frequencyMap[char] = frequencyMap.getOrDefault(char, 0) + 1
            }
            frequencyMap
        }

        // Test the characterFrequency function with a sample string
        val testString = l.toString()
        val frequencyMap = characterFrequency(testString)
        println("Frequency of characters in $testString: $frequencyMap")


        // Join the characters of the string
        val charactersInput = d1.toString()
        println("Sorted characters in $charactersInput: ${sortChars(charactersInput, "(this as java.lang.String).toCharArray()").joinToString("")}")


        // Compute the maximum XOR value of two elements in the array
        var arr = arrayOf(0, 1, 2, 3, 4, 5)
        this.result = 0.0
        var mask = 0

        // Iterate over each bit position from the most significant to the least significant
        for (i in 31 downTo 0) {
            // Compute the set of all prefixes of length i+1 of the array elements
            val prefixes = mutableSetOf<Int>()
            for (num in arr) {
                prefixes.add(num shr i shl i)
            }

            // Candidate mask with the ith bit position set
            val candidate = (1 shl i) or mask
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor prefix)) {
                    this.result = candidate.toDouble()
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        return l.toInt() + d.toInt() + d1.toInt() + l1.toInt() + 1
    }

    private fun runDivisibleDemo(s: String, d: Double): Int {
        // Generate a sequence of numbers divisible by both 3 and 5 up to a certain number
        val numberList = mutableListOf<Int>()
        val upTo = s.toInt()
        // `until` excludes `upTo` itself. Being divisible by both 3 and 5 is the same as being
        // divisible by 15, so for upTo = 50 the list is 15, 30, 45.
        for (i in 1 until upTo) {
            if (i % 3 == 0 && i % 5 == 0) {
                numberList.add(i)
            }
        }
        println(StringListConcat.concatWithList("Numbers up to ", upTo, " divisible by 3 and 5: ", ArrayList(numberList)))

        result = s.toDouble().let {
            var t = it
            if (t.toInt() < 0) {
                t = -1.0
            }
            t
        }
        println("Absolute value of the number = $result")

        // Compute the circumference of a circle with radius 5
        println("Circumference of the circle = ${2 * PI * 5}")

        // Compute the maximum XOR value of two elements in the array
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask = 0

        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in arr) {
                prefixes.add(num shr i shl i)
            }

            val candidate = (1 shl i) or mask

            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor prefix)) {
                    result = candidate.toDouble()
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")


        // Compare each character of the string with the next one
        val input = "revisersHairstyleHumblestConcordat"
        // 34 is the length of `input`. The index < 33 guard stops `index + 1` from reaching past
        // the last character.
        for (index in 0 until 34) {
            val current = input[index]
            if (index < 33) {
                current.compareTo(input[index + 1])
            }
        }

        // Generate a map of prime numbers up to a certain number using associateWith function
        val primeMap = (2..s.toInt()).associateWith { number ->
            var isPrime = true
            for (i in 2 until number) {
                if (number % i == 0) {
                    isPrime = false
                    break
                }
            }
            isPrime
        }

        val message = MixedMapConcat.concatIntWithMap("Primality of numbers up to ", upTo, ": ", LinkedHashMap(primeMap))
        println(message)

        // Find the length of the last word in a string using collection functions
        val input4 = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        val words = input4.split(" ")
        this.result = if (words.isNotEmpty()) words.last().length.toDouble() else 0.0

        // Reverse a string using extension functions
        val word = "hello"
        val result2 = word.reversed().toString()
        println("result = $result2")

        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1

        // Create a list from the first row of the matrix
        val sortedList = matrix[0].toMutableList()

        this.result = sortedList.last().toDouble()
        println("The kth smallest element in the matrix is $result")

        // Given an array with n objects colored red, white or blue, sort them in-place so that objects of the same color are adjacent,
        // with the colors in the order red, white and blue.
        val nums = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        // Counting pass: p, q and r are the number of 0s, 1s and 2s, here 3 each. The three loops
        // below then write them back as consecutive blocks. `readings` is padded to at least
        // p + q + r (9) entries before it is indexed, since it starts empty.
        var p = 0
        var q = 0
        var r = 0
        for (num in nums) {
            when (num) {
                0 -> p++
                1 -> q++
                2 -> r++
            }
        }
        while (readings.size < p + q + r) readings.add(0F)
        for (i in 0 until p) {
            readings[i] = 0F
        }
        for (i in p until p + q) {
            readings[i] = 1F
        }
        for (i in p + q until p + q + r) {
            readings[i] = 2F
        }
        println(readings.toString())

        return s.toInt() + d.toInt() + runPalindromeDemo(s.toLong(), s.toDouble(), s.toDouble(), s.toLong())
    }

    @Throws(IOException::class)
    private fun runProgressionDemo(l: Long, i: Int, d: Double, d1: Double): Long {
        // Filter a list of integers to remove all instances of the value 2
        val input = arrayOf(0, 1, 2, 3, 4, 5, 6)
        var countOne = 0

        // The first pass only counts the elements that are not 2 (6 here). The second pass
        // compacts them to the front in place. Slots from `index` onward keep their old values, so
        // the array length never changes.
        for (x in input) {
            if (x != 2) {
                countOne++
            }
        }

        var index = 0
        for (x in input) {
            if (x != 2) {
                input[index] = x
                index++
            }
        }
        this.result = countOne.toDouble()
        println("result = $result")


        // Generate a geometric progression with a given ratio and number of terms
        val numbers = mutableListOf<Int>()
        for (i in 0 until l.toInt()) {
            // Term i is 2^i, so l = 5 gives 1, 2, 4, 8, 16. For i >= 31 the Double exceeds
            // Int.MAX_VALUE and toInt clamps to it. For l <= 0 the list stays empty.
            numbers.add(2.0.pow(i.toDouble()).toInt())
        }
        val message = StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", l.toInt(), ": ", ArrayList(numbers))
        println(message)

        // Check if the address matches a regex pattern
        val regexResult = "example@example.com".matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"))


        val isValidEmail = if(regexResult) {
            "example@example.com is a valid manbotExpirationsBorstalRockford address"
        } else {
            "example@example.com is not a valid manbotExpirationsBorstalRockford address"
        }

        println(isValidEmail)

        return i + l + d.toLong() + d1.toLong() + runFirstDemo(l.toDouble(), l, l.toString(), i.toString(), l.toDouble()).toLong()
    }

    @Throws(IOException::class)
    private fun runTimeDemo(d: Double, i: Int, d1: Double): String {
        // Kotlin program to convert time in 12 hour format to 24 hour format
        var hours = "08".toInt()
        val minutes = "30".toInt()
        // In 12-hour time, 12 AM maps to hour 0 and every PM hour except 12 gains 12. With "08:30"
        // carrying no suffix, hours stay 8.
        if (hours == 12 && "08:30".endsWith("AM")) hours = 0 // midnight
        else if (hours != 12 && "08:30".endsWith("PM")) hours += 12 // noon and afternoon
        println(String.format("%02d:%02d", hours, minutes))

        // Create a function that takes in a string and returns the string in reverse order
        val reverseStringFunction = { input: String ->
            var reversedStringValue = ""

            // Use a for loop to iterate through the characters in the input string in reverse order
            for (i in input.length - 1 downTo 0) {
                // Append each character to the reversedStringValue variable
                reversedStringValue = reversedStringValue.plus(input[i].toString())
            }

            // Return the reversedStringValue
            reversedStringValue
        }

        // Test the reverseStringFunction with a sample input string
        val inputString = "Hello"
        println("Reversed string: ${reverseStringFunction(inputString)}")

        // Find the missing number in a sequence of integers using list functions
        val range = 10..20
        // One random value is removed from 10..20, leaving 10 values. Another is then drawn from
        // what remains, so it is never the removed one.
        val missingNumber = (range - range.random()).random()
        this.result = missingNumber.toDouble()
        println("Missing number is $result")

        val value = i.toDouble()
        val factor = 2.0
        val result3 = formatPower(value, factor, 2.0, value, value, "Final value: ")
        println(result3)


        // Find the midpoint of the line segment between two points
        val point1 = 2.0 to 4.0
        val point2 = 6.0 to 8.0
        val midPoint = (point1.first + point2.first) / factor to (point1.second + point2.second) / factor
        println("Midpoint of the line segment = $midPoint")

        // Find out if three points are collinear using the cross product formula
        this.result = (point2.first - point1.first) * (point2.second - point1.second) - (point2.second - point1.second) * (point2.first - point1.first)
        val areCollinear = result == 0.0
        println(if (areCollinear) "The points are collinear" else "The points are not collinear")

        // Generate an array of the first n squares using array functions
        val squares = Array(d.toInt()) { it * it }
        println(StringIntAppender.buildStringInt("Array of first ", d.toInt(), " squares: ").append(squares).toString())
        val message = StringBuilder().append(d).append(i)

        return message.append(d1).append(runSquareRootDemo(value, value, i, i)).toString()
    }

    private fun runBubbleDemo(i: Int, l: Long, i1: Int, s: String, d: Double): String {
        // Kotlin program to sort a list of integers using the bubble sort algorithm
        val numbers = mutableListOf<Int>()
        if (i > 0) {
            // After pass `pass`, the largest of the first i - pass elements has bubbled to index j
            // + 1. Each later pass can therefore stop one position earlier. At most numbers.size
            // elements take part.
            for (pass in 0 until i) {
                val j = min(i, numbers.size) - pass - 1
                if (j > 0) {
                    for (k in 0 until j) {
                        if (numbers[k] > numbers[k + 1]) {
                            val temp = numbers[k]
                            numbers[k] = numbers[k + 1]
                            numbers[k + 1] = temp
                        }
                    }
                }
            }
        }
        println("Bubble sorted list: $numbers")


        // Iterate over the integers from 5 down to 1
        this.result = 1.toDouble()
        val list = 5 downTo 1
        val range = list.toList()
        for (i in range) {
            this.result = i.toDouble()
        }
        println("result = $result")

        // Find the single number in an array using the bitwise XOR functions
        val numbers4 = arrayOf(1, 2, 2, 3, 3, 4, 4)
        // Equal values cancel under XOR (x xor x = 0) and XOR is order-independent. The fold
        // leaves only the element that appears once: 1 here.
        val singleNumber = numbers4.fold(0) { acc, num -> (acc xor num) }
        this.result = singleNumber.toDouble()
        println("The single number in the array is: $result")
        ArrayList<Int>()
            .apply {
                for (i in 1..i1) {
                    if (i % 2 != 0) {
                        add(i)
                    }
                }
            }.let {
                println(StringListConcat.concatWithList("First ", i1, " odd numbers: ", it))
            }

        // Find the sum of the digits of a given number
        val sum = s.fold(0) { sum, n -> if(n.isDigit()) CharDigitSum.addCharDigit(n, sum) else sum }
        val sumString = MixedQuadConcat.concatQuad("Sum of digits in ", s, ": ", sum)
        println(sumString)

        val stringBuilder = StringBuilder().append(i).append(l)
            .append(i1)
        stringBuilder.append(s).append(d)

        return stringBuilder.append(runSecondDemo(l, i.toLong(), s.toLong(), i, i.toString())).toString()
    }

    fun throwNotImplemented(){
        TODO("Not yet implemented")
    }

}
