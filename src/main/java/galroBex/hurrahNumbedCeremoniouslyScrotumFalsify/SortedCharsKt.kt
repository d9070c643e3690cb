/*
 * Prints message to ps and returns first's characters in ascending order, so "cab" gives [a, b,
 * c].
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.io.PrintStream

internal fun printAndSortChars(ps: PrintStream, message: String, first: String, second: String): List<Char> {
    ps.println(message)
    return first.toCharArray().sorted()
}
