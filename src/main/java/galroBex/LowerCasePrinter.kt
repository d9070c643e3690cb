/*
 * Prints line to stream, then returns input lowercased with the default locale, so the result can
 * differ between locales.
 */
package galroBex

import java.io.PrintStream
import java.util.Locale

object LowerCasePrinter {
    fun printAndLowerCase(
        stream: PrintStream,
        line: String,
        localeName: String,
        input: String,
        resultName: String,
    ): String {
        stream.println(line)
        val locale: Locale = Locale.getDefault()
        return input.lowercase(locale)
    }
}
