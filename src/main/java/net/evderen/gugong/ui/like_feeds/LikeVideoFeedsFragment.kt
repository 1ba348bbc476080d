/*
 * Shows the user's liked videos as a paged list, supplying the row layout, dividers and
 * empty-state text to a refresh-and-load-more base screen while LikeVideoFeedsViewModel fetches
 * the pages. Tapping a row reports a click event and opens VideoDetailActivity with that video's
 * relationId. A LikeOrUnlikeSuccessEvent only sets a flag, and the reload waits for the next
 * onResume, so likes changed elsewhere show up when the user returns.
 */
package net.evderen.gugong.ui.like_feeds

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.divider.MaterialDividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.event.LikeOrUnlikeSuccessEvent
import net.evderen.gugong.data.model.SimpleVideo
import net.evderen.gugong.databinding.ItemLikeVideoBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.video_detail.VideoDetailActivity
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

import org.greenrobot.eventbus.Subscribe

/**
 * 点赞视频列表
 */
@AndroidEntryPoint
class LikeVideoFeedsFragment : Hilt_LikeVideoFeedsFragment<SimpleVideo>() {
    /**
     * Typed as the base view model while viewModels creates the concrete LikeVideoFeedsViewModel,
     * so the base screen drives refresh and paging without knowing the data source.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleVideo> by viewModels<LikeVideoFeedsViewModel>()

    /**
     * Shared by the event handler and onResume; true means the list is stale and must be reloaded
     * once.
     */
    private var isNeedRefresh: Boolean = false

    override val adapter =
        object : BaseRecyclerViewAdapter<SimpleVideo>(R.layout.item_like_video) {
            override fun convert(holder: BaseViewHolder, item: SimpleVideo) {
                // Sets every field on each bind, so a recycled row never keeps text or an image
                // from a previous video.
                ItemLikeVideoBinding.bind(holder.itemView).run {
                    ivImage.load(item.coverImg)
                    tvTitle.setTextEx(item.name)
                    tvVideoDuration.text = item.videoDuration
                    tvExhibitionTitle.setTextEx(item.subTitle)
                }
            }

            init {
                // position indexes the adapter's current data, so the tracking params and the
                // opened detail screen come from the same item.
                setOnItemClickListener { _, _, position ->
                    onEvent(
                        "video_clk_2024",
                        addEventParam("page_name", "点赞列表页")
                            .addParam("module_name", "点赞列表页-视频列表")
                            .addParam("exhibitn_type", data[position].subTitle)
                            .addParam("video_name", data[position].name)
                    )
                    VideoDetailActivity.launch(
                        requireContext(),
                        data[position].relationId
                    )
                }
            }
        }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        // A 1-pixel inset divider between rows, plus vertical spacing from the header top margin
        // and common end margin resources.
        return listOf<RecyclerView.ItemDecoration>(
            MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                isLastItemDecorated = false
                dividerInsetStart = R.dimen.common_margin_end.toResDimenPx(requireContext())
                dividerInsetEnd = R.dimen.common_margin_end.toResDimenPx(requireContext())
                dividerThickness = 1
                setDividerColorResource(requireContext(), R.color.divider_color)
            },
            VerticalSpaceItemDecoration(
                requireContext(),
                R.dimen.header_view_margin_top,
                R.dimen.common_margin_end,
                R.dimen.common_margin_end,
            )
        )
    }

    override fun getEmptyViewTips(): Int {
        return R.string.tips_user_center_empty
    }

    /**
     * Only marks the list stale rather than reloading, since the event can arrive while this
     * screen is not visible.
     */
    @Subscribe
    fun onEvent(event: LikeOrUnlikeSuccessEvent) {
        isNeedRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // Cleared before initialize so one or more events produce a single reload on the next
        // resume.
        if (isNeedRefresh) {
            isNeedRefresh = false
            viewModel.initialize()
        }
    }
}
