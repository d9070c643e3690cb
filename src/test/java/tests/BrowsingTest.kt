/*
 * Checks BrowsingItem against the fake browser in three cases: a bound service opens the tab only
 * after the connection is delivered, a failed bind opens it at once, and no browser opens nothing.
 * Items register by name in the BrowsingRegistry singleton, which outlives each test. Each test
 * therefore uses its own name, so one test's leftover entry never answers another test's lookup.
 */
package tests

import android.content.Intent
import android.graphics.Color
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsIntent
import eldeVia.dampenRivaledGigahertzSisterhoodDrools.WebEvent
import galroBex.jemmiedRevellingHubbyCapillarity.BrowsingRegistry
import galroBex.overdoseVantagePrangSize.MessageSender
import host.PlayerActivity
import ixlaLia.libertariansSpoutedLoudspeakerAdeem.BrowsingItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowsingTest {
    private val sent = mutableListOf<String>()
    private val sender = object : MessageSender {
        override fun send(name: String, event: WebEvent, msg: String) {
            // Folds name, event and message into one string, so one list equality checks all
            // three, with the message quoted to show when it is empty.
            sent += "$name $event '$msg'"
        }
    }
    /**
     * Started without intent data, so PlayerActivity's own onCreate makes no BrowsingItem and
     * leaves no activity start on the queue.
     */
    private val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()

    @Test
    fun launchesTheTabOnceConnectedAndFinishesWhenItIsHidden() {
        Browser.install()
        val item = BrowsingItem(activity, "tab", "https://example.org/page", sender)
        assertSame(item, BrowsingRegistry.getInstance().findBrowsing("tab"))
        // Channels run from 0 to 1: 1 → 255, 0.5 → 127.5 truncated to 127, 0 → 0, hence
        // Color.rgb(255, 127, 0) below.
        item.setToolbarRgb(1f, 0.5f, 0f)
        item.launchOrWarmUp()
        // Nothing is opened yet, because the service connection is only delivered when the main
        // looper idles.
        assertNull(shadowOf(activity).nextStartedActivity)

        Browser.idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/page", opened.dataString)
        // The package comes from the session's component name, which makes the intent target the
        // bound browser.
        assertEquals(Browser.service.packageName, opened.`package`)
        assertEquals(Color.rgb(255, 127, 0), opened.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))

        // The session stub keeps the callback private with no getter, so reflection reads back the
        // callback BrowsingItem gave to newSession.
        val callback = item.session!!.javaClass.getDeclaredField("callback")
            .apply { isAccessible = true }.get(item.session) as CustomTabsCallback
        // Event 1 is not TAB_HIDDEN (6), so the item stays registered and nothing is sent.
        callback.onNavigationEvent(1, null)
        assertSame(item, BrowsingRegistry.getInstance().findBrowsing("tab"))
        callback.onNavigationEvent(CustomTabsCallback.TAB_HIDDEN, null)
        assertNull(BrowsingRegistry.getInstance().findBrowsing("tab"))
        assertEquals(listOf("tab SafeBrowsingFinished ''"), sent)
        // Hiding the tab must also unbind the service connection exactly once.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).unboundServiceConnections.size)
    }

    @Test
    fun aFailedBindOpensTheTabAtOnceWithoutASession() {
        Browser.install()
        // Makes bindService return false for the Custom Tabs action, although the service is
        // installed.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(Browser.ACTION)
        val item = BrowsingItem(activity, "unbound", "https://example.org/now", sender)
        // Neither launchOrWarmUp nor idle is called: the test expects the constructor itself to
        // open the URL when the bind fails.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("https://example.org/now", opened.dataString)
        // No session exists, so the intent names no package and any browser may handle it.
        assertNull(opened.`package`)
        assertNull(item.session)
    }

    @Test
    fun withoutABrowserOnlyRecordsTheRequest() {
        // No install here, so no service answers the bind. The request is only recorded in
        // warmupRequested, and idling opens nothing.
        val item = BrowsingItem(activity, "none", "https://example.org/", sender)
        item.launchOrWarmUp()
        Browser.idle()
        assertTrue(item.warmupRequested)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
