package pelnoVia.slovaksRevisalProscriptionsFoundPalatalise

import galroBex.CharMapLookup
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.PrintBuilderDouble
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.DoubleBuilderSandwich
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderDigits
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderParse
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharSetChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

/**
 * apis is a var but is only ever read, in the init block below.
 */
class AlgorithmDemo2(var apis: CursorSource) : DemoBase()
{
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    var values: List<Float> = ArrayList()
    var text: String = ""
    /**
     * Shared scratch value that every private method overwrites, often several times. After a call
     * it holds only the last assignment made anywhere in the chain, not a running total.
     */
    var result = 0

    init
    {
        setUp()
        // Random(1000L) has a fixed seed, so its nextInt is the same on every run; +0 leaves it
        // unchanged. The value can be negative. The Long returned by medianTotal is narrowed with
        // toInt, which keeps only its low 32 bits.
        result = medianTotal(
            (Random(1000L).nextInt() + 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 1)).toInt()
        // These four reads are not stored, so they matter only through any side effects the
        // CursorSource members have.
        apis.labels
        apis.getByKey("stringes")
        apis.getByKey("stringes")
        apis.names
    }

    private fun cubesTotal(text: String, limitValue: Double, number: Int, extra: Double, other: String): Double
    {
        // toInt truncates toward zero, so 3.9 gives 3. A limit below 1 makes 1..limit empty, and
        // nothing is added to cubes.
        val limit = limitValue.toInt()
        val cubes = ArrayList<Int>()
        for (n in 1..limit)
        {
            ProductCollector.addProductToList(n, n, n, cubes)
        }
        val message = StringListConcat.concatWithList("Cubes of numbers up to ", limit, ": ", cubes)
        result = BuilderParse.appendAllParse(
            PrintBuilderDouble.printAndAppendPair(System.out, message, "Intersection Point: (", -5.1), ", ", 0.0, ')')
        println(result)

        // Linear search for 42
        val elements = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        // -1 is the not-found marker. 42 is absent from elements, so this search always ends at -1
        // and prints the not-found line.
        result = -1
        for (index in elements.indices)
        {
            if (elements[index] == 42)
            {
                result = index
                break
            }
        }
        val found = result
        if (found == -1)
        {
            println("Element not found in the array")
        } else
        {
            println("Element found at index $found")
        }

        // text must parse as a Double here, and as an Int later in sortedTotal, or a
        // NumberFormatException is thrown. divisorsTotal passes number.toString(), which satisfies
        // both.
        val sum = text.toDouble() + limitValue
        val numberValue = number.toDouble()
        // For number = 6 via divisorsTotal, other and text are both "6". The value is then 6 + (6
        // + 6 + 6 + 6) = 30, plus sortedTotal(6.0, "6", 6).
        return other.toDouble() + (sum + numberValue + extra) + sortedTotal(numberValue, text, number)
    }

    private fun romanTotal(countValue: Double, limitValue: Long, extra: Double): Int
    {
        // Roman numeral to integer
        var total = 0
        // Walks all nine characters of the literal. The cast with ?: 0 turns a null lookup into 0,
        // which neither adds to nor subtracts from total.
        for (index in 0..8)
        {
            val current = CharMapLookup.lookupCharInMap("MCMLXXXIV", index,
                mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)) as Int? ?: 0
            val next = if (index < 8)
            {
                CharMapLookup.lookupCharInMap("MCMLXXXIV", index + 1,
                    mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)) as Int? ?: 0
            } else
            {
                0
            }
            // Subtractive rule: a value smaller than the one after it is subtracted, so 1 followed
            // by 5 contributes −1 + 5 = 4. The last character has next = 0, so it is always added.
            if (current < next)
            {
                total -= current
            } else
            {
                total += current
            }
        }
        result = total
        println("Result = $total")

        val limit = limitValue.toInt()
        val squares = LinkedHashMap<Int, Int>()
        for (n in 1..limit)
        {
            // Only multiples of 4 reach putProductInMap; with limit 10 these are n = 4 and n = 8.
            if (n % 4 == 0)
            {
                ProductMapPutter.putProductInMap(n, n, squares, n)
            }
        }
        val mapMessage = MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", limit, ": ", squares)
        val scaled = DoubleStringAppender.appendAndToString(
            PrintBuilderDouble.printAndAppendPair(System.out, mapMessage, "Scaled coordinates: (", 12.5), ", ", 7.5, ')')
        println(scaled)

        val count = countValue.toInt()
        // fibonacci starts at 1, so count ≤ 0 prints 1. Each step sums the previous pair: count 4
        // produces 1, 2, 3, 5 and prints 5.
        var fibonacci = 1
        var previous = 0
        var current = 1
        for (step in 1..count)
        {
            fibonacci = previous + current
            previous = current
            current = fibonacci
        }
        println("Fibonacci number: $fibonacci")

        var divisors = 0
        // Counts divisors by trial division from 1 to count. For count 6 the divisors are 1, 2, 3
        // and 6, giving 4; count ≤ 0 leaves 0.
        for (n in 1..count)
        {
            if (count % n == 0)
            {
                divisors++
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", count, ": ", divisors))

        // Remove adjacent duplicates
        val list = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var kept = 0
        var index = 1
        // After a removal, index is not advanced, because the next element has shifted into that
        // slot and must also be compared with list[kept]. The list ends as 0 to 5, so list[0] is
        // 0.
        while (index < list.size)
        {
            if (list[kept] == list[index])
            {
                list.removeAt(index)
                continue
            }
            kept++
            index++
        }
        result = list[0]
        println("result = $result")

        var binary = ""
        var mask = 128
        // Tests eight bits, from 128 down to 1. 78 is 64 + 8 + 4 + 2, which gives "01001110".
        while (mask > 0)
        {
            binary += if ((78 and mask) == mask) "1" else "0"
            mask = mask shr 1
        }
        // toInt reads the bit string as a decimal number, so the leading zero is dropped and
        // 1001110 is printed.
        result = binary.toInt()
        println("Binary representation of 78 = $result")
        // coordinatesTotal receives limit as first and count twice, as both second and third.
        return count + limit + extra.toInt() + coordinatesTotal(limitValue, limitValue.toDouble(), limit, count, count)
    }

    private fun coordinatesTotal(longValue: Long, doubleValue: Double, first: Int, second: Int, third: Int): Int
    {
        val x = Math.cos(0.7853981633974483) * (Math.sin(0.7853981633974483) * 5.0)
        val y = Math.sin(0.7853981633974483) * (Math.sin(0.7853981633974483) * 5.0)
        val z = Math.cos(0.7853981633974483) * 5.0
        // The joined text contains letters and decimals, so it is printed rather than parsed.
        println(DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z).toString())

        // Maximum XOR of two elements, bit by bit from the top
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var prefixMask = 0
        // At bit 31, 1 shl 31 is negative. All elements are non-negative, though, so every prefix
        // there is 0 and no candidate is accepted.
        for (bit in 31 downTo 0)
        {
            val prefixes = LinkedHashSet<Int>()
            for (number in numbers)
            {
                // Clearing the bits below bit keeps each number's high prefix; at bit 1 the set is
                // {0, 2, 4}.
                prefixes.add((number shr bit) shl bit)
            }
            val candidate = (1 shl bit) or prefixMask
            for (prefix in prefixes)
            {
                // Candidate is reachable when candidate xor prefix is another prefix in the set.
                if (prefixes.contains(candidate xor prefix))
                {
                    // Once candidate is reachable, it becomes the best value so far.
                    result = candidate
                    prefixMask = candidate
                    break
                }
            }
        }
        // For 0..5, bits 31 to 3 accept nothing. Bit 2 gives 4, bit 1 gives 6 (since 2 xor 6 = 4
        // is in the set), and bit 0 gives 7, reached by 2 xor 5. So 7 is printed.
        println("Maximum XOR value of two elements in the array = $result")
        // This sum uses Int arithmetic. The Long from xorTotal is narrowed with toInt, so only its
        // low 32 bits are added.
        return longValue.toInt() + doubleValue.toInt() + first + second + third +
            xorTotal(second, longValue.toString(), second, doubleValue).toInt()
    }

    private fun medianTotal(value: Double, first: Long, second: Long, third: Long, number: Int): Long
    {
        println(formatPower(value, 2.0, 2.0, value, value, "Final value: "))

        val numbers = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0
        // Sorting puts 1 to 9 in order, so index 4 of the nine values is the median, 5.
        numbers.sort()
        result = numbers[4].toDouble().toInt()
        println("Median of the list of numbers = $result")

        val limit3 = first.toInt()
        val multiplesOf3List = ArrayList<Int>()
        // first = 10 gives [3, 6, 9]; a limit below 3 gives an empty list.
        for (n in 1..limit3)
        {
            if (n % 3 == 0)
            {
                multiplesOf3List.add(n)
            }
        }
        println(StringListConcat.concatWithList("Multiples of 3 up to ", limit3, ": ", multiplesOf3List))

        // value can be negative when it comes from Random.nextInt in init; then 1..limit4 is empty
        // and the even-number list prints empty.
        val limit4 = value.toInt()
        val evenNumberList = ArrayList<Int>()
        for (n in 1..limit4)
        {
            if (n % 2 == 0)
            {
                evenNumberList.add(n)
            }
        }
        println(StringListConcat.concatWithList("Even numbers up to ", limit4, ": ", evenNumberList))
        // The trailing 1L is added on top of all five arguments; number is widened from Int to
        // Long.
        return value.toLong() + first + second + third + number + 1L
    }

    private fun sortedTotal(value: Double, text: String, number: Int): Long
    {
        // last marks the last kept value and starts at index 0; with all nines equal that branch
        // is never entered.
        var last = 0
        val nines = arrayOf(9, 9, 9)
        var index = 1
        while (true)
        {
            if (nines[index] != nines[last])
            {
                last++
                nines[last] = nines[index]
            }
            // With index starting at 1, the loop runs index 1 then 2, each compared with the last
            // kept value.
            if (index + 1 >= nines.size) break
            index++
        }
        result = 1
        println("result = " + 1)

        val year = 2020.toString()
        val other = 2020.toString()
        result = isPalindrome(other, year)

        // Bubble sort
        val numbers = intArrayOf(5, 2, 8, 3, 1)
        result = 0
        // Four passes are enough for five elements, because each pass bubbles the largest
        // remaining value to the end. The result is 1, 2, 3, 5, 8, and only numbers[0], which is
        // 1, is printed.
        for (pass in 0 until 4)
        {
            for (j in 0 until 5 - pass - 1)
            {
                if (numbers[j] > numbers[j + 1])
                {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                }
            }
        }
        result = numbers[0]
        println("Sorted array: $result")

        val whole = value.toLong()
        // text must parse both as a Long and as an Int, and toInt fails beyond the Int range.
        // value is truncated toward zero by toLong.
        return text.toLong() + whole + number +
            medianTotal(value, text.toLong(), whole, text.toLong(), text.toInt())
    }

    private fun divisorsTotal(number: Int, extra: Int): Long
    {
        var sum = 0
        // Sums proper divisors only, since the range stops before number. For example, 12 gives 1
        // + 2 + 3 + 4 + 6 = 16, and number ≤ 1 gives 0.
        for (divisor in 1 until number)
        {
            if (number % divisor == 0)
            {
                sum += divisor
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of divisors of ", number, ": ", sum))

        // Longest word made only of the given letters
        val words = listOf("hello", "world", "kotlin", "code", "java")
        // The repeated 'l' collapses in the set, which leaves four letters.
        val letters = setOf('h', 'e', 'l', 'l', 'o')
        var longest = ""
        for (word in words)
        {
            // The strict > keeps the earliest of several equally long matches.
            if (word.toList().all { CharSetChecker.containsChar(it, letters) } && word.length > longest.length)
            {
                longest = word
            }
        }
        // longest is a word such as "hello" or the empty string, so it is printed as text.
        println("result = $longest")

        // Counting sort
        val numbers = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        val max = numbers.maxOrNull() ?: 0
        // counts is indexed by value and sized max + 1, so a max of 7 gives indices 0..7. The
        // values must be non-negative, since a negative element would index out of bounds.
        val counts = IntArray(max + 1)
        for (n in numbers)
        {
            counts[n]++
        }
        var position = 0
        // Rewrites numbers in place by emitting each value counts[value] times. This gives 1, 1,
        // 2, 2, 3, 4, 5, 5, 6, 7, 7, so numbers[0] is 1.
        for (value in 0..max)
        {
            while (counts[value] > 0)
            {
                numbers[position] = value
                counts[value]--
                position++
            }
        }
        result = numbers[0]
        println("result = $result")

        // Maximum subarray sum
        val sums = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSoFar = sums[0]
        var current = sums[0]
        // current is the best sum ending at k; it restarts at sums[k] whenever adding sums[k] to
        // the running sum would be smaller than sums[k] alone. The run 4, −1, −2, 1, 5 gives
        // maxSoFar = 7. The bound 8 equals sums.size.
        for (k in 1 until 8)
        {
            current = Math.max(sums[k], current + sums[k])
            maxSoFar = Math.max(maxSoFar, current)
        }
        // cubesTotal returns a Double; toLong drops its fractional part.
        return number.toLong() + extra +
            cubesTotal(number.toString(), number.toDouble(), number, number.toDouble(), number.toString()).toLong()
    }

    private fun countTotal(number: Int, text: String): Long
    {
        val numbers = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        for (n in numbers)
        {
            // 2 appears three times in numbers, so count is 3.
            if (n == 2)
            {
                count++
            }
        }
        result = count
        println("result = $count")

        // The reversed sentence is words, not digits, so it is printed as text.
        val reversed = "Hello, my name is AI.".split(" ").reversed().joinToString(" ")
        // Splitting on single spaces keeps punctuation attached to its word, which prints "AI. is
        // name my Hello,".
        println(reversed)

        // text must parse as a Long, or toLong throws NumberFormatException.
        val base = text.toLong() + number
        val numberValue = number.toDouble()
        // The same number is passed as first, second and third, and as text through toString.
        return base + searchTotal(number.toString(), numberValue, numberValue, number, numberValue)
    }

    private fun xorTotal(number: Int, text: String, other: Int, value: Double): Long
    {
        println(DoubleBuilderSandwich.buildDoubleSandwich("Scaled coordinates: (", 12.5, ", ").append(7.5).append(')').toString())

        // Maximum XOR of two elements, bit by bit from the top
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var prefixMask = 0
        // This is the same prefix search as in coordinatesTotal, and for 0..5 it again settles on
        // 7.
        for (bit in 31 downTo 0)
        {
            val prefixes = LinkedHashSet<Int>()
            for (n in numbers)
            {
                prefixes.add((n shr bit) shl bit)
            }
            val candidate = (1 shl bit) or prefixMask
            for (prefix in prefixes)
            {
                // Candidate is reachable when candidate xor prefix is another prefix in the set.
                if (prefixes.contains(candidate xor prefix))
                {
                    result = candidate
                    prefixMask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        // divisorsTotal receives other as its number and number as its extra. text is
        // longValue.toString() from coordinatesTotal, so toLong succeeds.
        return text.toLong() + number + other + value.toLong() + divisorsTotal(other, number)
    }

    private fun fibonacciTotal(number: Int, text: String, longValue: Long, limit: Int, value: Double): Long
    {
        val x = CosineScaler.cosineScaledOffset(0.5235987755982988, 3.0, Math.cos(0.5235987755982988) * 2.0)
        val y = SineSubtractor.sineSubtract(0.5235987755982988, 3.0, Math.sin(0.5235987755982988) * 2.0)
        result = BuilderDigits.appendParse(BuilderChain.chainAppend('(', x, ", "), y, ')')

        val series = ArrayList<Int>()
        var current = 1
        var previous = 0
        // current is added before the pair advances, so limit 5 yields 1, 1, 2, 3, 5; limit ≤ 0
        // leaves the series empty.
        for (step in 0 until limit)
        {
            val next = previous + current
            series.add(current)
            previous = current
            current = next
        }
        println(StringListConcat.concatWithList("Fibonacci series up to ", limit, ": ", series))

        // The four names are already in alphabetical order, so sorted() prints them unchanged.
        println("result = " + listOf("apple", "banana", "grape", "orange").sorted())

        val start = Pair(2.0, 4.0)
        val end = Pair(6.0, 8.0)
        // (6.0 + 2.0) / 2 gives a midX of 4.0.
        val midX = (end.first + start.first) / 2
        val midY = DoubleDivider.divideShiftedSum(end.second, start.second, 2.0)
        println("Midpoint of the line segment = " + Pair(midX, midY))

        val total = LongSum.parseLongSum(text, number.toLong(), longValue)
        val count = limit.toLong()
        // romanTotal receives longValue as its count and limit as its Long limit. text must parse
        // as a Double.
        return total + count + value.toLong() + romanTotal(longValue.toDouble(), count, text.toDouble())
    }

    private fun searchTotal(text: String, first: Double, second: Double, number: Int, third: Double): Long
    {
        // Linear search for 42
        val elements = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        // This is the same search as in cubesTotal, and since 42 is absent it always prints the
        // not-found line.
        result = -1
        for (index in elements.indices)
        {
            if (elements[index] == 42)
            {
                result = index
                break
            }
        }
        val found = result
        if (found == -1)
        {
            println("Element not found in the array")
        } else
        {
            println("Element found at index $found")
        }

        // Largest difference where the larger element comes later
        val numbers = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDifference = 0
        // Checks every pair in which high comes after low; both 9 − 2 and 8 − 1 give 7. Because
        // maxDifference starts at 0, a strictly falling array reports 0.
        for (low in 0 until 8)
        {
            for (high in low + 1 until 8)
            {
                val difference = numbers[high] - numbers[low]
                if (difference > maxDifference)
                {
                    maxDifference = difference
                }
            }
        }
        result = maxDifference
        val lowered = LowerCasePrinter.printAndLowerCase(System.out, "result = $maxDifference", "getDefault()", "listen",
            "(this as java.lang.String).toLowerCase(locale)")
        var longest = ""
        val firstWord = RegexReplacer.replaceByRegex("\\s", lowered, "")
        val secondWord = RegexReplacer.replaceByRegex("\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")
        if (firstWord.length == secondWord.length)
        {
            sortAndCompare(firstWord, "(this as java.lang.String).toCharArray()", secondWord,
                "(this as java.lang.String).toCharArray()")
        }

        // Splitting on dots gives four parts, but the last one is "1
        // padlockSuedBuckramHydrometer". Its toIntOrNull is null, so "Invalid IP Address" is
        // printed.
        val parts = "192.168.0.1 padlockSuedBuckramHydrometer".split(".")
        var valid = parts.size == 4
        if (parts.size == 4)
        {
            for (part in parts)
            {
                val octet = part.toIntOrNull()
                if (octet != null && octet >= 0 && octet <= 255)
                {
                    continue
                }
                valid = false
                break
            }
        }
        // valid holds the verdict: exactly four parts, each a whole number from 0 to 255.
        println(if (valid) "Valid IP Address" else "Invalid IP Address")

        val factors = arrayOf(2, 4, 6, 8)
        result = 1
        // 2 × 4 × 6 × 8 = 384.
        for (factor in factors)
        {
            result *= factor
        }
        println("Product of all numbers in the array = $result")

        // sqrt(25.0) is exactly 5.0, so toInt gives 5.
        result = Math.sqrt(25.0).toInt()
        println("result = $result")

        // Longest word made only of the given letters
        val words = listOf("hello", "world", "kotlin", "code", "java")
        val letters = setOf('h', 'e', 'l', 'l', 'o')
        // longest is still the empty string declared above, so this search starts fresh.
        for (word in words)
        {
            if (word.toList().all { CharSetChecker.containsChar(it, letters) } && word.length > longest.length)
            {
                longest = word
            }
        }
        // longest is a word or the empty string, so it is printed as text.
        println("result = $longest")
        // When reached from countTotal, text, first, second and number all carry the same number.
        // fibonacciTotal therefore gets that number as its number, limit, longValue and value, and
        // its string as text.
        return text.toLong() + first.toLong() + second.toLong() + number + third.toLong() +
            fibonacciTotal(second.toInt(), number.toString(), text.toLong(), first.toInt(), text.toDouble())
    }

    fun setUp()
    {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
