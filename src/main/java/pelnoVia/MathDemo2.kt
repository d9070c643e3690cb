/*
 * Runs a chain of small number and string demos (digit counts, Roman numerals, bit and digit
 * reversal, factorials, palindromes, prime search, interval merging, maximum XOR) that print what
 * they find and pass numbers on. Control runs factorialDemo → palindromeNumbersDemo → averageDemo
 * → palindromeDemo → maxXorDemo → binomialDemo → runIntegerDemo → printBinaryAndReverse →
 * characterCountDemo, whose returned string ends the chain. primeAndCrossProductDemo enters that
 * chain through factorialDemo. Most demos overwrite the shared result and label properties, so
 * after a call these hold only the last value written. Construction runs initialize, then computes
 * result through characterCountDemo, then asks apis for labels and an item.
 */
package pelnoVia

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Locale
import java.util.Random
import kotlin.math.pow

/**
 * apis gets getLabels and getItem only once result has been computed. context, activity and
 * sharedPrefs are lateinit and must be assigned before they are read.
 */
class MathDemo2(var apis: SyncListener) :DemoBase() {


    /** The context or context wrapper */
    internal lateinit var context: Context

    /** The activity */
    internal lateinit var activity: Activity

    /** The `shared preferences` */
    internal lateinit var sharedPrefs: SharedPreferences


    /**
     * Read only by maxXorDemo, which shortens the text of the first element to the prefix every
     * element's toString shares. The empty default leaves that prefix empty.
     */
    var values: List<Float> = ArrayList()

    /**
     * Several demos overwrite this with their latest text (a palindrome verdict, unique letters, a
     * count string, a common prefix), so it keeps only the last.
     */
    var label = ""


    /**
     * A new Random with seed 1000 always gives the same first nextInt. This value therefore equals
     * each Random(1000L).nextInt() used during construction.
     */
    private val seed2 = Random(1000L).nextInt()

    init {
        // Runs before the result initializer below, because property initializers and init blocks
        // execute in the order they are written.
        initialize()
    }

    /**
     * Evaluated during construction; characterCountDemo writes result itself, then this assignment
     * overwrites it with the length of the returned string.
     */
    var result: Double = characterCountDemo(
        Random(1000L).nextInt() + 2,
        (Random(1000L).nextInt() + 2).toLong(),
        (Random(1000L).nextInt() + 1).toLong()
    ).length.toDouble()

    /**
     * Runs only after result has been initialized, so getLabels and getItem see a fully built
     * object.
     */
    init {
        apis.getLabels()
        apis.getItem(Random(1000L).nextInt())
    }


    override fun initialize() {
        TODO("Not yet implemented")
    }

    /**
     * Counts the digits of factorialInput, stores π·5² in result and builds the Roman numeral for
     * 10 in label. It returns factorialInput + num3 plus printBinaryAndReverse called with
     * factorialInput in all four slots.
     */
    private fun runIntegerDemo(factorialInput: Int, num3: Double): Double {
        val num2str = factorialInput.toString()
        val freqMap = mutableMapOf<Char, Int>()
        for (ch in num2str) {
            // For 1231 this gives {1=2, 2=1, 3=1}. A negative input also counts its '-' sign.
            freqMap[ch] = freqMap.getOrDefault(ch, 0)+1
        }
        val message = "Frequency of characters in '$num2str': $freqMap"
        println(message)
        result = 0.0

        val radius = 5.0
        // With radius 5 this stores about 78.54.
        result = Math.PI * radius * radius
        println("The area of the circle is $result")
        label = ""
        val romanNumerals = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        val values = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        var num = 10
        // Greedy conversion that always takes the largest symbol still fitting. Pairs such as CM
        // and IV give the subtractive forms with no special case, so 10 yields "X".
        for (i in romanNumerals.indices) {
            while (num >= values[i]) {
                label += romanNumerals[i]
                num -= values[i]
            }
        }
        print(label)
        return (factorialInput + num3 + printBinaryAndReverse(
            factorialInput,
            factorialInput.toLong(),
            factorialInput,
            factorialInput
        ))
    }
    /**
     * Adds the binary values 1010 and 1101 (10 + 13 = 23, printed as 10111) and prints the decimal
     * digits of reversedNumber reversed. It then returns x + y + reversedNumber + stringBuffer
     * plus the length of characterCountDemo's string.
     */
    private fun printBinaryAndReverse(
        x: Int,
        y: Long,
        reversedNumber: Int,
        stringBuffer: Int,
    ): Int {
        val num2 = "1010".toInt(2)
        val binarySum = "1101".toInt(2)
        val sum = num2 + binarySum
        val binaryString = sum.toString(2)
        println("result = $binaryString")
        val number = reversedNumber
        var reversed = 0
        var number1 = number
        // For 123 the digits 3, 2, 1 build 321. Trailing zeros vanish, so 120 gives 21. Kotlin's %
        // keeps the sign, so -12 gives -21.
        while (number1 != 0) {
            val digit = number1 % 10
            reversed = reversed * 10 + digit
            number1 /= 10
        }
        println("Reversed number: $reversed")
        val intersectionX = -5.10
        val intersectionY = 0.00
        label = "Intersection Point: ($intersectionX, $intersectionY)"
        println(label)
        return x + y.toInt() + reversedNumber + stringBuffer + characterCountDemo(
                        reversedNumber,reversedNumber.toLong(), y
                    ).length
    }
    /**
     * num2str is parsed once as the receiver of with, so this is that Int. The result is that
     * number + reverseDemoNumber + palindromeNumbersDemo's Double truncated to Int.
     */
    private fun factorialDemo(num2str: String
        , reverseDemoNumber: Int
    ) : Int= with( num2str.toInt()) {
            var factorial = 1
            // For 5 this gives 120. Zero or a negative number leaves the range empty and factorial
            // at 1.
            for (i in 1..this) {
                factorial *= i
            }
            val textMessage = "Factorial of $this: $factorial"

            println(textMessage)
            num2str.toInt() + reverseDemoNumber + palindromeNumbersDemo(
                            num2str.toLong(),
                            num2str.toInt(),
                            num2str.toLong()
                        ).toInt()
        }
    /**
     * Prints an integer average and a random element of a pair-swapped array. It returns the five
     * arguments summed, with both strings parsed as Int, plus palindromeDemo's result truncated to
     * Int.
     */
    private fun averageDemo(palindromeNumbersDemoString: String
        , palindromeNumbersDemoString2: Int
        , reversedNumber: Int
        , reversedString: String
        , palindromeNumbersDemoInt: Int
    ) :Int {

        val numbers = listOf(1, 2, 3, 4, 5)
        result = (numbers.sum() / numbers.size).toDouble()
        println("result = $result")
        result = 0.0

            println("result = $result")
            val arr = intArrayOf(1, 2, 3, 4, 5, 6)
            val swapped = IntArray(arr.size)
            // Swaps neighbours, turning [1..6] into [2, 1, 4, 3, 6, 5]. The range stops at size -
            // 2, so an odd-sized array would keep 0 in its last slot.
            for (i in 0..arr.size - 2 step 2) {
                swapped[i] = arr[i + 1]
                swapped[i + 1] = arr[i]
            }
            // random() picks any element, so the printed value can differ from run to run.
            result = swapped.random().toDouble()
            println("result = $result")
            val randomMessage = palindromeNumbersDemoString.toInt() + palindromeNumbersDemoString2 + reversedNumber +
                    reversedString.toInt() + palindromeNumbersDemoInt

            return randomMessage+palindromeDemo(reversedString.toLong(), reversedNumber, palindromeNumbersDemoString2.toLong()).toInt()

    }
    private fun primeAndCrossProductDemo(
        reversedNumber: Int,
        palindromeNumbersDemoString: String
    ) : Long {
        // prev keeps input[0] for the whole loop, so only elements equal to 0 are dropped. Here
        // none of the later values is 0: all eight are copied, index ends at 9 and crossP stays 9.
        var input = intArrayOf(0, 1, 1, 2, 2, 2, 3, 4, 5)
        val n = input.size
        var crossP = 9
        var index = 1
        val prev = input[0]
        for (i in 1 until n) {
            if (input[i] != prev) {
                input[index++] = input[i]
            } else {
                crossP--
            }
        }
        input = input.copyOfRange(0, index)
        result = crossP.toDouble()

        println("Cross product of the two vectors = $result")
        val num = reversedNumber.toString()
        val freqMap = mutableMapOf<Char, Int>()
        for (ch in num) {
            // The first sighting of a character finds null and stores 1; later sightings add 1.
            freqMap[ch] = freqMap[ch]?.plus(1) ?: 1
        }
        val message = "Frequency of characters in $num: $freqMap"
            println(message)
        val nums = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
        val count = IntArray(3)
        // This local IntArray shadows the result property, so the sort below never touches the
        // Double property.
        val result = IntArray(nums.size)
        var index1 = 0
        // Counting sort for values 0 to 2 only. The counts [3, 3, 3] are written back as 0 0 0 1 1
        // 1 2 2 2.
        for (num1 in nums) {
            count[num1]++
        }
        for (i in 0..2) {
            while (count[i] > 0) {
                result[index1++] = i
                count[i]--
            }
        }

        println("Sorted array: ")
        for (i in result) {
            print("$i ")
        }
        return palindromeNumbersDemoString.toLong() + reversedNumber + factorialDemo(reversedNumber.toString(),reversedNumber)
    }
    /**
     * Reverses the bits of reversedNumber2, stores the first prime from 22 up in result, prints
     * one Pascal row, merges fixed intervals and converts MCMXCIV. It returns the sum of its
     * arguments, with Doubles truncated, plus runIntegerDemo(rowSize, rowSize).
     */
    private fun binomialDemo(
        reversedNumber2:Long,
        rowSize: Int,
        number5: Double,
        num3: Double,
        palindromeNumbersDemostring: Int
    ) : Long {

        var reversed = 0
        var number = reversedNumber2.toInt()

        // Moves bits from the low end of number into reversed: 6 (110) becomes 3 (011), and 4
        // (100) becomes 1. A negative number skips the loop and leaves 0.
        while (number > 0) {
            val bit = number and 1
            reversed = reversed shl 1
            reversed = reversed or bit
            number = number ushr 1
        }
        println("Reversed binary representation: $reversed")
        // Trial division over 2 to n - 1. It is only called here with values from 22 upward.
        fun isPrime(n: Int): Boolean {
            for (i in 2..<n) {
                if (n % i == 0) return false
            }
            return true
        }

        var num = 22
        result = 0.0
        // 22 is divisible by 2, so the loop moves on to 23, which is prime, and result becomes
        // 23.0.
        for (i in 2..Integer.MAX_VALUE) {
            if (isPrime(num)) {
                result = num.toDouble()
                break
            }
            num++
        }

        println("The smallest prime number greater than 21 is $result")
        val pascal = mutableListOf<Int>()
        for (i in 0..<rowSize) {
            // Builds row rowSize - 1 of Pascal's triangle; for rowSize = 5 this gives [1, 4, 6, 4,
            // 1]. Zero or a negative leaves the list empty.
            if(i==0 ||  i==rowSize-1) pascal.add(1) else {
                // Next coefficient from the previous one: C(n, k) = C(n, k - 1) * (n - k) / k
                val nextValue = pascal[i - 1] * (rowSize - i) / i
                // Multiplying before dividing keeps each step exact. For rowSize = 5: 1·4/1 = 4,
                // 4·3/2 = 6, 6·2/3 = 4, and i = 4 adds the closing 1.
                pascal.add(nextValue)
            }
        }
        println("Binomial coefficients: $pascal")
        val intervals = mutableListOf<Pair<Int, Int>>()
        intervals.add(Pair(1, 3))
        intervals.add(Pair(2, 6))
        intervals.add(Pair(8, 10))
        intervals.add(Pair(15, 18))
        val merged = mutableListOf<Pair<Int, Int>>()
        // Starts from (0, 0), which is pushed into merged as soon as (1, 3) does not overlap it.
        // merged ends as [(0,0), (1,6), (8,10), (15,18)].
        var lastInterval = Pair(0, 0)
        // Sorting by start means each interval only needs comparing with the last open one. (2, 6)
        // starts at 2 ≤ 3, so it extends (1, 3) to (1, 6).
        for (interval in intervals.sortedBy { it.first }) {
            if (interval.first <= lastInterval.second) {
                lastInterval = Pair(lastInterval.first, maxOf(lastInterval.second, interval.second))
            } else {
                merged.add(lastInterval)
                lastInterval = interval
            }
        }
        merged.add(lastInterval)
        println(result)
        val romanMap =
            mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        val romanNumeral = "MCMXCIV"
        result = 0.0
        // Read from the right, a numeral smaller than the one after it is subtracted, so MCMXCIV
        // gives 1994.
        for (ch in romanNumeral.length - 1 downTo 0) {
            // A character missing from romanMap counts as 0.
            val value = romanMap[romanNumeral[ch]] ?: 0
            result += if (ch + 1 < romanNumeral.length && value < romanMap[romanNumeral[ch + 1]]!!) -value else value
        }
        println("The integer value of Roman numeral $romanNumeral is $result")
        return (reversedNumber2 + rowSize + number5.toLong() + num3.toLong() + palindromeNumbersDemostring
                + runIntegerDemo(rowSize, rowSize.toDouble()).toLong())
    }
    /**
     * Sets result and label from fixed palindrome checks, the unique letters of "Hello World" and
     * a count string, and runs a maximum-subarray scan. It returns number6 + bitCount + number4
     * plus maxXorDemo given bitCount and number6 as text.
     */
    private fun palindromeDemo(
        bitCount: Long
        , number6 : Int
        , number4 : Long
    ) : Long{

        result = 25.0
        val areaTriangle = "Area of the triangle = $result"
        println(areaTriangle)
        val word = "level".lowercase(Locale.getDefault())
            val checkPalindrome = word.reversed() == word

        label = when  {
            checkPalindrome  -> "Given string is a palindrome"
            else -> "Given string is not a palindrome"
        }
        val updatedMessage = label
        println(updatedMessage)
        val text = "A man, a plan, a canal, Panama!"
        // Drops every character that is not an ASCII letter or digit, leaving
        // "amanaplanacanalpanama", which reads the same reversed.
        val regex = "[^A-Za-z0-9]".toRegex()
        val cleaned = text.lowercase(Locale.getDefault()).replace(regex, "")
        val checkPalindrome2 = cleaned.reversed() == cleaned
        label = when {
            checkPalindrome2 ->  "The string is a valid palindrome."
            else -> "The string is not a valid palindrome."
        }
        val uniqueMessage = label
        println(uniqueMessage)
        // The set keeps first-occurrence order, giving "Helo Wrd".
        label = "Hello World".toSet().joinToString("")
        val uniqueLetters = label
        print(uniqueLetters)
        var x = 0
        var bit = 1
        // Sets the low bitCount bits: 3 gives 0b111 = 7; values over 31 wrap the shift back round.
        for (i in 0 until bitCount.toInt()) {
            x = x xor bit
            bit = bit shl 1
        }
        println("Bitwise operations result: $x")
        // Array throws on a negative number6. Each entry is 2^index computed as a Double, then
        // truncated.
        val powersOf2Array = Array(number6) { (2.0.pow(it)).toInt() }
        println("First $number6 powers of 2: $powersOf2Array")

        val input = "aaabbcccdd"
        val chunks = input.chunked(1)
        // Each character is followed by its total count in the whole input, not its run length, so
        // the result is "a3a3a3b2b2c3c3c3d2d2".
        label = chunks.joinToString("") { "$it${chunks.count { c -> c == it }}" }
        println("result = $label")
        val nums = intArrayOf(-2, -3, 4, -1, -2, 1, 5, -3)
        var maxSum = nums[0]
        var currSum = nums[0]
        for (i in 1..<nums.size) {
            // currSum restarts at nums[i] whenever the running sum would lower it. For this array
            // maxSum reaches 7 from 4, -1, -2, 1, 5.
            currSum = maxOf(nums[i], currSum + nums[i])
            maxSum = maxOf(maxSum, currSum)
        }
        return number6 + bitCount + number4 + maxXorDemo(
                    bitCount.toString(),
                    number6.toString()
                )

    }

    /**
     * Stores the count of 'o' in "Hello, World!" (2.0) in result and the primality verdict for 17
     * in label. It returns the three arguments joined with a trailing 1, so 5, 6, 7 give "5671".
     * Callers use only the length.
     */
    private fun characterCountDemo(value1: Int, value2: Long, value3: Long): String {
        val stringToCount = "Hello, World!"

        val charCountMap = mutableMapOf<Char, Int>()

        for (char in stringToCount) {
            charCountMap[char] = charCountMap.getOrDefault(char, 0) + 1
        }

        val charToFind = 'o'
        result = charCountMap[charToFind]?.toDouble() ?: 0.0
// Display the result.
        println("Occurrences of each character in the string:")
        // mutableMapOf keeps insertion order, so characters print in the order they first appear.
        charCountMap.forEach { (key, value) ->
            println("$key : $value")
        }
        fun isPrime(n: Int): Boolean {
            if (n <= 1) return false
            for (i in 2..<n) {
                if (n % i == 0) return false
            }
            return true
        }

        val number = 17
        label = when {
            isPrime(number) -> "The number is prime"
            else -> "The number is not prime"
        }
        val message = label
        println(message)
        return "$value1$value2${value3}1"
   }
    /**
     * Collects the first palindromeNumbersDemoInt5 palindromic numbers counting up from 0 and
     * prints a factorial. It returns num + palindromeNumbersDemoInt5 + digitSubSequence +
     * averageDemo's result.
     */
    private fun palindromeNumbersDemo(
        num: Long
        , palindromeNumbersDemoInt5: Int
        , digitSubSequence: Long
    ) :Double {

        fun isPalindrome(num: Int): Boolean {
            val str = num.toString()
            return str == str.reversed()
        }

        val palindromes = mutableListOf<Int>()
        var n = 0
        // For 12 this collects 0 to 9, 11 and 22. Zero or a negative count skips the loop.
        while (palindromes.size < palindromeNumbersDemoInt5) {
            if (isPalindrome(n)) palindromes.add(n)
            n++
        }

        println("First $palindromeNumbersDemoInt5 palindromic numbers: $palindromes")

        // Calculate the factorial of the number
        var factorial = 1
        for (i in 1..palindromeNumbersDemoInt5) {
            factorial *= i
        }
        println("Factorial: $factorial")
        return num.toDouble()+palindromeNumbersDemoInt5+digitSubSequence+
                averageDemo( palindromeNumbersDemoInt5.toString(), num.toInt()
                , palindromeNumbersDemoInt5, palindromeNumbersDemoInt5.toString()
                , num.toInt())


    }
    /**
     * Finds the maximum XOR of two elements of 0..5, draws random numbers, takes the common prefix
     * of values into label and reverses numberText's digits. It returns both texts parsed plus
     * binomialDemo with numberText in every slot, so both strings must parse as numbers.
     */
    private fun maxXorDemo( numberText : String
                , digitSubSequence : String):Long {
        result = "0.0".toDouble()
        result = Math.sqrt(Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0) + Math.pow(0.0, 2.0))
        val distance = "Distance between the two points in 3D space: $result"

        println(distance)
        val array = intArrayOf(0,1,2,3,4,5)
        result = 0.0
        var xor=0
        // Builds the answer from the top bit down, keeping a 1 bit whenever two shifted prefixes
        // XOR to the candidate. For 0..5 the bits 4, 2 and 1 are kept, giving 7 (2 xor 5).
        for (i in 31 downTo 0) {
            val mask = 1 shl i
            val prefixes = array.map { it shr i }.toSet()
            val tmp = xor or mask
            for (prefix in prefixes) {
                // prefix2 is in the set exactly when some pair of prefixes XORs to the candidate's
                // top bits.
                val prefix2 = prefix xor (tmp shr i)
                if (prefixes.contains(prefix2)) {
                    xor=tmp
                    result = tmp.toDouble()
                    break
                }
            }
        }

        println("Maximum XOR value of two elements in the array = $result")
        val howMany = numberText.toInt()
        val count = howMany
        val randomNumbers = mutableSetOf<Int>()
        // Values are drawn below count and the set ignores duplicates, so the loop only stops once
        // every value from 0 to count - 1 is present. A count of 0 or less skips it.
        while (randomNumbers.size < count) {
            randomNumbers.add((Math.random() * count).toInt())
        }
        println("Set of $count random numbers: $randomNumbers")
        var prefix = ""
        if (values.isNotEmpty()) {
            prefix = values[0].toString()
            for (i in 1 until values.size) {
                // Drops one character at a time until the element's text starts with prefix. For
                // [1.5, 1.25], "1.5" becomes "1.".
                while ( !values[i].toString().startsWith(prefix)) {
                    prefix = prefix.substring(0,
                        prefix.length - 1
                    )
                    if (prefix.isEmpty()) {
                        break
                    }
                }
            }
        }

        label = prefix
        println("result = $label")
        var number = numberText.toInt()
        var reversed = 0
        while (number != 0) {
            reversed = reversed * 10 + number % 10
            number /= 10
        }
        println("Reversed number: $reversed")
        val nums = intArrayOf(0, 1, 2, 3, 4, 5, 6)
        val value = 2
        // The count of 2s is converted to Double before subtracting, so this gives 7 - 1 = 6.0.
        result = nums.size - nums.count { it == value }.toDouble()
        var x = 0
        // Moves elements other than 2 to the front: the first six slots become 0, 1, 3, 4, 5, 6,
        // and the last slot keeps 6.
        for (i in nums.indices) {
            if (nums[i] != value) {
                nums[x++] = nums[i]
            }
        }
        println("result = $result")
        return (numberText.toLong() + digitSubSequence.toLong() + binomialDemo(
            numberText.toLong(),
            numberText.toInt(),
            numberText.toDouble(),
            numberText.toDouble(),
            numberText.toInt()
        ))
    }


}
