/*
 * Runs a series of small exercises on mostly fixed data, such as a prime sieve, averages, string
 * reversal, character and word counts, subarray sums, Pascal's triangle and matrix addition, and
 * prints each outcome to standard output. The private methods form one chain: computeDigitReport
 * calls calculateSummary, which calls computeFibonacciReport, then computeSortedSums,
 * countSwapsAndReverse, buildFrequencyReport, computeSmallestPrime, computeMatrixSum,
 * computePrimeReport and finally runPrimeSieve. Each of them folds its own arguments into the
 * number or string that the next call returns. The mutable field result is shared scratch state
 * that nearly every exercise overwrites, so its value only means something right after the step
 * that set it. The init block calls unsupported() before runPrimeSieve, and it reads labels, a
 * keyed entry, an item and names from apis without keeping any of them.
 */
package ixlaLia.ranunculusProvincialismTincturesPushers

import galroBex.CharAtFormatter
import galroBex.CharPrefixAppender
import galroBex.FormulaFormatter
import galroBex.FourStringConcat
import galroBex.IntStringConcat
import galroBex.IntTripleAppender
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintDoubleAppender
import galroBex.PrintLinkedMap
import galroBex.PrintingListFactory
import galroBex.ProductQuotientAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.StringSetConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderDigits
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain
import galroBex.SortedCharsUtil

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Random

/**
 * Extends AlgorithmBase and holds a ConnectionPool in apis. The lateinit fields context, activity
 * and sharedPrefs must be assigned before they are read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class AlgorithmDemo2(var apis: ConnectionPool) : AlgorithmBase() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    var floats: MutableList<Float> = mutableListOf()
    var label: String = ""
    /**
     * Declared without an initializer, so Kotlin requires init to assign it. After that, every
     * exercise method uses it as scratch output.
     */
    var result: Int

    /**
     * Joins two literals through StringPairConcat into the message and throws NotImplementedError
     * with it, so it never returns normally.
     */
    fun unsupported() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

    init {
        // unsupported() всегда бросает NotImplementedError, дальнейший код не выполняется
        unsupported()
        // start is java.util.Random seeded with 1000L plus 3, and limit, scale and offset come
        // from SeededRandomOffset with the same seed. The Double that comes back is truncated with
        // toInt().
        result = runPrimeSieve(
            Random(1000L).nextInt() + 3,
            SeededRandomOffset.seededRandomPlus(1000L, 1),
            SeededRandomOffset.seededRandomPlus(1000L, 2).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 2)
        ).toInt()
        // The values of these four accesses on apis are not stored; only the ConnectionPool
        // members themselves can have an effect.
        apis.labels
        apis.getByKey("stringes")
        apis.getItem(Random(1000L).nextInt())
        apis.names
    }

    /**
     * Its arguments feed only some of the exercises, and the return value is the plain sum base +
     * limit + scale + offset + 1.0. For example, start 5, limit 12, scale 2.0 and offset 3 give
     * 23.0.
     */
    private fun runPrimeSieve(start: Int, limit: Int, scale: Double, offset: Int): Double {
        // Решето Эратосфена до 30
        val sieve = BooleanArray(31) { true }
        // Marking starts at i*i because smaller multiples of i were already crossed off through a
        // smaller prime factor. Indices 0 and 1 stay true, but collection starts at 2, so they are
        // skipped.
        for (i in 2..30) {
            if (sieve[i]) {
                var j = i * i
                while (j <= 30) {
                    sieve[j] = false
                    j += i
                }
            }
        }

        // Collects 2, 3, 5, 7, 11, 13, 17, 19, 23 and 29. They are used only as text inside the
        // string passed to printAndSortChars.
        val primes = mutableListOf<Int>()
        for (k in 2..30) {
            if (sieve[k]) primes.add(k)
        }

        // Генерация анаграммы 1
        println(
            anagramLabel(
                "silent",
                "(this as java.lang.String).toCharArray()",
                printAndSortChars(
                    System.out, "result = $primes", "listen", "(this as java.lang.String).toCharArray()"
                ),
                "result = "
            )
        )

        // Статистика 1
        val numbers = listOf(1, 2, 3, 4, 5)
        result = 0
        var sum = 0
        for (number in numbers) {
            sum += number
        }
        // This is integer division, so 15 / 5 gives 3 and any fraction is dropped. An empty list
        // would divide by zero.
        result = sum / numbers.size
        println("Average of the numbers = $result")

        // Реверс строки
        val str = "Hello, World!"
        var reversedStr = ""
        // 12 is the last index of the 13-character "Hello, World!", so the loop visits every
        // character from the end. The bound must change if str does.
        for (i in 12 downTo 0) {
            reversedStr = CharAtFormatter.formatCharAt(str, i, reversedStr)
        }
        result = reversedStr.length
        println("Reversed String: $reversedStr")

        // Частота слов
        val input = "This is a sample duckweedGazerAmesburyAtomizers to obligeesVisitedBankrolledGladness word frequency"
        // split(" ") keeps repeated or trailing spaces as empty-string words, and those would be
        // counted as well.
        val words = input.split(" ")
        val wordFrequencies = LinkedHashMap<String, Int>()
        for (word in words) {
            // Passes the current count (0 for a new word), the increment 1, the map and the key to
            // the helper.
            StringMapPut.putStringNumberSum(wordFrequencies.getOrDefault(word, 0), 1, wordFrequencies, word)
        }
        // The helper's return is cast to an entry iterator, and a value that is not an Iterator
        // throws ClassCastException. LinkedHashMap keeps the words in first-insertion order.
        val entries = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordFrequencies) as Iterator<Map.Entry<String, Int>>
        while (entries.hasNext()) {
            val entry = entries.next()
            println(galroBex.StringConcatenator.concatWithInt(entry.key, ": ", entry.value))
        }

        // Калькулятор
        val base = start.toDouble()
        println(formatPower(base, 2.0, 2.0, base, base, "Final value: "))

        // Подсчет цифр
        val str2 = scale.toString()
        var vowelCount = 0
        // Counts the digit characters in the decimal text of scale, and the decimal point does not
        // count. For example, 7.25 gives "7.25" and a count of 3.
        for (char in str2) {
            if (char.isDigit()) vowelCount++
        }
        println(MixedQuadConcat.concatQuad("Number of vowels in '", str2, "': ", vowelCount))

        // Перемножение цифр
        var product = 1
        var num = limit

        // Peels digits off the right with % 10 and / 10, so 234 gives 4*3*2 = 24. A zero digit
        // makes the product 0, and limit 0 skips the loop and leaves 1. A negative limit yields
        // negative remainders.
        while (num != 0) {
            product *= num % 10
            num /= 10
        }
        println("Multiplication of digits: $product")

        // Прибавление единицы к числу из цифр 9, 9, 9
        val digits = arrayOf(9, 9, 9)
        // carry starts at 1 so that one is added to the number. For 9, 9, 9 every position sums to
        // 10, so digitSum / 10 keeps carry at 1 through all three positions and a carry is left
        // after the loop.
        var carry = 1
        var digitsText = ""

        for (i in 2 downTo 0) {
            val digitSum = digits[i] + carry
            carry = digitSum / 10
            digitsText = ModuloStringBuilder.appendModuloAndString(digitSum, 10, StringBuilder(), digitsText)
        }
        // When carry is still positive after the highest digit, the helper gets carry together
        // with digitsText; otherwise digitsText is parsed alone.
        result = (
                if (carry > 0) IntStringConcat.concatIntString(carry, digitsText) else digitsText).toInt()
        println("result = $result")

        // Диапазон
        result = 0
        // The loop adds every odd i, so result ends at 2500.
        for (i in 1..100) {
            if (i % 2 != 0) {
                result += i
            }
        }
        println(
            StringConcatenator.concatenateMixed(
                "The sum  poiInterestinglyPorchesSheepskin of all odd numbers in the range ", 1, " to ", 100, " is "
            ).append(result).toString()
        )

        return base + limit + scale + offset + 1.0
    }

    /**
     * Runs exercises on fixed data and then returns e.toInt() + d.toInt() + a + b + c plus
     * countSwapsAndReverse(a, d, a). d and e must parse as Int, because String.toInt() throws
     * NumberFormatException otherwise.
     */
    private fun computeSortedSums(a: Int, b: Int, c: Int, d: String, e: String): Int {
        val numbers = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)

        // Exchange sort: for each i it swaps any later, smaller value into position i, so after
        // pass i that position holds the minimum of the rest. Once the array is sorted ascending,
        // numbers[0] is 1.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] > numbers[j]) {
                    val temp = numbers[i]
                    numbers[i] = numbers[j]
                    numbers[j] = temp
                }
            }
        }
        result = numbers[0]
        // Удаление дубликатов в отсортированном массиве 1
        val nums = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        // Starts at the array length 9 and subtracts one for each later element equal to nums[0].
        // The data holds only one 0, so result stays 9.
        result = 9
        val first = nums[0]
        var count = 1
        for (j in 1 until 9) {
            if (nums[j] != first) {
                nums[count] = nums[j]
                count++
            } else {
                result--
            }
        }
        nums.copyOfRange(0, count)

        println("Cross product of the two vectors = $result")

        // Индекс равновесия
        val nums2 = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val total = nums2.sum()
        val n = nums2.size
        var leftSum = 0
        var index = -1

        // Each index is tested before nums2[i] is added to leftSum, so the test compares the sum
        // strictly to the left with the sum strictly to the right. For 0..6 the total is 21: i = 4
        // gives 6 against 11 and i = 5 gives 10 against 6, so no index matches and index stays -1.
        for (i in 0 until n) {
            if (leftSum == total - leftSum - nums2[i]) {
                index = i
                break
            }
            leftSum += nums2[i]
        }
        result = index
        println("result = $index")

        // Две точки
        val p1 = Pair(2.0, 4.0)
        val p2 = Pair(6.0, 8.0)

        // Averages 2.0 and 6.0 to 4.0.
        val midX = (p1.first + p2.first) / 2
        val midY = DoubleDivider.divideShiftedSum(p2.second, p1.second, 2.0)
        val midpoint = Pair(midX, midY)

        println("Midpoint of the line segment = $midpoint")

        // Максимальная сумма подмассива
        val nums4 = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        // Kadane's scan. maxSum starts at Int.MIN_VALUE and is updated before the reset, so an
        // all-negative array still reports its largest element. For 1, -2, 3, 5, -6, 2, 1 the best
        // run is 3 + 5 = 8.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        for (num in nums4) {
            currentSum += num
            if (maxSum < currentSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum

        // Частые символы 1
        val str = b.toString()
        val charFrequencyMap = LinkedHashMap<Char, Int>()

        for (char in str) {
            CharMapPutter.putSumInCharMap(charFrequencyMap.getOrDefault(char, 0), 1, charFrequencyMap, char)
        }
        val s20 = StringMapConcat.concatWithMap("Frequency of characters in '", str, "': ", charFrequencyMap)

        // Пересечение прямоугольников
        val rect1 = RectanglePrinter.printAndCreateRectangle(System.out, s20)
        val rect2 = Rectangle()
        // Two axis-aligned rectangles overlap when, on both axes, each one's near edge is at or
        // before the other's far edge. Because of <= and >=, rectangles whose edges only touch
        // count as overlapping.
        val overlaps = rect1.x <= rect2.x + rect2.width && rect1.x + rect1.width >= rect2.x &&
                rect1.y <= rect2.y + rect2.height && rect1.y + rect1.height >= rect2.y
        println("result = $overlaps")

        // Делители числа
        val number = d.toInt()
        val divisors = ArrayList<Int>()
        for (i in 1..number) {
            if (number % i == 0) divisors.add(i)
        }
        println(StringListConcat.concatWithList("Divisors of ", number, ": ", divisors))

        val sum = d.toInt() + (a + b + c)
        return e.toInt() + sum + countSwapsAndReverse(a.toDouble(), d.toDouble(), a)
    }

    /**
     * Returns buildFrequencyReport(...) parsed as Int, plus source truncated, scale truncated and
     * offset.
     */
    private fun countSwapsAndReverse(scale: Double, source: Double, offset: Int): Int {
        // it - '0' turns a digit Char into its Int value, so 12.5 gives [1, 2, 5]. The decimal
        // point and any sign are filtered out.
        val list = source.toString().filter { it.isDigit() }.map { it - '0' }.toMutableList()
        var swaps = 0
        // j starts at i, so every pair with list[i] > list[j] is handed to the helper along with
        // the running swaps count and the increment 1. The helper's return becomes the new count.
        for (i in 0 until list.size) {
            for (j in i until list.size) {
                if (list[i] > list[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(list, j, i, list[i], j, swaps, 1)
                }
            }
        }
        println("Number of swaps in sorting: $swaps")

        // Реверс строки
        val reversedText = "Hello World".split(" ").reversed().joinToString(" ")
        result = reversedText.length
        println("Reversed string: $reversedText")

        // Double.toInt() drops the fraction toward zero, so 3.9 gives 3 and -3.9 gives -3.
        val truncated = scale.toInt()
        return buildFrequencyReport(scale, source.toString(), truncated, scale).toInt() + (source.toInt() + truncated + offset)
    }

    /**
     * Returns the truncated sum of its numeric arguments plus computeSortedSums(...). i must parse
     * as Int.
     */
    private fun computeFibonacciReport(i: String, j: Double, k: Double, l: Long, m: Double): Int {
        var counter = 1
        var resultValue = 1
        // counter++ uses the old value before incrementing, so the factors are 1 to 5 and result
        // becomes 120. The loop stops once counter reaches 6.
        do {
            resultValue *= counter++
        } while (counter != 6)

        result = resultValue

        val first = i.toInt()
        val second = j.toInt()
        val third = k.toInt()
        return first + second + third + l.toInt() + m.toInt() +
                computeSortedSums(second, i.toInt(), third, j.toString(), j.toString())
    }

    /**
     * Prints the same product of 1 to 5 (120) first. It returns b.toInt() + number + c + d + e
     * plus the truncated result of runPrimeSieve(d, b.toInt(), c, c).
     */
    private fun computePrimeReport(a: Long, b: String, c: Int, d: Int, e: Long): Int {
        var counter = 1
        var facto = 1
        do {
            facto *= counter++
        } while (counter != 6)
        println("result = $facto")

        // Квадратный корень
        val number = a.toInt()
        // Takes the square root of doubled and truncates it to Int. For example, number 8 gives
        // doubled 16, root 4 and square 256. A negative doubled gives NaN, and toInt() turns that
        // into 0.
        val doubled = number * 2
        println(concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))

        // Расстояние между двумя точками 1
        result = "0.0".toDouble().toInt()
        result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0)).toInt()
        println("Distance between the two points in 3D space: $result")

        val pointX = CosineScaler.cosineScaledOffset(0.5235987755982988, 3.0, Math.cos(0.5235987755982988) * 2.0)
        val pointY = SineSubtractor.sineSubtract(0.5235987755982988, 3.0, Math.sin(0.5235987755982988) * 2.0)
        result = BuilderDigits.appendParse(BuilderChain.chainAppend('(', pointX, ", "), pointY, ')')

        // Валидация данных 1
        val emailRegex = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$"
        val email = "example@email.com"

        val emailMessage = (if (RegexMatcher.regexMatches(emailRegex, email)) {
            "Valid email address"
        } else {
            "Invalid email address"
        })
        result = if (RegexMatcher.regexMatches(emailRegex, email)) 1 else 0
        println(emailMessage)

        // Реверс строки
        var reversed = ""
        // Walks b from its first to its last character and feeds the text built so far back into
        // the helper each time.
        for (char in b) {
            reversed = CharPrefixAppender.appendCharPrefix(char, StringBuilder(), reversed)
        }
        val primes = PrintArrayList.printAndCreateArrayList(
            System.out, FourStringConcat.concatFourStrings("Reversed string of ", b, ": ", reversed)
        )

        // Trial division by every j from 2 to i-1. When number is 2 or less nothing is added, and
        // number 10 adds 2, 3, 5 and 7 to the list returned by the helper.
        for (i in 2 until number) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i)
            }
        }

        println(StringListConcat.concatWithList("Prime numbers less than ", number, ": ", primes))

        // Максимальная сумма подмассива
        val array6 = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        // maxSum starts at 0, and result is set only when a positive running sum beats it, so if
        // there is no positive run result keeps its earlier value. Here the sums go 1, reset, 3,
        // reset, 5, reset, 7, so result ends at 7.
        var currentSum = 0
        var maxSum = 0
        for (i in 0 until array6.size) {
            currentSum += array6[i]
            if (currentSum < 0) {
                currentSum = 0
            } else if (maxSum < currentSum) {
                result = currentSum
                maxSum = currentSum
            }
        }

        val maxLine = "Maximum subarray sum = $result"
        println(
            "example@example.com" +
                    if (RegexMatchPrinter.printAndMatchRegex(
                            System.out, maxLine, "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$", "example@example.com"
                        )
                    ) {
                        " is a valid dispensersWesternmostStroganovObtrusiveness address"
                    } else {
                        " is not a valid dispensersWesternmostStroganovObtrusiveness address"
                    }
        )

        result = 1
        // Counts down from 5 to 1, so the last assignment leaves result at 1.
        for (number6 in 5 downTo 1) {
            result = number6
        }
        println("result = $result")

        return b.toInt() + number + c + d + e.toInt() + runPrimeSieve(d, b.toInt(), c.toDouble(), c).toInt()
    }

    /**
     * Returns a + i plus computeFibonacciReport, with a passed in every argument position,
     * including as a.toString().
     */
    private fun calculateSummary(a: Double, i: Long): Double {
        println(FormulaFormatter.formatSqrtFormula(a, 2.0, a, a, "Final value: "))
        // Максимальный XOR двух элементов
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0

        // Builds the maximum bit by bit from the top. For each bit it takes the prefixes value shr
        // bitIndex and keeps the bit if some prefix p has p xor (candidate shr bitIndex) in the
        // set; if no pair matches, mask keeps that bit clear. For 0..5 the result is 7, for
        // example from 2 xor 5.
        for (bitIndex in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (value in arr) {
                prefixes.add(value shr bitIndex)
            }
            val candidate = (1 shl bitIndex) or mask

            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bitIndex) xor prefix)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")

        // Факториал
        val n = a.toInt()
        var factorial = 1
        for (k in 1..n) {
            factorial *= k
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial))

        // Треугольник Паскаля из 10 строк
        var triangle = arrayOf<IntArray>()
        // Each row sets both ends to 1 and fills the middle from the two entries above it. Row 0
        // has one cell, so line[0] and line[row] are the same cell; row 4 reads 1 4 6 4 1.
        for (row in 0 until 10) {
            val line = IntArray(row + 1)
            line[0] = 1
            line[row] = 1
            for (col in 1 until row) {
                line[col] = triangle[row - 1][col - 1] + triangle[row - 1][col]
            }
            // += on an Array makes a new array with line appended, so triangle[row - 1] already
            // exists when the next row is built.
            triangle += line
        }
        for (line in triangle) {
            for (value in line) {
                print(IntCharConcat.concatIntChar(value, ' '))
            }
            println()
        }

        result = (0 * 6.283185307179586).toInt()
        println("result = $result")

        val text = a.toString()
        println(
            FourStringConcat.concatFourStrings(
                "Sorted characters in ", text, ": ",
                SortedCharsUtil.sortedChars(text, "(this as java.lang.String).toCharArray()").joinToString("")
            )
        )

        // Draws values in 0 until n until n distinct ones are collected, so the set ends up
        // holding each of 0 to n-1 in order of first draw. When n is 0 or less the loop is
        // skipped.
        val uniqueNumbers = LinkedHashSet<Int>()
        while (uniqueNumbers.size < n) {
            uniqueNumbers.add((Math.random() * n).toInt())
        }
        println(StringSetConcat.concatWithSet("Set of ", n, " unique random numbers: ", uniqueNumbers))

        return a + i + computeFibonacciReport(a.toString(), a, a, a.toLong(), a)
    }

    /**
     * Returns l.toInt() + a + number + k truncated + m.toInt(), plus the truncated result of
     * calculateSummary(k, l.toLong()). l must parse as Int.
     */
    private fun computeDigitReport(a: Int, j: Long, k: Double, l: String, m: Long): Int {
        // Реверс строки 1
        val reversedHello = "Hello World".split(" ").reversed().joinToString(" ")
        println("result = $reversedHello")

        // Длина последнего слова
        val words = ("Given a string s consists of some words separated by spaces, return the length of the last word in the string. " +
                "If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only.")
            .split(" ")
        // words.last() is the final space-separated token, "only.", whose length is 5.
        result = if (words.isNotEmpty()) words.last().length else 0

        // Сумма арифметической последовательности
        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = $result")

        // Модуль числа
        val number = j.toInt()
        // -7 becomes 7. Int.MIN_VALUE stays negative because its negation overflows.
        result = number
        if (number < 0) {
            result = -number
        }
        println("Absolute value of the number = $result")

        val reversedWords = "Hello, my name is AI.".split(" ").reversed().joinToString(" ").toInt()
        result = reversedWords
        println(reversedWords)

        return l.toInt() + (a + number + k.toInt()) + m.toInt() + calculateSummary(k, l.toLong()).toInt()
    }

    /**
     * Returns g.toLong() + e truncated, plus computePrimeReport(...) with e passed as Long, text
     * and Int.
     */
    private fun computeMatrixSum(e: Double, g: String): Long {
        result = (1..10 step 2).sum()
        println("Sum of the arithmetic sequence = $result")

        // Сложение матриц
        val matrix1 = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
        val matrix2 = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))
        val sum = Array(3) { IntArray(3) }
        // Adds two 3x3 matrices element by element. Every cell is 10 because matrix2 holds
        // matrix1's values in reverse.
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                sum[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), sum[i][j], ' '))
            }
            println()
        }

        // Расстояние между двумя точками
        result = Math.sqrt(Math.pow(1.9000000000000001, 2.0) + Math.pow(-6.8, 2.0)).toInt()
        println("Distance between the two points = $result")

        val truncated = e.toLong()
        val total = g.toLong() + truncated
        val asInt = e.toInt()
        return total + computePrimeReport(truncated, e.toString(), asInt, asInt, truncated)
    }

    /**
     * c must parse as Int and is also the text whose characters are counted. The return is the
     * helper's builder with d, e and computeSmallestPrime(c.toInt(), b.toString()) appended.
     */
    private fun buildFrequencyReport(b: Double, c: String, d: Int, e: Double): String {
        // Числа Фибоначчи
        val count = c.toInt()
        var fib = 1
        var previous = 0
        var current = 1
        // After count steps fib holds the count-th term of 1, 2, 3, 5, 8, and so on, so count 5
        // gives 8. A count of 0 or less skips the loop and leaves fib at 1.
        for (step in 1..count) {
            fib = previous + current
            previous = current
            current = fib
        }

        // Частые символы 1
        val positions = PrintLinkedMap.printAndCreateMap(System.out, "Fibonacci number: $fib") as LinkedHashMap<Char, ArrayList<Char>>
        var index = 0
        // index moves forward only through the helper's return, given index and 1, so the loop
        // ends only if that return keeps growing toward c.length.
        while (index < c.length) {
            val char = c[index]
            // A character seen for the first time gets a new list from the helper, and repeats
            // reuse the stored list. Each list's size is therefore that character's count.
            val entry = positions[char] ?: CharListMapEntry.putNewListForChar(positions, char)
            index = CharListAdder.addCharAndSum(char, entry, index, 1)
        }
        // In the Kotlin standard library mapValues fills a LinkedHashMap, and the cast on the next
        // line relies on that.
        val counts = positions.mapValues { it.value.size }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", c, "': ", counts as LinkedHashMap<Char, Int>))

        // Треугольные числа
        val limit = b.toInt()
        val triangularNumbers = ArrayList<Int>()
        // Passes i, i + 1 and the divisor 2, which are the terms of i(i+1)/2. limit is b
        // truncated, so a b below 1 adds nothing.
        for (i in 1..limit) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangularNumbers)
        }
        val report = StringListConcat.concatWithList("Triangular numbers up to ", limit, ": ", triangularNumbers)
        return PrintDoubleAppender.printAndAppendDoubleString(System.out, report, b, c)
            .append(d)
            .append(e)
            .append(computeSmallestPrime(c.toInt(), b.toString()))
            .toString()
    }

    /**
     * Returns h as text followed by s and the result of computeMatrixSum(h, h).
     */
    private fun computeSmallestPrime(h: Int, s: String): String {
        result = 0
        // 22 is 2 × 11, so trial division stops the search at 23, the second value tried.
        for (num in 22..Int.MAX_VALUE) {
            var isPrime = true
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = num
                break
            }
        }

        val list = PrintingListFactory.printAndCreateList(
            System.out,
            StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(result).toString()
        )
        val list1 = IntTripleAppender.appendTriple(1, list, 2, 3)

        for (item in list) {
            list1.add(item)
        }
        println("Original list: $list")
        println("Copy list: $list1")

        result = "Deep copy of the linked list is created and tested".toInt()

        val multiples = ArrayList<Int>()
        // A number divisible by both 3 and 5 is a multiple of 15, so h = 50 gives 15, 30 and 45.
        // The range excludes h itself.
        for (i in 1 until h) {
            if (i % 3 == 0 && i % 5 == 0) multiples.add(i)
        }
        println(StringListConcat.concatWithList("Numbers up to ", h, " divisible by 3 and 5: ", multiples))

        return h.toString() + s + computeMatrixSum(h.toDouble(), h.toString())
    }
}
