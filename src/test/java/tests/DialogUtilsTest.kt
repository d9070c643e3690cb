/*
 * Checks the addEditTexts extension on AlertDialog.Builder. The given fields go, in order, into a
 * vertical LinearLayout, and that layout is wrapped in a FrameLayout that becomes the dialog's
 * view, with margins set on the inner layout.
 */
package tests

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import ixlaLia.methylatedExtantTrombonesWrinkle.addEditTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {
    @Test
    fun stacksTheFieldsInAnInsetVerticalLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = EditText(activity)
        val second = EditText(activity)
        val dialog = AlertDialog.Builder(activity).addEditTexts(first, second).create()

        // The shadow returns the view passed to the builder, here the wrapping FrameLayout.
        val wrapper = shadowOf(dialog).view as FrameLayout
        val layout = wrapper.getChildAt(0) as LinearLayout
        assertEquals(LinearLayout.VERTICAL, layout.orientation)
        assertSame(first, layout.getChildAt(0))
        assertSame(second, layout.getChildAt(1))
        val params = layout.layoutParams as FrameLayout.LayoutParams
        val density = activity.resources.displayMetrics.density
        // The top margin is 8dp converted to pixels and truncated, while the side margins are a
        // fixed 48 pixels. At density 1.5, for example, the top would be 12 and the sides still
        // 48.
        assertEquals((8 * density).toInt(), params.topMargin)
        assertEquals(48, params.leftMargin)
        assertEquals(48, params.rightMargin)
    }
}
