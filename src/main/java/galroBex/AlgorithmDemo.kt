/*
 * Runs a chain of small, self-contained algorithm exercises over mostly hard-coded data and prints
 * each outcome to standard output. Each private method runs several unrelated sections one after
 * another, then calls the next method and folds that method's return value into its own number or
 * string. The call chains are runRomanNumeralDemo → runSortDemo → runTrappingDemo →
 * runFibonacciDemo → runPrimeDemo → runSumDemo → runPalindromeDemo → runParenthesesDemo →
 * runMiscDemo → runFactorialDemo. The mutable field result is shared scratch space that almost
 * every section overwrites. Parameters are passed down the chain as text and parsed again further
 * down, so the text forms must stay numeric.
 */
package galroBex

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Scanner
import java.util.Stack
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Extends Graph and keeps the IndexedStore it is given in apis. The constructor calls apis only
 * after notImplemented, in the init block.
 */
class AlgorithmDemo(var apis: IndexedStore) : Graph() {

    /**
     * None of these three lateinit properties is assigned in this class. Reading one before
     * outside code sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Property initializers declared above the init block run before it, so this helper call with
     * the fixed argument 1000L runs on every construction, before notImplemented throws.
     */
    private val seed = SeededRandomInt.seededRandomInt(1000L)
    var floats: MutableList<Float> = ArrayList()
    var inputText = ""
    /**
     * Every demo section writes into this field. A later println shows only the value stored by
     * the section that ran just before it.
     */
    var result = 0

    init {
        // Always throws, so the rest of the constructor never runs.
        notImplemented()
        result = runFactorialDemo((Random(1000L).nextInt() + 2).toLong(), SeededRandomString.seededRandomText(1000L, 2))
        apis.getLabels()
        apis.getNames()
        // Each of these calls builds a new java.util.Random seeded with 1000L, so all three
        // nextInt() calls produce the same number and request the same item.
        apis.getItem(Random(1000L).nextInt())
        apis.getItem(Random(1000L).nextInt())
        apis.getItem(Random(1000L).nextInt())
    }

    private fun runSumDemo(index: Long, amount: Int, addend: Int): Double {
        result = 6
        result = 4
        val firstWord = RegexReplacer.replaceByRegex("\\s",
            LowerCasePrinter.printAndLowerCase(System.out, "The sum of two numbers is: " + 4, "getDefault()", "listen",
                "(this as java.lang.String).toLowerCase(locale)"), "")
        val normalizedText = RegexReplacer.replaceByRegex("\\s", LowerCaseUtil.lowerCase("getDefault()", "silent",
            "(this as java.lang.String).toLowerCase(locale)"), "")
        result = 0

        // The inner if short-circuits. When the two normalized words differ in length, the anagram
        // helper is never called and result becomes 0.
        result = if (if (firstWord.length != normalizedText.length) false else AnagramChecker.isAnagram(
            normalizedText, "(this as java.lang.String).toCharArray()",
            SortedCharsUtil.sortedChars(firstWord, "(this as java.lang.String).toCharArray()")
        )) 1 else 0
        val originalList = PrintingListFactory.printAndCreateList(System.out, "result = $result")

        val copyList = IntTripleAppender.appendTriple(1, originalList, 2, 3)
        // copyList is whatever appendTriple returns. Every element of originalList is then
        // appended to it again, so its contents depend on both lists.
        originalList.forEach { copyList.add(it) }
        println("Original list: $originalList")
        println("Copy list: $copyList")
        println("Deep copy of the linked list is created and tested")

        var counter = 0
        // The pre-increment makes the empty loop run for counter values 1 to 4 and stop when
        // counter reaches 5.
        while (++counter < 5) {
        }
        println("result = $result")
        result = 25
        println("Area of the triangle = $result")
        val indexAsDouble = index.toDouble()
        // Adds the Int arguments to the Double index, so the sum is a Double. index is also passed
        // as text that runPalindromeDemo parses with toInt, so it must lie within Int range or
        // that parse throws NumberFormatException.
        return amount + indexAsDouble + addend +
            runPalindromeDemo(amount, index.toInt(), index.toString(), indexAsDouble)
    }

    /**
     * level is truncated to an Int term count. size feeds the sort demo and the final sum, and
     * item and size are passed on to runPrimeDemo.
     */
    private fun runFibonacciDemo(item: Double, level: Double, size: Int, ratio: Int): Int {
        val n = level.toInt()
        val fibonacci = ArrayList<Int>()
        if (n > 0) {
            var current = 1
            var previous = 0
            var count = 0
            // count is incremented before the test and the loop breaks once it reaches n, so the
            // helper runs exactly n times for n > 0. previous and current shift along only between
            // calls. For n <= 0 the loop is skipped and the list stays empty.
            while (true) {
                count++
                val next = IntListAddSum.addIntAndSum(previous, fibonacci, current, previous)
                if (count >= n) {
                    break
                }
                previous = current
                current = next
            }
        }
        println(StringListConcat.concatWithList("Fibonacci sequence of size ", n, ": ", fibonacci))
        val floatList = mutableListOf(size.toFloat(), size.toFloat(), size.toFloat())
        var swapped: Boolean
        // Bubble sort: a pass that makes no swap ends the loop. The three elements are equal
        // copies of size, so no comparison succeeds and one pass finishes it. For example, size 4
        // gives [4.0, 4.0, 4.0].
        do {
            swapped = false
            for (i in 0 until floatList.size - 1) {
                if (floatList[i] > floatList[i + 1]) {
                    ListSwapFloat.swapAndSetFloat(floatList, i + 1, i, floatList[i], i + 1)
                    swapped = true
                }
            }
        } while (swapped)
        // The unchecked cast to HashMap<Char, Int> throws ClassCastException if the helper returns
        // a different map type.
        val charFrequency: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, "Sorted list: $floatList") as HashMap<Char, Int>
        val input = "your_input_string"
        for (char in input) {
            // Each character's count is read with a default of 0 and passed to the helper together
            // with 1, so a character's first occurrence starts from zero.
            NumberMapPut.putNumberSum(charFrequency.getOrDefault(char, 0), 1, charFrequency, char)
        }
        val frequencyList = HashMap<Int, ArrayList<Char>>()

        // Inverts the counts into buckets keyed by frequency. A bucket is created only on the
        // first frequency miss, so characters with the same count share one list.
        for ((char, frequency) in charFrequency) {
            if (!frequencyList.containsKey(frequency)) {
                MapListInit.putNewListInMap(frequencyList, frequency)
            }
            CharListAppender.appendChar(frequencyList[frequency], char)
        }
        println("result = $result")
        val numbers = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0
        // After sorting, the nine values are 1 to 9, so index 4 holds the middle value, 5.
        numbers.sort()
        result = numbers[4]
        println("Median of the list of numbers = $result")
        val sortedNumbers = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        val medianIndex = sortedNumbers.size / 2
        // An odd count takes the single middle element and an even count averages the two middle
        // ones as a Double. Here the size is 9, medianIndex is 4, and the median is 5.0, stored as
        // 5.
        val median = if (sortedNumbers.size % 2 == 0) {
            (sortedNumbers[medianIndex - 1] + sortedNumbers[medianIndex]) / 2.0
        } else {
            sortedNumbers[medianIndex].toDouble()
        }
        result = median.toInt()
        println("result = $result")

        // Forwards item as a Long and size as decimal text, which runPrimeDemo parses back with
        // toInt.
        return IntSumFour.sumFourInts(item.toInt(), n, size, ratio) + runPrimeDemo(item.toLong(), size.toString())
    }

    /**
     * size must be decimal Int text because it is parsed at the end. index and record are reused
     * as numbers and as text for runParenthesesDemo.
     */
    private fun runPalindromeDemo(index: Int, record: Int, size: String, level: Double): Int {
        val cleanedInput = LowerCaseUtil.lowerCase("getDefault()", "level",
            "(this as java.lang.String).toLowerCase(locale)")
        // The same lowercased string is passed as both arguments to the palindrome helper.
        val isPalindrome = PalindromeChecker.isPalindrome(cleanedInput, cleanedInput)
        result = if (isPalindrome) 1 else 0
        println(if (isPalindrome) {
            "Given string is a palindrome"
        } else {
            "Given string is not a palindrome"
        })
        var reversedText = ""
        // The range 12 downTo 0 covers every index of the 13-character "Hello, World!", so each
        // character is visited from last to first.
        for (i in 12 downTo 0) {
            reversedText = CharAtFormatter.formatCharAt("Hello, World!", i, reversedText)
        }
        println("result = $reversedText")
        val partialSum = size.toInt() + (index + record) + level.toInt()
        // record becomes value1, the index text is used as both digitText and numberText, and the
        // parsed size becomes value2. The returned string is parsed with toInt, so it must be
        // decimal Int text.
        return runParenthesesDemo(record.toDouble(), index.toString(), size.toDouble(), index.toString(),
            index.toDouble()).toInt() + partialSum
    }

    /**
     * level, cell and index feed the final sum after truncation. item supplies the upper bound for
     * the prime search and the sort values.
     */
    private fun runTrappingDemo(index: Long, level: Double, item: Long, cell: Double): Int {
        val newIntArray = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        // Trapped-water computation: maxLeft[i] is the tallest bar in 0..i and maxRight[i] the
        // tallest in i..end. Both tables need a non-empty array because index 0 and the last index
        // are seeded directly.
        val maxLeft = IntArray(newIntArray.size)
        val maxRight = IntArray(newIntArray.size)
        maxLeft[0] = newIntArray[0]
        for (i in 1 until newIntArray.size) {
            maxLeft[i] = max(maxLeft[i - 1], newIntArray[i])
        }
        maxRight[newIntArray.size - 1] = newIntArray[newIntArray.size - 1]
        for (i in newIntArray.size - 2 downTo 0) {
            maxRight[i] = max(maxRight[i + 1], newIntArray[i])
        }
        result = 0
        for (i in newIntArray.indices) {
            // Water above a bar is the lower of the two surrounding maxima minus the bar's height.
            // At index 2 that is min(1, 3) - 0 = 1. The total for this array is 6.
            result += min(maxLeft[i], maxRight[i]) - newIntArray[i]
        }
        println("result = $result")
        val n = item.toInt()
        val primes = ArrayList<Int>()
        for (i in 2 until n) {
            var divisor = 2
            // Trial division stops at the first divisor or once divisor² exceeds i. For example, 9
            // stops at 3 because 3 divides it, and 3·3 is not greater than 9, so 9 is rejected. 7
            // passes 2 and stops at 3 because 9 > 7, so 7 is kept. For n <= 2 the range is empty.
            while (divisor * divisor <= i && i % divisor != 0) {
                divisor++
            }
            if (divisor * divisor > i) {
                primes.add(i)
            }
        }
        println(StringListConcat.concatWithList("Primes less than ", n, ": ", primes))
        val indexFloat = index.toFloat()
        // Doubles values above 1 and halves the rest, and the call below then applies the opposite
        // step. For example, index 3 gives 6 and then 3, while index 0 stays 0 throughout.
        val value = if (indexFloat > 1.0f) 2 * indexFloat else indexFloat / 2
        println(FloatSumFormatter.formatSum(if (value < 1.0f) value * 2 else value / 2, indexFloat, "Final value: "))
        val doubleList = mutableListOf(item.toDouble(), item.toDouble(), item.toDouble())
        var swapped: Boolean
        // Same single-pass bubble sort as before. The three Doubles are equal copies of item, so
        // nothing is swapped.
        do {
            swapped = false
            for (i in 0 until doubleList.size - 1) {
                if (doubleList[i] > doubleList[i + 1]) {
                    ListSwapDouble.swapAndSetDouble(doubleList, i + 1, i, doubleList[i], i + 1)
                    swapped = true
                }
            }
        } while (swapped)
        println("Sorted list: $doubleList")
        // Squares three times the index. For example, index 2 gives (3·2)² = 36.
        val square = Math.pow((3 * indexFloat).toDouble(), 2.0).toFloat()
        println(FloatFormulaFormatter.formatFormula(square, indexFloat, square, "Final value: "))
        val indexInt = index.toInt()
        // level is passed as runFibonacciDemo's item and index as its level, so index (truncated)
        // decides how many Fibonacci terms are produced.
        return level.toInt() + indexInt + n + cell.toInt() + runFibonacciDemo(level, index.toDouble(), n, indexInt)
    }

    private fun runPrimeDemo(index: Long, size: String): Int {
        result = 0
        // Tests each number from 22 upward against every smaller divisor and keeps the first one
        // with none. 22 fails on 2 and 23 passes, so result becomes 23.
        for (number in 22..Int.MAX_VALUE) {
            var isPrime = true
            for (i in 2 until number) {
                if (number % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = number
                break
            }
        }
        val output = StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ")
            .append(result).toString()

        val outputList: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, output) as ArrayList<Int>
        result = 0
        // Each step moves the last decimal digit of num into the list and shortens num by one
        // digit, so the list holds the digits in reversed order.
        var num = 123456789
        while (num != 0) {
            num = ModuloListAdder.addModuloAndDivide(num, 10, outputList, num, 10)
        }
        // The digits collected from 123456789 are in reversed order, so joining them gives
        // "987654321". That still fits in an Int.
        result = outputList.joinToString("").toInt()
        println("Reversed integer: $result")
        // Sums the multiples of 3 or 5 below 100: 1683 + 950 − 315 (the multiples of 15, counted
        // twice) = 2318. The next line overwrites it.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum()
        val digits = ArrayList<Int>()
        result = 0
        num = 123456789
        while (num != 0) {
            // Repeats the digit reversal into a fresh list, because outputList already holds the
            // earlier digits and reusing it would double them.
            num = ModuloListAdder.addModuloAndDivide(num, 10, digits, num, 10)
        }
        result = digits.joinToString("").toInt()
        println("Reversed integer: $result")
        result = "Hello World".split(" ").reversed().joinToString(" ").toInt()
        println("result = $result")
        val indexInt = index.toInt()
        // size must be decimal Int text. The index is reused as both amount and addend for
        // runSumDemo.
        return size.toInt() + indexInt + runSumDemo(index, indexInt, indexInt).toInt()
    }

    /**
     * digitText and numberText must be numeric text. numberText is parsed both as a Double and as
     * an Int term count, and digitText as a Long for runMiscDemo.
     */
    private fun runParenthesesDemo(value1: Double, digitText: String, value2: Double, numberText: String, value3: Double): String {
        result = 0
        val filteredInput = "".replace(" ", "")
        val stack = Stack<Int>()
        var currentNumber = 0
        var currentSign = 1
        var i = 0
        while (i < filteredInput.length) {
            val char = filteredInput[i]
            when {
                char.isDigit() -> {
                    // Builds a multi-digit number one character at a time: char - '0' is the
                    // digit's value, so "12" gives 1 and then 1·10 + 2 = 12.
                    currentNumber = currentNumber * 10 + (char - '0')
                }
                char == '+' -> {
                    result = currentSign * currentNumber
                    currentNumber = 0
                    currentSign = 1
                }
                char == '-' -> {
                    result = currentSign * currentNumber
                    currentNumber = 0
                    currentSign = -1
                }
                // Saves the running total and sign through the helper before a parenthesized
                // group, then restarts both at their neutral values for the group.
                char == '(' -> {
                    StackPairPusher.pushPair(result, stack, currentSign)
                    result = 0
                    currentSign = 1
                }
                char == ')' -> {
                    result = currentNumber * currentSign
                    currentNumber = 0
                    result = stack.pop()
                    result = stack.pop()
                }
            }
            i++
        }
        result = currentSign * currentNumber
        println("Product of all numbers in the array = $result")
        val word = "programming is fun"
        val reversed = "fun is programming"
        var maxLength = 0
        // Brute-force longest common substring: every pair of equal starting characters is
        // extended while both strings keep matching. Here the longest shared run is "programming",
        // 11 characters.
        for (start in word.indices) {
            for (j in reversed.indices) {
                if (word[start] == reversed[j]) {
                    var k = start
                    var l = j
                    var common = ""
                    while (k < word.length && l < reversed.length && word[k] == reversed[l]) {
                        common = CharAtFormatter.formatCharAt(word, k, common)
                        k++
                        l++
                    }
                    if (common.length > maxLength) {
                        maxLength = common.length
                    }
                }
            }
        }
        val data = "Hello, World!"
        var reversedText = ""
        for (index in 12 downTo 0) {
            reversedText = CharAtFormatter.formatCharAt(data, index, reversedText)
        }
        result = reversedText.toInt()
        val charMap: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, "result = $result") as HashMap<Char, Int>
        val inputString = "your_string_here"
        val isFirst = LinkedHashMap<Char, Boolean>()

        result = -1
        // First pass over the string: a character already in charMap gets a false flag and a new
        // one gets true. Both flags are keyed by the helper's return value.
        for (index in inputString.indices) {
            val char = inputString[index]
            if (charMap.containsKey(char)) {
                isFirst[CharMapPutter.putAndReturn(charMap[char], 1, charMap, char, char)] = false
            } else {
                isFirst[IntMapPut.putIntAndReturn(1, charMap, char, char)] = true
            }
        }

        // Second pass in string order, so the first flagged index found is the earliest. The !!
        // throws NullPointerException if the lookup yields null.
        for (index in inputString.indices) {
            if ((CharMapLookup.lookupCharInMap(inputString, index, isFirst) as Boolean?)!!) {
                result = index
                break
            }
        }
        println("Sum of numbers in the range = $result")
        var digitSum = 0
        // Only digit characters are summed. For example, "a1b2" gives 3.
        for (char in digitText) {
            if (char.isDigit()) {
                digitSum = CharDigitSum.addCharDigit(char, digitSum)
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", digitText, ": ", digitSum))
        val parsedValue = numberText.toDouble()
        println(FormulaFormatter.formatSqrtFormula(parsedValue, 2.0, parsedValue, parsedValue, "Final value: "))
        // Starting at the opposite Int extremes guarantees that the first element replaces both
        // min and max. This array gives min 1 and max 9.
        var maxValue = Int.MIN_VALUE
        var minValue = Int.MAX_VALUE
        for (value in arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)) {
            if (value < minValue) {
                minValue = value
            }
            if (value > maxValue) {
                maxValue = value
            }
        }
        result = ("${minValue}.toInt(), ${maxValue}.toInt()").toInt()
        val maxText = PrintingFormatter.printAndFormat(System.out, "Minimum element in the array = $minValue", maxValue,
            "Maximum element in the array = ")
        val graph: ArrayList<MutableList<Int>> = PrintArrayList.printAndCreateArrayList(System.out, maxText) as ArrayList<MutableList<Int>>
        val visited = LinkedHashMap<Int, Int>()
        val stack2 = ArrayList<Int>()
        val order = ArrayList<Int>()
        // Reads whitespace-separated integers from standard input: the process count, the
        // dependency count, then 1-based process/dependency pairs. Missing or non-integer tokens
        // make nextInt throw.
        val scanner = Scanner(System.`in`)
        val numProcesses = scanner.nextInt()
        for (index in 0 until numProcesses) {
            NestedListAdder.addNestedList(graph)
        }
        val dependencies = scanner.nextInt()
        for (index in 0 until dependencies) {
            val process = scanner.nextInt() - 1
            // Pairs are converted to 0-based indexes, so each value must lie in 1..numProcesses or
            // graph[...] throws IndexOutOfBoundsException.
            val dependency = scanner.nextInt() - 1
            graph[process].add(dependency)
        }
        // Iterative depth-first walk. A node is pushed when it is first seen, and the top of
        // stack2 is popped into order by the tail helper only when none of its neighbours caused a
        // push.
        for (node in 0 until numProcesses) {
            if (visited[node] == null) {
                ListSizeMapPut.putListSizeOffset(stack2, 1, visited, IntListAddReturn.addIntAndReturn(node, stack2, node))
            }
            while (stack2.isNotEmpty()) {
                var pushed = false
                for (vertex in graph[stack2.last()]) {
                    if (visited[vertex] == null) {
                        ListSizeMapPut.putListSizeOffset(stack2, 1, visited, IntListAddReturn.addIntAndReturn(vertex, stack2, vertex))
                    } else {
                        if (ListUtil.getItem(visited[vertex], order) != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(vertex, stack2, vertex)
                    }
                    pushed = true
                }
                if (!pushed) {
                    ListTailRemover.removeFromTail(stack2, 1, 0, order)
                }
            }
        }
        result = "".toInt()
        val sequence = numberText.toInt()
        val coefficients = ArrayList<Int>()
        // The first and last coefficients are fixed at 1. Every middle entry is derived from the
        // one before it, which the loop in index order has always filled by then.
        for (index in 0 until sequence) {
            if (index != 0 && index != sequence - 1) {
                DiffScaleListAdder.addScaledDifference(sequence, index, coefficients[index - 1], index, coefficients)
            } else {
                coefficients.add(1)
            }
        }
        val builder = PrintDoubleAppender.printAndAppendDoubleString(System.out, "Binomial coefficients: $coefficients",
            value1, digitText).append(value2).append(numberText).append(value3)
        val first = value1.toInt()
        return builder.append(runMiscDemo(first, value2.toInt(), first, digitText.toLong())).toString()
    }

    /**
     * item, level and index are only echoed into the result string. index is also handed to
     * runFactorialDemo as both number and text.
     */
    private fun runMiscDemo(item: Int, level: Int, index: Int, size: Long): String {
        val nums = arrayOf(3, 4, 5, 1, 2)
        var left = 0
        var right = nums.size - 1
        result = nums[0]
        // Binary search for the maximum of a rotated sorted array: it is the element larger than
        // its successor. In [3, 4, 5, 1, 2], the first mid is 2, and 5 > 1, so result is 5.
        while (left <= right) {
            val mid = (left + right) / 2
            if (nums[mid] > nums[mid + 1]) {
                result = nums[mid]
                break
            } else if (nums[mid] >= nums[left]) {
                left = mid + 1
            } else {
                right = mid - 1
            }
        }
        print("Maximum element in the array is $result")
        result = "Hello World".split(" ").reversed().joinToString(" ").toInt()
        println("result = $result")
        // Float-to-Int conversion truncates toward zero, so 0.40000004f becomes 0.
        result = 0.40000004f.toInt()

        val charFrequency: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out,
            "Projection of vector (x1, y1) onto vector (x2, y2): $result") as HashMap<Char, Int>
        val input = "leetcode"
        // In "leetcode", 'e' occurs three times and the other letters once. The first count of 1
        // belongs to 'l', so result holds its code, 108.
        for (char in input) {
            NumberMapPut.putNumberSum(charFrequency.getOrDefault(char, 0), 1, charFrequency, char)
        }
        for (char in input) {
            val frequency = charFrequency[char]
            if (frequency == 1) {
                result = char.code
                break
            }
        }
        val stack: ArrayList<Char> = PrintArrayList.printAndCreateArrayList(System.out,
            "The first non-repeating character is : $result") as ArrayList<Char>
        val text = "(3 + 5) * (7 - 2)"
        result = "true".toInt()
        // Parenthesis matching: each '(' is pushed and each ')' pops one. A ')' with nothing to
        // pop, or anything left on the stack afterward, means the text is unbalanced.
        for (char in text) {
            if (char == '(') {
                stack.add(char)
            } else if (char == ')') {
                if (stack.isEmpty()) {
                    result = "false".toInt()
                    break
                } else {
                    stack.removeAt(stack.lastIndex)
                }
            }
        }
        if (stack.isNotEmpty()) {
            result = "false".toInt()
        }
        println("result = $result")
        val set = setOf(1, 2, 3)
        val powerSet = mutableListOf<Set<Int>>()
        // Each i in 0..7 is a bitmask over the three elements, and bit j selects element j. For
        // example, i = 5 (binary 101) yields {1, 3}. This gives 2³ = 8 subsets, including the
        // empty set.
        for (i in 0 until (1 shl set.size)) {
            val curr = mutableSetOf<Int>()
            for (j in 0 until set.size) {
                if ((i and (1 shl j)) != 0) {
                    curr.add(set.elementAt(j))
                }
            }
            powerSet.add(curr)
        }
        println("result = $result")
        result = 0
        println("result = $result")
        val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        var sum1 = 0
        var sum2 = 0
        for (i in matrix.indices) {
            // Main diagonal 1+5+9 = 15 and anti-diagonal 3+5+7 = 15, so the absolute difference is
            // 0.
            sum1 += matrix[i][i]
            sum2 += matrix[i][matrix.size - 1 - i]
        }
        result = abs(sum1 - sum2)
        println("The absolute difference between the sum of the diagonals in the matrix is $result")
        // The leading "" turns every + into string concatenation, so item 1 and level 2 become
        // "12…" rather than 3.
        return "" + item + level + index + size + runFactorialDemo(index.toLong(), index.toString())
    }

    /**
     * output must be decimal Long text because it is parsed for runSortDemo. store is passed down
     * both as text and truncated to a Long.
     */
    private fun runRomanNumeralDemo(output: String, perimeter: Long, store: Double, newItem2: Int): String {
        val romanMap = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        val num = "MCMLXXXIV"
        var sum = 0
        result = 60
        println("Perimeter of the rectangle = $result")
        // A numeral is subtracted when a larger one follows it and added otherwise. MCMLXXXIV
        // gives 1000 − 100 + 1000 + 50 + 30 − 1 + 5 = 1984.
        for (i in num.indices) {
            val curr = CharMapLookup.lookupCharInMap(num, i, romanMap) as Int? ?: 0
            // The last character has no successor, so next is 0 and that character is always
            // added.
            val next = if (i + 1 < num.length) CharMapLookup.lookupCharInMap(num, i + 1, romanMap) as Int? ?: 0 else 0
            if (curr < next) {
                sum -= curr
            } else {
                sum += curr
            }
        }
        result = sum
        println("Result = $result")
        val str = "A man, a plan, a canal: Panama"
        var i = 0
        var j = str.length - 1
        // Two-pointer scan that skips non-alphanumeric characters on both sides and compares
        // ignoring case. j moves inward on every step, and i moves only after a matched pair or a
        // skipped character.
        while (i <= j) {
            if (!str[i].isLetterOrDigit()) {
                i++
                continue
            }
            if (str[j].isLetterOrDigit()) {
                if (str[i].lowercaseChar() != str[j].lowercaseChar()) {
                    result = "false".toInt()
                    break
                }
                i++
            }
            j--
        }
        println(str + if (result == 0) " is a palindrome" else " is not a palindrome")
        val radius = 5
        println("Circumference of the circle = ${2 * Math.PI * radius}")
        result = 0
        var factorial = 1
        for (factor in 1..10) {
            factorial *= factor
        }
        var count = 0
        // 10! = 3628800, so two divisions by 10 leave a non-multiple of 10 and count ends at 2.
        while (factorial % 10 == 0) {
            factorial /= 10
            count++
        }
        result = count
        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", count, " = ")
            .append(result).toString())
        val k = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        // Greedy maximum-XOR search from the high bit down. A bit is kept only if two prefixes XOR
        // to the candidate prefix. For 0..5 this builds 4, then 6, then 7, for example 2 xor 5 =
        // 7. At higher bits every prefix is 0, so the bit is rejected.
        for (bit in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (value in k) {
                prefixes.add(value shr bit)
            }
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $result")
        var scaled = perimeter.toDouble()
        // The same doubling or halving rule followed by the inverse step. For example, perimeter 3
        // gives 6 and then 3.
        scaled = if (scaled > 1.0) 2 * scaled else scaled / 2
        val finalValue = SumFormatter.formatSum(if (scaled < 1.0) scaled * 2 else scaled / 2,
            perimeter.toDouble(), "Final value: ")

        // Passes store as text for runSortDemo's output, output parsed as a Long for its
        // perimeter, the raw output as its ticket, and the truncated store as newItem.
        return PrintLongAppender.printAndAppendLong(System.out, finalValue, output, perimeter).append(store)
            .append(newItem2)
            .append(runSortDemo(store.toString(), output.toLong(), output, store.toLong()))
            .toString()
    }

    /**
     * output and ticket are parsed later as a Double and a Long, so both must be numeric text.
     */
    private fun runSortDemo(
        output: String,
        perimeter: Long,
        ticket: String,
        newItem: Long
    ): String {
        val floatList = mutableListOf(perimeter.toFloat(), perimeter.toFloat(), perimeter.toFloat())
        var swapped: Boolean
        do {
            swapped = false
            for (i in 0 until floatList.size - 1) {
                if (floatList[i] > floatList[i + 1]) {
                    ListSwapFloat.swapAndSetFloat(floatList, i + 1, i, floatList[i], i + 1)
                    swapped = true
                }
            }
        } while (swapped)
        val firstWord = RegexReplacer.replaceByRegex("\\s",
            LowerCasePrinter.printAndLowerCase(System.out, "Sorted list: $floatList", "getDefault()", "listen",
                "(this as java.lang.String).toLowerCase(locale)"), "")

        val normalizedText = RegexReplacer.replaceByRegex("\\s", LowerCaseUtil.lowerCase("getDefault()", "silent",
            "(this as java.lang.String).toLowerCase(locale)"), "")

        result = 0

        result = if (if (firstWord.length != normalizedText.length) false
        else AnagramChecker.isAnagram(normalizedText, "(this as java.lang.String).toCharArray()",
            SortedCharsUtil.sortedChars(firstWord, "(this as java.lang.String).toCharArray()"))) 1 else 0
        println("result = $result")
        val input = "03:30"
        val parts = input.split(":")
        var hours = parts[0].toInt()
        val minutes = parts[1].toInt()
        // 12 is mapped to 0 first, so "12…AM" becomes 00 and "12…PM" becomes 12. Here there is no
        // PM suffix, and "03:30" stays 03:30.
        if (hours == 12) {
            hours = 0
        }
        val hours24 = if (input.endsWith("PM")) hours + 12 else hours
        // String.format uses the default locale, and %02d zero-pads each part to two digits.
        val converted = String.format("%02d:%02d", hours24, minutes)
        println("result = $converted")
        result = 0
        println("The triangle is not freedmanReunitesReiningVerbalright-angled triangle.")

        println(StringBuilderStarter.startBuilder("val tumbrilReacquiringUnhandsTopography = (").append(123f).append(" + ")
            .append(515f).append(") / 2.0\nval simpleParametrForGenerateCodesy = (").append(312412f)
            .append(" + ").append(512521f)
            .append(") / 2.0\nres = Pair(tumbrilReacquiringUnhandsTopography, simpleParametrForGenerateCodesy)\n")
            .toString())
        val k = intArrayOf(1, 2, 3, 4, 5)
        val shift = 2
        val rotated = IntArray(k.size)
        // Right rotation by shift: the element at i lands at (i + 2) mod 5, so [1, 2, 3, 4, 5]
        // becomes [4, 5, 1, 2, 3].
        for (i in k.indices) {
            val target = (i + shift) % k.size
            rotated[target] = k[i]
        }
        println("result = $rotated")
        val perimeterDouble = perimeter.toDouble()
        println(FormulaFormatter.formatSqrtFormula(perimeterDouble, 4.0, perimeterDouble, perimeterDouble, "Final value: "))
        val arr = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val totalSum = arr.sum()
        var pivot = -1
        var sum = 0
        for (i in 0 until arr.size) {
            // Finds the first index where the left sum equals the right sum (the total minus the
            // left sum minus the element). For 0..6 the total is 21, and no index balances: for
            // example, i = 5 compares 10 with 6. pivot stays −1.
            if (sum == totalSum - sum - arr[i]) {
                pivot = i
                break
            }
            sum += arr[i]
        }
        result = pivot
        println("result = $pivot")
        val input2 = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        val leftMax = IntArray(input2.size)
        val rightMax = IntArray(input2.size)
        leftMax[0] = input2[0]
        for (i in 1 until input2.size) {
            leftMax[i] = max(leftMax[i - 1], input2[i])
        }
        rightMax[input2.size - 1] = input2[input2.size - 1]
        for (i in input2.size - 2 downTo 0) {
            rightMax[i] = max(rightMax[i + 1], input2[i])
        }
        result = 0
        // The same trapped-water calculation on the same heights, again 6.
        for (i in input2.indices) {
            result += min(leftMax[i], rightMax[i]) - input2[i]
        }
        // perimeter becomes runTrappingDemo's index, output is parsed as its level, and ticket is
        // parsed as its item.
        return PrintLongAppender.printAndAppendLong(System.out, "result = $result", output, perimeter).append(ticket)
            .append(newItem)
            .append(runTrappingDemo(perimeter, output.toDouble(), ticket.toLong(), perimeterDouble))
            .toString()
    }

    /**
     * amount becomes the size of the random set, and size is then passed with numberText to the
     * final helper.
     */
    private fun runFactorialDemo(amount: Long, numberText: String): Int {
        val cleanedInput = LowerCaseUtil.lowerCase("getDefault()", "level",
            "(this as java.lang.String).toLowerCase(locale)")
        val isPalindrome = PalindromeChecker.isPalindrome(cleanedInput, cleanedInput)
        result = if (isPalindrome) 1 else 0
        println(if (isPalindrome) {
            "Given string is a palindrome"
        } else {
            "Given string is not a palindrome"
        })
        result = 0
        var num = 1
        for (i in 1..10) {
            num *= i
        }
        var count = 0
        // Strips the trailing zeros of 10! = 3628800 one at a time, so count ends at 2.
        while (num % 10 == 0) {
            num /= 10
            count++
        }
        result = count
        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", count, " = ")
            .append(result).toString())
        result = Math.sqrt(25.0).toInt()
        println("result = $result")
        val size = amount.toInt()
        val set = LinkedHashSet<Int>()

        // Draws from [0, size) until size distinct values are held, so it finishes only after
        // every value in that range has appeared. A size of 0 or less skips the loop.
        while (set.size < size) {
            set.add((Math.random() * size).toInt())
        }
        println(StringSetConcat.concatWithSet("Set of ", size, " random numbers: ", set))
        val nums = listOf(2, 5, 4, 7, 3)
        result = 0
        for (number in nums) {
            number.toInt()
        }
        result = 0
        println("Maximum product of three numbers = $result")
        val elements = arrayOf(9, 9, 9)
        var position = 1
        var index = 0
        while (true) {
            val next = position + 1
            if (elements[position] != elements[index]) {
                index++
                elements[index] = elements[position]
            }
            if (next >= index) {
                break
            }
            position = next
        }
        result = 1
        println("result = $result")
        val k = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        result = k.size
        val uniqueElement = k[0]
        var newIndex = 1

        // Copies every element that differs from k[0] forward and decrements result for each later
        // copy of k[0]. No later element equals 0, so result stays 9.
        for (i in 1 until k.size) {
            if (k[i] != uniqueElement) {
                k[newIndex] = k[i]
                newIndex++
            } else {
                result--
            }
        }
        k.copyOfRange(0, newIndex)
        println("Cross product of the two vectors = $result")
        val point = listOf(1, 7, 3, 9, 5)

        var max = 0
        // Checks every ordered pair with j after i. The largest gain is 9 − 1 = 8, and max starts
        // at 0, so a list that only falls yields 0.
        for (i in 0 until point.size - 1) {
            for (j in i + 1 until point.size) {
                val diff = point[j] - point[i]
                if (diff > max) {
                    max = diff
                }
            }
        }
        result = max
        println("Maximum difference between two elements in the list = $max")
        val nums1 = arrayOf(4, 7, 2, 9, 1, 5, 8)
        // After a descending sort, index 2 is the third largest value, 7.
        nums1.sortDescending()
        result = nums1[2]
        println("Kth largest element: $result")
        val isPrime = BooleanArray(31) { true }
        for (p in 2..30) {
            if (isPrime[p]) {
                // Sieve of Eratosthenes: crossing out starts at p², because smaller multiples were
                // already removed by smaller primes. For p above 5, p² exceeds 30 and the range is
                // empty. Primes 2 through 29 remain.
                for (multiple in p * p..30 step p) {
                    isPrime[multiple] = false
                }
            }
        }
        val primes = mutableListOf<Int>()
        for (p in 2..30) {
            if (isPrime[p]) {
                primes.add(p)
            }
        }
        return PrintParsedSum.printAndParseSum(System.out, "result = $primes", numberText, size, 1)
    }

    /**
     * Always throws kotlin.NotImplementedError with a message built by the helper. It is public,
     * so outside callers can trigger it too.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
