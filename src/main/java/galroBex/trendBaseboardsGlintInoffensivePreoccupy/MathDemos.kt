/*
 * Runs a set of small numeric, array and text routines that print their results to standard
 * output, most of them writing into the shared counter field as scratch space. The private
 * routines form one chain: binomialDemo calls factorialDemo, which leads through productAndSum,
 * minMaxDemo, rotationDemo, gridAndDigitsDemo, gcdAndWordCountDemo, angleDemo and maxSubarrayDemo
 * down to primeDemo. Each routine returns a number or string built from its own arguments plus the
 * result of the next routine, so values passed as text must parse back as numbers further down.
 * The Android context, activity and shared preferences sit in nullable fields whose getters throw
 * until a setter has stored a value.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import galroBex.CharMapLookup
import galroBex.CharMapPutter
import galroBex.LinkedCharMapLookup
import galroBex.DiffScaleListAdder
import galroBex.DoubleBuilderSandwich
import galroBex.FourStringConcat
import galroBex.IntMapPut
import galroBex.ListSwapDouble
import galroBex.MixedStringConcat
import galroBex.PowerSqrtDistance
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintingFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringBuilderStarter
import galroBex.StringConcatenator
import galroBex.MixedQuadConcat
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntStringFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexSplitter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.PrintBuilder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.math.max
import kotlin.math.min

/**
 * apis is supplied at construction, read by init through getKeys and getValueAt, and can be
 * replaced through setApis.
 */
public class MathDemos(private var apis: StringSource) : BaseDemo() {
    @JvmField
    var context: Context? = null
    @JvmField
    var activity: Activity? = null
    
    /**
     * Behaves like a lateinit getter: it throws UninitializedPropertyAccessException until
     * setActivity has stored a value. getContext and getSharedPrefs follow the same pattern.
     */
    fun getActivity(): Activity { return activity ?: throw UninitializedPropertyAccessException("lateinit property activity has not been initialized") }
    
    fun setActivity(value: Activity) { activity = value }
    
    fun setApis(value: StringSource) { apis = value }
    
    fun getApis(): StringSource { return apis }
    
    fun getContext(): Context { return context ?: throw UninitializedPropertyAccessException("lateinit property contex has not been initialized") }
    
    fun setContext(value: Context) { context = value }
    
    @JvmField
    var sharedPrefs: SharedPreferences? = null
    
    fun getSharedPrefs(): SharedPreferences { return sharedPrefs ?: throw UninitializedPropertyAccessException("lateinit property sharedPrefs has not been initialized") }
    
    fun setSharedPrefs(value: SharedPreferences) { sharedPrefs = value }
    
    private val randomValue: Int = SeededRandomInt.seededRandomInt(1000L)
    
    /**
     * gridAndDigitsDemo replaces this list with a new one holding the sorted 0, 1 and 2 values, so
     * any reference obtained earlier from getValues is no longer the field's list after that call.
     */
    private var values: MutableList<Float> = mutableListOf<Float>()
    
    fun getValues(): MutableList<Float> { return values }
    
    fun setValues(value: MutableList<Float>) { values = value }
    
    private var label: String = ""
    
    fun getLabel(): String { return label }
    
    fun setLabel(value: String) { label = value }
    
    /**
     * Scratch value shared by most routines: each one overwrites it before printing, so after a
     * call it holds only the last step's result.
     */
    private var counter: Int = 0
    
    fun getCounter(): Int { return counter }
    
    fun setCounter(value: Int) { counter = value }
    
    /**
     * Declared as returning Unit but it only throws NotImplementedError, with its message built by
     * StringPairConcat.
     */
    fun notImplemented(): Unit {
        throw kotlin.NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
    
    init {
        // Always throws, so the remaining setup never runs
        notImplemented()
        this.counter = primeDemo((Random(1000L).nextInt() + 3).toString(), SeededRandomString.seededRandomText(1000L, 2), SeededRandomOffset.seededRandomPlus(1000L, 3).toDouble()).toInt()
    
        // Each Random(1000L) is a new generator with the same seed, so all four getValueAt calls
        // receive the same index.
        apis.getKeys()
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
    }
    
    /**
     * The loop leaves counter at the product of the array elements, 384, before it is printed with
     * the product label.
     */
    private fun productAndSum(value: Double, label: String): Double {
        val numbers: Array<Int> = arrayOf(2, 4, 6, 8)
        this.counter = 1
        for (num in numbers) {
            this.counter = counter * num
        }
    
        // The helper's Double result is added to minMaxDemo's result on the return line.
        val printed: Double = DoubleParsePrinter.printAndParseDoubleAdd(System.out, ("Product of all numbers in the array = " + counter), label, value)
        
        return (printed + minMaxDemo(value.toString(), value.toLong(), value.toInt(), value.toLong(), value.toInt()))
    
    }
    
    /**
     * Trial division: each num in 2 until limit counts as prime when nothing from 2 up to num − 1
     * divides it, so base "10" gives [2, 3, 5, 7]. A base that is not integer text makes toInt
     * throw NumberFormatException, and a limit of 2 or less leaves the list empty.
     */
    private fun primeDemo(text: String, base: String, percentage: Double): Double {
        val limit: Int = base.toInt()
        val primes: ArrayList<Int> = ArrayList<Int>()
        for (num in 2 until limit) {
            val isPrime: Boolean = (2 until num).none { num % it == 0 }
            if (isPrime) {
                primes.add(num)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers less than ", limit, ": ", primes))
    
        this.counter = 10
        // The cast checks only the HashMap class; the Char and Int type arguments are not verified
        // at run time.
        val map: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, ("result = " + counter)) as HashMap<Char, Int>
        val uniqueChars: LinkedHashMap<Char, Boolean> = LinkedHashMap<Char, Boolean>()
        this.counter = -1
        // Walks all 16 characters of the literal. The key stored is whatever the helper returns,
        // with false when the map already held that character and true otherwise.
        for (i in 0 .. 15) {
            val char: Char = "your_string_here"[i]
            if ((map.containsKey(char))) {
                uniqueChars.put(CharMapPutter.putAndReturn(map[char], 1, map, char, char), false)
            } else {
                uniqueChars.put(IntMapPut.putIntAndReturn(1, map, char, char), true)
            }
        }
        for (i in 0 .. 15) {
            // counter takes the first index whose lookup gives true and stays -1 when none does;
            // the !! throws NullPointerException if the lookup returns null.
            if ((LinkedCharMapLookup.lookupCharInLinkedMap("your_string_here", i, uniqueChars) as Boolean?)!!) {
                this.counter = i
                break
            }
        }
        println(("Sum of numbers in the range = " + counter))
    
        // Both text and base must parse as numbers; the result adds them, percentage and 1.0.
        return text.toDouble() + base.toDouble() + percentage + 1.0
    
    }
    
    /**
     * Kadane's scan: currentSum drops back to 0 whenever it goes negative and maxSum keeps the
     * best running sum, so for [1, -2, 3, 5, -6, 2, 1] it ends at 3 + 5 = 8.
     */
    private fun maxSubarrayDemo(greeting: String, label: String, count: Int, value: Int, percentage: Int): Double {
        val arr: IntArray = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum: Int = kotlin.Int.MIN_VALUE
        var currentSum: Int = 0
    
        for (num in arr) {
            currentSum = (currentSum + num)
            if ((maxSum < currentSum)) {
                maxSum = currentSum
            }
            if ((currentSum < 0)) {
                currentSum = 0
            }
        }
        this.counter = maxSum
        // The condition is constant, so counter becomes 1 in place of maxSum and the print shows
        // 1.
        this.counter = if (true) 1 else 0
    
        println(("result = " + counter))
    
        // greeting and label must parse as doubles. count becomes primeDemo's limit text, so a
        // count of 2 or less finds no primes.
        return greeting.toDouble() + label.toDouble() + count + value.toDouble() + percentage + primeDemo(value.toString(), count.toString(), value.toDouble())
    
    }
    
    private fun minMaxDemo(text: String, quantity: Long, percentage: Int, temperature: Long, score: Int): Int {
        // min and max both start at the first element, 10; the scan ends with min 2 and max 10.
        val original: Array<Int?> = arrayOf(10, 2, 8, 5, 3)
        var min: Int = original[0]!!
        var max: Int = original[0]!!
    
        // The scan keeps the smallest and largest elements
        for (num in original) {
            // num!! throws NullPointerException on a null element, which the nullable array type
            // allows.
            if (num!! < min) min = num
            if (num > max) max = num
        }
        val string: String = PrintingFormatter.printAndFormat(System.out, ("Minimum frisksGlenSearchesWolverhampton element: " + min), max, "Maximum element: ")
        
        println(string)
    
        // text is parsed as Double and then truncated, so "2.5" contributes 2. rotationDemo
        // receives percentage as its width and temperature as its offset.
        return text.toDouble().toInt() + quantity.toInt() + percentage + temperature.toInt() + score + rotationDemo(percentage, temperature).toInt()
    
    }
    
    /**
     * Positions 0 and n − 1 get 1. Every interior entry comes from the helper, using n, i and the
     * previous entry, and coefficients[i − 1] is read on the next step, so the helper has to
     * append one entry per call or that index is out of bounds. amount of 0 or less leaves the
     * list empty.
     */
    private fun binomialDemo(amount: Long, factor: Long): Int {
        val n: Int = amount.toInt()
        val coefficients: ArrayList<Int> = ArrayList<Int>()
        for (i in 0 until n) {
            if (i != 0 && i != n - 1) {
                DiffScaleListAdder.addScaledDifference(n, i, coefficients[i - 1], i, coefficients)
            } else {
                coefficients.add(1)
            }
        }
        println("Binomial coefficients: " + coefficients)
    
        val amountValue: Double = amount.toDouble()
        // Doubles values above 1 and halves the rest, and the print then reverses that step;
        // amount 4 gives 8.0 and prints 4.0, and amount 1 gives 0.5 and prints 1.0.
        val greaterThanOne: Double = if ((amountValue > 1.0)) {
                2.0 * amountValue
            } else {
                (amountValue / 2.0)
            }
        println(SumFormatter.formatSum(if (((greaterThanOne) < 1)) {
                    2.0 * (greaterThanOne)
                } else {
                    (greaterThanOne / 2.0)
                }, amountValue, "Final value: "))
    
        // Repeats the block above with Int literals, which are promoted to Double, so the second
        // print shows the same value.
        val greaterThanOne1: Double = if ((amountValue > 1.0)) {
                2.0 * amountValue
            } else {
                (amountValue / 2)
            }
        println(SumFormatter.formatSum(if (((greaterThanOne1) < 1)) {
                    2 * (greaterThanOne1)
                } else {
                    (greaterThanOne1 / 2.0)
                }, amountValue, "Final value: "))
    
        val matrix: Array<IntArray?> = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        this.counter = 0
        // Sums the 3×3 grid row by row; 1 through 9 gives 45, which counter still holds when it is
        // printed after the interval merge.
        for (i in 0 .. 2) {
            for (j in 0 .. 2) {
                this.counter = counter + matrix[i]!![j]
            }
        }
        println(("Sum of all numbers in the grid = " + counter))
    
        val arr: IntArray = intArrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        var min: Int = kotlin.Int.MAX_VALUE
        var max: Int = kotlin.Int.MIN_VALUE
    
        // Starting from the Int extremes lets any element replace them; this array ends with min 1
        // and max 9.
        for (num in arr) {
            min = (kotlin.math.min(min, num))
            max = (kotlin.math.max(max, num))
        }
    
        // The helper results are cast to generic list types, and only the list class is checked at
        // run time.
        val intervals: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(System.out, PrintingFormatter.printAndFormat(System.out, ("Minimum element in the array = " + min), max, "Maximum element in the array = ")) as ArrayList<Pair<Int, Int>>
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val returnValue: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(intervals, Pair(15, 18)) as MutableList<Pair<Int, Int>>
        // prevInterval starts at (0, 0). For pairs (1, 3), (2, 6) and (8, 10): (1, 3) starts after
        // 0, so (0, 0) is added and (1, 3) becomes current; (2, 6) overlaps and widens it to (1,
        // 6); (8, 10) adds (1, 6); the line after the loop adds (8, 10).
        var prevInterval: Pair<Int, Int> = Pair(0, 0)
        // sortedWith returns a new list ordered by first, so intervals itself keeps its insertion
        // order.
        for (nested in intervals.sortedWith(PairFirstComparator<Pair<Int, Int>>())) {
            if ((nested.first <= prevInterval.second)) {
                prevInterval = Pair(prevInterval.first, MaxIntegerPicker.maxWithInt(prevInterval.second, nested.second))
            } else {
                returnValue.add(prevInterval)
                prevInterval = nested
            }
        }
        returnValue.add(prevInterval)
        println(this.counter)
    
        val points: List<Pair<Int, Int>> = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        val originX: Double = 5.0
        val originY: Double = 8.0
        var closestPoint: Pair<Int, Int> = points[0]
        // The squared x difference is computed inline, and the y coordinate, origin y and exponent
        // 2.0 go to the helper.
        var minDistance: Double = PowerSqrtDistance.computePowerSqrt(closestPoint.second.toDouble(), originY, 2.0, Math.pow(closestPoint.first - originX, 2.0))
    
        // The scan restarts with points[0], and the strict < keeps the earlier point on ties.
        for (point in points) {
            val distance: Double = PowerSqrtDistance.computePowerSqrt(point.second.toDouble(), originY, 2.0, Math.pow(point.first - originX, 2.0))
            if ((distance < minDistance)) {
                closestPoint = point
                minDistance = distance
            }
        }
        this.counter = closestPoint.first
        println("result = " + counter)
    
        val romanNumerals: Map<Char, Int> = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        val input: String = "MCMLXXXIV"
        var result: Int = 0
        // Subtractive rule: a value smaller than the one after it is subtracted and any other
        // value is added, so 100 followed by 1000 gives −100 and then +1000. The last character
        // has no successor, nextValue falls back to 0, and it is always added; a failed lookup
        // counts as 0.
        for (i in 0 until input.length) {
            val currentValue: Int = CharMapLookup.lookupCharInMap(input, i, romanNumerals) as Int? ?: 0
            val nextValue: Int = if (((i < input.length - 1))) {
                        CharMapLookup.lookupCharInMap(input, i + 1, romanNumerals) as Int?
                    } else {
                        null
                    } ?: 0
            if ((currentValue < nextValue)) {
                result = (result - currentValue)
            } else {
                result = (result + currentValue)
            }
        }
        this.counter = result
    
        val range: IntRange = IntRangePrinter.printAndCreateIntRange(System.out, ("Result = " + result), 1, 10)
        this.counter = 0
        // The loop adds up the values of the range, so counter ends at 55.
        for (i in range) {
            this.counter = counter + i
    
        }
        println(StringIntAppender.buildStringInt("Sum of numbers in the range ", 0, " = ").append(counter).toString())
    
        // amount and factor are truncated to Int, and factorialDemo's result carries the whole
        // chain below it.
        return amount.toInt() + factor.toInt() + factorialDemo(amount, amount.toInt(), amount, amountValue, amount.toString()).toInt()
    
    }
    
    private fun factorialDemo(amount: Long, count: Int, value: Long, ratio: Double, text: String): Long {
        this.counter = 1
        // Multiplies 1 through 5, so the print shows 120.
        for (i in 1..5) {
            this.counter = counter * i
        }
    
        println(StringIntAppender.buildStringInt("Factorial of ", 5, " = ").append(counter).toString())
    
        // Product of the other elements: the forward pass stores the product of everything before
        // i, and the backward pass multiplies in everything after i, giving [60, 40, 30, 24] for
        // [2, 3, 4, 5].
        val numbers: IntArray = intArrayOf(2, 3, 4, 5)
        val resultArray: IntArray = IntArray(numbers.size)
        var product: Int = 1
        for (i in numbers.indices) {
            resultArray[i] = product
            product = product * numbers[i]
        }
        product = 1
        for (i in numbers.indices.reversed()) {
            resultArray[i] = resultArray[i] * product
            product = product * numbers[i]
        }
        // After the backward pass product holds the full product, 120, and the next line
        // overwrites it.
        this.counter = product
    
        // The remainder modulo 1 of a positive value lies in [0, 1), and toInt truncates it, so
        // counter is 0 here.
        this.counter = (Math.cbrt(27.0) % 1).toInt()
    
        println(StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(counter).toString())
    
        // text.toLong throws NumberFormatException for anything that is not integer text;
        // binomialDemo passes amount.toString(), which always parses.
        return text.toLong() + (count + amount + value + ratio.toLong()) + productAndSum(value.toDouble(), amount.toString()).toLong()
    
    }
    
    private fun gridAndDigitsDemo(item: Int, length: Int, message: String, limit: Long, factor: Double): String {
        val arr: IntArray = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var count0: Int = 0
        var count1: Int = 0
        var count2: Int = 0
    
        // Counting pass over the 0, 1 and 2 codes; any other value matches no branch and is not
        // counted, and this array gives three of each.
        for (color in arr) {
            when (color) {
                0 -> count0++
                1 -> count1++
                2 -> count2++
            }
        }
    
        // The list is rebuilt from the counts as [0, 0, 0, 1, 1, 1, 2, 2, 2]; a count of 0 makes
        // its range empty and skips that loop.
        values = MutableList(count0 + count1 + count2) { 0f }
        for (i in 0 .. count0 - 1) {
            values.set(i, 0f)
        }
        for (i in count0 .. count0 + count1 - 1) {
            values.set(i, 1f)
        }
        for (i in count0 + count1 .. count0 + count1 + count2 - 1) {
            values.set(i, 2f)
        }
        println(values)
    
        this.counter = 60
    
        println("Perimeter of the rectangle = " + counter)
    
        // Inserts [3, 5] into sorted intervals: [1, 3] touches it at 3, so lastMerged widens to
        // [1, 5]; [6, 9] starts after 5, so [1, 5] is added before it and added blocks a second
        // insert. lastMerged is changed in place.
        val intervals: MutableList<List<Int>> = mutableListOf(listOf(1, 3), listOf(6, 9))
        val merged: MutableList<IntArray> = mutableListOf<IntArray>()
        var added: Boolean = false
        var lastMerged: IntArray = intArrayOf(3, 5)
        for (interval in intervals) {
            if ((interval[1] < lastMerged[0])) {
                merged.add(interval.toIntArray())
            } else if ((interval[0] > lastMerged[1])) {
                if (!(added)) {
                    merged.add(lastMerged)
                    added = true
                }
                merged.add(interval.toIntArray())
            } else {
                lastMerged[0] = min(lastMerged[0], interval[0])
                lastMerged[1] = max(lastMerged[1], interval[1])
            }
        }
        // When no interval lies after the merged one, it is added at the end.
        if (!(added)) {
            merged.add(lastMerged)
        }
        for (interval in merged) {
            // IntArray.toString() gives the array's type and hash text, not its elements.
            println(interval.toString())
        }
    
        // The length is turned into its decimal text
        val sentence: String = length.toString()
        // The decimal text of an Int holds only digits and possibly a minus sign, so the count
        // stays 0.
        var whitespaceCount: Int = 0
    
        for (char in sentence) {
            if (char.isWhitespace()) {
                whitespaceCount = (whitespaceCount + 1)
            }
        }
        println(MixedQuadConcat.concatQuad("Number of whitespaces in '", sentence, "': ", whitespaceCount))
    
        // Digits are taken from the right with % 10 and / 10; 234 gives 4 × 3 × 2 = 24. Zero skips
        // the loop and leaves 1, and any 0 digit makes the product 0.
        var multiplication: Int = 1
        var number: Int = length
    
        while ((number != 0)) {
            val digit: Int = (number % 10)
            multiplication = multiplication * digit
            number = (number / 10)
        }
        val scaled: Double = SinPrinter.printSinScale(System.out, ("Multiplication of digits: " + multiplication), 0.7853981633974483, 5.0)
        // x uses the helper's scaled result, while y and z are computed inline from the same angle
        // and radius 5.0.
        val x: Double = Math.cos(0.7853981633974483) * scaled
        val y: Double = Math.sin(0.7853981633974483) * 5.0 * Math.sin(0.7853981633974483)
        val z: Double = Math.cos(0.7853981633974483) * 5.0
    
        println(DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z).toString())
    
        val itemValue: Double = item.toDouble()
        // Triples values above 1 and divides the rest by 3, and the print reverses that step; item
        // 2 gives 6.0 and prints 2.0.
        val scaledItem: Double = if ((itemValue > 1.0)) {
                3.0 * itemValue
            } else {
                (itemValue / 3.0)
            }
        val mappedValues: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, SumFormatter.formatSum(if ((scaledItem < 1.0)) {
                    scaledItem * 3
                } else {
                    (scaledItem / 3)
                }, itemValue, "Final value: ")) as HashMap<Char, Int>
        // Same first-unique pattern as in primeDemo, over the helper's map and the same
        // 16-character literal, leaving counter at the found index or -1.
        val foundLetters: LinkedHashMap<Char, Boolean> = LinkedHashMap<Char, Boolean>()
        this.counter = -1
        for (i in 0 .. 15) {
            val char: Char = "your_string_here"[i]
            if ((mappedValues.containsKey(char))) {
                foundLetters.put(CharMapPutter.putAndReturn(mappedValues[char], 1, mappedValues, char, char), false)
            } else {
                foundLetters.put(IntMapPut.putIntAndReturn(1, mappedValues, char, char), true)
            }
        }
        for (i in 0 .. 15) {
            if ((LinkedCharMapLookup.lookupCharInLinkedMap("your_string_here", i, foundLetters) as Boolean?)!!) {
                this.counter = i
                break
            }
        }
        println(("Sum of numbers in the range = " + counter))
    
        // The sorted characters of message are joined with no separator.
        val concatenated: String = FourStringConcat.concatFourStrings("Sorted characters in ", message, ": ", sortChars(message, "(this as java.lang.String).toCharArray()").joinToString(""))
        println(concatenated)
    
        // The leading "" makes every operand text; rotationDemo passing width 3 gives "33333.0"
        // followed by the chain's string.
        return "" + item + length + message + limit + factor + gcdAndWordCountDemo(length.toLong(), limit.toString())
    
    }
    
    private fun angleDemo(length: Int, value: Long): String {
        // atan2 takes y = 3.8 first and x = 2.5 second; the angle is between 56 and 57 degrees,
        // and toInt truncates it to 56.
        val angle: Double = Math.atan2(3.8, 2.5)
        val angle2: Double = Math.toDegrees(angle)
        this.counter = angle2.toInt()
    
        val string: String = IntStringFormatter.buildIntString(StringBuilderStarter.startBuilder("Angle with positive x-axis = "), counter, " degrees").toString()
        
        // length goes to maxSubarrayDemo as text for greeting and label, which parse back as
        // doubles there.
        val result: String = PrintBuilder.printAndChain(System.out, string, length, value).append(maxSubarrayDemo(length.toString(), length.toString(), length, length, length)).toString()
    
        return result
    
    }
    
    private fun gcdAndWordCountDemo(value: Long, text: String): String {
        val a: Int = 36
        val b: Int = 48
    
        var gcdResult: Int = a
        var other: Int = b
    
        // Subtraction form of Euclid's algorithm: 36 and 48 step through (36, 12), (24, 12) and
        // (12, 12), so the GCD is 12. It needs both values positive to end.
        while (gcdResult != other) {
            if ((gcdResult > other)) {
                gcdResult = gcdResult - other
            } else {
                other = other - gcdResult
            }
        }
        this.counter = gcdResult
    
        val paragraph: String = "Write a program to count the number of occurrences of each word in a given text."
        val words: List<String> = RegexSplitter.printAndSplit(System.out, galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed("GCD of ", a, " and ", b, " is ").append(counter).toString(), "\\s+", paragraph, 0) as List<String>
        // LinkedHashMap keeps the first-seen word order, and getOrDefault supplies 0 for a word's
        // first occurrence.
        val wordCount: LinkedHashMap<String, Int> = LinkedHashMap<String, Int>()
        for (word in words) {
            StringMapPut.putStringNumberSum(wordCount.getOrDefault(word, 0), 1, wordCount, word)
        }
        // sortedWith is stable, so words with equal counts keep their first-seen order, in
        // ascending order of count.
        val sortedCounts: List<Pair<String, Int>> = wordCount.toList().sortedWith(PairSecondComparator<Pair<String, Int>>())
        println("Word count:")
        for ((word, count) in sortedCounts) {
            println(StringConcatenator.concatWithInt(word, ": ", count))
        }
    
        // Counting sort: counts gives three of each colour and the refill prints 0 0 0 1 1 1 2 2
        // 2. A colour outside 0..2 would throw ArrayIndexOutOfBoundsException.
        val colors: IntArray = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val counts: IntArray = IntArray(3)
        val sortedColors: IntArray = IntArray(9)
        for (color in colors) {
            counts[color] = counts[color] + 1
        }
        var index: Int = 0
        for (i in 0 .. 2) {
            while ((counts[i] > 0)) {
                sortedColors[index++] = i
                counts[i] = counts[i] - 1
            }
        }
        println("Sorted array: ")
        for (color in sortedColors) {
            print(IntCharFormatter.buildIntCharString(StringBuilder(), color, '\u0020'))
        }
    
        val arr: IntArray = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum: Int = kotlin.Int.MIN_VALUE
        var currentSum: Int = 0
    
        // Same scan as maxSubarrayDemo, leaving counter at 8 before the next block resets it.
        for (num in arr) {
            currentSum = (currentSum + num)
            if ((maxSum < currentSum)) {
                maxSum = currentSum
            }
            if ((currentSum < 0)) {
                currentSum = 0
            }
        }
        this.counter = maxSum
    
        val array: Array<Int> = arrayOf(0, 1, 2, 3, 4, 5)
        this.counter = 0
        var maxXor: Int = 0
        // Builds the answer one bit at a time from the top: the candidate sets bit i on top of the
        // bits already found, and it is kept when two prefixes XOR to it. For 0 to 5 this reaches
        // 4, then 6, then 7 (for example 5 xor 2), and counter stays 0 if no pair is found.
        for (i in 31 downTo 0) {
            val set: MutableSet<Int> = LinkedHashSet<Int>()
            for (num in array) {
                // Shifting right and back left by i keeps only the top bits of each number, so the
                // set holds the distinct prefixes of length 32 - i.
                set.add(num shr i shl i)
            }
            val candidate: Int = (1 shl i) or maxXor
            for (num in set) {
                if (set.contains(candidate xor num)) {
                    this.counter = candidate
                    maxXor = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = " + counter)
    
        // The value is turned into its decimal text
        val input: String = value.toString()
        val charCounts: LinkedHashMap<Char, Int> = LinkedHashMap<Char, Int>()
        // getOrDefault supplies 0 for a character's first occurrence, and LinkedHashMap keeps the
        // order in which characters first appear.
        for (char in input) {
            galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter.putSumInCharMap(charCounts.getOrDefault(char, 0), 1, charCounts, char)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", input, "': ", charCounts))
    
        // Splitting on one space and reversing the words gives "World Hello".
        val reversed: String = "Hello World".split(" ").reversed().joinToString(" ")
    
        println("Reversed string: " + reversed)
    
        // toInt truncates toward zero, so counter becomes 0.
        this.counter = 0.40000004f.toInt()
    
        // value.toInt() keeps only the low 32 bits of the Long before angleDemo receives it.
        val result: String = LongStringPrinter.printAndAppendLongString(System.out, "Projection of vector (x1, y1) onto vector (x2, y2): " + counter, value, text).append(angleDemo(value.toInt(), value)).toString()
    
        return result
    
    }
    
    private fun rotationDemo(width: Int, offset: Long): Double {
        val radius: Double = 0.0
        // With radius 0.0 both inline products are 0.0 whatever the angle.
        val newX: Double = CosineScaler.cosineScaledOffset(0.0, radius, Math.cos(0.0) * radius)
        val newY: Double = SineSubtractor.sineSubtract(0.0, radius, Math.sin(0.0) * radius)
        val tuple: Pair<Double, Double> = Pair(newX, newY)
        println(NumberAppender.appendDoubleToString(tuple.second, NumberBuilderAppend.appendDouble(tuple.first, StringBuilderStarter.startBuilder("New coordinates after rotating: ("), ", "), ')'))
    
        var count: Int = 0
        // Counts divisors by trial; width 12 gives 1, 2, 3, 4, 6 and 12, so 6, and a width of 0 or
        // less leaves the count at 0.
        for (i in 1..width) {
            if ((width % i == 0)) {
                count = (count + 1)
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", width, ": ", count))
    
        val widthValue: Double = width.toDouble()
        val list: MutableList<Double> = mutableListOf(widthValue, widthValue, widthValue, widthValue)
        var sorted: Boolean = false
        // Bubble sort over four equal values: no comparison finds a larger left element, so the
        // first pass leaves sorted true and the loop ends.
        while (!(sorted)) {
            sorted = true
            for (i in 0 until list.size - 1) {
                if ((list[i] > list[i + 1])) {
                    ListSwapDouble.swapAndSetDouble(list, i + 1, i, list[i], i + 1)
                    sorted = false
                }
            }
        }
        println("Sorted list: " + list)
    
        // The text from gridAndDigitsDemo is counted by its length.
        return gridAndDigitsDemo(width, width, width.toString(), width.toLong(), widthValue).length + (widthValue + offset)
    
    }
}
