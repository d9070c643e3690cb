/*
 * Appends the Double product d*e*f to notes, e.g. 1.0, 2.0 and 3.0 give "6.0".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

fun formatProduct(
    d: Double,
    e: Double,
    f: Double,
    notes: String
): String {
    return notes + (d * e * f)
}
