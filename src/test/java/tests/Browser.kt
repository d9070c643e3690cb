/*
 * Registers a fake browser that offers the Custom Tabs service with Robolectric's package manager
 * and application shadow, so that binding that service succeeds in tests. Call install before the
 * code under test binds, then idle to run the main-looper work that delivers the connection.
 */
package tests

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Binder
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs a browser that offers the Custom Tabs service, as a device with one would. */
object Browser {
    /**
     * Same action string the CustomTabsClient stub binds with, so the intent filter below is what
     * makes its implicit bind intent resolve to this service.
     */
    const val ACTION = "android.support.customtabs.action.CustomTabsService"
    val service = ComponentName("org.example.browser", "org.example.browser.TabsService")

    fun install() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(ACTION))
        // Hands bindService this component and a bare Binder; the stub connection ignores the
        // binder and only uses the component name.
        shadowOf(app).setComponentNameAndServiceForBindService(service, Binder())
    }

    /**
     * Runs the tasks queued on the main looper, which is where the service-connected callback is
     * delivered.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
