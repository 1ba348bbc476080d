/*
 * Renders one exhibition as a full page of the feed: the bound item's images fill a nested pager
 * through a HolderImageAdapter, and its cover, title and subtitle fill an included card. The
 * card's click handler is attached once, when the holder is created. It reads the bound model only
 * at click time, so after recycling it reports and opens whichever exhibition onBind last
 * supplied.
 */
package net.evderen.gugong.ui.internal_map_showing_exhibition_feeds

import android.annotation.SuppressLint
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.databinding.ItemInternalMapShowingExhibitionBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment

@SuppressLint("SetTextI18n")
internal class Holder(val binding: ItemInternalMapShowingExhibitionBinding) :
    BaseItemViewHolder<Exhibition>(binding) {

    /**
     * Lazy and given this holder so that the image adapter can reach this item view's context.
     */
    private val adapter: HolderImageAdapter by lazy {
        HolderImageAdapter(this)
    }

    init {
        with(binding) {
            vpPager.adapter = adapter

            with(includeRelatedExhibition) {
                llExhibitionContainer.setOnSafeClickListener {
                    submitDataAcquisition1(
                        0,
                        "地图页",
                        "地图页-正在展出",
                        requireModel().name
                    )
                    onEvent(
                        "exhibit_enter_2024", addEventParam("page_name", "地图页面")
                            .addParam("module_name", "正在展览")
                            .addParam("exhibitn_type", requireModel().name)
                    )
                    ExhibitionDetailFragment.launch(requireContext(), requireModel().id)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: Exhibition) {
        with(binding) {
            with(includeRelatedExhibition) {
                val imageList = item.imageList
                // A null image list becomes an empty one, which clears the previous item's images
                // from the nested pager.
                adapter.setNewInstance(imageList.orEmpty().toMutableList())
                ivExhibitionImage.load(item.img)
                tvExhibitionTitle.setTextEx(item.name)
                tvExhibitionSubtitle.setTextEx(item.subTitle)
            }
        }
    }
}
