/*
 * Opens a URL in a Custom Tab, using a bound Custom Tabs service when one is available. The
 * constructor registers the item by name and starts binding. Once the service connects, the client
 * is stored and any launch that was asked for earlier runs then. Launching goes through a session
 * whose callback, when the tab is hidden, unregisters the item, unbinds the service and sends
 * SafeBrowsingFinished under the item's name. If binding fails, the tab opens at once without a
 * session.
 */
package ixlaLia.libertariansSpoutedLoudspeakerAdeem

import galroBex.jemmiedRevellingHubbyCapillarity.BrowsingRegistry
import galroBex.overdoseVantagePrangSize.MessageSender
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import eldeVia.dampenRivaledGigahertzSisterhoodDrools.WebEvent

class BrowsingItem(private val activity: Activity, private val name: String, private val url: String, private val messageSender: MessageSender) {
    /**
     * Set by the connection callback and cleared on disconnect; while it is null, launchOrWarmUp
     * only records the request.
     */
    var client: CustomTabsClient? = null
    var session: CustomTabsSession? = null
    /**
     * Set when launchOrWarmUp runs before the service connects, so that the connection callback
     * performs the launch later.
     */
    var warmupRequested = false
    var toolbarColor: Int? = null
    /**
     * Held only after a successful bind, so unregister unbinds only a connection that was actually
     * bound.
     */
    private var serviceConnection: CustomTabsServiceConnection? = null

    companion object CustomTabsResolver {
        private const val ACTION_CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService"

        fun isAvailable(activity: Activity): Boolean {
            return resolveCustomTabsService(activity) != null
        }

        fun resolveCustomTabsService(activity: Activity): ResolveInfo? {
            val serviceIntent = Intent(ACTION_CUSTOM_TABS_SERVICE)
            // The flags are 0 and the first matching service is used; null means no installed
            // browser offers the service.
            val resolveInfos = activity.packageManager.queryIntentServices(serviceIntent, 0)
            return resolveInfos.firstOrNull()
        }

    }

    init {
        BrowsingRegistry.getInstance().register(this, name)
        bindCustomTabsService()
    }

    private fun getOrCreateSession(client: CustomTabsClient): CustomTabsSession? {
        if (session == null) {
            session = client.newSession(object : CustomTabsCallback() {
                override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                    if (navigationEvent == CustomTabsCallback.TAB_HIDDEN) {
                        unregister()
                        messageSender.send(name, WebEvent.SafeBrowsingFinished, msg = "")
                    }
                }
            })
        }
        return session
    }

    private fun bindCustomTabsService() {
        val customTabsPackage = resolveCustomTabsService(activity)
        // With no service found, nothing is bound or launched from here.
        if (customTabsPackage == null) {
            return
        }
        val connection: CustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                this@BrowsingItem.client = client
                if (warmupRequested) {
                    launchOrWarmUp()
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // Inside the anonymous object this assigns the outer item's client, because the
                // connection class has no such property.
                client = null
            }
        }
        val ok = CustomTabsClient.bindCustomTabsService(activity, customTabsPackage.serviceInfo.packageName, connection)
        if (ok) serviceConnection = connection

        if (!ok) {
            // Binding failed, so open the tab without a session.
            launchCustomTab()
        }
    }

    private fun launchCustomTab() {
        val builder = CustomTabsIntent.Builder()
        launchWith(builder)
    }

    private fun launchWith(builder: CustomTabsIntent.Builder) {
        // The local copy lets the smart cast to Int work on the mutable property.
        val color = toolbarColor
        if (color != null) {
            builder.setToolbarColor(color)
        }
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }

    fun setToolbarRgb(r: Float, g: Float, b: Float) {
        // Each channel is expected in 0..1 and is truncated, so 0.5 gives 127 and 1.0 gives 255.
        val rf = (255 * r).toInt()
        val gf = (255 * g).toInt()
        val bf = (255 * b).toInt()
        toolbarColor = Color.rgb(rf, gf, bf)
    }

    fun launchOrWarmUp() {
        val client = client ?: run {
            warmupRequested = true
            return
        }
        // The session is created once and then reused, so its hidden-tab callback is attached only
        // a single time.
        val session = getOrCreateSession(client)
        val builder = CustomTabsIntent.Builder(session)
        launchWith(builder)
    }

    private fun unregister() {
        BrowsingRegistry.getInstance().unregister(name)
        serviceConnection?.let { activity.unbindService(it) }
        // Cleared so that a second call does not unbind again.
        serviceConnection = null
    }
}
