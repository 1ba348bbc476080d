/*
 * Shows a large map image with pan and zoom and hands the drawing of markers and the handling of
 * touches to an optional AddTagDelegate. The delegate draws on top of the image after each frame
 * and sees each touch first. The delegate keeps its own list of items, which it swaps through
 * setNewData.
 */
package net.evderen.gugong.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * description：展览详情平面地图
 */
class MuseumFlatMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SubsamplingScaleImageView(context, attrs) {

    private var addTagDelegate: AddTagDelegate<*>? = null

    init {
        // Caps zoom so the image is never enlarged beyond one screen pixel per source pixel.
        maxScale = 1.0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Markers are skipped until the image is ready, so the delegate draws only on a loaded
        // map.
        if (!isReady) {
            return
        }

        //在这里往map上添加标注
        addTagDelegate?.onDraw(canvas, this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //在这里处理点击事件
        return addTagDelegate?.onTouchEvent(event) == true || super.onTouchEvent(event)
    }

    fun setAddTagDelegate(addTagDelegate: AddTagDelegate<*>?) {
        this.addTagDelegate = addTagDelegate
        // Redraws so the new delegate's markers, or none for null, appear at once.
        invalidate()
    }

    abstract class AddTagDelegate<T> {
        private val _data = mutableListOf<T>()
        /**
         * A read-only view of the same list, so it reflects later setNewData calls.
         */
        val data = _data as List<T>

        abstract fun onDraw(canvas: Canvas, container: MuseumFlatMapView)
        abstract fun onTouchEvent(event: MotionEvent): Boolean

        /**
         * Replaces the items but does not redraw the map; the owner must invalidate it to show the
         * change.
         */
        fun setNewData(newData: List<T>) {
            _data.clear()
            _data.addAll(newData)
        }
    }
}
