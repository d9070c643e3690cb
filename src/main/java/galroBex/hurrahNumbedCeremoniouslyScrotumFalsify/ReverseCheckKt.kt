/*
 * Prints message to ps, then reports whether second equals first reversed, as with "abc" and
 * "cba".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.io.PrintStream

internal fun reverseMatches(ps: PrintStream, message: String, first: String, second: String): Boolean {
    ps.println(message)
    return first.reversed() == second
}
