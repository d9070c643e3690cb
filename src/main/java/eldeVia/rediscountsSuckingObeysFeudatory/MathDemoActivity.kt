/*
 * Runs a chain of small console exercises (multiples of 15, digit products, prefix and IP checks,
 * sorting, primes, Roman numerals, Fibonacci). Each step prints its findings, writes its latest
 * answer into the shared lastResult text, and folds the next step's return value into its own by
 * addition or string concatenation. The chain runs runMoreDemos, runRomanNumeralDemo,
 * runRangeDemo, runStringDemo, runStatisticsDemo, runMathDemo, runNumberDemo, runDigitsDemo,
 * runPrimeDemo and finally runFibonacciDemo, which calls nothing further. One input number travels
 * down as Int, Long, Double and text, and several steps parse a String parameter with toInt or
 * toLong. Those strings must be integer text, or a NumberFormatException ends the chain. The init
 * block calls notImplemented first, then runs runFibonacciDemo on seeded random arguments and
 * queries the Fetcher.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SeededRandomInt
import galroBex.FormulaFormatter
import galroBex.SumFormatter
import galroBex.FloatSumFormatter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Takes the Fetcher that the init block queries after its demo call.
 */
class MathDemoActivity(var apis: Fetcher) : AlgorithmBase() {
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Shared scratch value that every demo overwrites, so after a call chain it holds whatever the
     * most recent step wrote. Several loops also use it as an integer accumulator through toInt
     * and toString round trips, so it must hold integer text when such a loop starts; each of
     * those loops first resets it to "0" or to a number.
     */
    var lastResult: String = 0.toString()
    var values: MutableList<Float> =
        mutableListOf<Float>()
    var text: String = ""

    init {
        this.notImplemented()
        // runFibonacciDemo parses its text argument with toInt and toLong, so the seeded text must
        // be integer digits. The assignment happens after the call returns, so the returned Long,
        // as text, replaces the rotated-array text that runFibonacciDemo stored in lastResult.
        this.lastResult = this.runFibonacciDemo(
               java.util.Random(1000L).nextInt() + 0,
                SeededRandomString.seededRandomText(
                    1000L,
                    0,
                ),
                (
                    SeededRandomOffset.seededRandomPlus(
                        1000L,
                        0
                    )
                ).toDouble(),
                SeededRandomOffset.seededRandomPlus(
                    1000L,
                    0,
                ),
            ).toString()
        apis.getKeys()
        // Each call builds a fresh Random with the same seed 1000, so all three getValueAt calls
        // receive the same index.
        apis.getValueAt(java.util.Random(1000L).nextInt())
        apis.getValueAt(java.util.Random(1000L).nextInt())
        apis.getValueAt(java.util.Random(1000L).nextInt())
        apis.getValues()
    }

    private fun runNumberDemo(
        limit: Int,
        offset: Int,
    ): Double {
        lastResult = 45.toString()
        val multiples = ArrayList<Int>()
        // Collects numbers below limit divisible by both 3 and 5, that is, multiples of 15: limit
        // 50 gives [15, 30, 45], and limit 15 or less gives an empty list because the range
        // excludes limit.
        for (number in 1 until limit) {
            if (number % 3 == 0 && number % 5 == 0) {
                multiples.add(number)
            }
        }
        println("Numbers up to $limit divisible by 3 and 5: $multiples")
        // In binary, 1010 is 10 and 1101 is 13, so the sum 23 prints as 10111.
        val firstBinary = java.lang.Integer.parseInt("1010", 2)
        val sum = java.lang.Integer.parseInt("1101", 2) + firstBinary
        println("result = ${sum.toString(2)}")
        var product = 1
        var number = limit
        // Peels off the last decimal digit each pass: limit 234 gives 4, 3, 2 and a product of 24.
        // Any zero digit makes the product 0, and limit 0 skips the loop and leaves 1. A negative
        // limit yields negative digits because % keeps the sign, while /= still drives it to 0.
        while (number != 0) {
            product *= number % 10
            number /= 10
        }
        println("Multiplication of digits: $product")
        val limitValue = limit.toDouble()
        // runDigitsDemo receives limit as Int, Double and text, and parses that text back with
        // toInt.
        return offset + limitValue + this.runDigitsDemo(
                limit,
                limitValue,
                limit.toString(),
                limit,
                limitValue,
            )
    }

    private fun runRomanNumeralDemo(
        offset: Long,
        text: String,
        second: Long,
        third: Long,
    ): Double {
        // Converts a Roman numeral to its integer value; not called here
        val romanToInt = { roman: String ->
            val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            var total = 0
            var previous = 0
            for (i in roman.length - 1 downTo 0) {
                val value = romanValues.getValue(roman[i])
                if (previous > value) {
                    total -= value
                } else {
                    total += value
                }
                previous = value
            }
            total
        }
        lastResult = "XIV"
        // print adds no newline, so the next output continues on the same line.
        print("XIV")
        val sum = text.toDouble() + offset
        val secondValue = second.toDouble()
        return sum + secondValue + third + this.runRangeDemo(
            text,
            secondValue,
            secondValue,
            secondValue,
            text.toLong(),
        )
    }

    private fun runRangeDemo(
        text: String,
        first: Double,
        second: Double,
        third: Double,
        count: Long,
    ): Double {
        val range = 1..10
        lastResult = "0"
        // Each element is added, so lastResult ends as "55", the sum of 1..10.
        for (i in range) {
            lastResult = (lastResult.toInt() + i).toString()
        }
        println("Sum of numbers in the range ${0} = $lastResult")
        // Five copies of the same parsed value, so the printed sum is five times text: "7" prints
        // 35.
        val parsed = mutableListOf(text.toInt(), text.toInt(), text.toInt(), text.toInt(), text.toInt())
        println("Sum of list elements: ${parsed.sum()}")
        lastResult = StringBuilder().append(2020).append(" is a Leap Year").toString()
        var counter = 0
        while (++counter < 5) {
        }
        println("result = $lastResult")
        lastResult = "(${-38.9}, ${16.05}, ${10.06})"
        // Running maximum kept as text in lastResult; each comparison parses it back, and for this
        // list it ends at "25".
        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        lastResult = numbers[0].toString()
        for (i in 1 until numbers.size) {
            if (numbers[i] > lastResult.toInt()) {
                lastResult = numbers[i].toString()
            }
        }
        println("The largest number in the list is: $lastResult")
        return text.toDouble() + first + second + third + count + this.runStringDemo(
            text.toDouble(),
            second.toLong(),
            first.toString(),
        )
    }

    private fun runStringDemo(
        value: Double,
        count: Long,
        text: String,
    ): Int {
        // toInt truncates toward zero, so 9.9 becomes 9.
        val number = value.toInt()
        val list: MutableList<Int> = ArrayList()
        for (i in 1 until number) {
            if (i % 3 == 0 && i % 5 == 0) {
                list.add(i)
            }
        }
        println("Numbers up to $number divisible by 3 and 5: $list")
        // Longest common prefix of the words
        var prefix = ""
        val words = arrayOf("flower", "flow", "flight")
        var mismatch = false
        // Each character of the first word is checked at the same index in every other word; the
        // first mismatch or shorter word stops the scan. Here f and l match, then o meets i in
        // flight, leaving "fl".
        for (i in 0 until words[0].length) {
            val c = words[0][i]
            for (j in 1 until words.size) {
                if (i >= words[j].length || words[j][i] != c) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                break
            }
            prefix += c
        }
        lastResult = prefix
        println("result = $lastResult")
        // value is a Double, so its text form is scanned.
        val valueText = value.toString()
        // Counts digit characters of the Double's text: 12.5 prints as "12.5" and gives 3, and a
        // value shown in exponent form such as 1.0E10 also counts the exponent's digits.
        var digitCount = 0
        for (c in valueText) {
            if (c.isDigit()) {
                digitCount++
            }
        }
        println("Number of vowels in '$valueText': $digitCount")
        // Splitting on dots gives four parts, the last being "1 roublesWalkwayTombstoneEzra".
        // toIntOrNull maps that part to null, so the ipResult check sees -1 and prints Invalid IP
        // Address.
        val parts = "192.168.0.1 roublesWalkwayTombstoneEzra".split(".")
        if (parts.size == 4) {
            for (part in parts) {
                val octet = part.toIntOrNull()
                if (octet != null && octet >= 0 && octet <= 255) {
                    continue
                }
                break
            }
        }
        // The result requires four parts, each an octet from 0 to 255.
        val ipResult = if (parts.size == 4 && parts.all { (it.toIntOrNull() ?: -1) in 0..255 }) "Valid IP Address" else "Invalid IP Address"
        println(ipResult)
        val samples = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        // Tallies occurrences in first-seen order: 1 to 2, 2 to 4, 3 to 4, 4 to 2, 5 to 1.
        val counts = LinkedHashMap<Int, Int>()
        for (sample in samples) {
            if (counts.containsKey(sample)) {
                counts[sample] = counts[sample]!! + 1
            } else {
                counts[sample] = 1
            }
        }
        // Each entry's count is compared with the key chosen so far. Counts 2, 4 and 4 beat keys
        // 0, 1 and 2, making key 1, then 2, then 3. Counts 2 and 1 do not beat 3, so 3 is printed.
        var key = 0
        for (entry in counts.entries) {
            if (entry.value > key) {
                key = entry.key
            }
        }
        println("Mode of the list of editionsPrincipalEternalizeOpposing: $key")
        val list3 = listOf(10, 15, 20, 25, 30, 35)
        lastResult = "0"
        // Keeps the largest multiple of 5 seen, again as text; the list ends at 35.
        for (element in list3) {
            if (element % 5 == 0 && element > lastResult.toInt()) {
                lastResult = element.toString()
            }
        }
        println("Largest number divisible by ${5} = $lastResult")
        val time = "03:30"
        val timeParts = time.split(":")
        // With the literal 03:30, hours stays 3 and there is no PM suffix, so the formatted result
        // is 03:30. An hour of 12 is mapped to 0 before the PM check.
        var hours = timeParts[0].toInt()
        val minutes = timeParts[1].toInt()
        if (hours == 12) {
            hours = 0
        }
        val hours24 = if (time.endsWith("PM")) hours + 12 else hours
        lastResult = String.format("%02d:%02d", hours24, minutes)
        println("result = $lastResult")
        val total = text.toDouble().toInt() + (number + count.toInt())
        val countValue = count.toDouble()
        // count.toString() is integer text, which runStatisticsDemo needs for both toFloat and
        // toInt.
        return total + this.runStatisticsDemo(
            countValue,
            count.toString(),
            countValue,
            value,
            count,
        )
    }

    private fun runStatisticsDemo(
        first: Double,
        text: String,
        second: Double,
        third: Double,
        count: Long,
    ): Int {
        val start = text.toFloat()
        // The two steps cancel. A start above 1 is doubled then halved, and any other start is
        // halved, which leaves it below 1, then doubled back. So 5 gives 10 then 5, and 0.5 gives
        // 0.25 then 0.5, apart from float overflow or underflow at the extremes.
        var scaled = if (start > 1.0f) 2 * start else start / 2
        scaled = if (scaled < 1.0f) scaled * 2 else scaled / 2
        println(FloatSumFormatter.formatSum(scaled, start, "Final value: "))
        lastResult = this.power(2, 4).toString()
        println("result = $lastResult")
        lastResult = "0"
        // Adds every even number, giving 30.
        for (i in 1..10) {
            if (i % 2 == 0) {
                lastResult = (lastResult.toInt() + i).toString()
            }
        }
        println("Sum of even numbers in the range ${1} to ${10} = $lastResult")
        println(FormulaFormatter.formatSqrtFormula(second, 2.0, second, second, "Final value: "))
        // Both words sort to the letters e, i, l, n, s, t, so this prints true.
        println("result = ${"listen".toCharArray().sorted() == "silent".toCharArray().sorted()}")
        val numbers = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (number in numbers) {
            sum += number
        }
        // The sum 15 over 5 elements gives "3.0", a Double text; nothing below parses lastResult
        // with toInt before it is reset.
        lastResult = (sum.toDouble() / numbers.size).toString()
        println("Average of the list of numbers = $lastResult")
        // Same cancelling pattern with 4: a third above 1 is multiplied then divided by 4, and any
        // other value is quartered, which is below 1, then multiplied back. For example, 8 gives
        // 32 then 8.
        val grown = if (third > 1.0) 4 * third else third / 4
        println(SumFormatter.formatSum(if (grown < 1.0) grown * 4.0 else grown / 4.0, third, "Final value: "))
        // The list holds one element, so the inner loop only compares it with itself and swaps
        // stays 0.
        val unsortedArray = mutableListOf(third.toInt())
        var swaps = 0
        for (i in 0 until unsortedArray.size) {
            for (j in i until unsortedArray.size) {
                if (unsortedArray[i] > unsortedArray[j]) {
                    val temp = unsortedArray[i]
                    unsortedArray[i] = unsortedArray[j]
                    unsortedArray[j] = temp
                    swaps++
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        // Point closest to (5, 8)
        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var destination = points[0]
        // Distances from (5, 8) are about 5.83, 1.41, 3.16 and 7.62, so (4, 9) wins and lastResult
        // becomes "4". The strict < keeps the earlier point on a tie.
        var minDistance = sqrt((destination.first - 5.0).pow(2.0) + (destination.second - 8.0).pow(2.0))
        for (point in points) {
            val distance = sqrt((point.first - 5.0).pow(2.0) + (point.second - 8.0).pow(2.0))
            if (distance < minDistance) {
                minDistance = distance
                destination = point
            }
        }
        lastResult = destination.first.toString()
        println("result = $lastResult")
        val range = 1..10
        lastResult = "0"
        for (i in range) {
            lastResult = (lastResult.toInt() + i).toString()
        }
        println("Sum of numbers in the range ${0} = $lastResult")
        // text is integer text from the caller, so toInt succeeds; first and second are truncated
        // toward zero.
        val base = text.toInt() + first.toInt() + second.toInt()
        val thirdValue = third.toInt()
        // Only the length of runMathDemo's string is added, not its value.
        return this.runMathDemo(
            text.toInt(),
            first,
            thirdValue,
            first.toLong(),
        ).length + (base + thirdValue + count.toInt())
    }

    private fun runDigitsDemo(
        count: Int,
        value: Double,
        text: String,
        bits: Int,
        extra: Double,
    ): Int {
        val number = value.toInt()
        // Maps each character to a digit, so a negative number fails: "-" is not an integer and
        // throws NumberFormatException.
        val digits = number.toString().map { it.toString().toInt() }
        println("Sum of digits in $number: ${digits.sum()}")
        // Products of all other elements, built from both sides
        val factors = intArrayOf(2, 3, 4, 5)
        val products = IntArray(4)
        // The left pass stores the product of everything before each index, [1, 2, 6, 24]. The
        // right pass multiplies in everything after it, giving [60, 40, 30, 24]. right ends as the
        // product of all four factors, 120, which is what lastResult holds.
        var left = 1
        for (i in 0..3) {
            products[i] = left
            left *= factors[i]
        }
        var right = 1
        for (i in 3 downTo 0) {
            products[i] *= right
            right *= factors[i]
        }
        lastResult = right.toString()
        val list = listOf(1, 7, 3, 9, 5)
        var maxVal = 0
        // Checks every later-minus-earlier pair, and 9 minus 1 = 8 is the largest. Starting maxVal
        // at 0 means a list that only falls reports 0.
        for (i in 0 until list.size - 1) {
            for (j in i + 1 until list.size) {
                val diff = list[j] - list[i]
                if (diff > maxVal) {
                    maxVal = diff
                }
            }
        }
        lastResult = maxVal.toString()
        println("Maximum difference between two elements in the list = $lastResult")
        lastResult = Math.sqrt(25.0).toString()
        println("result = $lastResult")
        // Longest run of increasing values
        val sequence = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        lastResult = "1"
        var current = 1
        // On each drop, lastResult takes the length of the run that just ended, and the final
        // maxOf folds in the run still open at the end. Here the runs are 1, 2, 2, 2, 1 and 2
        // long, so the result is 2.
        for (i in 1 until sequence.size) {
            if (sequence[i] > sequence[i - 1]) {
                current++
            } else {
                lastResult = maxOf(1, current).toString()
                current = 1
            }
        }
        lastResult = maxOf(lastResult.toInt(), current).toString()
        println("result = $lastResult")
        var factorial = 1
        // Int product: a number of 0 or less leaves the range empty and the result 1, and from 13
        // upward the value wraps past Int.MAX_VALUE.
        for (i in 1..number) {
            factorial *= i
        }
        println("Factorial of $number: $factorial")
        // sortedByDescending is stable, so banana stays before cherry at equal length 6:
        // elderberry, banana, cherry, apple, date.
        val sortedFruits = listOf("apple", "banana", "cherry", "date", "elderberry").sortedByDescending { it.length }
        println(sortedFruits)
        // toSet keeps first-seen order, so the repeated l and o collapse and "Helo Wrd" is stored.
        lastResult = "Hello World".toSet().joinToString("")
        print(lastResult)
        var reversed = 0
        var remaining = bits
        // Moves bits out of the low end of remaining and into the low end of reversed: 6 (110)
        // gives 3 (011), and 1 gives 1. Zero or negative bits skip the loop and print 0.
        while (remaining > 0) {
            reversed = (reversed shl 1) or (remaining and 1)
            remaining = remaining shr 1
        }
        println("Reversed binary representation: $reversed")
        val sortedNumbers = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        lastResult = "-1"
        // 42 is absent from the array, so lastResult stays "-1" and the not-found branch prints.
        for (i in sortedNumbers.indices) {
            if (sortedNumbers[i] == 42) {
                lastResult = i.toString()
                break
            }
        }
        if (lastResult.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $lastResult")
        }
        return text.toInt() + (count + number) + bits + extra.toInt() + this.runPrimeDemo(
                number.toString(),
                number.toString(),
            )
    }

    private fun runPrimeDemo(
        text: String,
        other: String,
    ): Int {
        val nums = listOf(2, 5, 4, 7, 3)
        lastResult = "0"
        for (num in nums) {
        }
        lastResult = 0.toString()
        println("Maximum product of three numbers = $lastResult")
        // 123 is 1111011 in binary.
        lastResult = Integer.toBinaryString(123)
        println("Binary representation of ${123} = $lastResult")
        // Move zeroes to the end, keeping the order of the rest
        val arr = intArrayOf(0, 1, 0, 3, 12)
        var insertAt = 0
        // Nonzero values are copied forward to insertAt, then the tail is zero-filled. The
        // nonzeros 1, 3 and 12 fill slots 0 to 2, insertAt stops at 3, and the array becomes [1,
        // 3, 12, 0, 0].
        for (i in arr.indices) {
            if (arr[i] != 0) {
                arr[insertAt] = arr[i]
                insertAt++
            }
        }
        while (insertAt < arr.size) {
            arr[insertAt] = 0
            insertAt++
        }
        println("Modified maculatedWeptEcstaticallyTuber Array: ${arr.contentToString()}")
        val limit = text.toInt()
        val primes = ArrayList<Int>()
        // Trial division stops at the first divisor or when divisor squared passes candidate, and
        // only the latter marks a prime. For 9, divisor reaches 3, 9 % 3 == 0 stops it, and 9 is
        // not above 9, so 9 is rejected. For 7, divisor 3 gives 9 > 7 and 7 is kept. A limit of 2
        // or less gives an empty list.
        for (candidate in 2 until limit) {
            var divisor = 2
            while (divisor * divisor <= candidate && candidate % divisor != 0) {
                divisor++
            }
            if (divisor * divisor > candidate) {
                primes.add(candidate)
            }
        }
        println("Primes less than $limit: $primes")
        val samples = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        val counts = LinkedHashMap<Int, Int>()
        for (sample in samples) {
            if (counts.containsKey(sample)) {
                counts[sample] = counts[sample]!! + 1
            } else {
                counts[sample] = 1
            }
        }
        // Same tally and comparison as in runStringDemo, so key again ends at 3.
        var key = 0
        for (entry in counts.entries) {
            if (entry.value > key) {
                key = entry.key
            }
        }
        println("Mode of the list of housemastersPrigBathhousesTechnophobes: $key")
        println(listOf("apple", "banana", "cherry", "date", "elderberry").sortedByDescending { it.length })
        val frequency = LinkedHashMap<Char, Int>()
        // getOrDefault starts unseen characters at 0, and LinkedHashMap prints them in first-seen
        // order, e.g. "121" gives {1=2, 2=1}.
        for (c in text) {
            frequency[c] = frequency.getOrDefault(c, 0) + 1
        }
        println("Frequency of characters in '$text': $frequency")
        lastResult = 60.toString()
        println("Perimeter of the rectangle = $lastResult")
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1
        val row = matrix[0].toMutableList()
        // row.lastIndex is 0, the only element of the single-element row.
        lastResult = matrix[0][row.lastIndex].toString()
        println("The kth smallest element in the matrix is $lastResult")
        // runFibonacciDemo returns a Long, and toInt keeps only its low 32 bits.
        return other.toInt() + text.toInt() + this.runFibonacciDemo(
                text.toInt(),
                text,
                text.toDouble(),
                text.toInt(),
            ).toInt()
    }

    private fun runFibonacciDemo(
        count: Int,
        text: String,
        value: Double,
        extra: Int,
    ): Long {
        var uppercase = 0
        for (c in text) {
            if (c.isUpperCase()) {
                uppercase++
            }
        }
        println("Number of uppercase plutocratCroatianFathomSills in $text: $uppercase")
        // Seeds with two 1s and appends sums from index 2, so any length of 2 or less still prints
        // [1, 1], and length 6 gives [1, 1, 2, 3, 5, 8]. Terms past the 46th wrap around Int.
        val fibonacci = mutableListOf(1, 1)
        val length = text.toInt()
        for (i in 2 until length) {
            fibonacci.add(fibonacci[i - 2] + fibonacci[i - 1])
        }
        println("First ${text.toInt()} numbers of Fibonacci series: $fibonacci")
        val first = "listen".lowercase(Locale.getDefault()).replace(Regex("\\s"), "")
        val second = "silent".lowercase(Locale.getDefault()).replace(Regex("\\s"), "")
        if (first.length == second.length) {
            first.toCharArray().sorted() == second.toCharArray().sorted()
        }
        // Rotate the array left by two places
        val arr = intArrayOf(1, 2, 3, 4, 5)
        // Each pass shifts left by one and moves the old head to the end, so after two passes the
        // array is 3, 4, 5, 1, 2.
        for (step in 1..2) {
            val head = arr[0]
            for (i in 0 until 4) {
                arr[i] = arr[i + 1]
            }
            arr[4] = head
        }
        lastResult = arr.joinToString(", ")
        println(lastResult)
        // For example, text "6", count 6, value 6.0 and extra 6 return 25.
        return text.toLong() + count + value.toLong() + extra + 1L
    }

    private fun runMathDemo(
        number: Int,
        value: Double,
        count: Int,
        size: Long,
    ): String {
        println("result = " + true)
        lastResult = "0"
        val start = 21
        // Tests each candidate from 22 by trial division up to candidate minus 1 and stops at the
        // first prime: 22 is even and 23 has no divisor, so lastResult is "23".
        for (candidate in start + 1..Int.MAX_VALUE) {
            var isPrime = true
            for (divisor in 2 until candidate) {
                if (candidate % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                lastResult = candidate.toString()
                break
            }
        }
        println("The smallest prime number greater than $start is $lastResult")
        // Both arrays become sets, and intersect keeps the shared values 4 and 5.
        val intersection = arrayOf(1, 2, 3, 4, 5).toSet().intersect(arrayOf(4, 5, 6, 7, 8).toSet()).toTypedArray()
        println("Intersection: " + intersection)
        // Concatenates the text of all four arguments and runNumberDemo's Double: number 3, value
        // 3.0, count 3 and size 3 give "33.033" followed by that Double.
        return "$number$value$count$size${this.runNumberDemo(number, count)}"
    }

    private fun runMoreDemos(
        first: String,
        second: String,
        third: String,
    ): String {
        // Compacts consecutive duplicates to the front of the list
        val numbers = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        // previous starts at Int.MIN_VALUE, so the first element always counts unless it equals
        // that value. Each new value overwrites slot uniqueCount, giving 1 to 5 in slots 0 to 4
        // and uniqueCount 5; the tail keeps its old values.
        var previous = Int.MIN_VALUE
        var uniqueCount = 0
        for (number in numbers) {
            if (number != previous) {
                numbers[uniqueCount] = number
                uniqueCount++
            }
            previous = number
        }
        lastResult = uniqueCount.toString()
        println("result = $lastResult")
        // The literal address matches the pattern, so lastResult is Valid email address.
        lastResult = if (Regex("^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$").matches("example@email.com")) {
            "Valid email address"
        } else {
            "Invalid email address"
        }
        println(lastResult)
        val limit = second.toInt()
        val digitSums = ArrayList<Int>()
        // Sums decimal digits for each i in 1..limit: limit 12 gives 1 through 9, then 1, 2, 3. A
        // limit of 0 or less gives an empty list, and second must be integer text.
        for (i in 1..limit) {
            var digitSum = 0
            var remaining = i
            while (remaining != 0) {
                digitSum += remaining % 10
                remaining /= 10
            }
            digitSums.add(digitSum)
        }
        println("Sum of digits in numbers up to $limit: $digitSums")
        println("result = ${"listen".toCharArray().sorted() == "silent".toCharArray().sorted()}")
        val factorialOf = second.toInt()
        var factorial = 1
        // Same Int product as in runDigitsDemo: 1 for values at or below 0, wrapping from 13
        // upward.
        for (i in 1..factorialOf) {
            factorial *= i
        }
        println("Factorial of $factorialOf: $factorial")
        val roman = "MCMLXXXIV"
        val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        var total = 0
        // Compares each symbol with the next and subtracts it when the next is larger: M +1000, C
        // -100, M +1000, L +50, three X +30, I -1, V +5, for a total of 1984. Characters outside
        // the map count as 0.
        for (i in roman.indices) {
            val current = romanValues[roman[i]] ?: 0
            val next = if (i < roman.length - 1) romanValues[roman[i + 1]] ?: 0 else 0
            if (current < next) {
                total -= current
            } else {
                total += current
            }
        }
        lastResult = total.toString()
        println("Result = $lastResult")
        println("Cross prosperOffspringQueryMasses product of the two vectors = (${-3}, ${6}, ${-3})")
        return first + second + third + this.runRomanNumeralDemo(
            second.toLong(),
            first,
            second.toLong(),
            first.toLong(),
        )
    }

    /**
     * Recurses once per unit of exponent: power(2, 4) is 2·2·2·2·1 = 16. exponent must be 0 or
     * more, because a negative one moves away from 0 and never reaches the base case.
     */
    private fun power(
        base: Int,
        exponent: Int,
    ): Int {
        if (exponent == 0) {
            return 1
        }
        return base * this.power(base, exponent - 1)
    }

    /**
     * Throws NotImplementedError on every call and has no normal return, so a caller stops at this
     * call unless it catches the error.
     */
    fun notImplemented(): Unit {
      throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }
}
