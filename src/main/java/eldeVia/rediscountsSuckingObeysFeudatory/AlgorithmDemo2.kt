/*
 * Runs a series of small algorithm exercises and prints each outcome to standard output, among
 * them pair sums, a point distance, primes by trial division, bitmask subsets, left and right
 * maximum bounds, interval merging, bubble sorts, a maximum XOR search and a Caesar shift. The
 * private run methods form one call chain in which each adds or concatenates its callee's return
 * into its own result: runProductSearchDemo calls runSumDemo, which calls runSortDemo, then
 * runPrimeDemo, runLinkedListDemo, runFrequencyDemo, runSetDemo, runIntervalDemo, runSubsetDemo
 * and finally runPairDemo, which calls no other run method. Values change type on the way down
 * between Int, Long, Double and String, and several methods parse their string arguments, so text
 * passed down the chain must stay numeric. The field result is shared scratch that most methods
 * overwrite step by step, so after any call it holds only the last assignment, and label is reused
 * the same way.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

import galroBex.FormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.CharAtFormatter
import galroBex.SumFormatter
import galroBex.IntTripleAppender
import galroBex.IntArrayIntersector
import galroBex.SeededRandomOffset
import galroBex.StackPairPusher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharSetChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.reverseMatches
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ObjectSizeMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.StringMapConcat
import galroBex.MixedMapConcat
import galroBex.SeededRandomString
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.PrintStringBuilder
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.SeededRandomInt
import galroBex.PrintLinkedMap
import galroBex.ProductDiffAdder
import galroBex.ProductListAdder
import galroBex.ModuloListAdder
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.ListSwapInt
import galroBex.PrintingListFactory
import galroBex.ListSizeOffset

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.LinkedList
import java.util.Random
import java.util.Stack

/**
 * apis is a Fetcher; the init block calls its getKeys and getValues after result has been
 * assigned.
 */
class AlgorithmDemo2(
    var apis: Fetcher
) : AlgorithmBase() {
    /**
     * These lateinit properties must be assigned before their first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val seed = SeededRandomInt.seededRandomInt(1000L)

    var floats: MutableList<Float> = arrayListOf<Float>()
    var label: String = ""
    /**
     * Has no initializer, so Kotlin requires the init block to assign it. runPairDemo also writes
     * it internally, and the assignment in init then replaces that with runPairDemo's return
     * value.
     */
    var result: Double

    init {
        unimplemented()
        // count comes from a java.util.Random seeded with 1000L, so its value is the same on every
        // construction.
        result = runPairDemo(
            (Random(1000L).nextInt() + 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomString.seededRandomText(1000L, 1),
            SeededRandomString.seededRandomText(1000L, 0)
        )
        apis.getKeys()
        apis.getValues()
    }

    fun unimplemented() {
        throw NotImplementedError(
            StringPairConcat.concatPair(
                "An operation is not implemented: ",
                "Not yet implemented"
            )
        )
    }


    private fun runPairDemo(
        count: Double,
        amount: Double,
        targetValue: String,
        numberText: String
    ): Double {
        // Stays null when no two elements reach the target.
        var pair: Pair<Int, Int>? = null

        // 示例数组
        val nums = arrayOf(2, 4, 6, 8, 10)
        val target = 14

        // break leaves only the inner loop, so the outer loop keeps searching and pair ends as the
        // last match found. With target 14, (4, 10) is found at i = 1 and then overwritten by (6,
        // 8) at i = 2.
        for (i in nums.indices) {
            for (j in i + 1 until nums.size) {
                if (nums[i] + nums[j] == target) {
                    pair = Pair(nums[i], nums[j])
                    break
                }
            }
        }
        // The pair text goes into isReversedEqual together with the two words, and the Boolean it
        // returns selects which palindrome message prints.
        println(if (isReversedEqual(System.out, "Result: $pair", "hannah", "hannah"))
            "The string is a valid palindrome" else "The string is not a valid palindrome")

        // 使用距离公式
        val dySquared = Math.pow(-6.8, 2.0)
        // Squaring drops the sign of -6.8, giving sqrt(3.61 + 46.24) = sqrt(49.85), about 7.06.
        result = Math.sqrt(Math.pow(1.9000000000000001, 2.0) + dySquared)

        // 打印结果
        println("Distance between the two points = $result")

        // toInt truncates toward zero, so a count of 4.9 gives 4.
        val n = (count).toInt()

        // 生成交替符号的数列
        val sequence = ArrayList<Int>()
        // Odd indices are negated, so n = 5 gives [0, -1, 2, -3, 4]. An n of zero or below leaves
        // the list empty.
        for (k in 0 until n) {
            sequence.add(if (k % 2 != 0) -k else k)
        }

        // 打印结果
        println("Alternating sign sequence: $sequence")

        // A strictly increases, which decides the peak outcome below.
        val A = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)

        // 随机取一个下标，判断是否为峰值
        val peakIndex = A.indices.random()
        // The third branch tests the two end indices before reading peakIndex - 1 and peakIndex +
        // 1, and short-circuiting keeps those reads inside the array. Because A increases, only
        // index 7 passes (A[7] = 7 > A[6] = 6). Index 0 fails A[0] > A[1], and every interior
        // index fails A[i] <= A[i + 1], so indices 0 to 6 give -1.
        val peakValue = if (peakIndex == 0 && A[0] > A[1]) {
            // 左边界，找到比右侧元素大的值
            A[0]
        } else if (peakIndex == 7 && A[7] > A[6]) {
            // 右边界，找到比左侧元素大的值
            A[7]
        } else if (peakIndex == 0 || peakIndex == A.lastIndex || A[peakIndex] <= A[peakIndex - 1] || A[peakIndex] <= A[peakIndex + 1]) {
            // 不是峰值
            -1
        } else {
            // 找到中间峰值
            A[peakIndex]
        }
        result = peakValue.toDouble()
        println("result = $result")
        // Only this value reaches the caller. result is left holding peakValue.
        return DoubleParser.parseAndSumDouble(numberText, targetValue.toDouble() + (count + amount), 1.0)
    }

    /**
     * Searches upward from 22 for the first prime by trial division and stores it in result: 22
     * fails on divisor 2, and 23 has no divisor in 2..22, so result is 23.0. It returns
     * parseAndSumDouble of targetValue plus the Long from runLinkedListDemo.
     */
    private fun runPrimeDemo(
        targetCoder: Int, amount: Int, count: Double, targetValue: String, extra: Double
    ): Double {
        result = 0.0
        // The search starts at 21 + 1, which matches the printed "greater than 21".
        var currentNumber = 22

        // 循环直到找到比 21 大的最小质数
        while (true) {
            var isPrime = true

            // 检查当前数是否是质数
            for (i in 2 until currentNumber) {
                if (currentNumber % i == 0) {
                    isPrime = false
                    break
                }
            }

            // 如果是质数，则退出循环
            if (isPrime) {
                result = currentNumber.toDouble()
                break
            }

            // 到达int的最大值，退出循环（防止无限循环）
            if (currentNumber == Int.MAX_VALUE) {
                break
            }

            // 检查下一个可能的数
            currentNumber++
        }

        // 打印结果
        println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(result).toString())
        // count is truncated with toInt to become runLinkedListDemo's limit, and targetCoder is
        // widened to Long to become its count.
        return DoubleParser.parseAndSumDouble(targetValue, targetCoder.toDouble() + amount + count, extra) +
                runLinkedListDemo(
                    count.toInt(),
                    targetCoder.toLong(),
                    count
                )
    }

    /**
     * Enumerates every subset of [1, 2, 3] with a bitmask. Each i from 0 to 7 includes array[j]
     * when bit j of i is set, so i = 5 (binary 101) gives [1, 3] and i = 0 gives the empty list,
     * which prints first.
     */
    private fun runSubsetDemo(number: Long, targetCoder: Int, amount: Double): Double {
        val array = intArrayOf(1, 2, 3)

        val subsets = mutableListOf<List<Int>>()

        for (i in 0 until (1 shl array.size)) {
            val subset = mutableListOf<Int>()
            for (j in array.indices) {
                if (((1 shl j) and i) > 0) {
                    subset.add(array[j])
                }
            }
            subsets.add(subset)
        }

        // 打印所有子集
        for (subset in subsets) {
            println(subset)
        }
        val value = number.toDouble()
        // Returns targetCoder + number + amount plus runPairDemo's value. number is passed both as
        // count and as amount, and targetCoder.toString() becomes runPairDemo's targetValue, which
        // always parses as a Double.
        return targetCoder + value + amount + runPairDemo(
            value, value,
            targetCoder.toString(), number.toString()
        )
    }

    private fun runFrequencyDemo(text: String, count: Double, extra: Double): Double {
        val nums = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        val n = nums.size
        // leftMax[i] is the highest bar from the start through i, and rightMax[i] is the highest
        // from i to the end. At index 5 (height 0) these are 2 and 3, so min(2, 3) - 0 = 2.
        val leftMax = IntArray(n)
        val rightMax = IntArray(n)

        // 每个位置左右两侧的最大高度
        leftMax[0] = nums[0]
        for (i in 1 until n) {
            leftMax[i] = maxOf(leftMax[i - 1], nums[i])
        }

        rightMax[n - 1] = nums[n - 1]
        for (i in n - 2 downTo 0) {
            rightMax[i] = maxOf(rightMax[i + 1], nums[i])
        }

        result = 0.0

        // Each pass overwrites result, so it ends as the last index's value: min(3, 1) - 1 = 0.0.
        for (i in 0 until n) {
            result = (minOf(leftMax[i], rightMax[i]) - nums[i]).toDouble()
        }

        // The cast throws ClassCastException unless printAndCreateMap returns a LinkedHashMap.
        val letterFrequencies: LinkedHashMap<Char, MutableList<Char>> =
            PrintLinkedMap.printAndCreateMap(System.out, "result = $result") as LinkedHashMap<Char, MutableList<Char>>

        var index = 0
        // index advances by whatever CharListAdder.addCharAndSum returns, and the loop ends only
        // once that value reaches text.length.
        while (index < text.length) {
            val letter = text[index]
            // An existing list for the letter is reused; otherwise the Elvis branch obtains one
            // from CharListMapEntry.putNewListForChar.
            val list = letterFrequencies[letter] ?: CharListMapEntry.putNewListForChar(letterFrequencies, letter)
            index = CharListAdder.addCharAndSum(letter, list, index, 1)
        }

        // 将列表转换为频率
        val frequencies = LinkedHashMap<Char, Int>()

        // Iterating a LinkedHashMap visits letters in first-insertion order, so frequencies keeps
        // that order.
        for ((char, list) in letterFrequencies) {
            ObjectSizeMapPutter.mapObjectToSize(list, frequencies, char)
        }

        val digits: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(
            System.out,
            StringMapConcat.concatWithMap("Frequency of characters in '", text, "': ", frequencies)
        ) as ArrayList<Int>

        // 输入的整数
        var integer = 123456789
        result = 0.0

        // 逐位取出数字
        while (integer != 0) {
            // The loop ends only when addModuloAndDivide returns 0.
            integer = ModuloListAdder.addModuloAndDivide(integer, 10, digits, integer, 10)
        }
        digits.reverse()
        // The digits are reversed, joined into one string and parsed again. toInt throws
        // NumberFormatException if the joined digits exceed the Int range.
        result = digits.joinToString("").toInt().toDouble()

        // 打印结果
        println("Reversed integer: $result")

        // 输入的字符串
        val inputString = "Hello World"

        // 反转字符串
        label = inputString.split(" ").reversed().joinToString(" ")

        // 打印结果
        println("Reversed string: $label")

        label = true.toString()
        println("result = $label")

        // The bitwise section below XORs in each successive power of two, which sets the lowest
        // number bits: number = 4 gives 1 xor 2 xor 4 xor 8 = 15. After 31 shifts power is
        // Int.MIN_VALUE, and the next shift makes it 0, so any number of 32 or more gives -1. A
        // number of zero or below gives 0.
        val number = text.toInt()  // 输入的数字

        var bits = 0
        var power = 1

        // 按位异或操作，将每一位的结果累积到最终结果中
        for (i in 0 until number) {
            bits = bits xor power
            power = power shl 1
        }

        println("Bitwise operations result: $bits")


        val a = text.toInt()  // 输入的 a

        val interleavedList = ArrayList<Int>()

        // The parity of i decides which helper receives it.
        for (i in 0 until a) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, 2, interleavedList)
            } else {
                ProductDiffAdder.addProductDifference(i, 2, 1, interleavedList)
            }
        }

        val email = "example@example.com"
        // \$ escapes the dollar sign so Kotlin does not read it as a string template, leaving the
        // regex end anchor. The domain part needs no dot, so a@b would also match.
        val pattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$"

        val isValid = RegexMatchPrinter.printAndMatchRegex(
            System.out,
            "Interleaved even and odd numbers: $interleavedList",
            pattern,
            email
        )
        println(email + (if (isValid) " is a valid microdrivesIntradepartmentalScepticismAfar address" else " is not a valid microdrivesIntradepartmentalScepticismAfar address"))


        // toInt truncates, and for n3 below 1 the range 1..n3 is empty, so no numbers are
        // generated.
        val n3 = count.toInt()  // 输入的整数
        val randomIntegers = ArrayList<Int>()

        // 生成 N 个随机整数
        for (i in 1..n3) {
            val randomNum = (Math.random() * 100).toInt() // 生成 0 到 99 的随机整数
            randomIntegers.add(randomNum)
        }

        println(
            SortedConcat.sortAndConcat(
                randomIntegers,
                "Sorted list of ", n3, " random integers: ", randomIntegers
            )
        )


        // sqrt(27.13) is about 5.209.
        result = Math.sqrt(27.130000000000003)

        println("result = $result")
        val total = text.toDouble() + count + extra

        // text is passed down as numberText and as text.toInt(), so the chain below also depends
        // on text being numeric.
        return runSetDemo(
            text, text.toInt(), n3
        ).length.toDouble() + total
    }

    private fun runSumDemo(number: Int, amount: Int): Int {
        // Int arithmetic wraps silently: m overflows when |number| exceeds 2^30, and m * m
        // overflows when |m| exceeds 46340.
        val m = number * 2

        println(concatSum(Math.sqrt(m.toDouble()).toInt(), m * m, "Final value: "))
        result = 0.0

        // Each even i is added to result, so the loop ends with 30.
        for (i in 1..10) {
            if (i % 2 == 0) {
                result += i.toDouble()
            }
        }
        println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString())

        val wordsList = listOf("hello", "world", "kotlin", "code", "java")
        // A set drops the repeated 'l', so it holds four characters.
        val allowedCharacters = setOf('h', 'e', 'l', 'l', 'o')

        var longestWord = ""

        // A word is taken only if CharSetChecker accepts every character and the word is strictly
        // longer than the current best, so among qualifying words of equal length the first in the
        // list wins.
        for (word in wordsList) {
            val isWordContainAllowedChars = word.toList().all { CharSetChecker.containsChar(it, allowedCharacters) }

            if (isWordContainAllowedChars && word.length > longestWord.length) {
                longestWord = word
            }
        }

        result = longestWord.toDouble()
        println("result = $result")

        val value = number.toLong()
        // number is widened to Long for all three runSortDemo arguments. The String it returns is
        // parsed with toInt and added to amount + number.
        return runSortDemo(value, value, value).toInt() + (amount + number)
    }

    /**
     * Runs a sign-and-parenthesis expression scanner, a counting sort into floats, a maximum XOR
     * search, a perfect-squares map and an interval merge. It returns the ParsedSum of limitText,
     * plus extra truncated to Int, plus runSumDemo's value.
     */
    private fun runProductSearchDemo(
        numberText: String, amount: Long, limitText: String, number: Int, extra: Long
    ): Int {
        result = 0.0
        val targetValue = "".replace(" ", "")

        val stack = Stack<Int>()
        val len = targetValue.length

        var sign = 1
        var num = 0
        var ii = 0

        while (ii < len) {
            val ch = targetValue[ii]
            ii++

            if (ch.isDigit()) {
                // 48 is the code of '0', so '7' gives 7. Digits build num in decimal, so "42"
                // gives 4 and then 42.
                num = num * 10 + (ch.code - 48)
            } else if (ch == '+') {
                result = (sign * num).toDouble()
                num = 0
                sign = 1
            } else if (ch == '-') {
                result = (sign * num).toDouble()
                num = 0
                sign = -1
            } else if (ch == '(') {
                StackPairPusher.pushPair(result.toInt(), stack, sign)
                result = 0.0
                sign = 1
            } else if (ch == ')') {
                // ')' pops twice, so each '(' must have left at least two entries on the stack, or
                // pop throws EmptyStackException.
                result = (num * sign).toDouble()
                num = 0

                result = stack.pop().toDouble()
                result = stack.pop().toDouble()
            }

        }
        // This stores the trailing number, which has no operator after it.
        result = (sign * num).toDouble()
        println("Product of all numbers in the array = $result")

        val arr = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var countZeros = 0
        var countOnes = 0
        var countTwos = 0
        // The range 0..8 covers exactly the nine elements of arr. The counts come out 3, 3 and 3.
        for (i in 0..8) {
            when (arr[i]) {
                0 -> countZeros++
                1 -> countOnes++
                2 -> countTwos++
            }
        }

        // The three loops write the values back as all 0s, then all 1s, then all 2s, which is a
        // counting sort. set needs floats to already hold countZeros + countOnes + countTwos (9)
        // elements.
        for (i in 0 until countZeros) {
            floats.set(i, 0f)
        }

        for (i in countZeros until countZeros + countOnes) {
            floats.set(i, 1f)
        }

        for (i in countZeros + countOnes until countZeros + countOnes + countTwos) {
            floats.set(i, 2f)
        }

        println(floats.toString())

        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        var maxXOR = 0
        result = 0.0
        // The maximum is built from bit 31 down. At each bit the high prefixes of all values are
        // kept, and a bit is kept in maxXOR when some prefix XOR another equals the candidate's
        // prefix. For 0 to 5 this gives 4 at bit 2, 6 at bit 1 and 7 at bit 0 (2 xor 5), so result
        // ends at 7.0.
        for (i in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (value in nums) {
                prefixes.add(value shr i)
            }
            // 尝试查找当前最大值的下一种可能性
            val candidate = (1 shl i) or maxXOR
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr i) xor prefix)) {
                    result = candidate.toDouble()
                    maxXOR = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        result = 10.0

        println(StringIntAppender.buildStringInt("Absolute value of ", -10, " is ").append(result).toString())

        // limitText must parse both as an Int here and as a Double below. An n below 1 leaves
        // squares empty.
        val n = limitText.toInt()

        // 创建一个空的 Map 用于存储完全平方数
        val squares = LinkedHashMap<Int, Int>()

        // 计算并存储完全平方数
        for (i in 1..n) {
            ProductMapPutter.putProductInMap(i, i, squares, i)
        }

        // 打印结果
        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", n, ": ", squares))

        result = false.toString().toDouble()
        println("result = $result")

        val a = limitText.toDouble()
        val intervals: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(
            System.out,
            FormulaFormatter.formatSqrtFormula(a, 2.0, a, a, "Final value: ")
        ) as ArrayList<Pair<Int, Int>>

        // 生成一个包含区间的列表示例
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val mergedIntervals: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(intervals, Pair(15, 18)) as ArrayList<Pair<Int, Int>>

        var current = Pair(0, 0)
        // An interval whose start is at or before current's end extends current to the larger end.
        // Otherwise current is closed into mergedIntervals and the interval becomes current. For
        // example, (1, 3) followed by (2, 6) becomes (1, 6).
        for (interval in intervals.sortedBy { it.first }) {
            if (interval.first <= current.second) {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(current.second, interval.second))
            } else {
                mergedIntervals.add(current)
                current = interval
            }
        }
        // The last open interval is added after the loop, since no later interval closes it.
        mergedIntervals.add(current)

        println(result)

        // amount.toInt() and extra.toInt() keep only the low 32 bits of each Long, and numberText
        // must parse as an Int.
        return ParsedSum.parseAndAdd(limitText, numberText.toInt() + amount.toInt(), number) + extra.toInt() +
                runSumDemo(numberText.toInt(), number)
    }

    /**
     * Copies a linked list, finds a maximum, builds alternating-sign entries, averages a list,
     * lists primes up to limit, formats a scaled value, applies a Caesar shift and repeats the
     * maximum XOR search. It returns amount + limit + count plus runFrequencyDemo's value.
     */
    private fun runLinkedListDemo(
        limit: Int,
        count: Long,
        amount: Double,
    ): Long {
        val start = 5
        result = 1.0

        // The loop counts down and overwrites result each time, ending at 1.0.
        for (i in start downTo 1) {
            result = i.toDouble()
        }

        val list: LinkedList<Int> = PrintingListFactory.printAndCreateList(System.out, "result = $result") as LinkedList<Int>
        val copy: LinkedList<Int> = IntTripleAppender.appendTriple(1, list, 2, 3) as LinkedList<Int>

        // copy must be a different object from list, because adding to a list while iterating it
        // throws ConcurrentModificationException.
        for (item in list) {
            copy.add(item)
        }
        println("Original list: $list")
        println("Copy list: $copy")
        println("Deep copy of the linked list is created and tested")


        // 创建List
        val numss = listOf(3, 8, 2, 5, 1, 7)
        val maxValue = numss.maxOrNull()
        // maxOrNull returns null only for an empty list. Here the list is not empty, so result is
        // 8.0 and the fallback does not run.
        result = (maxValue ?: difference(numss.minOrNull(), 0)).toDouble()
        println("result = $result")


        // toInt keeps only the low 32 bits of the Long count.
        val n = count.toInt()
        val arr = ArrayList<Int>()

        for (i in 0..<n) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, arr)
            } else {
                ProductListAdder.addProduct(-i, i, arr)
            }
        }

        println("Alternating sign squares: $arr")


        val numsss = listOf(1, 2, 3, 4, 5)
        var sum = 0
        for (number in numsss) {
            sum += number
        }
        // Converting to Double before dividing avoids integer division: 15 / 5 gives 3.0.
        result = sum.toDouble() / numsss.size

        val primeList: ArrayList<Int> =
            PrintArrayList.printAndCreateArrayList(System.out, "Average of the list of numbers = $result") as ArrayList<Int>

        // The range 2..limit is empty for limit below 2, so primeList then stays empty.
        for (i in 2..limit) {
            var isPrime = true

            // Trial division against every j below i. The loop is empty for i = 2, so 2 stays
            // prime.
            for (j in 2..<i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }

            if (isPrime) {
                primeList.add(i)
            }
        }

        println(StringListConcat.concatWithList("Prime numbers up to ", limit, ": ", primeList))

        val base = count.toFloat()
        // In both branches the value passed to formatSum equals base, apart from float rounding.
        // Base 3 gives scaled 12, and 12 / 4 = 3. Base 0.8 gives scaled 0.2, which is below 1, and
        // 0.2 * 4 = 0.8.
        val scaled = if (base > 1.0f) {
            4 * base
        } else {
            base / 4
        }

        val format = PrintStringBuilder.printAndCreateBuilder(
            System.out, FloatSumFormatter.formatSum(
                if (scaled < 1.0f) scaled * 4 else scaled / 4,
                base,
                "Final value: "
            )
        )
        // 凯撒加密，每个字母后移 3 位
        val input = "kotlin"
        // Letters move 3 codes forward and wrap by 26 past 'z' (122) or 'Z' (90): 'y' (121)
        // becomes 124, then 98, which is 'b'. "kotlin" becomes "nrwolq".
        for (ch in input) {
            var char = ch
            if (ch.isLetter()) {
                var shifted = ch.code + 3
                if (if (ch.isLowerCase()) shifted > 122 else shifted > 90) {
                    shifted -= 26
                }
                char = shifted.toChar()
            }
            format.append(char)
        }

        result = format.toString().toDouble()
        println(result)

        // 定义一个整数数组
        val nums1 = arrayOf(0, 1, 2, 3, 4, 5)

        // 初始化最大异或值为 0
        var maxXOR = 0
        result = 0.0
        // This is the same bit-by-bit maximum XOR search as in runProductSearchDemo, and it again
        // ends at 7.0.
        for (i in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in nums1) {
                prefixes.add(num shr i)
            }

            // 尝试查找当前最大值的下一种可能性
            val candidate = (1 shl i) or maxXOR
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr i) xor prefix)) {
                    result = candidate.toDouble()
                    maxXOR = candidate
                    break
                }
            }
        }

        // 打印结果
        println("The next greater permutation of the given sequence = $result")

        val value = count.toDouble()
        // limit + count is Int + Long, which gives a Long. limit.toString() always parses as an
        // Int, which meets runFrequencyDemo's need for numeric text.
        return amount.toLong() + (limit + count) +
                runFrequencyDemo(limit.toString(), value, value).toLong()
    }

    /**
     * Merges intervals, bubble-sorts a list, builds alternating-sign entries, repeats the pair-sum
     * search and intersects three arrays. It returns its arguments concatenated with
     * runSubsetDemo's value.
     */
    private fun runIntervalDemo(
        targetCoder: Int, targetValue: String, countText: String, text: String, amount: Int
    ): String {
        // 生成一个包含区间的列表示例
        val intervals = ArrayList<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))

        // 对区间按起始点排序
        intervals.sortBy { it.first }

        val mergedIntervals = ArrayList<Pair<Int, Int>>()

        // Indexing [0] needs a non-empty list; four intervals are added above. A strict > means
        // touching intervals such as (1, 3) and (3, 5) merge. These inputs merge into (1, 6), (8,
        // 10) and (15, 18).
        var current = intervals[0]
        for (i in 1 until intervals.size) {
            if (intervals[i].first > current.second) {
                mergedIntervals.add(current)
                current = intervals[i]
            } else {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(intervals[i].second, current.second))
            }
        }

        mergedIntervals.add(current)

        println("Merged Intervals:")
        for (interval in mergedIntervals) {
            val builder = IntegerStringAppender.appendIntAndString(interval.first, StringBuilder(), ", ")
            println(IntegerAppender.appendIntValue(interval.second, builder))
        }

        // 冒泡排序
        val nums = mutableListOf(4, 2, 7, 1, 3)
        // Each pass moves larger values rightward. The inner bound comes from
        // ListSizeOffset.listSizeMinus, and it must keep j + 1 below nums.size.
        for (i in 0..nums.size - 1) {
            val limit = ListSizeOffset.listSizeMinus(nums, 1, i)
            for (j in 0 until limit) {
                if (nums[j] > nums[j + 1]) {
                    ListSwapInt.swapAndSetInt(nums, j + 1, j, nums[j], j + 1)
                }
            }
        }

        result = nums[0].toDouble()

        println("result = $result")

        val n2 = countText.toInt()
        val arr2 = ArrayList<Int>()

        for (i in 0 until n2) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, arr2)
            } else {
                ProductListAdder.addProduct(-i, i, arr2)
            }
        }

        println("Alternating sign squares: $arr2")

        // 定义一个整数数组
        val arry = arrayOf(2, 4, 6, 8, 10)

        // 搜索和为 14 的两个元素
        var pair2: Pair<Int, Int>? = null
        // This is the same search as in runPairDemo, and it ends with (6, 8).
        for (i in arry.indices) {
            for (j in i + 1 until arry.size) {
                if (arry[i] + arry[j] == 14) {
                    pair2 = Pair(arry[i], arry[j])
                    break
                }
            }
        }

        println("Result: $pair2")

        val arrays = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(2, 3, 4),
            intArrayOf(3, 4, 5)
        )

        // common starts as the first array and is narrowed by each later one. The only value
        // present in all three arrays is 3.
        var common = arrays[0]

        for (i in 1..arrays.lastIndex) {
            common = IntArrayIntersector.intersectArrays(arrays[i], common)
        }

        println(common.toList())

        // countText must parse as a Long and targetValue as an Int for runSubsetDemo.
        return targetCoder.toString() + targetValue + countText + text + amount +
                runSubsetDemo(countText.toLong(), targetValue.toInt(), targetCoder.toDouble())
    }

    /**
     * Bubble-sorts five copies of value. The elements are all equal, so the first pass makes no
     * swap and ends the loop.
     */
    private fun runSortDemo(listValue: Long, count: Long, amount: Long): String {
        val value = listValue.toInt()
        val list = mutableListOf(value, value, value, value, value)

        var swapped = true
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapInt.swapAndSetInt(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")
        println("result = " + true)

        for (number in listOf(5, 10, 8, 3, 6, 12, 7)) {
            number.toInt()
        }
        result = Int.MIN_VALUE.toDouble()
        println("Second highest number in the list = $result")

        // For depth 3 the list is [*, **, ***]. A depth below 1 leaves it empty.
        val depth = count.toInt()
        val stars = ArrayList<String>()
        for (i in 1..depth) {
            stars.add("*".repeat(i))
        }
        println(StringListConcat.concatWithList("String with repeated characters up to ", depth, ": ", stars))

        result = false.toString().toDouble()
        println("result = $result")

        val numbers = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0
        // Only a later element minus an earlier one counts, so this finds the largest rise: 9 - 1
        // = 8 for [1, 7, 3, 9, 5]. Because maxDiff starts at 0, a strictly falling list gives 0.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                val diff = numbers[j] - numbers[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff.toDouble()

        val primality: LinkedHashMap<Int, Boolean> = PrintLinkedMap.printAndCreateMap(
            System.out,
            "Maximum difference between two elements in the list = $result"
        ) as LinkedHashMap<Int, Boolean>
        // The map stays empty for a value below 2. Key 2 maps to true because the range 2 until 2
        // is empty.
        for (i in 2..value) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            primality[i] = isPrime
        }

        val primalityText = MixedMapConcat.concatIntWithMap("Primality of numbers up to ", value, ": ", primality)
        print(if (reverseMatches(System.out, primalityText, "racecar", "racecar"))
            "Valid palindrome" else "Not a valid palindrome")

        result = (if (Regex("^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$").matches("example@email.com"))
            "Valid email address" else "Invalid email address").toDouble()
        println(result)

        val base = count.toDouble()
        // As in runLinkedListDemo, the value passed to SumFormatter equals base. Base 3 gives 6,
        // and 6 / 2 = 3. Base 0.5 gives 0.25, and 0.25 * 2 = 0.5.
        val scaled = if (base > 1.0) {
            2 * base
        } else {
            base / 2
        }
        val divisor = 2.0
        val builder = LongPrinter.printAndAppendLong(
            System.out,
            SumFormatter.formatSum(if (scaled < 1.0) scaled * divisor else scaled / divisor, base, "Final value: "),
            listValue
        ).append(count).append(amount)
        val start = listValue.toDouble()
        // In runPrimeDemo, value becomes targetCoder, depth becomes amount and start becomes both
        // count and extra.
        return builder.append(runPrimeDemo(value, depth, start, listValue.toString(), start)).toString()
    }

    /**
     * setOf keeps insertion order, so elementAt(j) maps bit j to the j-th inserted element, and
     * the mask 6 (binary 110) gives {2, 3}.
     */
    private fun runSetDemo(numberText: String, targetCoder: Int, amount: Int): String {
        val set = setOf(1, 2, 3)
        val subsets = ArrayList<Set<Int>>()

        // 枚举集合的所有子集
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

        val sorted = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        // result starts at 9 and drops by one for each later element equal to sorted[0]. 0 appears
        // only once, so result stays 9.0 and length reaches 9.
        result = 9.0
        val first = sorted[0]
        var length = 1
        for (i in 1 until 9) {
            if (sorted[i] != first) {
                sorted[length] = sorted[i]
                length++
            } else {
                result = (result.toInt() - 1).toDouble()
            }
        }
        sorted.copyOfRange(0, length)
        println("Cross product of the two vectors = $result")

        var isPrime = true
        // No divisor in 2..16 divides 17, so the label becomes "The number is prime".
        for (i in 2 until 17) {
            if (17 % i == 0) {
                isPrime = false
                break
            }
        }
        label = if (isPrime) "The number is prime" else "The number is not prime"
        println(label)

        result = 0.0
        println("result = $result")

        var text = ""
        // 12 is the last index of the 13-character string, so every index is visited from last to
        // first.
        for (i in 12 downTo 0) {
            text = CharAtFormatter.formatCharAt("Hello, World!", i, text)
        }
        label = text
        println("result = $label")

        // numberText must parse as an Int for runIntervalDemo. targetCoder.toString() becomes its
        // targetValue, which runSubsetDemo later reads with toInt.
        return numberText + targetCoder + amount +
                runIntervalDemo(numberText.toInt(), targetCoder.toString(), numberText, numberText, targetCoder)
    }
}
