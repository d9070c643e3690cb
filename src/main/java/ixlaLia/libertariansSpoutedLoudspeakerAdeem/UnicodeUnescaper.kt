@file:JvmName("UnicodeUnescaper")

package ixlaLia.libertariansSpoutedLoudspeakerAdeem

import java.util.regex.Matcher
import java.util.regex.Pattern

fun String.unescapeUnicode(): String {
    val pattern = Pattern.compile("\\\\u(\\p{XDigit}{4})")
    val matcher = pattern.matcher(this)
    val buf = StringBuffer(length)
    while (matcher.find()) {
        val hex: String? = matcher.group(1)
        val ch = hex?.toInt(16)?.toChar()
        // quoteReplacement stops a decoded $ or backslash from being read as a group reference or
        // an escape.
        matcher.appendReplacement(buf, Matcher.quoteReplacement(ch.toString()))
    }
    matcher.appendTail(buf)
    return buf.toString()
}
