/*
 * Shows art search results in a two-column vertical staggered grid, with rows built from
 * ItemArtBinding. Each time a row is bound, its holder receives the view model's current search
 * key. A sticky SearchKey event stores the key on the view model and then reloads, so results
 * always follow the latest key.
 */
package net.evderen.gugong.ui.search_result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.databinding.ItemArtBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.widget.decoration.StaggeredGridDecoration
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SearchArtResultFragment : Hilt_SearchArtResultFragment<SimpleArtForFeeds>() {
    override val viewModel: SearchArtResultViewModel by viewModels()

    override val adapter: BaseQuickAdapter<SimpleArtForFeeds, BaseViewHolder> =
        object : BaseRecyclerViewAdapter<SimpleArtForFeeds>() {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val binding = ItemArtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ArtForSearchResultHolder(binding)
            }

            // The safe cast skips holders of any other type, and the key is read at bind time so
            // rebound rows pick up the newest key before super.convert fills them.
            override fun convert(holder: BaseViewHolder, item: SimpleArtForFeeds) {
                (holder as? ArtForSearchResultHolder).also {
                    it?.searchKey = viewModel.searchKey
                }
                super.convert(holder, item)
            }
        }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // requireContext throws if the fragment is not attached when the decoration is created.
        return requireContext().let { StaggeredGridDecoration(context = it) }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // With GAP_HANDLING_NONE the layout manager does not shuffle items between the two spans
        // to close gaps left by uneven heights.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    // A new search key replaces the current one and reloads the results.
    @Subscribe(sticky = true)
    fun onEvent(event: SearchKey) {
        // The key must be stored before refresh, because the view model's fetch methods read
        // searchKey when they query the repository.
        viewModel.searchKey = event
        viewModel.refresh()
    }
}
