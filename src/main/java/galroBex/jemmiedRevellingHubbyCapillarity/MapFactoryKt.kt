/*
 * Returns a new empty insertion-ordered map on each call, whatever the arguments.
 */
package galroBex.jemmiedRevellingHubbyCapillarity

internal fun createMap(chars: CharArray, name: String): LinkedHashMap<Any, Any> {
    return LinkedHashMap<Any, Any>()
}
