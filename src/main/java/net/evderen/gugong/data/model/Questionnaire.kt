/*
 * Gson-mapped questionnaire, also Serializable; two computed flags read its display rule from
 * frequency.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 问卷信息
 */
data class Questionnaire(
        @SerializedName("castMaterialList")
        val castMaterialList: List<CastMaterial>?,
        @SerializedName("frequency")
        val frequency: Int,
        @SerializedName("hrefUrl")
        val hrefUrl: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
) : Serializable {
        /**
         * True only when frequency is 0; values other than 0 and 1 leave both flags false.
         */
        val isShowOnce: Boolean
                get() = frequency == 0

        val isShowEverytime: Boolean
                get() = frequency == 1
}
