/*
 * Fills explore-page rows with an online exhibition's image, name and subtitle. On a tap, it
 * records the tap through two tracking calls and then opens the exhibition's onlineUrl in
 * BrowserFragment, titled with its name. convert runs for each bound row, while the click listener
 * is set once in init.
 */
package net.evderen.gugong.ui.explore

import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.model.ImmerseExhibition
import net.evderen.gugong.databinding.ItemExploreOnlineExhibitionBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.browser.BrowserFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OnlineExhibitionAdapter: BaseRecyclerViewAdapter<ImmerseExhibition>(R.layout.item_explore_online_exhibition) {

    override fun convert(holder: BaseViewHolder, item: ImmerseExhibition) {
        // The binding is rebuilt from the recycled itemView on every bind rather than cached in
        // the holder.
        val binding = ItemExploreOnlineExhibitionBinding.bind(holder.itemView)
        binding.ivImage.load(item.url)
        binding.tvTitle.setTextEx(item.name)
        binding.tvSubtitle.setTextEx(item.subTitle)
    }

    init {
        // position indexes the adapter's current data, so each tap reports and opens the item
        // shown in that row.
        setOnItemClickListener { adapter, view, position ->
            submitDataAcquisition1(4,"探索页","探索页-全景云看展",data[position].name)
            onEvent("panorama_clk_2024",
                addEventParam("page_name", "探索页")
                    .addParam("module_name", "探索页-在线展览")
                    .addParam("exhibitn_type", data[position].name)
            )
            BrowserFragment.launch(context, data[position].onlineUrl, data[position].name)
        }
    }
}
