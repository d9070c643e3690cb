/*
 * Prints message, then returns true only when second is first spelled backwards, such as "ab" and
 * "ba".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.io.PrintStream

internal fun isReversedEqual(ps: PrintStream, message: String, first: String, second: String): Boolean {
    ps.println(message)
    return second == first.reversed()
}
