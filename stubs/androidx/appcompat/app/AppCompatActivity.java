// Stand-in for androidx.appcompat's AppCompatActivity, which is served only as an AAR: the code
// here uses nothing beyond a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * No support action bar or theme handling here, unlike androidx's AppCompatActivity.
 */
public class AppCompatActivity extends Activity {
}
