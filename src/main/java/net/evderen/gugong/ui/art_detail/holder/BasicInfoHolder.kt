/*
 * Fills an art-detail item from a SimpleArtDetail: the title, a label/information row, the
 * introduction, a card for the first exhibition the piece belongs to, and a link to a related
 * famous painting. Click listeners are set once in init but call requireModel() when tapped, so
 * they act on whichever item was bound last. onBind hands all the view work to setupBasicInfo,
 * which sets each section's visibility from the model's has… checks or lists before filling it.
 */
package net.evderen.gugong.ui.art_detail.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResColor
import net.evderen.gugong.components.span.MuseumURLSpan
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.data.model.SimpleArtDetail
import net.evderen.gugong.databinding.ItemArtDetailBasicInfoBinding
import net.evderen.gugong.ui.art_feeds.ArtFeedsFragment
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment

class BasicInfoHolder(val binding: ItemArtDetailBasicInfoBinding) :
    BaseItemViewHolder<SimpleArtDetail>(binding) {

    init {
        // Only the first comma-separated part is sent. For labels "12,34" and labelsName "A,B",
        // the feed opens for "12" and "A". A null field becomes "".
        binding.tvLabel.setOnSafeClickListener {
            ArtFeedsFragment.launch(
                requireContext(),
                ArtLabel(
                    requireModel().labels?.run {
                        if (contains(",")) split(",")[0] else this
                    } ?: "",
                    requireModel().labelsName?.run {
                        if (contains(",")) split(",")[0] else this
                    } ?: "",
                    0,
                    true,
                )
            )
        }
        binding.llFromExhibitionContainer.setOnSafeClickListener {
            // Only the first exhibition is used. A null or empty list makes the tap do nothing,
            // and no event is logged.
            requireModel().fromExhibitionList?.firstOrNull()?.also {
                onEvent(
                    "exhibit_enter_2024",
                    addEventParam("page_name", "展品详情")
                        .addParam("module_name", "展品详情-所属展览")
                        .addParam("exhibitn_type", it.name)
                )
                ExhibitionDetailFragment.launch(requireContext(), it.id)
            }
        }
        // Without this movement method, the MuseumURLSpan attached in setupBasicInfo would be
        // drawn but would not react to taps.
        binding.tvFamousPaintingLink.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBind(item: SimpleArtDetail) {
        item.setupBasicInfo()
    }

    fun SimpleArtDetail.setupBasicInfo(): Unit? =
        binding.run {
            tvTitle.setTextEx(this@setupBasicInfo.name)

            // The whole row is hidden only when the item has neither a label nor info.
            llInformationContainer.visibility = when {
                hasLabel() || hasInfo() -> View.VISIBLE
                else -> View.GONE
            }

            tvLabel.visibility =
                if (hasLabel()) View.VISIBLE else View.GONE
            // The full labelsName is shown, commas included, even though a tap uses only its first
            // part.
            tvLabel.setTextEx(labelsName)
            tvInformation.visibility =
                if (hasInfo()) View.VISIBLE else View.GONE
            tvInformation.text = getInfo(requireContext())
            // This reads the visibility set just above, so it must stay after those two
            // assignments. The spacer appears only when both views show.
            spaceBetweenLabelInformation.visibility =
                if (tvLabel.isVisible && tvInformation.isVisible) View.VISIBLE else View.GONE

            llIntroductionContainer.visibility =
                if (hasIntroduction()) View.VISIBLE else View.GONE
            tvIntroduction.setTextEx(this@setupBasicInfo.content)

            llFromExhibitionContainer.visibility =
                if (fromExhibitionList.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            // The card shows the same first entry that the container's click listener opens.
            fromExhibitionList?.firstOrNull()?.also {
                ivExhibitionImage.load(it.img)
                tvExhibitionTitle.setTextEx(it.name)
                tvExhibitionSubtitle.setTextEx(it.subTitle)
            }
            binding.llFamousPaintingsContainer.visibility =
                if (isFamousPainting) View.VISIBLE else View.GONE
            // Both spans cover the whole name. One makes it open relation.h5Url, and the other
            // colours it navy_blue. Nothing here is done when the list is null or empty.
            famousPaintingsList?.firstOrNull()?.let { relation ->
                val spannable = SpannableString(relation.name)
                spannable.setSpan(
                    MuseumURLSpan(relation.h5Url, relation.name, true),
                    0, relation.name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(R.color.navy_blue.toResColor(requireContext())),
                    0, relation.name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvFamousPaintingLink.text = spannable
            }
        }
}
