/*
 * Lowercases text with the default locale, which is read again on each call.
 */
package galroBex

import java.util.Locale

object LowerCaseUtil {
    fun lowerCase(localeName: String, text: String, resultName: String): String {
        val locale = Locale.getDefault()
        return text.lowercase(locale)
    }
}
