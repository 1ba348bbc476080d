/*
 * Holds an app release record mapped by Gson from the named JSON fields and decides whether it is
 * newer than the built-in version. hasUpdate splits both dotted versions into integers, counting
 * non-numeric or missing parts as 0.
 */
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
        return force == 0
    }

    /**
     * 检测是有存在更新
     */
    fun hasUpdate(): Boolean {
        // Only a versionNumber newer than the built-in one counts as an update, compared part by part.
        val mine = "6.1.250704".split('.').map { it.toIntOrNull() ?: 0 }
        val theirs = versionNumber.split('.').map { it.toIntOrNull() ?: 0 }
        // For example, 6.1.250710 against 6.1.250704: 6 and 1 tie, then 250710 > 250704 gives 1,
        // so the result is true. Equal versions leave no nonzero part, so the result is null and
        // the method returns false.
        return (0 until maxOf(mine.size, theirs.size))
            .map { theirs.getOrElse(it) { 0 }.compareTo(mine.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } == 1
    }
}
