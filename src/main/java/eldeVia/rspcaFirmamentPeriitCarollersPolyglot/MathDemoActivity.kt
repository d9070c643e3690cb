/*
 * Runs a chain of small numeric and text algorithms that print to standard output, each in a
 * private run method that also overwrites the shared result string. Each method returns its own
 * numeric arguments summed with the return value of the next method, often passing numbers on as
 * text that the next method parses. The order is runBinaryDemos, runPermutationDemos,
 * runProductDemos, runSortingDemos, runRandomDemos, runBinomialDemos, runWordAndPrimeDemos,
 * runDigitDemos, runParityDemos, then runNumberDemos, which calls no other run method.
 * runSortingDemos blocks reading integers from standard input, so any call that reaches it needs
 * that input.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import galroBex.SeededRandomOffset
import galroBex.DiffScaleListAdder
import galroBex.ListSizeOffset
import galroBex.ListItemReplacer
import galroBex.IntegerMultiplier
import galroBex.NestedListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharAtOffset
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxDifferenceCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharIntMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putAndGet
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharKeyLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SinPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.ListSwapDouble
import galroBex.ListSwapInt
import galroBex.ListTailRemover
import galroBex.ListSizeMapPut
import galroBex.SeededRandomInt
import galroBex.IntListAddReturn
import galroBex.CharCountMap
import galroBex.PrintArrayList
import galroBex.NumberListAdder
import galroBex.CharDigitSum
import galroBex.LinkedCharMapLookup
import galroBex.FormulaFormatter
import galroBex.SumFormatter
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.CharAtFormatter
import galroBex.ListUtil

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.Scanner

import kotlin.Pair
import kotlin.ranges.IntRange

class MathDemoActivity (apis: Reader): DemoBase() {
    /**
     * Reading any of these lateinit properties before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: Reader = apis
    private val seed: Int = SeededRandomInt.seededRandomInt(1000L)
    /**
     * Nearly every demo step reassigns this, so after a chain of calls it holds whatever the last
     * step wrote; init stores the sum from runNumberDemos here as text.
     */
    var result: String = "0"
    /**
     * runWordAndPrimeDemos grows this to at least nine entries and never shrinks it, so later
     * calls reuse the same slots; runBinaryDemos reads its size.
     */
    var values: MutableList<Float> = ArrayList<Float>()
    var label: String = ""

    init {
        initPlaceholder()
        // Random(1000L) restarts the same sequence each time, so the first argument is the same on
        // every construction; adding 2 in Int wraps if nextInt is near Int.MAX_VALUE.
        result = runNumberDemos(
            (Random(1000L).nextInt() + 2).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000L, 2),
            SeededRandomOffset.seededRandomPlus(1000L, 2)
        ).toString()
        apis.keys
        apis.keys
        apis.findValue("stringes")
        // This second Random(1000L) yields the same first nextInt as the one above, so the index
        // is two below the limit passed to runNumberDemos unless that addition wrapped; the values
        // of these Reader calls are not kept.
        apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * Lists multiples of three, checks one sample address, tests two rectangles for overlap and
     * grows two Fibonacci lists, then returns the sum of its four arguments plus 1.0.
     */
    private fun runNumberDemos(randomInt: Long, randomPlusOffsetOne: Long, randomPlusOffsetTwo: Int, randomPlusOffsetThree: Int): Double {
        val limit = randomInt.toInt()
        val multiplesOfThree = ArrayList<Int>()
        // A limit below 3 gives an empty list; a limit of 10 gives [3, 6, 9].
        for (i in 1..limit) {
            if (i % 3 == 0) {
                multiplesOfThree.add(i)
            }
        }
        val multiplesText = "Multiples of 3 up to $limit: $multiplesOfThree"

        // The helper prints the text above before matching the pattern
        val emailPattern = "^([a-zA-Z0-9_.+-]+)@([a-zA-Z0-9-]+)\\.[a-zA-Z0-9-.]+\$"
        this.result = if (RegexMatchPrinter.printAndMatchRegex(System.out, multiplesText, emailPattern, "example@email.com")) {
            "Valid email address"
        } else {
            "Invalid email address"
        }

        val rect1 = RectanglePrinter.printAndCreateRectangle(System.out, this.result)
        val rect2 =  Rectangle()
        // Both axes are treated as closed spans, so rectangles that only touch count as
        // intersecting: x spans 0..5 and 5..8 pass because 0 <= 8 and 5 >= 5.
        val isIntersect = rect1.x <= rect2.x + rect2.width && rect1.x + rect1.width >= rect2.x &&
            rect1.y <= rect2.y + rect2.height && rect1.y + rect1.height >= rect2.y
        println("result = $isIntersect")

        val fibonacciLimitedRandom = mutableListOf(1, 1)
        // Each step reads the two entries before index i, so the helper must append exactly one
        // value per call; with a count of 5 and appended sums the list becomes [1, 1, 2, 3, 5],
        // while a count of 2 or less leaves [1, 1].
        for (i in 2 until randomPlusOffsetTwo) {
            NumberListAdder.addNumberSum(fibonacciLimitedRandom[i - 2], fibonacciLimitedRandom[i - 1], fibonacciLimitedRandom)
        }
        println("First $randomPlusOffsetTwo numbers of Fibonacci series: $fibonacciLimitedRandom")

        val fibonacciOffset = mutableListOf(1, 1)
        val offsetInt = randomPlusOffsetOne.toInt()
        // toInt keeps only the low 32 bits of a Long outside the Int range.
        for (i in 2 until offsetInt) {
            NumberListAdder.addNumberSum(fibonacciOffset[i - 2], fibonacciOffset[i - 1], fibonacciOffset)
        }
        println("First $offsetInt numbers of Fibonacci series: $fibonacciOffset")

        // The Long and Int arguments widen to Double before adding, so arguments 10, 3, 5 and 5
        // return 24.0.
        return randomInt.toDouble() + randomPlusOffsetOne + randomPlusOffsetTwo + randomPlusOffsetThree + 1.0
    }



    private fun runWordAndPrimeDemos(randomPlusOffsetOne: Long, v: String):Double {
        val text = "Write a program to count the number of occurrences of each word in a given text."
        // Splitting only on whitespace keeps punctuation attached, so the last word counts as
        // "text."; here "a" and "of" occur twice and every other word once.
        val words = text.split("\\s+".toRegex())
        val wordCount = LinkedHashMap<String, Int>()
        for (word in words) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }
        println("Word count:")
        // sortedWith is stable, so words the comparator ranks equal keep the order in which the
        // LinkedHashMap first saw them.
        val sortedWords = wordCount.toList().sortedWith(PairValueComparator())
        sortedWords.forEach {
            println("${it.first}: ${it.second}")
        }

        val n = randomPlusOffsetOne.toInt()
        val primes = ArrayList<Int>()
        for (i in 2..n) {
            var isPrime = true
            // For i = 2 and 3 the range 2..i/2 is empty, so both count as prime without a
            // division; a limit of 10 yields [2, 3, 5, 7] and a limit below 2 an empty list.
            for (j in 2..i / 2) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primes.add(i)
            }
        }
        println("Prime numbers up to $n: $primes")

        // Swap adjacent elements in the array
        val array = intArrayOf(1, 2, 3, 4, 5, 6)
        val swappedArray = IntArray(array.size)
        // Writing index i + 1 on every even i needs an even length; the six values become [2, 1,
        // 4, 3, 6, 5], and random() then picks one, so result varies between runs.
        for (i in array.indices step 2) {
            swappedArray[i] = array[i + 1]
            swappedArray[i + 1] = array[i]
        }
        result = swappedArray.random().toString()
        println("result = $result")

        // Bubble sort the list and take its first element
        val arr = mutableListOf(4, 2, 7, 1, 3)
        for (i in 0 until arr.size) {
            // The inner loop reads arr[j + 1], so the bound from the helper must not exceed
            // arr.size - 1; once sorted ascending, arr[0] is the minimum, 1 here.
            val bound = ListSizeOffset.listSizeMinus(arr, 1, i)
            for (j in 0 until bound) {
                if (arr[j] > arr[j + 1]) {
                    ListSwapInt.swapAndSetInt(arr, j + 1, j, arr[j], j + 1)
                }
            }
        }
        result = arr[0].toString()
        println("result = $result")

        // Check if a string is a palindrome
        val inputString = "level"
        result = "true"
        // Only the first half is compared with its mirror; for "level" that is indexes 0 and 1,
        // and the middle character needs no check.
        for (i in 0 until inputString.length / 2) {
            if (inputString[i] != CharAtOffset.charAtOffset(inputString.length, i, 1, inputString)) {
                result = "false"
                break
            }
        }
        println("Is the string a palindrome? $result")

        // Sort an array of 0s, 1s and 2s
        val inputArray = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
        var count0 = 0
        var count1 = 0
        var count2 = 0
        for (i in inputArray.indices) {
            when (inputArray[i]) {
                0 -> count0++
                1 -> count1++
                2 -> count2++
            }
        }
        // The counts are written back into values by index, so values is first grown to hold at
        // least count0 + count1 + count2 elements (9 here).
        while (values.size < count0 + count1 + count2) values.add(0f)
        // The counts are 3, 3 and 3, so slots 0 to 2 get 0, 3 to 5 get 1 and 6 to 8 get 2; any
        // slots past the ninth keep what they held.
        for (i in 0 until count0) {
            values[i] = 0f
        }
        for (i in count0 until count0+count1) {
            values[i] = 1f
        }
        for (i in count0+count1 until count0+count1+count2) {
            values[i] = 2f
        }
        println(values)

        // Find the factorial of a number
        val num = randomPlusOffsetOne.toInt()
        // Int multiplication wraps silently: 12! = 479001600 still fits, but 13! and above print
        // wrong values; a count of 0 or less leaves 1.
        var fact = 1
        for (i in 1..num) {
            fact *= i
        }
        // The cast checks only the ArrayList class, not the element type, and throws
        // ClassCastException for any other list class; the primes below are appended to the
        // returned list.
        val primeNumbers: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "Factorial of $num: $fact") as ArrayList<Int>

        // Find all prime numbers less than a given number
        val number = randomPlusOffsetOne.toInt()
        for (i in 2 until number) {
            var j = 2
            // Stops at the first divisor or once j * j passes i: 9 stops at j = 3 with 9 <= 9 and
            // is rejected, while 7 runs to j = 3, where 9 > 7, and is kept.
            while (j * j <= i && i % j != 0) {
                j++
            }
            if (j * j > i) {
                primeNumbers.add(i)
            }
        }
        println("Primes less than $number: $primeNumbers")

        // Alternating sum of even and odd indexed elements
        ArrayList<Int>()
        val arrayOfNumbers = mutableListOf(1, 2, 3, 4, 5, 6)
        result = "0"
        var difference = 0
        // Values at even indexes are added and those at odd indexes subtracted: 1 - 2 + 3 - 4 + 5
        // - 6 = -3.
        for (i in arrayOfNumbers.indices) {
            if (i % 2 == 0) {
                difference += arrayOfNumbers[i]
            } else {
                difference -= arrayOfNumbers[i]
            }
        }
        result = difference.toString()
        println("Difference between product of even and odd indexed elements = $result")

        // Count the occurrences of each character in a string
        val string = randomPlusOffsetOne.toString()
        val charCount = LinkedHashMap<Char, Int>()
        for (c in string) {
            val count = charCount[c]
            if (count == null) {
                charCount[c] = 1
            } else {
                charCount[c] = count + 1
            }
        }
        println("Frequency of characters in $string: $charCount")
        val asDouble = randomPlusOffsetOne.toDouble()
        return v.toDouble() + asDouble + runDigitDemos(asDouble, randomPlusOffsetOne, asDouble)
    }

    private fun runParityDemos(v: String, double1: Double, randomOffsetPlusTwo: Long, randomOffsetPlusThree: Double): Double {
        // Integer.parseInt throws NumberFormatException unless v is integer text within the Int
        // range; the caller passes the text of a Long.
        val limit = Integer.parseInt(v)
        val primeNumbers = ArrayList<Int>()
        for (num in 2 until limit) {
            var isPrime = true
            // Trial division by every smaller number; a limit of 10 yields [2, 3, 5, 7].
            for (divisor in 2 until num) {
                if (num % divisor == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primeNumbers.add(num)
            }
        }
        println("Prime numbers less than $limit: $primeNumbers")
        // XOR
        val number = Integer.parseInt(v)
        var xorResult = 1
        // Starting at 1 and folding in 2..n gives 1 xor 2 xor … xor n; for n = 4 the steps give 3,
        // 0, 4, and n below 2 leaves 1.
        for (i in 2..number) {
            xorResult = xorResult xor i
        }
        println("XOR from 1 to $number: $xorResult")
        // Max and Min elements
        var k = arrayOf(10, 5, 20, 15, 30)
        val maxElement = k.maxOrNull()
        val minElement = k.minOrNull()
        // Over 10, 5, 20, 15, 30 this reads max 30 and min 5; the bracket check below reassigns
        // result before it is printed.
        result = "Max element: $maxElement, Min element: $minElement"

        // Scale a coordinate to fit in a new coordinate grid
        val oldX = 5.0
        val oldY = 3.0
        val newX = oldX * 2.5
        val newY = oldY * 2.5
        println("Scaled coordinates: ($newX, $newY)")

        // Balanced parentheses
        val string = "(()()()())"
        var balance = 0
        // Any character other than '(' counts as closing, and the loop stops once the balance dips
        // below zero, so ")(" ends at -1 and gives false while this string ends at 0 and gives
        // true.
        for (char in string) {
            if (char == '(') {
                balance++
            } else {
                balance--
            }
            if (balance < 0) {
                break
            }
        }
        result = if (balance == 0) "true" else "false"
        println("result = $result")

        // Find the triangular number of a given number
        val numberThree = Integer.parseInt(v)
        val triangularNumbers = ArrayList<Int>()
        for (i in 1..numberThree) {
            // For n = 4 this gives 1, 3, 6, 10; the product is in Int and wraps once i * (i + 1)
            // exceeds Int.MAX_VALUE.
            triangularNumbers.add(i * (i + 1) / 2)
        }
        println("Triangular numbers up to $numberThree: $triangularNumbers")
        // Find midpoint of a line segment
        val pairA = Pair(2.0, 4.0)
        val pairB = Pair(6.0, 8.0)
        val midpointX = (pairA.first + pairB.first) / 2
        val midpointY = (pairA.second + pairB.second) / 2
        // The midpoint of (2, 4) and (6, 8) is (4.0, 6.0), which is how Pair prints it.
        val message = "Midpoint of the line segment = ${Pair(midpointX, midpointY)}"
        val printedValue = DoubleParsePrinter.printAndParseDoubleAdd(System.out, message, v, double1) + randomOffsetPlusTwo + randomOffsetPlusThree
        val parsedLong = v.toLong()
        val truncated = randomOffsetPlusTwo.toInt()
        // The roles shift: randomOffsetPlusTwo becomes the multiples-of-three limit, the parsed v
        // the second Fibonacci count, and its Int truncation both the first count and the last
        // addend.
        return printedValue + runNumberDemos(randomOffsetPlusTwo, parsedLong, truncated, truncated)
    }

    /**
     * Counts values, takes a square root, reverses text, reads a graph for a topological order,
     * sieves primes and multiplies digits, then returns v, v2, v3 and anotherDouble as Longs plus
     * runRandomDemos.
     */
    private fun runSortingDemos(v: String,  v2: String, anotherDouble: Double, v3: String):Long {
        val dataPoints = listOf(1, 2, 3, 2, 4, 3, 5, 2, 1, 4, 3, 3, 2)
        val dataPointCounts = LinkedHashMap<Int, Int>()
        // Tallies 1=2, 2=4, 3=4, 4=2, 5=1 in first-seen order; the cast to a nullable-key map type
        // is not checked at runtime.
        for (value in dataPoints) {
            if (dataPointCounts.containsKey(value)) {
                putSum(dataPointCounts[value], 1, dataPointCounts as LinkedHashMap<Int?, Int>, value)
            } else {
                dataPointCounts[value] = 1
            }
        }
        var mode = 0
        for ((value, count) in dataPointCounts) {
            if (count > mode) {
                mode = value
            }
        }
        println("Mode of the list of hootsSurvivalReacquireHampering: $mode")
        // Square root of twice the parsed value
        val a = v.toFloat()
        // A negative value makes the root NaN; v = "8" gives b = 4.0.
        val b = Math.sqrt((2 * a).toDouble()).toFloat()
        println(FloatFormulaFormatter.formatFormula(a, b, b, "Final value: "))

        // Reverse string
        val string = "Hello, World!"
        var reversedString = ""
        // Walks from the last index down to 0, so if the helper appends each character, "Hello,
        // World!" becomes "!dlroW ,olleH".
        for (i in string.length - 1 downTo 0) {
            reversedString = CharAtFormatter.formatCharAt(string, i, reversedString)
        }
        result = reversedString
        val graph: ArrayList<MutableList<Int>> = PrintArrayList.printAndCreateArrayList(System.out, "Reversed String: $result") as ArrayList<MutableList<Int>>
        // Topological sort
        val visited = LinkedHashMap<Int, Int>()
        val stack = ArrayList<Int>()
        val order = ArrayList<Int>()
        // Input is whitespace-separated integers: vertex count, edge count, then one pair of
        // 1-based vertex numbers per edge; nextInt throws NoSuchElementException when input ends
        // and InputMismatchException on non-integers.
        val scanner = Scanner(System.`in`)
        val vertices = scanner.nextInt()
        if (vertices > 0)
        // Rows are appended to the list returned above, so row i belongs to vertex i only if that
        // list started empty.
        for (i in 0 until vertices ) {
            NestedListAdder.addNestedList(graph)
        }
        val edges = scanner.nextInt()
        if (edges > 0)
        for (i in 0 until edges) {
            // Subtracting 1 makes the numbers 0-based; a u outside 1..vertices throws
            // IndexOutOfBoundsException at graph[u].
            val u = scanner.nextInt() - 1
            val v = scanner.nextInt() - 1
            graph[u].add(v)
        }
        if (vertices > 0)
        for (i in 0 until vertices) {
            // Each unvisited vertex starts an iterative depth-first walk, and the stack empties
            // before the outer loop moves on.
            if (visited[i] == null) {
                ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(i, stack, i))
            }

            while (stack.isNotEmpty()) {
                var pushed = false
                // graph[stack.last()] is evaluated once when this loop starts, so every neighbour
                // of that top vertex is handled in this pass even after others have been pushed.
                for (neighbor in graph[stack.last()]) {
                    if (visited[neighbor] == null) {
                        ListSizeMapPut.putListSizeOffset(stack, 1, visited, IntListAddReturn.addIntAndReturn(neighbor, stack, neighbor))
                    } else {
                        if ((ListUtil.getItem(visited[neighbor], order) as Number).toInt() != 0) {
                            continue
                        }
                        ListItemReplacer.replaceListItem(neighbor, stack, neighbor)
                    }
                    pushed = true
                }
                // pushed stays false only if the top vertex has no neighbours or every neighbour
                // took the continue branch; only then is the stack tail passed to ListTailRemover
                // with order.
                if (!pushed) {
                    ListTailRemover.removeFromTail(stack, 1, 0, order)
                }
            }
        }
        // Sieve of Eratosthenes
        result = ""
        val limit = 30
        val sieve = BooleanArray(limit + 1) { true }
        // Striking multiples from i * i suffices because smaller multiples already fell to a
        // smaller prime; up to 30 this leaves [2, 3, 5, 7, 11, 13, 17, 19, 23, 29].
        for (i in 2..limit) {
            if (sieve[i]) {
                var j = i * i
                while (j <= limit) {
                    sieve[j] = false
                    j += i
                }
            }
        }
        val primes = mutableListOf<Int>()
        for (i in 2..limit) {
            if (sieve[i]) {
                primes.add(i)
            }
        }
        println("result = $primes")
        // Product of digits
        val item = anotherDouble.toInt()
        var product = 1

        var num = item
        // toInt truncates toward zero; 0 yields product 1, any 0 digit yields 0, and % keeps the
        // sign, so -23 gives (-3) * (-2) = 6.
        while (num != 0) {
            product *= num % 10
            num /= 10
        }
        val arrsList: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "Multiplication of digits: $product") as ArrayList<Int>
        // An item below 1 adds nothing to the helper's list.
        for (i in 1 .. item ) {
            arrsList.add(i * (i + 1) / 2)
        }
        println("Triangular numbers up to $item: $arrsList")
        val first = v.toLong()
        val total = v2.toLong() + first + anotherDouble.toLong()
        // runProductDemos passes one string for v, v2 and v3, so it must be integer text for
        // toLong.
        return v3.toLong() + total + runRandomDemos(v.toDouble(), anotherDouble)
    }

    /**
     * Prints a binary form, an intersection, a balanced 0/1 run, a maximum subarray sum, a
     * factorial, a GCD, a counting sort and an absolute value, then returns a printed value plus
     * its offsets plus runPermutationDemos.
     */
    private fun runBinaryDemos(randomOffsetPlusOne: Long, v: String, randomPlusOffsetThree: Int, randomPlusOffsetFour: Long, randomPlusOffsetFive: Long): Long {
        //Binary representation of the given number
        val number = 78
        var binary = ""
        for (i in 7 downTo 0) {
            // Infix and binds tighter than ==, so this tests (number and bit) == bit for bits 7
            // down to 0; 78 = 64 + 8 + 4 + 2 prints 01001110, and higher bits are never shown.
            binary += if (number and (1 shl i) == 1 shl i) "1" else "0"
        }
        result = binary
        println("Binary representation of $number = $result")
        // Intersection of two arrays
        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)
        // The intersection keeps the first set's order, printing [4, 5].
        val intersection = arr1.toSet().intersect(arr2.toSet()).toTypedArray()
        println("Intersection: ${intersection.contentToString()}")
        // Longest subarray with equal 0s and 1s
        val bits = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        val map = LinkedHashMap<Int, Int>()
        // Seeding difference 0 at index -1 lets a balanced run starting at index 0 be measured: at
        // i = 1 the difference is 0 again, giving length 1 - (-1) = 2.
        map[0] = -1
        var countZeros = 0
        var countOnes = 0
        var longestSubarray = intArrayOf()
        var diff = 0

        for (i in bits.indices) {
            if (bits[i] == 1) {
                countOnes++
            } else {
                countZeros++
            }
            diff = countOnes - countZeros
            if (map.containsKey(diff)) {
                val subArrayLength = i - map[diff]!!
                if (subArrayLength > values.size) {
                    longestSubarray =  bits.slice(IntRange(map[diff]!! + 1, i)).toIntArray()
                }
            } else {
                // Only the first index of each difference is stored, so a later match measures the
                // longest span ending at i.
                map[diff] = i
            }
        }
        println("result = ${longestSubarray.joinToString()}")
        // Kadane's algorithm
        val array = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        // Starting at Int.MIN_VALUE and updating before the reset lets an all-negative array
        // report its largest element; here the running sum peaks at 16 after the final 9.
        var maxSum = Int.MIN_VALUE
        var currentSum = 0
        for (num in array) {
            currentSum += num
            if (currentSum > maxSum) {
                maxSum = currentSum
            }
            if (currentSum < 0) {
                currentSum = 0
            }
        }
        result = maxSum.toString()
        println("Max Subarray Sum: $result")

        // Find the factorial of a number
        val num = randomOffsetPlusOne.toInt()
        var fact = 1
        for (i in 1..num) {
            fact *= i
        }
        println("Factorial of $num: $fact")

        // GCD of two numbers
        result = "0"
        val number1 = 12
        val number2 = 18
        var a = number1
        var b = number2
        // Euclid's algorithm: 12 % 18 = 12 swaps the pair, then (18, 12) → (12, 6) → (6, 0),
        // giving 6.
        while (b != 0) {
            val temp = a % b
            a = b
            b = temp
        }
        result = a.toString()
        println("Greatest common divisor of $number1 and $number2 is $result")
        // Scale a value up or down, then back again
        val item1 = randomPlusOffsetThree.toFloat()
        // A value above 1 becomes more than 3 and any other at most 1/3, so the test in the print
        // below always undoes this step: 2 → 6 → 2, 0.5 → 0.1667 → 0.5, up to float rounding.
        val item2 = if (item1 > 1.0f) 3 * item1 else item1 / 3

        println(
            FloatSumFormatter.formatSum(
                if (item2 < 1.0f) item2 * 3 else item2 / 3,
                item1,
                "Final value: "
            )
        )
        // Counting sort
        val array22 = mutableListOf(7, 2, 3, 1, 2, 4, 1, 5, 7, 6, 5)
        val maxx = array22.maxOrNull()
        // Sized by the largest value, so a negative value would index out of bounds and an empty
        // list gives size 1; these values sort to [1, 1, 2, 2, 3, 4, 5, 5, 6, 7, 7].
        val count = IntArray((maxx ?: 0) + 1)
        for (num2 in array22) {
            count[num2]++
        }
        var indexx = 0
        for (i in count.indices ) {
            while (count[i] > 0) {
                array22[indexx++] = i
                count[i]--
            }
        }
        result = array22[0].toString()
        println("result = $result")
        // Remove duplicate numbers from an array
        val array44 = arrayOf(9, 9, 9)
        var i = 1
        var i3 = 0
        // Deduplicates a sorted array in place: i3 marks the last kept slot and a value is copied
        // forward only when it differs, so [9, 9, 9] keeps one value.
        while (i < array44.size) {
            if (array44[i] != array44[i3]) {
                i3++
                array44[i3] = array44[i]
            }
            i++
        }
        result = 1.toString()
        println("result = $result")

        //Absolute value of a number
        result = randomPlusOffsetThree.toString()
        // Negating Int.MIN_VALUE overflows back to Int.MIN_VALUE, so that one input stays
        // negative.
        if (Integer.parseInt(result) < 0) {
            result = (-randomPlusOffsetThree).toString()
        }
        val absoluteText = "Absolute value of the number = $result"
        // v is parsed by both Integer.parseInt and toLong, so it must be integer text within the
        // Int range.
        return LongParsePrinter.printAndParseLongAdd(System.out, absoluteText, v, randomOffsetPlusOne) + randomPlusOffsetThree + randomPlusOffsetFour + randomPlusOffsetFive + runPermutationDemos(
            randomOffsetPlusOne,
            Integer.parseInt(v),
            randomPlusOffsetFour.toString(),
            v.toLong()
        )
      }

    /**
     * Finds a maximum XOR, bubble sorts, sorts fruit names and computes 5!, then returns
     * numberText as an Int plus the offsets plus runProductDemos.
     */
    private fun runPermutationDemos(randomOffsetPlusOne: Long, v: Int, numberText: String, randomPlusOffsetFour: Long): Int {
        // Maximum XOR search over bit prefixes
        val numbers = arrayOf(0, 1, 2, 3, 4, 5)
        result = "0"
        var maxXor = 0
        // Fixes bits greedily from the highest: a candidate bit stays when two prefixes XOR to the
        // candidate's prefix; for 0..5 this ends at 7, as in 3 xor 4, and all-equal inputs leave
        // result at "0".
        for (bit in 31 downTo 0) {
            val prefixes = LinkedHashSet<Int>()
            for (value in numbers) {
                prefixes.add(value shr bit)
            }
            val candidate = (1 shl bit) or maxXor
            for (prefix in prefixes) {
                if (prefixes.contains((candidate shr bit) xor prefix)) {
                    result = candidate.toString()
                    maxXor = candidate
                    break
                }
            }
        }
        println("The next greater permutation of the given sequence = $result")

        // Bubble sort until no swap happens
        val list = mutableListOf(numberText.toDouble(), numberText.toDouble(), numberText.toDouble(), numberText.toDouble())
        var swapped = true
        while (swapped) {
            swapped = false
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    ListSwapDouble.swapAndSetDouble(list, j + 1, j, list[j], j + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $list")
        // Natural string order gives [apple, banana, grape, orange].
        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")

        var factorial = 1
        for (k in 1..5) {
            factorial *= k
        }
        result = factorial.toString()
        // numberText is the text of a Long, so toInt throws NumberFormatException outside the Int
        // range, and this Int sum wraps silently on overflow.
        return numberText.toInt() + (randomOffsetPlusOne.toInt() + v) + randomPlusOffsetFour.toInt() +
            runProductDemos(v.toString(), numberText).toInt()
    }

    /**
     * Sums digit characters, builds a factorial and even numbers, tries a 3x3 inversion, picks a
     * random number and converts coordinates, then returns its arguments as Longs plus
     * runParityDemos.
     */
    private fun runDigitDemos(randomOffsetPlusOne: Double, randomPlusOffsetTwo: Long, randomOffsetPlusTwo: Double): Long {
        // Sum of the digits in the number's text
        val digits = randomOffsetPlusOne.toString()
        var digitSum = 0
        // Works on Double text, so 12.0 gives 1 + 2 + 0 = 3, '.' and '-' are skipped, and 1.0E10
        // sums 1, 0, 1 and 0 to 2.
        for (c in digits) {
            if (Character.isDigit(c)) {
                digitSum = CharDigitSum.addCharDigit(c, digitSum)
            }
        }
        println("Sum of digits in $digits: $digitSum")

        // Factorial, then the even numbers up to the same limit
        val num = randomPlusOffsetTwo.toInt()
        var fact = 1
        for (i in 1..num) {
            fact *= i
        }
        val evenNumbers: ArrayList<Int> = PrintArrayList.printAndCreateArrayList(System.out, "Factorial of $num: $fact") as ArrayList<Int>
        // A limit below 2 adds no even numbers to the helper's list.
        for (i in 1..num) {
            if (i % 2 == 0) {
                evenNumbers.add(i)
            }
        }
        println("Even numbers up to $num: $evenNumbers")

        // Invert a matrix with Gauss-Jordan elimination
        val matrix = arrayOf(doubleArrayOf(1.0, 2.0, 3.0), doubleArrayOf(4.0, 5.0, 6.0), doubleArrayOf(7.0, 8.0, 9.0))
        val inverse = Array(3) { DoubleArray(3) }
        val scratch = Array(3) { DoubleArray(3) }
        for (i in 0 until 3) {
            inverse[i][i] = 1.0
        }
        var singular = false
        for (i in 0 until 3) {
            // There is no pivoting, so a zero on the diagonal stops the elimination; this matrix
            // is singular, so no inverse is printed.
            val pivot = matrix[i][i]
            if (pivot == 0.0) { singular = true; break }
            for (j in 0 until 3) {
                matrix[i][j] /= pivot
                inverse[i][j] /= pivot
            }
            // Clears column i in every other row, so matrix moves toward the identity while
            // inverse gets the same row operations; both arrays change in place.
            for (k in 0 until 3) {
                if (k != i) {
                    val factor = matrix[k][i]
                    for (j in 0 until 3) {
                        matrix[k][j] -= matrix[i][j] * factor
                        inverse[k][j] -= inverse[i][j] * factor
                    }
                }
            }
        }
        // Row 2 goes from 7, 8, 9 to 0, -6, -12 after the first pivot and to 0, 0, 0 after the
        // second, so the singular message is the one printed.
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                println(inverse[i][j])
            }
            println("fredricksonGunmetalYemenSnipes")
        }

        // Pick a random number from 10..20 that differs from another random one
        val asDouble = randomPlusOffsetTwo.toDouble()
        val rangeText = formatPower(asDouble, 3.0, 2.0, asDouble, asDouble, "Final value: ")
        // If the helper returns 10..20, remaining holds the other ten values, so result always
        // differs from the excluded pick.
        val excluded = IntRangePrinter.printAndCreateIntRange(System.out, rangeText, 10, 20).random()
        val remaining = (10..20).filter { it != excluded }
        result = remaining.random().toString()

        // Spherical to cartesian coordinates
        val radius = SinPrinter.printSinScale(System.out, "Missing number is $result", 0.7853981633974483, 5.0)
        val x = Math.cos(0.7853981633974483) * radius
        val projected = Math.sin(0.7853981633974483) * 5.0
        val y = Math.sin(0.7853981633974483) * projected
        val z = Math.cos(0.7853981633974483) * 5.0
        result = "x = $x, y = $y, z = $z"
        val truncated = randomOffsetPlusOne.toLong()
        // The Double arguments truncate toward zero; runParityDemos parses randomPlusOffsetTwo's
        // text with Integer.parseInt, so it must fit in an Int.
        return truncated + randomPlusOffsetTwo + randomOffsetPlusTwo.toLong() +
            runParityDemos(randomPlusOffsetTwo.toString(), randomOffsetPlusOne, truncated, randomOffsetPlusOne).toLong()
    }

    /**
     * Prints a formula, a set of distinct random numbers and the square root of 50, then returns
     * both Doubles truncated plus runBinomialDemos.
     */
    private fun runRandomDemos(randomOffsetPlusOne: Double, randomOffsetPlusTwo: Double): Long {
        println(FormulaFormatter.formatSqrtFormula(randomOffsetPlusOne, 2.0, randomOffsetPlusOne, randomOffsetPlusOne, "Final value: "))
        // Set of distinct random numbers
        val size = randomOffsetPlusOne.toInt()
        val randomNumbers = LinkedHashSet<Int>()
        // Draws fall in 0 until size, which holds exactly size distinct values, so the finished
        // set always contains all of them in random insertion order; a size of 0 or less skips the
        // loop.
        while (randomNumbers.size < size) {
            randomNumbers.add((Math.random() * size).toInt())
        }
        println("Set of $size random numbers: $randomNumbers")
        // sqrt(50) is about 7.0710678.
        result = Math.sqrt(50.0).toString()
        println("result = $result")
        val truncated = randomOffsetPlusOne.toLong()
        return truncated + randomOffsetPlusTwo.toLong() +
            runBinomialDemos(truncated, randomOffsetPlusOne, randomOffsetPlusOne, truncated, randomOffsetPlusOne.toString())
    }

    /**
     * Builds one coefficient row, prints 78 in binary, a 3D distance and an array with zeros moved
     * back, then returns its numeric arguments plus runWordAndPrimeDemos.
     */
    private fun runBinomialDemos(
        value: Long,
        value2: Double,
        value3: Double,
        value4: Long,
        value5: String
    ): Long {
        // Binomial coefficients of one row
        val rows = value4.toInt()
        val coefficients = ArrayList<Int>()
        for (k in 0 until rows) {
            // Both ends are 1 and each inner entry derives from the one before, so the helper must
            // append exactly one value per call for coefficients[k - 1] to exist; rows 0 gives []
            // and 1 gives [1].
            if (k != 0 && k != rows - 1) {
                DiffScaleListAdder.addScaledDifference(rows, k, coefficients[k - 1], k, coefficients)
            } else {
                coefficients.add(1)
            }
        }
        println("Binomial coefficients: $coefficients")

        // Binary representation of 78
        var binary = ""
        var mask = 128
        // The mask halves from 128 to 1, printing eight bits, 01001110 for 78.
        while (mask > 0) {
            binary += if ((78 and mask) == mask) "1" else "0"
            mask = mask shr 1
        }
        result = binary
        println("Binary representation of 78 = $result")

        // Distance between two points in 3D space
        result = "0.0"
        // All three differences are 0.0, so the distance is 0.0.
        result = Math.sqrt(Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0)).toString()
        println("Distance between the two points in 3D space: $result")

        // Move zeros to the end of the array
        val numbers = arrayOf(0, 1, 0, 3, 12)
        var insertPos = 0
        // Non-zero values move forward in their original order and the rest are zeroed; 5 equals
        // the array size, giving [1, 3, 12, 0, 0].
        for (k in numbers.indices) {
            if (numbers[k] != 0) {
                numbers[insertPos] = numbers[k]
                insertPos++
            }
        }
        while (insertPos < 5) {
            numbers[insertPos] = 0
            insertPos++
        }
        result = numbers.toList().toString()
        return value5.toLong() + (value2.toLong() + value + value3.toLong() + value4) +
            runWordAndPrimeDemos(value, value3.toString()).toLong()
    }

    /**
     * Counts words, finds the longest two-letter window, scales and sorts values, builds powers of
     * two, multiplies digits and forms products except self, then returns v2 and v as Longs plus
     * runSortingDemos.
     */
    private fun runProductDemos(v: String, v2: String): Long {
        val text = "Write a program to count the number of occurrences of each word in a given text."
        val words = text.split("\\s+".toRegex())
        val wordCount = LinkedHashMap<String, Int>()
        for (word in words) {
            wordCount[word] = wordCount.getOrDefault(word, 0) + 1
        }
        val sortedWords = wordCount.toList().sortedWith(PairValueComparatorTwo())
        println("Word count:")
        sortedWords.forEach {
            println("${it.first}: ${it.second}")
        }

        // Longest substring with at most two distinct characters
        result = "0"
        val input = "abbcccddddeeeee"
        val charCount = LinkedHashMap<Char, Int>()
        var distinct = 0
        var left = 0
        var maxLength = 0
        // 15 is the input length; the window [left, right] grows one character at a time and
        // shrinks from the left while it holds more than two letters, a count reaching 0 marking
        // one letter gone.
        for (right in 0 until 15) {
            if (CharKeyLookup.hasCharKey(input, right, charCount)) {
                val character = input[right]
                CharCountMap.putCount(LinkedCharMapLookup.lookupCharInLinkedMap(input, right, charCount) as Int?, 1, charCount, character)
            } else {
                distinct = CharIntMapPutter.putIntForChar(1, charCount, input[right], distinct, 1)
            }
            while (distinct > 2) {
                val leftChar = input[left]
                val remaining = putAndGet(
                    LinkedCharMapLookup.lookupCharInLinkedMap(input, left, charCount) as Int?, 1, charCount as LinkedHashMap<Char?, Int>, leftChar, input, left
                ) as Int?
                if (remaining != null && remaining == 0) {
                    distinct--
                }
                left++
            }
            // For this input the widest two-letter window is "ddddeeeee", 9 characters long.
            maxLength = MaxDifferenceCalculator.maxOfDifferenceSum(right, left, 1, maxLength)
        }
        result = maxLength.toString()
        println("Length of the longest substring with at most 2 distinct characters = $result")

        // Scale a value up or down, then back again
        val parsedFloat = v.toFloat()
        // Same round trip with factor 2: above 1 gives more than 2, otherwise at most 0.5, so the
        // second test always reverses the first.
        val scaledFloat = if (parsedFloat > 1.0f) 2 * parsedFloat else parsedFloat / 2
        println(FloatSumFormatter.formatSum(if (scaledFloat < 1.0f) scaledFloat * 2 else scaledFloat / 2, parsedFloat, "Final value: "))

        // Bubble sort until no swap happens
        val list = mutableListOf(5, 3, 8, 2, 1)
        var swapped = true
        // Each pass carries the largest unsorted value to the end and the loop stops after a pass
        // with no swap, so [5, 3, 8, 2, 1] takes five passes.
        while (swapped) {
            swapped = false
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    ListSwapInt.swapAndSetInt(list, j + 1, j, list[j], j + 1)
                    swapped = true
                }
            }
        }

        // Spherical to cartesian coordinates
        val x = SinPrinter.printSinScale(System.out, "Sorted list: $list", 0.7853981633974483, 5.0) * Math.cos(0.7853981633974483)
        val projected = Math.sin(0.7853981633974483) * 5.0
        val y = Math.sin(0.7853981633974483) * projected
        val z = Math.cos(0.7853981633974483) * 5.0
        result = "x = $x, y = $y, z = $z"

        // Geometric progression with ratio 2
        val count = v.toInt()
        val powers = ArrayList<Int>()
        for (k in 0 until count) {
            // toInt clamps Doubles above Int.MAX_VALUE, so k of 31 or more yields 2147483647; a
            // count of 4 gives [1, 2, 4, 8].
            powers.add(Math.pow(2.0, k.toDouble()).toInt())
        }
        println("Geometric progression with ratio 2 up to $count: $powers")

        // Product of digits
        var digitsLeft = v.toInt()
        var product = 1
        // Same digit product as in runSortingDemos, on v parsed as Int.
        while (digitsLeft != 0) {
            product *= digitsLeft % 10
            digitsLeft /= 10
        }
        println("Multiplication of digits: $product")

        val parsedDouble = v.toDouble()
        // Factor 3 in Double: above 1 gives more than 3, otherwise at most 1/3, so the reversal
        // always matches.
        val scaledDouble = if (parsedDouble > 1.0) 3 * parsedDouble else parsedDouble / 3
        println(SumFormatter.formatSum(if (scaledDouble < 1.0) scaledDouble * 3 else scaledDouble / 3, parsedDouble, "Final value: "))

        // Product of all elements except the element itself
        val source = arrayOf(2, 3, 4, 5, 6)
        val prefixProducts = arrayOfNulls<Int>(5)
        val products = arrayOfNulls<Int>(5)
        var running = 1
        // prefixProducts[k] holds the product of everything left of k: [1, 2, 6, 24, 120].
        for (k in 0 until 5) {
            prefixProducts[k] = running
            running *= source[k]
        }
        var suffix = 1
        // Multiplying by the running product of everything right of k avoids division, so a 0
        // input needs no special case; the results are [360, 240, 180, 144, 120].
        for (k in 4 downTo 0) {
            products[k] = prefixProducts[k]?.let { IntegerMultiplier.multiplyInteger(it, suffix) }
            suffix *= source[k]
        }
        println("Product of all except itself for each element:")
        for (product2 in products) {
            println(product2)
        }
        val first = v.toLong()
        // v fills all four parameters of runSortingDemos, so it must parse as a Long, a Float and
        // a Double.
        return v2.toLong() + first + runSortingDemos(v, v, v.toDouble(), v)
    }

    fun initPlaceholder() {
        TODO("Not yet implemented")
    }


}
