/*
 * Renders an exhibition's videos as a paged carousel with dot indicators in the exhibition detail
 * list. onBind pushes each video list into a lazily built inner adapter that draws a cover,
 * exhibition name and title per page. Tapping a video records two analytics events and then opens
 * VideoDetailActivity for that video. The more link and a released over-scroll both open
 * ExhibitionVideoFragment for the bound exhibition.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setPreviewBothSide
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailVideoBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailVideoChildBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoFragment
import net.evderen.gugong.ui.video_detail.VideoDetailActivity

class VideoHolder(private val binding: ItemExhibitionDetailVideoBinding) :
    BaseItemViewHolder<ExhibitionDetail.ExhibitionVideoListWrap>(binding) {

    private val adapter by lazy {
        object :
            BaseRecyclerViewAdapter<ExhibitionDetail.ExhibitionVideo>(R.layout.item_exhibition_detail_video_child) {

            init {
                // data is the adapter's current list as replaced by the latest onBind, so position
                // picks the tapped video for every call below.
                setOnItemClickListener { _, _, position ->
                    submitDataAcquisition1(
                        10,
                        "展览详情页",
                        "展览详情页-展览视频",
                        data[position].exhibitionName,
                        data[position].name
                    )
                    // The same exhibition and video names are sent again here as parameters of the
                    // video_clk_2024 event, under the same page and module labels as the call
                    // above.
                    onEvent(
                        "video_clk_2024",
                        addEventParam("page_name", "展览详情页").addParam("module_name", "展览详情页-展览视频")
                            .addParam(
                                "exhibitn_type",
                                data[position].exhibitionName
                            )
                            .addParam("video_name", data[position].name)
                    )
                    // Navigation comes last, after both tracking calls, and passes only the video
                    // id.
                    VideoDetailActivity.launch(requireContext(), data[position].id)
                }
            }

            override fun convert(holder: BaseViewHolder, item: ExhibitionDetail.ExhibitionVideo) {
                val childBinding = ItemExhibitionDetailVideoChildBinding.bind(holder.itemView)
                childBinding.ivImage.load(item.imgUrl)
                childBinding.tvExhibitionTitle.text = item.exhibitionName
                childBinding.tvTitle.text = item.name
            }

        }
    }

    init {
        binding.osvpPager.viewPager2.setPreviewBothSide(
            R.dimen.x5,
            R.dimen.x20,
            true
        )
        // This is set before the mediator below attaches, because TabLayoutMediator.attach fails
        // when the ViewPager2 has no adapter; the empty tab callback leaves each of the per-page
        // tabs unconfigured.
        binding.osvpPager.viewPager2.adapter = adapter
        binding.osvpPager.setOverScrollTips(R.string.str_over_scroll_to_see_more_video)
        binding.osvpPager.setOnReleaseListener {
            ExhibitionVideoFragment.launch(requireContext(), requireModel().exhibitionId)
        }

        binding.tvMore.setOnSafeClickListener {
            ExhibitionVideoFragment.launch(requireContext(), requireModel().exhibitionId)
        }

        // 小圆点
        TabLayoutMediator(binding.tlIndicator, binding.osvpPager.viewPager2) { _, _ ->
        }.attach()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This is reapplied on every attach to the window, not once in init.
        binding.osvpPager.setMinCanOverScrollItemCount(5)
    }

    override fun onBind(item: ExhibitionDetail.ExhibitionVideoListWrap) {
        // toMutableList hands the adapter its own copy of the items, and setNewInstance replaces
        // the whole list, so each bind shows only the new wrap's videos.
        adapter.setNewInstance(item.items.toMutableList())
    }
}
