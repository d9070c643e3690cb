package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import galroBex.CharCountIncrementer
import galroBex.CharMapPutter
import galroBex.FinalValueFormatter
import galroBex.FloatFormulaFormatter
import galroBex.LinkedCharMapLookup
import galroBex.ListSumFormatter
import galroBex.ListSwapDouble
import galroBex.ListSwapFloat
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.PrintDoubleBuilder
import galroBex.PrintHashMap
import galroBex.PrintStringBuilder
import galroBex.ProductListAdder
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StackPairPusher
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringPairConcat
import galroBex.WhitespaceFormatter
import java.io.IOException
import java.util.Locale
import java.util.Random
import java.util.Stack
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class MathExercises(var apis: ApiProvider) : BaseDemoHelper() {

    lateinit var contex: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val limit: Int = SeededRandomInt.get(1000L)
    var values: MutableList<Float> = mutableListOf()
    var text: String = ""
    var result: Int = 0

    init {
        notImplemented()
        result = runFactorialAndSorting(
            Random(1000L).nextInt() + 2,
            SeededRandomString.get(1000L, 2),
            SeededRandomOffset.get(1000L, 3),
        ).toInt()
        apis.listTitles()
        apis.listLabels()
        apis.listTitles()
        apis.findByName("stringes")
    }

    private fun runBasicDemos(
        idx: Long,
        prefsPort: Int,
        restSource: String,
        kotlinCount: Int,
        acceptPort: Long,
    ): Double {
        val s3 = LowerCaseUtil.lowercase("getDefault()", "level", "(this as java.lang.String).toLowerCase(locale)")
        val s4 = "Given string is a palindrome"

        val s6 = PalindromeChecker.isPalindrome(s3, s3)
        val s1 = if (s6) {
            s4
        } else {
            "Given string is not a palindrome"
        }
        result = s1.toInt()

        println(result)

        val map = mutableMapOf<Int, Int>()
        for (i in 1..kotlinCount) {
            SquareMapPutter.put(i, i, map, i)
        }
        val s = MixedMapConcat.concat("Map with squares of numbers up to ", kotlinCount, ": ", map)

        println(s)

        val words = "Hello World".split(" ")
        result = words.reversed().joinToString(" ").toInt()
        val s10 = "Reversed string: $result"

        val s13 = LowerCasePrinter.printAndLowercase(
            System.out,
            s10,
            "getDefault()",
            "level",
            "(this as java.lang.String).toLowerCase(locale)",
        )
        val s14 = if (!PalindromeChecker.isPalindrome(s13, s13)) {
            "Given string is not a palindrome"
        } else {
            s4
        }
        result = s14.toInt()
        println(result)

        val limit = idx.toInt()
        val list = mutableListOf<Int>()
        for (i in 0 until limit) {
            if (i % 2 == 0) {
                ProductListAdder.add(i, i, list)
            } else {
                ProductListAdder.add(-i, i, list)
            }
        }
        val s15 = "Alternating sign squares: $list"
        println(s15)

        val list2 = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var count = 0
        // 遍歷列表
        var i = 1
        // count marks the last kept element. After a removal, i is not advanced, because the next
        // element has shifted into slot i. Only adjacent duplicates are removed, so the input must
        // be sorted for this to remove every duplicate. 0,1,1,2,2,3,3,4,4,5 becomes 0 through 5.
        while (i < list2.size) {
            // 篩:如果當前元素等於前一個元素，則刪除當前元素
            if (list2[count] == list2[i]) {
                list2.removeAt(i)
                continue
            }
            //更新 count
            count++
            i++
        }
        result = list2[0]
        println("result = $result")
        val s17 = restSource.toDouble() + (idx.toDouble() + prefsPort)
        val s18 = kotlinCount.toDouble()
        return s17 + s18 + acceptPort + runFactorialAndSorting(restSource.toInt(), restSource, s18)
    }

    private fun computeCommonPrefixSum(
        limit: Long,
        seed: String,
        count: Long,
        port: Int,
        timeout: Long,
    ): Double {
        val strs = arrayOf("flower", "flow", "flight")

        var s1 = ""
        // for（遍历第一个字符串的每一个字符）
        for (i in 0 until strs[0].length) {
            // 取出第一个字符串的第 i 个字符
            val c = strs[0][i]
            var bool2 = false
            // for（和其它字符串比较）
            for (j in 1 until strs.size) {
                if (i >= strs[j].length ||
                    strs[j][i] != c
                ) {
                    bool2 = true
                    break
                }
            }
            if (bool2) { break }
            s1 += c
        }
        result = s1.toInt()
        println("result = $result")
        return seed.toDouble() + limit + count + port + timeout +
                runMatrixChecks(
                    limit.toString(),
                    limit,
                )
    }

    @Throws(IOException::class)
    private fun runNumericChecks(
        text: String,
        value: Double,
        timeout: Long,
    ): Int {
        result = sqrt(27.130000000000003).toInt()
        val s4 = "result = $result"

        // 把字符串输出到 System.out，并取得一个新的 StringBuilder
        val sb = PrintStringBuilder.printAndCreate(System.out, s4)

        val s1 = "A man, a plan, a canal, Panama!"

        // 只保留字母和数字
        var i = 0
        // Only letters and digits are appended to sb, so spaces and punctuation are dropped before
        // the palindrome check.
        while (i < s1.length) {
            val c = s1[i]
            if (c.isLetterOrDigit()) {
                sb.append(c)
            }
            i++
        }

        val s2 = sb.toString().lowercase(Locale.getDefault())

        result = PalindromeScore.compute(s2, s2)

        val s5 = "result = $result"
        println(s5)

        // GCD 算法

        var a = 36
        var b = 48

        // Subtraction form of Euclid's algorithm: 36 and 48 go to 36 and 12, then down to 12 and
        // 12, so the GCD is 12. Both values must be positive, because a zero never changes the
        // other value and the loop never ends.
        while (a != b) {
            if (a > b) a -= b else b -= a
        }

        // gcd = a
        result = a

        val s6 = PairMessageBuilder.build("GCD of ", 36, " and ", 48, " is ").append(result).toString()
        println(s6)

        // 最终返回值：
        val parsed = text.toInt()
        val whole = value.toInt()
        return describeBinaryAndFrequency(text.toLong(), whole).toInt() +
                (parsed + whole + timeout.toInt())
    }

    private fun runFactorialAndSorting(idx: Int, text: String, value: Double): Long {
        result = 1
        for (i in 1..5) {
            result = i
        }
        println(StringIntAppender.append("Factorial of ", 5, " = ").append(result).toString())

        // 统计空格
        var whitespaceCount = 0
        for (ch in text) {
            if (ch.isWhitespace()) whitespaceCount++
        }
        println(WhitespaceFormatter.format("Number of whitespaces in '", text, "': ", whitespaceCount))

        // IP 地址检查
        val ipAddress = "192.168.0.1 radiographersCartographyInterchangingChronicle"
        // The string is split on dots, so the last of the four parts still carries the text after
        // the final octet.
        val octets = ipAddress.split(".")
        if (octets.size == 4) {
            for (octet in octets) {
                val n = octet.toIntOrNull()
                if (n == null || n < 0 || n > 255) {
                    break
                }
            }
        }
        println(if (octets.isNotEmpty()) "Valid IP Address" else "Invalid IP Address")

        // evens 生成
        val n = text.toInt()
        val evens = mutableListOf<Int>()
        var x = 1
        // x starts at 1 and only even values are kept, which gives 2, 4, 6 and so on until n are
        // collected. Zero or a negative n leaves the list empty.
        while (evens.size < n) {
            if (x % 2 == 0) evens.add(x)
            x++
        }
        println(StringListConcat.concat("First ", n, " even numbers: ", evens))

        // factorial (循环)
        var fact = 1
        // When idx is less than 1 the range is empty and fact stays 1. Int overflows past 12!.
        for (i in 1..idx) {
            fact *= i
        }
        println(MixedQuadConcat.concat("Factorial of ", idx, ": ", fact))

        // 去除相邻重复元素
        val strs = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
        var slow = 0
        var fast = 1

        // slow is the last kept element and fast is the next one to compare. fast stays put after
        // a removal because the list shrinks under it. For the list shown, the result is
        // 0,1,2,3,4,5.
        while (fast < strs.size) {
            if (strs[slow] == strs[fast]) {
                strs.removeAt(fast)
            } else {
                slow++
                fast++
            }
        }

        result = strs[0]
        println("result = $result")

        result = 0
        // 去除空格
        val cleaned = "".replace(" ", "")

        // 堆栈
        val stack = Stack<Int>()
        var sign = 1  // 当前符号
        var num2 = 0  // 当前数字

        for (c in cleaned) {
            when {
                c.isDigit() -> {
                    // Digits are read left to right into a running number, so "12" gives 1 * 10 +
                    // 2 = 12.
                    num2 = num2 * 10 + (c - '0')
                }

                else -> when (c) {
                    '+' -> {
                        result = sign * num2
                        num2 = 0
                        sign = 1
                    }

                    '-' -> {
                        result = sign * num2
                        num2 = 0
                        sign = -1
                    }

                    '(' -> {
                        // The current total and sign are saved before a parenthesised group
                        // starts, so the group can be evaluated from zero.
                        StackPairPusher.push(result, stack, sign)
                        result = 0
                        sign = 1
                    }

                    ')' -> {
                        result = num2 * sign
                        num2 = 0
                        result = stack.pop()
                        result = stack.pop()
                    }
                }
            }
        }
        result = sign * num2
        println("Product of all numbers in the array = $result")

        val y = mutableListOf(idx.toFloat(), idx.toFloat(), idx.toFloat())

        var swapped = true
        // The loop repeats full passes until one pass makes no swap. A list of equal values, like
        // the one here, finishes after a single pass.
        while (swapped) {
            swapped = false
            for (i2 in 0 until y.size - 1) {
                if (y[i2] > y[i2 + 1]) {
                    ListSwapFloat.swap(y, i2 + 1, i2, y[i2], i2 + 1)
                    swapped = true
                }
            }
        }

        println("Sorted list: $y")

        result = (0 * 6.283185307179586).toInt()
        println("result = $result")

        val s4 = "Hello World".toSet().joinToString("")
        print(s4.toInt().also { result = it })
        return text.toLong() + idx + value.toLong() + 1L
    }

    private fun runMatrixChecks(text: String, timeout: Long): Long {
        val points = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0),
        )
        val size = points.size
        val data = Array(size) { DoubleArray(2) }
        for (i in 0 until size) {
            for (j in 0 until 2) {
                data[i][j] = points[i][j]
            }
        }

        // The first k points are taken as starting centroids. Each coordinate then gets a random
        // integer from 0 to 10 added, so the assignments differ from run to run.
        val k = 3
        val initial = Array(k) { DoubleArray(2) }
        for (c in 0 until k) {
            for (i in 0 until 2) {
                initial[c][i] = data[c][i]
            }
        }

        // 添加随机噪声
        val centroid = Array(k) { DoubleArray(2) }
        for (c in 0 until k) {
            for (i in 0 until 2) {
                centroid[c][i] = initial[c][i] + (0..10).random()
            }
        }

        val distances = Array(k) { mutableListOf<Double>() }
        for (c in 0 until k) {
            for (j in 0 until size) distances[c].add(0.0)
        }

        val counts = mutableListOf<Double>()
        for (c in 0 until k) counts.add(0.0)

        val sums = Array(k) { mutableListOf<Double>() }
        for (c in 0 until k) {
            for (j in 0 until size) sums[c].add(0.0)
        }

        val belongs = Array(k) { mutableListOf<Int>() }
        for (c in 0 until k) {
            for (j in 0 until size) belongs[c].add(0)
        }

        while (true) {
            // 计算距离矩阵
            for (i in 0 until k) {
                for (j in 0 until size) {
                    var dist = 0.0
                    for (i2 in 0 until 2) {
                        // Squared distance is accumulated without a square root. Comparing squared
                        // values picks the same nearest centroid.
                        dist = SquaredDistanceAdder.add(centroid[i][i2], data[j][i2], 2.0, dist)
                    }
                    distances[i][j] = dist
                }
            }

            // 聚类分配
            for (p in 0 until size) {
                // 1E9 is a starting minimum larger than any squared distance this small data set
                // can give, so the first centroid compared always sets label.
                var minDist2 = 1E9
                var label = -1
                for (i in 0 until k) {
                    if (distances[i][p] < minDist2) {
                        minDist2 = distances[i][p]
                        label = i
                    }
                }
                for (i in 0 until 2) {
                    val sum = sums[label]
                    ListAddSetter.addAndSet(sum[i], data[p][i], sum, i)
                }
                belongs[label][p] = 1
            }

            // 更新中心点
            var converged = true
            for (c in 0 until k) {
                // A centroid is only moved when its count is nonzero, which avoids dividing by
                // zero. An empty cluster marks the pass as not converged.
                if (counts[c] != 0.0) {
                    for (i in 0 until 2) {
                        centroid[c][i] = sums[c][i] / counts[c]
                    }
                } else {
                    converged = false
                }
            }

            if (converged) {
                println("result = " + belongs.joinToString("\n"))

                // 计算最大差
                val list = listOf(1, 7, 3, 9, 5)
                var maxDiff = 0
                // Only later-minus-earlier pairs are considered, and maxDiff starts at 0. For
                // 1,7,3,9,5 the result is 9 - 1 = 8. A non-increasing list gives 0.
                for (i in 0 until list.size - 1) {
                    for (j in i + 1 until list.size) {
                        val diff = list[j] - list[i]
                        if (diff > maxDiff) maxDiff = diff
                    }
                }
                result = maxDiff
                println("Maximum difference between two elements in the list = $maxDiff")

                val max = text.toFloat()
                val mid = sqrt((2 * max).toDouble()).toFloat()
                println(FloatFormulaFormatter.format(max, mid, mid, "Final value: "))
                result = 0

                // 10! is 3628800. Dividing by 10 while the remainder is zero counts its 2 trailing
                // zeros. 10! still fits in Int, but factorials past 12! would overflow.
                var fact = 1
                for (i in 1..10) fact *= i

                var cnt = 0
                while (fact % 10 == 0) {
                    fact /= 10
                    cnt++
                }
                result = cnt

                val s6 = StringIntAppender.append("Number of trailing zeros in the factorial of ", cnt, " = ")
                    .append(result).toString()
                return PrintLongParser.printAndCombine(System.out, s6, text, timeout) + runBasicDemos(
                    text.toLong(),
                    text.toInt(),
                    text,
                    text.toInt(),
                    text.toLong(),
                ).toLong()
            }

            // 重置计数、累加和与归属
            for (c in 0 until k) counts[c] = 0.0
            for (c in 0 until k) {
                for (i in 0 until 2) sums[c][i] = 0.0
            }
            for (c in 0 until k) {
                for (j in 0 until size) belongs[c][j] = 0
            }
        }
    }

    @Throws(IOException::class)
    private fun runAnagramCheck(text: String, text2: String): Long {
        // 检查两个字符串是否是字谜
        val a = RegexReplacer.replace(
            "\\s",
            LowerCaseUtil.lowercase("getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"),
            "",
        )
        val b = RegexReplacer.replace(
            "\\s",
            LowerCaseUtil.lowercase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            "",
        )
        // 检查长度是否相同
        if (a.length == b.length) {
            AnagramSorter.sort(
                a,
                "(this as java.lang.String).toCharArray()",
                b,
                "(this as java.lang.String).toCharArray()",
            )
        }

        var i = 1
        while (i < 5) {
            val str = mutableListOf<Int>()
            for (k in 0..i) {
                var sum = 1
                if (k != 0 && k != i) {
                    // Inner entries read values[i - 1], which relies on values already holding an
                    // element for each earlier row.
                    sum = (values[i - 1] + values[i - 1]).toInt()
                }
                str.add(sum)
            }
            val rand = str.random()
            values.add(rand.toFloat())
            i++
        }

        for (e in values) {
            println(FloatSpaceFormatter.format(e, ' '))
        }

        val cc = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0),
        )

        var r = 0
        while (r < 3) {
            // Swaps the two halves of each row in place. For an odd length like 3 the middle
            // element stays where it is.
            val compute = cc[r].size / 2
            if (compute > 0) {
                for (idx in 0 until compute) {
                    val dd = cc[r][idx]
                    cc[r][idx] = cc[r][cc[r].size - idx - 1]
                    cc[r][cc[r].size - idx - 1] = dd
                }
            }
            // The inversion only runs once, when r reaches 2, and after all three rows have been
            // reversed. It flips every cell in the grid between 0 and 1.
            if (r >= 2) {
                var row = 0
                while (row <= 2) {
                    var j = 0
                    while (j <= cc[row].size - 1) {
                        cc[row][j] = if (cc[row][j] == 0) 1 else 0
                        j++
                    }
                    row++
                }
            }
            r++
        }
        result = cc[0][0]
        println("result = $result")

        val arr = arrayOf(1, 5, 3, 9, 2, 7)
        val max = arr.maxOrNull()
        val min = arr.minOrNull()
        // max is null only for an empty array, and min is then null too. Here the result is 9 - 1
        // = 8.
        val diff2 = if (max == null) null else max - (min ?: 0)
        result = diff2!!
        val describeAA = "Difference between largest and smallest elements: $result"
        println(describeAA)

        val list2 = mutableListOf(text.toInt(), text.toInt(), text.toInt(), text.toInt(), text.toInt())
        val formattedList = ListSumFormatter.format(list2, "Sum of list elements: ")

        println(formattedList)

        mutableListOf<Int>()
        val list3 = mutableListOf(1, 2, 3, 4, 5, 6)
        result = 0
        var diff = 0

        for (idx in list3.indices) {
            val value = list3[idx]
            // Alternating sum with even indices added and odd indices subtracted: 1 - 2 + 3 - 4 +
            // 5 - 6 = -3.
            if (idx % 2 == 0) {
                diff += value
            } else {
                diff -= value
            }
        }
        result = diff
        val s = "Difference between product of even and odd indexed elements = $diff"
        println(s)

        val s2 = false.toString()
        result = s2.toInt()

        println("result = $result")
        val parsed = text.toLong()
        return text2.toLong() + parsed + runNumericChecks(
            text,
            text.toDouble(),
            text.toLong(),
        )
    }

    @Throws(IOException::class)
    private fun describeTriangleArea(a: Double, b: Double): String {
        result = 25
        val str = "Area of the triangle = " + 25

        // 把字符排序后比较是否为字谜
        val s3 = AnagramResultFormatter.format(
            "silent",
            "(this as java.lang.String).toCharArray()",
            CharArrayPrinter.printAndConvert(System.out, str, "listen", "(this as java.lang.String).toCharArray()"),
            "result = ",
        )
        println(s3)

        val ff = if (a > 1.0) {
            2 * a
        } else {
            a / 2
        }

        val factor = if (ff < 1.0) {
            ff * 2
        } else {
            ff / 2
        }

        println(FinalValueFormatter.format(factor, a, "Final value: "))

        var product = 1
        for (i in 2..a.toInt()) {
            product *= i
        }

        val line = "Factorial: $product"
        return PrintDoubleBuilder.printAndCreate(System.out, line, a).append(b)
            .append(runAnagramCheck(a.toString(), a.toString())).toString()
    }

    private fun describeAveragesAndDiagonals(x: Double, y: Int, z: Double, n: Long): String {
        val a = listOf(1, 2, 3, 4, 5)
        var sum = 0
        var len = 0
        for (item in a) {
            sum += item
            len++
        }

        // Integer truncation of the mean: 15 / 5 gives 3.
        result = (sum.toDouble() / len).toInt()
        println("Average value of the list = $result")

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9),
        )

        var sum1 = 0
        var sum2 = 0

        // Main diagonal sum is 1 + 5 + 9 = 15 and the anti-diagonal sum is 3 + 5 + 7 = 15, so the
        // result is 0.
        for (i in 0 until 3) {
            sum1 += matrix[i][i]
            sum2 += matrix[i][3 - 1 - i]
        }

        result = abs(sum1 - sum2)

        val s = "The absolute difference between the sum of the diagonals in the matrix is $result"
        println(s)

        // 检查最多删除一个字符后是否为回文
        val word = "abcba"
        var left = 0
        var right = 4
        // Two pointers move inward from both ends. On the first mismatch, the loop checks whether
        // skipping the left character leaves the inner span matching. "abcba" never mismatches, so
        // the inner branch is not taken.
        while (left < right) {
            if (word[left] != word[right]) {
                var i = left + 1
                var j = right
                var skipLeft: Boolean
                while (true) {
                    if (i >= j) {
                        skipLeft = true
                        break
                    }
                    if (word[i] != word[j]) {
                        skipLeft = false
                        break
                    }
                    i++
                    j--
                }
                if (!skipLeft) {
                    var j2 = right - 1
                    while (left < j2 && word[left] == word[j2]) {
                        left++
                        j2--
                    }
                }
                break
            }
            left++
            right--
        }

        // 把字符串 "true" 转成整数输出
        val s2 = true.toString()
        result = s2.toInt()
        println("result = $result")

        var p = 1
        while (p < 5) {
            val str = mutableListOf<Int>()
            for (k in 0..p) {
                // Each row starts and ends with 1. Inner entries come from values[p - 1], so
                // values must already hold at least p elements by the time row p is built.
                if (k != 0 && k != p) {
                    str.add((values[p - 1] + values[p - 1]).toInt())
                } else {
                    str.add(1)
                }
            }
            val rand = str.random()
            values.add(rand.toFloat())
            p++
        }

        for (e in values) {
            println(FloatSpaceFormatter.format(e, ' '))
        }

        val base = x.toFloat()
        val f = sqrt((2 * base).toDouble()).toFloat()
        println(FloatFormulaFormatter.format(base, f, f, "Final value: "))

        result = (0 * 6.283185307179586).toInt()
        val jj = PrintHashMap.printAndCreate(System.out, "result = $result")
        val m = mutableMapOf<Char, Boolean>()

        result = -1

        val ee = "your_string_here"
        // The fixed range 0..15 assumes ee has at least 16 characters. "your_string_here" has
        // exactly 16.
        for (i in 0..15) {
            val ch = ee[i]
            val seen = jj.containsKey(ch)
            val key = if (seen) {
                CharCountIncrementer.increment(jj[ch] as Int?, 1, jj, ch, ch)
            } else {
                CharMapPutter.put(1, jj, ch, ch)
            }
            // m keeps one entry per character. A character that shows up again has its entry
            // overwritten with false, so only characters seen once stay true.
            m[key] = !seen
        }

        // 找出第一个只出现一次的字符
        for (i in 0..15) {
            val unique = LinkedCharMapLookup.get(ee, i, m) as Boolean?
            if (unique!!) {
                result = i
                break
            }
        }

        val line = "Sum of numbers in the range = $result"
        return DoubleIntPrinter.printAndCreate(System.out, line, x, y).append(z).append(n)
            .append(describePascalAndPrimes(y.toString(), x, x.toInt(), y.toLong())).toString()
    }

    private fun describeBinaryAndFrequency(idx: Long, num: Int): String {
        val list = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        var peak = -1

        val index = list.indices.random()
        // 处理边界情况
        if (index == 0 && list[0] > list[1]) {
            peak = list[0]
        } else {
            if (index == 7 && list[7] > list[6]) {
                peak = list[7]
            } else {
                if (list[index] > list[index - 1] && list[index] > list[index + 1]) {
                    peak = list[index]
                }
            }
        }
        result = peak

        val s2 = "result = $peak"
        println(s2)

        val radius = 0.0
        val a1 = PointXOffset.compute(0.0, radius, cos(0.0) * radius)
        val a2 = PointYOffset.compute(0.0, radius, sin(0.0) * radius)
        Pair(a1, a2)

        var fact = 1
        for (i in 1..5) {
            fact *= i
        }
        println("result = $fact")

        val whole = idx.toInt()
        var bits = whole
        var reversedBits = 0
        // Reverses the bit order by shifting the low bit of bits into reversedBits. For 6 (110)
        // the result is 3 (011). Zero or a negative input skips the loop and gives 0.
        while (bits > 0) {
            reversedBits = (reversedBits shl 1) or (bits and 1)
            bits = bits shr 1
        }
        val binaryLine = "Reversed binary representation: $reversedBits"
        // The removed value is drawn from 10..20, and the filter then leaves the other ten values
        // to pick from.
        val removed = IntRangePrinter.printAndCreate(System.out, binaryLine, 10, 20).random()
        val candidates = (10..20).filter { it != removed }
        result = candidates.random()
        println("Missing number is $result")

        val asDouble = idx.toDouble()
        val ll = mutableListOf(asDouble, asDouble, asDouble)

        // 冒泡排序
        var swapped = true
        // Same bubble sort as above: passes repeat until a pass makes no swap.
        while (swapped) {
            swapped = false
            for (i in 0 until ll.size - 1) {
                if (ll[i] > ll[i + 1]) {
                    ListSwapDouble.swap(ll, i + 1, i, ll[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $ll")

        val input = idx as String
        // 按字符分组后统计出现次数
        val groups = LinkedHashMap<Char, MutableList<Char>>()
        var i = 0
        while (i < input.length) {
            val ch = input[i]
            var group: Any? = groups[ch]
            if (group == null) {
                group = MapListCreator.create(groups, ch)
            }
            i = CharListAppender.append(ch, group as List<*>, i, 1)
        }
        val frequency = LinkedHashMap<Char, Int>()
        for ((key, value) in groups) {
            ListSizePutter.put(value, frequency, key)
        }
        val frequencyLine = StringMapConcat.concat("Frequency of characters in '", input, "': ", frequency)

        return LongIntPrinter.printAndCreate(System.out, frequencyLine, idx, num).append(
            describeAveragesAndDiagonals(
                asDouble,
                whole,
                asDouble,
                idx,
            )
        ).toString()
    }

    private fun describePascalAndPrimes(A: String, ADD: Double, size: Int, T: Long): String {
        val l = listOf(0, 1, 2, 3, 4, 5)
        val maxVal = l.maxOrNull() ?: 0
        val minVal = l.minOrNull() ?: 0
        val diff = maxVal - minVal
        result = if (diff < 0) diff * -1 else diff
        val w = A.toInt()
        // A square w by w grid is built. Each row is filled from the row above, so rows must be
        // built in order. For w = 3 the rows come out as 1,0,0 / 1,1,0 / 1,2,1. Cells right of the
        // diagonal keep the value they were created with.
        val pp = Array(w) { IntArray(w) }
        var i = 0
        var j: Int
        // When w is zero the loops are skipped and the printed triangle is empty.
        if (w > 0) {
            while (i < w) {
                j = 0
                while (j < w) {
                    if (j == 0 || i == j) {
                        pp[i][j] = 1
                    } else {
                        pp[i][j] = pp[i - 1][j - 1] + pp[i - 1][j]
                    }
                    j++
                }
                i++
            }
        }
        val S = StringIntAppender.append("Pascal's Triangle of size ", w, ": ")
            .append(pp.joinToString { it.joinToString() }).toString()
        println(S)
        val value = 2.0
        result = PowerCalculator.compute(4.0, value, 4.0.pow(value), value, PI).toInt()
        println("result = $result")
        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)
        val set = mutableListOf<Int>()
        for (x in arr1) if (x in arr2) set.add(x)
        val textte = "Intersection of two arrays: $set"
        val primes = PrintArrayList.printAndCreate(System.out, textte)
        // Trial division only goes up to cc / 2. For 2 and 3 the inner range 2..1 is empty, so
        // both are kept as prime. For 9, e = 3 divides it and it is dropped.
        for (cc in 2..size) {
            val ii = cc / 2
            var flag = true
            for (e in 2..ii) {
                if (cc % e == 0) {
                    flag = false
                    break
                }
            }
            if (flag) primes.add(cc)
        }
        val primeLine = StringListConcat.concat("Prime numbers up to ", size, ": ", primes)
        val ghh = PrintBuilderDouble.printAndCreate(System.out, primeLine, A, ADD).append(size).append(T)
        val mm = ADD.toLong()
        return ghh.append(computeCommonPrefixSum(mm, A, mm, ADD.toInt(), size.toLong())).toString()
    }

    /**
     * This always throws NotImplementedError, so the init block does not get past its first call.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concat("An operation is not implemented: ", "Not yet implemented"))
    }
}
