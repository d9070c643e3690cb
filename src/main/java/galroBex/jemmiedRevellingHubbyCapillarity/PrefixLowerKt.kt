/*
 * Returns d followed by a lowercased with locale b's rules.
 */
package galroBex.jemmiedRevellingHubbyCapillarity

import java.util.Locale

fun prefixLower(a: String, b: Locale, c: String, d: String): String {
    val lowerB=a.lowercase(b)
    return d + lowerB
}
