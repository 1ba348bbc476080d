/*
 * Binds one Video row in a feed: title, subtitle, date range and location, plus a nested
 * ViewPager2 of the item's related videos, each page showing a cover image. A TabLayoutMediator
 * ties the tab indicator to that pager. A page-change callback swaps the like and play counts to
 * the selected related video, and onBind sets them from the first one. The pager's callback,
 * adapter and mediator are connected in onAttachedToWindow and removed in onDetachedFromWindow, so
 * they stay wired only while the row is attached. Tapping the row opens the exhibition detail;
 * tapping a related video reports it and opens the video detail.
 */
package net.evderen.gugong.ui.video_feeds

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.RelatedVideo
import net.evderen.gugong.data.model.Video
import net.evderen.gugong.databinding.ItemVideoFeedBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.video_detail.VideoDetailActivity

class VideoFeedHolder(
    val binding: ItemVideoFeedBinding
) : BaseItemViewHolder<Video>(binding) {

    /**
     * A row tap passes the video's name to onEvent, then opens ExhibitionDetailFragment for the
     * model's exhibitionId.
     */
    init {
        itemView.setOnSafeClickListener {
            onEvent("exhibit_enter_2024", addEventParam("page_name", "视频列表")
                .addParam("module_name", "视频列表")
                .addParam("exhibitn_type", requireModel().name))
            ExhibitionDetailFragment.launch(requireContext(), requireModel().exhibitionId)
        }
    }

    // Show the like and play counts of the video on the selected page
    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The page position indexes relatedVideos directly; if the list is null, the callback
            // returns and the counts keep their previous values.
            val video = (requireModel().relatedVideos)?.get(position) ?: return
            with(binding) {
                tvLike.setModel(video, LikeViewModel.LikeType.VIDEO)
                tvPlay.text = video.footprintCount.toString()
            }
        }
    }

    private val videosAdapter =
        object : BaseQuickAdapter<RelatedVideo, BaseViewHolder>(R.layout.item_video_feed_video, null) {
            init {
                // Here position is the pager page, so data[position] is the related video that was
                // tapped. Its title goes to both submitDataAcquisition1 and onEvent before
                // VideoDetailActivity opens with its id.
                setOnItemClickListener { _, view, position ->
                    submitDataAcquisition1(10, "视频列表页",
                        "视频列表页-列表", requireModel().name,
                        data[position].title)

                    onEvent("video_clk_2024", addEventParam("page_name", "视频列表页")
                        .addParam("module_name", "视频列表页面-列表")
                        .addParam("exhibitn_type", requireModel().name)
                        .addParam("video_name", data[position].title))

                    VideoDetailActivity.launch(view.context, data[position].id)
                }
            }

            // A page shows only the cover image; the like and play counts live in the outer row
            // views.
            override fun convert(holder: BaseViewHolder, item: RelatedVideo) {
                holder.getView<ImageView>(R.id.video_feed_cover)
                    .load(item.coverImg)
            }
        }

    /**
     * The tab configuration lambda is empty, so tabs carry no text and act only as a page
     * indicator.
     */
    private val tabLayoutMediator = TabLayoutMediator(binding.tlVideosIndicator, binding.vpVideos) { _, _ -> }

    override fun onBind(item: Video) {
        with(binding) {
            tvTitle.setTextEx(item.name)
            tvSubtitle.setTextEx(item.subTitle)
            tvDateRange.text = TextUtils.getDateRange(item.startTime, item.endTime)
            tvLocation.text = item.locationName

            // The pager starts on page 0, so the first related video's counts are shown; a null or
            // empty list leaves both views unchanged.
            requireModel().relatedVideos?.getOrNull(0)?.let { video ->
                tvLike.setModel(video, LikeViewModel.LikeType.VIDEO)
                tvPlay.text = video.footprintCount.toString()
            }
            // toMutableList builds a new list, so the adapter never shares the model's list.
            videosAdapter.setNewInstance(item.relatedVideos?.toMutableList())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // TabLayoutMediator.attach needs the pager to already have an adapter, so the adapter is
        // set before attach is called.
        binding.vpVideos.registerOnPageChangeCallback(onPageChangeListener)
        binding.vpVideos.adapter = videosAdapter
        tabLayoutMediator.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // detach must run here so attach can be called again on the next attach to window; nulling
        // the adapter lets the pager drop its pages while the row is off screen.
        binding.vpVideos.unregisterOnPageChangeCallback(onPageChangeListener)
        binding.vpVideos.adapter = null
        tabLayoutMediator.detach()
    }
}
