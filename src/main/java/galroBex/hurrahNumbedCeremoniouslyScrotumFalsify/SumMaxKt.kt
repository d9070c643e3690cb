/*
 * Returns the larger of c and a plus b; a null a throws.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

fun maxOfSum(a: Int?, b: Int, c: Int): Int = maxOf(c, a!! + b)
