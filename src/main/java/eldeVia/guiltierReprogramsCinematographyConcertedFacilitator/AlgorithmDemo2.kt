/*
 * Runs a chain of small exercises on fixed literals and on the numbers passed in, and prints each
 * outcome to standard output, mostly through galroBex helper calls. The exercises include
 * Fibonacci series, digit reversal, bubble sort, greatest common divisor, a square-root iteration,
 * k-means clustering, a two-distinct-character sliding window, word and character counts and
 * Pascal's triangle. The private steps form one call chain: runArrayTasks leads to
 * runCharFrequency, then runSeriesReportAlt, runMatrixTasks, runStringTasks, runPrefixTasks,
 * runSortTasks, runClusteringTasks, runFibonacciText and finally runPowerDemo. Each step folds the
 * value returned by the next into its own result. The fields result and text are shared scratch
 * slots that the steps keep overwriting, so after any call they hold only the last assignment.
 */
package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

import galroBex.BuilderLengthFormatter
import galroBex.CharAtFormatter
import galroBex.CharCountMap
import galroBex.CharListAppender
import galroBex.StringConcatenator
import galroBex.DoubleBuilderSandwich
import galroBex.IntStringConcat
import galroBex.LinkedCharMapLookup
import galroBex.MapListInit
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedStringConcat
import galroBex.ModuloListAdder
import galroBex.NumberComparator
import galroBex.NumberListAdder
import galroBex.NumberMapPut
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintingFormatter
import galroBex.PrintLinkedMap
import galroBex.PrintStringBuilder
import galroBex.RatioScaler
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortAndCompare
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SumOfFour
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat
import galroBex.jemmiedRevellingHubbyCapillarity.PrintBuilder
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum
import galroBex.overdoseVantagePrangSize.StringEqualityChecker
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import java.util.Locale
import java.util.Random

/**
 * Extends SafeApiCall and keeps the constructor's CallbackSource in the mutable apis property,
 * which the second init block queries after result has been initialized.
 */
class AlgorithmDemo2(apis: CallbackSource) : SafeApiCall() {

    /**
     * These three lateinit handles are not assigned anywhere in this class; reading one before
     * something outside sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: CallbackSource = apis
    /**
     * Computed once during construction by the seeded helper with seed 1000; it is private and not
     * read again by the methods here.
     */
    private val randomValue: Int = SeededRandomInt.seededRandomInt(1000L)
    var samples: MutableList<Float> = mutableListOf()
    /**
     * Starts empty and is then overwritten by several steps (a generated snippet, a reversed
     * string, coordinates, min and max), so it only ever holds the latest message.
     */
    var text: String = ""

    /**
     * Property initializers and init blocks run top to bottom, so randomValue, samples and text are
     * set before this call, while result and the second init block come after it.
     */
    init {
        notYetImplemented()
    }

    /**
     * runPowerDemo itself writes this.result while it runs, but the initializer then replaces that
     * with runPowerDemo's return value. Random(1000L) is a fixed seed, so the first argument is
     * the same on every run.
     */
    var result: Double = runPowerDemo(
        (Random(1000L).nextInt() + 1).toLong(),
        SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
        SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble()
    )

    /**
     * A fresh Random(1000L) yields the same first nextInt as the one used for result, so
     * getValueAt receives that value without the +1. The return values of both calls are
     * discarded.
     */
    init {
        this.apis.getKeys()
        this.apis.getValueAt(Random(1000L).nextInt())
    }

    private fun runSeriesReportAlt(
        input: Int,
        weight: Double,
        seed: Long,
    ): Double {
        val value = input.toDouble()
        println(formatPower(value, 3.0, 2.0, value, value, "Final value: "))

        // Truncates toward zero, so a weight of 5.7 gives 5 terms (1, 1, 2, 3, 5), and a weight
        // below 1 gives an empty series.
        val termCount = weight.toInt()
        val fibonacciSeries = mutableListOf<Int>()
        var a = 0
        var b = 1
        for (i in 0 until termCount) {
            fibonacciSeries.add(b)
            val sum = a + b
            a = b
            b = sum
        }
        // mutableListOf produces a java.util.ArrayList on the JVM, which is what lets this cast
        // succeed.
        println(StringListConcat.concatWithList("Fibonacci series up to ", termCount, ": ", fibonacciSeries as ArrayList<Int>))

        var inputNum = input
        var reversedNum = 0

        // Kotlin's % keeps the sign of the dividend, so 120 becomes 21 and -12 becomes -21; zero
        // input skips the loop and prints 0.
        while (inputNum != 0) {
            reversedNum = reversedNum * 10 + inputNum % 10
            inputNum /= 10
        }

        println("Reversed number: $reversedNum")

        // This snippet stays in text only until runMatrixTasks, called below, assigns text again.
        text = ("val engineerFontainebleauChronologicallyDisenchanting = (" + 123f + " + " + 515f +
                ") / 2.0\nval simpleParametrForGenerateCodesy = (" + 312412f + " + " + 512521f +
                ") / 2.0\nres = Pair(engineerFontainebleauChronologicallyDisenchanting, simpleParametrForGenerateCodesy)\n")

        run {
            // the weight is taken as a one-element list
            val arr = mutableListOf<Number>(weight)
            var count = 0

            for (i in arr.indices) {
                for (j in i + 1 until arr.size) {
                    // Elements are compared after toInt, so fractional parts are dropped; with the
                    // single weight element the inner loop never runs and count stays 0.
                    if (arr[i].toInt() > arr[j].toInt()) count++
                }
            }
            println(ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", arr, ": ", count))
        }
        return runMatrixTasks(weight, termCount, weight, input.toLong()).toDouble() +
                (value + weight + seed)
    }

    private fun runStringTasks(n: Int, input: String): Double {
        val str = "Hello, World!"
        var reverseString = ""
        // Walks indices from the last character down to 0, so the characters are fed to
        // formatCharAt in reverse order, together with the string built so far.
        for (i in str.length - 1 downTo 0) reverseString = CharAtFormatter.formatCharAt(str, i, reverseString)
        text = reverseString

        val num = n
        // The helper prints the reversed string and returns the list that then receives the num
        // Fibonacci terms; for num = 0 nothing is added.
        val fibonacci = PrintArrayList.printAndCreateArrayList(System.out, "Reversed String: $text")
        var prev = 0
        var next = 1
        for (i in 0 until num) {
            fibonacci.add(next)
            val temp = prev + next
            prev = next
            next = temp
        }

        println(StringListConcat.concatWithList("Fibonacci series up to ", num, ": ", fibonacci))
        val arr = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        // The literal array holds three 2s, so result becomes 3.0.
        for (value in arr) if (value == 2) count++
        result = count.toDouble()
        println("result = $result")
        return input.toDouble() +
                num +
                runPrefixTasks(
                    num.toString(), num.toLong(),
                    num.toString(), num.toLong()
                )
    }

    private fun runPowerDemo(
        input: Long,
        n: Double,
        weight: Double,
    ): Double {
        val base = 4.0
        val exp = 2.0
        // Math.pow(4.0, 2.0) is 16.0, which is passed along with base, exp and PI to the helper.
        this.result = PowerFormula2.powSqrtScale(base, exp, Math.pow(base, exp), exp, Math.PI)
        println("result = $result")

        this.result = "".toDoubleOrNull() ?: this.result
        this.result = "Q1".toDoubleOrNull() ?: this.result
        println("result = $result")

        // The returned value comes only from the arguments and 1.0, not from the result computed
        // above.
        return SumOfFour.sumFour(input.toDouble(), n, weight, 1.0)
    }

    private fun runArrayTasks(
        input: Int,
        n: Int,
        input2: Double,
    ): Int {
        val numbers = listOf(5, 10, 8, 3, 6, 12, 7)
        // the loop body is empty, no second-highest value is tracked
        for (number in numbers) {
        }
        // Int.MIN_VALUE as a Double is -2147483648.0; this is the value the next message prints.
        this.result = Int.MIN_VALUE.toDouble()

        val angleInRadians = Math.PI / 4
        val sphereRadius = 5.0
        val scaled = SinPrinter.printSinScale(
            System.out,
            "Second highest number in the list = $result",
            angleInRadians,
            sphereRadius
        )
        // With an angle of pi/4, y is sin² times 5 = 2.5 and z is 5·cos ≈ 3.536, while x scales
        // cos by whatever printSinScale returned.
        val x = Math.cos(angleInRadians) * scaled
        val y = Math.sin(angleInRadians) * (Math.sin(angleInRadians) * sphereRadius)
        val z = sphereRadius * Math.cos(angleInRadians)
        this.text = DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z)
            .toString()

        // The lambda scans right to left and subtracts a numeral that is smaller than the one to
        // its right, so "XIV" gives 5 + (-1) + 10 = 14. It is applied to "XIV" below.
        val romanToInt: (String) -> Int = { roman ->
            val romanNumerals = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)

            var total = 0
            var prevValue = 0

            for (index in roman.length - 1 downTo 0) {
                val currentValue = (MapCharLookup.getMapValueAtChar(roman, index, romanNumerals) as Number).toInt()

                if (prevValue > currentValue) {
                    total -= currentValue
                } else {
                    total += currentValue
                }

                prevValue = currentValue
            }

            total
        }

        // The lambda gives 14 for "XIV"; also stores 14.0 in result before it is printed.
        print(romanToInt("XIV").toDouble().also { result = it })

        val value = input.toDouble()
        // Worked numbers: input 2 gives sum 6.0, then 6.0 / 3 = 2.0; input 1 gives 1/3, then ×3 =
        // 1.0; input 0 stays 0.0.
        val sum = if (value > 1.0) 3.0 * value else value / 3.0
        val finalValue = if (sum < 1.0) sum * 3.0 else sum / 3.0
        println(SumFormatter.formatSum(finalValue, value, "Final value: "))

        val str1 = "programming is fun"
        val str2 = "fun is programming"

        var maxLength = 0

        // For each pair of positions holding the same character, the inner while extends the match
        // while both strings keep agreeing and stays inside both lengths, then maxLength keeps the
        // longest run's length.
        for (i in str1.indices) {
            for (j in str2.indices) {
                if (str1[i] == str2[j]) {
                    var common = ""
                    var k = i
                    var l = j
                    while (k < str1.length && l < str2.length && str1[k] == str2[l]) {
                        common = CharAtFormatter.formatCharAt(str1, k, common)
                        k++
                        l++
                    }
                    if (common.length > maxLength) {
                        maxLength = common.length
                    }
                }
            }
        }

        val values = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        // maxSum starts at 0 and currSum resets whenever it drops below 0. For 1, -2, 3, -4, 5,
        // -6, 7 the running sum peaks at 1, 3, 5 and then 7, so result ends at 7.0. If no sum had
        // been positive, result would have kept 14.0.
        var maxSum = 0
        var currSum = 0

        for (num in values) {
            currSum += num
            if (currSum < 0) {
                currSum = 0
            } else if (maxSum < currSum) {
                this.result = currSum.toDouble()
                maxSum = currSum
            }
        }
        println("Maximum subarray sum = ${this.result}")
        this.result = 0.0

        val s = "abbcccddddeeeee"
        var left = 0
        var distinct = 0
        var maxCount = 0
        val charCount = LinkedHashMap<Char, Int>()

        for (right in s.indices) {
            // A character already in the map has its count raised through putCount; a new one is
            // inserted with 1 and putIntForChar's return becomes the new distinct count.
            if (CharKeyLookup.hasCharKey(s, right, charCount)) {
                val c = s[right]
                CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(s, right, charCount) as Int?, 1, charCount, c)
            } else {
                distinct = CharIntMapPutter.putIntForChar(1, charCount, s[right], distinct, 1)
            }

            // Shrinks the window from the left while more than two distinct characters are inside;
            // distinct drops only when putAndGet reports a count of 0 for the leaving character.
            while (distinct > 2) {
                val c = s[left]
                val remaining = putAndGet(
                    LinkedCharMapLookup.lookupCharInLinkedMap(s, left, charCount) as Int?, 1, charCount as LinkedHashMap<Char?, Int>, c, s, left
                ) as Int?
                if (remaining != null && remaining == 0) distinct--
                left++
            }

            // maxOfDifferenceSum is called with the window bounds and width offset 1, i.e. right - left +
            // 1. For "abbcccddddeeeee" the widest window is "ddddeeeee" (9 characters).
            maxCount = MaxDifferenceCalculator.maxOfDifferenceSum(right, left, 1, maxCount)
        }
        this.result = maxCount.toDouble()

        // The helper prints the substring result and returns the map used below as the frequency
        // table, which is cast to HashMap<Char, Int>.
        val freq = PrintHashMap.printAndCreateHashMap(
            System.out,
            StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ")
                .append(this.result).toString()
        ) as HashMap<Char, Int>
        for (c in "your_input_string") {
            NumberMapPut.putNumberSum(freq.getOrDefault(c, 0) as Number, 1, freq, c)
        }
        // Inverts freq into count → characters. A character seen twice in the text, such as '_' in
        // "your_input_string", ends up in the list under key 2; a missing key gets a new list
        // first.
        val groups = HashMap<Int, ArrayList<Char>>()
        for (entry in freq.entries) {
            val c = entry.key as Char
            val count = (entry.value as Number).toInt()
            if (!groups.containsKey(count)) {
                MapListInit.putNewListInMap(groups, count)
            }
            CharListAppender.appendChar(groups[count] as ArrayList<Char>, c)
        }

        println("result = $result")
        // Sums the three inputs (input2 truncated to Int) with the Int from runCharFrequency; n is
        // passed both as a Double and as its text.
        return input +
                n +
                input2.toInt() +
                runCharFrequency(
                    input.toLong(),
                    n.toDouble(),
                    n.toString()
                )
    }

    private fun runCharFrequency(
        input: Long,
        n: Double,
        input1: String,
    ): Int {
        // the Double is taken as its decimal text
        val numberText = n.toString()

        val freq = LinkedHashMap<Char, Int>()
        // For n = 3.0 the text is "3.0", so the map counts '3', '.' and '0' once each.
        for (c in numberText) CharMapPutter.putSumInCharMap(freq.getOrDefault(c, 0), 1, freq, c)
        // The helper prints the frequencies and returns a map; the "Hello, World!" counts below
        // are added to whatever that map already holds.
        val counts = PrintLinkedMap.printAndCreateMap(
            System.out,
            StringMapConcat.concatWithMap("Frequency of characters in '", numberText, "': ", freq)
        ) as LinkedHashMap<Char, Int>

        for (char in "Hello, World!") {
            if (counts.containsKey(char)) {
                CharCountMap.putCount(counts[char], 1, counts, char)
                continue
            }
            counts[char] = 1
        }

        // Each word is lowercased by a helper and then has every whitespace character removed with
        // the \\s pattern; only strings of equal length go on to sortAndCompare, whose return
        // value is not used.
        val str1 = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCasePrinter.printAndLowerCase(
                System.out, "Hello, World!", "getDefault()", "listen",
                "(this as java.lang.String).toLowerCase(locale)"
            ),
            ""
        )
        val str2 = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        if (str1.length == str2.length) {
            sortAndCompare(
                str1, "(this as java.lang.String).toCharArray()",
                str2, "(this as java.lang.String).toCharArray()"
            )
        }
        result = 6.0
        // 6 xor 2 is binary 110 ^ 010 = 100, so result becomes 4.0.
        result = (result.toInt() xor 2).toDouble()
        println("The sum of two numbers is: $result")

        println(formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: "))

        this.text = "hello".reversed()
        val occurrences = PrintLinkedMap.printAndCreateMap(System.out, "result = $text") as LinkedHashMap<Char, Int>
        for (c in "Hello, World!") CharMapPutter.putSumInCharMap(occurrences.getOrDefault(c, 0), 1, occurrences, c)
        // "Hello, World!" adds two 'o's to the map; a missing key falls back to 0.
        result = (occurrences['o'] ?: 0).toDouble()
        val entries = EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", occurrences)
        while (entries.hasNext()) {
            // Entries come from the iterator returned by printAndEntries, so each key is cast to
            // Char and each value to Number before printing.
            val entry = entries.next() as Map.Entry<*, *>
            println(CharStringConcat.concatCharStringInt(entry.key as Char, " : ", (entry.value as Number).toInt()))
        }

        val str3 = "A man, a plan, a canal, Panama!"
        // Keeps only letters and digits and lowercases them with the default locale, giving
        // "amanaplanacanalpanama".
        val cleanedStr = str3.filter { it.isLetterOrDigit() }.lowercase(Locale.getDefault())
        this.result = StringEqualityChecker.compare(cleanedStr, cleanedStr).toDouble()
        println("result = $result")

        val truncated = input.toInt()
        // input1 is n's text from runArrayTasks, an Int string, so toInt parses it; truncated is
        // the Long input cut to Int.
        return input1.toInt() +
                (n.toInt() + truncated) +
                runSeriesReportAlt(
                    truncated,
                    n,
                    input
                ).toInt()
    }

    private fun runClusteringTasks(
        weight: Double,
        input: String,
        seed: Long,
    ): Long {
        val points = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0)
        )
        val pointCount = points.size
        val data = Array(pointCount) { DoubleArray(2) }
        for (i in 0 until pointCount) {
            for (j in 0 until 2) {
                data[i][j] = points[i][j]
            }
        }

        // The first three data points seed the centroids, and each coordinate is then shifted by a
        // random integer from 0 to 10 from the unseeded default generator, so clustering varies
        // between runs.
        val initialCentroids = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                initialCentroids[i][j] = data[i][j]
            }
        }

        val centroids = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                centroids[i][j] = initialCentroids[i][j] + IntRange(0, 10).random(kotlin.random.Random.Default)
            }
        }

        val distances = Array(3) { mutableListOf<Double>() }
        for (i in 0 until 3) {
            for (j in 0 until pointCount) distances[i].add(0.0)
        }
        val counts = mutableListOf<Double>()
        for (i in 0 until 3) counts.add(0.0)
        val sums = Array(3) { mutableListOf<Double>() }
        for (i in 0 until 3) {
            for (j in 0 until pointCount) sums[i].add(0.0)
        }
        val assignments = Array(3) { mutableListOf<Int>() }
        for (i in 0 until 3) {
            for (j in 0 until pointCount) assignments[i].add(0)
        }

        while (true) {
            for (i in 0 until 3) {
                for (j in 0 until pointCount) {
                    var distance = 0.0
                    for (k in 0 until 2) {
                        // The distance for each centroid and point pair is built over both
                        // coordinates through powerOffsetAdd, starting from 0.0.
                        distance = PowerCalculator.powerOffsetAdd(centroids[i][k], data[j][k], 2.0, distance)
                    }
                    distances[i][j] = distance
                }
            }

            for (j in 0 until pointCount) {
                // Starts from 1e9 and uses a strict <, so on a tie the lower cluster index wins.
                var minDistance = 1e9
                var cluster = -1
                for (i in 0 until 3) {
                    if (distances[i][j] < minDistance) {
                        minDistance = distances[i][j]
                        cluster = i
                    }
                }
                for (k in 0 until 2) {
                    val clusterSums = sums[cluster]
                    ListSetter.setSum(clusterSums[k], data[j][k], clusterSums, k)
                }
                // Marks point j as a member of its cluster; the 3 × pointCount 0/1 grid is what
                // gets printed once the loop stops.
                assignments[cluster][j] = 1
                counts[cluster] = counts[cluster] + 1.0
            }

            // The loop stops in the first pass where all three clusters received at least one
            // point. An empty cluster keeps its old centroid and forces another pass, while the
            // others move to the mean of their members.
            var converged = true
            for (i in 0 until 3) {
                if (counts[i] != 0.0) {
                    for (k in 0 until 2) {
                        centroids[i][k] = sums[i][k] / counts[i]
                    }
                } else {
                    converged = false
                }
            }

            if (converged) {
                println("result = ${assignments.joinToString("\n")}")

                val number = weight.toInt()
                var reversed = 0
                var remainder = number
                // Same sign-keeping digit reversal as elsewhere: a weight of 12.9 truncates to 12
                // and prints 21.
                while (remainder != 0) {
                    reversed = reversed * 10 + remainder % 10
                    remainder /= 10
                }
                var digitSource = 123456789
                val digits = PrintArrayList.printAndCreateArrayList(System.out, "Reversed number: $reversed")
                result = 0.0
                // Ends only when addModuloAndDivide returns 0 for digitSource; the collected list
                // is reversed and joined before parsing it back as an Int.
                while (digitSource != 0) {
                    digitSource = ModuloListAdder.addModuloAndDivide(digitSource, 10, digits, digitSource, 10)
                }
                digits.reverse()
                result = digits.joinToString("").toInt().toDouble()
                println("Reversed integer: $result")
                result = 0.0

                val s = "abbcccddddeeeee"
                var left = 0
                var distinct = 0
                var maxCount = 0
                val charCount = LinkedHashMap<Char, Int>()

                for (right in s.indices) {
                    if (CharKeyLookup.hasCharKey(s, right, charCount)) {
                        val c = s[right]
                        CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(s, right, charCount) as Int?, 1, charCount, c)
                    } else {
                        distinct = CharIntMapPutter.putIntForChar(1, charCount, s[right], distinct, 1)
                    }

                    while (distinct > 2) {
                        val c = s[left]
                        val remaining = putAndGet(
                            LinkedCharMapLookup.lookupCharInLinkedMap(s, left, charCount) as Int?, 1, charCount as LinkedHashMap<Char?, Int>, c, s, left
                        ) as Int?
                        if (remaining != null && remaining == 0) distinct--
                        left++
                    }

                    maxCount = MaxDifferenceCalculator.maxOfDifferenceSum(right, left, 1, maxCount)
                }
                result = maxCount.toDouble()
                println(
                    StringIntAppender.buildStringInt("Length of the longest substring with at most ", 2, " distinct characters = ")
                        .append(result).toString()
                )

                // Starting from the extreme Int values lets the first element set both bounds; for
                // this array min is 1 and max is 9, so text becomes "1, 9".
                var max = Int.MIN_VALUE
                var min = Int.MAX_VALUE
                val elements = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
                for (element in elements) {
                    if (element < min) {
                        min = element
                    }
                    if (element > max) {
                        max = element
                    }
                }
                text = "${min}, ${max}"
                println(
                    PrintingFormatter.printAndFormat(
                        System.out,
                        "Minimum element in the array = $min",
                        max,
                        "Maximum element in the array = "
                    )
                )

                var sum = 0
                // 1..number is empty when number is below 1, so the sum is 0 then; number 4 gives
                // 10.
                for (k in 1..number) {
                    sum += k
                }
                println(MixedStringConcat.concatStringIntPairs("Sum of first ", number, " natural numbers: ", sum))

                println(
                    "Sorted characters: " + sortedCharsDesc(
                        weight.toString(),
                        "(this as java.lang.String).toCharArray()"
                    ).joinToString("")
                )

                val point = Point(2, 4)
                val point1 = Point(8, 10)
                // Integer division: (2 + 8) / 2 = 5 and (4 + 10) / 2 = 7, so the midpoint is (5,
                // 7).
                val midX = (point.x + point1.x) / 2
                val midY = (point.y + point1.y) / 2
                val midpoint = Point(midX, midY)
                println(
                    IntCharFormatter.buildIntCharString(
                        StringBuilderStarter.startBuilder("Midpoint: (").append(midpoint.x).append(", "),
                        midpoint.y,
                        ')'
                    )
                )

                val matrix = Array(1) { IntArray(1) }
                matrix[0][0] = 1
                val row = matrix[0].toMutableList()
                // The matrix is 1×1, so the last index of its only row is 0 and result is 1.0.
                result = matrix[0][row.lastIndex].toDouble()
                val specials = PrintStringBuilder.printAndCreateBuilder(
                    System.out,
                    "The kth smallest element in the matrix is $result"
                )
                // In "Hello World!" only the space and '!' fail isLetterOrDigit, so two characters
                // are appended to the builder returned by the helper.
                for (c in "Hello World!") {
                    if (!c.isLetterOrDigit()) {
                        specials.append(c)
                    }
                }
                println(
                    BuilderLengthFormatter.formatLength(
                        specials,
                        "filterTo(StringBuilder(), predicate).toString()",
                        "Number of special characters: "
                    )
                )

                val truncated = weight.toLong()
                val total = LongSum.parseLongSum(input.toDouble().toLong().toString(), truncated, seed)
                return runFibonacciText(truncated, weight.toString(), input).toLong() + total
            }

            // Counts, sums and assignments are cleared before the next pass, so each pass
            // describes only its own assignment.
            for (i in 0 until 3) counts[i] = 0.0
            for (i in 0 until 3) {
                for (k in 0 until 2) sums[i][k] = 0.0
            }
            for (i in 0 until 3) {
                for (j in 0 until pointCount) assignments[i][j] = 0
            }
        }
    }

    private fun runPrefixTasks(
        input: String,
        input1: Long,
        input2: String,
        input3: Long,
    ): Long {
        val height = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        val n = height.size
        val leftMax = IntArray(n)
        val rightMax = IntArray(n)
        // Prefix maxima from the left and suffix maxima from the right give each position the
        // tallest bar on either side. At the last position leftMax is 3 and rightMax is 1, so
        // result ends at min(3, 1) - 1 = 0.0.
        leftMax[0] = height[0]
        for (i in 1 until n) {
            leftMax[i] = Math.max(leftMax[i - 1], height[i])
        }

        rightMax[n - 1] = height[n - 1]
        for (i in n - 2 downTo 0) {
            rightMax[i] = Math.max(rightMax[i + 1], height[i])
        }

        this.result = 0.0
        for (i in 0 until n) {
            // only the water above the last position is kept
            this.result = (Math.min(leftMax[i], rightMax[i]) - height[i]).toDouble()
        }

        println("result = ${this.result}")

        this.result = 10.0
        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(this.result).toString())

        // input is num's text from runStringTasks, so toInt parses it; for 10 the list is 3, 6, 9,
        // and below 3 it stays empty.
        val nInput = input.toInt()
        val list = mutableListOf<Int>()
        for (i in 1..nInput) {
            if (i % 3 == 0) {
                list.add(i)
            }
        }
        val multiplesText = StringListConcat.concatWithList("Multiples of 3 up to ", nInput, ": ", list as ArrayList<Int>)
        val total = LongSum.parseLongSum(input2, LongParsePrinter.printAndParseLongAdd(System.out, multiplesText, input, input1), input3)

        // The String from runSortTasks must parse as a Long before total is added.
        return runSortTasks(
            input.toInt(),
            input.toLong(),
            input2.toDouble(),
            input2.toLong(),
            input2.toDouble()
        ).toLong() + total
    }

    private fun runMatrixTasks(
        weight: Double,
        n: Int,
        weight2: Double,
        input: Long,
    ): String {
        val str = "Write a program to count the number of occurrences of each word in a given text."
        // A limit of 0 means no limit on splitting, and words keep their case and punctuation, so
        // the final token is "text." with its period; "a" and "of" each count 2.
        val words = Regex("\\s+").split(str, 0)
        val freq = LinkedHashMap<String, Int>()
        for (word in words) {
            StringMapPut.putStringNumberSum(freq.getOrDefault(word, 0), 1, freq, word)
        }
        // Entries are ordered by their counts through NumberComparator; words with equal counts
        // are compared as equal.
        val sorted = freq.toList().sortedWith(Comparator { first: Pair<String, Int>, second: Pair<String, Int> ->
            NumberComparator.compareNumbers(first.second, second.second)
        })

        println("Word count:")
        for ((word, count) in sorted) {
            println(StringConcatenator.concatWithInt(word, ": ", count))
        }

        val num = 37
        var isPrime = true
        // Trial division from 2 to num - 1; 37 has no divisor there, so isPrime stays true.
        for (i in 2 until num) {
            if (num % i == 0) {
                isPrime = false
                break
            }
        }
        println(
            IntStringConcat.concatIntString(
                num,
                if (isPrime) " is a prime aerostatDecantingUndressedTawneyber"
                else " is not a prime aerostatDecantingUndressedTawneyber"
            )
        )

        this.result = 1.0
        // Each iteration overwrites result, so the last value, 1.0, is what gets printed.
        for (i in 5 downTo 1) {
            this.result = i.toDouble()
        }
        println("result = ${this.result}")

        this.result = n.toDouble()
        // A negative n replaces result with -1.0; zero or a positive n is printed unchanged.
        if (this.result.toInt() < 0) this.result = -1.0
        println("Absolute value of the number = ${this.result}")

        val reversedNum = run {
            var reversed = 0
            var num = n
            while (num != 0) {
                reversed = reversed * 10 + num % 10
                num /= 10
            }
            reversed
        }
        println("Reversed number: $reversedNum")

        var count = 0
        val values = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)

        for (value in values) {
            if (value == 2) {
                count++
            }
        }

        this.result = count.toDouble()

        val email = "example@email.com"
        val regex = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$"
        // The helper prints the current result and matches the email against the pattern; the
        // verdict is printed, then text is overwritten by the leap-year message.
        this.text = (if (RegexMatchPrinter.printAndMatchRegex(System.out, "result = $result", regex, email))
            "Valid email address" else "Invalid email address")
        println(this.text)
        this.text = StringBuilder().append(2020).append(" is a Leap Year").toString()

        var triangle = arrayOf<IntArray>()

        // Row i has i + 1 entries with both ends set to 1, and each inner entry sums the two above
        // it in row i - 1; row 4 is 1 4 6 4 1. Rows 0 and 1 have no inner entries.
        for (i in 0 until 10) {
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                row[j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
            }
            triangle += row
        }

        for (row in triangle) {
            for (value in row) {
                print(IntCharConcat.concatIntChar(value, ' '))
            }
            println()
        }

        // Joins the four arguments as text with no separator, e.g. weight 5.0, n 5, weight2 5.0
        // and input 7 give "5.055.07", followed by runStringTasks' Double.
        return "$weight$n$weight2$input" + runStringTasks(
            n,
            weight.toString()
        )
    }

    private fun runSortTasks(
        weight: Int,
        input1: Long,
        input2: Double,
        input3: Long,
        input4: Double,
    ): String {
        val arr = intArrayOf(5, 2, 8, 3, 1)
        val n = arr.size
        result = 0.0
        // Bubble sort: each pass moves the largest remaining value to the end, giving 1, 2, 3, 5,
        // 8, so result is the smallest, 1.0.
        for (i in 0 until n - 1) {
            for (j in 0 until n - i - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }
        this.result = arr[0].toDouble()
        println("Sorted array: $result")

        var count = 0
        // input2 is taken as a one-element list
        val list = mutableListOf<Number>(input2)

        for (i in 0 until list.size) {
            for (j in i + 1 until list.size) {
                if (list[i].toInt() > list[j].toInt()) {
                    count++
                }
            }
        }
        println(ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", list, ": ", count))

        var num1 = 36
        var previous = 24
        var num2 = 24
        // Euclid's loop on 36 and 24: the remainders are 12 and then 0, leaving num1 = 12 and
        // previous = 24, so the message names 24 and 12 with divisor 12.0.
        while (num2 != 0) {
            val remainder = num1 % num2
            previous = num1
            num1 = num2
            num2 = remainder
        }

        this.result = num1.toDouble()
        val freq = PrintLinkedMap.printAndCreateMap(
            System.out,
            galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed(
                "Greatest whitingsGoldfishesMosquesAmalgamations common divisor of ",
                previous, " and ", num1, " is "
            ).append(result).toString()
        ) as LinkedHashMap<Char, Int>

        for (c in "Hello, World!") {
            CharMapPutter.putSumInCharMap(freq.getOrDefault(c, 0), 1, freq, c)
        }
        this.result = (freq['o'] ?: 0).toDouble()
        val entries = EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", freq)
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<*, *>
            println(CharStringConcat.concatCharStringInt(entry.key as Char, " : ", (entry.value as Number).toInt()))
        }

        var sqrtX = 16.0
        // Repeats computeRatioScaled on the current estimate until two successive values differ by
        // less than 1e-8; the only way out of the loop is the return inside.
        while (true) {
            val next = RatioScaler.computeRatioScaled(16.0, sqrtX, sqrtX, 0.5)
            if (Math.abs(next - sqrtX) < 1e-08) {
                this.result = next
                println(DoubleBuilderSandwich.buildDoubleSandwich("Square root of ", 16.0, " is ").append(result).toString())

                // input3 is doubled as an Int; for input3 5 the helper receives sqrt(10) truncated
                // to 3 and 10² = 100.
                val doubled = input3.toInt() * 2
                val finalValue = concatSum(
                    Math.sqrt(doubled.toDouble()).toInt(),
                    doubled * doubled,
                    "Final value: "
                )

                // The chained builder appends the three inputs and then the Long from
                // runClusteringTasks, so clustering runs while this String is being built.
                return PrintBuilder.printAndChain(System.out, finalValue, weight, input1)
                    .append(input2)
                    .append(input3)
                    .append(input4)
                    .append(runClusteringTasks(input2, input2.toString(), input1))
                    .toString()
            }
            sqrtX = next
        }
    }

    private fun runFibonacciText(
        n: Long,
        input1: String,
        input2: String,
    ): String {
        // Starts from 1, 1; for a limit of 2 or less, including 0 and negatives, the loop does not
        // run and the list stays [1, 1].
        val fib = mutableListOf(1, 1)
        val limit = input1.toDouble().toInt()

        for (i in 2 until limit) {
            val last = fib[i - 1]
            // Each step must append exactly one element, because the next step reads fib[i - 1]
            // and fib[i - 2] by index.
            NumberListAdder.addNumberSum(fib[i - 2], last, fib)
        }

        val message = StringBuilderStarter.startBuilder("First ").append(limit)
            .append(" numbers of Fibonacci series: ").append(fib).toString()
        // input1 is a Double's text and is parsed again for runPowerDemo, whose Double result is
        // appended last.
        return LongStringPrinter.printAndAppendLongString(System.out, message, n, input1)
            .append(input2)
            .append(runPowerDemo(limit.toLong(), n.toDouble(), input1.toDouble()))
            .toString()
    }

    /**
     * Declared to return Nothing, so each call ends by throwing NotImplementedError with the
     * message from concatPair.
     */
    fun notYetImplemented(): Nothing =
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
}
