/*
 * Dialog helpers that convert dp to pixels and place several text fields in a padded vertical
 * column as an AlertDialog's content.
 */
package ixlaLia.methylatedExtantTrombonesWrinkle

import android.app.AlertDialog
import android.content.res.Resources
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Uses the system display density and truncates, e.g. 8f at density 2.0 gives 16 pixels.
 */
fun Float.dpToPx(): Int =
    (this * Resources.getSystem().displayMetrics.density).toInt()

// Stacks the given fields vertically in an inset container and uses it as the dialog's view.
fun AlertDialog.Builder.addEditTexts(vararg editTexts: EditText): AlertDialog.Builder {
    val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        editTexts.forEach { addView(it) }
    }

    val layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        // The top margin scales with density (8 dp), but the side margins below are a fixed 48
        // pixels.
        topMargin = (16f / 2).dpToPx()
        leftMargin = 48
        rightMargin = leftMargin
    }

    layout.layoutParams = layoutParams
    val wrapper = FrameLayout(context).apply {
        addView(layout)
    }

    setView(wrapper)
    return this
}
