// Stand-in for androidx.browser's CustomTabsCallback (served only as an AAR): the browser reports
// navigation events of a session's tab through it.
package androidx.browser.customtabs;

import android.os.Bundle;

public class CustomTabsCallback {
    /** The tab is no longer visible. */
    public static final int TAB_HIDDEN = 6;

    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }
}
