/*
 * Runs a chain of small numeric and text exercises, each printing its result to standard output
 * and storing the latest result text in the shared field arrField, which every step overwrites.
 * Most routines end by calling the next one and adding or appending its return value. The chain
 * runs runMultiplesAndDiagonalDemo, runFrequencyDemo, runCountingSortDemo, runXorDemo,
 * runPrimeAndDigitDemo, runRandomSortDemo, runFibonacciDemo, runSwapCountDemo, runSpecialCharsDemo
 * and then runPalindromeAndSortDemo, which ends it. Numbers travel down the chain as Double, Long,
 * Int and their decimal text, so each string parameter must hold text that parses as a number. The
 * constructor stores the LabelIndexSource and calls throwNotImplemented, which raises
 * NotImplementedError.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import galroBex.BuilderLengthFormatter
import galroBex.CharMapLookup
import galroBex.DoubleBuilderSandwich
import galroBex.FloatFormulaFormatter
import galroBex.ListSizeOffset
import galroBex.ListSumFormatter
import galroBex.ListSwapFloat
import galroBex.ListSwapInt
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MapListCreator
import galroBex.MixedMapConcat
import galroBex.NumberListAdder
import galroBex.PowerSqrtDistance
import galroBex.PrintArrayList
import galroBex.PrintLinkedMap
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringBuilderStarter
import galroBex.StringConcatenator
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapPut
import galroBex.StringPairConcat
import java.io.IOException
import java.util.Locale
import java.util.Random

/**
 * Implements SafeApiCall and keeps its results as text in arrField rather than in return values
 * alone.
 */
class MathTaskRunner : SafeApiCall {

  /**
   * These lateinit properties throw UninitializedPropertyAccessException if read before they are
   * assigned.
   */
  lateinit var context: Context
  lateinit var activity: Activity
  lateinit var sharedPrefs: SharedPreferences

  /**
   * Set by the constructor and queried through listTitles, getItemAt and listLabels.
   */
  var apis: LabelIndexSource

  private val randomValue: Int = SeededRandomInt.seededRandomInt(1000L)

  /**
   * Shared scratch result that every routine overwrites, so it holds only the text of the most
   * recent step.
   */
  var arrField: String = "0"

  var stmNamesList: List<Float> = ArrayList()

  var tvxDataStr: String = ""

  /**
   * Each new Random(1000L) yields the same sequence, so the nextInt() in the argument list and the
   * one passed to getItemAt are the same number.
   */
  constructor(apis: LabelIndexSource) : super() {
    this.apis = apis
    throwNotImplemented()
    // runPalindromeAndSortDemo returns whole + value + count + 1.0, and its text replaces whatever
    // the routine itself left in arrField.
    this.arrField =
        this.runPalindromeAndSortDemo(
            Random(1000L).nextInt() + 0,
                SeededRandomOffset.seededRandomPlus(1000L, 0).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 1),
            )
            .toString()
    this.apis.listTitles()
    this.apis.getItemAt(Random(1000L).nextInt())
    this.apis.listLabels()
  }

  /**
   * Raises NotImplementedError on every call, with both message halves joined by StringPairConcat.
   */
  fun throwNotImplemented() {
    throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
  }

  /**
   * Recursive integer power that multiplies b once per level, so power(2, 4) = 2*2*2*2*1 = 16. It
   * expects exp >= 0, because a negative exponent never reaches the exp == 0 base case.
   */
  private fun power(b: Int, exp: Int): Int {
    if (exp == 0) {
      return 1
    }
    return b * this.power(b, exp - 1)
  }

  /**
   * Fills a map with multiples of 4, finds a segment midpoint, ranks characters by frequency, runs
   * an anagram check and takes the matrix diagonal difference. It then returns offset + limit +
   * runFrequencyDemo's Long, with the truncated limit passed as text to every parameter.
   */
  @Throws(IOException::class)
  private fun runMultiplesAndDiagonalDemo(limit: Double, offset: Int): Double {
    // Truncates toward zero, so a limit of 9.7 scans 1..9 and a limit below 1 leaves the range
    // empty.
    val upperBound: Int = limit.toInt()
    val squaresMap = LinkedHashMap<Int, Int>()
    // For a limit of 12, only j = 4, 8 and 12 pass the modulo test.
    for (j in 1..upperBound) {
      if (j % 4 == 0) {
        ProductMapPutter.putProductInMap(j, j, squaresMap, j)
      }
    }
    println(MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", upperBound, ": ", squaresMap))

    // The midpoint X is (6.0 + 2.0) / 2 = 4.0. The Y coordinate comes from DoubleDivider.
    val segmentStart = Pair(2.0, 4.0)
    val segmentEnd = Pair(6.0, 8.0)
    val midX: Double = (segmentEnd.first + segmentStart.first) / 2
    val midY: Double = DoubleDivider.divideShiftedSum(segmentEnd.second, segmentStart.second, 2.0)
    // The map returned by PrintLinkedMap is cast to a LinkedHashMap of Char to Int, so it must
    // have that runtime type, and the counts loop below adds to it.
    val charCounts: LinkedHashMap<Char, Int> =
        PrintLinkedMap.printAndCreateMap(System.out, "Midpoint of the line segment = " + Pair(midX, midY)) as LinkedHashMap<Char, Int>

    this.arrField = ""
    // Counting the frequency of each character
    for (ch in "Input string") {
      CharMapPutter.putSumInCharMap(charCounts.getOrDefault(ch, 0), 1, charCounts, ch)
    }
    // The comparator orders entries by descending count. Each pass assigns rather than appends, so
    // only the last entry in that order, a least frequent character, remains in arrField.
    for (entry in charCounts.entries.sortedWith(EntryValueDescComparator())) {
      this.arrField = entry.key.toString().repeat(entry.value)
    }

    // The result of printAndLowerCase has its whitespace removed by the regex, and its length is
    // compared with that of the second word.
    val anagramFirst = RegexReplacer.replaceByRegex("\\s", LowerCasePrinter.printAndLowerCase(System.out,
        "Input string after sorting in decreasing order of the frequency of characters is: " + this.arrField,
        "getDefault()", "listen", "(this as java.lang.String).toLowerCase(locale)"), "")
    val anagramSecond = RegexReplacer.replaceByRegex("\\s",
        LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")
    // sortAndCompare runs only when both cleaned strings have equal length.
    if (anagramFirst.length == anagramSecond.length) {
      sortAndCompare(anagramFirst, "(this as java.lang.String).toCharArray()", anagramSecond,
          "(this as java.lang.String).toCharArray()")
    }

    // On this grid, the primary diagonal is 1+5+9 = 15 and the secondary diagonal is 3+5+7 = 15,
    // so the printed difference is 0.
    val matrix: Array<IntArray> = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
    var primaryDiagonal = 0
    var secondaryDiagonal = 0
    // matrix[k][2 - k] walks the anti-diagonal (0,2), (1,1), (2,0), which works only for a 3x3
    // grid.
    for (k in 0..2) {
      primaryDiagonal += matrix[k][k]
      secondaryDiagonal += matrix[k][2 - k]
    }
    this.arrField = Math.abs(primaryDiagonal - secondaryDiagonal).toString()
    println("The absolute difference between the sum of the diagonals in the matrix is " + this.arrField)
    return offset + limit + runFrequencyDemo(upperBound.toString(), upperBound.toString(), upperBound.toString(),
        upperBound.toString(), upperBound.toString())
  }

  /**
   * Finds a value that occurs more than twice, a one-cell matrix value, word counts, a temperature
   * conversion and a swap count. It then builds a string from the printed line, the arguments and
   * runSpecialCharsDemo's text, which needs input to parse as a Double.
   */
  @Throws(IOException::class)
  private fun runSwapCountDemo(seed: Int, runtimeTotal: Double, input: String, inputLength: Int): String {
    val mpsEntries: Array<Int> = arrayOf(10, 5, 20, 15, 30)
    var swapCount = 0

    // Group equal elements in a map
    val frequencyMap = LinkedHashMap<Int, MutableList<Int>>()

    // Groups each value into a list under its own key, creating the list through MapListCreator
    // the first time a key appears.
    for (num in mpsEntries) {
        var values = frequencyMap[num]
        if (values == null) {
            values = MapListCreator.createListInMap(frequencyMap, num) as MutableList<Int>
        }
        values.add(num)
    }

    // Find the value with the maximum frequency
    var mostFrequent: Int = -1

    var maxFrequency: Int = 0

    // The strict > keeps the first key reached at the highest size. With all five values distinct
    // every list holds one item, so mostFrequent becomes 10.
    for ((key, values) in frequencyMap) {
        if (values.size > maxFrequency) {
            maxFrequency = values.size
            mostFrequent = key
        }
    }

    // Check if its frequency is greater than 2
    var countFreq: Int = 0

    // The range 0..4 matches the five entries, so this recount gives 1 for 10, and finalResult is
    // -1.
    for (j in 0..4) {
        var tempMpsResult = mpsEntries[j]
        if (tempMpsResult == mostFrequent) countFreq++
    }

    // Keep the most frequent number or -1 if the frequency is not greater than 2
    var finalResult = if (countFreq > 2) mostFrequent else -1

    this.arrField = finalResult.toString()

    val matrix: Array<IntArray> = Array(1) { r ->
      IntArray(1)
    }
    // With a single cell set to 1, sortedList.last() - 1 is 0, so the printed element is 1.
    matrix[0][0] = 1

    var sortedList = matrix[0].toMutableList()

    // The single-row matrix holds 1, so sortedList.last() is 1 and index [0][0] is the first
    // smallest element of the one-element row.
    this.arrField = matrix[0][sortedList.last() - 1].toString()
    println("The kth smallest element in the matrix is " + this.arrField)

    val mciStrFreqMap: LinkedHashMap<String, Int> = LinkedHashMap()

    // Counting the frequency of each word
    for (item in "This is a sample delectationsWrappersSterilizingFlorescence to corporationsSanitisedGazerDouble word frequency".split(" ")) {
      // Counts each space-separated word, starting any unseen word at a count of 0 through
      // getOrDefault.
      StringMapPut.putStringNumberSum(mciStrFreqMap.getOrDefault(item, 0), 1, mciStrFreqMap, item)
    }

    // Displaying the word frequency
    val wordIterator = EntryLogger.printAndEntries(System.out, "Word Frequency:", mciStrFreqMap) as Iterator<Map.Entry<String, Int>>
    while (wordIterator.hasNext()) {
      val entry = wordIterator.next()
      println(StringConcatenator.concatWithInt(entry.key, ": ", entry.value))
    }
    var celsius = 25
    // Uses integer arithmetic: 25 * 9 = 225, 225 / 5 = 45, and 45 + 32 = 77. Multiplying before
    // dividing keeps the fraction from being lost early.
    var fahrenheit = celsius * 9 / 5 + 32

    this.arrField = fahrenheit.toString()

    println("Temperature in Fahrenheit: " + this.arrField)

    // The single Double value is wrapped in a one-element list
    val lsmNumbers = mutableListOf(runtimeTotal)
    // The inner loop starts at k = j, so with one element it compares that element only with
    // itself, and swapCount stays 0.
    val lsmSize = lsmNumbers.size
    for (j in 0 until lsmSize) {
        for (k in j until lsmNumbers.size) {
            if (lsmNumbers[j].toInt() > lsmNumbers[k].toInt()) {
                swapCount = ListElementCopier.copyElementAndAdd(lsmNumbers, k, j, lsmNumbers[j].toInt(), k, swapCount, 1)
            }
        }
    }

    return NumberPrinter.printAndAppendIntDouble(System.out, "Number of swaps in sorting: " + swapCount, seed, runtimeTotal)
        .append(input).append(inputLength).append(runSpecialCharsDemo(runtimeTotal, seed, input.toDouble())).toString()
  }

  /**
   * Covers digit sums, a grid total, a list mode, factorials, an anagram check, a nearest point,
   * matrix addition, a perfect-square test and a maximum XOR. It returns the five parsed arguments
   * plus runCountingSortDemo's result, so every argument must parse as both Long and Double.
   */
  @Throws(IOException::class)
  private fun runFrequencyDemo(first: String,
      str: String, third: String, fourth: String, fifth: String): Long {
    val digitSums: MutableList<Int> = mutableListOf()

    // The loop bound comes from parsing str as an Int; the caller passes the whole-number text of
    // its limit.
    for (j in 1..str.toInt()) {
      // Sums decimal digits by taking j % 10 and then dividing by 10. For example, 47 gives 7,
      // then 4, for a sum of 11.
      var digitSum = 0
      var jCopy = j

      while (jCopy != 0) {
        digitSum += jCopy % 10
        jCopy /= 10
      }
      digitSums.add(digitSum)
    }
    println(StringListConcat.concatWithList("Sum of digits in numbers up to ", str.toInt(), ": ", ArrayList(digitSums)))
    val matrix: Array<IntArray> = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
    this.arrField = "0"

    // The field accumulates every cell, so it ends as "45", the sum of the grid.
    for (j in 0..2) {
      for (k in 0..2) {
        this.arrField = (this.arrField.toInt() + matrix[j][k]).toString()
      }
    }

    println("Sum of all numbers in the grid = " + this.arrField)
    this.arrField = "0"
    // The value 5 occurs three times here, so it becomes the mode.
    val mciInputList = listOf(1, 2, 3, 4, 4, 5, 5, 5)

    // mutableMapOf returns a LinkedHashMap, so the cast in the next call succeeds and iteration
    // follows insertion order.
    var mciFrequencyMap = mutableMapOf<Int, Int>()
    for (number in mciInputList) {
        if (mciFrequencyMap.containsKey(number)) {
            putSum(mciFrequencyMap[number], 1, mciFrequencyMap as LinkedHashMap<Int?, Int>, number)
            continue
        }
        mciFrequencyMap[number] = 1
    }

    var maxFrequency: Int = 0

    var mostFrequentNumber: Int = 0
    // The strict > keeps the earliest number when counts tie.
    for ((number, frequency) in mciFrequencyMap) {
        if (frequency > maxFrequency) {
            maxFrequency = frequency
            mostFrequentNumber = number
        }
    }

    // Convert the mostFrequentNumber to string and store it in this.arrField
    this.arrField = mostFrequentNumber.toString()
    println("Mode of the list of numbers = " + this.arrField)

    // The running product is an Int, so limits above 12 produce factorials beyond the Int range,
    // and the values wrap around.
    val factorialLimit: Int = str.toInt()
    var factorial = 1              // Initialize result

    val lsaFactorials: MutableList<Int> = mutableListOf()

    for (value in 1..factorialLimit) {
      factorial *= value
      lsaFactorials.add(factorial)
    }
    println(StringListConcat.concatWithList("Factorials up to ", factorialLimit, ": ", ArrayList(lsaFactorials)))

    // Converts a Roman numeral to its integer value; it is never invoked
    val romanToInt = { roman: String ->
        val romanNumerals = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        var total = 0
        var prevValue = 0

        for (j in roman.indices.reversed()) {
            // Reads the numeral at each position from the right. A smaller value before a larger
            // one is subtracted, so "XIV" gives 5 + 1... evaluated right to left as 5, then -1,
            // then +10, for 14.
            val value = (CharMapLookup.lookupCharInMap(roman, j, romanNumerals) as Number).toInt()
            if (prevValue > value) {
                total -= value
            } else {
                total += value
            }
            prevValue = value
        }
        total
    }

    this.arrField = "XIV"
    print(this.arrField)
    // Removes whitespace after lowercasing, so only the letters of "listen" and "silent" reach the
    // length check and sortAndCompare.
    val listenText = RegexReplacer.replaceByRegex("\\s", "listen".lowercase(Locale.getDefault()), "")
    val silentText = RegexReplacer.replaceByRegex("\\s",
        LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"), "")
    if (listenText.length == silentText.length) {
      sortAndCompare(listenText, "(this as java.lang.String).toCharArray()", silentText,
          "(this as java.lang.String).toCharArray()")
    }

    val points: List<Pair<Int, Int>> = listOf(Pair(2, 3), Pair(4, 9), Pair(6, 5), Pair(8, 1))
    // Starts from the first point, so the loop compares it with itself once before checking the
    // others.
    var closestPoint = points[0]

    var closestDist = PowerSqrtDistance.computePowerSqrt(closestPoint.second.toDouble(), 8.0, 2.0,
        Math.pow(closestPoint.first - 5.0, 2.0))

    for (point in points) {
        val dist = PowerSqrtDistance.computePowerSqrt(point.second.toDouble(), 8.0, 2.0,
            Math.pow(point.first - 5.0, 2.0))
        // The strict < keeps the earlier point when two distances are equal. arrField then
        // receives only the X coordinate of the winner.
        if (dist < closestDist) {
            closestDist = dist
            closestPoint = point
        }
    }
    this.arrField = closestPoint.first.toString()

    println("result = " + this.arrField)

    val mciMatrix1 = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
    val mciMatrix2 = arrayOf(intArrayOf(9, 8, 7), intArrayOf(6, 5, 4), intArrayOf(3, 2, 1))

    val mciResultMatrix = Array(3) { IntArray(3) }

    // Adding the two grids cell by cell gives 10 in every cell, because each pair sums to 10.
    for (j in 0..2) {
      for (k in 0..2) {
        mciResultMatrix[j][k] = mciMatrix1[j][k] + mciMatrix2[j][k]
      }
    }

    for (j in 0..2) {
      for (k in 0..2) {
        print(IntCharFormatter.buildIntCharString(StringBuilder(), mciResultMatrix[j][k], ' '))
      }
      println()
    }

    // The square root of 16 truncates to 4, and 4 * 4 == 16 makes the printed verdict "true".
    val mnaNum: Int = Math.sqrt(16.toDouble()).toInt()

    this.arrField = (mnaNum * mnaNum == 16).toString()
    println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(this.arrField).toString())
    val xorInputs: Array<Int> = arrayOf(0, 1, 2, 3, 4, 5)
    this.arrField = "0"
    var mx = 0

    // Builds the maximum XOR one bit at a time from bit 31 down, keeping in mx the highest bits
    // already proven reachable.
    for (j in 31 downTo 0) {
        var bin: MutableSet<Int> = mutableSetOf()
        for (num in xorInputs) {
            // Shifting right and then left clears every bit below j, leaving only the prefix of
            // each number from bit j upward.
            bin.add((num shr j) shl j)
        }
        // Tries to add bit j to the best prefix found so far. For 0..5 the bits settle to 7, for
        // example 2 xor 5.
        val mask: Int = (1 shl j) or mx

        for (i in bin) {
            // A prefix whose XOR with i equals the mask shows that the candidate bit can be set.
            if (bin.contains(mask xor i)) {
                this.arrField = mask.toString()
                mx = mask
                break
            }
        }
    }
    println("Maximum XOR value of two elements in the array = " + this.arrField)
    // Each parse throws NumberFormatException if its text is not numeric.
    return first.toLong() + str.toLong() + third.toLong() + fourth.toLong() + fifth.toLong() +
        runCountingSortDemo(first.toDouble(), str.toDouble(), fourth.toLong())
  }

  /**
   * Counting sort over non-negative Ints, followed by a call to runXorDemo with the truncated
   * first argument and the text of second.
   */
  @Throws(IOException::class)
  private fun runCountingSortDemo(first: Double, second: Double, third: Long): Long {
    // A negative value would index counts out of range, so the values must be 0 or greater.
    val numbers: MutableList<Int> = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)

    // Find the maximum value in the array to determine the range of the count array
    val maxElement: Int = numbers.maxOrNull() ?: 0

    // Initialize a count array with all values set to zero
    val counts: IntArray = IntArray(maxElement + 1)

    // Populate the count array
    for (value: Int in numbers) {
      // Each value indexes its own slot, so the largest element 7 needs the array size maxElement
      // + 1 = 8.
      counts[value]++
    }

    // Write each value back as many times as it was counted
    var writeIndex: Int = 0

    // Rewrites the list in ascending order. For this input, index 0 receives 1.
    for (k: Int in 0..maxElement) {
      while (counts[k] > 0) {
        numbers[writeIndex] = k
        counts[k]--
        writeIndex++
      }
    }

    this.arrField = numbers[0].toString()
    println("result = " + this.arrField)

    // second is truncated to an Int and then turned into text, so runXorDemo receives a whole
    // number string.
    return first.toLong() + second.toLong() + third + runXorDemo(first.toInt(), second.toInt().toString())
  }

  /**
   * Normalizes a vector, counts matches, picks the largest multiple of 5, checks for a value
   * occurring more than twice and computes products except self. It returns the IntParsePrinter
   * result plus runPrimeAndDigitDemo's Int.
   */
  @Throws(IOException::class)
  private fun runXorDemo(number: Int, str: String): Int {
    this.arrField = ""
    // 3² + 4² + 12² = 169, so dividing by 13 gives the unit vector (3/13, 4/13, 12/13).
    val magnitude: Double = Math.sqrt(169.0)

    this.arrField = DoubleStringAppender.appendAndToString(
        DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / magnitude, ", ")
            .append(4.0 / magnitude), ", ", 12.0 / magnitude, ')')
    println(this.arrField)

    val lsaInputNumWays: Int = 10
    var lsaInputNumSteps = intArrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)

    var lsaK: Int = 2

    var lsaCount: Int = 0

    // The value 2 appears three times among the steps, so lsaCount is 3.
    for (step in lsaInputNumSteps) {
      if (step == lsaK) lsaCount += 1
    }
    this.arrField = lsaCount.toString()
    println("result = " + this.arrField)

    val candidates: List<Int> = listOf(lsaInputNumWays, 15, 20, 25, 30, 35)

    this.arrField = "0"

    // Starting from "0" means a list with no positive multiple of 5 leaves "0". Here the result is
    // 35.
    for (num in candidates) {
      if (num % 5 == 0 && num > this.arrField.toInt()) {
         this.arrField = num.toString()
      }
    }

    println(StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(this.arrField).toString())

    val inputEntries: Array<Int> = arrayOf(lsaInputNumWays, 5, 20, 15, 30)

    // Group equal entries in a map
    val frequencyMap: LinkedHashMap<Int, MutableList<Int>> = LinkedHashMap()

    for (entryValue in inputEntries) {
      var values = frequencyMap[entryValue]
      if (values == null) {
        values = MapListCreator.createListInMap(frequencyMap, entryValue) as MutableList<Int>
      }
      values.add(entryValue)
    }

    // Find the entry with the maximum frequency
    val maxFrequencyEntry = frequencyMap.maxByOrNull { it.value.size }

    // maxByOrNull returns the first entry with the largest list and null for an empty map, and the
    // elvis operator maps null to -1.
    val mostFrequentEntry = maxFrequencyEntry?.key ?: -1

    // Count the occurrences of the most frequent entry
    var occurrences: Int = 0

    // All five entries are distinct, so occurrences is 1 and arrField becomes "-1".
    for (entryValue in inputEntries) {
      if (entryValue == mostFrequentEntry) occurrences += 1
    }

    // Check if the most frequent entry occurs more than two times in the entries
    if (occurrences <= 2) this.arrField = (-1).toString()
    else this.arrField = mostFrequentEntry.toString()

    // For 2, 3, 4 and 5, the passes below leave [60, 40, 30, 24], each the product of the other
    // elements.
    val nums: IntArray = intArrayOf(2, 3, 4, 5)

    // Initialize an array to hold prefix products
    val prefixProduct: IntArray = IntArray(nums.size)

    // Initialize product to 1 to start multiplying
    var product: Int = 1

    // Calculate prefix product
    for (index: Int in 0 .. nums.size -1) {
      // The product is stored before multiplying, so each slot excludes its own element.
      prefixProduct[index] = product
      product *= nums[index]
    }

    // Initialize product to 1 to start multiplying
    product = 1

    // Calculate suffix product and multiply with the current value of prefixProduct for the index
    for (index: Int in nums.size - 1 downTo 0) {
      // The backward pass multiplies by the product of the later elements. When it ends, product
      // is 2·3·4·5 = 120.
      prefixProduct[index] = prefixProduct[index] * product
      product *= nums[index]
    }

    // product now holds the product of all elements
    this.arrField = product.toString()
    // This recomputation overwrites the "120" just stored, leaving "35" in arrField.
    val numberList: List<Int> = listOf(lsaInputNumWays, 15, 20, 25, 30, 35)

    // Find the largest number divisible by 5
    this.arrField = "0"

    for (num in numberList) {
      if (num % 5 == 0 && num > this.arrField.toInt()) {
         this.arrField = num.toString()
      }
    }

    val largestText = StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(this.arrField).toString()
    // str must parse as an Int for IntParsePrinter.
    val printedTotal = IntParsePrinter.printAndParseIntAdd(System.out, largestText, str, number)
    val numberDouble: Double = number.toDouble()
    return printedTotal + runPrimeAndDigitDemo(numberDouble, numberDouble, number.toLong())
  }

  /**
   * Counts the elements other than 2 and compacts them, prints a formula, multiplies decimal
   * digits, runs a bubble sort, lists primes and formats a time. It returns the sum of the
   * truncated inputs and runRandomSortDemo's truncated Double.
   */
  @Throws(IOException::class)
  private fun runPrimeAndDigitDemo(value: Double, number: Double, extra: Long): Int {
    var elements: Array<Int> = arrayOf(0, 1, 2, 3, 4, 5, 6)
    var keptCount: Int = 0

    // Of the values 0..6, only one equals 2, so keptCount is 6.
    for (j: Int in 0..6) {
      if (elements[j] != 2) keptCount += 1
    }
    // Move every element other than 2 to the front of the array
    var j = 0
    var k = 0

    // The do-style loop always checks index 0 before testing the bound, which relies on the array
    // being non-empty. After compaction, the final slot keeps its old value 6.
    while (true) {
      if (elements[j] != 2) {
        elements[k] = elements[j]
        k += 1
      }
      j += 1
      if (j >= 7) {
        break
      }
    }
    this.arrField = keptCount.toString()
    println("result = " + this.arrField)

    val side: Float = value.toFloat()
    println(FloatFormulaFormatter.formatFormula(side, Math.sqrt((2 * side).toDouble()).toFloat(), side, "Final value: "))

    val digitsInput: Int = number.toInt()
    var input: Int = digitsInput
    var pdProduct: Int = 1

    // An input of 0 skips the loop and leaves the product at 1. Any zero digit makes the product
    // 0, and a negative input yields negative remainders.
    while (input != 0) {
      pdProduct *= input % 10
      input /= 10
    }
    println("Multiplication of digits: " + pdProduct)

    val lsaList: MutableList<Float> = mutableListOf(number.toFloat(), number.toFloat(), number.toFloat())

    // The three elements are equal, so a single pass makes no swaps and ends the loop.
    var lsaIsSorted: Boolean = false

    while (!lsaIsSorted) {
      lsaIsSorted = true

      for (index: Int in 0 until lsaList.size - 1) {
        if (lsaList[index] > lsaList[index + 1]) {
          ListSwapFloat.swapAndSetFloat(lsaList, index + 1, index, lsaList[index], index + 1)
          lsaIsSorted = false
        }
      }
    }
    println("Sorted list: " + lsaList)

    val primeLimit: Int = value.toInt()
    val primes = PrintArrayList.printAndCreateArrayList(System.out, ListSumFormatter.formatSum(
        mutableListOf(primeLimit, primeLimit, primeLimit, primeLimit, primeLimit), "Sum of list elements: "))

    // The inner range 2..candidate/2 is empty for 2 and 3, so both count as prime without any
    // division.
    for (candidate: Int in 2..primeLimit) {
      var isPrime = true
      for (divisor: Int in 2..candidate / 2) {
        if (candidate % divisor == 0) {
          isPrime = false
          break
        }
      }
      if (isPrime) {
        primes.add(candidate)
      }
    }

    this.arrField = StringConcatPrinter.printAndConcatenate(System.out,
        StringListConcat.concatWithList("Prime numbers up to ", primeLimit, ": ", primes),
        "Number 1 is now ", 20, " and Number 2 is now ").append(10).toString()

    // Convert a 12-hour time to 24-hour format
    val time = "08:30"
    // Expects the "HH:MM" layout, with hours at indexes 0–1 and minutes at indexes 3–4.
    var hours = time.substring(0, 2).toInt()
    val minutes = time.substring(3, 5).toInt()
    // "08:30" has neither suffix, so the hours stay 8 and the formatted result is "08:30".
    if (hours == 12 && time.endsWith("AM")) {
      hours = 0 // Midnight case
    } else if (hours != 12 && time.endsWith("PM")) {
      hours += 12 // Adding 12 for PM
    }
    this.arrField = String.format("%02d:%02d", hours, minutes) // Ensure double digits

    return primeLimit + digitsInput + extra.toInt() + runRandomSortDemo(number.toLong(), primeLimit.toString(), number).toInt()
  }

  /**
   * Sorts random integers, collects distinct characters, prints a power formula and runs a bubble
   * sort. It returns runFibonacciDemo's text converted to Double plus the sum of the numeric
   * inputs.
   */
  @Throws(IOException::class)
  private fun runRandomSortDemo(amount: Long, str: String, extra: Double): Double {
    val randomNumbers: MutableList<Int> = mutableListOf()
    val n: Int = str.toInt()

    // Math.random() lies in [0, 1), so each value lies between 0 and 99. The output differs on
    // every run.
    for (k: Int in 1 .. n) {
      randomNumbers.add((Math.random() * 100).toInt())
    }

    // Sort in increasing order
    randomNumbers.sort()

    println("Sorted list of " + str.toInt() + " random integers: " + randomNumbers)

    this.arrField = 10.toString()
    println("result = " + this.arrField)

    // toSet keeps first-occurrence order, so this yields "Helo Wrd".
    this.arrField = "Hello World".toSet().joinToString("")
    print(this.arrField)

    val amountValue: Double = amount.toDouble()
    println(formatPower(amountValue, 2.0, 2.0, amountValue, amountValue, "Final value: "))

    val numbers: MutableList<Int> = mutableListOf(4, 2, 7, 1, 3)

    // Each pass stops scanLimit short, a bound from ListSizeOffset, and m + 1 must stay inside the
    // list.
    for (k: Int in 0..numbers.size -1) {
      val scanLimit: Int = ListSizeOffset.listSizeMinus(numbers, 1, k)
      for (m: Int in 0 until scanLimit) {
        if (numbers[m] > numbers[m + 1]) {
          ListSwapInt.swapAndSetInt(numbers, m + 1, m, numbers[m], m + 1)
        }
      }
    }
    this.arrField = numbers[0].toString()
    println("result = " + this.arrField)

    this.arrField = true.toString()
    println("result = " + this.arrField)

    val total: Double = str.toDouble() + amountValue + extra
    return runFibonacciDemo(str.toLong(), str.toLong(), amount.toInt(), str, str.toInt()).toDouble() + total
  }

  /**
   * Ends the chain by checking a palindrome, an IPv4 shape, inversions and a perfect square, then
   * returns whole + value + count + 1.0.
   */
  private fun runPalindromeAndSortDemo(whole: Int, value: Double, count: Int): Double {
    // "racecar" reads the same reversed, so arrField becomes "true". The later palindrome verdict
    // depends on this value.
    this.arrField = ("racecar".reversed() == "racecar").toString()
    println("result = " + this.arrField)
    val lssInput: String = "192.168.0.1 militarySimplicitiesMaulingDiv"
    val lssSegments: List<String> = lssInput.split(".")

    // The sample text splits into four pieces but the last is not numeric; break only leaves the
    // loop, and the verdict below repeats the segment checks itself.
    if (lssSegments.size == 4) {
      for (lssSegment: String in lssSegments) {
        val lssSegmentValue: Int? = lssSegment.toIntOrNull()

        if (lssSegmentValue == null || lssSegmentValue !in 0..255) {
          break
        }
      }
    }

    // The verdict requires four segments, each an integer from 0 to 255.
    println(if (lssSegments.size != 4 || lssSegments.any { (it.toIntOrNull() ?: -1) !in 0..255 }) "Invalid IP Address" else "Valid IP Address")
    println("result = " + listOf("apple", "banana", "grape", "orange").sorted())

    // The single Double value is wrapped in a one-element list
    val lsmNumbers = mutableListOf(value)
    // A one-element list has no pair j < k, so inversions stays 0.
    var inversions = 0
    for (j in 0..lsmNumbers.size - 1) {
      for (k in (j + 1) until lsmNumbers.size) {
        if (lsmNumbers[j].toInt() > lsmNumbers[k].toInt()) {
          inversions++
        }
      }
    }
    println(ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", lsmNumbers, ": ", inversions))

    val palindromeInput = "A man, a plan, a canal: Panama"
    // 29 is the last index of the 30-character sentence.
    var right = 29
    var left = 0
    // Compare alphanumeric characters from both ends, ignoring case
    while (left <= right) {
      // Skips punctuation and spaces on the left without moving the right index.
      if (!palindromeInput[left].isLetterOrDigit()) {
        left++
        continue
      }
      // The right index always steps inward, while the left index advances only after a
      // comparison, so each side skips non-alphanumerics on its own.
      if (palindromeInput[right].isLetterOrDigit()) {
        if (palindromeInput[left].lowercaseChar() != palindromeInput[right].lowercaseChar()) {
          this.arrField = "false"
          break
        }
        left++
      }
      right--
    }
    // The field holds "true" or "false" here, and "true" means no mismatch was found.
    println(palindromeInput + if (this.arrField == "true") " is a palindrome" else " is not a palindrome")

    val lssPerfectSquare: Int = Math.sqrt(16.toDouble()).toInt()

    this.arrField = (lssPerfectSquare * lssPerfectSquare == 16).toString()
    println(StringIntAppender.buildStringInt("Is ", 16, " a perfect square? ").append(this.arrField).toString())

    var loopCounter = 0
    // The pre-increment makes the body run for 1 through 4, leaving loopCounter at 5 with nothing
    // else changed.
    while (++loopCounter < 5) {
    }
    println("result = " + this.arrField)
    return whole + value + count + 1.0
  }

  /**
   * Collects non-alphanumeric characters, rotates an array and reverses a word, then appends
   * value, count, extra and runPalindromeAndSortDemo's Double to the printed line's builder.
   */
  @Throws(IOException::class)
  private fun runSpecialCharsDemo(value: Double, count: Int, extra: Double): String {
    val specialChars = StringBuilder()
    // In "Hello World!", only the space and '!' are kept, giving two special characters.
    for (ch in "Hello World!") {
      if (!ch.isLetterOrDigit()) {
        specialChars.append(ch)
      }
    }
    println(BuilderLengthFormatter.formatLength(specialChars, "filterTo(StringBuilder(), predicate).toString()",
        "Number of special characters: "))

    val original: IntArray = intArrayOf(1, 2, 3, 4, 5)
    val rotated: IntArray = IntArray(5)
    // Rotate right by two positions
    for (k in 0..4) {
      // Index (k + 2) % 5 wraps the last two elements to the front, producing [4, 5, 1, 2, 3].
      rotated[(k + 2) % 5] = original[k]
    }
    println("result = " + rotated)

    this.arrField = "hello".reversed()
    return DoubleIntPrinter.printAndAppendDoubleInt(System.out, "result = " + this.arrField, value, count)
        .append(extra).append(runPalindromeAndSortDemo(value.toInt(), value, count)).toString()
  }

  /**
   * Builds a Fibonacci list, finds the largest multiple of 5 and computes 2⁴, then appends the
   * arguments and runSwapCountDemo's text.
   */
  @Throws(IOException::class)
  private fun runFibonacciDemo(first: Long, second: Long, count: Int, input: String, inputLength: Int): String {
    // Seeded with two terms, so a count below 3 leaves the loop empty and the list still holds [1,
    // 1].
    val fibonacci: MutableList<Int> = mutableListOf(1, 1)
    val termCount: Int = input.toInt()
    for (k in 2 until termCount) {
      val previous = fibonacci[k - 1]
      NumberListAdder.addNumberSum(fibonacci[k - 2], previous, fibonacci)
    }
    println(StringBuilderStarter.startBuilder("First ").append(input.toInt()).append(" numbers of Fibonacci series: ")
        .append(fibonacci).toString())

    val numberList: List<Int> = listOf(10, 15, 20, 25, 30, 35)

    // Find the largest number divisible by 5
    this.arrField = "0"

    for (num in numberList) {
      if (num % 5 == 0 && num > this.arrField.toInt()) {
        this.arrField = num.toString()
      }
    }
    println(StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(this.arrField).toString())

    this.arrField = this.power(2, 4).toString()
    val builder = LongPrinter.printAndAppendLong(System.out, "result = " + this.arrField, first)
        .append(second).append(count).append(input).append(inputLength)
    val firstInt: Int = first.toInt()
    // input doubles as runSwapCountDemo's runtimeTotal, so it must parse as a Double as well as an
    // Int.
    return builder.append(runSwapCountDemo(firstInt, input.toDouble(), second.toString(), firstInt)).toString()
  }

  /**
   * Orders map entries by descending value by swapping a and b in compareValues. Entries must be
   * Map.Entry with Int values, or the cast fails.
   */
  class EntryValueDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Map.Entry<Char, Int>).value,
        (a as Map.Entry<Char, Int>).value)
  }
}
