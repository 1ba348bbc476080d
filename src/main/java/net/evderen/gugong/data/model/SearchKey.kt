package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A search keyword; id is empty for text typed by the user.
 */
data class SearchKey(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
) : Serializable
