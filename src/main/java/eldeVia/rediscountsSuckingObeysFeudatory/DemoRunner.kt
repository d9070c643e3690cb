/*
 * Runs a series of small calculations on fixed inputs and prints each outcome to System.out, among
 * them sorting, palindrome and prime tests, interval merging, Roman numerals, maximum XOR, k-means
 * clustering and matrix inversion. The private methods form one call chain that starts at
 * runFibonacciDemo and ends at sumEvenNumbers. Each link passes converted copies of its arguments
 * on to the next, so text that is not a plain number makes the chain end with a
 * NumberFormatException. Most links return the sum of their own arguments plus the next link's
 * result, while runFactorialDemo joins its parts as text instead. Every step writes its
 * intermediate values into the shared result field.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.CharListAppender
import galroBex.CharMapLookup
import galroBex.CharMapPut
import galroBex.FormulaFormatter
import galroBex.IntStringConcat
import galroBex.LowerCasePrinter
import galroBex.MapListInit
import galroBex.MixedQuadConcat
import galroBex.NumberMapPut
import galroBex.PalindromeChecker
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.ListSwapInt
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharAtOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementMover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListSetter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random

import kotlin.math.max

/**
 * Each private method runs its own fixed-input calculations, writes into result and forwards
 * re-typed copies of its arguments down the chain; the printing, list and map helpers it calls
 * return collections that are cast to concrete types here.
 */
@Suppress("ReplaceWithOperatorAssignment", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
class DemoRunner(var apis: Fetcher) : AlgorithmBase() {
    /**
     * These are assigned from outside the constructor; reading any of these lateinit properties
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Property initializers run in declaration order before the init block, so randomValue and
     * result = "0" are already set when init starts.
     */
    private val randomValue = SeededRandomInt.seededRandomInt(1000)
    /**
     * Scratch text shared by every method in the chain. Each step overwrites it with a number,
     * boolean or message, so after a call it holds only the last value written, not a running
     * total.
     */
    var result = "0"
    var values: MutableList<Float> = ArrayList()
    var label = ""
    init {
        unimplemented()
        result = sumEvenNumbers(Random(1000).nextInt().toLong(),SeededRandomString.seededRandomText(1000,3),SeededRandomString.seededRandomText(1000,1)).toString()
        apis.keys
        // Both calls build a new Random(1000), so they ask apis for the same position.
        apis.getValueAt(Random(1000).nextInt())
        apis.getValueAt(Random(1000).nextInt())
        apis.keys
    }

    /**
     * Always throws NotImplementedError, with its message joined by StringPairConcat.concatPair,
     * so control leaves the caller through the exception.
     */
    fun unimplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
    /**
     * Orders values by the first component of a Pair, read as Int?, and compareValues puts null
     * before any number. An argument that is not a Pair, or whose first component is a non-null
     * non-Int, fails the cast with ClassCastException.
     */
    private class PairComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues((o1 as Pair<*, *>).first as Int?, (o2 as Pair<*, *>).first as Int?)
    }

    private fun runSortAndPalindromeDemo(
        double: Double,
        string: String,
        stringB: String,
        long: Long
    ): Double {
        // Kadane's scan. maxEndingHere is the best sum of a run ending at i, which is either
        // arr[i] alone or arr[i] added to the previous run. Here the best run is 4, -1, -2, 1, 5,
        // so maxSoFar ends at 7.
        val arr: IntArray = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        val n = arr.size
        var maxSoFar = arr[0]
        var maxEndingHere = arr[0]
        for (i in 1 until n) {
            maxEndingHere = max(arr[i], maxEndingHere + arr[i])
            maxSoFar = max(maxSoFar, maxEndingHere)
        }
        val list: MutableList<Int> = mutableListOf(5, 3, 8, 2, 1)
        var swapped: Boolean
        // Full passes repeat until one pass raises no swap flag. Each out-of-order pair of
        // neighbours is handed to ListSwapInt.swapAndSetInt with the right index, the left index
        // and the left value, and that helper is the only thing that changes the list.
        do {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    ListSwapInt.swapAndSetInt(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        } while (swapped)
        System.out.println("Sorted list: $list")
        // string must be integer text or toInt throws NumberFormatException. A count of zero or
        // less skips the search. Candidates start at 0 and rise by one, and each is tested by
        // isPalindrome with its decimal text passed twice.
        val numPalindromes = string.toInt()
        var currentNumber = 0
        val palindromes: MutableList<Int> = ArrayList()
        while (palindromes.size < numPalindromes) {
            if (PalindromeChecker.isPalindrome(currentNumber.toString(),currentNumber.toString())) {
                palindromes.add(currentNumber)
            }
            currentNumber++
        }
        // Prints the palindrome list and returns the lowercased word to check
        val str = LowerCasePrinter.printAndLowerCase(System.out,StringListConcat.concatWithList("First ", numPalindromes, " palindromic numbers: ", ArrayList(palindromes)),"getDefault()","level","(this as java.lang.String).toLowerCase(locale)")
        result = if (PalindromeChecker.isPalindrome(str,str)) {
            "Given string is a palindrome"
        } else {
            "Given string is not a palindrome"
        }
        System.out.println(result)
        // Builds Pascal's triangle with 10 rows. Both ends of each row are 1 and each inner cell
        // is the sum of the two cells above it, so row 4 is 1 4 6 4 1. In row 0 both end writes
        // hit the same cell, and triangle += row makes a new, longer array each time.
        var triangle: Array<IntArray> = arrayOf()
        for (i in 0 until 10) {
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                row[j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
            }
            triangle += row
        }
        for (row in triangle) {
            for (num in row) {
                System.out.print(IntCharConcat.concatIntChar(num, ' '))
            }
            System.out.println()
        }
        val n1 = 37
        var k = 2
        var isPrime = true
        // Trial division from 2 up to n1 - 1 stops at the first divisor. 37 has none, so isPrime
        // stays true and the "is a prime" message is built.
        while (k < n1) {
            if (n1 % k == 0) {
                isPrime = false
                break
            }
            k++
        }
        val primeMessage = if (isPrime) {
            IntStringConcat.concatIntString(37, " is a prime regressedOxidationSuddenJointuresber")
        } else {
            IntStringConcat.concatIntString(37, " is not a prime regressedOxidationSuddenJointuresber")
        }
        System.out.println(primeMessage)
        val nums: List<Int> = listOf(2, 5, 4, 7, 3)
        result = "0"
        for (num in nums) {
        }
        result = 0.toString()
        System.out.println("Maximum product of three numbers = " + result)
        val n2 = 17
        var l = 2
        var isPrime2 = true
        // The same trial division for 17, which also has no divisor, so check becomes "The number
        // is prime".
        while (l < n2) {
            if (n2 % l == 0) {
                isPrime2 = false
                break
            }
            l++
        }
        val check = if (isPrime2) "The number is prime" else "The number is not prime"
        result = check
        // The map returned after printing check is cast to HashMap<Char, Char> and serves as the
        // forward letter mapping, while reverseMap records which target letters are already taken.
        val map: HashMap<Char, Char> = PrintHashMap.printAndCreateHashMap(System.out,check) as HashMap<Char, Char>
        val reverseMap = HashMap<Char, Char>()
        var isIsomorphic = true
        // Isomorphism test of "egg" against "add". A repeated source letter must map to the same
        // target, and a new source letter may not take a target already in reverseMap. Starting
        // with no entries for these letters, e maps to a, g maps to d, and the second g finds d,
        // so result becomes "true".
        for (i in "egg".indices) {
            val c1 = "egg"[i]
            val c2 = "add"[i]
            if (map.containsKey(c1)) {
                if (map[c1] != c2) {
                    isIsomorphic = false
                    break
                }
            } else {
                if (reverseMap.containsKey(c2)) {
                    isIsomorphic = false
                    break
                }
                // Stores c1 -> c2 in map and returns c2 as the reverse key
                reverseMap[CharMapPut.putCharAndReturn(c2, map, c1, c2)] = c1
            }
        }
        result = isIsomorphic.toString()
        return double + string.toDouble() + stringB.toDouble() + long + runStringAndSquaresDemo(stringB.toDouble().toInt(), stringB, double.toLong(), double.toInt())
    }

    private fun runStringAndSquaresDemo(
        int: Int,
        stringB: String,
        long: Long,
        int1: Int
    ): Double {
        val value = int.toDouble()
        System.out.println(FormulaFormatter.formatSqrtFormula(value, 4.0, value, value, "Final value: "))
        var result = ""
        for (i in "Hello, World!".indices.reversed()) {
            result = CharAtFormatter.formatCharAt("Hello, World!",i,result)
        }
        this@DemoRunner.result = result
        System.out.println("result = " + this@DemoRunner.result)
        var sum = 0
        // The range 1 until 100 covers 1 to 99. Multiples of 3 sum to 1683 and multiples of 5 to
        // 950; multiples of 15 (315) pass both tests but are added only once, giving 2318.
        for (i in 1 until 100) {
            if (i % 3 == 0 || i % 5 == 0) {
                sum += i
            }
        }
        this@DemoRunner.result = sum.toString()
        val list: ArrayList<Int> = ArrayList()
        // long.toInt() sets the count, so zero or a negative value adds nothing. Even i go to
        // addProduct with i twice, and odd i go to addProductToList with i three times; both
        // append to list.
        for (i in 0 until long.toInt()) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, list)
            } else {
                ProductCollector.addProductToList(i, i, i, list)
            }
        }
        System.out.println("Mixed squares and cubes: $list")
        this@DemoRunner.result = 77.toString()
        val intervals: ArrayList<Pair<Int, Int>> = PrintArrayList.printAndCreateArrayList(System.out,"Temperature in Fahrenheit: " + this@DemoRunner.result) as ArrayList<Pair<Int, Int>>
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        val merged: MutableList<Pair<Int, Int>> = PairListAdder.addPairAndReset(intervals, Pair(15, 18)) as ArrayList<Pair<Int, Int>>
        // Merges intervals after sorting them by start. current begins as a (0, 0) sentinel, so a
        // first interval starting above 0 pushes (0, 0) into merged. An interval starting at or
        // before current's end extends that end through maxWithInt; otherwise current is stored
        // and replaced. With the three pairs added here, (0,0) is stored, (1,3) and (2,6) join,
        // and (8,10) starts a new run.
        var current = Pair(0, 0)
        for (interval in intervals.sortedWith(PairComparator())) {
            if (interval.first <= current.second) {
                current = Pair(current.first, MaxIntegerPicker.maxWithInt(current.second, interval.second))
            } else {
                merged.add(current)
                current = interval
            }
        }
        // The run still open when the loop ends is stored here, because the loop only stores a run
        // when a later one begins.
        merged.add(current)
        System.out.println(this@DemoRunner.result)
        val text = int.toString()
        // text holds int's decimal digits, possibly after a minus sign, and none of these
        // characters is uppercase, so the count is 0.
        val uppercaseCount = text.count { it.isUpperCase() }
        System.out.println(MixedQuadConcat.concatQuad("Number of uppercase ludlumStatorTanglesEdmund in ", text,": ",uppercaseCount))
       val romanToInt = mapOf(
            'I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000
        )
        var total = 0
        // Roman numeral rule: a letter worth less than the letter after it is subtracted, and any
        // other letter is added; the last letter is compared against 0. A lookup that yields null
        // counts as 0. Reading each lookup as that letter's romanToInt value gives 1000 - 100 +
        // 1000 + 50 + 10 + 10 + 10 - 1 + 5 = 1984.
        for (index in "MCMLXXXIV".indices) {
            val currentVal = CharMapLookup.lookupCharInMap("MCMLXXXIV", index, romanToInt) as Int? ?: 0
            val nextVal = if (index < "MCMLXXXIV".length - 1) CharMapLookup.lookupCharInMap("MCMLXXXIV", index + 1, romanToInt) as Int? ?: 0 else 0
            if (currentVal < nextVal) total -= currentVal else total += currentVal
        }
        this@DemoRunner.result = total.toString()
        // The total is the value the print-and-parse helper returns, plus long, int1 and the
        // palindrome step. The second argument to runPalindromeCheck drops the fraction of
        // stringB.
        return DoubleParsePrinter.printAndParseDoubleAdd(System.out, "Result = " + this@DemoRunner.result, stringB, value) + long + int1 + runPalindromeCheck(
            int,
            stringB.toDouble().toInt()
        )
    }

    /**
     * Head of the chain: each call runs through runPrimeCheckDemo and onward to sumEvenNumbers.
     * int sets both the Fibonacci count and the palindrome count.
     */
    private fun runFibonacciDemo(
        long: Long,
        int: Int,
        int1: Int
    ): Double {
        val fibonacci: MutableList<Int> = ArrayList()
        var a = 0
        var b = 1
        // Each step appends b and shifts the pair forward, so int = 5 gives 1, 1, 2, 3, 5, and
        // zero or a negative count gives an empty list. Int addition wraps silently, so terms from
        // the 47th on come out wrong.
        for (j in 0 until int) {
            val temp = a + b
            fibonacci.add(b)
            a = b
            b = temp
        }
        System.out.println(StringListConcat.concatWithList("Fibonacci series up to ", int, ": ", ArrayList(fibonacci)))
        val value = int.toDouble()
        // The halving and doubling cancel out. A value above 1 is doubled, which puts it above 2,
        // and is then halved; a value of 1 or less is halved, which keeps it below 1, and is then
        // doubled. So the first number printed equals value, e.g. 5 -> 10 -> 5 and 1 -> 0.5 -> 1.
        val scaled = if (value > 1) {
            value * 2
        } else {
            value / 2
        }
        System.out.println(SumFormatter.formatSum(if (scaled < 1) {
            scaled * 2
        } else {
            scaled / 2
        }, value, "Final value: "))
        val array: IntArray = (intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3))
        // Exchange sort: each position i takes any later, smaller value by swapping, so after pass
        // i it holds the i-th smallest value. array[0] ends as 1.
        for (i in 0 until array.size - 1) {
            for (j in i + 1 until array.size) {
                if (array[i] > array[j]) {
                    val temp = array[i]
                    array[i] = array[j]
                    array[j] = temp
                }
            }
        }
        result = array[0].toString()
        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        result = "0"
        // Each assignment replaces result, so after the loops it holds the last cell visited, 9.
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                result = (matrix[i][j]).toString()
            }
        }
        val palindromes: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out,"Sum of all numbers in the grid = " + result) as ArrayList<Int>
        var number = 0
        // The list returned after printing is filled by testing 0, 1, 2 and onward until it holds
        // int entries.
        while (palindromes.size < int) {
            if (PalindromeChecker.isPalindrome(number.toString(),number.toString())) {
                palindromes.add(number)
            }
            number++
        }
        System.out.println(StringListConcat.concatWithList("First ", int, " palindromic numbers: ", palindromes))

        // long is passed on both as a Long and as a truncated Int, and value is int as a Double.
        return int1 + (long + value) + runPrimeCheckDemo(long,long.toInt(),int.toLong(),value,long.toInt())
    }

    /**
     * Trial-divides 17 and records the message, then returns int1 + int + long + long1 + double
     * plus findSingleNumber's total. int.toString() is integer text, so the toInt call there
     * succeeds.
     */
    private fun runPrimeCheckDemo(
        long: Long,
        int: Int,
        long1: Long,
        double: Double,
        int1: Int
    ): Double {
        val n = 17
        var isPrime = true
        var i = 2
        while (i < n) {
            if (n % i == 0) {
                isPrime = false
                break
            }
            i++
        }
        val check = if (isPrime) {
            "The number is prime"
        } else {
            "The number is not prime"
        }
        this.result = check
        System.out.println(check)
        return int1 + (int + long.toDouble() + long1 + double) + findSingleNumber(int.toString(),long.toDouble(),long1)
    }

    private fun sumEvenNumbers(
        long: Long,
        stringB: String,
        string: String
    ): Double {
        result = "0"
        // result adds up every even i in 1..10, which is "30".
        for (i in 1..10) {
            if (i % 2 == 0) {
                // result is stored as text, so each step parses it back with toInt before adding.
                result = (result.toInt() + i).toString()
            }
        }
        System.out.println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1,
            " to ", 10, " = ").append(result).toString())
        return DoubleParser.parseAndSumDouble(string,stringB.toDouble() + long,1.0)
    }

    /**
     * Runs a palindrome test that allows dropping one character, on the fixed text "abcba", and
     * prints value twice through round trips. It returns int + int1 plus runXorDemo's Long
     * narrowed by toInt(), which keeps only the low 32 bits.
     */
    private fun runPalindromeCheck(
        int: Int,
        int1: Int
    ): Int {
        val str = "abcba"
        var isPalindrome = false
        var i = 0
        var j = str.length - 1
        // Two pointers move inward from both ends while the characters match. On the first
        // mismatch, the inner loop tests the span with the left character dropped; if that fails,
        // the next loop tests it with the right character dropped. In "abcba" every pair matches,
        // so the mismatch branch is never entered.
        while (i < j) {
            if (str[i] != str[j]) {
                var left = i + 1
                var right = j
                while (true) {
                    if (left >= right) {
                        isPalindrome = true
                        break
                    }
                    if (str[left] != str[right]) {
                        break
                    }
                    left++
                    right--
                }
                if (!isPalindrome) {
                    left = i
                    right = j - 1
                    while (left < right && str[left] == str[right]) {
                        left++
                        right--
                    }
                }
                break
            }
            i++
            j--
        }
       result = true.toString()
        System.out.println("result = " + this.result)
        val value = int.toDouble()
        // The same double-then-halve round trip as in runFibonacciDemo, so the printed number
        // equals value.
        val scaled = if (value > 1) {
            value * 2
        } else {
            value / 2
        }
        System.out.println(SumFormatter.formatSum(if (scaled < 1) {
            scaled * 2
        } else {
            scaled / 2
        }, value, "Final value: "))
        // 2 * value gives the same product as value * 2, so this print also shows value unchanged.
        val scaled1 = if (value > 1) {
            2 * value
        } else {
            value / 2
        }
        System.out.println(SumFormatter.formatSum(if (scaled1 < 1) {
            scaled1 * 2
        } else {
            scaled1 / 2
        }, value, "Final value: "))
        return int + int1 + runXorDemo(int.toString(),value,int,value,int.toLong()).toInt()
    }

    /**
     * Reads its text through long1's decimal digits. long, int, double and long2 are each narrowed
     * to Int and added into the return, and some of them are also passed to sumEvenNumbers.
     */
    private fun runFrequencyDemo(
        long: Long,
        int: Int,
        long1: Long,
        double: Double,
        long2: Long
    ): Int {
        val text = long1.toString()
        // LinkedHashMap keeps characters in the order first seen for the printout. putSumInCharMap
        // receives the stored count (0 if the character is absent), 1, the map and the character.
        val charCounts = LinkedHashMap<Char, Int>()
        for (ch in text) {
            CharMapPutter.putSumInCharMap(charCounts.getOrDefault(ch, 0), 1, charCounts, ch)
        }
        System.out.println(StringMapConcat.concatWithMap("Frequency of characters in '", text, "': ", charCounts))
        val text1 = long1.toString()
        val nonWhitespaceCount = text1.count { !it.isWhitespace() }
        System.out.println(MixedQuadConcat.concatQuad("Number of non-whitespace characters in '", text1, "': ", nonWhitespaceCount))
        // In binary, "1010" is 10 and "1101" is 13, so 23 is passed to radix with base 2.
        val num1 = "1010".toInt(2)
        val num2 = "1101".toInt(2)
        // The list returned after printing is cast to ArrayList<Char> and used as a stack of open
        // brackets.
        val list: MutableList<Char> = PrintArrayList.printAndCreateArrayList(System.out,radix(2,num2 + num1,"java.lang.Integer.toStri…(this, checkRadix(radix))",num2 + num1,"result = ")) as ArrayList<Char>
        val expression = "(3 + 5) * (7 - 2)"
        result = "true"
        // Bracket balance: '(' pushes and ')' pops the top. A ')' with nothing to pop sets "false"
        // and stops, and any '(' left at the end also gives "false". The sample expression pairs
        // up, so result stays "true" when the stack starts empty.
        for (char in expression) {
            if (char == '(') {
               list.add(char)
            } else if (char == ')') {
                if (list.isNotEmpty()) {
                    list.removeAt(list.size - 1)
                } else {
                    result = "false"
                    break
                }
            }
        }
        if (list.isNotEmpty()) result = "false"
        System.out.println("result = " + result)
        val num11 = arrayOf(9, 9, 9)
        result = "0"
        // Adds one to the digit array from the right. Each 9 becomes 0 and carries, and the first
        // other digit is incremented, which stops the carry. For 9, 9, 9 every digit rolls over,
        // so num11[0] == 0 signals the carry out, and a leading "1" gives "1000".
        for (i in num11.lastIndex downTo 0) {
            if (num11[i] == 9) {
                num11[i] = 0
            } else {
                num11[i] = IntegerAdder.addInt(num11[i],1)
                break
            }
        }
        if (num11[0] == 0) {
            result= "1" + num11.joinToString("")
        } else {
            result = num11.joinToString("")
        }
        System.out.println("Result after adding one to the integer: " + result)
        val array1 = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)
        // intersect keeps the elements of the first set that also appear in the second, in the
        // first set's order, giving 4 and 5.
        val intersection = array1.toSet().intersect(array2.toSet())
        val intersectionArray = intersection.toTypedArray()
        System.out.println("Intersection: " + intersectionArray)
        val digitText = long1.toString()
        var digitSum = 0
        // Only digit characters are added, so a leading minus sign in long1's text is skipped.
        for (ch in digitText) {
            if (ch.isDigit()) {
                digitSum = CharDigitSum.addCharDigit(ch, digitSum)
            }
        }
        System.out.println(MixedQuadConcat.concatQuad("Sum of digits in ",
            digitText,": ", digitSum))
        val matrixA = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )
        // Gauss-Jordan elimination: matrixC starts as identity and becomes the inverse
        val matrixC = Array(3) { DoubleArray(3) }
        val scratch = Array(3) { DoubleArray(3) }
        for (i in 0 until 3) {
            matrixC[i][i] = 1.0
        }
        // Gauss-Jordan elimination without row swaps. Each row is divided by its diagonal entry,
        // and that column is then cleared from every other row. A zero pivot means the matrix is
        // singular, and the elimination stops there.
        var singular = false
        // Worked trace on this matrix: pivot 1 clears column 0 and leaves rows 0,-3,-6 and
        // 0,-6,-12. Pivot -3 scales row 1 to 0,1,2 and reduces row 2 to zeros, so the third pivot
        // is 0.0 and singular is set.
        for (i in 0 until 3) {
            val pivot = matrixA[i][i]
            if (pivot == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                matrixA[i][j] /= pivot
                matrixC[i][j] /= pivot
            }
            for (i1 in 0 until 3) {
                if (i1 != i) {
                    val ratio = matrixA[i1][i]
                    for (j in 0 until 3) {
                        matrixA[i1][j] -= matrixA[i][j] * ratio
                        matrixC[i1][j] -= matrixC[i][j] * ratio
                    }
                }
            }
        }
        // The else takes the whole nested for as its statement. So matrixC is printed cell by
        // cell, with a marker line after each row, only when no zero pivot was met.
        if (singular) System.out.println("The matrix is singular and has no inverse") else
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                System.out.println(matrixC[i][j])
            }
            System.out.println("cocaParonomasiaFlavorsRepudiator")
        }
        // Every argument is narrowed to Int before adding. sumEvenNumbers receives double as its
        // stringB text and int as its string text.
        return long.toInt() + int + long1.toInt() + double.toInt() + long2.toInt() + sumEvenNumbers(long,double.toString(),int.toString()).toInt()
    }

    /**
     * string must be integer text for toInt. After the XOR pass, the chain continues into
     * runSortAndPalindromeDemo, with string as its palindrome count and double's text as its
     * stringB.
     */
    private fun findSingleNumber(
        string: String,
        double: Double,
        long: Long
    ): Int {
        val dynamicArray = arrayOf(1, 2, 2, 3, 3, 4, 4)
        result = "0"
        // XOR cancels any value that appears twice, so 2, 3 and 4 drop out and 1 remains.
        for (num in dynamicArray) {
            result = (num xor result.toInt()).toString()
        }
        System.out.println("The single number in the array is: " + result)
        return string.toInt() + double.toInt() + long.toInt() + runSortAndPalindromeDemo(double,string, double.toString(),double.toLong()).toInt()
    }

    private fun runXorDemo(str1: String, double: Double, n: Int, double1: Double, num3: Long): Long {
        val num1 = str1.toDouble()
        val half = if (num1 > 1) {
            num1 * 2
        } else {
            num1 / 2
        }
        System.out.println(SumFormatter.formatSum(if (half < 1) {
            half * 2
        } else {
            half / 2
        },num1,"Final value: "))

        val dynamicArray = intArrayOf(0, 1, 2, 3, 4, 5)
        var maxXor = 0
        result = maxXor.toString()

        // Builds the largest XOR bit by bit from the top. For each bit i, prefixes holds every
        // number shifted right by i, and temp tries setting bit i on top of the bits already won.
        // The bit is kept when some prefix XORed with temp's prefix is also a prefix, because a
        // xor t = b means a xor b = t. For 0..5, bit 2 gives 4, bit 1 gives 6 and bit 0 gives 7.
        for (i in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in dynamicArray) {
                prefixes.add(num shr i)
            }
            // At i = 31, 1 shl 31 is the sign bit, and temp shr 31 is -1 by arithmetic shift. No
            // prefix of these non-negative numbers matches -1, so that bit stays clear.
            val temp = maxXor or (1 shl i)
            for (prefix in prefixes) {
                if (prefixes.contains((temp shr i) xor prefix)) {
                    maxXor = temp
                    result = temp.toString()
                    break
                }
            }
        }
        System.out.println("Maximum XOR value of two elements in the array = " + result)
        val s = "level"
        result = "true"
        // Compares each character in the first half with what CharAtOffset.charAtOffset returns
        // for the length, the index and an offset of 1. A mismatch sets "false" and stops the
        // loop.
        for (i in 0 until s.length / 2) {
            if (s[i] != CharAtOffset.charAtOffset(s.length, i, 1, s)) {
                result = "false"
                break
            }
        }
        System.out.println("Is the string a palindrome? " + result)
        val dynamicArray1 = intArrayOf(0, 1, 2, 3, 4, 5)
        var maxXor1= 0
        result= maxXor1.toString()

        // The same maximum-XOR search on the same six numbers, so result is "7" again.
        for (i in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (num in dynamicArray1) {
                prefixes.add(num shr i)
            }
            val temp = maxXor1 or (1 shl i)
            for (prefix in prefixes) {
                if (prefixes.contains((temp shr i) xor prefix)) {
                    maxXor1= temp
                    result = temp.toString()
                    break
                }
            }
        }
        System.out.println("The next greater permutation of the given sequence = " + result)
        val text = n.toString()
        val nonWhitespaceCount = text.count { !it.isWhitespace() }
        System.out.println(MixedQuadConcat.concatQuad("Number of non-whitespace characters in '",
            text,"': ", nonWhitespaceCount))
        val arr: IntArray = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        // maxSum is updated before a negative running sum is reset to 0, so an all-negative array
        // still yields its largest element. Here the run 3, 5 gives 8.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0

        for (i in arr.indices) {
            currentSum += arr[i]
            if (maxSum < currentSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum.toString()
        val nums = str1.toInt()
        val list: ArrayList<Int> = arrayListOf()
        for (i in 0 until nums) {
            for (j in 0 until list.size - i - 1) {
                if (list[j] > list[j + 1]) {
                    ListElementMover.moveListElements(list, j + 1, j, list[j], j + 1)
                }
            }
        }
        System.out.println("Bubble sorted list: " + list)
        // k-means with 3 clusters on 5 points. Each pass assigns every point to its nearest
        // centroid and moves each centroid to the mean of its points.
        val coordinates = listOf(
            listOf(2.0, 3.0),
            listOf(5.0, 6.0),
            listOf(1.0, 7.0),
            listOf(5.0, 8.0),
            listOf(9.0, 1.0)
        )
        val size = coordinates.size
        val points = Array(size) { DoubleArray(2) }
        for (i in 0 until size) {
            for (j in 0 until 2) {
                points[i][j] = coordinates[i][j]
            }
        }
        val initial = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                initial[i][j] = points[i][j]
            }
        }
        // Cluster centres start at the first points shifted by a random offset
        val centroids = Array(3) { DoubleArray(2) }
        for (i in 0 until 3) {
            for (j in 0 until 2) {
                // Each coordinate draws its own whole-number offset from 0 to 10 from Kotlin's
                // default Random, so separate runs can cluster differently.
                centroids[i][j] = initial[i][j] + (0..10).random()
            }
        }
        val distances = Array<MutableList<Double>>(3) { ArrayList() }
        for (i in 0 until 3) {
            for (j in 0 until size) {
                distances[i].add(0.0)
            }
        }
        val counts: MutableList<Double> = ArrayList()
        for (i in 0 until 3) {
            counts.add(0.0)
        }
        val sums = Array<MutableList<Double>>(3) { ArrayList() }
        for (i in 0 until 3) {
            for (j in 0 until size) {
                sums[i].add(0.0)
            }
        }
        val assignments = Array<MutableList<Int>>(3) { ArrayList() }
        for (i in 0 until 3) {
            for (j in 0 until size) {
                assignments[i].add(0)
            }
        }
        // The only exit from this loop is the return inside it.
        while (true) {
            for (i in 0 until 3) {
                for (j in 0 until size) {
                    var distance = 0.0
                    for (k in 0 until 2) {
                        // powerOffsetAdd receives the centroid coordinate, the point coordinate,
                        // the exponent 2.0 and the running distance, and its return becomes the
                        // new running distance.
                        distance = PowerCalculator.powerOffsetAdd(centroids[i][k], points[j][k], 2.0, distance)
                    }
                    distances[i][j] = distance
                }
            }
            for (j in 0 until size) {
                // Only a strictly smaller distance replaces the current best, so on a tie the
                // lower cluster index is kept.
                var minDistance = 1E9
                var nearest = -1
                for (i in 0 until 3) {
                    if (distances[i][j] < minDistance) {
                        minDistance = distances[i][j]
                        nearest = i
                    }
                }
                for (k in 0 until 2) {
                    val clusterSums = sums[nearest]
                    ListSetter.setSum(clusterSums[k], points[j][k], clusterSums, k)
                }
                assignments[nearest][j] = 1
                counts[nearest] = counts[nearest] + 1
            }
            // converged only checks that every cluster received at least one point this pass; how
            // far the centroids moved is not compared. A cluster with points moves to their mean,
            // while an empty cluster keeps its old centroid and forces another pass.
            var converged = true
            for (i in 0 until 3) {
                if (counts[i] != 0.0) {
                    for (k in 0 until 2) {
                        centroids[i][k] = sums[i][k] / counts[i]
                    }
                } else {
                    converged = false
                }
            }
            if (converged) {
                System.out.println("result = " + assignments.joinToString("\n"))
                val total = str1.toLong() + double.toLong() + n + double1.toLong() + num3
                // runFactorialDemo returns joined text, e.g. "3" + 3 + 40 gives "3340", which
                // toLong reads as one number. Text longer than a Long can hold makes toLong throw
                // NumberFormatException.
                return runFactorialDemo(str1, n).toLong() + total
            }
            // Counts, sums and assignment flags are cleared before the next pass, because each
            // pass rebuilds them from scratch.
            for (i in 0 until 3) {
                counts[i] = 0.0
            }
            for (i in 0 until 3) {
                for (k in 0 until 2) {
                    sums[i][k] = 0.0
                }
            }
            for (i in 0 until 3) {
                for (j in 0 until size) {
                    assignments[i][j] = 0
                }
            }
        }
    }

    /**
     * Returns text rather than a number: string, then int, then runFrequencyDemo's total, joined
     * together. string must parse as a Long, an Int and a Double for the calls below.
     */
    private fun runFactorialDemo(
        string: String,
        int: Int
    ): String {
        ArrayList<Int>()
        val dynamicArray = mutableListOf(1, 2, 3, 4, 5, 6)
        result = "0"
        // Alternating sum by index: even indexes add and odd indexes subtract, so 1 - 2 + 3 - 4 +
        // 5 - 6 gives "-3".
        for (i in 0 until dynamicArray.size) {
            if (i % 2 == 0) {
                result = (result.toInt() + dynamicArray[i]).toString()
            } else {
                result = (result.toInt() - dynamicArray[i]).toString()
            }
        }
        val dataMap: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out,
            "Difference between product of even and odd indexed elements = " + result) as HashMap<Char, Int>
        val input = "your_input_string"
        // Counts the characters of the fixed input into the map returned by the printing helper.
        // putNumberSum receives the current count (0 if absent), 1, the map and the character.
        for (c in input) {
            NumberMapPut.putNumberSum(dataMap.getOrDefault(c, 0), 1, dataMap, c)
        }
        val indexTable = HashMap<Int, ArrayList<Char>>()
        // Groups characters by count. The first character seen with a given count makes
        // putNewListInMap add a list under that count, and each character is then appended to its
        // count's list.
        for ((char, frequency) in dataMap) {
            if (!indexTable.containsKey(frequency)) {
                MapListInit.putNewListInMap(indexTable, frequency)
            }
            CharListAppender.appendChar(indexTable[frequency], char)
        }
        System.out.println("result = " + result)
        val a = string.toDouble()
        System.out.println(formatPower(a, 2.0,
            2.0, a, a,"Final value: "))
        result = "0"
        var result1 = 1
        // 10! is 3628800, which fits in an Int. Dividing out factors of 10 leaves 36288 after two
        // steps, so count and result are 2.
        for (result2 in 1..10) {
            result1 *= result2
        }
        var count = 0
        while ((result1 % 10) == 0) {
            result1 /= 10
            count++
        }
        result = count.toString()
        System.out.println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", count, " = ").append(result).toString())
        val time = "03:30"
        // Twelve-hour to 24-hour conversion: hour 12 becomes 0, and a "PM" suffix adds 12. "03:30"
        // has no suffix, so it is formatted back to "03:30" with two-digit padding.
        val parts = time.split(":")
        var hour = parts[0].toInt()
        val minute = parts[1].toInt()
        hour = if (hour == 12) 0 else hour
        if (time.endsWith("PM")) hour += 12
        result = "%02d:%02d".format(hour, minute)
        System.out.println("result = " + result)
        result = true.toString()
        System.out.println("result = " + result)
        val value = string.toDouble()
        // Round trip by 4: a value above 1 is multiplied by 4 and then divided by 4. Any other
        // value is divided by 4, which leaves it at 0.25 or less, and then multiplied by 4. So the
        // printed number equals value.
        val scaled = if (value > 1) {
            4 * value
        } else {
            value / 4
        }
        System.out.println(SumFormatter.formatSum(if (scaled < 1) {
            scaled * 4
        } else {
            scaled / 4
        },value,"Final value: "))
        val matrix1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )
        val matrix2 = arrayOf(
            arrayOf(9, 8, 7),
            arrayOf(6, 5, 4),
            arrayOf(3, 2, 1)
        )
        val result2d = Array(3) { IntArray(3) }
        // The two matrices hold 1 to 9 in opposite orders, so every summed cell is 10.
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                result2d[i][j] = matrix1[i][j] + matrix2[i][j]
            }
        }
        for (element in result2d) {
            for (element1 in element) {
                System.out.print(IntCharFormatter.buildIntCharString(StringBuilder(), element1, ' '))
            }
            System.out.println()
        }
        // string is parsed four ways here, so it must be whole-number text; "3.5", for example,
        // fails at toLong.
        return string + int +
        runFrequencyDemo(
        string.toLong(),
        string.toInt(),
        string.toLong(),
        string.toDouble(),
        string.toLong()
        )
    }
}
