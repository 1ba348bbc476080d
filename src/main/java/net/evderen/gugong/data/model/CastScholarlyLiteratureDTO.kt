package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

/**
 * 学术研究论文和著作对象
 */
data class CastScholarlyLiteratureDTO(
    //作者
    @SerializedName("author")
    val author: String,
    //所属机构
    @SerializedName("authorOrg")
    val authorOrg: String,
    //内容
    @SerializedName("content")
    val content: String,
    //内容地址
    @SerializedName("contentAddress")
    val contentAddress: String,
    //创建时间
    @SerializedName("createTime")
    val createTime: String,
    //UID
    @SerializedName("id")
    val id: String,
    //发表时间
    @SerializedName("releaseTime")
    val releaseTime: String,
    //题目
    @SerializedName("title")
    val title: String,
    //更新时间
    @SerializedName("updateTime")
    val updateTime: String
)
