/*
 * Loads an image into an ImageView through Glide, skipping the load when the hosting Activity is
 * finishing or destroyed. It builds a single request: null or empty-string sources are replaced by
 * the error drawable, then placeholder, error and fallback drawables, full disk caching, the given
 * transformation and the listener are applied, and last either a cross-fade or no transition is
 * set before binding into the view.
 */
package net.evderen.gugong.common.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import net.evderen.gugong.R

/**
 * 加载图片的扩展函数, 基于Glide
 *
 * 使用:
 *
 * imageView.load(any)
 *
 * @param source 图片源(地址/资源id/图片资源)
 * @param placeholderResId 占位图id
 * @param errorResId 加载失败使用的图片
 * @param fallbackResId Glide 加载源为null 时显示的图片
 * @param transformation 图片变换(裁剪)
 * @param listener 加载监听
 * @param enableFadeAnimator 加载图片是否启用渐变动画
 */
fun ImageView.load(
    source: Any?,
    @DrawableRes placeholderResId: Int = R.mipmap.icon_backgroud,
    @DrawableRes errorResId: Int = R.mipmap.icon_backgroud,
    @DrawableRes fallbackResId: Int = R.mipmap.icon_backgroud,
    transformation: Transformation<Bitmap> = CenterCrop(),
    listener: RequestListener<Drawable>? = null,
    enableFadeAnimator: Boolean = false,
) {
    // 判断页面是否被销毁
    this.context.findActivity()?.let {
        // Returns before Glide is touched; a context that resolves to no Activity still loads.
        if (it.isFinishing || it.isDestroyed) return
    }

    val requestOptions = Glide
        .with(this)
        .load(
            // source 为null 或 string 空字符串, 默认使用errorResurceId加载
            if (source == null || ((source is String) && source.isEmpty())) {
                // Null and "" both load errorResId as the request source, so the error drawable
                // shows for them.
                errorResId
            } else {
                source
            }
        )
        .apply(RequestOptions.placeholderOf(placeholderResId))
        .apply(RequestOptions.errorOf(errorResId))
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
        .transform(transformation)
        .fallback(fallbackResId)
        .listener(listener)

    val transitionOptions = if (enableFadeAnimator) {
        DrawableTransitionOptions.withCrossFade()
    } else {
        GenericTransitionOptions.withNoTransition()
    }

    // into(this) starts the load and ties it to this view.
    requestOptions
        .transition(transitionOptions)
        .into(this)
}
