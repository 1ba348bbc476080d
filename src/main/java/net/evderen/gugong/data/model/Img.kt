/*
 * Gson-mapped image holding two optional URLs, with get() choosing one of them.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Img(@SerializedName("imgUrl") private val imgUrl: String?, @SerializedName("url") private val url: String?) :
    Serializable {
    val imageUrl get() = imgUrl
    fun getUrl() = url
    /**
     * Returns url whenever it is non-empty, otherwise imgUrl, and null when both are null or
     * empty. For example, url "" and imgUrl set gives imgUrl.
     */
    fun get(): String? {
        return when {
            url.isNullOrEmpty() && !imgUrl.isNullOrEmpty() -> imgUrl
            !url.isNullOrEmpty() && imgUrl.isNullOrEmpty() -> url
            !url.isNullOrEmpty() && !imgUrl.isNullOrEmpty() -> url
            else -> null
        }
    }
}
