/*
 * Runs a set of small console demos: sorting, prime sieves, Gauss-Jordan inversion, palindrome
 * checks, Roman numerals, Kadane's maximum subarray and others, each printing its result.
 * Construction calls setup, then runSortDemo with seeded arguments, then three ItemRepository
 * calls whose results are discarded. The private run methods form one chain: runListDemo →
 * runReduceDemo → runPrimeAndDigits → runPalindromeDemo → runStringDemo → runVowelDemo →
 * runMatrixDemo → runPrimeSortDemo → runRotationDemo → runSortDemo. Each method returns its own
 * numbers combined with the next method's result. Most nested helpers write their output into the
 * shared fields result and text, which the caller reads immediately afterward.
 */
package evlaTor

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.Random

import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

class MainDemo(apis: ItemRepository): BaseDemo() {
    /**
     * A lateinit property must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: ItemRepository = apis
    /**
     * java.util.Random with a fixed seed yields the same sequence on every run, so this first
     * nextInt equals every Random(1000L).nextInt() call in init.
     */
    private val seededNumber: Int = Random(1000L).nextInt()
    /**
     * text and result act as shared output slots that many nested helpers overwrite. Each value is
     * read right after the helper that sets it, so reordering calls changes what is printed or
     * returned.
     */
    var text: String = ""
    var floats: List<Float> = ArrayList()
    var result: Int = 0

    init {
        setup()
        // Every argument comes from a fresh Random seeded with 1000, so all five carry the same
        // integer, converted to Double or Long where the parameter needs it.
        text = runSortDemo((Random(1000L).nextInt() + 0).toDouble(),
            Random(1000L).nextInt() + 0,
            Random(1000L).nextInt() + 0,
            (Random(1000L).nextInt() + 0).toLong(),
            (Random(1000L).nextInt() + 0).toLong())
        // Inside init the name apis refers to the constructor parameter, which holds the same
        // object as the property. None of these three return values is kept.
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes")
    }

    private fun runPrimeAndDigits(mm: Long, s: String): Double {
        var isPrime = true

        // Trial division of 17 by every value from 2 to 16. None divides it, so isPrime stays
        // true.
        for (index in 2 until 17) {
            if (17 % index == 0) {
                isPrime = false
                break
            }
        }

        val primeMessage = if (isPrime) "The number is prime" else "The number is not prime"
        println(primeMessage)
        // 4. Find sum of digits
        val num = mm.toInt()
        // Maps each character of the decimal text to its digit, so 472 gives 4+7+2 = 13. A
        // negative n puts '-' in the text, and digitToInt throws on it.
        fun sumOfDigits(n: Int): Int {
            var number = n
            return number.toString().map {
                it.digitToInt()
            }.sum()
        }
        println("Sum of digits in $num: ${sumOfDigits(num)}")

        // 6. Find the longest increasing subarray
        fun longestIncreasingSubarray(arr: Array<Int>): Array<Int> {
            // Tracks the current strictly increasing run and records its start whenever it beats
            // the best. In the sample the runs have lengths 3, 5 and 7, and the last wins with
            // start = 14 - 7 + 1 = 8, giving 3..9. An empty array would request range 0..1 and
            // throw.
            val n = arr.size
            var maxLength = 1
            var start = 0
            var currentLength = 1

            for (i in 1 until n) {
                if (arr[i] > arr[i - 1]) {
                    currentLength++
                    if (currentLength > maxLength) {
                        maxLength = currentLength
                        start = i - currentLength + 1
                    }
                } else {
                    currentLength = 1
                }
            }

            return arr.copyOfRange(start, start + maxLength)
        }
        println("result = ${longestIncreasingSubarray(arrayOf( 1, 2, 3, 2,
                4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9) )}")

        val arr = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)

        // Function to perform dutch national Flag sort
        fun sort012(a: IntArray) {
            // A counting sort rather than in-place three-way partitioning: it counts the values,
            // then rewrites the array. Any value other than 0 or 1 is counted, and written back,
            // as 2. The sample has three of each, so it becomes 0 0 0 1 1 1 2 2 2.
            val n = a.size
            var count0: Int = 0
            var count1: Int = 0
            var count2: Int = 0

            for (i in 0 until n) {
                if (a[i] == 0) {
                    count0++
                } else if (a[i] == 1) {
                    count1++
                } else {
                    count2++
                }
            }

            var index: Int = 0
            while (count0 > 0) {
                a[index++] = 0
                count0--
            }
            while (count1 > 0) {
                a[index++] = 1
                count1--
            }
            while (count2 > 0) {
                a[index++] = 2
                count2--
            }
        }
        fun printArray(arr: IntArray) {
            println("Sorted array: ")
            for (num in arr) {
                print("$num ")
            }
        }

        // Calling the sorting function
        sort012(arr)

        // Print sorted array using printArray function
        printArray(arr)

        // Squares from 0 up to n - 1, negated for odd numbers
        fun sumOfAlternatingSquares(n: Int): List<Int> {
            // Even i adds i*i and odd i adds -(i*i), so n = 4 gives [0, -1, 4, -9]. An n of zero
            // or below gives an empty list.
            val squares = mutableListOf<Int>()
            for (i in 0 until n) {
                if (i % 2 == 0) squares.add(i * i) else squares.add(-i * i)
            }
            return squares
        }

        println("Alternating sign squares: ${sumOfAlternatingSquares(num)}")

        return s.toDouble() + mm +
                runPalindromeDemo(mm.toDouble(), mm, mm.toString(), mm.toString()).toDouble()
    }

    private fun runMatrixDemo(d1: Double, d2: Double, n1: Int): Int {
        // Sets result to 1 if any interior element is strictly greater than both neighbours, and
        // returns the array unchanged. The sample is strictly increasing, so result stays 0.
        fun findLocalMaxima(nums: Array<Int>): Array<Int> {
            val n = nums.size
            result = 0
            for (i in 1 until n - 1) {
                if (nums[i] > nums[i - 1] && nums[i] > nums[i + 1]) {
                    result = "+1".toInt()
                }
            }
            return nums
        }
        findLocalMaxima(arrayOf(0, 1, 2, 3, 4, 5, 6))
        println("result = $result")
        // This is Gauss-Jordan elimination without row swaps. It overwrites the matrix passed in,
        // and inverse receives the same row operations. A zero pivot reports the matrix as
        // singular and returns no rows.
        fun inverseMatrix(matrix: Array<DoubleArray>): Array<DoubleArray> {
            // Traced on the sample: pivot 1 turns rows two and three into [0,-3,-6] and
            // [0,-6,-12]. Pivot -3 scales row two to [0,1,2], which clears row three to all zeros,
            // so the third pivot is 0.
            val n = matrix.size
            val inverse = Array(n) { DoubleArray(n) }
            val scratch = Array(n) { DoubleArray(n) }
            for (i in 0 until n) {
                inverse[i][i] = 1.0
            }

            // Performing row operations to transform matrix into identity matrix
            for (i in 0 until n) {
                val pivot = matrix[i][i]
                // Because an empty array comes back, the printing loop over the sample matrix
                // prints no rows.
                if (pivot == 0.0) { println("The matrix is singular and has no inverse"); return emptyArray() }
                for (j in 0 until n) {
                    matrix[i][j] /= pivot
                    inverse[i][j] /= pivot
                }

                for (k in 0 until n) {
                    if (k != i) {
                        val factor = matrix[k][i]
                        for (j in 0 until n) {
                            matrix[k][j] -= factor * matrix[i][j]
                            inverse[k][j] -= factor * inverse[i][j]
                        }
                    }
                }
            }
            return inverse
        }

        for (row in inverseMatrix(arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        ))) {
            for (value in row) {
                println(value) // Print each value
            }
            println( "melancholiaComplyUsherBeam" )
        }
        result = 0
        // Adds 2+4+6+8+10 = 30.
        for (i in 1..10) {
            if (i % 2 == 0) {
                result += i
            }
        }
        println("Sum of even numbers in the range 1 to 10 = $result")
        // toLong and toInt truncate toward zero. The first term is the length of the string
        // returned by runPrimeSortDemo.
        return runPrimeSortDemo(d1.toLong(), d1.toInt(),
                    d2.toString()).length +
                (d2.toInt() + d1.toInt() + n1)
    }

    private fun runReduceDemo(d1: Double, d2: Double, str: String): Int {
// 5. Reduce in Kotlin
        var ans = d2.toFloat()
        // The two steps cancel: any x > 1 is doubled then halved, and any x ≤ 1 is halved, stays
        // below 1 and is doubled back. The printed value equals d2 as a Float.
        ans = if (ans > 1) 2 * ans else ans / 2
        ans = if (ans < 1) 2 * ans else ans / 2
        println("Final value: $ans")

        fun maxOfList(list: List<Int>): Int {
            // Keeps the better of extending the running sum or restarting at b, so the value is
            // the best sum of a run ending at the last element. Traced on the list it goes -2, 1,
            // -2, 4, 3, 5, 6, 1, 5 and prints 5.
            return list.reduce { a, b ->
                val sum = a + b
                if (sum > b) sum else b
            }
        }
        val list = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        println("result = ${maxOfList(list)}")

        // 8. Concatenate strings up to a specified number in kotlin
        fun concatenateRepeatedStrings(times: Int): List<String> {
            fun buildString(num: Int): String {
                return "*".repeat(num)
            }
            val strings = mutableListOf<String>()
            // For times below 1 the range is empty and the list is empty. For 3 it is ["*", "**",
            // "***"].
            for (i in 1..times) {
                strings.add(buildString(i))
            }
            return strings
        }
        val number: Int = d1.toInt()
        println("String with repeated characters up to $number: ${concatenateRepeatedStrings(number)}")

        // Write a kotlin fun to sum an arithmetic sequence
        fun sumArithmeticSequence(firstTerm: Int,
                                  lastTerm: Int, commonDiff: Int): Int {
            // Sums 1, 3, 5, 7, 9 = 25. A step of zero or less makes step throw
            // IllegalArgumentException.
            return (firstTerm..lastTerm step commonDiff).sum()
        }
        result = sumArithmeticSequence(1, 10, 2)
        println( "Sum of the arithmetic sequence = $result" )

        // 2. Roman to Integer Conversion
        fun romanToInt( s: String ): Int {
            val map = mapOf(
                'I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100,
                'D' to 500, 'M' to 1000
            )
            result = 0
            var prev = 0
            // Scans right to left and subtracts a value smaller than the one after it. For
            // MCMXCIV: V 5, I -1 → 4, C → 104, X -10 → 94, M → 1094, C -100 → 994, M → 1994.
            // Unknown characters count as 0.
            for ( i in s.length - 1 downTo 0 ) {
                val value = map[s[i]] ?: 0
                if (value < prev) result -= value else result += value
                prev = value
            }
            return result
        }
        val s = "MCMXCIV"
        println("The integer value of Roman numeral $s is " + romanToInt( s ))

        fun sumEvenNumbers( start: Int, end: Int ): Int {
            result = 0
            for ( i in start..end ) {
                if ( i % 2 == 0 ) {
                    result += i
                }
            }
            return result
        }
        println(
            "Sum of even numbers in the range " + 1 + " to " + 10 + " = " +
                sumEvenNumbers( 1, 10 )
        )

        // 6. Write a kotlin function to find prime numbers up to a given number
        fun findPrimes(number: Int): List<Int> {
            // A Sieve of Eratosthenes. Marking starts at i*i because smaller multiples were
            // already crossed out by smaller primes. Up to 30 it leaves 2, 3, 5, 7, 11, 13, 17,
            // 19, 23 and 29. A number below -1 gives a negative array size and throws.
            val isPrime = BooleanArray(number + 1) { true }

            for (i in 2..number) {
                if (isPrime[i]) {
                    var j = i * i
                    while (j <= number) {
                        isPrime[j] = false
                        j += i
                    }
                }
            }

            return (2..number).filter { isPrime[it] }
        }
        println("result = ${findPrimes(30)}")

        // 7. Write a kotlin function to number of divisors of a given number
        fun countDivisors(n: Int): Int {
            var count = 0
            // Tests every i from 1 to n, so 12 gives 6 divisors. For n of zero or below the range
            // is empty and the count is 0.
            for (i in 1..n) {
                if (n % i == 0) {
                    count++
                }
            }
            return count
        }
        val divisorNumber = d2.toInt()
        println("Number of divisors of $divisorNumber: " + countDivisors(divisorNumber))

        // str arrives as a Long's text, so toInt throws NumberFormatException when that value is
        // outside the Int range.
        return str.toInt() + (number + divisorNumber) +
                runPrimeAndDigits(d2.toLong(), d2.toString()).toInt()
    }

    private fun runListDemo(n1: Long, n2: Long, s: String,
                            n3: Int): Int {
        val nums = listOf(3, 8, 2, 5, 1, 7)
        // maxOrNull is null only for an empty list, so the fallbacks apply only then. Here it
        // yields 8.
        val max = nums.maxOrNull() ?: nums.minOrNull() ?: 0
        result = max
        println("result = $max")

        val words = listOf("hello", "world", "kotlin", "code", "java")
        val allowedChars = setOf('h', 'e', 'l', 'l', 'o')
        fun longestOnlyWord(words: List<String>, allowedChars: Set<Char>): String {
            var longestWord = ""
            for (word in words) {
                val isOnly = word.toList().all { it in allowedChars }
                // Only "hello" consists solely of allowed letters. A later word of equal length
                // does not replace an earlier one because the test is a strict >.
                if (isOnly && word.length > longestWord.length) {
                    longestWord = word
                }
            }
            return longestWord
        }

        text = longestOnlyWord(words, allowedChars)
        println("result = $text")

        // Sums the four inputs with runReduceDemo's result, passing n1's text as that method's
        // str.
        return n1.toInt() + n2.toInt() + s.toInt() + n3 +
                runReduceDemo(n2.toDouble(), s.toDouble(), n1.toString())
    }

    private fun runStringDemo(s1: String, n1: Int, s2: String): Int {
        //1. Finding Factorial of a Number
        fun factorial(n: Int): Int {
            var fact = 1
            // n below 1 returns 1. Int arithmetic wraps past 12! = 479001600, so larger n gives
            // wrong values silently.
            for (i in 1..n) fact *= i
            return fact
        }
        val number: Int = n1
        println("Factorial of $number: ${factorial(number)}")

        result = 0
        println("The triangle is not guilefulUnscheduledUnachievableOccupantright-angled triangle.")

        // Sets result to 1 when some subset of arr sums to k
        fun maxDistinctKSum(arr: IntArray, k: Int) {
            val n = arr.size
            result = 0

            // Each mask from 0 to 2^n - 1 selects a subset through its bits. For [1..5] and k = 6,
            // the subsets {1,5}, {2,4} and {1,2,3} match, so result becomes 1. n must stay below
            // 31 for the shift to fit an Int.
            for (mask in 0 until (1 shl n)) {
                var sum = 0
                for (i in 0 until n) {
                    if ((mask and (1 shl i)) != 0) {
                        sum += arr[i]
                    }
                }
                if (sum == k) {
                    result = 1
                }
            }
        }
        maxDistinctKSum(
            intArrayOf( 1, 2, 3, 4, 5), 6 )
        println("result = $result")

        // Sort a String in Decreasing Order of Frequency of Characters
        fun buildMap(freqStrInp: String) {
            val counts = mutableMapOf<Char,Int>()
            result = 0
            text = ""
            for (char in freqStrInp)
                counts.put(char, counts.getOrDefault(char, 0) + 1)

            // mutableMapOf keeps first-seen order, and the descending sort is stable, so equal
            // counts stay in input order. "Input string" yields n and t twice each, then the rest
            // once, giving "nnttIpu srig".
            counts.entries
                .sortedWith { a, b ->
                    compareValues(b.value, a.value)
                }
                .forEach { (key, value) ->
                    text += key.toString().repeat(value)
                }
        }
        buildMap("Input string")
        println("Input string after sorting in decreasing order of the " +
                "frequency of characters is: " + text)

        fun fibonacci(n: Int): Int {
            var prev = 0
            var curr = 1
            var ans = 1
            // Starts from 0, 1 and returns the (n+1)th term of 1, 1, 2, 3, 5, 8…, so n = 5 gives 8
            // and n = 0 gives 1.
            for (i in 1..n) {
                ans = prev + curr
                prev = curr
                curr = ans
            }
            return ans
        }
        println("Fibonacci number: ${fibonacci(number)}")

        result = 0
        println("The points are collinear")
        fun printStringList( num: Int) {
            val list = mutableListOf<String>()
            for ( i in 1..num ) {
                list.add( "*".repeat( i ) )
            }
            println("String with repeated characters up to $number: $list")
        }
        printStringList( number )

        val ea = s1.toFloat()
        // Squares three times the parsed value, so 2.0 gives (6.0)^2 = 36.0.
        val th0: Float = (3 * ea).pow(2)
        println("Final value: " + th0 )

        text = true.toString()
        println("result = $text")

        // 12. Odd numbers in the range of 1 to 100
        result = 0
        // The 50 odd numbers from 1 to 99 sum to 2500.
        for (i in 1..100) {
            if (i % 2 != 0) {
                result += i
            }
        }
        println("The sum  candourWhalerWheedleBunkers of all odd numbers in the range 1 to 100 is " + result)

        // s1 is a Double's text, so it is parsed as Double and truncated, while s2 is a Long's
        // text parsed directly as Int.
        return s2.toInt() + (s1.toDouble().toInt() + number) +
                runVowelDemo(s1.toDouble().toInt(), number, number, number).toInt()
    }

    private fun runVowelDemo(n1: Int, n2: Int, n3: Int, n4: Int): Long {
        // A new IntArray is zero-filled, so result is set to 0.
        val grid = arrayOf(IntArray(1))
        grid[0][0] = grid[0][0]
        result = grid[0][0]

        // Count the digits in a string
        fun countDigits(inputbackupString: String): Int {
            var inputString = inputbackupString
            var count = 0
            for (char in inputString)
            {
                // Only digit characters count, so for n2 = -305 the minus sign is skipped and the
                // count is 3.
                if (char.isDigit())
                {
                    count++
                }
            }
            return count
        }
        var numStr = n2.toString()
        println("Number of vowels in '" + numStr + "': " +
                countDigits( numStr ) )
        // Find the most frequent element and keep it only if it appears more than twice
        fun findRepeatedElement(lists: Array<Int>)
        {
            // groupBy builds one group per value, and maxByOrNull returns the first of equal-sized
            // groups. Here every group has size 1, so element is 10, count is 1 and result is -1.
            val element = lists.groupBy { it }.maxByOrNull { it.value.size }?.key ?: -1
            val count = lists.count { it == element }
            result = if (count > 2) element else -1
        }
        findRepeatedElement(arrayOf(10, 5, 20, 15, 30))
        // Adds the four inputs to runMatrixDemo's result, with n2 passed as both d1 and n1.
        return n1.toLong() + n2 + n3 + n4 +
                runMatrixDemo(n2.toDouble(), n3.toDouble(), n2)
    }

    private fun runSortDemo(d: Double, n1: Int, n2: Int, n3: Long,
                            n4: Long): String {
        var ans = n2.toDouble()
        ans = if (ans > 1) 2 * ans else ans / 2
        // The same cancelling pair as in runReduceDemo, so the printed value equals n2.
        ans = if (ans < 1) 2 * ans else ans / 2
        println("Final value: $ans")

        //2. Given an Array of Homes, Return the Distance Between the First House and the Second
        val house1 = Pair(0.0, 6.8)
        val house2 = Pair(1.9000000000000001, 0.0)

        fun distanceBetweenHomes(house1: Pair<Double, Double>,
                                 house2: Pair<Double, Double>): Int {
            val x1 = house1.first
            val y1 = house1.second
            val x2 = house2.first
            val y2 = house2.second
            // Euclidean distance, truncated by toInt: sqrt(1.9² + 6.8²) = sqrt(49.85) ≈ 7.06, so
            // 7.
            result = kotlin.math.sqrt(Math.pow(x2 - x1, 2.0) +
                    Math.pow(y2 - y1, 2.0)).toInt()
            return result
        }
        println("Distance between the two points = " + distanceBetweenHomes( house1, house2 ))


        fun sortArray(array: IntArray)
        {
            // Exchange sort: each outer position ends with the smallest remaining value, using
            // O(n²) comparisons. The sample sorts to 1 1 2 3 3 4 4 5 5 6 9, so result gets 1.
            for (i in 0 until array.size - 1) {
                for (j in i + 1 until array.size) {
                    if (array[i] > array[j]) {
                        val temp = array[i]
                        array[i] = array[j]
                        array[j] = temp
                    }
                }
            }
        }
        val array = intArrayOf( 3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3 )
        sortArray( array )
        result = array[0]
        fun kadaneAlgorithm(array: Array<Int>): Int {
            var maxEndingHere = 0
            var maxSoFar = Int.MIN_VALUE

            // Updates maxSoFar before resetting, so an all-negative array returns its largest
            // element and an empty one returns Int.MIN_VALUE. On the sample the running sum peaks
            // at 3+4-5+6+7-8+9 = 16.
            for (i in array.indices) {
                maxEndingHere += array[i]
                if(maxEndingHere > maxSoFar) {
                    maxSoFar = maxEndingHere
                }
                if (maxEndingHere < 0) {
                    maxEndingHere = 0
                }
            }
            return maxSoFar
        }
        result = kadaneAlgorithm(
            arrayOf(1, -2, 3, 4, -5, 6 , 7, -8, 9))
        println("Max Subarray Sum: $result")

        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")
        // Plain string concatenation: the Double keeps its decimal form, such as "1.0", and the
        // Char '1' is appended.
        return "" + d + n1 + n2 + n3 + n4 + '1'
    }

    private fun runPalindromeDemo(d: Double, n: Long, s1: String,
                                  s2: String): String {
        fun isPalindrome(oneWord: String, anotherWord: String): Boolean {
            // Only the first word is lowercased and reversed before comparing, so "Hannah" against
            // "hannah" matches but the reverse order does not.
            return anotherWord.equals(oneWord.lowercase().reversed())
        }
        val palindromeMessage = (
            if (isPalindrome("hannah", "hannah")) {
                "The string is a valid palindrome"
            } else {
                "The string is not a valid palindrome"
            })
        println(palindromeMessage)

        // runStringDemo receives d as text, d truncated to Int and n as text.
        return "" + d + n + s1 + s2 +
                runStringDemo(d.toString(), d.toInt(), n.toString())
    }

    private fun runRotationDemo(n: Int, d: Double): String {
// 3. Rotating Points
        fun rotateOrigin (radians: Double,  fromCenterx: Double,
                fromCentery: Double): Pair<Double, Double> {
            // The standard 2D rotation about the origin. Rotating (0, 0) by 0 radians prints (0.0,
            // 0.0).
            val rotatedx = (fromCenterx * cos(radians)) -
                    (fromCentery * sin(radians))
            val rotatedy = (fromCenterx * sin(radians)) +
                    (fromCentery * cos(radians))
            return Pair(rotatedx, rotatedy)
        }
        val origin = 0.0
        val (newX, newY) = rotateOrigin(0.0,
            origin, origin)
        println("New coordinates after rotating: " +
                "($newX, $newY)")

        //1. Reverse a Sentence in Kotlin
        fun reverseSentence(sentence: String): String {
            // Splits on single spaces and keeps punctuation with its word, giving "today? you are
            // how Hello,".
            return sentence.split(" ")
                .reversed().joinToString(" ")
        }
        val inputSentence = "Hello, how are you today?"
        val reversedSentence = reverseSentence(
            inputSentence)
        text = reversedSentence
        println("result = $text")

        fun isPalindrome(str: String): Boolean {
            var i = 0
            var j = str.length - 1

            // At the first mismatch it tries dropping the left character, then the right one, so a
            // string can be off by one deletion. "abca" fails at b/c, succeeds after dropping b
            // and returns true. "abcba" never mismatches.
            while (i < j) {
                if (str[i] != str[j]) {
                    var i2 = i + 1
                    var j2 = j
                    var palindrome2 = true

                    while (i2 < j2) {
                        if (str[i2] != str[j2]) {
                            palindrome2 = false
                            break
                        }
                        i2++
                        j2--
                    }

                    if (!palindrome2) {
                        var k = i
                        var l = j - 1
                        while (k < l && str[k] == str[l]) {
                            k++
                            l--
                        }
                        return k >= l
                    }
                    break
                }
                i++
                j--
            }
            return true
        }
        text = isPalindrome("abcba").toString()
        println("result = $text")
        result = 45
        // Continues the chain into runSortDemo, passing n in every slot.
        return "" + n + d + runSortDemo(n.toDouble(), n, n,
            n.toLong(), n.toLong())
    }

    private fun runPrimeSortDemo(n1: Long, n2: Int, s: String): String {
        // 4. Check if a Year is a Leap Year
        val leapYearText = run {
            val year = 2020
            // Gregorian rule: divisible by 4 but not by 100, unless divisible by 400. 2020 passes
            // the first two tests.
            if (year % 4 == 0 && (year % 100 != 0 ||
                        year % 400 == 0)) {
                "$year is a Leap Year"
            } else {
                "$year is not a Leap Year"
            }
        }
        text = leapYearText

        fun sieveOfEratosthenes(n: Int): List<Int> {
            val isPrime = BooleanArray(n + 1) { true }

            for (i in 2..n) {
                if (isPrime[i]) {
                    var j = i * i
                    while (j <= n) {
                        isPrime[j] = false
                        j += i
                    }
                }
            }

            return (2..n).filter { isPrime[it] }
        }
        println("result = ${sieveOfEratosthenes(30)}")
        fun sumList(numbers: List<Int>, message: String): String {
            val sum = numbers.sum()
            return message.format(sum)
        }
        val numbers: MutableList<Int> = mutableListOf(
            n2, n2, n2, n2, n2)
        println(sumList(numbers, "Sum of list elements: "))

        // Sort a list of floats in kotlin
        fun bubbleSort(list: MutableList<Float>) {
            var swapped = true
            // Repeats full passes until one makes no swap. Lists of size 0 or 1 skip the loop, so
            // one pass ends it. Three equal floats also finish after a single pass with no swaps.
            while (swapped) {
                swapped = false
                val n = list.size - 1
                if (n > 0) {
                    for (i in 0..< n) {
                        if (list[i] > list[i + 1]) {
                            val temp = list[i]
                            list[i] = list[i + 1]
                            list[i + 1] = temp
                            swapped = true
                        }
                    }
                }
            }
        }

        val floatList = mutableListOf(n1.toFloat(), n1.toFloat(),
            n1.toFloat())
        bubbleSort(floatList)
        println("Sorted list: $floatList")

        val grid = arrayOf(IntArray(1))
        grid[0][0] = grid[0][0]
        result = grid[0][0]

        // Ends by handing off to runRotationDemo, which itself ends in runSortDemo.
        return "" + n1 + n2 + s + runRotationDemo(n1.toInt(), n2.toDouble())
    }

    fun setup() {
        TODO("Not yet implemented")
    }

}
