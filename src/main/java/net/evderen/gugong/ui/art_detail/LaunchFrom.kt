/*
 * Describes which list opened the art detail screen and turns that origin into two things: the
 * argument Bundle handed to the screen, and a request for the ordered art ids the screen can
 * scroll through. Each subclass writes its fields into a Bundle under fixed EXTRA_ keys in
 * buildArgs. getArtIdsToSupportScroll later reads those same keys back from a SavedStateHandle
 * rather than from its own fields, so both methods must agree on key names and value types. Every
 * subclass stores EXTRA_TARGET_ART_ID; only the scroll query differs.
 */
package net.evderen.gugong.ui.art_detail

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

import java.io.Serializable

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.ArtFeedsCategory
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.remote.repository.ArtRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.components.fragment.FeedsSortType

sealed class LaunchFrom : Serializable {

    /**
     * Picks the repository query for this origin; its parameters come from savedStateHandle, so it
     * relies on the handle holding what buildArgs wrote.
     */
    abstract fun getArtIdsToSupportScroll(
        repository: ArtRepository,
        savedStateHandle: SavedStateHandle,
    ): Flow<ResourceAtNetwork<List<String>>>

    abstract fun buildArgs(): Bundle

    data class ArtFeeds(
        val targetArtId: String,
        val categoryType: ArtFeedsCategory?,
        val sortType: FeedsSortType?,
        val labels: List<ArtLabel>?,
    ) : LaunchFrom() {
        override fun getArtIdsToSupportScroll(
            repository: ArtRepository,
            savedStateHandle: SavedStateHandle
        ): Flow<ResourceAtNetwork<List<String>>> = repository.getAllArtIdsAtSortForArtFeeds(
            savedStateHandle.get<Int>("EXTRA_CATEGORY_TYPE")?.let { ArtFeedsCategory.entries[it] } ?: ArtFeedsCategory.ALL,
            savedStateHandle.get<Int>("EXTRA_SORT_TYPE")?.let { FeedsSortType.entries[it] } ?: FeedsSortType.Default,
            savedStateHandle.get<List<ArtLabel>>("EXTRA_LABELS").orEmpty()
        )

        override fun buildArgs(): Bundle {
            // A null category or sort type is stored as a null ordinal, which the reader above
            // turns into its default.
            return bundleOf(
                "EXTRA_TARGET_ART_ID" to targetArtId,
                "EXTRA_CATEGORY_TYPE" to categoryType?.ordinal,
                "EXTRA_SORT_TYPE" to sortType?.ordinal,
                "EXTRA_LABELS" to labels,
            )
        }
    }

    data class ExhibitionDetail(
        val targetArtId: String,
        val exhibitionId: String,
    ) : LaunchFrom() {
        /**
         * A missing EXTRA_EXHIBITION_ID becomes an empty string passed on to the repository.
         */
        override fun getArtIdsToSupportScroll(
            repository: ArtRepository,
            savedStateHandle: SavedStateHandle
        ): Flow<ResourceAtNetwork<List<String>>> = repository.getAllArtIdsAtSortForExhibitionDetail(savedStateHandle.get<String>("EXTRA_EXHIBITION_ID").orEmpty())

        override fun buildArgs(): Bundle {
            return bundleOf(
                "EXTRA_TARGET_ART_ID" to targetArtId,
                "EXTRA_EXHIBITION_ID" to exhibitionId,
            )
        }
    }

    data class ExhibitionUnit(
        val targetArtId: String,
        val unitId: String,
    ) : LaunchFrom() {
        /**
         * As with exhibitions, a missing EXTRA_UNIT_ID is passed on as an empty string.
         */
        override fun getArtIdsToSupportScroll(
            repository: ArtRepository,
            savedStateHandle: SavedStateHandle
        ): Flow<ResourceAtNetwork<List<String>>> = repository.getAllArtIdsAtSortForExhibitionUnit(savedStateHandle.get<String>("EXTRA_UNIT_ID").orEmpty())

        override fun buildArgs(): Bundle {
            return bundleOf(
                "EXTRA_TARGET_ART_ID" to targetArtId,
                "EXTRA_UNIT_ID" to unitId,
            )
        }
    }

    data class Like(
        val targetArtId: String,
    ) : LaunchFrom() {
        /**
         * Like, Fav and Footprint take no parameters from the handle, so their arguments hold only
         * the target art id.
         */
        override fun getArtIdsToSupportScroll(
            repository: ArtRepository,
            savedStateHandle: SavedStateHandle
        ): Flow<ResourceAtNetwork<List<String>>> = repository.getAllArtIdsAtSortForLike()

        override fun buildArgs(): Bundle {
            return bundleOf("EXTRA_TARGET_ART_ID" to targetArtId)
        }
    }

    data class Fav(
        val targetArtId: String,
    ) : LaunchFrom() {
        override fun getArtIdsToSupportScroll(
            repository: ArtRepository,
            savedStateHandle: SavedStateHandle
        ): Flow<ResourceAtNetwork<List<String>>> = repository.getAllArtIdsAtSortForFav()

        override fun buildArgs(): Bundle {
            return bundleOf("EXTRA_TARGET_ART_ID" to targetArtId)
        }
    }

    data class Footprint(
        val targetArtId: String,
    ) : LaunchFrom() {
        override fun getArtIdsToSupportScroll(
            repository: ArtRepository,
            savedStateHandle: SavedStateHandle
        ): Flow<ResourceAtNetwork<List<String>>> = repository.getAllArtIdsAtSortForFootprint()

        override fun buildArgs(): Bundle {
            return bundleOf("EXTRA_TARGET_ART_ID" to targetArtId)
        }
    }

    data class Search(
        val targetArtId: String,
        val searchKey: SearchKey,
    ) : LaunchFrom() {
        /**
         * EXTRA_SEARCH must be present; if the handle lacks it, the !! throws a
         * NullPointerException before any query is made.
         */
        override fun getArtIdsToSupportScroll(
            repository: ArtRepository,
            savedStateHandle: SavedStateHandle
        ): Flow<ResourceAtNetwork<List<String>>> = repository.getAllArtIdsAtSortForSearch(
            savedStateHandle.get<SearchKey>("EXTRA_SEARCH")!!
        )

        override fun buildArgs(): Bundle {
            return bundleOf(
                "EXTRA_TARGET_ART_ID" to targetArtId,
                "EXTRA_SEARCH" to searchKey,
            )
        }
    }

    companion object
}
