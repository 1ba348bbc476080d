/*
 * Gives BigImageView a centered, indeterminate circular spinner 100 dp square. getView keeps the
 * view it builds, so onStart shows it and onFinish removes it from layout; before getView runs,
 * both find a null indicator and do nothing.
 */
package net.evderen.gugong.components.imageloader

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.github.piasy.biv.indicator.ProgressIndicator
import com.github.piasy.biv.view.BigImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import net.evderen.gugong.common.extensions.dp

class ProgressIndicatorWithBigImageView : ProgressIndicator {

    private var indicator: CircularProgressIndicator? = null

    override fun getView(parent: BigImageView): View {
        indicator = CircularProgressIndicator(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(100.dp, 100.dp).apply {
                gravity = Gravity.CENTER
            }
            isIndeterminate = true
        }
        return indicator!!
    }

    override fun onStart() {
        indicator?.visibility = View.VISIBLE
    }

    /**
     * Left empty because the spinner is indeterminate and shows no percentage.
     */
    override fun onProgress(progress: Int) {
    }

    override fun onFinish() {
        indicator?.visibility = View.GONE
    }

}
