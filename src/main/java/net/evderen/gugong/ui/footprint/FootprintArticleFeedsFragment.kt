/*
 * Shows a paged list of footprint articles by handing the shared refresh-and-load-more base
 * fragment a view model and an adapter through its two overridden properties. Each row shows the
 * article's name, author and release time, and tapping a row opens the article detail screen with
 * that row's relation and collection ids.
 */
package net.evderen.gugong.ui.footprint

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.model.SimpleArticle
import net.evderen.gugong.databinding.ItemFootprintArticleBinding
import net.evderen.gugong.ui.article_detail.ArticleDetailFragment
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

import com.chad.library.adapter.base.viewholder.BaseViewHolder

@AndroidEntryPoint
class FootprintArticleFeedsFragment :
    Hilt_FootprintArticleFeedsFragment<SimpleArticle>() {

    /**
     * Scoped to this fragment by viewModels(); the viewModel property below exposes it to the base
     * class under the base type.
     */
    private val footprintViewModel: FootprintArticleFeedsViewModel by viewModels()
    private val articleAdapter = object :
        BaseRecyclerViewAdapter<SimpleArticle>(R.layout.item_footprint_article) {
        init {
            // The position indexes the adapter's current data list, so a click opens the item
            // shown at that moment; requireContext() throws if the fragment is no longer attached.
            setOnItemClickListener { _, _, position ->
                ArticleDetailFragment.launch(
                    requireContext(),
                    data[position].relationId,
                    data[position].collectionId
                )
            }
        }

        override fun convert(holder: BaseViewHolder, item: SimpleArticle) {
            // A fresh binding is made from the recycled item view on every convert call rather
            // than being kept in the holder.
            with(ItemFootprintArticleBinding.bind(holder.itemView)) {
                tvTitle.setTextEx(item.name)
                tvAuthor.text = item.author
                tvPublishDate.text = item.releaseTime
            }
        }
    }


    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleArticle>
        get() = footprintViewModel

    override val adapter: BaseRecyclerViewAdapter<SimpleArticle>
        get() = articleAdapter

    /**
     * The vertical gap comes from layer_spacing, and both horizontal margins use the same
     * dimension resource.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return VerticalSpaceItemDecoration(
            requireContext(),
            R.dimen.layer_spacing,
            R.dimen.recycler_view_horizontal_margin,
            R.dimen.recycler_view_horizontal_margin,
        )
    }
}
