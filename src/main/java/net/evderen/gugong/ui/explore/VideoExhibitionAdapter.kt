/*
 * Binds video exhibition rows with a cover, exhibition name and video title. On a tap, it passes
 * both names to two tracking calls and then opens VideoDetailActivity for the tapped item's id.
 * The listener is registered once in init and looks the item up in data by the tapped position on
 * each tap.
 */
package net.evderen.gugong.ui.explore

import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.model.VideoViewExhibition
import net.evderen.gugong.databinding.ItemExploreVideoExhibitionBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.video_detail.VideoDetailActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoExhibitionAdapter: BaseRecyclerViewAdapter<VideoViewExhibition>(R.layout.item_explore_video_exhibition) {

    override fun convert(holder: BaseViewHolder, item: VideoViewExhibition) {
        val binding = ItemExploreVideoExhibitionBinding.bind(holder.itemView)
        binding.ivImage.load(item.coverImg)
        binding.tvTitle.setTextEx(item.exhibitionName)
        binding.tvSubtitle.setTextEx(item.title)
    }

    init {
        setOnItemClickListener { _, view, position ->
            submitDataAcquisition1(10,"探索页","专家讲展览",data[position].exhibitionName,data[position].title)
            onEvent("video_clk_2024",addEventParam("page_name", "探索页")
                .addParam("module_name", "探索页-全景云看展")
                .addParam("exhibitn_type", data[position].exhibitionName)
                .addParam("video_name", data[position].title))
            // Only the id is passed, so the detail screen gets nothing else from this item, and
            // the tapped view's own context starts it.
            VideoDetailActivity.launch(view.context, data[position].id)

        }
    }
}
