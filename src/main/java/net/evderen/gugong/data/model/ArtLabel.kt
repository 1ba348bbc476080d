/*
 * A serializable label mapped from JSON, where number maps to artCount (default 0); only isChecked
 * is mutable.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ArtLabel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("number") val artCount: Int = 0,
    var isChecked: Boolean
) : Serializable
