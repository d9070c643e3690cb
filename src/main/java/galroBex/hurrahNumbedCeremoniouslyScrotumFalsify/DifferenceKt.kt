/*
 * Returns otherOther minus otherNumber; a null otherNumber throws NullPointerException.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

public fun difference(otherNumber: Int?, otherOther: Int): Int = otherOther-otherNumber!!
