/*
 * Runs a chain of small algorithm exercises on fixed arrays or numeric parameters and prints each
 * outcome, including sieves, interval merging, Fibonacci, Kadane sums, pivot search, GCD and Roman
 * numerals. Each private report passes its arguments forward, calls the next report and adds or
 * appends that report's return value. The chain runs sumPrimesReport, nextPermutationReport,
 * rangeReport, computeSieveReport, maxSubarrayReport, averageReport, vectorAndRomanReport,
 * arrayStatsReport, primalityReport and finally whitespaceReport, which calls no other report.
 * Every report writes the shared result field, which holds only the latest value.
 * maxSubarrayReport fills values before arrayStatsReport reads them, so the call order matters.
 */
package galroBex.overdoseVantagePrangSize

import galroBex.CharAtFormatter
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintLinkedMap
import galroBex.PrintingFormatter
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.createMap
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.ListProduct

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

/**
 * apis is queried in the init block for its keys and for one value, at an index drawn from a
 * Random seeded with 1000.
 */
class AlgorithmsDemo(var apis: TextSource) : DemoBase() {
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * maxSubarrayReport writes indices 0 through 8 by assignment rather than appending, so this
     * list must already hold at least nine elements; arrayStatsReport later reads the same
     * entries.
     */
    var values: MutableList<Float> = ArrayList()
    var text = ""
    /**
     * Scratch value shared by every report; each step overwrites it, so a print shows only the
     * value written just before it.
     */
    var result: Double

    init {
        // notImplemented throws NotImplementedError, so construction stops here and the statements
        // below are not reached.
        notImplemented()
        result = whitespaceReport(Random(1000L).nextInt() + 0, SeededRandomOffset.seededRandomPlus(1000L, 2).toLong()).toDouble()
        apis.getKeys()
        apis.getValueAt(Random(1000L).nextInt())
    }

    private fun computeSieveReport(first: Double, upTo: Int, second: Double, label: String): Double {
        // 31 slots make indices 0..30 addressable; every entry starts true and the multiples of
        // each prime are then struck out.
        val sieve = BooleanArray(31)
        for (i in sieve.indices) {
            sieve[i] = true
        }
        var i = 2
        while (i <= 30) {
            if (sieve[i]) {
                // Crossing out begins at i*i because smaller multiples were already cleared by
                // smaller primes; for i = 5 the first cleared index is 25.
                var j = i * i
                while (j <= 30) {
                    sieve[j] = false
                    j += i
                }
            }
            // The report block runs once, on the last outer pass after the sieve is complete, and
            // returns from inside the inner loop when val reaches 30, so the primes collected are
            // 2, 3, 5, 7, 11, 13, 17, 19, 23 and 29.
            if (i == 30) {
                val primes = ArrayList<Int>()
                for (`val` in 2..30) {
                    if (sieve[`val`]) primes.add(`val`)
                    if (`val` == 30) {
                        val listText = "result = $primes"
                        val list: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, listText) as ArrayList<Int>
                        // Appends the even numbers from 1 through upTo; upTo below 1 adds none,
                        // and upTo = 6 adds 2, 4, 6.
                        if (1 <= upTo) {
                            var i = 1
                            while (true) {
                                if (i % 2 == 0) list.add(i)
                                if (i == upTo) break
                                i++
                            }
                        }
                        val string = StringListConcat.concatWithList("Even numbers up to ",upTo, ": ", list)
                        val list1: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(System.out, string) as ArrayList<Pair<Int, Int>>
                        list1.add(Pair(1, 3))
                        list1.add(Pair(2, 6))
                        list1.add(Pair(8, 10))
                        val list2: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(list1, Pair(15, 18)) as MutableList<Pair<Int, Int>>
                        val sortedIntervals = list1.sortedWith(PairFirstComparator())
                        // Merging starts from a (0,0) seed interval. For the three pairs added
                        // above, (1,3) does not overlap it, so (0,0) is emitted; (2,6) then
                        // extends (1,3) to (1,6), and (8,10) starts a new interval. Touching
                        // intervals, where first equals the current end, are merged.
                        var currentInterval = Pair(0, 0)
                        for (i in sortedIntervals) {
                            if (i.first <= currentInterval.second) {
                                currentInterval = Pair(
                                    currentInterval.first,
                                    MaxIntegerPicker.maxWithInt(currentInterval.second, i.second)
                                )
                            } else {
                                list2.add(currentInterval)
                                currentInterval = i
                            }
                        }
                        // The last open interval is emitted after the loop; without this, the
                        // final merged range would be lost.
                        list2.add(currentInterval)
                        println(result)
                        result = 0.0
                        println("Longest substring without repeating characters: ")
                        println("Length of the longest substring without repeating characters: $result")
                        val num = 27
                        // A zero fractional part of the cube root marks a perfect cube: cbrt(27)
                        // is 3, so the remainder is 0.
                        result = Math.cbrt(num.toDouble()) % 1
                        val cubeListText = "Is ${num} a perfect cube? $result"
                        val fibList: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, cubeListText) as ArrayList<Int>
                        var a = 0
                        var b = 1
                        var count = 0
                        // Using upTo as length
                        while (count < upTo) {
                            // Adds a before advancing the pair, so upTo = 5 yields 0, 1, 1, 2, 3,
                            // and an upTo of 0 or less yields an empty sequence.
                            fibList.add(a)
                            val temp = a
                            a = b
                            b += temp
                            count++
                        }
                        val fibText = StringListConcat.concatWithList("Fibonacci sequence of size ",upTo, ": ", fibList)
                        val list4: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, fibText) as ArrayList<Int>
                        var I = 0
                        var J = 1
                        var K = 0
                        // Using upTo as length
                        while (K < upTo) {
                            // Repeats the same Fibonacci generation into list4 with its own
                            // counters.
                            list4.add(I)
                            val temp = I
                            I = J
                            J += temp
                            K++
                        }
                        val fibListText = StringListConcat.concatWithList("Fibonacci sequence of size ",upTo, ": ", list4)
                        println(fibListText)
                        val nData = upTo
                        return label.toDouble() + (first + nData + second) + maxSubarrayReport(second.toString(), first, nData.toDouble(), first.toLong(), upTo)
                    }
                }
            }
            i++
        }
        return label.toDouble()
    }

    private fun sumPrimesReport(count: Int, first: Double, label: String, seed: Long): Double {
        result = 0.0
        for (i in 2..99) {
            var isPrime = true
            // Trial division tests every divisor from 2 to i-1 and stops at the first hit; 2 skips
            // the inner loop and stays prime.
            if (2 < i) {
                for (j in 2..i - 1) {
                    if (i % j == 0) {
                        isPrime = false
                        break
                    }
                }
            }
            // Only the latest prime found is kept, so after the loop result is 97, the largest
            // prime below 100.
            if (isPrime) result = i.toDouble()
        }
        val squares: LinkedHashMap<Int, Int> = PrintLinkedMap.printAndCreateMap(System.out, "Sum of all prime numbers below 100 = $result") as LinkedHashMap<Int, Int>
        // Maps keys 1..count to their squares; a count below 1 leaves the map as printAndCreateMap
        // returned it.
        for (i in 1..count) squares[i] = i * i
        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", count, ": ", squares))
        val numbers = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8)
        val sorted = numbers.sorted()
        // The nine sorted values have an odd count, so the middle element sorted[4] = 5 is taken
        // as the median; an even count would average the two middle values.
        result = if (sorted.size % 2 == 0) (sorted[sorted.size / 2 - 1] + sorted[sorted.size / 2]) / 2.0 else sorted[sorted.size / 2].toDouble()
        println("result = $result")
        val sumText = count.toString()
        val sumList = ArrayList<Int>(sumText.length)
        var i = 0
        // DigitCollector.addDigitAndSum returns the next index, so the loop ends only when that
        // index reaches the length of count's decimal text.
        while (i < sumText.length) {
            i = DigitCollector.addDigitAndSum(sumText, i, sumList, i, 1)
        }
        val sum = sumList.sum()
        println(MixedStringConcat.concatStringIntPairs("Sum of digits in ", count, ": ", sum))
        var sumNatural = 0
        // For count = 10 this gives 55; a non-positive count gives 0.
        for (i in 1..count) sumNatural += i
        println(MixedStringConcat.concatStringIntPairs("Sum of first ", count, " natural numbers: ", sumNatural))
        // label must be numeric; the return adds the next report, nextPermutationReport, which
        // receives first truncated to Int.
        return label.toDouble() + (count + first) + seed + nextPermutationReport(first.toInt(), label.toDouble(), label, count.toString(), first)
    }

    private fun maxSubarrayReport(label: String, first: Double, second: Double, seed: Long, count: Int): Double {
        result = kotlin.math.sqrt(25.0)
        println("result = $result")
        val intArray = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        // Kadane's scan resets the running sum to 0 once it goes negative. The maximum is updated
        // before the reset, so an all-negative array still reports its largest element. Here the
        // sums run 1, -1 then 0, 3, 8, 2, 4, 5, giving 8.
        for (i in intArray) {
            currentSum += i
            if (maxSum < currentSum) maxSum = currentSum
            if (currentSum < 0) currentSum = 0
        }
        result = maxSum.toDouble()
        var result1 = ""
        var i = "Hello, World!".length
        while (true) {
            // The pre-decrement visits indices 12 down to 0 of the 13-character string, so
            // formatCharAt receives the characters in reverse order.
            if (--i < 0) break
            result1 = CharAtFormatter.formatCharAt("Hello, World!",i, result1)
        }
        result = result1.toDouble()
        println("result = $result")
        result = 0.0
        println("Product of all numbers in the array = $result")
        val array = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count1 = 0
        // Counts occurrences of 2; the array holds three.
        for (`val` in array) {
            if (`val` == 2) count1++
        }
        result = count1.toDouble()
        println("result = $result")
        val words = (first as String).split(" ")
        val reversedWords = ArrayList<String>(words.size)
        for (word in words) {
            TextUtils.addReversed(word, reversedWords)
        }
        println("Reverse each word: ${reversedWords.joinToString(" ")}")
        val sortArray = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var count0 = 0
        var count1s = 0
        var count2 = 0
        // Counting sort for the values 0, 1 and 2: the counts are taken first, then each value is
        // written as a run, and any other value is ignored. Each count is 3 here, so indices 0-2
        // get 0, 3-5 get 1 and 6-8 get 2.
        sortArray.forEach { v ->
            when (v) {
                0 -> count0++
                1 -> count1s++
                2 -> count2++
            }
        }
        var j = 0
        while (j < count0) {
            values[j] = 0f
            j++
        }
        while (j < count0 + count1s) {
            values[j] = 1f
            j++
        }
        while (j < count0 + count1s + count2) {
            values[j] = 2f
            j++
        }
        println(values.toString())
        val total = label.toDouble() + first + second + seed + count
        // averageReport receives second truncated to Int as both count and index, and its returned
        // string is parsed as a Double before being added.
        return averageReport(second.toInt(), second.toInt(), second).toDouble() + total
    }

    private fun arrayStatsReport(count: Int, index: Int): Int {
        // Finds the longest common prefix of the string forms of values. It starts from the first
        // entry and trims one character at a time until each later entry starts with it, so 1.0
        // and 1.5 reduce to "1.". An empty list, or entries with no common start, give an empty
        // prefix.
        var text = if (this.values.isEmpty()) "" else this.values[0].toString()
        for (i in 1..<values.size) {
            while (!this.values[i].toString().startsWith(text)) {
                text = text.slice(0..<text.length - 1)
                if (text.isEmpty()) break
            }
        }
        result = (text.toDouble())
        println("result = $result")
        val list = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        // The right-hand sum for each pivot is derived from the whole list's total.
        val total = list.sum()
        var pivotIndex = -1
        var leftPartialSum = 0
        // With 0..6 the total is 21, and the left sum never equals the right (0 vs 21, 0 vs 20, 1
        // vs 18, 3 vs 15, 6 vs 11, 10 vs 6, 15 vs 0), so pivotIndex stays -1.
        for (i in list.indices) {
            val rightSum = total - leftPartialSum - list[i]
            if (leftPartialSum == rightSum) {
                pivotIndex = i
                break
            }
            leftPartialSum += list[i]
        }
        result = (if (pivotIndex >= 0) pivotIndex else -1).toDouble()
        println("result = $result")
        val xPrime = CosineScaler.cosineScaledOffset(Math.PI / 6, 3.0, cos(Math.PI / 6) * 2.0)
        val yPrime = SineSubtractor.sineSubtract(Math.PI / 6, 3.0, sin(Math.PI / 6) * 2.0)
        val rotatedPointCoords = StringBuilder().append('(').append(xPrime).append(", ").append(yPrime).append(')').toString()
        result = rotatedPointCoords.toDouble()
        val tree = mutableListOf<Int?>()
        val signedList = mutableListOf(1, 2, 3, 4, 5, 6)
        result = 0.0
        var difference = 0
        // Adds even-index elements and subtracts odd-index ones: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (i in signedList.indices) {
            if (i % 2 == 0) difference += signedList[i] else difference -= signedList[i]
        }
        result = difference.toDouble()
        val charCountMap: LinkedHashMap<Char, Int> = PrintLinkedMap.printAndCreateMap(System.out, "Difference between product of even and odd indexed elements = $result") as LinkedHashMap<Char, Int>
        result = "".toDouble()
        // Counts each character of "Input string"; n and t appear twice, and every other character
        // appears once, the space included.
        for (char in "Input string") charCountMap[char] = (charCountMap[char] ?: 0) + 1
        // MapValueComparator sorts by count in descending order, and sortedWith is stable, so ties
        // keep insertion order: n and t come first, then the single characters as first seen.
        val groupedKeysByValue = charCountMap.entries.sortedWith(MapValueComparator())
        for (entry in groupedKeysByValue) {
            result = entry.key.toString().repeat(entry.value).toDouble()
        }
        println("Input string after sorting in decreasing order of the frequency of characters is: $result")
        result = 60.0
        println("Perimeter of the rectangle = $result")
        val charFrequencyText = count as String
        val freqMap: LinkedHashMap<Char, MutableList<Char>> = createMap(charFrequencyText.toCharArray(), "(this as java.lang.String).toCharArray()") as LinkedHashMap<Char, MutableList<Char>>
        var i = 0
        while (i < charFrequencyText.length) {
            val char = charFrequencyText[i]
            // A character seen for the first time gets a new list from CharListMapEntry;
            // CharListAdder returns the next index, which drives the loop.
            val charList = freqMap[char] ?: CharListMapEntry.putNewListForChar(freqMap, char)
            i = CharListAdder.addCharAndSum(char, charList, i, 1)
        }
        println(MixedQuadConcat.concatQuad("Frequency of characters in '", charFrequencyText, "': ", freqMap.size))
        var minVal = Int.MAX_VALUE
        var maxVal = Int.MIN_VALUE
        // A single pass tracks both extremes, giving 1 and 9; the starting sentinels are replaced
        // by the first element.
        for (i in intArrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)) {
            if (i < minVal) minVal = i
            if (i > maxVal) maxVal = i
        }
        result = "$minVal.toDouble(), $maxVal.toDouble()".toDouble()
        println(PrintingFormatter.printAndFormat(System.out, "Minimum element in the array = $minVal", maxVal, "Maximum element in the array = "))
        val numbers2 = arrayOf(10, 2, 8, 5, 3)
        val minNum = numbers2[0]
        val maxNum = numbers2[0]
        // the elements are visited but never compared, so both stay at the first element
        for (i in numbers2) {
        }
        println(PrintingFormatter.printAndFormat(System.out, "Minimum convertersVibesBackdateTarmacadam element: $minNum", maxNum, "Maximum element: "))
        // Passes count as both count and index to primalityReport, whose string result is parsed
        // as a Double before count + index is added.
        return primalityReport(count.toString(), count.toDouble(), count, count).toInt() + (count + index)
    }

    private fun nextPermutationReport(count: Int, first: Double, label: String, text: String, second: Double): Long {
        val num1 = 2020.toString()
        val num2 = 2020.toString()
        result = StringEqualityChecker.compare(num2, num1).toDouble()
        val array = intArrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask = 0
        // iterate over each bit from the highest to the lowest
        for (currentBit in 31 downTo 0) {
            // Holds the prefix of every number above currentBit; as a LinkedHashSet it iterates in
            // insertion order, so 0 comes first.
            val powerOf2Set = mutableSetOf<Int>()
            for (num in array) powerOf2Set.add(num shr currentBit)
            // The candidate adds the current bit to the bits accepted so far and is kept only if
            // some prefix equals it. For 0..5, bit 1 gives mask 2 because prefix 2 exists, then
            // bit 0 gives 3, so result ends at 3.
            val bitMask = (1 shl currentBit) or mask
            for (num in powerOf2Set) {
                if (powerOf2Set.contains(bitMask xor 0)) {
                    result = (bitMask xor num).toDouble()
                    mask = bitMask
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $result")
        val seedValue = first.toLong()
        val partialSum = label.toLong() + (count + seedValue)
        val total = text.toLong() + partialSum + second.toLong()
        // label must parse as both Long and Int, and text as Long; the next report is rangeReport.
        return rangeReport(text.toLong(), label.toInt(), first.toInt(), seedValue).toLong() + total
    }

    private fun whitespaceReport(count: Int, seed: Long): Long {
        result = (true.toString().toDouble())
        println("result = $result")
        var numWhitespaces = 0
        val inputStr = count as String
        for (c in inputStr) if (c.isWhitespace()) numWhitespaces++
        println(MixedQuadConcat.concatQuad("Number of whitespaces in '", inputStr, "': ", numWhitespaces))
        var maxDiff = 0
        val inputList = listOf(1, 7, 3, 9, 5)
        // Each pair is scored as the later element minus the earlier one, so only rising
        // differences count. For 1, 7, 3, 9, 5 the best is 9 - 1 = 8, and a list that never rises
        // leaves 0.
        for (i in 0 until inputList.size - 1) {
            for (j in i + 1 until inputList.size) {
                if (inputList[j] - inputList[i] > maxDiff) maxDiff = inputList[j] - inputList[i]
            }
        }
        result = maxDiff.toDouble()
        val powersTwoList: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "Maximum difference between two elements in the list = $result") as ArrayList<Int>
        var i = 1
        // ListProduct.addAndMultiply returns the next value of i, starting from 1, once per step
        // from 0 to count-1; a count of 0 or less adds nothing.
        for (j in 0..<count) {
            i = ListProduct.addAndMultiply(i, powersTwoList, i, 2)
        }
        println("Powers of 2: $powersTwoList")
        // Returns count + seed + 1 as a Long; calling no other report, this ends the chain.
        return count + seed + 1L
    }

    private fun averageReport(count: Int, index: Int, ratio: Double): String {
        val list1 = listOf(1, 2, 3, 4 ,5)
        result = 0.0
        for (`val` in list1) {
            // Integer accumulation: 1..5 sums to 15.
            result =  ((result.toInt() + `val`).toDouble())
        }
        // Integer division truncates before the Double conversion, so 15 / 5 = 3, and a sum of 16
        // would also give 3.
        result = ((result.toInt() / list1.size).toDouble())
        println("Average of the numbers = $result")
        val strList = listOf(
            "apple",
            "banana",
            "cherry",
            "date",
            "elderberry"
        ).sortedWith(StringLengthComparator())
        println(strList)
        // Concatenates count, index and ratio with the next report, vectorAndRomanReport, which
        // receives index as its seed, label and ratio.
        return "" + (count.toString() + index.toString()) + ratio.toString() + vectorAndRomanReport(index.toLong(), index.toString(), count, index.toDouble(), count)
    }

    private fun rangeReport(seed: Long, count: Int, index: Int, seed2: Long): String {
        val evens = intArrayOf(2, 4, 6, 8)
        val iterator = evens.iterator()
        result = 1.0
        // Each element overwrites result, so it ends at the last one, 8.
        iterator.forEach { result = it.toDouble() }
        println("Product of all numbers in the array = $result")
        result = 0.0
        // Likewise result ends at 10.
        for (`val` in 1..10) {
            result = `val`.toDouble()
        }
        val rangeText = "Sum of numbers in the range 0 = $result"
        // Appends index, seed2 and the sieve report. That report gets seed as first and, truncated
        // to Int, as upTo; it gets index as second and as label.
        return LongIntPrinter.printAndAppendLongInt(System.out, rangeText, seed, count).append(index).append(seed2)
            .append(computeSieveReport(seed.toDouble(), seed.toInt(), index.toDouble(), index.toString())).toString()
    }

    private fun vectorAndRomanReport(seed: Long, label: String, count: Int, ratio: Double, index: Int): String {
        result = "".toDouble()
        result = "Q1".toDouble()
        println("result = $result")
        val arr = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        var writeIndex = 1
        result = (arr.size.toDouble())
        // Moves every element that differs from arr[0] to the front and decrements result for each
        // later copy of arr[0]. Only index 0 holds 0 here, so writeIndex reaches 9, result stays 9
        // and newArr equals the whole array.
        for (i in 1..<arr.size) {
            if (arr[i] != arr[0]) {
                arr[writeIndex] = arr[i]
                writeIndex++
            } else {
                result = ((result.toInt() - 1).toDouble())
            }
        }
        val newArr = arr.copyOfRange(0, writeIndex)
        println("Cross product of the two vectors = $result")
        val str = "abcba"
        var left = 0
        var right = str.length - 1
        // on the first mismatch, checks whether dropping one character leaves a palindrome
        while (left < right) {
            // "abcba" matches at every step, so this branch is not entered and the scan ends when
            // left meets right.
            if (str[left] != str[right]) {
                var i = left + 1
                var j = right
                var skipLeftWorks = true
                while (i < j) {
                    if (str[i] != str[j]) {
                        skipLeftWorks = false
                        break
                    }
                    i++
                    j--
                }
                if (!skipLeftWorks) {
                    var k = right - 1
                    while (left < k && str[left] == str[k]) {
                        left++
                        k--
                    }
                }
                break
            }
            left++
            right--
        }
        result = true.toString().toDouble()
        println("result = $result")
        val multiplesOfFour = linkedMapOf<Int, Int>()
        // Keys are the multiples of 4 up to seed: seed 12 gives 4→16, 8→64, 12→144, and a seed
        // below 1 gives an empty map.
        for (`val` in 1..seed.toInt()) {
            if (`val` % 4 == 0) multiplesOfFour[`val`] = `val` * `val`
        }
        println(MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", seed.toInt(), ": ", multiplesOfFour))
        result = "".toDouble()
        val symbols = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val numerals = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        var m = 10
        // Greedy conversion from the largest numeral down: m = 10 takes one X and leaves 0, so
        // every other symbol is skipped.
        for (i in 0..symbols.size - 1) {
            while (m >= numerals[i]) {
                result = symbols[i].toDouble()
                m -= numerals[i]
            }
        }
        print(result.toString())
        val multiplesOfFive = linkedMapOf<Int, Int>()
        // Maps each value from 1 through label's integer to its square.
        for (`val` in 1..label.toInt()) {
            multiplesOfFive[`val`] = `val` * `val`
        }
        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", label.toInt(), ": ", multiplesOfFive))
        var divisorsCount = 0
        // Trial-divides count by every value from 1 to count: 12 gives 6 divisors (1, 2, 3, 4, 6,
        // 12), and a count of 0 or less gives 0.
        for (`val` in 1..count) {
            if (count % `val` == 0) divisorsCount++
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", count, ": ", divisorsCount))
        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        result = (numbers[0].toDouble())
        for (i in 1 until numbers.size) {
            if (numbers[i] > result.toInt()) result = numbers[i].toDouble()
        }
        println("The largest number in the list is: $result")
        result = 0.0
        var q = 12
        var t = 18
        // Euclid's algorithm runs (12, 18) → (18, 12) → (12, 6) → (6, 0), leaving 6 in q; when q
        // starts smaller than t, the first pass just swaps them.
        while (t != 0) {
            val temp = t
            t = q % t
            q = temp
        }
        result = q.toDouble()
        println(StringConcatenator.concatenateMixed("Greatest common divisor of ", 12, " and ", 18, " is ").append(result).toString())
        val list = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val total = list.sum()
        var pivotIndex = -1
        var leftSum = 0
        // Same pivot search as in arrayStatsReport; for 0..6 it finds none, so result becomes -1.
        for (i in list.indices) {
            val rightSum = total - leftSum - list[i]
            if (leftSum == rightSum) {
                pivotIndex = i
                break
            }
            leftSum += list[i]
        }
        result = ((if (pivotIndex >= 0) pivotIndex else -1).toDouble())
        // label must parse as Int for arrayStatsReport's index, and ratio is truncated to give its
        // count.
        return LongStringPrinter.printAndAppendLongString(System.out, "result = $result", seed, label).append(count).append(ratio).append(index).append(arrayStatsReport(ratio.toInt(), label.toInt())).toString()
    }

    private fun primalityReport(label: String, first: Double, count: Int, index: Int): String {
        result = (kotlin.math.sqrt(25.0))
        println("result = $result")
        val primeNumbers = linkedMapOf<Int, Boolean>()
        val limit = first.toInt()
        // Trial division for every i from 2 to first truncated, with first below 2 leaving the map
        // empty; each number maps to true or false, so composites stay listed.
        for (i in 2..limit) {
            var isPrime = true
            if (2 < i) for (j in 2..i - 1) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            primeNumbers[i] = isPrime
        }
        println(MixedMapConcat.concatIntWithMap("Primality of numbers up to ", first.toInt(), ": ", primeNumbers))
        val array = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSum = array[0]
        var currSum = array[0]
        // Kadane variant without reset: each step either extends the sum or restarts at the
        // current element. The running sums -2, -3, 4, 3, 1, 2, 7, 4 give maxSum 7 (4 - 1 - 2 + 1
        // + 5).
        for (j in 1..<array.size) {
            currSum = maxOf(array[j], currSum + array[j])
            maxSum = maxOf(maxSum, currSum)
        }
        result = (kotlin.math.sqrt(25.0))
        // label must parse as Int; the last call in the chain, whitespaceReport, gets it as count,
        // with count widened to Long as seed.
        return PrintBuilderDouble.printAndAppendPair(System.out, """result = ${result}""", label, first).append(count).append(index).append(whitespaceReport(label.toInt(), count.toLong())).toString()
    }

    /**
     * Always throws NotImplementedError, with a message built by StringPairConcat.concatPair from
     * two fixed strings.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

}
