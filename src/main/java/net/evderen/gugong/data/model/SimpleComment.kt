/*
 * Gson-mapped comment usable as an ExhibitionDetailItem and, through its mutable like fields, as a
 * LikeState; two derived flags classify what it is attached to.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

data class SimpleComment(
    @SerializedName("affiliationExhibit")
    val affiliationExhibit: String?,
    @SerializedName("affiliationExhibitName")
    val affiliationExhibitName: String?,
    @SerializedName("affiliationExhibition")
    val affiliationExhibition: String?,
    @SerializedName("affiliationExhibitionName")
    val affiliationExhibitionName: String?,
    @SerializedName("replyContent")
    val replyContent: String?,
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("headSculpture")
    val headSculpture: String,
    @SerializedName("img")
    val img: Img?,
    @SerializedName("replierName")
    val replierName: String?,
    @SerializedName("userNickName")
    val userNickName: String,


    @SerializedName("isClickable")
    val isClickable: Boolean?,
    @SerializedName("id")
    override val id: String,
    @SerializedName("count")
    override var likeNum: Int,
    @SerializedName("countStatue")
    override var likeExists: Boolean
): ExhibitionDetailItem, LikeState
{
     // True only when neither affiliation id is "0"; a null id counts as not "0", so exhibit "12"
     // with a null exhibition gives true.
     val isArt: Boolean
        get() = !(affiliationExhibit == "0" || affiliationExhibition == "0")

     // True when the exhibit id isn't "0" but the exhibition id is; never true alongside isArt,
     // and both are false when the exhibit id is "0".
     val isExhibition: Boolean
        get() = !(affiliationExhibit == "0" || affiliationExhibition != "0")
}
