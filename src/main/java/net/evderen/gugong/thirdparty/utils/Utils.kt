/*
 * Gathers stateless helpers for UI and media code: toasts shown on the main thread through
 * HandlerUtils, package checks, clipboard copying, and bitmap conversion between files, views,
 * drawables, resources and byte arrays. Image loading goes through decodeBitmapZoomOut, which
 * reads the bounds first and asks computeSampleSize, and through it computeInitialSampleSize, for
 * a sample rate before the real decode. saveMedia copies a file into the shared DCIM media
 * collection. On Android Q and later it does a pending MediaStore insert; earlier it writes the
 * file directly and sends a scan broadcast. Both paths rely on writeFileToStream for the byte
 * copy. Several helpers recycle or delete their input, so callers must not reuse those objects.
 */
package net.evderen.gugong.thirdparty.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ScrollView
import android.widget.Toast
import androidx.annotation.StringRes
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.io.use
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sqrt

object Utils {

    /**
     * 显示 Toast
     */
    fun toast(context: Context, @StringRes textResId: Int) {
        // Posting to the main-thread handler lets callers on background threads show a toast; the
        // post result is ignored.
        HandlerUtils.post { Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show() }
    }

    /**
     * 判断应用是否已安装
     */
    fun isPackageInstalled(context: Context, vararg packageNames: String): Boolean {
        for (packageName in packageNames) {
            // getPackageInfo throws for an unknown package, so a successful call means installed;
            // the first installed name returns true, and an empty list gives false.
            if (runCatching { context.packageManager.getPackageInfo(packageName, 0) }.isSuccess) return true
        }
        return false
    }

    /**
     * 创建正方形的 Bitmap
     */
    fun createSquareBitmap(source: Bitmap?): Bitmap? {
        val realBmp = source ?: return null
        val bmpWidth = realBmp.width
        val bmpHeight = realBmp.height
        // Near-square images, with sides within 10 px of each other, come back as the same object,
        // uncropped.
        if (abs(bmpWidth - bmpHeight) <= 10) return source
        val size = minOf(bmpWidth, bmpHeight)
        // Centre crop: for 1080x1920 the size is 1080 and the crop starts at x 0, y 420.
        return Bitmap.createBitmap(realBmp, (bmpWidth - size) / 2, (bmpHeight - size) / 2, size, size)
    }

    /**
     * 解析图片
     */
    fun decodeBitmapZoomOut(filePath: String?): Bitmap? {
        if (filePath.isNullOrEmpty()) return null
        val newOpts = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(filePath, newOpts)
        newOpts.run {
            val w = outWidth
            val h = outHeight
            // Cleared before the second decode, which would otherwise again return only bounds.
            newOpts.inJustDecodeBounds = false
            // BitmapFactory leaves the sizes at -1 when the file can't be decoded, so there is
            // nothing to load.
            if (w == -1 || h == -1) return null
            newOpts.inSampleSize = computeSampleSize(newOpts)
        }
        return BitmapFactory.decodeFile(filePath, newOpts)
    }

    /**
     * 计算图片采样率
     */
    fun computeSampleSize(options: BitmapFactory.Options?): Int {
        if (options == null) return 1
        if (options.outWidth == -1 || options.outHeight == -1) return 1
        // Targets about 262,144 pixels. Since minSideLength is the shorter side, the upper bound
        // is always 1 and the pixel bound decides. A 4000x3000 image gives ceil(sqrt(12,000,000 /
        // 262,144)) = 7, which is rounded to 8 and decodes at 500x375.
        return computeSampleSize(options, minOf(options.outWidth, options.outHeight), 1024 * 256)
    }

    fun computeSampleSize(
        options: BitmapFactory.Options?, minSideLength: Int,
        maxNumOfPixels: Int
    ): Int {
        val initialSize: Int = computeInitialSampleSize(options, minSideLength, maxNumOfPixels)
        var n: Int
        // Up to 8 the rate is rounded up to a power of two, so 3 becomes 4 and 7 becomes 8. Above
        // 8 it is rounded up to a multiple of 8, so 13 becomes 16.
        if (initialSize <= 8) {
            n = 1
            while (n < initialSize) {
                n = n shl 1
            }
        } else {
            n = (initialSize + 7) / 8 * 8
        }
        return n
    }

    fun computeInitialSampleSize(
        options: BitmapFactory.Options?,
        minSideLength: Int, maxNumOfPixels: Int
    ): Int {
        if (options == null) return 1
        val w = options.outWidth.toDouble()
        val h = options.outHeight.toDouble()
        // -1 disables either limit. lowerBound is the smallest rate that keeps w*h/rate² at or
        // below maxNumOfPixels.
        var lowerBound: Int = if (maxNumOfPixels == -1) {
            1
        } else {
            ceil(sqrt(w * h / maxNumOfPixels)).toInt()
        }
        val upperBound: Int = if (minSideLength == -1) {
            128
        } else {
            // The largest rate that still keeps both decoded sides at least minSideLength.
            minOf(floor((w / minSideLength)), floor((h / minSideLength))).toInt()
        }
        // When the two limits conflict, the pixel limit wins.
        if (upperBound < lowerBound) {
            return lowerBound
        }
        return if (maxNumOfPixels == -1 && minSideLength == -1) {
            1
        } else if (minSideLength == -1) {
            lowerBound
        } else {
            upperBound
        }
    }

    /**
     * 编码图片到文件
     */
    fun encodeBitmapToFile(bitmap: Bitmap, target: File): File? {
        return try {
            // JPEG at quality 85; any exception returns null instead of the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, FileOutputStream(target))
            target
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 从文件获取图片
     */
    fun decodeBitmapFromFile(source: File): Bitmap? {
        try {
            if (!source.isFile || !source.exists()) return null
            val bitmap = BitmapFactory.decodeFile(source.absolutePath)
            // The source file is deleted after decoding, even when decoding returned null.
            source.delete()
            return bitmap
        } catch (e: Throwable) {
            return null
        }
    }

    /**
     * 转换图片的背景色
     */
    fun Bitmap.changeBackgroundColor(color: Int): Bitmap {
        // Same size and config as the receiver; the colour is painted first, so it shows through
        // transparent pixels.
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        canvas.drawColor(color)
        canvas.drawBitmap(this, 0f, 0f, null)
        // The receiver is recycled, so callers must use only the returned bitmap.
        this.recycle()
        return bitmap
    }

    /**
     * 从 View 中生成图片
     */
    fun getBitmapFromView(view: View): Bitmap {
        // A ScrollView is captured through its first child, which holds the whole scrolled
        // content.
        if (view is ScrollView) {
            return getBitmapFromView(view.getChildAt(0))
        }
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The white fill stands behind any transparent parts of the view.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 根据资源 id 获取图片
     */
    fun getBitmapFromResource(context: Context, resId: Int): Bitmap? {
        return BitmapFactory.decodeResource(context.resources, resId)
    }

    /**
     * 通过 drawable 获取图片
     */
    fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0
        ) {
            // A BitmapDrawable's own bitmap is returned rather than a copy, so recycling it also
            // affects the drawable.
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                return drawable.bitmap
            }
        } else {
            // Null drawables and those without a positive intrinsic size return null.
            return null
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The drawable is drawn at its intrinsic size; setBounds changes its bounds as a side
        // effect.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 从图片 bitmap 获取数组类型的字节流
     */
    fun getByteArrayFromBitmap(bitmap: Bitmap?): ByteArray? {
        if (bitmap != null) {
            return ByteArrayOutputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.toByteArray().also {
                    // The input bitmap is recycled once its bytes are taken.
                    bitmap.recycle()
                }
            }
        }
        return null
    }

    /**
     * 复制文本到剪贴板
     */
    fun copyingToClipboard(context: Context, content: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // The text doubles as the clip label.
        val clipboardData = ClipData.newPlainText(content, content)
        clipboard.setPrimaryClip(clipboardData)
    }

    /**
     * 保存图片、视频等相关的资源文件到媒体库上（/DCIM 目录）
     * @param context 上下文
     * @param mediaType 媒体的类型
     * @param filePath 媒体文件路径
     * @param directoryName 保存的文件夹名称
     * @return 出现异常时返回 false，正常返回 true
     */
    fun saveMedia(context: Context, mediaType: MediaType, filePath: String, directoryName: String): Boolean {
        val sourceFile = File(filePath)
        if (!sourceFile.exists()) {
            Log.e("Unity", "Original media file is missing or inaccessible!")
            return false
        }
        // The extension comes from the last dot in the path and is lower-cased only for the MIME
        // lookup; with no MIME type, that column is left out of the row.
        val extensionIndex = filePath.lastIndexOf('.')
        val extension = if (extensionIndex >= 0) filePath.substring(extensionIndex + 1) else ""
        var name = "Museum-${System.currentTimeMillis()}.$extension"
        val mimeType =
            if (extension.isNotEmpty()) MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) else null
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, name)
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            if (!mimeType.isNullOrEmpty()) {
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            }
        }
        // Any media type other than Image or Video goes to the audio table.
        val tableUri = when (mediaType) {
            MediaType.Image -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaType.Video -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }

        // On Q and later the row is inserted with IS_PENDING, so the half-written file stays
        // hidden. DATE_TAKEN is in milliseconds, while DATE_ADDED is in seconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.apply {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/$directoryName")
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }
            // A null insert result means no row was created, so the method returns false.
            val contentUri = context.contentResolver.insert(tableUri, values) ?: return false
            try {
                if (writeFileToStream(sourceFile, context.contentResolver.openOutputStream(contentUri))) {
                    // If the copy fails the entry is deleted and the method returns false.
                    values.put(MediaStore.Images.Media.IS_PENDING, false)
                    // Clearing IS_PENDING publishes the finished file.
                    context.contentResolver.update(contentUri, values, null, null)
                } else {
                    context.contentResolver.delete(contentUri, null, null)
                    return false
                }
            } catch (ex: Exception) {
                Log.e("Unity", "Exception:", ex)
                context.contentResolver.delete(contentUri, null, null)
                return false
            }
        } else {
            // Before Q the file is written straight into the public DCIM folder under
            // directoryName.
            val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val file = File(dirPath, directoryName)
            file.mkdirs()
            var num = 1
            val namePrefix = if (extension.isNotEmpty()) name.substring(0, name.length - extension.length - 1) else name
            // Append an increasing index to the name until an unused file name is found
            while (true) {
                // Each check uses the name built on the previous pass. First Museum-<time>.jpg,
                // then Museum-<time>1.jpg, then Museum-<time>2.jpg, with the index appended
                // directly to the prefix.
                val destFile = File(file, name)
                num++
                name = "$namePrefix${num - 1}"
                if (extension.isNotEmpty()) name += ".$extension"
                if (!destFile.exists()) {
                    try {
                        if (writeFileToStream(sourceFile, FileOutputStream(destFile))) {
                            // DATA holds the absolute path for pre-Q media rows; the scan
                            // broadcast then asks the media scanner to index the file.
                            values.put(MediaStore.Images.Media.DATA, destFile.absolutePath)
                            context.contentResolver.insert(tableUri, values)
                            Log.d("Unity", "Saved media to: ${destFile.path}")
                            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            mediaScanIntent.data = Uri.fromFile(destFile)
                            context.sendBroadcast(mediaScanIntent)
                        } else {
                            return false
                        }
                    } catch (ex: Exception) {
                        Log.e("Unity", "Exception:", ex)
                        return false
                    }
                    break
                }
            }
        }
        return true
    }

    /**
     * 写文件内容到输出流中
     */
    fun writeFileToStream(file: File, outputStream: OutputStream?): Boolean {
        // use closes both streams. A null stream or any read or write error returns false.
        return try {
            if (outputStream == null) throw IllegalArgumentException()
            file.inputStream().use { inStream ->
                outputStream.use {
                    val buf = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of file, which ends the 1 KB copy loop.
                    while (inStream.read(buf).also { len = it } > 0) {
                        it.write(buf, 0, len)
                    }
                }
            }
            true
        } catch (e: Throwable) {
            false
        }
    }
}
