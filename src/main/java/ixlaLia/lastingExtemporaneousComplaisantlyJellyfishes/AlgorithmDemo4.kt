/*
 * Runs a fixed chain of small numeric, string, array and bit-manipulation exercises and prints
 * each outcome to standard output. The private run methods form one call chain: runSortDemos calls
 * runNumberDemos, which calls runRomanDemos, then runSubarrayDemos, runStringDemos, reverseBits,
 * runRpnDemos, runSubstringDemos, runSetDemos and finally runMatrixDemos. Each caller folds the
 * value returned by the next call into its own return value. All of them share the mutable result
 * field, which each exercise overwrites in turn, and the floatList buffer. runMatrixDemos grows
 * floatList to nine entries, while runRomanDemos only overwrites existing ones, so that buffer
 * must already hold nine elements before runRomanDemos runs. The init block calls runMatrixDemos
 * directly with values seeded from 1000 and stores the length of its text in result.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import galroBex.CharDigitSum.addCharDigit
import galroBex.StringMapPut.putStringNumberSum
import galroBex.ProductQuotientAdder.addProductQuotient
import galroBex.CharAtFormatter.formatCharAt
import galroBex.CharPrefixAppender.appendCharPrefix
import galroBex.FourStringConcat.concatFourStrings
import galroBex.MixedQuadConcat.concatQuad
import galroBex.StringConcatenator.concatWithInt
import galroBex.StringListConcat.concatWithList
import galroBex.StringSetConcat.concatWithSet
import galroBex.FloatFormulaFormatter.formatFormula
import galroBex.SumFormatter.formatSum
import galroBex.FloatSumFormatter.formatSum
import galroBex.MixedStringConcat.concatStringIntPairs
import galroBex.IntArrayIntersector.intersectArrays
import galroBex.AnagramChecker.isAnagram
import galroBex.PalindromeChecker.isPalindrome
import galroBex.CharMapLookup.lookupCharInMap
import galroBex.LowerCaseUtil.lowerCase
import galroBex.PrintDoubleBuilder.printAndAppendDouble
import galroBex.PrintBuilderDouble.printAndAppendPair
import galroBex.PrintLinkedMap.printAndCreateMap
import galroBex.LowerCasePrinter.printAndLowerCase
import galroBex.PrintStringBuilder.printAndCreateBuilder
import galroBex.PrintArrayList.printAndCreateArrayList
import galroBex.CharMapPut.putCharAndReturn
import galroBex.RegexReplacer.replaceByRegex
import galroBex.SeededRandomInt.seededRandomInt
import galroBex.SeededRandomOffset.seededRandomPlus
import galroBex.SeededRandomString.seededRandomText
import galroBex.SortedCharsUtil.sortedChars
import galroBex.FormulaFormatter.formatSqrtFormula
import galroBex.StringIntAppender.buildStringInt
import galroBex.ListSwapDouble.swapAndSetDouble
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder.addCharAndSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector.addProductToList
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler.cosineScaledOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor.sineSubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter.buildIntCharString
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser.parseAndSumDouble
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry.putNewListForChar
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum.parseAndAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger.printAndEntries
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter.printAndParseIntAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexSplitter.printAndSplit
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter.putSumInCharMap
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter.printAndParseDoubleAdd
import galroBex.ListSwapInt.swapAndSetInt
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder.addTwoInts
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector.addDigitAndSum
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat.concatCharStringInt
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd.getFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.createMap
import galroBex.jemmiedRevellingHubbyCapillarity.sqrtLabel
import galroBex.overdoseVantagePrangSize.StringEqualityChecker.compare

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random
import java.util.Stack

import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class AlgorithmDemo4 constructor(
    apis: RequestBuilder
) : DemoBase() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: RequestBuilder = apis

    fun notImplemented() {
        TODO("Not yet implemented")
    }
    
    private fun runNumberDemos(n: Int, nText: String, seed: Long): Double {
        val limit = nText.toInt()
        val listResult = ArrayList<Int>()

        for (i in 1..limit) {
            addProductToList(i, i, i, listResult)
        }

        println(concatWithList("Numbers raised to the power 3 up to ", limit, ": ", listResult))

        val numbers = arrayOf(1, 5, 3, 9, 2, 7)
        // The array is a non-empty literal, so maxOrNull never returns null and the !! on the next
        // line holds: 9 - 1 gives 8, stored as 8.0.
        val diff = numbers.maxOrNull()?.minus(numbers.minOrNull() ?: 0)
        result = diff!!.toDouble()
        println("Difference between largest and smallest elements: $result")

        val num = 17
        var isPrime = true
        // Trial division stops at the first divisor; 17 has none in 2..16, so isPrime stays true.
        for (i in 2 until num) {
            if (num % i == 0) {
                isPrime = false
                break
            }
        }
        println(if (isPrime) "The number is prime" else "The number is not prime")

        val triangularNumbers = ArrayList<Int>()
        for (i in 1..n) {
            addProductQuotient(i, (i + 1), 2, triangularNumbers)
        }

        println(concatWithList("Triangular numbers up to ", n, ": ", triangularNumbers))

        val parsedText = nText.toDouble()
        val base = 2.0
        println(formatPower(parsedText, base, 2.0, parsedText, parsedText, "Final value: "))

        val arr = listOf(4, 2, 5, 9, 7, 3, 10)
        // lis[i] holds the length of the longest strictly increasing subsequence ending at arr[i];
        // every entry starts at 1 because a single element is such a subsequence.
        val lis = IntArray(arr.size) { 1 }
        // result starts at 1.0 and only grows inside the improvement branch. For 4,2,5,9,7,3,10
        // the table ends as 1,1,2,3,3,2,4, so result ends at 4.0.
        result = 1.0
        for (i in 1 until arr.size) {
            for (j in 0 until i) {
                if (arr[j] < arr[i] && lis[i] < lis[j] + 1) {
                    lis[i] = lis[j] + 1
                    if (result.toInt() < lis[i]) {
                        result = lis[i].toDouble()
                    }
                }
            }
        }

        val lisText = "The length of the longest increasing subsequence is $result"
        // The helper's return is cast to LinkedHashMap; the cast throws ClassCastException for any
        // other map class, and the generic types are not checked at runtime.
        val charCountMap: LinkedHashMap<Char, Int> = printAndCreateMap(System.out, lisText) as LinkedHashMap<Char, Int>
        val str = "Hello, World!"
        for (ch in str) {
            // The current count for ch, or 0 for a character not yet in the map, is passed
            // together with the increment 1.
            putSumInCharMap(charCountMap.getOrDefault(ch, 0), 1, charCountMap, ch)
        }

        // A missing 'o' key yields 0.0 instead of null.
        result = charCountMap['o']?.toDouble() ?: 0.0

        val entries: Iterator<Map.Entry<Char, Int>> =
            printAndEntries(System.out, "Occurrences of each character in the string:", charCountMap) as Iterator<Map.Entry<Char, Int>>
        while (entries.hasNext()) {
            val entry = entries.next()
            println(concatCharStringInt(entry.key, " : ", entry.value))
        }

        val list = listOf(1, 2, 3, 4, 5)
        result = (list.sum() / list.size).toDouble()
        println("result = $result")

        var reversed = ""
        // The index runs from the last character down to 0, so each character is handed to
        // formatCharAt in reverse order.
        for (i in str.length - 1 downTo 0) {
            reversed = formatCharAt(str, i, reversed)
        }
        println("result = $reversed")

        val nDouble = n.toDouble()
        val formula = formatSqrtFormula(nDouble, base, nDouble, nDouble, "Final value: ")
        // seed is a Long and is widened to Double when it is added to the helper's Double result.
        val labelValue = printAndParseDoubleAdd(System.out, formula, nText, nDouble) + seed

        return runRomanDemos(nText, nText.toDouble(), nText.toInt(), n.toString()).toDouble() + labelValue
    }

    private fun runStringDemos(seed: Long, headerValue: Double, s1: String, s2: String, d1: Double): Double {
        val seedString = seed.toString()

        var reversedNumberString = ""
        for (char in seedString) {
            // A fresh StringBuilder is passed on every iteration, so no builder state carries over
            // between characters.
            reversedNumberString = appendCharPrefix(char, StringBuilder(), reversedNumberString)
        }
        val reversedNumberText = concatFourStrings("Reversed string of ", seedString, ": ", reversedNumberString)
        val charCountMap: LinkedHashMap<Char, Int> = printAndCreateMap(System.out, reversedNumberText) as LinkedHashMap<Char, Int>
        val str = "Hello, World!"

        for (ch in str) {
            putSumInCharMap(charCountMap.getOrDefault(ch, 0), 1, charCountMap, ch)
        }

        result = charCountMap['o']?.toDouble() ?: 0.0

        val entries: Iterator<Map.Entry<Char, Int>> =
            printAndEntries(System.out, "Occurrences of each character in the string:", charCountMap) as Iterator<Map.Entry<Char, Int>>
        while (entries.hasNext()) {
            val entry = entries.next()
            println(concatCharStringInt(entry.key, " : ", entry.value))
        }

        // toInt keeps only the low 32 bits of the Long seed.
        val seedInt = seed.toInt()
        val scaledSeed = if (seedInt > 100) {
            seedInt * 2
        } else {
            seedInt * 3
        }

        val finalValueText = concatSum(if (scaledSeed < 200) scaledSeed * 2 else scaledSeed / 2, seedInt, "Final value: ")
        val inputText = "Write a program to count the number of occurrences of each word in a given text."
        val delimiters = "\\s+"

        // The whitespace regex, the input sentence and limit 0 are handed to the helper, whose
        // return is cast to List<String>.
        val words: List<String> = printAndSplit(System.out, finalValueText, delimiters, inputText, 0) as List<String>

        val wordCountMap = LinkedHashMap<String, Int>()
        for (word in words) {
            putStringNumberSum(wordCountMap.getOrDefault(word, 0), 1, wordCountMap, word)
        }

        // sortedByDescending is stable, so words with equal counts keep the first-seen order of
        // the LinkedHashMap.
        val sortedWordCounts = wordCountMap.toList().sortedByDescending { it.second }
        println("Word count:")
        for ((word, count) in sortedWordCounts) {
            println(concatWithInt(word, ": ", count))
        }

        val floatSeed = s2.toFloat()
        val floatRanSeed = if (floatSeed > 1.0f) {
            2 * floatSeed
        } else {
            floatSeed / 2
        }

        val highText = printAndLowerCase(
            System.out,
            formatSum(if (floatRanSeed < 1.0f) floatRanSeed * 2 else floatRanSeed / 2, floatSeed, "Final value: "),
            "getDefault()",
            "level",
            "(this as java.lang.String).toLowerCase(locale)"
        )

        val lastText = "Given string is a palindrome"
        val secondText = "Given string is not a palindrome"
        val finalText: String = if (isPalindrome(highText, highText)) {
            lastText
        } else {
            secondText
        }

        println(finalText)

        result = headerValue
        // toInt truncates toward zero, so -0.5 becomes 0 and keeps result at -0.5, while -2.7
        // becomes -2 and sets result to -1.0.
        val headerInt = headerValue.toInt()
        if (headerInt < 0) {
            result = -1.0
        }

        val finalResult = "Absolute value of the number = $result"
        // The pattern \s with an empty replacement is passed, so both texts are compared with
        // their whitespace removed.
        val first = replaceByRegex(
            "\\s",
            printAndLowerCase(System.out, finalResult, "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        val second = replaceByRegex("\\s", lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")
        result = 0.0
        // Texts of different lengths short-circuit to false, so isAnagram only runs on
        // equal-length strings.
        val anagramText = (if (first.length != second.length) {
            false
        } else {
            isAnagram(second, "(this as java.lang.String).toCharArray()", sortedChars(first, "(this as java.lang.String).toCharArray()"))
        }).toString()

        println("result = $anagramText")

        val setString = LinkedHashSet<Int>()
        // Each draw lies in 0 until headerInt, and only headerInt distinct values exist there, so
        // the loop ends only once every value from 0 to headerInt - 1 has been drawn. A headerInt
        // of 0 or less skips the loop.
        while (setString.size < headerInt) {
            setString.add((Math.random() * headerInt).toInt())
        }

        val foldBuilder = printAndCreateBuilder(System.out, concatWithSet("Set of ", headerInt, " random numbers: ", setString))

        val foldText = "A man, a plan, a canal, Panama!"
        // Only letters and digits of the sentence are appended, and they are then lowercased with
        // the default locale, so spaces, commas and the exclamation mark are dropped.
        for (char in foldText) {
            if (char.isLetterOrDigit()) {
                foldBuilder.append(char)
            }
        }
        val foldString = foldBuilder.toString().lowercase(Locale.getDefault())

        result = compare(foldString, foldString)

        println("result = $result")

        // The Long seed is widened to Double inside the parentheses, and the Long from reverseBits
        // is widened again when it is added to the Double sum.
        return parseAndSumDouble(s2, s1.toDouble() + (seed + headerValue), d1) + reverseBits(headerValue, seed)
    }

    /**
     * Builds the bit-reversal of d1.toInt() by shifting the lowest bit of num into reversed on
     * each pass. For example, 13 (1101) becomes 11 (1011) and 6 (110) becomes 3 (011). Zero or
     * negative input skips the loop and prints 0.
     */
    private fun reverseBits(d1: Double, seed: Long): Long {
        var reversed = 0
        var num = d1.toInt()
        while (num > 0) {
            reversed = (reversed shl 1) or (num and 1)
            num = num shr 1
        }
        println("Reversed binary representation: $reversed")
        val whole = d1.toLong()
        // The truncated whole part of d1 is used both as a summand and as the seed handed down to
        // runRpnDemos.
        return seed + whole + runRpnDemos(whole, d1)
    }

    private fun runMatrixDemos(d1: Double, d3: Double, s1: String): String {
        val colors = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var zeros = 0
        var ones = 0
        var twos = 0
        // The nine-element colour array holds three of each value, so zeros, ones and twos each
        // end at 3.
        for (color in colors) {
            when (color) {
                0 -> zeros++
                1 -> ones++
                2 -> twos++
            }
        }
        // floatList is padded with zeros up to the total count but never shrunk, so entries beyond
        // index 8 from earlier use stay untouched. The three loops then write 0, 0, 0, 1, 1, 1, 2,
        // 2, 2 into the first nine slots.
        while (floatList.size < zeros + ones + twos) floatList.add(0.0f)
        for (i in 0 until zeros) {
            floatList[i] = 0.0f
        }
        for (i in zeros until zeros + ones) {
            floatList[i] = 1.0f
        }
        for (i in zeros + ones until zeros + ones + twos) {
            floatList[i] = 2.0f
        }
        println(floatList.toString())

        val words = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only."
            .split(" ")
        result = (if (words.isNotEmpty()) words.last().length else 0).toDouble()

        // Mirror each row, then invert every cell
        val image = arrayOf(intArrayOf(1, 1, 0), intArrayOf(1, 0, 1), intArrayOf(0, 0, 0))
        // Only the first half of each row is swapped with its mirror index, and the middle cell of
        // an odd-length row stays in place. Row [1,1,0] becomes [0,1,1] and then inverts to
        // [1,0,0], so image[0][0] gives result 1.0.
        for (row in 0..2) {
            val half = image[row].size / 2
            for (col in 0 until half) {
                val temp = image[row][col]
                image[row][col] = image[row][image[row].size - col - 1]
                image[row][image[row].size - col - 1] = temp
            }
        }
        for (row in 0..2) {
            for (col in 0..image[row].size - 1) {
                image[row][col] = if (image[row][col] == 0) 1 else 0
            }
        }
        result = image[0][0].toDouble()
        println("result = $result")

        // Operands and operators share one int array: a value whose char code matches one of the
        // four operator characters triggers that operation, and any other value is pushed.
        val rpn = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()
        for (i in rpn) {
            // Kotlin evaluates arguments left to right, so the first stack.pop() receives the top
            // element, which is the second operand pushed, and the third argument receives the one
            // below it.
            when (i.toChar()) {
                '+' -> applyAdd(stack.pop(), "ignorantGrammarsTangoingGamboled", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "ignorantGrammarsTangoingGamboled", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "ignorantGrammarsTangoingGamboled", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "ignorantGrammarsTangoingGamboled", stack.pop(), stack)
                else -> stack.push(i)
            }
        }

        // peek throws EmptyStackException if the operations have consumed every element.
        result = stack.peek().toString().toDouble()
        println("result = $result")

        val count = d1.toInt()
        val sortable = ArrayList<Int>()
        // The list starts in descending order, count down to 1, so every comparison in the first
        // pass swaps. A count of 0 or less leaves the list empty.
        for (i in 0 until count) sortable.add(count - i)
        for (i in 0 until count) {
            // After pass i, the last i + 1 slots hold their final values, so the inner bound
            // shrinks by one each pass.
            for (j in 0 until count - i - 1) {
                if (sortable[j] > sortable[j + 1]) {
                    swapAndSetInt(sortable, j + 1, j, sortable[j], j + 1)
                }
            }
        }

        // The builder returned by the helper receives d3, s1 and a literal '1' after it, and the
        // joined text is the method's result.
        return printAndAppendDouble(System.out, "Bubble sorted list: $sortable", d1).append(d3).append(s1).append('1').toString()
    }

    private fun runSetDemos(d1: Double, d3: Double, d4: Double, s1: String, i1: Int): Int {
        val set1 = arrayOf(1, 2, 3, 4, 5)
        val set2 = arrayOf(4, 5, 6, 7, 8)
        // toSet keeps insertion order, so the intersection prints as [4, 5].
        val intersection = set1.toSet().intersect(set2.toSet()).toTypedArray()
        println("Intersection: ${intersection.contentToString()}")

        val n = d1.toInt()
        val evenNumbers = ArrayList<Int>()
        var i = 1
        // Counting up from 1 and keeping only even i collects the first n even numbers; for
        // example, n = 3 gives [2, 4, 6], and n of 0 or less leaves the list empty.
        while (evenNumbers.size < n) {
            if (i % 2 == 0) {
                evenNumbers.add(i)
            }
            i++
        }
        println(concatWithList("First ", n, " even numbers: ", evenNumbers))

        val values = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotated = IntArray(7)
        // Each value moves two places to the right with wrap-around, so rotated becomes 5, 6, 0,
        // 1, 2, 3, 4.
        for (index in 0..6) {
            rotated[(index + 2) % 7] = values[index]
        }

        val digitsSource = d3.toInt()
        val digitsText = digitsSource.toString()
        val digits = ArrayList<Int>(digitsText.length)
        var digitIndex = 0
        while (digitIndex < digitsText.length) {
            // The helper's return becomes the next index, so the loop ends only if that return
            // keeps increasing past the text length.
            digitIndex = addDigitAndSum(digitsText, digitIndex, digits, digitIndex, 1)
        }
        println(concatStringIntPairs("Sum of digits in ", digitsSource, ": ", digits.sum()))

        val bitCount = d4.toInt()
        var bits = 0
        var mask = 1
        // Each pass sets the next higher bit, so bits ends as 2^bitCount - 1 (for example, 4 gives
        // 15). From 32 onwards mask has shifted out to 0 and bits stays -1, and a count of 0 or
        // less gives 0.
        for (bit in 0 until bitCount) {
            bits = bits xor mask
            mask = mask shl 1
        }
        println("Bitwise operations result: $bits")

        val decimalText = d4.toString()
        var digitSum = 0
        // Only digit characters reach addCharDigit, so the sign, decimal point and exponent marker
        // of texts like "12.0" or "1.0E10" are skipped.
        for (c in decimalText) {
            if (c.isDigit()) {
                digitSum = addCharDigit(c, digitSum)
            }
        }
        println(concatQuad("Sum of digits in ", decimalText, ": ", digitSum))

        result = 6.0
        // 6 xor 2 clears the shared bit 2, giving 4.0.
        result = (result.toInt() xor 2).toDouble()
        println("The sum of two numbers is: $result")

        val total = parseAndAdd(s1, n + digitsSource + bitCount, i1)
        // runMatrixDemos receives d3 as its count, so d3 also sets the size of the list that is
        // bubble-sorted there.
        return runMatrixDemos(d3, s1.toDouble(), d4.toString()).length + total
    }

    private fun runRpnDemos(seed: Long, d1: Double): Int {
        val rpn = intArrayOf(2, 1, 43, 3, 42)
        val stack = Stack<Int>()

        // This evaluation mirrors the one in runMatrixDemos; the first pop again supplies the top
        // element as the first helper argument.
        for (i in rpn) {
            when (i.toChar()) {
                '+' -> applyAdd(stack.pop(), "accomplishingRopingPeasCottoning", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "accomplishingRopingPeasCottoning", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "accomplishingRopingPeasCottoning", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "accomplishingRopingPeasCottoning", stack.pop(), stack)
                else -> stack.push(i)
            }
        }

        result = stack.peek().toString().toDouble()

        // The helper's return is cast to ArrayList<Int>; the cast throws for any other list class.
        val array: ArrayList<Int> = printAndCreateArrayList(System.out, "result = $result") as ArrayList<Int>

        addTwoInts(0, array, 1)

        // Each new term is the sum of the values getFromEnd reports at offsets 1 and 2. The loop
        // stops at whichever comes first: the last value exceeding 10, or the next term exceeding
        // 10 and hitting the break.
        while ((getFromEnd(array, 1) as Int) <= 10) {
            val last = getFromEnd(array, 1) as Int
            val nextTerm = (getFromEnd(array, 2) as Int) + last

            if (nextTerm <= 10) {
                array.add(nextTerm)
            } else {
                break
            }
        }

        println("result = ${array.joinToString(", ")}")

        val seedFloat = seed.toFloat()
        // For a non-negative seed, sqrt(4 * seed) equals 2 * sqrt(seed), so seed 9 gives 6.0; a
        // negative seed gives NaN.
        println(formatFormula(sqrt(4 * seedFloat), seedFloat, seedFloat, "Final value: "))

        // The sequence is unbounded, but first stops at the first candidate without a divisor in 2
        // until candidate. 11 passes at once, giving 11.0.
        result = generateSequence(11) { it + 1 }
            .first { candidate -> (2 until candidate).none { candidate % it == 0 } }
            .toDouble()
        println(buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())

        val a2 = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        result = 9.0
        val first = a2[0]
        var writeIndex = 1
        // Each element is compared only with a2[0]. No later element equals 0, so every element is
        // copied onto itself, writeIndex ends at 9 and result stays 9.0.
        for (i in 1 until 9) {
            if (a2[i] != first) {
                a2[writeIndex] = a2[i]
                writeIndex++
            } else {
                result = (result.toInt() - 1).toDouble()
            }
        }

        a2.copyOfRange(0, writeIndex)

        println("Cross product of the two vectors = $result")

        val seedInt = seed.toInt()

        // seed.toInt() keeps only the low 32 bits, and the same truncated value fills all three
        // Int arguments of runSubstringDemos.
        return seedInt + d1.toInt() + runSubstringDemos(seed.toString(), seed.toDouble(), seedInt, seedInt, seedInt)
    }

    private fun runSortDemos(
        seed: Long,
        d1: Int,
        s1: String
    ): Int {
        val d1Double = d1.toDouble()
        val list = mutableListOf(d1Double, d1Double, d1Double, d1Double)
        var swapped = true
        // The loop repeats until a full pass makes no swap. Because the four entries are equal, no
        // comparison is true, so it ends after one pass.
        while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
                if (list[i] > list[i + 1]) {
                    swapAndSetDouble(list, i + 1, i, list[i], i + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")

        val number = d1.toString()
        var sum = 0
        for (c in number) {
            if (c.isDigit()) {
                sum = addCharDigit(c, sum)
            }
        }
        println(concatQuad("Sum of digits in ", number, ": ", sum))

        val floatSeed = d1.toFloat()
        val floatRanSeed = if (floatSeed > 1.0f) {
            2 * floatSeed
        } else {
            floatSeed / 2
        }

        println(formatSum(if (floatRanSeed < 1.0f) floatRanSeed * 2 else floatRanSeed / 2, floatSeed, "Final value: "))

        val word = "sprucesNegotiationHomonymDiscompose"
        // The word has 35 characters, and the i < 34 guard keeps word[i + 1] inside it.
        for (i in 0 until 35) {
            val current = word[i]
            if (i < 34) {
                current.compareTo(word[i + 1])
            }
        }

        // Isomorphism check of "egg" and "add"
        val mapping = HashMap<Char, Char>()
        val reverseMapping = HashMap<Char, Char>()
        var isomorphic = true
        // mapping enforces that each source character always maps to the same target, and
        // reverseMapping enforces that no two sources share a target. For "egg" and "add", e maps
        // to a and g maps to d twice, so isomorphic stays true and result is 1.0.
        for (i in 0..2) {
            val from = "egg"[i]
            val to = "add"[i]
            if (mapping.containsKey(from)) {
                if (mapping[from] != to) {
                    isomorphic = false
                    break
                }
            } else {
                if (reverseMapping.containsKey(to)) {
                    isomorphic = false
                    break
                }
                reverseMapping[putCharAndReturn(to, mapping, from, to)] = from
            }
        }
        result = if (isomorphic) 1.0 else 0.0

        val frequencyText = d1.toString()
        val chars = frequencyText.toCharArray()
        // The helper's return is cast to a LinkedHashMap of character lists, so insertion order
        // follows the first appearance of each character.
        val frequency: LinkedHashMap<Char, MutableList<Char>> =
            createMap(chars, "(this as java.lang.String).toCharArray()") as LinkedHashMap<Char, MutableList<Char>>
        var index = 0
        while (index < chars.size) {
            val c = chars[index]
            // A missing key gets a new list from putNewListForChar, so bucket is never null.
            val bucket = frequency[c] ?: putNewListForChar(frequency, c)
            // The helper's return becomes the next index, so the loop ends only if that return
            // advances past the last character.
            index = addCharAndSum(c, bucket, index, 1)
        }
        // frequency.size is the number of distinct characters, not a total count.
        println(concatQuad("Frequency of characters in '", frequencyText, "': ", frequency.size))

        // As with the Float case, doubling above 1.0 and halving otherwise are undone on the next
        // line, so the value formatted equals d1Double unless doubling overflows.
        val doubled = if (d1Double > 1.0) {
            2.0 * d1Double
        } else {
            d1Double / 2.0
        }
        println(formatSum(if (doubled < 1.0) doubled * 2.0 else doubled / 2.0, d1Double, "Final value: "))

        // seed.toString() becomes the numeric text that runNumberDemos parses, and d1 is passed
        // both as n and, widened to Long, as its seed.
        return s1.toInt() + (seed.toInt() + d1) + runNumberDemos(d1, seed.toString(), d1.toLong()).toInt()
    }

    private fun runSubstringDemos(s1: String, d1: Double, i1: Int, i2: Int, i3: Int): Int {
        val values = arrayOf(9, 9, 9)
        var uniqueEnd = 0
        var i = 1
        // The do-while runs its body at least once starting at i = 1, so values needs two or more
        // elements. All three are 9, so uniqueEnd stays 0.
        do {
            if (values[i] != values[uniqueEnd]) {
                uniqueEnd++
                values[uniqueEnd] = values[i]
            }
            i++
        } while (i < values.size)

        result = 1.0
        println("result = $result")

        val digitsValue = i1.toDouble()
        var remaining = digitsValue
        var digitSum = 0.0
        // toLong truncates toward zero, so the loop ends at 0 for any finite input. 123 sums 3 + 2
        // + 1 = 6.0, and -123 gives -6.0 because % keeps the sign.
        while (remaining != 0.0) {
            digitSum += remaining % 10
            remaining = (remaining / 10).toLong().toDouble()
        }
        println("Sum of digits: $digitSum")

        val numbers = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var best = Int.MIN_VALUE
        var current = 0
        // Running sums reset to 0 once they go negative. For 1, -2, 3, 5, -6, 2, 1 the running sum
        // is 1, -1 (reset), 3, 8, 2, 4, 5, so best ends at 8.
        for (number in numbers) {
            current += number
            if (best < current) {
                best = current
            }
            if (current < 0) {
                current = 0
            }
        }
        result = best.toDouble()
        result = 0.0
        val longest = ""
        println("Longest substring without repeating characters: $longest")
        println("Length of the longest substring without repeating characters: $result")

        val floatSeed = i2.toFloat()
        val floatRanSeed = if (floatSeed > 1.0f) {
            2 * floatSeed
        } else {
            floatSeed / 2
        }
        val floatText = formatSum(if (floatRanSeed < 1.0f) floatRanSeed * 2 else floatRanSeed / 2, floatSeed, "Final value: ")
        // The first label's text is fed back into a second sqrtLabel call, and only that second
        // result is printed.
        val firstResult = sqrtLabel(System.out, floatText, 8.0, "result = ")
        println(sqrtLabel(System.out, firstResult, 8.0, "result = "))

        // Splitting on "." yields four parts whose last part is "1" followed by more text, so
        // toIntOrNull returns null there and the loop breaks.
        val parts = "192.168.0.1 fistedLicenceClimbBooziest".split(".")
        if (parts.size == 4) {
            for (part in parts) {
                val octet = part.toIntOrNull()
                if (octet == null || octet < 0 || octet > 255) {
                    break
                }
            }
        }
        // The message checks only parts.isNotEmpty(). String.split returns at least one element,
        // so this always picks the first text.
        println(if (parts.isNotEmpty()) "Valid IP Address" else "Invalid IP Address")

        // Fractional input keeps its fraction in the first remainder; for example, 12.5 gives 2.5
        // and then 1, totalling 3.5.
        var textRemaining = s1.toDouble()
        var textDigitSum = 0.0
        while (textRemaining != 0.0) {
            textDigitSum += textRemaining % 10
            textRemaining = (textRemaining / 10).toLong().toDouble()
        }
        println("Sum of digits: $textDigitSum")

        return s1.toInt() + d1.toInt() + i1 + i2 + i3 +
            runSetDemos(i2.toDouble(), d1, digitsValue, d1.toInt().toString(), s1.toInt())
    }

    private fun runSubarrayDemos(s1: String, i1: Int, s2: String, i2: Int): Int {
        val values = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        var maxLength = 1
        var currentLength = 1
        var start = 0
        var bestStart = 0
        // The strict > lets a later run replace the best only when it is longer. The runs 1,2,3
        // and 2,4,5,6,7 and 3..9 give maxLength 7 and bestStart 8, so [3, 4, 5, 6, 7, 8, 9] is
        // printed.
        for (i in 1 until 15) {
            if (values[i] > values[i - 1]) {
                currentLength++
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    bestStart = start
                }
            } else {
                start = i
                currentLength = 1
            }
        }
        println("result = ${values.copyOfRange(bestStart, maxLength + bestStart).contentToString()}")

        val rows = arrayOf(intArrayOf(1, 2, 3), intArrayOf(2, 3, 4), intArrayOf(3, 4, 5))
        var common = rows[0]
        for (i in 1..rows.lastIndex) {
            // common is narrowed row by row, so only values passed through every intersectArrays
            // call remain.
            common = intersectArrays(rows[i], common)
        }
        println(common.toList())

        val sums = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        // Starting both values at sums[0] keeps the result correct when every element is negative.
        // Each step either extends the current run or restarts at sums[i], which gives 7 from 4,
        // -1, -2, 1, 5 here.
        var maxSoFar = sums[0]
        var maxEndingHere = sums[0]
        for (i in 1 until 8) {
            maxEndingHere = Math.max(sums[i], maxEndingHere + sums[i])
            maxSoFar = Math.max(maxSoFar, maxEndingHere)
        }

        val angle = 0.0
        val length = 0.0
        val x = cosineScaledOffset(0.0, length, cos(angle) * length)
        val y = sineSubtract(0.0, length, sin(angle) * length)
        Pair(x, y)
        println(
            buildIntCharString(
                concatenateMixed("Cross fundamentalsSchillingClamorsReappointment product of the two vectors = (", -3, ", ", 6, ", "),
                -3,
                ')'
            )
        )

        // Maximum XOR of two elements, built bit by bit from the highest bit
        val elements = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0.0
        var mask = 0
        // From the highest bit down, mask keeps the best XOR prefix found so far. candidate tries
        // to add the current bit, and it is kept only if two prefixes XOR to candidate shr bit.
        // For 0..5, bit 2 gives 4, bit 1 gives 6 (3 xor 1 = 2 is present) and bit 0 gives 7 (7 xor
        // 2 = 5 is present), so result ends at 7.0.
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (element in elements) {
                prefixes.add(element shr bit)
            }
            // 1 shl 31 is Int.MIN_VALUE, but every element shr 31 is 0 for these non-negative
            // values, so the top bits never match.
            val candidate = (1 shl bit) or mask
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate.toDouble()
                    mask = candidate
                    break
                }
            }
        }

        val xorText = "Maximum XOR value of two elements in the array = $result"
        // s2 must parse both as Int inside parseAndAdd's caller chain and as Double for
        // runStringDemos, and i1 becomes the Long seed there.
        return parseAndAdd(s2, printAndParseIntAdd(System.out, xorText, s1, i1), i2) +
            runStringDemos(i1.toLong(), s2.toDouble(), i1.toString(), s2, s2.toDouble()).toInt()
    }

    private fun runRomanDemos(
        s1: String,
        d1: Double,
        i1: Int,
        s2: String
    ): String {
        val factors = arrayOf(2, 4, 6, 8)
        result = 1.0
        for (factor in factors) {
            // Each pass multiplies result by the factor, so it ends as 2 * 4 * 6 * 8 = 384.
            result *= factor.toDouble()
        }
        val productText = sqrtLabel(System.out, "Product of all numbers in the array = $result", 8.0, "result = ")

        val evenNumbers: ArrayList<Int> = printAndCreateArrayList(System.out, productText) as ArrayList<Int>
        var candidate = 1
        // Same even-number collection as in runSetDemos, but appended to the list returned by
        // printAndCreateArrayList, so any entries that helper adds come first.
        while (evenNumbers.size < i1) {
            if (candidate % 2 == 0) {
                evenNumbers.add(candidate)
            }
            candidate++
        }
        println(concatWithList("First ", i1, " even numbers: ", evenNumbers))

        val limit = d1.toInt()
        val reversedNumbers = ArrayList<Int>()
        for (i in 1..limit) {
            var reversed = 0
            var rest = i
            // Digits are peeled off the low end, so trailing zeros vanish: 12 becomes 21 and 10
            // becomes 1. A limit of 0 or less leaves the list empty.
            while (rest != 0) {
                reversed = reversed * 10 + rest % 10
                rest /= 10
            }
            reversedNumbers.add(reversed)
        }
        println(concatWithList("Reversed numbers up to ", limit, ": ", reversedNumbers))

        val romanValues = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)

        var total = 0
        // A value smaller than the next one is subtracted, all others are added. "MCMLXXXIV" gives
        // 1000 - 100 + 1000 + 50 + 10 + 10 + 10 - 1 + 5 = 1984. The i < 8 guard uses 0 for the
        // character after the last one, and a null lookup also counts as 0.
        for (i in 0..8) {
            val value = (lookupCharInMap("MCMLXXXIV", i, romanValues) as Int?) ?: 0
            val next = if (i < 8) (lookupCharInMap("MCMLXXXIV", i + 1, romanValues) as Int?) ?: 0 else 0
            if (value < next) {
                total -= value
            } else {
                total += value
            }
        }
        result = total.toDouble()
        println("Result = $result")

        var sum = 0
        var count = 0
        for (number in listOf(1, 2, 3, 4, 5)) {
            sum += number
            count++
        }
        // sum is converted before dividing, so the division is floating point: 15 / 5 gives 3.0
        // and a fractional mean would be kept.
        result = sum.toDouble() / count
        println("Average value of the list = $result")

        var secondTotal = 0
        for (i in 0..8) {
            val value = (lookupCharInMap("MCMLXXXIV", i, romanValues) as Int?) ?: 0
            val next = if (i < 8) (lookupCharInMap("MCMLXXXIV", i + 1, romanValues) as Int?) ?: 0 else 0
            if (value < next) {
                secondTotal -= value
            } else {
                secondTotal += value
            }
        }
        result = secondTotal.toDouble()
        println("Result = $result")

        val sequence = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1.0
        var run = 1
        for (i in 1 until 10) {
            if (sequence[i] > sequence[i - 1]) {
                run++
            } else {
                result = Math.max(1, run).toDouble()
                run = 1
            }
        }
        result = Math.max(result.toInt(), run).toDouble()
        println("result = $result")

        val digitsText = i1.toString()
        val digits = ArrayList<Int>(digitsText.length)
        var digitIndex = 0
        while (digitIndex < digitsText.length) {
            digitIndex = addDigitAndSum(digitsText, digitIndex, digits, digitIndex, 1)
        }
        println(concatStringIntPairs("Sum of digits in ", i1, ": ", digits.sum()))

        val colors = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var zeros = 0
        var ones = 0
        var twos = 0
        for (color in colors) {
            when (color) {
                0 -> zeros++
                1 -> ones++
                2 -> twos++
            }
        }
        // These writes use set without growing floatList, so it must already hold at least zeros +
        // ones + twos (nine) elements, or they throw IndexOutOfBoundsException.
        for (i in 0 until zeros) {
            floatList[i] = 0.0f
        }
        for (i in zeros until zeros + ones) {
            floatList[i] = 1.0f
        }
        for (i in zeros + ones until zeros + ones + twos) {
            floatList[i] = 2.0f
        }

        // s1 must parse as an Int for runSubarrayDemos, and that call's Int result is appended as
        // the last part of the returned text.
        return printAndAppendPair(System.out, floatList.toString(), s1, d1).append(i1).append(s2)
            .append(runSubarrayDemos(d1.toInt().toString(), i1, s1, s1.toInt()))
            .toString()
    }

    /**
     * Properties and the init block run in source order, so randomValue and floatList are set
     * before init runs, and result gets its first value inside init.
     */
    private val randomValue: Int = seededRandomInt(1000L)
    /**
     * Shared buffer between runMatrixDemos, which pads it to nine entries, and runRomanDemos,
     * which only overwrites existing entries.
     */
    var floatList: MutableList<Float> = ArrayList()
    var label: String = ""
    /**
     * Has no initializer, so Kotlin requires the init block to assign it; every demo method also
     * overwrites it.
     */
    var result: Double

    init {
        notImplemented()
        // runMatrixDemos also fills floatList with its nine sorted colour values, so floatList
        // holds nine entries once this call returns.
        result = runMatrixDemos(
            (Random(1000L).nextInt() + 1).toDouble(),
            seededRandomPlus(1000L, 3).toDouble(),
            seededRandomText(1000L, 2)
        ).length.toDouble()
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
        apis.getByKey("stringes")
    }
}
