/*
 * Shows rows of exhibit cards, where each row holds one list of items and up to four cards.
 * convert fills each card's image and title in slot order. The click listener maps the tapped card
 * back to the item at the same slot. It reports that item to two tracking calls and then opens the
 * exhibit detail screen. The slot order in convert's views list must match the id-to-index mapping
 * in the listener.
 */
package net.evderen.gugong.ui.explore

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.model.ExploreCulturalRelicHouse
import net.evderen.gugong.databinding.ItemExploreHotArtsBinding
import net.evderen.gugong.ui.art_detail.ArtDetailSingleFragment
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter

class HotArtsAdapter : BaseRecyclerViewAdapter<List<ExploreCulturalRelicHouse>>(R.layout.item_explore_hot_arts) {
    init {
        addChildClickViewIds(R.id.clVG1, R.id.clVG2, R.id.clVG3, R.id.clVG4)
        setOnItemChildClickListener { _, view, i ->
            val cardIndex = when(view.id){
                R.id.clVG2 -> 1
                R.id.clVG3 -> 2
                R.id.clVG4 -> 3
                else -> 0
            }
            // getOrNull on both the row and the slot makes a tap do nothing when the position or
            // card has no item, instead of throwing.
            val item = data.getOrNull(i)
            item?.getOrNull(cardIndex)?.let {
                // 采集点
                submitDataAcquisition1(
                    5,
                    "探索页",
                    "探索页-热门展品推荐",
                    "",
                    it.artId,
                    it.categoryName
                )
                // 埋点
                onEvent(
                    "exhibit_clk_2024",
                    addEventParam(
                        "page_name",
                        "探索页"
                    ).addParam(
                        "module_name",
                        "探索页-热门展品"
                    ).addParam(
                        "exhibitn_type",
                        ""
                    ).addParam(
                        "exhibit_ID",
                        it.artId
                    ).addParam(
                        "exhibit_name",
                        it.categoryName
                    )
                )

                // The detail screen opens only after both tracking calls have run, and only for an
                // item that exists.
                ArtDetailSingleFragment.launch(
                    view.context,
                    it.artId
                )
            }

        }
    }
    /**
     * Each row's item is a whole list, and card i shows element i of it.
     */
    override fun convert(holder: BaseViewHolder, item: List<ExploreCulturalRelicHouse>) {
        with(ItemExploreHotArtsBinding.bind(holder.itemView)) {
            val views = listOf(
                ivImage1 to tvTitle1,
                ivImage2 to tvTitle2,
                ivImage3 to tvTitle3,
                ivImage4 to tvTitle4
            )
            // A list longer than four would index past views and throw. Card slots beyond a shorter
            // list are hidden, so a recycled view does not show an earlier row's content.
            listOf(R.id.clVG1, R.id.clVG2, R.id.clVG3, R.id.clVG4).forEachIndexed { i, card ->
                holder.getView<View>(card).visibility = if (i < item.size) View.VISIBLE else View.INVISIBLE
            }
            // The URL feeds the image, and categoryName is both the title shown here and the
            // exhibit_name reported on click.
            item.forEachIndexed { i, exhibition ->
                val (image, title) = views[i]
                image.load(exhibition.url)
                title.setTextEx(exhibition.categoryName)
            }
        }
    }
}
