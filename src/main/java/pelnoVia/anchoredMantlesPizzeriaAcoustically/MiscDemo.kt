/*
 * Runs a series of small console demos: distances, prime factors and primes, GCD, character
 * counts, runs, interval merging, sorting, depth-first search over a graph read from standard
 * input, and so on. Each private run method prints its results and then returns a number or string
 * that folds in the value returned by the next run method. Control passes runNumberDemo →
 * runFactorialDemo → runListDemo → runPrimeSumDemo → runNumberDemo. A second chain runs
 * runSortDemo → runPrimeDemo → runSetDemo → runModeDemo → runTimeDemo → runGeometryDemo. The
 * fields result and label are shared scratch state that most blocks overwrite, so after a call
 * they hold only what the most recent block left. Printing, concatenation and collection creation
 * go through the imported galroBex helpers, and the code casts their results to the concrete
 * collection types it then mutates.
 */
package pelnoVia.anchoredMantlesPizzeriaAcoustically

import galroBex.IntListAddReturn.addIntAndReturn
import galroBex.IntListAddSum.addIntAndSum
import galroBex.NestedListAdder.addNestedList
import galroBex.CharAtFormatter.formatCharAt
import galroBex.StringIntAppender.buildStringInt
import galroBex.PowerSqrtDistance.computePowerSqrt
import galroBex.FourStringConcat.concatFourStrings
import galroBex.MixedStringConcat.concatStringIntPairs
import galroBex.StringListConcat.concatWithList
import galroBex.StringMapConcat.concatWithMap
import galroBex.MapListCreator.createListInMap
import galroBex.IntTripleAppender.appendTriple
import galroBex.FloatFormulaFormatter.formatFormula
import galroBex.FloatSumFormatter.formatSum
import galroBex.ListUtil.getItem
import galroBex.PrintDoubleBuilder.printAndAppendDouble
import galroBex.PrintArrayList.printAndCreateArrayList
import galroBex.PrintingListFactory.printAndCreateList
import galroBex.PrintLinkedMap.printAndCreateMap
import galroBex.ListSizeMapPut.putListSizeOffset
import galroBex.ListTailRemover.removeFromTail
import galroBex.ListItemReplacer.replaceListItem
import galroBex.SeededRandomInt.seededRandomInt
import galroBex.SeededRandomOffset.seededRandomPlus
import galroBex.SeededRandomString.seededRandomText
import galroBex.StringBuilderStarter.startBuilder
import galroBex.ListSwapDouble.swapAndSetDouble
import galroBex.ListSwapFloat.swapAndSetFloat
import galroBex.ListSwapInt.swapAndSetInt
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder.addPairAndReset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter.buildIntCharString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator.concatenateListAndInt
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier.copyElementAndAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler.cosineScaledOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker.maxWithInt
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser.parseAndSumDouble
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter.printAndAppendDoubleInt
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter.printAndCreateIntRange
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter.printAndCreateRectangle
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter.putSumInCharMap
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor.sineSubtract
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder.addInt
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend.appendDouble
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender.appendDoubleToString
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Random
import java.util.Scanner

class MiscDemo(var apis: StoreReader) : BaseDemo() {

    lateinit var context: Context // Lazy initialization
    lateinit var activity: Activity // Lazy initialization
    lateinit var sharedPrefs: SharedPreferences // Lazy initialization

    private val limit = seededRandomInt(1000L)
    var values = mutableListOf<Float>() // Array to store values
    var label = "" // Label for operations
    /**
     * Has no initializer, so the init block must assign it before construction completes. After
     * that, nearly every demo block writes to it, and it keeps only the last block's value.
     */
    var result: Int

    init {

        unimplemented()
        // The first argument comes from Random seeded with 1000L, so nextInt() yields the same
        // value on every run. The Double that runNumberDemo returns is truncated by toInt() before
        // it overwrites the value runNumberDemo itself stored in result.
        result = runNumberDemo(
            (Random(1000L).nextInt() + 2).toDouble(), seededRandomPlus(1000L, 2),
            seededRandomText(1000L, 1), seededRandomPlus(1000L, 0).toLong()
        ).toInt()
        apis.labels
        apis.labels
    }

    // Example functions

    private fun runNumberDemo(number: Double, count: Int, text: String, amount: Long): Double {
        // Distance between two points
        val dySquared = Math.pow(-6.8, 2.0)
        // The two squared offsets give sqrt(1.9² + 6.8²) = sqrt(3.61 + 46.24) = sqrt(49.85) ≈
        // 7.06, which toInt() truncates to 7.
        result = Math.sqrt(Math.pow(1.9000000000000001, 2.0) + dySquared).toInt()
        println("Distance between the two points = $result")
        // sqrt(50.0) ≈ 7.07 also truncates to 7, replacing the distance just printed.
        result = Math.sqrt(50.0).toInt()
        println("result = $result")
        // Find prime factors
        val upperBound = number.toInt()
        val factors = ArrayList<Int>()
        var remaining = upperBound
        var factor = 2
        // Trial division divides out each factor as often as it fits before trying the next one.
        // For 12 this gives 2, 2, 3, and remaining ends at 1. An upperBound of 1 or less skips the
        // loop and leaves factors empty.
        while (remaining > 1) {
            if (remaining % factor == 0) {
                factors.add(factor)
                remaining /= factor
            } else {
                factor++
            }
        }
        // primes is whatever list printAndCreateArrayList returns after printing the
        // factorization, cast to ArrayList<Int>. Primes found below are appended after anything
        // that list already holds.
        val primes: ArrayList<Int> = printAndCreateArrayList(System.out, "Prime factorization: $factors") as ArrayList<Int>
        // Each candidate is tested against every divisor from 2 up to candidate - 1, and the first
        // hit stops the test; 9 fails at 3. For upperBound below 2 the range is empty and no prime
        // is added.
        for (candidate in 2..upperBound) {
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
        println(concatWithList("Prime numbers up to ", upperBound, ": ", primes))
        // Euclid's loop on 36 and 24: 36 % 24 = 12 gives (24, 12), then 24 % 12 = 0 gives (12, 0).
        // It exits with i2 = 12, which is the GCD, and previous = 24, the last dividend.
        var i2 = 36
        var previous = 24
        var i3 = 24
        // Using the Euclidean algorithm to find the GCD
        while (i3 != 0) {
            val remainder = i2 % i3
            previous = i2
            i2 = i3
            i3 = remainder
        }
        result = i2
        // The message prints previous (24) and i2 (12), the values the loop leaves behind.
        println(
            concatenateMixed("Greatest hosedScaffoldingChamomileScaliest common divisor of ", previous, " and ", i2, " is ")
                .append(result).toString()
        )
        val i4 = number.toFloat()
        // printAndCreateMap prints the formatted formula line, and the map it returns is cast to
        // LinkedHashMap<Char, Int>. The character counts below are written into it, so iteration
        // keeps first-seen order.
        val frequencies: LinkedHashMap<Char, Int> = printAndCreateMap(
            System.out,
            formatFormula(i4, Math.sqrt((2 * i4).toDouble()).toFloat(), i4, "Final value: ")
        ) as LinkedHashMap<Char, Int>
        for (char in text) {
            // getOrDefault supplies 0 for a character not seen yet, so the first occurrence starts
            // from zero before 1 is added.
            putSumInCharMap(frequencies.getOrDefault(char, 0), 1, frequencies, char)
        }
        println(concatWithMap("Frequency of characters in '", text, "': ", frequencies))
        // Longest increasing contiguous run
        val arr2 = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var maxLen1 = 1
        var len = 1
        var start = 0
        var bestStart = 0
        // A run grows while each element beats its predecessor. For this array the runs are 1,2,3
        // (length 3), then 2,4,5,6,7 (length 5), then 3..9 (length 7), so it ends with bestStart =
        // 8 and maxLen1 = 7.
        for (i in 1 until arr2.size) {
            if (arr2[i] > arr2[i - 1]) {
                len++
                if (len > maxLen1) {
                    // bestStart moves only when a strictly longer run appears, so when two runs
                    // tie the earlier one is kept.
                    bestStart = start
                    maxLen1 = len
                }
            } else {
                // A non-increasing step starts a new run at the current index with length 1.
                start = i
                len = 1
            }
        }
        // copyOfRange excludes its end index, so bestStart + maxLen1 covers exactly the best run,
        // here indices 8 to 14.
        println("result = ${arr2.copyOfRange(bestStart, maxLen1 + bestStart)}")
        return text.toDouble() + (count + number) + amount + runFactorialDemo(count.toString(), number.toLong())
    }

    private fun runGeometryDemo(first: Long, second: Long, text: String, suffix: String): Double {
        // Rotating a point around the origin
        val radius = 0.0
        // The angle is 0 and the radius is 0.0, so both the cosine and the sine products passed to
        // the helpers are 0.0.
        val rotated = Pair(
            cosineScaledOffset(0.0, radius, Math.cos(0.0) * radius),
            sineSubtract(0.0, radius, Math.sin(0.0) * radius)
        )
        // The builder is extended in two steps: first coordinate and ", ", then second coordinate
        // and ')'. The final call's result is what gets printed.
        val builder = startBuilder("New coordinates after rotating: (")
        val builder1 = appendDouble(rotated.first, builder, ", ")
        println(appendDoubleToString(rotated.second, builder1, ')'))
        // Majority element
        val arr2 = arrayOf(10, 5, 20, 15, 30)
        val map = LinkedHashMap<Int, MutableList<Int>>()
        for (num in arr2) {
            // A number with no group yet gets the list createListInMap returns, and the cast
            // assumes that list is a MutableList<Int>.
            val group = map[num] ?: createListInMap(map, num) as MutableList<Int>
            group.add(num)
        }
        // maxByOrNull returns the first entry with the largest group. Here all five numbers are
        // distinct, so every group has size 1 and 10 is picked.
        val maxFreq = map.entries.maxByOrNull { it.value.size }
        val candidate = maxFreq?.key ?: -1
        val mag = arr2.count { it == candidate }
        // mag > 2 means more than half of the five items. The candidate 10 occurs once, so result
        // becomes -1.
        result = if (mag > 2) candidate else -1
        val diffNum = text.toFloat()
        // Text "3" gives adjusted 6.0, which is not below 1, so 3.0 is passed on. Text "0.5" gives
        // 0.25, which is below 1, so 0.5 is passed on.
        val adjusted = if (diffNum > 1.0f) 2 * diffNum else diffNum / 2
        println(formatSum(if (adjusted < 1.0f) adjusted * 2 else adjusted / 2, diffNum, "Final value: "))
        val digits = arrayOf(9, 9, 9)  // Representing the digits of the integer
        result = 0

        // Adding 1 to the least significant digit
        for (i in digits.lastIndex downTo 0) {
            if (digits[i] != 9) {
                digits[i] = addInt(digits[i], 1)
                break
            }
            digits[i] = 0
        }
        // After 999 + 1 all digits are 0, so the carry out gives a new leading 1.
        result = if (digits[0] == 0) 1 else digits[0]
        println("Result after adding one to the integer: $result")

        return parseAndSumDouble(suffix, text.toDouble() + (first.toDouble() + second), 1.0)
    }

    /**
     * Computes the factorial of a number.
     */
    private fun runFactorialDemo(text: String, amount: Long): Double {
        // Throws NumberFormatException unless text is an integer. A value of 0 or below leaves the
        // loop empty and factorial at 1. The Int product is exact only up to 12!, because 13!
        // exceeds Int.MAX_VALUE and wraps.
        val n = text.toInt()
        var factorial = 1
        for (i in 1..n) {
            factorial *= i
        }
        println(concatStringIntPairs("Factorial of ", n, ": ", factorial))
        val i6 = text.toDouble()
        println(formatPower(i6, 3.0, 2.0, i6, i6, "Final value: "))
        // Maximum Subarray Sum
        val numbers = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        // Seeding both values with the first element, not 0, lets an all-negative array yield its
        // largest element.
        var maxSoFar = numbers[0]
        var maxEndingHere = numbers[0]
        // Kadane's scan: maxEndingHere is the best sum ending at i, and maxSoFar the best overall. For this
        // array the best is 4 - 1 - 2 + 1 + 5 = 7.
        for (i in 1 until numbers.size) {
            maxEndingHere = Math.max(numbers[i], maxEndingHere + numbers[i])
            maxSoFar = Math.max(maxSoFar, maxEndingHere)
        }

        // Calculating nth Fibonacci number
        val fibonacciIndex = text.toInt()
        var fibonacci = 1
        var previous = 0
        var next = 1
        // Starting from (previous, next) = (0, 1), index 3 steps through 1, 2, 3, and index 4
        // reaches 5. Index 0 leaves fibonacci at 1.
        for (i in 1..fibonacciIndex) {
            fibonacci = previous + next
            previous = next
            next = fibonacci
        }
        val range = printAndCreateIntRange(System.out, "Fibonacci number: $fibonacci", 1, 10)
        result = 0
        // Each step adds to result, so it ends as the sum of the range.
        for (i in range) {
            result += i
        }
        println(buildStringInt("Sum of numbers in the range ", 0, " = ").append(result).toString())
        // Finding maximum element in an array
        val i3arr = arrayOf(3, 4, 5, 1, 2)
        var low = 0
        var high = 4
        result = i3arr[0]
        // This binary search looks for the rotation point, where an element is larger than its
        // successor. For 3,4,5,1,2 the first mid is 2, and 5 > 1 sets result to 5 at once.
        while (low <= high) {
            val mid = (low + high) / 2
            if (i3arr[mid] > i3arr[mid + 1]) {
                result = i3arr[mid]
                break
            }
            // When mid is at least the element at low, the left half is ascending, so the drop
            // must lie to the right.
            if (i3arr[mid] >= i3arr[low]) {
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        print("Maximum element in the array is $result")

        // Removing duplicates from a string
        var unique = ""
        // Each character is appended only if it is not already in unique; the check is
        // case-sensitive. "Hello" becomes "Helo".
        for (char in "Hello") {
            if (unique.indexOf(char) == -1) {
                unique += char
            }
        }
        // Checking if two rectangles overlap
        val rect1 = printAndCreateRectangle(System.out, "String with duplicate characters removed: $unique")
        val rect2 = Rectangle()
        // Two axis-aligned rectangles overlap unless one lies wholly to the left, right, above or
        // below the other. The comparisons are strict, so rectangles that only share an edge count
        // as overlapping.
        val overlap = !(rect1.x > rect2.x + rect2.width || rect1.x + rect1.width < rect2.x ||
                rect1.y > rect2.y + rect2.height || rect1.y + rect1.height < rect2.y)
        // Validating if a string is a palindrome
        label = if (isReversedEqual(System.out, "result = $overlap", "hannah", "hannah")) "The string is a valid palindrome" else "The string is not a valid palindrome"
        println(label)

        // text must be an integer string here, since toInt() and toLong() are both applied to it.
        return text.toDouble() + amount + runListDemo(text.toInt().toDouble(), text.toInt(), text.toLong())
    }

    private fun runListDemo(number: Double, count: Int, amount: Long): Int {
        result = 10
        // Copying a linked list
        val original: LinkedList<Int> = printAndCreateList(System.out, "result = $result") as LinkedList<Int>
        val copy: LinkedList<Int> = appendTriple(1, original, 2, 3) as LinkedList<Int>
        // Appends every element of original onto copy after appendTriple has run, so copy
        // holds whatever that call put in plus original's items.
        for (item in original) {
            copy.add(item)
        }
        println("Original list: $original")
        println("Copy list: $copy")
        label = "Deep copy of the linked list is created and tested"
        // Finding sorted characters in a string
        val i10text = number.toString()
        println(
            concatFourStrings(
                "Sorted characters in ", i10text, ": ",
                sortChars(i10text, "(this as java.lang.String).toCharArray()").joinToString("")
            )
        )

        // Counting inversions in a list
        val i9 = mutableListOf(number.toInt())
        var inv = 0
        // i9 holds a single element, so the inner range is empty and inv stays 0.
        for (i in 0 until i9.size) {
            for (j in i + 1 until i9.size) {
                if (i9[i] > i9[j]) {
                    inv++
                }
            }
        }
        println(concatenateListAndInt("Number of inversions in list ", i9, ": ", inv))

        val whole = number.toInt()
        // The length of runPrimeSumDemo's returned string is added to the integer sum. whole
        // truncates number toward zero.
        return runPrimeSumDemo(number, whole, count.toDouble()).length + (whole + count + amount.toInt())
    }

    /**
     * Computes the power of a number.
     */
    private fun powerInt(base: Int, exponent: Int): Int {
        // Each call peels off one factor, so powerInt(2, 4) = 2·2·2·2·1 = 16. The exponent must be
        // non-negative to reach the base case.
        return if (exponent == 0) 1 else base * powerInt(base, exponent - 1)
    }

    private fun runSortDemo(size: Int, upperBound: Int, amount: Long): Long {
        val i11 = ArrayList<Pair<Int, Int>>()
        i11.add(Pair(1, 3))
        i11.add(Pair(2, 6))
        i11.add(Pair(8, 10))
        // Merging overlapping intervals
        val merged = addPairAndReset(i11, Pair(15, 18))
        // Both the seed and the loop below use the list sorted by start; i11 itself is left in
        // insertion order.
        var current = i11.sortedBy { it.first }.first()
        // Intervals are scanned by start. current starts as the earliest interval, which the
        // first pass folds into itself.
        for (interval in i11.sortedBy { it.first }) {
            // With the three pairs added above, (1,3) folds into itself, (2,6) starts at or before
            // 3 and extends it to (1,6), and (8,10) starts after 6. That flushes (1,6) and makes
            // (8,10) current. Any pair the helper left in i11 is scanned the same way.
            if (interval.first <= current.second) {
                current = Pair(current.first, maxWithInt(current.second, interval.second))
            } else {
                merged.add(current)
                current = interval
            }
        }
        // The last open interval is never flushed inside the loop, so it is added here.
        merged.add(current)
        // Prints the shared result field, not the merged intervals.
        println(result)
        // Longest Common Prefix
        var prefix = ""
        val strings = arrayOf("flower", "flow", "flight")
        // A character enters the prefix only if strings 1 and 2 have the same character at i. Here
        // the result is "fl".
        for (i in 0 until strings[0].length) {
            val char = strings[0][i]
            var mismatch = false
            for (j in 1 until 3) {
                // The length check comes before indexing, so a shorter string ends the prefix
                // instead of throwing.
                if (i >= strings[j].length || strings[j][i] != char) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                break
            }
            prefix += char
        }
        println("result = $prefix")
        // Sorting a list
        val arr8 = mutableListOf(upperBound, upperBound, upperBound)

        // Brute-force bubble sort to sort the list
        var swapped = true
        // The list holds three equal values, so no pair is out of order: the first pass sets no
        // swap and the loop exits after one pass.
        while (swapped) {
            swapped = false
            for (i in 0 until arr8.size - 1) {
                if (arr8[i] > arr8[i + 1]) {
                    swapAndSetInt(arr8, i + 1, i, arr8[i], i + 1)
                    swapped = true
                }
            }
        }

        val range = printAndCreateIntRange(System.out, "Sorted list: $arr8", 1, 10)
        result = 0
        for (i in range) {
            result += i
        }
        val fibonacci: ArrayList<Int> = printAndCreateArrayList(
            System.out, buildStringInt("Sum of numbers in the range ", 0, " = ").append(result).toString()
        ) as ArrayList<Int>
        var fibCurrent = 1
        var fibPrevious = 0
        for (i in 0 until size) {
            // next is the value addIntAndSum returns, which also receives the fibonacci list. The
            // pair then shifts one step forward.
            val next = addIntAndSum(fibPrevious, fibonacci, fibCurrent, fibPrevious)
            fibPrevious = fibCurrent
            fibCurrent = next
        }
        println(concatWithList("Fibonacci sequence of size ", size, ": ", fibonacci))

        // Midpoint of two points
        val startPoint = Point(2, 4)
        val endPoint = Point(8, 10)
        // Integer division truncates, so (2+8)/2 = 5 and (4+10)/2 = 7 give (5, 7). An odd sum
        // would drop its half.
        val middle = Point((startPoint.x + endPoint.x) / 2, (startPoint.y + endPoint.y) / 2)
        val primes: ArrayList<Int> = printAndCreateArrayList(
            System.out, buildIntCharString(startBuilder("Midpoint: (").append(middle.x).append(", "), middle.y, ')')
        ) as ArrayList<Int>
        for (candidate in 2..upperBound) {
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
        println(concatWithList("Prime numbers up to ", upperBound, ": ", primes))
        // XOR from 1 to n
        var xorValue = 1
        // Folding XOR over 1..n gives n, 1, n + 1 or 0 for n % 4 = 0, 1, 2, 3; for example, 4
        // gives 1^2^3^4 = 4. An upperBound below 2 leaves the value at 1.
        for (i in 2..upperBound) {
            xorValue = xorValue xor i
        }
        println(concatStringIntPairs("XOR from 1 to ", upperBound, ": ", xorValue))
        val upperBoundLong = upperBound.toLong()
        return size + upperBoundLong + amount + runPrimeDemo(upperBoundLong, size.toDouble(), upperBound)
    }

    private fun runSetDemo(first: Int, second: Int, text: String): Long {
        // Intersection of two arrays
        val arr2 = arrayOf(1, 2, 3, 4, 5)
        val arr = arrayOf(4, 5, 6, 7, 8)
        // `in` on an Array scans it linearly for each element. Here the result is [4, 5], in
        // arr2's order.
        val intersection = arr2.filter { it in arr }
        println("Intersection of two arrays: $intersection")
        // Counting swaps while sorting
        val arr5 = mutableListOf(first)
        var swapCount = 0
        // arr5 has one element and j starts at i, so the only comparison is an element with
        // itself. It never counts a swap, and swapCount stays 0.
        for (i in 0 until arr5.size) {
            for (j in i until arr5.size) {
                if (arr5[i] > arr5[j]) {
                    swapCount = copyElementAndAdd(arr5, j, i, arr5[i], j, swapCount, 1)
                }
            }
        }

        // Depth-first search over an adjacency list read from input
        val graph: ArrayList<MutableList<Int>> = printAndCreateArrayList(System.out, "Number of swaps in sorting: $swapCount") as ArrayList<MutableList<Int>>
        val visited = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val order = ArrayList<Int>()
        val scanner = Scanner(System.`in`)
        // Standard input must hold the vertex count, the edge count, then that many pairs of
        // 1-based vertex numbers. Scanner.nextInt throws if a token is missing or is not an
        // integer.
        val vertexCount = scanner.nextInt()
        for (i in 0 until vertexCount) {
            addNestedList(graph)
        }
        val edgeCount = scanner.nextInt()
        for (i in 0 until edgeCount) {
            val from = scanner.nextInt()
            val to = scanner.nextInt() - 1
            // Both endpoints end up 0-based: to is shifted when it is read, from when the list is
            // indexed. A vertex number outside 1..vertexCount throws IndexOutOfBoundsException.
            graph[from - 1].add(to)
        }
        for (i in 0 until vertexCount) {
            // Each vertex with no entry in visited starts a new search. The inner while loop then
            // works from the top of the stack until it is empty.
            if (visited[i] == null) {
                putListSizeOffset(stack, 1, visited, addIntAndReturn(i, stack, i))
            }
            while (stack.isNotEmpty()) {
                var advanced = false
                for (next in graph[stack.last()]) {
                    if (visited[next] == null) {
                        putListSizeOffset(stack, 1, visited, addIntAndReturn(next, stack, next))
                    } else {
                        // A neighbour already in visited is skipped when getItem, given its
                        // visited entry and order, yields a non-zero number.
                        if ((getItem(visited[next], order) as Number).toInt() != 0) {
                            continue
                        }
                        replaceListItem(next, stack, next)
                    }
                    advanced = true
                }
                // advanced stays false only if every neighbour hit the continue, or there were
                // none. In that case removeFromTail receives the stack and order.
                if (!advanced) {
                    removeFromTail(stack, 1, 0, order)
                }
            }
        }
        result = 0

        // Copying a linked list
        val original = LinkedList<Int>()
        // original is still empty, so the loop below adds nothing, and copy holds only what
        // appendTriple put into it.
        val copy: LinkedList<Int> = appendTriple(1, original, 2, 3) as LinkedList<Int>
        for (item in original) {
            copy.add(item)
        }
        println("Original list: $original")
        println("Copy list: $copy")
        label = "Deep copy of the linked list is created and tested"
        // Calculating power of a number
        result = powerInt(2, 4)
        println("result = $result")
        // Math.abs(0.0) * 0.5 is 0.0, so the printed area is 0.
        result = (Math.abs(0.0) * 0.5).toInt()
        println("The surface area of the given polygon is: $result")
        // Absolute value of a number
        result = 10
        println(buildStringInt("Absolute value of ", -10, " is ").append(result).toString())
        // Finding the point closest to (5, 8)
        val arr4 = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var closest = arr4[0]
        val originX = 5.0
        val originY = 8.0
        // minDistance starts from arr4[0], so the loop's first pass compares that point with
        // itself. Strict < keeps the earliest of equally distant points.
        var minDistance = computePowerSqrt(
            closest.second.toDouble(), originY, 2.0, Math.pow(closest.first - originX, 2.0)
        )
        for (point in arr4) {
            val currentDistance = computePowerSqrt(
                point.second.toDouble(), originY, 2.0, Math.pow(point.first - originX, 2.0)
            )
            if (currentDistance < minDistance) {
                closest = point
                minDistance = currentDistance
            }
        }
        result = closest.first
        println("result = $result")
        val total = text.toDouble().toLong() + (first.toLong() + second)
        return runModeDemo(second.toDouble(), first.toDouble()).length + total
    }

    private fun runPrimeDemo(amount: Long, value: Double, count: Int): Long {
        println(formatPower(value, 2.0, 2.0, value, value, "Final value: "))

        // Finding the character frequencies in a string
        val i6 = value.toString()
        val frequencies = LinkedHashMap<Char, Int>()
        for (char in i6) {
            putSumInCharMap(frequencies.getOrDefault(char, 0), 1, frequencies, char)
        }
        println(concatWithMap("Frequency of characters in '", i6, "': ", frequencies))

        val arr8 = listOf(2, 5, 4, 7, 3)
        val maxProduct = 0
        result = 0
        for (number in arr8) {
        }
        result = maxProduct
        println("Maximum product of three numbers = $maxProduct")

        // Generating prime numbers using the Sieve of Eratosthenes
        val i12 = 30
        val i5List = BooleanArray(i12 + 1) { true }
        // Crossing out starts at i·i because smaller multiples were already crossed out by smaller
        // primes. Once i·i exceeds 30 the inner range is empty.
        for (i in 2..i12) {
            if (i5List[i]) {
                for (j in i * i..i12 step i) {
                    i5List[j] = false
                }
            }
        }
        val i13p = ArrayList<Int>()
        // Starting at 2 skips indices 0 and 1, which stay true. For 30 this lists 2, 3, 5, 7, 11,
        // 13, 17, 19, 23 and 29.
        for (i in 2..i12) {
            if (i5List[i]) {
                i13p.add(i)
            }
        }
        println("result = $i13p")

        // Finding factorial of a number
        val i14 = amount.toInt()
        var factorial = 1
        for (i in 1..i14) {
            factorial *= i
        }
        println(concatStringIntPairs("Factorial of ", i14, ": ", factorial))

        // Using a set to find the intersection of two arrays
        val i15 = arrayOf(1, 2, 3, 4, 5)
        val i16a = arrayOf(4, 5, 6, 7, 8)
        // Both arrays are turned into sets before intersecting, so duplicates collapse. Here the
        // common values are 4 and 5.
        val i17set = i15.toSet().intersect(i16a.toSet()).toTypedArray()
        println("Intersection: $i17set")

        // Finding the kth smallest element in a 1x1 matrix
        val i18m = Array(1) { IntArray(1) }
        i18m[0][0] = 1
        val row = i18m[0].toMutableList()
        // row.lastIndex is 0, the last column of the single-column row.
        result = i18m[0][row.lastIndex]
        println("The kth smallest element in the matrix is $result")

        val d2 = amount.toDouble()
        val sortedValues = mutableListOf(d2, d2, d2, d2)

        // Brute-force bubble sort to sort the list
        var swapped = true
        // All four entries equal amount, so one pass finds nothing out of order and the loop ends.
        while (swapped) {
            swapped = false
            for (i in 0 until sortedValues.size - 1) {
                if (sortedValues[i] > sortedValues[i + 1]) {
                    swapAndSetDouble(sortedValues, i + 1, i, sortedValues[i], i + 1)
                    swapped = true
                }
            }
        }

        println("Sorted list: $sortedValues")
        // value is a Double; its string form is passed on as the text argument.
        return amount + value.toLong() + count + runSetDemo(i14, i14, value.toString())
    }

    private fun runTimeDemo(first: Long, second: Long, third: Int, fourth: Int): Long {
        // Converting time format
        val i5time = "03:30"
        val i6time = i5time.split(":")
        // "03:30" splits into hour 3 and minute 30. Hour 12 maps to 0, and the text has no "PM"
        // suffix, so the hour stays 3 and the label reads "03:30".
        var i7hour = i6time[0].toInt()
        val i9 = i6time[1].toInt()

        if (i7hour == 12) {
            i7hour = 0
        }
        if (i5time.endsWith("PM")) {
            i7hour += 12
        }

        label = String.format("%02d:%02d", i7hour, i9)
        println("result = $label")

        // Rotating the array to the right
        val i8arr = intArrayOf(1, 2, 3, 4, 5)
        val i10 = IntArray(5)
        for (i in 0..4) {
            // Index i moves to (i + 2) % 5, a right rotation by two: 1,2,3,4,5 becomes 4,5,1,2,3.
            i10[(i + 2) % 5] = i8arr[i]
        }

        println(
            anagramLabel(
                "silent", "(this as java.lang.String).toCharArray()",
                printAndSortChars(System.out, "result = $i10", "listen", "(this as java.lang.String).toCharArray()"),
                "result = "
            )
        )
        val thirdLong = third.toLong()
        // second.toString() is a whole number, so it parses cleanly as runGeometryDemo's text.
        // first.toString() becomes its suffix.
        return first + second + thirdLong + fourth + runGeometryDemo(thirdLong, thirdLong, second.toString(), first.toString()).toLong()
    }

    private fun runModeDemo(value: Double, other: Double): String {
        val i5arr = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)

        // Counting occurrences and picking the mode
        val counts = LinkedHashMap<Int, Int>()
        // The first occurrence stores 1 directly. Later ones go through putSum with the current
        // count and 1. The cast widens the key type to Int? for that helper.
        for (number in i5arr) {
            if (counts.containsKey(number)) {
                putSum(counts[number], 1, counts as LinkedHashMap<Int?, Int>, number)
                continue
            }
            counts[number] = 1
        }
        var i6frequency = 0
        for (entry in counts.entries) {
            if (entry.value > i6frequency) {
                i6frequency = entry.key
            }
        }
        println("Mode of the list of doorjambEthnicalAgrarianismIntimations: $i6frequency")
        // Length of the longest common substring
        var longest = 0
        val i8s = "programming is fun"

        val i10s = "fun is programming"
        // Every pair of equal characters starts a match. The while loop extends it while both
        // indices stay in range and the characters agree, and longest keeps the largest
        // common.length seen.
        for (i in i8s.indices) {
            for (j in i10s.indices) {
                if (i8s[i] == i10s[j]) {
                    var common = ""
                    var k = i
                    var l = j
                    while (k < i8s.length && l < i10s.length && i8s[k] == i10s[l]) {
                        common = formatCharAt(i8s, k, common)
                        k++
                        l++
                    }
                    if (common.length > longest) {
                        longest = common.length
                    }
                }
            }
        }

        // Calculating factorial
        val n = value.toInt()
        var factorial = 1
        // The range starts at 2, so any n below 2 leaves factorial at 1.
        for (i in 2..n) {
            factorial *= i
        }
        println("Factorial: $factorial")

        val f2 = value.toFloat()
        val i12i = mutableListOf(f2, f2, f2)

        // Brute-force bubble sort to sort the list
        var swapped = true
        // The three entries are the same Float, so one pass sets no swap and the loop exits.
        while (swapped) {
            swapped = false
            for (i in 0 until i12i.size - 1) {
                if (i12i[i] > i12i[i + 1]) {
                    swapAndSetFloat(i12i, i + 1, i, i12i[i], i + 1)
                    swapped = true
                }
            }
        }

        println("Sorted list: $i12i")

        ArrayList<Int>()

        // Alternating sum of even and odd indexed elements
        val i14arr = mutableListOf(1, 2, 3, 4, 5, 6)
        result = 0
        var sum = 0
        // Even indices add and odd ones subtract: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (i in 0..i14arr.size - 1) {
            val item = i14arr[i]
            if (i % 2 == 0) {
                sum = item + sum
            } else {
                sum -= item
            }
        }
        result = sum
        val builder = printAndAppendDouble(
            System.out, "Difference between product of even and odd indexed elements = $sum", value
        ).append(other)
        val whole = value.toLong()
        // The returned string is value, then other, then runTimeDemo's Long, appended after
        // whatever printAndAppendDouble's builder already held. whole and n both truncate value.
        return builder.append(runTimeDemo(whole, whole, n, n)).toString()
    }

    private fun runPrimeSumDemo(value: Double, count: Int, other: Double): String {
        result = 45
        result = 0
        // Trial division over 2..99 adds each prime into result. The primes below 100 sum to 1060.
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
        println(buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())
        result = 0
        label = "Negative"
        println("The sign of the number is $label")
        val matrix = Array(0) { IntArray(0) }
        // The matrix has no rows, so this step is skipped.
        if (matrix.isNotEmpty()) {
            matrix[0][0] = matrix[0][0]
            result = matrix.last().last()
        }
        // Depth-first search over an adjacency list read from input
        val i6v = ArrayList<MutableList<Int>>()
        val i7i = LinkedHashMap<Int, Int>()
        val i8dfs = ArrayList<Int>()
        val i9e = ArrayList<Int>()

        val i10sc = Scanner(System.`in`)
        // This reads the same input layout as runSetDemo's search, but here both endpoints are
        // shifted to 0-based as soon as they are read.
        val i11v = i10sc.nextInt()
        for (i in 0 until i11v) {
            addNestedList(i6v)
        }
        val i12e = i10sc.nextInt()
        for (i in 0 until i12e) {
            val i13u = i10sc.nextInt() - 1
            val i14y = i10sc.nextInt() - 1
            i6v[i13u].add(i14y)
        }
        // The search logic is the same as runSetDemo's, with i7i as the visited map, i8dfs as the
        // stack and i9e as the list handed to getItem and removeFromTail.
        for (i in 0 until i11v) {
            if (i7i[i] == null) {
                putListSizeOffset(i8dfs, 1, i7i, addIntAndReturn(i, i8dfs, i))
            }
            while (i8dfs.isNotEmpty()) {
                var advanced = false
                for (next in i6v[i8dfs.last()]) {
                    if (i7i[next] == null) {
                        putListSizeOffset(i8dfs, 1, i7i, addIntAndReturn(next, i8dfs, next))
                    } else {
                        if ((getItem(i7i[next], i9e) as Number).toInt() != 0) {
                            continue
                        }
                        replaceListItem(next, i8dfs, next)
                    }
                    advanced = true
                }
                if (!advanced) {
                    removeFromTail(i8dfs, 1, 0, i9e)
                }
            }
        }
        result = 0
        // Finding the second highest number in a list
        val list = mutableListOf(1, 3, 5, 7, 9)
        var highest = Int.MIN_VALUE
        result = Int.MIN_VALUE
        for (i in list) {
            // A new maximum pushes the old one down into result. A value strictly between result
            // and highest replaces result, so a repeat of the maximum is ignored. For 1,3,5,7,9
            // this ends at 7, and a one-element list would leave Int.MIN_VALUE.
            if (i > highest) {
                result = highest
                highest = i
            } else if (i < highest && i > result) {
                result = i
            }
        }
        println("Second highest number in the list = $result")

        // Sorting a list of strings based on their length
        val list2d = listOf("apple", "banana", "cherry", "date", "elderberry")
        // sortedBy is stable, so "banana" and "cherry", both length 6, keep their input order. The
        // order is date, apple, banana, cherry, elderberry.
        val sortedWords = list2d.sortedBy { it.length }
        println(sortedWords)
        val i11 = value.toInt()
        // A value of 50 gives 150 (not above 100, so ×3), and 150 < 200 passes 300. A value of 150
        // gives 300, which is halved to 150.
        val i21 = if (i11 > 100) i11 * 2 else i11 * 3
        val finalValue = concatSum(if (i21 < 200) i21 * 2 else i21 / 2, i11, "Final value: ")
        // The returned string ends with runNumberDemo's Double, called with count as its number
        // and value.toString() as its text, which must parse as a Double.
        return printAndAppendDoubleInt(System.out, finalValue, value, count).append(other)
            .append(runNumberDemo(count.toDouble(), i11, value.toString(), value.toLong())).toString()
    }

    fun unimplemented() {
        TODO("Not yet implemented")
    }
}
