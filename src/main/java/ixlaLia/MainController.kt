package ixlaLia

import galroBex.SeededRandomOffset
import galroBex.ListItemReplacer
import galroBex.CharMapPut
import galroBex.NestedListAdder
import galroBex.StringConcatenator
import galroBex.FourStringConcat
import galroBex.MixedStringConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.add
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SumOfFour
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.SeededRandomInt
import galroBex.StringIntAppender
import galroBex.StringMapPut
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.StringListConcat
import galroBex.ListSwapFloat
import galroBex.ListSwapDouble
import galroBex.PrintBuilderDouble
import galroBex.StringPairConcat
import galroBex.MixedQuadConcat
import galroBex.PrintDoubleAppender
import galroBex.StringBuilderStarter
import galroBex.ModuloListAdder
import galroBex.IntListAddReturn
import galroBex.ListSizeMapPut
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.CharAtFormatter
import galroBex.FormulaFormatter
import galroBex.SumFormatter
import galroBex.DoubleBuilderSandwich
import galroBex.StringMapConcat
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Scanner

/**
 * Wraps a NetClient and keeps the result field as a scratch slot shared by every routine below, so
 * no caller should read result expecting a particular step's value.
 */
class MainController (var apis : NetClient) : DemoBase() {

    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Nothing in this class reads or writes values.
     */
    var values : MutableList<Float> = mutableListOf()
    /**
     * Overwritten by digitStatsSum with the distinct letters of a fixed phrase and by
     * validationReport with a formatted point string.
     */
    var text = ""
    var result : Int = 0
    /**
     * Nothing in this class assigns these lateinit fields, so reading any of them before outside
     * code sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    init {
        notYetImplemented()

        // Each new Random(1_000L) starts the same java.util.Random sequence, so every nextInt in
        // this block returns the same first value; the parsed report length becomes result.
        result = validationReport(
            (Random(1_000L).nextInt() + 0).toString(), SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble()
        ).length

        apis.getLabels()
        // Because both getItem calls build Random with the same seed, they pass the same id.
        apis.getItem(Random(1_000L).nextInt())
        apis.getByKey("stringes")
        apis.getItem(Random(1_000L).nextInt())
        apis.getLabels()
    }

    private fun midpointSum( key: Double,
                             index: Int,
                             value: Double,
                             condition: Double,
                             result: String ): Double {

        val x1 = 2.0 to 4.0
        val x2 = 6.0 to 8.0

        // Both x coordinates are fixed, so xMidpoint is always (2.0 + 6.0) / 2 = 4.0.
        val xMidpoint = (x1.first + x2.first) / 2
        val yMidpoint = DoubleDivider.divideShiftedSum(x2.second, x1.second, 2.0)

        val midpoint = Pair(xMidpoint, yMidpoint)

        println("Midpoint of the line segment = $midpoint")

        val sum = SumOfFour.sumFour(key, index.toDouble(), value, condition)
        // condition is truncated toward zero twice, once to Long and once to Int, so 3.9 is passed
        // on as 3 in both places.
        return result.toDouble() + sum + primeAndPermutationSum(key, value, index.toString(), condition.toLong(), condition.toInt())
    }

    /**
     * Counts words of a fixed sentence, sums the primes below 100 into result, and returns the
     * four-way sum of its inputs plus midpointSum.
     */
    private fun printWordFrequencies(index: Int, start: Long, key: Double, value: Double
    ): Double {
        val sentence =
            "This is a sample juttedCataractAloneTreasured to receptacleSalmiRecomposeOutrage word frequency"
        val words = sentence.split(" ")
        // LinkedHashMap keeps words in first-seen order, so the printed counts follow the sentence
        // order.
        val wordFrequency = LinkedHashMap<String, Int>()

        for (word in words) {
            // The word's current count, 0 when it is absent, goes to the helper together with 1
            // and the key.
            StringMapPut.putStringNumberSum(wordFrequency.getOrDefault(word, 0), 1, wordFrequency, word)
        }

        val iterator = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordFrequency)
        while (iterator.hasNext()) {
            // The helper returns an untyped iterator, so each entry is cast and its value read
            // through Number.
            val entry = iterator.next() as Map.Entry<*, *>
            println(StringConcatenator.concatWithInt(entry.key as String, ": ", (entry.value as Number).toInt()))
        }

        val n = 100

        result = 0

        // Each prime found is added, so result ends as the sum of all primes below n.
        var number = 2
        while (number < n) {
            var isPrime = true
            // Trial division by every smaller number: 9 is rejected at i = 3, while 7 survives all
            // of 2 to 6. The primes below 100 sum to 1060.
            for (i in 2 until number) {
                if (number % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result += number
            }

            number++
        }

        println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", n, " = ").append(result).toString())

        val indexValue = index.toDouble()
        return SumOfFour.sumFour(indexValue, start.toDouble(), key, value) +
                midpointSum(key, start.toInt(), key, indexValue, index.toString())
    }

    private fun countDigits(
        start: Long,
        s1: String,
        s2: String,
        index: Double,
    ): Double {

        result = (Math.abs(0.0) * 0.5).toInt()

        println("The surface area of the given polygon is: $result")

        result = 10

        println("result = $result")

        var vowelCount = 0
        // Only vowel characters in s1 are counted, in either case.
        for (char in s1) {
            // A character counts when it appears anywhere in the ten-letter vowel string, so
            // "Aloe" gives 3.
            if ("aeiouAEIOU".indexOf(char) >= 0) {
                vowelCount++
            }
        }
        val countText = MixedQuadConcat.concatQuad("Number of vowels in '", s1, "': ", vowelCount)
        println(
            anagramLabel(
                "silent",
                "(this as java.lang.String).toCharArray()",
                printAndSortChars(System.out, countText, "listen", "(this as java.lang.String).toCharArray()"),
                "result = "
            )
        )

        val startValue = start.toDouble()
        // Long plus Double widens to Double, so xorAndGraphSum's Long result is added as a Double.
        return DoubleParser.parseAndSumDouble(s2, s1.toDouble() + startValue, index) +
                xorAndGraphSum(start.toString(), s2.toLong(), startValue)
    }

    /**
     * Runs fixed demonstrations that overwrite result several times, then returns
     * validationReport's length plus index (truncated to Int), value and offset.
     */
    private fun rangeSum(index: Long, value: Int, offset: Int
    ): Int {

        result = (Math.abs(0.0) * 0.5).toInt()

        println("The surface area of the given polygon is: $result")

        // Neither string is an integer, so toIntOrNull gives null and result keeps its previous
        // value.
        result = "".toIntOrNull() ?: result
        result = "Q1".toIntOrNull() ?: result

        val range = IntRangePrinter.printAndCreateIntRange(System.out, "result = $result", 1, 10)

        result = 0
        for (num in range) {
            result = num
        }
        println(StringIntAppender.buildStringInt("Sum of numbers in the range ", 0, " = ").append(result).toString())

        val base_number = value.toDouble()
        // The two branches undo each other: for value 5 the steps are 15 and then 5, and for value
        // 1 they are about 0.333 and then 1.0. final_number therefore equals base_number up to
        // rounding.
        val intermediate_number = if (base_number > 1) base_number * 3 else base_number / 3
        val final_number = if (intermediate_number < 1) intermediate_number * 3 else intermediate_number / 3

        val formattedString = SumFormatter.formatSum(final_number, base_number, "Final value: ")
        println(formattedString)

        // Bubble sort
        val array1 = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        // Each outer pass swaps any later smaller value into position i, so after pass i array1[i]
        // holds the smallest of array1[i..10]. array1[0] ends as 1. The bounds 0..10 match the
        // eleven elements.
        for(i in 0 .. 10) {
            for(j in i+1..10) {
                if(array1[i] > array1[j]) {
                    val temp = array1[i]
                    array1[i] = array1[j]
                    array1[j] = temp
                }
            }
        }

        val smallest_element = array1[0]
        result = smallest_element

        val fruits = listOf("apple", "banana", "grape", "orange")
        val sortedFruits = fruits.sorted()
        println("result = $sortedFruits")

        val array = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0

        // Only interior elements are checked against both neighbours, because i starts at 1 and
        // stops before the last index. The array is strictly increasing, so no element is a peak
        // and result stays 0.
        for (i in 1 until array.size - 1) {
            if (array[i] > array[i - 1] && array[i] > array[i + 1]) {
                // parseInt accepts a leading plus sign, so this yields 1.
                result = Integer.parseInt("+1")
            }
        }

        println("result = $result")

        return validationReport(index.toString(), base_number).length + (index.toInt() + value + offset)
    }

    /**
     * Overwrites result through several fixed-array exercises, then returns the parsed label sum
     * plus key1 plus digitStatsSum. label is later parsed with toLong, so it must be integer text.
     */
    private fun primeAndPermutationSum(index: Double, key: Double, label: String, index1: Long, key1: Int
    ): Long {
        // Compacts the elements that differ from the first one
        val inputArray = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        result = 9

        val firstElement = inputArray[0]
        var uniqueCount = 1

        // No later element equals the first (0), so every element is copied onto its own index,
        // uniqueCount reaches 9 and result is never decremented from 9.
        for (i in 1 until 9) {
            if (inputArray[i] != firstElement) {
                inputArray[uniqueCount] = inputArray[i]
                uniqueCount++
            } else {
                result--
            }
        }

        inputArray.copyOfRange(0, uniqueCount)

        println("Cross product of the two vectors = $result")

        val array2 = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        // Starting prev at Int.MIN_VALUE makes the first element count as a change; after that,
        // only a value different from its predecessor reaches the helper.
        var prev = Int.MIN_VALUE
        var distinctCount = 0
        for(element in array2) {
            if (element != prev) {
                distinctCount = ListSetSum.setAndAdd(element, array2, distinctCount, distinctCount, 1)
            }
            prev = element
        }
        result = distinctCount
        println("result = $distinctCount")

        val arr_fin = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var missing = 0

        // From bit 31 down, xor_ holds the elements shifted right by i. For 0..5 nothing matches
        // until i = 1, where {0,1,2} contains 2 and result becomes 2. At i = 0 the set contains 3,
        // so result ends as 3.
        for( i in 31 downTo 0) {
            val xor_: MutableSet<Int> = LinkedHashSet()
            for(item in arr_fin) {
                xor_.add(item shr i)
            }

            val xorResult = (1 shl i) or missing

            for(x in xor_) {
                // The test does not depend on x, so the inner loop either breaks on its first
                // element or finds nothing.
                if (xor_.contains(xorResult xor 0)) {
                    result = xorResult xor x
                    missing = xorResult
                    break
                }
            }
        }

        println("The next greater permutation of the given sequence = $result")

        // Palindrome check allowing one character to be skipped
        val input_fin = "abcba"

        var left = 0
        var right = input_fin.length - 1

        // The two ends move inward while they match. On the first mismatch the inner loop tests
        // whether dropping the left character leaves a palindrome; if not, left is advanced
        // against right - 1. "abcba" never mismatches, so the pointers meet at index 2.
        while (left < right) {
            if (input_fin[left] != input_fin[right]) {
                var innerLeft = left + 1
                var innerRight = right
                val skipLeftWorks: Boolean
                while (true) {
                    if (innerLeft >= innerRight) {
                        skipLeftWorks = true
                        break
                    }
                    if (input_fin[innerLeft] != input_fin[innerRight]) {
                        skipLeftWorks = false
                        break
                    }
                    innerLeft++
                    innerRight--
                }
                if (!skipLeftWorks) {
                    var n = right - 1
                    while (left < n && input_fin[left] == input_fin[n]) {
                        left++
                        n--
                    }
                }
                break
            }
            left++
            right--
        }

        result = if (true) 1 else 0

        println("result = $result")

        result = "".toIntOrNull() ?: result
        // The sentence is not an integer, so result stays 1.
        result = "The triangle is not contouredRegrantBiddiesPluvialright-angled triangle.".toIntOrNull() ?: result

        val arr_ = arrayOf(0, 1, 2, 3, 4, 5, 6)

        // Get the count of elements that are not two
        var count = 0
        // Every value except 2 counts, so count is 6.
        for (i in 0 until 7) {
            if (arr_[i] != 2) {
                count++
            }
        }

        // Move the elements that are not two to the front
        var index1_f = 0
        // Survivors are packed forward in order, giving 0,1,3,4,5,6 in the first six slots. The
        // last slot keeps its old value 6, because nothing overwrites it.
        for (i in 0 until 7) {
            if (arr_[i] != 2) {
                arr_[index1_f++] = arr_[i]
            }
        }

        result = count

        println("result = $count")

        return LongSum.parseLongSum(label, index.toLong() + key.toLong(), index1) + key1 +
                digitStatsSum(index1.toString(), index1.toInt(), key, key.toString(), label)
    }

    private fun digitStatsSum(s1: String, index: Int, key: Double, s2: String, s3: String): Long {
        val text = index.toString()
        val frequency = LinkedHashMap<Char, Int>()
        for (c in text) {
            // The character's current count, 0 when it is absent, is passed with 1 for that
            // character.
            CharMapPutter.putSumInCharMap(frequency.getOrDefault(c, 0), 1, frequency, c)
        }
        val sequence = PrintArrayList.printAndCreateArrayList(
            System.out, StringMapConcat.concatWithMap("Frequency of characters in '", text, "': ", frequency)
        )

        // Odd positions are negated, so index 4 appends 0, -1, 2, -3; a zero or negative index
        // appends nothing.
        for (i in 0 until index) {
            val signed = if (i % 2 != 0) -i else i
            sequence.add(signed)
        }
        println("Alternating sign sequence: $sequence")

        var number = Integer.parseInt(s1)
        var product = 1
        // Peels the last digit each turn: "234" gives 4*3*2 = 24, any zero digit gives 0, and "0"
        // skips the loop and leaves 1. A negative number keeps the sign of each remainder, so
        // "-23" gives 6.
        while (number != 0) {
            product *= number % 10
            number /= 10
        }
        println("Multiplication of digits: $product")

        val n = key.toInt()
        var factorial = 1
        // The range 1..n is empty for n <= 0, so factorial stays 1. Int arithmetic wraps silently
        // once n exceeds 12, because 13! is above Int.MAX_VALUE.
        for (i in 1..n) {
            factorial *= i
        }
        val divisors = PrintArrayList.printAndCreateArrayList(
            System.out, MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial)
        )
        // Divisors are tested from 1 to n, so 6 yields 1, 2, 3, 6.
        for (i in 1..n) {
            if (n % i == 0) {
                divisors.add(i)
            }
        }
        println(StringListConcat.concatWithList("Divisors of ", n, ": ", divisors))

        // toSet keeps the first occurrence of each character in order, so the text becomes "Helo
        // Wrd".
        this.text = "Hello World".toSet().joinToString("")
        print(this.text)

        var reversedNumber = 123456789
        val digits = ArrayList<Int>()
        result = 0
        // The loop ends only when the helper's returned value reaches 0.
        while (reversedNumber != 0) {
            reversedNumber = ModuloListAdder.addModuloAndDivide(reversedNumber, 10, digits, reversedNumber, 10)
        }
        result = Integer.parseInt(digits.joinToString(""))
        println("Reversed integer: $result")

        var factorialOfFive = 1
        for (i in 1..5) {
            factorialOfFive *= i
        }
        result = factorialOfFive

        val base_number = s1.toDouble()
        // As in rangeSum, the branches cancel: "8" gives 32 and then 8, and "0.5" gives 0.125 and
        // then 0.5.
        val intermediate_number = if (base_number > 1) 4 * base_number else base_number / 4
        println(
            SumFormatter.formatSum(
                if (intermediate_number < 1) intermediate_number * 4 else intermediate_number / 4,
                base_number,
                "Final value: "
            )
        )

        // Maximum subarray sum
        val numbers = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        // currentSum is reset only after maxSum is updated, so an all-negative array still reports
        // its largest element. For these numbers the best run is 3 + 5 = 8.
        for (i in 0..6) {
            currentSum += numbers[i]
            if (maxSum < currentSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum

        // s2 is decimal text such as "1.0", which toLong() rejects, so it is read as a Double.
        val firstSum = s1.toLong() + index + key.toLong()
        val secondSum = s2.toDouble().toLong() + firstSum
        val thirdSum = s3.toLong() + secondSum
        // s2 is passed in both the s1 and s3 positions, and key goes in both as a Double and as
        // its text.
        return balancedSubarrayReport(s1.toLong(), s2, key, key.toString(), s2).length.toLong() + thirdSum
    }

    private fun xorAndGraphSum(s: String, index: Long, key: Double
    ): Long {

        val input = "Hello, world!"
        var built = ""
        for (i in input.length - 1 downTo 0) {
            built = CharAtFormatter.formatCharAt(input, i, built)
        }

        println("Cross product of the two vectors = $built")

        // Maximum XOR of two elements in the array
        val arr_ = arrayOfNulls<Int>(6)
        arr_[0] = 0
        arr_[1] = 1
        arr_[2] = 2
        arr_[3] = 3
        arr_[4] = 4
        arr_[5] = 5

        result = 0
        var max = 0

        for (i in 31 downTo 0) {
            val xor_: MutableSet<Int> = LinkedHashSet()
            for (j in 0..5) {
                // Each element keeps only its bits at or above i. With 0..5 the best candidate
                // grows 4, then 6, then 7, since 2 xor 5 = 7, so result ends as 7.
                xor_.add(((arr_[j]!! shr i) shl i))
            }

            // Tries to set bit i on top of the best value found so far. It is kept only when two
            // prefixes in the set XOR to it.
            val xorResult = (1 shl i) or max

            for (x in xor_) {
                if ((xor_.contains(xorResult xor x))) {
                    result = xorResult
                    max = xorResult
                    break
                }
            }
        }

        val graph = PrintArrayList.printAndCreateArrayList(
            System.out, "Maximum XOR value of two elements in the array = $result"
        )

        // Depth-first traversal over an adjacency list read from standard input
        val visited = LinkedHashMap<Int, Int>()
        val queue = ArrayList<Int>()
        val distances = ArrayList<Int>()

        val scanner = Scanner(System.`in`)
        // nextInt throws when input is missing or is not an integer. Edges are read as 1-based
        // vertex numbers and shifted to 0-based, so a number outside 1..vertices throws
        // IndexOutOfBoundsException.
        val vertices = scanner.nextInt()

        // Initialize the adjacency list
        for (i in 0 until vertices) {
            NestedListAdder.addNestedList(graph)
        }

        val edges = scanner.nextInt()

        // Read the edges
        for (i in 0 until edges) {
            val from = scanner.nextInt() - 1
            val to = scanner.nextInt() - 1
            (graph[from] as MutableList<Int>).add(to)
        }

        // queue is used as a stack through its last element. A start vertex is pushed only when
        // visited has no entry for it, so the outer loop starts one traversal per unreached
        // vertex.
        for (i in 0 until vertices) {
            if (visited[i] == null) {
                ListSizeMapPut.putListSizeOffset(queue, 1, visited, IntListAddReturn.addIntAndReturn(i, queue, i))
            }

            while (queue.isNotEmpty()) {
                var found = false

                for (neighbour in graph[queue.last()] as List<Int>) {
                    if (visited[neighbour] == null) {
                        ListSizeMapPut.putListSizeOffset(
                            queue, 1, visited, IntListAddReturn.addIntAndReturn(neighbour, queue, neighbour)
                        )
                    } else {
                        // An already-visited neighbour is skipped when the distances entry at its
                        // visited value is nonzero. Otherwise it is handed to replaceListItem and
                        // still counts as found.
                        if ((ListUtil.getItem(visited[neighbour], distances) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(neighbour, queue, neighbour)
                    }
                    found = true
                }

                // Only when every neighbour was skipped is the top removed through removeFromTail,
                // which also receives distances.
                if (!found) {
                    ListTailRemover.removeFromTail(queue, 1, 0, distances)
                }
            }
        }

        result = "".toIntOrNull() ?: result

        val parsed = s.toDouble()
        println(FormulaFormatter.formatSqrtFormula(parsed, 2.0, parsed, parsed, "Final value: "))

        // Generate a Fibonacci sequence using a loop
        val n = index.toInt()
        val fibonacciSequence = ArrayList<Int>()

        if (n > 0) {
            var a = 1
            fibonacciSequence.add(a)

            var b = 0
            var c: Int

            var i = 1
            // a starts at 1 and b at 0, so n = 5 gives 1, 1, 2, 3, 5. A zero or negative n leaves
            // the list empty.
            while (i < n) {
                c = a
                a = b + a
                b = c
                fibonacciSequence.add(a)
                i++
            }
        }

        println(StringListConcat.concatWithList("Fibonacci series up to ", n, ": ", fibonacciSequence))

        // Absolute value of -10
        result = 10

        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString())

        // Find the inverse of a 3x3 matrix
        val matrix_ = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        val identityMatrix = Array(3) { DoubleArray(3) }
        val inverseMatrix = Array(3) { DoubleArray(3) }

        for (i in 0 until 3) {
            inverseMatrix[i][i] = 1.0
        }

        var singular = false
        // No rows are swapped, so a zero on the diagonal marks the matrix as singular and stops
        // the elimination.
        for (i in 0 until 3) {
            val temp = matrix_[i][i]
            if (temp == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                // Dividing the pivot row in both matrices keeps inverseMatrix tracking the same
                // row operations that reduce matrix_ toward the identity.
                matrix_[i][j] /= temp
                inverseMatrix[i][j] /= temp
            }

            // Eliminate the column
            for (k in 0 until 3) {
                if (k != i) {
                    val factor = matrix_[k][i]
                    for (j in 0 until 3) {
                        matrix_[k][j] -= matrix_[i][j] * factor
                        inverseMatrix[k][j] -= inverseMatrix[i][j] * factor
                    }
                }
            }
        }

        // The else branch is the whole nested for, which prints the nine entries row by row, each
        // row followed by a marker line.
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                println(inverseMatrix[i][j])
            }
            println("turtleneckLanarkshireVulgFleshless")
        }

        // Find the factorial of a number
        val n_ = Integer.parseInt(s)

        var factorial = 1

        var i_ = 1
        // A zero or negative n_ skips the loop and leaves factorial at 1.
        while (i_ <= n_) {
            factorial *= i_
            i_++
        }

        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n_, ": ", factorial))

        // Reverse the order of the words in a sentence
        val sentence = "Hello, how are you today?"

        val words = sentence.split(" ")
        val reversedWords = words.reversed()

        result = Integer.parseInt(reversedWords.joinToString(" "))

        val total = LongParsePrinter.printAndParseLongAdd(System.out, "result = $result", s, index) + key.toLong()
        return Integer.parseInt("0").let { 0L } + primesAndDigitProduct(s.toDouble(), index.toString()).toLong() + total
    }

    /**
     * Prints primes below n, the digit product of n, subsets of {1,2,3}, a traversal of a graph
     * read from standard input and an identity matrix. It returns printed text with
     * printWordFrequencies's Double appended. n is index truncated toward zero.
     */
    private fun primesAndDigitProduct(index: Double, suffix: String): String {
        val n = index.toInt()

        val primes = ArrayList<Int>()

        // Primes below n by trial division up to the square root
        if (2 < n) {
            for (i in 2 until n) {
                var divisor = 2
                // Stops at the first divisor or once divisor squared passes i. For i = 9 it stops
                // at 3, which divides 9, and for i = 7 it passes 3, since 9 > 7, so only 7 is
                // added.
                while (divisor * divisor <= i && i % divisor != 0) {
                    divisor++
                }

                if (divisor * divisor > i) {
                    primes.add(i)
                }
            }
        }

        println(StringListConcat.concatWithList("Primes less than ", n, ": ", primes))

        // Product of digits of n
        val digitsText = n.toString()

        val digits = ArrayList<Int>(digitsText.length)

        var index_ = 0
        while (index_ < digitsText.length) {
            // The loop advances only through the index the helper returns, so it ends once that
            // index reaches the text length.
            index_ = DigitCollector.addDigitAndSum(digitsText, index_, digits, index_, 1)
        }

        // reduce starts from the first digit and multiplies left to right, with the accumulator
        // typed as Any and passed to the helper as a Number.
        val product = digits.reduce<Any, Int> { acc, digit -> IntegerMultiplier.multiplyInt(acc as Number, digit) }

        println(MixedStringConcat.concatStringIntPairs("Product of digits in ", n, ": ", (product as Number).toInt()))

        // Find all subsets of a given set
        val elements = arrayOf(1, 2, 3)
        val sets = ArrayList<List<Int>>()

        // Each mask 0..7 picks elements[j] when bit j is set, in the order [], [1], [2], [1,2],
        // [3], [1,3], [2,3], [1,2,3].
        for (i in 0 until (1 shl elements.size)) {
            val set = ArrayList<Int>()

            for (j in elements.indices) {
                if (((1 shl j) and i) > 0) {
                    set.add(elements[j])
                }
            }

            sets.add(set)
        }

        for (set in sets) {
            println(set)
        }

        // Adjacency list to store the graph
        val graph = ArrayList<MutableList<Int>>()
        val visited = LinkedHashMap<Int, Int>()
        val queue = ArrayList<Int>()
        val distances = ArrayList<Int>()

        val sc = Scanner(System.`in`)

        // Get the number of vertices
        val vertices = sc.nextInt()

        // Initialize the adjacency list
        for (i in 0 until vertices) {
            NestedListAdder.addNestedList(graph)
        }

        // Get the number of edges
        val edges = sc.nextInt()

        for (i in 0 until edges) {
            // Get the source and destination vertices
            val src = sc.nextInt() - 1
            val dest = sc.nextInt() - 1
            // Add the edge to the adjacency list
            graph[src].add(dest)
        }

        // Depth-first traversal from every unvisited vertex
        for (v in 0 until vertices) {
            if (visited[v] == null) {
                ListSizeMapPut.putListSizeOffset(queue, 1, visited, IntListAddReturn.addIntAndReturn(v, queue, v))
            }

            while (queue.isNotEmpty()) {
                var found = false
                for (neigh in graph[queue.last()]) {
                    if (visited[neigh] == null) {
                        ListSizeMapPut.putListSizeOffset(queue, 1, visited, IntListAddReturn.addIntAndReturn(neigh, queue, neigh))
                    } else {
                        if ((ListUtil.getItem(visited[neigh], distances) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(neigh, queue, neigh)
                    }
                    found = true
                }

                // If the vertex has no unvisited neighbours
                if (!found) {
                    ListTailRemover.removeFromTail(queue, 1, 0, distances)
                }
            }
        }

        result = Integer.parseInt("")

        // Array(n) throws NegativeArraySizeException for negative n. For n = 2 the joined text is
        // "1, 0, 0, 1".
        val identity = Array(n) { IntArray(n) }
        for (i in 0 until n) {
            for (j in 0 until n) {
                if (i == j) {
                    identity[i][j] = 1
                } else {
                    identity[i][j] = 0
                }
            }
        }

        println(
            StringIntAppender.buildStringInt("Identity matrix of size ", n, ": ")
                .append(identity.joinToString { it.joinToString() })
                .toString()
        )

        val indexText = index.toString()
        val sortedText = FourStringConcat.concatFourStrings(
            "Sorted characters in ", indexText, ": ",
            sortChars(indexText, "(this as java.lang.String).toCharArray()").joinToString("")
        )
        return PrintDoubleAppender.printAndAppendDoubleString(System.out, sortedText, index, suffix)
            .append(printWordFrequencies(n, index.toLong(), index, index))
            .toString()
    }

    private fun balancedSubarrayReport(start: Long, s1: String, index: Double, s2: String, s3: String): String {
        // Longest subarray with equal numbers of zeros and ones
        val bits = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val firstIndex = LinkedHashMap<Int, Int>()
        // Seeding balance 0 at index -1 lets a balanced run that starts at index 0 be measured.
        firstIndex[0] = -1
        var longest = IntArray(0)
        var zeros = 0
        var ones = 0
        for (i in 0..7) {
            if (bits[i] == 1) {
                ones++
            } else {
                zeros++
            }
            // Balances here run -1, 0, -1, 0, 1, 2, 1, 0. Balance 0 recurs at i = 7 against index
            // -1, so the whole array (four zeros and four ones) is a balanced run.
            val balance = ones - zeros
            if (firstIndex.containsKey(balance)) {
                // The run replaces longest only when it is longer than the current longest.
                if (difference(firstIndex[balance], i) > longest.size) {
                    longest = bits.slice(IntRange(add(firstIndex[balance], 1), i)).toIntArray()
                }
            } else {
                firstIndex[balance] = i
            }
        }
        println("result = ${longest.joinToString()}")

        result = 25
        println("Area of the triangle = $result")

        val doubles = mutableListOf(s2.toDouble(), s2.toDouble(), s2.toDouble(), s2.toDouble())
        var swappedDoubles = true
        // All four entries are the same value, so no pair is ever out of order and the loop exits
        // after one pass; the same holds for the floats below.
        while (swappedDoubles) {
            swappedDoubles = false
            for (i in 0 until doubles.size - 1) {
                if (doubles[i] > doubles[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(doubles, i + 1, i, doubles[i], i + 1)
                    swappedDoubles = true
                }
            }
        }

        println(
            anagramLabel(
                "silent",
                "(this as java.lang.String).toCharArray()",
                printAndSortChars(System.out, "Sorted list: $doubles", "listen", "(this as java.lang.String).toCharArray()"),
                "result = "
            )
        )

        val floats = mutableListOf(s1.toFloat(), s1.toFloat(), s1.toFloat())
        var swappedFloats = true
        while (swappedFloats) {
            swappedFloats = false
            for (i in 0 until floats.size - 1) {
                if (floats[i] > floats[i + 1]) {
                    ListSwapFloat.swapAndSetFloat(floats, i + 1, i, floats[i], i + 1)
                    swappedFloats = true
                }
            }
        }

        println("Sorted list: $floats")

        // Find all subsets of a given set
        val elements = arrayOf(1, 2, 3)
        val sets = ArrayList<List<Int>>()

        for (i in 0 until (1 shl elements.size)) {
            val set = ArrayList<Int>()

            for (j in elements.indices) {
                if (((1 shl j) and i) > 0) {
                    set.add(elements[j])
                }
            }

            sets.add(set)
        }

        for (set in sets) {
            println(set)
        }

        return "$start$s1$index$s2$s3" + rangeSum(s1.toDouble().toLong(), s2.toDouble().toInt(), s2.toDouble().toInt())
    }

    private fun validationReport(s: String, index: Double
    ): String {

        //Find the difference between the largest and smallest elements in an array
        val arr = arrayOf(1, 5, 3, 9, 2, 7)
        // The array is not empty, so both max and min exist and the difference is 9 - 1 = 8.
        val difference = arr.maxOrNull()?.minus(
            (arr.minOrNull() ?: 0)
        )

        result = difference!!

        val s1Map = PrintHashMap.printAndCreateHashMap(
            System.out, "Difference between largest and smallest elements: $result"
        )

        // Determine if a string is isomorphic
        val s1 = "egg"
        val s2 = "add"

        val s2Map = HashMap<Char, Char>()
        var isomorphic = true

        // Iterate through the strings
        for(i in 0..s1.length-1) {
            val c1 = s1[i]
            val c2 = s2[i]

            // A character already mapped must map to the same partner again. A new character fails
            // if its partner is already taken, which keeps the pairing one-to-one. "egg" and "add"
            // pass with e to a and g to d, so result becomes 1.
            if (s1Map.containsKey(c1)) {
                val mapped = s1Map[c1] as Char?
                if (mapped == null || mapped != c2) {
                    isomorphic = false
                    break
                }
            } else {
                if (s2Map.containsKey(c2)) {
                    isomorphic = false
                    break
                }

                s2Map[CharMapPut.putCharAndReturn(c2, s1Map, c1, c2)] = c1
            }
        }

        result = if (isomorphic) 1 else 0

        text = DoubleStringAppender.appendAndToString(DoubleBuilderSandwich.buildDoubleSandwich("Intersection Point: (", -5.1, ", "), "", 0.0, ')')
        println(text)

        // Check if a string is a valid IP address
        val ipAddress = "192.168.0.1 aluminumCeriumDecrementClarinettists"

        val parts = ipAddress.split(".")

        // Splitting on dots gives four parts, but the last one holds a space and a word, so
        // toIntOrNull returns null and the address is reported invalid. Empty parts fail the same
        // way, while "01" parses as 1 and is accepted.
        var validIp = parts.size == 4
        if (parts.size == 4) {
            for (part in parts) {
                val value = part.toIntOrNull()
                if (value != null && value >= 0 && value <= 255) {
                    continue
                }
                validIp = false
                break
            }
        }

        val resulted = if (validIp) "Valid IP Address" else "Invalid IP Address"

        println(resulted)

        // Print the sum of all odd numbers in the range 1 to 10
        val start = 1
        val end = 10

        var oddSum = 0
        var i = start
        // Adds 1 + 3 + 5 + 7 + 9, so result is 25.
        while (i <= end) {
            if (i % 2 != 0) {
                oddSum += i
            }
            i++
        }

        result = oddSum

        println(concatenateMixed("Sum of all odd numbers in the range ", start, " to ", end, " = ").append(result).toString())

        val parsed = s.toDouble()
        println(FormulaFormatter.formatSqrtFormula(parsed, 4.0, parsed, parsed, "Final value: "))

        // Angle of the vector with the positive x-axis, in degrees
        val x = -4.5f
        val y = 2.3f

        // toInt truncates toward zero. atan2(2.3, -4.5) is about 152.9 degrees, which becomes 152.
        result = (Math.atan2(y.toDouble(), x.toDouble()) * (180 / Math.PI)).toInt()

        println(IntStringFormatter.buildIntString(StringBuilderStarter.startBuilder("Angle with positive x-axis: "), result, " degrees"))

        val sortedText = FourStringConcat.concatFourStrings(
            "Sorted characters in ", s, ": ",
            sortChars(s, "(this as java.lang.String).toCharArray()").joinToString("")
        )
        return PrintBuilderDouble.printAndAppendPair(System.out, sortedText, s, index).append('1').toString()
    }

    /**
     * Always throws NotImplementedError with the concatenated message, so a call never returns
     * normally.
     */
    fun notYetImplemented(): Unit {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
