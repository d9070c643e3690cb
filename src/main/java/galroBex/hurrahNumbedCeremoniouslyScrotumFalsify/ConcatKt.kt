/*
 * Returns e followed by the sum of a and b, so "n", 2, 3 gives "n5".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

public fun concatSum(a: Int, b: Int, e: String): String {

 return e +  (a + b)
}
