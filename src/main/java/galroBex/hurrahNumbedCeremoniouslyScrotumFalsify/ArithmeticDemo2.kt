package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import galroBex.DiffScaleListAdder
import galroBex.FormulaFormatter
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.PrintLongAppender
import galroBex.SeededRandomInt
import galroBex.SeededRandomString
import galroBex.StringConcatenator
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.StringSetConcat
import galroBex.StringIntAppender
import galroBex.PrintBuilderDouble.printAndAppendPair
import galroBex.PrintArrayList.printAndCreateArrayList
import galroBex.StringMapPut.putStringNumberSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger.printAndEntries
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter.printAndAppendLongInt
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexSplitter.printAndSplit
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import java.util.Random
import java.util.Stack
import kotlin.math.max
import kotlin.math.sqrt

class ArithmeticDemo2(var apis:LabelIndexSource) : SafeApiCall() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val size = SeededRandomInt.seededRandomInt(1000)
    /**
     * Shared scratch value written by every demo method; readers that call toInt on it throw
     * NumberFormatException if it holds anything other than integer text.
     */
    var result = "0"
    /**
     * Written only by anagramAndSequences, which replaces the whole list with count0 + count1 +
     * count2 floats.
     */
    var values = mutableListOf<Float>()
    var label = ""
    init {
        // notImplemented throws unconditionally, so init stops here with NotImplementedError.
        notImplemented()

        result = lisAndPrimes(Random(1000).nextInt() + 0, SeededRandomString.seededRandomText(1000,2), SeededRandomString.seededRandomText(1000,1)).toString()

        apis.listTitles()
        apis.getItemAt(Random(1000).nextInt())
        apis.getItemAt(Random(1000).nextInt())
        apis.findByName("stringes")
        apis.listTitles()
    }
    private fun runDemos(value:Double,extra:Double):Double {
        val n = value.toInt()
        val binomialCoefficients = ArrayList<Int>()
        // For n <= 0 the loop does not run and the list stays empty; the else branch reads
        // binomialCoefficients[k - 1], so it relies on an entry already existing at that index.
        for (k in 0 until n) {
            if (k == 0 || k == n - 1) {
                binomialCoefficients.add(1)
            } else {
                DiffScaleListAdder.addScaledDifference(n, k, binomialCoefficients[k - 1], k, binomialCoefficients)
            }
        }
        println("Binomial coefficients: $binomialCoefficients")

        val list = listOf(3, 8, 2, 5, 1, 7)
        // The list is not empty, so maxOrNull gives 8; the elvis fallbacks apply only to an empty
        // list.
        result = (list.maxOrNull() ?: list.minOrNull() ?: 0).toString()
        val s2 = "result = $result"
        val cubes: ArrayList<Int> =printAndCreateArrayList(System.out,s2) as ArrayList<Int>
        for (i in 1..n) {
            ProductCollector.addProductToList(i, i, i, cubes)
        }
        val s3 =
            StringListConcat.concatWithList("Cubes of numbers up to ", n, ": ", cubes)
        println(s3)
        val s4 = "08:30"
        val hours = s4.substring(0, 2).toInt()
        val minutes = s4.substring(3, 5).toInt()

        // "08:30" has no AM or PM suffix, so the else branch keeps hours = 8 and String.format
        // gives "08:30"; a 12 o'clock AM time would map to 0, and a PM hour other than 12 would
        // gain 12.
        val s = when {
            hours == 12 && s4.endsWith("AM") -> 0
            hours != 12 && s4.endsWith("PM") -> hours + 12
            else -> hours
        }.let {
            String.format("%02d:%02d", it, minutes)
        }
        result = s

        val evenNumbers  = mutableListOf<Int>()
        var num = 1
        // Counts upward from 1 and keeps even values until n are collected, e.g. n = 3 gives [2,
        // 4, 6]; n <= 0 skips the loop.
        while (evenNumbers.size < n) {
            if (num % 2 == 0) {
                evenNumbers.add(num)
            }
            num++
        }
        val s7 = StringListConcat.concatWithList("First ",n," even numbers: ",ArrayList(evenNumbers))
        println(s7)
        var sum = 0
        // Sums the divisors strictly below n, e.g. n = 6 gives 1 + 2 + 3 = 6; n <= 1 leaves sum at
        // 0.
        for (i in 1 until n) {
            if (n % i == 0) {
                sum += i
            }
        }
        val s1 = MixedStringConcat.concatStringIntPairs("Sum of proper divisors of " ,n,": ", sum)
        println(s1)

        result = "true"
        // Compares character i with its mirror at 4 - i, using the fixed length 5 of "level"; i
        // takes only the values 0 and 1, both pairs match, and result stays "true".
        for (i in 0 until "level".length / 2) {
            if (!"level"[i].equals("level"[5 - i - 1])) {
                result = "false"
                break
            }
        }
        println("Is the string a palindrome? $result")
        val n2 = 5
        var factorial = 1
        // 1 * 2 * 3 * 4 * 5 gives 120.
        for (i in 1..n2) {
            factorial *= i
        }
        val s8 = "result = $factorial"
        println(s8)

        return value+extra+findPairAndSumEvens(value,value.toString())
    }
    private fun longestUniqueSubstring(value:Long,text:String,extra:Long):Double {
        val step = 1
        result = "0"
        val str = "abcbdeffg"
        val charMap = mutableMapOf<Char, Int>()
        var start = 0
        for (i in str.indices) {
            val c = str[i]
            if (charMap.containsKey(c)) {
                start =
                    maxOfSum(charMap[c], step, start)
            }
            charMap[c] = i
            result = max(result.toInt(), i - start + 1).toString()
        }
        val s2 = "result = $result"
        println(s2)
        return text.toDouble()+value+extra+modeAndLongest(value.toInt(),value)
    }
    /**
     * Prints several results from fixed inputs, then the digit sum of the whole part of value, and
     * returns value.toInt() plus the whole part of text plus the result of averageAndDifference,
     * which continues the chain.
     */
    private fun findPairAndSumEvens(value:Double,text:String):Int{
        var targetSum = 12
        val numbers = arrayOf(2, 4, 6, 8, 10)
        var pair: Pair<Int, Int>? = null
        // The nested search stops at the first pair that sums to targetSum; for 12 it finds (2,
        // 10) at i = 0, and the outer break skips the remaining rows. pair is not printed; s10
        // shows result as earlier code left it.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] + numbers[j] == targetSum) {
                    pair = Pair(numbers[i], numbers[j])
                    break
                }
            }
            if (pair != null) break
        }
        val s10 = "Result = $result"
        println(s10)
        // Reset so the loop can parse result as an Int; the even values 2 + 4 + 6 + 8 + 10 give
        // "30".
        result = "0"
        for (i in 1..10) {
            if (i % 2 == 0) {
                result = (result.toInt() + i).toString()
            }
        }
        val s11 =
            "Sum of even numbers in the range " + 1 + " to " + 10 + " = " + result
        println(s11)
        val numbers2 = listOf(5,  10, 3, 8,  15, 20, 13,  18, 25)
        // Running maximum that starts from the first element; for this list it ends at "25".
        result = numbers2[0].toString()
        for (i in 1 until numbers2.size) {
            if (numbers2[i] > (result).toInt()) {
                result = numbers2[i].toString()
            }
        }
        val s12 = "The largest number in the list is: $result"
        println(s12)
        var sum = 0.0
        // Because % keeps the sign, negative values give negative digits: -123 sums to -6.0, while
        // 123 sums to 6.0.
        var n = value.toLong()
        // The digit sum is done on the whole part of value, as a Long. The loop ends when
        // repeated division by 10 brings n down to 0.
        while (n != 0L) {
            sum += n % 10 // get the rightmost digit
            n /= 10 // update the number by removing the rightmost digit
        }
        val s13 = "Sum of digits: $sum"
        println(s13)
        result = 250.0.toString()
        val s14 = "Result: The mass of the shape is $result"
        val yCenter = -5.1
        val x = 0.0
        val sb2 = printAndAppendPair(System.out,s14,"Intersection Point: (",yCenter)
        val myString = sb2.append( ", ").append(x).append(')').toString()
        result = myString
        println(myString)
        return value.toInt()+text.toDouble().toInt()+averageAndDifference(value.toInt(),value,value.toLong()).toInt()
    }
    /**
     * Prints a formula line, an average and an alternating sum, then returns the parsed result of
     * inversionsAndSorting plus value, number and extra as Longs.
     */
    private fun averageAndDifference(number:Int,value:Double,extra:Long) :Long {
        val lastValue =5
        val s = FormulaFormatter.formatSqrtFormula(value,2.0,value,value,"Final value: ")
        println(s)


        val list = arrayOf(1, 2, 3, 4, lastValue)
        var sum = 0
        var count = 0

        for (num in list) {
            sum += num
            count++
        }

        // 15 / 5 gives 3.0; the array is fixed, so count is never zero.
        val avg = sum.toDouble() / count
        result = avg.toString()
        val s2 = "Average value of the list = $result"
        println(s2)

        val list2 = mutableListOf<Int>()
        list2.addAll(listOf(1, 2, 3, 4, lastValue, 6))
        result = "0"
        var difference = 0
        // Even indices add and odd indices subtract: 1 - 2 + 3 - 4 + 5 - 6 = -3.
        for (i in 0 until list2.size) {
            if (i % 2 == 0) {
                difference += list2[i]
            } else {
                difference -= list2[i]
            }
        }
        result = difference.toString()
        val s3 = "Difference between product of even and odd indexed elements = $result"
        println(s3)
        // inversionsAndSorting returns a String that is parsed with toLong, which throws
        // NumberFormatException unless the String is plain integer text.
        return inversionsAndSorting(number.toLong(),number).toLong()+(value.toLong()+number.toLong()+extra)


    }
    /**
     * Sets result to the mode of a fixed array, or "-1", then returns extra + number plus the Int
     * from maxXorAndWordCount, passing number to it as text, as a Double and as a Long.
     */
    private fun modeAndLongest(number:Int,extra:Long): Long {
        val msg =
            "Number 1 is now ${20} " + "and Number 2 is now ${10}"
        result = "$msg"
        val numbers = arrayOf(10, 5, 20, 15, 30)
        val freqMap = mutableMapOf<Int, MutableList<Int>>()
        for (i in numbers.indices) {
            val list = freqMap.getOrPut(numbers[i]) { mutableListOf() }
            list.add(numbers[i])
        }
        // All five numbers differ, so every list has size 1 and maxByOrNull returns the first
        // entry in insertion order, key 10; the fallback -1 is used only for an empty map.
        var maxEntry = freqMap.maxByOrNull { it.value.size }
        val mode = maxEntry?.key ?: -1


        var count = 0
        for (i in numbers.indices) {
            if (numbers[i] == mode) {
                count++
            }
        }
        // Mode 10 occurs once, so count is 1 and result becomes "-1"; a mode is kept only with
        // more than two occurrences.
        if (count > 2) {
            result = mode.toString()
        } else {
            result = "-1"
        }

        return extra+number.toLong()+maxXorAndWordCount(number.toString(),number.toDouble(),number.toLong())
    }
    /**
     * text and suffix must parse as Long. lisAndPrimes returns its arguments joined as text, e.g.
     * 5, "5", "5" gives "5551", which toLong reads back as a number. limit passes through toString
     * into lisAndPrimes, which parses it with toInt, so it must fit in an Int.
     */
    private fun multiplesMap(text:String,number:Int,limit:Long, suffix:String):Long {
        val n = limit.toInt()
        val myMap = LinkedHashMap<Int, Int>()
        // i % 4 == 0 picks 4, 8, 12 and so on; n <= 3 leaves the map empty.
        for (i in 1..n) {
            if (i % 4 == 0) {
                ProductMapPutter.putProductInMap(i, i,myMap,i)
            }
        }
        val s4 = MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", n,": ",myMap)
        println(s4)
       return  number+limit+text.toLong()+suffix.toLong()+ lisAndPrimes(text.toInt(),limit.toString(),number.toString()).toLong()
    }
    /**
     * Evaluates a fixed postfix expression on a Stack, counts words twice, finds a maximum XOR and
     * lists the factorials up to the whole part of value before calling multiplesMap.
     */
    private fun maxXorAndWordCount( text:String, value:Double,extra:Long ):Int {
        // Postfix token list in which '+' and '*' are stored as their char codes; token.toChar()
        // is how operators are told apart from operands, so an operand equal to one of those codes
        // would be read as an operator.
        val tokens = intArrayOf(2, 1, '+'.toInt(), 3, '*'.toInt())
        val stack = Stack<Int>()
        for (token in tokens) {
            when (token.toChar()) {
                '+' -> {
                    // Arguments are evaluated left to right, so the first pop is the top of the
                    // stack (1 at the first '+') and the second pop is the value below it (2).
                    applyAdd(stack.pop(), "hurtlePitonsBejewelsConcealment", stack.pop(), stack)
                }
                '-' -> {
                    applySubtract(stack.pop(), "hurtlePitonsBejewelsConcealment", stack.pop(), stack)
                }
                '*' -> {
                    applyMultiply(stack.pop(), "hurtlePitonsBejewelsConcealment", stack.pop(), stack)
                }
                '/' -> {
                    applyDivide(stack.pop(), "hurtlePitonsBejewelsConcealment", stack.pop(), stack)
                }
                else -> {
                    stack.push(token)
                }
            }
        }
        // peek throws EmptyStackException if no value is left on the stack.
        result = stack.peek().toString()
        val s2 = "result = $result"
        println(s2)
        val text2 = "This is a sample obfuscatedInsistentPortionedCuring to equivocatorsCragHaitianTaproots word frequency"
        // Splits on single spaces, so two adjacent spaces would produce an empty word.
        val words = text2.split(" ")
        val wordFrequency = LinkedHashMap<String, Int>()
        for (word in words) {
            putStringNumberSum(wordFrequency.getOrDefault(word, 0), 1, wordFrequency, word)
        }
        val entries = printAndEntries(System.out,"Word Frequency:",wordFrequency) as Iterator<Map.Entry<String, Int>>
        for ((word, frequency) in entries) {
            val s3 = StringConcatenator.concatWithInt(word, ": ", frequency)
            println(s3)
        }




        val arrayOfNumbers = arrayOf(0, 1, 2, 3, 4, 5)
        var maxXor = 0
        result = "0"
        // Greedy bitwise maximum XOR: going down from bit 31, set holds each number with the bits
        // below i cleared, and mask tries to add bit i to the best value so far; the bit is kept
        // if two prefixes XOR to mask. For 0..5, bits 2, 1 and 0 are all kept, giving 7 (2 xor 5).
        for (i in 31 downTo 0) {
            val set = mutableSetOf<Int>()
            for (num in arrayOfNumbers) {
                set.add((num shr i) shl i)
            }
            val mask = (1 shl i).or(maxXor)
            for (num in set) {
                if (set.contains(mask xor num)) {
                    result = mask.toString()
                    maxXor = mask
                    break
                }
            }
        }
        val s4 = "Maximum XOR value of two elements in the array = $result"
        println(s4)


        val n = value.toInt()
        val factorials = mutableListOf<Int>()
        var factorial = 1
        // The Int overflows after 12!, because 13! = 6227020800 exceeds Int.MAX_VALUE.
        for (i in 1..n) {
            factorial *= i
            factorials.add(factorial)
        }
        val s5 = StringListConcat.concatWithList("Factorials up to ",
            n,": ", ArrayList(factorials))
        val tokens2 = printAndSplit(System.out,s5,"\\s+","Write a program to count the number of occurrences of each word in a given text.", 0) as List<String>


        val wordFrequency2 = LinkedHashMap<String, Int>()
        for (word in tokens2) {
            putStringNumberSum(wordFrequency2.getOrDefault(word, 0), 1, wordFrequency2, word)
        }
        // Orders the pairs by their counts through PairValueComparator, in the direction given by
        // NumberComparator.compareNumbers.
        val sortedFrequency = wordFrequency2.toList().sortedWith(PairValueComparator())
        println("Word count:")
        for ((word, frequency) in sortedFrequency) {
            val s6 = StringConcatenator.concatWithInt( word,": ",frequency)
            println(s6)
        }


        // text must parse as an Int; value.toLong() becomes the limit for multiplesMap, so n there
        // is the whole part of value.
        return text.toInt()+n+extra.toInt()+multiplesMap(text,text.toInt(),value.toLong(),text).toInt()

    }
    /**
     * Prints an LIS length, the prime factors of text, the reversal of number, a list of powers of
     * two, a prime scan, a bubble pass over count..1 and the reversal of text, then returns its
     * arguments joined as text.
     */
    private fun lisAndPrimes(number:Int,text:String, suffix:String):String {

        val sequence = intArrayOf(4, 2, 5, 9, 7, 3, 10)
        val lis = IntArray(sequence.size) { 1 }
        var maxLength = 1
        // O(n²) LIS, where lis[i] is the longest increasing run ending at i, extended from any
        // smaller earlier value; for [4, 2, 5, 9, 7, 3, 10] the lengths are 1, 1, 2, 3, 3, 2, 4,
        // so maxLength is 4.
        for (i in 1 until sequence.size) {
            for (j in 0 until i) {
                if (sequence[j] < sequence[i]) {
                    if (lis[i] < lis[j] + 1) {
                        lis[i] = lis[j] + 1
                        if (maxLength < lis[i]) {
                            maxLength = lis[i]
                        }
                    }
                }
            }
        }
        result = maxLength.toString()
        val s6 = "The length of the longest increasing subsequence is $result"
        println(s6)


        // Trial division from 2, dividing each factor out as many times as it fits: 12 gives [2,
        // 2, 3]; values <= 1 give an empty list.
        var n = text.toInt()
        val primeFactors = mutableListOf<Int>()
        var factor = 2
        while (n > 1) {
            if (n % factor == 0) {
                primeFactors.add(factor)
                n /= factor
            } else {
                factor++
            }
        }
        val s7 = "Prime factorization: $primeFactors"
        println(s7)
        var reversed = 0
        var num = number
        // Because % keeps the sign, -123 reverses to -321; 120 reverses to 21, since the trailing
        // zero is dropped.
        while (num != 0) {
            reversed = reversed * 10 + (num % 10)
            num /= 10
        }
        val s8 = "Reversed number: $reversed"
        println(s8)
        val binary1 = 0b1010
        val binary2 = "1101".toInt(2)
        // 10 + 13 = 23, printed in base 2 as "10111".
        val result3 = binary1 + binary2
        val s9 = "result = ${result3.toString(2)}"
        val myExponentialProgression: ArrayList<Int> =printAndCreateArrayList(System.out,s9) as ArrayList<Int>
        // Adds 2^i for each i below number; Double.toInt saturates, so i >= 31 gives
        // Int.MAX_VALUE, and number <= 0 adds nothing.
        for (i in 0 until number) {
            val s10 = Math.pow(2.0, i.toDouble()).toInt()
            myExponentialProgression.add(s10)
        }
        val s11 =
            StringListConcat.concatWithList("Geometric progression with ratio 2 up to ",number,": ",myExponentialProgression)
        println(s11)
        val n2 = 100
        result = "0"
        // Trial division over 2..num-1; result is overwritten by each prime found, so it ends as
        // 97, the largest prime below 100.
        for (num in 2 until n2) {
            var isPrime = true
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                result = num.toString()
            }
        }
        val s = "Sum of all prime numbers below "
        val s12 = StringIntAppender.buildStringInt(s,n2," = ").append(result).toString()
        println(s12)
        val count = text.toInt()
        // Starts in descending order, e.g. count 3 gives [3, 2, 1]; each pass is one shorter and
        // acts only on a neighbouring pair where the left value is larger. count <= 0 gives an
        // empty list.
        val list = ArrayList<Int>((count downTo 1).toList())
        for (i in 0 until count) {
            for (j in 0 until count - i - 1) {
                if (list[j] > list[j + 1]) {
                    ListElementMover.moveListElements(list,j + 1,j,list[j],j+1)
                }
            }
        }
        val s14 = "Bubble sorted list: $list"
        println(s14)
        var reversed2 = 0
        var num2 = text.toInt()
        while (num2 != 0) {
            reversed2 = reversed2 * 10 + (num2 % 10)
            num2 /= 10
        }
        val s15 = "Reversed number: $reversed2"
        println(s15)
        // Joins the values as text rather than adding them: number, text and suffix followed by
        // "1".
        return number.toString()+text+suffix+1
    }
    /**
     * Counts inversions, prints binomial coefficients for the whole part of value, counting-sorts
     * a fixed array and prunes repeats, then appends the Double from longestUniqueSubstring to the
     * builder from printAndAppendLongInt.
     */
    private fun inversionsAndSorting( value:Long,number:Int):String {
        val s = "Number of inversions in list "
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val list = mutableListOf(value)
        // list holds only value, so list.size - 1 is 0, the loops do not run and count stays 0.
        var count = 0
        for (i in 0 until list.size - 1) {
            for (j in i + 1 until list.size) {
                if (list[i].toInt() > list[j].toInt()) {
                    count++
                }
            }
        }
        val s5 =ListStringConcatenator.concatenateListAndInt(s,list,": ",count)
        println(s5)
        val n = value.toInt()
        val binomialCoefficients = ArrayList<Int>()
        for (k in 0 until n) {
            if (k == 0 || k == n - 1) {
                binomialCoefficients.add(1)
            } else {
                DiffScaleListAdder.addScaledDifference(n,k, binomialCoefficients[k - 1],k,binomialCoefficients)
            }
        }
        val s2 = "Binomial coefficients: $binomialCoefficients"
        println(s2)
        val n2 = 9
        val array = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val countArray = IntArray(3)
        val sortedArray = IntArray(n2)
        // Counting sort: each entry of array must be 0, 1 or 2 to index countArray; with three of
        // each, sortedArray becomes 0 0 0 1 1 1 2 2 2.
        for (i in 0 until n2) {
            countArray[array[i]]++
        }
        var index = 0
        for (i in 0 until 3) {
            while (countArray[i] > 0) {
                sortedArray[index++] = i
                countArray[i]--
            }
        }
        println("Sorted array: ")
        for (i in 0 until n2) {
            print("${sortedArray[i]} ")
        }




        var numbers = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        result = "${numbers.size}"
        val current = numbers[0]
        var j = 1
        // Each element is compared with numbers[0], because current is never updated, so only
        // later copies of 0 would be dropped; none occur here, so j reaches 9 and result stays
        // "9".
        for (i in 1 until (numbers.size)) {
            if (numbers[i] != current) {
                numbers[j] = numbers[i]
                j++
            } else {
                result = (result.toInt() - 1).toString()
            }
        }
        numbers = numbers.copyOfRange(0, j)
        val s6 = "Cross product of the two vectors = $result"
        val sb = printAndAppendLongInt(System.out,s6,value,number)
        return sb.append(longestUniqueSubstring(value,value.toString(),value)).toString()
    }
     private  fun anagramAndSequences(text:String,value:Long,countText:String,decimal:Double,
         extra: Long):String {
         val word1 = "listen"
         val word2 = "silent"
         val chars1 = word1.toCharArray().sorted()
         val s10 = anagramLabel(word2,"(this as java.lang.String).toCharArray()",chars1,"result = ")
         println(s10)



         val n = countText.toInt()
         val sequence = mutableListOf<Int>()
         var num = 0
         // Even i stays positive and odd i is negated: n = 5 gives [0, -1, 2, -3, 4].
         for (i in 0 until n) {
             if (i % 2 == 0) {
                 num = i
             } else {
                 num = -i
             }
             sequence.add(num)
         }
         val s11 = "Alternating sign sequence: $sequence"
         println(s11)

         val n2 = countText.toInt()
         var count = 0
         // Counts every divisor, including 1 and n2 itself: 6 gives 4 (1, 2, 3, 6); n2 <= 0 gives
         // 0.
         for (i in 1..n2) {
             if (n2 % i == 0) {
                 count++
             }
         }
         val s = "Number of divisors of "
         val s12 = MixedStringConcat.concatStringIntPairs(s,n2,": ", count)
         println(s12)


         // Removes adjacent duplicates from the sorted list in place
         val sortedList = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
         var index = 1
         var previous = 0
         // On a match the element at index is removed and neither pointer moves, so the next
         // element is checked against the same kept value; the list ends as [0, 1, 2, 3, 4, 5] and
         // result is "0".
         while (index < sortedList.size) {
             if (sortedList[previous] == sortedList[index]) {
                 sortedList.removeAt(index)
                 continue
             }
             previous++
             index++
         }
         result = "${sortedList[0]}"
         val s3 = "result = $result"
         println(s3)



         // The square root is about 5.21.
         result = "${sqrt(27.130000000000003)}"
         val s5 = "result = $result"
         println(s5)

         val array = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
         val n7 = 9
         var count0 = 0
         var count1 = 0
         var count2 = 0
         for (i in 0 until n7) {
             // Values outside 0..2 are not counted by this when, so values is sized only from the
             // counted entries.
             when (array[i]) {
                 0 -> count0++
                 1 -> count1++
                 2 -> count2++
             }
         }
         // values is first sized to count0 + count1 + count2 entries (9 here), then written back
         // by index.
         values = MutableList(count0 + count1 + count2) { 0f }
         // Writes the counts back in order, giving 0f three times, then 1f three times, then 2f
         // three times.
         for (i in 0 until count0) {
             values[i] = 0f
         }
         for (i in count0 until count0 + count1) {
             values[i] = 1f
         }
         for (i in count0 + count1 until count0 + count1 + count2) {
             values[i] = 2f
         }
         val s6 = "$values"
         println(s6)

         val n14 = value.toInt()
         val uniqueNumbers = mutableSetOf<Int>()
         // Each draw falls in 0..n14-1, so the loop ends only once every integer in that range has
         // been drawn, and the set then holds exactly those n14 values in draw order; n14 <= 0
         // skips the loop.
         while (uniqueNumbers.size < n14) {
             val num = (Math.random() * n14).toInt()
             uniqueNumbers.add(num)
         }
         val s15 = StringSetConcat.concatWithSet("Set of ",n14," random numbers: ", LinkedHashSet(uniqueNumbers))
         val sb = PrintLongAppender.printAndAppendLong(System.out,s15,text,value)
        return sb.append(countText).append(decimal).append(extra).append(
                 runDemos(text.toDouble(),decimal)
             ).toString()
    }
    /**
     * Always throws NotImplementedError with a message joined by StringPairConcat.concatPair; it
     * never returns normally.
     */
    fun notImplemented():Unit{
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }
}
