/*
 * Resizes a FrameLayout's height when the visible window area changes, as when a soft keyboard
 * opens. A global-layout listener on the frame's first child calls adjustLayout, which compares
 * orientation and visible height with the previous pass. An orientation change only records state;
 * a height change sets the frame's layout height to offset minus the overlap and requests layout.
 * Instances come only from Factory.create.
 */
package galroBex

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import kotlin.math.max

class KeyboardResizer private constructor(
    private val content: FrameLayout,
    private val activity: Activity
) {
    private val contentView: View = content.getChildAt(0)
    private val layoutParams: FrameLayout.LayoutParams = content.layoutParams as FrameLayout.LayoutParams

    private var lastOrientation: Int = 0
    private var lastHeight: Int = 0

    var offset: Float = 0F

    init {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(OnGlobalLayoutListener { adjustLayout() })
        // Uses the root height as the full-height baseline; taken again at layout while it is still zero.
        offset = rootHeight
    }

    private fun visibleHeight(): Int {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }

    private val contentY: Float
        get() = contentView.y + offset

    private val keyboardHeight: Float
        get() = (contentView.rootView.height - visibleHeight()).toFloat()

    private val rootHeight: Float
        get() = contentView.rootView.height.toFloat()

    /**
     * E.g. root height 2000, visible height 1200, child y 0 and offset 2000 give keyboard 800 and
     * overlap 0 + 2000 + 800 - 2000 = 800, so the height becomes 1200.
     */
    private fun computeOverlap(): Float {
        return max(0f, contentY + keyboardHeight - rootHeight)
    }

    private fun adjustLayout() {
        if (offset == 0f) offset = rootHeight
        val orientation = activity.getResources().getConfiguration().orientation
        val visible = visibleHeight()
        // lastOrientation starts at 0, so a first pass with another orientation records state
        // without resizing.
        if (orientation != lastOrientation) {
            lastOrientation = orientation
        } else if (visible != lastHeight) {
            layoutParams.height = (offset - computeOverlap()).toInt()
            content.requestLayout()
        } else {
            return
        }
        lastHeight = visible
    }

    companion object Factory {
        fun create(frameLayout: FrameLayout, activity: Activity): KeyboardResizer {
            return KeyboardResizer(frameLayout, activity)
        }
    }
}
