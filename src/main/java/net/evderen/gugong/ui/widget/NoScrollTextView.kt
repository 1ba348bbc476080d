/*
 * Overrides scrollTo with an empty body, so scrollTo, and scrollBy which goes through it, never
 * move the text.
 */
package net.evderen.gugong.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 禁止滚动的[AppCompatTextView]
 */
class NoScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatTextView(context, attrs) {

    override fun scrollTo(x: Int, y: Int) {
        // ignore
    }
}
