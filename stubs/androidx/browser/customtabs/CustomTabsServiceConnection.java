// Stand-in for androidx.browser's CustomTabsServiceConnection (served only as an AAR): turns the
// bound Custom Tabs service into a CustomTabsClient.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is ignored here, unlike androidx, which wraps it.
        onCustomTabsServiceConnected(name, new CustomTabsClient(name));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);
}
