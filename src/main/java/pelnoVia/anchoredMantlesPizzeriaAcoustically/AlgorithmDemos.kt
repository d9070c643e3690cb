/*
 * Runs small algorithm exercises on hard-coded data, printing each answer and storing the latest
 * one as text in the shared result field, which every demo overwrites. The private demos form one
 * chain through their return expressions: runPalindromeDemo, runPrimeSumDemo, runLcmDemo,
 * runCubesDemo, runSequenceDemos, runSurfaceDemo, runEmailDemo, runWordFrequencyDemo,
 * runKadaneDemo and runDigitSumDemo, which ends it because it calls no other demo. Each link folds
 * its arguments into its return value, so string parameters passed down must parse as numbers.
 * Only runWordFrequencyDemo reads input, a graph from standard input.
 */
package pelnoVia.anchoredMantlesPizzeriaAcoustically

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Scanner
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class AlgorithmDemos(
    var apis: StoreReader
) : BaseDemo() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    /**
     * A Random seeded with 1000L yields the same sequence on every run, so limit holds the same
     * value in every instance.
     */
    private val limit = Random(1000L).nextInt()
    /**
     * Every demo writes this field, so after a chained call it holds whatever the last step to run
     * left in it.
     */
    var result = "0"

    var values = mutableListOf<Float>()
    var text = ""


    init {
        unsupported()
        result = runDigitSumDemo(
            Random(1000L).nextInt().toString(),
            (Random(1000L).nextInt() + 2).toDouble(),
            (Random(1000L).nextInt() + 0).toLong(),
            (Random(1000L).nextInt() + 0).toDouble(),
            Random(1000L).nextInt() + 1,
        ).toString()
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes")
        apis.getByKey("stringes")
        apis.getItem(Random(1000L).nextInt())
    }


    private fun runSequenceDemos(
        l: Long,
        l1: Long,
        d: Double,
        d1: Double,
        filterString: String
    ): Double {
        // This local shadows the text field; the loop walks indices 12 down to 0, building the
        // literal in reverse.
        var text = ""
        var i = 12
        do {
            text += "Hello, world!"[i]
            i--
        } while (i >= 0)
        println("Cross product of the two vectors = $text")
        println(
            "result = ${
                listOf(
                    "apple", "banana", "grape", "orange"
                ).sorted()
            }"
        )
        // Scans strictly increasing runs: [3], [1,5], [2,6], [4,9], [8], [7,10]; result is set to
        // each run's length when that run ends.
        val tempList1 = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        var j3 = 1
        var seqLength = 1
        result = "1"
        while (j3 < 10) {
            if (tempList1[j3] > tempList1[j3 - 1]) {
                seqLength++
            } else {
                result = maxOf(1, seqLength).toString()
                seqLength = 1
            }
            j3++
        }
        // The last run never ends inside the loop, so it is compared here: max(1, 2) gives 2 for
        // this data.
        result = "${maxOf(result.toInt(), seqLength)}"
        println("result = $result")
        val numbers = listOf(5, 10, 8, 3, 6, 12, 7)
        var highest = Int.MIN_VALUE
        var secondHighest = Int.MIN_VALUE
        // the loop keeps the two largest distinct values
        numbers.forEach {
            // Trace: 5, 10 and 12 each become the new highest and push the old one down, and 8
            // fills second place between them, so the result is 10.
            if (it > highest) {
                secondHighest = highest
                highest = it
            } else if (it > secondHighest && it < highest) {
                secondHighest = it
            }
        }
        result = secondHighest.toString()
        println("Second highest number in the list = $result")
        val sum = 0
        val range = 1..10
        result = "0"
        // The sum is kept in the string field, parsed and reformatted on every step; 1..10 gives
        // 55.
        for (m in range) {
            result = (result.toInt() + m).toString()
        }
        println("Sum of numbers in the range $range = $result")
        result = "0"
        val s = "abbcccddddeeeee"
        val k = 2
        var start1 = 0
        var distinctCount = 0
        var maxLength = 0
        val charCount = mutableMapOf<Char, Int>()
        // Sliding window: start1 moves right only while more than k distinct characters are
        // inside, and distinctCount drops only when a count reaches zero. The widest window here
        // is dddd plus eeeee, so the result is 9.
        for (index in s.indices) {
            if (charCount.containsKey(s[index])) {
                charCount[s[index]] = charCount[s[index]]!! + 1
            } else {
                distinctCount++
                charCount[s[index]] = 1
            }
            while (distinctCount > k) {
                val leftChar = s[start1]
                charCount[leftChar] = charCount[leftChar]!! - 1
                if (charCount[leftChar] == 0) {
                    distinctCount--
                }
                start1++
            }
            maxLength = maxOf(maxLength, index - start1 + 1)
        }
        result = maxLength.toString()
        println("Length of the longest substring with at most $k distinct characters = $result")
        return l + l1 + d + d1 + filterString.toDouble() + runSurfaceDemo(d1.toLong(), l.toString())
    }

    private fun runDigitSumDemo(s: String, d: Double, l: Long, d1: Double, i: Int): Double {
        result = 0.toString()
        println("result = $result")

        // toInt drops the fraction and the isDigit filter strips a minus sign, so -42.7 gives
        // digits 4 and 2, summing to 6.
        val number = d1.toInt()
        val digits = number.toString().filter { it.isDigit() }.map { it.toString().toInt() }
        println("Sum of digits in $number: ${digits.sum()}")

        val email = "example@example.com"
        // This pattern needs no dot after the @, unlike the one in runEmailDemo.
        val isValid = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$").matches(email)
        println(
            email + if (isValid) " is a valid assessmentsSubjunctivesLatchkeyCervixes address"
            else " is not a valid assessmentsSubjunctivesLatchkeyCervixes address"
        )

        // keeps the last prime below the limit
        val primeLimit = 100
        result = "0"
        // Trial division tries every divisor from 2 to num - 1 and stops at the first hit; 97 ends
        // up in result.
        for (num in 2 until primeLimit) {
            var isPrime = true
            for (divisor in 2 until num) {
                if (num % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = num.toString()
            }
        }
        println("Sum of all prime numbers below $primeLimit = $result")

        // rotate the array left twice
        val arr = intArrayOf(1, 2, 3, 4, 5)
        // Each pass saves arr[0], shifts the other four one place left and puts the saved value
        // last, so 1..5 becomes 3, 4, 5, 1, 2.
        for (rotation in 1..2) {
            val first = arr[0]
            for (idx in 0 until 4) {
                arr[idx] = arr[idx + 1]
            }
            arr[4] = first
        }
        result = arr.joinToString(", ")
        println(result)
        return s.toDouble() + d + l + d1 + i + 1.0
    }

    fun unsupported() {
        TODO("Not yet implemented")
    }


    private fun runPalindromeDemo(d: Double, begin: Int, d1: Double, l: Long): Long {
        // Every pair of start positions is tried and a match is extended while characters agree;
        // for these strings the longest shared run is programming, length 11.
        var longestCommonSubstringLength = 0
        val str1 = "programming is fun"
        val str2 = "fun is programming"
        var i6 = 0
        while (i6 < str1.length) {
            var j6 = 0
            while (j6 < str2.length) {
                if (str1[i6] == str2[j6]) {
                    var k = 0
                    var substring = ""
                    while (i6 + k < str1.length && j6 + k < str2.length && str1[i6 + k] == str2[j6 + k]) {
                        substring += str1[i6 + k]
                        k++
                    }
                    if (substring.length > longestCommonSubstringLength) {
                        longestCommonSubstringLength = substring.length
                    }
                }
                j6++
            }
            i6++
        }
        // A word equal to its own reverse is a palindrome, so this stores true.
        result = "racecar".reversed().equals("racecar").toString()
        println("result = $result")
        // Fractions of d and d1 are truncated before adding; begin goes down both as a numeric
        // string and as an int.
        return d.toLong() + begin + d1.toLong() + l + runPrimeSumDemo(
            begin.toString(),
            begin,
            d.toInt()
        )
    }

    private fun runPrimeSumDemo(s: String, begin: Int, extra: Int): Long {
        val value = s.toDouble()
        // This is value squared plus three times value: 2.0 gives 4 + 6 = 10.
        println("Final value: ${value.pow(2) + 2.0 * value + value}")

        var isPalindrome = true
        val text = "A man, a plan, a canal: Panama"
        var start = 0
        var end = text.length - 1

        // Two pointers move inward, skipping anything that is not a letter or digit and comparing
        // the rest case-insensitively; this sentence matches throughout, so result is left
        // unchanged.
        while (start <= end) {
            if (!text[start].isLetterOrDigit()) {
                start++
            } else if (!text[end].isLetterOrDigit()) {
                end--
            } else {
                if (text[start].lowercaseChar() != text[end].lowercaseChar()) {
                    isPalindrome = false
                    result = "$isPalindrome"
                    break
                }
                start++
                end--
            }
        }
        println(if (isPalindrome) text + " is a palindrome" else text + " is not a palindrome")

        // Five copies of begin, so the sum is 5 * begin; begin = 3 gives 15.
        val numbers = mutableListOf(begin, begin, begin, begin, begin)
        val summTotal = numbers.sum()
        println("Sum of list elements: $summTotal")
        return s.toLong() + begin + extra + runLcmDemo(begin.toString(), s, begin.toString(), begin.toString()).toLong()
    }

    private fun runCubesDemo(
        upTo: Long,
        d: Double,
        s: String,
        l1: Long
    ): Int {
        var count4 = 0
        // s must also parse with toInt at the end, so for any s that lets this method return the
        // count is 0.
        for (c in s) {
            if (c.isUpperCase()) {
                count4++
            }
        }
        println("Number of uppercase spanningAmpWishbonesParolee in $s: $count4")

        val number = upTo.toInt()
        val listy = mutableListOf<Int>()
        // An upTo below 1 leaves the range empty and prints an empty list; 3 gives 1, 8, 27.
        for (k in 1..number) {
            listy.add(k * k * k)
        }
        println("Cubes of numbers up to $number: $listy")

        result = "0"
        val str111 = "abbcccddddeeeee"
        val maxDistinct = 2
        var m = 0
        var k = 0
        var maxDiff = 0
        val charCount5 = mutableMapOf<Char, Int>()

        // Same at-most-two-distinct window as in runSequenceDemos, with m as the left edge and k
        // as the distinct count; the answer is again 9.
        for (i in str111.indices) {
            if (charCount5.containsKey(str111[i])) {
                charCount5[str111[i]] = charCount5[str111[i]]!! + 1
            } else {
                k++
                charCount5[str111[i]] = 1
            }

            while (k > maxDistinct) {
                charCount5[str111[m]] = charCount5[str111[m]]!! - 1
                if (charCount5[str111[m]] == 0) {
                    k--
                }
                m++
            }

            maxDiff = maxOf(maxDiff, i - m + 1)
        }
        result = maxDiff.toString()
        println("Length of the longest substring with at most $maxDistinct distinct characters = $result")
        // d is truncated for this sum but passed whole as both doubles, and s is the string
        // runSequenceDemos parses.
        return (s.toInt() + (number + d.toInt())) + l1.toInt() + runSequenceDemos(
            d.toLong(),
            s.toLong(),
            d,
            d,
            s
        ).toInt()
    }

    private fun runSurfaceDemo(
        l: Long,
        text: String
    ): Int {
        // Nonzero values are copied forward in order and the tail is then zero-filled, so 0, 1, 0,
        // 3, 12 becomes 1, 3, 12, 0, 0.
        var nonZeroIndex = 0

        val nums = arrayOf(0, 1, 0, 3, 12)
        var i = 0
        while (i < nums.size) {
            if (nums[i] != 0) {
                nums[nonZeroIndex] = nums[i]
                nonZeroIndex++
            }
            i++
        }

        for (idx in nonZeroIndex until nums.size) {
            nums[idx] = 0
        }

        result = "${nums.toList()}"
        val sum = 0.0
        result = "${abs(sum) * 0.5}"
        println("The surface area of the given polygon is: $result")
        val xx = 6
        val yY = 2
        result = "$xx"
        // This is bitwise xor: 6 is 110 and 2 is 010, giving 100, which is 4.
        result = "${result.toInt() xor yY}"
        println("The sum of two numbers is: $result")
        val count = l.toInt()
        val sequence = mutableListOf<Int>()
        var num2 = 1
        // Counts up from 1, keeping even numbers until count are held; a count of zero or less
        // skips the loop and prints an empty list.
        while (sequence.size < count) {
            if (num2 % 2 == 0) {
                sequence.add(num2)
            }
            num2++
        }
        println("First $count even numbers: $sequence")
        val matrix = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )
        var ic = 0
        // Each row is mirrored by swapping from both ends to the middle, then the next loop turns
        // 0 into 1 and 1 into 0: 1, 1, 0 becomes 0, 1, 1 and then 1, 0, 0, so matrix[0][0] is 1.
        do {
            var left = 0
            val right = matrix[ic].size - 1
            while (left < matrix[ic].size / 2) {
                val temp = matrix[ic][left]
                matrix[ic][left] = matrix[ic][right - left]
                matrix[ic][right - left] = temp
                left++
            }
            ic++
        } while (ic <= 2)
        var jc = 0
        while (jc < 3) {
            for (k in matrix[jc].indices) {
                matrix[jc][k] = if (matrix[jc][k] == 0) 1 else 0
            }
            jc++
        }

        result = "${matrix[0][0]}"
        println("result = $result")
        // Same increasing-run scan as in runSequenceDemos, giving 2.
        val tempList16 = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        var j3 = 1
        var seqLength = 1
        result = "1"
        while (j3 < 10) {
            if (tempList16[j3] > tempList16[j3 - 1]) {
                seqLength++
            } else {
                result = maxOf(1, seqLength).toString()
                seqLength = 1
            }
            j3++
        }
        result = "${maxOf(result.toInt(), seqLength)}"
        println("result = $result")
        val numbers = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = "0"
        // Looks for an interior element larger than both neighbours; this array strictly
        // increases, so result stays 0, as it does in the identical scan below.
        for (i9 in 1 until numbers.size - 1) {
            if (numbers[i9] > numbers[i9 - 1] && numbers[i9] > numbers[i9 + 1]) {
                result = "+1"
            }
        }
        println("result = $result")
        val numbers2 = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = "0"
        for (l2 in 1 until numbers2.size - 1) {
            if (numbers2[l2] > numbers2[l2 - 1] && numbers2[l2] > numbers2[l2 + 1]) {
                result = "+1"
            }
        }
        println("result = $result")
        // text must hold an integer; l fills all five parameters of runEmailDemo.
        return text.toInt() + count + runEmailDemo(l, l, l, l, l).toInt()
    }

    private fun runWordFrequencyDemo(l: Long, d: Double, d1: Double): String {
        val edges = mutableListOf<MutableList<Int>>()
        val visitedNodes = mutableMapOf<Int, Int>()
        val nodeStack = mutableListOf<Int>()
        val resultList = mutableListOf<Int>()
        // Reads a node count, an edge count, then that many pairs of 1-based node numbers, each
        // shifted to 0-based; a from value outside 1..node count makes edges[from1] throw
        // IndexOutOfBoundsException.
        val scanner9 = Scanner(System.`in`)
        val numsOfNodes = scanner9.nextInt()

        if (numsOfNodes > 0) {
            for (i in 0 until numsOfNodes) {
                edges.add(mutableListOf())
            }
        }
        val numOfEdges = scanner9.nextInt()
        if (numOfEdges > 0) {
            for (i in 0 until numOfEdges) {
                val from1 = scanner9.nextInt() - 1
                val to1 = scanner9.nextInt() - 1
                edges[from1].add(to1)
            }
        }
        if (numsOfNodes > 0) {
            // Iterative depth-first search: the stack top advances to its first unvisited
            // neighbour, and a node with none left is popped and inserted at the front of
            // resultList, giving reverse finishing order. visitedNodes records the stack depth at
            // each node's first push.
            for (node in 0 until numsOfNodes) {
                if (visitedNodes[node] == null) {
                    nodeStack.add(node)
                    visitedNodes[node] = nodeStack.size - 1
                }
                while (nodeStack.isNotEmpty()) {
                    var hasNext = false
                    for (neighbor in edges[nodeStack.last()]) {
                        if (visitedNodes[neighbor] == null) {
                            nodeStack.add(neighbor)
                            visitedNodes[neighbor] = nodeStack.size - 1
                        } else {
                            if (resultList.contains(neighbor) || nodeStack.contains(neighbor)) {
                                continue
                            }
                            nodeStack.add(neighbor)
                        }
                        hasNext = true
                        break
                    }
                    if (!hasNext) {
                        resultList.add(0, nodeStack.removeAt(nodeStack.size - 1))
                    }
                }
            }
        }

        result = ""
        val parts = "This is a sample fidelityReindustrializeBanefulStaged to saladsSlobberyArcsRinds word frequency".split(" ")
        val frequencyMap = mutableMapOf<String, Int>()

        // All nine words differ, so each prints with count 1; mutableMapOf keeps insertion order
        // for printing.
        parts.forEach { word ->
            val currentCount = frequencyMap.getOrDefault(word, 0)
            frequencyMap[word] = currentCount + 1
        }
        println("Word Frequency:")
        frequencyMap.forEach { entry ->
            println("${entry.key}: ${entry.value}")
        }
        // This is string concatenation of the numbers and the chained result, not arithmetic.
        return "" + l + d + d1 + runKadaneDemo(d.toLong(), d, d, d.toString())
    }

    private fun runKadaneDemo(
        l: Long,
        d: Double,
        d1: Double,
        s: String
    ): String {
        val arr = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // Starting at Int.MIN_VALUE and updating before the reset lets an all-negative array yield
        // its largest element.
        var maxSoFar = Int.MIN_VALUE
        var maxEndingHere = 0

        // The running sum resets to 0 whenever it turns negative; here the best is 3 + 4 - 5 + 6 +
        // 7 - 8 + 9 = 16.
        for (n in arr) {
            maxEndingHere += n
            maxSoFar = maxOf(maxSoFar, maxEndingHere)
            if (maxEndingHere < 0) {
                maxEndingHere = 0
            }
        }

        result = maxSoFar.toString()
        println("Max Subarray Sum: $result")
        return "$l$d$d1$s${runDigitSumDemo(l.toString(), d1, l, l.toDouble(), d.toInt())}"
    }

    private fun runEmailDemo(
        begin: Long,
        l1: Long,
        l2: Long,
        l3: Long,
        l4: Long
    ): String {
        val pattern = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$"
        val inputEmail = "example@email.com"
        result = if (Regex(pattern).matches(inputEmail)) {
            "Valid email address"
        } else {
            "Invalid email address"
        }
        println(result)
        // l3, l2 and l1 become runWordFrequencyDemo's l, d and d1, and that call waits on standard
        // input.
        return "$begin$l1$l2$l3$l4${runWordFrequencyDemo(l3, l2.toDouble(), l1.toDouble())}"
    }


    private fun runLcmDemo(first: String, second: String, third: String, fourth: String): String {
        // result is a fixed literal here, not computed from the two printed products 24 and 36.
        result = 36.toString()
        println("The least common multiple of ${4 * 6} and ${2 * 3 * 6} is $result")
        result = ""
        // 9 + 16 + 144 is 169, so the magnitude of (3, 4, 12) is 13 and the components become
        // 3/13, 4/13 and 12/13.
        val magnitude = sqrt(169.0)
        result = "Normalized Vector: (${3.0 / magnitude}, ${4.0 / magnitude}, ${12.0 / magnitude})"
        println(result)
        return first + second + third + fourth + runCubesDemo(third.toLong(), third.toDouble(), second, second.toLong())
    }

}
