/*
 * Binds one Exhibition to a normal feed card and opens its detail page on tap. This works like the
 * big-image card, but it uses different fixed tracking labels, always shows the category, binds no
 * venue, and adjusts the title and subtitle line limits as its last step. The click listener reads
 * the model at click time, so one listener serves every item the recycled holder binds.
 */
package net.evderen.gugong.ui.exhibition

import androidx.core.view.isVisible

import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.autoSwitchMaxLineForTitleAndSubTitle
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.databinding.ItemExhibitionFeedNormalCardBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment

class ExhibitionFeedNormalCardHolder(
    val binding: ItemExhibitionFeedNormalCardBinding,
    val pageName: String,
    val moduleName: String,
) : BaseItemViewHolder<Exhibition>(binding) {

    init {
        itemView.setOnSafeClickListener {
            // These labels are fixed, while the second tracking call uses the pageName and
            // moduleName given to the holder.
            submitDataAcquisition1(0,"展览首页", "首页-列表",requireModel().name)
            onEvent("exhibit_enter_2024",addEventParam("page_name",pageName).addParam("module_name",moduleName).addParam("exhibitn_type", requireModel().name))
            ExhibitionDetailFragment.launch(requireContext(), requireModel().id)
        }
    }

    override fun onBind(item: Exhibition) {
        with(binding) {
            // The bound model is read from the holder rather than the passed item
            val data = requireModel()
            ivImage.load(data.img)
            ivWantToSee.isSelected = data.wantStatus
            ivWantToSee.isVisible = data.isShowing
            tvTitle.setTextEx(data.name)
            // Unlike the big-image card, the subtitle view stays visible here even when the
            // subtitle is empty.
            tvSubtitle.setTextEx(data.subTitle)
            tvCategory.setTextEx(data.statusName)
            tvDateRange.text = TextUtils.getDateRange(data.startTime, data.endTime)
            tvLikeCount.setModel(data, LikeViewModel.LikeType.EXHIBITION, data.name)
            // Runs after both texts are set, so the line limits are chosen from the final title
            // and subtitle.
            autoSwitchMaxLineForTitleAndSubTitle(tvTitle, tvSubtitle)
        }
    }
}
