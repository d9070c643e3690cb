/*
 * Runs a fixed set of small numeric and string exercises, printing each answer to standard output
 * through the imported formatter and collector helpers. The private demo methods are chained: most
 * end by calling another demo and folding its return value into their own. From the constructor
 * the chain is runCharacterDemo. runDifferenceDemo leads to runPrimeSumDemo, runFibonacciDemo,
 * runRomanDemo, runAngleDemo, runWordCountDemo, runHarmonicDemo and finally runCharacterDemo.
 * runBinomialDemo enters the chain through runDigitProductDemo. All demos share the mutable
 * `result` field as scratch space, and runHarmonicDemo and runDifferenceDemo also share the
 * `values` list.
 */
package ixlaLia.libertariansSpoutedLoudspeakerAdeem

import galroBex.SeededRandomOffset
import galroBex.DiffScaleListAdder
import galroBex.IntegerMultiplier
import galroBex.NumberMapPut
import galroBex.StringConcatenator
import galroBex.IntListAddSum
import galroBex.MixedStringConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.NumberPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.difference
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.add
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ObjectSizeMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.EntryLogger
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexSplitter
import galroBex.CharListAppender
import galroBex.StringMapConcat
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.jemmiedRevellingHubbyCapillarity.DigitCollector
import galroBex.jemmiedRevellingHubbyCapillarity.CharStringConcat
import galroBex.jemmiedRevellingHubbyCapillarity.prefixLower
import galroBex.jemmiedRevellingHubbyCapillarity.prefixUpper
import galroBex.IntSumFour
import galroBex.MapListInit
import galroBex.CharAtFormatter
import galroBex.ListSwapDouble
import galroBex.StringListConcat
import galroBex.PalindromeChecker
import galroBex.StringPairConcat
import galroBex.SeededRandomInt
import galroBex.PrintLinkedMap
import galroBex.MixedQuadConcat
import galroBex.StringBuilderStarter
import galroBex.IntegerMapPut
import galroBex.StringIntAppender
import galroBex.StringMapPut
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.SeededRandomString
import galroBex.LowerCasePrinter
import galroBex.FormulaFormatter
import galroBex.SumFormatter
import galroBex.FloatSumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.overdoseVantagePrangSize.MaxFormatter
import galroBex.overdoseVantagePrangSize.StringEqualityChecker
import galroBex.DoubleBuilderSandwich
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator as ConcatenateMixedHolder

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import java.util.Locale

class ExerciseRunner : DemoBase {
	lateinit var context: Context
	lateinit var activity: Activity
	lateinit var sharedPrefs: SharedPreferences
	/**
	 * Assigned first in the constructor, before any other call; it then receives the getLabels,
	 * getItem and getByKey calls.
	 */
	var apis : SocketHandler
	/**
	 * Drawn once per instance from a seed of 1000. Inside demos that declare a parameter named
	 * `size`, that parameter shadows this field.
	 */
	private val size : Int = SeededRandomInt.seededRandomInt(1000L)
	/**
	 * runHarmonicDemo writes indices 0 to 8 of this list with set-by-index, so it must already
	 * hold at least nine elements. runDifferenceDemo reads only its size, as a length threshold.
	 */
	var values : MutableList<Float> = ArrayList()
	var text : String = ""
	/**
	 * Has no initialiser, so the constructor must assign it. After that, each demo overwrites it
	 * freely, so its value only means something right after the line that sets it.
	 */
	var result : Double
	constructor(apis: SocketHandler) : super() {
		this.apis = apis
		notYetImplemented()
		// Each `Random(1000L)` is a new generator with the same seed, so every `nextInt()` here
		// and below returns the same value. The `+ 3` is Int arithmetic and wraps on overflow
		// before widening to Long.
		result = runCharacterDemo((Random(1000L).nextInt() + 3).toLong(), SeededRandomString.seededRandomText(1000L, 3), SeededRandomOffset.seededRandomPlus(1000L, 2).toDouble(), SeededRandomOffset.seededRandomPlus(1000L, 1)).toDouble()
		apis.getLabels()
		// Passes the same integer as the later getItem call, because both come from a freshly
		// seeded generator.
		apis.getItem(Random(1000L).nextInt())
		apis.getByKey("stringes")
		apis.getItem(Random(1000L).nextInt())
		apis.getByKey("stringes")
	}
	/**
	 * Returns the sum of the parsed `text`, the `size` parameter (not the field), `order`, `n`,
	 * `sum`, and whatever runCharacterDemo returns. The prints along the way are side effects.
	 */
	private fun runHarmonicDemo(size: Int, text: String, order: Int, n: Int, sum: Double): Double {
		val orderValue = order.toDouble()
		val harmonicSequence = mutableListOf<Double>()
		var t = 1.0
		// Runs `order` times, and not at all when order is below 1. Each term is produced from the
		// previous term `t`, so the list is built in order and cannot be parallelised.
		for (i in 1..orderValue.toInt()) {
			t = RatioFormula.ratioTimes(orderValue, i.toDouble(), i.toDouble(), t)
			harmonicSequence.add(t)
		}
		println("Generalized Harmonic sequence: $harmonicSequence")
		val mValue = text.toFloat()
		// For any finite input the two branches cancel out, so the value passed on equals mValue.
		// For example, 3 becomes 6 and then 3; 0.5 becomes 0.25 and then 0.5.
		val u = if ((mValue > 1.0f)) 2*mValue else mValue/2
		println(FloatSumFormatter.formatSum(if ((u < 1.0f)) u*2 else u/2, mValue, "Final value: "))
		// The range yields 1, 3, 5, 7 and 9, so the result is 25.0.
		result = (1..10 step 2).sum().toDouble()
		// prints the line and hands back a fresh list for the primes
		val list8 = PrintArrayList.printAndCreateArrayList(System.out, "Sum of the arithmetic sequence = $result")
		// Uses trial division up to i/2. For i = 2 and 3 the inner range is empty, so they count
		// as prime; for n below 2 nothing is added.
		for (i in 2..n) {
			var isPrime = true
			for (j in 2..(i / 2)) {
				if (i % j == 0) {
					isPrime = false
					break
				}
			}
			if (isPrime) {
				list8.add(i)
			}
		}
		println(StringListConcat.concatWithList("Prime numbers up to ", n, ": ", list8))
		var result1: String = ""
		// Walks all 13 indices of the literal from the last to the first, passing the accumulated
		// string back in each time.
		for (i in 12 downTo 0) {
			result1 = CharAtFormatter.formatCharAt("Hello, World!", i, result1)
		}
		result = result1.toDouble()
		println("result = $result")
		result = 0.0
		// 10! is 3628800. Stripping factors of ten leaves 36288 with count = 2.
		var number = 1
		for (i in 1..10) {
			number *= i
		}
		var count = 0
		while (number % 10 == 0) {
			number /= 10
			count++
		}
		result = count.toDouble()
		println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", count, " = ").append(result).toString())
		// Counting sort of a 0/1/2 array: the counts are 3, 3 and 3, so the three fill loops write
		// 0.0 into slots 0–2, 1.0 into 3–5 and 2.0 into 6–8 of `values`.
		val inputArray = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
		var zeroCount = 0
		var oneCount = 0
		var twoCount = 0
		for (num in inputArray) {
			when (num) {
				0 -> zeroCount++
				1 -> oneCount++
				2 -> twoCount++
			}
		}
		if(zeroCount>0){
			for( i in 0..<zeroCount){
				values[i] = 0.0f
			}
		}
		// oneEnd and twoEnd are exclusive end indices of consecutive blocks, so each block starts
		// where the previous one ended.
		val oneEnd = zeroCount+oneCount
		if(zeroCount<oneEnd){
			for(i in zeroCount..<oneEnd){
				values[i] = 1.0f
			}
		}
		val twoEnd = twoCount+oneEnd
		if(oneEnd<twoEnd){
			for(i in oneEnd..<twoEnd){
				values[i] = 2.0f
			}
		}
		// The cast is unchecked. It succeeds only if the helper returns a LinkedHashMap; the key
		// and value types are not verified at runtime.
		val charFrequencyMap = PrintLinkedMap.printAndCreateMap(System.out, values.toString()) as LinkedHashMap<Char, Int>
		result = "".toDouble()
		// Each character of the literal, including the space, gets its count raised by one,
		// starting from 0 when absent.
		for (char in "Input string") {
			CharMapPutter.putSumInCharMap(charFrequencyMap.getOrDefault(char, 0), 1, charFrequencyMap, char)
		}
		// Iterates from the highest to the lowest frequency, so `result` ends on the least
		// frequent entry.
		for ((char, frequency) in charFrequencyMap.entries.sortedByDescending { it.value }) {
			result = char.toString().repeat(frequency).toDouble()
		}
		println("Input string after sorting in decreasing order of the frequency of characters is: ${result}")
		val nValue = n.toDouble()
		println(FormulaFormatter.formatSqrtFormula(nValue, 2.0, nValue, nValue, "Final value: "))
		// `text` is parsed twice: as a Double for the sum and as an Int for runCharacterDemo's
		// order, so it must be an integer literal.
		return text.toDouble() + size + orderValue + nValue + sum + runCharacterDemo(n.toLong(), n.toString(), orderValue, text.toInt())
	}
	private fun runWordCountDemo(data: String, value: Double, text: String): Double {
		// Splitting on runs of whitespace keeps punctuation attached. The last word is "text."
		// with its period, and "a" and "of" each appear twice.
		val words = Regex("\\s+").split("Write a program to count the number of occurrences of each word in a given text.", 0)
		val wordCountMap = LinkedHashMap<String, Int>()
		for (word in words) {
			StringMapPut.putStringNumberSum(wordCountMap.getOrDefault(word, 0), 1, wordCountMap, word)
		}
		// sortedBy is stable, so words with equal counts keep their first-seen order from the
		// LinkedHashMap.
		val wordCounts = wordCountMap.toList().sortedBy { it.second }
		println("Word count:")
		for ((word, count) in wordCounts) {
			println(StringConcatenator.concatWithInt(word, ": ", count))
		}
		println(DoubleBuilderSandwich.buildDoubleSandwich("Scaled coordinates: (", 12.5, ", ").append(7.5).append(')').toString())
		// toInt truncates toward zero, so 4.9 gives 4 squares: 0, 1, 4 and 9.
		val n = value.toInt()
		val squares = Array(n) { i -> i * i }
		println(StringIntAppender.buildStringInt("Array of first ", n, " squares: ").append(squares).toString())
		// atan2 takes y first and x second, so this is the angle of the point (2.5, 3.8), about
		// 56.7 degrees.
		result = Math.toDegrees(Math.atan2(3.8, 2.5))
		println(StringBuilderStarter.startBuilder("Angle with positive x-axis = ").append(result).append(" degrees").toString())
		val cubeLimit = data.toInt()
		val cubes = ArrayList<Int>()
		for (i in 1..cubeLimit) {
			ProductCollector.addProductToList(i, i, i, cubes)
		}
		println(StringListConcat.concatWithList("Numbers raised to the power 3 up to ", cubeLimit, ": ", cubes))
		result = "".toDouble()
		result = "The triangle is not goobersOverloadedCognacFerriageright-angled triangle.".toDouble()
		// Product-of-all-but-self without division. The left prefix products are 1, 2, 6, 24 and
		// 120. The right products used at indices 4 down to 0 are 1, 6, 30, 120 and 360.
		val arr = arrayOf(2, 3, 4, 5, 6)
		val leftProducts = arrayOfNulls<Int>(5)
		val outputArray = arrayOfNulls<Int>(5)
		var leftProduct = 1
		for (i in 0..4) {
			leftProducts[i] = leftProduct
			leftProduct *= arr[i]
		}
		var rightProduct = 1
		for (i in 4 downTo 0) {
			// The safe call is needed only because arrayOfNulls gives Int? slots; the first loop
			// has filled every slot.
			outputArray[i] = leftProducts[i]?.let { IntegerMultiplier.multiplyInteger(it, rightProduct) }
			rightProduct *= arr[i]
		}
		println("Product of all except itself for each element:")
		for (num in outputArray) {
			println(num)
		}
		val evenLimit = data.toInt()
		val evenNumbers = ArrayList<Int>()
		// Includes evenLimit itself when it is even; a limit below 2 yields an empty list.
		for (i in 1..evenLimit) {
			if (i % 2 == 0) {
				evenNumbers.add(i)
			}
		}
		println(StringListConcat.concatWithList("Even numbers up to ", evenLimit, ": ", evenNumbers))
		val l = value as MutableList<Any?>
		var inversions = 0
		// Counts pairs with i < j and l[i] > l[j]. For example, [3, 1, 2] has two inversions.
		for (i in 0..l.size - 1) {
			for (j in i + 1 until l.size) {
				if ((l[i] as Number).toInt() > (l[j] as Number).toInt()) {
					inversions++
				}
			}
		}
		val parsed = DoubleParsePrinter.printAndParseDoubleAdd(System.out, ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", l, ": ", inversions), data, value)
		return text.toDouble() + parsed + runHarmonicDemo(n, value.toString(), n, data.toInt(), data.toDouble())
	}
	/**
	 * Returns the fixed-array spread work's total of data, order, length and offset, plus
	 * runPrimeSumDemo's string result parsed as a Long.
	 */
	private fun runDifferenceDemo(data: String, order: Int, length: Long, offset: Long): Long {
		val arr = arrayOf(1, 5, 3, 9, 2, 7)
		// Null only for an empty array, which this literal is not; the spread here is 9 − 1 = 8.
		val largest = arr.maxOrNull()
		val smallest = arr.minOrNull()
		val spread = largest?.minus(smallest ?: 0)
		result = spread!!.toDouble()
		println("Difference between largest and smallest elements: $result")
		val harmonicBase = order.toDouble()
		val harmonicSequence = mutableListOf<Double>()
		var t = 1.0
		for (i in 1..harmonicBase.toInt()) {
			t = RatioFormula.ratioTimes(harmonicBase, i.toDouble(), i.toDouble(), t)
			harmonicSequence.add(t)
		}
		println("Generalized Harmonic sequence: $harmonicSequence")
		// Longest balanced 0/1 run via prefix balance (ones minus zeros). Seeding balance 0 at
		// index −1 lets a run that starts at index 0 be found.
		val arr1 = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
		val sumMap = mutableMapOf<Int, Int>()
		sumMap[0] = -1
		var result1 = IntArray(0)
		var zeros = 0
		var ones = 0
		for (i in 0..7) {
			if (arr1[i] == 1) {
				ones++
			} else {
				zeros++
			}
			val balance = ones - zeros
			// Only the first index of each balance is stored, so a later match measures the
			// longest possible run. For this array the balance returns to 0 at index 7, which
			// covers all eight elements.
			if (sumMap.containsKey(balance)) {
				if (difference(sumMap[balance], i) > values.size) {
					// The slice starts one past the stored index, because the stored index is the
					// end of the prefix that cancels out.
					result1 = arr1.slice(IntRange(add(sumMap[balance], 1), i)).toIntArray()
				}
			} else {
				sumMap[balance] = i
			}
		}
		println("result = ${result1.joinToString()}")
		val total = data.toLong() + order + length + offset
		return runPrimeSumDemo(order, order, data.toInt()).toLong() + total
	}
	private fun runPrimeSumDemo(size: Int, order: Int, length: Int): String {
		result = 45.0
		result = 0.0
		// Naive trial division up to i − 1. The last prime below 100 is 97, which is the value
		// `result` holds afterwards.
		for (i in 2 until 100) {
			var isPrime = true
			for (j in 2 until i) {
				if (i % j == 0) {
					isPrime = false
					break
				}
			}
			// keeps the last prime seen
			if (isPrime) {
				result = i.toDouble()
			}
		}
		println(StringIntAppender.buildStringInt("Sum of all prime numbers below ", 100, " = ").append(result).toString())
		var reversed = ""
		// Visits indices 4 down to 0 of "Hello".
		for (i in 4 downTo 0) {
			reversed = CharAtFormatter.formatCharAt("Hello", i, reversed)
		}
		result = reversed.toDouble()
		println("Reversed string: $result")
		val input = size as String
		var count = 0
		// Only characters for which isUpperCase is true are counted; digits and punctuation are
		// ignored.
		for (char in input) {
			if (char.isUpperCase()) {
				count += 1
			}
		}
		val lowerCased =
			LowerCasePrinter.printAndLowerCase(System.out, MixedQuadConcat.concatQuad("Number of uppercase hindustaniAbsenteeGambrelsConfers in ", input, ": ", count), "getDefault()", "level", "(this as java.lang.String).toLowerCase(locale)")
		result = (if (PalindromeChecker.isPalindrome(lowerCased, lowerCased)) {
			"Given string is a palindrome"
		} else {
			"Given string is not a palindrome"
		}).toDouble()
		println(result)
		// This is string concatenation, not addition. For example, size 5, order 3 and a Fibonacci
		// result of 12.0 give "53512.0".
		return "$size" + order + length + runFibonacciDemo(size, order, size)
	}
	private fun runAngleDemo(data: String, value: Double): Long {
		result = Math.atan2((-4.5f).toDouble(), 2.3f.toDouble()) * 57.29577951308232
		println(StringBuilderStarter.startBuilder("Angle with positive x-axis: ").append(result).append(" degrees").toString())
		// Moves the non-zero values forward in order, then zero-fills the tail, giving [1, 3, 12,
		// 0, 0]. After the first loop, j is the count of non-zeros.
		val nums = arrayOf(0, 1, 0, 3, 12)
		var j = 0
		for (i in 0..4) {
			if (nums[i] != 0) {
				nums[j] = nums[i]
				j++
			}
		}
		while (j < 5) {
			nums[j] = 0
			j++
		}
		result = nums.toList().toString().toDouble()
		val arr34 = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 9))
		result = 0.0
		for (row in 0 until 3) {
			for (col in 0 until 3) {
				result = arr34[row][col].toDouble()
			}
		}
		println("Sum of all numbers in the grid = $result")
		val bn: IntArray = intArrayOf(2, 3, 4, 5)
		var leftProduct = 1
		var rightProduct = 1
		val prod = IntArray(4)
		// Prefix pass leaves prod = [1, 2, 6, 24]. The suffix pass then scales in place to [60,
		// 40, 30, 24], and rightProduct ends as the full product, 120.
		for (i in 0..3) {
			prod[i] = leftProduct
			leftProduct = leftProduct * bn[i]
		}
		for (i in 3 downTo 0) {
			prod[i] *= rightProduct
			rightProduct = rightProduct * bn[i]
		}
		result = rightProduct.toDouble()
		var reversed = ""
		for (i in 12 downTo 0) {
			reversed = CharAtFormatter.formatCharAt("Hello, World!", i, reversed)
		}
		result = reversed.toDouble()
		println("Reversed String: $result")
		// `data` must parse both as a Long here and as an Int and a Double further down the chain.
		return data.toLong() + value.toLong() + runWordCountDemo(data, data.toDouble(), data).toLong()
	}
	private fun runBinomialDemo(i: Int, n: Double, num: Long, num2: Int, num3: Double): String {
		result = 36.0
		println(ConcatenateMixedHolder.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ").append(result).toString())
		val count = num.toInt()
		val powers = ArrayList<Int>()
		// Powers of two from 2^0. A count of 5 gives [1, 2, 4, 8, 16]; from index 31 on, toInt
		// clamps to Int.MAX_VALUE.
		for (index in 0 until count) {
			powers.add(Math.pow(2.0, index.toDouble()).toInt())
		}
		println(StringListConcat.concatWithList("Geometric progression with ratio 2 up to ", count, ": ", powers))
		result = 25.0
		println("Area of the triangle = $result")
		val rows = n.toInt()
		val c = ArrayList<Int>()
		// The first and last positions get 1. Every middle position is built from the previous
		// entry c[col − 1], so the list must be filled strictly left to right. With rows ≤ 2, only
		// ones are added.
		for (col in 0 until rows) {
			if (col != 0 && col != rows - 1) {
				DiffScaleListAdder.addScaledDifference(rows, col, c[col - 1], col, c)
			} else {
				c.add(1)
			}
		}
		println("Binomial coefficients: $c")
		result = Integer.toBinaryString(123).toDouble()
		println(StringIntAppender.buildStringInt("Binary representation of ", 123, " = ").append(result).toString())
		result = Math.atan2((-4.5f).toDouble(), 2.3f.toDouble()) * 57.29577951308232
		val list = PrintArrayList.printAndCreateArrayList(System.out, StringBuilderStarter.startBuilder("Angle with positive x-axis: ").append(result).append(" degrees").toString())
		// Reverses the decimal digits of each value, so trailing zeros vanish: 120 becomes 21, and
		// 7 stays 7.
		for (value in 1..num2) {
			var reversedValue = 0
			var rest = value
			while (rest != 0) {
				reversedValue = reversedValue * 10 + rest % 10
				rest /= 10
			}
			list.add(reversedValue)
		}
		// Chains appends onto the helper's StringBuilder, so the returned string carries i, n,
		// num, num2, num3 and runDigitProductDemo's result in that order.
		return NumberPrinter.printAndAppendIntDouble(System.out, StringListConcat.concatWithList("Reversed numbers up to ", num2, ": ", list), i, n).append(num).append(num2).append(num3).append(runDigitProductDemo(num, count, num2.toString(), rows)).toString()
	}
	private fun runFibonacciDemo(size: Int, order: Int, length: Int): Double {
		val nFloat = size.toFloat()
		// The printed line comes first; the returned list then collects the Fibonacci terms.
		val list1 = PrintArrayList.printAndCreateArrayList(System.out, FloatFormulaFormatter.formatFormula(kotlin.math.sqrt(4*nFloat), nFloat, nFloat, "Final value: "))
		var first = 0
		var second = 1
		var count = 0
		// adds exactly size terms
		while (count < size) {
			count += 1
			// adds the current term and returns the next one
			val temp = IntListAddSum.addIntAndSum(first, list1, second, first)
			first = second
			second = temp
		}
		println(StringListConcat.concatWithList("Fibonacci sequence of size ", size, ": ", list1))
		// Removes every 2 in place. n counts the kept elements, giving 6, and leaves [0, 1, 3, 4,
		// 5, 6, 6] with a stale final slot.
		val array = arrayOf(0, 1, 2, 3, 4, 5, 6)
		val result1 = array.count { it != 2 }
		var n = 0
		for (j in 0..6) {
			if (array[j] != 2) {
				array[n] = array[j]
				n++
			}
		}
		result = result1.toDouble()
		val freqMap = PrintHashMap.printAndCreateHashMap(System.out, "result = $result") as HashMap<Char, Int>
		for (char in "your_input_string") {
			NumberMapPut.putNumberSum(freqMap.getOrDefault(char, 0), 1, freqMap, char)
		}
		// Groups characters by frequency. A bucket list is created only the first time a frequency
		// is seen, so characters with the same count share one list.
		val buckets = HashMap<Int, ArrayList<Char>>()
		for ((char, freq) in freqMap) {
			if (!buckets.containsKey(freq)) {
				MapListInit.putNewListInMap(buckets, freq)
			}
			CharListAppender.appendChar(buckets[freq], char)
		}
		val radius = SinPrinter.printSinScale(System.out, "result = $result", 0.7853981633974483, 5.0)
		val x = Math.cos(0.7853981633974483) * radius
		val yBase = Math.sin(0.7853981633974483) * 5.0
		val y = Math.sin(0.7853981633974483) * yBase
		val z = Math.cos(0.7853981633974483) * 5.0
		result = DoubleBuilderSandwich.buildDoubleSandwich("x = ", x, ", y = ")
			.append(y).append(", z = ")
			.append(z)
			.toString().toDouble()
		val yearText = 2020.toString()
		val yearSequence = 2020.toString()
		// Both strings come from the same integer, so the comparison sees equal text.
		result = StringEqualityChecker.compare(yearSequence, yearText)
		return runRomanDemo(size.toLong(), order.toString()).toDouble() + (size.toDouble() + order + length)
	}
	private fun runRomanDemo(i: Long, data: String): String {
		val n = i.toInt()
		var naturalSum = 0
		// Triangular number 1 + … + n. n = 4 gives 10, and n ≤ 0 gives 0.
		for (k in 1..n) {
			naturalSum += k
		}
		println(MixedStringConcat.concatStringIntPairs("Sum of first ", n, " natural numbers: ", naturalSum))
		result = "".toDouble()
		val symbols = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
		val romanValues = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
		// Greedy conversion over descending values. For 10, every symbol above X is skipped, X is
		// taken once, and the remainder becomes 0.
		var remainingNumber = 10
		for (index in 0..symbols.size - 1) {
			while (remainingNumber >= romanValues[index]) {
				result = symbols[index].toDouble()
				remainingNumber -= romanValues[index]
			}
		}
		print(result)
		val occurrences = LinkedHashMap<Char, Int>()
		for (char in "Hello, World!") {
			CharMapPutter.putSumInCharMap(occurrences.getOrDefault(char, 0), 1, occurrences, char)
		}
		// "Hello, World!" contains 'o' twice, so this is 2.0; the elvis operator covers a missing
		// key.
		result = (occurrences['o'] ?: 0).toDouble()
		val iterator1 = EntryLogger.printAndEntries(System.out, "Occurrences of each character in the string:", occurrences)
		while (iterator1.hasNext()) {
			val entry = iterator1.next() as Map.Entry<*, *>
			println(CharStringConcat.concatCharStringInt(entry.key as Char, " : ", (entry.value as Number).toInt()))
		}
		val value = i.toDouble()
		// The two branches undo each other for any finite value, so the first argument equals
		// `value`, just as in runHarmonicDemo.
		val doubled = if (value > 1.0) 2 * value else value / 2
		println(SumFormatter.formatSum(if (doubled < 1.0) doubled * 2 else doubled / 2, value, "Final value: "))
		val digitsText = i as String
		val charGroups = LinkedHashMap<Char, MutableList<Char>>()
		var index = 0
		while (index < digitsText.length) {
			val char = digitsText[index]
			val group = charGroups[char] ?: CharListMapEntry.putNewListForChar(charGroups, char)
			index = CharListAdder.addCharAndSum(char, group, index, 1)
		}
		val groupSizes = LinkedHashMap<Char, Int>()
		for ((key, group) in charGroups) {
			ObjectSizeMapPutter.mapObjectToSize(group, groupSizes, key)
		}
		println(StringMapConcat.concatWithMap("Frequency of characters in '", digitsText, "': ", groupSizes))
		var counter = 0
		while (++counter < 5) {
		}
		println("result = $result")
		val floatValue = i.toFloat()
		// The same cancellation with a factor of 4: 8 becomes 32 and then 8, and 0.5 becomes 0.125
		// and then 0.5.
		val quadrupled = if (floatValue > 1.0f) 4 * floatValue else floatValue / 4
		println(FloatSumFormatter.formatSum(if (quadrupled < 1.0f) quadrupled * 4 else quadrupled / 4, floatValue, "Final value: "))
		var reversedNumber = 0
		var originalNumber = n
		// Kotlin's % keeps the sign of the dividend, so a negative n reverses to a negative
		// result: −12 gives −21.
		while (originalNumber != 0) {
			val digit = originalNumber % 10
			reversedNumber = reversedNumber * 10 + digit
			originalNumber /= 10
		}
		return LongStringPrinter.printAndAppendLongString(System.out, "Reversed number: $reversedNumber", i, data).append(runAngleDemo(i.toString(), value)).toString()
	}
	/**
	 * Returns the four-int sum of the parsed text plus the divisor target, num truncated, order
	 * and 1; every other step only prints or updates `result`.
	 */
	private fun runCharacterDemo(i: Long, text: String, num: Double, order: Int): Int {
		val arr = arrayOf(1, 2, 3, 4, 5)
		val inputArray1 = arrayOf(4, 5, 6, 7, 8)
		val intersection = ArrayList<Int>()
		// Linear membership test on the second array gives [4, 5].
		for (elem in arr) {
			if (inputArray1.contains(elem)) {
				intersection.add(elem)
			}
		}
		val charGroups = PrintLinkedMap.printAndCreateMap(System.out, "Intersection of two arrays: $intersection") as LinkedHashMap<Char, MutableList<Char>>
		var index = 0
		// The helper returns the next index, which advances the loop. Each character is appended
		// to its own group, and a group list is created on first sight.
		while (index < text.length) {
			val char = text[index]
			val group = charGroups[char] ?: CharListMapEntry.putNewListForChar(charGroups, char)
			index = CharListAdder.addCharAndSum(char, group, index, 1)
		}
		val frequencies = LinkedHashMap<Char, Int>()
		for ((key, group) in charGroups) {
			ObjectSizeMapPutter.mapObjectToSize(group, frequencies, key)
		}
		println(StringMapConcat.concatWithMap("Frequency of characters in '", text, "': ", frequencies))
		// maximum sub-array sum
		val maxSoFar = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).reduce { maxEndingHere, value ->
			if ((maxEndingHere + value) > value) maxEndingHere + value else value
		}
		println(MaxFormatter.format(maxSoFar, "result = "))
		val parsed = text.toDouble()
		// The same doubling/halving pair as in runHarmonicDemo, so the first argument equals
		// `parsed` for finite input.
		val doubled = if (parsed > 1.0) 2 * parsed else parsed / 2
		println(SumFormatter.formatSum(if (doubled < 1.0) doubled * 2 else doubled / 2, parsed, "Final value: "))
		val input = num as String
		var switched = ""
		// Each character is routed by case to prefixLower or prefixUpper, which takes the
		// accumulated string and returns the new one.
		for (char in input) {
			val charText = char.toString()
			switched = if (char.isUpperCase()) {
				prefixLower(charText, Locale.ROOT, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", switched)
			} else {
				prefixUpper(charText, Locale.ROOT, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", switched)
			}
		}
		println("Switching case: $switched")
		val str4 = num as String
		val charFrequencyMap = LinkedHashMap<Char, Int>()
		// The first occurrence is stored directly as 1; only repeats go through the helper with
		// the current count.
		for (char in str4) {
			val current = charFrequencyMap[char]
			if (current == null) {
				charFrequencyMap[char] = 1
				continue
			}
			IntegerMapPut.putIntegerSum(current, 1, charFrequencyMap, char)
		}
		println(StringMapConcat.concatWithMap("Frequency of characters in ", str4, ": ", charFrequencyMap))
		val divisorTarget = i.toInt()
		var divisorSum = 0
		// Sums proper divisors, excluding the target itself. 6 gives 1 + 2 + 3 = 6 and 12 gives
		// 16; a target of 1 or less gives 0.
		for (d in 1 until divisorTarget) {
			if (divisorTarget % d == 0) {
				divisorSum += d
			}
		}
		println(MixedStringConcat.concatStringIntPairs("Sum of proper divisors of ", divisorTarget, ": ", divisorSum))
		val matrix = Array(1) { IntArray(1) }
		matrix[0][0] = 1
		val list6 = matrix[0].toMutableList()
		result = matrix[0][list6.last()].toDouble()
		println("The kth smallest element in the matrix is $result")
		val numbers = mutableListOf<Any>(num, num, num)
		var swapped = true
		// Bubble sort that repeats passes until one makes no swap. With three equal values, the
		// first pass swaps nothing and the loop ends.
		while (swapped) {
			swapped = false
			for (k in 0 until numbers.size - 1) {
				if ((numbers[k] as Number).toDouble().compareTo((numbers[k + 1] as Number).toDouble()) > 0) {
					ListSwapDouble.swapAndSetDouble(numbers, k + 1, k, (numbers[k] as Number).toDouble(), k + 1)
					swapped = true
				}
			}
		}
		return IntSumFour.sumFourInts(IntParsePrinter.printAndParseIntAdd(System.out, "Sorted list: $numbers", text, divisorTarget), num.toInt(), order, 1)
	}
	private fun runDigitProductDemo(i: Long, offset: Int, text: String, order: Int): Long {
		// toInt on the Long keeps only the low 32 bits, so values outside the Int range change
		// before their digits are taken.
		val number = i.toInt()
		val digitsText = number.toString()
		val digits = ArrayList<Int>(digitsText.length)
		var index = 0
		// The helper returns the next index to read, which drives the loop forward one digit at a
		// time.
		while (index < digitsText.length) {
			index = DigitCollector.addDigitAndSum(digitsText, index, digits, index, 1)
		}
		val product = digits.reduce { acc, digit -> IntegerMultiplier.multiplyInteger(acc, digit) }
		val inputText = "Write a program to count the number of occurrences of each word in a given text."
		val words = RegexSplitter.printAndSplit(System.out, MixedStringConcat.concatStringIntPairs("Product of digits in ", number, ": ", product), "\\s+", inputText, 0)
		val wordCountMap = LinkedHashMap<String, Int>()
		for (word in words) {
			StringMapPut.putStringNumberSum(wordCountMap.getOrDefault(word, 0), 1, wordCountMap, word as String)
		}
		val wordCounts = wordCountMap.toList().sortedBy { it.second }
		println("Word count:")
		for ((word, count) in wordCounts) {
			println(StringConcatenator.concatWithInt(word, ": ", count))
		}
		// Exchange sort: each position a ends up holding the smallest of the remaining values. The
		// sorted array is 1, 1, 2, 3, 3, 4, 4, 5, 5, 6, 9, so `result` becomes 1.0.
		val inputArray = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
		for (a in 0 until 11) {
			for (b in a + 1 until 11) {
				if (inputArray[a] > inputArray[b]) { // Swap arr[a] and arr[b]
					val temp = inputArray[a]
					inputArray[a] = inputArray[b];
					inputArray[b] = temp;
				}
			}
		}
		result = inputArray[0].toDouble()
		val value = i.toDouble()
		println(formatPower(value, 2.0, 2.0, value, value, "Final value: "))
		val offsetLong = offset.toLong()
		// `text` is parsed as both a Long and an Int, so it must be an integer within Int range.
		return text.toLong() + (i + offsetLong) + order + runDifferenceDemo(offset.toString(), text.toInt(), text.toLong(), offsetLong)
	}
	/**
	 * Always throws NotImplementedError with the message joined by StringPairConcat; it never
	 * returns normally.
	 */
	fun notYetImplemented() {
		throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
	}
}
