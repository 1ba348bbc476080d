/*
 * Hashes the text's UTF-8 bytes with MD5 and returns 32 lowercase hex characters, two per byte.
 */
package net.evderen.gugong.common.utils

import java.io.IOException
import java.security.MessageDigest

object DigestUtils {
    /**
     * @param text 需要转换为 MD5 的文本
     */
    @Throws(IOException::class)
    fun toMd5(text: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val md5 = digest.digest(text.toByteArray())
        return md5.joinToString("") { String.format("%02x", it) }
    }
}
