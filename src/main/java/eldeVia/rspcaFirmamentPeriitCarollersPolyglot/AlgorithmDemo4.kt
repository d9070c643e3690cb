/*
 * Runs small, self-contained algorithm exercises (GCD, primes, Pascal's triangle, maximum XOR,
 * Roman numerals, minimum path sum, a stack-driven walk over a graph read from standard input) and
 * prints each answer. The private demos form one chain, each ending by calling the next and
 * folding its return into its own: listSetDemo, reverseStringDemo, romanNumeralDemo, listMaxDemo,
 * setsAndMatrixDemo, frequencyDemo, gcdPrimesDemo, harmonicDemo, maxXorDemo, permutationDemo; the
 * init block enters at permutationDemo. Most steps overwrite the shared result string as scratch,
 * and reverseStringDemo grows floats across calls. String parameters must parse as numbers where
 * used, or a NumberFormatException ends the chain.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.PrintingListFactory
import galroBex.SeededRandomOffset
import galroBex.ListItemReplacer
import galroBex.PowerSqrtDistance
import galroBex.NestedListAdder
import galroBex.StringConcatenator
import galroBex.IntStringConcat
import galroBex.MixedStringConcat
import galroBex.FloatSumFormatter
import galroBex.FormulaFormatter
import galroBex.SumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.CharMapLookup
import galroBex.CharAtFormatter
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.StringMapPut
import galroBex.PrintArrayList
import galroBex.PrintLinkedMap
import galroBex.SeededRandomInt
import galroBex.PrintParsedSum
import galroBex.ListSizeMapPut
import galroBex.ListSumFormatter
import galroBex.ListTailRemover
import galroBex.ProductListAdder
import galroBex.IntListAddReturn
import galroBex.ListUtil
import galroBex.StringMapConcat
import galroBex.MixedMapConcat
import galroBex.IntTripleAppender
import galroBex.overdoseVantagePrangSize.MaxFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MixedStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.FloatCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharDoubleStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ObjectSizeMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.jemmiedRevellingHubbyCapillarity.ListSetSum
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.jemmiedRevellingHubbyCapillarity.BuilderChain

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Scanner

/**
 * Every demo method reads or writes the result field, so a call leaves state behind for whatever
 * runs next; apis is used only by the init block.
 */
class AlgorithmDemo4(var apis: Reader): DemoBase() {
    /**
     * Drawn once per instance by a helper given the fixed seed 1000L. Inside gcdPrimesDemo the
     * parameter also named limit shadows this field, so that method never reads it.
     */
    private val limit = SeededRandomInt.seededRandomInt(1000L)

    /**
     * Shared scratch text holding the latest answer. Several steps compare against it with
     * result.toInt(), so it must hold an integer string whenever such a comparison runs.
     */
    var result: String = "0"

    /**
     * Gains four entries per reverseStringDemo call and is never cleared, so later calls double
     * values stored by earlier ones and print all values kept so far.
     */
    var floats = mutableListOf<Float>(
    )

    var label: String = ""

    lateinit var sharedPrefs: SharedPreferences

    lateinit var context: Context
    lateinit var activity: Activity


    init {
        notImplemented()
        // A java.util.Random built with seed 1000L always yields the same first nextInt, so this
        // string argument is identical on every run; the + 2 is done in Int arithmetic before
        // toString.
        result = permutationDemo(
            (Random(1000L).nextInt() + 2).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 3).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 3).toDouble()
        ).toString()
        apis.getKeys()
        apis.getKeys()
        apis.getKeys()
        apis.getKeys()
    }

    /**
     * Orders values by passing the second value and the first value's length to LengthComparer.
     * The type parameter is unchecked, so comparing anything but Strings throws ClassCastException
     * at the casts; harmonicDemo uses it to sort fruit names.
     */
    class LengthComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            val p = a as String
            val p4 = p.length
            val b1 = b as String
            return LengthComparer.compareLength(b1, p4)
        }
    }

    /**
     * Prints several fixed exercises, then adds the numeric inputs to the length of harmonicDemo's
     * string. string and p must parse as numbers (string also as an Int), and the limit parameter,
     * not the field, bounds the prime search.
     */
    private fun gcdPrimesDemo(limit: Int, string: String, simpleParametrForGenerateCodes: Int, a1: Double, p: String): Double {
        val m = limit.toFloat()
        // f6 is doubled or halved so the next expression undoes it: limit 5 gives 10, then 10 / 2
        // = 5; limit 1 gives 0.5, then 0.5 * 2 = 1. For any Int limit, formatSum receives m again.
        val f6: Float = if (m > 1)
            2 * m
        else m / 2
        val s = FloatSumFormatter.formatSum(if (f6 < 1) f6 * 2 else f6 / 2, m, "Final value: ")
        println(s)
        result = "0"
        var g = 12
        var h = 18
        // Find the Greatest Common Divisor (GCD) of 12 and 18
        while (h != 0) {
            // Euclid's remainder step: (12, 18) becomes (18, 12), then (12, 6), then (6, 0),
            // leaving g = 6.
            val h2 = g % h
            g = h
            h = h2
        }
        result = g.toString()
        // The fully qualified name selects the StringConcatenator in the
        // hurrahNumbedCeremoniouslyScrotumFalsify package, not the galroBex one imported at the
        // top, which listMaxDemo uses.
        val string2 = galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed("Greatest common divisor of ", 12, " and ", 18, " is ").append(
            result
        ).toString()
        // The returned list is cast to MutableList<Int?> without a check; the primes found below
        // are appended to whatever it already holds before it goes to concatWithList.
        val list2: MutableList<Int?> = PrintArrayList.printAndCreateArrayList(System.out, string2) as MutableList<Int?>
        var i = 2
        // Generate a list of prime numbers less than 'limit'
        if (2 < limit) {
            // Tests i = 2, 3, ... up to limit - 1 by trial division with every j from 2 to i - 1,
            // stopping at the first divisor. With limit 10 this appends 2, 3, 5 and 7; with limit
            // 2 or less the loop never runs.
            while (true) {
                val i2 = i + 1
                var prime = 1
                // For i = 2 the divisor loop is skipped, so 2 keeps prime = 1 and is added.
                if (2 < i) {
                    var j = 2
                    while (true) {
                        val j2 = j + 1
                        if (i % j == 0) {
                            prime = 0
                            break
                        } else {
                            if (j2 >= i) {
                                break
                            }
                            j = j2
                        }
                    }
                }
                if (prime != 0) {
                    list2.add(i)
                }
                if (i2 >= limit) {
                    break
                }
                i = i2
            }
        }
        val string3 = StringListConcat.concatWithList("Prime numbers less than ", limit, ": ", ArrayList(list2))
        println(string3)
        val points = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var nearestPoint = points[0]
        // Seeds the search with the first point, scored by computePowerSqrt from its y, the
        // constants 8.0 and 2.0 and its squared x offset from 5; the loop then scores that first
        // point again, which cannot replace it.
        var minDistance = PowerSqrtDistance.computePowerSqrt(
            nearestPoint.second.toDouble(), 8.0, 2.0, Math.pow(nearestPoint.first.toDouble() - 5.0, 2.0))
        for (point in points) {
            val distance = PowerSqrtDistance.computePowerSqrt(
                point.second.toDouble(), 8.0, 2.0, Math.pow(point.first - 5.0, 2.0))
            // Strict less-than means a tie keeps the earlier point in the list; result then holds
            // only that point's x coordinate.
            if (distance < minDistance) {
                minDistance = distance
                nearestPoint = point
            }
        }
        result = nearestPoint.first.toString()
        val string4 = "result = " + result
        val map = PrintLinkedMap.printAndCreateMap(System.out, string4)
        var v = 1
        // Create a map to store the square of each number from 1 to 'simpleParametrForGenerateCodes'
        if (1 <= simpleParametrForGenerateCodes) {
            while (true) {
                val v2 = v + 1
                // Called once for each v from 1 to simpleParametrForGenerateCodes inclusive, with
                // v as both factors and as the key; nothing is added when the parameter is below
                // 1.
                ProductMapPutter.putProductInMap(v, v, map, v)
                if (v == simpleParametrForGenerateCodes) {
                    break
                }
                v = v2
            }
        }
        val string5 = MixedMapConcat.concatIntWithMap("Map with squares of numbers up to ", simpleParametrForGenerateCodes, ": ", map)
        println(string5)
        result = "0"
        var factDemo = 1
        var factDemo4 = 1
        // Calculate the factorial of 10 and count the trailing zeros
        while (true) {
            val fa7 = factDemo + 1
            // Multiplies 1 through 10 into factDemo4, giving 3628800, which fits in Int; breaking
            // right after the factor 10 keeps 11 out.
            factDemo4 *= factDemo
            if (factDemo == 10) {
                break
            }
            factDemo = fa7
        }
        var factorialDemo = factDemo4
        var trailingZeros = 0
        // Strips zeros from the right: 3628800 -> 362880 -> 36288, then remainder 8 stops the
        // loop, so trailingZeros = 2.
        while (true) {
            val remainder = factorialDemo % 10
            if (remainder != 0) break
            factorialDemo /= 10
            trailingZeros++
        }
        result = trailingZeros.toString()
        val string6 = StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", trailingZeros, " = ").append(
            result
        ).toString()
        println(string6)
        // string must be a decimal Int; it is parsed five times, so the list holds five equal
        // entries.
        val intList = mutableListOf(string.toInt(), string.toInt(), string.toInt(), string.toInt(), string.toInt())
        val suma = ListSumFormatter.formatSum(intList, "Sum of list elements: ")
        val charCounts = PrintLinkedMap.printAndCreateMap(System.out, suma) as LinkedHashMap<Char, Int>
        var u = 0
        // Create a map to store the frequency of each character in "Hello, World!"
        while (u < 13) {
            val string7 = "Hello, World!"
            val c = string7[u]
            u++
            CharMapPutter.putSumInCharMap(charCounts.getOrDefault(c, 0), 1, charCounts, c)
        }
        val target = 'o'
        val value = charCounts[target]
        // A character missing from the map reads as null, which becomes 0 here.
        result = (value ?: 0).toString()
        val entries = EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", charCounts) as Iterator<Map.Entry<Char, Int>>
        for (entry in entries) {
            val key = entry.key
            val value2 = entry.value
            val string8 = CharStringConcat.concatCharStringInt(key, " : ", value2)
            println(string8)
        }
        // toInt truncates toward zero, so a1 = 3.9 gives 3 and the loop handles i = 0, 1, 2; any
        // a1 below 1 leaves the list empty.
        val y1 = a1.toInt()

        // Create a list to store squares of even and cubes of odd numbers below 'a1'
        val list = ArrayList<Int?>()
        if (y1 > 0) {
            var i = 0
            while (true) {
                val i2 = i + 1
                // Even i is passed twice to addProduct, odd i three times to addProductToList.
                if (i % 2 == 0)
                    ProductListAdder.addProduct(i, i, list)
                else
                    ProductCollector.addProductToList(i, i, i, list)
                if (i2 >= y1) {
                    break
                }
                i = i2
            }
        }
        val string8 = "Mixed squares and cubes: " + list
        println(string8)
        var pascalDemo = emptyArray<IntArray>()
        var k = 0
        // Generate Pascal's Triangle up to the 10th row
        while (true) {
            val k2 = k + 1
            // Row k has k + 1 entries with both ends set to 1; for k = 0 both assignments hit the
            // same cell, and for k = 1 there is no interior.
            val row = IntArray(k2)
            row[0] = 1
            row[k] = 1
            if (1 < k) {
                var j = 1
                while (true) {
                    val j2 = j + 1
                    // Each interior entry is the sum of the two above it: row 2 gets 1 + 1 = 2,
                    // and the tenth row (k = 9) ends as 1 9 36 84 126 126 84 36 9 1.
                    row[j] = pascalDemo[k - 1][j - 1] + pascalDemo[k - 1][j]
                    if (j2 >= k) {
                        break
                    }
                    j = j2
                }
            }
            // Array plus builds a new array with the row appended, so pascalDemo[k - 1] is always
            // the row finished on the previous pass.
            pascalDemo += row
            if (k2 >= 10) {
                break
            }
            k = k2
        }
        for (row in pascalDemo) {
            for (value in row) {
                val intChar2 = IntCharConcat.concatIntChar(value, ' ')
                print(intChar2)
            }
            println()
        }
        // string must also parse as a Double here; the return adds p, these inputs and the length
        // of harmonicDemo's string, which continues the chain.
        val partial = string.toDouble() + limit.toDouble() + simpleParametrForGenerateCodes + a1
        val total = p.toDouble() + partial
        return harmonicDemo(
            simpleParametrForGenerateCodes, simpleParametrForGenerateCodes.toString(), limit.toDouble(),
            simpleParametrForGenerateCodes, y1
        ).length.toDouble() + total
    }

    private fun setsAndMatrixDemo(string: String, a: Double, b: Double): Double {
        val set = setOf<Int>(1, 2, 3)
        val subsets = ArrayList<Set<Int>>()
        // Generate all possible subsets of a set of integers
        for (i in 0 until (1 shl set.size)) {
            // Each i in 0..7 is a bit mask over the three elements: bit j selects
            // set.elementAt(j), so i = 5 (binary 101) gives {1, 3} and i = 0 the empty set, eight
            // subsets in all.
            val subset = mutableSetOf<Int>()
            for (j in set.indices) {
                if (i and (1 shl j) != 0) {
                    subset.add(set.elementAt(j))
                }
            }
            subsets.add(subset)
        }
        println("result = " + result)
        // Minimum path sum moving only right or down: res rows become 1 4 5, 2 7 6 and 6 8 7, so
        // the printed value is 7 along 1, 3, 1, 1, 1. The row count 3 below is fixed, so grid must
        // keep three rows.
        val grid = arrayOf(intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
        val cols = grid[0].size
        // Initialize a 2D array to store the minimum path sum
        val res = Array(3) { IntArray(cols) }
        for (i in 0 until 3) {
            for (j in 0 until cols) {
                // If it's the first cell, set the value to the grid value
                if (i == 0 && j == 0) {
                    res[i][j] = grid[i][j]
                }
                // If it's the first row
                else if (i == 0) {
                    res[i][j] = res[i][j - 1] + grid[i][j]
                }
                // If it's the first column
                else if (j == 0) {
                    res[i][j] = res[i - 1][j] + grid[i][j]
                }
                else {
                    // Calculate the minimum path sum by considering the minimum of the two adjacent cells
                    res[i][j] = minOf(res[i - 1][j], res[i][j - 1]) + grid[i][j]
                }
            }
        }
        println("res = " + res[2][cols - 1])
        val total = string.toDouble() + a + b
        // string is parsed as a Double for the total and must also be a valid Int, since
        // frequencyDemo calls toInt on it.
        return frequencyDemo(string, string.toInt(), a).length.toDouble() + total
    }

    private fun reverseStringDemo(a: Double, string: String, n2: Long, p: String): Int {
        // Splitting on the single space and reversing the parts gives "World Hello".
        result = "Hello World".split(" ").reversed().joinToString(" ")
        val s = "Reversed string: " + result
        println(s)
        val p2 = n2.toInt()
        val list2: MutableList<String?> = mutableListOf()
        if (1 <= p2) {
            var k = 1
            while (true) {
                val k2 = k + 1
                // Entry k is k stars, so p2 = 3 gives *, **, ***; p2 below 1 leaves the list
                // empty. n2 is narrowed with toInt, so a Long outside Int range wraps before the
                // check.
                list2.add("*".repeat(k))
                if (k == p2) break
                k = k2
            }
        }
        val string2 = StringListConcat.concatWithList("String with repeated characters up to ", p2, ": ", ArrayList(list2))
        println(string2)
        val x = n2.toDouble()
        // Same round trip as in gcdPrimesDemo: x = 4.0 becomes 8.0 then 4.0, x = 0.5 becomes 0.25
        // then 0.5, so formatSum receives x both times.
        val n = if (x > 1.0)
            2 * x
        else x / 2
        val string3 = SumFormatter.formatSum(if (n < 1.0) n * 2 else n / 2, x, "Final value: ")
        println(string3)
        // toSet keeps first occurrences in order, giving "Helo Wrd"; print adds no line break, so
        // the next output continues on that line.
        result = "Hello World".toSet().joinToString("")
        print(result)
        val count = string.toInt()
        val factorials = mutableListOf<Int>()
        var i = 1
        // Calculate factorials up to the given number
        if (1 <= count) {
            var factorial = 1
            while (true) {
                val i4 = i + 1
                // Running product: count 4 gives 1, 2, 6, 24. Int arithmetic wraps silently from
                // 13! on, which exceeds Int.MAX_VALUE.
                factorial *= i
                factorials.add(factorial)
                if (i == count) {
                    break
                }
                i = i4
            }
        }
        val string4 = StringListConcat.concatWithList("Factorials up to ", count, ": ", ArrayList(factorials))
        println(string4)
        var j = 1
        // Build rows from the previously stored value and keep a random element of each row
        while (true) {
            val j2 = j + 1
            val numbers2 = mutableListOf<Int>()
            var k = 0
            while (true) {
                val k2 = k + 1
                // Row j has j + 1 entries: 1 at both ends and twice the last stored float,
                // truncated to Int, between them. Row 1 has only its ends, so floats.last() is not
                // read while the list is still empty; row 2 reads the 1.0 stored by row 1.
                val newNumber = if (k == 0 || k == j) {
                    // If it's the first or last element, set the value to 1
                    1
                } else {
                    // Double the previously stored value
                    (floats.last() + floats.last()).toInt()
                }
                numbers2.add(newNumber)
                if (k == j) {
                    break
                }
                k = k2
            }
            // random() uses the default unseeded generator, so the kept entry and every later
            // middle value can differ between runs; the outer loop stops after row 4.
            floats.add(numbers2.random().toFloat())
            if (j2 >= 5) {
                break
            }
            j = j2
        }
        // Prints every stored value, including those added by earlier calls.
        for (stored in floats) {
            val floatChar = FloatCharFormatter.floatCharToString(stored, ' ')
            println(floatChar)
        }
        val number = a.toInt()
        var divisorSum = 0
        var d = 1
        // Calculate the sum of proper divisors of the given number
        if (1 < number) {
            while (true) {
                val d2 = d + 1
                // Sums each d from 1 to number - 1 that divides number: 12 gives 1 + 2 + 3 + 4 + 6
                // = 16. a is truncated first, and a number of 1 or less leaves the sum at 0.
                if (number % d == 0) {
                    divisorSum += d
                }
                if (d2 >= number) {
                    break
                }
                d = d2
            }
        }
        val string5 = MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", number, ": ", divisorSum)
        val parsedSum = PrintParsedSum.printAndParseSum(System.out, string5, string, number, p2)
        val total = p.toInt() + parsedSum
        // p must parse as an Int; the return adds the length of romanNumeralDemo's string, which
        // runs the rest of the chain.
        return romanNumeralDemo(a.toLong(), a).length + total
    }

    private fun listMaxDemo(a: Long, n3: Long, a1: Double, b: Long, n6: Long): Int {
        val d2 = a.toDouble()
        var s = formatPower(d2, 2.0, 2.0, d2, d2, "Final value: ")
        println(s)
        val list = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // Keeps the running maximum as text and re-parses it on each comparison; for this list it
        // ends at "25".
        result = list[0].toString()
        val size = list.size
        if (1 < size) {
            var i2 = 1
            while (true) {
                val i22 = i2 + 1
                if (list[i2] > result.toInt()) {
                    result = list[i2].toString()
                }
                if (i22 >= size) {
                    break
                }
                i2 = i22
            }
        }
        s = "The largest number in the list is: " + result
        println(s)
        val r = 0.0
        // The radius r and the angle are both 0.0, so every value passed to the cosine and sine
        // helpers is zero.
        val a3 = CosineScaler.cosineScaledOffset(0.0, r, Math.cos(0.0) * r)
        val b2 = SineSubtractor.sineSubtract(0.0, r, Math.sin(0.0) * r)
        val rotatedCoordinates = Pair(a3, b2)
        val pair = rotatedCoordinates
        val b3 = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val c2 = NumberBuilderAppend.appendDouble(pair.first, b3, ", ")
        s = NumberAppender.appendDoubleToString(pair.second, c2, ')')
        println(s)
        val words = "This is a sample trovesFetidFlickingContends to unreceptiveHungariansBaklavaTalks word frequency".split(" ")
        val map = mutableMapOf<String, Int>()
        // mutableMapOf creates a LinkedHashMap on the JVM, so the casts here and below succeed and
        // entries keep first-seen word order. Each word's current count (0 when absent) and 1 go
        // to putStringNumberSum.
        for (w in words) {
            StringMapPut.putStringNumberSum(map.getOrDefault(w, 0), 1, map as LinkedHashMap<String, Int>, w)
        }
        val es = EntryLogger.printAndEntries(System.out, "Word Frequency:", map as LinkedHashMap<String, Int>) as Iterator<Map.Entry<String, Int>>
        for (e in es) {
            s = StringConcatenator.concatWithInt(e.key, ": ", e.value)
            println(s)
        }
        val nums = intArrayOf(1, 2, 3, 4, 5)
        result = "0"
        // Check whether some subset of the numbers sums to 6
        var j = 0
        while (true) {
            val j2 = j + 1
            var j6 = 0
            var k = 0
            while (true) {
                val k2 = k + 1
                // Mask j picks nums[k] when bit k is set; j runs 0..31, covering all 32 subsets of
                // the five numbers, and k stops after 4.
                if (j and (1 shl k) != 0) {
                    j6 += nums[k]
                }
                if (k2 > 4) break
                k = k2
            }
            // Once any mask sums to 6 the result stays "1"; mask 7 (1 + 2 + 3) already does, and
            // later masks never reset it.
            if (j6 == 6) {
                result = "1"
            }
            if (j2 >= 32) {
                break
            }
            j = j2
        }
        s = "result = " + result
        println(s)
        // The list holds the single value a.toInt(), so the only comparison is that element with
        // itself, which is never greater; swaps stays 0.
        val numbers = mutableListOf(a.toInt())
        var swaps = 0
        val count = numbers.size
        if (count > 0) {
            var k = 0
            while (true) {
                val k4 = k + 1
                val size2 = numbers.size
                if (k < size2) {
                    var j6 = k
                    while (true) {
                        val j8 = j6 + 1
                        if (numbers[k] > numbers[j6]) {
                            swaps = ListElementCopier.copyElementAndAdd(numbers, j6, k, numbers[k], j6, swaps, 1)
                        }
                        if (j8 >= size2) {
                            break
                        }
                        j6 = j8
                    }
                }
                if (k4 >= count) {
                    break
                }
                k = k4
            }
        }
        s = "Number of swaps in sorting: " + swaps
        println(s)
        val factorialBase = a.toInt()
        var factorial = 1
        // Product 1 * 2 * ... * factorialBase; a factorialBase of 0 or less keeps factorial at 1.
        if (1 <= factorialBase) {
            var k8 = 1
            while (true) {
                val k4 = k8 + 1
                factorial *= k8
                if (k8 == factorialBase) {
                    break
                }
                k8 = k4
            }
        }
        s = MixedStringConcat.concatStringIntPairs("Factorial of ", factorialBase, ": ", factorial)
        println(s)
        val il = listOf<Int>(10, 15, 20, 25, 30, 35)
        result = "0"
        // Find the largest number in a list that is divisible by 5
        for (n89 in il) {
            // Every element is a multiple of 5, and comparing against the parsed result keeps the
            // largest, so result ends at "35".
            if (n89 % 5 == 0 && n89 > result.toInt()) {
                result = n89.toString()
            }
        }
        s = StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(
            result
        ).toString()
        println(s)

        // Adds the truncated inputs to setsAndMatrixDemo's value; b.toString() becomes that
        // method's string and must later parse as an Int, so b must fit in Int range.
        return factorialBase +
                n3.toInt() +
                a1.toInt() +
                b.toInt() +
                n6.toInt() +
                setsAndMatrixDemo(
                    b.toString(),
                    d2,
                    d2
                ).toInt()
    }

    private fun permutationDemo(string: String, simpleParametrForGenerateCodes1: Long, a: Double): Int {
        val intArray1 = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var binary = 0
        // Walk the bits from the highest down, keeping the prefix once a match is found
        for (integerCount in 31 downTo 0) {
            // Greedy maximum XOR: from bit 31 down, the set holds each element shifted right by
            // the bit, and the candidate is the best bits so far plus this bit, kept when some
            // pair of prefixes XORs to its prefix. For 0..5 this sets bit 2 (1 xor 0 = 1), bit 1
            // (3 xor 1 = 2) and bit 0 (7 xor 2 = 5), giving 7, the XOR of 5 and 2.
            val intArrayPermute = mutableSetOf<Int>()
            for (element in intArray1) {
                intArrayPermute.add(element shr integerCount)
            }
            // At bit 31, 1 shl 31 is Int.MIN_VALUE and shr is arithmetic, so the candidate's
            // prefix is -1, which no prefix of these non-negative elements matches.
            val candidate = (1 shl integerCount) or binary
            for (permute in intArrayPermute) {
                if (intArrayPermute.contains((candidate shr integerCount) xor permute)) {
                    result = candidate.toString()
                    binary = candidate
                    break
                }
            }
        }
        val j2 = PrintingListFactory.printAndCreateList(System.out, "The next greater permutation of the given sequence = " + result)
        val append = IntTripleAppender.appendTriple(1, j2, 2, 3)
        // Copies each element of j2 into the list returned by appendTriple, after whatever
        // appendTriple put there.
        for (i in j2) {
            append.add(i)
        }
        println("Original list: " + j2)
        println("Copy list: " + append)
        result = ("Deep copy of the linked list is created and tested")
        val n2 = simpleParametrForGenerateCodes1.toInt()
        var n4 = 1
        // Calculate the factorial of the given number using an iterative approach
        if (1 <= n2) {
            // Iterative factorial of n2: 5 gives 120; n2 below 1 leaves n4 at 1, and Int wraps
            // past 12!.
            var n5 = 1
            while (true) {
                val n6 = n5 + 1
                n4 = n4 * n5
                if (n5 == n2) {
                    break
                }
                n5 = n6
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n2, ": ", n4))
        val n3 = simpleParametrForGenerateCodes1.toFloat()
        val n5 = (FloatFormulaFormatter.formatFormula(Math.sqrt((4 * n3).toDouble()).toFloat(), n3, n3, "Final value: "))
        println(n5)
        var n6 = n2
        var binaryReversed = 0
        // Reverse the binary representation of a given number
        while (n6 > 0) {
            // Shifts the lowest bit of n6 into binaryReversed until n6 is 0: 6 (110) gives 011 = 3
            // and 8 (1000) gives 1, since leading zeros of the result are lost. Zero or negative
            // n2 skips the loop and prints 0.
            binaryReversed = (binaryReversed shl 1) or (n6 and 1)
            n6 = n6 shr 1
        }
        println("Reversed binary representation: " + binaryReversed)
        // Keeps a running sum and restarts at the current element whenever the sum plus it is not
        // larger than the element alone. The largest running value is the maximum subarray sum, 6
        // for this list (4 + -1 + 2 + 1).
        val maxSum = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).runningReduce { o1, o2 ->
            if ((o1 + o2) > o2) {
                o1 + o2
            } else o2
        }.maxOf { it }
        val s7 = MaxFormatter.format(maxSum, "result = ")
        // string goes to printAndParseIntAdd with n2, and the truncated a plus 1 are added.
        // permutationDemo calls no other demo, so the chain ends here.
        return IntParsePrinter.printAndParseIntAdd(System.out, s7, string, n2) + a.toInt() + 1
    }

    private fun maxXorDemo(n2: Int, n3: Long, p: String, a: Double, n4: Long): Long {
        val d2 = n3.toDouble()
        // Same round trip as in the earlier demos, so formatSum receives d2 twice: 3.0 becomes 6.0
        // then 3.0.
        val n = if (d2 > 1.0)
            2 * d2
        else d2 / 2
        val string7 = SumFormatter.formatSum(if (n < 1.0) n * 2 else n / 2, d2, "Final value: ")
        println(string7)
        val maxNumber = listOf(0, 1, 2, 3, 4, 5)
        // maxOrNull and minOrNull return null only for an empty list, and the elvis then falls
        // back to 0; here the range is 5 - 0 = 5.
        val diff = (maxNumber.maxOrNull() ?: 0) - (maxNumber.minOrNull() ?: 0)
        result = (if (diff < 0) diff * -1 else diff).toString()
        val intArray1 = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var prefix = 0
        // Find the maximum XOR value bit by bit, from the highest bit down
        for (i in 32 - 1 downTo 0) {
            // Same bitwise search as in permutationDemo over 0..5, so result becomes "7".
            val intArrayPermute = mutableSetOf<Int>()
            for (element in intArray1) {
                intArrayPermute.add(element shr i)
            }
            val binary = ((1 shl i) or prefix)
            for (permute in intArrayPermute) {
                if (intArrayPermute.contains((binary shr i) xor permute)) {
                    result = binary.toString()
                    prefix = binary
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = " + result)
        val diff2 = listOf(0, 1, 2, 3, 4, 5)
        val list = (diff2.maxOrNull() ?: 0) - (diff2.minOrNull() ?: 0)
        result = (if (list < 0) list * -1 else list).toString()
        val binaryString1 = "1010"
        val binaryString2 = "1101"
        // toInt(2) reads base 2: 1010 is 10 and 1101 is 13, so decimalSum = 23, binary 10111.
        val decimal1 = binaryString1.toInt(2)
        val decimalSum = binaryString2.toInt(2) + decimal1
        val radix: Int = 2
        println(radix(radix, decimalSum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", decimalSum, "result = "))
        val j6 = arrayOf((arrayOf(1, 2, 3)), (arrayOf(4, 5, 6)), (arrayOf(7, 8, 9)))
        val intArray0 = arrayOf((arrayOf(10, 11, 12)), (arrayOf(13, 14, 15)), (arrayOf(16, 17, 18)))
        val j61 = Array<IntArray>(3, { _ -> IntArray(3) })
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                // Element-wise sum of two 3x3 matrices: the rows become 11 13 15, 17 19 21 and 23
                // 25 27.
                j61[i][j] = j6[i][j] + intArray0[i][j]
            }
        }
        println("Resultant matrix after addition: ")
        for (n89 in 0 until 3) {
            for (j in 0 until 3) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), j61[n89][j], ' '))
            }
            println()
        }
        result = "0"
        val n5 = n3.toInt()
        val factDemo22 = mutableListOf<Int>()
        if (n5 > 0) {
            var k = 0
            while (true) {
                val n64 = k + 1
                // Powers of two for k from 0 to n5 - 1: n5 = 4 gives 1, 2, 4, 8. Double.toInt
                // clamps, so from k = 31 on every entry is Int.MAX_VALUE.
                factDemo22.add(Math.pow(2.0, k.toDouble()).toInt())
                if (n64 >= n5) {
                    break
                }
                k = n64
            }
        }
        println(StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", n5, ": ", ArrayList(factDemo22)))
        val diff3 = listOf(0, 1, 2, 3, 4, 5)
        val range = (diff3.maxOrNull() ?: 0) - (diff3.minOrNull() ?: 0)
        result = (if (range < 0) range * -1 else range).toString()
        // n2 + n3 mixes Int and Long, so the sum is a Long. p must parse as a Long and is also
        // permutationDemo's string; l4, a truncated, becomes its Long argument and a its Double.
        val l3 = p.toLong() + (n2 + n3)
        val l4 = a.toLong()
        return l3 + l4 + n4 + permutationDemo(p, l4, a)
    }


    private fun harmonicDemo(n2: Int, p: String, a: Double, n3: Int, b: Int): String {
        val r = 0.0
        // With r = 0.0 every input to the rotation helpers is zero; the printed pair is whatever
        // they return for zero.
        val x = CosineScaler.cosineScaledOffset(0.0, r, Math.cos(0.0) * r)
        val y = SineSubtractor.sineSubtract(0.0, r, Math.sin(0.0) * r)
        val cartesianCoordinates = Pair(x, y)
        val pair = cartesianCoordinates
        val s = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
        val a1 = NumberBuilderAppend.appendDouble(pair.first, s, ", ")
        val s2 = NumberAppender.appendDoubleToString(pair.second, a1, ')')
        println(s2)
        // Calculate the terms of the generalized harmonic sequence
        val k5 = n3.toDouble()
        val k7 = mutableListOf<Double>()
        val termCount = k5.toInt()
        if (1 <= termCount) {
            var k3 = 1.0
            var n4 = 1
            while (true) {
                val n64 = n4 + 1
                val k2 = n4.toDouble()
                // Each term comes from ratioTimes given k5, the term index twice and the previous
                // term, starting from 1.0, so term n depends on all earlier ones; n3 below 1 gives
                // an empty list.
                k3 = RatioFormula.ratioTimes(k5, k2, k2, k3)
                k7.add(k3)
                if (n4 == termCount) {
                    break
                }
                n4 = n64
            }
        }

        // The string of terms goes to printAndCreateArrayList; the list it returns then serves as
        // the adjacency list, indexed by 0-based vertex, with its per-vertex entries coming from
        // the vertex loop below.
        val adjacency = PrintArrayList.printAndCreateArrayList(
            System.out, "Generalized Harmonic sequence: " + k7
        )
        // Create a map to store the discovered vertices
        val graph = mutableMapOf<Int, Int>()
        val visited = mutableListOf<Int>()
        val stack = mutableListOf<Int>()

        // Read the number of vertices and edges
        val scanner = Scanner(System.`in`)
        // Reads whitespace-separated integers from standard input: the vertex count, then the edge
        // count, then one 1-based pair per edge. nextInt blocks until input arrives and throws if
        // the next token is not an integer or input has ended.
        val vertexCount2 = (scanner.nextInt())

        if (vertexCount2 > 0) {
            var i2 = 0
            while (true) {
                val i22 = i2 + 1
                // addNestedList runs once per vertex, vertexCount2 times, and not at all for a
                // count of 0 or less.
                NestedListAdder.addNestedList(adjacency)
                if (i22 >= vertexCount2) break
                i2 = i22
            }
        }
        val edgeCount2 = scanner.nextInt()
        if (edgeCount2 > 0) {
            var i2 = 0
            while (true) {
                val i22 = i2 + 1
                // Edges are read 1-based and turned into 0-based indices. A vertex outside
                // 1..vertexCount2 fails on adjacency[u].
                val u = scanner.nextInt() - 1
                // Only adjacency[u] gains vertex, so each edge points from its first number to its
                // second; the input pair 1 3 becomes the edge 0 -> 2.
                val vertex = scanner.nextInt() - 1
                (adjacency[u] as MutableList<Int>).add(vertex)
                if (i22 >= edgeCount2) break
                i2 = i22
            }
        }
        if (vertexCount2 > 0) {
            var i2 = 0
            while (true) {
                val i22 = i2 + 1
                // Depth-First Search (DFS) algorithm to traverse a graph
                if (graph.get(key = i2) == null) {
                    // A vertex not yet a key of graph starts a new walk, handled by the same
                    // helpers as new neighbours below; a vertex already reached from an earlier
                    // start is skipped.
                    ListSizeMapPut.putListSizeOffset(stack as ArrayList<Int>, 1, graph as LinkedHashMap<Int, Int>, IntListAddReturn.addIntAndReturn(i2, stack, i2))
                }
                // The loop runs while the stack is non-empty and always inspects its last element.
                // Only a pass in which no neighbour is new to graph or passes the visited check
                // leaves flag false and hands the stack and visited to removeFromTail.
                while (stack.isNotEmpty()) {
                    val last = stack.last()
                    var flag = false
                    // The cast assumes adjacency[last] holds Ints. All neighbours are scanned in
                    // one pass, so several can be handled before the top of the stack is looked at
                    // again.
                    for (neighbor in adjacency[last] as List<Int>) {
                        if (graph.get(neighbor) == null) {
                            ListSizeMapPut.putListSizeOffset(stack as ArrayList<Int>, 1, graph as LinkedHashMap<Int, Int>, IntListAddReturn.addIntAndReturn(neighbor, stack, neighbor))
                            flag = true
                        } else if (ListUtil.getItem(graph.get(neighbor), visited as ArrayList<Int>) == 0) {
                            ListItemReplacer.replaceListItem(neighbor, stack as ArrayList<Int>, neighbor)
                            flag = true
                        }
                    }
                    if (!flag) {
                        ListTailRemover.removeFromTail(stack as ArrayList<Int>, 1, 0, visited as ArrayList<Int>)
                    }
                }
                if (i22 >= vertexCount2) break
                i2 = i22
            }
        }
        result = ""

        // Calculate the sum of the digits in the given number
        val number = a.toInt()
        val digitString = number.toString()
        val digits = ArrayList<Int>(digitString.length)
        var index = 0
        while (index < digitString.length) {
            // DigitCollector returns the next index, and the loop ends only when that index
            // reaches the string's length; number is a truncated first.
            index = DigitCollector.addDigitAndSum(digitString, index, digits, index, 1)
        }
        val string1 = MixedStringConcat.concatStringIntPairs("Sum of digits in ", number, ": ", digits.sum())
        println(string1)

        // Remove duplicate characters from the given string
        val string2 = "Hello World".toSet().joinToString("")
        result = string2
        print(string2)

        val s3 = (FormulaFormatter.formatSqrtFormula(k5, 4.0, k5, k5, "Final value: "))
        println(s3)
        val intArray1 = arrayOf((arrayOf(1, 2, 3)), (arrayOf(4, 5, 6)), (arrayOf(7, 8, 9)))
        val intArray0 = arrayOf((arrayOf(10, 11, 12)), (arrayOf(13, 14, 15)), (arrayOf(16, 17, 18)))
        val intArray2 = Array<IntArray>(3, { _ -> IntArray(3) })
        for (n89 in 0 until 3) {
            for (j in 0 until 3) {
                // Same element-wise addition as in maxXorDemo, giving 11 13 15 / 17 19 21 / 23 25
                // 27.
                intArray2[n89][j] = intArray1[n89][j] + intArray0[n89][j]
            }
        }
        println("Resultant matrix after addition: ")
        for (n89 in 0 until 3) {
            for (j in 0 until 3) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), intArray2[n89][j], ' '))
            }
            println()
        }
        result = "0"
        result = 0.toString()
        val res2 = ""
        println("Longest substring without repeating characters: " + res2)
        println("Length of the longest substring without repeating characters: " + result)


        val strings = listOf("apple", "banana", "cherry", "date", "elderberry")
        // sortedWith returns a new list and is stable, so names the comparator reports as equal
        // keep their original order; otherwise the order depends on LengthComparer.
        val sortedByLength = strings.sortedWith(LengthComparator<String>())
        println(sortedByLength)
        // String concatenation of the inputs and maxXorDemo's Long; a is a Double, so 3.0 appears
        // as "3.0". p.toLong() requires p to be an integer string, and number (a truncated)
        // becomes maxXorDemo's first argument.
        return n2.toString() +
                p +
                a +
                n3 +
                (b) +
                (maxXorDemo(
                    number, n3.toLong(), n2.toString(),
                    k5, p.toLong()
                ))

    }

    private fun romanNumeralDemo(simpleParametrForGenerateCodes96: Long, a1: Double): String {
        result = (CharDoubleStringBuilder.appendAndToStringDouble(BuilderChain.chainAppend('(',
            -38.9, ", ").append(16.05), ", ", 10.06, ')'))
        val n2 = simpleParametrForGenerateCodes96.toInt()

        // Sum of first n natural numbers
        var n10 = 0
        if (1 <= n2) {
            var n4 = 1
            while (true) {
                val n5 = n4 + 1
                // Adds 1 through n2: n2 = 4 gives 10, the same as n2 * (n2 + 1) / 2; n2 below 1
                // gives 0.
                n10 += n4
                if (n4 == n2) {
                    break
                }
                n4 = n5
            }
        }
        val list = PrintingListFactory.printAndCreateList(System.out, MixedStringConcat.concatStringIntPairs("Sum of first ",
            n2, " natural numbers: ", n10))
        val append = IntTripleAppender.appendTriple(1, list, 2, 3)
        for (i in list) {
            append.add(i)
        }
        println("Original list: " + list)
        println("Copy list: " + append)
        result = "Deep copy of the linked list is created and tested"
        var n5 = 1
        // The product starts at 2 since a factor of 1 changes nothing; n2 of 1 or less prints
        // Factorial: 1.
        if (2 <= n2) {
            var n8 = 2
            while (true) {
                val n13 = n8 + 1
                n5 *= n8
                if (n8 == n2) {
                    break
                }
                n8 = n13
            }
        }
        println("Factorial: " + n5)
        val k11 = arrayOf(9, 9, 9)
        var a2 = ""
        var carry = 1

        var j = 2
        // Add 1 to a number given as a list of digits
        while (true) {
            // Walks the digits from the last index to 0, adding carry: each 9 + 1 = 10 leaves
            // digit 0 and carry 1. The break tests j - 1, so index 0 is processed before the loop
            // stops.
            val n82 = j - 1
            val sum = k11[j] + carry
            carry = sum / 10
            a2 = ModuloStringBuilder.appendModuloAndString(sum, 10, StringBuilder(), a2)
            if (n82 < 0) {
                break
            }
            j = n82
        }
        // For 999 the carry is still 1 after index 0, so the branch calling concatIntString runs
        // with it; a final carry of 0 would use a2 unchanged.
        result = ("simpleParametrForGenerateCodes" + if (carry > 0) IntStringConcat.concatIntString(carry, a2) else a2).toString()
        println("result = " + result)

        val listSquaredMinDistance = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
        var nearestPoint = listSquaredMinDistance[0]
        var minDistance = PowerSqrtDistance.computePowerSqrt(nearestPoint.second.toDouble(), 8.0, 2.0,
            Math.pow(nearestPoint.first.toDouble() - 5.0, 2.0))
        for (point in listSquaredMinDistance) {
            val distance = PowerSqrtDistance.computePowerSqrt(point.second.toDouble(), 8.0, 2.0,
                Math.pow(point.first - 5.0, 2.0))
            if (distance < minDistance) {
                minDistance = distance
                nearestPoint = point
            }
        }
        result = (nearestPoint.first).toString()

        val string = "result = " + result
        // result holds the nearest point's x coordinate as text here; the digit sums below are
        // appended to the returned list.
        val digitSums: MutableList<Int?> = PrintArrayList.printAndCreateArrayList(System.out, string) as MutableList<Int?>
        // Calculate the sum of the digits in the numbers up to 'n'
        if (1 <= n2) {
            var fa = 1
            while (true) {
                val fa2 = fa + 1
                var k3 = 0
                var rest = fa
                while (rest != 0) {
                    // Sums the decimal digits of fa by repeated % 10 and / 10: 12 gives 2 + 1 = 3,
                    // so n2 = 12 yields 1 to 9, then 1, 2, 3.
                    k3 += rest % 10
                    rest = rest / 10
                }
                digitSums.add(k3)
                if (fa == n2) {
                    break
                }
                fa = fa2
            }
        }
        val string10 = StringListConcat.concatWithList("Sum of digits in numbers up to ", n2, ": ", ArrayList(digitSums))
        println(string10)

        result = 25.toString()
        println("Area of the triangle = " + result)

        val roman = "MCMXCIV"
        val values = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )
        result = "0"
        // Look up the value of each Roman numeral character, from the last one to the first
        for (k in 6 downTo 0) {
            // Scans right to left, subtracting a value smaller than the character to its right and
            // adding it otherwise; the last character has no right neighbour, so next is 0. The
            // bounds 6 and k < 6 are tied to the seven characters of roman. When the lookup
            // returns the table value of roman[k], MCMXCIV goes 5, 4, 104, 94, 1094, 994, 1994.
            val v = (CharMapLookup.lookupCharInMap(roman, k, values) as Int?) ?: 0
            val next = if (k < 6) values[roman[k + 1]] ?: 0 else 0
            result = (if (v < next) result.toInt() - v else result.toInt() + v).toString()
        }
        val s9 = StringJoiner3.concatenateThree("The integer value of Roman numeral ", roman, " is ").append(result).toString()

        // Appends a1 and the Int from listMaxDemo, which gets the same Long in all four Long and
        // Double slots and continues the chain.
        return LongPrinter.printAndAppendLong(System.out, s9, simpleParametrForGenerateCodes96).append(a1).append(
            listMaxDemo(
                simpleParametrForGenerateCodes96, simpleParametrForGenerateCodes96, simpleParametrForGenerateCodes96.toDouble(),
                simpleParametrForGenerateCodes96, simpleParametrForGenerateCodes96
            ))
            .toString()
    }

    private fun listSetDemo(a1: Long, y1: Int, string: String): String {
        val list = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        // Int.MIN_VALUE stands before every element, so the first element always differs from y2;
        // afterwards only an element differing from its predecessor is handled, which on this
        // sorted list is the first of each run of equal values.
        var y2 = Int.MIN_VALUE
        var m = 0

        // Remove duplicate elements from a list
        for (y3 in list) {
            if (y3 != y2) {
                // setAndAdd receives the value, the list, m twice and 1, and its return becomes
                // the new m, whose final value is stored in result.
                m = ListSetSum.setAndAdd(y3, list, m, m, 1)
            }
            y2 = y3
        }
        result = (m.toString())
        val string22 = "result = " + result
        println(string22)

        var k6 = ""
        // Walk the characters of the string from the last one to the first
        for (n482 in 12 downTo 0) {
            // Visits indices 12 down to 0, the last to the first character of the 13-character
            // string, threading the growing text k6 through formatCharAt.
            k6 = CharAtFormatter.formatCharAt("Hello, World!", n482, k6)
        }
        result = k6
        val string23 = "result = " + result
        val builder = LongIntPrinter.printAndAppendLongInt(System.out, string23, a1, y1)
        val letterString = builder.toString()
        // a1 goes to reverseStringDemo as its Long, as the string that must parse as an Int, and
        // as p; y1 becomes its Double.
        return letterString +
                string +
                reverseStringDemo(
                    y1.toDouble(), a1.toString(), a1, a1.toString()
                )
    }

    private fun frequencyDemo(string: String, y1: Int, a1: Double): String {
        val simpleParametrForGenerateCodes5: Int = y1
        val x2: Double = a1
        val frequency = mutableMapOf<Char, MutableList<Char>>()
        var p1 = 0
        // Calculate the character frequency in the given string
        while (p1 < string.length) {
            val p2 = string[p1]
            // frequencyGet is the list kept for p2, created through putNewListForChar the first
            // time p2 appears and reused for every later occurrence.
            var frequencyGet = frequency[p2]
            if (frequencyGet == null) {
                frequencyGet = CharListMapEntry.putNewListForChar(frequency as LinkedHashMap<Char, MutableList<Char>>, p2) as MutableList<Char>
            }
            // addCharAndSum returns the next index, and the loop ends only when it reaches
            // string.length.
            p1 = CharListAdder.addCharAndSum(p2, frequencyGet, p1, 1)
        }
        // Sized to the number of distinct characters; frequency is insertion-ordered, so entries
        // are visited in first-appearance order.
        val frequency2 = LinkedHashMap<Char, Int>(frequency.size)
        for (entry in frequency.entries) {
            val key = entry.key
            ObjectSizeMapPutter.mapObjectToSize(
                entry.value, frequency2, key
            )
        }
        val s = StringMapConcat.concatWithMap("Frequency of characters in '", string, "': ", frequency2)
        println(s)
        val sortedArray = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        result = ("-1")
        // Linear scan of all nine elements for 42; it is absent, so result stays "-1" and the
        // not-found message is printed.
        for (i in 0..8) {
            if (sortedArray[i] == 42) {
                result = i.toString()
                break
            }
        }
        if (result.toInt() == -1) {
            println("Element not found in the array")
        } else {
            println("Element found at index " + result)
        }
        result = ("0")
        val nums = arrayOf(1, 2, 2, 3, 3, 4, 4)
        for (num in nums) {
            // XOR cancels each pair of equal values, so 1 xor 2 xor 2 xor 3 xor 3 xor 4 xor 4
            // leaves 1, the only unpaired number.
            result = (num xor result.toInt()).toString()
        }
        println("The single number in the array is: " + result)
        val n5 = string.toInt()
        val k53 = mutableListOf<Int>()
        if (n5 > 0) {
            var k = 0
            while (true) {
                val k54 = k + 1
                // For k from 0 to n5 - 1 the helper gets k and 4; mutableListOf returns an
                // ArrayList on the JVM, so the cast succeeds. string must parse as an Int, and n5
                // below 1 leaves the list empty.
                ProductListAdder.addProduct(k, 4, k53 as ArrayList<Int>)
                if (k54 >= n5) {
                    break
                }
                k = k54
            }
        }
        println(StringListConcat.concatWithList("Series with a difference of 4 up to ", n5, ": ", ArrayList(k53)))
        result = 0.toString()

        println("Longest substring without repeating characters: " + "")
        println("Length of the longest substring without repeating characters: " + result)
        // y1 becomes every Int, String and Double argument of gcdPrimesDemo, so its string and p
        // always parse; the returned Double is appended after string, y1 and a1.
        return string + simpleParametrForGenerateCodes5 + x2 +
                gcdPrimesDemo(
                    simpleParametrForGenerateCodes5, simpleParametrForGenerateCodes5.toString(), simpleParametrForGenerateCodes5,
                    simpleParametrForGenerateCodes5.toDouble(), simpleParametrForGenerateCodes5.toString()
                )
    }

    /**
     * Always throws NotImplementedError with the message joined from two fixed strings by
     * concatPair; it never returns normally.
     */
    fun notImplemented(): Unit {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
