/*
 * Helpers to share a file through a FileProvider content Uri, compute a file's MD5 as lowercase
 * hex, and download a URL into a file. downloadFile connects on the IO dispatcher and calls
 * onStart on Main. It then has saveInputStreamToFile copy the stream, which posts progress to Main
 * after each chunk. Finally it checks the optional MD5 with getFileMd5 and calls either onSuccess
 * or onError on Main.
 */
package net.evderen.gugong.common.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.security.MessageDigest

object FileUtils {

    /**
     *  通过 [file] 或 [filePath] 获取对应文件路径的 [Uri]
     */
    fun getUriFromFile(context: Context, file: File? = null, filePath: String? = null): Uri {
        if (file == null && filePath == null) {
            // When both are given, file wins, so the filePath!! below is only reached when file is
            // null and filePath is not.
            throw NullPointerException("File and file path both null.")
        }
        // The authority is the package name plus ".fileProvider"; FileProvider refuses a file if
        // no provider with this authority is registered.
        val authority = "${context.packageName}.fileProvider"

        val fileObj = file ?: File(filePath!!)
        return FileProvider.getUriForFile(
            context,
            authority,
            fileObj
        )
    }


    /**
     * 获取文件的 md5
     * @param file 文件对象
     * @return 文件的 md5，文件为 null 或不存在时返回 null
     */
    fun getFileMd5(file: File?): String? {
        // A null or missing file gives null; read failures propagate as IOException.
        return file.takeIf { it != null && it.exists() }?.let { existsFile ->
            val buffer = ByteArray(1024)
            val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")

            FileInputStream(existsFile).use { fileInputStream ->
                var length = fileInputStream.read(buffer)
                // read returns -1 at end of stream, so only the bytes actually read are fed to the
                // digest.
                while (length != -1) {
                    messageDigest.update(buffer, 0, length)
                    length = fileInputStream.read(buffer)
                }
            }
            val md5Bytes: ByteArray = messageDigest.digest()

            val md5String = StringBuilder()
            for (byteItem in md5Bytes) {
                // Each byte becomes two hex digits, negative ones included, e.g. -1 gives "ff", so
                // a 16-byte digest gives 32 characters.
                md5String.append(String.format("%02x", byteItem))
            }
            md5String.toString()
        }
    }

    /**
     * 文件下载
     * @param checkSign md5 校验值，为 null 或 空字符串时，不做 md5 校验
     * @param filePath 文件存放路径
     * @param fileUrl 文件下载地址
     * @param onStart 开始回调
     * @param onProgress 下载进度回调
     * @param onError 下载出错回调
     * @param onSuccess 下载成功回调
     */
    suspend fun downloadFile(
        filePath: File, fileUrl: String, checkSign: String?,
        onStart: suspend () -> Unit,
        onProgress: suspend (progress: Int) -> Unit,
        onSuccess: suspend (file: File) -> Unit,
        onError: suspend (error: Throwable) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            try {
                val connection = URL(fileUrl).openConnection()
                connection.connect()
                withContext(Dispatchers.Main) {
                    onStart()
                }
                val inputStream = connection.getInputStream()
                val saved = saveInputStreamToFile(inputStream, filePath, connection.contentLength, onProgress)
                withContext(Dispatchers.Main) {
                    // Success needs a completed copy and, when checkSign is non-empty, a
                    // case-insensitive digest match. A failed copy and a mismatch both report the
                    // same FileNotFoundException.
                    if (saved && (checkSign.isNullOrEmpty() || getFileMd5(filePath).equals(checkSign, true))) {
                        onSuccess(filePath)
                    } else {
                        onError(FileNotFoundException("Download apk file failed."))
                    }
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }

    /**
     * 保存资源文件流到一个新文件中
     * @param length 资源文件总长
     * @param inputStream 资源文件读取流
     * @param target 新文件存放路径
     */
    suspend fun saveInputStreamToFile(
        inputStream: InputStream, target: File, length: Int,
        onProgress: suspend (progress: Int) -> Unit
    ) = withContext(Dispatchers.IO) {
        try {
            BufferedInputStream(inputStream).use { source ->
                FileOutputStream(target).use { out ->
                    val buf = ByteArray(1024)
                    var total = 0L
                    var len: Int
                    while (source.read(buf).also { len = it } != -1) {
                        total += len
                        out.write(buf, 0, len)
                        // contentLength is -1 when the server sends no length, and then no
                        // progress is reported.
                        if (length > 0) {
                            // total is a Long, so total * 100 cannot overflow; e.g. 512 of 2048
                            // bytes gives 25.
                            val progress = (total * 100 / length).toInt()
                            withContext(Dispatchers.Main) {
                                onProgress(progress)
                            }
                        }
                    }
                    out.flush()
                }
            }

            true
        } catch (_: Exception) {
            // Any exception, including one thrown by onProgress, returns false and may leave
            // target partly written.
            false
        }
    }
}
