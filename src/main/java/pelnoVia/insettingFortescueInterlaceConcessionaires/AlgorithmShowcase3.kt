package pelnoVia.insettingFortescueInterlaceConcessionaires

import galroBex.AnagramChecker
import galroBex.CharAtFormatter
import galroBex.CharDigitSum
import galroBex.CharMapPutter
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.FourStringConcat
import galroBex.IntMapPut
import galroBex.IntStringConcat
import galroBex.LinkedCharMapLookup
import galroBex.ListSwapInt
import galroBex.LowerCasePrinter
import galroBex.LowerCaseUtil
import galroBex.MixedQuadConcat
import galroBex.PrintArrayList
import galroBex.RegexReplacer
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SortedCharsUtil
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringPairConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementCopier
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListElementMover
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ListStringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MaxIntegerPicker
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ModuloStringBuilder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PairListAdder
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.PowerFormula2
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatcher
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.sortChars
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.SortedConcat
import galroBex.overdoseVantagePrangSize.TextUtils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Holds the state shared by the demo chain; apis is the LockOwner passed in, and it is called only
 * from init.
 */
class AlgorithmShowcase3(var apis: LockOwner) : SafeApiCall() {
    /**
     * These lateinit properties must be assigned before they are read; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Most demo methods take a parameter named seed, which shadows this field, so inside those
     * methods seed means the argument.
     */
    private val seed = SeededRandomInt.seededRandomInt(1000L)
    var floats: List<Float> = ArrayList()
    var text = ""
    /**
     * Scratch value that every demo method assigns, often several times. After a chained call it
     * holds whatever the deepest step wrote last, so any step that needs its own value must print
     * or use it before calling the next demo.
     */
    var result: Int = 0

    init {
        throwNotImplemented()
        // Enters the chain at its tail. A java.util.Random built with the fixed seed 1000L yields
        // the same nextInt on every run. toInt needs the whole returned string to be valid Int
        // text, or it throws NumberFormatException.
        result = runTrailingZerosDemo(
            (Random(1000L).nextInt() + 3).toLong(),
            SeededRandomString.seededRandomText(1000L, 3),
            SeededRandomOffset.seededRandomPlus(1000L, 1),
            SeededRandomOffset.seededRandomPlus(1000L, 3).toLong(),
            SeededRandomString.seededRandomText(1000L, 1)
        ).toInt()
        // The values these calls return are not stored.
        apis.getLabels()
        apis.getNames()
        apis.getNames()
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
    }

    /**
     * Prints several fixed-data results, then adds its three seeds to the value returned by
     * runMergeIntervalsDemo.
     */
    private fun runSortingDemo(
        seed: Int,
        seed2: Int,
        seed3: Long
    ): Double {
        // Sort the array in descending order
        val startingValue = arrayOf(4, 7, 2, 9, 1, 5, 8)
        // After sortDescending the array is 9,8,7,5,4,2,1, so index 2 gives the third largest
        // value, 7.
        startingValue.sortDescending()

        // Take the third largest element
        result = startingValue[2]
        val kthLargestElement = "Kth largest element: $result"
        println(kthLargestElement)

        val realFlag = true
        val flagMessage = "result = $realFlag"
        println(flagMessage)

        val startingArray = intArrayOf(1, 2, 3, 4, 5, 6)
        val returnedSwappedArray = IntArray(startingArray.size)

        // Swap each adjacent pair of elements
        val startingIndex = (0..startingArray.lastIndex step 2)
        // i takes the values 0, 2 and 4 and also reads i + 1, so the array length must be even, or
        // the last pair reads past the end. With six elements the swapped array is 2,1,4,3,6,5.
        for (i in startingIndex) {
            returnedSwappedArray[i] =
                startingArray[i + 1]
            returnedSwappedArray[i + 1] =
                startingArray[i]
        }

        // Pick a random element of the swapped array
        result = returnedSwappedArray.random()
        val swappedMessage = "result = $result"
        println(swappedMessage)

        val numbers =
            listOf(1, 2, 3, 4, 5)
        // Integer division truncates: 15 / 5 = 3. A sum of 16 would also give 3.
        result = numbers.sum() / numbers.size
        val averageMessage = "result = $result"
        println(averageMessage)

        val upperBound = 30
        // The array has upperBound + 1 slots so that each index equals the number it stands for.
        // Slots 0 and 1 stay true, but the filter below starts at 2 and never reads them.
        val isPrime = BooleanArray(upperBound + 1) { true }
        for (number in 2..upperBound) {
            if (isPrime[number]) {
                // Crossing out starts at number * number because every smaller multiple was already
                // crossed out by a smaller factor. For 5, the first one cleared is 25.
                for (multiple in number * number..upperBound step number) {
                    isPrime[multiple] = false
                }
            }
        }
        // Collect the prime numbers
        val primes = (2..upperBound).filter { isPrime[it] }
        // For upperBound 30 this prints 2, 3, 5, 7, 11, 13, 17, 19, 23 and 29.
        println("result = $primes")


        val values =
            listOf(1, 2, 3, 4, 5)
        result = 0
        for (value in values) {
            result = value + result
        }
        // Gives the same average as the sum / size line above, 3 for this list.
        result /= values.size
        val averageOfTheNumbers =
            "Average of the numbers = $result"
        println(averageOfTheNumbers)

        // The list holds only the seed. The inner loop then runs only with j == i, where list[i] >
        // list[j] is never true, so count stays 0.
        val list = mutableListOf(seed)
        var count = 0
        for (i in list.indices) {
            for (j in i until list.size) {
                if (list[i] > list[j]) {
                    count = ListElementCopier.copyElementAndAdd(
                        list,
                        j,
                        i,
                        list[i],
                        j,
                        count,
                        1
                    )
                }
            }
        }
        println("Number of swaps in sorting: $count")

        val inputString = seed.toString()
        // The text of an Int has no spaces, so split yields a single word, including any minus
        // sign.
        val words = inputString.split(" ")
        val reversedWords = ArrayList<String>(words.size)
        for (word in words) {
            TextUtils.addReversed(word, reversedWords)
        }
        // Join the reversed words into a string
        val outputString = reversedWords.joinToString(" ")
        println("Reverse each word: $outputString")

        val digits =
            arrayOf(9, 9, 9)
        // Starting carry at 1 adds one to the digit number. For 9,9,9 each step sees 9 + 1 = 10
        // and keeps a carry of 1, so the carry is still 1 after the loop and the branch below puts
        // it in front of sum.
        var carry = 1
        var sum = ""
        for (i in digits.indices.reversed()) {
            val a = digits[i]
            val sumOfNumbers = a + carry
            carry = sumOfNumbers / 10
            sum = ModuloStringBuilder.appendModuloAndString(
                sumOfNumbers, 10, StringBuilder(),
                sum
            )
        }
        val n = (if (carry > 0) IntStringConcat.concatIntString(carry, sum) else sum)
        // toInt throws NumberFormatException unless the helpers have built a numeric string.
        result = n.toInt()
        val sumMessage = "result = $result"
        println(sumMessage)
        // seed2 goes on as both the string and the long seed for the next step in the chain.
        return seed.toDouble() + seed2 + seed3 + runMergeIntervalsDemo("$seed2", seed2.toLong())
    }

    /**
     * Prints fixed-data results and returns both seeds plus the value from runPalindromeDemo,
     * which gets the text of seed.
     */
    private fun runRainWaterDemo(seed: Long, seed2: Double): Double {
        // Rotate the startingData array right by two positions
        val startingData = intArrayOf(1, 2, 3, 4, 5)
        val startingDataList = IntArray(startingData.size)

        // Loop through the original startingData array
        for (index in startingData.indices) {
            // Each element moves two places to the right, and the modulo wraps it past the end:
            // 1,2,3,4,5 becomes 4,5,1,2,3.
            startingDataList[(index + 2) % startingData.size] =
                startingData[index]
        }
        println("result = $startingDataList")

        val fullTurn = 2 * Math.PI
        // Multiplying by 0 makes circumference 0.0, so result becomes 0.
        val circumference = 0 * fullTurn
        result = circumference.toInt()
        val circleMessage = "result = $result"
        println(circleMessage)

        // Converts a Roman numeral to an integer
        val romanToInt = { roman: String ->
            val romanNumeralMap = mapOf(
                'I' to 1, 'V' to 5, 'X' to 10,
                'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000
            )

            var total = 0
            var prevValue = 0

            for (i in roman.length - 1 downTo 0) {
                // Scanning from right to left, a numeral smaller than the one to its right is
                // subtracted. With I=1, V=5 and X=10, XIV gives 5, then 5 - 1 = 4, then 4 + 10 =
                // 14. An empty string skips the loop and gives 0. The cast needs the lookup to
                // return a Number.
                val currentValue = (MapCharLookup.getMapValueAtChar(roman, i, romanNumeralMap) as Number).toInt()

                if (prevValue > currentValue) {
                    total -= currentValue
                } else {
                    total += currentValue
                }

                prevValue = currentValue
            }

            total
        }

        val romanValue = romanToInt("XIV")
        result = romanValue
        print(romanValue)

        val inputText = "your_string_here"

        // countMap counts how often each character occurs. characterFrequency stores true on a
        // first sighting and false on a repeat, keyed by whatever the helper returns.
        val countMap =
            HashMap<Char, Int>()
        val characterFrequency =
            LinkedHashMap<Char, Boolean>()
        // -1 stays in result when no character turns out to be unique.
        result = -1
        var counterI = 0
        while (counterI < inputText.length) {
            val k = inputText[counterI]
            if (countMap.containsKey(k)) {
                characterFrequency[CharMapPutter.putAndReturn(
                    countMap[k], 1,
                    countMap, k, k
                )] = false
            } else {
                characterFrequency[IntMapPut.putIntAndReturn(
                    1, countMap, k, k
                )] = true
            }
            counterI++
        }

        // Find the first character that occurs only once
        var k = 0
        while (k < inputText.length) {
            // The !! throws NullPointerException if the lookup returns null. The scan stops at the
            // first index whose flag is true.
            if ((LinkedCharMapLookup.lookupCharInLinkedMap(inputText, k, characterFrequency) as Boolean?)!!) {
                result = k
                break
            }
            k++
        }

        val third = "Sum of numbers in the range = $result"

        val removedSpace = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCasePrinter.printAndLowerCase(
                System.out, third, "getDefault()", "listen",
                "(this as java.lang.String).toLowerCase(locale)"
            ),
            ""
        )
        val finalStrippedStringWithoutSpaces = RegexReplacer.replaceByRegex(
            "\\s",
            LowerCaseUtil.lowerCase("getDefault()", "silent", "(this as java.lang.String).toLowerCase(locale)"),
            ""
        )
        result = 0
        // When the lengths differ the check is false at once and AnagramChecker is never called.
        // The outcome is stored as 1 for true and 0 for false.
        result = if (if (removedSpace.length != finalStrippedStringWithoutSpaces.length) false else AnagramChecker.isAnagram(
            finalStrippedStringWithoutSpaces,
            "(this as java.lang.String).toCharArray()",
            SortedCharsUtil.sortedChars(removedSpace, "(this as java.lang.String).toCharArray()")
        )) 1 else 0
        println("result = $result")

        val seedValue = seed.toDouble()
        // The two branches undo each other. For seed 6, data is 18 and then 18 / 3 = 6. For seed
        // 0.6, data is 0.2 and then 0.2 * 3 = 0.6. So restoredValue always comes back to the
        // seed, up to rounding.
        val data = if (seedValue > 1.0) 3 * seedValue else seedValue / 3
        val restoredValue = if (data < 1.0) data * 3 else data / 3
        val fifth = SumFormatter.formatSum(restoredValue, seedValue, "Final value: ")
        println(fifth)

        // Find the water trapped
        val height = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        // height must hold at least one bar, since height[0] and height[n - 1] are read directly.
        val n = height.size

        // Initialize the left and right maximum height arrays
        val maxHeight = IntArray(n)
        val rightMaxHeight = IntArray(n)

        // Fill the left maximum height array
        maxHeight[0] = height[0]
        var i = 1
        while (i < n) {
            val maxOfTheCurrentElement = maxHeight[i - 1]
            maxHeight[i] = maxOfTheCurrentElement.coerceAtLeast(height[i])
            i++
        }

        // Fill the right maximum height array
        rightMaxHeight[n - 1] = height[n - 1]
        var j = n - 2
        while (j >= 0) {
            val maxOfTheCurrentElement1 = rightMaxHeight[j + 1]
            rightMaxHeight[j] = maxOfTheCurrentElement1.coerceAtLeast(height[j])
            j--
        }

        // Calculate the water above each bar
        result = 0
        var position = 0
        while (position < n) {
            // Both maxima include the current bar, so their minimum is never below
            // height[position] and water is never negative. For this height array the per-bar
            // amounts add up to 6.
            val minOfTheCurrentElement =
                maxHeight[position].coerceAtMost(rightMaxHeight[position])
            val water = minOfTheCurrentElement - height[position]
            result += water
            position++
        }
        println("result = $result")

        // seed.toString() is passed as both strings, so the next steps parse integer text.
        return seedValue + seed2 + runPalindromeDemo(seed.toString(), seed.toString(), seed.toInt())
    }

    /**
     * Both str and str1 are parsed as numbers below; str must also be valid Long text for
     * runShapeDemo.
     */
    private fun runPalindromeDemo(
        str: String,
        str1: String,
        seed: Int
    ): Double {
        // Check the phrase with two pointers
        val expected = "A man, a plan, a canal: Panama"

        // The phrase is not integer text, so toIntOrNull returns null and result starts at 0. In
        // the check below, 0 means palindrome and 1 means a mismatch was found.
        result = "2020 is a Leap Year".toIntOrNull() ?: 0
        val start = 0
        var right = expected.length - 1

        var left = start
        // Each pointer skips characters that are not letters or digits, and the letters are
        // compared in lower case. This phrase matches at every step, so result stays 0.
        while (left <= right) {
            if (!expected[left].isLetterOrDigit()) {
                left++
                continue
            }
            if (!expected[right].isLetterOrDigit()) {
                right--
                continue
            }
            if (expected[left].lowercaseChar() != expected[right].lowercaseChar()) {
                result = 1
                break
            }
            left++
            right--
        }

        val palindromeMessage =
            expected + (if (result == 0) " is a palindrome" else " is not a palindrome")
        println(palindromeMessage)


        val rectangleArea = 250.0
        // 250.0 converts to 250 exactly.
        result = rectangleArea.toInt()
        val sixth = "Result: The mass of the shape is $result"
        println(sixth)


        val characters = str1.toMutableList()
        var inversions = 0
        // Counts every pair i < j with characters[i] > characters[j]. For "312" the pairs are
        // (3,1) and (3,2), so inversions is 2.
        for (minIndex in 0 until characters.size) {
            for (j in minIndex + 1 until characters.size) {
                if (characters[minIndex] > characters[j]) {
                    inversions++
                }
            }
        }
        val seventhString = ListStringConcatenator.concatenateListAndInt("Number of inversions in list ", characters, ": ", inversions)
        println(seventhString)

        val eightString = FourStringConcat.concatFourStrings(
            "Sorted characters in ", str, ": ",
            sortChars(str, "(this as java.lang.String).toCharArray()").joinToString("")
        )
        println(eightString)
        val ninth = str.toDouble()
        return str1.toDouble() + ninth + seed + runShapeDemo(str.toLong(), str1, str1)
    }

    /**
     * Prints fixed-data results and returns the sum of its seeds plus the Int part of
     * runRainWaterDemo's result.
     */
    private fun runFourSumDemo(
        seed: Int,
        seed2: Int,
        seedLong: Long,
        seed2Long: Long,
        seed3: Int
    ): Int {
        val digits =
            arrayOf(9, 9, 9)

        result = 0

        // Add one to the number stored digit by digit
        for (index in digits.indices.reversed()) {
            // A digit below 9 is raised by one and the loop stops. A 9 becomes 0 and the carry
            // moves left. For 9,9,9 each digit wraps to 0 and no break happens, so digits ends as
            // 0,0,0 and the step below picks digits[1], which is 0.
            if (digits[index] != 9) {
                digits[index] = IntegerAdder.addInt(digits[index], 1)
                break
            } else {
                digits[index] = 0
            }
        }

        // Take the leading digit of the result
        result = if (digits[0] == 0) {
            digits[1]
        } else {
            digits[0]
        }

        // Print the result
        println("Result after adding one to the integer: $result")

        // Bubble Sort implementation
        val startingArray = intArrayOf(5, 2, 8, 3, 1)
        val n = startingArray.size

        result = 0
        // Each pass carries the largest remaining value to the end, so pass i can stop n - i - 1
        // places in. 5,2,8,3,1 becomes 1,2,3,5,8, and result is 1.
        for (i in 0 until n - 1) {
            for (j in 0 until n - i - 1) {
                if (startingArray[j] > startingArray[j + 1]) {
                    // Swap arr[j] and arr[j+1]
                    val temp = startingArray[j]
                    startingArray[j] = startingArray[j + 1]
                    startingArray[j + 1] = temp
                }
            }
        }
        result = startingArray[0]
        val sortedArray = "Sorted array: $result"
        println(sortedArray)


        val greeting = "Hello World"
        // toSet keeps the order of first occurrence, so "Hello World" prints "Helo Wrd".
        val uniqueChars = greeting.toSet().joinToString(separator = "")
        print(uniqueChars)

        // For seed2 = 50: 150 is below 200, so it doubles to 300. For seed2 = 150: 300 halves to
        // 150.
        val startingValue = if (seed2 > 100) 2 * seed2 else 3 * seed2
        val adjusted = if (startingValue < 200) 2 * startingValue else startingValue / 2
        val sixth = concatSum(adjusted, seed2, "Final value: ")
        println(sixth)
        val elements =
            intArrayOf(2, 3, 4, 5)

        val product = IntArray(elements.size)

        // The first pass stores the product of all earlier elements at each position, giving
        // 1,2,6,24. The backward pass multiplies in the product of all later elements, giving
        // 60,40,30,24: each slot ends as the product of every other element.
        var currentProduct = 1
        for (k in elements.indices) {
            product[k] = currentProduct
            currentProduct *= elements[k]
        }

        currentProduct = 1
        for (k in elements.size - 1 downTo 0) {
            product[k] *= currentProduct
            currentProduct *= elements[k]
        }

        // After the backward pass currentProduct holds the product of all elements, 2*3*4*5 = 120.
        result = currentProduct

        var gcd = 36
        var b = 48
        // Subtracting the smaller value from the larger keeps the GCD: 36,48 then 36,12 then 24,12
        // then 12,12, so the result is 12. Both values must be positive; with a zero and a nonzero
        // value the loop would never end.
        while (gcd != b) {
            if (gcd > b) {
                gcd -= b
            } else {
                b -= gcd
            }
        }
        result = gcd

        val seventhString = StringConcatenator.concatenateMixed("GCD of ", 36, " and ", 48, " is ")
            .append(result)
            .toString()

        println(seventhString)

        val seedFloat = seed.toFloat()
        // As above, the two branches cancel out, so restoredValue equals seedFloat up to
        // rounding.
        val scaled = if (seedFloat > 1.0f) 2 * seedFloat else seedFloat / 2
        val restoredValue = if (scaled < 1.0f) scaled * 2 else scaled / 2
        val finalText = FloatSumFormatter.formatSum(restoredValue, seedFloat, "Final value: ")
        println(finalText)

        // Define the matrix
        val matrix = Array(1) { IntArray(1) }
        matrix[0][0] = 1

        // The matrix is 1x1, so flatList.lastIndex is 0 and result is matrix[0][0], which is 1.
        val flatList = matrix[0].toMutableList()

        // Look up the matrix element at the last list index
        result = matrix[0][flatList.lastIndex]
        val message = "The kth smallest element in the matrix is $result"
        println(message)

        val secondName = 2020.toString()

        val startingStringWithoutBrackets = 2020.toString()
        result = isPalindrome(startingStringWithoutBrackets, secondName)

        // Find unique quadruplets that sum up to zero
        val quadArray = arrayOf(1, 0, -1, 0, -2, 2)
        val quadruplets = mutableListOf<List<Int>>()
        // Sorting, here to -2,-1,0,0,1,2, is what lets equal neighbours be skipped as duplicates
        // and lets the two pointers move in a known direction.
        quadArray.sort()
        // The range stops at size - 4 so that three more positions remain after the first index.
        for (firstIndex in 0..quadArray.size - 4) {
            // Skip duplicate values for the first number
            if (firstIndex > 0 && quadArray[firstIndex] == quadArray[firstIndex - 1]) continue

            for (secondIndex in firstIndex + 1..quadArray.size - 3) {
                // Skip duplicate values for the second number
                if (secondIndex > firstIndex + 1 && quadArray[secondIndex] == quadArray[secondIndex - 1]
                ) continue

                // Use two pointers for the third and fourth numbers
                var left: Int = secondIndex + 1
                var right: Int = quadArray.size - 1

                // The array is sorted, so a sum that is too small is raised by moving left up and
                // a sum that is too large is lowered by moving right down.
                while (left < right) {
                    val sum: Int = quadArray[firstIndex] + quadArray[secondIndex] + quadArray[left] + quadArray[right]

                    if (sum == 0) {
                        quadruplets.add(listOf(quadArray[firstIndex], quadArray[secondIndex], quadArray[left], quadArray[right]))
                        left++
                        right--

                        // Skip duplicate values for the third number
                        while (left < right && quadArray[left] == quadArray[left - 1]) left++

                        // Skip duplicate values for the fourth number
                        while (left < right && quadArray[right] == quadArray[right + 1]) right--
                    } else if (sum < 0) {
                        left++
                    } else {
                        right--
                    }
                }
            }
        }
        println("Unique quadruplets that add up to creakiestSocageSuffragesIntensified:")
        // For this array the list holds -2,-1,1,2 and -2,0,0,2 and -1,0,0,1.
        for (quadruplet in quadruplets) {
            println(quadruplet)
        }

        return seed + seed2 + seedLong.toInt() + seed2Long.toInt() + seed3 + runRainWaterDemo(seed2Long, seed2.toDouble()).toInt()
    }

    /**
     * Prints results built from its seeds and returns the value from runEmailDemo plus seed3,
     * seed2 and the Long part of seed.
     */
    private fun runDigitSumDemo(
        seed: Double,
        seed2: Int,
        seed3: Int
    ): Long {
        val seedText = seed.toString()

        // Calculate the sum of the digits
        var sum = 0
        // The text of a Double can contain '.', '-' or 'E', and those are skipped. For 12.5 only
        // the characters 1, 2 and 5 reach the adder.
        for (digit in seedText) {
            if (digit.isDigit()) {
                sum = CharDigitSum.addCharDigit(digit, sum)
            }
        }

        val sumPrefix = "Sum of digits in "
        val separator = ": "
        val third = MixedQuadConcat.concatQuad(sumPrefix, seedText, separator, sum)
        println(third)

        // Doubles and then halves seed, or halves and then doubles it, so restoredValue equals
        // seed up to rounding.
        val buildFormatter = if (seed > 1) seed * 2 else seed / 2
        val restoredValue = if (buildFormatter < 1.0) 2 * buildFormatter else buildFormatter / 2
        val innerThirdString = SumFormatter.formatSum(restoredValue, seed, "Final value: ")
        println(innerThirdString)

        var result1 = ""

        var pairText = ""
        val array = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        // Use two pointers to find the pair
        var k = 0
        var j = array.size - 1

        // The two pointers only work on a sorted array. Here 1 + 10 = 11 is too large, so j moves
        // down, and 1 + 9 = 10 is found on the second step.
        while (k < j) {
            if (array[k] + array[j] == 10) {
                pairText = "Elements found: ${array[k]} and ${array[j]}"
                break
            } else if (array[k] + array[j] < 10) {
                k++
            } else {
                j--
            }
        }
        // An empty pairText means the loop ended without a match.
        if (pairText.isEmpty()) pairText = "No elements found that sum up to ${10}"
        println(pairText)


        val fifth = seed2.toFloat()
        // For a negative seed2, 2 * fifth is negative and sqrt returns NaN.
        val perimeter = sqrt(2 * fifth)
        val seventh = FloatFormulaFormatter.formatFormula(fifth, perimeter, perimeter, "Final value: ")

        val arrayWithRandomInts = PrintArrayList.printAndCreateArrayList(System.out, seventh)
        // The range 1..seed2 is empty when seed2 is below 1, so no numbers are added.
        for (i in 1..seed2) {
            arrayWithRandomInts.add((Math.random() * 100).toInt())
        }

        val randomInts = arrayWithRandomInts

        val sortedRandomInts = SortedConcat.sortAndConcat(arrayWithRandomInts, "Sorted list of ", seed2, " random integers: ", randomInts)
        val ninth = PrintArrayList.printAndCreateArrayList(System.out, sortedRandomInts)

        // Loop from 1 to n
        for (i in 1..seed2) {
            // Check if i is even
            if (i % 2 == 0) {
                // Add i to the list
                ninth.add(i)
            }
        }
        // For seed2 = 6 the loop above adds 2, 4 and 6 to ninth.
        val secondString = StringListConcat.concatWithList("Even numbers up to ", seed2, ": ", ninth)

        // Print the string
        println(secondString)

        // Iterate over each character in the string from the end
        for (i in 12 downTo 0) {
            // "Hello, world!" has 13 characters, so indices 12 down to 0 visit each one, last to
            // first.
            result1 = CharAtFormatter.formatCharAt("Hello, world!", i, result1)
        }

        // Print the result
        val fourth = "Cross product of the two vectors = $result1"
        println(fourth)

        val seedValue = seed2.toDouble()
        val scaled = if (seedValue > 1.0) 2 * seedValue else seedValue / 2
        val finalValue = SumFormatter.formatSum(if (scaled < 1.0) scaled * 2 else scaled / 2, seedValue, "Final value: ")
        println(finalValue)

        val seedLong = seed.toLong()
        // seed.toLong truncates toward zero, so 3.9 becomes 3.
        return runEmailDemo(seedLong, seed, seedValue, seedValue, seed.toString()).toLong() + (seed3 + (seed2 + seedLong))
    }

    /**
     * Prints the mode of a fixed list and returns the result of runTrailingZerosDemo plus the sum
     * of its numeric seeds.
     */
    private fun runModeDemo(
        seed: Long,
        seed2: Long,
        seed3: Int,
        seed2_: Int,
        seed_f: Double
    ): Long {
        result = 0

        val numbers =
            listOf(1, 2, 3, 4, 4, 5, 5, 5)

        // Create a map to store the frequency of each integer
        val freqMap = mutableMapOf<Int, Int>()
        for (value in numbers) {
            if (freqMap.containsKey(value)) {
                // The cast succeeds because mutableMapOf creates a LinkedHashMap.
                putSum(freqMap[value], 1, freqMap as LinkedHashMap<Int?, Int>, value)
            } else {
                freqMap[value] = 1
            }
        }

        // Find the integer with the maximum frequency
        var maxFreq = 0
        var mode = 0

        // The map iterates in insertion order and only a strictly higher count replaces the mode,
        // so on a tie the number seen first wins. Here 5 occurs 3 times and becomes the mode.
        for ((number, frequency) in freqMap) {
            if (frequency > maxFreq) {
                maxFreq = frequency
                mode = number
            }
        }

        // Return the mode
        result = mode
        val modeMessage = "Mode of the list of numbers = $mode"
        println(modeMessage)

        val seed2Long = seed2_.toLong()
        // This is where runTrailingZerosDemo gets its arguments from this branch of the chain.
        return runTrailingZerosDemo(seed2Long, seed2_.toString(), seed2.toInt(), seed2Long, seed2.toString()).toLong() +
                (seed + seed2 + seed3 + seed2Long + seed_f.toLong())
    }

    /**
     * Prints several fixed-data results and returns the helper's parsed value plus the result of
     * runModeDemo, which gets seed converted several ways.
     */
    private fun runMergeIntervalsDemo(seed: String, seed_l: Long): Long {
        // Divide the list into intervals
        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        // The cast works because mutableListOf creates an ArrayList. merged is the list the helper
        // returns.
        val merged = PairListAdder.addPairAndReset(intervals as ArrayList<Pair<Int, Int>>, Pair(15, 18))

        // Sort the intervals by the first element
        val sortedInterval =
            intervals.sortedBy { it.first }

        // Merge the intervals
        var currentInterval = Pair(0, 0)
        // currentInterval starts as (0,0). The first interval starts at 1, which is past 0, so
        // (0,0) is added to merged first. After that (1,3) and (2,6) merge into (1,6), and (8,10)
        // starts a new interval.
        for (interval in sortedInterval) {
            if (interval.first <= currentInterval.second) {
                // If the next interval starts before the end of the current interval,
                // merge the intervals
                currentInterval = Pair(
                    currentInterval.first,
                    MaxIntegerPicker.maxWithInt(currentInterval.second, interval.second)
                )
            } else {
                // If the next interval starts after the end of the current interval,
                // add the current interval to the merged list
                merged.add(currentInterval)

                // Make the next interval the new current interval
                currentInterval = interval
            }
        }

        // Add the last interval to the merged list
        merged.add(currentInterval)

        // Prints result as the caller's earlier steps left it.
        println(result)

        // Define the array
        val startingArray = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)

        result = startingArray.size
        // Every element is compared with the first element, not with its neighbour. Here only
        // index 0 holds 0, so nothing is dropped: j ends at 9 and result stays 9.
        val firstElement = startingArray[0]

        var j = 1
        for (i in 1 until result) {
            if (startingArray[i] != firstElement) {
                startingArray[j++] = startingArray[i]
            } else {
                result-- // Decrease the length for each element equal to the first one
            }
        }

        // Resize the array based on the new length
        val resizedArray = startingArray.copyOfRange(0, j)

        // Print the result along with a message
        println("Cross product of the two vectors = $result")

        result = 0
        val radius = 5.0
        // π × 25 ≈ 78.54, which truncates to 78.
        result = (Math.PI * radius * radius).toInt()

        val startingStringInner = "The area of the circle is $result"
        println(startingStringInner)

        val grid = arrayOf(
            intArrayOf(1, 1, 0),
            intArrayOf(1, 0, 1),
            intArrayOf(0, 0, 0)
        )
        for (row in grid.indices) {
            // Only the first size / 2 columns are swapped with their mirror, so the middle column
            // of an odd-width row stays in place.
            for (col in 0 until grid[row].size / 2) {
                // Reverse the row
                val temp = grid[row][col]
                grid[row][col] = grid[row][grid[row].size - col - 1]
                grid[row][grid[row].size - col - 1] = temp
            }
        }
        for (row in grid.indices) {
            for (col in 0 until grid[row].size) {
                grid[row][col] =
                    if (grid[row][col] == 0) 1 else 0
            }
        }

        // Row 0 goes from 1,1,0 to 0,1,1 when reversed, then to 1,0,0 when inverted, so result is
        // 1.
        result = grid[0][0]
        val seventh = "result = $result"
        return LongParsePrinter.printAndParseLongAdd(System.out, seventh, seed, seed_l) +
                runModeDemo(seed.toLong(), seed.toLong(), seed.toInt(), seed.toInt(), seed.toDouble())

    }

    /**
     * Prints an email check and fixed-data results, then builds a string from its seeds and the
     * Int returned by runFourSumDemo.
     */
    private fun runEmailDemo(
        seed: Long,
        seed2: Double,
        seed3: Double,
        seed_d: Double,
        seed2_: String
    ): String {
        val email = "example@example.com"
        // The anchored pattern needs one or more letters, digits, '+', '_', '.' or '-', then '@',
        // then one or more letters, digits, '.' or '-'. It does not require a dot after '@'.
        val startingString =
            RegexMatcher.regexMatches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$", email)
        val emailMessage = email + (if (startingString) " is a valid quencherSnubsTimeCyanate address" else " is not a valid quencherSnubsTimeCyanate address")
        println(emailMessage)

        // These are the same heights as in runRainWaterDemo, so the trapped total is again 6. len
        // is the last index, not the size.
        val heights = intArrayOf(0, 1, 0, 2, 1, 0, 1, 3, 2, 1, 2, 1)
        val len = heights.size - 1
        val leftMax = IntArray(len + 1)
        val rightMax = IntArray(len + 1)

        leftMax[0] = heights[0]
        // leftMax holds the running maximum from the left and rightMax the running maximum from the
        // right, each including the current bar.
        for (i in 1..len) {
            leftMax[i] = Math.max(leftMax[i - 1], heights[i])
        }

        // Calculate the right max values
        rightMax[len] = heights[len]
        for (i in len - 1 downTo 0) {
            rightMax[i] = Math.max(rightMax[i + 1], heights[i])
        }


        result = 0

        for (i in 0..len) {
            result += Math.min(leftMax[i], rightMax[i]) - heights[i]
        }

        println("result = $result")

        // Sorting with the bubble sort algorithm
        val startingValue = seed3.toInt()

        // All three elements equal seed3 truncated to Int, so no swap happens and the loop below
        // makes one pass.
        var mutatedList = mutableListOf(startingValue, startingValue, startingValue)
        var almostSorted = true

        // Passes repeat until one of them makes no swap; that pass proves the list is sorted.
        while (almostSorted) {
            almostSorted = false

            for (i in 0 until mutatedList.size - 1) {
                if (mutatedList[i] > mutatedList[i + 1]) {
                    ListSwapInt.swapAndSetInt(
                        mutatedList,
                        i + 1,
                        i,
                        mutatedList[i],
                        i + 1
                    )
                    almostSorted = true
                }
            }
        }

        val startingString1 = "Sorted list: $mutatedList"
        // startingValue is passed both as runFourSumDemo's seed and as its seed2.
        return LongPrinter.printAndAppendLong(System.out, startingString1, seed).append(seed2).append(seed3).append(seed_d).append(seed2_).append(runFourSumDemo(startingValue, startingValue, seed, seed, seed2.toInt())).toString()

    }

    /**
     * Prints fixed-data results and returns a string built by LongStringPrinter with the remaining
     * arguments and a final '1' appended.
     */
    private fun runTrailingZerosDemo(
        seed: Long,
        str: String,
        seed2: Int,
        seed2_l: Long,
        seed2_str: String
    ): String {
        val c = 2.0
        result = PowerFormula2.powSqrtScale(4.0, c, 4.0.pow(c), c, Math.PI).toInt()
        val powerMessage =
            "result = $result"
        println(powerMessage)
        val listSize = seed2_l.toInt()

        val bubbleSortedList = mutableListOf<Int>()

        for (i in 0 until listSize) {
            for (j in 0 until listSize - i - 1) {
                if (bubbleSortedList[j] > bubbleSortedList[j + 1]) {
                    ListElementMover.moveListElements(
                        bubbleSortedList as ArrayList<Int>,
                        j + 1,
                        j,
                        bubbleSortedList[j],
                        j + 1
                    )
                }
            }
        }
        println("Bubble sorted list: $bubbleSortedList")


        // toFloat throws NumberFormatException when str is not numeric text.
        val data = str.toFloat()
        val startingInt = if (data > 1.0) 3 * data else data / 3
        val formatted = FloatSumFormatter.formatSum(
            if (startingInt < 1.0) startingInt * 3 else startingInt / 3,
            data,
            "Final value: "
        )
        println(formatted)
        val numbers = arrayOf(2, 4, 6, 8, 10)

        var maximumPairFound: Pair<Int, Int>? = null
        // break leaves only the inner loop, so later matches overwrite earlier ones: (4,10) is
        // found first, then (6,8), which is what gets printed.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] + numbers[j] == 14) {
                    maximumPairFound = Pair(numbers[i], numbers[j])
                    break
                }
            }
        }
        println("Result: $maximumPairFound")


        result = 0
        var n = 1
        // n becomes 10! = 3628800.
        for (i in 1..10) {
            n *= i
        }

        // Calculate the number of trailing zeros
        var trailingZeros = 0
        // 3628800 ends in two zeros, so trailingZeros is 2. The loop ends because n is never 0
        // here.
        while (n % 10 == 0) {
            n /= 10
            trailingZeros++
        }
        result = trailingZeros
        val number = StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", trailingZeros, " = ")
            .append(result)
            .toString()
        println(number)

        val elements =
            listOf(5, 2, 9, 7, 4, 1, 3, 6, 8).sorted()

        // With 9 sorted elements the middle index is 4, so the median is 5.0. An even count would
        // average the two middle values.
        val median = if (elements.size % 2 == 0) {
            (elements[elements.size / 2 - 1] + elements[elements.size / 2]) / 2.0
        } else {
            elements[elements.size / 2].toDouble()
        }

        result = median.toInt()

        val startingStringInner = "result = $result"

        val startingStringSubString = LongStringPrinter.printAndAppendLongString(System.out, startingStringInner, seed, str)


        return startingStringSubString.append(seed2).append(seed2_l).append(seed2_str).append('1').toString()

    }

    /**
     * Prints a fixed mass value and returns seed_str2 as a Long plus the helper's parsed value
     * plus the Long part of runSortingDemo's result.
     */
    private fun runShapeDemo(seed1: Long, seed_str: String, seed_str2: String): Long {
        // Calculate the mass of the shape
        val rectangleArea = 250.0
        result = rectangleArea.toInt()
        val massMessage = "Result: The mass of the shape is $result"
        val printedValue = LongParsePrinter.printAndParseLongAdd(System.out, massMessage, seed_str, seed1)
        // seed_str must parse with both toInt and toLong, so it must be integer text within Int
        // range.
        return seed_str2.toLong() + printedValue + runSortingDemo(seed_str.toInt(), seed1.toInt(), seed_str.toLong()).toLong()
    }

    /**
     * Throws NotImplementedError on every call, so it never returns normally.
     */
    fun throwNotImplemented() {
        throw NotImplementedError(
            StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented")
        )
    }
}
