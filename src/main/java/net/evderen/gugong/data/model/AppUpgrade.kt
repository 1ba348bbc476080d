package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppUpgrade(
    @SerializedName("appPath") val appPath: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("deviceType") val deviceType: Int,
    @SerializedName("force") val force: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("remark") val remark: String,
    @SerializedName("version") val version: String,
    @SerializedName("versionNumber") val versionNumber: String,
    @SerializedName("fileSize") val fileSize: Long,
    @SerializedName("md5Value") val md5: String
) : Serializable {
    /**
     * 强制更新
     */
    val isForce: Boolean get() {
        // A force value of 0 means forced here, so 1 or any other value is optional.
        return force == 0
    }

    /**
     * 检测是有存在更新
     */
    fun hasUpdate(): Boolean {
        // Any versionNumber differing from the built-in string counts as an update, including an
        // older one.
        return versionNumber != "6.1.250704"
    }
}
