/*
 * Shows favourited art items grouped under collapsible collections. The node adapter renders
 * collection headers through RootNodeProvider and item rows through FavArtFeedsProvider. After
 * each load, the default collection is expanded. In manage mode, each item shows a checkbox and a
 * click toggles its selection. Otherwise, a click logs an analytics event and opens the detail
 * screen. A fav or unfav event only sets a flag, and the list reloads on the next onResume; a
 * rename reloads it at once.
 */
package net.evderen.gugong.ui.favfeeds

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.components.analytics.EventParams
import net.evderen.gugong.components.analytics.OnEvent
import net.evderen.gugong.data.event.FavOrUnfavSuccessEvent
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.model.FavFolderItem
import net.evderen.gugong.data.model.SimpleArtFavFeedItem
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.databinding.ItemFavArtFeedsBinding
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.base.BaseActivity
import net.evderen.gugong.ui.base.BaseRecyclerViewNodeAdapter
import net.evderen.gugong.ui.widget.decoration.DrawableDividerItemDecoration
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FavArtFeedsFragment : Hilt_FavArtFeedsFragment<BaseNode>(), OnFavItemsManageModelSwitchListener,
    ProvideFavSelectedItemsListener, OnRenameSuccessListener {

    override val viewModel: FavArtFeedsViewModel by viewModels()

    override val adapter: BaseQuickAdapter<BaseNode, BaseViewHolder> = object : BaseRecyclerViewNodeAdapter() {

        init {
            // The header provider's callback opens the rename sheet for the collection node it
            // passes in.
            addNodeProvider(RootNodeProvider {
                RenameFavCollectionBottomSheetDialog.show(childFragmentManager, it)
            })
            addNodeProvider(FavArtFeedsProvider())
        }

        // Collection nodes get TYPE_CUSTOM_FAV_COLLECT and every other node gets
        // TYPE_CUSTOM_FAV_ITEMS, which matches FavArtFeedsProvider's itemViewType.
        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            return when {
                data[position] is FavCollection<*> -> FavArtFeedsProvider.TYPE_CUSTOM_FAV_COLLECT
                data[position] !is FavCollection<*> -> FavArtFeedsProvider.TYPE_CUSTOM_FAV_ITEMS
                else -> -1
            }
        }
    }

    override fun onInitializeDone(data: BaseListResponse<BaseNode>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        // If the adapter is not a node adapter, no collection is expanded.
        val currentAdapter = adapter as? BaseRecyclerViewNodeAdapter ?: return
        // 找到默认收藏夹
        val defaultCollectPosition = currentAdapter.data.indexOfFirst { baseNode ->
            when (baseNode) {
                is FavCollection<*> -> baseNode.isDefault == 1
                else -> false
            }
        }
        // indexOfFirst returns -1 when no collection has isDefault == 1, so nothing is expanded
        // then. With several defaults, only the first one opens.
        if (defaultCollectPosition >= 0) { // 展开默认收藏夹
            currentAdapter.expandOrCollapse(defaultCollectPosition)
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The first, last, collapsed and expanded positions each get their own divider drawable.
        return DrawableDividerItemDecoration(
            context = requireContext(),
            firstDrawableResId = R.drawable.fav_feeds_fav_collection_item_divider,
            lastDrawableResId = R.drawable.fav_feeds_fav_collection_divider,
            commonCollapsedDrawableResId = R.drawable.fav_feeds_fav_collection_divider,
            commonExpandedDrawableResId = R.drawable.fav_feeds_fav_collection_item_divider,
            lastExpandedDrawableResId = R.drawable.fav_feeds_fav_collection_item_divider,
        )
    }

    override val isLoadMoreEndGone: Boolean get() = true

    /**
     * Only items inside collections are counted, and a collection whose collects is null adds
     * nothing. For example, collections [a(selected), b] and [c(selected)] give [a.id, c.id].
     */
    override fun provideFavSelectedItemsId(): List<String> {
        return adapter.data
            .asSequence()
            .filterIsInstance<FavCollection<SimpleArtFavFeedItem>>()
            .map { it.collects ?: emptyList() } // 每个fav集合里面的收藏内容
            .flatten()
            .filter { it.isSelectedState }
            .map { it.id }
            .toList() // 已选中的收藏内容的id集合
    }

    override fun onFavItemsManagerModelSwitch(isManageMode: Boolean) {
        // With no data there is nothing to reset or redraw.
        if (adapter.data.isEmpty()) {
            return
        }
        // Every selection is cleared before the checkbox visibility changes, so both entering and
        // leaving manage mode start with nothing selected.
        adapter.data
            .filterIsInstance<FavCollection<SimpleArtFavFeedItem>>()
            .mapNotNull { favCollection -> favCollection.collects }
            .flatten()
            .forEach { favSavedItem ->
                favSavedItem.isSelectedState = false // 先复原为未选中状态
                favSavedItem.isShowSelectState = isManageMode // 再根据要切换的管理模式状态 改变显示状态
            }
        // The whole range is refreshed so convert rebinds each row's checkbox to the new flags.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /**
     * Each collection becomes one FavFolderItem, in adapter order.
     */
    override fun provideFavFolders(): List<FavFolderItem> {
        return adapter.data.filterIsInstance<FavCollection<SimpleArtFavFeedItem>>().map(FavFolderItem.Companion::adapt)
    }

    override fun getEmptyViewTips(): Int = R.string.empty_view_tips_fav_art

    override fun onRenameSuccess() {
        // The full list is reloaded so headers show the new name.
        viewModel.initialize()
    }

    /**
     * Set by the fav event and consumed in onResume. This defers the reload until the fragment is
     * shown again.
     */
    private var isNeedRefresh = false

    @Subscribe
    fun onEvent(event: FavOrUnfavSuccessEvent) {
        isNeedRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            // The flag is cleared before reloading, so several events before one resume cause a
            // single reload.
            isNeedRefresh = false
            viewModel.initialize()
        }
    }

    /**
     * Binds and handles clicks for item rows inside an expanded collection.
     */
    class FavArtFeedsProvider : BaseNodeProvider(), OnEvent {

        companion object {
            const val TYPE_CUSTOM_FAV_COLLECT = 999 // 自定义的收藏夹分组
            const val TYPE_CUSTOM_FAV_ITEMS = 777 // 自定义的收藏分组里的内容
        }

        override val itemViewType: Int = TYPE_CUSTOM_FAV_ITEMS

        override val layoutId: Int = R.layout.item_fav_art_feeds

        /**
         * Nodes that are not SimpleArtFavFeedItem are left unbound.
         */
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            (item as? SimpleArtFavFeedItem)?.run {
                val binding = ItemFavArtFeedsBinding.bind(helper.itemView)
                binding.apply {
                    ivImage.load(this@run.img?.get())
                    tvTitle.setTextEx(this@run.name)
                    tvCategoryAndYears.text = TextUtils.getCategoryAndYears(this@run.categoryName, this@run.years)
                    tvExhibitionTitle.setTextEx(this@run.subTitle)
                    // 管理收藏模式
                    ivItemCheck.visibility = if (isShowSelectState) View.VISIBLE else View.GONE
                    ivItemCheck.isSelected = this@run.isSelectedState
                }

            }

        }

        /**
         * In manage mode, a click flips the model flag and updates the checkbox view directly,
         * without notifying the adapter. Outside manage mode, it sends the analytics event and
         * then opens the detail screen keyed by relationId.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            (data as? SimpleArtFavFeedItem)?.run {
                val ivItemCheck = helper.getView<AppCompatImageView>(R.id.iv_item_check)
                if (this@run.isShowSelectState) { // 管理收藏状态中
                    // 点击当前item项，为选中/非选中状态
                    this@run.isSelectedState = !this@run.isSelectedState
                    ivItemCheck.isSelected = this@run.isSelectedState
                } else { // 普通状态
                    // 埋点
                    onEvent(
                        "exhibit_clk_2024",
                        addEventParam("page_name", "足迹列表页")
                            .addParam("module_name", "足迹列表页-列表")
                            .addParam("exhibitn_type", this@run.subTitle)
                            .addParam("exhibit_ID", this@run.relationId)
                            .addParam("exhibit_name", this@run.name)
                    )

                    // 跳转到详情
                    ArtDetailCanScrollFragment.launch(view.context, LaunchFrom.Fav(this@run.relationId))
                }
            }
        }

        /**
         * Events are forwarded only when the context is a BaseActivity; otherwise they are
         * dropped.
         */
        override fun onEvent(eventName: String, params: EventParams?) {
            (context as? BaseActivity)?.onEvent(eventName, params)
        }
    }
}
