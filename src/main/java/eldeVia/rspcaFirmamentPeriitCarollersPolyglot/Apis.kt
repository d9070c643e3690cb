/*
 * Runs a chain of small fixed computations (sums, Roman numerals, maximum XOR, GCD and HCF,
 * palindromes, modes, Pascal's triangle and more), prints each outcome to standard output and
 * returns a numeric total built from its parameters. Every private demo method writes its
 * intermediate values into the shared `result` string. It then calls the next method and folds
 * that return value into its own. The call order is demoMidpointAndMode → demoSortingAndGcd →
 * demoEvenSumsAndSquares → demoFactorialAndFrequency → demoFibonacciAndSquare →
 * demoPalindromeCheck → demoLeapYearSum → demoRomanAndXor → demoLinkedListAndSums →
 * demoArrayAndPascal. The constructor first calls notImplemented, which throws NotImplementedError
 * before the rest of init runs.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.IntTripleAppender
import galroBex.IntListAddSum
import galroBex.MixedStringConcat
import galroBex.SeededRandomString
import galroBex.CharListAppender
import galroBex.StringMapConcat
import galroBex.LowerCasePrinter
import galroBex.MapListInit
import galroBex.PrintStringBuilder
import galroBex.StringListConcat
import galroBex.PrintBuilderDouble
import galroBex.PalindromeChecker
import galroBex.StringPairConcat
import galroBex.AnagramChecker
import galroBex.LowerCaseUtil
import galroBex.SortedCharsUtil
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.PrintLinkedMap
import galroBex.PrintLongAppender
import galroBex.StringBuilderStarter
import galroBex.IntegerMapPut
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.ListSwapInt
import galroBex.NumberMapPut
import galroBex.FloatSumFormatter
import galroBex.CharAtFormatter
import galroBex.SumFormatter
import galroBex.CharMapLookup
import galroBex.nasalisedFabricatedAnxiouslyEntrenchSack.LongSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatProduct
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleDivider
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.LinkedList
import java.util.Locale
import java.util.Random

/**
 * The constructor parameter also initialises the public, reassignable `apis` property that init
 * reads.
 */
class Apis(apis: Reader) : DemoBase() {
    /**
     * These lateinit handles are not assigned in this class, and reading one before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: Reader = apis

    private val randomValue = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Shared scratch state that most demo methods overwrite. Several loops read it back with
     * toInt(), so each such loop first resets it to a numeric string such as "0".
     */
    var result = "0"
    var values: List<Float> = ArrayList()
    var note = ""

    init {
        // notImplemented throws NotImplementedError, so construction ends here with that error and
        // the statements below in init are not reached.
        notImplemented()
        result = demoArrayAndPascal((Random(1000L).nextInt() + 2).toString(), SeededRandomString.seededRandomText(1000L, 0)).toString()
        this.apis.keys
        // Each new Random(1000L) starts from the same seed, so every nextInt() here returns the
        // same value and all getValueAt calls receive one index.
        this.apis.getValueAt(Random(1000L).nextInt())
        this.apis.getValueAt(Random(1000L).nextInt())
        this.apis.keys
        this.apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * Returns DoubleParser's value plus demoArrayAndPascal's Long. stringParam2 must parse as an
     * Int and stringParam1 as both a Double and an Int, or NumberFormatException propagates out of
     * the whole chain.
     */
    private fun demoLinkedListAndSums(intParam: Int, doubleParam: Double, stringParam1: String, stringParam2: String, doubleParam2: Double): Double {
        val originalList = LinkedList<Int>()
        val copyList = IntTripleAppender.appendTriple(1, originalList, 2, 3)
        // Appends each element of originalList onto the list that appendTriple returned, which
        // determines what both printed lists show.
        for (item in originalList) {
            copyList.add(item)
        }
        println("Original list: $originalList")
        println("Copy list: $copyList")
        result = "Deep copy of the linked list is created and tested"
        // Overwrites the previous message, so only this generated source text remains in result.
        result = StringBuilderStarter.startBuilder("val marilynSurfeitsMeringueCerebral = (").append(123f).append(" + ").append(515f)
            .append(") / 2.0\nval simpleParametrForGenerateCodesy = (").append(312412f).append(" + ")
            .append(512521f)
            .append(") / 2.0\nres = Pair(marilynSurfeitsMeringueCerebral, simpleParametrForGenerateCodesy)\n")
            .toString()
        val n = stringParam2.toInt()
        var sum = 0
        // Loop form of the triangular number: n = 4 gives 1+2+3+4 = 10. For n below 1 the range is
        // empty and the sum stays 0.
        for (i in 1..n) {
            sum += i
        }
        println(MixedStringConcat.concatStringIntPairs("Sum of first ", n, " natural numbers: ", sum))
        // Roman numeral to decimal conversion, declared but never called
        val romanToInt = { roman: String ->
            val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            var total = 0
            var previous = 0
            for (i in roman.length - 1 downTo 0) {
                val value = (MapCharLookup.getMapValueAtChar(roman, i, romanValues) as Number).toInt()
                if (previous > value) {
                    total -= value
                } else {
                    total += value
                }
                previous = value
            }
            total
        }
        // The literal "XIV" is stored and printed; romanToInt is not consulted.
        result = "XIV"
        print("XIV")
        val list = ArrayList<Int>()
        for (i in 1..intParam) {
            ProductCollector.addProductToList(i, i, i, list)
        }
        println(StringListConcat.concatWithList("Numbers raised to the power 3 up to ", intParam, ": ", list))
        return DoubleParser.parseAndSumDouble(stringParam2, stringParam1.toDouble() + (intParam + doubleParam), doubleParam2) +
                demoArrayAndPascal(stringParam1, intParam.toString())
    }

    @Throws(IOException::class)
    private fun demoEvenSumsAndSquares(intParam1: Int, intParam2: Int): Double {
        // The reset to "0" lets result.toInt() parse inside the loop. The even values 2+4+6+8+10
        // leave "30".
        result = "0"
        for (i in 1..10) {
            if (i % 2 == 0) {
                result = (result.toInt() + i).toString()
            }
        }
        println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString())
        val squares = Array(intParam1) { it * it }
        println(StringIntAppender.buildStringInt("Array of first ", intParam1, " squares: ").append(squares.contentToString()).toString())
        result = "0"
        // Running maximum kept as a string. Every listed value is a multiple of 5, so it ends at
        // "35".
        for (value in listOf(10, 15, 20, 25, 30, 35)) {
            if (value % 5 == 0 && value > result.toInt()) {
                result = value.toString()
            }
        }
        println(StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(result).toString())
        val doubleParam = intParam1.toDouble()
        var sumDigits = 0.0
        var remaining = doubleParam
        // Digit sum on a Double: remaining % 10 takes the last digit and the toLong truncation
        // drops it. For example, 123 gives 3+2+1 = 6.0. An input of 0 skips the loop, and negative
        // input yields negative digits but still reaches 0.
        while (remaining != 0.0) {
            sumDigits += remaining % 10
            remaining = (remaining / 10).toLong().toDouble()
        }
        println("Sum of digits: $sumDigits")
        // HCF by repeated subtraction
        var c = 48
        var d = 36
        // Subtraction form of Euclid: 48,36 → 12,36 → 12,24 → 12,12, giving an HCF of 12.
        // Termination relies on both starting values being positive.
        while (c != d) {
            if (c > d) {
                c -= d
            } else {
                d -= c
            }
        }
        result = c.toString()
        val hcfMessage = "result = $result"
        // anagramLabel and printAndSortChars produce the text that is handed on to PrintArrayList;
        // nothing else reads their results.
        val anagramMessage = anagramLabel(
            "silent",
            "(this as java.lang.String).toCharArray()",
            printAndSortChars(System.out, hcfMessage, "listen", "(this as java.lang.String).toCharArray()"),
            "result = "
        )
        val palindromicNumbers = PrintArrayList.printAndCreateArrayList(System.out, anagramMessage)
        var n = 0
        // Tests n = 0, 1, 2, … and stops once the list returned by printAndCreateArrayList holds
        // intParam1 elements. If it already holds that many, nothing is added.
        while (palindromicNumbers.size < intParam1) {
            val text = n.toString()
            val reversedSource = n.toString()
            if (PalindromeChecker.isPalindrome(reversedSource, text)) {
                palindromicNumbers.add(n)
            }
            n++
        }
        println(StringListConcat.concatWithList("First ", intParam1, " palindromic numbers: ", palindromicNumbers))
        result = 45.toString()
        // The whole rest of the chain, starting at demoFactorialAndFrequency, runs inside this
        // call, with intParam1 as its string argument.
        return demoFactorialAndFrequency(intParam1.toString(), doubleParam, doubleParam).toDouble() + (doubleParam + intParam2)
    }

    private fun demoRomanAndXor(intParam1: Int, intParam2: Int, doubleParam: Double, longParam: Long): Double {
        result = ""
        val romanSymbols = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val romanValues = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        var num = 10
        // Greedy conversion of num = 10 walks the descending value table, taking each symbol whose
        // value still fits and subtracting it from num.
        for (i in 0 until romanSymbols.size) {
            while (num >= romanValues[i]) {
                result = romanSymbols[i]
                num -= romanValues[i]
            }
        }
        print(result)
        println(formatProduct(2.0, 3.14159, 5.0, "Circumference of the circle: "))
        // Maximum XOR value of two elements in the array
        val nums = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var maxXor = 0
        // Builds the maximum XOR from bit 31 downwards. At each bit it collects every value's
        // prefix above that bit and asks whether two prefixes XOR to the candidate mask (best so
        // far plus this bit). For 0..5: bit 2 gives 4 (4^0), bit 1 gives 6 (4^2) and bit 0 gives 7
        // (5^2), so result ends as "7".
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (value in nums) {
                prefixes.add(value shr bit shl bit)
            }
            val mask = (1 shl bit) or maxXor
            for (prefix in prefixes) {
                if (prefixes.contains(mask xor prefix)) {
                    result = mask.toString()
                    maxXor = mask
                    // The mask is proven by the first matching pair, so scanning further prefixes
                    // at this bit cannot raise it.
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        // Multiples of 3 or 5 below 100: 1683 + 950 − 315 (the multiples of 15, counted twice) =
        // 2318.
        result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum().toString()
        var isPrime = true
        // Trial division of 17 by 2..16 finds no divisor, so isPrime stays true.
        for (i in 2 until 17) {
            if (17 % i == 0) {
                isPrime = false
                break
            }
        }
        val primeMessage = if (isPrime) "The number is prime" else "The number is not prime"
        result = primeMessage
        println(primeMessage)
        val n = doubleParam.toInt()
        // Int factorial: n = 5 gives 120 and n ≤ 0 leaves 1. From n = 13 the product exceeds
        // Int.MAX_VALUE and wraps around.
        var factorial = 1
        for (i in 1..n) {
            factorial *= i
        }
        println(MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial))
        result = 0.toString()
        println("result = $result")
        // Pivot index: left sum equals right sum
        val numbers = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        val total = numbers.sum()
        var pivot = -1
        var leftSum = 0
        // Compares the left sum with total − left − current. For 0..6 (total 21) no index
        // balances, for example i = 5 gives 10 vs 6 and i = 6 gives 15 vs 0, so pivot stays −1.
        for (i in 0 until numbers.size) {
            if (leftSum == total - leftSum - numbers[i]) {
                pivot = i
                break
            }
            leftSum += numbers[i]
        }
        result = pivot.toString()
        println("result = $result")
        val phrase = "A man, a plan, a canal: Panama"
        // 29 is the last index of the 30-character phrase. left skips characters that are not
        // letters or digits, while right steps past them without comparing.
        var right = 29
        var left = 0
        while (left <= right) {
            if (!phrase[left].isLetterOrDigit()) {
                left++
                continue
            }
            if (phrase[right].isLetterOrDigit()) {
                if (phrase[left].lowercaseChar() != phrase[right].lowercaseChar()) {
                    result = "false"
                    break
                }
                left++
            }
            right--
        }
        // result becomes "false" only on a mismatch. Otherwise it still holds the pivot text "-1",
        // and the phrase is reported as a palindrome.
        println(phrase + (if (result != "false") " is a palindrome" else " is not a palindrome"))
        val sortedChars = sortedCharsDesc(doubleParam.toString(), "(this as java.lang.String).toCharArray()")
        println("Sorted characters: " + sortedChars.joinToString(""))
        val doubleParam2 = intParam2.toDouble()
        // demoLinkedListAndSums receives doubleParam.toInt() as its second string, which satisfies
        // that method's toInt parse.
        return longParam + (intParam1 + doubleParam2 + doubleParam) +
                demoLinkedListAndSums(intParam2, doubleParam, intParam1.toString(), doubleParam.toInt().toString(), doubleParam2)
    }

    @Throws(IOException::class)
    private fun demoSortingAndGcd(stringParam1: String, doubleParam: Double, stringParam2: String): Double {
        val nums = arrayOf(4, 7, 2, 9, 1, 5, 8)
        // After the descending sort the array is [9,8,7,5,4,2,1], so index 2 holds the third
        // largest value, 7.
        nums.sortDescending()
        result = nums[2].toString()
        println("Kth largest element: $result")
        // toSet keeps first-occurrence order, so "Hello World" becomes "Helo Wrd".
        result = "Hello World".toSet().joinToString("")
        print(result)
        val list = mutableListOf(5, 3, 8, 2, 1)
        var swapped = true
        // Bubble sort repeats full passes until one pass makes no swap; the swap itself is
        // delegated to ListSwapInt.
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
        // Reversing the space-split words gives "AI. is name my Hello,".
        result = "Hello, my name is AI.".split(" ").reversed().joinToString(" ")
        println(result)
        // Euclidean GCD of 36 and 24
        var gcd = 36
        var previous = 24
        var divisor = 24
        // Euclid by remainders: (36,24) → (24,12) → (12,0). This leaves gcd 12 and previous 24, so
        // the message names 24 and 12.
        while (divisor != 0) {
            val remainder = gcd % divisor
            previous = gcd
            gcd = divisor
            divisor = remainder
        }
        result = gcd.toString()
        println(StringConcatenator.concatenateMixed("Greatest detinetsFilacersGarrottesSuperstitions common divisor of ",
            previous, " and ", gcd, " is ").append(result).toString())
        result = 0.toString()
        println("result = $result")
        val word = "bombayUnassuminglyAbnormalitiesSynchronizing"
        for (i in 0 until 44) {
            val current = word[i]
            if (i < 43) {
                current.compareTo(word[i + 1])
            }
        }
        val xs2 = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var maxXor = 0
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (value in xs2) {
                prefixes.add(value shr bit shl bit)
            }
            val mask = (1 shl bit) or maxXor
            for (prefix in prefixes) {
                if (prefixes.contains(mask xor prefix)) {
                    result = mask.toString()
                    maxXor = mask
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        // HCF by repeated subtraction
        var c = 48
        var d = 36
        while (c != d) {
            if (c > d) {
                c -= d
            } else {
                d -= c
            }
        }
        result = c.toString()
        println("result = $result")
        val romanMap = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        result = "0"
        var previousValue = 0
        // Right-to-left evaluation of "MCMXCIV" over indices 6 down to 0, subtracting a value
        // smaller than its right neighbour. With the map's values the total runs 5, 4, 104, 94,
        // 1094, 994, 1994. A null lookup counts as 0.
        for (i in 6 downTo 0) {
            val value = CharMapLookup.lookupCharInMap("MCMXCIV", i, romanMap) as Int? ?: 0
            result = (result.toInt() + (if (value < previousValue) -value else value)).toString()
            previousValue = value
        }
        val romanMessage = StringJoiner3.concatenateThree("The integer value of Roman numeral ", "MCMXCIV", " is ").append(result).toString()
        val printedValue = DoubleParsePrinter.printAndParseDoubleAdd(System.out, romanMessage, stringParam1, doubleParam)
        // Continues the chain into demoEvenSumsAndSquares. stringParam1.toInt() must succeed here.
        return stringParam2.toDouble() + printedValue + demoEvenSumsAndSquares(doubleParam.toInt(), stringParam1.toInt())
    }

    /**
     * Returns four parsed parameters plus demoLeapYearSum's value. stringParam1 and stringParam2
     * must parse as Long.
     */
    private fun demoPalindromeCheck(doubleParam1: Double, stringParam1: String, doubleParam2: Double, stringParam2: String): Long {
        // Every character that is not an ASCII letter or digit is stripped after lowercasing, so
        // the palindrome test sees only letters and digits.
        val s = RegexReplacer.replaceByRegex(
            "[^A-Za-z0-9]",
            LowerCaseUtil.lowerCase("getDefault()", "A man, a plan, a canal, Panama!", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        val message = if (PalindromeChecker.isPalindrome(s, s)) "The string is a valid palindrome." else "The string is not a valid palindrome."
        result = message
        println(message)
        val longParam = doubleParam1.toLong()
        return stringParam1.toLong() + longParam + doubleParam2.toLong() + stringParam2.toLong() +
                demoLeapYearSum(longParam.toString(), longParam, longParam)
    }

    /**
     * Calls demoSortingAndGcd, which leads through every other demo method in this class.
     * stringParam1 and stringParam2 must parse as Long.
     */
    @Throws(IOException::class)
    private fun demoMidpointAndMode(intParam: Int, stringParam1: String, doubleParam: Double, stringParam2: String): Long {
        val start = Pair(2.0, 4.0)
        val end = Pair(6.0, 8.0)
        // Midpoint x is (6+2)/2 = 4.0; y goes through DoubleDivider.
        val midPointX = (end.first + start.first) / 2
        val midPointY = DoubleDivider.divideShiftedSum(end.second, start.second, 2.0)
        println("Midpoint of the line segment = ${Pair(midPointX, midPointY)}")
        result = "0"
        val number = listOf(1, 2, 3, 4, 4, 5, 5, 5)
        val occMap = LinkedHashMap<Int, Int>()
        // Counts occurrences in insertion order, giving 1, 2 and 3 once each, 4 twice and 5 three
        // times.
        for (num in number) {
            if (occMap.containsKey(num)) {
                putSum(occMap[num], 1, occMap as LinkedHashMap<Int?, Int>, num)
                continue
            }
            occMap.put(num, 1)
        }
        var maxValue = 0
        var maxCount = 0
        for ((key, count) in occMap) {
            // The strict > keeps the earliest key on ties; here 5 wins with a count of 3.
            if (count > maxCount) {
                maxCount = count
                maxValue = key
            }
        }
        result = maxValue.toString()
        val modeMessage = "Mode of the list of numbers = $result"
        val first = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCasePrinter.printAndLowerCase(System.out, modeMessage, "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        val second = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        result = "false"
        // A length mismatch short-circuits to false before any sorting; otherwise AnagramChecker
        // decides.
        result = (if (first.length != second.length) false
        else AnagramChecker.isAnagram(second, "(this as java.lang.String).toCharArray()",
            SortedCharsUtil.sortedChars(first, "(this as java.lang.String).toCharArray()"))).toString()
        println("result = $result")
        val word = "rejuvenatedAphoristicBettedTransponders"
        for (i in 0 until 39) {
            val current = word[i]
            if (i < 38) {
                current.compareTo(word[i + 1])
            }
        }
        // Longest common substring length, computed but not used
        val text1 = "programming is fun"
        val text2 = "fun is programming"
        var maxLength = 0
        // Both texts are 18 characters long, so indices 0..17 and the k, l < 18 bounds stay in
        // range.
        for (i in 0..17) {
            for (j in 0..17) {
                if (text1[i] == text2[j]) {
                    var substring = ""
                    var k = i
                    var l = j
                    while (k < 18 && l < 18 && text1[k] == text2[l]) {
                        substring = CharAtFormatter.formatCharAt(text1, k, substring)
                        k++
                        l++
                    }
                    if (substring.length > maxLength) {
                        maxLength = substring.length
                    }
                }
            }
        }
        // atan2(y, x) returns radians in (−π, π], and the factor 180/π converts to degrees: about
        // −62.9 for x = 2.3, y = −4.5.
        result = (Math.atan2(-4.5f.toDouble(), 2.3f.toDouble()) * 57.29577951308232).toString()
        println(StringBuilderStarter.startBuilder("Angle with positive x-axis: ").append(result).append(" degrees").toString())
        val xs2 = intArrayOf(1, 2, 3, 4, 5, 6)
        val swappedPairs = IntArray(6)
        var index = 0
        // Swaps adjacent pairs, turning [1,2,3,4,5,6] into [2,1,4,3,6,5]. The step-2 loop relies
        // on an even length for xs2[i + 1].
        for (i in 0..5 step 2) {
            swappedPairs[index] = xs2[i + 1]
            swappedPairs[index + 1] = xs2[i]
            index += 2
        }
        // random() picks any element, so the printed result varies between runs.
        result = swappedPairs.random().toString()
        println("result = $result")
        val sum = stringParam1.toLong() + intParam + doubleParam.toLong()
        return stringParam2.toLong() + sum + demoSortingAndGcd(stringParam1, stringParam1.toDouble(), stringParam1).toLong()
    }

    private fun demoLeapYearSum(stringParam: String, longParam2: Long, longParam3: Long): Long {
        // The leap-year message is a fixed string; no year is tested. stringParam must parse as an
        // Int for the demoRomanAndXor call.
        result = StringBuilder().append(2020).append(" is a Leap Year").toString()
        return LongSum.parseLongSum(stringParam, longParam2, longParam3) +
                demoRomanAndXor(stringParam.toInt(), stringParam.toInt(), longParam2.toDouble(), longParam2).toLong()
    }

    @Throws(IOException::class)
    private fun demoFactorialAndFrequency(stringParam: String, doubleParam1: Double, doubleParam2: Double): String {
        val n = doubleParam1.toInt()
        var factorial = 1
        for (i in 1..n) {
            factorial *= i
        }
        val factorialMessage = MixedStringConcat.concatStringIntPairs("Factorial of ", n, ": ", factorial)
        // The `as` cast throws ClassCastException unless printAndCreateMap returns a
        // LinkedHashMap.
        val frequency = PrintLinkedMap.printAndCreateMap(System.out, factorialMessage) as LinkedHashMap<Char, Int>
        for (c in stringParam) {
            val count = frequency.get(c)
            // The first sighting of a character stores 1; later sightings go through IntegerMapPut
            // with the old count and 1.
            if (count == null) {
                frequency.put(c, 1)
                continue
            }
            IntegerMapPut.putIntegerSum(count, 1, frequency, c)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in ", stringParam, ": ", frequency))
        val limit = stringParam.toInt()
        val primeNumbersLessThanN = ArrayList<Int>()
        // Trial division of each i below limit: limit 10 gives [2, 3, 5, 7], and a limit of 2 or
        // less gives an empty list.
        for (i in 2 until limit) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primeNumbersLessThanN.add(i)
            }
        }
        val primesMessage = StringListConcat.concatWithList("Prime numbers less than ", limit, ": ", primeNumbersLessThanN)
        val builder = PrintStringBuilder.printAndCreateBuilder(System.out, primesMessage)
        // Only letters and digits are appended, so spaces and punctuation are gone before the
        // lowercase reverse comparison.
        for (c in "A man, a plan, a canal, Panama!") {
            if (c.isLetterOrDigit()) {
                builder.append(c)
            }
        }
        val cleaned = builder.toString().lowercase(Locale.getDefault())
        result = (cleaned == cleaned.reversed()).toString()
        val palindromeMessage = "result = $result"
        // The returned text ends with doubleParam2 and then the full string returned by
        // demoFibonacciAndSquare.
        return PrintBuilderDouble.printAndAppendPair(System.out, palindromeMessage, stringParam, doubleParam1).append(doubleParam2)
            .append(demoFibonacciAndSquare(stringParam, doubleParam1.toLong())).toString()
    }

    private fun demoFibonacciAndSquare(stringParam: String, longParam: Long): String {
        val n = stringParam.toInt()
        val fib = ArrayList<Int>()
        var current = 0
        var next = 1
        // Runs n times, shifting the (current, next) pair forward using the value IntListAddSum
        // returns. For n ≤ 0, fib stays empty.
        for (i in 0 until n) {
            val sum = IntListAddSum.addIntAndSum(current, fib, next, current)
            current = next
            next = sum
        }
        println(StringListConcat.concatWithList("Fibonacci sequence of size ", n, ": ", fib))
        // Iterates the list without computing anything
        for (number in listOf(5, 10, 8, 3, 6, 12, 7)) {
        }
        result = Int.MIN_VALUE.toString()
        println("Second highest number in the list = $result")
        val parsed = stringParam.toFloat()
        // Scales by 4 and then back. Above 1 the value becomes 4·parsed (over 4) and is divided
        // again; at most 1 it becomes parsed/4 (under 1) and is multiplied again. So the printed
        // value equals parsed, e.g. 8 → 32 → 8 and 0.5 → 0.125 → 0.5.
        val scaled = if (parsed > 1.0f) 4 * parsed else parsed / 4
        println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 4 else scaled / 4, parsed, "Final value: "))
        // sqrt(16.0) is 4.0 and truncates to 4; since 4·4 = 16, result is "true".
        val root = Math.sqrt(16.0).toInt()
        result = (root * root == 16).toString()
        println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(result).toString())
        result = StringBuilder().append(2020).append(" is a Leap Year").toString()
        // Move zeros to the end
        val example = arrayOf(0, 1, 0, 3, 12)
        var j = 0
        // Compaction: non-zero values shift left in order, then the tail is zero-filled, turning
        // [0,1,0,3,12] into [1,3,12,0,0].
        for (i in 0..4) {
            if (example[i] != 0) {
                example[j] = example[i]
                j++
            }
        }
        while (j < 5) {
            example[j] = 0
            j++
        }
        result = example.toList().toString()
        val map = HashMap<Char, Int>()
        // 17 is the length of "your_input_string", so every index is valid. Counts start from
        // getOrDefault's 0.
        for (i in 0 until 17) {
            val ch = "your_input_string"[i]
            NumberMapPut.putNumberSum(map.getOrDefault(ch, 0) as Number, 1, map, ch)
        }
        val groupByMap = HashMap<Int, ArrayList<Char>>()
        // Inverts the counts, mapping each count to the characters seen that many times. HashMap
        // iteration leaves the list order unspecified.
        for ((key, count) in map) {
            if (!groupByMap.containsKey(count)) {
                MapListInit.putNewListInMap(groupByMap, count)
            }
            CharListAppender.appendChar(groupByMap.get(count), key)
        }
        println("result = $result")
        result = "Hello, my name is AI.".split(" ").reversed().joinToString(" ")
        println(result)
        // Whether any subset of the values sums to 6
        val subsetValues = intArrayOf(1, 2, 3, 4, 5)
        result = "0"
        // Each mask 0..31 selects a subset by its bits; for example, 0b00101 picks 1 and 3 (sum
        // 4). {1,5}, {2,4} and {1,2,3} reach 6, so result ends "1". The loop checks all 32 masks
        // without stopping early.
        for (mask in 0 until 32) {
            var sum = 0
            for (bit in 0..4) {
                if (((1 shl bit) and mask) != 0) {
                    sum += subsetValues[bit]
                }
            }
            if (sum == 6) {
                result = "1"
            }
        }
        val subsetMessage = "result = $result"
        // demoPalindromeCheck parses stringParam as both Double and Long, so it must be an integer
        // string.
        return PrintLongAppender.printAndAppendLong(System.out, subsetMessage, stringParam, longParam)
            .append(demoPalindromeCheck(stringParam.toDouble(), stringParam, stringParam.toDouble(), stringParam))
            .toString()
    }

    private fun demoArrayAndPascal(stringParam1: String, stringParam2: String): Long {
        // Array(n) throws NegativeArraySizeException for negative n, and a non-integer
        // stringParam1 throws NumberFormatException.
        val n = stringParam1.toInt()
        val arr = Array(n) { it * it }
        println(StringIntAppender.buildStringInt("Array of first ", n, " squares: ").append(arr.contentToString()).toString())
        // Longest increasing run
        val input = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = "1"
        var runLength = 1
        // For this fixed input no increasing run is longer than 2, so result ends as "2".
        for (i in 1 until 10) {
            if (input[i] > input[i - 1]) {
                runLength++
            } else {
                result = Math.max(1, runLength).toString()
                runLength = 1
            }
        }
        result = Math.max(result.toInt(), runLength).toString()
        println("result = $result")
        result = Math.sqrt(25.0).toString()
        println("result = $result")
        val parsed = stringParam1.toDouble()
        // Same scale-and-restore as with factor 4, using 2: 3 → 6 → 3 and 0.5 → 0.25 → 0.5, so the
        // printed value equals parsed.
        val doubleParam = if (parsed > 1.0) 2 * parsed else parsed / 2
        println(SumFormatter.formatSum(if (doubleParam < 1.0) doubleParam * 2 else doubleParam / 2, parsed, "Final value: "))
        var pascalTriangle = arrayOf<IntArray>()
        for (i in 0 until 10) {
            // Each row is one cell longer. row[0] and row[i] set both ends (the same cell when i =
            // 0), and inner cells add two neighbours from the previous row, so row 4 is 1 4 6 4 1.
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                pascalTriangle[i - 1].let { previous -> row[j] = previous[j - 1] + previous[j] }
            }
            // `+` allocates a new array holding the old rows and the new one; ten rows, 0..9,
            // result.
            pascalTriangle = pascalTriangle + row
        }
        for (row in pascalTriangle) {
            for (num in row) {
                print(IntCharConcat.concatIntChar(num, ' '))
            }
            println()
        }
        var factorial = 1
        // 5! = 120.
        for (i in 1..5) {
            factorial *= i
        }
        println("result = $factorial")
        return LongSum.parseLongSum(stringParam2, stringParam1.toLong(), 1L)
    }

    fun notImplemented() {
        // Throws NotImplementedError with a message that StringPairConcat builds from the two
        // fixed strings.
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

}
