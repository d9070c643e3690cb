/*
 * Stores x plus y under key m, replacing any earlier value; a null x throws.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.util.LinkedHashMap

fun putSum(x: Int?, y: Int, map: LinkedHashMap<Int?, Int>, m: Int?) {
    map[m] = x!! + y
}
