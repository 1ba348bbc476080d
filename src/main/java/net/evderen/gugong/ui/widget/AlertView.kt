/*
 * Shows a full-screen, dimmed confirmation overlay with a title and cancel and confirm buttons.
 * The overlay is added straight to an activity's decor view instead of going through a dialog.
 * show builds the view, wires its buttons through set and attaches it. Either button runs its
 * callback first and then removes the overlay by finding its id in the decor view.
 */
package net.evderen.gugong.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setOnSafeClickListener

class AlertView @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    companion object {
        fun show(activity: Activity,
                 titleResId: Int, onCancel: () -> Unit = {}, onConfirm: () -> Unit) {
            // If the decor view is not a FrameLayout, nothing is shown and no callback ever runs.
            val decorView = activity.window?.decorView as? FrameLayout
            if (decorView != null) {
                // The fixed id allows one overlay at a time. A second show call while one is
                // attached is dropped, and so are its callbacks.
                if (decorView.findViewById<View>(R.id.alert_view) == null) {
                    val alertView = AlertView(activity)
                    alertView.set(titleResId, onConfirm, onCancel)
                    // -1 is MATCH_PARENT on both sides, so the overlay covers the whole window.
                    decorView.addView(alertView, FrameLayout.LayoutParams(-1, -1))
                }
            }
        }

        private fun dismiss(activity: Activity) {
            val decorView = activity.window?.decorView as? FrameLayout
            if (decorView != null) {
                decorView.findViewById<View>(R.id.alert_view)?.run {
                    decorView.removeView(this)
                }
            }
        }
    }

    init {
        id = R.id.alert_view
        setBackgroundResource(R.color.black_50)

        LayoutInflater.from(context)
                .inflate(R.layout.alert_view, this, true)
    }

    private fun set(titleResId: Int, onConfirm: () -> Unit, onCancel: () -> Unit) {
        findViewById<AppCompatTextView>(R.id.item_text).setText(titleResId)

        findViewById<View>(R.id.cancel_button).setOnSafeClickListener {
            onCancel()
            // This cast holds because show builds the view with the activity as its context.
            dismiss(context as Activity)
        }
        findViewById<View>(R.id.confirm_button).setOnSafeClickListener {
            onConfirm()
            dismiss(context as Activity)
        }
    }


    /**
     * Consuming every touch keeps taps from reaching the views under the overlay.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

}
