package pelnoVia.slovaksRevisalProscriptionsFoundPalatalise

import galroBex.IntArrayIntersector
import galroBex.SeededRandomOffset
import galroBex.ListSizeOffset
import galroBex.CharMapPut
import galroBex.IntegerMultiplier
import galroBex.FloatFormulaFormatter
import galroBex.SumFormatter
import galroBex.SeededRandomString
import galroBex.PrintingFormatter
import galroBex.LowerCasePrinter
import galroBex.IntSumFour
import galroBex.PrintStringBuilder
import galroBex.CharAtFormatter
import galroBex.StringListConcat
import galroBex.PalindromeChecker
import galroBex.DoubleBuilderSandwich
import galroBex.StringPairConcat
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.MixedQuadConcat
import galroBex.ProductListAdder
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.ListSwapInt
import galroBex.CharDigitSum
import galroBex.CharMapLookup
import galroBex.overdoseVantagePrangSize.StringEqualityChecker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MixedStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.NumberPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementMover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.jemmiedRevellingHubbyCapillarity.sqrtLabel
import galroBex.jemmiedRevellingHubbyCapillarity.PrintBuilder
import galroBex.jemmiedRevellingHubbyCapillarity.createMap
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.Stack

/**
 * Extends DemoBase; init asks apis for labels, names and an item.
 */
class AlgorithmDemo(
    var apis: CursorSource
) : DemoBase() {
    private val limit = SeededRandomInt.seededRandomInt(1000L)
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var values: MutableList<Float> = ArrayList()
    /**
     * Text scratch field: runSeriesDemo, runStringDemo, runRomanDemo and runMidpointDemo each
     * overwrite it, and runRomanDemo also uses it as the "true"/"false" flag of its parentheses
     * check.
     */
    var label: String = ""
    /**
     * Declared without an initializer, so Kotlin requires init to assign it; every demo method
     * then overwrites it, often several times, sometimes as a 1.0/0.0 flag, so it only holds the
     * most recent step's outcome.
     */
    var result: Double

    init {
        notImplemented()
        // The first argument comes from java.util.Random seeded with 1000L, which yields the same
        // sequence on every run, so it is the same integer text each time.
        result = runCharacterDemo(
            (Random(1000L).nextInt() + 1).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toDouble(),
            SeededRandomString.seededRandomText(1000L, 1),
            SeededRandomOffset.seededRandomPlus(1000L, 1).toLong()
        )
        apis.getLabels()
        apis.getNames()
        apis.getItem(Random(1000L).nextInt())
    }

    /**
     * limit drives both the Fibonacci length and the sort passes; store must parse as an Int and
     * data as a Double.
     */
    private fun runSeriesDemo(limit: Int, store: String, data: String): Double {
        // Convert limit to float and compute power
        val limitFloat = limit.toFloat()
        // (3 * limit) squared, computed in Double and narrowed to Float; for limit 4 that is 12
        // squared, 144.0.
        val expValue = Math.pow((3 * limitFloat).toDouble(), 2.0).toFloat()
        val expStr = FloatFormulaFormatter.formatFormula(expValue, limitFloat, expValue, "Final value: ")
        val printedLower = LowerCasePrinter.printAndLowerCase(System.out, expStr, "getDefault()", "A man, a plan, a canal, Panama!", "(this as java.lang.String).toLowerCase(locale)")
        // Removes every character outside A-Z, a-z and 0-9, so spaces and punctuation do not
        // affect the palindrome test that follows.
        val cleaned = RegexReplacer.replaceByRegex("[^A-Za-z0-9]", printedLower, "")
        val isPal = PalindromeChecker.isPalindrome(cleaned, cleaned)
        // 1.0 marks a palindrome and 0.0 not; the isomorphism step below overwrites it.
        result = if (isPal) 1.0 else 0.0
        println(if (isPal) "The string is a valid palindrome." else "The string is not a valid palindrome.")
        
        // Produces limit terms starting from 1, so limit 6 gives [1, 1, 2, 3, 5, 8], and limit 0
        // or below leaves the list empty. Int addition wraps silently, so terms from the 47th on
        // are wrong.
        val fibonacci = ArrayList<Int>()
        var e = 0
        var t = 1
        var count = 0
        while (count < limit) {
            fibonacci.add(t)
            val next = e + t
            e = t
            t = next
            count++
        }
        val fibStr = StringListConcat.concatWithList("Fibonacci series up to ", limit, ": ", fibonacci)
        val fibList = PrintArrayList.printAndCreateArrayList(System.out, fibStr)
        // The Fibonacci terms are appended after whatever the helper's list already holds.
        fibList.addAll(fibonacci)
        val n = limit
        // Bubble-sort passes over the first limit positions. Pass i compares neighbours idx and
        // idx + 1 for idx below n - i - 1, and each out-of-order pair goes to ListElementMover
        // with both positions and the left value. Elements are read as Number, so those positions
        // must hold numbers.
        for (i in 0 until n) {
            val swapCount = n - i - 1
            if (swapCount > 0) {
                repeat(swapCount) { idx ->
                    if ((fibList[idx] as Number).toInt() > (fibList[idx + 1] as Number).toInt()) {
                        ListElementMover.moveListElements(fibList, idx + 1, idx, (fibList[idx] as Number).toInt(), idx + 1)
                    }
                }
            }
        }
        val sortedListStr = "Bubble sorted list: " + fibList.toString()
        val userInput = "egg"
        val secondInput = "add"
        val charMap = PrintHashMap.printAndCreateHashMap(System.out, sortedListStr)
        val map = HashMap<Char, Char>()
        // charMap records source to target and map records target to source. A source that
        // reappears with another target fails, and so does a target already claimed by a different
        // source. Starting from maps without those letters, "egg" against "add" maps e to a and g
        // to d, and the repeated g meets d again, so the words count as isomorphic.
        var isIsomorphic = true
        // Fixed to indices 0..2 because both words have exactly three letters; longer words would
        // be compared only on their first three.
        for (i in 0..2) {
            val sourceChar = userInput[i]
            val targetChar = secondInput[i]
            if (charMap.containsKey(sourceChar)) {
                if (charMap[sourceChar] != targetChar) {
                    isIsomorphic = false
                    break
                }
            } else {
                if (map.containsKey(targetChar)) {
                    isIsomorphic = false
                    break
                }
                map[CharMapPut.putCharAndReturn(targetChar, charMap, sourceChar, targetChar)] = sourceChar
            }
        }
        result = if (isIsomorphic) 1.0 else 0.0
        var outputString = ""
        // Walks "Hello" from index 4, its last letter, down to 0, feeding the string built so far
        // back into each formatCharAt call.
        var idx = 4
        while (idx >= 0) {
            val c = CharAtFormatter.formatCharAt("Hello", idx, outputString)
            outputString = c
            idx--
        }
        println("Reversed string: $outputString")
        
        // longest strictly increasing run
        val A = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
        // bestLen starts at 1 so a single element counts as a run, and currStart moves to i
        // whenever the rise breaks. bestStart changes only for a strictly longer run, so ties keep
        // the earlier one. For A the runs are 1..3 (length 3), 2,4,5,6,7 (length 5) and 3..9 from
        // index 8 (length 7), giving bestStart 8 and bestLen 7.
        var bestStart = 0
        var bestLen = 1
        var currStart = 0
        var currLen = 1
        for (i in 1..<A.size) {
            if (A[i] > A[i - 1]) {
                currLen++
                if (currLen > bestLen) {
                    bestLen = currLen
                    bestStart = currStart
                }
            } else {
                currLen = 1
                currStart = i
            }
        }
        println("result = ${A.copyOfRange(bestStart, bestStart + bestLen)}")
        
        // Trial division: a divisor is recorded and divided out repeatedly before moving on, so
        // only primes are recorded. 12 gives [2, 2, 3], while 1, 0 or a negative store gives an
        // empty list.
        var number_new = store.toInt()
        val factors = ArrayList<Int>()
        var divisor = 2
        while (number_new > 1) {
            if (number_new % divisor == 0) {
                factors.add(divisor)
                number_new /= divisor
            } else {
                divisor++
            }
        }
        // With radians = PI/4, sin and cos are both about 0.7071, so y = sin squared times 5 is
        // about 2.5 and z3d is about 3.5355; x scales the value returned by printSinScale.
        val radians = Math.PI / 4
        val r = SinPrinter.printSinScale(System.out, "Prime factorization: " + factors.toString(), radians, 5.0)
        val x = Math.cos(radians) * r
        val yBase = Math.sin(radians) * 5.0
        val y = Math.sin(radians) * yBase
        val z3d = Math.cos(radians) * 5.0
        label = DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ").append(y).append(", z = ").append(z3d).toString()
        
        val limitDouble = limit.toDouble()
        val partial = store.toDouble() + limitDouble
        val total = data.toDouble() + partial
        return runSortDemo(store.toInt(), store.toLong(), store, limitDouble).toDouble() + total
    }

    /**
     * Ends the chain, since it calls no further demo. results must parse as a Double, and the
     * return adds results, finalResult, second_message and 1.
     */
    private fun runCharacterDemo(data: String, number: Double, results: String, second_message: Long): Double {
        val firstMessage = "Hello World"
        // Reverses the word order, not the letters: "Hello World" becomes "World Hello".
        val reversedWords = firstMessage.split(" ").reversed().joinToString(" ")
        val updatedMessage = "Reversed string: $reversedWords"
        val strBuilder = PrintStringBuilder.printAndCreateBuilder(System.out, updatedMessage)
        
        val sample = "A man, a plan, a canal, Panama!"
        for (ch in sample) {
            // Only letters and digits are appended, so the sample contributes
            // "AmanaplanacanalPanama", which is lowercased with the default locale on the next
            // line.
            if (ch.isLetterOrDigit()) strBuilder.append(ch)
        }
        val strCleaned = strBuilder.toString().lowercase(Locale.getDefault())
        result = StringEqualityChecker.compare(strCleaned, strCleaned)
        println("result = $result")
        
        // Groups the characters of number's decimal text; 2.0, for example, gives "2.0". Each
        // character finds its list in freqMap or gets a new one from putNewListForChar.
        val text = number.toString()
        val charArray = text.toCharArray()
        val freqMap = createMap(charArray, "(this as java.lang.String).toCharArray()")
        var index = 0
        // The loop never increments index itself. It advances only by the value addCharAndSum
        // returns, given the current index and a step of 1.
        while (index < charArray.size) {
            val ch = charArray[index]
            val group = freqMap[ch] ?: CharListMapEntry.putNewListForChar(freqMap, ch)
            index = CharListAdder.addCharAndSum(ch, group as List<*>, index, 1)
        }
        
        // freqMap.size counts map keys, not the characters scanned.
        val freqMessage = MixedQuadConcat.concatQuad("Frequency of characters in '", text, "': ", freqMap.size)
        val vectors = -3
        val vectorStr = "Cross preservationSoothingOutplayIntercisi product of the two vectors = ("
        val firstResult = StringConcatPrinter.printAndConcatenate(System.out, freqMessage, vectorStr, vectors, ", ")
        val nestedString = MixedStringBuilder.buildMixedString(firstResult, 6, ", ", vectors, ')')
        val finalResult = DoubleParsePrinter.printAndParseDoubleAdd(
            System.out, 
            nestedString, 
            data, 
            number
        )
        return results.toDouble() + finalResult + second_message + 1.0
    }

    /**
     * value sets the Pascal size, and message and third_message must parse as Int. The return adds
     * the length of runMidpointDemo's text to the truncated inputs.
     */
    private fun runStackDemo(value: Double, quantity: Double, message: String, third_message: String, second_message: Double): Int {
        // postfix expression: 2 1 + 3 *
        val expression = intArrayOf(2, 1, '+'.code, 3, '*'.code)
        val stack = Stack<Int>()
        // Operators sit in the same Int array as operands, as char codes ('+' is 43, '*' is 42),
        // so an operand equal to an operator code would be taken as that operator. The first pop
        // is the right operand and the second the left, because arguments evaluate left to right;
        // the order matters for '-' and '/'. The expression reads (2 + 1) * 3.
        for (token in expression) {
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "fricasseedEnnerdalePhalliSandra", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "fricasseedEnnerdalePhalliSandra", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "fricasseedEnnerdalePhalliSandra", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "fricasseedEnnerdalePhalliSandra", stack.pop(), stack)
                else -> stack.push(token)
            }
        }
        // peek reads the top without removing it, and the Int goes through its text to become a
        // Double.
        result = stack.peek().toString().toDouble()
        println("result = $result")
        
        val values = intArrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0.0
        values.sort()
        // Sorting 1..9 gives nine elements, middle index 4 and median 5; for an even length this
        // picks the upper of the two middle values.
        val middle = values.size / 2
        result = values[middle].toDouble()
        println("Median of the list of numbers = $result")
        
        val array = intArrayOf(5, 2, 8, 3, 1)
        result = 0.0
        // After pass i the largest i + 1 values sit at the end, so the inner bound shrinks each
        // pass. [5, 2, 8, 3, 1] ends as [1, 2, 3, 5, 8], and result takes the smallest, 1.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - i - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }
        }
        result = array[0].toDouble()
        println("Sorted array: $result")
        
        var matrix = arrayOf(intArrayOf(1, 1, 0), intArrayOf(1, 0, 1), intArrayOf(0, 0, 0))
        // Each row is mirrored in place and then inverted: [1, 1, 0] becomes [0, 1, 1] and then
        // [1, 0, 0], so matrix[0][0] is 1.
        for (i in matrix.indices) {
            matrix[i].reverse()
            for (j in matrix[i].indices) {
                matrix[i][j] = if (matrix[i][j] == 0) 1 else 0
            }
        }
        result = matrix[0][0].toDouble()
        println("result = $result")
        
        // cbrt(27.0) is 3.0, and its remainder modulo 1 is 0.0 exactly when the cube root is
        // whole; a non-zero fraction means the number is not a perfect cube.
        result = Math.cbrt(27.0) % 1
        println(StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(result).toString())
        
        // An n of 0 or less leaves numbers empty. Even i passes (i, i) to addProduct, and odd i
        // passes (-i, i).
        val n = third_message.toInt()
        val numbers = ArrayList<Int>()
        for (i in 0 until n) {
            if (i % 2 == 0) {
                ProductListAdder.addProduct(i, i, numbers)
            } else {
                ProductListAdder.addProduct(-i, i, numbers)
            }
        }
        println("Alternating sign squares: $numbers")
        
        // Repeatedly squares answerPower while halving n2: with n2 = 4, answerPower goes 3, 9, 81
        // and n2 goes 4, 2, 1, 0. The only odd n2 is 1, reached when answerPower is 81, so result
        // ends at 81.0.
        var answerPower = 3
        var n2 = 4
        result = 1.0
        while (n2 > 0) {
            if (n2 % 2 != 0) result = answerPower.toDouble()
            answerPower *= answerPower
            n2 /= 2
        }
        println("result = $result")
        
        val listForSort = mutableListOf(4, 2, 7, 1, 3)
        for (i in listForSort.indices) {
            // The inner bound comes from listSizeMinus, given the list, 1 and the pass index; the
            // j + 1 read needs that bound to be at most size - 1.
            val bound = ListSizeOffset.listSizeMinus(listForSort, 1, i)
            for (j in 0 until bound) {
                if (listForSort[j] > listForSort[j + 1]) {
                    ListSwapInt.swapAndSetInt(listForSort, j + 1, j, listForSort[j], j + 1)
                }
            }
        }
        result = listForSort[0].toDouble()
        println("result = $result")
        
        // value is truncated to the triangle size. A negative size makes Array throw
        // NegativeArraySizeException, and 0 gives an empty triangle. Row i fills only columns
        // 0..i, each inner entry being the sum of the two above it, so size 4 ends with 1, 3, 3, 1
        // and rows print with their trailing zeros.
        val n_pascal = value.toInt()
        val res = Array(n_pascal) { IntArray(n_pascal) }
        for (i in 0 until n_pascal) {
            for (j in 0..i) {
                res[i][j] = if (j == 0 || i == j) 1 else res[i - 1][j - 1] + res[i - 1][j]
            }
        }
        val pascalStr = StringIntAppender.buildStringInt("Pascal's Triangle of size ", n_pascal, ": ")
            .append(res.joinToString { it.joinToString() }).toString()
        println(pascalStr)
        
        result = 0.0
        println("result = $result")
        
        val partial = message.toInt() + (quantity.toInt() + n_pascal)
        val total = third_message.toInt() + partial + second_message.toInt()
        return runMidpointDemo(quantity.toLong(), message, value.toLong(), n_pascal, value).length + total
    }

    /**
     * start bounds the prime search. end, message and quantity are truncated to Int and summed
     * with runStringDemo's value in the return.
     */
    private fun runMinMaxDemo(value: Double, start: Int, end: Double, quantity: Double, message: Double): Int {
        val arr = arrayOfNulls<Int>(5)
        arr[0] = 10
        arr[1] = 2
        arr[2] = 8
        arr[3] = 5
        arr[4] = 3
        
        // Both minV and maxV start at arr[0], which is 10.
        var minV = arr[0]!!
        var maxV = arr[0]!!
        // Over 10, 2, 8, 5, 3 this yields minV 2 and maxV 10.
        for (i in 0 until arr.size) {
            minV = minOf(minV, arr[i]!!)
            maxV = maxOf(maxV, arr[i]!!)
        }
        val s1 = PrintingFormatter.printAndFormat(System.out, "Minimum exercisableJockUnfreezesTwirler element: $minV", maxV, "Maximum element: ")
        println(s1)
        
        // Multiplying then dividing by 4, or the reverse, returns value unchanged: 8.0 goes to
        // 32.0 and back to 8.0, and 0.5 goes to 0.125 and back to 0.5. Power-of-two scaling is
        // exact unless it overflows to infinity or reaches subnormal values.
        val value_new = if (value > 1.0) value * 4 else value / 4
        val finalValue = if (value_new < 1.0) value_new * 4 else value_new / 4
        val s2 = SumFormatter.formatSum(finalValue, value, "Final value: ")
        println(s2)
        
        val xStr = value.toString()
        // Sums the digits of value's Double text, so 12.0 contributes 1, 2 and the trailing 0.
        // isDigit skips the sign and the point, and an exponent such as E10 adds its digits too.
        var sum = 0
        for (ch in xStr) {
            if (ch.isDigit()) sum = CharDigitSum.addCharDigit(ch, sum)
        }
        val digitStr = MixedQuadConcat.concatQuad("Sum of digits in ", xStr, ": ", sum)
        println(digitStr)
        
        // equilibrium index: left sum equals right sum
        val samples = arrayListOf(0, 1, 2, 3, 4, 5, 6)
        // The total is 21, and each index compares the left sum with 21 minus the left sum minus
        // its own element: 0 vs 21, 0 vs 20, 1 vs 18, 3 vs 15, 6 vs 11, 10 vs 6, 15 vs 0. No index
        // balances, so search stays -1 and result becomes -1.0.
        val total_sum = samples.sum()
        var search = -1
        var leftSum = 0
        for (idx in 0 until samples.size) {
            if (leftSum == total_sum - leftSum - samples[idx]) {
                search = idx
                break
            }
            leftSum += samples[idx]
        }
        result = search.toDouble()
        val state = "result = $result"
        val primes = PrintArrayList.printAndCreateArrayList(System.out, state)
        // Trial division up to num / 2; for 2 and 3 that range is empty, so both count as prime. A
        // start below 2 adds nothing, and primes are appended after whatever the helper's list
        // held.
        for (num in 2..start) {
            var isPrime = true
            for (i in 2..num / 2) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) primes.add(num)
        }
        val primesList = StringListConcat.concatWithList("Prime numbers up to ", start, ": ", primes)
        println(primesList)
        
        // The same power-of-two round trip, here with factor 2, so center_result equals value.
        val plus_center = if (value > 1.0) value * 2 else value / 2
        val center_result = if (plus_center < 1.0) plus_center * 2 else plus_center / 2
        val s3 = SumFormatter.formatSum(center_result, value, "Final value: ")
        println(s3)
        
        // The same postfix evaluation as in runStackDemo, with its own stack.
        val stackVal = intArrayOf(2, 1, '+'.code, 3, '*'.code)
        val stack2 = Stack<Int>()
        for (token in stackVal) {
            when (token.toChar()) {
                '+' -> applyAdd(stack2.pop(), "inspiresFantasiaHansardsExecrably", stack2.pop(), stack2)
                '-' -> applySubtract(stack2.pop(), "inspiresFantasiaHansardsExecrably", stack2.pop(), stack2)
                '*' -> applyMultiply(stack2.pop(), "inspiresFantasiaHansardsExecrably", stack2.pop(), stack2)
                '/' -> applyDivide(stack2.pop(), "inspiresFantasiaHansardsExecrably", stack2.pop(), stack2)
                else -> stack2.push(token)
            }
        }
        result = stack2.peek().toString().toDouble()
        println("result = $result")
        
        val number_new_stra = quantity.toInt()
        val multiples = ArrayList<Int>()
        // A quantity of 10 gives 3, 6, 9; anything below 3 leaves the list empty.
        for (num in 1..number_new_stra) {
            if (num % 3 == 0) multiples.add(num)
        }
        val result_multiples = StringListConcat.concatWithList("Multiples of 3 up to ", number_new_stra, ": ", multiples)
        println(sqrtLabel(System.out, result_multiples, 8.0, "result = "))
        
        val endInt = end.toInt()
        // toInt truncates each Double toward zero before the sum.
        return value.toInt() + start + endInt + number_new_stra + message.toInt() + runStringDemo(start, endInt).toInt()
    }

    /**
     * values sets the length of the squares array. The return adds data truncated to Int, base,
     * xs, results and the length of runInversionDemo's text.
     */
    private fun runXorDemo(values: Long, data: Double, base: Int, xs: Int, results: Long): Int {
        val input = arrayOfNulls<Int>(5)
        input[0] = 2
        input[1] = 3
        input[2] = 4
        input[3] = 5
        input[4] = 6
        val product = arrayOfNulls<Int>(5)
        val array = arrayOfNulls<Int>(5)
        var prod = 1
        // Avoids division with two passes. product[i] first holds the product of everything left
        // of i, giving [1, 2, 6, 24, 120]. The backward pass pairs each entry with suffix, the
        // product of everything to its right, which is 1, 6, 30, 120, 360 for i = 4 down to 0.
        for (i in 0 until 5) {
            product[i] = prod
            prod *= input[i]!!
        }
        var suffix = 1
        for (i in 4 downTo 0) {
            array[i] = product[i]?.let { IntegerMultiplier.multiplyInteger(it, suffix) }
            suffix *= input[i]!!
        }
        println("Product of all except itself for each element:")
        for (i in 0 until 5) println(array[i])
        
        val inputIntArray = intArrayOf(0, 1, 2, 3, 4, 5)
        var mask = 0
        result = 0.0
        // Builds the maximum XOR greedily from bit 31 down, keeping a bit only if two shifted
        // prefixes XOR to the candidate's high bits, since a xor b = c implies a xor c = b. For
        // 0..5, bit 2 is found (1 xor 0), then bit 1 (3 xor 1 = 2), then bit 0 (7 xor 2 = 5), so
        // result ends at 7. At bit 31, 1 shl 31 is negative and shr keeps the sign, so
        // non-negative inputs never match there.
        for (i in 31 downTo 0) {
            val prefixes = inputIntArray.map { it shr i }.toSet()
            val candidate = mask or (1 shl i)
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr i) xor prefix)) {
                    result = candidate.toDouble()
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        
        // The determinant is fixed at 0.0, so the collinearity test below reports collinear.
        val determinant = 0.0
        result = determinant
        println("result = $determinant")
        
        result = 0.0
        // 2 + 4 + 6 + 8 + 10 = 30.
        for (i in 1..10) {
            if (i % 2 == 0) result += i
        }
        println(StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString())
        
        val kthLargest = intArrayOf(4, 7, 2, 9, 1, 5, 8)
        // After the descending sort, index 3 - 1 holds the third largest: 9, 8, 7, so 7.
        kthLargest.sortDescending()
        result = kthLargest[3 - 1].toDouble()
        println("Kth largest element: $result")
        
        val list = mutableListOf(1, -2, 3, -4, 5, -6, 7)
        var maxSum = 0
        var sumSoFar = 0
        // The running sum resets to 0 whenever it goes negative, and result changes only on a new
        // maximum. For 1, -2, 3, -4, 5, -6, 7 the maxima are 1, 3, 5 and 7, so result becomes 7.0;
        // if no positive sum appears, result keeps its previous value.
        for (i in list.indices) {
            sumSoFar += list[i]
            if (sumSoFar < 0) {
                sumSoFar = 0
            } else if (maxSum < sumSoFar) {
                result = sumSoFar.toDouble()
                maxSum = sumSoFar
            }
        }
        println("Maximum subarray sum = $result")
        
        result = determinant
        val collinear = determinant == 0.0
        println(if (collinear) "The points are collinear" else "The points are not collinear")
        
        val nums2 = ArrayList<Int>()
        // A base of 0 or less leaves nums2 empty; each i is passed three times to
        // addProductToList.
        for (i in 1..base) {
            ProductCollector.addProductToList(i, i, i, nums2)
        }
        val texts = StringListConcat.concatWithList("Numbers raised to the power 3 up to ", base, ": ", nums2)
        val printed = LowerCasePrinter.printAndLowerCase(System.out, texts, "getDefault()", "A man, a plan, a canal, Panama!", "(this as java.lang.String).toLowerCase(locale)")
        val cleaned = RegexReplacer.replaceByRegex("[^A-Za-z0-9]", printed, "")
        val isPal = PalindromeChecker.isPalindrome(cleaned, cleaned)
        result = if (isPal) 1.0 else 0.0
        println(if (isPal) "The string is a valid palindrome." else "The string is not a valid palindrome.")
        
        val n = values.toInt()
        // arrayOfNulls throws NegativeArraySizeException for a negative n.
        val array2 = arrayOfNulls<Int>(n)
        for (i in 0 until n) array2[i] = i * i
        println(StringIntAppender.buildStringInt("Array of first ", n, " squares: ").append(array2).toString())
        
        val total = IntSumFour.sumFourInts(n, data.toInt(), base, xs) + results.toInt()
        return runInversionDemo(xs.toLong(), xs.toString()).length + total
    }

    /**
     * Returns values + data + runStackDemo's result, passing values to every one of runStackDemo's
     * parameters, with its decimal text for the two Strings.
     */
    private fun runStringDemo(values: Int, data: Int): Long {
        val s = "Hello, World!"
        var reversedStr = ""
        // Reads "Hello, World!" from its last index down to 0, feeding each step's accumulated
        // string back in.
        for (i in s.length - 1 downTo 0) {
            reversedStr = CharAtFormatter.formatCharAt(s, i, reversedStr)
        }
        label = reversedStr
        
        val s1 = PrintArrayList.printAndCreateArrayList(System.out, "Reversed String: $label")
        
        s1.add(Pair(1, 3))
        s1.add(Pair(2, 6))
        s1.add(Pair(8, 10))
        val merged = PairListAdder.addPairAndReset(s1, Pair(15, 18))
        
        // merge overlapping intervals
        var prev: Pair<*, *> = Pair(0, 0)
        // Sorted by start, an interval merges when its start is at most the current end, so
        // touching intervals join too. (1, 3) then (2, 6) merge into (1, 6), with end max(3, 6);
        // (8, 10) starts after 6, so (1, 6) goes to merged and (8, 10) becomes current. Items are
        // cast to Pair with numeric halves, so s1 must hold only such pairs.
        for (item in s1.sortedWith(compareBy<Any?> { (it as Pair<*, *>).first as Int })) {
            val interval = item as Pair<*, *>
            if ((interval.first as Number).toInt() <= (prev.second as Number).toInt()) {
                prev = Pair(prev.first, MaxIntegerPicker.maxWithInt(prev.second as Number, (interval.second as Number).toInt()))
            } else {
                merged.add(prev)
                prev = interval
            }
        }
        // The loop flushes an interval only when a gap follows it, so the last open one is added
        // here.
        merged.add(prev)
        println(label)
        
        // 1010 and 1101 in base 2 are 10 and 13, and their sum 23 is 10111 in binary.
        val first = Integer.parseInt("1010", 2)
        val binarySum = Integer.parseInt("1101", 2) + first
        println(radix(2, binarySum, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))", binarySum, "result = "))
        
        val digits = arrayOf(9, 9, 9)
        result = 0.0
        // Adds one from the least significant digit: a non-9 digit is incremented and the loop
        // stops, while each 9 becomes 0 and the carry moves left. For 9, 9, 9, all three become 0
        // without a break, and result then reads digits[1], which is 0.
        for (i in digits.indices.reversed()) {
            if (digits[i] != 9) {
                digits[i] = IntegerAdder.addInt(digits[i], 1)
                break
            }
            digits[i] = 0
        }
        result = (if (digits[0] == 0) digits[1] else digits[0]).toDouble()
        println("Result after adding one to the integer: $result")
        
        val valueDouble = values.toDouble()
        return values.toLong() + data + runStackDemo(valueDouble, valueDouble, values.toString(), values.toString(), valueDouble)
    }

    /**
     * Returns NumberPrinter's text followed by message, data and runCharacterDemo's result for
     * value.
     */
    private fun runRomanDemo(xs: Int, value: Double, message: String, data: Long): String {
        val msg = "A man, a plan, a canal: Panama"
        var left = 0
        var right = msg.length - 1
        result = 0.0
        // Two-pointer check where result is a flag: 0.0 means no mismatch and 1.0 a mismatch.
        // Non-alphanumerics are skipped on the left with continue and on the right by decrementing
        // alone. Only when both ends are alphanumeric are they compared case-insensitively and
        // both moved; the sample reads the same both ways, so result stays 0.0.
        while (left <= right) {
            if (!msg[left].isLetterOrDigit()) { left++; continue }
            if (msg[right].isLetterOrDigit()) {
                if (msg[left].lowercaseChar() != msg[right].lowercaseChar()) {
                    result = 1.0
                    break
                }
                left++
            }
            right--
        }
        println(msg + if (result.toInt() == 0) " is a palindrome" else " is not a palindrome")
        
        val romanMap = mapOf(
            'I' to 1, 'V' to 5, 'X' to 10,
            'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000
        )
        val roman = "MCMXCIV"
        result = 0.0
        var prevNumeral = 0
        // Scans right to left, subtracting a numeral smaller than the one to its right and adding
        // any other. MCMXCIV runs 5, 4, 104, 94, 1094, 994, 1994. A character missing from
        // romanMap counts as 0 and resets prevNumeral to 0.
        for (i in roman.indices.reversed()) {
            val numeral = CharMapLookup.lookupCharInMap(roman, i, romanMap) as Int?
            val current = numeral ?: 0
            result += if (current < prevNumeral) -current else current
            prevNumeral = current
        }
        val strSa = StringJoiner3.concatenateThree("The integer value of Roman numeral ", roman, " is ").append(result).toString()
        val stackParen = PrintArrayList.printAndCreateArrayList(System.out, strSa)
        
        // balanced parentheses check
        var expr = "(3 + 5) * (7 - 2)"
        // The helper's list serves as the stack, so anything it already holds stays on it and
        // affects the outcome. '(' pushes and ')' pops the last entry. An empty stack at ')' or
        // leftover entries afterwards set label to "false", and all other characters are ignored.
        label = "true"
        for (c in expr) {
            when (c) {
                '(' -> stackParen.add(c)
                ')' -> {
                    if (stackParen.isEmpty()) { label = "false"; break }
                    stackParen.removeAt(stackParen.lastIndex)
                }
            }
        }
        if (stackParen.isNotEmpty()) label = "false"
        println("result = $label")
        
        label = ""
        // Keeps the first occurrence of each character, case-sensitively: "Hello" becomes "Helo".
        for (c in "Hello") {
            if (label.indexOf(c) == -1) {
                label += c
            }
        }
        println("String with duplicate characters removed: $label")
        
        result = Math.cbrt(27.0) % 1
        println(StringIntAppender.buildStringInt("Is ", 27, " a perfect cube? ").append(result).toString())
        
        val nums6 = setOf(1, 2, 3)
        val subsets = mutableListOf<Set<Int>>()
        // 1 shl 3 gives 8 bitmasks, one per subset. Bit j of i selects the j-th element in the
        // set's insertion order, so i = 5 (binary 101) gives {1, 3}.
        val nSubsets = 1 shl nums6.size
        for (i in 0 until nSubsets) {
            val subset = mutableSetOf<Int>()
            for (j in nums6.indices) {
                if (i and (1 shl j) != 0) {
                    subset.add(nums6.elementAt(j))
                }
            }
            subsets.add(subset)
        }
        
        return NumberPrinter.printAndAppendIntDouble(System.out, "result = $result", xs, value).append(message).append(data)
            .append(runCharacterDemo(value.toString(), value, value.toString(), value.toLong())).toString()
    }

    /**
     * The digits of number are sorted for printing. text must parse as a Double because it becomes
     * two runMinMaxDemo arguments, and count is truncated to Int for start.
     */
    private fun runSortDemo(number: Int, count: Long, text: String, value: Double): String {
        val letters = sortedCharsDesc(number.toString(), "(this as java.lang.String).toCharArray()")
        println("Sorted characters: ${letters.joinToString("")}")
        
        val arr = intArrayOf(5, 2, 8, 3, 1)
        result = 0.0
        // Four passes, of four, three, two and one comparisons, are enough for five elements. The
        // array ends as [1, 2, 3, 5, 8], and result takes 1.
        for (i in 0 until 4) {
            for (j in 0 until 4 - i) {
                if (arr[j] > arr[j + 1]) {
                    val tt = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tt
                }
            }
        }
        result = arr[0].toDouble()
        println("Sorted array: $result")
        
        result = 1.0
        // Counting down from 5, the last assignment is i = 1, so result ends at 1.0.
        for (i in 5 downTo 1) {
            result = i.toDouble()
        }
        return PrintBuilder.printAndChain(System.out, "result = $result", number, count).append(text).append(value)
            .append(runMinMaxDemo(number.toDouble(), count.toInt(), count.toDouble(), text.toDouble(), text.toDouble())).toString()
    }

    /**
     * Appends runSeriesDemo's value to LongStringPrinter's builder. values is passed to
     * runSeriesDemo as limit and as both numeric strings, so it also sets the Fibonacci length and
     * the number being factorized.
     */
    private fun runInversionDemo(values: Long, length: String): String {
        // The list holds the single value from values, so no pair (i, j) exists and the count
        // stays 0.
        val arr = mutableListOf(values.toInt())
        var count_inversions = 0
        for (i in 0 until arr.size) {
            for (j in i + 1 until arr.size) {
                if (arr[i] > arr[j]) count_inversions++
            }
        }
        println(ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", arr, ": ", count_inversions))
        
        result = 0.0
        for (i in 1..10) {
            if (i % 2 == 0) result += i
        }
        val evenSum = StringConcatenator.concatenateMixed("Sum of even numbers in the range ", 1, " to ", 10, " = ").append(result).toString()
        return LongStringPrinter.printAndAppendLongString(System.out, evenSum, values, length)
            .append(runSeriesDemo(values.toInt(), values.toString(), values.toString())).toString()
    }

    private fun runMidpointDemo(values: Long, message: String, base: Long, count: Int, data: Double): String {
        val point1 = Point(2, 4)
        val point2 = Point(8, 10)
        // Integer division truncates: (2 + 8) / 2 = 5 and (4 + 10) / 2 = 7, and odd sums would
        // round toward zero.
        val midpoint = Point((point1.x + point2.x) / 2, (point1.y + point2.y) / 2)
        val s = StringBuilderStarter.startBuilder("Midpoint: (").append(midpoint.x).append(", ")
        println(IntCharFormatter.buildIntCharString(s, midpoint.y, ')'))
        
        val A_new = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        result = 1.0
        var current_length = 1
        // result takes current_length each time a rise breaks, and the final maxOf compares it
        // with the run still open at the end. For A_new the closed runs have lengths 1, 2, 2, 2, 1
        // and the final run 7, 10 has length 2, so result ends at 2.0.
        for (i in 1 until A_new.size) {
            if (A_new[i] > A_new[i - 1]) current_length++
            else {
                result = maxOf(1, current_length).toDouble()
                current_length = 1
            }
        }
        result = maxOf(result.toInt(), current_length).toDouble()
        println("result = $result")
        
        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(2, 3, 4), intArrayOf(3, 4, 5))
        // common starts as the first row and is intersected with each later row in turn; the rows
        // 1..3, 2..4 and 3..5 share only 3.
        var common = grid[0]
        for (i in 1 until grid.size) {
            common = IntArrayIntersector.intersectArrays(grid[i], common)
        }
        label = common.toList().toString()
        println(label)
        
        // sqrt(25.0) is exactly 5.0.
        result = Math.sqrt(25.0)
        return LongStringPrinter.printAndAppendLongString(System.out, "result = $result", values, message).append(base).append(count).append(data)
            .append(runRomanDemo(base.toInt(), base.toDouble(), count.toString(), count.toLong())).toString()
    }

    /**
     * Throws NotImplementedError on every call, with a message built by StringPairConcat from the
     * two literals.
     */
    fun notImplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
