// Stand-in for androidx.browser's CustomTabsClient (served only as an AAR): binds a browser's
// Custom Tabs service and opens sessions on it.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class CustomTabsClient {
    static final String ACTION_CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";

    private final ComponentName componentName;

    CustomTabsClient(ComponentName componentName) {
        this.componentName = componentName;
    }

    /** Binds the Custom Tabs service of the browser package; false when it can't be bound. */
    public static boolean bindCustomTabsService(Context context, String packageName,
            CustomTabsServiceConnection connection) {
        Intent intent = new Intent(ACTION_CUSTOM_TABS_SERVICE);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection,
                Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /**
     * This stub never returns null and registers nothing; androidx's newSession may return null.
     */
    public CustomTabsSession newSession(CustomTabsCallback callback) {
        return new CustomTabsSession(callback, componentName);
    }
}
