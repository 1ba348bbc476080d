/*
 * Binds the exhibition's pictures into a pager with a tab indicator, where each page is one row
 * drawn by PictureAdapter. Two actions open the exhibition's full picture list: releasing the
 * pager's over-scroll, and tapping the more link. Both use the exhibitionId of whichever model is
 * bound when they fire.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import com.google.android.material.tabs.TabLayoutMediator
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailPictureBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesFragment

class PictureHolder(
    val binding: ItemExhibitionDetailPictureBinding
) : BaseItemViewHolder<ExhibitionDetail.BeautyListWrap>(
    binding
) {

    private val adapter: PictureAdapter by lazy {
        PictureAdapter(this)
    }

    init {
        binding.osvpPager.viewPager2.adapter = adapter
        binding.osvpPager.setOnReleaseListener {
            ExhibitionPicturesFragment.launch(requireContext(), requireModel().exhibitionId)
        }
        binding.osvpPager.setOverScrollTips(R.string.gugong_exhibition_detail_picture_end_tips)
        // The tab callback is empty, so the tabs act only as unlabeled page markers, one per page.
        TabLayoutMediator(binding.tlIndicator, binding.osvpPager.viewPager2) { tab, position ->

        }.attach()
        binding.tvMore.setOnSafeClickListener {
            ExhibitionPicturesFragment.launch(requireContext(), requireModel().exhibitionId)
        }
    }

    override fun onBind(item: ExhibitionDetail.BeautyListWrap) {
        // The rows are copied into a new mutable list because setNewInstance keeps the list it is
        // given as its data.
        adapter.setNewInstance(item.items.toMutableList())
    }
}
