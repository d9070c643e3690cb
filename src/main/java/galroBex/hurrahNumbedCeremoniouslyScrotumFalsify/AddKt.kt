/*
 * Adds i2 to i; a null i throws NullPointerException.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

public fun add(i: Int?, i2: Int): Int {
    return i!! + i2
}
