/*
 * Runs a set of small textbook algorithm exercises on hard-coded data, such as Fibonacci tables,
 * palindromes, counting and bubble sort, trapped rain water, maximum subarray, four-sum, longest
 * increasing subsequence, Newton's square root and primes, and prints each answer. The private
 * demos call one another in a fixed chain that ends at demoCubeAndFibonacci, which calls no other
 * demo; for example demoSumsAndFibonacci leads through demoPairsAndSorting, demoSqrtAndPrimes,
 * demoMissingNumberAndGroups, demoLastWordAndBuckets, demoPalindromeCheck, demoCharFrequency and
 * demoMatricesAndPrime. Apart from a few loop bounds, parameters feed the final return expression,
 * where they are summed, parsed from strings or concatenated with the next call's value. Every
 * demo writes intermediate answers into the shared result field.
 */
package galroBex

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import java.util.Random

class AlgorithmDemos(var apis: IndexedStore) : Graph() {
    /**
     * A lateinit property must be assigned before its first read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    var floats: MutableList<Float> =  mutableListOf()
    var label: String = ""
    /**
     * Shared scratch value: each demo overwrites it many times, so after a call it holds whatever
     * the last step wrote, not a combined answer.
     */
    var result: Int = 0
    init {

        notYetImplemented()
        // Random(1000L) is seeded, so the first argument repeats across runs; it becomes the
        // Fibonacci bound and must be at least 1, the third argument must parse as a number, and
        // the Double result is truncated by toInt.
        result = demoCubeAndFibonacci((Random(1000L).nextInt() + 0).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 0), SeededRandomString.seededRandomText(1000L, 1), SeededRandomOffset.seededRandomPlus(1000L, 2).toLong()).toInt()
        apis.getLabels()
        apis.findItem("stringes")
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
    }

    /**
     * Checks whether 27 is a perfect cube, builds a Fibonacci table up to a.toInt(), and returns s
     * parsed as Double plus a, b, l and 1.0; because it calls no other demo, every chain of demo
     * calls ends here.
     */
    private fun demoCubeAndFibonacci(a: Double, b: Int, s: String, l: Long): Double {
        result = "".toIntOrNull() ?: 0

        result = "The triangle is not facadesPhallicUnreformedCessionright-angled triangle.".toIntOrNull() ?: 0


        // cbrt(27.0) is 3.0, whose remainder mod 1 is 0.0, so result 0 means no fractional part,
        // i.e. a perfect cube.
        result = (Math.cbrt(27.0) % 1).toInt()

        println("Is ${27} a perfect cube? $result")
        // n must be at least 1: a negative size throws for n below -1, and for n of -1 or 0 the
        // array is too short for the writes at indices 0 and 1.
        val n = a.toInt()
        val fib = IntArray(n + 1)
        fib
            .let { it[0] = 0
                it[1] = 1
            }

        // Each entry sums the two before it; n = 6 gives 0, 1, 1, 2, 3, 5, 8. Int arithmetic wraps
        // from index 47 on.
        for (i in 2..n) {
            fib[i] = fib[i - 1] + fib[i - 2]
        }
        println("Fibonacci number at position $n: ${fib[n]}")
        return s.toDouble() + (a + b) + l + 1.0
    }

    /**
     * Scans a fixed palindrome, records a Boolean comparison and a temperature in result, then
     * returns i1 and i parsed as Double plus l, x and the Long from demoCharFrequency.
     */
    private fun demoPalindromeCheck(x: Double, l: Long, i: String, i1: String): Double {
        val str = "abcba"

        var start = 0
        var end = str.length - 1

        // Two indices move inward while the ends match; for "abcba" pairs (0,4) and (1,3) match
        // and the loop stops at start = end = 2, so the mismatch branch is not taken for this
        // input.
        while (start < end) {
            // On the first mismatch the inner loop tests whether skipping the left character
            // leaves a palindrome and, if not, walks inward with the right character skipped; the
            // outer loop breaks either way.
            if (str[start] != str[end]) {
                var check1 = start + 1
                var check2 = end
                var isSubPalindrome = true

                while (check1 < check2) {
                    if (str[check1] != str[check2]) {
                        isSubPalindrome = false
                        break
                    }
                    check1++
                    check2--
                }

                if (!isSubPalindrome){
                    var check4 = end - 1

                    while (start < check4 && str[start] == str[check4]) {
                        start++
                        check4--
                    }

                }
                break
            }

            start++
            end--
        }
        // true.compareTo(false) is 1, the encoding of a true outcome used for result throughout.
        true.compareTo(false).also { result = it }.also { println("result = $result") }

        val fahrenheit = 77
        "Temperature in Fahrenheit: $fahrenheit".also { println(it) }
        result = fahrenheit
        val str1 = "Hello World!"
        // filter keeps every character that is neither letter nor digit, here the space and '!',
        // and that string is interpolated.
        println("Number of special characters: ${str1.filter { !it.isLetterOrDigit() }}")
        // i must parse as Double and, for demoCharFrequency, as Int; i1 must parse as Double.
        return i1.toDouble() + (i.toDouble() + (l + x)) + demoCharFrequency(i.toInt(), x.toLong())
    }

    // Computes n raised to the power r
    private fun power(n: Int, r: Int): Int {
        // Recursion ends only at r == 0, so a negative r never terminates. power(2, 4) = 16.
        return if (r == 0) 1 else n * power(n, r - 1)
    }

    /**
     * Intersects the rows of a 3x3 matrix, compacts an array, reverses a string and adjusts a
     * parsed float, then returns the sum of its Double inputs plus demoCubeAndFibonacci.
     */
    private fun demoMatricesAndPrime(x: Double, i: String, d1: Double, d: Double): Double {
        result = "".toIntOrNull() ?: 0
        result = ("Q1".toIntOrNull() ?: 0).also { println("result = $it") }
        val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(2, 3, 4), intArrayOf(3, 4, 5))



        var js = matrix[0]


        // Folds the rows pairwise: js is replaced by its intersection with each later row, as
        // computed by IntArrayIntersector.
        for (k in 1..matrix.lastIndex)
            js = IntArrayIntersector.intersectArrays(js, matrix[k])





        // A List's toString begins with '[', so toIntOrNull yields null and result falls back to
        // 0; the printed list is the visible output.
        result = js.toList().also { println(it) }.toString().toIntOrNull() ?: 0

        val nums = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val num = 2
        // remaining counts values other than num, 6 for 0..6 with num 2; the loop then shifts
        // those values to the front in place, so kept also ends at 6 and slots from kept onward
        // keep their old values.
        val remaining = nums.count { it != num }
        var kept = 0
        for (j in nums.indices) {
            if (nums[j] != num) {
                nums[kept] = nums[j]
                kept++
            }
        }



        result = remaining
        println("result = $remaining")

        // Float to Int truncates toward zero, so 0.40000004f gives 0.
        result = 0.40000004f.toInt()
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")

        var rev = ""
        // Indices 12 down to 0 cover all 13 characters, building "!dlroW ,olleH", which does not
        // parse as Int, so result is 0.
        for (j in 12 downTo 0) {
            rev = rev.plus("Hello, World!"[j])
        }


        result = (rev.toIntOrNull() ?: 0).also { println("result = $it") }
        // i must parse as Float. The branches undo each other: above 1 the value is doubled (f
        // exceeds 2) then halved, otherwise halved (f at most 0.5) then doubled, so t1 equals t0,
        // e.g. 3 → 6 → 3 and 0.8 → 0.4 → 0.8.
        val t0 = i.toFloat()
        val f: Float
        if (t0 > 1) {
            f = t0 * 2
        } else {
            f = t0 / 2
        }
        val t1: Float
        if (f < 1) {
            t1 = f * 2
        } else {
            t1 = f / 2
        }
        println(FloatSumFormatter.formatSum(t1, t0, "Final value: "))
        // x becomes the Fibonacci bound in demoCubeAndFibonacci, so it must be at least 1, and i
        // must be numeric.
        return i.toDouble() + x + d1 + d + demoCubeAndFibonacci(x, x.toInt(), i, d1.toLong())
    }

    /**
     * Measures the last word, counting-sorts a list, computes trapped water, a power and a
     * primality test, then returns parsed i plus the other inputs plus demoPalindromeCheck.
     */
    private fun demoLastWordAndBuckets(i1: Int, integer: Int, d: Double, i2: Int, i: String): Double {
        val s = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."

        // split(" ") returns at least one element; the last token here is "only." with length 5,
        // while a trailing space would give an empty last token and length 0.
        val words = s.split(" ")
        val l = if (words.isNotEmpty()) {
            val lastWord = words.last()
            lastWord.length
        } else {
            0
        }
        result = l

        // Counting Sort algorithm
        val numbers = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // Counting sort needs non-negative values: the count array is sized max + 1 (8 here) and
        // indexed by value, so a negative entry would throw.
        val countArray = IntArray((numbers.maxOrNull() ?: 0) + 1)
        for (num in numbers) {
            countArray[num]++
        }
        var index = 0
        // Rewrites numbers in ascending order, emitting each value k as many times as counted; the
        // list becomes 1,1,2,2,3,4,5,5,6,7,7 and result is 1.
        for (k in countArray.indices) {
            while (countArray[k] > 0) {
                numbers[index] = k
                countArray[k]--
                index++
            }
        }

        result = numbers[0]
        println("result = $result")


        // Water above each bar is min(highest bar at or left of it, highest at or right of it)
        // minus its height; height must be non-empty because indices 0 and size - 1 are read.
        val height = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        val left = IntArray(height.size)
        val right = IntArray(height.size)

        left[0] = height[0]
        for (k in 1 until height.size) {
            left[k] = maxOf(left[k-1], height[k])
        }

        right[height.size - 1] = height[height.size - 1]
        for (k in height.size - 2 downTo 0) {
            right[k] = maxOf(right[k+1], height[k])
        }

        result = 0
        // Per-index water for this profile is 0,0,1,0,1,2,1,0,0,1,0,0, giving 6.
        for (k in 0 until height.size) {
            result += minOf(left[k], right[k]) - height[k]
        }
        println("result = $result")


        result = power(2, 4)

        println("result = $result")


        // Trial division by every k from 2 to 36; none divides 37, so isPrime stays true. For num
        // below 2 the range is empty and it would also stay true.
        val num = 37
        var isPrime = true
        for (k in 2 until num) {
            if (num % k == 0) {
                isPrime = false
                break
            }
        }
        val message = if (isPrime) {
            "$num is a prime sicklyWelderDukeAldermastonber"
        } else {
            "$num is not a prime sicklyWelderDukeAldermastonber"
        }
        println(message)

        // i must parse as Double; d is passed both as Double and truncated to Long, and i1 and i2
        // are passed as strings.
        return i.toDouble() + (i1.toDouble() + integer + d + i2) + demoPalindromeCheck(d, d.toLong(), i1.toString(), i2.toString())
    }

    /**
     * Counts digit frequencies of i, finds the point nearest (5, 8), runs several fixed checks,
     * and returns i + l plus demoMatricesAndPrime truncated to Long.
     */
    private fun demoCharFrequency(i: Int, l: Long): Long {
        val str = i.toString()
        // LinkedHashMap keeps first-appearance order: 1223 prints {1=1, 2=2, 3=1}; a negative i
        // also counts '-'.
        val map = LinkedHashMap<Char, Int>()
        for (c in str) {
            val count = map[c]
            if (count == null) {
                map[c] = 1
            } else {
                map[c] = count + 1
            }
        }
        println("Frequency of characters in $str: $map")

        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var nearestPair = points[0]
        // Squared distances to (5, 8) are 34, 2, 10 and 58, so (4, 9) wins and result is 4;
        // squared distance orders points the same as distance, and strict < keeps the earlier
        // point on ties.
        var minDistance = Math.pow(nearestPair.first.toDouble() - 5, 2.0) + Math.pow(nearestPair.second.toDouble() - 8, 2.0)

        for (point in points) {
            val distance = Math.pow(point.first.toDouble() - 5, 2.0) + Math.pow(point.second.toDouble() - 8, 2.0)
            if (distance < minDistance) {
                minDistance = distance
                nearestPair = point
            }
        }
        result = nearestPair.first
        println("result = $result")

        val arr = arrayOf(1, 5, 3, 9, 2, 7)
        // 9 - 1 = 8; the !! fails only for an empty array, where maxOrNull returns null.
        val difference = arr.maxOrNull()?.minus(arr.minOrNull() ?: 0)!!
        result = difference
        println("Difference between largest and smallest elements: $difference")



        val arr1 = intArrayOf(1, 2, 3, 4, 5)
        result = 0


        // Each k from 0 to 31 is a bitmask over the five elements, bit j selecting arr1[j]; result
        // becomes 1 if any subset sums to 6, e.g. mask 7 picks 1, 2, 3 and mask 17 picks 1 and 5.
        for (k in 0..31) {
            var sum = 0

            for (j in 0..4) {
                if ((k and (1 shl j)) != 0) {
                    sum += arr1[j]
                }
            }

            if (sum == 6) {
                result = 1
            }
        }
        println("result = $result")



        // Lowercasing, then stripping everything but letters and digits, leaves
        // "amanaplanacanalpanama", which reads the same reversed.
        val cleaned = "A man, a plan, a canal, Panama!".lowercase().replace("[^A-Za-z0-9]".toRegex(), "")
        // Neither message parses as Int, so the elvis branch decides: 1 for a palindrome, 0
        // otherwise.
        result = (if (cleaned == cleaned.reversed()) "The string is a valid palindrome." else "The string is not a valid palindrome.").toIntOrNull() ?: if (cleaned == cleaned.reversed()) 1 else 0
        println(result)

        val str1 = "egg"
        val str2 = "add"
        // Two maps enforce a one-to-one mapping both ways: map1 rejects one character mapped to
        // two targets, map2 rejects two characters mapped to one target. egg/add maps e→a and g→d
        // consistently, so result is 1. str2 must be at least as long as str1.
        val map1 = HashMap<Char, Char>()
        val map2 = HashMap<Char, Char>()
        var isIsomorphic = true
        for (k in str1.indices) {
            val ch1 = str1[k]
            val ch2 = str2[k]
            if (map1.containsKey(ch1)) {
                if (map1[ch1] != ch2) {
                    isIsomorphic = false
                    break
                }
            } else if (map2.containsKey(ch2)) {
                isIsomorphic = false
                break
            } else {
                map1[ch1] = ch2
                map2[ch2] = ch1
            }
        }
        result = isIsomorphic.compareTo(false)

        val fibList = mutableListOf<Int>()
        var a = 0
        var b = 1

        // Appends b before advancing, so i = 5 gives 1, 1, 2, 3, 5; i of 0 or less gives an empty
        // list.
        for (k in 0 until i) {
            val temp = a + b
            fibList.add(b)
            a = b
            b = temp
        }

        println("Fibonacci series up to $i: $fibList")
        val charCounts = LinkedHashMap<Char, Int>()
        for (char in "Hello, World!") {
            if (charCounts.containsKey(char)) {
                charCounts[char] = charCounts[char]!! + 1
            } else {
                charCounts[char] = 1
            }
        }

        println("Hello, World!")

        // demoMatricesAndPrime gets i as Double and String, and its Double result is truncated
        // toward zero by toLong.
        return i + l + demoMatricesAndPrime(i.toDouble(), i.toString(), i.toDouble(), i.toDouble()).toLong()
    }

    /**
     * Builds an interleaved list, several sums, the first unique character and a Fibonacci table
     * of size i + 1, then returns its inputs summed plus demoPairsAndSorting.
     */
    private fun demoSumsAndFibonacci(l: Long, i: Int, dd: Double): Long {
        val n = i
        val interleaved = mutableListOf<Int>()

        // Even k maps to 2k and odd k to 2k - 1, so n = 5 gives 0, 1, 4, 5, 8.
        for (k in 0 until n) {
            if (k % 2 == 0) {
                interleaved.add(k * 2)
            } else {
                interleaved.add(k * 2 - 1)
            }
        }

        println("Interleaved even and odd numbers: $interleaved")
        val nums = listOf(1, 2, 3, 4, 5)
        // Integer division: 15 / 5 is 3; any remainder would be dropped.
        result = (nums.sum() / nums.size).also { println("result = $it") }
        // Each number is counted once even if divisible by both: 1683 + 950 - 315 = 2318.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum()


        val s = "your_string_here"
        val count = HashMap<Char, Int>()
        val order = LinkedHashMap<Char, Boolean>()
        result = -1

        // The first pass counts characters and marks each as unique (true) until seen again
        // (false); the index loop then finds the first position whose character is still unique,
        // here 'y' at 0, and result stays -1 if none.
        s.forEach {
            if (count.containsKey(it)) {
                count[it] = count[it]!! + 1
                order[it] = false
            } else {
                count[it] = 1
                order[it] = true
            }
        }

        for (k in s.indices) {
            if (order[s[k]]!!) {
                result = k
                break
            }
        }
        println("Sum of numbers in the range = ${result}")

        result = Math.sqrt(25.0).toInt().also { println("result = $it") }



        val n1 = i
        // Same Fibonacci table as demoCubeAndFibonacci, so i must be at least 1.
        val fib = IntArray(n1 + 1)
        fib[0] = 0
        fib[1] = 1

        for (k in 2..n1) {
            fib[k] = fib[k - 1] + fib[k - 2]
        }

        val fibNum = fib[n1]
        println("Fibonacci number at position $n1: $fibNum")


        result = ("racecar".reversed() == "racecar").compareTo(false).also { println("result = $it") }
        // l is truncated to Int for two arguments of demoPairsAndSorting, and dd is truncated
        // toward zero.
        return l + i.toLong() + dd.toLong() + demoPairsAndSorting(i.toLong(), l.toInt(), i, l, l.toInt())
    }

    /**
     * Finds a nearest point, a square root, a factorial, a bubble sort and triangular numbers,
     * then returns parsed demoSqrtAndPrimes plus all inputs.
     */
    private fun demoPairsAndSorting(z: Long, xx: Int, i: Int, l: Long, xx1: Int): Long {
        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var nearestPair = points[0]
        // Same nearest-point search as in demoCharFrequency; result is again 4.
        var minDistance = Math.pow(nearestPair.first.toDouble() - 5, 2.0) + Math.pow(nearestPair.second.toDouble() - 8, 2.0)

        for (point in points) {
            val distance = Math.pow(point.first.toDouble() - 5, 2.0) + Math.pow(point.second.toDouble() - 8, 2.0)
            if (distance < minDistance) {
                minDistance = distance
                nearestPair = point
            }
        }
        result = nearestPair.first
        println("result = $result")


        // sqrt(50) is about 7.07, truncated to 7.
        result = Math.sqrt(50.0).toInt().also { println("result = $it") }


        val number = i
        var factResult = 1
        // number below 1 leaves the range empty and the factorial at 1; Int overflows from 13! on.
        for (k in 1..number) {
            factResult *= k
        }
        println("Factorial of $number: $factResult")




        val list = mutableListOf(4, 2, 7, 1, 3)

        // Bubble sort: after pass k the k + 1 largest values sit at the end, so each inner pass
        // stops earlier; [4, 2, 7, 1, 3] becomes [1, 2, 3, 4, 7] and result is 1.
        for (k in 0 until list.size) {
            for (j in 0 until list.size - k - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                }
            }
        }

        result = list[0].also { println("result = $it") }
        // The concatenated text is not an integer, so toIntOrNull gives null and result is 0.
        result = ("val apportioningOverstocksElectoratesRedrafts = ("
                + 123.0f +" + "+ 515.0f +") / 2.0\n" + "val simpleParametrForGenerateCodesy = ("
                + 312412.0f + " + " + 512521.0f + ") / 2.0\n" + "res = Pair(apportioningOverstocksElectoratesRedrafts, simpleParametrForGenerateCodesy)\n") .toIntOrNull() ?: 0

        // Reverses word order, not characters: "World Hello".
        println("Reversed string: " + "Hello World".split(" ").reversed().joinToString(" "))


        val n = xx
        val triangular = mutableListOf<Int>()

        // k(k + 1)/2 is the k-th triangular number: n = 4 gives 1, 3, 6, 10; n below 1 gives none.
        for (k in 1..n) {
            triangular.add(k * (k + 1) / 2)
        }

        println("Triangular numbers up to $n: $triangular")
        // demoSqrtAndPrimes returns a String, which toLong parses, so it must be a plain integer
        // literal or NumberFormatException is thrown.
        return demoSqrtAndPrimes(z.toString(), l.toInt()).toLong() + (z + xx + i + l + xx1)
    }

    /**
     * Counts words, digits, a maximum subarray sum and four-sum quadruplets, then returns x, l, i1
     * and demoSumsAndFibonacci concatenated.
     */
    private fun demoWordCountAndQuadruplets(x: Double, l: Long, i1: Int): String {
        val str = "Write a program to count the number of occurrences of each word in a given text."
        // Splitting on runs of whitespace keeps punctuation, so "text." is its own word; "a" and
        // "of" each count 2.
        val wordList = str.split("\\s+".toRegex())
        val wordCount = mutableMapOf<String, Int>()

        for(word in wordList) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }

        // sortedByDescending is stable, so equal counts keep first-appearance order.
        val sortedWords = wordCount.toList().sortedByDescending { it.second }

        println("Word count:")
        for ((word, count) in sortedWords) {
            println("$word: $count")
        }

        val numberString = l.toString()
        // Counts digit characters of l; a leading '-' is not counted.
        val digitCount = numberString.count { it.isDigit()}

        println("Number of vowels in '$numberString': $digitCount")

        val values = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        // Kadane's scan: the maximum is updated before a negative running sum resets to 0, so an
        // all-negative array reports its largest element. Here the best run is 3, 4, -5, 6, 7, -8,
        // 9 = 16.
        for (num in values) {
            currentSum += num
            if (currentSum > maxSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }

        result = maxSum
        println("Max Subarray Sum: $result")

        val nums = arrayOf(1, 0, -1, 0, -2, 2)
        val target = 0
        val quadruplets = mutableListOf<List<Int>>()

        // Sorting enables the two-pointer search and the duplicate skips; the sorted array is -2,
        // -1, 0, 0, 1, 2.
        nums.sort()

        // Fixes two indices, skipping repeated values so each quadruplet appears once, then moves
        // lo or hi by the sign of the sum; this finds [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0,
        // 1]. Fewer than four numbers leave the ranges empty.
        for (i in 0 until nums.size - 3) {
            if (i > 0 && nums[i] == nums[i-1]) continue
            for (j in i + 1 until nums.size - 2) {
                if (j > i + 1 && nums[j] == nums[j-1]) continue
                var lo = j + 1
                var hi = nums.size - 1
                while (lo < hi) {
                    val sum = nums[i] + nums[j] + nums[lo] + nums[hi]
                    when {
                        // After a match both pointers move, then skip values equal to the ones
                        // just used.
                        sum == target -> {
                            quadruplets.add(listOf(nums[i], nums[j], nums[lo], nums[hi]))
                            lo++
                            hi--
                            while (lo < hi && nums[lo] == nums[lo-1]) lo++
                            while (lo < hi && nums[hi] == nums[hi+1])  hi--
                        }
                        sum < target -> lo++
                        else -> hi--
                    }
                }
            }
        }

        println("Unique quadruplets that add up to inspectingPiggingIntellectualisesAnglicanism:")
        for (quad in quadruplets) {
            println(quad)
        }

        val temp = 77
        result = temp
        println("Temperature in Fahrenheit: $temp")
        val element = l.toInt()
        // The sum is five times element and can overflow Int.
        val elements = mutableListOf(element, element, element, element, element)
        println("Sum of list elements: ${elements.sum()}")
        // demoSumsAndFibonacci receives x truncated as its Fibonacci bound, so x must be at least
        // 1.
        return "$x$l$i1${demoSumsAndFibonacci(l, x.toInt(), l.toDouble())}"
    }

    /**
     * Recovers a random missing number, tests for a majority element, removes adjacent duplicates,
     * then returns i1, d and demoLastWordAndBuckets concatenated.
     */
    private fun demoMissingNumberAndGroups(i1: String, d: Double): String {
        val missingNumber = (10..20).random()
        // 10..20 sums to 165; subtracting the sum without the drawn value gives back that value.
        result = (10..20).sum() - (10..20).filter { number -> number != missingNumber }.sum()

        println("Missing number is $result")

        val arr = arrayOf(10, 5, 20, 15, 30)
        // With all values distinct, maxByOrNull returns the first group, 10, whose count 1 is not
        // above 5 / 2 = 2, so result is -1.
        val majorityNumber = arr.groupBy { it }.maxByOrNull { it.value.size }?.key ?: -1
        val majorityCount = arr.count { it == majorityNumber }
        result = if (majorityCount > arr.size / 2) majorityNumber else -1



        val list = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var i = 0
        var j = 1
        // Removes adjacent duplicates from a sorted list in place: j stays put after removeAt
        // because later elements shift left; the list becomes 0..5.
        while (j < list.size) {
            if (list[i] == list[j]) {
                list.removeAt(j)
            } else {
                i++
                j++
            }
        }

        result = list[0]
        println("result = $result")
        // i1 must parse as Int and as Double for demoLastWordAndBuckets.
        return i1 + d + demoLastWordAndBuckets(i1.toInt(), i1.toInt(), i1.toDouble(), i1.toInt(), i1)
    }

    /**
     * Runs a square root, longest increasing subsequence, primes, product-except-self, four-sum
     * and primality map, then returns n, n1 and demoMissingNumberAndGroups concatenated.
     */
    private fun demoSqrtAndPrimes(n: String, n1: Int): String {
        // Newton's iteration for sqrt(16): 16 → 8.5 → about 5.19 → ... until successive guesses
        // differ by less than 1e-8, giving 4.
        var guess = 16.0
        while (true) {
            val c = (guess + 16.0 / guess) / 2
            if (Math.abs(c - guess) < 0.00000001) {
                result = c.toInt()
                break
            }
            guess = c
        }
        println("Square root of ${16.0} is $result")

        val arr_nums = listOf(4, 2, 5, 9, 7, 3, 10)
        // dp[i] is the longest increasing subsequence ending at i; for 4,2,5,9,7,3,10 it ends as
        // 1,1,2,3,3,2,4, so result is 4; starting result at 1 covers a single element.
        val dp = IntArray(arr_nums.size) {1}
        result = 1

        for (i in 1 until arr_nums.size) {
            for (j in 0 until i) {
                if (arr_nums[j] < arr_nums[i] && dp[i] < dp[j] + 1) {
                    dp[i] = dp[j] + 1
                    if (result < dp[i]) result = dp[i]
                }
            }
        }
        println("The length of the longest increasing subsequence is $result")

        val num = n.toInt()
        val primes = mutableListOf<Int>()

        // Trial division up to the square root: j stops at the first divisor or once j*j exceeds
        // i, and only the latter means prime. 9 stops at j = 3 (9 is not > 9); 7 reaches j = 3
        // with 9 > 7.
        for (i in 2 until num) {
            var j = 2
            while (j * j <= i && i % j != 0) {
                j++
            }
            if (j * j > i) {
                primes.add(i)
            }
        }

        val message = "Primes less than $num: $primes"
        println(message)

        // Same doubling and halving pair as in demoMatricesAndPrime; adjusted ends equal to f.
        val f = n.toFloat()
        val m: Float
        if (f > 1) {
            m = f * 2.0f
        } else {
            m = f / 2.0f
        }
        val adjusted: Float
        if (m < 1) {
            adjusted = m * 2.0f
        } else {
            adjusted = m / 2.0f
        }
        println(FloatSumFormatter.formatSum(adjusted, f, "Final value: "))

        // calculate frequency of each character
        val charCountMap = HashMap<Char, Int>()
        for (c in "leetcode") {
            charCountMap[c] = charCountMap.getOrDefault(c, 0) + 1
        }

        // Scanning in string order finds 'l' as the first count-1 character; result stores its
        // char code, 108.
        for (c in "leetcode") {
            if (charCountMap[c] == 1) {
                result = c.code
                break
            }
        }
        println("The first non-repeating character is " +
                ": $result")

        // Seeded with two terms, so a count of 2 or less still prints [1, 1].
        val fibonacciSeries = mutableListOf<Int>(1, 1)
        val count = n.toInt()
        for (i in 2 until count) {
            fibonacciSeries.add(fibonacciSeries[i - 1] + fibonacciSeries[i - 2])
        }
        println("First ${n.toInt()} numbers of Fibonacci series: $fibonacciSeries")

        val nums_ = arrayOf<Int>(2, 3, 4, 5, 6)
        val prefix = arrayOfNulls<Int>(nums_.size)
        val suffix = arrayOfNulls<Int>(nums_.size)
        val n2 = nums_.size

        // compute prefix products
        var product = 1
        // prefix[i] is the product of all values before i: 1, 2, 6, 24, 120.
        for (i in 0 until n2) {
            prefix[i] = product
            product *= nums_[i]
        }

        // compute suffix products
        product = 1
        // Multiplying by the running product of values after i gives the product of all the
        // others: 360, 240, 180, 144, 120, each 720 divided by its element.
        for (i in n2 - 1 downTo 0) {
            suffix[i] = prefix[i]?.times(product)
            product *= nums_[i]
        }

        println("Product of all except itself for each element:")
        for (i in 0 until n2) {
            println(suffix[i])
        }

        val nums__ = arrayOf(1, 0, -1, 0, -2, 2)
        val target = 0
        val quadruplets = mutableListOf<List<Int>>()

        nums__.sort()

        // Same four-sum search as in demoWordCountAndQuadruplets, with the same three results.
        for (i in 0 until nums__.size - 3) {
            if (i > 0 && nums__[i] == nums__[i-1]) continue
            for (j in i + 1 until nums__.size - 2) {
                if (j > i + 1 && nums__[j] == nums__[j-1]) continue
                var lo = j + 1
                var hi = nums__.size - 1
                while (lo < hi) {
                    val sum = nums__[i] + nums__[j] + nums__[lo] + nums__[hi]
                    when {
                        sum == target -> {
                            quadruplets.add(listOf(nums__[i], nums__[j], nums__[lo], nums__[hi]))
                            lo++
                            hi--
                            while (lo < hi && nums__[lo] == nums__[lo-1]) lo++
                            while (lo < hi && nums__[hi] == nums__[hi+1])  hi--
                        }
                        sum < target -> lo++
                        else -> hi--
                    }
                }
            }
        }

        println("Unique quadruplets that add up to ghettoisesHaughtiestFanzinesVita:")
        for (quad in quadruplets) {
            println(quad)
        }

        // loop through each number up to n and check if it is prime
        val upTo = n.toInt()
        val primeMap = LinkedHashMap<Int, Boolean>()
        // Inclusive range with full trial division below each i; upTo below 2 yields an empty map.
        for (i in 2..upTo) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            primeMap[i] = isPrime
        }
        println("Primality of numbers up to $upTo: $primeMap")



        var reversedS = ""
        // Prepending each character reverses n; "123" becomes "321".
        for (c in n) {
            reversedS = c + reversedS
        }
        println("Reversed string of $n: $reversedS")
        // n is a String, so n1 and the call's result are concatenated, not added.
        return n + n1 + demoMissingNumberAndGroups(n, n.toDouble())
    }

    fun notYetImplemented() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
