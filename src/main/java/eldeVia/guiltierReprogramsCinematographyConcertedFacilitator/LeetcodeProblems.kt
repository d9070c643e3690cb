/*
 * Runs a chain of fixed-input exercises that print their results and keep overwriting the shared
 * text and currentValue fields, so only the last write of each survives. The exercises cover digit
 * products, address classification, reversals, sorting, GCD, maximum XOR and a stack-based graph
 * walk. The private methods call each other in one fixed line: runArrayDemos leads to
 * processSequence, then fillArray, rotateArray, bubbleSortDemo, massAndXorTasks, lastWordLength,
 * checkIsomorphic, scanGraph and finally sortAndFactorial, which calls no other exercise. Most
 * steps fold their own arguments into the next step's result, either by summing or by string
 * concatenation. scanGraph reads from standard input, so any path through it waits until input is
 * supplied.
 */
package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

import galroBex.BuilderLengthFormatter
import galroBex.CharCountMap
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntListAddReturn
import galroBex.IntTripleAppender
import galroBex.LinkedCharMapLookup
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.NestedListAdder
import galroBex.PrintDoubleAppender
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.LinkedList
import java.util.Locale
import java.util.Random
import java.util.Scanner

/**
 * Small string, array, collection and graph exercises whose results are printed
 * and stored in [currentValue].
 */
class LeetcodeProblems(var apis: CallbackSource) : SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Read only by runArrayDemos for its common-prefix exercise; with the default empty list, that
     * prefix is the empty string.
     */
    var floatValues: List<Float> = ArrayList()
    var text: String = ""
    /**
     * Has no initializer, so init must assign it before the constructor finishes; the exercises
     * then overwrite it in turn.
     */
    var currentValue: Double

    init {
        throwNotImplemented()
        currentValue = sortAndFactorial((Random(1000L).nextInt() + 2).toDouble(), SeededRandomString.seededRandomText(1000L, 1)).toDouble()
        this.apis.getKeys()
        this.apis.findValue("stringes")
        // Each call builds a new Random with the same seed, so nextInt() returns the same number
        // here and in the two calls below.
        this.apis.getValueAt(Random(1000L).nextInt())
        this.apis.getValueAt(Random(1000L).nextInt())
        this.apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * Multiplies the decimal digits of digits, classifies a fixed address string and removes
     * repeated letters from a word. It then adds its four truncated arguments to rotateArray's
     * parsed result. digits must parse as an Int, or toInt throws NumberFormatException.
     */
    private fun fillArray(number: Double, digits: String, second: Double, third: Double): Int {
        var remaining = digits.toInt()
        var product = 1
        // For "345" the loop yields 5·4·3 = 60. For "0" it never runs and product stays 1, while
        // any zero digit inside a larger number makes it 0. Kotlin's % keeps the sign, so "-23"
        // gives -3·-2 = 6.
        while (remaining != 0) {
            product *= remaining % 10
            remaining /= 10
        }

        println("Multiplication of digits: $product")

        // The fixed address splits on '.' into four parts, so the IPv4 branch is taken. Its parts
        // 172, 16, 254 and 1 all fall in 0..255, giving "IPv4".
        val octets = "172.16.254.1".split(".")
        // An empty text marks that no failure has been seen: a failing part sets "Neither" and
        // breaks, and the label is assigned only if text is still empty afterwards.
        text = ""
        if (octets.size != 4) {
            val groups = "172.16.254.1".split(":")
            if (groups.size == 8) {
                for (group in groups) {
                    // A group passes only if it is one to four hex digits; an empty group from a
                    // doubled colon fails.
                    if (group.length > 4 || group.isEmpty() || !"[0-9A-Fa-f]{1,4}".toRegex().matches(group)) {
                        text = "Neither"
                        break
                    }
                }
                if (text == "") {
                    text = "IPv6"
                }
            } else {
                text = "Neither"
            }
        } else {
            for (octet in octets) {
                // toIntOrNull stops a non-numeric part, such as the empty one left by a trailing
                // dot, from throwing. Such parts and out-of-range numbers both drop through to
                // "Neither".
                if (octet.toIntOrNull() != null) {
                    val octetValue = octet.toInt()
                    if (octetValue in 0..255) {
                        continue
                    }
                }
                text = "Neither"
                break
            }
            if (text == "") {
                text = "IPv4"
            }
        }

        println("result = $text")

        text = ""
        // Appends each character only on its first occurrence, keeping order, so "Hello" becomes
        // "Helo". The indexOf scan makes this quadratic in the string length.
        for (c in "Hello") {
            if (text.indexOf(c) == -1) {
                text += c
            }
        }

        println("String with duplicate characters removed: $text")

        // toInt truncates each Double toward zero, so 2.9 contributes 2 and -2.9 contributes -2.
        val sum = digits.toInt() + number.toInt() + second.toInt() + third.toInt()
        return rotateArray(digits.toLong(), digits.toLong(), digits.toInt(), number.toString()).toDouble().toInt() + sum
    }

    /**
     * Prints several exercises built around count, then calls fillArray with count in both numeric
     * and string form. count also sets the size of the random set and the palindrome list, so it
     * controls how long those loops run.
     */
    private fun processSequence(count: Int, offset: Long): Int {
        var reversed = ""
        var finalValue = ""
        for (i in ("Hello, World!".length - 1) downTo 0) {
            finalValue += "Hello, World!"[i]
        }
        text = finalValue
        println("result = " + text)

        val digits = count.toString()
        for (char in digits) {
            // Prepending each digit reverses the string: 120 gives "021", and -5 gives "5-".
            reversed = char + reversed
        }

        println("Reversed string of $digits: $reversed")

        val start = count.toDouble()
        println(formatPower(start, 2.0, 2.0, start, start, "Final value: "))

        val uniqueValues = LinkedHashSet<Int>()
        // Draws fall in [0, count), so the loop ends only once every value from 0 to count-1 has
        // appeared. The set then holds them in the order they were first drawn. For count ≤ 0 the
        // loop is skipped.
        while (uniqueValues.size < count) {
            uniqueValues.add((Math.random() * start).toInt())
        }

        println("Set of $count random numbers: $uniqueValues")

        val listForPrinting = ArrayList<Int>()
        var k = 0
        // Single digits are all palindromes, so count = 12 yields 0 through 9, then 11 and 22.
        while (listForPrinting.size < count) {
            if (k.toString().equals(k.toString().reversed())) {
                listForPrinting.add(k)
            }
            k++
        }

        println("First $count palindromic numbers: $listForPrinting")

        var time = "08:30"
        var a = time.split(":")[0].toInt()
        val b = time.split(":")[1].toInt()

        // "08:30" carries no AM or PM suffix, so neither branch fires and text becomes "08:30".
        if (a == 12 && time.endsWith("AM")) {
            a = 0
        } else if (a != 12 && time.endsWith("PM")) {
            a += 12
        }

        text = String.format("%02d:%02d", a, b)

        val toPrintResult = uniqueValues.toMutableList()
        var inversions = 0

        // Counts pairs i < j whose earlier value is larger. For [2, 0, 1] these are (2,0) and
        // (2,1), so the count is 2.
        for (i in 0 until toPrintResult.size - 1) {
            for (j in i + 1 until toPrintResult.size) {
                if (toPrintResult[i] > toPrintResult[j]) {
                    inversions++
                }
            }
        }

        println("Number of inversions in list $toPrintResult: $inversions")

        val arr = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)

        // currentValue starts at the array length and loses one for each later element equal to
        // arr[0]. Here only index 0 holds 0, so it stays 9 and writeIndex ends at 9.
        currentValue = arr.size.toDouble()

        // Every element is compared with the first one only
        val first = arr[0]
        var writeIndex = 1
        var index = 1
        while (index < arr.size) {
            if (arr[index] != first) {
                arr[writeIndex] = arr[index]
                writeIndex++
            } else {
                currentValue--
            }
            index++
        }

        arr.copyOfRange(0, writeIndex)

        println("Cross product of the two vectors = " + currentValue)

        // count's decimal text is passed as digits, so fillArray's digit product and Int parsing
        // run on it.
        return count + offset.toInt() + fillArray(start, count.toString(), start, start)
    }

    /**
     * Bubble-sorts five copies of size, prints size!, maps multiples of 4 to their squares and
     * runs a two-distinct-character window. It then formats the longest window length together
     * with amount and label, and returns the helper's text with '1' appended.
     */
    private fun sortAndFactorial(amount: Double, label: String): String {
        val size = amount.toInt()
        var orderedList = mutableListOf<Int>(size, size, size, size, size)

        var flag = true
        // Repeats passes until one makes no swap; with five equal values, the first pass already
        // swaps nothing.
        while (flag) {
            flag = false
            for (i in 0 until orderedList.size - 1) {
                if (orderedList[i] > orderedList[i + 1]) {
                    val temp = orderedList[i]
                    orderedList[i] = orderedList[i + 1]
                    orderedList[i + 1] = temp
                    flag = true
                }
            }
        }

        println("Sorted list: $orderedList")

        var factorial = 1
        // Int arithmetic wraps silently once size exceeds 12, since 13! is above Int.MAX_VALUE.
        // For size ≤ 0 the range is empty and the result is 1.
        for (i in 1..size) {
            factorial *= i
        }

        println("Factorial of $size: $factorial")

        val squares = mutableMapOf<Int, Int>()
        for (i in 1..size) {
            // Only multiples of 4 are kept, so size 10 gives {4=16, 8=64}.
            if (i % 4 == 0) {
                squares[i] = i * i
            }
        }

        println("Map of multiples of 4 and their squares up to $size: $squares")

        currentValue = 0.0
        val charMap = LinkedHashMap<Char, Int>()
        var distinctCount = 0
        var left = 0
        var longest = 0

        // Sliding window over the characters, keeping at most two distinct ones
        for (right in 0 until "abbcccddddeeeee".length) {
            if (CharKeyLookup.hasCharKey("abbcccddddeeeee", right, charMap)) {
                val character = "abbcccddddeeeee"[right]
                CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap("abbcccddddeeeee", right, charMap) as Int?, 1, charMap, character)
            } else {
                distinctCount = CharIntMapPutter.putIntForChar(1, charMap, "abbcccddddeeeee"[right], distinctCount, 1)
            }
            // Shrinks the window from the left while more than two characters are counted.
            // distinctCount drops only when the helper reports a count of zero for the character
            // leaving the window.
            while (distinctCount > 2) {
                val character = "abbcccddddeeeee"[left]
                val remaining = putAndGet(LinkedCharMapLookup.lookupCharInLinkedMap("abbcccddddeeeee", left, charMap) as Int?, 1, charMap as LinkedHashMap<Char?, Int>, character, "abbcccddddeeeee", left) as Int?
                if (remaining != null && remaining == 0) {
                    distinctCount--
                }
                left++
            }
            longest = MaxDifferenceCalculator.maxOfDifferenceSum(right, left, 1, longest)
        }

        currentValue = longest.toDouble()
        val lengthText = "Length of the longest substring with at most " + 2 + " distinct characters = " + currentValue
        // The appended '1' ends the text, so callers that parse it as a number see a trailing
        // digit 1.
        return PrintDoubleAppender.printAndAppendDoubleString(System.out, lengthText, amount, label).append('1').toString()
    }

    /**
     * Checks whether "egg" maps one-to-one onto "add" and computes 3 to the 4th by repeated
     * squaring. It then adds its arguments to scanGraph's result. digits must parse as a Long.
     */
    private fun checkIsomorphic(count: Long, digits: String, extra: Long, last: Long): Long {
        val forward = HashMap<Char, Char>()
        val backward = HashMap<Char, Char>()
        var isIsomorphic = false
        for (i in 0 until 3) {
            val source = "egg"[i]
            val target = "add"[i]
            // forward rejects a character mapped to two targets, and backward rejects two
            // characters mapped to one target. Any conflict breaks before i reaches 2, leaving
            // isIsomorphic false. For "egg" and "add", e→a and g→d hold throughout, so the result
            // is true.
            if (forward.containsKey(source)) {
                val mapped = forward[source]
                if (mapped == null || mapped != target) {
                    break
                }
            } else {
                if (backward.containsKey(target)) {
                    break
                }
                forward[source] = target
                backward[target] = source
            }
            if (i == 2) {
                isIsomorphic = true
            }
        }

        text = isIsomorphic.toString()

        var base = 3
        var exponent = 4
        currentValue = 1.0
        // Exponent 4 is even on the first two passes, where base becomes 9 and then 81. It is odd
        // only on the third pass, so currentValue becomes 81.
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                currentValue = base.toDouble()
            }
            base *= base
            exponent /= 2
        }

        println("result = " + currentValue)

        // Because scanGraph is called from here, this method waits for graph input on standard
        // input.
        return digits.toLong() + count + extra + last + scanGraph(extra.toString(), count, count.toString(), count.toDouble())
    }

    /**
     * Prints a mass, the maximum XOR over 0..5, a square-root formula, a median, 2 to the 4th, 5!,
     * a palindrome check and a maximum pairwise gain. It then adds its arguments to
     * lastWordLength's result. digits must parse as both Long and Double.
     */
    private fun massAndXorTasks(count: Int, amount: Double, digits: String, extra: Int): Long {
        val density = 500.0
        val volume = 0.5
        val mass = density * volume
        currentValue = mass

        println("Result: The mass of the shape is $currentValue")

        currentValue = 1.0

        println("result = " + currentValue)

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        currentValue = 0.0

        var result = 0
        var bitPosition = 31  // highest bit for 32-bit integer

        // Builds the answer from the top bit down, keeping a bit whenever some two prefixes XOR to
        // the candidate. For 0..5 the bits above 2 never fit. Bit 2 fits via 1 xor 0, bit 1 via 3
        // xor 1 = 2 and bit 0 via 7 xor 2 = 5, so the result is 7.
        while (bitPosition >= 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in nums) {
                prefixes.add(num shr bitPosition)
            }

            val tempResult = (1 shl bitPosition) or result
            for (prefix in prefixes) {
                if (prefixes.contains((tempResult ushr bitPosition) xor prefix)) {
                    currentValue = tempResult.toDouble()
                    result = tempResult
                    break
                }
            }
            bitPosition--
        }

        println("Maximum XOR value of two elements in the array = " + currentValue)

        val side = amount.toFloat()
        // For amount 8, side is 8 and the expression is sqrt(16) = 4.
        val formulaExpression = Math.sqrt((2 * side).toDouble()).toFloat()

        println(FloatFormulaFormatter.formatFormula(side, formulaExpression, formulaExpression, "Final value: "))

        val orderedList = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        val size = orderedList.size
        // Nine sorted values are an odd count, so the median is the middle one at index 4, which
        // is 5.
        val median = if (size % 2 == 0) {
            (orderedList[size / 2 - 1] + orderedList[size / 2]) / 2.0
        } else {
            orderedList[size / 2].toDouble()
        }

        currentValue = median
        println("result = $median")

        // Recurses once per unit of exponent. A negative exponent never reaches 0 and recurses
        // until the stack overflows.
        fun power(base: Int, exponent: Int): Int {
            if (exponent == 0) {
                return 1
            }
            return base * power(base, exponent - 1)
        }

        currentValue = power(2, 4).toDouble()
        println("result = " + currentValue)

        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }

        println("result = $factorial")
        text = "(" + (-38.9) + ", " + 16.05 + ", " + 10.06 + ")"

        // Lowercasing and dropping non-alphanumerics leaves "amanaplanacanalpanama", which reads
        // the same reversed.
        val normalizedString = "A man, a plan, a canal, Panama!".lowercase(Locale.getDefault()).replace("[^A-Za-z0-9]".toRegex(), "")

        text = if (normalizedString == normalizedString.reversed()) "The string is a valid palindrome." else "The string is not a valid palindrome."
        println(text)

        val list = listOf(1, 7, 3, 9, 5)

        // Starting at 0 means only later-minus-earlier gains count. For [1, 7, 3, 9, 5] the best
        // is 9 - 1 = 8, and a strictly falling list gives 0.
        var max = 0
        for (i in 0 until list.size - 1) {
            for (j in i + 1 until list.size) {
                val difference = list[j] - list[i]
                if (difference > max) {
                    max = difference
                }
            }
        }

        currentValue = max.toDouble()
        println("Maximum difference between two elements in the list = " + currentValue)

        val start = count.toLong()
        val amountLong = amount.toLong()
        // start is count widened to Long, amount is truncated toward zero, and digits is passed on
        // as a Double.
        return digits.toLong() + (start + amountLong) + extra + lastWordLength(start, digits.toDouble(), amountLong)
    }

    /**
     * Measures the last word of a fixed sentence, finds the largest multiple of 5 in a list, runs
     * a subtraction GCD, and scales a value and restores it. It then adds its arguments to
     * checkIsomorphic's result.
     */
    private fun lastWordLength(first: Long, amount: Double, last: Long): Int {
        val sentence = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        // Splitting on single spaces keeps punctuation, so the last word is "only." with length 5.
        // This value is overwritten a few lines later.
        val words = sentence.split(" ")
        currentValue = if (words.isNotEmpty()) {
            words.last().length.toDouble()
        } else {
            0.0
        }

        var numbers = listOf(10, 15, 20, 25, 30, 35)
        var maxDivisibleByFive = 0.0

        // Every value is a multiple of 5, so the largest, 35, wins.
        for (number in numbers) {
            if (number % 5 == 0 && number > maxDivisibleByFive) {
                maxDivisibleByFive = number.toDouble()
            }
        }

        currentValue = maxDivisibleByFive

        println("Largest number divisible by 5 = $maxDivisibleByFive")

        var a = 36
        var b = 48
        // Subtracts the smaller from the larger until they meet: (36,48) → (36,12) → (24,12) →
        // (12,12), giving 12.
        while (a != b) {
            if (a > b) {
                a -= b
            } else {
                b -= a
            }
        }

        currentValue = a.toDouble()

        println("GCD of 36 and 48 is $currentValue")
        val result = "Scaled coordinates: (" + 12.5 + ", " + 7.5 + ")"
        println(result)

        // Calculating the final value
        val value = first.toFloat()
        // The second step in the print undoes the first. 8 becomes 32 and is divided back to 8,
        // while 0.5 becomes 0.125 and is multiplied back to 0.5.
        var finalValue: Float = if (value > 1.0f) {
            4 * value
        } else {
            value / 4
        }

        println(FloatSumFormatter.formatSum(if (finalValue < 1.0f) finalValue * 4f else finalValue / 4f, value, "Final value: "))

        text = "Intersection Point: (" + (-5.1) + ", " + 0.0 + ")"

        println(text)

        // first is passed as count, as digits text and as extra, and the truncated amount is
        // passed as last.
        return first.toInt() + amount.toInt() + last.toInt() + checkIsomorphic(first, first.toString(), first, amount.toLong()).toInt()
    }

    /**
     * Builds a directed graph from standard input and walks it with an explicit stack, then adds
     * its arguments to sortAndFactorial's parsed result. Input must be a vertex count, an edge
     * count, then that many 1-based source and destination pairs. Missing or non-integer tokens
     * make Scanner throw, and a source outside 1..n makes the list index throw.
     */
    private fun scanGraph(first: String, count: Long, second: String, amount: Double): Int {
        val adjacencyList = ArrayList<MutableList<Int>>()
        val visited = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val finished = ArrayList<Int>()
        val input = Scanner(System.`in`)

        // Number of vertices and edges
        val vertices = input.nextInt()
        for (i in 0 until vertices) {
            NestedListAdder.addNestedList(adjacencyList)
        }
        val edges = input.nextInt()

        // Reading the input edges
        for (i in 0 until edges) {
            val src = input.nextInt() - 1 // -1 to adjust for 0-based indexing
            val dest = input.nextInt() - 1
            adjacencyList[src].add(dest)
        }

        // Iterative depth-first search starting from every unvisited vertex
        for (vertex in 0 until vertices) {
            // Every unvisited vertex seeds the stack, so vertices that earlier roots cannot reach
            // are still walked.
            if (visited[vertex] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(vertex, stack, vertex))
            }

            while (stack.isNotEmpty()) {
                // pushed records whether any neighbor of the stack top was handled without being
                // skipped. If none was, removeFromTail is called with the stack and finished.
                var pushed = false
                for (neighbor in adjacencyList[stack.last()]) {
                    if (visited[neighbor] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(neighbor, stack, neighbor))
                    } else {
                        if ((ListUtil.getItem(visited[neighbor], finished) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(neighbor, stack, neighbor)
                    }
                    pushed = true
                }
                if (!pushed) {
                    ListTailRemover.removeFromTail(stack, 1, 0, finished)
                }
            }
        }

        text = ""

        val partial = first.toInt() + count.toInt()
        val total = second.toInt() + partial + amount.toInt()
        // Last link in the chain, since sortAndFactorial calls no other exercise. second must
        // parse as both Double and Int.
        return sortAndFactorial(second.toDouble(), count.toString()).toDouble().toInt() + total
    }

    /**
     * Moves zeros to the end of an array, reverses text, sorts random values, converts a Roman
     * numeral, shifts letters, takes a GCD, removes a value and finds a median. It then adds its
     * arguments to massAndXorTasks's result.
     */
    private fun bubbleSortDemo(count: Long, digits: String, extra: Long): Long {
        var nums = intArrayOf(0, 1, 0, 3, 12)

        var nonZeroIndex = 0
        // Non-zero values are written forward in order, then the tail is zero-filled, so [0, 1, 0,
        // 3, 12] becomes [1, 3, 12, 0, 0].
        for (num in nums) {
            if (num != 0) {
                nums[nonZeroIndex++] = num
            }
        }

        while (nonZeroIndex < nums.size) {
            nums[nonZeroIndex++] = 0
        }

        println("Modified angelusesMizzenSymmetricBloomer Array: ${nums.contentToString()}")

        var finalValue = ""
        for (i in ("Hello, World!".length - 1) downTo 0) {
            finalValue += "Hello, World!"[i]
        }
        text = finalValue
        println("result = " + text)

        val limit = count.toInt()
        val orderedList = mutableListOf<Int>()
        // count sets how many values are drawn; zero or less gives an empty list.
        for (i in 0 until limit) {
            orderedList.add((Math.random() * 100).toInt()) // Random numbers between 0 and 99
        }
        println("Sorted list of $limit random integers: ${orderedList.sorted()}")

        val romanToInt = RomanNumeralToInt
        // The object is invoked like a function; "XIV" gives 14.
        currentValue = romanToInt("XIV").toDouble()
        print(currentValue)

        val builder = StringBuilder()

        for (char in "kotlin") {
            var shifted = char
            if (char.isLetter()) {
                // Shifts letters by 3 with wraparound inside the same case and leaves other
                // characters alone, so "kotlin" becomes "nrwolq".
                var code = char.toInt() + 3
                if (if (char.isLowerCase()) code > 'z'.toInt() else code > 'Z'.toInt()) {
                    code -= 26
                }
                shifted = code.toChar()
            }
            builder.append(shifted)
        }

        text = builder.toString()

        println(text)

        val bubbleSortedList = orderedList.toMutableList()

        // Each outer pass bubbles the largest remaining value to index limit - i - 1, so limit
        // passes sort the copy.
        for (i in 0 until limit) {
            for (j in 0 until limit - i - 1) {
                if (bubbleSortedList[j] > bubbleSortedList[j + 1]) {
                    val tmp = bubbleSortedList[j]
                    bubbleSortedList[j] = bubbleSortedList[j + 1]
                    bubbleSortedList[j + 1] = tmp
                }
            }
        }

        println("Bubble sorted list: $bubbleSortedList")

        val sortedListII = mutableListOf(digits.toInt(), digits.toInt(), digits.toInt(), digits.toInt(), digits.toInt())

        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until sortedListII.size - 1) {
                if (sortedListII[i] > sortedListII[i + 1]) {
                    val temp = sortedListII[i]
                    sortedListII[i] = sortedListII[i + 1]
                    sortedListII[i + 1] = temp
                    swapped = true
                }
            }
        }

        println("Sorted list: " + sortedListII)

        currentValue = 0.0

        var a = 12
        var b = 18
        // Euclid's remainder steps run (12,18) → (18,12) → (12,6) → (6,0), so a ends as 6.
        while (b != 0) {
            val remainder = a % b
            a = b
            b = remainder
        }

        currentValue = a.toDouble()

        println("Greatest common divisor of ${12} and ${18} is $currentValue")

        val nums2 = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val valToRemove = 2

        var remainingCount = 0
        // Removing 2 from 0..6 leaves 6 values. The compaction below keeps their order and leaves
        // slots past writeIndex unchanged.
        for (i in nums2.indices) {
            if (nums2[i] != valToRemove) {
                remainingCount++
            }
        }

        var writeIndex = 0
        for (index in nums2.indices) {
            if (nums2[index] != valToRemove) {
                nums2[writeIndex++] = nums2[index]
            }
        }

        currentValue = remainingCount.toDouble()
        println("result = " + currentValue)

        val orderedList2 = mutableListOf<Int>(5, 2, 9, 7, 4, 1, 3, 6, 8)
        orderedList2.sort()

        // The count of 9 is odd, so the middle element, 5, is taken.
        val median = if (orderedList2.size % 2 == 0) {
            (orderedList2[(orderedList2.size / 2) - 1] + orderedList2[(orderedList2.size / 2)]) / 2.0
        } else {
            orderedList2[(orderedList2.size / 2)].toDouble()
        }

        currentValue = median

        println("result = " + currentValue)

        // limit is passed both as count and as extra, and count becomes the Double amount.
        return digits.toLong() + count + extra + massAndXorTasks(limit, count.toDouble(), digits, limit)
    }

    /**
     * Runs a set of array and string exercises, then hands first to processSequence, which starts
     * the chain through the other exercises. The result is first, second, extra and that call's
     * value concatenated as text.
     */
    @Throws(IOException::class)
    private fun runArrayDemos(first: Int, second: Int, extra: Long): String {
        val orderedList = mutableListOf<Double>(second.toDouble(), second.toDouble(), second.toDouble())

        var flag = true
        while (flag) {
            flag = false
            for (i in 0 until orderedList.size - 1) {
                if (orderedList[i] > orderedList[i + 1]) {
                    val temp = orderedList[i]
                    orderedList[i] = orderedList[i + 1]
                    orderedList[i + 1] = temp
                    flag = true
                }
            }
        }

        println("Sorted list: ${orderedList}")

        var str = "Hello World"

        // Reversing the word order gives "World Hello".
        text = str.split(" ").reversed().joinToString(" ")

        println("result = " + text)

        // Keeps every character that is not a letter or digit. In "Hello World!" these are the
        // space and '!', so the count is 2.
        val specialCharacters = "Hello World!".filterTo(StringBuilder()) { !it.isLetterOrDigit() }

        println(BuilderLengthFormatter.formatLength(specialCharacters, "filterTo(StringBuilder(), predicate).toString()", "Number of special characters: "))

        var num1 = 2
        var num2 = 6

        // Perform bitwise XOR operation on num1 and num2
        var bitwiseXor = num1 xor num2

        // Print the result
        currentValue = bitwiseXor.toDouble()
        println("The sum of two numbers is: " + currentValue)

        var nums1 = arrayOf<Int>(1, 2, 3, 4, 5)
        var nums2 = arrayOf<Int>(4, 5, 6, 7, 8)

        var result = mutableListOf<Int>()
        // Keeps each nums1 value found anywhere in nums2 using a linear scan; here the result is
        // [4, 5].
        for (num in nums1) {
            if (nums2.contains(num)) {
                result.add(num)
            }
        }

        println("Intersection of two arrays: $result")

        val originalList = LinkedList<Int>()

        val newList = IntTripleAppender.appendTriple(1, originalList, 2, 3)
        for (item in originalList) {
            newList.add(item)
        }

        println("Original list: ${originalList}")
        println("Copy list: ${newList}")

        text = "Deep copy of the linked list is created and tested"

        val floats = floatValues
        val commonPrefix: String
        // Trims the first value's text one character at a time until each later value starts with
        // it. For 1.5 and 12.0 it goes "1.5" → "1." → "1". An empty prefix stops further trimming.
        if (floats.isNotEmpty()) {
            var prefix = floats[0].toString()
            for (i in 1 until floats.size) {
                while (!floats[i].toString().startsWith(prefix)) {
                    prefix = prefix.substring(0, prefix.length - 1)
                    if (prefix.isEmpty()) break
                }
            }
            commonPrefix = prefix
        } else {
            commonPrefix = ""
        }

        text = commonPrefix

        println("result = " + text)

        currentValue = 72.0

        println("The least common multiple of 24 and 36 is " + currentValue)

        var arr = intArrayOf(1, 2, 3, 4, 5, 6)
        var swappedArray = IntArray(arr.size)

        // Swaps neighbors in pairs, so the array length must be even or arr[i + 1] goes out of
        // bounds. Here the result is [2, 1, 4, 3, 6, 5], and one element is then picked at random.
        for (i in arr.indices step 2) {
            swappedArray[i] = arr[i + 1]
            swappedArray[i + 1] = arr[i]
        }

        currentValue = swappedArray.random().toDouble()

        println("result = " + currentValue)

        val num = second.toString()
        // groupBy keys by character, so size is the number of distinct characters: 1123 gives 3,
        // and a minus sign counts as one.
        val frequencyMap = num.toCharArray().groupBy { it }

        println("Frequency of characters in '$num': ${frequencyMap.size}")

        // processSequence receives first as both count and offset.
        return "$first$second$extra${processSequence(first, first.toLong())}"
    }

    /**
     * Rotates a fixed seven-element array right by two, then concatenates its arguments with
     * bubbleSortDemo's result.
     */
    private fun rotateArray(first: Long, second: Long, count: Int, label: String): String {
        val values = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotated = IntArray(7)
        for (i in 0..6) {
            // Element i lands at (i + 2) mod 7, so 5 and 6 wrap to the front, giving [5, 6, 0, 1,
            // 2, 3, 4].
            rotated[(i + 2) % 7] = values[i]
        }
        // count sets the size of bubbleSortDemo's random list, and second supplies both its digits
        // text and extra.
        return "$first$second$count$label${bubbleSortDemo(count.toLong(), second.toString(), second)}"
    }

    /**
     * Throws NotImplementedError on every call. init calls it first, so the assignments after it
     * in init are not reached.
     */
    fun throwNotImplemented() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
