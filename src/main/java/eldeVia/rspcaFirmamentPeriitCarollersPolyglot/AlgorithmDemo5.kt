/*
 * Runs a chain of private report methods, each of which prints the results of a few small
 * algorithms and then calls the next, adding the callee's number or string length to its own
 * return value. Starting from computeSumReport, the chain goes to minMaxReport,
 * perfectSquareReport, digitSumNoRec, fruitsAndArrays, scalingReport, perfectSquareTail,
 * incrementAndFactorial, digitSumReport and finally closestPairReport, which calls nothing
 * further. Every step overwrites the shared fields result and note, so only the last write to each
 * survives. Property initializers and init blocks run in declaration order: notImplemented first,
 * then the result initializer, then the Reader calls.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Random

import kotlin.NotImplementedError

class AlgorithmDemo5(apis: Reader) : DemoBase() {
    /**
     * Reading any of these lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    var apis: Reader = apis
    /**
     * The generator has a fixed seed, so this value is the same on every run.
     */
    private val randomValue: Int = Random(1000L).nextInt()
    var values: List<Float> = ArrayList()
    var note: String = ""

    /**
     * Throws NotImplementedError every time it is called.
     */
    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented"
        )
    }

    init {
        this.notImplemented()
    }

    /**
     * Each new Random(1000L) yields the same first int, so all three arguments come from one
     * value. The +1 and +2 offsets make the last two arguments differ from it. Only the length of
     * the returned string is stored.
     */
    var result: Int = this.closestPairReport((Random(1000L).nextInt() + 1).toDouble(),
        (Random(1000L).nextInt() + 1).toDouble(),
        (Random(1000L).nextInt() + 2).toLong()).length

    init {
        this.apis.getKeys()
        this.apis.getKeys()
        // Both calls pass the same index, since each generator starts from the same seed. The
        // return values are discarded.
        this.apis.getValueAt(Random(1000L).nextInt())
        this.apis.getValueAt(Random(1000L).nextInt())
    }

    /**
     * The first link of the chain. Its result is minMaxReport's string length plus i, x and l1.
     */
    private fun computeSumReport(x: Double, i: Int, l1: Long): Double {
        note = "val indisposingMiddleweightAdulatorsUnappealable = (${123.toFloat()} + ${515.toFloat()}) / 2.0\nval simpleParametrForGenerateCodesy = (${312412.toFloat()} + ${512521.toFloat()}) / 2.0\nres = Pair(indisposingMiddleweightAdulatorsUnappealable, simpleParametrForGenerateCodesy)\n"

        // The digits are read from the decimal text of i
        val number = i.toString()
        // Non-digit characters are skipped. For i = -123 the text is "-123", so the '-' is ignored
        // and the sum is 6.
        var digitSum = 0
        for (ch in number) {
            if (ch.isDigit()) {
                digitSum += ch.digitToInt()
            }
        }
        println("Sum of digits in $number: $digitSum")

        val nums = arrayOf(0, 1, 0, 3, 12)
        // Moves the nonzero values forward in order and zero-fills the tail, so [0, 1, 0, 3, 12]
        // becomes [1, 3, 12, 0, 0].
        var nonZero = 0
        for (k in nums.indices) {
            if (nums[k] != 0) {
                nums[nonZero] = nums[k]
                nonZero++
            }
        }
        while (nonZero < nums.size) {
            nums[nonZero] = 0
            nonZero++
        }
        note = nums.toList().toString()

        val sameValues = mutableListOf(i, i, i, i, i)
        // All five entries are equal, so no pair is swapped and the loop stops after one pass.
        var swapped = true
        while (swapped) {
            swapped = false
            for (k in 0 until sameValues.size - 1) {
                if (sameValues[k] > sameValues[k + 1]) {
                    val temp = sameValues[k]
                    sameValues[k] = sameValues[k + 1]
                    sameValues[k + 1] = temp
                    swapped = true
                }
            }
        }
        println("Sorted list: $sameValues")

        val numbers = listOf(5, 10, 3, 8, 15, 20, 13, 18, 25)
        // Keeps the running maximum, which ends at 25 for this list.
        result = numbers[0]
        for (k in 1 until numbers.size) {
            if (numbers[k] > result) {
                result = numbers[k]
            }
        }
        println("The largest number in the list is: $result")

        result = 10
        println("Absolute value of ${-10} is $result")

        result = 0
        val text = "abbcccddddeeeee"
        val counts = LinkedHashMap<Char, Int>()
        var distinct = 0
        var left = 0
        var maxLength = 0
        // The window [left, right] grows on the right and shrinks from the left while it holds
        // more than two distinct characters. A count that drops to 0 lowers distinct, but the key
        // stays in the map. For this text the longest window is "ddddeeeee", so maxLength ends at
        // 9.
        for (right in text.indices) {
            if (counts.containsKey(text[right])) {
                counts[text[right]] = counts[text[right]]!! + 1
            } else {
                counts[text[right]] = 1
                distinct++
            }
            while (distinct > 2) {
                counts[text[left]] = counts[text[left]]!! - 1
                if (counts[text[left]] == 0) {
                    distinct--
                }
                left++
            }
            maxLength = Math.max(maxLength, right - left + 1)
        }
        result = maxLength
        println("Length of the longest substring with at most ${2} distinct characters = $result")

        // minMaxReport expects s2 to parse as an Int. Here it is i's own text, so the parse
        // succeeds.
        return this.minMaxReport(i.toString(), i, x.toInt(), x, x).length.toDouble() + (i + x + l1)
    }

    private fun perfectSquareReport(i: Int, l1: Long, s2: String, i1: Int, d1: Double): Double {
        // sqrt(16.0) is 4.0, and 4 * 4 == 16, so note becomes "true".
        val root = Math.sqrt(16.0).toInt()
        note = (root * root == 16).toString()
        println("Is ${16} a perfect square? $note")

        val num1 = i.toFloat()
        // For negative i the square root is NaN, so the printed sum is NaN.
        val num2 = Math.sqrt((num1 * 2f).toDouble()).toFloat()
        println("Final value: ${num1 + num2 + num1}")
        note = "Number 1 is now ${20} and Number 2 is now ${10}"

        val value = i1.toFloat()
        // Values above 1 are doubled and the rest are halved. The printed expression then halves
        // or doubles the result again. For i1 = 3: scaled is 6, so the output is 6 / 2 + 3 = 6.
        val scaled = if (value > 1f) {
            value * 2f
        } else {
            value / 2f
        }
        println("Final value: ${(if (scaled < 1f) scaled * 2f else scaled / 2f) + value}")

        // PI * 4^2 is about 50.27, which truncates to 50.
        result = (Math.PI * Math.pow(4.0, 2.0)).toInt()
        println("result = $result")

        // digitSumNoRec gets i's text as s2, so its toLong parse succeeds.
        return s2.toDouble() + (i.toDouble() + l1) + i1 + d1 + digitSumNoRec(i1.toLong(), l1.toInt(), i.toString())
    }

    private fun perfectSquareTail(d1: Double, d2: Double, i: Int, d3: Double): Int {
        // Checks the parentheses of a fixed expression with a stack. A ')' that arrives with an
        // empty stack, or any '(' still open at the end, sets note to "false". This expression is
        // balanced, so note stays "true".
        val stack = ArrayList<Char>()
        note = "true"
        for (ch in "(3 + 5) * (7 - 2)") {
            if (ch == '(') {
                stack.add(ch)
            } else if (ch == ')') {
                if (stack.isEmpty()) {
                    note = "false"
                    break
                }
                stack.removeAt(stack.lastIndex)
            }
        }
        if (stack.isNotEmpty()) {
            note = "false"
        }
        println("result = $note")

        return d1.toInt() + d2.toInt() + i + d3.toInt() + incrementAndFactorial(i, d1)
    }

    private fun incrementAndFactorial(i: Int, l: Double): Int {
        val digits = arrayOf(9, 9, 9)
        result = 0
        // This adds one to the digits from the right, turning each 9 into 0 and carrying on. For
        // 9, 9, 9 every digit becomes 0 and the carry adds a leading 1, giving 1000.
        for (k in digits.lastIndex downTo 0) {
            if (digits[k] != 9) {
                digits[k] = digits[k] + 1
                break
            }
            digits[k] = 0
        }
        result = if (digits[0] == 0) {
            ("1" + digits.joinToString("")).toInt()
        } else {
            digits.joinToString("").toInt()
        }
        println("Result after adding one to the integer: $result")

        result = 1
        // Each step multiplies k into result, so result ends at 120.
        for (k in 1..5) {
            result *= k
        }
        println("Factorial of ${5} = $result")

        // Zero times anything truncates to 0.
        result = (0 * 6.283185307179586).toInt()
        println("result = $result")

        val randoms = ArrayList<Int>()
        // Fills a list with i values in 0..99. For i below 1 the range is empty and the list stays
        // empty.
        for (k in 1..i) {
            randoms.add((Math.random() * 100).toInt())
        }
        randoms.sort()
        println("Sorted list of $i random integers: $randoms")

        val sequence = arrayOf(1, -2, 3, 4, -5, 6, 7, -8, 9)
        var max = Int.MIN_VALUE
        var current = 0
        // The running sum resets to 0 whenever it goes negative, which tracks the best contiguous
        // sum. Here the sum climbs to 16 over 3, 4, -5, 6, 7, -8, 9.
        for (num in sequence) {
            current += num
            if (current > max) {
                max = current
            }
            if (current < 0) {
                current = 0
            }
        }
        result = max
        println("Max Subarray Sum: $max")

        var reversed = 0
        var n = i
        // Kotlin's % keeps the sign of n, so a negative i reverses with its sign: -123 gives -321.
        // For i = 0 the loop never runs and reversed stays 0.
        while (n != 0) {
            reversed = reversed * 10 + n % 10
            n /= 10
        }
        println("Reversed number: $reversed")

        var reversedAgain = 0
        n = i
        while (n != 0) {
            reversedAgain = reversedAgain * 10 + n % 10
            n /= 10
        }
        println("Reversed number: $reversedAgain")

        return i + l.toInt() + digitSumReport(i, i.toLong(), i.toDouble(), i).toInt()
    }

    private fun digitSumReport(i: Int, l1: Long, d1: Double, i1: Int): Long {
        // The digits are read from the decimal text of d1
        val number = d1.toString()
        var digitSum = 0
        for (ch in number) {
            if (ch.isDigit()) {
                digitSum += ch.digitToInt()
            }
        }
        println("Sum of digits in $number: $digitSum")

        val str = "Hello, World!"
        var s = ""
        // Walks indices 12 down to 0 over the 13 characters, giving "!dlroW ,olleH".
        for (k in 12 downTo 0) {
            s += str[k]
        }
        note = s
        println("result = $note")

        // toLong drops the fraction, so 12.7 becomes 12.
        val whole = d1.toLong()
        val asDouble = l1.toDouble()
        return closestPairReport(asDouble, asDouble, whole).length.toLong() + (i + l1 + whole + i1)
    }

    private fun digitSumNoRec(n: Long, i: Int, s2: String): Long {
        // For each x from 1 to limit, adds up x's decimal digits: 10 gives 1, 12 gives 3. A limit
        // below 1 gives an empty list.
        val limit = n.toInt()
        val sums = ArrayList<Int>()
        for (x in 1..limit) {
            var sum = 0
            var num = x
            while (num != 0) {
                sum += num % 10
                num /= 10
            }
            sums.add(sum)
        }
        println("Sum of digits in numbers up to $limit: $sums")

        // s2 must parse as a Long. The caller passes i's text.
        val partial = s2.toLong() + (i + n)
        // fruitsAndArrays later calls toInt on n's text, so n must fit in an Int.
        return fruitsAndArrays(n.toString(), i, i.toDouble(), i.toString(), i).length.toLong() + partial
    }

    private fun closestPairReport(d1: Double, d2: Double, l1: Long): String {
        // Squared distances to (5, 8) are 34, 2, 10 and 58. So (4, 9) wins and result becomes 4.
        // Because the comparison is strict, a tie keeps the earlier point.
        val points = listOf(
            Pair(2, 3),
            Pair(4, 9),
            Pair(6, 5),
            Pair(8, 1)
        )
        val targetX = 5.0
        val targetY = 8.0

        var closestPair = points[0]
        var minDistance = Math.pow(closestPair.first - targetX, 2.0) +
                Math.pow(closestPair.second - targetY, 2.0)

        for (point in points) {
            val distance = Math.pow(point.first - targetX, 2.0) +
                    Math.pow(point.second - targetY, 2.0)
            if (distance < minDistance) {
                minDistance = distance
                closestPair = point
            }
        }
        result = closestPair.first
        println("result = $result")

        // The series starts with two 1s. For a count of 2 or less the loop does not run and the
        // list stays [1, 1].
        val fibonacci = mutableListOf(1, 1)
        val count = d1.toInt()
        for (i in 2 until count) {
            fibonacci.add(fibonacci[i - 1] + fibonacci[i - 2])
        }
        println("First $count numbers of Fibonacci series: $fibonacci")

        val unsorted = mutableListOf(4, 2, 7, 1, 3)
        // Each pass bubbles the largest remaining value to the end, giving [1, 2, 3, 4, 7]. result
        // takes the smallest, 1.
        for (pass in unsorted.indices) {
            for (k in 0 until unsorted.size - 1 - pass) {
                if (unsorted[k] > unsorted[k + 1]) {
                    val temp = unsorted[k]
                    unsorted[k] = unsorted[k + 1]
                    unsorted[k + 1] = temp
                }
            }
        }
        result = unsorted[0]
        println("result = $result")

        val elements = arrayOf(1, 5, 3, 9, 2, 7)
        val max = elements.maxOrNull()
        val min = elements.minOrNull()
        // Largest minus smallest is 9 - 1 = 8.
        result = (max?.minus(min ?: 0))!!
        println("Difference between largest and smallest elements: $result")

        // Concatenates the default text forms of the arguments, so the length depends on how those
        // values print.
        return StringBuilder().append(d1).append(d2).append(l1).append('1').toString()
    }

    private fun scalingReport(d1: Double, i: Int, i1: Int, d2: Double): String {
        // A Set keeps first-occurrence order here, so the unique characters form "Helo Wrd". print
        // adds no newline.
        note = "Hello World".toSet().joinToString("")
        print(note)

        val num1 = i1.toDouble()
        val newNum1 = if (num1 > 1.0) {
            2 * num1
        } else {
            num1 / 2
        }
        println("Final value: ${(if (newNum1 < 1.0) newNum1 * 2 else newNum1 / 2) + num1}")

        // Only d1 and i are passed on, with d1 used for three of the four Double parameters.
        return StringBuilder().append(d1).append(i).append(i1).append(d2).append(perfectSquareTail(d1, d1, i, d1)).toString()
    }

    private fun fruitsAndArrays(s2: String, i: Int, d1: Double, s3: String, i1: Int): String {
        // The list is already alphabetical, so sorting leaves it unchanged.
        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")

        val array1 = arrayOf(1, 2, 3, 4, 5)
        val array2 = arrayOf(4, 5, 6, 7, 8)
        val intersection = ArrayList<Int>()
        // Keeps the elements of array1 that also appear in array2: [4, 5].
        for (element in array1) {
            if (element in array2) {
                intersection.add(element)
            }
        }
        println("Intersection of two arrays: $intersection")

        println("result = ${listOf("apple", "banana", "grape", "orange").sorted()}")

        val rotated = intArrayOf(1, 2, 3, 4, 5)
        // Each shift moves every element one place left and puts the old first element last. Two
        // shifts give 3, 4, 5, 1, 2.
        for (shift in 1..2) {
            val first = rotated[0]
            for (j in 0 until 4) {
                rotated[j] = rotated[j + 1]
            }
            rotated[4] = first
        }
        note = rotated.joinToString(", ")
        println(note)

        val reversedNumbers = ArrayList<Int>()
        // Reverses the digits of every number from 1 to i, so 12 becomes 21 and 10 becomes 1.
        for (number in 1..i) {
            var rev = 0
            var n = number
            while (n != 0) {
                rev = rev * 10 + n % 10
                n /= 10
            }
            reversedNumbers.add(rev)
        }
        println("Reversed numbers up to $i: $reversedNumbers")

        val x = 0.0
        val y = 0.0
        val angle = 0.0
        // Rotating the origin by a zero angle gives (0.0, 0.0).
        val rotatedPoint = Pair(
            Math.cos(angle) * x - Math.sin(angle) * y,
            Math.sin(angle) * x + Math.cos(angle) * y
        )
        println("New coordinates after rotating: (${rotatedPoint.first}, ${rotatedPoint.second})")

        val word = "evaluationsInhalationPietiesAver"
        for (k in word.indices) {
            val current = word[k]
            if (k < word.length - 1) {
                // the comparison result is not used
                current.compareTo(word[k + 1])
            }
        }

        // s2 is parsed both as an Int and as a Double, so it must be integer text within Int
        // range.
        return s2 + i + d1 + s3 + i1 + scalingReport(d1, d1.toInt(), s2.toInt(), s2.toDouble())
    }

    private fun minMaxReport(s2: String, i: Int, i1: Int, d1: Double, d2: Double): String {
        // s2 must parse as an Int, and it sets both the triangular limit and the power count.
        val limit = s2.toInt()
        val triangular = ArrayList<Int>()
        for (k in 1..limit) {
            // k(k+1)/2 gives 1, 3, 6, 10 for k = 1..4.
            triangular.add(k * (k + 1) / 2)
        }
        println("Triangular numbers up to $limit: $triangular")

        val elements = arrayOf(5, 3, 9, 7, 1, 2, 8, 4, 6)
        var max = Int.MIN_VALUE
        var min = Int.MAX_VALUE
        for (num in elements) {
            if (num < min) {
                min = num
            }
            if (num > max) {
                max = num
            }
        }
        // Only min and max are interpolated. The text ".toInt()" stays literal, so note becomes
        // "1.toInt(), 9.toInt()".
        note = "$min.toInt(), $max.toInt()"
        println("Minimum element in the array = $min")
        println("Maximum element in the array = $max")

        val nines = arrayOf(9, 9, 9)
        var uniqueIndex = 0
        var scan = 1
        // Compacts adjacent duplicates to the front of the array. All three values are equal, so
        // uniqueIndex stays at 0.
        do {
            if (nines[scan] != nines[uniqueIndex]) {
                uniqueIndex++
                nines[uniqueIndex] = nines[scan]
            }
            scan++
        } while (scan < nines.size)

        val uniqueCount = 1
        result = uniqueCount
        println("result = $uniqueCount")

        val perimeter = 60
        result = perimeter
        println("Perimeter of the rectangle = $perimeter")

        val sequence = intArrayOf(1, -2, 3, 5, -6, 2, 1)
        var maxSoFar = Int.MIN_VALUE
        var maxEndingHere = 0
        // For 1, -2, 3, 5, -6, 2, 1 the sum resets after -1. It then peaks at 3 + 5 = 8, so result
        // becomes 8.
        for (num in sequence) {
            maxEndingHere += num
            if (maxSoFar < maxEndingHere) {
                maxSoFar = maxEndingHere
            }
            if (maxEndingHere < 0) {
                maxEndingHere = 0
            }
        }
        result = maxSoFar

        val count = s2.toInt()
        val powers = ArrayList<Int>()
        var power = 1
        // Adds 1, 2, 4 and so on up to 2^(count-1). Past 2^30, power overflows Int.
        for (k in 0 until count) {
            powers.add(power)
            power *= 2
        }
        println("Powers of 2: $powers")

        val factors = arrayOf(2, 4, 6, 8)
        result = 1
        // Each step multiplies num into result, so result ends at the product, 384.
        for (num in factors) {
            result *= num
        }
        println("Product of all numbers in the array = $result")

        // perfectSquareReport gets this method's s2 unchanged, so it parses as a Double.
        return s2 + i + i1 + d1 + d2 + perfectSquareReport(i, i.toLong(), s2, d1.toInt(), i.toDouble())
    }
}
