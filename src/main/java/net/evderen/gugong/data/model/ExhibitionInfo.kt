/*
 * Gson model for the JSON of one exhibition, holding its title, text content, main image string,
 * cover images and h5Url link.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class ExhibitionInfo(
    @SerializedName("content")
    val content: String,
    @SerializedName("coverImgList")
    val coverImgList: List<Img>,
    @SerializedName("h5Url")
    val h5Url: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("img")
    val img: String,
    @SerializedName("title")
    val title: String
)
