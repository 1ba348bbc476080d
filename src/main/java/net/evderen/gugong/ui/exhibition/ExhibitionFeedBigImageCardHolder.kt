/*
 * Binds one Exhibition to a big-image feed card and opens its detail page on tap. The click
 * listener is set once in init and reads the holder's current model at click time, so it stays
 * correct as the holder is rebound to other exhibitions. Before navigating, it sends two tracking
 * calls: one with fixed labels and one with the pageName and moduleName passed in. onBind fills
 * the image, want-to-see marker, like count, texts, date range and venue.
 */
package net.evderen.gugong.ui.exhibition

import androidx.core.view.isVisible

import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.databinding.ItemExhibitionFeedBigImageCardBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment

class ExhibitionFeedBigImageCardHolder(
    val binding: ItemExhibitionFeedBigImageCardBinding,
    val pageName: String,
    val moduleName: String,
    val isShowCategory: Boolean = true
) : BaseItemViewHolder<Exhibition>(binding) {
    init {
        itemView.setOnSafeClickListener {
            // These labels are hard-coded, whatever pageName and moduleName the holder was built
            // with.
            submitDataAcquisition1(0, "地图页", "地图页-往期展览",requireModel().name)
            onEvent("exhibit_enter_2024",addEventParam("page_name",pageName).addParam("module_name",moduleName).addParam("exhibitn_type", requireModel().name))
            ExhibitionDetailFragment.launch(requireContext(), requireModel().id)
        }
        // Category visibility depends only on the constructor flag, so it is set once here and not
        // on each bind.
        with(binding.tvCategory) {
            isVisible = isShowCategory
        }
    }

    override fun onBind(item: Exhibition) {
        with(binding) {
            // The bound model is read from the holder rather than the passed item
            val data = requireModel()
            ivImage.load(data.img)
            ivWantToSee.isSelected = data.wantStatus
            ivWantToSee.isVisible = data.isShowing
            tvLikeCount.setModel(data, LikeViewModel.LikeType.EXHIBITION, data.name)
            tvCategory.setTextEx(data.statusName)
            tvTitle.setTextEx(data.name)
            tvSubtitle.setTextEx(data.subTitle)
            // The subtitle view is hidden when the subtitle is null or empty, and shown otherwise.
            tvSubtitle.isVisible = !data.subTitle.isNullOrEmpty()
            tvDateRange.text = TextUtils.getDateRange(data.startTime, data.endTime)
            tvAddress.text = data.venueName
        }
    }
}
