/*
 * Runs a series of small console demos and prints each result, among them Pascal's triangle,
 * reverse Polish evaluation, maximum subarray sums, longest common prefix, minimum grid path sums
 * and palindrome checks. The private run methods call one another in a fixed line. runMixedDemo
 * calls runMaxSubarrayDemo, which calls runListDemo, then runMedianDemo, runRotationDemo,
 * runAngleDemo, runGeometryDemo, runSubarrayDemo and runMaxSubarrayToRoman, which calls
 * runStringDemo. runStringDemo calls none of them, so the chain ends there. Each method folds its
 * parameters and the value returned by the next one into its own return value. All of them share
 * the mutable result string as scratch, and runMaxSubarrayDemo adds to the floats list.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.SeededRandomOffset
import galroBex.SeededRandomInt
import galroBex.StringConcatenator
import galroBex.IntListAddSum
import galroBex.MixedStringConcat
import galroBex.SumFormatter
import galroBex.CharAtFormatter
import galroBex.StringListConcat
import galroBex.ProductDiffAdder
import galroBex.PrintLongAppender
import galroBex.ProductListAdder
import galroBex.StringBuilderStarter
import galroBex.ModuloListAdder
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.overdoseVantagePrangSize.MaxFormatter
import galroBex.jemmiedRevellingHubbyCapillarity.NumberAppender
import galroBex.jemmiedRevellingHubbyCapillarity.NumberBuilderAppend
import galroBex.jemmiedRevellingHubbyCapillarity.prefixLower
import galroBex.jemmiedRevellingHubbyCapillarity.prefixUpper
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CosineScaler
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SineSubtractor
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerParseCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListRemover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.printAndSortChars
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isReversedEqual
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.reverseMatches
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.anagramLabel
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point

import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.Stack

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * apis is read only by the init block; the demo methods work from their parameters and the result
 * and floats fields.
 */
class AlgorithmShowcase(var apis: Reader) : DemoBase() {
  /**
   * Reading any of these lateinit properties before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var context: Context
  lateinit var activity: Activity
  lateinit var sharedPrefs: SharedPreferences
  private val int100 = SeededRandomInt.seededRandomInt(1000L)
  /**
   * Scratch text that the demos overwrite in turn. Some loops store numbers here and parse them
   * back with toInt on every pass, so its final value is whatever the last demo wrote.
   */
  var result = "0"
  /**
   * runMaxSubarrayDemo appends nine values to this list on each call, and nothing here clears it,
   * so repeated calls keep growing it.
   */
  var floats: MutableList<Float> = ArrayList()
  var label = ""

  init {
    notImplemented()
    result = runStringDemo(
            (Random(1000L).nextInt() + 0).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 0),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(),
            SeededRandomOffset.seededRandomPlus(1000L, 0)).toString()
    apis.keys
    apis.getValueAt(Random(1000L).nextInt())
    apis.keys
    apis.keys
    apis.keys
  }

  private fun runMixedDemo(m: Double, str1: String, l2: Long): Double {
    val value = str1.toDouble()
    val str0 = "Final value: "
    // The two branches undo each other, so finalValue always equals value: 3.0 becomes 6.0 and
    // then 3.0, 0.5 becomes 0.25 and then 0.5, and 1.0 becomes 0.5 and then 1.0.
    val scaled = if (value > 1.0) (2 * value) else (value / 2)
    val finalValue = if(scaled < 1){ scaled * 2.0 } else { scaled / 2.0 }
    val expression = SumFormatter.formatSum(finalValue, value, str0)
    println(expression)
    val list5 = listOf(1, 2, 3, 4, 5)
    // This is integer division: 15 / 5 gives 3, and a sum that does not divide evenly would be
    // truncated.
    result = (list5.sum() / list5.size).toString()
    val str3 = "result = $result"
    println(str3)
    result = sqrt(50.0).toString()
    println("result = $result")
    // Builds the first ten rows of Pascal's triangle. Row i is a new IntArray of length i + 1 with
    // both ends set to 1, and from row 2 on the interior is filled from the two cells above.
    var twoDArray2 = arrayOf<IntArray>()
    run {
      var i = 0
      while (true) {
        val i2 = i + 1
        val intArray2 = IntArray(i2)
        intArray2[0] = 1
        intArray2[i] = 1
        // if the row is greater than 1
        if (1 < i) {
          var j = 1
          while (true) {
            val j2 = j + 1
            // For example, row 4 at j = 2 adds row 3's cells 1 and 2, 3 + 3 = 6, which gives 1 4 6
            // 4 1.
            intArray2[j] = twoDArray2[i - 1][j - 1] + twoDArray2[i - 1][j]
            if (
                 j == (i - 1)
            ) break
            j = j2
          }
        }
        // Array plus returns a new array holding the earlier rows and this one, so each pass
        // copies the row references.
        twoDArray2 = twoDArray2 + intArray2
        // The loop stops after row 9, which gives ten rows.
        if (
             i == (10 - 1)
        ) break
        i = i2
      }
    }
    for (row in twoDArray2) {
      for (i in row) {
        print(IntCharConcat.concatIntChar(i, ' '))
      }
      println()
    }
    result = "0"
    val list6 = listOf(1, 2, 3, 4, 4, 5, 5, 5)
    val counts = mutableMapOf<Int, Int>()
    for (number in list6) {
      if (counts.containsKey(number)) {
        // The cast holds because mutableMapOf returns a LinkedHashMap; putSum receives the current
        // count, 1, the map and the key.
        putSum(counts[number], 1, counts as LinkedHashMap<Int?, Int>, number)
      } else {
        counts[number] = 1
      }
    }
    var mode = 0
    var maxCount = 0
    // The map iterates in insertion order and the test is strict, so on a tie the number first
    // seen in the list stays the mode.
    for ((number, count) in counts) {
      if (count > maxCount) {
        maxCount = count
        mode = number
      }
    }
    val str4 = "Mode of the list of numbers = " + mode.toString().also {result = it }
    println(str4)
    // m is truncated to Int and its decimal text is mapped digit by digit. 234.9 becomes 234 and
    // gives 2 × 3 × 4 = 24, 0 gives 0, and a negative value throws NumberFormatException on the
    // '-' character.
    var str8 = m.toInt()
    val str5 = "Product of digits in $str8: ${str8.toString().map{ it.toString().toInt() }.reduce { acc, i -> acc * i }}"
    println(str5)
    result = 45.toString()
    return str1.toDouble() + m + l2 + runMaxSubarrayDemo(str1.toLong(), str1.toDouble(), str1)
  }

  /**
   * Returns m + n + x + l1 + 1.0, so m must be numeric text. m also sets the Fibonacci count, and
   * a count of zero or below leaves that loop empty.
   */
  private fun runStringDemo(m: String, n: Int, x: Double, l1: Int): Double {
    run {
      // anagram
      val word1 = "silent"
      val str0 = "listen"
      println(anagramLabel(word1, "(this as java.lang.String).toCharArray()", str0.toCharArray().sorted(), "result = "))
    }
    run {
      val count = m.toInt()
      val list5 = ArrayList<Int>()
      var previous = 0
      var current = 1
      for (i in 0 until count) {
        val next = IntListAddSum.addIntAndSum(previous, list5, current, previous)
        previous = current
        current = next
      }
      val fibonacciList = list5
      val stringJoiner = StringListConcat.concatWithList("Fibonacci sequence of size ", count, ": ", fibonacciList)
      // reverse Polish notation
      val expression = "5 1 2 + 4 × + 3 −"
      // Stack trace of the expression, when the stack starts empty: 5 1 2 + leaves 5 3, then 4 ×
      // leaves 5 12, + leaves 17, and 3 − leaves 14, which stack.first() reads.
      val tokens = expression.split(" ")
      val stack: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, stringJoiner) as ArrayList<Int>
      for (token in tokens) {
        when {
          // Only optionally negative integers count as operands. The typographic − and × do not
          // match here and go to the operator branch.
          RegexMatcher.regexMatches("-?\\d+", token) -> IntegerParseCollector.parseAndAddInteger(token, stack)
          else -> {
            // The right operand comes off first, so for − and / the order matters: 17 3 − computes
            // 17 - 3.
            val operand2 = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
            val operand1 = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
            when (token) {
              "+" -> stack.add(operand1 + operand2)
              "-", "−" -> stack.add(operand1 - operand2)
              "*", "×" -> stack.add(operand1 * operand2)
              "/" -> stack.add(operand1 / operand2)
              else -> throw IllegalArgumentException("Invalid operator: $token")
            }
          }
        }
      }
      result = stack.first().toString()
      println("Result of reverse Polish inductPearsonAdjoinMiniaturisation notation evaluation: $result")
    }
    run {
      // Tests by trial division with every number from 2 up to the input minus 1. Inputs below 2
      // leave the loop empty and count as prime.
      fun isPrime(number: Int): Boolean {
        for (i in 2 until number) {
          if (number % i == 0) {
            return false
          }
        }
        return true
      }
      // Counts up from 11, and first stops at 11 itself because nothing from 2 to 10 divides it.
      val primeNumbers = generateSequence(11) { it + 1 }
      val next = primeNumbers.first { isPrime(it) }
      result = next.toString()
      println(StringIntAppender.buildStringInt("The smallest prime number greater than ", 10, " is ").append(result).toString())
    }
    run {
      // Returns the longest prefix shared by all strings, using the first string as the reference.
      // An empty array gives "", and a one-element array gives that whole string.
      fun getPrefix(strs: Array<String>): String {
        if (strs.isEmpty()) {
          return ""
        }

        val prefix = StringBuilder()
        val firstString = strs[0]
        val length = firstString.length

        for (i in 0 until length) {
          val char = firstString[i]
          var ended = false
          val numStrs = strs.size
          for (j in 1 until numStrs) {
            // Stops at the first index where another string is too short or differs. For flower,
            // flow and flight, index 2 has 'o' against 'i', which leaves "fl".
            if (i >= strs[j].length || strs[j][i] != char) {
              ended = true
              break
            }
          }
          if (ended) {
            break
          } else {
            prefix.append(char)
          }
        }
        return prefix.toString()
      }

      val strs = arrayOf("flower", "flow", "flight")

      result = getPrefix(strs)
      println("result = $result")
      val sentence = "This is a sample inequitablyCandlemasRuffsSignets to frolicsomeBitterlyAnaesthetisationStraitjacket word frequency"
      // Splitting on single spaces means two spaces in a row would count an empty string as a
      // word.
      val words = sentence.split(" ")
      val wordFrequencies = mutableMapOf<String, Int>()

      for (word in words) {
        // getOrDefault starts an unseen word at 0, so its first sighting stores 1.
        wordFrequencies[word] = wordFrequencies.getOrDefault(word, 0) + 1
      }
      // The cast holds because mutableMapOf returns a LinkedHashMap, which keeps words in
      // first-seen order.
      val iterator = EntryLogger.printAndEntries(System.out, "Word Frequency:", wordFrequencies as LinkedHashMap<String, Int>)
      while (iterator.hasNext()) {
        val entry = iterator.next() as Map.Entry<*, *>
        println(StringConcatenator.concatWithInt(entry.key as String, ": ", (entry.value as Number).toInt()))
      }
      var reversed = ""
      // "Hello, World!" has 13 characters, so indexes 12 down to 0 visit each one from last to
      // first.
      for (i in 12 downTo 0) {
        reversed = CharAtFormatter.formatCharAt("Hello, World!", i, reversed)
      }
      result = reversed
      println("result = $result")
    }
    run {
      fun isPrime(number: Int): Boolean {
        for (i in 2 until number) {
          if (number % i == 0) {
            return false
          }
        }
        return true
      }
      result = "0"
      // Starts at 22, and the break ends the scan at the first prime, 23, long before the
      // Int.MAX_VALUE bound.
      for (number in 22..Int.MAX_VALUE) {
        if (isPrime(number)) {
          result = number.toString()
          break
        }
      }
      val primeMessage = StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(result).toString()
      val email = "example@example.com"
      // prints the prime message before testing the address
      val isValid = RegexMatchPrinter.printAndMatchRegex(System.out, primeMessage, "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$", email)
      println("$email" + (if (isValid) " is a valid ballyhooingCausingWalkedExplanatorily address" else " is not a valid ballyhooingCausingWalkedExplanatorily address"))
      // product of all numbers in an array except itself
      val input: IntArray = intArrayOf(2, 3, 4, 5)
      val output = IntArray(input.size)
      var prefix = 1
      // Two passes give each slot the product of every other element without division. The forward
      // pass stores the product to the left, giving 1, 2, 6, 24.
      for (i in input.indices) {
        output[i] = prefix
        prefix *= input[i]
      }
      var suffix = 1
      // The backward pass multiplies in the product to the right, turning 1, 2, 6, 24 into 60, 40,
      // 30, 24.
      for (i in input.size - 1 downTo 0) {
        output[i] *= suffix
        suffix *= input[i]
      }
      // After the backward pass, suffix is the product of all four inputs, 120, and result keeps
      // that value.
      result = suffix.toString()
    }
    return m.toDouble() + n + x + l1 + 1.0
  }

  /**
   * Returns the length of runRotationDemo's text plus str1, m, n, l2 and i5 as Ints, so str1 must
   * be Int text.
   */
  private fun runMedianDemo(m: Double, n: Double, str1: String, l2: Long, i5: Int): Int {
    run {
      // calculating the median of a list of numbers
      val values = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
      result = "0"
      values.sort()
      // With nine sorted values, index 4 holds the middle value 5. For an even count this index
      // picks the upper of the two middle values.
      val median = values[(0 + values.size) / 2]
      println("Median of the list of numbers = " + median.toDouble().also { result = it.toString() })
    }
    run {
      // This n shadows the Double parameter only inside this block; the int8 sum further down uses
      // the parameter.
      val n = 10
      result = n.toString()
      println("result = $result")
      // sorting a list of strings by their lengths
      val strings = listOf("apple", "banana", "cherry", "date", "elderberry")
      // sortedBy is stable, so banana and cherry, both six letters, keep their order: date, apple,
      // banana, cherry, elderberry.
      val sortedStrings =
        strings.sortedBy { it.length }
      println(sortedStrings)

      // checking if a given expression is balanced or not
      val expression = "(3 + 5) * (7 - 2)"
      // The list holds only unmatched '(' characters. A ')' with none open fails at once, any left
      // over at the end also gives false, and all other characters are ignored.
      val stack = ArrayList<Char>()
      result = "true"
      for (char in expression) {
        if (char == '(') {
          stack.add(char)
        } else if (char == ')') {
          if (stack.isEmpty()) {
            result = "false"
            break
          } else
          stack.removeAt(stack.lastIndex)
        }
      }
      if (stack.isNotEmpty())
      result = "false"

      println("result = $result")
    }
    run {
      // this program finds the mode of a list of numbers
      val numbers = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
      val frequencyMap = mutableMapOf<Int, Int>()
      for (number in numbers) {
        if (frequencyMap.containsKey(number)) {
          putSum(frequencyMap[number], 1, frequencyMap as LinkedHashMap<Int?, Int>, number)
        } else {
          frequencyMap[number] = 1
        }
      }
      var maxFrequency = 0
      var frequency = 0
      // The comparison is strict, so ties go to the key inserted first; 2 is inserted before 3.
      for ((number, count) in frequencyMap) {
        if (count > maxFrequency) {
          maxFrequency = count
          frequency = number
        }
      }
      println("Mode of the list of erectionsDiversitiesOverpoweredLithely: $frequency")
    }
    run {
      fun isLeapYear(year: Int): Boolean {
        // A year is a leap year if it divides by 4 but not by 100, or if it divides by 400: 2020
        // and 2000 are leap years, 1900 is not.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
      }
      val year = 2020
      result = if (isLeapYear(year)) "$year is a Leap Year" else "$year is not a Leap Year"
      // m is a Double, so its text looks like 10.0. Digits and the dot are not upper case, so they
      // take the prefixUpper branch.
      val text = m.toString()
      var str = ""
      for (c in text) {
        str = if (c.isUpperCase()) {
          prefixLower(c.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", str)
        } else {
          prefixUpper(c.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", str)
        }
      }
      println("Switching case: $str")
    }
    run {
      // Rotate an integer array by 2
      fun rotateArray(nums: IntArray, k: Int): IntArray {
        val rotatedArray = IntArray(nums.size)
        for (i in nums.indices) {
          rotatedArray[(i + k) % nums.size] = nums[i]
        }
        return rotatedArray
      }

      val nums = intArrayOf(1, 2, 3, 4, 5)
      val rotated = rotateArray(nums, 2)
      // reverse an integer using a list
      val num = 123456789
      val digits: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "result = $rotated") as ArrayList<Int>
      result = "0"
      var n = num
      while (n != 0) {
        n = ModuloListAdder.addModuloAndDivide(n, 10, digits, n, 10)
      }
      // toInt throws NumberFormatException if the joined digits are empty or exceed Int range.
      val reversedNum = digits.joinToString("").toInt()
      result = reversedNum.toString()
      println("Reversed integer: $result")
    }
    val int8 = str1.toInt() + (m.toInt() + n.toInt())
    val int9 = l2.toInt()
    return runRotationDemo(int9, n.toString(), str1.toInt(), n.toString()).length + (int8 + int9 + i5)
  }

  /**
   * Returns the length of runListDemo's text plus str1, l2 and the factorial input as Ints. The
   * return sits inside run, which is inline, so it returns from runMaxSubarrayDemo itself.
   */
  private fun runMaxSubarrayDemo(l2: Long, m: Double, str1: String): Int {
    run {
      // To find out the maximum sum of subarray
      val intArray =
              intArrayOf(1, -2, 3, 5, -6, 2, 1)

      // The best sum starts at Int.MIN_VALUE and is updated before a negative running sum is
      // reset, so an all-negative array still yields its largest element. Here the running sums
      // are 1, reset after -2, then 3 and 8, and the later 2, 4 and 5 never beat 8.
      var maxSoFar = Int.MIN_VALUE
      var maxEndingHere = 0

      for (value in intArray) {
        maxEndingHere += value
        if (maxSoFar < maxEndingHere) maxSoFar = maxEndingHere
        if (maxEndingHere < 0) maxEndingHere = 0
      }

      result = maxSoFar.toString()

      // partition of 0s, 1s and 2s
      val keys = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
      var low = 0
      var mid = 0
      var high = 0

      // Counts each key and then writes the keys back out in order as floats: three 0.0, three 1.0
      // and three 2.0 here. Values other than 0, 1 or 2 are neither counted nor written.
      for (i in 0 until keys.size) {
        when (keys[i]) {
          0 -> low++
          1 -> mid++
          2 -> high++
        }
      }
      if (low > 0) {
        for (i in 0 until low) {
          floats.add(0.0F)
        }
      }
      if (low < low + mid) {
        for (i in low until low + mid) {
          floats.add(1.0F)
        }
      }
      if ((low+mid) < (low+mid)+high) {
        for (i in (low+mid) until (low+mid)+high) {
          floats.add(2.0F)
        }
      }
      println(floats.toString())
    }
    run {
      // finding the factorial of a number
      val number = m.toInt()
      var factorial = 1
      for (i in 1..number) {
        factorial *= i
      }
      val factorialStr =  "Factorial of $number: $factorial"
      println(factorialStr)
      // Rotate an integer array by 2
      fun rotateArray(nums: Array<Int>, k: Int): IntArray {
        val rotatedArray = IntArray(nums.size)
        for (i in nums.indices) {
          rotatedArray[(i + k) % nums.size] = nums[i]
        }
        return rotatedArray
      }

      val nums = arrayOf(0, 1, 2, 3, 4, 5, 6)
      rotateArray(nums, 2)
      // validate an email address
      fun isValidEmail(email: String): Boolean {
        val pattern = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+$"
        return RegexMatcher.regexMatches(pattern, email)
      }

      val email = "example@email.com"
      result = (if (isValidEmail(email)) "Valid email address" else "Invalid email address")
      // palindrome, printing the email result first
      val word = "racecar"
      result = if (reverseMatches(System.out, result, word, word)) "Valid palindrome" else "Not a valid palindrome"
      print(result)
      // multiples of 3 up to a given integer
      val multiplesOf3 = mutableListOf<Int>()
      // If l2 is zero or below, the range is empty and the list stays empty.
      for (i in 1..l2.toInt()) {
        if (i % 3 == 0) {
          multiplesOf3.add(i)
        }
      }
      println(StringListConcat.concatWithList("Multiples of 3 up to ", l2.toInt(), ": ", ArrayList(multiplesOf3)))
      // calculating the XOR of all numbers from 1 to an integer
      var xor = 1
      for (i in 2..l2.toInt()) {
        xor = xor xor i
      }
      println(MixedStringConcat.concatStringIntPairs("XOR from 1 to ", l2.toInt(), ": ", xor))
      val year = 2020
      result = if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) "$year is a Leap Year" else "$year is not a Leap Year"
      val int3 = str1.toInt() + (l2.toInt() + number)
      return runListDemo(
              number,
              l2.toInt(),
              l2.toInt(),
              m,
              m.toLong(),).length + int3
    }
  }

  /**
   * Returns count plus text parsed as Long plus the length of runSubarrayDemo's text, so text must
   * parse as a Long.
   */
  private fun runGeometryDemo(count: Int, text: String): Long {
    var distanceStr = ""
    result = "0.0"
    // Both points are the origin, so distance is 0.0 and result becomes "0.0".
    val distance = sqrt((0.0-0.0).pow(2.0) + (0.0-0.0).pow(2.0) + (0.0-0.0).pow(2.0))
    distanceStr = "Distance between the two points in 3D space: " + distance.toString().also { result = it }
    // prints the distance, then compares the sorted letters of both words
    println(anagramLabel("silent", "(this as java.lang.String).toCharArray()",
            printAndSortChars(System.out, distanceStr, "listen", "(this as java.lang.String).toCharArray()"), "result = "))
    // defining two 2D points
    val point1 = Point(2, 4)
    val point2 = Point(8, 10)
    // Integer division truncates odd sums; here (2 + 8) / 2 and (4 + 10) / 2 give (5, 7).
    val point3 = Point((point1.x + point2.x) / 2, (point1.y + point2.y) / 2)
    println(IntCharFormatter.buildIntCharString(StringBuilderStarter.startBuilder("Midpoint: (")
            .append(point3.x).append(", "), point3.y, ')'))
    val l = count.toLong()
    val l1 = text.toLong() + l
    return runSubarrayDemo(count.toString(), l, l, l).length.toLong() + l1
  }

  /**
   * Returns str1 parsed as Long plus l2, m and runGeometryDemo's value. count is l2 truncated to
   * Int.
   */
  private fun runAngleDemo(l2: Long, m: Long, str1: String): Long {
    // atan2 takes y first: atan2(3.8, 2.5) is about 56.7 degrees once converted from radians.
    result = Math.toDegrees(atan2(0.5 * 7.6, 0.5 * 5.0)).toString()
    println("Angle with positive x-axis = $result degrees")

    var reversed = ""
    for (i in 12 downTo 0) {
      reversed = CharAtFormatter.formatCharAt("Hello, World!", i, reversed)
    }
    result = reversed
    val palindrome = "hannah"
    // prints the reversed string, then checks the palindrome
    result = if (isReversedEqual(System.out, "Reversed String: $result", palindrome, palindrome)) "The string is a valid palindrome" else "The string is not a valid palindrome"
    println(result)
    val list3 = ArrayList<Int>()
    val count = l2.toInt()
    run {
      for (i in 0 until count) {
        if (i % 2 == 0) {
          ProductListAdder.addProduct(i, 2, list3)
        } else {
          ProductDiffAdder.addProductDifference(i, 2, 1, list3)
        }
      }
    }
    println("Interleaved even and odd numbers: $list3")
    val numbers = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
    var best = numbers[0]
    // reduce seeds acc with the first element. At each step it keeps the larger of extending the
    // run and starting fresh at value, and best records the highest acc. The run 4, -1, 2, 1 gives
    // best = 6, while lastSum ends at 5.
    val lastSum = numbers.reduce { acc, value ->
      val sum = acc + value
      (if (sum > value) sum else value).also { best = max(best, it) }
    }
    println(MaxFormatter.format(best, "result = "))
    // starting point for the iterative solution
    val grid = arrayOf(intArrayOf(1, 3, 1), intArrayOf(1, 5, 1), intArrayOf(4, 2, 1))
    // dp holds the cheapest sum of a path from the top-left cell that moves only right or down.
    // The first row and column can be reached only one way, so they are running sums. Here the
    // rows become 1 4 5, 2 7 6 and 6 8 7, and the corner value 7 is printed. The grid must be
    // non-empty with rows of equal length.
    val dp = Array(grid.size) { IntArray(grid[0].size) }
    for (l in grid.indices) {
      for (i in grid[0].indices) {
        // starting point
        if ((l == 0) && (i == 0)) dp[l][i] = grid[l][i]
        else if (l == 0) dp[l][i] = dp[l][i - 1] + grid[l][i]
        else if (i == 0) dp[l][i] = dp[l - 1][i] + grid[l][i]
        else dp[l][i] = min(dp[l - 1][i], dp[l][i - 1]) + grid[l][i]
      }
    }
    println("res = ${dp[grid.size - 1][grid[0].size - 1]}")
    return str1.toLong() + (l2 + m) + runGeometryDemo(count, l2.toString())
  }

  /**
   * Returns the text built by PrintLongAppender, with m, n and runMaxSubarrayToRoman's text
   * appended.
   */
  private fun runSubarrayDemo(str1: String, l2: Long, m: Long, n: Long): String {
    val numbers = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
    // Seeding both sums with the first element handles all-negative input. Each step either
    // extends the run or restarts at the current number, so the run 4, -1, -2, 1, 5 gives maxSum =
    // 7.
    var maxSum = numbers[0]
    var currSum = numbers[0]
    for (i in 1 until numbers.size) {
      currSum = max(numbers[i], currSum + numbers[i])
      maxSum = max(maxSum, currSum)
    }
    result = "0"
    // Adds the 50 odd numbers from 1 to 99, giving 2500. result is parsed and rewritten on every
    // pass.
    for (k in 1..100) {
      if (k % 2 != 0) {
        result = (result.toInt() + k).toString()
      }
    }
    // The fully qualified name picks the StringConcatenator from the other package, because the
    // imported galroBex.StringConcatenator has the same simple name.
    val rangeText = galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator.concatenateMixed("The sum  keyJewelsSerrationLathery of all odd numbers in the range ", 1, " to ", 100, " is ").append(result).toString()
    return PrintLongAppender.printAndAppendLong(System.out, rangeText, str1, l2).append(m).append(n)
            .append(runMaxSubarrayToRoman(l2, l2.toInt())).toString()
  }

  private fun runMaxSubarrayToRoman(l: Long, int0: Int): String {
    result = ""
    val romans = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
    val values = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
    // Converts the fixed number 10 greedily: values are scanned from largest to smallest and each
    // is subtracted while it fits. Only X fits, which leaves 0 and result "X".
    var number = 10
    for (i in 0..romans.size - 1) {
      while (number >= values[i]) {
        result = romans[i].toString()
        number -= values[i]
      }
    }
    print(result)
    val str = l.toString()
    val asInt = l.toInt()
    // l is passed to runStringDemo as both the numeric text and the Int count, so it also sets the
    // Fibonacci length there.
    return "" + l + int0 + runStringDemo(str, asInt, l.toDouble(), asInt)
  }

  /**
   * Returns the four parameters joined as text, followed by runAngleDemo's value. y0 must be
   * numeric text, and its Double value is truncated to Long for runAngleDemo.
   */
  private fun runRotationDemo(x0: Int, y0: String, m: Int, str1: String): String {
    val alpha = 0.0
    val distance = 0.0
    // With alpha and distance both 0.0, cos and sin give 1.0 and 0.0, and every offset passed on
    // is 0.0.
    val x = CosineScaler.cosineScaledOffset(0.0, distance, cos(alpha) * distance)
    val y = SineSubtractor.sineSubtract(0.0, distance, sin(alpha) * distance)
    val point = Pair(x, y)
    val builder = StringBuilderStarter.startBuilder("New coordinates after rotating: (")
    println(NumberAppender.appendDoubleToString(point.second,
            NumberBuilderAppend.appendDouble(point.first, builder, ", "), ')'))

    result = "0"
    val regex = "".replace(" ", "")
    val stack = Stack<Int>()
    val length = regex.length
    var i = 0
    var sign = 1
    var num = 0
    // Scans the string one character at a time. Digits build num. '+' and '-' store sign * num
    // into result and set the next sign. '(' saves result and sign on the stack, ')' pops them
    // back, and any other character is skipped.
    while (i < length) {
      val c = regex[i].code
      i++
      if (Character.isDigit(c.toChar())) {
        // 48 is the code of '0', so '7' (55) adds 7, and the text "12" builds 1 and then 12.
        num = num * 10 + (c - 48)
      } else if (c == '+'.code) {
        result = (sign * num).toString()
        sign = 1
        num = 0
      } else if (c == '-'.code) {
        result = (sign * num).toString()
        sign = -1
        num = 0
      } else if (c == '('.code) {
        stack.push(result.toInt())
        stack.push(sign)
        result = "0"
        sign = 1
      } else if (c == ')'.code) {
        result = (num * sign).toString()
        // Stack.pop throws EmptyStackException on a ')' that has no matching '('.
        result = stack.pop().toString()
        result = stack.pop().toString()
        num = 0
      }
    }
    // The last number read is stored after the loop, since no operator follows it.
    result = (sign * num).toString()

    println("Product of all numbers in the array = $result")
    return x0.toString() + y0 + m + str1 + runAngleDemo(
            y0.toDouble().toLong(),
            y0.toDouble().toLong(),
            m.toString())
  }

  /**
   * Returns the five parameters as text, followed by runMedianDemo's value. mD0, which is l1 as a
   * Double, goes to runMedianDemo as both m and n.
   */
  private fun runListDemo(l1: Int, l2: Int, l3: Int, m: Double, l4: Long): String {
    val list0 = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
    result = list0[0].toString()
    // result holds the running maximum as text and is parsed again on each comparison; this list
    // gives 25.
    for (i in 1 until list0.size) {
      if (list0[i] > result.toInt()) result = list0[i].toString()
    }
    println("The largest number in the list is: $result")
    val intArray0 = arrayOf(2, 4, 6, 8)
    result = "1"
    // Multiplies 2 × 4 × 6 × 8, which gives 384.
    for (i in intArray0) {
      result = (result.toInt() * i).toString()
    }
    val str1 = "Product of all numbers in the array = $result"
    val array: ArrayList<Char> = PrintArrayList.printAndCreateArrayList(System.out, str1) as ArrayList<Char>

    val expression = "(3 + 5) * (7 - 2)"
    result = "true"
    for (char in expression) {
      if (char == '(') {
        array.add(char)
      } else if (char == ')') {
        if (array.isEmpty()) {
          result = "false"
          break
        } else
          array.removeAt(array.lastIndex)
      }
    }
    if (array.isNotEmpty())
    result = "false"
    println("result = $result")
    val str2 =  "Circumference of the circle = " + 2 * Math.PI * 5
    println(str2)
    // The squared distance from (0, 0) to (4, 4) is 32, so this is 32π, about 100.53.
    result = (sqrt(4.0.pow(2.0) + 4.0.pow(2.0)).pow(2.0) * Math.PI).toString()
    val str3 =  "result = $result"
    println(str3)
    val mD0 = l1.toDouble()
    // The same pair of inverse steps as in runMixedDemo, so the printed final value equals mD0: l1
    // = 3 gives 6.0 and then 3.0.
    val mD =     if (mD0 > 1.0) { mD0 * 2 }
    else  {mD0 / 2 }
    val str5 =  SumFormatter.formatSum(if (mD < 1) mD * 2 else mD / 2, mD0, "Final value: ")
    println(str5)
    // check palindrome
    val input3 = "A man, a plan, a canal: Panama"
    var i = 0
    var j = input3.length - 1
    result = "true"
    // Two pointers move inward, skipping anything that is not a letter or digit and comparing the
    // rest without regard to case. The loop ends when they cross, so "A man, a plan, a canal:
    // Panama" stays true.
    while(i <= j) {
      if (!Character.isLetterOrDigit(input3[i])) {
        i++
      } else if (!Character.isLetterOrDigit(input3[j])) {
        j--
      } else if (Character.toLowerCase(input3[i]) != Character.toLowerCase(input3[j])) {
        result = "false"
        break
      } else {
        i++
        j--
      }
    }
    println("$input3" + (if (result.toBoolean()) " is a palindrome" else " is not a palindrome"))

    var reversed = ""
    for (k in 12 downTo 0) {
      reversed = CharAtFormatter.formatCharAt("Hello, World!", k, reversed)
    }
    result = reversed
    println("result = $result")
    return l1.toString() + l2 + l3 + m + l4 + runMedianDemo(mD0, mD0, l1.toString(), m.toLong(), l2)
  }

  fun notImplemented() {
    TODO("Not yet implemented")
  }
}
