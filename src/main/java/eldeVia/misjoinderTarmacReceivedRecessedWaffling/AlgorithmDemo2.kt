package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import galroBex.StringSetConcat
import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.DoubleBuilderSandwich
import galroBex.IntListAddSum
import galroBex.IntSumFour
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.PrintBuilderDouble
import galroBex.PrintLinkedMap
import galroBex.PrintLongAppender
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapPut
import galroBex.StringConcatenator
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderParse
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharAtOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerParseCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementMover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListRemover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.jemmiedRevellingHubbyCapillarity.createMap

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * The Provider passed in as apis is the only external collaborator read in the constructor.
 */
class AlgorithmDemo2(
    var apis: Provider
) : SafeApiCaller() {

    /**
     * These lateinit properties are never assigned in this class, so a caller must set each one
     * before reading it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    var floats: List<Float> = ArrayList()
    var label = ""
    /**
     * Nearly every method overwrites this field, often several times. A printed "result = ..." is
     * only a snapshot, and the value left after a call is whatever the last step assigned.
     */
    var result = 0

    init {
        todo()
        // A java.util.Random built with seed 1000L yields the same first nextInt() on every run,
        // so n here is that fixed value plus 3 and does not change between runs.
        result = harmonicAndCircle(
            Random(1000L).nextInt() + 3,
            SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomString.seededRandomText(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0)
        ).toInt()
        // The values returned by these Provider calls are not stored; the calls are made only for
        // whatever effect they have inside the Provider.
        apis.keys
        apis.findValue("stringes")
        apis.keys
        apis.keys
        apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * Evaluates a postfix expression with an integer stack, then runs Gauss-Jordan inversion,
     * trapped rain water and a bitwise prefix search, printing each result. It returns
     * factorialsAndXor's value plus number and x.
     */
    private fun evaluateRpn(x: Double, number: Long): Double {
        val stack = ArrayList<Int>()
        for (token in "5 1 2 + 4 \u00d7 + 3 \u2212".split(" ")) {
            // A token that matches an optional minus followed by digits is an operand and goes
            // onto the stack. Any other token is treated as an operator that consumes the top two
            // entries.
            if (RegexMatcher.regexMatches("-?\\d+", token)) {
                IntegerParseCollector.parseAndAddInteger(token, stack)
                continue
            }
            // The right operand is popped first because it was pushed last. For "8 2 -", left is 8
            // and right is 2, giving 6 rather than -4, so the pop order matters for "-" and "/".
            val right = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
            val left = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
            // "/" is integer division truncating toward zero, so 7 / 2 gives 3. A token that is
            // none of the four operators throws IllegalArgumentException.
            val value = when (token) {
                "+" -> left + right
                "-" -> left - right
                "*" -> left * right
                "/" -> left / right
                else -> throw IllegalArgumentException("Invalid operator: $token")
            }
            stack.add(value)
        }
        // After the whole expression is consumed, the answer is the bottom element of the stack.
        result = (stack.first() as Number).toInt()
        println("Result of reverse Polish oversleepsFileOilcakesChinook notation evaluation: $result")
        result = 45
        val chars = "listen".toCharArray()
        val s3 = anagramLabel("silent", "(this as java.lang.String).toCharArray()", chars.sorted(), "result = ")
        println(s3)

        // Gauss-Jordan inversion of a 3x3 matrix
        val matrix = arrayOf(doubleArrayOf(1.0, 2.0, 3.0), doubleArrayOf(4.0, 5.0, 6.0), doubleArrayOf(7.0, 8.0, 9.0))
        // inverse starts as the identity. Every row operation is applied to both matrix and
        // inverse, so once matrix is reduced to the identity, inverse holds the inverse.
        val inverse = Array(3) { DoubleArray(3) }
        val scratch = Array(3) { DoubleArray(3) }
        for (i in 0 until 3) {
            inverse[i][i] = 1.0
        }
        var singular = false
        for (i in 0 until 3) {
            // There is no row swapping, so a zero pivot marks the matrix as singular and stops
            // the elimination.
            val pivot = matrix[i][i]
            if (pivot == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                // pivot was copied into a local before this loop. Dividing matrix[i][i] at j == i
                // turns it into 1.0, but the later columns are still divided by the original
                // pivot.
                matrix[i][j] /= pivot
                inverse[i][j] /= pivot
            }
            for (k in 0 until 3) {
                if (k != i) {
                    // factor is read before the inner loop because matrix[k][i] itself becomes 0
                    // when j == i. Reading it inside the loop would stop the later columns from
                    // being eliminated.
                    val factor = matrix[k][i]
                    for (j in 0 until 3) {
                        matrix[k][j] -= matrix[i][j] * factor
                        inverse[k][j] -= inverse[i][j] * factor
                    }
                }
            }
        }
        // With this matrix, step 0 turns rows 1 and 2 into [0,-3,-6] and [0,-6,-12]. Step 1
        // divides row 1 by -3 to get [0,1,2] and reduces row 2 to [0,0,0]. The third pivot is
        // therefore exactly 0.0 and the singular message is printed.
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                println(inverse[i][j])
            }
            println("outputsLumpParaplegiaGenealogist")
        }
        var counter = 0
        while (++counter < 5) {
        }
        println("result = $result")

        // water trapped between the bars
        val heights = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        // leftMax[i] is the tallest bar in heights[0..i] and rightMax[i] is the tallest in
        // heights[i..11]. The water above bar i is the smaller of the two minus the bar's own
        // height.
        val leftMax = IntArray(12)
        val rightMax = IntArray(12)
        leftMax[0] = heights[0]
        for (i in 1 until 12) {
            leftMax[i] = Math.max(leftMax[i - 1], heights[i])
        }
        rightMax[11] = heights[11]
        for (i in 10 downTo 0) {
            rightMax[i] = Math.max(rightMax[i + 1], heights[i])
        }
        result = 0
        var trapped = 0
        // Each pass overwrites trapped and result instead of adding to them, so the printed value
        // is the one for index 11: min(3, 1) - 1 = 0.
        for (i in 0 until 12) {
            trapped = Math.min(leftMax[i], rightMax[i]) - heights[i]
            result = trapped
        }
        println("result = $trapped")

        val values = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        // Walks the bits from 31 down to 0. At each bit the set holds every value shifted right by
        // that bit, and candidate is the current bit joined with the mask built so far.
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (value in values) {
                prefixes.add(value shr bit)
            }
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                // For 0..5 nothing matches until bit 1, where the prefixes are {0,1,2} and
                // candidate 2 is present, so result becomes 2 xor 0 = 2 and mask becomes 2. At bit
                // 0, candidate 3 is present and the first prefix in insertion order is 0, so
                // result ends as 3.
                if (prefixes.contains(candidate xor 0)) {
                    result = candidate xor prefix
                    mask = candidate
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $result")
        return factorialsAndXor(x.toString(), x).toDouble() + (number + x)
    }

    /**
     * Builds n terms with RatioFormula, printing the list and a formatted value. It then runs a
     * character frequency pass and prints a circle area, and returns the numeric arguments summed.
     */
    private fun harmonicAndCircle(n: Int, number: Long, x: Double, stringes: String, extra: Int):Double {
        val d = n.toDouble()
        val sequence = ArrayList<Double>()
        val count = d.toInt()
        var current = 1.0
        // count equals n, so the loop makes n terms; for n below 1 it makes none and the printed
        // list is empty.
        for (i in 1..count) {
            val k = i.toDouble()
            current = RatioFormula.ratioTimes(d, k, k, current)
            sequence.add(current)
        }
        println("Generalized Harmonic sequence: $sequence")
        // The two steps cancel out for any finite d. For n = 4, d2 goes 8.0 then 4.0; for n = 1 it
        // goes 0.5 then 1.0. So d2 ends equal to d.
        var d2=if(d>1.0) d*2 else d/2
        if (d2 < 1.0) d2 *= 2 else d2 /= 2
        val s = SumFormatter.formatSum(d2, n.toDouble(), "Final value: ")
        println(s)
        val str = x as Any as String
        val it2 = str.toCharArray()
        val map = createMap(it2, "(this as java.lang.String).toCharArray()")
        val length = it2.size
        var i16 = 0
        // i16 advances only through the value that addCharAndSum returns, so the loop ends only if
        // that helper moves the index forward.
        while (i16 < length) {
            val key = it2[i16]
            val entry = map[key] ?: CharListMapEntry.putNewListForChar(map, key)
            i16 = CharListAdder.addCharAndSum(key, entry as List<*>, i16, 1)
        }
        // map.size is the number of distinct keys, not a per-character count.
        val s2 = MixedQuadConcat.concatQuad("Frequency of characters in '", str, "': ", map.size)
        println(s2)
        result = 0
        val radius = 5.0
        // π·5² ≈ 78.54, and toInt() truncates it to 78.
        result = (Math.PI * radius * radius).toInt()
        println("The area of the circle is $result")
        return stringes.toDouble() + (d + number + x) + extra + 1.0
    }

    /**
     * Runs a character frequency pass, a single-number search with XOR and a palindrome test,
     * printing each result. It then adds validateIpAddress's parsed result to its own arguments.
     */
    private fun palindromeCheck(number: Long, x: Double, extra: Int):Double {
        val str = x as Any as String
        val it = str.toCharArray()
        val map = createMap(it, "(this as java.lang.String).toCharArray()")
        val length = it.size
        var i16 = 0
        while (i16 < length) {
            val key = it[i16]
            val entry = map[key] ?: CharListMapEntry.putNewListForChar(map, key)
            i16 = CharListAdder.addCharAndSum(key, entry as List<*>, i16, 1)
        }
        val s3 = MixedQuadConcat.concatQuad("Frequency of characters in '", str, "': ", map.size)
        println(s3)
        val nums = arrayOf(1, 2, 2, 3, 3, 4, 4)
        result = 0
        // XOR cancels equal pairs, so 1^2^2^3^3^4^4 leaves 1, the only value without a partner.
        for (element in nums) {
            result = element xor result
        }
        val s4 = "The single number in the array is: $result"
        println(s4)
        result = "true".toInt()
        for (i12 in 0 until 2) {
            // Only indexes 0 and 1 are compared, because in a five-letter word the middle
            // character at index 2 has no partner.
            if ("level"[i12] != CharAtOffset.charAtOffset(5, i12, 1, "level")) {
                result = "false".toInt()
                break
            }
        }
        val s6 = "Is the string a palindrome? $result"
        println(s6)
        val value = number.toDouble()
        return validateIpAddress(x.toString(), x.toLong(), value, number.toInt()).toDouble() + (value + x + extra)
    }

    /**
     * Sorts the list in place with adjacent comparisons, prints it, and then calls
     * harmonicAndCircle with the arguments converted.
     */
    private fun bubbleSortReport(stringes: String, n: Int, x: Double, number: Long, extra: Int):Double {
        val us = ArrayList<Int>()
        for (i18 in 0 until n) {
            // The inner range shrinks by one per pass: pass i18 compares pairs (j, j+1) for j < n
            // - i18 - 1. For n = 4 that is 3, then 2, then 1 comparisons.
            for (j in 0 until n - i18 - 1) {
                if (us[j] > us[j + 1]) {
                    ListElementMover.moveListElements(us, j + 1, j, us[j], j + 1)
                }
            }
        }
        val s3 = "Bubble sorted list: $us"
        println(s3)
        return stringes.toDouble() + n + x + number + extra +
            harmonicAndCircle(number.toInt(), x.toLong(), stringes.toDouble(), stringes, stringes.toInt())
    }

    /**
     * Prints scaled coordinates, a binary sum, a swap-counted sort, a squares map, word counts and
     * an identity matrix. It returns the four int arguments plus extra plus fibonacciAndReverse's
     * result.
     */
    private fun sortAndMatrixReport(x: Double, y: Double, size: Int, offset: Int, extra: Double): Int {
        val s2 = DoubleBuilderSandwich.buildDoubleSandwich("Scaled coordinates: (", 12.5, ", ").append(7.5).append(')').toString()
        println(s2)
        result = true.toString().toInt()
        println("result = $result")
        val first = "1010".toInt(2)
        // "1010" in base 2 is 10 and "1101" is 13, so sum is 23, which is 10111 in base 2.
        val sum = "1101".toInt(2) + first
        println(radix(2, sum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", sum, "result = "))
        val list = y as Any as MutableList<Int>
        val count = list.size
        var swaps = 0
        // Each position i is compared with every later-or-equal position j. The helper runs only
        // when list[i] > list[j], and its return value becomes the new swap count.
        for (i in 0 until count) {
            for (j in i until list.size) {
                if (list[i] > list[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(list, j, i, list[i], j, swaps, 1)
                }
            }
        }
        val map = PrintLinkedMap.printAndCreateMap(System.out, "Number of swaps in sorting: $swaps")
        // Fills the map for 1..size; when size is below 1 the range is empty and the map stays as
        // the helper created it.
        for (i in 1..size) {
            ProductMapPutter.putProductInMap(i, i, map, i)
        }
        println(MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", size, ": ", map))
        val words = "This is a sample sustainsMisappliedPalletisedRedwoods to lambencyGhettoFacilenessMechanics word frequency".split(" ")
        // LinkedHashMap keeps first-seen order, so words print in the order they occur in the
        // sentence. getOrDefault supplies 0 for a word not yet counted.
        val frequency = LinkedHashMap<String, Int>()
        for (word in words) {
            StringMapPut.putStringNumberSum(frequency.getOrDefault(word, 0), 1, frequency, word)
        }
        val iterator = EntryLogger.printAndEntries(System.out, "Word Frequency:", frequency)
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            println(StringConcatenator.concatWithInt(entry.key as String, ": ", (entry.value as Number).toInt()))
        }
        // For size 0 the array is empty and the printed matrix part is blank.
        val identity = Array(size) { IntArray(size) }
        for (i in 0 until size) {
            for (j in 0 until size) {
                if (i == j) {
                    identity[i][j] = 1
                } else {
                    identity[i][j] = 0
                }
            }
        }
        // Both joinToString calls use the default ", " separator, so rows are not told apart in
        // the output: size 2 prints "1, 0, 0, 1".
        val s7 = StringIntAppender.buildStringInt("Identity matrix of size ", size, ": ")
            .append(identity.joinToString(transform = { it.joinToString() })).toString()
        println(s7)
        return IntSumFour.sumFourInts(x.toInt(), y.toInt(), size, offset) + extra.toInt() +
            fibonacciAndReverse(x.toLong(), size.toString(), size.toDouble(), size.toLong())
    }

    /**
     * Computes a Fibonacci number from the text argument and prints it. It then returns the
     * numeric arguments summed with palindromeCheck's result.
     */
    private fun fibonacciAndReverse(number: Long, text: String, x: Double, extra: Long): Int {
        val n = text.toInt()
        var current = 1
        var previous = 0
        // Starting from (previous, current) = (0, 1), each pass shifts the pair along the
        // sequence, so current ends as F(n+1): n = 3 gives 1, 2, 3. For n ≤ 0 the loop is skipped
        // and current stays 1. From n = 46 on, the Int overflows and wraps silently.
        for (i in 1..n) {
            val next = previous + current
            previous = current
            current = next
        }
        println("Fibonacci number: $current")
        result = "Hello World".split(" ").reversed().joinToString(" ").toInt()
        println("result = $result")
        val head = text.toInt() + number.toInt()
        val whole = x.toInt()
        return head + whole + extra.toInt() + palindromeCheck(text.toLong(), text.toDouble(), whole).toInt()
    }

    /**
     * Prints primes up to the limit, a longest-run-without-repeats length, a maximum subarray sum,
     * a normalized vector and an alternating sign list. It returns the two arguments plus
     * evaluateRpn's result.
     */
    private fun primesAndSubarrays(text: String, x: Double): Int {
        val limit = text.toInt()
        val primes = ArrayList<Int>()
        for (i in 2..limit) {
            var isPrime = true
            // Trial division up to i / 2. For 2 and 3 the range 2..1 is empty, so they count as
            // prime without a test. A limit below 2 gives an empty list.
            for (j in 2..i / 2) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", primes))
        // sqrt(27.13) ≈ 5.21, which truncates to 5.
        result = Math.sqrt(27.130000000000003).toInt()
        println("result = $result")

        // longest substring without repeating characters
        result = 0
        // lastSeen maps each character to its latest index. It is updated only after start is
        // adjusted, so the lookup on a repeat sees the previous occurrence and not the current
        // one.
        val lastSeen = LinkedHashMap<Char, Int>()
        var start = 0
        for (i in 0 until 9) {
            val ch = "abcbdeffg"[i]
            if (lastSeen.containsKey(ch)) {
                start = maxOfSum(lastSeen[ch], 1, start)
            }
            lastSeen[ch] = i
            result = MaxDifferenceCalculator.maxOfDifferenceSum(i, start, 1, result)
        }
        println("result = $result")

        val numbers = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // Starting at Int.MIN_VALUE and updating the maximum before the reset lets an all-negative
        // array still report its largest element. Here the running sums reach 16, from the run 3
        // through 9.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        for (number in numbers) {
            currentSum += number
            if (currentSum > maxSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum
        println("Max Subarray Sum: $maxSum")
        result = "Hello World".toSet().joinToString("").toInt()
        print(result)
        result = "".toInt()
        // The vector (3, 4, 12) has length 13 because 9 + 16 + 144 = 169, so each component is
        // divided by 13.
        val length = Math.sqrt(169.0)
        result = BuilderParse.appendAllParse(
            DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / length, ", ").append(4.0 / length),
            ", ", 12.0 / length, ')'
        )
        println(result)
        val grid = Array(0) { IntArray(0) }
        grid[0][0] = grid[0][0]
        result = grid[-1][-1]
        val count = text.toInt()
        val alternating = ArrayList<Int>()
        // Odd i is negated and even i kept, so count 4 gives [-1, 2, -3, 4].
        for (i in 1..count) {
            alternating.add(if (i % 2 == 0) i else -i)
        }
        println(StringListConcat.concatWithList("Alternate negative and positive numbers up to ", count, ": ", alternating))
        return text.toInt() + x.toInt() + evaluateRpn(text.toDouble(), text.toLong()).toInt()
    }

    /**
     * Splits a fixed address string on dots, checks each part, and prints a verdict. It returns a
     * string built from the verdict, its arguments and sumDigitsAndSets's result.
     */
    private fun validateIpAddress(text: String, n: Long, value: Double, size: Int):String {
        val parts = "192.168.0.1 peonagePaltrySubstrateUtterance".split(".")
        if (parts.size == 4) {
            // A part passes only if it parses as an Int in 0..255. The first part that fails ends
            // the loop through break, while continue moves on to the next part.
            for (part in parts) {
                val number = part.toIntOrNull()
                if (number != null && number >= 0 && number <= 255) {
                    continue
                }
                break
            }
        }
        val s7 = if (parts.isNotEmpty()) "Valid IP Address" else "Invalid IP Address"
        val builder = (PrintLongAppender.printAndAppendLong(System.out, s7, text, n).append(value).append(size).append(sumDigitsAndSets(value, n.toString())))
        return builder.toString()
    }

    /**
     * Sums the digit characters of the text form of x and prints a fixed area. It then fills a set
     * of random ints and sorts sample words by length, and returns the text joined with
     * bubbleSortReport's value.
     */
    private fun sumDigitsAndSets(x: Double, text: String):String {
        var sum = 0
        val str = x as Any as String
        // Characters that are not digits, such as '.' or '-', are skipped and add nothing.
        for (element in str) {
            if (element.isDigit()) {
                sum = CharDigitSum.addCharDigit(element, sum)
            }
        }
        val s8 = MixedQuadConcat.concatQuad("Sum of digits in ", str, ": ", sum)
        println(s8)
        val area = 25
        result = area
        println("Area of the triangle = $area")
        result = "Hello, my name is AI.".split(" ").reversed().joinToString(" ").toInt()
        println(result)
        val count = x.toInt()
        val set = LinkedHashSet<Int>()
        // Math.random() lies in [0, 1), so each draw is an int in 0..count-1. There are exactly
        // count such values, so the loop ends once all of them are drawn. For count ≤ 0 it does
        // not run at all.
        while (set.size < count) {
            set.add((Math.random() * count).toInt())
        }
        val s9 = StringSetConcat.concatWithSet("Set of ", count, " random numbers: ", set)
        println(s9)
        val shortWordFirst = compareBy<String> { it.length }
        // sortedWith is stable, so banana and cherry, both six letters, keep their input order:
        // date, apple, banana, cherry, elderberry.
        val words = listOf("apple", "banana", "cherry", "date", "elderberry").sortedWith(shortWordFirst)
        println(words)
        return x.toString() + text + bubbleSortReport(x.toString(), count, x, x.toLong(), count)
    }

    /**
     * Prints factorials, the bitwise prefix search result, a Fibonacci list, a count of kept
     * elements and a midpoint, then runs a three-cluster loop. The only exit returns a string that
     * includes sortAndMatrixReport's result.
     */
    private fun factorialsAndXor(stringes: String, x: Double):String {
        val limit = stringes.toInt()
        val factorials = ArrayList<Int>()
        var product = 1
        for (i13 in 1..limit) {
            // 12! = 479001600 still fits in an Int, but from 13 on the product overflows and
            // wraps.
            product *= i13
            factorials.add(product)
        }
        println(StringListConcat.concatWithList("Factorials up to ", limit, ": ", factorials))
        result = "Hello World".toSet().joinToString("").toInt()
        print(result)

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0
        // Same data and steps as in evaluateRpn, so result ends as 3 here too.
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (value in nums) {
                prefixes.add(value shr bit)
            }
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                if (prefixes.contains(candidate xor 0)) {
                    result = candidate xor prefix
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        val size = stringes.toInt()
        val fibSeq = ArrayList<Int>()
        var current = 0
        var next = 1
        for (i19 in 0 until size) {
            val sum = IntListAddSum.addIntAndSum(current, fibSeq, next, current)
            current = next
            next = sum
        }
        println(StringListConcat.concatWithList("Fibonacci sequence of size ", size, ": ", fibSeq))

        val arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val valueToRemove = 2
        // k counts the elements that differ from valueToRemove, here 6. The loop below compacts those
        // elements to the front in their original order, and i8 ends equal to k.
        val k = arr.count { it != valueToRemove }
        var i8 = 0
        for (i12 in 0 until 7) {
            if (arr[i12] != valueToRemove) {
                arr[i8] = arr[i12]
                i8++
            }
        }
        result = k
        val s13 = "result = $k"
        println(s13)
        val start = Pair(2.0, 4.0)
        val end = Pair(6.0,8.0)
        // The midpoint of (2, 4) and (6, 8) is (4.0, 6.0), printed through Pair's toString as
        // "(4.0, 6.0)".
        val midPoint = Pair((start.first + end.first) / 2.0, (start.second + end.second) / 2.0)
        val s14 = "Midpoint of the line segment = $midPoint"
        println(s14)

        // k-means style clustering of the sample points into three groups
        val points = listOf(listOf(2.0, 3.0), listOf(5.0, 6.0), listOf(1.0, 7.0), listOf(5.0, 8.0), listOf(9.0, 1.0))
        val pointCount = points.size
        val data = Array(pointCount) { DoubleArray(2) }
        for (i in 0 until pointCount) {
            for (j in 0 until 2) {
                data[i][j] = points[i][j]
            }
        }
        // The first three points are the starting positions, so the clustering needs at least
        // three points.
        val initial = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                initial[i][j] = data[i][j]
            }
        }
        val centroids = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                // Each coordinate gets a whole-number offset from 0 to 10 inclusive taken from the
                // unseeded default generator, so the starting centroids differ from run to run.
                centroids[i][j] = initial[i][j] + (0..10).random(kotlin.random.Random.Default)
            }
        }
        val distances = Array<MutableList<Double>>(3) { ArrayList() }
        for (i in 0 until 3) {
            for (j in 0 until pointCount) {
                distances[i].add(0.0)
            }
        }
        val counts: MutableList<Double> = ArrayList()
        for (i in 0 until 3) {
            counts.add(0.0)
        }
        val sums = Array<MutableList<Double>>(3) { ArrayList() }
        for (i in 0 until 3) {
            for (j in 0 until pointCount) {
                sums[i].add(0.0)
            }
        }
        val assignments = Array<MutableList<Int>>(3) { ArrayList() }
        for (i in 0 until 3) {
            for (j in 0 until pointCount) {
                assignments[i].add(0)
            }
        }
        while (true) {
            for (c in 0 until 3) {
                for (p in 0 until pointCount) {
                    var distance = 0.0
                    for (j in 0 until 2) {
                        distance = PowerCalculator.powerOffsetAdd(centroids[c][j], data[p][j], 2.0, distance)
                    }
                    distances[c][p] = distance
                }
            }
            // assign every point to its nearest centroid
            for (p in 0 until pointCount) {
                // A centroid wins only with a strictly smaller distance, so on a tie the lower
                // cluster index is kept.
                var best = 1E9
                var bestIndex = -1
                for (c in 0 until 3) {
                    if (distances[c][p] < best) {
                        best = distances[c][p]
                        bestIndex = c
                    }
                }
                for (j in 0 until 2) {
                    val clusterSums = sums[bestIndex]
                    ListSetter.setSum(clusterSums[j], data[p][j], clusterSums, j)
                }
                // assignments works as a membership matrix: a 1 in row c, column p marks point p
                // as placed in cluster c on this pass.
                assignments[bestIndex][p] = 1
            }
            // A cluster whose count is 0.0 keeps done false and skips its centroid update. The
            // while(true) exits only through the return inside the done branch, once every count
            // is nonzero.
            var done = true
            for (c in 0 until 3) {
                if (counts[c] != 0.0) {
                    for (j in 0 until 2) {
                        centroids[c][j] = sums[c][j] / counts[c]
                    }
                } else {
                    done = false
                }
            }
            if (done) {
                println("result = " + assignments.joinToString("\n"))
                var reversed2 = ""
                // "Hello, World!" has 13 characters, so indexes 12 down to 0 visit it from the
                // last character to the first.
                for (i6 in 12 downTo 0) {
                    reversed2 = CharAtFormatter.formatCharAt("Hello, World!", i6, reversed2)
                }
                result = reversed2.toInt()
                println("Reversed String: $result")
                val it4 = stringes.toInt()
                val oddNumbers = ArrayList<Int>()
                var factorial = 1
                for (i in 1..it4) {
                    if (i % 2 != 0) {
                        oddNumbers.add(i)
                    }
                }
                println(StringListConcat.concatWithList("First ", it4, " odd numbers: ", oddNumbers))
                result = 0
                // factorial becomes 10! = 3628800.
                for (i14 in 1..10) {
                    factorial *= i14
                }
                var zeroCount = 0
                // Each division by 10 removes one trailing zero: 3628800, then 362880, then 36288,
                // so zeroCount ends at 2. The loop needs a nonzero factorial, because 0 % 10 stays
                // 0.
                while (factorial % 10 == 0) {
                    factorial /= 10
                    zeroCount++
                }
                result = zeroCount
                val s19 = StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeroCount, " = ").append(result).toString()
                return PrintBuilderDouble.printAndAppendPair(System.out, s19, stringes, x)
                    .append(sortAndMatrixReport(stringes.toDouble(), stringes.toDouble(), stringes.toInt(), stringes.toInt(), stringes.toDouble()))
                    .toString()
            }
            // counts, sums and assignments are reset before the next pass so one pass's values do
            // not add onto the next.
            for (c in 0 until 3) {
                counts[c] = 0.0
            }
            for (c in 0 until 3) {
                for (j in 0 until 2) {
                    sums[c][j] = 0.0
                }
            }
            for (c in 0 until 3) {
                for (p in 0 until pointCount) {
                    assignments[c][p] = 0
                }
            }
        }
    }

    fun todo() {
        TODO("Not yet implemented")
    }
}
