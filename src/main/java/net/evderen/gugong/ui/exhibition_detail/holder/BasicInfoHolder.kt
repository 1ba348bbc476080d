/*
 * Binds the header of an exhibition detail: cover image, panoramic button, title, optional
 * subtitle, date range, underlined address and tag chips. The panorama tap sends two tracking
 * calls and then opens a browser with the panoramic URL and title. The address tap opens the
 * internal map for the exhibition id, and each tag chip opens related exhibitions for its label.
 * Listeners set in init read requireModel() when clicked, so they use the most recently bound
 * info.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.core.view.isVisible
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.createAndAddTagStyleView
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailBasicInfoBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.exhibition_internal_map.InternalMapWithExhibitionLocationFragment
import net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsFragment

class BasicInfoHolder(private val binding: ItemExhibitionDetailBasicInfoBinding) :
    BaseItemViewHolder<ExhibitionDetail.ExhibitionInfo>(binding) {
    init {
        // This button is visible only when isPanoramic is true, so this path runs only for
        // panoramic exhibitions.
        binding.ivPanoramic.setOnSafeClickListener {
            submitDataAcquisition1(
                4,
                "\u5c55\u89c8\u8be6\u60c5\u9875",
                "\u5c55\u89c8\u8be6\u60c5\u9875-\u9876\u90e8",
                requireModel().title

                )
            onEvent(
                "panorama_clk_2024",

                addEventParam("page_name", "\u5c55\u89c8\u8be6\u60c5\u9875")
                    .addParam("module_name", "\u5c55\u89c8\u8be6\u60c5\u9875\u2014\u9876\u90e8")
                    .addParam("exhibitn_type", requireModel().title)

                )

            BrowserFragment.launch(requireContext(), requireModel().panoramicUrl ,requireModel().title)
        }
        binding.tvAddress.setOnSafeClickListener {

            InternalMapWithExhibitionLocationFragment.launch(
                requireContext(),
                requireModel().id
            )

        }
    }

    override fun onBind(item: ExhibitionDetail.ExhibitionInfo) {
        binding.ivImage.load(item.img)
        // isPanoramic controls whether the panorama entry point can be tapped at all.
        binding.ivPanoramic.isVisible = item.isPanoramic
        binding.tvTitle.setTextEx(item.title)
        // A null or empty subtitle hides the view, but setTextEx is still called with that value.
        binding.tvSubtitle.isVisible = !item.subTitle.isNullOrEmpty()
        binding.tvSubtitle.setTextEx(item.subTitle)
        // Formatting of both ends of the range is left to TextUtils.getDateRange.
        binding.tvDateRange.text = TextUtils.getDateRange(item.startTime, item.endTime)
        // Only the second part of each location pair is shown, joined with the default ", "
        // separator; for example, entries with seconds "A" and "B" give "A, B".
        binding.tvAddress.text = SpannableString(item.location.joinToString {
            it.second
        }).apply {
            // The span runs from 0 to length, so the whole address text is underlined.
            setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.cgTags.isVisible = item.labels.isNotEmpty()
        // Chips are created only while the group has no children. Once filled, the chips from the
        // first bind stay in place and later binds add none.
        if (binding.cgTags.childCount == 0) {
            item.labels.forEach {
                // Each label pair puts its second value on the chip, and both values are passed to
                // the related feed.
                binding.cgTags.createAndAddTagStyleView(it.second).setOnSafeClickListener { view ->
                    RelatedExhibitionFeedsFragment.launch(
                        view.context,
                        it.first,
                        it.second
                    )
                }
            }
        }
    }
}
