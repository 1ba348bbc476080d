/*
 * Lets the user choose a favorites folder to move the selected favorite items into. The base class
 * lists FavFolderItem rows through the adapter below. Tapping a row sends that folder's id to the
 * view model's changeFavItemsTo. The fragment then watches receiveMoveResult: it shows a loading
 * view while the move runs, refreshes favorites and closes on success, and shows the error on
 * failure. The companion's launch opens this screen with the folder list and the selected item ids
 * as extras.
 */
package net.evderen.gugong.ui.favfolder

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.e
import net.evderen.gugong.common.extensions.launchActivity
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.RefreshFavEvent
import net.evderen.gugong.data.model.FavFolderItem
import net.evderen.gugong.databinding.ItemFavFolderChangeBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.LoadingView

@AndroidEntryPoint
class FavChangeItemToOtherFolderFragment : Hilt_FavChangeItemToOtherFolderFragment<FavFolderItem>(),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(
        titleResId = R.string.fav_choose_folder
    ) {

    override val viewModel: FavChangeItemToOtherFolderViewModel by viewModels()

    /**
     * The adapter is also its own click listener, so init registers it before any row can be
     * tapped.
     */
    override val adapter: BaseQuickAdapter<FavFolderItem, BaseViewHolder> =
        object : BaseRecyclerViewAdapter<FavFolderItem>(
            layoutResId = R.layout.item_fav_folder_change
        ), OnItemClickListener {
            init {
                setOnItemClickListener(this)
            }

            override fun convert(holder: BaseViewHolder, item: FavFolderItem) {
                with(ItemFavFolderChangeBinding.bind(holder.itemView)) {
                    // Only the default folder's row shows the separator; every other row removes
                    // it from the layout.
                    viewDefaultFolderSeparator.visibility =
                        if (item.isDefault) View.VISIBLE else View.GONE
                    tvFolderName.text = item.name
                    tvItemCount.text = item.itemCount.toString()
                }
            }

            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                (adapter.data[position] as? FavFolderItem)?.id?.let {
                    viewModel.changeFavItemsTo(it)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted state is checked by the loading, success and failure handlers in turn.
        collect(viewModel.receiveMoveResult) {
            it.onLoading {
                LoadingView.toLoading(requireActivity())
            }.onSuccessful {
                LoadingView.toSuccess(requireActivity(), R.string.change_succeed) {
                    // If building or posting the event throws, the error is logged and finish()
                    // still runs.
                    runCatching {
                        // newInstance creates the event by reflection, so RefreshFavEvent needs a
                        // public no-argument constructor.
                        Bus.post(RefreshFavEvent::class.java.newInstance())
                    }.onFailure { throwable -> throwable.e() }
                    finish()
                }
            }.onFailed { throwable ->
                LoadingView.toFailed(requireActivity(), throwable = throwable)
            }
        }
    }

    companion object {
        fun launch(
            context: Context,
            folders: List<FavFolderItem>,
            selectedItemsId: List<String>
        ) {
            // Both lists are cast to Serializable so bundleOf stores them as Serializable values
            // under these two keys.
            launchActivity(
                context,
                FavChangeItemToOtherFolderFragment::class.java,
                requiredData = bundleOf(
                    "EXTRA_FAV_COLLECTION" to folders as Serializable,
                    "EXTRA_FAV_SELECTED_ITEMS_ID" to selectedItemsId as Serializable
                )
            )
        }
    }
}
