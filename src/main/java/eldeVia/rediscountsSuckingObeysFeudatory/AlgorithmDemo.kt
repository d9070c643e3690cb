/*
 * Runs a long set of small textbook routines and prints each result to standard output: sorts,
 * prime tests, greatest common divisors, a Caesar shift, k-means clustering, minimum path sums,
 * bracket checks and more. The private methods form chains: each ends by calling the next one and
 * adding that call's return value to its own arithmetic on its parameters, so one call runs the
 * whole rest of its chain. One chain runs from sortAndPairDemo through projectionDemo,
 * pairSumDemo, harmonicDemo, maxElementDemo, firstUniqueCharDemo, sumParsedValues,
 * harmonicSeriesDemo and distanceDemo to palindromeDemo. The others run from averageOfList,
 * reportStatistics or mixedPowersDemo down to matrixPathDemo and then numericDemo. The init blocks
 * call palindromeDemo and numericDemo directly, then query the Fetcher given to the constructor.
 * The fields result, label and output are shared scratch slots that step after step overwrites, so
 * after a call they hold only what the last step left there.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

import galroBex.BuilderLengthFormatter
import galroBex.CharAtFormatter
import galroBex.CharPrefixAppender
import galroBex.FloatFormulaFormatter
import galroBex.FourStringConcat
import galroBex.IntListAddReturn
import galroBex.IntStringConcat
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListSwapDouble
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.MixedStringConcat
import galroBex.NestedListAdder
import galroBex.NumberMapPut
import galroBex.PrintArrayList
import galroBex.PrintLinkedMap
import galroBex.PrintStringBuilder
import galroBex.PrintingFormatter
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerParseCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListRemover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.overdoseVantagePrangSize.StringEqualityChecker
import galroBex.IntTripleAppender
import galroBex.SeededRandomOffset
import galroBex.StringMapConcat
import galroBex.LowerCasePrinter
import galroBex.IntSumFour
import galroBex.PrintBuilderDouble
import galroBex.PalindromeChecker
import galroBex.RegexReplacer
import galroBex.MixedQuadConcat
import galroBex.SumFormatter
import galroBex.FloatSumFormatter
import galroBex.PrintingListFactory
import galroBex.CharDigitSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.slice
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.startsWithX
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.reverseMatches
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain as ChainBuilder
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.Scanner

import kotlin.NotImplementedError
import kotlin.math.abs
import kotlin.Pair
import kotlin.math.min

/**
 * The Fetcher is kept as a public var; the init blocks call getKeys and getValueAt on it after
 * their demo calls and do not use what those calls return.
 */
class AlgorithmDemo(var apis: Fetcher) : AlgorithmBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val seed = SeededRandomInt.seededRandomInt(1000L)

    var values: List<Float> = mutableListOf()
    var label: String = ""
    /**
     * result has no initializer, so Kotlin needs an init block to assign it before any read; the
     * palindromeDemo call in the first init block is that assignment. After that, demo step after
     * demo step stores its latest number here before printing it.
     */
    var result: Double
    private val limit : Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Holds the latest text result of the second group of demos. Steps that later call toInt on
     * it, such as the even-number sum in numericDemo or the linear search in arrayAndStringDemo,
     * first reset it to number text like "0" or "-1".
     */
    var output : String = "0"
    /**
     * Read only by the common-prefix step in primesAndSortingDemo; while the list is empty, that
     * step's prefix is "".
     */
    var floats : MutableList<Float> = mutableListOf()

    /**
     * Kotlin runs property initializers and init blocks in text order, so every field above
     * already has its value here, and this block runs before the second one.
     */
    init {
        unimplemented()

        // Random(1000L).nextInt() is the first value of a freshly seeded generator, so it is the
        // same integer on every construction; adding 0 leaves it unchanged before it is widened to
        // Long.
        result = palindromeDemo((Random(1000L).nextInt() + 0).toLong(),
                                SeededRandomString.seededRandomText(1000L, 1),
                                SeededRandomString.seededRandomText(1000L, 1))

        apis.getKeys()
        // Each call builds a new Random with seed 1000 and takes its first value. That means all
        // three getValueAt calls pass the same integer.
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
        apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * Runs after the first init block and after every property initializer above it.
     */
    init {
        initialize()
        output = numericDemo((0 + java.util.Random(1000).nextInt()).toString(), SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(), SeededRandomString.seededRandomText(1000L, 0)).toString()
        apis.getKeys()
        // java.util.Random(1000) widens the Int literal to the seed 1000, so these two calls pass
        // the same integer as the three getValueAt calls in the first block.
        apis.getValueAt(java.util.Random(1000).nextInt())
        apis.getValueAt(java.util.Random(1000).nextInt())
    }

    private fun sumParsedValues(i: Long, q: Int, p: String, l: Int, d: Long): Double {
        // Step 1: Build reversed string
        var reversedString = ""
        var index = 4
        while (index >= 0) {
            // Walks indices 4 down to 0 of the five-letter "Hello", passing each index and the
            // running text to formatCharAt and keeping its return as the new running text.
            reversedString = CharAtFormatter.formatCharAt("Hello", index, reversedString)
            index--
        }
        label = reversedString
        println("Reversed string: $label")

        // Step 4: Count occurrences
        val array = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        var count = 0
        // This loop's i hides the Long parameter i only inside the loop. The value 2 sits at
        // positions 1, 5 and 7, so count ends at 3 and result at 3.0.
        for (i in array) {
            if (i == 2) {
                count++
            }
        }
        result = count.toDouble()
        println("result = $result")

        // Step 5: Final summation
        val data = p.toDouble() + (q + i.toDouble()) + l + d

        // The data sum above uses the parameter i again: p = "2.0", q = 3, i = 4, l = 5, d = 6
        // gives 2 + 7 + 5 + 6 = 20.0. This local result hides the field, so the return reads the
        // String from harmonicSeriesDemo, not the count stored above.
        val result = harmonicSeriesDemo(q.toString(), i.toInt(), i.toDouble())

        // Only the length of the returned text enters the sum, not its content.
        return result.length.toDouble() + data
    }


    /**
     * Runs a bubble sort, a pair search, an intersection, a GCD, a reverse Polish evaluation and a
     * maximum-XOR search on fixed data, then returns num1 and p as numbers plus q plus
     * projectionDemo's result. p must parse both as Double and as Long, e.g. "7", since both
     * conversions are applied to it.
     */
    private fun sortAndPairDemo(q: Long, p: String, num1: String): Double {
        // 排序数组并找出两数之和为目标值
        val nums = intArrayOf(5, 2, 8, 3, 1)
        val target = 14
        fun swap(i: Int, j: Int) {
            val temp = nums[i]
            nums[i] = nums[j]
            nums[j] = temp
        }

        result = 0.0
        // Each outer pass bubbles the largest remaining value to the end, so the inner bound
        // shrinks by one per pass; [5, 2, 8, 3, 1] ends as [1, 2, 3, 5, 8].
        for (i in nums.indices) {
            for (j in 0 until nums.size - i - 1) {
                if (nums[j] > nums[j + 1]) {
                    swap(j, j + 1)
                }
            }
        }
        // Only the first, smallest element is stored and printed, giving 1.0.
        result = nums[0].toDouble()
        println("Sorted array: $result")

        val numbers = arrayOf(2, 4, 6, 8, 10)
        var result1: Pair<Int, Int>? = null
        // break leaves only the inner loop, so a later i can replace a pair already found. With
        // target 14, i = 1 finds (4, 10) and i = 2 then finds (6, 8), which is what gets printed.
        for (i in numbers.indices) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] + numbers[j] == target) {
                    result1 = Pair(numbers[i], numbers[j])
                    break
                }
            }
        }

        println("Result: $result1")

        // 求两个数组的交集
        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)
        val intersection = mutableListOf<Int>()

        // contains scans arr2 once per element of arr1; here the intersection is [4, 5].
        for (num in arr1) {
            if (arr2.contains(num)) {
                intersection.add(num)
            }
        }

        println("Intersection of two arrays: $intersection")

        // 求两个数的最大公约数
        val a = 12
        val b = 18
        result = 0.0
        var x = a
        var y = b

        // Euclid's algorithm: (12, 18) becomes (18, 12), then (12, 6), then (6, 0), so x ends at
        // 6.
        while (y != 0) {
            val temp = x % y
            x = y
            y = temp
        }
        result = x.toDouble()
        val gcdMessage = StringConcatenator.concatenateMixed("Greatest common divisor of ", a, " and ", b, " is ")
                .append(result).toString()

        // 计算表达式的逆波兰式
        val expression = "5 1 2 + 4 * + 3 -"
        // The stack is the list that printAndCreateArrayList returns for the GCD message, cast to
        // ArrayList<Int>; the evaluation below assumes it starts with no items.
        val stack: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, gcdMessage) as ArrayList<Int>

        for (token in expression.split(" ")) {
            // The optional leading minus lets a token such as "-3" count as a number, while a lone
            // "-" fails the pattern and is handled as an operator.
            if (RegexMatcher.regexMatches("-?\\d+", token)) {
                IntegerParseCollector.parseAndAddInteger(token, stack)
            } else {
                // The first value taken off the end is the right-hand operand, so "5 3 -" yields 5
                // - 3; reading them in the other order would flip subtraction and division.
                val operand2 = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
                val operand1 = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
                when (token) {
                    "+" -> stack.add(operand1 + operand2)
                    "-" -> stack.add(operand1 - operand2)
                    "*" -> stack.add(operand1 * operand2)
                    "/" -> stack.add(operand1 / operand2)
                    else -> throw IllegalArgumentException("Invalid operator: $token")
                }
            }
        }

        // For "5 1 2 + 4 * + 3 -": 1 + 2 = 3, then 3 * 4 = 12, then 5 + 12 = 17, then 17 - 3 = 14.
        // If the stack starts empty, 14 is left as its only item.
        result = stack.first().toDouble()
        println("Result of reverse Polish dotedVolcanismsStatuettesKoranic notation evaluation: $result")

        // 最大异或值
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var maxi = 0

        // Builds the answer one bit at a time from the top. For each bit j it keeps each value's
        // prefix above j and asks whether two prefixes XOR to the best answer so far with bit j
        // also set. For [0..5], bits 31 to 3 fail, bit 2 gives 4, bit 1 gives 6 and bit 0 gives 7
        // (2 xor 5), so result ends at 7.0.
        for (j in 31 downTo 0) {
            val set = LinkedHashSet<Int>()

            for (i in arr) {
                set.add(i shr j)
            }

            // tmp is the current best with bit j switched on; it is kept only when some pair of
            // prefixes can produce it.
            val tmp = (1 shl j) or maxi

            for (i in set) {
                if (set.contains((tmp shr j) xor i)) {
                    result = tmp.toDouble()
                    maxi = tmp
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")
        val data = p.toDouble() + q
        val result = num1.toDouble()
        // This local result hides the field, so the field keeps the XOR value 7.0 while the method
        // returns num1 + p + q + projectionDemo(q, p, p).
        return result + data + projectionDemo(q, p.toLong(), p.toLong())
    }

    private fun maxElementDemo(num: String, d: String, b: Int, i: Long, d1: Long): Double {
        // Q1: Find the maximum element in a sorted array that has been rotated
        val array = arrayOf(3, 4, 5, 1, 2)
        var left = 0
        var right = array.size - 1
        var maxElement = array[0]

        // The binary search looks for the drop point, where an element is larger than its right
        // neighbour. For [3, 4, 5, 1, 2], mid = 2 and 5 > 1, so 5 is found on the first step.
        while (left <= right) {
            val mid = (left + right) / 2
            if (array[mid] > array[mid + 1]) {
                maxElement = array[mid]
                break
            } else if (array[mid] >= array[left]) {
                left = mid + 1
            } else {
                right = mid - 1
            }
        }

        result = maxElement.toDouble()
        print("Maximum element in the array is $result")

        // Q2: Sort an array containing only 0s, 1s and 2s
        val arr = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val count = IntArray(3)

        // Each value is used directly as an index into count, so only 0, 1 and 2 are allowed; here
        // each occurs three times.
        for (i in arr.indices) {
            count[arr[i]]++
        }

        // Rewrites arr in place from the counts: three 0s, then three 1s, then three 2s.
        var i1 = 0
        for (j in count.indices) {
            while (count[j] > 0) {
                arr[i1] = j
                i1++
                count[j]--
            }
        }

        println("Sorted array: ")
        for (k in arr) {
            print(IntCharFormatter.buildIntCharString(StringBuilder(), k, ' '))
        }

        // Q3: Convert a Roman numeral to an integer
        val romanToInt = { roman: String ->
            val values = mapOf(
                    'I' to 1, 'V' to 5, 'X' to 10, 'L' to 50,
                    'C' to 100, 'D' to 500, 'M' to 1000
            )
            var total = 0
            var previous = 0
            for (index in roman.length - 1 downTo 0) {
                // Characters are read right to left, and a value is subtracted when the value to
                // its right is larger; that is how pairs such as IV and XC come out as 4 and 90.
                val value = (MapCharLookup.getMapValueAtChar(roman, index, values) as Number).toInt()
                if (previous > value) {
                    total -= value
                } else {
                    total += value
                }
                previous = value
            }
            total
        }

        // The literal "XIV" is converted through romanToInt.
        result = romanToInt("XIV").toDouble()
        print(result)

        // Q4: Determine whether a number is prime or not prime
        val number1 = 17
        var isPrime1 = true

        // Tries every divisor from 2 to 16; none divides 17, so isPrime1 stays true.
        for (i1 in 2 until number1) {
            if (number1 % i1 == 0) {
                isPrime1 = false
                break
            }
        }
        label = if (isPrime1) "The number is prime" else "The number is not prime"
        println(label)

        // Q5: Example of a bubble sort algorithm on a list
        val list = mutableListOf(d.toDouble(), d.toDouble(), d.toDouble())
        var swapped1 = true

        // All three elements equal d, so no comparison swaps and the loop ends after one pass.
        while (swapped1) {
            swapped1 = false
            for (i2 in 0 until list.size - 1) {
                if (list[i2] > list[i2 + 1]) {
                    ListSwapDouble.swapAndSetDouble(list, i2 + 1, i2, list[i2], i2 + 1)
                    swapped1 = true
                }
            }
        }

        // Q6: Example of using a StringBuilder
        val stringBuilder = PrintStringBuilder.printAndCreateBuilder(System.out, "Sorted list: $list")

        // In "Hello World!" only the space and the '!' fail isLetterOrDigit, so two characters are
        // appended after whatever the builder already holds.
        val predicate: (Char) -> Boolean = { c -> !c.isLetterOrDigit() }
        stringBuilder.apply {
            "Hello World!".forEach { if (predicate(it)) append(it) }
        }
        val length = BuilderLengthFormatter.formatLength(stringBuilder, "filterTo(StringBuilder(), predicate).toString()", "Number of special characters: ")
        println(length)

        // Q7: Add one to a number stored as digits
        var string = ""
        val list1 = arrayOf(9, 9, 9)

        // Adds one to the number stored as digits [9, 9, 9], starting from the last digit. Each
        // position sums to 10, so carry stays 1 through all three digits.
        var carry = 1
        for (i2 in 2 downTo 0) {
            val digit = list1[i2] + carry
            carry = digit / 10
            string = ModuloStringBuilder.appendModuloAndString(digit, 10, StringBuilder(), string)
        }

        // A carry left after the first digit means the number gained a digit, so it goes in front
        // through concatIntString; for [9, 9, 9] this branch is taken.
        label = "simpleParametrForGenerateCodes" + (if (carry > 0) IntStringConcat.concatIntString(carry, string) else string)
        println("result = $label")

        val number2 = num.toDouble()
        val num1 = d.toDouble() + number2
        val bValue = b.toDouble()
        return firstUniqueCharDemo(b.toLong(), num.toDouble(), bValue, bValue, i).length.toDouble() + (num1 + bValue + i + d1)
    }


    /**
     * Runs a fast power step, a Caesar shift, an interleaving loop, a walk over 13 characters and
     * a square-root formula. It returns number as an Int plus count, d as an Int and
     * maxElementDemo's result; number must be integer text for toInt.
     */
    private fun harmonicDemo(d: Double, i: Double, number: String): Int {
        // 计算x的n次方
        val x = 3
        val n = 4
        result = 1.0
        var base = x
        var exp = n

        // Squares base while halving exp. With x = 3 and n = 4, exp 4 and exp 2 are even, so base
        // becomes 9 and then 81; at exp 1, result is set to base, 81.0, which equals 3 to the 4th.
        while (exp > 0) {
            if (exp % 2 != 0) {
                result = base.toDouble()
            }
            base *= base
            exp /= 2
        }

        val resultString =  "result = $result"
        val stringBuilder = PrintStringBuilder.printAndCreateBuilder(System.out, resultString)

        // Each letter moves three places forward, so "kotlin" becomes "nrwolq". The characters are
        // appended to the builder returned by printAndCreateBuilder, so label holds whatever that
        // builder started with plus these six characters.
        for (char in "kotlin") {
            var newChar = char
            if (newChar.isLetter()) {
                val asciiCode = newChar.code + 3 // ASCII码偏移量为3
                newChar = if (newChar.isLowerCase()) {
                    // Wrap example: 'x' has code 120, plus 3 is 123, which is above 'z' (122);
                    // taking off 26 gives 97, 'a'.
                    if (asciiCode > 'z'.code) {
                        (asciiCode - 26).toChar() // 如果超过z，从a重新开始计数
                    } else {
                        asciiCode.toChar()
                    }
                } else {
                    if (asciiCode > 'Z'.code) {
                        (asciiCode - 26).toChar() // 如果超过Z，从A重新开始计数
                    } else {
                        asciiCode.toChar()
                    }
                }
            }
            stringBuilder.append(newChar)
        }

        val encryptedString1 = stringBuilder.toString()

        label = encryptedString1
        println(label)

        // The Double i is truncated to the loop count, and zero or a negative value leaves data
        // empty. Even k go to addProduct and odd k go to addProductDifference.
        val count = i.toInt()
        val data = ArrayList<Int>()
        for (k in 0 until count) {
            if (k % 2 == 0) {
                ProductListAdder.addProduct(k, 2, data)
            } else {
                ProductDiffAdder.addProductDifference(k, 2, 1, data)
            }
        }
        println("Interleaved even and odd numbers: $data")

        var string = ""
        for (k in 12 downTo 0) {
            string = CharAtFormatter.formatCharAt("Hello, World!", k, string)
        }
        label = string
        println("result = $label")

        val x1 = d.toFloat()
        // A negative d makes Math.sqrt return NaN, which then flows into the formatted text.
        val root = Math.sqrt((2 * x1).toDouble()).toFloat()
        val resultstring = FloatFormulaFormatter.formatFormula(x1, root, root, "Final value: ")
        println(resultstring)

        val d2 = d.toInt()
        val number1 = number.toInt() + (count + d2)
        val l = d.toLong()
        return number1 + maxElementDemo(d.toString(), i.toString(), d2, l, l).toInt()
    }

    /**
     * Walks the digits of i, builds all subsets of {1, 2, 3} and prints a fixed projection value,
     * then returns i + j + k plus pairSumDemo's result for i's text and j.
     */
    private fun projectionDemo(i: Long, j: Long, k: Long): Long {
        // The Long is turned into its decimal text.
        val number = i.toString()
        val length = number.length

        // 反转字符串
        var reversed = ""
        // Each character of the decimal text, including a leading '-' when i is negative, is
        // passed with the running text to appendCharPrefix, whose return becomes the new running
        // text.
        for (index in 0 until length) {
            reversed = CharPrefixAppender.appendCharPrefix(number[index], StringBuilder(), reversed)
        }
        println(FourStringConcat.concatFourStrings("Reversed string of ", number, ": ", reversed))

        // 求排列组合
        val set = setOf(1, 2, 3)
        val subsets = mutableListOf<Set<Int>>()

        // Each mask from 0 to 7 picks the elements whose bit is set; mask 5, binary 101, selects
        // positions 0 and 2 and gives {1, 3}, so 8 subsets are built in all.
        for (i in 0 until (1 shl set.size)) {
            val subset = LinkedHashSet<Int>()
            for (j in 0..set.size - 1) {
                if (((1 shl j) and i) != 0) {
                    subset.add(set.elementAt(j))
                }
            }
            subsets.add(subset)
        }
        println("result = $result")


        // 求一个向量在另一个向量上的投影
        result = 0.40000004f.toDouble()
        // Widening the Float keeps its binary value, so the printed Double shows more digits than
        // the literal, about 0.4000000357.
        println("Projection of vector (x1, y1) onto vector (x2, y2): $result")

        // i's decimal text feeds pairSumDemo, which later parses it as a Double and, inside
        // harmonicDemo, as an Int.
        return i + j + k + pairSumDemo(i.toString(), j)

    }

    /**
     * Sums the primes below 100 and runs k-means on five fixed points with three centres. On the
     * first pass where no centre is empty, it prints subsets and the longest rising run, then
     * returns through LongParsePrinter and harmonicDemo. string must parse as an Int, since
     * harmonicDemo calls toInt on it.
     */
    private fun pairSumDemo(string: String, b: Long): Long {
        result = 0.0

        // 求小于n的最大质数
        fun isPrime(num: Int): Boolean {
            if (num < 2) return false
            for (i in 2 until num) {
                if (num % i == 0) return false
            }
            return true
        }

        val n = 100
        // Each prime is added to result, so result ends as the sum of the primes below n.
        // isPrime checks divisors one by one, giving O(n²) overall.
        for (i in 2 until n) {
            if (isPrime(i)) result += i.toDouble()
        }
        // With n = 100, the printed sum is 1060.0.
        println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", n, " = ").append(result).toString())

        // 对点进行k均值聚类
        val points = listOf(listOf(2.0, 3.0), listOf(5.0, 6.0), listOf(1.0, 7.0), listOf(5.0, 8.0), listOf(9.0, 1.0))
        // Here k counts the points (5) and m counts the centres (3).
        val k = points.size
        val m = 3

        val data = Array(k) { DoubleArray(2) }
        for (i in 0 until k) {
            for (j in 0 until 2) {
                data[i][j] = points[i][j]
            }
        }

        val initial = Array(m) { DoubleArray(2) }
        for (i in 0 until m) {
            for (j in 0 until 2) {
                initial[i][j] = data[i][j]
            }
        }

        // Each centre starts at one of the first three points, shifted by a random whole number
        // from 0 to 10 in each coordinate. The clustering and the number of passes can therefore
        // change from run to run.
        val centroids = Array(m) { DoubleArray(2) }
        for (i in 0 until m) {
            for (j in 0 until 2) {
                centroids[i][j] = initial[i][j] + (0..10).random()
            }
        }

        // distances, sums and assignments are filled with zeros so that later index writes land on
        // existing slots; an ArrayList only accepts set on an index below its size.
        val distances = Array(m) { ArrayList<Double>() }
        for (i in 0 until m) {
            for (j in 0 until k) {
                distances[i].add(0.0)
            }
        }

        val counts = ArrayList<Double>()
        for (i in 0 until m) {
            counts.add(0.0)
        }

        val sums = Array(m) { ArrayList<Double>() }
        for (i in 0 until m) {
            for (j in 0 until k) {
                sums[i].add(0.0)
            }
        }

        val assignments = Array(m) { ArrayList<Int>() }
        for (i in 0 until m) {
            for (j in 0 until k) {
                assignments[i].add(0)
            }
        }

        // The loop has no exit condition; it is left only through the return in the converged
        // branch.
        while (true) {
            for (i in 0 until m) {
                for (j in 0 until k) {
                    var dist = 0.0
                    for (t in 0 until 2) {
                        // Each call folds one coordinate of the centre and the point into dist, so
                        // dist covers both coordinates before it is stored.
                        dist = PowerCalculator.powerOffsetAdd(centroids[i][t], data[j][t], 2.0, dist)
                    }
                    distances[i][j] = dist
                }
            }

            for (j in 0 until k) {
                // 1e9 is the starting minimum. The test is strict, so on equal distances the
                // earlier centre keeps the point.
                var minDistance = 1e9
                var clusterIndex = -1
                for (i in 0 until m) {
                    if (distances[i][j] < minDistance) {
                        minDistance = distances[i][j]
                        clusterIndex = i
                    }
                }
                for (t in 0 until 2) {
                    val clusterSums = sums[clusterIndex]
                    // The point's coordinates are added into its centre's running sums, which the
                    // update step divides by the centre's count.
                    ListSetter.setSum(clusterSums[t], data[j][t], clusterSums, t)
                }
                assignments[clusterIndex][j] = 1
                counts[clusterIndex] += 1.0
            }

            // converged only means that every centre received at least one point in this pass;
            // whether the centres moved is not checked.
            var converged = true
            for (i in 0 until m) {
                // A centre that received no point has a count of 0.0 and leaves converged false,
                // so the while(true) runs another pass.
                if (counts[i] != 0.0) {
                    for (t in 0 until 2) {
                        // A centre that has points moves to their mean; for example, points (2, 3)
                        // and (1, 7) give (1.5, 5.0).
                        centroids[i][t] = sums[i][t] / counts[i]
                    }
                } else {
                    converged = false
                }
            }

            if (converged) {
                println("result = ${assignments.joinToString("\n")}")

                // 求一个集合的排列组合
                val nums = setOf(1, 2, 3)
                val output = mutableListOf<Set<Int>>()

                // Same mask enumeration as in projectionDemo, testing bit j of each mask.
                for (i in 0 until (1 shl nums.size)) {
                    val permutation = LinkedHashSet<Int>()
                    for (j in 0..nums.size - 1) {
                        if ((i and (1 shl j)) != 0) {
                            permutation.add(nums.elementAt(j))
                        }
                    }
                    output.add(permutation)
                }

                println("result = $result")

                // 寻找数组中最长的上升子串
                val arr = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
                var begin = 0
                var len = 1
                var maxlen = 1
                var maxbegin = 0

                // len counts the current rising run and begin marks its start. In this array the
                // runs start at 0 (length 3), 3 (length 5) and 8 (length 7), so maxbegin ends at 8
                // and maxlen at 7.
                for (i in 1 until arr.size) {
                    if (arr[i] > arr[i - 1]) {
                        len++
                        if (len > maxlen) {
                            maxlen = len
                            maxbegin = begin
                        }
                    } else {
                        begin = i
                        len = 1
                    }
                }

                // copyOfRange excludes its end index, so (8, 15) covers [3, 4, 5, 6, 7, 8, 9].
                val rangeString = "result = ${arr.copyOfRange(maxbegin, maxbegin + maxlen)}"

                // LongParsePrinter receives the run text, string and b. harmonicDemo gets string
                // parsed as a Double twice and as raw text, which it parses with toInt.
                return LongParsePrinter.printAndParseLongAdd(System.out, rangeString, string, b) +
                        harmonicDemo(string.toDouble(), string.toDouble(), string)
            }

            // Counts and sums grow with +=, so without this reset the next pass would add onto the
            // previous pass's totals.
            for (i in 0 until m) {
                counts[i] = 0.0
            }
            for (i in 0 until m) {
                for (t in 0 until 2) {
                    sums[i][t] = 0.0
                }
            }
            for (i in 0 until m) {
                for (j in 0 until k) {
                    assignments[i][j] = 0
                }
            }
        }
    }

    /**
     * Runs a string compare, a first-unique-character search, an XOR from 1 to k, a diagonal
     * difference, a max-minus-min, an angle and a last-word length, storing each in result. It
     * returns the concatenated text of i, m, k, l, j and sumParsedValues's result.
     */
    private fun firstUniqueCharDemo(i: Long, m: Double, k: Double, l: Double, j: Long): String {
        // Q1: Compare two strings
        val s = 2020.toString()
        val t = 2020.toString()
        // result takes whatever compare returns for two equal "2020" texts; the next step
        // overwrites it.
        result = StringEqualityChecker.compare(t, s)

        // Q2: Find the first non-repeating character in a string
        val str = "leetcode"
        val charCountMap = HashMap<Char, Int>()
        var i1 = 0
        for (char in str) {
            // Each character's count is read with getOrDefault(char, 0) and passed with 1 to
            // putNumberSum, together with the map and the character.
            NumberMapPut.putNumberSum(charCountMap.getOrDefault(char, 0), 1, charCountMap, char)
        }
        for (char in str) {
            // The second pass goes in string order, so the first character with count 1 wins; in
            // "leetcode" that is 'l', stored as its code 108.0.
            if (charCountMap[char] == 1) {
                result = char.code.toDouble()
                break
            }
        }

        println("The first non-repeating character is : $result")

        // Q3: Calculate the XOR of all numbers from 1 to n
        val n = k.toInt()
        var xorResult = 1
        // XORs 2 through n into 1; for n = 4 the value goes 3, 0, 4. For n below 2 the range is
        // empty and the value stays 1.
        for (i2 in 2..n) {
            xorResult = xorResult xor i2
        }

        val xorResultString = MixedStringConcat.concatStringIntPairs("XOR from 1 to ", n, ": ", xorResult)
        label = StringConcatPrinter.printAndConcatenate(System.out, xorResultString, "Number 1 is now ", 20, " and Number 2 is now ")
                .append(10).toString()

        // Q4: Find the absolute difference between the sums of the diagonals of a square matrix
        val matrix = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
        var sum1 = 0
        var sum2 = 0
        // For this 3×3 matrix both diagonals sum to 15 (1 + 5 + 9 and 3 + 5 + 7), so result is
        // 0.0.
        for (i3 in matrix.indices) {
            sum1 += matrix[i3][i3] // Calculate sum of first diagonal
            sum2 += matrix[i3][matrix.size - i3 - 1] // Calculate sum of second diagonal
        }

        result = abs(sum1 - sum2).toDouble()

        println("The absolute difference between the sum of the diagonals in the matrix is $result")

        // Q5: Find the maximum minus minimum of an array
        val array = listOf(0, 1, 2, 3, 4, 5)
        val max = array.maxOrNull() ?: 0
        val min = array.minOrNull() ?: 0
        val diff = max - min

        // max 5 minus min 0 gives 5.0; the sign flip is not taken for these values, and the next
        // step overwrites result.
        result = (if (diff < 0) diff * -1 else diff).toDouble()

        // Q6: Find the angle made by lines with the positive x-axis from a given point
        result = Math.toDegrees(Math.atan2(3.8, 2.5))

        // atan2 takes y first, so this is the angle of the point (2.5, 3.8), about 56.7 degrees.
        println(StringBuilderStarter.startBuilder("Angle with positive x-axis = ").append(result).append(" degrees").toString())

        // Q7: Find the length of the last word in a string
        val sentence =
                "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
        // Splitting on single spaces keeps punctuation, so the last word is "only." with length 5.
        // split returns at least one item, so the else branch, which uses i1 (still 0), is not
        // reached for this sentence.
        val words = sentence.split(" ")
        if (words.isNotEmpty()) {
            result = words.last().length.toDouble()
        } else {
            result = i1.toDouble()
        }

        return "" + i + m + k + l + j + sumParsedValues(l.toLong(), l.toInt(), l.toString(), m.toInt(), i)
    }

    private fun harmonicSeriesDemo(p0: String, d: Int, d1: Double): String {
        val stringBuilder = StringBuilder()

        // The builder starts empty here, so label ends as exactly "nrwolq".
        for (char in "kotlin") {
            var newChar = char
            if (newChar.isLetter()) {
                val asciiCode = newChar.code + 3 // ASCII码偏移量为3
                newChar = if (newChar.isLowerCase()) {
                    if (asciiCode > 'z'.code) {
                        (asciiCode - 26).toChar() // 如果超过z，从a重新开始计数
                    } else {
                        asciiCode.toChar()
                    }
                } else {
                    if (asciiCode > 'Z'.code) {
                        (asciiCode - 26).toChar() // 如果超过Z，从A重新开始计数
                    } else {
                        asciiCode.toChar()
                    }
                }
            }
            stringBuilder.append(newChar)
        }

        val encryptedString = stringBuilder.toString()

        label = encryptedString
        println(label)

        result = 1.0
        // Each pass overwrites result, so it ends at the last k, 1.0.
        for (k in 5 downTo 1) {
            result = k.toDouble()
        }
        println("result = $result")

        // Q2: Generalized Harmonic sequence
        val number = p0.toDouble()
        val h = ArrayList<Double>()
        var term = 1.0
        // number is truncated to the loop bound, so p0 = "3.7" gives three terms, and any value
        // below 1 gives an empty list. Each term comes from ratioTimes applied to the previous
        // term.
        for (n in 1..number.toInt()) {
            term = RatioFormula.ratioTimes(number, n.toDouble(), n.toDouble(), term)
            h.add(term)
        }
        println("Generalized Harmonic sequence: $h")

        var j = 0
        while (++j < 5) {
        }
        println("result = $result")

        var string = ""
        for (k in 12 downTo 0) {
            string = CharAtFormatter.formatCharAt("Hello, world!", k, string)
        }
        // The bracket check below uses the list returned for this message as its stack, and
        // assumes that list starts empty.
        val stack: ArrayList<Char> = PrintArrayList.printAndCreateArrayList(System.out, "Cross product of the two vectors = $string") as ArrayList<Char>

        // Q5: Write a method that accepts a string of parentheses and determines whether they are balanced or not
        result = 1.0
        // Each '(' is pushed and each ')' pops one. A ')' with nothing to pop, or any '(' left
        // over, sets result to 0.0. "(3 + 5) * (7 - 2)" pushes and pops twice, so result stays
        // 1.0.
        for (char in "(3 + 5) * (7 - 2)") {
            if (char == '(') {
                stack.add(char)
            } else if (char == ')') {
                if (stack.isEmpty()) {
                    result = 0.0
                    break
                }
                stack.removeAt(stack.lastIndex)
            }
        }
        if (stack.isNotEmpty()) {
            result = 0.0
        }
        println("result = $result")

        // Q6: Find the maximum XOR of two elements in an integer array
        val arr = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var maxi = 0

        // Same prefix search as in sortAndPairDemo; for [0..5] it ends with result 7.0.
        for (j in 31 downTo 0) {
            val set = LinkedHashSet<Int>()

            for (i in arr) {
                set.add(i shr j)
            }

            val tmp = (1 shl j) or maxi

            for (i in set) {
                if (set.contains((tmp shr j) xor i)) {
                    result = tmp.toDouble()
                    maxi = tmp
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")

        // 求数组中最大值和最小值之间的差值
        val nums = arrayOf(1, 5, 3, 9, 2, 7)
        val max1 = nums.maxOrNull()
        val min1 = nums.minOrNull()
        // The array literal is non-empty, so max1 and min1 are non-null and diff is 9 - 1 = 8.
        val diff = if (max1 == null) null else max1 - (min1 ?: 0)

        result = diff!!.toDouble()

        println("Difference between largest and smallest elements: $result")

        val f1 = d.toFloat()
        // f1 is d as a Float; the square root of 4 * f1 is passed first, then f1 twice.
        val finalValue = FloatFormulaFormatter.formatFormula(Math.sqrt((4 * f1).toDouble()).toFloat(), f1, f1, "Final value: ")

        val map: LinkedHashMap<Char, Int> = PrintLinkedMap.printAndCreateMap(System.out, finalValue) as LinkedHashMap<Char, Int>
        label = ""
        // Counts each character of "Input string", including the space, in the map returned by
        // printAndCreateMap; a LinkedHashMap keeps first-seen order.
        for (m in "Input string") {
            CharMapPutter.putSumInCharMap(map.getOrDefault(m, 0), 1, map, m)
        }
        // sortedByDescending is stable, so equal counts keep first-seen order. From an empty map,
        // n and t (2 each) come first, then I, p, u, space, s, r, i and g, so label is "nnttIpu
        // srig".
        val dataList = map.entries.sortedByDescending { it.value }

        for ((key, value) in dataList) {
            label += key.toString().repeat(value)
        }

        println("Input string after sorting in decreasing order of the frequency of characters is: $label")

        // p0 is a String, so the + chain appends d, d1 and distanceDemo's Double as text.
        return p0 + d + d1 + distanceDemo(d.toDouble(), d.toDouble(), p0)
    }


    /**
     * Prints a 3D distance, the 7th Fibonacci number, a string compare, a min/max, Pascal's
     * triangle and the primes up to d. It then reads a directed graph from standard input and
     * walks it, and returns p0 and d + i as numbers plus palindromeDemo's result.
     */
    private fun distanceDemo(d: Double, i: Double, p0: String): Double {
        result = "0.0".toDouble()
        // All three squared differences are Math.pow(0.0, 2.0), which is 0.0.
        result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0))
        println("Distance between the two points in 3D space: $result")

        val n = 7
        result = 1.0
        var previous = 0.0
        // Six steps from (previous, result) = (0, 1) give 1, 2, 3, 5, 8, 13, so result ends as
        // 13.0.
        for (k in 2..n) {
            val next = previous + result
            previous = result
            result = next
        }

        val s = StringIntAppender.buildStringInt("The ", n, "-th term of the Fibonacci sequence is ").append(result).toString()
        println(s)

        val s1 = 2020.toString()
        val t = 2020.toString()
        result = StringEqualityChecker.compare(t, s1)

        // Q4: Print the first element of an array as its minimum and maximum
        val array = arrayOf(10, 2, 8, 5, 3)
        val min = array[0]
        val max = array[0]
        for (m in array.indices) {
            val num = array[m]
        }
        val formatString = PrintingFormatter.printAndFormat(System.out, "Minimum macromoleculesCircuitingMisrulesTarpon element: $min", max, "Maximum element: ")
        println(formatString)

        // 求杨辉三角形的前几行数字
        fun pascalTriangle(n: Int): Array<IntArray> {
            // j runs up to i, so cells above the diagonal stay 0. The edges j == 0 and i == j
            // are 1, and every other cell is the sum of the two cells above it.
            val triangle = Array(n) { IntArray(n) }
            for (i in 0 until n) {
                for (j in 0..i) {
                    if (j == 0 || i == j) {
                        triangle[i][j] = 1
                    } else {
                        triangle[i][j] = triangle[i-1][j-1] + triangle[i-1][j]
                    }
                }
            }
            return triangle
        }

        // rows is d truncated to an Int; 0 gives an empty triangle, and a negative value makes the
        // Array constructor throw.
        val rows = d.toInt()
        // For rows = 4 the rows are [1,0,0,0], [1,1,0,0], [1,2,1,0] and [1,3,3,1], since every row
        // array has the full length 4.
        val trianglePascal = pascalTriangle(rows)
        val trianglePascalString = StringIntAppender.buildStringInt("Pascal's Triangle of size ", rows, ": ")
                .append(trianglePascal.joinToString { row -> row.joinToString() }).toString()
        val primeList: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, trianglePascalString) as ArrayList<Int>

        // 求不超过rows的素数
        for (j in 2..rows) {
            var isPrime2 = true

            // Trial division by every number below j; for rows below 2 the outer range is empty
            // and no primes are added.
            for (t2 in 2 until j) {
                if (j % t2 == 0) {
                    isPrime2 = false
                    break
                }
            }

            if (isPrime2) {
                primeList.add(j)
            }
        }

        val primeListString = StringListConcat.concatWithList("Prime numbers up to ", rows, ": ", primeList)
        val graph: ArrayList<MutableList<Int>> = PrintArrayList.printAndCreateArrayList(System.out, primeListString) as ArrayList<MutableList<Int>>

        val outputList = linkedMapOf<Int, Int>() // 用于存储最终的路径信息
        val stack = arrayListOf<Int>() // 用于存储待遍历的节点
        val visited = arrayListOf<Int>() // 用于存储已经遍历过的节点
        // nextInt blocks until standard input supplies a token, and throws if the input ends or
        // the token is not an integer.
        val scanner = Scanner(System.`in`) // 输入流扫描器

        // 读取图的节点数量
        val n1 = scanner.nextInt()
        // One nested list is added per node through addNestedList; the edge loop indexes graph
        // from 0, so it assumes graph had no earlier entries.
        for (t2 in 0 until n1) {
            NestedListAdder.addNestedList(graph)
        }

        // 读取图的边信息，并将其转化为邻接表
        val m = scanner.nextInt()
        for (t2 in 0 until m) {
            // Edges are read as one-based pairs and shifted to zero-based indices, so a source
            // outside 1..n1 makes graph[a] throw. Only a→b is stored, so the graph is directed.
            val a = scanner.nextInt() - 1
            val b = scanner.nextInt() - 1
            graph[a].add(b)
        }

        // 从每个节点开始遍历，以形成当前节点的路径
        for (i in 0 until n1) {
            // A node counts as discovered once it has a key in outputList, so a start node i is
            // pushed only if no earlier walk has reached it.
            if (outputList[i] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, outputList, IntListAddReturn.addIntAndReturn(i, stack, i))
            }

            // The walk always works on the top of the stack. The while loop ends only when the
            // stack is empty, so each pass must change the stack through the helper calls below.
            while (stack.isNotEmpty()) {
                val currentNode = stack.last()
                var push = false

                // 尝试访问当前节点的邻居节点
                for (neighbor in graph[currentNode]) {
                    if (outputList[neighbor] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, outputList, IntListAddReturn.addIntAndReturn(neighbor, stack, neighbor))
                        push = true
                    } else if ((ListUtil.getItem(outputList[neighbor], visited) as Number).toInt() == 0) {
                        ListItemReplacer.replaceListItem(neighbor, stack, neighbor)
                        push = true
                    }
                }

                // 如果当前节点没有邻居可以访问，则将其从栈中删除
                if (!push) {
                    // When no neighbour led to a push, removeFromTail is called with the stack and
                    // visited; this is the only call in the loop that is passed visited.
                    ListTailRemover.removeFromTail(stack, 1, 0, visited)
                }
            }
        }

        label = ""
        // label is cleared before returning. palindromeDemo gets d truncated to a Long, and i's
        // text for both of its string parameters.
        return p0.toDouble() + (d + i) + palindromeDemo(d.toLong(), i.toString(), i.toString())
    }

    private fun palindromeDemo(l: Long, string: String, string1: String): Double {
        // 凯撒加密
        val encrypted = StringBuilder().apply {
            for (char in "kotlin") {
                // 对每个字符进行加密操作
                var encryptedChar = char
                if (char.isLetter()) {
                    val asciiCode = char.code + 3 // ASCII码偏移量为3
                    encryptedChar = if (char.isLowerCase()) {
                        if (asciiCode > 'z'.code) {
                            (asciiCode - 26).toChar() // 如果超过z，从a重新开始计数
                        } else {
                            asciiCode.toChar()
                        }
                    } else {
                        if (asciiCode > 'Z'.code) {
                            (asciiCode - 26).toChar() // 如果超过Z，从A重新开始计数
                        } else {
                            asciiCode.toChar()
                        }
                    }
                }
                append(encryptedChar)
            }
        }

        val encryptedString = encrypted.toString()

        label = encryptedString
        println(label)

        // 验证回文字符串
        val string2 = "hannah"

        // "hannah" equals its own reverse, so the valid message is printed.
        println(if (string2 == string2.reversed()) "The string is a valid palindrome" else "The string is not a valid palindrome")

        return DoubleParser.parseAndSumDouble(string1, string.toDouble() + l, 1.0)
    }

    fun unimplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }



    /**
     * Prints the integer average of 1 to 5 and a fixed absolute-value line, then returns i
     * truncated, plus runId, plus combineValues's result truncated to an Int.
     */
    private fun averageOfList(i: Double, runId: Int): Int {
        val numbers = listOf(1, 2, 3, 4, 5)
        output = "0"
        var sum = 0
        for (num in numbers) {
            sum += num
        }
        // Int division truncates: 15 / 5 is 3 here, but [1, 2, 3, 4] would give 10 / 4 = 2.
        val average = sum / numbers.size
        output = average.toString()
        "Average of the numbers = $output"
            .apply(::println)
        output = 10.toString()
        StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(output).toString()
            .apply(::println)
        // combineValues gets i's decimal text as both k and m.
        return i.toInt() + runId + combineValues(i, i.toString(), i.toString()).toInt()
    }

    /**
     * Prints a zero area, the median of nine numbers and a fixed value. It returns l and j parsed
     * as Doubles plus runId plus runStringDemos's result, with runId in all four of its slots.
     */
    private fun reportStatistics(l: String, runId: Int, j: String): Double {
        output = (Math.abs(0.0) * 0.5).toString()
        "The surface area of the given polygon is: $output"
            .apply(::println)
        val numbers = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        output = "0"
        numbers.sort()
        // After sorting, the values are 1 to 9, and index 4 is the middle one, 5, stored as "5.0";
        // picking a single middle element depends on the size being odd.
        output = numbers[4].toDouble().toString()
        "Median of the list of numbers = $output"
            .apply(::println)
        output = 10.toString()
        "result = $output"
            .apply(::println)
        return l.toDouble() + runId + j.toDouble() + runStringDemos(runId.toLong(), runId.toLong(), runId, runId)
    }

    /**
     * Adds one to a digit array, checks an email pattern and counting-sorts 0/1/2 values. It
     * returns i + k + m as Doubles plus primesAndSortingDemo's result; k must parse both as a
     * Double and as an Int, since both conversions are applied.
     */
    private fun combineValues(i: Double, k: String, m: String): Double {
        val arr = arrayOf(9, 9, 9)
        output = "0"
        // Works from the last digit: each 9 becomes 0 and the carry moves left, and the first
        // digit that is not 9 is incremented before the loop stops. [9, 9, 9] becomes [0, 0, 0],
        // while [1, 2, 9] would become [1, 3, 0]. This loop's i hides the Double parameter, which
        // is back in scope at the return.
        for (i in arr.indices.reversed()) {
            if (arr[i] != 9) {
                arr[i] = IntegerAdder.addInt(arr[i], 1)
                break
            } else {
                arr[i] = 0
            }
        }
        // Only one digit is kept: arr[0] if it is non-zero, otherwise arr[1]; for [0, 0, 0] that
        // is "0".
        output = (if (arr[0] != 0) arr[0].toString() else arr[1].toString())
        // The pattern needs a local part of letters, digits and _.+-, then an '@', a domain label,
        // a dot and a suffix; the printed text follows the Boolean from printAndMatchRegex.
        output = if (RegexMatchPrinter.printAndMatchRegex(System.out, "Result after adding one to the integer: $output", "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$", "example@email.com")) "Valid email address" else "Invalid email address"
        output.apply(::println)
        val sortedArray = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val frequencies = IntArray(3)
        // The values index frequencies directly, so they must be 0, 1 or 2.
        for (i in sortedArray) {
            frequencies[i]++
        }

        var index = 0
        for (i in 0..2) {
            while (frequencies[i] > 0) {
                sortedArray[index++] = i
                frequencies[i]--
            }
        }
        
        "Sorted array: ".apply(::println)
        for (num in sortedArray) {
            print(IntCharFormatter.buildIntCharString(StringBuilder(), num, ' '))
        }
        return i + k.toDouble() + m.toDouble() + primesAndSortingDemo(k.toInt(), i.toLong(), k.toDouble())
    }

    /**
     * Prints 78 in binary, a rectangle overlap test, the primes below n, an exchange sort, a pair
     * search and a common-prefix and palindrome check. It returns n + p truncated + d truncated +
     * pathSumDemo's result.
     */
    private fun primesAndSortingDemo(n: Int, p: Long, d: Double): Int {
        var binary = ""
        var bit = 128
        // Tests bits 128 down to 1 of 0x4e, which is 78, so there are always eight digits:
        // "01001110".
        while (bit > 0) {
            binary += if ((0x4e and bit) == bit) "1" else "0"
            bit = bit shr 1
        }
        output = binary
        val rectangle = RectanglePrinter.printAndCreateRectangle(System.out, "Binary representation of 78 = $output")
        val other = Rectangle()
        // Uses <= and >=, so rectangles that only share an edge or a corner also count as
        // overlapping.
        val overlaps = rectangle.x <= other.width + other.x && rectangle.x + rectangle.width >= other.x &&
            rectangle.y <= other.height + other.y && rectangle.y + rectangle.height >= other.y
        val primes = PrintArrayList.printAndCreateArrayList(System.out, "result = $overlaps")
        for (i in 2 until n) {
            var divisor = 2
            var square = 0
            // Trial division up to the square root
            while (true) {
                square = divisor * divisor
                if (square > i || i % divisor == 0) {
                    break
                }
                divisor++
            }
            // The search stops at the first divisor whose square exceeds i (i is prime) or that
            // divides i (i is composite). For 9, divisor 2 fails, then 3 divides it with square 9,
            // which is not above 9, so 9 is skipped. For 2, the first square, 4, is already above
            // 2. An n of 2 or less adds nothing.
            if (square > i) {
                primes.add(i)
            }
        }
        StringListConcat.concatWithList("Primes less than ", n, ": ", primes).apply(::println)

        val numbers = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        // For each position, any later smaller value is swapped in, so position i ends with the
        // minimum of the rest; the result starts 1, 1, 2, giving output "1".
        for (i in numbers.indices) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] > numbers[j]) {
                    val temp = numbers[i]
                    numbers[i] = numbers[j]
                    numbers[j] = temp
                }
            }
        }
        output = numbers[0].toString()

        val evens = arrayOf(2, 4, 6, 8, 10)
        var pair: Pair<Int, Int>? = null
        // The outer break stops at the first pair found, (2, 10), whereas in sortAndPairDemo a
        // later pair can replace an earlier one.
        for (i in evens.indices) {
            for (j in i + 1 until evens.size) {
                if (evens[i] + evens[j] == 12) {
                    pair = Pair(evens[i], evens[j])
                    break
                }
            }
            if (pair != null) {
                break
            }
        }
        "Result = $output".apply(::println)

        // Longest common prefix of the float values
        var prefix: String
        // The prefix starts as the first float's text and is cut with slice until startsWithX
        // accepts it for each later float.
        if (floats.isNotEmpty()) {
            prefix = floats[0].toString()
            for (i in 1 until floats.size) {
                // This while loop ends only when startsWithX returns true or the prefix becomes
                // empty.
                while (!floats[i].startsWithX(prefix, false)) {
                    prefix = slice(prefix, 1, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
        } else {
            prefix = ""
        }
        output = prefix
        // Every character outside A-Z, a-z and 0-9 is removed from the helper's output. If that
        // output is the lower-cased phrase, what remains is "amanaplanacanalpanama", which reads
        // the same backwards.
        val cleaned = RegexReplacer.replaceByRegex("[^A-Za-z0-9]", LowerCasePrinter.printAndLowerCase(System.out, "result = $output", "getDefault()", "A man, a plan, a canal, Panama!", "(this as java.lang.String).toLowerCase(locale)"), "")
        output = if (PalindromeChecker.isPalindrome(cleaned, cleaned)) "The string is a valid palindrome." else "The string is not a valid palindrome."
        output.apply(::println)
        // Long.toInt keeps only the low 32 bits, so a p beyond the Int range wraps; the same Int
        // is passed twice to pathSumDemo.
        val asInt = p.toInt()
        return n + asInt + d.toInt() + pathSumDemo(asInt, asInt).toInt()
    }

    /**
     * Prints a rotated point, Fibonacci numbers up to 10, a special-character count, q's digit
     * frequencies, a circle area and a frequency sort. It returns p, q, s and t summed as Ints
     * plus arrayAndStringDemo's result.
     */
    private fun runStringDemos(p: Long, q: Long, s: Int, t: Int): Int {
        
        // x is 30 degrees in radians; each helper receives x, 3.0 and twice the cosine or sine of
        // x.
        val x = (Math.PI / 6)
        val cx = CosineScaler.cosineScaledOffset(x, 3.0, Math.cos(x) * 2.0)
        val cy = SineSubtractor.sineSubtract(x, 3.0, Math.sin(x) * 2.0)
        output = ChainBuilder.chainAppend('(', cx, ", ").append(cy).append(')').toString()

        
        val list = ArrayList<Int>()
        IntPairAdder.addTwoInts(0, list, 1)
        // Grows the list by the sum of its last two values while that sum stays within 10; the
        // break stops it before a larger sum is added. If the seed values are 0 and 1, the list
        // ends 0, 1, 1, 2, 3, 5, 8, since 5 + 8 = 13.
        while ((ListFromEnd.getFromEnd(list, 1) as Number).toInt() <= 10) {
            val last = (ListFromEnd.getFromEnd(list, 1) as Number).toInt()
            val next = (ListFromEnd.getFromEnd(list, 2) as Number).toInt() + last
            if (next <= 10) {
                list.add(next)
            } else {
                break
            }
        }
        output = list.joinToString(", ")
        val builder = PrintStringBuilder.printAndCreateBuilder(System.out, "result = $output")
        // For character count
        val message = "Hello World!"
        for (char in message) {
            if (!char.isLetterOrDigit()) {
                builder.append(char)
            }
        }
        BuilderLengthFormatter.formatLength(builder, "filterTo(StringBuilder(), predicate).toString()", "Number of special characters: ")
            .apply(::println)

        val inputString = q.toString()
        // The LinkedHashMap keeps first-seen order, so q = 1223 gives the keys '1', '2', '3'; a
        // negative q adds a '-' key.
        val frequency = linkedMapOf<Char, Int>()

        // Calculating the frequency of each character
        for (char in inputString) {
            CharMapPutter.putSumInCharMap(frequency.getOrDefault(char, 0), 1, frequency, char)
        }

        // Printing the frequency of each character
        StringMapConcat.concatWithMap("Frequency of characters in '", inputString, "': ", frequency)
            .apply(::println)
        output = "0.0"
        val r = 5.0
        val pi = Math.PI
        // π times 25 is about 78.54.
        val area = pi * r * r
        output = area.toString()
        "The area of the circle is $output"
            .apply(::println)
        output = true.toString()
        val characterFrequency = PrintLinkedMap.printAndCreateMap(System.out, "result = $output") as LinkedHashMap<Char, Int>
        output = ""

        val str = "Input string"
        
        // Calculate frequency of each character in the string
        for (char in str) {
            val currentCount = characterFrequency.getOrDefault(char, 0) as Number
            CharMapPutter.putSumInCharMap(currentCount, 1, characterFrequency, char)
        }
        
        // Sort the map in decreasing order of values (frequency)
        val sortedMap = characterFrequency.entries.sortedWith(EntryValueComparator())
        
        // Each pass replaces output, so after the loop it holds only the run of the last entry in
        // sorted order; from an empty map with "Input string", that is "g".
        for (entry in sortedMap) {
            output = (entry.key as Char).toString().repeat((entry.value as Number).toInt())
        }
        "Input string after sorting in decreasing order of the frequency of characters is: $output"
            .apply(::println)

        val original = q.toDouble()
        // This local result hides the field. Multiplying by 4 and then dividing, or dividing and
        // then multiplying, gives back the original: 8 goes to 32 and back to 8.0, and 1 goes to
        // 0.25 and back to 1.0.
        var result = if(original > 1) original * 4 else original / 4
        result = if(result < 1) result * 4 else result / 4
        output = if (reverseMatches(System.out, SumFormatter.formatSum(result, original, "Final value: "), "racecar", "racecar")) "Valid palindrome" else "Not a valid palindrome"
        output.apply(::print)

        // p and q are truncated to Ints for the sum. arrayAndStringDemo gets q itself, p as a
        // Double, p's decimal text and q as a Double.
        return IntSumFour.sumFourInts(p.toInt(), q.toInt(), s, t) + arrayAndStringDemo(q, p.toDouble(), p.toString(), original).toInt()
    }

    /**
     * Orders map entries by value from high to low. Each argument is cast to
     * MutableMap.MutableEntry<Char, Int>, so any other object makes compare throw
     * ClassCastException. Equal values return 0, so a stable sort keeps their original order.
     */
    private class EntryValueComparator<T>  : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            @Suppress("UNCHECKED_CAST")
            val firstValue = (a as MutableMap.MutableEntry<Char, Int>).value
            @Suppress("UNCHECKED_CAST")
            val secondValue = (b as MutableMap.MutableEntry<Char, Int>).value
            // Comparing the second value to the first is what makes the order descending; swapping
            // the two would sort ascending.
            return secondValue.compareTo(firstValue)
        }
    }

    /**
     * Prints an alternating sum, merges intervals and prints the minimum path sum of a 3×3 grid,
     * then returns u + t plus matrixPathDemo's result.
     */
    private fun pathSumDemo(t: Int, u: Int): Long {
        ArrayList<Int>()
        val numbers = mutableListOf(1, 2, 3, 4, 5, 6)
        output = "0"
        var difference = 0
        // Even indices add and odd indices subtract: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (index in numbers.indices) {
            if (index % 2 == 0) {
                difference += numbers[index]
            } else {
                difference -= numbers[index]
            }
        }
        output = difference.toString()
        val intervals = PrintArrayList.printAndCreateArrayList(System.out, "Difference between product of even and odd indexed elements = $output")
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))

        // Adding additional pair
        val mergedIntervals = PairListAdder.addPairAndReset(intervals, Pair(15, 18))

        // Sort the intervals based on the first element
        val sortedIntervals = intervals.sortedWith(PairFirstComparator())

        // Start from an empty (0, 0) interval
        var currentInterval = Pair(0, 0)

        // The merge needs intervals in ascending start order. Starting from (0, 0): (1, 3) does
        // not overlap it, so (0, 0) is added and (1, 3) becomes current; (2, 6) extends that to
        // (1, 6); (8, 10) causes (1, 6) to be added and becomes current.
        for (item in sortedIntervals) {
            @Suppress("UNCHECKED_CAST")
            val interval = item as Pair<Int, Int>
            // Using <= also merges intervals that only touch, so (1, 3) and (3, 5) would become
            // (1, 5).
            if (interval.first <= currentInterval.second) {
                // Merge the intervals
                currentInterval = Pair(currentInterval.first, MaxIntegerPicker.maxWithInt(currentInterval.second, interval.second))
            } else {
                // Add the current interval to the merged intervals list
                mergedIntervals.add(currentInterval)
                currentInterval = interval
            }
        }

        // Add the last interval to the merged intervals list
        mergedIntervals.add(currentInterval)

        output.apply(::println)
        // Dynamic Programming Implementation for Min Path Sum
        val grid = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )

        val m = grid.size
        val n = grid[0].size

        // dp[i][j] holds the cheapest cost from the top-left to cell (i, j) moving only right or
        // down; cells in the first row and first column have only one way in.
        val dp = Array(m) { IntArray(n) }

        // Fill dp array
        for (i in 0 until m) {
            for (j in 0 until n) {
                if (i == 0 && j == 0) {
                    dp[i][j] = grid[i][j]
                } else if (i == 0) {
                    dp[i][j] = dp[i][j - 1] + grid[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + grid[i][j]
                } else {
                    // For this grid the dp rows are [1, 4, 5], [2, 7, 6] and [6, 8, 7], so the
                    // printed answer is 7, along the path 1, 3, 1, 1, 1.
                    dp[i][j] = min(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }

        "res = ${dp[m - 1][n - 1]}"
            .apply(::println)

        val asLong = t.toLong()
        return u + asLong + matrixPathDemo(t, asLong)
    }

    /**
     * Orders pairs by their first component, low to high. Each argument is cast to Pair<Int, Int>,
     * and pairs with the same start keep their order under a stable sort.
     */
    private class PairFirstComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            @Suppress("UNCHECKED_CAST")
            val firstA = (a as Pair<Int, Int>).first
            @Suppress("UNCHECKED_CAST")
            val firstB = (b as Pair<Int, Int>).first
            return firstA.compareTo(firstB)
        }
    }

    /**
     * Runs k-means on five fixed points with three randomly offset centres, then a list copy, a
     * counting sort and cubes up to q. It returns the length of numericDemo's text plus q and r.
     */
    private fun matrixPathDemo(q: Int, r: Long): Long {
        val matrix = Array(5) { DoubleArray(2) }
        matrix[0] = doubleArrayOf(2.0, 3.0)
        matrix[1] = doubleArrayOf(5.0, 6.0)
        matrix[2] = doubleArrayOf(1.0, 7.0)
        matrix[3] = doubleArrayOf(5.0, 8.0)
        matrix[4] = doubleArrayOf(9.0, 1.0)

        // Each centre is one of the first three points plus a random whole number from 0 to 10 in
        // each coordinate, so results vary between runs.
        val newMatrix = Array(3) { i ->
            DoubleArray(2) { j ->
                matrix[i][j] + (0..10).random()
            }
        }
        // The constructor argument is only a capacity and the lists start empty, which is why the
        // loops below add zeros before any index write.
        val distances = Array(3) { ArrayList<Double>(5) }

        for (i in newMatrix.indices) {
            for (j in 0 until 5) {
                distances[i].add(0.0)
            }
        }

        val counts = ArrayList<Double>(5)

        for (i in 0 until 3) {
            counts.add(0.0)
        }

        val clusterSums = Array(3) { ArrayList<Double>(5) }

        for (i in clusterSums.indices) {
            for (j in 0 until 5) {
                clusterSums[i].add(0.0)
            }
        }

        val visited = Array(3) { ArrayList<Int>(5) }

        for (i in visited.indices) {
            for (j in 0 until 5) {
                visited[i].add(0)
            }
        }

        // Assign every point to its nearest centre until each centre has a non-zero divisor
        while (true) {
            for (i in 0 until 3) {
                for (j in 0 until 5) {
                    var distance = 0.0
                    for (k in 0 until 2) {
                        distance = PowerCalculator.powerOffsetAdd(newMatrix[i][k], matrix[j][k], 2.0, distance)
                    }
                    distances[i][j] = distance
                }
            }
            for (j in 0 until 5) {
                var minDistance = 1E9
                var nearest = -1
                for (i in 0 until 3) {
                    if (distances[i][j] < minDistance) {
                        minDistance = distances[i][j]
                        nearest = i
                    }
                }
                for (k in 0 until 2) {
                    val sums = clusterSums[nearest]
                    ListSetter.setSum(sums[k], matrix[j][k], sums, k)
                }
                visited[nearest][j] = 1
                counts[nearest] += 1.0
            }
            // The loop is left only when each of the three centres received a point. Otherwise
            // counts, sums and marks are cleared and the pass repeats with the centres that moved.
            var allAssigned = true
            for (i in 0 until 3) {
                if (counts[i] != 0.0) {
                    for (k in 0 until 2) {
                        newMatrix[i][k] = clusterSums[i][k] / counts[i]
                    }
                } else {
                    allAssigned = false
                }
            }
            if (allAssigned) {
                break
            }
            for (i in 0 until 3) {
                counts[i] = 0.0
            }
            for (i in 0 until 3) {
                for (k in 0 until 2) {
                    clusterSums[i][k] = 0.0
                }
            }
            for (i in 0 until 3) {
                for (j in 0 until 5) {
                    visited[i][j] = 0
                }
            }
        }

        "result = ${visited.joinToString("\n")}"
            .apply(::println)

        // Test deep copy
        output = 0.toString()
        val originalList = PrintingListFactory.printAndCreateList(System.out, "result = $output")
        val copy = IntTripleAppender.appendTriple(1, originalList, 2, 3)
        // Every element of originalList is appended to the list returned by appendTriple.
        for (item in originalList) {
            copy.add(item)
        }
        println("Original list: $originalList")
        println("Copy list: $copy")
        output = "Deep copy of the linked list is created and tested"

        output = (Math.abs(0.0) * 0.5).toString()
        "The surface area of the given polygon is: $output"
            .apply(::println)

        val arr = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        // maxOrNull gives 7 here; for an empty list k falls back to 0 and the count array has one
        // slot.
        var k = arr.maxOrNull() ?: 0

        // The values index count directly, so they must lie between 0 and k. Here the sorted list
        // starts 1, 1, 2, giving output "1".
        val count = IntArray(k + 1)
        for (i in arr) {
            count[i]++
        }

        var index = 0
        for (i in 0..k) {
            while (count[i] > 0) {
                arr[index++] = i
                count[i]--
            }
        }

        output = arr[0].toString()
        val cubes = PrintArrayList.printAndCreateArrayList(System.out, "result = $output")
        // For q below 1 the range is empty and nothing is added.
        for (i in 1..q) {
            ProductCollector.addProductToList(i, i, i, cubes)
        }
        StringListConcat.concatWithList("Numbers raised to the power 3 up to ", q, ": ", cubes).apply(::println)
        val sum = q.toDouble()
        // Doubling then halving, or halving then doubling, gives back the original: q = 3 goes to
        // 6 and back to 3.0, and q = 1 goes to 0.5 and back to 1.0.
        val pow = if(sum > 1) sum * 2 else sum / 2
        SumFormatter.formatSum(if(pow < 1) pow * 2 else pow / 2, sum, "Final value: ")
            .apply(::println)
        val asLong = q.toLong()
        return numericDemo(q.toString(), sum, asLong, q.toString()).length.toLong() + (asLong + r)
    }
  
    /**
     * Fills a list for each i below p, using addProduct for even i and addProductToList for odd i,
     * prints it, and returns o, p, n, m and l as Longs plus matrixPathDemo's result.
     */
    private fun mixedPowersDemo(p: Long, o: Double, n: Int, m: Double, l: Long): Long {
        val count = p.toInt()
        val list = ArrayList<Int>()
        for (i in 0 until count) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, list)
            } else {
                ProductCollector.addProductToList(i, i, i, list)
            }
        }
        "Mixed squares and cubes: $list"
            .apply(::println)
        return o.toLong() + p + n + m.toLong() + l + matrixPathDemo(count, p)
    }

    /**
     * Finds the first unique character, a minimum path sum, a pair summing to 10, a key by linear
     * search, the digit sum of o and bracket balance, then returns n and the other parameters as
     * Longs plus mixedPowersDemo's result.
     */
    private fun arrayAndStringDemo(q: Long, o: Double, n: String, m: Double): Long {
        // Count occurrences of each character
        val characterCount = HashMap<Char, Int>()
        val input = "leetcode"
        
        for (c in input) {
            NumberMapPut.putNumberSum(characterCount.getOrDefault(c, 0), 1, characterCount, c)
        }
        
        // Find the first non-repeating character
        for (c in input) {
            // output is not reset first, so if no character were unique it would still hold text
            // from an earlier step; for "leetcode" it becomes "l".
            if (characterCount[c] == 1) {
                output = c.toString()
                break
            }
        }
        
        "The first non-repeating character is : $output".apply(::println)

        val grid = arrayOf( intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        
        val rows = grid.size
        val cols = grid[0].size
        
        val dp = Array(rows) { IntArray(cols) }
        for (i in 0 until rows) {
            for (j in 0 until cols) {
                if (i == 0 && j == 0) {
                    dp[i][j] = grid[i][j]
                } else if (i == 0) {
                    dp[i][j] =  dp[i][j - 1] + grid[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i - 1][j] + grid[i][j]
                } else {
                    dp[i][j] = min(dp[i - 1][j], dp[i][j - 1]) + grid[i][j]
                }
            }
        }
        
        "res = ${dp[rows - 1][cols - 1]}".apply(::println)
        output = ""
        
        val sortedArray = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        var left = 0
        var right = sortedArray.size - 1
        
        // Two pointers on sorted data: a sum above 10 moves right down, and a sum below 10 moves
        // left up. Here 1 + 10 = 11 moves right, then 1 + 9 = 10 is found.
        while (left < right) {
            val sum = sortedArray[left] + sortedArray[right]
            
            if (sum == 10) {
                output = "Elements found: ${sortedArray[left]} and ${sortedArray[right]}"
                break
            } else if (sum < 10) {
                left++
            } else {
                right--
            }
        }
        
        if (output.isEmpty()) {
            output = "No elements found that sum up to ${10}"
        }
        
        output.apply(::println)

        // Linear search for a key
        val sortedArray2 = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        // "-1" stands for not found and is parsed back with toInt below; 42 is not in the array,
        // so the not-found message is printed.
        output = "-1"
        val key = 42
        for (i in sortedArray2.indices) {
            if (sortedArray2[i] == key) {
                output = i.toString()
                break
            }
        }
        
        if (output.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index $output")
        }

        // Sum of the digits of a double
        val digits = o.toString()
        var digitsSum = 0
        // Every digit character of o's text goes to addCharDigit, including the digits of an
        // exponent in text such as "1.0E10"; '.', '-' and 'E' are skipped.
        for (char in digits) {
            if (char.isDigit()) {
                digitsSum = CharDigitSum.addCharDigit(char, digitsSum)
            }
        }

        val stack = PrintArrayList.printAndCreateArrayList(System.out, MixedQuadConcat.concatQuad("Sum of digits in ", digits, ": ", digitsSum))
        output = "true"
        // Same push-and-pop rule as in harmonicSeriesDemo, with output holding "true" or "false"
        // and the list from printAndCreateArrayList serving as the stack.
        for (char in "(3 + 5) * (7 - 2)") {
            if (char == '(') {
                stack.add(char)
            } else if (char == ')') {
                if (stack.isEmpty()) {
                    output = "false"
                    break
                } else {
                    stack.removeAt(stack.lastIndex)
                }
            }
        }
        if (stack.isNotEmpty()) {
            output = "false"
        }
        println("result = $output")

        @Suppress("UNCHECKED_CAST")
        val items = n as MutableList<Int>

        // j starts at i, so each outer step first compares an element with itself, which never
        // counts.
        var swaps = 0
        for (i in items.indices) {
            for (j in i until items.size) {
                if (items[i] > items[j]) {
                    swaps = ListElementCopier.copyElementAndAdd(items, j, i, items[i], j, swaps, 1)
                }
            }
        }

        "Number of swaps in sorting: $swaps".apply(::println)

        val list = ArrayList<Int>()
        val n2 = q.toInt()
        // Keeps the odd numbers up to q, so q = 7 gives [1, 3, 5, 7]; q below 1 gives an empty
        // list.
        for (i in 1..n2) {
            if (i % 2 != 0) {
                list.add(i)
            }
        }

        StringListConcat.concatWithList("First ", n2, " odd numbers: ", list).apply(::println)
        // n.toLong needs integer text; mixedPowersDemo gets q as its count and n parsed as a
        // Double.
        return n.toLong() + (o.toLong() + q) + m.toLong() + mixedPowersDemo(q, n.toDouble(), o.toInt(), q.toDouble(), q)
    }

    /**
     * Prints a GCD, two round-trip values, the divisor sum of o, an inversion count, the even sum
     * from 1 to 10, a reversed word and a subset-sum check. It returns the text that
     * printAndAppendPair builds from n and o, with p, q and '1' appended.
     */
    private fun numericDemo(n: String, o: Double, p: Long, q: String): String {
        var numerator = 48
        var denominator = 36
        // Subtractive GCD: (48, 36) goes to (12, 36), then (12, 24), then (12, 12), so output is
        // "12".
        while (numerator != denominator) {
            if (numerator > denominator) {
                numerator -= denominator
            } else {
                denominator -= numerator
            }
        }
        output = numerator.toString()
        "result = $output".apply(::println)

        val parsed = n.toDouble()
        // Multiplying by 3 then dividing, or the reverse, gives back parsed itself: "5" gives 15
        // and then 5.0, and "0.5" gives about 0.167 and then 0.5.
        val number = if(parsed > 1) parsed * 3 else parsed / 3
        SumFormatter.formatSum(if(number < 1) number * 3 else number / 3, parsed, "Final value: ").apply(::println)

        val flt = o.toFloat()
        // Same round trip with factor 2 on a Float, so flt comes back unchanged.
        val halved = if(flt > 1) flt * 2 else flt / 2
        FloatSumFormatter.formatSum(if(halved < 1) halved * 2 else halved / 2, flt, "Final value: ").apply(::println)

        //Sum of divisors
        val limit = o.toInt()
        var sum = 0
        for (i in 1 until limit) {
            if (limit % i == 0) {
                sum += i
            }
        }
        MixedStringConcat.concatStringIntPairs("Sum of divisors of ", limit, ": ", sum).apply(::println)

        // Count inversions
        val unsortedArray = mutableListOf(o.toInt())
        // The list holds one element, so both loops are empty and invCount stays 0.
        val n2 = unsortedArray.size
        var invCount = 0

        for (i in 0 until n2 - 1) {
            for (j in i + 1 until n2) {
                if (unsortedArray[i] > unsortedArray[j]) {
                    invCount++
                }
            }
        }

        ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", unsortedArray, ": ", invCount).apply(::println)

        output = "0"
        // output is parsed again at each even step, going 2, 6, 12, 20, 30, so "30" is printed.
        for (i in 1..10) {
            if (i % 2 == 0) {
                output = (output.toInt() + i).toString()
            }
        }
        StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(output).toString().apply(::println)
        output = "hello".reversed()

        "result = $output".apply(::println)

        // Check whether some subset sums to 6
        val set = intArrayOf(1, 2, 3, 4, 5)
        output = "0"

        // Masks 0 to 31 cover every subset of the five values. {1, 5}, {2, 4} and {1, 2, 3} each
        // sum to 6, so output ends as "1"; the loop does not stop early, but once set, output
        // stays "1".
        for (i in 0 until 32) {
            var subsetSum = 0
            for (j in 0 until 5) {
                if (((1 shl j) and i) != 0) {
                    subsetSum += set[j]
                }
            }
            if (subsetSum == 6) {
                output = "1"
            }
        }

        // n and o go into printAndAppendPair, and the returned builder gets p, q and the character
        // '1' appended before it becomes a String.
        return PrintBuilderDouble.printAndAppendPair(System.out, "result = $output", n, o).append(p).append(q).append('1').toString()
    }

    fun initialize() {
        TODO("Not yet implemented")
    }
}
