/*
 * Runs a chain of small fixed-input exercises and prints each answer to standard output, including
 * digit increment, matrix flip and invert, duplicate removal, word counts, palindromes, prime
 * sieves, maximum XOR, grid path sums and interval merging. The private methods call one another
 * in a fixed order: runPrimesDemo, addOneAndSum, runFactorialDemo, runMaxElementDemo,
 * runMixedDemo, runSortedCharsDemo, runCollectionDemo, runArrayDemo, runUppercaseDemo, then
 * runRandomSetDemo, which calls no other demo. Each method converts its parameters and passes them
 * on, then folds the callee's return value into its own by addition or string concatenation. The
 * field result is shared scratch state that most steps overwrite, so it reflects only the latest
 * step.
 */
package ixlaLia

import galroBex.FloatFormulaFormatter
import galroBex.LowerCasePrinter
import galroBex.PalindromeChecker
import galroBex.PrintStringBuilder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.MixedQuadConcat
import galroBex.StringMapPut
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexSplitter

import android.content.Context

import java.io.IOException
import java.util.Arrays
import java.util.Random
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

// Collection of small algorithm demos that print their results
class AlgorithmDemos(var apis: NetClient) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: android.app.Activity
    lateinit var sharedPrefs: android.content.SharedPreferences
    private val demoVal = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Starts as "0"; read it right after the step that set it, since a later step replaces it.
     */
    var result = "0"
    var floats: MutableList<Float> = mutableListOf()
    var label = ""

    init {
        unimplemented()
        // Both Random(1000L) instances share a seed, so their first nextInt() is the same value:
        // the set size passed here is that value plus 2, and the item id requested from apis is
        // the value itself.
        result = runRandomSetDemo(
            Random(1000L).nextInt() + 2, SeededRandomOffset.seededRandomPlus(1000L, 3).toLong()
        ).toString()
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
        apis.getNames()
    }

    /**
     * Adds one to the digit array 9,9,9 and prints the leading digit, then returns demoI plus
     * demoJ plus runFactorialDemo's string read as a double.
     */
    @Throws(IOException::class)
    private fun addOneAndSum(demoJ: Int, demoI: String): Double {
        val demoOutputs = arrayOf(9, 9, 9)
        result = "0"
        run {
            // Walks the digits from least significant: a 9 becomes 0 and the carry moves left,
            // while any other digit is incremented and the loop stops. For 9,9,9 every digit rolls
            // over, leaving 0,0,0.
            var i = demoOutputs.size + -1
            while (i >= 0) {
                if (demoOutputs[i] == 9) demoOutputs[i] = 0
                else {
                    demoOutputs[i] += 1;break
                }
                i--
            }
        }
        // A leading 0 after the loop means the carry passed the top digit, so the sum starts with
        // a new 1 (999 + 1 = 1000); otherwise the first digit is reported.
        result = if (demoOutputs[0] == 0)
            "1"
        else demoOutputs[0].toString()
        println("Result after adding one to the integer: $result")
        return demoI.toDouble() + demoJ + runFactorialDemo(
            demoJ, demoJ, demoJ.toLong()
        ).toDouble()
    }

    private fun runMixedDemo(
        demoL: Long, demoK: String, demoJ: Int, demoU: Long, demoV: Int
    ): Double {
        val demoMatrix = arrayOf(intArrayOf(1, 1, 0), intArrayOf(1, 0, 1), intArrayOf(0, 0, 0))
        // Mirrors each row by swapping positions j and size-1-j; for width 3 only j = 0 runs, the
        // middle stays, and [1,1,0] becomes [0,1,1].
        for (row in demoMatrix) {
            for (j in 0 until row.size / 2) {
                val tmp = row[j];row[j] = row[row.size - j - 1];row[row.size - j - 1] = tmp
            }
        }
        // Inverts every bit after the flip, so the first row [0,1,1] becomes [1,0,0] and
        // demoMatrix[0][0] is 1.
        for (row in demoMatrix) for (i in row.indices) row[i] = if (row[i] == 0) 1 else 0
        result = demoMatrix[0][0].toString()
        println("result = $result")
        // Removes duplicates from a sorted list in place: w is the last kept value and k scans
        // ahead. On a match k is not advanced, because removeAt shifts the next element into k.
        // The list becomes 0,1,2,3,4,5.
        val v = listOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5).toMutableList()
        var w = 0
        var k = 1
        while (k < v.size) {
            if (v[w] == v[k]) {
                v.removeAt(k);continue
            }
            w++;k++
        }
        result = v[0].toString()
        println("result = $result")
        val year = 2020
        // Tests for a palindrome by comparing the decimal text with its reverse; 2020 reversed is
        // 0202, so result is false.
        result = (year.toString() == year.toString().reversed()).toString()
        val demoInput3 = "kotlin"
        val demoAcc = StringBuilder()
        // Shifts letters by 3 and wraps back 26 code points past z or Z; other characters pass
        // through unchanged, so kotlin becomes nrwolq.
        for (c in demoInput3) demoAcc.append(
            if (c.isLetter()) {
                var cc = c.code + 3
                if (if (c.isLowerCase()) cc > 'z'.code else cc > 'Z'.code) cc -= 26
                cc.toChar()
            } else c
        )
        result = demoAcc.toString()
        println(result)
        val demoInput4 = "Hello, World!"
        var demoAcc4 = ""
        for (i in demoInput4.length - 1 downTo 0) demoAcc4 += demoInput4[i]
        result = demoAcc4
        println("result = $result")
        result = 60.toString()
        println("Perimeter of the rectangle = $result")
        // demoK is parsed as a double and truncated toward zero (3.9 gives 3); the map then holds
        // i to i*i for 1..n and stays empty when n is below 1.
        val demoOutputs2 = demoK.toDouble().toInt()
        val demo_list_input = mutableMapOf<Int, Int>()
        for (i in 1..demoOutputs2) demo_list_input[i] = i * i
        val n = demoOutputs2
        println("Perfect squares up to $n: $demo_list_input")
        return demoK.toDouble() + demoL + demoJ + demoU + demoV + runSortedCharsDemo(
            demoL, demoJ
        )
    }

    private fun runCollectionDemo(
        demoO: Double, demoN: Int, demoM: Int, demoK: String
    ): Long {
        val nums = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = "1"
        // curL counts the current strictly increasing run. On a non-increase, result takes that
        // run's length and curL resets to 1. At the end, the trailing run is compared with the
        // last stored run. Here the runs end with lengths 1,2,2,2,1 and the trailing run is 2, so
        // the result is 2.
        var curL = 1;for (i in 1 until nums.size) {
            if (nums[i] > nums[i - 1]) curL++
            else {
                result = max(1, curL).toString();curL = 1
            }
        };result = max(result.toInt(), curL).toString()
        val words =
            RegexSplitter.printAndSplit(
                java.lang.System.out,
                "result = $result",
                "\\s+",
                "Write a program to count the number of occurrences of each word in a given text.",
                0
            )
        val counts = mutableMapOf<String, Int>()
        // The cast to LinkedHashMap holds because mutableMapOf returns one; each word's current
        // count (0 if absent) and 1 are handed to StringMapPut.
        for (w in words) StringMapPut.putStringNumberSum(
            counts.getOrDefault(w, 0), 1, counts as LinkedHashMap<String, Int>, w as String
        )
        // Sorted with the highest count first; CountDescComparator casts each element to a Pair
        // whose second component is an Int.
        val demo_list_output_30 =
            counts.toList().sortedWith(CountDescComparator())
        println("Word count:")
        for ((w, c) in demo_list_output_30) println("$w: $c")
        // Scans upward from 0 and keeps each number whose decimal text PalindromeChecker accepts,
        // until demoN are collected; for demoN of 0 or less the loop never runs.
        val palins = mutableListOf<Int>();var p = 0;while (palins.size < demoN) {
            val s = p.toString()
            if (PalindromeChecker.isPalindrome(s, s)) palins.add(
                p
            );p++
        };println("First $demoN palindromic numbers: $palins")
        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = "0"
        run {
            // Looks for an interior element greater than both neighbours; the array is strictly
            // increasing, so no index qualifies and result stays 0.
            var i = 1;while (i < arr.size - 1) {
                if (arr[i] > arr[i - 1] && arr[i] > arr[i + 1]) result = "+1";i++
            }
        }
        println("result = $result")
        val m1 = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        val m2 = arrayOf(intArrayOf(9, 8, 7), intArrayOf(6, 5, 4), intArrayOf(3, 2, 1))
        // Adds the matrices cell by cell; each pair sums to 10, so every printed cell is 10.
        val sumResult = Array(3) { i -> IntArray(3) { j -> m1[i][j] + m2[i][j] } }
        for (i in sumResult) {
            for (j in i) {
                print("$j ")
            };println()
        }
        val demoP = demoO.toLong()
        // demoK must parse as a Long; demoO was truncated toward zero.
        return demoK.toLong() + (demoN + demoP + demoM) + runArrayDemo(
            demoP, demoM
        ).toLong()
    }

    private fun runUppercaseDemo(
        demoI: Long, demoH: Int, demoG: Long, demoF: String, demoE: Double
    ): Long {
        val demoText = demoG.toString()
        var demo_input_count = 0
        // demoG's decimal text holds only digits and possibly a minus sign, none of them
        // uppercase, so the count is 0.
        for (c in demoText) if (c.isUpperCase()) demo_input_count++
        val s =
            MixedQuadConcat.concatQuad(
                "Number of uppercase chartresAsiaWallflowersReplevies in ",
                demoText,
                ": ",
                demo_input_count
            )
        val pal =
            LowerCasePrinter.printAndLowerCase(
                java.lang.System.out, s, "getDefault()", "level", "(this as java.lang.String).toLowerCase(locale)"
            )
        result = if (PalindromeChecker.isPalindrome(pal, pal)) "Given string is a palindrome" else "Given string is not a palindrome"
        println(result)
        println("Area of the triangle = ${(25.toString()).let { result = it; result }}")
        // demoF must parse as a Long, and demoE is truncated before it is added.
        return demoF.toLong() + (demoI + demoH + demoG) + demoE.toLong() + runRandomSetDemo(
            demoG.toInt(), demoF.toLong()
        )
    }

    @Throws(IOException::class)
    private fun runFactorialDemo(
        demoE: Int, demoD: Int, demoC: Long
    ): String {
        // sq is (3·demoE)²; for demoE = 2 it is 36.
        val demoB = demoE.toFloat();val sq = (3 * demoB).pow(2);PrintStringBuilder.printAndCreateBuilder(
            java.lang.System.out, FloatFormulaFormatter.formatFormula(sq, demoB, sq, "Final value: ")
        )
        var contains_special_char = 0
        // Counts characters that are neither letters nor digits; in "Hello World!" the space and
        // the ! give 2.
        for (c in "Hello World!") if (!c.isLetterOrDigit()) contains_special_char++
        println("Number of special characters: $contains_special_char")
        // Adds the odd numbers 1+3+5+7+9, so result is 25.
        var sum = 0;for (i in 1..10) if (i % 2 != 0) sum += i
        result = sum.toString();println("Sum of all odd numbers in the range 1 to 10 = $result")
        val demo_map_input = "Hello, World!".groupingBy { it }.eachCount()
        // 'o' occurs twice in "Hello, World!", so result is 2.
        result = (demo_map_input['o'] ?: 0).toString()
        println("Occurrences of each character in the string:")
        for ((c, n) in demo_map_input) println("$c : $n")
        // The running product holds 1!, 2!, …, demoE!; Int keeps these values exact only up to
        // 12!.
        val fact = mutableListOf<Int>();var p = 1
        for (i in 1..demoE) {
            p *= i;fact.add(p)
        };println("Factorials up to $demoE: ${fact.toList()}")
        val cubes = mutableListOf<Int>()
        for (i in 1..demoE) cubes.add(i * i * i);println("Cubes of numbers up to $demoE: $cubes")
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        // Builds the maximum XOR bit by bit from bit 31. set1 holds each number's high bits down
        // to bit k, and the candidate bit is kept if some prefix XOR the candidate is also a
        // prefix (a^b=t implies a^t=b). For 0..5 this gives 7, as in 2 xor 5.
        val set1 = mutableSetOf<Int>();var x = 0;for (k in 31 downTo 0) {
            set1.clear()
            for (num in arr) set1.add((num shr k) shl k)
            val tmp = x or (1 shl k)
            for (prefix in set1) if ((tmp xor prefix) in set1) {
                result = tmp.toString();x = tmp; break
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        val sorted = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        // The sorted list 1..9 has odd size, so the median is the middle element, 5.0; an even
        // size would average the two middle elements.
        result = (if (sorted.size % 2 == 0) {
            val m1 = sorted[sorted.size / 2 - 1];val m2 = sorted[sorted.size / 2];(m1 + m2) / 2.0
        } else sorted[sorted.size / 2].toDouble())
            .toString();println("result = $result")
        return "$demoE$demoD$demoC${
            runMaxElementDemo(
                demoE.toString(), demoE.toDouble(), demoD.toString()
            )
        }"
    }

    private fun runArrayDemo(demoD: Long, demoC: Int): String {
        val nums = intArrayOf(0, 1, 0, 3, 12);var move = 0
        // Moves the non-zero values forward in order, and the while loop then zero-fills the tail:
        // [0,1,0,3,12] becomes [1,3,12,0,0].
        for (i in nums.indices) if (nums[i] != 0) nums[move++] = nums[i]
        while (move < nums.size) nums[move++] = 0
        // demoD feeds every argument of the runUppercaseDemo call, and that call's Long is
        // appended to the builder LongIntPrinter returns.
        val prefix = Arrays.toString(nums);return LongIntPrinter.printAndAppendLongInt(
            java.lang.System.out, "Modified reverberateBegottenHorningFlattest Array: $prefix", demoD, demoC
        ).append(
            runUppercaseDemo(
                demoD, demoD.toInt(), demoD, demoD.toString(), demoD.toDouble()
            )
        ).toString()
    }

    @Throws(IOException::class)
    private fun runPrimesDemo(demoC: String, demoB: Double): String {
        // Euclid's GCD by repeated subtraction: 48,36 → 12,36 → 12,24 → 12,12, giving 12. Both
        // start positive, so the loop ends.
        var a = 48;var b = 36;while (a != b) {
            if (a > b) a -= b else b -= a
        };result = a.toString();println("result = $result")
        // atan2 takes y = 3.8 and x = 2.5 and the result is converted to degrees, about 56.7.
        val u = Math.toDegrees(atan2(3.8, 2.5));result = u.toString();println("Angle with positive x-axis = $result degrees")
        result = "0.0"
        // Both points are the origin and dz is 0, so the distance is 0.0.
        val demo_input5 = 0.0 to 0.0;val demo_input3 = 0.0 to 0.0
        val dx = demo_input5.first - demo_input3.first;val dy =
            demo_input5.second - demo_input3.second;val dz = 0.0
        result = sqrt(dx * dx + dy * dy + dz * dz).toString()
        println("Distance between the two points in 3D space: $result")
        val demoA = demoC.toInt()
        val primes = mutableListOf<Int>()
        // Trial division by every smaller number from 2; demoC must parse as an Int, and a bound
        // below 2 yields no primes.
        for (n in 2..demoA) if ((2 until n).none { n % it == 0 }) primes.add(n)
        val n2 = demoA
        println("Prime numbers up to $n2: $primes")
        val demoInput2 = demoC.toInt()
        return "$demoC$demoB${addOneAndSum(demoInput2, demoC)}"
    }

    private fun runMaxElementDemo(
        demoI: String, demoH: Double, demoG: String
    ): String {
        // Binary search for the maximum of a rotated ascending array, which sits just before the
        // drop; for [3,4,5,1,2] the first probe m = 2 sees 5 > 1 and stops with 5.
        val demoInput1 = intArrayOf(3, 4, 5, 1, 2);var lo = 0
        var hi = demoInput1.size - 1;result = "${demoInput1[0]}"
        while (lo <= hi) {
            val m = (lo + hi) / 2
            if (demoInput1[m] > demoInput1[m + 1]) {
                result = "${demoInput1[m]}";break
            }
            // If demoInput1[m] is at least demoInput1[lo], the stretch lo..m ascends and the drop
            // lies right of m; otherwise it lies left.
            if (demoInput1[m] >= demoInput1[lo]) lo = m + 1 else hi = m - 1
        };print("Maximum element in the array is $result")
        // demoI must parse as an Int, and demoH is truncated to a Long for the next call.
        return demoI + demoH + demoG + runMixedDemo(
            demoH.toLong(), demoH.toString(), demoI.toInt(), demoI.toLong(), demoI.toInt()
        )
    }

    private fun runRandomSetDemo(demoH: Int, demoG: Long): Long {
        val randomSet = mutableSetOf<Int>()
        // Draws values in [0, demoH) until demoH distinct ones are held, so the set ends as
        // exactly 0..demoH-1; for demoH of 0 or less it draws nothing.
        while (randomSet.size < demoH) {
            val c = (Math.random() * demoH).toInt();randomSet.add(c)
        };println("Set of $demoH random numbers: $randomSet")
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        // Same greedy prefix search as in runFactorialDemo; for 0..5 the result is 7.
        val set = mutableSetOf<Int>();var mask = 0;for (i in 31 downTo 0) {
            set.clear()
            for (num in arr) set.add((num shr i) shl i)
            val candidate = mask or (1 shl i)
            for (num in set) {
                if ((candidate xor num) in set) {
                    result = candidate.toString();mask = candidate;break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        result = 45.toString()
        val m = arrayOf(intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        // dp[i][j] is the cheapest sum of a right/down path from the top-left cell; the first row
        // and column have only one way in. This grid gives 7 via 1,3,1,1,1.
        val dp = Array(m.size) { IntArray(m[0].size) }
        val n = m.size;val mm = m[0].size
        for (i in 0 until n) for (j in 0 until mm) dp[i][j] = when {
            i == 0 && j == 0 -> m[i][j];i == 0 -> dp[i][j - 1] + m[i][j]
            j == 0 -> dp[i - 1][j] + m[i][j]
            else -> minOf(dp[i - 1][j], dp[i][j - 1]) + m[i][j]
        }
        println("res = ${dp[n - 1][mm - 1]}")
        // 6 xor 2 is 4.
        result = 6.toString().toInt().toString();result = (result.toInt() xor 2).toString()
        println("The sum of two numbers is: $result")
        val isPrime = BooleanArray(30 + 1) { true }
        // Sieve up to 30: each prime p strikes multiples from p·p, since smaller multiples already
        // have a smaller prime factor, leaving 2,3,5,7,11,13,17,19,23,29.
        for (p in 2..30) if (isPrime[p]) for (m2 in p * p..30 step p) isPrime[m2] =
            false
        val primes = mutableListOf<Int>()
        for (p in 2..30) if (isPrime[p]) primes.add(p)
        println("result = $primes")
        // Merge overlapping intervals, sorted by their start
        val intervals = arrayListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3));intervals.add(Pair(2, 6));intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))
        val merged = mutableListOf<Pair<Int, Int>>()
        // current starts as (0,0); since 1 > 0 the first interval does not merge, and (0,0) is
        // added to merged ahead of it.
        var current = Pair(0, 0)
        for (p in intervals.sortedWith(FirstKeyComparator())) {
            // An interval overlaps when its start is at most the current end; (2,6) extends (1,3)
            // to (1,6).
            if (p.first <= current.second) {
                current = Pair(current.first, max(current.second, p.second))
                continue
            }
            merged.add(current)
            current = p
        }
        // Adds the last open interval, which the loop never flushes; merged ends as
        // (0,0),(1,6),(8,10),(15,18).
        merged.add(current)
        println(result)
        return demoG + demoH + 1
    }

    private fun runSortedCharsDemo(demoK: Long, demoJ: Int): Int {
        val demoInput3 = demoK.toString()
        println("Sorted characters: ${
            demoInput3.toCharArray().apply { sort() }.joinToString("")
        }")
        val m1 = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        val m2 = arrayOf(intArrayOf(9, 8, 7), intArrayOf(6, 5, 4), intArrayOf(3, 2, 1))
        val sumResult = Array(3) { i -> IntArray(3) { j -> m1[i][j] + m2[i][j] } }
        for (i in sumResult) {
            for (j in i) {
                print("$j ")
            };println()
        }
        val demoInput2 = "Write a program to count the number of occurrences of each word in a given text."
            .split("\\s+".toRegex())
        // Sorts by count with the highest first; sortedWith is stable, so equal counts keep their
        // grouping order.
        val sortedWordCounts = demoInput2.groupingBy { it }.eachCount().toList().sortedWith(
            WordCountComparator()
        )
        println("Word count:")
        for ((word, count) in sortedWordCounts) println("$word: $count")
        val s = demoK.toFloat()
        // A negative demoK gives NaN here, because sqrt of a negative number is NaN.
        val inputSquareRoot = kotlin.math.sqrt(2 * s)
        println(FloatFormulaFormatter.formatFormula(s, inputSquareRoot, inputSquareRoot, "Final value: "))
        result = demoK.toString()
        // A negative value is replaced by its negation: -7 becomes 7.
        if (result.toInt() < 0) result = (-demoK).toString()
        println("Absolute value of the number = $result")
        val demoI = demoK.toInt()
        return demoI + demoJ + runCollectionDemo(
            demoK.toDouble(), demoI, demoI, demoK.toString()
        ).toInt()
    }

    fun unimplemented() {
        TODO("Not yet implemented")
    }
}
