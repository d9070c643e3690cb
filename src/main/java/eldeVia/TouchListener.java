/*
 * Callback pair receiving a MotionEvent when a touch starts and ends, each returning a flag.
 */
package eldeVia;

import android.view.MotionEvent;

public interface TouchListener {

    boolean onTouchStart(MotionEvent event);

    boolean onTouchEnd(MotionEvent event);

}
