/*
 * Converts a Roman numeral to an Int by scanning right to left. A symbol smaller than the one to
 * its right is subtracted and any other is added, so "XIV" gives 5, then 4, then 14.
 */
package ixlaLia.methylatedExtantTrombonesWrinkle

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup

object RomanNumeralToInt : (String) -> Int {
	override fun invoke(s: String): Int {
	    val roman = s
	    val romanMap = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
	    var total = 0
	    var prev = 0
	
	    // Empty input skips the loop and returns 0.
	    for (i in roman.length - 1 downTo 0) {
	        val curr = (MapCharLookup.getMapValueAtChar(roman, i, romanMap) as Number).toInt()
	        if (prev > curr) {
	            total -= curr
	        } else {
	            total += curr
	        }
	        prev = curr
	    }
	
	    return total
	}
}
