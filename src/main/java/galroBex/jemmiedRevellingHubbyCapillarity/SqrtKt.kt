/*
 * Prints message to ps, then returns label followed by the square root of x; 9.0 gives "3.0",
 * negatives give "NaN".
 */
package galroBex.jemmiedRevellingHubbyCapillarity

import java.io.PrintStream

internal fun sqrtLabel(ps: PrintStream, message: String, x: Double, label: String): String {
    ps.println(message)
    var result=label
    result+= Math.sqrt(x)
    return result
}
