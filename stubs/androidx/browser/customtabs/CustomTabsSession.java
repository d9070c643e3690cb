// Stand-in for androidx.browser's CustomTabsSession (served only as an AAR): ties the callback
// given to CustomTabsClient.newSession to the browser that serves it.
package androidx.browser.customtabs;

import android.content.ComponentName;

public final class CustomTabsSession {
    /**
     * The callback is kept but never invoked, unlike androidx.
     */
    private final CustomTabsCallback callback;
    private final ComponentName componentName;

    CustomTabsSession(CustomTabsCallback callback, ComponentName componentName) {
        this.callback = callback;
        this.componentName = componentName;
    }

    ComponentName getComponentName() {
        return componentName;
    }
}
