/*
 * Runs a chain of small numeric and string exercises that print their intermediate results and
 * combine their arguments into one returned value. The private methods call each other in a fixed
 * chain: runPalindromeDemo calls runSequenceDemo, which calls calculateSequence, which continues
 * through runTimeDemo, runSumDemo, runStringDemo, runCharCountDemo, runSieveDemo and
 * runFactorialDemo and ends in runMatrixDemo. Each method combines its own arguments with the
 * value the next one returns, by adding numbers or by joining strings. Every method uses the
 * shared result field as scratch space and overwrites it many times, so after a call it holds only
 * the last exercise's value. runCharCountDemo also appends to values on each call.
 */
package galroBex.watchingSteamierGlitchesPressmanPartaking

import galroBex.CharAtFormatter
import galroBex.CharMapLookup
import galroBex.CharMapPutter
import galroBex.DoubleBuilderSandwich
import galroBex.FormulaFormatter
import galroBex.IntListAddReturn
import galroBex.IntMapPut
import galroBex.LinkedCharMapLookup
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListSizeOffset
import galroBex.ListSwapInt
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.NestedListAdder
import galroBex.PrintBuilderDouble
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StackPairPusher
import galroBex.jemmiedRevellingHubbyCapillarity.createMap
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.IntegerMapPut
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SumOfFour

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Scanner
import java.util.Stack

import kotlin.math.max

class MathDemo(apis: ValueSource) : BaseDemo() {

    /**
     * Reading any of these lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var api: ValueSource = apis
    /**
     * Computed once per instance with the fixed seed 1000, so every instance gets the same inputs.
     */
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)

    /**
     * runCharCountDemo appends four entries per call, and nothing in this class clears the list,
     * so it grows with repeated calls.
     */
    var values: MutableList<Float> = ArrayList()

    var label = ""

    /**
     * Has no initializer, so Kotlin requires the init block to assign it before construction
     * finishes.
     */
    var result: Double

    /**
     * Steps run in order: the notImplemented call, then the computation of result, then three
     * getKeys calls whose return values are discarded.
     */
    init {
        notImplemented()
        result = runMatrixDemo(
            (java.util.Random(1000L).nextInt() + 0).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble()
        )
        api.getKeys()
        api.getKeys()
        api.getKeys()
    }

    /**
     * Prints a run length, a square-root formula, the prime factors of count and a subtraction
     * GCD. It then returns text parsed as a Double, plus count and value, plus the parsed output
     * of runTimeDemo.
     */
    private fun calculateSequence(value: Double, count: Int, text: String): Double
    {
        val arr = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1.0
        var temp = 1
        // At each break in the ascending order, result takes the length of the run that just ended
        // and temp restarts at 1. With this array the printed value is 2.
        for (i in 1..9) {
            if (arr[i] > arr[i - 1]) {
                temp++
            }
            else {
                result = max(1, temp).toDouble()
                temp = 1
            }
        }

        // Also counts the run that is still open at the end of the array, because that run never
        // hits the else branch.
        result = max(result.toInt(), temp).toDouble()
        println("result = $result")

        println(FormulaFormatter.formatSqrtFormula(value, 2.0, value, value, "Final value: "))
        val primeFactors = ArrayList<Any?>()
        var num = count
        var divisor = 2
        // divisor is not reset after a successful division, so each prime is divided out
        // completely before the next candidate is tried. For example, count 12 gives [2, 2, 3].
        // When count is 1 or less the loop is skipped and the list stays empty.
        while (num > 1) {
            if (num % divisor == 0) {
                primeFactors.add(divisor)
                num /= divisor
            } else {
                divisor++
            }
        }

        println("Prime factorization: $primeFactors")

        var num1 = 36
        var num2 = 48

        // Subtraction form of Euclid's algorithm: 36,48 → 36,12 → 24,12 → 12,12, giving 12. Both
        // operands must be positive, or the loop never ends.
        while (num1 != num2) {
            if (num1 > num2) {
                num1 -= num2
            } else {
                num2 -= num1
            }
        }
        result = num1.toDouble()
        println("GCD of 36 and 48 is $result")

        val total = text.toDouble() + (count + value)
        return runTimeDemo(count.toString(), value.toString()).toDouble() + total
    }

    /**
     * Runs sorting, rotation, bracket, expression, graph-walk and min/max exercises. It returns
     * the sum of its numeric arguments plus the result of calculateSequence.
     */
    private fun runSequenceDemo(value: Double, seed: Long, offset: Double, limit: Long, extra: Int) : Double
    {
        val seedValue = seed.toDouble()
        val copy = seedValue
        val rs = formatPower(seedValue, 2.0, 2.0, seedValue, copy, "Final value: ")
        println(rs)

        // List of numbers to be sorted
        val list = mutableListOf(4, 2, 7, 1, 3)

        // Bubble Sort implementation
        for (i in 0 until list.size) {
            val bound = ListSizeOffset.listSizeMinus(list, 1, i)
            for (j in 0 until bound) {
                if (list[j] > list[j + 1]) {
                    ListSwapInt.swapAndSetInt(list, j + 1, j, list[j], j + 1)
                }
            }
        }

        result = list[0].toDouble()

        println("result = $result")

        val array = intArrayOf(1, 2, 3, 4, 5)

        // Each pass rotates the array left by one, so two passes turn [1, 2, 3, 4, 5] into [3, 4,
        // 5, 1, 2] and set result to 3.
        for (k in 1..2) {
            val temp = array[0]
            for (i in 0 until 4) {
                array[i] = array[i + 1]
            }
            array[4] = temp
        }
        val joined = array.joinToString(", ")
        result = array[0].toDouble()
        println(joined)

        val counts = HashMap<Char, Int>()
        val firstSeen = LinkedHashMap<Any?, Boolean>()
        result = -1.0
        // The bounds 0..15 match the 16 characters of the literal string. A different string needs
        // different bounds, or indexing throws StringIndexOutOfBoundsException.
        for (i in 0..15) {
            val ch = "your_string_here"[i]
            if (counts.containsKey(ch)) {
                firstSeen[CharMapPutter.putAndReturn(counts[ch], 1, counts, ch, ch)] = false
            } else {
                firstSeen[IntMapPut.putIntAndReturn(1, counts, ch, ch)] = true
            }
        }
        for (i in 0..15) {
            val unique = LinkedCharMapLookup.lookupCharInLinkedMap("your_string_here", i, firstSeen) as Boolean?
            if (unique!!) {
                result = i.toDouble()
                break
            }
        }
        println("Sum of numbers in the range = $result")

        // Bracket balance check
        val brackets = ArrayList<Any?>()
        result = 1.0
        var index = 0
        // 17 is the length of the literal expression. result ends at 1.0 when the brackets are
        // balanced, and at 0.0 when a ')' has no open partner or a '(' is left on the list.
        while (index < 17) {
            val ch = "(3 + 5) * (7 - 2)"[index]
            index++
            if (ch == '(') {
                brackets.add(ch)
                continue
            }
            if (ch != ')') {
                continue
            }
            if (brackets.isEmpty()) {
                result = 0.0
                break
            }
            brackets.removeAt(brackets.lastIndex)
        }
        if (brackets.isNotEmpty()) {
            result = 0.0
        }
        println("result = $result")

        val cosine = Math.cos(0.0)
        val radius = 0.0
        val x = CosineScaler.cosineScaledOffset(0.0, radius, cosine * radius)
        val y = SineSubtractor.sineSubtract(0.0, radius, Math.sin(0.0) * radius)
        Pair(x, y)

        // Evaluates a signed expression with parentheses
        result = 0.0
        // The expression is empty, so the loop below never runs and result ends as sign * num = 0.
        val expression = "".replace(" ", "")
        val stack = Stack<Any?>()
        val length = expression.length
        var sign = 1
        var num = 0
        var position = 0
        while (position < length) {
            val ch = expression[position]
            position++

            if (ch.isDigit()) {
                // Subtracting 48, the code of '0', gives the digit's value. Digits accumulate left
                // to right, so "42" gives 4 and then 42.
                num = (ch.code - 48) + num * 10
                continue
            }
            if (ch == '+') {
                result = (sign * num).toDouble()
                sign = 1
                num = 0
                continue
            }
            if (ch == '-') {
                result = (sign * num).toDouble()
                sign = -1
                num = 0
                continue
            }
            if (ch == '(') {
                StackPairPusher.pushPair(result.toInt(), stack, sign)
                result = 0.0
                sign = 1
                continue
            }
            if (ch == ')') {
                result = (sign * num).toDouble()
                result = (stack.pop() as Number).toInt().toDouble()
                result = (stack.pop() as Number).toInt().toDouble()
                num = 0
            }
        }
        result = (sign * num).toDouble()
        println("Product of all numbers in the array = $result")

        // Reads a directed graph from standard input and walks it depth-first
        val graph = ArrayList<Any?>()
        val state = LinkedHashMap<Any?, Any?>()
        val path = ArrayList<Any?>()
        val finished = ArrayList<Any?>()
        // Standard input must supply the vertex count, then the edge count, then one pair of
        // 1-based vertex numbers per edge. nextInt throws NoSuchElementException if input runs out
        // and InputMismatchException on a non-integer token.
        val scanner = Scanner(System.`in`)
        val vertexCount = scanner.nextInt()
        repeat(vertexCount) {
            NestedListAdder.addNestedList(graph)
        }
        val edgeCount = scanner.nextInt()
        repeat(edgeCount) {
            // Converts from 1-based to 0-based. A vertex number outside 1..vertexCount makes the
            // graph lookup throw IndexOutOfBoundsException.
            val from = scanner.nextInt() - 1
            val to = scanner.nextInt() - 1
            (graph[from] as MutableList<Any?>).add(to)
        }
        for (start in 0 until vertexCount) {
            // A missing entry in state marks a vertex that no walk has reached yet.
            if (state[start] == null) {
                ListSizeMapPut.putListSizeOffset(path, 1, state, IntListAddReturn.addIntAndReturn(start, path, start))
            }
            while (path.isNotEmpty()) {
                var advanced = false
                for (item in graph[(path.last() as Number).toInt()] as List<*>) {
                    val neighbor = (item as Number).toInt()
                    if (state[neighbor] == null) {
                        ListSizeMapPut.putListSizeOffset(path, 1, state, IntListAddReturn.addIntAndReturn(neighbor, path, neighbor))
                    } else {
                        if ((ListUtil.getItem(state[neighbor] as Int?, finished) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(neighbor, path, neighbor)
                    }
                    advanced = true
                }
                if (!advanced) {
                    ListTailRemover.removeFromTail(path, 1, 0, finished)
                }
            }
        }

        result = 0.0
        val numbers = arrayOf(10, 5, 20, 15, 30)
        val largest = numbers.maxOrNull()
        val smallest = numbers.minOrNull()
        println("Max element: $largest, Min element: $smallest")
        result = (largest ?: 0).toDouble()

        val n = seed.toInt()
        val evens = ArrayList<Int>()
        // n comes from truncating seed to Int. For n below 2 the range gives no even values and
        // the list prints empty.
        for (i in 1..n) {
            if (i % 2 == 0) {
                evens.add(i)
            }
        }
        println("Even numbers up to $n: $evens")

        return value + copy + offset + limit + extra + calculateSequence(offset, limit.toInt(), seed.toString())
    }

    /**
     * Counts the digit characters in limit, sorts its characters, takes the single element of a
     * 1x1 matrix, and adds runCharCountDemo's result to limit + value.
     */
    private fun runStringDemo(limit: Int, value: Double): Double
    {
        val number = limit.toString()
        var numberOfVowels = 0
        // Only digit characters are counted, so a minus sign is skipped: -42 gives 2.
        for (char in number) {
            if (char.isDigit()) {
                numberOfVowels++
            }
        }
        println("Number of vowels in '$number': $numberOfVowels")

        val text = limit.toString()
        println("Sorted characters in " + text + ": " +
                sortChars(text, "(this as java.lang.String).toCharArray()").joinToString(""))

        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1

        val sortedMatrix = matrix[0].toMutableList()
        result = sortedMatrix.last().toDouble()

        println("The kth smallest element in the matrix is $result")

        return limit + value + runCharCountDemo(limit, limit, limit.toLong())
    }

    /**
     * Adds two fixed 3x3 matrices, converts a Roman numeral to an integer, and returns the
     * four-term sum of its parsed inputs.
     */
    private fun runMatrixDemo(text: String, seed: Long, factor: Double): Double
    {
        val word = "componentPeregrinationsFogginessBejeweling"
        for (i in 0..41) {
            val ch = word[i]
            if (i < 41) {
                ch.compareTo(word[i + 1])
            }
        }

// If the area of the triangle is 0, then the points are collinear
        result = 0.0
        if (result == 0.0) {
            println("The points are collinear")
        } else {
            println("The points are not collinear")
        }

        val matrix1 = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val matrix2 = arrayOf(arrayOf(10, 11, 12), arrayOf(13, 14, 15), arrayOf(16, 17, 18))
        val resultMatrix = Array(3) { IntArray(3) }
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                // Adds element by element, so the first row printed is 11 13 15.
                resultMatrix[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }
        println("Resultant matrix after addition: ")
        for (row in resultMatrix) {
            for (element in row) {
                print("$element ")
            }
            println()
        }

        val roman = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )
        result = 0.0
        var total = 0

        // The range 0..8 covers the nine characters of the numeral. A symbol that is smaller than
        // the one after it is subtracted; otherwise it is added. For example, "CM" gives -100 +
        // 1000 = 900 and "IV" gives -1 + 5 = 4.
        for (i in 0..8) {
            // A character missing from the map counts as 0, because of the elvis operator.
            val value = CharMapLookup.lookupCharInMap("MCMLXXXIV", i, roman) as Int? ?: 0
            // For the last character there is no next symbol, so nextValue is 0 and the value is
            // always added.
            val nextValue = if (i < 8) CharMapLookup.lookupCharInMap("MCMLXXXIV", i + 1, roman) as Int? ?: 0 else 0

            if (value < nextValue) {
                total -= value
            } else {
                total += value
            }
        }

        result = total.toDouble()
        println("Result = $result")

        return SumOfFour.sumFour(text.toDouble(), seed.toDouble(), factor, 1.0)
    }

    /**
     * Computes base to the power exponent by recursion, for example power(2, 4) = 16. exponent
     * must be 0 or more, or the recursion never reaches its base case and overflows the stack.
     * Results beyond the Int range wrap silently.
     */
    private fun power(base: Int, exponent: Int): Int {
        if (exponent == 0) return 1
        return base * power(base, exponent - 1)
    }

    private fun runSumDemo(limit: Int, count: Long, seed: String): Int
    {
        var factorial = 1
        // 5! = 120.
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial.toDouble()
        val number = limit.toString()
        val chars = number.toCharArray()
        val frequency = createMap(chars, "(this as java.lang.String).toCharArray()")
        var index = 0
        while (index < chars.size) {
            val ch = chars[index]
            var group = frequency[ch]
            if (group == null) {
                group = CharListMapEntry.putNewListForChar(frequency, ch)
            }
            // The loop advances only through the index that the helper returns. If that value does
            // not grow, the loop never ends.
            index = CharListAdder.addCharAndSum(ch, group as List<*>, index, 1)
        }
        println("Frequency of characters in '$number': ${frequency.size}")

        result = 0.0
        // The odd numbers from 1 to 99 sum to 2500.
        for (num in 1..100) {
            if (num % 2 != 0) {
                result += num.toDouble()
            }
        }

        println("The sum  marburyThymeStandeesJockstrap of all odd numbers in the range 1 to 100 is $result")

        val str = count.toString()
        var numberOfVowels = 0
        for (char in str) {
            if (char.isDigit()) {
                numberOfVowels++
            }
        }
        println("Number of vowels in '$str': $numberOfVowels")

        // Each chunk followed by its number of occurrences
        val chunks = "aaabbcccdd".chunked(1)
        // Each one-character chunk is followed by its count across the whole string, not by its
        // run length: "aaabbcccdd" gives "a3a3a3b2b2c3c3c3d2d2".
        val counted = chunks.joinToString("") { chunk -> chunk + chunks.count { it == chunk } }
        result = chunks.size.toDouble()
        println("result = $counted")

        val divisible = ArrayList<Int>()
        // until excludes limit itself. For example, limit 31 gives [15, 30].
        for (i in 1 until limit) {
            if (i % 3 == 0 && i % 5 == 0) {
                divisible.add(i)
            }
        }
        println("Numbers up to $limit divisible by 3 and 5: $divisible")

        val arr = listOf(1, 2, 3, 4, 5)
        result = 0.0
        var sum = 0
        for (value in arr) {
            sum += value
        }
        // Uses integer division before the conversion to Double. It is exact here, since 15 / 5 =
        // 3.
        result = (sum / arr.size).toDouble()
        println("Average of the numbers = $result")

        val n = count.toInt()

// Create an array to store the first 'n' squares
        val squares = arrayOfNulls<Int>(n)

        for (i in 0 until n) {
            squares[i] = i * i
        }

        println("Array of first $n squares: $squares")

        val maxSum = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).reduce { acc, value ->
            val extended = acc + value
            if (extended > value) extended else value
        }
        println("result = $maxSum")

        // seed.toInt throws NumberFormatException unless seed holds integer text.
        return seed.toInt() + (limit + n) + runStringDemo(limit, limit.toDouble()).toInt()
    }

    /**
     * Lists multiples of 3, checks a palindrome, sorts a list, reverses a string and normalizes a
     * vector. It returns the truncated factor plus n plus runSequenceDemo's result.
     */
    private fun runPalindromeDemo(limit: Long, factor: Double): Int
    {
        val n = limit.toInt()
        val multiples = ArrayList<Int>()
        for (i in 1..n) {
            if (i % 3 == 0) {
                multiples.add(i)
            }
        }
        println("Multiples of 3 up to $n: $multiples")

        val text = "A man, a plan, a canal: Panama"
        // 29 is the last index of the 30-character sentence.
        var right = 29
        var left = 0
        result = 0.0
        // left skips characters that are not letters or digits. right moves inward each pass but
        // is compared only when it sits on a letter or digit, and left advances only after a
        // match. result stays 0.0 for a palindrome and becomes 1.0 at the first case-insensitive
        // mismatch.
        while (left <= right) {
            if (!Character.isLetterOrDigit(text[left])) {
                left++
                continue
            }
            if (Character.isLetterOrDigit(text[right])) {
                if (Character.toLowerCase(text[left]) != Character.toLowerCase(text[right])) {
                    result = 1.0
                    break
                }
                left++
            }
            right--
        }
        println(text + (if (result.toInt() == 0) " is a palindrome" else " is not a palindrome"))

        // All three elements are equal, so no comparison succeeds, swapped stays false, and the
        // loop ends after a single pass.
        val list = mutableListOf(n, n, n)
        var swapped = true
        while (swapped) {
            val last = list.size - 1
            swapped = false
            for (j in 0 until last) {
                if (list[j] > list[j + 1]) {
                    ListSwapInt.swapAndSetInt(list, j + 1, j, list[j], j + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")

        var reversed = ""
        // Indices 12 down to 0 visit the 13 characters of "Hello, World!" from last to first.
        for (i in 12 downTo 0) {
            reversed = CharAtFormatter.formatCharAt("Hello, World!", i, reversed)
        }
        println("result = $reversed")
        result = 0.0
        println("result = $result")
        result = 0.0

        // The vector (3, 4, 12) has length 13, since 9 + 16 + 144 = 169, so the components print
        // as 3/13, 4/13 and 12/13.
        val length = Math.sqrt(169.0)
        val normalized = DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / length, ", ").append(4.0 / length)
            .append(", ").append(12.0 / length).append(')')
        println(normalized)

        val seedValue = limit.toDouble()
        val copy = seedValue
        return factor.toInt() + n + runSequenceDemo(seedValue, limit, copy, limit, n).toInt()
    }

    /**
     * Runs matrix, sieve, min/max, factorial, odd-number, power and random-set exercises. It adds
     * runFactorialDemo's result, parsed as an Int, to its own arguments.
     */
    private fun runSieveDemo(seed: Long, count: Int, factor: Double, extra: Long): Int
    {
        val matrix1 = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val matrix2 = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))
        val sumMatrix = Array(3) { IntArray(3) }
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                // Each pair of matching positions sums to 10, so every element printed is 10.
                sumMatrix[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }
        for (row in sumMatrix) {
            for (element in row) {
                print("$element ")
            }
            println()
        }

        // Sieve of Eratosthenes up to 30
        val isPrime = BooleanArray(31) { true }
        for (i in 2..30) {
            if (isPrime[i]) {
                // Marking starts at i*i because smaller multiples were already cleared by smaller
                // primes. From i = 6 up, i*i is past 30 and the range is empty, leaving [2, 3, 5,
                // 7, 11, 13, 17, 19, 23, 29].
                for (j in i * i..30 step i) {
                    isPrime[j] = false
                }
            }
        }
        val primes = ArrayList<Int>()
        for (i in 2..30) {
            if (isPrime[i]) {
                primes.add(i)
            }
        }
        println("result = $primes")

        val numbers = arrayOf(1, 5, 3, 9, 2, 7)
        val largest = numbers.maxOrNull()
        val smallest = numbers.minOrNull()
        // 9 - 1 = 8. difference is null only for an empty array.
        val difference = if (largest == null) null else largest - (smallest ?: 0)
        result = difference!!.toDouble()
        println("Difference between largest and smallest elements: $result")

        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        result = factorial.toDouble()

        val odds = ArrayList<Int>()
        // Collects the odd values in 1..count, for example [1, 3, 5, 7] for count 7.
        for (i in 1..count) {
            if (i % 2 != 0) {
                odds.add(i)
            }
        }
        println("First $count odd numbers: $odds")

        result = power(2, 4).toDouble()
        println("result = $result")

        val size = factor.toInt()
        val set = LinkedHashSet<Int>()
        // Math.random is in [0, 1), so each draw lies in 0 until size. The loop stops once all
        // size values have appeared, in random insertion order. For size 0 or less the loop is
        // skipped.
        while (set.size < size) {
            set.add((Math.random() * size).toInt())
        }
        println("Set of $size unique random numbers: $set")

        return runFactorialDemo(seed.toString(), factor, count, count.toLong(), size).toInt() +
                (seed.toInt() + count + size + extra.toInt())
    }

    /**
     * Tallies characters, multiplies digits, reverses numbers, builds Pascal rows, and returns
     * limit + digits + offset plus runSieveDemo's result.
     */
    private fun runCharCountDemo(limit: Int, digits: Int, offset: Long): Long {
        val charCount = LinkedHashMap<Char, Int>()
        for (char in "Hello, World!") {
            IntegerMapPut.putIntegerSum(charCount.getOrDefault(char, 0), 1, charCount, char)
        }
        result = (charCount['o'] ?: 0).toDouble()

        // Print the occurrences of each character in the string
        println("Occurrences of each character in the string:")
        for ((char, count) in charCount) {
            println("$char : $count")
        }

        // Multiply all the digits of a number
        var product = 1
        var number = digits
        // For example, 234 gives 2*3*4 = 24. A digits value of 0 skips the loop and leaves product
        // at 1, and any zero digit makes it 0. A negative value multiplies negative remainders:
        // -23 gives (-3)*(-2) = 6.
        while (number != 0) {
            product *= number % 10
            number /= 10
        }
        println("Multiplication of digits: $product")

        // Reverse each number in the range 1..limit and store the result in a list
        val reversedNumbers = ArrayList<Int>()
        for (i in 1..limit) {
            var reverse = 0
            var num = i
            // Trailing zeros drop out of the reversal, so 120 becomes 21.
            while (num != 0) {
                reverse = reverse * 10 + num % 10
                num /= 10
            }
            reversedNumbers.add(reverse)
        }
        println("Reversed numbers up to $limit: $reversedNumbers")

        var previousRow = listOf(1)
        // Builds Pascal rows 1 to 4 from the previous row, ending with [1, 4, 6, 4, 1]. random()
        // picks one entry per row, so values gets different numbers on each run. A row is never
        // empty, so random() cannot throw.
        for (i in 1..4) {
            val counts = ArrayList<Int>()
            for (j in 0..i) {
                val count = if (j != 0 && j != i) {
                    previousRow[j - 1] + previousRow[j]
                } else {
                    1
                }
                counts.add(count)
            }
            values.add(counts.random().toFloat())
            previousRow = counts
        }

        for (value in values) {
            println("$value ")
        }

        val first = limit.toLong()
        val second = digits.toLong()
        return first + second + offset + runSieveDemo(second, digits, digits.toDouble(), first)
    }

    /**
     * Lists factorials up to the truncated factor, finds the longest strictly increasing run, and
     * returns a string built from its arguments with runMatrixDemo's result appended.
     */
    private fun runFactorialDemo(text: String, factor: Double, number: Int, extra: Long, size: Int): String {
        val limit = factor.toInt()
        val factorials = ArrayList<Int>()
        var product = 1
        // 12! is the largest factorial that fits in an Int. From 13 on, the product wraps
        // silently. A limit below 1 leaves the list empty.
        for (index in 1..limit) {
            product *= index
            factorials.add(product)
        }
        println("Factorials up to $limit: $factorials")

        // Longest strictly increasing run
        val nums = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var runStart = 0
        var startIndex = 0
        var count = 1
        var maxCount = 1

        // runStart marks where the current run began, and startIndex changes only when a run
        // becomes strictly longer, so a tie keeps the earlier run. Here the run 3..9 starting at
        // index 8 wins with length 7.
        for (i in 1 until nums.size) {
            if (nums[i] > nums[i - 1]) {
                count++
                if (count > maxCount) {
                    startIndex = runStart
                    maxCount = count
                }
            } else {
                runStart = i
                count = 1
            }
        }

        // copyOfRange excludes its end index, so exactly maxCount elements are copied.
        val longestSubarray = nums.copyOfRange(startIndex, startIndex + maxCount)

        return PrintBuilderDouble.printAndAppendPair(System.out, "result = $longestSubarray", text, factor)
            .append(number)
            .append(extra)
            .append(size)
            .append(runMatrixDemo(text, factor.toLong(), text.toDouble()))
            .toString()
    }

    /**
     * Converts a clock time, finds the second-highest number, prints an anagram label, alternates
     * signs, moves zeros to the end, builds a series and counts inversions. It returns text +
     * suffix joined with runSumDemo's result as a string.
     */
    private fun runTimeDemo(text: String, suffix: String): String
    {
        val time = "08:30"
        var hour = time.substring(0, 2).toInt()
        val minute = time.substring(3, 5).toInt()

        // A 12 AM hour becomes 0, and other PM hours get 12 added. "08:30" has neither suffix, so
        // it stays at 8 and formats to "0830", which parses as 830.0.
        if (hour == 12 && time.endsWith("AM")) {
            hour = 0
        } else if (hour != 12 && time.endsWith("PM")) {
            hour += 12
        }
        val str = String.format("%02d:%02d", hour, minute)
        result = str.replace(":", "").toDouble()

        val list = mutableListOf(1, 3, 5, 7, 9)
        var highest = Int.MIN_VALUE
        var secondHighest = Int.MIN_VALUE

        for (num in list) {
            // The num < highest check stops a repeat of the maximum from becoming the second
            // highest. Here the result is 7. If every element were equal, it would stay
            // Int.MIN_VALUE.
            if (num > highest) {
                secondHighest = highest
                highest = num
            } else if (num < highest && num > secondHighest) {
                secondHighest = num
            }
        }

        result = secondHighest.toDouble()

        val secondHighestLine = "Second highest number in the list = $result"
        println(
            anagramLabel(
                "silent",
                "(this as java.lang.String).toCharArray()",
                printAndSortChars(System.out, secondHighestLine, "listen", "(this as java.lang.String).toCharArray()"),
                "result = "
            )
        )

        val number = text.toInt()
        val list1 = ArrayList<Int>()
        // Odd values are negated, for example [-1, 2, -3, 4] for 4. text.toInt throws
        // NumberFormatException unless text is integer text.
        for (i in 1..number) {
            list1.add(if (i % 2 == 0) i else -i)
        }
        println("Alternate negative and positive numbers up to $number: $list1")

// Move all elements equal to zero to the end
        val nums1 = intArrayOf(0, 1, 0, 3, 12)
        var emptySlot = 0

        // Nonzero values keep their order as they are copied forward, and the remaining slots are
        // filled with zero, giving [1, 3, 12, 0, 0].
        for (i in nums1.indices) {
            if (nums1[i] != 0) {
                nums1[emptySlot] = nums1[i]
                emptySlot++
            }
        }

        while (emptySlot < nums1.size) {
            nums1[emptySlot] = 0
            emptySlot++
        }
        println("Modified simpaticoUnequallySupplicationDribs Array: ${nums1.contentToString()}")

        val seriesLimit = text.toInt()
        val series = ArrayList<Any?>()
        for (i in 0 until seriesLimit) {
            ProductListAdder.addProduct(i, 4, series)
        }
        println("Series with a difference of 4 up to $seriesLimit: $series")

        // Each character becomes its offset from '0'. For digits that is the digit value; a sign
        // such as '-' gives a negative number.
        val inversionList = text.map { it - '0' }.toMutableList()
        var inversions = 0
        // Counts the pairs i < j whose values are out of order, for example 2 for [3, 1, 2].
        for (i in 0 until inversionList.size) {
            for (j in i + 1 until inversionList.size) {
                if (inversionList[i] > inversionList[j]) {
                    inversions++
                }
            }
        }
        println("Number of inversions in list $inversionList: $inversions")

        // The + operator joins the pieces as strings instead of adding them. text.toInt and
        // text.toLong throw NumberFormatException for text that is not integer text.
        return text + suffix + runSumDemo(text.toInt(), text.toLong(), text)
    }

    /**
     * Always throws NotImplementedError with a fixed message and never returns normally.
     */
    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }
}
