/*
 * Converts a Roman numeral to an Int by scanning right to left, subtracting a symbol smaller than
 * the one to its right and adding any other. A character outside IVXLCDM makes the !! lookup
 * throw, and an empty string gives 0.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes

object PairValueComparator : (String) -> Int {
    override fun invoke(roman: String): Int {
        var result = 0
        var prevValue = 0
        val integerValue =
            mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        for (i in roman.length - 1 downTo 0) {
            val currentChar = roman[i]
            val currentValue = integerValue[currentChar]!!
            if (prevValue > currentValue) {
                result -= currentValue
            } else {
                result += currentValue
            }
            prevValue = currentValue
        }
        return result
    }
}
