/*
 * Returns d followed by a uppercased with locale b, so "ab" gives "AB".
 */
package galroBex.jemmiedRevellingHubbyCapillarity

import java.util.Locale

internal fun prefixUpper(a: String, b: Locale, capA: String, d: String): String {
    val upperB=a.uppercase(b)
    return d+upperB
}
