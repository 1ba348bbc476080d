/*
 * Describes one share request by type, text, link and local image paths. It is Serializable so it
 * can be passed between components, and it decodes its bitmaps only when asked.
 */
package net.evderen.gugong.thirdparty.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.Serializable
import net.evderen.gugong.thirdparty.R
import net.evderen.gugong.thirdparty.utils.Utils

data class ShareModel(
        val shareType: ShareType,
        val title: String?,
        val summary: String?,
        val webUrl: String?,
        val imagePath: String?,
        val thumbPath: String?
) : Serializable {

    /**
     * A null path gives null without decoding. The empty string that ShareModelBuilder uses for a
     * missing image is not null, so it is still passed to the decoder.
     */
    fun getImageBitmap(): Bitmap? =
        if (imagePath != null) Utils.decodeBitmapFromFile(File(imagePath)) else null

    fun getThumbBitmap(context: Context): Bitmap? {
        // Falls back to the default logo when the thumbnail path yields no bitmap.
        return (Utils.decodeBitmapZoomOut(thumbPath) ?: getLogoBitmap(context))
    }

    fun getLogoBitmap(context: Context): Bitmap? {
        // If the resource bitmap cannot be loaded, the let is skipped and null is returned.
        // Otherwise its background is set to white.
        return Utils.getBitmapFromResource(context, R.drawable.ic_default_share_logo)
                ?.let { with(Utils) { it.changeBackgroundColor(Color.WHITE) } }
    }

}
