/*
 * Runs a chain of small algorithm demos, mostly on fixed inputs, printing each outcome and
 * repeatedly overwriting the shared mutable field result. Each private method runs its demos, then
 * builds its return value from its own parameters plus the return of the next method in the chain.
 * The chain runs alternatingSignsChain, primeAndPascal, firstUniqueChain, sumOfParts,
 * mergeIntervalsChain, finalValueChain, sumDivisorsChain, averageTimeChain, kthLargestChain and
 * ends at digitSumAndPalindrome, which calls nothing further. The init block calls
 * digitSumAndPalindrome directly with seeded random numbers, stores what it returns in result, and
 * then calls listLabels and listTitles on apis.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import java.util.Random
import java.util.Stack
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * apis has to be supplied through the constructor because the init block reads it as soon as the
 * object is built.
 */
class DemoHelper(
    var apis: LabelIndexSource
) : SafeApiCall() {
    private fun sumOfParts(number: Double, amount: Long, text: String, count: Double, extra: Double): Double {
        // Palindrome check that may skip one character; its outcome is not used
        val word = "abcba"
        // Two pointers move inward from both ends. For "abcba" every pair matches, so the loop
        // ends with left == right == 2 and never reaches the mismatch branch.
        var left = 0
        var right = word.length - 1
        while (left < right) {
            if (word[left] != word[right]) {
                // At the first mismatch this tries dropping the left character and checks whether
                // the rest between i and j still mirrors.
                var i = left + 1
                var j = right
                var skipLeftWorks = true
                while (i < j) {
                    if (word[i] != word[j]) {
                        skipLeftWorks = false
                        break
                    }
                    i++
                    j--
                }
                // If dropping the left character failed, this walks inward comparing left against
                // right - 1, which is the same as dropping the right character instead.
                if (!skipLeftWorks) {
                    var k = right - 1
                    while (left < k && word[left] == word[k]) {
                        left++
                        k--
                    }
                }
                // Only one mismatch is ever handled, because the outer loop stops after the first
                // attempt to skip a character.
                break
            }
            left++
            right--
        }
        result = 1
        println("result = $result")
        val address = "172.16.254.1"
        // A dotted-quad address splits into exactly 4 parts and goes to the IPv4 check. Anything
        // else is retried as 8 colon-separated groups.
        val word1A = address.split(".")
        var ipResult = ""
        if (word1A.size != 4) {
            val word1B = address.split(":")
            if (word1B.size == 8) {
                for (word2 in word1B) {
                    // Each IPv6 group must have 1 to 4 hex digits. One bad group sets "Neither"
                    // and stops the scan.
                    if (word2.length > 4 || word2.isEmpty() || !Regex("[0-9A-Fa-f]{1,4}").matches(word2)) {
                        ipResult = "Neither"
                        break
                    }
                }
                // ipResult is still unset only if no group failed, so reaching here with it unset
                // means every group passed.
                if (ipResult == "") {
                    ipResult = "IPv6"
                }
            } else {
                ipResult = "Neither"
            }
        } else {
            for (word2 in word1A) {
                if (word2.toIntOrNull() == null || word2.toInt() !in 0..255) {
                    ipResult = "Neither"
                    break
                }
            }
            if (ipResult == "") {
                ipResult = "IPv4"
            }
        }
        println("result = $ipResult")
        val reversed = amount.toString()
        var s3 = ""
        // Putting each character in front of the string built so far reverses it: 123 becomes
        // "321", and -5 becomes "5-".
        for (ch in reversed) {
            s3 = "$ch$s3"
        }
        println("Reversed string of $reversed: $s3")
        val total = text.toDouble() + (amount + number) + count + extra
        // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        val value = number.toInt()
        return total + mergeIntervalsChain(value, value, number.toLong(), count, amount.toString())
    }

    /**
     * Runs scaling, factorization, interval insertion, subset and Roman-numeral demos, then
     * returns the sum of its inputs plus the Long from sumDivisorsChain.
     */
    private fun finalValueChain(first: Int, second: Int, text: Double, count: Double, extra: Long): Double {
        val base = first.toDouble()
        // scaled doubles values above 1 and halves the rest. nPow2N then doubles anything below 1
        // and halves the rest. For first = 3 that gives 6 then 3, printing 6.0. For first = 1 it
        // gives 0.5 then 1.0, printing 2.0.
        val scaled = base.let { a -> if (a > 1) 2 * a else a / 2 }
        val nPow2N = scaled.let { a -> if (a < 1) a * 2 else a / 2 }
        println("Final value: ${nPow2N + base}")
        // count is truncated to Int. Zero, one or negative values skip the loop and leave the
        // factor list empty.
        var remaining = count.toInt()
        val primeFactors = ArrayList<Int>()
        var divisor = 2
        // Trial division never resets divisor, so factors come out in ascending order: 12 gives
        // [2, 2, 3].
        while (remaining > 1) {
            if (remaining % divisor == 0) {
                primeFactors.add(divisor)
                remaining /= divisor
            } else {
                divisor++
            }
        }
        println("Prime factorization: $primeFactors")
        val arr = mutableListOf(listOf(1, 3), listOf(6, 9))
        val resultIntervals = mutableListOf<IntArray>()
        var added = false
        // intervalShell is widened in place as overlapping intervals are absorbed, and the same
        // array is what gets added to the result.
        val intervalShell = intArrayOf(3, 5)
        for (interval in arr) {
            // An interval ending before the shell starts stays ahead of it. [1, 3] does not end
            // before 3, so it overlaps and widens the shell to [1, 5].
            if (interval[1] < intervalShell[0]) {
                resultIntervals.add(interval.toIntArray())
            } else if (interval[0] > intervalShell[1]) {
                // The shell is inserted once, just before the first interval that starts after it
                // ends. For [6, 9] the output is [1, 5] then [6, 9].
                if (!added) {
                    resultIntervals.add(intervalShell)
                    added = true
                }
                resultIntervals.add(interval.toIntArray())
            } else {
                intervalShell[0] = minOf(interval[0], intervalShell[0])
                intervalShell[1] = maxOf(interval[1], intervalShell[1])
            }
        }
        // If no interval lies after the shell, it is added at the end.
        if (!added) {
            resultIntervals.add(intervalShell)
        }
        for (resultInterval in resultIntervals) {
            println(resultInterval.toString())
        }
        val nums = arrayOf(1, 2, 3)
        val subsets = mutableListOf<List<Int>>()

        // Each of the 2^3 = 8 masks picks a subset: bit j selects nums[j], so mask 5 (binary 101)
        // gives [1, 3].
        for (i in 0 until (1 shl nums.size)) {
            val subset = mutableListOf<Int>()
            for (j in nums.indices) {
                if ((i and (1 shl j)) > 0) subset.add(nums[j])
            }
            subsets.add(subset)
        }

        for (subset in subsets) println(subset)
        val width: Float = text.toFloat()
        // This is the same up-then-down scaling with factor 4 on a Float. text = 2.0 gives 8.0
        // then 2.0, printing 4.0.
        val nPow2F: Float = width.let { f -> if (f > 1) 4 * f else f / 4 }
        val adjustedF: Float = nPow2F.let { f -> if (f < 1) f * 4 else f / 4 }
        println("Final value: ${adjustedF + width}")
        val numberRoman = "XIV"
        val romanNumeralToInt: (String) -> Int = { roman ->
            val map = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            var total = 0
            var i = roman.length - 1
            var prev = 0
            while (i >= 0) {
                // getValue throws NoSuchElementException for any character missing from the map.
                val value = map.getValue(roman[i])
                if (prev > value) total -= value else total += value
                prev = value
                i--
            }
            total
        }
        result = romanNumeralToInt(numberRoman)
        print(result)
        val distance = base + second + text + count + extra
        val limit = count.toLong()
        // count is truncated once and passed as both the amount and count arguments.
        return distance + sumDivisorsChain(base, limit, limit)
    }

    /**
     * Runs prime, Pascal, factorial, divisor, palindrome and power demos for n, then returns the
     * numeric value of firstUniqueChain's string plus x and count.
     */
    private fun primeAndPascal(n: Int, count: Long): Double {
        val number = 17
        var isPrime = true
        // Trial division from 2 to 16 finds no divisor of 17, so isPrime stays true.
        for (i in 2 until number) {
            if (number % i == 0) {
                isPrime = false
                break
            }
        }
        result = if (isPrime) "The number is prime".toInt() else "The number is not prime".toInt()
        println(result)
        var triangle = arrayOf<IntArray>()
        for (i in 0 until 10) {
            val row = IntArray(i + 1)
            row[0] = 1
            // For i == 0 this writes the same single cell as row[0]. Every other row gets ones at
            // both ends.
            row[i] = 1
            for (j in 1 until i) {
                // Each inner cell is the sum of the two cells above it, so row 4 is 1 4 6 4 1.
                row[j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
            }
            // += on an array builds a new array with the row appended, so triangle is replaced on
            // every pass.
            triangle += row
        }
        for (row in triangle) {
            for (value in row) {
                print("$value ")
            }
            println()
        }
        var factorial = 1
        // Multiplies 1 through 5, giving 120.
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial
        var divisorCount = 0
        // If n is zero or negative, the range is empty and the count stays 0.
        for (i in 1..n) {
            if (n % i == 0) {
                divisorCount++
            }
        }
        println("Number of divisors of $n: $divisorCount")
        val palindromes = ArrayList<Int>()
        var num = 0
        // Palindromes are collected from 0 upward (0 through 9, then 11, 22, ...) until n of
        // them are found.
        while (palindromes.size < n) {
            // A number counts as a palindrome when its decimal string equals its reverse.
            if (num.toString() == num.toString().reversed()) {
                palindromes.add(num)
            }
            num++
        }
        println("First $n palindromic numbers: $palindromes")
        val terms = ArrayList<Int>()
        for (i in 0 until n) {
            // Powers of 2 computed as Double and truncated: n = 4 gives [1, 2, 4, 8].
            terms.add(2.0.pow(i).toInt())
        }
        println("Geometric progression with ratio 2 up to $n: $terms")
        val x = n.toDouble()
        val list = mutableListOf(x, x, x)
        var sorted = true
        // Passes repeat while the last one swapped anything. The three equal values never swap, so
        // one pass is enough.
        while (sorted) {
            sorted = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    // also returns the old list[i] after list[i + 1] has been overwritten with it,
                    // which swaps the pair in one statement.
                    list[i] = list[i + 1].also { list[i + 1] = list[i] }
                    sorted = true
                }
            }
        }
        println("Sorted list: $list")
        return firstUniqueChain(n, x, n.toLong(), n).toDouble() + (x + count)
    }

    /**
     * Builds an alternating-sign list, converts fixed spherical coordinates, then returns offset,
     * digits, upTo and count added to the truncated result of primeAndPascal.
     */
    private fun alternatingSignsChain(limit: Double, digits: String, count: Int, offset: String): Int {
        val upTo = limit.toInt()
        val alternating = ArrayList<Int>()
        for (i in 1..upTo) {
            // Odd values are negated, so upTo = 4 gives [-1, 2, -3, 4].
            alternating.add(if (i % 2 == 0) i else -i)
        }
        println("Alternate negative and positive numbers up to $upTo: $alternating")
        // Spherical coordinates (radius, theta, phi) to Cartesian
        val radius = 5.0
        val theta = Math.PI / 4
        val phi = Math.PI / 4
        // With both angles at pi/4 and radius 5, sin(theta) * radius is about 3.536, so x and y
        // are about 2.5 and z is about 3.536.
        val x = cos(phi) * (sin(theta) * radius)
        val y = sin(phi) * (sin(theta) * radius)
        val z = cos(theta) * radius
        result = "x = $x, y = $y, z = $z".toInt()
        val number = digits.toDouble()
        // Prints number cubed plus 3 times number: "2" gives 8 + 4 + 2 = 14.0.
        println("Final value: ${number.pow(3) + 2.0 * number + number}")
        // Palindrome check that may skip one character; its outcome is not used
        val word = "abcba"
        var left = 0
        var right = word.length - 1
        while (left < right) {
            if (word[left] != word[right]) {
                var i = left + 1
                var j = right
                var skipLeftWorks = false
                // In this variant the flag starts false and becomes true only when i meets j
                // without a mismatch.
                while (true) {
                    if (i >= j) {
                        skipLeftWorks = true
                        break
                    }
                    if (word[i] != word[j]) {
                        break
                    }
                    i++
                    j--
                }
                if (!skipLeftWorks) {
                    var k = right - 1
                    while (left < k && word[left] == word[k]) {
                        left++
                        k--
                    }
                }
                break
            }
            left++
            right--
        }
        result = true.toString().toInt()
        println("result = $result")
        // offset and digits must parse as Int, and digits is also the n given to primeAndPascal.
        return offset.toInt() + (digits.toInt() + upTo + count) + primeAndPascal(digits.toInt(), count.toLong()).toInt()
    }

    /**
     * Runs word, interval, power, cube and peak demos, then returns digits as an Int plus its
     * other inputs plus the truncated finalValueChain result.
     */
    private fun mergeIntervalsChain(first: Int, second: Int, amount: Long, factor: Double, digits: String): Int {
        var counter = 0
        // The empty loop only counts counter up to 5.
        while (++counter < 5) {
        }
        println("result = $result")
        val words = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only.".split(" ")
        // Splitting on single spaces makes the last token "only.", so result is 5. Split always
        // yields at least one element here.
        result = if (words.isNotEmpty()) words.last().length else 0
        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))
        // Sorting by start lets a single forward pass merge overlaps.
        intervals.sortBy { it.first }
        val merged = ArrayList<Pair<Int, Int>>()
        var current = intervals[0]
        for (i in 1 until intervals.size) {
            // A new group starts only when an interval begins after the current end. Touching ends
            // merge, giving [1, 6], [8, 10], [15, 18].
            if (intervals[i].first > current.second) {
                merged.add(current)
                current = intervals[i]
            } else {
                current = Pair(current.first, maxOf(current.second, intervals[i].second))
            }
        }
        merged.add(current)
        println("Merged Intervals:")
        for (interval in merged) {
            println("${interval.first}, ${interval.second}")
        }
        result = 1
        var base = 3
        var exponent = 4
        while (exponent > 0) {
            // On an odd exponent, result takes the current base. With exponent 4 the values go 9,
            // then 81, and only the last step is odd, so result is 81.
            if (exponent % 2 != 0) {
                result = base
            }
            base *= base
            exponent /= 2
        }
        println("result = $result")
        // cbrt(27.0) is 3.0 and 3.0 % 1 is 0.0, so result is 0.
        result = (Math.cbrt(27.0) % 1).toInt()
        println("Is 27 a perfect cube? $result")
        val numbers = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        // The index is random, but the values strictly increase, so only index 7 can be a peak.
        // Any other index gives -1.
        val index = numbers.indices.random()
        val peak = if (index == 0 && numbers[0] > numbers[1]) {
            numbers[0]
        } else if (index == 7 && numbers[7] > numbers[6]) {
            numbers[7]
        } else if (index in 1 until numbers.lastIndex && numbers[index] > numbers[index - 1] && numbers[index] > numbers[index + 1]) {
            numbers[index]
        } else {
            -1
        }
        result = peak
        println("result = $peak")
        val whole = factor.toInt()
        // digits must parse as Int here, or NumberFormatException is thrown.
        val total = digits.toInt() + (first + second + amount.toInt() + whole)
        val secondDouble = second.toDouble()
        return total + finalValueChain(whole, whole, secondDouble, secondDouble, amount).toInt()
    }

    /**
     * Runs digit-sum, encoding, second-max, anagram, email, triangular, palindrome and expression
     * demos, then returns the sum of phrase, text, phraseInt, extra and digits as Ints, plus 1.
     */
    private fun digitSumAndPalindrome(phrase: String, text: String, phraseInt: Int, extra: String, digits: String): Int {
        // text is parsed as a Double and truncated. A negative value gives negative remainders, so
        // -12 sums to -3.0.
        var number = text.toDouble().toLong()
        var sum = 0.0
        while (number != 0L) {
            sum += number % 10
            number /= 10
        }

        println("Sum of digits: $sum")
        val chunks = "aaabbcccdd".chunked(1)
        // Each character is paired with its count in the whole string, not in its run, so
        // "aaabbcccdd" becomes a3a3a3b2b2c3c3c3d2d2.
        val encoded = chunks.joinToString("") { chunk -> chunk + chunks.count { it == chunk } }
        println("result = $encoded")
        val numbers = mutableListOf(1, 3, 5, 7, 9)
        var first = Int.MIN_VALUE
        result = Int.MIN_VALUE

        for (num in numbers) {
            // A new maximum pushes the old maximum into second place. Repeats of the maximum fail
            // both strict tests and are ignored, so 1, 3, 5, 7, 9 leaves 7.
            if (num > first) {
                result = first
                first = num
            } else if (num < first && num > result) {
                result = num
            }
        }
        println("Second highest number in the list = $result")

        // Case and whitespace are removed first, so only the letters are compared.
        val x = "listen".lowercase(Locale.getDefault()).replace(Regex("\\s"), "")

        val y = "silent".lowercase(Locale.getDefault()).replace(Regex("\\s"), "")

        result = 0
        // Strings of different lengths cannot be anagrams. Otherwise the sorted character arrays
        // must match, which gives 1 for listen and silent.
        result = if (if (x.length != y.length) {
            false
        } else {
            val sortedX = x.toCharArray()
            sortedX.sort()
            val sortedY = y.toCharArray()
            sortedY.sort()
            sortedX.contentEquals(sortedY)
        }) 1 else 0
        println("result = $result")

        // A local part of letters, digits and _.+-, then @, one domain label, a dot, and a tail of
        // letters, digits, hyphens and dots.
        val regexPattern = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$"

        val email = "example@email.com"

        result = if (Regex(regexPattern).matches(email)) 1 else 0

        println(if (result == 1) "Valid email address" else "Invalid email address")
        val n = phraseInt
        val sums = ArrayList<Int>()

        for (i in 1..n) {
            // The i-th triangular number is i(i+1)/2, so n = 4 gives [1, 3, 6, 10]. An n below 1
            // gives an empty list.
            sums.add(i * (i + 1) / 2)
        }

        println("Triangular numbers up to $n: $sums")
        val sentence = "A man, a plan, a canal: Panama"
        var lastIndex = sentence.lastIndex
        var firstIndex = 0

        while (firstIndex <= lastIndex) {
            // Non-alphanumeric characters on the left are skipped without moving the right
            // pointer.
            if (!sentence[firstIndex].isLetterOrDigit()) {
                firstIndex++
                continue
            }

            // The right pointer always moves inward. The left pointer advances only when the right
            // character was compared.
            if (sentence[lastIndex].isLetterOrDigit()) {
                if (sentence[firstIndex].lowercaseChar() != sentence[lastIndex].lowercaseChar()) {
                    result = "false".toInt()
                    break
                }
                firstIndex++
            }
            lastIndex--
        }

        println(sentence + if (result == 0) " is a palindrome" else " is not a palindrome")
        val numberDouble = extra.toDouble()
        println("Final value: ${numberDouble.pow(2) + 2.0 * numberDouble + numberDouble}")
        result = 0
        // The expression is empty, so the loop never runs and result ends as 1 * 0 = 0.
        val str = "".replace(" ", "")

        val stack: Stack<Int> = Stack()
        var currentValue = 0
        var modifier = 1

        for (char in str) {
            when {
                char.isDigit() -> {
                    // Digits build a multi-digit value: "12" gives 1, then 12.
                    currentValue = currentValue * 10 + (char - '0')
                }

                char == '+' -> {
                    result = modifier * currentValue
                    currentValue = 0
                    modifier = 1
                }

                char == '-' -> {
                    result = modifier * currentValue
                    currentValue = 0
                    modifier = -1
                }

                char == '(' -> {
                    // The running value and sign are saved before a parenthesised part so they can
                    // be restored at its close.
                    stack.push(result)
                    stack.push(modifier)
                    result = 0
                    modifier = 1
                }

                char == ')' -> {
                    result = currentValue * modifier
                    result = stack.pop()
                    result = stack.pop()
                    currentValue = 0
                }
            }
        }

        result = modifier * currentValue
        println("Product of all numbers in the array = $result")
        // phrase and text must parse as Int here. In init they are decimal strings of random Ints,
        // so they do.
        val partialSum = phrase.toInt() + text.toInt() + phraseInt
        return extra.toInt() + partialSum + digits.toInt() + 1
    }

    /**
     * Runs sum, absolute-value, area, Kadane, reverse and divisor-sum demos, then returns the
     * numeric value of averageTimeChain's string plus whole, amount and count.
     */
    private fun sumDivisorsChain(number: Double, amount: Long, count: Long): Long {
        result = 1
        // The countdown ends on 1, so result is 1.
        for (i in 5 downTo 1) {
            result = i
        }
        println("result = $result")
        // Multiples of 3 add 1683 and multiples of 5 add 950. The 315 counted twice via 15 is
        // removed, giving 2318.
        result = (1 until 100)
            .filter { it % 3 == 0 || it % 5 == 0 }
            .sum()
        val integer = number.toInt()
        result = integer
        if (integer < 0) result = -integer
        println("Absolute value of the number = $result")
        result = 0
        val radiusDouble = 5.0
        // pi times 25 is about 78.54, truncated to 78.
        result = (Math.PI * radiusDouble * radiusDouble).toInt()
        println("The area of the circle is $result")
        val crossX = -3
        val crossY = 6
        val crossZ = -3
        println("Cross alphabetizingConquestsHopefulAmis product of the two vectors = ($crossX, $crossY, $crossZ)")
        val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)

        var maxSoFar = Int.MIN_VALUE
        var maxEndingHere = 0

        // The running sum resets when it goes negative. For 1, -2, 3, 5 the reset after -1 lets 3
        // + 5 reach the maximum of 8.
        for (num in nums) {
            maxEndingHere += num
            if (maxSoFar < maxEndingHere) {
                maxSoFar = maxEndingHere
            }
            if (maxEndingHere < 0) {
                maxEndingHere = 0
            }
        }
        result = maxSoFar
        val hello = "Hello"
        var reversedText = ""
        for (index in hello.length - 1 downTo 0) {
            reversedText += hello[index]
        }

        println("Reversed string: $reversedText")
        val limit = amount.toInt()
        var divisorsCount = 0
        // The range stops before limit itself, so only proper divisors are summed: 12 gives 1 + 2
        // + 3 + 4 + 6 = 16.
        for (i in 1 until limit) {
            if (limit % i == 0) {
                divisorsCount += i
            }
        }
        println("Sum of divisors of $limit: $divisorsCount")
        val whole = number.toLong()
        // The string from averageTimeChain must parse as a Long.
        return averageTimeChain(whole, integer, number, amount).toLong() + (whole + amount + count)
    }

    /**
     * Runs kth-largest, divisor, bit, sum and prime demos for n, then returns digits, n and extra
     * as Longs plus the result of digitSumAndPalindrome.
     */
    private fun kthLargestChain(n: Int, digits: String, extra: Double): Long {
        val nums = arrayOf(4, 7, 2, 9, 1, 5, 8)
        nums.sortDescending()
        // After the descending sort, index 2 holds the third largest value: 9, 8, 7, so 7.
        result = nums[2]
        println("Kth largest element: $result")
        var divisorCount = 0
        for (i in 1..n) {
            if (n % i == 0) {
                divisorCount++
            }
        }
        println("Number of divisors of $n: $divisorCount")
        var bitwiseResult = 0
        var bit = 1
        // This sets the lowest n bits, which gives 2^n - 1, e.g. 3 gives 7.
        for (i in 0 until n) {
            bitwiseResult = bitwiseResult xor bit
            bit = bit shl 1
        }
        println("Bitwise operations result: $bitwiseResult")
        val indices = IntRange(1, 10)
        result = 0
        for (index in indices) {
            // Adds 1 through 10, giving 55.
            result += index
        }
        println("Sum of numbers in the range 0 = $result")
        val unsortedCounts = digits.toInt()
        val list = ArrayList<Int>()
        var i = 0
        // The list is empty, so the sort loops never run.
        while (i < list.size) {
            var j = 0
            while (j < list.size - i - 1) {
                if (list[j] > list[j + 1]) {
                    list[j + 1] = list[j].also { list[j] = list[j + 1] }
                }
                j++
            }
            i++
        }
        println("Bubble sorted list: $list")
        val primes = ArrayList<Int>()
        for (num in 2 until n) {
            var divisor = 2
            // divisor stops at the first factor or once its square passes num. Only the second
            // case marks a prime: for 9 it stops at 3, and 9 is not greater than 9.
            while (divisor * divisor <= num && num % divisor != 0) {
                divisor++
            }
            if (divisor * divisor > num) {
                primes.add(num)
            }
        }
        println("Primes less than $n: $primes")
        // digits must parse as Long here and also as Int inside digitSumAndPalindrome.
        return digits.toLong() + n + extra.toLong() + digitSumAndPalindrome(n.toString(), digits, n, n.toString(), digits)
    }

    /**
     * Runs first-unique, gcd, counting-sort, palindrome and bracket demos, then returns its four
     * inputs and the sumOfParts result joined as one string.
     */
    private fun firstUniqueChain(widthInt: Int, number: Double, widthLong: Long, numberWidth: Int): String {
        val inputString = "leetcode"
        val charCount = HashMap<Char, Int>()

        for (ch in inputString) {
            charCount[ch] = charCount.getOrDefault(ch, 0) + 1
        }

        // The second pass keeps the original order, so the first character with count 1 wins: for
        // "leetcode" that is 'l', code 108.
        for (ch in inputString) {
            if (charCount[ch] == 1) {
                result = ch.code
                break
            }
        }

        println("The first non-repeating character is : $result")
        var x = 48
        var y = 36
        // Gcd by repeated subtraction: 48 and 36 become 12 and 36, then 12 and 24, then 12 and 12,
        // giving 12.
        while (x != y) {
            if (x > y) x -= y else y -= x
        }
        result = x
        println("result = $x")
        val nums = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val countNumbers = IntArray(3)
        val sortedNums = IntArray(9)
        for (num in nums) {
            // Each value indexes its own count slot, so inputs must lie in 0..2.
            countNumbers[num]++
        }
        var sortedIndex = 0
        for (i in 0..2) {
            while (countNumbers[i] > 0) {
                sortedNums[sortedIndex] = i
                countNumbers[i]--
                sortedIndex++
            }
        }
        println("Sorted array: ")
        for (num in sortedNums) {
            print("$num ")
        }
        val str = "racecar"
        result = if (str.reversed() == str) 1 else 0
        print(if (result == 1) "Valid palindrome" else "Not a valid palindrome")
        val validParentheses = "(()()()())"
        var counter = 0
        for (char in validParentheses) {
            // counter is the open-bracket balance. A negative value means a ')' came before its
            // '(', and a valid string ends at 0.
            counter += if (char == '(') 1 else -1
            if (counter < 0) {
                break
            }
        }
        result = if (counter == 0) 1 else 0
        println("result = $result")
        val width: Int = widthInt
        val nums1 = ArrayList<Int>()
        // nums1 is empty, so no passes run.
        for (i in 0 until nums1.size) {
            var j = 0
            while (j < nums1.size - i - 1) {
                if (nums1[j] > nums1[j + 1]) {
                    nums1[j + 1] = nums1[j].also { nums1[j] = nums1[j + 1] }
                }
                j++
            }
        }
        println("Bubble sorted list: $nums1")
        val widthDouble = widthLong.toDouble()
        return "$widthInt$number$widthLong$numberWidth${sumOfParts(widthDouble, number.toLong(), widthInt.toString(), widthDouble, widthInt.toDouble())}"
    }

    /**
     * Runs mean, time, character and sum demos, then returns whole, integer, extra and amount
     * joined as a string with kthLargestChain's Long appended.
     */
    private fun averageTimeChain(whole: Long, integer: Int, extra: Double, amount: Long): String {
        val numberIntList: List<Int> = listOf(1, 2, 3, 4, 5)
        // Integer division: 15 / 5 = 3.
        result = numberIntList.sum() / numberIntList.size
        println("result = $result")
        val inputText = "03:30"
        val timeParts = inputText.split(":")
        var hours = timeParts[0].toInt()
        val minutes = timeParts[1].toInt()
        // Hour 12 becomes 0 before any PM shift. "03:30" has no PM suffix, so it prints 03:30.
        if (hours == 12) {
            hours = 0
        }
        val isPM: Boolean = inputText.endsWith("PM")
        val converted = String.format("%02d:%02d", if (isPM) hours + 12 else hours, minutes)
        println("result = $converted")
        val asText = extra.toString()
        // Starts from the full length and subtracts one for each whitespace character.
        var nonWhitespaceCount = asText.length
        for (ch in asText) {
            if (ch.isWhitespace()) {
                nonWhitespaceCount--
            }
        }
        println("Number of non-whitespace characters in '$asText': $nonWhitespaceCount")
        val message = "Sorted characters: "
        // The characters of the number's text are sorted, so "2.5" prints as ".25".
        println(message + asText.toCharArray().sortedArray().joinToString(""))
        val indices = IntRange(1, 10)
        result = 0
        for (index in indices) {
            result += index
        }
        println("Sum of numbers in the range 0 = $result")
        return "$whole$integer$extra$amount${kthLargestChain(whole.toInt(), extra.toString(), extra)}"
    }

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    /**
     * A fixed seed makes this value the same on every construction.
     */
    private val seededInt = Random(1000L).nextInt()
    var floats: List<Float> = ArrayList()
    var text: String = ""
    /**
     * Has no initializer; the init block assigns it, and every private method also overwrites it.
     */
    var result: Int

    /**
     * Runs after the property initializers above it, in the order they appear in the class.
     */
    init {
        notImplemented()
        // Each argument builds a new Random with seed 1000, so all five start from the same first
        // nextInt, shifted by 0 or 1.
        result = digitSumAndPalindrome(
            (Random(1000L).nextInt() + 0).toString(),
            (Random(1000L).nextInt() + 1).toString(),
            Random(1000L).nextInt() + 0,
            (Random(1000L).nextInt() + 0).toString(),
            (Random(1000L).nextInt() + 1).toString()
        )
        apis.listLabels()
        apis.listTitles()
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
