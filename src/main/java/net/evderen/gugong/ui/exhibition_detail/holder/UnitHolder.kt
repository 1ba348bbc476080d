/*
 * Shows an exhibition's units as a paged carousel in the exhibition detail list, with dot
 * indicators beneath it. onBind hands each unit list to a lazily built inner adapter. Tapping a
 * unit, tapping the more link or releasing an over-scroll all open ExhibitionUnitFragment for the
 * bound model's exhibition; only a unit tap also passes a position.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setPreviewBothSide
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailUnitBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailUnitChildBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitFragment

class UnitHolder(private val binding: ItemExhibitionDetailUnitBinding) :
    BaseItemViewHolder<ExhibitionDetail.UnitListWrap>(binding) {

    /**
     * Created on first access, which is the assignment to the pager in init, so one adapter serves
     * this holder for its whole life.
     */
    private val adapter by lazy {
        object : BaseRecyclerViewAdapter<ExhibitionDetail.Unit>(R.layout.item_exhibition_detail_unit_child) {

            init {
                // The tapped position is forwarded as the unit index into the same list the pager
                // shows.
                setOnItemClickListener { _, _, position ->
                    ExhibitionUnitFragment.launch(requireContext(), requireModel().exhibitionId, position)
                }
            }

            override fun convert(holder: BaseViewHolder, item: ExhibitionDetail.Unit) {
                val childBinding = ItemExhibitionDetailUnitChildBinding.bind(holder.itemView)
                // An empty image list yields null here instead of throwing.
                childBinding.ivImage.load(item.imgList.firstOrNull()?.get())
                childBinding.tvTitle.text = item.name
            }
        }
    }

    init {
        binding.tvMore.setOnSafeClickListener {
            ExhibitionUnitFragment.launch(requireContext(), requireModel().exhibitionId)
        }

        binding.osvpPager.setOverScrollTips(R.string.str_over_scroll_to_see_more_unit)
        binding.osvpPager.viewPager2.setPreviewBothSide(
            R.dimen.x5,
            R.dimen.x20,
            false
        )
        // This must come before the mediator below attaches, because TabLayoutMediator.attach
        // fails when the ViewPager2 has no adapter.
        binding.osvpPager.viewPager2.adapter = adapter

        // 小圆点
        TabLayoutMediator(binding.tlIndicator, binding.osvpPager.viewPager2) { _, _ ->
        }.attach()

        binding.osvpPager.setOnReleaseListener {
            ExhibitionUnitFragment.launch(requireContext(), requireModel().exhibitionId)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.osvpPager.setMinCanOverScrollItemCount(5)
    }

    override fun onBind(item: ExhibitionDetail.UnitListWrap) {
        // toMutableList gives the adapter its own copy of the items; setNewInstance replaces the
        // whole list on each bind.
        adapter.setNewInstance(item.items.toMutableList())
    }
}
