/*
 * Shows a list of exhibition news items as swipeable pages with a tab indicator. A lazily built
 * adapter draws each page from the child layout. A page tap logs through submitDataAcquisition1
 * and onEvent, then opens ExhibitionInfoDetailFragment with the item's id and image. init installs
 * the adapter and links the tabs once, and each onBind only swaps the list.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator

import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailInformationBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailInformationChildBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailFragment

/**
 * 展览资讯Item
 */
class InformationHolder(
    val binding: ItemExhibitionDetailInformationBinding
) : BaseItemViewHolder<ExhibitionDetail.InformationListWrap>(binding) {

    private val adapter by lazy {
        object : BaseRecyclerViewAdapter<ExhibitionDetail.Information>(R.layout.item_exhibition_detail_information_child) {
            init {
                // position indexes data, the list most recently handed over by onBind.
                setOnItemClickListener { _, _, position ->
                    submitDataAcquisition1(9, "展览详情页", "展览详情页-展览资讯", requireModel().exhibitionName.toString(), data[position].title) // 信息埋点
                    onEvent("information_clk_2024", addEventParam("page_name", "展览详情页").addParam("module_name", "展览详情页-展览资讯").addParam("exhibitn_type", requireModel().exhibitionName).addParam("information_name", data[position].title))
                    ExhibitionInfoDetailFragment.launch(requireContext(), data[position].id, data[position].img)

                }
            }

            override fun convert(holder: BaseViewHolder, item: ExhibitionDetail.Information) {
                val binding = ItemExhibitionDetailInformationChildBinding.bind(holder.itemView)
                // Uses the first cover image, or null when coverImgList is null or empty.
                binding.ivImage.load(item.coverImgList?.firstOrNull()?.get())
                binding.tvTitle.text = item.title
                binding.tvDate.text = item.publicationTime
            }
        }
    }

    init {
        binding.vpPager.adapter = adapter
        // attach() needs the pager's adapter set beforehand; the empty callback leaves each tab,
        // one per page, unconfigured.
        TabLayoutMediator(binding.tlIndicator, binding.vpPager) { _, _ -> }.attach()
    }

    override fun onBind(item: ExhibitionDetail.InformationListWrap) {

        // A null items list becomes an empty one, and toMutableList hands the adapter a new list.
        adapter.setNewInstance((item.items ?: emptyList()).toMutableList())
    }
}
