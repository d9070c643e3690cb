package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.constraintlayout.solver.widgets.Rectangle
import galroBex.CharAtFormatter
import galroBex.CharCountMap
import galroBex.CharMapLookup
import galroBex.FloatFormulaFormatter
import galroBex.IntListAddReturn
import galroBex.IntListAddSum
import galroBex.IntegerMapPut
import galroBex.LinkedCharMapLookup
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.LowerCasePrinter
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.NestedListAdder
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintDoubleAppender
import galroBex.PrintLinkedMap
import galroBex.PrintLongAppender
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringPairConcat
import galroBex.SumFormatter
import java.util.Random
import java.util.Scanner

/**
 * The demo methods share state through the mutable fields below as well as through their return
 * values.
 */
class AlgorithmDemo(var apis: LabelIndexSource) : SafeApiCall() {

    /**
     * context, activity and sharedPrefs are lateinit, so reading any of them before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences

    /**
     * Inside xorAndPrimeDemo, a parameter with the same name shadows this field, so that method's
     * loops use the argument instead.
     */
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Starts as an empty list, and collinearModeDemo reads only its size, in the balanced-slice
     * step.
     */
    var values: List<Float> = ArrayList()

    /**
     * Holds the reversed greeting from xorAndPrimeDemo or the palindrome verdict from
     * sortAndSearchDemo, whichever ran last.
     */
    var text: String = ""

    /**
     * Kotlin runs property initializers and init blocks top to bottom, so this block runs before
     * result is computed and before the apis calls.
     */
    init {
        initialize()
    }

    /**
     * stringBuildDemo assigns result several times while it runs, but this initializer then stores
     * the returned string's toInt value over them. Random(1000L) yields the same first nextInt on
     * every run, and adding 0 leaves it unchanged.
     */
    var result: Int = stringBuildDemo(
        (Random(1000L).nextInt() + 0).toDouble(),
        SeededRandomString.seededRandomText(1000L, 0),
        SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
        SeededRandomOffset.seededRandomPlus(1000L, 0)
    ).toInt()

    init {
        this.apis.listTitles()
        this.apis.findByName("stringes")
        // Two fresh Random objects with the same seed return the same first nextInt, so both
        // getItemAt calls receive one identical index.
        this.apis.getItemAt(Random(1000L).nextInt())
        this.apis.getItemAt(Random(1000L).nextInt())
    }

    /**
     * Reads a directed graph from standard input and walks it depth first, with visitedNodes as an
     * explicit stack and visitedMap as the marks. It then prints fixed lines and returns query
     * plus the numbers plus ipAddressDemo's result. query must parse as a Double.
     */
    private fun sumAndCollinearDemo(number1: Double, number2: Double, num: Long, query: String): Double {
        val graph = ArrayList<MutableList<Int>>()
        val visitedMap = LinkedHashMap<Int, Int>()
        val visitedNodes = ArrayList<Int>()
        val queue = ArrayList<Int>()
        // nextInt expects whitespace-separated integers. Non-numeric input throws
        // InputMismatchException, and running out of input throws NoSuchElementException.
        val scanner = Scanner(System.`in`)
        // Node count, then edge count and 1-based edge pairs, all read from standard input
        val nodeCount = scanner.nextInt()
        // The guard plus the do-while runs the body exactly nodeCount times, and not at all for
        // zero or a negative count. The edge loop below uses the same pattern.
        if (nodeCount > 0) {
            var i = 0
            do {
                i++
                NestedListAdder.addNestedList(graph)
            } while (i < nodeCount)
        }
        val edgeCount = scanner.nextInt()
        if (edgeCount > 0) {
            var i = 0
            do {
                i++
                val x = scanner.nextInt() - 1
                val y = scanner.nextInt() - 1
                // Subtracting 1 turns the 1-based labels into list indexes, and an x outside
                // 1..nodeCount fails here with IndexOutOfBoundsException. Only x's list gains y,
                // so edges are directed.
                graph[x].add(y)
            } while (i < edgeCount)
        }
        // Any node not yet in visitedMap starts a new walk, so nodes that node 0 cannot reach are
        // still visited.
        for (node in 0 until nodeCount) {
            if (visitedMap[node] == null) {
                ListSizeMapPut.putListSizeOffset(visitedNodes, 1, visitedMap, IntListAddReturn.addIntAndReturn(node, visitedNodes, node))
            }
            // Each pass expands the stack top, visitedNodes.last(). pushed records whether any
            // neighbor led to a push or a replacement.
            while (visitedNodes.isNotEmpty()) {
                var pushed = false
                for (neighbor in graph[visitedNodes.last()]) {
                    if (visitedMap[neighbor] == null) {
                        ListSizeMapPut.putListSizeOffset(visitedNodes, 1, visitedMap, IntListAddReturn.addIntAndReturn(neighbor, visitedNodes, neighbor))
                    } else {
                        if ((ListUtil.getItem(visitedMap[neighbor], queue) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(neighbor, visitedNodes, neighbor)
                    }
                    pushed = true
                }
                // The top is removed when every neighbor took the continue branch or it has no
                // neighbors. This removal is what lets the while loop end.
                if (!pushed) {
                    ListTailRemover.removeFromTail(visitedNodes, 1, 0, queue)
                }
            }
        }
        result = 0
        result = 0
        println("The points are collinear")
        println("result = ${"hello".reversed()}")
        return query.toDouble() + (number1 + number2 + num) + ipAddressDemo(number2.toString(), number1)
    }

    /**
     * Converts MCMXCIV to an integer, computes 5!, and tests whether a subset of 1..5 sums to 6.
     * It then passes its inputs to collinearModeDemo, and time must parse as a Double.
     */
    private fun romanNumeralDemo(hours: Int, minutes: Int, startYear: Int, endYear: Int, time: String): Double {
        val map = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        result = 0
        // Each value is added, or subtracted when it is smaller than the value to its right
        var prev = 0
        // Walking right to left keeps prev equal to the value on the right, and a null lookup
        // counts as 0. With V (5) then I (1), the total goes 5, then 4, because 1 < 5.
        for (i in 6 downTo 0) {
            val num = (CharMapLookup.lookupCharInMap("MCMXCIV", i, map) as Int?) ?: 0
            result += if (num < prev) -num else num
            prev = num
        }
        println(StringJoiner3.concatenateThree("The integer value of Roman numeral ", "MCMXCIV", " is ").append(result).toString())

        var factorial = 1
        // 1*2*3*4*5 leaves factorial at 120.
        for (i in 1..5) {
            factorial *= i
        }
        println("result = $factorial")

        val array = intArrayOf(1, 2, 3, 4, 5)
        result = 0
        // Every bit mask over the five elements; flags a subset summing to 6
        for (mask in 0 until 32) {
            var sum = 0
            for (j in 0..4) {
                // Infix shl and and bind tighter than !=, so this reads ((1 shl j) and mask) != 0,
                // and bit j picks array[j]. Mask 10 (binary 01010) picks 2 and 4.
                if (1 shl j and mask != 0) {
                    sum += array[j]
                }
            }
            // Masks such as 7 (1+2+3) and 17 (1+5) reach 6, and no later mask clears the flag, so
            // result prints 1.
            if (sum == 6) {
                result = 1
            }
        }
        println("result = $result")
        val start = hours.toDouble()
        return time.toDouble() + (minutes + start + startYear + endYear) + collinearModeDemo(start, minutes.toLong())
    }

    /**
     * Scales finalValue up and back down, prints both round trips, then passes finalValue to
     * xorAndPrimeDemo in several forms. It leaves result untouched.
     */
    private fun floatFormulaDemo(finalValue: Long, step: Long): Double {
        val initialValue = finalValue.toDouble()
        // finalValue is whole, so a value above 1 is doubled, then halved back. A value of 1 or
        // less is halved to at most 0.5, then doubled back: 3 gives 6 then 3, and 1 gives 0.5 then
        // 1. The tripling lines work the same way.
        val doubled = if (initialValue > 1.0) 2.0 * initialValue else initialValue / 2.0
        println(SumFormatter.formatSum(if (doubled < 1.0) doubled * 2 else doubled / 2, initialValue, "Final value: "))
        val tripled = if (initialValue > 1.0) 3.0 * initialValue else initialValue / 3.0
        println(SumFormatter.formatSum(if (tripled < 1.0) tripled * 3 else tripled / 3, initialValue, "Final value: "))
        // Long.toInt() keeps only the low 32 bits, and that Int becomes the limit for the XOR and
        // prime loops.
        return xorAndPrimeDemo(
            finalValue.toString(),
            finalValue,
            finalValue.toString(),
            finalValue.toInt(),
            finalValue.toString()
        ).toDouble() + (initialValue + step)
    }

    /**
     * Runs a swap count, a word sort, an occurrence count, a distance, a Fibonacci list and a
     * palindrome check, then continues with numericFormatDemo. command must parse as a Double.
     */
    private fun sortAndSearchDemo(command: String, cost: Double, price: Long): Double {
        // The list holds only the parsed command, so arr[0] is compared with itself, the if never
        // fires, and swaps prints 0.
        val arr = mutableListOf(command.toDouble().toInt())
        val size = arr.size
        var swaps = 0
        for (i in 0 until size) {
            val innerSize = arr.size
            for (j in i until innerSize) {
                if (arr[i] > arr[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(arr, j, i, arr[i], j, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: $swaps")

        val sortedList = listOf("apple", "banana", "cherry", "date", "elderberry")
            .sortedWith(Comparator { str1: String, str2: String -> LengthComparer.compareLength(str2, str1.length) })
        println(sortedList)

        val numbers = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var occurrences = 0
        // 2 sits at indexes 1, 5 and 7, so occurrences is 3.
        for (el in numbers) {
            if (el == 2) {
                occurrences++
            }
        }
        result = occurrences
        println("result = $occurrences")

        val pow = Math.pow(-6.8, 2.0)
        // sqrt(about 1.9² + 6.8²) = sqrt(49.85), which is about 7.06, and toInt truncates it to 7.
        // Squaring removes the sign of -6.8.
        result = Math.sqrt(Math.pow(1.9000000000000001, 2.0) + pow).toInt()
        println("Distance between the two points = $result")

        result = 1
        for (i in 5 downTo 1) {
            result = i
        }
        println("result = $result")

        val count = cost.toInt()
        val fibonacci = ArrayList<Int>()
        // count is cost truncated toward zero, and zero or less leaves fibonacci empty.
        if (count > 0) {
            var added = 0
            var a = 0
            var b = 1
            while (true) {
                added++
                val c = IntListAddSum.addIntAndSum(a, fibonacci, b, a)
                // Because the break comes after the add, the helper runs exactly count times while
                // a and b advance count - 1 times. c becomes the next b.
                if (added >= count) {
                    break
                }
                a = b
                b = c
            }
        }
        val lowered: String = LowerCasePrinter.printAndLowerCase(
            System.out,
            StringListConcat.concatWithList("Fibonacci sequence of size ", count, ": ", fibonacci),
            "getDefault()",
            "level",
            "(this as java.lang.String).toLowerCase(locale)"
        )
        text = if (PalindromeChecker.isPalindrome(lowered, lowered)) "Given string is a palindrome" else "Given string is not a palindrome"
        println(text)
        // numericFormatDemo receives cost as a number and twice as text, which it parses back.
        return command.toDouble() + cost + price + numericFormatDemo(cost, cost.toString(), cost.toString())
    }

    private fun palindromeCheckDemo(message: String, count: Int): Double {
        result = 1
        // Only indexes 0 and 1 are compared, because in a five-character word the middle index 2
        // has no partner.
        for (i in 0..1) {
            if ("level"[i] != CharAtOffset.charAtOffset(5, i, 1, "level")) {
                result = "false".toInt()
                break
            }
        }
        println("Is the string a palindrome? $result")
        val total = message.toDouble() + count
        // message is parsed both for the total and for three of stringBuildDemo's arguments.
        return stringBuildDemo(message.toDouble(), message, message.toDouble().toLong(), message.toDouble().toInt()).toDouble() + total
    }

    /**
     * Prints a repeat-free window length, a list mode, the Roman numeral for 10, the longest
     * balanced 0/1 slice and an integer average. It then adds the truncated arguments to
     * sortAndSearchDemo's result.
     */
    private fun collinearModeDemo(points_1: Double, points_2: Long): Int {
        this.result = 0
        println("The points are collinear")
        this.result = 0

        // lastSeen holds each character's latest index. Only a repeated character recomputes
        // start, while result is recomputed from i, start and itself on every step.
        val lastSeen = mutableMapOf<Char, Int>()
        var start = 0
        for (i in 0 until 9) {
            val c = "abcbdeffg"[i]
            if (lastSeen.containsKey(c)) {
                start = maxOfSum(lastSeen[c], 1, start)
            }
            lastSeen[c] = i
            this.result = MaxDifferenceCalculator.maxOfDifferenceSum(i, start, 1, this.result)
        }
        println("result = ${this.result}")

        val numbers = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        // LinkedHashMap keeps first-seen order, so later loops visit keys 1, 2, 3, 4 and 5. A
        // first sighting stores 1 directly, and repeats go through putSum.
        val counts = LinkedHashMap<Int, Int>()
        for (number in numbers) {
            if (counts.containsKey(number)) {
                putSum(counts[number], 1, counts as LinkedHashMap<Int?, Int>, number)
                continue
            }
            counts[number] = 1
        }
        var mode = 0
        for (entry in counts.entries) {
            if (entry.value > mode) {
                mode = entry.key
            }
        }
        println("Mode of the list of outlotSensateSwindlesMarvel: $mode")

        this.result = 0
        val symbols = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val amounts = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        // Greedy conversion appends each symbol while number still covers its amount. For 10, only
        // X fits, appended once, leaving 0.
        var number = 10
        val roman = StringBuilder()
        for (i in 0 until symbols.size) {
            while (number >= amounts[i]) {
                roman.append(symbols[i])
                number -= amounts[i]
            }
        }
        // print adds no line break, so the next output continues on the same line.
        print(roman)

        val bits = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        // Maps each running balance (ones minus zeros) to the first index where it appeared.
        // Meeting that balance again at i means the entries after that index up to i hold equal
        // zeros and ones.
        val firstIndex = mutableMapOf<Int, Int>()
        // This entry lets a slice starting at index 0 match. In bits, the balance returns to 0 at
        // i = 7, so all eight entries (four ones, four zeros) are balanced.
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
            val diff = ones - zeros
            if (firstIndex.containsKey(diff)) {
                if (difference(firstIndex[diff], i) > values.size) {
                    longest = bits.slice(add(firstIndex[diff], 1)..i).toIntArray()
                }
            } else {
                firstIndex[diff] = i
            }
        }
        println("result = ${longest.joinToString()}")

        val averaged = listOf(1, 2, 3, 4, 5)
        this.result = 0
        var sum = 0
        for (n in averaged) {
            sum += n
        }
        // Integer division gives 15 / 5 = 3, and any remainder would be dropped.
        this.result = sum / averaged.size
        println("Average of the numbers = ${this.result}")
        return points_1.toInt() + points_2.toInt() + sortAndSearchDemo(points_1.toString(), points_1, points_1.toLong()).toInt()
    }

    /**
     * Prints a float formula, a product, value's factorial, an overlap test and the multiples of 4
     * up to value, then continues with palindromeCheckDemo. txt and paramName must parse as
     * numbers.
     */
    private fun numericFormatDemo(value: Double, txt: String, paramName: String): Long {
        val initialValue = value.toFloat()
        val b = 4
        println(FloatFormulaFormatter.formatFormula(Math.sqrt((4 * initialValue).toDouble()).toFloat(), initialValue, initialValue, "Final value: "))

        // 2 * 4 * 6 * 8 leaves result at 384.
        val arr = arrayOf(2, b, 6, 8)
        result = 1
        for (num in arr) {
            result *= num
        }
        println("Product of all numbers in the array = $result")

        result = 6
        result = 4
        println("The sum of two numbers is: $b")

        val num = value.toInt()
        var factorial = 1
        // For num below 1 the range is empty and factorial stays 1. Above 12, the Int product
        // overflows and wraps.
        for (i in 1..num) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", num, ": ", factorial))

        result = 0
        result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0)).toInt()
        val rect1 = RectanglePrinter.printAndCreateRectangle(System.out, "Distance between the two points in 3D space: $result")
        val rect2 = Rectangle()
        // The test uses <= and >=, so rectangles whose edges only touch count as overlapping.
        val overlap = rect1.x <= rect2.x + rect2.width &&
                rect1.x + rect1.width >= rect2.x &&
                rect1.y <= rect2.y + rect2.height &&
                rect1.y + rect1.height >= rect2.y
        val fourMap = PrintLinkedMap.printAndCreateMap(System.out, "result = $overlap")

        // Only multiples of 4 reach the helper: num 10 gives 4 and 8, and num below 4 gives none.
        for (i in 1..num) {
            if (i % 4 == 0) {
                ProductMapPutter.putProductInMap(i, i, fourMap, i)
            }
        }
        println(MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", num, ": ", fourMap))
        val total = txt.toDouble().toLong() + value.toLong()
        return paramName.toDouble().toLong() + total + palindromeCheckDemo(txt, num).toLong()
    }

    /**
     * Checks a fixed IPv4 string, converts a fixed 12-hour time, sorts words and tests racecar. It
     * then calls romanNumeralDemo with time parsed for every number, so time must parse as a
     * Double.
     */
    private fun ipAddressDemo(time: String, speed: Double): Long {
        // The split yields four parts, but the last is "1 barringtonSmarmyPlottedCartels", which
        // toIntOrNull rejects, so Invalid IP Address prints. Valid needs exactly four parts, each
        // from 0 to 255.
        val parts = "192.168.0.1 barringtonSmarmyPlottedCartels".split(".")
        var valid = parts.size == 4
        if (parts.size == 4) {
            for (part in parts) {
                val num = part.toIntOrNull()
                if (num == null || num < 0 || num > 255) {
                    valid = false
                    break
                }
            }
        }
        println(if (valid) "Valid IP Address" else "Invalid IP Address")

        var hours = "08".toInt()
        val minutes = "30".toInt()
        // "08:30" ends with neither AM nor PM, so hours stay 8 and 08:30 prints. 12 AM maps to 0,
        // and a non-12 PM hour gains 12.
        if (hours == 12 && "08:30".endsWith("AM")) {
            hours = 0
        } else if (hours != 12 && "08:30".endsWith("PM")) {
            hours += 12
        }
        println("result = " + String.format("%02d:%02d", hours, minutes))

        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")

        result = if ("racecar".reversed() == "racecar") 1 else 0
        println("result = $result")
        return time.toDouble().toLong() + speed.toLong() +
                romanNumeralDemo(time.toDouble().toInt(), time.toDouble().toInt(), time.toDouble().toInt(), time.toDouble().toInt(), time).toLong()
    }

    /**
     * Computes a power, counts characters, finds a prime, prints distinct letters and a two-letter
     * window length, then returns a string built from its arguments and '1'. It calls no other
     * demo, so the chain ends here.
     */
    private fun stringBuildDemo(value: Double, label: String, amount: Long, extra: Int): String {
        result = 1
        var base = 3
        var exponent = 4
        // Each pass squares base and halves exponent: exponent goes 4 → 2 → 1 while base goes 3 →
        // 9 → 81. Only the last pass has an odd exponent, so result ends at 81, which is 3^4.
        while (exponent > 0) {
            if (exponent % 2 != 0) {
                result = base
            }
            base *= base
            exponent /= 2
        }
        println("result = $result")

        result = 10
        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString())

        val numberText = value.toString()
        // Keys follow the first-seen order of value.toString(). A first sighting stores 1, and
        // repeats go through CharCountMap.putCount.
        val frequency = LinkedHashMap<Char, Int>()
        for (char in numberText) {
            val count = frequency[char]
            if (count == null) {
                frequency[char] = 1
                continue
            }
            CharCountMap.putCount(count, 1, frequency, char)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in ", numberText, ": ", frequency))

        // Smallest prime above 10
        val smallestPrime = generateSequence(11) { it + 1 }.first { number -> (2 until number).all { number % it != 0 } }
        // Trial division finds no divisor of 11 in 2..10, so the sequence stops at its first
        // element.
        result = smallestPrime
        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())

        // toSet keeps first occurrences in order, so this prints Helo Wrd, again without a line
        // break.
        val distinctChars = "Hello World".toSet().joinToString("")
        print(distinctChars)

        result = 0
        val counts = LinkedHashMap<Char, Int>()
        var distinctCount = 0
        var start = 0
        var longestSubstringLength = 0
        // Sliding window holding at most two distinct characters
        for (i in 0..14) {
            // 0..14 covers all 15 characters. A known character has its count raised, and a new
            // one is stored while distinctCount is updated.
            if (CharKeyLookup.hasCharKey("abbcccddddeeeee", i, counts)) {
                val currentChar = "abbcccddddeeeee"[i]
                IntegerMapPut.putIntegerSum(LinkedCharMapLookup.lookupCharInLinkedMap("abbcccddddeeeee", i, counts) as Int?, 1, counts, currentChar)
            } else {
                distinctCount = CharIntMapPutter.putIntForChar(1, counts, "abbcccddddeeeee"[i], distinctCount, 1)
            }
            // While the window holds more than two letters, the count of the character at start
            // drops and start moves right. A count reaching 0 lowers distinctCount. Here the
            // longest two-letter stretch is ddddeeeee, nine characters.
            while (distinctCount > 2) {
                val startChar = "abbcccddddeeeee"[start]
                val remaining = putAndGet(
                    LinkedCharMapLookup.lookupCharInLinkedMap("abbcccddddeeeee", start, counts) as Int?,
                    1,
                    counts as LinkedHashMap<Char?, Int>,
                    startChar,
                    "abbcccddddeeeee",
                    start
                ) as Int?
                if (remaining != null && remaining == 0) {
                    distinctCount--
                }
                start++
            }
            // Runs after shrinking, so only windows back within two distinct letters are measured.
            longestSubstringLength = MaxDifferenceCalculator.maxOfDifferenceSum(i, start, 1, longestSubstringLength)
        }

        result = longestSubstringLength
        val message = StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ")
            .append(result).toString()
        return PrintDoubleAppender.printAndAppendDoubleString(System.out, message, value, label)
            .append(amount).append(extra).append('1').toString()
    }

    /**
     * Prints XOR, binary, maximum, reversal, prime and alternating results up to limit, then
     * appends sumAndCollinearDemo's result to its string. name must parse as a Double.
     */
    private fun xorAndPrimeDemo(solution: String, sum: Long, name: String, limit: Int, orderPostfix: String): String {
        var xorResult = 1
        // For limit 4: 1^2 = 3, 3^3 = 0, 0^4 = 4. A limit below 2 leaves 1.
        for (i in 2..limit) {
            xorResult = xorResult xor i
        }
        println(MixedStringConcat.concatStringIntPairs("XOR from 1 to ", limit, ": ", xorResult))

        val y = limit * 2
        println(concatSum(Math.sqrt(y.toDouble()).toInt(), y * y, "Final value: "))

        // Base-2 1010 is 10 and 1101 is 13, so sum2 is 23.
        val num1 = Integer.parseInt("1010", 2)
        val sum2 = Integer.parseInt("1101", 2) + num1
        println(radix(2, sum2, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", sum2, "result = "))

        val numLst: List<Int> = listOf(3, 8, 2, 5, 1, 7)
        // maxOrNull is null only for an empty list, so largest is 8.
        val max = numLst.maxOrNull()
        val largest = if (max == null) difference(numLst.minOrNull(), 0) else max
        result = largest
        println("result = $largest")

        var reversedText = ""
        // Walks "Hello, World!" from its last index, 12, down to 0, covering all 13 characters.
        for (i in 12 downTo 0) {
            reversedText = CharAtFormatter.formatCharAt("Hello, World!", i, reversedText)
        }
        text = reversedText
        val primeList = PrintArrayList.printAndCreateArrayList(System.out, "Reversed String: $text")

        for (i in 2..limit) {
            var isPrime = true
            // For i of 2 or 3, the range 2..1 is empty, so they count as prime. 9 fails at j = 3.
            // A limit below 2 adds nothing.
            for (j in 2..(i / 2)) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primeList.add(i)
            }
        }
        val lst = PrintArrayList.printAndCreateArrayList(System.out, StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", primeList))
        // Odd i are negated and even i kept: limit 4 appends -1, 2, -3, 4.
        for (i in 1..limit) {
            lst.add(if (i % 2 == 0) i else -i)
        }
        println(StringListConcat.concatWithList("Alternate negative and positive numbers up to ", limit, ": ", lst))

        result = 1
        for (i in 0..1) {
            if ("level"[i] != CharAtOffset.charAtOffset(5, i, 1, "level")) {
                result = "false".toInt()
                break
            }
        }
        println("Is the string a palindrome? $result")

        result = 72
        // lcm(24, 36) = 2^3 * 3^2 = 72.
        val message = StringConcatenator.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ").append(result).toString()
        // sum and name become Doubles for sumAndCollinearDemo, and sum's text becomes its query.
        return PrintLongAppender.printAndAppendLong(System.out, message, solution, sum)
            .append(name).append(limit).append(orderPostfix)
            .append(sumAndCollinearDemo(sum.toDouble(), name.toDouble(), sum, sum.toString()))
            .toString()
    }

    fun initialize() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
