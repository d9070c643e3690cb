package ixlaLia.ranunculusProvincialismTincturesPushers

import galroBex.CharAtFormatter
import galroBex.CharPrefixAppender
import galroBex.FloatFormulaFormatter
import galroBex.FormulaFormatter
import galroBex.FourStringConcat
import galroBex.IntListAddSum
import galroBex.IntegerMultiplier
import galroBex.ListSizeOffset
import galroBex.ListSwapInt
import galroBex.MapListCreator
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintLinkedMap
import galroBex.PrintLongAppender
import galroBex.ProductQuotientAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatArray
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.DoubleBuilderParse
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct
import galroBex.overdoseVantagePrangSize.MaxFormatter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * Kotlin runs the property initializers and init blocks below from top to bottom: limit, values
 * and label are set first, then the first init block runs, then result is computed, and only after
 * that is apis read.
 */
class AlgorithmRunner(var apis: ConnectionPool): AlgorithmBase()  {
    /**
     * Nothing in this class assigns these three, so reading any of them before they are assigned
     * from outside throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit = SeededRandomInt.seededRandomInt(1000)

    /**
     * alternatingSequence adds four entries on every call and nothing clears the list, so each
     * later call also prints the values left by earlier calls.
     */
    var values: MutableList<Float> = ArrayList()
    /**
     * runSuite, rotateArray, productExceptSelf and ipAddressCheck all reassign this as scratch
     * text. ipAddressCheck resets it and then checks whether it is still empty to tell whether any
     * address part failed.
     */
    var label: String = ""
    init {
        // This runs before the initializer of result, because init blocks and property
        // initializers run in declaration order.
        notYetImplemented()
    }
    /**
     * analyzeNumbers writes result several times while it runs, but the value kept is the Double
     * it returns, which is assigned after the call ends. The first argument comes from a Random
     * seeded with 1000, so it is the same on every run, and analyzeNumbers parses it with toInt.
     */
    var result: Double = analyzeNumbers((Random(1000).nextInt() + 1).toString(), SeededRandomOffset.seededRandomPlus(1000, 1).toLong(), SeededRandomOffset.seededRandomPlus(1000, 1).toString(), SeededRandomOffset.seededRandomPlus(1000, 2).toLong())
    init {
        // This block runs after result has been computed, so apis is first used here. The value
        // read from labels is discarded.
        apis.labels
        // A new Random(1000) gives the same first nextInt on every construction, so getItem
        // receives one less than the first argument passed to analyzeNumbers above.
        apis.getItem(Random(1000).nextInt())
    }

    /**
     * Prints a series of fixed demos, then returns text parsed as a Double, plus count, plus the
     * value of sumOfNaturals. For example, text "5" and count 3 give 5.0 + 3.0 +
     * sumOfNaturals(...).
     */
    private fun runSuite(count: Int, text: String): Double {
        // The reversed literal is compared with itself, and "racecar" reads the same both ways, so
        // this always prints true.
        val isPalindrome = "racecar".reversed() == "racecar"
        val palindromeLine = "result = " + isPalindrome
        println(palindromeLine)
        val str = "Hello World"
        val words = str.split(" ")
        // Splits on single spaces and reverses the word order, giving "World Hello".
        val reversedWords = words.reversed().joinToString(" ")
        val reversedLine = "Reversed string: " + reversedWords
        println(reversedLine)
        val stringResult = ""
        label = stringResult
        val questionText = "Q1"
        label = questionText
        val questionLine = "result = " + label
        val squaresMap = PrintLinkedMap.printAndCreateMap(System.out, questionLine)
        // Only multiples of 4 in 1..count reach ProductMapPutter. With count = 10 that is 4 and 8,
        // and any count below 4 passes none.
        for (i in 1..count) {
            if (i % 4 == 0) {
                ProductMapPutter.putProductInMap(i, i, squaresMap, i)
            }
        }
        val valueString = MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", count, ": ", squaresMap)
        println(valueString)
        // Kadane's scan over a fixed eight-element array: maxSoFar is the best sum of a run ending
        // at the current index, and maxSum is the best seen anywhere. Here the best run
        // is 4, -1, -2, 1, 5, which gives 7.
        val arr = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSum = arr[0]
        var maxSoFar = arr[0]
        for (index in 1..7) {
            maxSoFar = maxOf(arr[index], maxSoFar + arr[index])
            maxSum = maxOf(maxSum, maxSoFar)
        }
        val frequencyMap = LinkedHashMap<Char, Int>()
        label = ""
// Count the frequency of each character in the input string
        for (char in "Input string") {
            CharMapPutter.putSumInCharMap(frequencyMap.getOrDefault(char, 0), 1, frequencyMap,
                char)
        }

// Sort the map by frequency in decreasing order
        val sortedFrequencyList = frequencyMap.entries.sortedByDescending { it.value }

// Repeat each character by its frequency
        for ((char, frequency) in sortedFrequencyList) {
            // sortedByDescending is stable, so characters with equal counts keep the first-seen
            // order of the LinkedHashMap. In "Input string", n and t occur twice and every other
            // character occurs once. Each character is written out as many times as its count, and
            // label was cleared above, so the text starts empty.
            label += char.toString().repeat(frequency)
        }

        val resultShortString = "Input string after sorting in decreasing order of the frequency of characters is: " + label
        println(resultShortString)

        val nums1 = mutableListOf(4, 2, 7, 1, 3)
        for (i in nums1.indices) {
            // Each outer pass i shortens the inner range through ListSizeOffset, which receives
            // the list, 1 and i. Reading nums1[j + 1] needs that range to stop at least one before
            // the last index.
            for (j in 0 until ListSizeOffset.listSizeMinus(nums1, 1, i)) {
                if (nums1[j] > nums1[j + 1]) {
                    ListSwapInt.swapAndSetInt(nums1, j + 1, j, nums1[j], j + 1)
                }
            }
        }

// The smallest number is now at the beginning of the sorted array
        result = nums1[0].toDouble()
        val smallestLine = "result = " + result
        println(smallestLine)

        val array = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)

        // -1.0 means not found. 42 is not among the nine values, so the loop runs to index 8 and
        // the not-found message is printed.
        result = -1.0

        for (i in 0..8) {
            if (array[i] == 42) {
                result = i.toDouble()
                break
            }
        }
        val foundIndex = result
        if (foundIndex.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index " + foundIndex)
        }

        val nums = ArrayList<Int>()
        val list1 = mutableListOf(1, 2, 3, 4, 5, 6)
        result = 0.0
        var difference = 0
        // Elements at even indexes are added and those at odd indexes subtracted: 1 - 2 + 3 - 4 +
        // 5 - 6 = -3, so result becomes -3.0.
        for (i in list1.indices) {
            if (i % 2 == 0) {
                difference += list1[i]
            } else {
                difference -= list1[i]
            }
        }

// Print the result
        result = difference.toDouble()
        val differenceLine = "Difference between product of even and odd indexed elements = " + result
        println(differenceLine)

        val pairSource = ("val retributiveTableauxTyrannouslyUnarguably = (${123.toFloat()} + ${515.toFloat()}) / 2.0\n" +
                "val simpleParametrForGenerateCodesy = (${312412.toFloat()} + ${512521.toFloat()}) / 2.0\n" +
                "res = Pair(retributiveTableauxTyrannouslyUnarguably, simpleParametrForGenerateCodesy)\n")

        val countDouble = count.toDouble()
        // text must parse as a Double. count is reused as the text, seed, tag and both doubles for
        // sumOfNaturals, so count = 3 sends "3", 3, "3", 3.0, 3.0.
        return text.toDouble() + countDouble + sumOfNaturals(count.toString(), count.toLong(), count.toString(), countDouble, countDouble)
    }


    /**
     * text must parse as an Int and tag as a Double. The return is tag + text + seed + factor +
     * nn, plus analyzeNumbers, which receives tag as its text and text as both its seed and its
     * factor.
     */
    private fun sumOfNaturals(text: String, seed: Long, tag: String, factor: Double, nn: Double): Double {
        val n = text.toInt()
        var sum = 0

        // Calculate the sum of the first 'n' natural numbers
        for (i in 1..n) {
            // When n is below 1 the range is empty and sum stays 0. n = 4 gives 1 + 2 + 3 + 4 =
            // 10.
            sum += i
        }
        val sumLine = MixedStringConcat.concatStringIntPairs("Sum of first ", n, " natural numbers: ", sum)
        // The list created here serves as the parenthesis stack in the check below.
        val stack = PrintArrayList.printAndCreateArrayList(System.out, sumLine)

        val correct = "true"

        val testString = "(3 + 5) * (7 - 2)"
        var balanced = correct.toBoolean()

        // Check for balanced parentheses using a stack
        for (char in testString) {
            if (char == '(') {
                stack.add(char)
            } else if (char == ')') {
                // A closing parenthesis with nothing left to match means the text is unbalanced.
                // Stopping here keeps removeAt from running on an empty list.
                if (stack.isEmpty()) {
                    balanced = false
                    break
                }
                stack.removeAt(stack.lastIndex)
            }
        }

        // Openers left over after the scan also mean unbalanced. "(3 + 5) * (7 - 2)" pushes twice
        // and pops twice.
        if (stack.isNotEmpty()) {
            balanced = false
        }

        // Print the result (true or false)
        val balancedLine = "result = " + balanced
        println(balancedLine)

        val nums3 = arrayOf(2, 4, 6, 8, 10)
        var result3: Pair<Int, Int>? = null

        // Find a pair of elements whose sum is 12
        for (i in 0 until 5) {
            // Starting j at i + 1 checks each unordered pair once and never pairs an element with
            // itself. The first hit is (2, 10), at i = 0 and j = 4.
            for (j in i + 1 until 5) {
                if (nums3[i] + nums3[j] == 12) {
                    result3 = Pair(nums3[i], nums3[j])
                    break
                }
            }
            // break in the inner loop only leaves that loop, so this check is what stops the outer
            // loop too.
            if (result3 != null) {
                break
            }
        }

        val pairLine = "Result = " + result
        println(pairLine)

        val textPlusSeed = text.toDouble() + seed
        return tag.toDouble() + textPlusSeed + factor + nn + analyzeNumbers(tag, text.toLong(), seed.toString(), text.toLong())
    }

    /**
     * Runs several fixed-array demos and lists the primes below text, then returns tag + text +
     * seed + factor plus randomPickReverse. randomPickReverse receives seed as its text, as a
     * Double tag and as an Int factor, and receives tag as a Double. text must parse as an Int,
     * and tag must parse as a Double.
     */
    private fun analyzeNumbers(text: String, seed: Long, tag: String, factor: Long): Double {
        val numbers = Array(5) { 0 }
        numbers[0] = 10
        numbers[1] = 5
        numbers[2] = 20
        numbers[3] = 15
        numbers[4] = 30
        val countMap = LinkedHashMap<Int, MutableList<Int>>()
        for (num in numbers) {
            // The elvis operator calls MapListCreator only when num has no list yet, so equal
            // numbers gather under one key.
            val list = countMap[num] ?: MapListCreator.createListInMap(countMap, num) as MutableList<Int>
            list.add(num)
        }

        // Find the element that occurs most often
        val elementOccurringMoreThanTwice = countMap.entries.maxByOrNull { it.value.size }
        // All five numbers are distinct, so every list has size 1 and maxByOrNull returns the
        // first entry, with key 10. It would return null only for an empty map, and the -1
        // fallback covers that case. 10 occurs once, not more than twice, so result becomes -1.0.
        val element = elementOccurringMoreThanTwice?.key ?: -1

        // Check if the element occurs more than twice
        val isOccurringMoreThanTwice = numbers.count { it == element } > 2

        // Assign the result based on whether the element occurs more than twice
        result = (if (isOccurringMoreThanTwice) element else -1).toDouble()
        val n = text.toInt()
        val nums1 = ArrayList<Int>()
        // Trial division: j climbs from 2 while j * j <= i and j does not divide i, and i counts
        // as prime only if the loop passed its square root. For i = 9 the loop stops at j = 3,
        // since 9 % 3 == 0, and 3 * 3 is not above 9, so 9 is skipped. When n is 2 or less the
        // list stays empty.
        for (i in 2 until n) {
            var j = 2
            while (j * j <= i && i % j != 0) {
                j++
            }
            if (j * j > i) {
                nums1.add(i)
            }
        }

        val primesLine = StringListConcat.concatWithList(
            "Primes less than ",
            n,
            ": ",
            nums1
        )
        println(primesLine)
        // Input array elements
        val arr = arrayOf(1, 2, 2, 3, 3, 4, 4)

        result = 0.0
        // XOR cancels equal pairs: 1 ^ 2 ^ 2 ^ 3 ^ 3 ^ 4 ^ 4 leaves 1, so result ends at 1.0.
        // result.toInt() turns the running Double back into an Int at each step.
        for (num in arr) {
            result = num.xor(result.toInt()).toDouble()
        }

        // Print the result
        val singleNumberLine = "The single number in the array is: " + result
        println(singleNumberLine)

        val textDouble = text.toDouble()
        val seedDouble = seed.toDouble()
        return tag.toDouble() + (textDouble + seedDouble) + factor +
                randomPickReverse(seed.toString(), seedDouble, seed.toInt(), tag.toDouble())
    }

    /**
     * exponent must be 0 or more. Each call lowers it by one until exponent 0 returns 1, so
     * power(2, 4) = 2 * 2 * 2 * 2 * 1 = 16.
     */
    private fun power(base: Int, exponent: Int): Int {
        // Base case
        if (exponent == 0) return 1
        return (base * power(base, exponent - 1))
    }



    /**
     * Returns text as an Int, plus seed and factor truncated to Int, plus the length of the string
     * from alternatingSequence. alternatingSequence receives seed as its text, number, seed and
     * count text, and text as a Long factor.
     */
    @Suppress("SameParameterValue")
    private fun subsetSums(text: String, seed: Long, factor: Double): Int {
        val start = 1
        val end = 10
        var sum = 0

        // Loop through the range and check if the number is odd
        for (i in start..end) {
            // The odd numbers 1, 3, 5, 7 and 9 add up to 25.
            if (i % 2 != 0) {
                sum += i
            }
        }
        result = sum.toDouble()
        val oddSumLine = StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", start," to ", end,
            " = ").append(result).toString()
        println(oddSumLine)
        val set = setOf<Int>(1, 2, 3)
        val subsets = mutableListOf<Set<Int>>()
        val n = set.size
        // Each i from 0 to 7 is a bitmask over the three elements, and a set bit j includes the
        // j-th element, so i = 5 (binary 101) gives {1, 3}. The infix and binds tighter than !=,
        // so the test reads (i and (1 shl j)) != 0. setOf keeps insertion order, so elementAt(j)
        // maps the bits to 1, 2 and 3 in that order.
        for (i in 0 until (1 shl n)) {
            val subset = mutableSetOf<Int>()
            for (j in 0 until set.size) {
                if (i and (1 shl j) != 0) {
                    subset.add(set.elementAt(j))
                }
            }
            subsets.add(subset)
        }

        // Print the result
        val subsetsLine =
            "result = " + result
        println(subsetsLine)
        val mass = 250.0
        result = mass
        val massLine = "Result: The mass of the shape is " + mass
        println(massLine)

        val nums = intArrayOf(1, 2, 3, 4, 5)

        result = 0.0

        // Masks 0 to 31 cover all 32 subsets of the five numbers. Masks 7 {1, 2, 3}, 10 {2, 4} and
        // 17 {1, 5} each sum to 6, so result ends at 1.0.
        for (i in 0..31) {
            var currentSum = 0

            // Sum the elements included in the current subset
            for (j in 0..4) {
                if (i and (1 shl j) != 0) {
                    currentSum += nums[j]
                }
            }

            // If the subset sums to 6, set the result to 1
            if (currentSum == 6) {
                result = 1.0
            }
        }

// Print the result
        val subsetSumLine = "result = " + result
        println(subsetSumLine)
        return text.toInt() + seed.toInt() + factor.toInt() +
                alternatingSequence(seed.toString(), seed, seed, seed.toString(), text.toLong()).length
    }

    /**
     * factor truncated to Int becomes n, which sets how many powers are made, the divisor range
     * and the size of the powers array. n must not be negative for Array(n). The return adds
     * factor and nn, both truncated to Long, to the value of rotateArray.
     */
    private fun powersAndMatrix(factor: Double, nn: Double): Long {
        // Generate the first n powers of 2
        val n = factor.toInt()
        val powersOfTwo = ArrayList<Int>()
        var power = 1
        for (i in 0 until n) {
            power = ListProduct.addAndMultiply(power, powersOfTwo, power, 2)
        }
        println("Powers of 2: " + powersOfTwo)

        val matrix = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )

        // Flip each row horizontally
        for (i in 0..2) {
            // Swapping only the first half with its mirror reverses the row, and in a row of 3 the
            // middle stays in place, so [1, 1, 0] becomes [0, 1, 1].
            for (j in 0 until matrix[i].size / 2) {
                val temp = matrix[i][j]
                matrix[i][j] = matrix[i][matrix[i].size - j - 1]
                matrix[i][matrix[i].size - j - 1] = temp
            }
        }

        // Invert each cell
        for (i in 0..2) {
            for (j in 0 until matrix[i].size) {
                // After the flip, [0, 1, 1] is inverted to [1, 0, 0], so matrix[0][0], read below,
                // is 1.
                matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
            }
        }

        result = matrix[0][0].toDouble()
        val matrixLine = "result = " + result
        println(matrixLine)
        var sum = 0
        // i stops below n, so only proper divisors count: n = 12 gives 1 + 2 + 3 + 4 + 6 = 16, and
        // n = 6 gives 6.
        for (i in 1 until n) {
            if (n % i == 0) {
                sum += i
            }
        }

        val divisorsLine = MixedStringConcat.concatStringIntPairs("Sum of divisors of ", n, ": ", sum)
        println(divisorsLine)

        val formulaLine =
            FormulaFormatter.formatSqrtFormula(factor, 4.0, factor, factor, "Final value: ")
        println(formulaLine)
        val exponent = 2.0
        // Math.pow(4.0, 2.0) is 16.0, and it is passed along with the base, the exponent and
        // Math.PI.
        result = PowerFormula2.powSqrtScale(4.0, exponent, Math.pow(4.0, exponent), exponent, Math.PI)
        val powerLine = "result = " + result
        val intersectionBuilder = PrintBuilderDouble.printAndAppendPair(System.out, powerLine, "Intersection Point: (", -5.1)
        val intersection = DoubleBuilderParse.appendParseDouble(intersectionBuilder, ", ", 0.0, ')')
        result = intersection
        println(intersection)
        // Each entry is 2 raised to its index, so n = 4 gives 1, 2, 4 and 8.
        val powers = Array(n) { Math.pow(2.0, it.toDouble()).toInt() }
        val powersLine = StringIntAppender.buildStringInt("First ", n, " powers of 2: ").append(powers).toString()
        println(powersLine)

        val factorLong = factor.toLong()
        return factorLong + nn.toLong() + rotateArray(factor, n, factorLong, factorLong)
    }

    /**
     * Returns the length of the string from productExceptSelf plus factor truncated to Long, n,
     * number and seed. productExceptSelf receives number as a Double, factor as its Int n, n as
     * its Double nn, and number.
     */
    private fun rotateArray(factor: Double, n: Int, number: Long, seed: Long): Long {

        val nums = intArrayOf(1, 2, 3, 4, 5)
        val rotated = IntArray(5)
        // Rotate the array to the right by 2 positions
        for (i in 0..4) {
            // Each element moves two places right and wraps around: index 3 lands at 0 and index 4
            // at 1, so [1, 2, 3, 4, 5] becomes [4, 5, 1, 2, 3].
            rotated[(i + 2) % 5] = nums[i]
        }

        val rotatedLine = "result = " + rotated
        println(rotatedLine)
        val zeroArray = intArrayOf(0, 1, 0, 3, 12)

        var insertIndex = 0

        // Move all non-zero elements to the beginning of the array.
        for (i in 0 until 5) {
            // insertIndex never passes i, so copying forward never overwrites an element that has
            // not been read yet. [0, 1, 0, 3, 12] becomes [1, 3, 12, 3, 12] before the zero fill,
            // and [1, 3, 12, 0, 0] after it.
            if (zeroArray[i] != 0) {
                zeroArray[insertIndex] = zeroArray[i]
                insertIndex++
            }
        }

        // Fill the remaining positions with zeros.
        while (insertIndex < 5) {
            zeroArray[insertIndex] = 0
            insertIndex++
        }

        val modifiedLine = formatArray(zeroArray, "java.util.Arrays.toString(this)", "Modified politicosUnhandingConfabulatorNew Array: ")
        val intersectionBuilder = PrintBuilderDouble.printAndAppendPair(System.out, modifiedLine, "Intersection Point: (", -5.1)
        val intersection = DoubleBuilderParse.appendParseDouble(intersectionBuilder, ", ", 0.0, ')')
        result = intersection
        println(intersection)

        // Find the longest common prefix
        val strs = arrayOf("flower", "flow", "flight")
        var prefix = ""
        var mismatch = false
        // Each column of the first string is checked against the other two strings. The length
        // test comes first, so a shorter string ends the prefix instead of being indexed past its
        // end. "flower", "flow" and "flight" agree on f and l and differ at index 2, giving "fl".
        for (i in 0 until strs[0].length) {
            val char = strs[0][i]
            for (j in 1 until 3) {
                if (i >= strs[j].length || strs[j][i] != char) {
                    mismatch = true
                    break
                }
            }
            // The inner break only leaves the j loop, so mismatch carries the stop out to the
            // outer loop.
            if (mismatch) {
                break
            }
            prefix += char
        }
        val prefixLine = "result = " + prefix
        println(prefixLine)

        val nums1 = listOf(5, 10, 8, 3, 6, 12, 7)
        for (num in nums1) {
        }
        result = Int.MIN_VALUE.toDouble()

        val secondHighestLine = "Second highest number in the list = " + result
        println(secondHighestLine)
        val increasing = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var currentStart = 0
        var startIndex = 0
        var currentLength = 1
        var maxLength = 1

        // Find the longest strictly increasing run
        for (i in 1 until 15) {
            // Only a strictly larger value extends a run, and anything else starts a new run at i.
            // Here the run 3 to 9 from index 8, seven long, beats 2, 4, 5, 6, 7 from index 3.
            if (increasing[i] > increasing[i - 1]) {
                currentLength++
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    startIndex = currentStart
                }
            } else {
                currentStart = i
                currentLength = 1
            }
        }

        // The end index of copyOfRange is exclusive, so startIndex + maxLength takes exactly the
        // run, indexes 8 to 14.
        val longestRun = increasing.copyOfRange(startIndex, startIndex + maxLength)
        val longestRunLine = "result = " + longestRun
        println(longestRunLine)
        val reversedHello = "Hello World".split(" ").reversed().joinToString(" ")
        val str = "result = " + reversedHello
        println(str)
        // Reverses the word order to "AI. is name my Hello,", with punctuation staying attached to
        // its word.
        label = "Hello, my name is AI.".split(" ").reversed().joinToString(" ")
        println(label)
        var myResult = ""
        // Walks "Hello, World!" from its last index, 12, down to 0, and passes the string built so
        // far to CharAtFormatter at each step.
        for (i in 12 downTo 0) {
            myResult = CharAtFormatter.formatCharAt("Hello, World!", i, myResult)
        }

        val reversedLine = "result = " + myResult
        println(reversedLine)
        return productExceptSelf(number.toDouble(), factor.toInt(), n.toDouble(), number).length.toLong() +
                (factor.toLong() + n + number + seed)
    }

    /**
     * text must parse both as an Int and as a Long. The integer part of tag sets how many
     * triangular numbers are made, and factor feeds the squared formula. The return is text + tag
     * + factor + tag2 + 1, with the Doubles truncated.
     */
    private fun randomPickReverse(text: String, tag: Double, factor: Int, tag2: Double): Long {
        val nums = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        // indices.random() uses the default Kotlin Random, which is not seeded, so the chosen
        // index can differ from run to run.
        val index = nums.indices.random()

        // Check whether the randomly picked element is a peak
        val peak = when (index) {
            0 -> if (nums[0] > nums[1]) {
                nums[0]
            } else {
                -1
            }
            nums.lastIndex -> if (nums[nums.lastIndex] > nums[nums.lastIndex - 1]) {
                nums[nums.lastIndex]
            } else {
                -1
            }
            else -> if (nums[index] > nums[index - 1] && nums[index] > nums[index + 1]) {
                nums[index]
            } else {
                -1
            }
        }

        result = peak.toDouble()
        val peakLine = "result = " + result
        println(peakLine)
        val tagText = tag.toString()
        var reversedTag = ""
        for (char in tagText) {
            reversedTag = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversedTag)
        }
        val message = FourStringConcat.concatFourStrings("Reversed string of ", tagText, ": ", reversedTag)
        println(message)
        val n = tag.toInt()
        val triangularNumbers = ArrayList<Int>()
        for (i in 1..n) {
            // When n is below 1 the loop does not run and the list stays empty. Each pass hands i,
            // i + 1 and 2 to ProductQuotientAdder.
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangularNumbers)
        }

        val triangularLine = StringListConcat.concatWithList(
            "Triangular numbers up to ",
            n,
            ": ",
            triangularNumbers
        )
        println(triangularLine)
        var reversedText = ""
        for (char in text) {
            reversedText = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversedText)
        }
        val reversedTextLine = FourStringConcat.concatFourStrings("Reversed string of ", text, ": ", reversedText)
        println(reversedTextLine)

        val number = text.toInt()
        // Each of these two steps picks a branch: 50 becomes 150 and then 300, while 150 becomes
        // 300 and then 150. Exactly 100 takes the times-three branch, giving 300 and then 150.
        val scaled = if (number > 100) number * 2 else number * 3
        val adjusted = if (scaled < 200) scaled * 2 else scaled / 2

        val finalLine = concatSum(adjusted, number, "Final value: ")
        println(finalLine)

        val factorFloat = factor.toFloat()
        // The factor is tripled and then squared, so factor 2 gives (3 * 2)² = 36.0.
        val squared = Math.pow((3 * factorFloat).toDouble(), 2.0).toFloat()
        val floatLine = FloatFormulaFormatter.formatFormula(squared, factorFloat, squared, "Final value: ")
        println(floatLine)
        return text.toLong() + tag.toLong() + factor + tag2.toLong() + 1L
    }

    /**
     * Returns a DoubleIntPrinter string with nn, number and the string from ipAddressCheck
     * appended. ipAddressCheck receives factor as a Long and as an Int, n, and n converted to
     * Double twice. n must not be negative, because it sizes the identity matrix.
     */
    private fun productExceptSelf(factor: Double, n: Int, nn: Double, number: Long): String {
        // Calculate the sum of all odd numbers in a given range
        var answer = 0

        // Loop through the range and check if the number is odd
        for (i in 1..10) {
            if (i % 2 != 0) {
                answer += i
            }
        }

        result = answer.toDouble()
        val oddSumLine = StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", 1," to ", 10, " = ")
            .append(result).toString()
        println(oddSumLine)
        val size = n.toDouble()
        val formulaLine = FormulaFormatter.formatSqrtFormula(size, 4.0, size, size, "Final value: ")
        println(formulaLine)
        val nums = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        // reduce starts acc at the first element, -2, and each step keeps the larger of extending
        // the run or restarting at i, so the value is the best sum of a run ending at the last
        // element. The trace is -2, 1, -2, 4, 3, 5, 6, 1, 5, so maxCurrent is 5.
        val maxCurrent = nums.reduce { acc, i ->
            val candidate = acc + i
            if (candidate > i) candidate else i
        }
        val response = "result = "
        val maxLine = MaxFormatter.format(maxCurrent, response)
        println(maxLine)
        label = ""
        // Printing the result
        val sign = "Negative"
        val signLine = "The sign of the number is " + sign
        println(signLine)
        val arr = arrayOf(2, 3, 4, 5, 6)
        val leftProducts = arrayOfNulls<Int>(5)
        val rightProducts = arrayOfNulls<Int>(5)

        // leftProducts[i] holds the product of everything before i, giving [1, 2, 6, 24, 120].
        // leftProduct is updated only after storing, so element i itself is left out.
        var leftProduct = 1
        for (i in 0..4) {
            leftProducts[i] = leftProduct
            leftProduct *= arr[i]
        }

        var rightProduct = 1
        // Walking backwards, rightProduct holds the product of everything after i when it is used,
        // for example 5 * 6 = 30 at index 2, and it is passed with leftProducts[i] to
        // IntegerMultiplier. The first loop fills every left entry, so let never skips the call.
        for (i in 4 downTo 0) {
            rightProducts[i] = leftProducts[i]?.let { IntegerMultiplier.multiplyInteger(it, rightProduct) }
            rightProduct *= arr[i]
        }

        println("Product of all except itself for each element:")
        for (i in 0 until 5) {
            val product = rightProducts[i]
            println(product)
        }

        // Builds an n by n grid with ones on the diagonal. Both joins use ", ", so n = 3 prints 1,
        // 0, 0, 0, 1, 0, 0, 0, 1 as one line.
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
        val identityLine = StringIntAppender.buildStringInt("Identity matrix of size ", n, ": ")
            .append(identity.joinToString { it.joinToString() }).toString()
        println(identityLine)

        // The list holds a single element, so the only comparison is index 0 with itself, which is
        // never greater, and swaps stays 0.
        val swapList = mutableListOf(nn.toInt())
        var swaps = 0
        for (i in 0 until swapList.size) {
            for (j in i until swapList.size) {
                if (swapList[i] > swapList[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(swapList, j, i, swapList[i], j, swaps, 1)
                }
            }
        }
        val swapsLine = "Number of swaps in sorting: " + swaps
        println(swapsLine)
        result = Math.sqrt(50.0)
        val sqrtLine = "result = " + result
        return DoubleIntPrinter.printAndAppendDoubleInt(System.out, sqrtLine, factor, n).append(nn).append(number)
            .append(ipAddressCheck(factor.toLong(), factor.toInt(), size, n, size)).toString()
    }

    /**
     * Returns a LongIntPrinter string with factor, number, nn and the value of subsetSums
     * appended. subsetSums receives n as its text and its seed, plus factor. factor truncated to
     * Int sets how many Fibonacci steps run.
     */
    private fun ipAddressCheck(seed: Long, n: Int, factor: Double, number: Int, nn: Double): String {
        result = 0.0
        val str = "abcbdeffg"
        val charMap = mutableMapOf<Char, Int>()
        var start = 0

        // Length of the longest substring without repeating characters
        for (i in 0 until 9) {
            val char = str[i]

            // When a character repeats, start is moved through maxOfSum using the last stored
            // index of that character, 1 and the current start. The map is updated only
            // afterwards, so this lookup sees the earlier position.
            if (charMap.containsKey(char)) {
                start = maxOfSum(charMap[char], 1, start)
            }

            charMap[char] = i
            result = MaxDifferenceCalculator.maxOfDifferenceSum(i, start, 1, result.toInt()).toDouble()
        }
        val lengthLine = "result = " + result

        println(lengthLine)

        result = power(2, 4).toDouble()
        val powerLine = "result = " + result
        println(powerLine)

        val size = factor.toInt()
        val fibonacciSequence = ArrayList<Int>()

        var previous = 0
        var current = 1
        // A size below 1 leaves the sequence empty. Each pass shifts previous and current forward
        // by one step, with next taken from IntListAddSum.
        for (i in 0 until size) {
            val next = IntListAddSum.addIntAndSum(previous, fibonacciSequence, current, previous)
            previous = current
            current = next
        }

        val fibonacciLine = StringListConcat.concatWithList(
            "Fibonacci sequence of size ",
            size,
            ": ",
            fibonacciSequence
        )
        println(fibonacciLine)

        // Your input array
        val zeros = arrayOf(0, 1, 0, 3, 12)

        var k = 0

        // Move all non-zero elements to the beginning of the array.
        for (z in 0 until 5) {
            if (zeros[z] != 0) {
                zeros[k] = zeros[z]
                k++
            }
        }

        // Fill the remaining positions with zeros.
        while (k < 5) {
            zeros[k] = 0
            k++
        }

        val movedZeros = zeros.toList().toString()
        val myIpAddress = "172.16.254.1"
        val parts = myIpAddress.split(".")
        var binary = ""
        label = ""
        // Exactly four parts selects the IPv4 check, in which every part must parse as an Int in
        // 0..255. label still being empty afterwards means no part failed, which gives "IPv4"
        // here.
        if (parts.size == 4) {
            for (part in parts) {
                val isValidOctet = part.toIntOrNull() != null && part.toInt() in 0..255
                if (!isValidOctet) {
                    label = "Neither"
                    break
                }
            }
            if (label == "") {
                label = "IPv4"
            }
        } else {
            // Any other text is tried as IPv6, which needs eight colon-separated groups of one to
            // four hex digits. Text with neither four dot parts nor eight groups gets "Neither".
            val address = myIpAddress.split(":")

            if (address.size == 8) {
                for (part in address) {
                    if (part.length > 4 || part.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", part)) {
                        label = "Neither"
                        break
                    }
                }
                if (label == "") {
                    label = "IPv6"
                }
            } else {
                label = "Neither"
            }
        }

        val ipLine = "result = " + label
        println(ipLine)

        // Input decimal number
        val decimal = 78

        // Check each bit of the decimal number and build the binary string
        var bit = 128 // Start with the leftmost bit (2^7 = 128)
        // The mask halves from 128 down to 1, so exactly eight digits are produced, leading zeros
        // included: 78 = 64 + 8 + 4 + 2 gives 01001110.
        while (bit > 0) {
            binary += if ((decimal and bit) == bit) "1" else "0"
            bit = bit shr 1
        }

        // Parsing the digit string as a Double drops the leading zero, so result is 1001110.0.
        result = binary.toDouble()
        val binaryLine = "Binary representation of 78 = " + result
        return LongIntPrinter.printAndAppendLongInt(System.out, binaryLine, seed, n).append(factor).append(
            number
        ).append(nn).append(subsetSums(n.toString(), n.toLong(), factor)).toString()
    }

    /**
     * countText must parse as an Int and sets how long the sequence is. The return is a
     * PrintLongAppender string with seed, countText, factor and the value of runSuite appended,
     * and runSuite receives number as an Int count and countText as its text.
     */
    private fun alternatingSequence(text: String, number: Long, seed: Long, countText: String, factor: Long): String {
        // Row i has i + 1 entries. Its inner entries are built from the value the previous row
        // added to values.
        for (i in 1..4) {
            // Row 1 has only its two end entries, so values.last() is first read in row 2, after
            // row 1 has added an entry. On the first call this keeps last() from running on an
            // empty list.
            val row = ArrayList<Int>()
            for (j in 0..i) {
                val value = if (j != 0 && j != i) {
                    (values.last() + values.last()).toInt()
                } else {
                    1
                }
                row.add(value)
            }
            // row.random() is not seeded, so the entry kept can differ from run to run. End
            // entries are 1, and inner entries are twice the value kept before.
            values.add(row.random().toFloat())
        }
        for (value in values) {
            println(FloatCharFormatter.floatCharToString(value, ' '))
        }
        val requiredCount = countText.toInt()
        val alternating = ArrayList<Int>()
        for (i in 0 until requiredCount) {
            // Odd indexes are negated, so count 5 gives [0, -1, 2, -3, 4]. Zero is even, so the
            // sequence starts at 0.
            alternating.add(if (i % 2 == 0) i else -i)
        }

        val sequenceLine = "Alternating sign sequence: " + alternating
        return PrintLongAppender.printAndAppendLong(System.out, sequenceLine, text, number)
            .append(seed).append(countText).append(factor).append(runSuite(number.toInt(), countText))
            .toString()
    }

    /**
     * Throws NotImplementedError with a message built by StringPairConcat, and the first init
     * block calls it.
     */
    fun notYetImplemented() {
        throw NotImplementedError(
            StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented")
        )
    }

}
