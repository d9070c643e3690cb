/*
 * Prints line to stream, then returns label with i appended.
 */
package galroBex

import java.io.PrintStream

object PrintingFormatter {
    fun printAndFormat(stream: PrintStream, line: String, i: Int, label: String): String {
        stream.println(line)
        return label + i
    }
}
