/*
 * Shows one panorama feed row and routes its two tap targets. Tapping the row logs an event and
 * opens the exhibition detail for the model's exhibitionId. Tapping the panorama image reports
 * through submitDataAcquisition1, logs a separate event and opens onlineUrl in the browser screen.
 * Listeners are attached once in init, and onBind only fills the views.
 */
package net.evderen.gugong.ui.panorama_feeds

import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.SimplePanorama
import net.evderen.gugong.databinding.ItemPanoramaFeedBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment

class PanoramaFeedHolder(val binding: ItemPanoramaFeedBinding) :
    BaseItemViewHolder<SimplePanorama>(binding) {

    /**
     * Both handlers call requireModel() only when a click fires, not while init runs, so the
     * reported name and the ids come from the model held at tap time.
     */
    init {
        itemView.setOnSafeClickListener {
            onEvent(
                "exhibit_enter_2024",
                addEventParam("page_name", "全景列表")
                    .addParam("module_name", "全景列表")
                    .addParam("exhibitn_type", requireModel().name)
            )
            ExhibitionDetailFragment.launch(requireContext(), requireModel().exhibitionId)
        }
        // The image keeps its own listener apart from the row's, and its page and module names
        // carry the 页 suffix that the row handler's names lack.
        binding.ivPanoramic.setOnSafeClickListener {
            submitDataAcquisition1(
                4,
                "全景列表页",
                "全景列表页-列表",
                requireModel().name,
            )
            onEvent(
                "panorama_clk_2024",
                addEventParam("page_name", "全景列表页")
                    .addParam("module_name", "全景列表页-列表")
                    .addParam("exhibitn_type", requireModel().name)
            )
            BrowserFragment.launch(requireContext(), requireModel().onlineUrl, requireModel().name)
        }
    }

    override fun onBind(item: SimplePanorama) {
        binding.run {
            tvTitle.setTextEx(item.name)
            tvSubtitle.setTextEx(item.subTitle)
            tvDateRange.text = TextUtils.getDateRange(item.startTime, item.endTime)
            tvLocation.text = item.locationName
            ivPanoramic.load(item.url)
        }
    }
}
