/*
 * Holds the Gson-parsed detail of one artwork: descriptive text fields, related lists, and like
 * and collection counters that satisfy LikeState and FavState. getInfo turns the metadata into one
 * styled multi-line summary. The computed properties and has-checks report which optional parts
 * hold content, so callers can choose between 3D, famous-painting or common handling.
 */
package net.evderen.gugong.data.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import net.evderen.gugong.R

data class SimpleArtDetail(
    @SerializedName("id") override val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("author") val author: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("years") val years: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("texture") val texture: String?,
    @SerializedName("labels") val labels: String?,
    @SerializedName("labelsName") val labelsName: String?,
    @SerializedName("joinExhibitionList") val fromExhibitionList:List<Exhibition>?,
    @SerializedName("h5Url") val shareUrl: String?,
    @SerializedName("collectionNo") val collectionNo: String?,
    @SerializedName("threeDimensional") val threeDimensionalH5Url: String?,
    @SerializedName("famousPaintingsList") val famousPaintingsList: List<FamousPaintings>?,


    @SerializedName("urlList") val images: List<Img>?,

    @SerializedName("count") override var likeNum: Int,
    @SerializedName("countStatue") override var likeExists: Boolean,

    @SerializedName("collectSumber") override var collectionCount: Int,
    @SerializedName("collectSumberStatue") override var collectionExists: Boolean,

    ):LikeState,FavState{

    /**
     * Returns an immutable copy: the collection number in the primary color on its own line, then
     * the non-empty values among years, size, author, texture and location. For example,
     * collectionNo "X" with only author "Y" gives "X\nY".
     */
    fun getInfo(context: Context):SpannedString{
        return SpannableStringBuilder().apply {
            if (!collectionNo.isNullOrEmpty()){
                val color = context.getColor(R.color.colorPrimary)
                val start = length
                append(collectionNo)
                // The span covers only the collection number; its exclusive end keeps the newline
                // and the text after it uncolored.
                setSpan(ForegroundColorSpan(color),start,length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                append("\n")
            }
            // joinTo writes into this builder and puts separators only between kept values.
            listOf(years,size,author,texture,location)
                .filter{!it.isNullOrEmpty()}
                .joinTo(this,"\n")

        }.let { SpannedString(it) }
    }

    class CommentLabel

    val is3D get() = !threeDimensionalH5Url.isNullOrEmpty()
    val isFamousPainting get() = !famousPaintingsList.isNullOrEmpty()
    /**
     * True only when there is neither a 3D link nor any famous-painting entry.
     */
    val isCommon get() = !is3D && !isFamousPainting

    fun hasLabel() = !labelsName.isNullOrEmpty()
    /**
     * True when at least one of these five fields is non-empty.
     */
    fun hasInfo() = !(
            collectionNo.isNullOrEmpty() &&
            years.isNullOrEmpty() &&
            size.isNullOrEmpty() &&
            author.isNullOrEmpty() &&
            location.isNullOrEmpty()
            )
    fun hasIntroduction() = !content.isNullOrEmpty()
    data class FamousPaintings(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("url") val h5Url: String,
    )
}
