package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

/**
 * Returns `true` if this number, formatted as a float, starts with [prefix].
 */

public fun Number.startsWithX(prefix: String, ignoreCase: Boolean = false): Boolean = this.toFloat().toString().startsWith(prefix, ignoreCase)
