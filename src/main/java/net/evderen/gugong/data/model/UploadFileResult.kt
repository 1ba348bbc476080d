/*
 * Carries the URL returned by a file upload; url may be null.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class UploadFileResult(
    @SerializedName(value = "url")
    val url: String?,
)
