// Stand-in for the game engine's player activity, the host of the web-view plug-in pieces. The
// engine is a whole host program and is not rebuilt: this does the host's part and no more. It
// shows a content frame with KeyboardResizer attached, and opens the URL it is started with (the
// intent's data) through a BrowsingItem whose MessageSender prints each event.
package host;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import eldeVia.dampenRivaledGigahertzSisterhoodDrools.WebEvent;
import galroBex.KeyboardResizer;
import galroBex.overdoseVantagePrangSize.MessageSender;
import ixlaLia.libertariansSpoutedLoudspeakerAdeem.BrowsingItem;

public class PlayerActivity extends Activity {
    public static final String BROWSING_NAME = "browsing";

    private final MessageSender printer = new MessageSender() {
        @Override
        public void send(String name, WebEvent event, String msg) {
            System.out.println("event " + event + " from " + name + (msg.isEmpty() ? "" : ": " + msg));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.addView(new View(this));
        setContentView(frame, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        KeyboardResizer.Factory.create(frame, this);
        Uri url = getIntent().getData();
        if (url != null) {
            BrowsingItem item = new BrowsingItem(this, BROWSING_NAME, url.toString(), printer);
            item.setToolbarRgb(0.1f, 0.3f, 0.6f);
            item.launchOrWarmUp();
        }
    }
}
