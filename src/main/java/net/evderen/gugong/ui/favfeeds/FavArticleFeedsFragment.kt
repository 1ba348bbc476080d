/*
 * Shows the user's favorited articles as an expandable tree: collection nodes, whose provider
 * opens a rename sheet, with article rows from FavArticleFeedsProvider beneath them. After the
 * first load, the default collection is expanded. In manage mode each article shows a check mark,
 * and a tap toggles its selection instead of opening the article. The selected ids and the folder
 * list are read straight from the adapter's data. A rename reloads at once through
 * viewModel.initialize, while a favorite event reloads on the next onResume.
 */
package net.evderen.gugong.ui.favfeeds

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.event.FavOrUnfavSuccessEvent
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.model.FavFolderItem
import net.evderen.gugong.data.model.SimpleArticleFavFeedItem
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.databinding.ItemFavArticleFeedsBinding
import net.evderen.gugong.ui.article_detail.ArticleDetailFragment
import net.evderen.gugong.ui.base.BaseRecyclerViewNodeAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FavArticleFeedsFragment :
    Hilt_FavArticleFeedsFragment<BaseNode>(),
    OnFavItemsManageModelSwitchListener,
    ProvideFavSelectedItemsListener,
    OnRenameSuccessListener {

    override val viewModel: FavArticleFeedsViewModel by viewModels()

    // 标记收藏状态改变，onResume 时刷新
    private var isNeedRefresh: Boolean = false

    override val adapter: BaseQuickAdapter<BaseNode, BaseViewHolder> =
        object : BaseRecyclerViewNodeAdapter() {
            init {
                addNodeProvider(
                    RootNodeProvider { item ->
                        RenameFavCollectionBottomSheetDialog.show(
                            childFragmentManager,
                            item,
                        )
                    },
                )
                addNodeProvider(FavArticleFeedsProvider())
            }

            // Any FavCollection node gets type 999 and every other node gets ITEM_VIEW_TYPE, so an
            // article row is bound by FavArticleFeedsProvider.
            override fun getItemType(data: List<BaseNode>, position: Int): Int =
                when {
                    data[position] is FavCollection<*> -> 999
                    data[position] !is FavCollection<*> -> FavArticleFeedsProvider.ITEM_VIEW_TYPE
                    else -> -1
                }
        }

    override fun onInitializeDone(data: BaseListResponse<BaseNode>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        val nodeAdapter = adapter as? BaseRecyclerViewNodeAdapter ?: return
        // 展开默认收藏集
        val index = nodeAdapter.data.indexOfFirst { (it as? FavCollection<*>)?.isDefault == 1 }
        if (index >= 0) {
            nodeAdapter.expandOrCollapse(index)
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return VerticalSpaceItemDecoration(
            requireContext(),
            middleSpaceDimenResId = R.dimen.dimen_20,
            leftSpaceDimenResId = R.dimen.dimen_25,
            rightSpaceDimenResId = R.dimen.dimen_25,
            firstTopSpaceDimenResId = R.dimen.dimen_20,
            lastBottomSpaceDimenResId = R.dimen.dimen_20,
        )
    }

    override val isLoadMoreEndGone: Boolean get() = true

    /**
     * Walks each collection's collects list rather than the visible rows, so selected articles
     * inside a collapsed collection are still returned, in collection order; a null collects list
     * counts as empty.
     */
    override fun provideFavSelectedItemsId(): List<String> {
        return adapter
            .data
            .asSequence()
            .filterIsInstance<FavCollection<SimpleArticleFavFeedItem>>()
            .map { it.collects.orEmpty() }
            .flatten()
            .filter { it.isSelectedState }
            .map { it.id }
            .toList()
    }

    override fun getEmptyViewTips(): Int = R.string.err_fav_feed_detail

    /**
     * One FavFolderItem per collection node, in display order; article rows are skipped by the
     * type filter.
     */
    override fun provideFavFolders(): List<FavFolderItem> {
        return adapter
            .data
            .filterIsInstance<FavCollection<SimpleArticleFavFeedItem>>()
            .map { FavFolderItem.adapt(it) }
    }

    /**
     * Every switch, into or out of manage mode, also clears all selections, so the next manage
     * session starts with nothing checked.
     */
    override fun onFavItemsManagerModelSwitch(isManageMode: Boolean) {
        if (adapter.data.isEmpty()) {
            return
        }
        adapter
            .data
            .map { (it as? FavCollection<SimpleArticleFavFeedItem>)?.collects }
            .filterNotNull()
            .flatten()
            .forEach { item ->
                item.isSelectedState = false
                item.isShowSelectState = isManageMode
            }
        // All rows are redrawn because each article row's check-mark visibility changes.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun onRenameSuccess() {
        // refresh data after renaming a FavCollection
        viewModel.initialize()
    }

    // 接收到收藏/取消收藏事件后 isNeedRefresh 置为 true，当触发 onResume 时刷新
    @Subscribe
    fun onEvent(event: FavOrUnfavSuccessEvent) {
        // Only a flag is set here, so several events before the next resume cause a single reload.
        isNeedRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            // The flag is cleared before the reload so that a later resume without new events does
            // not reload again.
            isNeedRefresh = false
            viewModel.initialize()
        }
    }

    class FavArticleFeedsProvider : BaseNodeProvider() {

        companion object {
            const val ITEM_VIEW_TYPE = 555
        }

        override val itemViewType: Int = ITEM_VIEW_TYPE

        override val layoutId: Int = R.layout.item_fav_article_feeds

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            // Nodes that are not SimpleArticleFavFeedItem are left unbound.
            val node = item as? SimpleArticleFavFeedItem ?: return
            val itemBinding = ItemFavArticleFeedsBinding.bind(helper.itemView)
            itemBinding.tvTitle.setTextEx(node.name)
            itemBinding.tvAuthor.text = node.author
            itemBinding.tvPublishDate.text = node.releaseTime
            // manage select
            itemBinding.ivItemCheck.isVisible = node.isShowSelectState
            itemBinding.ivItemCheck.isSelected = node.isSelectedState
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val item = data as? SimpleArticleFavFeedItem ?: return
            val ivItemCheck = helper.getView<AppCompatImageView>(R.id.iv_item_check)
            when {
                // In manage mode the tap flips the model flag and updates this row's check view
                // directly, without asking the adapter to rebind.
                item.isShowSelectState -> {
                    item.isSelectedState = !item.isSelectedState
                    ivItemCheck.isSelected = item.isSelectedState
                }
                else -> {
                    // Outside manage mode the article opens, with relationId passed as the article
                    // id and collectionId as the exhibition id.
                    ArticleDetailFragment.launch(
                        context = view.context,
                        articleId = item.relationId,
                        exhibitionId = item.collectionId,
                    )
                }
            }
        }
    }
}
