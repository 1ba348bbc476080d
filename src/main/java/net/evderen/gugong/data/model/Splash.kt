/*
 * Gson model holding one nullable url read from the JSON key url.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class Splash(
    @SerializedName("url")
    val url: String?,
)
