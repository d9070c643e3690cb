/*
 * Drops start chars from the front and end chars from the back; "kotlin" with end 1 and start 2
 * gives "tli".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

fun slice(input: String, end: Int, start: Int, notes: String): String {
    return input.substring(
        startIndex = start,
        endIndex = input.length - end
    )
}
