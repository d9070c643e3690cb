package galroBex.trendBaseboardsGlintInoffensivePreoccupy

import galroBex.SeededRandomOffset
import galroBex.SeededRandomInt
import galroBex.IntListAddSum
import galroBex.SumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.StringListConcat
import galroBex.StringSetConcat
import galroBex.StringPairConcat
import galroBex.PrintLinkedMap
import galroBex.ProductDiffAdder
import galroBex.PrintDoubleAppender
import galroBex.ProductListAdder
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.ListSwapInt
import galroBex.PrintBuilderDouble
import galroBex.DoubleBuilderSandwich
import galroBex.MixedMapConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random

import kotlin.math.cbrt
import kotlin.math.pow
import kotlin.math.sqrt

class AlgorithmDemo (var apis: StringSource) : BaseDemo() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val randomValue = SeededRandomInt.seededRandomInt(1000)
    /**
     * Grows by four entries on every listDemo call and is never cleared, so earlier entries feed
     * the middle terms of the next call through values[row - 2].
     */
    var values: MutableList<Float> = mutableListOf()
    var label = ""

    /**
     * Property initializers and init blocks run in declaration order, so randomValue, values and
     * label are already set when this throws. The result initializer and the second init block
     * below are never reached, and construction always ends in NotImplementedError.
     */
    init {
        unimplemented()
    }

    /**
     * Shared scratch slot that most methods below overwrite and print, so after a call it holds
     * whatever the last step stored. java.util.Random(1000) yields the same first nextInt each
     * time, so this seeded argument never varies.
     */
    var result: Int = formatFinalValue(
        (Random(1000).nextInt() + 1).toLong(),
        SeededRandomOffset.seededRandomPlus(1000, 2).toLong(),
        SeededRandomOffset.seededRandomPlus(1000, 1).toDouble()
    ).toInt()

    init {
        apis.getKeys()
        apis.findValue("stringes")
        apis.getKeys()
        apis.getKeys()
        apis.findValue("stringes")
    }

    /**
     * Uses n = l1.toInt() for the bit reversal, the even/odd loop bound and sqrtDemo, and l3 for
     * the random list size. It parses sqrtDemo's String as a Double, which throws
     * NumberFormatException on non-numeric text, and adds l1 + l3 + i.
     */
    private fun runMatrixDemo(l1: Long, l3: Long, i: Int): Double {
        val n = l1.toInt()
        var binaryRep = 0
        var bits = n
        // Reverses n's bits up to its highest set bit by shifting them out of n's low end into
        // binaryRep's low end: 6 (110) gives 3 (011). A zero or negative n skips the loop and
        // prints 0.
        while (bits > 0) {
            binaryRep = binaryRep shl 1
            binaryRep = binaryRep or (bits and 1)
            bits = bits shr 1
        }
        println("Reversed binary representation: $binaryRep")

        val matrix = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        val n1 = matrix.size
        val augmentedMatrix = Array(n1) { DoubleArray(n1) }
        val inverseMatrix = Array(n1) { DoubleArray(n1) }

        // Start the inverse as the identity matrix
        for (n2 in 0 until n1) {
            inverseMatrix[n2][n2] = 1.0
        }

        var singular = false
        // Gauss-Jordan elimination on the matrix itself, without pivoting
        for (j in 0 until n1) {
            // After j = 0 and j = 1, row 2 reduces to exactly [0, 0, 0], since -12 - (-6) * 2 = 0.
            // The third pivot is therefore 0.0, and singular is set before any division by it.
            val pivot = matrix[j][j]
            if (pivot == 0.0) { singular = true; break }
            for (k in 0 until n1) {
                matrix[j][k] /= pivot
                inverseMatrix[j][k] /= pivot
            }

            // Clears column j in every other row using the already normalized row j. factor is
            // captured first because the inner loop overwrites matrix[n2][j] when k reaches j.
            for (n2 in 0 until n1) {
                if (n2 != j) {
                    val factor = matrix[n2][j]
                    for (k in 0 until n1) {
                        matrix[n2][k] -= factor * matrix[j][k]
                        inverseMatrix[n2][k] -= factor * inverseMatrix[j][k]
                    }
                }
            }
        }

        // Print out the inverse of the matrix
        if (singular) println("The matrix is singular and has no inverse") else
        for (n2 in 0 until n1) {
            // The else above binds to the whole outer for, so the inverse is printed only when no
            // zero pivot was met.
            for (j in 0 until n1) {
                val value = inverseMatrix[n2][j]
                println(value)
            }
            println("quothHassidismIntonationSprit")
        }

        // Caesar cipher
        val message = StringBuilder()
        val shift1 = 3
        val text = "kotlin"

        // Shifts letters three places forward with wrap-around, keeping case: 'z' gives (25 + 3) %
        // 26 = 2, which is 'c'. Non-letters pass through unchanged, and "kotlin" becomes "nrwolq".
        for (element in text) {
            var char = element
            if (char.isLetter()) {
                char = if (char.isLowerCase()) {
                    ((char - 'a' + shift1) % 26 + 'a'.code).toChar()
                } else {
                    ((char - 'A' + shift1) % 26 + 'A'.code).toChar()
                }
            }
            message.append(char)
        }
        result = message.toString().toIntOrNull() ?: 0

        println(result)

        val str1 = "listen"
        val str2 = "silent"

        val cleanStr1 = str1.lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val cleanStr2 = str2.lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")

        if (cleanStr1.length == cleanStr2.length) {
            cleanStr1.toCharArray().sortedArray().contentEquals(cleanStr2.toCharArray().sortedArray())
        }

        val strings =  arrayOf("flower","flow","flight")

        var prefix: String = ""
        var firstLength = strings[0].length
        if(firstLength>0) {
            // Walks the columns of the first string and stops at the first index where any string
            // is too short or differs. The k < it.length test guards shorter strings, so flower,
            // flow and flight give "fl".
            for(k in 0..firstLength-1){
                var current = strings[0][k]
                if (strings.all { k<it.length && it[k]==current }){
                    prefix+=current
                }else{
                    break
                }
            }
        }
        result= prefix.toIntOrNull() ?: 0

        println(PrintArrayList.printAndCreateArrayList(System.out, "result = $result")
                .apply { for (i in 1..l3.toInt()) {
                    // Each value is (Math.random() * 100).toInt(), which falls in 0..99. If l3 is
                    // below 1, no values are added.
                    add((Math.random() * 100).toInt())
                } }.let { SortedConcat.sortAndConcat(it, "Sorted list of ", l3.toInt(), " random integers: ", it) })

        val str = "aaabbcccdd"
        // chunked(1) yields one-character strings, and each is followed by its count over the
        // whole string, not its run: "aaabbcccdd" gives "a3a3a3b2b2c3c3c3d2d2".
        result = str.chunked(1).let { chunks -> chunks.joinToString("") { it + chunks.count { c -> c == it } } }.toIntOrNull() ?: 0

        val resultList = PrintArrayList.printAndCreateArrayList(System.out, "result = $result")
        // i % 2 alternates between ProductListAdder for even indices and ProductDiffAdder for odd
        // ones. If n is zero or less, the list stays as PrintArrayList returned it.
        for( i in 0 until n){
            if(i%2 == 0){
                ProductListAdder.addProduct(i, 2, resultList)
            }
            else{
                ProductDiffAdder.addProductDifference(i, 2, 1, resultList)
            }
        }

        println("Interleaved even and odd numbers: $resultList")

        val numbers = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )

        result = 0

        // The 3x3 grid 1..9 sums to 45.
        for (row in numbers.indices) {
            for (col in numbers[row].indices) {
                result += numbers[row][col]
            }
        }
        println("Sum of all numbers in the grid = $result")

        // Binary representation of 78, most significant bit first
        var binary = ""
        // Tests eight bits from 128 down, which is enough for any value below 256. 78 = 64 + 8 + 4
        // + 2 gives "01001110", and toInt drops the leading zero, leaving 1001110.
        var bit = 128
        while (bit > 0) {
            binary += if ((78 and bit) == bit) "1" else "0"
            bit = bit shr 1
        }
        result = binary.toInt()

        println("Binary representation of 78 = $result")
        return sqrtDemo(l3.toDouble(), l3.toString(), n).toDouble() + (l1 + l3.toDouble() + i)
    }

    private fun convertRomanSum(d1: Double, d2: Double, d3: Double, l1: Long): Long {
        val number = "MCMLXXXIV"
        result = 0

        // A symbol smaller than its right neighbour is subtracted, otherwise it is added, and
        // characters outside the map count as 0. MCMLXXXIV = 1000 - 100 + 1000 + 50 + 30 - 1 + 5 =
        // 1984.
        for ( element in number.indices){
            val digit = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)[number[element]]?:0
            val next = if( element < number.length-1) mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)[number[element+1]]?:0 else 0
            result += if (digit<next)-digit else digit
        }

        println("Result = $result")
        result = "Hello World".split(" ").reversed().joinToString(" ").toIntOrNull() ?: 0

        println( "result = $result")

        val n = d3.toInt()
        val fibonacci = arrayListOf<Int>()
        var a = 1
        var b = 0
        // Starting from a = 1, b = 0, each step records a before advancing: n = 5 gives [1, 1, 2,
        // 3, 5]. If n is below 1, the list stays empty.
        for (i in 1..n) {
            val c = a + b
            fibonacci.add(a)
            b = a
            a = c
        }
        val fibText = StringListConcat.concatWithList("Fibonacci series up to ", n, ": ", fibonacci)
        println(fibText)

        // toSet keeps first occurrences in encounter order, giving "Helo Wrd".
        result = "Hello World".toSet().joinToString("").toIntOrNull() ?: 0
        print(result)

        result = "".toIntOrNull() ?: 0

        val nums = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        val target = 10
        var left = 0
        var right = nums.size - 1

        // The two-pointer search relies on nums being sorted ascending: a sum below target moves
        // left up, and a sum above moves right down. Here 1 + 10 = 11 moves right to 9, and 1 + 9
        // = 10 stops the loop.
        while (left < right) {
            if (nums[left] + nums[right] == target) {
                result = "Elements found: ${nums[left]} and ${nums[right]}".toIntOrNull() ?: 0
                break
            } else if (nums[left] + nums[right] < target) {
                left++
            } else {
                right--
            }
        }

        if (result.toString().isEmpty()) {
            result = Integer.parseInt("No elements found that sum up to $target")
        }
        println(result)

        var sum = 0
        var count = 0
        for (num in listOf(1, 2, 3, 4, 5)) {
            sum += num
            count++
        }
        // Converting sum to Double before dividing gives 15 / 5 = 3.0, which is truncated to 3.
        result = (sum.toDouble() / count).toInt()
        println("Average value of the list = $result")

        // Remainder by 1 keeps only the fractional part of the cube root, and toInt truncates that
        // toward zero.
        result =  (cbrt(27.0) % 1).toInt()
        println(StringIntAppender.buildStringInt("Is ", 27," a perfect cube? ").append(result).toString())

        val l = d3.toLong()

        return d1.toLong() + d2.toLong() + l + l1 + frequencyDemo(l,l, d2.toString(), n)
    }

    /**
     * Heads the call chain, and no method in this class calls it. It returns l1 + i + s parsed as
     * Long, plus subsetSumDemo, which receives i as text and n twice; s must be integer text.
     */
    private fun primeDemo(i: Int, l1: Long, s: String): Long {
        val n = l1.toInt()
        val primes = arrayListOf<Int>()
        for (num in 2..n) {
            var isPrime = true
            // Trial division runs up to num / 2. For 2 and 3 the range 2..1 is empty, so both
            // count as prime: l1 = 10 gives 2, 3, 5, 7. The inner i shadows the parameter only
            // inside this loop.
            for (i in 2..num / 2) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(num)
            }
        }
        println(StringListConcat.concatWithList("Prime numbers up to ", n, ": ", primes))

        val arr = arrayOf(9, 9, 9)
        var k = 0
        var j = 1
        // Moves each value that differs from its predecessor to the front, leaving the distinct
        // values of a sorted array in arr[0..k]. For [9, 9, 9] nothing moves and k stays 0.
        while (j < arr.size) {
            if (arr[j] != arr[k]) {
                k++
                arr[k] = arr[j]
            }
            j++
        }
        result = 1
        println("result = $result")

        val asLong = i.toLong()

        return (l1 + asLong + s.toLong() + subsetSumDemo(i.toString(), asLong, l1.toInt(), n, n))
    }

    /**
     * The last link of the chain, calling no other chain method. It prints formatPower's text and
     * the bit-reversed l3, then returns l1 + l3 + d1 truncated + 1: l1 = 2, l3 = 3, d1 = 4.7 gives
     * 10.
     */
    private fun formatFinalValue(l1: Long, l3: Long, d1: Double): Long {

        val result = formatPower(l1.toDouble(), 2.0, 2.0, l1.toDouble(), l1.toDouble(), "Final value: ")
        println(result)
        var n1 = l3.toInt()
        var binaryRep1 = 0
        while (n1 > 0) {
            binaryRep1 = binaryRep1 shl 1
            binaryRep1 = binaryRep1 or (n1 and 1)
            n1 = n1 shr 1
        }
        println("Reversed binary representation: $binaryRep1")

        return l1 + l3 + d1.toLong() + 1
    }

    private fun frequencyDemo(l1: Long, l3: Long, s: String, n: Int): Long {

        val arr1 = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
        // The array holds three 2s, so the count is 3.
        result = arr1.count { it == 2 }
        println("result = $result")

        val word = ""
        result= word.toIntOrNull() ?: 0

        val v = doubleArrayOf(3.0, 4.0, 12.0)
        // Dividing by the Euclidean length gives a unit vector: sqrt(9 + 16 + 144) = 13, so (3, 4,
        // 12) becomes about (0.231, 0.308, 0.923).
        val vMagnitude = sqrt(v.map { it.pow(2.0) }.sum())
        for (i in v.indices) {
            v[i] = v[i] / vMagnitude
        }
        println(DoubleStringAppender.appendAndToString(DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", v[0], ", ").append(v[1]), ", ", v[2], ')'))

        result = 0
        val radius = 5.0
        // π · 25 ≈ 78.54, which truncates to 78.
        val areaInt = (Math.PI * radius * radius).toInt()
        result = areaInt
        println("The area of the circle is $result")

        val numbers = arrayOf(10, 5, 20, 15, 30)

        val max = numbers.maxOrNull()
        val min = numbers.minOrNull()

        result = "Max element: $max, Min element: $min".toIntOrNull() ?: 0
        result = 0
        result = areaInt
        println("The area of the circle is $result")

        return s.toDouble().toLong() + (l1 + l3) + n + formatFinalValue(l3, s.toDouble().toLong(), l3.toDouble())
    }

    /**
     * Returns the LongParsePrinter value plus i + i1 + i3 plus listDemo's String read as Long. s
     * must be integer text because Integer.parseInt reads it twice.
     */
    private fun subsetSumDemo(s: String, l1: Long, i: Int, i1: Int, i3: Int): Long {

        val nums1 = intArrayOf(1, 2, 3, 4, 5)
        val target1 = 6
        result = 0
        // Each of the 32 masks picks a subset, with bit i selecting nums1[i]: mask 17 (10001)
        // picks 1 and 5, which sum to 6. Infix and binds tighter than !=, so the test reads (mask
        // and (1 shl i)) != 0.
        for (mask in 0 until (1 shl nums1.size)) {// 32
            var sum = 0
            for (i in nums1.indices) {
                if (mask and (1 shl i) != 0) {
                    sum += nums1[i]
                }
            }
            if (sum == target1) {
                result =1
            }

        }

        return LongParsePrinter.printAndParseLongAdd(System.out, "result = $result", s, l1) + i + i1 + i3 + listDemo(
            l1.toDouble(),
            Integer.parseInt(s),
            i,
            i,
            Integer.parseInt(s)
        ).toLong()
    }

    /**
     * Parameter i bounds the map loop and is passed to DoubleIntPrinter and fibonacciDemo. The
     * return is that builder with i1, i3, i4 and fibonacciDemo's text appended.
     */
    private fun listDemo(d1: Double, i: Int, i1: Int, i3: Int, i4: Int): String {

        // Builds Pascal-style rows with 1 at both edges and twice values[row - 2], truncated,
        // inside. One random element of each row is appended before the next row, so row r always
        // finds at least r - 1 entries. Starting from an empty values, row 1 is [1, 1] and row 2
        // is [1, 2, 1].
        for (row in 1..4) {
            val newRow = mutableListOf<Int>()
            for (col in 0..row) {
                val newValue = if (col == 0 || col == row) 1 else (values[row - 2] + values[row - 2]).toInt()
                newRow.add(newValue)
            }
            values.add(newRow.random().toFloat())
        }

        values.forEach { value -> println(FloatCharFormatter.floatCharToString(value,' ')) }

        // missing is drawn uniformly from 10..20, and newList holds the other ten values.
        val missing = (10..20).random()
        val newList = (10..20).filter { it != missing }
        result = missing
        val map = PrintLinkedMap.printAndCreateMap(System.out, "Missing number is $result")

        for (k in 1..i) {
            ProductMapPutter.putProductInMap(k,k,map,k)
        }
        println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", i,": ", map))

        result = 0
        // Tries every divisor below number, and result keeps the last prime reached, 97. The inner
        // var i shadows the parameter only inside this for, so the return line sees the parameter
        // again.
        for (number in 2..99) {

            var isPrime = true
            var i = 2
            while (i < number) {
                if (number % i == 0) {
                    isPrime = false
                    break
                }
                i++
            }
            if (isPrime) {
                result = number
            }

        }
        println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100," = ").append(result).toString())

        val input = i3.toDouble()
        // The two conditionals undo each other, so formatSum gets input back up to rounding. Above
        // 1, input is tripled then divided by 3 (4 → 12 → 4). Otherwise it is divided by 3, which
        // lands below 1, and then tripled.
        val scaled = if (input > 1.0) 3 * input else input / 3

        println( SumFormatter.formatSum( if (scaled < 1.0) scaled * 3 else scaled / 3, input, "Final value: ") )

        val arr2 = arrayOf(d1.toInt(), d1.toInt(), d1.toInt(), d1.toInt(), d1.toInt())
        val list: MutableList<Int> = mutableListOf(*arr2)

        var isSwapped1 = true
        // Bubble-sort passes repeat until a pass makes no swap. With all five entries equal to
        // d1.toInt(), the first pass finds no pair out of order and ends the loop.
        while (isSwapped1) {
            isSwapped1 = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapInt.swapAndSetInt(list,i+1,i,list[i],i+1)
                    isSwapped1 = true
                }
            }
        }

        return DoubleIntPrinter.printAndAppendDoubleInt(System.out, "Sorted list: $list", d1, i).append(i1).append(i3).append(i4).append(fibonacciDemo(i.toString(), i)).toString()
    }

    /**
     * Computes sqrt(4 · d1) in Float precision, which is 2 · sqrt(d1): d1 = 9 gives 6, and a
     * negative d1 gives NaN. It then appends i and convertRomanSum's result, passing d1 for all
     * three Doubles and truncated for the Long.
     */
    private fun sqrtDemo(d1: Double, s: String, i: Int): String {

        val value = d1.toFloat()
        val x = 4 * value
        val root = sqrt(x.toDouble()).toFloat()
        return PrintDoubleAppender.printAndAppendDoubleString(
            System.out,
            FloatFormulaFormatter.formatFormula(root, value, value, "Final value: "),
            d1,
            s
        ).append(i).append(convertRomanSum(d1, d1, d1, d1.toLong())).toString()
    }

    private fun fibonacciDemo(s: String, i: Int): String {

        result = "0.0".toDouble().toInt()
        result = SquareRootCalculator.sqrtOfSum(0.0.pow(2.0), 0.0.pow(2.0), 0.0.pow(2.0)).toInt()

        println("Distance between the two points in 3D space: $result")

        val n = s.toInt()
        var a = 0
        var b = 1
        // Starting from a = 0, b = 1, the loop prints b after n steps: n = 0 and n = 1 both print
        // 1, and n = 5 prints 8.
        for(i in 1..n) {
            val temp = a + b
            a = b
            b  = temp
        }
        println("Fibonacci number: $b")

        return s + i + sequenceDemo(s, s, s, s.toInt(), s.toInt())
    }

    /**
     * Passes s2 and s3 as Longs and i to runMatrixDemo, and returns s, s2, s3, i, i1 and that
     * Double joined as text.
     */
    private fun sequenceDemo(s: String, s2: String, s3: String, i: Int, i1: Int): String {

        val number = s3.toDouble()
        val number1 = mutableListOf<Double>()

        var term = 1.0
        for (i in 1..number.toInt()) {
            term = RatioFormula.ratioTimes(number, i.toDouble(), i.toDouble(), term)
            number1.add(term)
        }

        println(DoubleStringAppender.appendAndToString(
            PrintBuilderDouble.printAndAppendPair(System.out, "Generalized Harmonic sequence: $number1", "Scaled coordinates: (", 12.5),
            ", ",
            7.5,
            ')'
        ))

        val n = s2.toInt()
        val fib = arrayListOf<Int>()
        var a = 0
        var b = 1
        for (i in 1..n) {
            val c = IntListAddSum.addIntAndSum(a, fib, b, a)
            a = b
            b = c
        }
        println(StringListConcat.concatWithList("Fibonacci sequence of size ", n, ": ", fib))

        val x = s2.toDouble()
        println(formatPower(x, 3.0, 2.0, x, x, "Final value: "))

        val arr = linkedSetOf<Int>()
        // Draws from 0 until i, which has exactly i values, so the loop ends only when every one
        // is in the set. The set ends as 0..i-1 in first-draw order, and i of zero or less skips
        // the loop.
        while (arr.size < i) {
            val number2 = (Math.random() * i).toInt()
            arr.add(number2)
        }

        println(StringSetConcat.concatWithSet("Set of ", i, " unique random numbers: ", arr))

        return s + s2 + s3 + i + i1 + runMatrixDemo(s2.toLong(),s3.toLong(), i)
    }

    /**
     * Throws on every call, with a message built by StringPairConcat.
     */
    fun unimplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
