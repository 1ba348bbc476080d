/*
 * Pin overlays for the museum map. An abstract delegate draws each data item as a pin placed by
 * proportional coordinates and turns short taps on pins into item clicks, and two concrete
 * delegates map showing and past exhibitions onto it. onDraw rebuilds the hit rectangles on every
 * frame, so onTouchEvent tests a tap against where the pins were last drawn, and before the first
 * draw a tap hits nothing.
 */
package net.evderen.gugong.ui.internal_map

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.PastExhibition
import net.evderen.gugong.data.model.ShowingExhibition
import net.evderen.gugong.ui.widget.MuseumFlatMapView
import kotlin.math.abs

/**
 * Draws one pin per location at its proportional position on the map (growing with zoom, like
 * PinDelegate) and reports a tap on a pin. Touches are never consumed, so the map still pans.
 */
abstract class LocationTagDelegate<T>(
    context: Context,
    @DrawableRes pinResId: Int
) : MuseumFlatMapView.AddTagDelegate<T>() {

    /**
     * If this is null, drawing skips the pin but its hit area is still recorded, so taps still
     * register.
     */
    private val pin: Drawable? = ContextCompat.getDrawable(context, pinResId)
    private val defaultPinSize = R.dimen.pin_size.toResDimenPx(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Cleared and refilled on each draw in drawing order, pairing each pin's on-screen rectangle
     * with its item.
     */
    private val pinAreas = mutableListOf<Pair<RectF, T>>()
    private val point = PointF()
    private var downX = 0f
    private var downY = 0f

    abstract fun xProportion(item: T): Float
    abstract fun yProportion(item: T): Float
    abstract fun onPinClick(item: T)

    override fun onDraw(canvas: Canvas, container: MuseumFlatMapView) {
        pinAreas.clear()
        // Pins grow with zoom relative to the minimum scale: at minScale a pin has the default
        // size, and at twice minScale it is twice as large.
        val size = defaultPinSize * (container.scale / container.minScale)
        data.forEach {
            // Proportion times source width or height gives source pixels, which are converted to
            // view coordinates in point.
            container.sourceToViewCoord(xProportion(it) * container.sWidth, yProportion(it) * container.sHeight, point)
            // The rectangle stands on the point with its bottom edge centred there, so the pin's
            // tip marks the spot. For example, size 40 at (100, 200) gives left 80, top 160, right
            // 120, bottom 200.
            val rect = RectF(point.x - size / 2, point.y - size, point.x + size / 2, point.y)
            pinAreas.add(rect to it)
            pin?.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
            pin?.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            // A tap counts only if the finger moved less than the touch slop on both axes, so a
            // pan that ends over a pin clicks nothing.
            MotionEvent.ACTION_UP -> if (abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) {
                // The pin drawn last lies on top, so it wins.
                pinAreas.lastOrNull { it.first.contains(event.x, event.y) }?.let { onPinClick(it.second) }
            }
        }
        return false
    }
}

/** Pins of the exhibitions now showing; a tap opens the first exhibition at that place. */
class ShowingDelegate(
    context: Context,
    private val onClick: (Exhibition) -> Unit
) : LocationTagDelegate<ShowingExhibition>(context, R.drawable.ic_location_pin) {
    override fun xProportion(item: ShowingExhibition) = item.widthPercent
    override fun yProportion(item: ShowingExhibition) = item.heightPercent
    override fun onPinClick(item: ShowingExhibition) {
        // A place with no exhibitions gives no click.
        item.exhibitions.firstOrNull()?.let(onClick)
    }
}

/** Pins of the places of past exhibitions. */
class PassedDelegate(
    context: Context,
    private val onClick: (PastExhibition) -> Unit
) : LocationTagDelegate<PastExhibition>(context, R.drawable.ic_location_passed_pin) {
    override fun xProportion(item: PastExhibition) = item.wideProportion
    override fun yProportion(item: PastExhibition) = item.highProportion
    override fun onPinClick(item: PastExhibition) = onClick(item)
}
