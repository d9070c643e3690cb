/*
 * Runs a chain of self-contained demonstration computations (mode, greatest common divisor,
 * longest increasing subsequence, Roman numerals, trapped rain water and more) that print their
 * results and fold numeric arguments into a returned total. The private sections call one another
 * in a fixed line: calcSeriesSection, calcFirstSection, calcPalindromeSection,
 * calcFrequencySection, calcWordSection, calcMatrixSection, calcDigitSection, calcTriangleSection,
 * calcProductSection and finally calcPrefixSection, which the constructor also calls directly.
 * Each section adds its own converted arguments to the value returned by the next one, so a number
 * entering at the top passes through several string and numeric conversions on the way down. All
 * sections share the mutable text field as scratch space, overwriting it step by step, and
 * calcSeriesSection also writes into floatList.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import galroBex.FloatSumFormatter
import galroBex.FormulaFormatter
import galroBex.IntTripleAppender
import galroBex.PrintingListFactory
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import java.util.Arrays
import java.util.Locale
import java.util.Random

/**
 * Takes its LabelIndexSource at construction; init calls notImplemented, which throws
 * NotImplementedError, ahead of the calcPrefixSection and apis steps.
 */
class WeightProvider(var apis: LabelIndexSource) : SafeApiCall() {
    /**
     * lateinit: reading any of these three before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val seed: Int = SeededRandomInt.seededRandomInt(1000)
    /**
     * Shared scratch buffer: every calc section overwrites it several times, so its value means
     * something only right after the step that set it and is not preserved across calls.
     */
    var text: String = "0"
    /**
     * Receives the reconstructed increasing subsequence from calcSeriesSection; it is only padded
     * with zeros up to the needed length and never shrunk, so entries from an earlier, longer run
     * can remain past that length.
     */
    var floatList: MutableList<Float> = mutableListOf()
    var label: String = ""

    init {
        notImplemented()
        // Random(1000) has a constant seed, so nextInt returns the same value on every run; the +
        // 2 is Int arithmetic done before toLong, so it wraps for values near Int.MAX_VALUE.
        text = calcPrefixSection((Random(1000).nextInt() + 2).toLong(), SeededRandomString.seededRandomText(1000, 2)).toString()
        apis.listTitles()
        apis.findByName("stringes")
        apis.listTitles()
    }

    /**
     * Prints a mode and a greatest common divisor, then returns parseAndSumDouble over e1, d + n +
     * e and position plus the Int result of calcPalindromeSection; e1 must hold integer text,
     * because it is also read with toLong, which throws NumberFormatException on text like 5.0.
     */
    private fun calcFirstSection(d: Double, n: Int, e: Long, e1: String, position: Double): Double {
        text = "hello".reversed()

        val sRes1 = "result = $text"
        println(sRes1)
        text = "0"

        val data = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        // LinkedHashMap keeps first-seen order, which decides ties below; here 1, 2 and 3 occur
        // once, 4 twice and 5 three times.
        val counts = LinkedHashMap<Int, Int>()
        for (num in data) {
            if (counts.containsKey(num)) {
                counts[num] = counts[num]!! + 1
                continue
            }
            counts[num] = 1
        }
        var mode = 0
        var maxCount = 0
        for ((value, count) in counts) {
            // Strict greater-than keeps the earliest value when two share the top count; for this
            // data the mode is 5 with count 3.
            if (count > maxCount) {
                maxCount = count
                mode = value
            }
        }
        text = mode.toString()

        val sRes2 = "Mode of the list of numbers = $text"
        println(sRes2)

        // p ends as the divisor, q keeps the value it had one step before
        var p = 36
        var q = 24
        var b = 24
        while (b != 0) {
            val t = p % b
            q = p
            p = b
            b = t
        }
        text = p.toString()
        // Tracing the loop: (36, 24) gives remainder 12, then (24, 12) gives 0, so the line names
        // 24 and 12 and ends with the divisor 12.
        val builder = StringConcatenator.concatenateMixed("Greatest marshalDollopsMythiciseMeantime common divisor of ", q, " and ", p, " is ")
        val another = builder.append(text)

        println(another.toString())

        text = 0.toString()

        val sRes3 = "result = $text"
        println(sRes3)

        // n is widened once and reused both inside the summed second argument and as the first
        // argument of calcPalindromeSection.
        val eExact = n.toDouble()
        return DoubleParser.parseAndSumDouble(e1, d + eExact + e, position) + calcPalindromeSection(eExact, e1.toLong(), e)
    }

    /**
     * Prints palindrome, perfect-square, average, run-count and Fibonacci results, then returns x
     * + y + dd + x1 via SumOfFour plus z parsed as a Double, plus calcPrefixSection of dd; that
     * prefix result string must itself parse as a Double.
     */
    private fun calcProductSection(x: Int, y: Int, dd: Double, x1: Double, z: String): Double {
        text = "0"

        val sRes1 = "Product of all numbers in the array = $text"
        println(sRes1)

        val s = "racecar"
        val evaluation2 = s.reversed() == s
        text = evaluation2.toString()

        val sRes2 = "result = $text"
        println(sRes2)

        // sqrt(16) is exactly 4.0, so root squared equals n and true prints; truncating the root
        // is what makes non-squares fail, e.g. 15 gives root 3 and 9 is not 15.
        val n = 16
        val root = Math.sqrt(n.toDouble()).toInt()
        val isPerfectSquare = root * root == n
        text = isPerfectSquare.toString()

        val sResult = "Is $n a perfect square? $text"

        println(sResult)

        val data1 = listOf(1, 2, 3, 4, 5)
        // Int division: 15 / 5 = 3; a non-whole mean would be truncated.
        val avg = data1.sum() / data1.size
        text = avg.toString()

        val sRes3 = "result = $text"
        println(sRes3)

        val s1 = "aaabbcccdd"
        val chunks = s1.chunked(1)
        // Each one-character chunk is followed by how often it occurs in the whole string, so
        // repeated letters print repeatedly: the result is a3a3a3b2b2c3c3c3d2d2.
        text = chunks.joinToString("") { v -> v + chunks.count { it == v } }

        val sRes4 = "result = $text"
        println(sRes4)

        text = "0"
        // fa and fb hold consecutive Fibonacci terms, so `text` ends as the 7th term, 13.
        var fa = 0
        var fb = 1
        for (i in 2..7) {
            // The old fa is read first, then also hands back the old fb while storing it in fa, so
            // the new fb is the sum of the two previous terms.
            fb = fa + fb.also { fa = fb }
            text = fb.toString()
        }

        val sResult2 = "The 7-th term of the Fibonacci sequence is $text"
        println(sResult2)

        val powerResult = formatPower(dd, 3.0, 2.0, dd, dd, "Final value: ")
        println(powerResult)

        val powerResult2 = formatPower(dd, 2.0, 2.0, dd, dd, "Final value: ")
        println(powerResult2)

        val eSum = SumOfFour.sumFour(x.toDouble(), y.toDouble(), dd, x1)
        val zValue = z.toDouble()
        val total = zValue.plus(eSum)
        // dd is truncated toward zero by toLong for the size argument, while its full decimal text
        // goes in as the second argument.
        return calcPrefixSection(dd.toLong(), dd.toString()).toDouble() + total
    }

    /**
     * Repeats the Fibonacci step, then returns the five arguments summed as Doubles plus
     * calcProductSection; y must hold integer text because it is also read with toInt, while x2
     * and x3 only need to parse as Double.
     */
    private fun calcTriangleSection(y: String, x1: Int, x: Int, x2: String, x3: String): Double {
        text = ""
        text = "The triangle is not intrudeEscritoireRedesignsPaternallyright-angled triangle."
        text = "0"

        var fa = 0
        var fb = 1
        for (i in 2..7) {
            fb = fa + fb.also { fa = fb }
            text = fb.toString()
        }

        val sResult2 = "The 7-th term of the Fibonacci sequence is $text"
        println(sResult2)

        return y.toDouble() + x1.toDouble() + x.toDouble() + x2.toDouble() + x3.toDouble() + calcProductSection(y.toInt(), x, x.toDouble(), x1.toDouble(), x.toString())
    }

    /**
     * Top of the section chain. y1 must be integer text because of toInt below, and z is narrowed
     * with toInt for the sum, so a Long beyond Int range keeps only its low 32 bits.
     */
    private fun calcSeriesSection(y1: String, x: Int, z: Long, z1: String): Double {
        val zValue = z.toDouble()
        val formulaResult = FormulaFormatter.formatSqrtFormula(zValue, 4.0, zValue, zValue, "Final value: ")
        println(formulaResult)

        val n = y1.toInt()
        val seriesList = ArrayList<Int>()
        // For n = 3 the list is [0, 4, 8]; zero or a negative n leaves it empty.
        for (i in 0 until n) {
            seriesList.add(i * 4)
        }

        val evaluation1 = "Series with a difference of 4 up to $n: $seriesList"

        println(evaluation1)

        val data = listOf(1, 2, 3, 4, 5)
        text = "0"
        var dataSum = 0
        for (value in data) {
            dataSum += value
        }
        // Int division again: 15 / 5 = 3.
        text = (dataSum / data.size).toString()

        val sResult = "Average of the numbers = $text"
        println(sResult)

        val sequence = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        val previous = IntArray(sequence.size)
        val lengths = IntArray(sequence.size)
        // Every element alone is an increasing subsequence of length 1, the base the inner loop
        // builds on.
        Arrays.fill(lengths, 1)
        var m = 0
        var s = 0
        // lengths[i] is the length of the longest strictly increasing subsequence ending at i, and
        // previous[i] is the index before it. Here the best length is 8 (1, 3, 4, 5, 7, 8, 9, 10).
        for (i in 1 until sequence.size) {
            for (j in 0 until i) {
                if (sequence[i] > sequence[j] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    previous[i] = j
                }
            }
            if (m < lengths[i]) {
                m = lengths[i]
                s = i
            }
        }
        text = m.toString()
        var num = m - 1
        // Pads floatList to at least m entries before the backward walk below writes into it; with
        // m = 8 it needs eight slots.
        while (floatList.size < m) floatList.add(0f)
        // Walks from the last element of the best subsequence back through previous; a length of 1
        // marks its first element and ends the walk by setting s to -1. Starting at index 9 it
        // visits 10, 9, 8, 7, 5, 4, 3 and 1.
        while (s >= 0) {
            num = FloatListSetter.setFloatAndAdd(sequence[s].toFloat(), floatList, num, num, -1)
            s = if (lengths[s] == 1) -1 else previous[s]
        }

        val sResult1 = "result = $text"
        val linkedList = PrintingListFactory.printAndCreateList(System.out, sResult1)
        val linkedList2 = IntTripleAppender.appendTriple(1, linkedList, 2, 3)
        for (item in linkedList) {
            linkedList2.add(item)
        }
        val sResult2 = "Original list: $linkedList"
        println(sResult2)
        val sResult3 = "Copy list: $linkedList2"
        println(sResult3)

        text = "Deep copy of the linked list is created and tested"

        val num2 = z.toInt()
        // (1..num2) is empty when num2 is below 1, giving 0; for 4 it gives 10.
        val total1 = (1..num2).sum()
        val sResult4 = "Sum of first $num2 natural numbers: $total1"
        println(sResult4)

        val roman = "MCMXCIV"
        val romanMap = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        text = "0"

        // Scanning from the right, a symbol smaller than the one after it is subtracted, so `text`
        // ends with the total.
        var total = 0
        for (i in roman.length - 1 downTo 0) {
            val v = romanMap[roman[i]] ?: 0
            total += if (i < roman.length - 1 && v < (romanMap[roman[i + 1]] ?: 0)) -v else v
            text = total.toString()
        }

        val sResult5 = "The integer value of Roman numeral $roman is $text"

        val linkedList3 = PrintingListFactory.printAndCreateList(System.out, sResult5)
        val linkedList4 = IntTripleAppender.appendTriple(1, linkedList3, 2, 3)
        for (item in linkedList3) {
            linkedList4.add(item)
        }

        val sResult7 = "Original list: $linkedList3"
        println(sResult7)
        val sResult8 = "Copy list: $linkedList4"
        println(sResult8)

        text = "Deep copy of the linked list is created and tested"

        val x2 = y1.toFloat()
        // Values above 1 are quadrupled and the rest quartered, and the next line reverses
        // whichever applied: 3 becomes 12 then 3.0, and 0.5 becomes 0.125 then 0.5.
        val evaluation6 = if (x2 > 1) 4 * x2 else x2 / 4
        val multiplied = if (evaluation6 < 1) evaluation6 * 4 else evaluation6 / 4
        val powerResult3 = FloatSumFormatter.formatSum(multiplied, x2, "Final value: ")
        println(powerResult3)

        val intervals = mutableListOf(listOf(1, 3), listOf(6, 9))
        val merged = ArrayList<IntArray>()
        var arr = intArrayOf(3, 5)
        var inserted = false

        // Inserts arr into sorted, non-overlapping intervals: ones ending before it are copied,
        // the first one starting after it triggers arr's insertion, and overlapping ones widen arr
        // in place. Here [1, 3] touches [3, 5] because 3 is not below 3, widening arr to [1, 5],
        // and [6, 9] then adds [1, 5] ahead of itself.
        for (data in intervals) {
            when {
                data[1] < arr[0] -> merged.add(data.toIntArray())
                data[0] > arr[1] -> {
                    if (!inserted) {
                        merged.add(arr)
                        inserted = true
                    }
                    merged.add(data.toIntArray())
                }
                else -> {
                    arr[0] = minOf(data[0], arr[0])
                    arr[1] = maxOf(data[1], arr[1])
                }
            }
        }

        // Covers arr lying after every interval, or an empty interval list.
        if (!inserted) {
            merged.add(arr)
        }

        for (interval in merged) {
            println(interval.toString())
        }

        // num2 and z both derive from z, and x becomes the position argument of calcFirstSection.
        return y1.toDouble() + x.toDouble() + z.toDouble() + z1.toDouble() + calcFirstSection(y1.toDouble(), num2, z, z.toString(), x.toDouble())
    }

    private fun calcDigitSection(y: String, z1: String): Double {
        var e = y.toDouble().toLong()
        var digitSum = 0.0
        // Sums digits of the truncated value, so 5.0 gives 5.0 and 123.9 gives 6.0; zero skips the
        // loop, and a negative value yields a negative sum because Kotlin's remainder keeps the
        // dividend's sign.
        while (e != 0L) {
            digitSum += e % 10
            e /= 10
        }

        val sResult1 = "Sum of digits: $digitSum"
        println(sResult1)

        val ip = "192.168.0.1 objectivityScrapingsJaywalkingTriumvirate"
        // Splitting on "." yields four parts, but the last carries a space and words after the 1,
        // so toIntOrNull returns null for it and the address is reported invalid.
        val components = ip.split(".")

        // Starts true only for exactly four parts; the loop can only clear it, stopping at the
        // first part that is not a number in 0..255.
        var valid = components.size == 4
        if (components.size == 4) {
            for (part in components) {
                val num = part.toIntOrNull()
                if (num != null && num >= 0 && num <= 255) {
                    continue
                }
                valid = false
                break
            }
        }

        val sResult2 = if (valid) "Valid IP Address" else "Invalid IP Address"
        println(sResult2)

        val sResultFinal2 = StringBuilder().append("Cross convenableLegalistPortraitureKurtosis product of the two vectors = (")
            .append(-3).append(", ").append(6).append(", ").append(-3).append(')').toString()
        println(sResultFinal2)

        val nums = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var max = 1
        var current = 1
        var startIndex = 0
        var maxStart = 0
        // Finds the longest strictly increasing run of adjacent elements: startIndex marks where
        // the current run began and is copied to maxStart only when that run becomes the longest.
        // Here 3, 4, 5, 6, 7, 8, 9 from index 8 wins with length 7.
        for (i in 1 until nums.size) {
            if (nums[i] > nums[i - 1]) {
                current++
                if (current > max) {
                    max = current
                    maxStart = startIndex
                }
            } else {
                current = 1
                startIndex = i
            }
        }
        val sResult4 = "result = ${nums.copyOfRange(maxStart, maxStart + max)}"
        println(sResult4)

        text = "0"
        // Each odd value is added, so `text` ends as the sum "2500".
        for (i in 1..100) {
            if (i % 2 != 0) {
                text = (text.toInt() + i).toString()
            }
        }
        val builder = StringConcatenator.concatenateMixed("The sum  underdoneAnnouncerSkyscraperVenia of all odd numbers in the range ", 1, " to ", 100, " is ")
        val sResult5 = builder.append(text)
        println(sResult5.toString())

        val set = arrayOf(1, 2, 3)
        val subsets = ArrayList<List<Int>>()
        // Each i from 0 to 7 is a bitmask over the three elements, with bit j selecting set[j], so
        // i = 5 (binary 101) gives [1, 3] and eight subsets print, from [] to [1, 2, 3].
        for (i in 0 until (1 shl set.size)) {
            val subset = ArrayList<Int>()
            for (j in set.indices) {
                if ((i and (1 shl j)) > 0) {
                    subset.add(set[j])
                }
            }
            subsets.add(subset)
        }
        subsets.forEach { println(it) }

        val prime = true

        val sResult6 = "result = $prime"
        println(sResult6)

        // y may hold a decimal point, so it is parsed as a Double and truncated to a whole count.
        val count = y.toDouble().toInt()
        val odds = ArrayList<Int>()
        // For count 5 this collects [1, 3, 5]; a count below 1 leaves the list empty.
        for (i in 1..count) {
            if (i % 2 != 0) {
                odds.add(i)
            }
        }
        val sResult7 = "First $count odd numbers: $odds"
        println(sResult7)

        val e1 = y.toDouble() + z1.toDouble()
        // count serves as integer text and as both Int arguments, while y passes on unchanged as
        // text that may contain a decimal point.
        return e1 + calcTriangleSection(count.toString(), count, count, y, y)
    }

    /**
     * Prints palindrome, intersection, sign and sort results, then returns c, z and z1 truncated
     * to Int plus calcFrequencySection of z, also truncated; each toInt drops any fraction or any
     * bits beyond Int range.
     */
    private fun calcPalindromeSection(c: Double, z: Long, z1: Long): Int {
        val alphanumericRegex = "[^A-Za-z0-9]".toRegex()
        val lowered = "A man, a plan, a canal, Panama!".lowercase(Locale.getDefault())
        // Removing every non-alphanumeric character after lowercasing leaves
        // amanaplanacanalpanama, which equals its reverse, so the valid message prints.
        val cleaned = lowered.replace(alphanumericRegex, "")
        val verdict = if (cleaned == cleaned.reversed()) "The string is a valid palindrome." else "The string is not a valid palindrome."

        text = verdict
        println(verdict)

        val c1 = arrayOf(1, 2, 3, 4, 5)
        val c2 = arrayOf(4, 5, 6, 7, 8)
        // The set intersection keeps elements found in both arrays, here 4 and 5.
        val setIntersection = c1.toSet().intersect(c2.toSet()).toTypedArray()

        val sResult5 = "Intersection: $setIntersection"
        println(sResult5)

        text = ""
        text = "Negative"

        val sResult6 = "The sign of the number is $text"
        println(sResult6)

        var nums1 = mutableListOf(5, 3, 8, 2, 1)
        var sorted = false
        // Bubble sort: each pass swaps adjacent out-of-order pairs, and a pass without a swap
        // leaves sorted true and ends the loop; [5, 3, 8, 2, 1] ends as [1, 2, 3, 5, 8].
        while (!sorted) {
            sorted = true
            for (i in 0 until nums1.size - 1) {
                if (nums1[i] > nums1[i + 1]) {
                    // Swaps in one expression: also stores the right-hand value at i and returns
                    // the old left value, which is stored at i + 1.
                    nums1[i + 1] = nums1[i].also { nums1[i] = nums1[i + 1] }
                    sorted = false
                }
            }
        }
        val sResult7 = "Sorted list: $nums1"
        println(sResult7)

        val nums2 = arrayOf(1, 2, 3, 4, 5)
        val nums3 = arrayOf(4, 5, 6, 7, 8)
        val intersection = ArrayList<Int>()
        // A contains check per element gives the same [4, 5] as the set intersection above, in
        // nums2 order.
        for (num in nums2) {
            if (nums3.contains(num)) {
                intersection.add(num)
            }
        }

        val sResult8 = "Intersection of two arrays: $intersection"
        println(sResult8)

        return c.toInt() + z.toInt() + z1.toInt() + calcFrequencySection(z.toString(), z, z.toInt()).toInt()
    }

    /**
     * Prints a zero area, an element-wise matrix sum and a point at zero radius, then returns z +
     * y + x + x2 as Ints plus calcDigitSection; y and z must be integer text, while x is passed on
     * as Double text such as 5.0.
     */
    private fun calcMatrixSection(x: Double, y: String, z: String, x2: Double): Int {
        text = (Math.abs(0.0) * 0.5).toString()

        val sResult = "The surface area of the given polygon is: $text"
        println(sResult)

        val m1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )

        val m2 = arrayOf(
            arrayOf(10, 11, 12),
            arrayOf(13, 14, 15),
            arrayOf(16, 17, 18)
        )

        val result = Array(3) { IntArray(3) }

        for (i in result.indices) {
            for (j in result[i].indices) {
                // Element-wise sum, so the rows print as 11 13 15, 17 19 21 and 23 25 27.
                result[i][j] = m1[i][j] + m2[i][j]
            }
        }

        println("Resultant matrix after addition: ")
        for (row in result) {
            for (value in row) {
                print(StringBuilder().append(value).append(' ').toString())
            }
            println()
        }

        text = "0"
        val angle = 0.0
        val radius = 0.0
        val xCoord = CosineScaler.cosineScaledOffset(0.0, radius, Math.cos(angle) * radius)
        val yCoord = SineSubtractor.sineSubtract(0.0, radius, Math.sin(angle) * radius)
        Pair(xCoord, yCoord)
        text = 10.toString()
        println("result = $text")

        return z.toInt() + (y.toInt() + x.toInt()) + x2.toInt() + calcDigitSection(x.toString(), z).toInt()
    }

    /**
     * Prints word counts and two zero distances, then returns z + x2 + x3 + y plus
     * calcMatrixSection; z must be integer text, and x3 and x2 are handed down as whole-number
     * text, which the toInt calls there need.
     */
    private fun calcWordSection(x2: Long, x3: Long, y: Long, z: String): Long {
        val str = "This is a sample vapidLoriButsParticipating to hooversGwentRuckusDomino word frequency"
        val words = str.split(" ")
        val freq = LinkedHashMap<String, Int>()
        // getOrDefault starts unseen words at 0, and LinkedHashMap prints words in first-seen
        // order; every word in this sentence occurs once.
        for (word in words) {
            freq[word] = freq.getOrDefault(word, 0) + 1
        }
        System.out.println("Word Frequency:")
        for (entry in freq.entries) {
            val s = entry.key + ": " + entry.value
            System.out.println(s)
        }

        text = "0.0"
        // Both points coincide, so every squared difference is 0 and the distance is 0.0.
        val distance1 = Math.sqrt(Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0))
        text = distance1.toString()

        val sResult1 = "Distance between the two points in 3D space: $text"
        println(sResult1)

        text = "0.0"
        val distance2 = Math.sqrt(Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0))
        text = distance2.toString()
        val sResult2 = "Distance between the two points in 3D space: ${text}"
        println(sResult2)
        val sbResult = StringBuilder().append('(').append(-38.9).append(", ").append(16.05).append(", ").append(10.06).append(')')
        text = sbResult.toString()
        return z.toLong() + (x2 + x3 + y) + calcMatrixSection(y.toDouble(), x3.toString(), x2.toString(), x2.toDouble())
    }

    /**
     * Prints a common prefix, a squares map, trapped water and an average, then returns the text
     * built by printAndAppendLongString with '1' appended; z is narrowed with toInt for the map
     * size.
     */
    private fun calcPrefixSection(z: Long, z1: String): String {
        text = 0.toString()
        println("result = $text")
        val a = arrayOf("flower", "flow", "flight")
        var prefix = ""
        // Compares each column of the first word with every other word, and the length check stops
        // before indexing past a shorter word; for flower, flow and flight column 2 pits o against
        // i, so the prefix is fl.
        for (i in a[0].indices) {
            val c = a[0][i]
            var mismatch = false
            for (j in 1 until a.size) {
                if (i >= a[j].length || a[j][i] != c) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                break
            }
            prefix += c
        }

        text = prefix
        println("result = $text")

        val size = z.toInt()
        val map = mutableMapOf<Int, Int>()
        // For size 3 the map is {1=1, 2=4, 3=9}; a size below 1 leaves it empty.
        for (i in 1..size) {
            map[i] = i * i
        }

        val sResult2 = "Perfect squares up to $size: $map"
        println(sResult2)

        val heights = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        val left = IntArray(heights.size)
        val right = IntArray(heights.size)
        // left[i] is the tallest bar from 0 through i and right[i] the tallest from i to the end;
        // water at i is the lower of the two minus the bar's own height, never negative because
        // both maxima include heights[i].
        left[0] = heights[0]
        for (i in 1 until heights.size) {
            left[i] = maxOf(left[i - 1], heights[i])
        }
        right[heights.size - 1] = heights[heights.size - 1]
        for (i in heights.size - 2 downTo 0) {
            right[i] = maxOf(right[i + 1], heights[i])
        }

        // adds the amount at every position, so text ends as the total
        text = "0"
        // These heights hold 6 units in total.
        for (i in heights.indices) {
            text = (text.toInt() + minOf(left[i], right[i]) - heights[i]).toString()
        }

        val sResult4 = "result = $text"

        println(sResult4)

        // Size 8 gives doubled 16, root 4 and square 256; doubled * doubled is Int arithmetic and
        // wraps once doubled exceeds 46340.
        val doubled = size * 2
        val sResult3 = concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: ")
        println(sResult3)

        val data = listOf(1, 2, 3, 4, 5)
        text = "0"
        text = (data.sum() / data.size).toString()

        val sResult5 = "Average of the numbers = $text"
        // The returned string ends with '1' appended after whatever printAndAppendLongString
        // builds.
        return LongStringPrinter.printAndAppendLongString(System.out, sResult5, z, z1).append('1').toString()
    }

    /**
     * Prints digit frequencies of z and several fixed results, then returns z2 + z + z1 plus
     * calcWordSection; z2 must be integer text for toLong.
     */
    private fun calcFrequencySection(z2: String, z: Long, z1: Int): Double {
        val num = z.toString()
        val charCount = LinkedHashMap<Char, Int>()
        // Counts each character of z's decimal text in first-seen order, e.g. 1224 gives {1=1,
        // 2=2, 4=1}; a negative z also counts '-'.
        for (c in num) {
            val count = charCount[c]
            if (count == null) {
                charCount[c] = 1
                continue
            }
            charCount[c] = count + 1
        }

        val sResult1 = "Frequency of characters in $num: $charCount"
        println(sResult1)

        val nums = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var maxLength = 1
        var currentLength = 1
        var currentStart = 0
        var maxStart = 0

        // Same longest-increasing-run scan as in calcDigitSection, again giving start 8 and length
        // 7.
        for (i in 1 until nums.size) {
            if (nums[i] > nums[i - 1]) {
                currentLength++
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    maxStart = currentStart
                }
            } else {
                currentLength = 1
                currentStart = i
            }
        }

        val evaluation1 = "result = ${nums.copyOfRange(maxStart, maxStart + maxLength)}"

        println(evaluation1)

        text = ""
        val num1 = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var left = 0
        var right = num1.size - 1

        // Two-pointer search over the sorted array: a small sum moves left up, a large one moves
        // right down. 1 + 10 = 11 drops right, then 1 + 9 = 10 stops with 1 and 9; text still
        // empty afterwards means no pair was found.
        while (left < right) {
            val sum = num1[left] + num1[right]
            when {
                sum == 10 -> {
                    val sResult2 = "Elements found: ${num1[left]} and ${num1[right]}"
                    text = sResult2
                    break
                }
                sum < 10 -> left++
                else -> right--
            }
        }

        if (text.isEmpty()) {
            text = "No elements found that sum up to 10"
        }
        println(text)

        text = ""
        val romanNumerals = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val numeralValues = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        var p = 10

        // Greedy conversion from the largest value: for p = 10 every value above 10 is skipped, X
        // matches once and p drops to 0, so text ends as X.
        for (i in romanNumerals.indices) {
            while (p >= numeralValues[i]) {
                text = romanNumerals[i]
                p -= numeralValues[i]
            }
        }
        print(text)

        text = 0.toString()
        val sResult3 = "result = $text"
        val angle = Math.PI / 4
        val x = SinPrinter.printSinScale(System.out, sResult3, angle, 5.0) * Math.cos(angle)
        // With radius 5 and angle π/4, y = 5·sin² = 2.5 and z = 5·cos ≈ 3.536.
        val yBase = Math.sin(angle) * 5.0
        val y = Math.sin(angle) * yBase
        val zCoord = 5.0 * Math.cos(angle)
        val b = StringBuilder().append("x = ").append(x).append(", y = ").append(y).append(", z = ").append(zCoord)
        text = b.toString()

        text = ""
        // The length of (3, 4, 12) is √169 = 13, so the components print as 3/13, 4/13 and 12/13;
        // Int.div(Double) gives a Double quotient.
        val c = Math.sqrt(((3 * 3) + (4 * 4) + (12 * 12)).toDouble())
        val sResult7 = StringBuilder().append("Normalized Vector: (").append(3.div(c)).append(", ").append(4.div(c)).append(", ").append(12.div(c)).append(')')
        text = sResult7.toString()
        val sResult8 = text
        println(sResult8)

        val arr = intArrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        // The value 2 appears three times, so text becomes 3.
        for (value in arr) {
            if (value == 2) {
                count++
            }
        }
        text = count.toString()

        val sResult9 = "result = $text"
        println(sResult9)

        // z2.toLong() requires integer text; z fills both middle Long parameters of
        // calcWordSection.
        return z2.toDouble() + z + z1 + calcWordSection(z2.toLong(), z, z, z.toString())
    }

    /**
     * Function that should be implemented but the implementation is not given yet.
     */
    fun notImplemented(): Unit = throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
}
