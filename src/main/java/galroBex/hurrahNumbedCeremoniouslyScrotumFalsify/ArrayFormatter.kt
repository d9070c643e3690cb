/*
 * Returns log followed by the array's bracketed text, e.g. "[1, 2]".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

fun formatArray(input: IntArray, notes: String, log: String): String {
    return log + input.contentToString()
}
