/*
 * Shows one exhibition's artworks in a two-column staggered grid. The base fragment drives refresh
 * and load-more through the view model declared here. launch stores the exhibition id in the
 * fragment arguments under "EXTRA_EXHIBITION_ID". The adapter reads that id back on every bind and
 * hands it to each ArtForExhibitionArtFeedsHolder, which needs it to open an artwork's detail
 * page. The top-bar title comes from the delegated CommonTitle with a fixed string resource.
 */
package net.evderen.gugong.ui.exhibition_art_feeds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.launchOfficialFragment
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.databinding.ItemArtBinding
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.decoration.StaggeredGridDecoration

/**
 * 展览作品列表页
 */
@AndroidEntryPoint
class ArtFeedsForExhibitionFragment : Hilt_ArtFeedsForExhibitionFragment<SimpleArtForFeeds>(),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.exhibitors) {

    /**
     * Typed as the base view model so the base fragment can load pages through it. The instance is
     * the fragment-scoped ExhibitionArtFeedsViewModel.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleArtForFeeds> by viewModels<ExhibitionArtFeedsViewModel>()

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).also {
            // With no gap handling, the manager does not shift items between columns to fill gaps
            // after scrolling, so cards stay in the column where they were first laid out.
            it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return StaggeredGridDecoration(
            requireContext()
        )
    }

    /**
     * Built when the fragment is constructed, before arguments are needed. The exhibition id is
     * read from arguments only inside convert, at bind time.
     */
    override val adapter: BaseQuickAdapter<SimpleArtForFeeds, BaseViewHolder> =
        object : BaseRecyclerViewAdapter<SimpleArtForFeeds>() {
            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder {
                // Every view type gets the same holder, so the type check in convert always
                // succeeds for items created here.
                return ArtForExhibitionArtFeedsHolder(
                    ItemArtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            override fun convert(holder: BaseViewHolder, item: SimpleArtForFeeds) {
                if (holder is ArtForExhibitionArtFeedsHolder) {
                    // Set before super.convert so the id is in place when the holder binds its
                    // item. If the arguments or the key are missing, the id is null and taps on
                    // the card do nothing.
                    holder.exhibitionId = arguments?.getString("EXTRA_EXHIBITION_ID")
                }
                super.convert(holder, item)
            }
        }

    companion object {
        /**
         * 启动 [ArtFeedsForExhibitionFragment]
         * @param context 上下文
         * @param exhibitionId 展览id
         */
        fun launch(
            context: Context,
            exhibitionId: String,
        ) {
            // This key must match the one read in convert, or every card's id becomes null.
            context.launchOfficialFragment<ArtFeedsForExhibitionFragment>(
                bundle = bundleOf(
                    "EXTRA_EXHIBITION_ID" to exhibitionId
                ),
            )
        }
    }
}
