/*
 * Hosts related exhibitions in a pager with a tab indicator. onBind hands the wrap straight to
 * RelatedExhibitionAdapter as its data.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import com.google.android.material.tabs.TabLayoutMediator
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailRelatedExhibitionBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder

class RelatedExhibitionHolder(
    val binding: ItemExhibitionDetailRelatedExhibitionBinding
) : BaseItemViewHolder<ExhibitionDetail.RelatedExhibitionListWrap>(
    binding
) {

    private val adapter: RelatedExhibitionAdapter by lazy {
        RelatedExhibitionAdapter(this)
    }
    init {
        binding.vpPager.adapter = adapter
        // The tab callback is empty, so the tabs are only unlabeled page markers.
        TabLayoutMediator(binding.tlIndicator, binding.vpPager) { tab, position ->

        }.attach()
    }

    override fun onBind(item: ExhibitionDetail.RelatedExhibitionListWrap) {
        // The wrap itself becomes the adapter's data list, without a copy.
        adapter.setNewInstance(item)
    }

}
