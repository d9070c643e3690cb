/*
 * Returns e followed by d in decimal, so "d=" with 7 gives "d=7".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

fun radix(a: Int, b: Int, c: String, d: Int, e: String): String {
    b.toString(a)
    return e + d
}
