/*
 * Runs a chain of self-contained numeric and string exercises. Each one prints its intermediate
 * values to standard output and overwrites the shared result field, so result holds only what the
 * most recent step wrote. The private methods call one another in a fixed order: runNumberDemo,
 * runRpnAndBitwise, runMiscDemo, longestIncreasingSubsequence, findPrimesUpTo, findSmallestPrime,
 * formatTimeAndCubes, and finally countCharacters, which calls nothing further. checkEmailAddress
 * enters this chain through runRomanAndMatrix, which leads into runNumberDemo. Each link turns its
 * own arguments into the next call's arguments and folds the returned value into its own, by
 * addition or by string concatenation.
 */
package galroBex.overdoseVantagePrangSize

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Stack

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Holds the mutable state that the demo steps share; apis is used only from the initializer.
 */
class DemoRunner(var apis: TextSource) : DemoBase() {
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Random(1000) is seeded, so its first nextInt() is the same on every run and for every new
     * instance; multiplying by 1000 wraps on Int overflow instead of throwing.
     */
    private val randomValue: Int = Random(1000).nextInt() * 1000
    /**
     * Shared scratch text that most steps overwrite, often several times per method, so only the
     * last assignment along the call chain survives.
     */
    var result = "0"
    /**
     * longestIncreasingSubsequence replaces this list with the subsequence it reconstructs.
     */
    var values = mutableListOf<Float>()
    var tag = ""

    init {
        unimplemented()
        // Every new Random(1000) yields the same first value, so both countCharacters arguments
        // derive from one number, differing only by the added one, and the three getValueAt calls
        // below all receive the same index.
        result = countCharacters((Random(1000).nextInt() + 1).toDouble(), (Random(1000).nextInt() + 0).toDouble()).toString()
        apis.getKeys()
        apis.findValue("stringes")
        apis.getValueAt(Random(1000).nextInt())
        apis.getValueAt(Random(1000).nextInt())
        apis.getValueAt(Random(1000).nextInt())
    }

    /**
     * Mixes divisor, geometry and sorting exercises, then hands the truncated first input on to
     * runRpnAndBitwise.
     */
    private fun runNumberDemo(aNumberDemo12: Double, aNumberDemo22: Double): Double {
        // toInt truncates toward zero, so 12.9 becomes 12.
        val aNumberDemo5 = aNumberDemo12.toInt()

        // Calculate sum of proper divisors
        val sum = (1 until aNumberDemo5).filter { aNumberDemo5 % it == 0 }.sum()
        // For 12 the divisors below 12 are 1, 2, 3, 4 and 6, so the printed sum is 16; an input of
        // 1 or less gives an empty range and 0.
        println("Sum of proper divisors of $aNumberDemo5: $sum")

        val x = 12.5
        val y = 7.5
        println("Scaled coordinates: ($x, $y)")

        // The radius is the length of the vector (4, 4), sqrt(32), so squaring it gives back 32
        // and the area is 32π, about 100.53.
        val circleArea = sqrt(4.0.pow(2) + 4.0.pow(2)).pow(2) * PI
        result = circleArea.toString()
        println("result = $result")
        // Sort a list of numbers by swapping out-of-order pairs
        val numbers = mutableListOf(aNumberDemo12.toInt(), aNumberDemo22.toInt())
        // Exchange sort over only two elements, so swaps ends as 1 when the first truncated input
        // exceeds the second, and 0 otherwise.
        var swaps = 0
        for (i in numbers.indices) {
            for (j in i until numbers.size) {
                if (numbers[i] > numbers[j]) {
                    val temp = numbers[i]
                    numbers[i] = numbers[j]
                    numbers[j] = temp
                    swaps++
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        println("result = ${8.0}")

        // Calculate surface area of a polygon
        val surfaceAreaPolygon = abs(0.0) * 0.5
        result = surfaceAreaPolygon.toString()
        println("The surface area of the given polygon is: $result")

        // Sort a list of integers using counting sort algorithm
        val array = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // Counting sort indexes countArray by value, so every element must be non-negative; here
        // the largest value is 7, giving eight buckets.
        var maxElement = array.maxOrNull() ?: 0
        val countArray = IntArray(maxElement + 1)
        for (element in array) {
            countArray[element]++
        }
        // Rewrites the list in ascending order by emitting each value as many times as it was
        // counted, so array[0] ends as 1.
        var index = 0
        for (i in 0..maxElement) {
            while (countArray[i] > 0) {
                array[index] = i
                index++
                countArray[i]--
            }
        }
        result = array[0].toString()
        println("result = $result")

        // runRpnAndBitwise returns text, which is parsed as a Double before the sum of both
        // original inputs is added to it.
        return runRpnAndBitwise(aNumberDemo5, aNumberDemo12.toLong(), aNumberDemo5).toDouble() + (aNumberDemo12 + aNumberDemo22)
    }

    /**
     * Validates a fixed example address, then sums every argument, including originalString parsed
     * as a Double, and adds the parsed result of runRomanAndMatrix.
     */
    private fun checkEmailAddress(
        originalInt: Int,
        originalLong: Long,
        originalLong2: Long,
        aNumberDemoOut3: Long,
        originalString: String
    ): Double {

        class Email(local: String, domain: String) {
            val local: String
            val domain: String

            init {
                this.local = local
                this.domain = domain
            }

            /**
             * Joins local and domain with @ and requires the whole string to match: a local part,
             * @, one domain label, a dot, then further label characters.
             */
            fun isValid(): Boolean {
                // Regular expression pattern to validate the email address
                val pattern =
                    "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$".toRegex()
                return pattern.matches("$local@$domain")
            }
        }

        // Example usage
        val local = "example"
        val domain = "email.com"
        val email = Email(
            local, domain
        )
        result =
            if (email.isValid()) "Valid email address" else "Invalid email address"
        println(result)

        val originalpass2 = originalString.toDouble() + (originalInt.toDouble() + originalLong + originalLong2 + aNumberDemoOut3)
        return runRomanAndMatrix(originalLong, originalLong.toString()).toDouble() + originalpass2
    }
    /**
     * Prints a case-swapped number, finds a prime and checks an address, then continues the chain
     * into formatTimeAndCubes.
     */
    private fun findSmallestPrime(originalLong: Long, aNumberDemo3: Int, originalString: String, originalLong2: Long, originalInt: Int) : Double {
        // Switch the case of every character
        val switchedCase = originalLong.toString().map {
            if (it.isUpperCase()) it.lowercase()
            else it.uppercase()
            }.joinToString("")
        // The input is a number's decimal text, whose digits and minus sign have no case, so
        // switchedCase equals originalLong.toString().
        println("Switching case: $switchedCase")

        result = "45"

        // Trial division by every value from 2 up to number minus 1; for values below 2 the loop
        // is empty, so they count as prime.
        fun isPrime(number: Int): Boolean {
            for (i in 2 until number) {
                if (number % i == 0) return false
            }
            return true
        }
        // Walks upward from 11 and stops at the first value isPrime accepts, which is 11 itself.
        val prime = generateSequence(11) { it + 1 }.first { isPrime(it) }
        result= prime.toString()
        println("The smallest prime number greater than 10 is $result")
        val email = "example@example.com"
        // The fixed address matches the pattern, so the "is a valid" branch is the one printed.
        println("$email${if (email.matches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$".toRegex())) " is a valid beepedJujitsuBrestIncipiency address" else " is not a valid beepedJujitsuBrestIncipiency address"}")
        val originalpass2 = originalInt + (originalString.toDouble() + (originalLong + aNumberDemo3.toDouble()) + originalLong2)
        // originalString.toInt() needs plain integer text; findPrimesUpTo passes
        // originalInt.toString(), which satisfies this.
        return formatTimeAndCubes(originalString.toInt(), originalLong2, originalLong2.toInt(), aNumberDemo3.toDouble()).toDouble() + originalpass2
    }


    /**
     * Runs array exercises on fixed data and returns the sum of its truncated inputs plus the
     * length of the text findPrimesUpTo returns.
     */
    private fun longestIncreasingSubsequence(
        originalDouble: Double,
        originalString: String,
        originalString2: String
    ): Int {
        // Move zeros to the end of an array
        val a = arrayOf(0, 1, 0, 3, 12)
        var count = 0
        // Stable compaction: non-zero values shift left in their original order, then the tail is
        // zero-filled, turning [0, 1, 0, 3, 12] into [1, 3, 12, 0, 0].
        for (i in a.indices) {
            if (a[i] != 0) {
                a[count] = a[i]
                count++
            }
        }
        while (count < a.size) {
            a[count] = 0
            count++
        }
        result = a.toList().toString()

        // Find longest increasing subsequence
        val nums = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        // dp[i] is the length of the longest strictly increasing subsequence ending at i, and
        // prev[i] links to its predecessor, with -1 marking a start.
        val dp = IntArray(nums.size)
        val prev = IntArray(nums.size) { -1 }
        for (indexNo in dp.indices) {
            dp[indexNo] = 1
        }
        var max = 0
        var maxIndex = 0
        for (iLoop in 1 until nums.size) {
            for (j in 0 until iLoop) {
                // The strict < keeps the first predecessor found, so ties favour earlier indexes:
                // 4 at index 3 chains through 3 rather than 2.
                if (nums[iLoop] > nums[j] && dp[iLoop] < dp[j] + 1) {
                    dp[iLoop] = dp[j] + 1
                    prev[iLoop] = j
                }
            }
            // max is only updated from index 1 on; with these numbers it reaches 8 at index 9.
            if (max < dp[iLoop]) {
                max = dp[iLoop]
                maxIndex = iLoop
            }
        }
        result = max.toString()
        // Rebuilds the subsequence back to front by following prev until it reaches -1; here it
        // yields 1, 3, 4, 5, 7, 8, 9, 10.
        var index = max - 1
        values = MutableList(max) { 0f }
        while (maxIndex >= 0) {
            values[index--] = nums[maxIndex].toFloat()
            maxIndex = prev[maxIndex]
        }
        println("result = $result")

        // Find triangular numbers up to an input
        val n = originalString.toDouble().toInt()
        val triNums = (1..n).map { it * (it + 1) / 2 }
        println("Triangular numbers up to $n: $triNums")

        val num = originalString.toFloat()
        // Scales by four twice in opposite directions: 3 becomes 12 and then 3, printing 6.0; 0.5
        // becomes 0.125 and then 0.5, printing 1.0.
        val afterSLoop = if (num > 1) {
            num * 4
        } else {
            num / 4
        }
        val finalValue = if (afterSLoop < 1) afterSLoop * 4 else afterSLoop / 4
        println("Final value: ${finalValue + num}")

        val circleArea = sqrt(4.0.pow(2) + 4.0.pow(2)).pow(2) * PI
        result = circleArea.toString()
        println("result = $result")
        // Each input is truncated separately before the addition, so the fractional parts are
        // lost.
        val originalpass2 =  originalDouble.toInt() + originalString.toDouble().toInt() + originalString2.toDouble().toInt()

        // Adds the length of findPrimesUpTo's text, not any value parsed from it.
        return (originalpass2 + findPrimesUpTo(originalDouble, originalDouble.toString(), originalDouble.toInt(), originalDouble).length)
    }
    /**
     * Prints fixed geometry and statistics values, then concatenates its inputs with the Int from
     * longestIncreasingSubsequence.
     */
    private fun runMiscDemo(a1MiscDemo: Double, a: Int, originalLong3: Long): String {
        result = ""
        val intersectionX = -5.1
        val intersectionY = 0.0
        result = "Q1"
        println("result = $result")
        result = "Intersection Point: ($intersectionX, $intersectionY)"
        println(result)

        val array = Array(1) {
            IntArray(1)
        }
        array[0][0] = array[0][0]
        result = array[0][0].toString()


        // Doubles by left shift n times, so n = 5 gives [1, 2, 4, 8, 16]; past 31 shifts the Int
        // wraps to negative and then to 0, and n ≤ 0 gives an empty list.
        val n = a1MiscDemo.toInt()
        val powersOfTwo = mutableListOf<Int>()
        var power = 1
        repeat(n) {
            powersOfTwo.add(power)
            power = power shl 1
        }
        println("Powers of 2: $powersOfTwo")

        val list = listOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = "0"
        val sorted = list.sorted()
        // Nine elements is an odd count, so the middle index 4 gives 5 and result is "5.0"; an
        // even count would average the two middle values.
        result = if (sorted.size % 2 == 1) {
            sorted[sorted.size / 2].toDouble().toString()
        } else {
            ((sorted[sorted.size / 2] + sorted[sorted.size / 2 - 1]) / 2.0).toString()
        }
        println("Median of the list of numbers = $result")


        val number = 25
        val squareRoot = sqrt(number.toDouble())
        result = squareRoot.toString()
        println("result = $result")


        // All five variables equal a, so answer is a³·a²/(a − 1): a = 2 gives 32.0, a = 1 divides
        // by zero and gives Infinity, and a = 0 gives NaN because c / r is 0/0.
        val b = a.toDouble()
        val c = a.toDouble()
        val d = a.toDouble()
        val z = a.toDouble()
        val r = a.toDouble()
        val zTo8 = z.pow(3.0)
        val dTo6 = d.pow(2)
        val cDivR = c / r
        val bMinusCDivR = (b - cDivR)

        val answer = zTo8 * dTo6 / bMinusCDivR
        println("Final value: $answer")

        // String concatenation, so the numbers are joined as text rather than added.
        return a1MiscDemo.toString() + a + originalLong3 + longestIncreasingSubsequence(a1MiscDemo, a1MiscDemo.toString(), a1MiscDemo.toString())
    }
    /**
     * Prints primes, a reversed sentence, a letter shift and a factorization, then concatenates
     * its inputs with findSmallestPrime's result.
     */
    private fun findPrimesUpTo(originalDouble: Double, originalString: String, originalInt: Int, aNumberDemo2: Double) : String {
        val n = originalDouble.toInt()
        // Trial division over 2..n; n = 10 gives [2, 3, 5, 7], and n below 2 gives an empty list.
        val primes = (2..n).filter { i ->
            (2 until i).none { i % it == 0 }
        }

        println("Prime numbers up to $n: $primes")

        // Reverse words in a sentence
        var sen = "Hello, my name is AI."
        // Splits on single spaces only, so punctuation stays attached to its word: "AI. is name my
        // Hello,".
        var rSen = sen.split(" ").reversed().joinToString(" ");
        result = rSen
        println(rSen)

        var a = "kotlin"
        var s = StringBuilder()
        // Shifts each letter three places forward within its case, wrapping past z, so "kotlin"
        // becomes "nrwolq"; non-letters pass through unchanged.
        for (c in a) {
            val b = if (c.isLetter()) {
                val mR = if (c.isLowerCase()) 'z' else 'Z'
                val mix = c + 3
                if (mix > mR) {
                    mix - 26
                } else {
                    mix
                }
            } else {
                c
            }
            s.append(b)
        }
        result = s.toString()
        println(result)


        // Divides repeatedly by the smallest remaining divisor, so factors come out ascending and
        // repeated: 12 gives [2, 2, 3], and n ≤ 1 gives an empty list.
        fun factorize(n: Int): List<Int> {
            var n = n
            val factors = mutableListOf<Int>()
            var d = 2
            while (n > 1) {
                if (n % d == 0) {
                    factors.add(d)
                    n /= d
                } else {
                    d++
                }
            }
            return factors
        }

        val factors = factorize(n)
        println("Prime factorization: $factors")
        // originalString is parsed as a Double and truncated for the Int parameter, while
        // originalInt is passed as text so that toInt succeeds later in the chain.
        return originalDouble.toString() + originalString + originalInt + aNumberDemo2 + findSmallestPrime(originalDouble.toLong(), originalString.toDouble().toInt(), originalInt.toString(), originalInt.toLong(), originalString.toDouble().toInt())
    }
    /**
     * Runs stack, array-search and bitwise exercises, then concatenates its inputs with
     * runMiscDemo's result.
     */
    private fun runRpnAndBitwise(a4RpnBitwise: Int, originalLong2: Long, originalInt: Int): String {

        fun factorize(n: Int): List<Int> {
            var n = n
            val factors = mutableListOf<Int>()
            var d = 2
            while (n > 1) {
                if (n % d == 0) {
                    factors.add(d)
                    n /= d
                } else {
                    d++
                }
            }
            return factors
        }

        var list = factorize(a4RpnBitwise)

        println("Prime factorization: $list")

        // Each operator pops the right operand first, then the left, so order matters for - and /;
        // fewer than two entries makes Stack.pop throw EmptyStackException, and integer division
        // by zero throws ArithmeticException.
        fun Stack<Int>.applyAdd() {
            val b = pop()
            val a = pop()
            push(a + b)
        }

        fun Stack<Int>.applySubtract() {
            val b = pop()
            val a = pop()
            push(a - b)
        }

        fun Stack<Int>.applyMultiply() {
            val b = pop()
            val a = pop()
            push(a * b)
        }

        fun Stack<Int>.applyDivide() {
            val b = pop()
            val a = pop()
            push(a / b)
        }

        val expression = arrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        // Each Int is read as a character code: a code matching an operator symbol applies that
        // operator to the top two entries, and any other value is pushed as an operand.
        for (y in expression) {
            when (y.toChar()) {
                '+' -> stack.applyAdd()
                '-' -> stack.applySubtract()
                '*' -> stack.applyMultiply()
                '/' -> stack.applyDivide()
                else -> stack.push(y)
        }
    }
        // peek reads the final top entry without removing it and throws EmptyStackException if the
        // stack is empty.
        println("result = ${stack.peek()}")
        result =  stack.peek().toString()

        val arr = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        // The running value either extends the previous sum or restarts at x; the best sum is 6,
        // from 4, -1, 2, 1, and maxOrNull gives null only for an empty list.
        val maxSum = arr.runningReduce { acc, x -> if (acc + x > x) acc + x else x }.maxOrNull()
        println("result = $maxSum")

        val arr1 = intArrayOf(3, 4, 5, 1, 2)
        result = arr1[0].toString()
        // Binary search for the drop in a rotated sorted array: mid = 2 and 5 > 1, so the loop
        // stops at once with result "5".
        var start = 0
        var end = arr1.lastIndex
        while (start <= end) {
            val mid = (start + end) / 2
            if (arr1[mid] > arr1[mid + 1]) {
                result = arr1[mid].toString()
                break
            }
            if (arr1[mid] >= arr1[start]) {
                start = mid + 1
            } else {
                end = mid - 1
            }
        }
        print("Maximum element in the array is $result")

        // Subtraction-based GCD needs both inputs positive for the loop to end; 36 and 48 step
        // through (36, 12), (24, 12) and (12, 12), giving 12.
        fun gcd(a: Int, b: Int): Int {
            var a = a
            var b = b
            while (a != b) {
                if (a > b) {
                    a -= b
                } else {
                    b -= a
                }
            }
            return a
        }

        val aa = 36
        val bb = 48
        val gcd = gcd(aa, bb)
        result = gcd.toString()
        println("GCD of $aa and $bb is $result")

        val num = originalLong2.toFloat()
        // Same double-then-halve shape: 3 becomes 6 and then 3, printing 6.0; 0.5 becomes 0.25 and
        // then 0.5, printing 1.0.
        val afterSLoop = if (num > 1) {
            num * 2
        } else {
            num / 2
        }
        val finalValue = if (afterSLoop < 1) afterSLoop * 2 else afterSLoop / 2
        println("Final value: ${finalValue + num}")


        val a01 = a4RpnBitwise.toDouble()
        val a012 = 2.toDouble()
        val a0123 = a4RpnBitwise.toDouble()
        val b = a4RpnBitwise.toDouble()
        val c = a4RpnBitwise.toDouble()
        val cTo2 = c.pow(2)
        // Evaluates a·(a + 2·sqrt(2a²))^a; a = 2 gives about 117.25.
        val formulaValue = a01 * (b + a012 * sqrt(cTo2 + cTo2)).pow(a0123)
        println("Final value: $formulaValue")
        val numIter = originalLong2.toInt()
        var sa = 0
        var x = 1
        // Sets one more low bit on each pass, so after k passes sa is 2^k − 1 (4 passes give 15);
        // after 32 passes x has wrapped to 0 and sa stays at -1.
        repeat(numIter) {
            sa = sa xor x
            x = x shl 1
        }
        // Bitwise operations on numbers
        println("Bitwise operations result: $sa")
        // runMiscDemo receives originalLong2 both as a Double and as a Long.
        return a4RpnBitwise.toString() + originalLong2 + originalInt + runMiscDemo(originalLong2.toDouble(), a4RpnBitwise, originalLong2)
    }

    /**
     * Formats a fixed time, lists cubes and compacts an array, then concatenates its inputs with
     * the Int from countCharacters.
     */
    private fun formatTimeAndCubes(originalInt: Int, originalLong3: Long, originalInt2: Int, aNumberDemo5: Double): String {
        // Convert a 12-hour time to 24-hour format
        val time = "08:30"
        // The fixed substring positions assume an "HH:MM" layout at the start of the text.
        val hour = time.substring(0, 2).toInt()
        val minute = time.substring(3, 5).toInt()
        // "08:30" has neither an AM nor a PM suffix, so the else branch gives "08:30"; "12…AM"
        // maps to hour 00, and a PM hour other than 12 gains 12.
        result = when {
            hour == 12 && time.endsWith("AM") -> String.format("%02d:%02d", 0, minute)
            hour != 12 && time.endsWith("PM") -> String.format("%02d:%02d", hour + 12, minute)

            else -> String.format("%02d:%02d", hour, minute)
        }
        val n = originalInt2
        // n = 3 gives [1, 8, 27]; n below 1 gives an empty list.
        val cubes = (1..n).map { it.times(it).times(it) }
        println("Cubes of numbers up to $n: $cubes")
        // Each Float is rendered with a trailing .0, so 123.toFloat() contributes "123.0" to the
        // text.
        result = "val ewageBegrudgesUnsoldApprovers = (" + 123.toFloat() + " + " + 515.toFloat() +
            ") / 2.0\nval simpleParametrForGenerateCodesy = (" + 312412.toFloat() + " + " + 512521.toFloat() +
            ") / 2.0\nres = Pair(ewageBegrudgesUnsoldApprovers, simpleParametrForGenerateCodesy)\n"
        val a = intArrayOf(0, 1, 0, 3, 12)
        var count = 0
        // Same stable zero compaction as above, printing [1, 3, 12, 0, 0].
        for (i in a.indices) {
            if (a[i] != 0) {
                a[count] = a[i]
                count++
            }
        }
        while (count < a.size) {
            a[count] = 0
            count++
        }
        val formatArray: String = "Modified shiftilyAbseiledSocksGloomy Array: " + a.contentToString()
        println(formatArray)
        // The chain ends in countCharacters, which receives originalLong3 converted to a Double.
        return originalInt.toString() + originalLong3 + originalInt2 + aNumberDemo5 + countCharacters(originalLong3.toDouble(), originalInt.toDouble())
    }

    /**
     * Prints array, matrix and geometry results, then concatenates its inputs with runNumberDemo's
     * result.
     */
    private fun runRomanAndMatrix(originalLong2: Long, originalString: String): String {
        // Reads the numeral right to left and subtracts any value smaller than the one to its
        // right: "XIV" gives 5, then -1 for 4, then +10 for 14; getValue throws
        // NoSuchElementException on characters outside the map.
        val romanToInt = { roman: String ->
            val numerals = mapOf('I' to 1,
                'V' to 5,
                'X' to 10,
                'L' to 50,
                'C' to 100,
                'D' to 500,
                'M' to 1000)
            var total = 0
            var prev = 0
            for (cLoop in roman.length -1 downTo 0) {
                val curr = numerals.getValue(roman[cLoop])
                total += if (prev > curr) -curr else curr
                prev = curr
            }
            total
        }

        result = "XIV"
        print(result)

        // Find the intersection of n arrays
        val arrays = Array(3) { IntArray(0) }
        arrays[0] = intArrayOf(1, 2, 3)
        arrays[1] = intArrayOf(2, 3, 4)
        arrays[2] = intArrayOf(3, 4, 5)

        // Intersects pairwise from the left: [1, 2, 3] with [2, 3, 4] gives [2, 3], and that with
        // [3, 4, 5] gives [3].
        val intersection = arrays.reduce { A, B -> B.intersect(A.toList()).toIntArray() }
        result = intersection.toList().toString()
        println(result)
        val n = originalLong2.toInt()

        // Builds an n×n matrix with ones on the diagonal; a negative n makes the array allocation
        // throw NegativeArraySizeException.
        val identity = Array(n) { IntArray(n) }
        for (i in 0 until n) {
            for (j in 0 until n) {
                identity[i][j] = if (i == j) 1 else 0
            }
        }
        println("Identity matrix of size $n: ${identity.joinToString { it.joinToString() }}")

        // Calculate angle formed by the provided vector coordinates

        val x = -4.5f
        val y = 2.3f
        // Multiplying by 180/PI converts the radian result of atan2 to degrees.
        val angle = atan2(x.toDouble(), y.toDouble()) * (180 / PI)
        result = angle.toString()
        println("Angle with positive x-axis: $result degrees")

        // Find longest increasing streak in an array
        val arrayOne = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var start = 0
        var maxLen = 1

        var currLen = 1
        var currStart = 0
        // Tracks the longest strictly increasing run, and the strict > keeps the first of equally
        // long runs; here it starts at index 8 with length 7, covering 3 through 9.
        for (jj in 1 until arrayOne.size) {
            if (arrayOne[jj] > arrayOne[jj - 1]) {
                currLen++
                if (currLen > maxLen) {
                    maxLen = currLen
                    start = currStart
                }
            } else {
                currLen = 1
                currStart = jj
            }
        }
        println("result = ${arrayOne.copyOfRange(start, start + maxLen)}")
        val newR = 5.0
        // With radius 5, 2πr is about 31.42.
        val circumference = 2.0 * PI * newR
        println("Circumference of the circle = $circumference")

        var sum = 0
        // n = 4 gives 10, and n below 1 leaves the sum at 0.
        for (i in 1..n) {
            sum += i
        }
        val output =
            "Sum of first $n natural numbers: $sum"
        println(output)

        // runNumberDemo receives originalLong2 as both of its arguments.
        return originalLong2.toString() + originalString + runNumberDemo(
            originalLong2.toDouble(),
            originalLong2.toDouble()
        )
    }

    /**
     * Counts characters in a number's text and finds a first unique character, then returns the
     * truncated first input plus the truncated second input plus one.
     */
    private fun countCharacters(originalDouble: Double, originalDouble2: Double): Int {
        val s = originalDouble.toString()
        val map = mutableMapOf<Char, Int>()
        // Counts every character of the Double's text, including '.' and '-', so 12.0 gives {1=1,
        // 2=1, .=1, 0=1}.
        for (c in s) {
            when {
                map.contains(c) -> map[c] = (map[c] ?: 0) + 1
                else -> map[c] = 1
            }
        }
        println("Frequency of characters in $s: $map")


        // Generate a string with repeated characters
        val n = originalDouble.toInt()
        // n = 3 gives [*, **, ***]; n below 1 gives an empty list.
        val listS = (1..n).map { "*".repeat(it) }
        println("String with repeated characters up to $n: $listS")

        val map2 = hashMapOf<Char, Int>()

        val map3 = mutableMapOf<Char, Boolean>()
        val str2 = "your_string_here"
        // map3 stays true only for characters seen exactly once, because a second sighting flips
        // the flag to false.
        for (c in str2) {
            if (map2.containsKey(c)) {
                map2[c] = map2[c]!! + 1
                map3[c] = false
            } else {
                map2[c] = 1
                map3[c] = true
            }
        }

        result = "-1"
        // str2 has exactly 16 characters, so indexes 0..15 cover it; 'y' at index 0 appears once,
        // so result becomes "0".
        for (i in 0..15) {
            if (map3[str2[i]]!!) {
                result = i.toString()
                break
            }
        }
        println("Sum of numbers in the range = $result")
        // For inputs 12.0 and 5.0 this returns 12 + 5 + 1 = 18.
        val originalpass2 = n + originalDouble2.toInt() + 1

        return originalpass2
    }

    fun unimplemented() {
        TODO("Not yet implemented")
    }
}
