package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.util.LinkedHashMap

/**
 * Stores v minus w under t, then reads the entry for s[y], which may be absent and return null; y
 * outside s throws.
 */
internal fun putAndGet(v: Int?, w: Int, mlookupTempData: LinkedHashMap<Char?, Int>, t: Char?, s: String, y: Int): Any? {

    mlookupTempData[t] = v!!-w
    return mlookupTempData[s[y]]
}
