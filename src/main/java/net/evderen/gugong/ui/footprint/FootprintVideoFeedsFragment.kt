/*
 * Shows a refreshable, load-more list of the user's footprint videos. The generic base fragment
 * declares the view model, adapter and item decorations, and this class overrides all three. Each
 * row shows a cover, title, duration and exhibition subtitle. Tapping a row logs an analytics
 * event and then opens the video detail screen.
 */
package net.evderen.gugong.ui.footprint

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.divider.MaterialDividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.SimpleVideo
import net.evderen.gugong.databinding.ItemFootprintVideoBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.video_detail.VideoDetailActivity
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

/**
 * 足迹视频列表
 */
@AndroidEntryPoint
class FootprintVideoFeedsFragment : Hilt_FootprintVideoFeedsFragment<SimpleVideo>() {
    
    /**
     * Creates the concrete FootprintVideoFeedsViewModel scoped to this fragment but exposes it
     * through the base type, so the parent can drive refresh and load-more generically.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleVideo> by viewModels<FootprintVideoFeedsViewModel>()

    override val adapter = object : BaseRecyclerViewAdapter<SimpleVideo>(R.layout.item_footprint_video) {

        init {
            // The position indexes data, the adapter's current list. The event and the launch
            // therefore read the same tapped item: its subTitle and name go into the event, and
            // its relationId goes to the detail screen.
            setOnItemClickListener { _, _, position ->
                onEvent("video_clk_2024", addEventParam("page_name", "足迹列表页")
                    .addParam("module_name", "足迹列表页-视频列表")
                    .addParam("exhibitn_type", data[position].subTitle)
                    .addParam("video_name", data[position].name)
                )
                VideoDetailActivity.launch(requireContext(), data[position].relationId)
            }
        }

        // Binds to the item view the adapter already inflated from item_footprint_video rather
        // than inflating a new one. The duration is assigned directly, while the title and
        // subtitle go through setTextEx.
        override fun convert(holder: BaseViewHolder, item: SimpleVideo) {
            ItemFootprintVideoBinding.bind(holder.itemView).run {
                ivImage.load(item.coverImg)
                tvTitle.setTextEx(item.name)
                tvVideoDuration.text = item.videoDuration
                tvExhibitionTitle.setTextEx(item.subTitle)
            }
        }
    }

    /**
     * Returns two decorations. The first is a divider inset by the page margin on both sides. The
     * second adds vertical spacing of list_item_vertical_spacing_medium with the same side
     * margins.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf(
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                // Leaves no divider below the final row.
                isLastItemDecorated = false
                dividerInsetStart = R.dimen.page_left_right_margin.toResDimenPx(requireContext())
                dividerInsetEnd = R.dimen.page_left_right_margin.toResDimenPx(requireContext())
                // The thickness is in pixels, so the divider is one pixel thick.
                dividerThickness = 1
                setDividerColorResource(requireContext(), R.color.neutral_200)
            },
            VerticalSpaceItemDecoration(
                requireContext(),
                R.dimen.list_item_vertical_spacing_medium,
                R.dimen.page_left_right_margin,
                R.dimen.page_left_right_margin
            )
        )
    }
}
