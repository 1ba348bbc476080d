/*
 * Draws a pin bitmap over the map for each location, placed by its width and height proportions of
 * the source image and sized to follow the zoom. On every draw, each location's point is converted
 * to view coordinates and its pin rectangle is recomputed. The rectangle is stored in mapper under
 * the location id, and the bitmap is stretched into it. Touches are not consumed.
 */
package net.evderen.gugong.ui.exhibition_internal_map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.OnlyExhibitionLocation
import net.evderen.gugong.ui.widget.MuseumFlatMapView

class PinDelegate(private val context: Context): MuseumFlatMapView.AddTagDelegate<OnlyExhibitionLocation>() {

    //标签图标
    private val pinBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.top_pin)
    //标签默认大小
    private val defaultPinSize = R.dimen.pin_size.toResDimenPx(context)
    //存储标签在图片上的坐标与当前标签之间的映射，键是标签对应的 id, 值是标签显示的矩形
    private val mapper = mutableMapOf<Int, RectF>()
    //标签点在 View 上的坐标
    private val receiveTagCoordinateOnView = PointF()
    //填充画笔
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas, container: MuseumFlatMapView) {

        data.forEach {
            //首先将当前的坐标转换为指定View上的坐标
            container.sourceToViewCoord(it.wideProportion * container.sWidth, it.highProportion * container.sHeight, receiveTagCoordinateOnView)
            //将图片缩放比例和最小缩放比例的商作为将要绘制的标签的缩放比例
            //用户缩放的越大商越大，进而绘制的标签的尺寸就越大
            val proportion = container.scale / container.minScale
            // Example: a pin size of 40 px with scale 2 and minScale 0.5 gives proportion 4, so
            // the pin is 160 px; at view point (300, 500) the rectangle is (220, 340, 380, 500),
            // with the pin's bottom centre on the point.
            val newSize = defaultPinSize.times(proportion)

            //根据标签坐标更新要显示的矩形
            val floatArray = floatArrayOf(
                    receiveTagCoordinateOnView.x - newSize / 2,
                    receiveTagCoordinateOnView.y - newSize,
                    receiveTagCoordinateOnView.x + newSize / 2,
                    receiveTagCoordinateOnView.y
            )
            val receiveBitmapInDetectArea = updateAndGetMapper(floatArray[0], floatArray[1], floatArray[2], floatArray[3], it)
            //绘制标签
            canvas.drawBitmap(pinBitmap, null, receiveBitmapInDetectArea, fillPaint)

        }
    }

    /**
     * 更新 Map 并返回对应的矩形
     * @param left  矩形左侧的位置
     * @param top  矩形顶部的位置
     * @param right  矩形右侧的位置
     * @param bottom  矩形底部的位置
     * @param location  标签对应的位置
     * @return 标签对应的矩形区域
     */
    fun updateAndGetMapper(left: Float, top: Float, right: Float, bottom: Float, location: OnlyExhibitionLocation): RectF {
        // Each id keeps one RectF that is reset on later draws instead of allocating a new one per
        // frame; locations sharing an id share one rectangle.
        return if (!mapper.containsKey(location.id)) {
            val receiveBitmapInDetectArea = RectF(left, top, right, bottom)
            mapper[location.id] = receiveBitmapInDetectArea
            receiveBitmapInDetectArea
        }else {
            mapper[location.id]?.apply {
                this.set(left, top, right, bottom)
            } ?: RectF()
        }
    }


    /**
     * Returning false leaves every touch to the map view.
     */
    override fun onTouchEvent(event: MotionEvent) = false
}
