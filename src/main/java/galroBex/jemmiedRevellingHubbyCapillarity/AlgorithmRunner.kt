/*
 * Runs a chain of small numeric, list and string demos, prints each outcome to standard output,
 * and passes numbers between them by parsing and re-formatting strings. Each private run method
 * does its own demos and then calls the next one, adding that call's return value to its own. The
 * chain is runFrequencyDemos, runPrimeDemos, runProductDemos, runMatrixDemos, runPairDemos,
 * runSubarrayDemo, runHarmonicDemos, runMiscDemos, runExpressionDemo and finally runArrayDemos,
 * which calls none. All of them overwrite the shared result string as scratch space. The
 * constructor calls notImplemented before it invokes runArrayDemos and reads from store, and
 * runSubarrayDemo blocks on standard input to read a graph.
 */
package galroBex.jemmiedRevellingHubbyCapillarity

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import galroBex.BuilderLengthFormatter
import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.DoubleBuilderSandwich
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntListAddReturn
import galroBex.IntegerMultiplier
import galroBex.ListItemReplacer
import galroBex.ListSizeMapPut
import galroBex.ListSumFormatter
import galroBex.ListSwapInt
import galroBex.ListTailRemover
import galroBex.ListUtil
import galroBex.MixedMapConcat
import galroBex.MixedQuadConcat
import galroBex.MixedStringConcat
import galroBex.ModuloListAdder
import galroBex.NestedListAdder
import galroBex.PrintArrayList
import galroBex.PrintBuilderDouble
import galroBex.ProductQuotientAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.StringPairConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharListMapEntry
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntegerParseCollector
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementMover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListRemover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ObjectSizeMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import java.util.Random
import java.util.Scanner
import java.util.Stack

/**
 * Each instance holds store plus the shared result string that every run method writes.
 */
class AlgorithmRunner(apis: Store) : galroBex.jemmiedRevellingHubbyCapillarity.SafeApiCaller() {

	/**
	 * These are lateinit, so reading context, activity or sharedPrefs before they are assigned
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var context: Context
	lateinit var activity: Activity
	lateinit var sharedPrefs: SharedPreferences
	/**
	 * Holds the constructor's apis argument; the init block reads label, getItem and findByKey
	 * through it.
	 */
	var store: Store = apis
	/**
	 * Computed once per instance from the fixed seed 1000L.
	 */
	private val seed: Int = SeededRandomInt.seededRandomInt(1000L)
	/**
	 * Shared scratch text that every demo method overwrites. Several steps read it back with
	 * toInt, so at those points it must hold integer text such as "0".
	 */
	var result = "0"
	var values: MutableList<Float> = mutableListOf()
	var label = ""

	init {
		notImplemented()
		// The first Random(1000L).nextInt() becomes the label argument, which runArrayDemos parses
		// with toLong; the Long it returns is stored back into result as text.
		result = runArrayDemos(
			(Random(1000L).nextInt() + 0).toString(),
			SeededRandomString.seededRandomText(1000L, 2),
			SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(),
			SeededRandomOffset.seededRandomPlus(1000L, 2).toLong(),
			SeededRandomOffset.seededRandomPlus(1000L, 0).toLong()
		).toString()
		store.label
		// A fresh Random(1000L) always yields the same first nextInt, so this call and the later
		// getItem pass the same index, the same value used as label above.
		store.getItem(Random(1000L).nextInt())
		store.label
		store.findByKey("stringes")
		store.getItem(Random(1000L).nextInt())
	}

	/**
	 * Prints a formula built from until, runs a small plus, minus and parenthesis evaluator into
	 * result, then returns from + label + until + to plus runArrayDemos' value. For example, label
	 * 3.0, from 2, until 4 and to 5 give 14.0 plus runArrayDemos("3", "4", 4, 4, 3).
	 */
	private fun runExpressionDemo(label: Double, from: Int, until: Long, to: Long): Double {
		val side = until.toFloat()
		println(FloatFormulaFormatter.formatFormula(Math.sqrt((4 * side).toDouble()).toFloat(), side, side, "Final value: "))
		result = "0"
		// Digits build newValue in base 10, so '4' then '2' gives 42. A '+' or '-' writes sign
		// times newValue into result and sets the sign for the next number. A '(' saves result and
		// sign on the stack, and a ')' pops them.
		val s = "".replace(" ", "")
		val stack = Stack<Int>()
		var sign = 1
		var newValue = 0
		var i = 0
		val length = s.length
		while (i < length) {
			val ch = s[i]
			i++
			if (Character.isDigit(ch)) {
				newValue = newValue * 10 + (ch - '0')
			} else if (ch == '+') {
				result = (sign * newValue).toString()
				sign = 1
				newValue = 0
			} else if (ch == '-') {
				result = (sign * newValue).toString()
				sign = -1
				newValue = 0
			} else if (ch == '(') {
				// result is parsed here, so it must hold integer text. It is pushed before sign,
				// so the later pops return sign first.
				stack.push(result.toInt())
				stack.push(sign)
				result = "0"
				sign = 1
			} else if (ch == ')') {
				result = (newValue * sign).toString()
				// Each ')' pops twice to match the two pushes per '('. An unmatched ')' therefore
				// empties the stack and throws EmptyStackException.
				result = stack.pop().toString()
				result = stack.pop().toString()
				newValue = 0
			}
		}
		result = (sign * newValue).toString()
		println("Product of all numbers in the array = " + result)

		// label.toLong() truncates toward zero, so 3.7 becomes 3. until serves as the text the
		// callee parses as from and also as its count and to.
		return from + label + until + to + runArrayDemos(label.toLong().toString(), until.toString(), until, until, label.toLong())
	}

	/**
	 * Computes maximum subarray sums, prints a diagonal formula, runs a depth-first traversal over
	 * a graph read from standard input, then adds its numeric arguments to the parsed result of
	 * runHarmonicDemos.
	 */
	private fun runSubarrayDemo(from: Int, count: String, until: Int, comparator: Double, to: Long): Double {
		// The running sum resets to 0 whenever it goes negative. For this array maxSum reaches 8,
		// from 3 + 5. Because maxSum starts at Int.MIN_VALUE, an all-negative array still yields
		// its largest element.
		val nums = intArrayOf(1, -2, 3, 5, -6, 2, 1)
		var maxSum = Int.MIN_VALUE
		var currentSum = 0
		for (num in nums) {
			currentSum += num
			if (maxSum < currentSum) {
				maxSum = currentSum
			}
			if (currentSum < 0) {
				currentSum = 0
			}
		}
		result = maxSum.toString()

		val side = from.toFloat()
		val diagonal = Math.sqrt((2 * side).toDouble()).toFloat()
		println(FloatFormulaFormatter.formatFormula(side, diagonal, diagonal, "Final value: "))

		// Here max starts at 0 and result is written only when sum beats it, so for this list
		// result ends as "7". An all-negative list would leave result at the earlier "8".
		val items = mutableListOf(1, -2, 3, -4, 5, -6, 7)
		val size = items.size
		if (size > 0) {
			var sum = 0
			var max = 0
			for (i in 0 until size) {
				sum = items[i] + sum
				if (sum < 0) {
					sum = 0
				} else if (max < sum) {
					result = sum.toString()
					max = sum
				}
			}
		}

		// The list that printAndCreateArrayList returns serves as the adjacency container, and
		// addNestedList is called on it once per node.
		val adjacency = PrintArrayList.printAndCreateArrayList(System.out, "Maximum subarray sum = " + result)
		val visited = LinkedHashMap<Int, Int>()
		val stack = ArrayList<Int>()
		val finished = ArrayList<Int>()
		// Standard input must supply the node count, the edge count and then that many pairs of
		// 1-based node numbers. Each pair becomes a directed edge shifted to 0-based, so "1 3"
		// adds 2 to the list at index 0. Scanner throws InputMismatchException on a non-integer
		// token and NoSuchElementException when input runs out.
		val scanner = Scanner(System.`in`)
		val nodeCount = scanner.nextInt()
		for (i in 0 until nodeCount) {
			NestedListAdder.addNestedList(adjacency)
		}
		val edgeCount = scanner.nextInt()
		for (i in 0 until edgeCount) {
			val source = scanner.nextInt() - 1
			val target = scanner.nextInt() - 1
			(adjacency[source] as MutableList<Int>).add(target)
		}

		// Depth-first traversal over the adjacency lists read from standard input
		for (node in 0 until nodeCount) {
			// A node already in visited was reached from an earlier root and is not started again.
			if (visited[node] == null) {
				ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(node, stack, node))
			}
			// The node on top of the stack stays while its neighbours are handled. pushed stays
			// false only when every neighbour was skipped by the continue below, or there are
			// none, and only then is removeFromTail called with finished.
			while (stack.isNotEmpty()) {
				var pushed = false
				for (neighbor in adjacency[stack.last()] as List<Int>) {
					if (visited[neighbor] == null) {
						ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(neighbor, stack, neighbor))
					} else {
						// visited[neighbor] serves as the index into finished. A non-zero entry
						// skips the neighbour without setting pushed.
						if ((ListUtil.getItem(visited[neighbor], finished) as Number).toInt() != 0) {
							continue
						}
						ListItemReplacer.replaceListItem(neighbor, stack, neighbor)
					}
					pushed = true
				}
				if (!pushed) {
					ListTailRemover.removeFromTail(stack, 1, 0, finished)
				}
			}
		}

		result = ""
		// count must parse as a Double here and as an Int in runHarmonicDemos, so it has to be
		// integer text.
		val total = count.toDouble() + from + until + comparator + to
		return runHarmonicDemos(count, comparator.toString()).toDouble() + total
	}

	/**
	 * Prints a power formula, a scaled sum, products of all elements except each one, a digit
	 * product and a maximum XOR, then adds until and a printed value to runMatrixDemos' result.
	 */
	private fun runProductDemos(label: String, from: Int, until: String): Double {
		result = "0"
		println("Product of all numbers in the array = " + result)
		val value = from.toDouble()
		println(formatPower(value, 2.0, 2.0, value, value, "Final value: "))
		val scale = from.toFloat()
		// Scaling by 4 and then undoing it gives back scale. For example, 3.0 becomes 12.0, which
		// is at least 1 and is divided back to 3.0, while 0.5 becomes 0.125 and is multiplied back
		// to 0.5.
		val scaled = if (scale > 1.0f) 4 * scale else scale / 4
		println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 4 else scaled / 4, scale, "Final value: "))

		val nums = arrayOf(2, 3, 4, 5, 6)
		val prefix = arrayOfNulls<Int>(5)
		val output = arrayOfNulls<Int>(5)
		var product = 1

		// Calculate the product of all elements BEFORE the current element
		for (i in 0 until 5) {
			// After this loop prefix holds 1, 2, 6, 24 and 120, the product of the elements before
			// each index.
			prefix[i] = product
			product *= nums[i]
		}

		// The reset lets the backward pass carry the product of the elements after i: 1 at i = 4,
		// then 6, 30, 120, and 360 at i = 0.
		product = 1
		// Multiply by all elements AFTER the current element
		for (i in 4 downTo 0) {
			val before = prefix[i]
			// The first loop fills every slot of prefix, so the null branch is never taken; it
			// only satisfies the nullable Int? element type.
			output[i] = if (before == null) null else IntegerMultiplier.multiplyInteger(before, product)
			product *= nums[i]
		}

		println("Product of all except itself for each element:")
		for (item in output) {
			println(item)
		}

		val number = label.toInt()
		val digitText = number.toString()
		val digits = ArrayList<Int>(digitText.length)
		var index = 0
		while (index < digitText.length) {
			// The loop ends only because addDigitAndSum returns an index larger than the one it is
			// given.
			index = DigitCollector.addDigitAndSum(digitText, index, digits, index, 1)
		}
		val iterator = digits.iterator()
		// An empty digit list throws UnsupportedOperationException instead of yielding a product.
		if (!iterator.hasNext()) {
			throw UnsupportedOperationException("Empty collection can't be reduced.")
		}
		var digitProduct: Any? = iterator.next()
		while (iterator.hasNext()) {
			val digit = (iterator.next() as Number).toInt()
			digitProduct = galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier.multiplyInt(digitProduct as Number, digit)
		}
		println(MixedStringConcat.concatStringIntPairs("Product of digits in ", number, ": ", (digitProduct as Number).toInt()))

		result = 0.40000004f.toString()
		println("Projection of vector (x1, y1) onto vector (x2, y2): " + result)

		val xorNums = arrayOf(0, 1, 2, 3, 4, 5)
		result = "0"
		var mask = 0
		// Build the mask bit by bit, from the MSB to the LSB
		for (bit in 31 downTo 0) {
			val prefixes = LinkedHashSet<Int>()
			for (num in xorNums) {
				// -1 shl bit keeps the current bit and all higher ones, so prefixes holds each
				// number's leading bits down to this position.
				prefixes.add(num and (-1 shl bit))
			}
			val candidate = (1 shl bit) or mask
			for (prefixValue in prefixes) {
				// Two prefixes whose xor equals candidate show the new bit can be kept on top of
				// mask. For 0 to 5, bit 2 keeps 4 (0 xor 4), bit 1 keeps 6 (2 xor 4) and bit 0
				// keeps 7 (2 xor 5), so result ends as "7". Higher bits never match because every
				// value is below 8.
				if (prefixes.contains(candidate xor prefixValue)) {
					result = candidate.toString()
					mask = candidate
					break
				}
			}
		}

		val printed = DoubleParsePrinter.printAndParseDoubleAdd(System.out, "Maximum XOR value of two elements in the array = " + result, label, value)
		val total = until.toDouble() + printed
		val size = from.toLong()
		// from feeds runMatrixDemos both as text and as to, so it sets both the identity matrix
		// size and the Fibonacci position there.
		return total + runMatrixDemos(label, from.toString(), size, from, size)
	}

	/**
	 * Counts special characters and digit sums, reverses bits, finds a median, a mode and a
	 * maximum subarray, then sums its parsed arguments with runExpressionDemo's value.
	 */
	private fun runMiscDemos(label: String, from: Int, until: String, to: String, acc: String): Double {
		val builder = StringBuilder()
		for (ch in "Hello World!") {
			// In "Hello World!" only the space and the '!' pass, so the builder ends with length
			// 2.
			if (!Character.isLetterOrDigit(ch)) {
				builder.append(ch)
			}
		}
		println(BuilderLengthFormatter.formatLength(builder, "filterTo(StringBuilder(), predicate).toString()", "Number of special characters: "))

		var sum = 0
		// Only digit characters reach addCharDigit, so a minus sign or decimal point in until is
		// skipped.
		for (ch in until) {
			if (Character.isDigit(ch)) {
				sum = CharDigitSum.addCharDigit(ch, sum)
			}
		}
		println(MixedQuadConcat.concatQuad("Sum of digits in ", until, ": ", sum))

		var n = label.toInt()
		var reversed = 0
		while (n > 0) {
			// Bits leave n at the low end and enter reversed at the low end, which reverses their
			// order and drops leading zeros. So 13 (1101) becomes 11 (1011), and 6 (110) becomes
			// 3. A label of zero or below skips the loop and prints 0.
			reversed = (reversed shl 1) or (n and 1)
			n = n shr 1
		}
		println("Reversed binary representation: " + reversed)

		val sortedNumbers = listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()
		val size = sortedNumbers.size
		val middleIndex = size / 2
		// The nine sorted values make size odd, so index 4 gives 5.0. An even size would average
		// the two middle values.
		val median = if (size % 2 == 0) {
			(sortedNumbers[middleIndex] + sortedNumbers[middleIndex - 1]) / 2.0
		} else {
			sortedNumbers[middleIndex].toDouble()
		}
		result = median.toString()
		println("result = " + result)

		var text = ""
		// 12 is the last index of the 13-character literal, so every position is passed once, from
		// the end backward.
		for (i in 12 downTo 0) {
			text = CharAtFormatter.formatCharAt("Hello, world!", i, text)
		}
		println("Cross product of the two vectors = " + text)

		val arr = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
		var maxSum = arr[0]
		var currentSum = arr[0]
		for (i in 1 until 8) {
			// Each step either extends the current run or restarts at arr[i]. The best run, 4, -1,
			// -2, 1, 5, gives maxSum 7. The bound 8 is the array's length.
			currentSum = Math.max(arr[i], currentSum + arr[i])
			maxSum = Math.max(maxSum, currentSum)
		}

		result = "0"
		val list = listOf(1, 2, 3, 4, 4, 5, 5, 5)
		val counts = LinkedHashMap<Int, Int>()
		for (number in list) {
			// A first occurrence stores 1 directly, while repeats go through putSum with the
			// stored count and 1. The cast only changes the map's static key type.
			if (counts.containsKey(number)) {
				putSum(counts[number], 1, counts as LinkedHashMap<Int?, Int>, number)
				continue
			}
			counts[number] = 1
		}
		var highestCount = 0
		var mode = 0
		for ((key, value) in counts) {
			// The strict comparison keeps the first key, in insertion order, among keys that share
			// the highest count.
			if (value > highestCount) {
				highestCount = value
				mode = key
			}
		}
		result = mode.toString()
		println("Mode of the list of numbers = " + result)

		val parsed = to.toFloat()
		// This is the same round trip as above with a factor of 2, so the first argument equals
		// parsed.
		val scaled = if (parsed > 1.0f) 2 * parsed else parsed / 2
		println(FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, parsed, "Final value: "))

		val first = label.toDouble() + from
		val second = until.toDouble() + first
		val third = to.toDouble() + second
		// label must be integer text because of toInt, and to must parse as both a Float and a
		// Long.
		return acc.toDouble() + third + runExpressionDemo(until.toDouble(), label.toInt(), to.toLong(), to.toLong())
	}

	/**
	 * Builds an identity matrix, evaluates a fixed reverse Polish expression, computes a Fibonacci
	 * number, then adds its arguments to runPairDemos' value.
	 */
	private fun runMatrixDemos(label: String, from: String, until: Long, to: Int, acc: Long): Double {
		// n x n Identity Matrix
		val n = from.toInt()
		// A negative n throws NegativeArraySizeException, and an n of 0 gives an empty matrix.
		val identityMatrix = Array(n) { IntArray(n) }
		for (i in 0 until n) {
			for (j in 0 until n) {
				identityMatrix[i][j] = if (i == j) 1 else 0
			}
		}

		val stack = PrintArrayList.printAndCreateArrayList(
			System.out,
			StringIntAppender.buildStringInt("Identity matrix of size ", n, ": ")
				.append(identityMatrix.joinToString { it.joinToString() }).toString()
		)
		// For "5 1 2 + 4 * + 3 -", 1 + 2 gives 3, 3 * 4 gives 12, 5 + 12 gives 17 and 17 - 3 gives
		// 14, the single value left.
		for (token in "5 1 2 + 4 * + 3 -".split(" ")) {
			if (RegexMatcher.regexMatches("-?\\d+", token)) {
				IntegerParseCollector.parseAndAddInteger(token, stack)
				continue
			}
			// Popping num2 before num1 keeps the operand order for - and /, so "5 3 -" gives 2,
			// not -2.
			val num2 = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
			val num1 = (ListRemover.removeFromEnd(stack, 1) as Number).toInt()
			val value = when (token) {
				"+" -> num1 + num2
				"-" -> num1 - num2
				"*" -> num1 * num2
				"/" -> num1 / num2
				else -> throw IllegalArgumentException("Invalid operator: " + token)
			}
			stack.add(value)
		}

		result = (stack.first() as Number).toInt().toString()
		println("Result of reverse Polish signatoriesBeetlesFruitSourpuss notation evaluation: " + result)

		// Sum of all multiples of 3 or 5 below 100
		result = (1 until 100).filter { it % 3 == 0 || it % 5 == 0 }.sum().toString()

		println("result = " + Math.sqrt(8.0))

		// Fibonacci Sequence (Up to the nth number)
		val fib = IntArray(to + 1)
		fib[0] = 0
		fib[1] = 1
		for (i in 2..to) {
			fib[i] = fib[i - 1] + fib[i - 2]
		}
		println(StringIntAppender.buildStringInt("Fibonacci number at position ", to, ": ").append(fib[to]).toString())

		val sum = from.toDouble() + label.toDouble()
		val untilValue = until.toDouble()
		// until's text becomes runPairDemos' acc and from becomes its to, so both must be integer
		// text there.
		return acc + (sum + untilValue + to) + runPairDemos(untilValue, to, from.toDouble(), from, until.toString())
	}

	/**
	 * Counts values and characters, reverses an integer, finds a second highest value, converts a
	 * time, sorts a list and computes a Fibonacci number, then adds runPrimeDemos' parsed result.
	 */
	private fun runFrequencyDemos(label: Double, from: String): Int {
		val numbers = arrayOf(1, 2, 3, 4, 5, 2, 1, 2, 3, 4)
		// 2 appears at three positions, so result becomes "3".
		var twos = 0
		for (number in numbers) {
			if (number == 2) {
				twos++
			}
		}
		result = twos.toString()
		println("result = " + result)

		val str = label.toString()
		val charMap = LinkedHashMap<Char, MutableList<Char>>()
		var index = 0
		while (index < str.length) {
			val ch = str[index]
			// str is the Double's text, such as "3.0". Each distinct character gets a list on
			// first sight, and addCharAndSum returns the next index to read.
			val list = charMap[ch] ?: CharListMapEntry.putNewListForChar(charMap, ch)
			index = CharListAdder.addCharAndSum(ch, list as MutableList<Char>, index, 1)
		}
		val frequencies = LinkedHashMap<Char, Int>()
		for ((key, value) in charMap) {
			ObjectSizeMapPutter.mapObjectToSize(value, frequencies, key)
		}

		var number = 123456789
		val digits = PrintArrayList.printAndCreateArrayList(System.out, StringMapConcat.concatWithMap("Frequency of characters in '", str, "': ", frequencies))
		result = "0"
		while (number != 0) {
			// Each step peels off the lowest decimal digit, so the digits are collected least
			// significant first, which is already the reversed order.
			number = ModuloListAdder.addModuloAndDivide(number, 10, digits, number, 10)
		}
		result = digits.joinToString("").toInt().toString()
		println("Reversed integer: " + result)

		for (value in listOf(5, 10, 8, 3, 6, 12, 7)) {
		}
		var highest = Int.MIN_VALUE
		result = Int.MIN_VALUE.toString()
		println("Second highest number in the list = " + result)

		val numList = mutableListOf(1, 3, 5, 7, 9)
		// Starting from the Int.MIN_VALUE text lets any value below highest beat result. A new
		// maximum pushes the old one into result, so for 1, 3, 5, 7 and 9 result ends as "7". A
		// value equal to highest matches neither branch, so a repeated maximum is not taken as
		// second.
		result = "-2147483648"
		for (current in numList) {
			if (current > highest) {
				result = highest.toString()
				highest = current
				continue
			}
			if (current < highest && current > result.toInt()) {
				result = current.toString()
			}
		}
		println("Second highest number in the list = " + result)

		var hours = "08".toInt()
		val minutes = "30".toInt()
		// "08:30" ends with neither suffix, so hours stays 8 and result becomes "08:30". A 12 AM
		// time would set hours to 0, and a PM time other than 12 would add 12.
		if (hours == 12 && "08:30".endsWith("AM")) {
			hours = 0
		} else if (hours != 12 && "08:30".endsWith("PM")) {
			hours += 12
		}
		result = String.format("%02d:%02d", hours, minutes)

		val list = mutableListOf(5, 3, 8, 2, 1)
		var swapped = true
		// Passes repeat until one finds no adjacent pair out of order, so the loop ends only if
		// swapAndSetInt actually exchanges the pair.
		while (swapped) {
			swapped = false
			for (i in 0 until list.size - 1) {
				if (list[i] > list[i + 1]) {
					ListSwapInt.swapAndSetInt(list, i + 1, i, list[i], i + 1)
					swapped = true
				}
			}
		}
		println("Sorted list: " + list)

		// Fibonacci Sequence
		val position = label.toInt()
		var current = 1
		var previous = 0
		// After the loop, current is the Fibonacci number at position + 1 counting from 1, 1:
		// position 5 gives 8 and position 0 gives 1. label.toInt() truncates, so 5.9 acts as 5.
		for (i in 1..position) {
			val next = previous + current
			previous = current
			current = next
		}

		val printed = IntParsePrinter.printAndParseIntAdd(System.out, "Fibonacci number: " + current, from, position)
		// runPrimeDemos returns text that is parsed with toInt, so the whole string it builds must
		// be integer text.
		return runPrimeDemos(label.toInt().toString(), label).toInt() + printed
	}

	/**
	 * Counts whitespace, finds a pair summing to 14, lists triangular numbers, then adds its
	 * parsed arguments to runSubarrayDemo's value.
	 */
	private fun runPairDemos(label: Double, from: Int, until: Double, to: String, acc: String): Long {
		val str = from.toString()
		// from is an Int, so its text holds only digits and possibly a minus sign, and whitespaces
		// stays 0.
		var whitespaces = 0
		for (ch in str) {
			if (ch.isWhitespace()) {
				whitespaces++
			}
		}
		println(MixedQuadConcat.concatQuad("Number of whitespaces in '", str, "': ", whitespaces))

		val array = arrayOf(2, 4, 6, 8, 10)
		var pair: Pair<Int, Int>? = null
		for (i in 0 until 5) {
			for (j in i + 1 until 5) {
				if (array[i] + array[j] == 14) {
					pair = Pair(array[i], array[j])
					// The break leaves only the inner loop, so a later i can replace pair. (4, 10)
					// is found first, then (6, 8), which is what gets printed.
					break
				}
			}
		}
		println("Result: " + pair)

		val n = to.toInt()
		val triangularNumbers = ArrayList<Int>()
		// An n below 1 gives an empty range and an empty list.
		for (i in 1..n) {
			ProductQuotientAdder.addProductQuotient(i, i + 1, 2, triangularNumbers)
		}
		println(StringListConcat.concatWithList("Triangular numbers up to ", n, ": ", triangularNumbers))

		val whole = label.toLong()
		// to and acc must be integer text for toLong, and label's fractional part is dropped by
		// both toLong and toInt.
		val partial = to.toLong() + (from + whole + until.toLong())
		val total = acc.toLong() + partial
		val truncated = label.toInt()
		return total + runSubarrayDemo(truncated, until.toInt().toString(), truncated, from.toDouble(), whole).toLong()
	}

	/**
	 * Ends the chain: it sorts random integers and runs fixed demos, then returns from + label +
	 * until + to + acc + 1 without calling another run method.
	 */
	private fun runArrayDemos(label: String, from: String, until: Long, to: Long, acc: Long): Long {
		val array = ArrayList<Int>()
		val count = until.toInt()
		for (i in 1..count) {
			// Math.random() lies in [0, 1), so each value is 0 to 99, and a count below 1 adds
			// nothing.
			array.add((Math.random() * 100).toInt())
		}
		println(SortedConcat.sortAndConcat(array, "Sorted list of ", count, " random integers: ", array))

		val numbers = listOf(10, 15, 20, 25, 30, 35)
		result = "0"
		for (num in numbers) {
			// Every number here is a multiple of 5, so the largest, 35, ends in result. result
			// must stay integer text for the toInt on each pass.
			if (num % 5 == 0 && num > result.toInt()) {
				result = num.toString()
			}
		}

		val radius = SinPrinter.printSinScale(
			System.out,
			StringIntAppender.buildStringInt("Largest number divisible by ", 5, " = ").append(result).toString(),
			0.7853981633974483,
			5.0
		)
		val angle = Math.cos(0.7853981633974483)
		val y = Math.sin(0.7853981633974483) * 5.0
		val x = Math.sin(0.7853981633974483) * y
		val z = 5.0 * Math.cos(0.7853981633974483)
		result = DoubleBuilderSandwich.buildDoubleSandwich("x = ", angle * radius, ", y = ").append(x).append(", z = ").append(z).toString()

		val sequence = ArrayList<Int>()
		IntPairAdder.addTwoInts(0, sequence, 1)
		// Stops once the next term would exceed 10, so nothing larger than 10 is ever appended to
		// the list.
		while ((ListFromEnd.getFromEnd(sequence, 1) as Number).toInt() <= 10) {
			val last = (ListFromEnd.getFromEnd(sequence, 1) as Number).toInt()
			val nextNumber = (ListFromEnd.getFromEnd(sequence, 2) as Number).toInt() + last
			if (nextNumber <= 10) {
				sequence.add(nextNumber)
			} else {
				break
			}
		}
		result = sequence.joinToString(", ")
		println("result = " + result)

		var divisorSum = 0
		// Sums the proper divisors, excluding count itself, so 6 gives 1 + 2 + 3 = 6, and a count
		// of 1 or less gives 0.
		for (j in 1 until count) {
			if (count % j == 0) {
				divisorSum += j
			}
		}

		val numbers1 = PrintArrayList.printAndCreateArrayList(System.out, MixedStringConcat.concatStringIntPairs("Sum of divisors of ", count, ": ", divisorSum))
		// Index j + 1 reaches count - 1, so numbers1 must have at least count entries when count
		// exceeds 1.
		for (i in 0 until count) {
			for (j in 0 until count - i - 1) {
				if ((numbers1[j] as Number).toInt() > (numbers1[j + 1] as Number).toInt()) {
					ListElementMover.moveListElements(numbers1, j + 1, j, (numbers1[j] as Number).toInt(), j + 1)
				}
			}
		}
		println("Bubble sorted list: " + numbers1)

		result = "0.0"
		result = Math.sqrt(Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0)).toString()
		println("Distance between the two points in 3D space: " + result)

		val side = to.toFloat()
		// A side of 2 gives (3 * 2) squared = 36.
		val squared = Math.pow((3 * side).toDouble(), 2.0).toFloat()
		println(FloatFormulaFormatter.formatFormula(squared, side, squared, "Final value: "))

		val digits = arrayOf(9, 9, 9)
		result = "0"
		// Walks from the last digit and turns each 9 into 0 as a carry. Here all three digits are
		// 9, so the loop finishes without the break, the array becomes 0, 0, 0 and result becomes
		// "0".
		for (i in digits.lastIndex downTo 0) {
			if (digits[i] != 9) {
				digits[i] = IntegerAdder.addInt(digits[i], 1)
				break
			}
			digits[i] = 0
		}
		result = (if (digits[0] == 0) digits[1] else digits[0]).toString()
		println("Result after adding one to the integer: " + result)

		val a = arrayOf(arrayOf(1, 2, 3), arrayOf(4, 5, 6), arrayOf(7, 8, 9))
		val b = arrayOf(arrayOf(9, 8, 7), arrayOf(6, 5, 4), arrayOf(3, 2, 1))

		// Create a 3x3 matrix to store the sum of the two matrices
		val c1 = Array(3) { IntArray(3) }

		// Perform matrix addition
		for (i in 0 until 3) {
			for (j in 0 until 3) {
				// Each pair of entries sums to 10, so every cell of c1 holds 10.
				c1[i][j] = a[i][j] + b[i][j]
			}
		}

		// Print the sum of the matrices
		for (i in 0 until 3) {
			for (j in 0 until 3) {
				print(IntCharFormatter.buildIntCharString(StringBuilder(), c1[i][j], ' '))
			}
			println()
		}

		// label and from must be integer text for toLong.
		return from.toLong() + label.toLong() + until + to + acc + 1L
	}

	/**
	 * Computes 5 factorial, swaps adjacent pairs, marks primes up to from, then appends
	 * runProductDemos' value to the builder printAndAppendPair returns.
	 */
	private fun runPrimeDemos(from: String, until: Double): String {
		var factorial = 1
		// The loop gives 1 × 2 × 3 × 4 × 5 = 120.
		for (factor in 1..5) {
			factorial *= factor
		}
		println("result = " + factorial)

		val array = intArrayOf(1, 2, 3, 4, 5, 6)
		val newArray = IntArray(6)
		var newIndex = 0
		// step 2 visits 0, 2 and 4 and swaps each adjacent pair, so newArray becomes 2, 1, 4, 3,
		// 6, 5. random() then picks one element, so result varies between runs.
		for (i in 0..5 step 2) {
			newArray[newIndex] = array[i + 1]
			newArray[newIndex + 1] = array[i]
			newIndex += 2
		}
		result = newArray.random().toString()
		println("result = " + result)

		val limit = from.toInt()
		val primality = LinkedHashMap<Int, Boolean>()
		// A limit below 2 gives an empty range and an empty map. Trial division up to num - 1
		// marks 2, 3, 5 and 7 true for a limit of 10.
		for (num in 2..limit) {
			var prime = true
			for (i in 2 until num) {
				if (num % i == 0) {
					prime = false
					break
				}
			}
			primality[num] = prime
		}
		println(MixedMapConcat.concatIntWithMap("Primality of numbers up to ", limit, ": ", primality))

		val array1 = intArrayOf(1, 2, 3, 4, 5, 6)
		val newArray1 = IntArray(6)
		var newIndex1 = 0
		for (i in 0..5 step 2) {
			newArray1[newIndex1] = array1[i + 1]
			newArray1[newIndex1 + 1] = array1[i]
			newIndex1 += 2
		}
		result = newArray1.random().toString()
		// from must be integer text for the toInt passed to runProductDemos.
		return PrintBuilderDouble.printAndAppendPair(System.out, "result = " + result, from, until)
			.append(runProductDemos(from, from.toInt(), from)).toString()
	}

	/**
	 * Sums five copies of label, multiplies its digits, builds a sequence of label terms, then
	 * returns text joined with runMiscDemos' value.
	 */
	private fun runHarmonicDemos(label: String, from: String): String {
		val list = mutableListOf(label.toInt(), label.toInt(), label.toInt(), label.toInt(), label.toInt())
		println(ListSumFormatter.formatSum(list, "Sum of list elements: "))

		val number = label.toInt()
		val digitText = number.toString()
		val digits = ArrayList<Int>(digitText.length)
		var index = 0
		while (index < digitText.length) {
			index = DigitCollector.addDigitAndSum(digitText, index, digits, index, 1)
		}
		val iterator = digits.iterator()
		if (!iterator.hasNext()) {
			throw UnsupportedOperationException("Empty collection can't be reduced.")
		}
		var product: Any? = iterator.next()
		while (iterator.hasNext()) {
			val digit = (iterator.next() as Number).toInt()
			product = galroBex.jemmiedRevellingHubbyCapillarity.IntegerMultiplier.multiplyInt(product as Number, digit)
		}
		println(MixedStringConcat.concatStringIntPairs("Product of digits in ", number, ": ", (product as Number).toInt()))

		val base = label.toDouble()
		val sequence = ArrayList<Double>()
		// base.toInt() truncates, and a count below 1 leaves sequence empty. Each term is derived
		// from base, its position and the previous term, starting from 1.0.
		val count = base.toInt()
		var term = 1.0
		for (i in 1..count) {
			val position = i.toDouble()
			term = RatioFormula.ratioTimes(base, position, position, term)
			sequence.add(term)
		}
		println("Generalized Harmonic sequence: " + sequence)

		// Here + concatenates strings: label "3" and from "2.0" give "32.0" followed by the text
		// of runMiscDemos' Double.
		return label + from + runMiscDemos(label, label.toInt(), label, label, label)
	}

	/**
	 * Throws NotImplementedError on every call, with a message built by concatPair.
	 */
	fun notImplemented() {
		throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
	}

}
