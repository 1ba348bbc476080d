/*
 * Carries one nullable url that Gson fills from the JSON "url" key.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CastMaterial(
    @SerializedName("url")
    val url: String?,
) : Serializable
