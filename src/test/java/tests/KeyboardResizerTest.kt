/*
 * Drives KeyboardResizer by faking how much of the window the keyboard leaves visible, then firing
 * global layouts. The frame height is expected to stay MATCH_PARENT (-1) while all is visible and
 * to shrink to the visible bottom when part is covered. After a switch to landscape it is expected
 * to stay as it was. A second case creates the resizer before any layout and expects the first
 * layout to serve as the baseline.
 */
package tests

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import galroBex.KeyboardResizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyboardResizerTest {
    /** A view whose visible window frame is what the keyboard leaves. */
    class Content(context: Context) : View(context) {
        /**
         * Bottom of the visible frame in pixels; the tests set it to the root height or less.
         */
        var visible = 0
        override fun getWindowVisibleDisplayFrame(outRect: Rect) {
            outRect.set(0, 0, 100, visible)
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val frame = FrameLayout(activity)
    private val content = Content(activity)

    /**
     * Sets what stays visible and then fires the global-layout listeners, as showing or hiding a
     * keyboard would.
     */
    private fun layout(visible: Int) {
        content.visible = visible
        content.viewTreeObserver.dispatchOnGlobalLayout()
    }

    @Test
    fun shrinksTheContentByWhatTheKeyboardCovers() {
        frame.addView(content)
        activity.setContentView(frame, FrameLayout.LayoutParams(-1, -1))
        // Lays out the root at 480×800, so the root height (800) is a known full-screen baseline.
        val root = content.rootView.apply { layout(0, 0, 480, 800) }.height
        KeyboardResizer.create(frame, activity)

        layout(root)
        assertEquals(-1, frame.layoutParams.height)
        // 300 pixels are covered, so with root 800 the frame is expected at 500.
        layout(root - 300)
        assertEquals(root - 300, frame.layoutParams.height)

        val landscape = Configuration(activity.resources.configuration)
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE
        activity.resources.updateConfiguration(landscape, activity.resources.displayMetrics)
        layout(root - 100)
        // After the landscape configuration, the layout with 100 covered is expected to leave the
        // height at 500.
        assertEquals(root - 300, frame.layoutParams.height)
    }

    @Test
    fun takesTheBaselineAtLayoutWhenCreatedBeforeIt() {
        val created = Robolectric.buildActivity(Activity::class.java).create().get()
        val frame = FrameLayout(created)
        val content = Content(created)
        frame.addView(content)
        created.setContentView(frame, FrameLayout.LayoutParams(-1, -1))
        KeyboardResizer.create(frame, created)
        content.rootView.layout(0, 0, 480, 800)

        // The first layout shows all 800 pixels and serves as the baseline; the next one, with 500
        // visible, is expected to shrink the frame to 500.
        content.visible = 800
        content.viewTreeObserver.dispatchOnGlobalLayout()
        content.visible = 500
        content.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(500, frame.layoutParams.height)
    }
}
