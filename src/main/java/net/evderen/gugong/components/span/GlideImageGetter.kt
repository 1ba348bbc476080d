/*
 * Hands Html.ImageGetter an empty DrawableHolder at once while Glide loads the picture; when the
 * picture arrives, the holder takes it and its size, and the text view is laid out again.
 */
package net.evderen.gugong.components.span

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads each <img> of HTML text with Glide, scaled down to the text view's width, and lays the text
 * out again once the picture arrives.
 */
class GlideImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = DrawableHolder()
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                var width = resource.intrinsicWidth
                var height = resource.intrinsicHeight
                // Shrinks only when the view has a width and the picture is wider. With 600 px of
                // room, 1200x800 becomes 600x400. A view not yet measured (width 0) keeps the
                // picture's own size.
                if (maxWidth in 1 until width) {
                    height = height * maxWidth / width
                    width = maxWidth
                }
                resource.setBounds(0, 0, width, height)
                holder.setBounds(0, 0, width, height)
                holder.drawable = resource
                // Setting the same text again makes the view measure its spans anew, now with the
                // holder's real bounds.
                textView.text = textView.text
            }

            // Drops the picture when Glide clears the request, so the holder then draws nothing.
            override fun onLoadCleared(placeholder: Drawable?) {
                holder.drawable = null
            }
        })
        return holder
    }

    private class DrawableHolder : Drawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            drawable?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
