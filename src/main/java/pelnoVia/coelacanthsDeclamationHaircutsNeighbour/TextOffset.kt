/*
 * Runs a chain of small console computations (first unique character, address-format check,
 * interval merging, maximum XOR, counting sort, primes, Pascal rows, Roman numerals, factorisation
 * and more), each printing through System.out and storing its answer in the shared mutable result
 * string, which the next step overwrites. The private methods hand off in a fixed relay:
 * runStringDemos calls runSequenceDemos, then runArrayDemos, runRandomSetDemos,
 * runPermutationDemos, runParenthesesDemos, buildCircleReport, runFactorialDemos, runDivisorDemos
 * and finally runNumberDemos. Each passes its inputs on as numbers or decimal strings and adds the
 * callee's return value to its own. The init block calls throwNotImplemented before its seeded
 * call to runNumberDemos and its reads of apis.
 */
package pelnoVia.coelacanthsDeclamationHaircutsNeighbour

import galroBex.CharDigitSum
import galroBex.CharPrefixAppender
import galroBex.DiffScaleListAdder
import galroBex.FloatFormulaFormatter
import galroBex.FourStringConcat
import galroBex.CharMapPutter.putAndReturn
import galroBex.IntMapPut
import galroBex.IntTripleAppender
import galroBex.LinkedCharMapLookup
import galroBex.LowerCasePrinter
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.ModuloListAdder
import galroBex.NumberListAdder
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintLinkedMap
import galroBex.PrintingListFactory
import galroBex.ProductQuotientAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringPairConcat
import galroBex.StringSetConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoublePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MixedStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.jemmiedRevellingHubbyCapillarity.sqrtLabel
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum
import galroBex.trendBaseboardsGlintInoffensivePreoccupy.Joiner

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * Extends SafeApiCall and keeps the IndexWriter passed to the constructor in the mutable apis
 * property.
 */
class TextOffset constructor(apis: IndexWriter) : SafeApiCall() {
    /**
     * The three lateinit platform fields must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: IndexWriter = apis

    /**
     * Scratch output shared by every method: each step writes its answer here, and later steps
     * replace it, so only the last write survives a call chain.
     */
    var result = "0"

    var floats: List<Float> = ArrayList()

    var label = ""

    /**
     * Seeded with 1000L, so every instance gets the value the helper derives from that same seed.
     */
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)

    private fun runStringDemos(firstText: String, offset: Long, secondText: String, thirdText: String): Double {
        val anagramLabel = anagramLabel(
            "silent",
            "(this as java.lang.String).toCharArray()",
            "listen".toCharArray().sorted(),
            "result = "
        )
        // The unchecked cast to HashMap<Char, Int> only holds if the helper returns a HashMap;
        // otherwise it throws ClassCastException here.
        val charMap = PrintHashMap.printAndCreateHashMap(System.out, anagramLabel) as HashMap<Char, Int>
        // Insertion-ordered map that records, per key produced by the helpers, whether that
        // character was new when it was met.
        val linkedMap = LinkedHashMap<Char, Boolean>()
        var i = 0
        result = "-1"
        // The literal has 16 characters, so the loop visits indices 0 to 15, the same range the
        // lookup loop below scans.
        while (i < "your_string_here".length) {
            val charValue = "your_string_here"[i]
            // Remembered before the map is updated: true only for the first occurrence
            val isFirst = !charMap.containsKey(charValue)
            val mapKey = if (charMap.containsKey(charValue)) {
                putAndReturn(charMap[charValue], 1, charMap, charValue, charValue)
            } else {
                IntMapPut.putIntAndReturn(1, charMap, charValue, charValue)
            }
            // A key met again overwrites its flag with false, but LinkedHashMap keeps the key at
            // its first insertion position.
            linkedMap[mapKey] = isFirst
            i++
        }

        // Stops at the first index whose lookup yields true, so result holds the earliest such
        // index, or stays "-1" when none does.
        for (i in 0..15) {
            // The !! and the Boolean cast make a null or non-Boolean lookup result throw instead
            // of being skipped.
            if (LinkedCharMapLookup.lookupCharInLinkedMap("your_string_here", i, linkedMap)!! as Boolean) {
                result = i.toString()
                break
            }
        }

        System.out.println("Sum of numbers in the range = " + result)

        // split with a String argument splits on the literal dot, not a regex; four parts send
        // control to the dotted-decimal branch.
        val ipv4Parts = "172.16.254.1".split(".")
        // Cleared before the checks: a failing part sets "Neither", and the version label is
        // written only if no part set it.
        result = ""
        if (ipv4Parts.size != 4) {
            // Runs only when the dot split does not give exactly four parts; the colon form needs
            // exactly eight groups.
            val ipv6Parts = "172.16.254.1".split(":")
            if (ipv6Parts.size == 8) {
                for (part in ipv6Parts) {
                    // A group fails if longer than four characters, empty, or not made of
                    // hexadecimal digits, for example "12G4".
                    if (part.length > 4 || part.isEmpty() || !RegexMatcher.regexMatches("[0-9A-Fa-f]{1,4}", part)) {
                        result = "Neither"
                        break
                    }
                }
                if (result == "") {
                    result = "IPv6"
                }
            } else {
                result = "Neither"
            }
        } else {
            for (part in ipv4Parts) {
                // toIntOrNull guards the toInt call, so a part like "abc" or "" goes to "Neither"
                // rather than throwing; "256" also fails the 0..255 range.
                if (part.toIntOrNull() != null && part.toInt() in 0..255) {
                    continue
                }
                result = "Neither"
                break
            }
            if (result == "") {
                result = "IPv4"
            }
        }

        System.out.println("result = " + result)

        // Sums left to right: for texts "1", "2", "3" and offset 4 the local total is 3 + 2 + (1 +
        // 4) = 10 before the chained result is added.
        val firstSum = firstText.toDouble() + offset
        val secondSum = secondText.toDouble() + firstSum
        return thirdText.toDouble() + secondSum + runSequenceDemos(firstText, firstText.toDouble())
    }

    /**
     * Returns count + offset truncated to Int + the runParenthesesDemos result truncated to Int;
     * Int addition wraps on overflow.
     */
    private fun runPermutationDemos(count: Int, offset: Long): Int {
        val intervalList = mutableListOf(
            1 to 3, 2 to 6, 8 to 10
        )
        // The cast holds because mutableListOf yields a java.util.ArrayList on the JVM;
        // mergedIntervals is whatever list the helper returns.
        val mergedIntervals = PairListAdder.addPairAndReset(intervalList as ArrayList<Pair<Int, Int>>, 15 to 18)
        // Folds the intervals sorted by start, extending the open interval while the next start is
        // within it; for (1,3), (2,6), (8,10) it adds the seed (0,0), then (1,6), and also adds
        // the final (8,10).
        intervalList.sortedWith(PairFirstComparator()).fold(0 to 0) { acc, interval ->
            if (interval.first <= acc.second) {
                // Overlap keeps the open interval's start and widens its end to the larger end:
                // (1,3) with (2,6) becomes (1,6).
                acc.first to MaxIntegerPicker.maxWithInt(acc.second, interval.second)
            } else {
                mergedIntervals.add(acc)
                interval
            }
        }.also { mergedIntervals.add(it) }

        // Prints whatever result held on entry; the merge above does not write it.
        System.out.println(result)

        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        var bitCandidate = 0
        result = "0"
        // Builds the largest XOR of any two numbers bit by bit from bit 31 down, keeping a bit
        // only if two prefixes can produce it; for 0..5 it keeps 4, then 6, then 7, so result ends
        // as "7".
        for (bit in 31 downTo 0) {
            // Shifting right by bit keeps only the high bits already decided; the LinkedHashSet
            // removes repeated prefixes.
            val prefixes = numbers.mapTo(LinkedHashSet<Int>()) { it shr bit }
            val candidate = bitCandidate or (1 shl bit)
            for (prefix in prefixes) {
                // Since a xor b = c implies a xor c = b, finding candidate-prefix xor prefix in
                // the set proves two numbers reach the candidate prefix.
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate.toString()
                    // bitCandidate changes only on success, so a failed bit stays 0 in later
                    // candidates.
                    bitCandidate = candidate
                    break
                }
            }
        }

        // The heading text embeds result, so the map helper receives the maximum XOR computed just
        // above.
        val currentMap = PrintLinkedMap.printAndCreateMap(System.out, "The next greater permutation of the given sequence = " + result)
        for (i in 1..count) {
            ProductMapPutter.putProductInMap(i, i, currentMap, i)
        }

        val squaresResult = MixedMapConcat.concatIntWithMap("Perfect squares up to ", count, ": ", currentMap)
        val pascalTriangle = PrintArrayList.printAndCreateArrayList(System.out, squaresResult)
        // Row ends get 1; interior entries come from the helper using the previous element, which
        // must be an Int or the cast throws ClassCastException. With count 0 nothing is added.
        for (i in 0 until count) {
            if (i == 0 || i == count - 1) {
                pascalTriangle.add(1)
            } else {
                DiffScaleListAdder.addScaledDifference(count, i, pascalTriangle[i - 1] as Int, i, pascalTriangle)
            }
        }

        // Counts each character of the fixed greeting, feeding the running count or 0 for an
        // unseen character to the helper.
        val charCount = PrintLinkedMap.printAndCreateMap(System.out, "Binomial coefficients: " + pascalTriangle)
        "Hello, World!".forEach { char ->
            CharMapPutter.putSumInCharMap(
                charCount.getOrDefault(char, 0) as Number,
                1,
                charCount,
                char
            )
        }
        // Takes the stored value for 'o', or 0 when the key is absent.
        result = (charCount['o'] ?: 0).toString()

        // The helper's return must be an Iterator over the entries or this cast throws; each entry
        // is then printed as key, separator, value.
        val entryList = EntryLogger.printAndEntries(
            System.out,
            "Occurrences of each character in the string:", charCount
        ) as Iterator<Map.Entry<Char, Int>>
        entryList.forEach { entry ->
            System.out.println(CharStringConcat.concatCharStringInt(entry.key, " : ", entry.value))
        }

        val romanParser = RomanNumeralParser
        // result is set and printed as a fixed literal; romanParser is not invoked here.
        result = "XIV"
        System.out.print("XIV")

        // Passes count both as Long and as its decimal string, so runParenthesesDemos can parse
        // the strings back with toInt.
        val minW = runParenthesesDemos(count.toLong(), count.toString(), count.toString(), count.toLong())
        return count + offset.toInt() + minW.toInt()
    }

    /**
     * Returns the three inputs, narrowed to Int, plus the runRandomSetDemos result; negative
     * squareCount makes the squares array throw NegativeArraySizeException.
     */
    private fun runArrayDemos(sortedCount: Long, squareCount: Int, powerLimit: Long): Int {
        // Counting sort over values 0..2: counts go into three buckets and are written back in
        // bucket order, giving 0,0,0,1,1,1,2,2,2 for this input. A value outside 0..2 would throw
        // ArrayIndexOutOfBoundsException.
        val colors = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val bucketCounts = IntArray(3)
        // Sized 9 to match colors; writeIndex reaches exactly 9 because the bucket counts sum to
        // the input length.
        val sortedList = IntArray(9)
        for (color in colors) {
            bucketCounts[color]++
        }
        var writeIndex = 0
        for (bucket in 0 until 3) {
            while (bucketCounts[bucket] > 0) {
                sortedList[writeIndex] = bucket
                bucketCounts[bucket]--
                writeIndex++
            }
        }
        System.out.println("Sorted array: ")

        for (i in 0 until sortedList.size) {
            System.out.print(IntCharFormatter.buildIntCharString(StringBuilder(), sortedList[i], ' '))
        }

        // Same prefix-set maximum XOR search as in runPermutationDemos; for 0..5 it prints 7.
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        var bitCandidate = 0
        result = "0"
        for (bit in 31 downTo 0) {
            val prefixes = numbers.mapTo(LinkedHashSet<Int>()) { number -> number shr bit }
            val candidate = bitCandidate or (1 shl bit)
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate.toString()
                    bitCandidate = candidate
                    break
                }
            }
        }

        System.out.println("Maximum XOR value of two elements in the array = $result")

        // Array of nullable Ints filled with index squared: squareCount 4 gives [0, 1, 4, 9].
        val squares = Array<Int?>(squareCount + 0) { null }
        var strIndex = 0
        while (strIndex < squares.size) {
            squares[strIndex] = (0 + strIndex * strIndex)
            strIndex++
        }

        System.out.println(StringIntAppender.buildStringInt("Array of first ", squareCount, " squares: ").append(squares.contentToString()).toString())
        // Passes sortedCount as the first and third set sizes and squareCount as the power limit;
        // the result joins the returned sum.
        val numberList = runRandomSetDemos(sortedCount, squareCount.toLong(), sortedCount, sortedCount.toInt())
        return sortedCount.toInt() + squareCount + powerLimit.toInt() + numberList
    }

    /**
     * The set sizes come in as Long or Int and are narrowed to Int; the returned sum includes the
     * runPermutationDemos result.
     */
    private fun runRandomSetDemos(
        setA: Long,
        setB: Long,
        setC: Long, setD: Int
    ): Int {
        val uniqueLimit = setC.toInt()
        // Draws from 0 until uniqueLimit, which has exactly uniqueLimit values, so the loop ends
        // only once every value 0..uniqueLimit-1 is in the set; limit 0 or below skips the loop.
        val uniqueSet = mutableSetOf<Int>().apply {
            while (size < uniqueLimit) {
                add((Math.random() * uniqueLimit).toInt())
            }
        }
        // mutableSetOf returns a LinkedHashSet, so the cast holds and values print in the random
        // order they were first drawn.
        System.out.println(StringSetConcat.concatWithSet("Set of ", uniqueLimit, " unique random numbers: ", uniqueSet as LinkedHashSet<Int>))

        val randomLimit = setA.toInt()
        val randomSet = mutableSetOf<Int>().apply {
            while (size < randomLimit) {
                add((Math.random() * randomLimit).toInt())
            }
        }
        System.out.println(StringSetConcat.concatWithSet("Set of ", randomLimit, " random numbers: ", randomSet as LinkedHashSet<Int>))

        // powerLimit 0 or below leaves the 1..powerLimit range empty and the list with no entries.
        val powerLimit = setB.toInt()
        val powerList = ArrayList<Int>().apply {
            for (i in 1..powerLimit) {
                ProductCollector.addProductToList(i, i, i, this)
            }
        }
        // Chains helpers that print and append text; the string returned by the last append
        // becomes result.
        result = DoubleStringBuilderAppender.appendStringDoubleString(CharDoublePrinter.printAndAppendCharDouble(System.out, StringListConcat.concatWithList("Numbers raised to the power 3 up to ", powerLimit, ": ", powerList), '(', -38.9),
        ", ", 16.05,
            ", ").append(10.06).append(')').toString()

        val primes = mutableListOf<Int>().apply {
            for (i in 2..uniqueLimit) {
                // Trial division up to i / 2; for 2 and 3 the range 2..1 is empty, so none() is
                // true and they count as prime. Limit 10 gives [2, 3, 5, 7].
                if ((2..i / 2).none { i % it == 0 }) {
                    add(i)
                }
            }
        }
        System.out.println(StringListConcat.concatWithList("Prime numbers up to ", uniqueLimit, ": ", primes as ArrayList<Int>))

        // Counts digit characters in the decimal text of setB; a leading minus sign is not a
        // digit, so -123 gives 3.
        val digitText = setB.toString()
        var vowelCount = 0
        for (char in digitText) {
            if (char.isDigit()) {
                vowelCount++
            }
        }
        System.out.println(MixedQuadConcat.concatQuad("Number of vowels in '", digitText, "': ", vowelCount))

        // Tallies each character of setA's decimal text in first-seen order, so 1121 gives 1 → 3,
        // 2 → 1 if the helper stores the sum.
        val frequencyText = setA.toString()
        val frequencyMap = LinkedHashMap<Char, Int>()
        for (char in frequencyText) {
            CharMapPutter.putSumInCharMap(frequencyMap.getOrDefault(char, 0), 1, frequencyMap, char)
        }
        System.out.println(StringMapConcat.concatWithMap("Frequency of characters in '", frequencyText, "': ", frequencyMap))

        // Continues the chain with randomLimit as the count and setA as the offset.
        val permutationCount = runPermutationDemos(randomLimit, setA)
        return powerLimit + randomLimit + uniqueLimit + setD + permutationCount
    }

    /**
     * Returns scale truncated to Long plus the three Int inputs plus the runDivisorDemos result.
     */
    private fun runFactorialDemos(scale: Double, startRandValue: Int, endRandValue: Int, stepRandValue: Int): Long {
        // Int product of 2..startRandValue, so 5 gives 120 and inputs below 2 give 1; values past
        // 12! wrap around in Int arithmetic.
        val factorial = (2..startRandValue).fold(1) { acc, i -> acc * i }
        // Adds startRandValue random integers from 0 to 99 to whatever list the printing helper
        // returns.
        val ints = PrintArrayList.printAndCreateArrayList(System.out, "Factorial: $factorial").apply {
            for (i in 1..startRandValue) {
                add((Math.random() * 100).toInt())
            }
        }
        System.out.println(SortedConcat.sortAndConcat(ints, "Sorted list of ", startRandValue, " random integers: ", ints))

        // Sorting 5,2,9,7,4,1,3,6,8 gives 1..9; nine is odd, so the median is the middle element
        // at index 4, and result becomes "5.0".
        val sortedArray = intArrayOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        // An even count would average the two middle elements with /2.0 to keep the fraction.
        result = if (sortedArray.size % 2 == 0) {
            (sortedArray[sortedArray.size / 2 - 1] + sortedArray[sortedArray.size / 2]) / 2.0
        } else {
            sortedArray[sortedArray.size / 2].toDouble()
        }.toString()

        System.out.println("result = " + result)

        val array = arrayOf(2, 4, 6, 8)
        result = "1"
        // result carries the running product as text, parsed and rewritten each step: 2, 8, 48,
        // then "384".
        for (number in array) {
            result = (result.toInt() * number).toString()
        }

        System.out.println("Product of all numbers in the array = " + result)

        // Passes startRandValue as text twice and endRandValue as text; runDivisorDemos parses
        // them back.
        val divisorCount = runDivisorDemos(startRandValue.toString(), startRandValue.toString(), endRandValue.toString(), startRandValue)
        return scale.toLong() + startRandValue + endRandValue + stepRandValue + divisorCount
    }

    /**
     * Both text parameters must hold Int decimals, since they are parsed with toInt; the return
     * adds the circle report, parsed as Long, to the LongSum helper result.
     */
    private fun runParenthesesDemos(firstRandValue: Long, firstTextC: String, startTextB: String, startRandValue: Long): Long {
        // Tracks the running depth and the lowest depth seen; the seed of 0 means minBalance never
        // rises above 0.
        val (balance, minBalance) = "(()()()())".fold(0 to 0) { acc, char ->
            val newBalance = acc.first + if (char == '(') 1 else -1
            newBalance to minOf(acc.second, newBalance)
        }
        // Balanced only if depth ends at 0 and never drops below 0; "(()()()())" ends at 0 with
        // minimum 0, so result is "true".
        result = (balance == 0 && minBalance >= 0).toString()

        System.out.println("result = " + result)

        val reverseLimit = firstTextC.toInt()
        val reversedNumbers = ArrayList<Int>()
        // Reverses each number's decimal digits arithmetically; trailing zeros vanish, so 10 gives
        // 1 and 12 gives 21.
        for (number in 1..reverseLimit) {
            var reversed = 0
            var remaining = number
            while (remaining != 0) {
                reversed = reversed * 10 + remaining % 10
                remaining /= 10
            }
            reversedNumbers.add(reversed)
        }
        System.out.println(StringListConcat.concatWithList("Reversed numbers up to ", reverseLimit, ": ", reversedNumbers))

        // The input is sorted, so duplicates are adjacent; removing them in place leaves 0, 1, 2,
        // 3, 4, 5.
        val uniqueArray = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var strIndex = 1
        var writeIndex = 0
        while (strIndex < uniqueArray.size) {
            // After a removal strIndex stays put because the next element shifted into it;
            // writeIndex always equals strIndex - 1, so each element is compared with its left
            // neighbour.
            if (uniqueArray[writeIndex] == uniqueArray[strIndex]) {
                uniqueArray.removeAt(strIndex)
                continue
            }
            writeIndex++
            strIndex++
        }
        // Only the first element of the de-duplicated list is kept, so result is "0".
        result = uniqueArray[0].toString()

        System.out.println("result = " + result)

        // Each row is a full triangleSize-wide IntArray, so size 4 gives rows [1,0,0,0],
        // [1,1,0,0], [1,2,1,0], [1,3,3,1], with the unused zeros included in the printed text.
        val triangleSize = startTextB.toInt()
        val pascalTriangle = Array(triangleSize) { IntArray(triangleSize) }
        for (i in 0 until triangleSize) {
            for (j in 0..i) {
                // Edge cells (j == 0 or j == i) are 1; interior cells add the two cells above,
                // which row i - 1 has already filled.
                pascalTriangle[i][j] = if (j != 0 && i != j) {
                    pascalTriangle[i - 1][j - 1] + pascalTriangle[i - 1][j]
                } else {
                    1
                }
            }
        }
        val pascalText = StringIntAppender.buildStringInt("Pascal's Triangle of size ", triangleSize, ": ")
            .append(pascalTriangle.joinToString { it.joinToString() }).toString()

        val lowered = LowerCasePrinter.printAndLowerCase(
            System.out,
            pascalText,
            "getDefault()",
            "level",
            "(this as java.lang.String).toLowerCase(locale)"
        )
        // The palindrome verdict goes into result and is printed.
        result = if (PalindromeChecker.isPalindrome(lowered, lowered)) {
            "Given string is a palindrome"
        } else {
            "Given string is not a palindrome"
        }
        System.out.println(result)

        // Fibonacci starts from [1, 1]; a count of 2 or less leaves those two entries, and larger
        // counts add one sum per index from 2.
        val fibonacciCount = firstRandValue.toInt()
        val fibonacci = mutableListOf(1, 1).apply {
            for (i in 2 until fibonacciCount) {
                NumberListAdder.addNumberSum(get(i - 2), get(i - 1), this)
            }
        }
        System.out.println(Joiner.join("First ", fibonacciCount, " numbers of Fibonacci series: ", fibonacci))

        // Counts digit characters in firstRandValue's decimal text; the minus sign of a negative
        // value is skipped.
        val vowelText = firstRandValue.toString()
        var vowelCount = 0
        for (char in vowelText) {
            if (char.isDigit()) {
                vowelCount++
            }
        }
        val vowelReport = MixedQuadConcat.concatQuad("Number of vowels in '", vowelText, "': ", vowelCount)

        val permutationCount = LongParsePrinter.printAndParseLongAdd(System.out, vowelReport, firstTextC, firstRandValue)

        val circleResult = LongSum.parseLongSum(startTextB, permutationCount, startRandValue)
        // The report string is digits concatenated, e.g. "3" + 3 + 40 gives "3340", parsed as
        // 3340; a negative part inside or a too-long result throws NumberFormatException.
        return buildCircleReport(firstRandValue.toString(), startTextB.toInt()).toLong() + circleResult
    }

    /**
     * firstRandValue must hold an Int decimal; the return adds it, startRandValue truncated to
     * Long and the runArrayDemos result.
     */
    private fun runSequenceDemos(firstRandValue: String, startRandValue: Double): Long {
        // Index i is kept for even i and negated for odd i: 5 gives [0, -1, 2, -3, 4].
        val sequenceList = mutableListOf<Int>().apply {
            for (i in 0..<firstRandValue.toInt()) {
                add(if (i % 2 == 0) i else -i)
            }
        }
        System.out.println("Alternating sign sequence: " + sequenceList)

        val array = intArrayOf(1, 2, 3, 4, 5, 6)
        val swappedArray = IntArray(6)
        var strIndex = 0
        var writeIndex = 0
        // Swaps each adjacent pair, giving [2, 1, 4, 3, 6, 5]; strIndex takes 0, 2 and 4, so index
        // strIndex + 1 stays within the six elements.
        while (strIndex < 5) {
            swappedArray[writeIndex++] = array[strIndex + 1]
            swappedArray[writeIndex++] = array[strIndex]
            strIndex += 2
        }
        // random() picks an element with the default random source, so this result differs between
        // runs.
        result = swappedArray.random().toString()
        System.out.println("result = " + result)

        val parsedValue = firstRandValue.toDouble()
        // The two branches undo each other: values above 1 are tripled then divided by 3 (6 → 18 →
        // 6), and values at or below 1 are divided then tripled (0.9 → 0.3 → 0.9), so the first
        // argument equals parsedValue up to rounding.
        val scaledValue = if (parsedValue > 1.0) 3 * parsedValue else parsedValue / 3
        val finalValue = SumFormatter.formatSum(
            if (scaledValue < 1.0) scaledValue * 3 else scaledValue / 3,
            parsedValue,
            "Final value: "
        )
        System.out.println(finalValue)

        result = ""
        val symbols = listOf(
            "M", "CM", "D", "CD", "C", "XC",
            "L", "XL", "X", "IX", "V", "IV", "I"
        )
        val values = intArrayOf(
            1000, 900, 500, 400,
            100, 90, 50, 40,
            10, 9, 5, 4,
            1
        )
        // Greedy largest-symbol-first scan; for 10 only X fits, so result becomes "X" and num
        // reaches 0.
        var num = 10
        for (i in symbols.indices) {
            // result is replaced, not appended, at each step, so it holds the last symbol matched.
            while (num >= values[i]) {
                result = symbols[i]
                num -= values[i]
            }
        }
        System.out.print(result)

        val intervalList = mutableListOf(
            1 to 3, 2 to 6, 8 to 10
        )
        val mergedIntervals = PairListAdder.addPairAndReset(intervalList as ArrayList<Pair<Int, Int>>, 15 to 18)
        // Same interval fold as in runPermutationDemos, sorted with the Alt comparator.
        intervalList.sortedWith(PairFirstComparatorAlt()).fold(0 to 0) { acc, interval ->
            if (interval.first <= acc.second) {
                acc.first to MaxIntegerPicker.maxWithInt(acc.second, interval.second)
            } else {
                mergedIntervals.add(acc)
                interval
            }
        }.also { mergedIntervals.add(it) }

        System.out.println(result)

        result = "0"
        // result keeps the last candidate with no divisor in 2 until candidate, so it ends as
        // "97".
        for (candidate in 2 until 100) {
            if ((2 until candidate).none { candidate % it == 0 }) {
                result = candidate.toString()
            }
        }
        System.out.println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())

        // No value in 2..16 divides 17, so result becomes "The number is prime".
        result = if ((2 until 17).none { 17 % it == 0 }) {
            "The number is prime"
        } else {
            "The number is not prime"
        }
        System.out.println(result)

        val triangularLimit = firstRandValue.toInt()
        val triangularNumbers = ArrayList<Int>()
        for (i in 1..triangularLimit) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangularNumbers)
        }
        System.out.println(StringListConcat.concatWithList("Triangular numbers up to ", triangularLimit, ": ", triangularNumbers))

        // All three arguments come from the same parsed text.
        val permutationCount = runArrayDemos(firstRandValue.toLong(), firstRandValue.toInt(), firstRandValue.toLong())
        return firstRandValue.toLong() + startRandValue.toLong() + permutationCount.toLong()
    }

    /**
     * constTextD and constRandValue must parse as Long and floatTextB as both Float and Long, so a
     * decimal point there makes toLong throw.
     */
    private fun runDivisorDemos( constTextD: String,
        constRandValue: String, floatTextB: String, randMax: Int ): Long {
        result = "0"
        System.out.println(sqrtLabel(System.out, "result = $result", 8.0, "result = "))

        System.out.println("Sorted characters: " + sortedCharsDesc(constRandValue, "(this as java.lang.String).toCharArray()").joinToString(""))

        val divisorBase = constRandValue.toInt()
        var numDivisors = 0
        // Counts divisors by trying every value from 1 up: 12 gives 6. A base of 0 or below leaves
        // the range empty and the count 0.
        for ( divisor in 1..divisorBase) {
            if (divisorBase % divisor == 0) {
                numDivisors++
            }
        }
        System.out.println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", divisorBase, ": ", numDivisors))

        System.out.println(FloatFormulaFormatter.formatFormula(floatTextB.toFloat(), Math.sqrt(
            (2 * floatTextB.toFloat()).toDouble()
        ) .toFloat(), floatTextB.toFloat(), "Final value: "))

        // Only digit characters reach the helper, so a leading minus sign is skipped.
        var digitSum = 0
        for ( char in constRandValue) {
            if (char.isDigit()) {
                digitSum = CharDigitSum.addCharDigit(char, digitSum)
            }
        }

        System.out.println(MixedStringBuilder.buildMixedString(
            StringConcatPrinter
                .printAndConcatenate(
                    System.out,
                    MixedQuadConcat.concatQuad("Sum of digits in ", constRandValue, ": ", digitSum),
                    "Cross outwitRomaniaTapePloughmen product of the two vectors = (",
                    -3,
                    ", "
                ), 6, ", ",
            -3,
            ')'
        ) .toString())

        val firstLong = constTextD.toLong()
        val textSum = constRandValue.toLong() + firstLong
        val sumResult = runNumberDemos(constTextD.toDouble(), constRandValue.toLong(), constRandValue.toLong())
        // Returns floatTextB and the two parsed Longs plus randMax plus the runNumberDemos result
        // truncated to Long.
        return floatTextB.toLong() + textSum + randMax + sumResult.toLong()
    }

    /**
     * Prints a circle circumference for a fixed radius, then returns constRandValue, floatTextF
     * and the runFactorialDemos result joined as text.
     */
    private fun buildCircleReport(constRandValue: String, floatTextF: Int): String {
        // With radius 5.0 this prints 10π, about 31.4159.
        System.out.println("Circumference of the circle = ${2 * Math.PI * 5.0}")
        return constRandValue + floatTextF + runFactorialDemos(
            scale = constRandValue.toDouble(),
            startRandValue = constRandValue.toInt(),
            endRandValue = constRandValue.toInt(),
            stepRandValue = constRandValue.toInt()
        )
    }

    /**
     * Casts both arguments to Pair<Int, Int> unchecked; a value that is not a Pair throws
     * ClassCastException. Only first is compared, and sortedWith is stable, so equal starts keep
     * their list order.
     */
    class PairFirstComparator<T> : Comparator<T> {
        override fun compare(o: T, o1: T): Int {
            // Cast T to Pair<Int, Int> and compare 'first'
            val firstPair = o as Pair<Int, Int>
            val secondPair = o1 as Pair<Int, Int>

            return compareValues(firstPair.first, secondPair.first) // Compare 'first' values
        }
    }

    /**
     * Always throws NotImplementedError with the message built by StringPairConcat; it never
     * returns normally.
     */
    fun throwNotImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ",
                "Not yet implemented"))
    }

    /**
     * Parses a Roman numeral right to left, subtracting a value smaller than the one to its right:
     * "XIV" gives 5, then 5 - 1 = 4, then 4 + 10 = 14. An empty string returns 0.
     */
    object RomanNumeralParser : (String) -> Int {
        override fun invoke(roman: String): Int {
            // Map of Roman numeral characters to their integer values
            val romanMap = mapOf(
                'I' to 1,
                'V' to 5,
                'X' to 10,
                'L' to 50,
                'C' to 100,
                'D' to 500,
                'M' to 1000
            )

            var total = 0
            var prevValue = 0

            // Iterate through the Roman numeral string from right to left
            for (i in roman.length - 1 downTo 0) {
                // The helper's result is cast to Number, so a lookup returning null or a
                // non-number throws here.
                val current = (MapCharLookup.getMapValueAtChar(roman, i, romanMap) as Number).toInt()

                // If the current value is less than the previous one, subtract it
                if (current < prevValue) {
                    total -= current
                } else {
                    total += current
                }

                prevValue = current
            }

            return total
        }
    }

    /**
     * Same comparison as PairFirstComparator, kept as a separate class used by runSequenceDemos.
     */
    class PairFirstComparatorAlt<T> : Comparator<T> {
        override fun compare(o: T, o1: T): Int {
            // Cast T to Pair<Int, Int> and compare 'first'
            val firstPair = o as Pair<Int, Int>
            val secondPair = o1 as Pair<Int, Int>

            return compareValues(firstPair.first, secondPair.first) // Compare 'first' values
        }
    }

    init {
        // Throws NotImplementedError, so construction ends here with that error.
        throwNotImplemented()

        // Random seeded with 1000 gives the same first nextInt on every run.
        val firstRandom = Random(1000).nextInt() + 0

        result = (
                runNumberDemos(
                    firstRandom.toDouble(),
                    SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
                    SeededRandomOffset.seededRandomPlus(1000L, 1).toLong()
                )
                ).toString()

        // apis.labels is read twice around getItem, with the results discarded.
        apis.labels
        apis.getItem(Random(1000).nextInt())
        apis.labels
    }

    /**
     * The return value is firstRandom + startValue + endRandValue + 1.0; no later method in the
     * chain is called from here.
     */
    private fun runNumberDemos(firstRandom: Double, startRandValue: Long, endRandValue: Long): Double {
        // Compare each character with the next one; the results are not used
        for (i in 0..30) {
            val current = "abeyantSnuggerAnemonePantomimed"[i]
            if (i < 30) {
                current.compareTo("abeyantSnuggerAnemonePantomimed"[i + 1])
            }
        }

        // toInt on the joined digits requires the result to fit in Int; nine digits do, and a
        // nonzero start makes the list non-empty.
        var number = 123456789
        val digits = ArrayList<Int>()
        result = "0"
        // Collect the digits one by one until the number is used up
        while (number != 0) {
            number = ModuloListAdder.addModuloAndDivide(number, 10, digits, number, 10)
        }
        result = digits.joinToString("").toInt().toString()

        println("Reversed integer: " + result)

        // result is set three times in a row; only the circle area, π·25 ≈ 78.54, is printed.
        result = "0.0"
        val radius = 5.0
        result = (Math.PI * radius * radius).toString()

        println("The area of the circle is " + result)

        // Uses the Double's text, so the sorted characters include the decimal point and any minus
        // sign.
        val numberText = firstRandom.toString()
        val sortedChars = sortChars(numberText, "(this as java.lang.String).toCharArray()")

        println(FourStringConcat.concatFourStrings("Sorted characters in ", numberText, ": ", sortedChars.joinToString("")))

        result = "25"

        println("Area of the triangle = " + result)

        val reversedSource = firstRandom.toString()
        var reversedString = ""
        for (char in reversedSource) {
            reversedString = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversedString)
        }

        println(FourStringConcat.concatFourStrings("Reversed string of ", reversedSource, ": ", reversedString))

        val startValue = startRandValue.toDouble()
        // Same divide-or-triple pair as in runSequenceDemos, so the value handed to the formatter
        // equals startValue up to rounding.
        val scaledValue = if (startValue > 1.0) 3 * startValue else startValue / 3
        val finalText = SumFormatter.formatSum(
            if (scaledValue < 1.0) scaledValue * 3 else scaledValue / 3,
            startValue,
            "Final value: "
        )
        // copyList comes from the helper, then receives every element of originalList in order.
        val originalList = PrintingListFactory.printAndCreateList(System.out, finalText)
        val copyList = IntTripleAppender.appendTriple(1, originalList, 2, 3)
        for (item in originalList) {
            copyList.add(item)
        }
        println("Original list: " + originalList)
        println("Copy list: " + copyList)
        result = "Deep copy of the linked list is created and tested"

        // Trial division: each divisor is removed as often as it divides, so 84 gives [2, 2, 3,
        // 7]. Values of 1 or below, including negatives after toInt, leave factors empty.
        var remaining = firstRandom.toInt()
        val factors = ArrayList<Int>()
        var divisor = 2
        while (remaining > 1) {
            // Once divisor² exceeds remaining, no smaller factor is left, so remaining itself is
            // prime and becomes the divisor: after 84 → 7, divisor 3 > 7 / 3 jumps to 7.
            if (divisor > remaining / divisor) {
                divisor = remaining
            }
            if (remaining % divisor == 0) {
                factors.add(divisor)
                remaining /= divisor
            } else {
                divisor++
            }
        }
        println("Prime factorization: " + factors)

        return firstRandom + startValue + endRandValue + 1.0
    }
}
