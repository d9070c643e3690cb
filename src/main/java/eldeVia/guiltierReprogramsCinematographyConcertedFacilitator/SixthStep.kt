package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

import galroBex.SeededRandomOffset
import galroBex.SeededRandomInt
import galroBex.CharDigitSum
import galroBex.StackPairPusher
import galroBex.IntegerMultiplier
import galroBex.NumberMapPut
import galroBex.MixedStringConcat
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.StringIntAppender
import galroBex.BuilderLengthFormatter
import galroBex.ListSumFormatter
import galroBex.MapListInit
import galroBex.PrintStringBuilder
import galroBex.PrintDoubleBuilder
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.MapListCreator
import galroBex.PrintLinkedMap
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.CharListAppender
import galroBex.SumFormatter
import galroBex.FormulaFormatter
import galroBex.FloatFormulaFormatter
import galroBex.overdoseVantagePrangSize.TextUtils
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringBuilderAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.add
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Random
import java.util.Stack
import kotlin.math.sqrt

/**
 * Keeps the CallbackSource passed in as apis, which the init block queries after runDigitDemo
 * returns.
 */
class SixthStep(var apis: CallbackSource) : SafeApiCall() {
    /**
     * These are lateinit, so reading any of them before something outside the class assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity : Activity
    lateinit var sharedPrefs : SharedPreferences
    /**
     * Property initializers and the init block run in declaration order, so seed is computed once
     * per instance before the init block runs.
     */
    private val seed:Int = SeededRandomInt.seededRandomInt(1000L)
    var floatValues: List<Float> = ArrayList()
    var text: String = ""
    /**
     * Has no initializer; the init block gives it its first value, and the demo methods overwrite
     * it step after step.
     */
    var result: Double
    /**
     * Leaves result holding the value of the last exercise that wrote it, and returns n + r plus
     * runHarmonicDemo(n, n.toString()), so that call's value and all the calls it makes are folded
     * into the return.
     */
    private fun runFactorialDemo(n: Int, r: Int): Double {
        result = 0.0

        // 10! = 3,628,800 fits in an Int, so the loop does not overflow.
        var fact = 1
        for (i in 1..10) {
            fact *= i
        }

        var count = 0
        // Strips one zero per pass: 3628800 becomes 362880 and then 36288, which ends in 8, so
        // count is 2.
        while (fact % 10 == 0) {
            count++
            fact /= 10
        }

        result = count.toDouble()

        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", count, " = ").append(result).toString() as Any)

        // Degree of Imbalance
        val A = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        // Maps each running balance (ones minus zeros) to the first index at which it was reached;
        // a later index with the same balance closes a span holding equal numbers of 0s and 1s.
        val oneIndex = mutableMapOf<Int, Int>()
        // Seeds balance 0 at index -1, so a balanced prefix that starts at index 0 is also
        // measured.
        oneIndex[0] = -1
        var maxSubarray = intArrayOf()
        var zeros = 0
        var ones = 0
        for ((index, element) in A.withIndex()) {
            if (element == 1) {
                ones++
            } else {
                zeros++
            }
            val balance = ones - zeros
            // A balance seen before may start a longer span; only a span wider than the current
            // maxSubarray replaces it.
            if (oneIndex.containsKey(balance)) {
                if (difference(oneIndex[balance], index) > maxSubarray.size) {
                    maxSubarray = A.slice(add(oneIndex[balance], 1)..index).toIntArray()
                }
            } else {
                // An index is stored only the first time its balance appears, so later matches
                // measure from the earliest position and give the longest span.
                oneIndex[balance] = index
            }
        }

        println("result = " + maxSubarray.joinToString())

        // Move Zeros to the End
        val nums = arrayOf(0, 1, 0, 3, 12)
        // Write cursor: non-zero values are copied forward in their original order, and index ends
        // just past the last one.
        var index = 0
        for (i in nums.indices) {
            if (nums[i] != 0) {
                nums[index++] = nums[i]
            }
        }
        // Fills the tail with zeros, so 0,1,0,3,12 becomes 1,3,12,0,0.
        while (index < nums.size) {
            nums[index++] = 0
        }
        nums.toList().toString().also(::println)

        // Product of Array Except Self
        val original = intArrayOf(2, 3, 4, 5)
        val products = IntArray(original.size)
        // First pass stores in each slot the product of everything to its left: 1,2,6,24.
        var product = 1
        for (i in products.indices) {
            products[i] = product
            product *= original[i]
        }
        // Second pass multiplies in the product of everything to the right, giving 60,40,30,24 for
        // 2,3,4,5.
        product = 1
        for (i in products.indices.reversed()) {
            products[i] *= product
            product *= original[i]
        }
        // After the reverse loop product holds the product of all four inputs, 120, and that is
        // what result receives, not the products array.
        result = product.toDouble()
        // Reverse Bits
        var remaining = n
        var reversed = 0
        // Moves bits from the low end of remaining into the low end of reversed, so only
        // significant bits are reversed: 6 (110) gives 3 (11). Zero or negative n skips the loop
        // and leaves 0.
        while (remaining > 0) {
            reversed = (reversed shl 1) or (remaining and 1)
            remaining = remaining shr 1
        }
        println("Reversed binary representation: $reversed")
        // Rotate Array
        val nums1 = intArrayOf(1, 2, 3, 4, 5)
        val rotated = IntArray(nums1.size)
        // Each element moves two places to the right with wraparound, giving 4,5,1,2,3.
        for (i in nums1.indices) {
            rotated[(i + 2) % nums1.size] = nums1[i]
        }
        // Find the Missing Number
        val random = IntRangePrinter.printAndCreateIntRange(System.out, "result = $rotated", 10, 20).random()
        // Removes every occurrence of the picked value from 10..20.
        val candidates = (10..20).filter { it != random }
        // The sum of 10..20 is 165; if the picked value lies in that range, the difference is that
        // value, so picking 14 gives 165 - 151 = 14.
        result = ((10..20).sum() - candidates.sum()).toDouble()
        println("Missing number is $result")
        // runHarmonicDemo receives n again as text, and it parses that text back with toInt.
        return n.toDouble() + r + runHarmonicDemo(n, n.toString())
    }
    private fun runSortDemo(a: Int, count: Int, b: Int, numberText: String): Double {
        // Сгенерировать список случайных целых чисел
        val list = mutableListOf<Int>()
        for (i in 1..count) {
            // Math.random() is in [0, 1), so each value lies in 0..99.
            list.add((Math.random() * 100).toInt())
        }

        // Сортировка и преобразование в строку
        val sortedList = SortedConcat.sortAndConcat(list as ArrayList<Int>, "Sorted list of ", count, " random integers: ", list)

        // Вывод получившейся строки на экран
        println(sortedList)
        // With b = 8, z is 16, so the call below gets sqrt 4 and square 256. A negative z gives a
        // NaN root, and NaN.toInt() is 0.
        val z = b * 2

        val finalValue = concatSum(sqrt(z.toDouble()).toInt(), z*z, "Final value: ")
        println(finalValue)
        return numberText.toDouble() + (a.toDouble() + count + b) + runFactorialDemo(b, count)
    }

    @Throws(IOException::class)
    private fun runSumDemo(limitText: String, valueText: String, r: Int, from: Int, to: Long): Double {
        // Integer Plus One
        val digits = arrayOf(9, 9, 9)
        result = 0.0
        // Walks from the last digit. The first digit that is not 9 is incremented and ends the
        // walk, and every 9 passed on the way becomes 0. For 9,9,9 all three become 0 and the loop
        // simply runs out.
        for (i in digits.indices.reversed()) {
            if (digits[i] != 9) {
                digits[i] = IntegerAdder.addInt(digits[i], 1)
                break
            } else {
                digits[i] = 0
            }
        }
        // Takes digits[0], or digits[1] when digits[0] is 0; for 9,9,9 both are 0, so result is
        // 0.0.
        result = if (digits[0] != 0) digits[0].toDouble() else digits[1].toDouble()
        println("Result after adding one to the integer: $result")

        // Longest Increasing Subsequence
        val nums = intArrayOf(1, 3, 2, 4, 5, 7, 6, 8, 9, 10)
        // prev links each index to the earlier index that extends it; -1 marks the start of a
        // chain.
        val prev = IntArray(nums.size) { -1 }
        val seq = IntArray(nums.size) { 1 }
        var maxLen = 0
        var maxIndex = 0
        // seq[i] is the length of the longest increasing run ending at i. The strict comparisons
        // keep the earliest j and the first i that reach a length, so the input here gives maxLen
        // 8 at index 9.
        for (i in 1 until nums.size) {
            for (j in 0 until i) {
                if (nums[i] > nums[j] && seq[i] < seq[j] + 1) {
                    seq[i] = seq[j] + 1
                    prev[i] = j
                }
            }
            if (maxLen < seq[i]) {
                maxLen = seq[i]
                maxIndex = i
            }
        }
        result = maxLen.toDouble()
        val lis = MutableList(maxLen) { 0f }
        var seqIndex = maxLen - 1
        var currentIndex = maxIndex
        // Follows the prev links from maxIndex back to -1, visiting 10, 9, 8, 7, 5, 4, 3, 1 for
        // this input.
        while (currentIndex >= 0) {
            seqIndex = FloatListSetter.setFloatAndAdd(nums[currentIndex].toFloat(), lis, seqIndex, seqIndex, -1)
            currentIndex = prev[currentIndex]
        }
        // filterTo appends the space and the '!' of "Hello World!" to the builder returned by the
        // helper, after whatever text it already holds, and then returns that same builder.
        PrintStringBuilder.printAndCreateBuilder(System.out, "result = $result").also {
            // Number of Special Characters
            "Hello World!".filterTo(it) { !it.isLetterOrDigit() }.also {
                BuilderLengthFormatter.formatLength(it, "filterTo(StringBuilder(), predicate).toString()","Number of special characters: ").also(::println)
            }
        }
        // Reverse Each Word
        val words = from.toString().split(" ")
        val reversedWords = ArrayList<String>(words.size)
        for (word in words) {
            TextUtils.addReversed(word, reversedWords)
        }
        reversedWords.joinToString(" ").also { "Reverse each word: $it".also(::println) }
        // Perfect Squares Map
        val max = limitText.toDouble().toInt()
        val mapSq = LinkedHashMap<Int, Int>()
        for (i in 1..max) {
            ProductMapPutter.putProductInMap(i, i, mapSq, i)
        }
        MixedMapConcat.concatIntWithMap("Perfect squares up to ", max, ": ", mapSq).also(::println)
        // Sums all five inputs as Doubles after parsing both strings.
        val total = limitText.toDouble().let { parsed ->
            valueText.toDouble() + parsed + r + from + to
        }
        return runSquareRootDemo(valueText.toDouble(), valueText.toDouble(), valueText.toDouble().toInt()).toDouble() + total
    }
    private fun runMapDemo(b: Int, limit: Long, input: Long, numberText: String, extra: Long): Int {
        val value = input.toDouble()
        // Multiplying or dividing by 4 is exact in binary floating point, so the expression below
        // always undoes it: 3 goes to 12 and back to 3, and 1 goes to 0.25 and back to 1.
        val scaled = if (value > 1)
            4 * value
        else
            value / 4
        val finalValue = SumFormatter.formatSum(if (scaled < 1) scaled * 4 else scaled / 4, value, "Final value: ")
        val result4 = PrintLinkedMap.printAndCreateMap(System.out, finalValue)
            .also { map ->
                for (i in 1..b) {
                    // Only multiples of 4 up to b are added, so b = 10 passes 4 and 8.
                    if (i % 4 == 0) {
                        ProductMapPutter.putProductInMap(i, i, map, i)
                    }
                }
                MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", b, ": ", map).also(::println)
            }
        // Product of all numbers in the array
        val nums = arrayOf(2, 4, 6, 8)
        // 2·4·6·8 leaves result at 384.0.
        result = 1.0
        for (num in nums) {
            result *= num.toDouble()
        }
        // Group characters by frequency
        val charCounts = PrintHashMap.printAndCreateHashMap(System.out, "Product of all numbers in the array = $result") as HashMap<Char, Int>
        for (ch in "your_input_string") {
            // getOrDefault(ch, 0) makes a first sighting start from 0.
            NumberMapPut.putNumberSum(charCounts.getOrDefault(ch, 0), 1, charCounts, ch)
        }
        // Inverts the counts: each count maps to the list of characters that share it, and the
        // order follows HashMap iteration.
        val groups = HashMap<Int, ArrayList<Char>>()
        for ((key, count) in charCounts) {
            if (!groups.containsKey(count)) {
                MapListInit.putNewListInMap(groups, count)
            }
            CharListAppender.appendChar(groups[count], key)
        }
        "result = $result".also(::println)
        // toInt keeps only the low 32 bits of the Long.
        val oddLimit = limit.toInt()
        mutableListOf<Int>().also { list ->
            for (x in 1..oddLimit) {
                // The range runs to oddLimit, so this lists odd numbers up to that value, not that
                // many of them. 5 gives [1,3,5].
                if (x % 2 != 0) {
                    list.add(x)
                }
            }
        }.let {
            StringListConcat.concatWithList("First ", oddLimit, " odd numbers: ", it as ArrayList<Int>)
        }.let(::println)
        // Pair with Target Sum
        val nums2 = arrayOf(2, 4, 6, 8, 10)
        val target = 12
        var result2: Pair<Int, Int>? = null
        // In 2,4,6,8,10 the first pair that reaches 12 is (2,10), found at i = 0 and j = 4.
        for (i in nums2.indices) {
            for (j in i + 1 until nums2.size) {
                if (nums2[i] + nums2[j] == target) {
                    result2 = nums2[i] to nums2[j]
                    break
                }
            }
            // The inner break leaves only the inner loop; this check stops the outer loop as well.
            if (result2 != null) {
                break
            }
        }
        "Result = $result".also(::println)
        ListSumFormatter.formatSum(mutableListOf(oddLimit, oddLimit, oddLimit, oddLimit, oddLimit), "Sum of list elements: ").also(::println)
        // Prime Number
        val number = 17
        var isPrime = true
        // Trial division by 2..16; none divides 17, so result becomes 1.0. A number of 2 or less
        // gives an empty range and counts as prime.
        for (j in 2 until number) {
            if (number % j == 0) {
                isPrime = false
                break
            }
        }
        // Encodes the outcome as 1.0 for prime and 0.0 for not prime.
        result = if (isPrime) 1.0 else 0.0
        result.also(::println)
        text = ""
        // Integer to Roman
        val numerals = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val values = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        // Greedy conversion that takes the largest value that still fits, repeatedly, so 10 yields
        // "X". text was cleared just above, so += starts from nothing.
        var n = 10
        for (i in numerals.indices) {
            while (n >= values[i]) {
                text += numerals[i]
                n -= values[i]
            }
        }
        print(text)
        // Replaces the Roman text in the shared field with a parenthesised list of numbers.
        text = DoubleStringBuilderAppender.appendStringDoubleString(StringBuilder().append('(').append(-38.9), ", ", 16.05, ", ")
            .append(10.06).append(')').toString()
        // numberText must be an integer literal for toInt; text such as "5.0" throws
        // NumberFormatException. limit.toString() is passed on as runSortDemo's numberText.
        return numberText.toInt() + (b + oddLimit + input.toInt()) + extra.toInt() + runSortDemo(oddLimit, oddLimit, numberText.toInt(), limit.toString()).toInt()
    }
    private fun runHarmonicDemo(a: Int, count: String): Int {
        val n = a.toDouble()
        val list = mutableListOf<Double>()
        var base = 1.0
        // The loop runs from 1 to a, so a below 1 leaves the list empty.
        for (i in 1..n.toInt()) {
            base = RatioFormula.ratioTimes(n, i.toDouble(), i.toDouble(), base)
            list.add(base)
        }
        println("Generalized Harmonic sequence: $list")
        result = 0.0
        println("result = $result")
        // Bitwise operations
        var result2 = 0
        // XORs in one more low bit per pass, giving 2^a - 1 (a = 4 gives 15). After 32 shifts tmp
        // becomes 0, so any a of 32 or more gives -1.
        var tmp = 1
        for (i in 0 until a) {
            result2 = result2 xor tmp
            tmp = tmp shl 1
        }
        println("Bitwise operations result: $result2")
        // Maximum difference between two elements in the array
        val nums9 = listOf(1,7,3,9,5)
        var maxDiff = 0
        // Only later-minus-earlier differences are considered; for 1,7,3,9,5 the largest is 9 - 1
        // = 8. A strictly falling list keeps the starting value 0.
        for (i in 0 until nums9.size - 1) {
            for (j in i + 1 until nums9.size) {
                val diff = nums9[j] - nums9[i]
                if (diff > maxDiff) maxDiff = diff
            }
        }
        result = maxDiff.toDouble()
        println("Maximum difference between two elements in the list = $result")
        val finalValue = FormulaFormatter.formatSqrtFormula(n, 2.0, n, n, "Final value: ")
        println(finalValue)
        // Decimal to Binary
        val decimal = 0x4E
        var binary = ""
        var mask = 128
        // Tests 8 bits from 128 down to 1; 0x4E (78) gives "01001110".
        while (mask > 0) {
            binary += if ((decimal and mask) == mask) "1" else "0"
            mask = mask shr 1
        }
        // Parsing drops the leading zero, so result is 1001110.0.
        result = binary.toDouble()
        println("Binary representation of $decimal = $result")
        // Find the GCD (Greatest Common Divisor)
        var num1 = 0x30
        var num2 = 0x24
        // GCD by repeated subtraction: 48,36 goes to 12,36, then 12,24, then 12,12, giving 12.
        // Both values must be positive, because a 0 against a non-zero value never changes and the
        // loop does not end.
        while (num1 != num2) {
            if (num1 > num2) {
                num1 -= num2
            } else {
                num2 -= num1
            }
        }
        result = num1.toDouble()
        println("result = $result")
        // Roman to Integer
        val romanToInt = { roman: String ->
            val romanValue = mapOf(
                'I' to 1,
                'V' to 5,
                'X' to 10,
                'L' to 50,
                'C' to 100,
                'D' to 500,
                'M' to 1000
            )
            var prev = 0
            var total = 0
            for (i in roman.length - 1 downTo 0) {
                val value = (MapCharLookup.getMapValueAtChar(roman, i, romanValue) as Number).toInt()
                if (prev > value) total -= value else total += value
                prev = value
            }
            total
        }
        result = "XIV".toDouble()
        print(result)
        // count must parse as an Int; runFactorialDemo supplies it as n.toString().
        val sum = count.toInt() + a
        // The String from runStackDemo is parsed with toInt, which throws NumberFormatException
        // unless the whole text is an integer.
        return runStackDemo(a.toLong(), n, n).toInt() + sum
    }
    private fun runDigitDemo(from: Int, limit: Int, extra: Long): Long {
        // Sum the digits of a given number
        val digitsText = limit.toString()
        // isDigit skips a leading '-', so -1234 and 1234 are both summed over the same digits.
        var sum = 0
        for (c in digitsText) {
            if (c.isDigit()) {
                sum = CharDigitSum.addCharDigit(c, sum)
            }
        }
        val sumDigits = MixedQuadConcat.concatQuad("Sum of digits in ", digitsText, ": ", sum)
        println(sumDigits)
        result = 0.0
        // Calculator
        val s = "".replace(" ", "")
        var num = 0
        var signIndex = 1
        var stack = Stack<Int>()
        var i= 0
        while (i < s.length) {
            val currentChar = s[i]
            i++
            if (currentChar.isDigit()) {
                // Builds a multi-digit number one character at a time: "42" gives 4 and then 42.
                num = num * 10 + (currentChar - '0')
            } else if (currentChar == '+') {
                result = (signIndex * num).toDouble()
                signIndex = 1
                num = 0
            } else if (currentChar == '-') {
                result = (signIndex * num).toDouble()
                signIndex = -1
                num = 0
            } else if (currentChar == '(') {
                // '(' saves the running value and the sign through the helper before the inner
                // expression starts from 0.
                StackPairPusher.pushPair(result.toInt(), stack, signIndex)
                result = 0.0
                signIndex = 1
            } else if (currentChar == ')') {
                result = (num * signIndex).toDouble()
                // ')' pops twice from the stack, first the sign and then the previous value,
                // matching the comments.
                result = stack.pop().toDouble() // sign
                result = stack.pop().toDouble() // prev result
                num = 0
            }
        }
        result = (signIndex * num).toDouble()
        println("Product of all numbers in the array = $result")
        // Maximum XOR of Two Numbers in an Array
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask2 = 0
        // Decides the answer one bit at a time from bit 31 down; mask2 keeps the high bits already
        // known to be reachable.
        for (i2 in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in nums) {
                prefixes.add(num shr i2)
            }
            // Tries to add the current bit; prefixes holds every number shifted down to this bit.
            val temp = mask2 or (1 shl i2)
            for (prefix in prefixes) {
                // Two prefixes whose XOR equals the wanted prefix prove the bit is reachable. For
                // 0..5: bit 2 is found via 1 xor 0, bit 1 via 3 xor 1, and bit 0 via 7 xor 2, so
                // result is 7.0.
                if (prefixes.contains((temp shr i2) xor prefix)) {
                    result = temp.toDouble()
                    mask2 = temp
                    break
                }
            }
        }
        PrintArrayList.printAndCreateArrayList(System.out, "Maximum XOR value of two elements in the array = $result").also { result ->
            for (number in 2..limit) {
                // For 2 and 3 the range 2..number/2 is empty, so all returns true and both count
                // as prime. A limit below 2 adds nothing.
                val isPrime = (2..number / 2).all { number % it != 0 }
                if (isPrime) {
                    result.add(number)
                }
            }
        }.let { result ->
            StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", result)
        }.let { PrintArrayList.printAndCreateArrayList(System.out, it) }.also { result ->
            for (number in 2..limit) {
                val isPrime = (2..number / 2).all { number % it != 0 }
                if (isPrime) {
                    result.add(number)
                }
            }
        }.let { result ->
            StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", result)
        }.also(::println)
        // Factorial function
        val result6 = (1..from).fold(1) { acc, i -> acc * i }
        MixedStringConcat.concatStringIntPairs("Factorial of ", from, ": ", result6).also(::println)
        // Check if three points are on the same line
        result = 0.0
        println(if (result == 0.0) "The points are collinear" else "The points are not collinear")
        // Map of multiples of 4 and their squares
        val multiples = LinkedHashMap<Int, Int>()
        for (k in 1..from) {
            if (k % 4 == 0) {
                ProductMapPutter.putProductInMap(k, k, multiples, k)
            }
        }
        println(MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", from, ": ", multiples))
        // from is widened to Long first, so the whole sum is done in Long.
        return from.toLong() + limit + extra + 1L
    }
    @Throws(IOException::class)
    private fun runPrimeCheckDemo(a: Double, b: Double, c: Double): String {
        // Fibonacci numbers up to 10
        val list = mutableListOf<Int>()
        IntPairAdder.addTwoInts(0, list as ArrayList<Int>, 1)
        // The loop ends through the break once the next sum passes 10. If the list starts with 0
        // and 1, it grows 0,1,1,2,3,5,8.
        while (ListFromEnd.getFromEnd(list, 1) as Int <= 10) {
            val temp = ListFromEnd.getFromEnd(list, 1) as Int + ListFromEnd.getFromEnd(list, 2) as Int
            if (temp <= 10) {
                list.add(temp)
            } else {
                break
            }
        }
        list.joinToString(", ").also { text = it }
        println("result = $text")
        // Each Float is interpolated with a ".0" suffix, such as 123.0. The resulting text is only
        // stored in the text field and is never evaluated.
        val code = "val scurfyMildewingHypnotizingRearguard = (${123f} + ${515f}) / 2.0\n" +
            "val simpleParametrForGenerateCodesy = (${312412f} + ${512521f}) / 2.0\n" +
            "res = Pair(scurfyMildewingHypnotizingRearguard, simpleParametrForGenerateCodesy)\n"
       code.also { text = it }
       // Check if a given number is a prime number
        val number2 = 17
        var isPrime2 = true
        // The same trial division as in runMapDemo: 17 has no divisor in 2..16, so result becomes
        // 1.0.
        for (i in 2 until number2) {
            if (number2 % i == 0) {
                isPrime2 = false
                break
            }
        }
        result = if (isPrime2) 1.0 else 0.0
        result.also(::println)
        result = 1.0
        printBinary(System.out, "result = $result", 42, "result = ").also(::println)
        // Maximum product of three numbers
        val nums3 = listOf(2, 5, 4, 7, 3)
        result = 0.0
        for (i in nums3) {
        }
        result = 0.0
        // Appends b, c and the String from runSumDemo; a.toString() such as "5.0" is what
        // runSumDemo parses as limitText and valueText.
        return PrintDoubleBuilder.printAndAppendDouble(System.out, "Maximum product of three numbers = $result", a).append(b).append(c)
            .append(runSumDemo(a.toString(), a.toString(), b.toInt(), a.toInt(), a.toLong())).toString()
    }
    private fun runSquareRootDemo(a: Double, limit: Double, extra: Int): String {
        // Final value with the square root of 4x
        val aFloat = a.toFloat()
        // Passes the square root of 4a, which is 2·sqrt(a) (a = 9 gives 6), together with a twice.
        val finalValue = FloatFormulaFormatter.formatFormula(
            sqrt((4 * aFloat).toDouble()).toFloat(),
            aFloat,
            aFloat,
            "Final value: "
        )
        println(finalValue)
        // Pivot index
        arrayListOf(0,1,2,3,4,5,6).let { numbers ->
            val sum = numbers.sum()
            var leftSum = 0
            var pivot = -1
            for (i in 0 until numbers.size) {
                // The pivot is where the left sum equals the right sum. For 0..6 (total 21) no
                // index matches, so pivot stays -1 and result is -1.0.
                if (leftSum == sum - leftSum - numbers[i]) {
                    pivot = i
                    break
                }
                leftSum += numbers[i]
            }
            result = pivot.toDouble()
        }
        "result = $result".also(::println)
        // Product of all numbers in the array
        val arrayProduct = 0.0
        result = arrayProduct
        "Product of all numbers in the array = $arrayProduct".also(::println)
        // Prime numbers less than X
        val X = limit.toInt()
        val primes = mutableListOf<Int>()
        // Trial division by every smaller number; X = 10 yields 2,3,5,7. An X of 2 or less gives
        // an empty list.
        for (i in 2 until X) {
            val isPrime = (2 until i).all { i % it != 0 }
            if (isPrime) {
                primes.add(i)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers less than ", X, ": ", primes as ArrayList<Int>))
        // Product of all except itself
        val nums4 = arrayOf(2, 3, 4, 5, 6)
        // Nullable arrays, but the first loop fills every slot of left, so the ?.let below always
        // runs.
        val left = arrayOfNulls<Int>(nums4.size)
        val right = arrayOfNulls<Int>(nums4.size)
        var leftProduct = 1
        for (i in nums4.indices) {
            left[i] = leftProduct
            leftProduct *= nums4[i]
        }
        var rightProduct = 1
        for (i in nums4.indices.reversed()) {
            // left[i] holds the product to the left and rightProduct the product to the right; for
            // 2,3,4,5,6 the products are 360,240,180,144,120.
            right[i] = left[i]?.let { IntegerMultiplier.multiplyInteger(it, rightProduct) }
            rightProduct *= nums4[i]
        }
        println("Product of all except itself for each element:")
        right.forEach {
            println(it)
        }
        // Find the Second Highest Number
        val nums5 = mutableListOf(1, 3, 5, 7, 9)
        // result tracks the runner-up, starting from Int.MIN_VALUE.
        var highest = Int.MIN_VALUE
        result = highest.toDouble()
        for (num in nums5) {
            // A new maximum pushes the old maximum into result. The strict < below ignores repeats
            // of the maximum, so 1,3,5,7,9 ends with 7.
            if (num > highest) {
                result = highest.toDouble()
                highest = num
            } else if (num < highest && num > result.toInt()) {
                result = num.toDouble()
            }
        }
        println("Second highest number in the list = $result")
        // Sum of All Odd Numbers in a Range
        var oddSum = 0
        // 1+3+5+7+9 = 25.
        for (i in 1..10) {
            if (i % 2 != 0) {
                oddSum += i
            }
        }
        result = oddSum.toDouble()
        println(StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", 1, " to ", 10, " = ").append(result).toString())
        val doubled = a.toInt() * 2
        println(concatSum(sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: "))
        // Pair with Target Sum
        val nums6 = arrayOf(2, 4, 6, 8, 10)
        val target2 = 12
        var result1: Pair<Int, Int>? = null

        // The labelled break leaves both loops at the first match, (2,10).
        first@ for (i in nums6.indices) {
            for (j in i + 1 until nums6.size) {
                if (nums6[i] + nums6[j] == target2) {
                    result1 = nums6[i] to nums6[j]
                    break@first
                }
            }
        }
        // The builder collects a, limit, extra and finally the Int returned by runMapDemo.
        val builder = PrintDoubleBuilder.printAndAppendDouble(System.out, "Result = $result", a).append(limit).append(extra)
        val limitLong = limit.toLong()
        return builder.append(runMapDemo(X, limitLong, a.toLong(), limit.toString(), limitLong)).toString()
    }
    private fun runStackDemo(n: Long, value: Double, m: Double): String {
        // Is Perfect Square
        val sqr = sqrt(16.0).toInt()
        // sqrt(16.0) is exactly 4.0, so 4·4 == 16 and result is 1.0.
        result = if (sqr * sqr == 16) 1.0 else 0.0
        println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(result).toString())

        // Count Non-Whitespace Characters
        val text = value.toString()
        var lenght = text.length
        for (ch in text) {
            if (ch.isWhitespace()) {
                lenght--
            }
        }
        MixedQuadConcat.concatQuad("Number of non-whitespace characters in '", text, "': ", lenght).also(::println)
        // Reverse Polish Notation
        val tokens = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        for (token in tokens) {
            // Each Int is matched by its Char value: a code equal to that of '+', '-', '*' or '/'
            // pops two operands, and anything else is pushed. Kotlin evaluates arguments left to
            // right, so the first pop, the top of the stack, is the first argument. Popping an
            // empty stack throws EmptyStackException.
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "baptisesGuanineSuppressersWrongdoing", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "baptisesGuanineSuppressersWrongdoing", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "baptisesGuanineSuppressersWrongdoing", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "baptisesGuanineSuppressersWrongdoing", stack.pop(), stack)
                else -> stack.push(token)
            }
        }
        // Reads the top of the stack without removing it and converts it to Double through its
        // text.
        result = stack.peek().toString().toDouble()
        println("result = $result")
        // Alternate Negative and Positive Numbers
        val n11 = n.toInt()
        val list = mutableListOf<Int>()
        for (i in 1..n11) {
            // Odd positions are negated: n11 = 4 gives -1,2,-3,4.
            list.add(if (i % 2 == 0) i else -i)
        }
        // Appends value, m and the Long returned by runDigitDemo(n11, n11, n).
        return LongPrinter.printAndAppendLong(System.out, StringListConcat.concatWithList("Alternate negative and positive numbers up to ", n11, ": ", list as ArrayList<Int>), n)
            .append(value)
            .append(m)
            .append(runDigitDemo(n11, n11, n)).toString()
    }
    @Throws(IOException::class)
    private fun runOccurrenceDemo(value: Long, element: Long, i: Long, number1: Long, number2: Double ): String {
        val occurrences = mutableMapOf<Char, Int>()
        for (c in "Hello, World!") {
            // mutableMapOf returns a LinkedHashMap, so the cast succeeds and keeps the order in
            // which characters first appear.
            CharMapPutter.putSumInCharMap(occurrences.getOrDefault(c, 0), 1, occurrences as LinkedHashMap<*, *>, c)
        }
        // 'o' appears twice in "Hello, World!"; a missing key falls back to 0.0.
        result = occurrences['o']?.toDouble() ?: 0.0
        (EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", occurrences as LinkedHashMap<*, *>) as Iterator<Map.Entry<Char, Int>>).forEach { (char, count) ->
            println(CharStringConcat.concatCharStringInt(char, " : ", count))
        }
        // Sum of all odd numbers
        result = 0.0
        // The odd numbers from 1 to 99 add up to 2500.
        for (k in 1..100) {
            if (k % 2 != 0) {
                result += k.toDouble()
            }
        }
        println(StringConcatenator.concatenateMixed("The sum  fluctuatingRefusedBallantraeAttends of all odd numbers in the range ", 1, " to ", 100, " is ").append(result).toString())
        // Find the most common element in the array
        val nums7 = arrayOf(10, 5, 20, 15, 30)

        // Groups equal values into one list per distinct value, in first-seen order.
        val map = LinkedHashMap<Int, MutableList<Int>>()
        for (k in 0 until 5) {
            val num = nums7[k]
            // Reuses the existing group, or has the helper create and register one on first sight.
            val group = map[num] ?: MapListCreator.createListInMap(map, num) as MutableList<Int>
            group.add(num)
        }

        // maxByOrNull returns the first entry with the largest size, so when every value is
        // distinct it picks 10, the first inserted. An empty map gives -1.
        val largestGroup = map.maxByOrNull { it.value.size }?.key ?: -1
        var maxCount = 0
        for (k in 0 until 5) {
            if (nums7[k] == largestGroup) {
                maxCount++
            }
        }
        // A value counts only if it appears more than twice; with all five values distinct, result
        // is -1.0.
        result = if (maxCount > 2) largestGroup.toDouble() else -1.0
        // Group characters by frequency
        val charCounts = HashMap<Char, Int>()
        for (c in "your_input_string") {
            NumberMapPut.putNumberSum(charCounts.getOrDefault(c, 0), 1, charCounts, c)
        }
        val mapResult2 = HashMap<Int, ArrayList<Char>>()
        for ((key1, value1) in charCounts) {
            if (!mapResult2.containsKey(value1)) {
                MapListInit.putNewListInMap(mapResult2, value1)
            }
            CharListAppender.appendChar(mapResult2[value1], key1)
        }
        "result = $result".also(::println)
        // Inversion Count
        val nums9 = mutableListOf(element.toInt())
        var count = 0
        for (k in nums9.indices) {
            for (j in k + 1 until nums9.size) {
                if (nums9[k] > nums9[j]) {
                    count++
                }
            }
        }
        // Appends the five inputs and then the String from runPrimeCheckDemo, with value, number1
        // and element passed as its a, b and c.
        return LongPrinter.printAndAppendLong(System.out, ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", nums9, ": ", count), value)
            .append(element).append(i).append(number1).append(number2)
            .append(runPrimeCheckDemo(value.toDouble(), number1.toDouble(), element.toDouble())).toString()
    }
    /**
     * Always throws NotImplementedError with the concatenated message.
     */
    fun notYetImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ","Not yet implemented"))
    }


    init {
        notYetImplemented()
        // java.util.Random seeded with 1000 returns the same nextInt on every run, so from is
        // fixed. The other two arguments come from the same seed through SeededRandomOffset.
        result = runDigitDemo(
            Random(1000L).nextInt() + 0,
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong()
        ).toDouble()
        // Called twice in a row, then followed by getValues; any effect depends on the
        // CallbackSource implementation.
        apis.getKeys()
        apis.getKeys()
        apis.getValues()
    }
}
