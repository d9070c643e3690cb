package eldeVia.pposUnprintableMegacycleYuan

import galroBex.CharAtFormatter
import galroBex.CharListAppender
import galroBex.DoubleBuilderSandwich
import galroBex.FloatFormulaFormatter
import galroBex.FloatSumFormatter
import galroBex.IntStringConcat
import galroBex.ListSwapDouble
import galroBex.MapListInit
import galroBex.MixedMapConcat
import galroBex.MixedStringConcat
import galroBex.NumberMapPut
import galroBex.PalindromeChecker
import galroBex.PowerSqrtDistance
import galroBex.PrintArrayList
import galroBex.PrintHashMap
import galroBex.PrintLinkedMap
import galroBex.ProductListAdder
import galroBex.SeededRandomInt
import galroBex.SeededRandomOffset
import galroBex.StringIntAppender
import galroBex.StringListConcat
import galroBex.StringMapConcat
import galroBex.SumFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.CharMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntRangePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LengthComparer
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongStringPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ParsedSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.ProductMapPutter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.radix
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.jemmiedRevellingHubbyCapillarity.IntegerAdder
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.Random
import kotlin.math.pow
import kotlin.math.sqrt

class MathDemos(
    apis: Loader,
) : Graph() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: Loader = apis
    private val limit: Int = SeededRandomInt.seededRandomInt(1000L)
    var floatValues: List<Float> = ArrayList<Float>()
    var label: String = ""
    /**
     * Shared scratch result, written by most demos between their print statements. Because the
     * demos call each other, a caller must not rely on its content after invoking another demo.
     */
    var value: Double

    /**
     * A Kotlin property declared without an initializer has to be assigned in init, so value is
     * set here before apis.getKeys() and apis.getValues() run.
     */
    init {
        prepare()
        this.value = runFactorialDemo(
            (Random(1000L).nextInt() + 2).toString(),
            SeededRandomOffset.seededRandomPlus(1000L, 3).toDouble()
        ).toDouble()
        this.apis.getKeys()
        this.apis.getValues()
    }

    fun prepare() {
        TODO("Not yet implemented")
    }

    /**
     * Returns the sum of its four arguments as a Double, plus the Int result of runXorDemo. That
     * call carries the chain on into the XOR, harmonic, difference and factorial demos.
     */
    private fun combineAndTally(i: Int, number: Int, number1: Int, number2: Long): Double {
        // Check if a string is a palindrome
        val isPalindrome = if ("racecar".reversed() == "racecar") "Valid palindrome" else "Not a valid palindrome"
        print(isPalindrome)

        return i.toDouble() + number + number1 + number2 +
            runXorDemo(number1.toString(), number1.toLong(), number.toString(), i.toString())
    }

    /**
     * Prints a series of independent exercises, reusing value between them. It returns
     * runPrimeDemo's numeric result plus the sum of n, number, number1, number2 and number3. Only
     * n and number1 drive any of the printed output.
     */
    private fun runSequenceDemo(n: Long, number: Long, number1: Int, number2: Long, number3: Long): Double {
        // Find the longest increasing run in an array
        val array = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
        this.value = 1.0
        var currentLength = 1
        for (i in 1 until 10) {
            if (array[i] > array[i - 1]) {
                currentLength++
            } else {
                // Each time a run breaks, value is set from the run that just ended and nothing
                // else. After the loop, the larger of that and the trailing run is kept. For this
                // array the trace ends with value 1 and a trailing run of 2, so 2 is printed.
                this.value = maxOf(1, currentLength).toDouble()
                currentLength = 1
            }
        }
        this.value = maxOf(this.value.toInt(), currentLength).toDouble()
        println("result = $value")

        // This copy of n is used by the squares loop without being changed, and later it is
        // divided down to 1 by the factorization loop.
        var numberToCheck = n.toInt()
        // Map the multiples of 4 up to n to their squares
        val squares = LinkedHashMap<Int, Int>()
        for (i in 1..numberToCheck) {
            if (i % 4 == 0) {
                // Only i divisible by 4 gets an entry. For n = 10 the keys are 4 and 8, and
                // LinkedHashMap keeps them in ascending order. If n is below 4, the map is empty.
                ProductMapPutter.putProductInMap(i, i, squares, i)
            }
        }
        println(MixedMapConcat.concatIntWithMap("Map of multiples of 4 and their squares up to ", numberToCheck, ": ", squares))

        // Count the trailing zeros of 10!
        this.value = 0.0
        // 10! is 3,628,800, which fits in an Int. Dividing by 10 while there is no remainder gives
        // 362,880 and then 36,288, so zeros ends at 2.
        var factorial = 1
        for (i in 1..10) {
            factorial *= i
        }
        var zeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeros++
        }
        this.value = zeros.toDouble()
        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeros, " = ").append(value).toString())

        // Move all zeros in an array to the end
        val withZeros = arrayOf(0, 1, 0, 3, 12)
        // This is a two-pointer pass. Non-zero values are packed forward in their original order,
        // then the tail is filled with zeros, so [0, 1, 0, 3, 12] becomes [1, 3, 12, 0, 0].
        var insertAt = 0
        for (i in 0 until 5) {
            if (withZeros[i] != 0) {
                withZeros[insertAt] = withZeros[i]
                insertAt++
            }
        }
        while (insertAt < 5) {
            withZeros[insertAt] = 0
            insertAt++
        }
        println("result = ${withZeros.toList()}")

        // Prime factorization
        val factors = ArrayList<Int>()
        var divisor = 2
        // This is trial division: a divisor is repeated while it still divides, so composite
        // divisors are never reached. For n = 12 the list is [2, 2, 3]. For n of 1 or less the
        // loop is skipped and the list is empty.
        while (numberToCheck > 1) {
            if (numberToCheck % divisor == 0) {
                factors.add(divisor)
                numberToCheck /= divisor
            } else {
                divisor++
            }
        }
        println("Prime factorization: $factors")

        // Average of a list of numbers
        val numbers4 = listOf(1, 2, 3, 4, 5)
        this.value = 0.0
        var total = 0
        for (item in numbers4) {
            total += item
        }
        // This is integer division before the conversion to Double, so any fraction is dropped.
        // Here 15 / 5 gives exactly 3.
        this.value = (total / numbers4.size).toDouble()
        println("Average of the numbers = $value")

        // Find the point closest to (5, 8)
        val coordinates = listOf(
            Pair(2, 3),
            Pair(4, 9),
            Pair(6, 5),
            Pair(8, 1)
        )
        var closestPair = coordinates[0]
        val targetX = 5.0
        val firstPower = (closestPair.first - targetX).pow(2.0)
        val targetY = 8.0
        // The first point seeds both the minimum and the result. Because the comparison is strict,
        // a later point at an equal distance does not replace an earlier one. value stores only
        // the x coordinate of the winner.
        var minDistance = PowerSqrtDistance.computePowerSqrt(closestPair.second.toDouble(), targetY, 2.0, firstPower)
        for (pair in coordinates) {
            val power = (pair.first - targetX).pow(2.0)
            val distance = PowerSqrtDistance.computePowerSqrt(pair.second.toDouble(), targetY, 2.0, power)
            if (distance < minDistance) {
                minDistance = distance
                closestPair = pair
            }
        }
        this.value = closestPair.first.toDouble()
        println("result = $value")

        // Sieve of Eratosthenes up to 30
        val isPrime = BooleanArray(31) { true }
        for (i in 2..30) {
            if (isPrime[i]) {
                var j = i * i
                while (j <= 30) {
                    isPrime[j] = false
                    j += i
                }
            }
        }
        val primeList = ArrayList<Int>()
        for (i in 2..30) {
            if (isPrime[i]) {
                primeList.add(i)
            }
        }
        val prime = PrintArrayList.printAndCreateArrayList(System.out, "result = $primeList")

        // The prime factors of number1 are appended to the list returned by
        // printAndCreateArrayList, by the same trial division as above.
        var num1 = number1
        var primeDivisor = 2
        while (num1 > 1) {
            if (num1 % primeDivisor == 0) {
                prime.add(primeDivisor)
                num1 /= primeDivisor
            } else {
                primeDivisor++
            }
        }
        println("Prime factorization: $prime")

        val inputValue = number1.toDouble()
        return runPrimeDemo(inputValue, number.toString(), number1).toDouble() +
            (n.toDouble() + number + inputValue + number2 + number3)
    }

    /**
     * Prints several exercises driven by n, diff and str. str must parse as an Int and as a
     * Double. Returns ParsedSum.parseAndAdd(...) plus the result of runDifferenceSeries, which
     * continues the chain into runFactorialDemo.
     */
    private fun runHarmonicDemo(n: Long, diff: Double, offset: Int, str: String, i: Int): Int {
        // Find the first palindromic numbers
        val wanted = str.toInt()
        val palindromes = ArrayList<Int>()
        var candidate = 0
        // Candidates are tested from 0 upward until the list holds wanted entries. If wanted is 0
        // or negative, the loop body never runs.
        while (palindromes.size < wanted) {
            val digits = candidate.toString()
            if (PalindromeChecker.isPalindrome(candidate.toString(), digits)) {
                palindromes.add(candidate)
            }
            candidate++
        }
        println(StringListConcat.concatWithList("First ", wanted, " palindromic numbers: ", palindromes))

        // Scaling and then unscaling returns diff itself. For diff = 3.0 this gives 6.0 and then
        // 3.0. For diff = 0.4 it gives 0.2, which is below 1, so it is doubled back to 0.4. For
        // diff = 1.0 it gives 0.5, then 1.0.
        val scaledValue = if (diff > 1.0) 2 * diff else diff / 2
        println(SumFormatter.formatSum(if (scaledValue < 1.0) scaledValue * 2 else scaledValue / 2, diff, "Final value: "))

        // Generalized harmonic sequence
        val exponent = n.toDouble()
        val harmonicNumbers2 = ArrayList<Double>()
        val limit3 = exponent.toInt()
        var sum4 = 1.0
        // One entry is added per k from 1 to the truncated exponent, each built from the previous
        // running value, which starts at 1.0. If n is below 1, the sequence is empty.
        for (k in 1..limit3) {
            val term = k.toDouble()
            sum4 = RatioFormula.ratioTimes(exponent, term, term, sum4)
            harmonicNumbers2.add(sum4)
        }
        println("Generalized Harmonic sequence: $harmonicNumbers2")

        val parsed = str.toDouble()
        val scaledValue2 = if (parsed > 1.0) 2 * parsed else parsed / 2
        val number7 = 2.0
        println(SumFormatter.formatSum(if (scaledValue2 < 1.0) scaledValue2 * number7 else scaledValue2 / number7, parsed, "Final value: "))

        // Find the first n odd numbers
        val number2 = n.toInt()
        val list = ArrayList<Int>()
        // Only odd k up to number2 are kept, so the list has about half as many entries as the
        // label says. For n = 5 it prints [1, 3, 5].
        for (k in 1..number2) {
            if (k % 2 != 0) {
                list.add(k)
            }
        }
        println(StringListConcat.concatWithList("First ", number2, " odd numbers: ", list))

        // Bubble sort
        val list3 = mutableListOf(str.toDouble(), str.toDouble(), str.toDouble())
        // The three entries are the same parsed value. With a strict greater-than test no swap
        // happens, so the loop makes exactly one pass.
        var swapped = true
        while (swapped) {
            swapped = false
            for (i2 in 0 until list3.size - 1) {
                if (list3[i2] > list3[i2 + 1]) {
                    ListSwapDouble.swapAndSetDouble(list3, i2 + 1, i2, list3[i2], i2 + 1)
                    swapped = true
                }
            }
        }
        println("Sorted list: $list3")

        val number5 = diff.toFloat()
        // This uses the same scale-and-unscale pattern with factor 3 in Float, so the printed
        // value equals number5 up to Float rounding.
        val scaledValue3 = if (number5 > 1.0f) 3 * number5 else number5 / 3
        val number6 = 3f
        println(FloatSumFormatter.formatSum(if (scaledValue3 < 1.0f) scaledValue3 * number6 else scaledValue3 / number6, number5, "Final value: "))

        // Frequency of characters
        val newStr = diff.toString()
        // LinkedHashMap keeps the characters in the order they first appear. For diff = 2.5 the
        // text "2.5" gives 2, '.' and 5, each counted once.
        val map2 = LinkedHashMap<Char, Int>()
        for (char in newStr) {
            CharMapPutter.putSumInCharMap(map2.getOrDefault(char, 0) as Number, 1, map2, char)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", newStr, "': ", map2))

        val lengthValue = n.toFloat()
        val root = sqrt(2 * lengthValue)
        println(FloatFormulaFormatter.formatFormula(lengthValue, root, root, "Final value: "))

        return ParsedSum.parseAndAdd(str, number2 + diff.toInt() + offset, i) +
            runDifferenceSeries(offset.toLong(), diff, offset.toString(), str.toDouble(), str.toInt())
    }

    /**
     * Prints a countdown result and a prime sieve, then an arithmetic series whose length comes
     * from gap. Returns the sum of str, n, diff, termCount and i as Ints, plus
     * runFactorialDemo(str, gap).
     */
    private fun runDifferenceSeries(
        n: Long,
        diff: Double,
        str: String,
        gap: Double,
        i: Int,
    ): Int {
        this.value = 1.0
        // Each pass overwrites value, so only the last k, 1, survives, and 1.0 is printed.
        for (k in 5 downTo 1) {
            this.value = k.toDouble()
        }
        println("result = $value")

        // Sieve of Eratosthenes up to 30
        val isPrime2 = BooleanArray(31) { true }
        for (k in 2..30) {
            if (isPrime2[k]) {
                var j = k * k
                while (j <= 30) {
                    isPrime2[j] = false
                    j += k
                }
            }
        }
        val primeList1 = ArrayList<Int>()
        for (k in 2..30) {
            if (isPrime2[k]) {
                primeList1.add(k)
            }
        }
        println("result = $primeList1")

        // Series with a difference of 4
        val termCount = gap.toInt()
        val list5 = ArrayList<Int>()
        // If termCount is zero or negative the range is empty, and so is list5.
        for (count11 in 0 until termCount) {
            ProductListAdder.addProduct(count11, 4, list5)
        }
        println(StringListConcat.concatWithList("Series with a difference of 4 up to ", termCount, ": ", list5))

        return str.toInt() + (n.toInt() + diff.toInt()) + termCount + i + runFactorialDemo(str, gap)
    }

    /**
     * Prints fixed exercises plus a character count of secondText. Returns secondText as an Int
     * plus the truncated followUp plus 1. secondText must parse both as a Float and as an Int.
     */
    private fun runFactorialDemo(
        secondText: String,
        followUp: Double,
    ): Int {
        this.value = 0.0
        println("result = $value")

        // Count the trailing zeros of 10!
        this.value = 0.0
        var factorial = 1
        for (i in 1..10) {
            factorial *= i
        }
        var zeros = 0
        while (factorial % 10 == 0) {
            factorial /= 10
            zeros++
        }
        this.value = zeros.toDouble()
        val zerosMessage = StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeros, " = ").append(value).toString()
        // The character counts of secondText are added into the map returned by printAndCreateMap.
        val linkedMap = PrintLinkedMap.printAndCreateMap(System.out, zerosMessage)
        for (char in secondText) {
            CharMapPutter.putSumInCharMap(linkedMap.getOrDefault(char, 0) as Number, 1, linkedMap, char)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", secondText, "': ", linkedMap))

        this.value = 0.0

        // Calculate the normalized vector
        val magnitude = sqrt(169.0)
        val normalizedVector = DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / magnitude, ", ").append(4.0 / magnitude)
            .append(", ")
            .append(12.0 / magnitude)
            .append(')')
        println(normalizedVector)

        // Check if a number is prime
        var isPrime = true
        // No number from 2 to 36 divides 37, so the flag stays true.
        for (divisor in 2 until 37) {
            if (37 % divisor == 0) {
                isPrime = false
                break
            }
        }
        println(
            IntStringConcat.concatIntString(
                37,
                if (isPrime) " is a prime assentsRemissCatabolismSuperficialityber"
                else " is not a prime assentsRemissCatabolismSuperficialityber"
            )
        )

        // Binary search for the maximum of a rotated array
        val array = arrayOf(3, 4, 5, 1, 2)
        // Trace for [3, 4, 5, 1, 2]: start 0 and end 4 give mid 2, and array[2] = 5 is greater
        // than array[3] = 1, so the first check stores 5 and stops.
        var end = 4
        this.value = array[0].toDouble()
        var start = 0
        while (start <= end) {
            val mid = (start + end) / 2
            if (array[mid] > array[mid + 1]) {
                this.value = array[mid].toDouble()
                break
            }
            if (array[mid] >= array[start]) {
                start = mid + 1
            } else {
                end = mid - 1
            }
        }
        print("Maximum element in the array is $value")

        val parsedFloat = secondText.toFloat()
        val scaled = if (parsedFloat > 1.0f) 2 * parsedFloat else parsedFloat / 2
        val scaledMessage = FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 2 else scaled / 2, parsedFloat, "Final value: ")
        // One number in 10..20 is drawn at random, and value is then drawn at random from the
        // other ten. The printed number therefore varies from run to run.
        val random = IntRangePrinter.printAndCreateIntRange(System.out, scaledMessage, 10, 20).random(kotlin.random.Random.Default)
        val remaining = (10..20).filter { it != random }
        this.value = remaining.random(kotlin.random.Random.Default).toDouble()
        println("Missing number is $value")

        return secondText.toInt() + followUp.toInt() + 1
    }

    /**
     * Prints fixed array exercises, then returns str2 + str1 + str + number as Ints plus
     * runHarmonicDemo(...). All three strings must parse as Int, and str1 must also parse as Long
     * and Double.
     */
    private fun runXorDemo(str: String, number: Long, str1: String, str2: String): Int {
        // Sort the array in ascending order
        val array = intArrayOf(3, 1, 4, 1, 5, 9, 2, 6, 5, 4, 3)
        // Each position i is compared with every later j and swapped if larger, so after the outer
        // loop the array is ascending. value keeps only the smallest entry, 1.
        for (i in array.indices) {
            for (j in i + 1 until array.size) {
                if (array[i] > array[j]) {
                    val temp = array[i]
                    array[i] = array[j]
                    array[j] = temp
                }
            }
        }
        this.value = array[0].toDouble()

        // Find the maximum XOR value of two elements in the array.
        val array10 = arrayOf(0, 1, 2, 3, 4, 5)
        this.value = 0.0
        var mask = 0
        // This builds the answer bit by bit from the top. It keeps the best mask found so far,
        // tries appending a 1, and accepts it if two prefixes XOR to that candidate. For 0..5, bit
        // 2 gives mask 1, bit 1 gives 3 (3 xor 0), and bit 0 gives 7 (7 xor 2 = 5), so the result
        // is 7.
        for (i in 31 downTo 0) {
            val set = LinkedHashSet<Int>()
            for (num in array10) {
                set.add(num shr i)
            }
            mask = mask shl 1
            val candidate = mask or 1
            for (prefix in set) {
                if (set.contains(candidate xor prefix)) {
                    mask = candidate
                    break
                }
            }
            this.value = mask.toDouble()
        }
        println("Maximum XOR value of two elements in the array = $value")

        // Add one to the integer 999 held as digits
        val digits = arrayOf(9, 9, 9)
        this.value = 0.0
        // Trailing 9s become 0 until a digit below 9 can be raised. For 999 every digit rolls over
        // and index ends at -1.
        var index = digits.lastIndex
        while (index >= 0) {
            if (digits[index] != 9) {
                digits[index] = IntegerAdder.addInt(digits[index], 1)
                break
            }
            digits[index] = 0
            index--
        }
        // A negative index means a carry left the top digit, so a leading "1" is added: "1" +
        // "000" gives 1000.0.
        this.value = ((if (index < 0) "1" else "") + digits.joinToString("")).toDouble()
        val map3 = PrintHashMap.printAndCreateHashMap(System.out, "Result after adding one to the integer: $value") as HashMap<Any?, Any?>

        // Frequency of characters
        for (char in "your_input_string") {
            NumberMapPut.putNumberSum(map3.getOrDefault(char, 0) as Number, 1, map3, char)
        }

        // Group the characters by frequency
        val sortedMap1 = HashMap<Int, ArrayList<Char>>()
        // Characters are grouped by how often they occur, with a new list created the first time a
        // count is seen. The grouped map is filled but not printed.
        for (entry in map3.entries) {
            val char = entry.key as Char
            val count = (entry.value as Number).toInt()
            if (!sortedMap1.containsKey(count)) {
                MapListInit.putNewListInMap(sortedMap1, count)
            }
            CharListAppender.appendChar(sortedMap1[count] as ArrayList<Char>, char)
        }
        println("result = $value")

        val first = str.toInt()
        val count = number.toInt()
        val partial = str1.toInt() + (first + count)
        return str2.toInt() + partial +
            runHarmonicDemo(str1.toLong(), str1.toDouble(), count, str1, str.toInt())
    }

    /**
     * Prints a median, a divisor count and the next prime after 21. Returns suffix as a Long plus
     * the printAndParseLongAdd result, first and second as Longs, and the result of
     * combineAndTally. localText and suffix must parse as Long.
     */
    private fun runDivisorDemo(
        localText: String,
        number: Long,
        first: Double,
        second: Double,
        suffix: String,
    ): Long {
        // Calculate the median of a list of numbers
        val numbers1 = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        this.value = 0.0
        numbers1.sort()
        // After sorting, the nine values are 1 through 9, so index 4 holds the median, 5.
        this.value = numbers1[4].toDouble()
        println("Median of the list of numbers = $value")

        // Count the divisors of a number
        val whole = first.toInt()
        var count = 0
        // For first = 12 the count is 6 (1, 2, 3, 4, 6, 12). If whole is below 1 the range is
        // empty and the count is 0.
        for (i in 1..whole) {
            if (whole % i == 0) {
                count++
            }
        }
        println(MixedStringConcat.concatStringIntPairs("Number of divisors of ", whole, ": ", count))

        // Find the smallest prime number greater than 21
        var num = 22
        this.value = 0.0
        while (true) {
            var isPrime = true
            for (i in 2 until num) {
                if (num % i == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                this.value = num.toDouble()
                break
            }
            // This stops the search before num++ could wrap past Int.MAX_VALUE. In practice 22
            // fails and 23 passes, so the loop stops on its second candidate.
            if (num == Int.MAX_VALUE) {
                break
            }
            num++
        }
        val primeMessage = StringIntAppender.buildStringInt("The smallest prime number greater than ", 21, " is ").append(value).toString()
        val partial = LongParsePrinter.printAndParseLongAdd(System.out, primeMessage, localText, number) + first.toLong() + second.toLong()
        return suffix.toLong() + partial + combineAndTally(second.toInt(), whole, whole, localText.toLong()).toLong()
    }

    /**
     * Prints primes up to number, character counts of number2 and fixed array exercises, then
     * returns number, number2 and number3 joined as text, followed by the string from
     * runFibonacciDemo. number2 must parse as Float, Double and Long.
     */
    private fun runPrimeDemo(
        number: Double,
        number2: String,
        number3: Int,
    ): String {
        val userInput = number.toFloat()
        val scaledValue = if (userInput > 1.0f) 3 * userInput else userInput / 3
        println(FloatSumFormatter.formatSum(if (scaledValue < 1.0f) scaledValue * 3 else scaledValue / 3, userInput, "Final value: "))

        // Find all the prime numbers up to a given number
        val num = number.toInt()
        val primeNumbers = ArrayList<Int>()
        // Each i is checked by trial division by every smaller j. For num = 10 this gives [2, 3,
        // 5, 7]. If num is below 2 the list is empty.
        for (i in 2..num) {
            var isPrime = true
            for (j in 2 until i) {
                if (i % j == 0) {
                    isPrime = false
                    break
                }
            }
            if (isPrime) {
                primeNumbers.add(i)
            }
        }
        val map2 = PrintLinkedMap.printAndCreateMap(System.out, StringListConcat.concatWithList("Prime numbers up to ", num, ": ", primeNumbers))

        // Create a map of the frequency of characters in a string.
        for (char in number2) {
            CharMapPutter.putSumInCharMap(map2.getOrDefault(char, 0) as Number, 1, map2, char)
        }
        println(StringMapConcat.concatWithMap("Frequency of characters in '", number2, "': ", map2))

        val parsedFloat = number2.toFloat()
        println(FloatFormulaFormatter.formatFormula(parsedFloat, sqrt(2 * parsedFloat), parsedFloat, "Final value: "))

        // Product of all elements except the one at each index
        val array1 = intArrayOf(2, 3, 4, 5)
        val solution = IntArray(4)
        var temp = 1
        // The first pass stores each prefix product, and the second multiplies in each suffix
        // product. For [2, 3, 4, 5] this gives [60, 40, 30, 24]. suffixProduct ends as the full
        // product 120, which is stored in value.
        for (i in 0 until 4) {
            solution[i] = temp
            temp *= array1[i]
        }
        var suffixProduct = 1
        for (i in 3 downTo 0) {
            solution[i] *= suffixProduct
            suffixProduct *= array1[i]
        }
        this.value = suffixProduct.toDouble()

        val parsed = number2.toDouble()
        val scaledDouble = if (parsed > 1.0) 2 * parsed else parsed / 2
        val divisor = 2.0
        println(SumFormatter.formatSum(if (scaledDouble < 1.0) scaledDouble * divisor else scaledDouble / divisor, parsed, "Final value: "))

        // Build "Hello, world!" backwards
        var reversedGreeting = ""
        // Indices 12 down to 0 cover all 13 characters of the literal, last one first.
        for (i in 12 downTo 0) {
            reversedGreeting = CharAtFormatter.formatCharAt("Hello, world!", i, reversedGreeting)
        }
        println("Cross product of the two vectors = $reversedGreeting")

        // Sort a list of strings by length, longest first
        val fruits = listOf("apple", "banana", "cherry", "date", "elderberry")
        val sortedFruits = fruits.sortedWith(LengthComparator())
        println(sortedFruits)

        this.value = 0.0
        // Each odd i is added to value, so it ends as the running total of the odd numbers, 2500.
        for (i in 1..100) {
            if (i % 2 != 0) {
                this.value += i.toDouble()
            }
        }
        println(
            StringConcatenator.concatenateMixed("The sum  recompensesAppetitesSpandexPoetic of all odd numbers in the range ", 1, " to ", 100, " is ")
                .append(value).toString()
        )

        // Pascal's triangle
        var triangle = arrayOf<IntArray>()
        // Row i has i + 1 cells, with both ends set to 1. Inner cells sum the two cells above, so
        // row 4 is 1 4 6 4 1. For row 0 both end assignments hit the same cell.
        for (i in 0 until 10) {
            val row = IntArray(i + 1)
            row[0] = 1
            row[i] = 1
            for (j in 1 until i) {
                row[j] = triangle[i - 1][j - 1] + triangle[i - 1][j]
            }
            triangle += row
        }
        for (row in triangle) {
            for (cell in row) {
                print(IntCharConcat.concatIntChar(cell, ' '))
            }
            println()
        }

        return "$number$number2$number3" + runFibonacciDemo(number.toLong(), number2, num, number2.toLong())
    }

    /**
     * Prints the digit sum of number and the divisor count of number1, then returns the
     * printAndAppendLongInt text with number2, number3 and the runSequenceDemo result appended.
     */
    private fun runDigitsDemo(number: Long, number1: Int, number2: Long, number3: Double): String {
        // Calculate the sum of the digits of a number
        val numberValue = number.toDouble()
        var sum = 0.0
        var temp = numberValue
        var count = 0
        // The arithmetic is done in Double. For 123 the remainders are 3, then 2, then 1, so the
        // sum is 6.0. Truncating through Long moves temp toward zero, so negative inputs also
        // reach 0.
        while (temp != 0.0) {
            sum += temp % 10
            temp = (temp / 10).toLong().toDouble()
        }
        println("Sum of digits: $sum")

        println(formatPower(numberValue, 2.0, 2.0, numberValue, numberValue, "Final value: "))

        // Find the number of divisors of a number
        for (i in 1..number1) {
            if (number1 % i == 0) {
                count++
            }
        }
        val divisorMessage = MixedStringConcat.concatStringIntPairs("Number of divisors of ", number1, ": ", count)
        return LongIntPrinter.printAndAppendLongInt(System.out, divisorMessage, number, number1)
            .append(number2)
            .append(number3)
            .append(runSequenceDemo(number1.toLong(), number, number1, number, number2))
            .toString()
    }

    /**
     * Prints the Fibonacci number at position s and a binary sum, then returns the
     * printAndAppendLongString text with number1, number2 and the runDivisorDemo result appended.
     * s must parse as Int.
     */
    private fun runFibonacciDemo(
        number: Long,
        s: String,
        number1: Int,
        number2: Long,
    ): String {
        val userInput = number.toDouble()
        val scaledValue = if (userInput > 1.0) 2 * userInput else userInput / 2
        val scalingFactor = 2.0
        println(SumFormatter.formatSum(if (scaledValue < 1.0) scaledValue * scalingFactor else scaledValue / scalingFactor, userInput, "Final value: "))

        val n = s.toInt()
        // The table holds positions 0 through n. For s = "10" the last entry is fib[10] = 55.
        val fib = IntArray(n + 1)
        fib[0] = 0 // Base case: the first number is 0
        fib[1] = 1 // Base case: the second number is 1
        for (i in 2..n) {
            fib[i] = fib[i - 1] + fib[i - 2] // Calculate the current Fibonacci number
        }
        println(StringIntAppender.buildStringInt("Fibonacci number at position ", n, ": ").append(fib[n]).toString())

        this.value = 10.0
        println("result = $value")

        // Add two binary numbers
        val firstBinary = "1010".toInt(2)
        // Parsed in base 2, 1010 is 10 and 1101 is 13, so binarySum is 23, which is 10111 in base
        // 2.
        val binarySum = "1101".toInt(2) + firstBinary
        val radixMessage = radix(
            2,
            binarySum,
            "java.lang.Integer.toStri\u2026(this, checkRadix(radix))",
            binarySum,
            "result = "
        )
        return LongStringPrinter.printAndAppendLongString(System.out, radixMessage, number, s)
            .append(number1)
            .append(number2)
            .append(runDivisorDemo(number1.toString(), number, userInput, number1.toDouble(), number1.toString()))
            .toString()
    }

    /**
     * Both arguments are cast to String, so comparing any other type throws ClassCastException.
     * The order comes from LengthComparer.compareLength, called with the second string and the
     * length of the first.
     */
    class LengthComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val firstLength: Int = (o1 as String).length
            return LengthComparer.compareLength(o2 as String, firstLength)
        }
    }
}
