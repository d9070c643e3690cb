/*
 * Folds a numeral from right to left, subtracting each symbol worth less than the one after it and
 * adding the rest.
 */
package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup

// Converts a Roman numeral to its integer value.

internal object RomanNumeralToInt : Function1<String, Int> {
    override fun invoke(roman: String): Int {
        val values = mapOf('I' to 1, 'V' to 5, 'X' to 10, 'L' to 50, 'C' to 100, 'D' to 500, 'M' to 1000)
        var total = 0
        var previous = 0
        for (i in roman.indices.reversed()) {
            val value = (MapCharLookup.getMapValueAtChar(roman, i, values) as Number).toInt()
            total = if (previous > value) total - value else total + value
            previous = value
        }
        return total
    }
}
