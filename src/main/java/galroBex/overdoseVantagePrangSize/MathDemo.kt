package galroBex.overdoseVantagePrangSize

import galroBex.FloatSumFormatter
import galroBex.ListSumFormatter
import galroBex.NumberComparator
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringListConcat
import galroBex.StringSetConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharSetChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.math.abs
import kotlin.math.sqrt

class MathDemo(var apis: TextSource) : DemoBase() {

    /**
     * None of these lateinit properties is assigned anywhere in this class, so reading one before
     * outside code sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity : Activity
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Shared scratch output: its value after any call reflects only the last exercise that wrote
     * it, and runReverseString prints whatever its caller left here.
     */
    var result = "0"

    /**
     * Property initializers and init blocks run in declaration order, so this value and the empty
     * values list exist before init starts.
     */
    private val randomValue : Int = SeededRandomInt.seededRandomInt(1000L)

    var values: List<Float> = ArrayList()
    var label = ""

    init {
        notImplemented()
        // Random(1000L) is a new generator with a fixed seed, so its first nextInt is the same on
        // every run, and the getValueAt call below builds another generator with that seed and
        // gets the identical number; a negative count gives runPowersOfTwo an empty list.
        result = runPowersOfTwo(Random(1000L).nextInt() + 0, SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble()).toString()
        apis.getKeys()
        apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * Runs its exercises on hard-coded data, then returns the sum of its arguments cut to Int plus
     * runPowersOfTwo(first, p2); p1.toInt() keeps only the low 32 bits, p5.toInt() truncates
     * toward zero, and the Int additions wrap on overflow.
     */
    private fun runBitDemo(p1: Long, p2: Int, p3: Long, p4: Int, p5: Double): Int {
        val nums = arrayOf(0, 1, 2, 3, 4, 5)

        result = "0"
        var maxXOR = 0
        val mask = 0

        // Greedy maximum XOR, bit 31 down to 0: prefixes are each number's bits from i upward, and
        // the candidate sets bit i on the best so far; it is kept when some pair of prefixes XORs
        // to the candidate's high part, because a xor b == c exactly when a xor c == b. For 0..5,
        // bits 31 to 3 fail since every prefix is 0, then bit 2 (1 xor 0), bit 1 (3 = 1 xor 2) and
        // bit 0 (7 = 2 xor 5) pass, giving "7"; result stays "0" if no bit passes.
        for (i in 31 downTo 0) {
            val prefixes = nums.map { it shr i }.toSet()
            val newMaxXOR = maxXOR or (1 shl i)
            for (prefix in prefixes) {
                if (((newMaxXOR shr i) xor prefix) in prefixes) {
                    result = newMaxXOR.toString()
                    maxXOR = newMaxXOR
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")
        // The progression 1, 3, 5, 7, 9 sums to 25.
        result = (1..10 step 2).sum().toString()
        println("Sum of the arithmetic sequence = $result")

        val number1 = 6
        val number2 = 2
        // The sum goes through the result string: "6" is parsed, 2 is added, and "8" is stored.
        result = number1.toString()
        result = (result.toInt() + number2).toString()

        println("The sum of two numbers is: $result")

        val sentence = "Hello World"
        // Splitting on a single space reverses whole words, so "Hello World" becomes "World
        // Hello".
        result = sentence.split(" ").reversed().joinToString(" ")
        println("result = $result")

        result = "0"
        val input = "abbcccddddeeeee"
        val k = 2
        val charCountMap = mutableMapOf<Char, Int>()
        var distinct = 0
        var left = 0
        var maxLen = 0

        // Sliding window: right grows the window and counts each character, distinct counts
        // characters added to the window, and left moves up while more than k are distinct. For
        // "abbcccddddeeeee" with k = 2 the widest window is "ddddeeeee", so result is "9".
        for (right in input.indices) {
            if (charCountMap.containsKey(input[right])) {
                charCountMap[input[right]] = charCountMap[input[right]]!! + 1
            } else {
                charCountMap[input[right]] = 1
                distinct++
            }
            while (distinct > k) {
                charCountMap[input[left]] = charCountMap[input[left]]!! - 1
                if (charCountMap[input[left]] == 0) {
                    distinct--
                }
                left++
            }
            maxLen = maxOf(maxLen, right - left + 1)
        }

        result = maxLen.toString()
        println("Length of the longest substring with at most $k distinct characters = $result")

        var n = 123456789
        val reversedDigits = mutableListOf<Int>()
        result = "0"
        while (n != 0) {
            // Digits come out least significant first through % 10 and / 10, so the printed number
            // is 987654321.
            reversedDigits.add(n % 10)
            n = n / 10
        }
        result = reversedDigits.joinToString("").toInt().toString()
        println("Reversed integer: $result")

        val inputString = "your_string_here"
        val charCount = HashMap<Char, Int>()
        val charCountMapNonRepeating = mutableMapOf<Char, Boolean>()
        result = "-1"
        // The first pass marks a character true when first seen and false on any repeat; the
        // second pass walks in string order, so the first true gives the lowest index, "0" here
        // for the single 'y', and result stays "-1" if every character repeats.
        for (i in inputString.indices) {
            val char = inputString[i]
            if (charCount.containsKey(char)) {
                charCount[char] = charCount[char]!! + 1
                charCountMapNonRepeating[char] = false
            } else {
                charCount[char] = 1
                charCountMapNonRepeating[char] = true
            }
        }
        for (i in inputString.indices) {
            val isNonRepeatingChar = charCountMapNonRepeating[inputString[i]]!!
            if (isNonRepeatingChar) {
                result = i.toString()
                break
            }
        }
        println("Sum of numbers in the range = $result")

        val first = p1.toInt()
        return first + p2 + p3.toInt() + p4 + p5.toInt() + runPowersOfTwo(first, p2.toDouble()).toInt()
    }

    private fun runLargestList(p1: String, p2: String, p3: Long, p4: String, p5: String): Long {
        // Initialize the list with some example numbers
        val list = listOf<Int>(5, 10, 3, 8, 15, 20, 13, 18, 25)

        // Find the largest number in the list
        result = list[0].toString()
        // The running maximum lives in result and is parsed for each comparison; it starts from
        // the first element, so the list must not be empty, and it ends at "25".
        var i = 1
        while (i < list.size) {
            if (list[i] > result.toInt()) {
                result = list[i].toString()
            }
            i++
        }
        println("The largest number in the list is: $result")

        val number = p4.toInt()
        val factorials = arrayListOf<Int>()
        var factorial = 1
        // Each step multiplies the previous product, so entries past 12! wrap around the Int
        // range; a p4 of zero or below gives an empty list.
        for (i2 in 1..number) {
            factorial *= i2
            factorials.add(factorial)
        }
        val printed3 = StringListConcat.concatWithList("Factorials up to ", number, ": ", factorials)
        println(printed3)

        val numbers3 = mutableListOf<Int>(p4.toInt(), p4.toInt(), p4.toInt(), p4.toInt(), p4.toInt()).
        let { list -> ListSumFormatter.formatSum(list, "Sum of list elements: ") }
        println(numbers3)

        val lowerBound = 10
        // The search starts at 11 and takes the first number with no divisor in 2 until itself,
        // and 11 already qualifies.
        val smallestPrime = generateSequence(11) { it + 1 }.first { num ->
            (2 until num).all { num % it != 0 }
        }
        result = smallestPrime.toString()
        println("The smallest prime number greater than " + "$lowerBound" + " is "+ "$result")

        val number3 = p3.toInt()
        val primes = arrayListOf<Int>()
        for (i6 in 2..number3) {
            var isPrime = true
            // For 2 and 3 the range 2..i6/2 is empty, so both count as prime; other numbers are
            // tried against divisors up to half their value, and a bound below 2 leaves the list
            // empty.
            for (j in 2..i6 / 2) {
                if (i6 % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i6)
            }
        }
        val printed4 = StringListConcat.concatWithList("Prime numbers up to ", number3, ": ", primes)
        println(printed4)

        val nums = arrayOf(0, 1, 2, 3, 4, 5)

        result = "0"
        var maxXOR = 0
        val mask = 0

        // Same greedy maximum XOR as in runBitDemo on the same numbers, so result is again "7".
        for (i in 31 downTo 0) {
            val prefixes = nums.map { it shr i }.toSet()
            val newMaxXOR = maxXOR or (1 shl i)
            for (prefix in prefixes) {
                if (((newMaxXOR shr i) xor prefix) in prefixes) {
                    result = newMaxXOR.toString()
                    maxXOR = newMaxXOR
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")
        val arr = mutableListOf<Int>(5,3,8,2,1)
        var swapped: Boolean
        // Bubble sort: passes repeat until one makes no swap, turning [5, 3, 8, 2, 1] into [1, 2,
        // 3, 5, 8].
        do {
            swapped = false
            for (x in 0 until arr.size - 1) {
                if (arr[x] > arr[x+1]) {
                    val temp = arr[x]
                    arr[x] = arr[x+1]
                    arr[x+1] = temp
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $arr")

        val email = "example@example.com"
        // One or more letters, digits, '+', '_', '.' or '-' before the '@', and letters, digits,
        // '.' or '-' after it; the sample matches, so the valid text is printed.
        val pattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"
        val arg = if (email.matches(pattern.toRegex())) " is a valid earpiecesThinkTeaQuietus address" else " is not a valid earpiecesThinkTeaQuietus address"
        println("example@example.com$arg")
        val input = "Write a program to count the number of occurrences of each word in a given text."
        // Runs of whitespace separate words, but punctuation stays attached, so "text." is its own
        // key; "a" and "of" each count 2.
        val wordList = input.split("\\s+".toRegex())
        val map = mutableMapOf<String, Int>()
        for (item in wordList) {
            map[item] = map.getOrDefault(item, 0) + 1
        }
        // Pairs are ordered only by their counts through NumberComparator, so the print order
        // follows that comparator.
        val sortedWordList = map.toList().sortedWith { first, second -> NumberComparator.compareNumbers(first.second, second.second) }
        println("Word count:")
        sortedWordList.forEach { pair ->
            println("${pair.first}: ${pair.second}")
        }

        val matrix = arrayOf(
                intArrayOf(1, 2, 3),
                intArrayOf(4, 5, 6),
                intArrayOf(7, 8, 9)
        )

        var leftDiag = 0
        var rightDiag = 0
        // Row i4 pairs column i4 with column 2 - i4, which fits only a 3 by 3 matrix; both
        // diagonals sum to 15 (1+5+9 and 3+5+7), so result is "0".
        for (i4 in 0..2) {
            leftDiag += matrix[i4][i4]
            rightDiag += matrix[i4][2 - i4]
        }

        result = abs(leftDiag - rightDiag).toString()
        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        // p1, p4 and p5 must parse as Long, and p4 also had to fit an Int for the factorial and
        // sum steps above.
        val sum = LongSum.parseLongSum(p2, p1.toLong(), p3)
        val total = p4.toLong() + sum
        return p5.toLong() + total + runCaseSwitch(p4, p3.toString(), p3).toLong()
    }

    private fun runXorChain(p: Int, p6: Double, p7: Double, p8: String): Double {
        val nums = arrayOf(0, 1, 2, 3, 4, 5)

        result = "0"
        var maxXOR = 0
        val mask = 0

        for (i in 31 downTo 0) {
            val prefixes = nums.map { it shr i }.toSet()
            val newMaxXOR = maxXOR or (1 shl i)
            for (prefix in prefixes) {
                if (((newMaxXOR shr i) xor prefix) in prefixes) {
                    result = newMaxXOR.toString()
                    maxXOR = newMaxXOR
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")

        // p6 is a Double, so its text is digits, '.', '-' and maybe an exponent: "2.0" stays the
        // same, "1.0E10" becomes "1.0e10", "NaN" becomes "nAn".
        val original = p6.toString()
        var switchedCase = ""
        for (c in original) {
            switchedCase += if (c.isUpperCase()) c.toString().lowercase() else c.toString().uppercase()
        }

        println("Switching case: $switchedCase")

        val x = p6.toFloat()
        // The value passed on always equals x: above 1, 4x is over 4 and is divided back by 4; at
        // or below 1, x/4 is at most 0.25 and is multiplied back by 4.
        val alpha = if (x > 1.0f) 4 * x else x / 4
        println(FloatSumFormatter.formatSum(if (alpha < 1.0f) alpha * 4 else alpha / 4, x, "Final value: "))

        val sentences = "This is a sample matriculatesDesultorilyEndowUtilized to temptersPerdurableUnstrapsSurrenderee word frequency"
        val wordFrequency = mutableMapOf<String, Int>()

        // Every word in this sentence is distinct, so each count is 1, and mutableMapOf keeps
        // insertion order, so the printout follows the sentence.
        val words = sentences.split(" ")
        for (word in words) {
            wordFrequency[word] = wordFrequency.getOrDefault(word, 0) + 1
        }

        println("Word Frequency:")
        for (entry in wordFrequency.entries) {
            println("${entry.key}: ${entry.value}")
        }
        val words2 = listOf("hello", "world", "kotlin", "code", "java")
        // The repeated 'l' collapses, leaving a four-element set.
        val allowedChars = setOf('h', 'e', 'l', 'l', 'o')

        var longestWord = ""
        for (word2 in words2) {
            val containsAllAllowedChars = word2.toList().all { char ->
                CharSetChecker.containsChar(char, allowedChars)
            }

            // The strict greater-than keeps the earliest word when two qualifying words have the
            // same length.
            if (containsAllAllowedChars && word2.length > longestWord.length) {
                longestWord = word2
            }
        }
        result = longestWord
        println("result = $result")

        val numberSquare = 16
        // The square root is truncated before squaring back: 16 gives 4 and 4 * 4 == 16, so
        // "true"; 15 would give 3, and 9 differs from 15.
        val sqrtNumber = sqrt(numberSquare.toDouble()).toInt()
        val isPerfectSquare = (sqrtNumber * sqrtNumber == numberSquare)

        result = isPerfectSquare.toString()
        println("Is " + "$numberSquare" + " a perfect square? " + "$result")

        return p8.toDouble() + (p + p6 + p7) + runRandomSet(p, p7.toString(), p6.toString(), p.toLong())
    }

    private fun runGeometricProgression(p1: Int, p2: Int, p3: String, p4: Int, p5: Int): Double {
        val progression = arrayListOf<Int>()
        for (i in 0 until p4) {
            // Double.toInt clamps at Int.MAX_VALUE, so from i = 31 on every entry is 2147483647; a
            // p4 of zero or below gives an empty list.
            progression.add(Math.pow(2.0, i.toDouble()).toInt())
        }
        println(StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", p4, ": ", progression))

        // p3 is parsed both as Double and as Int, so it must be integer text.
        return p5 + (p3.toDouble() + (p1 + p2.toDouble()) + p4.toDouble()) + runXorChain(p3.toInt(), p2.toDouble(), p4.toDouble(), p1.toString())
    }

    private fun runCaseSwitch(p1: String, p2: String, p3: Long): Double {
        val original = p1
        var switchedCase = ""
        // Each character flips case alone, so "Ab1" becomes "aB1"; digits and signs pass through
        // unchanged.
        for (c in original) {
            switchedCase += if (c.isUpperCase()) c.toString().lowercase() else c.toString().uppercase()
        }

        println("Switching case: $switchedCase")

        val radius = 0.0
        val sinZero = SineSubtractor.sineSubtract(0.0, radius, Math.cos(0.0) * radius)
        val cosScaledOffset = CosineScaler.cosineScaledOffset(0.0, radius, Math.sin(0.0) * radius)
        val combinedTuple = Pair(sinZero, cosScaledOffset)
        // runReverseString returns concatenated text, which is parsed here as a Double, so it and
        // both p1 and p2 must be numeric text.
        return p2.toDouble() + p1.toDouble() + p3 + runReverseString(p2, p1).toDouble()
    }

    private fun runCharCount(p1: Long, p2: Double, p3: String, p4: Long, p5: String): Long {
        var caesarCipher = ""
        // Caesar shift by 3, taking away 26 when a letter would pass 'z' or 'Z': "kotlin" becomes
        // "nrwolq".
        for (c in "kotlin") {
            if (c.isLetter()) {
                val shift = 3
                val shiftedChar = (c.toInt() + shift).let { shiftedValue ->
                    if (c.isLowerCase()) {
                        if (shiftedValue > 'z'.toInt()) (shiftedValue - 26) else shiftedValue
                    } else {
                        if (shiftedValue > 'Z'.toInt()) (shiftedValue - 26) else shiftedValue
                    }
                }
                caesarCipher += shiftedChar.toChar()
            } else {
                caesarCipher += c
            }
        }

        result = caesarCipher
        println(result)

        val strs = arrayOf("flower", "flow", "flight")
        var prefix = ""
        var mismatch = false
        // Each position of the first word is checked against every other word, stopping at the
        // first difference or at a shorter word; "flower", "flow" and "flight" give "fl".
        for (i in 0 until strs[0].length) {
            val c = strs[0][i]
            for (j in 1 until strs.size) {
                if (i >= strs[j].length || strs[j][i] != c) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                break
            }
            prefix += c
        }
        result = prefix

        println("result = $result")

        val string = "Hello, World!"
        val charCountMap = mutableMapOf<Char, Int>()

        for (i4 in 0 until string.length) {
            charCountMap[string[i4]] = charCountMap.getOrDefault(string[i4], 0) + 1
        }

        // Only the count for 'o' is kept in result, "2" here (one in "Hello", one in "World"); the
        // elvis gives 0 when the character is absent.
        result = (charCountMap['o'] ?: 0).toString()
        println("Occurrences of each character in the string:")
        for (entry in charCountMap.entries) {
            println("${entry.key} : ${entry.value}")
        }

        val sum = LongSum.parseLongSum(p3, p2.toLong() + p1, p4)
        val total = p5.toLong() + sum
        // runPrimeFactors returns text built by concatenation, and toLong throws
        // NumberFormatException unless it is one optionally signed run of digits that fits a Long.
        return runPrimeFactors(p3, p1, p3.toDouble(), p1.toString()).toLong() + total
    }

    private fun runPrimeFactors(p1: String, p2: Long, p3: Double, p4: String): String {
        val n = p3.toInt()
        var num = n
        val factors = arrayListOf<Int>()

        var divisor = 2
        // The divisor only advances once it stops dividing, so only primes are recorded, with
        // repeats: 12 gives [2, 2, 3], and any n of 1 or less gives an empty list.
        while (num > 1) {
            if (num % divisor == 0) {
                factors.add(divisor)
                num /= divisor
            } else {
                divisor++
            }
        }
        println("Prime factorization: $factors")

        val string1 = "programming is fun"
        val string2 = "fun is programming"
        var longestCommonSubstringLength = 0

        // Every matching pair of start positions is extended while characters match; for these
        // strings the longest run is "programming", length 11, kept only in the local.
        for (i in string1.indices) {
            for (j in string2.indices) {
                if (string1[i] == string2[j]) {
                    var common = ""
                    var k = i
                    var l = j
                    while (k < string1.length && l < string2.length && string1[k] == string2[l]) {
                        common += string1[k]
                        k++
                        l++
                    }
                    if (common.length > longestCommonSubstringLength) {
                        longestCommonSubstringLength = common.length
                    }
                }
            }
        }

        val arr2 = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var lastElement = Int.MIN_VALUE
        var k = 0

        // Equal values sit next to each other in the sorted input, so each new value is copied
        // down to index k; afterwards k counts the distinct values, "5" here. set does not change
        // the list size, so the loop keeps iterating.
        for (element in arr2) {
            if (element != lastElement) {
                arr2[k] = element
                k++
            }
            lastElement = element
        }

        result = k.toString()
        println("result = $result")

        val intervals = mutableListOf(
                Pair(1, 3),
                Pair(2, 6),
                Pair(8, 10),
                Pair(15, 18)
        )

        // Sorting by start lets one pass merge: an interval joins the current one unless it starts
        // after the current end, so touching ends also merge. The result is (1, 6), (8, 10), (15,
        // 18); the list must not be empty.
        intervals.sortBy { it.first }

        val mergedIntervals = mutableListOf<Pair<Int, Int>>()
        var currentInterval = intervals[0]

        for (i3 in 1 until intervals.size) {
            if (intervals[i3].first > currentInterval.second) {
                mergedIntervals.add(currentInterval)
                currentInterval = intervals[i3]
            } else {
                currentInterval = Pair(currentInterval.first, maxOf(intervals[i3].second, currentInterval.second))
            }
        }

        mergedIntervals.add(currentInterval)

        println("Merged Intervals:")
        for (interval in mergedIntervals) {
            println("${interval.first}, ${interval.second}")
        }

        val set = setOf(1, 2, 3)
        val subsets = mutableListOf<Set<Int>>()

        // Each mask from 0 to 7 picks the elements whose bit is set; named infix functions bind
        // tighter than !=, so the test reads (i7 and (1 shl j)) != 0, and mask 5 gives {1, 3}.
        for (i7 in 0 until (1 shl set.size)) {
            val subset = mutableSetOf<Int>()
            for (j in 0 until set.size) {
                if (i7 and (1 shl j) != 0) {
                    subset.add(set.elementAt(j))
                }
            }
            subsets.add(subset)
        }

        println("result = $result")

        val crossX = -3
        val crossY = 6
        val crossZ = -3
        println("Cross infectingArbitraryDishonouredLoofas product of the two vectors = ($crossX, $crossY, $crossZ)")

        val reversedNumbers = arrayListOf<Int>()
        // Digits are peeled off the end and pushed onto reversed: 21 gives 12, and 10 gives 1
        // because the zero becomes a leading zero.
        for (i in 1..n) {
            var reversed = 0
            var value = i
            while (value != 0) {
                reversed = reversed * 10 + value % 10
                value /= 10
            }
            reversedNumbers.add(reversed)
        }
        println(StringListConcat.concatWithList("Reversed numbers up to ", n, ": ", reversedNumbers))

        val nums = arrayOf(0, 1, 2, 3, 4, 5)

        result = "0"
        var maxXOR = 0
        val mask = 0

        for (i in 31 downTo 0) {
            val prefixes = nums.map { it shr i }.toSet()
            val newMaxXOR = maxXOR or (1 shl i)
            for (prefix in prefixes) {
                if (((newMaxXOR shr i) xor prefix) in prefixes) {
                    result = newMaxXOR.toString()
                    maxXOR = newMaxXOR
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")

        val number1 = 6
        val number2 = 2
        result = number1.toString()
        result = (result.toInt() + number2).toString()

        println("The sum of two numbers is: $result")

        // A base of zero or below leaves factorial at 1, and bases above 12 wrap the Int.
        val factorialBase = p2.toInt()
        var factorial = 1
        for (i in 1..factorialBase) {
            factorial *= i
        }
        println("Factorial of $factorialBase: $factorial")

        // p1 is a String, so each + after it appends text instead of adding: p1 "3", p2 3, p3 3.0
        // and p4 "3" give "3333" followed by the progression value.
        return p1 + p2 + p3.toLong() + p4 + runGeometricProgression(p1.toInt(), factorialBase, p2.toString(), factorialBase, n).toLong()
    }

    private fun runReverseString(p1: String, p2: String): String {
        for (i in 0 until 5) {
        }

        // This prints whatever result the calling method last stored.
        println("result = $result")

        val str = "Hello, World!"
        var reversedStr = ""
        for (j2 in str.length-1 downTo 0) {
            reversedStr += str[j2]
        }
        result = reversedStr
        println("Reversed String: $result")

        val count = p1.toInt()
        var bitwiseResult = 0
        var mask2 = 1
        // XOR with successive powers of two sets the low count bits: count 3 gives 1 ^ 2 ^ 4 = 7,
        // zero or below gives 0, and from 32 on the mask has shifted out to 0, leaving -1.
        for (i9 in 0 until count) {
            bitwiseResult = bitwiseResult xor mask2
            mask2 = mask2 shl 1
        }
        println("Bitwise operations result: $bitwiseResult")

        val x5 = p1.toDouble()
        // As in runXorChain, the value passed on always equals x5, here using factor 2.
        val alpha2 = if (x5 > 1.0) 2.0 * x5 else x5 / 2.0
        val beta2 = 2.0

        println(SumFormatter.formatSum(if (alpha2 < 1.0) alpha2 * beta2 else alpha2 / beta2, x5, "Final value: "))

        val number2 = p1.toInt()
        val factorials2 = arrayListOf<Int>()
        var factorial2 = 1
        for (i9 in 1..number2) {
            factorial2 *= i9
            factorials2.add(factorial2)
        }
        val printed3 = StringListConcat.concatWithList("Factorials up to ", number2, ": ", factorials2)
        println(printed3)

        // String concatenation again: the result is p1, then p2, then runCharCount's digits.
        return p1 + p2 + runCharCount(p1.toLong(), p1.toDouble(), p1, p1.toLong(), p1)
    }

    private fun runRandomSet(p1: Int, p2: String, p3: String, p4: Long): Long {
        val n = p1
        val set = linkedSetOf<Int>()
        // Draws fall in [0, n), and the loop ends only after all n values appear, so the set ends
        // as 0..n-1 in first-draw order; n of zero or below skips the loop.
        while (set.size < n) {
            set.add((Math.random() * n).toInt())
        }
        val string: String = StringSetConcat.concatWithSet("Set of ", n, " unique random numbers: ", set)
        println(string)

        val l = mutableListOf(1, 2, 3, 4, 5, 6)
        result = "0"
        var difference = 0
        // Even indices add and odd indices subtract: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (index in l.indices) {
            if (index % 2 == 0) {
                difference += l[index]
            } else {
                difference -= l[index]
            }
        }
        result = difference.toString()
        println("Difference between product of even and odd indexed elements = $result")

        // Int text holds only digits and maybe '-', so the vowel count is 0.
        val text = p1.toString()
        var vowelCount1 = 0
        for (i8 in text) {
            if (i8.lowercaseChar() in "aeiou") {
                vowelCount1++
            }
        }

        println("Number of vowels in '$text': $vowelCount1")

        // p3 is Double text truncated toward zero, so "3.7" gives {1=1, 2=4, 3=9}.
        val power = p3.toDouble().toInt()
        val squares = mutableMapOf<Int, Int>()
        for (i9 in 1..power) {
            squares[i9] = i9 * i9
        }
        println("Perfect squares up to $power: $squares")

        val numbers2 = listOf(10, 15, 20, 25, 30, 35)
        val divisor = 5
        result = "0"
        for (number in numbers2) {
            // result starts at "0", so only positive multiples of 5 can replace it; 35 wins.
            if (number % divisor == 0 && number > result.toInt()) {
                result = number.toString()
            }
        }
        println("Largest number divisible by " + "$divisor" + " = $result")

        val numbers21 = setOf(1, 2, 3)
        val subsets3 = mutableListOf<Set<Int>>()

        val n3 = 1 shl numbers21.size
        for (i7 in 0 until n3) {
            val subset = mutableSetOf<Int>()
            for (j in 0 until numbers21.size) {
                if ((1 shl j) and i7 != 0) {
                    subset.add(numbers21.elementAt(j))
                }
            }
            subsets3.add(subset)
        }

        println("result = $result")
        val count = p1.toLong()
        return LongSum.parseLongSum(p3.toDouble().toLong().toString(), p2.toDouble().toLong() + count, p4) + runBitDemo(count, p3.toDouble().toInt(), count, p1, p3.toDouble())
    }

    private fun runPowersOfTwo(p1: Int, p2: Double): Long {
        val powers = mutableListOf<Int>()
        var power = 1
        // power doubles in an Int, so the entry at index 31 is Int.MIN_VALUE and every later entry
        // is 0.
        for (i in 0 until p1) {
            powers.add(power)
            power *= 2
        }
        println("Powers of 2: $powers")

        val parentheses = "(()()()())"
        var balance = 0
        for (c in parentheses) {
            // The loop stops as soon as a ')' has no matching '(' earlier, keeping the balance
            // negative; "(()()()())" ends at 0, so "true".
            balance += if (c == '(') 1 else -1
            if (balance < 0) {
                break
            }
        }
        result = (balance == 0).toString()
        println("result = $result")

        result = ""
        for (c in "Hello") {
            // A character is appended only if result does not yet contain it, so "Hello" becomes
            // "Helo".
            if (result.indexOf(c) == -1) {
                result += c
            }
        }
        println("String with duplicate characters removed: $result")

        val number = 37
        var isPrime = true
        for (i in 2 until number) {
            if (number % i == 0) {
                isPrime = false
                break
            }
        }
        println(number.toString() + if (isPrime) " is a prime sauterneUnexpandedLeatheretteAnionicber" else " is not a prime sauterneUnexpandedLeatheretteAnionicber")

        val x = p1.toFloat()
        // The value passed on always equals x: 2x over 1 is halved, x/2 at or below 0.5 is
        // doubled.
        val alpha = if (x > 1.0f) 2 * x else x / 2
        val beta = 2f
        println(FloatSumFormatter.formatSum(if (alpha < 1.0f) alpha * beta else alpha / beta, x, "Final value: "))

        val text = p1.toString()
        var whitespaceCount = 0
        for (c in text) {
            if (c.isWhitespace()) {
                whitespaceCount++
            }
        }
        println("Number of whitespaces in '$text': $whitespaceCount")

        var num1 = 36
        var num2 = 24
        var divisor = 24
        // Euclid's algorithm: (36, 24) becomes (24, 12) and then (12, 0), so result is "12"; the
        // message prints the last pair, 24 and 12.
        while (divisor != 0) {
            val remainder = num1 % divisor
            num2 = num1
            num1 = divisor
            divisor = remainder
        }
        result = num1.toString()
        println("Greatest cleaningWreathedTestosteroneExtroverted common divisor of $num2 and $num1 is $result")

        // p2.toLong() truncates toward zero, so 2.9 adds 2.
        return p1.toLong() + p2.toLong() + 1L
    }

    fun notImplemented() {
        TODO("Not yet implemented")
    }
}
