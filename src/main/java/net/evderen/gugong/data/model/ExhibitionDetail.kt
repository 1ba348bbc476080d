/*
 * Holds the Gson-mapped detail of one exhibition and flattens it into the ordered list of display
 * modules that the detail screen consumes. toModuleItems always emits the header built by
 * ExhibitionInfo.covert first. It then adds one item for each text section or list that is present
 * and non-empty, wrapping each list together with the exhibition id. The Preface and Conclusion
 * items read noHaveOtherModules to decide whether they start expanded. The like and favourite
 * counters are mutable overrides, so one instance can be updated in place after a user action.
 */
package net.evderen.gugong.data.model

import android.content.Context

import com.google.gson.annotations.SerializedName

import net.evderen.gugong.common.extensions.chunkedAndPadded
import net.evderen.gugong.common.extensions.toResString

/**
 * Most JSON fields are nullable, and every consumer below tests them with isNullOrEmpty or an
 * elvis fallback. statusName, wantAppVO, wantStatus and the like and favourite fields are declared
 * non-null, so nothing here guards them.
 */
data class ExhibitionDetail(
    @SerializedName("beautyList")
    val beautyList: List<Beauty>?,
    @SerializedName("conclusion")
    val conclusion: String?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("exhibitsList")
    val exhibitsList: List<Exhibits>?,
    @SerializedName("h5Url")
    val h5Url: String?,
    @SerializedName("img")
    val img: Img?,
    @SerializedName("imgType")
    val imgType: Boolean?,
    @SerializedName("informationList")
    val informationList: List<Information>?,
    @SerializedName("labels")
    val labels: String?,
    @SerializedName("labelsName")
    val labelsName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("panoramicUrl")
    val panoramicUrl: String?,
    @SerializedName("preface")
    val preface: String?,
    @SerializedName("scholarlyLiteratureList")
    val scholarlyLiteratureList: List<ScholarlyLiterature>?,
    @SerializedName("relatedExhibitionList")
    val relatedExhibitionList: RelatedExhibitionListWrap?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("statusName")
    val statusName: String,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("unitList")
    val unitList: List<Unit>?,
    @SerializedName("venue")
    val venue: String?,
    @SerializedName("venueName")
    val venueName: String?,
    @SerializedName("videos")
    val videos: List<ExhibitionVideo>?,
    @SerializedName("wantAppVO")
    val wantAppVO: WantAppVO,
    @SerializedName("wantStatus")
    val wantStatus: Boolean,
    @SerializedName("videoList")
    val videoList: Img?,
    @SerializedName("id")
    override val id: String,
    @SerializedName("count")
    override var likeNum: Int,
    @SerializedName("countStatue")
    override var likeExists: Boolean,
    @SerializedName("collectSumber")
    override var collectionCount: Int,
    @SerializedName("collectSumberStatue")
    override var collectionExists: Boolean
) : ExhibitionDetailItem, LikeState, FavState {
    // Compares the status text against a localized string resource
    fun isPast(context: Context): Boolean {
        return statusName == 2131951808.toResString(context)
    }

    // The order of the add calls is the order of the modules on screen. An absent or empty source
    // list adds no item, so the result holds at least the header and at most ten items.
    fun toModuleItems(): List<ExhibitionDetailItem> = mutableListOf<ExhibitionDetailItem>().apply {

        add(ExhibitionInfo.covert(this@ExhibitionDetail))

        if (!preface.isNullOrEmpty())
            // The second argument makes the preface open by default only when the exhibition has
            // no list modules. For example, a detail with only a preface and a conclusion shows
            // both expanded.
            add(Preface(preface, noHaveOtherModules()))

        if (!unitList.isNullOrEmpty())
            add(
                UnitListWrap(
                    id,
                    unitList
                )
            )

        if (!exhibitsList.isNullOrEmpty())
            add(
                ExhibitsListWrap(
                    id,
                    name,
                    exhibitsList
                )
            )

        if (!videos.isNullOrEmpty())
            add(
                ExhibitionVideoListWrap(
                    id,
                    videos
                )
            )

        // The beauty images are regrouped into rows. chunkedAndPadded is given a size of 3 and a
        // lambda that builds blank Beauty entries to use as filler, so the wrapper holds a list of
        // rows rather than a flat list.
        if (!beautyList.isNullOrEmpty())
            add(
                BeautyListWrap(
                    id,
                    beautyList.chunkedAndPadded(3) {
                        Beauty("", "", "")
                    }
                )
            )

        if (!conclusion.isNullOrEmpty())
            add(Conclusion(conclusion, noHaveOtherModules()))

        if (!informationList.isNullOrEmpty())
            add(
                InformationListWrap(
                    id,
                    name,
                    informationList
                )
            )

        if (!scholarlyLiteratureList.isNullOrEmpty())
            add(
                ScholarlyLiteratureListWrap(
                    id,
                    scholarlyLiteratureList
                )
            )

        // The related list is itself an ExhibitionDetailItem, because it extends ArrayList. It can
        // therefore be tested with isNullOrEmpty and added directly without a separate wrapper.
        if (!relatedExhibitionList.isNullOrEmpty())
            add(
                relatedExhibitionList
            )

    }

    // The preface and conclusion are left out of this check, so each one's default expansion
    // depends only on the list-type sections.
    private fun noHaveOtherModules() =
        unitList.isNullOrEmpty() &&
                exhibitsList.isNullOrEmpty() &&
                videos.isNullOrEmpty() &&
                beautyList.isNullOrEmpty() &&
                informationList.isNullOrEmpty() &&
                scholarlyLiteratureList.isNullOrEmpty() &&
                relatedExhibitionList.isNullOrEmpty()


    // Header model with every display string made non-null, except subTitle and panoramicUrl.
    // location and labels are lists of pairs matched by position from two parallel comma-separated
    // source fields.
    data class ExhibitionInfo(
        val id: String,
        val img: String,
        val title: String,
        val subTitle: String?,
        val startTime: String,
        val endTime: String,
        val location: List<Pair<String, String>>,
        val labels: List<Pair<String, String>>,
        val isPanoramic: Boolean,
        val panoramicUrl: String?
    ) : ExhibitionDetailItem {
        companion object {
            /**
             * Null text fields become empty strings and a null imgType becomes false. panoramicUrl
             * passes through unchanged and may stay null.
             */
            fun covert(source: ExhibitionDetail): ExhibitionInfo =
                ExhibitionInfo(
                    source.id,
                    source.img?.get() ?: "",
                    source.name ?: "",
                    source.subTitle ?: "",
                    source.startTime ?: "",
                    source.endTime ?: "",
                    getLocation(source),
                    getLabel(source),
                    source.imgType ?: false,
                    source.panoramicUrl
                )

            /**
             * Pairs the comma-separated venue entries with the entries from venueName by index.
             * Empty pieces are dropped before pairing.
             */
            private fun getLocation(source: ExhibitionDetail): List<Pair<String, String>> {
                val locationsCn =
                    source.venue?.split(",")?.filter { it.isNotEmpty() } ?: listOf()
                val locationsEn =
                    source.venueName?.split(",")?.filter { it.isNotEmpty() } ?: listOf()

                // Extra entries on the longer side are discarded. For example, venue "A,B,C" and
                // venueName "X,Y" yield (A,X) and (B,Y), and a null field on either side yields an
                // empty list.
                return (0 until minOf(locationsCn.size, locationsEn.size)).map {
                    Pair(locationsCn[it], locationsEn[it])
                }
            }

            /**
             * Follows the same steps as getLocation, but on labels and labelsName. For example,
             * "a,,b" and "x,y" give (a,x) and (b,y), because the empty middle piece is removed
             * before the indexes are matched.
             */
            private fun getLabel(source: ExhibitionDetail): List<Pair<String, String>> {
                val labelsCn =
                    source.labels?.split(",")?.filter { it.isNotEmpty() } ?: listOf()
                val labelsEn =
                    source.labelsName?.split(",")?.filter { it.isNotEmpty() } ?: listOf()

                return (0 until minOf(labelsCn.size, labelsEn.size)).map {
                    Pair(labelsCn[it], labelsEn[it])
                }
            }
        }
    }

    data class Beauty(
        @SerializedName("id")
        val id: String,
        @SerializedName("imgUrl")
        val imgUrl: String,
        @SerializedName("name")
        val name: String
    ) : ExhibitionDetailItem

    // items holds rows of Beauty entries produced by chunkedAndPadded in toModuleItems, not a flat
    // list.
    class BeautyListWrap(
        val exhibitionId: String,
        val items: List<List<Beauty>>
    ) : ExhibitionDetailItem

    // Carries no data and is never created by toModuleItems, so any CommentLabel in a module list
    // is added elsewhere.
    class CommentLabel : ExhibitionDetailItem

    // currentExpandState starts at isDefaultExpand and is mutable, so the expanded or collapsed
    // state can be toggled in place. isDefaultExpand keeps the initial value.
    data class Conclusion(
        val content: String,
        val isDefaultExpand: Boolean,
        var currentExpandState: Boolean = isDefaultExpand
    ) : ExhibitionDetailItem

    data class ExhibitionVideo(
        @SerializedName("exhibitionName")
        val exhibitionName: String,
        @SerializedName("hrefUrl")
        val hrefUrl: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("imgUrl")
        val imgUrl: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("title")
        val title: String
    ) : ExhibitionDetailItem

    class ExhibitionVideoListWrap(
        val exhibitionId: String,
        val items: List<ExhibitionVideo>
    ) : ExhibitionDetailItem

    // showSort is typed Any, so Gson keeps whatever JSON type arrives for it, and a caller must
    // check its runtime type before use.
    data class Exhibits(
        @SerializedName("id")
        val id: String,
        @SerializedName("imgUrl")
        val imgUrl: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("showSort")
        val showSort: Any,
        @SerializedName("title")
        val title: String
    ) : ExhibitionDetailItem

    class ExhibitsListWrap(
        val exhibitionId: String,
        val exhibitionName: String?,
        val items: List<Exhibits>
    ) : ExhibitionDetailItem

    data class Information(
        @SerializedName("content")
        val content: String,
        @SerializedName("coverImgList")
        val coverImgList: List<Img>?,
        @SerializedName("h5Url")
        val h5Url: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("img")
        val img: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("publicationTime")
        val publicationTime: String?
    ) : ExhibitionDetailItem

    // items is nullable here, but toModuleItems only builds this wrapper from a non-empty
    // informationList.
    class InformationListWrap(
        val exhibitionId: String,
        val exhibitionName: String?,
        val items: List<Information>?
    ) : ExhibitionDetailItem

    // Has the same expansion fields as Conclusion. The initial state comes from noHaveOtherModules
    // when toModuleItems builds it.
    data class Preface(
        val content: String,
        val isDefaultExpand: Boolean,
        var currentExpandState: Boolean = isDefaultExpand
    ) : ExhibitionDetailItem

    data class RelatedExhibition(
        @SerializedName("id")
        val id: String,
        @SerializedName("imgUrl")
        val imgUrl: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("title")
        val title: String
    ) : ExhibitionDetailItem

    // Has no fields of its own, so Gson fills it as a JSON array of RelatedExhibition objects.
    class RelatedExhibitionListWrap : ArrayList<RelatedExhibition>(), ExhibitionDetailItem

    data class ScholarlyLiterature(
        @SerializedName("author")
        val author: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("synopsis")
        val synopsis: String,
        @SerializedName("title")
        val title: String
    ) : ExhibitionDetailItem

    class ScholarlyLiteratureListWrap(
        val exhibitionId: String,
        val items: List<ScholarlyLiterature>
    ) : ExhibitionDetailItem

    // This nested class is named Unit, so inside ExhibitionDetail the bare name Unit refers to it.
    // Its exhibitionId is an Int, while the wrappers carry the exhibition id as a String.
    data class Unit(
        @SerializedName("detail")
        val detail: String,
        @SerializedName("exhibitionId")
        val exhibitionId: Int,
        @SerializedName("id")
        val id: String,
        @SerializedName("imgList")
        val imgList: List<Img>,
        @SerializedName("name")
        val name: String,
        @SerializedName("updateTime")
        val updateTime: String
    ) : ExhibitionDetailItem

    // Built only when unitList is non-empty. It pairs the units with the parent exhibition's id.
    class UnitListWrap(
        val exhibitionId: String,
        val items: List<Unit>
    ) : ExhibitionDetailItem
}
