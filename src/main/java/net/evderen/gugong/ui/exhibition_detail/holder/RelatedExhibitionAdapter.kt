/*
 * Shows related exhibitions as pages of image, name and title. Tapping a page logs an analytics
 * event carrying that exhibition's name, then opens its detail page using the owning holder's
 * Context.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailRelatedExhibitionChildBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment

class RelatedExhibitionAdapter(
    private val relatedHolder: RelatedExhibitionHolder
): BaseRecyclerViewAdapter<ExhibitionDetail.RelatedExhibition>(R.layout.item_exhibition_detail_related_exhibition_child) {
    init {
        // Position indexes the adapter's current data. The event is sent before navigation starts.
        setOnItemClickListener { _, _, position ->
            onEvent(
                "exhibit_enter_2024",
                addEventParam("page_name", "展览详情")
                    .addParam("module_name", "相关展览")
                    .addParam("exhibitn_type", data[position].name)
            )
            ExhibitionDetailFragment.launch(relatedHolder.requireContext(), data[position].id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ExhibitionDetail.RelatedExhibition) {
        val binding = ItemExhibitionDetailRelatedExhibitionChildBinding.bind(holder.itemView)
        binding.ivImage.load(item.imgUrl)
        binding.tvTitle.text = item.name
        binding.tvSubtitle.text = item.title
    }
}
