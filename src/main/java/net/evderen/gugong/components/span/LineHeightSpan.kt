package net.evderen.gugong.components.span

import android.graphics.Paint

/**
 * Sets every line it covers to [height] px, keeping the font's ascent/descent ratio.
 */
class LineHeightSpan(private val height: Int) : android.text.style.LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        val originHeight = fm.descent - fm.ascent
        // Metrics with zero or negative height are left alone, so there is no division by zero.
        if (originHeight <= 0) return
        // Example: ascent -8, descent 2 and height 20 give ratio 2, descent 4 and ascent -16.
        val ratio = height * 1.0f / originHeight
        fm.descent = Math.round(fm.descent * ratio)
        fm.ascent = fm.descent - height
    }
}
