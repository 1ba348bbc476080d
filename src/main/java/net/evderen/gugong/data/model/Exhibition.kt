package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 展览
 *
 * @param auditStatus
 * - 0 短期展
 * - 1 长期展
 * - 2 在线展览
 * @param statusName 展览时间状态名
 */
data class Exhibition(
    @SerializedName("endTime")
    val endTime: String,
    //展览图片地址
    @SerializedName(value = "img", alternate = ["url", "hotImgUrl"])
    val img: String?,
    //标签
    @SerializedName("labels")
    val labels: String,
    //中文名
    @SerializedName("name")
    val name: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("statusName")
    val statusName: String,
    //副标题
    @SerializedName("subTitle")
    val subTitle: String?,
    //地点ID
    @SerializedName("venue")
    val venue: String,
    //地点名称
    @SerializedName(value = "venueName", alternate = ["locationName"])
    val venueName: String,
    //想去状态  true 是想去
    @SerializedName("wantStatus")
    var wantStatus: Boolean,
    //英文名称
    @SerializedName("englishName")
    val englishName: String,
    //正在展出详情相关页面
    @SerializedName("informationUrl")
    val informationUrl: String,
    //在线展览详情页面
    @SerializedName("onlineUrl")
    val onlineUrl: String,
    @SerializedName("id")
    override val id: String,
    @SerializedName(value = "likeCount", alternate = ["count"])
    override var likeNum: Int,
    @SerializedName("countStatue")
    override var likeExists: Boolean,
    @SerializedName("exhibitImgUrlList")
    val imageList: List<String>?,
    @SerializedName("beautyList")
    val beautyList: List<String>?,
    @SerializedName("auditStatus")
    val auditStatus: Int
) : LikeState, Serializable {

    //短期展览
    fun isTemporaryExhibition() = auditStatus == 0

    //是否是常设展览
    fun isLongTermExhibition() = auditStatus == 1

    //是否是在线展览
    fun isOnlineExhibition() = auditStatus == 2

    //是否正在展出/常设展
    val isShowing get() = statusName == "正在展出" || statusName == "常设展"

}
