/*
 * Converts a Roman numeral string to its integer value by scanning from the last character
 * backward, looking up each symbol in a fixed table. A symbol smaller than the one to its right is
 * subtracted, otherwise added. For "XIV": V gives +5, I < 5 gives -1, and X gives +10, for a total
 * of 14. An empty string returns 0.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling

import galroBex.hurrahNumbedCeremoniouslyScrotumFalsify.MapCharLookup

object RomanNumeralParser : (String) -> Int {
    override fun invoke(roman: String): Int {
        val romanMap = mapOf(
            'I' to 1,
            'V' to 5,
            'X' to 10,
            'L' to 50,
            'C' to 100,
            'D' to 500,
            'M' to 1000
        )
        var total = 0
        var prevValue = 0

        for (i in roman.indices.reversed()) {
            val value = (MapCharLookup.getMapValueAtChar(roman, i, romanMap) as Number).toInt()
            if (prevValue > value) {
                total -= value
            } else {
                total += value
            }
            prevValue = value
        }
        return total
    }
}
