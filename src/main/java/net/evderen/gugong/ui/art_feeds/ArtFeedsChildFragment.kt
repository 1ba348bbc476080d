/*
 * Shows one category of art feeds as a two-column staggered grid, with pages loaded through
 * ArtFeedsChildViewModel. The category comes from the EXTRA_CATEGORY argument. The sort type and
 * selected labels arrive as sticky EventBus events, which store the new value in the view model
 * and then call refresh(). At bind time the adapter copies the category, sort and labels onto each
 * ArtForArtFeedsHolder, so each row reflects the filter in force when it was bound.
 */
package net.evderen.gugong.ui.art_feeds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.data.event.ArtFeedsChangeLabelsEvent
import net.evderen.gugong.data.event.ArtFeedsChangeSortEvent
import net.evderen.gugong.data.model.ArtFeedsCategory
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.databinding.ItemArtBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.widget.decoration.StaggeredGridDecoration
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ArtFeedsChildFragment : Hilt_ArtFeedsChildFragment<SimpleArtForFeeds>() {

    /**
     * Resolved once, on first access. A missing argument and an unknown key both end at ALL,
     * because the lookup key falls back to ALL.categoryKey and the find result falls back to ALL.
     */
    val categoryType: ArtFeedsCategory by lazy {
        ArtFeedsCategory.entries.find {
            it.categoryKey == (arguments?.getString("EXTRA_CATEGORY") ?: ArtFeedsCategory.ALL.categoryKey)
        } ?: ArtFeedsCategory.ALL
    }

    override val adapter: BaseQuickAdapter<SimpleArtForFeeds, BaseViewHolder> =
        object : BaseRecyclerViewAdapter<SimpleArtForFeeds>() {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return ArtForArtFeedsHolder(ItemArtBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun convert(holder: BaseViewHolder, item: SimpleArtForFeeds) {
                // Holders of any other type get no filter state and are bound by super.convert
                // alone. The labels assigned here are the view model's own list, so later in-place
                // replacements show through it.
                if (holder is ArtForArtFeedsHolder) {
                    holder.categoryType = this@ArtFeedsChildFragment.categoryType
                    holder.sortType = viewModel.sortType
                    holder.labels = viewModel.selectedLabels
                }
                super.convert(holder, item)
            }
        }

    override val viewModel: ArtFeedsChildViewModel by viewModels()

    override fun initialize() {
        // When labels are already selected (the sticky labels event came before the view), the
        // first load is a refresh with those labels instead of an unfiltered load.
        if (viewModel.selectedLabels.isEmpty()) {
            super.initialize()
        } else {
            viewModel.refresh()
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return StaggeredGridDecoration(requireContext())
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two vertical columns. GAP_HANDLING_NONE stops the layout manager from moving items to
        // fill gaps left by uneven item heights.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    @Subscribe(sticky = true)
    fun onEvent(event: ArtFeedsChangeSortEvent) {
        // Stored before refresh() because every request reads sortType at the moment it is built.
        viewModel.sortType = event.sortType
        viewModel.refresh()
    }

    @Subscribe(sticky = true)
    fun onEvent(event: ArtFeedsChangeLabelsEvent) {
        // The labels are replaced before refresh, so the reloaded pages use the new filter. Before
        // the view exists nothing collects the result yet: initialize() refreshes then.
        viewModel.setNewSelectedLabels(event.labels)
        if (view != null) viewModel.refresh()
    }

    companion object
}
