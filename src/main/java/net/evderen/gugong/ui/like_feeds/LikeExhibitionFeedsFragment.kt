/*
 * Shows a paged list of SimpleExhibition rows with a spacing decoration and an empty-state tip,
 * and opens an exhibition's detail page when a row is tapped. The view model supplies the rows,
 * and the adapter binds each one to item_like_exhibition. A LikeOrUnlikeSuccessEvent does not
 * reload the list right away; it only sets a flag, and the next onResume acts on that flag by
 * calling viewModel.initialize().
 */
package net.evderen.gugong.ui.like_feeds

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.autoSwitchMaxLineForTitleAndSubTitle
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.event.LikeOrUnlikeSuccessEvent
import net.evderen.gugong.data.model.SimpleExhibition
import net.evderen.gugong.databinding.ItemLikeExhibitionBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class LikeExhibitionFeedsFragment : Hilt_LikeExhibitionFeedsFragment<SimpleExhibition>() {

    // Set when a like state changes elsewhere; the list is reloaded on the next resume
    private var isNeedRefresh = false

    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleExhibition> by viewModels<LikeExhibitionFeedsViewModel>()

    override val adapter: BaseRecyclerViewAdapter<SimpleExhibition> =
        object : BaseRecyclerViewAdapter<SimpleExhibition>(R.layout.item_like_exhibition) {

            init {
                // A tap first logs an analytics event carrying the tapped item's name, then
                // navigates.
                setOnItemClickListener { _, _, position ->
                    onEvent(
                        "exhibit_enter_2024", addEventParam("page_name", "\u70b9\u8d5e\u5217\u8868")
                            .addParam("module_name", "\u5c55\u89c8\u70b9\u8d5e\u5217\u8868")
                            .addParam("exhibitn_type", data[position].name)
                    )
                    // The detail page is opened with relationId rather than any other id on the
                    // item.
                    ExhibitionDetailFragment.launch(requireContext(), data[position].relationId)
                }
            }

            override fun convert(holder: BaseViewHolder, item: SimpleExhibition) {
                ItemLikeExhibitionBinding.bind(holder.itemView).run {
                    ivImage.load(item.img?.get())
                    tvTitle.setTextEx(item.name)
                    tvSubtitle.setTextEx(item.subTitle)
                    // The date range text is built from both startTime and endTime.
                    tvDateRange.text = TextUtils.getDateRange(item.startTime, item.endTime)
                    // This runs last, after both texts have been assigned, so it works on the
                    // final title and subtitle.
                    autoSwitchMaxLineForTitleAndSubTitle(tvTitle, tvSubtitle)
                }
            }
        }

    /**
     * A single divider decoration, sized from the height_divider dimension with padding_32 on both
     * ends.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> =
        listOf(
            VerticalSpaceItemDecoration(requireContext(), R.dimen.height_divider, R.dimen.padding_32, R.dimen.padding_32)
        )

    override fun getEmptyViewTips(): Int = R.string.tips_like_empty

    @Subscribe
    fun onEvent(event: LikeOrUnlikeSuccessEvent) {
        // Several events before the next resume still cause only one reload.
        isNeedRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            // The flag is cleared before reloading, so an event that arrives during the reload
            // marks the list for another refresh.
            isNeedRefresh = false
            viewModel.initialize()
        }
    }

}
