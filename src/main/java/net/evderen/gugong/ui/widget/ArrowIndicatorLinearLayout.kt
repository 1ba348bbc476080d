/*
 * Draws a thin strip along the top edge of a linear layout, after the layout's normal drawing. It
 * can also draw a filled triangle pointing up from the bottom of that strip to the top edge.
 * Callers place the triangle with setVertexLocation and clear it with removeIndicator. Both
 * rebuild the shared path and request a redraw, and onDraw skips the triangle while the path is
 * empty.
 */
package net.evderen.gugong.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.toResDimenPx

class ArrowIndicatorLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {
    private val indicatorPath = Path()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val indicatorBackgroundPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private var indicatorBackgroundColor: Int = Color.WHITE
    private var indicatorColor: Int = Color.BLACK
    /**
     * These values are the strip's thickness and the width of the triangle's base, both resolved
     * once from dimension resources.
     */
    private var indicatorHeight: Int
    private var indicatorHemLength: Int

    init {
        indicatorHeight = R.dimen._p2.toResDimenPx(context)
        indicatorHemLength = R.dimen._p28.toResDimenPx(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs after inflation, so the XML background is already set. The triangle takes that
        // background color, or black when the background is not a plain color.
        indicatorColor = (background as? ColorDrawable)?.color ?: Color.BLACK
        indicatorPaint.color = indicatorColor
        indicatorBackgroundPaint.color = indicatorBackgroundColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The strip is painted in indicatorBackgroundColor, which stays white because nothing here
        // reassigns it.
        canvas.drawRect(
                0f, 0f, width.toFloat(),
                indicatorHeight.toFloat(), indicatorBackgroundPaint
        )
        if (indicatorPath.isEmpty) {
            return
        }
        canvas.drawPath(indicatorPath, indicatorPaint)
    }

    /**
     * Suppose the base resolves to 28 px and the height to 2 px. An anchor at x=100 then gives an
     * apex at (100,0) and a base from (86,2) to (114,2). The triangle can spill past either edge
     * when the anchor is near one.
     */
    fun setVertexLocation(anchorXPointCenter: Float) {
        indicatorPath.reset()
        indicatorPath.moveTo(anchorXPointCenter, 0f)
        indicatorPath.lineTo(
                anchorXPointCenter - indicatorHemLength / 2.0f,
                indicatorHeight.toFloat()
        )
        indicatorPath.lineTo(
                anchorXPointCenter + indicatorHemLength / 2.0f,
                indicatorHeight.toFloat()
        )
        indicatorPath.close()
        invalidate()
    }

    /**
     * Resetting leaves the path empty, so the next onDraw draws only the strip.
     */
    fun removeIndicator() {
        indicatorPath.reset()
        invalidate()
    }
}
