package net.evderen.gugong.components.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span with a Typeface object, which TypefaceSpan takes only from API 28.
 */
class AppTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    /**
     * The same change is applied when measuring and when drawing, so the laid-out width matches
     * the drawn text.
     */
    override fun updateDrawState(ds: TextPaint) = applyTypeface(ds)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        // Styles the old typeface had but the new one lacks are faked, as TypefaceSpan does.
        val missingStyle = (paint.typeface?.style ?: Typeface.NORMAL) and typeface.style.inv()
        if (missingStyle and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missingStyle and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
