/*
 * Shows favourited videos grouped under collapsible collections, using a node adapter in which
 * collection nodes get view type 999 and video nodes get 666. After the first load, the collection
 * whose isDefault is 1 is expanded. Manage mode shows checkboxes on every video, and other screens
 * read the selections back as ids or as folder summaries. A favourite change only sets a flag, and
 * the view model is re-initialized on the next resume, while a rename re-initializes it at once.
 */
package net.evderen.gugong.ui.favfeeds

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.components.analytics.EventParams
import net.evderen.gugong.components.analytics.OnEvent
import net.evderen.gugong.data.event.FavOrUnfavSuccessEvent
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.model.FavFolderItem
import net.evderen.gugong.data.model.SimpleVideoFavFeedItem
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.databinding.ItemFavVideoFeedsBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewNodeAdapter
import net.evderen.gugong.ui.video_detail.VideoDetailActivity
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration
import org.greenrobot.eventbus.Subscribe

class FavVideoFeedsFragment : Hilt_FavVideoFeedsFragment<BaseNode>(), OnFavItemsManageModelSwitchListener,
    ProvideFavSelectedItemsListener, OnRenameSuccessListener{

    override val viewModel: FavVideoFeedsViewModel by viewModels()

    override val adapter: BaseQuickAdapter<BaseNode, BaseViewHolder> =
        object : BaseRecyclerViewNodeAdapter() {
            init {
                // The rename callback opens the bottom sheet on the child fragment manager,
                // passing along whatever the collection provider hands it.
                addNodeProvider(
                    RootNodeProvider(onRenameCallback = {
                        RenameFavCollectionBottomSheetDialog.show(childFragmentManager, it)
                    })
                )
                addNodeProvider(FavVideoFeedsProvider())
            }

            // Every node maps to either 999 or 666, and 666 must equal
            // FavVideoFeedsProvider.itemViewType for video rows to bind.
            override fun getItemType(data: List<BaseNode>, position: Int): Int {
                return when (data[position]) {
                    is FavCollection<*> -> 999
                    !is FavCollection<*> -> 666
                    else -> -1
                }
            }

        }

    override fun onInitializeDone(data: BaseListResponse<BaseNode>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        // 展开默认收藏夹
        (adapter as? BaseRecyclerViewNodeAdapter)?.let { nodeAdapter ->
            val defaultFavIndex = nodeAdapter.data.indexOfFirst { (it as? FavCollection<*>)?.isDefault == 1 }
            if (defaultFavIndex >= 0) {
                nodeAdapter.expandOrCollapse(defaultFavIndex)
            }
        }
    }

    override fun provideFavSelectedItemsId(): List<String> {
        // Reads each collection's collects list rather than the visible rows, so selections inside
        // collapsed collections are included. For example, collections of 3 and 2 videos with one
        // selected in each yield two ids, in collection order.
        return adapter.data.asSequence()
            .filterIsInstance<FavCollection<SimpleVideoFavFeedItem>>()
            .map { it.collects.orEmpty() }
            .flatten()
            .filter { it.isSelectedState }
            .map { it.id }
            .toList()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return VerticalSpaceItemDecoration(
            requireContext(),
            R.dimen.padding_left_right_common,
            R.dimen.favorite_exhibition_decoration,
            R.dimen.favorite_exhibition_decoration,
            R.dimen.padding_left_right_common,
            R.dimen.padding_left_right_common
        )
    }

    /**
     * Set by onEvent and cleared in onResume, so any number of favourite changes while away cause
     * one reload.
     */
    var isNeedRefresh = false

    override val isLoadMoreEndGone: Boolean
        get() = true

    /**
     * Outside manage mode as well as on entering it, every selection is cleared, so no stale
     * checks survive a mode switch.
     */
    override fun onFavItemsManagerModelSwitch(isManageMode: Boolean) {
        if (adapter.data.isEmpty()) return
        adapter.data.mapNotNull {
            (it as? FavCollection<SimpleVideoFavFeedItem>)?.collects
        }.flatten().forEach {
            it.isSelectedState = false
            it.isShowSelectState = isManageMode
        }
        // Rebinds all current rows so their check icons pick up the new flags.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun provideFavFolders(): List<FavFolderItem> {
        // Builds one FavFolderItem per collection node, in adapter order.
        return adapter.data
            .filterIsInstance<FavCollection<SimpleVideoFavFeedItem>>()
            .map { FavFolderItem.adapt(it) }
    }

    override fun getEmptyViewTips(): Int = R.string.empty_fav

    override fun onRenameSuccess() {
        viewModel.initialize()
    }

    @Subscribe
    fun onEvent(event: FavOrUnfavSuccessEvent) {
        isNeedRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before initialize, so a later event during loading still triggers
        // another reload.
        if (isNeedRefresh) {
            isNeedRefresh = false
            viewModel.initialize()
        }
    }

    class FavVideoFeedsProvider : BaseNodeProvider(), OnEvent {
        override val layoutId: Int = R.layout.item_fav_video_feeds
        override val itemViewType: Int = 666

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            // Collection nodes and other types are ignored here.
            if (item !is SimpleVideoFavFeedItem) return
            ItemFavVideoFeedsBinding.bind(helper.itemView).let { binding ->
                binding.ivImage.load(item.coverImg)
                binding.tvTitle.setTextEx(item.name)
                binding.tvVideoDuration.text = item.videoDuration
                binding.tvExhibitionTitle.setTextEx(item.subTitle)
                // The check icon is hidden unless manage mode is on.
                binding.ivItemCheck.isGone = item.isShowSelectState.not()
                binding.ivItemCheck.isSelected = item.isSelectedState
            }
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            if (data !is SimpleVideoFavFeedItem) return
            val ivItemCheck = helper.getView<AppCompatImageView>(R.id.iv_item_check)
            // In manage mode a tap only flips the selection and updates the icon directly, without
            // a rebind or navigation.
            if (data.isShowSelectState) {
                data.isSelectedState = data.isSelectedState.not()
                ivItemCheck.isSelected = data.isSelectedState
            } else {
                // Outside manage mode the tap is logged, then the detail screen opens with the
                // item's relationId.
                onEvent(
                    "video_clk_2024",
                    addEventParam("page_name", "足迹列表页")
                        .addParam("module_name", "足迹列表页-视频列表")
                        .addParam("exhibitn_type", data.subTitle)
                        .addParam("video_name", data.name)
                )
                VideoDetailActivity.launch(view.context, data.relationId)
            }
        }

        /**
         * Analytics are forwarded to the hosting context only if it implements OnEvent; otherwise
         * they are dropped.
         */
        override fun onEvent(eventName: String, params: EventParams?) {
            (context as? OnEvent)?.onEvent(eventName, params)
        }

        companion object {

        }
    }
}
