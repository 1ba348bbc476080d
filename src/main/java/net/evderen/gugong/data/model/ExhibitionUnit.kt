/*
 * Gson maps each JSON object with topName and data into an exhibition unit. As a Tab, the unit
 * names the fragment that displays it and packs its fields into that fragment's argument Bundle.
 */
package net.evderen.gugong.data.model

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.annotations.SerializedName
import net.evderen.gugong.ui.base.Tab
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildFragment

/**
 * 展览分展区
 * 分展区有自己的横幅图片、描述、可能有的全景图
 */
data class ExhibitionUnit(
    @SerializedName("topName")
    val topName: String,
    @SerializedName("data")
    val info: UnitInfo
) : Tab {
    /**
     * Holds the object under the JSON key data. Note that panoramaUrl is read from the key
     * panoramaId. Gson leaves imgList and panoramaUrl null when those keys are absent.
     */
    data class UnitInfo(
        @SerializedName("id")
        val id: String,
        @SerializedName("exhibitionId")
        val exhibitionId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("detail")
        val detail: String,
        @SerializedName("imgList")
        val imgList: List<Img>?,
        @SerializedName("panoramaId")
        val panoramaUrl: String?,
    )

    override val fragmentClass: Class<out Fragment>
        get() = ExhibitionUnitChildFragment::class.java

    /**
     * Builds a new Bundle on every read. The header URL is get() of the first Img only; a null or
     * empty imgList gives an empty string. A null panoramaUrl goes into the Bundle as null.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "EXTRA_UNIT_ID" to info.id,
            "EXTRA_HEAD_IMAGE_URL" to (info.imgList?.firstOrNull()?.get() ?: ""),
            "EXTRA_TITLE" to info.name,
            "EXTRA_DESC" to info.detail,
            "EXTRA_PANORAMA_URL" to info.panoramaUrl
        )
}
