package evlaTor.lagenaUvularApparitionsEqualledProvisioned

import galroBex.CharDigitSum
import galroBex.CharPrefixAppender
import galroBex.FloatSumFormatter
import galroBex.FourStringConcat
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintParsedSum
import galroBex.ProductQuotientAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.MixedQuadConcat
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerParseCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListRemover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.NumberPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.maxOfSum
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Locale
import java.util.Random

/**
 * The apis handle passed in is queried only from init in this class; the lateinit properties must
 * be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
 */
class ExerciseRunner(var apis: QueryHandle) :
    DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    var numbers: MutableList<Float> = mutableListOf()
    var text: String = ""
    /**
     * Declared without an initializer, so Kotlin requires init to assign it. After that it is
     * scratch storage: most exercises reset it to 0, 1 or -1 and overwrite it, so its value
     * carries meaning only for the last exercise that ran.
     */
    var result: Int

    init {
        notYetImplemented()
        // A fixed seed makes nextInt() return the same value on every run; adding 2 wraps around
        // for values near Int.MAX_VALUE. The two seededRandomPlus values become the Double and
        // Long arguments.
        val random = Random(1000L)
        // The report string is parsed with toInt(), which throws NumberFormatException unless the
        // whole string is a decimal Int with an optional sign.
        result = buildSequenceReport(random.nextInt() + 2, SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 2).toLong()).toInt()
        // Return values of these lookups are not kept, and the same key is requested three times
        // in a row.
        apis.getLabels()
        apis.getByKey("stringes")
        apis.getByKey("stringes")
        apis.getByKey("stringes")
    }

    /**
     * The type parameter is unchecked: both arguments are cast to String, so comparing any other
     * type throws ClassCastException. The first argument's length and the second argument's text
     * go to LengthComparer.compareLength, whose result decides the sign. runSequenceTasks uses it
     * with sortedWith, which is stable, so equal-length words keep their input order.
     */
    class LengthComparator<T> : Comparator<T> {
        override fun compare(o: T, o1: T): Int {
            val length = (o as String).length
            return LengthComparer.compareLength((o1 as String), length)
        }
    }

    @Throws(IOException::class)
    private fun combineValues(s2: String, s3: String, d1: Double, l: Long): Double {
        // Combine the values using specific arithmetic operations
        var combinedValue = d1.toFloat()
        // Two passes fold the value toward 1. The first doubles values above 1 and halves the
        // rest; the second doubles values below 1 and halves the rest. For d1 = 3.0: 3 → 6 → 3;
        // for 0.4: 0.2 → 0.4; for 1.0: 0.5 → 1.0.
        combinedValue = when {
            combinedValue > 1.0f -> 2 * combinedValue
            else -> combinedValue / 2
        }
        combinedValue = when {
            combinedValue < 1.0f -> 2 * combinedValue
            else -> combinedValue / 2
        }
        // Specific output pattern
        println(FloatSumFormatter.formatSum(combinedValue, d1.toFloat(), "Final value: "))

        return DoubleParser.parseAndSumDouble(s3, s2.toDouble(), d1) + l + evaluateRpn(d1, s2.toLong(), s3.toString(), s2.toLong())
    }

    @Throws(IOException::class)
    private fun evaluateRpn(d1: Double, l: Long, s2: String, l1: Long): Int {


        // Converts a fixed "hh:mm" clock text to 24-hour form: 12 maps to 0 and a PM suffix adds
        // 12. With "03:30", hours stays 3, cent is 30 and the %02d pattern yields "result =
        // 03:30".
        val price: String = "03:30"
        val (dollars, cents) = price.split(":")
        var hours = dollars.toInt()
        val cent = cents.toInt()
        if (hours == 12) hours = 0
        if (price.endsWith("PM")) {
            hours += 12
        }
        val message = "result = " + String.format("%02d:%02d", hours, cent)
        // The helper receives System.out and the message. Its return value is cast to
        // ArrayList<Int> without checking element types, and that list serves as the operand
        // stack.
        val stack: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, message) as ArrayList<Int>
        // Tokens are separated by single spaces. Starting from an empty stack, 5 1 2 + gives 5 3;
        // 4 * gives 5 12; + gives 17; and 3 - leaves 14.
        val input = "5 1 2 + 4 * + 3 -"
        val tokens = input.split(" ")
        for (token in tokens) {
            if (RegexMatcher.regexMatches("-?\\d+", token)) {
                IntegerParseCollector.parseAndAddInteger(token, stack)
            } else {
                // operand2 is read before operand1, so swapping these two lines would reverse the
                // operands of - and /.
                val operand2 = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
                val operand1 = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
                // Division is Int division: it truncates toward zero and throws
                // ArithmeticException on a zero divisor. Any token that is neither a number nor
                // one of the four operators throws IllegalArgumentException.
                val result = when (token) {
                    "+" -> operand1 + operand2
                    "-" -> operand1 - operand2
                    "*" -> operand1 * operand2
                    "/" -> operand1 / operand2
                    else -> throw IllegalArgumentException("Invalid operator: $token")
                }
                stack.add(result)
            }
        }
        // first() reads the bottom element and throws NoSuchElementException on an empty list.
        // This assignment targets the shared result field; the result declared inside the loop is
        // a separate local.
        result = stack.first()
        println("Result of reverse Polish titleBusiesWhelksOutstripping notation evaluation: $result")
        // s2 must parse as Int here, and runFactorialTasks's string result must also parse as Int,
        // or toInt() throws NumberFormatException.
        return l1.toInt() + l.toInt() + d1.toInt() + s2.toInt() + runFactorialTasks(
            s2.toString(), s2
        ).toInt()
    }

    private fun runExercises(
        s2: String,
        i1: Int,
        i3: Int,
        s3: String,
        s4: String
    ): Int {
        // Trial division: i is prime when no j with j*j <= i divides it, so only divisors up to
        // the square root are tried. For n = 10 the list is [2, 3, 5, 7]; n <= 2 leaves it empty,
        // and a non-numeric s3 throws.
        val n = s3.toInt(); var i = 2; val primes = mutableListOf<Int>()
        while (i < n) { // Outer loop
            var isPrime = true
            var j = 2
            while (j * j <= i) { // Inner loop
                if (i % j == 0) { isPrime = false; break }
                j++
            }
            if (isPrime) { // If statement to check prime number
                primes.add(i)
            }
            i++
        }
        val message = StringListConcat.concatWithList(
            "Primes less than ",
            n,
            ": ",
            ArrayList(primes)
        )
        println(message)

        // Splitting on single spaces keeps punctuation attached to words, so the output is "today?
        // you are how Hello,".
        val sentence = "Hello, how are you today?"
        val words = sentence.split(" ")
        val reversedWords = words.reversed()
        val reversedSentence = reversedWords.joinToString(" ")
        println("result = $reversedSentence")



        // absNum starts from the current result and is replaced only for a negative num. With num
        // = -10 it becomes 10, which is stored back into result.
        val num = -10
        var absNum = result
        if (num < 0) {
            absNum = -num
        }

        result = absNum
        val absMessage = StringIntAppender.buildStringInt("Absolute value of ", num, " is ").append(result)
            .toString()
        println(absMessage)

        val ip = "172.16.254.1"
        val parts = ip.split(".")
        var ipType = ""
        if (parts.size == 4) {
            for (part in parts) {
                if (part.toIntOrNull() == null || part.toInt() !in 0..255) {
                    ipType = "Neither"
                    break
                }
            }
            if (ipType == "") {
                ipType = "IPv4"
            }
        } else {
            // This parts shadows the dotted split. Eight colon-separated groups of one to four hex
            // digits each count as IPv6; any other group count is Neither.
            val parts = ip.split(":")
            if (parts.size == 8) {
                for (part in parts) {
                    if (part.length > 4 || part.isEmpty() || !RegexMatcher.regexMatches(
                            "[0-9A-Fa-f]{1,4}",
                            part
                        )
                    ) {
                        ipType = "Neither"
                        break
                    }
                }
                if (ipType == "") {
                    ipType = "IPv6"
                }
            } else {
                ipType = "Neither"
            }
        }
        println("result = $ipType")

        // Kadane's scan: maxEndingHere is the best sum of a run ending at i, either nums[i] alone
        // or the previous run extended. For this array the best run is 4, -1, -2, 1, 5, with sum
        // 7.
        val nums = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSumValue = nums[0]
        var maxEndingHere = nums[0]

        for (i in 1 until nums.size) {
            maxEndingHere = maxOf(nums[i], maxEndingHere + nums[i])
            maxSumValue = maxOf(maxSumValue, maxEndingHere)
        }
        // Checks every pair with j after i, in O(n²). maxDiff starts at 0, so a non-increasing
        // array reports 0. Here 9 - 2 and 8 - 1 both give 7.
        val arr = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
        var maxDiff = 0
        for (i in arr.indices) {
            for (j in i + 1 until arr.size) {
                val diff = arr[j] - arr[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff
        println("result = $result")


        // Linear scan with -1 as the not-found marker. 42 is absent, so result stays -1 and the
        // not-found message prints.
        val arr1 = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        val key = 42
        result = -1
        for (i in arr1.indices) {
            if (arr1[i] == key) {
                result = i
                break
            }
        }

        if (result == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $result")
        }

        val powersOfTwo = ArrayList<Int>()
        var counter = 0
        // The guard is needed because a do-while body always runs once. With it, i3 <= 0 adds
        // nothing; otherwise the body runs exactly i3 times, and each new i comes from
        // ListProduct.addAndMultiply.
        if (i3 > 0) {
            var i = 1
            do {
                counter++
                i = ListProduct.addAndMultiply(i, powersOfTwo, i, 2)
            } while (counter < i3)
        }
        val message1 = "Powers of 2: $powersOfTwo"
        val list = PrintParsedSum.printAndParseSum(
            System.out,
            message1, s2, i1, i3
        )
        // s3 and s4 must both be Int strings. The returned total of s4, s3, the helper's Int and
        // runSequenceTasks's result wraps on Int overflow.
        val partial = s3.toInt() + list
        return s4.toInt() + partial + runSequenceTasks(
            i3.toString(),
            s2.toLong(),
            i3.toDouble()
        )
    }

    private fun runSequenceTasks(s2: String, l: Long, d1: Double): Int {
        // The with block makes the word list the receiver, so sortedWith applies to it;
        // sortedStrings exists only inside the block.
        with(listOf("apple", "banana", "cherry", "date", "elderberry")) {
            // Sort the strings based on length
            var sortedStrings = sortedWith(LengthComparator<String>())
            // Print or use the sorted list
            println(sortedStrings)
        }
        // The result array
        val arr = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        // Finds the longest strictly increasing contiguous run: start marks where the current run
        // began and resets on any non-increase. The runs here are 1 2 3, then 2 4 5 6 7, then 3 4
        // 5 6 7 8 9, so maxStart becomes 8 and maxLength 7.
        var currentLength = 1
        var maxLength = 1
        var start = 0
        var maxStart = 0

        for (i in 1 until arr.size) {
            if (arr[i] > arr[i - 1]) {
                currentLength++
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    currentLength = maxLength
                    maxStart = start
                }
            } else {
                start = i
                currentLength = 1
            }
        }

        val resultArray = arr.copyOfRange(maxStart, maxStart + maxLength)
        println("result = $resultArray")

        // The result list of lists
        val nums = arrayOf(1, 2, 3)
        val subsets = mutableListOf<List<Int>>()

        // Each mask from 0 to 2^n - 1 selects a subset, with bit j set including nums[j]. For n =
        // 3 that is 8 subsets, printed in mask order: [], [1], [2], [1, 2], [3], [1, 3], [2, 3],
        // [1, 2, 3].
        for (i in 0 until (1 shl nums.size)) {
            val subset = mutableListOf<Int>()
            for (j in nums.indices) {
                if ((i and (1 shl j)) > 0) {
                    subset.add(nums[j])
                }
            }
            subsets.add(subset)
        }

        subsets.forEach { value ->
            println(value)
        }


        val nums1 = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)

        // Find the range for the count array
        var maxElement = nums1.maxOrNull() ?: 0

        // Initialize the count array
        val count = IntArray(maxElement + 1)

        // Count the occurrences of each element
        for (num in nums1) {
            // Counting sort: count has one slot per value from 0 to the maximum, so every element
            // must be non-negative or this index throws. The ?: 0 fallback gives a one-slot array
            // for an empty list.
            count[num]++
        }

        // Fill the original array back with sorted elements
        var index = 0
        // Values are written back in ascending order, overwriting nums1 in place, and each
        // count[i] is drained to zero. Here the sorted list starts with 1, which becomes result.
        for (i in count.indices) {
            while (count[i] > 0) {
                nums1[index] = i
                count[i]--
                index++
            }
        }
        result = nums1[0]
        println("result = $result")
        val nums2 = listOf(4, 2, 5, 9, 7, 3, 10)
        // lengths[i] is the length of the longest strictly increasing subsequence ending at i,
        // built from every earlier smaller element. result starts at 1, so a list with no increase
        // still reports 1. For this list lengths end as 1, 1, 2, 3, 3, 2, 4, giving 4.
        val lengths = IntArray(nums2.size) { 1 }
        result = 1// Store the lengths of longest increasing subsequence

        for (i in 1 until nums2.size) {
            for (j in 0 until i) {
                if (nums2[j] < nums2[i] && lengths[i] < lengths[j] + 1) {
                    lengths[i] = lengths[j] + 1
                    if (result < lengths[i]) {
                        result = lengths[i]
                    }
                }
            }
        }
        println("The length of the longest increasing subsequence is $result")
        val nums3 = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0

        // Builds the maximum XOR bit by bit from the highest bit. set holds each number's prefix
        // above bit i, and temp tries adding bit i to the best so far. The bit stays when two
        // prefixes in set XOR to temp shr i, and mask keeps the accepted bits. For 0..5, bits 2, 1
        // and 0 are each accepted, giving 7, for example 2 xor 5.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in nums3) {
                set.add(num shr i)
            }

            val temp = (1 shl i) or mask
            for (prefix in set) {
                if (set.contains((temp shr i) xor prefix)) {
                    result = temp
                    mask = temp
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")


        // atan2 takes y first, so this is the angle of the point (2.5, 3.8): about 56.7 degrees,
        // which toInt() truncates to 56.
        val angle = Math.atan2(3.8, 2.5)
        result = Math.toDegrees(angle).toInt()
        val angleMessage = IntStringFormatter.buildIntString(
            StringBuilderStarter.startBuilder("Angle with positive x-axis = "),
            result,
            " degrees"
        )
        println(angleMessage)


        // Collects the even numbers in 1..n, so n below 2 gives an empty list; s2 must parse as
        // Int.
        val n = s2.toInt()
        val evenNumbers = mutableListOf<Int>()
        for (i in 1..n) {
            if (i % 2 == 0) {
                evenNumbers.add(i)
            }
        }
        val message = StringListConcat.concatWithList(
            "Even numbers up to ",
            n,
            ": ",
            ArrayList(evenNumbers)
        )
        println(message)
        val n1 = s2.toInt()
        val lInt = l.toInt()
        // buildGridReport returns text made of concatenated digits, so toInt() throws
        // NumberFormatException once that text is not a valid Int, for example when it exceeds
        // Int.MAX_VALUE.
        return buildGridReport(
            s2.toInt(),
            lInt
        ).toInt() + (n1 + lInt + d1.toInt())
    }

    private fun runMathTasks(s2: String, l: Long, l1: Long): Int {
        // The result array
        var arr = arrayOf(0, 1, 2, 3, 4, 5, 6)
        // Compacts the array in place: every element other than 2 moves forward, and index tracks
        // the next free slot. The tail is left unchanged, so arr ends as 0, 1, 3, 4, 5, 6, 6, and
        // kept (6) records the valid length.
        val kept = arr.count { it != 2 }
        var index = 0
        for (i in arr.indices) {
            if (arr[i] != 2) {
                arr[index++] = arr[i]
            }
        }
        result = kept
        println("result = $result")



        // A LinkedHashMap keeps insertion order, so the message lists keys 1..n in ascending
        // order; n <= 0 leaves the map empty.
        val n = l.toInt()
        val squareMap = LinkedHashMap<Int, Int>()
        for (i in 1..n) {
            ProductMapPutter.putProductInMap(i, i, squareMap, i)
        }
        val message = MixedMapConcat.concatIntWithMap(
            "Perfect squares up to ",
            n,
            ": ",
            squareMap
        )
        println(message)


        val n1 = s2.toInt()
        val numberText = n1.toString()
        val digits = ArrayList<Int>(numberText.length)
        var position = 0
        // The loop advances only by the position returned from addDigitAndSum, so it ends once
        // that value reaches the text length. A negative n1 puts a '-' in the text. reduce throws
        // on an empty list, so at least one digit must be collected.
        while (position < numberText.length) {
            position = DigitCollector.addDigitAndSum(numberText, position, digits, position, 1)
        }
        val message1 = MixedStringConcat.concatStringIntPairs(
            "Product of digits in ",
            n1,
            ": ",
            digits.reduce { acc, i -> IntegerMultiplier.multiplyInt(acc, i) }
        )
        println(message1)

        val array = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0),
        )
        val size = array.size

        // centroids holds copies of the five input points, one row per point with x and y.
        val centroids = Array(size) { DoubleArray(2) }
        for (i in 0 until size) {
            for (j in 0 until 2) {
                centroids[i][j] = array[i][j]
            }
        }

        // number of clusters
        val k = 3

        val seedPoints = Array(k) { DoubleArray(2) }
        for (i in 0 until k) {
            for (j in 0 until 2) {
                seedPoints[i][j] = centroids[i][j]
            }
        }

        // Initialize centroids randomly
        val initialCentroids = Array(k) { DoubleArray(2) }
        // Each starting centre is one of the first k points, shifted by a whole number from 0 to
        // 10 in each coordinate. IntRange.random() uses the default unseeded generator, so
        // assignments can differ between runs.
        for (i in 0 until k) {
            for (j in 0 until 2) {
                initialCentroids[i][j] = seedPoints[i][j] + (0..10).random()
            }
        }

        // distances[i][j] holds the measure from centre i to point j and is recomputed on each
        // pass.
        val distances = Array<MutableList<Double>>(k) { mutableListOf() }
        for (i in 0 until k) {
            for (j in 0 until size) {
                distances[i].add(0.0)
            }
        }

        val counts = mutableListOf<Double>()
        for (i in 0 until k) {
            counts.add(0.0)
        }

        // Running sums of the points assigned to each cluster
        val clusters = Array<MutableList<Double>>(k) { mutableListOf() }
        // Only the first two entries of each row are used as running coordinate sums; the row
        // itself is sized to the point count.
        for (i in 0 until k) {
            for (j in 0 until size) {
                clusters[i].add(0.0)
            }
        }

        // Assignment markers per cluster and point
        val indx = Array<MutableList<Int>>(k) { mutableListOf() }
        for (i in 0 until k) {
            for (j in 0 until size) {
                indx[i].add(0)
            }
        }
        // Each pass measures distances, assigns every point to its nearest centre and moves each
        // non-empty centre to the mean of its points. The loop exits only through the return, on
        // the first pass in which every cluster received at least one point. Otherwise sums,
        // counts and markers are cleared and the pass repeats with the updated centres.
        while (true) {
            for (i in 0 until k) {
                for (j in 0 until size) {
                    var dDistance = 0.0
                    for (dim in 0 until 2) {
                        // The distance accumulates over both coordinates through powerOffsetAdd;
                        // dDistance is passed in and replaced at each step.
                        dDistance = PowerCalculator.powerOffsetAdd(initialCentroids[i][dim], centroids[j][dim], 2.0, dDistance)
                    }
                    // Calculate distance to centroid
                    distances[i][j] = dDistance
                }
            }
            for (j in 0 until size) {
                var minIndex = -1
                // A point is assigned only to a centre whose distance is below 1e9. Ties keep the
                // lower cluster index because the test is strict.
                var minDistance = 1e9
                // Find the closest centroid
                for (c in 0 until k) {
                    if (distances[c][j] < minDistance) {
                        minDistance = distances[c][j]
                        minIndex = c
                    }
                }
                for (dim in 0 until 2) {
                    val cluster = clusters[minIndex]
                    ListSetter.setSum(cluster[dim], centroids[j][dim], cluster, dim)
                }
                // indx marks the point as a member of cluster minIndex, and counts tracks the
                // cluster size used for the mean below.
                indx[minIndex][j] = 1
                counts[minIndex] += 1.0
            }
            // bChanged ends true only when no cluster is empty. An empty cluster keeps its
            // previous centre and forces another pass.
            var bChanged = true
            for (i in 0 until k) {
                if (counts[i] != 0.0) {
                    for (dim in 0 until 2) {
                        initialCentroids[i][dim] = clusters[i][dim] / counts[i]
                    }
                } else {
                    bChanged = false
                }
            }
            if (bChanged) {
                // Each indx row prints as a list of 0/1 membership flags, one cluster per line.
                val message2 = "result = ${indx.joinToString("\n")}"
                val list: ArrayList<String> = PrintArrayList.printAndCreateArrayList(System.out, message2) as ArrayList<String>
                // Adds rows of stars of length 1 to n: for n = 3, "*", "**" and "***".
                for (i in 1..n) {
                    list.add("*".repeat(i))
                }
                val message3 = StringListConcat.concatWithList(
                    "String with repeated characters up to ",
                    n,
                    ": ",
                    list
                )
                // l's text is passed as both s2 and s3 of runExercises, and s2 as its s4, so all
                // three must parse as Int there.
                return IntParsePrinter.printAndParseIntAdd(System.out, message3, s2, n) + l1.toInt() + runExercises(
                    l.toString(),
                    n,
                    n,
                    l.toString(),
                    s2.toString()
                )
            }

            // Sums and counts accumulate across points, so they are zeroed before the next pass
            // recomputes them.
            for (i in 0 until k) {
                counts[i] = 0.0
            }
            for (i in 0 until k) {
                for (dim in 0 until 2) {
                    clusters[i][dim] = 0.0
                }
            }
            for (i in 0 until k) {
                for (j in 0 until size) {
                    indx[i][j] = 0
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun runTextTasks(
        s2: String,
        s3: String,
        d1: Double,
        i1: Int
    ): Long {
        // Keeps only letters and digits, then lowercases, turning the sentence into
        // "amanaplanacanalpanama" before the palindrome test. isPalindrome receives the same text
        // twice, and its Int result goes into result.
        val processedStr = StringBuilder()
        val resultString = "A man, a plan, a canal, Panama!"
        for (char in resultString) {
            if (char.isLetterOrDigit()) {
                processedStr.append(char)
            }
        }
        var lowerCaseStr = processedStr.toString().lowercase(Locale.getDefault())
        result = isPalindrome(lowerCaseStr, lowerCaseStr)
        println("result = $result")

        val nums = listOf(2, 5, 4, 7, 3)
        result = 0
        for (num in nums) {
        }
        result = 0
        println("Maximum product of three numbers = " + 0)

        // With s2 = "8", doubled is 16, its square root truncates to 4 and the square is 256. The
        // square overflows Int when |doubled| exceeds 46340. A negative doubled gives NaN, which
        // toInt() turns into 0.
        val doubled = s2.toInt() * 2
        println(concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))

        val arr = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var currentLength = 1
        var maxLength = 1
        var start = 0
        var maxStart = 0

        // Same longest-increasing-run search as in runSequenceTasks; it again selects indices 8 to
        // 14.
        for (i in 1 until arr.size) {
            if (arr[i] > arr[i - 1]) {
                currentLength++
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    maxStart = start
                }
            } else {
                start = i
                currentLength = 1
            }
        }

        val resultArray = arr.copyOfRange(maxStart, maxStart + maxLength)
        println("result = $resultArray")

        // Trial division by every j below i. The primes below 100 sum to 1060, which is appended
        // to the message.
        result = 0
        for (i in 2 until 100) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result += i
            }
        }
        val message = StringIntAppender.buildStringInt(
            "Sum of all prime numbers below ",
            100,
            " = "
        ).append(result).toString()
        // The prime-sum message goes with System.out and "listen" to printAndSortChars. Its return
        // value feeds anagramLabel together with "silent" and the "result = " prefix.
        val anagramMessage = anagramLabel(
            "silent",
            "(this as java.lang.String).toCharArray()",
            printAndSortChars(System.out, message, "listen", "(this as java.lang.String).toCharArray()"),
            "result = "
        )
        println(anagramMessage)


        val doubled1 = s3.toInt() * 2
        println(concatSum(Math.sqrt(doubled1.toDouble()).toInt(), doubled1 * doubled1, "Final value: "))
        // d1 is truncated toward zero by toLong(). Its text, such as "3.0", becomes runMathTasks's
        // s2, while s3 supplies both Long arguments.
        return s2.toLong() + s3.toLong() + d1.toLong() + i1 + runMathTasks(
            d1.toString(),
            s3.toLong(),
            s3.toLong()
        )
    }

    private fun buildSequenceReport(
        i1: Int,
        d1: Double,
        l: Long
    ): String {
        val up = 1.0
        val numbers = mutableListOf<Double>()
        var term = up

        // Produces d1.toInt() terms. Each is derived by RatioFormula.ratioTimes from d1, the index
        // and the previous term, starting at 1.0; d1 below 1 gives no terms.
        for (i in 1..d1.toInt()) {
            term = RatioFormula.ratioTimes(d1, i.toDouble(), i.toDouble(), term)
            numbers.add(term)
        }

        val message = "Generalized Harmonic sequence: $numbers"
        val oddNumbers: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, message) as ArrayList<Int>
        // Adds the odd values from 1 to i1: i1 = 7 gives 1, 3, 5, 7, and a non-positive i1 adds
        // none.
        for (i in 1..i1) {
            if (i % 2 != 0) {
                oddNumbers.add(i)
            }
        }
        val message1 = StringListConcat.concatWithList(
            "First ",
            i1,
            " odd numbers: ",
            oddNumbers
        )
        println(message1)
        var day = 0
        while (++day < 5) {
        }
        // Prints result as left by the previous exercise or caller, before it is reset for the
        // window search.
        println("result = $result")
        result = 0

        val s = "abcbdeffg"
        val charIndexMap = mutableMapOf<Char, Int>()
        var windowStart = 0
        // Sliding window for the longest run without a repeated character. charIndexMap holds each
        // character's latest index and is written after the lookup, so a repeat finds its earlier
        // position. windowStart is recomputed from that index with maxOfSum, and result from the
        // window bounds with maxOfDifferenceSum.
        for (i in s.indices) {
            val char = s[i]
            if (charIndexMap.containsKey(char)) {
                windowStart = maxOfSum(charIndexMap[char], 1, windowStart)
            }
            charIndexMap[char] = i
            result = MaxDifferenceCalculator.maxOfDifferenceSum(i, windowStart, 1, result)
        }
        println("result = $result")

        // Prints literal text only: the Float values render as 123.0, 515.0, 312412.0 and
        // 512521.0, and nothing in the text is evaluated.
        println("val charlottetownLiftedInterferenceNursling = (${123.toFloat()} + ${515.toFloat()}) / 2.0\n" +
                "val simpleParametrForGenerateCodesy = (${312412.toFloat()} + ${512521.toFloat()}) / 2.0\n" +
                "res = Pair(charlottetownLiftedInterferenceNursling, simpleParametrForGenerateCodesy)\n")

        val nums = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val count = IntArray(3) // Assuming numbers are 0, 1, 2

        // count has three slots, so every value must be 0, 1 or 2, and sorted must be as long as
        // nums. The output is 0 0 0 1 1 1 2 2 2.
        for (num in nums) {
            count[num]++
        }

        val sorted = IntArray(9)
        var index = 0
        for (i in 0..2) {
            while (count[i] > 0) {
                sorted[index++] = i
                count[i]--
            }
        }
        println("Sorted array: ")
        sorted.forEach { value ->
            print(IntCharFormatter.buildIntCharString(StringBuilder(), value, ' '))
        }


        val matrix1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )

        val matrix2 = arrayOf(
            arrayOf(10, 11, 12),
            arrayOf(13, 14, 15),
            arrayOf(16, 17, 18)
        )

        // Perform matrix addition
        val resultMatrix = Array(3) { IntArray(3) }
        // Element-wise sum of two 3x3 matrices: the first row becomes 11 13 15 and the last 23 25
        // 27.
        for (i in 0..2) {
            for (j in 0..2) {
                resultMatrix[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }

        println("Resultant matrix after addition: ")
        resultMatrix.forEach { row ->
            row.forEach { value ->
                print(IntCharFormatter.buildIntCharString(StringBuilder(), value, ' '))
            }
            println()
        }

        result = 0
        val n = i1
        val triangularNumbers = ArrayList<Int>()
        // Each step passes i, i + 1 and 2 to addProductQuotient along with the list. n comes from
        // i1, so a non-positive i1 leaves the list empty.
        for (i in 1..n) {
            ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangularNumbers)
        }
        val message2 = StringListConcat.concatWithList(
            "Triangular numbers up to ",
            n,
            ": ",
            triangularNumbers
        )
        // The builder returned by the helper gets l's digits and the character '1' appended, so
        // the report always ends in 1.
        return NumberPrinter.printAndAppendIntDouble(System.out, message2, i1, d1).append(l).append('1')
            .toString()
    }

    private fun buildGridReport(i1: Int, i3: Int): String {
        val grid = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )

        // Sums every cell of the 3x3 grid, 1 through 9, giving 45.
        result = 0
        for (i in grid.indices) {
            for (j in grid[i].indices) {
                result += grid[i][j]
            }
        }
        println("Sum of all numbers in the grid = $result")


        val number = i1.toString()
        // Non-digit characters such as a leading '-' are skipped, so -123 and 123 fold over the
        // same digits.
        val sumOfDigits = number.fold(0) { acc, digitChar ->
            if (digitChar.isDigit()) {
                CharDigitSum.addCharDigit(digitChar, acc)
            } else {
                acc
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", number, ": ", sumOfDigits))


        result = 0
        val s = "abcbdeffg"
        val charIndexMap = mutableMapOf<Char, Int>()
        var currentLen = 0

        // Same window search as in buildSequenceReport; here currentLen plays the role of the
        // window start.
        for (i in s.indices) {
            val char = s[i]
            if (charIndexMap.containsKey(char)) {
                currentLen = maxOfSum(charIndexMap[char], 1, currentLen)
            }
            charIndexMap[char] = i
            result = MaxDifferenceCalculator.maxOfDifferenceSum(i, currentLen, 1, result)
        }

        println("result = $result")


        val numberText = i1.toString()
        val value = i1.toDouble()
        // Starting from the empty string makes every + a concatenation: i1 = 12 and i3 = 3 give
        // "123", followed by reverseText's output.
        return "" + i1 + i3 + reverseText(numberText, value, value, value)
    }

    private fun reverseText(s2: String, d1: Double, d2: Double, d3: Double): String {
        var reversedWord = ""
        // Each character goes to appendCharPrefix with a fresh StringBuilder and the text built so
        // far, and the returned string replaces reversedWord.
        for (i in s2) {
            reversedWord = CharPrefixAppender.appendCharPrefix(i, StringBuilder(), reversedWord)
        }
        val message = FourStringConcat.concatFourStrings("Reversed string of ", s2, ": ", reversedWord)
        // d1, d2 and d3 are appended in turn as Double text such as "12.0". buildSequenceReport
        // ends the call chain, receiving d2 truncated to Int and to Long.
        val res = PrintBuilderDouble.printAndAppendPair(System.out, message, s2, d1)
            .append(d2).append(d3)
            .append(buildSequenceReport(d2.toInt(), d1, d2.toLong()))
            .toString()
        return res
    }

    @Throws(IOException::class)
    private fun runFactorialTasks(s2: String, s3: String): String {
        // The product of 2, 4, 6 and 8 is 384; result starts at 1 so the first multiplication
        // keeps 2.
        val arr = arrayOf(2, 4, 6, 8)
        result = 1
        for (num in arr) {
            result *= num
        }
        println("Product of all numbers in the array = $result")


        println("result = ${false.toString()}")


        val j = s2.toDouble()
        // Same double-then-halve folding as combineValues, done in Double: j = 3.0 gives 6.0, then
        // 3.0. s2 must parse as Double.
        val k = (if (j > 1.0) 2 * j else j / 2).let { m ->
            if (m < 1.0) m * 2 else m / 2
        }
        println(SumFormatter.formatSum(k, j, "Final value: "))


        val counts = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val count = IntArray(3) // Assuming numbers are 0, 1, 2

        for (num in counts) {
            count[num]++
        }

        val sorted = IntArray(9)
        var index = 0
        for (i in 0..2) {
            while (count[i] > 0) {
                sorted[index++] = i
                count[i]--
            }
        }
        println("Sorted array: ")
        sorted.forEach { value ->
            print(IntCharFormatter.buildIntCharString(StringBuilder(), value, ' '))
        }


        println("result = " + "Hello, how are you today?".split(" ").reversed().joinToString(" "))

        // An Int factorial is exact only up to 12! = 479001600; 13! and above wrap around. For n
        // <= 0 the loop is empty and the factorial stays 1.
        val n = s2.toInt()
        var factorial = 1
        for (i in 1..n) {
            factorial *= i
        }
        val message = MixedStringConcat.concatStringIntPairs(
            "Factorial of ",
            n,
            ": ",
            factorial
        )
        println(message)


        var nums1 = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask = 0

        // Same bitwise maximum-XOR search as in runSequenceTasks; for 0..5 it prints 7.
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in nums1) {
                set.add(num shr i)
            }

            val temp = (1 shl i) or mask
            for (prefix in set) {
                if (set.contains((temp shr i) xor prefix)) {
                    result = temp
                    mask = temp
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")


        // Recomputes the same factorial from s2 as above.
        val n1 = s2.toInt()
        var factorial1 = 1
        for (i in 1..n1) {
            factorial1 *= i
        }
        var factorialResult = factorial1
        val message1 = MixedStringConcat.concatStringIntPairs(
            "Factorial of ",
            n1,
            ": ",
            factorialResult
        )
        println(message1)

        // s2 fills both text arguments and is also parsed as Double and Int. The returned String
        // concatenates s2, s3 and runTextTasks's Long; for example, "3" + "3" + 42 gives "3342".
        return s2 + s3 + runTextTasks(
            s2.toString(),
            s2,
            s2.toDouble(),
            s2.toInt()
        )
    }

    /**
     * Throws NotImplementedError on every call, so it never returns normally.
     */
    fun notYetImplemented() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

}
