/*
 * Runs a set of small, fixed-input algorithm exercises and prints each outcome to standard output,
 * leaving the latest intermediate value in the shared `result` string. The private run methods
 * form chains: each one runs its demos, then calls the next and adds that return value to a sum of
 * its own arguments. Construction calls `setup`, then starts the `runSetAndBinaryDemos` →
 * `runSignDemos` → `runMaxDemos` → `runPalindromeDemos` chain, and finally makes three calls on
 * the injected `RequestBuilder`. A second chain goes from `runBitwiseDemos` through the average,
 * frequency, prime, random-sort and sort demos, and then joins the first chain. `floats` is the
 * other piece of shared state, written by index by both `partition` helpers.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import java.util.Stack

/**
 * The constructor parameter `apis` is used only at the end of `init`, after all the demos have
 * run.
 */
class AlgorithmDemos(
   var apis: RequestBuilder,
) : DemoBase() {
   /**
    * These lateinit fields are not assigned here; reading any of them before it is set throws
    * UninitializedPropertyAccessException.
    */
   lateinit var context: Context
   lateinit var activity: Activity
   lateinit var sharedPrefs: SharedPreferences

   /**
    * A fresh java.util.Random seeded with 1000L always yields the same first int, so this equals
    * every `Random(1000L).nextInt()` used in `init`.
    */
   private val seededValue: Int = Random(1000L).nextInt()

   var result = "0"

   /**
    * Both `partition` helpers write into this list by index. The one in `runSetAndBinaryDemos`
    * pads it first, so the one in `runAverageDemos` depends on that having already run.
    */
   var floats: MutableList<Float> = ArrayList()
   var label = ""

   /**
    * Each argument builds a new Random with the same seed, so n, m and k are equal, and k is that
    * same number as text.
    */
   init {
      setup()
      result = runSetAndBinaryDemos(
         Random(1000L).nextInt() + 0,
         Random(1000L).nextInt() + 0,
         (Random(1000L).nextInt() + 0).toString()
      ).toString()
      apis.getNames()
      apis.getByKey("stringes")
      apis.getItem(Random(1000L).nextInt())
   }

   fun setup() {
      TODO("Not yet implemented")
   }

   /**
    * Returns k parsed as a Double, plus m and n, plus the sum from the sign/max/palindrome chain.
    * `result` is overwritten many times along the way.
    */
   private fun runSetAndBinaryDemos(n: Int, m: Int, k: String): Double {
      // Demo: Set Usage
      val set = mutableSetOf<Int>()
      // Draws values in [0, n) until n different ones are collected, so the set always ends as
      // exactly 0..n-1; for example, n = 3 ends as {0, 1, 2}. For n ≤ 0 the loop never runs.
      while (set.size < n) {
         set.add((Math.random() * n).toInt())
      }
      println("Set of $n unique random numbers: $set")

      // Demo: Binary Conversion
      val number = 123
      // 123 becomes "1111011". `result` is then reset to "0" before the next demo.
      result = Integer.toBinaryString(number).toString()
      println("Binary representation of $number = $result")
      result = "0"

      // Demo: Longest Substring with Unique Characters
      fun lengthOfLongestSubstring(s: String): Int {
         var maxLength = 0
         var start = 0
         val charMap = mutableMapOf<Char, Int>()

         for (end in s.indices) {
            val currentChar = s[end]
            if (charMap.containsKey(currentChar)) {
               start = maxOf(start, charMap[currentChar]!! + 1)
            }
            charMap[currentChar] = end
            maxLength = maxOf(maxLength, end - start + 1)
         }
         return maxLength
      }

      result = lengthOfLongestSubstring("abcbdeffg").toString()
      println("result = $result")

      // Demo: Merge Intervals
      fun merge(aa: Array<IntArray>): Array<IntArray> {
         val ans = mutableListOf<IntArray>()
         var newInt = intArrayOf(3, 5)
         var flag = false
         for (i in aa) {
            if (i[1] < newInt[0]) {
               ans.add(i)
               continue
            }
            if (i[0] > newInt[1]) {
               if (!flag) {
                  ans.add(newInt)
                  flag = true
               }
               ans.add(i)
               continue
            }
            newInt[0] = minOf(i[0], newInt[0])
            newInt[1] = maxOf(i[1], newInt[1])
         }
         if (!flag) ans.add(newInt)
         return ans.toTypedArray()
      }

      val intervals = mutableListOf(listOf(1, 3), listOf(6, 9))
      // With [1,3] and [6,9], the first interval overlaps and widens [3,5] to [1,5]. The second
      // starts after it, so the output is [1,5] then [6,9].
      for (interval in merge(intervals.map { it.toIntArray() }.toTypedArray())) {
         println(interval.contentToString())
      }

      // Demo: Sort 0s, 1s, and 2s
      fun partition(arr: IntArray) {
         var cnt0 = 0
         var cnt1 = 0
         var cnt2 = 0
         for (i in arr) {
            when (i) {
               0 -> cnt0++
               1 -> cnt1++
               2 -> cnt2++
            }
         }
         // This writes into floats by index, so floats is first padded to at least as many entries
         // as arr. With the sample input that is three 0s, three 1s and three 2s, filling indices
         // 0..8.
         while (floats.size < arr.size) floats.add(0f)
         for (j in 0 until cnt0) {
            floats[j] = 0f
         }
         for (j in cnt0 until cnt1 + cnt0) {
            floats[j] = 1f
         }
         for (j in cnt1 + cnt0 until cnt2 + cnt1 + cnt0) {
            floats[j] = 2f
         }
      }

      val unsortedArray = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
      partition(unsortedArray)
      println(floats.toString())

      // Demo: Count Character Frequency
      val input = "Hello, World!"
      val map = mutableMapOf<Char, Int>()
      for (element in input) {
         // The Elvis default starts unseen characters at zero; 'l' ends at 3 for this input.
         map[element] = (map[element] ?: 0) + 1
      }
      println(input)

      // Demo: Sorted List
      val randomList = mutableListOf<Int>()
      // Builds n values in 0..99 and sorts them ascending in place.
      for (i in 1..n) {
         randomList.add((Math.random() * 100).toInt())
      }
      randomList.sort()
      println("Sorted list of $n random integers: $randomList")

      // Demo: Remove Duplicates
      val list = mutableListOf(0, 1, 1, 2, 2, 3, 3, 4, 4, 5)
      // `i` marks the last kept element and `j` scans ahead. On a match, removeAt shifts the rest
      // left, so `j` stays put. Only adjacent duplicates are caught, which is why the list must be
      // sorted. The sample ends as [0, 1, 2, 3, 4, 5].
      var i = 0
      var j = 1
      while (j < list.size) {
         if (list[i] == list[j]) {
            list.removeAt(j)
         } else {
            i++
            j++
         }
      }
      result = list[0].toString()
      println("result = $result")

      return k.toDouble() + (m + n.toDouble()) + runSignDemos(n.toDouble(), n.toDouble(), n, n.toLong())
   }

   /**
    * Prints 15 / 5 = 3.0, then j squared, and returns j + k plus the frequency chain's sum.
    */
   private fun runAverageDemos(j: Long, k: Double): Double {
      // Demo: Average of Numbers
      val numbers = listOf(1, 2, 3, 4, 5)
      val sum = numbers.sum()
      val average = sum.toDouble() / numbers.size
      result = average.toString()
      println("Average of the list of numbers = $result")

      // Demo: Power
      fun power(x: Double, y: Int): Double {
         if (y == 0) return 1.0
         // Fast exponentiation: an even exponent squares the half power, and an odd one peels off
         // one factor. Power(j, 2) becomes power(j, 1)², which is j².
         if (y % 2 == 0) return power(x, y / 2).let { it * it }
         return x * power(x, y - 1)
      }

      // This local `result` shadows the field, so the field keeps the average string.
      val result = power(j.toDouble(), 2)
      println("Final value: $result")

      // Demo: Sort 0s, 1s, and 2s
      fun partition(arr: IntArray) {
         var cnt0 = 0
         var cnt1 = 0
         var cnt2 = 0
         for (i in arr) {
            when (i) {
               0 -> cnt0++
               1 -> cnt1++
               2 -> cnt2++
            }
         }
         for (index in 0 until cnt0) {
            floats[index] = 0f
         }
         for (index in cnt0 until cnt1 + cnt0) {
            floats[index] = 1f
         }
         for (index in cnt1 + cnt0 until cnt2 + cnt1 + cnt0) {
            floats[index] = 2f
         }
      }

      val unsortedArray = intArrayOf(0, 1, 2, 0, 1, 2, 1, 0, 2)
      partition(unsortedArray)
      println(floats.toString())

      // Demo: Multiply Digits
      fun multiplyDigits(number: Long): Int {
         var number = number.toInt()
         var product = 1
         while (number != 0) {
            val digit = number % 10
            product *= digit
            number /= 10
         }
         return product
      }

      val product = multiplyDigits(j)
      println("Multiplication of digits: $product")

      // Demo: Bubble Sort
      fun bubbleSort(list: MutableList<Int>) {
         var swapped = true
         while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
               if (list[i] > list[i + 1]) {
                  val temp = list[i]
                  list[i] = list[i + 1]
                  list[i + 1] = temp
                  swapped = true
               }
            }
         }
      }

      val sortList = mutableListOf(5, 3, 8, 2, 1)
      bubbleSort(sortList)
      println("Sorted list: $sortList")

      // The same j text goes in as both k1 and s, so it must parse as an Int there.
      return j.toDouble() + k + runFrequencyDemos(j.toDouble(), j, j.toDouble(), j.toString(), j.toString())
   }

   /**
    * This method ends the sign/max/palindrome chain: it returns b + k + n + 1.0 without calling
    * any other run method.
    */
   private fun runPalindromeDemos(b: Long, k: Double, n: Long): Double {
      // Demo: Palindrome Number
      fun isPalindrome(number: Int): Boolean {
         // 2020 reversed is "0202", so this is false.
         return number.toString() == number.toString().reversed()
      }

      val number = 2020
      result = isPalindrome(number).toString()

      // Demo: Check Valid Word
      val words = listOf("hello", "world", "kotlin", "code", "java")
      // The set collapses the duplicate 'l' to {h, e, l, o}. Only "hello" is made entirely of
      // these letters, so it becomes `result`.
      val validChars = setOf('h', 'e', 'l', 'l', 'o')
      var longestValidWord = ""
      for (word in words) {
         val isValid = word.toList().all { it in validChars }
         if (isValid && word.length > longestValidWord.length) {
            longestValidWord = word
         }
      }
      result = longestValidWord.toString()
      println("result = $result")

      // Demo: Maximum Profit
      val prices = intArrayOf(4, 7, 2, 9, 5, 1, 8, 6)
      var maxProfit = 0
      // Checks every buy-before-sell pair; the best here is 9 − 2 = 7 (1 → 8 ties).
      for (i in prices.indices) {
         for (j in i + 1 until prices.size) {
            val profit = prices[j] - prices[i]
            if (profit > maxProfit) maxProfit = profit
         }
      }
      result = maxProfit.toString().toString()
      println("result = $result")

      // Demo: Find Difference Between Largest and Smallest Elements
      val numbers = listOf(1, 5, 3, 9, 2, 7)
      val maxNum = numbers.maxOrNull()
      val minNum = numbers.minOrNull()
      // 9 − 1 = 8. On an empty list `maxNum` is null, and the `!!` below throws.
      val difference = maxNum?.minus(minNum ?: 0)
      result = difference!!.toString()
      println("Difference between largest and smallest elements: $result")

      val arr = intArrayOf(3, 1, 5, 2, 6, 4, 9, 8, 7, 10)
      var count = 1
      var max = 1

      for (i in 1 until arr.size) {
         if (arr[i] > arr[i - 1]) {
            count++
         } else {
            max = maxOf(1, count)
            count = 1
         }
      }

      // `max` is updated only when a run breaks, so the final run is counted here. For this array,
      // the closing run 7, 10 makes `result` "2".
      max = maxOf(max, count)
      result = max.toString()

      println("result = $result")

      return b + k + n + 1.0
   }

   /**
    * k1 is parsed with toInt in several places and must be integer text. The return adds s, k1,
    * the term counts and the prime chain's sum.
    */
   private fun runFrequencyDemos(d: Double, k: Long, v: Double, k1: String, s: String): Int {
      // Demo: Character Frequency
      val frequencyMap = mutableMapOf<Char, Int>()
      for (element in k1) {
         frequencyMap[element] = frequencyMap.getOrDefault(element, 0) + 1
      }
      println("Frequency of characters in '$k1': $frequencyMap")

      // Demo: Geometric Progression
      val nTerms = k1.toInt()
      val geometricProgression = mutableListOf<Int>()
      for (i in 0 until nTerms) {
         // 2^i as a Double; from i = 31 on, toInt clamps to Int.MAX_VALUE.
         geometricProgression.add(Math.pow(2.0, i.toDouble()).toInt())
      }
      println("Geometric progression with ratio 2 up to $nTerms: $geometricProgression")

      // Demo: List of Even Numbers
      val end = k1.toInt()
      val evenNumbers = mutableListOf<Int>()
      var currentNumber = 1
      // Steps through every integer and keeps the even ones, stopping at 2·end; end = 3 gives [2,
      // 4, 6].
      while (evenNumbers.size < end) {
         if (currentNumber % 2 == 0) {
            evenNumbers.add(currentNumber)
         }
         currentNumber++
      }
      println("First $end even numbers: $evenNumbers")

      // Demo: Fibonacci Series
      val position = v.toInt()
      // Fills a table bottom-up. It needs n ≥ 1, because fib[1] is always written. Int arithmetic
      // wraps silently past position 46.
      fun fibonacci(n: Int): Int {
         val fib = IntArray(n + 1)
         fib[0] = 0
         fib[1] = 1
         for (i in 2..n) {
            fib[i] = fib[i - 1] + fib[i - 2]
         }
         return fib[n]
      }

      val i2 = fibonacci(position)
      println("Fibonacci number at position $position: $i2")

      fun fibonacciSeries(n: Int): List<Int> {
         // Always starts from two 1s, so n < 2 still returns two items; n = 5 gives [1, 1, 2, 3,
         // 5].
         val fibNumbers = mutableListOf<Int>(1, 1)
         for (i in 2 until n) {
            fibNumbers.add(fibNumbers[i - 1] + fibNumbers[i - 2])
         }
         return fibNumbers
      }

      val i3 = d.toInt() // Number of terms in the Fibonacci series
      val fibonacciList = fibonacciSeries(i3)
      println("First $i3 numbers of Fibonacci series: $fibonacciList")

      // Demo: List of Prime Numbers
      fun isPrime(number: Int): Boolean {
         // Trial division by every integer below the number. It would return true for 0 and 1, but
         // `getPrimes` starts at 2. With n = 10 the primes are [2, 3, 5, 7].
         for (i in 2 until number) {
            if (number % i == 0) return false
         }
         return true
      }

      fun getPrimes(n: Int): List<Int> {
         val primes = mutableListOf<Int>()
         for (candidate in 2 until n) {
            if (isPrime(candidate)) {
               primes.add(candidate)
            }
         }
         return primes
      }

      val n = k.toInt()
      val primesLessThanN = getPrimes(n)
      println("Prime numbers less than $n: $primesLessThanN")

      // Demo: Combine two numbers with XOR
      val a = 2
      result = 6.toString()
      // 2 xor 6 is 0b010 ^ 0b110 = 0b100, so `result` is "4".
      result = (a xor result.toInt()).toString()
      println("The sum of two numbers is: $result")

      return s.toInt() + (k1.toInt() + (i3 + n + position)) + runPrimeDemos(v.toLong(), position, v, d).toInt()
   }

   private fun runRandomSortDemos(k: Double, s: String, z: Int, v: Double): Int {
      // Demo: Physics formula calculation
      val mass = 25.0 * 10
      result = mass.toString()
      println("Result: The mass of the shape is $result")

      // Demo: Power Formula
      fun power(x: Double, y: Int): Double {
         if (y == 0) return 1.0
         if (y % 2 == 0) return power(x, y / 2).let { it * it }
         return x * power(x, y - 1)
      }

      // This local shadows the field, which keeps the mass text "250.0".
      val result = power(s.toDouble(), 2)
      println("Final value: $result")

      val list = ArrayList<Int>()

      // Demo: Generate List of Random Numbers
      for (i in 1..s.toDouble().toInt()) {
         list.add((Math.random() * 100).toInt())
      }
      list.sort()
      println("Sorted list of ${s.toDouble().toInt()} random integers: $list")

      return s.toDouble().toInt() + k.toInt() + z + v.toInt() + runSortDemos(z, s.toDouble().toLong(), z.toDouble(), z).toInt()
   }

   private fun runSignDemos(b: Double, v: Double, z: Int, k: Long): Long {
      // Demo: Checking if a number is negative or positive
      result = ""
      result = "Negative"
      println("The sign of the number is $result")

      return b.toLong() + v.toLong() + z.toLong() + k + runMaxDemos(z.toLong(), z.toLong())
   }

   /**
    * The first demo adds 1 to the digits 9,9,9 by seeding `carry` with 1. Each step keeps sum % 10
    * and carries sum / 10, giving "000", and the leftover carry is prefixed to make "1000".
    */
   private fun runSortDemos(z: Int, k: Long, d: Double, z1: Int): Long {
      // Demo: Addition of Numbers
      val a = intArrayOf(9, 9, 9)
      var carry = 1
      var digits = ""
      for (i in a.indices.reversed()) {
         val sum = a[i] + carry
         carry = sum / 10
         digits = "${sum % 10}$digits"
      }
      if (carry > 0) {
         digits = "$carry$digits"
      }
      result = ("simpleParametr" + "ForGenerateCodes$digits")
      println("result = $result")

      // Demo: Sort List
      val sortValue = k.toInt()
      // All five values are equal, so bubble sort finishes after one pass with no swaps.
      val sameValues = mutableListOf(sortValue, sortValue, sortValue, sortValue, sortValue)
      fun bubbleSort(list: MutableList<Int>) {
         var swapped = true
         while (swapped) {
            swapped = false
            for (i in 0 until list.size - 1) {
               if (list[i] > list[i + 1]) {
                  val temp = list[i]
                  list[i] = list[i + 1]
                  list[i + 1] = temp
                  swapped = true
               }
            }
         }
      }
      bubbleSort(sameValues)
      println("Sorted list: $sameValues")

      // Demo: Bubble Sort
      val unsortedArray = intArrayOf(5, 2, 8, 3, 1)
      result = "0"
      // This overload takes an IntArray. After outer pass i, the largest i + 1 values sit at the
      // end, so the inner bound shrinks; the smallest value, 1, ends first.
      fun bubbleSort(unsortedArray: IntArray) {
         for (i in unsortedArray.indices) {
            for (j in 0 until unsortedArray.size - i - 1) {
               if (unsortedArray[j] > unsortedArray[j + 1]) {
                  val temp = unsortedArray[j]
                  unsortedArray[j] = unsortedArray[j + 1]
                  unsortedArray[j + 1] = temp
               }
            }
         }
      }
      bubbleSort(unsortedArray)

      result = unsortedArray[0].toString()
      println("Sorted array: $result")

      // Demo: Palindrome String with special characters
      fun isPalindromeIgnoringSpecialCharacters(input: String): Boolean {
         // The cleaned text is "amanaplanacanalpanama", which reads the same reversed, so the
         // result is true.
         val cleanedString = input.filter { it.isLetterOrDigit() }.lowercase() // Remove non-alphanumeric characters and convert to lowercase
         return cleanedString == cleanedString.reversed()
      }

      val input = "A man, a plan, a canal, Panama!"
      result = isPalindromeIgnoringSpecialCharacters(input).toString()
      println("result = $result")

      // Demo: Perimeter of a Rectangle
      val length = 15
      val width = 15
      // 2 × (15 + 15) = 60.
      val perimeter = 2 * (length + width)
      result = perimeter.toString()
      println("Perimeter of the rectangle = $result")

      // Demo: Reverse Loop
      result = "1"
      // Counts down from 5, so the last value assigned is 1.
      for (x in 5 downTo 1) {
         result = x.toString()
      }
      println("result = $result")

      // Demo: Check Palindrome
      fun isPalindrome(s: String): Boolean {
         // The two indices meet in the middle, and an odd-length middle character is never
         // compared; "abcba" is true.
         var left = 0
         var right = s.length - 1
         while (left < right) {
            if (s[left] != s[right]) {
               return false
            }
            left++
            right--
         }
         return true
      }

      result = isPalindrome("abcba").toString()
      println("result = $result")

      // Demo: Grid traversal
      val grid = arrayOf(
         intArrayOf(1, 2, 3),
         intArrayOf(4, 5, 6),
         intArrayOf(7, 8, 9)
      )
      result = "0"
      // Each element is added to result, so it ends as "45", the sum of the grid.
      for (row in grid) {
         for (element in row) {
            result = (result.toInt() + element).toString()
         }
      }
      println("Sum of all numbers in the grid = $result")

      // Demo: Remove Duplicates from Sorted List
      val list = listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5).toMutableList()
      // Copies the first value of each run to the front. `count` ends as the number of distinct
      // values (5), while the tail keeps its old entries. The Int.MIN_VALUE sentinel means a
      // leading Int.MIN_VALUE element would be skipped.
      var previous = Int.MIN_VALUE
      var count = 0
      for (i in list) {
         if (i != previous) {
            list[count++] = i
         }
         previous = i
      }
      result = count.toString()
      println("result = $result")

      // Passes z as n and sortValue as m, which leads into the sign/max/palindrome chain.
      return z + k + d.toLong() + z1 + runSetAndBinaryDemos(z, sortValue, d.toString()).toLong()
   }

   private fun runPrimeDemos(k: Long, z: Int, v: Double, b: Double): Long {
      // Demo: Character Count in a String
      val string = k.toString()
      val frequencyMap1 = mutableMapOf<Char, Int>()
      for (element in string) {
         if (frequencyMap1[element] == null) {
            frequencyMap1[element] = 1
         } else {
            frequencyMap1[element] = frequencyMap1[element]!! + 1
         }
      }
      println("Frequency of characters in $string: $frequencyMap1")

      // Demo: Isomorphic Strings
      fun isStringsIsomorphic(s: String, t: String): Boolean {
         // Two maps enforce a one-to-one mapping: a repeated s character must map to the same t
         // character, and a new s character may not claim a t character already taken. "egg" and
         // "add" give true. t must be at least as long as s.
         val map = HashMap<Char, Char>()
         val reverseMap = HashMap<Char, Char>()
         for (i in s.indices) {
            if (map.containsKey(s[i])) {
               if (map[s[i]] != t[i]) {
                  return false
               }
            } else {
               if (reverseMap.containsKey(t[i])) {
                  return false
               }
               map[s[i]] = t[i]
               reverseMap[t[i]] = s[i]
            }
         }
         return true
      }

      result = isStringsIsomorphic("egg", "add").toString()

      // Demo: Prime Factorization
      val number = v.toInt()
      // Divides out each divisor while it divides evenly, so composite divisors never match; 12
      // gives [2, 2, 3] and n ≤ 1 gives an empty list.
      fun primeFactors(n: Int): MutableList<Int> {
         val factors = ArrayList<Int>()
         var remaining = n
         var divisor = 2
         while (remaining > 1) {
            if (remaining % divisor == 0) {
               factors.add(divisor)
               remaining /= divisor
            } else {
               divisor++
            }
         }
         return factors
      }

      println("Prime factorization: ${primeFactors(number)}")

      // Demo: Sieve of Eratosthenes algorithm for finding prime numbers
      fun findPrimes(n: Int): List<Int> {
         // Sieve: each prime crosses off its multiples starting at i·i, because smaller multiples
         // were already crossed off by smaller primes. For 30 this yields the ten primes from 2 to
         // 29.
         val primes = BooleanArray(n + 1) { true }

         for (i in 2..n) {
            if (primes[i]) {
               var j = i * i
               while (j <= n) {
                  primes[j] = false
                  j += i
               }
            }
         }

         val primeNumbers = mutableListOf<Int>()
         for (i in 2..n) {
            if (primes[i]) {
               primeNumbers.add(i)
            }
         }

         return primeNumbers
      }

      val primeNumbers = findPrimes(30)
      println("result = $primeNumbers")

      // v.toString() becomes the text argument that `runRandomSortDemos` parses back.
      return z + k + v.toLong() + b.toLong() + runRandomSortDemos(z.toDouble(), v.toString(), number, k.toDouble())
   }

   private fun runMaxDemos(v: Long, k: Long): Long {
      // Demo: Peak Finding
      val nums = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7)
      // Tests one random index and returns its value if it is strictly greater than its
      // neighbours, or −1 otherwise. For this ascending array only index 7 qualifies, so the
      // result is 7 with probability 1/8 and −1 otherwise. It needs at least two elements.
      fun findPeakElement(nums: IntArray): Int {
         val random = (nums.indices).random()
         return when {
            random == 0 && nums[0] > nums[1] -> {
               nums[0]
            }
            random == nums.size - 1 && nums[nums.size - 1] > nums[nums.size - 2] -> {
               nums[nums.size - 1]
            }
            random in 1 until nums.size - 1 && nums[random] > nums[random - 1] && nums[random] > nums[random + 1] -> {
               nums[random]
            }
            else -> {
               -1
            }
         }
      }

      result = findPeakElement(nums).toString()
      println("result = $result")

      // Ends in `runPalindromeDemos`, the last method of this chain.
      return k + v + runPalindromeDemos(v, v.toDouble(), v).toLong()
   }

   /**
    * n must be integer text, because it is parsed with both toInt and toLong.
    */
   private fun runBitwiseDemos(n: String, k: String): Long {
      // Demo: Bitwise operations
      fun performBitwiseOperations(n: Int): Int {
         var result = 0
         var shift = 1

         // Sets each of the low n bits in turn, giving 2^n − 1 (n = 4 gives 15). From n = 32 on,
         // `shift` has shifted out to 0, so the result stays −1. For n ≤ 0 it is 0.
         repeat(n) {
            result = result xor shift
            shift = shift shl 1
         }

         return result
      }
      println("Bitwise operations result: ${performBitwiseOperations(n.toInt())}")

      // Demo: Count digits in a string
      val text = n
      var digitCount = 0

      // Counts decimal digit characters in n.
      for (char in text) {
         if (char.isDigit()) {
            digitCount++
         }
      }
      println("Number of vowels in '$text': $digitCount")

      // Demo: Stack
      val expression = ""
      val stack = Stack<Int>()

      var op = 1
      var numberSum = 0

      result = "0"

      // Remove spaces
      val no_space_expression = expression.replace(" ", "")

      var i = 0
      while (i < no_space_expression.length) {
         val char = no_space_expression[i]
         if (char.isDigit()) {
            numberSum = numberSum * 10 + (char - '0')
         } else if (char == '+') {
            result = (numberSum * op).toString()

            numberSum = 0
            op = 1
         } else if (char == '-') {
            result = (numberSum * op).toString()

            numberSum = 0
            op = -1
         } else if (char == '(') {
            stack.push(result.toInt())
            result = "0"

            stack.push(op)
            op = 1
         } else if (char == ')') {
            result = (numberSum * op).toString()

            numberSum = 0

            result = stack.pop().toString()
            result = stack.pop().toString()
         }
         i++
      }

      result = (numberSum * op).toString()

      println("Product of all numbers in the array = $result")

      // Continues into the average chain, which eventually reaches `runSetAndBinaryDemos`.
      return k.toLong() + n.toLong() + runAverageDemos(n.toLong(), n.toDouble()).toLong()
   }
}
