/*
 * Stores v minus w under key t, then returns the value keyed by character s[y], or null if absent.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.util.LinkedHashMap

internal fun putAndGet(v: Int?, w: Int, map: LinkedHashMap<Char?, Int>, t: Char?, s: String, y: Int): Any? {

    map[t] = v!!-w
    return map[s[y]]
}
