/*
 * Turns in-memory share bitmaps into files in the app cache directory and packs their paths into a
 * ShareModel.
 */
package net.evderen.gugong.thirdparty.share

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import net.evderen.gugong.thirdparty.utils.Utils

open class ShareModelBuilder(private val context: Context,
                             private val shareType: ShareType,
                             private val title: String? = null,
                             private val description: String? = null,
                             private val shareLink: String? = null,
                             private val shareImage: Bitmap? = null,
                             private val thumbImage: Bitmap? = null) {

    /**
     * Each read writes the bitmap again to the same fixed cache file and overwrites any earlier
     * content. With no image, or if encoding fails, the result is "".
     */
    val imagePath: String
        get() = shareImage?.let {
            Utils.encodeBitmapToFile(it, File(context.cacheDir, "share_image_cache.png"))?.absolutePath
        } ?: ""

    /**
     * The thumbnail is squared before encoding. It gives "" when there is no thumbnail, when
     * squaring fails or when writing fails.
     */
    val thumbPath: String
        get() = thumbImage?.let { bitmap ->
            Utils.createSquareBitmap(bitmap)?.let {
                Utils.encodeBitmapToFile(it, File(context.cacheDir, "share_thumb_cache.png"))?.absolutePath
            }
        } ?: ""

    /**
     * Reading both properties here writes the cache files at build time. A later build from any
     * builder overwrites them, because the file names are fixed.
     */
    fun build(): ShareModel {
        return ShareModel(shareType, title, description, shareLink, imagePath, thumbPath)
    }


}
