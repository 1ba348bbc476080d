package net.evderen.gugong.thirdparty.share

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import net.evderen.gugong.thirdparty.utils.Utils

open class ShareModelBuilder(private val context: Context,
                             private val shareType: ShareType,
                             private val title: String? = null,
                             private val summary: String? = null,
                             private val webUrl: String? = null,
                             private val image: Bitmap? = null,
                             private val thumb: Bitmap? = null) {

    /**
     * Writes the bitmap to the cache on every read and yields "" when there is no image or writing
     * fails, so ShareModel gets "" rather than null.
     */
    val imagePath: String
        get() = image?.let {
            Utils.encodeBitmapToFile(it, File(context.cacheDir, "share_image_cache.png"))?.absolutePath
        } ?: ""

    /**
     * Thumb is cropped square before caching; every failure step also yields "".
     */
    val thumbPath: String
        get() = thumb?.let { bitmap ->
            Utils.createSquareBitmap(bitmap)?.let {
                Utils.encodeBitmapToFile(it, File(context.cacheDir, "share_thumb_cache.png"))?.absolutePath
            }
        } ?: ""

    /**
     * Each build rewrites fixed cache files, so a later build overwrites an earlier model's
     * images.
     */
    fun build(): ShareModel {
        return ShareModel(shareType, title, summary, webUrl, imagePath, thumbPath)
    }


}
