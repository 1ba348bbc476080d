/*
 * Shows the user's favourited exhibitions as a refreshable list of folders, where each folder node
 * holds its exhibitions in `collects` and can be expanded to show them as rows. Data comes from
 * the view model through the base refresh-and-load-more fragment. When the first load finishes,
 * the default folder is expanded. A manage mode shows a check mark on each exhibition row, and the
 * host reads the selected ids and the folder list back through listener interfaces. Renaming a
 * folder reloads the list, and so does returning to the page after a favourite or unfavourite
 * event.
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
import net.evderen.gugong.common.extensions.autoSwitchMaxLineForTitleAndSubTitle
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.components.analytics.EventParams
import net.evderen.gugong.components.analytics.OnEvent
import net.evderen.gugong.data.event.FavOrUnfavSuccessEvent
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.model.FavFolderItem
import net.evderen.gugong.data.model.SimpleExhibitionFavFeedItem
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.databinding.ItemFavExhibitionFeedsBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewNodeAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FavExhibitionFeedsFragment :
    Hilt_FavExhibitionFeedsFragment<BaseNode>(),
    OnFavItemsManageModelSwitchListener,
    ProvideFavSelectedItemsListener,
    OnRenameSuccessListener {

    override val viewModel: FavExhibitionFeedsViewModel by viewModels()
    /**
     * The anonymous adapter registers two providers, and the type that getItemType returns picks
     * which one binds each row.
     */
    override val adapter: BaseQuickAdapter<BaseNode, BaseViewHolder> =
        object : BaseRecyclerViewNodeAdapter() {
            init {
                // Tapping rename on a folder row opens the rename bottom sheet in this fragment's
                // child fragment manager, passing the folder name.
                addNodeProvider(
                    RootNodeProvider { collectionName ->
                        RenameFavCollectionBottomSheetDialog.show(childFragmentManager, collectionName)
                    }
                )
                addNodeProvider(FavExhibitionFeedsProvider())
            }

            // Folders use the root provider; every other node is a favourited exhibition
            override fun getItemType(data: List<BaseNode>, position: Int): Int {
                // These numbers must equal a provider's itemViewType; 888 is the value
                // FavExhibitionFeedsProvider declares, so exhibition rows bind there.
                return when (data[position]) {
                    is FavCollection<*> -> 999
                    !is FavCollection<*> -> 888
                    else -> -1
                }
            }
        }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // requireContext throws when the fragment is detached, so this must only run while it is
        // attached.
        return requireContext().let {
            VerticalSpaceItemDecoration(
                it,
                2131165329,
                2131165375,
                2131165375,
                2131165329,
                2131165329
            )
        }
    }

    override val isLoadMoreEndGone: Boolean get() = true

    /**
     * Whether the user enters or leaves manage mode, every exhibition is deselected first, so each
     * switch starts with nothing selected.
     */
    override fun onFavItemsManagerModelSwitch(isManageMode: Boolean) {
        if (adapter.data.isEmpty()) {
            return
        }
        // Only children of folder nodes are touched; mapNotNull skips other nodes and folders
        // whose collects is null.
        adapter.data
            .mapNotNull { (it as? FavCollection<SimpleExhibitionFavFeedItem>)?.collects }
            .flatten()
            .forEach {
                it.isSelectedState = false
                it.isShowSelectState = isManageMode
            }
        // The whole range is refreshed because expanded exhibition rows can sit anywhere between
        // folder rows.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /**
     * After a load, the first folder with isDefault == 1 has expandOrCollapse called on it. For
     * example, with folders [A isDefault 0, B isDefault 1] the index is 1. With no default folder,
     * nothing changes.
     */
    override fun onInitializeDone(data: BaseListResponse<BaseNode>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        // This is an as? cast because the property is typed as BaseQuickAdapter, which has no
        // expandOrCollapse.
        val baseRecyclerViewNodeAdapter = adapter as? BaseRecyclerViewNodeAdapter
        baseRecyclerViewNodeAdapter?.let {
            val index =
                baseRecyclerViewNodeAdapter.data.indexOfFirst { (it as? FavCollection<*>)?.isDefault == 1 }
            if (index >= 0) {
                baseRecyclerViewNodeAdapter.expandOrCollapse(index)
            }
        }
    }

    /**
     * Yields one FavFolderItem per folder node, in list order; expanded exhibition rows are not
     * collections, so they are filtered out.
     */
    override fun provideFavFolders(): List<FavFolderItem> {
        return adapter.data
            .filterIsInstance<FavCollection<SimpleExhibitionFavFeedItem>>()
            .map {
                FavFolderItem.adapt(it)
            }
    }

    /**
     * Reads each folder's own collects rather than the visible rows, so selections inside
     * collapsed folders are still returned; a null collects counts as empty.
     */
    override fun provideFavSelectedItemsId(): List<String> {
        return adapter.data
            .asSequence()
            .filterIsInstance<FavCollection<SimpleExhibitionFavFeedItem>>()
            .map { it.collects.orEmpty() }
            .flatten()
            .filter { it.isSelectedState }
            .map { it.id }
            .toList()
    }

    override fun getEmptyViewTips(): Int = 2131951826

    /**
     * Reloads the list so the renamed folder shows its new name.
     */
    override fun onRenameSuccess() {
        viewModel.initialize()
    }

    /**
     * A favourite change only sets this flag, so several events lead to a single reload the next
     * time the page resumes.
     */
    private var isNeedRefresh = false
    @Subscribe
    fun onEvent(event: FavOrUnfavSuccessEvent) {
        isNeedRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading so the reload runs once per batch of events.
        if (isNeedRefresh) {
            isNeedRefresh = false
            viewModel.initialize()
        }
    }

    class FavExhibitionFeedsProvider : BaseNodeProvider(), OnEvent {
        companion object {}

        override val itemViewType: Int = 888

        override val layoutId: Int = R.layout.item_fav_exhibition_feeds

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            // Nodes that are not exhibitions leave the row unbound.
            val data = (item as? SimpleExhibitionFavFeedItem) ?: return
            with(ItemFavExhibitionFeedsBinding.bind(helper.itemView)) {
                ivImage.load(data.img?.get())
                tvTitle.setTextEx(data.name)
                tvSubtitle.setTextEx(data.subTitle)
                tvDateRange.text = TextUtils.getDateRange(data.startTime, data.endTime)
                // Check icon visibility follows manage mode, and its selected look follows the
                // item's selection state.
                ivItemCheck.isVisible = data.isShowSelectState
                ivItemCheck.isSelected = data.isSelectedState

                autoSwitchMaxLineForTitleAndSubTitle(tvTitle, tvSubtitle)
            }
        }

        /**
         * In manage mode a tap toggles selection and updates the icon directly, without notifying
         * the adapter. Otherwise it logs analytics and opens the detail page using relationId,
         * while the selection list reports id.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val sourceData = (data as? SimpleExhibitionFavFeedItem) ?: return
            val ivItemCheck = helper.getView<AppCompatImageView>(R.id.iv_item_check)
            if (sourceData.isShowSelectState) {
                sourceData.isSelectedState = !sourceData.isSelectedState
                ivItemCheck.isSelected = sourceData.isSelectedState
            } else {
                onEvent(
                    "exhibit_enter_2024",
                    addEventParam("page_name", "\u6536\u85cf\u9875\u9762")
                        .addParam("module_name", "\u5c55\u89c8\u6536\u85cf\u5217\u8868")
                        .addParam("exhibitn_type", sourceData.name)
                )
                ExhibitionDetailFragment.launch(view.context, sourceData.relationId)
            }
        }

        // Analytics are forwarded to the hosting context when it handles them
        override fun onEvent(eventName: String, params: EventParams?) {
            (context as? OnEvent)?.onEvent(eventName, params)
        }
    }
}
