/*
 * Serves as the app's run entry inside a Robolectric test. System properties choose the activity
 * and the URL. Any activity other than PlayerActivity is only created, and the outcome is printed
 * with up to four stack frames. PlayerActivity is started with the URL as intent data on a device
 * with the fake browser. The main looper is idled so the browser connects, and the intent it
 * opened is printed and checked.
 */
package tests

import android.app.Activity
import android.content.Intent
import android.net.Uri
import host.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (README): launches the activity named by -Dstart, by default the launcher with
 * the URL of -Durl, on a device with a browser that offers Custom Tabs, and prints what happened.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun start() {
        // orEmpty then ifEmpty applies the default both when the property is unset and when it is
        // set to an empty string.
        val named = System.getProperty("start").orEmpty().ifEmpty { PlayerActivity::class.java.name }
        val url = System.getProperty("url").orEmpty().ifEmpty { "https://example.com/" }
        Browser.install()
        // Another activity returns right after printing, so none of the asserts below apply to it.
        if (named != PlayerActivity::class.java.name) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(named) as Class<Activity>
            // runCatching turns a failed creation into printed output instead of a test error.
            val ended = runCatching { Robolectric.buildActivity(type).setup() }
            println("start: $named " + ended.fold({ "was created" }, { "creation ended with $it" }))
            ended.exceptionOrNull()?.stackTrace?.take(4)?.forEach { println("start:     at $it") }
            return
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .setData(Uri.parse(url))
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        // Delivers the service connection, so the item can open its tab.
        Browser.idle()
        println("start: $named started with $url")
        val opened = shadowOf(activity).nextStartedActivity
        // This literal equals CustomTabsIntent.EXTRA_TOOLBAR_COLOR; a missing intent or extra
        // prints as 0.
        val color = opened?.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0) ?: 0
        println("start: opened ${opened?.action} ${opened?.dataString} in ${opened?.`package`}, toolbar #%06X"
            .format(color and 0xFFFFFF))
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
    }
}
