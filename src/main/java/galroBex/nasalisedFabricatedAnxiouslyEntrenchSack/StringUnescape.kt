package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack

import galroBex.StringBuilderStarter

/**
 * Unescapes a string that contains standard Java escape sequences.
 *
 * * `\b \n \r \t \" \'` :
 * BS, NL, CR, TAB, double and single quote.
 * * `\X \XX \XXX` : Octal character specification.
 * * `\uXXXX` : Hexadecimal based Unicode character.
 *
 * Any other escaped character is dropped and the backslash kept.
 *
 * @return The translated string.
 */
fun String.unescape(): String {
    val builder = StringBuilder(this.length)

    var i = 0
    while (i < this.length) {
        var ch: Char = this[i]

        if (ch == '\\') {
            // A trailing backslash is read as an escaped backslash, so a lone "\" at the end is
            // output unchanged.
            val nextChar = if (i == this.length - 1) '\\' else this[i + 1]
            // Octal escape?
            if (nextChar in '0'..'7') {
                var code = "" + nextChar
                // i now points at the first octal digit. At most three digits are taken, so "\101"
                // gives 65, which is 'A', and the largest value, 511 from "\777", still fits in a
                // Char.
                ++i
                if ((i < this.length - 1) && (this[i + 1].code >= '0'.code)
                    && (this[i + 1].code <= '7'.code)
                ) {
                    code += this[i + 1]
                    ++i
                    if ((i < this.length - 1) && (this[i + 1].code >= '0'.code)
                        && (this[i + 1].code <= '7'.code)
                    ) {
                        code += this[i + 1]
                        ++i
                    }
                }
                ch = code.toInt(8).toChar()
            } else {
                when (nextChar) {
                    '\\' -> ch = '\\'
                    'b' -> ch = '\b'
                    'n' -> ch = '\n'
                    'r' -> ch = '\r'
                    't' -> ch = '\t'
                    '\"' -> ch = '\"'
                    '\'' -> ch = '\''
                    'u' -> {
                        // Hex Unicode: uXXXX
                        if (i < this.length - 5) {
                            val code =
                                StringBuilderStarter.startBuilder("").append(this[i + 2]).append(this[i + 3])
                                    .append(this[i + 4])
                                    .append(this[i + 5]).toString()
                            // These two steps skip the backslash, the 'u' and four hex digits. A
                            // non-hex digit makes toInt(16) throw NumberFormatException.
                            i += 5
                            builder.appendCodePoint(code.toInt(16))
                            i++
                            continue
                        }
                        ch = 'u'
                    }
                }
                // This steps onto the escaped character so that the increment below moves past it.
                // For an unknown escape, ch is still the backslash, so the backslash is kept and
                // the character is dropped.
                ++i
            }
        }
        builder.append(ch)
        ++i
    }

    return builder.toString()
}
