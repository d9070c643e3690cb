/*
 * Runs a chain of small numeric and string exercises, such as series, primes, digit arithmetic,
 * sorting, bit tricks and character counts, and prints each answer to System.out through galroBex
 * helper calls. Most demo methods call the next one in a fixed chain: series, then random-sort,
 * max-XOR, string, prime, counting and finally digit. The binary, triangle and factorial methods
 * lead into the series method from above. Each method folds its own parameters and the returned
 * value or parsed text of the next method into its result. The init block calls
 * throwNotImplemented and then calls runDigitDemos directly with inputs drawn from seed 1000.
 * Every demo overwrites the shared result field as scratch, and runFactorialDemos also writes into
 * the shared values list.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import galroBex.CharDigitSum.addCharDigit
import galroBex.NumberListAdder.addNumberSum
import galroBex.ProductListAdder.addProduct
import galroBex.StringIntAppender.buildStringInt
import galroBex.CharAtFormatter.formatCharAt
import galroBex.IntStringConcat.concatIntString
import galroBex.MixedMapConcat.concatIntWithMap
import galroBex.StringPairConcat.concatPair
import galroBex.MixedQuadConcat.concatQuad
import galroBex.MixedStringConcat.concatStringIntPairs
import galroBex.StringListConcat.concatWithList
import galroBex.MapListCreator.createListInMap
import galroBex.FloatSumFormatter.formatSum
import galroBex.LowerCaseUtil.lowerCase
import galroBex.PrintDoubleBuilder.printAndAppendDouble
import galroBex.PrintLongAppender.printAndAppendLong
import galroBex.PrintArrayList.printAndCreateArrayList
import galroBex.PrintLinkedMap.printAndCreateMap
import galroBex.LowerCasePrinter.printAndLowerCase
import galroBex.RegexReplacer.replaceByRegex
import galroBex.SeededRandomInt.seededRandomInt
import galroBex.SeededRandomOffset.seededRandomPlus
import galroBex.SeededRandomString.seededRandomText
import galroBex.StringBuilderStarter.startBuilder
import galroBex.ListSwapFloat.swapAndSetFloat
import galroBex.ListSwapInt.swapAndSetInt
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder.addInt
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain.chainAppend
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat.concatCharStringInt
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum.setAndAdd
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat.sortAndConcat
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum.parseLongSum
import galroBex.trendBaseboardsGlintInoffensivePreoccupy.Joiner.join
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter.buildIntString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler.cosineScaledOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter.printAndAppendDoubleInt
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger.printAndEntries
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter.printAndMatchRegex
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter.putProductInMap
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter.putSumInCharMap
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter.setFloatAndAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor.sineSubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * Only init reads apis. The demos take all their input through parameters, and they share state
 * only through result and values.
 */
class MathDemoRunner(var apis: RequestBuilder) : DemoBase() {

    /**
     * These are lateinit, so reading context, activity or sharedPrefs before something assigns
     * them throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = seededRandomInt(1000L)
    /**
     * Scratch list for runFactorialDemos. It is padded with zeros there and never cleared, so it
     * keeps the largest size that any earlier call padded it to.
     */
    var values: MutableList<Float> = ArrayList()

    var text = ""

    /**
     * This has no initializer, so Kotlin requires init to assign it. After that, every demo reuses
     * it, and its value is whatever the most recent step stored.
     */
    var result: Int

    init {
        throwNotImplemented()
        // runDigitDemos returns its five arguments joined as text with "1" appended. toInt parses
        // that whole string, so this succeeds only when the joined text forms a valid Int literal.
        result = runDigitDemos(
            (Random(1000L).nextInt() + 1).toString(), seededRandomText(1000L, 2), seededRandomPlus(1000L, 1), seededRandomPlus(1000L, 1), seededRandomText(1000L, 0)).toInt()
        apis.labels
        apis.names
    }

    /**
     * Prints alternating signs, Fibonacci terms, multiples of 4, a digit product and signed
     * squares. It then adds its truncated inputs to the parsed Long returned by
     * runRandomSortDemos, with the total narrowed to Int.
     */
    private fun runSeriesDemos(paramA: Double, paramB: Long, paramC: Double, paramD: Double): Int {
        val perimeter = 60
        result = perimeter
        System.out.println("Perimeter of the rectangle = $perimeter")
        val count = paramC.toInt()
        val alternating = ArrayList<Int>()
        // Odd i is negated and even i kept, so count 4 gives [-1, 2, -3, 4]. A count of 0 or below
        // gives an empty list.
        for (i in 1..count) {
            alternating.add(if (i % 2 == 0) i else -i)
        }
        System.out.println(concatWithList("Alternate negative and positive numbers up to ", count, ": ", alternating))

        val fibonacciCount = paramB.toInt()

        val fibonacci = ArrayList<Int>()
        var previous = 0
        var current = 1

        // previous and current step forward as a pair, so count 5 adds 1, 1, 2, 3, 5. From the
        // 47th term on, the Int sum wraps, because the 47th Fibonacci number exceeds
        // Int.MAX_VALUE.
        for (i in 1..fibonacciCount) {
            fibonacci.add(current)

            val next = previous + current
            previous = current
            current = next
        }
        val squaresOfMultiples = printAndCreateMap(System.out, concatWithList("Fibonacci series up to ", fibonacciCount, ": ", fibonacci))

        // putProductInMap runs once for each multiple of 4 in 1..count, for example for 4 and 8
        // when count is 9.
        for (i in 1..count) {
            if (i % 4 == 0) {
                putProductInMap(i, i, squaresOfMultiples, i)
            }
        }
        System.out.println(concatIntWithMap("Map of multiples of 4 and their squares up to ", count, ": ", squaresOfMultiples))

        val number = paramA.toInt()
        var remaining = number
        var product = 1
        // Peels off the last digit with % 10 and / 10. 234 gives 4*3*2 = 24, any zero digit gives
        // 0, and 0 skips the loop and leaves 1. Kotlin % keeps the sign of the dividend, so -23
        // gives (-3)*(-2) = 6.
        while (remaining != 0) {
            product *= remaining % 10
            remaining /= 10
        }

        val signedSquares = printAndCreateArrayList(System.out, "Multiplication of digits: $product")
        // Even i passes i as the first factor and odd i passes -i, so the sign alternates starting
        // from index 0.
        for (i in 0 until count) {
            if (i % 2 == 0) {
                addProduct(i, i, signedSquares)
            } else {
                addProduct(-i, i, signedSquares)
            }
        }

        System.out.println("Alternating sign squares: $signedSquares")
        // paramB fills all four parameters of runRandomSortDemos, as Long, Double and decimal
        // text. The Long that comes back is truncated to Int before the sum.
        return number + fibonacciCount + count + paramD.toInt() + runRandomSortDemos(paramB, paramB.toDouble(), paramB, paramB.toString()).toInt()
    }

    /**
     * Prints a reversed greeting, an email check, powers of 2, a step-4 series, primes and
     * squares. It returns the parsed text of runCountingDemos plus the truncated parameters.
     */
    private fun runPrimeDemos(paramA: Long, paramB: Double, paramC: Long, paramD: Double): Int {
        result = 6
        val sum = 4
        result = sum
        System.out.println("The sum of two numbers is: $sum")
        var reversed = ""
        // "Hello, World!" has indices 0..12, so this walks from its last character to its first
        // and threads the accumulated string through formatCharAt.
        for (i in 12 downTo 0) {
            reversed = formatCharAt("Hello, World!", i, reversed)
        }
        val emailMessage = if (printAndMatchRegex(System.out, "result = $reversed", "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$", "example@email.com")) "Valid email address" else "Invalid email address"
        System.out.println(emailMessage)

        val powerCount = paramA.toInt()
        // Double.toInt saturates, so from index 31 upward the entries stay at Int.MAX_VALUE rather
        // than wrapping. A negative powerCount makes the array constructor throw.
        val powers = Array(powerCount) { Math.pow(2.0, it.toDouble()).toInt() }
        System.out.println(buildStringInt("First ", powerCount, " powers of 2: ").append(powers.joinToString()).toString())

        val seriesCount = paramC.toInt()
        val series = ArrayList<Int>()
        for (i in 0 until seriesCount) {
            addProduct(i, 4, series)
        }
        val primes = printAndCreateArrayList(System.out, concatWithList("Series with a difference of 4 up to ", seriesCount, ": ", series))
        // Divisors run only up to candidate / 2. For 2 and 3 that range is empty, so both count as
        // prime. seriesCount 10 adds 2, 3, 5 and 7.
        for (candidate in 2..seriesCount) {
            var isPrime = true
            for (divisor in 2..candidate / 2) {
                if (candidate % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(candidate)
            }
        }

        System.out.println(concatWithList("Prime numbers up to ", seriesCount, ": ", primes))

        val matrix = arrayOf<IntArray>(IntArray(1))
        matrix[0][0] = matrix[0][0]
        result = matrix[matrix.lastIndex][matrix[0].lastIndex]
        // With sum = 4 the list spans 0..5, so max - min is 5. The sign flip below never applies,
        // because max is never below min.
        val numbers = listOf(0, 1, 2, 3, sum, 5)
        val max = numbers.maxOrNull() ?: 0
        val min = numbers.minOrNull() ?: 0
        val difference = max - min
        result = if (difference < 0) difference * -1 else difference
        val squares = Array(seriesCount) { it * it }
        System.out.println(buildStringInt("Array of first ", seriesCount, " squares: ").append(squares.joinToString()).toString())
        // runCountingDemos returns concatenated text, and toInt parses it as a whole before the
        // truncated parameters are added.
        return runCountingDemos(paramA.toString(), paramB, paramC, seriesCount, paramB).toInt() + (powerCount + paramB.toInt() + seriesCount + paramD.toInt())
    }

    /**
     * Prints a random sorted list, a sorted triple, character counts, the first prime above 10, a
     * mode and builds subsets. It returns the parsed text of runMaxXorDemo plus the sum of all
     * four inputs.
     */
    private fun runRandomSortDemos(paramA: Long, paramB: Double, paramC: Long, paramD: String): Long {
        chainAppend('(', -38.9, ", ").append(16.05).append(", ").append(10.06).append(')')
        val seriesCount = paramC.toInt()
        val series = ArrayList<Int>()
        for (i in 0 until seriesCount) {
            addProduct(i, 4, series)
        }
        val randoms = printAndCreateArrayList(System.out, concatWithList("Series with a difference of 4 up to ", seriesCount, ": ", series))
        val randomCount = paramB.toInt()
        // Math.random is unseeded, so these values, each in 0..99, differ between runs, unlike the
        // seeded inputs in init.
        for (i in 1..randomCount) {
            randoms.add((100 * Math.random()).toInt())
        }
        System.out.println(sortAndConcat(randoms, "Sorted list of ", randomCount, " random integers: ", randoms))

        val sorted = mutableListOf(seriesCount, seriesCount, seriesCount)
        var swapped = true
        // Bubble sort that repeats passes until one makes no swap. The three entries are all
        // seriesCount, so no comparison is ever greater and a single pass ends the loop.
        while (swapped) {
            val last = sorted.size - 1
            swapped = false
            for (i in 0 until last) {
                if (sorted[i] > sorted[i + 1]) {
                    swapAndSetInt(sorted, i + 1, i, sorted[i], i + 1)
                    swapped = true
                }
            }
        }
        val counts = printAndCreateMap(System.out, "Sorted list: $sorted") as LinkedHashMap<Char, Int>
        for (ch in "Hello, World!") {
            putSumInCharMap(counts.getOrDefault(ch, 0), 1, counts, ch)
        }
        // The elvis gives 0 when the map has no 'o' key.
        result = counts['o'] ?: 0
        val entries = printAndEntries(System.out, "Occurrences of each character in the string:", counts)
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<Char, Int>
            System.out.println(concatCharStringInt(entry.key, " : ", entry.value))
        }

        // Candidates start at 11, and 11 has no divisor in 2..10, so the first candidate is
        // accepted and result becomes 11 before the reset.
        result = generateSequence(11) { it + 1 }.first { candidate -> (2 until candidate).none { candidate % it == 0 } }
        System.out.println(buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())
        result = 0

        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val frequencies = LinkedHashMap<Int, Int>()
        for (number in numbers) {
            // Keys seen before go through putSum. A new key starts at 1, and LinkedHashMap keeps
            // the first-seen order for the loop below.
            if (frequencies.containsKey(number)) {
                putSum(frequencies[number], 1, frequencies as LinkedHashMap<Int?, Int>, number)
                continue
            }
            frequencies[number] = 1
        }
        var maxCount = 0
        var mode = 0
        for ((key, value) in frequencies) {
            // The strict > keeps the earliest-inserted key when counts tie, so a later key only
            // wins with a strictly higher count.
            if (value > maxCount) {
                maxCount = value
                mode = key
            }
        }
        result = mode
        System.out.println("Mode of the list of numbers = $mode")

        // every subset of the set, one bit mask per subset
        val set = setOf(1, 2, 3)
        val subsets = ArrayList<Set<Int>>()
        for (mask in 0 until (1 shl set.size)) {
            val subset = LinkedHashSet<Int>()
            for (j in 0 until set.size) {
                // Bit j of mask selects the j-th element in iteration order. setOf keeps insertion
                // order, so mask 5 (binary 101) yields {1, 3}.
                if ((mask and (1 shl j)) != 0) {
                    subset.add(set.elementAt(j))
                }
            }
            subsets.add(subset)
        }
        System.out.println("result = $result")
        // paramD must be whole-number text or toLong throws. paramB is truncated toward zero
        // before it is added.
        val total = paramD.toLong() + (paramB.toLong() + paramA + paramC)
        return runMaxXorDemo(paramA.toDouble(), seriesCount).toLong() + total
    }

    /**
     * Computes 5!, compares two words, finds a longest increasing subsequence and a most frequent
     * value. It returns the parsed text of paramD plus parseLongSum, position and the result of
     * runSeriesDemos.
     */
    private fun runFactorialDemos(paramA: Long, paramB: String, paramC: Long, paramD: String, position: Int): Long {
        result = 1
        for (i in 1..5) {
            result *= i
        }
        val factorialText = buildStringInt("Factorial of ", 5, " = ").append(result).toString()
        val first = replaceByRegex("\\s", printAndLowerCase(System.out, factorialText, "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"), "")
        val second = replaceByRegex("\\s", lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")
        // sortAndCompare is reached only when the two whitespace-stripped strings have equal
        // length.
        if (first.length == second.length) {
            sortAndCompare(first, "(this as java.lang.String).toCharArray()", second, "(this as java.lang.String).toCharArray()")
        }
        // longest increasing subsequence
        val sequence = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val predecessors = IntArray(10) { -1 }
        val lengths = IntArray(10) { 1 }
        var maxIndex = 0
        var maxLength = 0
        // lengths[i] is the longest increasing run ending at i, and predecessors[i] is the index
        // it extends. Here lengths end as 1,2,2,3,4,5,5,6,7,8, so maxLength is 8 at index 9.
        for (i in 1 until 10) {
            for (j in 0 until i) {
                // The strict < keeps the first j that reaches a length. Index 3 therefore links
                // back to 3 rather than 2, and index 7 links to 7 rather than 6.
                if (sequence[i] > sequence[j] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    predecessors[i] = j
                }
            }
            if (maxLength < lengths[i]) {
                maxLength = lengths[i]
                maxIndex = i
            }
        }

        result = maxLength
        var index = maxLength - 1
        var current = maxIndex
        // Pads values with zeros so it holds at least maxLength entries before index maxLength - 1
        // is written.
        while (values.size < maxLength) values.add(0f)

        // Follows predecessors from index 9 back to -1: 10, 9, 8, 7, 5, 4, 3, 1. Each returned
        // index, passed with step -1, becomes the next write position.
        while (current >= 0) {
            index = setFloatAndAdd(sequence[current].toFloat(), values, index, index, -1)
            current = predecessors[current]
        }
        System.out.println("result = $result")
        val numbers = arrayOf(10, 5, 20, 15, 30)
        val groups = LinkedHashMap<Int, MutableList<Int>>()
        for (number in numbers) {
            (groups[number] ?: createListInMap(groups, number) as MutableList<Int>).add(number)
        }
        // maxByOrNull returns the first entry with the largest list. All five numbers are
        // distinct, so each list holds one item, key 10 wins and occurs once, and result becomes
        // -1.
        val largest = groups.entries.maxByOrNull { it.value.size }
        val mostFrequent = largest?.key ?: -1

        val occurrences = numbers.count { it == mostFrequent }

        result = if (occurrences > 2) mostFrequent else -1

        val sourceText = startBuilder("val mowersCbiForewarningsGermanium = (")
            .append(123f).append(" + ").append(515f)
            .append(") / 2.0\nval simpleParametrForGenerateCodesy = (").append(312412f)
            .append(" + ").append(512521f)
            .append(") / 2.0\nres = Pair(mowersCbiForewarningsGermanium, simpleParametrForGenerateCodesy)\n")
            .toString()
        val sum = parseLongSum(paramB, paramA, paramC)
        // paramB and paramD must parse as numbers, and paramD must be whole-number text for
        // toLong.
        return paramD.toLong() + sum + position + runSeriesDemos(paramB.toDouble(), paramC, paramD.toDouble(), paramC.toDouble())
    }

    /**
     * Prints an alternating sum, a fixed area, all subsets of three items, primes and a check on
     * 37. It returns parseLongSum plus runFactorialDemos, which makes paramA and paramB
     * whole-number text.
     */
    private fun runTriangleDemos(paramA: String, paramB: String, paramC: Long): Long {
        ArrayList<Int>()

        val numbers = mutableListOf(1, 2, 3, 4, 5, 6)
        result = 0

        var difference = 0
        // Even indices add and odd indices subtract: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (i in numbers.indices) {
            if (i % 2 == 0) {
                difference += numbers[i]
            } else {
                difference -= numbers[i]
            }
        }
        result = difference
        System.out.println("Difference between product of even and odd indexed elements = $difference")

        val area = 25
        result = area
        System.out.println("Area of the triangle = " + area)

        val elements = arrayOf(1, 2, 3)
        val subsets = ArrayList<List<Int>>()
        // Each i in 0..7 picks elements[j] where bit j is set, printing [], [1], [2], [1, 2], [3],
        // [1, 3], [2, 3], [1, 2, 3].
        for (i in 0 until 8) {
            val subset = ArrayList<Int>()
            for (j in 0 until 3) {
                if (((1 shl j) and i) > 0) {
                    subset.add(elements[j])
                }
            }
            subsets.add(subset)
        }

        for (subset in subsets) {
            System.out.println(subset)
        }
        val limit = paramB.toInt()
        val primes = ArrayList<Int>()
        // Full trial division below each candidate. limit 10 gives 2, 3, 5, 7, and a limit of 2 or
        // less gives none.
        for (candidate in 2 until limit) {
            var isPrime = true
            for (divisor in 2 until candidate) {
                if (candidate % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(candidate)
            }
        }

        val isValidEmail = printAndMatchRegex(System.out, concatWithList("Prime numbers less than ", limit, ": ", primes), "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$", "example@example.com")
        System.out.println("example@example.com" + if (isValidEmail) " is a valid gossipsLibidinousSonneteersTrumpeter address" else " is not a valid gossipsLibidinousSonneteersTrumpeter address")

        var isPrime = true
        // No divisor in 2..36 divides 37, so isPrime stays true.
        for (divisor in 2 until 37) {
            if (37 % divisor == 0) {
                isPrime = false
                break
            }
        }

        System.out.println(concatIntString(37, if (isPrime) " is a prime exuberanceCelebratedAdventurersRealizationsber" else " is not a prime exuberanceCelebratedAdventurersRealizationsber"))

        return parseLongSum(paramB, paramA.toLong(), paramC) + runFactorialDemos(paramA.toLong(), paramB, paramB.toLong(), paramA, paramB.toInt())
    }

    /**
     * Greedy maximum-XOR search. From the high bit down, it keeps the bit in mask only if two
     * numbers' prefixes XOR to the candidate prefix. It returns that printout with the text of
     * runStringDemos appended.
     */
    private fun runMaxXorDemo(paramA: Double, paramB: Int): String {
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)

        var mask = 0

        result = 0
        // For 0..5, bits 31..3 find nothing. Bit 2 sets 4, bit 1 finds 3 xor 1 = 2 and sets 6, and
        // bit 0 finds 7 xor 2 = 5 and sets 7, which is 5 xor 2.
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (number in numbers) {
                prefixes.add(number shr bit)
            }

            // At bit 31, 1 shl 31 is Int.MIN_VALUE and shr 31 is an arithmetic shift giving -1.
            // That never equals the XOR of two non-negative prefixes, so the sign bit is not set.
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }

        val message = "Maximum XOR value of two elements in the array = $result"
        return printAndAppendDoubleInt(System.out, message, paramA, paramB).append(runStringDemos(paramA, paramA.toLong(), paramA)).toString()
    }

    /**
     * Removes repeated letters, prints an angle and powers of 2, then appends paramB, paramC and
     * the result of runPrimeDemos to the printed powers text.
     */
    private fun runStringDemos(paramA: Double, paramB: Long, paramC: Double): String {
        var deduplicated = ""
        // indexOf returns -1 only for a character's first appearance, so "Hello" becomes "Helo".
        for (ch in "Hello") {
            if (deduplicated.indexOf(ch) == -1) {
                deduplicated += ch
            }
        }
        System.out.println("String with duplicate characters removed: $deduplicated")
        // atan2(3.8, 2.5) is about 56.7 degrees, and toInt truncates that to 56.
        result = Math.toDegrees(Math.atan2(3.8, 2.5)).toInt()
        System.out.println(buildIntString(startBuilder("Angle with positive x-axis = "), result, " degrees"))
        val powerCount = paramA.toInt()
        val powers = Array(powerCount) { Math.pow(2.0, it.toDouble()).toInt() }
        val powersText = buildStringInt("First ", powerCount, " powers of 2: ").append(powers.joinToString()).toString()
        return printAndAppendDouble(System.out, powersText, paramA).append(paramB).append(paramC).append(runPrimeDemos(paramA.toLong(), paramA, paramB, paramB.toDouble())).toString()
    }

    /**
     * Counts characters, dedupes a sorted list, adds one to 999, counts non-whitespace, reverses
     * words, and appends the result of runDigitDemos to its joined parameters.
     */
    private fun runCountingDemos(paramA: String, paramB: Double, paramC: Long, paramD: Int, paramE: Double): String {
        val counts = LinkedHashMap<Char, Int>()
        for (ch in "Hello, World!") {
            putSumInCharMap(counts.getOrDefault(ch, 0), 1, counts, ch)
        }
        result = counts['o'] ?: 0
        val entries = printAndEntries(System.out, "Occurrences of each character in the string:", counts)
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<Char, Int>
            System.out.println(concatCharStringInt(entry.key, " : ", entry.value))
        }
        val numbers = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        // Int.MIN_VALUE as the starting previous makes the first number count as new.
        var previous = Int.MIN_VALUE
        var uniqueCount = 0
        for (number in numbers) {
            if (number != previous) {
                uniqueCount = setAndAdd(number, numbers, uniqueCount, uniqueCount, 1)
            }
            previous = number
        }

        result = uniqueCount
        System.out.println("result = $uniqueCount")
        val digits = arrayOf(9, 9, 9)
        result = 0
        // Walks from the last digit, turning each 9 into 0 until a non-9 takes the carry. For 999
        // all three become 0, so result reads digits[1], which is 0.
        for (i in digits.lastIndex downTo 0) {
            if (digits[i] != 9) {
                digits[i] = addInt(digits[i], 1)
                break
            }
            digits[i] = 0
        }
        result = if (digits[0] == 0) digits[1] else digits[0]
        System.out.println("Result after adding one to the integer: $result")
        val text = paramD.toString()
        // paramD is an Int printed as text, so no character is whitespace. The count equals the
        // length, for example 2 for "-5".
        var nonWhitespace = text.length
        for (ch in text) {
            if (ch.isWhitespace()) {
                nonWhitespace--
            }
        }
        System.out.println(concatQuad("Number of non-whitespace characters in '", text, "': ", nonWhitespace))
        // Splits on single spaces only, so punctuation stays attached: "AI. is name my Hello,".
        val reversedWords = "Hello, my name is AI.".split(" ").reversed().joinToString(" ")
        System.out.println(reversedWords)
        val truncated = paramB.toInt()
        // Because paramA is a String, each + appends text. The numbers are joined as digits, not
        // summed.
        return paramA + paramB + paramC + paramD + paramE + runDigitDemos(paramB.toString(), paramC.toString(), truncated, truncated, paramA)
    }

    /**
     * Prints binary text, rotated coordinates, a sorted float triple, an angle, a prime sum, a
     * palindrome test, a series, 5! and Pascal's triangle. It then appends its parameters and the
     * result of runTriangleDemos.
     */
    private fun runBinaryDemos(paramA: String, paramB: Long, paramC: String, paramD: String, paramE: Double): String {
        val binary = Integer.toBinaryString(123)

        // toBinaryString(123) is "1111011", and toInt reads those digits as the decimal number
        // 1111011.
        result = binary.toInt()
        System.out.println(buildStringInt("Binary representation of ", 123, " = ").append(result).toString())
        val x = sineSubtract(0.5235987755982988, 3.0, Math.cos(0.5235987755982988) * 2.0)
        val y = cosineScaledOffset(0.5235987755982988, 3.0, Math.sin(0.5235987755982988) * 2.0)
        chainAppend('(', x, ", ").append(y).append(')')
        val floats = mutableListOf(paramC.toFloat(), paramC.toFloat(), paramC.toFloat())
        var swapped = true
        // Same pass-until-no-swap sort as runRandomSortDemos. Three equal floats finish after one
        // pass.
        while (swapped) {
            val last = floats.size - 1
            swapped = false
            for (i in 0 until last) {
                if (floats[i] > floats[i + 1]) {
                    swapAndSetFloat(floats, i + 1, i, floats[i], i + 1)
                    swapped = true
                }
            }
        }
        System.out.println("Sorted list: $floats")

        // atan2(-4.5, 2.3) is about -62.9 degrees, and toInt truncates toward zero to -62.
        result = (Math.atan2((-4.5f).toDouble(), 2.3f.toDouble()) * (180.0 / Math.PI)).toInt()

        System.out.println(buildIntString(startBuilder("Angle with positive x-axis: "), result, " degrees"))

        result = 0
        // Each prime found is added to result, so it ends holding the sum of the primes below
        // 100, which is 1060.
        for (candidate in 2 until 100) {
            var isPrime = true
            for (divisor in 2 until candidate) {
                if (candidate % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result += candidate
            }
        }

        System.out.println(buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())

        val phrase = "A man, a plan, a canal: Panama"
        var left = 0
        var right = phrase.length - 1
        // Skips characters that are not letters or digits from either end and compares the rest
        // case-insensitively, moving inward until the pointers cross.
        while (left <= right) {
            if (!phrase[left].isLetterOrDigit()) {
                left++
            } else if (!phrase[right].isLetterOrDigit()) {
                right--
            } else {
                if (phrase[left].lowercaseChar() != phrase[right].lowercaseChar()) {
                    result = 1
                    break
                }
                left++
                right--
            }
        }
        System.out.println(phrase + if (result == 0) " is a palindrome" else " is not a palindrome")

        val seriesCount = paramA.toInt()
        val series = ArrayList<Int>()
        for (i in 0 until seriesCount) {
            addProduct(i, 4, series)
        }
        System.out.println(concatWithList("Series with a difference of 4 up to ", seriesCount, ": ", series))

        var factorial = 1
        for (i in 1..5) {
            factorial *= i
        }
        System.out.println("result = $factorial")

        val size = paramA.toInt()
        val triangle = Array(size) { IntArray(size) }
        for (row in 0 until size) {
            // Edges are 1 and interior cells sum the two cells above. Cells right of the diagonal
            // stay 0, so size 3 prints 1, 0, 0, 1, 1, 0, 1, 2, 1.
            for (column in 0..row) {
                if (column != 0 && row != column) {
                    triangle[row][column] = triangle[row - 1][column - 1] + triangle[row - 1][column]
                } else {
                    triangle[row][column] = 1
                }
            }
        }
        val triangleText = buildStringInt("Pascal's Triangle of size ", size, ": ").append(triangle.joinToString { it.joinToString() }).toString()
        // paramD must be whole-number text for toLong, and runTriangleDemos further needs paramA
        // and paramB as whole-number text.
        return printAndAppendLong(System.out, triangleText, paramA, paramB).append(paramC).append(paramD).append(paramE).append(runTriangleDemos(paramA, paramB.toString(), paramD.toLong())).toString()
    }

    /**
     * Prints digit sums, 78 in binary, Fibonacci terms, a circle area, a bit mask, a scaled value,
     * a factorial, gcd(48, 36) and a reversed number. It returns its parameters joined as text
     * plus "1".
     */
    private fun runDigitDemos(paramA: String, paramB: String, paramC: Int, paramD: Int, paramE: String): String {
        val digitsText = paramD.toString()
        var digitSum = 0
        for (ch in digitsText) {
            // isDigit skips a leading '-', so -305 contributes 3, 0 and 5.
            if (ch.isDigit()) {
                digitSum = addCharDigit(ch, digitSum)
            }
        }
        System.out.println(concatQuad("Sum of digits in ", digitsText, ": ", digitSum))
        var binary = ""
        var bit = 128
        // Tests 78 against masks 128 down to 1 and builds "01001110". toInt then drops the leading
        // zero and gives 1001110.
        while (bit > 0) {
            binary += if ((78 and bit) == bit) "1" else "0"
            bit = bit shr 1
        }

        result = binary.toInt()

        System.out.println("Binary representation of 78 = $result")
        val fibonacci = mutableListOf(1, 1)
        // Each step reads indices i - 2 and i - 1, so addNumberSum must grow the list by one per
        // call. A paramC of 2 or less leaves [1, 1].
        for (i in 2 until paramC) {
            addNumberSum(fibonacci[i - 2], fibonacci[i - 1], fibonacci)
        }

        System.out.println(join("First ", paramC, " numbers of Fibonacci series: ", fibonacci))

        result = 0
        val radius = 5.0
        // 25π is about 78.54, and toInt truncates it to 78.
        result = (Math.PI * radius * radius).toInt()
        System.out.println("The area of the circle is $result")

        var xorResult = 0
        var bitValue = 1
        // The bits are disjoint, so paramD 4 gives 1^2^4^8 = 15. From paramD 32 on, bitValue has
        // shifted out to 0, and the result stays -1 with all 32 bits set.
        for (i in 0 until paramD) {
            xorResult = xorResult xor bitValue
            bitValue = bitValue shl 1
        }

        System.out.println("Bitwise operations result: $xorResult")

        val parsed = paramA.toFloat()
        // The two steps undo each other: 3 becomes 6 and then 3, and 0.5 becomes 0.25 and then
        // 0.5. formatSum therefore receives parsed again unless 2 * parsed overflows to Infinity.
        // paramA must be numeric text.
        val scaled = if (parsed > 1.0f) 2 * parsed else parsed / 2

        System.out.println(formatSum(if (scaled < 1.0f) scaled * 2f else scaled / 2f, parsed, "Final value: "))
        val factorialOf = paramB.toInt()
        var factorial = 1
        // 13! exceeds Int.MAX_VALUE, so larger inputs wrap. An input of 0 or less leaves 1.
        for (i in 1..factorialOf) {
            factorial *= i
        }

        System.out.println(concatStringIntPairs("Factorial of ", factorialOf, ": ", factorial))
        // greatest common divisor by repeated subtraction
        var first = 48
        var second = 36
        // Subtracts the smaller value from the larger until they meet: (48,36) to (12,36) to
        // (12,24) to (12,12), giving 12.
        while (first != second) {
            if (first > second) {
                first -= second
            } else {
                second -= first
            }
        }
        result = first

        System.out.println("result = $first")

        var value = paramB.toDouble()
        var digitTotal = 0.0
        // % 10 takes the last digit, and the division is cut to a whole number through toLong. 123
        // gives 3 + 2 + 1 = 6.0, and 12.5 gives 2.5 + 1 = 3.5.
        while (value != 0.0) {
            digitTotal += value % 10
            value = (value / 10).toLong().toDouble()
        }
        System.out.println("Sum of digits: $digitTotal")
        var remaining = paramB.toInt()
        var reversed = 0
        // Builds the reversed number one digit at a time, so 123 gives 321 and -12 gives -21.
        // Reversals beyond Int.MAX_VALUE wrap.
        while (remaining != 0) {
            reversed = reversed * 10 + remaining % 10
            remaining /= 10
        }
        System.out.println("Reversed number: $reversed")
        return paramA + paramB + paramC + paramD + paramE + "1"
    }

    /**
     * Builds the message with concatPair and then throws NotImplementedError, so it has no normal
     * return path.
     */
    fun throwNotImplemented() {
        throw NotImplementedError(concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
