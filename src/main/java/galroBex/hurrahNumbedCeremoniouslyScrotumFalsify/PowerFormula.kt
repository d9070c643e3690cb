/*
 * Raises value1*value2 to power, adds offset, divides by scale and appends the result to prefix.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

fun formatPower(
    value1: Double,
    value2: Double,
    power: Double,
    offset: Double,
    scale: Double,
    prefix: String
): String {
    // For example, inputs 2, 3, 2, 1 and 5 give 6^2 + 1 = 37, then 37 / 5 = 7.4.
    val result = Math.pow(value1 * value2, power) + offset
    return prefix + (result / scale)
}
