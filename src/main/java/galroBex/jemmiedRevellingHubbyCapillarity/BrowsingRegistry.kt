/*
 * Holds one shared table from name to BrowsingItem, reached through getInstance; registering under
 * an existing name replaces the earlier item.
 */
package galroBex.jemmiedRevellingHubbyCapillarity

import ixlaLia.libertariansSpoutedLoudspeakerAdeem.BrowsingItem

class BrowsingRegistry {

    companion object {
        /**
         * Created once with the companion, so every getInstance caller sees the same table.
         */
        private val instance = BrowsingRegistry()

        fun getInstance(): BrowsingRegistry {
            return instance
        }
    }

    // Browsing entries keyed by name
    private val items = HashMap<String, BrowsingItem>()

    /**
     * Returns null when nothing is registered under name.
     */
    fun findBrowsing(name: String): BrowsingItem? {
        return items[name]
    }

    fun register(browsing: BrowsingItem, name: String) {
        items[name] = browsing
    }

    /**
     * Removing an unknown name does nothing.
     */
    fun unregister(name: String) {
        items.remove(name)
    }
}
