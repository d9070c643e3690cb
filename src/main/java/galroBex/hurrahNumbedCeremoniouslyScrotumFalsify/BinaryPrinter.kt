/*
 * Prints opr on its own line, then returns notes plus value's binary digits, e.g. 5 gives "101".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.io.PrintStream

fun printBinary(
    print: PrintStream,
    opr: String,
    value:Int,
    notes: String
): String {
    print.println(opr)
    return notes + Integer.toBinaryString(value)
}
