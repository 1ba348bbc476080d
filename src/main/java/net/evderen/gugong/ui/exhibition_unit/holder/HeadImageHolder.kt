/*
 * Binds the header image of an exhibition unit list as a row spanning every column of a staggered
 * grid. A panorama icon shows only when the item has a panorama URL. Tapping that icon opens the
 * in-app browser with that URL and the item's title.
 */
package net.evderen.gugong.ui.exhibition_unit.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.databinding.ItemExhibitionUnitChildHeadImageBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildViewModel

class HeadImageHolder (private val binding:ItemExhibitionUnitChildHeadImageBinding):BaseItemViewHolder<ExhibitionUnitChildViewModel.ExhibitionUnitHeadImageUrlWrap>(
    binding
) {
    init {
        (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).let {
            it.isFullSpan = true
            itemView.layoutParams = it
        }

        binding.ivPanoramic.setOnSafeClickListener {
            // The URL and title are read when tapped, so they follow the latest bound item.
            BrowserFragment.launch(requireContext(), requireModel().panoramaUrl ,requireModel().title)
        }
    }
    override fun onBind(item: ExhibitionUnitChildViewModel.ExhibitionUnitHeadImageUrlWrap) = binding.run {
        ivPanoramic.isVisible = item.panoramaUrl.isNullOrEmpty().not()
        ivImage.load(item.url)
    }
}
