/*
 * Puts a dimmed full-screen overlay with a centred spinner over an activity's decor view and finds
 * it again by the fixed id R.id.view_loading. The companion functions show it, remove it, or
 * replace the spinner with a success or failure message that dismisses itself after 1500 ms.
 * toLoading adds nothing if an overlay is already present, so repeated calls do not stack
 * overlays. Touches on the overlay are swallowed, which blocks the screen beneath while it is
 * shown.
 */
package net.evderen.gugong.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.postDelayed
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.backgroundTint
import net.evderen.gugong.common.extensions.toResColor
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.extensions.toResString

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The companion functions rely on this id to detect, update and remove the overlay.
        id = R.id.view_loading

        ProgressBar(context, null, android.R.attr.progressBarStyle).apply {
            backgroundTint(R.color.color_ffffff.toResColor(context))
            layoutParams = FrameLayout.LayoutParams(
                R.dimen._30dp.toResDimenPx(context),
                R.dimen._30dp.toResDimenPx(context)
            ).apply {
                gravity = Gravity.CENTER
            }
        }.also { addView(it) }

        // Translucent black behind the spinner dims the content underneath.
        setBackgroundResource(R.color.color_4d000000)
    }

    fun update(@DrawableRes alertIconResId: Int, message: String) {
        // Drops the spinner so that only the message box remains, while the overlay's dim
        // background stays.
        removeAllViews()
        TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            textSize = 14f
            setTextColor(R.color.color_ffffff.toResColor(context))
            // The icon is drawn above the text as a top compound drawable.
            setCompoundDrawablesWithIntrinsicBounds(0, alertIconResId, 0, 0)
            gravity = Gravity.CENTER
            compoundDrawablePadding = R.dimen._10dp.toResDimenPx(context)
            setBackgroundResource(R.drawable.shape_radius_fe193b_8dp)
            setPadding(
                R.dimen._24dp.toResDimenPx(context),
                R.dimen._18dp.toResDimenPx(context),
                R.dimen._24dp.toResDimenPx(context),
                R.dimen._30dp.toResDimenPx(context),
            )
            text = message
        }.also { addView(it) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consuming every touch stops the UI underneath from reacting while the overlay is
        // visible.
        return true
    }

    companion object {
        /**
         * Does nothing if the decor view is not a FrameLayout or an overlay is already present.
         */
        fun toLoading(activity: Activity) {
            (activity.window?.decorView as? FrameLayout)
                ?.takeIf { it.findViewById<View>(R.id.view_loading) == null }
                ?.apply {
                    addView(
                        LoadingView(activity),
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
        }

        fun dismiss(activity: Activity) {
            (activity.window?.decorView as? FrameLayout)?.apply {
                // A no-op when no overlay is showing.
                findViewById<View>(R.id.view_loading)?.let { removeView(it) }
            }
        }

        /**
         * If no overlay exists, one is added and the function calls itself once; the second call
         * finds the new overlay and shows the message.
         */
        fun toSuccess(activity: Activity, messageResId: Int, callback: () -> Unit = {}) {
            (activity.window?.decorView as? FrameLayout)?.apply {
                findViewById<LoadingView>(R.id.view_loading).let { loadingView ->
                    if (loadingView != null) {
                        loadingView.update(R.drawable.ic_loading_success, messageResId.toResString(activity))
                        // Posted on the decor view: after 1500 ms the overlay is removed and only
                        // then is the callback run.
                        postDelayed(1500) {
                            dismiss(activity)
                            callback()
                        }
                    } else {
                        toLoading(activity)
                        toSuccess(activity, messageResId, callback)
                    }
                }
            }
        }

        /**
         * message takes priority over messageResId, which takes priority over the throwable's
         * message, with load_failed as the last fallback; for example, with only a throwable whose
         * message is "timeout", "timeout" is shown.
         */
        fun toFailed(
            activity: Activity,
            message: String? = null,
            messageResId: Int? = null,
            throwable: Throwable? = null
        ) {
            (activity.window?.decorView as? FrameLayout)?.apply {
                findViewById<LoadingView>(R.id.view_loading).let { loadingView ->
                    if (loadingView != null) {
                        loadingView.update(
                            R.drawable.ic_loading_failed,
                            message
                                ?: messageResId?.toResString(activity)
                                ?: throwable?.message
                                ?: R.string.load_failed.toResString(activity)
                        )
                        // Unlike toSuccess, there is no callback, so nothing runs after the
                        // failure message disappears.
                        postDelayed(1500) {
                            dismiss(activity)
                        }
                    } else {
                        toLoading(activity)
                        toFailed(activity, message, messageResId, throwable)
                    }
                }
            }
        }
    }
}
