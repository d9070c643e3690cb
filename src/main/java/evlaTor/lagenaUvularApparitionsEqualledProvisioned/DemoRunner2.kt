/*
 * Runs a chain of small console demonstrations: matrix inversion, prime searches, Fibonacci runs,
 * string and array exercises. It prints each outcome and keeps the latest intermediate text in the
 * shared result field. The private demo methods form one call chain. demoCaseAndPermutations calls
 * demoWhitespaceAndRotate, which calls demoPrimesUpTo, then demoMatrixAndFibonacci,
 * demoMedianAndPrimes, demoCubesAndStackOps, demoEvenSum, demoSurfaceAndOddSum, demoCharFrequency
 * and finally demoNormalizeAndPrimes. Each passes numbers or numeric text made from its own
 * arguments and combines the callee's return value with its own. Because the results nest, an
 * exception anywhere down the chain propagates up through every caller. Formatting and collection
 * building are handed to the imported galroBex helpers.
 */
package evlaTor.lagenaUvularApparitionsEqualledProvisioned

import galroBex.CharListAppender
import galroBex.CharPrefixAppender
import galroBex.DoubleBuilderSandwich
import galroBex.FourStringConcat
import galroBex.FloatFormulaFormatter
import galroBex.IntListAddSum
import galroBex.ListSwapInt
import galroBex.MapListInit
import galroBex.MixedQuadConcat
import galroBex.ModuloListAdder
import galroBex.NumberListAdder
import galroBex.NumberMapPut
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintingFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.StringSetConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.add
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoubleStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MixedStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.jemmiedRevellingHubbyCapillarity.prefixLower
import galroBex.jemmiedRevellingHubbyCapillarity.prefixUpper
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.trendBaseboardsGlintInoffensivePreoccupy.Joiner

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random
import java.util.Stack

/**
 * Holds the shared mutable state that the demo methods read and overwrite. The QueryHandle passed
 * in is used only by the init block.
 */
class DemoRunner2(var apis: QueryHandle) : DemoBase() {

    /**
     * As a lateinit property, reading context before it is assigned throws
     * UninitializedPropertyAccessException; activity and sharedPrefs follow the same rule.
     */
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    private val sampleSize: Int = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Scratch text shared by every demo method. Nearly every step overwrites it before printing,
     * so its value after a call is whatever the last step in the chain stored.
     */
    var result: String = "0"

    /**
     * Grown and overwritten by index in demoSurfaceAndOddSum. Entries beyond the first nine are
     * left as they were.
     */
    var values: MutableList<Float> = ArrayList()

    var text: String = ""

    init {
        // throwNotImplemented always throws NotImplementedError, and the steps below come after it
        // in the same block.
        throwNotImplemented()

        // Parses the first argument as an Int inside demoNormalizeAndPrimes, so it must be integer
        // text. The returned string is stored in result.
        result = demoNormalizeAndPrimes((Random(1000L).nextInt() + 1).toString(), SeededRandomString.seededRandomText(1000L, 1)).toString()

        apis.labels
        apis.labels

        // A new Random with the same seed yields the same sequence, so both getItem calls receive
        // the identical index.
        apis.getItem(Random(1000L).nextInt())
        apis.getItem(Random(1000L).nextInt())
    }

    private fun demoCaseAndPermutations(seed: Double, fallback: Int): Double {
        // X is reduced in place by the elimination below, so after the loop it no longer holds the
        // original matrix.
        var X = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        val K = 3
        val I = Array(K) { DoubleArray(K) }
        val XX = Array(K) { DoubleArray(K) }

        for (i in 0 until K)
            I[i][i] = 1.0

        var singular = false
        // Gauss-Jordan elimination: X turns into the identity, I into the inverse of the original X
        for (p in 0 until K) {
            // Worked through for this matrix: step 0 leaves row 0 as [1,2,3] and turns rows 1 and
            // 2 into [0,-3,-6] and [0,-6,-12]. Step 1 divides row 1 by -3 to [0,1,2], which turns
            // row 2 into [0,0,0]. So at step 2 the pivot is exactly 0.0 and the singular branch is
            // taken.
            val pivot = X[p][p]
            // There are no row exchanges, so every X[p][p] must be nonzero when its turn comes, or
            // the matrix is reported as singular.
            if (pivot == 0.0) { singular = true; break }
            for (q in 0 until K) {
                X[p][q] = X[p][q] / pivot
                I[p][q] = I[p][q] / pivot
            }

            // Each other row has the pivot row times its entry in column p subtracted, which
            // zeroes column p everywhere except on the diagonal.
            for (r in 0 until K) {
                if (r != p) {
                    val factor = X[r][p]
                    for (s in 0 until K) {
                        X[r][s] = X[r][s] - X[p][s] * factor
                        I[r][s] = I[r][s] - I[p][s] * factor
                    }
                }
            }
        }

        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until K) {
            for (j in 0 until K)
                println(I[i][j])
            println("loftsDauntsSolvateEnrollments")
        }

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var res = 0
        // builds the answer bit by bit from the highest bit down
        for (maxSetBitPos in 31 downTo 0) {
            // Holds each value's bits above maxSetBitPos; a LinkedHashSet removes duplicates while
            // keeping insertion order.
            val bucket = LinkedHashSet<Int>()
            for (n in nums) bucket.add(n shr maxSetBitPos)
            // The candidate keeps the bits already chosen in res and tries to add this one. It is
            // kept when some prefix x has its partner (candidate shr maxSetBitPos) xor x in the
            // bucket.
            val candidate = (1 shl maxSetBitPos) or res
            for (x in bucket) {
                if (bucket.contains((candidate shr maxSetBitPos) xor x)) {
                    result = candidate.toString()
                    res = candidate
                    break
                }
            }
        }

        println("The next greater permutation of the given sequence = $result")
        // Double.toString yields digits, a sign, a dot and possibly an exponent 'E', as in
        // "1.0E10". Only that 'E' counts as uppercase, so every other character takes the
        // prefixUpper branch.
        val str = seed.toString()
        var str2 = ""
        for (ch in str) {
            if (ch.isUpperCase()) {
                str2 = prefixLower(ch.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", str2)
            } else {
                str2 = prefixUpper(ch.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", str2)
            }
        }

        println("Switching case: $str2")

        // Repeats the same case-switch walk over the same text, so str3 is built the same way as
        // str2.
        val str4 = seed.toString()
        var str3 = ""
        for (ch in str4) {
            if (ch.isUpperCase()) {
                str3 = prefixLower(ch.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", str3)
            } else {
                str3 = prefixUpper(ch.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", str3)
            }
        }

        val list = PrintArrayList.printAndCreateArrayList(System.out, "Switching case: $str3")
        result = "0"
        var n = 123456789
        // The loop stops only when the value returned for n reaches 0, so it depends on
        // addModuloAndDivide shrinking n each round.
        while (n != 0) {
            n = ModuloListAdder.addModuloAndDivide(n, 10, list, n, 10)
        }
        // The digits, collected lowest first, are parsed back as an Int, so any leading zero after
        // reversal is lost.
        result = list.joinToString("").toInt().toString()
        println("Reversed integer: $result")
        // Adds fallback and the whole chain's result from demoWhitespaceAndRotate to seed. The
        // seed passes on as Long, Double, truncated Int and its string form.
        return seed + fallback + demoWhitespaceAndRotate(seed.toLong(), seed, seed.toInt(), seed.toString())
    }

    private fun demoMedianAndPrimes(seed: Double, fallback: String, cached: String): Double {
        val nums = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = "0"
        // Sorting in place makes index 4, the middle of nine values, the median: 5, printed as
        // "5.0".
        nums.sort()
        result = nums[4].toDouble().toString()
        println("Median of the list of numbers = $result")

        result = "0"
        // Every prime found is added, so result ends as the sum 1060.
        for (num in 2 until 100) {
            var isPrime = true
            // For num = 2 the range 2 until 2 is empty, so 2 is counted as prime. Every other num
            // is tested against all smaller divisors.
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }

            if (isPrime) {
                // result is kept as text, so each addition parses it back to Int, adds and stores
                // the string again.
                result = (result.toInt() + num).toString()
            }
        }

        println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())
        // The seed is truncated to the triangle size. A negative size makes the Array constructor
        // throw NegativeArraySizeException, and 0 gives an empty triangle.
        val size = seed.toInt()
        val TRIANGLE = Array(size) { IntArray(size) }

        for (i in 0 until size) {
            for (j in 0..i) {
                if (j == 0 || i == j) {
                    TRIANGLE[i][j] = 1
                } else {
                    // Each inner entry is the sum of the two entries above it. With size 4 the
                    // rows are [1,0,0,0], [1,1,0,0], [1,2,1,0], [1,3,3,1]; the unused upper cells
                    // stay 0 and are printed too.
                    TRIANGLE[i][j] = TRIANGLE[i - 1][j - 1] + TRIANGLE[i - 1][j]
                }
            }
        }

        println(StringIntAppender.buildStringInt("Pascal's Triangle of size ", size, ": ").append(TRIANGLE.joinToString { it.joinToString() }).toString())

        // The text of a Double never contains whitespace, so count stays 0 here.
        val str2 = seed.toString()
        var count = 0
        for (char in str2) {
            if (char.isWhitespace()) {
                count++
            }
        }

        val list = PrintArrayList.printAndCreateArrayList(System.out, MixedQuadConcat.concatQuad("Number of whitespaces in '", str2, "': ", count))
        var a = 0
        var b = 1
        // Runs size times; each round shifts the pair (a, b) forward, with next taken from
        // addIntAndSum's return value.
        for (i in 0 until size) {
            val next = IntListAddSum.addIntAndSum(a, list, b, a)
            a = b
            b = next
        }

        val fibonacciText = StringListConcat.concatWithList("Fibonacci sequence of size ", size, ": ", list)
        println(MixedStringBuilder.buildMixedString(StringConcatPrinter.printAndConcatenate(System.out, fibonacciText, "Cross acceptationTularemiaNutMilking product of the two vectors = (", -3, ", "), 6, ", ", -3, ')'))

        // palindrome check that allows skipping one character; its outcome is not used
        val word = "abcba"
        // start and end are hard-coded to the ends of the five-letter word.
        var start = 0
        var end = 4
        var skipLeftWorks = false
        // For "abcba" the outer pointers meet at index 2 after two matching pairs, so the mismatch
        // branch with its skip checks never runs.
        while (start < end) {
            if (word[start] != word[end]) {
                // On a mismatch, first tests whether the rest is a palindrome after skipping the
                // left character; skipLeftWorks is set when i and j cross without a mismatch.
                var i = start + 1
                var j = end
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
                    // Otherwise tries skipping the right character by walking start forward
                    // against k from end - 1.
                    var k = end - 1
                    while (start < k && word[start] == word[k]) {
                        start++
                        k--
                    }
                }
                break
            }
            start++
            end--
        }

        result = true.toString()
        val alternating = PrintArrayList.printAndCreateArrayList(System.out, "result = $result")

        // Appends -i for odd i and i for even i; for size 4 that adds -1, 2, -3, 4 after whatever
        // printAndCreateArrayList returned.
        for (i in 1..size) {
            alternating.add(if (i % 2 == 0) i else -i)
        }

        val alternatingText = StringListConcat.concatWithList("Alternate negative and positive numbers up to ", size, ": ", alternating)
        val str13 = if (isReversedEqual(System.out, alternatingText, "hannah", "hannah")) {
            "The string is a valid palindrome"
        } else {
            "The string is not a valid palindrome"
        }
        result = str13

        val parsed = DoubleParsePrinter.printAndParseDoubleAdd(System.out, str13, fallback, seed)
        return cached.toDouble() + parsed + demoCubesAndStackOps(fallback.toDouble(), fallback.toDouble(), seed.toLong(), fallback, seed.toString())
    }

    private fun demoPrimesUpTo(seed: Long, fallback: Double, cached: String, extra: Int): Double {
        // cached is numeric text such as "12.0", so it is parsed as Double and then truncated; a
        // max below 2 leaves the prime range empty.
        val max = cached.toDouble().toInt()
        val primes = mutableListOf<Int>()
        for (num in 2..max) {
            var isPrime = true
            // num / 2 bounds the divisor search. For 2 and 3 the range 2..1 is empty, so both are
            // added; up to 12 the list is 2, 3, 5, 7, 11.
            for (i in 2..num / 2) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }

            if (isPrime) {
                primes.add(num)
            }
        }

        println(StringListConcat.concatWithList("Prime numbers up to ", max, ": ", ArrayList(primes)))
        result = 10.toString()
        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString())
        val s2 = arrayOf(0, 1, 2, 3, 4, 5, 6)
        var count = 0
        for (el in s2) {
            // Counts the elements other than 2, six of the seven.
            if (el != 2) {
                count++
            }
        }

        var index = 0
        // Compacts in place: each kept value moves down to index, giving [0,1,3,4,5,6,6]. The last
        // slot keeps its old value, since nothing clears the tail.
        for (i in 0 until 7) {
            if (s2[i] != 2) {
                s2[index] = s2[i]
                index++
            }
        }

        result = count.toString()
        println("result = $result")
        // Starts from the full length and subtracts one per whitespace character.
        var nonWhitespace = cached.length
        for (ch in cached) {
            if (ch.isWhitespace()) {
                nonWhitespace--
            }
        }
        println(MixedQuadConcat.concatQuad("Number of non-whitespace characters in '", cached, "': ", nonWhitespace))

        val target = seed.toInt()
        val primesS = mutableListOf<Int>()
        for (i in 2 until target) {
            var j = 2
            // Trial division stops once j * j exceeds i. i = 2 stops at once with 4 > 2 and counts
            // as prime. i = 4 stops at j = 2 with 4 % 2 == 0, and since 4 > 4 fails, it is not
            // added.
            while (j * j <= i && i % j != 0) {
                j++
            }

            if (j * j > i) {
                primesS.add(i)
            }
        }

        val s4 = StringListConcat.concatWithList("Primes less than ", target, ": ", ArrayList(primesS))
        val s3 = PrintHashMap.printAndCreateHashMap(System.out, s4) as HashMap<Char, Int>
        // Counts every character of "leetcode" into the map. If the map starts empty, 'l' is the
        // first character with count 1 in the scan below.
        for (c in "leetcode") {
            NumberMapPut.putNumberSum(s3.getOrDefault(c, 0), 1, s3, c)
        }

        for (c in "leetcode") {
            if (s3[c] == 1) {
                result = c.toString()
                break
            }
        }

        println("The first non-repeating character is : $result")

        var fib = 1
        var previous = 0
        var current = 1
        // target rounds of the rolling pair. target 3 gives fib values 1, 2, 3 and prints 3. With
        // target 0 or less the loop is skipped and fib stays 1. Large targets wrap around Int.
        for (i in 1..target) {
            fib = previous + current
            previous = current
            current = fib
        }

        println("Fibonacci number: $fib")
        val str = "Hello World"
        var words = str.split(" ")
        val reversedWords = words.reversed()
        // Joining the reversed split gives "World Hello".
        result = reversedWords.joinToString(" ")
        println("result = $result")
        val str6 = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        words = str6.split(" ")
        // The last space-separated token is "only.", so the stored length 5 includes the period.
        result = (if (words.isNotEmpty()) words.last().length else 0).toString()

        // Passes seed as the Fibonacci count and target as the bubble-sort value. cached goes on
        // truncated as maxSize.
        return cached.toDouble() + (seed + fallback) + extra + demoMatrixAndFibonacci(seed, target, cached.toDouble().toInt(), cached)
    }

    private fun demoCubesAndStackOps(initial: Double, limit: Double, step: Long, fallback: String, target: String): Long {
        val Z = initial.toString()
        val sorted = sortChars(Z, "(this as java.lang.String).toCharArray()").joinToString("")

        println(FourStringConcat.concatFourStrings("Sorted characters in ", Z, ": ", sorted))

        println(formatPower(limit, 3.0, 2.0, limit, limit, "Final value: "))
        // target is numeric text such as "5.0", so it goes through Double before truncating to the
        // cube count.
        val n = target.toDouble().toInt()
        val cubesList = ArrayList<Int>()
        for (num in 1..n) {
            ProductCollector.addProductToList(num, num, num, cubesList)
        }

        println(StringListConcat.concatWithList("Cubes of numbers up to ", n, ": ", cubesList))
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var res = 0
        // builds the answer bit by bit from the highest bit down
        for (bit in 31 downTo 0) {
            val bucket = LinkedHashSet<Int>()
            for (num in nums) bucket.add(num shr bit)
            val candidate = res or (1 shl bit)
            for (x in bucket) {
                if (bucket.contains((candidate shr bit) xor x)) {
                    result = candidate.toString()
                    res = candidate
                    break
                }
            }
        }

        println("The next greater permutation of the given sequence = $result")
        // postfix expression "2 1 + 3 *" given as character codes
        val s3 = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        for (s in s3) {
            when (s.toChar()) {
                '+' -> applyAdd(stack.pop(), "bronzingPavlovianRatitesClasp", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "bronzingPavlovianRatitesClasp", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "bronzingPavlovianRatitesClasp", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "bronzingPavlovianRatitesClasp", stack.pop(), stack)
                else -> stack.push(s)
            }
        }

        // peek reads the top element left by the apply helpers and throws EmptyStackException if
        // the stack is empty.
        result = stack.peek().toString()
        println("result = $result")
        val x = mutableListOf(listOf(1, 3), listOf(6, 9))
        val merged = mutableListOf<IntArray>()
        val newest = intArrayOf(3, 5)
        var placed = false
        // Inserts [3,5] into sorted intervals: [1,3] overlaps and widens newest to [1,5]. [6,9]
        // starts after 5, so [1,5] is placed before it. The merged list is [1,5], [6,9].
        for (y in x) {
            if (y[1] < newest[0]) {
                merged.add(y.toIntArray())
            } else if (y[0] > newest[1]) {
                if (!placed) {
                    merged.add(newest)
                    placed = true
                }

                merged.add(y.toIntArray())
            } else {
                // newest is widened in place, so the array later added to merged is this same
                // mutated array.
                newest[0] = Math.min(y[0], newest[0])
                newest[1] = Math.max(y[1], newest[1])
            }
        }

        if (!placed) {
            // Covers the case where no interval started after newest, so it goes last.
            merged.add(newest)
        }

        merged.forEach { println(it.toString()) }

        val sieve = BooleanArray(31) { true }
        // Crossing out starts at p * p, since smaller multiples were already crossed by smaller
        // primes. Once p * p exceeds 30 the range is empty. Up to 30 this leaves 2, 3, 5, 7, 11,
        // 13, 17, 19, 23, 29.
        for (p in 2..30) {
            if (sieve[p]) {
                for (i in p * p..30 step p) {
                    sieve[i] = false
                }
            }
        }

        val primes = mutableListOf<Int>()
        for (i in 2..30) {
            if (sieve[i]) {
                primes.add(i)
            }
        }

        println("result = $primes")
        val rotated = arrayOf(3, 4, 5, 1, 2)
        var start = 0
        var end = 4
        result = rotated[0].toString()

        // Finds the rotation point: for [3,4,5,1,2], mid 2 holds 5 > 1, so result is 5.
        // rotated[mid + 1] is read, so the drop must be found before mid reaches the last index.
        while (start <= end) {
            val mid = (start + end) / 2
            if (rotated[mid] > rotated[mid + 1]) {
                result = rotated[mid].toString()
                break
            }

            if (rotated[mid] >= rotated[start]) {
                start = mid + 1
            } else {
                end = mid - 1
            }
        }

        print("Maximum element in the array is $result")

        var prefix = ""
        val words = arrayOf("flower", "flow", "flight")
        var mismatch = false
        // Compares column i of every word with the first word and stops at the first column that
        // differs or runs past a shorter word. For flower, flow and flight that leaves "fl".
        for (i in 0 until words[0].length) {
            val ch = words[0][i]
            for (j in 1 until 3) {
                if (i >= words[j].length || words[j][i] != ch) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                break
            }
            prefix += ch
        }

        result = prefix
        println("result = $result")

        // fallback.toLong() requires integer text, not text such as "5.0".
        val partial = fallback.toLong() + (initial.toLong() + limit.toLong() + step)
        val total = target.toDouble().toLong() + partial
        // demoEvenSum returns a concatenated string that is parsed with toLong, so it must stay
        // valid integer text within Long's range.
        return demoEvenSum(fallback, step.toInt(), initial.toInt(), fallback.toInt()).toLong() + total
    }

    private fun demoCharFrequency(seed: Double, fallback: Int, cached: Long): Long {
        // The text of an Int holds only digits and maybe '-', so upperCount is 0.
        val str = fallback.toString()
        var upperCount = 0
        for (ch in str) {
            if (ch.isUpperCase()) {
                upperCount++
            }
        }

        println(MixedQuadConcat.concatQuad("Number of uppercase indianaSortsRoundestHellion in ", str, ": ", upperCount))
        result = ""
        val sortedNums = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var left = 0
        var right = 9
        // Two pointers on the sorted 1..10. 1 + 10 = 11 is too big, so right moves left, and 1 + 9
        // = 10 gives "Elements found: 1 and 9".
        while (left < right) {
            val sum = sortedNums[left] + sortedNums[right]
            if (sum == 10) {
                result = "Elements found: ${sortedNums[left]} and ${sortedNums[right]}"
                break
            }

            if (sum < 10) {
                left++
            } else {
                right--
            }
        }

        // An empty result marks that no pair was found, which is why result is cleared before the
        // search.
        if (result.isEmpty()) {
            result = "No elements found that sum up to " + 10
        }

        println(result)
        val list = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0
        // Only pairs with j after i are compared, so the largest rise is 9 - 1 = 8. A list that
        // only falls leaves maxDiff at 0.
        for (i in 0 until list.size - 1) {
            for (j in i + 1 until list.size) {
                val diff = list[j] - list[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }

        result = maxDiff.toString()
        val map = PrintHashMap.printAndCreateHashMap(System.out, "Maximum difference between two elements in the list = $result") as HashMap<Char, Int>
        for (c in "your_input_string") {
            NumberMapPut.putNumberSum(map.getOrDefault(c, 0), 1, map, c)
        }

        // groups the characters by how often they occur
        val groups = HashMap<Int, ArrayList<Char>>()
        // Each character is appended to the list for its count, and a list is created the first
        // time a count is seen.
        for ((key, value) in map) {
            if (!groups.containsKey(value)) {
                MapListInit.putNewListInMap(groups, value)
            }
            CharListAppender.appendChar(groups[value], key)
        }

        println("result = $result")
        val time = "03:30"
        val parts = time.split(":")
        var hour = parts[0].toInt()
        val minute = parts[1].toInt()
        // 12 becomes 0 and 12 is added back only for a "PM" suffix. "03:30" has none, so the
        // output is "03:30".
        if (hour == 12) {
            hour = 0
        }

        val hour24 = if (time.endsWith("PM")) hour + 12 else hour
        result = String.format("%02d:%02d", hour24, minute)
        println("result = $result")
        result = ""
        val sortedNums2 = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var left2 = 0
        var right2 = 9
        while (left2 < right2) {
            val sum = sortedNums2[left2] + sortedNums2[right2]
            if (sum == 10) {
                result = "Elements found: ${sortedNums2[left2]} and ${sortedNums2[right2]}"
                break
            }

            if (sum < 10) {
                left2++
            } else {
                right2--
            }
        }

        if (result.isEmpty()) {
            result = "No elements found that sum up to " + 10
        }

        val map2 = PrintHashMap.printAndCreateHashMap(System.out, result) as HashMap<Char, Int>
        for (c in "leetcode") {
            NumberMapPut.putNumberSum(map2.getOrDefault(c, 0), 1, map2, c)
        }

        for (c in "leetcode") {
            if (map2[c] == 1) {
                result = c.toString()
                break
            }
        }

        println("The first non-repeating character is : $result")
        result = ""
        result = "The triangle is not headlightHesitanciesFancifulDisownright-angled triangle."
        // fallback's text is used for both arguments, so demoNormalizeAndPrimes returns it twice
        // followed by "1", and that string is parsed as Long. For 7 that is 771.
        return demoNormalizeAndPrimes(fallback.toString(), fallback.toString()).toLong() + (seed.toLong() + fallback + cached)
    }

    private fun demoWhitespaceAndRotate(seed: Long, num: Double, a: Int, outcome: String): Long {
        val str = a.toString()

        var count = 0
        // An Int's text has no whitespace, so count is 0.
        for (c in str) {
            if (c.isWhitespace()) {
                ++count
            }
        }

        println(MixedQuadConcat.concatQuad("Number of whitespaces in '", str, "': ", count))
        val arr = intArrayOf(1, 2, 3, 4, 5, 6)
        val res = IntArray(6)
        var j = 0
        // Swaps each adjacent pair, giving [2,1,4,3,6,5]; random then picks any of those six.
        for (i in 0..5 step 2) {
            res[j] = arr[i + 1]
            res[j + 1] = arr[i]
            j += 2
        }

        val randomElement = res.random()

        result = randomElement.toString()
        println("result = $result")
        result = 6.toString()
        // 6 xor 2 is 4, stored as the printed value.
        result = (result.toInt() xor 2).toString()
        println("The sum of two numbers is: $result")
        val arr2 = arrayOf(10, 5, 20, 15, 30)
        // For a non-empty array neither call returns null: max 30, min 10.
        val max = arr2.maxOrNull()
        val min = arr2.minOrNull()
        result = "Max element: $max, Min element: $min"
        val rotated = arrayOf(3, 4, 5, 1, 2)
        var start = 0
        var end = 4
        result = rotated[0].toString()
        // Same rotation-point search as in demoCubesAndStackOps, again finding 5.
        while (start <= end) {
            val mid = (start + end) / 2
            if (rotated[mid] > rotated[mid + 1]) {
                result = rotated[mid].toString()
                break
            }

            if (rotated[mid] >= rotated[start]) {
                start = mid + 1
            } else {
                end = mid - 1
            }
        }

        print("Maximum element in the array is $result")
        result = 10.toString()
        println("result = $result")
        result = ""
        result = "Q1"
        println("result = $result")
        return outcome.toDouble().toLong() + (num.toLong() + seed + a) + demoPrimesUpTo(seed, a.toDouble(), num.toString(), a).toLong()
    }

    private fun demoMatrixAndFibonacci(count: Long, limit: Int, maxSize: Int, fallback: String): Long {
        val arr = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)

        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        // Starting from Int.MAX_VALUE and Int.MIN_VALUE lets the first element set both bounds:
        // min 1, max 9.
        for (num in arr) {
            if (num < min) {
                min = num
            }

            if (num > max) {
                max = num
            }
        }

        result = "$min.toString(), $max.toString()"
        val values = PrintingFormatter.printAndFormat(System.out, "Minimum element in the array = $min", max, "Maximum element in the array = ")

        println(values)

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var res = 0
        // builds the answer bit by bit from the highest bit down
        for (bit in 31 downTo 0) {
            val bucket = LinkedHashSet<Int>()
            for (n in nums) bucket.add(n shr bit)
            val candidate = res or (1 shl bit)
            for (x in bucket) {
                if (bucket.contains((candidate shr bit) xor x)) {
                    result = candidate.toString()
                    res = candidate
                    break
                }
            }
        }

        println("The next greater permutation of the given sequence = $result")
        val first = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val second = arrayOf(arrayOf(10, 11, 12), arrayOf(13, 14, 15), arrayOf(16, 17, 18))
        val matrixSum = Array(3) { IntArray(3) }

        for (i in 0..2) {
            for (j in 0..2) {
                // Adds element by element, giving the rows 11 13 15, 17 19 21, 23 25 27.
                matrixSum[i][j] = first[i][j] + second[i][j]
            }
        }

        println("Resultant matrix after addition: ")

        for (i in 0..2) {
            for (j in 0..2) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), matrixSum[i][j], ' '))
            }

            println()
        }

        result = "0"
        val words = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only.".split(" ")
        result = (if (words.isNotEmpty()) words.last().length else 0).toString()
        val nums3 = mutableListOf(limit, limit, limit)
        var swapped = true
        // Bubble sort repeated until a pass makes no swap. The list holds limit three times, so no
        // pair is out of order and one pass ends it.
        while (swapped) {
            swapped = false
            if (nums3.size - 1 > 0) {
                for (i in 0 until nums3.size - 1) {
                    if (nums3[i] > nums3[i + 1]) {
                        ListSwapInt.swapAndSetInt(nums3, i + 1, i, nums3[i], i + 1)
                        swapped = true
                    }
                }
            }
        }

        println("Sorted list: $nums3")
        val fib = mutableListOf(1, 1)
        // Each round reads fib[i - 1], so addNumberSum must leave the list with one more entry per
        // round. With maxSize 2 or less the loop is skipped and [1, 1] is printed.
        for (i in 2 until maxSize) {
            NumberListAdder.addNumberSum(fib[i - 2], fib[i - 1], fib)
        }

        println(Joiner.join("First ", maxSize, " numbers of Fibonacci series: ", fib))
        result = 250.0.toString()
        println("Result: The mass of the shape is $result")
        val year = 2020
        result = "$year is a Leap Year"

        val str = maxSize.toString()
        var upperCount = 0
        for (ch in str) {
            if (ch.isUpperCase()) {
                upperCount++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of uppercase telegraphistsCoonhoundRollickingTwitcher in ", str, ": ", upperCount))
        // count becomes the Double seed of demoMedianAndPrimes, and maxSize's text its fallback.
        return fallback.toDouble().toLong() + (limit + count + maxSize) + demoMedianAndPrimes(count.toDouble(), maxSize.toString(), count.toString()).toLong()
    }

    private fun demoSurfaceAndOddSum(a: Int, b: String): String {
        val shapes = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var square = 0
        var circle = 0
        var triangle = 0
        // Counts each of the codes 0, 1 and 2, three apiece.
        for (i in shapes) {
            when (i) {
                0 -> square++
                1 -> circle++
                2 -> triangle++
            }
        }

        // Entries are set by index, not added, so values is first padded to at least square +
        // circle + triangle (9) entries.
        while (values.size < square + circle + triangle) {
            values.add(0F)
        }
        // Rewrites the first nine entries as three 0s, three 1s and three 2s, which is a counting
        // sort of shapes.
        for (i in 0 until square) {
            values[i] = 0F
        }

        for (i in square until square + circle) {
            values[i] = 1F
        }

        for (i in square + circle until square + circle + triangle) {
            values[i] = 2F
        }

        println(values.toString())
        result = (Math.abs(0.0) * 0.5).toString()
        println("The surface area of the given polygon is: $result")
        var sum = 0
        // Adds 1 + 3 + 5 + 7 + 9 = 25.
        for (i in 1..10) {
            if (i % 2 != 0) {
                sum += i
            }
        }

        result = sum.toString()
        println(StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", 1, " to ", 10, " = ").append(result).toString())
        // longest run with as many ones as zeros
        val vec = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val mp = mutableMapOf<Int, Int>()
        // Balance 0 at index -1 lets a run start at index 0.
        mp[0] = -1
        var longest = IntArray(0)
        var ones = 0
        var zeros = 0
        for (i in 0..vec.size - 1) {
            if (vec[i] == 1) {
                ones++
            } else {
                zeros++
            }

            // The running balance of ones minus zeros. When a balance repeats, the elements
            // between its first index and i hold equal ones and zeros. Only the first index per
            // balance is stored, so later matches span the longest run.
            val s = ones - zeros
            if (mp.containsKey(s)) {
                if (difference(mp[s], i) > longest.size) {
                    // Traced: the balances are -1, 0, -1, 0, 1, 2, 1, 0. At i = 7 the balance is 0
                    // again, matching index -1, so the run is indices 0..7 with four ones and four
                    // zeros.
                    longest = vec.slice(IntRange(add(mp[s], 1), i)).toIntArray()
                }
            } else {
                mp[s] = i
            }
        }

        println("result = ${longest.joinToString()}")
        val radius = a.toFloat()
        // The square root is taken of twice a as a Double; a negative a gives NaN.
        val root = Math.sqrt((2 * radius).toDouble()).toFloat()
        val output = FloatFormulaFormatter.formatFormula(radius, root, root, "Final value: ")
        println(output)
        val arr = arrayOf(1, 5, 3, 9, 2, 7)
        val max = arr.maxOrNull()
        val min = arr.minOrNull()

        // max and min are 9 and 1, so difference is 8.
        val difference = if (max != null) max - (min ?: 0) else null
        result = difference!!.toString()
        println("Difference between largest and smallest elements: $result")
        // Concatenates a's text, b and demoCharFrequency's Long, so the result is digit text
        // rather than a sum.
        return a.toString() + b + demoCharFrequency(a.toDouble(), a, a.toLong())
    }

    private fun demoEvenSum(s: String, a: Int, b: Int, c: Int): String {
        result = 0.toString()
        println("result = $result")

        result = "0"
        // Adds 2 + 4 + 6 + 8 + 10 = 30 through the text stored in result.
        for (i in 1..10) {
            if (i % 2 == 0) {
                result = (result.toInt() + i).toString()
            }
        }
        println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString())

        // String + Int concatenates: s = "3", a = 2, b = 3, c = 3 gives "3233" followed by
        // demoSurfaceAndOddSum's text.
        return s + a + b + c + demoSurfaceAndOddSum(a, s)
    }

    private fun demoNormalizeAndPrimes(c: String, d: String): String {
        var str2 = ""
        result = ""
        // sqrt(169) is 13, the length of (3, 4, 12), so the printed components are 3/13, 4/13 and
        // 12/13.
        val magnitude = Math.sqrt(169.0)
        result = CharDoubleStringBuilder.appendAndToStringDouble(DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / magnitude, ", ").append(4.0 / magnitude), ", ", 12.0 / magnitude, ')')
        println(result)
        val nums = intArrayOf(0, 1, 0, 3, 12)
        var k = 0
        // Moves nonzero values forward in order, and the loop below fills the rest with zeros:
        // [1,3,12,0,0].
        for (i in 0 until 5) {
            if (nums[i] != 0) {
                nums[k] = nums[i]
                k++
            }
        }

        while (k < 5) {
            nums[k] = 0
            k++
        }

        println(formatArray(nums, "java.util.Arrays.toString(this)", "Modified luauCasabasPotionsDemise Array: "))
        // Scans upward from 11 for the first number without a divisor in 2 until n, which is 11
        // itself.
        val prime = generateSequence(11) { it + 1 }.first { n -> (2 until n).all { n % it != 0 } }
        result = prime.toString()
        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())
        for (ch in c) {
            str2 = CharPrefixAppender.appendCharPrefix(ch, StringBuilder(), str2)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", c, ": ", str2))
        // c must be integer text, or toInt throws NumberFormatException.
        val limit = c.toInt()
        val primes = mutableListOf<Int>()
        for (num in 2..limit) {
            var isPrime = true
            for (i in 2..num / 2) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }

            if (isPrime) {
                primes.add(num)
            }
        }

        println(StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", ArrayList(primes)))
        val n = c.toInt()
        val RandomSet = LinkedHashSet<Int>()
        // Math.random is in [0, 1), so each value is in 0..n-1. Collecting n distinct values
        // therefore ends with exactly 0..n-1 in random insertion order. For n of 0 or less the
        // loop is skipped.
        while (RandomSet.size < n) {
            RandomSet.add((Math.random() * n).toInt())
        }

        println(StringSetConcat.concatWithSet("Set of ", n, " unique random numbers: ", RandomSet))
        var sum = 0
        var count = 0
        for (num in listOf(1, 2, 3, 4, 5)) {
            sum += num
            count++
        }

        // Sum 15 over count 5 gives "3.0".
        result = (sum.toDouble() / count).toString()
        println("Average value of the list = $result")
        result = "0"
        // Stops at the first candidate with no smaller divisor: 22 is even, so 23 is returned.
        for (candidate in 22..Int.MAX_VALUE) {
            var isPrime = true
            for (i in 2 until candidate) {
                if (candidate % i == 0) {
                    isPrime = false
                    break
                }
            }

            if (isPrime) {
                result = candidate.toString()
                break
            }
        }

        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(result).toString())
        // Returns the two inputs and "1" concatenated, not added.
        return c + d + "1"
    }

    fun throwNotImplemented() {
        // Always throws NotImplementedError with the message built by concatPair, so nothing after
        // a call to it in the same block runs.
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
