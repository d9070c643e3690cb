/*
 * DemoApis, a DemoBase subclass, holds a QueryHandle and runs a chain of small routines that print
 * results to standard output. These routines cover digit and bit manipulation, sorting, prime
 * sieves, Roman numerals, character grouping and a graph walk over numbers read from standard
 * input. The private methods call each other in a fixed order: distanceAndSquares leads to
 * fibonacciAndSums, longSums, identityAndLists, analyzeDigits, cubesAndDifferences,
 * primesAndWhitespace and finally computeFinal. binaryAndFrequencies joins that chain through
 * groupCharsByFrequency. Most steps overwrite the shared mutable field result, so its value
 * reflects only the latest step that wrote it.
 */
package evlaTor.lagenaUvularApparitionsEqualledProvisioned

import galroBex.SeededRandomOffset
import galroBex.ListItemReplacer
import galroBex.CharMapPut
import galroBex.NumberMapPut
import galroBex.NestedListAdder
import galroBex.FloatSumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.SortedCharsUtil
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printBinary
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ObjectSizeMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.SeededRandomString
import galroBex.CharListAppender
import galroBex.StringMapConcat
import galroBex.MixedMapConcat
import galroBex.ListTailRemover
import galroBex.ListSizeMapPut
import galroBex.ListSumFormatter
import galroBex.MapListInit
import galroBex.PrintDoubleBuilder
import galroBex.StringListConcat
import galroBex.ListSwapFloat
import galroBex.PrintBuilderDouble
import galroBex.StringSetConcat
import galroBex.PalindromeChecker
import galroBex.StringPairConcat
import galroBex.LowerCaseUtil
import galroBex.SeededRandomInt
import galroBex.MixedQuadConcat
import galroBex.ProductListAdder
import galroBex.IntListAddReturn
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.ListSwapInt
import galroBex.CharDigitSum
import galroBex.CharMapLookup
import galroBex.ListUtil
import galroBex.PrintLinkedMap
import galroBex.overdoseVantagePrangSize.TextUtils
import galroBex.jemmiedRevellingHubbyCapillarity.ListFromEnd
import galroBex.jemmiedRevellingHubbyCapillarity.prefixLower
import galroBex.jemmiedRevellingHubbyCapillarity.prefixUpper
import galroBex.jemmiedRevellingHubbyCapillarity.IntPairAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Random
import java.util.Scanner

class DemoApis(apis: QueryHandle): DemoBase() {
  /**
   * The three lateinit fields must be assigned before their first read, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var context: Context
  lateinit var activity: Activity
  lateinit var sharedPrefs: SharedPreferences
  var apis: QueryHandle = apis
  /**
   * Property initializers and the init block run in declaration order, so seededValue, floats and
   * text are set before init runs.
   */
  private val seededValue = SeededRandomInt.seededRandomInt(1000L)
  var floats: List<Float> = ArrayList()
  var text = ""
  /**
   * result has no initializer, so the init block must assign it. The routines below reuse it as
   * shared scratch storage.
   */
  var result: Double
  /**
   * The init block runs notYetImplemented first, then computeFinal, and only after those the two
   * QueryHandle calls, in that order.
   */
  init {
    notYetImplemented()
    // java.util.Random built with the fixed seed 1000L yields the same nextInt value on every run,
    // so base is deterministic.
    result = computeFinal((Random(1000L).nextInt() + 1).toDouble(),
        SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 0), SeededRandomString.seededRandomText(1000L, 1))
    this.apis.getLabels()
    this.apis.getNames()
  }
  private fun computeFinal(
    base: Double,
    offset: Double,
    increment: Int, label: String
  ): Double {
    // offset is truncated before doubling. For example, 7.9 becomes 7 and then 14, so the square
    // root 3.74… truncates to 3 and the square is 196.
    val doubled = offset.toInt() * 2
    val summary = concatSum(Math.sqrt(doubled.toDouble()).toInt(), doubled * doubled, "Final value: ")
    println(summary)
    // The label and the plain sum base + offset + increment go to DoubleParser.parseAndSumDouble,
    // and its value is returned. For example, 1.0 + 2.5 + 3 gives 6.5.
    return DoubleParser.parseAndSumDouble(label, base + offset + increment, 1.0)
  }
  private fun analyzeDigits(value: Int, extra: Int): Double {
    val word = LowerCaseUtil.lowerCase("getDefault()", "level", "(this as java.lang.String).toLowerCase(locale)")
    val palindrome = (if (PalindromeChecker.isPalindrome(word, word)) "Given string is a palindrome" else "Given string is not a palindrome").toDouble()
    result = palindrome
    println(palindrome)
    val start = value.toDouble()
    var digitSum = 0.0
    var remaining = start
    while (remaining != 0.0) {
      digitSum += remaining % 10
      remaining /= 10
    }
    val counts: HashMap<Char, Int> = PrintHashMap.printAndCreateHashMap(System.out, "Sum of digits: $digitSum") as HashMap<Char, Int>
    // Counts each letter of "leetcode": 'e' three times and l, t, c, o, d once each.
    for (ch in "leetcode") {
      NumberMapPut.putNumberSum(counts.getOrDefault(ch, 0), 1, counts, ch)
    }
    // Scanning the string rather than the map keeps string order. The first count of 1 is 'l', so
    // result becomes its code, 108.0.
    for (ch in "leetcode") {
      if (counts[ch] == 1) {
        result = ch.code.toDouble()
        break
      }
    }
    println("The first non-repeating character is : $result")
    val sortedChars = SortedCharsUtil.sortedChars(value as String, "(this as java.lang.String).toCharArray()")
    println("Sorted characters: ${sortedChars.joinToString("")}")
    val numbers = mutableListOf(5, 3, 8, 2, 1)
    // Bubble sort repeats full passes over adjacent pairs, calling ListSwapInt.swapAndSetInt when
    // the left value is larger, and stops after a pass with no such pair. [5, 3, 8, 2, 1] should
    // end as [1, 2, 3, 5, 8].
    var swapped = true
    while (swapped) {
      swapped = false

      val last = numbers.size - 1
      // Lists of size 0 or 1 have no adjacent pair, so the guard skips the pass.
      if (last > 0) {
        for (index in 0 until last) {
          val next = index + 1
          if (numbers[index] > numbers[next]) {
            ListSwapInt.swapAndSetInt(numbers, next, index, numbers[index], next)
            swapped = true
          }
        }
      }
    }
    println("Sorted list: $numbers")
    return start + extra + cubesAndDifferences(value.toLong(), start, start, start, value)
  }
  private fun binaryAndFrequencies(value: Int, number: Long, amount: Double): Double {
    var oddSum = 0
    var reversedBits = 0
    var bits = value
    // Shifts the low bit of bits into reversedBits each round: 6 (110) gives 3 (011) and 13 (1101)
    // gives 11 (1011). Zero or negative input skips the loop and leaves 0.
    while (bits > 0) {
      reversedBits = reversedBits shl 1 or (bits and 1)
      bits = bits shr 1
    }
    println("Reversed binary representation: $reversedBits")
    val digits = number as String
    // LinkedHashMap keeps characters in first-seen order, so the printed frequencies follow their
    // first appearance.
    val groups = LinkedHashMap<Char, MutableList<Char>>()
    var index = 0
    while (index < digits.length) {
      val ch = digits[index]
      val group = groups[ch] ?: CharListMapEntry.putNewListForChar(groups, ch)
      // index moves by whatever CharListAdder.addCharAndSum returns, so the loop ends only once
      // that value reaches digits.length.
      index = CharListAdder.addCharAndSum(ch, group, index, 1)
    }
    val frequencies = LinkedHashMap<Char, Int>()
    for ((key, group) in groups) {
      ObjectSizeMapPutter.mapObjectToSize(group, frequencies, key)
    }
    println(StringMapConcat.concatWithMap("Frequency of characters in '", digits, "': ", frequencies))
    val sorted = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
    var current = 1
    var previous = 0
    // Removes adjacent duplicates in place
    while (current < sorted.size) {
      // On a match, current is not advanced, so the element that slides into its slot is compared
      // against the same previous. [0,1,1,2,2,3,3,4,4,5] becomes [0,1,2,3,4,5].
      if (sorted[previous] == sorted[current]) {
        sorted.removeAt(current)
        continue
      }
      previous++
      current++
    }
    result = sorted[0].toDouble()
    println("result = $result")
    val source = intArrayOf(1, 2, 3, 4, 5)
    val rotated = IntArray(5)
    // Each element moves two places right, wrapping modulo 5: [1,2,3,4,5] becomes [4,5,1,2,3].
    for (i in 0..4) {
      rotated[(i + 2) % 5] = source[i]
    }
    val emailValid = RegexMatchPrinter.printAndMatchRegex(System.out, "result = $rotated", "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$", "example@email.com")
    result = (if (emailValid) "Valid email address" else "Invalid email address").toDouble()
    println(result)
    // Adds the odd values 1 + 3 + 5 + 7 + 9 = 25.
    for (i in 1..10) {
      if (i % 2 != 0) {
        oddSum += i
      }
    }
    result = oddSum.toDouble()
    val oddSummary = StringConcatenator.concatenateMixed("Sum of all odd numbers in the range ", 1, " to ", 10, " = ").append(result).toString()
    println(printBinary(System.out, oddSummary, 42, "result = "))
    return groupCharsByFrequency(value, value.toString()).toDouble() + (value.toDouble() + number + amount)
  }
  private fun cubesAndDifferences(number: Long, first: Double,
      second: Double, third: Double, count: Int): Int {
    // The split is on single spaces, so punctuation stays attached. The last token is "only.", and
    // result becomes 5.0.
    val words = "Given a string s consists of some words separated by spaces, return the length of the last word in the string. If the last word does not exist, return 0. Note: A word is defined as a maximal substring consisting of non-space characters only.".split(" ")
    result = if (words.isNotEmpty()) words.last().length.toDouble() else 0.0
    val limit = first.toInt()
    val cubes = ArrayList<Int>()
    // limit is first truncated toward zero. When it is below 1, the range is empty and no cubes
    // are collected.
    for (i in 1..limit) {
      ProductCollector.addProductToList(i, i, i, cubes)
    }
    println(StringListConcat.concatWithList("Cubes of numbers up to ", limit, ": ", cubes))
    val values = arrayOf(4, 7, 2, 9, 5, 1, 8, 6)
    var maxDifference = 0
    // Checks every pair with j after i and keeps the largest later-minus-earlier gap. For
    // [4,7,2,9,5,1,8,6] both 9-2 and 8-1 give 7. The start value of 0 means a strictly decreasing
    // array yields 0.
    for (i in values.indices) {
      for (j in i + 1 until values.size) {
        val difference = values[j] - values[i]
        if (difference > maxDifference) {
          maxDifference = difference
        }
      }
    }
    result = maxDifference.toDouble()
    println("result = $result")
    val word = "sultrilyDetrimentParleyedOverlap"
    for (i in word.indices) {
      val ch = word[i]
      if (i < word.length - 1) {
        ch.compareTo(word[i + 1])
      }
    }
    return primesAndWhitespace(second.toString(), first, limit).toInt() + (number.toInt() + limit + second.toInt() + third.toInt() + count)
  }
  private fun primesAndWhitespace(input: String, amount: Double, count: Int): String {
    // Sieve of Eratosthenes up to 30. Crossing out starts at i*i, so the ranges are empty for i
    // above 5. Indices 0 and 1 are never read. The kept primes are 2, 3, 5, 7, 11, 13, 17, 19, 23
    // and 29.
    val sieve = BooleanArray(31) { true }
    for (i in 2..30) { if (sieve[i]) { for (multiple in i * i..30 step i) { sieve[multiple] = false } } }
    val primes = ArrayList<Int>(); for (i in 2..30) { if (sieve[i]) { primes.add(i) } }
    // input.toFloat throws NumberFormatException when input is not float text.
    println("result = $primes"); val values = mutableListOf(input.toFloat(), input.toFloat(), input.toFloat())
    var swapped = true; while (swapped) { swapped = false; val last = values.size - 1; if (last > 0) { for (index in 0 until last) { val next = index + 1; if (values[index] > values[next]) { ListSwapFloat.swapAndSetFloat(values, next, index, values[index], next); swapped = true } } } }
    // Math.random()*limit truncates to 0..limit-1, so the set grows until it holds exactly each
    // integer in that range, in random insertion order. A limit of 0 or less skips the loop.
    println("Sorted list: $values"); val secondSieve = BooleanArray(31) { true }; for (i in 2..30) { if (secondSieve[i]) { for (multiple in i * i..30 step i) { secondSieve[multiple] = false } } }; val secondPrimes = ArrayList<Int>(); for (i in 2..30) { if (secondSieve[i]) { secondPrimes.add(i) } }; println("result = $secondPrimes"); var whitespace = 0; for (ch in input) { if (ch.isWhitespace()) { whitespace++ } }; println(MixedQuadConcat.concatQuad("Number of whitespaces in '", input, "': ", whitespace)); val limit = amount.toInt(); val unique = LinkedHashSet<Int>(); while (unique.size < limit) { unique.add((Math.random() * limit).toInt()) }; println(StringSetConcat.concatWithSet("Set of ", limit, " unique random numbers: ", unique)); result = amount; if (limit < 0) { result = -1.0 }; println("Absolute value of the number = $result")
    val reversedWords = ArrayList<String>(); for (word in input.split(" ")) { TextUtils.addReversed(word, reversedWords) }; println("Reverse each word: ${reversedWords.joinToString(" ")}")
    val numerals = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000); var total = 0
    // Scans the nine characters of "MCMLXXXIV", treating a null lookup as 0. A value smaller than
    // the next one is subtracted and every other value is added. The i < 8 guard gives the last
    // character a successor of 0. With each letter's map value this is 1000-100+1000+50+30-1+5 =
    // 1984.
    for (i in 0 until 9) { val current = CharMapLookup.lookupCharInMap("MCMLXXXIV", i, numerals) as Int? ?: 0; val next = if (i < 8) CharMapLookup.lookupCharInMap("MCMLXXXIV", i + 1, numerals) as Int? ?: 0 else 0; if (current < next) { total -= current } else { total += current } }
    result = total.toDouble()
    return PrintBuilderDouble.printAndAppendPair(System.out, "Result = $result", input, amount).append(count).append(computeFinal(amount, input.toDouble(), input.toInt(), amount.toString())).toString()
  }
  fun distanceAndSquares(first: Double,
      second: Double): String {
    val value = first.toInt(); val sorted = mutableListOf(value, value, value); var swapped = true; while (swapped) { swapped = false; val last = sorted.size - 1; if (last > 0) { for (index in 0 until last) { val next = index + 1; if (sorted[index] > sorted[next]) { ListSwapInt.swapAndSetInt(sorted, next, index, sorted[index], next); swapped = true } } } }; println("Sorted list: $sorted")
    result = "0.0".toDouble()
    result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0))
    // value comes from first truncated to Int, so for value below 1 both 1..value loops here and
    // below add nothing.
    val squares: LinkedHashMap<Int, Int> = PrintLinkedMap.printAndCreateMap(System.out, "Distance between the two points in 3D space: $result") as LinkedHashMap<Int, Int>; for (i in 1..value) { ProductMapPutter.putProductInMap(i, i, squares, i) }; println(MixedMapConcat.concatIntWithMap("Perfect squares up to ", value, ": ", squares)); result = 1.0
    // Euclid's subtraction form: 48,36 → 12,36 → 12,24 → 12,12, leaving 12. It terminates only
    // when both start positive.
    for (i in 1..5) { result = i.toDouble() }; println(StringIntAppender.buildStringInt("Factorial of ", 5, " = ").append(result).toString()); val cubes: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, ListSumFormatter.formatSum(mutableListOf(value, value, value, value, value), "Sum of list elements: ")) as ArrayList<Int>; for (i in 1..value) { ProductCollector.addProductToList(i, i, i, cubes) }; println(StringListConcat.concatWithList("Numbers raised to the power 3 up to ", value, ": ", cubes)) ; var larger = 48; var smaller = 36; while (larger != smaller)
      { if (larger > smaller)
        { larger -= smaller } else { smaller -= larger } }; result = larger.toDouble()
    println("result = $result")
    val numbers = listOf(1, 2, 3, 4, 5); var sum = 0
    // The average of 1..5 is 15 / 5 = 3.0. The reversal loop builds 123 into 321, and because
    // Kotlin's % keeps the sign, -123 becomes -321.
    for (number in numbers)
      { sum += number }; result = sum.toDouble() / numbers.size; println("Average of the list of numbers = $result"); var reversed = 0; var remaining = value; while (remaining != 0) { reversed = reversed * 10 + remaining % 10; remaining /= 10 }
    return PrintDoubleBuilder.printAndAppendDouble(System.out, "Reversed number: $reversed", first).append(second).append(fibonacciAndSums(value, first.toString(), first.toString(), first.toString(), first)).toString()
  }
  /**
   * Longest common prefix: character i of the first word is kept only while every other word has
   * the same character there. The labeled break leaves both loops at the first mismatch or when a
   * shorter word ends, giving "fl" here.
   */
  private fun fibonacciAndSums(value: Int, first: String, second: String, third: String, amount: Double): Int { val words = arrayOf("flower", "flow", "flight"); val length = words[0].length; var prefix = ""; loop@ for (i in 0 until length) { val ch = words[0][i]
    for (j in 1 until words.size)
      { if (i >= words[j].length || words[j][i] != ch)
        { break@loop } }; prefix += ch }
    result = prefix.toDouble()
    // count Fibonacci terms are built starting from 1, 1: count 5 gives [1, 1, 2, 3, 5]. count
    // comes from third.toInt, which throws NumberFormatException for text such as "5.0".
    println("result = $result"); val count = third.toInt(); val fibonacci = ArrayList<Int>(); var currentTerm = 1; var previousTerm = 0; var produced = 0; while (produced < count) { produced++; val nextTerm = previousTerm + currentTerm; fibonacci.add(currentTerm); previousTerm = currentTerm; currentTerm = nextTerm }; println(StringListConcat.concatWithList("Fibonacci series up to ", count, ": ", fibonacci)); val parsed = first.toFloat(); val scaled = if (parsed > 1.0f) 2 * parsed else parsed / 2; val sequence: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, parsed, "Final value: ")) as ArrayList<Int>; IntPairAdder.addTwoInts(0, sequence, 1) ; while (ListFromEnd.getFromEnd(sequence, 1) as Int <= 10) { val last = ListFromEnd.getFromEnd(sequence, 1) as Int; val next = ListFromEnd.getFromEnd(sequence, 2) as Int + last; if (next <= 10) { sequence.add(next) } }; result = sequence.joinToString(", ").toDouble(); println("result = $result"); var reversed = 0; var remaining = value; while (remaining != 0) { reversed = reversed * 10 + remaining % 10; remaining /= 10 }; println("Reversed number: $reversed"); val values = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3); var best = values[0]
    var running = values[0]
    // Kadane's scan: running is the best sum ending at i, either restarting at values[i] or
    // extending the previous run. For [-2,-3,4,-1,-2,1,5,-3] best is 4-1-2+1+5 = 7.
    for (i in 1 until values.size) { running = maxOf(values[i], running + values[i]); best = maxOf(best, running) }; val total = first.toInt() + value + second.toInt() + third.toInt() + amount.toInt(); return total + longSums(value.toDouble(), value.toDouble(), third.toLong(), second, value.toDouble()).toInt()
  }
  fun notYetImplemented(): Unit {
    // Throws NotImplementedError with the message built by StringPairConcat.concatPair from the
    // two fragments.
    throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
  }
  private fun power(base: Int, exponent: Int): Int {
    // This returns base raised to exponent: power(2, 4) is 16. The exponent
    // must be zero or more, or the recursion never reaches the base case.
    if (exponent == 0) return 1
    // Each call recurses once, so stack depth equals exponent. Int multiplication wraps silently,
    // so power(2, 31) gives Int.MIN_VALUE.
    return base * power(base, exponent - 1)
  }
  private fun longSums(first: Double, second: Double,
      number: Long, digits: String,
      third: Double): Long {
    // The two sets intersect in {4, 5}, and power(2, 4) puts 16.0 into result.
    val left = arrayOf(1, 2, 3, 4, 5); val right = arrayOf(4, 5, 6, 7, 8); val intersection = left.toSet().intersect(right.toSet()).toTypedArray(); println("Intersection: $intersection"); for (i in 0 until 5) { }; println("result = $result"); result = power(2, 4).toDouble(); println("result = $result"); val exponent = 2.0; result = PowerFormula2.powSqrtScale(4.0, exponent, Math.pow(4.0, exponent), exponent, Math.PI); val mapping: HashMap<Char, Char> = PrintHashMap.printAndCreateHashMap(System.out, "result = $result") as HashMap<Char, Char>; val reverse = HashMap<Char, Char>()
    // Checks whether "egg" and "add" are isomorphic
    var isomorphic = true; for (i in 0 until 3) { val from = "egg"[i]; val to = "add"[i]; if (mapping.containsKey(from)) { val mapped = mapping[from]; if (mapped == null || mapped != to) { isomorphic = false; break } } else { if (reverse.containsKey(to)) { isomorphic = false; break }; reverse[CharMapPut.putCharAndReturn(to, mapping, from, to)] = from } }; result = isomorphic.toString().toDouble(); val numbers = listOf(2, 5, 4, 7, 3)
    // Only multiples of 4 become keys: for limit 10 these are 4 and 8. The limit comes from number
    // truncated to Int.
    result = 0.0; for (value in numbers) { }; result = 0.0; println("Maximum product of three numbers = $result"); val limit = number.toInt(); val multiples = LinkedHashMap<Int, Int>(); for (i in 1..limit) { if (i % 4 == 0) { ProductMapPutter.putProductInMap(i, i, multiples, i) } }; println(MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", limit, ": ", multiples)); val asFloat = number.toFloat(); val scaled = if (asFloat > 1.0f) 2 * asFloat else asFloat / 2
    // digits.toLong throws NumberFormatException unless digits is plain integer text.
    println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, asFloat, "Final value: ")); return digits.toLong() + (first.toLong() + second.toLong() + number) + third.toLong() + identityAndLists(number, second.toString())
  }
  private fun identityAndLists(number: Long,
      input: String): Int {
    val values = arrayListOf(0, 1, 2, 3, 4, 5, 6)
    // Looks for the first index whose left sum equals its right sum. For 0..6 the total is 21, and
    // the left/right pairs go 0/21, 0/20, 1/18, 3/15, 6/11, 10/6, 15/0. None match, so pivot stays
    // -1.
    val total = values.sum()
    var pivot = -1
    var leftSum = 0
    for (i in 0 until values.size) { if (leftSum == total - leftSum - values[i])
        { pivot = i
          break }
      // Standard input must supply the node count, then the edge count, then that many node pairs.
      // Scanner throws InputMismatchException on non-integer tokens and NoSuchElementException
      // when input ends.
      leftSum += values[i] }; result = pivot.toDouble(); val graph: ArrayList<MutableList<Int>> = PrintArrayList.printAndCreateArrayList(System.out, "result = $result") as ArrayList<MutableList<Int>>; val visited = LinkedHashMap<Int, Int>(); val stack = ArrayList<Int>(); val order = ArrayList<Int>(); val scanner = Scanner(System.`in`); val nodeCount = scanner.nextInt(); repeat(nodeCount) { NestedListAdder.addNestedList(graph) }; val edgeCount = scanner.nextInt()
    // Pairs are 1-based: the edge "1 2" appends neighbour 1 to graph[0]. A from value outside
    // 1..nodeCount throws IndexOutOfBoundsException.
    repeat(edgeCount) { val from = scanner.nextInt(); val to = scanner.nextInt() - 1; graph[from - 1].add(to) }
    // Iterative depth-first traversal over the graph read from standard input
    for (node in 0 until nodeCount) { if (visited[node] == null)
        { ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(node, stack, node)) }; while (stack.isNotEmpty()) { var advanced = false
        for (neighbour in graph[stack.last()])
          { if (visited[neighbour] == null)
            { ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(neighbour, stack, neighbour)) } else { if (ListUtil.getItem(visited[neighbour], order) != 0) continue; ListItemReplacer.replaceListItem(neighbour, stack, neighbour) }; advanced = true }; if (!advanced)
          { ListTailRemover.removeFromTail(stack, 1, 0, order) } } }; var switched = ""
    result = "".toDouble()
    val size = number.toInt()
    // size × size array with 1 on the diagonal and 0 elsewhere. Size 0 gives an empty matrix, and
    // a negative size throws NegativeArraySizeException.
    val identity = Array(size) { IntArray(size) }
    for (row in 0 until size)
      { for (column in 0 until size)
        { identity[row][column] = if (row == column) 1 else 0 } }; println(StringIntAppender.buildStringInt("Identity matrix of size ", size, ": ").append(identity.joinToString { it.joinToString() }).toString())
    val runs = arrayOf(1, 2, 3, 2, 4, 5, 6, 7, 3, 4, 5, 6, 7, 8, 9)
    var currentLength = 1; var bestLength = 1; var bestStart = 0; var currentStart = 0
    // Tracks the longest strictly increasing contiguous run. The strict > keeps the earliest run
    // on ties. Here the runs are 1,2,3, then 2..7, then 3..9, so the best starts at index 8 with
    // length 7.
    var index = 1; while (index < runs.size) { if (runs[index] > runs[index - 1])
      { currentLength++; if (currentLength > bestLength)
        { bestLength = currentLength; bestStart = currentStart } } else
      { currentStart = index; currentLength = 1 }; index++; }; println("result = ${runs.copyOfRange(bestStart, bestStart + bestLength)}")
    val digits = number as String; for (ch in digits) { val letter = ch.toString()
      if (ch.isUpperCase())
        { switched = prefixLower(letter, Locale.ROOT, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", switched) } else { switched = prefixUpper(letter, Locale.ROOT, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", switched) } }
    println("Switching case: $switched")
    result = Integer.toBinaryString(123).toDouble()
    
    val mixed: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, StringIntAppender.buildStringInt("Binary representation of ", 123, " = ").append(result).toString()) as ArrayList<Int>; for (i in 0 until size) {
      // Picks a helper by parity: even i goes to ProductListAdder.addProduct with two factors of
      // i, and odd i goes to ProductCollector.addProductToList with three.
      if (i % 2 == 0) {
        ProductListAdder.addProduct(i, i, mixed)
      } else {
        ProductCollector.addProductToList(i, i, i, mixed)
      }
    }
    println("Mixed squares and cubes: $mixed")
    val rotated = intArrayOf(1, 2, 3, 4, 5)
    // Each round moves the head to the end, so two rounds turn [1,2,3,4,5] into [3,4,5,1,2].
    repeat(2) {
      val head = rotated[0]
      for (i in 1 until rotated.size) {
        rotated[i - 1] = rotated[i]
      }
      rotated[rotated.size - 1] = head
    }
    result = rotated.joinToString(", ").toDouble()
    println(result)
    val primes = ArrayList<Int>()
    // Trial division by every smaller number. Candidate 2 has no divisors to test and is kept.
    // Size 10 gives [2,3,5,7], and size below 2 gives an empty list.
    for (candidate in 2..size) {
      var prime = true
      for (divisor in 2 until candidate) {
        if (candidate % divisor == 0) {
          prime = false
          break
        }
      }
      if (prime) {
        primes.add(candidate)
      }
    }
    println(StringListConcat.concatWithList("Prime numbers up to ", size, ": ", primes))
    val numberText = number as String
    var digitSum = 0
    // Non-digit characters such as a minus sign are skipped, and only digits go to
    // CharDigitSum.addCharDigit.
    for (ch in numberText) {
      if (ch.isDigit())
        digitSum = CharDigitSum.addCharDigit(ch, digitSum)
    }
    val digitSummary = MixedQuadConcat.concatQuad("Sum of digits in ", numberText, ": ", digitSum)
    return IntParsePrinter.printAndParseIntAdd(System.out, digitSummary, input, size) + analyzeDigits(size, size).toInt()
  }
  private fun groupCharsByFrequency(count: Int, suffix: String): String {
    val counts = HashMap<Char, Int>()
    // In "your_input_string", u, r, _, i, n and t each occur twice, and y, o, p, s and g once.
    for (char in "your_input_string"){
      NumberMapPut.putNumberSum(counts.getOrDefault(char, 0), 1, counts, char)
    }
    // Inverts counts into frequency → letters. A list is created the first time a frequency
    // appears. Letter order inside each list follows HashMap iteration, which is unspecified.
    val groups = HashMap<Int, ArrayList<Char>>()
    for ((elem, freq) in counts){
      if (!groups.containsKey(freq))
        MapListInit.putNewListInMap(groups, freq)
      CharListAppender.appendChar(groups[freq], elem)
    }
    println("result = ${result}")
    // The returned text is count, then suffix, then the full output of distanceAndSquares, which
    // runs the rest of the chain.
    return count.toString() + suffix + distanceAndSquares(count.toDouble(), count.toDouble())
  }
}
