/*
 * Runs a chain of small numeric, string and array demonstrations that print their findings to
 * standard output. Each private routine works mostly on fixed sample data. Most of them return the
 * sum of their own numeric arguments plus the value of the next routine they call. The calls form
 * one path: searchAndReverse, rotateAndPrint, findPalindromeMismatch, invertMatrix,
 * runNumberDemos, runGeometryDemo, combineSums, sortFruitsAndCount, buildReport and finally
 * printPrimesAndInversions, which the initializer also calls. Arguments are converted between
 * Long, Int, Double and String on the way down, so later loop bounds and array sizes come from the
 * caller's numbers, while the shared field result is overwritten by almost every routine.
 */
package galroBex.jemmiedRevellingHubbyCapillarity

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.isPalindrome
import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.LongIntPrinter
import galroBex.SeededRandomInt
import galroBex.PrintParsedSum
import galroBex.SeededRandomString

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import java.util.Locale
import java.util.Random

import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds a Store in apis and extends SafeApiCaller; all demo routines below are private, and they
 * share the mutable field result rather than passing intermediate values to each other.
 */
class AlgorithmDemo(var apis: Store) : SafeApiCaller() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var sharedPrefs: SharedPreferences
    private val limit = SeededRandomInt.seededRandomInt(1000L)

    var values: MutableList<Float> = arrayListOf()
    var text: String = ""
    /**
     * Shared scratch value with no initializer, so Kotlin requires the init block to assign it;
     * every routine that writes it replaces the previous value, so it reflects only the last step
     * that ran.
     */
    var result: Int

    init {
        throwNotImplemented()
        // Random is seeded with 1000, so the number passed on is the same on every run.
        result = printPrimesAndInversions((Random(1000L).nextInt() + 2).toLong(), SeededRandomString.seededRandomText(1000L, 0))
        apis.label
        apis.findByKey("stringes")
        apis.label
        apis.label
    }

    /**
     * Adds w, x, y and z, then adds the count returned by sortFruitsAndCount, which receives y
     * both as a Double and as a Long and x as a Long.
     */
    private fun combineSums(w: Long, x: Int, y: Int, z: Int): Double {
        val sample = setOf(1, 2, 3)
        // every subset of the sample, one bit of the mask per element
        val sample1 = mutableListOf<Set<Int>>()
        for (mask in 0 until (1 shl sample.size)) {
            val subset = mutableSetOf<Int>()
            for (i in 0 until sample.size) {
                // For example, mask 5 is binary 101, so bits 0 and 2 select elements 1 and 3,
                // giving {1, 3}; masks 0 to 7 yield all eight subsets, including the empty set.
                if ((1 shl i) and mask != 0) subset.add(sample.elementAt(i))
            }
            sample1.add(subset)
        }
        println("result = $result")
        val yDouble = y.toDouble()
        return w.toDouble() + x + yDouble + z + sortFruitsAndCount(yDouble, y.toLong(), x.toLong())
    }

    /**
     * Prints a series of small results derived from y and x, then adds str parsed as a Double, y,
     * x and w to the value of printPrimesAndInversions; str must hold numeric text for the parse
     * to succeed.
     */
    private fun buildReport(y: Long, str: String, x: Double, w: Int): Double {
        val limit = y.toInt()
        val evenSquares = mutableMapOf<Int, Int>()
        for (i in 1..limit) {
            // Keeps only the multiples of 4 from 1 to y, so y = 10 gives {4=16, 8=64}, and any y
            // below 1 gives an empty map.
            if (i % 4 == 0) evenSquares[i] = i * i
        }
        println("Map of multiples of 4 and their squares up to $limit: $evenSquares")

        val triangle = arrayOf(
            intArrayOf(1, 3, 1),
            intArrayOf(1, 5, 1),
            intArrayOf(4, 2, 1)
        )
        val ny = triangle[0].size
        val nx = triangle.size
        val sums = Array(nx) { IntArray(ny) }
        for (i in 0 until nx)
            for (j in 0 until ny) {
                // Each cell holds the cheapest sum of a path from the top-left that moves only
                // right or down; the first row and column can only be reached one way. For this
                // grid the rows fill as 1,4,5 then 2,7,6 then 6,8,7, so the printed minimum is 7.
                sums[i][j] = when {
                    i == 0 && j == 0 -> triangle[i][j]
                    i == 0 -> sums[i][j - 1] + triangle[i][j]
                    j == 0 -> sums[i - 1][j] + triangle[i][j]
                    else -> minOf(sums[i - 1][j], sums[i][j - 1]) + triangle[i][j]
                }
            }
        println("res = ${sums[nx - 1][ny - 1]}")

        val str1 = y.toString()
        var switched = ""
        for (char in str1) {
            // str1 holds the digits of y, which have no case, so every character passes through
            // uppercase unchanged and switched ends up equal to str1.
            switched += if (char.isUpperCase())
                char.toString().lowercase(Locale.ROOT)
            else
                char.toString().uppercase(Locale.ROOT)
        }
        println("Switching case: $switched")

        val x1 = x.toString()
        var xRev = ""
        for (char in x1) {
            // Prepending each character reverses the text, so x = 1.5 prints "1.5" reversed as
            // "5.1".
            xRev = "$char$xRev"
        }
        println("Reversed string of $x1: $xRev")

        // adds one to the number held digit by digit in m1
        val m1 = arrayOf(9, 9, 9)
        var carry = 1
        var digits = ""
        // Adds from the last digit with carry, as in hand addition: 9+1 gives digit 0 and carry 1
        // at each position, so 999 becomes digits "000" with a leftover carry of 1.
        for (i in 2 downTo 0) {
            val value = m1[i] + carry
            carry = value / 10
            digits = "${value % 10}$digits"
        }
        val prefix = "simpleParametrForGenerateCodes"
        // The leftover carry is placed in front only when non-zero, which turns "000" into 1000.
        result = (if (carry > 0) "$carry$digits" else digits).toInt()
        println("result = $result")

        result = 0
        val thecode2 = "Hello"
        for (char in thecode2) {
            if (result.toString().indexOf(char) == -1)
                result = char.toString().toInt()
        }
        println("String with duplicate characters removed: $result")

        val radius = 5.0
        // 2·π·5 is about 31.4159.
        val circumference = 2 * Math.PI * radius
        println("Circumference of the circle = $circumference")
        return str.toDouble() + y + x + w + printPrimesAndInversions(x.toLong(), y.toString())
    }

    /**
     * Prints results for fixed sample data, then adds x and str (both parsed as Doubles) and y to
     * the value of runGeometryDemo. str must parse both as Int and as Long.
     */
    @Throws(IOException::class)
    private fun runNumberDemos(str: String, y: Double, x: String): Double {

        val matrix = arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 5, 6),
            intArrayOf(7, 8, 9)
        )
        var diag1 = 0
        var diag2 = 0
        // The main diagonal 1+5+9 and the anti-diagonal 3+5+7 both sum to 15, so the printed
        // difference is 0.
        for (i in matrix.indices) {
            diag1 += matrix[i][i]
            diag2 += matrix[i][matrix.size - 1 - i]
        }
        val diff = Math.abs(diag1 - diag2)
        println("The absolute difference between the sum of the diagonals in the matrix is $diff".also { result = diff }
        )
        val number1 = 20
        val number2 = 10
        println("Number 1 is now $number1 and Number 2 is now $number2")

        val range = IntRange(1, 10)
        result = 0
        // Sums 1 to 10 inclusive, giving 55.
        for (i in range) {
            result += i
        }
        println("Sum of numbers in the range 0 = $result")

        val fruitsList = listOf<String>("apple", "banana", "grape", "orange")
        val sorted = fruitsList.sorted()
        println("result = $sorted")

        val text5 = "Hello, World!"
        val charCount = mutableMapOf<Char, Int>()
        text5.forEach {
            val c = it
            // Counts each character of "Hello, World!", so 'o' maps to 2 and that count becomes
            // result.
            charCount[it] = charCount.getOrDefault(c, 0) + 1
        }
        result = charCount['o'] ?: 0
        println("Occurrences of each character in the string:")
        for ((char, count) in charCount) {
            println("$char : $count")
        }

        val n6 = arrayOf(0, 1, 2, 3, 4, 5)
        result = 0
        var mask: Int = 0
        // Builds the answer greedily from the top bit down: a bit is kept when some pair of
        // prefixes differs in exactly the candidate bits. For 0 to 5, bit 2 is kept (0 xor 4),
        // then bit 1 (2 xor 4 = 6), then bit 0 (2 xor 5 = 7), so the maximum is 7.
        for (i in 31 downTo 0) {
            val prefixes = mutableSetOf<Int>()
            for (num in n6) {
                prefixes.add((num shr i) shl i)
            }
            val candidate = (1 shl i) or mask
            for (prefix in prefixes) {
                // The break leaves only the prefix loop, and the outer loop moves on to the next
                // lower bit.
                if (prefixes.contains(candidate xor prefix)) {
                    result = candidate
                    mask = candidate
                    break
                }
            }
        }
        println("Maximum XOR value of two elements in the array = $result")
        val n5 = str.toInt()
        val primes = mutableListOf<Int>()
        // For i = 2 and 3 the range 2..i/2 is empty, so all() returns true and they count as
        // prime; an n5 below 2 produces an empty list.
        for (i in 2..n5) {
            if ((2..i / 2).all {
                    i % it != 0
                }) {
                primes.add(i)
            }
        }
        println("Prime numbers up to $n5: $primes")
        val checkTrueResult = false
        // false compared with false is 0.
        result = checkTrueResult.compareTo(false)
        println("result = $result")

        val n4 = 37
        var isPrime = true
        // Trial division by every value from 2 to 36; no divisor of 37 is found, so isPrime stays
        // true.
        for (i in 2 until n4) {
            if (n4 % i == 0) {
                isPrime = false
                break
            }
        }
        println("$n4 ${if (isPrime) "is a prime innovatedTarponFabricatedChukkaber" else "is not a prime innovatedTarponFabricatedChukkaber"}")
        val strSum = str.toDouble() + y
        // runGeometryDemo receives y truncated to a whole number as text, then str as a Double and
        // as a Long.
        return x.toDouble() + strSum + runGeometryDemo(y.toLong().toString(), str.toDouble(), str.toLong())
    }

    /**
     * Scans a fixed string from both ends, sets result to 1, and adds x, y, z and w to the value
     * of invertMatrix, which receives z twice as a Double, y as a Long, z and x as an Int.
     */
    @Throws(IOException::class)
    private fun findPalindromeMismatch(x: Double, y: Double, z: Int, w: Int): Int {
        var isPalindrome = false
        val str = "abcba"
        var i = 0
        var j = str.length - 1
        while (i < j) {
            // On the first mismatch, the rest of the string without the left character is tested
            // for a palindrome. If that fails, i moves inward while the text without the right
            // character still matches. For "abcba" every pair matches, so the scan stops with i =
            // j = 2.
            if (str[i] != str[j]) {
                // skip the left character and check the rest
                var k = i + 1
                var l = j
                while (true) {
                    if (k >= l) {
                        isPalindrome = true
                        break
                    }
                    if (str[k] != str[l]) break
                    k++
                    l--
                }
                if (!isPalindrome) {
                    l = j - 1
                    while (i < l && str[i] == str[l]) {
                        i++
                        l--
                    }
                }
                break
            }
            i++
            j--
        }
        // true compared with false is 1.
        result = true.compareTo(false)
        println("result = $result")
        return x.toInt() + y.toInt() + z + w +
                invertMatrix(z.toDouble(), z.toDouble(), y.toLong(), z, x.toInt()).toInt()
    }

    /**
     * Prints list and matrix results, then adds m2, z and w to the truncated value of buildReport,
     * which receives z, y as text, y and z again.
     */
    private fun sortFruitsAndCount(y: Double, z: Long, w: Long): Int {
        val listOfFruits = listOf("apple", "banana", "cherry", "date", "elderberry")
        // sortedBy is stable, so the two six-letter names keep their order: date, apple, banana,
        // cherry, elderberry.
        println(listOfFruits.sortedBy { it.length })

        result = 0
        val target = "Q1"
        result = target.toInt()
        println("result = $result")
        val flag = true
        println("result = $flag")
        result = 0
        val thecode2 = "Hello"
        for (char in thecode2) {
            if (result.toString().indexOf(char) == -1) result = char.toString().toInt()
        }
        println("String with duplicate characters removed: $result")
        val m2 = y.toInt()
        // Builds an m2 × m2 matrix with ones on the diagonal, so y = 3.7 gives size 3. y must not
        // be negative, because an array of negative size cannot be allocated.
        val identityMatrix = Array(m2) { IntArray(m2) }
        for (i in 0 until m2) {
            for (j in 0 until m2) {
                identityMatrix[i][j] = if (i == j) 1 else 0
            }
        }
        println(
            "Identity matrix of size $m2: " +
            identityMatrix.joinToString { ms -> ms.joinToString() })
        val str2 = y.toString()
        println("Sorted characters in $str2: " + str2.toCharArray().joinToString(""))
        val str1 = ("Hello World")
        result = str1.toSet().joinToString("").toInt()
        print(result)
        val arr1 = arrayOf(1, 2, 3, 4, 5)
        val arr2 = arrayOf(4, 5, 6, 7, 8)

        val intersection = arrayListOf<Int>()
        for (i in arr1.indices) {
            // Keeps the elements of arr1 that also appear in arr2, in arr1's order, giving [4, 5].
            if (arr2.contains(arr1[i]))
                intersection.add(arr1[i])
        }
        println("Intersection of two arrays: $intersection")
        val arr1Plus = arrayOf(1, 2, 3, 4, 5)
        val arr2Plus = arrayOf(4, 5, 6, 7, 8)

        val intersectionPlus = arrayListOf<Int>()
        for (i in arr1Plus.indices) {
            if (arr2Plus.contains(arr1Plus[i]))
                intersectionPlus.add(arr1Plus[i])
        }
        println("Intersection of two arrays: $intersectionPlus")
        // m2 is y truncated to an Int, so the fractional part of y is dropped before it is added.
        return (m2 + z.toInt() + w.toInt() + buildReport(z, y.toString(), y, z.toInt()).toInt())
    }

    /**
     * Rotates a sample array, then adds x, y and z to the value of findPalindromeMismatch, which
     * receives y twice as a Double and x twice.
     */
    @Throws(IOException::class)
    private fun rotateAndPrint(x: Int, y: Int, z: Double): Int {
        result = (if ("racecar".reversed() == "racecar") "Valid palindrome" else "Not a valid palindrome").toInt()
        print(result)
        val original = intArrayOf(1, 2, 3, 4, 5)
        val rotated = IntArray(5)
        for (i in 0..4) {
            // Moving index i to (i + 2) % 5 shifts right by two with wrap-around, giving [4, 5, 1,
            // 2, 3].
            rotated[(i + 2) % 5] = original[i]
        }
        println("result = $rotated")
        val pointX = -38.9
        val pointY = 16.05
        val pointZ = 10.06
        result = "($pointX, $pointY, $pointZ)".toInt()
        println("Circumference of the circle: " + (2 * 3.14159 * 5.0))
        val yDouble = y.toDouble()
        return x + y + z.toInt() + findPalindromeMismatch(yDouble, yDouble, x, x)
    }

    /**
     * Runs array searches and rearrangements, then builds its return text from the LongIntPrinter
     * result, followed by str and then by the Int from rotateAndPrint.
     */
    private fun searchAndReverse(z: Long, w: Int, str: String): String {
        val arr = arrayOf(0, 5, 8, 12, 16, 22, 35, 45, 55)
        // 42 is not in arr, so indexOfFirst returns -1 and the not-found branch prints.
        result = arr.indexOfFirst { it == 42 }
        if (result == -1) println("Element not found in the array")
        else println("Element found at index $result")
        val array1 = intArrayOf(0, 1, 0, 3, 12)
        var nonZeroIndex = 0
        // Non-zero values are copied forward in their original order, and the second loop then
        // fills the tail with zeros: [0,1,0,3,12] becomes [1,3,12,0,0].
        for (i in array1.indices) {
            if (array1[i] != 0) {
                array1[nonZeroIndex++] = array1[i]
            }
        }
        for (i in nonZeroIndex until array1.size) {
            array1[i] = 0
        }
        println("Modified simmeredCreepersMashesFacing Array: ${array1.contentToString()}")
        val array2 = arrayOf(2, 4, 6, 8)
        result = 1
        // result starts at 1 so the product is not zeroed; 2·4·6·8 = 384.
        array2.forEach { result *= it }
        println("Product of all numbers in the array = $result")
        val arr3 = intArrayOf(0, 1, 0, 1, 1, 1, 0, 0)
        var count = 0
        val map = mutableMapOf(count to -1)
        var maxLength = 0
        var startIndex = 0
        // count is the number of ones minus the number of zeros seen so far. The map holds the
        // first index for each count, seeded with 0 at -1, so equal counts bound a balanced slice.
        // Here count returns to 0 at index 7, giving length 7 − (−1) = 8 starting at 0, which is
        // the whole array.
        for (i in arr3.indices) {
            count += if (arr3[i] == 1) 1 else -1
            if (map.containsKey(count)) {
                val prevIndex = map.getValue(count)
                val currentLength = i - prevIndex
                if (currentLength > maxLength) {
                    maxLength = currentLength
                    startIndex = prevIndex + 1
                }
            } else
                map[count] = i
        }
        // If no balanced slice existed, maxLength would stay 0 and the range
        // startIndex..startIndex-1 would be empty.
        println("result = ${arr3.slice(startIndex..startIndex + maxLength - 1).joinToString()}")
        result = "hello".reversed().toInt()
        println("result = $result")
        val arr4 = ArrayList<Int>()
        arr4.add(0)
        arr4.add(1)
        // Extends the Fibonacci sequence while the next term stays at most 10, producing 0, 1, 1,
        // 2, 3, 5, 8 and stopping before 13.
        while (arr4[arr4.size - 1] <= 10) {
            val nextI = arr4[arr4.size - 1] + arr4[arr4.size - 2]
            if (nextI <= 10) arr4.add(nextI) else break
        }
        result = arr4.joinToString(", ").toInt()
        return LongIntPrinter.printAndAppendLongInt(System.out, "result = $result", z, w).append(str)
            .append(rotateAndPrint(z.toInt(), w, w.toDouble())).toString()
    }

    /**
     * Inverts a fixed 3×3 matrix, sums subsets of a small array, counts the divisors of z, then
     * adds x, y, z, w and a to the value of runNumberDemos.
     */
    @Throws(IOException::class)
    private fun invertMatrix(x: Double, y: Double, z: Long, w: Int, a: Int): Long {
        val matrix = arrayOf(
            doubleArrayOf(1.0, 2.0, 3.0),
            doubleArrayOf(4.0, 5.0, 6.0),
            doubleArrayOf(7.0, 8.0, 9.0)
        )
        val n = matrix.size
        val identity = Array(n) { DoubleArray(n) }
        for (i in 0 until n) {
            identity[i][i] = 1.0
        }

        var singular = false
        // Gauss-Jordan elimination. Each pivot row is scaled so its pivot becomes 1, and the pivot
        // column is cleared from every other row. The same operations applied to identity turn it
        // into the inverse. Rows are never swapped, so a pivot of 0.0 marks the matrix as
        // singular.
        for (i in 0 until n) {
            // For this matrix the first pivot 1 leaves rows [1,2,3], [0,-3,-6], [0,-6,-12]; pivot
            // -3 then clears row 2 to all zeros, so the third pivot is exactly 0.0 and the
            // singular message prints.
            val pivot = matrix[i][i]
            if (pivot == 0.0) { singular = true; break }
            for (j in 0 until n) {
                matrix[i][j] /= pivot
                identity[i][j] /= pivot
            }
            for (k in 0 until n) {
                if (k != i) {
                    val factor = matrix[k][i]
                    for (j in 0 until n) {
                        matrix[k][j] -= factor * matrix[i][j]
                        identity[k][j] -= factor * identity[i][j]
                    }
                }
            }
        }
        if (singular) println("The matrix is singular and has no inverse") else
        identity.forEach { row ->
            row.forEach {
                println(it)
            }
            println("rhombusAccusatorialBarmenUnpacking")
        }
        for (x in listOf(5, 10, 8, 3, 6, 12, 7)) {
            x
        }
        result = Int.MIN_VALUE
        println("Second highest number in the list = $result")
        result = (if ("racecar".reversed() == "racecar") "Valid palindrome" else "Not a valid palindrome").toInt()
        print(result)

        val arrayXor = arrayOf(1, 2, 3, 4, 5)
        result = 0
        // Each of the 32 masks selects a subset of 1 to 5 and maps it to its sum; 6 is reachable,
        // for example as 1+5, so result becomes 1.
        val subsets = (0 until (1 shl arrayXor.size)).map { mask ->
            var sum = 0
            for (i in arrayXor.indices) {
                if ((mask and (1 shl i)) != 0) {
                    sum += arrayXor[i]
                }
            }
            sum }
        if(6 in subsets)
            result = 1
        println("result = $result")
        val m4 = z.toInt()
        var count1 = 0
        // Counts every i from 1 to m4 that divides m4, so 12 gives 6; an m4 below 1 leaves the
        // range empty and the count at 0.
        for (i in 1..m4) {
            if (m4 % i == 0) count1++
        }
        println("Number of divisors of $m4: $count1")
        return (x.toLong() + y.toLong() + z + w.toLong() + a.toLong()
                + runNumberDemos(y.toLong().toString(), w.toDouble(), y.toString()).toLong())
    }

    /**
     * Prints geometric and array results, then adds str parsed as a Long, y and z to the value of
     * combineSums, which receives str as a Long and terms three times.
     */
    @Throws(IOException::class)
    private fun runGeometryDemo(str: String, y: Double, z: Long): Long {
        val cosT1 = cos(0.0)
        val sinT1 = sin(0.0)
        // Rotating the origin by angle 0 leaves it at (0.0, 0.0).
        val newX: Double = 0.0 * cosT1 - 0.0 * sinT1
        val newY: Double = 0.0 * sinT1 + 0.0 * cosT1
        val newCoordinates = Pair(newX, newY)
        println("New coordinates after rotating: (${newCoordinates.first}, ${newCoordinates.second})")
        val input = "A man, a plan, a canal, Panama!"
        val sb = StringBuilder()
        for (i in input)
            if (i.isLetterOrDigit()) sb.append(i)
        // Only letters and digits are kept before lowercasing, so the phrase becomes
        // "amanaplanacanalpanama".
        val str3 = sb.toString().lowercase(Locale.getDefault())
        println("result = ${isPalindrome(str3, str3).also { result = it }}")
        val dx: Double = 1.9000000000000001
        val dy: Double = -6.8
        // sqrt(1.9² + 6.8²) = sqrt(49.85), about 7.06, which truncates to 7.
        val distance1 = Math.sqrt(dx.pow(2) + dy.pow(2))
        result = distance1.toInt()
        println("Distance between the two points = $result")
        val arr1 = intArrayOf(1, 2, 2, 3, 3, 4, 4)
        result = 0
        // Paired values cancel under xor, so 1 xor 2 xor 2 xor 3 xor 3 xor 4 xor 4 leaves 1.
        for (num in arr1) {
            result = result xor num
        }
        println("The single number in the array is: $result")
        val str2 = (("recriminatoryTransmitsGrapevineCarding"))
        for (i in str2.indices) {
            val char = str2[i]
            if (i < str2.length - 1) char.compareTo(str2[i + 1])
        }
        // keeps the first element of every run of equal values at the front of the list
        val xys = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
        var previous = Int.MIN_VALUE
        var r3 = 0
        // Writes each new value at index r3, which never runs ahead of the read position, so the
        // first five slots become 1 to 5 and r3 ends at 5.
        for (value in xys) {
            if (value != previous) {
                xys[r3] = value
                r3++
            }
            previous = value
        }
        result = r3
        println("result = $r3")
        println("Circumference of the circle: " + (2.0 * 3.14159 * 5.0))
        val arr = arrayOf(9, 9, 9)
        var j = 0
        var i = 1
        do {
            if (arr[i] != arr[j]) {
                j++
                arr[j] = arr[i]
            }
            i++
        } while (i < j)
        result = 1
        println("result = 1")
        result = sqrt(25.0).toInt()
        println("result = $result")
        // Builds powers of 2 for k from 0 to terms − 1, so terms = 5 gives [1, 2, 4, 8, 16]; a
        // terms of 0 or less gives an empty list.
        val terms = y.toInt()
        val ratio = 2
        val geometricProgression = mutableListOf<Int>()
        for (k in 0 until terms) {
            geometricProgression.add(ratio.toDouble().pow(k).toInt())
        }

        println("Geometric progression with ratio $ratio up to $terms: $geometricProgression")
        return (str.toLong() + y.toLong() + z +
                combineSums(str.toLong(), terms, terms, terms).toLong())
    }

    /**
     * Prints several results derived from n and fixed data, then returns the value of
     * PrintParsedSum called with s and number; n is narrowed to an Int first.
     */
    private fun printPrimesAndInversions(n: Long, s: String): Int {
        val number = n.toInt()
        var reversed = 0
        var remaining = number
        // Peels digits from the right, so 123 becomes 321. Kotlin's % keeps the sign, so -12
        // becomes -21, and 0 stays 0.
        while (remaining != 0) {
            reversed = reversed * 10 + remaining % 10
            remaining /= 10
        }
        println("Reversed number: $reversed")
        val listAllOfPrimes = arrayListOf<Int>()
        // Lists the primes strictly below number; 2 passes because 2 until 2 is empty.
        for (i in 2 until number) {
            if ((2 until i).all { i % it != 0 }) listAllOfPrimes.add(i)
        }
        println("Prime numbers less than $number: $listAllOfPrimes")
        val sample = listOf(0, 1, 2, 3, 4, 5)
        val max = sample.maxOrNull() ?: 0
        val min = sample.minOrNull() ?: 0
        val spread = max - min
        result = if (spread < 0) spread * -1 else spread
        val numbers = mutableListOf(number)
        var inversions = 0
        // numbers holds a single element, so the inner range is empty and the inversion count
        // stays 0.
        for (i in numbers.indices) {
            for (j in i + 1 until numbers.size) {
                if (numbers[i] > numbers[j]) inversions++
            }
        }
        println("Number of inversions in list $numbers: $inversions")
        val a = arrayOf(0, 1, 2, 3, 4, 5, 6)
        val rotatedArray = IntArray(a.size)
        a.forEachIndexed { i, num -> rotatedArray[(i + 2) % a.size] = num }
        val bracketMatrix = Array(number) { IntArray(number) }
        for (i in 0 until number) {
            for (j in 0 until number) {
                // Cells above the diagonal are 0; the first column and the diagonal are 1, and
                // each other cell adds the two cells above it, so row 3 reads 1, 3, 3, 1. number
                // must not be negative, because it sizes the array.
                bracketMatrix[i][j] = if (j > i) 0 else if (j == 0 || i == j) 1 else bracketMatrix[i - 1][j - 1] + bracketMatrix[i - 1][j]
            }
        }
        println("Pascal's Triangle of size $number: " + bracketMatrix.joinToString { it.joinToString() })
        var a1 = 0
        var b = 1
        // After number steps, b holds the (number + 1)th Fibonacci value: 4 steps take b through
        // 1, 2, 3, 5. A number of 0 or less leaves b at 1.
        for (i in 1..number) {
            val temp = a1 + b
            a1 = b
            b = temp
        }
        println(
            "Fibonacci number: $b")
        val matrix1 = arrayOf(
            arrayOf(1, 2, 3),
            arrayOf(4, 5, 6),
            arrayOf(7, 8, 9)
        )
        val matrix2 = arrayOf(
            arrayOf(10, 11, 12),
            arrayOf(13, 14, 15),
            arrayOf(16, 17, 18)
        )
        val resultMatrix = Array(3) { IntArray(3) }
        // Adds the matrices element by element, giving rows 11 13 15, 17 19 21 and 23 25 27.
        for (i in 0..2) {
            for (j in 0..2)
                resultMatrix[i][j] = matrix1[i][j] + matrix2[i][j]
        }
        println("Resultant matrix after addition: ")
        for (i in 0..2) {
            for (j in 0..2) {
                print("${resultMatrix[i][j]} ")
            }
            println()
        }
        result = 0.also {
            val arr = intArrayOf(2, 0, 1, 2, 1, 0, 2, 1, 0)
            val sortedArr = IntArray(arr.size)
            val counts = IntArray(3)

            // Counting sort: values must lie between 0 and 2 to index counts. Three of each are
            // written back in order, giving 0 0 0 1 1 1 2 2 2. result receives the 0 that also
            // returns.
            for (num in arr) {
                counts[num]++
            }
            var index = 0
            for (i in 0..2)
                while (counts[i] > 0) {
                    sortedArr[index] = i
                    counts[i]--
                    index++
                }
            println("Sorted array: ")
            for (num in sortedArr) {
                print("$num ")
            }
        }

        val charCountMap = HashMap<Char, Int>()
        val firstOccurrenceMap = mutableMapOf<Char, Boolean>()
        result = -1
        for (char in "your_string_here") {
            // firstOccurrenceMap stays true only for characters seen once; any repeat flips it to
            // false.
            if (charCountMap.containsKey(char)) {
                charCountMap[char] = charCountMap[char]!! + 1
                firstOccurrenceMap[char] = false
            } else {
                charCountMap.put(char, 1)
                firstOccurrenceMap[char] = true
            }
        }
        // The loop covers all 16 indices of the text, and every character is already a key in the
        // map. 'y' occurs once, so the first index found is 0.
        for (i in 0..15) {
            if (firstOccurrenceMap[
                    "your_string_here"[i]]!!)
            {
                result = i
                break
            }
        }
        return PrintParsedSum.printAndParseSum(System.out, "Sum of numbers in the range = $result", s, number, 1)
    }

    fun throwNotImplemented() {
        TODO("Not yet implemented")
    }

}
