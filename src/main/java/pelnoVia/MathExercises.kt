/*
 * Bundles small numeric and string exercises into private methods of one DemoBase subclass:
 * character frequencies, a counting sort, primes, matrix diagonals, anagram checks, interval
 * merging, maximum subarray sum, GCD and more. The methods form one call chain. analyzeValue calls
 * ipAddressCheck, then matrixDiagonalDiff, countNonWhitespace, maxDifference, sortAndMultiples,
 * perfectCubeAndFactorial, maxMinElements, secondHighest and finally subsetsAndCircle, and each
 * adds its callee's return value to a sum of its own parameters. The mutable field result is
 * shared scratch state that many steps overwrite before printing, so it only means something right
 * after the line that set it. The values list is written by analyzeValue and read by
 * ipAddressCheck.
 */
package pelnoVia

import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintDoubleBuilder
import galroBex.PrintHashMap
import galroBex.PrintStringBuilder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SumFormatter
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.StringSetConcat
import galroBex.BuilderLengthFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.BuilderDigits
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The SyncListener comes in through the constructor and is stored in the public mutable apis
 * property, so callers can replace it after construction.
 */
class MathExercises constructor( apis: SyncListener) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity

    lateinit var sharedPrefs: SharedPreferences
    var apis: SyncListener = apis
    private val limit = SeededRandomInt.seededRandomInt(1000)
    /**
     * analyzeValue writes indices 0 to 8 with set, which replaces entries at existing indices
     * rather than appending, so the list must already hold at least nine elements before that
     * runs.
     */
    var values: MutableList<Float> = ArrayList()
    var text = ""
    /**
     * Declared without an initializer; Kotlin accepts this because the init block assigns it
     * before construction finishes. Every exercise reuses it as scratch output, so reading it
     * tells only what the most recent writer stored.
     */
    var result: Int

    init {
        this.notImplemented()

        // The five arguments line up with subsetsAndCircle's Double, Long, Double, Int, Long
        // parameters. Its String return goes through toInt, which accepts only a string that is
        // wholly a decimal integer.
        result = this.subsetsAndCircle(
                Random(1000).nextInt().toDouble() + 0.toDouble(),

                             SeededRandomOffset.seededRandomPlus(1000, 1).toLong(),
                                    SeededRandomOffset.seededRandomPlus(1000, 0).toDouble(),
                                    SeededRandomOffset.seededRandomPlus(1000, 0),
                                    SeededRandomOffset.seededRandomPlus(1000, 1).toLong()

        ).toInt()
        // The listener is queried in this fixed order after result is set, with the same key
        // requested twice.
        this.apis.getLabels()
        this.apis.getItem(Random(1000).nextInt())
        this.apis.getLabels()

        this.apis.getByKey("stringes")

        this.apis.getByKey("stringes")
    }

    /**
     * Runs a sequence of independent exercises, then returns zahl as a number plus value, scale
     * and count, plus the value of ipAddressCheck, which starts the rest of the chain. zahl is
     * converted to both Double and Long, so it must be an integer string such as "3". scale sets
     * the upper bound of the prime search.
     */
    private fun analyzeValue(
            value: Double,
            zahl: String,
            scale: Double,
            count: Int
    ): Double {
        // LinkedHashMap keeps first-seen order, so zahl = "aba" prints {a=2, b=1}.
        val stringMaps = LinkedHashMap<Char, Int>()
        for (chars in zahl) {
            stringMaps[chars] = stringMaps.getOrDefault(chars, 0) + 1
        }
        println("Frequency of characters in '$zahl': $stringMaps")
        result = sqrt(25.0).toInt()
        println("result = $result")
        var number = zahl.toDouble()
        // The two conditionals undo each other for every input. A value above 1 doubles to above 2
        // and is then halved back (3.0 to 6.0 to 3.0). A value at or below 1 halves to at most 0.5
        // and is then doubled back. So number ends equal to zahl's value.
        number = if (number > 1.0) {
            number * 2.0
        } else {
            number / 2.0
        }

        number = if (number < 1.0) number * 2.0
        else number / 2.0
        println(SumFormatter.formatSum(number, zahl.toDouble(), "Final value: "))
        val string2 = "your_input_string"
        var num = 0
        var zeroCount = 0
        var oneCount = 0
        var twoCount = 0
        // Counting sort for the values 0, 1 and 2. It tallies each value (three of each here) and
        // then writes them back in order, giving values[0..2]=0, [3..5]=1 and [6..8]=2.
        var arr = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        for (i in arr) {
            when (i) {
                0 -> zeroCount++
                1 -> oneCount++
                2 -> twoCount++
            }
        }
        // num is the running write position shared by all three loops. The guards only skip empty
        // runs, because each loop's own range is already empty when its count is zero.
        if (zeroCount > 0) {
            for (i in 0..< zeroCount) {
                this.values.set(num, 0f)
                num++
            }
        }
        if (zeroCount < oneCount + zeroCount) {
            for (i in zeroCount..< oneCount + zeroCount) {
                this.values.set(num, 1f)
                num++
            }
        }
        if (oneCount + zeroCount < (twoCount + zeroCount + oneCount)) {
            for (i in (oneCount + zeroCount)..< twoCount + zeroCount + oneCount) {
                this.values.set(num, 2f)
                num++
            }
        }
        // The as cast checks only that the object is a HashMap. The Char and Int type arguments
        // are erased and not checked at runtime.
        val stringMap = PrintHashMap.printAndCreateHashMap(System.out, this.values.toString()) as HashMap<Char, Int>
        for (letter in 0 until string2.length) {
            val c = string2[letter]
            stringMap[c] = stringMap.getOrDefault(c, 0) + 1
        }
        // Inverts the frequency map into a map from count to the characters with that count. The
        // order inside each list follows HashMap iteration, which is not defined.
        val map: HashMap<Int, ArrayList<Char>> = HashMap()
        for ((key, value) in stringMap) {
            if (!map.containsKey(value)) map[value] = ArrayList()
            map[value]!!.add(key)
        }
        println("result = $result")
        // Removes the value 2 in place. The first loop counts the elements to keep (6 of 7). The
        // second copies them forward with j as the write index, leaving 0,1,3,4,5,6 in nums[0..5],
        // while nums[6] keeps its old value 6.
        val nums = intArrayOf(0, 1, 2, 3, 4, 5, 6)
        val valueToRemove = 2
        var i = 0
        var j = 0
        for (index in 0 until nums.size) {
            if (nums[index] != valueToRemove) {
                i++
            }
        }
        // This loop's i shadows the outer counter, so result = i below reads the kept count of 6
        // from the first loop.
        for (i in 0 until nums.size) {
            if (nums[i] != valueToRemove) {
                nums[j] = nums[i]
                j++
            }
        }
        result = i
        println("result = $result")
        val pi = 3.14159265358979323846
        val radius = 5
        // 2 * pi * 5 is about 31.4159.
        val perimeterCircle2 = 2 * pi * radius
        println("Circumference of the circle = $perimeterCircle2")
        val base = 2
        val exponent = 4
        // power(2, 4) gives 16.
        result = power(base, exponent)
        println("result = $result")
        // scale is truncated toward zero, so scale 10.9 gives n = 10 and the primes [2, 3, 5, 7].
        // For n of 2 or less the range is empty and the list stays empty.
        val n = scale.toInt()
        val primesLess = mutableListOf<Int>()
        for (i in 2..< n) {
            if (isPrime(i)) {
                primesLess.add(i)
            }
        }
        println("${"Primes less than "}$n: $primesLess")
        return zahl.toDouble() + value + scale + count + ipAddressCheck(
                zahl.toDouble(),
                zahl.toDouble(),
                zahl.toLong()
        )
    }

    /**
     * Recurses once per unit of exponent: power(2, 4) = 2*2*2*2*1 = 16. The exponent must be zero
     * or positive to reach the base case. Products past the Int range wrap.
     */
    private fun power(number: Int, exponent: Int): Int {
        if (exponent == 0) return 1
        return number * power(number, exponent - 1)
    }

    /**
     * Trial division up to the integer square root; for 29 it tests 2 through 5 and finds no
     * divisor. For n below 4 the range is empty and it returns true, and that includes 0, 1 and
     * negatives, where sqrt gives NaN and toInt gives 0. The caller here only passes values of at
     * least 2.
     */
    private fun isPrime(n: Int): Boolean {
        for (i in 2..sqrt(n.toDouble()).toInt()) {
            if (n % i == 0) return false
        }
        return true
    }

    private fun countNonWhitespace(count: Int, long1: Long, long2: Long, long3: Long): Double {
        // Step 1: Start the count at the string's length
        var charCount = (long1 as String).length
        // Step 2: Cast long1 to a string
        val longString = long1 as String
        // Step 3: Iterate over each character in the string
        for (char in longString) {
            // Step 4: If the character is whitespace, decrement count
            if (char.isWhitespace()) {
                charCount--
            }
        }
        // Step 5: Print the count of non-whitespace characters
        println("${"Number of non-whitespace characters in '"}$longString${"': "}$charCount")
        // Step 6: Return the result of the formula
        return count.toDouble() + long1.toDouble() + long2.toDouble() + long3.toDouble() + maxDifference(
                long1.toDouble(),
                long1.toInt(),
                long1.toString(),
                long1.toString(),
                long2.toString()
        )
    }

    /**
     * Returns input parsed as Double, plus value and count, plus secondHighest's value. input is
     * also converted with toLong, so it must be an integer string.
     */
    private fun maxMinElements(input: String, value: Double, count: Long): Double {
        val numbers = arrayOf(10, 5, 20, 15, 30)
        // maxOrNull and minOrNull return null only for an empty array; here they yield 30 and 5.
        val maxElement = numbers.maxOrNull()
        val minElement = numbers.minOrNull()
        result = "Max element: $maxElement, Min element: $minElement".toInt()
        return input.toDouble() + value + count + secondHighest(
                input.toLong(),
                value.toString(),
                value.toLong()
        )
    }

    /**
     * Runs another batch of exercises and returns count and text parsed as numbers, plus long1,
     * long2 and count2, plus countNonWhitespace's value. text is converted to Double, Int and
     * Long, so it must be an integer string.
     */
    private fun matrixDiagonalDiff(
            text: String, long1: Long, long2: Long, count2: Int, count: String
    ): Double {
        val base = 4.0 // replace with your base
        val exponent = 2.0 // replace with your exponent
        result = PowerFormula2.powSqrtScale(
                base, exponent, base.pow(exponent), exponent, Math.PI
        ).toInt()
        println("result = $result")
        val matrix = arrayOf(
                intArrayOf(1, 2, 3),
                intArrayOf(4, 5, 6),
                intArrayOf(7, 8, 9)
        )
        var primaryDiag = 0
        var secondaryDiag = 0
        // Primary diagonal 1+5+9 = 15 and secondary 3+5+7 = 15, so the absolute difference is 0.
        for (i in matrix.indices) {
            primaryDiag += matrix[i][i]
            secondaryDiag += matrix[i][matrix.size - 1 - i]
        }
        result = abs(primaryDiag - secondaryDiag)
        println(("The absolute difference between the sum of the diagonals in the matrix is $result"))
        val count1 = long1.toInt() // replace with your count
        val randomNumbers = LinkedHashSet<Int>()
        // Draws values in [0, count1) until the set holds count1 distinct ones, so it ends as a
        // permutation of 0 to count1-1 in draw order. A count1 of zero or less skips the loop.
        while (randomNumbers.size < count1) {
            randomNumbers.add((Math.random() * count1).toInt())
        }
        println(StringSetConcat.concatWithSet("Set of ", count1, " random numbers: ", randomNumbers))
        val angle = Math.PI / 6 // replace with your angle
        val magnitude = 3.0 // replace with your magnitude
        val x = CosineScaler.cosineScaledOffset(angle, magnitude, cos(angle) * 2.0)
        val y = SineSubtractor.sineSubtract(angle, magnitude, sin(angle) * 2.0)
        val vector = BuilderDigits.appendParse(
                BuilderChain.chainAppend('(', x, ", "), y, ')'
        )
        result = vector.toInt()
        val length = 10 // replace with your length
        val width = 20 // replace with your width
        // 2 * (10 + 20) = 60.
        val perimeter = 2 * (length + width)
        result = perimeter
        println("${"Perimeter of the rectangle = "}$perimeter")
        val strs = arrayOf(
                "flower",
                "flow",
                "flight"
        )
        var prefix = ""
        if (strs.size > 0)
            // Scans the columns of strs[0] and stops at the first column where another string is
            // too short or has a different character. For flower, flow and flight that is column
            // 2, so the prefix is "fl".
            for (i in 0 until strs[0].length) {
                val c = strs[0][i]
                var flag = false
                for (j in 1 until strs.size) {
                    if (i >= strs[j].length || strs[j][i] != c) {
                        flag = true
                        break
                    }
                }
                if (flag) break
                prefix += c
            }
        result = prefix.toInt()
        println("result = $result")
        val strings1 = "listen"
        val strings2 = "silent"
        // Lowercasing and removing whitespace come before the comparison, so case and spaces are
        // ignored.
        val string1 = strings1.lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val string22 = strings2.lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        result = "false".toInt()
        // Strings of different length cannot be anagrams, so sorting is skipped. Otherwise both
        // sort to the same sequence: listen and silent both become eilnst.
        val isAnagram = if (string1.length != string22.length) {
            false
        } else {
            val arr1 = string1.toCharArray()
            val arr2 = string22.toCharArray()
            arr1.sort()
            arr2.sort()
            arr1.contentEquals(arr2)
        }
        result = isAnagram.toString().toInt()
        println("result = $result")
        val list = long1 as MutableList<Int>
        var swaps = 0
        // Exchange sort: whenever an earlier element exceeds a later one they swap, so after pass
        // i the smallest remaining value sits at index i. For [3,1,2] it swaps twice and ends as
        // [1,2,3].
        for (i in list.indices) {
            for (j in i + 1 until list.size) {
                if (list[i] > list[j]) {
                    val temp: Int = list[i]
                    list[i] = list[j]
                    list[j] = temp
                    swaps++
                }
            }
        }
        println("Number of swaps in sorting: $swaps")
        val timeString = "03:30"
        val timeParts = timeString.split(":")
        val hours = timeParts[0].toInt()
        val minutes = timeParts[1].toInt()
        // Hour 12 maps to 0 before 12 is added for a PM time, so 12 AM becomes 00 and 12 PM stays
        // 12. "03:30" has no PM suffix and stays 03:30.
        val adjustedHours = if (hours == 12) 0 else hours
        val finalHours = if (timeString.endsWith("PM")) adjustedHours + 12 else adjustedHours
        result = String.format("%02d:%02d", finalHours, minutes).toInt()
        println("result = $result")

        val sum = text.toDouble() + long1 + long2 + count2
        return count.toDouble() + sum + countNonWhitespace(
                text.toInt(),
                text.toLong(),
                long1,
                text.toLong()
        )
    }

    /**
     * Orders pairs by their Int first component only. The unchecked casts throw ClassCastException
     * for any element that is not a Pair. Equal starts compare as 0, and because sortedWith is
     * stable they keep their input order.
     */
    class PairFirstComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                    (o1 as Pair<Int, *>).first, (o2 as Pair<Int, *>).first
            )
        }
    }

    /**
     * Runs more exercises and returns seed, number, the three strings parsed as Int, and the value
     * of sortAndMultiples. seed1, seed2 and string3 must be decimal integer strings.
     */
    private fun maxDifference(number: Double, seed: Int, seed1: String, seed2: String, string3: String): Int {
        val nums = arrayOf(1, 7, 3, 9, 5)
        var max = 0
        val lst = nums.toMutableList()
        val nums2 = lst.toList()
        // Brute force over every pair i < j for the largest later-minus-earlier difference; for
        // 1,7,3,9,5 that is 9-1 = 8. max starts at 0, so a strictly decreasing list gives 0.
        for (i in 0 until nums2.size - 1) {
            for (j in i + 1 until nums2.size) {
                val diff = nums2[j] - nums2[i]
                if (diff > max) {
                    max = diff
                }
            }
        }
        result = max
        println("Maximum difference between two elements in the list = $result")
        val array = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        val target = 42
        result = -1
        // Linear search. 42 is not in the array, so result stays -1 and the not-found branch
        // prints.
        for (i in array.indices) {
            if (array[i] == target) {
                result = i
                break
            }
        }
        if (result == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $result")
        }
        result = 10
        println("result = $result")
        val strings3 = "listen"
        val strings4 = "silent"
        val string1 = strings3.lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val string22 = strings4.lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val isAnagram = if (string1.length != string22.length) {
            false
        } else {
            val arr1 = string1.toCharArray()
            val arr2 = string22.toCharArray()
            arr1.sort()
            arr2.sort()
            arr1.contentEquals(arr2)
        }
        val matrix = arrayOf(
                intArrayOf(1, 2, 3),
                intArrayOf(4, 5, 6),
                intArrayOf(7, 8, 9)
        )
        var primaryDiag = 0
        var secondaryDiag = 0
        for (i in matrix.indices) {
            primaryDiag += matrix[i][i]
            secondaryDiag += matrix[i][matrix.size - 1 - i]
        }
        result = abs(primaryDiag - secondaryDiag)
        println(("The absolute difference between the sum of the diagonals in the matrix is $result"))
        val base = seed.toDouble() // replace with your base
        val exponent = 2 // replace with your exponent
        val scale = 2.0 // replace with your scale
        println(
                formatPower(
                        base, exponent.toDouble(), scale, base, base, "Final value: "
                )
        )
        val powerSet = mutableListOf<List<Int>>()
        fun getSubsets(a: IntArray) {
            val len = a.size
            // Each i from 0 to 2^len-1 is a bitmask, and a set bit j puts a[j] in the subset. For
            // [1,2,3], i = 5 (binary 101) gives [1,3] and i = 0 gives the empty subset, for 8
            // subsets in all.
            for (i in 0 until (1 shl len)) {
                val subset = mutableListOf<Int>()
                for (j in 0 until len) {
                    if ((i and (1 shl j)) > 0) {
                        subset.add(a[j])
                    }
                }
                powerSet.add(subset)
            }
        }

        val array1 = intArrayOf(1, 2, 3)
        getSubsets(array1)
        for (subset in powerSet) {
            println(subset)
        }
        return seed + number.toInt() + seed1.toInt() + seed2.toInt() + string3.toInt() + sortAndMultiples(
                seed, number.toLong()
        ).toInt()
    }

    /**
     * Returns number, zahl and offset as Ints plus the value of maxMinElements. zahl must be a
     * decimal integer string.
     */
    private fun perfectCubeAndFactorial(
            number: Double, zahl: String, offset: Long
    ): Int {
        // A zero fractional cube root marks a perfect cube: cbrt(27.0) is 3.0, 3.0 % 1 is 0.0, so
        // result is 0.
        result = (cbrt(27.0) % 1).toInt()
        println(StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(result).toString())
        val nums = listOf(10, 15, 20, 25, 30, 35)
        val divisor = 5
        result = 0

        // Keeps the largest multiple of 5 seen so far; result starts at 0 and ends at 35.
        for (num in nums) {
            if (num % divisor == 0 && num > result) {
                result = num
            }
        }
        println(StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(result).toString())
        var factorial = 1
        // 1*2*3*4*5 = 120.
        for (i in 1 .. 5) {
            factorial *= i
        }
        println("result = $factorial")
        result = 1
        // Leaves result at 5, the last loop value, and that is the number appended to
        // factorialText.
        for (it in 1..5) {
            result = it
        }
        val factorialText = StringIntAppender.buildStringInt("Factorial of ", 5, " = ").append(result).toString()

        // Prints the factorial text, then labels whether "listen" and "silent" are anagrams
        var myString = anagramLabel(
        "silent", "(this as java.lang.String).toCharArray()",
        printAndSortChars(System.out, factorialText, "listen", "(this as java.lang.String).toCharArray()"),
        "result = "
        )

        // countMap starts from the map the helper builds from myString, so counts from that text
        // add to those of "leetcode". The next loop stores the code of the first character whose
        // total is 1. On its own, "leetcode" would give 'l', code 108. If no character qualifies,
        // result keeps the 5 left by the factorial loop.
        var countMap = PrintHashMap.printAndCreateHashMap(System.out, myString) as HashMap<Char, Int>
        for (char in "leetcode") {
            countMap[char] = countMap.getOrDefault(char, 0) + 1
        }
        for (char in "leetcode") {
            if (countMap[char] == 1) {
                result = char.code
                break
            }
        }
        println("The first non-repeating character is : $result")
        val nums1 = intArrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        result = Int.MIN_VALUE
        var curSum = 0
        // Maximum subarray sum: a negative running sum is dropped by resetting curSum to 0. The
        // best is recorded before the reset, so an all-negative array yields its largest element.
        // Here 3+4-5+6+7-8+9 gives 16.
        for (num in nums1) {
            curSum += num
            if (curSum > result) {
                result = curSum
            }
            if (curSum < 0) {
                curSum = 0
            }
        }
        println("Max Subarray Sum: $result")
        // Euclid's algorithm: (12,18) becomes (18,12), then (12,6), then (6,0), returning 6.
        fun gcd(agv: Int, agv1: Int): Int {
            var a = agv
            var b = agv1
            while (b != 0) {
                val temp = b
                b = a % b
                a = temp
            }
            return a
        }

        result = gcd(12, 18)
        println(StringConcatenator.concatenateMixed(
        "Greatest common divisor of ", 12, " and ", 18, " is "
        ).append(result) .toString())

        // atan2 takes y first, so the point is x = 2.5, y = 3.8. That is about 56.7 degrees,
        // truncated to 56.
        result = Math.toDegrees(atan2(3.8, 2.5)).toInt()

        println(IntStringFormatter.buildIntString(
                StringBuilderStarter.startBuilder("Angle with positive x-axis = "),
        result, " degrees")
        )
        return number.toInt() + zahl.toInt() + offset.toInt() + maxMinElements(
                zahl, number, number.toLong()
        ).toInt()
    }

    /**
     * Runs list exercises sized by number and seed1, then returns subsetsAndCircle's string
     * converted to Int plus the helper's sum. seed1 must be an integer string.
     */
    private fun secondHighest(
        number: Long,
        seed1: String,
        offset: Long
    ): Int {
        var listNumbers = mutableListOf<Int>(1, 3, 5, 7, 9)
        result = Int.MIN_VALUE
        var max1 = Int.MIN_VALUE
        // One pass tracks max1 and the runner-up in result. A new maximum demotes the old one, and
        // a value strictly between them replaces the runner-up, so repeats of the maximum are
        // ignored. For 1,3,5,7,9 result ends at 7.
        for (value in listNumbers) {
            if (value > max1) {
                result = max1
                max1 = value
            } else if (value < max1 && value > result) {
                result = value
            }
        }
        println("Second highest number in the list = $result")

        println("Sorted characters: " + sortedCharsDesc(
                seed1, "(this as java.lang.String).toCharArray()"
        ).joinToString(""))
        val count = number.toInt()
        val lst2 = ArrayList<Int>()
        // Odd numbers are negated and even ones kept, so count 4 gives [-1, 2, -3, 4]. A count
        // below 1 gives an empty list.
        for (i in 1..count) {
            if (i % 2 == 0) {
                lst2.add(i)
            } else {
                lst2.add(-i)
            }
        }
        println(StringListConcat.concatWithList(
                "Alternate negative and positive numbers up to ", count, ": ", lst2
        ))
        val factorialOf = seed1.toInt()
        var factorial = 1
        // A factorialOf of zero or less skips the loop and leaves 1. Int wraps silently past 12! =
        // 479001600.
        for (i in 1..factorialOf) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs(
                "Factorial of ", factorialOf, ": ", factorial
        ))
        val arr = arrayOfNulls<Int>(count)
        for (i in 0 until count) arr[i] = i * i;
        println("${"Array of first "}$count${" squares: "}${arr}")
        val numbers = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
        val n = numbers.size
        // The list is sorted first. Nine elements is an odd count, so the median is numbers[4] =
        // 5; an even count would average the two middle values.
        val median = if (n % 2 == 0) {
            (numbers[n / 2 - 1] + numbers[n / 2]) / 2.0
        } else {
            numbers[n / 2].toDouble()
        }
        result = median.toInt()
        println("result = $result")
        val listNumbers2 = mutableListOf(1, 1)
        // Seeded with two 1s, the loop fills indices 2 to count-1, so count 6 gives 1,1,2,3,5,8. A
        // count below 2 still leaves the two seeds.
        for (i in 2..< count) {
            listNumbers2.add(listNumbers2[i - 1] + listNumbers2[i - 2])
        }
        println("${"First "}$count${" numbers of Fibonacci series: "}$listNumbers2")
        val pairs = listOf<kotlin.Pair<Int, Int>>(2 to 3, 4 to 9, 6 to 5, 8 to 1)
        var closestPair = pairs[0]
        var minDistance = Math.pow((closestPair.first - 5.0), 2.0).let {
            Math.pow((closestPair.second - 8.0), 2.0) + it
        }.pow(0.5)
        // Euclidean distance to (5,8): (4,9) is about 1.41 away, closer than (6,5) at 3.16, so
        // result becomes 4. The strict < keeps the earliest pair on ties.
        for (pair in pairs) {
            val distance1 = Math.pow(((pair.first - 5.0)), 2.0).let {
                Math.pow(((pair.second - 8.0)), 2.0) + it
            }.pow(0.5)
            if (distance1 < minDistance) {
                minDistance = distance1
                closestPair = pair
            }
        }
        result = closestPair.first
        val sum = IntParsePrinter.printAndParseIntAdd(System.out, "result = $result", seed1, count) + offset.toInt()
        return subsetsAndCircle(
                number.toDouble(), seed1.toLong(), number.toDouble(), count, seed1.toLong()
        ).toInt() + sum
    }

    /**
     * Runs more exercises and returns number, num2 and num as Longs, plus matrixDiagonalDiff's
     * value converted to Long. number is passed as a String that matrixDiagonalDiff parses.
     */
    private fun ipAddressCheck(
            number: Double, num2: Double, num: Long
    ): Long {
        val IP = "172.16.254.1"
        val IPv4Parts = IP.split(".")
        result = "".toInt()
        // The IPv4 check needs exactly four dot-separated parts, each parsing to 0 through 255.
        // toIntOrNull gives null for empty or non-numeric parts, so "1..2.3" fails. The inner num
        // shadows the parameter.
        if (IPv4Parts.size == 4) {
            var isValidIPv4 = true
            for (part in IPv4Parts) {
                val num = part.toIntOrNull()
                if (num == null || num < 0 || num > 255) {
                    isValidIPv4 = false
                    break
                }
            }
            result = if (isValidIPv4) "IPv4".toInt() else "Neither".toInt()
        } else {
            val IPv6Parts = IP.split(":")
            // The IPv6 check needs exactly eight colon-separated parts, each one to four hex
            // digits. The regex alone already enforces the length and non-empty checks.
            if (IPv6Parts.size == 8) {
                var isValidIPv6 = true
                for (part in IPv6Parts) {
                    if (part.length > 4 || part.isEmpty() || !part.matches(Regex("[0-9A-Fa-f]{1,4}"))) {
                        isValidIPv6 = false
                        break
                    }
                }
                result = if (isValidIPv6) "IPv6".toInt() else "Neither".toInt()
            } else {
                result = "Neither".toInt()
            }
        }
        println("result = $result")
        var a = 0
        var b = 1
        // After k steps b holds the (k+1)th Fibonacci number, so num2 = 5 gives 8. num2 of 0 or
        // less leaves b at 1.
        for (i in 1..num2.toInt()) {
            val temp = a + b
            a = b
            b = temp
        }
        println("Fibonacci number: $b")
        var radius = 5
        val pi = Math.PI
        // pi * 25 is about 78.54, truncated to 78.
        result = (pi * radius * radius).toInt()
        println("The area of the circle is $result")
        val setRandomNumbers = LinkedHashSet<Int>()
        while (setRandomNumbers.size < number.toInt()) {
            setRandomNumbers.add((Math.random() * number.toInt()).toInt())
        }
        println(StringSetConcat.concatWithSet(
                "Set of ",
                number.toInt(),
                " unique random numbers: ",
                setRandomNumbers
        ))
        var longestPrefix = ""
        // Float.toString gives forms like "0.0" and "1.0". The prefix is trimmed one character at
        // a time until each later entry starts with it. With 0.0 and 1.0 both present it shrinks
        // to empty.
        if (this.values.isNotEmpty()) {
            longestPrefix = this.values[0].toString()
            for (i in 1 until this.values.size) {
                while (!this.values[i].toString()
                            .startsWith(longestPrefix)
                ) {
                    longestPrefix = longestPrefix.substring(0, longestPrefix.length - 1)
                    if (longestPrefix.isEmpty()) break
                }
            }
        }
        result = longestPrefix.toInt()
        println("result = $result")

        result = (50 * 5)
        println("Result: The mass of the shape is $result")
        result = 0
        for (i in this.values.indices) {
            result *= this.values[i].toInt()
        }
        println("Product of all numbers in the array = $result")
        return number.toLong() + num2.toLong() + num + matrixDiagonalDiff(
                number.toString(),
                number.toLong(),
                num2.toLong(),
                number.toInt(),
                num2.toString()
        ).toLong()
    }

    /**
     * Runs more exercises and returns seed plus long1 plus perfectCubeAndFactorial's value as a
     * Long.
     */
    private fun sortAndMultiples(
            seed: Int, long1: Long
    ): Long {
        val nums = mutableListOf(seed, seed, seed, seed, seed)
        // Bubble sort repeats passes until a pass makes no swap. With five copies of seed nothing
        // swaps, so it exits after one pass.
        do {
            var swap = false
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val temp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = temp
                    swap = true
                }
            }
        } while (swap)
        val multiples = PrintArrayList.printAndCreateArrayList(
                System.out, "Sorted list: $nums"
        )
        // For seed 10 this appends 3, 6 and 9 after whatever the helper's list already holds. A
        // seed below 1 adds nothing.
        for (i in 1..seed) {
            if (i % 3 == 0) {
                multiples.add(i)
            }
        }
        println(StringListConcat.concatWithList(
            "Multiples of 3 up to ", seed, ": ", multiples
        ))

        println("result = " + listOf("apple", "banana", "grape", "orange").sorted())
        var number = seed
        var reversed = 0
        // Kotlin's % keeps the sign of the dividend, so -12 reverses to -21, and trailing zeros
        // drop out: 120 becomes 21.
        while (number != 0) {
            val remainder = number % 10
            number /= 10
            reversed = reversed * 10 + remainder
        }
        println("Reversed number: $reversed")
        return seed + long1 + perfectCubeAndFactorial(
                seed.toDouble(), seed.toString(), seed.toLong()
        ).toLong()
    }

    /**
     * Merges intervals, counts the special characters in a fixed text, and returns a string built
     * from those results followed by every parameter and a final '1'. The parameters only feed
     * that string.
     */
    private fun subsetsAndCircle(
        double: Double,
        count: Long,
        double2: Double,
        num2: Int,
        num3: Long
    ): String {
        var lst = java.util.ArrayList<kotlin.Pair<Int, Int>>()
        lst.add(1 to 3)
        lst.add(2 to 6)
        lst.add(8 to 10)
        val mergedIntervals =
                PairListAdder.addPairAndReset(lst, 15 to 18)
        var prev: kotlin.Pair<Int, Int> = 0 to 0
        // Sorting by start is what lets one pass merge: each interval only needs comparing with
        // the last open one, prev.
        for (curr in lst.sortedWith(MathExercises.PairFirstComparator())) {
            // Touching intervals also merge, because the comparison is <=. The seed prev = (0,0)
            // is pushed into mergedIntervals when the first interval starts above 0.
            if (curr.first <= prev.second) {
                prev = (prev.first to MaxIntegerPicker.maxWithInt(prev.second, curr.second))
            } else {
                mergedIntervals.add(prev)
                prev = curr
            }
        }
        // Flushes the last open interval, which the loop only emits when a later gap appears.
        mergedIntervals.add(prev)
        println(result)
        var radius = 5
        val pi = Math.PI
        result = (pi * radius * radius).toInt()
        val builder = PrintStringBuilder.printAndCreateBuilder(
                System.out, "${"The area of the circle is "}$result"
        )
        // Keeps only characters that are neither letters nor digits. For "Hello World!" that is
        // the space and '!'.
        for (char in "Hello World!") {
            if (!char.isLetterOrDigit()) {
                builder.append(char)
            }
        }

        return PrintDoubleBuilder.printAndAppendDouble(
                System.out,
                BuilderLengthFormatter.formatLength(
                        builder, "filterTo(StringBuilder(), predicate).toString()",
                        "Number of special characters: "
                ),
                double
        ).append(count).append(double2).append(num2).append(num3).append('1')
                .toString()
    }

    /**
     * Throws NotImplementedError with a message from StringPairConcat, so a call never returns
     * normally.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair(
        "An operation is not implemented: ", "Not yet implemented"
        ))
    }

}
