// Stand-in for androidx.browser's CustomTabsIntent (served only as an AAR): an ACTION_VIEW intent
// for the URL that carries the tab's options.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        // This stub adds NEW_TASK for non-activity contexts; androidx's launchUrl adds no flags.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder() {
            intent.putExtra(EXTRA_SESSION, (String) null);
        }

        /** A tab of the session opens in the session's browser. */
        public Builder(CustomTabsSession session) {
            this();
            if (session != null && session.getComponentName() != null) {
                intent.setPackage(session.getComponentName().getPackageName());
            }
        }

        public Builder setToolbarColor(int color) {
            intent.putExtra(EXTRA_TOOLBAR_COLOR, color);
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
