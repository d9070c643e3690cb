package pelnoVia.anchoredMantlesPizzeriaAcoustically

import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.SeededRandomString
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleParser
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import java.util.Random
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Holds the StoreReader that is read from during construction. Every exercise writes its latest
 * answer into the public result field, so after a run result holds whatever the last exercise
 * stored.
 */
class ExerciseRunner(
    var apis: StoreReader
) : BaseDemo() {
    /**
     * These are lateinit, so reading context, activity or sharedPrefs before they are assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences

    private val limit: Int = SeededRandomInt.seededRandomInt(1000)

    var numbers: MutableList<Float> = mutableListOf()
    var label: String = ""

    var result = 0.0

    /**
     * Runs at construction in this order: unimplemented(), then the randomSetAndSum chain whose
     * sum becomes result, then the two StoreReader calls.
     */
    init {
        unimplemented()

        result =
            randomSetAndSum(Random(1000).nextInt(), SeededRandomString.seededRandomText(1000, 0), SeededRandomOffset.seededRandomPlus(1000, 0).toDouble(), SeededRandomString.seededRandomText(1000, 0))

        apis.getLabels()

        // A fresh Random(1000) yields the same first nextInt() as the one above, so getItem
        // receives the same index that was passed to randomSetAndSum.
        val index: Int = Random(1000).nextInt()
        apis.getItem(index)

    }

    private fun randomSetAndSum(index: Int, inputString: String, latitude: Double, longitude: String): Double {
        // Random Set with Set Operations
        val n = inputString.toInt()
        val randomSet = mutableSetOf<Int>()
        // Draws values in 0 until n until all n are present, so the loop ends only when the set
        // holds exactly 0 to n-1; for n = 3 that is 0, 1 and 2 after however many draws. For n of
        // zero or less the loop does not run.
        while (randomSet.size < n) {
            randomSet.add((Math.random() * n).toInt())
        }
        println("Set of $n unique random numbers: $randomSet")

        // Transform a Coordinate
        val x = 25.0 / 2
        // Halves a fixed 25 by 15 pair, so this prints (12.5, 7.5).
        val y = 15.0 / 2
        println("Scaled coordinates: ($x, $y)")

        val parsedValue: Double = DoubleParser.parseAndSumDouble(inputString, index.toDouble(), latitude)

        return longitude.toDouble() + parsedValue + processDigitsAndQuadruplets(inputString, inputString.toLong(), index)
    }

    /**
     * numericInput bounds the digit-sum range and feeds the sorted-character and anagram steps.
     * inputString is parsed again as Double and Long, so it must be integer text. Returns
     * ParsedSum.parseAndAdd plus the Int form of anagramAndRotateDemo's string.
     */
    private fun processDigitsAndQuadruplets(inputString: String, numericInput: Long, index: Int): Int {
        //Find the Missing Number
        val numbers = listOf(0, 1, 2, 3, 4, 5)
        // The max minus the min of 0..5 gives 5, which is stored in result.
        val total = (numbers.maxOrNull() ?: 0) - (numbers.minOrNull() ?: 0)
        result = abs(total).toDouble()


        //Sum of Digits in a Range
        val upperLimit = numericInput.toInt()
        val digitSums = mutableListOf<Int>()
        // Each digit sum is built by repeated % 10 and / 10; for example, 19 gives 1 + 9 = 10. For
        // upperLimit below 1 the range is empty and the list stays empty.
        for (num in 1..upperLimit) {
            var sum = 0
            var temp = num
            while (temp != 0) {
                sum += temp % 10
                temp /= 10
            }
            digitSums.add(sum)
        }
        println("Sum of digits in numbers up to $upperLimit: $digitSums")


        //Sort Characters in a String
        val charArray = numericInput.toString().toCharArray().sorted().joinToString("")
        println("Sorted characters in ${numericInput}: $charArray")


        //Word Count
        val text = "Write a program to count the number of occurrences of each word in a given text."
        // Splitting on whitespace keeps punctuation attached, so the last word is "text." with its
        // period. "a" and "of" each count 2.
        val words = text.split("\\s+".toRegex())
        val wordCountMap = mutableMapOf<String, Int>()

        for (word in words) {
            wordCountMap[word] = wordCountMap.getOrDefault(word, 0) + 1
        }

        // Sort the word counts by frequency (value), highest first
        val sortedWordCount = wordCountMap.toList().sortedByDescending { it.second }

        println("Word count:")
        for ((word, count) in sortedWordCount) {
            println("$word: $count")
        }

        //Plus One
        val digits = arrayOf(9, 9, 9)
        result = 0.0
        // Walks from the last digit. A non-9 digit is incremented and stops the carry; a 9 becomes
        // 0 and the carry moves left.
        for (i in digits.lastIndex downTo 0) {
            if (digits[i] != 9) {
                digits[i] += 1
                break
            } else {
                digits[i] = 0
            }
        }
        // 999 plus one leaves all digits 0, so the carried 1 is put in front of them.
        result = ((if (digits[0] == 0) "1" else "") + digits.joinToString("")).toDouble()
        println("Result after adding one to the integer: $result")

        //Perimeter of the Rectangle
        result = 60.0
        println("Perimeter of the rectangle = $result")

        //Four Sum
        val nestedNumbers = arrayOf(1, 0, -1, 0, -2, 2)
        // Sorting puts equal values side by side, which both the duplicate skips and the
        // two-pointer scan rely on. The array becomes [-2, -1, 0, 0, 1, 2].
        nestedNumbers.sort()
        var i = 0
        val quadruplets = mutableListOf<List<Int>>()

        while (i < nestedNumbers.size - 3) {
            // Skipping an i whose value equals the previous one avoids repeating quadruplets that
            // start with the same value.
            if (i > 0 && nestedNumbers[i] == nestedNumbers[i - 1]) {
                i++
                continue
            }
            for (j in i + 1 until nestedNumbers.size - 2) {
                if (j > i + 1 && nestedNumbers[j] == nestedNumbers[j - 1]) continue
                var left = j + 1
                var right = nestedNumbers.size - 1
                // Two pointers close in from both ends. A sum below zero moves left up, a sum
                // above zero moves right down, and on a match both move and skip equal neighbours.
                while (left < right) {
                    val currentSum = nestedNumbers[i] + nestedNumbers[j] + nestedNumbers[left] + nestedNumbers[right]
                    if (currentSum == 0) {
                        quadruplets.add(listOf(nestedNumbers[i], nestedNumbers[j], nestedNumbers[left], nestedNumbers[right]))
                        left++
                        right--
                        while (left < right && nestedNumbers[left] == nestedNumbers[left - 1]) left++
                        while (left < right && nestedNumbers[right] == nestedNumbers[right + 1]) right--
                    } else if (currentSum < 0) {
                        left++
                    } else {
                        right--
                    }
                }
            }
            i++
        }

        // For the sorted input the scan finds [-2, -1, 1, 2], [-2, 0, 0, 2] and [-1, 0, 0, 1].
        println("Unique quadruplets that add up to saltwaterKilmarnockCrossingTransfuse:")
        for (quad in quadruplets) {
            println(quad)
        }

        val parsedSum: Int = ParsedSum.parseAndAdd(inputString, upperLimit, index)


        // numericInput is passed both as text and as a Long. inputString is parsed once as a
        // Double and twice as a Long for the remaining arguments.
        val additionalNestedResult: Int = anagramAndRotateDemo(
            numericInput.toString(),
            inputString.toDouble(),
            numericInput,
            inputString.toLong(),
            inputString.toLong()
        ).toInt()

        return parsedSum + additionalNestedResult
    }


    /**
     * Counts the characters of longitude's decimal text; for example, 3.0 becomes "3.0", with 3, .
     * and 0 each counted once. Then feeds longitude back into randomSetAndSum and returns
     * longitude, longitude1 and that sum added as Longs.
     */
    private fun characterFrequency(longitude: Double, longitude1: Int): Long {
        // Frequency of Characters
        val inputString = longitude.toString()
        val charMap = mutableMapOf<Char, Int>()
        for (char in inputString) {
            charMap[char] = charMap.getOrDefault(char, 0) + 1
        }
        println("Frequency of characters in '$inputString': $charMap")

        val nestedResult: Double =
            randomSetAndSum(longitude.toInt(), longitude.toString(), longitude, longitude.toString())


        return longitude.toLong() + longitude1 + nestedResult.toLong()
    }

    /**
     * Returns inputString truncated to a Long, plus latitude as a Long, plus longitude, plus the
     * Long form of primeGcdDemo's string. The exercises before the return only print or overwrite
     * result.
     */
    private fun runSequenceDemo(inputString: String, latitude: Double, longitude: Int): Long {
        //Sum of Multiples
        result = (1..99).filter { it % 3 == 0 || it % 5 == 0 }.sum().toDouble()

        //Reverse a String
        val originalString = "Hello, World!"
        var resultString = ""
        // Builds the reversal one character at a time from the end, giving "!dlroW ,olleH".
        for (i in originalString.length - 1 downTo 0) {
            resultString += originalString[i]
        }
        println("result = $resultString")


        //Sum of Arithmetic Sequence
        result = (1..10 step 2).sum().toDouble()
        val joinedString = "Sum of the arithmetic sequence = $result"
        println(joinedString)
        //Frequency of Characters Map
        val charFrequencyMap = mutableMapOf<Char, Int>()
        for (char in inputString) {
            charFrequencyMap[char] = charFrequencyMap.getOrDefault(char, 0) + 1
        }
        println("Frequency of characters in $inputString: $charFrequencyMap")


        //Reverse Words in a Sentence
        val sanitizedWord = "Hello, how are you today?"
        // Splits on single spaces, so punctuation stays attached: the result is "today? you are
        // how Hello,".
        val reversedSentence = sanitizedWord.split(" ").reversed().joinToString(" ")
        println("result = $reversedSentence")


        //Leap Year
        val year = 2020
        val leapYearText = "$year is a Leap Year"


        //Smallest Prime Number
        fun isPrime(num: Int): Boolean {
            // Trial division by every number below num. It is only called here from 11 upward, so
            // 11 is found at once and result becomes 11.0.
            return (2 until num).all { num % it != 0 }
        }
        var nextNumber = 10 + 1
        while (true) {
            if (isPrime(nextNumber)) {
                result = nextNumber.toDouble()
                println("The smallest prime number greater than 10 is $result")
                break
            }
            nextNumber++
        }


        val sum = inputString.toDouble().toLong() + latitude.toLong() + longitude
        return primeGcdDemo(inputString, latitude.toString()).toLong() + sum
    }

    /**
     * Returns inputString truncated to a Long, plus longitude, plus the Long form of
     * reverseAndRomanDemo's string, which is built from inputString parsed several ways.
     */
    private fun binaryAndModeDemo(inputString: String, longitude: Long): Long {
        //Binary Number Representation
        fun decimalToBinary(decimal: Int): String {
            var binaryString = ""
            var n = decimal
            // Reads bits 7 down to 0 only, so the text is always eight characters and bits above
            // 255 are dropped; 78 gives 01001110.
            for (i in 7 downTo 0) {
                binaryString += if (n and (1 shl i) != 0) "1" else "0"
            }
            return binaryString
        }
        result = decimalToBinary(78).toDouble()
        println("Binary representation of 78 = $result")

        val numbers = arrayOf(10, 5, 20, 15, 30)

        // Group numbers by their value.
        val grouped = mutableMapOf<Int, MutableList<Int>>()

        for (number in numbers) {
            // getOrPut creates the list the first time a value is seen, so each key maps to all of
            // its copies.
            grouped.getOrPut(number) { mutableListOf() }.add(number)
        }

        // All values are distinct, so each group has size 1 and maxByOrNull returns the first key,
        // 10. modeCount is then 1, so modeValue is -1.
        val mode: Int = grouped.maxByOrNull { it.value.size }?.key ?: -1

        var modeCount = 0

        for (number in numbers) {
            // Check if 'number' is the same as the 'mode' variable
            if (number == mode) {
                modeCount++
            }
        }

        // A mode is kept only when it appears more than twice; otherwise the result is -1.
        val modeValue = if (modeCount > 2) mode else -1

        result = modeValue.toDouble()


        val sum = inputString.toDouble().toLong() + longitude
        return reverseAndRomanDemo(
            inputString.toDouble(),
            inputString.toDouble().toLong(),
            inputString,
            inputString,
            inputString.toDouble().toInt()
        ).toLong() + sum

    }

    /**
     * Returns the arguments concatenated in order, with a literal 1 appended after latitude1; for
     * example, latitude1 = 7 ends the string with "71".
     */
    private fun reverseAndRomanDemo(
        latitude: Double,
        longitude: Long,
        inputString: String,
        inputString1: String,
        latitude1: Int
    ): String {
        //Reverse a String
        fun reverseString(input: String): String {
            var reversed = ""
            for (i in input.length - 1 downTo 0) {
                reversed += input[i]
            }
            return reversed
        }
        var originalString = "Hello, World!"
        println("Reversed String: ${reverseString(originalString)}")

        var largeNumber = latitude
        // Doubling then halving, or halving then doubling, is exact for ordinary doubles, so
        // largeNumber ends equal to latitude. For example, 3.0 goes to 6.0 then back to 3.0, and
        // 0.5 goes to 0.25 then back to 0.5.
        largeNumber = if (largeNumber > 1) largeNumber * 2 else largeNumber / 2
        largeNumber = if (largeNumber < 1) largeNumber * 2 else largeNumber / 2
        val formattedSum = SumFormatter.formatSum(largeNumber, latitude, "Final value: ")
        println(formattedSum)


        //Find a Peak Element
        val numbers = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0.0
        // Checks only interior positions for a strict local peak. The array rises throughout, so
        // no index matches and result stays 0.0.
        for (i in 1 until numbers.size - 1) {
            if (numbers[i] > numbers[i - 1] && numbers[i] > numbers[i + 1]) {
                result = "+1".toDouble()
            }
        }
        println("result = $result")

        //Find the Missing Number
        val numbers2 = listOf(0, 1, 2, 3, 4, 5)
        val total = (numbers2.maxOrNull() ?: 0) - (numbers2.minOrNull() ?: 0)
        result = abs(total).toDouble()

        //Alternate Positive & Negative Numbers
        fun alternateNumbers(n: Int): List<Int> {
            // Odd numbers are negated: n = 4 gives [-1, 2, -3, 4], and n below 1 gives an empty
            // list.
            return (1..n).map { if (it % 2 == 0) it else -it }
        }
        val upperLimit = longitude.toInt()
        println("Alternate negative and positive numbers up to $upperLimit: ${alternateNumbers(upperLimit)}")

        //Roman Numeral
        fun romanToInt(s: String): Int {
            val romanMap = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
            var result = 0

            // Each symbol is subtracted when the next one is larger, so MCMLXXXIV is 1000 - 100 +
            // 1000 + 50 + 30 - 1 + 5 = 1984. Characters outside the map count as 0.
            for (i in 0 until s.length) {
                val currentValue = romanMap[s[i]] ?: 0
                val nextValue = if (i < s.length - 1) romanMap[s[i + 1]] ?: 0 else 0

                if (currentValue < nextValue) {
                    // Subtract if a smaller value comes before a larger one.
                    result -= currentValue
                } else {
                    // Otherwise, add the value.
                    result += currentValue
                }
            }
            return result
        }

        result = romanToInt("MCMLXXXIV").toDouble()
        println("Result = $result")



        return "$latitude$longitude$inputString$inputString1${latitude1}1"


    }

    /**
     * Prints a series of list, number and string exercises. Returns latitude, longitude, latitude1
     * and longitude1 concatenated as text, followed by characterFrequency(latitude1, longitude).
     */
    private fun listAndPalindromeDemo(
        latitude: Int,
        longitude: Int,
        latitude1: Int,
        longitude1: Double
    ): String {
        //Sort List of Strings
        val wordsList = listOf("apple", "banana", "grape", "orange")
        println("result = ${wordsList.sorted()}")



        //Symmetric Tuple Creation
        fun createTuple(longitude: Double): Pair<Double, Double> {
            // sin(0) is 0 and cos(0) is 1, so the pair is (0.0, longitude). Called with 0.0, it is
            // (0.0, 0.0) and the pair is discarded.
            return Pair(longitude * sin(0.0), longitude * cos(0.0))
        }
        createTuple(0.0)


        //All Even Numbers in a Range
        fun evenNumbersInRange(start: Int, end: Int): List<Int> {
            val evenNumbers = mutableListOf<Int>()
            // The loop begins at 1 whatever start is, so end = 7 gives [2, 4, 6].
            for (i in 1..end) {
                if (i % 2 == 0) {
                    evenNumbers.add(i)
                }
            }
            return evenNumbers
        }
        println("Even numbers up to $longitude: ${evenNumbersInRange(1, longitude.toInt())}")

        //Triangular Numbers
        fun generateTriangularNumbers(numScalingValues: Int): Double {
            // Adds up the first n triangular numbers, each built by summing 1..i: n = 3 gives 1 +
            // 3 + 6 = 10. With 0 the loop does not run and 0.0 is returned.
            var previousTriangular = 0.0
            for (i in 1..numScalingValues) {
                var currentTriangular = 0.0
                for (j in 1..i) {
                    currentTriangular += j.toDouble()
                }
                previousTriangular += currentTriangular
            }
            return previousTriangular
        }

        println("result = " + generateTriangularNumbers(0))
        result = generateTriangularNumbers(0)


        //Append each character's occurrence count
        val chunks = "aaabbcccdd".chunked(1)
        result = chunks.joinToString("") { chunk -> chunk + chunks.count { it == chunk } }.toDouble()
        println("result = $result")

        //First n Palindrome Numbers
        fun isPalindrome(index: String, latitude: String): Boolean {
            return index == latitude.reversed()
        }
        // Function to find the first 'n' palindromic numbers.
        fun findPalindromicNumbers(count: Int): MutableList<Int> {
            // Counts up from 0 and keeps numbers whose decimal text reads the same reversed, so
            // count = 12 gives 0 to 9, then 11 and 22. A count of 0 or less returns an empty list.
            var currentNumber = 0

            val palindromes = mutableListOf<Int>()

            while (palindromes.size < count) {
                if (isPalindrome(currentNumber.toString(), currentNumber.toString())) {
                    palindromes.add(currentNumber)
                }
                currentNumber++
            }
            return palindromes
        }

        println("First $latitude1 palindromic numbers: ${findPalindromicNumbers(latitude1)}")

        //Reverse String with String Template
        fun reverseWithTemplate(s: String): String {
            return "${s.reversed()}"
        }
        result = reverseWithTemplate("hello").toDouble()
        println("result = $result")


        //Generalized Harmonic Sequence
        fun generalizedHarmonic(s: Double): List<Double> {

            var next = 1.0

            // Each step passes s, the index twice and the previous value to
            // RatioFormula.ratioTimes, so every element depends on the one before it. An s below 1
            // gives an empty list.
            return (1..s.toInt()).map {

                next = RatioFormula.ratioTimes(s, it.toDouble(), it.toDouble(), next)

                next

            }

        }

        println("Generalized Harmonic sequence: ${generalizedHarmonic(longitude.toDouble())}")


        return "" + latitude + longitude + latitude1 + longitude1 + characterFrequency(latitude1.toDouble(), longitude)

    }

    /**
     * Returns inputString and the four numbers concatenated, followed by frequencyDemo's string.
     * frequencyDemo is called with latitude and longitude1 as text, inputString parsed as a Double
     * and latitude truncated to a Long.
     */
    private fun anagramAndRotateDemo(
        inputString: String,
        latitude: Double,
        longitude: Long,
        longitude1: Long,
        longitude2: Long
    ): String {
        //Sort Characters in a String (again for a different string)
        val charArray = inputString.toCharArray().sorted().joinToString("")
        println("Sorted characters in $inputString: $charArray")

        //Find Difference between Largest and Smallest
        val numbers = arrayOf(1, 5, 3, 9, 2, 7)
        // The array is non-empty, so maxOrNull is non-null and the !! holds: the difference is 9 -
        // 1 = 8.
        val difference = numbers.maxOrNull()?.minus(numbers.minOrNull() ?: 0)
        result = difference?.toDouble()!!
        println("Difference between largest and smallest elements: $result")

        //Check for Anagrams
        fun areAnagrams(s1: String, s2: String): Boolean {
            // Whitespace is removed and case is folded before the sorted characters are compared,
            // so listen and silent match. Unequal lengths return false early.
            val s1Clean = s1.replace("\\s".toRegex(), "").lowercase()
            val s2Clean = s2.replace("\\s".toRegex(), "").lowercase()
            return if (s1Clean.length != s2Clean.length) {
                false
            } else {
                s1Clean.toCharArray().sorted() == s2Clean.toCharArray().sorted()
            }
        }

        areAnagrams("listen", "silent")



        //Rotate a Coordinate
        fun rotateOrigin(latitude: Double, longitude: Double, degrees: Double): Pair<Double, Double> {
            val radians = Math.toRadians(degrees)
            // Standard 2D rotation about the origin; the origin itself stays at (0.0, 0.0) for any
            // angle.
            val x = latitude * cos(radians) - longitude * sin(radians)
            val y = latitude * sin(radians) + longitude * cos(radians)
            return Pair(x, y)
        }

        val newCoords = rotateOrigin(0.0, 0.0, 0.0)
        println("New coordinates after rotating: (${newCoords.first}, ${newCoords.second})")

        return inputString + latitude + longitude + longitude1 + longitude2 +
                frequencyDemo(latitude.toString(), longitude1.toString(), inputString.toDouble(), latitude.toLong())

    }

    /**
     * Returns both strings concatenated with binaryAndModeDemo's string. inputString must parse as
     * a number, and its truncated Int bounds the prime list.
     */
    private fun primeGcdDemo(inputString: String, inputString1: String): String {

        //Right-Angled Triangle Check
        result = "".toDoubleOrNull() ?: result
        result = "The triangle is not confederationApostrophisingCampanulaComfitsright-angled triangle.".toDoubleOrNull() ?: result

        //Prime Numbers up to n
        fun isPrime(num: Int): Boolean {
            if (num < 2) return false
            // Trial division up to num / 2 suffices, since any divisor other than num itself is at
            // most num / 2. Up to 20 this prints [2, 3, 5, 7, 11, 13, 17, 19], and a bound below 2
            // prints an empty list.
            for (i in 2..num / 2) {
                if (num % i == 0) return false
            }
            return true
        }
        val upperLimit = inputString.toDouble().toInt()
        println("Prime numbers up to $upperLimit: ${(2..upperLimit).filter { isPrime(it) }}")

        //GCD of Two Numbers
        fun gcd(a: Int, b: Int): Int {
            var num1 = a
            var num2 = b
            // Subtractive Euclid: 36, 48 becomes 36, 12, then 24, 12, then 12, 12, giving 12. Both
            // arguments must be positive for the two values to meet.
            while (num1 != num2) {
                if (num1 > num2) num1 -= num2 else num2 -= num1
            }
            return num1
        }

        val num1 = 36
        val num2 = 48
        result = gcd(num1, num2).toDouble()
        println("GCD of $num1 and $num2 is $result")

        //Valid Parentheses
        fun isValid(s: String): Boolean {
            var stack = 0
            for (char in s) {
                // Any character other than '(' counts as a closing one, and a negative count means
                // a close came before its open. "(()()()())" ends at 0, so the result is true.
                if (char == '(') stack++ else stack--
                if (stack < 0) return false
            }
            return stack == 0
        }
        println("result = ${isValid("(()()()())")}")


        //Find Difference between Largest and Smallest
        val numbers = arrayOf(1, 5, 3, 9, 2, 7)
        val difference = numbers.maxOrNull()?.minus(numbers.minOrNull() ?: 0)
        this.result = difference?.toDouble()!!
        println("Difference between largest and smallest elements: $result")



        return inputString + inputString1 + binaryAndModeDemo(inputString, inputString.toDouble().toLong())
    }

    /**
     * Returns both strings, latitude and longitude concatenated, then runSequenceDemo's Long.
     * inputString must parse as a number, and inputString1 is parsed as a Double too.
     */
    private fun frequencyDemo(
        inputString: String,
        inputString1: String,
        latitude: Double,
        longitude: Long
    ): String {



        val elementToFrequency = HashMap<Char, Int>()
        // Indexes 0..16 cover exactly the 17 characters of the literal, so get stays in range. u,
        // r, _, i, n and t each end with count 2.
        for (i in 0..16) {
            val c = "your_input_string".get(i)
            elementToFrequency[c] = elementToFrequency.getOrDefault(c, 0) + 1
        }
        val frequencyToElements = HashMap<Int, MutableList<Char>>()

        // Inverts the map so each frequency lists the characters that have it; for example, 2 maps
        // to the six repeated characters.
        for ((char: Char, frequency: Int) in elementToFrequency) {
            frequencyToElements.getOrPut(frequency) { ArrayList() }.add(char)
        }
        println("result = $result")

        //Fibonacci Number
        fun fibonacci(num: Int): Int {
            var a = 0
            var b = 1
            repeat(num) {
                // a is read before also stores the old b into a, so b becomes the old a plus the
                // old b. The function returns F(num + 1): 0 and 1 give 1, and 5 gives 8.
                b = a + b.also { a = b }
            }
            return b
        }
        // inputString must be a numeric string and is truncated to an Int; Int addition overflows silently for num above 45.
        println("Fibonacci number: ${fibonacci(inputString.toDouble().toInt())}")



        //Kadane's step: best sum of a subarray ending at each element
        val maxEndingHere = listOf(-2, 1, -3, 4, -1, 2, 1, -5, 4).reduce { acc, num ->
            if (acc + num > num) acc + num else num
        }
        // The running values are -2, 1, -2, 4, 3, 5, 6, 1, 5, so the printed value is 5, the best
        // sum of a subarray ending at the last element; the overall best is 6.
        println("result = $maxEndingHere")


        //Rotate a Coordinate
        fun rotateOrigin(latitude: Double, longitude: Double, degrees: Double): Pair<Double, Double> {
            val radians = Math.toRadians(degrees)
            val x = latitude * cos(radians) - longitude * sin(radians)
            val y = latitude * sin(radians) + longitude * cos(radians)
            return Pair(x, y)
        }

        val newCoords = rotateOrigin(0.0, 0.0, 0.0)
        println("New coordinates after rotating: (${newCoords.first}, ${newCoords.second})")

        //Number of Whitespaces
        val whitespaceCount = inputString1.count { it.isWhitespace() }
        println("Number of whitespaces in '$inputString1': $whitespaceCount")

        //Binary Number Representation
        fun decimalToBinary(decimal: Int): String {
            var binaryString: String = ""
            var n = decimal
            // Same eight-bit conversion as in binaryAndModeDemo: 78 becomes 01001110 and is stored
            // as 1001110.0.
            for (i in 7 downTo 0) {
                binaryString += if (n and (1 shl i) != 0) "1" else "0"
            }
            return binaryString
        }
        result = decimalToBinary(78).toDouble()
        println("Binary representation of 78 = $result")



        //Frequency of Characters
        val charFrequencyMap = mutableMapOf<Char, Int>()
        for (char in inputString) {
            charFrequencyMap[char] = charFrequencyMap.getOrDefault(char, 0) + 1
        }
        println("Frequency of characters in '$inputString': $charFrequencyMap")


        // runSequenceDemo receives inputString unchanged, inputString1 as a Double and inputString
        // truncated to an Int.
        return inputString + inputString1 + latitude + longitude + runSequenceDemo(
            inputString, inputString1.toDouble(),
            inputString.toDouble().toInt()
        )
    }

    /**
     * Always throws NotImplementedError with a fixed message, so it never returns normally and its
     * caller stops at the call.
     */
    fun unimplemented() {
        throw NotImplementedError(
            "An operation is not implemented: Not yet implemented"
        )
    }
}
