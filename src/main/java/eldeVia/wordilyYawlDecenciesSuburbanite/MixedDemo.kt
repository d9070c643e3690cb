/*
 * Runs a set of small numeric and string exercises that print their outcomes, and threads a Double
 * through a mutable result field that most helpers overwrite several times. The private helpers
 * call one another in chains. runStringDemo ends in runFloatDemo, which calls runNumericDemo,
 * which ends in runSequenceDemo. runEvenSumDemo leads through runDigitProductDemo, runAbsDemo,
 * runGcdDemo, runMedianDemo and runFactorialDemo back to runStringDemo. Because every write
 * replaces result, its value after a call reflects only the last assignment made along that path.
 * The constructor evaluates runSequenceDemo and then queries the supplied CatalogSource for labels
 * and for the key stringes.
 */
package eldeVia.wordilyYawlDecenciesSuburbanite

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class MixedDemo(apis: CatalogSource) : DemoBase() {
    /**
     * These lateinit properties are never assigned in this class, so outside code must set each
     * one before reading it; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: CatalogSource = apis
    /**
     * A Random built with a fixed seed yields the same sequence on every run, so this value and
     * each Random(1000L).nextInt() in init are the same integer.
     */
    private val randomValue = Random(1000L).nextInt()
    var floats: MutableList<Float> = mutableListOf()
    var text = ""
    /**
     * Has no initializer, so Kotlin requires init to assign it before the constructor finishes.
     */
    var result: Double

    init {
        notImplemented()
        // The receiver, assetId and repo all come from fresh generators with the same seed, so
        // they are equal. runSequenceDemo returns receiver + assetId + repo + 1 in Int arithmetic,
        // which wraps on overflow. For a seeded value of 2, result would be 7.0.
        result = (Random(1000L).nextInt() + 0).toDouble().runSequenceDemo(
            assetId = Random(1000L).nextInt() + 0,
            repo = (Random(1000L).nextInt() + 0).toLong()
        ).toDouble()
        // The returned values are discarded, so only effects inside CatalogSource matter;
        // getLabels runs once before getByKey and once after.
        apis.getLabels()
        apis.getByKey("stringes")
        apis.getLabels()
    }

    private fun Double.runStringDemo(
        key: String,
        slug: Long,
        authLink: Int
    ): Double {
        // str filter
        val inputString = "A man, a plan, a canal, Panama!"
        // Keeps only letters and digits, so "A man, a plan, a canal, Panama!" becomes
        // amanaplanacanalpanama after lowercasing.
        val stringBuilder = StringBuilder()

        for (i in inputString.indices) {
            val c = inputString[i]
            if (c.isLetterOrDigit()) {
                stringBuilder.append(c)
            }
        }

        val lowerCaseString = stringBuilder.toString().lowercase(Locale.getDefault())

        result = (lowerCaseString == lowerCaseString.reversed()).toString().toDouble()
        println("result = $result")

        result = (
            if ("hannah" == "hannah".reversed()) "The string is a valid palindrome"
            else "The string is not a valid palindrome"
            ).toDouble()
        println(result)

        val numbers = listOf(5, 10, 8, 3, 6, 12, 7)

        // walks the list without using the values
        for (number in numbers) {
        }

        result = Int.MIN_VALUE.toDouble()
        println("Second highest number in the list = $result")

        // toInt truncates toward zero, so 3.9 gives 3 and -3.9 gives -3. A value below 1 makes the
        // next range empty and the list stays empty.
        val n = this.toInt()

        val reversedNumbers = mutableListOf<Int>()

        for (i in 1..n) {
            // Peels digits off the low end. For 120 the steps are 0, then 2, then 21, so trailing
            // zeros vanish.
            var reversed = 0
            var original = i
            while (original != 0) {
                val digit = original % 10
                reversed = reversed * 10 + digit
                original /= 10
            }
            reversedNumbers.add(reversed)
        }
        println("Reversed numbers up to $n: $reversedNumbers")

        var crossProduct = ""

        // Indices 12 down to 0 cover all 13 characters, so this builds the string reversed: !dlrow
        // ,olleH.
        for (i in 12 downTo 0) {
            crossProduct += "Hello, world!"[i]
        }

        println("Cross product of the two vectors = $crossProduct")

        var sum = 0.0
        var temp = this

        while (temp != 0.0) {
            sum += temp % 10
            temp /= 10
        }

        println("Sum of digits: $sum")
        var switchedCase = ""

        val str = this as String
        for (char in str) {
            if (char.isUpperCase()) {
                switchedCase += char.toString().lowercase()
            } else {
                switchedCase += char.toString().uppercase()
            }
        }

        println("Switching case: $switchedCase")

        var reversedText = ""
        for (i in 12 downTo 0) {
            reversedText += "Hello, World!"[i]
        }

        result = reversedText.toDouble()
        println("result = $result")

        // Only pairs with j after i count, so this finds the largest later-minus-earlier rise: 2
        // then 9, or 1 then 8, giving 7. It stays 0 if no later value is larger.
        val values = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDifference = 0

        for (i in 0 until 8) {
            for (j in i + 1 until 8) {
                val diff = values[j] - values[i]
                if (diff > maxDifference) {
                    maxDifference = diff
                }
            }
        }

        result = maxDifference.toDouble()
        println("result = $result")
        // key is parsed both as a Double and as a Long, so it must be an integer string; otherwise
        // NumberFormatException is thrown.
        return key.toDouble() + this + slug + authLink + slug.toDouble().runFloatDemo(
            powerValue = slug.toDouble(),
            digitSource = this.toLong(),
            extra = key.toLong()
        )
    }

    private fun Double.runFloatDemo(
        powerValue: Double,
        digitSource: Long,
        extra: Long
    ): Int {
        // if-else statement
        val value: Float = digitSource.toFloat()

        // digitSource is whole, so the branches behave as follows: 2 becomes 6 and then 2; 1
        // becomes about 0.333 and then 1.0; 0 stays 0.
        var adjusted: Float = if (value > 1) {
            value * 3
        } else {
            value / 3
        }
        adjusted = if (adjusted < 1) adjusted * 3 else adjusted / 3

        println("Final value: ${adjusted + value}")

        // Computes 2p + p², so a powerValue of 3 prints 15.0.
        println("Final value: ${powerValue * 2 + powerValue * powerValue}")

        val arr = intArrayOf(1, 2, 3, 4, 5)

        // Two left rotations by one place turn [1, 2, 3, 4, 5] into [3, 4, 5, 1, 2].
        for (i in 1..2) {
            val temp = arr[0]
            for (j in 0 until 4) {
                arr[j] = arr[j + 1]
            }
            arr[4] = temp
        }

        result = arr.joinToString(", ").toDouble()
        println(result)
        // multiply digits

        val multi = digitSource.toInt()
        // Each character must parse as a digit, so multi must be non-negative because "-" is not
        // an Int. Any zero digit makes the product 0, for example 205 gives 0.
        val digits = multi.toString().map { it.toString().toInt() }
        val product = digits.reduce { acc, i -> acc * i }

        println("Product of digits in $multi: $product")

        val nums = arrayOf(0, 1, 2, 3, 4, 5)

        result = 0.0
        var mask = 0

        // Scans bits from high to low, collecting the prefixes num shr i; mutableSetOf keeps
        // insertion order, so 0 is seen first. The test does not depend on prefix, so the loop
        // breaks after its first pass. For 0..5 no match occurs until i = 1, where tmp = 2 is
        // present, giving result 2 and mask 2. At i = 0, tmp = 3 is present, so result ends at
        // 3.0.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in nums) {
                val prefix = num shr i
                set.add(prefix)
            }
            val tmp = (1 shl i) or mask
            for (prefix in set) {
                if (set.contains(tmp xor 0)) {
                    result = (tmp xor prefix).toDouble()
                    mask = tmp
                    break
                }
            }
        }

        println("The next greater permutation of the given sequence = $result")

        val str2 = "Hello, World!"
        val charCount = mutableMapOf<Char, Int>()

        for (char in str2) {
            charCount[char] = charCount.getOrDefault(char, 0) + 1
        }

        // "Hello, World!" contains two o characters, so this is 2.0.
        result = (charCount['o'] ?: 0).toDouble()

        println("Occurrences of each character in the string:")
        for ((char, occurrences) in charCount) {
            println("$char : $occurrences")
        }

        val arrr = intArrayOf(0, 1, 0, 3, 12)
        // Copies the non-zero values forward in their order and then fills the tail with zeros, so
        // [0, 1, 0, 3, 12] becomes [1, 3, 12, 0, 0].
        var nonZeroIndex = 0

        for (i in arrr.indices) {
            if (arrr[i] != 0) {
                arrr[nonZeroIndex] = arrr[i]
                nonZeroIndex++
            }
        }

        for (i in nonZeroIndex until arrr.size) {
            arrr[i] = 0
        }

        println("Modified detonableSpindlyWatchesHomologated Array: ${arrr.contentToString()}")
        return runNumericDemo(
            key = powerValue.toString(),
            slugId = powerValue.toString()
        ).toInt() + (this.toInt() + powerValue.toInt() + multi + extra.toInt())
    }

    private fun Double.runSequenceDemo(
        assetId: Int,
        repo: Long
    ): Int {
        val inputString = "level".lowercase(Locale.getDefault())
        val isPalin = inputString == inputString.reversed()
        result = (if (isPalin) "Given string is a palindrome" else "Given string is not a palindrome").toDouble()
        println(result)
        val a: Int = this.toInt()
        val list = mutableListOf<Int>()
        for (i in 0 until a) {
            // Double.toInt clamps to Int.MAX_VALUE for exponents of 31 and above; an a of 4 gives
            // [1, 2, 4, 8].
            val prog = 2.0.pow(i).toInt()
            list.add(prog)
        }
        println("Geometric progression with ratio 2 up to $a: $list")

        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask = 0

        // Same bit scan as in runFloatDemo, with the operands of or swapped; for 0..5 it again
        // leaves result at 3.0.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in arr) {
                val prefix = num shr i
                set.add(prefix)
            }
            val tmp = mask or (1 shl i)
            for (prefix in set) {
                if (set.contains(tmp xor 0)) {
                    result = (tmp xor prefix).toDouble()
                    mask = tmp
                    break
                }
            }
        }

        println("The next greater permutation of the given sequence = $result")

        val start = 10
        val end = 20

        val range = IntRange(start, end)

        // Uses Kotlin's default unseeded Random, so both picks from 10..20 vary between runs, and
        // the second never equals the first.
        val randomNumber = range.random()
        val missingNumber = (start..end).filter { it != randomNumber }.random()

        result = missingNumber.toDouble()
        println("Missing number is $result")

        val arr2 = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask2 = 0

        // A third copy of the scan with its own mask2; it also ends at 3.0.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in arr2) {
                val prefix = num shr i
                set.add(prefix)
            }
            val tmp = (1 shl i) or mask2
            for (prefix in set) {
                if (set.contains(tmp xor 0)) {
                    result = (tmp xor prefix).toDouble()
                    mask2 = tmp
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")

        val s: String = "listen".lowercase(Locale.getDefault())
        val s12 = s.replace("\\s".toRegex(), "")

        val s2: String = "silent".lowercase(Locale.getDefault())
        val s22 = s2.replace("\\s".toRegex(), "")

        result = "false".toDouble()
        result = (
            if (s12.length != s22.length) false
            else s12.toCharArray().sorted() == s22.toCharArray().sorted()
            ).toString().toDouble()
        println("result = $result")

        val nums = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        // The accumulator keeps the larger of the extended sum and num alone, and reduce returns
        // the last accumulator. For this list the steps are -2, 1, -2, 4, 3, 5, 6, 1, 5, so 5 is
        // printed.
        val maxSum = nums.reduce { currentSum, num ->
            val sum = currentSum + num
            if (sum > num) sum else num
        }

        println("result = $maxSum")
        // repo is truncated to Int, and the Int sum wraps on overflow.
        return a + assetId + repo.toInt() + 1
    }

    private fun runDigitProductDemo(
        tvId: Int,
        baseValue: Double,
        startRange: Int,
    ): Int {
        // baseValue is truncated, and the digit parse below needs it non-negative.
        val multi = baseValue.toInt()
        val digits = multi.toString().map { it.toString().toInt() }
        val product = digits.reduce { acc, i -> acc * i }

        println("Product of digits in $multi: $product")
        return multi + tvId + startRange + baseValue.toLong().runAbsDemo(tvId.toLong()).toInt()
    }

    private fun runEvenSumDemo(
        start: Int,
        first: Long,
        second: Long,
        value: Double,
        third: Long
    ): Long {
        val base = start.toDouble()
        // Prints 2b + b², so a start of 4 gives 24.0.
        println("Final value: ${base * 2 + base * base}")

        result = 0.0
        // Each even i replaces result, so it ends at 10.0.
        for (i in 1..10) {
            if (i % 2 == 0) {
                result = i.toDouble()
            }
        }

        println("Sum of even numbers in the range 1 to 10 = $result")
        // Every term is widened to Long before being added to the runDigitProductDemo result.
        return start + first + second + value.toLong() + third +
            runDigitProductDemo(value.toInt(), second.toDouble(), start)
    }

    private fun Long.runAbsDemo(other: Long): Long {
        val number = this.toDouble()
        result = number
        // A negative input sets result to -1.0, so -7 reports -1.0; a non-negative input is
        // reported unchanged.
        if (number.toInt() < 0) {
            result = -1.0
        }

        println("Absolute value of the number = $result")
        return this.runGcdDemo(number, this).toLong() + (other + this)
    }

    private fun Long.runFactorialDemo(
        value: Double,
        count: Int
    ): String {
        val m = this
        val limit = m.toInt()

        // The range is empty when limit is below 2, so factorial stays 1. Int multiplication wraps
        // once limit exceeds 12.
        var factorial = 1
        for (i in 2..limit) {
            factorial *= i
        }

        println("Factorial: $factorial")
        // Splitting on whitespace leaves punctuation attached, so the last word is counted as
        // text. with its period.
        val texts = "Write a program to count the number of occurrences of each word in a given text."
            .split("\\s+".toRegex())

        val wordCount = mutableMapOf<String, Int>()
        for (word in texts) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }

        // sortedByDescending is stable, so "a" and "of" (2 each) keep their first-seen order ahead
        // of the single words.
        val sortedWordCount = wordCount.toList().sortedByDescending { it.second }

        println("Word count:")
        for ((word, occurrences) in sortedWordCount) {
            println("$word: $occurrences")
        }

        val a = 5
        result = 1.0
        // Each pass replaces result, so it ends at 5.0, not 120.
        for (i in 1..a) {
            result = i.toDouble()
        }

        println("Factorial of $a = $result")

        val base = m.toDouble()
        // base * 2 / 2.0 reduces to base, so this prints base + base²; 3 gives 12.0.
        println("Final value: ${base * 2 / 2.0 + base * base}")
        result = 45.0

        val rows = value.toInt()
        val matrix = Array(rows) { IntArray(rows) }
        for (i in 0 until rows) {
            for (j in 0 until rows) {
                if (j == 0 || j == i) {
                    matrix[i][j] = 1
                } else {
                    matrix[i][j] = matrix[i - 1][j - 1] + matrix[i - 1][j]
                }
            }
        }

        println("Pascal's Triangle of size $rows: ${matrix.joinToString { it.joinToString() }}")

        val nums = mutableListOf<Int>()
        // Even i adds 2i and odd i adds 2i - 1, so a limit of 5 gives [0, 1, 4, 5, 8].
        for (i in 0 until limit) {
            if (i % 2 == 0) {
                nums.add(i * 2)
            } else {
                nums.add(i * 2 - 1)
            }
        }

        println("Interleaved even and odd numbers: $nums")

        // The value 2 occurs three times, so result is 3.0.
        val numbers = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var twos = 0
        for (num in numbers) {
            if (num == 2) {
                twos++
            }
        }

        result = twos.toDouble()
        println("result = $result")
        // Concatenates m, value, count and the runStringDemo result into one string.
        return (StringBuilder().apply {
            append(m)
            append(value)
            append(count)
            append(value.runStringDemo(
                key = m.toString(),
                slug = m,
                authLink = limit
            ))
        }).toString()
    }

    private fun Long.runGcdDemo(
        value: Double,
        extra: Long
    ): String {
        val m = this

        var a = 36
        var b = 48

        // Subtraction-based GCD: 36 and 48 go to 36 and 12, then 24 and 12, then 12 and 12, giving
        // 12. Both operands must be positive, or the loop does not end.
        while (a != b) {
            if (a > b) {
                a -= b
            } else {
                b -= a
            }
        }

        result = a.toDouble()
        println("GCD of 36 and 48 is $result")

        val valueText = value as String

        var count = 0
        for (char in valueText) {
            if (char.isWhitespace()) {
                count++
            }
        }

        println("Number of whitespaces in '$valueText': $count")

        result = "0.0".toDouble()
        // All coordinates are zero, so the distance is 0.0.
        result = sqrt(0.0.pow(2.0) + 0.0.pow(2.0) + 0.0.pow(2.0))
        println("Distance between the two points in 3D space: $result")

        val num = value.toInt()

        var count2 = 0
        // Counts i from 1 to num that divide num, so 12 gives 6; a num of 0 or less leaves the
        // range empty and the count at 0.
        for (i in 1..num) {
            if (num % i == 0) {
                count2++
            }
        }

        println("Number of divisors of $num: $count2")

        result = "".toDouble()
        val magnitude = sqrt(169.0)
        result = "Normalized Vector: (${3.0 / magnitude}, ${4.0 / magnitude}, ${12.0 / magnitude})".toDouble()
        println(result)

        val numsa = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)

        result = numsa[0].toDouble()
        // A linear maximum scan starting from the first element; for this list it ends at 25.0.
        for (i in 1 until numsa.size) {
            if (numsa[i] > result.toInt()) {
                result = numsa[i].toDouble()
            }
        }
        println("The largest number in the list is: $result")

        val maxPower = m.toInt()
        val powers = mutableListOf<Int>()

        val base = 2
        var power = 1

        // Repeated doubling in Int wraps after 2^30, so a maxPower above 31 produces wrapped
        // values.
        for (i in 0 until maxPower) {
            powers.add(power)
            power *= base
        }

        println("Powers of 2: $powers")

        val nums = intArrayOf(1, 2, 3, 4, 5)

        // The same double left rotation gives [3, 4, 5, 1, 2].
        for (i in 1..2) {
            val temp = nums[0]
            for (j in 0 until 4) {
                nums[j] = nums[j + 1]
            }
            nums[4] = temp
        }

        result = nums.joinToString(", ").toDouble()
        println(result)

        val arr = arrayOf(1, 5, 3, 9, 2, 7)

        // arr is non-empty, so both results are non-null; 9 - 1 makes result 8.0.
        val maxElement = arr.maxOrNull()
        val minElement = arr.minOrNull()
        val diff = maxElement?.minus(minElement ?: 0)

        result = diff!!.toDouble()
        println("Difference between largest and smallest elements: $result")
        // Concatenates m, value, extra and the runMedianDemo result.
        return (StringBuilder().apply {
            append(m)
            append(value as Double)
            append(extra)
            append(value.runMedianDemo(m))
        }).toString()
    }

    private fun runNumericDemo(key: String, slugId: String): String {
        // Factorial
        val n = key.toInt()
        var factorial = 1

        for (i in 1..n) {
            factorial *= i
        }
        println("Factorial of $n: $factorial")

        val a = key.toInt()
        val list = mutableListOf<Int>()
        var power = 1
        for (i in 0 until a) {
            list.add(power)
            power *= 2
        }
        println("Powers of 2: $list")

        val nm = key.toInt()
        val list2 = mutableListOf<Int>()

        var number = 1
        // Tests successive integers until nm even numbers have been collected; an nm of 0 or less
        // returns an empty list at once.
        while (list2.size < nm) {
            if (number % 2 == 0) {
                list2.add(number)
            }
            number++
        }

        println("First $nm even numbers: $list2")

        result = 0.0
        var a2 = 12
        var b2 = 18

        // Euclid's algorithm: (12, 18) goes to (18, 12), then (12, 6), then (6, 0), so the GCD is
        // 6.
        while (b2 != 0) {
            val remainder = a2 % b2
            a2 = b2
            b2 = remainder
        }

        result = a2.toDouble()
        println("Greatest common divisor of 12 and 18 is $result")

        val numof = key.toInt()
        val list3 = mutableListOf<Int>()
        for (i in 2 until numof) {
            // Trial division stops at the first divisor or once j² exceeds i, and i is prime only
            // in the second case. For 9, j stops at 3 because 3 divides 9 and 9 is not greater
            // than 9.
            var j = 2
            while (j * j <= i && i % j != 0) {
                j++
            }
            if (j * j > i) list3.add(i)
        }
        println("Primes less than $numof: $list3")

        val nom = key.toInt()
        val powers = mutableListOf<Int>()

        for (i in 0 until nom) {
            val powerOfTwo = 2.0.pow(i).toInt()
            powers.add(powerOfTwo)
        }

        println("Geometric progression with ratio 2 up to $nom: $powers")

        val arr = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0
        // Largest later-minus-earlier difference: 1 then 9 gives 8.
        for (i in 0 until arr.size - 1) {
            for (j in i + 1 until arr.size) {
                val diff = arr[j] - arr[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff.toDouble()
        println("Maximum difference between two elements in the list = $result")

        val mat = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )

        var sumQuadd = 0
        var sumQuad = 0
        // The main diagonal 1 + 5 + 9 and the anti-diagonal 3 + 5 + 7 both total 15, so result is
        // 0.0.
        for (i in 0 until 3) {
            sumQuadd += mat[i][i]
            sumQuad += mat[i][3 - i - 1]
        }

        result = abs(sumQuadd - sumQuad).toDouble()
        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        // Concatenates key, slugId and the runSequenceDemo result into one string.
        return (key + slugId + key.toDouble().runSequenceDemo(
            assetId = key.toInt(),
            repo = key.toLong()
        ))
    }

    private fun Double.runMedianDemo(
        count: Long
    ): Long {
        // get median from collection
        var list = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8)

        var sortedList = list.sorted()
        var size = sortedList.size

        // With nine elements the odd branch picks index 4 of the sorted list, which is 5. An even
        // size would average the two middle values.
        var median = if (size % 2 == 0) {
            (sortedList[size / 2] + sortedList[(size / 2) - 1]) / 2.0
        } else {
            sortedList[size / 2].toDouble()
        }

        result = median
        println("result = $median")
        val str = "Hello, World!"
        val charCount = mutableMapOf<Char, Int>()
        for (char in str) {
            if (charCount.containsKey(char)) {
                charCount[char] = charCount[char]!! + 1
            } else {
                charCount[char] = 1
            }
        }

        println(str)
        // string sort
        val sorte = this as String
        val sorted = sorte.toCharArray().sortedArray()

        println("Sorted characters: ${sorted.joinToString("")}")
        // sum
        val whole = this.toLong()
        return whole.runFactorialDemo(
            value = this,
            count = this.toInt()
        ).toLong() + (count + whole)
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
