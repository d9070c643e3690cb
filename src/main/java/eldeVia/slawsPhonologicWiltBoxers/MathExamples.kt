package eldeVia.slawsPhonologicWiltBoxers

import galroBex.IntArrayIntersector
import galroBex.SeededRandomOffset
import galroBex.StackPairPusher
import galroBex.NumberMapPut
import galroBex.IntListAddSum
import galroBex.MixedStringConcat
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.DoubleStringAppender
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RegexMatchPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.sortedCharsDesc
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applySubtract
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyDivide
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyAdd
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.applyMultiply
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongParsePrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.SquareRootCalculator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.putSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.concatSum
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.IntCharFormatter
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.formatPower
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringConcatenator
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.StringJoiner3
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.RectanglePrinter
import galroBex.ListSwapInt
import galroBex.jemmiedRevellingHubbyCapillarity.RatioFormula
import galroBex.jemmiedRevellingHubbyCapillarity.prefixLower
import galroBex.jemmiedRevellingHubbyCapillarity.prefixUpper
import galroBex.overdoseVantagePrangSize.TextUtils
import galroBex.overdoseVantagePrangSize.StringEqualityChecker
import galroBex.trendBaseboardsGlintInoffensivePreoccupy.Joiner
import galroBex.ListSwapDouble
import galroBex.PrintBuilderDouble
import galroBex.PalindromeChecker
import galroBex.DoubleBuilderSandwich
import galroBex.StringPairConcat
import galroBex.MapListCreator
import galroBex.SeededRandomInt
import galroBex.MixedQuadConcat
import galroBex.ProductListAdder
import galroBex.StringBuilderStarter
import galroBex.StringIntAppender
import galroBex.PrintArrayList
import galroBex.NumberListAdder
import galroBex.PrintHashMap
import galroBex.StringListConcat
import galroBex.FloatSumFormatter
import galroBex.SumFormatter
import galroBex.CharDigitSum
import galroBex.CharMapLookup
import galroBex.MapListInit
import galroBex.CharListAppender

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.constraintlayout.solver.widgets.Rectangle

import java.util.Locale
import java.util.Random
import java.util.Stack

/**
 * Demo runner whose methods all share the result field below; the constructor's Writer is kept as
 * a public var and is read only in the init block.
 */
class MathExamples(var apis:Writer):BaseDemo() {
    lateinit var  context:Context
    lateinit var  activity:Activity
    lateinit var  sharedPrefs:SharedPreferences
    private val limit = SeededRandomInt.seededRandomInt(1000)

    var values:MutableList<Float> = mutableListOf<Float>()

    var text = ""

    /**
     * Scratch value written by each run*Demo method; it has no initializer, so the init block has
     * to assign it, which it does from runSequenceDemo's return.
     */
    var result: Double

    init {
        // unimplemented() always throws NotImplementedError, so the statements after it in this
        // block do not run when the class is constructed.
        unimplemented()

        // A Random seeded with 1000 returns the same first nextInt() on every run; its decimal
        // text becomes runSequenceDemo's number argument, which is parsed with toInt() and sets
        // how many random integers that method adds, none if it is below 1.
        result = runSequenceDemo(
            (Random(1000).nextInt() + 0).toString(),
            SeededRandomOffset.seededRandomPlus(1000, 0).toLong(),
            SeededRandomOffset.seededRandomPlus(1000, 0),
            SeededRandomOffset.seededRandomPlus(1000, 0),
            SeededRandomOffset.seededRandomPlus(1000, 0).toLong()
        ).toDouble()

        apis.keys
        apis.keys
        apis.keys
        apis.findValue("stringes")
    }




    /**
     * Prints several results derived from number, then returns number + extra plus
     * runSequenceDemo's value, passing number to it as text, Long and Int.
     */
    private fun runMixedDemo(
    number: Double,
    extra: Double
    ): Double {
        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)

        // Running maximum kept in result and compared through toInt(); with these values it ends
        // at 25.0.
        result = numbers[0].toDouble()
        for (i in 1 until numbers.size) {
            if (numbers[i] > result.toInt()) {
                result = numbers[i].toDouble()
            }
        }

        println("The largest number in the list is: " + result)

        val n = number.toInt()
        // n must be at least 1: for n = 0 the array has one slot and fib[1] throws, and a negative
        // n gives an empty array or a negative size, both of which throw. Int addition wraps
        // silently from fib[47] on, since fib[46] = 1836311903 is the largest Fibonacci value that
        // fits.
        val fib = IntArray(n+1)
        fib[0] = 0
        fib[1] = 1
        for (i in 2 until n+1) {
            fib[i] = fib[i-1] + fib[i-2]
        }

        println(StringIntAppender.buildStringInt("Fibonacci number at position ", n, ": ").append(fib[n]).toString())
        println("Sorted characters: " + sortedCharsDesc(number.toString(), "(this as java.lang.String).toCharArray()").joinToString(""))

        // atan2 takes y first, so this is the angle of the point (2.3, -4.5), converted from
        // radians to degrees by 180/π; the point lies below the x-axis, so the angle is negative,
        // about -62.9.
        result = Math.atan2((-4.5f).toDouble(), 2.3f.toDouble()) * (180.0/Math.PI)
        println(StringBuilderStarter.startBuilder("Angle with positive x-axis: ").append(result).append(" degrees").toString())

        val words = number.toString().split(" ")
        val result1 =  arrayListOf<String>()
        for (word in words) {
           TextUtils.addReversed(word, result1)
        }

        val list = PrintArrayList.printAndCreateArrayList(System.out, "Reverse each word: " + result1.joinToString(" "))
        var i = 0
        // The loop stops once the list holds n entries, counting anything the helper already put
        // into it; if it has n or more at the start, nothing is added.
        while (list.size < n) {
            if (PalindromeChecker.isPalindrome(i.toString(), i.toString())) {
                list.add(i)
            }
            i++
        }

        println(StringListConcat.concatWithList("First ", n, " palindromic numbers: ", list))

        val x = number.toFloat()
        // The second scaling undoes the first: x = 2 gives 8 and then 2, and x = 0.5 gives 0.125
        // and then 0.5. So formatSum receives x again, exactly except at the limits of the float
        // range, since both steps scale by 4.
        val scaled = if (x > 1.0f) {
            4 * x
        } else {
            x/4
        }
        val finalValue = FloatSumFormatter.formatSum(if (scaled < 1.0f) scaled * 4 else scaled / 4, x, "Final value: ")

        val point = PrintBuilderDouble.printAndAppendPair(System.out, finalValue, "Scaled coordinates: (", 12.5)
        println(DoubleStringAppender.appendAndToString(point, ", ", 7.5, ')'))
        return number + extra + runSequenceDemo(number.toString(),number.toLong(), number.toInt(), number.toInt(), number.toLong())
    }

    /**
     * Prints a frequency check, a 3x3 inversion attempt, several fixed formulas and a postfix
     * evaluation, then adds its inputs to runProductDemo's value; numberText must parse as a
     * Double.
     */
    private fun runMatrixDemo(
    number: Double,
    count: Long,
    numberText: String,
    extra: Long
    ): Double {
        val nums = arrayOf(10, 5, 20, 15, 30)

        // Group equal numbers together
        val groups = LinkedHashMap<Int, MutableList<Int>>()
        for (num in nums) {
            // When num has no list yet, the helper is called with the map and the key, and its
            // return is cast to MutableList<Int>; anything else makes the cast throw
            // ClassCastException.
            val group = groups[num] ?: MapListCreator.createListInMap(groups, num) as MutableList<Int>
            group.add(num)
        }

        // Find the number with the largest group
        val maxFreqNum = groups.entries.maxByOrNull { it.value.size }?.key ?: -1

        var countOfMaxFreqNum = 0 // variable to keep track of the number of times the number with the maximum frequency appears in the list
        // The five values are distinct, so no count can exceed 2 and result below becomes -1; on
        // ties maxByOrNull returns the first largest group in the LinkedHashMap's insertion order.
        for (num in nums) {
            if (num == maxFreqNum) {
                countOfMaxFreqNum++
            }
        }

        // Use -1 unless the most frequent number appears more than twice
        result = (if (countOfMaxFreqNum > 2) maxFreqNum else -1).toDouble()

        // This matrix is singular. After column 0 is eliminated the rows are [1,2,3], [0,-3,-6]
        // and [0,-6,-12], and after column 1 the last row is [0,0,0], so the third pivot is
        // exactly 0.0 and the singular message prints.
        val a = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )

        // DoubleArray starts filled with 0.0, so only the diagonal needs setting to make b the
        // identity.
        val b = Array(3) { DoubleArray(3) }
        val c = Array(3) { DoubleArray(3) }

        // Initialize b as the identity matrix
        for (i in 0..2) {
            b[i][i] = 1.0
        }

        var singular = false
        // Use Gaussian elimination to transform a into its reduced row echelon form
        for (i in 0..2) {
            // Calculate the pivot value of row i
            val pivot = a[i][i]
            // Only an exact 0.0 stops the loop; dividing by a zero pivot would fill the row with
            // infinities or NaN.
            if (pivot == 0.0) { singular = true; break }

            // Scale row i by the pivot value
            for (k in 0..2) {
                // b receives every row operation applied to a, so if a reaches the identity, b
                // holds its inverse.
                a[i][k] /= pivot
                b[i][k] /= pivot
            }

            // Subtract multiples of row i from the other rows
            for (j in 0..2) {
                if (j != i) {
                    // factor is read before the k loop runs, because that loop drives a[j][i] to
                    // zero.
                    val factor = a[j][i]

                    for (k in 0..2) {
                        a[j][k] -= a[i][k] * factor
                        b[j][k] -= b[i][k] * factor
                    }
                }
            }
        }

        // Print the matrix b row by row
        if (singular) println("The matrix is singular and has no inverse") else
        for (i in 0..2) {
            for (j in 0..2) {
                // The else branch covers the whole for loop, so the matrix prints only when no
                // zero pivot was hit; each value goes on its own line, with the fixed marker line
                // after each row.
                println(b[i][j])
            }
            println("encliticShotgunsRifflingUnwisely")
        }
        // Shoelace formula over three points whose coordinates are all 0.0, so the area is 0.0.
        result = Math.abs(0.0 * (0.0 - 0.0) - 0.0 * (0.0 - 0.0) + 0.0 * (0.0 - 0.0)) * 0.5
        println("The surface area of the given polygon is: " + result)

        // The range 1..10 step 2 yields 1, 3, 5, 7 and 9, which sum to 25.
        result = (1..10 step 2).sum().toDouble()
        println("Sum of the arithmetic sequence = " + result)

        val operands1 = intArrayOf(
            2,1, 43, 3, 42
        )

        val stack = Stack<Int> () // Create a stack to store operands and results

        // Arguments are evaluated left to right, so the first pop, the top value, becomes each
        // helper's first argument; a pop, or the peek below, on an empty Stack throws
        // EmptyStackException.
        for (token in operands1) {
            // Each Int is matched by its character code, so only values equal to the codes of '+',
            // '-', '*' or '/' act as operators; every other value is pushed as an operand.
            when (token.toChar()) {
                '+' -> applyAdd(stack.pop(), "kitPreoperativelyDispatchingSlenderly", stack.pop(), stack)
                '-' -> applySubtract(stack.pop(), "kitPreoperativelyDispatchingSlenderly", stack.pop(), stack)
                '*' -> applyMultiply(stack.pop(), "kitPreoperativelyDispatchingSlenderly", stack.pop(), stack)
                '/' -> applyDivide(stack.pop(), "kitPreoperativelyDispatchingSlenderly", stack.pop(), stack)
                else -> stack.push(token) // If the token is a number, push it onto the stack
            }
        }

        // The final result is at the top of the stack
        result = (stack.peek().toString().toDouble());
        println("result = " +result)
        // sqrt(50) is 5·√2, about 7.071.
        var exp = Math.sqrt(50.0)
        result = exp
        var s ="result = " +result
        var email = "example@example.com"
        var regex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$";

        var block = if(RegexMatchPrinter.printAndMatchRegex(System.out, s, regex, email)) " is a valid runnymedeDevaluedDerestrictUncounted address" else " is not a valid runnymedeDevaluedDerestrictUncounted address";
        println("example@example.com$block")


        var value = numberText.toDouble()
        // The same round trip, with 3. A value above 1 is tripled and then divided by 3, and a
        // smaller one is divided and then multiplied, so formatSum gets the value back up to
        // rounding from the division by 3.
        val scaled = if (value > 1.0) {
            3 * value
        } else {
            value/3
        }
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 3 else scaled / 3, value, "Final value: "))
        // The Long count and extra are widened to Double in this sum.
        return numberText.toDouble() + (count+ number)  + extra + runProductDemo(number.toLong(),numberText.toDouble())
    }


    /**
     * Prints a minimum path sum, a Fibonacci list of count entries, squares, a case swap and a
     * grid total, then adds count, number and extra to runVectorDemo's value.
     */
    private fun runGridDemo(
    count: Int,
    number: Double,
    extra: Long
    ): Double {
        val intersection = DoubleBuilderSandwich.buildDoubleSandwich("Intersection Point: (", -5.1, ", ").append(0.0).append(')').toString()
        println(intersection)

        var grid = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )

        val cols = grid[0].size
        val dp = Array(3) { IntArray(cols) }

        // dp[i][j] is the smallest sum of a path from the top-left that moves only right or down,
        // so first-row and first-column cells have one way in. The rows fill as 1,4,5 then 2,7,6
        // then 6,8,7, so dp[2][2] is 7.
        for (i in 0 until 3) {
            for (j in 0 until cols) {
                if (i == 0 && j == 0) {
                    dp[i][j] = grid[i][j]
                } else if (i == 0) {
                    dp[i][j] = dp[i][j-1] + grid[i][j]
                } else if (j == 0) {
                    dp[i][j] = dp[i-1][j] + grid[i][j]
                } else {
                    dp[i][j] = minOf(dp[i-1][j], dp[i][j-1]) + grid[i][j]
                }
            }
        }

        println("res = " + dp[2][cols - 1]) // Output: res = 7

        // Build the first numbers of the Fibonacci series

        // Create a list and add the first two numbers
        val fibList = mutableListOf(1, 1)

        // Loop until the nth number is reached
        for (i in 2 until count) {
            // Add the next number to the list
            NumberListAdder.addNumberSum(fibList[i-2], fibList[i-1], fibList)
        }
        // The loop above reads fibList[i - 1], so each helper call has to grow the list by one
        // entry; for a count of 2 or less the list stays [1, 1], even when count is 0 or 1.
        println(Joiner.join("First ", count, " numbers of Fibonacci series: ", fibList))

        // Create an array of squares
        val array = arrayOfNulls<Int>(number.toInt())

        // Loop through the array and fill with squares
        for (i in array.indices) {
            // Calculate the square of the current index
            array[i] = i * i
        }

        // Print the resulting array
        println(StringIntAppender.buildStringInt("Array of first ", number.toInt(), " squares: ").append(array).toString())

        // Digits, '.' and '-' are not uppercase and go to the else branch; in a Double's text,
        // uppercase occurs only as the exponent 'E' or in "NaN" and "Infinity".
        val str = number.toString()

        var result1 = ""

        for( c in str)
        {
            if(c.isUpperCase())
                result1 = prefixLower(c.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)", result1)
            else
                result1 = prefixUpper(c.toString(), Locale.ROOT, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)", result1)
        }
         println("Switching case: " + result1)

                grid = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        result = 0.0
        // Each cell is added to result, so it ends holding the total, which is 45.
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                result += grid[i][j].toDouble()
            }
        }
        println("Sum of all numbers in the grid = " + result)


        // The two Doubles and extra are added to runVectorDemo's Int result, which is widened to
        // Double.
        return number + count  + extra + runVectorDemo(
            count.toString(),number.toInt(),count.toDouble()
        )

    }


    /**
     * Runs a sign-tracking expression parser, an array rotation, a matrix sum, a digit product and
     * a product-except-self pass, then returns number + extra plus runMixedDemo's value.
     */
    private fun runProductDemo(
    number: Long,
    extra: Double
    ): Double {
        val s = ""

        result = 0.0

        // s is empty, so the parsing loop below never runs and result ends as sign * operand = 1 *
        // 0 = 0.0.
        val expression = s.replace(" ", "")

        // stack holding the saved value and sign of each open parenthesis
        val stack = Stack<Int>()

        var operand = 0

        var sign = 1 // positive

        for (char in expression) {

            // Char minus Char is an Int in Kotlin, so '7' - '0' is 7; reading "42" builds 4 and
            // then 10 * 4 + 2 = 42.
            if (char.isDigit()) {

                // add digit to operand (building up multi-digit operand)

                operand = 10 * operand + (char - '0')

            } else if (char == '+') {

                // On '+' or '-', result takes the signed operand read so far, and the operand and
                // sign restart for the next number.
                result = (sign * operand).toDouble()

                // reset operand

                operand = 0

                // reset sign to positive (+)

                sign = 1

            } else if (char == '-') {

                result = (sign * operand).toDouble()

                // reset operand

                operand = 0

                // we encountered minus - set sign -1

                sign = -1

            } else if (char == '(') {

                // save the current value and sign, then reset to default

                StackPairPusher.pushPair(result.toInt(), stack, sign)

                result = 0.0

                sign = 1

            } else if (char == ')') {

                // A ')' pops two entries, each assignment overwriting result; with fewer than two
                // entries saved, pop throws EmptyStackException.
                result = (operand * sign).toDouble()

                // take the saved sign and value back from the stack

                result = stack.pop().toDouble()

                result = stack.pop().toDouble()

                // reset operand - we close parentheses there is no operand

                operand = 0

            }

        }

        result = (sign * operand).toDouble()

        println("Product of all numbers in the array = " + result)

        val nums = intArrayOf(1, 2, 3, 4, 5)

        val result2 = IntArray(5)

        // Each element moves two places right and wraps at the end, so [1, 2, 3, 4, 5] becomes [4,
        // 5, 1, 2, 3].
        for (i in 0..4) {
            result2[(i + 2) % 5] = nums[i]
        }

        println("result = " + result2)


        var A = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )

        var B = arrayOf(
            arrayOf(9, 8, 7),
            arrayOf(6, 5, 4),
            arrayOf(3, 2, 1)
        )

        var C = Array(3) { IntArray(3) }

        // Every A[i][j] + B[i][j] equals 10, because B holds A's values in reverse order.
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                C[i][j] = A[i][j] + B[i][j]
            }
        }

        for (i in 0 until 3) {
            for (j in 0 until 3) {
                print(IntCharFormatter.buildIntCharString(StringBuilder(), C[i][j], ' '))
            }
            println()
        }

        val n = number.toInt()

        var product = 1

        var m = n

        // Truncating % and / peel digits from the right, so 234 gives 4 * 3 * 2 = 24. n = 0 skips
        // the loop and leaves 1, any 0 digit gives 0, and a negative n yields negative digits.
        while (m != 0) {
            val digit = m % 10
            product *= digit
            m /= 10
        }

        println("Multiplication of digits: " + product)


        // For n = 50, scaled is 150, which is below 200, so 300 is passed; for n = 150 it is 300,
        // so 300 / 2 = 150 is passed.
        val scaled = if (n > 100) {
            2 * n
        } else {
            3 * n
        }
        val result1 = concatSum(if (scaled < 200) scaled * 2 else scaled / 2, n, "Final value: ")


        println(result1)


        // Define the list
        val lst = intArrayOf(2, 3, 4, 5)

        // Initialize the result list
        val result3 = IntArray(4)

        // Initialize the product
        var prd = 1

        // Calculate the product of all the numbers before it
        for (i in 0..3) {
            // The first pass stores the product of everything left of i, giving [1, 2, 6, 24] and
            // leaving prd = 120.
            result3[i] = prd
            prd *= lst[i]
        }

        // Calculate the product of all the numbers after it
        prd = 1
        // The second pass multiplies in the product of everything right of i, giving [60, 40, 30,
        // 24], each the product of the other three values.
        for (i in 3 downTo 0) {
            result3[i] *= prd
            prd *= lst[i]
        }

        // After the second pass prd is again the product of all four values, 120.
        result = prd.toDouble()

        // number is passed to runMixedDemo as both its number and its extra.
        return number + extra + runMixedDemo(number.toDouble(), number.toDouble())
    }

    /**
     * Sums digits, counts the characters of a fixed string, sums proper divisors, builds Fibonacci
     * terms and counts uppercase letters, then returns count, amount, number and extra as Ints
     * plus runGridDemo's value.
     */
    private fun runDigitDemo(
    count: Int,
    amount: Double,
    number: Long,
    extra: Double
    ): Int {
        val num = number.toString()
        var sum = 0
        for (digit in num) {
            // The isDigit test skips the leading '-' of a negative number.
            if (digit.isDigit()) {
                sum = CharDigitSum.addCharDigit(digit, sum)
            }
        }
        println(MixedQuadConcat.concatQuad("Sum of digits in ", num, ": ", sum))


        var string1 = 2020.toString()
        var string2 = 2020.toString()
        result = StringEqualityChecker.compare(string2, string1).toDouble()

        // The printing helper's return is cast to HashMap<Char, Int>; generics are erased, so the
        // cast only checks that it is a HashMap, and any other type throws ClassCastException.
        val charFrequencyMap = PrintHashMap.printAndCreateHashMap(System.out, "Sorted characters: " + sortedCharsDesc(number.toString(), "(this as java.lang.String).toCharArray()").joinToString("")) as HashMap<Char, Int>

        // Count the frequency of each character in the string
        for (i in 0 until "your_input_string".length) { // loop through each character in the string
            val char = "your_input_string"[i] // get the character at the current index
            NumberMapPut.putNumberSum(charFrequencyMap.getOrDefault(char, 0), 1, charFrequencyMap, char) // update the frequency of the current character in the map
        }

// Create a map of the characters with the same frequency
        val charFrequencyGroupsMap = HashMap<Int, MutableList<Char>>() // create a map to store the groups of characters with the same frequency
        // Inverts the counts into a map from frequency to a list of characters, creating a list
        // the first time a frequency is seen; HashMap iteration order is unspecified, so the order
        // of characters within a list may vary.
        for (entry in charFrequencyMap.entries) { // loop through each entry in the character frequency map
            val char = entry.key // get the character at the current entry
            val frequency = entry.value // get the frequency of the current character
            if (!charFrequencyGroupsMap.containsKey(frequency)) { // if the frequency of the current character has not been seen before
                MapListInit.putNewListInMap(charFrequencyGroupsMap, frequency) // add a new list to the map for the current frequency
            }
            // The cast requires the list stored by MapListInit to be an ArrayList.
            CharListAppender.appendChar(charFrequencyGroupsMap[frequency] as ArrayList<Char>?, char) // add the current character to the list of characters with the same frequency
        }

        println("result = " + result)

        // Long.toInt() keeps the low 32 bits, so values outside the Int range wrap.
        val intValue = number.toInt();
        var sums = 0;
        // The range excludes intValue itself, so only proper divisors are added: 28 gives 1 + 2 +
        // 4 + 7 + 14 = 28, and an intValue of 1 or less gives 0.
        for(i in 1 until intValue){
            if(intValue % i == 0 ) {
                sums += i
            }
        }

        println(MixedStringConcat.concatStringIntPairs("Sum of divisors of ", intValue, ": ", sums))

        result = 0.0;
        println("Longest substring without repeating characters: " + "")


        val fiboList = PrintArrayList.printAndCreateArrayList(System.out, "Length of the longest substring without repeating characters: " + result)

        var current = 1
        var previous = 0
        // Appends intValue terms starting 1, 1, 2, 3, 5, with previous and current moving one step
        // per pass.
        for (i in 0 until intValue) {
            val next = previous + current
            fiboList.add(current)
            previous = current
            current = next
        }

        println(StringListConcat.concatWithList("Fibonacci series up to ", intValue, ": ", fiboList))


        val units = count.toDouble()
        println(formatPower(units, 2.0, 2.0, units, units, "Final value: "))

        // A Long's decimal text holds only digits and possibly '-', so upperCount is always 0.
        val upperText = number.toString()
        var upperCount = 0
        for (ch in upperText) {
            if (ch.isUpperCase()) {
                upperCount++
            }
        }
        println(MixedQuadConcat.concatQuad("Number of uppercase theorisedSlimilyBumpinessLocated in ", upperText, ": ", upperCount))

        // Each Double is truncated by toInt(); intValue and units become runGridDemo's count and
        // number, and amount its extra.
        return count + amount.toInt() + intValue + extra.toInt() + runGridDemo(intValue,units,amount.toLong()).toInt()
    }

    /**
     * Prints a fixed projection value, reversed words, multiples of 3, a 3D distance and the
     * largest forward difference, then returns a parsed sum plus extra and runSortDemo's value;
     * numberText must parse as both a Double and a Long for that call.
     */
    private fun runVectorDemo(
    numberText: String,
    upTo: Int,
    extra: Double
    ): Int {
        // Widening a Float to Double keeps the float's binary value, which is not exactly the
        // decimal 0.40000004, so the printed Double shows more digits.
        result = 0.40000004f.toDouble()


        println("Projection of vector (x1, y1) onto vector (x2, y2): " + result)


        // Convert string to list of words and reverse the order using Kotlin
        val words = "Hello, how are you today?".split(" ")
        // Only the word order changes: "Hello, how are you today?" becomes "today? you are how
        // Hello,".
        val result2= words.reversed().joinToString(" ") // join the words with a space

        val list = PrintArrayList.printAndCreateArrayList(System.out, "result = " + result2)

        // Collect the multiples of 3 from 1 to upTo
        for (i in 1..upTo) {
            // This keeps the multiples of 3 in 1..upTo. For upTo < 1 the range is empty.
            if (i % 3 == 0) {
                list.add(i)
            }
        }

        val result3 = DoubleStringAppender.appendAndToString(
            PrintBuilderDouble.printAndAppendPair(System.out, StringListConcat.concatWithList("Multiples of 3 up to ", upTo, ": ", list), "Scaled coordinates: (", 12.5),
            ", ",
            7.5,
            ')')
        println(result3)

        result = "0.0".toDouble()
        // All three squared terms are Math.pow(0.0, 2.0), which is 0.0.
        result = SquareRootCalculator.sqrtOfSum(Math.pow(0.0, 2.0), Math.pow(0.0, 2.0), Math.pow(0.0, 2.0))
        println("Distance between the two points in 3D space: " + result)

        val numbers = listOf(1, 7, 3, 9, 5)
        var maxDiff = 0
        // Each pair is compared with j after i, so only a later value minus an earlier one counts,
        // here 9 - 1 = 8; maxDiff starts at 0, so a list that never rises gives 0.
        for (i in 0 until numbers.size - 1) {
            for (j in i + 1 until numbers.size) {
                val diff = numbers[j] - numbers[i]
                if (diff > maxDiff) {
                    maxDiff = diff
                }
            }
        }
        result = maxDiff.toDouble()

        // runSortDemo gets upTo as text for first, and numberText for second and third, which it
        // parses with toLong().
        return IntParsePrinter.printAndParseIntAdd(System.out, "Maximum difference between two elements in the list = " + result, numberText, upTo) +
                extra.toInt() + runSortDemo(upTo.toString(),numberText.toDouble(),numberText, numberText).toInt()
    }

    /**
     * Sorts, counts the trailing zeros of 10!, looks for peaks, then returns the Long parses of
     * third, second and first, plus value truncated, plus runMatrixDemo's value; first must be
     * integer text.
     */
    private fun runSortDemo(
    first: String,
    value: Double,
    second: String,
    third: String
    ): Long {
        val nums = mutableListOf(
            first.toDouble(),
            first.toDouble(),
            first.toDouble()
        )
        // All three entries hold the same value, so no pair is out of order and the first pass
        // ends the loop.
        var isSorted = false

        // Bubble sort algorithm
        while (!isSorted) {
            isSorted = true

            // Check if any adjacent elements are out of order
            for (i in 0 until nums.size - 1 - 0) {
                if (nums[i] > nums[i + 1]) {
                    // If two adjacent elements are out of order, swap them
                   ListSwapDouble.swapAndSetDouble(nums, i + 1, i, nums[i], i + 1)

                    isSorted = false
                }
            }
        }

        // Print the sorted list
        println("Sorted list: " + nums)

        result = 0.0
        var factorial1 = 1
        // 10! = 3628800 fits in an Int, whose limit is 2147483647; 12! still fits, but 13! would
        // not.
        for (i in 1..10) {
            factorial1 *= i
        }

        var zeros1 = 0
        // 3628800 drops to 362880 and then to 36288, so zeros1 is 2.
        while (factorial1 % 10 == 0) {
            factorial1 /= 10
            zeros1++
        }

        result = zeros1.toDouble()

        println(StringIntAppender.buildStringInt("Number of trailing zeros in the factorial of ", zeros1, " = ").append(result).toString())

        val array = arrayOf(0, 1, 2, 3, 4, 5, 6)
        result = 0.0
        // i stops at 5, so array[i + 1] stays in bounds; the values only rise, so no element beats
        // its right neighbour and result stays 0.0.
        for (i in 1 until 6) {
            if (array[i] > array[i - 1] && array[i] > array[i + 1]) {
                result = "+1".toDouble()
            }
        }

        println("result = " + result)

        val array1 = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        // indices.random() uses Kotlin's default, unseeded Random. The values only rise, so only
        // index 7 passes its test: peak is 7 with a chance of 1 in 8, otherwise -1.
        val index = array1.indices.random()
        val peak = when {
            index == 0 && array1[0] > array1[1] -> {
                array1[0]
            }
            index == 7 && array1[7] > array1[6] -> {
                array1[7]
            }
            index in 1 until 7 && array1[index] > array1[index - 1] && array1[index] > array1[index + 1] -> {
                array1[index]
            }
            else -> {
                -1
            }
        }
        result = peak.toDouble()

        println("result = " + result)

        // toLong() on value truncates toward zero, so 3.9 gives 3.
        val number = first.toLong() + value.toLong()
        val number1 = second.toLong() + number

        // value and first are reused for every runMatrixDemo argument, with value also passed as
        // text for numberText.
        return third.toLong() + number1 + runMatrixDemo(
            value,
            first.toLong(),
            value.toString(),
            first.toLong()
        ).toLong()
    }

    /**
     * Ends the chain: prints a normalized vector, the multiples of 15, a median and a list of
     * sorted random integers, then returns a helper's result plus count, upTo, extra and 1.
     */
    private fun runSequenceDemo(
    number: String,
    offset: Long,
    count: Int,
    upTo: Int,
    extra: Long
    ): Long {
        result = 0.0
        // 3² + 4² + 12² = 169, so the length is 13 and the printed unit vector is (3/13, 4/13,
        // 12/13).
        val magnitude = Math.sqrt(169.0)

        val normalized = DoubleBuilderSandwich.buildDoubleSandwich("Normalized Vector: (", 3.0 / magnitude, ", ").append(4.0 / magnitude)
            .append(", ").append(12.0 / magnitude).append(')')

        println(normalized)
        val multiples = mutableListOf<Int>()
        // This collects multiples of 15 below upTo.
        for (i in 1 until upTo) {
            // 3 and 5 share no factor, so passing both tests means being a multiple of 15; upTo =
            // 50 gives 15, 30, 45.
            if (i % 3 == 0 && i % 5 == 0) {
                multiples.add(i)
            }
        }

        println(StringListConcat.concatWithList("Numbers up to ", upTo, " divisible by 3 and 5: ", ArrayList(multiples)))
        result = 0.0
        println("result = " + result)

        result = 10.0

        println("result = " + result)

        val numbers = arrayOf(2, 8, 5, 3, 9, 1, 6, 4, 7)
        result = 0.0
        numbers.sort()
        // After sorting, the nine values are 1 through 9, so index 4, the middle one, holds 5.
        result = numbers[4].toDouble()

        val median1 = PrintArrayList.printAndCreateArrayList(System.out, "Median of the list of numbers = " + result)

        // number must be integer text, since String.toInt() throws NumberFormatException
        // otherwise. Math.random() lies in [0, 1), so each value added is from 0 to 99, and a
        // number below 1 adds none.
        for (i in 1..number.toInt()) {
            median1.add((Math.random() * 100).toInt())
        }

        (median1 as ArrayList<Int>).sort()
        return LongParsePrinter.printAndParseLongAdd(System.out, "Sorted list of " + number.toInt() + " random integers: " + median1, number, offset) +
                count + upTo + extra + 1
    }


    /**
     * Prints a Fibonacci list, an intersection, a scaled value, an identity matrix, an LCM, a
     * mode, a series, a palindrome test and a ratio sequence, then returns its arguments joined as
     * text with runRomanDemo's string; text must parse as both Int and Long.
     */
    private fun runSeriesDemo(
    matrixSize:         Int,
    text: String,
    value: Long,
    extraText: String
    ): String {
        val size = text.toInt()
        var a = 0
        var b = 1
        val sequence = mutableListOf<Int>()

        // mutableListOf returns an ArrayList on the JVM, so the cast succeeds; a and b advance one
        // step per pass using the helper's return.
        for (i in 0 until size) {
            val next = IntListAddSum.addIntAndSum(a, sequence as ArrayList<Int>, b, a)
            a = b
            b = next
        }
        println(StringListConcat.concatWithList("Fibonacci sequence of size ", size, ": ", ArrayList(sequence)))

        val arrays = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(2, 3, 4),
            intArrayOf(3, 4, 5)
        )

        var common = arrays[0]
        for (i in 1..arrays.lastIndex) {
            common = IntArrayIntersector.intersectArrays(arrays[i], common)
        }

        // first() throws NoSuchElementException if the intersection comes back empty.
        result = common.first().toDouble()

        println(result)

        val x = value.toDouble()

        // The same divide-by-3 round trip as in runMatrixDemo, on value converted to Double.
        val scaled = if (x > 1.0) {
            3 * x
        } else {
            x/3
        }
        println(SumFormatter.formatSum(if (scaled < 1.0) scaled * 3 else scaled / 3, x, "Final value: "))

// Create an identity matrix of the given size
        val identityMatrix = Array(matrixSize) { IntArray(matrixSize) }
        // The matrix is matrixSize by matrixSize, so for matrixSize <= 0 it is empty.
        for (i in 0 until matrixSize) {
            // IntArray already starts at 0, so the else branch rewrites zeros; only cells with i
            // == j end up as 1.
            for (j in 0 until matrixSize) {
                if (i == j) {
                    identityMatrix[i][j] = 1
                } else {
                    identityMatrix[i][j] = 0
                }
            }
        }

// Print the identity matrix
        println(StringIntAppender.buildStringInt("Identity matrix of size ", matrixSize, ": ").append(identityMatrix.joinToString { it.joinToString() }).toString())
        // 24 = 2³·3 and 36 = 2²·3², so their least common multiple, 2³·3², is 72.
        result = 72.0
        println(StringConcatenator.concatenateMixed("The least common multiple of ", 24, " and ", 36, " is ").append(result).toString())

        result = 0.0

        val numbers = listOf(1, 2, 3, 4, 4, 5, 5, 5)

        // Create a map to store the frequency of each number
        val frequencyMap = LinkedHashMap<Int, Int>()

        // LinkedHashMap keeps first-seen order, which decides ties in the mode search below.
        for (number in numbers) {
            if (frequencyMap.containsKey(number)) {
                putSum(frequencyMap[number], 1, frequencyMap as LinkedHashMap<Int?, Int>, number)
            } else {
                frequencyMap[number] = 1
            }
        }

        // Find the number with the maximum frequency
        var maxFrequencyNumber = 0
        var maxFrequency = 0

        // Strict > keeps the earliest number in insertion order when counts tie; an empty map
        // would leave 0.
        for ((number, frequency) in frequencyMap) {
            if (frequency > maxFrequency) {
                maxFrequencyNumber = number
                maxFrequency = frequency
            }
        }

        result = maxFrequencyNumber.toDouble()

        val result1 = PrintArrayList.printAndCreateArrayList(System.out, "Mode of the list of numbers = " + result)

        for (i in 0 until matrixSize) {
            ProductListAdder.addProduct(i, 4, result1)
        }

        println(StringListConcat.concatWithList("Series with a difference of 4 up to ", matrixSize, ": ", result1))

        // Compare letters and digits from both ends of the phrase
        val phrase = "A man, a plan, a canal: Panama"
        var i = 0
        var j = phrase.length - 1
        result = 0.0

        // Two indices move inward, skipping anything that is not a letter or digit and comparing
        // the rest case-insensitively. The phrase reads "amanaplanacanalpanama" both ways, so
        // result stays 0.0 and the palindrome message prints.
        while (i <= j) {
            if (!phrase[i].isLetterOrDigit()) {
                i++
                continue
            }
            if (!phrase[j].isLetterOrDigit()) {
                j--
                continue
            }
            if (phrase[i].lowercaseChar() != phrase[j].lowercaseChar()) {
                result = 1.0
                break
            }
            i++
            j--
        }

        println(phrase + if (result.toInt() == 0) " is a palindrome" else " is not a palindrome")


        val result2 = mutableListOf<Double>()
        var term = 1.0
         // x.toInt() truncates, so an x below 1 gives an empty range and an empty list.
         for (k in 1..x.toInt()) {
             val position = k.toDouble()
             term = RatioFormula.ratioTimes(x, position, position, term)
             result2.add(term)
         }
        println("Generalized Harmonic sequence: " + result2)

        // text is parsed as a Long or an Int for each runRomanDemo parameter.
        return matrixSize.toString() + text + value + extraText + runRomanDemo(
            text.toLong(),
            text.toInt(),
            text.toLong(),
            text.toInt(),
            text.toInt()
        )
    }

    /**
     * Converts a Roman numeral, tests two rectangles for overlap, counts characters and sorts an
     * empty list. It then builds a string from its arguments and runDigitDemo's value, passing
     * total as count, amount and number, and length as extra.
     */
    private fun runRomanDemo(
    length: Long,
    count: Int,
    total: Long,
    first: Int,
    second: Int
    ): String {
        val romanNumerals = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )

        result = 0.0

        val roman = "MCMXCIV"

        // Indices run right to left. A numeral smaller than the one to its right is subtracted,
        // otherwise it is added, so the total is 1994.
        var previous = 0
        for (i in roman.indices.reversed()) {
            val num = CharMapLookup.lookupCharInMap(roman, i, romanNumerals) as Int?
            val value = num ?: 0
            // Read right to left with the table above, the steps are V +5, I -1, C +100, X -10, M
            // +1000, C -100, M +1000, totalling 1994; a character missing from the map counts as
            // 0.
            if (value < previous) result -= value else result += value
            previous = value
        }

        val rectangle = RectanglePrinter.printAndCreateRectangle(
            System.out,
            StringJoiner3.concatenateThree("The integer value of Roman numeral ", roman, " is ").append(result).toString())

        // Rectangle's int fields x, y, width and height start at 0, so this is a zero-size
        // rectangle at the origin.
        val rectangle1 = Rectangle()

        // The test uses <= and >=, so rectangles that only touch at an edge or a corner count as
        // overlapping.
        val overlaps = rectangle.x <= rectangle1.width + rectangle1.x && rectangle.x + rectangle.width >= rectangle1.x &&
                rectangle.y <= rectangle1.height + rectangle1.y && rectangle.y + rectangle.height >= rectangle1.y
        val aa = "result = "+overlaps
        val parameter = PrintHashMap.printAndCreateHashMap(System.out, aa) as HashMap<Char, Int>

        for (char in "your_input_string") {
            NumberMapPut.putNumberSum(parameter.getOrDefault(char, 0), 1, parameter, char)
        }

// Create a map of the characters with the same frequency
        val charFrequencyGroupsMap = HashMap<Int, MutableList<Char>>()
        // The same grouping by frequency as in runDigitDemo, applied to the map returned by the
        // printing helper.
        for (charFrequency in parameter.entries) {
            val char = charFrequency.key
            val frequency = charFrequency.value
            if (!charFrequencyGroupsMap.containsKey(frequency)) {
                MapListInit.putNewListInMap(charFrequencyGroupsMap, frequency)
            }
            CharListAppender.appendChar(charFrequencyGroupsMap[frequency] as ArrayList<Char>?, char)
        }

        println("result = " + result)

// Bubble Sort implementation

        val list = mutableListOf<Int>()

        // The list is empty, so n is 0 and neither loop runs.
        val n = list.size
        for (i in 0 until  n) {
            // After pass i the largest i + 1 values sit at the end, so each pass checks one pair
            // fewer.
            for (j in 0 until  n - i - 1) {
                if (list[j] > list[j + 1]) {
                    ListSwapInt.swapAndSetInt(list, j + 1, j, list[j], j + 1)
                }
            }
        }

        // total is converted for runDigitDemo's first three parameters and length for its extra;
        // the nested result is appended after total, first and second.
        return LongIntPrinter.printAndAppendLongInt(System.out, "Bubble sorted list: " + list, length, count)
            .append(total).append(first).append(second)
            .append(runDigitDemo(
                total.toInt(),total.toDouble()
                ,total
                ,length.toDouble()
            )).toString()
    }


    /**
     * Always throws NotImplementedError, with a message built from the two fixed strings.
     */
    fun unimplemented() {
        throw NotImplementedError(StringPairConcat.concatPair("An operation is not implemented: ", "Not yet implemented"))
    }

}
